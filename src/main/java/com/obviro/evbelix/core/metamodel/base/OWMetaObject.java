/*
 * Holds a meta object's attributes as name-keyed value pairs in the inherited classAttribs map,
 * which the constructor seeds with defaults. Typed getters unwrap each pair's new value; setters
 * that validate call their hook before replaceValue, so a value the hook rejects never reaches the
 * map. storeProperty routes a generic pair by name to the matching setter, converting text or
 * OWString input, and hands unknown names to the superclass; storeProperties loops it over a list.
 * storePropertiesWithOldValues writes new and old values straight through replaceValues, skipping
 * setters and validators. Bean info is built once by reflection and cached statically for every
 * instance.
 */
package com.obviro.evbelix.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * No per-instance fields are declared here: every attribute lives in the inherited classAttribs
 * map, so that map is the whole per-instance state shown in this class. The only field,
 * baseBeanInfo, is static, and Java serialization never writes static fields, so a deserialized
 * copy shares whatever bean info the receiving side has cached.
 */
public class OWMetaObject extends OWNPBean
 implements IOWNPBean, Serializable{

	// setup attribute names 
	public final static String OW_ABSTRACT_NM = "Abstract"; 
	/**
	 * Each constant's string value, not the constant's Java name, is the key used in classAttribs
	 * and compared with equals in isContained, isSimple and storeProperty. The comparisons are
	 * exact and case-sensitive, so a pair whose name differs from these strings by case or spacing
	 * matches no branch here and goes to the superclass instead.
	 */
	public final static String OW_ACKNOWLEDGEREQUIRED_NM = "AcknowledgeRequired"; 
	public final static String OW_ARCHIVABLE_NM = "Archivable"; 
	public final static String OW_ATTRIBTABLE_NM = "AttribTable"; 
	public final static String OW_AUTOSTARTFLAG_NM = "AutoStartFlag"; 
	public final static String OW_BLOBTYPE_NM = "BlobType"; 
	public final static String OW_CATEGORYNAME_NM = "CategoryName"; 
	public final static String OW_COLOR_NM = "Color"; 
	public final static String OW_COMPONENTS_NM = "Components"; 
	public final static String OW_COMPRESSED_NM = "Compressed"; 
	public final static String OW_CUSTOMTABLENAME_NM = "CustomTableName"; 
	public final static String OW_DATAFILENAME_NM = "DataFileName"; 
	public final static String OW_DESCRIPTION_NM = "Description"; 
	public final static String OW_DOMAINCLASS_NM = "DomainClass"; 
	public final static String OW_DOMAINPARENTCLASSNAME_NM = "DomainParentClassName"; 
	public final static String OW_DURABLE_NM = "Durable"; 
	public final static String OW_EVENTNAME_NM = "EventName"; 
	public final static String OW_EVENTTEXT_NM = "EventText"; 
	public final static String OW_EVENTTYPE_NM = "EventType"; 
	public final static String OW_EXTENDEDATTRIBTABLE_NM = "ExtendedAttribTable"; 
	public final static String OW_EXTERNALEVENTNAME_NM = "ExternalEventName"; 
	public final static String OW_FILENAME_NM = "FileName"; 
	public final static String OW_FORMXML_NM = "FormXML"; 
	public final static String OW_FORMS_NM = "Forms"; 
	public final static String OW_FULLCLASSNAME_NM = "FullClassName"; 
	public final static String OW_GENERATEHELPERCLASSES_NM = "GenerateHelperClasses"; 
	public final static String OW_GUARANTEED_NM = "Guaranteed"; 
	public final static String OW_HARDARCHIVENOTIFYDELAY_NM = "HardArchiveNotifyDelay"; 
	public final static String OW_HARDARCHIVENOTIFYMAXCNT_NM = "HardArchiveNotifyMaxCnt"; 
	public final static String OW_HARDARCHIVETHRESHOLDPCT_NM = "HardArchiveThresholdPct"; 
	public final static String OW_HEIGHT_NM = "Height"; 
	public final static String OW_ICON_NM = "Icon"; 
	public final static String OW_IMPORTSASSTRING_NM = "ImportsAsString"; 
	public final static String OW_ISPERSISTED_NM = "IsPersisted"; 
	public final static String OW_JAVASOURCE_NM = "JavaSource"; 
	public final static String OW_KEYINT_NM = "KeyInt"; 
	public final static String OW_LASTMODIFIED_NM = "LastModified"; 
	public final static String OW_LOCKINGTYPE_NM = "LockingType"; 
	public final static String OW_MAXROWS_NM = "MaxRows"; 
	public final static String OW_METATYPE_NM = "MetaType"; 
	public final static String OW_NAME_NM = "Name"; 
	public final static String OW_NUMBEROFRETRIES_NM = "NumberOfRetries"; 
	public final static String OW_OBJECTCREATENOTIFICATION_NM = "ObjectCreateNotification"; 
	public final static String OW_OBJECTDELETENOTIFICATION_NM = "ObjectDeleteNotification"; 
	public final static String OW_OBJECTMODIFYNOTIFICATION_NM = "ObjectModifyNotification"; 
	public final static String OW_OBJECTNAMES_NM = "ObjectNames"; 
	public final static String OW_OBJECTNOTIFICATION_NM = "ObjectNotification"; 
	public final static String OW_OBJECTUPDATED_NM = "ObjectUpdated"; 
	public final static String OW_ONCLICK_NM = "OnClick"; 
	public final static String OW_ONCREATE_NM = "OnCreate"; 
	public final static String OW_ORIGINALFILEPATH_NM = "OriginalFilePath"; 
	public final static String OW_OTHERMETHODTEXT_NM = "OtherMethodText"; 
	public final static String OW_OWINDEXES_NM = "OwIndexes"; 
	/**
	 * The key stored and matched is the string "EvbelixSecurity"; getEvbelixSecurity,
	 * setEvbelixSecurity and isEvbelixSecurity all reach it through this constant, so the
	 * constant's own name never shows up in a stored key. Changing the string changes the key
	 * every one of those accessors uses at once.
	 */
	public final static String OW_OWARESECURITY_NM = "EvbelixSecurity"; 
	/**
	 * Stored under "EvbelixType" and read back by getEvbelixType as a String; as with the constant
	 * above, the Java name and the key differ.
	 */
	public final static String OW_OWARETYPE_NM = "EvbelixType"; 
	public final static String OW_PACKAGENAME_NM = "PackageName"; 
	public final static String OW_PERSISTENTTYPE_NM = "PersistentType"; 
	public final static String OW_PRIORITY_NM = "Priority"; 
	public final static String OW_RENDERED_NM = "Rendered"; 
	public final static String OW_RUNMETHODNAME_NM = "RunMethodName"; 
	public final static String OW_RUNMETHODTEXT_NM = "RunMethodText"; 
	public final static String OW_SECURED_NM = "Secured"; 
	public final static String OW_SECURITYFORMNAME_NM = "SecurityFormName"; 
	/**
	 * The key has the unusual mixed case "SerVerIDs", which getSerVerIDs and setSerVerIDs repeat.
	 * Because storeProperty uses equals, an incoming pair named "ServerIDs" or "ServerIds" matches
	 * nothing here and falls through to super.storeProperty.
	 */
	public final static String OW_SERVERIDS_NM = "SerVerIDs"; 
	public final static String OW_SIZECATEGORY_NM = "SizeCategory"; 
	public final static String OW_SOFTARCHIVENOTIFYDELAY_NM = "SoftArchiveNotifyDelay"; 
	public final static String OW_SOFTARCHIVENOTIFYMAXCNT_NM = "SoftArchiveNotifyMaxCnt"; 
	public final static String OW_SOFTARCHIVETHRESHOLDPCT_NM = "SoftArchiveThresholdPct"; 
	public final static String OW_SOURCETYPE_NM = "SourceType"; 
	public final static String OW_SRCFILENAMES_NM = "SrcFileNames"; 
	public final static String OW_SUBTHEMEID_NM = "SubThemeID"; 
	public final static String OW_SUPERFULLCLASSNAME_NM = "SuperFullClassName"; 
	public final static String OW_TABLENUMBER_NM = "TableNumber"; 
	public final static String OW_THEMEID_NM = "ThemeID"; 
	public final static String OW_TIMETOLIVE_NM = "TimeToLive"; 
	public final static String OW_TITLE_NM = "Title"; 
	public final static String OW_USETHEME_NM = "UseTheme"; 
	public final static String OW_USERIMPORTS_NM = "UserImports"; 
	public final static String OW_WEBENABLED_NM = "WebEnabled"; 
	public final static String OW_WEBSERVICEDEPLOYED_NM = "WebServiceDeployed"; 
	public final static String OW_WIDTH_NM = "Width"; 
	public final static String OW_XRLPACKAGENAME_NM = "XRLPackageName"; 

	/**
	 * Shared by every instance of this class: the first getBaseBeanInfo call on any object fills
	 * it, and all later calls on any object return that same instance. It stays null after a
	 * failed creation, so the next call tries again.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Creates a new instance of OWMetaObject
	 */
	public OWMetaObject() {
	  // Must run before the puts below, since classAttribs is inherited and the constructor writes
	  // to it without a null check; the seeding only works if the superclass leaves that map
	  // ready.
	  super();

	  // Boolean attributes are seeded with the two-argument pair form and an OWBoolean. Of all of
	  // them, only IsPersisted and Rendered start true; the rest, such as Abstract here, start
	  // false, so getAbstract on a fresh object reads the OWBoolean(false) set on this line.
	  classAttribs.put(OW_ABSTRACT_NM,
	    new OWBaseBeanAttributeValuePair(OW_ABSTRACT_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_ACKNOWLEDGEREQUIRED_NM,
	    new OWBaseBeanAttributeValuePair(OW_ACKNOWLEDGEREQUIRED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_ARCHIVABLE_NM,
	    new OWBaseBeanAttributeValuePair(OW_ARCHIVABLE_NM,
	      new OWBoolean(false)));
	  // Object-valued attributes are wrapped in an OWObject that names the expected Java type. The
	  // class name string here matches the NDictionary type that getAttribTable casts to, so when
	  // an attribute's type changes the seed string, the getter cast, the setter parameter and the
	  // storeProperty cast must change together.
	  classAttribs.put(OW_ATTRIBTABLE_NM,
	    new OWBaseBeanAttributeValuePair(OW_ATTRIBTABLE_NM,
	      new OWObject(
	        "com.obviro.common.collections.NDictionary",
	        null, false, -1)));
	  // Seeded to 0. setAutoStartFlag runs validateAutoStartFlag first, but that hook's body is
	  // empty in this class, so any int is accepted unless a subclass overrides the hook.
	  classAttribs.put(OW_AUTOSTARTFLAG_NM,
	    new OWBaseBeanAttributeValuePair(OW_AUTOSTARTFLAG_NM,
	      new OWInteger(0)));
	  // String attributes are seeded through the three-argument form with a null value, so their
	  // getters return null until a setter or storeProperty stores a value.
	  classAttribs.put(OW_BLOBTYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_BLOBTYPE_NM,
	      null, false));
	  // One of only two string attributes seeded with a non-null OWString, the other being
	  // XRLPackageName at the end of the constructor; all other string attributes start null.
	  classAttribs.put(OW_CATEGORYNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_CATEGORYNAME_NM,
	      new OWString("NONE"),
	      false));
	  classAttribs.put(OW_COLOR_NM,
	    new OWBaseBeanAttributeValuePair(OW_COLOR_NM,
	      new OWInteger(0)));
	  // Seeded as an OWObject naming the collections Set type; getComponents casts to that same
	  // type, and setComponents uses the four-argument replaceValue form shared by every
	  // object-typed setter here.
	  classAttribs.put(OW_COMPONENTS_NM,
	    new OWBaseBeanAttributeValuePair(OW_COMPONENTS_NM,
	      new OWObject("com.obviro.common.collections.Set",
	        null, false, -1)));
	  classAttribs.put(OW_COMPRESSED_NM,
	    new OWBaseBeanAttributeValuePair(OW_COMPRESSED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_CUSTOMTABLENAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_CUSTOMTABLENAME_NM,
	      null, false));
	  classAttribs.put(OW_DATAFILENAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_DATAFILENAME_NM,
	      null, false));
	  classAttribs.put(OW_DESCRIPTION_NM,
	    new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,
	      null, false));
	  classAttribs.put(OW_DOMAINCLASS_NM,
	    new OWBaseBeanAttributeValuePair(OW_DOMAINCLASS_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_DOMAINPARENTCLASSNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_DOMAINPARENTCLASSNAME_NM,
	      null, false));
	  classAttribs.put(OW_DURABLE_NM,
	    new OWBaseBeanAttributeValuePair(OW_DURABLE_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_EVENTNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM,
	      null, false));
	  classAttribs.put(OW_EVENTTEXT_NM,
	    new OWBaseBeanAttributeValuePair(OW_EVENTTEXT_NM,
	      null, false));
	  classAttribs.put(OW_EVENTTYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_EVENTTYPE_NM,
	      new OWInteger(0)));
	  // The class name string points to OWExtendAttribTable in com.obviro.core.metamodel.base, a
	  // different package from this class; the getter, setter and storeProperty branch all use
	  // that same fully qualified type, so the string must keep naming it.
	  classAttribs.put(OW_EXTENDEDATTRIBTABLE_NM,
	    new OWBaseBeanAttributeValuePair(OW_EXTENDEDATTRIBTABLE_NM,
	      new OWObject(
	        "com.obviro.core.metamodel.base.OWExtendAttribTable",
	        null, false, -1)));
	  classAttribs.put(OW_EXTERNALEVENTNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_EXTERNALEVENTNAME_NM,
	      null, false));
	  classAttribs.put(OW_FILENAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_FILENAME_NM,
	      null, false));
	  // FormXML, Icon, ImportsAsString, JavaSource, ObjectNames, OnClick, OnCreate and UserImports
	  // are all declared only as java.io.Serializable, so their getters return Serializable and
	  // callers must cast to whatever concrete type they stored.
	  classAttribs.put(OW_FORMXML_NM,
	    new OWBaseBeanAttributeValuePair(OW_FORMXML_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  // Declared as java.util.Vector; getForms casts the unwrapped value to Vector, so storing any
	  // other list type through setForms would require changing this seed and the getter together.
	  classAttribs.put(OW_FORMS_NM,
	    new OWBaseBeanAttributeValuePair(OW_FORMS_NM,
	      new OWObject("java.util.Vector",
	        null, false, -1)));
	  classAttribs.put(OW_FULLCLASSNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_FULLCLASSNAME_NM,
	      null, false));
	  classAttribs.put(OW_GENERATEHELPERCLASSES_NM,
	    new OWBaseBeanAttributeValuePair(OW_GENERATEHELPERCLASSES_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_GUARANTEED_NM,
	    new OWBaseBeanAttributeValuePair(OW_GUARANTEED_NM,
	      new OWBoolean(false)));
	  // The two archive groups share most defaults: notify delay 60 and notify max count 5 for
	  // both hard and soft, while the threshold percentage differs, 5 for hard here and 20 for
	  // soft further down.
	  classAttribs.put(OW_HARDARCHIVENOTIFYDELAY_NM,
	    new OWBaseBeanAttributeValuePair(OW_HARDARCHIVENOTIFYDELAY_NM,
	      new OWInteger(60)));
	  classAttribs.put(OW_HARDARCHIVENOTIFYMAXCNT_NM,
	    new OWBaseBeanAttributeValuePair(OW_HARDARCHIVENOTIFYMAXCNT_NM,
	      new OWInteger(5)));
	  classAttribs.put(OW_HARDARCHIVETHRESHOLDPCT_NM,
	    new OWBaseBeanAttributeValuePair(OW_HARDARCHIVETHRESHOLDPCT_NM,
	      new OWInteger(5)));
	  // Height and Width both start at 500; their setters call validateHeight and validateWidth,
	  // which are empty here, so any int including zero or a negative value is stored.
	  classAttribs.put(OW_HEIGHT_NM,
	    new OWBaseBeanAttributeValuePair(OW_HEIGHT_NM,
	      new OWInteger(500)));
	  classAttribs.put(OW_ICON_NM,
	    new OWBaseBeanAttributeValuePair(OW_ICON_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  classAttribs.put(OW_IMPORTSASSTRING_NM,
	    new OWBaseBeanAttributeValuePair(OW_IMPORTSASSTRING_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  // Seeded true, unlike most booleans here; a fresh object therefore reports getIsPersisted
	  // and isIsPersisted as true until setIsPersisted(false) replaces it.
	  classAttribs.put(OW_ISPERSISTED_NM,
	    new OWBaseBeanAttributeValuePair(OW_ISPERSISTED_NM,
	      new OWBoolean(true)));
	  classAttribs.put(OW_JAVASOURCE_NM,
	    new OWBaseBeanAttributeValuePair(OW_JAVASOURCE_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  // KeyInt starts at 1 and PersistentType also starts at 1; both setters route through empty
	  // validators.
	  classAttribs.put(OW_KEYINT_NM,
	    new OWBaseBeanAttributeValuePair(OW_KEYINT_NM,
	      new OWInteger(1)));
	  // Long-valued attributes (LastModified, TableNumber, TimeToLive) are seeded with OWLong(0L)
	  // and read back with longValue, and storeProperty accepts either a Long or text parsed by
	  // OWLong for each of them.
	  classAttribs.put(OW_LASTMODIFIED_NM,
	    new OWBaseBeanAttributeValuePair(OW_LASTMODIFIED_NM,
	      new OWLong(0L)));
	  // Seeded to 768, which is one of the two values validateLockingType accepts ("8" and "768"),
	  // so the default survives a later setLockingType(getLockingType()) round trip without an
	  // exception.
	  classAttribs.put(OW_LOCKINGTYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_LOCKINGTYPE_NM,
	      new OWInteger(768)));
	  classAttribs.put(OW_MAXROWS_NM,
	    new OWBaseBeanAttributeValuePair(OW_MAXROWS_NM,
	      new OWInteger(0)));
	  classAttribs.put(OW_METATYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_METATYPE_NM,
	      null, false));
	  classAttribs.put(OW_NAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_NAME_NM,
	      null, false));
	  // NumberOfRetries starts at 3; setNumberOfRetries calls an empty validator, so the stored
	  // count has no lower or upper bound enforced here.
	  classAttribs.put(OW_NUMBEROFRETRIES_NM,
	    new OWBaseBeanAttributeValuePair(OW_NUMBEROFRETRIES_NM,
	      new OWInteger(3)));
	  classAttribs.put(OW_OBJECTCREATENOTIFICATION_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTCREATENOTIFICATION_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_OBJECTDELETENOTIFICATION_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTDELETENOTIFICATION_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_OBJECTMODIFYNOTIFICATION_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTMODIFYNOTIFICATION_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_OBJECTNAMES_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTNAMES_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  classAttribs.put(OW_OBJECTNOTIFICATION_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTNOTIFICATION_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_OBJECTUPDATED_NM,
	    new OWBaseBeanAttributeValuePair(OW_OBJECTUPDATED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_ONCLICK_NM,
	    new OWBaseBeanAttributeValuePair(OW_ONCLICK_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  classAttribs.put(OW_ONCREATE_NM,
	    new OWBaseBeanAttributeValuePair(OW_ONCREATE_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  classAttribs.put(OW_ORIGINALFILEPATH_NM,
	    new OWBaseBeanAttributeValuePair(OW_ORIGINALFILEPATH_NM,
	      null, false));
	  classAttribs.put(OW_OTHERMETHODTEXT_NM,
	    new OWBaseBeanAttributeValuePair(OW_OTHERMETHODTEXT_NM,
	      null, false));
	  classAttribs.put(OW_OWINDEXES_NM,
	    new OWBaseBeanAttributeValuePair(OW_OWINDEXES_NM,
	      new OWObject(
	        "com.obviro.core.metamodel.base.OWIndexes",
	        null, false, -1)));
	  classAttribs.put(OW_OWARESECURITY_NM,
	    new OWBaseBeanAttributeValuePair(OW_OWARESECURITY_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_OWARETYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_OWARETYPE_NM,
	      null, false));
	  classAttribs.put(OW_PACKAGENAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_PACKAGENAME_NM,
	      null, false));
	  classAttribs.put(OW_PERSISTENTTYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_PERSISTENTTYPE_NM,
	      new OWInteger(1)));
	  classAttribs.put(OW_PRIORITY_NM,
	    new OWBaseBeanAttributeValuePair(OW_PRIORITY_NM,
	      new OWInteger(0)));
	  // The second boolean seeded true; getRendered and isRendered both read this pair.
	  classAttribs.put(OW_RENDERED_NM,
	    new OWBaseBeanAttributeValuePair(OW_RENDERED_NM,
	      new OWBoolean(true)));
	  classAttribs.put(OW_RUNMETHODNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_RUNMETHODNAME_NM,
	      null, false));
	  classAttribs.put(OW_RUNMETHODTEXT_NM,
	    new OWBaseBeanAttributeValuePair(OW_RUNMETHODTEXT_NM,
	      null, false));
	  classAttribs.put(OW_SECURED_NM,
	    new OWBaseBeanAttributeValuePair(OW_SECURED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_SECURITYFORMNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_SECURITYFORMNAME_NM,
	      null, false));
	  // Declared as java.util.ArrayList, a concrete class, so setSerVerIDs only takes an ArrayList
	  // and storeProperty casts the incoming value to ArrayList.
	  classAttribs.put(OW_SERVERIDS_NM,
	    new OWBaseBeanAttributeValuePair(OW_SERVERIDS_NM,
	      new OWObject("java.util.ArrayList",
	        null, false, -1)));
	  // Seeded to 0, inside the accepted range of validateSizeCategory, which allows exactly 0, 1,
	  // 2 and 3.
	  classAttribs.put(OW_SIZECATEGORY_NM,
	    new OWBaseBeanAttributeValuePair(OW_SIZECATEGORY_NM,
	      new OWInteger(0)));
	  classAttribs.put(OW_SOFTARCHIVENOTIFYDELAY_NM,
	    new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVENOTIFYDELAY_NM,
	      new OWInteger(60)));
	  classAttribs.put(OW_SOFTARCHIVENOTIFYMAXCNT_NM,
	    new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVENOTIFYMAXCNT_NM,
	      new OWInteger(5)));
	  classAttribs.put(OW_SOFTARCHIVETHRESHOLDPCT_NM,
	    new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVETHRESHOLDPCT_NM,
	      new OWInteger(20)));
	  classAttribs.put(OW_SOURCETYPE_NM,
	    new OWBaseBeanAttributeValuePair(OW_SOURCETYPE_NM,
	      new OWInteger(0)));
	  // Declared as the Collection interface, so any Collection implementation can be stored
	  // through setSrcFileNames and comes back typed only as Collection.
	  classAttribs.put(OW_SRCFILENAMES_NM,
	    new OWBaseBeanAttributeValuePair(OW_SRCFILENAMES_NM,
	      new OWObject("java.util.Collection",
	        null, false, -1)));
	  classAttribs.put(OW_SUBTHEMEID_NM,
	    new OWBaseBeanAttributeValuePair(OW_SUBTHEMEID_NM,
	      null, false));
	  classAttribs.put(OW_SUPERFULLCLASSNAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_SUPERFULLCLASSNAME_NM,
	      null, false));
	  // TableNumber is the one long attribute whose setter validates: setTableNumber boxes to Long
	  // and calls validateTableNumber, which is empty here.
	  classAttribs.put(OW_TABLENUMBER_NM,
	    new OWBaseBeanAttributeValuePair(OW_TABLENUMBER_NM,
	      new OWLong(0L)));
	  classAttribs.put(OW_THEMEID_NM,
	    new OWBaseBeanAttributeValuePair(OW_THEMEID_NM,
	      null, false));
	  classAttribs.put(OW_TIMETOLIVE_NM,
	    new OWBaseBeanAttributeValuePair(OW_TIMETOLIVE_NM,
	      new OWLong(0L)));
	  classAttribs.put(OW_TITLE_NM,
	    new OWBaseBeanAttributeValuePair(OW_TITLE_NM,
	      null, false));
	  classAttribs.put(OW_USETHEME_NM,
	    new OWBaseBeanAttributeValuePair(OW_USETHEME_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_USERIMPORTS_NM,
	    new OWBaseBeanAttributeValuePair(OW_USERIMPORTS_NM,
	      new OWObject("java.io.Serializable",
	        null, false, -1)));
	  classAttribs.put(OW_WEBENABLED_NM,
	    new OWBaseBeanAttributeValuePair(OW_WEBENABLED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_WEBSERVICEDEPLOYED_NM,
	    new OWBaseBeanAttributeValuePair(OW_WEBSERVICEDEPLOYED_NM,
	      new OWBoolean(false)));
	  classAttribs.put(OW_WIDTH_NM,
	    new OWBaseBeanAttributeValuePair(OW_WIDTH_NM,
	      new OWInteger(500)));
	  // The second non-null string seed; setXRLPackageName runs validateXRLPackageName, empty in
	  // this class, before replacing it.
	  classAttribs.put(OW_XRLPACKAGENAME_NM,
	    new OWBaseBeanAttributeValuePair(OW_XRLPACKAGENAME_NM,
	      new OWString("com.obviro"),
	      false));
	}

	/**
	 * Answers false for each of the 82 names declared in this class and defers every other name to
	 * the superclass; the checks are a linear chain of equals calls, so an unknown name is
	 * compared against all of them before super is asked.
	 */
	public boolean isContained(String pName) {

	  // pName must be non-null: the very first test calls pName.equals, so a null name throws
	  // NullPointerException instead of reaching the superclass.
	  if (pName.equals(OW_ABSTRACT_NM))
	    return (false);
	  if (pName.equals(OW_ACKNOWLEDGEREQUIRED_NM))
	    return (false);
	  if (pName.equals(OW_ARCHIVABLE_NM))
	    return (false);
	  if (pName.equals(OW_ATTRIBTABLE_NM))
	    return (false);
	  if (pName.equals(OW_AUTOSTARTFLAG_NM))
	    return (false);
	  if (pName.equals(OW_BLOBTYPE_NM))
	    return (false);
	  if (pName.equals(OW_CATEGORYNAME_NM))
	    return (false);
	  if (pName.equals(OW_COLOR_NM))
	    return (false);
	  if (pName.equals(OW_COMPONENTS_NM))
	    return (false);
	  if (pName.equals(OW_COMPRESSED_NM))
	    return (false);
	  if (pName.equals(OW_CUSTOMTABLENAME_NM))
	    return (false);
	  if (pName.equals(OW_DATAFILENAME_NM))
	    return (false);
	  if (pName.equals(OW_DESCRIPTION_NM))
	    return (false);
	  if (pName.equals(OW_DOMAINCLASS_NM))
	    return (false);
	  if (pName.equals(OW_DOMAINPARENTCLASSNAME_NM))
	    return (false);
	  if (pName.equals(OW_DURABLE_NM))
	    return (false);
	  if (pName.equals(OW_EVENTNAME_NM))
	    return (false);
	  if (pName.equals(OW_EVENTTEXT_NM))
	    return (false);
	  if (pName.equals(OW_EVENTTYPE_NM))
	    return (false);
	  if (pName.equals(OW_EXTENDEDATTRIBTABLE_NM))
	    return (false);
	  if (pName.equals(OW_EXTERNALEVENTNAME_NM))
	    return (false);
	  if (pName.equals(OW_FILENAME_NM))
	    return (false);
	  if (pName.equals(OW_FORMXML_NM))
	    return (false);
	  if (pName.equals(OW_FORMS_NM))
	    return (false);
	  if (pName.equals(OW_FULLCLASSNAME_NM))
	    return (false);
	  if (pName.equals(OW_GENERATEHELPERCLASSES_NM))
	    return (false);
	  if (pName.equals(OW_GUARANTEED_NM))
	    return (false);
	  if (pName.equals(OW_HARDARCHIVENOTIFYDELAY_NM))
	    return (false);
	  if (pName.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM))
	    return (false);
	  if (pName.equals(OW_HARDARCHIVETHRESHOLDPCT_NM))
	    return (false);
	  if (pName.equals(OW_HEIGHT_NM))
	    return (false);
	  if (pName.equals(OW_ICON_NM))
	    return (false);
	  if (pName.equals(OW_IMPORTSASSTRING_NM))
	    return (false);
	  if (pName.equals(OW_ISPERSISTED_NM))
	    return (false);
	  if (pName.equals(OW_JAVASOURCE_NM))
	    return (false);
	  if (pName.equals(OW_KEYINT_NM))
	    return (false);
	  if (pName.equals(OW_LASTMODIFIED_NM))
	    return (false);
	  if (pName.equals(OW_LOCKINGTYPE_NM))
	    return (false);
	  if (pName.equals(OW_MAXROWS_NM))
	    return (false);
	  if (pName.equals(OW_METATYPE_NM))
	    return (false);
	  if (pName.equals(OW_NAME_NM))
	    return (false);
	  if (pName.equals(OW_NUMBEROFRETRIES_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTCREATENOTIFICATION_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTDELETENOTIFICATION_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTMODIFYNOTIFICATION_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTNAMES_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTNOTIFICATION_NM))
	    return (false);
	  if (pName.equals(OW_OBJECTUPDATED_NM))
	    return (false);
	  if (pName.equals(OW_ONCLICK_NM))
	    return (false);
	  if (pName.equals(OW_ONCREATE_NM))
	    return (false);
	  if (pName.equals(OW_ORIGINALFILEPATH_NM))
	    return (false);
	  if (pName.equals(OW_OTHERMETHODTEXT_NM))
	    return (false);
	  if (pName.equals(OW_OWINDEXES_NM))
	    return (false);
	  if (pName.equals(OW_OWARESECURITY_NM))
	    return (false);
	  if (pName.equals(OW_OWARETYPE_NM))
	    return (false);
	  if (pName.equals(OW_PACKAGENAME_NM))
	    return (false);
	  if (pName.equals(OW_PERSISTENTTYPE_NM))
	    return (false);
	  if (pName.equals(OW_PRIORITY_NM))
	    return (false);
	  if (pName.equals(OW_RENDERED_NM))
	    return (false);
	  if (pName.equals(OW_RUNMETHODNAME_NM))
	    return (false);
	  if (pName.equals(OW_RUNMETHODTEXT_NM))
	    return (false);
	  if (pName.equals(OW_SECURED_NM))
	    return (false);
	  if (pName.equals(OW_SECURITYFORMNAME_NM))
	    return (false);
	  if (pName.equals(OW_SERVERIDS_NM))
	    return (false);
	  if (pName.equals(OW_SIZECATEGORY_NM))
	    return (false);
	  if (pName.equals(OW_SOFTARCHIVENOTIFYDELAY_NM))
	    return (false);
	  if (pName.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM))
	    return (false);
	  if (pName.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM))
	    return (false);
	  if (pName.equals(OW_SOURCETYPE_NM))
	    return (false);
	  if (pName.equals(OW_SRCFILENAMES_NM))
	    return (false);
	  if (pName.equals(OW_SUBTHEMEID_NM))
	    return (false);
	  if (pName.equals(OW_SUPERFULLCLASSNAME_NM))
	    return (false);
	  if (pName.equals(OW_TABLENUMBER_NM))
	    return (false);
	  if (pName.equals(OW_THEMEID_NM))
	    return (false);
	  if (pName.equals(OW_TIMETOLIVE_NM))
	    return (false);
	  if (pName.equals(OW_TITLE_NM))
	    return (false);
	  if (pName.equals(OW_USETHEME_NM))
	    return (false);
	  if (pName.equals(OW_USERIMPORTS_NM))
	    return (false);
	  if (pName.equals(OW_WEBENABLED_NM))
	    return (false);
	  if (pName.equals(OW_WEBSERVICEDEPLOYED_NM))
	    return (false);
	  if (pName.equals(OW_WIDTH_NM))
	    return (false);
	  if (pName.equals(OW_XRLPACKAGENAME_NM))
	    return (false);
	  // Only names not declared here get here, so adding a new attribute means adding a branch
	  // above, or the superclass decides for it.
	  return (super.isContained(pName));
	}

	/**
	 * Mirror of isContained: true for each name declared here, including object-valued ones such
	 * as Forms, AttribTable and SerVerIDs, and the superclass's answer for anything else; a null
	 * pName throws on the first comparison.
	 */
	public boolean isSimple(String pName) {

	  if (pName.equals(OW_ABSTRACT_NM))
	    return (true);
	  if (pName.equals(OW_ACKNOWLEDGEREQUIRED_NM))
	    return (true);
	  if (pName.equals(OW_ARCHIVABLE_NM))
	    return (true);
	  if (pName.equals(OW_ATTRIBTABLE_NM))
	    return (true);
	  if (pName.equals(OW_AUTOSTARTFLAG_NM))
	    return (true);
	  if (pName.equals(OW_BLOBTYPE_NM))
	    return (true);
	  if (pName.equals(OW_CATEGORYNAME_NM))
	    return (true);
	  if (pName.equals(OW_COLOR_NM))
	    return (true);
	  if (pName.equals(OW_COMPONENTS_NM))
	    return (true);
	  if (pName.equals(OW_COMPRESSED_NM))
	    return (true);
	  if (pName.equals(OW_CUSTOMTABLENAME_NM))
	    return (true);
	  if (pName.equals(OW_DATAFILENAME_NM))
	    return (true);
	  if (pName.equals(OW_DESCRIPTION_NM))
	    return (true);
	  if (pName.equals(OW_DOMAINCLASS_NM))
	    return (true);
	  if (pName.equals(OW_DOMAINPARENTCLASSNAME_NM))
	    return (true);
	  if (pName.equals(OW_DURABLE_NM))
	    return (true);
	  if (pName.equals(OW_EVENTNAME_NM))
	    return (true);
	  if (pName.equals(OW_EVENTTEXT_NM))
	    return (true);
	  if (pName.equals(OW_EVENTTYPE_NM))
	    return (true);
	  if (pName.equals(OW_EXTENDEDATTRIBTABLE_NM))
	    return (true);
	  if (pName.equals(OW_EXTERNALEVENTNAME_NM))
	    return (true);
	  if (pName.equals(OW_FILENAME_NM))
	    return (true);
	  if (pName.equals(OW_FORMXML_NM))
	    return (true);
	  if (pName.equals(OW_FORMS_NM))
	    return (true);
	  if (pName.equals(OW_FULLCLASSNAME_NM))
	    return (true);
	  if (pName.equals(OW_GENERATEHELPERCLASSES_NM))
	    return (true);
	  if (pName.equals(OW_GUARANTEED_NM))
	    return (true);
	  if (pName.equals(OW_HARDARCHIVENOTIFYDELAY_NM))
	    return (true);
	  if (pName.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM))
	    return (true);
	  if (pName.equals(OW_HARDARCHIVETHRESHOLDPCT_NM))
	    return (true);
	  if (pName.equals(OW_HEIGHT_NM))
	    return (true);
	  if (pName.equals(OW_ICON_NM))
	    return (true);
	  if (pName.equals(OW_IMPORTSASSTRING_NM))
	    return (true);
	  if (pName.equals(OW_ISPERSISTED_NM))
	    return (true);
	  if (pName.equals(OW_JAVASOURCE_NM))
	    return (true);
	  if (pName.equals(OW_KEYINT_NM))
	    return (true);
	  if (pName.equals(OW_LASTMODIFIED_NM))
	    return (true);
	  if (pName.equals(OW_LOCKINGTYPE_NM))
	    return (true);
	  if (pName.equals(OW_MAXROWS_NM))
	    return (true);
	  if (pName.equals(OW_METATYPE_NM))
	    return (true);
	  if (pName.equals(OW_NAME_NM))
	    return (true);
	  if (pName.equals(OW_NUMBEROFRETRIES_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTCREATENOTIFICATION_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTDELETENOTIFICATION_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTMODIFYNOTIFICATION_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTNAMES_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTNOTIFICATION_NM))
	    return (true);
	  if (pName.equals(OW_OBJECTUPDATED_NM))
	    return (true);
	  if (pName.equals(OW_ONCLICK_NM))
	    return (true);
	  if (pName.equals(OW_ONCREATE_NM))
	    return (true);
	  if (pName.equals(OW_ORIGINALFILEPATH_NM))
	    return (true);
	  if (pName.equals(OW_OTHERMETHODTEXT_NM))
	    return (true);
	  if (pName.equals(OW_OWINDEXES_NM))
	    return (true);
	  if (pName.equals(OW_OWARESECURITY_NM))
	    return (true);
	  if (pName.equals(OW_OWARETYPE_NM))
	    return (true);
	  if (pName.equals(OW_PACKAGENAME_NM))
	    return (true);
	  if (pName.equals(OW_PERSISTENTTYPE_NM))
	    return (true);
	  if (pName.equals(OW_PRIORITY_NM))
	    return (true);
	  if (pName.equals(OW_RENDERED_NM))
	    return (true);
	  if (pName.equals(OW_RUNMETHODNAME_NM))
	    return (true);
	  if (pName.equals(OW_RUNMETHODTEXT_NM))
	    return (true);
	  if (pName.equals(OW_SECURED_NM))
	    return (true);
	  if (pName.equals(OW_SECURITYFORMNAME_NM))
	    return (true);
	  if (pName.equals(OW_SERVERIDS_NM))
	    return (true);
	  if (pName.equals(OW_SIZECATEGORY_NM))
	    return (true);
	  if (pName.equals(OW_SOFTARCHIVENOTIFYDELAY_NM))
	    return (true);
	  if (pName.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM))
	    return (true);
	  if (pName.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM))
	    return (true);
	  if (pName.equals(OW_SOURCETYPE_NM))
	    return (true);
	  if (pName.equals(OW_SRCFILENAMES_NM))
	    return (true);
	  if (pName.equals(OW_SUBTHEMEID_NM))
	    return (true);
	  if (pName.equals(OW_SUPERFULLCLASSNAME_NM))
	    return (true);
	  if (pName.equals(OW_TABLENUMBER_NM))
	    return (true);
	  if (pName.equals(OW_THEMEID_NM))
	    return (true);
	  if (pName.equals(OW_TIMETOLIVE_NM))
	    return (true);
	  if (pName.equals(OW_TITLE_NM))
	    return (true);
	  if (pName.equals(OW_USETHEME_NM))
	    return (true);
	  if (pName.equals(OW_USERIMPORTS_NM))
	    return (true);
	  if (pName.equals(OW_WEBENABLED_NM))
	    return (true);
	  if (pName.equals(OW_WEBSERVICEDEPLOYED_NM))
	    return (true);
	  if (pName.equals(OW_WIDTH_NM))
	    return (true);
	  if (pName.equals(OW_XRLPACKAGENAME_NM))
	    return (true);
	  // Reached only for names this class does not declare, so the superclass's rule applies to
	  // inherited attributes.
	  return (super.isSimple(pName));
	}

	/**
	 * Lazily creates the bean info by reflection and caches it in the static field, so every
	 * instance returns the same object after the first successful call.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {

	  // The null test and the assignment are not guarded by a lock, so the method's only guarantee
	  // is that a non-null cached value is returned once one has been stored.
	  if (baseBeanInfo == null) {
	    try {
	      // The class is loaded by name through OWUtility.newInstance and cast to OWBaseBeanInfo;
	      // a missing class, a failed construction or a class of the wrong type all throw inside
	      // the try and are handled by the catch.
	      baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
	        "com.obviro.evbelix.core.metamodel.base.OWMetaObjectInfo");
	      return (baseBeanInfo);
	    } catch (Exception _e) {
	      // The failure is rethrown unchecked with the full stack trace turned into the message
	      // text; RuntimeException(String) carries no cause, so callers see the original trace
	      // only as text. The field is left null, so the next call retries the creation.
	      throw new RuntimeException(OWUtility.stackTraceToString(_e));
	    }
	  }
	  return (baseBeanInfo);
	}

	/**
	 * Adds nothing to the superclass answer; kept so this class's answer can change in one place.
	 */
	public boolean hasOWVector() {

	  return (super.hasOWVector());
	}

	/**
	 * Same pattern as hasOWVector: the superclass's answer is returned unchanged.
	 */
	public boolean hasOWHashtable() {

	  return (super.hasOWHashtable());
	}

	/**
	 * Returns true for every instance regardless of which attributes hold values, including a
	 * freshly constructed object with null string fields.
	 */
	public boolean hasSerialized() {

	  return (true);
	}

	//getters 
	 public boolean getAbstract() {
	    // Boolean getters look up the pair by key, take its new value, cast it to OWBoolean and
	    // unwrap it. They assume the pair exists and holds an OWBoolean: a missing key or a null
	    // new value throws NullPointerException, and a value of another type throws
	    // ClassCastException.
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ABSTRACT_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getAcknowledgeRequired() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ACKNOWLEDGEREQUIRED_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getArchivable() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ARCHIVABLE_NM)).getNewValue()).booleanValue());
	  }
	  /**
	   * Object getters add a null check the primitive getters lack: a null OWObject gives null,
	   * otherwise getJavaWrapperType supplies the Java object, which is cast to the declared
	   * return type.
	   */
	  public com.obviro.common.collections.NDictionary getAttribTable() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_ATTRIBTABLE_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((com.obviro.common.collections.NDictionary) _tmpObject.getJavaWrapperType());
	  }
	 public int getAutoStartFlag() {
	    // Integer getters cast the new value to OWInteger and unwrap with intValue; on a fresh
	    // object this one reads the OWInteger(0) seeded by the constructor.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_AUTOSTARTFLAG_NM)).getNewValue()).intValue());
	  }
	  public java.lang.String getBlobType() {
	    // String getters cast the new value directly to java.lang.String with no unwrapping;
	    // storeProperty unwraps an incoming OWString before calling the matching setter, so values
	    // stored through that path reach the setter as plain strings.
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_BLOBTYPE_NM)).getNewValue());
	  }
	  public java.lang.String getCategoryName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_CATEGORYNAME_NM)).getNewValue());
	  }
	 public int getColor() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_COLOR_NM)).getNewValue()).intValue());
	  }
	  public com.obviro.common.collections.Set getComponents() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_COMPONENTS_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((com.obviro.common.collections.Set) _tmpObject.getJavaWrapperType());
	  }
	 public boolean getCompressed() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_COMPRESSED_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getCustomTableName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_CUSTOMTABLENAME_NM)).getNewValue());
	  }
	  public java.lang.String getDataFileName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_DATAFILENAME_NM)).getNewValue());
	  }
	  public java.lang.String getDescription() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue());
	  }
	 public boolean getDomainClass() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINCLASS_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getDomainParentClassName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINPARENTCLASSNAME_NM)).getNewValue());
	  }
	 public boolean getDurable() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DURABLE_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getEventName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_EVENTNAME_NM)).getNewValue());
	  }
	  public java.lang.String getEventText() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_EVENTTEXT_NM)).getNewValue());
	  }
	 public int getEventType() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_EVENTTYPE_NM)).getNewValue()).intValue());
	  }
	  public com.obviro.core.metamodel.base.OWExtendAttribTable getExtendedAttribTable() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_EXTENDEDATTRIBTABLE_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((com.obviro.core.metamodel.base.OWExtendAttribTable) _tmpObject.getJavaWrapperType());
	  }
	  public java.lang.String getExternalEventName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_EXTERNALEVENTNAME_NM)).getNewValue());
	  }
	  public java.lang.String getFileName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_FILENAME_NM)).getNewValue());
	  }
	  public java.io.Serializable getFormXML() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_FORMXML_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	  public java.util.Vector getForms() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_FORMS_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.util.Vector) _tmpObject.getJavaWrapperType());
	  }
	  public java.lang.String getFullClassName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_FULLCLASSNAME_NM)).getNewValue());
	  }
	 public boolean getGenerateHelperClasses() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_GENERATEHELPERCLASSES_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getGuaranteed() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_GUARANTEED_NM)).getNewValue()).booleanValue());
	  }
	 public int getHardArchiveNotifyDelay() {
	    // Reads the HardArchiveNotifyDelay pair, seeded at 60, so a fresh object returns 60 until
	    // a setter or storeProperty replaces it.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HARDARCHIVENOTIFYDELAY_NM)).getNewValue()).intValue());
	  }
	 public int getHardArchiveNotifyMaxCnt() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HARDARCHIVENOTIFYMAXCNT_NM)).getNewValue()).intValue());
	  }
	 public int getHardArchiveThresholdPct() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HARDARCHIVETHRESHOLDPCT_NM)).getNewValue()).intValue());
	  }
	 public int getHeight() {
	    // Reads the pair seeded with OWInteger(500); getWidth reads a separate pair with the same
	    // default.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_HEIGHT_NM)).getNewValue()).intValue());
	  }
	  public java.io.Serializable getIcon() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_ICON_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	  public java.io.Serializable getImportsAsString() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_IMPORTSASSTRING_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	 public boolean getIsPersisted() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ISPERSISTED_NM)).getNewValue()).booleanValue());
	  }
	  public java.io.Serializable getJavaSource() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_JAVASOURCE_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	 public int getKeyInt() {
	    // Returns 1 on a fresh object from the OWInteger(1) seed; setKeyInt is the only path shown
	    // that changes it after validation.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_KEYINT_NM)).getNewValue()).intValue());
	  }
	 public long getLastModified() {
	    // Long getters cast to OWLong and unwrap with longValue; LastModified starts at 0L, so a
	    // fresh object reports 0 here.
	    return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_LASTMODIFIED_NM)).getNewValue()).longValue());
	  }
	 public int getLockingType() {
	    // Returns the OWInteger(768) seed on a fresh object; any value stored through
	    // setLockingType has passed validateLockingType, so it is 8 or 768 unless it arrived
	    // through storePropertiesWithOldValues, which skips the check.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_LOCKINGTYPE_NM)).getNewValue()).intValue());
	  }
	 public int getMaxRows() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_MAXROWS_NM)).getNewValue()).intValue());
	  }
	  public java.lang.String getMetaType() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_METATYPE_NM)).getNewValue());
	  }
	  public java.lang.String getName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue());
	  }
	 public int getNumberOfRetries() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_NUMBEROFRETRIES_NM)).getNewValue()).intValue());
	  }
	 public boolean getObjectCreateNotification() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTCREATENOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getObjectDeleteNotification() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTDELETENOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getObjectModifyNotification() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTMODIFYNOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	  public java.io.Serializable getObjectNames() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_OBJECTNAMES_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	 public boolean getObjectNotification() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTNOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getObjectUpdated() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTUPDATED_NM)).getNewValue()).booleanValue());
	  }
	  public java.io.Serializable getOnClick() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_ONCLICK_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	  public java.io.Serializable getOnCreate() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_ONCREATE_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	  public java.lang.String getOriginalFilePath() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_ORIGINALFILEPATH_NM)).getNewValue());
	  }
	  public java.lang.String getOtherMethodText() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_OTHERMETHODTEXT_NM)).getNewValue());
	  }
	  public com.obviro.core.metamodel.base.OWIndexes getOwIndexes() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_OWINDEXES_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((com.obviro.core.metamodel.base.OWIndexes) _tmpObject.getJavaWrapperType());
	  }
	 public boolean getEvbelixSecurity() {
	    // Reads the "EvbelixSecurity" key; isEvbelixSecurity reads the same pair, so the two
	    // always return the same value.
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OWARESECURITY_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getEvbelixType() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_OWARETYPE_NM)).getNewValue());
	  }
	  public java.lang.String getPackageName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_PACKAGENAME_NM)).getNewValue());
	  }
	 public int getPersistentType() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_PERSISTENTTYPE_NM)).getNewValue()).intValue());
	  }
	 public int getPriority() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_PRIORITY_NM)).getNewValue()).intValue());
	  }
	 public boolean getRendered() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_RENDERED_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getRunMethodName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_RUNMETHODNAME_NM)).getNewValue());
	  }
	  public java.lang.String getRunMethodText() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_RUNMETHODTEXT_NM)).getNewValue());
	  }
	 public boolean getSecured() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SECURED_NM)).getNewValue()).booleanValue());
	  }
	  public java.lang.String getSecurityFormName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_SECURITYFORMNAME_NM)).getNewValue());
	  }
	  /**
	   * Returns the ArrayList behind the wrapper itself, not a copy made here, so changes a caller
	   * makes to the list happen inside whatever object the pair holds.
	   */
	  public java.util.ArrayList getSerVerIDs() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_SERVERIDS_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.util.ArrayList) _tmpObject.getJavaWrapperType());
	  }
	 public int getSizeCategory() {
	    // Values stored through setSizeCategory are limited to 0 to 3 by validateSizeCategory; the
	    // constructor's 0 is returned on a fresh object.
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SIZECATEGORY_NM)).getNewValue()).intValue());
	  }
	 public int getSoftArchiveNotifyDelay() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SOFTARCHIVENOTIFYDELAY_NM)).getNewValue()).intValue());
	  }
	 public int getSoftArchiveNotifyMaxCnt() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SOFTARCHIVENOTIFYMAXCNT_NM)).getNewValue()).intValue());
	  }
	 public int getSoftArchiveThresholdPct() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SOFTARCHIVETHRESHOLDPCT_NM)).getNewValue()).intValue());
	  }
	 public int getSourceType() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_SOURCETYPE_NM)).getNewValue()).intValue());
	  }
	  public java.util.Collection getSrcFileNames() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_SRCFILENAMES_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.util.Collection) _tmpObject.getJavaWrapperType());
	  }
	  public java.lang.String getSubThemeID() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_SUBTHEMEID_NM)).getNewValue());
	  }
	  public java.lang.String getSuperFullClassName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_SUPERFULLCLASSNAME_NM)).getNewValue());
	  }
	 public long getTableNumber() {
	    // TableNumber starts at OWLong(0L); setTableNumber is the path that changes it after its
	    // empty validation hook.
	    return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_TABLENUMBER_NM)).getNewValue()).longValue());
	  }
	  public java.lang.String getThemeID() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_THEMEID_NM)).getNewValue());
	  }
	 public long getTimeToLive() {
	    return (((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_TIMETOLIVE_NM)).getNewValue()).longValue());
	  }
	  public java.lang.String getTitle() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_TITLE_NM)).getNewValue());
	  }
	 public boolean getUseTheme() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_USETHEME_NM)).getNewValue()).booleanValue());
	  }
	  public java.io.Serializable getUserImports() {
	    OWObject _tmpObject = null;

	    _tmpObject = (OWObject)((OWAttributeValuePair) classAttribs.get(OW_USERIMPORTS_NM)).getNewValue();

	    if (_tmpObject == null)
	      return(null);
	    else
	      return ((java.io.Serializable) _tmpObject.getJavaWrapperType());
	  }
	 public boolean getWebEnabled() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBENABLED_NM)).getNewValue()).booleanValue());
	  }
	 public boolean getWebServiceDeployed() {
	    return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBSERVICEDEPLOYED_NM)).getNewValue()).booleanValue());
	  }
	 public int getWidth() {
	    return (((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_WIDTH_NM)).getNewValue()).intValue());
	  }
	  public java.lang.String getXRLPackageName() {
	    return ((java.lang.String) ((OWAttributeValuePair) classAttribs.get(OW_XRLPACKAGENAME_NM)).getNewValue());
	  }

	//setters 
	 public void setAbstract(boolean pValue) throws OWMutatorException {
	    // Setters for primitive and String attributes pass the raw value to the three-argument
	    // replaceValue; the getters later cast the stored new value to OWBoolean, OWInteger,
	    // OWLong or String, so whatever replaceValue stores must fit those casts.
	    classAttribs.replaceValue(OW_ABSTRACT_NM, pValue, true);
	  }
	 public void setAcknowledgeRequired(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ACKNOWLEDGEREQUIRED_NM, pValue, true);
	  }
	 public void setArchivable(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ARCHIVABLE_NM, pValue, true);
	  }
	  public void setAttribTable(com.obviro.common.collections.NDictionary pValue) throws OWMutatorException {
	    // Object-typed setters use the four-argument replaceValue form and never call their
	    // validateX hook, so overriding validateAttribTable has no effect on this path.
	    classAttribs.replaceValue(OW_ATTRIBTABLE_NM, pValue, false, true);
	  }
	 public void setAutoStartFlag(int pValue) throws OWMutatorException {
	    // The hook runs first and boxes the int into an Integer; if it throws, replaceValue is
	    // never reached and the previously stored value stays in the map.
	    validateAutoStartFlag(new Integer(pValue));
	    classAttribs.replaceValue(OW_AUTOSTARTFLAG_NM, pValue, true);
	  }
	  public void setBlobType(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_BLOBTYPE_NM, pValue, true);
	  }
	  public void setCategoryName(java.lang.String pValue) throws OWMutatorException {
	    // A null name is passed straight to the hook, which is empty here, so null is accepted and
	    // stored.
	    validateCategoryName(pValue);
	    classAttribs.replaceValue(OW_CATEGORYNAME_NM, pValue, true);
	  }
	 public void setColor(int pValue) throws OWMutatorException {
	    // setColor does not call validateColor, so the Color pair is written without any hook; an
	    // override of validateColor changes nothing for this setter. The same holds for the other
	    // setters that go straight to replaceValue.
	    classAttribs.replaceValue(OW_COLOR_NM, pValue, true);
	  }
	  public void setComponents(com.obviro.common.collections.Set pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_COMPONENTS_NM, pValue, false, true);
	  }
	 public void setCompressed(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_COMPRESSED_NM, pValue, true);
	  }
	  public void setCustomTableName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_CUSTOMTABLENAME_NM, pValue, true);
	  }
	  public void setDataFileName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_DATAFILENAME_NM, pValue, true);
	  }
	  public void setDescription(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);
	  }
	 public void setDomainClass(boolean pValue) throws OWMutatorException {
	    // Boolean setters that validate box the primitive into a Boolean for the hook;
	    // DomainClass, IsPersisted, the four notification flags, Rendered and Secured follow this
	    // path.
	    validateDomainClass(new Boolean(pValue));
	    classAttribs.replaceValue(OW_DOMAINCLASS_NM, pValue, true);
	  }
	  public void setDomainParentClassName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_DOMAINPARENTCLASSNAME_NM, pValue, true);
	  }
	 public void setDurable(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_DURABLE_NM, pValue, true);
	  }
	  public void setEventName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_EVENTNAME_NM, pValue, true);
	  }
	  public void setEventText(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_EVENTTEXT_NM, pValue, true);
	  }
	 public void setEventType(int pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_EVENTTYPE_NM, pValue, true);
	  }
	  public void setExtendedAttribTable(com.obviro.core.metamodel.base.OWExtendAttribTable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_EXTENDEDATTRIBTABLE_NM, pValue, false, true);
	  }
	  public void setExternalEventName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_EXTERNALEVENTNAME_NM, pValue, true);
	  }
	  public void setFileName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_FILENAME_NM, pValue, true);
	  }
	  public void setFormXML(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_FORMXML_NM, pValue, false, true);
	  }
	  public void setForms(java.util.Vector pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_FORMS_NM, pValue, false, true);
	  }
	  public void setFullClassName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_FULLCLASSNAME_NM, pValue, true);
	  }
	 public void setGenerateHelperClasses(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_GENERATEHELPERCLASSES_NM, pValue, true);
	  }
	 public void setGuaranteed(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_GUARANTEED_NM, pValue, true);
	  }
	 public void setHardArchiveNotifyDelay(int pValue) throws OWMutatorException {
	    validateHardArchiveNotifyDelay(new Integer(pValue));
	    classAttribs.replaceValue(OW_HARDARCHIVENOTIFYDELAY_NM, pValue, true);
	  }
	 public void setHardArchiveNotifyMaxCnt(int pValue) throws OWMutatorException {
	    validateHardArchiveNotifyMaxCnt(new Integer(pValue));
	    classAttribs.replaceValue(OW_HARDARCHIVENOTIFYMAXCNT_NM, pValue, true);
	  }
	 public void setHardArchiveThresholdPct(int pValue) throws OWMutatorException {
	    validateHardArchiveThresholdPct(new Integer(pValue));
	    classAttribs.replaceValue(OW_HARDARCHIVETHRESHOLDPCT_NM, pValue, true);
	  }
	 public void setHeight(int pValue) throws OWMutatorException {
	    // Example: setHeight(300) boxes 300, runs validateHeight (empty here), then replaces the
	    // Height pair; getHeight then reads the stored new value.
	    validateHeight(new Integer(pValue));
	    classAttribs.replaceValue(OW_HEIGHT_NM, pValue, true);
	  }
	  public void setIcon(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ICON_NM, pValue, false, true);
	  }
	  public void setImportsAsString(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_IMPORTSASSTRING_NM, pValue, false, true);
	  }
	 public void setIsPersisted(boolean pValue) throws OWMutatorException {
	    validateIsPersisted(new Boolean(pValue));
	    classAttribs.replaceValue(OW_ISPERSISTED_NM, pValue, true);
	  }
	  public void setJavaSource(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_JAVASOURCE_NM, pValue, false, true);
	  }
	 public void setKeyInt(int pValue) throws OWMutatorException {
	    validateKeyInt(new Integer(pValue));
	    classAttribs.replaceValue(OW_KEYINT_NM, pValue, true);
	  }
	 public void setLastModified(long pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_LASTMODIFIED_NM, pValue, true);
	  }
	 public void setLockingType(int pValue) throws OWMutatorException {
	    // Example: setLockingType(8) passes validation and is stored; setLockingType(16) makes
	    // validateLockingType throw OWValidValuesException, so the pair keeps its earlier value,
	    // 768 on a fresh object.
	    validateLockingType(new Integer(pValue));
	    classAttribs.replaceValue(OW_LOCKINGTYPE_NM, pValue, true);
	  }
	 public void setMaxRows(int pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_MAXROWS_NM, pValue, true);
	  }
	  public void setMetaType(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_METATYPE_NM, pValue, true);
	  }
	  public void setName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_NAME_NM, pValue, true);
	  }
	 public void setNumberOfRetries(int pValue) throws OWMutatorException {
	    validateNumberOfRetries(new Integer(pValue));
	    classAttribs.replaceValue(OW_NUMBEROFRETRIES_NM, pValue, true);
	  }
	 public void setObjectCreateNotification(boolean pValue) throws OWMutatorException {
	    validateObjectCreateNotification(new Boolean(pValue));
	    classAttribs.replaceValue(OW_OBJECTCREATENOTIFICATION_NM, pValue, true);
	  }
	 public void setObjectDeleteNotification(boolean pValue) throws OWMutatorException {
	    validateObjectDeleteNotification(new Boolean(pValue));
	    classAttribs.replaceValue(OW_OBJECTDELETENOTIFICATION_NM, pValue, true);
	  }
	 public void setObjectModifyNotification(boolean pValue) throws OWMutatorException {
	    validateObjectModifyNotification(new Boolean(pValue));
	    classAttribs.replaceValue(OW_OBJECTMODIFYNOTIFICATION_NM, pValue, true);
	  }
	  public void setObjectNames(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OBJECTNAMES_NM, pValue, false, true);
	  }
	 public void setObjectNotification(boolean pValue) throws OWMutatorException {
	    validateObjectNotification(new Boolean(pValue));
	    classAttribs.replaceValue(OW_OBJECTNOTIFICATION_NM, pValue, true);
	  }
	 public void setObjectUpdated(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OBJECTUPDATED_NM, pValue, true);
	  }
	  public void setOnClick(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ONCLICK_NM, pValue, false, true);
	  }
	  public void setOnCreate(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ONCREATE_NM, pValue, false, true);
	  }
	  public void setOriginalFilePath(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_ORIGINALFILEPATH_NM, pValue, true);
	  }
	  public void setOtherMethodText(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OTHERMETHODTEXT_NM, pValue, true);
	  }
	  public void setOwIndexes(com.obviro.core.metamodel.base.OWIndexes pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OWINDEXES_NM, pValue, false, true);
	  }
	 public void setEvbelixSecurity(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OWARESECURITY_NM, pValue, true);
	  }
	  public void setEvbelixType(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_OWARETYPE_NM, pValue, true);
	  }
	  public void setPackageName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_PACKAGENAME_NM, pValue, true);
	  }
	 public void setPersistentType(int pValue) throws OWMutatorException {
	    validatePersistentType(new Integer(pValue));
	    classAttribs.replaceValue(OW_PERSISTENTTYPE_NM, pValue, true);
	  }
	 public void setPriority(int pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_PRIORITY_NM, pValue, true);
	  }
	 public void setRendered(boolean pValue) throws OWMutatorException {
	    validateRendered(new Boolean(pValue));
	    classAttribs.replaceValue(OW_RENDERED_NM, pValue, true);
	  }
	  public void setRunMethodName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_RUNMETHODNAME_NM, pValue, true);
	  }
	  public void setRunMethodText(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_RUNMETHODTEXT_NM, pValue, true);
	  }
	 public void setSecured(boolean pValue) throws OWMutatorException {
	    validateSecured(new Boolean(pValue));
	    classAttribs.replaceValue(OW_SECURED_NM, pValue, true);
	  }
	  public void setSecurityFormName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_SECURITYFORMNAME_NM, pValue, true);
	  }
	  public void setSerVerIDs(java.util.ArrayList pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_SERVERIDS_NM, pValue, false, true);
	  }
	 public void setSizeCategory(int pValue) throws OWMutatorException {
	    // setSizeCategory(2) is stored; setSizeCategory(4) or -1 throws from validateSizeCategory
	    // before replaceValue runs.
	    validateSizeCategory(new Integer(pValue));
	    classAttribs.replaceValue(OW_SIZECATEGORY_NM, pValue, true);
	  }
	 public void setSoftArchiveNotifyDelay(int pValue) throws OWMutatorException {
	    validateSoftArchiveNotifyDelay(new Integer(pValue));
	    classAttribs.replaceValue(OW_SOFTARCHIVENOTIFYDELAY_NM, pValue, true);
	  }
	 public void setSoftArchiveNotifyMaxCnt(int pValue) throws OWMutatorException {
	    validateSoftArchiveNotifyMaxCnt(new Integer(pValue));
	    classAttribs.replaceValue(OW_SOFTARCHIVENOTIFYMAXCNT_NM, pValue, true);
	  }
	 public void setSoftArchiveThresholdPct(int pValue) throws OWMutatorException {
	    validateSoftArchiveThresholdPct(new Integer(pValue));
	    classAttribs.replaceValue(OW_SOFTARCHIVETHRESHOLDPCT_NM, pValue, true);
	  }
	 public void setSourceType(int pValue) throws OWMutatorException {
	    validateSourceType(new Integer(pValue));
	    classAttribs.replaceValue(OW_SOURCETYPE_NM, pValue, true);
	  }
	  public void setSrcFileNames(java.util.Collection pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_SRCFILENAMES_NM, pValue, false, true);
	  }
	  public void setSubThemeID(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_SUBTHEMEID_NM, pValue, true);
	  }
	  public void setSuperFullClassName(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_SUPERFULLCLASSNAME_NM, pValue, true);
	  }
	 public void setTableNumber(long pValue) throws OWMutatorException {
	    // Long setters box with new Long; this is the only long attribute that runs a validation
	    // hook before storing.
	    validateTableNumber(new Long(pValue));
	    classAttribs.replaceValue(OW_TABLENUMBER_NM, pValue, true);
	  }
	  public void setThemeID(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_THEMEID_NM, pValue, true);
	  }
	 public void setTimeToLive(long pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_TIMETOLIVE_NM, pValue, true);
	  }
	  public void setTitle(java.lang.String pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_TITLE_NM, pValue, true);
	  }
	 public void setUseTheme(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_USETHEME_NM, pValue, true);
	  }
	  public void setUserImports(java.io.Serializable pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_USERIMPORTS_NM, pValue, false, true);
	  }
	 public void setWebEnabled(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_WEBENABLED_NM, pValue, true);
	  }
	 public void setWebServiceDeployed(boolean pValue) throws OWMutatorException {
	    classAttribs.replaceValue(OW_WEBSERVICEDEPLOYED_NM, pValue, true);
	  }
	 public void setWidth(int pValue) throws OWMutatorException {
	    validateWidth(new Integer(pValue));
	    classAttribs.replaceValue(OW_WIDTH_NM, pValue, true);
	  }
	  public void setXRLPackageName(java.lang.String pValue) throws OWMutatorException {
	    // Runs the empty validateXRLPackageName, then replaces the value seeded as "com.obviro";
	    // null is passed through both steps unchanged.
	    validateXRLPackageName(pValue);
	    classAttribs.replaceValue(OW_XRLPACKAGENAME_NM, pValue, true);
	  }

	//validators 
	 public void validateAbstract(Boolean pValue) throws OWMutatorException {
	  }
	 /**
	  * Reads the same pair as getAbstract; the isX and getX forms for each boolean attribute are
	  * interchangeable readers of one stored value.
	  */
	 public boolean isAbstract() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ABSTRACT_NM)).getNewValue()).booleanValue());
	  }
	 public void validateAcknowledgeRequired(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isAcknowledgeRequired() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ACKNOWLEDGEREQUIRED_NM)).getNewValue()).booleanValue());
	  }
	 public void validateArchivable(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isArchivable() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ARCHIVABLE_NM)).getNewValue()).booleanValue());
	  }
	  /**
	   * Object-typed validators such as this one are never called by their setters in this class,
	   * so a subclass override runs only if some other caller invokes it directly.
	   */
	  public void validateAttribTable(com.obviro.common.collections.NDictionary pValue) throws OWMutatorException {
	  }
	 /**
	  * Empty body: every hook here except validateLockingType and validateSizeCategory accepts any
	  * input, so the setters that call them store whatever they receive.
	  */
	 public void validateAutoStartFlag(Integer pValue) throws OWMutatorException {
	  }
	  public void validateBlobType(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateCategoryName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateColor(Integer pValue) throws OWMutatorException {
	  }
	  public void validateComponents(com.obviro.common.collections.Set pValue) throws OWMutatorException {
	  }
	 public void validateCompressed(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isCompressed() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_COMPRESSED_NM)).getNewValue()).booleanValue());
	  }
	  public void validateCustomTableName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateDataFileName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateDescription(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateDomainClass(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isDomainClass() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DOMAINCLASS_NM)).getNewValue()).booleanValue());
	  }
	  public void validateDomainParentClassName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateDurable(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isDurable() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_DURABLE_NM)).getNewValue()).booleanValue());
	  }
	  public void validateEventName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateEventText(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateEventType(Integer pValue) throws OWMutatorException {
	  }
	  public void validateExtendedAttribTable(com.obviro.core.metamodel.base.OWExtendAttribTable pValue) throws OWMutatorException {
	  }
	  public void validateExternalEventName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateFileName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateFormXML(java.io.Serializable pValue) throws OWMutatorException {
	  }
	  public void validateForms(java.util.Vector pValue) throws OWMutatorException {
	  }
	  public void validateFullClassName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateGenerateHelperClasses(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isGenerateHelperClasses() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_GENERATEHELPERCLASSES_NM)).getNewValue()).booleanValue());
	  }
	 public void validateGuaranteed(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isGuaranteed() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_GUARANTEED_NM)).getNewValue()).booleanValue());
	  }
	 public void validateHardArchiveNotifyDelay(Integer pValue) throws OWMutatorException {
	  }
	 public void validateHardArchiveNotifyMaxCnt(Integer pValue) throws OWMutatorException {
	  }
	 public void validateHardArchiveThresholdPct(Integer pValue) throws OWMutatorException {
	  }
	 public void validateHeight(Integer pValue) throws OWMutatorException {
	  }
	  public void validateIcon(java.io.Serializable pValue) throws OWMutatorException {
	  }
	  public void validateImportsAsString(java.io.Serializable pValue) throws OWMutatorException {
	  }
	 public void validateIsPersisted(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isIsPersisted() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_ISPERSISTED_NM)).getNewValue()).booleanValue());
	  }
	  public void validateJavaSource(java.io.Serializable pValue) throws OWMutatorException {
	  }
	 public void validateKeyInt(Integer pValue) throws OWMutatorException {
	  }
	 public void validateLastModified(Long pValue) throws OWMutatorException {
	  }
	 /**
	  * Accepts only values numerically equal to 8 or 768; any other Integer ends in
	  * OWValidValuesException, which the declared OWMutatorException contract lets setLockingType
	  * and storeProperty pass on to their callers.
	  */
	 public void validateLockingType(Integer pValue) throws OWMutatorException {
	   // The allowed values are kept as text, and the same array is handed to the exception so its
	   // message can list them.
	   String[] validValues = new String[] { "8", "768" };

	    for (int validValuesCtr = 0; validValuesCtr < validValues.length; ++validValuesCtr) {
	      // Each allowed string and the candidate's text are parsed into Double and compared with
	      // equals. Trace: 768 becomes "768" and then 768.0, which equals the second entry, so the
	      // method returns; 16 becomes 16.0, matches neither 8.0 nor 768.0, and the loop ends.
	      if ((new Double(validValues[validValuesCtr])).equals(new Double(pValue.toString()))) {
	        return;
	      }
	    }
	    // Reached only after every allowed value failed to match, so the exception carries the
	    // rejected value's text and the full allowed list.
	    if (pValue == null)
	      throw new OWValidValuesException(this, "", validValues);
	    else
	      throw new OWValidValuesException(this, pValue.toString(), validValues);
	  }
	 public void validateMaxRows(Integer pValue) throws OWMutatorException {
	  }
	  public void validateMetaType(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateNumberOfRetries(Integer pValue) throws OWMutatorException {
	  }
	 public void validateObjectCreateNotification(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isObjectCreateNotification() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTCREATENOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public void validateObjectDeleteNotification(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isObjectDeleteNotification() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTDELETENOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public void validateObjectModifyNotification(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isObjectModifyNotification() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTMODIFYNOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	  public void validateObjectNames(java.io.Serializable pValue) throws OWMutatorException {
	  }
	 public void validateObjectNotification(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isObjectNotification() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTNOTIFICATION_NM)).getNewValue()).booleanValue());
	  }
	 public void validateObjectUpdated(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isObjectUpdated() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OBJECTUPDATED_NM)).getNewValue()).booleanValue());
	  }
	  public void validateOnClick(java.io.Serializable pValue) throws OWMutatorException {
	  }
	  public void validateOnCreate(java.io.Serializable pValue) throws OWMutatorException {
	  }
	  public void validateOriginalFilePath(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateOtherMethodText(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateOwIndexes(com.obviro.core.metamodel.base.OWIndexes pValue) throws OWMutatorException {
	  }
	 public void validateEvbelixSecurity(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isEvbelixSecurity() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_OWARESECURITY_NM)).getNewValue()).booleanValue());
	  }
	  public void validateEvbelixType(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validatePackageName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validatePersistentType(Integer pValue) throws OWMutatorException {
	  }
	 public void validatePriority(Integer pValue) throws OWMutatorException {
	  }
	 public void validateRendered(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isRendered() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_RENDERED_NM)).getNewValue()).booleanValue());
	  }
	  public void validateRunMethodName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateRunMethodText(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateSecured(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isSecured() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SECURED_NM)).getNewValue()).booleanValue());
	  }
	  public void validateSecurityFormName(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateSerVerIDs(java.util.ArrayList pValue) throws OWMutatorException {
	  }
	 /**
	  * Accepts exactly 0, 1, 2 and 3 with the same text-to-Double comparison as
	  * validateLockingType; setSizeCategory is the caller here.
	  */
	 public void validateSizeCategory(Integer pValue) throws OWMutatorException {
	   String[] validValues = new String[] { "0", "1", "2", "3" };

	    for (int validValuesCtr = 0; validValuesCtr < validValues.length; ++validValuesCtr) {
	      // Trace: 3 becomes 3.0 and matches the fourth entry, so the method returns; 4 becomes
	      // 4.0, matches none of 0.0 to 3.0, and falls through to the throw.
	      if ((new Double(validValues[validValuesCtr])).equals(new Double(pValue.toString()))) {
	        return;
	      }
	    }
	    // The rejected value and the four allowed strings go into the exception; the stored
	    // SizeCategory is untouched because the setter never reached replaceValue.
	    if (pValue == null)
	      throw new OWValidValuesException(this, "", validValues);
	    else
	      throw new OWValidValuesException(this, pValue.toString(), validValues);
	  }
	 public void validateSoftArchiveNotifyDelay(Integer pValue) throws OWMutatorException {
	  }
	 public void validateSoftArchiveNotifyMaxCnt(Integer pValue) throws OWMutatorException {
	  }
	 public void validateSoftArchiveThresholdPct(Integer pValue) throws OWMutatorException {
	  }
	 public void validateSourceType(Integer pValue) throws OWMutatorException {
	  }
	  public void validateSrcFileNames(java.util.Collection pValue) throws OWMutatorException {
	  }
	  public void validateSubThemeID(java.lang.String pValue) throws OWMutatorException {
	  }
	  public void validateSuperFullClassName(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateTableNumber(Long pValue) throws OWMutatorException {
	  }
	  public void validateThemeID(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateTimeToLive(Long pValue) throws OWMutatorException {
	  }
	  public void validateTitle(java.lang.String pValue) throws OWMutatorException {
	  }
	 public void validateUseTheme(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isUseTheme() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_USETHEME_NM)).getNewValue()).booleanValue());
	  }
	  public void validateUserImports(java.io.Serializable pValue) throws OWMutatorException {
	  }
	 public void validateWebEnabled(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isWebEnabled() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBENABLED_NM)).getNewValue()).booleanValue());
	  }
	 public void validateWebServiceDeployed(Boolean pValue) throws OWMutatorException {
	  }
	 public boolean isWebServiceDeployed() {
	   return (((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_WEBSERVICEDEPLOYED_NM)).getNewValue()).booleanValue());
	  }
	 public void validateWidth(Integer pValue) throws OWMutatorException {
	  }
	 /**
	  * Empty like most hooks; setXRLPackageName still calls it, so overriding it here is enough to
	  * constrain that attribute.
	  */
	 public void validateXRLPackageName(java.lang.String pValue) throws OWMutatorException {
	  }

	//storeProperty function 
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {

	  // Dispatches one generic pair by its name to the matching typed setter; each branch returns
	  // true after its setter, so at most one attribute is written per call. The name is read with
	  // getAttributeName and must not be null, and the value is read with getValue, not
	  // getNewValue.
	  if (pAvp.getAttributeName().equals(OW_ABSTRACT_NM)) {
	    // Boolean attributes accept either text or a Boolean. Text is turned into an OWBoolean and
	    // unwrapped, so a value read from a textual source can be stored without the caller
	    // converting it first.
	    if (pAvp.getValue() instanceof String) {
	      setAbstract(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    // Any non-String value is cast to Boolean; a null value passes the cast and then throws
	    // NullPointerException on booleanValue, and a value of another type throws
	    // ClassCastException before the setter runs.
	    setAbstract(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ACKNOWLEDGEREQUIRED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setAcknowledgeRequired(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setAcknowledgeRequired(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ARCHIVABLE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setArchivable(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setArchivable(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  // Object-typed attributes get no conversion: the value is cast to the declared type and
	  // passed on, so a null value is stored as null and a wrong type throws ClassCastException.
	  if (pAvp.getAttributeName().equals(OW_ATTRIBTABLE_NM)) {
	    setAttribTable((com.obviro.common.collections.NDictionary)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_AUTOSTARTFLAG_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      // Integer attributes accept text, handed to the OWInteger(String) constructor and
	      // unwrapped with intValue, or an Integer; the setter then runs its own validation.
	      setAutoStartFlag(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setAutoStartFlag(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_BLOBTYPE_NM)) {
	    // String attributes accept an OWString, unwrapped through getJavaWrapperType and cast to
	    // String, or a plain String; unlike the numeric branches, raw text is not tested with
	    // instanceof String here because it falls through to the direct cast.
	    if (pAvp.getValue() instanceof OWString) {
	      setBlobType((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    // A null value passes the cast and reaches the setter as null, so storeProperty can clear
	    // a string attribute.
	    setBlobType((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_CATEGORYNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setCategoryName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setCategoryName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_COLOR_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setColor(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setColor(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_COMPONENTS_NM)) {
	    setComponents((com.obviro.common.collections.Set)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_COMPRESSED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setCompressed(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setCompressed(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_CUSTOMTABLENAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setCustomTableName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setCustomTableName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_DATAFILENAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setDataFileName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setDataFileName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setDescription((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setDescription((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_DOMAINCLASS_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setDomainClass(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setDomainClass(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_DOMAINPARENTCLASSNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setDomainParentClassName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setDomainParentClassName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_DURABLE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setDurable(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setDurable(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_EVENTNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setEventName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setEventName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_EVENTTEXT_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setEventText((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setEventText((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_EVENTTYPE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setEventType(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setEventType(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_EXTENDEDATTRIBTABLE_NM)) {
	    setExtendedAttribTable((com.obviro.core.metamodel.base.OWExtendAttribTable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_EXTERNALEVENTNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setExternalEventName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setExternalEventName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_FILENAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setFileName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setFileName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_FORMXML_NM)) {
	    setFormXML((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_FORMS_NM)) {
	    setForms((java.util.Vector)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_FULLCLASSNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setFullClassName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setFullClassName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_GENERATEHELPERCLASSES_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setGenerateHelperClasses(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setGenerateHelperClasses(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_GUARANTEED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setGuaranteed(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setGuaranteed(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_HARDARCHIVENOTIFYDELAY_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setHardArchiveNotifyDelay(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setHardArchiveNotifyDelay(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_HARDARCHIVENOTIFYMAXCNT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setHardArchiveNotifyMaxCnt(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setHardArchiveNotifyMaxCnt(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_HARDARCHIVETHRESHOLDPCT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setHardArchiveThresholdPct(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setHardArchiveThresholdPct(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_HEIGHT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setHeight(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setHeight(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ICON_NM)) {
	    setIcon((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_IMPORTSASSTRING_NM)) {
	    setImportsAsString((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ISPERSISTED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setIsPersisted(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setIsPersisted(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_JAVASOURCE_NM)) {
	    setJavaSource((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_KEYINT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setKeyInt(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setKeyInt(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_LASTMODIFIED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      // Long attributes take text through the OWLong(String) constructor or a boxed Long; an
	      // Integer value here would throw ClassCastException because the cast is to Long.
	      setLastModified(new OWLong((String) pAvp.getValue()).longValue());
	      return(true);
	    }
	    setLastModified(((Long)pAvp.getValue()).longValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_LOCKINGTYPE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      // Text such as "16" is converted and handed to setLockingType, whose validator throws;
	      // the exception leaves storeProperty, so the pair is neither stored nor reported as
	      // handled.
	      setLockingType(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setLockingType(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_MAXROWS_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setMaxRows(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setMaxRows(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_METATYPE_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setMetaType((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setMetaType((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_NUMBEROFRETRIES_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setNumberOfRetries(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setNumberOfRetries(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTCREATENOTIFICATION_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setObjectCreateNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setObjectCreateNotification(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTDELETENOTIFICATION_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setObjectDeleteNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setObjectDeleteNotification(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTMODIFYNOTIFICATION_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setObjectModifyNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setObjectModifyNotification(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTNAMES_NM)) {
	    setObjectNames((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTNOTIFICATION_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setObjectNotification(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setObjectNotification(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OBJECTUPDATED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setObjectUpdated(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setObjectUpdated(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ONCLICK_NM)) {
	    setOnClick((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ONCREATE_NM)) {
	    setOnCreate((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_ORIGINALFILEPATH_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setOriginalFilePath((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setOriginalFilePath((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OTHERMETHODTEXT_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setOtherMethodText((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setOtherMethodText((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OWINDEXES_NM)) {
	    setOwIndexes((com.obviro.core.metamodel.base.OWIndexes)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OWARESECURITY_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setEvbelixSecurity(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setEvbelixSecurity(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_OWARETYPE_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setEvbelixType((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setEvbelixType((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_PACKAGENAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setPackageName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setPackageName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_PERSISTENTTYPE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setPersistentType(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setPersistentType(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_PRIORITY_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setPriority(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setPriority(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_RENDERED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setRendered(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setRendered(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_RUNMETHODNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setRunMethodName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setRunMethodName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_RUNMETHODTEXT_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setRunMethodText((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setRunMethodText((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SECURED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setSecured(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setSecured(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SECURITYFORMNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setSecurityFormName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setSecurityFormName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SERVERIDS_NM)) {
	    setSerVerIDs((java.util.ArrayList)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SIZECATEGORY_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      // Same route as LockingType: "2" is stored, while "7" throws from validateSizeCategory
	      // out of this method.
	      setSizeCategory(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setSizeCategory(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SOFTARCHIVENOTIFYDELAY_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setSoftArchiveNotifyDelay(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setSoftArchiveNotifyDelay(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setSoftArchiveNotifyMaxCnt(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setSoftArchiveNotifyMaxCnt(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SOFTARCHIVETHRESHOLDPCT_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setSoftArchiveThresholdPct(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setSoftArchiveThresholdPct(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SOURCETYPE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setSourceType(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setSourceType(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SRCFILENAMES_NM)) {
	    setSrcFileNames((java.util.Collection)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SUBTHEMEID_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setSubThemeID((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setSubThemeID((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_SUPERFULLCLASSNAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setSuperFullClassName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setSuperFullClassName((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_TABLENUMBER_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      // Text goes through OWLong and a Long is unboxed; either way setTableNumber runs its
	      // validation hook before storing.
	      setTableNumber(new OWLong((String) pAvp.getValue()).longValue());
	      return(true);
	    }
	    setTableNumber(((Long)pAvp.getValue()).longValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_THEMEID_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setThemeID((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setThemeID((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_TIMETOLIVE_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setTimeToLive(new OWLong((String) pAvp.getValue()).longValue());
	      return(true);
	    }
	    setTimeToLive(((Long)pAvp.getValue()).longValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_TITLE_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setTitle((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setTitle((java.lang.String)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_USETHEME_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setUseTheme(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setUseTheme(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_USERIMPORTS_NM)) {
	    setUserImports((java.io.Serializable)pAvp.getValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_WEBENABLED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setWebEnabled(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setWebEnabled(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_WEBSERVICEDEPLOYED_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setWebServiceDeployed(new OWBoolean((String) pAvp.getValue()).booleanValue());
	      return(true);
	    }
	    setWebServiceDeployed(((Boolean)pAvp.getValue()).booleanValue());
	    return(true);
	  }

	  if (pAvp.getAttributeName().equals(OW_WIDTH_NM)) {
	    if (pAvp.getValue() instanceof String) {
	      setWidth(new OWInteger((String) pAvp.getValue()).intValue());
	      return(true);
	    }
	    setWidth(((Integer)pAvp.getValue()).intValue());
	    return(true);
	  }

	  // The last name checked here; a pair that matches none of these branches goes to the
	  // superclass.
	  if (pAvp.getAttributeName().equals(OW_XRLPACKAGENAME_NM)) {
	    if (pAvp.getValue() instanceof OWString) {
	      setXRLPackageName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
	      return(true);
	    }
	    setXRLPackageName((java.lang.String)pAvp.getValue());
	    return(true);
	  }
	  // Names unknown to this class are decided by the superclass, and its boolean is returned as
	  // this method's answer.
	  return (super.storeProperty(pAvp));
	}

	// storeProperties
	public void storeProperties(List pValue) throws OWMutatorException {


	    // pValue must be a non-null list of OWAttributeValuePair; null throws NullPointerException
	    // and any other element type throws ClassCastException when it is reached.
	    Iterator _iter = pValue.iterator();

	    // Pairs are stored in list order and storeProperty's boolean result is ignored. If one
	    // pair throws, the loop stops there: earlier pairs stay stored and later ones are never
	    // applied.
	    while (_iter.hasNext())
	      storeProperty((OWAttributeValuePair)_iter.next());
	  }


	/**
	 * Writes the new and old value of each pair directly into classAttribs through replaceValues,
	 * passing the caller's marker along. It never goes through the typed setters, so no validator
	 * runs and no text or OWString conversion happens; a LockingType of 16 given here is stored as
	 * is.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {


	        // Creates the attribute map first if it is missing, so the loop below never calls
	        // replaceValues on a null map.
	        if (classAttribs == null)
	            initUserAttribs();

	        OWAttributeValuePair _avp = null;

	        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();) {
	            _avp = (OWAttributeValuePair)_iter.next();
	            // Uses getNewValue and getOldValue, while storeProperty reads getValue; a pair
	            // built for one path may carry its data in a field the other path does not read.
	            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
	        }
	    }
} //end of class
