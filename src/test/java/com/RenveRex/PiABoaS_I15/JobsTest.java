/*
 * Drives the game through whole user tasks on the launcher Activity. Each test starts it through
 * GameHost, feeds it keys, taps, multi-pointer touches and gamepad events, and lets frames run on
 * the main looper. It then reads the app's fields, the saved state string, the audio globals and
 * the frame's draw queue. Input reaches the app only inside frames, and many screens slide or load
 * over several hundred milliseconds, so the run() waits are part of each step. Tests that restart
 * the Activity first tear it down through pause, stop and destroy, as a user leaving it would.
 */
package com.RenveRex.PiABoaS_I15;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// One test for each job of shared/JOBS.md, through the launcher Activity.
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends GameHost {

	// From menu item 1, down to the cog and into the options, once they have slid in.
	void openOptionsFromItem1() {
		// Three downs from item 1 reach the cog; each key() holds for 100 ms and then waits 50 ms,
		// so each press and release falls in frames of its own.
		for (int i = 0; i < 3; i++) {
			key(KEYCODE_DPAD_DOWN);
		}
		key(KEYCODE_ENTER);
		// 600 ms lets the options panel finish sliding in before any key is aimed at it.
		run(600);
	}

	// Lets the reels that spin at the start of a level come to rest.
	void settle() {
		run(3000);
	}

	// Whether this frame's draw queue holds image i at height y.
	boolean drawn(int i, float y) {
		// Each queued sprite takes 15 floats, with the image at offset 0 and the height at offset
		// 2, and m_sprtup counts the floats in use, so the loop steps 15 at a time.
		for (int n = 0; n < app.m_sprtup; n += 15) {
			// Heights within one pixel count as a match, which absorbs float rounding from
			// scaling.
			if (app.m_sprt[n] == i && Math.abs(app.m_sprt[n + 2] - y) < 1) {
				return true;
			}
		}
		return false;
	}

	@Test public void start_opensWarningAndReadsBackWhatWasSaved() {
		start();
		app.m_Set[5] = 2;
		app.m_Badge[33] = true;
		app.m_High[0] = 500;
		app.m_High[10] = 300;
		// Tearing down saves the changes made above, so the string read back next comes from that
		// save.
		controller.pause().stop().destroy();
		// The -1 limit keeps empty trailing fields, so the indexes match the saved layout.
		String[] f = bb_app.g_LoadState().split("\\|", -1);
		f[35] = "501"; // the first score of type 1, whose table checksum no longer fits
		bb_app.g_SaveState(String.join("|", f));

		start();
		// The app opens in mode 5, with the two images it needs there already loaded.
		assertEquals(5, app.m_GameMode);
		assertNotNull(app.m_img[93]);
		assertNotNull(app.m_img[90]);
		assertEquals(2, app.m_Set[5]);
		assertTrue(app.m_Badge[33]);
		// Field 35 no longer agrees with its checksum: High[0] is cleared while High[10] keeps
		// 300.
		assertEquals(0, app.m_High[0]);
		assertEquals(300, app.m_High[10]);

		controller.pause().stop().destroy();
		// Arrays.copyOf(f, 25) keeps fields 0 to 24 and drops field 25 and everything after it, so
		// the settings have no checksum to match and Set[5] falls back to 1.
		bb_app.g_SaveState(String.join("|", java.util.Arrays.copyOf(f, 25))); // settings without their checksum
		start();
		assertEquals(5, app.m_GameMode);
		assertEquals(1, app.m_Set[5]);
	}

	@Test public void continue_loadsEverythingThenShowsTheMenu() {
		start();
		// Half a second more leaves the first screen still waiting in mode 5.
		run(500);
		assertEquals(5, app.m_GameMode);
		// Any tap continues: mode 1 begins with m_J_Loader above 0, which reaches 0 within 600 ms,
		// by which time every listed image and sound is loaded.
		tap(100, 100);
		assertEquals(1, app.m_GameMode);
		assertTrue(app.m_J_Loader > 0);
		run(600);
		assertEquals(0, app.m_J_Loader);
		for (int i : new int[] {97, 95, 94, 93, 91, 90, 99, 98, 96, 80, 1, 2, 5}) {
			assertNotNull("image " + i, app.m_img[i]);
		}
		for (int s : new int[] {96, 1, 95, 98, 99, 2, 3, 5, 12, 4, 6, 13}) {
			assertNotNull("sound " + s, app.m_sfx[s]);
		}
		assertEquals(1, app.m_FirstLoad_Jingle);
		// A non-zero g_stream entry shows a sound started on channel 1 with the jingle flag set.
		assertNotEquals(0, bb_audio.g_stream[1]);
		// The first frame after loading queues image 99 at half the virtual screen height.
		assertTrue(drawn(99, bb_.g_jscrh / 2));
	}

	@Test public void menu_arrowsTapsAndADragPickTypesAndTheCogAndEscapeQuits() {
		toMenu();
		assertEquals(1, app.m_MenuSelect);
		key(KEYCODE_DPAD_DOWN);
		// Down moves the selection and the game type together, so items 1 to 3 pick types 1 to 3.
		assertEquals(2, app.m_GameType);
		// S works as a second down key.
		key(KEYCODE_S);
		assertEquals(3, app.m_GameType);
		// Right and then down reach item 4, and three ups walk back to item 1 and type 1.
		key(KEYCODE_DPAD_RIGHT);
		key(KEYCODE_DPAD_DOWN);
		assertEquals(4, app.m_MenuSelect);
		key(KEYCODE_DPAD_UP);
		key(KEYCODE_DPAD_UP);
		key(KEYCODE_DPAD_UP);
		assertEquals(1, app.m_MenuSelect);
		assertEquals(1, app.m_GameType);
		// The wait lets the menu settle before a tap at a fixed point selects item 2.
		run(500);
		tap(app.m_j, bb_.g_jscrh * 0.6f + 88);
		assertEquals(2, app.m_MenuSelect);
		// The drag starts at virtual y 400 and rises 15 per 17 ms frame while above 250, so ten
		// moves end at exactly 250; after a second of settling the menu rests on item 4.
		float y = 400;
		// x is scaled with no overscan added, unlike tap(); the two agree while g_overscan is 0.
		touch(MotionEvent.ACTION_DOWN, 20 * app.m_scaleX, y * app.m_scaleY);
		while (y > 250) {
			y -= 15;
			touch(MotionEvent.ACTION_MOVE, 20 * app.m_scaleX, y * app.m_scaleY);
			run(17);
		}
		touch(MotionEvent.ACTION_UP, 20 * app.m_scaleX, y * app.m_scaleY);
		run(1000);
		assertEquals(4, app.m_MenuSelect);
		assertFalse(activity.isFinishing());
		key(KEYCODE_ESCAPE);
		assertTrue(activity.isFinishing());
	}

	@Test public void startGame_buildsTheReelsForTheType() {
		toMenu();
		// Two downs select type 3, and Space starts it just as Enter would.
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_SPACE);
		run(100);
		assertEquals(10, app.m_GameMode);
		assertEquals(3, app.m_GameType);
		// Starting sets m_t to 25 and plr[15] to 3, with the player at column 1, held in plr[1].
		assertEquals(25, app.m_t);
		assertEquals(3f, app.m_plr[15], 0);
		assertEquals(1f, app.m_plr[1], 0);
		// Columns 2 to 10 each hold 100 rows of ten ints; every value at offset 0 lies in 0 to 7
		// and is never 6.
		for (int x = 2; x <= 10; x++) {
			for (int y = 0; y < 100; y++) {
				int v = app.m_reel[(x * 100 + y) * 10];
				assertTrue(v >= 0 && v <= 7 && v != 6);
			}
		}
		assertTrue(bb_audio.g_music.isPlaying());
		assertTrue(bb_audio.g_music.isLooping());
	}

	@Test public void play_walksPlantsCollectsSpinsAndDies() {
		startGame();
		settle();
		// The reel cells are written directly, so each step lands on a known value; dy 1 is the
		// floor under the player.
		app.m_plr[19] = 9;
		cell(2, 0, 4);
		cell(2, 1, 1);
		key(KEYCODE_DPAD_RIGHT);
		run(400);
		assertEquals(2f, app.m_plr[1], 0);
		// Walking onto the 4 scores 1 + 5 + 100, 106 in all, and raises plr[15] from 3 to 4.
		assertEquals(1 + 5 + 100, app.m_Score);
		assertEquals(4f, app.m_plr[15], 0);
		assertTrue(app.m_plr[21] > 0);

		cell(3, 0, 7);
		cell(3, 1, 1);
		key(KEYCODE_D);
		run(400);
		assertEquals(3f, app.m_plr[1], 0);
		// Stepping onto a 7 in column 3 adds 26, to 132, and leaves m_reelspin[10] negative.
		assertEquals(106 + 1 + 25, app.m_Score);
		assertTrue(app.m_reelspin[10] < 0);

		settle();
		// After the reels settle, the first left sets plr[5] to -1.
		key(KEYCODE_DPAD_LEFT);
		assertEquals(-1f, app.m_plr[5], 0);
		// A 5 walked onto in column 2 ends the run: plr[10] reads 10, and 1.5 s later the player
		// is back at column 1 with plr[15] at 3.
		cell(2, 0, 5);
		cell(2, 1, 1);
		run(400);
		key(KEYCODE_DPAD_LEFT);
		run(400);
		assertEquals(10f, app.m_plr[10], 0);
		run(1500);
		assertEquals(3f, app.m_plr[15], 0);
		assertEquals(1f, app.m_plr[1], 0);
	}

	@Test public void pause_resumesQuitsAndOpensOptions() {
		startGame();
		// Escape pauses at once; the music has stopped by the next frame, hence the 100 ms wait.
		key(KEYCODE_ESCAPE);
		assertEquals(1, app.m_Paused);
		run(100);
		assertFalse(bb_audio.g_music.isPlaying());
		key(KEYCODE_ENTER);
		run(300);
		assertEquals(0, app.m_Paused);
		assertTrue(bb_audio.g_music.isPlaying());
		// A tap in the top-left corner pauses as well.
		tap(16, 16);
		assertEquals(1, app.m_Paused);
		run(300);
		// Right then Enter opens the options from the pause screen; Escape closes them and returns
		// to the pause, not to the game.
		key(KEYCODE_DPAD_RIGHT);
		key(KEYCODE_ENTER);
		assertEquals(1, app.m_OptionsOn);
		run(600);
		key(KEYCODE_ESCAPE);
		run(600);
		assertEquals(0, app.m_OptionsOn);
		assertEquals(1, app.m_Paused);
		// Two lefts from the options item reach quit; Enter there sets m_EndofGame and clears
		// m_Paused.
		key(KEYCODE_DPAD_LEFT);
		key(KEYCODE_DPAD_LEFT);
		key(KEYCODE_ENTER);
		assertEquals(1, app.m_EndofGame);
		assertEquals(0, app.m_Paused);
	}

	/**
	 * Starts a game from the menu, forces its score, then quits through the pause screen, where
	 * one left from the first selection reaches quit.
	 */
	void playAndQuit(int score) {
		key(KEYCODE_ENTER);
		run(100);
		app.m_Score = score;
		key(KEYCODE_ESCAPE);
		run(300);
		key(KEYCODE_DPAD_LEFT);
		key(KEYCODE_ENTER);
	}

	@Test public void gameOver_ranksTheScoreAndSavesIt() {
		toMenu();
		// With a table of 500 and 400, a score of 450 ranks second.
		app.m_High[0] = 500;
		app.m_High[1] = 400;
		playAndQuit(450);
		run(500);
		// For a while after quitting, the game stays in mode 10 with m_Ending counting, then
		// returns to the menu with the music gone.
		assertEquals(10, app.m_GameMode);
		assertTrue(app.m_Ending > 0);
		assertEquals("2nd", app.p_MyNth());
		run(1500);
		assertEquals(1, app.m_GameMode);
		assertNull(bb_audio.g_music);
		// 450 goes in at index 1 and pushes 400 down to index 2.
		assertEquals(450, app.m_High[1]);
		assertEquals(400, app.m_High[2]);
		// A second game of 100 ranks fourth at index 3, and the last-games list from index 30 now
		// starts 100, 450.
		playAndQuit(100);
		run(2000);
		assertEquals(1, app.m_GameMode);
		assertEquals(100, app.m_High[3]);
		assertEquals(100, app.m_High[30]);
		assertEquals(450, app.m_High[31]);
		// The saved string already holds the new tables, so a game over saves.
		assertTrue(bb_app.g_LoadState().contains("|500|100|450|450|400|0|100|0|"));
	}

	@Test public void options_cycleSoundWithTheMusicAndToggleICade() {
		startGame();
		key(KEYCODE_ESCAPE);
		run(300);
		key(KEYCODE_DPAD_RIGHT);
		key(KEYCODE_ENTER);
		run(600);
		// The sound item cycles Set[5] through 2, 3 and 0: the music is off at 2 and 0 and loops
		// at 3.
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_ENTER);
		assertEquals(2, app.m_Set[5]);
		assertNull(bb_audio.g_music);
		key(KEYCODE_ENTER);
		assertEquals(3, app.m_Set[5]);
		assertTrue(bb_audio.g_music.isLooping());
		key(KEYCODE_ENTER);
		assertEquals(0, app.m_Set[5]);
		assertNull(bb_audio.g_music);
		// The next item toggles iCade controls on and off.
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_ENTER);
		assertEquals(1, bb_.g_iCadeControls);
		key(KEYCODE_ENTER);
		assertEquals(0, bb_.g_iCadeControls);
		// Two ups reach the close item; closing saves, and field 5, the sound setting, reads 0.
		key(KEYCODE_DPAD_UP);
		key(KEYCODE_DPAD_UP);
		key(KEYCODE_ENTER);
		assertEquals(0, app.m_OptionsOn);
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|0|"));
	}

	@Test public void credits_openByKeyLogoAndOptionsAndClose() {
		toMenu();
		// N opens the credits, and two seconds is long enough for m_CreditsIn to reach 30.
		key(KEYCODE_N);
		assertEquals(1, app.m_CreditsOn);
		run(2000);
		assertEquals(30, app.m_CreditsIn);
		assertTrue(app.m_credscrB > 0);
		key(KEYCODE_ENTER);
		assertEquals(0, app.m_CreditsOn);
		// A tap 70 in from the right edge near the top opens the credits again, and a tap
		// elsewhere closes them.
		tap(bb_.g_jscrw - 70, 32);
		assertEquals(1, app.m_CreditsOn);
		tap(100, 100);
		assertEquals(0, app.m_CreditsOn);
		run(1000);
		// On this build the fourth options item closes the options and opens the credits; with
		// g_isOuya set, the same item finishes the Activity instead.
		openOptionsFromItem1();
		for (int i = 0; i < 3; i++) {
			key(KEYCODE_DPAD_DOWN);
		}
		key(KEYCODE_ENTER);
		assertEquals(0, app.m_OptionsOn);
		assertEquals(1, app.m_CreditsOn);
	}

	@Test public void saveAndLoad_surviveARestart() {
		toMenu();
		app.m_Badge[7] = true;
		playAndQuit(77);
		run(2000);
		openOptionsFromItem1();
		// The sound item moves Set[5] from 1 to 2 before teardown.
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_ENTER);
		key(KEYCODE_ESCAPE);
		controller.pause().stop().destroy();

		// After the restart the setting, the badge and the score come back; 77 is both the top
		// score and the first entry of the last-games list.
		start();
		assertEquals(2, app.m_Set[5]);
		assertTrue(app.m_Badge[7]);
		assertEquals(77, app.m_High[0]);
		assertEquals(77, app.m_High[30]);
	}

	@Test public void suspend_savesAndAGameComesBackPaused() {
		toMenu();
		// Pausing the Activity on the menu saves at once, and field 5 holds the default sound
		// setting, 1.
		controller.pause();
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|1|"));
		controller.resume();
		run(100);
		// Away from a game, resuming pauses nothing.
		assertEquals(0, app.m_Paused);
		key(KEYCODE_ENTER);
		run(100);
		// Leaving mid-game stops the music; coming back shows the game paused in mode 10 until
		// Enter resumes both the game and the music.
		controller.pause();
		assertFalse(bb_audio.g_music.isPlaying());
		run(500);
		controller.resume();
		run(100);
		assertEquals(1, app.m_Paused);
		assertEquals(10, app.m_GameMode);
		key(KEYCODE_ENTER);
		run(300);
		assertTrue(bb_audio.g_music.isPlaying());
	}

	@Test public void sound_rotatesChannelsAndFollowsSetting5() {
		startGame();
		int first = app.m_LChan;
		// Each effect takes the next of 24 channels, so 24 calls bring m_LChan back to where it
		// began.
		for (int i = 1; i <= 24; i++) {
			app.p_PlaySFX(3, 1.5f, 0.5f, -1f);
			assertEquals((first + i) % 24, app.m_LChan);
		}
		// The first channel used holds the volume and pan passed in.
		assertNotEquals(0, bb_audio.g_stream[first]);
		assertEquals(0.5f, bb_audio.g_volume[first], 0);
		assertEquals(-1f, bb_audio.g_pan[first], 0);
		// Set[5] at 3 plays no effects, so the channel does not advance; at 2 no tune plays, and
		// at 1 it does.
		app.m_Set[5] = 3;
		app.p_PlaySFX(3, 1f, 1f, 0f);
		assertEquals(first, app.m_LChan);
		app.m_Set[5] = 2;
		app.p_PlayTune("Justified", 1);
		assertNull(bb_audio.g_music);
		app.m_Set[5] = 1;
		app.p_PlayTune("Justified", 1);
		assertTrue(bb_audio.g_music.isPlaying());
	}

	/**
	 * Builds one event for several fingers, with pointer ids from 0, out of pairs of virtual
	 * coordinates scaled to device pixels; {x0, y0, x1, y1} makes two pointers. Each event is
	 * followed by a 100 ms wait.
	 */
	void pointers(int action, float[] xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[i * 2] * app.m_scaleX;
			c[i].y = xy[i * 2 + 1] * app.m_scaleY;
		}
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
		run(100);
	}

	@Test public void touchPlay_padMovesThePlayerAndIsDraggedAndPinchedWhilePaused() {
		toMenu();
		// A tap 70 in from the right and 48 up from the bottom switches to touch play,
		// m_KeyPadMouse 2, which turns on the on-screen pad.
		tap(bb_.g_jscrw - 70, bb_.g_jscrh - 48);
		assertEquals(2, app.m_KeyPadMouse);
		settle();
		cell(2, 0, 1);
		cell(2, 1, 1);
		assertEquals(1, bb_.g_OnScreenControls);
		assertTrue(drawn(94, app.m_DPadY));
		// A tap 32 right of the pad's centre steps the player to column 2.
		tap(app.m_DPadX + 32, app.m_DPadY);
		run(400);
		assertEquals(2f, app.m_plr[1], 0);
		// While paused, dragging the pad's centre moves the pad, and Set[10] follows the new x to
		// within 1.
		tap(16, 16);
		run(300);
		float x = app.m_DPadX, y = app.m_DPadY;
		pointers(MotionEvent.ACTION_DOWN, new float[] {x, y});
		pointers(MotionEvent.ACTION_MOVE, new float[] {x + 40, y - 30});
		pointers(MotionEvent.ACTION_UP, new float[] {x + 40, y - 30});
		assertEquals((int) x + 40, app.m_Set[10], 1);
		assertEquals(94, app.m_Set[11], 1);
		pointers(MotionEvent.ACTION_DOWN, new float[] {100, 200});
		// The pointer-index bits put a second finger down 32 away; spreading it to 128 away sets
		// Set[12] to 16.
		pointers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[] {100, 200, 132, 200});
		pointers(MotionEvent.ACTION_MOVE, new float[] {100, 200, 228, 200});
		assertEquals(16, app.m_Set[12]);
	}

	/**
	 * Sends a key from the given device id with a gamepad source, so events from different
	 * controllers carry different ids.
	 */
	void pad(int device, int action, int code) {
		long now = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(now, now, action, code, 0, 0, device, 0, 0, InputDevice.SOURCE_GAMEPAD));
	}

	@Test public void iCadeAndGamepads_pressButtonsAndFindThePrimaryController() {
		toMenu();
		// With iCade on, X sets m_but[8] to 2 and moves the menu down, Z clears it to 0, and a
		// second X moves down again.
		app.p_iCade(1);
		key(KEYCODE_X);
		assertEquals(2, app.m_but[8]);
		assertEquals(2, app.m_MenuSelect);
		key(KEYCODE_Z);
		assertEquals(0, app.m_but[8]);
		key(KEYCODE_X);
		assertEquals(3, app.m_MenuSelect);
		app.p_iCade(0);
		run(100);

		// With iCade off, device 5 presses L1, then a stick at X -1 from device 6 moves the menu
		// up.
		pad(5, ACTION_DOWN, KEYCODE_BUTTON_L1);
		pad(5, ACTION_UP, KEYCODE_BUTTON_L1);
		long now = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] p = {new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] c = {new MotionEvent.PointerCoords()};
		c[0].setAxisValue(MotionEvent.AXIS_X, -1f);
		// In this obtain call 6 is the device id and SOURCE_JOYSTICK the source.
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, p, c, 0, 0, 1, 1, 6, 0, InputDevice.SOURCE_JOYSTICK, 0));
		run(100);
		assertEquals(-1f, app.p_StickX(0, 1), 0);
		assertEquals(2, app.m_MenuSelect);
		// The stick is centred before A on device 6, which starts a game and makes that pad
		// primary controller 1 with m_KeyPadMouse 1.
		c[0].setAxisValue(MotionEvent.AXIS_X, 0f);
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, p, c, 0, 0, 1, 1, 6, 0, InputDevice.SOURCE_JOYSTICK, 0));
		run(100);
		pad(6, ACTION_DOWN, KEYCODE_BUTTON_A);
		run(50);
		pad(6, ACTION_UP, KEYCODE_BUTTON_A);
		assertTrue(app.m_GameMode >= 10);
		assertEquals(1, app.m_PrimaryController);
		assertEquals(1, app.m_KeyPadMouse);
	}

	@Test public void debugKeys_showFpsHideTheHudAndFlipFullscreen() {
		startGame();
		// Image 90 at height 28 belongs to the normal in-game display.
		assertTrue(drawn(90, 28));
		// F1 turns debug mode on and also shows image 90 at 11 above the bottom; F2 then hides the
		// one at 28.
		key(KEYCODE_F1);
		assertEquals(1, bb_.g_DebugMode);
		assertTrue(drawn(90, bb_.g_jscrh - 11));
		key(KEYCODE_F2);
		assertFalse(drawn(90, 28));
		// F11 flips fullscreen without leaving the game, and F1 and F2 again restore both.
		key(KEYCODE_F11);
		assertEquals(10, app.m_GameMode);
		key(KEYCODE_F1);
		key(KEYCODE_F2);
		assertEquals(0, bb_.g_DebugMode);
		assertTrue(drawn(90, 28));
	}

	@Test @Config(qualifiers = "w800dp-h480dp")
	public void scaling_drawsTheQueueScaledWithHdImages() {
		// On 800 by 480, 800/640 = 1.25 beats 480/480 = 1, so the virtual height is 480 / 1.25 =
		// 384.
		start();
		assertEquals(1.25f, app.m_scaleX, 0.001);
		assertEquals(384f, bb_.g_jscrh, 0.01);
		// At that scale image 93 is 512 wide, both in m_imgd and in its bitmap.
		assertEquals(512, app.m_imgd[93 * 3]);
		assertEquals(512, app.m_img[93].m_bitmap.getWidth());
		boolean title = false;
		// Row 40 must hold a pixel with red above 40, green equal to red and no blue, while row
		// 100 is black across all 800 pixels.
		for (int x = 0; x < 800; x++) {
			int c = activity.m_frame.getPixel(x, 40);
			title |= Color.red(c) > 40 && Color.red(c) == Color.green(c) && Color.blue(c) == 0;
			assertEquals(Color.BLACK, activity.m_frame.getPixel(x, 100));
		}
		assertTrue(title);
		// At 1280 by 720 m_J_Retina is 4, and image 93 is 1024 wide.
		RuntimeEnvironment.setQualifiers("w1280dp-h720dp");
		start();
		assertEquals(4, app.m_J_Retina);
		assertEquals(1024, app.m_imgd[93 * 3]);
		// A portrait game turned to landscape keeps the same app object and mode, and the frame
		// bitmap is remade at the new device size.
		RuntimeEnvironment.setQualifiers("w480dp-h800dp");
		startGame();
		c_MyApp game = app;
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		run(100);
		assertSame(game, bb_app.g_app);
		assertEquals(10, game.m_GameMode);
		assertEquals(bb_app.g_DeviceWidth(), activity.m_frame.getWidth());
		assertEquals(bb_app.g_DeviceHeight(), activity.m_frame.getHeight());
		assertTrue(activity.m_frame.getWidth() > activity.m_frame.getHeight());
	}

	@Test public void ouya_hasAnExitItemAQuitPageAndOverscan() {
		bb_.g_isOuya = 1;
		toMenu();
		// With g_isOuya set the overscan starts at 64, and an item 0 sits above item 1.
		assertEquals(64f, bb_.g_overscan, 0);
		key(KEYCODE_DPAD_UP);
		assertEquals(0, app.m_MenuSelect);
		// Escape there opens the quit page, mode 4, and Enter goes back to the menu.
		key(KEYCODE_ESCAPE);
		assertEquals(4, app.m_GameMode);
		key(KEYCODE_ENTER);
		assertEquals(1, app.m_GameMode);
		key(KEYCODE_DPAD_DOWN);
		key(KEYCODE_ENTER);
		run(100);
		key(KEYCODE_ESCAPE);
		run(300);
		// R1 on the pause screen raises the overscan to 80 and stores it in Set[14].
		key(KEYCODE_BUTTON_R1);
		assertEquals(80, app.m_Set[14]);
		assertEquals(80f, bb_.g_overscan, 0);
		key(KEYCODE_DPAD_LEFT);
		key(KEYCODE_ENTER);
		run(2500);
		assertEquals(1, app.m_GameMode);
		openOptionsFromItem1();
		for (int i = 0; i < 3; i++) {
			key(KEYCODE_DPAD_DOWN);
		}
		assertFalse(activity.isFinishing());
		key(KEYCODE_ENTER);
		assertTrue(activity.isFinishing());
	}
}
