/*
 * Describes the 82 named properties of the class loaded as
 * com.obviro.evbelix.core.metamodel.base.OWMetaObject to the OWBaseBeanInfo layer. For each
 * property it supplies a JavaBeans descriptor, its contained and simple flags, a declared value
 * type, string defaults for 26 of them and allowed values for two of them. Every method that takes
 * a property name compares it with the OW_*_NM constants and passes any name it does not match to
 * the same method of the parent class. The constants are the shared vocabulary, but
 * getPropertyDescriptors repeats their text as literals, so renaming a property means editing both
 * places. initTypes fills the inherited attribTypes table after the parent has filled its own
 * entries.
 */
package com.obviro.evbelix.core.metamodel.base;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * The branches in this class depend only on the name passed in and read no field. For a name
 * listed here, every call on every instance gives the same answer. Only names that fall through
 * depend on what OWBaseBeanInfo returns.
 */
public class OWMetaObjectInfo extends OWBaseBeanInfo 
{

	/**
	 * These are the property-name keys, and they are compared with String.equals, so a match must
	 * be exact and is case-sensitive: "name" or "Name " falls through to the parent. Some
	 * identifiers do not spell out their value. For example, OW_OWARESECURITY_NM holds
	 * "EvbelixSecurity" and OW_SERVERIDS_NM holds "SerVerIDs". It is the text, not the identifier,
	 * that has to match the accessor names on the bean class.
	 */
	public static final String OW_ABSTRACT_NM = "Abstract";
	public static final String OW_ACKNOWLEDGEREQUIRED_NM = "AcknowledgeRequired";
	public static final String OW_ARCHIVABLE_NM = "Archivable";
	public static final String OW_ATTRIBTABLE_NM = "AttribTable";
	public static final String OW_AUTOSTARTFLAG_NM = "AutoStartFlag";
	public static final String OW_BLOBTYPE_NM = "BlobType";
	public static final String OW_CATEGORYNAME_NM = "CategoryName";
	public static final String OW_COLOR_NM = "Color";
	public static final String OW_COMPONENTS_NM = "Components";
	public static final String OW_COMPRESSED_NM = "Compressed";
	public static final String OW_CUSTOMTABLENAME_NM = "CustomTableName";
	public static final String OW_DATAFILENAME_NM = "DataFileName";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_DOMAINCLASS_NM = "DomainClass";
	public static final String OW_DOMAINPARENTCLASSNAME_NM = "DomainParentClassName";
	public static final String OW_DURABLE_NM = "Durable";
	public static final String OW_EVENTNAME_NM = "EventName";
	public static final String OW_EVENTTEXT_NM = "EventText";
	public static final String OW_EVENTTYPE_NM = "EventType";
	public static final String OW_EXTENDEDATTRIBTABLE_NM = "ExtendedAttribTable";
	public static final String OW_EXTERNALEVENTNAME_NM = "ExternalEventName";
	public static final String OW_FILENAME_NM = "FileName";
	public static final String OW_FORMXML_NM = "FormXML";
	public static final String OW_FORMS_NM = "Forms";
	public static final String OW_FULLCLASSNAME_NM = "FullClassName";
	public static final String OW_GENERATEHELPERCLASSES_NM = "GenerateHelperClasses";
	public static final String OW_GUARANTEED_NM = "Guaranteed";
	public static final String OW_HARDARCHIVENOTIFYDELAY_NM = "HardArchiveNotifyDelay";
	public static final String OW_HARDARCHIVENOTIFYMAXCNT_NM = "HardArchiveNotifyMaxCnt";
	public static final String OW_HARDARCHIVETHRESHOLDPCT_NM = "HardArchiveThresholdPct";
	public static final String OW_HEIGHT_NM = "Height";
	public static final String OW_ICON_NM = "Icon";
	public static final String OW_IMPORTSASSTRING_NM = "ImportsAsString";
	public static final String OW_ISPERSISTED_NM = "IsPersisted";
	public static final String OW_JAVASOURCE_NM = "JavaSource";
	public static final String OW_KEYINT_NM = "KeyInt";
	public static final String OW_LASTMODIFIED_NM = "LastModified";
	public static final String OW_LOCKINGTYPE_NM = "LockingType";
	public static final String OW_MAXROWS_NM = "MaxRows";
	public static final String OW_METATYPE_NM = "MetaType";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_NUMBEROFRETRIES_NM = "NumberOfRetries";
	public static final String OW_OBJECTCREATENOTIFICATION_NM = "ObjectCreateNotification";
	public static final String OW_OBJECTDELETENOTIFICATION_NM = "ObjectDeleteNotification";
	public static final String OW_OBJECTMODIFYNOTIFICATION_NM = "ObjectModifyNotification";
	public static final String OW_OBJECTNAMES_NM = "ObjectNames";
	public static final String OW_OBJECTNOTIFICATION_NM = "ObjectNotification";
	public static final String OW_OBJECTUPDATED_NM = "ObjectUpdated";
	public static final String OW_ONCLICK_NM = "OnClick";
	public static final String OW_ONCREATE_NM = "OnCreate";
	public static final String OW_ORIGINALFILEPATH_NM = "OriginalFilePath";
	public static final String OW_OTHERMETHODTEXT_NM = "OtherMethodText";
	public static final String OW_OWINDEXES_NM = "OwIndexes";
	public static final String OW_OWARESECURITY_NM = "EvbelixSecurity";
	public static final String OW_OWARETYPE_NM = "EvbelixType";
	public static final String OW_PACKAGENAME_NM = "PackageName";
	public static final String OW_PERSISTENTTYPE_NM = "PersistentType";
	public static final String OW_PRIORITY_NM = "Priority";
	public static final String OW_RENDERED_NM = "Rendered";
	public static final String OW_RUNMETHODNAME_NM = "RunMethodName";
	public static final String OW_RUNMETHODTEXT_NM = "RunMethodText";
	public static final String OW_SECURED_NM = "Secured";
	public static final String OW_SECURITYFORMNAME_NM = "SecurityFormName";
	public static final String OW_SERVERIDS_NM = "SerVerIDs";
	public static final String OW_SIZECATEGORY_NM = "SizeCategory";
	public static final String OW_SOFTARCHIVENOTIFYDELAY_NM = "SoftArchiveNotifyDelay";
	public static final String OW_SOFTARCHIVENOTIFYMAXCNT_NM = "SoftArchiveNotifyMaxCnt";
	public static final String OW_SOFTARCHIVETHRESHOLDPCT_NM = "SoftArchiveThresholdPct";
	public static final String OW_SOURCETYPE_NM = "SourceType";
	public static final String OW_SRCFILENAMES_NM = "SrcFileNames";
	public static final String OW_SUBTHEMEID_NM = "SubThemeID";
	public static final String OW_SUPERFULLCLASSNAME_NM = "SuperFullClassName";
	public static final String OW_TABLENUMBER_NM = "TableNumber";
	public static final String OW_THEMEID_NM = "ThemeID";
	public static final String OW_TIMETOLIVE_NM = "TimeToLive";
	public static final String OW_TITLE_NM = "Title";
	public static final String OW_USETHEME_NM = "UseTheme";
	public static final String OW_USERIMPORTS_NM = "UserImports";
	public static final String OW_WEBENABLED_NM = "WebEnabled";
	public static final String OW_WEBSERVICEDEPLOYED_NM = "WebServiceDeployed";
	public static final String OW_WIDTH_NM = "Width";
	public static final String OW_XRLPACKAGENAME_NM = "XRLPackageName";
	/**
	 * The constructor only calls the parent constructor. Nothing is prepared or cached here, so
	 * getPropertyDescriptors rebuilds its array on every call.
	 */
	public OWMetaObjectInfo()
	{
		super();
	}

	/**
	 * Holds the class most recently loaded by getPropertyDescriptors. It is assigned before any
	 * descriptor is built from it, and it is overwritten on each call, by whichever of the two
	 * loaders was tried last.
	 */
	private Class cls = null;
	private java.lang.Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;

	/**
	 * Builds one PropertyDescriptor per declared name against the loaded OWMetaObject class. The
	 * java.beans constructor used here looks for a reader named is or get plus the capitalised
	 * name, and a writer named set plus that name. For example, "Abstract" needs isAbstract or
	 * getAbstract, plus setAbstract. If either accessor is missing, it throws
	 * IntrospectionException. One missing accessor therefore aborts the whole attempt, not just
	 * that property.
	 */
	@Override
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() 
	{
		// This array stays zero-length on every path through this method. It sits at the front of
		// the merged result, so the own descriptors start at index 0 of what is returned.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		// This is the first of two attempts. A success returns from inside this block, so the
		// catch below runs only after a failure.
		try 
		{

			// Resolves the class through the loader that loaded this BeanInfo class. If that
			// loader cannot find it, the ClassNotFoundException goes straight to the catch. The
			// same happens for any exception from the descriptor constructors that follow.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.metamodel.base.OWMetaObject");
			// The constructor receives literal strings equal to the OW_*_NM values, not the
			// constants themselves. For "SerVerIDs", the accessors looked up are isSerVerIDs or
			// getSerVerIDs, and setSerVerIDs.
			java.beans.PropertyDescriptor Abstract = new java.beans.PropertyDescriptor( "Abstract",cls);
			java.beans.PropertyDescriptor AcknowledgeRequired = new java.beans.PropertyDescriptor( "AcknowledgeRequired",cls);
			java.beans.PropertyDescriptor Archivable = new java.beans.PropertyDescriptor( "Archivable",cls);
			java.beans.PropertyDescriptor AttribTable = new java.beans.PropertyDescriptor( "AttribTable",cls);
			java.beans.PropertyDescriptor AutoStartFlag = new java.beans.PropertyDescriptor( "AutoStartFlag",cls);
			java.beans.PropertyDescriptor BlobType = new java.beans.PropertyDescriptor( "BlobType",cls);
			java.beans.PropertyDescriptor CategoryName = new java.beans.PropertyDescriptor( "CategoryName",cls);
			java.beans.PropertyDescriptor Color = new java.beans.PropertyDescriptor( "Color",cls);
			java.beans.PropertyDescriptor Components = new java.beans.PropertyDescriptor( "Components",cls);
			java.beans.PropertyDescriptor Compressed = new java.beans.PropertyDescriptor( "Compressed",cls);
			java.beans.PropertyDescriptor CustomTableName = new java.beans.PropertyDescriptor( "CustomTableName",cls);
			java.beans.PropertyDescriptor DataFileName = new java.beans.PropertyDescriptor( "DataFileName",cls);
			java.beans.PropertyDescriptor Description = new java.beans.PropertyDescriptor( "Description",cls);
			java.beans.PropertyDescriptor DomainClass = new java.beans.PropertyDescriptor( "DomainClass",cls);
			java.beans.PropertyDescriptor DomainParentClassName = new java.beans.PropertyDescriptor( "DomainParentClassName",cls);
			java.beans.PropertyDescriptor Durable = new java.beans.PropertyDescriptor( "Durable",cls);
			java.beans.PropertyDescriptor EventName = new java.beans.PropertyDescriptor( "EventName",cls);
			java.beans.PropertyDescriptor EventText = new java.beans.PropertyDescriptor( "EventText",cls);
			java.beans.PropertyDescriptor EventType = new java.beans.PropertyDescriptor( "EventType",cls);
			java.beans.PropertyDescriptor ExtendedAttribTable = new java.beans.PropertyDescriptor( "ExtendedAttribTable",cls);
			java.beans.PropertyDescriptor ExternalEventName = new java.beans.PropertyDescriptor( "ExternalEventName",cls);
			java.beans.PropertyDescriptor FileName = new java.beans.PropertyDescriptor( "FileName",cls);
			java.beans.PropertyDescriptor FormXML = new java.beans.PropertyDescriptor( "FormXML",cls);
			java.beans.PropertyDescriptor Forms = new java.beans.PropertyDescriptor( "Forms",cls);
			java.beans.PropertyDescriptor FullClassName = new java.beans.PropertyDescriptor( "FullClassName",cls);
			java.beans.PropertyDescriptor GenerateHelperClasses = new java.beans.PropertyDescriptor( "GenerateHelperClasses",cls);
			java.beans.PropertyDescriptor Guaranteed = new java.beans.PropertyDescriptor( "Guaranteed",cls);
			java.beans.PropertyDescriptor HardArchiveNotifyDelay = new java.beans.PropertyDescriptor( "HardArchiveNotifyDelay",cls);
			java.beans.PropertyDescriptor HardArchiveNotifyMaxCnt = new java.beans.PropertyDescriptor( "HardArchiveNotifyMaxCnt",cls);
			java.beans.PropertyDescriptor HardArchiveThresholdPct = new java.beans.PropertyDescriptor( "HardArchiveThresholdPct",cls);
			java.beans.PropertyDescriptor Height = new java.beans.PropertyDescriptor( "Height",cls);
			java.beans.PropertyDescriptor Icon = new java.beans.PropertyDescriptor( "Icon",cls);
			java.beans.PropertyDescriptor ImportsAsString = new java.beans.PropertyDescriptor( "ImportsAsString",cls);
			java.beans.PropertyDescriptor IsPersisted = new java.beans.PropertyDescriptor( "IsPersisted",cls);
			java.beans.PropertyDescriptor JavaSource = new java.beans.PropertyDescriptor( "JavaSource",cls);
			java.beans.PropertyDescriptor KeyInt = new java.beans.PropertyDescriptor( "KeyInt",cls);
			java.beans.PropertyDescriptor LastModified = new java.beans.PropertyDescriptor( "LastModified",cls);
			java.beans.PropertyDescriptor LockingType = new java.beans.PropertyDescriptor( "LockingType",cls);
			java.beans.PropertyDescriptor MaxRows = new java.beans.PropertyDescriptor( "MaxRows",cls);
			java.beans.PropertyDescriptor MetaType = new java.beans.PropertyDescriptor( "MetaType",cls);
			java.beans.PropertyDescriptor Name = new java.beans.PropertyDescriptor( "Name",cls);
			java.beans.PropertyDescriptor NumberOfRetries = new java.beans.PropertyDescriptor( "NumberOfRetries",cls);
			java.beans.PropertyDescriptor ObjectCreateNotification = new java.beans.PropertyDescriptor( "ObjectCreateNotification",cls);
			java.beans.PropertyDescriptor ObjectDeleteNotification = new java.beans.PropertyDescriptor( "ObjectDeleteNotification",cls);
			java.beans.PropertyDescriptor ObjectModifyNotification = new java.beans.PropertyDescriptor( "ObjectModifyNotification",cls);
			java.beans.PropertyDescriptor ObjectNames = new java.beans.PropertyDescriptor( "ObjectNames",cls);
			java.beans.PropertyDescriptor ObjectNotification = new java.beans.PropertyDescriptor( "ObjectNotification",cls);
			java.beans.PropertyDescriptor ObjectUpdated = new java.beans.PropertyDescriptor( "ObjectUpdated",cls);
			java.beans.PropertyDescriptor OnClick = new java.beans.PropertyDescriptor( "OnClick",cls);
			java.beans.PropertyDescriptor OnCreate = new java.beans.PropertyDescriptor( "OnCreate",cls);
			java.beans.PropertyDescriptor OriginalFilePath = new java.beans.PropertyDescriptor( "OriginalFilePath",cls);
			java.beans.PropertyDescriptor OtherMethodText = new java.beans.PropertyDescriptor( "OtherMethodText",cls);
			java.beans.PropertyDescriptor OwIndexes = new java.beans.PropertyDescriptor( "OwIndexes",cls);
			java.beans.PropertyDescriptor EvbelixSecurity = new java.beans.PropertyDescriptor( "EvbelixSecurity",cls);
			java.beans.PropertyDescriptor EvbelixType = new java.beans.PropertyDescriptor( "EvbelixType",cls);
			java.beans.PropertyDescriptor PackageName = new java.beans.PropertyDescriptor( "PackageName",cls);
			java.beans.PropertyDescriptor PersistentType = new java.beans.PropertyDescriptor( "PersistentType",cls);
			java.beans.PropertyDescriptor Priority = new java.beans.PropertyDescriptor( "Priority",cls);
			java.beans.PropertyDescriptor Rendered = new java.beans.PropertyDescriptor( "Rendered",cls);
			java.beans.PropertyDescriptor RunMethodName = new java.beans.PropertyDescriptor( "RunMethodName",cls);
			java.beans.PropertyDescriptor RunMethodText = new java.beans.PropertyDescriptor( "RunMethodText",cls);
			java.beans.PropertyDescriptor Secured = new java.beans.PropertyDescriptor( "Secured",cls);
			java.beans.PropertyDescriptor SecurityFormName = new java.beans.PropertyDescriptor( "SecurityFormName",cls);
			java.beans.PropertyDescriptor SerVerIDs = new java.beans.PropertyDescriptor( "SerVerIDs",cls);
			java.beans.PropertyDescriptor SizeCategory = new java.beans.PropertyDescriptor( "SizeCategory",cls);
			java.beans.PropertyDescriptor SoftArchiveNotifyDelay = new java.beans.PropertyDescriptor( "SoftArchiveNotifyDelay",cls);
			java.beans.PropertyDescriptor SoftArchiveNotifyMaxCnt = new java.beans.PropertyDescriptor( "SoftArchiveNotifyMaxCnt",cls);
			java.beans.PropertyDescriptor SoftArchiveThresholdPct = new java.beans.PropertyDescriptor( "SoftArchiveThresholdPct",cls);
			java.beans.PropertyDescriptor SourceType = new java.beans.PropertyDescriptor( "SourceType",cls);
			java.beans.PropertyDescriptor SrcFileNames = new java.beans.PropertyDescriptor( "SrcFileNames",cls);
			java.beans.PropertyDescriptor SubThemeID = new java.beans.PropertyDescriptor( "SubThemeID",cls);
			java.beans.PropertyDescriptor SuperFullClassName = new java.beans.PropertyDescriptor( "SuperFullClassName",cls);
			java.beans.PropertyDescriptor TableNumber = new java.beans.PropertyDescriptor( "TableNumber",cls);
			java.beans.PropertyDescriptor ThemeID = new java.beans.PropertyDescriptor( "ThemeID",cls);
			java.beans.PropertyDescriptor TimeToLive = new java.beans.PropertyDescriptor( "TimeToLive",cls);
			java.beans.PropertyDescriptor Title = new java.beans.PropertyDescriptor( "Title",cls);
			java.beans.PropertyDescriptor UseTheme = new java.beans.PropertyDescriptor( "UseTheme",cls);
			java.beans.PropertyDescriptor UserImports = new java.beans.PropertyDescriptor( "UserImports",cls);
			java.beans.PropertyDescriptor WebEnabled = new java.beans.PropertyDescriptor( "WebEnabled",cls);
			java.beans.PropertyDescriptor WebServiceDeployed = new java.beans.PropertyDescriptor( "WebServiceDeployed",cls);
			java.beans.PropertyDescriptor Width = new java.beans.PropertyDescriptor( "Width",cls);
			java.beans.PropertyDescriptor XRLPackageName = new java.beans.PropertyDescriptor( "XRLPackageName",cls);
			// The order of this array is the order callers receive. It follows the constant
			// declarations, including EvbelixSecurity and EvbelixType placed after OwIndexes
			// rather than in alphabetical position. A new property needs a descriptor line and an
			// entry here, in both the try block and the catch block.
			java.beans.PropertyDescriptor[] pds = {Abstract,AcknowledgeRequired,Archivable,AttribTable,AutoStartFlag,BlobType,CategoryName,Color,Components,Compressed,CustomTableName,DataFileName,Description,DomainClass,DomainParentClassName,Durable,EventName,EventText,EventType,ExtendedAttribTable,ExternalEventName,FileName,FormXML,Forms,FullClassName,GenerateHelperClasses,Guaranteed,HardArchiveNotifyDelay,HardArchiveNotifyMaxCnt,HardArchiveThresholdPct,Height,Icon,ImportsAsString,IsPersisted,JavaSource,KeyInt,LastModified,LockingType,MaxRows,MetaType,Name,NumberOfRetries,ObjectCreateNotification,ObjectDeleteNotification,ObjectModifyNotification,ObjectNames,ObjectNotification,ObjectUpdated,OnClick,OnCreate,OriginalFilePath,OtherMethodText,OwIndexes,EvbelixSecurity,EvbelixType,PackageName,PersistentType,Priority,Rendered,RunMethodName,RunMethodText,Secured,SecurityFormName,SerVerIDs,SizeCategory,SoftArchiveNotifyDelay,SoftArchiveNotifyMaxCnt,SoftArchiveThresholdPct,SourceType,SrcFileNames,SubThemeID,SuperFullClassName,TableNumber,ThemeID,TimeToLive,Title,UseTheme,UserImports,WebEnabled,WebServiceDeployed,Width,XRLPackageName};

			// The merged length is pds.length + parentpds.length, here 82 + 0 = 82. The first copy
			// places parent entries at indexes 0 to parentpds.length - 1, and the second appends
			// the own entries after them. With an empty parent array, the own entries fill indexes
			// 0 to 81.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];		
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			// The normal exit: the full 82-entry array built through this class's own loader.
			return allpds;
		} 
		catch (Exception ex) 
		{ 
			// The second attempt runs after any exception from the first. It repeats the same 82
			// descriptors, name for name and in the same order, but loads the class through
			// OWActiveClassLoaders.getCurrentClassLoader(). The runtime loader setup, not the
			// property list, decides which block runs, so the two lists have to stay identical.
			try
			{
				// The same class name is loaded through a different loader. If this loader also
				// fails, or a descriptor cannot be built, the inner catch discards the exception.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.metamodel.base.OWMetaObject");
				java.beans.PropertyDescriptor Abstract = new java.beans.PropertyDescriptor( "Abstract",cls);
				java.beans.PropertyDescriptor AcknowledgeRequired = new java.beans.PropertyDescriptor( "AcknowledgeRequired",cls);
				java.beans.PropertyDescriptor Archivable = new java.beans.PropertyDescriptor( "Archivable",cls);
				java.beans.PropertyDescriptor AttribTable = new java.beans.PropertyDescriptor( "AttribTable",cls);
				java.beans.PropertyDescriptor AutoStartFlag = new java.beans.PropertyDescriptor( "AutoStartFlag",cls);
				java.beans.PropertyDescriptor BlobType = new java.beans.PropertyDescriptor( "BlobType",cls);
				java.beans.PropertyDescriptor CategoryName = new java.beans.PropertyDescriptor( "CategoryName",cls);
				java.beans.PropertyDescriptor Color = new java.beans.PropertyDescriptor( "Color",cls);
				java.beans.PropertyDescriptor Components = new java.beans.PropertyDescriptor( "Components",cls);
				java.beans.PropertyDescriptor Compressed = new java.beans.PropertyDescriptor( "Compressed",cls);
				java.beans.PropertyDescriptor CustomTableName = new java.beans.PropertyDescriptor( "CustomTableName",cls);
				java.beans.PropertyDescriptor DataFileName = new java.beans.PropertyDescriptor( "DataFileName",cls);
				java.beans.PropertyDescriptor Description = new java.beans.PropertyDescriptor( "Description",cls);
				java.beans.PropertyDescriptor DomainClass = new java.beans.PropertyDescriptor( "DomainClass",cls);
				java.beans.PropertyDescriptor DomainParentClassName = new java.beans.PropertyDescriptor( "DomainParentClassName",cls);
				java.beans.PropertyDescriptor Durable = new java.beans.PropertyDescriptor( "Durable",cls);
				java.beans.PropertyDescriptor EventName = new java.beans.PropertyDescriptor( "EventName",cls);
				java.beans.PropertyDescriptor EventText = new java.beans.PropertyDescriptor( "EventText",cls);
				java.beans.PropertyDescriptor EventType = new java.beans.PropertyDescriptor( "EventType",cls);
				java.beans.PropertyDescriptor ExtendedAttribTable = new java.beans.PropertyDescriptor( "ExtendedAttribTable",cls);
				java.beans.PropertyDescriptor ExternalEventName = new java.beans.PropertyDescriptor( "ExternalEventName",cls);
				java.beans.PropertyDescriptor FileName = new java.beans.PropertyDescriptor( "FileName",cls);
				java.beans.PropertyDescriptor FormXML = new java.beans.PropertyDescriptor( "FormXML",cls);
				java.beans.PropertyDescriptor Forms = new java.beans.PropertyDescriptor( "Forms",cls);
				java.beans.PropertyDescriptor FullClassName = new java.beans.PropertyDescriptor( "FullClassName",cls);
				java.beans.PropertyDescriptor GenerateHelperClasses = new java.beans.PropertyDescriptor( "GenerateHelperClasses",cls);
				java.beans.PropertyDescriptor Guaranteed = new java.beans.PropertyDescriptor( "Guaranteed",cls);
				java.beans.PropertyDescriptor HardArchiveNotifyDelay = new java.beans.PropertyDescriptor( "HardArchiveNotifyDelay",cls);
				java.beans.PropertyDescriptor HardArchiveNotifyMaxCnt = new java.beans.PropertyDescriptor( "HardArchiveNotifyMaxCnt",cls);
				java.beans.PropertyDescriptor HardArchiveThresholdPct = new java.beans.PropertyDescriptor( "HardArchiveThresholdPct",cls);
				java.beans.PropertyDescriptor Height = new java.beans.PropertyDescriptor( "Height",cls);
				java.beans.PropertyDescriptor Icon = new java.beans.PropertyDescriptor( "Icon",cls);
				java.beans.PropertyDescriptor ImportsAsString = new java.beans.PropertyDescriptor( "ImportsAsString",cls);
				java.beans.PropertyDescriptor IsPersisted = new java.beans.PropertyDescriptor( "IsPersisted",cls);
				java.beans.PropertyDescriptor JavaSource = new java.beans.PropertyDescriptor( "JavaSource",cls);
				java.beans.PropertyDescriptor KeyInt = new java.beans.PropertyDescriptor( "KeyInt",cls);
				java.beans.PropertyDescriptor LastModified = new java.beans.PropertyDescriptor( "LastModified",cls);
				java.beans.PropertyDescriptor LockingType = new java.beans.PropertyDescriptor( "LockingType",cls);
				java.beans.PropertyDescriptor MaxRows = new java.beans.PropertyDescriptor( "MaxRows",cls);
				java.beans.PropertyDescriptor MetaType = new java.beans.PropertyDescriptor( "MetaType",cls);
				java.beans.PropertyDescriptor Name = new java.beans.PropertyDescriptor( "Name",cls);
				java.beans.PropertyDescriptor NumberOfRetries = new java.beans.PropertyDescriptor( "NumberOfRetries",cls);
				java.beans.PropertyDescriptor ObjectCreateNotification = new java.beans.PropertyDescriptor( "ObjectCreateNotification",cls);
				java.beans.PropertyDescriptor ObjectDeleteNotification = new java.beans.PropertyDescriptor( "ObjectDeleteNotification",cls);
				java.beans.PropertyDescriptor ObjectModifyNotification = new java.beans.PropertyDescriptor( "ObjectModifyNotification",cls);
				java.beans.PropertyDescriptor ObjectNames = new java.beans.PropertyDescriptor( "ObjectNames",cls);
				java.beans.PropertyDescriptor ObjectNotification = new java.beans.PropertyDescriptor( "ObjectNotification",cls);
				java.beans.PropertyDescriptor ObjectUpdated = new java.beans.PropertyDescriptor( "ObjectUpdated",cls);
				java.beans.PropertyDescriptor OnClick = new java.beans.PropertyDescriptor( "OnClick",cls);
				java.beans.PropertyDescriptor OnCreate = new java.beans.PropertyDescriptor( "OnCreate",cls);
				java.beans.PropertyDescriptor OriginalFilePath = new java.beans.PropertyDescriptor( "OriginalFilePath",cls);
				java.beans.PropertyDescriptor OtherMethodText = new java.beans.PropertyDescriptor( "OtherMethodText",cls);
				java.beans.PropertyDescriptor OwIndexes = new java.beans.PropertyDescriptor( "OwIndexes",cls);
				java.beans.PropertyDescriptor EvbelixSecurity = new java.beans.PropertyDescriptor( "EvbelixSecurity",cls);
				java.beans.PropertyDescriptor EvbelixType = new java.beans.PropertyDescriptor( "EvbelixType",cls);
				java.beans.PropertyDescriptor PackageName = new java.beans.PropertyDescriptor( "PackageName",cls);
				java.beans.PropertyDescriptor PersistentType = new java.beans.PropertyDescriptor( "PersistentType",cls);
				java.beans.PropertyDescriptor Priority = new java.beans.PropertyDescriptor( "Priority",cls);
				java.beans.PropertyDescriptor Rendered = new java.beans.PropertyDescriptor( "Rendered",cls);
				java.beans.PropertyDescriptor RunMethodName = new java.beans.PropertyDescriptor( "RunMethodName",cls);
				java.beans.PropertyDescriptor RunMethodText = new java.beans.PropertyDescriptor( "RunMethodText",cls);
				java.beans.PropertyDescriptor Secured = new java.beans.PropertyDescriptor( "Secured",cls);
				java.beans.PropertyDescriptor SecurityFormName = new java.beans.PropertyDescriptor( "SecurityFormName",cls);
				java.beans.PropertyDescriptor SerVerIDs = new java.beans.PropertyDescriptor( "SerVerIDs",cls);
				java.beans.PropertyDescriptor SizeCategory = new java.beans.PropertyDescriptor( "SizeCategory",cls);
				java.beans.PropertyDescriptor SoftArchiveNotifyDelay = new java.beans.PropertyDescriptor( "SoftArchiveNotifyDelay",cls);
				java.beans.PropertyDescriptor SoftArchiveNotifyMaxCnt = new java.beans.PropertyDescriptor( "SoftArchiveNotifyMaxCnt",cls);
				java.beans.PropertyDescriptor SoftArchiveThresholdPct = new java.beans.PropertyDescriptor( "SoftArchiveThresholdPct",cls);
				java.beans.PropertyDescriptor SourceType = new java.beans.PropertyDescriptor( "SourceType",cls);
				java.beans.PropertyDescriptor SrcFileNames = new java.beans.PropertyDescriptor( "SrcFileNames",cls);
				java.beans.PropertyDescriptor SubThemeID = new java.beans.PropertyDescriptor( "SubThemeID",cls);
				java.beans.PropertyDescriptor SuperFullClassName = new java.beans.PropertyDescriptor( "SuperFullClassName",cls);
				java.beans.PropertyDescriptor TableNumber = new java.beans.PropertyDescriptor( "TableNumber",cls);
				java.beans.PropertyDescriptor ThemeID = new java.beans.PropertyDescriptor( "ThemeID",cls);
				java.beans.PropertyDescriptor TimeToLive = new java.beans.PropertyDescriptor( "TimeToLive",cls);
				java.beans.PropertyDescriptor Title = new java.beans.PropertyDescriptor( "Title",cls);
				java.beans.PropertyDescriptor UseTheme = new java.beans.PropertyDescriptor( "UseTheme",cls);
				java.beans.PropertyDescriptor UserImports = new java.beans.PropertyDescriptor( "UserImports",cls);
				java.beans.PropertyDescriptor WebEnabled = new java.beans.PropertyDescriptor( "WebEnabled",cls);
				java.beans.PropertyDescriptor WebServiceDeployed = new java.beans.PropertyDescriptor( "WebServiceDeployed",cls);
				java.beans.PropertyDescriptor Width = new java.beans.PropertyDescriptor( "Width",cls);
				java.beans.PropertyDescriptor XRLPackageName = new java.beans.PropertyDescriptor( "XRLPackageName",cls);
				java.beans.PropertyDescriptor[] pds = {Abstract,AcknowledgeRequired,Archivable,AttribTable,AutoStartFlag,BlobType,CategoryName,Color,Components,Compressed,CustomTableName,DataFileName,Description,DomainClass,DomainParentClassName,Durable,EventName,EventText,EventType,ExtendedAttribTable,ExternalEventName,FileName,FormXML,Forms,FullClassName,GenerateHelperClasses,Guaranteed,HardArchiveNotifyDelay,HardArchiveNotifyMaxCnt,HardArchiveThresholdPct,Height,Icon,ImportsAsString,IsPersisted,JavaSource,KeyInt,LastModified,LockingType,MaxRows,MetaType,Name,NumberOfRetries,ObjectCreateNotification,ObjectDeleteNotification,ObjectModifyNotification,ObjectNames,ObjectNotification,ObjectUpdated,OnClick,OnCreate,OriginalFilePath,OtherMethodText,OwIndexes,EvbelixSecurity,EvbelixType,PackageName,PersistentType,Priority,Rendered,RunMethodName,RunMethodText,Secured,SecurityFormName,SerVerIDs,SizeCategory,SoftArchiveNotifyDelay,SoftArchiveNotifyMaxCnt,SoftArchiveThresholdPct,SourceType,SrcFileNames,SubThemeID,SuperFullClassName,TableNumber,ThemeID,TimeToLive,Title,UseTheme,UserImports,WebEnabled,WebServiceDeployed,Width,XRLPackageName};

				// The merge is the same as in the first attempt: a zero-length parent array plus
				// 82 own descriptors gives an 82-entry result.
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];		
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				// A successful fallback returns the same layout as the first attempt, so callers
				// cannot tell which loader produced it.
				return allpds;
			}
			catch (Exception ex2)
			{}
		} 
		// Reached only when both attempts threw. The caller then gets zero descriptors and no
		// exception, so an empty array is the only sign that introspection failed.
		return new PropertyDescriptor[0];
	}

	/**
	 * Answers false for each of the 82 declared names. The names are tested with one equals call
	 * at a time in declaration order, and the first match returns. Any other name goes to
	 * OWBaseBeanInfo.isContained. A null pName throws NullPointerException at the first
	 * comparison, because equals is called on pName itself.
	 */
	public boolean isContained(String pName) 
	{
		// A name outside the declared set costs all 82 comparisons before it reaches the parent.
		if (pName.equals(OW_ABSTRACT_NM)) { return false;}
		if (pName.equals(OW_ACKNOWLEDGEREQUIRED_NM)) { return false;}
		if (pName.equals(OW_ARCHIVABLE_NM)) { return false;}
		if (pName.equals(OW_ATTRIBTABLE_NM)) { return false;}
		if (pName.equals(OW_AUTOSTARTFLAG_NM)) { return false;}
		if (pName.equals(OW_BLOBTYPE_NM)) { return false;}
		if (pName.equals(OW_CATEGORYNAME_NM)) { return false;}
		if (pName.equals(OW_COLOR_NM)) { return false;}
		if (pName.equals(OW_COMPONENTS_NM)) { return false;}
		if (pName.equals(OW_COMPRESSED_NM)) { return false;}
		if (pName.equals(OW_CUSTOMTABLENAME_NM)) { return false;}
		if (pName.equals(OW_DATAFILENAME_NM)) { return false;}
		if (pName.equals(OW_DESCRIPTION_NM)) { return false;}
		if (pName.equals(OW_DOMAINCLASS_NM)) { return false;}
		if (pName.equals(OW_DOMAINPARENTCLASSNAME_NM)) { return false;}
		if (pName.equals(OW_DURABLE_NM)) { return false;}
		if (pName.equals(OW_EVENTNAME_NM)) { return false;}
		if (pName.equals(OW_EVENTTEXT_NM)) { return false;}
		if (pName.equals(OW_EVENTTYPE_NM)) { return false;}
		if (pName.equals(OW_EXTENDEDATTRIBTABLE_NM)) { return false;}
		if (pName.equals(OW_EXTERNALEVENTNAME_NM)) { return false;}
		if (pName.equals(OW_FILENAME_NM)) { return false;}
		if (pName.equals(OW_FORMXML_NM)) { return false;}
		if (pName.equals(OW_FORMS_NM)) { return false;}
		if (pName.equals(OW_FULLCLASSNAME_NM)) { return false;}
		if (pName.equals(OW_GENERATEHELPERCLASSES_NM)) { return false;}
		if (pName.equals(OW_GUARANTEED_NM)) { return false;}
		if (pName.equals(OW_HARDARCHIVENOTIFYDELAY_NM)) { return false;}
		if (pName.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM)) { return false;}
		if (pName.equals(OW_HARDARCHIVETHRESHOLDPCT_NM)) { return false;}
		if (pName.equals(OW_HEIGHT_NM)) { return false;}
		if (pName.equals(OW_ICON_NM)) { return false;}
		if (pName.equals(OW_IMPORTSASSTRING_NM)) { return false;}
		if (pName.equals(OW_ISPERSISTED_NM)) { return false;}
		if (pName.equals(OW_JAVASOURCE_NM)) { return false;}
		if (pName.equals(OW_KEYINT_NM)) { return false;}
		if (pName.equals(OW_LASTMODIFIED_NM)) { return false;}
		if (pName.equals(OW_LOCKINGTYPE_NM)) { return false;}
		if (pName.equals(OW_MAXROWS_NM)) { return false;}
		if (pName.equals(OW_METATYPE_NM)) { return false;}
		if (pName.equals(OW_NAME_NM)) { return false;}
		if (pName.equals(OW_NUMBEROFRETRIES_NM)) { return false;}
		if (pName.equals(OW_OBJECTCREATENOTIFICATION_NM)) { return false;}
		if (pName.equals(OW_OBJECTDELETENOTIFICATION_NM)) { return false;}
		if (pName.equals(OW_OBJECTMODIFYNOTIFICATION_NM)) { return false;}
		if (pName.equals(OW_OBJECTNAMES_NM)) { return false;}
		if (pName.equals(OW_OBJECTNOTIFICATION_NM)) { return false;}
		if (pName.equals(OW_OBJECTUPDATED_NM)) { return false;}
		if (pName.equals(OW_ONCLICK_NM)) { return false;}
		if (pName.equals(OW_ONCREATE_NM)) { return false;}
		if (pName.equals(OW_ORIGINALFILEPATH_NM)) { return false;}
		if (pName.equals(OW_OTHERMETHODTEXT_NM)) { return false;}
		if (pName.equals(OW_OWINDEXES_NM)) { return false;}
		if (pName.equals(OW_OWARESECURITY_NM)) { return false;}
		if (pName.equals(OW_OWARETYPE_NM)) { return false;}
		if (pName.equals(OW_PACKAGENAME_NM)) { return false;}
		if (pName.equals(OW_PERSISTENTTYPE_NM)) { return false;}
		if (pName.equals(OW_PRIORITY_NM)) { return false;}
		if (pName.equals(OW_RENDERED_NM)) { return false;}
		if (pName.equals(OW_RUNMETHODNAME_NM)) { return false;}
		if (pName.equals(OW_RUNMETHODTEXT_NM)) { return false;}
		if (pName.equals(OW_SECURED_NM)) { return false;}
		if (pName.equals(OW_SECURITYFORMNAME_NM)) { return false;}
		if (pName.equals(OW_SERVERIDS_NM)) { return false;}
		if (pName.equals(OW_SIZECATEGORY_NM)) { return false;}
		if (pName.equals(OW_SOFTARCHIVENOTIFYDELAY_NM)) { return false;}
		if (pName.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM)) { return false;}
		if (pName.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM)) { return false;}
		if (pName.equals(OW_SOURCETYPE_NM)) { return false;}
		if (pName.equals(OW_SRCFILENAMES_NM)) { return false;}
		if (pName.equals(OW_SUBTHEMEID_NM)) { return false;}
		if (pName.equals(OW_SUPERFULLCLASSNAME_NM)) { return false;}
		if (pName.equals(OW_TABLENUMBER_NM)) { return false;}
		if (pName.equals(OW_THEMEID_NM)) { return false;}
		if (pName.equals(OW_TIMETOLIVE_NM)) { return false;}
		if (pName.equals(OW_TITLE_NM)) { return false;}
		if (pName.equals(OW_USETHEME_NM)) { return false;}
		if (pName.equals(OW_USERIMPORTS_NM)) { return false;}
		if (pName.equals(OW_WEBENABLED_NM)) { return false;}
		if (pName.equals(OW_WEBSERVICEDEPLOYED_NM)) { return false;}
		if (pName.equals(OW_WIDTH_NM)) { return false;}
		if (pName.equals(OW_XRLPACKAGENAME_NM)) { return false;}

		// The parent decides every name not listed above, including case variants such as
		// "abstract".
		return super.isContained(pName);
	}

	/**
	 * Gives the opposite answer to isContained: true for each of the 82 declared names, with the
	 * parent deciding the rest. Both methods list the same names in the same order. A property
	 * added to only one of them gets the parent's answer in the other.
	 */
	public boolean isSimple(String pName) 
	{
		// Null handling matches isContained: a null name fails on this first equals call.
		if (pName.equals(OW_ABSTRACT_NM)) { return true;}
		if (pName.equals(OW_ACKNOWLEDGEREQUIRED_NM)) { return true;}
		if (pName.equals(OW_ARCHIVABLE_NM)) { return true;}
		if (pName.equals(OW_ATTRIBTABLE_NM)) { return true;}
		if (pName.equals(OW_AUTOSTARTFLAG_NM)) { return true;}
		if (pName.equals(OW_BLOBTYPE_NM)) { return true;}
		if (pName.equals(OW_CATEGORYNAME_NM)) { return true;}
		if (pName.equals(OW_COLOR_NM)) { return true;}
		if (pName.equals(OW_COMPONENTS_NM)) { return true;}
		if (pName.equals(OW_COMPRESSED_NM)) { return true;}
		if (pName.equals(OW_CUSTOMTABLENAME_NM)) { return true;}
		if (pName.equals(OW_DATAFILENAME_NM)) { return true;}
		if (pName.equals(OW_DESCRIPTION_NM)) { return true;}
		if (pName.equals(OW_DOMAINCLASS_NM)) { return true;}
		if (pName.equals(OW_DOMAINPARENTCLASSNAME_NM)) { return true;}
		if (pName.equals(OW_DURABLE_NM)) { return true;}
		if (pName.equals(OW_EVENTNAME_NM)) { return true;}
		if (pName.equals(OW_EVENTTEXT_NM)) { return true;}
		if (pName.equals(OW_EVENTTYPE_NM)) { return true;}
		if (pName.equals(OW_EXTENDEDATTRIBTABLE_NM)) { return true;}
		if (pName.equals(OW_EXTERNALEVENTNAME_NM)) { return true;}
		if (pName.equals(OW_FILENAME_NM)) { return true;}
		if (pName.equals(OW_FORMXML_NM)) { return true;}
		if (pName.equals(OW_FORMS_NM)) { return true;}
		if (pName.equals(OW_FULLCLASSNAME_NM)) { return true;}
		if (pName.equals(OW_GENERATEHELPERCLASSES_NM)) { return true;}
		if (pName.equals(OW_GUARANTEED_NM)) { return true;}
		if (pName.equals(OW_HARDARCHIVENOTIFYDELAY_NM)) { return true;}
		if (pName.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM)) { return true;}
		if (pName.equals(OW_HARDARCHIVETHRESHOLDPCT_NM)) { return true;}
		if (pName.equals(OW_HEIGHT_NM)) { return true;}
		if (pName.equals(OW_ICON_NM)) { return true;}
		if (pName.equals(OW_IMPORTSASSTRING_NM)) { return true;}
		if (pName.equals(OW_ISPERSISTED_NM)) { return true;}
		if (pName.equals(OW_JAVASOURCE_NM)) { return true;}
		if (pName.equals(OW_KEYINT_NM)) { return true;}
		if (pName.equals(OW_LASTMODIFIED_NM)) { return true;}
		if (pName.equals(OW_LOCKINGTYPE_NM)) { return true;}
		if (pName.equals(OW_MAXROWS_NM)) { return true;}
		if (pName.equals(OW_METATYPE_NM)) { return true;}
		if (pName.equals(OW_NAME_NM)) { return true;}
		if (pName.equals(OW_NUMBEROFRETRIES_NM)) { return true;}
		if (pName.equals(OW_OBJECTCREATENOTIFICATION_NM)) { return true;}
		if (pName.equals(OW_OBJECTDELETENOTIFICATION_NM)) { return true;}
		if (pName.equals(OW_OBJECTMODIFYNOTIFICATION_NM)) { return true;}
		if (pName.equals(OW_OBJECTNAMES_NM)) { return true;}
		if (pName.equals(OW_OBJECTNOTIFICATION_NM)) { return true;}
		if (pName.equals(OW_OBJECTUPDATED_NM)) { return true;}
		if (pName.equals(OW_ONCLICK_NM)) { return true;}
		if (pName.equals(OW_ONCREATE_NM)) { return true;}
		if (pName.equals(OW_ORIGINALFILEPATH_NM)) { return true;}
		if (pName.equals(OW_OTHERMETHODTEXT_NM)) { return true;}
		if (pName.equals(OW_OWINDEXES_NM)) { return true;}
		if (pName.equals(OW_OWARESECURITY_NM)) { return true;}
		if (pName.equals(OW_OWARETYPE_NM)) { return true;}
		if (pName.equals(OW_PACKAGENAME_NM)) { return true;}
		if (pName.equals(OW_PERSISTENTTYPE_NM)) { return true;}
		if (pName.equals(OW_PRIORITY_NM)) { return true;}
		if (pName.equals(OW_RENDERED_NM)) { return true;}
		if (pName.equals(OW_RUNMETHODNAME_NM)) { return true;}
		if (pName.equals(OW_RUNMETHODTEXT_NM)) { return true;}
		if (pName.equals(OW_SECURED_NM)) { return true;}
		if (pName.equals(OW_SECURITYFORMNAME_NM)) { return true;}
		if (pName.equals(OW_SERVERIDS_NM)) { return true;}
		if (pName.equals(OW_SIZECATEGORY_NM)) { return true;}
		if (pName.equals(OW_SOFTARCHIVENOTIFYDELAY_NM)) { return true;}
		if (pName.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM)) { return true;}
		if (pName.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM)) { return true;}
		if (pName.equals(OW_SOURCETYPE_NM)) { return true;}
		if (pName.equals(OW_SRCFILENAMES_NM)) { return true;}
		if (pName.equals(OW_SUBTHEMEID_NM)) { return true;}
		if (pName.equals(OW_SUPERFULLCLASSNAME_NM)) { return true;}
		if (pName.equals(OW_TABLENUMBER_NM)) { return true;}
		if (pName.equals(OW_THEMEID_NM)) { return true;}
		if (pName.equals(OW_TIMETOLIVE_NM)) { return true;}
		if (pName.equals(OW_TITLE_NM)) { return true;}
		if (pName.equals(OW_USETHEME_NM)) { return true;}
		if (pName.equals(OW_USERIMPORTS_NM)) { return true;}
		if (pName.equals(OW_WEBENABLED_NM)) { return true;}
		if (pName.equals(OW_WEBSERVICEDEPLOYED_NM)) { return true;}
		if (pName.equals(OW_WIDTH_NM)) { return true;}
		if (pName.equals(OW_XRLPACKAGENAME_NM)) { return true;}

		// The parent decides names not declared here.
		return super.isSimple(pName);
	}

	/**
	 * Records each property's declared type as a fully qualified class name string, keyed by the
	 * same constant used everywhere else. super.initTypes() runs first, so the parent's entries
	 * are in the table before these are put. The types are plain strings and no class is loaded
	 * here, so this method does not catch a misspelled type name.
	 */
	public void initTypes() 
	{
		super.initTypes();
		// Example entry: the key "Abstract" maps to a pair whose type text is "java.lang.Boolean",
		// the wrapper class rather than the primitive.
		attribTypes.put(OW_ABSTRACT_NM,new OWBaseBeanAttributeValuePair(OW_ABSTRACT_NM,"java.lang.Boolean"));
		attribTypes.put(OW_ACKNOWLEDGEREQUIRED_NM,new OWBaseBeanAttributeValuePair(OW_ACKNOWLEDGEREQUIRED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_ARCHIVABLE_NM,new OWBaseBeanAttributeValuePair(OW_ARCHIVABLE_NM,"java.lang.Boolean"));
		// Collection-like properties are registered with framework types (NDictionary, Set) or JDK
		// types further down (Vector, ArrayList, Collection). isSimple still reports all of them
		// as simple.
		attribTypes.put(OW_ATTRIBTABLE_NM,new OWBaseBeanAttributeValuePair(OW_ATTRIBTABLE_NM,"com.obviro.common.collections.NDictionary"));
		attribTypes.put(OW_AUTOSTARTFLAG_NM,new OWBaseBeanAttributeValuePair(OW_AUTOSTARTFLAG_NM,"java.lang.Integer"));
		attribTypes.put(OW_BLOBTYPE_NM,new OWBaseBeanAttributeValuePair(OW_BLOBTYPE_NM,"java.lang.String"));
		attribTypes.put(OW_CATEGORYNAME_NM,new OWBaseBeanAttributeValuePair(OW_CATEGORYNAME_NM,"java.lang.String"));
		attribTypes.put(OW_COLOR_NM,new OWBaseBeanAttributeValuePair(OW_COLOR_NM,"java.lang.Integer"));
		attribTypes.put(OW_COMPONENTS_NM,new OWBaseBeanAttributeValuePair(OW_COMPONENTS_NM,"com.obviro.common.collections.Set"));
		attribTypes.put(OW_COMPRESSED_NM,new OWBaseBeanAttributeValuePair(OW_COMPRESSED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_CUSTOMTABLENAME_NM,new OWBaseBeanAttributeValuePair(OW_CUSTOMTABLENAME_NM,"java.lang.String"));
		attribTypes.put(OW_DATAFILENAME_NM,new OWBaseBeanAttributeValuePair(OW_DATAFILENAME_NM,"java.lang.String"));
		attribTypes.put(OW_DESCRIPTION_NM,new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,"java.lang.String"));
		attribTypes.put(OW_DOMAINCLASS_NM,new OWBaseBeanAttributeValuePair(OW_DOMAINCLASS_NM,"java.lang.Boolean"));
		attribTypes.put(OW_DOMAINPARENTCLASSNAME_NM,new OWBaseBeanAttributeValuePair(OW_DOMAINPARENTCLASSNAME_NM,"java.lang.String"));
		attribTypes.put(OW_DURABLE_NM,new OWBaseBeanAttributeValuePair(OW_DURABLE_NM,"java.lang.Boolean"));
		attribTypes.put(OW_EVENTNAME_NM,new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM,"java.lang.String"));
		attribTypes.put(OW_EVENTTEXT_NM,new OWBaseBeanAttributeValuePair(OW_EVENTTEXT_NM,"java.lang.String"));
		attribTypes.put(OW_EVENTTYPE_NM,new OWBaseBeanAttributeValuePair(OW_EVENTTYPE_NM,"java.lang.Integer"));
		// This type name is under the com.obviro.core.metamodel.base package, not the evbelix
		// package this class is in. OwIndexes further down is registered under the same package.
		attribTypes.put(OW_EXTENDEDATTRIBTABLE_NM,new OWBaseBeanAttributeValuePair(OW_EXTENDEDATTRIBTABLE_NM,"com.obviro.core.metamodel.base.OWExtendAttribTable"));
		attribTypes.put(OW_EXTERNALEVENTNAME_NM,new OWBaseBeanAttributeValuePair(OW_EXTERNALEVENTNAME_NM,"java.lang.String"));
		attribTypes.put(OW_FILENAME_NM,new OWBaseBeanAttributeValuePair(OW_FILENAME_NM,"java.lang.String"));
		// Eight properties are typed only as java.io.Serializable: FormXML, Icon, ImportsAsString,
		// JavaSource, ObjectNames, OnClick, OnCreate and UserImports. This table gives no narrower
		// type for them.
		attribTypes.put(OW_FORMXML_NM,new OWBaseBeanAttributeValuePair(OW_FORMXML_NM,"java.io.Serializable"));
		attribTypes.put(OW_FORMS_NM,new OWBaseBeanAttributeValuePair(OW_FORMS_NM,"java.util.Vector"));
		attribTypes.put(OW_FULLCLASSNAME_NM,new OWBaseBeanAttributeValuePair(OW_FULLCLASSNAME_NM,"java.lang.String"));
		attribTypes.put(OW_GENERATEHELPERCLASSES_NM,new OWBaseBeanAttributeValuePair(OW_GENERATEHELPERCLASSES_NM,"java.lang.Boolean"));
		attribTypes.put(OW_GUARANTEED_NM,new OWBaseBeanAttributeValuePair(OW_GUARANTEED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_HARDARCHIVENOTIFYDELAY_NM,new OWBaseBeanAttributeValuePair(OW_HARDARCHIVENOTIFYDELAY_NM,"java.lang.Integer"));
		attribTypes.put(OW_HARDARCHIVENOTIFYMAXCNT_NM,new OWBaseBeanAttributeValuePair(OW_HARDARCHIVENOTIFYMAXCNT_NM,"java.lang.Integer"));
		attribTypes.put(OW_HARDARCHIVETHRESHOLDPCT_NM,new OWBaseBeanAttributeValuePair(OW_HARDARCHIVETHRESHOLDPCT_NM,"java.lang.Integer"));
		attribTypes.put(OW_HEIGHT_NM,new OWBaseBeanAttributeValuePair(OW_HEIGHT_NM,"java.lang.Integer"));
		attribTypes.put(OW_ICON_NM,new OWBaseBeanAttributeValuePair(OW_ICON_NM,"java.io.Serializable"));
		attribTypes.put(OW_IMPORTSASSTRING_NM,new OWBaseBeanAttributeValuePair(OW_IMPORTSASSTRING_NM,"java.io.Serializable"));
		attribTypes.put(OW_ISPERSISTED_NM,new OWBaseBeanAttributeValuePair(OW_ISPERSISTED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_JAVASOURCE_NM,new OWBaseBeanAttributeValuePair(OW_JAVASOURCE_NM,"java.io.Serializable"));
		attribTypes.put(OW_KEYINT_NM,new OWBaseBeanAttributeValuePair(OW_KEYINT_NM,"java.lang.Integer"));
		// LastModified, TableNumber and TimeToLive are the three java.lang.Long entries. Every
		// other numeric property is registered as java.lang.Integer.
		attribTypes.put(OW_LASTMODIFIED_NM,new OWBaseBeanAttributeValuePair(OW_LASTMODIFIED_NM,"java.lang.Long"));
		attribTypes.put(OW_LOCKINGTYPE_NM,new OWBaseBeanAttributeValuePair(OW_LOCKINGTYPE_NM,"java.lang.Integer"));
		attribTypes.put(OW_MAXROWS_NM,new OWBaseBeanAttributeValuePair(OW_MAXROWS_NM,"java.lang.Integer"));
		attribTypes.put(OW_METATYPE_NM,new OWBaseBeanAttributeValuePair(OW_METATYPE_NM,"java.lang.String"));
		attribTypes.put(OW_NAME_NM,new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
		attribTypes.put(OW_NUMBEROFRETRIES_NM,new OWBaseBeanAttributeValuePair(OW_NUMBEROFRETRIES_NM,"java.lang.Integer"));
		attribTypes.put(OW_OBJECTCREATENOTIFICATION_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTCREATENOTIFICATION_NM,"java.lang.Boolean"));
		attribTypes.put(OW_OBJECTDELETENOTIFICATION_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTDELETENOTIFICATION_NM,"java.lang.Boolean"));
		attribTypes.put(OW_OBJECTMODIFYNOTIFICATION_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTMODIFYNOTIFICATION_NM,"java.lang.Boolean"));
		attribTypes.put(OW_OBJECTNAMES_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTNAMES_NM,"java.io.Serializable"));
		attribTypes.put(OW_OBJECTNOTIFICATION_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTNOTIFICATION_NM,"java.lang.Boolean"));
		attribTypes.put(OW_OBJECTUPDATED_NM,new OWBaseBeanAttributeValuePair(OW_OBJECTUPDATED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_ONCLICK_NM,new OWBaseBeanAttributeValuePair(OW_ONCLICK_NM,"java.io.Serializable"));
		attribTypes.put(OW_ONCREATE_NM,new OWBaseBeanAttributeValuePair(OW_ONCREATE_NM,"java.io.Serializable"));
		attribTypes.put(OW_ORIGINALFILEPATH_NM,new OWBaseBeanAttributeValuePair(OW_ORIGINALFILEPATH_NM,"java.lang.String"));
		attribTypes.put(OW_OTHERMETHODTEXT_NM,new OWBaseBeanAttributeValuePair(OW_OTHERMETHODTEXT_NM,"java.lang.String"));
		attribTypes.put(OW_OWINDEXES_NM,new OWBaseBeanAttributeValuePair(OW_OWINDEXES_NM,"com.obviro.core.metamodel.base.OWIndexes"));
		attribTypes.put(OW_OWARESECURITY_NM,new OWBaseBeanAttributeValuePair(OW_OWARESECURITY_NM,"java.lang.Boolean"));
		attribTypes.put(OW_OWARETYPE_NM,new OWBaseBeanAttributeValuePair(OW_OWARETYPE_NM,"java.lang.String"));
		attribTypes.put(OW_PACKAGENAME_NM,new OWBaseBeanAttributeValuePair(OW_PACKAGENAME_NM,"java.lang.String"));
		attribTypes.put(OW_PERSISTENTTYPE_NM,new OWBaseBeanAttributeValuePair(OW_PERSISTENTTYPE_NM,"java.lang.Integer"));
		attribTypes.put(OW_PRIORITY_NM,new OWBaseBeanAttributeValuePair(OW_PRIORITY_NM,"java.lang.Integer"));
		attribTypes.put(OW_RENDERED_NM,new OWBaseBeanAttributeValuePair(OW_RENDERED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_RUNMETHODNAME_NM,new OWBaseBeanAttributeValuePair(OW_RUNMETHODNAME_NM,"java.lang.String"));
		attribTypes.put(OW_RUNMETHODTEXT_NM,new OWBaseBeanAttributeValuePair(OW_RUNMETHODTEXT_NM,"java.lang.String"));
		attribTypes.put(OW_SECURED_NM,new OWBaseBeanAttributeValuePair(OW_SECURED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_SECURITYFORMNAME_NM,new OWBaseBeanAttributeValuePair(OW_SECURITYFORMNAME_NM,"java.lang.String"));
		// SerVerIDs is typed as the concrete java.util.ArrayList, while SrcFileNames further down
		// uses the java.util.Collection interface.
		attribTypes.put(OW_SERVERIDS_NM,new OWBaseBeanAttributeValuePair(OW_SERVERIDS_NM,"java.util.ArrayList"));
		attribTypes.put(OW_SIZECATEGORY_NM,new OWBaseBeanAttributeValuePair(OW_SIZECATEGORY_NM,"java.lang.Integer"));
		attribTypes.put(OW_SOFTARCHIVENOTIFYDELAY_NM,new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVENOTIFYDELAY_NM,"java.lang.Integer"));
		attribTypes.put(OW_SOFTARCHIVENOTIFYMAXCNT_NM,new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVENOTIFYMAXCNT_NM,"java.lang.Integer"));
		attribTypes.put(OW_SOFTARCHIVETHRESHOLDPCT_NM,new OWBaseBeanAttributeValuePair(OW_SOFTARCHIVETHRESHOLDPCT_NM,"java.lang.Integer"));
		attribTypes.put(OW_SOURCETYPE_NM,new OWBaseBeanAttributeValuePair(OW_SOURCETYPE_NM,"java.lang.Integer"));
		attribTypes.put(OW_SRCFILENAMES_NM,new OWBaseBeanAttributeValuePair(OW_SRCFILENAMES_NM,"java.util.Collection"));
		attribTypes.put(OW_SUBTHEMEID_NM,new OWBaseBeanAttributeValuePair(OW_SUBTHEMEID_NM,"java.lang.String"));
		attribTypes.put(OW_SUPERFULLCLASSNAME_NM,new OWBaseBeanAttributeValuePair(OW_SUPERFULLCLASSNAME_NM,"java.lang.String"));
		attribTypes.put(OW_TABLENUMBER_NM,new OWBaseBeanAttributeValuePair(OW_TABLENUMBER_NM,"java.lang.Long"));
		attribTypes.put(OW_THEMEID_NM,new OWBaseBeanAttributeValuePair(OW_THEMEID_NM,"java.lang.String"));
		attribTypes.put(OW_TIMETOLIVE_NM,new OWBaseBeanAttributeValuePair(OW_TIMETOLIVE_NM,"java.lang.Long"));
		attribTypes.put(OW_TITLE_NM,new OWBaseBeanAttributeValuePair(OW_TITLE_NM,"java.lang.String"));
		attribTypes.put(OW_USETHEME_NM,new OWBaseBeanAttributeValuePair(OW_USETHEME_NM,"java.lang.Boolean"));
		attribTypes.put(OW_USERIMPORTS_NM,new OWBaseBeanAttributeValuePair(OW_USERIMPORTS_NM,"java.io.Serializable"));
		attribTypes.put(OW_WEBENABLED_NM,new OWBaseBeanAttributeValuePair(OW_WEBENABLED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_WEBSERVICEDEPLOYED_NM,new OWBaseBeanAttributeValuePair(OW_WEBSERVICEDEPLOYED_NM,"java.lang.Boolean"));
		attribTypes.put(OW_WIDTH_NM,new OWBaseBeanAttributeValuePair(OW_WIDTH_NM,"java.lang.Integer"));
		attribTypes.put(OW_XRLPACKAGENAME_NM,new OWBaseBeanAttributeValuePair(OW_XRLPACKAGENAME_NM,"java.lang.String"));
	}
	/**
	 * Declares no element type for any name, including the collection-typed properties registered
	 * in initTypes. The answer is whatever the parent returns.
	 */
	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}
	/**
	 * Only LockingType and SizeCategory have enumerated values here. Each result pairs a value
	 * array with a label array by position. The branches here throw nothing, so
	 * OWExtendedAttributeNotFoundException can only come from the parent call at the end. Every
	 * other name goes to that call, including the declared properties that have no list.
	 */
	public OWValidValues getOWValidValues(String pString) throws OWExtendedAttributeNotFoundException 
	{
		if (pString.equals(OW_LOCKINGTYPE_NM))
		{
			// The values are the strings "8" and "768". Index 0 pairs "8" with
			// "Optimistic_Locking", and index 1 pairs "768" with "Pesimistic_Locking". The value
			// and label arrays have to stay the same length.
			return new OWValidValues(	new String[]{	"8",	"768"	},
					new String[]{	"Optimistic_Locking",	"Pesimistic_Locking"	});
		}

		// SizeCategory values run 0 to 3 without gaps, so value n sits at index n. For example,
		// "2" pairs with "SMALLEST" at index 2.
		if (pString.equals(OW_SIZECATEGORY_NM))
		{
			return new OWValidValues(	new String[]{	"0",	"1",	"2",	"3"	},
					new String[]{	"NORMAL",	"SPECIFIC",	"SMALLEST",	"LARGEST"	});
		}

		// Any name other than the two above is resolved by the parent, which may throw.
		return super.getOWValidValues(pString);

	}
	/**
	 * Returns the same value and label arrays as getOWValidValues for LockingType and
	 * SizeCategory. It declares no checked exception, so callers need no try block. Other names go
	 * to the parent's getOWValidValuesNoExp. The literal arrays are written out again here, so a
	 * new allowed value has to be added in getOWValidValues, here and in
	 * getNativeOWValidValuesNoExp.
	 */
	public  OWValidValues getOWValidValuesNoExp(String pString) 
	{
		// Same LockingType pairs as getOWValidValues: "8" with "Optimistic_Locking" and "768" with
		// "Pesimistic_Locking".
		if (pString.equals(OW_LOCKINGTYPE_NM))
		{
			return new OWValidValues(	new String[]{	"8",	"768"	},
					new String[]{	"Optimistic_Locking",	"Pesimistic_Locking"	});
		}

		// Same four SizeCategory pairs, "0" to "3", with labels in the same positions as in
		// getOWValidValues.
		if (pString.equals(OW_SIZECATEGORY_NM))
		{
			return new OWValidValues(	new String[]{	"0",	"1",	"2",	"3"	},
					new String[]{	"NORMAL",	"SPECIFIC",	"SMALLEST",	"LARGEST"	});
		}

		// The parent's getOWValidValuesNoExp decides all other names.
		return super.getOWValidValuesNoExp(pString);

	}
	/**
	 * Offers the same two enumerations, but the values are java.lang.Integer objects in a Vector
	 * instead of strings, while the labels stay strings. Positions match the string variants, so
	 * index 1 here (Integer 768) and index 1 there ("768") are the same choice.
	 */
	public  OWValidValues getNativeOWValidValuesNoExp(String pString) 
	{
		if (pString.equals(OW_LOCKINGTYPE_NM))
		{
			// New vectors are created on every call. A caller that changes the contents it
			// received does not change what the next call returns.
			Vector 	_valueVector = new java.util.Vector();
			// new Integer("8") parses the decimal text into the int 8. The parse cannot fail,
			// because the text is a fixed literal.
			_valueVector.addElement(new Integer( "8"));
			_valueVector.addElement(new Integer( "768"));
			// The label vector gets two entries in the same order as the two values, keeping the
			// positional pairing.
			Vector 	_labelVector = new java.util.Vector();
			_labelVector.addElement(new String("Optimistic_Locking"));
			_labelVector.addElement(new String("Pesimistic_Locking"));
			// Both vectors have size 2, and their order matches the string variants.
			return new OWValidValues(_valueVector, _labelVector);
		}

		if (pString.equals(OW_SIZECATEGORY_NM))
		{
			// Four Integer values, 0 to 3, in the same order as the string form.
			Vector 	_valueVector = new java.util.Vector();
			_valueVector.addElement(new Integer( "0"));
			_valueVector.addElement(new Integer( "1"));
			_valueVector.addElement(new Integer( "2"));
			_valueVector.addElement(new Integer( "3"));
			// Four labels in the same order, so Integer 0 pairs with "NORMAL" and Integer 3 with
			// "LARGEST".
			Vector 	_labelVector = new java.util.Vector();
			_labelVector.addElement(new String("NORMAL"));
			_labelVector.addElement(new String("SPECIFIC"));
			_labelVector.addElement(new String("SMALLEST"));
			_labelVector.addElement(new String("LARGEST"));
			// Both vectors have size 4 and line up index for index.
			return new OWValidValues(_valueVector, _labelVector);
		}

		// Names other than the two enumerations get the parent's native values.
		return super.getNativeOWValidValuesNoExp(pString);

	}


	/**
	 * Returns a default as text for 26 of the declared properties. The rest, such as Name or
	 * Description, get the parent's answer, and that call is where
	 * OWExtendedAttributeNotFoundException can come from. Numbers and booleans are turned into
	 * text with String.valueOf, so Boolean defaults come back as "true" or "false" and numeric
	 * ones as plain decimal digits. The text fits the type registered in initTypes; for example,
	 * the Integer Height gets "500".
	 */
	public String getOWDefault(String pString) throws OWExtendedAttributeNotFoundException
	{
		// String.valueOf(0) gives "0" for the Integer-typed AutoStartFlag.
		if (pString.equals(OW_AUTOSTARTFLAG_NM))
		{		return String.valueOf(0);}
		// String.valueOf applied to a String returns the same text, so the defaults here are
		// exactly "NONE" and, further down, "com.obviro".
		if (pString.equals(OW_CATEGORYNAME_NM))
		{		return String.valueOf("NONE");}
		// String.valueOf(false) gives "false", which fits DomainClass's Boolean type.
		if (pString.equals(OW_DOMAINCLASS_NM))
		{		return String.valueOf(false);}
		// Hard and soft archive settings share a delay of 60 and a max count of 5, but their
		// thresholds differ: "5" for hard and "20" for soft.
		if (pString.equals(OW_HARDARCHIVENOTIFYDELAY_NM))
		{		return String.valueOf(60);}
		if (pString.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM))
		{		return String.valueOf(5);}
		if (pString.equals(OW_HARDARCHIVETHRESHOLDPCT_NM))
		{		return String.valueOf(5);}
		if (pString.equals(OW_HEIGHT_NM))
		{		return String.valueOf(500);}
		// IsPersisted and Rendered default to "true". The four notification flags, DomainClass and
		// Secured default to "false".
		if (pString.equals(OW_ISPERSISTED_NM))
		{		return String.valueOf(true);}
		if (pString.equals(OW_KEYINT_NM))
		{		return String.valueOf(1);}
		// The default "768" is one of the two allowed values from getOWValidValues, where it pairs
		// with "Pesimistic_Locking". A changed default has to stay within that list.
		if (pString.equals(OW_LOCKINGTYPE_NM))
		{		return String.valueOf(768);}
		if (pString.equals(OW_NUMBEROFRETRIES_NM))
		{		return String.valueOf(3);}
		if (pString.equals(OW_OBJECTCREATENOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTDELETENOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTMODIFYNOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTNOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_PERSISTENTTYPE_NM))
		{		return String.valueOf(1);}
		if (pString.equals(OW_RENDERED_NM))
		{		return String.valueOf(true);}
		if (pString.equals(OW_SECURED_NM))
		{		return String.valueOf(false);}
		// The SizeCategory default "0" is index 0 of its allowed values, labelled "NORMAL".
		if (pString.equals(OW_SIZECATEGORY_NM))
		{		return String.valueOf(0);}
		if (pString.equals(OW_SOFTARCHIVENOTIFYDELAY_NM))
		{		return String.valueOf(60);}
		if (pString.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM))
		{		return String.valueOf(5);}
		if (pString.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM))
		{		return String.valueOf(20);}
		if (pString.equals(OW_SOURCETYPE_NM))
		{		return String.valueOf(0);}
		// The long literal 0L still comes out as "0", because String.valueOf(long) adds no suffix.
		// TableNumber's default text therefore looks the same as an Integer zero.
		if (pString.equals(OW_TABLENUMBER_NM))
		{		return String.valueOf(0L);}
		if (pString.equals(OW_WIDTH_NM))
		{		return String.valueOf(500);}
		if (pString.equals(OW_XRLPACKAGENAME_NM))
		{		return String.valueOf("com.obviro");}

		// Names with no branch above are resolved by the parent, including declared properties
		// that have no default here.
		return super.getOWDefault(pString);

	}
	/**
	 * Holds the same 26 defaults as getOWDefault, branch for branch and value for value, but
	 * declares no checked exception. Names with no branch go to the parent's getOWDefaultNoExp.
	 * The two lists are separate literals, so a changed default has to be edited in both, or the
	 * two methods will disagree.
	 */
	public  String getOWDefaultNoExp(String pString) 
	{
		// Same "0" as getOWDefault for AutoStartFlag. The order of the branches here follows the
		// order there.
		if (pString.equals(OW_AUTOSTARTFLAG_NM))
		{		return String.valueOf(0);}
		if (pString.equals(OW_CATEGORYNAME_NM))
		{		return String.valueOf("NONE");}
		if (pString.equals(OW_DOMAINCLASS_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_HARDARCHIVENOTIFYDELAY_NM))
		{		return String.valueOf(60);}
		if (pString.equals(OW_HARDARCHIVENOTIFYMAXCNT_NM))
		{		return String.valueOf(5);}
		if (pString.equals(OW_HARDARCHIVETHRESHOLDPCT_NM))
		{		return String.valueOf(5);}
		if (pString.equals(OW_HEIGHT_NM))
		{		return String.valueOf(500);}
		if (pString.equals(OW_ISPERSISTED_NM))
		{		return String.valueOf(true);}
		if (pString.equals(OW_KEYINT_NM))
		{		return String.valueOf(1);}
		// Same "768" LockingType default as getOWDefault. It has to remain one of the values
		// offered by getOWValidValuesNoExp.
		if (pString.equals(OW_LOCKINGTYPE_NM))
		{		return String.valueOf(768);}
		if (pString.equals(OW_NUMBEROFRETRIES_NM))
		{		return String.valueOf(3);}
		if (pString.equals(OW_OBJECTCREATENOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTDELETENOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTMODIFYNOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_OBJECTNOTIFICATION_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_PERSISTENTTYPE_NM))
		{		return String.valueOf(1);}
		if (pString.equals(OW_RENDERED_NM))
		{		return String.valueOf(true);}
		if (pString.equals(OW_SECURED_NM))
		{		return String.valueOf(false);}
		if (pString.equals(OW_SIZECATEGORY_NM))
		{		return String.valueOf(0);}
		if (pString.equals(OW_SOFTARCHIVENOTIFYDELAY_NM))
		{		return String.valueOf(60);}
		if (pString.equals(OW_SOFTARCHIVENOTIFYMAXCNT_NM))
		{		return String.valueOf(5);}
		// Soft threshold "20" against hard threshold "5", as in getOWDefault.
		if (pString.equals(OW_SOFTARCHIVETHRESHOLDPCT_NM))
		{		return String.valueOf(20);}
		if (pString.equals(OW_SOURCETYPE_NM))
		{		return String.valueOf(0);}
		if (pString.equals(OW_TABLENUMBER_NM))
		{		return String.valueOf(0L);}
		if (pString.equals(OW_WIDTH_NM))
		{		return String.valueOf(500);}
		if (pString.equals(OW_XRLPACKAGENAME_NM))
		{		return String.valueOf("com.obviro");}

		// The parent's getOWDefaultNoExp answers names that have no default here.
		return super.getOWDefaultNoExp(pString);

	}
}
