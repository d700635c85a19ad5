/*
 * Loads index definitions from index data files and answers which indexes apply to a generated
 * class. Each non-comment line becomes an OWJDBCIndexEntry stored in indexClasses, a map from full
 * class name to a map from lower-cased attribute string to entry. The constructor reads the files
 * in a fixed order, so later lines overwrite earlier ones with the same class and attribute
 * string. getIndexEntriesFor combines a class's own entries with those of its parent classes,
 * taken from the same map or from a parent's JDBC helper. getInstance keeps one shared indexer
 * over all products.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.extensions.IOWLaunchDefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Class OWJDBCIndexer.
 */
public class OWJDBCIndexer{

//_____________________________________________________________
//	Class data
	//_____________________________________________________________
	public static final String JDBC_INDEXER_EVBELIX_NAME = "evbelix";
	public static final String JDBC_INDEXER_ADDON_NAME = "addon";
	public static final String JDBC_INDEXER_UNKNOWN_PRODUCT_NAME = "undefined";
	public static final String JDBC_INDEXER_ALL_PRODUCTS = "all_products";
	public static final String JDBC_INDEXER_DATFILE_NAME = "rdbmsindex.dat";
	public static final String EVBELIX_INDEX_DATFILE_FILE = IOWLaunchDefs.EVBELIX_ROOT + File.separatorChar + "lib" + File.separatorChar + JDBC_INDEXER_DATFILE_NAME;
	public static final String APPS_INDEX_DATFILE_DIR = IOWLaunchDefs.EVBELIX_USER_ROOT + File.separatorChar + "owareapps" + File.separatorChar;
	public static final String ADDON_INDEX_DATFILE_FILE = APPS_INDEX_DATFILE_DIR + "lib" + File.separatorChar + JDBC_INDEXER_DATFILE_NAME;
	public static final String APPS_INDEX_DATFILE_SUBDIR = "db";
	public static final String JDBC_INDEXER_ENTRY_DELIMITER = "|";
	public static final String JDBC_INDEXER_ATTRIB_DELIMITER = ",";


	/**
	 * Relative path of a product's data file, resolved against each product directory.
	 */
	private static final String APP_INDEX_FILE_PATH = APPS_INDEX_DATFILE_SUBDIR + File.separatorChar + JDBC_INDEXER_DATFILE_NAME;

	private static final Logger log = Logger.getLogger(OWJDBCIndexer.class);

	//_____________________________________________________________
//	Instance data
	//_____________________________________________________________
	private String productName = null;
	/**
	 * Maps class name to a map from attribute string to entry. Both levels are TreeMaps, so a
	 * class's entries come out sorted by attribute string.
	 */
	private TreeMap indexClasses = null;
	

	
	// shared instance covering all products
	private static OWJDBCIndexer singleton = null;  


	//_____________________________________________________________
//	Instance Methods
	//_____________________________________________________________;

/**
 * Method OWJDBCIndexer Constructor.
 * @param product
 * @throws Exception
 */
	public OWJDBCIndexer(String product) throws Exception{

      
      // Null becomes the undefined name. The name is lower-cased for the product path, but the
      // checks below compare the unmodified argument.
      if(product == null){
    	  product = JDBC_INDEXER_UNKNOWN_PRODUCT_NAME;
      }
      
      productName = product.toLowerCase();
      
      
      indexClasses = new TreeMap();
      if(log.isTraceEnabled())log.trace("OWJDBCIndexer : Product Name = " + productName);
      
      // Only a named product has its own file. It is read first, so the addon and base files read
      // after it win on any clash.
      if(!product.equals(JDBC_INDEXER_UNKNOWN_PRODUCT_NAME) && !product.equals(JDBC_INDEXER_ALL_PRODUCTS)) {
    	  readIndexFile((APPS_INDEX_DATFILE_DIR + productName + File.separatorChar + APP_INDEX_FILE_PATH).replace('/', File.separatorChar));
      }

        // always include our internals file
        readIndexFile(ADDON_INDEX_DATFILE_FILE .replace('/', File.separatorChar) );
        readIndexFile(EVBELIX_INDEX_DATFILE_FILE .replace('/', File.separatorChar));
        
        
		//we examine all the products
		if ( product.equals(JDBC_INDEXER_ALL_PRODUCTS) ){
			// All-products mode also reads every product's data file, plus the file under the
			// build root in a Maven build. These are read last and so override earlier lines for
			// the same key.
			List files = OWFileUtility.collectProductPathsFor( APP_INDEX_FILE_PATH );
			
			
			if( BuildFactory.isMavenBuild() ) {
			    files.add(BuildFactory.get( MetaBuildHelper.class ).getRootDirectory()
	    			+ APPS_INDEX_DATFILE_SUBDIR    	    			
	    			+ File.separatorChar 
	    			+ JDBC_INDEXER_DATFILE_NAME );
			
			}
			
			for (Iterator itr = files.iterator();itr.hasNext(); ) {
				String fileName = (String)itr.next();
	            readIndexFile( fileName );
			}
	}
	}
	
	
	public static OWJDBCIndexer getInstance( ) {

		// Created on the first call. A constructor failure is rethrown as RuntimeException and
		// leaves the field null, so the next call tries again.
		if(singleton == null) {
			try {				
				singleton = new OWJDBCIndexer(JDBC_INDEXER_ALL_PRODUCTS);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		return singleton;
	}


/**
 * Method readIndexFile.
 * @param fileName
 * @throws Exception
 */
	private void readIndexFile(String fileName) throws Exception{

		if(log.isTraceEnabled())log.trace("OWJDBCIndexer : File = " + fileName);

		BufferedReader br = null;
		File theFile = new File(fileName);
		// A missing file is skipped quietly, so any of the files may be absent.
		if(!theFile.exists()){
			if(log.isTraceEnabled())log.trace("OWJDBCIndexer : Not exist, File = " + fileName);
			return;
		}
		try{
			br = new BufferedReader(new FileReader(theFile));

			String line = null;
			while((line = br.readLine()) != null){
				
				line = line.trim();
				
				// Lines are trimmed first, so indented comments and whitespace-only lines are
				// skipped too.
				if(line.length() == 0){
					continue;
				}else if(line.startsWith("#")){
					continue;
				}else{
					addIndexEntry(line);
				}
			}
		}finally{
			// The reader is closed even when a line fails to parse.
			if(br != null){
				br.close();
			}
		}

	}


/**
 * Method addIndexEntry.
 * @param entry
 * @throws Exception
 */
	private void addIndexEntry(String entry) throws Exception{
		//class|unique|attribs|initExtentSize|nextExtentSize|tableSpace

		if(log.isTraceEnabled())log.trace("OWJDBCIndexer : [" + entry + "]");

		boolean isGood = true;
		String fullClassName = null;
		boolean isUnique = false;
		String attribString = null;
		String initExtentSize = null;
		String nextExtentSize = null ;
		String tableSpace = null;

		// pos counts fields from 1: class, unique flag, attribute list, then optional initial
		// size, next size and tablespace, with extra fields ignored. StringTokenizer returns no
		// empty fields, so in A||b the b is taken as field two. For p.Foo|true|Name, Code|20K the
		// key is name, code and the entry is a unique index on name and code with initial size
		// 20K.
		int pos = 1;
		StringTokenizer tok = new StringTokenizer(entry, JDBC_INDEXER_ENTRY_DELIMITER);
		while(tok.hasMoreElements()){
			String val = ((String) tok.nextElement()).trim();

			if(pos <= 3 && val == null){
				isGood = false;
				break;
			}

			// Any of the first three fields that is blank after trimming drops the whole line
			// without error.
			if(pos<= 3 && val.length() == 0){
				isGood = false;
				break;
			}

			switch(pos){
				case 1:
					fullClassName = val;
					break;
				case 2:
					// Only the text true, in any case, gives a unique index; any other value gives
					// a non-unique one.
					isUnique = new Boolean(val).booleanValue();
					break;
				case 3:
					// Lower-cased here, so entries are keyed by the lower-cased attribute string.
					attribString = val.toLowerCase().trim();
					break;
				case 4:
					initExtentSize = val;
					break;
				case 5:
					nextExtentSize = val;
					break;
				case 6:
					tableSpace = val;
					break;
			}
			pos++;
		}

		// A line with fewer than three fields, such as just a class and a flag, is also dropped
		// quietly.
		if(pos <= 3){
			isGood = false;
		}

		if(isGood){
			TreeMap classEntries = (TreeMap)indexClasses.get(fullClassName);
			if(classEntries == null){
				classEntries = new TreeMap();
				indexClasses.put(fullClassName, classEntries);
				if(log.isTraceEnabled())log.trace("OWJDBCIndexer : Add Class : " + fullClassName);
			}
			OWJDBCIndexEntry idxEntry = null;
			// A bad attribute list, such as one with a blank item, becomes a RuntimeException
			// naming the class, which stops the read of the file.
			try{
				idxEntry = new OWJDBCIndexEntry(isUnique, attribString, initExtentSize, nextExtentSize, tableSpace);
			}catch(Exception e){
				throw new RuntimeException("Failed to add index entry for class : " + fullClassName + ". " + e.getMessage());
			}
			// Keyed by the attribute string, so a second line for the same class and attributes
			// replaces the first, while a list that differs only in spacing gets its own key.
			classEntries.put(attribString, idxEntry);
			if(log.isTraceEnabled())log.trace("OWJDBCIndexer : Add entry" + idxEntry.toString());
		}
	}



/**
 * Method getIndexEntriesFor.
 * @param classNode
 * @return List
 */
	public List<OWJDBCIndexEntry> getIndexEntriesFor(OWJDBCClassNode classNode){

		// Returns a new list with the class's own entries first, in attribute-string order, then
		// the inherited ones; the list is empty when none apply.
		List entries = new ArrayList();

		String fullClassName = classNode.getFullClassName();
		
		Map classIndexes = (Map)indexClasses.get(fullClassName);
		if(classIndexes != null){
			Iterator iter = classIndexes.values().iterator();
			while(iter.hasNext()){
				entries.add(iter.next());
			}
		}

		//Inherit the index entries of parent classes, taken from the index files
		//or from an existing JDBC helper of the parent class.
		List parentClasses = classNode.getParentClasses();
		if (parentClasses != null && !parentClasses.isEmpty()) {
			if (log.isDebugEnabled()) {
				log.debug( fullClassName + " parent classes: " + parentClasses );
			}
			// Parents are handled in list order, and each index added joins the list checked for
			// the next parents, so an earlier parent's index shadows a later parent's on the same
			// columns.
			for (ListIterator li = parentClasses.listIterator(); li.hasNext(); ) {
				String parentClassname = (String)li.next();
				Collection indexes = null;

				//indexes defined by rdbmsindex
				Map parentIndexes = (Map)indexClasses.get(parentClassname);
				// File entries for a parent take precedence; its JDBC helper is consulted only
				// when no file lists that parent.
				if (parentIndexes != null) {
					if (log.isDebugEnabled()) {
						log.debug(parentClassname + " indexes defined by rdbmsindexes.dat");
					}
					indexes = parentIndexes.values();
				} else {
					//indexes defined by an existing JDBCHelper
					IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(parentClassname);

					if(helper != null){
						if (log.isDebugEnabled()) {
							log.debug(parentClassname + " indexes defined by existing JDBCHelper");
						}
						indexes = helper.getIndexEntries();
					}
				}
				
				//now, add only the index entries not already there (possibly overriden at subclass level).
				if (indexes != null && !indexes.isEmpty()) {
					for (Iterator it = indexes.iterator(); it.hasNext(); ) {
						OWJDBCIndexEntry idx = (OWJDBCIndexEntry)it.next();
						boolean addIt = true;
						for (Iterator it2 = entries.iterator(); it2.hasNext(); ) {
							OWJDBCIndexEntry t = (OWJDBCIndexEntry)it2.next();
							// Matches on the same columns in the same order, so a subclass index
							// on those columns replaces the parent's whatever its uniqueness.
							if (t.onSameColumns(idx)) {
								addIt = false;
								break;
							}
						}
						
						if (addIt) {
							// Added as a copy without name or storage settings, so the index name
							// is derived from the inheriting table.
							entries.add(new OWJDBCIndexEntry(idx));
							if(log.isTraceEnabled()) {
								log.trace("added index from " + parentClassname + ": " + idx.toString());
							}
						} else {
							if(log.isTraceEnabled()) {
								log.trace("discarding duplicate index from " + parentClassname + ": " + idx.toString());
							}
						}
					}
				}

			}
		}
		return entries;
	}




/**
 * Method isPartOfUniqueIndex.
 * @param fullClassName
 * @param attribName
 * @return boolean
 */
	public boolean isPartOfUniqueIndex(String fullClassName, String attribName){

		boolean isUnique = false;

		// Looks only at the file entries for this exact class, not at parents or helpers, and
		// stops at the first unique entry that contains the attribute.
		Map classIndexes = (Map)indexClasses.get(fullClassName);
		if(classIndexes != null){
			Iterator iter = classIndexes.values().iterator();
			while(iter.hasNext() && !isUnique){
				OWJDBCIndexEntry entry = (OWJDBCIndexEntry)iter.next();
				isUnique = entry.isPartOfUniqueIndex(attribName);
			}
		}
		return isUnique;
	}



}
