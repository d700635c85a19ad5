/*
 * A DataFlavor that is also its own Transferable, carrying a dragged node container, its source
 * widget and one extra data object. getTransferData returns the instance itself whatever flavor is
 * asked for, so a drop target casts it and reads the node and widget through the package-private
 * accessors. Each construction replaces the static flavor with the new instance, and
 * isDataFlavorSupported compares against that static value.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.Serializable;

public class OWListExplorerDNDTransferable extends DataFlavor
    implements Serializable, Transferable
{

    static DataFlavor flavor = new DataFlavor();
    static DataFlavor flavors[] = {
        flavor
    };
    
    IOWExplorerNodeContainer node;

    IOWGDataWidget list;

    Object data;

    public OWListExplorerDNDTransferable(String s, String s1, Object obj)
    {
        super(s, s1);
        data = obj;
        // After this, isDataFlavorSupported on any instance checks against the most recently built
        // instance.
        flavor = this;
    }

    public static DataFlavor getFlavor()
    {
        return flavor;
    }

    public static DataFlavor[] getFlavors()
    {
        return flavors;
    }

    IOWGDataWidget getListDataWidget()
    {
        return list;
    }

    void setListDataWidget(IOWGDataWidget list)
    {
        this.list = list;
    }

    IOWExplorerNodeContainer getDraggedNode()
    {
        return node;
    }

    void setDraggedNode(IOWExplorerNodeContainer node)
    {
        this.node = node;
    }

    public Object getTransferData(DataFlavor dataflavor)
    {
        return this;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        DataFlavor dataflavors[] = new DataFlavor[1];
        // A new one-element array is built on each call, holding this instance.
        dataflavors[0] = this;
        return dataflavors;
    }

    public boolean isDataFlavorSupported(DataFlavor dataflavor)
    {
        return flavor.equals(dataflavor);
    }

    /**
     * An overload, not an override of equals(Object), so it is chosen only when the argument's
     * static type is this class; it compares the MIME type and subtype strings.
     */
    public boolean equals(OWListExplorerDNDTransferable owlistexplorerdndtransferable)
    {
        if (owlistexplorerdndtransferable.getMimeType().equals(getMimeType()) && owlistexplorerdndtransferable.getSubType().equals(getSubType()))
            return true;
        else
            return false;
    }


}
