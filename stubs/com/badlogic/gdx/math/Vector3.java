// Stand-in for libGDX's Vector3.
package com.badlogic.gdx.math;

/** A 3D point or vector. */
public class Vector3 {
	public float x, y, z;
}
