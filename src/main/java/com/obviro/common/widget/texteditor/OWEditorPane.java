/*
 * Editor pane that can discard the next input method event after an Alt key combination.
 * keyPressed sets the flag, and processInputMethodEvent skips one event and clears it.
 */
package com.obviro.common.widget.texteditor;

import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;

import javax.swing.JEditorPane;

public class OWEditorPane extends JEditorPane {

	private boolean ignoreKey = false;
	public OWEditorPane(){
	}

	public void keyPressed(KeyEvent e)  {
		if (e.isAltDown() && e.getKeyCode() != KeyEvent.VK_ALT) {
			// Drop the next input method event after an Alt key combination
			ignoreKey = true;
		}
	}

	protected void processInputMethodEvent (InputMethodEvent e)  {
		if (!ignoreKey) {
			super.processInputMethodEvent(e);
		}
		// The flag is cleared after every event, so at most one event is dropped per Alt
		// combination.
		ignoreKey = false;
	}


}
