/*
 * Launches one activity against a fresh StubServer and reports what it shows. The activity class
 * comes from the activity system property and the string extras from the extras property, split on
 * semicolons. After about a second of main-looper idling, it prints the visible tree with ids and
 * texts, prints any activity the screen started, and saves a PNG of the decor view under
 * target/start, named after the class.
 */
package com.evmetro.znj;

import static org.robolectric.Shadows.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.evmetro.znj.main.ui.*;
import com.evmetro.znj.server.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.io.*;

/**
 * The start (not a test): starts the stand-in server, points the app at it, launches an activity
 * (-Dactivity, MainActivity by default) with string extras (-Dextras="k=v;k2=v2"), prints the visible
 * views with their ids and texts and saves a PNG of the screen in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		StubServer server = new StubServer().start();
		System.setProperty("znj.host", server.url());
		Class<? extends Activity> type = Class.forName(System.getProperty("activity", MainActivity.class.getName()))
				.asSubclass(Activity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		// Each pair splits at its first '=', so values may contain '='; pairs with no '=' or
		// starting with one, including the empty default, are skipped.
		for (String pair : System.getProperty("extras", "").split(";")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				intent.putExtra(pair.substring(0, i), pair.substring(i + 1));
			}
		}
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Twenty-five rounds of idling with 40 ms sleeps give server answers arriving on other
		// threads time to reach the main thread.
		for (int i = 0; i < 25; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(40);
		}
		View root = activity.getWindow().getDecorView();
		System.out.println("=== " + type.getSimpleName() + " ===");
		print(root, "");
		// Peeking leaves the started intent in place.
		Intent next = shadowOf(activity).peekNextStartedActivity();
		if (next != null) {
			System.out.println("=== it opened: " + next.getComponent().getClassName() + " " + next.getExtras());
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File out = new File("target/start/" + type.getSimpleName() + ".png");
		out.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		}
		System.out.println("=== screen saved: " + out.getAbsolutePath());
		server.stop();
	}

	private static void print(View view, String indent) {
		// Gone and invisible views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids whose top byte is 0x7f, the app package's resources, are given a name; other
		// views print without an id.
		String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// A TextView with empty text yields a pair of empty quotes, which counts as no text, so a
		// view is printed only if it has an app id or non-empty text.
		if (!id.isEmpty() || !text.equals(" \"\"") && !text.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
