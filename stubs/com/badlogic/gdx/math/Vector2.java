// Stand-in for libGDX's Vector2.
package com.badlogic.gdx.math;

/** A 2D point or vector. */
public class Vector2 {
	public float x, y;
}
