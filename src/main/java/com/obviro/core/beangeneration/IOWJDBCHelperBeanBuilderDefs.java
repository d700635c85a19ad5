/*
 * Holds the text and names used when building JDBC helper source. There are fragments spliced into
 * generated code, fully qualified base helper class names, each paired with a postfix string for
 * one database variant, integer codes for seven JDBC methods, attribute list names and an override
 * key suffix. All fields are compile-time constants, so any class implementing or referencing this
 * interface shares the same values.
 */
package com.obviro.core.beangeneration;

public interface IOWJDBCHelperBeanBuilderDefs
{

    /**
     * Import block for generated source: every import ends in a newline, and the block ends with a
     * blank line, so text concatenated after it begins on a fresh line.
     */
    public static final String JDBCHELPER_COMMON_HEAD = "/* java imports */\n"
		+ "import java.sql.Statement;\n"
		+ "import java.sql.PreparedStatement;\n"
		+ "import java.sql.ResultSet;\n"
		+ "import java.sql.SQLException;\n"
	    + "import java.sql.Connection;\n"
	    + "import java.util.HashMap;\n"
	    + "import java.util.ArrayList;\n"
        + "import java.util.Date;\n"
        + "import java.util.Iterator;\n"
        + "import java.util.Map;\n"
        + "import java.util.TreeMap;\n"
        + "import java.util.Hashtable;\n"
        + "import java.util.List;\n"
        + "import java.beans.*;\n\n"

	    + "/* evbelix imports */\n"
	    + "import com.obviro.common.utility.OWUtility;\n"
	    + "import com.obviro.common.utility.OWOID;\n"
	    + "import com.obviro.common.utility.OWAttributeValuePair;\n"
	    + "import com.obviro.runtime.IOWBean;\n"
	    + "import com.obviro.runtime.OWBean;\n"
	    + "import com.obviro.runtime.OWVector;\n"    
        + "import com.obviro.runtime.OWHashtable;\n"
        + "import com.obviro.runtime.OWSet;\n"
        + "import com.obviro.core.beangeneration.OWJDBCIndexer;\n"
        + "import com.obviro.core.beangeneration.OWJDBCIndexEntry;\n"        
        + "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;\n"  
        + "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;\n"          
        + "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper64;\n"          
        + "import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;\n"       
        + "import com.obviro.core.jdbchelper.OWJDBCCollectionHelper;\n"
        + "import com.obviro.core.bom.OWBOMNotFoundException;\n"         
        + "import com.obviro.core.bom.IOWBOMDefs;\n"      
        + "import com.obviro.common.utility.OWStringUtility;\n"
        + "import com.obviro.extensions.OWActiveClassLoaders;\n\n";
        
    /**
     * Javadoc block for the generated class; it starts with a newline so it never joins the
     * previous line, and ends with one after the closing marker.
     */
    public static final String JDBCHELPER_CLASS_DOC = "\n/**\n"
	    + " * This Helper class provides the functionality for an object\n"
	    + " * to be persisted to a JDBC compliant RDBMS.\n"
	    + " *\n"
	    + " * Copyright (c) 2000 by Northwind Labs. All Rights Reserved.\n"
	    + " *\n"
	    + " * @author  $Author: Northwind Labs $\n"
	    + " * @version $Revision: 1 $\n"
	    + " * @since   $Date: 08/28/2000  5:32p $\n"
	    + " *\n"
	    + " */\n";
	   
    /**
     * Default base helper; each database-specific base class below is likewise followed by its own
     * postfix constant.
     */
    public static final String BASE_JDBCHELPER_CLASS_NAME = "com.obviro.core.jdbchelper.OWBaseJDBCHelper";
    public static final String JDBC_HELPER_POSTFIX = "JDBCHelper";
    public static final String BASE_SQLSERVER_JDBCHELPER_CLASS_NAME = 
        "com.obviro.core.jdbchelper.OWSQLServerBaseJDBCHelper";
    public static final String SQL_SERVER_HELPER_POSTFIX = "SSJDBCHelper";
    public static final String BASE_ORACLE8I_JDBCHELPER_CLASS_NAME = 
        "com.obviro.core.jdbchelper.OWOracle8IBaseJDBCHelper";
    public static final String ORACLE_8I_HELPER_POSTFIX = "8IJDBCHelper";
    public static final String BASE_MYSQL_JDBCHELPER_CLASS_NAME = 
        "com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper";
    public static final String MYSQL_HELPER_POSTFIX = "MSJDBCHelper";
    
    
	/**
	 * Seven distinct codes, 1 through 7, so a single int can identify which JDBC method is meant.
	 */
	public static final int JDBC_INSERT_METHOD = 1;
	public static final int JDBC_UPDATE_METHOD = 2;
	public static final int JDBC_CREATE_METHOD = 3;
	public static final int JDBC_PREPARE_INSERT_METHOD = 4;
	public static final int JDBC_PREPARE_UPDATE_METHOD = 5;
	public static final int JDBC_SETPARMS_METHOD = 6;
	public static final int JDBC_GETPARMS_METHOD = 7;
	
	/**
	 * Two attribute list names, the second dedicated to select statements.
	 */
	public static final String COMMON_ATTRIB_LIST_NAME = "commonAttribList";
	public static final String COMMON_ATTRIB_LIST_FOR_SELECT_NAME = "commonAttribListForSelect";

    /**
     * Starts with a dot, so appending it to a name such as "Foo" gives the dotted key
     * "Foo.override.table".
     */
    public static final String OVERRIDE_TABLE = ".override.table";
    
    
}
