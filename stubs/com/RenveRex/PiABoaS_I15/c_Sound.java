// Stand-in for Monkey's mojo.audio Sound: one sample loaded into bb_audio's SoundPool.
package com.RenveRex.PiABoaS_I15;

class c_Sound{
	int m_id;
}
