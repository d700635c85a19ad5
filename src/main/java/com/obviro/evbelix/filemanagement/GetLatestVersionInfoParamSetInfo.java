/*
 * Describes GetLatestVersionInfoParamSet's two properties, FileName and VersionInfo, on top of
 * what FMBaseEventInfo describes. Each hook answers for these two names and passes any other name
 * to the parent. getPropertyDescriptors appends the two descriptors after the parent's list.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetLatestVersionInfoParamSetInfo extends FMBaseEventInfo
{
  //
  // Property constants
  //
  public static final String OW_FILENAME_NM = "FileName";
  public static final String OW_VERSIONINFO_NM = "VersionInfo";
  /**
   * Holds the param set class loaded by the latest getPropertyDescriptors call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Parent descriptors come first. With five parent descriptors, for example, the result has
    // seven, with FileName at index 5 and VersionInfo at 6.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try
    {
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet");
    
      PropertyDescriptor FileNamePds = new PropertyDescriptor(OW_FILENAME_NM, cls);
      PropertyDescriptor VersionInfoPds = new PropertyDescriptor(OW_VERSIONINFO_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
            FileNamePds, VersionInfoPds
      };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch(Exception ex)
    {
      try
      {
        // Fallback for when this class's loader cannot load the param set class or
        // PropertyDescriptor finds no matching accessors on it.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet"); 

        PropertyDescriptor FileNamePds = new PropertyDescriptor(OW_FILENAME_NM, cls);
        PropertyDescriptor VersionInfoPds = new PropertyDescriptor(OW_VERSIONINFO_NM, cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[]
        {
              FileNamePds, VersionInfoPds
        };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex2){}
      // If both attempts fail, the result is empty, dropping the parent descriptors as well.
      return new PropertyDescriptor[0];
    }
  }

  //=====================================================================
  // isContained
  //=====================================================================
  public boolean isContained(String pName)
  {
    boolean _contained = false;
    // Both own names leave _contained false; the parent decides all other names.
    if(pName.equals(OW_FILENAME_NM));
    else if(pName.equals(OW_VERSIONINFO_NM));
    else
    {
      _contained = super.isContained(pName);
    }
    return _contained;
  }

  //=====================================================================
  // isSimple
  //=====================================================================
  public boolean isSimple(String pName)
  {
    boolean _simple = false;
    // Both attributes are reported simple, including VersionInfo, whose type in initTypes is the
    // VersionInfo class.
    if(pName.equals(OW_FILENAME_NM)){_simple = true;}
    else if(pName.equals(OW_VERSIONINFO_NM)){_simple = true;}
    else
    {
      _simple = super.isSimple(pName);
    }
    return _simple;
  }

  //==========================
  // initTypes
  //==========================
  public void initTypes()
  {
    // Parent types are registered first, so the two entries here are added after them and replace
    // any parent entry of the same name.
    super.initTypes();
    attribTypes.put(OW_FILENAME_NM, new OWBaseBeanAttributeValuePair(OW_FILENAME_NM, "java.lang.String"));
    attribTypes.put(OW_VERSIONINFO_NM, new OWBaseBeanAttributeValuePair(OW_VERSIONINFO_NM, "com.obviro.filemanagement.VersionInfo"));
  }

  public String getElementType(String pName)
  {
    String _elementType = null;
    _elementType = super.getElementType(pName); 
    return _elementType;
  }

}
