package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * This class keeps the information about an association between<br>
 * an object and a trigger.
 * It holds the associated object information.
 */
public class OWFormTriggerBindObject implements Serializable, Cloneable {

    /*
     * Identifier of the associated object
     */
    private String objectName;
    
    /*
     * Class of the associated object
     */    
    private String className;
    
    /*
     * Name of the property of the object that is updated
     */
    private String propertyName;
    
    /*
     * New value of the property
     */    
    private String propertyValue;
    
    /*
     * Type of the property
     */    
    private String propertyType;
    
    
    /**
     * Initializes the <code>OWFormTriggerBindObject</code> object
     */
    public OWFormTriggerBindObject() { }
    
    /**
     * Initializes the <code>OWFormTriggerBindObject</code> object
     * the parameters are a part of the information about the association
     * @param objectName Identifier of the associated object
     * @param className Class of the associated object
     * @param propertyName The property of the object that is updated
     * @param propertyValue The new value of the property
     * @param propertyType Type of the property
     */
    public OWFormTriggerBindObject(String objectName, String className, String 
	    propertyName, String propertyValue, String propertyType) {
	
	// Values are stored as given, and null is allowed here.
	this.objectName = objectName;
	this.className = className;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.propertyType = propertyType;
    }
    
    /**
     * Initializes the <code>OWFormTriggerBindObject</code> object
     * with an empty property type
     * @param objectName Identifier of the associated object
     * @param className Class of the associated object
     * @param propertyName The property of the object that is updated
     * @param propertyValue The new value of the property
     */    
    public OWFormTriggerBindObject(String objectName, String className, String
            propertyName, String propertyValue) {
        
        // The property type becomes an empty string, not null.
        this(objectName, className, propertyName, propertyValue, "");
    }

    
    /**
     * Copies the object name, class name, property name and property value
     * into a new object
     * @return The copy of the object
     */
    public Object clone(){
        // Only four fields are copied, so propertyType stays null in the clone. A null
        // field is copied as null.
        OWFormTriggerBindObject object = new OWFormTriggerBindObject();
	object.setObjectName( this.objectName);
	object.setClassName( this.className);
        object.setPropertyName( this. propertyName);
        object.setPropertyValue( this. propertyValue);

	return object;
    }
    
    /**
     * Setter of the Object name
     * @param objectName The allocated name
     */
   
    public void setObjectName(String objectName){
	
	this.objectName = objectName;
    }
    
    /**
     * Getter of the Object name
     * @return The object name
     */
    
    public String getObjectName(){
	    return this.objectName;
    }
    
    /**
     * Setter of the Class name
     * @param className The allocated name
     */
    
    public void setClassName(String className){
	
	this.className = className;
    }
    
    /**
     * Getter of the Class name
     * @return The allocated class name
     */
    
    public String getClassName() {
	
	return this.className;
    }
    
    /**
     * Setter of the Property name
     * @param propertyName The allocated name
     */    
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }
    
    /**
     * Getter of the Property name
     * @return The allocated property name
     */    
    public String getPropertyName() {
        return this.propertyName;
    }
    
    /**
     * Setter of the Property type
     * @param propertyType The allocated type
     */    
    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }
    
    /**
     * Getter of the Property type
     * @return The allocated property type
     */    
    public String getPropertyType() {
        return this.propertyType;
    }


    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }
    
    public String getPropertyValue() {
        return this.propertyValue;
    }

    // toString method is overidden to output the formatted contents of this object
    //
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // propertyType is not part of this text, and a null field prints as "null".
        buf.append("\nobjectName : " + getObjectName());
        buf.append("\nclassName : " + getClassName());
        buf.append("\npropertyName : " + getPropertyName());
        buf.append("\npropertyValue : " + getPropertyValue());
        return buf.toString();        
    }

    // two objects are equal when their formatted contents match
    //
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof OWFormTriggerBindObject))
            return false;
            
        // Equality compares the toString text, so propertyType plays no part. Two objects that
        // differ only in type are equal.
        return obj.toString().equals(toString());
    } 

    
}
