package com.veltazo.miragames.engine;

/**
 * What the game asks of the Android activity that hosts it.
 */
public interface IActivityHandler {

	/** Called when the loading screen starts loading the assets. */
	void onLoad();

	/** Called when the player leaves from the menu. */
	void onExit();

	/** Called when the player taps the house ad. */
	void onAdClick();
}
