/*
 * Describes the single Data property of OWGenericBeanContainer for the bean framework. It supplies
 * a java.beans descriptor for Data, gives OWSet as its attribute type and IOWBaseBean as its
 * element type, and answers the simple and contained checks the same way the container does. The
 * container creates this class by name in getBaseBeanInfo.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
Bean info class for OWGenericBeanContainer.
*/
public class OWGenericBeanContainerInfo extends OWBaseBeanInfo {
public static final String OW_DATA_NM = "Data";
	 /**
	  * Holds the container class most recently loaded by getPropertyDescriptors.
	  */
	 private Class cls = null;
private Class[] pts = null;
private ParameterDescriptor[] pmd = null;
	 private PropertyDescriptor[] ppd = null;	 	 
	 
public PropertyDescriptor[] getPropertyDescriptors() 
	 {		 			 					 					 			 			 	 
	 			// The parent array is empty, so a successful result holds only the Data
	 			// descriptor.
	 			PropertyDescriptor[] parentpds = new PropertyDescriptor[0];								
	 			
	 			// propertydescriptors
			try
				{			
  				cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.client.beandisplay.OWGenericBeanContainer");
				// The java.beans constructor looks up the getData and setData accessors on the
				// container and throws if either is missing, which sends control to the fallback
				// below.
				PropertyDescriptor DataPds = new PropertyDescriptor(OWGenericBeanContainerInfo.OW_DATA_NM,cls);				
		 		PropertyDescriptor[] pds = {DataPds};
		 			
				// build array of parent and subclasses primitives
						PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];		 				 		
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
					 						
					//copy this objects properties
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);	 		
		
		return(allpds);
				}
			catch (Exception ex)
				{
						try
							{							
							// If this class's own loader fails, the same steps are retried with
							// the framework's current loader. A second failure returns an empty
							// array instead of throwing.
							cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.common.client.beandisplay.OWGenericBeanContainer");
							PropertyDescriptor DataPds = new PropertyDescriptor(OWGenericBeanContainerInfo.OW_DATA_NM,cls);				
					 		PropertyDescriptor[] pds = {DataPds};
					 			
							// build array of parent and subclasses primitives
									PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];		 				 		
							System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
								 						
								//copy this objects properties
							System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);	 		
					
					return(allpds);
							}
						catch (Exception ex2)
							{
								return(new PropertyDescriptor[0]);
							}
								 				
				}	
	 }	 	 
	 public boolean isContained(String pName) 
	 {
		 	if ( pName.equals(OWGenericBeanContainerInfo.OW_DATA_NM) ) 
				return ( false );
			else
				return (super.isContained(pName));
	 }
	 public boolean isSimple(String pName) 
	 {	
		 	if ( pName.equals(OWGenericBeanContainerInfo.OW_DATA_NM) ) 
				return ( true );
			else
				return (super.isSimple(pName));
	 }	 
		public void initTypes()
			{
				super.initTypes();

				// Data is typed as OWSet here, while getElementType reports IOWBaseBean as the
				// type of its members.
				attribTypes.put(OWGenericBeanContainerInfo.OW_DATA_NM,new OWBaseBeanAttributeValuePair(OWGenericBeanContainerInfo.OW_DATA_NM,"com.obviro.runtime.OWSet"));
			}
		public String getElementType(String pAttribNm)
			{
	 			if ( pAttribNm.equals(OWGenericBeanContainerInfo.OW_DATA_NM))
    		 		return("com.obviro.runtime.IOWBaseBean");
				else
					return(super.getElementType(pAttribNm));
			}		
}
