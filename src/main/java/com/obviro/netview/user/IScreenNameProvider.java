/*
 * Contract for turning a current screen name into the one that ScreenNameUtil hands out.
 */
package com.obviro.netview.user;

public interface IScreenNameProvider {
	
	public String provideScreenName(String currentScreenName);

}
