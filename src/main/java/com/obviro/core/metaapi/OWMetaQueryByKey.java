/*
 * Looks up one stored meta query object by full class name; getReturnData picks the shape of the
 * answer from three flags.
 */
package com.obviro.core.metaapi;

import com.obviro.core.bom.OWBOMSessionQueryByKey;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.runtime.IOWBaseBean;

public class OWMetaQueryByKey extends OWBOMSessionQueryByKey
{

	protected boolean nameOnly = true;

	protected boolean superclassQuery = false;

	private boolean returnQueryObjects = false;

	public OWMetaQueryByKey(String pFullClassName)
	{
		this(pFullClassName, true, false);
	}

	public OWMetaQueryByKey(String pFullClassName, boolean pNameOnly)
	{
		this(pFullClassName, pNameOnly, false);
	}

	public OWMetaQueryByKey(String pFullClassName, boolean pNameOnly, boolean pSuperclassQuery)
	{
		this(pFullClassName, pNameOnly, pSuperclassQuery, false);
	}

	public OWMetaQueryByKey(String pFullClassName, boolean pNameOnly, boolean pSuperclassQuery, boolean pReturnQueryObjects)
	{
		super("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject", pFullClassName, true);
		this.superclassQuery = pSuperclassQuery;
		this.nameOnly = pNameOnly;
		this.returnQueryObjects = pReturnQueryObjects;
	}

	/**
	 * The flags are checked in order: returnQueryObjects returns the raw bean, otherwise
	 * superclassQuery returns SuperFullClassName, otherwise nameOnly returns FullClassName, and
	 * otherwise an OWPrimDesc is built. With constructor flags false, false, true, as
	 * getQueryObject uses them, the bean comes back unchanged. The one-argument constructor yields
	 * the name.
	 */
	public Object getReturnData() throws Exception
	{
		Object obj = null;

		obj = super.getRtnObject();

		if (!returnQueryObjects)
		{
			if (superclassQuery)
			{
				obj = ((IOWBaseBean) obj).readProperty("SuperFullClassName");
			}
			else if (nameOnly)
			{
				obj = ((IOWBaseBean) obj).readProperty("FullClassName");

			}
			else
			{
				obj = OWPrimDesc.createPrimDesc((IOWBaseBean) obj);
			}
		}
		return obj;
	}
}
