package com.obviro.runtime;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.common.utility.OWUTF8Util;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.extensions.OWCipher;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Abstract base for beans whose properties live in classAttribs as name to OWAttributeValuePair.
 * The table is created on first use, and subclasses must supply getBaseBeanInfo and storeProperty.
 */
public abstract class OWBaseBean implements IOWXMLizable, IOWBaseBean, IOWDataObject
{
  protected OWBeanUserAttributes classAttribs = null;       // user Attributes of this bean
  /**
   * Must be an OWBaseBean whenever the bean is exported to XML, since getXMLForContainer casts it.
   */
  protected IOWBaseBean		container = null;       // any object to store a link to it's container
  /**
   * Transient, so a deserialized bean has no XMLID until one is set.
   */
  private transient String XMLID = null;                    // XMLID - used to make sure objects are only exported
                                                            // once in the XML file
  protected boolean objectNotification = false;
  /**
   * Transient, so a deserialized bean always starts at 0 references.
   */
  private transient int referenceCount = 0;
  /**
   * Changing this breaks reading beans serialized with the current value.
   */
  static final long serialVersionUID = -773201381960568536L;

  /**
   * OWBaseBean Constructor
   */
  public OWBaseBean()
  {
  }

  /**
   * OWBaseBean BeanDisplayViewCntl recursive helper method.
   * 
   * @param cntl a designer gui helper object used to differentiate display needs of containers from
   * beans.
   * 
   * @see com.obviro.runtime.IOWBeanDisplayViewCntl
   */
  public void setBeanDisplayViewCntl(IOWBeanDisplayViewCntl cntl)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    OWAttributeValuePair pair = new OWSystemValuePair("OW" + "_SYSTEM_beanDisplayViewCntl", cntl);
    // This key must match the one read in getBeanDisplayViewCntl.
    classAttribs.put("OW" + "_SYSTEM_beanDisplayViewCntl", pair);
  }

  /**
   * OWBaseBean BeanDisplayViewCntl recursive helper method.
   * 
   * @return IOWBeanDisplayViewCntl a designer gui helper object used to differentiate display needs of containers from
   * beans.
   * 
   * @see com.obviro.runtime.IOWBeanDisplayViewCntl
   * 
   */
  public IOWBeanDisplayViewCntl getBeanDisplayViewCntl()
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }

    OWAttributeValuePair pair = (OWAttributeValuePair) classAttribs.get("OW" + "_SYSTEM_beanDisplayViewCntl");
    OWBeanDisplayViewCntl cntl = null;
    if (pair != null)
    {
      // The stored value must be an OWBeanDisplayViewCntl. Any other IOWBeanDisplayViewCntl passed
      // to the setter makes this cast fail.
      cntl = (OWBeanDisplayViewCntl) pair.getValue();
    }

    // The controller is created on first request and stored, so later calls return the same one.
    if (cntl == null)
    {
      cntl = new OWBeanDisplayViewCntl();
      setBeanDisplayViewCntl(cntl);
    }

    return cntl;
  }

  /**
   * initUserAttribs method
   * 
   * called to create a new OWBeanUserAttributes object to hold attribute vaues
   * and their names.  This intializes an OWBean for use by the user.  Called before
   * any values are stored into the bean.  In normal cases this should nnot be
   * required, but if for some reason someone needs to access an OWBean before
   * the Mutators or set methods are called initUserAttribs should be called.
   */
  public void initUserAttribs()
  {
    if (classAttribs == null)
    {
      // objectNotification is read when the table is created. Changing the flag later does not
      // affect an existing table.
      classAttribs = new OWBeanUserAttributes(getClass().getName(), objectNotification);
    }
  }

  /**
   * OWBaseBean Container Set method
   * 
   * called to set this bean's container to the passed in object.
   *
   * @param container - the object that is to become this bean's container.
   */
  public void setBaseBeanContainer(IOWBaseBean container)
  {
    this.container = container;
  }

  /**
   * OWBaseBean Container Get method
   * 
   * Gets this bean's container
   *
   * @return IOWBaseBean - returns the container of this bean.
   */
  public IOWBaseBean getBaseBeanContainer()
  {
    return container;
  }

  /**
   * hasSerialized method
   *
   * @return boolean - always returns false for OWBaseBean.
   */
  public boolean hasSerialized()
  {
    return false;
  }

  /**
   * hasOWVector method
   *
   * @return boolean - always returns false for OWBaseBean.
   */
  public boolean hasOWVector()
  {
    return false;
  }

  /**
   * hasOWHashtable method
   *
   * @return boolean - always returns false for OWBaseBean.
   */
  public boolean hasOWHashtable()
  {
    return false;
  }

  /**
   * readElementType method.
   * 
   * Used to get the Element type name for a property defined of type OWBaseVector.
   * 
   * @param attributeName name of the property of type OWBaseVector.
   * 
   * @return String - the type of element within the OWBaseVector property.
   */
  public String readElementType(String attributeName)
  {
    return getBaseBeanInfo().getElementType(attributeName);
  }

  /**
   * isContainedBy method.
   * 
   * Used to determine if this OWBaseBean instance is contained by the passed in
   * object reference.
   * 
   * @param container object which might be a container for this object instance.
   * 
   * @return boolean - returns true if the passed in parameter is the container
   * object for this OWBaseBean (Object instance).
   */
  public boolean isContainedBy(Object container)
  {
    // if it doesn't have a container it's not contained yet
    if (this.container == null)
    {
      // Containment is by identity: an equal but distinct container does not count.
      return false;
    }
    else
    {
      // must be the same object
      return (this.container == container);
    }
  }

  /**
   * getBaseBeanInfo method
   * 
   * Used to get the OWBaseBeanInfo object.
   * 
   * @return OWBaseBeanInfo method - when implemented returns the static
   * instance of OWBaseBeanInfo object that describes the subclass of OWBaseBean.
   */
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // Subclasses must override this. Every method that reads property metadata (types, isSimple,
    // isContained, element types, schema building and SOAP parsing) throws
    // UnsupportedOperationException otherwise.
    throw new UnsupportedOperationException("getBaseBeanInfo not defined for OWBaseBean: class name = "
            + getClass().getName());
  }

  /**
   * OWBaseBean storeProperty Method
   * 
   * Stores the value of the property passed as a name and value.
   *
   * @param name the name of the property to store.
   * @param value the value to store.
   */
  public boolean storeProperty(String name, Object value) throws OWMutatorException
  {
    return storeProperty(new OWBaseBeanAttributeValuePair(name, value));
  }

  /**
   * OWBaseBean storeProperty Method
   * 
   * Stores the value of the property passed as an OWAttributeValuePair Pair
   *
   * @param property - an OWAttributeValuePair object containing name and value to store.
   */
  public boolean storeProperty(OWAttributeValuePair property) throws OWMutatorException
  {
    // The base class stores nothing and reports false. Subclasses that hold properties override
    // this, and storeProperties, encrypt and setProperty rely on that override.
    return false;
  }

  /**
   * OWBaseBean readProperty method
   * 
   * called to get the value of an OWBean property - whether these are user properties or system
   * properties.
   *
   * @param attribName name of the property to return
   * @return Object containing Java Object that represents the property value
   */
  @SuppressWarnings("unchecked")
  public <T> T readProperty(String attribName)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    Object ret = null;
    if (attribName != null)
    {
      ret = classAttribs.get(attribName);
    }
    if (ret != null)
    {
      ret = ((OWAttributeValuePair) ret).getValue();
      // Intrinsic values are unwrapped to their Java wrapper type, so callers never see
      // IOWIntrinsic.
      if (ret instanceof IOWIntrinsic)
      {
        ret = ((IOWIntrinsic) ret).getJavaWrapperType();
      }
    }
    // A null name or a missing key returns null. The cast to T is unchecked, so a wrong T fails
    // with ClassCastException at the caller's assignment.
    return (T) ret;
  }

  /** readPropertyType method
   * 
   * Used to return the type of the property as defined in the OWBaseBeanInfo object.
   *
   * @param attributeName name of the property to return the type
   * @return String - the type as defined in the OWBaseBeanInfo object that is attached to this
   * object (this OWBaseBean).
   */
  public String readPropertyType(String attributeName)
  {
    return getBaseBeanInfo().getPropertyType(attributeName);
  }

  /**
   * OWBaseBean readProperties method
   * 
   * called to get all the User attributes of this Bean.
   *
   * @return Vector of AttributeValuePairs.
   */
  public Vector readProperties()
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    return classAttribs.valuesAsVector();
  }

  /**
   * OWBaseBean readPropertiesWithOldValues method
   * 
   * called to get all the User attributes of this Bean.
   *
   * @return Vector of AttributeValuePairs.
   */
  public Vector readPropertiesWithOldValues()
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    return classAttribs.valuesAsVectorWithOldValues();
  }

  /**
   * readPropertiesAsStrings method
   * 
   * Used to return all the user properties as string objects.   This is used by
   * tools to allow objects to be displayed or serialized easily.
   *
   * @return Vector - returns a vector of all the AttributeValuePairs as strings.   
   */
  public Vector readPropertiesAsStrings()
  {
    Vector props = readProperties();
    Object value = null;
    OWAttributeValuePair pair = null;
    for (Iterator i = props.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      value = pair.getValue();
      if (value != null)
      {
        // The pairs in the returned vector get their values replaced by their toString form. Null
        // values stay null.
        pair.setValue(value.toString());
      }
    }
    return props;
  }

  /**
   * readContainedPropertiesAsStrings method
   * 
   * Used to return all the contained properties as string objects.   This is used by
   * tools to allow objects to be displayed or serialized easily.
   *
   * @return Vector returns a vector of all the 'contained' AttributeValuePairs as Strings.   
   */
  public Vector readContainedPropertiesAsStrings()
  {
    Vector props = readContainedProperties();
    Object value = null;
    OWAttributeValuePair pair = null;
    for (Iterator i = props.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      value = pair.getValue();
      if (value != null)
      {
        pair.setValue(value.toString());
      }
    }
    return props;
  }

  /**
   * readReferencedPropertiesAsStrings method
   * 
   * Used to return all the referenced properties as string objects.   This is used by
   * tools to allow objects to be displayed or serialized easily.
   *
   * @return Vector - returns a vector of all the 'referenced' AttributeValuePairs as Strings.
   */
  public Vector readReferencedPropertiesAsStrings()
  {
    Vector props = readReferencedProperties();
    Object value = null;
    OWAttributeValuePair pair = null;
    for (Iterator i = props.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      value = pair.getValue();
      if (value != null)
      {
        pair.setValue(value.toString());
      }
    }
    return props;
  }

  /**
   * readSimplePropertiesAsStrings method
   * 
   * Used to return all the Simple properties as string objects.   This is used by
   * tools to allow objects to be displayed or serialized easily.
   *
   * @return Vector - returns a vector of all the 'simple' AttributeValuePairs as Strings.
   */
  public Vector readSimplePropertiesAsStrings()
  {
    Vector props = readSimpleProperties();
    Object value = null;
    OWAttributeValuePair pair = null;
    for (Iterator i = props.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      value = pair.getValue();
      if (value != null)
      {
        pair.setValue(value.toString());
      }
    }
    return props;
  }

  /**
   * OWBaseBean storeProperties method
   * 
   * called to store a collection of AttributeValue pairs.
   *
   * @param property List containing AttributeValuePair objects to load into
   * this OWBaseBean instance.
   */
  public void storeProperties(List property) throws OWMutatorException
  {
    for (Iterator iter = property.iterator(); iter.hasNext();)
    {
      OWAttributeValuePair pair = (OWAttributeValuePair) iter.next();
      storeProperty(pair);
    }
  }

  /**
   * OWBaseBean setUserAttributes - internal method
   * 
   * called to set the Hashmap containing the user attributes of this bean.
   * Used by Deep Copy.
   *
   * @param marker Marker Interface used to prevent calling this outside of the BOM.
   * @param clsAttribs OWBeanUserAttributes containing a user attributes for this bean
   */
  public void setUserAttributes(IOWBOMInternalUseMarker marker, OWBeanUserAttributes clsAttribs)
  {
    // A null marker is rejected, whatever clsAttribs holds.
    if (marker == null)
    {
      throw new UnsupportedOperationException();
    }
    // A null table is ignored and the current one is kept.
    if (clsAttribs != null)
    {
      classAttribs = clsAttribs;
    }
  }

  /**
   * OWBaseBean getUserAttributes - internal method
   * 
   * called to get the Hashmap containing the user attributes of this bean.
   * Used by Deep Copy.
   *
   * @param marker Marker Interface used to prevent calling this outside of the BOM.
   * 
   * @return OWBeanUserAttributes of this bean's user attributes.
   */
  public OWBeanUserAttributes getUserAttributes(IOWBOMInternalUseMarker marker)
  {
    if (marker == null)
    {
      throw new UnsupportedOperationException();
    }
    // Returns the bean's own table, not a copy, so changes to it change the bean.
    return classAttribs;
  }

  /**
   * OWBaseBean storePropertiesWithOldValues method
   * 
   * called to store a collection of AttributeValue pairs.
   *
   * @param property List containing AttributeValuePair objects to load into
   * this OWBaseBean instance.
   * @param marker Marker Interface used to prevent calling this outside of the BOM.
   */
  public void storePropertiesWithOldValues(List property, IOWBOMInternalUseMarker marker) throws OWMutatorException
  {
    for (Iterator iter = property.iterator(); iter.hasNext();)
    {
      OWAttributeValuePair pair = (OWAttributeValuePair) iter.next();
      storeProperty(pair);
    }
  }

  /**
   * OWBaseBean isContained method
   * 
   * called to determine if this bean is contained, i.e. if it has a container.
   *
   * @return boolean indicating if it is contained by it's parent
   */
  public boolean isContained()
  {

    return (container == null) ? false : true;
  }

  /**
   * OWBaseBean isContained method
   * 
   * Used to return a boolean indicating if the property with the name passed in
   * is contained by it's container or not.
   *
   * @param attribName name of the property of type OWBaseBean to determine if it is
   * contained or not.
   * @return boolean indicating if it is contained by it's parent
   */
  public boolean isContained(String attribName)
  {
    return getBaseBeanInfo().isContained(attribName);
  }

  /**
   * OWBaseBean isSimple method
   * 
   * Used to determine if a property of this Bean is a 'simple' type or not.   Simple
   * types are primitives, strings and date objects.
   *
   * @param attribName name of the property to determine if it is 'simple'
   * @return boolean indicating simple type
   */
  public boolean isSimple(String attribName)
  {
    return getBaseBeanInfo().isSimple(attribName);
  }

  /**
   * OWBaseBean readPropertiesTypes method
   * 
   * called to get all the User Attribute types of this Bean.
   *
   * @return Vector containing AttributeValuePairs that describe the attributes
   * of this bean.
   */
  public Vector readPropertiesTypes()
  {
    return getBaseBeanInfo().getPropertiesTypes();
  }

  /**
   * OWBaseBean readPropertyNames method
   * 
   * called to get all the User Attribute names of this Bean.
   *
   * @return Vector containing all the names of the attributes of this bean.
   */
  public Vector readPropertyNames()
  {
    // Names follow the order of the bean info's property types.
    Vector props = this.readPropertiesTypes();
    Vector names = new Vector(props.size());
    String name = null;
    OWAttributeValuePair pair = null;
    for (Iterator i = props.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      name = pair.getAttributeName();
      names.add(name);
    }
    return names;
  }

  /**
   * OWBaseBean readPropertiesTypesEnum method
   * 
   * called to get all the User Attribute types in the form of an Enumeration.
   *
   * @return Enumeration containing AttributeValuePairs that describe the attributes
   * of this bean.
   */
  public Enumeration readPropertiesTypesEnum()
  {
    return readPropertiesTypes().elements();
  }

  /**
   * OWBaseBean readPropertiesTypesIter method
   * 
   * called to get all the User Attribute types in the form of an Iterator.
   *
   * @return Iterator containing AttributeValuePairs that describe the attributes
   * of this bean.
   */
  public Iterator readPropertiesTypesIter()
  {
    return readPropertiesTypes().iterator();
  }

  /**
   * OWBaseBean get_OW_SuperName method
   * 
   * called to get the name of the super class of this bean.
   *
   * @return String of the super class of this bean
   */
  public String get_OW_SuperName()
  {
    // Never null, since every concrete class here extends OWBaseBean.
    return this.getClass().getSuperclass().getName();
  }

  /**
   * OWBaseBean readReferencedPropertiesTypes method
   * 
   * Used to get presistable attributes types that are not contained attributes
   *
   * @return Vector containing AttributeValuePairs that describe the non-containd 
   * (referenced) attributes of this bean.
   */
  public Vector readReferencedPropertiesTypes()
  {
    Iterator iter = this.readPropertiesTypes().iterator();
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    Vector refProps = new Vector(classAttribs.size());
    OWAttributeValuePair pair = null;
    String attribName = null;
    Object value = null;
    while (iter.hasNext() == true)
    {
      pair = (OWAttributeValuePair) iter.next();
      attribName = pair.getAttributeName();
      value = pair.getValue();
      if ((isSimple(attribName) == false) && (isContained(attribName) == false))
      {
        refProps.add(pair);
      }
    }
    return refProps;
  }

  /**
   * contains method
   * 
   * called to determine if this instance of an OWBaseBean is the
   * container of the passed in instance.
   *
   * @param instance The object to determine if it is contained by this object
   * 
   * @return boolean that indicates if this object is the container of the
   *			   passed in object.
   */
  public boolean contains(Object instance)
  {
    // Only IOWNonPersistent values can be contained. Any other object, null included, gives false.
    if (instance instanceof IOWNonPersistent)
    {
      return (((IOWNonPersistent) instance).getBaseBeanContainer() == this);
    }
    return false;
  }

  /**
   * OWBaseBean readSimplePropertiesTypes method
   * 
   * Used to get the user attribute types that are 'simple types' such as
   * String, int, boolean, long etc.
   *
   * @return Vector containing AttributeValuePairs that describe the simple attributes
   * of this bean.
   */
  public Vector readSimplePropertiesTypes()
  {
    Vector simpleProps = new Vector();
    OWAttributeValuePair pair = null;
    String attribName = null;
    // Types come from the bean info, so every declared property is listed, whether or not a value
    // is stored.
    Vector avp = this.readPropertiesTypes();
    for (Iterator i = avp.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      attribName = pair.getAttributeName();
      if (this.isSimple(attribName))
      {
        simpleProps.add(pair);
      }
    }
    return simpleProps;
  }

  /**
   * OWBaseBean readReferencedProperties method
   * 
   * Used to get attribute name value pairs that are non-contained 
   * attributes or complex attributes.
   *
   * @return Vector containing AttributeValuePairs for  'referenced' attributes
   */
  public Vector readReferencedProperties()
  {
    Vector refProps = new Vector();
    OWAttributeValuePair pair = null;
    String attribName = null;
    Object value = null;
    Vector avp = this.readProperties();
    for (Iterator i = avp.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      attribName = pair.getAttributeName();
      value = pair.getValue();
      // A non-simple property is referenced when it is not declared contained, or when it is
      // declared contained but holds a value this bean does not contain. Together with
      // readContainedProperties, each non-simple property falls into exactly one of the two lists.
      if ((isSimple(attribName) == false) && ((isContained(attribName) == false) || ((value != null) && contains(value) == false)))
      {
        refProps.add(pair);
      }
    }
    return refProps;
  }

  /**
   * OWBaseBean readSimpleProperties method
   * 
   * Used to get simple attribute values.
   *
   * @return Vector containing AttributeValuePairs for the 'simple' attributes
   */
  public Vector readSimpleProperties()
  {
    Vector simpleProps = new Vector();
    OWAttributeValuePair pair = null;
    String attribName = null;
    Vector avp = this.readProperties();
    for (Iterator i = avp.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      attribName = pair.getAttributeName();
      if (this.isSimple(attribName))
      {
        simpleProps.add(pair);
      }
    }
    return simpleProps;
  }

  /**
   * OWBaseBean readReferencedPropertiesNames method
   * 
   * called to get names of all the 'referenced' attributes that can be 
   * persisted of this bean.
   *
   * @return Vector containing the Strings of the 'referenced' attribute names
   * of this object.
   */
  public Vector readReferencedPropertiesNames()
  {
    Vector attTypes = this.readReferencedProperties();
    Vector names = new Vector(attTypes.size());
    OWAttributeValuePair pair = null;
    String name = null;
    for (Iterator i = attTypes.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      name = pair.getAttributeName();
      names.add(name);
    }
    return names;
  }

  /**
   * OWBaseBean readSimplePropertiesNames method
   * 
   * called to get the names of all the 'simple' attributes of this bean
   * where 'simple' being primitives, strings and date objects.
   *
   * @return Vector containing Strings of names of 'simple' attributes of this bean.
   */
  public Vector readSimplePropertiesNames()
  {
    Vector attTypes = this.readSimpleProperties();
    Vector names = new Vector(attTypes.size());
    OWAttributeValuePair pair = null;
    String name = null;
    for (Iterator i = attTypes.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      name = pair.getAttributeName();
      names.add(name);
    }
    return names;
  }

  /**
   * OWBaseBean readContainedPropertiesNames method
   * 
   * called to get the names of all the 'contained' attributes of this bean
   * can be persisted as a contained
   *
   * @return Vector containing Strings of names of 'contained' attributes of this bean.
   */
  public Vector readContainedPropertiesNames()
  {
    Vector attTypes = this.readContainedProperties();
    Vector names = new Vector(attTypes.size());
    OWAttributeValuePair pair = null;
    String name = null;
    for (Iterator i = attTypes.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      name = pair.getAttributeName();
      names.add(name);
    }
    return names;
  }

  /**
   * OWBaseBean readContainedPropertiesTypes method
   * 
   * Used to get 'contained' attribute types 
   *
   * @return Vector containing AttributeValuePairs containing the 
   * definition of the 'contained' attributes of this object
   */
  public Vector readContainedPropertiesTypes()
  {
    Iterator iter = this.readPropertiesTypes().iterator();
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    Vector containedProps = new Vector(classAttribs.size());
    OWAttributeValuePair pair = null;
    String attribName = null;
    Object value = null;
    while (iter.hasNext() == true)
    {
      pair = (OWAttributeValuePair) iter.next();
      attribName = pair.getAttributeName();
      value = pair.getValue();
      if ((this.isContained(attribName) == true))
      {
        containedProps.add(pair);
      }
    }
    return containedProps;
  }

  /**
   * OWBaseBean readContainedProperties method
   * 
   * called to get the contained attributes of this bean
   *
   * @return Vector containing AttributeValuePairs of the 'contained' attribtes of 
   * this bean.
   */
  public Vector readContainedProperties()
  {
    Vector containedProps = new Vector();
    OWAttributeValuePair pair = null;
    String attribName = null;
    Object value = null;
    Vector avp = this.readProperties();
    for (Iterator i = avp.iterator(); i.hasNext();)
    {
      pair = (OWAttributeValuePair) i.next();
      attribName = pair.getAttributeName();
      value = pair.getValue();
      // A declared-contained property with a null value counts as contained here, not as
      // referenced.
      if ((isContained(attribName) == true) && ((value == null) || contains(value)))
      {
        containedProps.add(pair);
      }
    }
    return containedProps;
  }

  /**
   * OWBaseBean readContainedPropertiesTypesIter method
   * 
   * called to get the attribute types of this object that are declared as 'contained'.
   *
   * @return Iterator of AttributeValuePairs containing the 'contained' attributes.
   */
  public Iterator readContainedPropertiesTypesIter()
  {
    return readContainedPropertiesTypes().iterator();
  }

  /**
   * OWBaseBean readContainedPropertiesTypesEnum method
   * 
   * called to get the attribute types of this object that are declared as 'contained'.
   *
   * @return Enumeration of AttributeValuePairs containing the 'contained' attributes.
   */
  public Enumeration readContainedPropertiesTypesEnum()
  {
    return readContainedPropertiesTypes().elements();
  }

  /**
   * OWBaseBean readContainedPropertiesIter method
   * 
   * called to get the contained attributes of this bean
   *
   * @return Iterator of AttributeValuePairs of the 'contained' attributes of 
   * this bean.
   */
  public Iterator readContainedPropertiesIter()
  {
    return readContainedProperties().iterator();
  }

  /**
   * OWBaseBean readContainedPropertiesEnum method
   * 
   * called to get the contained attributes of this bean
   *
   * @return Enumeration of AttributeValuePairs of the 'contained' attributes of 
   * this bean.
   */
  public Enumeration readContainedPropertiesEnum()
  {
    return readContainedProperties().elements();
  }

  /**
   * OWBaseBean readReferencedPropertiesTypesIter method
   * 
   * Used to get Iterator containing the non-'contained' attributes of this bean.
   *
   * @return Iterator containing AttributeValuePairs of the non-'contained' attributes of 
   * this bean.
   */
  public Iterator readReferencedPropertiesTypesIter()
  {
    return readReferencedPropertiesTypes().iterator();
  }

  /**
   * OWBaseBean readReferencedPropertiesTypesEnum method
   * 
   * Used to get Enumeration containing the non-'contained' attributes of this bean.
   *
   * @return Enumeration containing AttributeValuePairs of the non-'contained' attributes of 
   * this bean.
   */
  public Enumeration readReferencedPropertiesTypesEnum()
  {
    return readReferencedPropertiesTypes().elements();
  }

  /**
   * OWBaseBean readSimplePropertiesTypesIter method
   * 
   * Used to get Iterator containing the 'simple' attributes of this bean.
   *
   * @return Iterator containing AttributeValuePairs of the 'simple' attributes of 
   * this bean.
   */
  public Iterator readSimplePropertiesTypesIter()
  {
    return readSimplePropertiesTypes().iterator();
  }

  /**
   * OWBaseBean readSimplePropertiesTypesEnum method
   * 
   * Used to get Enumeration containing the 'simple' attributes of this bean.
   *
   * @return Enumeration containing AttributeValuePairs of the 'simple' attributes of 
   * this bean.
   */
  public Enumeration readSimplePropertiesTypesEnum()
  {
    return readSimplePropertiesTypes().elements();
  }

  /**
   * OWBaseBean readReferencedPropertiesIter method
   * 
   * Used to get the 'non-contained' attributes of this bean.
   *
   * @return Iterator containing AttributeValuePairs of the 'non-contained' attributes
   * of this bean.
   */
  public Iterator readReferencedPropertiesIter()
  {
    return readReferencedProperties().iterator();
  }

  /**
   * OWBaseBean readSimplePropertiesIter method
   * 
   * Used to get the 'simple' attributes of this bean.
   *
   * @return Iterator containing AttributeValuePairs of the 'simple' attributes
   * of this bean.
   */
  public Iterator readSimplePropertiesIter()
  {
    return readSimpleProperties().iterator();
  }

  /**
   * OWBaseBean readReferencedPropertiesEnum method
   * 
   * Used to get the 'non-contained' attributes of this bean.
   *
   * @return Enumeration containing AttributeValuePairs of the 'non-contained' attributes
   * of this bean.
   */
  public Enumeration readReferencedPropertiesEnum()
  {
    return readReferencedProperties().elements();
  }

  /**
   * OWBaseBean readSimplePropertiesEnum method
   * 
   * Used to get the 'simple' attributes of this bean.
   *
   * @return Enumeration containing AttributeValuePairs of the 'simple' attributes
   * of this bean.
   */
  public Enumeration readSimplePropertiesEnum()
  {
    return readSimpleProperties().elements();
  }

  /**
   * OWBaseBean get_OW_Name method
   * 
   * Used to return the full java class name of this object instance.
   *
   * @return String containing the name of the Java Full Classname based.
   */
  public String get_OW_Name()
  {
    return getClass().getName();
  }

  /**
   * OWBaseBean name method
   * 
   * Used to return the full java class name of this object instance.
   *
   * @return String containing the name of the Java Full Classname based.
   */
  public String name()
  {
    return getClass().getName();
  }

  /**
   * OWBaseBean readPropertiesEnum method
   * 
   * Used to get all the user attributes as an Enumeration.
   *
   * @return Enumeration containing all the attributes of this bean.
   */
  public Enumeration readPropertiesEnum()
  {
    // return an enum from vector
    return readProperties().elements();
  }

  /**
   * OWBaseBean readPropertiesIter method
   * 
   * Used to get all the user attributes as an Iterator.
   *
   * @return Iterator containing all the attributes of this bean.
   */
  public Iterator readPropertiesIter()
  {
    return readProperties().iterator();
  }

  /**
   * OWXMLizable toXML method accepting one parameter
   * 
   * Creates an XML representation of this object and returns it as a string.
   *
   * @param levelsOfDepth - int indicating the depth to generate the XML
   * @return String containing the marshalled version of this object 
   * in XML format
   */
  public String toXML(int levelsOfDepth)
  {
    // will hold all the objects that are actually written to the XML, so that
    // they can be referred to by ID
    OWObjectList openObjects = this.getOWObjectList(false);
    String sRet = this.getXMLForTopLevelElement(levelsOfDepth, false, openObjects);
    // release the references to the object 
    openObjects.resetAllIDs();
    return sRet;
  }

  /**
   * OWXMLizable toXML method accepting two parameters
   * 
   * Used to control the depth of write and nature of scoping of attached objects.
   * 
   * @param levelsOfDepth - int indicating the depth to generate the XML
   * @param scopeInOnlyReferences  - Boolean indicating how referenced objects are scoped in
   * @return String containing the marshalled version of this object in XML
   */
  public String toXML(int levelsOfDepth, boolean scopeInOnlyReferences)
  {
    // will hold all the objects that are actually written to the XML, so that
    // they can be referred to by ID
    OWObjectList openObjects = this.getOWObjectList(false);
    String sRet = this.getXMLForTopLevelElement(levelsOfDepth, scopeInOnlyReferences, openObjects);
    // release the references to the object 
    openObjects.resetAllIDs();
    return sRet;
  }

  /**
   * OWXMLizable toXML method 
   * 
   * Used to control the nature of scoping of attached objects.
   * 
   * @param references Boolean indicating how referenced objects are scoped in
   * @return String containing the marshalled version of this object in XML
   */
  public String toXML(boolean references)
  {
    // will hold all the objects that are actually written to the XML, so that
    // they can be referred to by ID
    OWObjectList openObjects = this.getOWObjectList(false);
    // -1 means no depth limit.
    String sRet = this.getXMLForTopLevelElement(-1, references, openObjects);
    // release the references to the object 
    openObjects.resetAllIDs();
    return sRet;
  }

  /**
   * toXMLForBackup - internal method that controls the depth and handling of 
   * soft references used for backing up partitions.
   * 
   * @return String containing the marshalled version of this object in XML
   */
  public String toXMLForBackup()
  {
    // will hold all the objects that are actually written to the XML, so that
    // they can be referred to by ID
    OWObjectList openObjects = this.getOWObjectList(true);
    // Passing true to OWObjectList is the only difference from toXML().
    String sRet = this.getXMLForTopLevelElement(-1, true, openObjects);
    // release the references to the object 
    openObjects.resetAllIDs();
    return sRet;
  }

  /**
   * toWSSoap - method used by runtime processes controlled by soap messages to
   * marshall data into xml
   * 
   * @param refs container for soap objects
   * @return String containing the marshalled version of this object in XML
   */
  public String toWSSoap(OWXMLReferenceBag refs)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    StringBuffer sb = new StringBuffer();
    OWBeanUserAttributes props = classAttribs;
    for (Iterator propIter = props.values().iterator(); propIter.hasNext();)
    {
      OWAttributeValuePair pair = (OWAttributeValuePair) propIter.next();
      String propName = pair.getAttributeName();
      Object value = pair.getValue();
      // Unlike toXML, null values are left out entirely here instead of being written as empty
      // nodes.
      if (value == null)
      {
        continue;
      }
      if (value instanceof IOWXMLizable)
      {
        // Each XMLizable value registers its class schema with refs before it is written.
        refs.getSchemaForClass(value);
        if (value instanceof OWBaseBean)
        {
          OWBaseBean bean = (OWBaseBean) value;
          // Beans are never inlined here. Each is handed to refs under its property name, and this
          // element carries only an href to its XMLID.
          refs.add(bean, propName);
          sb.append(OWXMLizer.createSimpleNode(propName, "",
              new String[][]
              { {"href", "#" + bean.getXMLID()}
              }));
        }
        else if(value instanceof IOWNonPersistent)
        {
          // Among the non-persistent types only OWBaseVector is written. Other IOWNonPersistent
          // values produce nothing, and empty vectors are skipped.
          if (value instanceof OWBaseVector)
          {  
            OWBaseVector vec = (OWBaseVector) value;
            if (vec.size() > 0)
            {
              refs.add(vec, propName);
              sb.append(OWXMLizer.createSimpleNode(propName, "",
                  new String[][]
                  { {"href", "#" + vec.getXMLID()}
                  }));
            }
          }
        }
        else if (value instanceof OWSet)
        {
          OWSet set = (OWSet) value;
          // An empty set is left out of the message.
          if(set.size() > 0)
          {
            refs.add(set, propName);
            sb.append(OWXMLizer.createSimpleNode(propName, "",
                new String[][]
                { {"href", "#" + set.getXMLID()}
                }));
          }
        }
        else
        {
          // Any other XMLizable value is written through toString, with its Java class name as
          // xsi:type.
          sb.append(OWXMLizer.createSimpleNode(propName, value.toString(),
              new String[][]
              { {"xsi:type", value.getClass().getName()}
              }));
        }
      }
      else if (value instanceof OWString)
      {
        String OWUTF8String = null;
        try
        {
          // A failed UTF-8 conversion is rethrown as a runtime exception and aborts the whole
          // message.
          OWUTF8String = OWUTF8Util.convertNativeToUTF8(value.toString());
        }
        catch (Exception e)
        {
          OWExceptionUtil.throwRuntimeException(e);
        }
         sb.append(OWXMLizer.createSimpleNode(propName, OWUTF8String,
            new String[][]
            { {"xsi:type", "java.lang.String"}
            }));
      }
      else if (value instanceof String)
      {
        String OWUTF8String = null;
        try
        {
          OWUTF8String = OWUTF8Util.convertNativeToUTF8((String)value);
        }
        catch (Exception e)
        {
          OWExceptionUtil.throwRuntimeException(e);
        }
        sb.append(OWXMLizer.createSimpleNode(propName, OWUTF8String,
            new String[][]
            { {"xsi:type", "java.lang.String"}
            }));
      }
      else if (value instanceof OWDate)
      {
        try
        {
          // OWDate is tested before Date, so an OWDate that is also a Date takes this path. A
          // failure is printed and the property is dropped.
          sb.append(OWXMLizer.getXMLForObject(propName, value));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      else if (value instanceof Date)
      {
        sb.append(OWXMLizer.createSimpleNode(propName, OWXMLizer.getDateString((Date)value),
            new String[][]
            { {"xsi:type", value.getClass().getName()}
            }));
      }
      else if (value instanceof Serializable)
      {
        try
        {
          sb.append(OWXMLizer.getXMLForObject(propName, value));
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    return sb.toString();
  }

  /**
   * fromWSSoap - method called from runtime processes that are controlled by
   * soap messages.
   * 
   * @param wsSOapString String containing the soap data
   * @param parsingBag ID and value pairs from reference bag
   */
  public void fromWSSoap(String wsSOapString, OWWSXMLParsingBag parsingBag) throws OWSoapException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    String[] propertySoapNodes = OWXMLizer.getNodes(wsSOapString);
    if (propertySoapNodes != null)
    {
      for (int i = 0; i < propertySoapNodes.length; i++)
      {
        String propertyName = OWXMLizer.getNodeName(propertySoapNodes[i]);
        String soapPrefix = parsingBag.getSOAPServicePrefix();
        if (propertyName != null)
        {
          propertyName = OWXMLizer.stripNSPrefix(propertyName, soapPrefix);
        }
        else
        {
          // Nodes without a name are skipped.
          continue;
        }
        String propertyType = readPropertyType(propertyName);
        // unknown tag exception
        if (propertyType == null)
        {
          // Every tag must name a property the bean info knows. An unknown one aborts the parse,
          // although properties handled before it are already stored.
          throw OWXMLizer.getUnknownTagException(propertyName);
        }
        String propertyNodeString = propertySoapNodes[i];
        String multirefKey = OWXMLizer.getAttribValueOf(propertyNodeString, "href", parsingBag
            .getXMLSchemaInstancePrefix());
        // Follows href chains through the parsing bag. A node that is only a reference is replaced
        // by the node it points at, until one has no href. If the bag has no node for a key,
        // propertyNodeString becomes null and the loop stops.
        while (multirefKey != null && multirefKey.length() > 0)
        {
          propertyNodeString = parsingBag.getReferenceNode(multirefKey);
          multirefKey = propertyNodeString == null ? null : OWXMLizer.getAttribValueOf(propertyNodeString, "href", parsingBag
              .getXMLSchemaInstancePrefix());
        }
        String propertyValue = OWXMLizer.getNodeValue(propertyNodeString);
        if (isSimple(propertyName))
        {
          // get a simple object from factory
          try
          {
            // An OWSet property is filled in place, so the bean must already hold a set for it. A
            // null there fails, and like any failure in this branch it surfaces as an
            // invalid-value exception for the property, without the cause.
            if (propertyType.equals(OWSet.class.getName()))
            {
              Object o = readProperty(propertyName);
              OWSet set = (OWSet) o;
              set.fromWSSoap(propertyValue, parsingBag);
            }
            else
            {
              Object simpleObj = OWXMLizer.getObjectFromType(propertyType, propertyValue, parsingBag);
              // Parsed values go straight into classAttribs and bypass storeProperty, so subclass
              // mutator logic does not run on them.
              classAttribs.put(propertyName, new OWBaseBeanAttributeValuePair(propertyName, simpleObj));
            }
          }
          catch (Exception e)
          {
            throw OWXMLizer.getInvalidValueException(propertyName);
          }
        }
        else
        {
          // its complex
          if (propertyType.equals(OWBaseVector.class.getName()))
          {
            // Vectors and hashtables are also filled in place. A property holding null throws here
            // outside any try, so the exception is not wrapped as an OWSoapException.
            OWBaseVector owVector = (OWBaseVector) readProperty(propertyName);
            owVector.fromWSSoap(propertyValue, parsingBag);
          }
          else if (propertyType.equals(OWBaseHashtable.class.getName()))
          {
            OWBaseHashtable owHashtable = (OWBaseHashtable) readProperty(propertyName);
            owHashtable.fromWSSoap(propertyValue, parsingBag);
          }
          else
          {
            try
            {
              // The declared type is loaded and initialized through the parsing bag's class
              // loader, not the current one.
              Class clz = Class.forName(propertyType, true, parsingBag.getClassLoader());
              // A declared class that is not an OWBaseBean is skipped and the property keeps its
              // old value.
              if (OWBaseBean.class.isAssignableFrom(clz))
              {
                // is multiref
                String hrefKey = OWXMLizer.getAttribValueOf(propertySoapNodes[i], "href", parsingBag
                    .getXMLSchemaInstancePrefix());
                // The href is read from the original node, not from the followed chain. An
                // instance the bag already holds for that key is shared between every property
                // that refers to it.
                if (hrefKey != null)
                {
                  Object instance = parsingBag.get(hrefKey);
                  if (instance != null)
                  {
                    // just set it in attrib because its already been fetched.
                    classAttribs.put(propertyName, new OWBaseBeanAttributeValuePair(propertyName, ((OWBaseBean) instance)));
                  }
                  else
                  {
                    // not fetched yet: let the bag supply the instance for this href key
                    OWBaseBean preFetchedInstance = parsingBag.getMultirefBean(clz, hrefKey);
                    classAttribs.put(propertyName, new OWBaseBeanAttributeValuePair(propertyName,
                        preFetchedInstance));
                  }
                }
                else
                {
                  // its a bean
                  OWBaseBean bean = (OWBaseBean) clz.newInstance();
                  bean.fromWSSoap(propertyValue, parsingBag);
                  classAttribs.put(propertyName, new OWBaseBeanAttributeValuePair(propertyName, bean));
                }
              }
            }
            catch (Exception intrep)
            {
              // An OWSoapException from nested parsing passes through unchanged. Anything else,
              // including class-loading and instantiation failures, is wrapped.
              if (intrep instanceof OWSoapException)
              {
                throw (OWSoapException) intrep;
              }
              throw new OWSoapException(intrep);
            }
          }
        }
      }
    }
  }

  /**
   * OWBaseBean getXMLSchema method
   * 
   * Called when an OWBaseBean property is found as a contained object
   * or primary object to collect the schema for the property, using a new
   * OWXMLSchemaMap.
   * 
   * @param elementName the XML name of this class
   * @return String the XML Schema for this object
   */
  public String getXMLSchema(String elementName)
  {
    // A fresh map per call means type names are unique only within this one schema.
    return getXMLSchema(elementName, new OWXMLSchemaMap());
  }

  /**
   * getXMLSchema overloaded method.  When this is called at the top level we need 
   * to provide the map
   * 
   * @param elementName the XML name of this class
   * @param map a map of class names mapped to their XML names
   * 
   * @return String the XML Schema for this object
   */
  public String getXMLSchema(String elementName, OWXMLSchemaMap map)
  {
    StringBuffer schema = new StringBuffer();
    
    // Registering this class and its tag first gives getSchemaForClassAttribs the outer type name
    // and keeps nested types from reusing the tag.
    map.getClassMap().put(this.getClass().getName(), elementName);
    map.getTags().add(elementName);
    
    getSchemaForClassAttribs(schema, map.getClassMap(), map.getTags(), map.getTagMap());
    return schema.toString();
  }

  /**
   * getSchemaForClassAttribs method
   * 
   * Used to collect the schema for the attributes of the class of the instance of this 
   * class and appends the xsd:complexType definition to the passed in schema.
   * 
   * @param schema an StringBuffer containing the schema for this java Class
   * @param classTagMap map of java class names to it's corresponding XML Element name
   * @param usedTagNames a List containing the tag names used for each XML element
   * @param tagMap a map of java class names to the corresponding XML Element name
   */
  @SuppressWarnings("unchecked")
  void getSchemaForClassAttribs(StringBuffer schema, Map classTagMap, List usedTagNames, Map tagMap)
  {
    // The complexType name is looked up in classTagMap, so the caller must map this class first,
    // as getXMLSchema does. Otherwise the name is written as "null".
    schema.append("<xsd:complexType name='" +  classTagMap.get(this.getClass().getName())  + "'>\n");
    schema.append("  <xsd:sequence>\n");
    
    // Nested type definitions collect in schemaBuffer and are appended after this type is closed,
    // so complexTypes never nest inside one another.
    StringBuffer schemaBuffer = new StringBuffer();

    Vector properties = this.readPropertyNames();
    String curPropertyName = "";
    String curPropertyType = "";
    
    for(int i = 0; i < properties.size(); i++)
    {
      curPropertyName = (String)properties.get(i);
      curPropertyType = readPropertyType(curPropertyName);
      if(this.isSimple(curPropertyName) == true)
      {
        if (curPropertyType.equals(OWSet.class.getName()))
        {
          String xmlType = this.getBaseBeanInfo().getElementType(curPropertyName);
          // Uses the simple name of the element type: "java.lang.String" gives "String" and a
          // first type name of "ArrayOfString".
          String type = (xmlType.lastIndexOf(".") < 0) ? xmlType : xmlType.substring(xmlType.lastIndexOf(".")+1); 
          
          // One array type is shared by every OWSet property with the same element type. The "Set
          // " prefix keeps these keys apart from plain class names in the same map.
          if (classTagMap.containsKey("Set " + xmlType))
          {
            schema.append ("    <xsd:element name='" + curPropertyName + "' type='tns:" + 
                classTagMap.get("Set " + xmlType + "") + "' minOccurs='0' maxOccurs='1'/>\n");
          }
          else
          {
            String currTypeName = "ArrayOf" + type;
            int i2 = 1;
            while (usedTagNames.contains(currTypeName))
            {
              // pick a type name that is not used yet
              currTypeName = "ArrayOf" + currTypeName + i2;
              i2++;
            }
            
            usedTagNames.add(currTypeName);
            classTagMap.put("Set " + xmlType, currTypeName);
            
            schema.append ("    <xsd:element name='" + curPropertyName + "' type='tns:" + 
                currTypeName + "'  minOccurs='0' maxOccurs='1'/>\n");
              
            schemaBuffer.append("<xsd:complexType name='" + currTypeName + "'>\n");
            schemaBuffer.append("  <xsd:complexContent>\n");
            schemaBuffer.append("    <xsd:restriction base='SOAP-ENC:Array'>\n");
            schemaBuffer.append("      <xsd:sequence>\n");
            
            schemaBuffer.append("        <xsd:element name='item' type='" + 
            OWXMLTypeMap.getListXMLType(xmlType) + "' minOccurs='0' maxOccurs='unbounded'/>\n");
            
            schemaBuffer.append("      </xsd:sequence>\n");
            schemaBuffer.append("    </xsd:restriction>\n");
            schemaBuffer.append("  </xsd:complexContent>\n");
            schemaBuffer.append("</xsd:complexType>\n");
          }
        }
        else
        {
          String primitiveProperty = OWXMLTypeMap.getListXMLType(curPropertyType);
          
          // for base 64 encoding for certain objects
          if (primitiveProperty.equals(curPropertyType))
          {
            primitiveProperty = "SOAP-ENC:base64";
          }
          
          schema.append("    <xsd:element name='" + curPropertyName + "' type='" + primitiveProperty + 
              "' minOccurs='0' maxOccurs='1'/>\n");
        }
      }
      else
      {
        Object propertyObj = this.readProperty(curPropertyName);
        
        if (propertyObj == null)
        {
          try
          {
            // A null value is described from its declared type, loaded through the current class
            // loader and instantiated. Any failure leaves the property out of the schema.
            Class tempClass = Class.forName(curPropertyType, true, OWActiveClassLoaders.getCurrentClassLoader());
            
            if (classTagMap.containsKey(tempClass.getName()) == false)
            {              
              String reType = curPropertyName + "_Type";
              int i2 = 1;
              
              // Picks a free name: if "addr_Type" is taken, "addr1_Type" is tried, then
              // "addr2_Type".
              while (usedTagNames.contains(reType))
              {
                reType =  curPropertyName + i2 + "_Type";
                i2++;
              }
              
              // The class is mapped before its attributes are described. A bean whose properties
              // lead back to the same class then finds the entry and writes only an element
              // reference instead of recursing again.
              classTagMap.put(tempClass.getName(), reType);
              
              usedTagNames.add(reType);
              
              // tagMap records only names that differ from the default propertyName_Type.
              if (reType.equals(curPropertyName + "_Type") == false)
              {
                tagMap.put(tempClass.getName(), reType);
              }
              
              Object temp = tempClass.newInstance();
              
              if (temp instanceof OWBaseBean)
              {
                OWBaseBean theTempBaseBean = (OWBaseBean)temp;
    
                schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + reType + "' minOccurs='0' maxOccurs='1'/>\n");
                
                theTempBaseBean.getSchemaForClassAttribs(schemaBuffer, classTagMap, usedTagNames, tagMap);
              }
            }
            else
            {
              schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + classTagMap.get(curPropertyType) + "' minOccurs='0' maxOccurs='1'/>\n");
            }
          }
          catch(Exception e)
          {
            // for now lets not blow up if we get an exception
          }
        }
        else if (propertyObj instanceof OWBaseBean)
        {
          // A non-null bean value is described by its runtime class, so a subclass instance gets
          // its own type instead of the declared one.
          Class tempClass = propertyObj.getClass();
          
          if (classTagMap.containsKey(tempClass.getName()) == false)
          {
            String reType = curPropertyName + "_Type";
            int i2 = 1;
            
            while (usedTagNames.contains(reType))
            {
              reType =  curPropertyName + i2 + "_Type";
              i2++;
            }
            
            classTagMap.put(tempClass.getName(), reType);
            
            usedTagNames.add(reType);
            
            if (reType.equals(curPropertyName + "_Type") == false)
            {
              tagMap.put(tempClass.getName(), reType);
            }

            OWBaseBean nestedObj = (OWBaseBean)propertyObj;
            
            schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + reType + "' minOccurs='0' maxOccurs='1'/>\n");
           
            nestedObj.getSchemaForClassAttribs(schemaBuffer, classTagMap, usedTagNames, tagMap);
          }
          else
          {
            schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + classTagMap.get(tempClass.getName()) + "' minOccurs='0' maxOccurs='1'/>\n");
          }
        }
        else if (propertyObj instanceof OWBaseVector)
        {
          Class nestedObjtype = ((OWBaseVector) propertyObj).getType();
          
          String currTypeName = "ArrayOf" + curPropertyName + "Element";
          
          // Vectors with the same element class share one array type, keyed with the "Vector "
          // prefix.
          if (classTagMap.containsKey("Vector " + nestedObjtype.getName()))
          {
            schema.append("    <xsd:element name='" + curPropertyName + 
                "' type='tns:" + classTagMap.get("Vector " + nestedObjtype.getName()) + 
                    "' minOccurs='0' maxOccurs='1'/>\n");
          }
          else
          {
            int i2 = 1;
            
            while (usedTagNames.contains(currTypeName))
            {
              currTypeName = "ArrayOf" + curPropertyName + i2 + "Element";
              i2++;
            }
            
            if (currTypeName.equals(curPropertyName + "Element") == false)
            {
              tagMap.put("Vector " + nestedObjtype.getName(), currTypeName);
            }
            
            usedTagNames.add(currTypeName);
            
            classTagMap.put("Vector " + nestedObjtype.getName(), currTypeName);
            
            schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + currTypeName + 
                "' minOccurs='0' maxOccurs='1'/>\n");
          
            
            schemaBuffer.append("<xsd:complexType name='" + currTypeName + "'>\n");
            schemaBuffer.append("  <xsd:complexContent>\n");
            schemaBuffer.append("    <xsd:restriction base='SOAP-ENC:Array'>\n");
            schemaBuffer.append("      <xsd:sequence>\n");
            
            try
            {
              Object nestedObj = nestedObjtype.newInstance();
              
              String reType = curPropertyName + "Element_Type";
              
              // When the element class already has a type, the array only refers to it, and
              // nothing more is written for that class.
              if (classTagMap.containsKey(nestedObjtype.getName()))
              {
                reType = (String)classTagMap.get(nestedObjtype.getName());
                schemaBuffer.append("        <xsd:element name='element' type='tns:" + reType + "' minOccurs='0' maxOccurs='unbounded'/>\n");
                
                schemaBuffer.append("      </xsd:sequence>   \n");
                schemaBuffer.append("    </xsd:restriction>\n");
                schemaBuffer.append("  </xsd:complexContent>\n");      
                schemaBuffer.append("</xsd:complexType>\n");
              }
              else
              {
                i2 = 1;
                
                while (usedTagNames.contains(reType))
                {
                  reType =  curPropertyName + i2 + "Element_Type";
                  i2++;
                }
                
                tagMap.put(nestedObjtype.getName(), reType);
                
                classTagMap.put(nestedObjtype.getName(), reType);
                
                usedTagNames.add(reType);
                
                schemaBuffer.append("        <xsd:element name='Element' type='tns:" + reType + "' minOccurs='0' maxOccurs='unbounded'/>\n");
                schemaBuffer.append("      </xsd:sequence>   \n");
                schemaBuffer.append("    </xsd:restriction>\n");
                schemaBuffer.append("  </xsd:complexContent>\n");      
                schemaBuffer.append("</xsd:complexType>\n");
              
                if (nestedObj instanceof OWBaseBean)
                {
                  OWBaseBean theTempBaseBean = (OWBaseBean)nestedObj;
                 
                  theTempBaseBean.getSchemaForClassAttribs(schemaBuffer, classTagMap, usedTagNames, tagMap);
                }
              }
            }
            catch(Exception e)
            {
              // for now lets not blow up if we get an exception
            }
          }
        }
        else if (propertyObj instanceof OWBaseHashtable)
        {
          Class nestedObjtype = ((OWBaseHashtable) propertyObj).getType();
          
          String currTypeName = curPropertyName + "_Type";
          
          if (classTagMap.containsKey("Hashtable " + nestedObjtype.getName()))
          {
            schema.append("    <xsd:element name='" + curPropertyName + 
                "' type='tns:" + classTagMap.get("Hashtable " + nestedObjtype.getName()) + 
                    "' minOccurs='0' maxOccurs='1'/>\n");
          }
          else
          {
            int i2 = 1;
            
            while (usedTagNames.contains(currTypeName))
            {
              currTypeName = curPropertyName + i2 + "_Type";
              i2++;
            }
            
            if (currTypeName.equals(curPropertyName + "_Type") == false)
            {
              tagMap.put("Vector " + nestedObjtype.getName(), currTypeName);
            }
            
            usedTagNames.add(currTypeName);
            
            classTagMap.put("Hashtable " + nestedObjtype.getName(), currTypeName);
            
            schema.append("    <xsd:element name='" + curPropertyName + "' type='tns:" + currTypeName + 
                "' minOccurs='0' maxOccurs='1'/>\n");
          }
          
          // The key/value wrapper type is written only while the element class has no type mapped.
          if (classTagMap.containsKey(nestedObjtype.getName()) == false)
          {
            schemaBuffer.append("<xsd:complexType name='" + currTypeName + "' >\n");
            schemaBuffer.append("  <xsd:sequence>\n");
                
            try
            {
              Object nestedObj = nestedObjtype.newInstance();
              
              String reType = curPropertyName + "_ElementType";
              
              // Counting starts at 0 here, so the first alternative to "items_ElementType" is
              // "items0_ElementType".
              int i2 = 0;
              
              while (usedTagNames.contains(reType))
              {
                reType =  curPropertyName + i2 + "_ElementType";
                i2++;
              }
              
              tagMap.put(nestedObjtype.getName(), reType);
              
              classTagMap.put(nestedObjtype.getName(), reType);
              
              usedTagNames.add(reType);    
              
              schemaBuffer.append("    <xsd:element name='Element' minOccurs='0' maxOccurs='unbounded'>\n");
              schemaBuffer.append("      <xsd:complexType>\n");
              schemaBuffer.append("        <xsd:sequence>\n");
              schemaBuffer.append("          <xsd:element name='Key' type ='xsd:string' minOccurs='0' maxOccurs='1'/>\n");
              schemaBuffer.append("          <xsd:element name='value' type ='tns:" + reType + "' minOccurs='0' maxOccurs='1'/>\n");
              schemaBuffer.append("        </xsd:sequence>\n");
              schemaBuffer.append("      </xsd:complexType>\n");
              schemaBuffer.append("    </xsd:element>\n");
              schemaBuffer.append("  </xsd:sequence>\n");
              schemaBuffer.append("</xsd:complexType>\n");
                            
              if (nestedObj instanceof OWBaseBean)
              {
                OWBaseBean theTempBaseBean = (OWBaseBean)nestedObj;
                 
                theTempBaseBean.getSchemaForClassAttribs(schemaBuffer, classTagMap, usedTagNames, tagMap);
              }
            }
            catch(Exception e)
            {
              // for now lets not blow up if we get an exception
            }
          }
        }
      }      
    }
    
    schema.append("  </xsd:sequence>\n");
    schema.append("</xsd:complexType>\n");
    
    schema.append(schemaBuffer.toString());    
  }
  
  /**
   * Overrides Object.clone() method.
   * 
   * Clones the bean together with its attribute table; contained vectors and
   * hashtables get this bean set as their container again.
   * 
   * @return a clone of the bean
   * @throws CloneNotSupportedException
   */
  public synchronized Object clone() throws CloneNotSupportedException
  {
    // super.clone copies only the classAttribs reference. Without the next step, both beans would
    // share one attribute table.
    OWBaseBean clone = (OWBaseBean) super.clone();
    if (this.classAttribs != null)
    {
      clone.classAttribs = (OWBeanUserAttributes) this.classAttribs.clone();
      OWAttributeValuePair pair = null;
      Object o = null;
      for (Iterator i = clone.classAttribs.values().iterator(); i.hasNext();)
      {
        pair = (OWAttributeValuePair) i.next();
        o = pair.getValue();
        if (o == null)
        {
          continue;
        }
        if (o instanceof OWBaseVector)
        {
          ((OWBaseVector)o).setBaseBeanContainer(this);
          ((OWBaseVector)o).setContainedElements();
        }
        else if (o instanceof OWBaseHashtable)
        {
          ((OWBaseHashtable)o).setBaseBeanContainer(this);
          ((OWBaseHashtable)o).setContainedElements();
        }
      }
    }
    return clone;
  }

  /**
   * OWXMLizable compliant - toXML method with no parameters.
   * 
   * Creates the default xml with unlimited depth.
   * 
   * @return String containing the marshalled version of this object in XML.
   */
  public String toXML()
  {
    // will hold all the objects that are actually written to the XML, so that
    // they can be referred to by ID
    OWObjectList openObjects = this.getOWObjectList(false);
    String sRet = this.getXMLForTopLevelElement(-1, true, openObjects);
    // release the references to the object 
    openObjects.resetAllIDs();
    return sRet;
  }

  /**
   * OWXMLizable - toXML method in interface
   * 
   * called by children to create the same XML data
   * 
   * @param levelsOfDepth int indicating the depth to scope into an object when collecting 
   * data to write out.
   * 
   * @param scopeInOnlyReferences Boolean indicating how referenced objects are scoped in.
   * 
   * @param openObjects a list of the Objects that have been opened for tracking 
   * backreferences.
   * 
   * @return String containing the marshalled version of this object in XML
   */
  public String toXML(int levelsOfDepth, boolean scopeInOnlyReferences, List openObjects)
  {
    // The container is written before the attributes, so it enters openObjs first. An attribute
    // that refers back to the container then comes out as an href. Swapping the two steps changes
    // which element carries the full data and which carries the reference.
    StringBuffer xmlSB = new StringBuffer();
    // first add the container data
    xmlSB.append(getXMLForContainer(levelsOfDepth, scopeInOnlyReferences, openObjects));
    // second add the class attribute (property) data
    xmlSB.append(getXMLForClassAttribs(levelsOfDepth, scopeInOnlyReferences, openObjects));
    return xmlSB.toString();
  }

  /**
   * OWBaseBean contentEquals method
   * 
   * This method is used to compare objects whether they are different logically
   * or just physically.
   *  
   * @param compareWith The object being compared.
   * @return boolean indicating if the objects are logically equal.   
   */
  public boolean contentEquals(Object compareWith)
  {
    // Compares the other bean's table with this one. If this bean never created its table, the
    // null argument makes the result false.
    if (compareWith != null && compareWith instanceof OWBaseBean)
    {
      return ((OWBaseBean) compareWith).classAttribsEqual(this.classAttribs);
    }
    else
    {
      return false;
    }
  }

  /**
   * OWBaseBean classAttribsEqual method
   * 
   * Used to determine if the underlying OWBeanUserAttributes
   * objects are logically equal.
   *  
   * @param attribsToCompare the attributes to compare for logical equality
   * @return boolean indicating if the attributes attached to the calling object match the
   * parameter object.
   */
  public boolean classAttribsEqual(OWBeanUserAttributes attribsToCompare)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    // Tables of different size are unequal. For equal sizes, every key of this table must also be
    // present in the other.
    if ((attribsToCompare == null) || (attribsToCompare.size() != this.classAttribs.size()))
    {
      return false;
    }
    else
    {
      Object myAVP = null;
      Object compareAVP = null;
      for (Iterator miterator = this.classAttribs.keySet().iterator(); miterator.hasNext();)
      {
        Object key = miterator.next();
        myAVP = this.classAttribs.get(key);
        compareAVP = attribsToCompare.get(key);
        if ((myAVP != null) && (compareAVP != null))
        {
          if (myAVP instanceof OWAttributeValuePair && compareAVP instanceof OWAttributeValuePair)
          {
            Object o1 = ((OWAttributeValuePair) myAVP).getValue();
            Object o2 = ((OWAttributeValuePair) compareAVP).getValue();
            // A null value on either side is skipped, so it counts as matching.
            if (o1 == null || o2 == null)
            {
              continue;
            }
            else if (o1.getClass().isInstance(o2) == false)
            {
              return false;
            }
            int i1 = 0;
            if (o1 instanceof IOWXMLizable)
            {
              if (!((IOWXMLizable) o1).contentEquals(o2))
              {
                return false;
              }
            }
            else if (o1 instanceof String || o1 instanceof Number || o1 instanceof Boolean)
            {
              if (!o1.equals(o2))
              {
                return false;
              }
            }
            else if (o1 instanceof Date)
            {
              // Dates are compared through their XML date string, so they match whenever those
              // strings match.
              String str1 = OWXMLizer.getDateString((Date) o1);
              String str2 = OWXMLizer.getDateString((Date) o2);
              if (!str1.equals(str2))
              {
                return false;
              }
            }
          }
        }
        else
        {
          if ((myAVP == null) != (compareAVP == null))
          {
            return false;
          }
        }
      }
      return true;
    }
  }

  /**
   * OWXMLizable - getXMLID method in interface 
   * 
   * returns the XMLID as the ID to export this object into the XML file
   * 
   * @return String that is the XMLID to write into the file as the unique
   * ID reference for this object in the XML file.
   */
  public String getXMLID()
  {
    return XMLID;
  }

  /**
   * OWXMLizable - setXMLID method in interface
   * 
   * Sets the XMLID alias for this object.
   * 
   * @param xmlID String representing the HREF key to connect this object 
   * in  runtime processes controlled by soap messages
   */
  public void setXMLID(String xmlID)
  {
    XMLID = xmlID;
  }

  /**
   * OWBaseBean equals method
   *  
   * @return boolean - equals as pure reference
   */
  public boolean equals(Object obj)
  {
    // Identity only. hashCode is not overridden, so the two stay consistent; contentEquals
    // compares by value.
    return (this == obj);
  }

  /**
   * OWBaseBean getOWObjectList method
   * 
   * @param includeAll boolean passed to the new OWObjectList
   * 
   * @return OWObjectList  to mark XMLIDs of exported objects
   */
  public OWObjectList getOWObjectList(boolean includeAll)
  {
    return new OWObjectList(includeAll);
  }

  /**
   * getXMLForTopLevelElement method 
   * 
   * called to generate the internal element to export as the top
   * level 'copy' of the element in the XML file.
   * 
   * @param levelsOfDepth int indicating the depth to scope into an object when collecting 
   * data to write out.
   * 
   * @param scopeInOnlyReferences Boolean indicating how referenced objects are scoped in.
   * 
   * @param openObjs a list of the Objects that have been opened for tracking 
   * backreferences.
   * 
   * @return String containing the generated XML
   */
  String getXMLForTopLevelElement(int levelsOfDepth, boolean scopeInOnlyReferences, List openObjs)
  {
    StringBuffer xmlSB = new StringBuffer();
    // openObjs holds every object already written in this export. A second visit writes only an
    // href to the XMLID, which keeps the output of a cyclic graph finite.
    if (openObjs.contains(this) == true)
    {
      // we just close it upon already exported nodes
      xmlSB.append(OWXMLizer.createSimpleNode("Bean", "", new String[][]
      {
          {"href", this.getXMLID()},
          {"xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance"}
      }));
    }
    else
    {
      openObjs.add(this);
      xmlSB.append(OWXMLizer.createNode("Bean", "", new String[][]
      {
          {"id", this.getXMLID()},
          {"xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance"}
      }));
      xmlSB.append(OWXMLizer.createSimpleNode("class", this.getClass().getName(), null));
      xmlSB.append(this.toXML(levelsOfDepth, scopeInOnlyReferences, openObjs));
      xmlSB.append(OWXMLizer.endNode("Bean"));
    }
    return xmlSB.toString();
  }

  /**
   * getXMLForClassAttribs method 
   * 
   * called to generate the Internal XML data to export
   *
   * @param levelsOfDepth int indicating the depth to scope into an object when collecting 
   * data to write out.
   * 
   * @param scopeInOnlyReferences Boolean indicating how referenced objects are scoped in;
   * when false, only objects contained by this bean are scoped in.
   * 
   * @param openObjs a list of the Objects that have been opened for tracking 
   * backreferences.
   * 
   * @return String containing the generated XML
   */
  String getXMLForClassAttribs(int levelsOfDepth, boolean scopeInOnlyReferences, List openObjs)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    StringBuffer xmlSB = new StringBuffer();
    xmlSB.append(OWXMLizer.createNode(getClass().getName() + ".Attributes", "", null));
    int ATTRIBUTE_COUNT = 0;
    Object nextAttributeObject = null;
    String attribName = null;
    // loop through each attribute adding each in turn
    OWBaseBeanAttributeValuePair nextEntry = null;
    for (Iterator iterator = classAttribs.values().iterator(); iterator.hasNext();)
    {
      // Every entry must be an OWBaseBeanAttributeValuePair. Any other pair class in the table
      // fails this cast and aborts the whole export.
      nextEntry = (OWBaseBeanAttributeValuePair) iterator.next();
      attribName = nextEntry.getAttributeName();
      nextAttributeObject = nextEntry.getValue();
      if (nextAttributeObject == null)
      {
        // write an empty node for null values
        xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", null, true));
      }
      else
      {
        // stop descending once the depth limit is reached
        if (levelsOfDepth == 0)
        {
          continue;
        }
        if (nextAttributeObject instanceof IOWXMLizable)
        {
          if (nextAttributeObject instanceof OWBaseBean)
          {
            OWBaseBean bean = (OWBaseBean) nextAttributeObject;
            if (openObjs.contains(bean))
            {
              // we just close it upon already exported nodes
              xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
              {
                {"href", String.valueOf(bean.getXMLID())}
              }));
            }
            else
            {
              // 'Lazy' addition of containers - i.e. scope out unless it is contained
              if (!scopeInOnlyReferences)
              {
                // With scopeInOnlyReferences false, only a bean whose container is this very
                // instance is written in full. Any other bean becomes an empty node flagged
                // ScopedOutDueToReference, with no id and no class.
                if (bean.isContained() && bean.isContainedBy(this))
                {
                  // The bean goes into openObjs before its own XML is written. A property further
                  // down that points back at it is then written as an href instead of recursing
                  // without end.
                  openObjs.add(bean);
                  // is contained by me, so scope it in regardless
                  xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                  {
                    {"id", String.valueOf(bean.getXMLID())}
                  }));
                  xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                  xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                  xmlSB.append(OWXMLizer.endNode(attribName));
                }
                else
                {
                  // to scope out means to not write class to the output stream
                  xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                  {
                    {"ScopedOutDueToReference", "true"}
                  }, true));
                }
              }
              else
              {
                // scope it in regardless
                openObjs.add(bean);
                // With scopeInOnlyReferences true, every reachable bean is written in full exactly
                // once, whatever its container.
                xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                {
                  {"id", String.valueOf(bean.getXMLID())}
                }));
                xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                xmlSB.append(OWXMLizer.endNode(attribName));
              }
            }
          }
          else if (nextAttributeObject instanceof OWVector)
          {
            OWVector vec = (OWVector) nextAttributeObject;
            // An empty vector writes no node at all. A null value, by contrast, gets an empty
            // node.
            if (vec.size() != 0)
            {
              if (openObjs.contains(vec))
              {
                // we just close it upon already exported nodes
                xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                {
                  {"href", String.valueOf(vec.getXMLID())}
                }));
              }
              else
              {
                // 'Lazy' addition of containers - i.e. scope out unless it is contained
                if (!scopeInOnlyReferences)
                {
                  if (vec.isContained() && vec.isContainedBy(this))
                  {
                    openObjs.add(vec);
                    xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                    {
                      {"id", String.valueOf(vec.getXMLID())}
                    }));
                    xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                    xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                    xmlSB.append(OWXMLizer.endNode(attribName));
                  }
                  else
                  {
                    // to scope out means to not write class to the output stream
                    xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                    {
                      {"ScopedOutDueToReference", "true"}
                    }, true));
                  }
                }
                else
                {
                  openObjs.add(vec);
                  // here it just adds it whether it is contained or not
                  xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                  {
                    {"id", String.valueOf(vec.getXMLID())}
                  }));
                  xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                  xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                  xmlSB.append(OWXMLizer.endNode(attribName));
                }
              }
            }
          }
          else if (nextAttributeObject instanceof OWBaseVector)
          {
            OWBaseVector vec = (OWBaseVector) nextAttributeObject;
            if (vec.size() != 0)
            {
              if (openObjs.contains(vec))
              {
                // we just close it upon already exported nodes
                xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                {
                  {"href", String.valueOf(vec.getXMLID())}
                }));
              }
              else
              {
                // 'Lazy' addition of containers - i.e. scope out unless it is contained
                if (!scopeInOnlyReferences)
                {
                  if (vec.isContained() && vec.isContainedBy(this))
                  {
                    openObjs.add(vec);
                    xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                    {
                      {"id", String.valueOf(vec.getXMLID())}
                    }));
                    xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                    xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                    xmlSB.append(OWXMLizer.endNode(attribName));
                  }
                  else
                  {
                    // to scope out means to not write class to the output stream
                    xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                    {
                      {"ScopedOutDueToReference", "true"}
                    }, true));
                  }
                }
                else
                {
                  openObjs.add(vec);
                  // here it just adds it whether it is contained or not
                  xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                  {
                    {"id", String.valueOf(vec.getXMLID())}
                  }));
                  xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                  xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                  xmlSB.append(OWXMLizer.endNode(attribName));
                }
              }
            }
          }
          else if (nextAttributeObject instanceof OWHashtable)
          {
            OWHashtable hashtable = (OWHashtable) nextAttributeObject;
            if (hashtable.size() != 0)
            {
              if (openObjs.contains(hashtable))
              {
                // we just close it upon already exported nodes
                xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                {
                    {"href", String.valueOf(hashtable.getXMLID())}
                }));
              }
              else
              {
                // 'Lazy' addition of containers - i.e. scope out unless it is contained
                if (!scopeInOnlyReferences)
                {
                  if (hashtable.isContained() && hashtable.isContainedBy(this))
                  {
                    openObjs.add(hashtable);
                    xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                    {
                        {"id", hashtable.getXMLID()}
                    }));
                    xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                    xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                    xmlSB.append(OWXMLizer.endNode(attribName));
                  }
                  else
                  {
                    // to scope out means to not write class to the output stream
                    xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                    {
                        {"ScopedOutDueToReference", "true"}
                    }, true));
                  }
                }
                else
                {
                  openObjs.add(hashtable);
                  // here it just adds it whether it is contained or not
                  xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                  {
                      {"id", hashtable.getXMLID()}
                  }));
                  xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                  xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                  xmlSB.append(OWXMLizer.endNode(attribName));
                }
              }
            }
          }
          else if (nextAttributeObject instanceof OWBaseHashtable)
          {
            OWBaseHashtable hashtable = (OWBaseHashtable) nextAttributeObject;
            if (hashtable.size() != 0)
            {
              if (openObjs.contains(hashtable))
              {
                // we just close it upon already exported nodes
                xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                {
                    {"href", String.valueOf(hashtable.getXMLID())}
                }));
              }
              else
              {
                // 'Lazy' addition of containers - i.e. scope out unless it is contained
                if (!scopeInOnlyReferences)
                {
                  if (hashtable.isContained() && hashtable.isContainedBy(this))
                  {
                    openObjs.add(hashtable);
                    xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                    {
                        {"id", hashtable.getXMLID()}
                    }));
                    xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                    xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                    xmlSB.append(OWXMLizer.endNode(attribName));
                  }
                  else
                  {
                    // to scope out means to not write class to the output stream
                    xmlSB.append(OWXMLizer.createSimpleNode(attribName, "", new String[][]
                    {
                        {"ScopedOutDueToReference", "true"}
                    }, true));
                  }
                }
                else
                {
                  openObjs.add(hashtable);
                  // here it just adds it whether it is contained or not
                  xmlSB.append(OWXMLizer.createNode(attribName, "", new String[][]
                  {
                      {"id", hashtable.getXMLID()}
                  }));
                  xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
                  xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
                  xmlSB.append(OWXMLizer.endNode(attribName));
                }
              }
            }
          }
          else
          {
            // IOWXMLizable but not a List - need to write type
            xmlSB.append(OWXMLizer.createNode(attribName, "", null));
            if (nextAttributeObject instanceof OWSet)
            {
              // only instances of OWSet get a class node
              xmlSB.append(OWXMLizer.createSimpleNode("class", nextAttributeObject.getClass().getName(), null));
            }
            // Other IOWXMLizable values, such as OWSet, are always written with unlimited depth
            // and with references scoped in, whatever the caller asked for. They are never
            // recorded in openObjs.
            xmlSB.append(((IOWXMLizable) nextAttributeObject).toXML(-1, true, openObjs));
            xmlSB.append(OWXMLizer.endNode(attribName));
          }
        }
        else if (nextAttributeObject instanceof String)
        {
          String OWUTF8String = null;
          try
          {
            // A failed UTF-8 conversion is rethrown as a runtime exception and ends the whole
            // export. getXMLForObject failures below are only printed.
            OWUTF8String = OWUTF8Util.convertNativeToUTF8((String)nextAttributeObject);
          }
          catch (Exception e)
          {
            OWExceptionUtil.throwRuntimeException(e);
          }
          xmlSB.append(OWXMLizer.createNode(attribName, "", null));
          xmlSB.append(OWXMLizer.createSimpleNode("value", OWUTF8String,
              new String[][]
              { {"xsi:type", "java.lang.String"}
              }));
          xmlSB.append(OWXMLizer.endNode(attribName));
        }
        else if (nextAttributeObject instanceof OWString)
        {
          xmlSB.append(OWXMLizer.createNode(attribName, "", null));
          // Auto-encrypt strings go through getXMLForObject instead of the plain UTF-8 value node.
          // If that fails, the trace is printed and the attribute node stays empty.
          if (nextEntry.isAutoEncrypt())
          {
            try
            {
              xmlSB.append(OWXMLizer.getXMLForObject(nextAttributeObject));
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
          }
          else
          {
            String OWUTF8String = null;
            try
            {
              OWUTF8String = OWUTF8Util.convertNativeToUTF8(nextAttributeObject.toString());
            }
            catch (Exception e)
            {
              OWExceptionUtil.throwRuntimeException(e);
            }
            xmlSB.append(OWXMLizer.createSimpleNode("value", OWUTF8String,
                new String[][] {{"xsi:type", "java.lang.String"}}));
          }
          xmlSB.append(OWXMLizer.endNode(attribName));
        }
        else if (nextAttributeObject instanceof OWDate)
        {
          xmlSB.append(OWXMLizer.createNode(attribName, "", null));
          try
          {
            xmlSB.append(OWXMLizer.getXMLForObject(nextAttributeObject));
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          xmlSB.append(OWXMLizer.endNode(attribName));
        }
        else if (nextAttributeObject instanceof Date)
        {
          xmlSB.append(OWXMLizer.createNode(attribName, "", null));

          xmlSB.append(OWXMLizer.createSimpleNode("value", OWXMLizer.getDateString((Date)nextAttributeObject),
              new String[][]
              { {"xsi:type", nextAttributeObject.getClass().getName()}
              }));
          xmlSB.append(OWXMLizer.endNode(attribName));
        }
        else if (nextAttributeObject instanceof Serializable)
        {
          xmlSB.append(OWXMLizer.createNode(attribName, "", null));
          try
          {
            xmlSB.append(OWXMLizer.getXMLForObject(nextAttributeObject));
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          xmlSB.append(OWXMLizer.endNode(attribName));
        }
      }
      // A value of none of the listed types reaches this point having written nothing, not even an
      // empty node.
      ATTRIBUTE_COUNT++;
    }
    xmlSB.append(OWXMLizer.endNode(getClass().getName() + ".Attributes"));
    return xmlSB.toString();
  }

  /**
   * getXMLForContainer method
   * 
   * internal method to create the container tag for writing
   *
   * @param levelsOfDepth int indicating the depth to scope into an object when collecting 
   * data to write out.
   * 
   * @param scopeInOnlyReferences Boolean indicating how referenced objects are scoped in.
   * 
   * @param openObjs a list of the Objects that have been opened for tracking 
   * backreferences.
   * 
   * @return String containing the generated XML
   */
  String getXMLForContainer(int levelsOfDepth, boolean scopeInOnlyReferences, List openObjs)
  {
    StringBuffer xmlSB = new StringBuffer();
    if (container == null)
    {
      xmlSB.append(OWXMLizer.createSimpleNode("Container", "", null, true));
    }
    else
    {
      // container is declared as IOWBaseBean, but export casts it to OWBaseBean. A container of
      // any other class fails here with a ClassCastException.
      if (openObjs.contains(container))
      {
        // we just close it upon already exported nodes
        xmlSB.append(OWXMLizer.createSimpleNode("Container", "", new String[][]
        {
          {"href", ((OWBaseBean)container).getXMLID()}
        }));
      }
      else
      {
        // The container is marked open before its own toXML runs. Its attributes usually include
        // this bean, which is already in openObjs and so comes out as an href.
        openObjs.add(container);
        xmlSB.append(OWXMLizer.createNode("Container", "", new String[][]
        {
            {"id", ((OWBaseBean)container).getXMLID()}
        }));
        xmlSB.append(OWXMLizer.createSimpleNode("class", container.getClass().getName(), null));
        // The container is written one level shallower, like an attribute. At depth 1 its own
        // non-null attributes are skipped.
        xmlSB.append(((OWBaseBean)container).toXML(levelsOfDepth - 1, scopeInOnlyReferences, openObjs));
        xmlSB.append(OWXMLizer.endNode("Container"));
      }
    }
    return xmlSB.toString();
  }

  /**
   * incrementRefCount method
   * 
   * internal method to increment for refcounting
   */
  void incrementRefCount()
  {
    referenceCount++;
  }

  /**
   * decrementRefCount method
   * 
   * internal method to decrement for refcounting
   */
  void decrementRefCount()
  {
    // The count never drops below 0. A bean with references 2 and 1 becomes single-referenced
    // after one decrement.
    if (referenceCount > 0)
    {
      referenceCount--;
    }
  }

  /**
   * isMultiref method
   * 
   * Returns true if an object has multiref.
   * @return boolean indicating multiref status
   */
  boolean isMultiref()
  {
    // Multiref means at least two references. One reference is not enough.
    return referenceCount > 1;
  }

  /**
   * 
   * OWBaseBean decrypt method
   * 
   * Used to decrypt an encrypted property.   Decrypts and returns the decrypted
   * value as a String object.
   * 
   * @param propName the property to decrypt.
   * @return the decrypted value.
   * @throws OWMutatorException
   */
  public String decrypt(String propName) throws OWMutatorException
  {
    try
    {
      // The stored value must be a String. A missing property or any cipher failure is reported as
      // OWMutatorException 60007 naming the property.
      return OWCipher.decrypt((String) readProperty(propName));
    }
    catch (Exception e)
    {
      throw new OWMutatorException(e, 60007, new String[] {propName});
    }
  }

  /**
   * encrypt method
   * 
   * Used to encrypt an property of any object that is type String.   Used to encrypt simple types
   * such as passwords without needing to create any special type.
   * 
   * @param propName the property name of the object to be encrypted
   * @param value the value to be encrypted (as a String)
   * @return String the encrypted value that is now stored in the property.   
   * @throws OWMutatorException when value cannot be encrypted and set.
   */
  public String encrypt(String propName, String value) throws OWMutatorException
  {
    String encryptedVal;
    try
    {
      encryptedVal = OWCipher.encrypt(value);
      // The value is stored only after encryption succeeds. The encrypted text is returned even
      // when storeProperty reports false.
      storeProperty(propName, encryptedVal);
    }
    catch (Exception e)
    {
      throw new OWMutatorException(e, 60006, new String[] {propName});
    }
    return encryptedVal;
  }

  /**
   * OWBaseBean getXMLSchema method
   * 
   * In OWBaseBean this returns an empty schema.
   * 
   * @param levelsOfDepth depth to recurse when creating schema for contained objects
   * @param scopeInOnlyReferences Boolean indicating how referenced objects are scoped in
   */
  public String getXMLSchema(int levelsOfDepth, boolean scopeInOnlyReferences)
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    StringBuffer schema = new StringBuffer();
    
    // Always empty in this class. The only effect of the call is creating the attribute table.
    return schema.toString();

  }

  /**
   * getXMLSchema method
   * 
   * This is the internal method used to collect the XML schema for this bean.
   * 
   * @param elementName the element name; "Bean" for the main bean definition
   * @param schemaStart buffer the element definition is appended to
   * @param classToElement map of schema type names to the classes already written
   * @param tree the inheritance tree used to find derived classes
   * @return String containing the attribute type definitions
   */
  String getXMLSchema(String elementName, StringBuffer schemaStart, Map classToElement, OWInheritanceTree tree) throws Exception
  {
    StringBuffer schemaAttributes = new StringBuffer();
        
    if(elementName == "Bean")
    {
      // this is the main bean definition
      schemaStart.append("   <xsd:element name='" + elementName + "'>\n");
      schemaStart.append("   <xsd:complexType>\n");
      schemaStart.append("     <xsd:sequence>\n");
     
      String[] classHierarchey = new String[]{this.getClass().getName()};
      schemaStart.append(OWSoapFactory.getSchemaForClassTag(classHierarchey));

      schemaStart.append("        <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
      if(this instanceof OWBean)
      {
        schemaStart.append("        <xsd:element name='BPAttributes' ref='BPAttributes' minOccurs='0' maxOccurs='1'/>\n");
      }
      schemaStart.append("        <xsd:element name='" + this.getClass().getName() + 
          ".Attributes' type='" + this.getClass().getName() + ".AttributesType' minOccurs='0'/>\n");
      
      schemaStart.append("     </xsd:sequence>\n");
      schemaStart.append("   </xsd:complexType>\n");
      schemaStart.append("</xsd:element>");
      
      // The attribute type is registered before the attributes are described, so a property of the
      // same class does not write it again.
      classToElement.put(this.getClass().getName() + ".AttributesType", this.getClass());
      this.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
    }
    else
    {
      schemaStart.append("   <xsd:complexType>\n");
      schemaStart.append("     <xsd:sequence>\n");
             
      Vector derivedClasses = null;
      
      try
      {
        String className = this.getClass().getName();
        
        derivedClasses = tree.getAllDerivedClassesForSuperClassAsVector(className);
        
        // The class is added to its own subclasses. More than one entry means at least one
        // subclass exists, and the element then refers to a group of all of them. If the tree
        // lookup fails, the empty list takes the single-class branch.
        derivedClasses.add(className);
      }
      catch(Exception e)
      {
        derivedClasses = new Vector();
      }
      
      if (derivedClasses.size() > 1)
      {        
        schemaStart.append(OWSoapFactory.getSchemaForClassTag(derivedClasses));
        schemaStart.append("        <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
        if(this instanceof OWBean)
        {
          schemaStart.append("        <xsd:element name='BPAttributes' ref='BPAttributes' minOccurs='0'  maxOccurs='1'/>\n");
        }
       
        String groupName = this.getClass().getName() + ".Group";
        
        schemaStart.append("        <xsd:group ref='" + groupName + "'/>\n");
        
        schemaStart.append("     </xsd:sequence>\n");
        schemaStart.append("   </xsd:complexType>\n");

        // The group and its member types are written once per schema. classToElement is the record
        // of what has been written.
        if(classToElement.containsKey(groupName) == false)
        {
          classToElement.put(groupName, this.getClass());
                  
          Vector elementNames = new Vector();
          String className = "";
           
          for(Iterator derivedIter = derivedClasses.iterator(); derivedIter.hasNext(); )
          {
            className = (String)derivedIter.next();
            
            elementNames.add(className + ".Attributes");
      
            Class tempClass = OWUtility.forName(className);

            if(classToElement.containsKey(className + ".AttributesType") == false)
            {              
              classToElement.put(className + ".AttributesType", tempClass);
              
              if(className.equals(this.getClass().getName()))
              {
                this.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
              }
              else
              {
                try
                {
                  OWBaseBean temp = (OWBaseBean)OWSoapFactory.instantiate(className);
                 
                  temp.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
                }
                catch (java.lang.InstantiationException ie)
                {
                  // ignore if it can't be instantiated this means it is abstract. 
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }              
              }
            }
          }
          
          schemaAttributes.append(OWSoapFactory.getSchemaForGroup(groupName, elementNames));
        }
      }
      else
      {
        String complexPropertyName = this.getClass().getName() + ".Attributes";
        String complexPropertyType = complexPropertyName + "Type";
        
        schemaStart.append(OWSoapFactory.getSchemaForClassTag(new String[]{this.getClass().getName()}));
        schemaStart.append("        <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
    
        if(this instanceof OWBean)
        {
          schemaStart.append("        <xsd:element name='BPAttributes' ref='BPAttributes' minOccurs='0' maxOccurs='1'/>\n");
        }

        schemaStart.append("        <xsd:element name='" + complexPropertyName + "' type='tns:" + 
            complexPropertyType + "' minOccurs='0'/>\n");
        
        schemaStart.append("     </xsd:sequence>\n");
        schemaStart.append("   </xsd:complexType>\n");

        // A class already present as a value has had its attribute type written. This check stops
        // recursion for beans that refer to their own class.
        if(classToElement.containsValue(this.getClass()) == false)
        {                   
          classToElement.put(complexPropertyType, this.getClass());
        
          this.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
        }     
      }
    }
    
    return schemaAttributes.toString();
  }
  
  /**
   * getSchemaForClassAttribs method
   * 
   * This overloaded method is used to append the complexType definition of the
   * attributes of this bean to the schema.   The passed in map is maintained and
   * checked to prevent recursive objects from being processed a second time.
   * 
   * @param schema buffer the complexType definition is appended to
   * @param classToElement map of schema type names to the classes already written
   * @param tree the inheritance tree used to find derived classes
   */
  void getSchemaForClassAttribs(StringBuffer schema, Map classToElement, OWInheritanceTree tree) throws Exception
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    Class superClass = this.getClass().getSuperclass();
    
    boolean isSuperClassAbstract = OWUtility.isAbstract(superClass);
    boolean isSuperClassKnown = classToElement.containsValue(superClass);

    Vector superAttTypes = null;
    
    if (isSuperClassAbstract == false)
    {
      // The superclass is instantiated only to learn which property names it defines. A failure
      // here propagates out of the schema build.
      superAttTypes = ((OWBaseBean)OWSoapFactory.instantiate(superClass)).readPropertyNames();
    }
    
    StringBuffer nestedSchemaBuffer = new StringBuffer();
    
    schema.append("<xsd:complexType name='" + this.getClass().getName() + ".AttributesType'>\n");
    
    // The type extends its superclass's type only when the superclass is concrete and already
    // written. When the superclass is abstract, as OWBaseBean is, every attribute is listed here.
    if (isSuperClassAbstract == false && isSuperClassKnown == true)
    {
      schema.append("    <xsd:complexContent>\n"); 
      schema.append("      <xsd:extension base='" +  superClass.getName() + ".AttributesType'>\n"); 
    }
    
    schema.append("  <xsd:all>\n");

    Iterator aIter = classAttribs.values().iterator();
    OWAttributeValuePair nextAttr = null;
    String attrName = null;

    while (aIter.hasNext() == true)
    {
      nextAttr = (OWAttributeValuePair) aIter.next();
      attrName = nextAttr.getAttributeName();
      
      // attributes already defined by a known, concrete super class are inherited
      if ((isSuperClassAbstract == true || isSuperClassKnown == false) || 
          (isSuperClassAbstract == false && isSuperClassKnown == true && superAttTypes.contains(attrName) == false))
      {
        String newAttrName = this.getClass().getName() + "." + attrName + "Type";
        
        Object o = nextAttr.getValue();
        
        if (o == null)
        {
          try
          {
            // A null value is replaced by an instance of the declared type, only to pick the
            // branch below. If that fails, the attribute is left out of the schema.
            o = (OWUtility.forName(this.readPropertyType(attrName))).newInstance();
          }
          catch(Exception e)
          {
            // lets not blow up at this level for now
          }
        }
        
        if (o != null)
        {
          if(o instanceof OWBaseBean)
          {
            schema.append("<xsd:element name='" + attrName + "' minOccurs='0' maxOccurs='1'>\n");
    
            OWBaseBean temp = (OWBaseBean)o;
            
            nestedSchemaBuffer.append(temp.getXMLSchema(newAttrName, schema, classToElement, tree));
            
            schema.append("</xsd:element>");
          }
          else if(o instanceof OWVector)
          {            
            Class nestedClassObject = ((OWVector)o).getType();
            
            schema.append("      <xsd:element name='" + attrName + "' minOccurs='0' maxOccurs='1'>\n");
            schema.append("        <xsd:complexType>\n");
            schema.append("          <xsd:sequence>\n");
            
            String[] classHierarchey = new String[]{"List"};
            schema.append(OWSoapFactory.getSchemaForClassTag(classHierarchey));
     
            schema.append("            <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
            schema.append(OWSoapFactory.getSchemaForClassTag("type", new String[]{nestedClassObject.getName()}));
            
            schema.append("            <xsd:element name='Collection'>\n");
            schema.append("              <xsd:complexType>\n");
            schema.append("                <xsd:sequence>\n");
            schema.append("                  <xsd:element name='ArrayElement' maxOccurs='unbounded'>\n");
      
            try
            {
              if (OWUtility.isAbstract(nestedClassObject) == true)
              {
                nestedSchemaBuffer.append(getAbstractSchema(nestedClassObject.getName(), schema, classToElement, tree));
              }
              else
              {
                // The element class must be an OWBean. Any other class fails the cast, which is
                // printed, and the ArrayElement is left without content.
                OWBean owBean = (OWBean)OWSoapFactory.instantiate(nestedClassObject.getName());
               
                nestedSchemaBuffer.append(owBean.getXMLSchema(null, schema, classToElement, tree));
              }
            }
            catch(Exception e)
            {
              e.printStackTrace();
            }
            
            schema.append("                  </xsd:element>\n");
            schema.append("                </xsd:sequence>\n");
            schema.append("              </xsd:complexType>\n");
            schema.append("            </xsd:element>\n");
            schema.append("          </xsd:sequence>\n");
            schema.append("        </xsd:complexType>\n");
            schema.append("      </xsd:element>\n");
          }
          else if(o instanceof OWHashtable)
          {
            Class nestedClassObject = ((OWHashtable)o).getType();
            
            schema.append("      <xsd:element name='" + attrName + "' minOccurs='0' maxOccurs='1'>\n");
            schema.append("        <xsd:complexType>\n");
            schema.append("          <xsd:sequence>\n");
            
            String[] classHierarchey = new String[]{"Dictionary"};
            schema.append(OWSoapFactory.getSchemaForClassTag(classHierarchey));
     
            schema.append("            <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
            schema.append(OWSoapFactory.getSchemaForClassTag("type", new String[]{nestedClassObject.getName()}));
                        
            schema.append("            <xsd:element name='Collection'>\n");
            schema.append("              <xsd:complexType>\n");
            schema.append("                <xsd:sequence>\n");
            schema.append("                  <xsd:element name='ArrayElement' maxOccurs='unbounded'>\n");
            
            schema.append("                    <xsd:complexType>\n");
            schema.append("                      <xsd:sequence>\n");
            schema.append("                        <xsd:element name='label' type='xsd:string'/>\n");
            schema.append("                        <xsd:element name='Object'>\n");
             
            try
            {
              if (OWUtility.isAbstract(nestedClassObject) == true)
              {
                nestedSchemaBuffer.append(getAbstractSchema(nestedClassObject.getName(), schema, classToElement, tree));
              }
              else
              {
                OWBean owBean = (OWBean)OWSoapFactory.instantiate(nestedClassObject.getName());
               
                nestedSchemaBuffer.append(owBean.getXMLSchema(null, schema, classToElement, tree));
              }
            }
            catch(Exception e)
            {
              e.printStackTrace();
            }

            schema.append("                        </xsd:element>\n");
            schema.append("                      </xsd:sequence>\n");
            schema.append("                    </xsd:complexType>\n");
            
            schema.append("                  </xsd:element>\n");
            
            schema.append("                </xsd:sequence>\n");
            schema.append("              </xsd:complexType>\n");
            
            schema.append("            </xsd:element>\n");
            schema.append("          </xsd:sequence>\n");
            schema.append("        </xsd:complexType>\n");
            schema.append("      </xsd:element>\n");
          }
          else if(o instanceof OWBaseVector)
          {
            Class nestedClassObject = ((OWBaseVector)o).getType();
            
            schema.append("      <xsd:element name='" + attrName + "' minOccurs='0' maxOccurs='1'>\n");
            schema.append("        <xsd:complexType>\n");
            schema.append("          <xsd:sequence>\n");
            
            String[] classHierarchey = new String[]{"List"};
            schema.append(OWSoapFactory.getSchemaForClassTag(classHierarchey));
     
            schema.append("            <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
            schema.append(OWSoapFactory.getSchemaForClassTag("type", new String[]{nestedClassObject.getName()}));
                        
            schema.append("            <xsd:element name='Collection'>\n");
            schema.append("              <xsd:complexType>\n");
            schema.append("                <xsd:sequence>\n");
            schema.append("                  <xsd:element name='ArrayElement' maxOccurs='unbounded'>\n");

            try
            {
              if (OWUtility.isAbstract(nestedClassObject) == true)
              {
                nestedSchemaBuffer.append(getAbstractSchema(nestedClassObject.getName(), schema, classToElement, tree));
              }
              else
              {
                OWBaseBean owBean = (OWBaseBean)OWSoapFactory.instantiate(nestedClassObject.getName());
               
                nestedSchemaBuffer.append(owBean.getXMLSchema(null, schema, classToElement, tree));
              }
            }
            catch(Exception e)
            {
              e.printStackTrace();
            }
            
            schema.append("                  </xsd:element>\n");
            schema.append("                </xsd:sequence>\n");
            schema.append("              </xsd:complexType>\n");
            schema.append("            </xsd:element>\n");
            schema.append("          </xsd:sequence>\n");
            schema.append("        </xsd:complexType>\n");
            schema.append("      </xsd:element>\n");
          }
          else if(o instanceof OWBaseHashtable)
          {
            Class nestedClassObject = ((OWBaseHashtable)o).getType();
            
            schema.append("      <xsd:element name='" + attrName + "' minOccurs='0' maxOccurs='1'>\n");
            schema.append("        <xsd:complexType>\n");
            schema.append("          <xsd:sequence>\n");
            
            String[] classHierarchey = new String[]{"Dictionary"};
            schema.append(OWSoapFactory.getSchemaForClassTag(classHierarchey));
     
            schema.append("            <xsd:element ref='Container' minOccurs='0' maxOccurs='1'/>\n");
            schema.append(OWSoapFactory.getSchemaForClassTag("type", new String[]{nestedClassObject.getName()}));
                        
            schema.append("            <xsd:element name='Collection'>\n");
            schema.append("              <xsd:complexType>\n");
            schema.append("                <xsd:sequence>\n");
            schema.append("                  <xsd:element name='ArrayElement' maxOccurs='unbounded'>\n");
            
            schema.append("                    <xsd:complexType>\n");
            schema.append("                      <xsd:sequence>\n");
            schema.append("                        <xsd:element name='label' type='xsd:string'/>\n");
            schema.append("                        <xsd:element name='Object'>\n");

            try
            {
              if (OWUtility.isAbstract(nestedClassObject) == true)
              {
                nestedSchemaBuffer.append(getAbstractSchema(nestedClassObject.getName(), schema, classToElement, tree));
              }
              else
              {
                OWBaseBean owBean = (OWBaseBean)OWSoapFactory.instantiate(nestedClassObject.getName());
               
                nestedSchemaBuffer.append(owBean.getXMLSchema(null, schema, classToElement, tree));
              }
            }
            catch(Exception e)
            {
              e.printStackTrace();
            }
            
            schema.append("                        </xsd:element>\n");
            schema.append("                      </xsd:sequence>\n");
            schema.append("                    </xsd:complexType>\n");
            
            schema.append("                  </xsd:element>\n");
            
            schema.append("                </xsd:sequence>\n");
            schema.append("              </xsd:complexType>\n");
            
            schema.append("            </xsd:element>\n");
            schema.append("          </xsd:sequence>\n");
            schema.append("        </xsd:complexType>\n");
            schema.append("      </xsd:element>\n");
          }
          else if(o instanceof OWSet)
          {
            schema.append("<xsd:element name='" + attrName + "' type='" + 
                OWXMLizer.getSchemaType((OWSet)o) + "' minOccurs='0' maxOccurs='1'/>\n");
          }
          else
          {
            // Everything not matched above is described by the intrinsic schema type of its
            // declared property type.
            schema.append("<xsd:element name='" + attrName + "' type='" + 
                OWXMLizer.getIntrinsicSchemaType(this.readPropertyType(attrName)) + "' minOccurs='0' maxOccurs='1'/>\n");
          }
        }
      }
    }

    schema.append("  </xsd:all>\n");

    if (isSuperClassAbstract == false && isSuperClassKnown == true)
    {
      schema.append("      </xsd:extension>\n");
      schema.append("    </xsd:complexContent>\n");
    }
    
    schema.append("</xsd:complexType>\n");
    schema.append(nestedSchemaBuffer.toString());  
  }
  
  /**
   * getAbstractSchema method
   * 
   * internal method to create the schema for Abstract classes.
   * 
   * @param className the name of the class that is abstract
   * @param schemaStart buffer the element definition is appended to
   * @param classToElement map of schema type names to the classes already written
   * @param tree the inheritance tree used to find derived classes
   * @return String containing the attribute type definitions of the derived classes.
   */
  String getAbstractSchema(String className, StringBuffer schemaStart, Map classToElement, OWInheritanceTree tree) throws Exception
  {    
    schemaStart.append("   <xsd:complexType>\n");
    schemaStart.append("     <xsd:sequence>\n");
           
    Vector derivedClasses = null;
    StringBuffer schemaAttributes = new StringBuffer();
    
    try
    {
      derivedClasses = tree.getAllDerivedClassesForSuperClassAsVector(className);
    }
    catch(Exception e)
    {
      derivedClasses = new Vector();
    }
    
    if (derivedClasses.size() > 0)
    {
      Class theClass = OWUtility.forName(className);
          
      schemaStart.append(OWSoapFactory.getSchemaForClassTag(derivedClasses));
      schemaStart.append("        <xsd:element ref='Container' minOccurs='0'  maxOccurs='1'/>\n");
      if(OWBean.class.isAssignableFrom(theClass))
      {
        schemaStart.append("        <xsd:element name='BPAttributes' ref='BPAttributes' minOccurs='0'  maxOccurs='1'/>\n");
      }
     
      String groupName = className + ".Group";
      
      schemaStart.append("        <xsd:group ref='" + groupName + "'/>\n");
      
      schemaStart.append("     </xsd:sequence>\n");
      schemaStart.append("   </xsd:complexType>\n");
      
      if(classToElement.containsKey(groupName) == false)
      {
        classToElement.put(groupName, theClass);
                
        Vector elementNames = new Vector();
        String derivedClassName = "";
         
        for(Iterator derivedIter = derivedClasses.iterator(); derivedIter.hasNext(); )
        {
          derivedClassName = (String)derivedIter.next();
          
          elementNames.add(derivedClassName + ".Attributes");
    
          Class tempClass = OWUtility.forName(derivedClassName);

          // A derived class already present as a value is not described twice.
          if(classToElement.containsValue(tempClass) == false)
          {                   
            classToElement.put(derivedClassName + ".AttributesType", tempClass);
            
            if(derivedClassName.equals(className))
            {
              this.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
            }
            else
            {
              try
              {
                OWBaseBean temp = (OWBaseBean)OWSoapFactory.instantiate(derivedClassName);
               
                temp.getSchemaForClassAttribs(schemaAttributes, classToElement, tree);
              }
              catch (java.lang.InstantiationException ie)
              {
                // ignore if it can't be instantiated this means it is abstract. 
              }
              catch (Exception e)
              {
                e.printStackTrace();
              }
            }
          }
        }
        
        schemaAttributes.append(OWSoapFactory.getSchemaForGroup(groupName, elementNames));
      }
    }
      
    return schemaAttributes.toString();
  }
  
  /**
   * OWBaseBean readAutoEncryptPropertiesMap method
   * 
   * This method returns a Map of the properties that have auto encrypt enabled,
   * with their values encrypted.   The key of the entry is the attribute name.   The 
   * value of the entry is the attributevaluepair holding the encrypted value.
   * 
   * @return Map containing the encrypted attributevaluepairs keyed by attribute name.
   */
  public Map readAutoEncryptPropertiesMap() throws Exception
  {
    Map updatedAutoEncProps = new HashMap();
    Vector props = readProperties();
    String value;
    OWBaseBeanAttributeValuePair protectedAvp;
    Object o;

    for (Iterator iter = props.iterator(); iter.hasNext() == true;)
    {
      o = iter.next();
      if (o instanceof OWBaseBeanAttributeValuePair)
      {
        protectedAvp = ((OWBaseBeanAttributeValuePair) o);
        if (protectedAvp.isAutoEncrypt())
        {
          // Each auto-encrypt value must be a String. The pair taken from readProperties is
          // updated in place and also becomes the map entry. A cipher failure ends the loop with
          // earlier pairs already encrypted.
          value = OWCipher.encrypt((String) protectedAvp.getValue());
          protectedAvp.setNewValue(value, false, false);
          updatedAutoEncProps.put(protectedAvp.getAttributeName(), protectedAvp);
        }
      }
    }
    return updatedAutoEncProps;
  }

  /**
   * toString Method
   * 
   * Dumps the class name, base attributes and user attributes of this bean.
   * Values of attributes whose name ends in "password" are masked.
   * 
   * @return String the String that is the toString of this object
   */
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append("<Class Name : ").append(getClass().getName()).append(" (Begin)>\n");
    ret.append("  <<BaseBean Base Attributes>>").append("\n");
    ret.append("    HasSerialized   = ").append(hasSerialized()).append("\n");
    ret.append("    HasOWVector     = ").append(hasOWVector()).append("\n");
    ret.append("    HasOWHashtable  = ").append(hasOWHashtable()).append("\n");
    ret.append("  <<BaseBean User Attributes>>").append("\n");
    if (classAttribs != null)
    {
      Enumeration attribs = readPropertiesEnum();
      OWAttributeValuePair nextAttrib = null;
      while (attribs.hasMoreElements())
      {
        nextAttrib = (OWAttributeValuePair) attribs.nextElement();
        if (nextAttrib == null)
        {
          continue;
        }
        ret.append("    Attribute = ");
        ret.append(nextAttrib.getAttributeName());
        ret.append(" Value = ");
        Object o = nextAttrib.getValue();
        if(o == null)
        {
          ret.append(" NULL\n");
        }
        else if (o instanceof OWBaseBean)
        {
          // Nested beans show only their flags, not their attributes, so a cycle between beans
          // does not recurse here.
          ret.append("\n        <Class Name = ");
          ret.append((o.getClass().getName() + ">\n"));
          ret.append("        <HasSerialized>  = " + ((OWBaseBean) o).hasSerialized() + ">\n");
          ret.append("        <HasOWVector>    = " + ((OWBaseBean) o).hasOWVector() + ">\n");
          ret.append("        <HasOWHashtable> = " + ((OWBaseBean) o).hasOWHashtable() + ">\n");
        }
        else
        {
          // This needs the bean info, so a bean without an overridden getBaseBeanInfo throws here
          // once it holds a non-bean value.
          String attributeType = this.readPropertyType(nextAttrib.getAttributeName());
          // serialized objects are not dumped
          if (attributeType.equals("java.io.Serializable"))
          {
            ret.append(" java.io.Serializable object\n");
            ret.append("\n");
          }
          else
          {
            // mask passwords, otherwise just add the value
            if (nextAttrib.getAttributeName().toLowerCase().endsWith("password"))
            {
              ret.append("********");   
            }
            else
            {
              ret.append(o.toString());
            }
            ret.append("\n");
          }
        }
      }

    }
    ret.append("<Class Name : ").append(getClass().getName()).append(" (End)>\n\n");

    return ret.toString();
  }

  public IOWDataObjectInfo getDataObjectInfo() 
  {
    return getBaseBeanInfo();
  }

  public Object getProperty(String name) 
  {
    return readProperty(name);
  }

  public void setProperty(String name, Object value) 
  {
    try
    {
      storeProperty(new OWBaseBeanAttributeValuePair(name, value));
    }
    catch(OWMutatorException e)
    {
      // Only the message is kept; the OWMutatorException is not attached as the cause.
      throw new IllegalArgumentException(e.getMessage());
    }
  }

}
