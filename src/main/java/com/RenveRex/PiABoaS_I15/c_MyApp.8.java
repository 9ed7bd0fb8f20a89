package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	final public int p_PauseMenu(){
		p_ResetDraw();
		// Overlay opacity follows the slide. Fully in, at half the screen height, it reaches about
		// 0.625.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Opening slides the panel 24 px per frame. Closing slides it back, and the paused flag is
		// cleared once it is above -32.
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw/2.0f-128.0f),(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)(bb_.g_jscrw/2.0f-140.0f),(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw/2.0f-128.0f),(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw/2.0f-96.0f),(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)(bb_.g_jscrw/2.0f-128.0f),(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)(bb_.g_jscrw/2.0f-96.0f),(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw/2.0f),(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw/2.0f-128.0f),(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The handle sits at Set[14]*2.67 from the track's left edge, so the top value 96
			// lands about 256 px along, matching the 256-wide track.
			p_Rect((float)(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f),(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw/2.0f),(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Keys step by 16, and the value is then clamped to 1..96 before it sets the overscan.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// Each action needs the matching debounce flag clear and sets it, so one press or tap
		// triggers only one action.
		if(p_Button(97,(float)(bb_.g_jscrw/2.0f),(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(bb_.g_jscrw/2.0f),(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Setting the slide to -64 directly removes the menu without the slide-out.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			// The cog stops turning while the options screen is open.
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	final public int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// Pausing is only allowed while unpaused, so the same key cannot pause and resume in one
		// frame.
		if((p_PlayKeyAll(99,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				// Marks the tap as used, so the same press cannot also hit a pause-menu button.
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	final public int p_ResetStars(int t_newfigure){
		int t_astar=0;
		// A count outside 1..499 leaves the previous m_MostStars in place.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		t_astar=0;
		do{
			// Runs from 0 through m_MostStars inclusive, so 100 gives 101 stars. Each star takes
			// 10 floats; the largest accepted count, 499, reaches index 4996 of the 5100-entry
			// array. Slot 4 is not set here.
			if(t_astar>m_MostStars){
				break;
			}
			m_Star[t_astar*10+0]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			t_astar+=1;
		}while(!(false));
		return 0;
	}
	final public int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		t_apart=0;
		do{
			// Clears only the first float of each 10-float particle record, through
			// m_MostParticles inclusive.
			if(t_apart>m_MostParticles){
				break;
			}
			m_Part[t_apart*10]=0.0f;
			t_apart+=1;
		}while(!(false));
		return 0;
	}
	final public int p_ResetPlayers(){
		m_n=0;
		do{
			// Zeroes entries 0..499; the last 12 of the 512 entries keep their values.
			if(m_n>499){
				break;
			}
			m_plr[m_n]=0.0f;
			m_n+=1;
		}while(!(false));
		return 0;
	}
	final public int p_PlayTune(String t_fname,int t_floop){
		String t_path="sfx/"+t_fname;
		t_path=t_path+".ogg";
		if(m_J_MusicPlaying!=0){
			bb_audio.g_StopMusic();
			m_J_MusicPlaying=0;
		}
		if(m_J_MusicPlaying==0){
			// Music plays only when setting 5 is 1 or 3; any current tune is always stopped first.
			// For example, "Justified" plays sfx/Justified.ogg.
			if(m_Set[5]==1 || m_Set[5]==3){
				bb_audio.g_PlayMusic(t_path,t_floop);
				m_J_MusicPlaying=1;
			}
		}
		return 0;
	}
	final public int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	final public int p_LoadGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		// The generator is reseeded from the clock and then advanced 121 times. m_r keeps only the
		// last draw.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		do{
			if(m_n>120){
				break;
			}
			m_r=(int)(bb_random.g_Rnd2(0.0f,2.0f));
			m_n+=1;
		}while(!(false));
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		bb_.g_OnScreenControls=0;
		if(m_KeyPadMouse==2){
			bb_.g_OnScreenControls=1;
		}
		if(bb_.g_HasMusicStream==1){
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		// Must run before the per-player setup below and before m_plr[15] is set, or those values
		// would be wiped.
		p_ResetPlayers();
		m_n=1;
		do{
			if(m_n>4){
				break;
			}
			m_plr[m_n*100+0]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			// Spaces players evenly down the screen: with a 480 px height, players 1..4 start at
			// 96, 192, 288 and 384.
			m_plr[m_n*100+2]=(float)(bb_.g_jscrh)/5.0f*(float)(m_n);
			m_n+=1;
		}while(!(false));
		m_t=30;
		if(m_GameType==2){
			m_t=28;
		}
		if(m_GameType==3){
			m_t=25;
		}
		m_x=2;
		do{
			if(m_x>10){
				break;
			}
			m_y=0;
			do{
				if(m_y>99){
					break;
				}
				// Each reel cell takes 10 ints; the largest, x=10 and y=99, is index 10990 of
				// 16000.
				m_ID=(m_x*100+m_y)*10;
				m_reel[m_ID]=1;
				// About two rolls in three place a symbol. The others stay 1.
				if(bb_random.g_Rnd2(0.0f,1.5f)<1.0f){
					// m_t sets the roll range per game type (30, 28 or 25). Rolls matching no rule
					// below stay 1.
					m_p=p_Rand(0.0f,(float)(m_t));
					if((m_p==1 || m_p==2 || m_p==3) && m_x>3){
						m_reel[m_ID]=2;
					}
					if(m_p==1 && m_x<4){
						m_reel[m_ID]=2;
					}
					// Later rules overwrite earlier ones, so the order of these checks decides the
					// symbol. A roll of 10 ends as 5 for every x above 2.
					if(m_p==4 || m_p==5 || m_p==6 || m_p==20 || m_p==21 || m_p==22){
						m_reel[m_ID]=3;
					}
					if(m_p==7 || m_p==8 || m_p==9){
						m_reel[m_ID]=4;
					}
					if((m_p==10 || m_p==11 || m_p==12) && m_x>6){
						m_reel[m_ID]=5;
					}
					if((m_p==10 || m_p==11) && m_x>4){
						m_reel[m_ID]=5;
					}
					if((m_p==13 || m_p==14 || m_p==17) && m_x>6 && m_GameType==3){
						m_reel[m_ID]=5;
					}
					if((m_p==13 || m_p==14) && m_x>4 && m_GameType==3){
						m_reel[m_ID]=5;
					}
					if(m_p==10 && m_x>2){
						m_reel[m_ID]=5;
					}
					if((m_p==15 || m_p==16) && m_x>5){
						m_reel[m_ID]=7;
					}
				}
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f && m_reel[m_ID]>7){
					m_reel[m_ID]=0;
				}
				if(m_reel[m_ID]==6){
					m_reel[m_ID]=1;
				}
				m_y+=1;
			}while(!(false));
			m_reelat[m_x]=(int)(bb_random.g_Rnd2(0.0f,99.0f));
			m_reelpos[m_x]=0.0f;
			m_reelspin[m_x]=0.0f;
			m_x+=1;
		}while(!(false));
		p_PlayTune("Justified",1);
		m_plr[15]=3.0f;
		p_Start();
		return 0;
	}
	final public String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		do{
			if(m_m>9){
				break;
			}
			// Ranks against the 10 high scores of the current game type; type 1 uses entries 0..9.
			// A tie counts as reaching the rank. Below all 10, the result is an empty string. This
			// changes m_n and m_m.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}while(!(false));
		int t_3=m_n;
		if(t_3==1){
			t_fout="1st!";
		}else{
			if(t_3==2){
				t_fout="2nd";
			}else{
				if(t_3==3){
					t_fout="3rd";
				}else{
					if(t_3==4){
						t_fout="4th";
					}else{
						if(t_3==5){
							t_fout="5th";
						}else{
							if(t_3==6){
								t_fout="6th";
							}else{
								if(t_3==7){
									t_fout="7th";
								}else{
									if(t_3==8){
										t_fout="8th";
									}else{
										if(t_3==9){
											t_fout="9th";
										}else{
											if(t_3==10){
												t_fout="10th";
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
		return t_fout;
	}
	int m_KeyPadMouse;
	int m_GameMode;
	int m_GameType;
	int m_MenuIn;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_r;
	int m_Orientation;
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_kdis;
	int m_OptionsOn;
	int m_t;
	int m_m;
	float m_CogSpin;
	int m_y;
	int m_x;
	int m_Score;
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	int m_MostStars;
	float[] m_Star=new float[5100];
	float[] m_reelspin=new float[16];
	float[] m_reelpos=new float[16];
	int[] m_reelat=new int[16];
	int[] m_reel=new int[16000];
	float[] m_plr=new float[512];
	int m_EndofGame;
	int m_MostParticles;
	float[] m_Part=new float[5100];
	int m_ID;
	int m_PausedMenu;
	int m_Ending;
	int m_p;
	c_MyApp(){
		m_KeyPadMouse=0;
		m_GameMode=0;
		m_GameType=0;
		m_MenuIn=0;
		m_Paused=0;
		m_PausedMove=0;
		m_PausedIn=0;
		m_n=0;
		m_r=0;
		m_Orientation=0;
		m_ScreenshotMode=0;
		m_J_MusicPlaying=0;
		m_mdis=0;
		m_kdis=0;
		m_OptionsOn=0;
		m_t=0;
		m_m=0;
		m_CogSpin=0.0f;
		m_y=0;
		m_x=0;
		m_Score=0;
		m_scrx=0.0f;
		m_aimx=0.0f;
		m_scry=0.0f;
		m_aimy=0.0f;
		m_MostStars=100;
		m_EndofGame=0;
		m_MostParticles=250;
		m_ID=0;
		m_PausedMenu=0;
		m_Ending=0;
		m_p=0;
	}
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn+=1){
			if(m_td[t_fn]!=0){
				// Checks all 10 touch slots against a box centred on (fx,fy). Points exactly on an
				// edge do not count.
				if(m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
}
