package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_FirstLoad_Jingle = 0;
    int m_GameMode = 0;
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    int[] m_imgd = new int[300];
    int m_Paused = 0;
    int m_n = 0;
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int m_J_Loader = 0;
    int m_Orientation = 0;
    int m_a = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    int m_o = 0;
    c_Sound[] m_sfx = new c_Sound[100];
    int m_s = 0;
    float m_CogSpin = 0.0f;
    int m_y = 0;
    int m_x = 0;
    int m_OptionsSelect = 0;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;

    /**
     * Draws the options panel for one frame and handles its input; every row's y is offset by (30
     * - m_OptionsIn), so the panel sits in place only when m_OptionsIn is 30.
     */
    public final int p_OptionBox() {
        p_ResetDraw();
        // On Ouya, draws an L-shaped mark in each screen corner from a 16x8 and an 8x16 rect.
        if (bb_.g_isOuya == 1) {
            p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
        }
        // Keeps the screen underneath from reacting to key and touch input while the panel is
        // open.
        m_kdis = 1;
        m_mdis = 1;
        // While the panel is still sliding, every action below is held off by the debounce flags.
        if (m_OptionsIn != 30) {
            m_Okdis = 1;
            m_Omdis = 1;
        }
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        // At m_OptionsIn 25 the panel top is (30 - 25) * 24 = 120; at 30 it is 0.
        p_Rect(50.0f, (30 - m_OptionsIn) * 24, bb_.g_jscrw - 100.0f, bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        // The three cog layers turn at -0.66, 0.33 and 1 times this counter, so they
        // counter-rotate.
        m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717.0f);
        if (m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717.0f);
        }
        m_x = 100 - (30 - m_OptionsIn) * 12;
        m_y = 60;
        p_SetRot(0.0f - (m_CogSpin * 0.66f));
        p_DrawImg(95, (float) m_x, (float) m_y, 8.0f);
        p_SetRot(m_CogSpin * 0.33f);
        p_DrawImg(95, (float) m_x, (float) m_y, 9.0f);
        m_s = 10;
        p_SetRot(m_CogSpin);
        m_a = p_Button(95, (float) m_x, (float) m_y, m_s);
        // Key 99 acts like tapping the cog, which is row 0 (Back).
        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_Text((float) (m_x + 76), (float) m_y, "<[BACK]", 0.0f, 1.0f);
        if (bb_.g_isOuya == 1) {
            m_y = 92 - ((30 - m_OptionsIn) * 12);
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw * 0.6f, (float) m_y, "L1 <      Overscan      > R1", 1.0f, 1.0f);
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect((bb_.g_jscrw * 0.6f) - 128.0f, (float) (m_y - 5), 256.0f, 9.0f);
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // The marker moves 2.67 px per unit, so 1..96 spans about 256 px, the width of the
            // bar.
            p_Rect(((bb_.g_jscrw * 0.6f) - 132.0f) + (m_Set[14] * 2.67f), (float) (m_y - 8), 8.0f, 16.0f);
            if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, (float) (m_y - 8), 256.0f, 16.0f) != 0 && m_mdis == 0) {
                m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                if (bb_.g_overscan > 1.0f) {
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    m_Set[14] = 96;
                }
            }
            // Keys 14 and 15 step overscan by 16; the clamp below keeps it in 1..96 whatever
            // changed it.
            if (p_PlayKeyAll(14, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] - 16;
                m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] + 16;
                m_Okdis = 1;
            }
            if (m_Set[14] < 1) {
                m_Set[14] = 1;
            }
            if (m_Set[14] > 96) {
                m_Set[14] = 96;
            }
            // The stored setting is what drives the live overscan.
            bb_.g_overscan = (float) m_Set[14];
        }
        // m_o numbers the rows in draw order (0 is Back); after the last row it is the highest
        // index that down-navigation may reach.
        m_o = 1;
        m_x = 100;
        m_y = ((30 - m_OptionsIn) * 24) + 130;
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), (float) (bb_.g_jscrw - ((m_x - 16) * 2)), 24.0f);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        // Keys 10 to 15 activate whichever row is selected, as a touch on it would.
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        // m_Set[5] means 0 Off, 1 On without a music stream, and 0 Off, 1 SFX + Music, 2 SFX, 3
        // Music with one; out-of-range values are reset to 0.
        if (bb_.g_HasMusicStream == 0) {
            if (m_Set[5] == 0) {
                p_Text((float) m_x, (float) m_y, "Sound : Off", 0.0f, 0.0f);
            }
            if (m_Set[5] == 1) {
                p_Text((float) m_x, (float) m_y, "Sound : On", 0.0f, 0.0f);
            }
            if (m_Set[5] < 0 || m_Set[5] > 1) {
                m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusicStream == 1) {
            if (m_Set[5] == 0) {
                p_Text((float) m_x, (float) m_y, "Sound : Off", 0.0f, 0.0f);
            }
            if (m_Set[5] == 1) {
                p_Text((float) m_x, (float) m_y, "Sound : SFX + Music", 0.0f, 0.0f);
            }
            if (m_Set[5] == 2) {
                p_Text((float) m_x, (float) m_y, "Sound : SFX", 0.0f, 0.0f);
            }
            if (m_Set[5] == 3) {
                p_Text((float) m_x, (float) m_y, "Sound : Music", 0.0f, 0.0f);
            }
            if (m_Set[5] < 0 || m_Set[5] > 3) {
                m_Set[5] = 0;
            }
        }
        if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
            if (bb_.g_HasMusicStream == 1) {
                // Cycles 0, 1, 2, 3, 0; entering a state without music stops the tune, and
                // entering a state with music starts it only when m_GameMode is above 9.
                m_Set[5] = (m_Set[5] + 1) % 4;
                if (m_Set[5] == 2) {
                    p_StopTune();
                }
                if (m_Set[5] == 0) {
                    p_StopTune();
                }
                if ((m_Set[5] == 1 || m_Set[5] == 3) && m_GameMode > 9) {
                    p_PlayTune("Justified", 1);
                }
            }
            if (bb_.g_HasMusicStream == 0) {
                m_Set[5] = 1 - m_Set[5];
                if (m_Set[5] < 0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }
            // Both flags stay set until all keys and touches are released, so one press changes
            // the setting once.
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (bb_.g_isOuya == 0) {
            m_o++;
            m_x = 100;
            m_y += 40;
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), (float) (bb_.g_jscrw - ((m_x - 16) * 2)), 24.0f);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (bb_.g_iCadeControls == 0) {
                p_Text((float) m_x, (float) m_y, "iCade : Off", 0.0f, 0.0f);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text((float) m_x, (float) m_y, "iCade : On", 0.0f, 0.0f);
            }
            // After switching iCade mode all 20 button states are cleared, so none stays held from
            // the old input scheme.
            if (m_a != 0 && m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                m_n = 0;
                while (m_n <= 19) {
                    m_but[m_n] = 0;
                    m_n++;
                }
            }
        }
        if (m_Paused == 0) {
            m_o++;
            m_x = 100;
            m_y += 50;
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), 180.0f, 24.0f);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((float) m_x, (float) m_y, "Credits", 0.0f, 0.0f);
            // Opening Credits also closes the options panel, with the flags cleared so input there
            // is not held off.
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                m_CreditsOn = 1;
                m_Okdis = 0;
                m_Omdis = 0;
                m_OptionsOn = 0;
            }
        }
        if (m_Paused == 0 && bb_.g_isOuya == 1) {
            m_o++;
            m_x = (int) (bb_.g_jscrw - 264.0f);
            if (m_Orientation == 0) {
                m_y += 40;
            }
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), 180.0f, 24.0f);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((float) m_x, (float) m_y, "Quit Game", 0.0f, 0.0f);
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        // On the Back row, keys 15, 10 and 11 close the panel and save, as the Back cog does.
        if (m_Okdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && m_OptionsSelect == 0) {
            m_Okdis = 1;
            m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        // Keys 0 and 3 move the selection up, keys 8 and 5 down, kept within 0..m_o.
        if (m_Okdis == 0 && (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && m_OptionsSelect > 0) {
            m_OptionsSelect--;
            m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (m_Okdis == 0 && (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && m_OptionsSelect < m_o) {
            m_OptionsSelect++;
            m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        // Touch debounce ends once no touch or mouse button is down.
        if (m_mdAll == 0) {
            m_Omdis = 0;
        }
        // Key debounce ends only when none of the keys used here is held.
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    // Loads sfx/NNN.wav, with the number zero-padded to three digits.
    public final int p_LoadSFX(int t_fs) {
        if (t_fs < 10) {
            this.m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            this.m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            this.m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }

    /**
     * Loads one asset per call, stepping m_J_Loader from 1 through 24; any other value sets it to
     * 0, and it stays 0 with nothing loaded until set again.
     */
    public final int p_Loader() {
        int t_2 = 0;
        // The scale factor is recomputed on every call: above 630 px on either side it is 2, above
        // 1230 px it is 4, and m_J_RetinaD is always its reciprocal.
        this.m_J_Retina = 1;
        this.m_J_RetinaD = 1.0f;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            this.m_J_Retina = 2;
            this.m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            this.m_J_Retina = 4;
            this.m_J_RetinaD = 0.25f;
        }
        t_2 = this.m_J_Loader;
        if (t_2 == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            // Sound 96 is loaded at step 1 because step 4 plays it as the jingle.
            p_LoadSFX(96);
        } else if (t_2 == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
        } else if (t_2 == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
        } else if (t_2 == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // The jingle plays only on the first load, even if loading runs again.
            if (this.m_FirstLoad_Jingle == 0) {
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                this.m_FirstLoad_Jingle = 1;
            }
        } else if (t_2 == 5) {
            p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
        } else if (t_2 == 6) {
            p_LoadFont(90, "fonts/editundo", 7, 10);
        } else if (t_2 == 7) {
            p_LoadSFX(1);
        } else if (t_2 == 8) {
            p_LoadSFX(95);
        } else if (t_2 == 9) {
            p_LoadSFX(98);
        } else if (t_2 == 10) {
            p_LoadSFX(99);
        } else if (t_2 == 11) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
        } else if (t_2 == 12) {
            p_LoadImg(98, "logo", 256, 128, 1, 1);
        } else if (t_2 == 13) {
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (t_2 == 14) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
        } else if (t_2 == 15) {
            p_LoadImg(1, "platdude", 16, 16, 256, 1);
        } else if (t_2 == 16) {
            p_LoadImg(2, "gfx", 20, 20, 9, 1);
        } else if (t_2 == 17) {
            p_LoadImg(5, "heart", 32, 32, 1, 1);
        } else if (t_2 == 18) {
            p_LoadSFX(2);
        } else if (t_2 == 19) {
            p_LoadSFX(3);
        } else if (t_2 == 20) {
            p_LoadSFX(5);
        } else if (t_2 == 21) {
            p_LoadSFX(12);
        } else if (t_2 == 22) {
            p_LoadSFX(4);
        } else if (t_2 == 23) {
            p_LoadSFX(6);
        } else if (t_2 == 24) {
            p_LoadSFX(13);
        } else {
            this.m_J_Loader = 0;
        }
        if (this.m_J_Loader > 0) {
            this.m_J_Loader++;
        }
        p_WaitStart(1);
        return 0;
    }

    // Draws the image and returns 1 while the first touch is down inside its bounds.
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        p_DrawImg(t_fi, t_fx, t_fy, (float) t_ff);
        int t_fn = 0;
        // m_imgd holds three ints per image, with width at index*3 and height at index*3+1; the
        // half-extent is size * m_J_RetinaD * scale * 0.5, so a 64 px frame at 0.5 and scale 2
        // reaches 32 px each way.
        if (this.m_tx[t_fn] > t_fx - ((this.m_imgd[t_fi * 3] * this.m_J_RetinaD) * this.m_J_Scale_X * 0.5f) && this.m_tx[t_fn] < (this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f) + t_fx && this.m_ty[t_fn] > t_fy - ((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD) * this.m_J_Scale_Y * 0.5f) && this.m_ty[t_fn] < (((this.m_imgd[(t_fi * 3) + 1] * this.m_J_RetinaD) * this.m_J_Scale_Y) * 0.5f) + t_fy && this.m_mdAll > 0) {
            return 1;
        }
        return 0;
    }
}
