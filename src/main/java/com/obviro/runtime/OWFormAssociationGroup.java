/*
 * Names a group and its position within a form association. The inherited shallow clone is enough
 * because the fields are a String and an int.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWFormAssociationGroup
         implements Serializable, Cloneable{

  public String groupName;
  public int position;

  public OWFormAssociationGroup()
  {
    groupName = new String("");
    position = 0;
  }

  public Object clone()
	throws CloneNotSupportedException
	{
    return super.clone();
	}


  public String toString()
  {
    return "    [OWFormAssociationGroup - Group Name: " + groupName + ", " +
           "Position: " + position + "]\n";
  }

  public boolean equals(Object obj)
  {
    return (obj == this)?true:false;
  }

}
