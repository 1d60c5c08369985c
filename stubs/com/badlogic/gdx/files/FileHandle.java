// Stand-in for libGDX's FileHandle (early API): an internal file read through Android's AssetManager.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

/** A path inside the app's assets. */
public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		String p = path.replace('\\', '/');
		while (p.startsWith("/"))
			p = p.substring(1);
		while (p.endsWith("/"))
			p = p.substring(0, p.length() - 1);
		this.path = p;
	}

	/** The path relative to the assets' root, with forward slashes. */
	public String path() {
		return path;
	}

	/** The last part of the path. */
	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The folder holding this file ("" for a file at the root). */
	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(assets, slash < 0 ? "" : path.substring(0, slash));
	}

	/** A file inside this folder. */
	public FileHandle child(String name) {
		return new FileHandle(assets, path.isEmpty() ? name : path + "/" + name);
	}

	/** Opens the file; throws a GdxRuntimeException when it cannot be read. */
	public InputStream read() {
		if (assets == null)
			throw new GdxRuntimeException("No assets to read " + path + " from");
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new GdxRuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
