package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * Element Mapping
 */
public class ElementMapping extends OWBean implements IOWBean, Serializable {

    /**
     * JDBC table name.
     */
    public static final String JDBCTableName = "evbelix_ws_elementmapping";

    /**
     * Names of the bean properties.
     */
    public static final String OW_DEFAULT_NM = "Default";
    public static final String OW_INTERNAL_NM = "Internal";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_OWNAME_NM = "OWName";
    public static final String OW_REQUIRED_NM = "Required";
    public static final String OW_DOCS_NM = "Docs";

    //##############################################################
    //Member variables
    //##############################################################
    private static OWBaseBeanInfo beaninfo = null;

    //###############################################################
    //Constructors
    //###############################################################
    /**
     * Constructor.
     *
     *
     */
    public ElementMapping() {
      // Defaults to no object notification.
      this(false);
    }

    /**
     * Constructor.
     *
     *
     * @param pIsObjectNotification Flag passed on to the bean kernel.
     */
    public ElementMapping(boolean pIsObjectNotification) {
      super(pIsObjectNotification);
      // Fills the parent's table name only when it is still null, so a name already set during
      // parent construction is kept.
      if (baseJDBCTableName == null) {
        baseJDBCTableName = JDBCTableName;
      }
    }

    /**
     * Indicates if the OW Type is a secure type.
     */
    public boolean isSecure() {
      return false;
    }

    /**
     * initUserAttribs
     */
    public void initUserAttribs() {
      super.initUserAttribs();
      // Default, Name and OWName start null. Internal and Required start as false so the boolean
      // getters can unbox them without a null check.
      this.classAttribs.put(OW_DEFAULT_NM, new OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, null, false));
      this.classAttribs.put(OW_INTERNAL_NM, new OWBaseBeanAttributeValuePair(OW_INTERNAL_NM, new OWBoolean(false)));
      this.classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
      this.classAttribs.put(OW_OWNAME_NM, new OWBaseBeanAttributeValuePair(OW_OWNAME_NM, null, false));
      this.classAttribs.put(OW_REQUIRED_NM, new OWBaseBeanAttributeValuePair(OW_REQUIRED_NM, new OWBoolean(false)));
      // Docs starts as an empty set whose element class is String. If the class cannot be loaded,
      // the trace is printed and Docs is not registered, so later Docs getters fail on a missing
      // entry.
      try {
        this.classAttribs.put(OW_DOCS_NM,
            new OWAttributeValuePair(OW_DOCS_NM,
                new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
      }
      catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }

    /**
     * This method returns the JDBC table name associated with the
     *  OWBeanKernel class.
     *
     * @return String JDBC Table Name
     */
    public String getJDBCTableName() {
      return JDBCTableName;
    }

    /**
     * This method returns an ArrayList of JDBC table names to be used to delete
     * the object
     *
     * @return  ArrayList of table names (String)
     */
    public ArrayList getJDBCTableNames() {
      // Appends this table after whatever the parent lists. For a parent list [T1] the result is
      // [T1, "evbelix_ws_elementmapping"]. A null parent list yields just this table.
      ArrayList superList = super.getJDBCTableNames();
      if (superList == null) {
        superList = new ArrayList();
      }
      superList.add(JDBCTableName);
      return superList;
    }

    /**
     * Methods that tells BOM maintain code if this object has any vectors that need before and after logging.
     */
    public boolean hasOWVector() {
      return super.hasOWVector();
    }

    /**
     * Methods that tells BOM maintain code if this object has any hashtables that need before and after logging.
     */
    public boolean hasOWHashtable() {
      return super.hasOWHashtable();
    }

    /**
     * Methods that tells BOM maintain code if this object has any non-serialized objects that need persistent
     * objects created for storage in the database.
     */
    public boolean hasOWPersistentObjects() {
      return super.hasOWPersistentObjects();
    }

    /**
     * Methods that tells BOM maintain code if this object has any objects that need serialized objects created for
     * storage in the database.
     */
    public boolean hasSerialized() {
      // Always true here, while the other has-methods defer to the parent.
      return true;
    }

    /**
     * Default value.
     *
     * @return String .
     */
    public String getDefault() {
      // Every accessor loads data first, so a lazily fetched bean never returns or overwrites
      // stale values.
      fetchIfNeedsData();
      return (String)((OWAttributeValuePair)classAttribs.get(OW_DEFAULT_NM)).getNewValue();
    }

    /**
     * Is the action internal to OW.
     *
     * @return boolean .
     */
    public boolean getInternal() {
      fetchIfNeedsData();
      return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_INTERNAL_NM)).getNewValue()).booleanValue();
    }

    /**
     * Name of the element.
     *
     * @return String .
     */
    public String getName() {
      fetchIfNeedsData();
      return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
    }

    /**
     * Name in OW.
     *
     * @return String .
     */
    public String getOWName() {
      fetchIfNeedsData();
      return (String)((OWAttributeValuePair)classAttribs.get(OW_OWNAME_NM)).getNewValue();
    }

    /**
     * Is the value required.
     *
     * @return boolean .
     */
    public boolean getRequired() {
      fetchIfNeedsData();
      return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_REQUIRED_NM)).getNewValue()).booleanValue();
    }

    /**
     * Documentation.
     *
     * @return OWSet .
     */
    public OWSet getDocs() {
      fetchIfNeedsData();
      Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      return (OWSet)tmpObject;
    }

    /**
     * Sets the Default.
     *
     * @param  pValue The DefaultSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setDefault(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_DEFAULT_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Sets the Default.
     *
     * @param  pValue The DefaultSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setDefault(String pValue) throws OWMutatorException {
      fetchIfNeedsData();
      // isNewInstance is passed as the old-value flag, so only a new instance records the old
      // value on this path.
      classAttribs.replaceValue(OW_DEFAULT_NM, pValue, isNewInstance());
    }

    /**
     * Sets the Internal.
     *
     * @param  pValue The InternalSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setInternal(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_INTERNAL_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Sets the Internal.
     *
     * @param  pValue The InternalSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setInternal(boolean pValue) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_INTERNAL_NM, pValue, isNewInstance());
    }

    /**
     * Sets the Name.
     *
     * @param  pValue The NameSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Sets the Name.
     *
     * @param  pValue The NameSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setName(String pValue) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
    }

    /**
     * Sets the OWName.
     *
     * @param  pValue The OWNameSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setOWName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_OWNAME_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Sets the OWName.
     *
     * @param  pValue The OWNameSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setOWName(String pValue) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_OWNAME_NM, pValue, isNewInstance());
    }

    /**
     * Sets the Required.
     *
     * @param  pValue The RequiredSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setRequired(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_REQUIRED_NM, pValue, pSetOldValue, pMarker);
    }

    /**
     * Sets the Required.
     *
     * @param  pValue The RequiredSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setRequired(boolean pValue) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_REQUIRED_NM, pValue, isNewInstance());
    }

    /**
     * Sets the Docs.
     *
     * @param  pValue The DocsSetting for the object.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setDocs(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_DOCS_NM, pValue, pSetOldValue, pMarker);
      // A null argument is replaced by a new empty String set, so Docs is never left null after
      // this setter unless the class load fails.
      Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      if (tmpObject == null) {
        try {
          classAttribs
          .replaceValue(OW_DOCS_NM,
              new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),
              isNewInstance());
        }
        catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Sets the Docs.
     *
     * @param  pValue The DocsSetting for the object.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setDocs(OWSet pValue) throws OWMutatorException {
      fetchIfNeedsData();
      classAttribs.replaceValue(OW_DOCS_NM, pValue, isNewInstance());
      Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      if (tmpObject == null) {
        try {
          classAttribs
          .replaceValue(OW_DOCS_NM,
              new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),
              isNewInstance());
        }
        catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
      }
      // tmpObject still holds the value read before the fallback, so only a set passed in by the
      // caller is flagged as changed. The empty set created for a null argument keeps whatever
      // flag it was built with.
      if (tmpObject != null) {
        ((OWSet)tmpObject).setHasChanged(true);
      }
    }

    /**
     * When this object's identity (PK for a domain) is being constructued, call this method to set
     * OW_KEY to the OWHandle
     */
    public void updateKEY() {
      // The key is the handle's text form, so the handle must exist before this is called.
      OW_KEY = getHandle().toString();
    }

    /**
     * Return a key type that tells the system how to process the primary key that identifies this object.
     */
    public int getKeyType() {
      return 0;
    }

    /**
     * IOW_Validatable Implements validation for the default.
     *
     * @param      String pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateDefault(String pValue) throws OWMutatorException {
    }

    /**
     * IOW_Validatable Implements validation for the internal.
     *
     * @param      boolean pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateInternal(Boolean pValue) throws OWMutatorException {
    }

    /**
     * Is the action internal to OW.
     *
     * @return boolean .
     */
    public boolean isInternal() {
      fetchIfNeedsData();
      return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_INTERNAL_NM)).getNewValue()).booleanValue();
    }

    /**
     * IOW_Validatable Implements validation for the name.
     *
     * @param      String pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateName(String pValue) throws OWMutatorException {
    }

    /**
     * IOW_Validatable Implements validation for the OWName.
     *
     * @param      String pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateOWName(String pValue) throws OWMutatorException {
    }

    /**
     * IOW_Validatable Implements validation for the required.
     *
     * @param      boolean pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateRequired(Boolean pValue) throws OWMutatorException {
    }

    /**
     * Is the value required.
     *
     * @return boolean .
     */
    public boolean isRequired() {
      fetchIfNeedsData();
      return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_REQUIRED_NM)).getNewValue()).booleanValue();
    }

    /**
     * IOW_Validatable Implements validation for the docs.
     *
     * @param      OWSet pValue Value to be validated against.
     * @exception  OWMutatorException if the value is a bean.
     */
    public void validateDocs(OWSet pValue) throws OWMutatorException {
      // Throws only when the set object is itself an OWBean. A null argument passes.
      if (com.obviro.runtime.OWBean.class.isInstance(pValue)) {
        throw new OWInvalidTypeException(this, pValue.getType().getName(), getDocs().getType().getName());
      }
    }

    /**
     * IOW_Validatable Implements validation for the Docs.
     *
     * @param      String pValue Value to be validated against.
     * @exception  OWMutatorException if the value is not valid.
     */
    public void validateDocsElement(String pValue) throws OWMutatorException {
    }

    /**
     * get the Docs entry at an index.
     *
     * @return String.
     */
    public String getDocs(int pNdx) {
      fetchIfNeedsData();
      // Assumes Docs is present. The index range is enforced by the set, not here.
      return (String) ((OWSet)((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Set a Docs entry at an index.
     * @param pIndex Index of the entry.
     * @param pValue Value to set.
     *
     * @exception OWMutatorException Thrown when changing this value is not allowed.
     */
    public void setDocs(int pIndex, String pValue) throws OWMutatorException {
      //check security
      securityCheck(2);

      //Check the value
      fetchIfNeedsData();
      // Element validation accepts every value, so only the set's own index check limits pIndex. A
      // null Docs set fails on the cast call below.
      validateDocsElement(pValue);
      Object tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_DOCS_NM)).getNewValue();
      ((OWSet)tmpObject).setElementAt(pValue, pIndex);
      ((OWSet)tmpObject).setHasChanged(true);
     }

    /**
     * Publish Create
     *
     * @return Object null is default
     */
    public Object getPublishCreate() {
      return null;
    }

    /**
     * Publish Delete
     *
     * @return Object null is default
     */
    public Object getPublishDelete() {
      return null;
    }

    /**
     * Publish Modify
     *
     * @return Object null is default
     */
    public Object getPublishModify() {
      return null;
    }

    /**
     * Store a property into the bean.
     *
     * <p>
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     *
     * @param pAvp The property value pair.
     *
     * @return boolean True if successful.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
      if (pAvp.getAttributeName().equals(OW_DEFAULT_NM)) {
        // Accepts either an OWString, which is unwrapped, or a plain String. Any other type makes
        // the cast throw.
        if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
          setDefault((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
        }
        else {
          setDefault((String)pAvp.getValue());
        }
        return true;
      }
      else if (pAvp.getAttributeName().equals(OW_INTERNAL_NM)) {
        // A String is parsed through OWBoolean. Any other value must be a Boolean, or the cast
        // throws. A null value fails when unboxed.
        if (pAvp.getValue() instanceof String) {
          setInternal(new OWBoolean((String)pAvp.getValue()).booleanValue());
          return true;
        }
        else {
          setInternal(((Boolean)pAvp.getValue()).booleanValue());
          return true;
        }
      }
      else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
          if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
            setName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
          }
          else {
            setName((String)pAvp.getValue());
          }
          return true;
      }
      else if (pAvp.getAttributeName().equals(OW_OWNAME_NM)) {
          if (pAvp.getValue() instanceof com.obviro.runtime.OWString) {
            setOWName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
          }
          else {
            setOWName((String)pAvp.getValue());
          }
          return true;
      }
      else if (pAvp.getAttributeName().equals(OW_REQUIRED_NM)) {
        if (pAvp.getValue() instanceof String) {
          setRequired(new OWBoolean((String)pAvp.getValue()).booleanValue());
          return true;
        }
        else {
          setRequired(((Boolean)pAvp.getValue()).booleanValue());
          return true;
        }
      }
      else if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
        setDocs((OWSet)pAvp.getValue());
        return true;
      }
      else {
        // Unrecognised names are left to the parent bean.
        return super.storeProperty(pAvp);
      }
    }

    /**
     * Store a property into the bean.
     * <p>
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     * <p>
     * Overloaded to accept additonal parameter for setting the old value in the
     * attribute value pair instance
     *
     * @param pAvp The property value pair.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @return boolean True if successful.
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      return storeProperty(pAvp, pSetOldValue ,pMarker, false);
    }


    /**
     * Store a property into the bean.
     * <p>
     * Overloaded to accept additonal parameter for setting the old value in the
     * attribute value pair instance and to determine if the bean needs to be reset.
     *
     * @param pAvp The property value pair.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     * @param pResetObject Determines if object needs to be reset
     *
     * @return boolean True if successful.
     */
      public boolean storeProperty(
        OWAttributeValuePair pAvp,
        boolean pSetOldValue,
        IOWBOMInternalUseMarker pMarker,
        boolean pResetObject)
        throws OWMutatorException {
      // Attributes may not be initialised yet when the kernel stores values, so they are created
      // first. Otherwise the replaceValue calls would dereference null.
      if (classAttribs == null) {
        initUserAttribs();
      }
      //compares to the old one, execute the necessary IOWBean setBOSTypeClassAttrib()
      if (pAvp.getAttributeName().equals(OW_DEFAULT_NM)) {
        // Unlike the one-argument overload, Default, Name and OWName are stored raw here. An
        // OWString value is not unwrapped, and fetchIfNeedsData is not called.
        classAttribs.replaceValue(OW_DEFAULT_NM, pAvp.getValue(), pSetOldValue, pMarker);
        return true;
      }
      else if (pAvp.getAttributeName().equals(OW_INTERNAL_NM)) {
        if (pAvp.getValue() instanceof String) {
          setInternal(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
          return true;
        }
        else {
          setInternal(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
          return true;
        }
      }
      else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
          classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
          return true;
      }
      else if (pAvp.getAttributeName().equals(OW_OWNAME_NM)) {
          classAttribs.replaceValue(OW_OWNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
          return true;
      }
      else if (pAvp.getAttributeName().equals(OW_REQUIRED_NM)) {
        if (pAvp.getValue() instanceof String) {
          setRequired(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
          return true;
        }
        else {
          setRequired(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
          return true;
        }
      }
      else if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
        setDocs((OWSet)pAvp.getValue(), pSetOldValue, pMarker);
        return true;
      }
      else {
        // pResetObject only matters for attributes handled by the parent.
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
      }
    }

    /**
     * Store a property into the byte array based properties in a bean.
     *
     * <p>
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     * @param pName The name of the property to store
     * @param pValue The value to store in the byte array property.
     * @param pSetOldValue Determines if old values should be set
     * @param pMarker OWBeanKernel marker used to determine internal change
     *
     * @return boolean True if successful.
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      // Same lazy initialisation as storeProperty, so the parent finds the attribute map present.
      if (classAttribs == null) {
        initUserAttribs();
      }
      //compares to the old one, execute the necessary IOWBean setBOSTypeClassAttrib()
      return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /**
     * Read a property from a bean as a byte array
     * <p>
     *
     * @param pName The Name of the byte array property to return
     * @param pMarker OWKernel's marker to ensure internal only calls
     *
     * @return byte[] the value of the property
     */
    public byte[] readPropertyAsBytes(
        String pName,
        IOWBOMInternalUseMarker pMarker) {

        //Ensure marker was passed since it is internal
        if (pMarker == null) {
            // Only internal callers holding a marker may read raw bytes. A null marker is rejected
            // before any attribute set-up.
            throw new UnsupportedOperationException();
        }

        //Initialize the attribs if they are null
        if (classAttribs == null) {
            // Initialised after the marker check, so a rejected call leaves the bean untouched.
            initUserAttribs();
        }

        //Call kernel
        return super.readPropertyAsBytes(pName,pMarker);
    }

    /**
     * Store a list of properties into the bean.
     *
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     *
     * @param pValue The list of property value pairs.
     */
    public void storeProperties(java.util.List pValue) throws OWMutatorException {
      // Applied in list order through the one-argument storeProperty. An exception stops the loop
      // with earlier pairs already stored. An empty list changes nothing.
      java.util.Iterator iter = pValue.iterator();
      while (iter.hasNext()) {
        storeProperty((OWAttributeValuePair)iter.next());
      }
    }

    /**
     * Store a list of properties into the bean, this includes old values.
     *
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     *
     * @param pAttributeValuePairs The attribute value pairs to store.
     * @param pMarker OWKernel marker to ensure internal calls only
     */
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      //Default the attributes
      if (classAttribs == null) {
        initUserAttribs();
      }
      //compares to the old one, execute the necessary IOWBean setBOSTypeClassAttrib()
      OWAttributeValuePair avp = null;
      java.util.Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext()) {
        avp = (OWAttributeValuePair)iter.next();
        // Writes the new and old value straight into the attribute map. This skips the setters, so
        // there is no String-to-boolean parsing, no OWString unwrapping and no empty-set fallback
        // for a null Docs.
        classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(), avp.getOldValue(),false,pMarker);
      }
    }
    /**
     * Store a list of properties into the bean.
     *
     * Compares to the old value and executes the necessary
     * IOWBean setBOSTypeClassAttrib().<p>
     *
     * @param pValue The list of property value pairs.
     * @param pSetOldValue Flag to indicate if the old value should be set
     * @param pMarker OWKernel's marker to ensure internal only calls
     */
    public void storeProperties(java.util.List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      // Same order and partial-failure behaviour as the one-argument loop, but each pair keeps the
      // old-value flag and marker.
      java.util.Iterator iter = pValue.iterator();
      while (iter.hasNext()) {
        storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
      }
    }

    // Some helper methods used by the BIS (Bean Info Service) to use introspection on BOS objects.

    /**
     * Return metadata that describes this bean, as returned by BIS.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
      if (beaninfo == null) {
        try {
          // The info class name comes from the runtime class. For this class,
          // "com.obviro.evbelix.core.ws.ElementMapping" becomes
          // "com.obviro.evbelix.core.ws.ElementMappingInfo". The result is cached in a static field
          // shared by every instance. Any failure to create it becomes a RuntimeException carrying
          // the stack trace text.
          return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName()+"Info");
        }
        catch (Exception e) {
          throw new RuntimeException(OWUtility.stackTraceToString(e));
        }
      }
      else {
        return beaninfo;
      }

    }
  }
