package com.evmetro.znj;

import static org.robolectric.Shadows.*;

import android.os.*;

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
}
