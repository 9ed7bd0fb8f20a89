// Stand-in for Monkey's brl.asyncevent: nothing in this program starts async work, so there is
// no event to hand on.
package com.RenveRex.PiABoaS_I15;

class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
