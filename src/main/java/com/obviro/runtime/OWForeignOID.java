/*
 * Value object that locates an attribute in a foreign system, with its data type, access and
 * index. The external-system flag is stored as a string and converted at the accessors. clone
 * copies every field through the constructor, and toString joins the system and the ID.
 */
package com.obviro.runtime;

import java.io.Serializable;

/** Identifies an attribute in a foreign system, together with its
  * data type, access and index.
  */
public class OWForeignOID implements Serializable, Cloneable {

  private String foreignAttribId     = null;
  private String foreignSystem = null;
  /**
   * Defaults to "false". The setter stores only "true" or "false", but the constructor keeps any
   * string, and a null there makes the boolean accessors throw NullPointerException.
   */
  private String externalSystem= "false";
  private int    dataType;
  private String access = null;
  private String index = null;

  /** Constructs the identifier from its various pieces of information.
    */
  public OWForeignOID(String fAttribId, String fSystem, String eSystem,
                                int dType, String access, String index)
  {
    foreignAttribId = fAttribId;
    foreignSystem   = fSystem;
    externalSystem  = eSystem;
    dataType        = dType;
    this.access         = access;
    this.index          = index;
  }

  /** Returns the foreign ID of the attribute.
    */
  public String getID(){ return foreignAttribId; }

  public void setID(String foreignID)
  {
    this.foreignAttribId = foreignID;
  }

  public void setForiegnSystem(String sys)
  {
    this.foreignSystem = sys;
  }

  public String getForiegnSystem()
  {
    return foreignSystem;
  }

  public void setExternalSystem(boolean is)
  {
    if (is)
    {
      externalSystem = "true";
    }
    else
    {
      externalSystem = "false";
    }
  }

  /**
   * compareTo equal to zero is an exact, case-sensitive match, so only "true" yields true; "TRUE"
   * and any other text yield false. isExternalSystem gives the same result.
   */
  public boolean getExternalSystem()
  {
    if (externalSystem.compareTo("true") == 0)
    {
      return true;
    }
    else if (externalSystem.compareTo("false") == 0)
    {
      return false;
    }
    else
    {
      return false;
    }
  }

  public boolean isExternalSystem()
  {
    if (externalSystem.compareTo("true") == 0)
    {
      return true;
    }
    else if (externalSystem.compareTo("false") == 0)
    {
      return false;
    }
    else
    {
      return false;
    }
  }

  public int getDataType()
  {
    return dataType;
  }
  public void setDataType(int dataType)
  {
    this.dataType = dataType;
  }
  public String getAccess()
  {
    return access;
  }
  public void setAccess(String access)
  {
    this.access = access;
  }

  public String getIndex()
  {
    return index;
  }
  public void setIndex(String index)
  {
    this.index = index;
  }

  /**
   * Builds the copy through the constructor instead of super.clone(); the strings it shares are
   * immutable.
   */
  public Object clone()
  {
     return new OWForeignOID(foreignAttribId, foreignSystem, externalSystem,
                           dataType, access, index);
  }

  /**
   * For example, system "sys1" and ID "attr7" give "sys1:attr7".
   */
  public String toString()
  {
    return foreignSystem + ":" + foreignAttribId;
  }

}
