/*
 * Describes the bean metadata of the ImageInfo class for the runtime: four properties, BaseName,
 * Height, TransparencyValue and Width, with BaseName as the key. getPropertyDescriptors loads
 * ImageInfo by name, first through this class's own loader and then through the loader from
 * OWActiveClassLoaders, and builds one descriptor per property. isContained, isSimple and
 * initTypes mark the same four names as simple, non-contained attributes and register their Java
 * types in attribTypes. Every other name is passed on to OWBeanInfo.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class ImageInfoInfo extends OWBeanInfo{
	
	
	public static final String OW_BASENAME_NM = "BaseName";
	public static final String OW_HEIGHT_NM = "Height";
	public static final String OW_TRANSPARENCYVALUE_NM = "TransparencyValue";
	public static final String OW_WIDTH_NM = "Width";

	/**
	 * Holds whichever ImageInfo class the latest getPropertyDescriptors call loaded; each call
	 * overwrites it.
	 */
	private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

  public ImageInfoInfo() { 
    keyType = 2;
  }

public PropertyDescriptor[] getPropertyDescriptors() {
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
      cls = this.getClass().getClassLoader().loadClass(
              "com.obviro.evbelix.common.widget.components.ImageInfo");
      
// Each PropertyDescriptor looks up bean-convention accessors for its name on cls; if any accessor
// is missing it throws IntrospectionException, which the catch below turns into a retry with the
// other loader.
PropertyDescriptor BaseNamePds = new PropertyDescriptor("BaseName", cls);
PropertyDescriptor HeightPds = new PropertyDescriptor("Height", cls);
PropertyDescriptor TransparencyValuePds = new PropertyDescriptor("TransparencyValue", cls);
PropertyDescriptor WidthPds = new PropertyDescriptor("Width", cls);

          PropertyDescriptor[] pds = new PropertyDescriptor[] {

BaseNamePds,
HeightPds,
TransparencyValuePds,
WidthPds
          };
      // parentpds is always empty here, so allpds is pds in the same order: 0 + 4 = 4 entries,
      // with any parent entries placed first.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
              + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    } catch (Exception ex) {
      try {
        // Second attempt, used when the first loader cannot find ImageInfo or any descriptor
        // fails.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                "com.obviro.evbelix.common.widget.components.ImageInfo");
PropertyDescriptor BaseNamePds = new PropertyDescriptor("BaseName", cls);
PropertyDescriptor HeightPds = new PropertyDescriptor("Height", cls);
PropertyDescriptor TransparencyValuePds = new PropertyDescriptor("TransparencyValue", cls);
PropertyDescriptor WidthPds = new PropertyDescriptor("Width", cls);

            PropertyDescriptor[] pds = new PropertyDescriptor[] {
BaseNamePds,
HeightPds,
TransparencyValuePds,
WidthPds
            };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
                + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      } catch (Exception ex2) {
        // Reached when both loaders fail, so callers get an empty array rather than an exception.
        return new PropertyDescriptor[0];
      }
    }
  }

   public Vector getKeyInfoVector(){
       Vector _stringVector = new Vector();
       // BaseName is the only key attribute.
       _stringVector.addElement("BaseName");
       
       return _stringVector;
   }

  public boolean isContained(String pName) {

// A null pName throws NullPointerException here, because equals is called on it.
if (pName.equals("BaseName"))
	return false;
if (pName.equals("Height"))
	return false;
if (pName.equals("TransparencyValue"))
	return false;
if (pName.equals("Width"))
	return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName) {

if (pName.equals("BaseName"))
	return true;
if (pName.equals("Height"))
	return true;
if (pName.equals("TransparencyValue"))
	return true;
if (pName.equals("Width"))
	return true;
    return super.isSimple(pName);
  }
  
  public void initTypes() {
      super.initTypes();
      
attribTypes.put("BaseName", new OWBaseBeanAttributeValuePair("BaseName", "java.lang.String"));
// Height, TransparencyValue and Width are registered as Integer with the extra false flag, while
// BaseName uses the two-argument form.
attribTypes.put("Height", new OWBaseBeanAttributeValuePair("Height","java.lang.Integer", false));
attribTypes.put("TransparencyValue", new OWBaseBeanAttributeValuePair("TransparencyValue","java.lang.Integer", false));
attribTypes.put("Width", new OWBaseBeanAttributeValuePair("Width","java.lang.Integer", false));

  }
   
  
   public String getElementType(String pType) {

       return super.getElementType(pType);
   }   
   
   
   public Set getEncryptedAttribs() {
      HashSet _attribs = null;
      // The result is a new set on each call, filled only with the inherited names, so changing it
      // does not alter the superclass's set.
      _attribs = new HashSet(0);
      
      // get the inherited ones
      _attribs.addAll(super.getEncryptedAttribs());
      return _attribs;
  }
   
}
