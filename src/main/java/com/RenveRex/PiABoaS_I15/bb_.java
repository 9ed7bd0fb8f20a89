package com.RenveRex.PiABoaS_I15;

// The program's own globals and its main.
class bb_{
	static int g_DebugMode=0;
	// 0 in this Android build; 1 builds for Ouya.
	static int g_isOuya=0;
	static float g_overscan=0.0f;
	// The virtual screen the drawing code works in; p_OnRender sets g_jscrw and g_jscrh to match the device.
	static int g_rawscrw=640;
	static int g_rawscrh=480;
	static float g_jscrw=640.0f;
	static float g_jscrh=480.0f;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	// Android streams music.
	static int g_HasMusicStream=1;
	static int g_AccelerometerControls=0;
	static String[] g_CreditText={"Design, code and art","Sound and music","Made with Monkey","Thanks for playing!",""};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
