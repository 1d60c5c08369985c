// Stand-in for libGDX's AndroidApplication (early backend): runs the listener on the main looper; nothing is rendered.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;

/**
 * An Activity running an ApplicationListener: a frame every 16 ms on the main looper while the
 * activity is resumed, touches of its content view and its keys sent to Gdx.input's processor.
 */
public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private AndroidGraphics graphics;
	private AndroidInput input;
	private boolean resumed, resumedBefore, running;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running)
				return;
			if (isFinishing()) {
				stopFrames();
				return;
			}
			graphics.updateFrameTime();
			listener.render();
			if (running)
				handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** Sets up the Gdx modules and a plain content view, then creates the listener. */
	public void initialize(ApplicationListener listener, boolean useGL20) {
		// The useGL20 argument is ignored in this stub, unlike libGDX, which uses it to pick an
		// OpenGL ES 2.0 surface; here the content view is a plain View with no GL surface at all.
		this.listener = listener;
		View view = new View(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touches reach the processor at once on the main thread in this stub, while
				// libGDX queues input events and hands them out on its render thread before each
				// frame.
				onTouchEvent(event, input.getInputProcessor());
				return true;
			}
		});
		setContentView(view);
		graphics = new AndroidGraphics(view);
		input = new AndroidInput();
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = new AndroidFiles(getAssets());
		Gdx.audio = new AndroidAudio();
		listener.create();
		if (resumed)
			startFrames();
	}

	private static void onTouchEvent(MotionEvent event, InputProcessor processor) {
		if (processor == null)
			return;
		int index = event.getActionIndex();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			processor.touchDown((int) event.getX(index), (int) event.getY(index),
					event.getPointerId(index), 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++)
				processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			processor.touchUp((int) event.getX(index), (int) event.getY(index),
					event.getPointerId(index), 0);
			break;
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < event.getPointerCount(); i++)
				processor.touchUp((int) event.getX(i), (int) event.getY(i), event.getPointerId(i), 0);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		InputProcessor processor = input == null ? null : input.getInputProcessor();
		if (processor != null)
			processor.keyDown(keyCode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		InputProcessor processor = input == null ? null : input.getInputProcessor();
		if (processor != null)
			processor.keyUp(keyCode);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		if (listener == null)
			return;
		if (resumedBefore)
			listener.resume();
		resumedBefore = true;
		startFrames();
	}

	@Override
	protected void onPause() {
		resumed = false;
		if (listener != null) {
			stopFrames();
			listener.pause();
		}
		super.onPause();
	}

	@Override
	public void finish() {
		stopFrames();
		super.finish();
	}

	private void startFrames() {
		if (running || isFinishing())
			return;
		running = true;
		resumedBefore = true;
		graphics.resetFrameTime();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	private void stopFrames() {
		running = false;
		handler.removeCallbacks(frame);
	}

	/** Ends the application by finishing the activity. */
	@Override
	public void exit() {
		finish();
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}
}
