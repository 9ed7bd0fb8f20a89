package com.RenveRex.PiABoaS_I15;

//**********************************************
// c_MyApp
//**********************************************
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

	int m_GameMode=0;
	float m_J_CLS_R=0.0f,m_J_CLS_G=0.0f,m_J_CLS_B=0.0f,m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[(1)*150];
	int m_g=0;
	int m_J_Loader=0,m_sprtup=0;
	float[] m_sprt=new float[(1)*37500];
	int m_mdAll=0,m_mdAll2=0,m_mdis=0,m_kdis=0;
	float m_J_Rot=0.0f,m_J_R=0.0f,m_J_G=0.0f,m_J_B=0.0f,m_J_A=0.0f;
	int m_J_Blend=0;
	int m_y=0,m_x=0;
	int m_u=0,m_Score=0;
	int m_wr=0;
	int m_MostStars=100;
	float[] m_Star=new float[(1)*5100];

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
}
