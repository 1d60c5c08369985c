/*
 * Sets up a short-range fire weapon carried by a Tito. FireWeapon receives the Config damage,
 * facing images, timing and bullet constants, shotgun sound and crate image, and the width is
 * fixed at 85. The draw overrides move the weapon image after the parent's placement, using a
 * different height for each side. Equipping mixes the lowered back arm with the raised front arm,
 * and RestoreDraw hides that same pair again.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class ShotGun extends FireWeapon {

	public ShotGun(GameEngine gameEngine, Tito tito) {
		// The integer literals 400 and 100 are passed positionally to FireWeapon, as the other
		// fire weapons do with their own pairs.
		super(gameEngine, Config.ShotGunDamage, tito, Assets.imgShotGunRight,
				Assets.imgShotGunLeft, DURATION_FRAME, BULLETS,
				BULLET_DISTANCE, BULLET_HOW_MANY_PEOPLE_CAN_HIT, BULLET_SPEED,
				Assets.sndShootGunShot, 400, 100, Assets.imgCrateShotGun);
		width = 85;
	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		// Facing right the image sits at x 7, y 47; this runs after super, so it replaces the
		// parent's values.
		imgWeapon.y = 47;
		imgWeapon.x = 7;
	}

	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		// Facing left the image is 2 units lower, at y 45, and moves to x -120.
		imgWeapon.y = 45;
		imgWeapon.x = -120;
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
		// Pairs the non-Up back arm with the Up front arm, unlike MiniGun and Rifle; RestoreDraw
		// must hide this exact pair.
		tito.imgArmForWeaponBack.visible = true;
		tito.imgArmForWeaponFrontUp.visible = true;
		// Attached as a child actor of Tito.
		tito.addActor(this);
		tito.imgArmLeft.visible = false;
	}

	@Override
	public void RestoreDraw() {
		tito.imgArmLeft.visible = true;
		tito.imgArmForWeaponBack.visible = false;
		tito.imgArmForWeaponFrontUp.visible = false;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////// ATRIBUTOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	private final static int BULLETS = 40;

	private final static float DURATION_FRAME = 0.07f;

	/**
	 * Range of 310, which is 100 less than MiniGun and Rifle.
	 */
	public final static float BULLET_DISTANCE = 310f;

	/**
	 * Each bullet can hit at most 4 targets.
	 */
	public final static int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 4;

	public final static float BULLET_SPEED = 100f;

}
