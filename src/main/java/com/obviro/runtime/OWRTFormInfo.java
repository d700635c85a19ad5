/*
 * Holds form bounds plus a flag that says whether to use them; the flag starts as false.
 */
package com.obviro.runtime;

public class OWRTFormInfo implements IOWRTFormInfo {
    
    IOWFormBounds bounds;
    boolean useBounds = false;
    
    /**
     * Creates default bounds on first use, so this never returns null, even after setBounds(null).
     */
    public IOWFormBounds getBounds() {
        if(bounds == null)
            bounds = new OWFormBounds();
        return bounds;
    }
    
    public void setBounds(IOWFormBounds bounds) {
        this.bounds = bounds;
    }
    
    public boolean isUseBounds() {
        return useBounds;
    }
    
    public void setUseBounds(boolean useBounds) {
        this.useBounds = useBounds;
    }
}
