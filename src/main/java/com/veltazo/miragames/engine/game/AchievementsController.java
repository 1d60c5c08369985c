/*
 * Builds and holds the table of every achievement, keyed by the Config enum, each entry an Achieve
 * actor carrying its name, description and badge sprite. CreateAchievements must run before any
 * window reads hashAchieves. RefreshAchievements later re-reads the stored unlock flags so
 * existing badges switch between locked and unlocked sprites without being rebuilt.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumAchievementes;

import java.util.Hashtable;
import java.util.Map;

public class AchievementsController {

	/**
	 * Null until CreateAchievements runs; as a Hashtable it also rejects null keys and values.
	 */
	public Hashtable<enumAchievementes, Achieve> hashAchieves;
	
	public void CreateAchievements(){
		// A fresh table each time: calling this again builds new Achieve actors, and windows that
		// already added the old ones keep showing those.
		hashAchieves = new Hashtable<enumAchievementes, Achieve>();
		
		// Each Achieve reads its unlock flag from Config as it is built, so entries start with the
		// current saved state. Tiers share one badge sprite. The key is passed twice, as map key
		// and to the constructor, and the two must match or the badge shows another achievement's
		// state. A repeated key would silently replace the earlier entry.
		hashAchieves.put(enumAchievementes.AchiUntouchable1,
				CreateAchieve(Assets.imgAchiUntouchable, "Untouchable I", "Get your first 100 kills without taking any damage.", enumAchievementes.AchiUntouchable1));
		hashAchieves.put(enumAchievementes.AchiUntouchable2,
				CreateAchieve(Assets.imgAchiUntouchable, "Untouchable II", "Get your first 250 kills without taking any damage.", enumAchievementes.AchiUntouchable2));
		hashAchieves.put(enumAchievementes.AchiUntouchable3,
				CreateAchieve(Assets.imgAchiUntouchable, "Untouchable III", "Get your first 500 kills without taking any damage.", enumAchievementes.AchiUntouchable3));
		
		hashAchieves.put(enumAchievementes.AchiScavenger1,
				CreateAchieve(Assets.imgAchiScavenger, "Scavenger I", "Pick up 50 crates in 1 play.", enumAchievementes.AchiScavenger1));
		hashAchieves.put(enumAchievementes.AchiScavenger2,
				CreateAchieve(Assets.imgAchiScavenger, "Scavenger II", "Pick up 100 crates in 1 play.", enumAchievementes.AchiScavenger2));
		
		hashAchieves.put(enumAchievementes.AchiComando1,
				CreateAchieve(Assets.imgAchiComando, "Commando I", "Get your first 100 kills with just your machete.", enumAchievementes.AchiComando1));
		
		hashAchieves.put(enumAchievementes.AchiComando2,
				CreateAchieve(Assets.imgAchiComando, "Commando II", "Get your first 300 kills with just your machete.", enumAchievementes.AchiComando2));
		
		hashAchieves.put(enumAchievementes.AchiComando3,
				CreateAchieve(Assets.imgAchiComando, "Commando III", "Get your first 500 kills with just your machete.", enumAchievementes.AchiComando3));
		
		hashAchieves.put(enumAchievementes.AchiComboBreaker1,
				CreateAchieve(Assets.imgAchiComboBraeker, "Combo breaker I", "Get a 200 kill combo.", enumAchievementes.AchiComboBreaker1));
		
		hashAchieves.put(enumAchievementes.AchiComboBreaker2,
				CreateAchieve(Assets.imgAchiComboBraeker, "Combo breaker II", "Get a 400 kill combo.", enumAchievementes.AchiComboBreaker2));
		
		hashAchieves.put(enumAchievementes.AchiSnatcherSlayer,
				CreateAchieve(Assets.imgAchiSnatcherSlayer, "Snatcher slayer", "Kill 7 snatchers in 1 play.", enumAchievementes.AchiSnatcherSlayer));
		
		hashAchieves.put(enumAchievementes.AchiRampage1,
				CreateAchieve(Assets.imgAchiRampage, "Rampage I", "Kill 1,000 zombies in 1 play.", enumAchievementes.AchiRampage1));
		
		hashAchieves.put(enumAchievementes.AchiRampage2,
				CreateAchieve(Assets.imgAchiRampage, "Rampage II", "Kill 2,000 zombies in 1 play.", enumAchievementes.AchiRampage2));
		
		hashAchieves.put(enumAchievementes.AchiRampage3,
				CreateAchieve(Assets.imgAchiRampage, "Rampage III", "Kill 3,000 zombies in 1 play.", enumAchievementes.AchiRampage3));
		
		hashAchieves.put(enumAchievementes.AchiCloutch,
				CreateAchieve(Assets.imgAchiCloutch, "Clutch", "Recover from a near death situation.", enumAchievementes.AchiCloutch));
		
		hashAchieves.put(enumAchievementes.AchiMartyr1,
				CreateAchieve(Assets.imgAchiMartyr, "Martyr I", "Get 50 kills in a near death situation.", enumAchievementes.AchiMartyr1));
		
		hashAchieves.put(enumAchievementes.AchiMartyr2,
				CreateAchieve(Assets.imgAchiMartyr, "Martyr II", "Get 200 kills in a near death situation.", enumAchievementes.AchiMartyr2));
		
		
		
	}
	
	public void RefreshAchievements(){
		
		// Iterates the controller held in Config rather than this instance's own field, so it
		// affects whichever controller Config points to.
		for(Map.Entry<enumAchievementes, Achieve> achi: Config.achievementsController.hashAchieves.entrySet()){
			// Passing the key back lets each Achieve look up its own flag and swap both button
			// states to the matching sprite.
			achi.getValue().setUnLocked(achi.getKey());
		}
		
	}
		
	/**
	 * Only wraps the constructor, reordering the arguments to name, description, image, key.
	 */
	private Achieve CreateAchieve(Sprite img, String name, String description, enumAchievementes achiv){
		return new Achieve(name, description, img, achiv);
	}
}
