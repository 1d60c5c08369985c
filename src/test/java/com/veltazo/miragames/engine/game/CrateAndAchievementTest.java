/*
 * Plays a level with automatic zombie creation held back and drives it with waits and key presses.
 * It checks crate drops and pickups, the kill combo label, and two achievements that are stored
 * through Config and announced by the unlocked window.
 */
package com.veltazo.miragames.engine.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumAchievementes;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.screens.Game;
import com.veltazo.miragames.zombieMassacre.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Crates, the combo counter and the achievements, in a level played through PuzzleLandscape.
 */
@RunWith(RobolectricTestRunner.class)
public class CrateAndAchievementTest {

	Driver d;
	Game g;
	GameEngine e;

	void Start() {
		d = new Driver();
		g = d.NewGame();
		e = g.gameEngine;
		// A large negative start keeps any zombie from coming by itself, so only the zombies each
		// case adds are on the street.
		e.secondsToCreateAcum = -1000;
	}

	void Kill(BaseZombie z) {
		z.x = g.tito.x + 600;
		z.y = g.tito.y - 15;
		g.stage.addActor(z);
		z.Move(DIRECTIONS.RIGHT);
		// 1000 damage is far above any zombie's health (at most 90), so the hit kills at once, 600
		// px away from Tito.
		z.Hit(1000);
	}

	@Test
	public void aCrateDropsAndUpOverItAppliesIt() {
		Start();
		// Below full health, so a health crate's effect can be seen.
		g.tito.health = 60;
		// Half a second before the drop time nothing has fallen; 1.6 s more passes the drop and
		// lets the crate land on the street line.
		d.Wait(e.timeToDropCrate - 0.5f);
		assertEquals(0, e.cratePool.usedItems.size);
		d.Wait(1.6f);
		Crate c = e.cratePool.usedItems.get(0);
		assertTrue(c.isDroped);
		assertEquals(Config.CharactersBeginInY, c.y, 0.01f);
		// A health crate and a weapon crate may fall together: only c stays within reach.
		for (Crate other : e.cratePool.usedItems)
			if (other != c)
				other.x = c.x + 500;
		g.tito.x = c.x;
		d.Key(KeyEvent.KEYCODE_DPAD_UP, 0.05f);
		// A health crate tops up to full: 60 plus 50 would be 110, but the health ends at 100.
		if (c.isHealth)
			assertEquals(Config.TitoHealth, g.tito.health, 0.01f);
		else
			assertSame(c.fireWeapon, g.tito.weapon);
		assertFalse(c.isShowed);
		assertEquals(1, e.countCrates);
	}

	@Test
	public void killsCloseTogetherShowTheCombo() {
		Start();
		Kill(e.zombie1Pool.obtain());
		d.Wait(0.5f);
		assertTrue(d.Labels().contains("Kill combo: 1"));
		Kill(e.zombie2Pool.obtain());
		d.Wait(0.1f);
		assertTrue(d.Labels().contains("Kill combo: 2"));
		// Two more seconds pass the 2 s combo window, so the label is gone.
		d.Wait(2f);
		assertFalse(d.Labels().contains("Kill combo: 2"));
		// A kill after the window starts a new count.
		Kill(e.zombie1Pool.obtain());
		d.Wait(0.1f);
		assertTrue(d.Labels().contains("Kill combo: 1"));
	}

	@Test
	public void clutchIsStoredAndShownAfterAHealthCrateAtNearDeath() {
		Start();
		// 20 is below the near-death line of 25.
		g.tito.health = Config.NearDeathSituation - 5;
		e.cratePool.obtain().DropCrate(g.tito.x, true, Config.CrateHealth, null, Assets.imgCrateHealt,
				Assets.sndHealthPickUp, GameEngine.enumCrates.HEALTH);
		d.Wait(1.2f);
		assertFalse(Config.getAchievement(enumAchievementes.AchiCloutch));
		d.Key(KeyEvent.KEYCODE_DPAD_UP, 0.05f);
		// 20 + 50 = 70, which is under the cap.
		assertEquals(Config.NearDeathSituation - 5 + Config.CrateHealth, g.tito.health, 0.01f);
		assertTrue(Config.getAchievement(enumAchievementes.AchiCloutch));
		assertTrue(g.achieveUnlockedWindow.visible);
		d.Wait(2.1f);
		assertFalse(g.achieveUnlockedWindow.visible);
	}

	@Test
	public void snatcherSlayerIsStoredAndShownAfterSevenSnatchers() {
		Start();
		for (int i = 0; i < 6; i++)
			Kill(e.zombie3Pool.obtain());
		d.Wait(0.1f);
		// Six kills are one short of the seven needed.
		assertFalse(Config.getAchievement(enumAchievementes.AchiSnatcherSlayer));
		assertFalse(g.achieveUnlockedWindow.visible);
		Kill(e.zombie3Pool.obtain());
		d.Wait(0.1f);
		assertTrue(Config.getAchievement(enumAchievementes.AchiSnatcherSlayer));
		assertTrue(g.achieveUnlockedWindow.visible);
	}
}
