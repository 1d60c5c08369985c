// Stand-in for libGDX's Sprite: a texture region with a size (nothing is drawn).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A region to draw, as large as the region. */
public class Sprite extends TextureRegion {
	public Sprite(Texture texture) {
		super(texture);
	}

	/** A copy of region, flip state included. */
	public Sprite(TextureRegion region) {
		super(region);
	}

	public float getWidth() {
		return getRegionWidth();
	}

	public float getHeight() {
		return getRegionHeight();
	}
}
