// Stand-in for libGDX's Android backend graphics: screen size and frame timing; the renderer is not rebuilt.
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL10;

/** The content view's size and the time between frames; GL calls do nothing. */
public class AndroidGraphics implements Graphics {
	private static final GL10 GL = new GL10() {
		@Override
		public void glViewport(int x, int y, int width, int height) {
		}

		@Override
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		@Override
		public void glClear(int mask) {
		}
	};

	private final View view;
	private long lastFrameTime;
	private float deltaTime;

	public AndroidGraphics(View view) {
		this.view = view;
		lastFrameTime = SystemClock.uptimeMillis();
	}

	@Override
	public GL10 getGL10() {
		return GL;
	}

	/** The view's width, or the display's while the view is not laid out. */
	@Override
	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : displayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : displayMetrics().heightPixels;
	}

	@Override
	public float getDeltaTime() {
		return deltaTime;
	}

	private DisplayMetrics displayMetrics() {
		return view.getResources().getDisplayMetrics();
	}

	/** Restarts the clock, so the next frame does not count the time spent stopped. */
	void resetFrameTime() {
		lastFrameTime = SystemClock.uptimeMillis();
		deltaTime = 0;
	}

	/** Called at the start of each frame. */
	void updateFrameTime() {
		long now = SystemClock.uptimeMillis();
		deltaTime = (now - lastFrameTime) / 1000f;
		lastFrameTime = now;
	}
}
