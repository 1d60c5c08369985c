/*
 * Base class for close-range weapons that adds a per-swing hit limit and a counter, starting at
 * one allowed hit and none landed; subclasses such as Machete reset and reroll them.
 */
package com.veltazo.miragames.engine.weapons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class MeleeWeapon extends BaseWeapon {
	
	public int howManyPeopleCanHit;
	public int peopleHited;

	public MeleeWeapon(GameEngine gameEngine, float damage, Tito tito, Sound snd, Sprite imgWeapon) {
		super(gameEngine, damage, tito, snd, imgWeapon);
		howManyPeopleCanHit = 1;
		peopleHited = 0;
	}

}
