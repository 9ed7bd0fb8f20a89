package com.RenveRex.PiABoaS_I15;

/**
 * Main app: game-over overlay, credits screen, badge list and touch hit tests, all drawn in
 * immediate mode every frame.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_fpsra=0;
	int m_r=0;
	int m_Orientation=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	int m_t=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_d=0;
	int m_z=0;
	int m_Ending=0;
	int m_p=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_q=0;
	int m_e=0;
	int m_f=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;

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
			p_Rect((float)(bb_.g_jscrw-this.m_y*2),bb_.g_jscrh*0.55f-8.0f,this.m_y*2+1,16.0f);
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
			float f=bb_.g_jscrw/2.0f+24.0f;
			float f1=bb_.g_jscrh/2.0f-(float)(this.m_p*24)+(float)(this.m_n*16);
			p_Text(f,m_credscrA+f1,bb_.g_CreditText[this.m_m],0.8f,0.8f);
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
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)((float)Math.floor((float)bb_app.g_DeviceWidth()))),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)((float)Math.floor((float)bb_app.g_DeviceHeight()))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)((float)Math.floor((float)this.m_fpsua))),0.8f,0.8f);
		t_dx=((float)(this.m_credx)-1.5f)*t_gw+t_cx+(float)(this.m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)((float)Math.floor(bb_.g_jscrw))),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)((float)Math.floor(bb_.g_jscrh))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)((float)Math.floor((float)this.m_fpsra))),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(this.m_p*6);
		t_dy=(float)((float)(this.m_credy)-1.5f)*t_gh+t_cy+(float)(this.m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)(this.m_credx)-1.5f)*t_gw+t_cx+(float)(this.m_p*6);
		t_dy=(float)((float)(this.m_credy)-1.5f)*t_gh+t_cy+(float)(this.m_p*3);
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
}
