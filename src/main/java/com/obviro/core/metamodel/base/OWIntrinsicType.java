/*
 * Holds four type name strings for one attribute, read and written by the numeric codes listed
 * above getType; OWIntrinsic reaches them through its own getType and setType.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWIntrinsicType implements IOWType ,Serializable,Cloneable{
  private String javaType = null;
  private String evbelixType = null;
  private String versantType = null;
  private String wrapperType = null;

  public OWIntrinsicType(){}

  /**
   * Copies each non-null name into a new String and leaves null names null; clone relies on this.
   */
  public OWIntrinsicType(OWIntrinsicType t){
      if (t.javaType != null)
        javaType = new String(t.javaType);
      if (t.evbelixType != null)
        evbelixType = new String(t.evbelixType);
      if (t.versantType != null)
        versantType = new String(t.versantType);
      if (t.wrapperType != null)
        wrapperType = new String(t.wrapperType);
  }

  public Object clone(){
      return new OWIntrinsicType(this);
  }

  public String toString() {
      StringBuffer ret = new StringBuffer(super.toString());
      ret.append("\njavaType    = " + javaType);
      ret.append("\nevbelixType   = " + evbelixType);
      ret.append("\nversantType = " + versantType);
      ret.append("\nwrapperType = " + wrapperType);
      return ret.toString();
  }

  /**
   * Returns true for every value, so code 1 in setType always stores its value.
   */
  public static boolean isTypeValid(String  typeValue) {
      return true;
  }

  // 1 = evbelix, 2 = java, 3 = versant, 4 = wrapper
  protected String getType(int typeAccessCode){
    String ret = null;
    // Any other code matches no case, so e.g. getType(5) returns null.
    switch(typeAccessCode){
      case 1 : ret = this.evbelixType ; break;
      case 2 : ret = this.javaType ; break;
      case 3 : ret = this.versantType ; break;
      case 4 : ret = this.wrapperType ; break;
    }; //switch

    return ret;
  }

  protected void setType(int qualifier, String value){
    // An unknown qualifier matches no case and changes nothing.
    switch(qualifier){
      case 1 : { 
                                   if (isTypeValid(value))
                                     this.evbelixType   = value ; 
                                  }; break ;

      case 2 : this.javaType  = value; break;
      case 3 : this.versantType = value; break;
      case 4 : this.wrapperType  = value; break;
    };
  }
} //class
