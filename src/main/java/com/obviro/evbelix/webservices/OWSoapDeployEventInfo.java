/*
 * Describes the bean attributes of the deploy event class loaded by name below: seven attributes,
 * each with a Java type. getPropertyDescriptors builds JavaBeans descriptors from that class and
 * adds them to the parent's. isContained, isSimple, initTypes and getElementType each handle these
 * seven names and pass any other name to the parent. initTypes records each attribute's type name
 * in the inherited attribTypes map, and getElementType gives the element type of the one
 * set-valued attribute.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWSoapDeployEventInfo extends BaseEventInfo {
    /**
     * These constants hold the same strings that the methods below use as literals, so renaming an
     * attribute means changing both the constant and every literal.
     */
    public static final String OW_OWARERULENAME_NM = "EvbelixRuleName";
    public static final String OW_RPCROUTERURL_NM = "RPCRouterURL";
    public static final String OW_SERVICEDESCRIPTION_NM = "ServiceDescription";
    public static final String OW_SOAPSERVICEID_NM = "SoapServiceID";
    public static final String OW_SUPPORTDYNAMICDEPLOYMENT_NM = "SupportDynamicDeployment";
    public static final String OW_USEALLAVAILABLEPARAMS_NM = "UseAllAvailableParams";
    public static final String OW_OWARERULEPARAMETERNAMES_NM = "EvbelixRuleParameterNames";
    /**
     * Reassigned to the loaded event class on each successful load in getPropertyDescriptors.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * The parent's descriptors come first and this class's seven follow in a fixed order. For
     * example, with 5 parent descriptors the result has 12, and EvbelixRuleName sits at index 5. If
     * neither class loader can build the descriptors, an empty array is returned, so the parent's
     * descriptors are lost as well.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // Fetched before the try so that both the first attempt and the fallback reuse the same
        // parent array.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		try {
			// A ClassNotFoundException here, or an IntrospectionException from any
			// PropertyDescriptor below when the class lacks a matching getter or setter, is caught
			// by the outer catch, which retries with the other loader.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapDeployEvent");
			PropertyDescriptor EvbelixRuleNamePds = new PropertyDescriptor("EvbelixRuleName",cls);
			PropertyDescriptor RPCRouterURLPds = new PropertyDescriptor("RPCRouterURL",cls);
			PropertyDescriptor ServiceDescriptionPds = new PropertyDescriptor("ServiceDescription",cls);
			PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
			PropertyDescriptor SupportDynamicDeploymentPds = new PropertyDescriptor("SupportDynamicDeployment",cls);
			PropertyDescriptor UseAllAvailableParamsPds = new PropertyDescriptor("UseAllAvailableParams",cls);
			PropertyDescriptor EvbelixRuleParameterNamesPds = new PropertyDescriptor("EvbelixRuleParameterNames",cls);
			// The order of this array is the order the seven descriptors take after the parent's
			// in the result.
			PropertyDescriptor pds[] = {EvbelixRuleNamePds, RPCRouterURLPds, ServiceDescriptionPds, SoapServiceIDPds, SupportDynamicDeploymentPds, UseAllAvailableParamsPds, EvbelixRuleParameterNamesPds};
			PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch (Exception ex){
			try {
				// Fallback attempt through the loader that OWActiveClassLoaders reports as
				// current; it builds the same seven descriptors in the same order.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapDeployEvent");
				PropertyDescriptor EvbelixRuleNamePds = new PropertyDescriptor("EvbelixRuleName",cls);
				PropertyDescriptor RPCRouterURLPds = new PropertyDescriptor("RPCRouterURL",cls);
				PropertyDescriptor ServiceDescriptionPds = new PropertyDescriptor("ServiceDescription",cls);
				PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
				PropertyDescriptor SupportDynamicDeploymentPds = new PropertyDescriptor("SupportDynamicDeployment",cls);
				PropertyDescriptor UseAllAvailableParamsPds = new PropertyDescriptor("UseAllAvailableParams",cls);
				PropertyDescriptor EvbelixRuleParameterNamesPds = new PropertyDescriptor("EvbelixRuleParameterNames",cls);
				PropertyDescriptor pds[] = {EvbelixRuleNamePds, RPCRouterURLPds, ServiceDescriptionPds, SoapServiceIDPds, SupportDynamicDeploymentPds, UseAllAvailableParamsPds, EvbelixRuleParameterNamesPds};
				PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			}
			catch (Exception ex1) {
				return new PropertyDescriptor[0];
			}
		}
	}

    /**
     * All seven attributes are reported as not contained; any other name goes to the parent. A
     * null pName throws NullPointerException at the first equals call.
     */
    public boolean isContained(String pName) {
    	if (pName.equals("EvbelixRuleName")) {
    		return false;
    	}
    	if (pName.equals("RPCRouterURL")) {
    		return false;
    	}
    	if (pName.equals("ServiceDescription")) {
    		return false;
    	}
    	if (pName.equals("SoapServiceID")) {
    		return false;
    	}
    	if (pName.equals("SupportDynamicDeployment")) {
    		return false;
    	}
    	if (pName.equals("UseAllAvailableParams")) {
    		return false;
    	}
    	if (pName.equals("EvbelixRuleParameterNames")) {
    		return false;
    	}
    	return super.isContained(pName);
    }
    /**
     * All seven attributes are reported as simple; other names are answered by the parent.
     */
    public boolean isSimple(String pName) {
    	if (pName.equals("EvbelixRuleName")) {
    		return true;
    	}
    	if (pName.equals("RPCRouterURL")) {
    		return true;
    	}
    	if (pName.equals("ServiceDescription")) {
    		return true;
    	}
    	if (pName.equals("SoapServiceID")) {
    		return true;
    	}
    	if (pName.equals("SupportDynamicDeployment")) {
    		return true;
    	}
    	if (pName.equals("UseAllAvailableParams")) {
    		return true;
    	}
    	if (pName.equals("EvbelixRuleParameterNames")) {
    		return true;
    	}
    	return super.isSimple(pName);
    }
 
   /**
    * The parent's types are registered first, so an entry here with the same key as a parent entry
    * replaces it.
    */
   public void initTypes(){
        super.initTypes();
        attribTypes.put("EvbelixRuleName", new OWBaseBeanAttributeValuePair("EvbelixRuleName","java.lang.String"));
        attribTypes.put("RPCRouterURL", new OWBaseBeanAttributeValuePair("RPCRouterURL","java.lang.String"));
        attribTypes.put("ServiceDescription", new OWBaseBeanAttributeValuePair("ServiceDescription","java.lang.String"));
        attribTypes.put("SoapServiceID", new OWBaseBeanAttributeValuePair("SoapServiceID","java.lang.String"));
        // The two flag attributes are registered as the Boolean wrapper type, not the primitive.
        attribTypes.put("SupportDynamicDeployment", new OWBaseBeanAttributeValuePair("SupportDynamicDeployment","java.lang.Boolean"));
        attribTypes.put("UseAllAvailableParams", new OWBaseBeanAttributeValuePair("UseAllAvailableParams","java.lang.Boolean"));
        // Registered as an OWSet; getElementType below supplies the type of its elements.
        attribTypes.put("EvbelixRuleParameterNames", new OWBaseBeanAttributeValuePair("EvbelixRuleParameterNames","com.obviro.runtime.OWSet"));
    }

    /**
     * EvbelixRuleParameterNames is an OWSet, and this reports its elements as Strings. All other
     * names defer to the parent.
     */
    public String getElementType(String pName){
        if (pName.equals("EvbelixRuleParameterNames")){
            return "java.lang.String"; 
        }
        return super.getElementType(pName);
    }

}
