// Stand-in for the Cool and Beat marketing SDK's Utils (an ad service, not rebuilt): only the callback interface.
package com.coolandbeat.marketing;

/** The ad service's helpers. */
public class Utils {
	/** Callbacks the app gives the ad service: a flag store and the close request. */
	public interface IUtils {
		void setPref(String key);

		void onClose();

		boolean existsPref(String key);
	}
}
