package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/**
 * 本地生活
 */
public class LocalLifeFragment extends BaseFragment {

  @BindView(R.id.ptr_local_life)
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  @BindView(R.id.toolbar)
  View mToolbar;
  @BindView(R.id.local_life_title)
  View mTitle;
  @BindView(R.id.search_msg)
  ImageView mSearchMsg;
  @BindView(R.id.search_msg_tips)
  BadgeView msgTips;
  @BindView(R.id.search_msg_tips_num)
  BadgeView msgTipsNum;
  @BindView(R.id.title_bottom_line)
  View mTitleBottomLine;
  @BindView(R.id.search_input_box)
  View mSearchInputBox;
  @BindView(R.id.local_life_qrcode_scan)
  ImageView qrcodeScanImage;
  @BindView(R.id.local_life_cart_container)
  FrameLayout cartBox;
  @BindView(R.id.local_life_cart)
  ImageView cart;
  @BindView(R.id.local_life_cart_num)
  BadgeView cartNum;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_local_life;
  }

  @OnClick(R.id.search_msg)
  void messageClick() {
    NavigationUtil.toHtml5(mContext, getString(R.string.user_info_msg), Constants.Host.H5_URL + "message.html");
  }

  @OnClick(R.id.search_input_box)
  void searchClick() {
  }

  @OnClick(R.id.local_life_qrcode_scan)
  void toQrCode() {
    NavigationUtil.toCapture(mContext);
  }

  @OnClick(R.id.local_life_cart_container)
  void toShoppingCart() {
  }
}
