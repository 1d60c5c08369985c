/*
 * Configures the first zombie variant: the constructor hands its limb and body images, base speed
 * and money reward to BaseZombie, and the overrides supply a layout for each facing plus the
 * factory hooks for the death animation, head explosion and melee weapon. Each draw method
 * repositions the parts for one facing and swaps the looping arm-swing timeline on the shared
 * tweenManager. Death happens in two steps: the death animation plays, and CallDie runs only from
 * its finish callback.
 */
package com.veltazo.miragames.engine.characters;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.characters.animations.Zombie1DeathAnimation;
import com.veltazo.miragames.engine.characters.animations.Zombie1HeadExplode;
import com.veltazo.miragames.engine.characters.animations.ZombieDeathAnimationBase;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.Zombie1Melee;

public class Zombie1 extends BaseZombie {

	public Zombie1(GameEngine gameEngine, float health) {
		super(gameEngine, health, Assets.imgZombie1Leg, Assets.imgZombie1Arm,
				Assets.imgZombie1Body, Config.Zombie1SpeedBase, Config.Zombie1Money);

	}

	@Override
	public void drawLeft(boolean flip) {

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

		// For this facing, injury and bite marks sit at x -100 and 25 above the body's y of 40, so
		// at y 65.
		imgInjury.x = -100;
		imgInjury.y = imgBody.y + 25;

		imgBloodBite.x = -100;
		imgBloodBite.y = imgBody.y + 25;

		imgDeath.x = 0;

		int speed = 800;

		float angle = -25;

		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		// Each yoyo half lasts 800 ms: the left arm eases to rotation 25 at (-32, 28) and the
		// right arm to -25 at (-52, 55), then all four tweens play back, forever.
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

		// Body height tracks the left leg: a leg 100 tall at y 0 puts the body at 0 + 40 + 15 =
		// 55.
		imgBody.y = imgLegLeft.y + imgLegLeft.height / 2.5f + 15;
		imgBody.x = 0;

		imgBloodBite.x = imgBody.x + imgBody.width;
		imgBloodBite.y = imgBody.y + 25;

		imgInjury.x = imgBody.x + imgBody.width;
		imgInjury.y = imgBody.y + 25;

		// Shifting by half its width centres the death image on x 0.
		imgDeath.x = -imgDeath.width / 2;
		imgHeadExplode.x = 0;

		int speed = 1000;

		float angle = 25;

		if (animationArmsWalk != null)
			animationArmsWalk.kill();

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
		// Reassigned after the base reset, so a reset zombie gets Config.Zombie1Health rather than
		// the constructor's value.
		super.Reset();
		health = Config.Zombie1Health;
	}

	@Override
	protected void CreateAnimationDeath() {
		// The animation receives the image held in imgDeath at this point; the field is then
		// pointed at a new image of the first right-facing frame.
		animationDeath = new Zombie1DeathAnimation(tweenManager, imgDeath, this);
		imgDeath = new Image("zombie1Death", Assets.imgZombie1DeathAnimationRight[0]);
	}

	@Override
	protected void CreateAnimationZombieHeadExplode() {
		animationHeadExplode = new Zombie1HeadExplode();
	}

	@Override
	protected void CreateMeleeWeapon() {
		baseWeapon = new Zombie1Melee(imgArmLeft, imgArmRight, imgHead, gameEngine,
				Config.Zombie1Damage, this);
	}

	@Override
	protected void BeginAnimationDeath() {
		animationDeath.events = new ZombieDeathAnimationBase.Events() {
			@Override
			public void OnFinish() {
				Zombie1.this.CallDie();
			}
		};
		animationDeath.Start(this.directionLooking);
	}

}
