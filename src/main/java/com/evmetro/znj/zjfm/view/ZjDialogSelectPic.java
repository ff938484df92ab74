/*
 * A dialog fragment offering photo sources; a click dismisses it and, for the camera or gallery
 * entry, forwards to the listener handed to show.
 */
package com.evmetro.znj.zjfm.view;

import android.os.*;
import android.support.v4.app.*;
import android.view.*;

import com.evmetro.znj.R;
import com.evmetro.znj.photo.choose.*;

import butterknife.*;

/**
 * 选图方式: 拍照 / 相册 / 取消
 */
public class ZjDialogSelectPic extends DialogFragment {

	private ChoosePhotoFragment.OnSelectPicListener mListener;

	public void show(FragmentManager manager, String tag, ChoosePhotoFragment.OnSelectPicListener listener) {
		// The listener is stored before showing, because the click handler calls it once the
		// dialog is up.
		mListener = listener;
		show(manager, tag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zjfm_dialog_select_pic, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	public void onViewClicked(View view) {
		// Dismissing comes first; a view with any other id only closes the dialog.
		dismiss();
		if (view.getId() == R.id.dialog_take_picture) {
			mListener.takePhoto();
		} else if (view.getId() == R.id.dialog_gallery) {
			mListener.chooseGallery();
		}
	}
}
