package com.obviro.apps.occ.entitymgr;

import java.awt.datatransfer.DataFlavor;

/**
 * Supports transferring a single OWEntity object on a DnD operation. Also
 * contains the source object for accepting DnD events. Any data evaluation
 * functionality should be implemented by the drop targets
 * 
 */
public class OWEntityDataFlavor extends DataFlavor
{
    // SOURCE object caller can use for data
    Object data = null;

    public OWEntityDataFlavor(String mimeType, String desc, Object data)
    {
        super(mimeType, desc);

        // The source object travels with the flavor, so drop targets can read it with getData.
        this.data = data;
    }

    public Object getData()
    {
        return this.data;
    }

    /**
     * This overloads rather than overrides equals(Object), so it runs only when the argument's
     * static type is OWEntityDataFlavor. It compares the MIME type and subtype and ignores data.
     */
    public boolean equals(OWEntityDataFlavor other)
    {
        if (other.getMimeType().equals(this.getMimeType())
                && other.getSubType().equals(this.getSubType()))
        {
            return true;
        }
        else
        {
            System.out.println("Not Equal");
            return false;
        }
    }
}
