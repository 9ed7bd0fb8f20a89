package com.RenveRex.PiABoaS_I15;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

// What the tests share: the launcher Activity started as a user starts it, keys and touches
// dispatched to it and frames run on its main looper. Robolectric keeps static fields between
// tests, so the globals a previous test changed are set back first.
abstract class GameHost {
	ActivityController<GameActivity> controller;
	GameActivity activity;
	c_MyApp app;

	@Before public void freshProcess() {
		bb_.g_DebugMode = 0;
		bb_.g_isOuya = 0;
		bb_.g_overscan = 0;
		bb_.g_jscrw = bb_.g_rawscrw;
		bb_.g_jscrh = bb_.g_rawscrh;
		bb_.g_iCadeControls = 0;
		bb_.g_OnScreenControls = 0;
		Arrays.fill(bb_input.g_keyDown, 0);
		Arrays.fill(bb_input.g_touchDown, 0);
		for (int u = 0; u < 4; u++) {
			Arrays.fill(bb_input.g_joyDown[u], 0);
			Arrays.fill(bb_input.g_joyX[u], 0);
			Arrays.fill(bb_input.g_joyY[u], 0);
		}
		bb_input.g_units.clear();
		bb_input.g_DisableKeyboard();
		bb_input.g_EndUpdate();
		bb_audio.g_pool = null;
		bb_audio.g_music = null;
		Arrays.fill(bb_audio.g_stream, 0);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		app = (c_MyApp) bb_app.g_app;
		run(100);
	}

	static void run(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void press(int action, int code) {
		activity.dispatchKeyEvent(new KeyEvent(action, code));
	}

	// A key held for 100 ms, as a finger presses it.
	void key(int code) {
		press(KeyEvent.ACTION_DOWN, code);
		run(100);
		press(KeyEvent.ACTION_UP, code);
		run(50);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	// A tap at a point of the game's virtual screen, turned into device pixels.
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x * app.m_scaleX + bb_.g_overscan, y * app.m_scaleY);
		run(100);
		touch(MotionEvent.ACTION_UP, x * app.m_scaleX + bb_.g_overscan, y * app.m_scaleY);
		run(50);
	}

	// The cell of reel column x, dy rows from the player's row.
	void cell(int x, int dy, int v) {
		app.m_reel[(x * 100 + (app.m_reelat[x] + dy + 100) % 100) * 10] = v;
	}

	void toMenu() {
		start();
		key(KeyEvent.KEYCODE_ENTER);
		run(600);
	}

	void startGame() {
		toMenu();
		key(KeyEvent.KEYCODE_ENTER);
		run(200);
	}
}
