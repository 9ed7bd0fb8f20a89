// Stand-in for Monkey's mojo.graphics Image: a decoded asset cut into equal frames, read left to
// right, top to bottom.
package com.RenveRex.PiABoaS_I15;

import android.graphics.Bitmap;

class c_Image{
	Bitmap m_bitmap;
	int m_width;
	int m_height;
	int m_frames;
	int m_flags;
}
