/*
 * Defines a third zombie type's bite, using its own head sprites and a rest pose. ZombieMeleeBase
 * applies that pose at construction, around bites and on a flip.
 */
package com.veltazo.miragames.engine.weapons;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.game.GameEngine;

public class Zombie3Melee extends ZombieMeleeBase {

	public Zombie3Melee(Image imgArmLeft, Image imgArmRight, Image imgHead,
			GameEngine gameEngine, float damage, BaseZombie baseZombie) {
		super(imgArmLeft, imgArmRight, imgHead, gameEngine, damage, baseZombie,
				Assets.imgZombie3HeadsRight,Assets.imgZombie3HeadsLeft);
	}

	/**
	 * Uses the same numbers as Zombie1Melee: arms at (10, 45), head at (-20, 85) on frame 0.
	 * peopleHited is zeroed for the next bite.
	 */
	@Override
	public void InitWeaponRight() {
		imgArmLeft.x = 10;
		imgArmLeft.y = 45;
		imgArmLeft.rotation = 0;
		imgArmRight.x = 10;
		imgArmRight.y = 45;
		imgArmRight.rotation = 0;
		imgHead.y = 85f;
		imgHead.x = -20f;
		imgHead.region = imgZombieHeadsRight[0];
		peopleHited = 0;
	}

	/**
	 * Facing left, the arms move to (-40, 43) and the head to (10, 85), with frame 0 of the left
	 * head set.
	 */
	@Override
	public void InitWeaponLeft() {
		imgArmLeft.x = -40;
		imgArmLeft.y = 43;
		imgArmLeft.rotation = 0;
		imgArmRight.x = -40;
		imgArmRight.y = 43;
		imgArmRight.rotation = 0;
		imgHead.y = 85f;
		imgHead.x = 10f;
		imgHead.region = imgZombieHeadsLeft[0];
		peopleHited = 0;
	}
}
