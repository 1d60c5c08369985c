// Stand-in for libGDX's ClickListener (early scene2d API, click(Actor)).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Told when an actor is clicked. */
public interface ClickListener {
	void click(Actor actor);
}
