/*
 * Transferable for drag and drop or clipboard that offers a fixed set of entity data flavors. Each
 * flavor object carries its own data, so getTransferData returns the data of the first offered
 * flavor that equals the requested one.
 */
package com.obviro.apps.occ.entitymgr;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class OWEntityTransfer implements Transferable {
    ArrayList flavors;

    public OWEntityTransfer(OWEntityDataFlavor[] f) {
        // Copies the array into a new list, so later changes to the caller's array do not change
        // what is offered.
        this.flavors = new ArrayList(Arrays.asList(f));
    }

    public DataFlavor[] getTransferDataFlavors() {
        // The empty array only sets the element type; toArray allocates a new array of the needed
        // length.
        return (DataFlavor[]) flavors.toArray(new DataFlavor[] {
            
            });
    }

    public boolean isDataFlavorSupported(DataFlavor f) {
        for (Iterator i = flavors.iterator(); i.hasNext();) {
            if (f.equals((DataFlavor) i.next())) {
                return true;
            }
        }

        return false;
    }

    public Object getTransferData(DataFlavor f) {
        for (Iterator i = flavors.iterator(); i.hasNext();) {
            OWEntityDataFlavor flavor = ((OWEntityDataFlavor) (i.next()));

            if (f.equals(flavor)) {
                return flavor.getData();
            }
        }

        // An unsupported flavor gives null here instead of an exception.
        return null;
    }
}
