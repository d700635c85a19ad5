/*
 * Represents one event class in the viewer. It keeps the class and package names, creates the
 * runtime event instance on demand through the active class loader, and forwards emit, durability,
 * queue, guarantee and time-to-live settings to it. It is also an event listener that counts
 * received events. setSubscribed attaches or detaches it and the tree model's listener, then
 * notifies an optional change listener. It also keeps references to the emit, AO and state-control
 * windows opened for the event so the GUI can find them. Events sort by full class name.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

import org.apache.log4j.Logger;

public class OWEvwEvent implements IOWEventListener, Comparable
{
  private OWEvent        wrapOWRuntimeEvent;
  private Class          RealClass;
  private String         packageName;
  private String         eventName;
  private String         superClassName;
  private String         eventText = "?";
  private IOWEvwEventChangedListener eventChange;
  /**
   * Changes only on a successful setSubscribed call, after the listeners have been attached or
   * removed.
   */
  private boolean        isSubscribed = false;


  /**
   * Number of events received through action since creation or the last resetActionCount.
   */
  private int            eventActionCount;

  private JFrame         emitGuiFrame;
  private JInternalFrame emitGuiInternalFrame;
  private JFrame         aoGuiFrame;
  private JFrame         stateControlGuiFrame;

  private static final Logger log = Logger.getLogger(OWEvwEvent.class);

  public OWEvwEvent( String    uPackageName,
                     String    uEventName,
                     String    superName,
                     IOWEvwEventChangedListener uEventChange )
  {
    packageName  = uPackageName;
    eventName    = uEventName;
    superClassName = superName;
    // No runtime event is created here; it is loaded on first use by getWrappedOWEvent.
    eventActionCount = 0;
    eventChange      = uEventChange;
    wrapOWRuntimeEvent  = null;
  }

  public OWEvwEvent( String uPackageName,
                     String uEventName,String superName )
  {
    this( uPackageName, uEventName, superName, null );
  }

  public void setWrappedOWEvent( OWEvent event )
  {
    wrapOWRuntimeEvent = event;
  }

  /**
   * Creates the runtime event on first use with the current active class loader and caches it. On
   * failure an error dialog is shown, null is returned and nothing is cached, so the next call
   * tries again.
   */
  public OWEvent getWrappedOWEvent()
  {
    if( wrapOWRuntimeEvent == null )
    {
      try
      {
        ClassLoader classLoader = OWActiveClassLoaders.getCurrentClassLoader();
        RealClass = classLoader.loadClass(eventName);
        wrapOWRuntimeEvent = (OWEvent)RealClass.newInstance();
      }
      catch (Exception ex)
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                          "Could not find: " + eventName,
                                          ex, true );
        return null;
      }
    }

    return wrapOWRuntimeEvent;
  }

  public void action( OWEvent event )
  {
    // Counts only; the received event itself is not kept.
    eventActionCount++;
  }

  /**
   * Disconnect notices are ignored.
   */
  public void disconnectOccurred(String s)
  {
  }

  /**
   * Listener errors appear as a dialog owned by the emit frame, which may be null.
   */
  public void exceptionOccurred(Exception ex)
  {
    OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                      "Event Exception Occurred!",
                                       ex, true );
  }

  public boolean isSubscribed()
  {
    return isSubscribed;
  }

  /**
   * Reads the event's properties and stores them back before emitting. OWEventException shows a
   * plain dialog. Runtime exceptions are sorted by the text of their message and are also logged;
   * for example, a message containing OWRangeViolationException shows the range violation dialog.
   */
  public void emit()
  {
    try 
    {
      OWEvent owRtEvent = getWrappedOWEvent();
      Vector v = owRtEvent.readProperties();
      owRtEvent.storeProperties(v);
      owRtEvent.emit();
    }
    catch( OWEventException ex )
    {
      OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                        "Could not emit event",
                                        ex, true ); 
    }
    catch( RuntimeException ex )
    {
      // A null message becomes empty so the substring checks below fall through to the generic
      // dialog.
      String message = ex.getMessage() != null ? ex.getMessage() : "";
      if (message.indexOf("OWValidValuesException") >= 0)
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                          "Invalid Value for Event Attribute",
                                           ex, true );
      }
      else if (message.indexOf("OWAccessRestrictedException") >= 0)
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame,
                                          "Access Restricted for Event Attribute",
                                          ex, true );
      }
      else if (message.indexOf("OWMaxLengthViolationException") >= 0)
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame,
                                          "Maximum Length Limit Violation for Event Attribute",
                                          ex, true );
      }
      else if (message.indexOf("OWRangeViolationException") >= 0)
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame,
                                          "Range Violation for Event Attribute",
                                          ex, true );
      }
      else
      {
        OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                          "A Runtime Exception Occured",
                                          ex, true );
      }
      log.error(ex.getMessage(), ex);
    }
  }


  /**
   * Returns true when the server call succeeds, and false after showing an error dialog; an empty
   * ID appears as <Blank> in the message.
   */
  public boolean removeDurableSubscriber( String durableID )
  {
    // remove from server.
    try
    {
      OWEvent owRtEvent = getWrappedOWEvent();
      owRtEvent.removeDurableSubscriber( durableID );
    }
    catch( OWEventException ex )
    {
      if( durableID.length() == 0 )
        durableID = "<Blank>";
      OWDialogUtils.popExceptionDialog( emitGuiFrame, 
                                        "Could not remove durable subscriber " +
                                        "with durable ID - " + 
                                        durableID,
                                        ex, true ); 
      return false;
    }

    return true;
  }

  /**
   * Does nothing when the requested state equals the current one. Subscribing adds this object as
   * a listener only when the event does not use queues, then always adds the tree model's
   * listener; unsubscribing removes them in the same pattern. Any exception is logged and
   * rethrown, leaving the flag unchanged.
   */
  public void setSubscribed( boolean uIsSubscribed ) throws OWEventException, 
                                                             Exception
  {
    // already subscribed
    if( isSubscribed && uIsSubscribed) return;

    // already unsubscribed
    if( !isSubscribed && !uIsSubscribed) return;

    OWEvwTreeModel staticOWEvwTreeModel = null;
    IOWEventListener iowEvtListener =
                                staticOWEvwTreeModel.getIOWEventListener();
    try{
    if ( uIsSubscribed == true )
    {
      if (isUseQueues() == false)
        getWrappedOWEvent().addEventListener( this );
      getWrappedOWEvent().addEventListener( iowEvtListener );

      // The change listener runs before the flag is updated at the end, so isSubscribed still
      // returns the old state during that callback.
      eventChanged();
    }
    else
    {
      if ( isUseQueues ( ) == false )
        getWrappedOWEvent().removeEventListener( this );
      
      getWrappedOWEvent().removeEventListener( iowEvtListener );

      eventChanged();
    }
    }catch( OWEventException ex )
    {
       log.error(ex.getMessage(),ex);
       throw ex;
    }catch( Exception e)
    {
       log.error(e.getMessage(),e);
       throw e;
    }

    this.isSubscribed = uIsSubscribed;
  }

  public int getActionCount()
  {
    return eventActionCount;
  }

  public void resetActionCount()
  {
    eventActionCount = 0;
  }

  private void eventChanged()
  {
    if( eventChange != null )
    {
      eventChange.eventChanged( this );
    }
  }

  public void setEventChanged( IOWEvwEventChangedListener eventChange )
  {
    this.eventChange = eventChange;
  }

  public IOWEvwEventChangedListener getEventChanged()
  {
    return eventChange;
  }

  public String getPackageName()
  {
    return packageName;
  }

  public String getEventName()
  {
    return eventName;
  }

  /**
   * This and the following accessors create the runtime event on demand through getWrappedOWEvent.
   */
  public boolean isDurable()
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.isDurable();
  }

  public boolean isUseQueues()
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.isUseQueues();
  }
  
  public void set_OW_UseQueues( boolean isUseQueues )
  {
     OWEvent owRtEvent = getWrappedOWEvent();
     owRtEvent.set_OW_UseQueues( isUseQueues );
  }

  public void setDurable( boolean isDurable )
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    owRtEvent.set_OW_Durable( isDurable );
  }

  public String getDurableID()
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.get_OW_DurableID();
  }

  public void setDurableID( String id )
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    owRtEvent.set_OW_DurableID( id );
  }

  public boolean isGuaranteed()
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.isGuaranteed();
  }

  public void setGuaranteed( boolean isGuaranteed )
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    owRtEvent.set_OW_Guaranteed( isGuaranteed );
  }

  public void setTimeToLive( long timeToLive )
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    owRtEvent.set_OW_TimeToLive( timeToLive );
  }

  public long getTimeToLive( )
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.get_OW_TimeToLive();
  }

  public String getEventText()
  {
    OWEvent owRtEvent = getWrappedOWEvent();
    return owRtEvent.get_OW_Text();
  }

  /**
   * Same value as getEventName: the event name holds the fully qualified class name that
   * getWrappedOWEvent loads.
   */
  public String getFullClassName()
  {
    return eventName;
  }

  public String getSuperClassName()
  {
    return superClassName;
  }

  public JFrame getEmitGUIFrame()
  {
    return emitGuiFrame;
  }

  /**
   * The argument is not used; this overload only selects the internal-frame reference instead of
   * the JFrame.
   */
  public JInternalFrame getEmitGUIFrame(boolean isInternal)
  { 
    return emitGuiInternalFrame;
  }

  /**
   * Clears only the internal frame; the JFrame reference set by setEmitGUIFrame(JFrame) stays.
   */
  public void resetEmitGUIFrame()
  {
    emitGuiInternalFrame = null;
  }

  public void setEmitGUIFrame( JFrame eguiFrame )
  {
    emitGuiFrame = eguiFrame;
  }

  public void setEmitGUIFrame( JInternalFrame einternalFrame )
  {
    emitGuiInternalFrame = einternalFrame;
  }

  public JFrame getAOGUIFrame()
  {
    return aoGuiFrame;
  }

  public void setAOGUIFrame( JFrame uAOGuiFrame )
  {
    aoGuiFrame = uAOGuiFrame;
  }

  public JFrame getStateControlGUIFrame()
  {
    return stateControlGuiFrame;
  }

  public void setStateControlGUIFrame( JFrame uStateControlGuiFrame )
  {
    stateControlGuiFrame = uStateControlGuiFrame;
  }

  /**
   * The emit-dialog line reflects only the JFrame reference, not the internal frame.
   */
  public String toString()
  {
    String     strState = new String( "" );

    strState += "OWEvwEvent: " + getEventName();
    if( emitGuiFrame != null )
      strState += "\r\n    Emit Dialog is up!";
    else
     strState += "\r\n    Emit Dialog is not up!";

    if ( isSubscribed == true )
      strState += "\r\n    Is Subscribed";
    else
      strState += "\r\n    Is not Subscribed";

    return strState;
  }

 
  /**
   * Orders by full event name; this event sorts before any object that is not an OWEvwEvent.
   */
  public int compareTo(Object event) 
  {
     if (event instanceof OWEvwEvent) {
      OWEvwEvent aEvent = (OWEvwEvent) event;
      return ( getEventName().compareTo(aEvent.getEventName()));
     }
      else {
        return -1;   
      }
    }
 
}
