// Stand-in for libGDX's InputProcessor (early API, with touchMoved and scrolled(int)).
package com.badlogic.gdx;

/** Receives input events; coordinates are screen pixels with y pointing down. */
public interface InputProcessor {
	boolean keyDown(int keycode);

	boolean keyUp(int keycode);

	boolean keyTyped(char character);

	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchUp(int x, int y, int pointer, int button);

	boolean touchDragged(int x, int y, int pointer);

	boolean touchMoved(int x, int y);

	boolean scrolled(int amount);
}
