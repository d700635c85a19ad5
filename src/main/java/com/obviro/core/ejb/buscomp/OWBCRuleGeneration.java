package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.extensions.OWActiveClassLoaders;

import java.util.Hashtable;

/**
 * Resolves rule class names by appending a rule suffix to a bean class name and walking up its
 * superclasses. Results, including misses, are cached in the static knownRules table.
 */
public class OWBCRuleGeneration implements IOWBusCompDefs {
   /** * debug flag enables debugging messages ** */
   private static final boolean debugOn = false;

   /** * debug level controls the level of debugging ** */
   private static final int debugLevel = 3;

   /** cache of resolved rule class names per class and rule suffix */
   private static Hashtable knownRules = null;

   /**
    * Cached in place of a miss, so a class and suffix with no rule are not looked up again. The
    * Hashtable cannot hold a null value for this.
    */
   final static String NOT_IMPLEMENTED = "NotImplemented";

   /**
    * These suffixes are concatenated straight onto class names with no separator, so the spelling
    * and case of each one are part of the rule class name.
    */
   final static String RNC_LIST_ELEMENT = "ListElement";

   final static String RNC_CONTAINED_ELEMENT = "ContainedElement";

   final static String RNC_REFERENCE = "Reference";

   final static String RNC_UPDATING = "Updating";

   final static String RNC_ADDING = "Adding";

   final static String RNC_DELETING = "Deleting";

   final static String RNC_GETTING = "Getting";

   final static String RNC_CREATING = "Creating";

   final static String RNC_UPDATED = "Updated";

   final static String RNC_ADDED = "Added";

   final static String RNC_DELETED = "Deleted";

   final static String RNC_GOT = "Got";

   final static String RNC_CREATED = "Created";

   final static String RNC_OBJECT_DATA_SET = "DataSet";

   final static String RNC_OBJECT_VALIDATE = "Validate";

   final static String RNC_METHOD_INITIALIZE = "Initialize";

   final static String RNC_METHOD_EXECUTE = "Execute";

   final static String RNC_CREATE_DOMAIN_OBJ = "CreateDomainObject";

   final static String RNC_POPULATED = "Populated";

   final static String RNC_LOCKING = "Locking";

   final static String RNC_UNLOCKING = "Unlocking";

   final static String RNC_LOCKED = "Locked";

   final static String RNC_UNLOCKED = "Unlocked";

   final static String RNC_CONSTRUCT_QUERY = "ConstructQuery";

   final static String RNC_COMMITTED = "Committed";

   final static String RNC_COMMITTING = "Committing";

   /**
    * Same value as RNC_METHOD_INITIALIZE, so an object Initialize rule and a method Initialize
    * rule with an empty method name resolve to the same class.
    */
   final static String RNC_INITIALIZE = "Initialize";

   /**
    * constructor sets up the knownRules Hashtable
    */
   public OWBCRuleGeneration() {
      // knownRules is static, so each new instance throws away the cache for every instance. No
      // lookup works before the first instance has been built.
      knownRules = new Hashtable();
   }

   /**
    * generateClassRuleName
    * 
    * @param classBean Class
    * @param ruleName String
    * @return String
    */
   public String generateClassRuleName(Class classBean, String ruleName) {
      String className = null;
      String cleanClassName = null;
      // The cache key equals the first candidate name, e.g. "com.x.Order" + "Validate" gives
      // "com.x.OrderValidate".
      String indexName = classBean.getName() + ruleName;
      String rval = (String) knownRules.get(indexName);
      if (rval != null) {
         // The marker means an earlier walk found nothing, so null is returned without trying the
         // class loaders again.
         if (rval.equals(NOT_IMPLEMENTED)) {
            return null;
         }
         else {
            return rval;
         }
      }
      // Tries the bean's own class first, so a subclass rule shadows a superclass rule. For
      // example, if Order extends Base, OrderValidate is tried before BaseValidate.
      Class classBeanTmp = classBean;
      // The loop condition tests the class just tried. OWBean or OWBaseBean is therefore still
      // tried, but nothing above it is. The walk also ends after Object, whose superclass is null.
      do {
         className = classBeanTmp.getName();
         String ruleClassName = className + ruleName;
         if (isRuleImplemented(ruleClassName)) {
            // Stored under the original class key even when the rule came from a superclass, so
            // later calls skip the walk.
            knownRules.put(indexName, ruleClassName);
            return ruleClassName;
         }
         classBeanTmp = classBeanTmp.getSuperclass();

      }
      while (classBeanTmp != null && !className.equals("com.obviro.runtime.OWBean") && !className.equals("com.obviro.runtime.OWBaseBean"));
      // The miss stays cached until a new instance resets the table. A rule class that becomes
      // loadable later is not seen before then.
      knownRules.put(indexName, NOT_IMPLEMENTED);
      return null;
   } //generateClassRuleName

   /**
    * delivers the populated ContainerRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generatePopulatedObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_POPULATED);
   }

   /**
    * delivers the Initialize ContainerRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateInitializeObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_INITIALIZE);
   }

   /**
    * delivers the committed DomainObejktRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateCommittedDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_COMMITTED);
   }

   /**
    * delivers the committing DomainObjectRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateCommittingDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_COMMITTING);
   }

   /**
    * delivers the unlocking DomainObjectRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateUnlockingDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_UNLOCKING);
   }

   /**
    * delivers the locking DomainObjectRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateLockingDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_LOCKING);
   }

   /**
    * delivers the unlocked DomainObjectRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateUnlockedDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_UNLOCKED);
   }

   /**
    * delivers the locked DomainObjectRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateLockedDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_LOCKED);
   }

   /**
    * delivers the CreatedRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateCreatedObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_CREATED);
   }

   /**
    * delivers the DataSetRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateObjectDataSetRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_OBJECT_DATA_SET);
   }

   /**
    * delivers the ValidateRule class name
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateValidateRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_OBJECT_VALIDATE);
   }

   /**
    * delivers the InitializeRule Methode class name
    * 
    * @param sourceClass Class
    * @param methodenName String
    * @return String
    */
   public String generateInitializeMethodRuleName(Class sourceClass,
         String methodenName) {
      // For class com.x.Order and method "Save" this gives "com.x.OrderInitializeSave".
      return generateClassRuleName(sourceClass, RNC_METHOD_INITIALIZE
            + methodenName);
   }

   /**
    * delivers the Methodenruleklasse class name
    * 
    * @param sourceClass Class
    * @param methodenName String
    * @return String
    */
   public String generateExecuteMethodRuleName(Class sourceClass,
         String methodenName) {
      // Only the method name is appended, with no RNC_METHOD_EXECUTE prefix. For method "Save" the
      // name is "com.x.OrderSave".
      return generateClassRuleName(sourceClass, methodenName);
   }

   /**
    * delivers the GotListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateGotListElementRuleName(Class sourceClass,
         String listName) {
      // For list "Items" this gives "com.x.OrderGotItemsListElement". The event, list name and
      // kind suffix appear in that order in every list, reference and contained-element name
      // below.
      return generateClassRuleName(sourceClass, RNC_GOT + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the GettingListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateGettingListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_GETTING + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the UpdatedListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateUpdatedListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_UPDATED + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the updatingListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateUpdatingListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_UPDATING + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the DeletedListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateDeletedListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_DELETED + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the DeletingListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateDeletingListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_DELETING + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the CreatedListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateCreatedListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_CREATED + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the CreatingListElements class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generateCreatingListElementRuleName(Class sourceClass,
         String listName) {
      return generateClassRuleName(sourceClass, RNC_CREATING + listName
            + RNC_LIST_ELEMENT);
   }

   /**
    * delivers the PopulatedList class name
    * 
    * @param sourceClass Class
    * @param listName String
    * @return String
    */
   public String generatePopulatedListRuleName(Class sourceClass,
         String listName) {
      // No ListElement suffix is added, so a populated list rule and a populated containment rule
      // with the same name resolve to the same class.
      return generateClassRuleName(sourceClass, RNC_POPULATED + listName);
   }

   /**
    * delivers the AddedReference class name
    * 
    * @param sourceClass Class
    * @param referenceName String
    * @return String
    */
   public String generateAddedReferenceRuleName(Class sourceClass,
         String referenceName) {
      // For reference "Customer" this gives "com.x.OrderAddedCustomerReference".
      return generateClassRuleName(sourceClass, RNC_ADDED + referenceName
            + RNC_REFERENCE);
   }

   /**
    * delivers the AddingReference class name
    * 
    * @param sourceClass Class
    * @param referenceName String
    * @return String
    */
   public String generateAddingReferenceRuleName(Class sourceClass,
         String referenceName) {
      return generateClassRuleName(sourceClass, RNC_ADDING + referenceName
            + RNC_REFERENCE);
   }

   /**
    * delivers the gelöschteReference class name
    * 
    * @param sourceClass Class
    * @param referenceName String
    * @return String
    */
   public String generateDeletedReferenceRuleName(Class sourceClass,
         String referenceName) {
      // This differs from the Deleted list-element name only in its last suffix.
      return generateClassRuleName(sourceClass, RNC_DELETED + referenceName
            + RNC_REFERENCE);
   }

   /**
    * delivers the DeletingReference class name
    * 
    * @param sourceClass Class
    * @param referenceName String
    * @return String
    */
   public String generateDeletingReferenceRuleName(Class sourceClass,
         String referenceName) {
      return generateClassRuleName(sourceClass, RNC_DELETING + referenceName
            + RNC_REFERENCE);
   }

   /**
    * delivers the class name of the UpdatedContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateUpdatedContainedElementRuleName(Class sourceClass,
         String containedName) {
      // For contained element "Address" this gives "com.x.OrderUpdatedAddressContainedElement".
      return generateClassRuleName(sourceClass, RNC_UPDATED + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers the class name from UpdatingContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateUpdatingContainedElementRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_UPDATING + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers the class name of GotContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateGotContainedElementRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_GOT + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers the class name of GettingContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateGettingContainedElementRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_GETTING + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers the class name of CreatedContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateCreatedContainedElementRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_CREATED + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers the class name of CreatingContainedElement
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generateCreatingContainedElementRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_CREATING + containedName
            + RNC_CONTAINED_ELEMENT);
   }

   /**
    * delivers populatedContainment
    * 
    * @param sourceClass Class
    * @param containedName String
    * @return String
    */
   public String generatePopulatedContainmentRuleName(Class sourceClass,
         String containedName) {
      return generateClassRuleName(sourceClass, RNC_POPULATED + containedName);
   }

   /**
    * returns CreateDomainObjectRule class
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateCreateDomainObjectRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_CREATE_DOMAIN_OBJ);
   }

   /**
    * returns ConstructQueryRule class
    * 
    * @param sourceClass Class
    * @return String
    */
   public String generateConstructQueryRuleName(Class sourceClass) {
      return generateClassRuleName(sourceClass, RNC_CONSTRUCT_QUERY);
   }

   /**
    * checks if a rule really exists checks using two approaches
    * 
    * @param ruleClassName String
    * @return boolean
    */
   public boolean isRuleImplemented(String ruleClassName) {
      try {
         // Initialization is requested, so a found rule class has its static initializers run
         // here. Only ClassNotFoundException leads to the second attempt; other throwables from
         // this call propagate.
         Class.forName(ruleClassName,
               true,
               OWActiveClassLoaders.getCurrentClassLoader());
         return true;
      }
      catch (ClassNotFoundException cnfe) {
         // Versuch einmal über den defaul classloader
         try {
            // The one-argument form uses the loader that defined this class. It catches Exception
            // only, so Errors raised while loading or initializing still propagate.
            Class.forName(ruleClassName);
            return true;
         }
         catch (Exception exc2) {
            return false;
         }
      }
   }

}
