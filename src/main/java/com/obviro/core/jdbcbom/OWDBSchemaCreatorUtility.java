/*
 * Builds one SQL schema script from the files in EVBELIX_ROOT/schemas, then a second script that
 * maps each created table to a class name. createSchema picks the input suffix and output name,
 * deletes earlier outputs, and splits the listed files into tables (no "_OV_" in the name) and
 * views. It writes all table files before the views, which are ordered by the number after "_OV_".
 * While tables are read, tableClassMap collects table name to class name and rejects repeats;
 * generateInsertStatements turns that map into INSERT lines ending in COMMIT. getTableSchemas must
 * run before readTableSchemas, since it resets the map the later steps fill and read.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWSuffixFileFilter;
import com.obviro.extensions.IOWLaunchDefs;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/*
 * This class is responsible for aggregating the .sql files into one
 * file called EvbelixSchema.sql.  It also produces a SQL file with
 * a list of INSERT statements into the evbelix_base_class_table_map,
 * one for every table found in the schema files.
 */


public class OWDBSchemaCreatorUtility 
{
    /**
     * Does no setup; tableClassMap is created only when getTableSchemas runs.
     */
    public OWDBSchemaCreatorUtility() throws Exception
    {
    	
    }
    private static Logger log = Logger.getLogger(OWDBSchemaCreatorUtility.class);    

	
	/**
	 * Both output files are written into <EVBELIX_ROOT>/schemas, the same directory the inputs are
	 * read from.
	 */
	private static final String defaultGeneratedFileName = "EvbelixSchema.sql";
	private static final String defaultFileExtension = "sql";
	private static final String defaultInsertStatementFile = "Insert_Evbelix_Base_Class_Table_Map.sql";

	private static final String SQLInsertText = "INSERT INTO evbelix_base_class_table_map (table_name, class_name) " +
												"VALUES ('";
	
	/**
	 * Table name to class name for each table file read; null until getTableSchemas creates it,
	 * and a new empty map on each createSchema run.
	 */
	private HashMap tableClassMap = null;

	/**
	 * args[0] optionally overrides the input suffix and args[1] the output file name. A missing or
	 * null argument keeps the default, "sql" or EvbelixSchema.sql. The output is table DDL followed
	 * by view DDL, and then the insert file is written.
	 */
	public void createSchema(String[] args) throws Exception
	{
		FilenameFilter[] filters = null;
		String outputFileName = null;
		Vector tableFileNames = new Vector();
		Vector viewFileNames = new Vector();
		StringBuffer ddl = new StringBuffer();
		StringBuffer allTables = new StringBuffer();
		StringBuffer allViews = new StringBuffer();
		StringBuffer viewDDL = null;		
		
		
		String userRoot = IOWLaunchDefs.EVBELIX_ROOT + File.separatorChar;
		String currentDir = "schemas" + File.separatorChar;
		String schemaPath = userRoot + currentDir;
	
		if (log.isTraceEnabled())
		{
			log.trace("Schema Path = " + schemaPath);
		}	
				
		// Example: args {"ddl", "All.sql"} reads files filtered by "ddl" and writes
		// schemas/All.sql, while args {null} keeps both defaults.
		if (args.length == 0)
		{
			filters =  new FilenameFilter[] {new OWSuffixFileFilter(defaultFileExtension) };	
			outputFileName = defaultGeneratedFileName;
		}
		else
		{
			if (args.length >= 1)
			{
				if (args[0] == null) 
				{
					filters =  new FilenameFilter[] {new OWSuffixFileFilter(defaultFileExtension) };						
				}
				else
				{
					//  args[0] is a file extension filter for reading files
					filters =  new FilenameFilter[] {new OWSuffixFileFilter(args[0]) };
				}
			}
			else
			{
				filters =  new FilenameFilter[] {new OWSuffixFileFilter(defaultFileExtension) };	
			}
			
			if (args.length >= 2)
			{
				if (args[1] == null)
				{
					outputFileName = defaultGeneratedFileName;
				}
				else
				{
					//  args[1] is the name of the output file
					outputFileName = args[1];
				}
			}
			else
			{
				outputFileName = defaultGeneratedFileName;
			}	 
		}

		File outputFile = null;

		outputFile =  new File(schemaPath + outputFileName);
		// delete() just returns false when no earlier output exists, so a first run proceeds;
		// removal comes before listing because the outputs sit in the same folder as the inputs.
		if (outputFile.delete())
		{
			if (log.isTraceEnabled())
			{
				log.trace("Deleted file: " + schemaPath + outputFileName);
			}			
		}
		
		outputFile =  new File(schemaPath + defaultInsertStatementFile);
		if (outputFile.delete())
		{
			if (log.isTraceEnabled())
			{
				log.trace("Deleted file: " + schemaPath + defaultInsertStatementFile);
			}			
		}
		
		// Each listing reads the directory separately; getTableSchemas must come first because it
		// also resets tableClassMap.
		tableFileNames = getTableSchemas(schemaPath, filters);
		viewFileNames = getViewSchemas(schemaPath, filters);

		// Table files are read in listing order, and a duplicate table name aborts the run before
		// anything is written.
		allTables = readTableSchemas(tableFileNames);
		allViews = readViewSchemas(viewFileNames);
		ddl.append(allTables.toString());
		ddl.append(allViews.toString());
		
                try
                {
                    if (log.isTraceEnabled())
                    {
                            log.trace("Output file: " + schemaPath + outputFileName);
                    }                 	
                    OWFileUtility.writeFileFromStringBuffer(ddl, schemaPath + outputFileName);
                } 
                catch (IOException ioe)
                {
                	// Only the output name is reported; the IOException's own message is not
                	// carried over.
                	throw new OWDBSchemaCreatorUtilityException("Error writing file: " + outputFileName);
                }
		
		// Runs only after the schema file is written, using the map filled by readTableSchemas,
		// and writes into the same schemas directory.
		generateInsertStatements(schemaPath);
	}
	
	/**
	 * Keeps files whose text before the file name's first dot, directory path included, has no
	 * "_OV_". Files with it are treated as views.
	 */
	private Vector getTableSchemas(String schemaPath, FilenameFilter[] filters)
		throws OWDBSchemaCreatorUtilityException
	{

		String prefix = null;

		Vector resultSet = new Vector();

		tableClassMap = new HashMap();

		resultSet = OWFileUtility.getFileNamesWithFilter(schemaPath, filters, true);

		//  filter out the view schema
		Iterator it = resultSet.iterator();
		while (it.hasNext())
		{
			String fileName = (String)it.next();
			// Example: /root/schemas/Report_OV_2.view.sql gives prefix /root/schemas/Report_OV_2,
			// which contains _OV_ and is dropped as a view. The dot search starts after the last
			// separator so that dots in directory names are ignored.
			prefix = fileName.substring(0, fileName.indexOf(".", fileName.lastIndexOf(File.separatorChar) + 1)).trim();
			if (prefix.indexOf("_OV_") != -1 )
			{
				it.remove();
				continue;
			}
		}		
    
		return resultSet;
	}

	/**
	 * Records the first CREATE TABLE in content under the name read from it and a class name taken
	 * from fileName. Content without CREATE TABLE is accepted but not recorded, so it gets no
	 * insert line.
	 */
	private void checkDuplicateTable(StringBuffer content, String fileName)
		throws OWDBSchemaCreatorUtilityException
	{
		StringTokenizer tok = null;
		String prefix = null;
		String tableName = null;
		String className = null;
		String csbuf = null;
		int createIndex = -1;
		int parenIndex = -1;
		String createToken = "CREATE TABLE ";
		String parenToken = "(";
		int createTokenLength = 0;


		csbuf = content.toString();

		createIndex = csbuf.indexOf(createToken);
		createTokenLength = createToken.length();

		if (createIndex != -1)
		{
			// The name ends two characters before the first "(" in the text, dropping the " \n"
			// that readFileIntoStringBuffer appends when the name ends its line. Example: lines
			// "CREATE TABLE widget" and "(" become "CREATE TABLE widget \n(", so "(" sits at 21,
			// the end is 19, and the name is "widget".
			tableName = csbuf.substring((createIndex + createTokenLength), (csbuf.indexOf(parenToken) - 2));
			if (log.isTraceEnabled())
			{
				log.trace("Table Name " + tableName);
			}

			// Check the Map to see if the tableName already exists
			if (tableClassMap.containsKey(tableName))
			{
				throw new OWDBSchemaCreatorUtilityException("Duplicate Table Name: " + tableName + " located in file " + fileName);
			}

			// The class name is the file's base name up to its first dot, e.g. schemas/Widget.sql
			// gives Widget.
			className = fileName.substring(fileName.lastIndexOf(File.separatorChar) + 1, fileName.indexOf(".", fileName.lastIndexOf(File.separatorChar) + 1));
			// Remember the table's class for the evbelix_base_class_table_map inserts
			if (log.isTraceEnabled())
			{
				log.trace("Class Name: " + className);
			}
			tableClassMap.put(tableName, className);
		}
           
	}

	/**
	 * Keeps only files whose pre-dot prefix contains "_OV_", the same prefix rule as
	 * getTableSchemas negated, so each listed file lands in exactly one of the two lists.
	 */
	private Vector getViewSchemas(String schemaPath, FilenameFilter[] filters)
			throws OWDBSchemaCreatorUtilityException
	{

		String prefix = null;

		Vector resultSet = new Vector();

		resultSet = OWFileUtility.getFileNamesWithFilter(schemaPath, filters, true);

		//  filter out the table schema
		Iterator it = resultSet.iterator();
		while (it.hasNext())
		{
			String fileName = (String)it.next();
			if (log.isTraceEnabled())
			{
				log.trace("File name " + fileName);
			}
                
			prefix = fileName.substring(0, fileName.indexOf(".", fileName.lastIndexOf(File.separatorChar) + 1)).trim();
                
			if (prefix.indexOf("_OV_") == -1)
			{
				it.remove();
				continue;
			}
		} 		
    
		return resultSet;
	}

	/**
	 * Concatenates the table files in order, each followed by " \n", checking each for a duplicate
	 * table before it is appended; the first read or duplicate failure stops the run.
	 */
	private StringBuffer readTableSchemas(Vector fileNames)
	throws OWDBSchemaCreatorUtilityException
	{
		StringBuffer defText = new StringBuffer();
		StringBuffer defs  = new StringBuffer();		
		
		Iterator it = fileNames.iterator();

		while (it.hasNext())
		{
			String fileName = (String)it.next();
			if (log.isTraceEnabled())
			{
				log.trace("Reading Table File name " + fileName);
			}                
                
			try
			{
				defText = readFileIntoStringBuffer(fileName);
			} 
			catch (FileNotFoundException fnfe)
			{
				throw new OWDBSchemaCreatorUtilityException(fnfe.getMessage()); 
			} 
			catch (IOException ioe)
			{
				throw new OWDBSchemaCreatorUtilityException(ioe.getMessage()); 
			} 
			
			// Check for Duplicate Table
			try 
			{
				checkDuplicateTable(defText, fileName);
			} 
			catch (OWDBSchemaCreatorUtilityException ce) 
			{
				throw new OWDBSchemaCreatorUtilityException(ce.getMessage());
			}
			
			defs.append(defText);
			defs.append(" \n");			
                    
		}

		return defs;
	}
	
	/**
	 * Each outer pass reads, in list order, the files whose name contains "_OV_" plus the current
	 * pass number, removes them, then moves to the next number. Example: A_OV_1.sql and B_OV_3.sql
	 * are read in passes 1 and 3, and pass 2 reads nothing.
	 */
	private StringBuffer readViewSchemas(Vector fileNames)
	throws OWDBSchemaCreatorUtilityException
	{
		StringBuffer defText = new StringBuffer();
		StringBuffer defs  = new StringBuffer();
		int itemOrder = 1;
        
		/*
		 * Create View files in a particular order.  This
		 * is based on the _OV_<order> naming convention, so views
		 * that others depend on can be created first.
		 */
        
		while (fileNames.size() != 0)
		{
			// This check also ends the loop: a file with _OV_ and digit d is removed by pass d at
			// the latest, so progress is guaranteed while one remains, and names with no such
			// digit raise an error instead of looping forever.
			if (!hasOrderNumber(fileNames))
			{
				throw new OWDBSchemaCreatorUtilityException("No view order number in file: " + fileNames.firstElement());
			}
			Iterator it = fileNames.iterator();
			while (it.hasNext())
			{
				String fileName = (String)it.next();
                
				if (log.isTraceEnabled())
				{
					log.trace("File name " + fileName);
				}
                
				if (fileName.indexOf("_OV_" + itemOrder) == -1)
				{
					continue;
				}
				else
				{
					if (log.isTraceEnabled())
					{
						log.trace("Reading View File: " + fileName + "for Item Order " + itemOrder);
					}
				}

				try
				{
					defText = readFileIntoStringBuffer(fileName);
					//  - remove the file from the vector once read
					it.remove();
				} 
				catch (FileNotFoundException fnfe)
				{
					throw new OWDBSchemaCreatorUtilityException(fnfe.getMessage());
				} 
				catch (IOException ioe)
				{
					throw new OWDBSchemaCreatorUtilityException(ioe.getMessage());
				} 

				defs.append(defText);
				defs.append(" \n");				
				
			}
                         
			itemOrder++;
		}
        
		return defs;
	}	

	/**
	 * True when some name contains "_OV_" followed by a digit from 1 to 9, so a later pass can match it.
	 */
	private static boolean hasOrderNumber(Vector fileNames)
	{
		Iterator it = fileNames.iterator();
		while (it.hasNext())
		{
			String fileName = (String)it.next();
			int i = fileName.indexOf("_OV_");
			while (i != -1)
			{
				// The bounds check covers names ending in _OV_; a 0 right after _OV_ does not
				// count, since no pass number starts with 0.
				if (i + 4 < fileName.length() && fileName.charAt(i + 4) >= '1' && fileName.charAt(i + 4) <= '9')
				{
					return true;
				}
				// Searching on from i + 1 finds any later _OV_ in the same name, such as one in a
				// directory part.
				i = fileName.indexOf("_OV_", i + 1);
			}
		}
		return false;
	}


	/**
	 * Reads the file line by line with the platform default charset, ending every line with " \n".
	 * A missing file gives FileNotFoundException and an unreadable one IOException.
	 */
	private StringBuffer readFileIntoStringBuffer(String fileName)
		throws FileNotFoundException, IOException
		{
        		StringBuffer fileContent = new StringBuffer();
        
        		File f = new File(fileName);
        
        		if (f.exists())
        		{
        			if (f.canRead())
        			{
        				FileInputStream fis = new FileInputStream(f);
        				BufferedInputStream bis = new BufferedInputStream(fis);
						InputStreamReader isr = new InputStreamReader(bis);
						BufferedReader reader = new BufferedReader(isr);
        
						/*
						 * Read file line by line, ending each line
						 * with " \n".
						 */
                    
						String sqlStmnt = null;
        
						while ((sqlStmnt = reader.readLine()) != null)
						{
							fileContent.append(sqlStmnt);
							fileContent.append(" \n");
						}
        						
        				reader.close();
        			}
        			else
        			{
        				throw  new IOException("Could not read from file: " + fileName);
        			}
        		}
        		else
        		{
        			throw new FileNotFoundException("Could not find file: " + fileName);
        		}
                
        		return fileContent;
		}
	
	/**
	 * Writes one INSERT per recorded table in HashMap order, which is unspecified, then COMMIT;.
	 * Example: table widget from Widget.sql yields INSERT INTO evbelix_base_class_table_map
	 * (table_name, class_name) VALUES ('widget', 'Widget');
	 */
	private void generateInsertStatements(String schemaPath) throws OWDBSchemaCreatorUtilityException
	{

		String className = null;
		String tableName = null;
		StringBuffer fileContent = new StringBuffer();
		String insertStmnt = null;

		Iterator it = tableClassMap.keySet().iterator();

		while (it.hasNext())
		{
			tableName = (String)it.next();
			className = (String)tableClassMap.get(tableName);
			insertStmnt = SQLInsertText + tableName + "', '"
			+ className + "');";
			if (log.isTraceEnabled())
			{
				log.trace("Insert statement: " + insertStmnt);
			}
			fileContent.append(insertStmnt);
			fileContent.append(" \n");
		}
		
		// COMMIT; is appended even when no table was recorded, so the file always has at least
		// that line.
		fileContent.append("COMMIT;");
        
		try
		{
                    if (log.isTraceEnabled())
                    {
                            log.trace("Output file: " + schemaPath + defaultInsertStatementFile);
                    }                 	
	           OWFileUtility.writeFileFromStringBuffer(fileContent, schemaPath + defaultInsertStatementFile);
		} 
		catch (IOException ioe)
		{
			throw new OWDBSchemaCreatorUtilityException("Error writing file: " + defaultInsertStatementFile);
		}        
        
	}
        
	/**
	 * Command-line entry; args go straight to createSchema. Failures print only their message, and
	 * the JVM exits with status 0 in either case.
	 */
	public static void main(String[] args)
	{

	OWDBSchemaCreatorUtility creator = null;
        
		try 
		{
			creator = new OWDBSchemaCreatorUtility();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	
		try 
		{
			creator.createSchema(args);
		} 
		catch (Exception dce)
		{
			System.out.println(dce.getMessage());
		}
                                
		System.exit(0);
	}

}
