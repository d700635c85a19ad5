package com.obviro.evbelix.common;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * PartitionViewInfo.java
 * <p>
 * Bean info for the PartitionView event.
 */
public class PartitionViewInfo
    extends OWBaseBeanInfo
{



  private java.lang.Class cls = null;
  private java.lang.Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;



/**
 * Attribute name for attribute 'AllMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_ALLMEMBERS_NM = "AllMembers";

/**
 * Attribute name for attribute 'DeadMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_DEADMEMBERS_NM = "DeadMembers";

/**
 * Attribute name for attribute 'NewMembers'
 * <p>
 * Java type: java.util.List
 */
public static final String OW_NEWMEMBERS_NM = "NewMembers";

/**
 * Attribute name for attribute 'TimeStamp'
 * <p>
 * Java type: java.lang.Long
 */
public static final String OW_TIMESTAMP_NM = "TimeStamp";


public java.beans.PropertyDescriptor[] getPropertyDescriptors()
{
 	// Always empty, so the result is exactly the four descriptors in the order AllMembers,
 	// DeadMembers, NewMembers, TimeStamp.
 	java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
 
 try {
  // PropertyDescriptor needs a matching getter and setter on PartitionView for each name; if one
  // is missing it throws and control moves to the fallback loader.
  cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.common.PartitionView");
		
	java.beans.PropertyDescriptor AllMembersPds = new java.beans.PropertyDescriptor(OW_ALLMEMBERS_NM,cls);
	
	java.beans.PropertyDescriptor DeadMembersPds = new java.beans.PropertyDescriptor(OW_DEADMEMBERS_NM,cls);
	
	java.beans.PropertyDescriptor NewMembersPds = new java.beans.PropertyDescriptor(OW_NEWMEMBERS_NM,cls);
	
	java.beans.PropertyDescriptor TimeStampPds = new java.beans.PropertyDescriptor(OW_TIMESTAMP_NM,cls);
	

  java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] {	
	
  	
		AllMembersPds,
  	
 
  	
		DeadMembersPds,
  	
 
  	
		NewMembersPds,
  	
 
  	
		TimeStampPds
 	};
  

  //Create a new array with sufficient size for combined elements.
  java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
  
  //copy the rest of the 'parentpds' into new array.
  System.arraycopy(parentpds,0,allpds,0,parentpds.length);
  
  //copy the elements of src into dest starting at destPos
  System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
  
  //return the combined result.
  return allpds;
 } catch (Exception ex) {
   try {
     // Second attempt through the active class loader, for when the loader of this class cannot
     // see PartitionView.
     cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.common.PartitionView");

     java.beans.PropertyDescriptor AllMembersPds = new java.beans.PropertyDescriptor(OW_ALLMEMBERS_NM,cls);
     java.beans.PropertyDescriptor DeadMembersPds = new java.beans.PropertyDescriptor(OW_DEADMEMBERS_NM,cls);
     java.beans.PropertyDescriptor NewMembersPds = new java.beans.PropertyDescriptor(OW_NEWMEMBERS_NM,cls);
     java.beans.PropertyDescriptor TimeStampPds = new java.beans.PropertyDescriptor(OW_TIMESTAMP_NM,cls);

     java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] {
       AllMembersPds,
       DeadMembersPds,
       NewMembersPds,
       TimeStampPds
     };

     //Create a new array with sufficient size for combined elements.
     java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
     //copy the rest of the 'parentpds' into new array.
     System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
     //copy the elements of src into dest starting at destPos
     System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
     //return the combined result.
     return allpds;
   } catch (Exception ex1) {
    // If both loaders fail, callers get an empty array instead of an exception.
    return new PropertyDescriptor[0];  
	}
}	
}
/**
 * Must return the same answers as PartitionView.isContained.
 */
public boolean isContained(String pName) {
		if (pName.equals("AllMembers")) {
			return false;
		} else if (pName.equals("DeadMembers")) {
			return false;
		} else if (pName.equals("NewMembers")) {
			return false;
		} else if (pName.equals("TimeStamp")) {
			return false;
		}else {
			return super.isContained(pName);
		}
}

public boolean isSimple(String pName) {
		if (pName.equals("AllMembers")) {
			return true;
		} else if (pName.equals("DeadMembers")) {
			return true;
		} else if (pName.equals("NewMembers")) {
			return true;
		} else if (pName.equals("TimeStamp")) {
			return true;
		}else {
			return super.isSimple(pName);
		}
}

/**
 * Superclass types go in first. TimeStamp is typed java.lang.Long, although PartitionView exposes
 * it as a primitive long.
 */
public void initTypes() {
		super.initTypes();
        attribTypes.put(OW_ALLMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_ALLMEMBERS_NM,"java.util.List"));
        attribTypes.put(OW_DEADMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_DEADMEMBERS_NM,"java.util.List"));
        attribTypes.put(OW_NEWMEMBERS_NM, new OWBaseBeanAttributeValuePair(OW_NEWMEMBERS_NM,"java.util.List"));
        attribTypes.put(OW_TIMESTAMP_NM, new OWBaseBeanAttributeValuePair(OW_TIMESTAMP_NM,"java.lang.Long"));
}

public String getElementType(String pName) {
		return super.getElementType(pName);
}
}
