package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.webservices.OWXMLSchemaCache;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.util.Iterator;

/**
 * Rule: ListEventDetails. Lists the attributes of an event class and of the bean classes it uses.
 * <br> <br>
 */
public class ListEventDetails extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule {
	
	boolean debugOn = false;
	
	/**
	 * Records the attributes of the given bean class and, recursively, of the bean classes it contains.
	 */
	protected void findBeanClasses(OWBaseHashtable beanClasses, String npBeanType) throws Exception {
		// The bean is instantiated only to read its property names, types and default values, so
		// its class needs an accessible no-argument constructor.
		OWNPBean npBean = (OWNPBean)Class.forName(npBeanType, true, com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
		String attribName = null;
		String attribType = null;
		Object attrib = null;
		
		BeanAttributes beanAttributes = new BeanAttributes();
		// The entry goes in before the properties are scanned, so a bean that refers back to a
		// class already in progress stops at the containsKey check below.
		beanClasses.put(npBeanType, beanAttributes);
		
		for(Iterator iter = npBean.readPropertyNames().iterator(); iter.hasNext();) {
			attribName = (String) iter.next();
			attribType = npBean.readPropertyType(attribName);
			attrib = npBean.readProperty(attribName);
			// Each property type is loaded through the active class loader; a type name that
			// cannot be loaded ends the whole scan with an exception.
			if (OWNPBean.class.isAssignableFrom(Class.forName(attribType, true, com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()))) {					
				if (!beanClasses.containsKey(attribType)) {
					findBeanClasses(beanClasses, attribType);
				}				
			} else if (attribType.equals("com.obviro.runtime.OWSet")) {
				// A set type is recorded with its element class appended, e.g. a set of String
				// becomes "com.obviro.runtime.OWSet_java.lang.String".
				attribType = attribType + "_" + ((OWSet)npBean.readProperty(attribName)).getType().getName();
			} else if (attribType.equals("com.obviro.runtime.OWBaseVector")) {
				String containType = ((OWBaseVector)npBean.readProperty(attribName)).getType().getName();
				attribType = attribType + "_" +  containType;
				// The element class of a vector is scanned as a bean class, so it must itself be
				// an OWNPBean with a no-argument constructor.
				if (!beanClasses.containsKey(containType)) findBeanClasses(beanClasses, containType);
			} else if(attribType.equals("com.obviro.runtime.OWBaseHashtable")) {	
				String containType = ((OWBaseHashtable)npBean.readProperty(attribName)).getType().getName();
				attribType = attribType + "_" +  containType;
				// The value class of a hashtable is scanned the same way as a vector's element
				// class.
				if (!beanClasses.containsKey(containType)) findBeanClasses(beanClasses, containType);
			}
			
			BeanAttribute bAttrib = new BeanAttribute();
			bAttrib.setAttribName(attribName);
			bAttrib.setAttribType(attribType);
			
			beanAttributes.getAttributes().add(bAttrib);

			if(debugOn) System.out.println("findBeanClasses() : " + attribName + ", " + attribType); 	
		}
		
		beanClasses.put(npBeanType, beanAttributes);		
	}
	
    /**
     * This runRule() method fills the event with the attributes of the named event class and is called by run().
     * 
     * @param paramSet – The event input to the rule.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
	public void runRule (ListEventDetailsEvent paramSet)
     throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {		
		String evtName = paramSet.getEventName();
		String serviceID = paramSet.getServiceID();
		
		try
		{
			// The schema cache is looked up by service ID, and the event tag is set even when no
			// event name is given.
			OWXMLSchemaCache cache = OWXMLSchemaCache.getInstance(serviceID);
			paramSet.setEventTagName(cache.getEventTag(evtName));

			// With no event name, only the event tag is filled in; the attribute and bean-class
			// lists are left unchanged.
			if(evtName != null) {
				BeanAttributes beanAttribs = paramSet.getEventAttributes();
				// An event arriving without an attribute holder gets a fresh one, so the
				// attributes below are added to an object the event already holds.
				if(beanAttribs == null) {
					beanAttribs = new BeanAttributes();
					paramSet.setEventAttributes(beanAttribs);
				}				
				OWBaseVector attribs = beanAttribs.getAttributes();
				
				OWBaseHashtable beanClasses = paramSet.getBeanClasses();
				// A new table is made when the event has none; it reaches the event only through
				// setBeanClasses() below.
				if(beanClasses == null) beanClasses = new OWBaseHashtable(BeanAttributes.class);
				
				try {
					// The event class is instantiated through the active class loader, so it needs
					// an accessible no-argument constructor.
					OWEvent evt = (OWEvent)Class.forName(evtName, true, com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).newInstance();					
					
					String attribName = null;
					String attribType = null;
					Object attrib = null;					
					for(Iterator iter = evt.readPropertyNames().iterator(); iter.hasNext();) {
						attribName = (String) iter.next();
						attribType = evt.readPropertyType(attribName);
						attrib = evt.readProperty(attribName);
						// OWSet is tested before the OWNPBean check, so set properties only get
						// their element type appended and are never scanned as beans.
						if (attribType.equals("com.obviro.runtime.OWSet")) {
							attribType = attribType + "_" + ((OWSet)evt.readProperty(attribName)).getType().getName();
						} else if(OWNPBean.class.isAssignableFrom(Class.forName(attribType, true, com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()))){
							if(debugOn) System.out.println("NPBean TYPE!!!");
							// Here the bean class itself is scanned; unlike inside
							// findBeanClasses(), there is no containsKey check first.
							findBeanClasses(beanClasses, attribType);
						} else if(attribType.equals("com.obviro.runtime.OWBaseVector")) {	
							if(debugOn) System.out.println("BaseVector TYPE!!!");
							String containType = ((OWBaseVector)evt.readProperty(attribName)).getType().getName();
							attribType = attribType + "_" +  containType;
							findBeanClasses(beanClasses, containType);
						} else if(attribType.equals("com.obviro.runtime.OWBaseHashtable")) {	
							String containType = ((OWBaseHashtable)evt.readProperty(attribName)).getType().getName();
							attribType = attribType + "_" +  containType;
							findBeanClasses(beanClasses, containType);
						}
						
						BeanAttribute bAttrib = new BeanAttribute();
						bAttrib.setAttribName(attribName);
						bAttrib.setAttribType(attribType);
						
						attribs.add(bAttrib);
						
						if(debugOn) System.out.println(attribName + ", " + attribType); 
					}
					// attribs is the vector of the holder already set on the event, so this writes
					// the same list back.
					paramSet.getEventAttributes().setAttributes(attribs);
					paramSet.setBeanClasses(beanClasses);
					
					if(debugOn) {
						System.out.println("Bean Classes: " + beanClasses);
						System.out.println("FROM RULE!@@\n" + paramSet.toXML(true));
					}
				} catch (Exception ex) {
					throw new OWUserException(ex, "Exception caught in Rule - com.obviro.evbelix.webservices.ListEventDetails:");
				}				
			}			
		} catch (Exception ex) {
			throw new OWUserException(ex, "Exception caught in Rule - com.obviro.evbelix.webservices.ListEventDetails:");			
		}
    }
	
    /**
     * run() passes the event to runRule() and rethrows the exception embedded in any failure.
     * 
     * @param ruleSet – The event input to the rule.
     * @return IOWEvent – Returns the event object.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
     public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent ruleSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    	
    	try {
    		runRule((ListEventDetailsEvent) ruleSet);
    		return ruleSet;
    	} catch(Throwable t) {
    		Object ee = null;
    		ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(t);
    		
    		if (ee instanceof OWRuleEngineException) throw (OWRuleEngineException)ee;
    		else if (ee instanceof OWRuleException) throw (OWRuleException)ee;
    		else if (ee instanceof OWMutatorException) throw (OWMutatorException)ee;
    		else if (ee instanceof OWUserException) throw (OWUserException)ee;
    		else throw new OWRuleEngineException((Throwable)ee, null, 15, 3, new String[] {getClass().getName()});    		
    	}//end catch
    }//end run()
    
    static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(ListEventDetails.class);

	/**
	 * The getParamSetNameStatic() method is used to get the name of the event class that is run through this rule.
	 * @return String
	 */
     public static String getParamSetNameStatic() {
   	    return "com.obviro.evbelix.webservices.ListEventDetailsEvent";
   	}//end getParamSetNameStatic()
     
     public boolean isWebServiceDeployable() { return isWebServiceDeployableStatic(); }//end isWebServiceDeployable()
     public static boolean isWebServiceDeployableStatic() { return false; }//end isWebServiceDeployableStatic()

   	/**
   	 * getParamSetName() is used to get the name of the event class that is passed through this rule.
   	 * It returns the same hard-coded value as getParamSetNameStatic().
   	 * @return String
   	 */
 	public String getParamSetName() { return "com.obviro.evbelix.webservices.ListEventDetailsEvent"; }//end getParamSetName()
	
 	/**
	 * Returns the "isRendered" property.
   	 * @return boolean
	 */
	public boolean isRendered() { return isRenderedStatic(); }//end isRendered

	public static boolean isRenderedStatic() { return true; }//end isRenderedStatic

	public boolean isSecure() { return false; }//end isSecure

	/**
	 * The start line number methods no longer return values - now an exception is thrown.
   	 * @return int
	 */
	public static int getOtherStartLineNumberStatic() { throw (new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); }//end getOtherStartLineNumberStatic()

	public static int getRuleStartLineNumberStatic() { throw (new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); }//end getRuleStartLineNumberStatic()

	/**
	 * Set after super(), so it replaces any locking type the base constructor assigns.
	 */
	public ListEventDetails() { super(); lockingType = 8; }//end constructor

}//end ListEventDetails
