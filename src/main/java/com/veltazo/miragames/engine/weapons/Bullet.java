/*
 * Concrete ammo with no behaviour beyond BaseAmmo, so BulletPool has a type it can instantiate.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.engine.game.GameEngine;

public class Bullet extends BaseAmmo {
	
	public Bullet(GameEngine gameEngine) {
		super(gameEngine);
	}
	
}
