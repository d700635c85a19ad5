/*
 * Describes one binding of a form element as a tree node: a parameter name with its type, subtype
 * and collection type, the names of an input and an output object and their parents, an owner name
 * and a bind type, plus a dictionary of child bindings keyed by each child's param. Children are
 * added through addBindObject or setBindings and read back by param, as a vector or as a param
 * enumeration, and a node with no children is a leaf. renameObject, getInObjects and getOutObjects
 * walk only the direct children, while toString recurses through the whole tree. Copies go through
 * update, which copies every field and clones the child dictionary.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.collections.NDictionary;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class OWFormBindProperty implements Serializable,Cloneable{
    /**
     * Bind-type codes run from 1 to 12 and are stored in bindType; this class only stores and
     * copies them and never branches on them.
     */
    public final static int EVENT_BIND = 1;
    public final static int EVENT_LISTENER_BIND = 2;
    public final static int RULE_BIND = 3;
    public final static int OBJECT_BIND = 4;
    public final static int GLOBAL_BIND = 5;
    public final static int QUERYTABLE_BIND = 6;
    public final static int QUERYKEY_BIND = 7;
    public final static int QUERYKEY_KEYS_BIND = 8;

     // Graphic Component Properties
    public final static int GRAPHIC_BIND = 9;
    public final static int BUTTON_GROUP_BIND = 10;
    public final static int METHOD_BIND = 11;
    
    public final static int OTHER3_BIND = 12;

    /**
     * Child bindings keyed by their param; null counts as no children in isEmpty, isLeaf,
     * getParamsCount and getBindObject, and addBindObject creates it on demand.
     */
    NDictionary    bindObjects = null;
    int            bindType = EVENT_BIND;
    String         owName = null;
    String         parentOWName = null;
    String         param = null;
    String         paramType = null;
    String         paramSubType = null;
    /**
     * -1 is the starting value, and the five-argument constructor sets it explicitly as well.
     */
    int            paramCollType = -1;
    String         inObject = null;
    String         outObject = null;
    String		   inObjectParent = null;
    String		   outObjectParent = null;

    /**
     * Values meant for paramSubType; this class never compares paramSubType against them.
     */
    public final static String STRINGKEY_SUBTYPE         = "StringKey";

    public final static String OWINTRINSIC_SUBTYPE       = "OWIntrinsic";
    public final static String OWINTRINSICCOLL_SUBTYPE   = "OWIntrinsicColl";
    public final static String OWCLASSASATTRIB_SUBTYPE   = "OWClassAsAttrib";
    public final static String OWCLASSASATTRIBCOLL_SUBTYPE = "OWClassAsAttribColl";

    /**
     * Starts with an empty child dictionary of capacity 10, which the copy constructor does not
     * do.
     */
    public OWFormBindProperty() {
     bindObjects = new NDictionary(10);
    }

    /**
     * Runs no other constructor, so bindObjects is set only when the source has a child
     * dictionary; otherwise it stays null, which the read methods treat as no children.
     */
    public OWFormBindProperty(OWFormBindProperty wbp) {
      update(wbp);
    }
    
    /**
     * Replaces all children with the values of the table, re-keying each under its own getParam
     * rather than its table key; for example a table entry "a" holding a binding whose param is
     * "x" ends up stored under "x". A null or empty table just leaves the bindings cleared.
     */
    public void setBindings(Hashtable bindings)
    {
        clearBindings();
        if (bindings == null || bindings.size() == 0) return;
        
        if (bindObjects == null) bindObjects = new NDictionary(10);
        
        for (Enumeration e = bindings.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            addBindObject((OWFormBindProperty) bindings.get(key));
        }
        
    }
     /**
      * Stores the given dictionary itself, so later changes through either reference are seen by
      * both; null is accepted and reads as no children.
      */
     public void setBindings(NDictionary bindings)
    {       
        bindObjects = bindings;
    }

    /**
     * super.clone copies the fields shallowly, then update gives the copy a clone of the child
     * dictionary instead of this node's dictionary object.
     */
    public java.lang.Object clone() throws CloneNotSupportedException {
      OWFormBindProperty o = (OWFormBindProperty) super.clone();
      o.update(this);
      return o;
    }


    public void update(OWFormBindProperty c)
    {
     bindType = c.bindType;
     owName = c.owName;
     parentOWName = c.parentOWName;
     param = c.param;
     paramType = c.paramType;
     paramSubType = c.paramSubType;
     paramCollType = c.paramCollType;
     inObject = c.inObject;
     outObject = c.outObject;
     inObjectParent = c.inObjectParent;
     outObjectParent = c.outObjectParent;
     // Skipped when the source has no dictionary, in which case this node keeps whatever
     // dictionary it already had.
     if (c.bindObjects != null)
       bindObjects = (NDictionary)c.bindObjects.clone();
    } 

    // binding OWForm -> OWForm parameters
    public OWFormBindProperty(String p, String i, String o) {
      // The four-argument constructor this calls passes an empty subtype on to the five-argument
      // one.
      this(p,i,o,"String");
    }

    /**
     * Builds a node with an empty child dictionary and only the owner name and bind type set;
     * param, type and objects stay null.
     */
    public OWFormBindProperty(String owName, int type) {
      this();
      this.owName = owName;
      bindType = type;
    }      

    /**
     * Empties the dictionary in place instead of dropping it, so a dictionary shared through
     * setBindings(NDictionary) is emptied for every holder; does nothing when there is none.
     */
    public void clearBindings()
    {
        if (isEmpty() == false) 
            bindObjects.removeAll();
    }
    
    /**
     * Calls this() first so the child dictionary exists before the param fields are filled in.
     */
    public OWFormBindProperty(String p,String i,String o, String type, String subtype)
    {
        this();
        param = p;
        inObject = i;
        outObject = o;
        paramType = type;
        paramSubType = subtype;    
        paramCollType = -1;    
    }
    public OWFormBindProperty(String p,String i,String o, String type)
    {
      this(p, i, o, type, "");
    }

    /**
     * Counts direct children only, not the whole tree.
     */
    public int getParamsCount(){
      return isEmpty() ? 0 : bindObjects.size();
    }
    
    public Vector getBindings()
    {
        return bindObjects.valuesAsVector();
    }
    
    /**
     * Keys the child by its current param, so the param must be set beforehand; changing it later
     * does not move the entry.
     */
    public void addBindObject(OWFormBindProperty bindObject)
    {
        if (bindObjects == null) bindObjects = new NDictionary(10, 10);
        bindObjects.add(bindObject.getParam(), bindObject);            
    }    
    public boolean isEmpty()
    {
        return (bindObjects == null) || bindObjects.isEmpty();
    }
    
    /**
     * Renames references in the direct children only: out and in objects are checked separately,
     * so a child naming oldName on both sides is updated on both, while grandchildren and this
     * node's own fields stay unchanged.
     */
    public void renameObject(String oldName,String newName)
    {
        if (bindObjects != null) {
            for (Enumeration e = bindObjects.keysAsEnum(); e.hasMoreElements();)  {
                String  key = (String)e.nextElement();
                OWFormBindProperty bindObj = (OWFormBindProperty)bindObjects.get(key);
                
                if (bindObj != null) {
                    if (bindObj.getOutObject() != null && bindObj.getOutObject().equals(oldName))
                       bindObj.setOutObject(newName);
                    if (bindObj.getInObject() != null && bindObj.getInObject().equals(oldName))
                       bindObj.setInObject(newName);
					      							
                }
            }
        }
    }

	/**
	 * Collects each direct child's in-object name, skipping null and blank ones such as "  ";
	 * duplicates are kept and the order follows the dictionary's key enumeration.
	 */
	public Vector getInObjects() {
        Vector vInObj = new Vector(); 
        if (bindObjects != null) {
			 for (Enumeration e = bindObjects.keysAsEnum(); e.hasMoreElements();)  {
				String  key = (String)e.nextElement();
			    OWFormBindProperty bindObj = (OWFormBindProperty)bindObjects.get(key);
								
			     if (bindObj != null && bindObj.getInObject() != null) {
			     	String inObj = bindObj.getInObject();
			     	if (inObj.trim().length() != 0)
			     		vInObj.addElement(inObj);			     	
			     }		
			}
        }
        return vInObj;
	}

	/**
	 * Same walk as getInObjects, for out-object names.
	 */
	public Vector getOutObjects() {
        Vector vOutObj = new Vector(); 
        if (bindObjects != null) {
			 for (Enumeration e = bindObjects.keysAsEnum(); e.hasMoreElements();)  {
				String  key = (String)e.nextElement();
			    OWFormBindProperty bindObj = (OWFormBindProperty)bindObjects.get(key);
								
			     if (bindObj != null && bindObj.getOutObject() != null) {
			     	String outObj = bindObj.getOutObject();
			     	if (outObj.trim().length() != 0)
			     		vOutObj.addElement(outObj);
			     }	
			}
        }
        return vOutObj;
	}
    
    /**
     * Creates an empty dictionary when none exists, so callers always get an enumeration and the
     * node has a dictionary from then on.
     */
    public Enumeration getBindObjectsParamsAsEnum() {
      if (bindObjects == null) 
          bindObjects = new NDictionary(10, 10);
      
      return bindObjects.keysAsEnum();
    }
    
    public OWFormBindProperty getBindObject(String paramName) {
      if (bindObjects == null)
          return null;
      
      return (OWFormBindProperty)bindObjects.get(paramName);
    }
    
    /**
     * Stores a fresh copy of the text; unlike setParentOWName, a null name throws
     * NullPointerException from the String constructor.
     */
    public void setOWName(String owName){
      this.owName = new String(owName);
    }
    /**
     * Returns "" while no name has been set, since the field starts null.
     */
    public String getOWName(){
      return owName != null ? owName : "";
    }
    /**
     * Maps null to an empty string, so after this setter runs the field is never null.
     */
    public void setParentOWName(String parentOWName){
      if (parentOWName == null){
        this.parentOWName = new String("");
      } else{
        this.parentOWName = new String(parentOWName);
      }
    }
    public String getParentOWName(){
      return parentOWName != null ? parentOWName : "";
    }
    public void setBindType(int bindType){
      this.bindType = bindType;
    }
    public int getBindType(){
      return bindType;
    }
    public void setParam(String param) {
      this.param = param;
    }
    public String getParam() {
      return this.param;
    }
    public void setParamType(String paramType) {
      this.paramType = paramType;
    }
    public String getParamType() {
      return this.paramType;
    }
    public void setParamSubType(String paramSubType) {
      this.paramSubType = paramSubType;
    }
    public String getParamSubType() {
      return this.paramSubType;
    }
    public void setParamCollType(int paramCollType) {
      int oldParamCollType = this.paramCollType;
      this.paramCollType = paramCollType;
    }
    public int getParamCollType(){
      return this.paramCollType;
    }
    public void setInObject(String inObject){
      this.inObject = inObject;
    }
    public String getInObject(){
      return this.inObject;
    }
    public void setInObjectParent(String inObjectParent) {
    	this.inObjectParent = inObjectParent;
    }
    
    public String getInObjectParent() {
    	return inObjectParent;
    }
    
    public void setOutObject(String outObject){
      this.outObject = outObject;
    }
    public String getOutObject(){
      return this.outObject;
    }

    public void setOutObjectParent(String outObjectParent) {
    	this.outObjectParent = outObjectParent;
    }
    
    public String getOutObjectParent() {
    	return outObjectParent;
    }

    
    
    /**
     * Same test as isEmpty: no dictionary or no entries.
     */
    public boolean isLeaf(){
      return (bindObjects == null || bindObjects.size() == 0 );
    }

    /**
     * Prints this node's fields and then each child's toString in the dictionary's key order, so
     * the output nests down the whole tree; it may create an empty dictionary through
     * getBindObjectsParamsAsEnum. bindType and the two parent object names are not printed.
     */
    public String toString() {
      StringBuffer sb = new StringBuffer("  \n\n[OWFormBindProperty]\n");
      sb.append(super.toString());
      Object o = null;
      Enumeration e = getBindObjectsParamsAsEnum();
      sb.append("\nParam : " + param);
      sb.append("\nParamsCount : " + getParamsCount());
      sb.append("\nParamType : " + paramType);
      sb.append("\nParamSubType : " + paramSubType);
      sb.append("\nParamCollType : " + paramCollType);
      sb.append("\nowName : " + owName);
      sb.append("\nparentOWName : " + parentOWName);
      sb.append("\ninObject : " + inObject);
      sb.append("\noutObject : " + outObject);
      for (; e.hasMoreElements(); ) {
        OWFormBindProperty so = getBindObject((String) e.nextElement());
        sb.append(so.toString());
      }
      return sb.toString();
    }

    /**
     * Equality is identity; two nodes with identical fields still compare unequal.
     */
    public boolean equals(Object s) {
      return s == this;
    }
}
