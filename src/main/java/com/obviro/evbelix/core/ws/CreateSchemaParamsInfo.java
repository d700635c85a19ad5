/*
 * Bean-info for CreateSchemaParams. It exposes the single SchemaMappingNP property as a
 * PropertyDescriptor for introspection and, in initTypes, records the property's bean class name
 * for the runtime.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class CreateSchemaParamsInfo extends OWBaseBeanInfo {
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// No parent descriptors are ever filled in, so the merged array always has length one.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			cls =
				this
				.getClass()
				.getClassLoader()
				.loadClass(
					"com.obviro.evbelix.core.ws.CreateSchemaParams");

			PropertyDescriptor SchemaMappingNPPds =

				new PropertyDescriptor("SchemaMappingNP", cls);
			PropertyDescriptor[] pds =

				new PropertyDescriptor[] { SchemaMappingNPPds };

			//copy over parent classes PropertyDescriptors
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length);
			return allpds;

		} catch (Exception ex01) {
			try {
				// The fallback retries with the current loader that OWActiveClassLoaders reports,
				// instead of this class's own loader.
				cls =
					OWActiveClassLoaders
					.getCurrentClassLoader()
					.loadClass(
						"com.obviro.evbelix.core.ws.CreateSchemaParams");

				PropertyDescriptor SchemaMappingNPPds =

					new PropertyDescriptor("SchemaMappingNP", cls);
				PropertyDescriptor[] pds =

					new PropertyDescriptor[] { SchemaMappingNPPds };

				//copy over parent classes PropertyDescriptors
				PropertyDescriptor[] allpds =
					new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;

			} catch (Exception ex02) {

			}
			// If both loaders fail, the exception is swallowed and an empty array is returned.
			return new PropertyDescriptor[0];
		}
	}

	public static final String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";

	public boolean isContained(String pName) {
		if (pName.equals("SchemaMappingNP")) {
			return true;
		} else {
			return super.isContained(
				pName);
		}
	}

	

	public boolean isSimple(String pName) {
		if (pName.equals("SchemaMappingNP")) {
			return false;
		} else {
			return super.isSimple(
				pName);
		}
	}

	
	public void initTypes() {
				super.initTypes();
				// Registers the SchemaMappingNP bean class name under the attribute name, after
				// the base types are set up.
				attribTypes.put("SchemaMappingNP",new OWBaseBeanAttributeValuePair("SchemaMappingNP","com.obviro.evbelix.core.ws.SchemaMappingNP"));
	}

	
					public String getElementType(String pIndexedAttribName){
				return super.getElementType(pIndexedAttribName);
	}

}
