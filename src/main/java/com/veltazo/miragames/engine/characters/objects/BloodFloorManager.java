/*
 * A lazily created singleton takes a splat from its pool and picks its size: small or medium at
 * random for a hit, or the two-piece big one for a death. It starts the splat for 5 seconds, adds
 * it to the game stage and returns it to the pool once its fade finishes.
 */
package com.veltazo.miragames.engine.characters.objects;

import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.game.pools.BloodFloorPool;

public class BloodFloorManager {

	private static BloodFloorManager instance;
	public BloodFloorPool pool = new BloodFloorPool(null);
	
	public static BloodFloorManager getInstance(){
		if(instance == null)
		{
			instance = new BloodFloorManager();
		}
		return instance;
	}
	
	private BloodFloorManager(){
				
	}
	
	public BloodFloor ShowBlood(boolean die, DIRECTIONS dir, float x, float y) {
		
		BloodFloor.BLOOD_TYPE type = null;
				
		if(!die){
			switch (Rnd.GetInt(0, 1)) {
			case 0:
				type = BloodFloor.BLOOD_TYPE.SMALL;
				break;
			case 1:
				type = BloodFloor.BLOOD_TYPE.MEDIUM;
				break;
			}
		}else{
			type = BloodFloor.BLOOD_TYPE.BIG_X_2;
		}
		
		BloodFloor blood = pool.obtain();
		
		blood.Start(type, 5f, dir, x, y);		
		// Replaced on every show, so a reused splat always frees itself into this manager's pool.
		blood.events = new BloodFloor.Events() {
			@Override
			public void onFinish(BloodFloor blood) {
				pool.free(blood);
			}
		};
		
		pool.game.view.stage.addActor(blood);
		
		return blood;
	}
}
