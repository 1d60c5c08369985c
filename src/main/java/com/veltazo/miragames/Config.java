package com.veltazo.miragames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.veltazo.miragames.engine.game.AchievementsController;

/**
 * The game's sizes and tuning values, and the saved progress.
 */
public class Config {

	// Sizes
	public static int screenWith = 800;
	public static int screenHeight = 480;
	/** The length of a level: three screens. */
	public static int stageWidth = 2400;
	/** The street line that the characters walk on. */
	public static int CharactersBeginInY = 40;

	// Tito
	public static float TitoHealth = 100f;
	public static float CrateHealth = 50f;
	public static float NearDeathSituation = 25f;
	public static float SecondsToAllowCombo = 2f;

	// Car
	public static float CarSpeed = 40f;
	public static int CarZombiesToEnable = 10;

	// Weapons
	public static float MacheteDamage = 30f;
	public static float GunDamage = 30f;
	public static float ShotGunDamage = 40f;
	public static float RifleDamage = 100f;
	public static float M16Damage = 25f;
	public static float MiniGunDamage = 20f;

	// Zombies
	public static float Zombie1Health = 30f;
	public static float Zombie1Damage = 1f;
	public static int Zombie1Money = 10;
	public static float Zombie1SpeedBase = 3f;

	public static float Zombie2Health = 60f;
	public static float Zombie2Damage = 1.5f;
	public static int Zombie2Money = 20;
	public static float Zombie2SpeedBase = 2.5f;

	public static float Zombie3Health = 90f;
	public static float Zombie3Damage = 2.5f;
	public static int Zombie3Money = 50;
	public static float Zombie3SpeedBase = 4f;

	public static boolean playMusic = true;

	public static Preferences preferences;

	public static AchievementsController achievementsController = new AchievementsController();

	public enum enumConfigInt {
		GunBullets, ShotGunBullets, M16Bullets, MiniGunBullets, RifleBullets, TotalMoney, Healt, Level,
		MaxZombiesKilled, TotalZombiesKilled
	}

	public enum enumAchievementes {
		AchiUntouchable1, AchiUntouchable2, AchiUntouchable3, AchiScavenger1, AchiScavenger2, AchiComando1,
		AchiComando2, AchiComando3, AchiComboBreaker1, AchiComboBreaker2, AchiSnatcherSlayer, AchiRampage1,
		AchiRampage2, AchiRampage3, AchiCloutch, AchiMartyr1, AchiMartyr2
	}

	/**
	 * Opens the preferences file where the progress is kept.
	 */
	public static void LoadConfig(String name) {
		preferences = Gdx.app.getPreferences(name);
	}

	/**
	 * A value never stored reads 0.
	 */
	public static int getConfigInt(enumConfigInt key) {
		return preferences.getInteger(key.toString());
	}

	public static void setConfigInt(enumConfigInt key, int value) {
		preferences.putInteger(key.toString(), value);
		preferences.flush();
	}

	/**
	 * Whether the achievement has been unlocked.
	 */
	public static boolean getAchievement(enumAchievementes achi) {
		return preferences.getBoolean(achi.toString());
	}

	/**
	 * Stores the achievement as unlocked.
	 */
	public static void setAchievement(enumAchievementes achi) {
		preferences.putBoolean(achi.toString(), true);
		preferences.flush();
	}
}
