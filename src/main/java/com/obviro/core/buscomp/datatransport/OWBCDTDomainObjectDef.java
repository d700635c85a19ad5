package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef;
import com.obviro.core.buscomp.properties.OWBCDTDomainObjectProp;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/** 
 * An OWBCDTDomainObjectDef represents metadata about a domain object,
 * together with the blue print and query definitions available on it.
 */
public class OWBCDTDomainObjectDef
implements IOWBCDTDomainObjectDef, Serializable
{
  // Domain object attributes
  private String    className        = "";
  private String    beanName         = "";
  private long      domainProperties = 0;
  /**
   * -1 sets every bit, so isCreateable returns true while this default holds.
   */
  private int       domainAuthorization = -1;
  
  // Blue print and query definitions for this domain object
  private Hashtable bluePrintDefs  = null;
  private Hashtable queryDefs      = null;

  // Constructor
  public OWBCDTDomainObjectDef(String className, String beanName, long domainLevelProperties)
  {
    this.className        = className;
    this.beanName         = beanName;
    this.domainProperties = domainLevelProperties;

    // create the storage
    this.bluePrintDefs    = new Hashtable();
    // Hashtable accepts no null keys or values, so a null query or blue print name makes the add
    // methods throw NullPointerException.
    this.queryDefs        = new Hashtable();
  }

  // Add a query definition
  public void addQueryDef(String queryName, String beanName, long queryProperties)
  {
    // The def's target domain bean is always this object's beanName; the beanName argument becomes
    // the query's own bean name.
    OWBCDTDomainQueryDef queryDef = new OWBCDTDomainQueryDef(queryName, beanName, this.beanName, queryProperties);
    // Keyed by query name: adding a name that already exists replaces the earlier def.
    this.queryDefs.put(queryDef.getQueryName(), queryDef);
  }

  // Add a blue print definition
  public void addBluePrintDef(String bluePrintName, String beanName, long bluePrintProperties)
  {
    OWBCDTDomainBluePrintDef bluePrintDef = new OWBCDTDomainBluePrintDef(bluePrintName, beanName, this.beanName, bluePrintProperties);
    // Same keying as queries: a repeated blue print name replaces the earlier def.
    bluePrintDefs.put(bluePrintDef.getBluePrintName(), bluePrintDef);
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef#isCreateable()
   */
  public boolean isCreateable()
  {
    // bit 4 is the create authorization
    return ((this.domainAuthorization & 4) != 0);
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef#isDomainObjectPropertySet(com.obviro.core.buscomp.properties.OWBCDTDomainObjectProp)
   */
  public boolean isDomainObjectPropertySet(OWBCDTDomainObjectProp domainObjectProperty)
  {
    return ((domainProperties & domainObjectProperty.getValue()) != 0);
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef#getDomainObjectName()
   */
  public String getDomainObjectName()
  {
    return this.className;
  }
   
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef#getBluePrintDefs()
   */
  public Map getBluePrintDefs()
  {
    // Returns the internal table itself, so changes made by callers alter this object.
    return this.bluePrintDefs;
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainObjectDef#getQueryDefs()
   */
  public Map getQueryDefs()
  {
    return this.queryDefs;
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    String cr = "\n";
    // Header line is className:properties:authorization, e.g. "Order:5:-1"; the defs that follow
    // come in Hashtable order, which is unspecified.
    sb.append(className).append(":").append(domainProperties).append(":").append(domainAuthorization).append(cr);
    Iterator it = bluePrintDefs.values().iterator();
    while (it.hasNext())
      sb.append("  " + it.next().toString() + cr);
    it = queryDefs.values().iterator();
    while (it.hasNext())
      sb.append("  " + it.next().toString() + cr);
    return sb.toString();
  }
}
