/*
 * Carries the description of one blue print of a domain object as a serializable value. The
 * constructor fixes the name, the bean name, the target domain bean name and a property bit mask,
 * and the getters return them as stored. OWBCDTDomainObjectDef.addBluePrintDef builds these and
 * keys them by blue print name.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.properties.OWBCDTDomainBluePrintProp;

import java.io.Serializable;

/** 
 * An OWBCDTDomainBluePrintDef represents metadata about a blue print
 * that is available on a domain object.
 */
public class OWBCDTDomainBluePrintDef
  implements IOWBCDTDomainBluePrintDef, Serializable
{
  // attributes of a blue print
  private String    m_bluePrintName       = "";
  private String    m_beanName            = "";
  private String    m_domainBeanName      = "";
  private long      m_bluePrintProperties = 0;
  /**
   * -1 has every bit set, so 4 tests nonzero and isCreateable returns true while it keeps this
   * value; nothing in this class assigns it.
   */
  private int       m_bluePrintAuthorization = -1;
  
  // constructor
  public OWBCDTDomainBluePrintDef(String p_bluePrintName, String p_beanName, String p_domainBeanName, long p_bluePrintProperties)
  {
    // Arguments are stored as given, so a null replaces the empty-string default and the matching
    // getter then returns null.
    m_bluePrintName       = p_bluePrintName;
    m_beanName            = p_beanName;
    m_domainBeanName      = p_domainBeanName;
    m_bluePrintProperties = p_bluePrintProperties;  
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#isCreateable()
   */
  public boolean isCreateable()
  {
    // bit 4 is the create authorization
    return ((m_bluePrintAuthorization & 4) != 0);      
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#isBluePrintPropertySet(com.obviro.core.buscomp.properties.OWBCDTDomainBluePrintProp)
   */
  public boolean isBluePrintPropertySet(OWBCDTDomainBluePrintProp p_property)
  {
    // True when any bit of the property's mask is also set in the stored mask: with stored 6 and a
    // mask of 2, 6 & 2 = 2 gives true, while a mask of 1 gives 0 and false.
    return ((m_bluePrintProperties & p_property.getValue()) != 0);
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#getBluePrintName()
   */
  public String getBluePrintName()
  {
    return m_bluePrintName;  
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#getBeanName()
   */
  public String getBeanName()
  {
    return m_beanName;
  }
  
  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#getTargetDomainBeanName()
   */
  public String getTargetDomainBeanName()
  {
    return m_domainBeanName;
  }

  /* (non-Javadoc)
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef#getTargetDomainObjectName()
   */
  public String getTargetDomainObjectName()
  {
    // Reads the same field as getTargetDomainBeanName.
    return m_domainBeanName;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // Field order here differs from the constructor's, and a null string prints as "null".
    StringBuffer sb = new StringBuffer();
    sb.append("OWBCDTDomainBluePrintDef");
    sb.append("-");
    sb.append("BluePrintName=");
    sb.append(m_bluePrintName);
    sb.append(",");
    sb.append("BeanName=");
    sb.append(m_beanName);
    sb.append(",");
    sb.append("BluePrintProperties=");
    sb.append(m_bluePrintProperties);
    sb.append(",");
    sb.append("BluePrintAuthorization=");
    sb.append(m_bluePrintAuthorization);
    sb.append(",");
    sb.append("DomainBeanName=");
    sb.append(m_domainBeanName);    
    return sb.toString();
  }

}
