/*
 * Ranged weapon that spends one bullet per fire animation. Fire plays the sound, takes a Bullet
 * from the engine's pool, places it beside Tito and starts the animation. act then advances the
 * frames and reports the end of the shot and an empty magazine through Events. drawLeft and
 * drawRight set direction, which chooses both the animation frames and the bullet's heading.
 */
package com.veltazo.miragames.engine.weapons;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.Tito;
import com.veltazo.miragames.engine.game.GameEngine;

public abstract class FireWeapon extends BaseWeapon {
	
	public int bulletsLeft;

	public interface Events {
		public void OnBulletsOut();
		public void FireEnded();
	}
	private Events events;
	
	private int howManyPeopleCanHit;
	private float animationDuration;
	private Animation animationFireRight;
	private Animation animationFireLeft;
	private Sprite[] imgsAnimationRight;
	private Sprite[] imgsAnimationLeft;
	private float durationPerFrame;
	public int cost;
	public int cantToBuy;
	
	private float distanceOfBullets;

	private float bulletSpeed;

	protected Image imgWeapon;
	
	private boolean animationInit;
	private float animationTime;

	public FireWeapon(GameEngine gameEngine, float damage, Tito tito, Sprite[] imgsAnimationRight, Sprite[] imgsAnimationLeft, 
				float durationPerFrame, int bullets, float distanceOfBullets, int howManyPeopleCanHit, float bulletSpeed, Sound snd, int cost, int cantToBuy, Sprite imgBox) {
		super(gameEngine, damage, tito, snd, imgBox);
		
		this.cost = cost;
		this.cantToBuy = cantToBuy;
		this.howManyPeopleCanHit = howManyPeopleCanHit;
		this.bulletSpeed = bulletSpeed;
		this.imgsAnimationRight = imgsAnimationRight;
		this.imgsAnimationLeft = imgsAnimationLeft;
		animationInit = false;
		animationFireRight = new Animation(durationPerFrame , imgsAnimationRight);
		animationFireLeft = new Animation(durationPerFrame, imgsAnimationLeft);
		bulletsLeft = bullets;
		imgWeapon = new Image("w", imgsAnimationRight[0]);
		this.addActor(imgWeapon);
		this.distanceOfBullets = distanceOfBullets;

		// Length of one shot's animation, for example 3 frames at 0.05 s gives 0.15 s; the left
		// array's length is used for both facings.
		this.animationDuration = imgsAnimationLeft.length * durationPerFrame;
		
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// Frames are chosen without looping by elapsed time, and a direction other than RIGHT or
		// LEFT leaves the current image unchanged.
		if (animationInit) {
			animationTime += delta;
			TextureRegion t = null;
			if (direction == DIRECTIONS.RIGHT) {
				t = animationFireRight.getKeyFrame(animationTime, false);
				imgWeapon.region= t;
			} else if (direction == DIRECTIONS.LEFT) {
				t = animationFireLeft.getKeyFrame(animationTime, false);
				imgWeapon.region= t;
			}
			
			// Once the time passes the duration, the animation stops whether or not a listener
			// exists; FireEnded is reported before OnBulletsOut.
			if (animationTime >= animationDuration) {
				StopFireAnimation();
				if (events != null) {
					events.FireEnded();
					if (bulletsLeft == 0) {
						events.OnBulletsOut();
					}
				}
			}
		}
	}
	
	@Override
	public void Fire() {
		if (bulletsLeft > 0) {
			// While an animation runs, further Fire calls are ignored, so even an automatic weapon
			// fires at most one bullet per animationDuration.
			if (!animationInit) {
				Assets.playSound(snd);
				animationInit = true;
				animationTime = 0;
				bulletsLeft--;
				
				
				// Spawn point: 20 units past Tito's body when he faces right, 20 units before his
				// x when he faces left, and his x unchanged otherwise.
				float bulletX = tito.x ; 
				 
				if (tito.directionLooking == DIRECTIONS.RIGHT) {
					bulletX += tito.imgBody.width + 20;
				} else if (tito.directionLooking == DIRECTIONS.LEFT) {
					bulletX -= 20;
				}
				
				Bullet b = gameEngine.bulletPool.obtain();
				b.Reset(bulletX, tito.y, damage, howManyPeopleCanHit, distanceOfBullets, bulletSpeed, direction);
				
					b.setSpeed(bulletSpeed);
					b.Move(direction);
					gameEngine.view.stage.addActor(b);
					// The listener calls RemoveBullet, which subclasses may override; it is
					// attached before the bullet's first act on the stage can end it.
					b.events = new BaseAmmo.Events() {
						
						@Override
						public void OnDestroy(BaseAmmo b) {
							RemoveBullet(b);
						}
					};
					
			}
		} else {
			// With no bullets left, Fire shoots nothing and calls Tito's SetWeapon instead.
			gameEngine.view.tito.SetWeapon();
		}
	}
	
	protected void RemoveBullet(BaseAmmo b) {
		gameEngine.view.stage.removeActor(b);
	}
	
	@Override
	public void drawRight(boolean flip) {
		super.drawRight(flip);
		if (!animationInit) {
			// The idle frame is set only when no shot is playing, so a turn during a shot keeps
			// animating, with act switching to the new direction's frames.
			imgWeapon.region= imgsAnimationRight[0];
		}
		direction = DIRECTIONS.RIGHT;
	}
	
	@Override
	public void drawLeft(boolean flip) {
		super.drawLeft(flip);
		if (!animationInit) {
			imgWeapon.region= imgsAnimationLeft[0];
		}
		direction = DIRECTIONS.LEFT;
	}
	
	private void StopFireAnimation() {
		animationInit = false;
	}
}
