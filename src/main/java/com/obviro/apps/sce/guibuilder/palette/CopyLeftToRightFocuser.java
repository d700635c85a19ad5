/*
 * Runnable that, when run, gives keyboard focus to the owning panel's copy-to-category button.
 */
package com.obviro.apps.sce.guibuilder.palette;

class CopyLeftToRightFocuser implements Runnable {
	final OWConfigPalettePanel owner;

	CopyLeftToRightFocuser(OWConfigPalettePanel panel) {
		owner = panel;
	}

	public void run() {
		owner.CopyLeftToRight.grabFocus();
	}
}
