// Stand-in for Monkey's mojo.audio functions, on Android's SoundPool for effects (one stream per
// channel) and MediaPlayer for music, both read from the app's assets.
package com.RenveRex.PiABoaS_I15;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.IOException;

class bb_audio{
	static SoundPool g_pool;
	static int[] g_stream=new int[33];
	static float[] g_volume=new float[33];
	static float[] g_pan=new float[33];
	static MediaPlayer g_music;
	static SoundPool g_Pool(){
		if(g_pool==null){
			g_pool=new SoundPool.Builder().setMaxStreams(32).build();
		}
		return g_pool;
	}
	public static c_Sound g_LoadSound(String t_path){
		try(AssetFileDescriptor t_fd=bb_app.g_context.getAssets().openFd(t_path)){
			c_Sound t_sound=new c_Sound();
			t_sound.m_id=g_Pool().load(t_fd,1);
			return t_sound;
		}catch(IOException t_e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_StopChannel(t_channel);
		if(t_sound!=null){
			g_volume[t_channel]=1.0f;
			g_pan[t_channel]=0.0f;
			// Each play starts at volume 1, pan 0 and rate 1 in this stub, so earlier
			// SetChannelVolume, SetChannelPan and SetChannelRate calls on the channel are lost;
			// Monkey's channels keep those settings for the next sound played.
			g_stream[t_channel]=g_Pool().play(t_sound.m_id,1.0f,1.0f,1,(t_flags&1)!=0 ? -1 : 0,1.0f);
		}
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		if(g_stream[t_channel]!=0){
			g_Pool().stop(g_stream[t_channel]);
			g_stream[t_channel]=0;
		}
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_Pool().setRate(g_stream[t_channel],t_rate);
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_volume[t_channel]=t_volume;
		return g_Mix(t_channel);
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_pan[t_channel]=t_pan;
		return g_Mix(t_channel);
	}
	// Pan runs from -1 (left) to 1 (right); the far side fades out.
	static int g_Mix(int t_channel){
		float t_v=g_volume[t_channel];
		float t_p=g_pan[t_channel];
		g_Pool().setVolume(g_stream[t_channel],t_v*Math.min(1.0f,1.0f-t_p),t_v*Math.min(1.0f,1.0f+t_p));
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_StopMusic();
		try(AssetFileDescriptor t_fd=bb_app.g_context.getAssets().openFd(t_path)){
			g_music=new MediaPlayer();
			g_music.setDataSource(t_fd.getFileDescriptor(),t_fd.getStartOffset(),t_fd.getLength());
			g_music.setLooping((t_flags&1)!=0);
			g_music.prepare();
			g_music.start();
		}catch(IOException t_e){
			g_StopMusic();
			return -1;
		}
		return 0;
	}
	public static int g_StopMusic(){
		if(g_music!=null){
			g_music.release();
			g_music=null;
		}
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_music!=null && g_music.isPlaying()){
			g_music.pause();
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_music!=null && !g_music.isPlaying()){
			g_music.start();
		}
		return 0;
	}
}
