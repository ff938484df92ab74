package com.evmetro.znj.community.forum;

import android.os.*;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.locallife.*;
import com.evmetro.znj.locallife.productdetail.above.widget.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;

import butterknife.*;

/**
 * 商品的全部讨论
 */
public class GoodsAllDiscussActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar toolBar;
	@BindView(R.id.iv_goods_img)
	SimpleDraweeView goodsImgIv;
	@BindView(R.id.iv_goods_name)
	TextView goodsNameTv;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_goods_all_discuss);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views bound above are used right after super.onCreate returns, so they need to be
		// bound by then.
		toolBar.setTitle(R.string.discuss_all);
		goodsImgIv.setImageURI(getIntent().getStringExtra("intent_key_goods_img"));
		goodsNameTv.setText(getIntent().getStringExtra("intent_key_goods_name"));
		// A missing goods-id extra falls back to 0, and that 0 is sent to the server as-is.
		LocalLifeApi.call(LocalLifeApi.api().getGoodsDiscuss(Constants.Url.GOODS_DISCUSS, getIntent().getIntExtra("intent_key_goods_id", 0)),
				this, list -> ((ListView) findViewById(R.id.discuss_list)).setAdapter(DiscussLayout.adapter(this, list)));
	}

	@OnClick(R.id.btn_post)
	void postNewForum() {
		// The name passed on is read back from the label, which holds the name extra set in
		// onCreate.
		NavigationUtil.toGoodsDiscussPost(this, getIntent().getIntExtra("intent_key_goods_id", 0), goodsNameTv.getText().toString());
	}
}
