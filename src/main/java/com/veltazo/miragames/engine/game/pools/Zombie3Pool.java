/*
 * Pool of Zombie3 characters, each created with the configured health and a death callback that
 * returns it to the game's zombie3Pool.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.BaseCharacter;
import com.veltazo.miragames.engine.characters.Zombie3;
import com.veltazo.miragames.engine.game.GameEngine;

public class Zombie3Pool extends BasePool<Zombie3>{

	public Zombie3Pool(GameEngine game) {
		super(game);
	}

	@Override
	protected Zombie3 newObject() {
		Zombie3 z = new Zombie3(game, Config.Zombie3Health);
		z.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {
			@Override
			public void onDie(BaseCharacter character) {
				// Reset runs before free, so a zombie later handed out by obtain is already
				// restored.
				character.Reset();
				game.zombie3Pool.free((Zombie3) character);
			}
		};
		return z;
	}

}
