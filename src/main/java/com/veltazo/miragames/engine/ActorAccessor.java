/*
 * Reads and writes an actor's x and y, rotation or alpha for the tween engine, which calls
 * getValues for a tween's start values and setValues on each step with the interpolated ones.
 */
package com.veltazo.miragames.engine;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lets the tweens move actors. Types: 2 is x and y, 4 is rotation, 5 is alpha.
 */
public class ActorAccessor implements TweenAccessor<Actor> {

	public static final int POSITION_XY = 2;
	public static final int ROTATION = 4;
	public static final int ALPHA = 5;

	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		// Returns how many slots were filled: 2 for a position, 1 for rotation or alpha, and 0 for
		// an unknown type.
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.x;
			returnValues[1] = target.y;
			return 2;
		case ROTATION:
			returnValues[0] = target.rotation;
			return 1;
		case ALPHA:
			returnValues[0] = target.color.a;
			return 1;
		default:
			return 0;
		}
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		// An unknown type leaves the actor unchanged.
		switch (tweenType) {
		case POSITION_XY:
			target.x = newValues[0];
			target.y = newValues[1];
			break;
		case ROTATION:
			target.rotation = newValues[0];
			break;
		case ALPHA:
			target.color.a = newValues[0];
			break;
		}
	}
}
