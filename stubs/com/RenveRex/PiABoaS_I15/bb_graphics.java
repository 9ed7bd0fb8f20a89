// Stand-in for Monkey's mojo.graphics functions, drawing on the android.graphics.Canvas of the
// current frame that the launcher Activity hands in.
package com.RenveRex.PiABoaS_I15;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

class bb_graphics{
	static Canvas g_canvas;
	static Paint g_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	static int g_rgb=Color.WHITE;
	static float g_alpha=1.0f;
	static Rect g_src=new Rect();
	static RectF g_dst=new RectF();
	// Flags 1 puts the handle in the middle of each frame; a missing asset gives null.
	public static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		Bitmap t_bitmap;
		try(InputStream t_in=bb_app.g_context.getAssets().open(t_path)){
			t_bitmap=BitmapFactory.decodeStream(t_in);
		}catch(IOException t_e){
			return null;
		}
		if(t_bitmap==null){
			return null;
		}
		c_Image t_image=new c_Image();
		t_image.m_bitmap=t_bitmap;
		t_image.m_width=t_width;
		t_image.m_height=t_height;
		t_image.m_frames=t_frames;
		t_image.m_flags=t_flags;
		return t_image;
	}
	static int g_Byte(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	// Colour channels run 0..255.
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_rgb=Color.rgb(g_Byte(t_r),g_Byte(t_g),g_Byte(t_b));
		return 0;
	}
	// Alpha runs 0..1.
	public static int g_SetAlpha(float t_alpha){
		g_alpha=t_alpha;
		return 0;
	}
	static Paint g_Paint(){
		g_paint.setColorFilter(null);
		g_paint.setColor(g_rgb);
		g_paint.setAlpha(g_Byte(g_alpha*255.0f));
		return g_paint;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_canvas.drawRect(t_x,t_y,t_x+t_w,t_y+t_h,g_Paint());
		return 0;
	}
	// Takes the centre and the two radii.
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_canvas.drawOval(t_x-t_xr,t_y-t_yr,t_x+t_xr,t_y+t_yr,g_Paint());
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_canvas.drawLine(t_x1,t_y1,t_x2,t_y2,g_Paint());
		return 0;
	}
	// The rotation is in degrees, counter-clockwise on screen; the frame is tinted by the colour.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		int t_w=t_image.m_width;
		int t_h=t_image.m_height;
		int t_columns=Math.max(1,t_image.m_bitmap.getWidth()/t_w);
		int t_fx=t_frame%t_columns*t_w;
		int t_fy=t_frame/t_columns*t_h;
		float t_hx=(t_image.m_flags&1)!=0 ? t_w/2.0f : 0.0f;
		float t_hy=(t_image.m_flags&1)!=0 ? t_h/2.0f : 0.0f;
		Paint t_paint=g_Paint();
		t_paint.setColorFilter(new LightingColorFilter(g_rgb,0));
		g_canvas.save();
		g_canvas.translate(t_x,t_y);
		g_canvas.rotate(-t_rotation);
		g_canvas.scale(t_scaleX,t_scaleY);
		g_src.set(t_fx,t_fy,t_fx+t_w,t_fy+t_h);
		g_dst.set(-t_hx,-t_hy,t_w-t_hx,t_h-t_hy);
		g_canvas.drawBitmap(t_image.m_bitmap,g_src,g_dst,t_paint);
		g_canvas.restore();
		return 0;
	}
}
