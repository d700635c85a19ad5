/*
 * Describes the RuleServiceMapping bean to introspection: eight properties, whether each is
 * nested, its declared type and, for collections, its element type. It extends OWBeanInfo directly
 * and starts from no parent descriptors, so getPropertyDescriptors returns exactly these eight in
 * fixed order. The bean class is loaded first through this class's loader, then through
 * OWActiveClassLoaders' current loader. Name, ProxyClass, URL, Version and Docs are reported
 * simple and not contained; Depends, Methods and Types are nested. Docs is an OWSet of strings;
 * the other three are OWVectors whose element types name mapping classes.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class RuleServiceMappingInfo extends OWBeanInfo {
   public static final String OW_NAME_NM = "Name";
   public static final String OW_PROXYCLASS_NM = "ProxyClass";
   public static final String OW_URL_NM = "URL";
   public static final String OW_VERSION_NM = "Version";
   public static final String OW_DOCS_NM = "Docs";
   public static final String OW_DEPENDS_NM = "Depends";
   public static final String OW_METHODS_NM = "Methods";
   public static final String OW_TYPES_NM = "Types";
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;

   public PropertyDescriptor[] getPropertyDescriptors() {
      // Empty, so the merge below copies nothing in and allpds holds only the eight own
      // descriptors.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

      try {
         // Any exception, including IntrospectionException from a missing accessor on the bean,
         // moves to the second loader.
         this.cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMapping");
         PropertyDescriptor NamePds = new PropertyDescriptor("Name", this.cls);
         PropertyDescriptor ProxyClassPds = new PropertyDescriptor("ProxyClass", this.cls);
         PropertyDescriptor URLPds = new PropertyDescriptor("URL", this.cls);
         PropertyDescriptor VersionPds = new PropertyDescriptor("Version", this.cls);
         PropertyDescriptor DocsPds = new PropertyDescriptor("Docs", this.cls);
         PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", this.cls);
         PropertyDescriptor MethodsPds = new PropertyDescriptor("Methods", this.cls);
         PropertyDescriptor TypesPds = new PropertyDescriptor("Types", this.cls);
         // This array order is the order callers receive: Name, ProxyClass, URL, Version, Docs,
         // Depends, Methods, Types.
         PropertyDescriptor[] pds = new PropertyDescriptor[]{NamePds, ProxyClassPds, URLPds, VersionPds, DocsPds, DependsPds, MethodsPds, TypesPds};
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      } catch (Exception ex) {
         try {
            this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.RuleServiceMapping");
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", this.cls);
            PropertyDescriptor ProxyClassPds = new PropertyDescriptor("ProxyClass", this.cls);
            PropertyDescriptor URLPds = new PropertyDescriptor("URL", this.cls);
            PropertyDescriptor VersionPds = new PropertyDescriptor("Version", this.cls);
            PropertyDescriptor DocsPds = new PropertyDescriptor("Docs", this.cls);
            PropertyDescriptor DependsPds = new PropertyDescriptor("Depends", this.cls);
            PropertyDescriptor MethodsPds = new PropertyDescriptor("Methods", this.cls);
            PropertyDescriptor TypesPds = new PropertyDescriptor("Types", this.cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[]{NamePds, ProxyClassPds, URLPds, VersionPds, DocsPds, DependsPds, MethodsPds, TypesPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         } catch (Exception ex2) {
            // Both loads failed, so no descriptors are returned at all.
            return new PropertyDescriptor[0];
         }
      }
   }

   /**
    * Only the three vector-valued properties count as contained. Docs, although typed as a set,
    * reports false here and true in isSimple.
    */
   public boolean isContained(String pName) {
      if(pName.equals("Name")) {
         return false;
      } else if(pName.equals("ProxyClass")) {
         return false;
      } else if(pName.equals("URL")) {
         return false;
      } else if(pName.equals("Version")) {
         return false;
      } else if(pName.equals("Docs")) {
         return false;
      } else if(pName.equals("Depends")) {
         return true;
      } else if(pName.equals("Methods")) {
         return true;
      } else if(pName.equals("Types")) {
         return true;
      } else {
         return super.isContained(pName);
      }
   }

   public boolean isSimple(String pName) {
      if(pName.equals("Name")) {
         return true;
      } else if(pName.equals("ProxyClass")) {
         return true;
      } else if(pName.equals("URL")) {
         return true;
      } else if(pName.equals("Version")) {
         return true;
      } else if(pName.equals("Docs")) {
         return true;
      } else if(pName.equals("Depends")) {
         return false;
      } else if(pName.equals("Methods")) {
         return false;
      } else if(pName.equals("Types")) {
         return false;
      } else {
         return super.isSimple(pName);
      }
   }

   public void initTypes() {
      super.initTypes();
      this.attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
      this.attribTypes.put("ProxyClass", new OWBaseBeanAttributeValuePair("ProxyClass", "java.lang.String"));
      this.attribTypes.put("URL", new OWBaseBeanAttributeValuePair("URL", "java.lang.String"));
      this.attribTypes.put("Version", new OWBaseBeanAttributeValuePair("Version", "java.lang.String"));
      // Docs is a set and the other three collections are vectors; getElementType supplies the
      // class each one holds.
      this.attribTypes.put("Docs", new OWBaseBeanAttributeValuePair("Docs", "com.obviro.runtime.OWSet"));
      this.attribTypes.put("Depends", new OWBaseBeanAttributeValuePair("Depends", "com.obviro.runtime.OWVector"));
      this.attribTypes.put("Methods", new OWBaseBeanAttributeValuePair("Methods", "com.obviro.runtime.OWVector"));
      this.attribTypes.put("Types", new OWBaseBeanAttributeValuePair("Types", "com.obviro.runtime.OWVector"));
   }

   public String getElementType(String pName) {
      // Example: getElementType("Methods") returns com.obviro.evbelix.core.ws.MethodMapping, while
      // a name outside the four collections, such as Name, falls through to the superclass.
      return pName.equals("Docs")?"java.lang.String":(pName.equals("Depends")?"com.obviro.evbelix.core.ws.DependMapping":(pName.equals("Methods")?"com.obviro.evbelix.core.ws.MethodMapping":(pName.equals("Types")?"com.obviro.evbelix.core.ws.TypeMapping":super.getElementType(pName))));
   }

   /**
    * Adds no encrypted attributes of its own and returns a new set holding the superclass's
    * entries, so changing the result leaves the parent's set untouched.
    */
   public Set getEncryptedAttribs() {
      HashSet attribs = new HashSet(0);
      attribs.addAll(super.getEncryptedAttribs());
      return attribs;
   }
}
