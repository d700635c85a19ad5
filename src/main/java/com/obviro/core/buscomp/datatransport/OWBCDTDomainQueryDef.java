/*
 * Describes one query offered by a domain object as a serializable value. The constructor fixes
 * its name, the bean that runs it, the target domain bean name and a property bit mask, and the
 * getters return them. Permission and property checks are bitwise AND tests on two masks.
 * OWBCDTDomainObjectDef.addQueryDef creates these and files them under getQueryName.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef;
import com.obviro.core.buscomp.properties.OWBCDTDomainQueryProp;

import java.io.Serializable;
import java.util.Set;

/** 
 * An OWBCDTDomainQueryDef represents metadata about a query that is available
 * on a domain object.
 */
public class OWBCDTDomainQueryDef
  implements IOWBCDTDomainQueryDef, Serializable
{
  /**
   * Properties
   */
  private String    queryName            = "";
  private long      queryProperties      = 0;
  /**
   * -1 has every bit set, so 0x100 (256) tests nonzero and isExecutable returns true while it
   * keeps this value.
   */
  private int       queryAuthorization   = -1;
  private String    beanName             = "";
  private String    targetDomainBeanName = "";  
  /**
   * Nothing in this class assigns this set, so getResultSetAttributeNames returns null and callers
   * must handle that.
   */
  private Set       resultSetAttributeNames = null;

  // constructor
  public OWBCDTDomainQueryDef(String queryName, String beanName, String targetDomainBeanName, long queryProperties)
  {
    // The parameter order (query, bean, target, properties) differs from the field order;
    // addQueryDef passes the owning domain object's bean name as the target.
    this.queryName            = queryName;
    this.beanName             = beanName;
    this.queryProperties      = queryProperties;
    this.targetDomainBeanName = targetDomainBeanName;
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#isExecutable()
   */
  public boolean isExecutable()
  {
    // bit 0x100 is the execute authorization
    return ((queryAuthorization & 0x100) != 0);
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#isQueryPropertySet(com.obviro.core.buscomp.properties.OWBCDTDomainQueryProp)
   */
  public boolean isQueryPropertySet(OWBCDTDomainQueryProp p_property)
  {
    // True when the masks share a bit: stored 5 with a mask of 4 gives 4 and true, while a mask of
    // 2 gives 0 and false.
    return ((queryProperties & p_property.getValue()) != 0);
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#getQueryName()
   */
  public String getQueryName()
  {
    return this.queryName;
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#getBeanName()
   */
  public String getBeanName()
  {
    return this.beanName;
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#getTargetDomainBeanName()
   */
  public String getTargetDomainBeanName()
  {
    return this.targetDomainBeanName;
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#getTargetDomainObjectName()
   */
  public String getTargetDomainObjectName()
  {
    // Reads the same field as getTargetDomainBeanName.
    return this.targetDomainBeanName;
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef#getResultSetAttributeNames()
   */
  public Set getResultSetAttributeNames()
  {
    return this.resultSetAttributeNames;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // The authorization mask is printed as well, but the result attribute names are left out.
    StringBuffer sb = new StringBuffer();
    sb.append("OWBCDTDomainQueryDef");
    sb.append("-");
    sb.append("QueryName=");
    sb.append(queryName);
    sb.append(",");
    sb.append("BeanName=");
    sb.append(beanName);
    sb.append(",");
    sb.append("QueryProperties=");
    sb.append(queryProperties);
    sb.append(",");
    sb.append("QueryAuthorization=");
    sb.append(queryAuthorization);
    sb.append(",");
    sb.append("TargetDomainBeanName=");
    sb.append(targetDomainBeanName);    
    return sb.toString();
  }

}
