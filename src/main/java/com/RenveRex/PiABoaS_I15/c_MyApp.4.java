package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_KeyPadMouse;
	int m_GameMode;
	int[] m_imgd = new int[300];
	int m_J_Font;
	int m_GameType;
	int m_MenuIn;
	int m_n;
	int[] m_High = new int[150];
	int m_c;
	int m_b;
	int m_g;
	int m_Orientation;
	int m_a;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_mdAll;
	int m_mdis;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_J_Scale_Y;
	float m_BarWide;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	int m_MenuSelect;
	float m_CogSpin;
	float m_MenuPush;
	float m_MenuScrollAim;
	float m_MenuAccel;
	float m_MenuScroll;
	int m_MenuOrientation;
	int m_y;
	int m_x;
	int m_j;
	int m_k;
	int m_d;
	int m_MenuFocus;
	int m_PrimaryController;
	int m_OptionsSelect;

	// Menu
	public final int p_Menu() {
		p_CLS2D(.0f, .0f, 80.0f, 1.0f);
		if (m_MenuIn < 0) {
			// The cast truncates toward zero, so a negative m_MenuIn moves one step toward 0 each
			// frame (-3 + 0.25 = -2.75 becomes -2). The draw offsets below scale with it, so the
			// menu slides into place.
			m_MenuIn = /*Int*/(int)(m_MenuIn + .25f);
		}
		// This is the lowest selectable item. Item 0, the exit button, is offered only on Ouya.
		int t_MenuExit = 1;
		if (bb_.g_isOuya == 1) {
			t_MenuExit = 0;
		}
		m_BarWide = 140.0f;
		if (m_kdis == 0 && m_mdis == 0 && p_PlayKeyAll(99, 1) != 0 && bb_.g_isOuya == 0) {
			bb_std_lang.error("");
		}
		if (m_kdis == 0 && m_mdis == 0 && (p_PlayKeyAll(98, 1) != 0 || bb_input.g_KeyDown(27) != 0) && bb_.g_isOuya == 1) {
			m_GameMode = 4;
			m_kdis = 1;
			m_mdis = 1;
		}
		p_ResetDraw();
		p_SetSize(3.0f, -3717.0f);
		p_DrawImg(99, (float)(bb_.g_jscrw / 2.0f), (float)(bb_.g_jscrh / 2.0f + m_MenuIn * 16), .0f);
		p_SetSize(2.0f, -3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99, (float)(bb_.g_jscrw * 0.4f + m_MenuIn * 20), (float)(bb_.g_jscrh * 0.5f), 2.0f);
		p_SetSize(3.0f, -3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99, (float)(bb_.g_jscrw / 2.0f), (float)(bb_.g_jscrh * 0.5f - m_MenuIn * 24), 1.0f);
		p_SetSize(1.5f, -3717.0f);
		p_DrawImg(98, (float)(bb_.g_jscrw * 0.4f), (float)(m_MenuIn * 12 + 96), .0f);
		p_SetCol(.0f, .0f, .0f, 0.4f);
		p_Rect((float)(bb_.g_jscrw - m_BarWide - m_MenuIn * 4), .0f, (float)(m_BarWide), (float)(bb_.g_jscrh));
		p_ResetDraw();
		p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
		p_SetSize(1.0f, -3717.0f);
		p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
		p_SetSize(1.5f, -3717.0f);
		// Each game type owns 10 consecutive slots in m_High. For example, type 2 uses 10..19, and
		// its "last" scores at +30 use 40..49.
		m_g = (m_GameType - 1) * 10;
		if (m_GameType > 0) {
			m_t = /*Int*/(int)(m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y);
			m_s = /*Int*/(int)(bb_.g_jscrh - 90.0f - bb_.g_jscrh / 2.0f);
			// Integer division gives the number of score rows that fit in the space left below
			// mid-screen. For example, 270 px of space with 30 px lines gives 9 rows. The count is
			// clamped to 1..10 because each type has only 10 slots.
			m_l = /*Int*/(int)(float) Math.floor((float)(/*Real*/(float)(m_s / m_t)));
			if (m_l < 1) {
				m_l = 1;
			}
			if (m_l > 10) {
				m_l = 10;
			}
			String t_ftxto = "Top " + String.valueOf(m_l);
			if (m_l == 1) {
				t_ftxto = "Highscore";
			}
			m_m = 0;
			while (m_m <= m_l - 1) {
				// "\\n" in Java source is the two characters backslash and n, not a newline
				// character.
				t_ftxto = t_ftxto + ("\\n" + p_rstr(m_High[m_g + m_m], 11, " "));
				m_m = m_m + 1;
			}
			// The score tables show only while no overlay is open and a game item (1..3) is
			// selected.
			if (m_CreditsOn == 0 && m_BadgesOn == 0 && m_OptionsOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0) {
				p_Text((float)(20 + (bb_.g_jscrw - m_BarWide - m_MenuIn * 4)), 60.0f, t_ftxto, 0.0f, 0.0f);
			}
			p_SetCol(200.0f, 255.0f, 100.0f, 1.0f);
			p_SetSize(1.5f, -3717.0f);
			// The "last" scores follow the top scores in m_High
			m_g += 30;
			t_ftxto = "Last " + String.valueOf(m_l);
			if (m_l == 1) {
				t_ftxto = "Last";
			}
			m_m = 0;
			while (m_m <= m_l - 1) {
				t_ftxto = t_ftxto + ("\\n" + p_rstr(m_High[m_g + m_m], 11, " "));
				m_m = m_m + 1;
			}
			if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0) {
				p_Text((float)(20 + (bb_.g_jscrw - m_BarWide - m_MenuIn * 4)), (float)(20 + bb_.g_jscrh / 2.0f), t_ftxto, 0.0f, 0.0f);
			}
		}
		if (m_MenuSelect < t_MenuExit || m_MenuSelect > 4) {
			m_MenuSelect = t_MenuExit;
		}
		if (m_MenuSelect == 4) {
			m_CogSpin += 0.5f;
		}
		// From here on, m_g is reused as the spacing between menu items in pixels.
		m_g = 88;
		if (m_MenuSelect < 4 && m_MenuSelect > t_MenuExit) {
			m_GameType = m_MenuSelect;
		}
		if (m_mdAll == 0) {
			m_MenuPush = .0f;
		}
		m_MenuScrollAim += m_MenuAccel;
		// Each frame the scroll eases 1/8 of the way to its aim. For example, 80 px away moves 10
		// px.
		m_MenuScroll -= (m_MenuScroll - m_MenuScrollAim) / 8.0f;
		if (m_MenuAccel != .0f) {
			// Momentum decays to 20% per frame and is zeroed below 3. For example, 50 becomes 10,
			// then 2, then 0.
			m_MenuAccel *= 0.2f;
		}
		if (bb_math.g_Abs2(m_MenuAccel) < 3.0f) {
			m_MenuAccel = .0f;
		}
		m_MenuOrientation = 1 - m_Orientation;
		// When item 0 exists, the list starts one spacing earlier so item 1 keeps the same
		// position.
		m_y = /*Int*/(int)(bb_.g_jscrh * 0.6f + (m_MenuScroll - m_g * (1 - t_MenuExit)));
		// (m_j, m_k) is the fixed centre point that item distances are measured from.
		m_x = /*Int*/(int)((bb_.g_jscrw - m_BarWide) / 2.0f);
		m_j = m_x;
		m_k = /*Int*/(int)(bb_.g_jscrh * 0.6f);
		if (m_MenuOrientation == 0) {
			m_y = /*Int*/(int)(bb_.g_jscrh - 96.0f);
			m_x = /*Int*/(int)((bb_.g_jscrw - m_BarWide) * 0.5f + (m_MenuScroll - m_g * (1 - t_MenuExit)));
			m_j = /*Int*/(int)((bb_.g_jscrw - m_BarWide) * 0.5f);
			m_k = m_y;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		m_b = 0;
		m_c = -1;
		m_d = 1024;
		if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
			m_n = t_MenuExit;
			while (m_n <= 4) {
				if (m_MenuOrientation == 1) {
					// These are edge stops. If the first item drifts past 75% or the last item
					// drifts above 45%, the aim is pushed back 8 px per frame and that end item is
					// selected.
					if (m_n == t_MenuExit && m_y > bb_.g_jscrh * 0.75f) {
						m_MenuScrollAim -= 8.0f;
						m_MenuSelect = m_n;
					}
					if (m_n == 4 && m_y < bb_.g_jscrh * 0.45f) {
						m_MenuScrollAim += 8.0f;
						m_MenuSelect = m_n;
					}
				}
				if (m_MenuOrientation == 0) {
					if (m_n == t_MenuExit && m_x > (bb_.g_jscrw - m_BarWide) * 0.75f) {
						m_MenuScrollAim -= 8.0f;
						m_MenuSelect = m_n;
					}
					if (m_n == 4 && m_x < bb_.g_jscrw * 0.25f) {
						m_MenuScrollAim += 8.0f;
						m_MenuSelect = m_n;
					}
				}
				p_SetSize(1.0f, -3717.0f);
				if (m_n == m_MenuSelect) {
					p_SetSize(1.75f, -3717.0f);
				}
				p_SetRot(.0f);
				// Distance from the menu's centre point; the closest item becomes the candidate selection
				float t_falpha = (float)(Math.sqrt((float)((m_x - m_j) * (m_x - m_j) + (m_y - m_k) * (m_y - m_k))));
				if (t_falpha < m_d) {
					m_d = /*Int*/(int)t_falpha;
					m_c = m_n;
				}
				// Alpha fades from 1 at the centre down to 0.5 at 240 px or more. For example, 120
				// px gives 1 - 0.25 = 0.75.
				t_falpha /= 480.0f;
				if (t_falpha < .0f) {
					t_falpha = .0f;
				}
				if (t_falpha > 0.5f) {
					t_falpha = 0.5f;
				}
				t_falpha = 1.0f - t_falpha;
				p_Alpha(t_falpha);
				if (m_MenuSelect == m_n) {
					p_Alpha(1.0f);
				}
				m_s = m_n - 1;
				// The cog item is drawn as two layers rotating at different rates, plus button
				// frame 10.
				if (m_n == 4) {
					p_SetRot(.0f - m_CogSpin * 0.66f);
					p_DrawImg(95, (float)(m_x), (float)(m_y), 8.0f);
					p_SetRot(m_CogSpin * 0.33f);
					p_DrawImg(95, (float)(m_x), (float)(m_y), 9.0f);
					m_s = 10;
					p_SetRot(m_CogSpin);
				}
				if (m_n > 0) {
					m_a = p_Button(95, (float)(m_x), (float)(m_y), m_s);
				}
				if (m_n == 0) {
					m_a = p_Button(97, (float)(m_x), (float)(m_y), 1);
				}
				if (m_a != 0 && m_mdis == 0 && m_kdis == 0 && m_MenuSelect != m_n) {
					m_MenuSelect = m_n;
					// This puts item n at the centre. For example, n = 3 gives an aim of -176.
					m_MenuScrollAim = 0 - (m_n - 1) * m_g;
					m_MenuAccel = .0f;
					m_MenuPush = .0f;
					m_MenuFocus = m_n;
					m_mdis = 1;
					m_kdis = 1;
					p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
				}
				// m_b keeps the play button drawn only once per frame. Its result is added to m_a,
				// so pressing it acts like pressing the selected item.
				if (m_MenuSelect == m_n && m_n < 4 && m_b == 0) {
					m_b = m_b + 1;
					p_SetSize(3.0f, 2.5f);
					p_SetCol(100.0f, 255.0f, 100.0f, 0.3f);
					m_a += p_Button(97, (float)(bb_.g_jscrw - 70), (float)(bb_.g_jscrh - 48 - m_MenuIn * 4), 3);
					p_SetSize(1.0f, -3717.0f);
					p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				}
				if (m_a != 0 && m_mdis == 0 && m_kdis == 0 && m_MenuSelect == m_n) {
					if (m_MenuSelect < 4) {
						m_GameType = m_MenuSelect;
						m_GameMode = 11;
						m_mdis = 1;
						m_kdis = 1;
						p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
						m_PrimaryController = 0;
						m_KeyPadMouse = 2;
					}
					if (m_MenuSelect == 4) {
						m_mdis = 1;
						m_kdis = 1;
						p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
						m_OptionsOn = 1;
						m_OptionsSelect = 0;
					}
					if (m_MenuSelect == 0) {
						bb_std_lang.error("");
					}
				}
				if (m_MenuOrientation == 1) {
					m_y += m_g;
				}
				if (m_MenuOrientation == 0) {
					m_x += m_g;
				}
				m_n = m_n + 1;
			}
			// The nearest item becomes selected only when no keyed or clicked target is still
			// scrolling into place. m_MenuFocus is cleared once the scroll is within 32 px of its
			// aim.
			if (m_c > -1 && m_c != m_MenuSelect && m_MenuFocus == 0) {
				m_MenuSelect = m_c;
				p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			}
			if (bb_math.g_Abs2(m_MenuScroll - m_MenuScrollAim) < 32.0f && m_MenuFocus > 0) {
				m_MenuFocus = 0;
			}
		}
		if ((p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && m_MenuSelect > t_MenuExit && m_kdis == 0 && m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
			m_kdis = 1;
			m_MenuSelect -= 1;
			m_MenuFocus = m_MenuSelect;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			m_MenuScrollAim = 0 - (m_MenuSelect - 1) * m_g;
			m_MenuAccel = .0f;
			m_MenuPush = .0f;
		}
		if ((p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && m_MenuSelect < 4 && m_kdis == 0 && m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
			m_kdis = 1;
			m_MenuSelect += 1;
			m_MenuFocus = m_MenuSelect;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			m_MenuScrollAim = 0 - (m_MenuSelect - 1) * m_g;
			m_MenuAccel = .0f;
			m_MenuPush = .0f;
		}
		// && binds tighter than ||, so key 13 counts only off Ouya. The other keys count on every
		// platform.
		if ((p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 && bb_.g_isOuya == 0 || p_PlayKeyAll(16, 1) != 0 || p_PlayKeyAll(17, 1) != 0) && m_kdis == 0 && m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
			if (m_MenuSelect == 0) {
				bb_std_lang.error("");
			}
			if (m_MenuSelect < 4 && m_MenuSelect > 0) {
				m_GameType = m_MenuSelect;
				m_GameMode = 11;
				m_mdis = 1;
				m_kdis = 1;
				p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
				m_PrimaryController = 0;
				m_KeyPadMouse = 0;
				if (bb_.g_isOuya == 1) {
					m_KeyPadMouse = 1;
				}
				// Work out which controller pressed the key; later checks take priority
				if (p_PlayKey(10, 1, 3) != 0 || p_PlayKey(11, 1, 3) != 0 || p_PlayKey(12, 1, 3) != 0 || p_PlayKey(13, 1, 3) != 0 && bb_.g_isOuya == 0 || p_PlayKey(16, 1, 3) != 0 || p_PlayKey(17, 1, 3) != 0) {
					m_PrimaryController = 3;
					m_KeyPadMouse = 1;
				}
				if (p_PlayKey(10, 1, 2) != 0 || p_PlayKey(11, 1, 2) != 0 || p_PlayKey(12, 1, 2) != 0 || p_PlayKey(13, 1, 2) != 0 && bb_.g_isOuya == 0 || p_PlayKey(16, 1, 2) != 0 || p_PlayKey(17, 1, 2) != 0) {
					m_PrimaryController = 2;
					m_KeyPadMouse = 1;
				}
				if (p_PlayKey(10, 1, 1) != 0 || p_PlayKey(11, 1, 1) != 0 || p_PlayKey(12, 1, 1) != 0 || p_PlayKey(13, 1, 1) != 0 && bb_.g_isOuya == 0 || p_PlayKey(16, 1, 1) != 0 || p_PlayKey(17, 1, 1) != 0) {
					m_PrimaryController = 1;
					m_KeyPadMouse = 1;
				}
				if (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0 || p_PlayKey(13, 1, 0) != 0 && bb_.g_isOuya == 0 || p_PlayKey(16, 1, 0) != 0 || p_PlayKey(17, 1, 0) != 0) {
					m_PrimaryController = 0;
					m_KeyPadMouse = 1;
				}
				if (p_PlayKey(10, 1, -1) != 0 || p_PlayKey(11, 1, -1) != 0 || p_PlayKey(12, 1, -1) != 0 || p_PlayKey(13, 1, -1) != 0 && bb_.g_isOuya == 0 || p_PlayKey(16, 1, -1) != 0 || p_PlayKey(17, 1, -1) != 0) {
					m_PrimaryController = 0;
					m_KeyPadMouse = 0;
				}
			}
			if (m_MenuSelect == 4) {
				m_mdis = 1;
				m_kdis = 1;
				p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
				m_OptionsOn = 1;
				m_OptionsSelect = 0;
			}
		}
		p_ResetDraw();
		p_SetSize(0.5f, -3717.0f);
		if (m_kdis == 0 && p_PlayKeyAll(15, 1) != 0) {
			if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
				m_kdis = 1;
				p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
				m_CreditsOn = 1;
			}
		}
		p_SetSize(0.35f, -3717.0f);
		if (p_Button(93, (float)(bb_.g_jscrw - 70), (float)(m_MenuIn * 4 + 32), 0) != 0) {
			if (m_mdis == 0 && m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0) {
				m_mdis = 1;
				p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
				m_CreditsOn = 1;
			}
		}
		// Mouse/touch drag scrolls the menu
		if (m_mdis != 1 && m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0 && m_mdAll > 0) {
			if (m_MenuOrientation == 1) {
				m_MenuPush = (m_my - m_mwy) * 1.5f;
			}
			if (m_MenuOrientation == 0) {
				m_MenuPush = (m_mx - m_mwx) * 1.5f;
			}
			if (m_MenuPush < -2.0f || m_MenuPush > 2.0f) {
				m_MenuAccel += m_MenuPush;
				m_mdis = 2;
			}
		}
		return 0;
	}

	// HiScores
	public final int p_GC_PostScore(int t_fn, int t_fs) {
		return 0;
	}

	public final int p_GC_Badges() {
		return 0;
	}
}
