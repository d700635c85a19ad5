/*
 * Looks up classes, events and rules through a meta API client and turns their definitions into
 * attribute lists, form bind properties and explorer node trees for a form builder's bind editor.
 * The attribute gatherers call themselves on the super class or super event and merge the results
 * with appendVector, so a failed lookup higher up the chain drops only that part.
 * updateOWFormBindPropertyWithClassData picks one of those gatherers by bind type and hands the
 * result to addBindingsToOWFormBindProperty, which rebuilds the property's child bindings. The
 * tree builders read either the metadata (attributes, packages, domain classes with their
 * blueprints and queries) or the static component tree, which must be set through setComponentTree
 * before findDOComponentsForExplorerTree or findExplorerWidgetComponentsOnForm is called. Most
 * lookup errors are printed or shown in a dialog and become a null result, while the key and
 * bind-property methods throw Exception instead.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.classes.OWExtendAttribDetailsPanel;
import com.obviro.apps.sce.guibuilder.components.OWBeepWidget;
import com.obviro.apps.sce.guibuilder.components.OWDialogWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventListenerWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventWidget;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWFormActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormLauncherActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWJFormLauncher;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJSeparator;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.components.OWObjectWidget;
import com.obviro.apps.sce.guibuilder.components.OWPopupExplorerWidget;
import com.obviro.apps.sce.guibuilder.components.OWRuleWidget;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWExtendAttribTable;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Each instance owns one client for single-object lookups and one query client for package-wide
 * lists, both made during construction; the component tree, by contrast, is one static field
 * shared by every instance.
 */
public class OWFCMetaUtil {
    
  /**
   * Made by init; stays null if its construction throws, in which case getAllPackageNames and
   * getHelperObjectNamesForDomainObject have no client to call.
   */
  protected OWMetaQueryAPIClient owMetaQueryAPIClient = null;
  /**
   * Set from the constructor argument or, with the no-argument constructor, fetched from the
   * OWFCMetaUtility instance; stays null if that fetch throws.
   */
  protected OWMetaAPIClient owMetaAPIClient = null;  
  /**
   * Values of objectType for findDOAttributesForExplorerTree, which also accepts the literals 3
   * and 5: 3 is looked up like a domain class and 5 yields a single node built from the class's
   * first attribute.
   */
  public static final int DOMAIN_OBJECT=0;
  public static final int BLUE_PRINT_OBJECT=1;
  public static final int QUERY_OBJECT=2;
  /**
   * Values of objectType for getAllObjectsInPackage: OBJECT_TYPE_DOMAIN keeps only domain classes,
   * and any other value keeps only the classes that are not domain classes.
   */
  public static final int OBJECT_TYPE_DOMAIN=0;
  public static final int OBJECT_TYPE_BUSINESS=1;
  /**
   * Shared by all instances once set through setComponentTree.
   */
  private static OWComponentTree componentTree;
  
  /**
   * Runtime class name of OWRange, found by creating one instance when the class is loaded.
   */
  private static String rangeClassName = new OWRange().getClass().getName();
  /**
   * Runtime class name of OWValidValues; findDOAttributesForExplorerTree uses it as the key into
   * an intrinsic attribute's extended attribute table to tell whether valid values are defined for
   * it.
   */
  private static String validValuesClassName = new OWValidValues().getClass().getName();
    
  /**
   * Uses the supplied client for single-object lookups; init still runs, so the query client is
   * created whichever constructor is used.
   */
  public OWFCMetaUtil(OWMetaAPIClient client){
    owMetaAPIClient = client;
    init(); 
  }
  /**
   * A failure to get a client is reported in an exception dialog rather than thrown, so
   * construction always completes and owMetaAPIClient may be left null.
   */
  public OWFCMetaUtil(){ 
    try{
      owMetaAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this); 
    }
    catch(Exception e){
        OWDialogUtils.popExceptionDialog("Problem Creating MetaAPI Client", e, true);
    }   
    init();
  }
  /**
   * Creates the query client; a failure is shown in a dialog and leaves owMetaQueryAPIClient null
   * instead of aborting construction.
   */
  private void init(){
    try{
      owMetaQueryAPIClient = new OWMetaQueryAPIClient(); 
    }
    catch(Exception e){
        OWDialogUtils.popExceptionDialog("Problem Creating OWMetaQueryAPIClient", e, true);
    }
  }
  
  /**
   * True when the class defines a key of its own or is flagged to use its parent's; only the
   * class's own flags are read, with no walk up the hierarchy. Lookup errors surface as the plain
   * Exception thrown by getOWClass.
   */
  public boolean getClassHasKey(String packageName,String className)
  throws Exception{
    OWClass owClass = getOWClass(packageName, className);
    return (owClass.hasKey() || owClass.getUseParentsKey());
  } 

  /**
   * Finds the class that actually owns the key and reports its designated flag: an own key answers
   * directly, a class using its parent's key asks its super class recursively, and a class with
   * neither answers false. For example, if C uses its parent's key and parent B has a designated
   * key, the call for C recurses to B and returns true.
   */
  public boolean getClassHasDesignatedKey(String packageName,String className)
  throws Exception{
    OWClass owClass = getOWClass(packageName, className);
    if (owClass.hasKey()){
    	return owClass.isKeyDesignated();
    }
	else if (owClass.getUseParentsKey()){
    	return getClassHasDesignatedKey(owClass.getSuperPackage(), owClass.getSuperClass());
    }
    return false;
  }

  /**
   * Same walk as getClassHasDesignatedKey, but reports whether the owning key is specific; a class
   * with no own key and no parent-key flag yields false.
   */
  public boolean getClassHasSpecifiedKey(String packageName,String className)
  throws Exception{
    OWClass owClass = getOWClass(packageName, className);
    if (owClass.hasKey()){
    	return owClass.isKeySpecific();
    }
	else if (owClass.getUseParentsKey()){
    	return getClassHasSpecifiedKey(owClass.getSuperPackage(), owClass.getSuperClass());
    }
    return false;
  }


  /**
   * Turns the meta API's lookup exceptions into a plain Exception with a readable message, so
   * callers deal with one exception type; for example a missing class "Order" in package "pkg"
   * gives "Class (pkg.Order) not found". A failed lookup never returns null here, since every
   * caught case throws.
   */
  private OWClass getOWClass(String packageName,String className) 
  throws Exception{
  	try{
        return owMetaAPIClient.getOWClass(packageName, className);
    }
    catch(OWMANotFoundException ffe){
        throw new Exception ("Class (" + packageName + "." + className + ")" + " not found");
    }   
    catch(OWMAInvalidClassNameException ice){
        throw new Exception ("Class name (" + className + ")" + " is not valid");
    }  
    catch(OWMetaAPIException mae){
        throw new Exception(mae.getMessage());
    }  
  }

    /**
     * Returns the names of the intrinsic attributes of the event,
     * those of its super events first.
     */
    public Vector getIntrinsicEventParamNames(String packageName, String eventName){
      Vector names = new Vector();  
      OWEvent owEvent = null;
      Enumeration attribs = null;
      try{
        // Any lookup failure, here or in a super event reached by recursion, makes that call
        // return null; appendVector ignores a null, so a failing ancestor drops only its own names
        // and the caller's names still follow.
        owEvent = owMetaAPIClient.getOWEvent(packageName , eventName);
 
        attribs = owEvent.getIntrinsicAttributes().elements();   
        
        // The recursion applies the same order at every level: for E extending D extending C, the
        // result holds C's names, then D's, then E's, because each level appends its ancestors
        // before its own loop runs.
        if (owEvent.getSuperClass() != null){
          String parentEventName = owEvent.getSuperClass();
          appendVector(getIntrinsicEventParamNames(owEvent.getSuperPackage(),parentEventName), names);
        }
      }
      catch(OWMANotFoundException e){
        System.out.println("Event not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid event name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }
      
      OWIntrinsic attr = null;
      // attribs is always set by this point, because every path where a lookup failed has already
      // returned.
      while(attribs.hasMoreElements()){
        attr = (OWIntrinsic)attribs.nextElement();   
        names.addElement(attr.getName());
      }      
      return names;
    }  
	
    /**
     * Returns all attributes of the event, those of its super events first.
     */
    public Vector getIntrinsicEventParams(String packageName,String eventName){
      // Collects attribute objects rather than names, and from getAllAttributes rather than only
      // the intrinsic ones, in the same top-down order as getIntrinsicEventParamNames.
      Vector names = new Vector();  
      OWEvent owEvent = null;
      Enumeration attribs = null;
      try{
        owEvent = owMetaAPIClient.getOWEvent(packageName, eventName);
 
        attribs = owEvent.getAllAttributes().elements();   
        
        if (owEvent.getSuperClass() != null){
          String parentEventName = owEvent.getSuperClass();
          appendVector(getIntrinsicEventParams(owEvent.getSuperPackage(),parentEventName), names);
        }
      }
      catch(OWMANotFoundException e){
        System.out.println("Event not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid event name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }
      
      IOWAttribInterface attr = null;
      while(attribs.hasMoreElements()){
        attr = (IOWAttribInterface)attribs.nextElement();   
        names.addElement(attr);
      }      
      return names;
    }

    /**
     * Same top-down walk as getIntrinsicEventParamNames, applied to a class and its super classes;
     * a failed lookup returns null, and a failed ancestor is skipped by appendVector so the
     * class's own names remain.
     */
    public Vector getIntrinsicClassAttribNames(String packageName,String className){
      Vector attribNames = new Vector();
        
      OWClass owClass = null;
      Enumeration attribs = null;
      try{
        owClass = owMetaAPIClient.getOWClass(packageName , className);
        attribs = owClass.getIntrinsicAttributes().elements();   
        if (owClass.getSuperClass() != null){
          String parentClassName = owClass.getSuperClass();
          appendVector(getIntrinsicClassAttribNames(owClass.getSuperPackage(),parentClassName), attribNames);
        }
      }
      catch(OWMANotFoundException e){
        System.out.println("Event not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid event name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }
      
      OWIntrinsic attr = null;
      while(attribs.hasMoreElements()){
        attr = (OWIntrinsic)attribs.nextElement();
        attribNames.addElement(attr.getName());
      }      
      return attribNames;
    }

	/**
	 * Returns the intrinsic attribute objects themselves, ancestors' first, in the same order as
	 * getIntrinsicClassAttribNames returns their names.
	 */
	public Vector getIntrinsicClassAttribs(String packageName, String className){
      Vector attribNames = new Vector();
        
      OWClass owClass = null;
      Enumeration attribs = null;
      try{
        owClass = owMetaAPIClient.getOWClass(packageName , className);
        attribs = owClass.getIntrinsicAttributes().elements();   
        if (owClass.getSuperClass() != null){
          String parentClassName = owClass.getSuperClass();
          appendVector(getIntrinsicClassAttribs(owClass.getSuperPackage(),parentClassName), attribNames);
        }
      }
      catch(OWMANotFoundException e){
        System.out.println("Event not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid event name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }
      
      IOWAttribInterface attr = null;
      while(attribs.hasMoreElements()){
        attr = (IOWAttribInterface)attribs.nextElement();
        attribNames.addElement(attr);
      }      
      return attribNames;
    }
	
    /**
     * Returns the intrinsic parameter names of the external event of the rule.
     */
    public Vector getIntrinsicRuleParamNames(String packageName, String ruleName){
      Vector names = new Vector();  
      OWRule owRule = null;
      
      try{
        owRule = owMetaAPIClient.getOWRule(packageName , ruleName);
      }
      catch(OWMANotFoundException e){
        System.out.println("Rule not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid rule name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }

      // The rule stores its external event as one full name; OWUtility splits it into the package
      // part and the short name that getOWEvent expects. A rule whose event cannot be read yields
      // null through getIntrinsicEventParamNames.
      String externalEvent = owRule.getExternalEventName();      
      return getIntrinsicEventParamNames(OWUtility.getPkgNameFromClassName(externalEvent),OWUtility.stripPkgNameFromClassName(externalEvent));
    }

	public Vector getIntrinsicRuleParams(String packageName,String ruleName){
      Vector params = new Vector();  
      OWRule owRule = null;
      
      try{
        // Same lookup as getIntrinsicRuleParamNames, but the event's attribute objects are
        // returned through getIntrinsicEventParams instead of their names.
        owRule = owMetaAPIClient.getOWRule(packageName, ruleName);
      }
      catch(OWMANotFoundException e){
        System.out.println("Rule not found");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid rule name");
        return null;
      }
      catch(OWMetaAPIException me){
        OWDialogUtils.popExceptionDialog("Meta API error occurred", me, true);
        return null;            
      }

      String externalEvent = owRule.getExternalEventName();      
      return getIntrinsicEventParams(OWUtility.getPkgNameFromClassName(externalEvent),OWUtility.stripPkgNameFromClassName(externalEvent));
    }
    /**
     * Returns the attributes of the class followed by those of its super classes.
     * Only intrinsic attributes are returned unless the system property
     * "testingComplexAttributes" is set.
     */
    public Vector getClassAttribsVector(String packageName, String className){
      OWClass myClass = null;
      Enumeration enumeration = null;
      Vector params = new Vector();
        
      try{
        // A missing class returns null without any message, unlike the other failures, which print
        // first.
        myClass = owMetaAPIClient.getOWClass(packageName, className);
      }
      catch(OWMANotFoundException e){
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid class name");
        return null;
      }
      catch(OWMetaAPIException e2){
        System.out.println("Meta API error");
        e2.printStackTrace();
        return null;
      }

      // Any value of the system property switches to getAllAttributes, which also brings in
      // class-as-attribute entries.
      if (System.getProperty("testingComplexAttributes") == null){
        enumeration = myClass.getIntrinsicAttributes().elements();
      }
      else{        
        enumeration = myClass.getAllAttributes().elements();
      }
      
      IOWAttribInterface attr = null;
      while(enumeration.hasMoreElements()){
        attr = (IOWAttribInterface)enumeration.nextElement();      
        params.addElement(attr);
      }

      // The order is the reverse of getIntrinsicClassAttribs, which puts ancestors first; a super
      // class that cannot be read returns null here and adds nothing, while the class's own
      // attributes are kept.
      if (myClass.getSuperClass() != null){
        String superClassName = myClass.getSuperClass();
        appendVector(getClassAttribsVector(myClass.getSuperPackage(), superClassName), params);        
      }
      
      return params;
    }
    
    /**
     * Removes the first notification suffix found, trying the three specific ones before the bare
     * "NotificationEvent", since each specific suffix contains it: checking the bare one first
     * would turn "OrderDeleteNotificationEvent" into "OrderDelete" instead of "Order". Cutting at
     * lastIndexOf also drops any text after the suffix; a name without a suffix is returned
     * unchanged, and a null name throws NullPointerException.
     */
    public String stripNotificationTagFromEventName(String eventName){
      int deleteLoc = eventName.lastIndexOf("DeleteNotificationEvent");
      if (deleteLoc > -1){
        return eventName.substring(0,deleteLoc);
      }
      int modifyLoc = eventName.lastIndexOf("ModifyNotificationEvent");
      if (modifyLoc > -1){
        return eventName.substring(0,modifyLoc);
      }
      int createLoc = eventName.lastIndexOf("CreateNotificationEvent");
      if (createLoc > -1){
        return eventName.substring(0,createLoc);
      }
      int notificationLoc = eventName.lastIndexOf("NotificationEvent");
      if (notificationLoc > -1){
        return eventName.substring(0,notificationLoc);
      }
      return eventName;
    }
  
    /**
     * Returns the intrinsic attributes of the event followed by those of its super events.
     * If no such event exists, the attributes of the class named by the event
     * without its notification suffix are returned.
     */
    public Vector getEventParamsVector(String packageName, String eventName){
      OWEvent owEvent = null;
      Enumeration iterator = null;
      Vector params = new Vector();
  
      try{
        // For example "pkg" and "OrderModifyNotificationEvent" fall back to
        // getClassAttribsVector("pkg", "Order") when no such event exists; the same fallback
        // applies when a super event is missing during recursion, so a chain can end in class
        // attributes.
        owEvent = owMetaAPIClient.getOWEvent(packageName, eventName);    
      }
      catch(OWMANotFoundException ex){
        //Strip the notification suffix to get a class name.
        return getClassAttribsVector(packageName, stripNotificationTagFromEventName(eventName));
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid event name");
        return null;
      }
      catch(OWMetaAPIException e2){
        System.out.println("Meta API error");
        e2.printStackTrace();
        return null;
      }

      // Own intrinsic attributes come first and the super event's are appended after them, the
      // reverse of getIntrinsicEventParams' order.
      iterator = owEvent.getIntrinsicAttributes().elements();  
      OWIntrinsic attr = null;
      while(iterator.hasMoreElements()){
        attr = (OWIntrinsic)iterator.nextElement();      
        params.addElement(attr);
      }

      if (owEvent.getSuperClass() != null){
        String parentEventName = owEvent.getSuperClass();
        appendVector(getEventParamsVector(owEvent.getSuperPackage(),parentEventName), params);
      }     
      return params;
    }
  
    /**
     * Returns the parameters of the external event of the rule.
     */
    public Vector getRuleParamsVector(String packageName,String ruleName){
      OWRule rule = null;
      Vector params = new Vector();
  
      try{
        // A missing rule returns null silently; the other failures print before returning null.
        rule = owMetaAPIClient.getOWRule(packageName, ruleName);
      }
      catch(OWMANotFoundException ex){
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid Rule name");
        return null;
      }
      catch(OWMetaAPIException e2){
        System.out.println("Meta API error");
        e2.printStackTrace();
        return null;
      }      
      String externalEventName = rule.getExternalEventName();
      // The full external event name is split into package and short name so getEventParamsVector
      // can look it up, including its class fallback when no such event exists.
      return getEventParamsVector(OWUtility.getPkgNameFromClassName(externalEventName), OWUtility.stripPkgNameFromClassName(externalEventName));
    }
    
	/**
	 * Appends every element of input to the end of fillVector in order; a null input, which the
	 * recursive gatherers return on a failed lookup, is a no-op. fillVector must not be null.
	 */
	public void appendVector(Vector input, Vector fillVector){
      if (input==null){
        return;
      }
      Enumeration enumeration = input.elements();
        
      while(enumeration.hasMoreElements()){
        Object temp = enumeration.nextElement();
        fillVector.addElement(temp); 
      }
    }

  
    /**
     * Returns the rule's external event as a full name, or null if the rule cannot be read;
     * updateOWFormBindPropertyWithClassData replaces that null with an empty string.
     */
    public String getExternalEventForRule(String packageName, String ruleName){
      OWRule rule = null;
      Vector params = new Vector();
  
      try{
        rule = owMetaAPIClient.getOWRule(packageName, ruleName);
      }
      catch(OWMANotFoundException ex){
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid Rule name");
        return null;
      }
      catch(OWMetaAPIException e2){
        System.out.println("Meta API error");
        e2.printStackTrace();
        return null;
      }      

      return rule.getExternalEventName();
    }

    /**
     * Chooses the attribute source from the property's bind type and rebuilds its child bindings
     * from it: 1 and 2 read event parameters, 3 a rule's event parameters, 4 and 7 class
     * attributes, and 8 the class key. The OWName is split into package and short name first, so
     * it is expected to be a full name. Any other bind type, or a source that yields null, throws
     * Exception before the child bindings are touched, since clearing happens only in
     * addBindingsToOWFormBindProperty.
     */
    public void updateOWFormBindPropertyWithClassData(OWFormBindProperty property) 
    throws Exception{
      int bindType = property.getBindType();
      Vector paramsVector = null;
      
      String fullClassName = property.getOWName();
      String className = OWUtility.stripPkgNameFromClassName(fullClassName);
      String packageName = OWUtility.getPkgNameFromClassName(fullClassName);
       
      
      if ((bindType == 1)||
          (bindType == 2)){
        try{
          paramsVector = getEventParamsVector(packageName, className);
        }
        catch(Exception e){
          throw e;
        }        
      }
      else if (bindType == 4){
        paramsVector = getClassAttribsVector(packageName, className);
      }
      else if (bindType == 3){
        paramsVector = getRuleParamsVector(packageName,className);
        // For a rule binding the out object is cleared and the parent name set to the rule's
        // external event, or to an empty string when the rule cannot be read; the rule is looked
        // up a second time for that, and these changes stay even if the null check below throws.
        property.setOutObject("");
        String externalEventName = getExternalEventForRule(packageName,className);
        if (externalEventName == null){
          externalEventName = "";
        }
        property.setParentOWName(externalEventName);
      }
      else if (bindType == 7){
        paramsVector = getClassAttribsVector(packageName, className);
      }
      else if (bindType == 8){
        OWClass owClass = null; 
        try{
          // getOWClass either returns a class or throws, so a lookup failure leaves this method as
          // an exception before the null check below is reached.
          owClass = getOWClass(packageName, className);
        }
        catch(Exception e){
          throw e;
        }
        if (owClass != null){
          // A key binding needs a key, own or inherited; a class with neither stops here with an
          // exception naming the class.
          if (!owClass.hasKey() && !owClass.getUseParentsKey()){
            throw new Exception(className + " has no key!");
          }
          else{
            // Without a designated key, a single "KEY" string stands for the whole key, which
            // addBindingsToOWFormBindProperty turns into one binding tagged "StringKey"; with one,
            // each key attribute from getClassKeyAttribs is bound.
            if (!getClassHasDesignatedKey(packageName, className)){
              paramsVector = new Vector();
              paramsVector.addElement("KEY");
            }
            else{
              paramsVector = getClassKeyAttribs(packageName, className);
            }
          }
        }        
      }
      else{
        throw new Exception("Invalid OWFormBindProperty");
      }
      
      // null reaches here when a gatherer's lookup failed, since those methods return null instead
      // of throwing; getClassKeyAttribs does the same for bind type 8.
      if (paramsVector == null){
        throw new Exception("Error getting info for " + className);
      }      
      // Existing child bindings are cleared inside this call before the new ones are added, so
      // bindings left from an earlier fill do not remain.
      addBindingsToOWFormBindProperty(paramsVector, property);      
      matchOWFormBindProperty(property, property);
    }
    
    /**
     * Builds a new property carrying only the source's OWName and bind type and fills it from the
     * metadata; the source's bindings and in and out values are not carried over. Exceptions from
     * the fill propagate to the caller.
     */
    public OWFormBindProperty getOWFormBindPropertyWithClassData(OWFormBindProperty srcProperty) throws Exception{
      OWFormBindProperty newProperty = new OWFormBindProperty();
      
      int bindType = srcProperty.getBindType();
      
      String fullClassName = srcProperty.getOWName();
      String className = OWUtility.stripPkgNameFromClassName(fullClassName);
      String packageName = OWUtility.getPkgNameFromClassName(fullClassName);

      newProperty.setOWName(fullClassName);
      newProperty.setBindType(bindType);
      updateOWFormBindPropertyWithClassData(newProperty);
      return newProperty;      
    }
    
    /**
     * Copies the in and out objects and their parents from matchProperty when both properties name
     * the same parameter, then descends into child bindings whose parameter names are equal.
     */
    public void matchOWFormBindProperty(OWFormBindProperty destProperty, OWFormBindProperty matchProperty){
      String destParamName = destProperty.getParam();
      String matchParamName = matchProperty.getParam();
      
      
      // A null parameter name on either side skips the copy at this level, but the descent into
      // child bindings still runs.
      if ((destParamName != null) && (matchParamName != null) && (destParamName.equals(matchParamName))){
          destProperty.setInObject(matchProperty.getInObject());
          destProperty.setOutObject(matchProperty.getOutObject());
          destProperty.setInObjectParent(matchProperty.getInObjectParent());
          destProperty.setOutObjectParent(matchProperty.getOutObjectParent());          
      }
      
      //Recursively update the object bindings
      Enumeration destParamNames = destProperty.getBindObjectsParamsAsEnum();
      Enumeration matchParamNames = matchProperty.getBindObjectsParamsAsEnum();
      OWFormBindProperty destTmpProperty;
      OWFormBindProperty matchTmpProperty;      
      while(destParamNames.hasMoreElements()){
        destTmpProperty = destProperty.getBindObject((String)destParamNames.nextElement());
        while(matchParamNames.hasMoreElements()){
          matchTmpProperty = matchProperty.getBindObject((String)matchParamNames.nextElement());
          if (destTmpProperty.getParam().equals(matchTmpProperty.getParam())){
            matchOWFormBindProperty(destTmpProperty, matchTmpProperty);
          }
        }
      }
    }    
    
    
    /**
     * Replaces the property's child bindings with one per entry of parameters, chosen by the
     * entry's runtime type: an intrinsic attribute, a class used as an attribute, or a plain
     * String key name. Entries are tested against OWIntrinsic first, so an entry of that type
     * never reaches the later branches.
     */
    public void addBindingsToOWFormBindProperty(Vector parameters, OWFormBindProperty property){
      int bindType            = property.getBindType();
      String fullName         = property.getOWName();      
      String className        = OWUtility.stripPkgNameFromClassName(fullName);
      String packageName      = OWUtility.getPkgNameFromClassName(fullName);

      property.setOWName(fullName);
      property.setBindType(bindType);
      // Clearing first means each call starts from no child bindings, whatever the property held
      // before.
      property.clearBindings();
      
      Enumeration enumeration = parameters.elements();
        
      String pkg = "";
      String type = "";

      while(enumeration.hasMoreElements()){
        Object object = enumeration.nextElement();
        if (object instanceof OWIntrinsic){
          OWIntrinsic owIntrinsic = (OWIntrinsic)object;
          String attribName = owIntrinsic.getName();
          String attribType = owIntrinsic.getType(2);
          // The binding is built from the attribute's name, two empty strings, its type as given
          // by getType(2), and the kind tag "OWIntrinsic".
          property.addBindObject(new OWFormBindProperty(attribName,"","",attribType,"OWIntrinsic")); 
        }
        else if (object instanceof OWClassAsAttrib){
          OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)object;
          String objectName = classAsAttrib.getLabel();
          String className_ = classAsAttrib.getType(2);          

          //Collection class-as-attributes get no binding
          if (!(object instanceof OWClassAsAttribColl) && (System.getProperty("testingComplexAttributes") == null)){
            // When the testingComplexAttributes property is set, plain class-as-attribute entries
            // are skipped too, so no class binding is made at all. A binding that is made carries
            // the label, the type from getType(2), the tag "OWClassAsAttrib" and the attribute's
            // full class name as its OWName.
            OWFormBindProperty newProperty = new OWFormBindProperty(objectName,"","", className_,"OWClassAsAttrib");
            newProperty.setOWName(classAsAttrib.getFullClassName());
            property.addBindObject(newProperty);
          }
        }
        else if (object instanceof String){
           String keyName = (String)object;
           // String entries come from bind type 8 in updateOWFormBindPropertyWithClassData, where
           // "KEY" stands for a key without designated attributes; the binding's type text is
           // "String".
           property.addBindObject(new OWFormBindProperty(keyName,"","","String","StringKey")); 
        }
        else{
          // Any other entry type is reported on the console and produces no binding; the loop goes
          // on with the remaining entries.
          System.out.println("\n\n\n");
          System.out.println("Internal Error : unknown parameter type: " + object.getClass().getName()); 
          System.out.println("\n\n\n");
        }
      }//while      
    }

    /**
     * Copies the in and out objects and their parents from src to dest, then recurses into each
     * child binding of dest whose name also exists in src. Children found on only one side are
     * left as they are, so the shape of dest never changes; walking dest's names means extra
     * children in src are ignored.
     */
    public void updateOWFormBindProperty(OWFormBindProperty destProperty, OWFormBindProperty srcProperty){
      destProperty.setInObject(srcProperty.getInObject());
      destProperty.setOutObject(srcProperty.getOutObject());
      destProperty.setInObjectParent(srcProperty.getInObjectParent());
      destProperty.setOutObjectParent(srcProperty.getOutObjectParent());
      
      //Recursively update the object bindings
      Enumeration enumeration = destProperty.getBindObjectsParamsAsEnum();
      String name;
      OWFormBindProperty destTmpProperty;
      OWFormBindProperty srcTmpProperty;
      while(enumeration.hasMoreElements()){
        name = (String)enumeration.nextElement();
        destTmpProperty = destProperty.getBindObject(name);
        srcTmpProperty = srcProperty.getBindObject(name);
        if ((destTmpProperty != null) && (srcTmpProperty != null)){
          updateOWFormBindProperty(destTmpProperty, srcTmpProperty);
        }
      }
    }
    
    /**
     * Same walk as updateOWFormBindProperty, but copies the parameter type and sub type instead of
     * the bound objects, leaving in and out values untouched.
     */
    public void updateOWFormBindPropertyTypes(OWFormBindProperty destProperty, OWFormBindProperty srcProperty){
      destProperty.setParamSubType(srcProperty.getParamSubType());
      destProperty.setParamType(srcProperty.getParamType());
      
      //Recursively update the object bindings
      Enumeration enumeration = destProperty.getBindObjectsParamsAsEnum();
      String name;
      OWFormBindProperty destTmpProperty;
      OWFormBindProperty srcTmpProperty;
      while(enumeration.hasMoreElements()){
        name = (String)enumeration.nextElement();
        destTmpProperty = destProperty.getBindObject(name);
        srcTmpProperty = srcProperty.getBindObject(name);
        if ((destTmpProperty != null) && (srcTmpProperty != null)){
          updateOWFormBindPropertyTypes(destTmpProperty, srcTmpProperty);
        }
      }
    }
	
    /**
     * Returns the key attribute table of the class that owns the key: its own, its super class's
     * found recursively when the class uses its parent's key, or an empty vector when the class
     * has no key at all. Every failure gives null.
     */
    public Vector getClassKeyAttribs(String packageName,String className){
      Vector keyVector = null;
      OWClass owClass = null;
        
      try{
        // getOWClass reports lookup failures as plain Exception, so they land in the last catch
        // below and print "Exception!!" before returning null.
        owClass = getOWClass(packageName, className);
      
        if (owClass.hasKey() ){
            keyVector = owClass.getKey().getAttribTable();
        } 
	    else if(owClass.getUseParentsKey()){
	    	keyVector = getClassKeyAttribs(owClass.getSuperPackage(), owClass.getSuperClass());
	    }
        else{
          keyVector = new Vector();
        }
      }
      catch(OWMANotFoundException ex){
        System.out.println("Class not found - getClassKeyParamsVector");
        return null;
      }
      catch(OWMAInvalidClassNameException e){
        System.out.println("Invalid class name");
        return null;
      }
      catch(OWMetaAPIException e2){
        System.out.println("Meta API error");
        e2.printStackTrace();
        return null;
      }
      catch(Exception ex){
        System.out.println("Exception!!");
        ex.printStackTrace();
        return null;
      }
      
      return keyVector;
    }
    
    /**
     * Copies each element of the key attribute vector unchanged into a new vector; when the lookup
     * fails the result is empty rather than null.
     */
    public Vector getClassKeyAttribNames(String packageName,String className){
      Vector names = new Vector();
      
      Vector attributes = getClassKeyAttribs(packageName, className);      
      if (attributes != null){
        for (int i=0; i<attributes.size(); i++){
          names.addElement(attributes.elementAt(i));
        }
      }      
      return names;
    }

    /**
     * input must be non-null and hold only Strings, or the cast throws; a new vector is built and
     * the input is left unchanged.
     */
    public Vector stripPackageName(Vector input){
      Vector result = new Vector();
      for (int i=0; i<input.size(); i++){
        result.addElement(OWUtility.stripPkgNameFromClassName(((String)input.elementAt(i))));
      }
      return result;
    }    
      
    /**
     * A missing package list returns the empty vector made above, while other meta API errors
     * return null; createBusinessClassTreeForBindEditor reads the result's size directly.
     */
    public Vector getAllPackageNames(){
      Vector packageNames = new Vector();
      try{
        packageNames = owMetaQueryAPIClient.getPackageNamesAsVector();
      }
      catch(OWMetaAPIException e2){
         System.out.println("Meta API error");
         e2.printStackTrace();
         return null;
      }
      catch(OWMANotFoundException ex){
          //do nothing
      }
      return packageNames;
    }
    
    /**
     * objectType is passed through to the query client unchanged; the tree builder below passes 16
     * for the names it shows under "Blueprints" and 32 for those under "Querys". A missing domain
     * object gives an empty vector and other meta API errors give null.
     */
    public Vector getHelperObjectNamesForDomainObject(String domainObjectName, int objectType){
      Vector blueprintNames = new Vector();
      try{
        blueprintNames = owMetaQueryAPIClient.getOWDomainHelperObjectsNamesAsVector(domainObjectName, objectType);
      }
      catch(OWMANotFoundException ex){
          //do nothing
      }
      catch(OWMetaAPIException e2){
         System.out.println("Meta API error");
         e2.printStackTrace();
         return null;
      }
      return blueprintNames;
    }
    
    /**
     * For DOMAIN_OBJECT only one node is made, for the domain class itself, with its attributes
     * not expanded; every other type expands attributes into a fresh root with an empty binding
     * prefix.
     */
    public IOWExplorerNodeContainer findDOAttributesForExplorerTree(String packageName,String objectName,String parentPackageName,String parentObjectName, int objectType)
    throws Exception{
      OWExplorerNodeContainer rootNode = new OWExplorerNodeContainer("","","","");
      if (objectType == DOMAIN_OBJECT){
        OWDOAttributeNode node = new OWDOAttributeNode("", "", "", "");
        node.setStyleID("DOMAINCLASS_STYLE");
        node.setClassType(2);
        node.setCollectionType(3);
        node.setAttributeType("OWDomainClass");
        node.setText(objectName);      
        node.setAttributeName(objectName);
        rootNode.add(node);
        return rootNode;
      }
      else{
        return findDOAttributesForExplorerTree(packageName,objectName,parentPackageName,parentObjectName, objectType,rootNode,"");
      }
    }  
  
    /**
     * Picks the definition to expand from objectType: 0 and 3 read the class
     * packageName.objectName, blueprints and queries are read by the parent's package and short
     * name, and 5 yields one node from the first attribute. Any other type returns a lone "Error"
     * node in place of rootNode. Nodes are added to rootNode, which is also returned, so the
     * recursive calls below fill the caller's tree in place.
     */
    public IOWExplorerNodeContainer findDOAttributesForExplorerTree(String packageName,String objectName,String parentPackageName,String parentObjectName, int objectType,IOWExplorerNodeContainer rootNode,String bindingPrefix)
    throws Exception{
      String shortParentName = OWUtility.stripPkgNameFromClassName(parentObjectName);
      String superClassName = null;
      OWPrimClassDesc owObject = null;

      if(objectType == DOMAIN_OBJECT || objectType == 3)
      {
      	owObject = getOWClass(packageName,objectName);
      }
      else if(objectType == BLUE_PRINT_OBJECT)
      {
        // Blueprints and queries are found by parentPackageName plus the short parentObjectName;
        // packageName and objectName play no part in the lookup here.
        owObject = owMetaAPIClient.getOWBluePrint(parentPackageName + "." + shortParentName);
      }
      else if(objectType == QUERY_OBJECT)
      {
        owObject = owMetaAPIClient.getOWQuery(parentPackageName + "." + shortParentName);
      }
      else if(objectType == 5)
      {
        owObject = getOWClass(packageName,objectName);
        Enumeration myIterator = owObject.getAllAttributes().elements();
        // Only the first attribute is read; a class with no attributes makes nextElement throw
        // NoSuchElementException.
        Object object = myIterator.nextElement();
        IOWAttribInterface attrib = (IOWAttribInterface) object;
        OWDOAttributeNode node = new OWDOAttributeNode("","","","");
        node = getBusinessClassInformation(node, object, attrib.getLabel(), attrib, owObject);
        node.setText(objectName);      
        node.setAttributeName(objectName);
        rootNode.add(node);
        return rootNode;
      }
      else
      {
        return new OWDOAttributeNode("Error","Error","Error","");
      }

      // The recursion for the super class passes its name as both the object and the parent name
      // with the same objectType, so for blueprints and queries the super definition is read by
      // that name too. The binding prefix is passed unchanged, so inherited attributes bind as if
      // declared on this object.
      if (owObject.getSuperFullClassName() != null){
        superClassName = OWUtility.stripPkgNameFromClassName(owObject.getSuperFullClassName());

        if (superClassName != null){
          // The super class is expanded first into the same root, so inherited attributes are
          // listed before the class's own. It is looked up in its own package.
          String superPackageName = OWUtility.getPkgNameFromClassName(owObject.getSuperFullClassName());
          rootNode = findDOAttributesForExplorerTree(superPackageName,superClassName,superPackageName,superClassName,objectType,rootNode,bindingPrefix);
        }
      }
        
      Enumeration enumeration = null;
      // An object with no attributes adds nothing of its own, though any inherited nodes added
      // above remain.
      if (owObject.getAllAttributesCount() > 0){
        enumeration = owObject.getAllAttributes().elements();
        while(enumeration.hasMoreElements()){
          final Object obj = enumeration.nextElement();
          IOWAttribInterface attr = (IOWAttribInterface)obj; 
          OWDOAttributeNode node = new OWDOAttributeNode("","","","");
          String attrName = attr.getLabel();
          
          // Both flags start false; only intrinsics can set valid values, and only collection
          // class attributes can set valid types.
          node.setValidValues(false);
          node.setValidTypes(false);
          // Each node records the package of the object being expanded; class-as-attribute nodes
          // override it below with the attribute's own package.
          node.setPackageName(packageName);
          
          if (obj instanceof OWIntrinsic){
            // The valid-values flag is true when the extended attribute table holds an entry under
            // the OWValidValues class name.
            OWExtendAttribTable evTable = ((IOWExtendAttribContainer) obj).getExtendedAttribTable();
            node.setValidValues(evTable.getAttrib(validValuesClassName) != null);

            String nodeType = " as (";  
			node.setStyleID("INTRINSIC_STYLE");
            // A collection intrinsic gets class type 1, collection type 2 and the contained
            // element's type, shown as "name as (Set of T)"; a single intrinsic gets class type 0,
            // collection type 3 and shows "name as (T)".
            if (obj instanceof OWIntrinsicColl){
              OWIntrinsicColl intrinsicColl = (OWIntrinsicColl) obj;
              node.setClassType(1);
              node.setCollectionType(2);
              node.setAttributeType(((IOWAttribInterface)intrinsicColl.getClassContained()).getType(1));
              nodeType += "Set of " + ((IOWAttribInterface)intrinsicColl.getClassContained()).getType(1) + ")";                 
            }
            else {
              node.setClassType(0);
              node.setCollectionType(3);
              nodeType += attr.getType(1) + ")";
              node.setAttributeType(attr.getType(1));
            } 
            node.setText(attrName + nodeType);
            // The binding name carries the path of enclosing class attributes, so "city" inside
            // the attribute "address" binds as "address.city". continue skips the
            // class-as-attribute handling below.
            node.setAttributeName(bindingPrefix + attrName);
            rootNode.add(node);
            continue;
          }

          //Class As Attribute
  		  node = getBusinessClassInformation(node, obj, attrName, attr, owObject);
  		  rootNode.add(node);
          node.setAttributeName(attrName);

          // The child prefix extends the current one with this attribute's name and a dot: with
          // prefix "" and attribute "address" the children get "address.", and one level deeper a
          // class attribute "geo" gives "address.geo.".
          String childPrefix;
          if (bindingPrefix.equals("")){
            childPrefix = attrName + ".";
          }
          else{
            node.setAttributeName(bindingPrefix + attrName);
            childPrefix = bindingPrefix + attrName + ".";              
          }
          node.setPackageName(((OWClassAsAttrib)obj).getPackageName());  
          // The attribute's type from getType(1) is expanded as a class in the attribute's
          // package, filling node in place, so the returned container is not needed. objectType
          // stays the same, so for blueprint and query types the attribute class is looked up
          // through getOWBluePrint or getOWQuery by that same name.
          findDOAttributesForExplorerTree(((OWClassAsAttrib)obj).getPackageName(),attr.getType(1),((OWClassAsAttrib)obj).getPackageName(),attr.getType(1),objectType,node,childPrefix);
        }
      }
      return rootNode;
    }
  
    /**
     * Fills a node for a class used as an attribute and returns the same node. Collections get
     * class type 3 and show "name as (Vector of T)" for collection type 0 or "name as (Dictionary
     * of T)" otherwise; single references get class type 2, collection type 3 and "name as (T)".
     */
    private OWDOAttributeNode getBusinessClassInformation(OWDOAttributeNode node, Object obj, String attrName, IOWAttribInterface attr, OWPrimClassDesc owObject){
      String nodeType = " as (";  
	  node.setStyleID("CLASS_STYLE");	
      if (obj instanceof OWClassAsAttribColl){
        OWExtendAttribTable evTable = owObject.getExtendedAttribTable();
        Vector extendedAttributeVector = OWExtendAttribDetailsPanel.getExtendedAttributesList((IOWExtendAttribContainer) obj);
        Object extendedAttribName = null;
        boolean disabledValidElementTypes = false;
        // Valid types stay enabled unless one of the attribute's extended attributes, compared by
        // its toString, is "ValidElementTypes"; finding it sets the node's valid-types flag false.
        for(int i = 0; i < extendedAttributeVector.size(); i++){
          extendedAttribName = extendedAttributeVector.elementAt(i);
          if((extendedAttribName.toString()).equals("ValidElementTypes"))
          {
              disabledValidElementTypes = true;            
          }
        }
        node.setValidTypes(!disabledValidElementTypes);
        OWClassAsAttribColl classAsAttribColl = (OWClassAsAttribColl) obj;
 	    node.setClassType(3);	
        if (classAsAttribColl.getCollectionType() == 0){
          nodeType += "Vector of " + ((OWClassAsAttrib)obj).getType() + ")";      
		  node.setCollectionType(0);
        }
        else {
          nodeType += "Dictionary of " + ((OWClassAsAttrib)obj).getType() + ")";            
		  node.setCollectionType(1);
        }
        node.setAttributeType(((OWClassAsAttrib)obj).getType());
      }
      else{
		node.setClassType(2);
        node.setCollectionType(3);
        nodeType += attr.getType(1) + ")";      
        node.setAttributeType(attr.getType(1));
      }
      node.setText(attrName + nodeType);  
      return node;   
    }  
    
    /**
     * Finds the domain classes (OBJECT_TYPE_DOMAIN) or the other classes
     * within the specified package.
     * @param packageName
     * @return Vector containing the class names without package
     */
    
    private Vector getAllObjectsInPackage(String packageName,int objectType){
      OWClass owClass = null;
      Vector classObjects = new Vector();
      Vector blueprintQueryClassNames = new Vector();
      try{
        // Names are returned without their package part, in the order the client lists the
        // classes.
        classObjects = owMetaAPIClient.getOWClassObjects(packageName);
        for(int i = 0; i < classObjects.size(); i++)
        {
          owClass = (OWClass)(classObjects.elementAt(i));
          // The two calls made per package, one with OBJECT_TYPE_DOMAIN and one with
          // OBJECT_TYPE_BUSINESS, split its classes into domain and other classes without overlap.
          if (objectType == OBJECT_TYPE_DOMAIN){
            if (owClass.isDomainClass()){
              blueprintQueryClassNames.addElement(OWUtility.stripPkgNameFromClassName(owClass.getFullClassName()));
            }
          }
          else{
            if (owClass.isDomainClass()){
              //do nothing
            }
            else{
              blueprintQueryClassNames.addElement(OWUtility.stripPkgNameFromClassName(owClass.getFullClassName()));
            }
          }
        }
      }
      catch(OWMANotFoundException ex){
        //no classes no problem
      }  
      catch(OWMetaAPIException e2){
        // A package with no classes returns an empty vector, a meta API error returns the names
        // gathered before it, and an invalid package name returns null.
        System.out.println("OWFCMetaUtil.java getAllBusinessClassesInPackage() error");
        e2.printStackTrace();
        return blueprintQueryClassNames;
      }  
      catch(OWMAPkgInvalidException pe){
        System.out.println("Invalid package name");
        return null;
      }
        return blueprintQueryClassNames;
    }
    
    /**
     * Reads the static tree, so every instance sees whichever tree was set last, and null before
     * the first call to setComponentTree.
     */
    public OWComponentTree getComponentTree()
    {
        return componentTree;
    }
    
    /**
     * Stores into the static field, replacing the tree for every instance at once.
     */
    public void setComponentTree(OWComponentTree componentTree1)
    {
        componentTree = componentTree1;
    }

    /**
     * Walks the form held at the root of the component tree's model and returns an explorer node
     * named after the form, holding a node for each component a binding can target. With no tree
     * set, getComponentTree returns null and this line throws NullPointerException.
     */
    public IOWExplorerNodeContainer findDOComponentsForExplorerTree()
    {
        OWComponentTreeModel myModel = (OWComponentTreeModel)getComponentTree().getModel();
        OWFormComponentContainer myForm = (OWFormComponentContainer) myModel.getRoot();
        IOWExplorerNodeContainer explorerNode = new OWExplorerNodeContainer("", myForm.toString(), "", "");
        String bindingPrefix = "";
        
        return getComponentsForBindEditor(myForm, explorerNode, bindingPrefix);
    }
    
    private IOWExplorerNodeContainer getComponentsForBindEditor(OWFormComponentContainer parentContainer, IOWExplorerNodeContainer currentNode, String bindingPrefix)
    {
        
        if(parentContainer.hasChildren() == true)
        {            
            Enumeration enumer = parentContainer.getChildren().elements();
            OWFormComponentContainer childContainer;
            while(enumer.hasMoreElements())
            {
                // get child
                childContainer = (OWFormComponentContainer) enumer.nextElement();
                // Components of these widget types (beeps, dialogs, actions, methods, triggers,
                // objects, event listeners, events, rules, launchers, popup explorers and
                // separators) get no node, and neither do any of their children.
                if((childContainer.getComponent() instanceof OWBeepWidget) || (childContainer.getComponent() instanceof OWDialogWidget) || (childContainer.getComponent() instanceof OWFormActionWidget) || (childContainer.getComponent() instanceof OWMethodWidget) || (childContainer.getComponent() instanceof OWTriggerWidget) || (childContainer.getComponent() instanceof OWObjectWidget)|| (childContainer.getComponent() instanceof OWEventListenerWidget) || (childContainer.getComponent() instanceof OWEventWidget)|| (childContainer.getComponent() instanceof OWRuleWidget)|| (childContainer.getComponent() instanceof OWFormLauncherActionWidget)|| (childContainer.getComponent() instanceof OWPopupExplorerWidget) ||(childContainer.getComponent() instanceof OWJFormLauncher) || (childContainer.getComponent() instanceof OWJSeparator) )
                {
                    continue;
                }
                OWDOComponentNode childNode = new OWDOComponentNode("" , "", "","");
                childNode.setText(childContainer.toString());
                // The binding name is the current prefix followed by the component's name, so
                // component "name" inside the referenced panel "Panel" binds as "Panel.name".
                childNode.setBindingName(bindingPrefix + childContainer.toString());
                childNode.setComponentType(childContainer.getComponent());
                // if child has children call this method again
                if(childContainer.getComponentType() == 3)
                {
                    // Only a referenced builder panel adds its name to the prefix; other
                    // containers pass the prefix on unchanged, so their children bind without the
                    // container's name.
                    if(childContainer.getComponent() instanceof OWJReferencedBuilderPanel)
                    {
                        if(bindingPrefix.equals(""))
                        {
                            bindingPrefix = childContainer.toString() + ".";
                        }
                        else
                        {
                            bindingPrefix += childContainer.toString() + ".";
                        }
                    }
                    childNode.setStyleID("CONTAINER_STYLE");                           
                    childNode.setBindable(false);
                    // Containers are shown but not bindable; the recursive call fills childNode
                    // and returns it, so it is added to the current node after its subtree is
                    // complete.
                    currentNode.add(getComponentsForBindEditor(childContainer,childNode, bindingPrefix));

                    // Restores the prefix once the child's subtree is built, dropping its last
                    // segment. "A.B." becomes "A." and "A." becomes "". This runs only after a
                    // referenced builder panel, the one container that adds a segment. An empty
                    // prefix stays empty, because indexOf gives -1 and -1 + 1 equals its length 0.
                    if(childContainer.getComponent() instanceof OWJReferencedBuilderPanel)
                    {
                        if(bindingPrefix.indexOf(".") + 1 == bindingPrefix.length())
                        {
                            bindingPrefix = "";
                        }
                        else
                        {
                            bindingPrefix = bindingPrefix.substring(0, bindingPrefix.lastIndexOf(".", bindingPrefix.length() - 2) + 1);
                        }
                    }
                    
                } // not container
                else
                {
                    childNode.setListType(false);                
                    childNode.setStyleID("COMPONENT_STYLE");  
                    childNode.setBindable(true);
                    // Explorers with view type 5 or 6 are marked as list types; every other
                    // non-container component is a plain, bindable, non-list leaf.
                    if(childContainer.getComponent() instanceof OWExplorer)
                    {
                       if((((OWExplorer)childContainer.getComponent()).getViewType() == 6) || (((OWExplorer)childContainer.getComponent()).getViewType() == 5))
                       {
                        childNode.setListType(true);
                       }
                    }
                    currentNode.add(childNode);
                }
            }
        }
        return currentNode;
    }    
    
    /**
     * Builds the data tree for the bind editor under an unnamed root: one node per package that
     * has classes, holding its domain classes with their blueprints and queries, and its other
     * classes.
     */
    public IOWExplorerNodeContainer getBindEditorDataNodes()
    throws Exception{
      OWExplorerNodeContainer rootNode = new OWExplorerNodeContainer("","","","");
      return createBusinessClassTreeForBindEditor(rootNode);
    }
    
    /**
     * For each package not skipped by its name, adds a package node only when it holds classes,
     * with a "Domain Classes" branch where each class has "Blueprints" and "Querys" children, and
     * a "Classes" branch for the rest. Each node keeps the package name, and class-level nodes
     * also the class name, so the editor can find the object a node stands for.
     */
    private IOWExplorerNodeContainer createBusinessClassTreeForBindEditor(OWExplorerNodeContainer treeNode){
      Vector packageNames = getAllPackageNames();
 
      String packageName1 = "";
      String packageName2 = "";
      
      OWDODataEditorNode packageComponent = null;      
      OWDODataEditorNode packageDomainComponent = null;
      OWDODataEditorNode packageBusinessComponent = null;      
      //Adds only packages that have sub objects
      Vector domainClassNames;
      Vector businessClassNames;
      for(int i=0;i < packageNames.size(); i++){
          boolean domainObjectsFound = false;
          packageName1 = "";
          packageName2 = "";

          // The length checks keep both substring calls in range. The first 5 and 10 characters
          // are then compared with "Evbelix" and "com.obviro".
          if (((String)packageNames.elementAt(i)).length() > 4){
              packageName1 = ((String)packageNames.elementAt(i)).substring(0, 5);
              if (((String)packageNames.elementAt(i)).length() > 9){
                packageName2 = ((String)packageNames.elementAt(i)).substring(0, 10);
              }
        }

        //Skip packages starting with com.obviro or Evbelix
        if ((!packageName2.equalsIgnoreCase("com.obviro")) && (!packageName1.equalsIgnoreCase("Evbelix"))){

              // Domain classes are gathered first; when any exist, the package node and its
              // "Domain Classes" node are created and domainObjectsFound records that for the
              // later "Classes" step.
              domainClassNames = getAllObjectsInPackage((String)packageNames.elementAt(i), OBJECT_TYPE_DOMAIN);        

              //Make and add package and domain class nodes
              if (domainClassNames.size() > 0){
                domainObjectsFound = true;   
                packageComponent = new OWDODataEditorNode("", (String)packageNames.elementAt(i), "PC", "PACKAGE_STYLE");
                packageComponent.setPackageName((String)packageNames.elementAt(i));
                packageDomainComponent = new OWDODataEditorNode("","Domain Classes","DH","DOMAIN_STYLE");
                packageDomainComponent.setPackageName((String)packageNames.elementAt(i));
                packageComponent.add(packageDomainComponent);
                treeNode.add(packageComponent);
              }

              //Add any domain classes to the node.
              for(int k = 0; k < domainClassNames.size(); k++){
                // This loop runs only when domain classes were found, so packageDomainComponent
                // was set for this same package just above.
                OWDODataEditorNode domainClassComponent = new OWDODataEditorNode("",(String)domainClassNames.elementAt(k),"DC","STANDARD");
                domainClassComponent.setPackageName((String)packageNames.elementAt(i));
                domainClassComponent.setBusinessClassName((String)domainClassNames.elementAt(k));
                packageDomainComponent.add(domainClassComponent);

                OWDODataEditorNode bpComponent = new OWDODataEditorNode("","Blueprints","BPH", "BLUEPRINT_STYLE");
                bpComponent.setPackageName((String)packageNames.elementAt(i));
                bpComponent.setBusinessClassName((String)domainClassNames.elementAt(k));
                domainClassComponent.add(bpComponent);
                
                // Helper object names are queried with the full domain class name and shown
                // without their package; blueprints use 16 and queries 32 as the object type.
                Vector blueprintObjectNames = getHelperObjectNamesForDomainObject((String)packageNames.elementAt(i) + "." + (String)domainClassNames.elementAt(k),16);
                blueprintObjectNames = stripPackageName(blueprintObjectNames);
                for(int m = 0; m < blueprintObjectNames.size(); m++){
                    OWDODataEditorNode blueprintComponent = new OWDODataEditorNode("",(String)blueprintObjectNames.elementAt(m),"BP", "STANDARD"); 
                    blueprintComponent.setPackageName((String)packageNames.elementAt(i));
                    blueprintComponent.setBusinessClassName((String)domainClassNames.elementAt(k));
                    blueprintComponent.setActionObjectName((String)blueprintObjectNames.elementAt(m));
                    bpComponent.add(blueprintComponent);
                }

                OWDODataEditorNode queryComponent = new OWDODataEditorNode("","Querys","QH","QUERY_STYLE");
                queryComponent.setPackageName((String)packageNames.elementAt(i));
                queryComponent.setBusinessClassName((String)domainClassNames.elementAt(k));
                domainClassComponent.add(queryComponent);
                
                Vector queryObjectNames            = getHelperObjectNamesForDomainObject((String)packageNames.elementAt(i) + "." + (String)domainClassNames.elementAt(k),32);
                queryObjectNames = stripPackageName(queryObjectNames);
                for(int n = 0; n < queryObjectNames.size(); n++){
                  OWDODataEditorNode queryObjectNode = new OWDODataEditorNode("",(String)queryObjectNames.elementAt(n),"QY","STANDARD"); 
                  queryObjectNode.setPackageName((String)packageNames.elementAt(i));               
                  queryObjectNode.setBusinessClassName((String)domainClassNames.elementAt(k));
                  queryObjectNode.setActionObjectName((String)queryObjectNames.elementAt(n));
                  queryComponent.add(queryObjectNode);
                }
              }//domain class names
            
              businessClassNames = getAllObjectsInPackage((String)packageNames.elementAt(i), OBJECT_TYPE_BUSINESS);        
              // Reset per package so a "Classes" node from an earlier package is never reused.
              packageBusinessComponent = null;
              if (businessClassNames.size() > 0){
                packageBusinessComponent = new OWDODataEditorNode("","Classes","BCH","CLASSES_STYLE");
                packageBusinessComponent.setPackageName((String)packageNames.elementAt(i));
                // The package node is made here only when the domain step did not make one, so a
                // package holding both kinds of class gets a single node with both branches.
                if (!domainObjectsFound){
                    packageComponent = new OWDODataEditorNode("", (String)packageNames.elementAt(i), "PC", "PACKAGE_STYLE");
                    packageComponent.setPackageName((String)packageNames.elementAt(i));
                    treeNode.add(packageComponent);
                }
                packageComponent.add(packageBusinessComponent);
              }

              //Add any business classes to the node.
              for(int j = 0; j < businessClassNames.size(); j++){
                // This loop runs only when other classes were found, so packageBusinessComponent
                // is non-null here.
                OWDODataEditorNode classComponent = new OWDODataEditorNode("",(String)businessClassNames.elementAt(j),"BC","STANDARD");
                classComponent.setPackageName((String)packageNames.elementAt(i));
                classComponent.setBusinessClassName((String)businessClassNames.elementAt(j));
                packageBusinessComponent.add(classComponent);
              }
          }
      }//package names
      return treeNode;
      
    }

    
    /**
     * Same walk over the form as findDOComponentsForExplorerTree, but keeping only explorers and
     * the split, standard builder and tabbed panels that can hold them; the component tree must
     * have been set first.
     */
    public IOWExplorerNodeContainer findExplorerWidgetComponentsOnForm()
    {
        OWComponentTreeModel myModel = (OWComponentTreeModel)getComponentTree().getModel();
        OWFormComponentContainer myForm = (OWFormComponentContainer) myModel.getRoot();
        IOWExplorerNodeContainer explorerNode = new OWExplorerNodeContainer("", myForm.toString(), "", "");
        String bindingPrefix = "";
        
        return getExplorerWidgetsComponents(myForm, explorerNode, bindingPrefix);
    }
    
    private IOWExplorerNodeContainer getExplorerWidgetsComponents(OWFormComponentContainer parentContainer, IOWExplorerNodeContainer currentNode, String bindingPrefix)
    {
        
        if(parentContainer.hasChildren() == true)
        {            
            Enumeration enumer = parentContainer.getChildren().elements();
            OWFormComponentContainer childContainer;
            while(enumer.hasMoreElements())
            {
                // get child
                childContainer = (OWFormComponentContainer) enumer.nextElement();
                // Children of any other type are skipped together with their whole subtree, so an
                // explorer inside a container not listed here is never reached.
                if((childContainer.getComponent() instanceof OWExplorer)
                     || (childContainer.getComponent() instanceof OWJSplitPane)
                     || (childContainer.getComponent() instanceof OWJStandardBuilderPanel)
                     || (childContainer.getComponent() instanceof OWJTabbedPane))
                {
                    OWDOComponentNode childNode = new OWDOComponentNode("" , "", "","");
                    childNode.setText(childContainer.toString());
                    childNode.setBindingName(bindingPrefix + childContainer.toString());
                    childNode.setComponentType(childContainer.getComponent());
                    // if child has children call this method again
                    if(childContainer.getComponentType() == 3)
                    {
                        if(childContainer.getComponent() instanceof OWJReferencedBuilderPanel)
                        {
                            if(bindingPrefix.equals(""))
                            {
                                bindingPrefix = childContainer.toString() + ".";
                            }
                            else
                            {
                                bindingPrefix += childContainer.toString() + ".";
                            }
                        }
                        childNode.setStyleID("CONTAINER_STYLE");                           
                        childNode.setBindable(false);
                        currentNode.add(getExplorerWidgetsComponents(childContainer,childNode, bindingPrefix));

                        // Same restoration as in getComponentsForBindEditor, after a referenced
                        // builder panel only: "A.B." becomes "A." and "A." becomes "".
                        if(childContainer.getComponent() instanceof OWJReferencedBuilderPanel)
                        {
                            if(bindingPrefix.indexOf(".") + 1 == bindingPrefix.length())
                            {
                                bindingPrefix = "";
                            }
                            else
                            {
                                bindingPrefix = bindingPrefix.substring(0, bindingPrefix.lastIndexOf(".", bindingPrefix.length() - 2) + 1);
                            }
                        }

                    } // not container
                    else
                    {
                        // Non-container nodes here are bindable and never marked as list types,
                        // unlike explorers of view type 5 or 6 in getComponentsForBindEditor.
                        childNode.setListType(false);                
                        childNode.setStyleID("COMPONENT_STYLE");  
                        childNode.setBindable(true);
                        currentNode.add(childNode);
                    }
                }
            }
        }
        return currentNode;
    }

}
