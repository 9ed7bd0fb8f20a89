// Stand-in for Monkey's monkey.random: a linear congruential generator on g_Seed, so setting
// g_Seed starts the same sequence again.
package com.RenveRex.PiABoaS_I15;

class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		// The top 24 bits give a float in 0 <= r < 1 with no rounding.
		return (float)(g_Seed>>>8)/16777216.0f*(t_high-t_low)+t_low;
	}
}
