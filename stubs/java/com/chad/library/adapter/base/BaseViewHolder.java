/*
 * Small working replacement for the BaseRecyclerViewAdapterHelper view holder: finds and caches the
 * row's views, sets texts, and reports child clicks to the adapter's listener.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	private final SparseArray<View> views = new SparseArray<>();
	BaseQuickAdapter adapter;

	public BaseViewHolder(View view) {
		super(view);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public BaseViewHolder setText(int viewId, CharSequence value) {
		TextView view = getView(viewId);
		view.setText(value);
		return this;
	}

	public BaseViewHolder addOnClickListener(int viewId) {
		getView(viewId).setOnClickListener(v -> {
			if (adapter.mOnItemChildClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
				adapter.mOnItemChildClickListener.onItemChildClick(adapter, v, getAdapterPosition());
			}
		});
		return this;
	}
}
