/*
 * Plays level 1 from a new game and checks, through touches, keys and waits, the level caption,
 * movement and the camera, firing and switching weapons, zombie spawning, bites and deaths, the
 * car, pause and back, finishing a level and dying. Start can hold back automatic zombies, and
 * Zombie places one on the street, so each case controls which zombies are there.
 */
package com.veltazo.miragames.engine.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumConfigInt;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.DIRECTIONS;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.characters.Zombie1;
import com.veltazo.miragames.engine.characters.objects.BloodFloor;
import com.veltazo.miragames.screens.Game;
import com.veltazo.miragames.zombieMassacre.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The jobs of a level, played through PuzzleLandscape with touches and keys.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	Driver d;
	Game g;
	GameEngine e;

	/** Starts a new game at level 1; with spawn false no zombie comes by itself. */
	void Start(boolean spawn) {
		d = new Driver();
		g = d.NewGame();
		e = g.gameEngine;
		if (!spawn)
			e.secondsToCreateAcum = -1000;
	}

	/** A zombie on the street at x, as GameEngine.CreateZombie places one. */
	Zombie1 Zombie(float x) {
		Zombie1 z = e.zombie1Pool.obtain();
		z.x = x;
		z.y = g.tito.y - 15;
		g.stage.addActor(z);
		z.Move(DIRECTIONS.RIGHT);
		return z;
	}

	String Hud(String name) {
		// Reads a HUD label's text by its actor name.
		return ((Label) g.gameInfo.findActor(name)).text;
	}

	@Test
	public void theLevelCaptionGoesAfterTwoSeconds() {
		Start(false);
		assertTrue(d.Labels().contains("Level 1"));
		d.Wait(1.5f);
		assertTrue(d.Labels().contains("Level 1"));
		// The caption lasts about two seconds: it is still there at 1.5 s and gone by 2.1 s.
		d.Wait(0.6f);
		assertFalse(d.Labels().contains("Level 1"));
	}

	@Test
	public void arrowsAndKeysMoveTitoTheCameraFollowsAndTheLeftEdgeStopsHim() {
		Start(false);
		float x = g.tito.x;
		d.Hold(g.controls.btnRight, 1f);
		assertTrue(g.tito.x > x + 100);
		// The camera centres on Tito's middle, within 5 px.
		assertEquals(g.tito.x + g.tito.width / 2, g.cam.position.x, 5f);
		x = g.tito.x;
		d.Key(KeyEvent.KEYCODE_DPAD_RIGHT, 0.5f);
		assertTrue(g.tito.x > x + 40);
		d.Hold(g.controls.btnLeft, 0.5f);
		assertTrue(g.tito.x < x);
		// Eight seconds of walking left reach the edge: Tito stops between 80 and 90, and the
		// camera stops at 400, half the screen width, so the left side of the view stays near x 0.
		d.Key(KeyEvent.KEYCODE_DPAD_LEFT, 8f);
		assertTrue(g.tito.x > 80 && g.tito.x < 90);
		assertTrue(g.cam.position.x >= 400 && g.cam.position.x < 410);
	}

	@Test
	public void theMacheteKillsAZombieThatItReaches() {
		Start(false);
		Zombie1 z = Zombie(g.tito.x + 100);
		d.Wait(0.1f);
		// Space swings the machete at a zombie 100 px ahead; 0.3 s later it is dead and counted.
		d.Key(KeyEvent.KEYCODE_SPACE, 0.1f);
		d.Wait(0.3f);
		assertTrue(z.death);
		assertEquals(1, e.zombiesKilled);
	}

	@Test
	public void aFirearmFiresOneBulletEachPull() {
		Start(false);
		e.gun.bulletsLeft = 5;
		// One tap picks the gun, the first weapon with bullets here.
		d.Tap(g.controls.btnChangeWeapon);
		assertSame(e.gun, g.tito.weapon);
		d.Key(KeyEvent.KEYCODE_SPACE, 0.1f);
		assertEquals(4, e.gun.bulletsLeft);
		assertEquals("4", Hud("lblBulletsCount"));
		assertEquals(1, e.bulletPool.usedItems.size);
		// A pull during the shot's animation is not a new shot.
		d.Wait(0.5f);
		d.Hold(g.controls.btnFire, 1f);
		// A full second of holding fire adds only one shot, taking 4 bullets down to 3.
		assertEquals(3, e.gun.bulletsLeft);
	}

	@Test
	public void anAutomaticWeaponFiresWhileFireIsHeldAndStopsOnRelease() {
		Start(false);
		e.m16.bulletsLeft = 50;
		d.Tap(g.controls.btnChangeWeapon);
		assertSame(e.m16, g.tito.weapon);
		d.Hold(g.controls.btnFire, 1f);
		int left = e.m16.bulletsLeft;
		// Holding fire for 1 s spends at least four of the 50 bullets; after the release the count
		// stays put.
		assertTrue(left <= 46);
		d.Wait(1f);
		assertEquals(left, e.m16.bulletsLeft);
	}

	@Test
	public void whenTheAmmoRunsOutTheNextWeaponWithAmmoIsTaken() {
		Start(false);
		e.gun.bulletsLeft = 1;
		e.shotGun.bulletsLeft = 3;
		d.Tap(g.controls.btnChangeWeapon);
		d.Key(KeyEvent.KEYCODE_SPACE, 0.1f);
		assertEquals(0, e.gun.bulletsLeft);
		// With the gun empty, the next pull takes the shotgun, the next weapon with bullets.
		d.Key(KeyEvent.KEYCODE_SPACE, 0.1f);
		assertSame(e.shotGun, g.tito.weapon);
	}

	@Test
	public void theWeaponButtonTakesTheNextWeaponWithAmmoThenTheMachete() {
		Start(false);
		e.shotGun.bulletsLeft = 5;
		e.rifle.bulletsLeft = 5;
		d.Tap(g.controls.btnChangeWeapon);
		assertSame(e.shotGun, g.tito.weapon);
		assertSame(e.shotGun.imgBox, g.controls.btnChangeWeapon.region);
		d.Tap(g.controls.btnChangeWeapon);
		assertSame(e.rifle, g.tito.weapon);
		d.Tap(g.controls.btnChangeWeapon);
		// The gun and the M16 have no bullets and are skipped; after the last one the machete
		// comes back, and the HUD shows the switch hint instead of a count.
		assertSame(e.machete, g.tito.weapon);
		assertEquals("<- tap to switch", Hud("lblBulletsCount"));
	}

	@Test
	public void zombiesOfTheLevelsTypesComeFromTheRightAndWalkAtTito() {
		Start(true);
		// Waits up to 40 × 0.25 = 10 s for the first zombie of level 1's types.
		for (int i = 0; i < 40 && e.zombie1Pool.usedItems.size + e.zombie2Pool.usedItems.size == 0; i++)
			d.Wait(0.25f);
		BaseZombie z = e.zombie1Pool.usedItems.size > 0 ? e.zombie1Pool.usedItems.get(0) : e.zombie2Pool.usedItems.get(0);
		// It starts right of the view, past the camera's centre plus half the 800 px screen.
		assertTrue(z.x > g.cam.position.x + Config.screenWith / 2);
		float x = z.x;
		d.Wait(1f);
		assertTrue(z.x < x);
		assertEquals(DIRECTIONS.LEFT, z.direction);
		d.Wait(5f);
		// No zombie of the third type comes in level 1.
		assertEquals(0, e.zombie3Pool.usedItems.size);
	}

	@Test
	public void aBiteTakesHealthAndTheHealthBarShrinks() {
		Start(false);
		Image bar = (Image) g.gameInfo.findActor("imgHealtFront");
		float full = bar.width;
		Zombie(g.tito.x + 100);
		d.Wait(1f);
		assertTrue(g.tito.health < Config.TitoHealth);
		assertTrue(g.game.health < Config.TitoHealth);
		// The bar's width is full width × health / 100, so at 80 health it is 80% of full.
		assertEquals(full * g.game.health / Config.TitoHealth, bar.width, 0.01f);
	}

	@Test
	public void aKilledZombiePaysLeavesBloodDiesAndGoesBackToItsPool() {
		Start(false);
		e.gun.bulletsLeft = 5;
		d.Tap(g.controls.btnChangeWeapon);
		Zombie1 z = Zombie(g.tito.x + 150);
		d.Key(KeyEvent.KEYCODE_SPACE, 0.1f);
		assertTrue(z.death);
		// The starting 100 money plus 10 for a Zombie1.
		assertEquals(100 + Config.Zombie1Money, g.game.totalMoney);
		assertEquals("1", Hud("lblZombieCount"));
		// One kill leaves two stains.
		assertEquals(2, Stains());
		d.Wait(0.3f);
		assertTrue(z.findActor("zombie1Death").visible);
		assertNull(z.findActor("Body"));
		// Three seconds later the zombie is off the stage and no longer among the pool's used
		// items.
		d.Wait(3f);
		for (Zombie1 used : e.zombie1Pool.usedItems)
			assertFalse(used == z);
		assertNull(z.parent);
	}

	@Test
	public void aKilledZombiesHeadBurstsFrameByFrameThenGoes() {
		Start(false);
		Zombie1 z = Zombie(g.tito.x + 300);
		z.Hit(1000);
		Image head = (Image) z.findActor("HeadExplode");
		Set<Object> shown = new HashSet<Object>();
		// Samples the head's frame every 0.01 s for 0.3 s; the frames seen must equal the
		// animation's frames, with none missing and none extra.
		for (int i = 0; i < 30; i++) {
			d.Wait(0.01f);
			if (head.visible)
				shown.add(head.region);
		}
		assertEquals(new HashSet<Object>(Arrays.asList(Assets.imgZombieHeadExplode)), shown);
		assertFalse(head.visible);
	}

	/** The blood stains on the street. */
	int Stains() {
		int n = 0;
		for (Actor a : g.stage.getActors())
			if (a instanceof BloodFloor)
				n++;
		return n;
	}

	@Test
	public void inTheSecondLevelTooAKillsStainsFadeAndLeaveTheStreet() {
		Start(false);
		Zombie(g.tito.x + 600).Hit(1000);
		d.Wait(6.5f);
		assertEquals(0, Stains());
		// 2200 is 200 px from the end, so walking right for 2 s finishes level 1. Play on the
		// progress screen builds a new Game, so g and e are fetched again and spawning is held
		// back again.
		g.tito.x = Config.stageWidth - 200;
		d.Key(KeyEvent.KEYCODE_DPAD_RIGHT, 2f);
		d.Tap(d.game().progress.stage.findActor("btnPlay"));
		g = d.game().game;
		e = g.gameEngine;
		e.secondsToCreateAcum = -1000;
		Zombie(g.tito.x + 600).Hit(1000);
		assertEquals(2, Stains());
		d.Wait(6.5f);
		assertEquals(0, Stains());
	}

	@Test
	public void theCarComesAfterEnoughKillsAndClearsTheStreet() {
		Start(false);
		for (int i = 0; i < Config.CarZombiesToEnable; i++) {
			// The car button stays hidden until the tenth kill.
			assertFalse(g.controls.btnCar.visible);
			Zombie(g.tito.x + 600).Hit(1000);
		}
		assertTrue(g.controls.btnCar.visible);
		assertFalse(g.controls.imgCarDisable.visible);
		Zombie1 z = Zombie(g.tito.x + 300);
		d.Tap(g.controls.btnCar);
		// A tap puts the car on the stage's root; within 2 s it kills the zombie 300 px away and
		// leaves the stage.
		assertSame(g.stage.getRoot(), g.car.parent);
		assertFalse(g.controls.btnCar.visible);
		d.Wait(2f);
		assertTrue(z.death);
		assertNull(g.car.parent);
	}

	@Test
	public void thePauseBoxStopsThePlayAndResumeGoesOn() {
		Start(false);
		Zombie1 z = Zombie(g.tito.x + 400);
		d.Tap(g.controls.chkPause);
		assertTrue(e.isInPause);
		assertTrue(g.controls.pauseWindow.visible);
		float x = z.x;
		d.Key(KeyEvent.KEYCODE_DPAD_RIGHT, 1f);
		// While paused neither the zombie nor Tito moves, and Tito stays at 800 / 2 - width / 2,
		// the centred place he starts from.
		assertEquals(x, z.x, 0f);
		assertEquals(Config.screenWith / 2 - g.tito.width / 2, g.tito.x, 0f);
		// Actor 1 of the pause window resumes the play, and actor 2 leaves to the progress screen.
		d.Tap(g.controls.pauseWindow.getActors().get(1));
		assertFalse(e.isInPause);
		assertFalse(g.controls.pauseWindow.visible);
		d.Wait(0.5f);
		assertTrue(z.x < x);
	}

	@Test
	public void theBackKeyPausesAndThePauseWindowsMenuLeavesToProgress() {
		Start(false);
		// Back toggles the pause: on, off, then on again so the window's menu can be tapped.
		d.Back();
		assertTrue(e.isInPause);
		assertTrue(g.controls.chkPause.isChecked());
		d.Back();
		assertFalse(e.isInPause);
		d.Back();
		d.Tap(g.controls.pauseWindow.getActors().get(2));
		assertEquals(MainClass.Screens.PROGRESS, d.game().getActualScreen());
	}

	@Test
	public void walkingOffTheRightEndFinishesTheLevel() {
		Start(false);
		Zombie(g.tito.x + 600).Hit(1000);
		Zombie(g.tito.x + 600).Hit(1000);
		g.tito.x = Config.stageWidth - 200;
		// Walking past the right end after two kills moves to the progress screen and stores level
		// 2.
		d.Key(KeyEvent.KEYCODE_DPAD_RIGHT, 2f);
		assertEquals(MainClass.Screens.PROGRESS, d.game().getActualScreen());
		assertEquals(2, d.game().level);
		assertEquals(2, Config.getConfigInt(enumConfigInt.Level));
		assertTrue(d.Labels().contains("Killed last round: 2"));
		assertTrue(d.Labels().contains("Max killed in one round: 2"));
	}

	@Test
	public void deathShowsTheMessageThenTheMenuWithTheProgressReset() {
		Start(false);
		// Progress is set above the defaults so the reset can be seen, and 3 health falls to a
		// bite within 1 s.
		d.game().level = 3;
		d.game().totalMoney = 700;
		g.tito.health = 3;
		Zombie(g.tito.x + 100);
		for (int i = 0; i < 20 && !g.tito.death; i++)
			d.Wait(0.05f);
		assertTrue(g.tito.death);
		assertTrue(d.Labels().contains("You're dead!!"));
		// The death message keeps the game screen past 1.8 s; by 2.2 s the menu is shown.
		d.Wait(1.8f);
		assertEquals(MainClass.Screens.GAME, d.game().getActualScreen());
		d.Wait(0.4f);
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		// The reset goes back to level 1 and 100 money, both in memory and in the saved values.
		assertEquals(1, d.game().level);
		assertEquals(100, d.game().totalMoney);
		assertEquals(1, Config.getConfigInt(enumConfigInt.Level));
		assertEquals(100, Config.getConfigInt(enumConfigInt.TotalMoney));
	}
}
