/*
 * Bean metadata for ListEventDetailsEvent, built on BaseEventInfo: property descriptors, the
 * declared type of each property, and the element type of the hashtable property.
 * getPropertyDescriptors loads the event class through this class's own loader and, if anything in
 * that attempt fails, again through the active class loader. In the result, the five local
 * descriptors follow the parent's. isContained and isSimple give the same answers as the event
 * class.
 */
package com.obviro.evbelix.webservices;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class ListEventDetailsEventInfo extends BaseEventInfo
{
  public static final String OW_EVENTNAME_NM = "EventName";
  public static final String OW_EVENTTAGNAME_NM = "EventTagName";
  public static final String OW_SERVICEID_NM = "ServiceID";
  public static final String OW_EVENTATTRIBUTES_NM = "EventAttributes";
  public static final String OW_BEANCLASSES_NM = "BeanClasses";
  /**
   * Set by getPropertyDescriptors to the event class used for the descriptors.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // The parent's descriptors are fetched outside both try blocks, so a failure there propagates
    // to the caller.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.ListEventDetailsEvent");

      // PropertyDescriptor(name, class) needs matching accessors on the event class, such as
      // getEventName and setEventName. Any exception in this block moves on to the second attempt.
      PropertyDescriptor EventNamePds = new PropertyDescriptor("EventName", this.cls);

      PropertyDescriptor EventTagNamePds = new PropertyDescriptor("EventTagName", this.cls);

      PropertyDescriptor ServiceIDPds = new PropertyDescriptor("ServiceID", this.cls);

      PropertyDescriptor EventAttributesPds = new PropertyDescriptor("EventAttributes", this.cls);

      PropertyDescriptor BeanClassesPds = new PropertyDescriptor("BeanClasses", this.cls);

      PropertyDescriptor[] pds = { EventNamePds, EventTagNamePds, ServiceIDPds, EventAttributesPds, BeanClassesPds };

      // Parent descriptors come first, then the five local ones: with 3 parent entries the array
      // holds 8, and the local ones sit at indexes 3 to 7.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds; } catch (Exception ex) {
    }
    try {
      // Same construction, but the event class is loaded through the active class loader.
      this.cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.ListEventDetailsEvent");

      PropertyDescriptor EventNamePds = new PropertyDescriptor("EventName", this.cls);

      PropertyDescriptor EventTagNamePds = new PropertyDescriptor("EventTagName", this.cls);

      PropertyDescriptor ServiceIDPds = new PropertyDescriptor("ServiceID", this.cls);

      PropertyDescriptor EventAttributesPds = new PropertyDescriptor("EventAttributes", this.cls);

      PropertyDescriptor BeanClassesPds = new PropertyDescriptor("BeanClasses", this.cls);

      PropertyDescriptor[] pds = { EventNamePds, EventTagNamePds, ServiceIDPds, EventAttributesPds, BeanClassesPds };

      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);

      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    } catch (Exception ex2) {
    }
    // If both attempts fail, an empty array is returned, so the parent's descriptors are dropped
    // as well.
    return new PropertyDescriptor[0];
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("EventName")) { return false;
    } else if (pName.equals("EventTagName")) { return false;
    } else if (pName.equals("ServiceID")) { return false;
    } else if (pName.equals("EventAttributes")) { return false;
    } else if (pName.equals("BeanClasses")) { return false;
    }

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("EventName")) { return true;
    } else if (pName.equals("EventTagName")) { return true;
    } else if (pName.equals("ServiceID")) { return true;
    } else if (pName.equals("EventAttributes")) { return false;
    } else if (pName.equals("BeanClasses")) { return false;
    }

    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // Records each property's declared type by class name; BeanClasses is recorded as the
    // hashtable class, and its element type comes from getElementType.
    this.attribTypes.put("EventName", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventName", "java.lang.String"));

    this.attribTypes.put("EventTagName", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventTagName", "java.lang.String"));

    this.attribTypes.put("ServiceID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ServiceID", "java.lang.String"));

    this.attribTypes.put("EventAttributes", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventAttributes", "com.obviro.evbelix.webservices.BeanAttributes"));

    this.attribTypes.put("BeanClasses", new com.obviro.runtime.OWBaseBeanAttributeValuePair("BeanClasses", "com.obviro.runtime.OWBaseHashtable"));
  }

  public String getElementType(String pName)
  {
    // BeanClasses is the only property with an element type declared here.
    if (pName.equals("BeanClasses")) {
      return "com.obviro.evbelix.webservices.BeanAttributes";
    }
    return super.getElementType(pName);
  }
}
