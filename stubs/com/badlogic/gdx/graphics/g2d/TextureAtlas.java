// Stand-in for libGDX's TextureAtlas: parses the text pack format and hands out sprites.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Named regions of one or more page images, read from a pack file: a page is its image's name,
 * then page lines (size:, format:, filter:, repeat:), then regions, each a name line followed by
 * indented lines (rotate:, xy:, size:, orig:, offset:, index:). Blank lines separate pages.
 */
public class TextureAtlas {
	private final List<String> names = new ArrayList<String>();
	private final List<TextureRegion> regions = new ArrayList<TextureRegion>();

	public TextureAtlas(FileHandle packFile) {
		FileHandle folder = packFile.parent();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			Texture page = null;
			boolean inRegions = false;
			String name = null;
			int x = 0, y = 0, w = 0, h = 0;
			boolean rotate = false;
			String line;
			while (true) {
				line = reader.readLine();
				boolean indented = line != null && !line.isEmpty()
						&& Character.isWhitespace(line.charAt(0));
				// A region ends at any line that is not one of its indented properties.
				if (name != null && !indented) {
					addRegion(name, new TextureRegion(page, x, y, rotate ? h : w, rotate ? w : h));
					name = null;
				}
				if (line == null)
					break;
				String trimmed = line.trim();
				if (trimmed.isEmpty()) {
					page = null;
				} else if (page == null) {
					page = new Texture(folder.child(trimmed));
					inRegions = false;
				} else if (indented) {
					if (name == null)
						continue;
					int colon = trimmed.indexOf(':');
					if (colon < 0)
						continue;
					String key = trimmed.substring(0, colon).trim();
					String[] values = trimmed.substring(colon + 1).split(",");
					if (key.equals("rotate")) {
						rotate = values[0].trim().equals("true");
					} else if (key.equals("xy")) {
						x = Integer.parseInt(values[0].trim());
						y = Integer.parseInt(values[1].trim());
					} else if (key.equals("size")) {
						w = Integer.parseInt(values[0].trim());
						h = Integer.parseInt(values[1].trim());
					}
				} else if (!inRegions && trimmed.indexOf(':') >= 0) {
					// page line (size, format, filter, repeat): nothing to keep
				} else {
					inRegions = true;
					name = trimmed;
					x = y = w = h = 0;
					rotate = false;
				}
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read pack file " + packFile, e);
		} catch (RuntimeException e) {
			if (e instanceof GdxRuntimeException)
				throw e;
			throw new GdxRuntimeException("Bad pack file " + packFile, e);
		}
	}

	private void addRegion(String name, TextureRegion region) {
		names.add(name);
		regions.add(region);
	}

	/** A new sprite of the first region with that name, or null when there is none. */
	public Sprite createSprite(String name) {
		int index = names.indexOf(name);
		return index < 0 ? null : new Sprite(regions.get(index));
	}

	/** The pages hold no GL texture (see Texture), so there is nothing to release. */
	public void dispose() {
	}
}
