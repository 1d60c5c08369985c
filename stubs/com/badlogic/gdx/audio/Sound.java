// Stand-in for libGDX's Sound (early API); the audio device is not rebuilt.
package com.badlogic.gdx.audio;

/** A short sound effect. */
public interface Sound {
	/** Plays the sound at the volume (0 to 1) and returns an id. */
	long play(float volume);

	void stop();

	void dispose();
}
