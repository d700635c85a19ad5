package com.obviro.core.metamodel.base;

/**
 * This interface embodies various definitions that are used throughout
 * the base package and by other classes as appropriate. Constants common
 * to many classes in the base package are defined here.
 */

public interface IOWBaseDefs
{
	// OWException stuff
	public final static String	OWBASE_EXCEPTION_CATEGORY =
			new String("com.obviro.core.metamodel.base");
	public final static String OWINDEXES_NAME =
			new String("com.obviro.core.metamodel.base.OWIndexes");
	public final static int	OWBASE_EXCEPTION_MSG_NBR_1 = 1;
	public final static int	OWBASE_EXCEPTION_MSG_NBR_2 = 2;

	// more exceptions
	// potential multiple inheritance of attributes from composition container
	// and class attribute container
	public final static int OWBASE_EXCEPTION_INCOMPAT_CONTAINER_MSG = 100;
	public final static int OWBASE_EXCEPTION_MUT_EXCL_MSG = 101;

    // prefix for the property
    public final static String PROPERTY_PREFIX = "OW_";

    //reserve words for attributes of gadgets
     public final static String OBJECT_KEY_ATTRIB_NAME = "KEY";

    public final static String OBJECT_OID_ATTRIB_NAME = "OID";

	public final static String OWBASE_PACKAGE_NAME = "com.obviro.tablenumseed";

	// default when not initialized
	public final static int UNINIT_TABLE_NUM = 0;

	// maximum length of an OWClass attrib name
	public final static int MAX_CLASS_ATTRIB_LEN = 25;

	// custome Table Name Length
	public final static int MAX_CUSTOME_TABLE_NAME_LEN =30;

	// meta element ids
	public final static int OWGraphic			= 0;
	public final static int OWBlob				= 1;
	public final static int OWClass				= 2;
	public final static int OWNPClass			= 3;
	/**
	 * There is no id 4, so code that indexes arrays by these ids must not assume the ids are
	 * contiguous.
	 */
	public final static int OWDomainQuery		= 5;
	public final static int OWDomainBluePrint	= 6;
	public final static int OWEvent				= 7;
	public final static int OWRule				= 8;
	public final static int OWForm              = 9;
    public final static int OWApplication       = 10;

	// order for validation and generation for the meta classes.
	public final static int[] META_DATA_ELEMENT_ORDER = { OWGraphic, OWBlob, OWClass, OWNPClass,
			OWDomainQuery, OWDomainBluePrint, OWEvent, OWRule, OWForm, OWApplication };

	/**
	 * Parallel to META_DATA_ELEMENT_ORDER by position, not by id. For example, OWDomainQuery has
	 * id 5 but sits at position 4. Edit both arrays together.
	 */
	public final static String[] META_DATA_ELEMENT_ORDER_CLASS_NAMES = 
		{
			"OWGraphic",
			"OWBlob",
			"OWClass", 
			"OWNPClass",
			"OWDomainQuery",
			"OWDomainBluePrint",
			"OWEvent",
			"OWRule",
			"OWForm", 
            "OWApplication"
		};

	/**
	 * These entries are not in the order of META_DATA_ELEMENT_ORDER: the graphic and blob
	 * generators come seventh and eighth. A position in one array is therefore not a position in
	 * the other.
	 */
	public final static String META_DATA_GENERATOR[] = { "OWBeanGenerator", "OWNPBeanGenerator",
			"OWDomainQueryGenerator", "OWDomainBluePrintGenerator", "OWEventGenerator",
			"OWRuleGenerator", "OWGraphicGenerator", "OWBlobGenerator", "OWFormGenerator", "OWApplicationGenerator" };

	// predefined events
	public final static int GENERIC_EVENT				= 0;
	public final static int BASE_NOTIFICATION_EVENT		= 1;
	public final static int CREATE_NOTIFICATION_EVENT	= 2;
	public final static int MODIFY_NOTIFICATION_EVENT	= 3;
	public final static int DELETE_NOTIFICATION_EVENT	= 4;
}
