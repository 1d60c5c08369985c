package com.veltazo.miragames.zombieMassacre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumConfigInt;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.game.AchievementsWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private Driver Menu() {
		Driver d = new Driver();
		d.Wait(0.1f);
		return d;
	}

	private Actor Find(Driver d, String name) {
		// Null when the menu has no actor of that name, and tapping null would throw.
		return d.game().menu.stage.findActor(name);
	}

	@Test
	public void newGameStartsAtLevelOneWithOneHundred() {
		Driver d = Menu();
		// Stored and in-memory values are both set to 4 and 900, so the asserts show New Game
		// resets both, not just one.
		Config.setConfigInt(enumConfigInt.Level, 4);
		Config.setConfigInt(enumConfigInt.TotalMoney, 900);
		d.game().level = 4;
		d.game().totalMoney = 900;
		d.Tap(Find(d, "btnNewGame"));
		assertEquals(MainClass.Screens.PROGRESS, d.game().getActualScreen());
		assertEquals(1, d.game().level);
		assertEquals(100, d.game().totalMoney);
		assertEquals(1, Config.getConfigInt(enumConfigInt.Level));
		assertTrue(d.Labels().contains("Total $ 100"));
		// A new game has no last round, shown as a dash.
		assertTrue(d.Labels().contains("Killed last round: -"));
	}

	@Test
	public void aMenuButtonActsOnlyWhenReleasedOverIt() {
		Driver d = Menu();
		Actor btn = Find(d, "btnResume");
		// 10 px in from the button's lower-left corner in stage terms, turned into screen y-down;
		// this assumes the button sits directly on the root with the camera unscrolled.
		d.Touch(MotionEvent.ACTION_DOWN, btn.x + 10, 480 - btn.y - 10);
		d.Wait(0.1f);
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		// The finger slides off the button and lifts at (20,20), so releasing away from it must
		// leave the menu as it was.
		d.Touch(MotionEvent.ACTION_MOVE, 20, 20);
		d.Touch(MotionEvent.ACTION_UP, 20, 20);
		d.Wait(0.1f);
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		d.Tap(btn);
		assertEquals(MainClass.Screens.PROGRESS, d.game().getActualScreen());
	}

	@Test
	public void resumeKeepsTheSavedProgressAcrossARestart() {
		Driver d = Menu();
		Config.setConfigInt(enumConfigInt.Level, 3);
		Config.setConfigInt(enumConfigInt.TotalMoney, 450);
		Config.setConfigInt(enumConfigInt.MaxZombiesKilled, 7);
		// The activity is destroyed and a new Driver built, so the values saved through Config
		// must come back after a restart.
		d.controller.pause().stop().destroy();

		Driver again = Menu();
		again.Tap(Find(again, "btnResume"));
		assertEquals(MainClass.Screens.PROGRESS, again.game().getActualScreen());
		assertEquals(3, again.game().level);
		assertTrue(again.Labels().contains("Total $ 450"));
		assertTrue(again.Labels().contains("Max killed in one round: 7"));
	}

	@Test
	public void exitAsksThreeTimesThenRatesAndCloses() {
		Driver d = Menu();
		d.Tap(Find(d, "btnExit"));
		// Each answer opens the next dialog; the third Yes sends a view intent to the market page
		// and finishes the app.
		assertEquals("Exit", d.DialogTitle());
		d.DialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Be honest", d.DialogTitle());
		d.DialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Rate it!", d.DialogTitle());
		d.DialogButton(DialogInterface.BUTTON_POSITIVE);
		Intent i = shadowOf(d.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.veltazo.miragames.zombieMassacre", i.getDataString());
		assertTrue(d.app.isFinishing());
	}

	@Test
	public void notLikingOrNotRatingClosesWithoutTheMarket() {
		// Two paths of answers by button text: liking the game but choosing Exit at the rating,
		// and not liking it.
		for (String[] answers : new String[][] { { "Yes", "Yes", "Exit" }, { "Yes", "No" } }) {
			Driver d = Menu();
			d.Tap(Find(d, "btnExit"));
			for (String answer : answers)
				assertTrue(d.DialogButton(answer));
			assertTrue(d.app.isFinishing());
			assertNull(shadowOf(d.app).getNextStartedActivity());
		}
	}

	@Test
	public void theAdOpensItsPageAndItsCloseButtonHidesIt() {
		Driver d = Menu();
		// Tapping the ad must start a view intent for its page.
		d.Tap(Find(d, "btnAd"));
		Intent i = shadowOf(d.app).getNextStartedActivity();
		assertEquals("http://www.studio.example/games/index.php", i.getDataString());

		// A second Driver, so the first one's queued intent cannot leak into this half.
		Driver other = Menu();
		Actor ad = Find(other, "btnAd");
		other.Tap(Find(other, "btnCloseAd"));
		assertFalse(Find(other, "grpAd").visible);
		// The button kept from before the close now lies in a hidden group, so tapping its place
		// starts nothing.
		other.Tap(ad);
		assertNull(shadowOf(other.app).getNextStartedActivity());
	}

	@Test
	public void theMusicBoxTurnsTheMusicOffAndOn() {
		Driver d = Menu();
		// The music box is found by position: the fifth actor added to the menu stage.
		Actor box = d.game().menu.stage.getActors().get(4);
		d.Tap(box);
		assertFalse(Config.playMusic);
		assertFalse(Assets.mscGame.isPlaying());
		d.Tap(box);
		assertTrue(Config.playMusic);
		assertTrue(Assets.mscGame.isPlaying());
	}

	@Test
	public void theAchievementsPanelSlidesInAndShowsATile() {
		Driver d = Menu();
		AchievementsWindow window = null;
		for (Actor a : d.game().menu.stage.getActors())
			if (a instanceof AchievementsWindow)
				window = (AchievementsWindow) a;
		// The panel waits at x 800, just past the right edge, and 0.5 s after the tap sits at 100.
		assertEquals(800f, window.x, 0.01f);
		d.Tap(Find(d, "btnAchievements"));
		d.Wait(0.5f);
		assertEquals(100f, window.x, 0.01f);
		d.Tap(window.findActor("btnAchieve"));
		// Tapping a tile shows its name and description as one label.
		assertTrue(d.Labels().contains("Untouchable I: Get your first 100 kills without taking any damage."));
		d.Tap(window.findActor("btnHide"));
		d.Wait(0.5f);
		assertEquals(800f, window.x, 0.01f);
	}

	@Test
	public void progressPlayOpensTheLevelAndItsMenuReturnsToTheMenu() {
		Driver d = Menu();
		d.Tap(Find(d, "btnResume"));
		d.Tap(d.game().progress.stage.findActor("btnMenu"));
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		d.Tap(Find(d, "btnResume"));
		d.Tap(d.game().progress.stage.findActor("btnPlay"));
		assertEquals(MainClass.Screens.GAME, d.game().getActualScreen());
		assertTrue(d.Labels().contains("Level 1"));
	}

	@Test
	public void backStepsOneScreenBack() {
		Driver d = Menu();
		d.Tap(Find(d, "btnResume"));
		// Back on the progress screen returns to the menu without a dialog; Back on the menu asks
		// to exit.
		d.Back();
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		assertNull(d.DialogTitle());
		d.Back();
		assertEquals("Exit", d.DialogTitle());
	}
}
