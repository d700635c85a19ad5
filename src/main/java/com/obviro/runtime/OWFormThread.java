/*
 * Runs an IOWFormThreadWork in two phases: doNonGUIWork in the background through an
 * OWInternalFormThread, then doGUIWork. start returns at once and leaves the GUI phase to the
 * worker's done hook. startAndWait blocks until both phases have finished.
 */
package com.obviro.runtime;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;

public class OWFormThread implements IOWFormThread{
	/**
	 * Created anew by each start or startAndWait call, and get and isDone use the most recent one,
	 * so one of those two must run first.
	 */
	OWInternalFormThread worker;
	IOWFormThreadWork work;

	public OWFormThread(IOWFormThreadWork work) {
		this.work = work;
	}
	public void start() {
		worker = new OWInternalFormThread() {
			public Object doInBackground() {
				return work.doNonGUIWork();
			}

			// Runs on the AWT event dispatching thread once the doInBackground returns
			protected void done() {

				work.doGUIWork();
			}
		};
		worker.execute();
	}


	public void startAndWait() throws InterruptedException {
		worker = new OWInternalFormThread() {
			public Object doInBackground() {
				return work.doNonGUIWork();
			}
			// The GUI work is run separately in startAndWait
			protected void done() {
			}
		};
		worker.execute();
		// Wait for the background work to finish
		try {
			// A failure in doNonGUIWork is only printed, and the GUI phase below still runs.
			worker.get();
		}
		catch(ExecutionException e) {
			e.printStackTrace();
		}
		// Run the gui work
		Runnable doRunnable = new Runnable() {
			public void run() {
				work.doGUIWork();
			}
		};
		try {
			// Blocks the calling thread until doGUIWork has run on the event dispatching thread.
			SwingUtilities.invokeAndWait(doRunnable);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	public Object get() throws InterruptedException , ExecutionException{
		return worker.get();
	}
	
	public boolean isDone() {
		return worker.isDone();
	}

}
