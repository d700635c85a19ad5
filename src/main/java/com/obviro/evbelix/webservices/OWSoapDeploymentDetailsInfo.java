/*
 * Describes the bean attributes of the deployment details class loaded by name below: ten
 * attributes, each with a Java type, and SoapServiceID as the single key attribute. Unlike the
 * event info classes, it extends OWBeanInfo directly and takes no descriptors from a parent, so
 * getPropertyDescriptors returns only its own ten. isContained, isSimple, initTypes and
 * getElementType each handle these ten names and pass any other name to the parent.
 * getEncryptedAttribs adds no attributes of its own.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWSoapDeploymentDetailsInfo extends OWBeanInfo  {
    public static final String OW_CLASSMAP_NM = "ClassMap";
    public static final String OW_EVENTMAP_NM = "EventMap";
    public static final String OW_OWARERULENAME_NM = "EvbelixRuleName";
    public static final String OW_RPCROUTERURL_NM = "RPCRouterURL";
    public static final String OW_SCHEMATYPES_NM = "SchemaTypes";
    public static final String OW_SERVICEDESCRIPTION_NM = "ServiceDescription";
    public static final String OW_SOAPSERVICEID_NM = "SoapServiceID";
    public static final String OW_USEALLAVAILABLEPARAMS_NM = "UseAllAvailableParams";
    public static final String OW_WSDL_NM = "WSDL";
    public static final String OW_OWARERULEPARAMETERNAMES_NM = "EvbelixRuleParameterNames";
    /**
     * Reassigned to the loaded details class on each successful load in getPropertyDescriptors.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;


    /**
     * Sets the inherited keyType field to 2 when the object is built, so it is in place before any
     * other method runs.
     */
    public OWSoapDeploymentDetailsInfo() {
		keyType = 2;
	}

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Starts empty rather than calling super, so the arraycopy calls below copy nothing from a
        // parent and the result holds exactly ten descriptors, or none if both loads fail.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			// A missing class, or a property without a matching getter and setter, throws. The
			// catch then retries the whole build with the current loader from
			// OWActiveClassLoaders.
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapDeploymentDetails");
						
			PropertyDescriptor ClassMapPds = new PropertyDescriptor("ClassMap",cls);
			PropertyDescriptor EventMapPds = new PropertyDescriptor("EventMap",cls);
			PropertyDescriptor EvbelixRuleNamePds = new PropertyDescriptor("EvbelixRuleName",cls);
			PropertyDescriptor RPCRouterURLPds = new PropertyDescriptor("RPCRouterURL",cls);
			PropertyDescriptor SchemaTypesPds = new PropertyDescriptor("SchemaTypes",cls);
			PropertyDescriptor ServiceDescriptionPds = new PropertyDescriptor("ServiceDescription",cls);
			PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
			PropertyDescriptor UseAllAvailableParamsPds = new PropertyDescriptor("UseAllAvailableParams",cls);
			PropertyDescriptor WSDLPds = new PropertyDescriptor("WSDL",cls);
			PropertyDescriptor EvbelixRuleParameterNamesPds = new PropertyDescriptor("EvbelixRuleParameterNames",cls);
			// This order fixes the indexes in the result; for example, ClassMap is at 0 and
			// EvbelixRuleParameterNames at 9.
			PropertyDescriptor pds[] = {ClassMapPds, EventMapPds, EvbelixRuleNamePds, RPCRouterURLPds, SchemaTypesPds, ServiceDescriptionPds, SoapServiceIDPds, UseAllAvailableParamsPds, WSDLPds, EvbelixRuleParameterNamesPds};
			PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch (Exception ex){
			try {
				// The fallback builds the same ten descriptors in the same order through the other
				// loader.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.OWSoapDeploymentDetails");
				PropertyDescriptor ClassMapPds = new PropertyDescriptor("ClassMap",cls);
				PropertyDescriptor EventMapPds = new PropertyDescriptor("EventMap",cls);
				PropertyDescriptor EvbelixRuleNamePds = new PropertyDescriptor("EvbelixRuleName",cls);
				PropertyDescriptor RPCRouterURLPds = new PropertyDescriptor("RPCRouterURL",cls);
				PropertyDescriptor SchemaTypesPds = new PropertyDescriptor("SchemaTypes",cls);
				PropertyDescriptor ServiceDescriptionPds = new PropertyDescriptor("ServiceDescription",cls);
				PropertyDescriptor SoapServiceIDPds = new PropertyDescriptor("SoapServiceID",cls);
				PropertyDescriptor UseAllAvailableParamsPds = new PropertyDescriptor("UseAllAvailableParams",cls);
				PropertyDescriptor WSDLPds = new PropertyDescriptor("WSDL",cls);
				PropertyDescriptor EvbelixRuleParameterNamesPds = new PropertyDescriptor("EvbelixRuleParameterNames",cls);
				PropertyDescriptor pds[] = {ClassMapPds, EventMapPds, EvbelixRuleNamePds, RPCRouterURLPds, SchemaTypesPds, ServiceDescriptionPds, SoapServiceIDPds, UseAllAvailableParamsPds, WSDLPds, EvbelixRuleParameterNamesPds};
				PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			}
			catch (Exception ex1) {
				// Reached only when both loaders fail; the caller gets no descriptors and no
				// exception.
				return new PropertyDescriptor[0];
			}
		}
	}

    /**
     * A new Vector is built on each call, holding just "SoapServiceID". A caller that changes it
     * does not affect later calls.
     */
    public Vector getKeyInfoVector() {
        Vector _stringVector = new Vector();
        _stringVector.addElement("SoapServiceID");
        return _stringVector;
    }

    /**
     * All ten attributes are reported as not contained; other names go to the parent. A null pName
     * throws NullPointerException.
     */
    public boolean isContained(String pName) {
    	if (pName.equals("ClassMap")) {
    		return false;
    	}
    	if (pName.equals("EventMap")) {
    		return false;
    	}
    	if (pName.equals("EvbelixRuleName")) {
    		return false;
    	}
    	if (pName.equals("RPCRouterURL")) {
    		return false;
    	}
    	if (pName.equals("SchemaTypes")) {
    		return false;
    	}
    	if (pName.equals("ServiceDescription")) {
    		return false;
    	}
    	if (pName.equals("SoapServiceID")) {
    		return false;
    	}
    	if (pName.equals("UseAllAvailableParams")) {
    		return false;
    	}
    	if (pName.equals("WSDL")) {
    		return false;
    	}
    	if (pName.equals("EvbelixRuleParameterNames")) {
    		return false;
    	}
    	return super.isContained(pName);
    }
    /**
     * All ten attributes, including the three HashMap-typed ones, are reported as simple; other
     * names go to the parent.
     */
    public boolean isSimple(String pName) {
    	if (pName.equals("ClassMap")) {
    		return true;
    	}
    	if (pName.equals("EventMap")) {
    		return true;
    	}
    	if (pName.equals("EvbelixRuleName")) {
    		return true;
    	}
    	if (pName.equals("RPCRouterURL")) {
    		return true;
    	}
    	if (pName.equals("SchemaTypes")) {
    		return true;
    	}
    	if (pName.equals("ServiceDescription")) {
    		return true;
    	}
    	if (pName.equals("SoapServiceID")) {
    		return true;
    	}
    	if (pName.equals("UseAllAvailableParams")) {
    		return true;
    	}
    	if (pName.equals("WSDL")) {
    		return true;
    	}
    	if (pName.equals("EvbelixRuleParameterNames")) {
    		return true;
    	}
    	return super.isSimple(pName);
    }
 
   /**
    * Parent types are registered first, so any entry here with a key the parent also uses replaces
    * the parent's entry.
    */
   public void initTypes(){
        super.initTypes();
        // ClassMap, EventMap and SchemaTypes are the three attributes registered as
        // java.util.HashMap.
        attribTypes.put("ClassMap", new OWBaseBeanAttributeValuePair("ClassMap","java.util.HashMap"));
        attribTypes.put("EventMap", new OWBaseBeanAttributeValuePair("EventMap","java.util.HashMap"));
        attribTypes.put("EvbelixRuleName", new OWBaseBeanAttributeValuePair("EvbelixRuleName","java.lang.String"));
        attribTypes.put("RPCRouterURL", new OWBaseBeanAttributeValuePair("RPCRouterURL","java.lang.String"));
        attribTypes.put("SchemaTypes", new OWBaseBeanAttributeValuePair("SchemaTypes","java.util.HashMap"));
        attribTypes.put("ServiceDescription", new OWBaseBeanAttributeValuePair("ServiceDescription","java.lang.String"));
        attribTypes.put("SoapServiceID", new OWBaseBeanAttributeValuePair("SoapServiceID","java.lang.String"));
        // This is the only attribute built with a third constructor argument, false; the other
        // nine use the two-argument form.
        attribTypes.put("UseAllAvailableParams", new OWBaseBeanAttributeValuePair("UseAllAvailableParams","java.lang.Boolean",(boolean)false));
        attribTypes.put("WSDL", new OWBaseBeanAttributeValuePair("WSDL","java.lang.String"));
        attribTypes.put("EvbelixRuleParameterNames", new OWBaseBeanAttributeValuePair("EvbelixRuleParameterNames","com.obviro.runtime.OWSet"));
    }

    /**
     * Only EvbelixRuleParameterNames has an element type declared here, which is String. Every other
     * name defers to the parent.
     */
    public String getElementType(String pName){
        if (pName.equals("EvbelixRuleParameterNames")){
            return "java.lang.String"; 
        }
        return super.getElementType(pName);
    }

      /**
       * Returns a new set holding only what the parent reports, so changing the returned set
       * leaves the parent's set unchanged.
       */
      public Set getEncryptedAttribs() {
            HashSet _attribs = null;
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }

}
