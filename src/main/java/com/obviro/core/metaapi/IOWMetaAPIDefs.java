/*
 * Holds the constants shared by the metadata API: query names, metamodel class names, property
 * names, numeric object-type codes, export file extensions with their labels, and parallel arrays
 * that list them together. The exception classes pick up OWMETADATA_API_EXCEPTION_CATEGORY by
 * implementing this interface.
 */
package com.obviro.core.metaapi;

/**
 * Every field of an interface is implicitly public static final, so any class implementing it can
 * use these names unqualified.
 */
public interface IOWMetaAPIDefs {
	////////////////////////////////////////////////////////////////////////////
	// Metadata query names
	////////////////////////////////////////////////////////////////////////////
	public final static String		OWMETADATA_ALL_OWCLASS				= "OWMETADATA_ALL_OWCLASS";
	/**
	 * Each query name has the same text as its constant name.
	 */
	public final static String		OWMETADATA_ALL_DOMAIN_OWCLASS		= "OWMETADATA_ALL_DOMAIN_OWCLASS";
	public final static String		OWMETADATA_ALL_DOMAIN_QUERIES		= "OWMETADATA_ALL_DOMAIN_QUERIES";
	public final static String		OWMETADATA_ALL_DOMAIN_BLUEPRINTS	= "OWMETADATA_ALL_DOMAIN_BLUEPRINTS";
	public final static String		OWMETADATA_ALL_OWNPCLASS			= "OWMETADATA_ALL_OWNPCLASS";
	public final static String		OWMETADATA_ALL_OWCLASS_PERSISTED	= "OWMETADATA_ALL_OWCLASS_PERSISTED";
	public final static String		OWMETADATA_ALL_OWCLASS_PERSISTED_WITHOUT_DOMAIN	= "OWMETADATA_ALL_OWCLASS_PERSISTED_WITHOUT_DOMAIN";
	public final static String		OWMETADATA_ALL_OWCLASS_WITH_KEY		= "OWMETADATA_ALL_OWCLASS_WITH_KEY";
	public final static String		OWMETADATA_ALL_OWRULE				= "OWMETADATA_ALL_OWRULE";
	public final static String		OWMETADATA_ALL_OWEVENT				= "OWMETADATA_ALL_OWEVENT";
	////////////////////////////////////////////////////////////////////////////
	// Metadata object class names
	////////////////////////////////////////////////////////////////////////////
	public final static String		METADATA_OWCLASS					= "com.obviro.core.metamodel.base.OWClass";
	/**
	 * Class names are kept as strings, so referring to them does not require the classes to be
	 * loadable.
	 */
	public final static String		METADATA_OWNPCLASS					= "com.obviro.core.metamodel.base.OWNPClass";
	public final static String		METADATA_OWDOMAINQUERY				= "com.obviro.core.metamodel.base.OWDomainQuery";
	public final static String		METADATA_OWDOMAINBLUEPRINT			= "com.obviro.core.metamodel.base.OWDomainBluePrint";
	public final static String		METADATA_OWRULE						= "com.obviro.core.metamodel.base.OWRule";
	public final static String		METADATA_OWAPPLICATION				= "com.obviro.core.metamodel.base.OWApplication";
	public final static String		METADATA_OWGRAPHIC					= "com.obviro.core.metamodel.base.OWGraphic";
	public final static String		METADATA_OWBLOB						= "com.obviro.core.metamodel.base.OWBlob";
	public final static String		METADATA_OWEVENT					= "com.obviro.core.metamodel.base.OWEvent";
	public final static String		METADATA_OWFORM						= "com.obviro.core.metamodel.base.OWForm";
	public final static String		METADATA_OWPRIMDESC					= "com.obviro.core.metamodel.base.OWPrimDesc";
	public final static String		METADATA_OWPACKAGE					= "com.obviro.core.metamodel.base.OWPackage";
	public final static String		METADATA_OWCATEGORY					= "com.obviro.core.metamodel.base.OWCategory";
	/**
	 * Unlike the entries above, this name points into the com.obviro.evbelix package.
	 */
	public final static String		METADATA_QUERY_OBJECT				= "com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject";
	////////////////////////////////////////////////////////////////////////////
	// Property Names 
	////////////////////////////////////////////////////////////////////////////
	public final static String		OWMETADATA_SERVER					= "com.obviro.metadata_server";
	/**
	 * Keys of properties, not values.
	 */
	public final static String		OWMETADATA_DBASE					= "com.obviro.metadata_dbase";  
	/**
	 * Passed as the category argument to OWException by each exception class that implements this
	 * interface.
	 */
	public final static String		OWMETADATA_API_EXCEPTION_CATEGORY	= "com.obviro.core.metaapi";
	////////////////////////////////////////////////////////////////////////////
	// Metadata object-types
	////////////////////////////////////////////////////////////////////////////
	public final static int			TYPE_BLOB							= 1;
	/**
	 * Each code is a distinct power of two, so codes can be joined with | into one mask and tested
	 * with &. For example, TYPE_CLASS | TYPE_RULE = 2 + 4096 = 4098, and 4098 & TYPE_RULE is
	 * nonzero. The values 128, 1024 and 8192 are not used.
	 */
	public final static int			TYPE_CLASS							= 2;
	public final static int			TYPE_DOMAIN_CLASS					= 4;
	public final static int			TYPE_NPCLASS						= 8;
	public final static int			TYPE_DOMAIN_BLUEPRINT				= 16;
	public final static int			TYPE_DOMAIN_QUERY					= 32;
	public final static int			TYPE_EVENT							= 64;
	public final static int			TYPE_NOTIF_EVENT					= 256;					// OWNotificationEvents
	public final static int			TYPE_FORM							= 512;
	public final static int			TYPE_GRAPHIC						= 2048;
	public final static int			TYPE_RULE							= 4096;
	public final static int			TYPE_SEQUENCE						= 16384;				// OWApplications
	////////////////////////////////////////////////////////////////////////////
	// Export file extensions
	////////////////////////////////////////////////////////////////////////////
	public final static String		OWPACKAGE_EXPORT_EXTENSION			= "pef";
	/**
	 * Extensions are three letters without a leading dot, and no two of them are the same.
	 */
	public final static String		OWCATEGORY_EXPORT_EXTENSION			= "ctf";
	public final static String		OWCLASS_EXPORT_EXTENSION			= "cef";
	public final static String		OWEVENT_EXPORT_EXTENSION			= "eef";
	public final static String		OWRULE_EXPORT_EXTENSION				= "ref";
	public final static String		OWFORM_EXPORT_EXTENSION				= "fef";
	public final static String		OWAPPLICATION_EXPORT_EXTENSION		= "sef";
	public final static String		OWGRAPHIC_EXPORT_EXTENSION			= "grf";
	public final static String		OWBLOB_EXPORT_EXTENSION				= "bef";
	public final static String		OWGENERIC_EXPORT_EXTENSION			= "oef";
	
	
	/**
	 * These three are listed in ALL_EXPORT_EXTENSIONS, between the class and event entries.
	 */
	public final static String		OWBLUEPRINT_EXPORT_EXTENSION		= "blf";
	public final static String		OWQUERY_EXPORT_EXTENSION			= "qef"; 
	public final static String		OWNPCLASS_EXPORT_EXTENSION			= "npf"; 
	
	/**
	 * Has no label constant and is not in ALL_EXPORT_EXTENSIONS.
	 */
	public final static String		USER_PROFILE_EXPORT_EXTENSION	= "uef";
	////////////////////////////////////////
	// Labels for the above extensions 
	////////////////////////////////////////
	public final static String		OWPACKAGE_EXPORT_LABEL				= "Package";
	/**
	 * OWAPPLICATION's label is "Sequence", which matches how TYPE_SEQUENCE is noted as covering
	 * OWApplications.
	 */
	public final static String		OWCATEGORY_EXPORT_LABEL				= "Category";
	public final static String		OWCLASS_EXPORT_LABEL				= "Class";
	public final static String		OWEVENT_EXPORT_LABEL				= "Event";
	public final static String		OWRULE_EXPORT_LABEL					= "Rule";
	public final static String		OWFORM_EXPORT_LABEL					= "Form";
	public final static String		OWAPPLICATION_EXPORT_LABEL			= "Sequence";
	public final static String		OWGRAPHIC_EXPORT_LABEL				= "Graphic";
	public final static String		OWBLOB_EXPORT_LABEL					= "Blob";
	public final static String		OWGENERIC_EXPORT_LABEL				= "Evbelix Object";
	
	/**
	 * Like the extensions above, these labels are listed in ALL_EXPORT_LABELS.
	 */
	public final static String		OWBLUEPRINT_EXPORT_LABEL			= "BluePrint";
	public final static String		OWQUERY_EXPORT_LABEL				= "Query";
	public final static String		OWNPCLASS_EXPORT_LABEL				= "Non-Persistent Class";
	
	////////////////////////////////////////////////////////////////////////////
	// Constants for exporting each metatype
	////////////////////////////////////////////////////////////////////////////
	public final static  int[]		ALL_META_TYPES					= { TYPE_BLOB,
																		TYPE_CLASS,
																		TYPE_EVENT,
																		TYPE_RULE,
																		TYPE_FORM,
																		TYPE_GRAPHIC,
																		TYPE_SEQUENCE,
																		TYPE_DOMAIN_QUERY,
																		TYPE_DOMAIN_BLUEPRINT,
																		TYPE_NPCLASS };
	 
	/**
	 * Parallel to ALL_EXPORT_LABELS. Both have 13 entries, and index i in one matches index i in
	 * the other; for example, index 2 is "bef" and "Blob". Reordering one array without the other
	 * pairs extensions with the wrong labels.
	 */
	public final static  String[]	ALL_EXPORT_EXTENSIONS			= { OWPACKAGE_EXPORT_EXTENSION,
																		OWCATEGORY_EXPORT_EXTENSION,
																		OWBLOB_EXPORT_EXTENSION,
																		OWCLASS_EXPORT_EXTENSION,
																		OWQUERY_EXPORT_EXTENSION,
																		OWBLUEPRINT_EXPORT_EXTENSION,
																		OWNPCLASS_EXPORT_EXTENSION,
																		OWEVENT_EXPORT_EXTENSION,
																		OWRULE_EXPORT_EXTENSION,
																		OWFORM_EXPORT_EXTENSION,
																		OWGRAPHIC_EXPORT_EXTENSION,
																		OWAPPLICATION_EXPORT_EXTENSION,
																		OWGENERIC_EXPORT_EXTENSION };

	/**
	 * Must stay in the same order as ALL_EXPORT_EXTENSIONS. final fixes only the array reference,
	 * so an element assigned here is seen by every user of the interface.
	 */
	public final static  String[]	ALL_EXPORT_LABELS				= { OWPACKAGE_EXPORT_LABEL,
																		OWCATEGORY_EXPORT_LABEL,
																		OWBLOB_EXPORT_LABEL,
																		OWCLASS_EXPORT_LABEL,
																		OWQUERY_EXPORT_LABEL, 
																		OWBLUEPRINT_EXPORT_LABEL,
																		OWNPCLASS_EXPORT_LABEL,
																		OWEVENT_EXPORT_LABEL,
																		OWRULE_EXPORT_LABEL,
																		OWFORM_EXPORT_LABEL,
																		OWGRAPHIC_EXPORT_LABEL,
																		OWAPPLICATION_EXPORT_LABEL,
																		OWGENERIC_EXPORT_LABEL };
	
	/**
	 * Parallel to ALL_META_TYPES: both have 10 entries, and index 6 pairs TYPE_SEQUENCE with the
	 * OWApplication class. ALL_META_TYPES includes neither TYPE_DOMAIN_CLASS nor TYPE_NOTIF_EVENT.
	 */
	public final static  String[]	ALL_META_TYPE_NAMES				= {  METADATA_OWBLOB,
																		 METADATA_OWCLASS,
																		 METADATA_OWEVENT,
																		 METADATA_OWRULE,
																		 METADATA_OWFORM,
																		 METADATA_OWGRAPHIC,
																		 METADATA_OWAPPLICATION,
																		 METADATA_OWDOMAINQUERY,
																		 METADATA_OWDOMAINBLUEPRINT, 
																		 METADATA_OWNPCLASS};
}
