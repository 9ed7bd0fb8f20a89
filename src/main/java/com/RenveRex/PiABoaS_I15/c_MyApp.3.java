package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_o=0;
	int m_LChan=0;
	c_Sound[] m_sfx=new c_Sound[100];
	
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
		float scaleFactor = t_fcy - 1;
		float baseX = t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R) * t_fwt * (t_fc/2);
		float baseY = t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R) * t_fwt * (t_fc/2);
		float posX = baseX + (float)Math.sin(-m_J_Rot*bb_std_lang.D2R) * (m_imgd[m_J_Font*3+1]*m_J_Scale_Y) * (scaleFactor/2);
		float posY = baseY - (float)Math.cos(-m_J_Rot*bb_std_lang.D2R) * (m_imgd[m_J_Font*3+1]*m_J_Scale_Y) * (scaleFactor/2);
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
	
}
