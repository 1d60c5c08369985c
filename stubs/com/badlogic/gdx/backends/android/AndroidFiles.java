// Stand-in for libGDX's Android backend files: internal files are the Activity's assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

/** Serves handles to the app's assets. */
public class AndroidFiles implements Files {
	private final AssetManager assets;

	public AndroidFiles(AssetManager assets) {
		this.assets = assets;
	}

	@Override
	public FileHandle internal(String path) {
		return new FileHandle(assets, path);
	}

	@Override
	public FileHandle getFileHandle(String path, FileType type) {
		return internal(path);
	}
}
