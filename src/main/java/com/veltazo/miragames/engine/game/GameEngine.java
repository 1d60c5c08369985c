/*
 * Runs the per-frame rules of a play session. The owning screen calls act each frame, which
 * advances tweens and a session clock, derives the combo state, cycles a rocking phase, and picks
 * spawn and crate intervals from view.game.level. It then spawns zombies, drops crates and checks
 * achievements. Zombies and crates come from pools bound to this engine, and the weapons held by
 * view.game are rebound to this engine and view.tito when it is built. Callers resolve collisions
 * through checkColition and checkToPickUpCrate and report kills back through
 * incrementZombiesKilled, which feeds the car button, combo and achievement counters.
 */
package com.veltazo.miragames.engine.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumAchievementes;
import com.veltazo.miragames.engine.ActorAccessor;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.Rnd;
import com.veltazo.miragames.engine.characters.BaseCharacter;
import com.veltazo.miragames.engine.characters.BaseObject;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.characters.objects.BloodFloorManager;
import com.veltazo.miragames.engine.game.pools.BasePool;
import com.veltazo.miragames.engine.game.pools.BulletPool;
import com.veltazo.miragames.engine.game.pools.CratePool;
import com.veltazo.miragames.engine.game.pools.Zombie1Pool;
import com.veltazo.miragames.engine.game.pools.Zombie2Pool;
import com.veltazo.miragames.engine.game.pools.Zombie3Pool;
import com.veltazo.miragames.engine.weapons.Gun;
import com.veltazo.miragames.engine.weapons.M16;
import com.veltazo.miragames.engine.weapons.Machete;
import com.veltazo.miragames.engine.weapons.MiniGun;
import com.veltazo.miragames.engine.weapons.Rifle;
import com.veltazo.miragames.engine.weapons.ShotGun;
import com.veltazo.miragames.screens.Game;

public class GameEngine
{

	public Game view;

	/**
	 * When true, act does nothing, so the clock, combo window, spawning and crate drops all stand
	 * still.
	 */
	public boolean isInPause;

	public Zombie1Pool zombie1Pool;
	public Zombie2Pool zombie2Pool;
	public Zombie3Pool zombie3Pool;
	public BulletPool bulletPool;
	public CratePool cratePool;

	/**
	 * Total kills this session; read by the HUD and by the Untouchable and Rampage achievements.
	 */
	public int zombiesKilled;

	public Machete machete;
	public Gun gun;
	public ShotGun shotGun;
	public Rifle rifle;
	public M16 m16;
	public MiniGun minigun;

	/**
	 * Kills since the car button was last enabled or the car was last called; goes back to 0 on
	 * reaching Config.CarZombiesToEnable.
	 */
	public int countToShowCar;

	/**
	 * Recomputed every unpaused act frame; true while the last kill is at most
	 * Config.SecondsToAllowCombo seconds old.
	 */
	public boolean isInCombo;
	public int comboKillsCount;
	/**
	 * Value of totalTime at the most recent kill; it stays 0 until the first kill, and act treats
	 * 0 as no combo.
	 */
	private float timeLastKill;
	/**
	 * Seconds of unpaused play, summed from each act deltaTime.
	 */
	private float totalTime;

	public TweenManager tweenManager;

	/**
	 * Seconds since the last crate drop; compared with timeToDropCrate, which act resets from the
	 * level table every frame.
	 */
	float timeAcumCrate = 0f;
	float timeToDropCrate = 5f;

	/**
	 * The Untouchable achievements require this to be false.
	 */
	public boolean wasTouched = false;
	public int countCrates = 0;

	public int countZombiesKilledWithMachete = 0;
	public int countSnatcherKilled = 0;
	public int countZombiesKilledInNearDeathSituation = 0;
	/**
	 * Unlocks the Cloutch achievement on the first act frame in which it is true.
	 */
	public boolean recoverFromNearDeathSituation = false;

	public GameEngine(Game view)
	{
		this.view = view;

		isInPause = false;

		zombie1Pool = new Zombie1Pool(this);
		zombie2Pool = new Zombie2Pool(this);
		zombie3Pool = new Zombie3Pool(this);
		bulletPool = new BulletPool(this);
		cratePool = new CratePool(this);
		machete = new Machete(this, view.tito);
		// The guns are taken from view.game rather than created here, so each one is pointed at
		// this engine and the current player character; only the machete is created per engine.
		gun = view.game.gun;
		gun.gameEngine = this;
		gun.tito = this.view.tito;
		shotGun = view.game.shotGun;
		shotGun.gameEngine = this;
		shotGun.tito = this.view.tito;
		rifle = view.game.rifle;
		rifle.gameEngine = this;
		rifle.tito = this.view.tito;
		m16 = view.game.m16;
		m16.gameEngine = this;
		m16.tito = this.view.tito;
		minigun = view.game.minigun;
		minigun.gameEngine = this;
		minigun.tito = this.view.tito;

		// The blood-floor pool is reached through a singleton, so it is rebound to this engine.
		BloodFloorManager.getInstance().pool.game = this;

		// Pooling and the Actor accessor are global to the tween library; registering the accessor
		// lets tweenManager animate any scene2d Actor.
		Tween.enablePooling(true);

		Tween.registerAccessor(Actor.class, new ActorAccessor());
		tweenManager = new TweenManager();

	}

	public int getZombiesKilled()
	{
		return this.zombiesKilled;
	}

	/**
	 * Sends the car across: it starts one screen width left of the camera centre and moves right
	 * at Config.CarSpeed. The car button stays disabled until enough new kills re-enable it.
	 */
	public void CallCar()
	{
		this.countToShowCar = 0;

		view.stage.addActor(view.car);
		view.car.setSpeed(Config.CarSpeed);
		view.car.x = view.cam.position.x - Config.screenWith;
		view.car.Move(DIRECTIONS.RIGHT);

		view.controls.EnableBtnCar(false);

		Assets.playSound(Assets.sndCar);
	}

	/**
	 * Called once per kill. The combo test uses isInCombo as act last computed it, so a kill
	 * inside the window extends the count and any other kill restarts it at 1. Example with
	 * Config.CarZombiesToEnable at 10: the tenth kill since the reset enables the car button and
	 * sets countToShowCar back to 0.
	 */
	public void incrementZombiesKilled()
	{
		zombiesKilled++;
		countToShowCar++;
		
		if (countToShowCar >= Config.CarZombiesToEnable)
		{
			countToShowCar = 0;
			view.controls.EnableBtnCar(true);
		}

		timeLastKill = this.totalTime;
		if (isInCombo)
		{
			comboKillsCount++;
		}
		else
		{
			comboKillsCount = 1;
		}

		if (view.tito.weapon instanceof Machete)
		{
			countZombiesKilledWithMachete++;
		}

		// Counts consecutive near-death kills: any kill made with health above
		// Config.NearDeathSituation resets the streak to 0.
		if (view.tito.health <= Config.NearDeathSituation)
		{
			countZombiesKilledInNearDeathSituation++;
		}
		else
		{
			countZombiesKilledInNearDeathSituation = 0;
		}
	}

	/**
	 * Gives the seconds elapsed since the last kill; GameInfo turns this into the shrinking combo
	 * bar.
	 */
	public float timeRemainingCombo()
	{
		return this.totalTime - timeLastKill;
	}

	public void act(float deltaTime)
	{
		if (!isInPause)
		{
			// The tween manager is fed whole milliseconds, so a 0.0166 s frame is truncated to 16.
			tweenManager.update((int) (deltaTime * 1000));

			totalTime = totalTime + deltaTime;

			// The timeLastKill > 0 test keeps a session with no kills out of combo, even in its
			// first seconds when totalTime minus 0 would still fall inside the window.
			isInCombo = (((totalTime - timeLastKill) <= Config.SecondsToAllowCombo) && timeLastKill > 0);

			
			// Rocking cycle: rocking is off until timeToRockAcum reaches 20 s and on until it
			// reaches 60 s, when the counter resets, giving a 60 s loop. Each switch resets
			// secondsToCreateAcum, so the next spawn waits a full interval.
			secondsToCreateAcum += deltaTime;
			timeToRockAcum += deltaTime;

			// controla el inicio y el final del "rocking"
			if (!isRocking)
			{
				if (timeToRockAcum >= timeToRock)
				{
					secondsToCreateAcum = 0;
					isRocking = true;
				}
			}
			else
			{
				if (timeToRockAcum >= timeToRockEnd)
				{
					secondsToCreateAcum = 0;
					isRocking = false;
					timeToRockAcum = 0;
				}
			}

			// valores de dificultad segun el nivel
			switch (view.game.level)
			{
			// Levels 1 to 3 spawn every 1 s and drop crates every 15 s; levels 4 and 5 use 0.8 s
			// and 10 s; level 6 uses 0.8 s and 8 s; any other level uses 0.5 s and 10 s.
			case 1:
			case 2:
			case 3:
				if (isRocking)
				{
					secondsToCreate = 1f;
					timeToDropCrate = 15f;
				}
				else
				{
					secondsToCreate = 1f;
					timeToDropCrate = 15f;
				}
				break;
			case 4:
			case 5:
				if (isRocking)
				{
					secondsToCreate = 0.8f;
					timeToDropCrate = 10f;
				}
				else
				{
					secondsToCreate = 0.8f;
					timeToDropCrate = 10f;
				}
				break;
			case 6:
				if (isRocking)
				{
					secondsToCreate = 0.8f;
					timeToDropCrate = 8f;
				}
				else
				{
					secondsToCreate = 0.8f;
					timeToDropCrate = 8f;
				}
				break;
			default:
				if (isRocking)
				{
					secondsToCreate = 0.5f;
					timeToDropCrate = 10f;
				}
				else
				{
					secondsToCreate = 0.5f;
					timeToDropCrate = 10f;
				}
				break;
			}

			// Copies the character's health, truncated to int, into view.game.health, which
			// HealthBar reads.
			view.game.health = (int)view.tito.health;
			
			// Spawning runs after the level table so it uses this frame's interval values.
			CreateZombie(deltaTime);
			CreateCrates(deltaTime);
			CheckAchievements();
		}
	}

	/**
	 * Every timeToDropCrate seconds, this may drop a health crate and then always drops one weapon
	 * crate, each at a random x between the view limits. The health crate drops when Rnd.GetInt(1,
	 * n) returns 1, with n set to 10, 5 or 3 by health; a smaller n makes the drop likelier.
	 */
	private void CreateCrates(float deltaTime)
	{
		timeAcumCrate += deltaTime;
		if (timeAcumCrate >= timeToDropCrate)
		{
			timeAcumCrate = 0f;

			int probToCreateHealtCrate = 10;

			if (view.tito.health <= Config.TitoHealth)
				probToCreateHealtCrate = 5;
			else if (view.tito.health <= 50)
				probToCreateHealtCrate = 3;

			if (Rnd.GetInt(1, probToCreateHealtCrate) == 1)
			{
				// aca llega el turno de crear una crate
				// escogiendo un lugar
				float x = Rnd.GetFloat(view.bordeIzquierdaLimite, view.bordeDerechaLimite);

				Crate cr = cratePool.obtain();
				cr.DropCrate(x, true, Config.CrateHealth, null, Assets.imgCrateHealt, Assets.sndHealthPickUp, enumCrates.HEALTH);
			}

			{
				// aca llega el turno de crear una crate
				// escogiendo un lugar
				float x = Rnd.GetFloat(view.bordeIzquierdaLimite, view.bordeDerechaLimite);
				int maxCrate;
				// The level caps which weapon crates can appear: levels 1 and 2 draw up to 2 (gun
				// or shotgun), levels 3 and 4 up to 4 (adding rifle and M16), and other levels up
				// to 5 (adding minigun).
				if (view.game.level >= 1 && view.game.level <= 2)
					maxCrate = 2;
				else if (view.game.level >= 3 && view.game.level <= 4)
					maxCrate = 4;
				else
					maxCrate = 5;

				int crateSelected = Rnd.GetInt(1, maxCrate);
				switch (crateSelected)
				{
				case 1:
					Crate crGun = cratePool.obtain();
					crGun.DropCrate(x, false, 0, gun, Assets.imgCrateGun, Assets.sndPistol, enumCrates.GUN);
					break;
				case 2:
					Crate crShotGun = cratePool.obtain();
					crShotGun.DropCrate(x, false, 0, shotGun, Assets.imgCrateShotGun, Assets.sndShootGun, enumCrates.SHOTGUN);
					break;
				case 3:
					Crate crRifle = cratePool.obtain();
					crRifle.DropCrate(x, false, 0, rifle, Assets.imgCrateRifle, Assets.sndSniperGun, enumCrates.RIFLE);
					break;
				case 4:
					Crate crM16 = cratePool.obtain();
					crM16.DropCrate(x, false, 0, m16, Assets.imgCrateM16, Assets.sndAssaultRifle, enumCrates.M16);
					break;
				case 5:
					Crate crMinigun = cratePool.obtain();
					crMinigun.DropCrate(x, false, 0, minigun, Assets.imgCrateMiniGun, Assets.sndMiniGun, enumCrates.MINIGUN);
					break;
				}
			}

		}
	}

	/**
	 * Unlocks each achievement whose description holds, stores it and shows it.
	 */
	private void CheckAchievements()
	{
		CheckAchievement(enumAchievementes.AchiUntouchable1, !wasTouched && zombiesKilled >= 100);
		CheckAchievement(enumAchievementes.AchiUntouchable2, !wasTouched && zombiesKilled >= 250);
		CheckAchievement(enumAchievementes.AchiUntouchable3, !wasTouched && zombiesKilled >= 500);
		CheckAchievement(enumAchievementes.AchiScavenger1, countCrates >= 50);
		CheckAchievement(enumAchievementes.AchiScavenger2, countCrates >= 100);
		CheckAchievement(enumAchievementes.AchiComando1, countZombiesKilledWithMachete >= 100);
		CheckAchievement(enumAchievementes.AchiComando2, countZombiesKilledWithMachete >= 300);
		CheckAchievement(enumAchievementes.AchiComando3, countZombiesKilledWithMachete >= 500);
		CheckAchievement(enumAchievementes.AchiComboBreaker1, comboKillsCount >= 200);
		CheckAchievement(enumAchievementes.AchiComboBreaker2, comboKillsCount >= 400);
		CheckAchievement(enumAchievementes.AchiSnatcherSlayer, countSnatcherKilled >= 7);
		CheckAchievement(enumAchievementes.AchiRampage1, zombiesKilled >= 1000);
		CheckAchievement(enumAchievementes.AchiRampage2, zombiesKilled >= 2000);
		CheckAchievement(enumAchievementes.AchiRampage3, zombiesKilled >= 3000);
		CheckAchievement(enumAchievementes.AchiCloutch, recoverFromNearDeathSituation);
		CheckAchievement(enumAchievementes.AchiMartyr1, countZombiesKilledInNearDeathSituation >= 50);
		CheckAchievement(enumAchievementes.AchiMartyr2, countZombiesKilledInNearDeathSituation >= 200);
	}

	/**
	 * This runs every frame for every achievement, but the stored-flag test means each achievement
	 * is saved and shown only the first time its condition holds.
	 */
	private void CheckAchievement(enumAchievementes achi, boolean reached)
	{
		if (reached && !Config.getAchievement(achi))
		{
			Config.setAchievement(achi);
			view.achieveUnlockedWindow.Show(achi);
		}
	}

	/**
	 * Spawn interval in seconds; act overwrites this starting value from the level table on every
	 * unpaused frame.
	 */
	float secondsToCreate = 4f;
	float secondsToCreateAcum = 0f;

	float timeToRock = 20f;// segundos hasta el boom
	float timeToRockEnd = 60f;// segundos hasta el fin del boom
	float timeToRockAcum = 0f;
	boolean isRocking = false;

	boolean right = false;

	/**
	 * Once secondsToCreateAcum reaches secondsToCreate, this spawns Rnd.GetInt(0, 2) zombies and
	 * resets the timer. A draw of 1 to 6 takes from zombie1Pool, 7 to 11 from zombie2Pool, and
	 * anything else from zombie3Pool; maxZombie is 11 for levels 1 to 3 and 12 from level 4 on.
	 */
	private void CreateZombie(float deltaTime)
	{

		if (secondsToCreateAcum >= secondsToCreate)
		{
			BaseZombie zombie;
			int maxZombie = 0;
			float speedVar = 2f;

			if (view.game.level >= 1 && view.game.level <= 3)
				maxZombie = 11;
			else if (view.game.level >= 4)
				maxZombie = 12;

			int cant = Rnd.GetInt(0, 2);// CANTIDAD
			for (int count = 0; count < cant; count++)
			{
				int z = Rnd.GetInt(1, maxZombie);

				if ((z >= 1) && (z <= 6))
				{
					zombie = zombie1Pool.obtain();
				}
				else if ((z >= 7) && (z <= 11))
				{
					zombie = zombie2Pool.obtain();
				}
				else
				{
					zombie = zombie3Pool.obtain();
				}
				// Each extra zombie in the batch is placed 50 units further out, so the one with
				// count 1 appears 150 units past the right screen edge.
				zombie.x = view.cam.position.x + (Config.screenWith / 2) + 100 + (count * 50); // aparece por la derecha de la pantalla
				// Speed is drawn between half and double the base speed, for example 20 to 80 for
				// a base of 40.
				zombie.setSpeed(Rnd.GetFloat(zombie.speedOriginal / speedVar, zombie.speedOriginal * speedVar)); // le modifico aleatoriamente la velocidad

				right = !right;

				zombie.y = view.tito.y - 15; // lo creo fijo un poco pegado a la calle
				view.stage.addActor(zombie);
				zombie.Move(DIRECTIONS.RIGHT);

			}

			secondsToCreateAcum = 0f;

		}
	}

	enum enumCrates
	{
		HEALTH, GUN, SHOTGUN, RIFLE, M16, MINIGUN
	}

	/**
	 * Builds a new Array of the three zombie pools on each call; the object argument does not
	 * change the result.
	 */
	public Array<BasePool> GetPoolesOfEnemies(BaseObject obj)
	{
		Array<BasePool> rta = new Array<BasePool>();
		rta.add(zombie1Pool);
		rta.add(zombie2Pool);
		rta.add(zombie3Pool);

		return rta;
	}

	// golpea a los zombies que chocan con el objeto y devuelve cuantos mas puede golpear todavia
	public int checkColition(BaseObject objectTocheck, float damage, int peopleHited, int howManyPeopleCanHit)
	{
		if (peopleHited < howManyPeopleCanHit)
		{
			Array<BasePool> pools = GetPoolesOfEnemies(objectTocheck);

			for (BasePool p : pools)
			{
				for (Object bo : p.usedItems)
				{
					if (!((BaseCharacter) bo).death && Intersector.intersectRectangles(((BaseObject) bo).getRectangle(), objectTocheck.getRectangle()))
					{
						if (bo instanceof BaseZombie)
							((BaseZombie) bo).Hit(damage);

						if (++peopleHited >= howManyPeopleCanHit)
						{
							return 0;
						}
					}

				}
			}
		}

		return howManyPeopleCanHit - peopleHited;
	}

	/**
	 * Each dropped crate that overlaps the player character is loaded and counted toward the
	 * Scavenger achievements.
	 */
	public void checkToPickUpCrate()
	{
		for (Crate c : this.cratePool.usedItems)
		{
			if (c.isDroped && Intersector.intersectRectangles(c.getRectangle(), this.view.tito.getRectangle()))
			{
				c.LoadCrate();
				countCrates++;
			}
		}
	}
}
