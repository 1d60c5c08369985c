package com.veltazo.miragames.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

/**
 * Images laid side by side, left to right. The width is their sum and the height the tallest.
 */
public class MultiImage extends Group {

	public MultiImage(Sprite[] sprites) {
		for (Sprite sprite : sprites) {
			Image img = new Image("", sprite);
			img.x = width;
			addActor(img);
			width += img.width;
			height = Math.max(height, img.height);
		}
	}
}
