// Stand-in for Monkey's mojo app class, written from c_MyApp's calls: the game loop that the
// launcher Activity runs drives the one app that registered itself here.
package com.RenveRex.PiABoaS_I15;

class c_App{
	public final c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
