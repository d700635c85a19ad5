package com.obviro.migration;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base implementation of <code>IOWExportEnhancer</code> for use with
 * OWMigrationUtil.  Provides impelmentations that do nothing more than return
 * the list of OWGenericBeans unchanged.
 *
 * @see com.obviro.migration.OWMigrationUtil
 * @see com.obviro.migration.OWGenericBean
 * @see com.obviro.migration.OWGenericAttribute
 */
public class OWBaseEnhancer
	implements IOWExportEnhancer
{

	/**
	 * Default constructor.
	 */
	public OWBaseEnhancer()
	{
	} // end of constructor


	/**
	 * By default every class is enhanced, whatever the version helper says.
	 */
	public boolean isActive(String className, OWVersionHelper vHelper)
	{
		return(true);
	} // end of isActive()


	/**
	 * The same list object passed in is returned, with no beans added or changed.
	 */
	public List enhanceGenericBeans(
			String className, IOWBOMClient client, List putBacks)
		throws Exception
	{
		// By default, do nothing:
		return(putBacks);
	} // end of enhanceGenericBeans()


	public void exportComplete(String className)
	{
		return;
	} // end of exportComplete()


	/**
	 * Returns the value of a single attribute from an OWGenericBean.
	 *
	 * @param bean  The OWGenericBean that contains the attribute.
	 * @param attName  The String name of the attribute to search for.
	 *
	 * @return  The String value of the attribute if found, or null.
	 */
	protected String getAttributeValueAsString(
			OWGenericBean bean, String attName)
	{
		OWSet origAtts = bean.getAttributes();
		OWGenericAttribute att = null;

		// The first matching attribute wins. A null result means either the attribute is missing
		// or its value is null.
		for (int i = 0; i < origAtts.size(); ++i) {
			att = (OWGenericAttribute)origAtts.get(i);

			if (att.getName().equals(attName)) {
				return(att.getValue());
			} // end of if (found the attribute)
		} // end of for (each attribute)

		return(null);
	} // end of getAttributeValueAsString()


	/** 
	 * Returns the values of a single attribute from an OWGenericBean.  
	 * 
	 * @param bean  The OWGenericBean that contains the attribute. 
	 * @param attName  The String name of the attribute to search for.
	 * 
	 * @return  The List values of the attribute if found, or null. 
	 */ 
	public static List getAttributeValuesAsList(OWGenericBean bean, String attName)
	{
		// Unlike OWBaseConverter.findAttributeValues, this returns null rather than an empty list
		// when nothing matches.
		List results = null;
		OWSet origAtts = bean.getAttributes();
		OWGenericAttribute att = null;        

		for (int i = 0; i < origAtts.size(); ++i) {
			att = (OWGenericAttribute)origAtts.get(i);

			if (att.getName().equals(attName)) {
					if(results == null)
						results = new ArrayList();
					results.add(att.getValue());
			} // end of if (found the attribute)
		} // end of for (each attribute)        

		return(results);
	} // end of getAttributeValuesAsList() 

	/**
	 * Returns the values of a single attribute from an OWGenericBean,
	 * keyed by each attribute's hash key.
	 *
	 * @param bean  The OWGenericBean that contains the attribute.
	 * @param attName  The String name of the attribute to search for.
	 *
	 * @return  The Map of attributevalues of the attribute if found, or null.
	 */
	protected Map getAttributeValuesAsMap(
			OWGenericBean bean, String attName)
	{
		Map results = null;
		OWSet origAtts = bean.getAttributes();
		OWGenericAttribute att = null;

		for (int i = 0; i < origAtts.size(); ++i) {
			att = (OWGenericAttribute)origAtts.get(i);

			if (att.getName().equals(attName)) {
				if(results == null)
					results = new HashMap();
				// Attributes that share a hash key overwrite each other, so the last one in set
				// order wins.
				results.put(att.getHashKey(),att.getValue());
			} // end of if (found the attribute)
			
			
		} // end of for (each attribute)

		return(results);
	} // end of getAttributeValuesAsMap()
	
	
	/**
	 * Adds a new Attribute to an OWGenericBean.
	 *
	 * @param bean  The OWGenericBean to modify.
	 * @param attName  The String name of the attribute.
	 * @param attValue  The Object value of the attribute (or null).
	 *
	 * @throws Exception  If the value cannot be converted to a String.
	 */
	protected void addGenericAttribute(
			OWGenericBean bean, String attName, Object attValue)
		throws Exception
	{
		// A null value adds nothing, so the attribute is simply absent from the bean.
		if (attValue == null) {
			return;
		} // end of if (no value)

		OWSet atts = bean.getAttributes();
		// The type is the value's runtime class, so an Integer value is recorded as
		// java.lang.Integer.
		String attType = attValue.getClass().getName();

		try {
			atts.add(
				new OWGenericAttribute(
					attName, attType,
					OWMigrationUtil.objectToString(attValue), null));
		}
		catch (OWInvalidTypeException e) {
			// An invalid type is only printed and the attribute is skipped. Other failures from
			// objectToString still reach the caller.
			e.printStackTrace();
		}

		return;
	} // end of addGenericAttribute()


	/**
	 * Adds a new Attribute to an OWGenericBean which is designed to
	 * hold multiple values.
	 *
	 * @param bean  The OWGenericBean to modify.
	 * @param attName  The String name of the attribute.
	 * @param attValue  The Object value of the attribute (or null).
	 * @param attHashKey  The String hash key for the attribute.
	 *
	 * @throws Exception  If the value cannot be converted to a String.
	 */
	protected void addGenericAttribute(
			OWGenericBean bean, String attName,
			Object attValue, String attHashKey)
		throws Exception
	{
		if (attValue == null) {
			return;
		} // end of if (no value)

		OWSet atts = bean.getAttributes();
		String attType = attValue.getClass().getName();

		try {
			atts.add(
				new OWGenericAttribute(
					attName, attType,
					OWMigrationUtil.objectToString(attValue), attHashKey));
		}
		catch (OWInvalidTypeException e) {
			// Same handling as the single-value form: the attribute is skipped and the caller is
			// not told.
			e.printStackTrace();
		}

		return;
	} // end of addGenericAttribute()


	/**
	 * Removes all occurrences of a particular attribute from the OWGenericBean.
	 *
	 * @param bean  The OWGenericBean to modify.
	 * @param attName  The String name of the attribute.
	 */
	protected void removeGenericAttribute(
			OWGenericBean bean, String attName)
	{
		OWSet currentAtts = bean.getAttributes();
		OWSet newAtts = new OWSet(OWGenericAttribute.class);
		OWGenericAttribute att = null;

		try {
			// A new set is built and swapped in, so the set being iterated is never modified. If
			// anything throws, setAttributes is not reached.
			for (int i = 0; i < currentAtts.size(); ++i) {
				att = (OWGenericAttribute)currentAtts.get(i);
	
				if (!att.getName().equals(attName)) {
					newAtts.add(att);
				} // end of if (not the attribute)
			} // end of for (each attribute)
	
			bean.setAttributes(newAtts);
		}
		catch (Exception e) {
			// Ignored; the bean keeps its attributes unchanged.
		}

		return;
	} // end of removeGenericAttribute()


	/**
	 * Obtain an OWBean for an OWOID, loaded to the given depth.
	 */
	protected OWBean getBeanForOid(
			IOWBOMClient client, String oid, int levels)
	{
		OWBean result = null;

		try {
			OWBOMQueryByOWOID q = new OWBOMQueryByOWOID(new OWOID(oid));
			q.setDepth(levels);
			// Any failure, including an oid that OWOID rejects, yields null. Callers cannot tell a
			// missing object from a failed query.
			result = (OWBean)client.getObject(q).getRtnObject();
		} catch (Exception e) {
			result = null;
		}

		return(result);
	} // end of getBeanForOid()

} // end of class OWBaseEnhancer
