/*
 * Pool of Zombie1 characters, each created with the configured health and a death callback that
 * returns it to the game's zombie1Pool.
 */
package com.veltazo.miragames.engine.game.pools;

import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.BaseCharacter;
import com.veltazo.miragames.engine.characters.Zombie1;
import com.veltazo.miragames.engine.game.GameEngine;

public class Zombie1Pool extends BasePool<Zombie1>{

	public Zombie1Pool(GameEngine game) {
		super(game);
	}

	@Override
	protected Zombie1 newObject() {
		Zombie1 z = new Zombie1(game, Config.Zombie1Health);
		z.lifeCycleEvents = new BaseCharacter.BaseCharacterLifeCycle() {
			@Override
			public void onDie(BaseCharacter character) {
				// Reset runs before free, so a zombie later handed out by obtain is already
				// restored.
				character.Reset();
				game.zombie1Pool.free((Zombie1) character);
			}
		};
		return z;
	}
	

}
