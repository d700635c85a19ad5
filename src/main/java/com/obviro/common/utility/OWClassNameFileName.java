package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This class maps Class Names to 
 * the File names that contain them
 */
public class OWClassNameFileName implements Serializable,Comparator {
private String className;
private String fileName;

public OWClassNameFileName() {
}
/**
 * Creates a OWClassNameFileName object given a className 
 * and its matching fileName 
 */
public OWClassNameFileName(String pClassName,String pFileName) {
  className = pClassName;
  fileName = pFileName;
}
/**
 *  The package name defined in the class name
 */
public String getPackageName() {
   return OWUtility.getPkgNameFromClassName(className);
}
public void setClassName(String pClassName) {
  className = pClassName;
}

public String getClassName() {
  return className;
}
public void setFileName(String pFileName) {
  fileName = pFileName;
}

public String getFileName() {
  return fileName;
}
/**
 *  Whether the file is a jar or zip archive
 */
public boolean isContainedInJar() {
   // The suffix match is case-sensitive, so ".JAR" gives false. A null fileName throws.
   if( fileName.endsWith(".jar") || fileName.endsWith(".zip") )
      return true;
   else
      return false;
}
public boolean equals(Object obj) 
{
  // Any other argument type throws ClassCastException. Both fields must be non-null.
  OWClassNameFileName classNameFileObj = (OWClassNameFileName)obj;
  return (classNameFileObj.className.equals(this.className) &&
    classNameFileObj.fileName.equals(this.fileName));
}
public String toString() 
{
  return("ClassName = " + className + "\n" +
        "FileName = " + fileName);
}
/**
 * Orders by class name only, so entries differing only in file name compare as 0.
 */
public int compare(Object obj1, Object obj2) 
{
  // Get the classname, convert to OWClassNameFileName and compare
  return(((OWClassNameFileName)obj1).className.compareTo( 
    ((OWClassNameFileName)obj2).className));
}

}
