// Stand-in for libGDX's Camera: only the position is kept (nothing is projected or drawn).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/** A camera looking at the world from its position. */
public abstract class Camera {
	public final Vector3 position = new Vector3();
}
