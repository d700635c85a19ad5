package com.obviro.apps.sce.guibuilder.propsheet;

/**
 * class OWStringIntegerObject
 *
 * Java GUI builder
 *
 * class to store/represent an object pairing a string (to be displayed in a combo box)
 * with an associated Java Integer object (same for all objects used in the combos).
 * Two of these objects are equal when both their strings and Integers are equal.
 **/


public class
OWStringIntegerObject {

  String stringValue = "";
  /**
   * These defaults hold only until the constructor, which always overwrites both fields.
   */
  Integer intValue = new Integer(0);

  public
  OWStringIntegerObject(String s, Integer i) {
    stringValue = s;
    intValue = i;
  }


  public String
  getStringValue() {
    return(stringValue);
  }


  public Integer
  getIntValue() {
    return(intValue);
  }


  public boolean
  equals(Object o){
    // This is equal only to another OWStringIntegerObject whose string and Integer both match.
    // Both comparisons are exact, so the string match is case-sensitive.
    if (o instanceof OWStringIntegerObject)
      return (((OWStringIntegerObject)o).getStringValue().equals(stringValue) &&
	      ((OWStringIntegerObject)o).getIntValue().equals(intValue));
    else
      return false;
  }


  public String
  toString(){

    // A combo box shows this text as the item's label.
    return stringValue;
      }

  public void
  refresh() {
  }
}
