package com.obviro.apps.sce.guibuilder.propsheet;

/**
 * class StringCharacterObject
 *
 * Java GUI builder
 *
 * class to store/represent an object pairing a string (to be displayed in a combo box)
 * with an associated Java Character object (same for all objects used in the combos).
 **/


public class
OWStringCharacterObject {

  /**
   * These defaults hold only until the constructor, which always overwrites both fields.
   */
  String stringValue = "";
  Character charValue = new Character( (char) 0);

  public
  OWStringCharacterObject(String s, Character c) {
    stringValue = s;
    charValue = c;
  }


  public String
  getStringValue() {
    return(stringValue);
  }


  public Character
  getCharValue() {
    return(charValue);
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
