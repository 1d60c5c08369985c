// Stand-in for libGDX's TextureRegion: a rectangle of a texture, with flip state.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A rectangular area of a texture, in texels with y down, that may be drawn flipped. */
public class TextureRegion {
	private Texture texture;
	private int regionX, regionY, regionWidth, regionHeight;
	private boolean flipX, flipY;

	/** The whole texture. */
	public TextureRegion(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
	}

	/** A copy of region, flip state included. */
	public TextureRegion(TextureRegion region) {
		setRegion(region);
	}

	/** Copies texture, bounds and flip state from region. */
	public void setRegion(TextureRegion region) {
		texture = region.texture;
		regionX = region.regionX;
		regionY = region.regionY;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
		flipX = region.flipX;
		flipY = region.flipY;
	}

	/** Toggles the horizontal and/or vertical flip. */
	public void flip(boolean x, boolean y) {
		if (x)
			flipX = !flipX;
		if (y)
			flipY = !flipY;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}

	/**
	 * Cuts this region into tiles, [row][column], top row first. Leftover texels past the last
	 * whole tile are dropped.
	 */
	public TextureRegion[][] split(int tileWidth, int tileHeight) {
		int rows = regionHeight / tileHeight;
		int cols = regionWidth / tileWidth;
		TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int row = 0; row < rows; row++)
			for (int col = 0; col < cols; col++)
				tiles[row][col] = new TextureRegion(texture, regionX + col * tileWidth,
						regionY + row * tileHeight, tileWidth, tileHeight);
		return tiles;
	}
}
