package com.obviro.redcell.service.adaptive.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ServiceDetail class is a summary of the current state of a service. It
 * is similar to ServiceInfo but provides extra detail as to modifed attributes.
 * This object builds its data from ServiceInfo and information available in the
 * base RCI service entity list.
 * 
 * For any table of table simple attributes present, all rows will be included in 
 * the summary. If a member of a complex attribute was modified, all members of the 
 * row will be included with a flag to identify which ones have changed. Row level
 * changes are ignored and will not be represented.
 * 
 *
 */
public class ServiceDetail implements Serializable 
{
    static final long serialVersionUID = 1904113L;

    private ServiceNode service;
    /**
     * Each DisplayValue carries its own MODIFIED flag; the list is stored and returned by
     * reference.
     */
    private List<DisplayValue> attributes;
    /**
     * Only a flag: nothing in this class filters attributes by it, so the list must already match
     * the chosen view.
     */
    private boolean isModifiedView;

    /**
     * Returns the service summary.
     * @return the served summary
     */
    public ServiceNode getService() 
    {
        return this.service;
    }

    /**
     * Returns true if this object represents a modified view.
     * 
     * @return true if this object represents a modified view
     */
    public boolean isModifiedView() 
    {
        return this.isModifiedView;
    }

    /**
     * Returns attributes
     * @return the attributes
     */
    public List<DisplayValue> getAttributes() 
    {
        return this.attributes;
    }

    /**
     * Sets the service.
     * @param service the service to set
     */
    public void setService(ServiceNode service) 
    {
        this.service = service;
    }

    /**
     * Sets the isModifiedView.
     * @param isModifiedView a flag indicated whether this is a modified view
     */
    public void setModifiedView(boolean isModifiedView) 
    {
        this.isModifiedView = isModifiedView;
    }
    
    /**
     * Sets the attributes.
     * @param attributes the attributes to set
     */
    public void setAttributes(List<DisplayValue> attributes) 
    {
        this.attributes = attributes;
    }
}
