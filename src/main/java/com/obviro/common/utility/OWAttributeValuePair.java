/*
 * Records one named attribute with an old value, a new value and a changed flag. Setters that take
 * a new value can mark the pair changed, and setNewValue with flags can move the current value
 * into oldValue first. Equality and hashing use only the attribute name, so pairs in a set or map
 * are keyed by name whatever their values. Clone copies only the name and the new value,
 * deep-cloning that value for several runtime collection and bean types.
 */
package com.obviro.common.utility;

import com.obviro.runtime.IOWIntrinsic;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

public class OWAttributeValuePair implements Serializable, Cloneable {

  private static final long serialVersionUID = 799386551219133588L;

  private String attributeName = null;
  private Object oldValue = null;
  private Object newValue = null;
  private boolean changed = false;

  /**
   * Copy constructor for the AttributeValuePair. Copies the fields without
   * cloning the values.
   * 
   * @param avp
   *          The AttributeValuePair to be copied.
   */
  public OWAttributeValuePair(OWAttributeValuePair avp) {
    // A null source leaves every field at its default: null name and values, not changed.
    if (avp != null) {
      this.attributeName = avp.attributeName;
      this.oldValue = avp.oldValue;
      this.newValue = avp.newValue;
      this.changed = avp.changed;
    }
  }

  /**
   * Parses "name=value" text; the value stays a String and oldValue stays null.
   */
  public OWAttributeValuePair(String attName) {

    // With null input all fields stay null.
    if (attName == null)
      return;
    int epos = attName.indexOf("=");

    // Requires the '=' past index 0: "size=10" gives name "size" and value "10", while "=10" keeps
    // the whole text "=10" as the name with no value.
    if (epos > 0) {
      this.attributeName = attName.substring(0, epos);
      this.newValue = attName.substring(epos + 1, attName.length());

    } else {
      this.attributeName = attName;
    }
  }

  public OWAttributeValuePair(String attName, Object val) {
    this.attributeName = attName;
    this.newValue = val;
  }

  public OWAttributeValuePair(String attName, Object oldVal, Object newVal) {
    this.attributeName = attName;
    this.oldValue = oldVal;
    this.newValue = newVal;
  }

  public String getAttributeName() {
    return attributeName;
  }

  public boolean hasChanged() {
    return changed;
  }

  public void setChanged() {
    this.changed = true;
  }

  public void setUnChanged() {
    this.changed = false;
  }

  public Object getValue() {
    return this.newValue;
  }

  public Object getOldValue() {
    return this.oldValue;
  }

  public Object getNewValue() {
    return this.newValue;
  }

  /**
   * Same effect as setNewValue(Object): replaces the new value and marks the pair changed, leaving
   * oldValue alone.
   */
  public void setValue(Object val) {
    this.newValue = val;
    changed = true;
  }

  public void setOldValue(Object val) {
    this.oldValue = val;
  }

  /**
   * True while no old value is recorded, including after it is set to null explicitly.
   */
  public boolean needsSetOldValue() {
    if (oldValue == null)
      return true;
    return false;
  }

  public void setNewValue(Object val) {
    this.newValue = val;

    this.changed = true;
  }

  /**
   * Example: new value "a", old null, then setNewValue("b", true, true) makes old "a" and new "b";
   * a second call to setNewValue("c", true, true) keeps old "a".
   */
  public void setNewValue(Object val, boolean setOldValue, boolean changed) {

    // Keep the current value as the old value unless one is already recorded.
    if (setOldValue && oldValue == null) {
      oldValue = this.newValue;
    }

    // The flag is taken as given, so a caller can replace the value while leaving the pair
    // unchanged.
    this.changed = changed;

    this.newValue = val;

  }

  /**
   * Only the name is compared, so pairs with the same name but different values are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof OWAttributeValuePair))
      return false;
    return attributeName.equals(((OWAttributeValuePair) obj).attributeName);
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals by hashing the name alone.
    return attributeName.hashCode();
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("\nattribName = " + this.attributeName);

    if (this.newValue != null) {

      // Persistent, set and intrinsic runtime values, dates, strings, booleans and the boxed
      // numbers listed are printed in full; other Serializable values show only their class name,
      // plus the size for collections.
      if ((this.newValue instanceof IOWPersistent) || (this.newValue instanceof OWSet) || (this.newValue instanceof IOWIntrinsic) || (this.newValue instanceof Date) || (this.newValue instanceof String) || (this.newValue instanceof Boolean)
          || (this.newValue instanceof Double) || (this.newValue instanceof Float) || (this.newValue instanceof Integer) || (this.newValue instanceof Long)) {
        sb.append("\tnewValue = " + this.newValue);
      } else if (this.newValue instanceof Serializable) { // render w/o
                                                          // contents.
        sb.append("\tnewValue is Serializable of class : " + newValue.getClass().getName());
        if (this.newValue instanceof Collection) {
          sb.append(" Size = " + ((Collection) newValue).size());
        }
      } else {
        sb.append("\tnewValue = " + this.newValue);
      }
    } else {
      sb.append("\tnewValue = null");
    }

    if (this.oldValue != null) {

      // This list is shorter than the one for newValue, so an old Integer 5 or Boolean falls into
      // the Serializable branch and prints as its class name.
      if ((this.oldValue instanceof IOWPersistent) || (this.oldValue instanceof OWSet) || (this.oldValue instanceof IOWIntrinsic) || (this.oldValue instanceof Date) || (this.oldValue instanceof String)) {
        sb.append("\toldValue = " + this.oldValue);
      } else if (this.oldValue instanceof Serializable) {
        sb.append("\toldValue is Serializable of class : " + oldValue.getClass().getName());
        if (this.oldValue instanceof Collection) {
          sb.append(" Size = " + ((Collection) oldValue).size());
        }
      } else {
        sb.append("\toldValue = " + this.oldValue);
      }

    } else {
      sb.append("\toldValue = null");
    }

    sb.append("\tchanged = " + this.changed);
    return sb.toString();
  }

  /**
   * The copy holds the same name and a new value, but oldValue is null and changed is false, so it
   * starts as an unmodified pair.
   */
  public synchronized Object clone() throws CloneNotSupportedException {
    OWAttributeValuePair avp = (OWAttributeValuePair) super.clone();

    // The copy drops the old value and the change flag; the new value is
    // cloned where its type supports it.
    avp.attributeName = attributeName;

    avp.oldValue = null;
    avp.newValue = null;
    avp.changed = false;

    if (newValue != null) {
      // The copy first shares the original's value, and keeps sharing it when the type is not
      // listed below or the clone attempt throws.
      avp.newValue = newValue;
      try {
        // Tests run in order and the first matching type wins, so a value of more than one listed
        // type is cloned through the first match.
        if (newValue instanceof OWObject) {
          avp.newValue = ((OWObject) newValue).clone();
        } else if (newValue instanceof OWBaseBean) {
          avp.newValue = ((OWBaseBean) newValue).clone();
        } else if (newValue instanceof OWSet) {
          avp.newValue = ((OWSet) newValue).clone();
        } else if (newValue instanceof OWBaseVector) {
          avp.newValue = ((OWBaseVector) newValue).clone();
        } else if (newValue instanceof OWBaseHashtable) {
          avp.newValue = ((OWBaseHashtable) newValue).clone();
        } else if (newValue instanceof OWVector) {
          avp.newValue = ((OWVector) newValue).clone();
        } else if (newValue instanceof OWHashtable) {
          avp.newValue = ((OWHashtable) newValue).clone();
        }
      } catch (CloneNotSupportedException notSupp) {
      }
    }
    return avp;
  }

}
