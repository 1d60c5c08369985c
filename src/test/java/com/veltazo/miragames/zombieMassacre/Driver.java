package com.veltazo.miragames.zombieMassacre;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.Config.enumAchievementes;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.CheckBox;
import com.veltazo.miragames.engine.characters.BaseZombie;
import com.veltazo.miragames.engine.game.AchievementsWindow;
import com.veltazo.miragames.engine.game.Crate;
import com.veltazo.miragames.screens.Game;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays PuzzleLandscape as a player would: lets its frames run, touches an 800x480 landscape
 * screen (y down) and presses keys.
 */
public class Driver {

	/**
	 * Kept so a test can take the activity through pause, stop and destroy and then build a new
	 * Driver as a restart.
	 */
	public final ActivityController<PuzzleLandscape> controller;
	public final PuzzleLandscape app;

	/** Starts the app; the statics that outlive an activity start as after a process start. */
	public Driver() {
		Config.preferences = null;
		// A test that turns the music off would otherwise leave playMusic false for later tests in
		// the same JVM.
		Config.playMusic = true;
		// setup() takes the activity through create, start and resume to visible.
		controller = Robolectric.buildActivity(PuzzleLandscape.class).setup();
		app = controller.get();
	}

	public MainClass game() {
		return app.game;
	}

	public void Wait(float seconds) {
		// Seconds become whole milliseconds, e.g. 0.1 s gives 100 ms; idleFor moves the looper
		// clock on and runs whatever falls due, which is how frames get rendered.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void Touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(e);
		// The event goes back to Android's pool once dispatched; it must not be used after this.
		e.recycle();
	}

	public void Hold(float x, float y, float seconds) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Wait(seconds);
		Touch(MotionEvent.ACTION_UP, x, y);
		// The extra 50 ms lets the release be handled before the caller checks any state.
		Wait(0.05f);
	}

	public void Tap(float x, float y) {
		Hold(x, y, 0.05f);
	}

	/** Taps the middle of an actor of the current screen's stage or of the game's controls. */
	public void Tap(Actor actor) {
		Hold(actor, 0.05f);
	}

	public void Hold(Actor actor, float seconds) {
		// Starts at the actor's centre in its own coordinates, then adds its own and every
		// ancestor's offset; a 100x40 button at (300,200) in a group at (0,0) gives (350,220).
		float x = actor.width / 2, y = actor.height / 2;
		for (Actor a = actor; a != null; a = a.parent) {
			x += a.x;
			y += a.y;
		}
		Stage stage = screenStage(actor);
		// An unscrolled camera sits at (400,240) and removes nothing; a game camera at x 1000
		// shifts the point 600 left.
		x -= stage.getCamera().position.x - 400;
		y -= stage.getCamera().position.y - 240;
		// Stage y grows upwards, the touch's downwards: 220 becomes 260.
		Hold(x, 480 - y, seconds);
	}

	private Stage screenStage(Actor actor) {
		Game g = game().game;
		// The controls are a separate stage with their own camera, so on the game screen an actor
		// under their root is mapped through them before the game stage is considered.
		if (g != null && game().getActualScreen() == MainClass.Screens.GAME && contains(g.controls.getRoot(), actor))
			return g.controls;
		switch (game().getActualScreen()) {
		case MENU:
			return game().menu.stage;
		case PROGRESS:
			return game().progress.stage;
		case GAME:
			return g.stage;
		default:
			// Any screen not listed, such as loading, maps to the loading stage.
			return game().loading.stage;
		}
	}

	private static boolean contains(Group group, Actor actor) {
		// True when group is the actor itself or any of its ancestors.
		for (Actor a = actor; a != null; a = a.parent)
			if (a == group)
				return true;
		return false;
	}

	public void Key(int keycode, float seconds) {
		// The key goes straight to the activity, held for the given seconds, then released and
		// followed by 50 ms.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
		Wait(seconds);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
		Wait(0.05f);
	}

	public void Back() {
		// A zero hold: down and up with no time between.
		Key(KeyEvent.KEYCODE_BACK, 0);
	}

	/** The texts of the visible labels of the current screen, the game's controls included. */
	public List<String> Labels() {
		List<String> texts = new ArrayList<String>();
		MainClass g = game();
		switch (g.getActualScreen()) {
		case MENU:
			AddLabels(g.menu.stage.getRoot(), texts);
			break;
		case PROGRESS:
			AddLabels(g.progress.stage.getRoot(), texts);
			break;
		case GAME:
			AddLabels(g.game.stage.getRoot(), texts);
			// On the game screen the game stage's labels come first, then the controls'.
			AddLabels(g.game.controls.getRoot(), texts);
			break;
		default:
			AddLabels(g.loading.stage.getRoot(), texts);
		}
		return texts;
	}

	private static void AddLabels(Group group, List<String> texts) {
		for (Actor a : group.getActors()) {
			// A hidden actor hides its whole subtree; a Label is not searched further.
			if (!a.visible)
				continue;
			if (a instanceof Label)
				texts.add(((Label) a).text);
			else if (a instanceof Group)
				AddLabels((Group) a, texts);
		}
	}

	/** The dialog being shown, or null. */
	private static AlertDialog ShownDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog may have been dismissed already, so a dialog that is no longer showing
		// counts as none.
		return d == null || !d.isShowing() ? null : (AlertDialog) d;
	}

	/** The title of the dialog being shown, or null. */
	public String DialogTitle() {
		AlertDialog d = ShownDialog();
		return d == null ? null : String.valueOf(shadowOf(d).getTitle());
	}

	/** Presses the button of the dialog being shown whose text is text; false when none is shown. */
	public boolean DialogButton(String text) {
		AlertDialog d = ShownDialog();
		if (d != null)
			for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
					DialogInterface.BUTTON_NEUTRAL }) {
				android.widget.Button b = d.getButton(which);
				if (b != null && b.getVisibility() == View.VISIBLE && text.equals(b.getText().toString())) {
					DialogButton(which);
					return true;
				}
			}
		return false;
	}

	/** Presses a button of the dialog being shown. */
	public void DialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		// Lets the click's follow-up work run, such as the next dialog opening.
		Wait(0.05f);
	}

	/** From the menu: New Game, then the shop's Play. */
	public Game NewGame() {
		// Lets loading give way first when called right after construction; then New Game leads to
		// the shop and Play into the level.
		Wait(0.1f);
		Tap(game().menu.stage.findActor("btnNewGame"));
		Tap(game().progress.stage.findActor("btnPlay"));
		return game().game;
	}

	public String Report() {
		StringBuilder sb = new StringBuilder();
		sb.append("screen: ").append(game().getActualScreen()).append('\n');
		sb.append("labels: ").append(Labels()).append('\n');
		sb.append(Sights());
		String title = DialogTitle();
		if (title != null)
			sb.append("dialog: ").append(title).append('\n');
		// getNextStartedActivity takes the intent off Robolectric's queue, so after a Report it is
		// no longer there for a test to read.
		Intent i = shadowOf(app).getNextStartedActivity();
		if (i != null)
			sb.append("intent: ").append(i.getAction()).append(' ').append(i.getData()).append('\n');
		sb.append("finished: ").append(app.isFinishing()).append('\n');
		return sb.toString();
	}

	/**
	 * What the current screen shows that is not text, a line or two, read from the game's objects;
	 * the achievements stored as unlocked close the first line.
	 */
	public String Sights() {
		MainClass g = game();
		StringBuilder sb = new StringBuilder("shows: ");
		switch (g.getActualScreen()) {
		case MENU:
			for (Actor a : g.menu.stage.getActors()) {
				if (a instanceof CheckBox)
					sb.append("music box ").append(((CheckBox) a).isChecked() ? "off" : "on").append(", music ")
							.append(Assets.mscGame.isPlaying() ? "playing" : "silent").append("; ");
				if (a instanceof AchievementsWindow)
					sb.append("achievements panel ").append(a.x >= Config.screenWith ? "off screen"
							: a.x == (Config.screenWith - a.width) / 2 ? "slid in" : "sliding").append("; ");
			}
			sb.append("house ad ").append(g.menu.stage.findActor("grpAd").visible ? "shown" : "closed").append("; ");
			break;
		case PROGRESS:
			float bar = g.progress.stage.findActor("imgHealtFront").width;
			// The bar's share of the full picture's width, scaled to the maximum health and
			// rounded: a half-width bar with a maximum of 100 reads 50 of 100.
			sb.append("health bar ").append(Math.round(bar * Config.TitoHealth / Assets.imgControlHealtFront.getWidth()))
					.append(" of ").append((int) Config.TitoHealth).append("; ");
			break;
		case GAME:
			Game game = g.game;
			sb.append("Tito x ").append((int) game.tito.x).append(", health ").append(game.tito.health).append(", ")
					.append(game.tito.weapon.getClass().getSimpleName()).append("; camera x ")
					.append((int) game.cam.position.x).append("; car button ")
					.append(game.controls.btnCar.visible ? "lit" : "dark").append("; ");
			if (game.gameEngine.isInPause)
				sb.append("paused; ");
			if (game.achieveUnlockedWindow.visible)
				sb.append("achievement window shown; ");
			break;
		}
		// Read from Config on each call, so it shows what is stored whatever screen is current.
		List<enumAchievementes> unlocked = new ArrayList<enumAchievementes>();
		for (enumAchievementes achi : enumAchievementes.values())
			if (Config.getAchievement(achi))
				unlocked.add(achi);
		sb.append("unlocked: ").append(unlocked.isEmpty() ? "none" : unlocked).append('\n');
		if (g.getActualScreen() == MainClass.Screens.GAME) {
			// A crate is told by its picture.
			Sprite[] crates = { Assets.imgCrateHealt, Assets.imgCrateGun, Assets.imgCrateShotGun, Assets.imgCrateM16,
					Assets.imgCrateMiniGun, Assets.imgCrateRifle };
			String[] kinds = { "health", "Gun", "ShotGun", "M16", "MiniGun", "Rifle" };
			List<String> street = new ArrayList<String>();
			for (Actor a : g.game.stage.getActors()) {
				if (a instanceof BaseZombie)
					street.add(a.getClass().getSimpleName() + " x " + (int) a.x + (((BaseZombie) a).death ? " dying" : ""));
				if (a instanceof Crate)
					for (int i = 0; i < crates.length; i++)
						if (((Image) ((Crate) a).getActors().get(0)).region == crates[i])
							street.add("crate " + kinds[i] + " x " + (int) a.x
									+ (a.y > Config.CharactersBeginInY ? " falling" : " landed"));
			}
			// The car is listed only while it has a parent, that is, while it is attached to the
			// scene.
			if (g.game.car.parent != null)
				street.add("car x " + (int) g.game.car.x);
			sb.append("street: ").append(street.isEmpty() ? "empty" : street).append('\n');
		}
		return sb.toString();
	}
}
