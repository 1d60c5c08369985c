/*
 * Pool of Crate objects; newObject creates a fresh crate only when no freed one is available.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.engine.game.Crate;
import com.veltazo.miragames.engine.game.GameEngine;

public class CratePool extends BasePool<Crate> {

	public CratePool(GameEngine game) {
		super(game);
	}

	@Override
	protected Crate newObject() {
		return new Crate(game);
	}

}
