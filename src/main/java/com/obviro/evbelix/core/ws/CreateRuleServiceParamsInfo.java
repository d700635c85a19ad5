/*
 * The bean-info companion for CreateRuleServiceParams. It describes that class's single
 * RuleServiceMappingNP property for introspection, and initTypes registers the property's bean
 * class name so the runtime can resolve it.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class CreateRuleServiceParamsInfo extends OWBaseBeanInfo {
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public PropertyDescriptor[] getPropertyDescriptors() {
		// Nothing is ever added to the parent array, so the merged result always holds just the
		// one descriptor built below.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			cls =
				this
				.getClass()
				.getClassLoader()
				.loadClass(
					"com.obviro.evbelix.core.ws.CreateRuleServiceParams");

			PropertyDescriptor RuleServiceMappingNPPds =

				new PropertyDescriptor("RuleServiceMappingNP", cls);
			PropertyDescriptor[] pds =

				new PropertyDescriptor[] { RuleServiceMappingNPPds };

			//copy over parent classes PropertyDescriptors
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length);
			return allpds;

		} catch (Exception ex01) {
			try {
				// The fallback loads the same class through the loader that OWActiveClassLoaders
				// reports as current, instead of this class's own loader.
				cls =
					OWActiveClassLoaders
					.getCurrentClassLoader()
					.loadClass(
						"com.obviro.evbelix.core.ws.CreateRuleServiceParams");

				PropertyDescriptor RuleServiceMappingNPPds =

					new PropertyDescriptor("RuleServiceMappingNP", cls);
				PropertyDescriptor[] pds =

					new PropertyDescriptor[] { RuleServiceMappingNPPds };

				//copy over parent classes PropertyDescriptors
				PropertyDescriptor[] allpds =
					new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;

			} catch (Exception ex02) {

			}
			// If both attempts fail, the exception is dropped and an empty array is returned.
			return new PropertyDescriptor[0];
		}
	}

	public static final String OW_RULESERVICEMAPPINGNP_NM = "RuleServiceMappingNP";

	public boolean isContained(String pName) {
		if (pName.equals("RuleServiceMappingNP")) {
			return true;
		} else {
			return super.isContained(
				pName);
		}
	}

	

	public boolean isSimple(String pName) {
		if (pName.equals("RuleServiceMappingNP")) {
			return false;
		} else {
			return super.isSimple(
				pName);
		}
	}

	
	public void initTypes() {
				super.initTypes();
				// Maps the attribute name to its bean class name, added after the base types are
				// set up.
				attribTypes.put("RuleServiceMappingNP",new OWBaseBeanAttributeValuePair("RuleServiceMappingNP","com.obviro.evbelix.core.ws.RuleServiceMappingNP"));
	}

	
					public String getElementType(String pIndexedAttribName){
				return super.getElementType(pIndexedAttribName);
	}

}
