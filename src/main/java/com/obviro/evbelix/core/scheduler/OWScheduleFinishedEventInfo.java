/*
 * Supplies bean metadata for the two String attributes of OWScheduleFinishedEvent.
 * getPropertyDescriptors loads the event class by name, first through this class's own loader and
 * then through the platform's current loader, and returns descriptors for "ItemKey" and
 * "RuleOrEventName" in that order. If both loads fail, it returns an empty array instead of
 * throwing. initTypes adds both names as java.lang.String to the type table the superclass sets
 * up. isContained and isSimple give the same answers as the event class.
 */
package com.obviro.evbelix.core.scheduler;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/*****************************************************************************
**  NAME: OWScheduleFinishedEventInfo
**
**  DESCRIPTION:
**      Bean info for OWScheduleFinishedEvent.
**
******************************************************************************/

public class OWScheduleFinishedEventInfo extends OWBaseBeanInfo
{
  //
  // Static SetParameterNames
  //
public static final String OW_ITEMKEY_NM = "ItemKey";
public static final String OW_RULEOREVENTNAME_NM = "RuleOrEventName";

  /**
   * Set by each getPropertyDescriptors call to the event class that the succeeding loader
   * returned.
   */
  private Class cls = null;

  private Class[] pts = null;

  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Always empty here, so the combined array has length 2 + 0 = 2 and holds just the two
    // descriptors.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    //
    // This method might be called during packaging.  The ClassLoader
    // that we need for loading is not standardized so we must try the locations
    // that it might be
    //
    try
    {
      // Each descriptor needs matching getter and setter methods on the loaded class; a failure in
      // either the load or the descriptor build moves on to the second attempt.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent");
      PropertyDescriptor ItemKeyPds = new PropertyDescriptor("ItemKey",cls);

      PropertyDescriptor RuleOrEventNamePds = new PropertyDescriptor("RuleOrEventName",cls);

      // The order here, ItemKey then RuleOrEventName, is the order callers see in the returned
      // array.
      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
          ItemKeyPds,
          RuleOrEventNamePds
      };


      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    }
    catch (Exception ex)
    {
      // do nothing until more attempts are made
    }
    try
    {
      // The fallback loader covers contexts where this class's own loader cannot reach the event
      // class.
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleFinishedEvent");
      PropertyDescriptor ItemKeyPds = new PropertyDescriptor("ItemKey",cls);

      PropertyDescriptor RuleOrEventNamePds = new PropertyDescriptor("RuleOrEventName",cls);

      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
          ItemKeyPds,
          RuleOrEventNamePds
      };


      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    }
    catch (Exception ex)
    {
    }
    // Reached only when both attempts throw; the caller then sees the event as having no
    // properties.
    return new PropertyDescriptor[0];
  }


  public boolean isContained(String pName)
  {
    // Mirrors the event class's answers: both names are simple and not contained, and other names
    // go to the superclass.
    if (pName.equals("ItemKey")) return false;
    if (pName.equals("RuleOrEventName")) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("ItemKey")) return true;
    if (pName.equals("RuleOrEventName")) return true;
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    // Lets the superclass fill its entries first, so these two entries are added to the table it
    // builds.
    super.initTypes();

    attribTypes.put("ItemKey", new OWBaseBeanAttributeValuePair("ItemKey", "java.lang.String"));
    attribTypes.put("RuleOrEventName", new OWBaseBeanAttributeValuePair("RuleOrEventName", "java.lang.String"));
  }

  public String getElementType(String pName)
  {
    // Adds nothing for these attributes; element types come only from the superclass.
    return super.getElementType(pName);
  }
}
