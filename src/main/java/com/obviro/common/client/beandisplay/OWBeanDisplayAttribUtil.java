package com.obviro.common.client.beandisplay;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBeanDisplayViewCntl;
import com.obviro.runtime.OWBeanDisplayDescriptionExAttrib;
import com.obviro.runtime.OWBeanDisplayErrorMessageExAttrib;
import com.obviro.runtime.OWBeanDisplayMaxLengthExAttrib;
import com.obviro.runtime.OWBeanDisplayOrderExAttrib;
import com.obviro.runtime.OWBeanDisplayReadOnlyExAttrib;
import com.obviro.runtime.OWBeanDisplayRegExpMatchExAttrib;
import com.obviro.runtime.OWBeanDisplayToolTipExAttrib;
import com.obviro.runtime.OWBeanDisplayVisibleExAttrib;
import com.obviro.runtime.OWBeanDisplayVisibleInCollectionExAttrib;
import com.obviro.runtime.OWRange;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValues;

import gnu.regexp.RE;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Wraps one attribute of a bean for display. Each display query checks the bean's view controller
 * for an override first, then falls back to the bean info or a fixed default. When an override
 * list has several entries, only the first one is used.
 */
public class OWBeanDisplayAttribUtil 
{
	private static final Logger log = Logger.getLogger(OWBeanDisplayAttribUtil.class);
	

	public static final String CLASS_PROPERTY = "";

	/**
	 * <p>
	 * Current Attribute name
	 * </p>
	 */
	String attributeName;

	/**
	 * <p>
	 * Base Bean
	 * </p>
	 */
	IOWBaseBean bean;

	/**
	 * <p>
	 * Attribute type String
	 * </p>
	 */
	String attributeType;

	public static int _debugCount = 0;

	/**
	 * <p>
	 * Constructs an OWBeanDisplayAttribUtil for the specified attribute name and base
	 * bean.
	 * </p>
	 * 
	 * @param baseBean
	 *            Base Bean that contains that attribute.
	 * 
	 * @param attributeName
	 *            Name of the attribute for which to construct an
	 *            OWBeanDisplayAttribUtil.
	 * 
	 * @throws RuntimeException -
	 *             Thrown if the specified base bean or attribute name is null.
	 */
	public OWBeanDisplayAttribUtil(IOWBaseBean baseBean, String attributeName) {
		init(baseBean, attributeName);
	}

	/**
	 * <p>
	 * Initializes this object; shared by the constructor and reset.
	 * </p>
	 */
	private void init(IOWBaseBean baseBean, String attributeName) {
		// Both checks run before any field is assigned. A reset with a null argument therefore
		// throws and keeps the previous bean and attribute.
		if (baseBean == null) {
			throw new RuntimeException("Invalid base bean -> " + this.getClass().getName());
		}

		if (attributeName == null) {
			throw new RuntimeException("Invalid attribute name -> " + this.getClass().getName());
		}

		this.bean = baseBean;
		this.attributeName = attributeName;

		// The type is read once here. The is* checks compare against this cached string and call
		// equals on it, so it must not be null. Call reset when the bean or attribute changes, or
		// the checks go stale.
		attributeType = this.bean.readPropertyType(attributeName);

		if (log.isTraceEnabled()) {
			log.trace("Attribute type for : " + this.attributeName + " is " + this.attributeType);
		}
	}

	/**
	 * <p>
	 * Resets all variables according to the new base bean and attribute name.
	 * </p>
	 */
	public void reset(IOWBaseBean baseBean, String attributeName) {
		init(baseBean, attributeName);
	}

	/**
	 * <p>
	 * Return the current attribute name
	 * </p>
	 * 
	 * @return String Attribute name.
	 */
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * <p>
	 * Return the current Base Bean
	 * </p>
	 * 
	 * @return IBaseBean Base Bean.
	 */
	public IOWBaseBean getBaseBean() {
		return bean;
	}

	/**
	 * <p>
	 * Return the String representation for the attribute type.
	 * </p>
	 * 
	 * @return String Attribute Type.
	 */
	public String getAttributeTypeString() {
		return attributeType;
	}

	/**
	 * <p>
	 * Return true if the attribute is a Boolean.
	 * </p>
	 * 
	 * @return boolean a Boolean.
	 */
	public boolean isBoolean() {
		return isAttributeBoolean(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a Date.
	 * </p>
	 * 
	 * @return boolean Attribute is a Date.
	 */
	public boolean isDate() {
		return isAttributeDate(attributeType);
	}

	public boolean isDouble() {
		return isAttributeDouble(attributeType);
	}

	public boolean isFloat() {
		return isAttributeFloat(attributeType);
	}

	
	/**
	 * <p>
	 * Return true if the attribute is an Integer.
	 * </p>
	 * 
	 * @return boolean an Integer.
	 */
	public boolean isInt() {
		return isAttributeInt(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a Long.
	 * </p>
	 * 
	 * @return boolean a Long.
	 */
	public boolean isLong() {
		return isAttributeLong(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a String.
	 * </p>
	 * 
	 * @return boolean a String.
	 */
	public boolean isString() {
		return isAttributeString(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a Serializable.
	 * </p>
	 * 
	 * @return boolean a Serializable.
	 */
	public boolean isSerializable() {
		return isAttributeSerializable(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a Bean.
	 * </p>
	 * 
	 * @return boolean a Bean.
	 */
	public boolean isBean() {
		return isAttributeBean();
	}

	/**
	 * <p>
	 * Return true if the attribute is a OWSet.
	 * </p>
	 * 
	 * @return boolean a OWSet.
	 */
	public boolean isOWSet() {
		return isAttributeOWSet(attributeType);
	}

	/**
	 * <p>
	 * Return true if the attribute is a IBaseVector.
	 * </p>
	 * 
	 * @return boolean a IBaseVector.
	 */
	public boolean isIOWBaseVector() {
		return isAttributeIOWBaseVector(attributeType);
	}

	/**
	 * <p>
	 * This method return attribute role type, if the attribute is a IBaseVector
	 * otherwise return null
	 * </p>
	 * 
	 * @return String role type if the attribute is a IBaseVector otherwise null
	 */
	public String getTypeInIOWBaseVector() {
		// Returns null for attributes that are not vectors.
		return isIOWBaseVector() ? bean.readElementType(attributeName) : null;
	}

	/**
	 * <p>
	 * This method return attribute type of IOWBaseBean contain in OWSet
	 * attribute, if the attribute is a OWSet of IOWBaseBean otherwise return null
	 * </p>
	 * 
	 * @return String role type if the attribute is a OWSet otherwise null
	 */
	public String getTypeInOWSetOfIOWBaseBean() {
		// Reads the current property value and casts it to OWSet. The result is the class name of
		// the set's type, not the declared element type.
		return (isOWSetOfIOWBaseBean()) ? ((OWSet) bean.readProperty(attributeName)).getType().getName() : null;
	}

	/**
	 * <p>
	 * This method return the class attribute type. If the attribute is a bean
	 * otherwise return null
	 * </p>
	 * 
	 * @return String a bean
	 */
	public String getClassAttributeType() {
		// Returns the same string as getAttributeTypeString, but only for bean attributes.
		return (isBean()) ? bean.readPropertyType(attributeName) : null;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes Boolean types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes Boolean types.
	 */
	public boolean isOWSetOfBoolean() {
		// The element type is consulted only for OWSet attributes. Any other attribute gives
		// false.
		return (isOWSet()) ? isAttributeBoolean(getOWSetTypeString()) : false;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes Dates.
	 * </p>
	 * 
	 * @return boolean a OWSet containes Dates.
	 */
	public boolean isOWSetOfDate() {
		return (isOWSet()) ? isAttributeDate(getOWSetTypeString()) : false;
	}

	public boolean isOWSetOfDouble() {
		return (isOWSet()) ? isAttributeDouble(getOWSetTypeString()) : false;
	}

	public boolean isOWSetOfFloat() {
		return (isOWSet()) ? isAttributeFloat(getOWSetTypeString()) : false;
	}

	
	/**
	 * <p>
	 * Return true if the role is a OWSet containes Integer types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes Integer types.
	 */
	public boolean isOWSetOfInt() {
		return (isOWSet()) ? isAttributeInt(getOWSetTypeString()) : false;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes Long types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes Long types.
	 */
	public boolean isOWSetOfLong() {
		return (isOWSet()) ? isAttributeLong(getOWSetTypeString()) : false;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes String types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes String types.
	 */
	public boolean isOWSetOfString() {
		return (isOWSet()) ? isAttributeString(getOWSetTypeString()) : false;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes Serializable types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes Serializable types.
	 */
	public boolean isOWSetOfSerializable() {
		return (isOWSet()) ? isAttributeSerializable(getOWSetTypeString()) : false;
	}

	/**
	 * <p>
	 * Return true if the role is a OWSet containes IOWBaseBean types.
	 * </p>
	 * 
	 * @return boolean a OWSet containes IOWBaseBean types.
	 */
	public boolean isOWSetOfIOWBaseBean() {
		return (isOWSet()) ? isAttributeOWSetOfIOWBaseBean(getOWSetTypeString()) : false;
	}

	public boolean hasValidValues() {
		return getOWValidValues() != null;
	}

	public OWValidValues getOWValidValues() {
		OWValidValues owValidValues = null;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.VALID_VALUES);

			// A null or empty list falls back to the bean info's native valid values.
			if (vect == null || vect.size() == 0) {
				owValidValues = bean.getBaseBeanInfo().getNativeOWValidValuesNoExp(attributeName);
			} else {
				owValidValues = (OWValidValues) (vect.get(0));
			}
		} else {
			owValidValues = bean.getBaseBeanInfo().getNativeOWValidValuesNoExp(attributeName);
		}

		return owValidValues;
	}

	/**
	 * A max length of -1 means no limit is set.
	 */
	public boolean hasMaxLength() {
		return getMaxLength() > -1;
	}

	public int getMaxLength() {
		int intRange = -1;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.MAX_LENGTH);

			if (vect == null || vect.size() == 0) {
				intRange = bean.getBaseBeanInfo().getOWMaxLengthNoExp(attributeName);
			} else {
				intRange = ((OWBeanDisplayMaxLengthExAttrib) vect.get(0)).getMaxLength();
			}
		} else {
			intRange = bean.getBaseBeanInfo().getOWMaxLengthNoExp(attributeName);
		}

		return intRange;
	}

	public boolean isReadOnly() {
		boolean result = false;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.READ_ONLY);

			if (vect == null || vect.size() == 0) {
				// Without an override, the attribute is read-only when its access value is 0.
				result = (bean.getBaseBeanInfo().getOWAccess(attributeName) == 0);
			} else {
				result = ((OWBeanDisplayReadOnlyExAttrib) vect.get(0)).getValue();
			}
		} else {
			result = (bean.getBaseBeanInfo().getOWAccess(attributeName) == 0);
		}

		return result;
	}

	public boolean isEncrypted() {
		return bean.getBaseBeanInfo().isEncrypted(attributeName);
	}

	/**
	 * getOWRange itself does not check the type. This method reports a range only for Integer
	 * attributes.
	 */
	public boolean hasIntRange() {
		return (isInt()) ? getOWRange() != null : false;
	}

	public OWRange getOWRange() {
		OWRange range = null;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.RANGE);

			if (vect == null || vect.size() == 0) {
				range = bean.getBaseBeanInfo().getOWRangeNoExp(attributeName);
			} else {
				range = (OWRange) (vect.get(0));
			}
		} else {
			// This is logged only when no controller exists, even though bean info may still
			// supply a range.
			if(log.isTraceEnabled())
				log.trace("NO RANGE FOR Attribute " + attributeName);
			range = bean.getBaseBeanInfo().getOWRangeNoExp(attributeName);
		}

		return range;
	}

	public boolean hasMessages() {
		List vector = getMessages();

		return (vector != null && vector.size() != 0);
	}

	/**
	 * The controller list is returned as is, so it may be null or empty. hasMessages treats both
	 * cases as none.
	 */
	public List getMessages() {
		List vector = null;

		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vector = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.MESSAGE);
		}

		return vector;
	}

	public boolean hasErrors() {
		List vector = getErrors();

		return (vector != null && vector.size() != 0);
	}

	public List getErrors() {
		List list = null;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			list = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.ERROR);
		}

		return list;
	}

	/**
	 * Returns null, not an empty list, when there is no error list. Every element must be an
	 * OWBeanDisplayErrorMessageExAttrib. Messages keep the list's order.
	 */
	public List getErrorsStrings() {
		List list = getErrors();
		List errors = null;
		Iterator iterator;

		if (list != null) {
			iterator = list.iterator();
			errors = new Vector(list.size());
			while (iterator.hasNext())
				errors.add(((OWBeanDisplayErrorMessageExAttrib) (iterator.next())).getMessage());
		}

		return errors;
	}

	public boolean hasWarnings() {
		List vector = getWarnings();

		return (vector != null && vector.size() != 0);
	}

	public List getWarnings() {
		List vector = null;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vector = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.WARNING);
		}

		return vector;
	}

	public boolean hasToolTip() {
		return getToolTip() != null;
	}

	/**
	 * Tooltips come only from the controller, with no bean info fallback.
	 */
	public String getToolTip() {
		String result = null;
		List vect;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.TOOLTIP);
			if (vect != null && vect.size() != 0)
				result = ((OWBeanDisplayToolTipExAttrib) vect.get(0)).getMessage();
		}

		return result;
	}

	/**
	 * Defaults to visible when there is no controller or no entry. There is no fallback to bean
	 * info here.
	 */
	public boolean isVisible() {
		boolean result = true;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.VISIBLE);

			if (vect != null && vect.size() != 0) {
				result = ((OWBeanDisplayVisibleExAttrib) vect.get(0)).getValue();
			}
		}

		return result;
	}

	/**
	 * Same defaulting as isVisible, but the value comes from the collection-specific key.
	 */
	public boolean isVisibleInCollection() {
		boolean result = true;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();
		List vect;

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.VISIBLE_IN_COLLECTION);

			if (vect != null && vect.size() != 0)
				result = ((OWBeanDisplayVisibleInCollectionExAttrib) vect.get(0)).getValue();
		}

		return result;
	}

	public boolean hasDescription() {
		return getDescription() != null;
	}

	/**
	 * <p>
	 * Returns the configured description, or else the last segment of the
	 * attribute name.
	 * </p>
	 */
	public String getDescription() {
		String result = null;
		List vect;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.DESCRIPTION);
			if (vect != null && vect.size() != 0) {
				return ((OWBeanDisplayDescriptionExAttrib) vect.get(0)).getMessage();
			}
		}
		
		int idx = attributeName.lastIndexOf(".");
		if (idx >= 0)
			result = attributeName.substring(idx+1);
		else 
			result = attributeName;

		return result;
	}

	public boolean hasMatchPattern() {
		return getMatchPattern() != null;
	}

	/**
	 * A pattern comes only from the controller. Null means no constraint.
	 */
	public String getMatchPattern() {
		String result = null;
		List vect;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.REGEXPMATCH);

			if (vect != null && vect.size() != 0)
				result = ((OWBeanDisplayRegExpMatchExAttrib) vect.get(0)).getPattern();
		}

		return result;
	}

	/**
	 * With no pattern every input matches. An invalid pattern or any error while matching is
	 * logged and counts as no match. The pattern is compiled again on every call.
	 */
	public boolean isMatch(String data) {
		boolean result = false;
		String pattern = getMatchPattern();

		if (pattern != null) {
			try {
				if (log.isTraceEnabled()) {
					log.trace("Pattern : " + pattern + " Input : " + data);
				}

				RE matchRegExp = new RE(pattern);
				result = matchRegExp.isMatch(data);
			} catch (Exception ex) {
				log.error("", ex);
				result = false;
			}
		} else {
			result = true;
		}

		return result;
	}

	/**
	 * Without an override, the attribute sorts into the last position.
	 */
	public int getOrder() {
		int result = OWBeanDisplayOrderExAttrib.LAST_COMPONENT_VALUE;
		List vect;
		IOWBeanDisplayViewCntl beanDisplayViewCntl = bean.getBeanDisplayViewCntl();

		if (beanDisplayViewCntl != null) {
			vect = beanDisplayViewCntl.get(attributeName, IOWBeanDisplayViewCntl.ORDER);

			if (vect != null && vect.size() != 0)
				result = ((OWBeanDisplayOrderExAttrib) vect.get(0)).getOrder();
		}

		return result;
	}

	/**
	 * Picks the conversion from the cached type, in this order. Attributes of any other type are
	 * ignored. Conversion errors, such as a NumberFormatException from a bad number or an
	 * IllegalArgumentException from an unparsable date, are thrown to the caller. Failures
	 * inside storeProperty are printed and thrown to the caller as a RuntimeException.
	 */
	public void setDataAsString(String newData) {
		Object parameter = null;

		// String
		if (isString()) {
			parameter = newData;
		}
		// Int
		else if (isInt()) {
			parameter = new Integer(newData);
		}
		// Boolean
		else if (isBoolean()) {
			// Any text other than "true", ignoring case, gives false.
			parameter = new Boolean(newData);
		}
		// Date
		else if (isDate()) {
			parameter = new Date(newData);
		}
		// double
		else if (isDouble()) {
			parameter = new Double(newData);
		}
		// float
		else if (isFloat()) {
			parameter = new Float(newData);
		}
		// long
		else if (isLong()) {
			parameter = new Long(newData);
		}
		// Object
		else {
			// Bean, set and vector attributes are left unchanged.
			return;
		}

		try {
			bean.storeProperty(attributeName, parameter);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * <p>
	 * The attribute is a Vector or a OWSet so return the OWSet Type String.
	 * </p>
	 * 
	 * @return String Attribute Type String.
	 */
	private String getOWSetTypeString() {
		// Used as the element type for both OWSet and vector attributes.
		return bean.readElementType(attributeName);
	}

	private boolean isAttributeBoolean(String attrName) {
		if (attrName.equals("java.lang.Boolean")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeDate(String attrName) {
		if (attrName.equals("java.util.Date")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeDouble(String attrName) {
		if (attrName.equals("java.lang.Double")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeFloat(String attrName) {
		if (attrName.equals("java.lang.Float")) {
			return true;
		}
		return false;
	}

	
	private boolean isAttributeInt(String attrName) {
		if (attrName.equals("java.lang.Integer")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeLong(String attrName) {
		if (attrName.equals("java.lang.Long")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeString(String attrName) {
		if (attrName.equals("java.lang.String")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeOWSet(String attrName) {
		if (attrName.equals("com.obviro.runtime.OWSet")) {
			return true;
		}
		return false;
	}

	/**
	 * Both vector class names count as a vector attribute.
	 */
	private boolean isAttributeIOWBaseVector(String attrName) {
		if (attrName.equals("com.obviro.runtime.OWVector") || attrName.equals("com.obviro.runtime.OWBaseVector")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeSerializable(String attrName) {
		if (attrName.equals("java.io.Serializable")) {
			return true;
		}
		return false;
	}

	private boolean isAttributeOWSetOfIOWBaseBean(String attrName) {
		if (attrName.equals("com.obviro.runtime.IOWBaseBean")) {
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * Is a Bean Attribute type
	 * </p>
	 * 
	 * @return boolean true if is a Bean Attribute type.
	 */
	private boolean isAttributeBean() {
		// Anything that is not simple, not an OWSet and not a vector type counts as a bean.
		if (bean.isSimple(attributeName) || isOWSet() || isIOWBaseVector()) {
			return false;
		}
		return true;
	}

}
