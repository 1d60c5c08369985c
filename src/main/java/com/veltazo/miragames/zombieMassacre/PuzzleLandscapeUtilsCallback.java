/*
 * Connects the marketing Utils callbacks to the activity. setPref stores the key as true in the
 * game's preferences, existsPref reads that boolean back, and onClose exits the app.
 */
package com.veltazo.miragames.zombieMassacre;

import com.badlogic.gdx.Gdx;
import com.coolandbeat.marketing.Utils;

class PuzzleLandscapeUtilsCallback implements Utils.IUtils {

	private final PuzzleLandscape landscape;

	PuzzleLandscapeUtilsCallback(final PuzzleLandscape landscape) {
		this.landscape = landscape;
	}

	@Override
	public void setPref(String key) {
		landscape.game.getPref().putBoolean(key, true);
	}

	@Override
	public void onClose() {
		Gdx.app.exit();
	}

	@Override
	public boolean existsPref(String key) {
		return landscape.game.getPref().getBoolean(key);
	}

}
