/*
 * Sets up an automatic fire weapon carried by a Tito. The constructor passes its damage, facing
 * images, frame timing, bullet constants, shot sound and crate image to FireWeapon. The draw
 * overrides only move the weapon image after the parent has placed it. ConfigInitDraw and
 * RestoreDraw swap which of Tito's arm images are visible while the weapon is equipped.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class MiniGun extends FireWeapon {

	public MiniGun(GameEngine gameEngine, Tito tito) {
		// The arguments are positional, and the two integer literals go to FireWeapon unchanged;
		// the shot sound is the same one used by the assault rifle.
		super(gameEngine, Config.MiniGunDamage, tito, Assets.imgMiniGunRight,
				Assets.imgMiniGunLeft, DURATION_FRAME, BULLETS,
				BULLET_DISTANCE, BULLET_HOW_MANY_PEOPLE_CAN_HIT, BULLET_SPEED,
				Assets.sndAssaultRifleShot, 2000, 600, Assets.imgCrateMiniGun);
		// Set after super so it overrides whatever value FireWeapon left.
		automatic = true;
		width = 70;
	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		// Runs after super.drawRight, so these offsets replace the parent's placement: facing
		// right the image sits at x 0, y 41.
		imgWeapon.y = 41;
		imgWeapon.x = 0;
	}

	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		imgWeapon.y = 41;
		// Facing left, the height stays at 41 and the image moves to x -200.
		imgWeapon.x = -200;
	}

	@Override
	public void Fire() {
		super.Fire();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////*/ OTROS METODOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void flipImages() {
	}

	@Override
	public void ConfigInitDraw() {
		// Shows both weapon arms and hides the plain left arm; RestoreDraw reverses exactly these
		// three flags, so the two methods must stay in step.
		tito.imgArmForWeaponBack.visible = true;
		tito.imgArmForWeaponFront.visible = true;
		// Becomes a child actor of Tito, so it is drawn inside Tito's group.
		tito.addActor(this);
		tito.imgArmLeft.visible = false;
	}

	@Override
	public void RestoreDraw() {
		tito.imgArmLeft.visible = true;
		tito.imgArmForWeaponBack.visible = false;
		tito.imgArmForWeaponFront.visible = false;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////// ATRIBUTOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	private final static int BULLETS = 150;

	/**
	 * Frame duration 0.04 is the shortest of the three fire weapons here; Rifle and ShotGun use
	 * 0.07.
	 */
	private final static float DURATION_FRAME = 0.04f;

	public final static float BULLET_DISTANCE = 410f;

	/**
	 * A bullet can hit up to 6 targets, one fewer than Rifle's 7.
	 */
	public final static int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 6;

	public final static float BULLET_SPEED = 100f;

}
