package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Palette component profile property bean
 * <p>
 */
public class OWPaletteComponentProp extends OWProfileProp implements IOWNPBean, Serializable
{
   /**
    * Static, so one info instance is shared by all beans of this class. It is created on the first
    * getBaseBeanInfo call.
    */
   private static OWBaseBeanInfo      baseBeanInfo                         = null;

   /** Description Attribute name constant */
   public static final String         OW_DESCRIPTION_NM                    = "Description";                                              //$NON-NLS-1$

   /** ID Attribute name constant */
   public static final String         OW_ID_NM                             = "ID";                                                       //$NON-NLS-1$

   /** ImageData Attribute name constant */
   public static final String         OW_IMAGEDATA_NM                      = "ImageData";                                                //$NON-NLS-1$

   /** ImageSize Attribute name constant */
   public static final String         OW_IMAGESIZE_NM                      = "ImageSize";                                                //$NON-NLS-1$

   /** Name Attribute name constant */
   public static final String         OW_NAME_NM                           = "Name";                                                     //$NON-NLS-1$

   /** Separator Attribute name constant */
   public static final String         OW_SEPARATOR_NM                      = "Separator";                                                //$NON-NLS-1$

   /** Tooltip Attribute name constant */
   public static final String         OW_TOOLTIP_NM                        = "Tooltip";                                                  //$NON-NLS-1$

   /** Type Attribute name constant */
   public static final String         OW_TYPE_NM                           = "Type";                                                     //$NON-NLS-1$

   public OWPaletteComponentProp()
   {
      // The five string attributes start as null.
      classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
      classAttribs.put(OW_ID_NM, new OWBaseBeanAttributeValuePair(OW_ID_NM, null, false));
      classAttribs.put(OW_IMAGEDATA_NM, new OWBaseBeanAttributeValuePair(OW_IMAGEDATA_NM, null, false));
      // ImageSize and Type start as OWInteger(0), and Separator as OWBoolean(false). This way the
      // int and boolean getters work on a new bean instead of throwing NullPointerException.
      classAttribs.put(OW_IMAGESIZE_NM, new OWBaseBeanAttributeValuePair(OW_IMAGESIZE_NM, new OWInteger(0)));
      classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
      classAttribs.put(OW_SEPARATOR_NM, new OWBaseBeanAttributeValuePair(OW_SEPARATOR_NM, new OWBoolean(false)));
      classAttribs.put(OW_TOOLTIP_NM, new OWBaseBeanAttributeValuePair(OW_TOOLTIP_NM, null, false));
      classAttribs.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, new OWInteger(0)));
   } // Constructor

   /**
    * None of the eight attributes is contained; other names go to the parent. A null pName throws
    * NullPointerException.
    */
   public boolean isContained(String pName)
   {
      // Check for Description
      if (pName.equals(OW_DESCRIPTION_NM))
      {
         return false;
      }
      // Check for ID
      else if (pName.equals(OW_ID_NM))
      {
         return false;
      }
      // Check for ImageData
      else if (pName.equals(OW_IMAGEDATA_NM))
      {
         return false;
      }
      // Check for ImageSize
      else if (pName.equals(OW_IMAGESIZE_NM))
      {
         return false;
      }
      // Check for Name
      else if (pName.equals(OW_NAME_NM))
      {
         return false;
      }
      // Check for Separator
      else if (pName.equals(OW_SEPARATOR_NM))
      {
         return false;
      }
      // Check for Tooltip
      else if (pName.equals(OW_TOOLTIP_NM))
      {
         return false;
      }
      // Check for Type
      else if (pName.equals(OW_TYPE_NM))
      {
         return false;
      }
      else
      // Check for other seqs
      {
         return super.isContained(pName);
      }
   }

   /**
    * All eight attributes are simple values.
    */
   public boolean isSimple(String pName)
   {
      // Check for Description
      if (pName.equals(OW_DESCRIPTION_NM))
      {
         return true;
      }
      // Check for ID
      else if (pName.equals(OW_ID_NM))
      {
         return true;
      }
      // Check for ImageData
      else if (pName.equals(OW_IMAGEDATA_NM))
      {
         return true;
      }
      // Check for ImageSize
      else if (pName.equals(OW_IMAGESIZE_NM))
      {
         return true;
      }
      // Check for Name
      else if (pName.equals(OW_NAME_NM))
      {
         return true;
      }
      // Check for Separator
      else if (pName.equals(OW_SEPARATOR_NM))
      {
         return true;
      }
      // Check for Tooltip
      else if (pName.equals(OW_TOOLTIP_NM))
      {
         return true;
      }
      // Check for Type
      else if (pName.equals(OW_TYPE_NM))
      {
         return true;
      }
      else
      // Check for other seqs
      {
         return super.isSimple(pName);
      }
   }

   // Functions
   /**
    * Gets the BaseBeanInfo class that contains information about this bean
    * 
    * @return baseBeanInfo The BaseBeanInfo of this class
    */
   public OWBaseBeanInfo getBaseBeanInfo()
   {
      if (baseBeanInfo == null)
      {
         // Access the BaseBeanInfo class
         try
         {
            // Loaded by class name, so renaming the info class breaks this only at run time.
            baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWPaletteComponentPropInfo");
            return baseBeanInfo;
         }
         catch (Exception _e)
         {
            // The original exception is flattened into the message text and is not kept as the
            // cause.
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         }
      }
      else
      {
         return baseBeanInfo;
      }
   } // getBaseBeanInfo

   /**
    * Returns true/false depending on if this class has OWVector seq in its hierarchy
    * 
    * @return hasOWVector
    */
   public boolean hasOWVector()
   {
      return super.hasOWVector();
   } // hasOWVector

   /**
    * Returns true/false depending on if this class has OWHashtable seq in it's hierarchy
    * 
    * @return hasOWHashtable
    */
   public boolean hasOWHashtable()
   {
      return super.hasOWHashtable();
   }

   /**
    * Returns true if this class has a simple seq that is serialized
    * 
    * @return hasSerialized
    */
   public boolean hasSerialized()
   {
      return super.hasSerialized();
   }

   // Attribute setter\getters

   /**
    * returns the Description attribute
    * 
    * @return Description
    */

   public String getDescription()
   {
      // The string getters return the new value, which is null until the attribute is set.
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();

   } // getDescription

   /**
    * returns the ID attribute
    * 
    * @return ID
    */

   public String getID()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_ID_NM)).getNewValue();

   } // getID

   /**
    * returns the ImageData attribute
    * 
    * @return ImageData
    */

   public String getImageData()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_IMAGEDATA_NM)).getNewValue();

   } // getImageData

   /**
    * returns the ImageSize attribute
    * 
    * @return ImageSize
    */

   public int getImageSize()
   {
      // Relies on the stored value being an OWInteger. A new bean returns 0.
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_IMAGESIZE_NM)).getNewValue()).intValue();

   } // getImageSize

   /**
    * returns the Name attribute
    * 
    * @return Name
    */

   public String getName()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();

   } // getName

   /**
    * returns the Separator attribute
    * 
    * @return Separator
    */

   public boolean getSeparator()
   {
      // Relies on the stored value being an OWBoolean. A new bean returns false.
      return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SEPARATOR_NM)).getNewValue()).booleanValue();

   } // getSeparator

   /**
    * returns the Tooltip attribute
    * 
    * @return Tooltip
    */

   public String getTooltip()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_TOOLTIP_NM)).getNewValue();

   } // getTooltip

   /**
    * returns the Type attribute
    * 
    * @return Type
    */

   public int getType()
   {
      return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TYPE_NM)).getNewValue()).intValue();

   } // getType

   /**
    * Sets the Description attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setDescription(String pValue) throws OWMutatorException
   {
      // Unlike OWPaletteCategoryProp.setComponents, these setters call no validate method before
      // replaceValue.
      classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);

   } // setDescription

   /**
    * Sets the ID attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setID(String pValue) throws OWMutatorException
   {
      classAttribs.replaceValue(OW_ID_NM, pValue, true);

   } // setID

   /**
    * Sets the ImageData attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setImageData(String pValue) throws OWMutatorException
   {
      classAttribs.replaceValue(OW_IMAGEDATA_NM, pValue, true);

   } // setImageData

   /**
    * Sets the ImageSize attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setImageSize(int pValue) throws OWMutatorException
   {
      // The primitive int is passed straight to replaceValue.
      classAttribs.replaceValue(OW_IMAGESIZE_NM, pValue, true);

   } // setImageSize

   /**
    * Sets the Name attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setName(String pValue) throws OWMutatorException
   {
      validateName(pValue);
      classAttribs.replaceValue(OW_NAME_NM, pValue, true);

   } // setName

   /**
    * Sets the Separator attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setSeparator(boolean pValue) throws OWMutatorException
   {
      // The primitive boolean is passed straight to replaceValue.
      classAttribs.replaceValue(OW_SEPARATOR_NM, pValue, true);

   } // setSeparator

   /**
    * Sets the Tooltip attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setTooltip(String pValue) throws OWMutatorException
   {
      classAttribs.replaceValue(OW_TOOLTIP_NM, pValue, true);

   } // setTooltip

   /**
    * Sets the Type attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setType(int pValue) throws OWMutatorException
   {
      classAttribs.replaceValue(OW_TYPE_NM, pValue, true);

   } // setType

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateDescription(String pValue) throws OWMutatorException
   {
   } // validateDescription

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateID(String pValue) throws OWMutatorException
   {
   } // validateID

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateImageData(String pValue) throws OWMutatorException
   {
   } // validateImageData

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateImageSize(Integer pValue) throws OWMutatorException
   {
   } // validateImageSize

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateName(String pValue) throws OWMutatorException
   {
   } // validateName

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateSeparator(Boolean pValue) throws OWMutatorException
   {
   } // validateSeparator

   /**
    * Returns the same value as getSeparator. For a boolean property, JavaBeans introspection looks
    * for an is-prefixed reader before a get-prefixed one.
    */
   public boolean isSeparator()
   {
      return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get(OW_SEPARATOR_NM)).getNewValue()).booleanValue();
   }

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateTooltip(String pValue) throws OWMutatorException
   {
   } // validateTooltip

   /**
    * Performs class data validation
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void validateType(Integer pValue) throws OWMutatorException
   {
   } // validateType

   /**
    * Stores a single attribute value pair
    */
   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
   {
      // Set Description
      if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
      {
         // For each string attribute, an OWString is unwrapped. Any other value must be a String
         // or null, or the cast throws ClassCastException.
         if (pAvp.getValue() instanceof OWString)
         {
            setDescription((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else
         {
            setDescription((String) pAvp.getValue());
         }
         return true;
      }
      // Set ID
      else if (pAvp.getAttributeName().equals(OW_ID_NM))
      {
         if (pAvp.getValue() instanceof OWString)
         {
            setID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else
         {
            setID((String) pAvp.getValue());
         }
         return true;
      }
      // Set ImageData
      else if (pAvp.getAttributeName().equals(OW_IMAGEDATA_NM))
      {
         if (pAvp.getValue() instanceof OWString)
         {
            setImageData((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else
         {
            setImageData((String) pAvp.getValue());
         }
         return true;
      }
      // Set ImageSize
      else if (pAvp.getAttributeName().equals(OW_IMAGESIZE_NM))
      {
         // A String value is parsed through OWInteger. Any other value must be an Integer, and a
         // null value throws NullPointerException at intValue().
         if (pAvp.getValue() instanceof String)
         {
            setImageSize(new OWInteger((String) pAvp.getValue()).intValue());
         }
         else
         {
            setImageSize(((Integer) pAvp.getValue()).intValue());
         }
         return true;
      }
      // Set Name
      else if (pAvp.getAttributeName().equals(OW_NAME_NM))
      {
         if (pAvp.getValue() instanceof OWString)
         {
            setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else
         {
            setName((String) pAvp.getValue());
         }
         return true;
      }
      // Set Separator
      else if (pAvp.getAttributeName().equals(OW_SEPARATOR_NM))
      {
         if (pAvp.getValue() instanceof String)
         {
            // A String value is converted through OWBoolean. Any other value must be a Boolean,
            // and null throws NullPointerException.
            setSeparator(new OWBoolean((String) pAvp.getValue()).booleanValue());
         }
         else
         {
            setSeparator(((Boolean) pAvp.getValue()).booleanValue());
         }
         return true;
      }
      // Set Tooltip
      else if (pAvp.getAttributeName().equals(OW_TOOLTIP_NM))
      {
         if (pAvp.getValue() instanceof OWString)
         {
            setTooltip((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
         }
         else
         {
            setTooltip((String) pAvp.getValue());
         }
         return true;
      }
      // Set Type
      else if (pAvp.getAttributeName().equals(OW_TYPE_NM))
      {
         // Handled the same way as ImageSize: a String is parsed, otherwise the value must be a
         // non-null Integer.
         if (pAvp.getValue() instanceof String)
         {
            setType(new OWInteger((String) pAvp.getValue()).intValue());
         }
         else
         {
            setType(((Integer) pAvp.getValue()).intValue());
         }
         return true;
      }
      else
      // Check other seqs.
      {
         // Names not handled here are passed to the parent, and its result is returned.
         return super.storeProperty(pAvp);
      }
   } // storeProperty

   /**
    * Stores each attribute value pair of the list
    */
   public void storeProperties(List pValue) throws OWMutatorException
   {
      // Pairs are stored in list order, so a later pair for the same name wins. The first
      // exception stops the loop, and earlier pairs stay applied.
      Iterator _iter = pValue.iterator();

      while (_iter.hasNext())
      {
         storeProperty((OWAttributeValuePair) _iter.next());
      }
   } // storeProperties

   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      // classAttribs can be null here, so it is initialised before use.
      if (classAttribs == null)
         initUserAttribs();

      OWAttributeValuePair _avp = null;
      Iterator _iter = pAttributeValuePairs.iterator();
      while (_iter.hasNext())
      {
         _avp = (OWAttributeValuePair) _iter.next();
         // Writes new and old values directly. This bypasses the setters and the String, OWString,
         // OWInteger and OWBoolean conversions in storeProperty.
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }
}
// end OWPaletteComponentProp
