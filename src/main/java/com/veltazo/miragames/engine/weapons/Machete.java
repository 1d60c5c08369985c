/*
 * Melee weapon that swings through a tween timeline. Fire rolls a random damage and hit count,
 * resets the blade pose for Tito's facing and tweens its rotation and position. act advances the
 * tweens and checks collisions against the box from getRectangle. The timeline's COMPLETE
 * callback, or a turn, restores the rest pose and hit count so the next swing can hit.
 */
package com.veltazo.miragames.engine.weapons;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public class Machete extends MeleeWeapon {

	public TweenManager tweenManager;
	/**
	 * True from the start of a swing until its COMPLETE callback or a turn; while it is set, Fire
	 * starts no new swing and act checks hits.
	 */
	boolean animationStarted = false;
	private Image imgMachete = new Image("Machete", Assets.imgMachete);
	
	
	public Machete(GameEngine gameEngine, Tito tito) {
		super(gameEngine, Config.MacheteDamage, tito, Assets.sndMacheteShot, Assets.imgCrateMachete);

		this.addActor(imgMachete);
		height = imgMachete.height;
		width = imgMachete.width;
		
		tweenManager = new TweenManager();
		
		InitWeaponRight();
	}
	
	void InitWeaponRight() {
		direction = DIRECTIONS.RIGHT;
		imgMachete.x = 35; imgMachete.y = 75; imgMachete.rotation = 70;
	}
	
	void InitWeaponLeft() {
		direction = DIRECTIONS.LEFT;
		imgMachete.x = -52; imgMachete.y = 73; imgMachete.rotation = -70;
	}
	
	@Override
	public void drawLeft(boolean flip) {
		// Only a real turn, with flip true, cancels the running swing and mirrors the blade;
		// redraws in the same facing leave the swing alone.
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponLeft();
		}
	}

	@Override
	public void drawRight(boolean flip) {
		if (flip) {
			KillAnimation();
			flipImages();
			InitWeaponRight();
		}
	}
	
	/**
	 * timeLineFire exists only after a swing has started, so kill is guarded by animationStarted.
	 */
	private void KillAnimation() {
		if (animationStarted) {
			timeLineFire.kill();
		}
		animationStarted = false;
		peopleHited = 0;
	}
	
	@Override
	public void drawWithOutMove(boolean flip) {
		
	}
	
	@Override
	public void flipImages() {
		// Toggles the horizontal flip of the blade region, so it must run exactly once per turn to
		// stay matched to the facing.
		imgMachete.region.flip(true, false);
	}
	
	@Override
	public void Fire() {
		InitAnimation(tito.directionLooking == DIRECTIONS.RIGHT);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// The tween manager is driven in milliseconds: a 0.016 s frame advances it by 16, in the
		// same unit as the 350 ms swing duration.
		tweenManager.update((int)(1000*delta));
		if (animationStarted) {
			// Setting the hit count to the limit right after the first check stops later frames of
			// the same swing from hitting again. The COMPLETE callback, or a turn, resets it to 0.
			gameEngine.checkColition(this, damage, peopleHited, howManyPeopleCanHit);
			peopleHited = howManyPeopleCanHit;
		}
	}
	
	///////////////////////////////////////////////////////
	///////////////////////////////////////////////TWEENS
	///////////////////////////////////////////////////////

	public Timeline timeLineFire;
	
	private void InitAnimation(boolean right) {
		
		int duration = 350;
		
		// Each swing rolls its reach and a damage multiplier; because GetInt returns an int,
		// damage is always a whole multiple of Config.MacheteDamage.
		this.howManyPeopleCanHit = Rnd.GetInt(1, 4);
		this.damage = Config.MacheteDamage * Rnd.GetInt(1, 3);
		
		if (right) {
			if (!animationStarted) {
				Assets.playSound(snd);
				InitWeaponRight();
				animationStarted = true;
				// The position tween gets a delay of minus the duration, which pulls its start
				// back to the rotation tween's start. The blade therefore turns from 70 to 0 while
				// moving to (40, 25), all within 350 ms.
				timeLineFire = Timeline.createSequence()
						.push(Tween.to(imgMachete, ActorAccessor.ROTATION, duration).ease(Quad.INOUT).target(0,0).delay(0))
						.push(Tween.to(imgMachete, ActorAccessor.POSITION_XY, duration).ease(Quad.INOUT).target(40,25).delay(duration*-1))
						.repeat(0, 0);

				timeLineFire.start(tweenManager);
				
				
				// A callback added after start still fires, because the timeline advances only
				// inside act's tweenManager.update call.
				timeLineFire.addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {
					
					@Override
					public void onEvent(EventType eventType, BaseTween source) {
						animationStarted = false;
						InitWeaponRight();
						peopleHited = 0;
					}
				});
				
			}
		} else {
			if (!animationStarted) {
				Assets.playSound(snd);
				InitWeaponLeft();
				
				animationStarted = true;
				// Mirror of the right swing: the blade turns from -70 to 0 while moving to (-60,
				// 28) over the same 350 ms.
				timeLineFire = Timeline.createSequence()
						.push(Tween.to(imgMachete, ActorAccessor.ROTATION, duration).ease(Quad.INOUT).target(0,0).delay(0))
						.push(Tween.to(imgMachete, ActorAccessor.POSITION_XY, duration).ease(Quad.INOUT).target(-60,28).delay(duration*-1))
						.repeat(0, 0);

				timeLineFire.start(tweenManager);
				
				
				timeLineFire.addCallback(TweenCallback.EventType.COMPLETE, new TweenCallback() {
					
					@Override
					public void onEvent(EventType eventType, BaseTween source) {
						animationStarted = false;
						InitWeaponLeft();
						peopleHited = 0;
					}
				});
				
			}
		}
	}

	@Override
	public Rectangle getRectangle() {
		 // The hit box is built from Tito's position, not the tweened blade pose. Facing right, it
		 // starts two body widths past tito.x and is 50 wide. Facing left, it swaps the blade's
		 // width and height: a blade 20 wide and 80 tall gives a box 80 wide and 20 tall that ends
		 // at tito.x. Any other direction returns an empty rectangle at the origin.
		 Rectangle rec = new Rectangle();
			if (tito.directionLooking == DIRECTIONS.RIGHT) {
				rec.x = tito.x +  tito.imgBody.width * 2;
				rec.y = tito.y;
				rec.height = this.imgMachete.height; 
				rec.width = 50;  
			} else if (tito.directionLooking == DIRECTIONS.LEFT) {
				rec.height = this.imgMachete.width; 
				rec.width = this.imgMachete.height;  
				rec.x = tito.x - rec.width;
				rec.y = tito.y;
			}
			return rec;
	}

	@Override
	public void ConfigInitDraw() {
		// Inserted before tito.body, as Gun does, so the blade is drawn before the body.
		tito.addActorBefore(tito.body, this);
		
	}

	@Override
	public void RestoreDraw() {
		
	}
	
	
}
