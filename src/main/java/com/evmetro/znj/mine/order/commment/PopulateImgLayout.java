/*
 * Keeps a row of picked image thumbnails followed by an add button. mPaths holds the file paths in
 * the same order as the thumbnail views. Each add or remove updates both, hides the add button
 * once MAX is reached and tells the InputContentChangeListener whether content grew or shrank.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.*;
import android.net.*;
import android.util.*;
import android.view.*;
import android.widget.*;

import com.evmetro.lib.utils.*;
import com.evmetro.znj.R;
import com.evmetro.znj.photo.choose.*;

import java.io.*;
import java.util.*;

/**
 * 待发送的图片: 点击图片移除, 末尾的加号选图 (最多 6 张)
 */
public class PopulateImgLayout extends LinearLayout {

	private static final int MAX = 6;
	private final List<String> mPaths = new ArrayList<>();
	private final ImageView mAddView;
	private ChoosePhotoFragment.OnSelectPicListener mSelectPicListener;
	private InputContentChangeListener mInputListener;

	public PopulateImgLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAddView = newImage();
		mAddView.setImageResource(R.drawable.icon_add_pic);
		mAddView.setOnClickListener(v -> {
			if (mSelectPicListener != null) {
				mSelectPicListener.chooseGallery();
			}
		});
		// The add view stays the last child: populateImage inserts before it, and clearAllPic
		// keeps it.
		addView(mAddView);
	}

	private ImageView newImage() {
		ImageView image = new ImageView(getContext());
		int size = DensityUtils.dpToPixel(getContext(), 64);
		LayoutParams lp = new LayoutParams(size, size);
		lp.rightMargin = DensityUtils.dpToPixel(getContext(), 8);
		image.setLayoutParams(lp);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return image;
	}

	public void setSelectPicListener(ChoosePhotoFragment.OnSelectPicListener listener) {
		mSelectPicListener = listener;
	}

	public void setInputListener(InputContentChangeListener listener) {
		mInputListener = listener;
	}

	public List<String> getPathList() {
		return mPaths;
	}

	public void populateImage(String path) {
		// Paths beyond the sixth are dropped without notice.
		if (mPaths.size() >= MAX) {
			return;
		}
		mPaths.add(path);
		ImageView image = newImage();
		image.setImageURI(Uri.fromFile(new File(path)));
		image.setOnClickListener(v -> {
			// Thumbnails sit at child indexes 0 to n-1 in mPaths order, so tapping the second
			// thumbnail removes index 1 from both the list and the layout.
			mPaths.remove(indexOfChild(v));
			removeView(v);
			onChange(false);
		});
		// Inserting at childCount - 1 puts the new image just before the add view.
		addView(image, getChildCount() - 1);
		onChange(true);
	}

	public void clearAllPic() {
		mPaths.clear();
		// Removes every child except the last, which is the add view. With no pictures the count
		// is zero and nothing is removed.
		removeViews(0, getChildCount() - 1);
		onChange(false);
	}

	private void onChange(boolean isAdd) {
		mAddView.setVisibility(mPaths.size() < MAX ? View.VISIBLE : View.GONE);
		if (mInputListener != null) {
			mInputListener.onChange(isAdd);
		}
	}
}
