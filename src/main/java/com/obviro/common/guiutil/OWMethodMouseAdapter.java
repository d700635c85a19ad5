/*
 * Turns mouse events on a component into a call of one public method of another object, chosen by
 * a trigger kind from the ON_MOUSE_ constants passed to the constructor. Each of the three active
 * MouseListener callbacks fans out to private hooks for general, per-button and popup cases. Each
 * hook compares its own constant with mouseMethodType and calls invokeMethod only on a match.
 * invokeMethod tries the bound method without arguments and then with the MouseEvent, so the
 * target may declare either signature; entering and leaving the component are ignored.
 */
package com.obviro.common.guiutil;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

public class OWMethodMouseAdapter implements MouseListener
{
  Method adapterMethod;
  String methodName;
  Object methodOwner;

  static Class[] noParametersClass = new Class[]{};
  static Class[] parametersClass = new Class[]{MouseEvent.class};
  static Object[] noParametersObject = new Object[]{};

  /**
   * Selects the hook that fires, and the constructor always replaces this initial value with its
   * argument. A value outside 1 to 21 matches no hook, so the method never runs.
   */
  private int mouseMethodType = 1;
  
  /**
   * Click kinds fire from mouseClicked, RELEASED kinds from mouseReleased and PRESSED kinds from
   * mousePressed; POPUP fires from whichever of the three reports a popup trigger.
   */
  public static final int ON_MOUSE_POPUP = 1;
  public static final int ON_MOUSE_CLICK = 2;
  public static final int ON_MOUSE_LEFTCLICK = 3;
  public static final int ON_MOUSE_MIDDLECLICK = 4;
  public static final int ON_MOUSE_RIGHTCLICK = 5;
  public static final int ON_MOUSE_SINGLECLICK = 6;
  public static final int ON_MOUSE_LEFTSINGLECLICK = 7;
  public static final int ON_MOUSE_MIDDLESINGLECLICK = 8;
  public static final int ON_MOUSE_RIGHTSINGLECLICK = 9;
  public static final int ON_MOUSE_DOUBLECLICK = 10;
  public static final int ON_MOUSE_LEFTDOUBLECLICK = 11;
  public static final int ON_MOUSE_MIDDLEDOUBLECLICK = 12;
  public static final int ON_MOUSE_RIGHTDOUBLECLICK = 13;
  public static final int ON_MOUSE_RELEASED = 14;
  public static final int ON_MOUSE_LEFTRELEASED = 15;
  public static final int ON_MOUSE_MIDDLERELEASED = 16;
  public static final int ON_MOUSE_RIGHTRELEASED = 17;
  public static final int ON_MOUSE_PRESSED = 18;
  public static final int ON_MOUSE_LEFTPRESSED = 19;
  public static final int ON_MOUSE_MIDDLEPRESSED = 20;
  public static final int ON_MOUSE_RIGHTPRESSED = 21;

  public OWMethodMouseAdapter(Object methodOwner, String methodName,int mouseMethodType)
  {
    try
    {
      this.methodName = methodName;
      this.mouseMethodType = mouseMethodType;
      this.methodOwner = methodOwner;
            // The no-argument signature is looked up first, so it wins when both signatures exist.
            adapterMethod = methodOwner.getClass().getMethod(methodName, noParametersClass);
    }
    catch(NoSuchMethodException e)
    {
      try
      {
        // Reached only when no public no-argument method of that name exists.
        adapterMethod = this.methodOwner.getClass().getMethod(methodName, parametersClass);
      }
      catch(NoSuchMethodException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to bind adapter to method ( " + this.methodName + ") failed.", e1, true);
      }
    }
  }

  //
  // Tries the bound method without arguments first, then with the event.
  //
  private void invokeMethod(MouseEvent mouseEvent)
  {
    try
    {
      // With an event-taking method, the empty array makes Method.invoke throw
      // IllegalArgumentException, which triggers the retry with the event.
      adapterMethod.invoke(methodOwner, noParametersObject);
    }
    catch(IllegalArgumentException e)
    {
      try
      {
        adapterMethod.invoke(methodOwner, new Object[] {mouseEvent});
      }
      catch(IllegalAccessException e1)
      {
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e1, true);
        OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
      }
      catch(Exception e1)                      //methode throws unvannstaltun exception that will be caught here
      {
        // Exceptions from the target itself come wrapped in InvocationTargetException and end in a
        // dialog.
        OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e1, true);
      }
    }
    catch(IllegalAccessException e)
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.", e, true);
      OWDialogUtils.displayProblemDialog("IllegalAccessException help", "Class may not have public access !!!");
    }
    catch(Exception e)              //methode throws unvannstaltun exception that will be caught here
    {
      OWDialogUtils.popExceptionDialog("Attempt to execute bounded method ( " + methodName + ") failed.(2).", e, true);
    }

  }

  public static boolean isMouseEventPopupTrigger(MouseEvent mouseEvent)
  {
    // Platforms differ in whether the popup trigger is set on press or on release, so the press,
    // release and click callbacks all check it.
    return mouseEvent.isPopupTrigger();
  }

  
  //
  // Call back when the mouse is clicked
  //
  public void mouseClicked(MouseEvent mouseEvent)
  {
    // The general click hook runs before any count- or button-specific hook for the same event.
    owMouseClick(mouseEvent);
    if(isMouseEventPopupTrigger(mouseEvent))
      owMousePopup(mouseEvent);

    // Only a count of exactly 2 is a double click, so counts of 1 and of 3 or more take the
    // single-click branch. Example: a triple left click delivers counts 1, 2 and 3, and with
    // ON_MOUSE_LEFTSINGLECLICK the method runs on the first and third events.
    if(mouseEvent.getClickCount() == 2)
    {
      owMouseDoubleClick(mouseEvent);

      // The LEFTCLICK hook is reached in both branches, so with ON_MOUSE_LEFTCLICK a double click
      // calls the method twice: once for the count-1 event and once for the count-2 event.
      if(SwingUtilities.isLeftMouseButton(mouseEvent))
      {
        owMouseLeftClick(mouseEvent);
        owMouseLeftDoubleClick(mouseEvent);
      }
      if(SwingUtilities.isRightMouseButton(mouseEvent))
      {
        owMouseRightClick(mouseEvent);
        owMouseRightDoubleClick(mouseEvent);
      }
      if(SwingUtilities.isMiddleMouseButton(mouseEvent))
      {
        owMouseMiddleClick(mouseEvent);
        owMouseMiddleDoubleClick(mouseEvent);
      }
    }
    else
    {
      owMouseSingleClick(mouseEvent);

      if(SwingUtilities.isLeftMouseButton(mouseEvent))
      {
        owMouseLeftClick(mouseEvent);
        owMouseLeftSingleClick(mouseEvent);
      }
      if(SwingUtilities.isRightMouseButton(mouseEvent))
      {
        owMouseRightClick(mouseEvent);
        owMouseRightSingleClick(mouseEvent);
      }
      if(SwingUtilities.isMiddleMouseButton(mouseEvent))
      {
        owMouseMiddleClick(mouseEvent);
        owMouseMiddleSingleClick(mouseEvent);
      }
    }
  }

  public void mousePressed(MouseEvent mouseEvent)
  {
    // PRESSED fires for every press, before the per-button checks, which SwingUtilities makes from
    // the event's modifiers.
    owMousePressed(mouseEvent);
    if(isMouseEventPopupTrigger(mouseEvent))
      owMousePopup(mouseEvent);
    
    if(SwingUtilities.isLeftMouseButton(mouseEvent))
    {
    	owMouseLeftPressed(mouseEvent);
    }
    if(SwingUtilities.isRightMouseButton(mouseEvent))
    {
    	owMouseRightPressed(mouseEvent);
    }
    if(SwingUtilities.isMiddleMouseButton(mouseEvent))
    {
    	owMouseMiddlePressed(mouseEvent);
    }
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
    owMouseReleased(mouseEvent);
    if(isMouseEventPopupTrigger(mouseEvent))
      owMousePopup(mouseEvent);

    if(SwingUtilities.isLeftMouseButton(mouseEvent))
    {
    	owMouseLeftReleased(mouseEvent);
    }
    if(SwingUtilities.isRightMouseButton(mouseEvent))
    {
    	owMouseRightReleased(mouseEvent);
    }
    if(SwingUtilities.isMiddleMouseButton(mouseEvent))
    {
   		owMouseMiddleReleased(mouseEvent);
    }
  }

  /**
   * Enter and exit events map to no trigger kind.
   */
  public void mouseEntered(MouseEvent mouseEvent)
  {
  }


  public void mouseExited(MouseEvent mouseEvent)
  {
  }
  
  /**
   * Each hook from here on is a guard that compares one constant with mouseMethodType and calls
   * invokeMethod only on a match.
   */
  private void owMousePopup(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_POPUP)
		invokeMethod(mouseEvent);
  }

  private void owMouseClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_CLICK)
			invokeMethod(mouseEvent);
  }

  private void owMouseLeftClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_LEFTCLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseMiddleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_MIDDLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseRightClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RIGHTCLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseSingleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_SINGLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseLeftSingleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_LEFTSINGLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseMiddleSingleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_MIDDLESINGLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseRightSingleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RIGHTSINGLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseDoubleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_DOUBLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseLeftDoubleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_LEFTDOUBLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseMiddleDoubleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_MIDDLEDOUBLECLICK)
  			invokeMethod(mouseEvent);
  }

  private void owMouseRightDoubleClick(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RIGHTDOUBLECLICK)
  			invokeMethod(mouseEvent);
  }
  private void owMouseReleased(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RELEASED)
  			invokeMethod(mouseEvent);
  }
  private void owMouseLeftReleased(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_LEFTRELEASED)
  			invokeMethod(mouseEvent);
  }

  private void owMouseMiddleReleased(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_MIDDLERELEASED)
  			invokeMethod(mouseEvent);
  }

  private void owMouseRightReleased(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RIGHTRELEASED)
  			invokeMethod(mouseEvent);
  }
  private void owMousePressed(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_PRESSED)
  			invokeMethod(mouseEvent);
  }
  private void owMouseLeftPressed(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_LEFTPRESSED)
  			invokeMethod(mouseEvent);
  }

  private void owMouseMiddlePressed(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_MIDDLEPRESSED)
  			invokeMethod(mouseEvent);
  }

  private void owMouseRightPressed(MouseEvent mouseEvent)
  {
	if(mouseMethodType == ON_MOUSE_RIGHTPRESSED)
  			invokeMethod(mouseEvent);
  }
}
