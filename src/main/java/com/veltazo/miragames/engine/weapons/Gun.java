/*
 * Pistol setup of FireWeapon: 50 bullets that each hit one target and travel at speed 100 for up
 * to 410 units. It fires once per trigger pull because automatic stays false.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class Gun extends FireWeapon {

	private static final int BULLETS = 50;
	
	public static final int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 1;
	public static final float BULLET_SPEED = 100;
	public static final float BULLET_DISTANCE = 410f;

	private static final float DURATION_FRAME = 0.05f;
	
	public Gun(GameEngine gameEngine, Tito tito) {
		// The two 50s are cost and cantToBuy, in FireWeapon's parameter order.
		super(gameEngine, Config.GunDamage, tito, Assets.imgGunRight, Assets.imgGunLeft, 
				DURATION_FRAME, BULLETS , BULLET_DISTANCE, BULLET_HOW_MANY_PEOPLE_CAN_HIT, BULLET_SPEED, Assets.sndPistolShot, 50, 50, Assets.imgCrateGun);
		width = 60;
	}
	
	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		// Offsets place the gun image inside this actor for each facing; the left offset is
		// negative, so the image sits left of the actor's origin.
		imgWeapon.y = 46;
		imgWeapon.x = 39;
	}
	
	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		imgWeapon.y = 45;
		imgWeapon.x = -98;
	}
	
	@Override
	public void Fire() {
		super.Fire();
	}
	
	@Override
	public void drawWithOutMove(boolean flip) {
		
	}
	
	@Override
	public void flipImages() {
		
	}

	@Override
	public void ConfigInitDraw() {
		// Inserted before tito.body among Tito's children, so it is drawn before the body.
		tito.addActorBefore(tito.body, this);
	}

	@Override
	public void RestoreDraw() {
		
	}

}
