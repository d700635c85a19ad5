/*
 * Describes the bean properties of the class loaded by the name com.obviro.evbelix.core.job.NPJob
 * to the runtime's bean framework. getPropertyDescriptors loads that class and builds one
 * descriptor per property. isContained and isSimple classify the same eleven names, and initTypes
 * records each name's Java type in the inherited attribTypes map. The names are repeated as
 * constants and as literals in every method, so a property added or renamed in one place must be
 * changed in each of them to stay consistent.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPJobInfo extends OWBaseBeanInfo {
   /**
    * Public names of the eleven job properties; each value equals the literal that the methods
    * below test or register.
    */
   public static final String OW_CALLBACKRULENAME_NM = "CallbackRuleName";

   public static final String OW_COMPLETEDTIME_NM = "CompletedTime";

   public static final String OW_CREATED_NM = "Created";

   public static final String OW_DESCRIPTION_NM = "Description";

   public static final String OW_ISROOTJOB_NM = "IsRootJob";

   public static final String OW_JOBID_NM = "JobID";

   public static final String OW_PARENTJOBID_NM = "ParentJobID";

   public static final String OW_ROOTJOBID_NM = "RootJobID";

   public static final String OW_STATE_NM = "State";

   public static final String OW_STATUS_NM = "Status";

   public static final String OW_USERID_NM = "UserID";

   /**
    * Holds the class most recently loaded by getPropertyDescriptors; each call overwrites it.
    */
   private Class cls = null;

   private Class[] pts = null;

   private ParameterDescriptor[] pmd = null;

   private PropertyDescriptor[] ppd = null;

   /**
    * Builds the property descriptors of <code>NPJob</code>, falling back to the
    * currently active class loader if the own class loader cannot resolve it.
    */
   public PropertyDescriptor[] getPropertyDescriptors() {
      // Always empty here, so the merge below returns just the eleven descriptors: length 0 + 11 =
      // 11, in declared order.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

      try {
         // Any exception from loading the class or building a descriptor drops the whole attempt
         // and moves on to the fallback loader in the catch block.
         cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJob");

         // The PropertyDescriptor constructor needs a matching getter or is-method and a setter on
         // the loaded class, such as getCallbackRuleName and setCallbackRuleName; if either is
         // missing it throws IntrospectionException.
         PropertyDescriptor CallbackRuleNamePds = new PropertyDescriptor("CallbackRuleName",
               cls);
         PropertyDescriptor CompletedTimePds = new PropertyDescriptor("CompletedTime", cls);
         PropertyDescriptor CreatedPds = new PropertyDescriptor("Created", cls);
         PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
         PropertyDescriptor IsRootJobPds = new PropertyDescriptor("IsRootJob", cls);
         PropertyDescriptor JobIDPds = new PropertyDescriptor("JobID", cls);
         PropertyDescriptor ParentJobIDPds = new PropertyDescriptor("ParentJobID", cls);
         PropertyDescriptor RootJobIDPds = new PropertyDescriptor("RootJobID", cls);
         PropertyDescriptor StatePds = new PropertyDescriptor("State", cls);
         PropertyDescriptor StatusPds = new PropertyDescriptor("Status", cls);
         PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", cls);

         PropertyDescriptor[] pds = { 
            CallbackRuleNamePds, 
            CompletedTimePds,
            CreatedPds,
            DescriptionPds,
            IsRootJobPds,
            JobIDPds,
            ParentJobIDPds,
            RootJobIDPds,
            StatePds,
            StatusPds,
            UserIDPds
            };

         // Parent descriptors are copied first and this class's own descriptors follow them, so
         // inherited properties keep the lower indices.
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
               + parentpds.length];

         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

         return allpds;
      }
      catch (Exception ex) {
         try {
            // Retries with the runtime's current class loader and repeats the same
            // eleven-descriptor build and merge.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                  "com.obviro.evbelix.core.job.NPJob");

            PropertyDescriptor CallbackRuleNamePds = new PropertyDescriptor("CallbackRuleName",
                  cls);
            PropertyDescriptor CompletedTimePds = new PropertyDescriptor("CompletedTime", cls);
            PropertyDescriptor CreatedPds = new PropertyDescriptor("Created", cls);
            PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
            PropertyDescriptor IsRootJobPds = new PropertyDescriptor("IsRootJob", cls);
            PropertyDescriptor JobIDPds = new PropertyDescriptor("JobID", cls);
            PropertyDescriptor ParentJobIDPds = new PropertyDescriptor("ParentJobID", cls);
            PropertyDescriptor RootJobIDPds = new PropertyDescriptor("RootJobID", cls);
            PropertyDescriptor StatePds = new PropertyDescriptor("State", cls);
            PropertyDescriptor StatusPds = new PropertyDescriptor("Status", cls);
            PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", cls);

            PropertyDescriptor[] pds = { 
               CallbackRuleNamePds, 
               CompletedTimePds,
               CreatedPds,
               DescriptionPds,
               IsRootJobPds,
               JobIDPds,
               ParentJobIDPds,
               RootJobIDPds,
               StatePds,
               StatusPds,
               UserIDPds
               };

            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
                  + parentpds.length];

            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
         }
         catch (Exception ex2) {
            // When both loaders fail, callers get an empty array rather than an exception, so the
            // bean appears to have no properties.
            return new PropertyDescriptor[0];
         }
      }
   }

/* (non-Javadoc)
 * @see com.obviro.runtime.OWBaseBeanInfo#isContained(java.lang.String)
 */
public boolean isContained(String pName) {
	// Each of the eleven job properties is reported as not contained; any other name goes to the
	// superclass. A null pName throws NullPointerException at the first equals call.
	if (pName.equals("CallbackRuleName")) {
		return false;
	}
	if (pName.equals("CompletedTime")) {
		return false;
	}
	if (pName.equals("Created")) {
		return false;
	}
	if (pName.equals("Description")) {
		return false;
	}
	if (pName.equals("IsRootJob")) {
		return false;
	}
	if (pName.equals("JobID")) {
		return false;
	}
	if (pName.equals("ParentJobID")) {
		return false;
	}
	if (pName.equals("RootJobID")) {
		return false;
	}
	if (pName.equals("State")) {
		return false;
	}
	if (pName.equals("Status")) {
		return false;
	}
	if (pName.equals("UserID")) {
		return false;
	}
	return super.isContained(pName);
}

/* (non-Javadoc)
 * @see com.obviro.runtime.OWBaseBeanInfo#isSimple(java.lang.String)
 */
public boolean isSimple(String pName) {
	// Each of the eleven names counts as simple: "State", for example, returns true without
	// reaching super.isSimple, and unknown names fall through to the superclass.
	if (pName.equals("CallbackRuleName")) {
		return true;
	}
	if (pName.equals("CompletedTime")) {
		return true;
	}
	if (pName.equals("Created")) {
		return true;
	}
	if (pName.equals("Description")) {
		return true;
	}
	if (pName.equals("IsRootJob")) {
		return true;
	}
	if (pName.equals("JobID")) {
		return true;
	}
	if (pName.equals("ParentJobID")) {
		return true;
	}
	if (pName.equals("RootJobID")) {
		return true;
	}
	if (pName.equals("State")) {
		return true;
	}
	if (pName.equals("Status")) {
		return true;
	}
	if (pName.equals("UserID")) {
		return true;
	}
	return super.isSimple(pName);
}

/* (non-Javadoc)
 * @see com.obviro.runtime.OWBaseBeanInfo#initTypes()
 */
public void initTypes() {
	// Registers the base types first, then adds one entry per property: State and Status as
	// Integer, IsRootJob as Boolean, CompletedTime and Created as Date, and the rest as String.
	super.initTypes();
	attribTypes.put("CallbackRuleName", new OWBaseBeanAttributeValuePair("CallbackRuleName", "java.lang.String"));
	attribTypes.put("CompletedTime", new OWBaseBeanAttributeValuePair("CompletedTime", "java.util.Date"));
	attribTypes.put("Created", new OWBaseBeanAttributeValuePair("Created", "java.util.Date"));
	attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
	attribTypes.put("IsRootJob", new OWBaseBeanAttributeValuePair("IsRootJob", "java.lang.Boolean"));
	attribTypes.put("JobID", new OWBaseBeanAttributeValuePair("JobID", "java.lang.String"));
	attribTypes.put("ParentJobID", new OWBaseBeanAttributeValuePair("ParentJobID", "java.lang.String"));
	attribTypes.put("RootJobID", new OWBaseBeanAttributeValuePair("RootJobID", "java.lang.String"));
	attribTypes.put("State", new OWBaseBeanAttributeValuePair("State", "java.lang.Integer"));
	attribTypes.put("Status", new OWBaseBeanAttributeValuePair("Status", "java.lang.Integer"));
	attribTypes.put("UserID", new OWBaseBeanAttributeValuePair("UserID", "java.lang.String"));
}

/* (non-Javadoc)
 * @see com.obviro.runtime.OWBaseBeanInfo#getElementType(java.lang.String)
 */
public String getElementType(String pName) {
	// No property here gets an element type of its own, so every name, known or not, is answered
	// by the superclass.
	return super.getElementType(pName);
}

}
