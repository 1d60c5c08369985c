// Stand-in for libGDX's BitmapFont (early API): checks its .fnt file can be read; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

/** A font loaded from a BMFont file. */
public class BitmapFont {
	/** Horizontal alignment of wrapped text. */
	public enum HAlignment {
		LEFT, CENTER, RIGHT
	}

	/** Opens the font file, so a missing one throws. */
	public BitmapFont(FileHandle fontFile, boolean flip) {
		try {
			fontFile.read().close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read " + fontFile, e);
		}
	}

	public void dispose() {
	}
}
