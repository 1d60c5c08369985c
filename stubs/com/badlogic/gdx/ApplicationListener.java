// Stand-in for libGDX's ApplicationListener (early API): the game's life-cycle callbacks.
package com.badlogic.gdx;

/** Called by the backend as the application is created, drawn, paused, resumed and closed. */
public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	/** Called once per frame. */
	void render();

	void pause();

	void resume();

	void dispose();
}
