package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;

/**
 * This is a base class and abstract class for creating an attribute blue print for the 
 * factory.
 */
public abstract class OWBCDTAttrFactoryBluePrint {
	
  private String name = null;
    
  /**
   * Each blueprint registers itself under its name as it is built. Subclasses therefore create
   * their instances in static fields, and the name must be non-null.
   */
  public OWBCDTAttrFactoryBluePrint(String name) {
      this.name = name;
      OWBCDTAttrFactory.getFactory().registerBluePrint(this);
  }
    
  public String getName() {
      return name;
  }
    
  /**
   * Creates the attribute.
   */    
  public abstract IOWBCDTAttribute createAttribute(
      String name, String displayName, Object value,
      String type, OWBaseBeanInfo bi, int flags);

  public abstract IOWBCDTAttribute createAttribute(
      OWBCDTAttribTypeNPC attributeTypeContainer,
      String msgPackageName,
      Object value);
}
