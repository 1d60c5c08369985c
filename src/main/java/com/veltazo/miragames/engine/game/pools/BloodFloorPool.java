/*
 * Pool that builds a new BloodFloor for the game only when the base pool has no freed instance to
 * hand out.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.engine.characters.objects.BloodFloor;
import com.veltazo.miragames.engine.game.GameEngine;

public class BloodFloorPool extends BasePool<BloodFloor> {

	public BloodFloorPool(GameEngine game) {
		super(game);
	}

	@Override
	protected BloodFloor newObject() {
		return new BloodFloor(game);
	}

}
