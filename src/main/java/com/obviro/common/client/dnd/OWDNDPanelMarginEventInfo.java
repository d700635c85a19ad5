/*
 * Extends the panel drag-and-drop event info with a placement code. toString turns the code into a
 * label: 1 TOP, 2 LEFT, 3 BOTTOM, 4 RIGHT, -1 UNKNOWN, any other value ERROR!!!!. It prints the
 * label beside the raw number and the interface name.
 */
package com.obviro.common.client.dnd;

import com.obviro.common.interfaces.dnd.IOWDNDPanelMarginEventInfo;

public class OWDNDPanelMarginEventInfo extends OWDNDPanelEventInfo implements IOWDNDPanelMarginEventInfo {
    /**
     * No constructor here sets placement, so it starts at 0 and prints as ERROR!!!! (0) until
     * setPlacement is called.
     */
    int placement;

    /* (non-Javadoc)
     * @see com.obviro.common.interfaces.dnd.IOWDNDPanelMarginEventInfo#getPlacement()
     */
    public int getPlacement() {
        return placement;
    }

    /* (non-Javadoc)
     * @see com.obviro.common.interfaces.dnd.IOWDNDPanelMarginEventInfo#setPlacement(int)
     */
    public void setPlacement(int placement) {
        this.placement = placement;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer buf=new StringBuffer();
        buf.append("\n");
        buf.append("\nOWDragPanelMarginEventInfo");
        buf.append("\n"+"Index: "+index);
        buf.append("\n"+"Placement: ");
        String _str="";
        switch (placement) {
            case 1: {_str="TOP";break;}
            case 2: {_str="LEFT";break;}
            case 3: {_str="BOTTOM";break;}
            case 4: {_str="RIGHT";break;}
            case -1: {_str="UNKNOWN";break;}
            default : {_str="ERROR!!!!";}
        }
        // For example, placement 2 appends LEFT (2) followed by the qualified interface name
        // ending in .LEFT. The label is simply joined onto the interface name as text.
        buf.append(_str+" ("+placement+") -> {com.obviro.common.interfaces.dnd.IOWDNDPanelMarginEventInfo."+_str+"}");
        buf.append("\n\n"+"SourceParent: "+sourceParent);
        buf.append("\n\n"+"TargetParent: "+targetParent);
        buf.append("\n");
        return buf.toString();
    }
    
}
