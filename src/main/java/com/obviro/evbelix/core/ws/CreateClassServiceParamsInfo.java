package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 *  This class is the RuleSet Param Set info bean class rendered from the ruleflow: CreateClassServiceParams.Note that children (i.e. Globals Param Set rendered from Globals Param Set classes if used) will be represented as  declared member vars with  "set" accessor methods and  "get" accessor methods respectively.
 */
public class  CreateClassServiceParamsInfo extends OWBaseBeanInfo
{
  /**
  	<b style='color:red'>ClassServiceMappingNP</b>:<br>
  	Java Class mapping to a Service to be requested for generation
  */
  public static final String OW_CLASSSERVICEMAPPINGNP_NM =  "ClassServiceMappingNP"; 
  private Class cls = null;
  private Class pts[] = null;
  private ParameterDescriptor pmd[] = null;
  private PropertyDescriptor ppd[] = null;

 /**
  * Returns exactly one descriptor, for ClassServiceMappingNP. parentpds is always empty.
  */
 public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      // Needs getClassServiceMappingNP and setClassServiceMappingNP on the loaded class. A missing
      // class or accessor throws and falls through to the second attempt.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.CreateClassServiceParams"); 
      PropertyDescriptor ClassServiceMappingNPPds = new PropertyDescriptor(OW_CLASSSERVICEMAPPINGNP_NM, cls);
      PropertyDescriptor[] pds = {ClassServiceMappingNPPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length]; 
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
	return allpds;
    }
	catch (Exception ex)
	{
  	 try 
      {
         // The second attempt uses the active class loader, for when the event class is not
         // visible to this class's own loader.
         cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.CreateClassServiceParams"); 
         PropertyDescriptor ClassServiceMappingNPPds = new PropertyDescriptor(OW_CLASSSERVICEMAPPINGNP_NM, cls);
      PropertyDescriptor[] pds = {ClassServiceMappingNPPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length]; 
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
	return allpds;
      }
      catch (Exception ex2)
      {
        // If both loaders fail, callers get an empty array rather than an exception.
        return new PropertyDescriptor[0];
      }
    }
  }
  /**
   * Must agree with CreateClassServiceParams, which also reports the mapping as contained and not
   * simple.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("ClassServiceMappingNP"))
      return true;
    return super.isContained(pName);
  }
  public boolean isSimple(String pName)
  {
    if (pName.equals("ClassServiceMappingNP"))
      return false;
    return super.isSimple(pName);
  }
  public void initTypes()
  {
    super.initTypes();
    // The declared type must name the class that the CreateClassServiceParams constructor stores
    // under this key.
    attribTypes.put("ClassServiceMappingNP",new OWBaseBeanAttributeValuePair("ClassServiceMappingNP","com.obviro.evbelix.core.ws.ClassServiceMappingNP"));
  }
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
}
