package com.RenveRex.PiABoaS_I15;

/**
 * Application object: holds settings, badges, high scores and per-frame draw state, and answers
 * input queries for up to four controllers plus keyboard and touch buttons.
 */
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
	/**
	 * m_n, m_v, m_w, m_b, m_g and m_h are reused as loop counters by p_Save, so calling it from
	 * inside a loop over any of them overwrites that loop's counter.
	 */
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
		if(bb_std_lang.length(t_bits)>25){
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
				// Packs badges w*32..w*32+31 into one int, with badge w*32+b as bit b. When badge
				// w*32+31 is set, the word is negative, and the sum of the eight words can wrap
				// around.
				this.m_v += (m_Badge[this.m_w * 32 + this.m_b] ? 1 : 0) << this.m_b;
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
																	// normalised 0 or 1. Codes 13 to 15 in the iCade branch below do the same.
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
	/**
	 * Appends one 15-float record to m_sprt: frame, x, y, rotation, scale, alpha, colour and
	 * blend. Slots 8, 9 and 14 are not written here. When the buffer is full the sprite is
	 * silently dropped.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// 37485 + 15 = 37500, so the last accepted record ends exactly at the array end (2500
		// records).
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// -3717 means "leave alpha unchanged"; any larger value replaces it.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// A frame of -3717 marks the record as a rectangle, and slots 4 and 5 hold width and
			// height instead of scale.
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Always draws the image. Returns 1 only if one of the 10 touch points lies inside the image's
	 * centred scaled box while m_mdAll is above 0.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// m_imgd holds 3 ints per image: width at [i*3] and height at [i*3+1].
			if(m_tx[t_fn]>(t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>(t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sound plays only when m_Set[5] is 1 or 2.
		if(m_Set[5]==1 || m_Set[5]==2){
			// Cycles through channel slots 0..23, so the 24th call reuses the first slot.
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			// Stops the reused channel first so the new sound replaces the old one.
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		// The leading space gives index 0 a neutral glyph, so every loop can start at 0.
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=s.length()-2;t_fn=t_fn+1){
			int t_fv=(int)(s.charAt(t_fn))-32;
			float t_fw=0.0f;
			// Code 140 is an escape marker; its following character is consumed with it.
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)(t_fwt)+((float)(m_imgd[m_J_Font*3])+t_fw)*m_J_Scale_X);
		}
		// t_fc and t_fcy are alignment factors. At rotation 0, t_fc = 1 shifts x left by half the
		// measured width, and t_fcy = 1 leaves y unshifted.
		float alignY = t_fcy - 1;
		float baseX = t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R) * t_fwt * (t_fc/2);
		float baseY = t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R) * t_fwt * (t_fc/2);
		float posX = baseX + (float)Math.sin(-m_J_Rot*bb_std_lang.D2R) * (m_imgd[m_J_Font*3+1]*m_J_Scale_Y) * (alignY/2);
		float posY = baseY - (float)Math.cos(-m_J_Rot*bb_std_lang.D2R) * (m_imgd[m_J_Font*3+1]*m_J_Scale_Y) * (alignY/2);
		float t_fsx=posX;
		float t_fsy=posY;
		t_fn=0;
		while(t_fn<=s.length()-1){
			int t_fv=(int)(s.charAt(t_fn))-32;
			float t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)(s.charAt(t_fn));
				int code=t_fv;
				if(code==74){
					t_fv=96;
				}else if(code==75){
					t_fv=97;
				}else if(code==76){
					t_fv=98;
				}else if(code==73){
					t_fv=99;
				}else if(code==85){
					t_fv=100;
					t_fw=6.0f;
				}else if(code==79){
					t_fv=101;
					t_fw=6.0f;
				}else if(code==81){
					t_fv=102;
				}else if(code==69){
					t_fv=103;
				}else if(code==70){
					t_fv=104;
				}else if(code==87){
					t_fv=105;
				}else if(code==83){
					t_fv=106;
				}else if(code==65){
					t_fv=107;
				}else if(code==68){
					t_fv=108;
				}
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A literal backslash followed by n starts a new line. It moves t_fl line heights down
			// from the start, and t_fv = -32 suppresses both drawing and advance.
			if((int)(s.charAt(t_fn))=='\\' && (int)(s.charAt(t_fn+1))=='n'){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				posX=t_fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
				posY=t_fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			if(t_fv > 0 && t_fv < 128){
				p_DrawImg(m_J_Font,posX,posY,t_fv);
			}
			if(t_fv>-32){
				posX=posX+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R) * ((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				posY=posY-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R) * ((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
			t_fn=t_fn+1;
		}
		return 0;
	}
	/**
	 * Repeats t_ftxt t_fd+1 times before the number. For example, (42, 5, "0") builds "00000042"
	 * before slicing from -5.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		// m_n is a shared field used here as the loop counter.
		m_n=1;
		while(m_n<=t_fd){
			t_fout=t_fout+t_ftxt;
			m_n=m_n+1;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_SetRot(float t_fr){
		// The angle is stored negated, and p_Text negates it again for its trigonometry.
		m_J_Rot=-t_fr;
		return 0;
	}
	// Menu
	public final int p_Menu() {
		p_CLS2D(.0f, .0f, 80.0f, 1.0f);
		if (m_MenuIn < 0) {
			// The cast truncates toward zero, so a negative m_MenuIn moves one step toward 0 each
			// frame (-3 + 0.25 = -2.75 becomes -2). The draw offsets below scale with it, so the
			// menu slides into place.
			m_MenuIn = (int)(m_MenuIn + .25f);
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
		p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f + m_MenuIn * 16, .0f);
		p_SetSize(2.0f, -3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99, bb_.g_jscrw * 0.4f + m_MenuIn * 20, bb_.g_jscrh * 0.5f, 2.0f);
		p_SetSize(3.0f, -3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh * 0.5f - m_MenuIn * 24, 1.0f);
		p_SetSize(1.5f, -3717.0f);
		p_DrawImg(98, bb_.g_jscrw * 0.4f, (float)(m_MenuIn * 12 + 96), .0f);
		p_SetCol(.0f, .0f, .0f, 0.4f);
		p_Rect(bb_.g_jscrw - m_BarWide - m_MenuIn * 4, .0f, m_BarWide, bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
		p_SetSize(1.0f, -3717.0f);
		p_SetCol(255.0f, 200.0f, 100.0f, 1.0f);
		p_SetSize(1.5f, -3717.0f);
		// Each game type owns 10 consecutive slots in m_High. For example, type 2 uses 10..19, and
		// its "last" scores at +30 use 40..49.
		m_g = (m_GameType - 1) * 10;
		if (m_GameType > 0) {
			m_t = (int)(m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y);
			m_s = (int)(bb_.g_jscrh - 90.0f - bb_.g_jscrh / 2.0f);
			// Integer division gives the number of score rows that fit in the space left below
			// mid-screen. For example, 270 px of space with 30 px lines gives 9 rows. The count is
			// clamped to 1..10 because each type has only 10 slots.
			m_l = m_s / m_t;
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
		if (m_MenuSelect < 4 && m_MenuSelect > 0) {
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
		m_y = (int)(bb_.g_jscrh * 0.6f + (m_MenuScroll - m_g * (1 - t_MenuExit)));
		// (m_j, m_k) is the fixed centre point that item distances are measured from.
		m_x = (int)((bb_.g_jscrw - m_BarWide) / 2.0f);
		m_j = m_x;
		m_k = (int)(bb_.g_jscrh * 0.6f);
		if (m_MenuOrientation == 0) {
			m_y = (int)(bb_.g_jscrh - 96.0f);
			m_x = (int)((bb_.g_jscrw - m_BarWide) * 0.5f + (m_MenuScroll - m_g * (1 - t_MenuExit)));
			m_j = (int)((bb_.g_jscrw - m_BarWide) * 0.5f);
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
					m_d = (int)t_falpha;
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
					m_a += p_Button(97, bb_.g_jscrw - 70, bb_.g_jscrh - 48 - m_MenuIn * 4, 3);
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
		if (p_Button(93, bb_.g_jscrw - 70, (float)(m_MenuIn * 4 + 32), 0) != 0) {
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
	public final int p_LoadMenu(){
		// Each game type owns a 10-entry best-score table at (GameType-1)*10, and GameType must be
		// at least 1. For example, type 2 uses entries 10..19.
		m_g=(((m_GameType-1))*10);
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// A strict greater-than means a tied score ranks below the existing entry. Only the
			// first slot beaten is taken.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		}
		if(m_u>-1){
			// This shifts lower entries down one place, so the tenth score drops off.
			for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+((m_n-1))];
			}
			m_High[m_g+m_u]=m_Score;
		}
		//GC Post Score
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// A second 10-entry list sits 30 further on and holds the latest scores in order, ranked
		// or not. For type 2 that is 40..49.
		m_g=m_g+30;
		for(m_n=9;m_n>=1;m_n=m_n+-1){
			m_High[m_g+m_n]=m_High[m_g+((m_n-1))];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f);
		m_y=m_y+32;
		p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f);
		m_y=m_y+28;
		p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text(m_x,m_y,"Press \u00acK to Quit",1.0f,1.0f);
		m_y=m_y+20;
		p_Text(m_x,m_y,"or \u00acJ to return to the fun!",1.0f,1.0f);
		m_y=m_y+20;
		// Setting both flags on return stops this block from reading keys again while they stay
		// set.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		//WRITE TO ARRAY
		if(m_sprtup<37485){
			// Slots 8, 9 and 14 are not written here and keep whatever the buffer already held.
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// This check runs after the 630 one and overrides it. A 1280x720 device ends with Retina 4
		// and 0.25.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the smaller screen side, so the spinner radius fits either orientation.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		// The spinner angle advances 16 degrees per call. The 11 dots trail 16 degrees apart,
		// fading in from alpha 0 to 1.
		m_wr=m_wr+16;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((float)((m_wr+180+m_n*16))*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((float)((m_wr+180+m_n*16))*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		//LOADING BARS REAL FX
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		//LOGO
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,((float)(m_n))/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin(((float)((m_wr+m_n*16)))*bb_std_lang.D2R)*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos(((float)((m_wr+m_n*16)))*bb_std_lang.D2R)*(float)(m_u)*0.25f,8.0f,8.0f);
			}
		}
		//warning
		if(t_fn==0){
			// The warning clears the screen, so nothing drawn above stays visible when t_fn is 0.
			p_CLS2D(0.0f,0.0f,0.0f,1.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,32.0f,"<!> WARNING <!>",1.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			m_y=(int)(bb_.g_jscrh-32.0f-10.0f*24.0f);
			p_SetCol(255.0f,125.0f,0.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_y,"This game contains large",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"amounts of randomness.",1.0f,1.0f);
			m_y=m_y+30;
			p_SetCol(0.0f,125.0f,255.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_y,"There are no 'Levels' to speak of",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"and those that appear to be 'Levels'",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"may not always be completable.",1.0f,1.0f);
			m_y=m_y+30;
			p_SetCol(125.0f,255.0f,125.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_y,"This is a sideeffect of having",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"a completely random game.",1.0f,1.0f);
			m_y=m_y+30;
			p_SetCol(255.0f,125.0f,125.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_y,"By continuing, you Agree not to",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"complain about how the levels are",1.0f,1.0f);
			m_y=m_y+20;
			p_Text(bb_.g_jscrw/2.0f,m_y,"sometimes 'Too Random' and a bit unfair.",1.0f,1.0f);
			m_y=m_y+30;
			p_SetCol(125.0f,125.0f,255.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_y,"[CONTINUE]",1.0f,1.0f);
			m_y=m_y+20;
		}
		if(t_fn==0 && (m_mdAll2>0 || m_mdAll>0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0)){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Flooring over a..b+0.99 lets b itself come out. For example, (0,255) can yield 255.
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	public final int p_DoStars(float t_movex,float t_movey){
		p_ResetDraw();
		// The loop is inclusive, so MostStars 100 means 101 stars. Ten floats per star in 5100
		// limits MostStars to 509.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			//MOVING
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// Wrapping by the full width plus both margins puts the star just past the
				// opposite edge. Its other coordinate, speed and slot 0 are then re-rolled.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			// Slot 0 is passed as the draw angle.
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_AnalogueControl(){
		m_ControlX=0.0F;
		m_ControlY=0.0F;
		if (m_mdAll==0){
			// -1 means no anchor, so the first touch frame sets the anchor at the finger and
			// yields zero control.
			m_mcx=-1;
		}
		if (m_mdAll>0){
			if (m_mcx>-1){
				// A 72 px drag gives full deflection, and offsets under 0.1 are dead zone. Beyond
				// 64 px the anchor trails the finger by 4 px per frame.
				m_ControlX=(m_mx-m_mcx)/72.0F;
				m_ControlY=(m_my-m_mcy)/72.0F;
				if (bb_math.g_Abs2(m_ControlX)<0.1F && bb_math.g_Abs2(m_ControlY)<0.1F){
					m_ControlX=0.0F;
					m_ControlY=0.0F;					
				}
				if (m_mx<m_mcx-64) m_mcx-=4;
				if (m_mx>m_mcx+64) m_mcx+=4;
				if (m_my<m_mcy-64) m_mcy-=4;
				if (m_my>m_mcy+64) m_mcy+=4;
			}
			if (m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;				
			}
			p_SetCol(0,100,250,.25F);
			p_Oval(m_mcx,m_mcy,12,12);
			p_Oval(m_mx,m_my,8,8);
		}
		// A stick tilted past 0.2 overrides the touch input.
		if (bb_math.g_Abs2(p_StickX(0,0))>.2F || bb_math.g_Abs2(p_StickY(0,0))>.2F){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);			
		}
		//Convert digital back to analog, :-S
		if (p_PlayKey(0,0,0)!=0){
			// A held key ramps 0.15 per frame, reaching full in 7 frames. On release it decays 0.2
			// per frame back to 0.
			m_ControlY2=m_ControlY2-.15F;
			m_ControlY=m_ControlY2;
		}
		if (p_PlayKey(0,0,0)==0 && m_ControlY2<0){
			m_ControlY2=m_ControlY2+.2F;
			if (m_ControlY2>0) m_ControlY2=0;
			m_ControlY=m_ControlY2;
		}
		 
		if (p_PlayKey(8,0,0)!=0){
			m_ControlY2=m_ControlY2+.15F;
			m_ControlY=m_ControlY2;
		}
		if (p_PlayKey(8,0,0)==0 && m_ControlY2>0){
			m_ControlY2=m_ControlY2-.2F;
			if (m_ControlY2<0) m_ControlY2=0;
			m_ControlY=m_ControlY2;
		}
		
		if (p_PlayKey(3,0,0)!=0){
			m_ControlX2=m_ControlX2-.15F;
			m_ControlX=m_ControlX2;
		}
		if (p_PlayKey(3,0,0)==0 && m_ControlX2<0) {
			m_ControlX2=m_ControlX2+.2F;
			if (m_ControlX2>0) m_ControlX2=0;
			m_ControlX=m_ControlX2;
		}
		
		if (p_PlayKey(5,0,0)!=0){
			m_ControlX2=m_ControlX2+.15F;
			m_ControlX=m_ControlX2;
		}
		if (p_PlayKey(5,0,0)==0 && m_ControlX2>0) {
			m_ControlX2=m_ControlX2-.2F;
			if (m_ControlX2<0) m_ControlX2=0;
			m_ControlX=m_ControlX2;
		}
		
		// The clamp runs after all sources, so the ramped value never leaves -1..1.
		if (m_ControlX<-1) m_ControlX=-1;
		if (m_ControlX>1) m_ControlX=1;
		if (m_ControlY<-1) m_ControlY=-1;
		if (m_ControlY>1) m_ControlY=1;
		
		if (m_ControlX2<-1) m_ControlX2=-1;
		if (m_ControlX2>1) m_ControlX2=1;
		if (m_ControlY2<-1) m_ControlY2=-1;
		if (m_ControlY2>1) m_ControlY2=1;
		
		if ((bb_math.g_Abs2(m_ControlX)>.05F || bb_math.g_Abs2(m_ControlY)>.05F) && bb_.g_DebugMode==1){
			p_SetCol(0,180,250,.5F);
			p_Oval(bb_.g_jscrw-64.0F,bb_.g_jscrh-64.0F,12,12);
			//posx,posy,rad{both the same}
			p_Oval(bb_.g_jscrw-64.0F+m_ControlX*52,bb_.g_jscrh-64.0F+m_ControlY*52,8,8);
		}
		return 0;
	}
	
	public final int p_isAt(int t_fx,int t_fyp){
		// Columns outside 0..12 report 2, which p_isSolid and p_isFloor count as both solid and
		// floor.
		if (t_fx<0 || t_fx>12) return 2;
		// Columns 0, 1, 11 and 12 are fixed: row offset 1 reads 1, and every other offset reads 0.
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==0){
			return 0;
		}
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==1){
			return 1;
		}		
		if ((t_fx>1) && (t_fx<11)){
			// Reel cells are stored as (column*100+row)*10+field, and the row wraps modulo 100.
			// For example, reelat 98 with offset 5 gives row 3, index 3030. A negative remainder
			// is shifted up, so offset -2 from 0 gives row 98.
			int t_fz=(m_reelat[t_fx]+t_fyp)%100;
			if (t_fz<0) t_fz=t_fz+100;
			return m_reel[(t_fx*100+t_fz)*10];
		}else{
			return 0;
		}
	}
	
	public final int p_isAtB(int t_fx,int t_fyp){
		if (t_fx<0 || t_fx>12) return 2;
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==0){
			return 0;
		}
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==1){
			return 1;
		}		

		if ((t_fx>1) && (t_fx<11)){
			int t_fz=(m_reelat[t_fx]+t_fyp)%100;
			if (t_fz<0) t_fz=t_fz+100;
			return m_reel[(t_fx*100+t_fz)*10+1];
		}else{
			return 0;
		}
	}
	
	public final int p_isAtC(int t_fx,int t_fyp){
		if (t_fx<0 || t_fx>12) return 2;
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==0){
			return 0;
		}
		if ((t_fx==0 || t_fx==1 || t_fx==11 || t_fx==12) && t_fyp==1){
			return 1;
		}
		if ((t_fx>1) && (t_fx<11)){
			int t_fz=(m_reelat[t_fx]+t_fyp)%100;
			if (t_fz<0) t_fz=t_fz+100;
			return m_reel[(t_fx*100+t_fz)*10+2];
		}else{
			return 0;
		}
	}
		
	public final int p_isSet(int t_fx,int t_fyp,int t_fto,int t_fbit){
		
		// Only columns 2..10 are written. It returns 1 only when a write happens.
		if ((t_fx<2) || (t_fx>10)) return 0;
		if ((t_fx>1) && (t_fx<11)){
			int t_fz=(m_reelat[t_fx]+t_fyp)%100;
			if (t_fz<0) t_fz=t_fz+100;
			m_reel[(t_fx*100+t_fz)*10+t_fbit]=t_fto;
			return 1;
		}else{
			return 0;
		}
	}
	
	public final int p_FreeParticle(){
		int t_fc=-1;
		for (int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			// This keeps the last empty slot found rather than the first. It returns the slot's
			// base index (slot*10), or -1 when all 251 slots are busy.
			if (m_Part[(t_fn)*10]==0) t_fc=t_fn*10;
		}
		return t_fc;
	}
	
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){

		int t_ff=p_FreeParticle();
		if (t_ff>-1){
			//type, x, y, speedx, speedy, rotation, spin, life, ink, param
			m_Part[t_ff]=t_fType;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			//Start rotation
			m_Part[t_ff+5]=p_Rand(0,360);
			//Rotation spin 
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7,7);
			//Life
			m_Part[t_ff+7]=t_flife+1;
			//Ink
			m_Part[t_ff+8]=t_fparam2;
			m_Part[t_ff+9]=t_fparam;
		}
		return 0;
	}
	
	public final int p_Gimme(int t_fScore, float t_fx, float t_fy){
		m_Score=m_Score+t_fScore;
		p_AddParticle(99,t_fx,t_fy,0,-.25F,t_fScore,3,0);
		return 0;
	}
	
	public final int p_Spin(){
		m_braim=p_Rand(0,6)*10;
		m_bgaim=p_Rand(0,6)*10;
		m_bbaim=p_Rand(0,6)*10;
		p_PlaySFX(4,1,1,0);
		int t_fn=12;			
		for (int t_fx=2;t_fx<=10;t_fx=t_fx+1){
			m_reelspin[t_fx]=-t_fn;
			// The player's column keeps spin 0 and keeps fields 1 and 2. Other columns have those
			// fields cleared.
			if (t_fx==m_plr[1]) m_reelspin[t_fx]=0;
			if (t_fx!=m_plr[1]){
				for (int t_fy=0;t_fy<=100-1;t_fy=t_fy+1){
					m_ID=(t_fx*100+t_fy)*10;
					m_reel[m_ID+1]=0;
					m_reel[m_ID+2]=0;
				}				
			}
			// Each later column starts further back by a random 3..6, truncated to an int.
			t_fn=(int)((float)(t_fn)+bb_random.g_Rnd2(3,6));
		}
		return 0;
	}	

	public final int p_isSolid(int t_fx,int t_fyp){
		int t_fn=p_isAt(t_fx,t_fyp);
		if (t_fn==2 || t_fn==6 || t_fn==8 || t_fn==9) return 1;
		return 0;
	}

	public final int p_isFloor(int t_fx,int t_fyp){
		int t_fn=p_isAt(t_fx,t_fyp);
		if (t_fn==1 || t_fn==2 || t_fn==3 || t_fn==6 || t_fn==8 || t_fn==9) return 1;
		return 0;
	}	

	public final int p_Plant(){
		// If the player's column is outside 2..10 nothing is planted, but the score still rises.
		p_isSet((int)(m_plr[1]),0,1,2);
		m_Score=m_Score+1;		
		return 0;
	}		

	public final int p_Start(){
		// Column 1 is outside 2..10, so the spin below clears every reel.
		m_plr[1]=1;
		p_Spin();
		m_plr[10]=0;
		m_plr[11]=0;
		m_plr[5]=1;
		m_plr[7]=0;		
		return 0;
	}
	
	public final int p_Ink(int t_fn,int t_fd){
		float t_fr=0;
		float t_fg=0;
		float t_fb=0;
		
		switch (t_fn){
			case 1:
				t_fr=1;
				t_fg=.1F;
				t_fb=.1F;
				break;
			case 2: 
				t_fr=1;
				t_fg=.5F;
				t_fb=.1F;
				break;
			case 3: 
				t_fr=1;
				t_fg=1;
				t_fb=.1F;
				break;
			case 4: 
				t_fr=.1F;
				t_fg=1;
				t_fb=.1F;
				break;
			case 5: 
				t_fr=.1F;
				t_fg=1;
				t_fb=1;
				break;
			case 6: 
				t_fr=.1F;
				t_fg=.1F;
				t_fb=1;
				break;
			case 7: 
				t_fr=.5F;
				t_fg=.1F;
				t_fb=1;
				break;
			case 8: 
				t_fr=1;
				t_fg=.1F;
				t_fb=.5F;
				break;
			case 9: 
				t_fr=1;
				t_fg=1;
				t_fb=1;
				break;
			case 10: 
				t_fr=0.3F;
				t_fg=0.3F;
				t_fb=0.3F;
				break;
			case 11: 
				t_fr=0.3F;
				t_fg=0.3F;
				t_fb=0.3F;
				break;					
			default: 
				t_fr=0.3F;
				t_fg=0.3F;
				t_fb=0.3F;
		}
		
		// Base colour times brightness times 255, clamped to 0..255.
		t_fr=t_fd*t_fr*255;
		t_fg=t_fd*t_fg*255;
		t_fb=t_fd*t_fb*255;
		
		if (t_fr<0) t_fr=0;
		if (t_fr>255) t_fr=255;
		if (t_fg<0) t_fg=0;
		if (t_fg>255) t_fg=255;
		if (t_fb<0) t_fb=0;
		if (t_fb>255) t_fb=255;
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	
	public final int p_DoParticles(){
		p_ResetDraw();
		// Do the particles
		for (int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if (m_Part[t_ID2]>0){
				//Handle movement
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				//Handle rotation
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				// Type 99 score popups always draw upright, showing param as text.
				if (m_Part[t_ID2]==99) p_SetRot(0);
				//Handle gravity depending on type
				if (m_Part[t_ID2]==2){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95F;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2F;
				}
				//Handle the alpha
				p_Alpha(m_Part[t_ID2+7]);
				if (m_Part[t_ID2+7]>1) p_Alpha(1);
				p_SetSize(1,-3717.0F);
				
				m_J_R=255;
				m_J_G=255;
				m_J_B=255;
				
				p_Ink((int)m_Part[t_ID2+8],1);
				
				//DRAW THE PARTICLE
				if (m_Part[t_ID2]>0 && m_Part[t_ID2]<10){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if (m_Part[t_ID2]==99){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1,1);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-.01F;
				if (m_Part[t_ID2+7]<0) m_Part[t_ID2]=0;
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	public final String p_Nth(int t_fn){
		String t_fout="";
		switch (t_fn){
			case 1: 
				t_fout="1st";
				break;
			case 2: 
				t_fout="2nd";
				break;
			case 3: 
				t_fout="3rd";
				break;
			case 4: 
				t_fout="4th";
				break;
			case 5: 
				t_fout="5th";
				break;
			case 6: 
				t_fout="6th";
				break;
			case 7: 
				t_fout="7th";
				break;
			case 8: 
				t_fout="8th";
				break;
			case 9: 
				t_fout="9th";
				break;
			case 10: 
				t_fout="10th";
				break;
		}
		// Values outside 1..10 return an empty string.
		return t_fout;
	}
//===================================================================================================================
public final int p_Game(){

float t_dx=.0f;
float t_dy=.0f;
float t_fp=.0f;
int t_ID=0;
int t_moving=0;
//-------------------------------
//Game background
//-------------------------------

	p_CLS2D(m_br,m_bg,m_bb,1.0f);
	
	// Colours and scroll move a fixed fraction of the remaining gap each frame (1/32 and 1/8),
	// easing toward the aim values.
	m_br-=(m_br-m_braim)/32.0f;
	m_bg-=(m_bg-m_bgaim)/32.0f;
	m_bb-=(m_bb-m_bbaim)/32.0f;
	
	t_dx=(m_scrx-m_aimx)/8.0f;
	t_dy=(m_scry-m_aimy)/8.0f;
	
	m_scrx-=t_dx;
	m_scry-=t_dy;
	
//CONTROLLER peek
	p_ResetDraw();
	p_DoStars(0.0f,-0.25f);
	p_AnalogueControl();
	p_ResetDraw();
//--------------------------------
//ALTERING REEL POSITION
//--------------------------------	
float t_fz=bb_.g_jscrw/14.0f;
float t_fzs=t_fz/16.0f;
	t_moving=0;
	m_k=0;
// Speed steps stack: |spin| above 5 moves 0.2+0.3+0.5 = 1.0 cell per frame, so one frame can
// advance reelat more than once. The sign of reelspin gives the direction.
for(m_x=0;m_x<=15;m_x=m_x+1){
		if(m_reelspin[m_x]>0.0){
			t_moving=1;			

			m_reelpos[m_x]=m_reelpos[m_x]-0.2f;
		
			if(m_reelpos[m_x]<=-1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]+1;
				m_reelspin[m_x]=m_reelspin[m_x]-1.0f;
			}															
			if(m_reelspin[m_x]==0.0){
				m_k=1;
			}			
		}				
		if(m_reelspin[m_x]>2.0){
			m_reelpos[m_x]=m_reelpos[m_x]-0.3f;
		
			if(m_reelpos[m_x]<=-1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]+1;
				m_reelspin[m_x]=m_reelspin[m_x]-1.0f;
			}															
		}						
		if(m_reelspin[m_x]>5.0){
			m_reelpos[m_x]=m_reelpos[m_x]-0.5f;
		
			if(m_reelpos[m_x]<=-1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]+1;
				m_reelspin[m_x]=m_reelspin[m_x]-1.0f;
			}															
		}						
		if(m_reelspin[m_x]<0.0){
			t_moving=1;
			m_reelpos[m_x]=m_reelpos[m_x]+0.2f;
			if(m_reelpos[m_x]>1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]-1;
				m_reelspin[m_x]=m_reelspin[m_x]+1.0f;				
			}			
			
			if(m_reelspin[m_x]==0.0){
				m_k=1;
			}			
		}
		if(m_reelspin[m_x]<-2.0){
			m_reelpos[m_x]=m_reelpos[m_x]+0.3f;
			if(m_reelpos[m_x]>1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]-1;
				m_reelspin[m_x]=m_reelspin[m_x]+1.0f;				
			}			
		}
		if(m_reelspin[m_x]<-5.0){
			m_reelpos[m_x]=m_reelpos[m_x]+0.5f;
			if(m_reelpos[m_x]>1.0){
				m_reelpos[m_x]=0.0f;
				m_reelat[m_x]=m_reelat[m_x]-1;
				m_reelspin[m_x]=m_reelspin[m_x]+1.0f;				
			}			
		}		
}					
	if(m_k==1){ p_PlaySFX(6,1.0f,1.0f,0.0f);	}
	p_SetSize(t_fzs,-3717.0f);		
		
		for(m_y=-6;m_y<=6;m_y=m_y+1){
			for(m_x=2;m_x<=10;m_x=m_x+1){
				// Java % keeps the sign of the dividend, so the row index is wrapped into 0..99;
				// reelat 2 with y -6 gives -4, then 96.
				m_z=m_reelat[m_x]+m_y;
				m_z%=100;
				if(m_z<0) m_z+=100;
				// Each reel cell owns 10 ints at (column*100+row)*10: slot 0 is image frame+1 (0
				// empty), slot 1 non-zero hides it, slot 2 is a fade-in counter capped at 10. The
				// highest index used is (10*100+99)*10+2 = 10992.
				t_ID=(m_x*100)+m_z;
					t_ID*=10;
				t_dx=(float)(m_x*t_fz)+(t_fz/2.0f);			
				t_dy=(float)((bb_.g_jscrh/2.0f)+((m_y+m_reelpos[m_x])*t_fz));							
				// Alpha is 1 within 128 px of the vertical centre and 0 beyond 320 px; 224 px away
				// gives (224-128)/192 = 0.5.
				t_fp=(bb_math.g_Abs2(bb_.g_jscrh/2.0f-t_dy)-128.0f)/192.0f;
				if(t_fp<0.0f) t_fp=0.0f;
				if(t_fp>1.0f) t_fp=1.0f;
				t_fp=1.0f-t_fp;
				p_Alpha(t_fp);
				if(m_reel[t_ID]>0 && m_reel[t_ID+1]==0) p_DrawImg(2,t_dx,t_dy,(float)(m_reel[t_ID]-1));
				if(m_reel[t_ID+2]>0){
					m_reel[t_ID+2]+=1;
					if(m_reel[t_ID+2]>10) m_reel[t_ID+2]=10;
					p_Alpha(((float)(m_reel[t_ID+2])/10.0f)*t_fp);
					p_DrawImg(2,t_dx,t_dy,5.0f);
				}					
			}
		}				
		p_Alpha(1.0f);	
	
		t_dx=(float)(0*t_fz)+(t_fz/2.0f);		t_dy=(float)((bb_.g_jscrh/2.0f)+(0*t_fz));						p_DrawImg(2,t_dx,t_dy,5.0f);
		t_dx=(float)(0*t_fz)+(t_fz/2.0f);		t_dy=(float)((bb_.g_jscrh/2.0f)+(1*t_fz));						p_DrawImg(2,t_dx,t_dy,0.0f);		
		t_dx=(float)(1*t_fz)+(t_fz/2.0f);		t_dy=(float)((bb_.g_jscrh/2.0f)+(1*t_fz));						p_DrawImg(2,t_dx,t_dy,0.0f);		
		t_dx=(float)(11*t_fz)+(t_fz/2.0f);	t_dy=(float)((bb_.g_jscrh/2.0f)+(1*t_fz));						p_DrawImg(2,t_dx,t_dy,0.0f);		

		t_dx=(float)(12*t_fz)+(t_fz/2.0f);	t_dy=(float)((bb_.g_jscrh/2.0f)+(1*t_fz));						p_DrawImg(2,t_dx,t_dy,0.0f);
		t_dx=(float)(12*t_fz)+(t_fz/2.0f);	t_dy=(float)((bb_.g_jscrh/2.0f)+(0*t_fz));						p_DrawImg(2,t_dx,t_dy,7.0f);	
		
	p_Alpha(1.0f); //=============================================================================================
	p_SetSize(t_fzs,-3717.0f); if(m_plr[5]==-1.0f){ p_SetSize(-t_fzs,t_fzs); } //===========================FLIPPED
	
	t_dx=(float)((m_plr[1]+m_plr[3])*t_fz)+(t_fz/2.0f);
	t_dy=bb_.g_jscrh/2.0f;		
		m_plr[8]=t_dx;
	m_plr[9]=t_dy;	
m_s=(int)((float)Math.floor(m_plr[7]));
	
	p_DrawImg(1,t_dx,t_dy,(float)m_s);

// kdis blocks keys for 20 frames after each accepted move, and counts down only during live play.
if(m_kdis>0 && m_Paused==0 && m_EndofGame==0) m_kdis-=1;
	m_plr[16]=m_plr[15];

// plr[10] is the player state: 0 idle, 1 turn pause, 2 walk, 3 reels back, 4 reels forward, 10
// death, 11 level done, 99 end of game, which no case handles.
m_d=(int)(m_plr[10]);
	switch((m_d)){
case 0:
	
//===========================================================================IDLE
		if(t_moving==0 && m_Paused==0 && m_EndofGame==0){
			m_a=p_isAt((int)m_plr[1],0); //BACKGROUND blocks	 
			m_b=p_isAtB((int)m_plr[1],0);
			m_c=p_isAtC((int)m_plr[1],0); //NICKABLE ITEMS

			if(m_a==4 && m_b==0){ //BONUS POINT
				p_isSet((int)m_plr[1],0,1,1);	
				p_Gimme(5,t_dx,t_dy-32.0f);
						// Every 10 bonus points add a life and 100 points. Lives stay capped at 5,
						// and the Extra Life banner runs for 120 frames only below the cap.
						m_plr[19]=m_plr[19]+1.0f; if(m_plr[19]==10.0f){ m_plr[19]=0.0f; 
						m_plr[15]=m_plr[15]+1.0f; m_Score+=100;	if(m_plr[15]<6.0f){p_PlaySFX(13,1.0f,1.0f,0.0f); m_plr[21]=120.0f;}	   if(m_plr[15]>5.0f){p_PlaySFX(12,1.0f,1.0f,0.0f); m_plr[15]=5.0f;}
				}
				p_PlaySFX(3,1.0f,1.0f,0.0f); 
			}
			
			if(m_a==7 && m_b==0){ //SPINNER
				p_Spin();
				m_plr[10]=1.0f;
				m_plr[11]=0.0f;
				t_moving=1;

				p_isSet((int)m_plr[1],0,1,1);	
				p_Gimme(25,t_dx,t_dy-32.0f);		
			}						

			if(m_plr[1]==12.0f){
				m_plr[10]=11.0f;									
				m_plr[11]=0.0f;
			m_Score+=100;
				p_PlaySFX(12,1.0f,1.0f,0.0f); 
			}
			
			// These checks run in order and each may overwrite plr[10], so death here replaces the
			// spinner or column 12 result set above.
			if(m_a==5 || m_c>0 || m_plr[1]==0.0f){
				m_plr[10]=10.0f;
				m_plr[11]=0.0f;
				p_PlaySFX(5,1.0f,1.0f,0.0f);			
			} //NICKABLES

			if(p_isAt((int)m_plr[1],0)!=3 && p_isSolid((int)(m_plr[1]-1.0f),0)==1 && p_isSolid((int)(m_plr[1]+1.0f),0)==1 && p_isFloor((int)m_plr[1],1)!=0 && p_isAt((int)m_plr[1],0)!=7){
				m_plr[10]=10.0f;
				m_plr[11]=0.0f;
				p_PlaySFX(5,1.0f,1.0f,0.0f);			
			} // DEAD END

			// Checking plr[10]==0 keeps a death or turn set above from being replaced by a fall.
			if(p_isFloor((int)m_plr[1],1)==0 && m_plr[10]==0.0f && p_isAt((int)m_plr[1],0)!=3){
				p_Plant();			
				m_plr[10]=4.0f;
			} //FALL
				
		}
//===========================================================================	
		if(t_moving==0 && m_kdis<1 && m_Paused==0 && m_EndofGame==0 && m_plr[10]==0.0f){
//LEFT
			if(p_PlayKey(3,1,0)!=0 && m_plr[5]==1.0f && m_plr[10]==0.0f){
				m_plr[10]=1.0f; //IDLE
				m_plr[5]=-1.0f;
				m_plr[11]=0.0f;
				m_kdis=20;		
			}
//RIGHT
if(p_PlayKey(5,1,0)!=0 && m_plr[5]==-1.0f && m_plr[10]==0.0f){ 		m_plr[10]=1.0f; 		m_plr[5]=1.0f; 		m_plr[11]=0.0f; m_kdis=20; }
//LEFT-PLANT
			if(p_PlayKey(3,1,0)!=0 && p_isSolid((int)(m_plr[1]-1.0f),0)==0 && m_plr[5]==-1.0f && m_plr[10]==0.0f){
				m_plr[10]=2.0f; //WALK
				m_plr[11]=0.0f;
				m_plr[5]=-1.0f;
				m_kdis=20;
				p_Plant();		
			}
//RIGHT-PLANT
			if(p_PlayKey(5,1,0)!=0 && p_isSolid((int)(m_plr[1]+1.0f),0)==0 && m_plr[5]==1.0f && m_plr[10]==0.0f){
				m_plr[10]=2.0f; //WALK
				m_plr[11]=0.0f;
				m_plr[5]=1.0f;
				m_kdis=20;
				p_Plant();		
			}

//UP
			if(p_PlayKey(8,1,0)!=0 && p_isSolid((int)m_plr[1],1)==0 && (p_isAt((int)m_plr[1],0)==3 || p_isAt((int)m_plr[1],1)==3)){
				m_plr[10]=4.0f;
				m_plr[11]=0.0f;
				m_kdis=20;	
				p_Plant();
			}

//DOWN
			if(p_PlayKey(0,1,0)!=0 && p_isSolid((int)m_plr[1],-1)==0 && p_isAt((int)m_plr[1],0)==3){
				m_plr[10]=3.0f;
				m_plr[11]=0.0f;
				m_kdis=20;	
				p_Plant();
			}					
					
		}
	
//===========================================================================		
		if(m_plr[10]==0.0f) m_plr[7]=0.0f; //IDLE POSE

	break;
case 1: 
//===========================================================================IDLING
		m_plr[7]=0.0f; //IDLE POSE

		m_plr[11]=m_plr[11]+1.0f;
				
		if(m_plr[11]==6.0f){
			m_plr[11]=0.0f;
			m_plr[10]=0.0f;		
		}
	break;
case 2:
//===========================================================================WALKING
		m_plr[11]=m_plr[11]+1.0f;
		if(m_plr[11]==1.0f || m_plr[11]==4.0f){
			p_PlaySFX(2,1.0f,1.0f,0.0f); 
		}
		// 0.1 of a cell per frame, so a step takes 10 frames before the column is committed below.
		m_plr[3]=m_plr[3]+(0.1f*m_plr[5]);
		m_plr[7]=m_plr[7]+0.4f;
	
		if(m_plr[7]<1.0f || m_plr[7]>4.0f) m_plr[7]=1.0f;
	
		if(m_plr[3]>=1.0f){ m_plr[3]=0.0f; m_plr[1]=m_plr[1]+1.0f; m_plr[10]=0.0f;	}
		if(m_plr[3]<=-1.0f){ m_plr[3]=0.0f; m_plr[1]=m_plr[1]-1.0f; m_plr[10]=0.0f;	}
	break;
case 3:
//===========================================================================REELS BACK ONE STEP
		for(m_x=2;m_x<=10;m_x=m_x+1) m_reelspin[m_x]=-1;
		m_plr[10]=0.0f;
	
			m_plr[7]=m_plr[7]+0.8f;
			
			if(m_plr[7]<5.0f || m_plr[7]>8.0f){
				m_plr[7]=5.0f;
			}
			
	break;
case 4 : 

//===========================================================================REELS FORWARD ONE STEP

for(m_x=2;m_x<=10;m_x=m_x+1) m_reelspin[m_x]=1;
		m_plr[10]=0.0f;
		
			m_plr[7]=m_plr[7]+0.8f;
			
			if(m_plr[7]<5.0f || m_plr[7]>8.0f){
				m_plr[7]=5.0f;
			}
			
	break;
case 10: 
//===========================================================================DEATH

		m_plr[7]=25.0f; //DYING

		m_plr[11]=m_plr[11]+1.0f;
		
		// While dying, the shown lives blink one lower for half of each 20-frame cycle.
		if(m_plr[11]%20.0f>10.0f){
			m_plr[16]=m_plr[15]-1.0f;
		}		

		// After 90 frames a life is lost; the level restarts while any remain.
		if(m_plr[11]>90.0f){
			m_plr[11]=0.0f;
			m_plr[10]=0.0f;
			m_plr[15]=m_plr[15]-1.0f;
			if(m_plr[15]>0.0f){ p_Start(); }
			if(m_plr[15]<1.0f){ m_EndofGame=1; m_plr[10]=99.0f; }
		}
	break;
case 11:
//===========================================================================RESTART
		m_plr[7]=66.0f;

		m_plr[11]=m_plr[11]+1.0f;
		
		if(m_plr[16]>5.0f) m_plr[16]=5.0f;

		if(m_plr[11]>90.0f){
			m_plr[11]=0.0f;
			m_plr[10]=0.0f;
			p_Start();
		}
	break;
}		

	p_DoParticles();

	// Integer division stalls once the gap is under 6, hence the snap below; a gap of 100 closes
	// by 16 this frame.
	m_ShowScore-=((m_ShowScore-m_Score)/6);
	if(bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;
	
	if(m_ScreenshotMode==0){

		p_ResetDraw();
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_SetSize(2.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f);	
 	
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,100.0f,0.8f);
		m_a=9;

		// m_High holds 10 places per game type, starting at GameType 1. The loop keeps the best
		// place the score beats or that is empty (0), then shows the place just above it as the
		// target; slot 0 is never compared.
		m_b=m_High[(((m_GameType-1)*10)+9)];

		// find the high score table place the current score would take
		for(m_m=9;m_m>=1;m_m=m_m+-1){

			if(m_Score>m_High[(((m_GameType-1)*10)+m_m)] || m_High[(((m_GameType-1)*10)+m_m)]==0){					
				m_a=m_m-1;
				m_b=m_High[(((m_GameType-1)*10)+(m_m-1))];	

		}

		}
		
		p_SetSize(1.0f,-3717.0f);

		p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth((int)(m_a+1))+" "+p_rstr(m_b,8,"0"),1.0f,1.0f);			

	//PLAYER LIVES
			p_SetSize(1.25f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
			
		m_x=(int)(bb_.g_jscrw-32.0f);
		for(m_n=1;m_n<=m_plr[16];m_n=m_n+1){
			p_DrawImg(5,(float)m_x,24.0f,0.0f);
			m_x-=32;
		}

	//BONUS COUNTER
		m_x=(int)(bb_.g_jscrw-32.0f);
		m_y=64;			
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(2,(float)m_x,(float)m_y,3.0f);			 
		
		// Shows pickups still needed for the next life, clamped to 0..10.
		m_v=(int)((10.0f-m_plr[19])); if(m_v>10) m_v=10; if(m_v<0) m_v=0;
		
		p_Text((float)m_x,(float)m_y,String.valueOf((int)(m_v)),1.0f,1.0f);

	//EXTRA LIFE
	if(m_plr[21]>0.0f){
	// Text size swings 1.55 ± 0.45, 8 degrees per frame.
	m_plr[21]-=1.0f;	 p_SetSize(1.55f+(float)Math.sin(m_plr[21]*8.0f*bb_std_lang.D2R)*0.45f,-3717.0f);
		p_Text(bb_.g_jscrw-64.0f,48.0f,"Extra Life",1.0f,1.0f);
	}

	}

	return 0;
}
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
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The handle sits at Set[14]*2.67 from the track's left edge, so the top value 96
			// lands about 256 px along, matching the 256-wide track.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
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
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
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
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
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
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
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
	public final int p_GameOver()
	{
		if(this.m_Ending>0){
			// Marks key and mouse input as used while the overlay shows, so the same press is not
			// handled again this frame.
			this.m_kdis=1;
			this.m_mdis=1;
			// Overlay darkens by 1/40 per frame and stops at 0.7 alpha, which is reached at
			// m_Ending 28.
			float t_floaty=((float)(this.m_Ending))/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// Banners slide in 12 px per frame and stop at 45% of the screen height.
			this.m_y=this.m_Ending*12;
			if((float)(this.m_y)>bb_.g_jscrh*0.45f){
				this.m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,this.m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-this.m_y*2,bb_.g_jscrh*0.55f-8.0f,this.m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)(this.m_y),"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(this.m_y),"OVER",1.0f,1.0f);
			p_MyNth();
			// The highscore box shows only when m_n is positive.
			if(this.m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(this.m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(this.m_y)/1.5f,"New Highscore\\n"+"           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(this.m_GameMode==10){
			this.m_Ending+=1;
			// After 90 frames it switches to mode 2 and sets m_Ending back to 75, so the overlay
			// fades out from there; at 2 per frame that takes 38 frames.
			if(this.m_Ending==90){
				this.m_GameMode=2;
				this.m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(this.m_GameMode<10){
			this.m_Ending-=2;
			if(this.m_Ending<0){
				this.m_Ending=0;
			}
		}
		return 0;
	}
	public final int p_CreditBox()
	{
		p_ResetDraw();
		this.m_credx=9;
		this.m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		// Uses the larger of w/12 and h/12 so cells are square. For example, 800x600 gives 66.7 px
		// cells, so m_credx=12 and m_credy=9.
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		this.m_credx=(int)(bb_.g_jscrw/t_gw);
		this.m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-(float)(this.m_credx)*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2.0f-(float)(this.m_credy)*t_gh*0.5f;
		// m_p falls to 0 as m_CreditsIn reaches 30, and all fly-in offsets scale with it.
		this.m_p=30-this.m_CreditsIn;
		p_Alpha((float)(this.m_CreditsIn)/30.0f);
		float t_gz=t_gw;
		// Tiles grow from nothing to full size over the first 20 frames.
		if(this.m_CreditsIn<20){
			t_gz=t_gw*((float)(this.m_CreditsIn)/20.0f);
		}
		// Grid of tiles that fly in from the centre; the outer ring gets the coloured border
		this.m_x=0;
		while(this.m_x<=this.m_credx){
			this.m_y=0;
			while(this.m_y<=this.m_credy){
				// Centre offset; values below 1 are moved down one more. The tile offset is
				// p*q*|q|, so with p=10 and q=-2 it is -40 px.
				this.m_q=this.m_x-this.m_credx/2;
				if(this.m_q<1){
					this.m_q-=1;
				}
				float t_dx=(float)(this.m_x)*t_gw+(float)(this.m_p*this.m_q)*bb_math.g_Abs(this.m_q)+t_cx;
				t_dx-=t_gz/2.0f;
				this.m_q=this.m_y-this.m_credy/2;
				if(this.m_q<1){
					this.m_q-=1;
				}
				float t_dy=(float)(this.m_y)*t_gh+(float)(this.m_p*this.m_q)*bb_math.g_Abs(this.m_q)+t_cy;
				t_dy-=t_gz/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(this.m_x==0 || this.m_y==0 || this.m_x==this.m_credx || this.m_y==this.m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(this.m_x>0 && this.m_y>0 && this.m_x<this.m_credx && this.m_y<this.m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					this.m_q=2;
					this.m_w=2;
					this.m_e=4;
					this.m_r=4;
					// Middle cells of the last inner row are widened 6 px each side so they join
					// into one band under image 98, which is drawn at row credy-1.
					if(this.m_y==this.m_credy-1){
						if(this.m_x>3 && this.m_x<this.m_credx-2){
							this.m_q=-6;
							this.m_e=-24;
						}
						if(this.m_x==this.m_credx-3){
							this.m_e=-4;
						}
					}
					p_Rect((float)(this.m_q)+t_dx,(float)(this.m_w)+t_dy,t_gz-(float)(this.m_e),t_gz-(float)(this.m_r));
				}
				if(this.m_x==0 || this.m_y==0 || this.m_x==this.m_credx || this.m_y==this.m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Edge gradients ramp over half the grid and are clamped to 0..255. With
					// credx=12 and x=6: 512/10*5 = 256, clamped to 255.
					this.m_b=(int)(512.0f/(float)(this.m_credx-2)*(float)(this.m_x-1));
					if(this.m_b<0){
						this.m_b=0;
					}
					if(this.m_b>255){
						this.m_b=255;
					}
					this.m_d=(int)(512.0f-512.0f/(float)(this.m_credx-2)*(float)(this.m_x-1));
					if(this.m_d<0){
						this.m_d=0;
					}
					if(this.m_d>255){
						this.m_d=255;
					}
					this.m_c=(int)(512.0f/(float)(this.m_credy-2)*(float)(this.m_y-1));
					if(this.m_c<0){
						this.m_c=0;
					}
					if(this.m_c>255){
						this.m_c=255;
					}
					this.m_e=(int)(512.0f-512.0f/(float)(this.m_credy-2)*(float)(this.m_y-1));
					if(this.m_e<0){
						this.m_e=0;
					}
					if(this.m_e>255){
						this.m_e=255;
					}
					this.m_f=(int)(255.0f/(float)(this.m_credx-2)*(float)(this.m_x-1));
					if(this.m_f<0){
						this.m_f=0;
					}
					if(this.m_f>255){
						this.m_f=255;
					}
					if(this.m_y==0){
						p_SetCol((float)(this.m_b),(float)(this.m_d),0.0f,-3717.0f);
					}
					if(this.m_x==0){
						p_SetCol(0.0f,(float)(this.m_e),(float)(this.m_c),-3717.0f);
					}
					if(this.m_x==this.m_credx){
						p_SetCol((float)(this.m_e),0.0f,(float)(this.m_c),-3717.0f);
					}
					if(this.m_y==this.m_credy){
						p_SetCol((float)(this.m_f),(float)(this.m_f),(float)(this.m_f),-3717.0f);
					}
					// Border strips are inset 8 px on the inner side only, so their outer edge
					// stays flush with the screen.
					this.m_q=8;
					this.m_w=8;
					this.m_e=16;
					this.m_r=16;
					if(this.m_x==0 || this.m_x==this.m_credx){
						this.m_q=0;
						this.m_e=0;
					}
					if(this.m_y==0 || this.m_y==this.m_credy){
						this.m_w=0;
						this.m_r=0;
					}
					// m_c is reused here as a draw flag; the four corner tiles get no border
					// strip.
					this.m_c=1;
					if((this.m_x==0 && this.m_y==0) || (this.m_x==this.m_credx && this.m_y==0)){
						this.m_c=0;
					}
					if((this.m_x==0 && this.m_y==this.m_credy) || (this.m_x==this.m_credx && this.m_y==this.m_credy)){
						this.m_c=0;
					}
					if(this.m_c==1){
						p_Rect((float)(this.m_q)+t_dx,(float)(this.m_w)+t_dy,t_gz-(float)(this.m_e),t_gz-(float)(this.m_r));
					}
				}
				this.m_y+=1;
			}
			this.m_x+=1;
		}
		this.m_z=this.m_credx;
		if(this.m_Orientation==0){
			this.m_z=this.m_credy;
		}
		p_Alpha((float)(this.m_CreditsIn)/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(this.m_p*24),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Scrolls 0.3 px per frame, and held keys add 1.5 px. Each 16 px step moves on one line.
		this.m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
			this.m_credscrA-=1.5f;
		}
		if(this.m_credscrA<-16.0f){
			this.m_credscrA+=16.0f;
			this.m_credscrB+=1;
		}
		// The modulo by m_t means line indices run from 0 to length-2.
		this.m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		for(this.m_n=-3;this.m_n<=4;this.m_n=this.m_n+1){
			// Lines are fully opaque within 12 px of the centre and invisible from 52 px away.
			float t_fp=bb_math.g_Abs2(((float)(this.m_n*16)+this.m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			this.m_m=(this.m_n+this.m_credscrB)%this.m_t;
			// Java % keeps the sign of the dividend, so negative results are wrapped back into
			// range.
			if(this.m_m<0){
				this.m_m=this.m_t+this.m_m;
			}
			p_Text(bb_.g_jscrw/2.0f+24.0f,this.m_credscrA+(bb_.g_jscrh/2.0f-(float)(this.m_p*24)+(float)(this.m_n*16)),bb_.g_CreditText[this.m_m],0.8f,0.8f);
		}
		p_Alpha((float)(this.m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		float t_dy=(float)(this.m_credy-1)*t_gh+(float)(this.m_p*4)+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha((float)(this.m_CreditsIn)/30.0f);
		float t_dx=1.5f*t_gw+t_cx-(float)(this.m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(this.m_fpsua),0.8f,0.8f);
		t_dx=((float)(this.m_credx)-1.5f)*t_gw+t_cx+(float)(this.m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)((float)Math.floor(bb_.g_jscrw))),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)((float)Math.floor(bb_.g_jscrh))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf(this.m_fpsra),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(this.m_p*6);
		t_dy=((float)(this.m_credy)-1.5f)*t_gh+t_cy+(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)(this.m_credx)-1.5f)*t_gw+t_cx+(float)(this.m_p*6);
		t_dy=((float)(this.m_credy)-1.5f)*t_gh+t_cy+(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		// Any press closes the credits and marks that input as used.
		if(this.m_mdAll>0 && this.m_mdis==0){
			this.m_mdis=1;
			this.m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(this.m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			this.m_kdis=1;
			this.m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	public final String p_BadgeID(int t_fn)
	{
		int t_1=t_fn;
		if(t_1==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}
		// Ids without an entry give an empty string.
		return "";
	}
	public final String p_BadgeName(int t_fn)
	{
		// Entries are "name|detail", split on the pipe.
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn)
	{
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final int p_BadgesBox()
	{
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_y=(int)this.m_BadgesScr;
		// -1 means no badge is selected; the detail panel is drawn after the list so it sits on
		// top.
		this.m_q=-1;
		if(p_PlayKeyAll(8,1)!=0){
			this.m_BadgesAimScr-=16.0f;
		}
		if(p_PlayKeyAll(0,1)!=0){
			this.m_BadgesAimScr+=16.0f;
		}
		// The target is clamped at 0, so the list cannot scroll above the first row.
		if(this.m_BadgesAimScr>0.0f){
			this.m_BadgesAimScr=0.0f;
		}
		// Drags count only to the right of the 12% margin and move the list 1.5x the pointer's
		// vertical travel.
		if(this.m_md>0 && (float)(this.m_mx)>bb_.g_jscrw*0.12f){
			this.m_d=this.m_mwy-this.m_my;
			this.m_BadgesAimScr-=(float)(this.m_d)*1.5f;
		}
		// Eases a sixth of the gap each frame and snaps once it is within 6 px.
		this.m_BadgesScr-=(this.m_BadgesScr-this.m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(this.m_BadgesScr-this.m_BadgesAimScr)<6.0f){
			this.m_BadgesScr=this.m_BadgesAimScr;
		}
		this.m_b=0;
		while(this.m_b<=-1){
			// Rows are 72 px apart, and only those within one row of the screen are drawn.
			if(this.m_y>-72 && ((float)(this.m_y)<bb_.g_jscrh+72.0f)){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(this.m_Badge[this.m_b]){
					p_Alpha(1.0f);
				}
				p_Text(bb_.g_jscrw*0.18f,(float)(this.m_y+16),p_BadgeName(this.m_b),0.0f,0.0f);
				if(this.m_Badge[this.m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,(float)(this.m_y+32),this.m_b)!=0){
						this.m_q=this.m_b;
					}
				}
			}
			this.m_y+=72;
			this.m_b+=1;
		}
		if(this.m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,this.m_q);
			p_SetSize(1.5f,-3717.0f);
			p_Text(bb_.g_jscrw*0.15f,bb_.g_jscrh*0.5f+120.0f,p_BadgeDetail(this.m_q),0.0f,0.0f);
		}
		return 0;
	}
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		// The rectangle is drawn before testing, so the touch area is always visible.
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0){
				// The hit area reaches 6 px beyond the left and top edges and 12 px past the right
				// and bottom. Any of the 10 touch slots counts.
				if(((float)(this.m_tx[t_fn])>t_fx-6.0f) && ((float)(this.m_ty[t_fn])>t_fy-6.0f) && ((float)(this.m_tx[t_fn])<t_fx+t_fw+12.0f) && ((float)(this.m_ty[t_fn])<t_fy+t_fh+12.0f)){
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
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
        m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), bb_.g_jscrw - ((m_x - 16) * 2), 24.0f);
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
            m_a = p_Touch((float) (m_x - 16), (float) (m_y - 2), bb_.g_jscrw - ((m_x - 16) * 2), 24.0f);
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
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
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
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// Slide the badge panel in from the left, then back out near the end of its time
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>(240-m_w/16)){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0F,0.0F,80.0F,0.8F);
				p_Rect((float)(m_x),bb_.g_jscrh-(m_b+1)*34,(float)(160),(float)(32));
				p_SetCol(255.0F,255.0F,255.0F,1.0F);
				p_Text((float)(m_x+16),(float)(4.0F+(bb_.g_jscrh-(m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0F,0.0F);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5F,-3717.0F);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16.0F,m_BadgeGet[m_b]);
					p_SetSize(1.0F,-3717.0F);
				}
			}
			m_b=m_b+1;
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit('\u01a0');
		}
		if(bb_.g_isOuya==1){
			m_but[19]=bb_input.g_JoyHit('\u000e',0)>0 ? 1 : 0;
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit('\u01b0')!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_offY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((float)(bb_input.g_MouseY()-t_offY)/m_scaleY);
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		m_n=0;
		while(m_n<=9){
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((float)(bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((float)(bb_input.g_TouchY(m_n)-t_offY)/m_scaleY);
				m_mdAll=1;
			}
			m_n=m_n+1;
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel=m_mdel-1;
		}
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdAll=0;
			m_mdis=0;
			m_mdel=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1){
			if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else{
				if(m_GameMode==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0F,1.0F,0.0F);
					m_GameMode=1;
				}else{
					if(m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(m_GameMode==10){
								p_Game();
								p_InGame();
							}else{
								if(m_GameMode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn=m_CreditsIn-1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn=m_CreditsIn+1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn=m_OptionsIn-1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn=m_OptionsIn+1;
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// Each iCade button arrives as a pair of letters: one marks it held (2), the other released (0)
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_key=String.valueOf((char)(m_a));
					if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
						m_but[0]=2;
					}else if(t_key.compareTo("E")==0 || t_key.compareTo("e")==0){
						m_but[0]=0;
					}else if(t_key.compareTo("X")==0 || t_key.compareTo("x")==0){
						m_but[8]=2;
					}else if(t_key.compareTo("Z")==0 || t_key.compareTo("z")==0){
						m_but[8]=0;
					}else if(t_key.compareTo("A")==0 || t_key.compareTo("a")==0){
						m_but[3]=2;
					}else if(t_key.compareTo("Q")==0 || t_key.compareTo("q")==0){
						m_but[3]=0;
					}else if(t_key.compareTo("D")==0 || t_key.compareTo("d")==0){
						m_but[5]=2;
					}else if(t_key.compareTo("C")==0 || t_key.compareTo("c")==0){
						m_but[5]=0;
					}else if(t_key.compareTo("Y")==0 || t_key.compareTo("y")==0){
						m_but[13]=2;
					}else if(t_key.compareTo("T")==0 || t_key.compareTo("t")==0){
						m_but[13]=0;
					}else if(t_key.compareTo("U")==0 || t_key.compareTo("u")==0){
						m_but[14]=2;
					}else if(t_key.compareTo("F")==0 || t_key.compareTo("f")==0){
						m_but[14]=0;
					}else if(t_key.compareTo("I")==0 || t_key.compareTo("i")==0){
						m_but[15]=2;
					}else if(t_key.compareTo("M")==0 || t_key.compareTo("m")==0){
						m_but[15]=0;
					}else if(t_key.compareTo("O")==0 || t_key.compareTo("o")==0){
						m_but[16]=2;
					}else if(t_key.compareTo("G")==0 || t_key.compareTo("g")==0){
						m_but[16]=0;
					}else if(t_key.compareTo("H")==0 || t_key.compareTo("h")==0){
						m_but[10]=2;
					}else if(t_key.compareTo("R")==0 || t_key.compareTo("r")==0){
						m_but[10]=0;
					}else if(t_key.compareTo("J")==0 || t_key.compareTo("j")==0){
						m_but[11]=2;
					}else if(t_key.compareTo("N")==0 || t_key.compareTo("n")==0){
						m_but[11]=0;
					}else if(t_key.compareTo("K")==0 || t_key.compareTo("k")==0){
						m_but[12]=2;
					}else if(t_key.compareTo("P")==0 || t_key.compareTo("p")==0){
						m_but[12]=0;
					}else if(t_key.compareTo("L")==0 || t_key.compareTo("l")==0){
						m_but[17]=2;
					}else if(t_key.compareTo("V")==0 || t_key.compareTo("v")==0){
						m_but[17]=0;
					}
				}
			}while(m_a!=0);
		}
		m_n=0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
			m_n=m_n+1;
		}
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0F){
				m_Set[10]=(int)(bb_.g_jscrw-32.0F);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0F){
				m_Set[11]=(int)(bb_.g_jscrh-32.0F);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0F;
			p_ResetDraw();
			p_SetCol(255.0F,255.0F,255.0F,0.6F);
			p_SetSize(m_DPadZ,-3717.0F);
			if(p_Button(94,(float)(m_DPadX)-32.0F*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)-32.0F*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)(m_DPadX),(float)(m_DPadY)+32.0F*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)(m_DPadX)+32.0F*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)(m_DPadX),(float)(m_DPadY),5.0F);
			if(m_Paused>0){
				// While paused the pad can be dragged to a new place and pinched to resize
				p_SetSize(3.0F,-3717.0F);
				if(p_Button0(94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d=m_d/16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5F*m_DPadZ,-3717.0F);
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5F,-3717.0F);
			p_SetCol(255.0F,255.0F,255.0F,0.8F);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU=m_J_AXU-((m_J_AXU-m_J_AX)/4.0F);
			m_J_AYU=m_J_AYU-((m_J_AYU-m_J_AY)/4.0F);
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005F){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005F){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0F,bb_.g_jscrh-24.0F,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0F,255.0F,100.0F,0.6F);
			p_SetSize(1.0F,-3717.0F);
			p_Oval(24.0F+m_J_AXU*20.0F,bb_.g_jscrh-24.0F+m_J_AYU*20.0F,4.0F,4.0F);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0F;
			m_J_AXU=0.0F;
			m_J_AY=0.0F;
			m_J_AYU=0.0F;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0F,0.5F*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0F,0.0F);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0F,bb_.g_jscrh-16.0F,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0F,0.0F);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
