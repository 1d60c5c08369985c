/*
 * Plays a head-burst flip-book that has only one direction. Start arms it, each act call advances
 * a timer and exposes the current frame through image, and the run ends itself after the last
 * frame.
 */
package com.veltazo.miragames.engine.characters.animations;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ZombieHeadExplodeBase {
	
	public float animationFrameDuration;
	public float animationDuration;
	public TextureRegion image;
	public boolean started;
	private Animation animation;
	private float animationTimer;
	protected Sprite[] imgZombieHeadExplode;
	
	/**
	 * Each frame shows for animationFrameDuration; act stops the animation after the last one.
	 */
	public ZombieHeadExplodeBase(float animationFrameDuration,Sprite[] imgZombieHeadExplode){
		this.animationFrameDuration = animationFrameDuration;		
		this.imgZombieHeadExplode = imgZombieHeadExplode;
		this.animationDuration = this.animationFrameDuration * imgZombieHeadExplode.length;
		this.animation = new Animation(this.animationFrameDuration,this.imgZombieHeadExplode);
		this.animationTimer = 0;
	}
	
	public void act(float delta){
		if(this.started){
			this.animationTimer += delta;
			// The lookup doesn't loop, so image holds the last frame once the timer passes the
			// end, and it keeps that frame after Stop.
			this.image = this.animation.getKeyFrame(this.animationTimer, false);
			if (this.animationTimer >= this.animationDuration){
				this.Stop();
			}
		}	
	}
	
	public void Start(){
		// Calls made while the burst is already running are ignored, so it can't be restarted
		// partway through.
		if(!this.started){
			this.animationTimer = 0;
			this.started = true;
		}
	}
	
	public void Stop(){
		this.started = false;
	}
}
