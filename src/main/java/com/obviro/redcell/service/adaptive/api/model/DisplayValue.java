package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttribute;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * The DisplayValue class represents an Attribute and it's associated properties
 * for modifications.
 */
public class DisplayValue implements Serializable 
{
    static final long serialVersionUID = 1904112L;
    /**
     * Stays null until addDisplayProperty is first called, so getAttributeProperties may return
     * null; hasProperty treats null as an empty set.
     */
    private Set<AttributeDisplayProperty> properties;
    private String label;
    /**
     * value holds the current attribute and newValue the changed one; only value is read by
     * isSummary.
     */
    private IAttribute value;
    private IAttribute newValue;    
    
    /**
     * Returns the value.
     * @return the value
     */
    public IAttribute getValue()    
    {
        return this.value;
    }

    /**
     * Sets the value.
     * @param value the value to set
     */
    public void setValue( IAttribute value ) 
    {
        this.value = value;
    }


    /**
     * Returns the newValue.
     * @return the newValue
     */
    public IAttribute getNewValue() 
    {
        return this.newValue;
    }

    /**
     * Sets the newValue.
     * @param newValue the newValue to set
     */
    public void setNewValue(IAttribute newValue) 
    {
        this.newValue = newValue;
    }

    /**
     * Returns the label.
     * @return the label
     */
    public String getLabel() 
    {
        return this.label;
    }

    /**
     * Sets the label.
     * @param label the label to set
     */
    public void setLabel(String label) 
    {
        this.label = label;
    }

	/**
	 * Convenience method to check if attribute was modified
	 * @return boolean
	 */
	public boolean isModified()
	{
		return this.hasProperty( AttributeDisplayProperty.MODIFIED );
	}

	/**
	 * Convenience method to check if attribute is a key attribute
	 * @return boolean
	 */
	public boolean isKey()
	{
		return this.hasProperty( AttributeDisplayProperty.KEY );
	}

	/**
	 * Convenience method to check if attribute is required
	 * @return boolean
	 */
	public boolean isRequired()
	{
		return this.hasProperty( AttributeDisplayProperty.MANDATORY );
	}

	/**
	 * Convenience method to check if summary attribute
	 * 
	 */
	public boolean isSummary()
	{
		// A summary entry is one whose current value is an OWOID-typed attribute; a null value is
		// never a summary.
		return ( this.value != null ) && ( this.value.getType() == DataType.OWOID );
	}


    /**
     * Returns true if this attribute's prop matches.
     * @param prop
     * @return true if this matches the given prop else false
     */
    public boolean hasProperty( AttributeDisplayProperty prop)
    {
        return (properties != null) && (properties.contains( prop ));
    }

	/**
	 * Returns attribute properties
	 * @return Set
	 */
	public Set<AttributeDisplayProperty> getAttributeProperties()
	{
		return properties;
	}

    /**
     * Adds a display property to this object.
     * @param property
     */
    public void addDisplayProperty(AttributeDisplayProperty property)
    {
        // The set is created lazily on the first add.
        if (properties == null)
        {
            properties = new HashSet<AttributeDisplayProperty>();
        }
        // A Set keeps one entry per property, so adding the same property twice leaves a single
        // entry.
        if (!properties.contains(property))
            properties.add(property);
    }
}
