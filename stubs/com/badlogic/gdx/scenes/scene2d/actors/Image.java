// Stand-in for libGDX's Image (early scene2d API, scenes.scene2d.actors): an actor showing a region; nothing is drawn.
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** An actor showing a texture region, sized as the region. */
public class Image extends Actor {
	/** The region shown; a region assigned later is used as it is. */
	public TextureRegion region;

	/** Keeps its own copy of region, so flipping this image's region leaves the original alone. */
	public Image(String name, TextureRegion region) {
		super(name);
		if (region != null) {
			this.region = new TextureRegion(region);
			width = region.getRegionWidth();
			height = region.getRegionHeight();
		}
	}
}
