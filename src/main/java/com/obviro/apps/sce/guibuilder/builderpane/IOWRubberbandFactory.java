/*
 * Builds a rubberband for an owner component from an integer type code.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import javax.swing.JComponent;

public interface IOWRubberbandFactory {
	
	public IOWRubberband createRubberband(JComponent owner, int rubberbandType);
	
}
