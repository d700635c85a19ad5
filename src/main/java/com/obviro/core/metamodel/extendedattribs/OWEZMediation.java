package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWNPClass;

import java.util.Vector;

/**
 * <p>
 * <b>Valid containers:</b> OWClass, OWNPClass
 * <p>
 * <b>optional attributes:</b> XMLString, version, rootTag, schema <br>
 * <p>
 * <b>Intra-validations:</b> none <br>
 * <p>
 * <b>Inter-validations:</b> none <br>
 *  
 */

public class OWEZMediation extends OWExtendAttrib
{

	private String xmlString = null;
	/**
	 * A new instance starts at version "1.0"; the other three properties start as null.
	 */
	private String version = "1.0";

	private String rootTag = null;
	private String schema = null;

	public String getXMLString()
	{
		return this.xmlString;
	}

	public String getRootTag()
	{
		return rootTag;
	}

	public String getSchema()
	{
		return schema;
	}

	public String getVersion()
	{
		return this.version;
	}

	public void setXMLString( String xmlString )
	{
		this.xmlString = xmlString;
	}

	public void setRootTag( String rootTag )
	{
		this.rootTag = rootTag;
	}

	public void setSchema( String schema )
	{
		this.schema = schema;
	}

	public void setVersion( String version )
	{
		this.version = version;
	}

	/** @return a clone of this extended attribute */
	public Object clone()
	{
		OWEZMediation m = new OWEZMediation();
		// Fields are assigned directly; the getters only return them, so the result is the same as
		// calling the setters.
		m.xmlString = getXMLString();
		m.version = getVersion();

		m.rootTag = getRootTag();
		m.schema = getSchema();

		return m;
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * OW.Class types:<br>
	 * OWClass,OWNPClass
	 *
	 * @see OWExtendAttrib#getChecks
	 */

	public Vector getChecks()
	{
		// The container check is appended after whatever the superclass contributes.
		Vector v = super.getChecks();
		v.addElement(new OWExtendAttribCheck()
		{
			/**
			 * The check method of this extend attrib, called by the relavent
			 * checks in the OWClass.
			 *
			 * @param container this is the OWClass this EA is added to
			 * @param toCheck this is the actual EA this is used as an accumulator
			 * @throws OWIncompatibleEAContainerException if the intrinsic attribute container is incompatible
			 * @return boolean if compitable this will always return true
			 */
			public boolean check(
				IOWExtendAttribContainer container,
				OWExtendAttrib toCheck)
				throws OWEAException
			{
				// Only class-level containers are accepted. Attribute containers, such as
				// intrinsic attributes, fall through to the exception.
				if (container instanceof OWClass
					|| container instanceof OWNPClass)
					return true;

				throw new OWIncompatibleEAContainerException(container, toCheck);
			}
		});
		return v;
	}
}
