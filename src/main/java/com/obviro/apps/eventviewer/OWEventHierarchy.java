/*
 * Builds and holds the sorted list of events the viewer shows, combining names from the classes
 * database query with extra internal events named in a system property. Construction and
 * refreshData both run initHierarchy. It remembers which events were subscribed, unsubscribes
 * them, rebuilds the list and resubscribes events whose names reappear. The query client is opened
 * on demand and closed after construction. Tree nodes read the list through the enumeration
 * methods, either whole or filtered by package, and disposeEventHierarchy detaches listeners from
 * each wrapped runtime event.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class OWEventHierarchy 
{
  private OWClassesDBQueryClient queryAPIClient = null;
  private Vector vecAllEvents;
  /**
   * Extra event class names that the query does not return; filled from a system property in the
   * constructor and empty when that property is unset.
   */
  private String[] internalEvents = new String[0];

  public OWEventHierarchy()
  {
    String sTmpEvents = System.getProperty(
    "com.obviro.internal.events");
    if (sTmpEvents != null)
      internalEvents = OWStringUtility.splitString(sTmpEvents,",");
    // The query client only lives through this first load; a later refreshData opens a new one
    // because initHierarchy creates it when null.
    initHierarchy();
    if (queryAPIClient != null)
      queryAPIClient.closeAPI();
    queryAPIClient = null;
  }

  public void disposeEventHierarchy()
  {
    // Close the Query API client.
    if(queryAPIClient != null)
    {
      queryAPIClient.closeAPI();
      queryAPIClient = null;
    }

    // Close and remove all event listeners from all events.
    closeEventsInEnum( vecAllEvents.elements() );
  }

  /**
   * Removes every listener from each event's runtime event. getWrappedOWEvent may load and
   * instantiate the class here, and events it cannot load are skipped. OWEventException is ignored
   * so the remaining events are still processed.
   */
  private void closeEventsInEnum( Enumeration EventEnum )
  {
    while( EventEnum.hasMoreElements() )
    {
      OWEvent event = (( OWEvwEvent )EventEnum.nextElement()).getWrappedOWEvent();
      if ( event == null )
        continue;
      
      try 
      {
        Vector listeners = event.getEventListeners();
        Enumeration listenerEnum = listeners.elements();
        while( listenerEnum.hasMoreElements() )
        {
          event.removeEventListener( ( IOWEventListener )( listenerEnum.nextElement() ) );
        }
      }
      catch( OWEventException ex )
      {
        // Disregard exceptions.
      }
      event = null;
    }
  }

  /**
   * Unsubscribes every subscribed event so its listeners leave the old runtime events before the
   * list is replaced; failures are swallowed.
   */
  private void resetEvents()
  {
    if( vecAllEvents != null)
    {
      Enumeration eventEnum = vecAllEvents.elements();
      OWEvwEvent curEvent = null;

      while( eventEnum.hasMoreElements() )
      {
        curEvent = ( OWEvwEvent )eventEnum.nextElement();
        if( curEvent.isSubscribed() )
        {
          try
          {
            curEvent.setSubscribed(false);
          }
          catch( Exception e )
          {
            // cannot log exception since we are in the middle of disposing.
          }
        }
        curEvent = null;
      }
    }
  }

  /**
   * Collects names rather than objects, because the reloaded list holds new instances that can
   * only be matched by name.
   */
  private Vector getSubscribedEvents()
  {
    Vector retVec = new Vector();

    if( vecAllEvents != null)
    {
      Enumeration eventEnum = vecAllEvents.elements();
      OWEvwEvent curEvent = null;

      while( eventEnum.hasMoreElements() )
      {
        curEvent = ( OWEvwEvent )eventEnum.nextElement();
        if( curEvent.isSubscribed() )
          retVec.addElement( curEvent.getEventName() );
      }
    }

    return retVec;
  }

  // reload the data.
  public void refreshData()
  {
    initHierarchy();
  }

  private void initHierarchy()
  {
    // find old subscribed events (if any).
    Vector vecSubscribedEvents = getSubscribedEvents();
    resetEvents();

    vecAllEvents = new Vector();
    Enumeration rspEnum = null;
    OWEvwEvent tmpEvwEvent     = null;
    String     curEventName    = null;
    String     packageName     = null;

    try
    {
      try
      {
        if (queryAPIClient == null)
          queryAPIClient = new OWClassesDBQueryClient();
      }
      catch( Exception ex )
      {
        OWEvwUtil.println("exception in OWClassesDBQueryClient construction");
        ex.printStackTrace();
      }
      rspEnum = null;
      tmpEvwEvent = null;
      curEventName = null;
      packageName = null;

      try
      {
        rspEnum = queryAPIClient.getOWEventNamesAsVector(
                                                   null,true).elements();
        while( rspEnum.hasMoreElements() )
        {
          curEventName = ( String )rspEnum.nextElement();
          // The package is everything before the last dot, so pkg.sub.MyEvent gives package
          // pkg.sub.
          packageName = curEventName.substring( 0, 
                                       curEventName.lastIndexOf( "." ));
          tmpEvwEvent  =  new OWEvwEvent( packageName, curEventName, "" );

          vecAllEvents.addElement( tmpEvwEvent );
          // An event subscribed before the reload is subscribed again on its new instance.
          if (vecSubscribedEvents.indexOf(tmpEvwEvent.getEventName())>=0)
          {
            try {
              tmpEvwEvent.setSubscribed( true );
            }
            catch( Exception ex )
            {
              ex.printStackTrace();
            }
          }
        }
      }
      catch( Exception ex )
      {
        // A failing query or event is printed here; the list keeps what was added so far and the
        // internal events below are still appended.
        ex.printStackTrace();
      }
      for( int nIndex=0; nIndex < internalEvents.length; nIndex++ )
      {
        // Internal events record OWEvent as their superclass, while queried events get an empty
        // superclass name.
        tmpEvwEvent = new OWEvwEvent(OWUtility.getPkgNameFromClassName(internalEvents[nIndex]),internalEvents[nIndex],"com.obviro.runtime.OWEvent");
        vecAllEvents.addElement(tmpEvwEvent);

        if (vecSubscribedEvents.indexOf(tmpEvwEvent.getEventName())>=0)
        {
          try {
            tmpEvwEvent.setSubscribed( true );
          }
          catch( Exception ex )
          {
            ex.printStackTrace();
          }
        }
      }

      // Sorted by full event name through OWEvwEvent.compareTo.
      vecAllEvents = sort( vecAllEvents );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }

  } // end of initHierarchy()

  private OWEvent getRuntimeEventFromSnmp ( String classFullName )
          throws ClassNotFoundException, IllegalAccessException,
                 InstantiationException
  {
    OWEvent tmpEvent = null;
    // use current classloader
    Class eventClass = Class.forName( classFullName );
    tmpEvent = ( OWEvent )eventClass.newInstance();
    return tmpEvent;
  }

  public Enumeration getAllEventsEnum()
  {
    return vecAllEvents.elements();
  }

  public String toString()
  {
    String    childString = new String("OWEventHierarchy\r\n");
    Enumeration allEnu    = vecAllEvents.elements();
    while (allEnu.hasMoreElements())
    {
      try {
         childString += (( OWEvwEvent )
                           allEnu.nextElement()).toString(); 
      }
      catch (Exception ex)
      {
      }
    } 

    return childString;
  }

  /**
   * A null event stands for the tree root and gets every event; any other event has no children,
   * so an empty enumeration, not null, comes back.
   */
  public Enumeration getEventChildrenEnum( OWEvwEvent event )
  {
    // Root - send all events.
    if( event == null ) 
    {
      return vecAllEvents.elements();
    }

    // otherwise - events have no children.
    Vector vecMatchingEvents = new Vector();

    return vecMatchingEvents.elements();
  }

  /**
   * Returns the events whose package name equals the node's toString text, in list order; null
   * when no node is given.
   */
  public Enumeration getEventPackageChildrenEnum( OWEvwMetaEventNodeHolder 
                                                          metaEventPkgNode )
  {
    if( metaEventPkgNode == null ) return null;

    String packageName = metaEventPkgNode.toString();
    Vector vecMatchingEvents = new Vector();
    Enumeration allEventsEnum = vecAllEvents.elements();
    OWEvwEvent eventIter = null;

    while( allEventsEnum.hasMoreElements() )
    {
      eventIter = ( OWEvwEvent )allEventsEnum.nextElement();
      if ( eventIter.getPackageName().equals( packageName ) == true )
      {
        vecMatchingEvents.addElement( eventIter );
      }
    }

    return vecMatchingEvents.elements();
  }

  /**
   * The TreeSet drops duplicate package names and events with a null package are skipped; the
   * result is a sorted Vector of strings.
   */
  public Vector getAllPackageNames()
  {
    Set setAllPkgNames = new TreeSet();
    Enumeration allEventsEnum = vecAllEvents.elements();
    OWEvwEvent eventIter = null;

    while( allEventsEnum.hasMoreElements() )
    {
      eventIter = ( OWEvwEvent )allEventsEnum.nextElement();
      if( eventIter.getPackageName() != null )
        setAllPkgNames.add( eventIter.getPackageName() );
    }

    return sort( setAllPkgNames );
  }

  /**
   * Copies any collection into a Vector in natural order; the elements must be mutually
   * comparable.
   */
  private Vector sort( Collection collection )
  {
    Object [] array = collection.toArray();
    Arrays.sort(array);
    return new Vector( Arrays.asList(array) );
  }

}
