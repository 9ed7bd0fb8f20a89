package com.RenveRex.PiABoaS_I15;

//===================================================================================================================
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
int m_GameType=0;
int m_Paused=0;
int m_n=0;
int[] m_High=new int[150];
int m_c=0;
int m_v=0;
int m_b=0;
int m_a=0;
int m_ScreenshotMode=0;
int m_kdis=0;
int m_s=0;
int m_m=0;
int m_y=0;
int m_x=0;
int m_k=0;
int m_d=0;
int m_Score=0;
float m_br=.0f;
float m_bg=.0f;
float m_bb=.0f;
float m_braim=.0f;
float m_bgaim=.0f;
float m_bbaim=.0f;
float m_scrx=.0f;
float m_aimx=.0f;
float m_scry=.0f;
float m_aimy=.0f;
float[] m_reelspin=new float[16];
float[] m_reelpos=new float[16];
int[] m_reelat=new int[16];
int m_z=0;
int[] m_reel=new int[16000];
float[] m_plr=new float[512];
int m_EndofGame=0;
int m_ShowScore=0;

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
				t_fp=(bb_math.g_Abs2((float)(bb_.g_jscrh/2.0f)-t_dy)-128.0f)/192.0f;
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
	t_dy=(float)(bb_.g_jscrh/2.0f);		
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
				p_Gimme(5,t_dx,(float)((double)t_dy-32.0f));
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
				p_Gimme(25,t_dx,(float)((double)t_dy-32.0f));		
			}						

			if(m_plr[1]==12.0f){
				m_plr[10]=0xb; //11									
				m_plr[11]=0.0f;
			m_Score+=100;
				p_PlaySFX(12,1.0f,1.0f,0.0f); 
			}
			
			
			// These checks run in order and each may overwrite plr[10], so death here replaces the
			// spinner or column 12 result set above.
			if(m_a==5 || m_c>0 || m_plr[1]==0.0f){
				m_plr[10]=0xa;
				m_plr[11]=0.0f;
				p_PlaySFX(5,1.0f,1.0f,0.0f);			
			} //NICKABLES


			if(p_isAt((int)m_plr[1],0)!=3 && p_isSolid((int)(m_plr[1]-1.0f),0)==1 && p_isSolid((int)(m_plr[1]+1.0f),0)==1 && p_isFloor((int)m_plr[1],1)!=0 && p_isAt((int)m_plr[1],0)!=7){
				m_plr[10]=0xa;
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
			if(m_plr[15]<1.0f){ m_EndofGame=1; m_plr[10]=0x63; }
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
		m_a=10;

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
}
