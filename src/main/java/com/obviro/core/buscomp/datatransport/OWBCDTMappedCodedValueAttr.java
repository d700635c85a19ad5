/*
 * Holds a coded-value attribute whose allowed values come from a map of codes to display values.
 * Incoming values are stored in display form: a display value is kept as it is, a code is
 * translated to its display value, and anything else becomes null unless the bypass property is
 * set. getDatabaseValue and getCodeValue reverse this by finding the code whose display value
 * equals the current value. The nested blueprint builds instances from a bean's component
 * attribute or from an attribute type whose valid values are "code:value" strings.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTCodedValueAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWSet;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OWBCDTMappedCodedValueAttr extends OWBCDTAttribute
	implements IOWBCDTMappedCodedValueAttr, IOWBCDTCodedValueAttr, Serializable,
	       Cloneable {
	/**
	 * Shared by all instances and by the nested blueprint for trace and debug output.
	 */
	private static Logger log = Logger.getLogger(OWBCDTMappedCodedValueAttr.class);
	/**
	 * Keys are codes and values are display values, for example {"A" -> "Active"}; null until a
	 * map is supplied.
	 */
	private Map validValueMap = null;
	public static String VALID_VALUE_MAP_ATTR_NAME = "validValueMap";
	/**
	 * The inherited property descriptors plus one entry for the map; built once in the static
	 * block and returned by getPropertyInfo.
	 */
	private static OWDataPropertyInfo[] infos = null;

	static {
		// Forces the nested blueprint class to load, which constructs its two static instances
		// before any attribute is created.
		OWBCDTMappedCodedValueAttrBluePrint.initialize();
		ArrayList<OWDataPropertyInfo> list = new ArrayList<OWDataPropertyInfo>(
				Arrays.asList(baseInfos));
		list.add(new OWDataPropertyInfo(VALID_VALUE_MAP_ATTR_NAME,
				Map.class.getName()));
		infos = new OWDataPropertyInfo[list.size()];
		// Copies the merged list into an array, so infos has baseInfos.length + 1 entries.
		infos = list
				.toArray(infos);
	}

	public OWBCDTMappedCodedValueAttr() {
	}

	public OWBCDTMappedCodedValueAttr(String name, Object value, String desc,
			long baseAttrProperties, long extAttrProperties, int maxCharLength,
			Set validValues) {
		this(name, name, value, desc, baseAttrProperties, extAttrProperties,
				maxCharLength, validValues);
	}

	public OWBCDTMappedCodedValueAttr(String name, String label, Object value,
			String desc, long baseAttrProperties, long extAttrProperties,
			int maxCharLength, Set validValues) {
		this(name, label, label, value, desc, baseAttrProperties,
				extAttrProperties, maxCharLength, validValues);
	}

	public OWBCDTMappedCodedValueAttr(String name, String label,
			String description, Object value, String desc,
			long baseAttrProperties, long extAttrProperties, int maxCharLength,
			Set validValues) {
		super(name, label, description, value, desc, baseAttrProperties,
				extAttrProperties, maxCharLength, validValues);
	}


	/**
	 * Sends String values to the overload below so they are checked and mapped; other types skip
	 * that check.
	 */
	public void setValue(Object value) {
		if (value instanceof String) {
			setValue((String) value);
		} else {
			super.setValue(value);
		}
	}


	public DataType getDataType() {
		return DataType.CODED_VALUE;
	}

	public void setValue(String value) {
		if (log.isTraceEnabled()) {
			log.trace("OWBCDTMappedCodedValueAttr.setValue(String), name = "
					+ getName() + ", value = " + value + ", current value = "
					+ this.value);
		}

		// With map {"A" -> "Active"} and validValues built from it, setValue("Active") matches
		// here and stores "Active" unchanged.
		if (this.validValues != null && this.validValues.contains(value)) {
			super.setValue(value);
			return;
		}
		// setValue("A") is not a display value but is a code, so "Active" is stored instead of
		// "A".
		if (this.validValueMap != null && this.validValueMap.containsKey(value)) {
			super.setValue(this.validValueMap.get(value));
			return;
		}

		// Only reached when the value is neither a display value nor a code; the bypass property
		// keeps the raw string.
		if (isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK)) {
			super.setValue(value);
			return;
		}

		if (log.isTraceEnabled()) {
			if (validValues == null) {
				log.trace("There are no ValidValues for this attribute.");
			} else {
				log.trace("The valid Values are : " + this.validValues);
			}
		}

		if (log.isTraceEnabled()) {
			log
					.trace("OWBCDTMappedCodedValueAttr.setValue(String) value not in validValues, setting value to NULL.");
		}
		// Values that fail every check are stored as null.
		super.setValue(null);
	}

	public Object clone() {
		if (log.isDebugEnabled()) {
			log.debug("Cloned a CodedValue attribute");
		}
		return new OWBCDTMappedCodedValueAttr(this);
	}

	protected OWBCDTMappedCodedValueAttr(OWBCDTMappedCodedValueAttr cv) {
		super(cv);
		if (cv.validValueMap != null) {
			// The copy gets its own HashMap, so later changes to the clone's map do not reach the
			// source map.
			this.validValueMap = new HashMap(cv.validValueMap);
		}
	}

	public void validateImpl() {
	}

	/**
	 * Scans the map linearly for the first entry whose display value equals the current value and
	 * returns its key, so "Active" gives "A". When several codes share one display value, HashMap
	 * iteration order decides which code is returned. A null current value matches nothing, and
	 * the result is null unless the bypass property is set.
	 */
	public Object getDatabaseValue(OWBCObject.Marker marker) {
		if (log.isDebugEnabled()) {
			log.debug("<ENTER>OWBCDTMappedCodedValueAttr.getDatabaseValue");
		}
		Object ret = null;
		if ((!this.isAttributePropertySet(OWBCDTAttrProp.NULL))
				&& (validValueMap != null)) {
			Object val = null;
			Object key = null;
			Iterator iter = validValueMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry m = (Map.Entry) iter.next();
				val = (String) m.getValue();
				key = m.getKey();

				if (val.equals(this.value)) {
					ret = key;
					break;
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("<EXIT>OWBCDTCodedValueAttr.getDatabaseValue");
		}
		if ((ret == null)
				&& (isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK))) {
			ret = this.value;
		}

		return ret;
	}

	public void copyFrom(OWBCDTAttribute source) {
		super.copyFrom(source);
		// Unlike the copy constructor, this shares the source's map object. It requires the source
		// to be this class, or the cast throws.
		this.validValueMap = ((OWBCDTMappedCodedValueAttr) source).validValueMap;
	}


	public Object getCodeValue() {
		return getDatabaseValue((OWBCObject.Marker) null);
	}

	public IOWBCDTMappedCodedValueAttr setCodeValue(Object cv) {
		// Looks up the display value for code cv and stores it through setValue, so an unknown
		// code stores whatever setValue does with null.
		setValue(validValueMap.get(cv));
		return this;
	}

	public IOWBCDTMappedCodedValueAttr validValueMap(Map map) {
		setValidValueMap(map);
		return this;
	}


	/**
	 * Copies the map and rebuilds validValues from its values, so setValue accepts both codes and
	 * display values. A null argument is ignored and both fields keep their contents.
	 */
	public void setValidValueMap(Map validValueMap) {
		if (validValueMap != null) {
			this.validValueMap = new HashMap(validValueMap);
			this.validValues = new HashSet(this.validValueMap.values());
		}
	}


	public Map getValidValueMap() {
		return this.validValueMap;
	}

	static class OWBCDTMappedCodedValueAttrBluePrint extends
			OWBCDTAttrFactoryBluePrint {
		private static OWBCDTMappedCodedValueAttrBluePrint singletonBluePrint = new OWBCDTMappedCodedValueAttrBluePrint(
				"OWBCDTMappedCodedValueAttr");

		public static void initialize() {
		}

		private static OWBCDTMappedCodedValueAttrBluePrint simpleBluePrint = new OWBCDTMappedCodedValueAttrBluePrint(
				"CodedValue");

		private OWBCDTMappedCodedValueAttrBluePrint(String s) {
			super(s);
		}

		/**
		 * Builds an attribute from the bean's component-attribute properties; when the bean has no
		 * such attribute they stay 0. No map is set here.
		 */
		public IOWBCDTAttribute createAttribute(
				String attributeName, String label, Object value, String desc,
				OWBaseBeanInfo beanInfo, int maxCharLength) {
			long busCompAttrProps = 0;
			long extAttrProps = 0;
			Set validValues = null;
			OWBusinessComponentAttr bca = beanInfo
					.getOWBusinessComponentAttrNoExp(attributeName);
			if (bca != null) {
				busCompAttrProps = bca.getBusCompValue();
			}
			if (log.isDebugEnabled()) {
				log.debug("Creating MappedCodedValue attribute");
			}
			return new OWBCDTMappedCodedValueAttr(attributeName, label, value,
					desc, busCompAttrProps, extAttrProps, maxCharLength,
					validValues);
		}

		public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attrType,
				String valuePrompt, Object val) {
			Object valueLocal = val;
			if (valueLocal == null) {
				valueLocal = attrType.getDefault();
			}
			String label = null;
			// The fetched message becomes the label, but a non-null type name replaces it just
			// below.
			if (valuePrompt != null && valuePrompt.length() > 0) {
				label = OWMSGQuery.fetchMessage(valuePrompt, 1L);
				OWMSGQuery.fetchMessage(valuePrompt, 2L);
			}
			if (attrType.getName() != null) {
				label = attrType.getName();
			}
			if (label == null) {
				label = attrType.getDescription();
			}
			if (label == null) {
				label = attrType.getAttrName();
			}
			String description = attrType.getDescription();
			if (description == null) {
				description = label;
			}
			Map validValueMap = new HashMap();
			OWSet validValuesSet = attrType.getValidValuesSet();

			// Valid values are given as "code:value" pairs
			Iterator iter = validValuesSet.iterator();
			while (iter.hasNext()) {
				String validValueToken = (String) iter.next();
				// "A:Active" gives two tokens and adds "A" -> "Active". "A" or "A:B:C" is skipped,
				// and because empty tokens are dropped, "A::B" still adds "A" -> "B".
				StringTokenizer st = new StringTokenizer(validValueToken, ":");
				if (st.countTokens() == 2)
					validValueMap.put(st.nextToken(), st.nextToken());
			}
			OWBCDTMappedCodedValueAttr dtAttr = new OWBCDTMappedCodedValueAttr(
					attrType.getAttrName(),
					label,
					description,
					valueLocal,
					attrType.getType(),
					OWBCDTAttrProp.createProperties(attrType
							.getBaseProperties()),
					OWBCDTStringAttrProp.createProperties(attrType
							.getExtProperties()),
					10, null);

			// Installing the map through the setter also fills validValues, which the constructor
			// left null.
			dtAttr.setValidValueMap(validValueMap);

			return dtAttr;
		}
	}


	public boolean isCodedValueAttributePropertySet(OWBCDTCodedValueAttrProp property) {
		return isExtendedAttributePropertySet(property);
	}

	public void setCodedValueAttributeProperty(OWBCDTCodedValueAttrProp property, boolean value) {
		setExtendedAttributeProperty(property, value);
	}


	public Object getProperty(String propertyName) {
		if (VALID_VALUE_MAP_ATTR_NAME.equals(propertyName)) {
			return this.validValueMap;
		}
		return super.getProperty(propertyName);
	}


	public void setProperty(String propertyName, Object value) {
		if (VALID_VALUE_MAP_ATTR_NAME.equals(propertyName)) {
			// Stores the given map directly; it neither copies it nor rebuilds validValues, unlike
			// setValidValueMap.
			this.validValueMap = ((Map) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}


	public OWDataPropertyInfo[] getPropertyInfo() {
		return infos;
	}

	public IOWBCDTAttribute value(Object val) {
		// A value that is a known code with a non-null display value goes through setCodeValue and
		// is stored as that display value; all other values use the inherited path.
		if ((this.validValueMap != null) && (this.validValueMap.get(val) != null)) {
			return setCodeValue(val);
		}
		return super.value(val);
	}
}
