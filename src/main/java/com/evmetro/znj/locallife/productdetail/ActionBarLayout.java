/*
 * Builds the product detail title bar from an inflated layout and routes its three buttons. Back
 * goes through the host activity's back handling, the cart button opens the shopping cart, and the
 * more button pops up a two-item menu that opens either the messages web page or the main screen.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.*;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.*;
import android.widget.FrameLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 商品详情的标题栏: 返回, 购物车, 更多 (首页 / 消息)
 */
public class ActionBarLayout extends FrameLayout {

	@BindView(R.id.product_detail_actionbar_back)
	TipsLayout mBack;
	@BindView(R.id.product_detail_shopping_cart)
	TipsLayout mShoppingCart;
	@BindView(R.id.product_detail_more)
	TipsLayout mMore;
	@BindView(R.id.product_detail_actionbar_bg)
	View mActionbarBg;
	@BindView(R.id.product_detail_actionbar_divider)
	View mDivider;

	public ActionBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation must come before ButterKnife.bind, because binding looks up the views that the
		// layout has just attached to this frame.
		LayoutInflater.from(context).inflate(R.layout.layout_product_detail_actionbar, this, true);
		ButterKnife.bind(this);
	}

	/**
	 * Casts the context to Activity, so this view has to be inflated with an Activity context.
	 */
	@OnClick(R.id.product_detail_actionbar_back)
	void onBackClick() {
		((Activity) getContext()).onBackPressed();
	}

	@OnClick(R.id.product_detail_shopping_cart)
	void onClickShoppingCart() {
		NavigationUtil.toShoppingCart(getContext());
	}

	@OnClick(R.id.product_detail_more)
	void onMoreClick() {
		PopupMenu menu = new PopupMenu(getContext(), mMore);
		menu.getMenu().add(R.string.product_detail_menu_home);
		menu.getMenu().add(R.string.user_info_msg);
		menu.setOnMenuItemClickListener(item -> {
			// Items are told apart by comparing each title with the message string, so any other
			// title, here the home item, falls to the else branch.
			if (item.getTitle().equals(getContext().getString(R.string.user_info_msg))) {
				NavigationUtil.toHtml5(getContext(), item.getTitle().toString(), Constants.Host.H5_URL + "message.html");
			} else {
				// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in
				// the task rather than stacking another copy on top.
				getContext().startActivity(new Intent(getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
			return true;
		});
		menu.show();
	}
}
