package com.veltazo.miragames.engine;

import java.util.Random;

/**
 * Random numbers for the game's rules.
 */
public class Rnd {

	private static final Random random = new Random();

	/**
	 * A whole number from min to max, both included: GetInt(1, 3) gives 1, 2 or 3.
	 */
	public static int GetInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * A number from min up to max.
	 */
	public static float GetFloat(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
