package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * Description of a method's variable.
 * 
 */
public class OWFormVariable implements IOWFormMethodTypes, Serializable, Cloneable, Comparable {
    private String label 						= null;
    private String type							= null;
    private String initString							= null;

    private int access;
    private int keyword;    
    private boolean collection					= false;

    
    /**
     * Creates a new instance of OWFormVariable
     */
    public OWFormVariable() {
        // Defaults are a null label, type and initial value, not a collection, and an access and
        // keyword of 0.
        this(null,null, false, null,0,0);
    }

    /**
     * Creates a new instance of OWFormVariable with the specified parameters
     * @param label the name for new Variable
     * @param type the type for new Variable
     * @param collection 
     *  true if it is a collection
     *  false otherwise
     * @param insStr the initial value as a string
     * @param access the access for new Variable
     * @param keyword the keyword for new Variable
     */
    public OWFormVariable(String label, String type, boolean collection,String insStr, int access, int keyword) {
        setLabel(label);
        setType(type);
        setInitString(insStr);
        setCollection(collection);
        setAccess(access);
        setKeyword(keyword);
    }

    public OWFormVariable(OWFormVariable fromVariable) {
	// fromVariable must not be null. Each field is copied through its getter.
	this(fromVariable.getLabel(), fromVariable.getType(), fromVariable.isCollection(), fromVariable.getInitString(), fromVariable.getAccess(),fromVariable.getKeyword());
    }

    /**
     * Creates a copy of this object
     * @return The copy of the object   
     */    
    public Object clone(){
	return new OWFormVariable(this);
    }
	
    /**
     * Setter of the label
     * @param nLab The new label
     */
    public void setLabel(String nLab){
        label = nLab;
    }

    /**
     * Getter of the label
     * @return The current label
     */ 
    public String getLabel(){
        return label;
    }

    /**
     * Setter of the type
     * @param nType The new type
     */
    public void setType(String nType){
        type = nType;
    }

    /**
     * Getter of the type
     * @returns The current type
     */     
    public String getType(){
        return type;
    }

    /**
     * Setter of initString
     * @param initString -- String form of the initialized value
     */
    public void setInitString(String initString){
        this.initString = initString;
    }

    /**
     * Getter of initString
     * @return -- String form of the initialized value
     */     
    public String getInitString(){
	// Returns the field as it is, so the result is null when no initial value was set.
	if (initString != null) return initString;
    	        return null;
    }

    public void setAccess(int nAccess){
        access = nAccess;
    }    

    public int getAccess(){
        return access;
    }

    public void setKeyword(int keyword){
        this.keyword = keyword;
    }

    public int getKeyword(){
        return keyword;
    }


    public void setCollection(boolean newColl){
        collection = newColl;
    } 

    public boolean isCollection(){
        return collection;
    } 

 /**
     * Two variables are equal when their labels are equal.
     * @param obj object to be compared with this
     */
    public boolean equals(Object obj) {
	// When obj is an OWFormVariable, its label must not be null. Type, access and the other fields
	// are ignored.
	boolean eq = obj instanceof OWFormVariable && ((OWFormVariable)obj).getLabel().equals(getLabel());
	return eq;
    }
    
    public int compareTo(Object o) {
      if (o instanceof OWFormVariable) {
        String otherLabel = ((OWFormVariable)(o)).getLabel();
        // A null label on either side, or an object that is not a variable, always gives -1.
        if (getLabel() == null || otherLabel == null)
          return (-1);
        return (getLabel().compareTo(otherLabel));
      } else
        return (-1);
    }

     /**
     *
     *  Returns a string description of the Variable.
     *  @return result string of type-label-initString format
     */
    public String toString() {
        // For example, type "String", collection true, label "names" and initial value "x" give
        // "String[] names = x;". A blank initial value is left out, as in "int n;".
        StringBuffer buf = new StringBuffer(100);
        buf.append(type);
        if (isCollection()){
            buf.append("[]");
        }
        buf.append(" ");
        buf.append(label);
        if (initString != null && initString.trim().length() != 0){
            buf.append(" = ");
            buf.append(initString);
        }
        buf.append(";");
        return buf.toString();
    }
}
