// Stand-in for Monkey's mojo.input functions, fed by the launcher Activity's key, touch and
// generic motion events; Monkey's key codes as c_MyApp reads them.
package com.RenveRex.PiABoaS_I15;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

class bb_input{
	// Android key codes, each followed by the Monkey key code it stands for; A..Z are 65..90.
	static final int[] g_KEYS={KeyEvent.KEYCODE_DEL,8,KeyEvent.KEYCODE_ENTER,13,KeyEvent.KEYCODE_SHIFT_LEFT,16,KeyEvent.KEYCODE_SHIFT_RIGHT,16,
		KeyEvent.KEYCODE_CTRL_LEFT,17,KeyEvent.KEYCODE_CTRL_RIGHT,17,KeyEvent.KEYCODE_ESCAPE,27,KeyEvent.KEYCODE_SPACE,32,
		KeyEvent.KEYCODE_DPAD_LEFT,37,KeyEvent.KEYCODE_DPAD_UP,38,KeyEvent.KEYCODE_DPAD_RIGHT,39,KeyEvent.KEYCODE_DPAD_DOWN,40,
		KeyEvent.KEYCODE_FORWARD_DEL,46,KeyEvent.KEYCODE_F1,112,KeyEvent.KEYCODE_F2,113,KeyEvent.KEYCODE_F11,122,
		KeyEvent.KEYCODE_GRAVE,192,KeyEvent.KEYCODE_BACK,0x1A0};
	// Gamepad key codes, each followed by the button number it stands for on its unit.
	static final int[] g_BUTTONS={KeyEvent.KEYCODE_BUTTON_A,0,KeyEvent.KEYCODE_BUTTON_B,1,KeyEvent.KEYCODE_BUTTON_X,2,KeyEvent.KEYCODE_BUTTON_Y,3,
		KeyEvent.KEYCODE_BUTTON_L1,4,KeyEvent.KEYCODE_BUTTON_R1,5,KeyEvent.KEYCODE_BUTTON_SELECT,6,KeyEvent.KEYCODE_BACK,6,KeyEvent.KEYCODE_BUTTON_START,7,
		KeyEvent.KEYCODE_DPAD_LEFT,8,KeyEvent.KEYCODE_DPAD_UP,9,KeyEvent.KEYCODE_DPAD_RIGHT,10,KeyEvent.KEYCODE_DPAD_DOWN,11,KeyEvent.KEYCODE_MENU,14};
	static int[] g_keyDown=new int[512];
	static int[] g_keyHits=new int[512];
	static int[][] g_joyDown=new int[4][16];
	static int[][] g_joyHits=new int[4][16];
	static float[][] g_joyX=new float[4][2];
	static float[][] g_joyY=new float[4][2];
	static ArrayList<Integer> g_units=new ArrayList<Integer>();
	static int[] g_touchDown=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int g_mouseHits;
	static boolean g_keyboard;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	static float[] g_accel;
	static int g_Find(int[] t_pairs,int t_code){
		for(int t_i=0;t_i<t_pairs.length;t_i+=2){
			if(t_pairs[t_i]==t_code){
				return t_pairs[t_i+1];
			}
		}
		return -1;
	}
	// Gamepads take units 0..3 in the order they are first heard from.
	static int g_Unit(int t_device){
		if(!g_units.contains(t_device) && g_units.size()<4){
			g_units.add(t_device);
		}
		return g_units.indexOf(t_device);
	}
	static boolean g_OnKeyEvent(KeyEvent t_e){
		int t_code=t_e.getKeyCode();
		int t_down=t_e.getAction()==KeyEvent.ACTION_DOWN ? 1 : 0;
		int t_hit=t_down==1 && t_e.getRepeatCount()==0 ? 1 : 0;
		if(t_down==1 && g_keyboard && t_e.getUnicodeChar()!=0){
			g_chars.add(t_e.getUnicodeChar());
		}
		if(KeyEvent.isGamepadButton(t_code) || (t_e.getSource()&InputDevice.SOURCE_GAMEPAD)==InputDevice.SOURCE_GAMEPAD){
			int t_button=g_Find(g_BUTTONS,t_code);
			int t_unit=g_Unit(t_e.getDeviceId());
			if(t_button<0 || t_unit<0){
				return false;
			}
			g_joyDown[t_unit][t_button]=t_down;
			g_joyHits[t_unit][t_button]+=t_hit;
			return true;
		}
		int t_key=g_Find(g_KEYS,t_code);
		if(t_code>=KeyEvent.KEYCODE_A && t_code<=KeyEvent.KEYCODE_Z){
			t_key=t_code-KeyEvent.KEYCODE_A+65;
		}
		if(t_key<0){
			return false;
		}
		g_keyDown[t_key]=t_down;
		g_keyHits[t_key]+=t_hit;
		return true;
	}
	// Stick 0 is the left stick (X, Y), stick 1 the right (Z, RZ); up is negative.
	static boolean g_OnMotionEvent(MotionEvent t_e){
		int t_unit=g_Unit(t_e.getDeviceId());
		if((t_e.getSource()&InputDevice.SOURCE_JOYSTICK)!=InputDevice.SOURCE_JOYSTICK || t_unit<0){
			return false;
		}
		g_joyX[t_unit][0]=t_e.getAxisValue(MotionEvent.AXIS_X);
		g_joyY[t_unit][0]=t_e.getAxisValue(MotionEvent.AXIS_Y);
		g_joyX[t_unit][1]=t_e.getAxisValue(MotionEvent.AXIS_Z);
		g_joyY[t_unit][1]=t_e.getAxisValue(MotionEvent.AXIS_RZ);
		return true;
	}
	// Touches 0..9 by pointer id, in device pixels; the mouse is the first touch.
	static void g_OnTouchEvent(MotionEvent t_e){
		for(int t_i=0;t_i<t_e.getPointerCount();t_i+=1){
			int t_id=t_e.getPointerId(t_i);
			if(t_id<10){
				g_touchX[t_id]=t_e.getX(t_i);
				g_touchY[t_id]=t_e.getY(t_i);
			}
		}
		int t_action=t_e.getActionMasked();
		int t_id=t_e.getPointerId(t_e.getActionIndex());
		if(t_id<10 && (t_action==MotionEvent.ACTION_DOWN || t_action==MotionEvent.ACTION_POINTER_DOWN)){
			g_touchDown[t_id]=1;
			if(t_id==0){
				g_mouseHits+=1;
			}
		}
		if(t_id<10 && t_action==MotionEvent.ACTION_POINTER_UP){
			g_touchDown[t_id]=0;
		}
		if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL){
			Arrays.fill(g_touchDown,0);
		}
	}
	// Hits count the presses since the last OnUpdate.
	static void g_EndUpdate(){
		Arrays.fill(g_keyHits,0);
		for(int[] t_hits : g_joyHits){
			Arrays.fill(t_hits,0);
		}
		g_mouseHits=0;
	}
	public static int g_KeyDown(int t_key){
		return g_keyDown[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return g_joyDown[t_unit][t_button];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return g_joyHits[t_unit][t_button];
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return g_joyX[t_unit][t_stick];
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return g_joyY[t_unit][t_stick];
	}
	public static int g_TouchDown(int t_index){
		return g_touchDown[t_index];
	}
	public static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	public static float g_MouseX(){
		return g_touchX[0];
	}
	public static float g_MouseY(){
		return g_touchY[0];
	}
	/**
	 * The button argument is ignored here and in MouseHit, so any button reports the first touch
	 * in this stub, while Monkey ties the first touch to the left button only and other buttons
	 * read 0.
	 */
	public static int g_MouseDown(int t_button){
		return g_touchDown[0];
	}
	public static int g_MouseHit(int t_button){
		return g_mouseHits;
	}
	// Typed characters queue only while the keyboard is enabled; 0 means none is waiting.
	public static int g_EnableKeyboard(){
		// Only a flag is set in this stub and no on-screen keyboard is shown, whereas Monkey's
		// EnableKeyboard opens the soft keyboard on Android.
		g_keyboard=true;
		return 0;
	}
	public static int g_DisableKeyboard(){
		g_keyboard=false;
		g_chars.clear();
		return 0;
	}
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	// The accelerometer in units of gravity, read from the first call on.
	static float g_Accel(int t_axis){
		if(g_accel==null){
			g_accel=new float[3];
			SensorManager t_sensors=(SensorManager)bb_app.g_context.getSystemService(Context.SENSOR_SERVICE);
			t_sensors.registerListener(new SensorEventListener(){
				public void onSensorChanged(SensorEvent t_e){
					// Only X and Y are written, so this stub has no Z reading, while Monkey also
					// offers AccelZ.
					g_accel[0]=-t_e.values[0]/SensorManager.GRAVITY_EARTH;
					g_accel[1]=t_e.values[1]/SensorManager.GRAVITY_EARTH;
				}
				public void onAccuracyChanged(Sensor t_sensor,int t_accuracy){
				}
			},t_sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME);
		}
		return g_accel[t_axis];
	}
	public static float g_AccelX(){
		return g_Accel(0);
	}
	public static float g_AccelY(){
		return g_Accel(1);
	}
}
