/*
 * Projectile base class: Reset starts the ammo moving in one direction. Each frame, act asks the
 * engine for collisions. When the ammo has covered its horizontal distance or the engine returns
 * 0, act reports this through its Events listener.
 */
package com.veltazo.miragames.engine.weapons;

import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseObject;
import com.veltazo.miragames.engine.game.GameEngine;

public class BaseAmmo extends BaseObject {

	public interface Events {
		public void OnDestroy(BaseAmmo ammo);
	}
	public Events events;
	
	public float distance;
	public float damage;
	public int howManyPeopleCanHit;
	public int peopleHited;
	
	private float distanceFrom;
	private float distanceTraveled;
	
	
	public BaseAmmo(GameEngine gameEngine) {
		super(gameEngine, 0);
	}
	
	/**
	 * Call this on every reuse from a pool, because it clears the travelled distance and hit
	 * count, sets a fixed 10 by 10 size and starts motion.
	 */
	public void Reset(float x, float y, float damage, int howManyPeopleCanHit, float distance, float speed, DIRECTIONS dir) {
		this.x = x;
		this.y = y;
		this.height = 10;
		this.width = 10;
		this.distanceTraveled = 0;
		this.distanceFrom = x;
		this.damage = damage;
		this.howManyPeopleCanHit = howManyPeopleCanHit;
		this.peopleHited = 0;
		this.distance = distance;
		this.setSpeed(speed);
		this.Move(dir);
	}
	
	@Override
	public void drawLeft(boolean flip) {
	
	}

	@Override
	public void drawRight(boolean flip) {
	
	}
	
	@Override
	public void drawWithOutMove(boolean flip) {
		
	}
	
	@Override
	public void flipImages() { 
		
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if (isMoving) {
			boolean remove = false;
			// Only horizontal travel counts: if distanceFrom is 100 and x is now 510,
			// distanceTraveled is 410, which ends a bullet whose distance is 410.
			distanceTraveled = Math.abs(this.x - distanceFrom);
			
			if (distanceTraveled >= distance) {
				remove = true;
			} else {
				int r = gameEngine.checkColition(this, damage, peopleHited, howManyPeopleCanHit);
				if (r == 0) {
					remove = true;
				}
			}

			if (remove) {
				// events must be set before the first frame that ends the ammo, or this call
				// throws NullPointerException.
				events.OnDestroy(this);
			}
		}
	}

	
}
