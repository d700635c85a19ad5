/*
 * Describes one index as an ordered list of attribute label strings plus a name, a key flag and a
 * key-specific flag. A key index always reports the name "OW_KEY" through getName and
 * getRuntimeName, whatever name was set, and getName also writes that value back into the field.
 * clone and contentEquals copy and compare every field, with the label list copied string by
 * string and compared position by position.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWIndex implements Serializable, Cloneable { //parent OWIndexes
  
  /*
   * Attribute Definitions of this class
   */
  private Vector attribTable = null;
  /**
   * Set through setName, which stores "OW_KEY" instead of the argument while key is true.
   */
  private String name  = null;
  private boolean key = false;
  private boolean specify = false;
  private static final Logger log = Logger.getLogger(OWIndex.class);
  //--------------------------------------
  // Constructor(s) for this class
  //--------------------------------------
  public OWIndex(){
    attribTable = new Vector();
  };

  /**
   * Stores the given Vector itself, so later changes the caller makes to it show up in this index.
   */
  public OWIndex(Vector attribTable) {
    this.attribTable=attribTable;
  };

  //--------------------------------------
  // Public Methods of this class
  //--------------------------------------

  public Object clone() {
    OWIndex ind2 = new OWIndex();
    ind2.name = this.name;
    ind2.key = this.key;
    ind2.specify = this.specify;
    String lbl = null;
    for (Enumeration e = this.attribTable.elements() ; e.hasMoreElements() ;) {
      lbl = (String) e.nextElement();
      // Elements are cast to String, so the table must hold only label strings for clone to
      // succeed.
      ind2.attribTable.addElement(new String(lbl));
    }
    return ind2;
  } // method

  public int getAttribsCount(){ return this.attribTable.size(); }
  public Enumeration getAttribsEnum(){ return this.attribTable.elements(); }
  public void addAttrib(IOWAttribInterface attrib){ this.attribTable.addElement(attrib.getLabel());}
  public void addAttrib(String str){this.attribTable.addElement(str);}
  public void removeAttrib(IOWAttribInterface remAttrib){
    removeAttrib(remAttrib.getLabel());
  };
  public void removeAttrib(String attribName){
    String consAttrib = null ;
    for (Enumeration e = this.getAttribsEnum() ; e.hasMoreElements() ;){
      consAttrib=(String)e.nextElement();
      // Stops at the first equal label, so if a label was added twice only one copy is removed.
      if (consAttrib.equals(attribName)){
        attribTable.removeElement(consAttrib);
        break;
      }
    }
  };
  public void setName(String str) {
	  if (this.isKey())
		  this.name="OW_KEY";
	  else
		  this.name=str;
	  }
	  
  public String getName() {
	if (this.isKey()) 
		this.name="OW_KEY";
    return this.name ;
  };

  public String getRuntimeName() {
	  if (key)
		  return "OW_KEY";
	  return this.name ;
  };
  public void setAsKey(boolean bKey){
	  // setName runs before key is set, so when key was false the name becomes the empty string;
	  // getName still returns "OW_KEY" afterwards.
	  if(bKey)
		  setName("");
	  this.key = bKey;
  };
  public boolean isKey(){ return this.key ;}
  public void setKeySpecific(boolean bSpecify){this.specify = bSpecify ;}
  public boolean isKeySpecific(){return this.specify ;}
  public void setAttribTable(Vector t){this.attribTable = t;}
  public Vector getAttribTable(){ return this.attribTable ; }
  public String getType() {
    return OWUtility.stripPkgNameFromClassName(this.getClass().getName());
  }

  /**
   * Calling getName here may overwrite a key index's stored name with "OW_KEY" as a side effect of
   * comparing.
   */
  public boolean contentEquals(OWIndex o2) {
        OWIndex o1 = this;

    boolean b = false;

    // Attribute getName
    if (OWMetaHelper.equals(o1.getName(), o2.getName()) &&

        // Attribute isKey
        (o1.isKey() == o2.isKey()) &&

        // Attribute isKeySpecific
        (o1.isKeySpecific() == o2.isKeySpecific()) &&

        // Attribute getAttribTable
        this.attribTableEquals(o2.getAttribTable()) ) {
      b = true;
    }

        if(log.isTraceEnabled())
        {
            log.trace(getClass().getName() + " ::" + b);
            if(!b)
            {
                log.trace("Object 1 ::: \n\n" + o1);
                log.trace("Object 2 ::: \n\n" + o2);
            }
        }
        
        return b;
  }  // method

  /**
   * Compares labels position by position after checking the sizes match, so ["a","b"] and
   * ["b","a"] differ. A null label or a non-String element throws inside the try and yields false.
   */
  boolean attribTableEquals(Vector o2){
      try{
        int i = 0;
        Vector at1 = this.getAttribTable();
        if (at1.size() == o2.size()){
            String val = null;
            for (Enumeration e = at1.elements(); e.hasMoreElements() ;){
                val = (String)e.nextElement();
                if (!val.equals((String)o2.get(i))){
                      return false;
                }   //if
                i++;
            }
            return true ; // NO DIFFERENCE BETWEEN TWO ATTRIBUTES COLLECTION
        } // if
        return false ;
      }catch(Exception e){
        e.printStackTrace() ;return false ;
      }
  };
} // class
