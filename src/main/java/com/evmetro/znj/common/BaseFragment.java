/*
 * Fragment counterpart of the base screen: it inflates the layout id given by the subclass, binds
 * views to that root, and shows or hides one reusable non-cancelable loading dialog built on the
 * host activity. Bindings and the dialog are released when the view is destroyed, not the
 * fragment.
 */
package com.evmetro.znj.common;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.annotation.*;
import android.support.v4.app.Fragment;
import android.view.*;

import com.evmetro.lib.base.*;

import butterknife.*;

public abstract class BaseFragment<P> extends Fragment implements BaseView {

	protected Activity mContext;
	private Unbinder mUnbinder;
	private ProgressDialog mLoadingDialog;

	protected abstract int getLayoutId();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires the host to be an Activity; the dialog is built on this context, so
		// showLoading needs onAttach to have run.
		mContext = (Activity) context;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void showLoading() {
		if (mLoadingDialog == null) {
			mLoadingDialog = new ProgressDialog(mContext);
			mLoadingDialog.setCancelable(false);
		}
		mLoadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		// Tied to the view lifecycle: the dialog is hidden and views unbound here, and
		// onCreateView binds again if the view is recreated.
		hideLoading();
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroyView();
	}
}
