package com.veltazo.miragames.zombieMassacre;

import com.badlogic.gdx.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game and plays the steps of -Dplay, separated by ';': wait S, tap X Y, hold X Y S,
 * key NAME S (NAME as in Input.Keys), back, button TEXT (the shown dialog's button of that text).
 * X and Y are pixels of an 800x480 screen, y down. After each step it prints the screen, its
 * labels, what else it shows, any dialog and Intent, and whether the app finished. Not part of the test run: mvn -q test -Dtest=Play -Dplay="wait 2; tap 400 240"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Driver d = new Driver();
		System.out.print("> start\n" + d.Report());
		for (String step : System.getProperty("play", "wait 1").split(";")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
			case "wait":
				d.Wait(Float.parseFloat(w[1]));
				break;
			case "tap":
				d.Tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "hold":
				d.Hold(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
				break;
			case "key":
				d.Key(Input.Keys.class.getField(w[1]).getInt(null), Float.parseFloat(w[2]));
				break;
			case "back":
				d.Back();
				break;
			case "button":
				if (!d.DialogButton(step.trim().substring(6).trim()))
					throw new IllegalArgumentException("no dialog button of that text is shown: " + step.trim());
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.print("> " + step.trim() + "\n" + d.Report());
		}
	}
}
