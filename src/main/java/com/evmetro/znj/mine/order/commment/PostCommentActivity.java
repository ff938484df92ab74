/*
 * Lets the user write a review of an order, with up to six pictures, and post it. A headless
 * PhotoFragment added in onCreate connects the picture layout's add button to the gallery and
 * feeds chosen or taken photos back into that layout. Publishing sends the text, the order id and
 * the picture paths together through ForumApi.postWithImages.
 */
package com.evmetro.znj.mine.order.commment;

import android.os.Bundle;
import android.widget.*;

import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.community.forum.ForumApi;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;
import com.evmetro.znj.util.*;

import java.util.ArrayList;

import butterknife.*;

/** 评价订单: 内容与图片 (最多 6 张) */
public class PostCommentActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	ToolbarActionbar mToolbar;
	@BindView(R.id.post_comment_publish)
	Button mPublishButton;

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_post_comment);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setTitle(R.string.user_info_evaluation);
		// commitNow adds the fragment at once, so the fragment is attached before the user can tap
		// the add button.
		getSupportFragmentManager().beginTransaction().add(new PhotoFragment(), null).commitNow();
	}

	@OnClick(R.id.post_comment_publish)
	void onConfirmClick() {
		String content = ((EditText) findViewById(R.id.post_comment_content)).getText().toString().trim();
		// The text is trimmed first, so input made only of whitespace counts as empty and nothing
		// is sent.
		if (content.isEmpty()) {
			ToastUtil.showShortToast(R.string.comment_empty);
			return;
		}
		// The order id comes from intent_key_order_id and defaults to 0. On success a toast is
		// shown and the screen closes.
		ForumApi.postWithImages(Constants.Url.ORDER_COMMENT, images().getPathList(), this, r -> {
			ToastUtil.showShortToast(R.string.comment_done);
			finish();
		}, "content", content, "orderId", getIntent().getIntExtra("intent_key_order_id", 0));
	}

	private PopulateImgLayout images() {
		return findViewById(R.id.post_comment_images);
	}

	/** 选图或拍照, 放进 PopulateImgLayout */
	public static class PhotoFragment extends ChoosePhotoFragment {

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Runs once the activity exists, so findViewById can reach the layout to register the
			// gallery listener.
			images().setSelectPicListener(listener);
		}

		private PopulateImgLayout images() {
			return ((PostCommentActivity) getActivity()).images();
		}

		@Override
		protected int getLayoutId() {
			return android.R.layout.simple_list_item_1;
		}

		@Override
		protected int getMaxCount() {
			// Limits a gallery pick to the remaining slots: with four pictures already shown, this
			// gives 6 - 4 = 2.
			return 6 - images().getPathList().size();
		}

		@Override
		protected void chooseGalleryPhoto(ArrayList list) {
			for (Object path : list) {
				images().populateImage((String) path);
			}
		}

		@Override
		protected void takePhoto(String path) {
			images().populateImage(path);
		}
	}
}
