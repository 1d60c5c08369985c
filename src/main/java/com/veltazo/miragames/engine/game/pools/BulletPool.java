/*
 * Pool of Bullet objects; newObject creates a fresh bullet only when no freed one is available.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.Bullet;

public class BulletPool extends BasePool<Bullet> {

	public BulletPool(GameEngine game) {
		super(game);
	}

	@Override
	protected Bullet newObject() {
		return new Bullet(game);
	}

}
