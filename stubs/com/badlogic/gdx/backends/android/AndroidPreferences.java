// Stand-in for libGDX's Android backend preferences: libGDX Preferences over SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/** Preferences kept in Android SharedPreferences; every put is applied at once. */
public class AndroidPreferences implements Preferences {
	private final SharedPreferences sharedPreferences;

	public AndroidPreferences(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	@Override
	public int getInteger(String key) {
		return sharedPreferences.getInt(key, 0);
	}

	@Override
	public void putInteger(String key, int value) {
		sharedPreferences.edit().putInt(key, value).apply();
	}

	@Override
	public boolean getBoolean(String key) {
		return sharedPreferences.getBoolean(key, false);
	}

	@Override
	public void putBoolean(String key, boolean value) {
		sharedPreferences.edit().putBoolean(key, value).apply();
	}

	@Override
	public boolean contains(String key) {
		return sharedPreferences.contains(key);
	}

	/** Writes the values to storage before returning. */
	@Override
	public void flush() {
		sharedPreferences.edit().commit();
	}
}
