/*
 * Describes the twelve attributes of the bean class com.obviro.evbelix.core.compmgr.Version to the
 * OWBeanInfo framework. getPropertyDescriptors loads that class by name, first through this
 * class's own loader and then through the active class loader, and builds one JavaBeans descriptor
 * per attribute. isContained, isSimple and initTypes answer for those twelve names and hand any
 * other name to the parent. AppCode is the single key attribute, and no local attribute is added
 * to the parent's encrypted set.
 */
package com.obviro.evbelix.core.compmgr;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class VersionInfo extends OWBeanInfo{

   /**
    * Each constant's value matches a literal used below. getPropertyDescriptors, isContained,
    * isSimple and initTypes repeat the strings instead of referring to these constants, so
    * renaming an attribute means changing every copy.
    */
   public static final String OW_APPBASEDIR_NM = "AppBaseDir";
   public static final String OW_APPCODE_NM = "AppCode";
   public static final String OW_APPNAME_NM = "AppName";
   public static final String OW_COPYRIGHT_NM = "Copyright";
   public static final String OW_DBSCHEMAVERSION_NM = "DBSchemaVersion";
   public static final String OW_FULLVERSION_NM = "FullVersion";
   public static final String OW_PKGFILENAME_NM = "PkgFilename";
   public static final String OW_VERSION_NM = "Version";
   public static final String OW_VERSIONBUILD_NM = "VersionBuild";
   public static final String OW_VERSIONMAINT_NM = "VersionMaint";
   public static final String OW_VERSIONMAJOR_NM = "VersionMajor";
   public static final String OW_VERSIONMINOR_NM = "VersionMinor";
   //Members
   private java.lang.Class cls = null;
   private java.lang.Class[] pts = null;
   private ParameterDescriptor[] pmd = null;

   
   
   /**
    * The parent constructor runs before keyType is set, so this class's keyType of 2 replaces
    * whatever value the parent constructor gave it.
    */
   public VersionInfo() 
   {
      
      //This is the default constructor
      super();
      
      //Static key type
  	  keyType = 2;
   
   }
 
 /**
  * getPropertyDescriptors
  *
  * @return PropertyDescriptor[]
  */
 public PropertyDescriptor[] getPropertyDescriptors() {
  
    //By default there are no inherited members
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    //Create Local Property Descriptors
    PropertyDescriptor[] pds = null;


     // The bean class is loaded by name on every call and stored in the cls field, which each call
     // overwrites. Any failure jumps to the catch block and discards the descriptors built so far.
     // That includes ClassNotFoundException and a PropertyDescriptor that cannot find its
     // accessors.
     try { 
          //load the class for the bean  
          cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.compmgr.Version");
  	    PropertyDescriptor AppBaseDirPds,AppCodePds,AppNamePds,CopyrightPds,DBSchemaVersionPds,FullVersionPds,PkgFilenamePds,VersionPds,VersionBuildPds,VersionMaintPds,VersionMajorPds,VersionMinorPds; 
	   // The two-argument PropertyDescriptor constructor needs both a read method (getX or isX)
	   // and a setX write method on the bean. If any one of the twelve lacks them, it throws
	   // IntrospectionException and the whole attempt fails.
	   AppBaseDirPds  = new PropertyDescriptor("AppBaseDir",cls);
	   AppCodePds  = new PropertyDescriptor("AppCode",cls);
	   AppNamePds  = new PropertyDescriptor("AppName",cls);
	   CopyrightPds  = new PropertyDescriptor("Copyright",cls);
	   DBSchemaVersionPds  = new PropertyDescriptor("DBSchemaVersion",cls);
	   FullVersionPds  = new PropertyDescriptor("FullVersion",cls);
	   PkgFilenamePds  = new PropertyDescriptor("PkgFilename",cls);
	   VersionPds  = new PropertyDescriptor("Version",cls);
	   VersionBuildPds  = new PropertyDescriptor("VersionBuild",cls);
	   VersionMaintPds  = new PropertyDescriptor("VersionMaint",cls);
	   VersionMajorPds  = new PropertyDescriptor("VersionMajor",cls);
	   VersionMinorPds  = new PropertyDescriptor("VersionMinor",cls);
 
         pds = 
            new PropertyDescriptor[] {
            AppBaseDirPds,
            AppCodePds,
            AppNamePds,
            CopyrightPds,
            DBSchemaVersionPds,
            FullVersionPds,
            PkgFilenamePds,
            VersionPds,
            VersionBuildPds,
            VersionMaintPds,
            VersionMajorPds,
            VersionMinorPds
            };

         //Combine parent members and local members
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         // parentpds is empty here, so allpds has 12 + 0 = 12 slots. The first arraycopy moves
         // nothing, and the second places the twelve local descriptors from index 0.
         System.arraycopy(parentpds,0,allpds,0,parentpds.length);
         System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
         
         return allpds;

      } catch (Exception ex) {
      	//Retry with the active class loader, otherwise send back empty array
      	try
      	{
      	  // This retries the same construction with the class loaded through
      	  // OWActiveClassLoaders.getCurrentClassLoader(). The list and order here must be kept
      	  // identical to the first branch.
      	  cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.compmgr.Version");
	     PropertyDescriptor AppBaseDirPds,AppCodePds,AppNamePds,CopyrightPds,DBSchemaVersionPds,FullVersionPds,PkgFilenamePds,VersionPds,VersionBuildPds,VersionMaintPds,VersionMajorPds,VersionMinorPds; 
		   AppBaseDirPds  = new PropertyDescriptor("AppBaseDir",cls);
		   AppCodePds  = new PropertyDescriptor("AppCode",cls);
		   AppNamePds  = new PropertyDescriptor("AppName",cls);
		   CopyrightPds  = new PropertyDescriptor("Copyright",cls);
		   DBSchemaVersionPds  = new PropertyDescriptor("DBSchemaVersion",cls);
		   FullVersionPds  = new PropertyDescriptor("FullVersion",cls);
		   PkgFilenamePds  = new PropertyDescriptor("PkgFilename",cls);
		   VersionPds  = new PropertyDescriptor("Version",cls);
		   VersionBuildPds  = new PropertyDescriptor("VersionBuild",cls);
		   VersionMaintPds  = new PropertyDescriptor("VersionMaint",cls);
		   VersionMajorPds  = new PropertyDescriptor("VersionMajor",cls);
		   VersionMinorPds  = new PropertyDescriptor("VersionMinor",cls);
     
             pds = 
                new PropertyDescriptor[] {
                AppBaseDirPds,
                AppCodePds,
                AppNamePds,
                CopyrightPds,
                DBSchemaVersionPds,
                FullVersionPds,
                PkgFilenamePds,
                VersionPds,
                VersionBuildPds,
                VersionMaintPds,
                VersionMajorPds,
                VersionMinorPds
                };
             //Combine parent members and local members
             PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
             System.arraycopy(parentpds,0,allpds,0,parentpds.length);
             System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
             
             return allpds;
      	}
      	catch(Exception ex2)
      	{
         	// If both attempts fail, callers receive an empty array instead of an exception.
         	return new PropertyDescriptor[0];
      	}            
      }
   }
   
  /**
   * getKeyInfoVector
   *
   * @return Vector - of String
   */
  public Vector getKeyInfoVector()
   {
      // A new Vector is built on every call, so a caller may modify it without affecting later
      // calls.
      Vector _stringVector = new Vector();
      _stringVector.addElement(OW_APPCODE_NM); 
      return _stringVector; 
      
   }
  
  /**
   * Returns false for the local attributes, otherwise defers to the parent.
   *
   * @param pName
   * @return boolean
   */
   public boolean isContained(String pName)
   {
   		// pName must not be null, because equals is called on it. Names are matched
   		// case-sensitively, so "appcode" falls through to the parent.
   		if(pName.equals("AppBaseDir"))
   		{
   			return false;
   		}
   		if(pName.equals("AppCode"))
   		{
   			return false;
   		}
   		if(pName.equals("AppName"))
   		{
   			return false;
   		}
   		if(pName.equals("Copyright"))
   		{
   			return false;
   		}
   		if(pName.equals("DBSchemaVersion"))
   		{
   			return false;
   		}
   		if(pName.equals("FullVersion"))
   		{
   			return false;
   		}
   		if(pName.equals("PkgFilename"))
   		{
   			return false;
   		}
   		if(pName.equals("Version"))
   		{
   			return false;
   		}
   		if(pName.equals("VersionBuild"))
   		{
   			return false;
   		}
   		if(pName.equals("VersionMaint"))
   		{
   			return false;
   		}
   		if(pName.equals("VersionMajor"))
   		{
   			return false;
   		}
   		if(pName.equals("VersionMinor"))
   		{
   			return false;
   		}
   		
   			return super.isContained(pName);
   	
   }
  
  public boolean isSimple(String pName)
	{
		// This uses the same name matching as isContained but answers true for the twelve local
		// attributes.
		if(pName.equals("AppBaseDir"))
		{
			return true;
		}
		if(pName.equals("AppCode"))
		{
			return true;
		}
		if(pName.equals("AppName"))
		{
			return true;
		}
		if(pName.equals("Copyright"))
		{
			return true;
		}
		if(pName.equals("DBSchemaVersion"))
		{
			return true;
		}
		if(pName.equals("FullVersion"))
		{
			return true;
		}
		if(pName.equals("PkgFilename"))
		{
			return true;
		}
		if(pName.equals("Version"))
		{
			return true;
		}
		if(pName.equals("VersionBuild"))
		{
			return true;
		}
		if(pName.equals("VersionMaint"))
		{
			return true;
		}
		if(pName.equals("VersionMajor"))
		{
			return true;
		}
		if(pName.equals("VersionMinor"))
		{
			return true;
		}
		return super.isSimple(pName);
	}
	
	public void initTypes()
	{
		// The parent's entries are registered first and the local ones afterwards. Every local
		// attribute, including the version-number parts, is typed as java.lang.String.
		super.initTypes();
		
		attribTypes.put("AppBaseDir", new OWBaseBeanAttributeValuePair("AppBaseDir","java.lang.String"));
		attribTypes.put("AppCode", new OWBaseBeanAttributeValuePair("AppCode","java.lang.String"));
		attribTypes.put("AppName", new OWBaseBeanAttributeValuePair("AppName","java.lang.String"));
		attribTypes.put("Copyright", new OWBaseBeanAttributeValuePair("Copyright","java.lang.String"));
		attribTypes.put("DBSchemaVersion", new OWBaseBeanAttributeValuePair("DBSchemaVersion","java.lang.String"));
		attribTypes.put("FullVersion", new OWBaseBeanAttributeValuePair("FullVersion","java.lang.String"));
		attribTypes.put("PkgFilename", new OWBaseBeanAttributeValuePair("PkgFilename","java.lang.String"));
		attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version","java.lang.String"));
		attribTypes.put("VersionBuild", new OWBaseBeanAttributeValuePair("VersionBuild","java.lang.String"));
		attribTypes.put("VersionMaint", new OWBaseBeanAttributeValuePair("VersionMaint","java.lang.String"));
		attribTypes.put("VersionMajor", new OWBaseBeanAttributeValuePair("VersionMajor","java.lang.String"));
		attribTypes.put("VersionMinor", new OWBaseBeanAttributeValuePair("VersionMinor","java.lang.String"));
	}

	public String getElementType(String pName)
   	{
  		
  			// No local attribute has its own element type, so every name is answered by the
  			// parent.
  			return super.getElementType(pName);

   	}
	
	public Set getEncryptedAttribs()
	{	    
		HashSet _attribs = null;
	    _attribs = new HashSet(0);
	    
	    // This copies the parent's set into a fresh HashSet and adds no local names. The returned
	    // set can therefore be edited without touching the set the parent returned.
	    _attribs.addAll(super.getEncryptedAttribs());
	    
	    return _attribs;
	}

}
