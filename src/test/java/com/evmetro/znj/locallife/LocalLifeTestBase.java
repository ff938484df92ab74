package com.evmetro.znj.locallife;

import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.*;
import com.evmetro.znj.login.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Shared steps of the local-life tests: sign in, open a screen, read and click rows and views. */
public abstract class LocalLifeTestBase extends AppTestBase {

	@Before
	@After
	public void signOut() {
		LoginManager.clearAll();
	}

	protected int signIn() throws Exception {
		LoginManager.getUserInfo("13800000000", "123456").subscribe(u -> { }, e -> { });
		await(LoginManager::checkLoginState);
		return server.user.users.get(0).uid;
	}

	protected <A extends Activity> A open(Class<A> type, Object... extras) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		for (int i = 0; i < extras.length; i += 2) {
			if (extras[i + 1] instanceof Integer) {
				intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
			} else {
				intent.putExtra((String) extras[i], (String) extras[i + 1]);
			}
		}
		return open(intent);
	}

	@SuppressWarnings("unchecked")
	protected <A extends Activity> A open(Intent intent) throws Exception {
		A activity = (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		settle();
		return activity;
	}

	protected Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected void click(View root, int id) throws Exception {
		root.findViewById(id).performClick();
		settle();
	}

	/** The row of a list that shows the text (the list is laid out first). */
	protected View row(RecyclerView list, String text) {
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 4000);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (find(list.getChildAt(i), text) != null) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** The first view under root whose text contains the text. */
	protected View find(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null) {
					return v;
				}
			}
		}
		return null;
	}

	protected void clickText(View root, String text) throws Exception {
		find(root, text).performClick();
		settle();
	}

	/** Picks the item of the latest list dialog that contains the text. */
	protected void choose(String text) throws Exception {
		ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getAdapter().getItem(i).toString().contains(text)) {
				list.performItemClick(null, i, 0);
				settle();
				return;
			}
		}
		throw new AssertionError("no item " + text);
	}
}
