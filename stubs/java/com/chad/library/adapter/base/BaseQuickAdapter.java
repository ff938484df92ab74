/*
 * Small working replacement for the BaseRecyclerViewAdapterHelper list adapter (not served by a
 * registry the project reaches): a RecyclerView adapter over a list, one item layout, convert() fills
 * each row; item clicks and child clicks reach their listeners.
 */
package com.chad.library.adapter.base;

import android.content.*;
import android.support.v7.widget.*;
import android.view.*;

import java.util.*;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

	public interface OnItemClickListener {
		void onItemClick(BaseQuickAdapter adapter, View view, int position);
	}

	public interface OnItemChildClickListener {
		void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
	}

	protected Context mContext;
	protected List<T> mData;
	private final int mLayoutResId;
	private OnItemClickListener mOnItemClickListener;
	OnItemChildClickListener mOnItemChildClickListener;

	public BaseQuickAdapter(int layoutResId, List<T> data) {
		mLayoutResId = layoutResId;
		mData = data == null ? new ArrayList<>() : data;
	}

	public BaseQuickAdapter(int layoutResId) {
		this(layoutResId, null);
	}

	protected abstract void convert(K helper, T item);

	@SuppressWarnings("unchecked")
	@Override
	public K onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
		// The holder is always a plain BaseViewHolder cast to K. The library instead creates the
		// declared K subclass itself, so an adapter that declares its own holder subclass fails
		// once that holder is used as K.
		BaseViewHolder holder = new BaseViewHolder(view);
		holder.adapter = this;
		view.setOnClickListener(v -> {
			int position = holder.getAdapterPosition();
			if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
				mOnItemClickListener.onItemClick(this, v, position);
			}
		});
		return (K) holder;
	}

	@Override
	public void onBindViewHolder(K holder, int position) {
		convert(holder, mData.get(position));
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public List<T> getData() {
		return mData;
	}

	public T getItem(int position) {
		return position >= 0 && position < mData.size() ? mData.get(position) : null;
	}

	public void setNewData(List<T> data) {
		mData = data == null ? new ArrayList<>() : data;
		notifyDataSetChanged();
	}

	public void addData(Collection<? extends T> data) {
		int start = mData.size();
		mData.addAll(data);
		if (start == 0) {
			// 列表原先为空 (或数据被直接清空过): 整体刷新
			notifyDataSetChanged();
		} else {
			// No header count is added to the start position, because this stub has no header
			// views; the library's addData adds one.
			notifyItemRangeInserted(start, data.size());
		}
	}

	public void remove(int position) {
		mData.remove(position);
		notifyItemRemoved(position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public void setOnItemChildClickListener(OnItemChildClickListener listener) {
		mOnItemChildClickListener = listener;
	}
}
