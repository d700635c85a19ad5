/*
 * Defines a persistent bean whose six attributes (three strings, one string set, two typed
 * vectors) live in the inherited attribute map classAttribs, filled with defaults by
 * initUserAttribs. Every getter and setter first calls fetchIfNeedsData so a bean not yet loaded
 * is populated before it is read or changed. Setters come in two forms: a plain form that records
 * old values according to isNewInstance(), and a marker form that takes pSetOldValue and an
 * IOWBOMInternalUseMarker explicitly. The storeProperty overloads route attribute-value pairs by
 * name to these setters and hand unknown names to the superclass. The list variants apply pairs
 * one by one in list order.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean stored in table evbelix_ws_schemamapping, with string attributes Name, URL and
 * Version, a set of strings Docs, and vectors Depends (DependMapping elements) and Types
 * (TypeMapping elements).
 */
public class SchemaMapping extends OWBean implements IOWBean, Serializable {

  // SchemaMapping = Name,URL,Version,Docs,Depends,Types
   public static final String JDBCTableName = "evbelix_ws_schemamapping"; //$NON-NLS-1$
   public static final String OW_NAME_NM = "Name"; //$NON-NLS-1$
   public static final String OW_URL_NM = "URL"; //$NON-NLS-1$
   public static final String OW_VERSION_NM = "Version"; //$NON-NLS-1$
   public static final String OW_DOCS_NM = "Docs"; //$NON-NLS-1$
   public static final String OW_DEPENDS_NM = "Depends"; //$NON-NLS-1$
   public static final String OW_TYPES_NM = "Types"; //$NON-NLS-1$
   /**
    * Bean-info cache filled lazily by getBaseBeanInfo; being static, it is shared by every
    * instance.
    */
   private static OWBaseBeanInfo beaninfo = null;

   public SchemaMapping() {
      this(false);
   }

   /**
    * Sets the inherited baseJDBCTableName only when nothing has set it yet, so an earlier value is
    * kept.
    */
   public SchemaMapping(boolean pIsObjectNotification) {
      super(pIsObjectNotification);
      if (baseJDBCTableName == null)
         baseJDBCTableName = JDBCTableName;
   }

   public boolean isSecure() {
      return false;
   }

   /**
    * Registers each attribute with its default. The strings start as null, Docs starts as an empty
    * OWSet typed by String, and Depends and Types start as empty OWVectors typed by DependMapping
    * and TypeMapping. Element classes are loaded through this class's own class loader. If a load
    * fails, the stack trace is printed and that attribute is left unregistered.
    */
   public void initUserAttribs() {
      super.initUserAttribs();
      classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
      classAttribs.put(OW_URL_NM, new OWBaseBeanAttributeValuePair(OW_URL_NM, null, false));
      classAttribs.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));
      try {
      // Unlike the two vectors below, the Docs set gets no setContainer call.
      classAttribs.put(OW_DOCS_NM, new OWAttributeValuePair(OW_DOCS_NM, (OWSet)new OWSet(getClass().getClassLoader().loadClass("java.lang.String")))); //$NON-NLS-1$
      } catch (ClassNotFoundException e) {
          e.printStackTrace();
      }
      try {
      // The vector is read back out of the map right after being put, and is then told this bean
      // contains it.
      classAttribs.put(OW_DEPENDS_NM, new OWAttributeValuePair(OW_DEPENDS_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")))); //$NON-NLS-1$
      ((OWVector)((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this, false);
      } catch (ClassNotFoundException e) {
          e.printStackTrace();
      }
      try {
      classAttribs.put(OW_TYPES_NM, new OWAttributeValuePair(OW_TYPES_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")))); //$NON-NLS-1$
      ((OWVector)((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this, false);
      } catch (ClassNotFoundException e) {
          e.printStackTrace();
      }

   }

   public String getJDBCTableName() {
      return JDBCTableName;
   }

   /**
    * Appends this table's name to whatever the superclass reports, starting a fresh list when that
    * is null. For example, a superclass list of one name comes back with two entries, this table
    * last.
    */
   @Override
   public ArrayList getJDBCTableNames() {
      ArrayList superList = super.getJDBCTableNames();
      if (superList == null) superList = new ArrayList();

      superList.add(JDBCTableName);
      return superList;
   }

   /**
    * These flags report that the bean carries vector, persistent-object and serialized attributes;
    * hasOWHashtable defers to the superclass.
    */
   public boolean hasOWVector() {
      return true;
   }

   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   public boolean hasOWPersistentObjects() {
      return true;
   }

   public boolean hasSerialized() {
      return true;
   }


   /**
    * Returns the attribute's new (pending) value cast to String, so an unsaved change is what
    * callers see.
    */
   public String getName() {
      this.fetchIfNeedsData();
      String ret = (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
      return ret;
   }
   public String getURL() {
      this.fetchIfNeedsData();
      String ret = (String)((OWAttributeValuePair)classAttribs.get(OW_URL_NM)).getNewValue();
      return ret;
   }
   public String getVersion() {
      this.fetchIfNeedsData();
      String ret = (String)((OWAttributeValuePair)classAttribs.get(OW_VERSION_NM)).getNewValue();
      return ret;
   }
   /**
    * The collection getters return the object held in the map, cast to its collection type.
    */
   public OWSet getDocs() {
      this.fetchIfNeedsData();
      Object ret = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      return (OWSet)ret;
   }
   public OWVector getDepends() {
      this.fetchIfNeedsData();
      Object ret = ((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue();
      return (OWVector)ret;
   }
   public OWVector getTypes() {
      this.fetchIfNeedsData();
      Object ret = ((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue();
      return (OWVector)ret;
   }

   /**
    * Internal form: pSetOldValue and the marker go straight to replaceValue, so the caller decides
    * whether the old value is recorded.
    */
   public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
   }
   // Call from Normal Methods
   public void setName(String pValue) throws OWMutatorException {
      // Plain form: whether the old value is recorded follows isNewInstance().
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
   }

   public void setURL(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_URL_NM, pValue, pSetOldValue, pMarker);
   }
   // Call from Normal Methods
   public void setURL(String pValue) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_URL_NM, pValue, isNewInstance());
   }

   public void setVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_VERSION_NM, pValue, pSetOldValue, pMarker);
   }
   // Call from Normal Methods
   public void setVersion(String pValue) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_VERSION_NM, pValue, isNewInstance());
   }

   /**
    * When pValue is null, the stored value reads back null and is replaced by a fresh empty String
    * set, so Docs stays non-null unless the class load fails. That replacement uses
    * isNewInstance() rather than pSetOldValue.
    */
   public void setDocs(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_DOCS_NM, pValue, pSetOldValue, pMarker);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_DOCS_NM, (OWSet)new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
    }
   // Call from Normal Methods
   public void setDocs(OWSet pValue) throws OWMutatorException {
      // Unlike setDepends and setTypes, there is no validation call here.
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_DOCS_NM, pValue, isNewInstance());
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_DOCS_NM, (OWSet)new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
      // temp still holds the value read before any substitution. So only a non-null set passed by
      // the caller is flagged as changed; the fresh empty set is not.
      if (temp != null) {
          ((OWSet)temp).setHasChanged(true);
      }
   }

   /**
    * Same null-to-empty substitution as setDocs, using an empty DependMapping vector. Only when
    * pValue is non-null is the stored vector re-attached to this bean, through the false-argument
    * forms of setContainer and setContainedElements.
    */
   public void setDepends(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_DEPENDS_NM, pValue, pSetOldValue, pMarker);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_DEPENDS_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
      if (pValue != null) {
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this, false);
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainedElements(false);
      }
    }
   // Call from Normal Methods
   public void setDepends(OWVector pValue) throws OWMutatorException {
      this.fetchIfNeedsData();
      // Validation runs before the map is touched, so a rejected value leaves Depends unchanged.
      this.validateDepends(pValue);
      classAttribs.replaceValue(OW_DEPENDS_NM, pValue, isNewInstance());
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_DEPENDS_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
      // When pValue is null, the substituted empty vector gets no setContainer call here, unlike
      // the one made in initUserAttribs. A non-null vector is attached through the IOWPersistent
      // form and the no-argument setContainedElements.
      if (pValue != null) {
          ((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this);
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainedElements();
      }
   }

   /**
    * Mirrors the marker form of setDepends for Types, substituting an empty TypeMapping vector on
    * null.
    */
   public void setTypes(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      this.fetchIfNeedsData();
      classAttribs.replaceValue(OW_TYPES_NM, pValue, pSetOldValue, pMarker);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_TYPES_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
      if (pValue != null) {
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this, false);
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainedElements(false);
      }
    }
   // Call from Normal Methods
   public void setTypes(OWVector pValue) throws OWMutatorException {
      this.fetchIfNeedsData();
      // Mirrors setDepends: validation first, then replacement, null substitution and container
      // attachment for a non-null value.
      this.validateTypes(pValue);
      classAttribs.replaceValue(OW_TYPES_NM, pValue, isNewInstance());
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue();
      if (temp == null) {
          try {
          classAttribs.replaceValue(OW_TYPES_NM, (OWVector)new OWVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")), isNewInstance());
          } catch (ClassNotFoundException e) {
              e.printStackTrace();
          }
      }
      if (pValue != null) {
          ((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this);
          ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainedElements();
      }
   }


   /**
    * The key is the string form of this bean's handle.
    */
   public void updateKEY() {
         OW_KEY = this.getHandle().toString();
   }

   public int getKeyType() {
      return 0;
   }


   /**
    * The string validators are empty, so every value passes; only the three collection validators
    * below can reject anything.
    */
   public void validateName(String pValue) throws OWMutatorException {
   }


   public void validateURL(String pValue) throws OWMutatorException {
   }


   public void validateVersion(String pValue) throws OWMutatorException {
   }


   /**
    * Throws OWInvalidTypeException only when the value is itself an OWBean; a null value passes
    * because isInstance is false for null. The message names pValue's type and the current Docs
    * type, and reading getDocs() triggers fetchIfNeedsData.
    */
   public void validateDocs(OWSet pValue) throws OWMutatorException {
      if (OWBean.class.isInstance(pValue)) {
          throw new OWInvalidTypeException(this, pValue.getType().getName(), getDocs().getType().getName());
      }
   }

   public void validateDocsElement(String pValue) throws OWMutatorException {
   }

   /**
    * Reads the element at pNdx through OWSet.elementAt and casts it to String; index handling is
    * whatever elementAt does.
    */
   public String getDocs(int pNdx) {
      this.fetchIfNeedsData();
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      Object val = ((OWSet)temp).elementAt(pNdx);
      String retVal = (String)val;
      return retVal;
   }

   /**
    * The security check comes first, then fetch, element validation and replacement. The set is
    * flagged as changed afterwards, unlike the vector element setters below.
    */
   public void setDocs(int pIndex, String pValue)  throws OWMutatorException {
      this.securityCheck(2);
      this.fetchIfNeedsData();
      this.validateDocsElement(pValue);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      ((OWSet)temp).setElementAt(pValue, pIndex);
      ((OWSet)temp).setHasChanged(true);
   }

   /**
    * Same rule as validateDocs, applied to the Depends vector.
    */
   public void validateDepends(OWVector pValue) throws OWMutatorException {
      if (OWBean.class.isInstance(pValue)) {
          throw new OWInvalidTypeException(this, pValue.getType().getName(), getDepends().getType().getName());
      }
   }

   public void validateDependsElement(DependMapping pValue) throws OWMutatorException {
   }

   /**
    * Replaces one element in place without calling setHasChanged on the vector.
    */
   public void setDepends(int pIndex, DependMapping pValue)  throws OWMutatorException {
      this.securityCheck(2);
      this.fetchIfNeedsData();
      this.validateDependsElement(pValue);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue();
      ((OWVector)temp).setElementAt(pValue, pIndex);
   }

   /**
    * Casts the element at pNdx to DependMapping; an element of another type fails with
    * ClassCastException.
    */
   public DependMapping getDepends(int pNdx) {
      this.fetchIfNeedsData();
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue();
      Object val = ((OWVector)temp).elementAt(pNdx);
      DependMapping retVal = (DependMapping)val;
      return retVal;
   }

   /**
    * Same rule as validateDocs, applied to the Types vector.
    */
   public void validateTypes(OWVector pValue) throws OWMutatorException {
      if (OWBean.class.isInstance(pValue)) {
          throw new OWInvalidTypeException(this, pValue.getType().getName(), getTypes().getType().getName());
      }
   }

   public void validateTypesElement(TypeMapping pValue) throws OWMutatorException {
   }

   /**
    * Replaces one element in place without calling setHasChanged on the vector.
    */
   public void setTypes(int pIndex, TypeMapping pValue)  throws OWMutatorException {
      this.securityCheck(2);
      this.fetchIfNeedsData();
      this.validateTypesElement(pValue);
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue();
      ((OWVector)temp).setElementAt(pValue, pIndex);
   }

   /**
    * Casts the element at pNdx to TypeMapping; an element of another type fails with
    * ClassCastException.
    */
   public TypeMapping getTypes(int pNdx) {
      this.fetchIfNeedsData();
      Object temp = ((OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue();
      Object val = ((OWVector)temp).elementAt(pNdx);
      TypeMapping retVal = (TypeMapping)val;
      return retVal;
   }

   /**
    * The three publish hooks all return null.
    */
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
    * Goes through the plain setters, so fetch, isNewInstance-based old values and the Depends and
    * Types validators all apply. A string value may arrive wrapped in an OWString, which is
    * unwrapped through getJavaWrapperType. Otherwise it is cast to String, so a value of another
    * type throws ClassCastException. Returns true once a name matches; any other name is left to
    * the superclass.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
      if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
          if(pAvp.getValue() instanceof OWString) {
          this.setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
          } else           this.setName((String)pAvp.getValue());
         return true;

      }
      if (pAvp.getAttributeName().equals(OW_URL_NM)) {
          if(pAvp.getValue() instanceof OWString) {
          this.setURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
          } else           this.setURL((String)pAvp.getValue());
         return true;

      }
      if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
          if(pAvp.getValue() instanceof OWString) {
          this.setVersion((String)((OWString)pAvp.getValue()).getJavaWrapperType());
          } else           this.setVersion((String)pAvp.getValue());
         return true;

      }
      if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
          this.setDocs((OWSet)pAvp.getValue());
         return true;

      }
      if (pAvp.getAttributeName().equals(OW_DEPENDS_NM)) {
          this.setDepends((OWVector)pAvp.getValue());
         return true;

      }
      if (pAvp.getAttributeName().equals(OW_TYPES_NM)) {
          this.setTypes((OWVector)pAvp.getValue());
         return true;

      }
      return super.storeProperty(pAvp);
   }

   /**
    * Delegates with pResetObject set to false.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      return storeProperty(pAvp, pSetOldValue, pMarker, false);
   }

   /**
    * Creates the attribute map first if it is missing, because this path can run before
    * initialization. String attributes are written straight into the map: there is no
    * fetchIfNeedsData and no OWString unwrapping. Collections go through the marker setters, so
    * null still becomes an empty collection. The literal names equal the OW_*_NM constants, and
    * pResetObject reaches only the superclass.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
      if(classAttribs == null)
          initUserAttribs();
      if (pAvp.getAttributeName().equals("Name")) {
          classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }
      if (pAvp.getAttributeName().equals("URL")) {
          classAttribs.replaceValue(OW_URL_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }
      if (pAvp.getAttributeName().equals("Version")) {
          classAttribs.replaceValue(OW_VERSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }
      if (pAvp.getAttributeName().equals("Docs")) {
          this.setDocs((OWSet)pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }
      if (pAvp.getAttributeName().equals("Depends")) {
          this.setDepends((OWVector)pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }
      if (pAvp.getAttributeName().equals("Types")) {
          this.setTypes((OWVector)pAvp.getValue(), pSetOldValue, pMarker);
         return true;

      }

      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
   }

    /**
     * Only ensures the attribute map exists before the superclass stores the bytes.
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if(classAttribs == null)
            initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /**
     * A null marker is refused outright, so raw bytes can be read only by callers holding a
     * marker.
     */
    public byte []readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        if(pMarker == null) throw new java.lang.UnsupportedOperationException();
        if(classAttribs == null)
            initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }

   /**
    * Applies the pairs in list order through the plain storeProperty. A failure stops the loop
    * with earlier pairs already applied, and the boolean results are ignored.
    */
   public void storeProperties(List pValue) throws OWMutatorException {
      Iterator it = pValue.iterator();
      while (it.hasNext()) {
         this.storeProperty((OWAttributeValuePair) it.next());
      }
   }

   /**
    * Sets the new and old values of each pair directly through replaceValues. This bypasses the
    * setters, so no fetch, validation, null substitution or container attachment happens.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      if(classAttribs == null)
          initUserAttribs();
      OWAttributeValuePair avp = null;
      Iterator it = pAttributeValuePairs.iterator();
      while (it.hasNext()) {
         avp = (OWAttributeValuePair) it.next();

         classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
      }
   }

   /**
    * Like the plain storeProperties, but each pair goes through the marker form of storeProperty.
    */
   public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      Iterator it = pValue.iterator();
      while (it.hasNext()) {
         this.storeProperty((OWAttributeValuePair) it.next(), pSetOldValue, pMarker);
      }
   }

  /**
   * The class name comes from the runtime class. The first successful result is kept in the single
   * static field and returned to every later caller.
   */
  public OWBaseBeanInfo getBaseBeanInfo() {
     if(beaninfo != null)
        return beaninfo;
     else {
       try {
         // Loaded reflectively from the runtime class name plus "Info", e.g.
         // com.obviro.evbelix.core.ws.SchemaMapping gives
         // com.obviro.evbelix.core.ws.SchemaMappingInfo. Any failure is rethrown unchecked with the
         // stack trace as its message.
         return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName()+"Info");
       } catch(Exception iae) {
         throw new RuntimeException(OWUtility.stackTraceToString(iae));
       }
     }
  }

}
