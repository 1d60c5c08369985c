// Stand-in for libGDX's Animation: picks the key frame for a time.
package com.badlogic.gdx.graphics.g2d;

/** A sequence of frames, each shown for frameDuration seconds. */
public class Animation {
	private final float frameDuration;
	private final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** The frame at stateTime; looping wraps around, otherwise the last frame is held. */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = Math.max(0, (int) (stateTime / frameDuration));
		frame = looping ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
		return keyFrames[frame];
	}
}
