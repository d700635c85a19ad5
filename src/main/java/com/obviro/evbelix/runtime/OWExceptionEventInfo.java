/*
 * Describes OWExceptionEvent as a bean: three String properties, Message, Name and Trace, with the
 * same contained and simple answers as the event itself. getPropertyDescriptors first loads the
 * event class through this class's own loader. If that attempt throws, it retries through
 * OWActiveClassLoaders' current loader, and returns an empty array if both attempts fail.
 * initTypes adds the three String type entries after the parent's entries.
 */
package com.obviro.evbelix.runtime;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWExceptionEventInfo extends OWBaseBeanInfo{
  
    public static final String OW_MESSAGE_NM = "Message";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_TRACE_NM = "Trace";

  
  /**
   * Set to the class loaded by the latest getPropertyDescriptors call.
   */
  private Class cls=null;
  private Class[] pts=null;
  private ParameterDescriptor[] pmd=null;
  private PropertyDescriptor[] ppd=null;
  
  
  public PropertyDescriptor[] getPropertyDescriptors() {
    
    // Stays empty here, so the merged array holds exactly the three own descriptors: length 3 + 0
    // = 3.
    PropertyDescriptor[] parentpds=new PropertyDescriptor[0];
    
    try
    {
      // Get Class from this class's Class Loader
      cls=getClass().getClassLoader().loadClass("com.obviro.evbelix.runtime.OWExceptionEvent");
      // Per JavaBeans rules, the constructor looks up getMessage/setMessage and the other accessor
      // pairs. A missing accessor throws IntrospectionException, which leads to the fallback
      // loader.
      PropertyDescriptor MessagePds=new PropertyDescriptor(OW_MESSAGE_NM,cls);
      PropertyDescriptor NamePds=new PropertyDescriptor(OW_NAME_NM,cls);
      PropertyDescriptor TracePds=new PropertyDescriptor(OW_TRACE_NM,cls);
      
      PropertyDescriptor[] pds = new PropertyDescriptor[]{MessagePds,NamePds,TracePds};
      
      PropertyDescriptor[] allpds=null;
      
      allpds = new PropertyDescriptor[pds.length+parentpds.length];
      
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
      
      return allpds;
    }
    catch(Exception ex)
    {
      // Repeats the same build using the active class loader, for cases where this class's loader
      // cannot see the event class.
      try{
        // Get Class from OWActive Class Loader
        cls=OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.runtime.OWExceptionEvent");  

      PropertyDescriptor MessagePds=new PropertyDescriptor(OW_MESSAGE_NM,cls);
      PropertyDescriptor NamePds=new PropertyDescriptor(OW_NAME_NM,cls);
      PropertyDescriptor TracePds=new PropertyDescriptor(OW_TRACE_NM,cls);
      
      PropertyDescriptor[] pds = new PropertyDescriptor[]{MessagePds,NamePds,TracePds};
      
      PropertyDescriptor[] allpds=null;
      
      allpds = new PropertyDescriptor[pds.length+parentpds.length];
      
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
      
      return allpds;
      }
      catch(Exception ex2)
      { }
    }
    // Reached only when both loaders fail; the second exception is dropped.
    return new PropertyDescriptor[0];
  }
      
  public boolean isContained(String pName) {
    if ( pName.equals(OW_MESSAGE_NM))
        return false;
    if ( pName.equals(OW_NAME_NM))
        return false;
    if ( pName.equals(OW_TRACE_NM))
        return false;

    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName) {
    if ( pName.equals(OW_MESSAGE_NM))
        return true;
    if ( pName.equals(OW_NAME_NM))
        return true;
    if ( pName.equals(OW_TRACE_NM))
        return true;

    return super.isSimple(pName);
  }
  
  
  
  
  public void initTypes()
  {
    // Parent types are registered first. Each of the three attributes is then typed as
    // java.lang.String.
    super.initTypes();
    
    attribTypes.put(OW_MESSAGE_NM,new  OWBaseBeanAttributeValuePair(OW_MESSAGE_NM,"java.lang.String"));
    attribTypes.put(OW_NAME_NM,new  OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
    attribTypes.put(OW_TRACE_NM,new  OWBaseBeanAttributeValuePair(OW_TRACE_NM,"java.lang.String"));
  }
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
  
  
  
}
