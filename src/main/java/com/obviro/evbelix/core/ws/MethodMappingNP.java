/*
 * Holds a method mapping's four attributes in the inherited classAttribs table: two strings,
 * OWData and Rule, and two nested TypeMappingNP beans, Request and Response. Every setter writes
 * through replaceValue. The Request and Response setters also point each new child back at this
 * bean as its container. storeProperty routes a generic name/value pair to the matching setter,
 * unwrapping OWString values first, and hands unknown names to the superclass; storeProperties
 * feeds a list through it in order. Metadata comes from a MethodMappingNPInfo that is created by
 * class name on first use.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class MethodMappingNP extends MappingNP implements IOWNPBean, Serializable {
   /**
    * Shared by all instances and filled on first call to getBaseBeanInfo; if creation throws, it
    * stays null, so the next call tries again.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;
   /**
    * Attribute-name keys; the methods below repeat these literals inline rather than using the
    * constants, so both must stay identical.
    */
   public static final String OW_OWDATA_NM = "OWData";
   public static final String OW_RULE_NM = "Rule";
   public static final String OW_REQUEST_NM = "Request";
   public static final String OW_RESPONSE_NM = "Response";

   public MethodMappingNP() {
      // The strings start as null, while Request and Response start with fresh children, so their
      // getters return non-null until a setter stores null.
      this.classAttribs.put("OWData", new OWBaseBeanAttributeValuePair("OWData", (Object)null, false));
      this.classAttribs.put("Rule", new OWBaseBeanAttributeValuePair("Rule", (Object)null, false));
      this.classAttribs.put("Request", new OWBaseBeanAttributeValuePair("Request", new TypeMappingNP()));
      ((TypeMappingNP)((OWAttributeValuePair)this.classAttribs.get("Request")).getNewValue()).setBaseBeanContainer(this);
      this.classAttribs.put("Response", new OWBaseBeanAttributeValuePair("Response", new TypeMappingNP()));
      ((TypeMappingNP)((OWAttributeValuePair)this.classAttribs.get("Response")).getNewValue()).setBaseBeanContainer(this);
   }

   /**
    * Request and Response are nested beans held by this one, the two strings are not, and other
    * names go to the superclass; MethodMappingNPInfo gives identical answers.
    */
   public boolean isContained(String pName) {
      if(pName.equals("OWData")) {
         return false;
      } else if(pName.equals("Rule")) {
         return false;
      } else if(pName.equals("Request")) {
         return true;
      } else if(pName.equals("Response")) {
         return true;
      } else {
         return super.isContained(pName);
      }
   }

   /**
    * The exact inverse of isContained for these four names.
    */
   public boolean isSimple(String pName) {
      if(pName.equals("OWData")) {
         return true;
      } else if(pName.equals("Rule")) {
         return true;
      } else if(pName.equals("Request")) {
         return false;
      } else if(pName.equals("Response")) {
         return false;
      } else {
         return super.isSimple(pName);
      }
   }

   /**
    * Creates the info by class name at runtime; any failure is rethrown unchecked, with the stack
    * trace text as its message.
    */
   public OWBaseBeanInfo getBaseBeanInfo() {
      if(baseBeanInfo == null) {
         try {
            baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.MethodMappingNPInfo");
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

   /**
    * Returns the pair's new value; a stored value that is not a String fails the cast with
    * ClassCastException.
    */
   public String getOWData() {
      return (String)((OWAttributeValuePair)this.classAttribs.get("OWData")).getNewValue();
   }

   public String getRule() {
      return (String)((OWAttributeValuePair)this.classAttribs.get("Rule")).getNewValue();
   }

   /**
    * A missing Request entry makes the chained call throw NullPointerException, which is caught,
    * so that case also returns null.
    */
   public TypeMappingNP getRequest() {
      try {
         Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get("Request")).getNewValue();
         if(tmpObject == null) {
            return null;
         } else {
            if(!((TypeMappingNP)tmpObject).isContained()) {
               ;
            }

            return (TypeMappingNP)tmpObject;
         }
      } catch (NullPointerException ex) {
         return null;
      }
   }

   public TypeMappingNP getResponse() {
      try {
         Object tmpObject = ((OWAttributeValuePair)this.classAttribs.get("Response")).getNewValue();
         if(tmpObject == null) {
            return null;
         } else {
            if(!((TypeMappingNP)tmpObject).isContained()) {
               ;
            }

            return (TypeMappingNP)tmpObject;
         }
      } catch (NullPointerException ex) {
         return null;
      }
   }

   public void setOWData(String pValue) throws OWMutatorException {
      this.classAttribs.replaceValue("OWData", pValue, true);
   }

   public void setRule(String pValue) throws OWMutatorException {
      this.classAttribs.replaceValue("Rule", pValue, true);
   }

   /**
    * Validation runs before the write, so an OWMutatorException leaves the old child in place; the
    * container link is set only after the write and is skipped for null.
    */
   public void setRequest(TypeMappingNP pValue) throws OWMutatorException {
      this.validateRequest(pValue);
      this.classAttribs.replaceValue("Request", pValue, true);
      if(pValue != null) {
         pValue.setBaseBeanContainer(this);
      }

   }

   public void setResponse(TypeMappingNP pValue) throws OWMutatorException {
      this.validateResponse(pValue);
      this.classAttribs.replaceValue("Response", pValue, true);
      if(pValue != null) {
         pValue.setBaseBeanContainer(this);
      }

   }

   public void validateOWData(String pValue) throws OWMutatorException {
   }

   public void validateRule(String pValue) throws OWMutatorException {
   }

   public void validateRequest(TypeMappingNP pValue) throws OWMutatorException {
   }

   public void validateResponse(TypeMappingNP pValue) throws OWMutatorException {
   }

   /**
    * Each recognised name returns true. An OWString is unwrapped through getJavaWrapperType, and
    * any other value is cast straight to String, so a value of another type throws
    * ClassCastException. Example: the pair (Rule, OWString wrapping "r1") calls setRule("r1").
    */
   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
      if(pAvp.getAttributeName().equals("OWData")) {
         if(pAvp.getValue() instanceof OWString) {
            this.setOWData((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
         } else {
            this.setOWData((String)pAvp.getValue());
            return true;
         }
      } else if(pAvp.getAttributeName().equals("Rule")) {
         if(pAvp.getValue() instanceof OWString) {
            this.setRule((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
         } else {
            this.setRule((String)pAvp.getValue());
            return true;
         }
      } else if(pAvp.getAttributeName().equals("Request")) {
         // No unwrapping here: the value must already be a TypeMappingNP or null, and going
         // through setRequest gives it its container link.
         this.setRequest((TypeMappingNP)pAvp.getValue());
         return true;
      } else if(pAvp.getAttributeName().equals("Response")) {
         this.setResponse((TypeMappingNP)pAvp.getValue());
         return true;
      } else {
         return super.storeProperty(pAvp);
      }
   }

   /**
    * The boolean from storeProperty is not checked; the first exception stops the loop, and pairs
    * stored before it stay stored.
    */
   public void storeProperties(List pValue) throws OWMutatorException {
      Iterator iter = pValue.iterator();

      while(iter.hasNext()) {
         this.storeProperty((OWAttributeValuePair)iter.next());
      }

   }

   /**
    * Writes new and old values together straight into classAttribs, bypassing the setters, so no
    * validate method runs and no container link is set. The marker is passed through to
    * replaceValues unchanged.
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
