/*
 * Checks, one group at a time on a started app, the rules the jobs rest on. The groups are the
 * save string's layout and checksums, how a finished game enters the tables, how PlayKey merges
 * keyboard, iCade and controllers, how reel cells wrap, number padding, text layout, screen
 * scaling and level moves on the reels. Most tests call app methods directly rather than going
 * through input. saved() and load() read and rewrite the save field by field.
 */
package com.RenveRex.PiABoaS_I15;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The rules the jobs rest on, each group on the running program.
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends GameHost {

	/**
	 * The -1 limit keeps empty trailing fields, so the indexes match the layout.
	 */
	String[] saved() {
		return bb_app.g_LoadState().split("\\|", -1);
	}

	/**
	 * Writes the fields back as the save and makes the app read them at once.
	 */
	void load(String[] fields) {
		bb_app.g_SaveState(String.join("|", fields));
		app.p_Load();
	}

	@Test public void save_layoutAndChecksumsResetOnlyTheSectionThatChanged() {
		start();
		app.m_Set[1] = 3;
		app.m_Set[5] = 2;
		app.m_Badge[31] = true;
		app.m_Badge[33] = true;
		app.m_Badge[255] = true;
		app.m_High[12] = 70;
		app.m_High[42] = 60;
		app.m_High[29] = 5;
		app.p_Save();
		String[] f = saved();
		assertEquals(204, f.length);
		// Field 25, the settings checksum, is 3 + 10 + 640 + 704 + 120 + 14 = 1491 here.
		assertEquals(String.valueOf(3 + 10 + 64 * 10 + 64 * 11 + 10 * 12 + 14), f[25]);
		// Of the badges set, only Badge[31] shows in field 26, as bit 31; 1 << 31 overflows to
		// -2147483648.
		assertEquals(String.valueOf(1 << 31), f[26]);
		// Field 76 expects 70*6 + 60*6 = 780, and High[29]'s 5 is not counted.
		assertEquals(String.valueOf(70 * 6 + 60 * 6), f[76]);

		app.m_Set[5] = 0;
		app.m_Badge[33] = false;
		app.m_High[12] = 0;
		app.p_Load();
		assertEquals(3, app.m_Set[1]);
		assertEquals(2, app.m_Set[5]);
		assertTrue(app.m_Badge[31] && app.m_Badge[33] && app.m_Badge[255]);
		assertFalse(app.m_Badge[32]);
		assertEquals(70, app.m_High[12]);
		assertEquals(60, app.m_High[42]);
		assertEquals(5, app.m_High[29]);

		// A changed settings field resets only the settings, Set[1] to 0 and Set[5] to 1, and the
		// badges stay.
		f[1] = "4";
		load(f);
		assertEquals(0, app.m_Set[1]);
		assertEquals(1, app.m_Set[5]);
		assertTrue(app.m_Badge[33]);
		f = saved();
		// A changed field 28 drops the badges but keeps the scores.
		f[28] = "3";
		load(f);
		assertFalse(app.m_Badge[33]);
		assertFalse(app.m_Badge[31]);
		assertEquals(70, app.m_High[12]);
		f = saved();
		// A changed field 60 clears High[12] and High[42], the two counted in field 76, but not
		// High[29].
		f[60] = "71";
		load(f);
		assertEquals(0, app.m_High[12]);
		assertEquals(0, app.m_High[42]);
		assertEquals(5, app.m_High[29]);
	}

	@Test public void loadMenu_ranksDropsTheTenthAndShiftsTheLastList() {
		start();
		// For type 2 the table is High[10..19] and the last-games list is High[40..49].
		app.m_GameType = 2;
		for (int n = 0; n < 10; n++) {
			app.m_High[10 + n] = 100 - n * 10;
			app.m_High[40 + n] = n + 1;
		}
		// 80 goes in after 100 and 90, and the old tenth score, 10, falls off; 80 is also pushed
		// onto the front of the last list, which drops its 10.
		app.m_Score = 80;
		app.p_LoadMenu();
		assertArrayEquals(new int[] {100, 90, 80, 80, 70, 60, 50, 40, 30, 20}, java.util.Arrays.copyOfRange(app.m_High, 10, 20));
		assertArrayEquals(new int[] {80, 1, 2, 3, 4, 5, 6, 7, 8, 9}, java.util.Arrays.copyOfRange(app.m_High, 40, 50));
		// 15 is below the tenth score, 20, so the table stays, yet the last list still takes it;
		// type 1's High[0] is untouched.
		app.m_Score = 15;
		app.p_LoadMenu();
		assertEquals(20, app.m_High[19]);
		assertEquals(15, app.m_High[40]);
		assertEquals(0, app.m_High[0]);
		assertTrue(bb_app.g_LoadState().contains("|100|15|90|80|80|1|"));
		// A score equal to the tenth, 20, still ranks 10th; 19 gets an empty string.
		app.m_Score = 20;
		assertEquals("10th", app.p_MyNth());
		app.m_Score = 19;
		assertEquals("", app.p_MyNth());
	}

	@Test public void playKey_readsTheKeyboardICadeAndControllerMinusOne() {
		start();
		// With W down, button 0 reads 1 for controller 0 and for -1, and PlayKeyAll gives 4.
		press(ACTION_DOWN, KEYCODE_W);
		assertEquals(1, app.p_PlayKey(0, 1, 0));
		assertEquals(1, app.p_PlayKey(0, 1, -1));
		assertEquals(4, app.p_PlayKeyAll(0, 1));
		// With iCade on, the keyboard is ignored and m_but is read: 2 in m_but[0] reads 1 on
		// controller 0, while -1 returns m_but[14]'s 2 as it is.
		bb_.g_iCadeControls = 1;
		assertEquals(0, app.p_PlayKey(0, 1, 0));
		assertEquals(0, app.p_PlayKey(0, 1, -1));
		app.m_but[0] = 2;
		assertEquals(1, app.p_PlayKey(0, 1, 0));
		app.m_but[14] = 2;
		assertEquals(2, app.p_PlayKey(14, 1, -1));
		// Escape counts for 99 on -1 but not for 98 on controller 0.
		press(ACTION_DOWN, KEYCODE_ESCAPE);
		assertEquals(0, app.p_PlayKey(98, 1, 0));
		assertEquals(1, app.p_PlayKey(99, 1, -1));
		bb_.g_iCadeControls = 0;
		// Gamepad B answers 11 on controller 0 only; a stick Y of 0.5 counts as 8 only when the
		// second argument is 1.
		press(ACTION_DOWN, KEYCODE_BUTTON_B);
		assertEquals(1, app.p_PlayKey(11, 1, 0));
		assertEquals(0, app.p_PlayKey(11, 1, -1));
		bb_input.g_joyY[0][0] = 0.5f;
		assertEquals(1, app.p_PlayKey(8, 1, 0));
		assertEquals(0, app.p_PlayKey(8, 0, 0));
		// On Ouya, 99 on -1 returns m_but[19]'s 3.
		bb_.g_isOuya = 1;
		app.m_but[19] = 3;
		assertEquals(3, app.p_PlayKey(99, 1, -1));
	}

	@Test public void reelCells_wrapRowsAndFixTheOuterColumns() {
		start();
		// Rows wrap at 100: column 2 at 98 reads row (98 + 5) % 100 = 3, and column 3 at 1 reads
		// row (1 - 3 + 100) % 100 = 98 at offset 2.
		app.m_reelat[2] = 98;
		app.m_reelat[3] = 1;
		app.m_reel[(2 * 100 + 3) * 10] = 4;
		app.m_reel[(3 * 100 + 98) * 10 + 2] = 1;
		assertEquals(4, app.p_isAt(2, 5));
		assertEquals(1, app.p_isAtC(3, -3));
		// isSet writes 9 at row 7 of column 2 and isAtB reads it back; column 11 refuses the
		// write.
		assertEquals(1, app.p_isSet(2, 7, 9, 1));
		assertEquals(9, app.p_isAtB(2, 7));
		assertEquals(0, app.p_isSet(11, 0, 9, 0));
		// Columns 0, 1, 11 and 12 are fixed: rows 0 and 2 are empty, and row 1 is floor.
		for (int x : new int[] {0, 1, 11, 12}) {
			assertEquals(0, app.p_isAt(x, 0));
			assertEquals(1, app.p_isAtB(x, 1));
			assertEquals(0, app.p_isAt(x, 2));
			assertEquals(1, app.p_isFloor(x, 1));
			assertEquals(0, app.p_isSolid(x, 0));
		}
		// Columns -1 and 13 read 2, and 13 is solid.
		assertEquals(2, app.p_isAt(-1, 0));
		assertEquals(2, app.p_isAt(13, 0));
		assertEquals(1, app.p_isSolid(13, 0));
	}

	@Test public void rstr_padsOnTheLeftAndKeepsTheLastDigits() {
		start();
		assertEquals("00042", app.p_rstr(42, 5, "0"));
		assertEquals("        7", app.p_rstr(7, 9, " "));
		// Past the width only the last digits stay: 123456 at width 3 is 456.
		assertEquals("456", app.p_rstr(123456, 3, "0"));
	}

	@Test public void text_breaksLinesAtBackslashNAndDrawsEscapeGlyphs() {
		start();
		// Each glyph queues 15 floats, with its character minus 32 at offset 6; a backslash
		// followed by n is not drawn, so the string queues three glyphs.
		app.p_CLS2D(0, 0, 0, 1);
		app.p_SetSize(2, -3717);
		app.p_Text(100, 50, "AB\\nC", 0, 1);
		assertEquals(3 * 15, app.m_sprtup);
		assertEquals('A' - 32, app.m_sprt[6], 0);
		assertEquals(app.m_sprt[2], app.m_sprt[15 + 2], 0);
		assertEquals('C' - 32, app.m_sprt[30 + 6], 0);
		assertEquals(50 + 10 * 2, app.m_sprt[30 + 2], 0.01);
		assertEquals(app.m_sprt[1] - 7 * 2, app.m_sprt[30 + 1], 0.01);
		app.p_CLS2D(0, 0, 0, 1);
		// The ¬K and ¬U escapes draw glyphs 113 and 116; with m_KeyPadMouse 1, ¬K draws 97.
		app.p_Text(100, 50, "\u00acK\u00acU", 0, 1);
		assertEquals(97 + 16, app.m_sprt[6], 0);
		assertEquals(100 + 16, app.m_sprt[15 + 6], 0);
		app.m_KeyPadMouse = 1;
		app.p_CLS2D(0, 0, 0, 1);
		app.p_Text(100, 50, "\u00acK", 0, 1);
		assertEquals(97, app.m_sprt[6], 0);
	}

	@Test public void render_picksTheLargerScaleForBothAxes() {
		start();
		// The default screen here is 320 by 470: 470/480 ≈ 0.979 beats 320/640 = 0.5, so the
		// virtual width is 320 / 0.979 ≈ 326.8.
		assertEquals(470f / 480f, app.m_scaleX, 0.0001);
		assertEquals(app.m_scaleX, app.m_scaleY, 0);
		assertEquals(320f * 480f / 470f, bb_.g_jscrw, 0.01);
		assertEquals(0, app.m_Orientation);
		// 40 of overscan drops the scale to (470 - 80) / 480.
		bb_.g_overscan = 40;
		run(100);
		assertEquals(390f / 480f, app.m_scaleX, 0.0001);
		bb_.g_overscan = 0;
		// At 1280 by 720, 2 beats 1.5, so the virtual height is 720 / 2 = 360 and m_Orientation is
		// 1.
		RuntimeEnvironment.setQualifiers("w1280dp-h720dp");
		start();
		assertEquals(2f, app.m_scaleX, 0);
		assertEquals(360f, bb_.g_jscrh, 0.01);
		assertEquals(1, app.m_Orientation);
	}

	@Test public void level_aLadderAndAFallShiftTheReelsAndColumn12Restarts() {
		startGame();
		run(3000);
		// A 3 at the player's row in column 2 lies between two 1s; Up on it lowers m_reelat[5] by
		// one and sets offset 2 of the next row down to 10.
		cell(2, -1, 1);
		cell(2, 0, 3);
		cell(2, 1, 1);
		key(KEYCODE_DPAD_RIGHT);
		run(400);
		int at = app.m_reelat[5];
		key(KEYCODE_DPAD_UP);
		run(400);
		assertEquals(at - 1, app.m_reelat[5]);
		assertEquals(10, app.m_reel[(2 * 100 + (app.m_reelat[2] + 1) % 100) * 10 + 2]);

		// Column 3 has a gap at dy 1 and floor at dy 2, so the step right falls, which moves
		// m_reelat[5] back and leaves the score at 4.
		cell(3, 0, 1);
		cell(3, 1, 0);
		cell(3, 2, 1);
		key(KEYCODE_DPAD_RIGHT);
		run(600);
		assertEquals(3f, app.m_plr[1], 0);
		assertEquals(at, app.m_reelat[5]);
		assertEquals(4, app.m_Score);

		// A step right from column 11 reaches column 12, which adds 101 and sets plr[10] to 11;
		// 1.6 s later the level restarts at column 1 with plr[15] at 3.
		app.m_plr[1] = 11;
		key(KEYCODE_DPAD_RIGHT);
		run(400);
		assertEquals(11f, app.m_plr[10], 0);
		assertEquals(105, app.m_Score);
		run(1600);
		assertEquals(1f, app.m_plr[1], 0);
		assertEquals(3f, app.m_plr[15], 0);
	}
}
