/*
 * Quick adapter for goods rows. A row tap opens the product detail. In selectable mode each row
 * shows a checkbox, and the ids of checked goods are kept in mSelected.
 */
package com.evmetro.znj.locallife;

import android.widget.*;

import com.chad.library.adapter.base.*;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.util.*;

import java.util.*;

/**
 * 商品列表: 点击进入商品详情; 可选时每行带勾选框 (收藏的批量取消)
 */
public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

	/**
	 * Holds goods ids, not positions, in the order they were checked.
	 */
	public final Set<Integer> mSelected = new LinkedHashSet<>();
	private final boolean mSelectable;

	public GoodsAdapter(boolean selectable) {
		super(R.layout.item_goods);
		mSelectable = selectable;
		setOnItemClickListener((adapter, view, position) -> NavigationUtil.toProductDetail(view.getContext(), getItem(position).id));
		setOnItemChildClickListener((adapter, view, position) -> {
			int id = getItem(position).id;
			// By the time this runs, the checkbox click has already toggled it, so isChecked is
			// the new state.
			if (((CheckBox) view).isChecked()) {
				mSelected.add(id);
			} else {
				mSelected.remove(id);
			}
		});
	}

	@Override
	protected void convert(BaseViewHolder helper, Goods item) {
		helper.setText(R.id.item_goods_name, item.name).setText(R.id.item_goods_price, "¥" + item.price);
		if (mSelectable) {
			CheckBox check = helper.getView(R.id.item_goods_check);
			check.setVisibility(android.view.View.VISIBLE);
			// The checked state is restored from mSelected on every bind, so recycled rows show
			// the right ticks.
			check.setChecked(mSelected.contains(item.id));
			helper.addOnClickListener(R.id.item_goods_check);
		}
	}
}
