/*
 * Shared base for forum input screens that collect up to six images in a PopulateImgLayout. Photos
 * from the gallery or the camera are added to that layout, and each change updates the image-count
 * badge.
 */
package com.evmetro.znj.community.forum;

import android.os.*;
import android.view.*;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.*;
import com.evmetro.znj.mine.order.commment.*;
import com.evmetro.znj.photo.choose.*;
import java.util.*;
import butterknife.*;

/**
 * 回复 / 发帖的输入页: 待发送的图片与其张数角标 (imgNum 由子类的绑定赋值)
 */
public abstract class ImgInputFragment extends ChoosePhotoFragment implements InputContentChangeListener {

	@BindView(R.id.community_populate_layout) public PopulateImgLayout populateImgLayout;
	public BadgeView imgNum;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		populateImgLayout.setSelectPicListener(listener);
		populateImgLayout.setInputListener(this);
	}

	@Override
	protected int getMaxCount() {
		// This is the room left under the six-image cap. With 2 images already added it returns 4,
		// and with 6 it returns 0.
		return 6 - populateImgLayout.getPathList().size();
	}

	@Override
	protected void chooseGalleryPhoto(ArrayList list) {
		for (Object path : list) {
			// Raw list entries are cast to String, so the gallery result must hold path strings.
			populateImgLayout.populateImage((String) path);
		}
	}

	@Override
	protected void takePhoto(String path) {
		populateImgLayout.populateImage(path);
	}

	@Override
	public void onChange(boolean isAdd) {
		// The badge shows the total image count, not the change, so adds and removes are handled
		// the same way.
		imgNum.setNumber(populateImgLayout.getPathList().size());
	}
}
