/*
 * Robolectric tests of start-up and of two pieces of app plumbing, each test on its own Driver or
 * on the test's application. The first runs 0.1 s of frames and expects the loading screen to have
 * handed over to the menu with music playing and every asset loaded. The second checks which
 * receiver classes listen for BOOT_COMPLETED and delivers one such broadcast. The third stores a
 * key through the utils callback and closes through it.
 */
package com.veltazo.miragames.zombieMassacre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.veltazo.miragames.Assets;
import com.veltazo.miragames.MainClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void loadingGivesWayToTheMenu() throws Exception {
		Driver d = new Driver();
		// 100 ms of main looper time is enough frames for loading to finish and the screen to
		// switch.
		d.Wait(0.1f);
		assertEquals(MainClass.Screens.MENU, d.game().getActualScreen());
		assertTrue(Assets.mscGame.isPlaying());
		// Every sound, font and sprite was found in the assets.
		for (Field f : Assets.class.getFields()) {
			// get(null) reads each public field as a static; a public instance field would throw
			// here and fail the test.
			Object value = f.get(null);
			assertNotNull(f.getName(), value);
			// Array fields are checked item by item, so one missing entry fails with the field's
			// name.
			if (value instanceof Object[])
				for (Object item : (Object[]) value)
					assertNotNull(f.getName(), item);
		}
	}

	@Test
	public void bootCompletedReachesBothReceivers() {
		Application app = RuntimeEnvironment.getApplication();
		Set<Class<?>> receivers = new HashSet<Class<?>>();
		// Only the registrations whose filter lists BOOT_COMPLETED are kept, by class, so two
		// registrations of one class count once.
		for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
			if (w.getIntentFilter().hasAction(Intent.ACTION_BOOT_COMPLETED))
				receivers.add(w.getBroadcastReceiver().getClass());
		Set<Class<? extends BroadcastReceiver>> expected = new HashSet<Class<? extends BroadcastReceiver>>();
		expected.add(BootReceiver.class);
		expected.add(BootReceiverLeadBolt.class);
		// Set equality fails on a missing class and on an extra one alike.
		assertEquals(expected, receivers);
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling runs the receivers' onReceive; the test passes if neither throws.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void utilsCallbackKeepsKeysInTheGamePreferences() {
		Driver d = new Driver();
		d.Wait(0.1f);
		PuzzleLandscapeUtilsCallback callback = new PuzzleLandscapeUtilsCallback(d.app);
		// The key starts absent because Robolectric gives each test empty shared preferences.
		assertFalse(callback.existsPref("shown"));
		callback.setPref("shown");
		assertTrue(callback.existsPref("shown"));
		assertFalse(callback.existsPref("unknown"));
		callback.onClose();
		assertTrue(d.app.isFinishing());
	}
}
