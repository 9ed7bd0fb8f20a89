// The tests draw every frame for real: Robolectric's recording canvas would keep a description
// of every draw on the frame bitmap, growing without end.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.RenveRex.PiABoaS_I15;

import org.robolectric.annotation.GraphicsMode;
