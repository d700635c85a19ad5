package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;
import com.obviro.evbelix.apps.profile.OWPaletteComponentProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp;
import com.obviro.evbelix.apps.profile.OWProfile;
import com.obviro.evbelix.apps.profile.OWProfileProp;
import com.obviro.evbelix.apps.profile.OWProfileString;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
* XML Bridge for the Profile.
* @see IOWXMLBridgeInterface
*/

public class OWProfileXMLBridge implements IOWXMLBridgeInterface
{
   /**
    * Simple class name of the type this bridge converts, with no package prefix.
    */
   public static final String TYPE_IS_BRIDGE_FOR = new String("OWProfile");

   public static final String PROFILE = "Profile";
   public static final String PROFILE_USERNAME = "ProfileUserName";
   public static final String PROFILE_PROPS = "ProfileProps";
   public static final String PROFILE_PROP = "ProfileProp";
   public static final String PROFILE_PROPNAME = "ProfilePropName";
   public static final String PROFILE_PROPCLASS = "ProfilePropClass";

   public static final String PROFILE_STRINGPROP = "OWProfileString";
   public static final String PROFILE_STRINGPROPVALUE = "ProfileStringPropValue";

   public static final String PROFILE_PALETTE_COMPONENTSPROP = "AllPaletteComponents";
   public static final String PROFILE_PALETTE_CATEGORIESPROP = "PaletteCategories";
   public static final String PROFILE_PALETTE_CATEGORYPROP = "PaletteCategoryProp";


   public static final String PALETTE_COMPPROP = "PaletteComponentProp";
   public static final String PALETTE_COMP_ID = "PaletteCompID";
   public static final String PALETTE_COMP_IMAGEDATA = "PaletteCompImageData";
   public static final String PALETTE_COMP_NAME = "PaletteCompName";
   public static final String PALETTE_COMP_TYPE = "PaletteCompType";
   public static final String PALETTE_COMP_IMAGESIZE = "PaletteCompImageSize";
   public static final String PALETTE_COMP_DESCRIPTION = "PaletteCompDescription";
   public static final String PALETTE_COMP_TOOLTIP = "PaletteCompTooltip";
   public static final String PALETTE_COMP_SEPARATOR = "PaletteCompSeparator";


   /**
    * Passed as the source of the 7001 import errors in oRestoreAttribute.
    */
   public String           thisClassName = getClass().getName();

   OWProfile				m_oToConvert = null;
   OWProfile				m_oRestored = null;
   

   IOWXMLJunctionOutput 	m_oOutputHandler = null;

	OWIntrinsicXMLBridgeHelper 	m_OWIntrinsicXMLBridgeHelper = null;


   public OWProfileXMLBridge()
   {
      m_OWIntrinsicXMLBridgeHelper = new OWIntrinsicXMLBridgeHelper();
   }

   public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutputHandler) {
      m_oOutputHandler = oOutputHandler;
   }

   /**
    * Any other type is ignored and the previous target stays, so dictCreateFileRecord can still
    * return null or an older profile.
    */
   public void vSetObjectToConvert(Object oToConvert) {
      if (oToConvert instanceof OWProfile) {
         m_oToConvert = (OWProfile) oToConvert;
      }
   }



	/**
	 * Builds a flat dictionary for one extended attribute. EX_ATTRIB_TYPE is always set, and at
	 * most one branch adds data. A subclass matches the first of its supertypes listed here, and
	 * an unlisted type yields only the type entry.
	 */
	public NDictionary hashHandleExAttribs(OWExtendAttrib exAtt)
	{
		NDictionary hash = new NDictionary();

		// The type is needed in all cases, so put it in here to save code
		String targetAttrib = OWUtility.stripPkgNameFromClassName( exAtt.getClass().getName() );
		hash.put(EX_ATTRIB_TYPE, new String(targetAttrib) );


		// Now handle by class...
		// OWValidValues
		if (exAtt instanceof OWValidValues)
		{
			// create a vector to hold the values
			Vector vValidValues = new Vector();
			Vector vValidValuesNames = new Vector();
			hash.put(EX_VALID_VALUES, vValidValues); // this is a normal hash, so the collection will NOT have a name...
			hash.put(EX_VALID_VALUES_NAMES, vValidValuesNames);
			Vector vAttValidValues = ( (OWValidValues) exAtt).getVector();
			Vector vAttValidValuesNames = ( (OWValidValues) exAtt).getVectorOfNames();
			// The names vector may be shorter than the values vector. A missing name becomes an
			// empty string, so both output vectors always have the same length and stay
			// index-aligned.
			for (int i=0; i<vAttValidValues.size(); i++)
			{
				vValidValues.addElement( vAttValidValues.elementAt(i) );
				try
				{
					vValidValuesNames.addElement( vAttValidValuesNames.elementAt(i) );
				}
				catch (Exception e)
				{
					vValidValuesNames.addElement( new String() );
				}
			}
		}
		// OWSetLength
		else if (exAtt instanceof OWSetLength)
		{
			// just get the length value
			hash.put( EX_MAX_SIZE, new Integer( ( (OWSetLength) exAtt).getLength() ));
		}
		// OWRange
		else if (exAtt instanceof OWRange)
		{
			// this one makes a bit more sense to use a sub-hash
			NDictionary rangeHash = new NDictionary();
			hash.put( EX_RANGE_INFO, rangeHash );

			// The range goes into its own dictionary under EX_RANGE_INFO, not into the flat hash.
			rangeHash.put( EX_RANGE_TYPE, new Integer( ( (OWRange) exAtt).getRangeTypeValue()));
			BigDecimal lower = ( (OWRange) exAtt).getLower();
			BigDecimal upper = ( (OWRange) exAtt).getUpper();

			// We have to save the classes for the upper and lower ranges
			// These are used so the BigDecimals can be reloaded into the correct classes
			String rangeClass = OWUtility.stripPkgNameFromClassName( lower.getClass().getName() );
			rangeHash.put( EX_RANGE_LVAL_TYPE, new String(rangeClass) );
			rangeClass = OWUtility.stripPkgNameFromClassName( upper.getClass().getName() );
			rangeHash.put( EX_RANGE_UVAL_TYPE, new String(rangeClass) );
			rangeHash.put( EX_RANGE_LOWER, lower ); 	//  These are BigDecimals
			rangeHash.put( EX_RANGE_UPPER, upper );
		}
		// OWMaxLength
		else if (exAtt instanceof OWMaxLength)
		{
			hash.put( EX_RANGE_MAX_LEN,  new Integer( ( (OWMaxLength) exAtt).getLength() ));
		}
		// OWMaxSize
		else if (exAtt instanceof OWMaxSize)
		{
			// Stored as Long, while the lengths above are Integer, so a reader must cast each key
			// to its own wrapper type.
			hash.put( EX_RANGE_MAX_SIZE,  new Long( ( (OWMaxSize) exAtt).getSize() ));
		}
		//--------------------------------------
		// OWForeignOID
		else if (exAtt instanceof OWForeignOID)
		{
			// put each of the string items into the hash if present

			String tmpData = ( (OWForeignOID) exAtt).getID();
			// Null strings are left out rather than stored, so on restore an absent key means
			// null.
			if (null != tmpData)
				hash.put( EX_FOREIGN_ATT_OID, new String(tmpData) );

			tmpData = ( (OWForeignOID) exAtt).getAccess();
			if (null != tmpData)
				hash.put( EX_ACCESS, new String(tmpData) );

			tmpData = ( (OWForeignOID) exAtt).getForiegnSystem();
			if (null != tmpData)
				hash.put( EX_FOREIGN_SYSTEM, new String(tmpData) );
			hash.put( EX_EXTERNAL_SYSTEM,  new Boolean( ( (OWForeignOID) exAtt).getExternalSystem() ));
			hash.put( EX_DATA_TYPE,  new Integer( ( (OWForeignOID) exAtt).getDataType() ));
		}
		//--------------------------------------
		// OWDefault
		else if (exAtt instanceof OWDefault)
		{
			String tmpData = ( (OWDefault) exAtt).getConstructString();
			if (null != tmpData)
				hash.put( EX_DEFAULT_CONST, new String(tmpData) );
		}
		//--------------------------------------
		// OWClassData
		else if (exAtt instanceof OWClassData)
		{
			String tmpData = exAtt.toString();
			if (null != tmpData)
				hash.put( EX_CLASS_DATA, new String(tmpData) );
		}
		//--------------------------------------
		// OWAccess
		else if (exAtt instanceof OWAccess)
		{
			hash.put( EX_ACCESS_LEVEL, new Integer( ( (OWAccess) exAtt).getAccess() ));
		}
		//Note, the caller will need to convert this hash into the actual xml
		return hash;
	}



	/**
	 * Flat dictionary for one attribute. ATTRIB_META_TYPE holds the simple class name that
	 * oRestoreAttribute matches against.
	 */
	public NDictionary hashHandleAttribute(IOWAttribInterface attrib)
	{
		NDictionary hash = new NDictionary();
		String targetAttrib;

		// The type is needed in all cases, so put it in here to save code
		targetAttrib = OWUtility.stripPkgNameFromClassName( attrib.getClass().getName() );
		hash.put(ATTRIB_META_TYPE, new String(targetAttrib) );

		// Now handle by class...
		if (attrib instanceof OWClassAsAttribColl)// order is important - use the more specific case 1st
		{
			// The Coll branch writes everything the OWClassAsAttrib branch writes, plus the
			// collection type and the key attribute.
			hash.put( COLL_TYPE, new Integer( ( (OWClassAsAttribColl) attrib).getCollectionType() ));

			// Can't use the begin and end attribute methods because the tag is dependent
			// on the meta type.
			String tTmp = attrib.getLabel();
			if (null != tTmp)
				hash.put( ATTRIB_LABEL, new String(tTmp) );

			tTmp = ( (OWClassAsAttrib) attrib).getPackageName();
			if (null != tTmp)
				hash.put( CLASS_ATTRIB_PACK_NAME, new String(tTmp) );

			// the type is the metatype for this object
			tTmp = ( (OWClassAsAttrib) attrib).getType();
			if (null != tTmp)
				hash.put( CLASS_ATTRIB_CLASS_NAME, new String(tTmp) );

			hash.put( CLASS_ATTRIB_CONTAINED, new Boolean( ( (OWClassAsAttrib) attrib).getContained() ));

			hash.put( CLASS_ATTRIB_AUTOCREATE, new Boolean( ( (OWClassAsAttrib) attrib).getAutoCreate() ));

			tTmp = ( (OWClassAsAttribColl) attrib).getKeyAttrib();
			if (null != tTmp)
				hash.put( CLASS_AS_COLL_ATTRIB_KEY, new String(tTmp) );
		}
		else if (attrib instanceof OWClassAsAttrib)
		{
			// the type is the metatype for this object
			String tTmp = ( (OWClassAsAttrib) attrib).getType();
			if (null != tTmp)
				hash.put( CLASS_ATTRIB_CLASS_NAME, new String(tTmp) );

			// Can't use the begin and end attribute methods because the tag is dependent
			// on the meta type.
			tTmp = attrib.getLabel();
			if (null != tTmp)
				hash.put( ATTRIB_LABEL, new String(tTmp) );

			tTmp = ( (OWClassAsAttrib) attrib).getPackageName();
			if (null != tTmp)
				hash.put( CLASS_ATTRIB_PACK_NAME, new String(tTmp) );

			hash.put( CLASS_ATTRIB_CONTAINED, new Boolean( ( (OWClassAsAttrib) attrib).getContained() ));

			hash.put( CLASS_ATTRIB_AUTOCREATE, new Boolean( ( (OWClassAsAttrib) attrib).getAutoCreate() ));
		}
		else if (attrib instanceof OWIntrinsicColl) // order is important - use the more specific case 1st
		{
			m_OWIntrinsicXMLBridgeHelper.handleIntrinsic(hash, (OWIntrinsicColl) attrib);
		}
		else if (attrib instanceof OWIntrinsic)
		{
			m_OWIntrinsicXMLBridgeHelper.handleIntrinsic(hash, (OWIntrinsic)attrib );
		}

		return hash;
	}




	/**
	 * Creates hash that can be used to write this object
	 * (and its included objects) to XML
	 */
	public NDictionary dictCreateFileRecord() {
	
		// Nothing to convert, either because vSetObjectToConvert was never called or it got a
		// non-profile.
		if (null == m_oToConvert) {
			return null; 
		}



	
		NDictionary 	oRecordDict = new NDictionary();
		
		// Put the data into the hash

		// Get the username
		oRecordDict.put(
			PROFILE_USERNAME, 
			new String(m_oToConvert.getName()));
		
		// Get all of the profile's properties
		OWBaseHashtable hshProfileProps = m_oToConvert.getProps();

		// Go through the hash and create properties for each of the profile props stored
		OWProfileProp oTmpProfProp = null;
		
		
		// PROFILE_PROPS is always present, even as an empty vector when the profile has no
		// property table.
		Vector vRecordMembers = new Vector();
		if (hshProfileProps != null) {
			String strCurrentKey = null;		
			Iterator iterKeys = hshProfileProps.keysIterator();
			while (iterKeys.hasNext()) {
	
				strCurrentKey = (String) iterKeys.next();

				// Values must be OWProfileProp; anything else throws ClassCastException here.
				oTmpProfProp = (OWProfileProp) hshProfileProps.get(strCurrentKey);

				if (oTmpProfProp == null) {
					continue;
				}
		
				NDictionary oPropRecordDict = null;
				if (oTmpProfProp instanceof OWProfileString) {
					oPropRecordDict = new NDictionary();
					// The table key is written as the property name, and restore uses it as the
					// key again.
					oPropRecordDict.put(PROFILE_PROPNAME, strCurrentKey);
					oPropRecordDict.put(PROFILE_PROPCLASS, PROFILE_STRINGPROP);
					oPropRecordDict.put(PROFILE_STRINGPROPVALUE, 
						((OWProfileString) oTmpProfProp).getValue());
					vRecordMembers.add(oPropRecordDict);
				} 
			}
		}
		oRecordDict.put(PROFILE_PROPS, vRecordMembers);	

		return oRecordDict;
	}

	/**
	 * Rebuilds an attribute from a dictionary made by hashHandleAttribute. A missing
	 * ATTRIB_META_TYPE is the only error for every type. The OWClassAsAttrib branch also requires
	 * its label, package name and contained flag.
	 */
	public IOWAttribInterface oRestoreAttribute(NDictionary hash) throws OWImportException
	{
		// note, non-object stuff does not prevent the attrib from loading, so no
		// exception if it is not present
		IOWAttribInterface retValue = null;
		String metaType; 				// Indicates which type of OWId this represents
		
		if (!hash.containsKey(ATTRIB_META_TYPE))
		{
			throw new OWImportException( 	this,
											1001, 2,
											new String [] {ATTRIB_META_TYPE} );
		}

		// This string determines what kind of object needs to be created
		metaType = ((String)hash.get( ATTRIB_META_TYPE ));



		// OWCLassAsAttribColl (must go FIRST!!!) 	order is important - use the more specific case 1st
		if (metaType.equals("OWClassAsAttribColl"))
		{
			// Unlike OWClassAsAttrib below, every key in this branch is optional. An attribute
			// missing all of them is still returned.
			OWClassAsAttribColl tCAAC = new OWClassAsAttribColl();
			retValue = tCAAC;

			// collection type must be restored first as it could change the object
			if (hash.containsKey( COLL_TYPE ))
				tCAAC.setCollectionType( ( (Integer) hash.get( COLL_TYPE ) ) );

			// Label (optional)
			if (hash.containsKey( ATTRIB_LABEL ))
			{
				String tmp = (String) hash.get( ATTRIB_LABEL );
				tCAAC.setLabel( new String(tmp) );
			}
			if (hash.containsKey( CLASS_ATTRIB_PACK_NAME ))
			{
				String tmp = (String) hash.get( CLASS_ATTRIB_PACK_NAME );
				tCAAC.setPackageName( tmp );
			}
			if (hash.containsKey( CLASS_ATTRIB_CLASS_NAME ))
			{
				tCAAC.setType( (String) hash.get( CLASS_ATTRIB_CLASS_NAME ) );
			}

			// the following only will be set if SET or MAP
			// This assumes that they will get restored before it is used and
			// that there will be no operations done on the object in the meantime.
			if (hash.containsKey( CLASS_AS_COLL_ATTRIB_KEY ))
				tCAAC.setKeyAttrib( (String) hash.get( CLASS_AS_COLL_ATTRIB_KEY ) );

			// optional
			if (hash.containsKey( CLASS_ATTRIB_CONTAINED ))
				tCAAC.setContained( (Boolean) hash.get( CLASS_ATTRIB_CONTAINED ) );

			// optional
			if (hash.containsKey( CLASS_ATTRIB_AUTOCREATE ))
				tCAAC.setAutoCreate( (Boolean) hash.get( CLASS_ATTRIB_AUTOCREATE ) );

		}
		// OWClassAsAttrib (needs to be first due to hierarchy!) 	order is important - use the more specific case 1st
		else if (metaType.equals("OWClassAsAttrib"))
		{
			// this is to make the syntax easier and clearer to view
			OWClassAsAttrib attrib = new OWClassAsAttrib();
			retValue = attrib;

			// Class Name optional
			if (hash.containsKey( CLASS_ATTRIB_CLASS_NAME ))
			{
				attrib.setType( (String) hash.get( CLASS_ATTRIB_CLASS_NAME ) );
			}

			// Label - assume required
			if (hash.containsKey( ATTRIB_LABEL ))
			{
				String tmp = (String) hash.get( ATTRIB_LABEL );
				attrib.setLabel( new String(tmp) );
			}
			else {
				throw new OWImportException(	thisClassName,
												7001, 3,
												new String [] {ATTRIB_LABEL,"OWClassAsAttrib"} );
			}


			// Package name - assume required
			if (hash.containsKey( CLASS_ATTRIB_PACK_NAME ))
			{
				attrib.setPackageName((String) hash.get( CLASS_ATTRIB_PACK_NAME ));
			}
			else {
				throw new OWImportException(	thisClassName,
												7001, 3,
												new String [] {CLASS_ATTRIB_PACK_NAME,"OWClassAsAttrib"} );
			}

			// contained -- assume required
			if (hash.containsKey( CLASS_ATTRIB_CONTAINED ))
			{
				attrib.setContained((Boolean) hash.get( CLASS_ATTRIB_CONTAINED ));
			}
			else {
				throw new OWImportException(	thisClassName,
												7001, 3,
												new String [] {CLASS_ATTRIB_CONTAINED,"OWClassAsAttrib"} );
			}

			// autocreate - if missing, default to True
			if (hash.containsKey( CLASS_ATTRIB_AUTOCREATE ))
			{
				attrib.setAutoCreate((Boolean) hash.get( CLASS_ATTRIB_AUTOCREATE ));
			}
			else
			{
				attrib.setAutoCreate( true );
			}
		}
		// OWIntrinsicColl (must go FIRST!!!) 	order is important - use the more specific case 1st
		else if (metaType.equals("OWIntrinsicColl"))
		{
			retValue = m_OWIntrinsicXMLBridgeHelper.restoreOWIntrinsicColl( hash );
		}
		else	// OWIntrinsic
		{
			// The metaType is the value of the wild card String that holds the class type
			String tmpWildCard = (String) hash.get(ATTRIB_META_TYPE);

			retValue = m_OWIntrinsicXMLBridgeHelper.restoreIntrinsic( tmpWildCard, hash );
		}

		return retValue;
	}



	/**
	 * Reads a dictionary shaped like the one dictCreateFileRecord returns. The user name and
	 * property list are both optional, and an absent list leaves the new profile's properties
	 * unset.
	 */
	public void vRestoreFromFileRecord(NDictionary oRecordDict)
		throws OWImportException
	{
		// Set before the try, so after a failure oGetRestoredObject returns this partly filled
		// profile. Each call replaces the previous result.
		m_oRestored = new OWProfile();
		
		NDictionary oProfileDict = (NDictionary) oRecordDict.get(PROFILE);

		try {
			if (oRecordDict.containsKey(PROFILE_USERNAME)) {
				String strUserName = (String) oRecordDict.get(PROFILE_USERNAME);				
				m_oRestored.setName(strUserName);
			}
			if (oRecordDict.containsKey(PROFILE_PROPS)) {

				Enumeration vPropDicts = ((Vector) oRecordDict.get(PROFILE_PROPS)).elements();
				
				// A new table replaces the profile's properties, so nothing from a default profile
				// is merged in.
				OWBaseHashtable hshProfileProps = new OWBaseHashtable(OWProfileProp.class);

				// Go through the enumeration of all of the profile props
				if (vPropDicts != null) {
					NDictionary oCurrentPropDict = null;
					String strPropName = null;
					while (vPropDicts.hasMoreElements()) {
						oCurrentPropDict = (NDictionary) vPropDicts.nextElement();		
						
						String strPropClass = (String) oCurrentPropDict.get(PROFILE_PROPCLASS);
	
						OWProfileProp tProp = null;
						// Entries of any other class are skipped. An entry without
						// PROFILE_PROPCLASS throws NullPointerException and ends up as the wrapped
						// import error below.
						if (strPropClass.equals(PROFILE_STRINGPROP)) {
							tProp = new OWProfileString();
							
							strPropName = (String) oCurrentPropDict.get(PROFILE_PROPNAME);
							((OWProfileString) tProp).setValue(
								(String) oCurrentPropDict.get(PROFILE_STRINGPROPVALUE));

							hshProfileProps.put(strPropName, tProp);
						} 
					}
				}

				m_oRestored.setProps(hshProfileProps);
			}

			// The handler is told only after every field is set. Without a handler the result is
			// reachable only through oGetRestoredObject.
			if (null != m_oOutputHandler) {
				m_oOutputHandler.vOnNewRestoredObject(m_oRestored); 
			}
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new OWImportException( e, this,
				0,
				0, new String[] {} );
		}
	}


	/**
	 * One dictionary per component, tagged with PALETTE_COMPPROP. A null tooltip is written as an
	 * empty string; other null fields are stored as they are.
	 */
	private Vector getVectorForPaletteComponentSet(OWPaletteComponentSetProp oCompSetProp) {

		Vector vComponents = new Vector();

		Enumeration enumCompsFromProp = oCompSetProp.getComponents().elements();

		OWPaletteComponentProp tProp = null;
		NDictionary oCompDictionary = null;
		while (enumCompsFromProp.hasMoreElements()) {
			oCompDictionary = new NDictionary();
			tProp = (OWPaletteComponentProp) enumCompsFromProp.nextElement();

			oCompDictionary.put(PROFILE_PROPCLASS, PALETTE_COMPPROP);
			
			String strCompID = tProp.getID();			
			String strImageData = tProp.getImageData();
			String strName = tProp.getName();
			Integer iType = new Integer(tProp.getType());
			Integer iImageSize = new Integer(tProp.getImageSize());
			String strDescription = tProp.getDescription();
			String strTooltip = tProp.getTooltip();
			if (strTooltip == null) {
				strTooltip = "";
			}
			Boolean bSeparator = new Boolean(tProp.getSeparator());

			oCompDictionary.put(PALETTE_COMP_ID, strCompID);
			oCompDictionary.put(PALETTE_COMP_IMAGEDATA, strImageData);
			oCompDictionary.put(PALETTE_COMP_NAME, strName);
			oCompDictionary.put(PALETTE_COMP_TYPE, iType);
			oCompDictionary.put(PALETTE_COMP_IMAGESIZE, iImageSize);
			oCompDictionary.put(PALETTE_COMP_DESCRIPTION, strDescription);
			oCompDictionary.put(PALETTE_COMP_TOOLTIP, strTooltip);
			oCompDictionary.put(PALETTE_COMP_SEPARATOR, bSeparator);

			vComponents.add(oCompDictionary);
		}
		return vComponents;
	}

	/**
	 * Inverse of getVectorForPaletteComponentSet, so the keys and value types must match it. A
	 * value of the wrong type throws ClassCastException.
	 */
	private OWPaletteComponentSetProp getPaletteComponentSetForVector(
		Vector vSubRecords) throws Exception 
	{
		Enumeration vCompDicts = vSubRecords.elements();

		OWPaletteComponentSetProp oCompsSetProp = new OWPaletteComponentSetProp();
		
		OWBaseVector vComponents = new OWBaseVector(OWPaletteComponentProp.class);

		NDictionary oCompDict = null;

		while (vCompDicts.hasMoreElements()) {
			oCompDict = (NDictionary) vCompDicts.nextElement();
			
			OWPaletteComponentProp tProp = new OWPaletteComponentProp();			
			
			tProp.setID((String) oCompDict.get(PALETTE_COMP_ID));
			tProp.setImageData((String) oCompDict.get(PALETTE_COMP_IMAGEDATA));
			tProp.setName( (String) oCompDict.get(PALETTE_COMP_NAME));
			tProp.setType( (Integer) oCompDict.get(PALETTE_COMP_TYPE));
			tProp.setImageSize((Integer) oCompDict.get(PALETTE_COMP_IMAGESIZE));
			tProp.setDescription((String) oCompDict.get(PALETTE_COMP_DESCRIPTION));
			tProp.setTooltip((String) oCompDict.get(PALETTE_COMP_TOOLTIP));
			tProp.setSeparator((Boolean) oCompDict.get(PALETTE_COMP_SEPARATOR));
			
			vComponents.add(tProp);
		}
		
		oCompsSetProp.setComponents(vComponents);

		return oCompsSetProp;
	}


	public OWProfile oGetRestoredObject() {
        return m_oRestored;
    }
	
}
