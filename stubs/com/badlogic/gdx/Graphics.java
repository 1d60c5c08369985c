// Stand-in for libGDX's Graphics (early API): GL10 handle, screen size and frame time.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** The display the game draws on. */
public interface Graphics {
	GL10 getGL10();

	/** Width of the screen in pixels. */
	int getWidth();

	/** Height of the screen in pixels. */
	int getHeight();

	/** Seconds between the last frame and the one before it. */
	float getDeltaTime();
}
