/*
 * Sets up a long-range fire weapon carried by a Tito. The constructor gives FireWeapon its Config
 * damage, facing images, timing and bullet constants, sniper shot sound and crate image, then
 * fixes the width at 110. The draw overrides only reposition the weapon image after FireWeapon has
 * placed it. Equipping shows the raised pair of weapon arms in place of Tito's plain left arm, and
 * RestoreDraw undoes that.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class Rifle extends FireWeapon {

	public Rifle(GameEngine gameEngine, Tito tito) {
		// Unlike MiniGun, automatic is not set here, so it keeps whatever FireWeapon sets.
		super(gameEngine, Config.RifleDamage, tito, Assets.imgRifleRight,
				Assets.imgRifleLeft, DURATION_FRAME, BULLETS,
				BULLET_DISTANCE, BULLET_HOW_MANY_PEOPLE_CAN_HIT, BULLET_SPEED,
				Assets.sndSniperGunShot, 2500, 300, Assets.imgCrateRifle);
		width = 110;
	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		// Applied after the parent's drawRight so it takes precedence: x 0, y 48 facing right.
		imgWeapon.y = 48;
		imgWeapon.x = 0;
	}

	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		imgWeapon.y = 48;
		// Facing left, the same height is used with x -180.
		imgWeapon.x = -180;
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
		// Uses the "Up" variants of both weapon arms; RestoreDraw must hide these same two images,
		// or they stay visible after a weapon switch.
		tito.imgArmForWeaponBackUp.visible = true;
		tito.imgArmForWeaponFrontUp.visible = true;
		// Attached to Tito as a child actor, so it is drawn inside his group.
		tito.addActor(this);
		tito.imgArmLeft.visible = false;
	}

	@Override
	public void RestoreDraw() {
		tito.imgArmLeft.visible = true;
		tito.imgArmForWeaponBackUp.visible = false;
		tito.imgArmForWeaponFrontUp.visible = false;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////// ATRIBUTOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	private final static int BULLETS = 40;

	private final static float DURATION_FRAME = 0.07f;

	/**
	 * Same 410 range as MiniGun; only ShotGun is shorter, at 310.
	 */
	public final static float BULLET_DISTANCE = 410f;

	/**
	 * Up to 7 targets per bullet, the highest of the three fire weapons shown.
	 */
	public final static int BULLET_HOW_MANY_PEOPLE_CAN_HIT = 7;

	public final static float BULLET_SPEED = 100f;

}
