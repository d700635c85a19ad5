package com.obviro.core.installer.migration;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.installer.OWVersionNumber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A version test against the installed components, bound from the "from" and "operator"
 * attributes.
 */
public class OWVersionCriteria implements IOWDataObject, IOWDataObjectInfo {
   // comparison ops
   public static final String COMP_LT = "lt";
   public static final String COMP_LTE = "lte";
   public static final String COMP_GT = "gt";
   public static final String COMP_GTE = "gte";

   // debug var
   private static final boolean debugOn = false;

   // members
   private static final String FROM_ATTRIB_NAME = "from";
   private static final String OPERATOR_ATTRIB_NAME = "operator";

   /**
    * Filled once on first use and shared by all instances. Components installed after that are not
    * seen.
    */
   private static List compareVersions;

   private OWVersionNumber version;
   private String comparator;

   // Constructor
   public OWVersionCriteria() {

   }

   /**
    * Constructor #2
    *
    * @param String comparator the comparison operator
    * @param String versionString the string representation of the compare version
    */
   public OWVersionCriteria(String comparator, String versionString) {
      this.comparator = comparator;
      this.version = new OWVersionNumber(versionString);
   }

   /**
    * Constructor #3
    *
    * @param String comparator the comparison operator
    * @param OWVersionNumber version a VersionNumber instance
    */
   public OWVersionCriteria(String comparator, OWVersionNumber version) {
      this.comparator = comparator;
      this.version = version;
   }

   /**
    * @return true if the installed component versions satisfy the criteria
    */
   public boolean isApplicable() {
      // No "from" version means no restriction.
      if (this.version == null) return true;

      boolean state = false;

      // An invalid version or an unknown operator leaves the result false, so the task or resource
      // is skipped.
      if(this.version.isValid()) {
         List cmpVects = getCompareVersions();

         // The test is written from the criteria version's side. "lt" (installed below the
         // version) asks whether the version is greater than the installed ones, and "gt" asks
         // whether it is less. Operators ignore case.
         if(OWVersionCriteria.COMP_LT.equalsIgnoreCase(comparator))
            state = this.version.isGreaterThan(cmpVects);
         else if(OWVersionCriteria.COMP_LTE.equalsIgnoreCase(comparator))
            state = (this.version.isMatch(cmpVects) || this.version.isGreaterThan(cmpVects));
         else if(OWVersionCriteria.COMP_GT.equalsIgnoreCase(comparator))
            state = this.version.isLessThan(cmpVects);
         else if(OWVersionCriteria.COMP_GTE.equalsIgnoreCase(comparator))
            state = (this.version.isMatch(cmpVects) || this.version.isLessThan(cmpVects));
      }

      return state;
   }

   /**
    * @return the IOWDataObjectInfo for the class
    */
   public IOWDataObjectInfo getDataObjectInfo() {
      return this;
   }

   /**
    * @param name the property name being accessed
    * @return always null
    */
   public Object getProperty(String name) {
      return null;
   }

   /**
    * Sets the data-bound state into the business object
    */
   public void setProperty(String name, Object value) {
      // "from" is parsed into an OWVersionNumber here, yet getProperty still returns null for it.
      if (FROM_ATTRIB_NAME.equals(name))
         this.version = new OWVersionNumber((String)value);
      else if (OPERATOR_ATTRIB_NAME.equals(name))
         this.comparator = (String)value;
   }

   /**
    * @return the array of property descriptor/ specifications
    */
   public OWDataPropertyInfo[] getPropertyInfo() {
      OWDataPropertyInfo[] results = new OWDataPropertyInfo[2];

      results[0] = new OWDataPropertyInfo(FROM_ATTRIB_NAME, "java.lang.String");
      results[1] = new OWDataPropertyInfo(OPERATOR_ATTRIB_NAME, "java.lang.String");

      return results;
   }

   // utility method to grab a listing of currently registered component version numbers
   private List getCompareVersions() {
      // Built lazily from the component manager's installed component list, one version per
      // component.
      if (compareVersions == null) {
         compareVersions = new ArrayList();

         IComponentManager cm = CmComponentManager.getComponentManager();
         List components = cm.getInstalledCompProps();

         for (Iterator comps = components.iterator(); comps.hasNext();) {
            IComponentProperties props = (IComponentProperties)comps.next();
            compareVersions.add(new OWVersionNumber(props.getFullVersion()));
         }
      }
      return compareVersions;
   }
}
