// Stand-in for libGDX's Color.
package com.badlogic.gdx.graphics;

/** An RGBA color, components 0 to 1. */
public class Color {
	public float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
