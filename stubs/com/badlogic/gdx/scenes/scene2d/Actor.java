// Stand-in for libGDX's Actor (early scene2d API, public x/y/width/height fields); nothing is drawn.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;

/** A node of the scene graph, positioned relative to its parent. */
public class Actor {
	public String name;
	public float x, y, width, height, rotation;
	public final Color color = new Color(1, 1, 1, 1);
	public boolean visible = true, touchable = true;
	public Group parent;

	public Actor() {
	}

	public Actor(String name) {
		this.name = name;
	}

	/** Advances the actor by delta seconds. */
	public void act(float delta) {
	}

	/** A touch went down at (x, y), local coordinates; true takes the pointer's focus. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	/** The focused pointer went up at (x, y), local coordinates. */
	public void touchUp(float x, float y, int pointer) {
	}

	/** The focused pointer moved to (x, y), local coordinates. */
	public void touchDragged(float x, float y, int pointer) {
	}

	/** This actor when the local point lies in its bounds (rotation ignored), else null. */
	public Actor hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}
}
