/*
 * Carries the details of a drag-and-drop event on a panel: a position index plus the source and
 * target parent components. The no-argument constructor starts the index at -1. The two parents
 * stay null until their setters run, so their getters can return null before that. toString writes
 * each field on its own line for logging.
 */
package com.obviro.common.client.dnd;

import com.obviro.common.interfaces.dnd.IOWDNDPanelEventInfo;
import com.obviro.common.widget.components.interfaces.IOWRTGComponent;

public class OWDNDPanelEventInfo implements IOWDNDPanelEventInfo{
    int index;
    IOWRTGComponent sourceParent;
    IOWRTGComponent targetParent;
    
    public OWDNDPanelEventInfo() {
        // -1 is the index whenever the caller supplies none; setIndex can replace it later.
        index=-1;
    }
    
    public OWDNDPanelEventInfo(int index) {
        this.index=index;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.common.interfaces.dnd.IOWDNDPanelEventInfo#getIndex()
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    
    public void setSourceParent(IOWRTGComponent sourceParent) {
        this.sourceParent = sourceParent;
    }
    /* (non-Javadoc)
     * @see com.obviro.common.interfaces.dnd.IOWDNDPanelEventInfo#getSourceParent()
     */
    public IOWRTGComponent getSourceParent() {
        return sourceParent;
    }

    public void setTargetParent(IOWRTGComponent targetParent) {
        this.targetParent = targetParent;
    }
    /* (non-Javadoc)
     * @see com.obviro.common.interfaces.dnd.IOWDNDPanelEventInfo#getTargetParent()
     */
    public IOWRTGComponent getTargetParent() {
        return targetParent;
    }
    
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The heading reads OWDragPanelEventInfo. Null parents print as the text null through
        // string concatenation.
        StringBuffer buf=new StringBuffer();
        buf.append("\nOWDragPanelEventInfo");
        buf.append("\n"+"Index: "+index);
        buf.append("\n"+"SourceParent: "+sourceParent);
        buf.append("\n"+"TargetParent: "+targetParent);
        return buf.toString();
    }
    
}
