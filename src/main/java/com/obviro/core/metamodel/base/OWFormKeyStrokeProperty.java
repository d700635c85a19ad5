/*
 * A keyboard shortcut made of a key code, a modifier bit mask and whether it fires on key release.
 * toString renders it as text and equals compares those texts, so the release flag plays no part
 * in equality. update pulls values from another instance, and clone builds on it.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormKeyStrokeProperty
  implements Serializable, Cloneable
{
  private int modifiers = 0;
  private int keyCode = 0;
  private boolean onRelease = false;

  public OWFormKeyStrokeProperty()
  {
  }

  public OWFormKeyStrokeProperty(int keyCode, int modifiers, boolean onRelease)
  {
    this.modifiers = modifiers;
    this.keyCode = keyCode;
    this.onRelease = onRelease;
  }

  /**
   * Copies from the argument into this object, so the argument must be non-null.
   */
  public void update(OWFormKeyStrokeProperty copy)
  {
    this.modifiers = copy.getModifiers();
    this.keyCode = copy.getKeyCode();
    this.onRelease = copy.getOnKeyRelease();
  }

  public Object clone()
  {
    OWFormKeyStrokeProperty copy = new OWFormKeyStrokeProperty();
    copy.update(this);
    return copy;
  }

  /**
   * Names the modifier bits in a fixed order, Meta (4), Ctrl (2), Alt (8), Shift (1), joined by
   * plus signs, then adds the numeric key code after a space. For modifiers 3 and key code 65 the
   * result is Ctrl+Shift 65, and with no modifiers it is just 65. Other bits are not shown.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(20);

    int modifiers = getModifiers();

    if ((modifiers & 0x4) == 4) {
      sb.append("Meta");
    }

    if ((modifiers & 0x2) == 2) {
      if (sb.length() != 0) {
        sb.append("+");
      }
      sb.append("Ctrl");
    }

    if ((modifiers & 0x8) == 8) {
      if (sb.length() != 0) {
        sb.append("+");
      }
      sb.append("Alt");
    }

    if ((modifiers & 0x1) == 1) {
      if (sb.length() != 0) {
        sb.append("+");
      }
      sb.append("Shift");
    }

    if (sb.length() != 0) {
      sb.append(" ");
    }
    sb.append(getKeyCode() + "");

    return sb.toString();
  }

  public int getModifiers() {
    return this.modifiers;
  }

  public void setModifiers(int modifiers) {
    this.modifiers = modifiers;
  }

  public int getKeyCode() {
    return this.keyCode;
  }

  public void setKeyCode(int keyCode) {
    this.keyCode = keyCode;
  }

  public boolean getOnKeyRelease() {
    return this.onRelease;
  }

  public boolean isOnKeyRelease() {
    return getOnKeyRelease();
  }

  public void setOnKeyRelease(boolean onRelease) {
    this.onRelease = onRelease;
  }

  /**
   * Because only toString is compared, keystrokes that differ only in onRelease, or only in
   * modifier bits beyond these four, are equal.
   */
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof OWFormKeyStrokeProperty)) {
      return false;
    }
    return o.toString().equals(toString());
  }

  /**
   * onRelease is ignored here too.
   */
  public boolean isEmpty() {
    return (this.keyCode == 0) && (this.modifiers == 0);
  }
}
