package com.obviro.core.beangeneration;

import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.extensions.IOWLaunchDefs;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OWJDBCGeneratorDriver implements IOWJDBCGeneratorDriver, Serializable
{
	private OWJDBCMetaHelper metaHelper = null;
	private IOWJDBCHelperBeanBuilder jdbcHelperBeanBuilder = null;
	/**
	 * Set once when the class loads, and ends with a separator so file names can be appended
	 * directly.
	 */
	public static  String schemaDir=null; 
	
	static {
		schemaDir = IOWLaunchDefs.EVBELIX_ROOT + File.separatorChar + "schemas" + File.separatorChar;
	}
	
	/**
	 * Every failure in this class is wrapped with error id 40001, severity 3, and a description of
	 * the failed step.
	 */
	public OWJDBCGeneratorDriver(OWClassesDBQueryClient jdbcLocalClient, Map configParams) throws OWJDBCGeneratorException{
		
		try {
			metaHelper = new OWJDBCMetaHelper(jdbcLocalClient, configParams);
		} catch (Throwable t) {
			throw new OWJDBCGeneratorException(t, 40001, 
			3, new String[] {"Creating OWJDBCMetaHelper", t.getMessage()});
		}
	}
		
	public void prepareClassMeta(OWClass mmClass) throws OWJDBCGeneratorException
	{
		try {
			metaHelper.initialize(mmClass, true);
		} catch (Throwable t) {
			throw new OWJDBCGeneratorException(t, 40001, 
			3, new String[] {"Initialize OWJDBCMetaHelper", t.getMessage()});
		}
	}
	
	
	/**
	 * Generates the JDBC helper bean source for the given OWClass.
	 * 
	 * @param mmClass -- the OWClass.
	 * @param inclParentAtr -- passed on to the helper bean builder.
	 * @param generationMode -- 1 or 3 generate the JDBC helper,
	 *          2 generates the MySQL JDBC helper; other modes produce no entries.
	 *   
	 * @return HashMap -- this Map has two key, value pair.
	 *         javaString -> generated java file in string format
	 *         fileName -> name of the file returned above.
	 * 
	 */
	
	public HashMap createBeanHelper(OWClass mmClass, boolean inclParentAtr, int generationMode) throws OWJDBCGeneratorException{
		
		// Stays empty for any mode other than 1, 2 or 3.
		HashMap result = new HashMap(2);
		
		try {
			if (generationMode == 1 ||
				generationMode == 3){
				// A new builder is made for each call and stored in the field, replacing the
				// previous one.
				jdbcHelperBeanBuilder = new OWJDBCHelperBeanBuilder(metaHelper);
				result.put("javaString", jdbcHelperBeanBuilder.getJavaString(mmClass, inclParentAtr));
				// A class whose type-1 name is "Foo" gives "FooJDBCHelper.java".
				result.put("fileName", mmClass.getType(1) + "JDBCHelper" + ".java");
			} else if (generationMode == 2){
				jdbcHelperBeanBuilder = new OWJDBCMySQLHelperBeanBuilder(metaHelper);
				result.put("javaString", jdbcHelperBeanBuilder.getJavaString(mmClass, inclParentAtr));
				result.put("fileName", mmClass.getType(1) + "MSJDBCHelper" + ".java");
			}
		} catch (Throwable t) {
			throw new OWJDBCGeneratorException(t, 40001, 
			3, new String[] {"generating JDBCBeanHelper", t.getMessage()});
		}
		
		return result;
	}
}
