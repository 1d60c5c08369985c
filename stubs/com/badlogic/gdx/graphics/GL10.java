// Stand-in for libGDX's GL10 (early API): the calls the screens make; the renderer is not rebuilt.
package com.badlogic.gdx.graphics;

/** The OpenGL ES 1.0 calls the game makes. The backend's implementation does nothing. */
public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glViewport(int x, int y, int width, int height);

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);
}
