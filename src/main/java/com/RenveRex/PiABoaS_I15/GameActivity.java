package com.RenveRex.PiABoaS_I15;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

// The launcher: runs the program's main, then drives the app on the main looper at the update
// rate it asks for, each frame drawn onto a bitmap that the view shows, and hands it the input.
public class GameActivity extends Activity{
	ImageView m_view;
	Bitmap m_frame;
	Handler m_loop=new Handler(Looper.getMainLooper());
	boolean m_paused;
	Runnable m_tick=new Runnable(){
		public void run(){
			p_Frame();
		}
	};
	@Override protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		m_view=new ImageView(this);
		setContentView(m_view);
		bb_app.g_context=this;
		bb_.bbMain();
		bb_app.g_app.p_OnCreate();
	}
	@Override protected void onResume(){
		super.onResume();
		if(m_paused){
			m_paused=false;
			bb_app.g_app.p_OnResume();
		}
		m_loop.post(m_tick);
	}
	@Override protected void onPause(){
		super.onPause();
		m_loop.removeCallbacks(m_tick);
		m_paused=true;
		bb_app.g_app.p_OnSuspend();
		bb_audio.g_PauseMusic();
	}
	final void p_Frame(){
		m_loop.postDelayed(m_tick,1000/bb_app.g_rate);
		try{
			bb_app.g_app.p_OnUpdate();
			bb_input.g_EndUpdate();
			int t_w=bb_app.g_DeviceWidth();
			int t_h=bb_app.g_DeviceHeight();
			if(m_frame==null || m_frame.getWidth()!=t_w || m_frame.getHeight()!=t_h){
				m_frame=Bitmap.createBitmap(t_w,t_h,Bitmap.Config.ARGB_8888);
				m_view.setImageBitmap(m_frame);
				bb_graphics.g_canvas=new Canvas(m_frame);
			}
			bb_app.g_app.p_OnRender();
			m_view.invalidate();
		}catch(RuntimeException t_e){
			// An empty error is the program's way to quit.
			if(!"".equals(t_e.getMessage())){
				throw t_e;
			}
			m_loop.removeCallbacks(m_tick);
			finish();
		}
	}
	@Override public boolean onKeyDown(int t_code,KeyEvent t_e){
		return bb_input.g_OnKeyEvent(t_e) || super.onKeyDown(t_code,t_e);
	}
	@Override public boolean onKeyUp(int t_code,KeyEvent t_e){
		return bb_input.g_OnKeyEvent(t_e) || super.onKeyUp(t_code,t_e);
	}
	@Override public boolean onGenericMotionEvent(MotionEvent t_e){
		return bb_input.g_OnMotionEvent(t_e) || super.onGenericMotionEvent(t_e);
	}
	@Override public boolean onTouchEvent(MotionEvent t_e){
		bb_input.g_OnTouchEvent(t_e);
		return true;
	}
}
