/*
 * Describes a metamodel element (class name, package, category, superclass and flags) and links it
 * to its export file, its generated sources and its compiled class files. An object made by
 * createPrimDesc(IOWBaseBean) holds only its meta type and class name, with needsData set. Many
 * getters and setters call fetchIfNeedsData, which runs restoreFromOEF to read the export file
 * from a jar, a Maven source tree or the development tree, and then copies the file's fields in
 * through update. generateAllSource regenerates sources when needsGeneration asks for it.
 * getClassFiles maps the recorded .java names to class-file helpers and adds inner classes through
 * ClassFileFilter, and addErrorIfItApplies files compiler messages into this object's error and
 * warning lists.
 */
package com.obviro.core.metamodel.base;

import JSX.ObjectReader;
import JSX.ObjectWriter;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.OWExporterClient;
import com.obviro.core.metaimpexp.OWXMLJunction;
import com.obviro.core.metamodel.helpers.OWMetaHelper;
import com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWMutatorException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Ordering (compareTo) and hashCode both use only fullClassName, so two descriptors with the same
 * full name sort together and hash alike.
 */
public abstract class OWPrimDesc implements IOWType, Serializable, Cloneable, Comparable{


	private static final Logger log = Logger.getLogger(OWPrimDesc.class);
	public static  boolean displaySource=false;
	/**
	 * These three build the export file URLs in restoreFromOEF: "jar:file:" + jarName + "!/" + OEF
	 * file name for jar entries, and "file:" + path otherwise.
	 */
	private static final String JAR_ROOT = "!/";
	private static final String JAR_URL = "jar:file:";
	private static final String FILE_URL = "file:";

	/**
	 * Filled once in the static block with 22 attribute names; readBaseProperties uses only its
	 * size to presize the list it returns.
	 */
	private static Set QUERY_ATTRIBS = null;
	/**
	 * Set by createPrimDesc(IOWBaseBean) once only the meta type and class name are filled; the
	 * first fetchIfNeedsData then loads the rest from the export file. update copies this flag
	 * from the restored object, so restoreFromOEF clears it again afterwards.
	 */
	public boolean needsData = false;

	/**
	 * Both lists stay null until addErrorIfItApplies adds a first message, and being transient
	 * they are left out of Java serialization.
	 */
	private transient List errors = null;
	private transient List warnings = null;
	/**
	 * Built by getClassFiles as the .class names derived from srcFileNames; inner class files
	 * found there are not added to it.
	 */
	private transient Collection classFileNames = null;

	protected Collection srcFileNames = null;
	protected ArrayList serVerIDs = null;
	/**
	 * Keyed by class name, so a second exception for the same name replaces the first.
	 */
	private TreeMap exceptions = null;

	private String fullClassName;
	private String packageName;
	private String metaType = null;
	private String categoryName = "NONE";
	private String description = null;
	private String evbelixType = null;
	private String superClassName = null;
	private String jarName = null;
	private String importFileDirURL = null;
	private String fileName = null;

	/**
	 * Set by setJarName for names starting with "maven" instead of jarName; restoreFromOEF goes
	 * two directories up from it to find src/main/meta.
	 */
	private String mavenDevClasses;

	/**
	 * Kept as 1 or 0 by setPersisted; isPersisted treats only 1 as true.
	 */
	private int persisted = 1;
	private boolean isRendered = true;
	private boolean forImport = false;

	/**
	 * Starts true, so needsGeneration returns true for a new descriptor until this is set false.
	 */
	private boolean objectUpdated = true;

	private boolean isAbstract = false;

	private boolean isSecure = false;

	static {
		QUERY_ATTRIBS = new HashSet();
		QUERY_ATTRIBS.add("FullClassName");
		QUERY_ATTRIBS.add("PackageName");
		QUERY_ATTRIBS.add("CategoryName");
		QUERY_ATTRIBS.add("SuperFullClassName");
		QUERY_ATTRIBS.add("IsPersisted");
		QUERY_ATTRIBS.add("Rendered");
		QUERY_ATTRIBS.add("MetaType");
		QUERY_ATTRIBS.add("Abstract");
		QUERY_ATTRIBS.add("EvbelixSecurity");
		QUERY_ATTRIBS.add("KeyInt");
		QUERY_ATTRIBS.add("ObjectNotification");
		QUERY_ATTRIBS.add("DomainClass");
		QUERY_ATTRIBS.add("Secured");
		QUERY_ATTRIBS.add("DomainParentClassName");
		QUERY_ATTRIBS.add("LockingType");
		QUERY_ATTRIBS.add("WebServiceDeployed");
		QUERY_ATTRIBS.add("LastModified");
		QUERY_ATTRIBS.add("BlobType");
		QUERY_ATTRIBS.add("CustomTableName");
		QUERY_ATTRIBS.add("TableNumber");
		QUERY_ATTRIBS.add("SrcFileNames");
		QUERY_ATTRIBS.add("EvbelixType");
	}

  /**
   * The meta type defaults to the runtime class name; readBaseProperties exports it as MetaType,
   * and createPrimDesc(IOWBaseBean) reads that property back to choose the class to instantiate.
   */
  public OWPrimDesc() {
	 if(log.isTraceEnabled())
		log.trace("OWPrimDesc.init()");

	 categoryName = "NONE";
	 setForImport(false);
	 setMetaType(getClass().getName());
	 needsData = false;
  }

  public void setForImport(boolean forImport) {
	 this.forImport = forImport;
  }

  public boolean getForImport() {
	 return forImport;
  }

  public boolean isForImport() {
	 return forImport;
  }

  public void setSecure(boolean isSecure) {
	  setSecured(isSecure);
  }

  public void setSecured(boolean isSecure) {
	 this.isSecure = isSecure;
  }

  /**
   * The getter aliases all go through isSecure, so each of them triggers the lazy load; the
   * setters do not.
   */
  public boolean getIsSecure() {
	  return isSecure();
  }

  public boolean isSecure() {
     fetchIfNeedsData();
	 return isSecure;
  }

  public boolean getSecured() {
	  return isSecure();
  }

  public void setMetaType(String metaType) {
	 this.metaType = metaType;
  }

  public String getMetaType() {
	 return this.metaType;
  }

  /**
   * No lazy load here: getOEFFileName and getOEFFilePath use this name to locate the export file,
   * and createPrimDesc sets it before needsData becomes true.
   */
  public String getFullClassName() {
	 return fullClassName;
  }

  /* this should be by subclass*/
  public abstract String getExportExtension();
  /**
   * generateAllSource calls this after resetting srcFileNames to an empty TreeSet and returns
   * getSrcFileNames afterwards, so the names present once it finishes become the result.
   */
  protected abstract void generateSource(OWMetaAPIClient pMetaAPIClient)throws OWBeanGenerationException;

  public String getOEFFileName() {
    return DevelopmentTreeActions.getOEFFileName (this.getFullClassName (), this.getExportExtension ());
  }

  public String getOEFFilePath() {
    return DevelopmentTreeActions.getOEFFilePath (this.getFullClassName (), this.getExportExtension ());
  }


  /**
   * Picks one source: an entry inside the jar when jarName is set, else src/main/meta beside a
   * Maven module when mavenDevClasses is set, else the development-tree path. importURL is
   * assigned before openStream in each branch, so after a FileNotFoundException it still names the
   * location that was tried.
   */
  public void restoreFromOEF() throws Exception {
    ByteArrayInputStream bais = null;
    URL importURL = null;
    if(log.isTraceEnabled()){
    	log.trace("==============================================");
    	log.trace("=  OWPrimDesc.restoreFromOEF                 =");
    	log.trace("==============================================");
    	log.trace("JAR URL: " + JAR_URL);
    	log.trace("FILE URL: " + FILE_URL);
    	log.trace("JAR ROOT: " + JAR_ROOT );
    	log.trace("OEF FILE: " + getOEFFileName());
    	log.trace("OEF PATH: " + getOEFFilePath());
    	log.trace("==============================================");
    }
    try
    {
      if (isFromJar()) {
          importURL = new URL(JAR_URL + getJarName() + JAR_ROOT + getOEFFileName());
          bais = new ByteArrayInputStream(OWUtility.getBytesFromStream(importURL.openStream()));
      }
      else {
    	  if (mavenDevClasses != null) {
        	  File resource = new File(mavenDevClasses);
        	  // mavenDevClasses is taken as a directory two levels below the module root; for
        	  // example "/ws/rmi/target/classes" gives "/ws/rmi/src/main/meta/" followed by the
        	  // OEF file name.
        	  File srcMetaFile = new File(resource.getParentFile().getParentFile(), "/src/main/meta/" + getOEFFileName());
    		  importURL = new URL(FILE_URL + srcMetaFile.getAbsolutePath());
    		  bais = new ByteArrayInputStream(OWUtility.getBytesFromStream(importURL.openStream()));
    	  }
    	  else {
        	  importURL = new URL(FILE_URL + getOEFFilePath ());
        	  bais = new ByteArrayInputStream(OWUtility.getBytesFromStream(importURL.openStream()));
       	  }
      }
    } catch (FileNotFoundException ffe) {
             // Only OWForm descriptors have a second source, the blob named after the OEF file;
             // for every other type bais stays null here.
             if ( this instanceof OWForm ) {
                 bais = new ByteArrayInputStream( new OWBlob( getOEFFileName() ).getData() );
             }
    }
    // The bytes are first offered to OWXMLJunction; if it recognises them as an export file they
    // are restored through it, otherwise they are read as a JSX-serialized object.
    OWXMLJunction junction = new OWXMLJunction (bais);
    if (junction.bIsEvbelixExportFile ()) {
      try {

        junction.vGo ();
        // update copies the restored fields into this object, so callers keep their reference
        // while its content is replaced.
        this.update ((OWPrimDesc) junction.getRestoredObject ());

      } finally { junction.vStop (); }
         // The directory of the URL actually read becomes importFileDirURL, replacing the value
         // update just copied.
         this.setImportFileURL (importURL.toString() );
    }
    else {

    	// This check proceeds only when data was read from the chosen source.
    	if (bais != null) {
    		ObjectReader read = new ObjectReader (new InputStreamReader (bais));
           this.update ((OWPrimDesc) read.readObject ());
           this.setImportFileURL (importURL.toString() );
        }
        else {
           throw new FileNotFoundException (this.getOEFFileName ());
        }
     }
     // needsData is reset after update because update copied it from the restored object.
     this.setRendered (true);
     this.needsData = false;
  }

  public void writeOEF() throws Exception {
    this.writeOEF (DevelopmentTreeActions.DEV_OEF);
  }


  /**
   * Loads any missing data first so the written file holds the full object.
   */
  public void writeOEF(String pBaseDir) throws Exception {
    this.fetchIfNeedsData();
    String baseDir = pBaseDir;
    if ( baseDir == null )
      throw new NullPointerException( "OWPrimDesc.writeOEF() was passed a null pBaseDir." );

    // Appends a separator only when none is present, e.g. "out" becomes "out/" on Unix while
    // "out\" stays as is.
    if (!(baseDir.endsWith ("\\")) && !(baseDir.endsWith ("/"))) {
      baseDir = (baseDir + File.separatorChar);
    }

    // The flag picks the writer: JSX ObjectWriter straight to the file, or the OWXMLJunction
    // export format; restoreFromOEF tries the junction format first and falls back to the JSX
    // reader.
    if (OWExporterClient.USE_NEW_EXPORT) {
      OWFileUtility.makeDirectoriesFromFile (baseDir + getOEFFileName ());
      ObjectWriter ow = new ObjectWriter(new FileWriter(baseDir+getOEFFileName ()));
      ow.writeObject(this);
      ow.close();
    } else  {
      OWXMLJunction junction = new OWXMLJunction (baseDir + getOEFFileName (), OWXMLJunction.WRITE_MODE);
       junction.vGo ();
       junction.bExportEvbeLixObject (this);
       junction.vStop ();
    }
    // Clearing jarName makes isFromJar false, so the next restoreFromOEF reads from the file
    // system rather than from the jar the object came from.
    this.setJarName (null);
  }

  /**
   * Sources are deleted and regenerated only when needsGeneration says so; either way the live
   * srcFileNames collection is returned, so callers share it with this object.
   */
  public Collection generateAllSource(OWMetaAPIClient pMetaAPIClient)throws OWBeanGenerationException {
	 //Only generate if necessary
	 if (needsGeneration()) {
		 deleteFiles();        //delete files
		 errors = null;        //clear old errors
		 warnings = null;      //clear old warnings
		 setSrcFileNames(new TreeSet());   //clear old file names
		 generateSource(pMetaAPIClient);   //gen from this level down
	 }
	 if(log.isTraceEnabled()){
		 if(!(this instanceof OWClass)){
			 log.trace("OEF CLSNAME: " + getFullClassName());
			 log.trace("       TYPE: " + getExportExtension());
			 // While trace logging is on, an empty source list is printed to standard output for
			 // every type except packages and categories.
			 if(getSrcFileNames().size() > 0){
	   		String fileName = null;
	   		Iterator it2 = getSrcFileNames().iterator();
				log.trace("        SRC: ");
	   		while(it2.hasNext()){
	   			fileName = (String)it2.next();
					log.trace(fileName);
	   		}
			 } else {
	   		if(!(this instanceof OWPackage)
	   				&& !(this instanceof OWCategory)){
	   			System.out.println("srcFileNames is EMPTY");
	   		}
	   		System.out.println();
			 }
		 }
	 }
	 return getSrcFileNames();
  }

  /**
   * Built lazily: getClassFiles fills classFileNames as a side effect, and the helpers it returns
   * are dropped here.
   */
  public Collection getClassFileNames() {
	  if(classFileNames == null)
		  getClassFiles();
	  return classFileNames;
  }

  public void deleteFiles() {
  }

/**
 * This method retrieves any required information to a set of associated class files.  
 * This is necessary if some of the required information exists in a subsequent class file.
 */

  protected abstract void updateDerivedInfo(Collection pClassFiles, OWClassFileHelper firstFile);
  /**
   * Each source name becomes a class name through replaceStringWithString(".java", ".class", ...),
   * e.g. "com/x/Foo.java" gives "com/x/Foo.class", and gets a helper dated now that carries the
   * superclass name. classFileNames is rebuilt from scratch on every call.
   */
  public Set getClassFiles(){
	 //Iterate through srcFiles and map to classFiles;
	 Set classFileObjects = new HashSet();
	 classFileNames = new TreeSet();
	 OWClassFileHelper topClassFileHelper = null;
	 OWClassFileHelper classFileHelper = null;
	 String classFileName = null;



	 if (getSrcFileNames().size() > 0) {
		 for (String  element : (Collection<String>) getSrcFileNames()) {
			 classFileName = OWStringUtility.replaceStringWithString(".java",".class",element);
			
			 classFileHelper = new OWClassFileHelper(getFullClassName(), classFileName);
			 
			 classFileNames.add(classFileName);
			 
			 classFileHelper.setTheDate(new Date());

			 // If several helpers report isPrimaryClass, the last one in iteration order is kept.
			 if(classFileHelper.isPrimaryClass())
				 topClassFileHelper = classFileHelper;

			 classFileHelper.setSuperFullClassName(getSuperClass());
			 classFileObjects.add(classFileHelper);
		 }
	 }else{
		 System.out.println("OWPrimDesc getClassFiles()::: - WARNING - LOGIC ERROR :: DID NOT FIND ANY SOURCE FILES FOR CLASSNAME: "+this.getFullClassName());
		 System.out.println("                          ::: - METATYPE = "+getExportExtension());
	 }

	 // updateDerivedInfo runs before inner classes are added, so it sees only the helpers built
	 // from source names.
	 if(topClassFileHelper != null)
		 updateDerivedInfo(classFileObjects, topClassFileHelper);

	 //===================================================
	 //
	 // Check for innerclasses and add those too
	 //
	 if (topClassFileHelper != null){
		 // Inner class files are searched in the directory of the primary class file and accepted
		 // by prefix, e.g. "Foo$1.class" for "Foo.class". Without a primary helper no inner
		 // classes are added.
		 try {
			 String clsPath = OWUtility.getDirectoryFromFileName(topClassFileHelper.getClassFileName());

			 Collection innerClasses = OWFileUtility.getFileNamesWithFilter(clsPath, new FilenameFilter[] { new ClassFileFilter(
							this.classFileNames) }, false);
			 if (innerClasses != null && innerClasses.size() > 0) {
				 String tempInnerStr = null;
				 for (String element2 : (Collection<String>) innerClasses) {
					 // Paths are normalised to forward slashes and the class-directory prefix is
					 // removed, so inner names take the same relative form as the others. They go
					 // into the returned set but not into classFileNames.
					 tempInnerStr = element2.replace('\\', '/');
					 tempInnerStr = OWStringUtility.replaceStringWithString(
							DevelopmentTreeActions.getClassDir(), "", tempInnerStr);
					System.out.println("OWPrimDesc.getClassFiles() InnerClass::" + tempInnerStr);
					 classFileHelper = new OWClassFileHelper(getFullClassName(),
							tempInnerStr);
					 classFileHelper.setSuperFullClassName(getSuperClass());					 
					 classFileHelper.setTheDate(new Date());
					 classFileObjects.add(classFileHelper);
				 }
			 }
		 } catch (Exception e) {
				// Any failure in the search is rethrown through OWExceptionUtil as a runtime
				// exception.
				OWExceptionUtil.throwRuntimeException(e);
			}
	 }

	 //===================================================
	 //
	 // Log results
	 //
	 //===================================================

	  	if(log.isTraceEnabled()){
	  		log.trace("OEF CLSNAME: " + getFullClassName());
	  		log.trace("       TYPE: " + getExportExtension());

	  		if(classFileObjects != null){
	  			Iterator classItems = classFileObjects.iterator();
	  			if(classItems.hasNext()){
	  				log.trace("        CLS: ");
	  				while (classItems.hasNext()) {
	  					OWClassFileHelper element3 = (OWClassFileHelper) classItems.next();
	  					log.trace(element3.getClassFileName() + "\n");
	  				}
	  			} else{
	  				log.trace("classfiles is EMPTY");
	  			}
	  		}else{
	  			log.trace("classfiles is NULL");
	  		}
	  	}

	 return classFileObjects;
  }

    /**
     * Never returns null, because a missing set is replaced with an empty TreeSet. The returned
     * collection is the field itself, so changing it changes this object.
     */
    public Collection getSrcFileNames() {
		fetchIfNeedsData ();
		if(this.srcFileNames == null)
			 srcFileNames = new TreeSet();
		return srcFileNames;
  	}

    public void setSrcFileNames(Collection pSrcFileNames) {
		// Loading first matters: otherwise a later fetchIfNeedsData would run update and replace
		// the value set here with the one from the file.
		fetchIfNeedsData ();
		this.srcFileNames = pSrcFileNames;
  	}

	public ArrayList getSerVerIDs() {
		fetchIfNeedsData ();
		return this.serVerIDs;
	}

    public void setSerVerIDs(ArrayList pSerVerIDs) {
		this.serVerIDs = pSerVerIDs;
	}

	public String getFileName() {
		fetchIfNeedsData ();
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}


  public void setObjectUpdate (boolean pUpdated) {
     objectUpdated = pUpdated;
  }

  public boolean getObjectUpdate () {
     return objectUpdated;
  }

  /**
   * Returns true when the system property force.regeneration reads as true through
   * Boolean.getBoolean, when objectUpdated is set, when no source names are recorded, or when any
   * recorded file is missing under DEV_SOURCE. Example: objectUpdated false, sources
   * {"a/Foo.java"} and DEV_SOURCE + "a/Foo.java" present give false.
   */
  public boolean needsGeneration () {
     String forceRegeneration = "force.regeneration";
     boolean forced = Boolean.getBoolean(forceRegeneration);
     boolean needsGeneration = false;

     if ( !forced ){
        needsGeneration = getObjectUpdate ();
		if(log.isTraceEnabled()){
	  		log.trace("OWPrimDesc.needsGeneration():(Object Updated)_rtnBool="+needsGeneration);
		}
        if (!needsGeneration) {
        	 String fName = null;
           if (getSrcFileNames ().size() > 0) {
              Iterator iter = getSrcFileNames ().iterator ();
              while (iter.hasNext ()) {
              // The loop stops at the first missing file; if every file exists, the last
              // assignment leaves false.
              fName = (String)iter.next ();
              needsGeneration = !new File (DevelopmentTreeActions.DEV_SOURCE + fName).exists ();
              if (needsGeneration) {
    	  		if(log.isTraceEnabled()){
    	   		log.trace("OWPrimDesc.needsGeneration()filename:"+DevelopmentTreeActions.DEV_SOURCE + fName+" _rtnBool="+needsGeneration);
    	  		}
               break;
              }
           }
        }
        else {
        	if(log.isTraceEnabled()){
           	log.trace("OWPrimDesc.needsGeneration()filename:getSrcFileNames() IS EMPTY! -- _rtnBool= "+needsGeneration);
        	}
           needsGeneration = true;
        }
     }
     }else{
    	 needsGeneration = forced;
		if(log.isTraceEnabled()){
	  		log.trace("OWPrimDesc.needsGeneration()_rtnBool = Boolean.getBoolean("+forceRegeneration+")"+forced);
		}
     }

     return needsGeneration;
  }


  public void deleteSourceFiles() {
  }

  public void deleteClassFiles(){
	 File tmpFile = null;
	 // Deletes only the names held in classFileNames, so the inner class files that getClassFiles
	 // adds to its returned set are left in place.
	 Iterator theClassIterator = getClassFileNames ().iterator ();
	 while(theClassIterator.hasNext ()) {
	 	 tmpFile = new File ((String)theClassIterator.next ());
	 	 tmpFile.delete ();
	 }
  }

  /**
	* This method is intended for Meta Objects that represent classes and NOT Data
	* This method loads the Primary Meta Class File from its location in the Class Directory.
	*
	* @return A byte array that represents the Meta Class File
	*/
   public byte[] getPrimaryMetaClassFileBytes() {

	   // For all other types the class name maps to a path under the class directory, e.g.
	   // "a.b.Foo" gives getClassDir() + "a/b/Foo.class". Read failures are printed and null is
	   // returned.
	   if (getType().equals ("BLOB") || getType().equals ("OWGRAPHIC"))
		   throw new RuntimeException ("Not implemented for this Meta Object");

 	  byte [] oefBytes = null;
 	  String slashClassFileName = this.getFullClassName ().replace ('.', '/')+".class";
 	  String fullFilename = DevelopmentTreeActions.getClassDir()+slashClassFileName;
 	  try {
 		  OWFileReader owFileReader = new OWFileReader(fullFilename);
 		  oefBytes = owFileReader.readAsBytes();
 	  }catch(Throwable e){
 		  e.printStackTrace();
 	  }
 	  return oefBytes;
    }

  /**
   * Used to add inner class files to exported sets
   */
  public class ClassFileFilter implements FilenameFilter, Serializable, Cloneable {

	  /**
	   * Holds one prefix per outer class file, built in the constructor; names not ending in
	   * ".class" are skipped. lastIndexOf gives -1 for a name without a slash, so the whole name
	   * is then used.
	   */
	  HashSet classFileNameFilters = new HashSet();

	  public ClassFileFilter(Collection classFileNameStrings) {
		  if (classFileNameStrings != null && classFileNameStrings.size() > 0) {
			  String classFileNameFilterStr = null;
			  for (String  element : (Collection<String>) classFileNameStrings) {
				  if ( element.endsWith ( ".class" ) ) {
					  try{
						  // "Outer.class" becomes the prefix "Outer$" of its inner class files
						  classFileNameFilterStr = OWStringUtility.replaceStringWithString(
								  ".class", "$",
								  element.substring(element.lastIndexOf("/") + 1, element.length()));
						  classFileNameFilters.add(classFileNameFilterStr);
					  }catch(Exception e){
						  e.printStackTrace();
					  }
				  }
			  }
		  }
	  }


	  @Override
	  public boolean accept ( File dir, String name ) {
		  // The dir argument is ignored, and a name matches when it starts with any prefix, e.g.
		  // "Foo$Bar.class" for the prefix "Foo$". An empty prefix set accepts nothing.
		  for (Iterator iterator = classFileNameFilters.iterator (); iterator.hasNext ();) {
			  String element = (String) iterator.next ();
			  if (name.startsWith(element)) {
				  return true;
			  }
		  }

		  return false;
	  }
  }

  /**
   * copy is clone, so the copy shares collections with this object just as a clone does.
   */
  public Object copy() {
	  return clone();
  }

  /**
   * Both sides go through getters, which can load either object's data. A null or empty category
   * reads as "NONE" on both sides, and only the superclass value from getSuperClass is compared.
   */
  public boolean contentEquals(OWPrimDesc input) {
	 return (OWMetaHelper.equals(this.getFullClassName(), input.getFullClassName())
			 && OWMetaHelper.equals(this.getCategoryName(), input.getCategoryName())
			 && OWMetaHelper.equals(this.getSuperClass(), input.getSuperClass())
			 && this.isRendered() == input.isRendered()
			 && this.isPersisted() == input.isPersisted());
  }

   /**
    * A field-by-field reference copy: collections such as srcFileNames and exceptions end up
    * shared with pObj, while mavenDevClasses and the transient lists are left as they were. pObj,
    * not this, is returned.
    */
   public OWPrimDesc update (OWPrimDesc pObj) {
      this.importFileDirURL = pObj.importFileDirURL;
      this.needsData =  pObj.needsData;
	  this.superClassName = pObj.superClassName;
      this.fullClassName = pObj.fullClassName;
      this.packageName = pObj.packageName;
      this.metaType = pObj.metaType;
      this.categoryName = pObj.categoryName;
      this.forImport = pObj.forImport;
      this.description = pObj.description;
      this.evbelixType = pObj.evbelixType;
      this.exceptions = pObj.exceptions;
      this.superClassName = pObj.superClassName;
      this.persisted = pObj.persisted;
      this.jarName = pObj.jarName;
      this.isRendered = pObj.isRendered;
      this.importFileDirURL = pObj.importFileDirURL;
      this.srcFileNames = pObj.srcFileNames;
	  this.serVerIDs = pObj.serVerIDs;
      this.fileName = pObj.fileName;
      this.objectUpdated = pObj.objectUpdated;
      this.isAbstract = pObj.isAbstract;
      this.isSecure = pObj.isSecure;
	return pObj;
  }



  /**
   * super.clone already copies every field by reference; update then copies the same base fields
   * again, so the clone and the original share their collections.
   */
  @Override
  public Object clone() {
	  OWPrimDesc clone = null;

	  try {
		 clone = (OWPrimDesc) super.clone();

		 clone.setForImport (this.isForImport ());
		 clone.jarName = this.jarName;
		 clone.importFileDirURL = this.importFileDirURL;
		 clone.update (this);

	  } catch (CloneNotSupportedException e) {
		  OWExceptionUtil.throwRuntimeException(e);
	  }
	  return clone;
  }


  public boolean isRendered(){
	  return isRendered;
  }

  public void setRendered(boolean rendered){
	  isRendered = rendered;
  }

  /**
   * Shows only needsData, forImport and jarName.
   */
  @Override
  public String toString() {
     StringBuffer tmpBuf = new StringBuffer ();

     tmpBuf.append ("<Class Name : " + this.getClass ().getName () + " (Begin)>\n");
     tmpBuf.append ("  <<OWPrimDesc Base Attributes>>\n");
     tmpBuf.append ("    needsData   = " + needsData + "\n");
     tmpBuf.append ("    forImport   = " + forImport + "\n");
     tmpBuf.append ("    jarName     = " + jarName + "\n");
    return tmpBuf.toString ();
  }

  public void setDesc(String argDesc) {
	  description = argDesc;
  }

  public String getDesc() { 
	  fetchIfNeedsData ();
	  return description; 
  }

  /**
   * No lazy load here; when no package was set explicitly, it is derived from the full class name
   * on each call.
   */
  public String getPackageName() {
     if (packageName == null) {
        return OWUtility.getPkgNameFromClassName (this.getFullClassName ());
     } else {
        return packageName;
     }
  }

  /**
   * Recomputes fullClassName, which may trigger the lazy load first.
   */
  public void setPackageName(String pkgName) {
	 packageName = pkgName;
	 setFullClassName();
  }

  public void setCategoryName(String argCategory) {
	  categoryName = argCategory;
  }

  public String getCategoryName() {
	  fetchIfNeedsData ();
	  // Null and empty categories both read as "NONE".
	  return ((categoryName == null || categoryName.length() == 0) ? "NONE": categoryName);
  }

  /**
   * Only code 1 (evbelixType) is recognised; any other code gives null.
   */
  public String getType(int oType) {
	  String rtnVal = null;
	  switch(oType){
	  case 1:{
		  rtnVal = evbelixType;
		  break;
	  }
	  }
	  return rtnVal;
  }

  public static boolean isTypeValid(String pType){
	  return true;
  }

  public void setType(String argType)
  {
	  setType(1, argType);
	  setFullClassName();
  }
  public String getType()
  {
     return getType(1);
  }

  public void setSuperClass(String argSuperClass) {
	  fetchIfNeedsData ();
     // An empty string is stored as null, so "" and null both mean no superclass to getSuperClass
     // and getSuperPackage.
     if (argSuperClass != null && argSuperClass.length () == 0){
		 superClassName = null;
	 }
     else{
		 superClassName=argSuperClass;
	 }
  }

  /**
   * A null package uses the class name as given; a package and a class give "pkg.Cls", e.g. "a.b"
   * and "Foo" give "a.b.Foo". A package with a null class clears the superclass.
   */
  public void setSuperClass(String argSuperPackage, String argSuperClass) {
 	 fetchIfNeedsData ();
 	 String superClassName = null;
     if (argSuperPackage == null) {
        superClassName = argSuperClass;
     } else if (argSuperClass != null) {
        superClassName = argSuperPackage + "." + argSuperClass;
     }
     setSuperClass (superClassName);
  }

  /**
   * Returns the stored superclass after stripPkgNameFromClassName, or null when none is set;
   * getSuperFullClassName returns the full stored value.
   */
  public String getSuperClass() {
     fetchIfNeedsData ();
      if ((superClassName != null) && !(superClassName.length() == 0))
         return OWUtility.stripPkgNameFromClassName (this.getSuperFullClassName ());
     else
        return null;
  }

  public String getSuperFullClassName() {
     fetchIfNeedsData ();
  	return superClassName;
  }

  /**
   * Reads the field directly, without the lazy load.
   */
  public String getSuperPackage() {
     if ((superClassName != null) && !(superClassName.length() == 0))
        return OWUtility.getPkgNameFromClassName (superClassName);
     else
        return null;
  }

  @Override
  public int hashCode() {
	 return getFullClassName().hashCode();
  }

  public boolean isPersisted() {return(persisted==1);}
  public void setPersisted(boolean value) {
    if(value) {
		 persisted=1;
	 }
    else {
		 persisted=0;
	 }
  }

  /**
   * setType rebuilds fullClassName from packageName and the stripped type, so the direct
   * assignment must come second to keep argName exactly as given. For example, "a.b.Foo" sets
   * evbelixType from the stripped name, and fullClassName stays "a.b.Foo".
   */
  public void setFullClassName(String argName) {
	 setType(OWUtility.stripPkgNameFromClassName(argName));
	 // packageName is not touched here, so an earlier explicit package is still what
	 // getPackageName returns.
	 fullClassName = argName;
  }

  /**
   * Only code 1 stores a value, but fullClassName is recomputed for any code.
   */
  protected void setType(int oType, String value) {
		  switch(oType){
		  case 1:{
			  OWPrimDesc.isTypeValid(value);
			  setEvbelixType(value);
			  break;
		  }
		  }
		  setFullClassName();
  }

  public String getEvbelixType(){ return evbelixType; }

  public void setEvbelixType(String argType){ evbelixType=argType; setFullClassName(); }

  public boolean getAbstract()
  {
	return isAbstract();
  }

  public boolean isAbstract()
  {
     fetchIfNeedsData ();
	return isAbstract;
  }

  public void setAbstract(boolean is_abstract)
  {
	isAbstract = is_abstract;
  }

  /**
   * A null type gives null; otherwise the class named by pPkgType is instantiated through
   * OWUtility.newInstance, and failures are rethrown as runtime exceptions.
   */
  public static OWPrimDesc createPrimDesc(String pPkgType) {
     if ( pPkgType == null )
        return null;
     try {
        return (OWPrimDesc)OWUtility.newInstance( pPkgType );
     } catch (Exception ex) {
	 	 OWExceptionUtil.throwRuntimeException(ex);
		 return null;
     }
  }

  public static OWPrimDesc createPrimDesc(IOWBaseBean pObj) throws OWMutatorException {
	  OWPrimDesc rtnObj = createPrimDesc ((String)pObj.readProperty("MetaType"));
	  rtnObj.setForImport(true);
	  rtnObj.setFullClassName((String)pObj.readProperty("FullClassName"));
      // This must come after setFullClassName. The setters it calls reach the private
      // setFullClassName, which runs fetchIfNeedsData, and with needsData already true that would
      // try to load before the name that locates the file is set.
      rtnObj.needsData = true;
	  return rtnObj;
  }
  
  /**
   * Null input gives null and empty input gives an empty list. Otherwise one lazily loaded
   * descriptor is built per element, in iteration order, and each element must be an
   * OWMetaQueryObject.
   */
  public static List createPrimDescs(Collection pObjs) throws Exception{
	  List rtnVal = null;
	  
	  if(pObjs == null)
		  rtnVal = null;
	  else if(pObjs.size() == 0)
		  rtnVal = new ArrayList(0);
	  else{
		  rtnVal = new ArrayList(pObjs.size());
		  for (OWMetaQueryObject  element : (Collection<OWMetaQueryObject> ) pObjs) {
			 OWPrimDesc tmpObj = createPrimDesc(element);
			 rtnVal.add(tmpObj);
		  }
	  }
	  return rtnVal;
  }

  //----------------------------------------------
  //
  // Make this Class Comparable
  //
  //----------------------------------------------
  @Override
  public int compareTo(Object pObj) {
     // Any non-OWPrimDesc, null included, is ranked below this object (result 1).
     if (pObj instanceof OWPrimDesc) {
        return this.getFullClassName ().compareTo (((OWPrimDesc)pObj).getFullClassName ());
     }
     else
       return 1;
  }

  /**
   * Compiles the recorded source names and returns the messages that DevelopmentTreeActions
   * collected; it does not file them into errors or warnings itself.
   */
  public List compile() throws Exception {
     DevelopmentTreeActions.compileItems (this.getSrcFileNames ());
     return DevelopmentTreeActions.getCompMsgs ();
  }

  public List getErrors () {
     return errors;
  }

  public List getWarnings () {
     return warnings;
  }

  /**
   * A message belongs here when its source path, with ".java" removed, starts with the source
   * directory plus the class path. For example, with class "a.b.Foo" and source dir "/src/",
   * "/src/a/b/Foo.java" matches. Both sides pass through stripDriveFromFileName so they compare in
   * one form.
   */
  public boolean addErrorIfItApplies (OWCompilerMsg pMsg) {
     String fileNameFromMsg = OWUtility.stripDriveFromFileName(OWStringUtility.replaceStringWithString (".java","", pMsg.getSourceFile()));
     String pkgNameAsDirNameKey = this.getFullClassName().replace('.', '/');
     String fileNameFromMeta = OWUtility.stripDriveFromFileName(DevelopmentTreeActions.getSourceDir ()+pkgNameAsDirNameKey);
     if ( log.isTraceEnabled() ) {
        log.trace ("OWPrimeDesc.addErrorIfItApplies()_srcFileNameFromMsg=" + fileNameFromMsg);
        log.trace ("OWPrimeDesc.addErrorIfItApplies()_srcFileNameFromMeta=" + fileNameFromMeta);
     }
 
     if (fileNameFromMsg.startsWith (fileNameFromMeta)) {
        // Error messages go to errors and all others to warnings, each list created on first use;
        // returning true means the message was taken.
        if (pMsg.isError ()) {
     	if ( log.isTraceEnabled() )
           log.trace ("OWPrimeDesc.addErrorIfItApplies() ADDED AS ERROR");
           if (errors == null)
              errors = new ArrayList();
           errors.add (pMsg);
        } else {
     	if ( log.isTraceEnabled() )
           log.trace ("OWPrimeDesc.addErrorIfItApplies() ADDED AS WARNING");
           if (warnings == null)
              warnings = new ArrayList();
           warnings.add (pMsg);
        }
        return true;
     } else {
        return false;
     }
  }

  /**
   * Exceptions recorded through addException also count as errors.
   */
  public boolean hasErrors()
  {
    return ((errors != null && errors.size () > 0) || this.hasExceptions ());
  }

  public boolean hasWarnings()
  {
     return (warnings != null && warnings.size () > 0);
  }

  public boolean hasExceptions()
  {
     return (exceptions != null && exceptions != null);
  }

  public TreeMap getExceptions()
  {
     return exceptions;
  }

  public void addException(Throwable e)
  {
     this.addException (this.getFullClassName (), e);
  }

  public void addException(String className, Throwable e)
  {
     // The trace names this object's class even when className names another; the map entry uses
     // className.
     if ( log.isTraceEnabled() )
        log.trace ("Adding exception " + e.toString () + " to class " +this.getFullClassName (), e);

     if ( exceptions == null )
        exceptions = new TreeMap ();
     exceptions.put (className, e);
  }


  /**
   * Joins each error's toString with no separator; warnings are not included, and no errors gives
   * "".
   */
  public String getErrorString() {
     StringBuffer errorStringBuffer = new StringBuffer ();
     List errorsFromMeta = this.getErrors ();
     if (errorsFromMeta != null) {
        for (OWCompilerMsg  element : (List<OWCompilerMsg>) errorsFromMeta) {
           errorStringBuffer.append (element.toString ());
        }
     }

     return errorStringBuffer.toString ();
  }

  /**
   * Does nothing once the data is loaded. If restoreFromOEF fails, needsData stays true so the
   * next access tries again, and the failure is rethrown as a runtime exception.
   */
  protected void fetchIfNeedsData() {

     if ( !needsData )
        return;

     try {
        restoreFromOEF ();
        this.needsData = false;
     }catch (Exception ex) {
    	  OWExceptionUtil.throwRuntimeException(ex);
     }
  }

  /**
   * Reads the raw fields without the lazy load, so a not-yet-loaded object reports mostly
   * defaults, and packageName may be null even when getPackageName would derive one. Twelve pairs
   * are returned, with isSecure under both "EvbelixSecurity" and "Secured".
   */
  public List readBaseProperties() {
  	List results = new ArrayList( QUERY_ATTRIBS.size() );

  	results.add( new OWAttributeValuePair( "FullClassName", fullClassName ) );
  	results.add( new OWAttributeValuePair( "PackageName", packageName ) );
  	results.add( new OWAttributeValuePair( "CategoryName", categoryName ) );
  	results.add( new OWAttributeValuePair( "SuperFullClassName", superClassName ) );
     results.add( new OWAttributeValuePair( "MetaType", metaType ) );
     results.add( new OWAttributeValuePair( "Abstract", new Boolean( isAbstract) ) );
  	results.add( new OWAttributeValuePair( "EvbelixSecurity", new Boolean( isSecure ) ) );
  	results.add( new OWAttributeValuePair( "Secured", new Boolean( isSecure ) ) );
     results.add( new OWAttributeValuePair( "SrcFileNames", srcFileNames ) );
     results.add( new OWAttributeValuePair( "EvbelixType", evbelixType ) );
     results.add( new OWAttributeValuePair( "IsPersisted", new Boolean(this.isPersisted()) ) );
     results.add( new OWAttributeValuePair( "Rendered", new Boolean( isRendered ) ) );
  	return results;
  }

  /**
   * The base properties are stored in an OWMetaQueryObject, and its XML form is returned in a
   * buffer sized to fit.
   */
  public StringBuffer getManifestStringBuffer() {
     StringBuffer serverManifestBuffer = null;
     OWMetaQueryObject obj = new OWMetaQueryObject();
     try{
        obj.storeProperties(this.readBaseProperties());
     }catch(Exception e){
    	 OWExceptionUtil.throwRuntimeException(e);           
     }
     String serverManifest = obj.toXML();
     serverManifestBuffer = new StringBuffer( serverManifest.length() );
     serverManifestBuffer.append( serverManifest );

     return serverManifestBuffer;
  }

  public String getJarName() {
     return jarName;
  }

  /**
   * Names starting with "maven" set mavenDevClasses instead and leave jarName as it was. For a
   * path containing generated-sources, mavenDevClasses is the directory three levels above the
   * given path plus "classes"; otherwise it is the path's parent. Errors are only printed.
   */
  public void setJarName(String jarName) {
	  if (jarName != null && jarName.startsWith("maven")) {
		  try {
			  // "maven/foundation/rmi/target/classes"
			  // "maven/foundation/rmi/target/generated-sources
			  File resource = new File(jarName.substring(6));//maven/ offset 6
			  if (jarName.indexOf("generated-sources") > -1) {
				  mavenDevClasses = resource.getParentFile().getParentFile().getParent() + File.separatorChar + "classes";
			  }
			  else {
				  mavenDevClasses = resource.getParent();
			  }
		  }
		  catch (Throwable t) {
			  t.printStackTrace();
		  }
	  }
	  else {
		  this.jarName = jarName;
	  }
  }

  /**
   * jarName alone decides this; mavenDevClasses does not count.
   */
  public boolean isFromJar() {
     return jarName != null;
  }

  /**
   * Prefixes "file:" to a plain path.
   */
  public void setImportFileName(String pFileName) throws MalformedURLException, OWUtilityException {
     this.setImportFileURL( "file:"+pFileName );
  }
  
  /**
   * Keeps only the directory part, with backslashes turned into slashes.
   */
  public void setImportFileURL(String pFileURLString) throws MalformedURLException, OWUtilityException {
     this.importFileDirURL = OWUtility.convertBackSlashtoSlash (OWUtility.getDirectoryFromFileName (pFileURLString.toString ()));

  }

  public String getImportFileDirURL() {
     return importFileDirURL;
  }

  public void setImportFileDirURL(String importFileDirURL) {
     this.importFileDirURL = importFileDirURL;
  }

  /**
   * Loads the data first, then joins the parts: "a.b" and "Foo" give "a.b.Foo", one non-empty part
   * gives that part alone, and neither gives "".
   */
  private void setFullClassName(){
	  fetchIfNeedsData ();
	 if((packageName != null) && (evbelixType != null) &&
		!(packageName.length()==0) && !(evbelixType.length()==0)){
		 fullClassName=packageName+"."+
										 evbelixType;
	 }
	 else if ((packageName != null) && !(packageName.length ()==0)) {
		fullClassName=packageName;
	 }
	 else if((evbelixType != null) && !(evbelixType.length()==0)){
		 fullClassName=evbelixType;
	 }
	 else{
		 fullClassName = "";
	 }
  }

}
