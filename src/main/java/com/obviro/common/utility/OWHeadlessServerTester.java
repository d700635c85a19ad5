/*
 * Reports whether the JVM lacks a usable display, and main prints that answer.
 */
package com.obviro.common.utility;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class OWHeadlessServerTester {

	public static boolean isServerHeadless()
	{
		try
		{
			// Loading the toolkit first makes a broken graphics setup throw, which counts as
			// headless.
			Toolkit.getDefaultToolkit();
			return GraphicsEnvironment.isHeadless();
		}
		catch(Throwable t)
		{
			return true; 
		}
	}
	
	public static void main(String[] args) {
		System.out.println(isServerHeadless());
	}
}
