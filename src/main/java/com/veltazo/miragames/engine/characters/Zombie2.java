/*
 * Builds the second zombie variant like the first, but with its own images, speed, money, health,
 * death animation and melee weapon; it reuses the Zombie1HeadExplode effect. The constructor also
 * zeroes speedWhenDeath and resizes the head after the base setup. drawLeft and drawRight lay out
 * the body parts for one facing, and each replaces the arm-swing timeline on the shared
 * tweenManager. BeginAnimationDeath defers CallDie until the death animation finishes.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.characters.animations.Zombie1HeadExplode;
import com.veltazo.miragames.engine.characters.animations.Zombie2DeathAnimation;
import com.veltazo.miragames.engine.characters.animations.ZombieDeathAnimationBase;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.Zombie2Melee;

public class Zombie2 extends BaseZombie {

	public Zombie2(GameEngine gameEngine, float health) {
		super(gameEngine, health, Assets.imgZombie2Leg, Assets.imgZombie2Arm,
				Assets.imgZombie2Body, Config.Zombie2SpeedBase, Config.Zombie2Money);
		// Set after super, so these override whatever the base constructor put in speedWhenDeath
		// and the head size; the head becomes 87 wide and 145 tall.
		speedWhenDeath = 0;
		imgHead.height = 145;
		imgHead.width = 87;
	}

	@Override
	public void drawLeft(boolean flip) {

		// Flipping and the weapon's own layout happen before the body parts are placed.
		if (flip)
			flipImages();

		if (baseWeapon != null)
			baseWeapon.drawLeft(flip);

		imgBody.y = 40;
		imgBody.x = 15;

		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		imgLegRight.x = 19;
		imgLegRight.y = 0;

		imgLegLeft.x = 22;
		imgLegLeft.y = 0;

		imgInjury.x = -100;
		imgInjury.y = imgBody.y + 25;

		imgBloodBite.x = -100;
		imgBloodBite.y = imgBody.y + 25;

		imgDeath.x = 0;

		int speed = 800;

		float angle = -25;

		// The running arm timeline is killed before a new one starts, so two loops never drive the
		// same arms.
		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		animationArmsWalk = Timeline.createSequence()
				.beginParallel()
				.push(Tween.to(imgArmLeft, ActorAccessor.ROTATION, speed)
						.ease(Quad.INOUT).target(-angle, 0).delay(0))
				.push(Tween.to(imgArmLeft, ActorAccessor.POSITION_XY, speed).ease(Quad.INOUT)
						.target(-32, 28).delay(0))
				.push(Tween.to(imgArmRight, ActorAccessor.ROTATION, speed).ease(Quad.INOUT)
						.target(angle, 0).delay(0))
				.push(Tween.to(imgArmRight, ActorAccessor.POSITION_XY, speed).ease(Quad.INOUT)
						.target(-52, 55).delay(0)).end()
				.repeatYoyo(Tween.INFINITY, 0).start(tweenManager);
	}

	@Override
	public void drawRight(boolean flip) {

		if (flip)
			flipImages();

		if (baseWeapon != null)
			baseWeapon.drawRight(flip);

		imgLegRight.x = 5;
		imgLegLeft.x = 8;

		imgBody.y = imgLegLeft.y + imgLegLeft.height / 2.5f + 15;
		imgBody.x = 0;

		// In this facing, bite and injury marks hang off the body's right edge, 25 above its
		// bottom.
		imgBloodBite.x = imgBody.x + imgBody.width;
		imgBloodBite.y = imgBody.y + 25;

		imgInjury.x = imgBody.x + imgBody.width;
		imgInjury.y = imgBody.y + 25;

		imgDeath.x = -imgDeath.width / 2;
		imgHeadExplode.x = 0;

		int speed = 1000;

		float angle = 25;

		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		// Mirrors the left swing at 1000 ms per half: the left arm goes to rotation -25 at (0, 30)
		// and the right arm to 25 at (27, 60).
		animationArmsWalk = Timeline.createSequence()
				.beginParallel()
				.push(Tween.to(imgArmLeft, ActorAccessor.ROTATION, speed)
						.ease(Quad.INOUT).target(-angle, 0).delay(0))
				.push(Tween.to(imgArmLeft, ActorAccessor.POSITION_XY, speed).ease(Quad.INOUT)
						.target(0, 30).delay(0))
				.push(Tween.to(imgArmRight, ActorAccessor.ROTATION, speed).ease(Quad.INOUT)
						.target(angle, 0).delay(0))
				.push(Tween.to(imgArmRight, ActorAccessor.POSITION_XY, speed).ease(Quad.INOUT)
						.target(27, 60).delay(0)).end()
				.repeatYoyo(Tween.INFINITY, 0).start(tweenManager);
	}

	@Override
	public void Reset() {
		super.Reset();
		// Overrides the health left by the base reset with Config.Zombie2Health.
		health = Config.Zombie2Health;
	}

	@Override
	protected void CreateAnimationDeath() {
		animationDeath = new Zombie2DeathAnimation(tweenManager, imgDeath, this);
		imgDeath = new Image("zombie2Death", Assets.imgZombie2DeathAnimationRight[0]);
	}

	@Override
	protected void CreateAnimationZombieHeadExplode() {
		animationHeadExplode = new Zombie1HeadExplode();
	}

	@Override
	protected void CreateMeleeWeapon() {
		baseWeapon = new Zombie2Melee(imgArmLeft, imgArmRight, imgHead, gameEngine,
				Config.Zombie2Damage, this);
	}

	@Override
	protected void BeginAnimationDeath() {
		// The callback is set before Start, so the animation's end triggers CallDie on this
		// zombie.
		animationDeath.events = new ZombieDeathAnimationBase.Events() {
			@Override
			public void OnFinish() {
				Zombie2.this.CallDie();
			}
		};
		animationDeath.Start(this.directionLooking);
	}

}
