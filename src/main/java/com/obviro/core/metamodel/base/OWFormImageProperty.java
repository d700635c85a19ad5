/*
 * An image reference for a form: a path, an image type, and a path type chosen from the four
 * PATH_TYPE constants. update copies the three values into another instance, and both the copy
 * constructor and clone go through it. isEmpty decides on the path alone.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormImageProperty
  implements Serializable, Cloneable
{
  public static final int PATH_TYPE_OWCLASSNAME = 0;
  public static final int PATH_TYPE_RELATIVE = 1;
  public static final int PATH_TYPE_URL = 2;
  public static final int PATH_TYPE_FILEPATH = 3;
  private String path = "";
  private String imageType = "";
  /**
   * Defaults to PATH_TYPE_OWCLASSNAME, though setPathType accepts any int.
   */
  private int pathType = 0;

  public OWFormImageProperty()
  {
  }

  /**
   * Runs update on the source with this as the target, so copyVal must be non-null.
   */
  public OWFormImageProperty(OWFormImageProperty copyVal)
  {
    copyVal.update(this);
  }

  public OWFormImageProperty(String path, int pathType, String imageType)
  {
    this.path = path;
    this.pathType = pathType;
    this.imageType = imageType;
  }

  /**
   * After dispose, path and imageType are null; isEmpty then returns true, and toString prints
   * them as null.
   */
  public void dispose()
  {
    this.path = null;
    this.imageType = null;
  }

  public void setPath(String path)
  {
    this.path = path;
  }

  public String getPath()
  {
    return this.path;
  }

  public void setPathType(int pathType)
  {
    this.pathType = pathType;
  }

  public int getPathType()
  {
    return this.pathType;
  }

  public void setImageType(String imageType)
  {
    this.imageType = imageType;
  }

  public String getImageType()
  {
    return this.imageType;
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    OWFormImageProperty copy = (OWFormImageProperty)super.clone();
    update(copy);
    return copy;
  }

  /**
   * Copies from this object into the argument, the reverse direction of
   * OWFormKeyStrokeProperty.update.
   */
  public void update(OWFormImageProperty copy)
  {
    copy.setPath(this.path);
    copy.setImageType(this.imageType);
    copy.setPathType(this.pathType);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer("");
    sb.append("\nPath = " + this.path);
    sb.append("\nImageType = " + this.imageType);
    sb.append("\nPathType = " + this.pathType);
    sb.append("\nIs Empty = " + isEmpty());
    return sb.toString();
  }

  /**
   * Identity only, so two properties with the same path and types are unequal.
   */
  public boolean equals(Object obj)
  {
    return obj == this;
  }

  /**
   * A null path counts as empty, and so does a path of spaces only.
   */
  public boolean isEmpty()
  {
    return (this.path == null) || (this.path.trim().length() == 0);
  }
}
