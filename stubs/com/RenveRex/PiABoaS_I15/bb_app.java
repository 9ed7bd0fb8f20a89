// Stand-in for Monkey's mojo.app functions, on Android's own APIs: the launcher Activity hands
// in its Context and runs the loop for g_app at g_rate updates a second.
package com.RenveRex.PiABoaS_I15;

import android.content.Context;
import android.os.SystemClock;

class bb_app{
	static Context g_context;
	static c_App g_app;
	static int g_rate=60;
	static long g_start=SystemClock.uptimeMillis();
	public static int g_DeviceWidth(){
		return g_context.getResources().getDisplayMetrics().widthPixels;
	}
	public static int g_DeviceHeight(){
		return g_context.getResources().getDisplayMetrics().heightPixels;
	}
	public static int g_Millisecs(){
		return (int)(SystemClock.uptimeMillis()-g_start);
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_rate=t_hertz;
		return 0;
	}
	public static String g_LoadState(){
		return g_context.getSharedPreferences("state",Context.MODE_PRIVATE).getString("state","");
	}
	public static int g_SaveState(String t_state){
		g_context.getSharedPreferences("state",Context.MODE_PRIVATE).edit().putString("state",t_state).commit();
		return 0;
	}
}
