// Stand-in for libGDX's Intersector: rectangle overlap only.
package com.badlogic.gdx.math;

/** Intersection tests. */
public final class Intersector {
	private Intersector() {
	}

	/** True when the rectangles overlap; touching edges count. */
	public static boolean intersectRectangles(Rectangle a, Rectangle b) {
		return a.x <= b.x + b.width && a.x + a.width >= b.x
				&& a.y <= b.y + b.height && a.y + a.height >= b.y;
	}
}
