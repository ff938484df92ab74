/*
 * Receives an image path in intent_key_path and shows it in a ClipImageLayout. On confirm, it
 * writes the clipped band to a JPEG in the cache directory and returns that path under the same
 * key with RESULT_OK.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.*;
import android.graphics.*;
import android.os.*;
import com.evmetro.znj.R;
import com.evmetro.znj.common.*;
import com.evmetro.znj.mine.mainpage.widget.*;
import com.evmetro.znj.util.*;
import java.io.*;
import butterknife.*;

/**
 * 裁剪背景图: 确定后把裁好的图片存为文件, 路径交回 (intent_key_path)
 */
public class CropImageActivity extends BaseActivity {

	@BindView(R.id.clipImageLayout) ClipImageLayout mClipImageLayout;

	@Override
	protected void setContentView() {
		setContentView(R.layout.me_activity_crop);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mClipImageLayout.setImagePath(getIntent().getStringExtra("intent_key_path"));
	}

	@OnClick(R.id.cancelBtn)
	void doCancel() {
		finish();
	}

	@OnClick(R.id.chooseBtn)
	void doChoose() {
		// The timestamp in the name gives each crop its own file in the cache directory.
		File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Saved as JPEG at quality 90; setResult and finish run only if compress completes
			// without an IOException.
			mClipImageLayout.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
			setResult(RESULT_OK, new Intent().putExtra("intent_key_path", file.getPath()));
			finish();
		} catch (IOException e) {
			// On a write error the activity stays open, so the user can retry or cancel.
			ToastUtil.showShortToast(e.getMessage());
		}
	}
}
