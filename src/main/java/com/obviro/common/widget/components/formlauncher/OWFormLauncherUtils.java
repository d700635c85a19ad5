package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWFormLauncherUtils
{
	private static final Logger log = Logger.getLogger(OWFormLauncherUtils.class);
	
  /**
   * Attempts to obtain the IOWLaunchableFrame container containing this component.
   * null will be returned if no ancestor container could be found.
   */
  public static IOWLaunchableFrame getPanelContainer(Object target)
  {
  if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:getPanelContainer()- <ENTER>");
    IOWLaunchableFrame result = null;

    // getAncestorOfClass starts at the target's parent, so a target that is itself a launchable
    // frame is not returned. A target that is not a Component fails the cast.
    result = (IOWLaunchableFrame)SwingUtilities.getAncestorOfClass(IOWLaunchableFrame.class,(Component)target);

    return result;
  }

  /**
   * This feature will always return the Window that contains the parameter component,
   * regardless of what interface is implemented. If the parameter would be a reference
   * to a OWDialog, the dialogs parent window will be returned.
   */
   public static Window getPanelWindow(Object target)
   {
     Window result = null;

     // The search also starts at the parent, and a Window's parent is its owner. That is why a
     // dialog yields its owner window.
     result = (Window)SwingUtilities.getAncestorOfClass(Window.class,(Component)target);

     return result;
   }

  /**
   * This method closes the container of the parameter item. An OWDialog is closed itself;
   * otherwise the first ancestor implementing IOWLaunchableFrame is used, falling back to
   * the enclosing Window.
   *
   * @param target This will be the component whose container will be examined and possibly closed.
   * @return true is the container was closed, false otherwise.
   */
  public static boolean closePanelContainer(Object target)
  {
    Object closeTarget = null;

  		if (log.isDebugEnabled()) {
        log.debug(">>>>OWFormLauncherUtils:closePanelContainer()-  " + target.getClass().getName());
  		}
    // A target that is not a Component is never closed.
    if (!(target instanceof Component)) {
      return false;
    }

			// An OWDialog is closed directly, because the ancestor search would skip past it.
			if (target instanceof OWDialog) {
    		closeTarget = target;
    	}
    	else {
      	closeTarget = getPanelContainer((Component)target);
    	}
      	
      	// With no launchable-frame ancestor, the enclosing Window is closed instead.
      	if (closeTarget == null) {
      		closeTarget = getPanelWindow((Component)target);
      		if (closeTarget == null) {
      			if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closePanelContainer()- AND STILL NULL");
      		}
      		else {
      			if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closePanelContainer()- was null now is " + closeTarget.getClass().getName());
      		}
      	}
      	else {
    			if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closePanelContainer()- from get panel container " + closeTarget.getClass().getName());
      	}

    return performClose(closeTarget);
  }
  
  private static boolean performClose(Object closeTarget) {
  	if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closePanelContainer()- <ENTER>");
  	if (closeTarget == null) return false;
  	
  	// Windows are matched first, so a Window that is also a launchable frame is closed by a
  	// closing event rather than through a launcher.
  	if (closeTarget instanceof Window) {
    	//close the frame
    	return closeFrame((Window)closeTarget);
  	}
		else if (closeTarget instanceof JInternalFrame) {
    	//close the internal frame
    	return closeInternalFrame((JInternalFrame)closeTarget);
  	}
		else if (closeTarget instanceof IOWLaunchableFrame) {
    	//remove the form through its enclosing form launcher, if any
    	IOWFormLauncher formLauncher = (IOWFormLauncher)SwingUtilities.getAncestorOfClass(IOWFormLauncher.class,
    			(Component)closeTarget);
    	IOWRuntimeForm form = ((IOWLaunchableFrame)closeTarget).getPanel();
    	
    	// With no enclosing launcher nothing is removed, but true is still returned.
    	if (formLauncher != null)
					formLauncher.removePanel(form.getClass().getName(), form.getId());

			return true;
  	}
  	
  	return false;
  	
  }
  
  private static boolean closeInternalFrame(javax.swing.JInternalFrame targetPanel)
  {
  		
  		if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closeInternalFrame()- <ENTER>");
    //We want this to close the panel container.  If it is internal, then we can just
    //close the frame.
  try {
    // If a listener vetoes the close, setClosed throws and the method returns false.
    targetPanel.setClosed(true);
  		
  		if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closeInternalFrame()- <ENTER>");
    return true;
  }
  catch (Exception e) {
    return false;
  }
  }

  private static boolean closeFrame(Window targetPanel)
  {
  	if (log.isDebugEnabled()) log.debug("OWFormLauncherUtils:closeFrame()- <ENTER>");
    // Close via a window-closing event
    WindowEvent e = new WindowEvent(targetPanel,WindowEvent.WINDOW_CLOSING);
    targetPanel.dispatchEvent(e);

    return true;
  }
}
