package com.RenveRex.PiABoaS_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	
	float m_J_R=0.0F;
	float m_J_G=0.0F;
	float m_J_B=0.0F;
	int m_Score=0;
	float m_braim=0.0F;
	float m_bgaim=0.0F;
	float m_bbaim=0.0F;
	float m_scrx=0.0F;
	float m_scry=0.0F;
	float m_ControlX=0.0F;
	float m_ControlY=0.0F;
	
	int m_mcx=0;
	int m_mcy=0;
	
	float m_ControlY2=0.0F;
	float m_ControlX2=0.0F;
	
	float[] m_reelspin=new float[16];
	
	int[] m_reelat=new int[16];
	int[] m_reel=new int[16*100*10*10];
	
	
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
    int m_MostParticles=250;
	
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
	
	float[] m_Part=new float[5100];
	
	public final int p_Gimme(int t_fScore, float t_fx, float t_fy){
		m_Score=m_Score+t_fScore;
		p_AddParticle(99,t_fx,t_fy,0,-.25F,t_fScore,3,0);
		return 0;
	}
	
	int m_ID=0;
	float[] m_plr=new float[512];
	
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
	
}
