package com.obviro.evbelix.common.widget.components;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean info for ComponentTypeInfo, describing its single ImageInfo attribute.
 */
public class ComponentTypeInfoInfo
    extends OWBeanInfo
{
	/**
	 * Must equal ComponentTypeInfo.OW_IMAGEINFO_NM, because the descriptors and the attribute
	 * types are keyed by it.
	 */
	public static final String OW_IMAGEINFO_NM = "ImageInfo";
	


    /**
     * Constructor for business bean info class
     */
    public ComponentTypeInfoInfo()
    {
        super();
    }

        //-------------------------------------------------------------------------------------------------------------------------------------------------

    private Class cls = null;
	private Class []pts = null;
	private ParameterDescriptor [] pmd = null;
	
	/**
     * Get the property descriptors for this business object
     * 
     * @return array of property descriptors
     */
	
	 public PropertyDescriptor[] getPropertyDescriptors()
	    {
		 
		 	PropertyDescriptor[] parentpds  = new PropertyDescriptor[0];
		 	
		 	try
            {
                cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.ComponentTypeInfo");
                // java.beans looks for getImageInfo and setImageInfo(ImageInfo) on the loaded
                // class. Renaming either one makes this throw IntrospectionException and sends the
                // call to the fallback below.
                PropertyDescriptor ImageInfoPds = new PropertyDescriptor(OW_IMAGEINFO_NM, cls);

                PropertyDescriptor[] pds = {ImageInfoPds };
                // parentpds is always empty, so the result holds only the ImageInfo descriptor.
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
               
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                return allpds;
            }
            catch (Exception ex)
            {
                // retry with the active class loader
                try
                {
                    // Second try with the active class loader. If this one fails too, the caller
                    // gets an empty array and no error is reported.
                    cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.common.widget.components.ComponentTypeInfo");
                    PropertyDescriptor ImageInfoPds = new PropertyDescriptor(OW_IMAGEINFO_NM, cls);

                    PropertyDescriptor[] pds = {ImageInfoPds };
                    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                   
                    System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

                    return allpds;
                }
                catch (Exception ex2)
                {
                    return new PropertyDescriptor[0];
                }
            }
	    	
        }
    
    /**
     * Check if the attribute is a container attribute
     *
     * @return returns true if the attribute is a container attribute
     */
     
    public boolean isContained(String pName)
    {
        
        // ImageInfo is reported as neither contained nor simple, and other names go to super. A
        // null name throws NullPointerException.
        if ( pName.equals(OW_IMAGEINFO_NM)) {return false;}
        
        return super.isContained(pName);
    }

    /**
     * Check if the attribute is a simple attribute
     *
     * @return returns true if the attribute is a simple attribute
     */
     
    public boolean isSimple(String pName)
    {
    	if ( pName.equals(OW_IMAGEINFO_NM)) { return false;}
        return super.isSimple(pName);
    }
    
    
    
    
    
    public void initTypes()
    {
        super.initTypes();
        // The type name must match the return type of ComponentTypeInfo.getImageInfo.
        attribTypes.put(OW_IMAGEINFO_NM, new OWBaseBeanAttributeValuePair(OW_IMAGEINFO_NM, "com.obviro.evbelix.common.widget.components.ImageInfo"));
    }
    
    /**
     * Overrides OWBeanInfo method to provide type information for elements of a vector attribute
     * @param pName : Attribute name
     * @return the OWMetaType information
     */
     
    public String getElementType(String pName)
    {

    	  return super.getElementType(pName);
    	    	
  	
    }

    /**
     * Get the names of the encrypted attributes; this type adds none to those of its supertype
     * @return set of encrypted attribute names
     */

    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        // Each call returns a new set, so changes made by the caller never reach the supertype's
        // set.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
