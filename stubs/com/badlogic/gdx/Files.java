// Stand-in for libGDX's Files (early API): internal (asset) files only.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Creates handles to the application's files. */
public interface Files {
	/** Where a file lives; only the app's assets are served. */
	enum FileType {
		Internal
	}

	/** Returns a handle to an asset. */
	FileHandle internal(String path);

	FileHandle getFileHandle(String path, FileType type);
}
