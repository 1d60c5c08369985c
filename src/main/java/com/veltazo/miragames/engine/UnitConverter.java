package com.veltazo.miragames.engine;

/**
 * Turns the game's speed units into screen pixels.
 */
public class UnitConverter {

	/**
	 * Pixels a speed unit moves in one second. Tito's 5 is 100 px/s, a bullet's 100 is 2000 px/s.
	 */
	public static final float PIXELS_PER_UNIT = 20f;

	/**
	 * The pixels moved in delta seconds at that speed.
	 */
	public static float ConvertToPixelsFromTime(float speed, float delta) {
		return speed * PIXELS_PER_UNIT * delta;
	}
}
