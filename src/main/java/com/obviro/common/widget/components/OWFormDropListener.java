/*
 * Handles drag-and-drop onto a form component and turns an accepted drop into a runtime trigger.
 * Drags are accepted only when they carry the OWDIPPanelDNDTransferable flavor. On a drop, the
 * dragged panel is unwrapped and the drop-in panel that receives it is found from the target
 * component, along with an index and placement. These are packed into a DND event, which is stored
 * on the nearest enclosing runtime form. That form then runs the drop-in panel's on-drop trigger.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.runtime.IOWDNDEvent;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWDNDEvent;

import java.awt.Container;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import org.apache.log4j.Logger;

public class OWFormDropListener implements DropTargetListener
{

    private static final Logger log = Logger.getLogger(OWFormDropListener.class);

    /**
     * The drop target; whether it is a parent panel or a drop-in panel decides how the receiving
     * drop-in panel and the index are found.
     */
    IOWGComponent comp;
    Object obj;
    public OWFormDropListener(IOWGComponent comp, Object obj)
    {
        this.comp = comp;
        this.obj = obj;
    }

    /**
     * True only when the drag offers the OWDIPPanelDNDTransferable flavor; any other drag is
     * rejected by dragOver and dropActionChanged.
     */
    private boolean isDragFlavorSupported(DropTargetDragEvent dtde)
    {
        if(dtde.isDataFlavorSupported(OWDIPPanelDNDTransferable.getFlavor()))
        {
            return true;
        }

        return false;
    }

    private boolean isDragOk(DropTargetDragEvent dtde)
    {
        return isDragFlavorSupported(dtde);
    }

    /**
     * Called if a drag operation is ongoing on this DropTarget
     */
    public void dragEnter(DropTargetDragEvent event)
    {}

    /**
     * Called when a drag operation is ongoing
     */
    public void dragOver(DropTargetDragEvent event)
    {
        if(!isDragOk(event))
        {
            event.rejectDrag();
            return;
        }

        // Accepting with the event's own drop action keeps whatever copy or move action the user
        // chose.
        event.acceptDrag(event.getDropAction());
    }

    /**
     * Called while drop operation is ongoing, when the
     * drop action of the user has changed.
     *
     */
    public void dropActionChanged(DropTargetDragEvent event)
    {
        if(!isDragOk(event))
        {
            event.rejectDrag();
            return;
        }

        event.acceptDrag(event.getDropAction());
    }

    public void dragExit(DropTargetEvent event)
    {}

    public void drop(DropTargetDropEvent event)
    {
        try
        {
            Transferable tr = null;
            Object obj = null;
            OWDIPPanelDNDTransferable t = null;
            int placement = 0;
            event.getLocation();

            // Placement and actionIndex stay -1 unless a drop on a drop-in panel area finds a
            // closest sibling form.
            placement = -1;

            {
                {
                    event.acceptDrop(event.getDropAction());
                    tr = event.getTransferable();
                    // The data is unwrapped twice: the data under the flavor is itself such a
                    // transferable, and its own data for the same flavor is the one whose drag
                    // panel is read.
                    obj = tr.getTransferData(OWDIPPanelDNDTransferable.getFlavor());
                    t = (OWDIPPanelDNDTransferable)obj;
                    obj = t.getTransferData(OWDIPPanelDNDTransferable.getFlavor());
                    t = (OWDIPPanelDNDTransferable)obj;
                }

                // parentDIP is the drop-in panel the dragged panel came from, found by walking up
                // its ancestors.
                OWFCParentPanel parentPanel = t.getDragPanel();
                IOWGDropInPanel parentDIP = getParentDIP(parentPanel);

                IOWGDropInPanel dp = null;

                int actionIndex = -1;

                if(this.comp instanceof OWFCParentPanel)
                {
                    OWFCParentPanel cp = (OWFCParentPanel)this.comp;

                    if(log.isTraceEnabled())
                    {
                        log.trace("Dropped on a panel -> " + cp.getName() + " ---------- " + cp.getClass().getName());
                    }

                    // A parent panel outside any drop-in panel completes the drop as failed.
                    dp = getParentDIP(cp);

                    if(dp == null)
                    {
                        event.dropComplete(false);
                        return;
                    }

                    // For a drop on a parent panel, the index is that panel's position among the
                    // active forms of its drop-in panel.
                    actionIndex = dp.getIndexOfActiveForm(cp);
                }
                else if(this.comp instanceof OWDropInPanel)
                {
                    OWDropInPanel cp = (OWDropInPanel)this.comp;
                    if(log.isTraceEnabled())
                    {
                        log.trace("Dropped on a dip area -> " + cp.getName() + " ---------- " + cp.getClass().getName());
                    }

                    dp = cp;

                    // The sibling form nearest the drop point carries its placement and index as
                    // user properties.
                    IOWRuntimeForm frI = dp.getClosestSibling(event.getLocation());

                    if(frI != null)
                    {
                        // The casts unbox Integer values, so a sibling form without these
                        // properties throws and the outer handler ends the drop.
                        placement = (int)(Integer)frI.getUserProperty("__owsiblinginfoplacement");
                        actionIndex = (int)(Integer)frI.getUserProperty("__owsiblinginfoindex");
                    }
                }
                else
                {
                    if(log.isTraceEnabled())
                    {
                        log.trace("WTF?, Dropped on something else : " + this.comp.getClass().getName());
                    }
                }

                OWDropInPanel dipP = (OWDropInPanel)dp;

                // With no on-drop trigger configured, nothing is fired.
                if(dipP.getOnDropOn() == null)
                {
                    return;
                }

                IOWDNDEvent de = OWDNDEvent.buildDragPanelEvent(parentPanel, dp, parentDIP, actionIndex, placement);

                if(log.isTraceEnabled())
                    log.trace("Here is the event : " + de);

                IOWRuntimeForm irt = null;

                // The search starts at the drop-in panel's parent, not at the panel itself.
                irt = getRuntimePanel((Container)dp);

                if(irt != null)
                {
                    try
                    {
                        // The event is stored before the trigger runs so that the trigger can read
                        // it from the form.
                        irt.setLastDNDEvent(de);
                        irt.handleTrigger(dipP.getOnDropOn());
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                event.dropComplete(true);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private IOWRuntimeForm getRuntimePanel(Container c)
    {
        // Each ancestor is cast; a failed cast throws, which moves the search up one level. The
        // first ancestor that is an IOWRuntimeForm is returned, or null at the top.
        Container parentC = c.getParent();
        IOWRuntimeForm rt = null;

        while(parentC != null)
        {
            try
            {
                rt = (IOWRuntimeForm)parentC;
                return rt;
            }
            catch(Exception e)
            {
                parentC = parentC.getParent();
            }
        }

        return null;
    }

    private IOWGDropInPanel getParentDIP(OWFCParentPanel cp)
    {
        // Starting at the panel itself means a panel that is a drop-in panel is returned as its
        // own result.
        Container parentC = cp;
        IOWGDropInPanel rt = null;

        while(parentC != null)
        {
            if(parentC instanceof IOWGDropInPanel)
            {
                rt = (IOWGDropInPanel)parentC;
                return rt;
            }

            parentC = parentC.getParent();
        }

        return null;
    }
}
