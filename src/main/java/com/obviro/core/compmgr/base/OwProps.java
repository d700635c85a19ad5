package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.IComponentManagerDefs;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Evbelix Component Properties.
 * 
 */
public class OwProps extends CmPropsBase implements IComponentManagerDefs {

    private static final String DBSCHEMA_VERSION = "OW:6.2.0.0";
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "__owareservice";
    /**
     * Read only through getSchemaPackageEnum, which splits on commas, so no package name may
     * contain a comma. Packages are enumerated in the order written here.
     */
    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "com.obviro.evbelix.codedvalue,"
			          + "com.obviro.evbelix.core.database," 
			          + "com.obviro.evbelix.core.job," 
			          + "com.obviro.evbelix.core.metamodel.base," 
			          + "com.obviro.evbelix.core.scheduler," 
			          + "com.obviro.evbelix.core.security," 
			          + "com.obviro.evbelix.core.usermanagement," 
			          + "com.obviro.evbelix.database," 
			          + "com.obviro.evbelix.filemanagement," 
			          + "com.obviro.evbelix.license," 
			          + "com.obviro.evbelix.runtime," 
			          + "com.obviro.evbelix.security," 
			          + "com.obviro.evbelix.uddi," 
			          + "com.obviro.evbelix.webservices,"
			          + "evbelix.ezmediation,"
			          + "evbelix.polling,"
			          + "evbelix.snmp,"
                      + "com.obviro.evbelix.core.ws";

    public OwProps()
    {
        super("Evbelix", // Full Name
              "OW:7.4.0.536", 	// Version Number
              CM_MSG_CATEGORY, 	// Category for messages
              1,				// Message number for Description
              "Copyright - Acme Corp 2005", // Copyright
              null,				// Start up rule
              null, 			// Help Set Name
              null, 			// Graphic
              null,				// URL
              new String[0], // Components Required
              new String[] {"5.0"}, // Supported Versions of Products
              "", 				// IconFileName
              "",				// DependentComponents
              true,			// Is supported OS
              true				// Supported License
         );
    }

    /**
     * Returns product name for which schema is defined.
     * 
     * @return String name
     */
    public String getSchemaProductName() {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }

    /**
     * Returns version of schema in the product.
     * 
     * @return String version string
     */
    public String getSchemaVersion() {
        return DBSCHEMA_VERSION;
    }

    /**
     * Returns Enumeration with schema packages to be created
     * 
     * @return Enumeration of schema packages
     */
    public Enumeration getSchemaPackageEnum() {
        // Returns a new tokenizer on each call, so every caller enumerates the String package
        // names from the start.
        return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
    }

}
