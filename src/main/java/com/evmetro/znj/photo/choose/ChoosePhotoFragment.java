/*
 * A base fragment that starts the camera or a gallery picker through its listener. In
 * onActivityResult it turns the result into local file paths for the subclass: one path for a
 * camera shot, a list for gallery picks. Gallery items are first copied into the cache directory.
 * getMaxCount limits both the multi-select request and how many copies are kept.
 */
package com.evmetro.znj.photo.choose;

import android.app.*;
import android.content.*;
import android.net.*;
import android.provider.*;
import android.support.v4.app.*;
import android.view.*;
import android.view.inputmethod.*;

import com.evmetro.znj.common.*;

import java.io.*;
import java.util.*;

/**
 * 可拍照 / 从相册选图的页面: 选到的图片存为本地文件后交给子类
 */
public abstract class ChoosePhotoFragment extends BaseFragment<Object> {

	public interface OnSelectPicListener {
		void takePhoto();

		void chooseGallery();
	}

	private static final int REQUEST_CAMERA = 101;
	private static final int REQUEST_GALLERY = 102;
	/**
	 * The target file for a pending camera shot; set in takePhoto and read when the camera result
	 * arrives.
	 */
	private File mPhotoFile;

	protected final OnSelectPicListener listener = new OnSelectPicListener() {
		@Override
		public void takePhoto() {
			// The timestamp in the name gives each capture a fresh cache file.
			mPhotoFile = new File(mContext.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
					.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile)), REQUEST_CAMERA);
		}

		@Override
		public void chooseGallery() {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
					.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getMaxCount() > 1), REQUEST_GALLERY);
		}
	};

	/** 还可选的张数 */
	protected abstract int getMaxCount();

	protected abstract void chooseGalleryPhoto(ArrayList list);

	protected abstract void takePhoto(String path);

	@Override
	public FragmentActivity getContext() {
		return getActivity();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results return without calling the subclass.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// A camera result is handled only if this fragment prepared a capture file.
		if (requestCode == REQUEST_CAMERA && mPhotoFile != null) {
			takePhoto(mPhotoFile.getPath());
		} else if (requestCode == REQUEST_GALLERY && data != null) {
			ArrayList<String> paths = new ArrayList<>();
			// Multi-select results arrive as ClipData. A single pick has none and uses getData, so
			// the loop runs once; three clip items give a count of 3.
			int count = data.getClipData() == null ? 1 : data.getClipData().getItemCount();
			// Copying stops once getMaxCount paths are collected. With a limit of 2 and five
			// picks, the first two that copy are kept; failed copies don't count.
			for (int i = 0; i < count && paths.size() < getMaxCount(); i++) {
				Uri uri = data.getClipData() == null ? data.getData() : data.getClipData().getItemAt(i).getUri();
				String path = copyToCache(uri, i);
				if (path != null) {
					paths.add(path);
				}
			}
			// The list is passed even when it is empty because every copy failed.
			chooseGalleryPhoto(paths);
		}
	}

	private String copyToCache(Uri uri, int index) {
		// The index in the name keeps files from one batch distinct within the same millisecond.
		File file = new File(mContext.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
		// Both streams close through try-with-resources. A null stream from the resolver fails on
		// read and, like an I/O error, makes the method return null.
		try (InputStream in = mContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			byte[] buf = new byte[8192];
			// Copies in 8192-byte chunks until read stops returning data.
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			return file.getPath();
		} catch (IOException | NullPointerException e) {
			return null;
		}
	}

	public void show_keyboard_from(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
	}

	public void hide_keyboard_from(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
