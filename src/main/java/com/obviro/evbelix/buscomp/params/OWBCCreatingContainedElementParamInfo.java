package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for OWBCCreatingContainedElementParam. It adds the ElementType descriptor and type
 * after the parent's own.
 */
public   class OWBCCreatingContainedElementParamInfo extends OWBCBaseContainmentParamInfo
{

	private Class cls=null;
	private java.lang.Class[] pts=null;
	private ParameterDescriptor[] pmd=null;

	private PropertyDescriptor[] ppd=null;


					public static final String OW_ELEMENTTYPE_NM="ElementType";
			/**
			 * Gets an array of property descriptor pattern objects,
			 * the parent's followed by this class's own.
			 * @return A reference to the array of PropertyDescriptor objects.
			 */
			public PropertyDescriptor[] getPropertyDescriptors(){
		// Parent descriptors come first and ElementType last. With 3 parent entries the result has
		// 4, with ElementType at index 3.
		PropertyDescriptor[] parentpds=super.getPropertyDescriptors();

		try{
			cls=getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCCreatingContainedElementParam");
			// java.beans builds this from the ElementType accessors on the loaded class. If either
			// accessor is missing it throws, and control passes to the retry.
			PropertyDescriptor  OW_ElementTypePds=new PropertyDescriptor("ElementType",cls);


		final PropertyDescriptor[]  _pds={OW_ElementTypePds};
		PropertyDescriptor[] allpds=new PropertyDescriptor[_pds.length+parentpds.length];
		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
		System.arraycopy(_pds,0,allpds,parentpds.length,_pds.length);

		return allpds;

		 }catch(Exception ex1){


			// retry with the currently active class loader
			try{
				cls=OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCCreatingContainedElementParam");
				PropertyDescriptor OW_ElementTypePds=new PropertyDescriptor("ElementType",cls);


		final PropertyDescriptor[]  _pds={OW_ElementTypePds};
		PropertyDescriptor[] allpds=new PropertyDescriptor[_pds.length+parentpds.length];
		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
		System.arraycopy(_pds,0,allpds,parentpds.length,_pds.length);

		return allpds;

		 }catch(Exception ex2){


		}
		

			// This is reached only when both loaders fail, and then the parent's descriptors are
			// not returned either.
			return new PropertyDescriptor[]{};
		}
	



}
							/**
							 * Return true if the attribute is contained.
							 */
							public boolean isContained(String pName){ 

								if (pName.equals(OW_ELEMENTTYPE_NM)){

										return false;

									}
							return super.isContained(pName);

						}/**
							 * Return true if the attribute is a simple attribute.
							 */
							public boolean isSimple(String pName){ 

								if (pName.equals(OW_ELEMENTTYPE_NM)){

										return true;

									}
							return super.isSimple(pName);

						}/**
							 * Initialize the map with attribute types.
							 */
							public void initTypes(){
		
	super.initTypes();
		// ElementType is recorded as java.lang.String after the parent's types.
		attribTypes.put(OW_ELEMENTTYPE_NM,new OWBaseBeanAttributeValuePair(OW_ELEMENTTYPE_NM,"java.lang.String"));
}public  String getElementType(String pName){

	return super.getElementType(pName);



}}
