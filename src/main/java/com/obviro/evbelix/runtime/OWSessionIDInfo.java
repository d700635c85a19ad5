package com.obviro.evbelix.runtime;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Bean info for OWSessionID. It describes one attribute, SessionID, typed as java.lang.String.
 * That attribute is also the only entry in the key list.
 */
public class OWSessionIDInfo extends OWBeanInfo {
	public static final String OW_SESSIONID_NM = "SessionID";
	/*
	 * We only know about those attribs defined for this object
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public OWSessionIDInfo() {
		this.keyType = 2;
	}

	public PropertyDescriptor[] getPropertyDescriptors() {
		// This is always empty, so the result holds exactly one descriptor, SessionID.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			// The class is loaded through this class's own loader first. If anything fails, the
			// currently active loader is tried instead. If that also fails, an empty array is
			// returned and no exception leaves this method.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.runtime.OWSessionID");
			PropertyDescriptor SessionIDPds = new PropertyDescriptor(
					OWSessionIDInfo.OW_SESSIONID_NM, cls);

			PropertyDescriptor[] pds = new PropertyDescriptor[] { SessionIDPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
					+ parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		} catch (Exception ex) {
			// fall back to the currently active class loader
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.runtime.OWSessionID");
				PropertyDescriptor SessionIDPds = new PropertyDescriptor(
						OWSessionIDInfo.OW_SESSIONID_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] { SessionIDPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
						+ parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;

			} catch (Exception exc) {
				return new PropertyDescriptor[0];
			}
		}

	}

	public Vector getKeyInfoVector() {
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_SESSIONID_NM);
		return _stringVector;
	}

	/*
	 * Method by which containment can be determined; containment means an
	 * object of this object points to another object of which this object must
	 * be the parent of.
	 */
	public boolean isContained(String pName) {
		// A null pName throws NullPointerException. SessionID is never contained; other names go
		// to the parent.
		if (pName.equals(OWSessionIDInfo.OW_SESSIONID_NM))
			return false;

		return super.isContained(pName);
	}

	/*
	 * Method by which the isSimple quality can be determined; simple means the
	 * object is created whenever this object is created (it's the same
	 * lifespan)
	 */
	public boolean isSimple(String pName) {
		if (pName.equals(OWSessionIDInfo.OW_SESSIONID_NM))
			return true;

		return super.isSimple(pName);
	}

	public void initTypes() {
		super.initTypes();
		// Runs after the parent's types, so the SessionID entry is added on top of them.
		attribTypes.put(OW_SESSIONID_NM,
				new OWBaseBeanAttributeValuePair(OW_SESSIONID_NM, "java.lang.String"));
	}

	public String getElementType(String pName) {
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs() {
		HashSet _attribs = null;

		// SessionID is not added, so only the parent's encrypted attributes are reported.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());

		return _attribs;
	}

}
