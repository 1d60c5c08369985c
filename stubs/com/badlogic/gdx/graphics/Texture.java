// Stand-in for libGDX's Texture: reads the image's size from its PNG header; no GL texture is made.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image loaded from a PNG file. */
public class Texture {
	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
	private static final int IHDR = 0x49484452;

	private final int width, height;

	/** Reads the width and height from the IHDR chunk; throws when the file is missing or not a PNG. */
	public Texture(FileHandle file) {
		InputStream in = file.read();
		try (DataInputStream data = new DataInputStream(in)) {
			if (data.readLong() != PNG_SIGNATURE)
				throw new GdxRuntimeException("Not a PNG file: " + file);
			data.readInt(); // chunk length
			if (data.readInt() != IHDR)
				throw new GdxRuntimeException("PNG without IHDR: " + file);
			width = data.readInt();
			height = data.readInt();
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read " + file, e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
	}
}
