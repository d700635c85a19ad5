/*
 * Describes the FileVersion bean's ten properties to the OW runtime. It gives their bean-property
 * descriptors and their declared Java types. It says which ones are simple values and that
 * StoredFile is not. It also gives the valid codes for Type and the three attributes listed by
 * getKeyInfoVector. The runtime reaches these answers through overridden OWBeanInfo hooks, and
 * each hook checks the names in the constants first and hands any other name to the parent class.
 * The descriptor list is built against FileVersion loaded by name, so that class must be reachable
 * from this class's loader or from the active OW loader.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class FileVersionInfo extends OWBeanInfo
{
  //
  // Property constants
  //
  public static final String OW_COMMENT_NM = "Comment";
  public static final String OW_DATESTORED_NM = "DateStored";
  public static final String OW_FILENAME_NM = "FileName";
  public static final String OW_FILESIZE_NM = "FileSize";
  public static final String OW_LABEL_NM = "Label";
  public static final String OW_PROJECTNAME_NM = "ProjectName";
  public static final String OW_PROJECTTYPE_NM = "ProjectType";
  public static final String OW_TYPE_NM = "Type";
  public static final String OW_VERSION_NM = "Version";
  public static final String OW_STOREDFILE_NM = "StoredFile";
  /**
   * Holds the FileVersion class loaded by the most recent getPropertyDescriptors call; each call
   * overwrites it.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;

  public FileVersionInfo()
  {
    keyType = 2;
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Empty, so the two arraycopy calls below produce exactly the ten local descriptors, in the
    // order listed.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      // Each PropertyDescriptor(name, cls) looks for matching get/set (or is) accessors on
      // FileVersion and throws IntrospectionException if they are missing. Such a failure, or a
      // failed class load, sends control to the second attempt below.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.FileVersion");
    
      PropertyDescriptor CommentPds = new PropertyDescriptor(OW_COMMENT_NM, cls);
      PropertyDescriptor DateStoredPds = new PropertyDescriptor(OW_DATESTORED_NM, cls);
      PropertyDescriptor FileNamePds = new PropertyDescriptor(OW_FILENAME_NM, cls);
      PropertyDescriptor FileSizePds = new PropertyDescriptor(OW_FILESIZE_NM, cls);
      PropertyDescriptor LabelPds = new PropertyDescriptor(OW_LABEL_NM, cls);
      PropertyDescriptor ProjectNamePds = new PropertyDescriptor(OW_PROJECTNAME_NM, cls);
      PropertyDescriptor ProjectTypePds = new PropertyDescriptor(OW_PROJECTTYPE_NM, cls);
      PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM, cls);
      PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
      PropertyDescriptor StoredFilePds = new PropertyDescriptor(OW_STOREDFILE_NM, cls);
      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
            CommentPds, DateStoredPds, FileNamePds, FileSizePds, LabelPds, ProjectNamePds, 
            ProjectTypePds, TypePds, VersionPds, StoredFilePds
      };
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch(Exception ex)
    {
      // Second attempt repeats the same construction with FileVersion loaded through
      // OWActiveClassLoaders, for when this class's own loader cannot supply a usable FileVersion.
      try
      {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.FileVersion"); 

        PropertyDescriptor CommentPds = new PropertyDescriptor(OW_COMMENT_NM, cls);
        PropertyDescriptor DateStoredPds = new PropertyDescriptor(OW_DATESTORED_NM, cls);
        PropertyDescriptor FileNamePds = new PropertyDescriptor(OW_FILENAME_NM, cls);
        PropertyDescriptor FileSizePds = new PropertyDescriptor(OW_FILESIZE_NM, cls);
        PropertyDescriptor LabelPds = new PropertyDescriptor(OW_LABEL_NM, cls);
        PropertyDescriptor ProjectNamePds = new PropertyDescriptor(OW_PROJECTNAME_NM, cls);
        PropertyDescriptor ProjectTypePds = new PropertyDescriptor(OW_PROJECTTYPE_NM, cls);
        PropertyDescriptor TypePds = new PropertyDescriptor(OW_TYPE_NM, cls);
        PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
        PropertyDescriptor StoredFilePds = new PropertyDescriptor(OW_STOREDFILE_NM, cls);
        PropertyDescriptor[] pds = new PropertyDescriptor[]
        {
              CommentPds, DateStoredPds, FileNamePds, FileSizePds, LabelPds, ProjectNamePds, 
              ProjectTypePds, TypePds, VersionPds, StoredFilePds
        };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex2){}
      // Reached when both attempts fail; the caller then gets no properties at all, and the cause
      // is not logged.
      return new PropertyDescriptor[0];
    }
  }

  /**
   * Returns a new Vector on each call, so callers may change it. The order is ProjectName,
   * FileName, Version; GetLatestVersionInfoRule filters FileVersion objects on the first two and
   * picks the highest third.
   */
  public Vector getKeyInfoVector()
  {
    Vector _stringVector = new Vector();
    _stringVector.addElement(OW_PROJECTNAME_NM);
    _stringVector.addElement(OW_FILENAME_NM);
    _stringVector.addElement(OW_VERSION_NM);
    return _stringVector;
  }

  public OWValidValues getOWValidValues(String pString)
    throws OWExtendedAttributeNotFoundException
  {
    // Type is the only attribute with a fixed code list here: stored value "b" is labelled BINARY
    // and "t" TEXT, paired by index. Any other name goes to the parent, whose declaration lets it
    // throw OWExtendedAttributeNotFoundException.
    if(pString.equals("Type"))
    {
      return new OWValidValues(new String[]{"b", "t"}, new String[]{"BINARY", "TEXT"});
    }
    else
    {
      return super.getOWValidValues(pString);
    }
  }

  public OWValidValues getOWValidValuesNoExp(String pString)
  {
    // Same Type list as getOWValidValues, but this variant declares no checked exception for names
    // it does not know.
    if(pString.equals("Type"))
    {
      return new OWValidValues(new String[]{"b", "t"}, new String[]{"BINARY", "TEXT"});
    }
    else
    {
      return super.getOWValidValuesNoExp(pString);
    }
  }

  public OWValidValues getNativeOWValidValuesNoExp(String pString)
  {
    if(pString.equals("Type"))
    {
      // Builds the same codes and labels as Vector arguments instead of String arrays; both
      // Vectors must keep the same length and order so each code stays paired with its label.
      Vector _valueVector = new Vector();
      _valueVector.addElement(new String("b"));
      _valueVector.addElement(new String("t"));
      Vector _labelVector = new Vector();
      _labelVector.addElement(new String("BINARY"));
      _labelVector.addElement(new String("TEXT"));
      return new OWValidValues(_valueVector, _labelVector);
    }
    else
    {
      return super.getNativeOWValidValuesNoExp(pString);
    }
  }

  /**
   * Each of the ten own names matches an empty branch and leaves _contained false; only names not
   * listed here are decided by the parent.
   */
  public boolean isContained(String pName)
  {
    boolean _contained = false;
    if(pName.equals(OW_COMMENT_NM));
    else if(pName.equals(OW_DATESTORED_NM));
    else if(pName.equals(OW_FILENAME_NM));
    else if(pName.equals(OW_FILESIZE_NM));
    else if(pName.equals(OW_LABEL_NM));
    else if(pName.equals(OW_PROJECTNAME_NM));
    else if(pName.equals(OW_PROJECTTYPE_NM));
    else if(pName.equals(OW_TYPE_NM));
    else if(pName.equals(OW_VERSION_NM));
    else if(pName.equals(OW_STOREDFILE_NM));
    else
    {
      _contained = super.isContained(pName);
    }
    return _contained;
  }

  public boolean isSimple(String pName)
  {
    // StoredFile is the one own attribute reported as not simple, matching its StoredFile object
    // type in initTypes; the other nine are plain String, Date, Long or Integer values.
    boolean _simple = false;
    if(pName.equals(OW_COMMENT_NM)){_simple = true;}
    else if(pName.equals(OW_DATESTORED_NM)){_simple = true;}
    else if(pName.equals(OW_FILENAME_NM)){_simple = true;}
    else if(pName.equals(OW_FILESIZE_NM)){_simple = true;}
    else if(pName.equals(OW_LABEL_NM)){_simple = true;}
    else if(pName.equals(OW_PROJECTNAME_NM)){_simple = true;}
    else if(pName.equals(OW_PROJECTTYPE_NM)){_simple = true;}
    else if(pName.equals(OW_TYPE_NM)){_simple = true;}
    else if(pName.equals(OW_VERSION_NM)){_simple = true;}
    else if(pName.equals(OW_STOREDFILE_NM)){_simple = false;}
    else
    {
      _simple = super.isSimple(pName);
    }
    return _simple;
  }

  //==========================
  // initTypes
  //==========================
  public void initTypes()
  {
    // Parent types are registered first, so an entry below with the same name replaces the
    // parent's. Each entry maps an attribute name to the fully qualified class name of its value.
    super.initTypes();
    attribTypes.put(OW_COMMENT_NM, new OWBaseBeanAttributeValuePair(OW_COMMENT_NM, "java.lang.String"));
    attribTypes.put(OW_DATESTORED_NM, new OWBaseBeanAttributeValuePair(OW_DATESTORED_NM, "java.util.Date", false));
    attribTypes.put(OW_FILENAME_NM, new OWBaseBeanAttributeValuePair(OW_FILENAME_NM, "java.lang.String"));
    attribTypes.put(OW_FILESIZE_NM, new OWBaseBeanAttributeValuePair(OW_FILESIZE_NM, "java.lang.Long", false));
    attribTypes.put(OW_LABEL_NM, new OWBaseBeanAttributeValuePair(OW_LABEL_NM, "java.lang.String"));
    attribTypes.put(OW_PROJECTNAME_NM, new OWBaseBeanAttributeValuePair(OW_PROJECTNAME_NM, "java.lang.String"));
    attribTypes.put(OW_PROJECTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_PROJECTTYPE_NM, "java.lang.Integer", false));
    attribTypes.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, "java.lang.String"));
    attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.Integer", false));
    attribTypes.put(OW_STOREDFILE_NM, new OWBaseBeanAttributeValuePair(OW_STOREDFILE_NM, "com.obviro.evbelix.filemanagement.StoredFile"));
  }

  public String getElementType(String pName)
  {
    String _elementType = null;
    // Defers entirely to the parent; no FileVersion attribute adds its own element type here.
    _elementType = super.getElementType(pName); 
    return _elementType;
  }

  public Set getEncryptedAttribs() {
		// Returns a fresh copy of the parent's encrypted-attribute set and adds nothing, so none
		// of the ten FileVersion properties is marked for encryption here.
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}

}
