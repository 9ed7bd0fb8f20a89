package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	int m_FirstLoad_Jingle;
	int m_GameMode;
	int m_J_WW;
	int m_J_WH;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads into slot t_fi, picking the "-hd" or "-hd2" file for retina 2 or 4 and scaling the
	 * cell size to match. m_imgd keeps the scaled width, height and frame count at t_fi*3, so t_fi
	 * must stay below 100.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_Frames,int t_flags){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_Frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_Frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file+="-hd";
		}
		if(m_J_Retina==4){
			t_file+="-hd2";
		}
		t_file+=".png";
		// Fonts are always 128 frames of 16x16 cells at retina 1, but m_imgd keeps the unscaled
		// glyph width and height instead.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	// Saved state is "|"-separated: settings, badge bit words and highscore tables, each followed by a checksum.
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_check=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=Integer.parseInt((t_bits[m_n]).trim());
				// Index 0 has weight 0, so m_Set[0] never affects the checksum; m_Set[1]=3 and
				// m_Set[5]=1 give 3+5=8.
				t_check+=m_Set[m_n]*m_n;
				m_n+=1;
			}
			m_c+=25;
			m_v=Integer.parseInt((t_bits[m_c]).trim());
			m_c+=1;
			if(t_check==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_check!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=0;
					m_n+=1;
				}
				// This fallback matches the p_OnCreate defaults: all zero except m_Set[5]=1.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These minimums apply even when no settings were loaded.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Without Ouya, overscan is always 0 and m_Set[14] is forced to 1.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_check=0;
			m_w=0;
			while(m_w<=7){
				m_v=Integer.parseInt((t_bits[m_c+m_w]).trim());
				m_b=0;
				while(m_b<=31){
					// Bit b of word w is badge b+w*32, so 8 words hold 256 badges; badge 33 is bit
					// 1 of word 1.
					m_Badge[m_b+m_w*32]=((((m_v>>m_b)&1)!=0)?true:false);
					m_b+=1;
				}
				t_check+=m_v;
				m_w+=1;
			}
			m_c+=8;
			m_v=Integer.parseInt((t_bits[m_c]).trim());
			m_c+=1;
			if(t_check==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_check!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				while(m_b<=255){
					m_Badge[m_b]=false;
					m_b+=1;
				}
			}
		}
		m_g=0;
		while(m_g<=2){
			// A table is read only if all 21 of its fields are present, and m_c advances only
			// then.
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_check=0;
				m_h=0;
				while(m_h<=9){
					// Each table holds 10 interleaved pairs, with the second value stored 30 slots
					// above the first. Table 1, entry 2 fills m_High[12] and m_High[42], weighted
					// 6 and 6.
					m_High[m_g*10+m_h]=Integer.parseInt((t_bits[m_c+m_h*2]).trim());
					t_check+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+30]=Integer.parseInt((t_bits[m_c+m_h*2+1]).trim());
					t_check+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
					m_h+=1;
				}
				m_c+=20;
				m_v=Integer.parseInt((t_bits[m_c]).trim());
				m_c+=1;
				if(t_check==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_check!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					while(m_h<=9){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+30]=0;
						m_h+=1;
					}
				}
			}
			m_g+=1;
		}
		return 0;
	}
	int[] m_chan=new int[33];
	@Override public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Retina must be set before the first image loads, since p_LoadImg reads it; 800 wide
		// gives 2, 1280 gives 4.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		bb_app.g_SetUpdateRate(30);
		m_GameMode=5;
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n+=1;
		}
		// Runs after the defaults so saved values replace them.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	int m_J_Loader;
	float m_scaleX;
	float m_scaleY;
	int m_r;
	int m_Orientation;
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int m_a;
	@Override public final int p_OnRender(){
		// Skips the update when no millisecond has passed, avoiding division by zero. 33 ms gives
		// 30 fps, and an average of 60 then drops to 57 in integer maths.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// Drawn one pixel past every edge so no border stays uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/(float)bb_.g_rawscrw;
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/(float)bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/(float)bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/(float)bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The larger scale is used on both axes. The earlier test only matters on a tie, where it
		// picks which raw scale sets the virtual screen size.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// With raw 640x480 on a 1280x720 screen and no overscan, 2 beats 1.5, giving a 640x360
		// virtual screen.
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan is the horizontal one scaled by the height-to-width ratio.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// Each queued sprite takes 15 floats; the first holds an image index or a shape code (rect, ellipse, line).
		if(m_sprtup>0){
			m_n=0;
			// m_sprtup counts floats, so a trailing partial record is never drawn; the buffer
			// holds 2500 records.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_type=m_sprt[m_n];
				if(t_type==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_type==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_type==-3715.0f){
							// Both line ends get the offset; rect and ellipse sizes at +4 and +5
							// do not.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
								// m_J_RetinaD cancels the larger pixel size of the hd images;
								// negative indices and empty slots are skipped.
								bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
							}
						}
					}
				}
				m_n+=15;
			}
		}
		// Leaves alpha at 0.5 for whatever draws next.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	int m_o;
	int m_LChan;
	c_Sound[] m_sfx=new c_Sound[100];
	float m_BadgesScr;
	float m_BadgesAimScr;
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
	int m_u;
	int m_Score;
	int m_wr;
	float m_br;
	float m_bg;
	float m_bb;
	float m_braim;
	float m_bgaim;
	float m_bbaim;
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX;
	float m_ControlY;
	int m_mcx;
	int m_mcy;
	float m_ControlY2;
	float m_ControlX2;
	float[] m_reelspin=new float[16];
	float[] m_reelpos=new float[16];
	int[] m_reelat=new int[16];
	int m_z;
	int[] m_reel=new int[16000];
	float[] m_plr=new float[512];
	int m_EndofGame;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_ID;
	int m_ShowScore;
	int m_PausedMenu;
	int m_Ending;
	int m_p;
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	int m_q;
	int m_e;
	int m_f;
	float m_credscrA;
	int m_credscrB;
	int m_OptionsIn;
	int m_Okdis;
	int m_Omdis;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	public final int p_iCade(int t_r){
		if(t_r==1){
			// Key presses queued before enabling would otherwise be read as input.
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drain any pending key characters.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_r==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Clears held buttons so none stay pressed once iCade input stops.
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n+=1;
			}
		}
		return 0;
	}
}
