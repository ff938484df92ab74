/*
 * Renders the product's discussion section from a Goods. The more button shows the discussion
 * count and opens the all-discussions screen. The list shows each discussion as a name and content
 * row, and an empty list swaps the publish area for the empty view. Both publish buttons open the
 * post screen for the goods stored by setGoods.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.widget.linearlistview.*;
import com.evmetro.lib.widget.textview.*;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.locallife.entity.LocalLifeBean.*;
import com.evmetro.znj.util.*;

import java.util.*;

import butterknife.*;

/**
 * 商品讨论: 前几条讨论, "查看全部" 进入该商品的全部讨论; 没有讨论时显示空视图
 */
public class DiscussLayout extends LinearLayout {

	@BindView(R.id.goods_detail_discuss_more)
	TextImageView mMore;
	@BindView(R.id.goods_detail_discuss_list)
	LinearListView mLinearListView;
	@BindView(R.id.goods_detail_discuss_publish)
	AwesomeTextView mPublishButton;
	@BindView(R.id.goods_detail_discuss_empty_view)
	LinearLayout mEmptyView;
	@BindView(R.id.goods_detail_discuss_publish_container)
	LinearLayout mPublishContainer;

	public DiscussLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_goods_discuss, this, true);
		ButterKnife.bind(this);
	}

	/**
	 * Stored by setGoods for the publish handler.
	 */
	private Goods mGoods;

	public void setGoods(Goods goods) {
		mGoods = goods;
		mMore.setText(getContext().getString(R.string.discuss_more, goods.discussCount));
		// The listener captures this call's goods, so each setGoods replaces it with one that
		// carries the current id, name and image.
		mMore.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), GoodsAllDiscussActivity.class)
				.putExtra("intent_key_goods_id", goods.id).putExtra("intent_key_goods_name", goods.name)
				.putExtra("intent_key_goods_img", goods.imgUrl)));
		mLinearListView.setAdapter(adapter(getContext(), goods.discussions));
		// goods.discussions must not be null; an empty list shows the empty view and hides the
		// publish container.
		boolean empty = goods.discussions.isEmpty();
		mEmptyView.setVisibility(empty ? VISIBLE : GONE);
		mPublishContainer.setVisibility(empty ? GONE : VISIBLE);
	}

	/** 讨论列表的每一行: "用户: 内容" */
	public static ArrayAdapter<String> adapter(Context context, List<Entry> discussions) {
		// Builds one string per entry in list order; for example, name A with desc B gives the row
		// "A: B".
		List<String> rows = new ArrayList<>();
		for (Entry e : discussions) {
			rows.add(e.name + ": " + e.desc);
		}
		return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
	}

	@OnClick({R.id.goods_detail_discuss_publish, R.id.goods_detail_discuss_publish2})
	void onPublishClick() {
		// Needs setGoods to have run first, since it reads mGoods directly.
		NavigationUtil.toGoodsDiscussPost(getContext(), mGoods.id, mGoods.name);
	}
}
