package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.extensions.IOWBinClassFile;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * A helper class which stores information needed for writing class files into
 * jars.
 */
public class OWClassFileHelper
	implements IOWBinClassFile, Serializable, Cloneable, Comparable {
	/**
	 * The bytes are not serialized; after deserialization getTheClass reloads them from
	 * classfileName when it is set.
	 */
	private transient byte[] theClass;
	private static final Logger log = Logger.getLogger(OWClassFileHelper.class);

  	private String fullClassName;
	private String superFullClassName = "java.lang.Object";
	private String classType = "MISC";
	private java.util.Date theDate;
	private String domainContainer = "";
	private boolean bIsAbstract;
	private ArrayList errors = null;
	private ArrayList warnings = null;

	// Path of the class file, relative to the class or bin directory.
	private String classfileName = null;

	private boolean webServiceDeployable = false;
  static final char colon = 58;

  /**
   * classfileName is the path relative to the class or bin directory; getClassFileName picks the
   * directory from its extension.
   */
  public OWClassFileHelper(String fullClassName,String classfileName) 
  {
    this.classfileName = classfileName;
    this.fullClassName = fullClassName;
  }
  /**
 * Sets the bIsAbstract.
 * @param bIsAbstract The bIsAbstract to set
 */
public void setAbstract(boolean bIsAbstract) {
	this.bIsAbstract = bIsAbstract;
}

/**
 * Returns the bIsAbstract.
 * @return boolean
 */
public boolean isAbstract() {
	return bIsAbstract;
}

/**
 * Sets the domainContainer.
 * @param domainContainer The domainContainer to set
 */
public void setDomainContainerClassName(String domainContainer) {
	this.domainContainer = domainContainer;
}

/** 
* Returns the domainContainer.
* @return String
*/
public String getDomainContainerClassName() {
	return domainContainer;
}

/**
 * @see java.lang.Object#clone()
 */
public Object clone() {
	// Only a shallow copy: theClass, errors and warnings are shared with the original, because
	// update does not touch them.
	OWClassFileHelper cf = null;
	try {
		 // Cloneable is implemented, so super.clone does not throw here.
		 cf = (OWClassFileHelper) super.clone();
	} catch (CloneNotSupportedException e) 
   {
		e.printStackTrace();
	}
	cf.update(this);
	return cf;
}

/**
 * Update function for contents.
 * <p>
 * @param classFile copied from
 */
public void update(IOWBinClassFile classFile) {
    // The argument must be an OWClassFileHelper. A non-null date is copied into a
    // new Date object so the two helpers do not share it. Bytecode, errors and warnings are not
    // copied.
    OWClassFileHelper srcCoord = (OWClassFileHelper)classFile;
    
	// update the date
	theDate = (srcCoord.getTheDate() == null) ? null : new Date(srcCoord.getTheDate().getTime());
	// simple strings
	superFullClassName = srcCoord.getSuperFullClassName();
	classType = srcCoord.getClassType();
	fullClassName = srcCoord.getFullClassName();
	domainContainer = srcCoord.getDomainContainerClassName();
	bIsAbstract = srcCoord.isAbstract();
	webServiceDeployable = srcCoord.isWebServiceDeployable();
	classfileName = srcCoord.classfileName;
}
  
public String getFullClassName() 
{
  return fullClassName;
}

/**
 * Returns the theClass, loading it from the class file if needed.
 * @return byte[]
 */
public byte[] getTheClass() 
{
    // Loads lazily, only when a path is known and nothing is loaded yet. If the file is missing or
    // unreadable, theClass stays null and the next call tries again.
    if (classfileName != null && theClass == null )
    {
        getTheClassFromFile();
    } 
    return theClass;
}

public int getTheClassLength() 
{
    // Does not trigger loading; theClass is null until getTheClass has loaded it.
    return theClass.length;
}

public String getPackageName() 
{
  return OWUtility.getPkgNameFromClassName(fullClassName);
}

public void setTheDate(java.util.Date theDate) 
{
  this.theDate = theDate;
}

/**
 * Returns the theDate.
 * @return java.util.Date
 */
public java.util.Date getTheDate() 
{
  return theDate;
}
/**
 * Sets the classType.
 * @param classType The classType to set
 */
public void setClassType(String classType) 
{
	// Only names listed in VALID_TYPES are kept; anything else, including null, becomes "MISC".
	for (int i=0;i<VALID_TYPES.length;i++) 
  {
		if (VALID_TYPES[i].equals(classType)) 
    {
			this.classType = classType;
			// The matching entry of VALID_SUPER_CLASSES fills in the superclass only if it was set
			// to null or "" before. The initial "java.lang.Object" is never replaced here.
			if (superFullClassName == null || superFullClassName.length() == 0) 
      {
				superFullClassName = VALID_SUPER_CLASSES[i];
			}
			return;
		}
	}
	this.classType = "MISC";
}

public void setSuperFullClassName(String superFullClassName) 
{
  this.superFullClassName = superFullClassName;
}

public String getSuperFullClassName() 
{
  return superFullClassName;
}

public String getClassType() 
{
  return classType;
}

public void setFullClassName(String fullClassName) {
	this.fullClassName = fullClassName;
}

public void setWebServiceDeployable(boolean webServiceDeployable) 
{
    this.webServiceDeployable = webServiceDeployable;
}
    
public boolean isWebServiceDeployable() 
{
    return this.webServiceDeployable;
}
/**
 * Returns true if this object equals another
 */
public boolean equals(Object obj) 
{
	// Two helpers are equal when their relative classfileName matches, whatever their class names
	// or dates.
	if (obj instanceof OWClassFileHelper) 
  {
		OWClassFileHelper comparison = (OWClassFileHelper) obj;
		if (comparison.classfileName.equals(classfileName)) 
    {
			return true;
		}
		else {
			return false;
		}
	}
	else {
		return false;
	}
}

public String toString()
{
	return 
    "Class: "+fullClassName+"\n"+
		"classfileName = "+classfileName+"\n"+ 
		"superfullclassname = "+superFullClassName+"\n"+
		"classtype = "+classType+"\n"+
		"date = "+theDate+"\n"+
		"domainContainer = "+domainContainer+"\n"+
		"bIsAbstract = "+bIsAbstract+"\n"+
    "webServiceDeployable = "+webServiceDeployable+"\n"+
		"bytecode size: "+((theClass==null)?"0":""+theClass.length)+"\n"; 
    
}

/**
 * Read failures are only printed, and theClass keeps its previous value.
 */
private void getTheClassFromFile() 
{
	File currFile = new File(getClassFileName());
	if (currFile.exists() ) 
  {
   	if (log.isTraceEnabled()) 
      log.trace("OWClassFileHelper.getTheClassFromFile() !!! ---->>classfileName Exists="+getClassFileName());

		try 
    {
			theClass = OWFileUtility.readFileAsBytes(currFile.getPath());
		}
		catch (Throwable t) 
    {
      t.printStackTrace();
		}
	}
	else 
  {
   	if (log.isTraceEnabled()) 
      log.trace("OWClassFileHelper.getTheClassFromFile() !!! ---->>classfileName NOT FOUND="+getClassFileName());
	}
}

/**
 * The directory and the relative name are concatenated with no separator added. For example,
 * "a/B.class" goes under getClassDir() and "a/b.properties" under getBinDir(). Returns null when
 * classfileName is null.
 */
public String getClassFileName() 
{
  // .class files live under the class directory, everything else under the bin directory
  String relativeFileName = getRelativeClassFileName();
  if(relativeFileName!=null)
  {
    if(classfileName.endsWith(".class"))
      relativeFileName = DevelopmentTreeActions.getClassDir()+relativeFileName;
    else
      relativeFileName = DevelopmentTreeActions.getBinDir()+relativeFileName;
  }
  else
  {
    if(log.isTraceEnabled())
      log.trace("OWClassFileHelper::ClassFileName == null");
    if (log.isTraceEnabled()) log.trace("OWClassFileHelper.type="+classType);
  }
  if (log.isTraceEnabled()) log.trace("OWClassFileHelper::ClassFileName == "+relativeFileName);
  
  return relativeFileName;
}
public String getRelativeClassFileName()
{
  return classfileName;
}

/**
 * @see java.lang.Comparable#compareTo(Object)
 */
public int compareTo(Object obj) {
	if (obj instanceof OWClassFileHelper) 
  {
		// Orders by full path, so .class files group apart from bin files. Any object that is not
		// a helper sorts before this one.
		return this.getClassFileName().compareTo(((OWClassFileHelper)obj).getClassFileName());
	}
	else {
		return 1;
	}
}
/**
 * True only when the relative file name is exactly the name derived from fullClassName for the
 * "class" extension.
 */
public boolean isPrimaryClass()
{
    return OWUtility.convertFullClassNameToJarName(fullClassName, "class").
        equals(classfileName);
}
}
