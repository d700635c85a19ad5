/*
 * Declares a view that wraps runtime forms in launchable frames and shows, hides and closes them,
 * with maximize and center-on-open flags; isContainerClass reports whether a class is the frame
 * type it makes.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.IOWRuntimeForm;

public interface IOWLaunchablePanelView {
    
	public IOWLaunchableFrame addPanel(IOWRuntimeForm form);

	public IOWLaunchableFrame addPanel(IOWRuntimeForm form,boolean isModal);
	
    public void showPanel(IOWLaunchableFrame panel);

    public void hidePanel(IOWLaunchableFrame panel);

    public boolean isContainerClass(Class frameClass);

    public void closePanel(IOWLaunchableFrame panel);
    
    public void setMaximizeOnOpen(boolean maximizeOnOpen);
    
    public boolean isMaximizeOnOpen();
    
    public void setCenterOnOpen(boolean centerOnOpen);
         
    public boolean isCenterOnOpen();
}
