/*
 * Edits the profile page. It shows the USER_PAGE data, and each edit sends one field/value pair to
 * USER_PAGE_SAVE, whose response is drawn again by show. Text fields go through input, fixed
 * choices through choose, the birthday through a date picker and tags through input(-1). A picked
 * image is sent to CropImageActivity and then uploaded. FIELDS, LABELS and the view array in show
 * share one index order, which the click handlers pass as plain numbers.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.v4.widget.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;
import com.evmetro.lib.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.*;
import com.evmetro.znj.photo.choose.*;
import com.evmetro.znj.util.*;
import com.facebook.drawee.view.*;
import java.util.*;
import butterknife.*;
import static com.evmetro.znj.community.forum.ForumApi.*;

/**
 * 编辑个人主页: 各项资料 (输入或选择后保存), 标签, 背景图 (裁剪后上传)
 */
public class EditMyPageFragment extends ChoosePhotoFragment {

	/**
	 * Request code that ties the crop result in onActivityResult back to takePhoto.
	 */
	private static final int REQUEST_CROP = 103;
	/** 资料项: 前 4 项必填 */
	private static final String[] FIELDS = {"nickName", "gender", "birthday", "mobile", "education", "job", "income", "marriage", "car", "interest", "motto"};
	/**
	 * Parallel to FIELDS: LABELS[i] titles the dialog and prefixes the text for FIELDS[i]. Both
	 * hold 11 entries and must stay aligned.
	 */
	private static final int[] LABELS = {R.string.me_nick, R.string.me_gender, R.string.me_birthday, R.string.me_mobile, R.string.me_education,
			R.string.me_job, R.string.me_income, R.string.me_marriage, R.string.me_car, R.string.me_interest, R.string.me_motto};

	@BindView(R.id.me_toolbar) View mToolbar;
	@BindView(R.id.me_toolbar_back) ImageView mBack;
	@BindView(R.id.me_avatar) SimpleDraweeView mAvatar;
	@BindView(R.id.me_photos_wall_count_tv) TextView mHomePageImageNum;
	@BindView(R.id.me_add_photo_box) FlowLayout mAddPhotoBox;
	@BindView(R.id.me_photos_wall) View mPhotoWallContainer;
	@BindView(R.id.me_real_name) TextView mRealName;
	@BindView(R.id.me_gender_et) TextView mGenderName;
	@BindView(R.id.me_birthday_et) TextView mBirthday;
	@BindView(R.id.me_tel_number_et) TextView mMobile;
	@BindView(R.id.me_motto_et) TextView mMotto;
	@BindView(R.id.me_interest_et) TextView mInterest;
	@BindView(R.id.me_education_et) TextView mEducation;
	@BindView(R.id.me_income_et) TextView mIncome;
	@BindView(R.id.me_job_et) TextView mJob;
	@BindView(R.id.me_marriage_et) TextView mMarriage;
	@BindView(R.id.me_car_et) TextView mHasCar;
	@BindView(R.id.me_cover) SimpleDraweeView mCover;
	@BindView(R.id.me_top_box) View mTopBox;
	@BindView(R.id.me_tags) FlowLayout mTagsContainer;
	@BindView(R.id.me_scroll) NestedScrollView mScrollView;
	@BindView(R.id.title_bottom_line) View mTitleBottomLine;
	@BindView(R.id.me_username) TextView mUserName;
	@BindView(R.id.me_add_image) ImageView mAddUserBackgroundImageButton;
	@BindView(R.id.me_personal_must_num) TextView mMustNum;
	@BindView(R.id.me_personal_optional_num) TextView mOptionalNum;
	@BindColor(R.color.transparent) int mToolBarStartColor;
	@BindColor(R.color.white) int mToolBarEndColor;
	@BindColor(R.color.white) int mBackStartColor;
	@BindColor(R.color.color_333333_gray) int mBackEndColor;
	@BindColor(R.color.transparent) int mBottomLineTintStartColor;
	@BindColor(R.color.bg_color_e1e1e1_white) int mBottomLineTintEndColor;

	@Override
	protected int getLayoutId() {
		return R.layout.me_fragment_edit;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ForumApi.get(Constants.Url.USER_PAGE, null, this::show);
	}

	/**
	 * Draws a page map: field texts, filled counts, avatar, cover, photo thumbnails and tags.
	 */
	private void show(Map<String, Object> m) {
		int must = 0, optional = 0;
		// Same order as FIELDS, so views[i] shows FIELDS[i]; nickName goes into mUserName.
		TextView[] views = {mUserName, mGenderName, mBirthday, mMobile, mEducation, mJob, mIncome, mMarriage, mHasCar, mInterest, mMotto};
		for (int i = 0; i < FIELDS.length; i++) {
			views[i].setText(getString(LABELS[i]) + "  " + s(m, FIELDS[i]));
			// A field counts as filled when its string is non-empty. Indices 0 to 3 count as
			// required and the rest as optional. With nickName, mobile and job filled, must is 2
			// and optional is 1.
			if (!s(m, FIELDS[i]).isEmpty()) {
				must += i < 4 ? 1 : 0;
				optional += i < 4 ? 0 : 1;
			}
		}
		mMustNum.setText(getString(R.string.me_must_num, must));
		mOptionalNum.setText(getString(R.string.me_optional_num, optional));
		mAvatar.setImageURI(s(m, "headImg"));
		mCover.setImageURI(s(m, "cover"));
		mHomePageImageNum.setText(getString(R.string.me_photo_num, ForumApi.list(m, "photos").size()));
		// Old thumbnails are removed first so that redrawing after each save does not stack
		// copies.
		mAddPhotoBox.removeAllViews();
		for (Object url : ForumApi.list(m, "photos")) {
			SimpleDraweeView photo = new SimpleDraweeView(mContext);
			photo.setImageURI(String.valueOf(url));
			// Each thumbnail is added at 160 by 160 pixels.
			mAddPhotoBox.addView(photo, 160, 160);
		}
		MyPageActivity.showTags(mTagsContainer, m);
	}

	private void save(String field, String value) {
		// The server's reply to the save is passed to show, so the screen reflects what was
		// stored.
		ForumApi.post(Constants.Url.USER_PAGE_SAVE, this, this::show, "field", field, "value", value);
	}

	/** 输入后保存 */
	private void input(int index) {
		// A fresh EditText for each dialog, so earlier input is never carried over.
		EditText edit = new EditText(mContext);
		new AlertDialog.Builder(mContext).setTitle(index < 0 ? R.string.me_add_tag : LABELS[index]).setView(edit)
				.setPositiveButton(android.R.string.ok, (d, w) -> {
					String value = edit.getText().toString().trim();
					// Empty input is rejected for every field. Index 3, the mobile number, must
					// also be 11 digits starting with 1: 13800000000 passes and 12345 fails.
					if (value.isEmpty() || (index == 3 && !value.matches("1\\d{10}"))) {
						ToastUtil.showShortToast(R.string.me_input_error);
					} else {
						// Index -1 comes from the add-tag button and saves under tags; any other
						// index saves under FIELDS[index].
						save(index < 0 ? "tags" : FIELDS[index], value);
					}
				}).show();
	}

	/** 从列表中选择后保存 */
	private void choose(int index, int items) {
		String[] values = getResources().getStringArray(items);
		// The text of the chosen array entry is saved as the value.
		new AlertDialog.Builder(mContext).setTitle(LABELS[index]).setItems(values, (d, i) -> save(FIELDS[index], values[i])).show();
	}

	@OnClick(R.id.me_add_more_tag)
	void addMoreTag() {
		input(-1);
	}

	@OnClick(R.id.me_add_image)
	void addUserBackgroundImages() {
		listener.chooseGallery();
	}

	@OnClick(R.id.me_birthday_box)
	void editBirthday() {
		// DatePickerDialog months start at 0, hence mo + 1: mo 2 and d 7 give a value ending in
		// -03-07.
		new DatePickerDialog(mContext, (v, y, mo, d) -> save("birthday", String.format("%d-%02d-%02d", y, mo + 1, d)), 1990, 0, 1).show();
	}

	@OnClick(R.id.me_education_box)
	void editEducation() {
		// Index 4 is education; the other handlers likewise pass the FIELDS index of their own
		// field.
		choose(4, R.array.me_educations);
	}

	@OnClick(R.id.me_interest_box)
	void editFavourite() {
		input(9);
	}

	@OnClick(R.id.me_gender_box)
	void editGender() {
		choose(1, R.array.me_genders);
	}

	@OnClick(R.id.me_car_box)
	void editHasCar() {
		choose(8, R.array.me_yes_no);
	}

	@OnClick(R.id.me_income_box)
	void editIncome() {
		choose(6, R.array.me_incomes);
	}

	@OnClick(R.id.me_job_box)
	void editJob() {
		input(5);
	}

	@OnClick(R.id.me_marriage_box)
	void editMarriage() {
		choose(7, R.array.me_yes_no);
	}

	@OnClick(R.id.me_username_box)
	void editUserName() {
		input(0);
	}

	@OnClick(R.id.me_toolbar_back)
	void onBackClicked() {
		getActivity().onBackPressed();
	}

	@OnClick(R.id.me_motto_box)
	void toEditMotto() {
		input(10);
	}

	@OnClick(R.id.me_tel_number_box)
	void toEditUserTelNumber() {
		input(3);
	}

	@OnClick(R.id.me_real_name)
	void toRealNameAuthentication() {
		NavigationUtil.toHtml5(mContext, getString(R.string.me_real_name), Constants.Host.H5_URL + "realName.html");
	}

	@Override
	protected int getMaxCount() {
		// Limits the picker to one image; chooseGalleryPhoto reads only entry 0.
		return 1;
	}

	@Override
	protected void chooseGalleryPhoto(ArrayList list) {
		takePhoto((String) list.get(0));
	}

	/** 选好的图片先裁剪 */
	@Override
	protected void takePhoto(String path) {
		// Gallery picks reach here through chooseGalleryPhoto, so they are cropped before upload.
		startActivityForResult(new Intent(mContext, CropImageActivity.class).putExtra("intent_key_path", path), REQUEST_CROP);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed crop uploads; cancelling finishes without RESULT_OK, so nothing is
		// sent.
		if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) {
			// The cropped file is uploaded as the single image of a save with field photos, and
			// the reply redraws the page.
			ForumApi.postWithImages(Constants.Url.USER_PAGE_SAVE, Collections.singletonList(data.getStringExtra("intent_key_path")), this,
					this::show, "field", "photos");
		}
	}
}
