// Stand-in for libGDX's Music (early API); the audio device is not rebuilt.
package com.badlogic.gdx.audio;

/** A streamed piece of music that keeps its playing and looping state. */
public interface Music {
	void play();

	void pause();

	void stop();

	void setLooping(boolean looping);

	boolean isLooping();

	boolean isPlaying();

	void dispose();
}
