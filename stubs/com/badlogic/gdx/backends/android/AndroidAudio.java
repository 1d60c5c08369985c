// Stand-in for libGDX's Android backend audio: the audio device is not rebuilt, so sounds and music play nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

/** Checks each file can be read and hands out silent sounds and music. */
public class AndroidAudio implements Audio {
	@Override
	public Sound newSound(FileHandle file) {
		open(file);
		return new Sound() {
			@Override
			public long play(float volume) {
				return 0;
			}

			@Override
			public void stop() {
			}

			@Override
			public void dispose() {
			}
		};
	}

	@Override
	public Music newMusic(FileHandle file) {
		open(file);
		return new SilentMusic();
	}

	private static void open(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't read " + file, e);
		}
	}

	/** Music that only keeps its playing and looping state. */
	private static class SilentMusic implements Music {
		private boolean playing, looping;

		@Override
		public void play() {
			playing = true;
		}

		@Override
		public void pause() {
			playing = false;
		}

		@Override
		public void stop() {
			playing = false;
		}

		@Override
		public void setLooping(boolean looping) {
			this.looping = looping;
		}

		@Override
		public boolean isLooping() {
			return looping;
		}

		@Override
		public boolean isPlaying() {
			return playing;
		}

		@Override
		public void dispose() {
			playing = false;
		}
	}
}
