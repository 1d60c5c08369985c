/*
 * Defines a second zombie type's bite, with its own head sprites and rest pose. ZombieMeleeBase
 * restores that pose on construction, around each bite and on a flip.
 */
package com.veltazo.miragames.engine.weapons;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.game.GameEngine;

public class Zombie2Melee extends ZombieMeleeBase {

	public Zombie2Melee(Image imgArmLeft, Image imgArmRight, Image imgHead,
			GameEngine gameEngine, float damage, BaseZombie baseZombie) {
		super(imgArmLeft, imgArmRight, imgHead, gameEngine, damage, baseZombie,
				Assets.imgZombie2HeadsRight,Assets.imgZombie2HeadsLeft);
	}

	/**
	 * The arms match Zombie1Melee at (10, 45), but the head sits lower, at y 50 instead of 85.
	 * peopleHited is reset so the next bite counts hits afresh.
	 */
	@Override
	public void InitWeaponRight() {
		imgArmLeft.x = 10;
		imgArmLeft.y = 45;
		imgArmLeft.rotation = 0;
		imgArmRight.x = 10;
		imgArmRight.y = 45;
		imgArmRight.rotation = 0;
		imgHead.y = 50;
		imgHead.x = -20;
		 imgHead.region = imgZombieHeadsRight[0];
		 peopleHited = 0;
	}

	@Override
	public void InitWeaponLeft() {
		imgArmLeft.x = -40;
		imgArmLeft.y = 43;
		imgArmLeft.rotation = 0;
		imgArmRight.x = -40;
		imgArmRight.y = 43;
		imgArmRight.rotation = 0;
		// Facing left the head is at (-5, 50), while the arms move to (-40, 43) with no rotation.
		imgHead.y = 50;
		imgHead.x = -5;
		imgHead.region = imgZombieHeadsLeft[0];
		peopleHited = 0;
	}
}
