/*
 * Holds a persistent bean with a name, a rule, request and response type mappings and a set of doc
 * strings, keeping every value in the inherited classAttribs map under the name constants. Getters
 * call fetchIfNeedsData before reading so that lazily loaded data is present. Each setter has a
 * plain form, which uses isNewInstance() for the old-value flag, and a marker form, which passes
 * pSetOldValue and the marker through. After a non-null store, the Request and Response setters
 * point the stored TypeMapping's container back at this bean. The storeProperty variants dispatch
 * by attribute name to these setters, and the superclass handles any other name.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean with five attributes (Name, Rule, Request, Response, Docs), stored in the
 * evbelix_ws_methodmapping table. Request and Response hold TypeMapping beans that point back to
 * this bean as their container.
 */
public class MethodMapping extends OWBean implements IOWBean,Serializable {

public static final String JDBCTableName = "evbelix_ws_methodmapping";

/**
 * These strings are the keys into classAttribs and match the names declared in MethodMappingInfo.
 */
public static final String OW_NAME_NM="Name";
public static final String OW_RULE_NM="Rule";
public static final String OW_REQUEST_NM="Request";
public static final String OW_RESPONSE_NM="Response";
public static final String OW_DOCS_NM="Docs";



	
	 //bean info shared by all instances, created on first use
	private static OWBaseBeanInfo beaninfo = null; 
	
	/**
	 * Delegates with false, so a bean made this way has object notification turned off.
	 */
	public MethodMapping() {
      this(false);
	}

   public MethodMapping(boolean pIsObjectNotification)
   {
      super(pIsObjectNotification);
      // Fills the inherited table name only when it is still null, so a value set before this line
      // is kept.
      if (baseJDBCTableName == null) baseJDBCTableName = JDBCTableName;

	}

	public boolean isSecure() {
		return false;
	}

	@Override
	public void initUserAttribs()
	{
		// The superclass attributes are set up first, and this bean's five entries are then added
		// to the same map.
		super.initUserAttribs();


		// Name and Rule start out null, so their getters return null until a value is stored.
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_RULE_NM, new OWBaseBeanAttributeValuePair(OW_RULE_NM, null, false));
		classAttribs.put(OW_REQUEST_NM, new OWBaseBeanAttributeValuePair(OW_REQUEST_NM, new TypeMapping()));

		// The stored TypeMapping is read back from the map and given this bean as its container,
		// so a fresh instance already links its children to itself.
		TypeMapping typemapping_requestteler = (TypeMapping) ((OWAttributeValuePair)classAttribs.get(OW_REQUEST_NM)).getNewValue();
		typemapping_requestteler.setContainer(this);
		classAttribs.put(OW_RESPONSE_NM, new OWBaseBeanAttributeValuePair(OW_RESPONSE_NM, new TypeMapping()));

		TypeMapping typemapping_responseteler = (TypeMapping) ((OWAttributeValuePair)classAttribs.get(OW_RESPONSE_NM)).getNewValue();
		typemapping_responseteler.setContainer(this);
		// Docs starts as an empty OWSet of String elements. If String cannot be loaded, the
		// exception is only printed and Docs is left unset.
		try { classAttribs.put(OW_DOCS_NM, new OWAttributeValuePair(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")))); }
		catch (ClassNotFoundException e) {e.printStackTrace();}
   }

    /**
     * @return JDBC table name to use
     */
    public String getJDBCTableName() {
		return JDBCTableName;
    }

   @Override
   public ArrayList getJDBCTableNames()
   {
     // The superclass list is extended with this table, and a null list is replaced by a new one,
     // so the result always holds at least this table.
     ArrayList jdbctables = super.getJDBCTableNames();
     if (jdbctables == null) jdbctables = new ArrayList();
     jdbctables.add(JDBCTableName);
     return jdbctables;
   }

		/**
	 * Returns if the object has OWVectors in the aggregation
	 */
	public boolean hasOWVector() {
		return super.hasOWVector(); 
	}
	
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}
	
	/**
	 * Returns if the object holds other persistent objects
	 */
	public boolean hasOWPersistentObjects() {
			// Always true, because Request and Response hold TypeMapping beans.
			return true;
	}
    
	public boolean hasSerialized() {
		return true;
	}

public String getName() {
	// The getters return the attribute's new (current) value, after any pending load has been
	// done.
	fetchIfNeedsData();
	return (String) ((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
}
public String getRule() {
	fetchIfNeedsData();
	return (String) ((OWAttributeValuePair)classAttribs.get(OW_RULE_NM)).getNewValue();
}
public TypeMapping getRequest() {
	fetchIfNeedsData();
	Object o= ((OWAttributeValuePair)classAttribs.get(OW_REQUEST_NM)).getNewValue();
	return (TypeMapping)o;
}
public TypeMapping getResponse() {
	fetchIfNeedsData();
	Object o= ((OWAttributeValuePair)classAttribs.get(OW_RESPONSE_NM)).getNewValue();
	return (TypeMapping)o;
}
public OWSet getDocs() {
	fetchIfNeedsData();
	Object owvector_Docs= ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
	return (OWSet)owvector_Docs;
}

public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  	  fetchIfNeedsData();
	  // The marker form skips validation and takes the old-value flag from the caller.
	  classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);

}
	public void setName(String pValue) throws OWMutatorException {
 	    fetchIfNeedsData();
	  	// The plain form passes isNewInstance() where the marker form passes pSetOldValue.
	  	classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());

	}

public void setRule(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  	  fetchIfNeedsData();
	  classAttribs.replaceValue(OW_RULE_NM, pValue, pSetOldValue, pMarker);

}
	public void setRule(String pValue) throws OWMutatorException {
 	    fetchIfNeedsData();
	  	classAttribs.replaceValue(OW_RULE_NM, pValue, isNewInstance());

	}

public void setRequest(TypeMapping pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  	  fetchIfNeedsData();
	  classAttribs.replaceValue(OW_REQUEST_NM, pValue, pSetOldValue, pMarker);

		// The container is set on the value read back from classAttribs. A null value is stored as
		// null and leaves no child to relink.
		if(pValue!=null){
    
		((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_REQUEST_NM)).getNewValue()).setContainer(this);
	}
}
	public void setRequest(TypeMapping pValue) throws OWMutatorException {
 	    fetchIfNeedsData();
	 	 // validateRequest has an empty body, so any TypeMapping, null included, is accepted.
	 	 validateRequest(pValue);
	  	classAttribs.replaceValue(OW_REQUEST_NM, pValue, isNewInstance());

		if(pValue!=null){
    
		((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_REQUEST_NM)).getNewValue()).setContainer(this);
	}
}

public void setResponse(TypeMapping pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  	  fetchIfNeedsData();
	  classAttribs.replaceValue(OW_RESPONSE_NM, pValue, pSetOldValue, pMarker);

		if(pValue!=null){
    
		((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_RESPONSE_NM)).getNewValue()).setContainer(this);
	}
}
	public void setResponse(TypeMapping pValue) throws OWMutatorException {
 	    fetchIfNeedsData();
	 	 validateResponse(pValue);
	  	classAttribs.replaceValue(OW_RESPONSE_NM, pValue, isNewInstance());

		if(pValue!=null){
    
		((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_RESPONSE_NM)).getNewValue()).setContainer(this);
	}
}

public void setDocs(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
  	  fetchIfNeedsData();
	  classAttribs.replaceValue(OW_DOCS_NM,pValue,pSetOldValue, pMarker);

	  // Docs never ends up null: a null value is replaced by a new empty String set. For example,
	  // setDocs(null, ...) leaves an empty OWSet.
	  Object set = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
	  if(set == null) {
		try { classAttribs.replaceValue(OW_DOCS_NM,new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),isNewInstance());}
		catch (ClassNotFoundException e) {e.printStackTrace();}			
	  }
}
	public void setDocs(OWSet pValue) throws OWMutatorException {
  	  fetchIfNeedsData();
	  classAttribs.replaceValue(OW_DOCS_NM,pValue,isNewInstance());
	  // set is read before any replacement, so when null is passed the new empty set is not
	  // flagged. Only a non-null set that was passed in is flagged changed at the end.
	  Object set = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
	  if(set == null) {
		try { classAttribs.replaceValue(OW_DOCS_NM,new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),isNewInstance());}
		catch (ClassNotFoundException e) {e.printStackTrace();}			
	  }
	  if(set != null) ((OWSet)set).setHasChanged(true);
	  		
}
	public void updateKEY() {
		// The key is the handle's string form, and getKeyType reports 0 for it.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

/*validation Helpers
- validateName()
- validateRule()
- validateRequest()
- validateResponse()
*/
public void validateName(String pValue)	throws OWMutatorException {
}
public void validateRule(String pValue)	throws OWMutatorException {
}
public void validateRequest(TypeMapping pValue)throws OWMutatorException {
}
public void validateResponse(TypeMapping pValue)throws OWMutatorException {
}
public void validateDocs(OWSet pValue)throws OWMutatorException {
	// Throws when the value is an OWBean, reporting the current Docs type as the expected one.
	// Neither setDocs overload calls this method.
	if (OWBean.class.isInstance(pValue)) { throw new OWInvalidTypeException(this, pValue.getType().getName(), getDocs().getType().getName()); }
	
}

public void validateDocsElement(String pValue) throws OWMutatorException {
}
public String getDocs(int pNdx)  {
	fetchIfNeedsData();
	// Reads the element straight from the stored set, and the cast fails if that element is not a
	// String.
	return (String) ((OWSet)((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue()).elementAt(pNdx);
}

public void setDocs(int pIndex,String pValue) throws OWMutatorException {
	// mutator access
	securityCheck(2);
	fetchIfNeedsData();
	validateDocsElement(pValue);
	Object set = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
	((OWSet)set).setElementAt(pValue,pIndex);
	((OWSet)set).setHasChanged(true);
}
	public Object getPublishCreate() {
		return null;
	}
	public Object getPublishDelete() {
		return null;
	}
	public Object getPublishModify() {
		return null;
	}


	
 /**
   * Use this method to set a property on the object by value and not by reference
   * @param pAvp
   * @throws OWMutatorException
   */
 
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
    // Name and Rule accept either an OWString, unwrapped through getJavaWrapperType, or a plain
    // String. Going through the plain setters means the isNewInstance-based old-value handling
    // applies.
    if(pAvp.getAttributeName().equals(OW_NAME_NM)) {
		if (pAvp.getValue() instanceof OWString)
			setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
		else
			setName((String)pAvp.getValue());
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_RULE_NM)) {
		if (pAvp.getValue() instanceof OWString)
			setRule((String)((OWString)pAvp.getValue()).getJavaWrapperType());
		else
			setRule((String)pAvp.getValue());
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_REQUEST_NM)) {
  		// Request and Response values are cast straight to TypeMapping, with no unwrapping. The
  		// setter then relinks the container.
  		setRequest((TypeMapping)pAvp.getValue());
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_RESPONSE_NM)) {
  		setResponse((TypeMapping)pAvp.getValue());
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_DOCS_NM)) {
  		setDocs((OWSet)pAvp.getValue());
  		return true;
	}
 	else return super.storeProperty(pAvp);
 }
	    /**
   * Use this method to set a property on the object by value and not by reference
   * @param pAvp
   * @throws OWMutatorException
   */

  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
	  // Delegates with pResetObject set to false.
	  return storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
	/**
   * Use this method to set a property on the object by value and not by reference
   * @param pAvp
   * @throws OWMutatorException
   */

  @Override
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
  	
  	// The attribute map is built on demand because this can run before initUserAttribs. Name and
  	// Rule are written directly without fetching, while the other three go through the marker
  	// setters for container relinking or the null-Docs replacement.
  	if (classAttribs == null) initUserAttribs();
  	if(pAvp.getAttributeName().equals(OW_NAME_NM)){
		classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_RULE_NM)){
		classAttribs.replaceValue(OW_RULE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_REQUEST_NM)){
  		setRequest((TypeMapping)pAvp.getValue(), pSetOldValue, pMarker);
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_RESPONSE_NM)){
  		setResponse((TypeMapping)pAvp.getValue(), pSetOldValue, pMarker);
  		return true;
	}

    else if(pAvp.getAttributeName().equals(OW_DOCS_NM)){
  		setDocs((OWSet)pAvp.getValue(), pSetOldValue, pMarker);
  		return true;
	}
 	else return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
 }
    @Override
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    if (classAttribs == null) initUserAttribs();
    return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}    

    @Override
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
      // A null marker is rejected before the map is touched.
      if (pMarker == null) throw new UnsupportedOperationException();
	  if (classAttribs == null) initUserAttribs();
      return super.readPropertyAsBytes(pName, pMarker);
	}
	/**
	 * Store a list of OWAttributeValuePairs
	 * @param pValue
	 */
	public void storeProperties(List pValue) throws OWMutatorException{
   // Pairs are stored in list order through the plain storeProperty. An exception stops the loop
   // and leaves the earlier pairs stored.
   for (Iterator illIts = pValue.iterator(); illIts.hasNext();) storeProperty((OWAttributeValuePair)illIts.next());

	}

   /**
　　* Store a list of OWAttributeValuePairs with old values
　　* @param pAttributeValuePairs
　　* @param pMarker
　　*/
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
     if (classAttribs == null) initUserAttribs();
     OWAttributeValuePair avp = null;
     for (Iterator it = pAttributeValuePairs.iterator(); it.hasNext();) {
       avp = (OWAttributeValuePair)it.next();
       // Both new and old values are written directly, bypassing the setters, so TypeMapping
       // containers are not relinked here and a null Docs is not replaced.
       classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(), avp.getOldValue(), false, pMarker);
     }
   }

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
   // Each pair goes through the marker-taking storeProperty with the same flag and marker.
   for (Iterator illIts = pValue.iterator(); illIts.hasNext();) storeProperty((OWAttributeValuePair)illIts.next(), pSetOldValue, pMarker);

	}


   /**
    * Returns the bean info, creating it on first use.
    */
   public OWBaseBeanInfo getBaseBeanInfo() {
   	if (beaninfo == null) {
   		try {
   			// The Info class name is derived from the runtime class, giving MethodMappingInfo for
   			// this class. The result is cached in the static field, and any failure is rethrown
   			// unchecked with the stack trace as its message.
   			beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName()+"Info");
   		} catch (Exception e) {
   			throw new RuntimeException(OWUtility.stackTraceToString(e));
   		}
   	}

      return beaninfo;
   }

}
