// Stand-in for Monkey's monkey.math, with the two members c_MyApp calls.
package com.RenveRex.PiABoaS_I15;

class bb_math{
	public static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
}
