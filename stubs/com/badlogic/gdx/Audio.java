// Stand-in for libGDX's Audio (early API): creates sounds and music (which play nothing).
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Creates sounds and music; both read their file, so a missing one throws. */
public interface Audio {
	Sound newSound(FileHandle file);

	Music newMusic(FileHandle file);
}
