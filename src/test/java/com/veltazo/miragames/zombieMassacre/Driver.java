package com.veltazo.miragames.zombieMassacre;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actors.Label;
import com.veltazo.miragames.Config;
import com.veltazo.miragames.MainClass;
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

	public final ActivityController<PuzzleLandscape> controller;
	public final PuzzleLandscape app;

	/** Starts the app; the statics that outlive an activity start as after a process start. */
	public Driver() {
		Config.preferences = null;
		Config.playMusic = true;
		controller = Robolectric.buildActivity(PuzzleLandscape.class).setup();
		app = controller.get();
	}

	public MainClass game() {
		return app.game;
	}

	public void Wait(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void Touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(e);
		e.recycle();
	}

	public void Hold(float x, float y, float seconds) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Wait(seconds);
		Touch(MotionEvent.ACTION_UP, x, y);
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
		float x = actor.width / 2, y = actor.height / 2;
		for (Actor a = actor; a != null; a = a.parent) {
			x += a.x;
			y += a.y;
		}
		Stage stage = screenStage(actor);
		x -= stage.getCamera().position.x - 400;
		y -= stage.getCamera().position.y - 240;
		Hold(x, 480 - y, seconds);
	}

	private Stage screenStage(Actor actor) {
		Game g = game().game;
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
			return game().loading.stage;
		}
	}

	private static boolean contains(Group group, Actor actor) {
		for (Actor a = actor; a != null; a = a.parent)
			if (a == group)
				return true;
		return false;
	}

	public void Key(int keycode, float seconds) {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
		Wait(seconds);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
		Wait(0.05f);
	}

	public void Back() {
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
			AddLabels(g.game.controls.getRoot(), texts);
			break;
		default:
			AddLabels(g.loading.stage.getRoot(), texts);
		}
		return texts;
	}

	private static void AddLabels(Group group, List<String> texts) {
		for (Actor a : group.getActors()) {
			if (!a.visible)
				continue;
			if (a instanceof Label)
				texts.add(((Label) a).text);
			else if (a instanceof Group)
				AddLabels((Group) a, texts);
		}
	}

	/** The title of the dialog being shown, or null. */
	public String DialogTitle() {
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == null || !d.isShowing())
			return null;
		return String.valueOf(shadowOf((AlertDialog) d).getTitle());
	}

	/** Presses a button of the dialog being shown. */
	public void DialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
		Wait(0.05f);
	}

	/** From the menu: New Game, then the shop's Play. */
	public Game NewGame() {
		Wait(0.1f);
		Tap(game().menu.stage.findActor("btnNewGame"));
		Tap(game().progress.stage.findActor("btnPlay"));
		return game().game;
	}

	public String Report() {
		StringBuilder sb = new StringBuilder();
		sb.append("screen: ").append(game().getActualScreen()).append('\n');
		sb.append("labels: ").append(Labels()).append('\n');
		String title = DialogTitle();
		if (title != null)
			sb.append("dialog: ").append(title).append('\n');
		Intent i = shadowOf(app).getNextStartedActivity();
		if (i != null)
			sb.append("intent: ").append(i.getAction()).append(' ').append(i.getData()).append('\n');
		sb.append("finished: ").append(app.isFinishing()).append('\n');
		return sb.toString();
	}
}
