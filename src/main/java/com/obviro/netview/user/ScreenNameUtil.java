/*
 * Delegates screen-name lookup to a static, replaceable provider, returning the input unchanged
 * when none is set.
 */
package com.obviro.netview.user;

public class ScreenNameUtil {
	
	public static IScreenNameProvider provider = null;
	
	public synchronized static String provideScreenName(String currentScreenName) {
		if (provider != null) return provider.provideScreenName(currentScreenName);
		return currentScreenName;
	}

}
