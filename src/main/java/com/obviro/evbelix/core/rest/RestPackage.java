/*
 * Holds a package's description, owner and package name as three String attributes in the
 * inherited classAttribs map, keyed by the name constants. The constructor registers all three
 * with null values, so the getters always find an entry. Setters and storeProperty write one value
 * through replaceValue, while storePropertiesWithOldValues loads new and old values together
 * through replaceValues. Type metadata comes from RestPackageInfo, which getBaseBeanInfo creates
 * by reflection on first use and then shares with every instance.
 */
package com.obviro.evbelix.core.rest;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * This object is used to hold package information
 */
public class RestPackage extends OWNPBean implements IOWNPBean, Serializable  {

  /**
   * Shared by all instances; stays null until the first getBaseBeanInfo call fills it.
   */
  private static OWBaseBeanInfo       baseBeanInfo = null;

  public static final String  OW_DESCRIPTION_NM             = "Description";
  public static final String  OW_OWNER_NM                   = "Owner";
  public static final String  OW_PACKAGENAME_NM             = "PackageName";

  /**
   * Each attribute starts with a null value, so a getter called before any set returns null.
   */
  public  RestPackage()  {
    classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
    classAttribs.put(OW_OWNER_NM, new OWBaseBeanAttributeValuePair(OW_OWNER_NM, null, false));
    classAttribs.put(OW_PACKAGENAME_NM, new OWBaseBeanAttributeValuePair(OW_PACKAGENAME_NM, null, false));
  }
  
  /**
   * The three own attributes are reported as not contained; any other name is answered by the
   * superclass.
   */
  public boolean isContained(String pName)  {
    if (pName.equals(OW_DESCRIPTION_NM))  {
      return false;
    }
    if (pName.equals(OW_OWNER_NM))  {
      return false;
    }
    if (pName.equals(OW_PACKAGENAME_NM))  {
      return false;
    }
    return super.isContained(pName);
  }
  
  /**
   * The three own attributes are reported as simple; a null name throws NullPointerException from
   * equals.
   */
  public boolean isSimple(String pName)  {
    if (pName.equals(OW_DESCRIPTION_NM))  {
      return true;
    }
    if (pName.equals(OW_OWNER_NM))  {
      return true;
    }
    if (pName.equals(OW_PACKAGENAME_NM))  {
      return true;
    }
    return super.isSimple(pName);
  }
  
  /**
   * Creates the info object by class name on the first call and caches it in the static field, so
   * later calls on any instance skip reflection. A creation failure becomes a RuntimeException
   * whose message is the stack trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo()  {
    if (baseBeanInfo == null)  {
      try {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.rest.RestPackageInfo");
        return baseBeanInfo;
      }  catch (Exception _e)  {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }  else  {
      return baseBeanInfo;
    }
  }
     
  public boolean hasOWVector()  {
    return super.hasOWVector();
  }
     
  public boolean hasOWHashtable()  {
    return super.hasOWHashtable();
  }
     
  public boolean hasSerialized()  {
    return super.hasSerialized();
  }
     
  /**
   * Reads the pair's new (current) value, not the old one kept beside it.
   */
  public String getDescription()  {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
  }
  
  public String getOwner()  {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_OWNER_NM)).getNewValue();
  }
  
  public String getPackageName()  {
    return (String)((OWAttributeValuePair)classAttribs.get(OW_PACKAGENAME_NM)).getNewValue();
  }
  
  /**
   * Replaces the stored value with flag true; an OWMutatorException from the map propagates to the
   * caller.
   */
  public void setDescription(String pValue) throws OWMutatorException  {
      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);
  }

  public void setOwner(String pValue) throws OWMutatorException  {
      classAttribs.replaceValue(OW_OWNER_NM, pValue, true);
  }

  public void setPackageName(String pValue) throws OWMutatorException  {
      classAttribs.replaceValue(OW_PACKAGENAME_NM, pValue, true);
  }

  public void validateDescription(String pValue) throws OWMutatorException  {
  }

  public void validateOwner(String pValue) throws OWMutatorException  {
  }

  public void validatePackageName(String pValue) throws OWMutatorException  {
  }

  /**
   * Dispatches on the attribute name. An OWString value is unwrapped to its Java String, and any
   * other value is cast directly, so a non-String value throws ClassCastException. Returns true
   * once a known name is stored; other names go to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException  {
    if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))  {
      if (pAvp.getValue() instanceof OWString)  {
        setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setDescription((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_OWNER_NM))  {
      if (pAvp.getValue() instanceof OWString)  {
        setOwner((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setOwner((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals(OW_PACKAGENAME_NM))  {
      if (pAvp.getValue() instanceof OWString)  {
        setPackageName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setPackageName((String)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }

  /**
   * Stores pairs in list order and ignores the boolean results. The first OWMutatorException stops
   * the loop, leaving earlier pairs already stored.
   */
  public void storeProperties(List pValue) throws OWMutatorException  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext())  {
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }

  /**
   * Unlike storeProperty, copies both the new and old value of each pair with no OWString
   * unwrapping, passing false and the marker to replaceValues. Attribute initialisation runs first
   * if the map is missing.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null)  { initUserAttribs(); }
    OWAttributeValuePair  _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext())  {
      _avp = (OWAttributeValuePair)_iter.next();
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
