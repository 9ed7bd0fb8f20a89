package com.RenveRex.PiABoaS_I15;

/**
 * Application object: holds settings, badges, high scores and per-frame draw state, and answers
 * input queries for up to four controllers plus keyboard and touch buttons.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode = 0;
	float m_J_CLS_R = 0.0f;
	float m_J_CLS_G = 0.0f;
	float m_J_CLS_B = 0.0f;
	float m_J_CLS_A = 0.0f;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	/**
	 * m_n, m_v, m_w, m_b, m_g and m_h are reused as loop counters by p_Save, so calling it from
	 * inside a loop over any of them overwrites that loop's counter.
	 */
	int m_n = 0;
	boolean[] m_Badge = new boolean[256];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	int[] m_High = new int[150];
	int m_v = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	int m_sprtup = 0;
	float m_J_ClipA = 0.0f;
	float m_J_ClipB = 0.0f;
	float m_J_ClipC = 0.0f;
	float m_J_ClipD = 0.0f;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	/**
	 * Writes one "|"-terminated string in a fixed order: 25 settings plus a checksum, 8 badge
	 * words plus a checksum, then 8 score groups of 20 values each followed by that group's
	 * checksum (203 fields in all). Changing any count or order changes the saved layout.
	 */
	public final int p_Save() {
		String t_out = "";
		int t_sum = 0;
		this.m_n = 0;
		while (this.m_n <= 24) {
			t_out = t_out + String.valueOf(this.m_Set[this.m_n]) + "|";
			// The checksum weights each setting by its index, so m_Set[0] never affects it. For
			// example, Set[1]=3 and Set[2]=5 add 3+10=13.
			t_sum += this.m_Set[this.m_n] * this.m_n;
			this.m_n++;
		}
		t_out = t_out + String.valueOf(t_sum) + "|";
		t_sum = 0;
		this.m_w = 0;
		while (this.m_w <= 7) {
			this.m_v = 0;
			this.m_b = 0;
			while (this.m_b <= 31) {
				int prevWord = this.m_v;
				// Packs badges w*32..w*32+31 into one int, with badge w*32+b as bit b. When badge
				// w*32+31 is set, the word is negative, and the sum of the eight words can wrap
				// around.
				this.m_v = ((m_Badge[this.m_w * 32 + this.m_b] ? 1 : 0) << this.m_b)
						+ prevWord;
				this.m_b++;
			}
			t_out = t_out + String.valueOf(this.m_v) + "|";
			t_sum += this.m_v;
			this.m_w++;
		}
		t_out = t_out + String.valueOf(t_sum) + "|";
		t_sum = 0;
		c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
		this.m_g = 0;
		while (this.m_g <= 7) {
			this.m_h = 0;
			while (this.m_h <= 9) {
				// Group g reads m_High[g*10+h] and m_High[g*10+h+30]. Across all groups that
				// touches indices 0..79 and 30..109, so entries 110..149 are never written out.
				t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h]));
				t_buf.p_Push4("|");
				// Weights differ per slot. For g=0, h=0 the group sum starts with High[0]*4 +
				// High[30]*3.
				t_sum += this.m_High[this.m_g * 10 + this.m_h] * (this.m_h + 4);
				t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h + 30]));
				t_buf.p_Push4("|");
				t_sum += this.m_High[this.m_g * 10 + this.m_h + 30]
						* (this.m_g + this.m_h + 3);
				this.m_h++;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			// Each group's checksum covers only its own 20 values, so it is reset after every
			// group.
			t_sum = 0;
			this.m_g++;
		}
		String t_result = t_buf.p_Join("");
		t_out = t_out + t_result;
		if (bb_.g_DebugMode == 1) {
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend() {
		// iCade input is switched off before saving. On resume it is switched off again only after
		// the rate and pause state are set.
		p_iCade(0);
		if (this.m_GameMode < 10) {
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		// Modes 10 and above come back paused, with the pause panel offset at half the screen
		// height. Lower modes clear every pause field.
		if (this.m_GameMode > 9) {
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		// Drops to 5 updates per second while suspended. p_OnResume restores 60.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume() {
		if (this.m_GameMode < 10) {
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		if (this.m_GameMode > 9) {
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip() {
		return 0;
	}
	public final float p_StickY(int t_fStick, int t_fController) {
		// A negative controller index means "no gamepad", so the stick reads as centred.
		if (t_fController > -1) {
			return bb_input.g_JoyY(t_fStick, t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick, int t_fController) {
		if (t_fController > -1) {
			return bb_input.g_JoyX(t_fStick, t_fController);
		}
		return 0.0f;
	}
	/**
	 * Returns 1 when the action t_fn is held, otherwise 0. An unknown t_fn gives 0. Codes 0, 3, 5
	 * and 8 are up, left, right and down: the arrow keys and W, A, S, D. Each code also checks the
	 * matching m_but slot. 98 and 99 check Escape, backtick, Delete, Backspace and m_but[16],
	 * m_but[17] and m_but[19].
	 */
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController) {
		int result = 0;
		if (t_fController > -1) {
			if (bb_.g_iCadeControls == 0) {
				int t_8 = t_fn;
				if (t_8 == 0) {
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0
							|| bb_input.g_JoyDown(9, t_fController) != 0
							|| (p_StickY(0, t_fController) < -0.4f
									&& t_fAllowStick == 1)
							|| this.m_but[0] != 0) {
						return 1;
					}
					return result;
				} else {
					if (t_8 == 3) {
						if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0
								|| bb_input.g_JoyDown(8, t_fController) != 0
								|| (p_StickX(0, t_fController) < -0.4f
										&& t_fAllowStick == 1)
								|| this.m_but[3] != 0) {
							return 1;
						}
						return result;
					} else {
						if (t_8 == 5) {
							if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0
									|| bb_input.g_JoyDown(10, t_fController) != 0
									|| (p_StickX(0, t_fController) > 0.4f
											&& t_fAllowStick == 1)
									|| this.m_but[5] != 0) {
								return 1;
							}
							return result;
						} else {
							if (t_8 == 8) {
								if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0
										|| bb_input.g_JoyDown(11, t_fController) != 0
										|| (p_StickY(0, t_fController) > 0.4f
												&& t_fAllowStick == 1)
										|| this.m_but[8] != 0) {
									return 1;
								}
								return result;
							} else {
								if (t_8 == 10) {
									if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0
											|| bb_input.g_KeyDown(32) != 0
											|| bb_input.g_KeyDown(13) != 0
											|| bb_input.g_JoyDown(0, t_fController) != 0
											|| this.m_but[10] != 0) {
										return 1;
									}
									return result;
								} else {
									if (t_8 == 11) {
										if (bb_input.g_KeyDown(88) != 0
												|| bb_input.g_KeyDown(75) != 0
												|| bb_input.g_KeyDown(17) != 0
												|| bb_input.g_JoyDown(1, t_fController) != 0
												|| this.m_but[11] != 0) {
											return 1;
										}
										return result;
									} else {
										if (t_8 == 12) {
											if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0
													|| bb_input.g_KeyDown(16) != 0
													|| bb_input.g_JoyDown(2, t_fController) != 0
													|| this.m_but[12] != 0) {
												return 1;
											}
											return result;
										} else {
											if (t_8 == 13) {
												if (bb_input.g_KeyDown(86) != 0
														|| bb_input.g_KeyDown(73) != 0
														|| bb_input.g_JoyDown(3, t_fController) != 0
														|| this.m_but[13] != 0) {
													return 1;
												}
												return result;
											} else {
												if (t_8 == 14) {
													if (bb_input.g_KeyDown(66) != 0
															|| bb_input.g_KeyDown(85) != 0
															|| bb_input.g_JoyDown(4, t_fController) != 0
															|| this.m_but[14] != 0) {
														return 1;
													}
													return result;
												} else {
													if (t_8 == 15) {
														if (bb_input.g_KeyDown(78) != 0
																|| bb_input.g_KeyDown(79) != 0
																|| bb_input.g_JoyDown(5, t_fController) != 0
																|| this.m_but[15] != 0) {
															return 1;
														}
														return result;
													} else {
														if (t_8 == 98) {
															if (bb_.g_isOuya == 0) {
																if (bb_input.g_KeyDown(27) != 0
																		|| bb_input.g_KeyDown(192) != 0
																		|| bb_input.g_KeyDown(46) != 0
																		|| bb_input.g_KeyDown(8) != 0
																		|| bb_input.g_JoyDown(6, t_fController) != 0
																		|| bb_input.g_JoyDown(7, t_fController) != 0
																		|| bb_input.g_JoyDown(14, t_fController) != 0
																		|| this.m_but[16] != 0
																		|| this.m_but[17] != 0
																		|| this.m_but[19] != 0) {
																	return 1;
																}
																return result;
															} else {
																// With g_isOuya set to any value other than 0 or 1,
																// code 98 falls through to the iCade checks below
																// and normally ends with 0.
																if (bb_.g_isOuya == 1) {
																	if (bb_input.g_KeyDown(27) != 0
																			|| this.m_but[19] != 0
																			|| bb_input.g_JoyDown(6, t_fController) != 0) {
																		return 1;
																	}
																	return result;
																}
															}
														} else {
															if (t_8 == 99) {
																if (bb_.g_isOuya == 0) {
																	if (bb_input.g_KeyDown(27) != 0
																			|| bb_input.g_KeyDown(192) != 0
																			|| bb_input.g_KeyDown(46) != 0
																			|| bb_input.g_KeyDown(8) != 0
																			|| bb_input.g_JoyDown(6, t_fController) != 0
																			|| bb_input.g_JoyDown(7, t_fController) != 0
																			|| bb_input.g_JoyDown(14, t_fController) != 0
																			|| this.m_but[16] != 0
																			|| this.m_but[17] != 0
																			|| this.m_but[19] != 0) {
																		return 1;
																	}
																	return result;
																} else {
																	if (bb_.g_isOuya == 1) {
																		if (bb_input.g_KeyDown(27) != 0
																				|| this.m_but[19] != 0
																				|| bb_input.g_JoyDown(6, t_fController) != 0
																				|| bb_input.g_JoyDown(7, t_fController) != 0) {
																			return 1;
																		}
																		return result;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// In iCade mode the letter keys are never tested. Only arrows, Space, Enter, Ctrl,
			// Shift and Escape, Delete and Backspace count, and code 98 always gives 0.
			if (bb_.g_iCadeControls == 1) {
				int t_9 = t_fn;
				if (t_9 == 0) {
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_JoyDown(9, t_fController) != 0
							|| this.m_but[0] != 0) {
						return 1;
					}
					return result;
				} else {
					if (t_9 == 3) {
						if (bb_input.g_KeyDown(37) != 0 || bb_input.g_JoyDown(8, t_fController) != 0
								|| this.m_but[3] != 0) {
							return 1;
						}
						return result;
					} else {
						if (t_9 == 5) {
							if (bb_input.g_KeyDown(39) != 0 || bb_input.g_JoyDown(10, t_fController) != 0
									|| this.m_but[5] != 0) {
								return 1;
							}
							return result;
						} else {
							if (t_9 == 8) {
								if (bb_input.g_KeyDown(40) != 0 || bb_input.g_JoyDown(11, t_fController) != 0
										|| this.m_but[8] != 0) {
									return 1;
								}
								return result;
							} else {
								if (t_9 == 10) {
									if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0
											|| bb_input.g_JoyDown(0, t_fController) != 0
											|| this.m_but[10] != 0) {
										return 1;
									}
									return result;
								} else {
									if (t_9 == 11) {
										if (bb_input.g_KeyDown(17) != 0
												|| bb_input.g_JoyDown(1, t_fController) != 0
												|| this.m_but[11] != 0) {
											return 1;
										}
										return result;
									} else {
										if (t_9 == 12) {
											if (bb_input.g_KeyDown(16) != 0
													|| bb_input.g_JoyDown(2, t_fController) != 0
													|| this.m_but[12] != 0) {
												return 1;
											}
											return result;
										} else {
											if (t_9 == 13) {
												if (bb_input.g_JoyDown(3, t_fController) != 0
														|| this.m_but[13] != 0) {
													return 1;
												}
												return result;
											} else {
												if (t_9 == 14) {
													if (bb_input.g_JoyDown(4, t_fController) != 0
															|| this.m_but[14] != 0) {
														return 1;
													}
													return result;
												} else {
													if (t_9 == 15) {
														if (bb_input.g_JoyDown(5, t_fController) != 0
																|| this.m_but[15] != 0) {
															return 1;
														}
														return result;
													} else {
														if (t_9 == 99) {
															if (bb_input.g_KeyDown(27) != 0
																	|| bb_input.g_KeyDown(46) != 0
																	|| bb_input.g_KeyDown(8) != 0
																	|| bb_input.g_JoyDown(7, t_fController) != 0
																	|| bb_input.g_JoyDown(6, t_fController) != 0
																	|| bb_input.g_JoyDown(14, t_fController) != 0
																	|| this.m_but[16] != 0 || this.m_but[17] != 0
																	|| this.m_but[19] != 0) {
																return 1;
															}
															return result;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Controller -1 checks keyboard and touch buttons only, with no joystick calls.
		if (t_fController == -1) {
			if (bb_.g_iCadeControls == 0) {
				int t_10 = t_fn;
				if (t_10 == 0) {
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0
							|| this.m_but[0] != 0) {
						return 1;
					}
					return result;
				} else {
					if (t_10 == 3) {
						if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0
								|| this.m_but[3] != 0) {
							return 1;
						}
						return result;
					} else {
						if (t_10 == 5) {
							if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0
									|| this.m_but[5] != 0) {
								return 1;
							}
							return result;
						} else {
							if (t_10 == 8) {
								if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0
										|| this.m_but[8] != 0) {
									return 1;
								}
								return result;
							} else {
								if (t_10 == 10) {
									if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0
											|| bb_input.g_KeyDown(32) != 0
											|| bb_input.g_KeyDown(13) != 0
											|| this.m_but[10] != 0) {
										return 1;
									}
									return result;
								} else {
									if (t_10 == 11) {
										if (bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0
												|| bb_input.g_KeyDown(17) != 0
												|| this.m_but[11] != 0) {
											return 1;
										}
										return result;
									} else {
										if (t_10 == 12) {
											if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0
													|| bb_input.g_KeyDown(16) != 0
													|| this.m_but[12] != 0) {
												return 1;
											}
											return result;
										} else {
											if (t_10 == 13) {
												if (bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0
														|| this.m_but[13] != 0) {
													return 1;
												}
												return result;
											} else {
												if (t_10 == 14) {
													if (bb_input.g_KeyDown(66) != 0
															|| bb_input.g_KeyDown(85) != 0
															|| this.m_but[14] != 0) {
														return 1;
													}
													return result;
												} else {
													if (t_10 == 15) {
														if (bb_input.g_KeyDown(78) != 0
																|| bb_input.g_KeyDown(79) != 0
																|| this.m_but[15] != 0) {
															return 1;
														}
														return result;
													} else {
														if (t_10 == 99) {
															if (bb_.g_isOuya == 0) {
																if (bb_input.g_KeyDown(27) != 0
																		|| bb_input.g_KeyDown(192) != 0
																		|| bb_input.g_KeyDown(46) != 0
																		|| bb_input.g_KeyDown(8) != 0
																		|| this.m_but[16] != 0
																		|| this.m_but[17] != 0
																		|| this.m_but[19] != 0) {
																	return 1;
																}
																return result;
															} else {
																if (bb_.g_isOuya == 1) {
																	// Returns the raw m_but value rather than a
																	// normalised 0 or 1. Lines 551 to 557 do the same.
																	return this.m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if (bb_.g_iCadeControls == 1) {
				int t_11 = t_fn;
				if (t_11 == 0) {
					if (bb_input.g_KeyDown(38) != 0 || this.m_but[0] != 0) {
						result = 1;
					}
				} else {
					if (t_11 == 3) {
						if (bb_input.g_KeyDown(37) != 0 || this.m_but[3] != 0) {
							result = 1;
						}
					} else {
						if (t_11 == 5) {
							if (bb_input.g_KeyDown(39) != 0 || this.m_but[5] != 0) {
								result = 1;
							}
						} else {
							if (t_11 == 8) {
								if (bb_input.g_KeyDown(40) != 0 || this.m_but[8] != 0) {
									result = 1;
								}
							} else {
								if (t_11 == 10) {
									if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0
											|| this.m_but[10] != 0) {
										result = 1;
									}
								} else {
									if (t_11 == 11) {
										if (bb_input.g_KeyDown(17) != 0 || this.m_but[11] != 0) {
											result = 1;
										}
									} else {
										if (t_11 == 12) {
											if (bb_input.g_KeyDown(16) != 0 || this.m_but[12] != 0) {
												result = 1;
											}
										} else {
											if (t_11 == 13) {
												result = this.m_but[13];
											} else {
												if (t_11 == 14) {
													result = this.m_but[14];
												} else {
													if (t_11 == 15) {
														result = this.m_but[15];
													} else {
														if (t_11 == 99) {
															if (bb_input.g_KeyDown(27) != 0
																	|| bb_input.g_KeyDown(46) != 0
																	|| bb_input.g_KeyDown(8) != 0
																	|| this.m_but[16] != 0 || this.m_but[17] != 0
																	|| this.m_but[19] != 0) {
																result = 1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return result;
	}
	/**
	 * The result is a count from 0 to 4, not a flag. Keyboard and touch state is tested once for
	 * each of the four controllers, so holding only the up arrow returns 4. Controller -1 is never
	 * polled here.
	 */
	public final int p_PlayKeyAll(int t_fn, int t_fAllowStick) {
		int t_fstick = 0;
		int t_fout = 0;
		for (t_fstick = 0; t_fstick <= 3; t_fstick = t_fstick + 1) {
			t_fout += p_PlayKey(t_fn, t_fAllowStick, t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw() {
		this.m_J_Scale_X = 1.0f;
		this.m_J_Scale_Y = 1.0f;
		this.m_J_Rot = 0.0f;
		// Colour channels run from 0 to 255, but alpha runs from 0 to 1.
		this.m_J_R = 255.0f;
		this.m_J_G = 255.0f;
		this.m_J_B = 255.0f;
		this.m_J_A = 1.0f;
		this.m_J_Blend = 1;
		return 0;
	}
	/**
	 * Always resets the clip to the full screen and the draw state to defaults. Passing t_fr at or
	 * below -3717 keeps the previous clear colour.
	 */
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa) {
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = bb_.g_jscrw;
		this.m_J_ClipD = bb_.g_jscrh;
		if (t_fr > -3717.0f) {
			this.m_J_CLS_R = t_fr;
			this.m_J_CLS_G = t_fg;
			this.m_J_CLS_B = t_fb;
			this.m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		this.m_sprtup = 0;
		return 0;
	}
	public final int p_SetSize(float t_fx, float t_fy) {
		this.m_J_Scale_X = t_fx;
		this.m_J_Scale_Y = t_fx;
		// t_fy at or below -3717 means "not given", and the vertical scale then copies t_fx. For
		// example, SetSize(2, -3717) gives a scale of 2 by 2.
		if (t_fy > -3717.0f) {
			this.m_J_Scale_Y = t_fy;
		}
		return 0;
	}
}
