package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A class used to import beans from XML that is exported by OW's XMLWriter.
 * This class will also commit the beans to the database. The xml import is
 * recursive and will follow referenced or contained attributes to obtain all
 * objects in graph.<br>
 * <br>
 * This class detects duplicate or previously imported beans by comparing the
 * <b>class name</b> and the <b>key</b> values to the collection of previously
 * imported beans.<br>
 * <br>
 * <b>NOTE FOR NON-KEYED BEANS:</b> Some beans cannot be keyed but a logical
 * unique key can be established based on an attribute. Such classes are listed
 * in OWBeanKey.NON_KEYED_CLASS_NAMES and, when encountered, are "keyed" with the
 * value of the matching attribute in OWBeanKey.NON_KEYED_CLASS_KEYS, provided
 * that attribute is of type java.lang.String.<br>
 * <br>
 * It is possible to run this program from the command line like this: <hr>
 * java com.obviro.core.bom.OWBOMImporterClient export_file
 * [databasePropertyName hostPropertyName] <hr>
 * The optional database and host property names allow for importing into an
 * environment other than the one called from.
 */

public class OWBOMImporterClient implements IOWBOMInternalUseMarker
{

	private static final Logger log = Logger.getLogger(OWBOMImporterClient.class);

	// Variable definition
	private Vector tocommit = new Vector();
	private TreeMap commitMap = new TreeMap();
	private IOWBOMClient bomClient = null;
	// Every time a keyed bean is imported, an existence query is done first
	// and if the bean exists then it is overlayed with the import copy.
	// This can be prevented by setting the system property
	// "com.obviro.core.installer.safe.imports"
	private boolean safeMode = Boolean.getBoolean("com.obviro.core.installer.safe.imports");

	/**
	 * Constructs a new OWBOMImporterClient instance using OWBOMFatClient.
	 */
	public OWBOMImporterClient() throws Exception
	{
		boolean logicalTransaction = true;
		boolean useCachedConnection = false;
		boolean useOWDirectAccessor = false;

		bomClient = new OWBOMFatClient(this, logicalTransaction, useCachedConnection, useOWDirectAccessor);

	}

	/**
	 * Constructs a new OWBOMImporterClient instance using a valid
	 * IOWBOMClient instance.
	 * 
	 * @param pBOMClient
	 *            A valid IOWBOMClient instance.
	 */
	public OWBOMImporterClient(IOWBOMClient pBOMClient)
	{
		bomClient = pBOMClient;
	}

	/**
	 * Constructs a new OWBOMImporterClient using OWBOMFatClient.
	 */
	public OWBOMImporterClient(String pDatabaseProperty, String pHostProperty) throws Exception
	{
		boolean logicalTransaction = true;
		boolean useCachedConnection = false;
		boolean useOWDirectAccessor = false;

		bomClient = new OWBOMFatClient(this, pDatabaseProperty, pHostProperty, logicalTransaction, useCachedConnection,
				useOWDirectAccessor);
	}

	/**
	 * Constructs an importer around the given client and imports the given
	 * file right away. The remaining arguments are not used.
	 */
	public OWBOMImporterClient(IOWBOMClient pBOMClient, String absoluteFileName, boolean commitOnAdd, int iCommitLength, boolean safeMode)
	{
		try
		{

			// The safeMode argument is not applied, so the field keeps the system property value.
			// Import failures are passed on to the caller as runtime exceptions.
			bomClient = pBOMClient;
			importInstancesFromFile(absoluteFileName);

		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	public boolean isSafeMode()
	{
		return safeMode;
	}

	public void setSafeMode(boolean safeMode)
	{
		this.safeMode = safeMode;
	}

	/**
	 * This method is called when the class is executed from the command line.
	 * It attempts to import the file using OWBOMImporterClient when the class
	 * is started on the command line.
	 * 
	 * @param pArgStrings
	 *            See class java doc for detail
	 */
	public static void main(String[] pArgStrings)
	{
		OWBOMImporterClient pBOMImporterClient = null;

		try
		{
			// Exactly three arguments select the alternate database and host properties. With two,
			// the second one is ignored.
			if (pArgStrings.length == 3) pBOMImporterClient = new OWBOMImporterClient(pArgStrings[1], pArgStrings[2]);
			else pBOMImporterClient = new OWBOMImporterClient();

			// With no arguments the index fails here, after the default client is built, and usage
			// is printed.
			pBOMImporterClient.importInstancesFromFile(pArgStrings[0]);
		}
		catch (ArrayIndexOutOfBoundsException exception)
		{
			System.out.println("\nUsage: OWBOMImporterClient"
					+ " absoluteFileName [databasePropertyName] [hostPropertyName]\n");
		}
		catch (OWBOMDupAddObjectException exception)
		{
			System.out.println("\nThe Objects to be Imported already exist in the database.\n");
			log.trace(exception, exception);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			System.exit(1);
		}

		// Usage errors and duplicate imports both reach exit code 0. Only other failures exit with
		// 1.
		System.exit(0);
	}

	/**
	 * Method to import the xml file into database.
	 * 
	 * @param pAbsoluteFileName
	 *            Absolute File Name
	 * @throws OWBOMDupAddObjectException
	 */
	public void importInstancesFromFile(String pAbsoluteFileName) throws OWBOMDupAddObjectException
	{
		// The commit list is cleared whatever happens, but commitMap is not. Beans seen in an
		// earlier import on this instance count as processed and are not queued again.
		Object pOWBeans[] = null;

		try
		{
			pOWBeans = OWSoapFactory.getObjectsFromXML(new String(new OWFileReader(pAbsoluteFileName).readAsBytes()));

			if (log.isTraceEnabled()) log.trace("Number of ObjectsFromXML(): " + pOWBeans.length);

			// Iterate through the beans in the file and process them
			for (int i = 0; i < pOWBeans.length; i++)
			{
				addBeansToCommit((OWBean) pOWBeans[i]);
			}

			// Commit the Beans to the database
			commitObjects();
		}
		catch (OWBOMDupAddObjectException exception)
		{
			// A duplicate-add failure is rethrown as is, without rolling back.
			throw exception;
		}
		catch (Exception exception)
		{
			// If there is an error try and roll back the commit operations
			try
			{
				// Any other failure, including a non-OWBean entry in the file, rolls back through
				// the client and is rethrown as a runtime exception. A failed rollback is only
				// printed.
				rollBackObjects();
			}
			catch (Exception exception2)
			{
				exception2.printStackTrace();
			}

			OWExceptionUtil.throwRuntimeException(exception);
		}
		finally
		{
			// Wipe out the commitVector
			tocommit.clear();
		}
		return;
	}

	/**
	 * Method to add the beans to commitVector
	 * 
	 * @param pOWBean
	 *            Bean instance
	 * @return Bean instance
	 */
	public OWBean addBeansToCommit(OWBean pOWBean)
	{
		return addBeansToCommit(pOWBean, false);
	}

	/**
	 * Method to add the beans to commitVector
	 * 
	 * @param pOWBean
	 *            Bean instance
	 * @return Bean instance
	 */
	public OWBean addBeansToCommit(OWBean pOWBean, boolean pTraverseFullGraph)
	{
		Object retVal = null;
		try
		{
			retVal = addBeansToCommitEx(pOWBean, pTraverseFullGraph);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// On failure the error is rethrown as a runtime exception, so the import stops and
			// is rolled back.
			OWExceptionUtil.throwRuntimeException(e);
		}

		return (OWBean) retVal;
	}

	public OWBean addBeansToCommitEx(OWBean pOWBean, boolean pTraverseFullGraph) throws Exception
	{
		OWBeanKey pBeanKey = null;

		pBeanKey = getBeanKey(pOWBean);

		// Only process the bean if it has not been processed.
		if (!pBeanKey.getHasBeenProcessed())
		{
			if (log.isTraceEnabled()) log.trace("Bean has not been processed yet: " + pOWBean.getClass().getName() + " - "
					+ OWBeanKey.keyValue(pBeanKey));

			// Determine if data is for update or new instance for
			// keyed or no-keyed classes. If its not "from the database"
			// then its not there.
			pBeanKey = getPersistedBeanKey(pBeanKey);
			// If safemode and from database, refer to database
			if (pBeanKey.isFromDatabase() && safeMode)
			{
				if (log.isTraceEnabled()) log.trace("pBean is from database.");
			}
			else
			{
				if (log.isTraceEnabled())
				{
					log.trace("pBean is " + (pBeanKey.isFromDatabase() ? "" : "not ") + "from database");
					if (!safeMode) log.trace("safe mode is not active.");
					log.trace("Getting referenced attributes:");
				}

				// The key was flagged processed inside getPersistedBeanKey before this call, so a
				// reference cycle leading back to this bean stops at the processed check above
				// instead of recursing forever. Full-graph traversal is passed on only for beans
				// that have a key.
				getReferencedAttrBeans(pBeanKey.getBean(), pTraverseFullGraph && pBeanKey.getKey() != null);

				log.trace("Getting contained attributes:");
				getContainedAttrBeans(pBeanKey.getBean());
				if (log.isTraceEnabled())
				{
					log.trace("Finished Processing Bean: " + pOWBean.getClass().getName() + ':' + OWBeanKey.keyValue(pBeanKey));
					log.trace("toCommit.size() = " + tocommit.size());
					log.trace("commitMap.size() = " + commitMap.size());
				}
			}
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace("pBean has already been processed: " + pOWBean.getClass().getName() + ':' + OWBeanKey.keyValue(pBeanKey));
		}

		return pBeanKey.getBean();

	}

	/**
	 * Method to get the commit Vector.
	 * 
	 * @return Imported beans
	 */
	public Vector getCommitVector()
	{
		return tocommit;
	}

	/**
	 * Method to import the beans from referenced attributes.
	 * 
	 * @param pOWBean
	 *            Bean instance which contains reference attributes
	 */
	private void getReferencedAttrBeans(OWBean pOWBean, boolean pTraverseFullGraph)
	{
		// Variable definition
		Vector vProperties = new Vector();

		Iterator iProperties = pOWBean.readReferencedProperties().iterator();

		try
		{
			// While More Properties exist process
			while (iProperties.hasNext())
			{
				// Obtain the Property
				OWAttributeValuePair pAvp = (OWAttributeValuePair) iProperties.next();

				// Get the Property Value
				Object val = pAvp.getValue();

				if (log.isTraceEnabled()) log.trace("OWBOMImporterClient.getReferencedAttrBeans(): " + pAvp.getAttributeName());

				// Perform a iProperties Type Check
				if (val instanceof OWHashtable)
				{
					// Variable definition
					OWHashtable vhProperties = (OWHashtable) val;
					Iterator vhIterator;
					String hKey;

					vhIterator = vhProperties.keysIterator();
					// Process the Hashtable
					while (vhIterator.hasNext())
					{
						hKey = (String) vhIterator.next();
						// Entries whose fetch fails are dropped. The others are replaced by what
						// addBeansToCommit returns, which may be the persisted bean rather than
						// the import copy.
						OWBean pbean = (OWBean) vhProperties.get(hKey);
						// make sure these are existing referenced beans
						// before adding to Hashtable.
						try
						{
							pbean.fetchIfNeedsData();
						}
						catch (RuntimeException e)
						{
							vhProperties.remove(hKey);
							log.trace(e, e);
							continue;
						}
						pbean = addBeansToCommit(pbean, pTraverseFullGraph);
						vhProperties.put(hKey, pbean);
					}
				}
				else if (val instanceof OWVector)
				{
					// Variable definition
					OWVector vProperties2 = (OWVector) val;
					Iterator iProperties2;
					OWBean pbean;
					iProperties2 = vProperties2.iterator();
					// Process the Vector
					while (iProperties2.hasNext())
					{
						pbean = (OWBean) iProperties2.next();
						// The index is taken before recursing so the returned bean replaces the
						// element in place. indexOf finds the first equal element.
						int ipbean_idx = vProperties2.indexOf(pbean);
						// make sure these are existing referenced beans
						// before adding to collection.
						try
						{
							pbean.fetchIfNeedsData();
						}
						catch (RuntimeException e)
						{
							iProperties2.remove();
							log.trace(e, e);
							continue;
						}
						pbean = addBeansToCommit(pbean, pTraverseFullGraph);
						vProperties2.set(ipbean_idx, pbean);
					}
				}
				else if (val instanceof OWBean)
				{
					OWBean pTempBean = (OWBean) val;
					try
					{
						pTempBean.fetchIfNeedsData();
					}
					catch (RuntimeException e)
					{
						// A single reference that cannot be fetched is stored as null.
						pTempBean = null;
						log.trace(e, e);
					}
					if (pTempBean == null) val = null;
					else val = addBeansToCommit(pTempBean, pTraverseFullGraph);
				}

				pAvp.setValue(val);

				vProperties.add(pAvp);

			}

			// All referenced properties are written back, changed or not.
			pOWBean.storeProperties(vProperties);

			// Process the Bean Container
			OWBean pTempBean = (OWBean) pOWBean.getContainer();
			if (pTempBean != null)
			{
				// If the container cannot be fetched, the old container reference is kept.
				try
				{
					pTempBean.fetchIfNeedsData();
				}
				catch (RuntimeException _e)
				{
					pTempBean = null;
					log.trace(_e, _e);
				}
				if (pTempBean != null) pOWBean.setContainer(addBeansToCommit(pTempBean, pTraverseFullGraph));
			}
		}
		catch (Exception _e)
		{
			// Any other exception ends this walk and is rethrown, so the import fails.
			OWExceptionUtil.throwRuntimeException(_e);
		}
	}

	/**
	 * Method to import beans from Contained Attributes.
	 * 
	 * @param pOWBean
	 *            Bean instance which contains containment attributes
	 */
	private void getContainedAttrBeans(OWBean pOWBean)
	{
		Iterator iProperties = pOWBean.readContainedProperties().iterator();

		try
		{
			// While More Properties exist process
			while (iProperties.hasNext())
			{
				// Obtain the Property
				OWAttributeValuePair pAvp = (OWAttributeValuePair) iProperties.next();

				// Get the Property Value
				Object val = pAvp.getValue();

				// Perform an iProperties Type Check
				if (val instanceof IOWCollection)
				{
					// Variable definition
					Iterator iProperties2 = ((IOWCollection) val).iterator();
					OWBean pbean;
					// Process the Vector
					while (iProperties2.hasNext())
					{
						pbean = (OWBean) iProperties2.next();
						try
						{
							pbean.fetchIfNeedsData();
						}
						catch (RuntimeException e)
						{
							iProperties2.remove();
							log.trace(e, e);
							continue;
						}
						// Contained beans are always walked without full-graph traversal, and the
						// returned bean is not put back, so the collection keeps the import
						// copies. Beans whose fetch fails are removed before the collection is
						// marked contained after the loop.
						addBeansToCommit(pbean);
					}

					// Now contained list has been imported, mark all as
					// contained
					((IOWCollection) val).setContainedElements();
				}
				else if (val instanceof OWBean)
				{
					// we need a generic mechanism how to deal with
					// sporadically missing components
					OWBean pTempBean = (OWBean) val;
					try
					{
						pTempBean.fetchIfNeedsData();
					}
					catch (RuntimeException e)
					{
						// Only the pair is cleared. This method never stores properties back to
						// the bean.
						pAvp.setValue(null);
						log.trace(e, e);
						continue;
					}

					addBeansToCommit(pTempBean);
				}
			}
		}
		catch (Exception _e)
		{
			OWExceptionUtil.throwRuntimeException(_e);
		}
	}

	/**
	 * Looks up the persisted counterpart of the bean held by pBeanKey. Keyed
	 * beans are looked up by key, listed non-keyed beans by their key
	 * attribute and all others by OWOID. A found bean replaces the imported
	 * one in the key. The bean is then queued for commit unless it is from
	 * the database in safe mode.
	 * 
	 * @param pBeanKey
	 *            is the OWBeanKey for the OWBean in the import file.
	 * @return the processed OWBeanKey.
	 */
	private OWBeanKey getPersistedBeanKey(OWBeanKey pBeanKey) throws Exception
	{
		// The lookup runs once per key. Later calls return the key unchanged.
		if (!pBeanKey.isQueryPerformed())
		{
			{

				String sKey = pBeanKey.getKey();
				String sName = pBeanKey.getKeyAttribute();

				boolean add = true;
				// A missing or blank key skips the lookup, and the import copy is queued as a new
				// bean.
				if (sKey == null || sKey.trim().length() == 0)
				{
					// no key to look up by
				}
				else
				{
					// Only OWBOMNotFoundException counts as no match. Any other failure propagates
					// to addBeansToCommit.
					try
					{
						// Attempt to obtain the existing bean from the
						// database
						OWBean pOWBean = null;
						if ((pBeanKey.getBean()).isKeyed())
						{
							OWBOMQueryByKey pQuery = new OWBOMQueryByKey(pBeanKey.getClassName(), sKey);
							pQuery.setDepth(-1);
							pOWBean = (OWBean) bomClient.getObjectForUpdate(pQuery).getRtnObject();

							// If debugging print message
							if (log.isTraceEnabled())
								log.trace("Bean found with OWBOMQueryByKey(" + pBeanKey.getClassName() + ", " + sKey + ")");
						}
						else
						{
							if (sName != null)
							{
								// Attempt to find unique bean
								OWBOMQueryByAttribs pQuery;

								pQuery = new OWBOMQueryByAttribs(pBeanKey.getClassName(), new OWBOMAttribValueOperator(sName, "=", sKey));
								pQuery.setDepth(-1);

								Vector vOWBeans = (Vector) bomClient.getObjects(pQuery).getRtnObject();

								// Only a single match is used. No match, or several, leave add
								// true, and the import copy is queued as new.
								if (vOWBeans.size() == 1)
								{
									// There's a bean, and its ours. Use
									// this one later in merge
									pOWBean = (OWBean) vOWBeans.iterator().next();
									bomClient.getObjectForUpdate(pOWBean);

									if (log.isTraceEnabled())
										log.trace("Bean found with OWBOMQueryByAttribs(" + pBeanKey.getClassName() + ", " + sName + " = "
												+ sKey + ")");
								}
								else if (vOWBeans.size() > 1)
								{
									// There's a conflict.
									if (log.isTraceEnabled())
										log.trace("Multiple Beans found with OWBOMQueryByAttribs(" + pBeanKey.getClassName() + ", "
												+ sName + " = " + sKey + ")");

									if (log.isTraceEnabled()) log.trace("FAILED TO DETERMINE PERSISTED BEAN FOR UPDATE");
								}
							}
							else
							{
								// The bean is neither keyed nor listed, so sKey holds its KEY and
								// is read as an OWOID.
								OWBOMQueryByOWOID pQuery;

								// Fall back to a query by OWOID.
								pQuery = new OWBOMQueryByOWOID(new OWOID(sKey));
								pQuery.setDepth(-1);

								pOWBean = (OWBean) bomClient.getObjectForUpdate(pQuery).getRtnObject();

								// If debugging print message
								if (log.isTraceEnabled()) log.trace("Bean found with OWBOMQueryByOWOID(" + sKey + ")");
							}
						}

						if (pOWBean != null)
						{
							// there's a match; overlay it with the imported
							// properties unless in safe mode
							if (!safeMode)
							{
								// Imported values overwrite the stored ones, and the persisted
								// bean replaces the import copy from here on, so the persisted
								// bean is what gets committed.
								pOWBean.storeProperties(pBeanKey.getBean().readProperties());
							}
							pBeanKey.setBean(pOWBean);
							add = false;
						}
					}
					catch (OWBOMNotFoundException exception)
					{
						// If debugging print message
						if (log.isTraceEnabled()) log.trace("Bean not found exception");

					}
				}
				pBeanKey.setHasBeenProcessed(true);
				if (log.isTraceEnabled())
					log.trace("pBeanKey set as processed: " + pBeanKey.getClassName() + ':' + pBeanKey.getKey());

				pBeanKey.setQueryPerformed(true);
				// Only a bean matched in the database in safe mode stays out of the commit list.
				// New beans and overlaid ones are both queued.
				if (pBeanKey.isFromDatabase() && safeMode && !add) ;// db
				else
				{
					// Add the bean to the Commit Vector
					tocommit.add(pBeanKey.getBean());
					pBeanKey.setHasBeenAdded(true);
				}

			}

		}

		return pBeanKey;
	}

	private OWBeanKey getBeanKey(OWBean pOWBean)
	{
		OWBeanKey pBeanKey = null;

		// Instantiate a bean key and see if we already have the key in the map.
		pBeanKey = new OWBeanKey(pOWBean);

		// If a match already exists in the map, obtain it
		OWBeanKey obtainedBeanKey = (OWBeanKey) commitMap.get(pBeanKey);

		if (obtainedBeanKey == null)
		{
			// This is new in file, add it to map and return.
			commitMap.put(pBeanKey, pBeanKey);
			return pBeanKey;
		}

		// Return the obtained bean key
		return obtainedBeanKey;
	}

	/**
	 * Method to commit the beans present in the commitVector to the database.
	 */
	private void commitObjects() throws Exception
	{
		// All queued beans are handed to the client in one call, in the order they were queued,
		// and commitAll follows.
		if (log.isTraceEnabled()) log.trace("commitObjects() count: " + tocommit.size());

		// Bulk the beans and commit as a group
		bomClient.commitObjects(tocommit);
		bomClient.commitAll();
	}

	/**
	 * Method to roll back objects committed to the database.
	 */
	private void rollBackObjects() throws Exception
	{
		// Roll back all objects
		if (bomClient != null)
		{
			bomClient.rollbackAll();
		}

	}

	// --------------------
	// Private Classes zone
	// --------------------

	private static class OWBeanKey implements Serializable, Comparable, Comparator
	{
		/**
		 * This is a bean's identity during an import: its lookup key plus progress flags. Equality
		 * and order come from compare(), using key and class name, or id when there is no key.
		 */
		private OWBean bean;
		private boolean hasBeenAdded = false;
		private boolean hasBeenProcessed = false;
		private boolean queryPerformed = false;
		private String key;
		/**
		 * The id is transient and drawn lazily from the shared seed. Ids start at 1, a value below
		 * 1 means none yet, and a deserialized key draws a new id.
		 */
		private transient long id;
		private static long seed;
		private String keyAttribute;

		/**
		 * Non-keyed classes that are keyed by an attribute value instead. The
		 * arrays map by index, that is NON_KEYED_CLASS_NAMES[ i ] is keyed by
		 * the attribute NON_KEYED_CLASS_KEYS[ i ].
		 */
		private static final String NON_KEYED_CLASS_NAMES[] = new String[] {
				"com.obviro.redcell.inventory.base.RCIntrinsicFilterTypes", "com.obviro.evbelix.core.usermanagement.OWUser",
				"com.obviro.redcell.inventory.base.RCMgrFilterDef", "com.obviro.redcell.inventory.base.RCFilterPanelData",
				"com.obviro.redcell.inventory.base.RCManagerDef" };

		private static final String NON_KEYED_CLASS_KEYS[] = new String[] { "FormName", "UserId", "FilterName", "FilterPanelName",
				"ManagerName" };

		private static final String OWBEANKEY = "OWBeanKey:\n";
		private static final String ID = "Id:            ";
		private static final String CLASS_NAME = "Class Name:    ";
		private static final String KEY = "Key:           ";
		private static final String SEED = "Seed:          ";
		private static final String PROCESSED = "Processed:     ";
		private static final String FROM_DATABASE = "From Database: ";
		private static final String ADDED = "Added:         ";
		private static final String QUERIED = "Queried:       ";
		private static final String BEAN = "Bean:          ";

		private static final String STRING_CLASS = "java.lang.String";

		public OWBeanKey(OWBean pOWBean)
		{
			bean = pOWBean;
		}

		public static String keyValue(OWBeanKey pBeanKey)
		{
			if (pBeanKey.key == null)
			{
				try
				{
					OWBean pOWBean = pBeanKey.getBean();

					// Computing the key changes the bean: it assigns an OID and refreshes KEY. Any
					// compare() or map lookup that calls getKey triggers this.
					pOWBean.assignOID();

					pOWBean.updateKEY();

					if (!pOWBean.isKeyed())
					{
						// Interned so the identity test below matches the string literals in
						// NON_KEYED_CLASS_NAMES.
						String sClassName = pOWBean.getClass().getName().intern();

						pBeanKey.keyAttribute = null;

						for (int i = 0; i < NON_KEYED_CLASS_NAMES.length; i++)
						{
							if (sClassName == NON_KEYED_CLASS_NAMES[i])
							{
								pBeanKey.keyAttribute = NON_KEYED_CLASS_KEYS[i];
								break;
							}
						}

						// Unlisted non-keyed classes use KEY. If a listed class has a key
						// attribute that is not a String, or its value is null, key stays null.
						// Such a bean is never looked up in the database, and keyValue runs again
						// on every getKey call.
						if (pBeanKey.keyAttribute == null) pBeanKey.key = pOWBean.getKEY();
						else if (STRING_CLASS.equals(pOWBean.readPropertyType(pBeanKey.keyAttribute)))
						{
							pBeanKey.key = (String) pOWBean.readProperty(pBeanKey.keyAttribute);

							if (log.isTraceEnabled())
								log.trace("Determined attribute as 'key': " + pBeanKey.keyAttribute + "=" + pBeanKey.key);
						}
						else pBeanKey.keyAttribute = null;

					}
					else
					{
						pBeanKey.key = pOWBean.getKEY();
					}
				}
				catch (Exception exception)
				{
					// A failure here also leaves key null, with the same effect.
					log.trace(exception, exception);
				}
			}

			return pBeanKey.key;
		}

		private void validateBeanKey(Object source)
		{
			if (source == null)
				throw new NullPointerException("OWBOMImporterClient: An OWBeanKey cannot be compared to a null.");

			if (!(source instanceof OWBeanKey))
				throw new ClassCastException("OWBOMImporterClient: An OWBeanKey cannot be compared to a(n) "
						+ source.getClass().getName() + '.');
		}

		public boolean equals(Object pBeanKey)
		{
			return compare(this, pBeanKey) == 0;
		}

		public int compare(Object pSource, Object pTarget)
		{
			validateBeanKey(pSource);
			validateBeanKey(pTarget);

			int iStringCompare = 0;
			OWBeanKey pSourceBeanKey = (OWBeanKey) pSource;
			OWBeanKey pTargetBeanKey = (OWBeanKey) pTarget;

			// Keys without a key value order before keyed ones; among
			// themselves they are told apart by class name and id.
			if (pSourceBeanKey.getKey() == null)
			{
				if (pTargetBeanKey.getKey() == null)
				{
					iStringCompare = pSourceBeanKey.getClassName().compareTo(pTargetBeanKey.getClassName());

					if (iStringCompare == 0)
					{
						if (pSourceBeanKey.getId() == pTargetBeanKey.getId())
						{
							if (pSourceBeanKey == pTargetBeanKey)
							{
								iStringCompare = 0;
							}
							else
							{
								// Two distinct keys of one class with the same id give the source
								// a new id, so a key without a key value only ever equals itself.
								// Such beans are never merged, and each gets its own map entry.
								pSourceBeanKey.regenerateId();
								if (pSourceBeanKey.getId() > pTargetBeanKey.getId()) iStringCompare = 1;
								else iStringCompare = -1;
							}
						}
						else
						{
							if (pSourceBeanKey.getId() > pTargetBeanKey.getId()) iStringCompare = 1;
							else iStringCompare = -1;
						}
					}
				}
				else
				{
					iStringCompare = -1;
				}
			}
			else
			{
				if (pTargetBeanKey.getKey() == null)
				{
					iStringCompare = 1;
				}
				else
				{
					// Keyed entries match on key first and then on class name, so the same key in
					// two classes stays two entries.
					iStringCompare = pSourceBeanKey.getKey().compareTo(pTargetBeanKey.getKey());

					if (iStringCompare == 0)
						iStringCompare = pSourceBeanKey.getClassName().compareTo(pTargetBeanKey.getClassName());
				}
			}

			return iStringCompare;
		}

		public int compareTo(Object pBeanKey)
		{
			return compare(this, pBeanKey);
		}

		public String getKey()
		{
			if (key == null) keyValue(this);

			return key;
		}

		public String getKeyAttribute()
		{
			if (key == null) keyValue(this);

			return keyAttribute;
		}

		public String getClassName()
		{
			return bean.getClass().getName();
		}

		public boolean getFromDatabase()
		{
			// Becomes true once the held bean is not a new instance, for example after the
			// persisted bean replaced the import copy.
			return !bean.isNewInstance();
		}

		public boolean isFromDatabase()
		{
			return getFromDatabase();
		}

		public boolean getQueryPerformed()
		{
			return queryPerformed;
		}

		public boolean isQueryPerformed()
		{
			return queryPerformed;
		}

		public void setQueryPerformed(boolean pQueryPerformed)
		{
			queryPerformed = pQueryPerformed;
		}

		public boolean getHasBeenAdded()
		{
			return hasBeenAdded;
		}

		public boolean isHasBeenAdded()
		{
			return hasBeenAdded;
		}

		public void setHasBeenAdded(boolean pHasBeenAdded)
		{
			hasBeenAdded = pHasBeenAdded;
		}

		public boolean getHasBeenProcessed()
		{
			return hasBeenProcessed;
		}

		public boolean isHasBeenProcessed()
		{
			return hasBeenProcessed;
		}

		public void setHasBeenProcessed(boolean pHasBeenProcessed)
		{
			hasBeenProcessed = pHasBeenProcessed;
		}

		public long getId()
		{
			if (id < 1) id = generateId();
			return id;
		}

		public void setId(long id)
		{
			this.id = id;
		}

		public OWBean getBean()
		{
			return bean;
		}

		public void setBean(OWBean bean)
		{
			this.bean = bean;
		}

		/**
		 * Synchronized because one seed is shared by all instances in the JVM.
		 */
		private synchronized static long generateId()
		{
			seed++;
			return seed;
		}

		private long regenerateId()
		{
			id = generateId();
			return id;
		}

		public String toString()
		{
			StringBuffer pStringBuffer = new StringBuffer();

			pStringBuffer.append(OWBEANKEY);
			pStringBuffer.append('\n');
			pStringBuffer.append(ID);
			pStringBuffer.append(getId());
			pStringBuffer.append('\n');
			pStringBuffer.append(CLASS_NAME);
			pStringBuffer.append(getClassName());
			pStringBuffer.append('\n');
			pStringBuffer.append(KEY);
			pStringBuffer.append(getKey());
			pStringBuffer.append('\n');
			pStringBuffer.append(SEED);
			pStringBuffer.append(seed);
			pStringBuffer.append('\n');
			pStringBuffer.append(PROCESSED);
			pStringBuffer.append(getHasBeenProcessed());
			pStringBuffer.append('\n');
			pStringBuffer.append(FROM_DATABASE);
			pStringBuffer.append(getFromDatabase());
			pStringBuffer.append('\n');
			pStringBuffer.append(ADDED);
			pStringBuffer.append(getHasBeenAdded());
			pStringBuffer.append('\n');
			pStringBuffer.append(QUERIED);
			pStringBuffer.append(getQueryPerformed());
			pStringBuffer.append('\n');
			pStringBuffer.append(BEAN);
			pStringBuffer.append(getBean());
			pStringBuffer.append('\n');

			return pStringBuffer.toString();
		}
	}
	// ---------------------
	// Private Classes ends
	// ---------------------
}
