/*
 * Swings an actor's rotation back and forth inside a window of width rotate, centred on the
 * rotation it had at construction. StartAnimation jumps the rotation to from or restores the
 * original value, and act advances the swing each frame.
 */
package com.veltazo.miragames.engine.characters.actions;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActionRotate {
	
	private Actor actor;
	private float rotate;
	private float rotateOriginal;
	private float from;
	
	private float minRotate;
	private float maxRotate;
	public  float speed;
	private float takedTime;
	
	private boolean forward;
	
	private boolean started;
	
	public ActionRotate(Actor actor,float rotate,float from,float speed,boolean forward){
		this.rotate = rotate;
		this.minRotate = actor.rotation - (rotate/2);
		this.maxRotate = actor.rotation + (rotate/2);
		
		this.actor = actor;
		this.rotateOriginal = this.actor.rotation;
		this.from = from;
		this.forward = forward;
		
		this.started = false;
		this.speed = speed;
	}
	
	public void StartAnimation(boolean start){
		if(this.started!=start) {
			if(start){
				this.started = true;
				this.actor.rotation = from;
			}else{
				this.started = false;
				this.actor.rotation = this.rotateOriginal;
			}
		}
	}
	
	public void act(float delta){
		if(this.started) {
			// The step scales with the whole window width, so at speed 1 the swing crosses the
			// window in one time unit: rotate 20, delta 0.1 and speed 1 give 2 per call.
			float cant = (rotate * delta) * this.speed;
			if(forward) {
				this.actor.rotation += cant;
				if(this.actor.rotation >= this.maxRotate) forward = false;
			}else {
				this.actor.rotation -= cant;
				if(this.actor.rotation <= this.minRotate) forward = true;
			}
		}
	}
}
