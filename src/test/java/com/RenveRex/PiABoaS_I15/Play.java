/*
 * Runs the game once for a person at the command line. The Activity is built, then each step of
 * the -Dsteps property is echoed and carried out on the main looper; steps are separated by
 * semicolons. The step words are wait MS, key NAME, down NAME, up NAME, tap X Y in device pixels,
 * and shot FILE, which writes the current frame as a PNG. For example, -Dsteps="wait 500; key
 * ENTER; shot menu.png" leaves the warning screen and saves a picture of what follows. The run
 * stops early once the Activity is finishing.
 */
package com.RenveRex.PiABoaS_I15;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

// The README's way to start the game here: Robolectric is the Android host, and the steps of
// -Dsteps are what a user does. Not part of the normal test run.
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test public void play() throws Exception {
		// -Dqualifiers, such as w800dp-h480dp, sets the device configuration before the Activity
		// is built.
		if (System.getProperty("qualifiers") != null) {
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		}
		// Every media source is given a 60000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// With no steps given, the run just waits one second.
		for (String step : System.getProperty("steps", "wait 1000").split(";")) {
			String[] w = step.trim().split("\\s+");
			System.out.println("> " + step.trim());
			switch (w[0]) {
				case "wait":
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
					break;
				case "key":
					key(activity, KeyEvent.ACTION_DOWN, w[1]);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					key(activity, KeyEvent.ACTION_UP, w[1]);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
					break;
				case "down":
					key(activity, KeyEvent.ACTION_DOWN, w[1]);
					break;
				case "up":
					key(activity, KeyEvent.ACTION_UP, w[1]);
					break;
				case "tap":
					// Tap coordinates are passed unscaled, unlike the tests' tap(), so they are
					// device pixels.
					touch(activity, MotionEvent.ACTION_DOWN, w);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
					touch(activity, MotionEvent.ACTION_UP, w);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
					break;
				case "shot":
					try (FileOutputStream out = new FileOutputStream(w[1])) {
						activity.m_frame.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
					break;
				default:
					throw new IllegalArgumentException("unknown step: " + step);
			}
			if (activity.isFinishing()) {
				System.out.println("The program has finished.");
				return;
			}
		}
	}

	static void key(GameActivity activity, int action, String name) throws Exception {
		// The name is looked up by reflection, so "key ENTER" sends KEYCODE_ENTER; an unknown name
		// throws NoSuchFieldException.
		activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.class.getField("KEYCODE_" + name).getInt(null)));
	}

	static void touch(GameActivity activity, int action, String[] w) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0));
	}
}
