/*
 * Contract for generating a schema for a named entity, with optional subclasses, and with settings
 * for file output, verbosity, output directory and sub-package exclusion.
 */
package com.obviro.core.beangeneration;

import java.util.ArrayList;

public interface IOWJDBCBaseSchemaGenerator
{

    public void createSchemaForEntity(String clsns, boolean doSubClasses,
        String vdbDir) throws OWJDBCGeneratorException;

    public void setOutputToFile(boolean output);

    public void setVerboseMode(boolean verbosemode);

    public void setOutputDir(String dir);

    public String getValidTableType(String tn, ArrayList tableTypes) throws OWJDBCGeneratorException;

    public void writeToFile();
    
    public void setExcludeSubPackages(boolean excludeSubPackages);

}
