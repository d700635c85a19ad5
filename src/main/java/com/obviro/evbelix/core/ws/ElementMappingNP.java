/*
 * Holds four simple attributes of an element mapping, the Default and OWName strings and the
 * Internal and Required booleans, on top of those MappingNP already keeps. All four live in the
 * shared classAttribs table, keyed by the name constants. The constructor seeds each entry,
 * getters read the entry's new value, and setters and storeProperty write through
 * classAttribs.replaceValue, so a key mismatch would break both reading and writing. storeProperty
 * and storeProperties accept loosely typed name-value pairs and pass any name not listed here to
 * MappingNP. Metadata comes from ElementMappingNPInfo, loaded once by class name and shared by all
 * instances.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;

public class ElementMappingNP extends MappingNP implements  IOWNPBean, java.io.Serializable {
   /**
    * Shared by every instance; it is filled on the first getBaseBeanInfo call and never reset.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;

   /**
    * Attribute keys; they must equal the constants in ElementMappingNPInfo so that the metadata
    * and the stored values line up.
    */
   public static final String OW_DEFAULT_NM = "Default";
   public static final String OW_INTERNAL_NM = "Internal";
   public static final String OW_OWNAME_NM = "OWName";
   public static final String OW_REQUIRED_NM = "Required";

  public ElementMappingNP() {
    // Default and OWName start with a null value, while the two booleans are seeded with
    // OWBoolean(false), the type their getters cast to.
    classAttribs.put( OW_DEFAULT_NM, new OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, null,false));
    classAttribs.put( OW_INTERNAL_NM, new OWBaseBeanAttributeValuePair(OW_INTERNAL_NM, new OWBoolean(false)));
    classAttribs.put( OW_OWNAME_NM, new OWBaseBeanAttributeValuePair(OW_OWNAME_NM, null,false));
    classAttribs.put( OW_REQUIRED_NM, new OWBaseBeanAttributeValuePair(OW_REQUIRED_NM, new OWBoolean(false)));
   };

  /**
   * Reports the four attributes here as not contained; every other name is decided by MappingNP.
   */
  public boolean isContained(String pName) {
    if (pName.equals(OW_DEFAULT_NM)) return false;
    if (pName.equals(OW_INTERNAL_NM)) return false;
    if (pName.equals(OW_OWNAME_NM)) return false;
    if (pName.equals(OW_REQUIRED_NM)) return false;
    return super.isContained(pName);
  };

  /**
   * Marks the four attributes here as simple values; other names go to MappingNP.
   */
  public boolean isSimple(String pName) {
    if (pName.equals(OW_DEFAULT_NM)) return true;
    if (pName.equals(OW_INTERNAL_NM)) return true;
    if (pName.equals(OW_OWNAME_NM)) return true;
    if (pName.equals(OW_REQUIRED_NM)) return true;
    return super.isSimple(pName);
  };

	/**
	 * Creates ElementMappingNPInfo reflectively by class name on first use and caches it in the
	 * static field; any failure to create it is rethrown unchecked, carrying the stack trace as
	 * text.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo =
					(OWBaseBeanInfo) OWUtility.newInstance(
						"com.obviro.evbelix.core.ws.ElementMappingNPInfo");
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return baseBeanInfo;
	}

	/**
	 * These three only forward to MappingNP, so this class adds nothing to the vector, hashtable
	 * or serialized answers.
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	};
	
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	};
	
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

  public java.lang.String getDefault() {
    return (java.lang.String)((OWAttributeValuePair)classAttribs.get(OW_DEFAULT_NM)).getNewValue();
  }

  /**
   * Returns the same value as isInternal; both unwrap the OWBoolean held under Internal.
   */
  public boolean getInternal() {
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_INTERNAL_NM)).getNewValue()).booleanValue();
  }

  public java.lang.String getOWName() {
    return (java.lang.String)((OWAttributeValuePair)classAttribs.get(OW_OWNAME_NM)).getNewValue();
  }

  public boolean getRequired() {
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_REQUIRED_NM)).getNewValue()).booleanValue();
  }


  /**
   * All four setters pass true to replaceValue, while storePropertiesWithOldValues passes false.
   */
  public void setDefault(java.lang.String pValue) throws OWMutatorException {
    classAttribs.replaceValue(OW_DEFAULT_NM, pValue, true);
  }

  public void setInternal(boolean pValue) throws OWMutatorException {
    classAttribs.replaceValue(OW_INTERNAL_NM, pValue, true);
  }

  public void setOWName(java.lang.String pValue) throws OWMutatorException {
    classAttribs.replaceValue(OW_OWNAME_NM, pValue, true);
  }

  public void setRequired(boolean pValue) throws OWMutatorException {
    classAttribs.replaceValue(OW_REQUIRED_NM, pValue, true);
  }


  /**
   * The validators do nothing, so they accept every value.
   */
  public void validateDefault(java.lang.String pValue) throws OWMutatorException {
  };

  public void validateInternal(java.lang.Boolean pValue) throws OWMutatorException {
  };

  public boolean isInternal() {
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_INTERNAL_NM)).getNewValue()).booleanValue();
  }

  public void validateOWName(java.lang.String pValue) throws OWMutatorException {
  };

  public void validateRequired(java.lang.Boolean pValue) throws OWMutatorException {
  };

  public boolean isRequired() {
    return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_REQUIRED_NM)).getNewValue()).booleanValue();
  }


	/**
	 * Compares the pair's name with each attribute in turn and returns true once a setter has run.
	 * A Default or OWName value may arrive as an OWString, unwrapped through getJavaWrapperType,
	 * or as a plain String. Unmatched names fall to MappingNP.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
  if (pAvp.getAttributeName().equals(OW_DEFAULT_NM)) {
    if (pAvp.getValue() instanceof OWString) {
      setDefault((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
      return true;
    }
    setDefault((java.lang.String)pAvp.getValue());
    return true;
  }
  if (pAvp.getAttributeName().equals(OW_INTERNAL_NM)) {
    // A boolean may arrive as text, which is parsed through an OWBoolean, or as a Boolean, which
    // is unboxed for setInternal.
    if (pAvp.getValue() instanceof java.lang.String) {
      setInternal(new OWBoolean((java.lang.String)((java.lang.String)pAvp.getValue())).booleanValue());
      return true;
    }
    setInternal((java.lang.Boolean)pAvp.getValue());
    return true;
  }
  if (pAvp.getAttributeName().equals(OW_OWNAME_NM)) {
    if (pAvp.getValue() instanceof OWString) {
      setOWName((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
      return true;
    }
    setOWName((java.lang.String)pAvp.getValue());
    return true;
  }
  if (pAvp.getAttributeName().equals(OW_REQUIRED_NM)) {
    if (pAvp.getValue() instanceof java.lang.String) {
      setRequired(new OWBoolean((java.lang.String)((java.lang.String)pAvp.getValue())).booleanValue());
      return true;
    }
    setRequired((java.lang.Boolean)pAvp.getValue());
    return true;
  }
		return super.storeProperty(pAvp);
  }


	/**
	 * Stores each pair in list order through storeProperty, so a later pair for the same name
	 * overwrites an earlier one. An exception from one pair stops the loop, and the pairs before
	 * it stay stored.
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair) iter.next());
		}
		;
	}


	public void storePropertiesWithOldValues(
		List pAttributeValuePairs,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
    // Recreates the attribute table, if it is missing, before any pair is written.
    if (classAttribs == null) {
			initUserAttribs();
		};
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			// Writes the new and old values together with the false flag and the marker, bypassing
			// the per-attribute setters and their type conversions.
			classAttribs.replaceValues(
				avp.getAttributeName(),
				avp.getNewValue(),
				avp.getOldValue(),
				false, pMarker);
		}
  }
}
