/*
 * Builds the third zombie variant, set up like the others with its own images, speed, money,
 * health, death animation and melee weapon, and the shared Zombie1HeadExplode effect. Unlike the
 * first two, it also retunes the leg walk animation and counts each death on the game engine. The
 * draw methods reposition parts for each facing and replace the looping arm timeline. A death runs
 * its animation and calls CallDie from the finish callback.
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
import com.veltazo.miragames.engine.characters.animations.Zombie3DeathAnimation;
import com.veltazo.miragames.engine.characters.animations.ZombieDeathAnimationBase;
import com.veltazo.miragames.engine.game.GameEngine;
import com.veltazo.miragames.engine.weapons.Zombie3Melee;

public class Zombie3 extends BaseZombie {

	public Zombie3(GameEngine gameEngine, float health) {
		super(gameEngine, health, Assets.imgZombie3Leg, Assets.imgZombie3Arm,
				Assets.imgZombie3Body, Config.Zombie3SpeedBase, Config.Zombie3Money);
		// The walk animation is tuned after the base constructor to angle 20 and 300 ms;
		// speedWhenDeath is zeroed and the head width ends at 97.
		animationWalk.angle = 20;
		animationWalk.timeMilis = 300;
		speedWhenDeath = 0;
		imgHead.width = 88;
		imgHead.width = 97;
	}

	@Override
	public void drawLeft(boolean flip) {

		if (flip)
			flipImages();

		if (baseWeapon != null)
			baseWeapon.drawLeft(flip);

		// The left facing puts the body at (15, 40) and the legs at x 19 and 22, both at y 0.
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

		if (animationArmsWalk != null)
			animationArmsWalk.kill();

		// Arms swing in parallel and reverse every 800 ms without end: the left arm goes to
		// rotation 25 at (-32, 28) and the right arm to -25 at (-52, 55).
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

		// Body height derives from the left leg; for example, height 80 at y 0 gives 0 + 32 + 15 =
		// 47.
		imgBody.y = imgLegLeft.y + imgLegLeft.height / 2.5f + 15;
		imgBody.x = 0;

		imgBloodBite.x = imgBody.x + imgBody.width;
		imgBloodBite.y = imgBody.y + 25;

		imgInjury.x = imgBody.x + imgBody.width;
		imgInjury.y = imgBody.y + 25;

		// Moving left by half its width centres the death image on x 0.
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
		super.Reset();
		// Runs after the base reset, so resets always yield Config.Zombie3Health.
		health = Config.Zombie3Health;
	}

	@Override
	protected void CreateAnimationDeath() {
		animationDeath = new Zombie3DeathAnimation(tweenManager, imgDeath, this);
		imgDeath = new Image("zombie3Death", Assets.imgZombie3DeathAnimationRight[0]);
	}

	@Override
	protected void CreateAnimationZombieHeadExplode() {
		animationHeadExplode = new Zombie1HeadExplode();
	}

	@Override
	protected void CreateMeleeWeapon() {
		baseWeapon = new Zombie3Melee(imgArmLeft, imgArmRight, imgHead, gameEngine,
				Config.Zombie3Damage, this);
	}

	@Override
	protected void BeginAnimationDeath() {

		// The counter goes up when the death animation begins, before CallDie runs at its end.
		this.gameEngine.countSnatcherKilled++;

		animationDeath.events = new ZombieDeathAnimationBase.Events() {
			@Override
			public void OnFinish() {
				Zombie3.this.CallDie();
			}
		};
		animationDeath.Start(this.directionLooking);
	}
}
