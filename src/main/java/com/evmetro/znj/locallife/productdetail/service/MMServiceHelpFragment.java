/*
 * Loads the service help web page for the current goods, passing the goods id held by
 * ProductDetailActivity as a query parameter, and pops the panel when its outer container is
 * tapped.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.os.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.productdetail.*;
import com.evmetro.znj.util.*;

import butterknife.*;

/**
 * 客服帮助面板: 网页显示该商品的客服帮助, 点击面板外关闭
 */
public class MMServiceHelpFragment extends BaseFragment {

	@BindView(R.id.goods_detail_webview)
	WebView mWebView;
	@BindView(R.id.goods_detail_fl_panel)
	FrameLayout mPanelLayout;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_service_help;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to an outside browser.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(Constants.Host.H5_URL + "serviceHelp.html?goodsId=" + ((ProductDetailActivity) getActivity()).getGoodsId());
	}

	@OnClick(R.id.goods_detail_service_container)
	void onDismissClick() {
		((ProductDetailActivity) getActivity()).dismissPanel();
	}
}
