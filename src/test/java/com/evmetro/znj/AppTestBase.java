package com.evmetro.znj;

import static org.robolectric.Shadows.*;

import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import butterknife.internal.*;

import com.evmetro.znj.login.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

import java.lang.reflect.*;
import java.util.concurrent.*;

/** Each test gets a fresh stand-in server, and the app is pointed at it through znj.host. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		server = new StubServer().start();
		System.setProperty("znj.host", server.url());
		// the session and a pending login callback are static: none is carried over from another test
		LoginManager.clearAll();
		LoginManager.setCallBack(null);
		// ButterKnife's one-click-a-frame flag is static; a test that ended right after a click leaves it off
		Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		enabled.set(null, true);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (network answers arrive on other threads). */
	protected void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in 5 s");
			}
			Thread.sleep(20);
		}
	}

	/** Lets pending requests finish and their answers reach the main thread. */
	protected void settle() throws Exception {
		for (int i = 0; i < 15; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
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
}
