package com.veltazo.miragames.engine.characters.animations;

import com.veltazo.miragames.Assets;

/**
 * Uses the shared head explosion sprites.
 */
public class Zombie1HeadExplode extends ZombieHeadExplodeBase{
	
	/**
	 * The time each frame of the burst shows.
	 */
	public static float ANIMATION_FRAME_DURATION = 0.05f;
	
	public Zombie1HeadExplode(){
		super(ANIMATION_FRAME_DURATION ,Assets.imgZombieHeadExplode);
	}
}
