/*
 * Runs the game as a libGDX Android activity and turns its exit and ad events into a chain of
 * native dialogs. onCreate first builds the three dialogs, then gives the game a handler: onExit
 * shows the exit dialog, and onAdClick opens the ad page and exits. The Ask methods post each show
 * call to the UI thread, whatever thread invokes them. The back key steps back a screen outside
 * gameplay and toggles pause during it.
 */
package com.veltazo.miragames.zombieMassacre;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.veltazo.miragames.MainClass;
import com.veltazo.miragames.engine.IActivityHandler;

/**
 * Exit flow: exit "Yes" opens the like dialog, and like "Yes" opens the rate dialog. Like "No",
 * "Rate", rate "Exit" and an ad click end the app.
 */
public class PuzzleLandscape extends AndroidApplication {
	ProgressDialog dialogLoading;

	public static final boolean DEBUG = false;

	/**
	 * Store page that the rate dialog's Rate button opens.
	 */
	String URL = "market://details?id=com.veltazo.miragames.zombieMassacre";
	/**
	 * Page that onAdClick opens just before the app exits.
	 */
	String URL_AD = "http://www.studio.example/games/index.php";
	String WEB_SERVICE = "http://www.studio.example/games/webService.php";
	String JSON_AD = "http://www.studio.example/games/ad.php";
	MainClass game;
	AlertDialog rateAlert;
	AlertDialog likeAlert;
	AlertDialog exitAlert;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initialize alertexit dialog
		exitAlert = new AlertDialog.Builder(this).create();
		exitAlert.setIcon(R.drawable.icon);
		exitAlert.setTitle("Exit");
		exitAlert.setMessage("Do you want to exit?");
		exitAlert.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				AskForLike();
			}
		});
		exitAlert.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Only closes the dialog, so the game carries on as it was.
				dialog.dismiss();
			}
		});

		// initialize AlertLike dialog
		likeAlert = new AlertDialog.Builder(this).create();
		likeAlert.setIcon(R.drawable.icon);
		likeAlert.setTitle("Be honest");
		likeAlert.setMessage("Do you like the game?");
		likeAlert.setButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				AskForRate();
			}
		});
		likeAlert.setButton2("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Gdx.app.exit();
			}
		});

		// initalize Alert Rate
		rateAlert = new AlertDialog.Builder(this).create();
		rateAlert.setIcon(R.drawable.icon);
		rateAlert.setTitle("Rate it!");
		rateAlert.setMessage("Do you want to rate the game?");
		rateAlert.setButton("Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// opens GooglePlay
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(URL));
				// The store activity is started before the exit call, so the view is handed off
				// before the app closes.
				startActivity(i);
				// close application
				Gdx.app.exit();
			}
		});
		rateAlert.setButton2("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Gdx.app.exit();
			}
		});

		// The handler lets the game trigger the dialogs and the ad page that belong to this
		// activity.
		game = new MainClass("zombieMassacre", new IActivityHandler() {
			@Override
			public void onLoad() {

			}

			@Override
			public void onExit() {
				AskForExit();
			}

			@Override
			public void onAdClick() {
				// open Ad
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(URL_AD));
				startActivity(i);
				Gdx.app.exit();
			}
		});

		// This has to come after the dialogs are built, because the handler's onExit shows
		// exitAlert once the game is running.
		initialize(game, DEBUG);
	}

	/**
	 * Each Ask method only posts a show call to the UI thread, so it returns before the dialog
	 * appears.
	 */
	protected void AskForRate() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				rateAlert.show();
			}
		});
	}

	protected void AskForLike() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				likeAlert.show();
			}
		});
	}

	protected void AskForExit() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				exitAlert.show();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// skip is the value returned as "event consumed". It is true on every back press, so back
		// never falls through to the default handling.
		boolean skip = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			skip = true;

			if (game != null) {

				// On any screen other than gameplay, back calls BackScreen and the key counts as
				// consumed.
				if (game.getActualScreen() != MainClass.Screens.GAME) {
					game.BackScreen();
					return skip;
				} else {

					// During gameplay, the pause checkbox is checked when the engine is running
					// and unchecked when it is paused.
					if (!game.game.gameEngine.isInPause)
						game.game.controls.chkPause.setChecked(true);
					else
						game.game.controls.chkPause.setChecked(false);

				}

			}

		} else {
			// Other keys get the default activity handling.
			skip = super.onKeyDown(keyCode, event);
		}

		return skip;

	}
}
