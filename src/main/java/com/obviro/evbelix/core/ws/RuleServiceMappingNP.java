/*
 * A rule service mapping bean that adds no attributes of its own. Containment, simplicity, the
 * has-flags and storeProperty all delegate to ServiceMappingNP. Metadata comes from a
 * RuleServiceMappingNPInfo that is created by class name on first request and cached in a static
 * field shared by all instances.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class RuleServiceMappingNP extends ServiceMappingNP implements IOWNPBean, Serializable {
   private static OWBaseBeanInfo baseBeanInfo = null;

   public boolean isContained(String pName) {
      return super.isContained(pName);
   }

   public boolean isSimple(String pName) {
      return super.isSimple(pName);
   }

   /**
    * A failed creation is rethrown as a RuntimeException carrying the stack trace text, and the
    * field stays null so a later call retries.
    */
   public OWBaseBeanInfo getBaseBeanInfo() {
      if(baseBeanInfo == null) {
         try {
            baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.RuleServiceMappingNPInfo");
            return baseBeanInfo;
         } catch (Exception ex) {
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
         }
      } else {
         return baseBeanInfo;
      }
   }

   public boolean hasOWVector() {
      return super.hasOWVector();
   }

   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   public boolean hasSerialized() {
      return super.hasSerialized();
   }

   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
      return super.storeProperty(pAvp);
   }

   /**
    * Each pair goes through this class's storeProperty; the first exception stops the loop, and
    * earlier pairs stay stored.
    */
   public void storeProperties(List pValue) throws OWMutatorException {
      Iterator iter = pValue.iterator();

      while(iter.hasNext()) {
         this.storeProperty((OWAttributeValuePair)iter.next());
      }

   }

   /**
    * Bypasses storeProperty and writes new and old values straight into classAttribs, first
    * initialising it if it is null.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      if(this.classAttribs == null) {
         this.initUserAttribs();
      }

      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();

      while(iter.hasNext()) {
         avp = (OWAttributeValuePair)iter.next();
         this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
      }

   }
}
