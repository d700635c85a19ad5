package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OWSoapDeploymentDetails extends OWBean implements IOWBean, Serializable
{
		/* Attribute names */
		public static final String OW_CLASSMAP_NM = "ClassMap";
		public static final String OW_EVENTMAP_NM = "EventMap";
		public static final String OW_OWARERULENAME_NM = "EvbelixRuleName";
		public static final String OW_RPCROUTERURL_NM = "RPCRouterURL";
		public static final String OW_SCHEMATYPES_NM = "SchemaTypes";
		public static final String OW_SERVICEDESCRIPTION_NM = "ServiceDescription";
		public static final String OW_SOAPSERVICEID_NM = "SoapServiceID";
		public static final String OW_USEALLAVAILABLEPARAMS_NM = "UseAllAvailableParams";
		public static final String OW_WSDL_NM = "WSDL";
		public static final String OW_OWARERULEPARAMETERNAMES_NM = "EvbelixRuleParameterNames";

		public boolean isSecure()
		{
				return false;
		}

		public static final String JDBCTableName = "evbelix_svc_soapdeploydet";

		/***
		 * default constructor
		 ***/
		public OWSoapDeploymentDetails()
		{
				this(false);
		}

		/***
		 * constructor
		 ***/
		public OWSoapDeploymentDetails(boolean pIsObjectNotification)
		{
				super(pIsObjectNotification);
				// A table name already set during superclass construction is kept; this class's
				// table is used only when none was set.
				if (baseJDBCTableName == null)
				{
						baseJDBCTableName = JDBCTableName;
				}
		}

		/***
		 * Initializes all its attributes to their default values.
		 ***/
		public void initUserAttribs()
		{
				super.initUserAttribs();

				// Map attributes start as an OWObject for java.util.HashMap with a null value. The
				// getters unwrap it through getJavaWrapperType, and readPropertyAsBytes returns it
				// as bytes.
				classAttribs.put(OW_CLASSMAP_NM, new OWBaseBeanAttributeValuePair(OW_CLASSMAP_NM, new OWObject("java.util.HashMap", null, false, -1L)));
				classAttribs.put(OW_EVENTMAP_NM, new OWBaseBeanAttributeValuePair(OW_EVENTMAP_NM, new OWObject("java.util.HashMap", null, false,
				        -1L)));
				classAttribs.put(OW_OWARERULENAME_NM, new OWBaseBeanAttributeValuePair(OW_OWARERULENAME_NM, null, false));
				classAttribs.put(OW_RPCROUTERURL_NM, new OWBaseBeanAttributeValuePair(OW_RPCROUTERURL_NM, null, false));
				classAttribs.put(OW_SCHEMATYPES_NM, new OWBaseBeanAttributeValuePair(OW_SCHEMATYPES_NM, new OWObject("java.util.HashMap", null, false,
				        -1L)));
				classAttribs.put(OW_SERVICEDESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEDESCRIPTION_NM, null, false));
				classAttribs.put(OW_SOAPSERVICEID_NM, new OWBaseBeanAttributeValuePair(OW_SOAPSERVICEID_NM, null, false));
				// Defaults to false. Both boolean getters cast this value to OWBoolean and call
				// booleanValue, so a null here throws NullPointerException.
				classAttribs.put(OW_USEALLAVAILABLEPARAMS_NM, new OWBaseBeanAttributeValuePair(OW_USEALLAVAILABLEPARAMS_NM, new OWBoolean(false)));
				classAttribs.put(OW_WSDL_NM, new OWBaseBeanAttributeValuePair(OW_WSDL_NM, null, false));
				try
				{
						// Rule parameter names start as an empty set typed to String. If loading
						// that class fails, the trace is printed and no entry is put for this
						// attribute.
						classAttribs.put(OW_OWARERULEPARAMETERNAMES_NM,
						        new OWAttributeValuePair(OW_OWARERULEPARAMETERNAMES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
				} catch (ClassNotFoundException e)
				{
						e.printStackTrace();
				}
		}

		/***
		 * Returns the JDBC table name mapped to this class.
		 *
		 * @return String.
		 **/
		public String getJDBCTableName()
		{
				return JDBCTableName;
		}

		/***
		 * Returns the JDBC table names mapped to this class.
		 *
		 * @return ArrayList
		 **/
		public ArrayList getJDBCTableNames()
		{
				// The superclass table names come first, then this class's table. A null list from
				// the superclass is replaced with a new one.
				ArrayList list = super.getJDBCTableNames();
				if (list == null)
				{
						list = new ArrayList();
				}
				list.add(JDBCTableName);
				return list;
		}

		public boolean hasOWVector()
		{
				return super.hasOWVector();
		}

		public boolean hasOWHashtable()
		{
				return super.hasOWHashtable();
		}

		public boolean hasOWPersistentObjects()
		{
				return super.hasOWPersistentObjects();
		}

		public boolean hasSerialized()
		{
				return true;
		}

		// Accessors
		/** Map of Evbelix Class Name and Java Class Where -key = Evbelix Class Name and value = Java Class */
		public HashMap getClassMap()
		{
				fetchIfNeedsData();

				OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_CLASSMAP_NM)).getNewValue();
				// A null wrapper yields null; otherwise the HashMap held inside the wrapper is
				// returned.
				if (theValue == null)
				{
						return null;
				} else
				{
						return (HashMap) theValue.getJavaWrapperType();
				}
		}

		/***
		 * getter method
		 *
		 * @return EventMap
		 ***/
		public HashMap getEventMap()
		{
				fetchIfNeedsData();

				OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_EVENTMAP_NM)).getNewValue();
				if (theValue == null)
				{
						return null;
				} else
				{
						return (HashMap) theValue.getJavaWrapperType();
				}
		}

		/***
		 * getter method
		 *
		 * @return Evbelix Rule Name
		 ***/
		public String getEvbelixRuleName()
		{
				fetchIfNeedsData();

				return (String) ((OWAttributeValuePair) classAttribs.get(OW_OWARERULENAME_NM)).getNewValue();
		}

		/***
		 * getter method
		 *
		 * @return RPCRouterURL
		 ***/
		public String getRPCRouterURL()
		{
				fetchIfNeedsData();

				return (String) ((OWAttributeValuePair) classAttribs.get(OW_RPCROUTERURL_NM)).getNewValue();
		}

		/***
		 * getter method
		 *
		 * @return Schema types defined in the WSDL.
		 ***/
		public HashMap getSchemaTypes()
		{
				fetchIfNeedsData();

				OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_SCHEMATYPES_NM)).getNewValue();
				if (theValue == null)
				{
						return null;
				} else
				{
						return (HashMap) theValue.getJavaWrapperType();
				}
		}

		/***
		 * getter method
		 *
		 * @return ServiceDescription
		 ***/
		public String getServiceDescription()
		{
				fetchIfNeedsData();

				return (String) ((OWAttributeValuePair) classAttribs.get(OW_SERVICEDESCRIPTION_NM)).getNewValue();
		}

		/***
		 * getter method
		 *
		 * @return SoapServiceID
		 ***/
		public String getSoapServiceID()
		{
				fetchIfNeedsData();

				return (String) ((OWAttributeValuePair) classAttribs.get(OW_SOAPSERVICEID_NM)).getNewValue();
		}

		/***
		 * getter method
		 *
		 * @return UseAllAvailableParams
		 ***/
		public boolean getUseAllAvailableParams()
		{
				fetchIfNeedsData();

				return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_USEALLAVAILABLEPARAMS_NM)).getNewValue()).booleanValue();
		}

		/***
		 * getter method
		 *
		 * @return WSDL
		 ***/
		public String getWSDL()
		{
				fetchIfNeedsData();

				return (String) ((OWAttributeValuePair) classAttribs.get(OW_WSDL_NM)).getNewValue();
		}

		/***
		 * getter method
		 *
		 * @return EvbelixRuleParameterNames
		 ***/
		public OWSet getEvbelixRuleParameterNames()
		{
				fetchIfNeedsData();

				// Reading the set clears its changed flag. A change made before this call is no
				// longer reported once the set has been fetched through this getter.
				Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_OWARERULEPARAMETERNAMES_NM)).getNewValue();
				if (theValue != null)
				{
						((OWSet) theValue).setHasChanged(false);
				}
				return (OWSet) theValue;
		}

		// Operations
		/* Map of Evbelix Class Name and Java Class Where -key = Evbelix Class Name and value = Java Class */
		/***
		 * setter method
		 *
		 * @param pValue
		 *            Serializable
		 * @throws OWMutatorException
		 ***/
		public void setClassMap(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_CLASSMAP_NM, pValue, false, pSetOldValue, pMarker);
		}

		/**
		 * One-argument setters pass isNewInstance() where the three-argument overloads take the
		 * caller's pSetOldValue and marker.
		 */
		public void setClassMap(HashMap pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_CLASSMAP_NM, pValue, false, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            Serializable
		 * @throws OWMutatorException
		 ***/
		public void setEventMap(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_EVENTMAP_NM, pValue, false, pSetOldValue, pMarker);
		}

		public void setEventMap(HashMap pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_EVENTMAP_NM, pValue, false, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setEvbelixRuleName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_OWARERULENAME_NM, pValue, pSetOldValue, pMarker);
		}

		public void setEvbelixRuleName(String pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_OWARERULENAME_NM, pValue, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setRPCRouterURL(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_RPCROUTERURL_NM, pValue, pSetOldValue, pMarker);
		}

		public void setRPCRouterURL(String pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_RPCROUTERURL_NM, pValue, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            Serializable
		 * @throws OWMutatorException
		 ***/
		public void setSchemaTypes(Serializable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_SCHEMATYPES_NM, pValue, false, pSetOldValue, pMarker);
		}

		public void setSchemaTypes(HashMap pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_SCHEMATYPES_NM, pValue, false, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setServiceDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_SERVICEDESCRIPTION_NM, pValue, pSetOldValue, pMarker);
		}

		public void setServiceDescription(String pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_SERVICEDESCRIPTION_NM, pValue, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setSoapServiceID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_SOAPSERVICEID_NM, pValue, pSetOldValue, pMarker);
		}

		public void setSoapServiceID(String pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_SOAPSERVICEID_NM, pValue, isNewInstance());
				// Only this one-argument setter rebuilds the key after the ID changes. The
				// three-argument overload and storePropertiesWithOldValues change the ID without
				// doing so.
				updateKEY();
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            boolean
		 * @throws OWMutatorException
		 ***/
		public void setUseAllAvailableParams(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_USEALLAVAILABLEPARAMS_NM, pValue, pSetOldValue, pMarker);
		}

		public void setUseAllAvailableParams(boolean pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_USEALLAVAILABLEPARAMS_NM, pValue, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setWSDL(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_WSDL_NM, pValue, pSetOldValue, pMarker);
		}

		public void setWSDL(String pValue) throws OWMutatorException
		{
				fetchIfNeedsData();
				classAttribs.replaceValue(OW_WSDL_NM, pValue, isNewInstance());
		}

		/***
		 * setter method
		 *
		 * @param pValue
		 *            OWSet
		 * @throws OWMutatorException
		 ***/
		public void setEvbelixRuleParameterNames(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_OWARERULEPARAMETERNAMES_NM, pValue, pSetOldValue, pMarker);

				// A null argument is replaced with an empty set of String, so the attribute holds
				// a set unless the String class cannot be loaded. Unlike the one-argument
				// overload, this one never flags the set as changed.
				Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_OWARERULEPARAMETERNAMES_NM)).getNewValue();
				if (theValue == null)
				{
						try
						{
								// The substitute set is stored with isNewInstance() instead of the
								// caller's pSetOldValue and marker.
								classAttribs.replaceValue(OW_OWARERULEPARAMETERNAMES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
						} catch (ClassNotFoundException e)
						{
								e.printStackTrace();
						}
				}
		}

		public void setEvbelixRuleParameterNames(OWSet pValue) throws OWMutatorException
		{
				fetchIfNeedsData();

				classAttribs.replaceValue(OW_OWARERULEPARAMETERNAMES_NM, pValue, isNewInstance());

				// theValue is captured before the null substitution below. When null is passed,
				// the fresh empty set is therefore not flagged as changed.
				Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_OWARERULEPARAMETERNAMES_NM)).getNewValue();
				if (theValue == null)
				{
						try
						{
								classAttribs.replaceValue(OW_OWARERULEPARAMETERNAMES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
						} catch (ClassNotFoundException e)
						{
								e.printStackTrace();
						}
				}

				/* No matter how the attribute was replaced, we never know if they put the same thing back. */
				if (theValue != null)
				{
						((OWSet) theValue).setHasChanged(true);
				}

		}

		public boolean isPersisted()
		{
				return true;
		}

		/**
		 * Returns the key as last built by updateKEY and does not recompute it.
		 */
		public String getKEY()
		{
				fetchIfNeedsData();
				/* Our primary key is already set for us, use its value */
				return OW_KEY;
		}

		public void updateKEY()
		{
				fetchIfNeedsData();

				{
						String testStr = null;
						Object testObj = null;

						// The key is rebuilt from scratch on each call. SoapServiceID is its only
						// part, so OW_KEY ends up either holding that ID or null.
						OW_KEY = null;
						// Concatenating with "" turns a null ID into the text "null". A null ID
						// and an ID literally equal to "null" therefore both take the first
						// branch.
						testStr = "" + getSoapServiceID();
						if (testStr.equals("null"))
						{
								// This is the fallback when the getter gives "null". The key is
								// set only when the raw property is the String "null", and then to
								// "null". Any other raw value, including null, leaves OW_KEY null.
								testObj = readProperty("SoapServiceID");
								if (testObj != null)
								{
										if (testObj instanceof String)
										{
												if (((String) testObj).equals("null"))
												{
														if (OW_KEY == null)
														{
																OW_KEY = testStr;
														} else
														{
																OW_KEY = OW_KEY + testStr;
														}
												}
										}
								}
						} else
						{
								if (OW_KEY == null)
								{
										OW_KEY = testStr;
								} else
								{
										OW_KEY = OW_KEY + testStr;
								}
						}
				}
		}

		/**
		 * The argument is ignored; the key is always derived from SoapServiceID.
		 */
		public void setKEY(String pValue)
		{
				updateKEY();
		}

		public int getKeyType()
		{
				return 2;
		}

		/***
		 * validation method for the ClassMap attribute; does nothing
		 *
		 * @param pValue
		 *            HashMap
		 * @throws OWMutatorException
		 ***/
		public void validateClassMap(HashMap pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the EventMap attribute; does nothing
		 *
		 * @param pValue
		 *            HashMap
		 * @throws OWMutatorException
		 ***/
		public void validateEventMap(HashMap pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the EvbelixRuleName attribute; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateEvbelixRuleName(String pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the RPCRouterURL attribute; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateRPCRouterURL(String pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the SchemaTypes attribute; does nothing
		 *
		 * @param pValue
		 *            HashMap
		 * @throws OWMutatorException
		 ***/
		public void validateSchemaTypes(HashMap pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the ServiceDescription attribute; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateServiceDescription(String pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the SoapServiceID attribute; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateSoapServiceID(String pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the UseAllAvailableParams attribute; does nothing
		 *
		 * @param pValue
		 *            Boolean
		 * @throws OWMutatorException
		 ***/
		public void validateUseAllAvailableParams(Boolean pValue) throws OWMutatorException
		{
		}

		public boolean isUseAllAvailableParams()
		{
				fetchIfNeedsData();

				return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_USEALLAVAILABLEPARAMS_NM)).getNewValue()).booleanValue();
		}

		/***
		 * validation method for the WSDL attribute; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateWSDL(String pValue) throws OWMutatorException
		{
		}

		/***
		 * validation method for the EvbelixRuleParameterNames attribute; rejects bean values
		 *
		 * @param pValue
		 *            OWSet
		 * @throws OWMutatorException
		 ***/
		public void validateEvbelixRuleParameterNames(OWSet pValue) throws OWMutatorException
		{
				// The set is rejected only when the argument is itself an OWBean. The message
				// names the argument's type and the type of the set currently held.
				if (OWBean.class.isInstance(pValue))
				{
						throw new OWInvalidTypeException(this, pValue.getType().getName(), getEvbelixRuleParameterNames().getType().getName());
				}
		}

		/***
		 * validation method for an element of the EvbelixRuleParameterNames set; does nothing
		 *
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void validateEvbelixRuleParameterNamesElement(String pValue) throws OWMutatorException
		{
		}

		/***
		 * getter method
		 *
		 * @param pNdx
		 *            int - index of the element
		 * @return String
		 ***/
		public String getEvbelixRuleParameterNames(int pNdx)
		{
				fetchIfNeedsData();

				// Precondition: the attribute must hold a set, otherwise this throws
				// NullPointerException.
				return (String) ((OWSet) ((OWAttributeValuePair) classAttribs.get(OW_OWARERULEPARAMETERNAMES_NM)).getNewValue()).elementAt(pNdx);
		}

		/***
		 * setter method
		 *
		 * @param pIndex
		 *            int
		 * @param pValue
		 *            String
		 * @throws OWMutatorException
		 ***/
		public void setEvbelixRuleParameterNames(int pIndex, String pValue) throws OWMutatorException
		{
				// Test security.
				securityCheck(2);

				fetchIfNeedsData();
				validateEvbelixRuleParameterNamesElement(pValue);

				// Precondition: the attribute must hold a set, otherwise this throws
				// NullPointerException. The element is replaced inside the existing set and the
				// set is flagged as changed, without going through replaceValue.
				Object theValue = ((OWAttributeValuePair) classAttribs.get(OW_OWARERULEPARAMETERNAMES_NM)).getNewValue();
				((OWSet) theValue).setElementAt(pValue, pIndex);
				((OWSet) theValue).setHasChanged(true);
		}

		/***
		 * Returns the publisher event name for a create notification.
		 *
		 * @return Object - always null here.
		 */
		public Object getPublishCreate()
		{
				return null;
		}

		/***
		 * Returns the publisher event name for a delete notification.
		 *
		 * @return Object - always null here.
		 */
		public Object getPublishDelete()
		{
				return null;
		}

		/***
		 * Returns the publisher event name for a modify notification.
		 *
		 * @return Object - always null here.
		 */
		public Object getPublishModify()
		{
				return null;
		}

		/***
		 * This method will store a scalar property by name. It is intended for used by the underlying Kernel and relational
		 * code and not by applications.
		 *
		 * @param pAvp
		 *            com.obviro.common.utility.OWAttributeValuePair
		 * @throws OWMutatorException
		 ***/
		public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
		{
				// The key is rebuilt before the value is applied, so at this point it reflects the
				// previous SoapServiceID. The SoapServiceID branch below rebuilds it again through
				// setSoapServiceID.
				updateKEY();

				if (pAvp.getAttributeName().equals(OW_CLASSMAP_NM))
				{
						setClassMap((HashMap) pAvp.getValue());
						return true;
				} else if (pAvp.getAttributeName().equals(OW_EVENTMAP_NM))
				{
						setEventMap((HashMap) pAvp.getValue());
						return true;
				} else if (pAvp.getAttributeName().equals(OW_OWARERULENAME_NM))
				{
						// String attributes arrive either wrapped in OWString or as a plain
						// String; both become a String before the setter runs.
						if (pAvp.getValue() instanceof OWString)
						{
								setEvbelixRuleName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
						} else
						{
								setEvbelixRuleName((String) pAvp.getValue());
						}
						return true;
				} else if (pAvp.getAttributeName().equals(OW_RPCROUTERURL_NM))
				{
						if (pAvp.getValue() instanceof OWString)
						{
								setRPCRouterURL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
						} else
						{
								setRPCRouterURL((String) pAvp.getValue());
						}
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SCHEMATYPES_NM))
				{
						setSchemaTypes((HashMap) pAvp.getValue());
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SERVICEDESCRIPTION_NM))
				{
						if (pAvp.getValue() instanceof OWString)
						{
								setServiceDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
						} else
						{
								setServiceDescription((String) pAvp.getValue());
						}
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SOAPSERVICEID_NM))
				{
						if (pAvp.getValue() instanceof OWString)
						{
								setSoapServiceID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
						} else
						{
								setSoapServiceID((String) pAvp.getValue());
						}
						return true;
				} else if (pAvp.getAttributeName().equals(OW_USEALLAVAILABLEPARAMS_NM))
				{
						// A String value is parsed through OWBoolean. Anything else must be a
						// Boolean, and a null value throws NullPointerException.
						if (pAvp.getValue() instanceof String)
						{
								setUseAllAvailableParams((new OWBoolean((String) pAvp.getValue())).booleanValue());
								return true;
						} else
						{
								setUseAllAvailableParams(((Boolean) pAvp.getValue()).booleanValue());
								return true;
						}
				} else if (pAvp.getAttributeName().equals(OW_WSDL_NM))
				{
						if (pAvp.getValue() instanceof OWString)
						{
								setWSDL((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
						} else
						{
								setWSDL((String) pAvp.getValue());
						}
						return true;
				} else if (pAvp.getAttributeName().equals(OW_OWARERULEPARAMETERNAMES_NM))
				{
						setEvbelixRuleParameterNames((OWSet) pAvp.getValue());
						return true;
				} else
				{
						return super.storeProperty(pAvp);
				}
		}

		/***
		 * Stores a property by name without resetting the stored object (pResetObject is false).
		 *
		 * @param pAvp
		 *            com.obviro.common.utility.OWAttributeValuePair
		 * @throws OWMutatorException
		 ***/
		public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				return storeProperty(pAvp, pSetOldValue, pMarker, false);
		}

		/***
		 * This method will store a scalar property by name. It is intended for used by the underlying Kernel and relational
		 * code and not by applications.
		 *
		 * @param pAvp
		 *            com.obviro.common.utility.OWAttributeValuePair
		 * @throws OWMutatorException
		 ***/
		public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
		        throws OWMutatorException
		{
				// Attributes are built on demand, so kernel code can store into a bean whose
				// attributes were never initialized.
				if (classAttribs == null)
				{
						initUserAttribs();
				}

				// The key is built before the value is stored. The SoapServiceID branch below
				// writes the attribute directly and then rebuilds the key from the new ID.
				updateKEY();

				if (pAvp.getAttributeName().equals(OW_CLASSMAP_NM))
				{
						classAttribs.replaceValue(OW_CLASSMAP_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_EVENTMAP_NM))
				{
						classAttribs.replaceValue(OW_EVENTMAP_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_OWARERULENAME_NM))
				{

						classAttribs.replaceValue(OW_OWARERULENAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_RPCROUTERURL_NM))
				{

						classAttribs.replaceValue(OW_RPCROUTERURL_NM, pAvp.getValue(), pSetOldValue, pMarker);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SCHEMATYPES_NM))
				{
						classAttribs.replaceValue(OW_SCHEMATYPES_NM, pAvp.getValue(), false, pSetOldValue, pMarker, pResetObject);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SERVICEDESCRIPTION_NM))
				{

						classAttribs.replaceValue(OW_SERVICEDESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_SOAPSERVICEID_NM))
				{

						classAttribs.replaceValue(OW_SOAPSERVICEID_NM, pAvp.getValue(), pSetOldValue, pMarker);
						updateKEY();
						return true;
				} else if (pAvp.getAttributeName().equals(OW_USEALLAVAILABLEPARAMS_NM))
				{
						if (pAvp.getValue() instanceof String)
						{
								setUseAllAvailableParams((new OWBoolean((String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
								return true;
						} else
						{
								setUseAllAvailableParams(((Boolean) pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
								return true;
						}
				} else if (pAvp.getAttributeName().equals(OW_WSDL_NM))
				{

						classAttribs.replaceValue(OW_WSDL_NM, pAvp.getValue(), pSetOldValue, pMarker);
						return true;
				} else if (pAvp.getAttributeName().equals(OW_OWARERULEPARAMETERNAMES_NM))
				{
						setEvbelixRuleParameterNames((OWSet) pAvp.getValue(), pSetOldValue, pMarker);
						return true;
				} else
				{
						return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
				}
		}

		/***
		 * This method will store a scalar property whose value is packed as a byte array by name. It is intended for used by
		 * the underlying Kernel and relational code and not by applications.
		 *
		 * @param pName
		 *            java.lang.String
		 * @param pValue
		 *            byte[]
		 * @throws OWMutatorException
		 ***/
		public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				if (classAttribs == null)
				{
						initUserAttribs();
				}
				if (pName.equals(OW_CLASSMAP_NM))
				{
						// Byte values are always stored with pResetObject true, whereas
						// storeProperty passes the caller's flag.
						classAttribs.replaceValue(OW_CLASSMAP_NM, pValue, false, pSetOldValue, pMarker, true);
						return true;
				} else if (pName.equals(OW_EVENTMAP_NM))
				{
						classAttribs.replaceValue(OW_EVENTMAP_NM, pValue, false, pSetOldValue, pMarker, true);
						return true;
				} else if (pName.equals(OW_SCHEMATYPES_NM))
				{
						classAttribs.replaceValue(OW_SCHEMATYPES_NM, pValue, false, pSetOldValue, pMarker, true);
						return true;
				} else
				{
						return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
				}
		}

		/***
		 * This method will read a property whose value is packed as a byte array by name. It is intended for used by the
		 * underlying Kernel and relational code and not by applications.
		 *
		 * @param pName
		 *            java.lang.String
		 * @return byte[]
		 ***/
		public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
		{
				// Only callers holding a marker may read raw bytes; a null marker throws
				// UnsupportedOperationException.
				if (pMarker == null)
				{
						throw new UnsupportedOperationException();
				}
				// Attributes are built on demand, so bytes can be read before any other access has
				// initialized them.
				if (classAttribs == null)
				{
						initUserAttribs();
				}
				if (pName.equals(OW_CLASSMAP_NM))
				{
						OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_CLASSMAP_NM)).getNewValue();
						if (theValue == null)
						{
								return null;
						} else
						{
								return theValue.getBytes();
						}
				} else if (pName.equals(OW_EVENTMAP_NM))
				{
						OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_EVENTMAP_NM)).getNewValue();
						if (theValue == null)
						{
								return null;
						} else
						{
								return theValue.getBytes();
						}
				} else if (pName.equals(OW_SCHEMATYPES_NM))
				{
						OWObject theValue = (OWObject) ((OWAttributeValuePair) classAttribs.get(OW_SCHEMATYPES_NM)).getNewValue();
						if (theValue == null)
						{
								return null;
						} else
						{
								return theValue.getBytes();
						}
				} else
				{
						return super.readPropertyAsBytes(pName, pMarker);
				}
		}

		/***
		 * This method will store a vector of properties by name. It is intended for used by the underlying Kernel and
		 * relational code and not by applications.
		 *
		 * @param pValue
		 *            java.util.List
		 * @throws OWMutatorException
		 ***/
		public void storeProperties(List pValue) throws OWMutatorException
		{
				Iterator iterator = pValue.iterator();
				while (iterator.hasNext())
				{
						// Properties are applied in list order, and each storeProperty call
						// rebuilds the key before storing.
						storeProperty((OWAttributeValuePair) iterator.next());
				}
		}

		/***
		 * This method will store a vector of properties (that have old and new values) by name. It is intended for used by
		 * the underlying Kernel and relational code and not by applications.
		 *
		 * @param pAttributeValuePairs
		 *            java.util.List
		 * @throws OWMutatorException
		 ***/
		public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				if (classAttribs == null)
				{
						initUserAttribs();
				}

				OWAttributeValuePair avp = null;
				for (Iterator i = pAttributeValuePairs.iterator(); i.hasNext();)
				{
						avp = (OWAttributeValuePair) i.next();
						// Writes new and old values straight into classAttribs, bypassing the
						// setters. Neither the key nor the parameter-name changed flag is updated
						// here.
						classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
				}
		}

		/***
		 * This method will store a vector of properties by name. It is intended for used by the underlying Kernel and
		 * relational code and not by applications.
		 *
		 * @param pValue
		 *            java.util.List
		 * @throws OWMutatorException
		 ***/
		public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
		{
				Iterator iterator = pValue.iterator();
				while (iterator.hasNext())
				{
						storeProperty((OWAttributeValuePair) iterator.next(), pSetOldValue, pMarker);
				}
		}

		// Attributes

		private static OWBaseBeanInfo beaninfo = null;

		public OWBaseBeanInfo getBaseBeanInfo()
		{
				if (beaninfo == null)
				{
						try
						{
								// Loads the class whose name is the runtime class name plus
								// "Info". The cache is static, so the first runtime class to call
								// decides the instance every later caller gets. Any failure is
								// rethrown as a RuntimeException carrying the stack trace text.
								beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
						} catch (Exception e)
						{
								throw new RuntimeException(OWUtility.stackTraceToString(e));
						}
						return beaninfo;
				} else
				{
						return beaninfo;
				}
		}

}
