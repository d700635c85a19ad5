/*
 * Attribute query over stored meta query objects. Callers add conditions with the inherited
 * addAttribValueOperator, the BOM client runs the query, and getReturnData then reshapes the raw
 * beans according to two flags.
 */
package com.obviro.core.metaapi;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMSessionQueryByAttribs;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

public class OWMetaQueryByAttribs extends OWBOMSessionQueryByAttribs
{
	/**
	 * Defaults to true, so a query built with no arguments yields class names only.
	 */
	protected boolean namesOnly = true;

	private boolean returnQueryObjects = false;

	public OWMetaQueryByAttribs()
	{
		this(true);
	}

	public OWMetaQueryByAttribs(boolean pNamesOnly)
	{
		this(pNamesOnly, false);
	}

	public OWMetaQueryByAttribs(boolean pNamesOnly, boolean pReturnQueryObjects)
	{
		super("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject", true);
		this.namesOnly = pNamesOnly;
		this.returnQueryObjects = pReturnQueryObjects;

	}

	public OWMetaQueryByAttribs(OWBOMAttribValueOperator pQueryRow)
	{
		this(pQueryRow, true);
	}

	public OWMetaQueryByAttribs(OWBOMAttribValueOperator pQueryRow, boolean pNamesOnly)
	{
		this(pQueryRow, pNamesOnly, false);
	}

	public OWMetaQueryByAttribs(OWBOMAttribValueOperator pQueryRow, boolean pNamesOnly, boolean pReturnQueryObjects)
	{
		super("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject", pQueryRow, true);
		this.namesOnly = pNamesOnly;
		this.returnQueryObjects = pReturnQueryObjects;
	}

	/**
	 * returnQueryObjects takes precedence and returns the raw beans. Otherwise namesOnly collects
	 * each bean's FullClassName, and if neither flag is set the beans become OWPrimDesc
	 * descriptors. Because the result is a set, two beans with the same full class name collapse
	 * into one name. A null result from the superclass gives an empty set, so callers never get
	 * null.
	 */
	public HashSet getReturnData() throws Exception
	{
		ArrayList coll = super.getReturnObjects();

		HashSet objs = null;

		if (coll != null)
		{
			if (returnQueryObjects)
			{
				objs = new HashSet(coll);
			}
			else
			{
				if (namesOnly)
				{
					objs = new HashSet(coll.size());

					ListIterator iter = coll.listIterator();

					while (iter.hasNext())
					{
						IOWBaseBean query = (IOWBaseBean) iter.next();

						objs.add(query.readProperty("FullClassName"));
					}

				}
				else
				{
					objs = new HashSet(OWPrimDesc.createPrimDescs(coll));
				}
			}
		}

		if (objs == null)
		{
			objs = new HashSet(0);
		}

		return objs;
	}

}
