/*
 * Drives a zombie's bite as a melee weapon. Fire starts a 250 ms arm swing in the zombie's facing
 * direction. act advances that swing and a looping head-chewing animation each frame, and a
 * completion callback returns the arms and head to the rest pose. Subclasses supply that pose
 * through InitWeaponRight and InitWeaponLeft, which run at construction, at the start and end of a
 * bite, and whenever drawRight or drawLeft reports a flip. animationStarted is the shared state:
 * it blocks a new bite while one runs and is cleared on completion or when a flip kills the
 * timeline.
 */
package com.veltazo.miragames.engine.weapons;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class ZombieMeleeBase extends MeleeWeapon {

	public ZombieMeleeBase(Image imgArmLeft, Image imgArmRight, Image imgHead,
			GameEngine gameEngine, float damage, BaseZombie baseZombie,Sprite[] imgZombieHeadsRight,Sprite[] imgZombieHeadsLeft) {
		// MeleeWeapon gets no images or owner; the arm and head images assigned below are used
		// instead.
		super(gameEngine, damage, null, null, null);
		this.imgZombieHeadsLeft = imgZombieHeadsLeft;
		this.imgZombieHeadsRight = imgZombieHeadsRight;
		automatic = true;
		this.imgArmLeft = imgArmLeft;
		this.imgArmRight = imgArmRight;
		this.imgHead = imgHead;
		zombie = baseZombie;
		// Each weapon has its own TweenManager, so its timeline moves only when this object's act
		// updates it.
		tweenManager = new TweenManager();
		// Both animations step every 0.03 s over the same arrays whose element 0 the subclasses
		// use as the resting head.
		biteHeadAnimationRight = new Animation(0.03f, imgZombieHeadsRight);
		biteHeadAnimationLeft = new Animation(0.03f, imgZombieHeadsLeft);
		biteHeadAnimationDuration = 0f;

		// Called last because the subclass pose methods write to the arm and head images and read
		// the head arrays, all of which must already be assigned.
		InitWeaponRight();
	}

	@Override
	public void drawWithOutMove(boolean flip) {

	}

	@Override
	public void drawRight(boolean flip) {
		// On a flip, any running bite is stopped first so its tweens no longer write to the arms.
		// The arm regions are then mirrored and the rest pose for the new side is applied.
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponRight();
		}
	}

	@Override
	public void drawLeft(boolean flip) {
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponLeft();
		}
	}

	private void KillAnimation() {
		// The flag doubles as a null guard: before the first bite, timeLineBite has never been
		// created.
		if (animationStarted)
			timeLineBite.kill();
		animationStarted = false;
	}

	@Override
	public void flipImages() {
		// Only the arms are mirrored in place, and a second call undoes the first; the head is
		// instead swapped between the left and right sprite arrays.
		imgArmLeft.region.flip(true, false);
		imgArmRight.region.flip(true, false);
	}

	@Override
	public void Fire() {
		// The direction is read from the zombie at fire time; any value other than RIGHT starts
		// the left-facing bite.
		InitAnimation(zombie.directionLooking == DIRECTIONS.RIGHT);
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////*/ OTROS METODOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void act(float delta) {
		super.act(delta);
		// This count grows even when no bite is running, so the chewing starts on whatever frame
		// the total elapsed time selects; at 0.10 s the looping index is (int)(0.10 / 0.03) = 3,
		// taken modulo the frame count.
		biteHeadAnimationDuration += delta;
		// If the zombie faces neither RIGHT nor LEFT, the head region is left as it is.
		if (animationStarted) {
			if (zombie.directionLooking == DIRECTIONS.RIGHT) {
				imgHead.region = biteHeadAnimationRight.getKeyFrame(
						biteHeadAnimationDuration, true);
			} else if (zombie.directionLooking == DIRECTIONS.LEFT) {
				imgHead.region = biteHeadAnimationLeft.getKeyFrame(
						biteHeadAnimationDuration, true);
			}
		}
		// Seconds become whole milliseconds to match the 250 tween durations; a 0.0166 s frame
		// advances the tweens by 16, dropping the fraction.
		tweenManager.update((int) (delta * 1000));
	}

	/*
	 * Inicializo la rotacion de los brazos de acuerdo a la direccion a la que
	 * estoy mirando
	 */
	protected void InitAnimation(boolean right) {
		// All four tweens share this duration and run in one parallel group, so a whole bite takes
		// 250 ms of tween time.
		int duration = 250;
		float rotationLeft = 40;
		float rotationRigth = 20;
		if (right) {
			// Repeated Fire calls from this automatic weapon do nothing until the current bite
			// completes.
			if (!animationStarted) {
				// Resets the pose so the tweens start from rest; in Zombie1Melee, for example, the
				// arms move from (10, 45) to (0, 25).
				InitWeaponRight();
				animationStarted = true;
				// Facing right, the left arm turns to -40 and the right arm to -20 while both move
				// to (0, 25); repeat(0, 0) plays the group once.
				timeLineBite = Timeline
						.createSequence()
						.beginParallel()
						.push(Tween.to(imgArmLeft, ActorAccessor.ROTATION, duration).ease(Quad.INOUT)
								.target(-rotationLeft, 0).delay(0))
						.push(Tween.to(imgArmLeft, ActorAccessor.POSITION_XY, duration).ease(Quad.INOUT)
								.target(0, 25).delay(0))
						.push(Tween.to(imgArmRight, ActorAccessor.ROTATION, duration)
								.ease(Quad.INOUT).target(-rotationRigth, 0)
								.delay(0))
						.push(Tween.to(imgArmRight, ActorAccessor.POSITION_XY, duration)
								.ease(Quad.INOUT).target(0, 25).delay(0)).end()
						.repeat(0, 0);
				timeLineBite.addCallback(TweenCallback.EventType.COMPLETE,
						new TweenCallback() {
							public void onEvent(EventType eventType,
									BaseTween source) {
								// Clearing the flag lets the next Fire start a new bite; the shown
								// subclasses' InitWeaponRight also zeroes peopleHited.
								animationStarted = false;
								InitWeaponRight();
								 peopleHited = 0;
							}
						});
				timeLineBite.start(tweenManager);
			}
		} else {
			if (!animationStarted) {
				InitWeaponLeft();
				animationStarted = true;
				// The left-facing version uses positive rotations of 40 and 20 and moves the arms
				// to (-15, 28) and (-35, 28).
				timeLineBite = Timeline
						.createSequence()
						.beginParallel()
						.push(Tween.to(imgArmLeft, ActorAccessor.ROTATION, duration).ease(Quad.INOUT)
								.target(rotationLeft, 0).delay(0))
						.push(Tween.to(imgArmLeft, ActorAccessor.POSITION_XY, duration).ease(Quad.INOUT)
								.target(-15, 28).delay(0))
						.push(Tween.to(imgArmRight, ActorAccessor.ROTATION, duration)
								.ease(Quad.INOUT).target(rotationRigth, 0)
								.delay(0))
						.push(Tween.to(imgArmRight, ActorAccessor.POSITION_XY, duration)
								.ease(Quad.INOUT).target(-35, 28).delay(0))
						.end().repeat(0, 0);
				timeLineBite.addCallback(TweenCallback.EventType.COMPLETE,
						new TweenCallback() {
							public void onEvent(EventType eventType,
									BaseTween source) {
								animationStarted = false;
								InitWeaponLeft();
								 peopleHited = 0;
							}
						});
				timeLineBite.start(tweenManager);
			}
		}
	}

	/**
	 * Must set the right-facing rest pose and head frame. It runs from the constructor, so it
	 * cannot depend on fields declared in a subclass.
	 */
	public abstract void InitWeaponRight();

	public abstract void InitWeaponLeft();
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////// GETTER Y SETTERS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Rectangle getRectangle() {
		// Each call returns a new zero-size Rectangle at the origin.
		Rectangle rec = new Rectangle();
		return rec;
	}

	@Override
	public void ConfigInitDraw() {

	}

	@Override
	public void RestoreDraw() {

	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////// ATRIBUTOS
	/**************************************************************************************************/
	// ////////////////////////////////////////////////////////////////////////////////////////////////

	boolean animationStarted;
	/**
	 * Element 0 is the resting head, and the whole array forms the left-facing chewing frames.
	 */
	public Sprite[] imgZombieHeadsLeft;
	public Sprite[] imgZombieHeadsRight;
	protected Image imgArmLeft;
	protected Image imgArmRight;
	protected Image imgHead;
	public BaseZombie zombie;
	/**
	 * Null until the first Fire, and replaced by every new bite.
	 */
	protected Timeline timeLineBite;
	public TweenManager tweenManager;
	protected Animation biteHeadAnimationRight;
	protected Animation biteHeadAnimationLeft;
	/**
	 * Seconds accumulated in act since construction; it is never reset.
	 */
	protected float biteHeadAnimationDuration;

}
