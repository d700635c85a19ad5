/*
 * Finds every bootstrap listener through ServiceLoader and calls each one in turn with the name of
 * the main class about to run.
 */
package com.obviro.core.config;

import java.util.ServiceLoader;

/**
 * Runs the bootstrap listeners once the binder is loaded and before the program starts: on the
 * server from OWPropLoader, on clients and tools from OWLaunchV2 before the main class runs.
 * Listeners are the IBootstrapListener implementations named in
 * META-INF/services/com.obviro.core.config.BootstrapController$IBootstrapListener.
 */
public class BootstrapController {

	public interface IBootstrapListener {

		/**
		 * @param mainClass the class whose main is about to run, or null on the server
		 */
		void bootstrap(String mainClass);
	}

	public void notifyListeners() {
		notifyListeners(null);
	}

	public void notifyListeners(String mainClass) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// Prefers the thread's context class loader and falls back to this class's loader when
		// none is set. An exception from one listener ends the loop and skips the rest.
		for (IBootstrapListener listener : ServiceLoader.load(IBootstrapListener.class,
				loader != null ? loader : BootstrapController.class.getClassLoader())) {
			listener.bootstrap(mainClass);
		}
	}
}
