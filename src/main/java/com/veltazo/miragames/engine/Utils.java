package com.veltazo.miragames.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Utils {

	/**
	 * Shows the region in the image and gives the image the region's size.
	 */
	public static void LoadSpriteAndSetDimensions(Image img, TextureRegion region) {
		img.region = region;
		img.width = region.getRegionWidth();
		img.height = region.getRegionHeight();
	}
}
