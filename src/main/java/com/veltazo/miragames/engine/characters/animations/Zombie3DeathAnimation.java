/*
 * Death animation for a third zombie type: it supplies its facing-specific frame sets and a 0.035
 * frame duration to ZombieDeathAnimationBase, which does all playback and the final fade.
 */
package com.veltazo.miragames.engine.characters.animations;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.characters.BaseCharacter;

public class Zombie3DeathAnimation extends ZombieDeathAnimationBase{
	
	public static float ANIMATION_FRAME_DURATION = 0.035f;	

	public Zombie3DeathAnimation(TweenManager tweenManager,Image img,BaseCharacter baseCharacter){
		super(tweenManager ,img ,baseCharacter ,Assets.imgZombie3DeathAnimationRight ,Assets.imgZombie3DeathAnimationLeft ,ANIMATION_FRAME_DURATION);
	}
}
