/*
 * A SwingWorker whose background step does no work and returns null.
 */
package com.obviro.runtime;

import javax.swing.SwingWorker;

@SuppressWarnings("serial")
class OWInternalFormThread extends SwingWorker {

	@Override
	protected Object doInBackground() throws Exception 
	{
		return null;
	}
}
