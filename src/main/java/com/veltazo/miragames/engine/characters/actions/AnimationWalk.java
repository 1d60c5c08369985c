/*
 * Runs a looping walk cycle on two leg images. Starting builds one endlessly yoyoing timeline per
 * leg on the shared tween manager, and stopping kills both timelines and zeroes the leg rotations.
 * A flag stops repeated start or stop calls from stacking timelines or killing them twice.
 */
package com.veltazo.miragames.engine.characters.actions;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseCharacter;

public class AnimationWalk {
	
	public BaseCharacter character;
	private boolean AnimationWalkStarted;	
	public int timeMilis;
	public Timeline timeLineLegLeft;
	public Timeline timeLineLegRight;
	private TweenManager tweenManager;
	public float angle;
	private Image imgLegLeft;
	private Image imgLegRight;
	
	public AnimationWalk(TweenManager tweenManager,Image imgLegLeft,Image imgLegRight,BaseCharacter character) {
		this.AnimationWalkStarted = false;
		this.timeMilis = 300;
		this.angle = 35;
		this.character = character;
		this.tweenManager = tweenManager;
		this.imgLegLeft = imgLegLeft;
		this.imgLegRight = imgLegRight;
	}
	
	public void StartWalkAnimations(boolean start){
		if(start && !this.AnimationWalkStarted) {
			// Each target sits a fixed offset from the leg's current x, toward the way the
			// character faces: 5 for the left leg and 11 for the right, negative when facing LEFT.
			float leftXto = this.imgLegLeft.x + (character.direction == DIRECTIONS.LEFT?-5:5);
			float rightXto = this.imgLegRight.x + (character.direction == DIRECTIONS.LEFT?-11:11);
			this.imgLegLeft.rotation = 0f;
			this.timeLineLegLeft = Timeline.createSequence()
					.beginParallel()
						.push(Tween.to(imgLegLeft, ActorAccessor.ROTATION, timeMilis).ease(Quad.INOUT).target(0, 0).delay(0))
						.push(Tween.to(imgLegLeft, ActorAccessor.POSITION_XY, timeMilis).ease(Quad.INOUT).target(leftXto, 0).delay(0))
					.end()
					.repeatYoyo(Tween.INFINITY, 0);
			this.imgLegRight.rotation = 0f;
			// The right leg runs for timeMilis/1.2, which is 250 at the default 300, so the two
			// legs have different periods and don't move in lockstep.
			this.timeLineLegRight = Timeline.createSequence()
					.beginParallel()
						.push(Tween.to(imgLegRight, ActorAccessor.ROTATION, (int)(timeMilis/1.2)).ease(Quad.INOUT).target(0, 0).delay(0))
						.push(Tween.to(imgLegRight, ActorAccessor.POSITION_XY, (int)(timeMilis/1.2)).ease(Quad.INOUT).target(rightXto, 0).delay(0))
					.end()
					.repeatYoyo(Tween.INFINITY, 0);
			this.timeLineLegLeft.start(this.tweenManager);
			this.timeLineLegRight.start(this.tweenManager);
			this.AnimationWalkStarted = true;
		}else {
			if(!start && this.AnimationWalkStarted){		
				// Killing stops both loops at their current point, and the rotations are then set
				// back to 0.
				this.timeLineLegLeft.kill();
				this.timeLineLegRight.kill();
				this.imgLegLeft.rotation = 0f;
				this.imgLegRight.rotation = 0f;
				this.AnimationWalkStarted = false;
			}
		}
	}
}
