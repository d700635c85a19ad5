package com.obviro.apps.sce.guibuilder.events;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.common.guiutil.OWWindowRegistry;
import com.obviro.evbelix.apps.profile.OWPaletteProp;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: OWFormEventRegistry
 * </p>
 * <p>
 * This class maintains all the listener's that will listen to certain events in
 * the OW Form Composer. Objects that are interested in events from the Form
 * Composer should register the interested listeners with the registry. These
 * listeners will be notified when the corresponding events occur. The
 * composer's internal components may call the registry's fire methods to
 * propagate the events to the interested listener objects. This registry acts
 * as a switch board to propagate the events.
 * </p>
 */

public class OWFormEventRegistry
{

    /**
     * All state is static, so every instance shares one registry.
     */
    private static final Logger log = Logger.getLogger(OWFormEventRegistry.class);

    // INSTANCE VARIABLES

    private static WeakHashMap paletteChangeListeners = null;
    /**
     * Listeners are weak keys in these maps, so one no longer referenced elsewhere drops out
     * without a remove call. In the container map the value is the owning builder pane. In the
     * palette maps the value is always null.
     */
    private static WeakHashMap paletteComponentMouseListeners = null;
    private static WeakHashMap containerListeners = null;

    // Fallback builder pane used when no builder pane is active.
    private static OWBuilderPane currentBuilderPane;

    /**
     * Fallback for firePaletteComponentMouseEvent. Passing null clears it.
     */
    public static void setCurrentBuilderPane(OWBuilderPane pb)
    {
        currentBuilderPane = pb;
    }

    public OWFormEventRegistry()
    {
    }// ..end of Constructor ..

    /**
     * Returns the listener registry for the palette change listeners. A weak
     * hash map will be used as the data structure for keeping track of the
     * listeners. The keys of this map will be the listener objects themselves.
     * 
     * @return java.util.WeakHashMap The palette change listener registry.
     */
    private synchronized static WeakHashMap getPaletteChangeListeners()
    {
        // Lazy creation runs under the class lock, so each map is created only once.
        if (paletteChangeListeners == null)
        {
            paletteChangeListeners = new WeakHashMap();
        }
        return paletteChangeListeners;
    }

    private synchronized static WeakHashMap getPaletteComponentMouseListeners()
    {
        if (paletteComponentMouseListeners == null)
            paletteComponentMouseListeners = new WeakHashMap();
        return paletteComponentMouseListeners;
    }

    private synchronized static WeakHashMap getContainerListeners()
    {
        if (containerListeners == null)
        {
            containerListeners = new WeakHashMap();
        }
        return containerListeners;
    }

    /**
     * This method registers a container listener for the given builder pane.
     * 
     * @param pListener The listener object that needs to be registered.
     * @param pBPane The builder pane whose container events the listener receives.
     */

    public synchronized static void addContainerListener(ContainerListener pListener,
            OWBuilderPane pBPane)
    {
        // A listener maps to a single pane. Adding it again with another pane replaces the earlier
        // pane.
        getContainerListeners().put(pListener, pBPane);
        log.trace("OWFormEventRegistry:addContainerListener (" + getContainerListeners().size() +
                ")");
    }

    /**
     * This metod removes a container listener from the registered list of
     * listeners.
     * 
     * @param pListener The listener that will be removed from the
     *            listeners list.
     */

    public synchronized static void removeContainerListener(ContainerListener pListener)
    {
        getContainerListeners().remove(pListener);
        log.trace("OWFormEventRegistry:removeContainerListener (" + getContainerListeners().size() +
                ")");
    }

    // Removes the container listeners registered for the given builder pane.
    public synchronized static void removeContainerListenersForBuilderPane(Object o)
    {
        // Matches are collected first and removed afterwards, because removing from a WeakHashMap
        // while iterating its entry set throws ConcurrentModificationException.
        Vector listeners = new Vector();
        WeakHashMap map = getContainerListeners();
        Iterator it = map.entrySet().iterator();
        // Collect the builderpane listeners to be removed in listeners.
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            // o must not be null. Panes are compared with equals.
            if (o.equals(entry.getValue()))
                listeners.add(entry.getKey());
        }
        // Go through listeners and removeContainerListeners
        Enumeration en = listeners.elements();
        while (en.hasMoreElements())
        {
            map.remove(en.nextElement());
            log.trace("OWFormEventRegistry:removeContainerListenersForBuilderPane (" +
                    getContainerListeners().size() + ")");
        }
    }

    /**
     * This method registers a palette component mouse listener.
     * 
     * @param pListener The listener object that needs to be registered as
     *            a palette component mouse listener.
     */
    public synchronized static void addPaletteComponentMouseListener(MouseListener pListener)
    {
        getPaletteComponentMouseListeners().put(pListener, null);
    } // ..end of addPaletteComponentMouseListener() method

    /**
     * This metod removes a palette component mouse listener from the
     * registered list of listeners.
     * 
     * @param pListener The listener that will be removed from the
     *            listeners list.
     */
    public synchronized static void removePaletteComponentMouseListener(MouseListener pListener)
    {
        getPaletteComponentMouseListeners().remove(pListener);
    } // ..end of removePaletteComponentMouseListener() method

    /**
     * This method registers an OWPalette State Change listener.
     * 
     * @param pListener The listener object that needs to be registered as
     *            an OWPaletteStateChange listener.
     */
    public synchronized static void addPaletteChangeListener(OWPaletteChangeListener pListener)
    {
        getPaletteChangeListeners().put(pListener, null);
    } // ..end of addPaletteChangeListener() method

    /**
     * This metod removes a palette change listener from the registered
     * list of listeners.
     * 
     * @param pListener The listener that will be removed from the
     *            listeners list.
     */
    public synchronized static void removePaletteChangeListener(OWPaletteChangeListener pListener)
    {
        getPaletteChangeListeners().remove(pListener);
    } // ..end of removePaletteChangeListener() method

    /**
     * This method is called by the composer components whenever a palette
     * component mouse event occurs. The method forwards pressed and released
     * events to the active builder pane, or to the current builder pane if
     * none is active.
     * 
     * @param pNotifEvent The event that will be propagated.
     */
    public synchronized static void firePaletteComponentMouseEvent(MouseEvent pNotifEvent)
    {
        getPaletteComponentMouseListeners().keySet().iterator();

        // Only pressed and released events are forwarded, and only to one builder pane. Registered
        // palette mouse listeners are not called here.
        int eventID = pNotifEvent.getID();

        OWBuilderPane lBuilderPane = (OWBuilderPane) OWWindowRegistry.getActiveBuilderPane();
        
        // The active pane wins over currentBuilderPane. With neither set, the event is dropped.
        if (lBuilderPane == null)
            lBuilderPane = currentBuilderPane;

        if (lBuilderPane == null)
            return;

        // The builder pane must implement MouseListener, or this cast throws ClassCastException.
        MouseListener l = (MouseListener) lBuilderPane;

        switch (eventID)
        {
            case MouseEvent.MOUSE_PRESSED:
                l.mousePressed(pNotifEvent);

                break;
            case MouseEvent.MOUSE_RELEASED:
                l.mouseReleased(pNotifEvent);

                break;

            default:
                break;
        }// ..end of switch() ..

    } // ..end of firePaletteComponentMouseEvent() method

    /**
     * This method is called by the composer whenever a container event
     * occurs. The method will propagate the call to all the container listeners
     * registered for the builder pane that is the event source.
     * 
     * @param pNotifEvent The event that will be propagated to listeners.
     */
    public synchronized static void fireContainerEvent(ContainerEvent pNotifEvent)
    {
        WeakHashMap map = getContainerListeners();
        Iterator i = ((Map) map).keySet().iterator();
        // The event source must be an OWBuilderPane.
        OWBuilderPane pane = (OWBuilderPane) pNotifEvent.getSource();

        ContainerListener l;
        int eventID = pNotifEvent.getID();

        while (i.hasNext())
        {
            if (null != (l = (ContainerListener) i.next()))
            {
                Object o = map.get(l);
                // Only listeners registered for the source pane are notified. Event IDs other than
                // added and removed are ignored.
                if (o.equals(pane))
                {
                    switch (eventID)
                    {
                        case ContainerEvent.COMPONENT_ADDED:
                            log.trace("OWFormEventRegistry:fireContainerEvent()- Method Called");
                            l.componentAdded(pNotifEvent);
                            break;

                        case ContainerEvent.COMPONENT_REMOVED:
                            l.componentRemoved(pNotifEvent);
                            break;
                    }// ..end of switch() ..
                }
            }// ..end of if() ..
        } // ..end of while() ..

    } // ..end of fireContainerEvent() method

    /**
     * This is the method that is called by the composer components to fire a
     * palette state change event.
     * 
     * @param pNotifier The object that is notifying this event.
     * @param pProp The palette state that is changing.
     */
    public synchronized static void firePaletteChange(Object pNotifier, OWPaletteProp pProp)
    {
        // A listener must not add or remove palette change listeners from stateChanged. The lock
        // is reentrant, so that change would reach this map and break the running iterator.
        Iterator i = getPaletteChangeListeners().keySet().iterator();
        // A single event object is shared by every listener.
        OWPaletteChangeEvent pEvent = new OWPaletteChangeEvent(pNotifier, pProp);
        while (i.hasNext())
        {
            OWPaletteChangeListener l;
            if (null != (l = (OWPaletteChangeListener) i.next()))
                l.stateChanged(pEvent);
        } // ..end of while() ..
    } // ..end of firePaletteChange() ..

} // ..end of the class ..
