// Stand-in for libGDX's OrthographicCamera: a camera whose position starts at the viewport's centre.
package com.badlogic.gdx.graphics;

/** A 2D camera showing viewportWidth x viewportHeight world units. */
public class OrthographicCamera extends Camera {
	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		position.x = viewportWidth / 2;
		position.y = viewportHeight / 2;
	}
}
