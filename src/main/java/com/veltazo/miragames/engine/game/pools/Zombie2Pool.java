/*
 * Pool of Zombie2 characters, each created with the configured health and a death callback that
 * returns it to the game's zombie2Pool.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.BaseCharacter;
import com.veltazo.miragames.engine.characters.Zombie2;
import com.veltazo.miragames.engine.game.GameEngine;

public class Zombie2Pool extends BasePool<Zombie2>{

	public Zombie2Pool(GameEngine game) {
		super(game);
	}

	@Override
	protected Zombie2 newObject() {
		Zombie2 z = new Zombie2(game, Config.Zombie2Health);
		z.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {
			@Override
			public void onDie(BaseCharacter character) {
				// Reset runs before free, so a zombie later handed out by obtain is already
				// restored.
				character.Reset();
				game.zombie2Pool.free((Zombie2) character);
			}
		};
		return z;
	}

}
