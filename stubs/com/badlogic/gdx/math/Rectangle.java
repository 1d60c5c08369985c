// Stand-in for libGDX's Rectangle.
package com.badlogic.gdx.math;

/** An axis-aligned rectangle: lower-left corner plus size. */
public class Rectangle {
	public float x, y, width, height;

	public Rectangle() {
	}

	public Rectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
