/*
 * Assault-rifle setup of FireWeapon: 100 bullets, each able to hit up to four targets over 410
 * units, firing automatically while the trigger is held. Equipping it swaps Tito's arm images, and
 * RestoreDraw swaps them back.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class M16 extends FireWeapon {

	private static final int BULLETS = 100;
	public static final int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 4;
	public static final float BULLET_SPEED = 100;
	public static final float BULLET_DISTANCE = 410f;
	
	private static final float DURATION_FRAME = 0.05f;
	
	public M16(GameEngine gameEngine, Tito tito) {
		// 1000 and 500 are cost and cantToBuy, in FireWeapon's parameter order.
		super(gameEngine, Config.M16Damage, tito, Assets.imgM16Right, Assets.imgM16Left, 
				DURATION_FRAME, BULLETS ,BULLET_DISTANCE , BULLET_HOW_MANY_PEOPLE_CAN_HIT, BULLET_SPEED, Assets.sndAssaultRifleShot, 1000, 500, Assets.imgCrateM16);
		// Fires on every PullTrigger call, but still only once per fire animation.
		automatic = true;
		width = 70;
	}

	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		imgWeapon.y = 38;
		imgWeapon.x = 0;
	}
	
	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		imgWeapon.y = 38;
		imgWeapon.x = -120;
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
		// Shows the two raised-arm images and hides imgArmLeft; RestoreDraw reverses exactly these
		// three changes. Unlike Gun, the weapon is appended with addActor, after Tito's existing
		// children.
		tito.imgArmForWeaponBackUp.visible = true;
		tito.imgArmForWeaponFrontUp.visible = true;
		tito.addActor(this);
		tito.imgArmLeft.visible = false;
	}

	@Override
	public void RestoreDraw() {
		tito.imgArmLeft.visible = true;
		tito.imgArmForWeaponBackUp.visible = false;
		tito.imgArmForWeaponFrontUp.visible = false;
		
	}
	
}
