/*
 * Stores, looks up, queries and deletes metamodel descriptions kept as meta query objects, all
 * through one BOM fat client bound to the metadata database. Writes turn OWPrimDesc descriptors
 * into query beans and commit them in one batch. Reads build key or attribute queries, run them
 * through the client, and let the query object shape the result into names, descriptors or raw
 * beans. Most methods synchronize on the instance, but the getObjects overloads,
 * getObject(OWMetaQueryByKey), closeAPI and killDB do not. Client failures are rethrown as
 * OWMetaAPIException, OWMANotFoundException or OWMADeleteObjectException.
 */
package com.obviro.core.metaapi;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public final class OWMetaAPI implements IOWType, IOWMetaAPIDefs, IOWBOMInternalUseMarker
{

	private static final Logger log = Logger.getLogger(OWMetaAPI.class);

	/**
	 * The one client every operation goes through; it is set in the constructor and cleared by
	 * closeAPI, and no method creates it again.
	 */
	private IOWBOMClient bomClient = null;

	/**
	 * Any failure while creating the client is wrapped and thrown, so a constructed instance
	 * always holds a client.
	 */
	OWMetaAPI() throws OWMetaAPIException
	{
		if (log.isTraceEnabled())
		{
			log.trace("OWMetaApi.init()");
		}

		try
		{
			// Passes this instance, which implements the internal-use marker interface, along with
			// the metadata database and server names.
			bomClient = new OWBOMFatClient(true, this, "com.obviro.metadata_dbase", "com.obviro.metadata_server", false, false, false);
		}
		catch (Exception x)
		{
			throw new OWMetaAPIException(x, 83, 3, new String[] { "Error creating OWMetaAPI." });
		}

	}

	/**
	 * Only OWPrimDesc elements are handled; anything else in the collection is skipped. Each
	 * descriptor becomes one query bean, and all beans are committed together after the loop. If
	 * any element fails, the exception is thrown before the batch commit is reached.
	 */
	final synchronized void commitObjects(Collection pObjects) throws OWMetaAPIException
	{
		Vector metaObjects = new Vector();

		Iterator it = pObjects.iterator();

		while (it.hasNext())
		{
			Object next = it.next();

			if (next instanceof OWPrimDesc)
			{
				OWPrimDesc odp = (OWPrimDesc) next;

				try
				{
					IOWBean metaObject = null;

					// An import descriptor reuses the stored bean for its class name so the commit
					// updates it; when none exists the not-found exception is swallowed and
					// metaObject stays null.
					if (odp.isForImport())
					{
						try
						{
							metaObject = getQueryObject(odp.getFullClassName());

							metaObject.storeProperties(odp.readBaseProperties());
						}
						catch (OWMANotFoundException mnf)
						{
							// not stored yet: a new query object is created below
						}
					}

					try
					{
						// Reached with null for non-import descriptors and for imports not yet
						// stored, so both get a fresh OWMetaQueryObject.
						if (metaObject == null)
						{
							metaObject = new OWMetaQueryObject();
							metaObject.storeProperties(odp.readBaseProperties());
						}
						metaObjects.add(metaObject);
						// Runs for each descriptor before the batch commit, so it has already
						// happened even if that commit later fails.
						odp.writeOEF();
					}
					catch (Exception x)
					{
						log.trace(x, x);
						throw new OWMetaAPIException(x, 83, 3, new String[] { metaObjects.toString(), "Error in commitObjects" });
					}
				}
				catch (Exception e)
				{
					log.trace(e, e);
					throw new OWMetaAPIException(e, 83, 3, new String[] { ((OWPrimDesc) next).getFullClassName(), "Error in commitObjects" });
				}
			}
		}

		// An input with no descriptors commits nothing.
		if (metaObjects.size() > 0)
		{
			try
			{
				bomClient.commitObjects(metaObjects);
			}
			catch (Exception x)
			{
				log.trace(x, x);

				throw new OWMetaAPIException(x, 83, 3, new String[] { metaObjects.toString(), "Error in commitObjects" });
			}
		}
	}

	/**
	 * Wraps the descriptor in a one-element list so single commits take the same path as batches.
	 */
	final synchronized void commitObject(OWPrimDesc pOWClass) throws OWMetaAPIException
	{
		ArrayList l = new ArrayList(1);
		l.add(pOWClass);
		commitObjects(l);
	}

	/**
	 * nameOnly is false and superclassQuery is false, so OWMetaQueryByKey.getReturnData builds an
	 * OWPrimDesc from the stored bean instead of returning a name.
	 */
	final synchronized OWPrimDesc getObject(String pFullClassName) throws OWMetaAPIException, OWMANotFoundException
	{
		try
		{
			OWMetaQueryByKey kq = new OWMetaQueryByKey(pFullClassName, false);

			kq = (OWMetaQueryByKey) bomClient.getObject(kq);

			return (OWPrimDesc) kq.getReturnData();
		}
		catch (OWBOMNotFoundException x)
		{
			throw new OWMANotFoundException(x, new String[] { "Can't find object: " + pFullClassName });
		}
		catch (Exception e)
		{
			throw new OWMetaAPIException(e, 83, 3, new String[]
			{ "Error in OWMetaAPI.getObject(pFullClassName == " + pFullClassName + ")" });
		}
	}

	/**
	 * The fourth flag makes getReturnData hand back the stored bean itself, which commitObjects,
	 * getNextTableNumber and deleteObject then update or delete in place.
	 */
	final synchronized IOWBean getQueryObject(String pFullClassName) throws OWMetaAPIException, OWMANotFoundException
	{
		try
		{
			OWMetaQueryByKey kq = new OWMetaQueryByKey(pFullClassName, false, false, true);

			kq = (OWMetaQueryByKey) bomClient.getObject(kq);

			return (IOWBean) kq.getReturnData();
		}
		catch (OWBOMNotFoundException x)
		{
			throw new OWMANotFoundException(x, new String[] { "Can't find object: " + pFullClassName });

		}
		catch (Exception e)
		{
			throw new OWMetaAPIException(e, 83, 3, new String[]
			{ "Error in OWMetaAPI.getQueryObject(pFullClassName == " + pFullClassName + ")" });
		}
	}

	/**
	 * The result shape depends on the flags of the caller's query: a name, a superclass name, a
	 * descriptor or the raw bean.
	 */
	final Object getObject(OWMetaQueryByKey pQBK) throws OWMetaAPIException, OWMANotFoundException
	{
		try
		{
			OWMetaQueryByKey kq = (OWMetaQueryByKey) bomClient.getObject(pQBK);

			return kq.getReturnData();
		}
		catch (OWBOMNotFoundException x)
		{
			throw new OWMANotFoundException(x, new String[] { "Can't find object: " + pQBK.getFullClassName() });
		}
		catch (Exception e)
		{
			throw new OWMetaAPIException(e, 83, 3, new String[]
			{ "Error in OWMetaAPI.getObject(OWBOMQueryByKey): pFullClassName == " + pQBK.getFullClassName() + ")" });
		}
	}

	/**
	 * Returns whatever the query's flags select; an empty result comes back as an empty set, not
	 * null.
	 */
	final HashSet getObjects(OWMetaQueryByAttribs pQBA) throws OWMetaAPIException, OWMANotFoundException
	{
		try
		{
			OWMetaQueryByAttribs pQBA1 = (OWMetaQueryByAttribs) bomClient.getObjects(pQBA);

			return pQBA1.getReturnData();
		}
		catch (OWBOMNotFoundException x)
		{
			log.trace(x, x);
			throw new OWMANotFoundException(x, new String[] { "Can't find object: " + pQBA.getQueryString() });
		}
		catch (Exception e)
		{
			log.trace(e, e);
			throw new OWMetaAPIException(e, 83, 3, new String[]
			{ "Error in OWMetaAPI.getObjects(OWBOMQueryAllByClass): pFullClassName == " + pQBA.getFullClassName() + ")" });
		}
	}

	/**
	 * Keeps a counter in the bean named "com.obviro.tablenumseed", and reads, increments, commits
	 * and returns it. On first use no bean exists, so the seed starts at 0, 1 is stored and 1 is
	 * returned; the next call reads 1 and returns 2. Synchronization keeps two calls on this
	 * instance from getting the same number.
	 */
	final synchronized long getNextTableNumber() throws OWMetaAPIException
	{
		try
		{
			OWMetaQueryObject obj = null;

			try
			{

				obj = (OWMetaQueryObject) getQueryObject("com.obviro.tablenumseed");
			}
			catch (OWMANotFoundException mnf)
			{
				// first use: start the seed at zero
				obj = new OWMetaQueryObject();
				obj.setTableNumber(0L);
				obj.setFullClassName("com.obviro.tablenumseed");
			}

			long nextTableNum = ((Long) obj.readProperty("TableNumber")).longValue();
			++nextTableNum;

			obj.storeProperty("TableNumber", new Long(nextTableNum));

			bomClient.commitObject(obj);

			return nextTableNum;
		}
		catch (Exception x)
		{
			// Any failure, including the commit, is reported with the seed name.
			throw new OWMetaAPIException(x, 63, 3, new String[]
			{ "com.obviro.tablenumseed" });
		}
	}

	/**
	 * Fetches full OWClass descriptors from exactly pPackage whose ObjectNotification is true. For
	 * each class it always adds the base event name, plus one name per enabled delete, modify or
	 * create flag. For example, class a.B with delete and create enabled yields
	 * a.BNotificationEvent, a.BDeleteNotificationEvent and a.BCreateNotificationEvent. The order
	 * of classes is unspecified because the rows come from a HashSet.
	 */
	final Vector getOWClassNotifyEventNamesAsVector(String pPackage) throws OWMANotFoundException, OWMetaAPIException
	{
		Collection cls = getObjects(pPackage, "com.obviro.core.metamodel.base.OWClass", "ObjectNotification", Boolean.TRUE, false, false);

		Iterator iterCls = cls.iterator();

		Vector names = new Vector();

		while (iterCls.hasNext())
		{
			OWClass oc = (OWClass) iterCls.next();

			String fullClassName = oc.getFullClassName();

			names.addElement(fullClassName + "NotificationEvent");

			if (oc.getObjectDeleteNotification())
				names.addElement(fullClassName + "DeleteNotificationEvent");

			if (oc.getObjectModifyNotification())
				names.addElement(fullClassName + "ModifyNotificationEvent");

			if (oc.getObjectCreateNotification())
				names.addElement(fullClassName + "CreateNotificationEvent");

		}

		return names;
	}

	/**
	 * Joins conditions with AND. The package condition is exact, or a prefix match via LIKE with a
	 * trailing "*"; a null package adds no package condition. For example, "a.b" with pLikePackage
	 * and a null pType gives PackageName LIKE a.b* AND (MetaType <> OWPackage AND MetaType <>
	 * OWCategory).
	 */
	final Vector getObjects(String pPackage, String pType, String pAttrName, Object pValue, boolean pNameOnly, boolean pLikePackage) throws OWMetaAPIException,
			OWMANotFoundException
	{
		OWMetaQueryByAttribs qba = null;

		try
		{
			qba = new OWMetaQueryByAttribs(pNameOnly);

			if (pPackage != null)
			{
				if (pLikePackage)
				{
					if (log.isTraceEnabled())
					{
						log.trace("pPackage = " + pPackage + "*");
					}

					qba.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "PackageName", "LIKE", pPackage + "*"));

				}
				else
				{
					if (log.isTraceEnabled())
					{
						log.trace("pPackage = " + pPackage);
					}

					qba.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "PackageName", "=", pPackage));
				}
			}

			if (pType == null)
			{
				log.trace("pType = ALL");

				// The begin and end group flags bracket the two exclusions, so a null type means
				// every meta type except packages and categories.
				OWBOMAttribValueOperator qro = new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWPackage");
				qro.setBeginGroup(true);
				qba.addAttribValueOperator(qro);
				qro = new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWCategory");
				qro.setBeginGroup(false);
				qro.setEndGroup(true);
				qba.addAttribValueOperator(qro);
			}
			else
			{
				if (log.isTraceEnabled())
				{
					log.trace("pType = " + pType);
				}

				qba.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "=", pType));
			}

			if (pAttrName != null)
			{
				if (log.isTraceEnabled())
				{
					log.trace("pAttrName = " + pAttrName);
				}

				// Adds an equality test on pValue; when pAttrName is null, pValue is ignored.
				qba.addAttribValueOperator(new OWBOMAttribValueOperator("AND", pAttrName, "=", pValue));
			}

			if (log.isTraceEnabled())
			{
				log.trace("_qba.getQueryString = " + qba.getQueryString());
			}

			OWMetaQueryByAttribs result = (OWMetaQueryByAttribs) bomClient.getObjects(qba);

			HashSet objs = result.getReturnData();

			return new Vector(objs);
		}
		catch (OWBOMNotFoundException x)
		{
			throw new OWMANotFoundException(x, new String[] { qba.getQueryString() });
		}
		catch (Exception e)
		{
			throw new OWMetaAPIException(e, 83, 3, new String[]
			{ "Error in OWMetaAPI:getObjects(): pType = " + pType });
		}
	}

	/**
	 * A missing object surfaces as OWMANotFoundException from getQueryObject, before any delete is
	 * attempted.
	 */
	final synchronized void deleteObject(String pFullClassName) throws OWMADeleteObjectException, OWMetaAPIException, OWMANotFoundException
	{
		IOWBean metaObject = getQueryObject(pFullClassName);

		deleteObject(metaObject);
	}

	private synchronized void deleteObject(IOWBean pObject) throws OWMADeleteObjectException
	{
		try
		{
			bomClient.deleteObject(pObject);
		}
		catch (Exception x)
		{
			throw new OWMADeleteObjectException(x, 83, 3, new String[]
			{ "Error in deleteObject(pObject = " + pObject + ")" });
		}
	}

	/**
	 * Calling it again does nothing, since bomClient is already null.
	 */
	final void closeAPI()
	{
		if (bomClient != null)
		{
			bomClient.closeAPI();
			bomClient = null;
		}
	}

	// Deletes all stored meta query objects, then closes the API
	final void killDB() throws Exception
	{
		try
		{
			OWBOMDeleteAllByClass delQuery = new OWBOMDeleteAllByClass("com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject");
			// Removes every stored OWMetaQueryObject by class; when nothing is found, the
			// exception is treated as an empty store.
			bomClient.deleteObjectsWithQuery(delQuery);
		}
		catch (OWBOMNotFoundException re)
		{
			// nothing to delete
		}
		closeAPI();
	}

	/**
	 * Opens the API, then wipes every stored meta query object and closes the client.
	 */
	public static void main(String args[]) throws Exception
	{
		new OWMetaAPI().killDB();
	}

}
