package com.obviro.evbelix.apps.profile;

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

/**
 * Palette category profile property bean
 * <p>
 */
public class OWPaletteCategoryProp extends OWProfileProp implements IOWNPBean, Serializable
{
   /**
    * Static, so one info instance is shared by all beans of this class. It is created on the first
    * getBaseBeanInfo call.
    */
   private static OWBaseBeanInfo      baseBeanInfo                         = null;

   /** Name Attribute name constant */
   public static final String         OW_NAME_NM                           = "Name"; //$NON-NLS-1$

   /** Components Attribute name constant */
   public static final String         OW_COMPONENTS_NM                     = "Components"; //$NON-NLS-1$

   /**
    * Both attributes start with a null value. The getters look up these entries by the same
    * constants and cast them without a check.
    */
   public OWPaletteCategoryProp()
   {
      classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
      classAttribs.put(OW_COMPONENTS_NM, new OWBaseBeanAttributeValuePair(OW_COMPONENTS_NM, null));
   } // Constructor

   /**
    * Neither attribute of this class is contained; other names go to the parent. A null pName
    * throws NullPointerException.
    */
   public boolean isContained(String pName)
   {
      // Check for Name
      if (pName.equals(OW_NAME_NM))
      {
         return false;
      }
      // Check for Components
      else if (pName.equals(OW_COMPONENTS_NM))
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
    * Name is simple. Components is not, since it holds a component set bean.
    */
   public boolean isSimple(String pName)
   {
      // Check for Name
      if (pName.equals(OW_NAME_NM))
      {
         return true;
      }
      // Check for Components
      else if (pName.equals(OW_COMPONENTS_NM))
      {
         return false;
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
            baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.apps.profile.OWPaletteCategoryPropInfo");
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
    * returns the Name attribute
    * 
    * @return Name
    */

   public String getName()
   {
      // Returns the new value, not the old one; null until set.
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();

   } // getName

   /**
    * returns the Components attribute
    * 
    * @return Components
    */

   public OWPaletteComponentSetProp getComponents()
   {
      try
      {
         Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(OW_COMPONENTS_NM)).getNewValue();
         if (_tmpObject == null)
         {
            // An unset attribute returns null instead of throwing.
            return null;
         }
         else
         {
            ((OWPaletteComponentSetProp) _tmpObject).isContained();
            return (OWPaletteComponentSetProp) _tmpObject;
         }
      }
      catch (NullPointerException _e)
      {
         // Any NullPointerException in this block, including one thrown from isContained(), is
         // also reported as null.
         return null;
      }
   } // getComponents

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
    * Sets the Components attribute
    * 
    * @param pValue
    * @throws OWMutatorException
    */
   public void setComponents(OWPaletteComponentSetProp pValue) throws OWMutatorException
   {
      // Validate runs before replaceValue, so a value it rejects never reaches classAttribs.
      validateComponents(pValue);
      classAttribs.replaceValue(OW_COMPONENTS_NM, pValue, true);

   } // setComponents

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
   public void validateComponents(OWPaletteComponentSetProp pValue) throws OWMutatorException
   {
   } // validateComponents

   /**
    * Stores a single attribute value pair
    */
   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
   {
      // Set Name
      if (pAvp.getAttributeName().equals(OW_NAME_NM))
      {
         // An OWString is unwrapped. Any other value must be a String or null, or the cast throws
         // ClassCastException.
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
      // Set Components
      else if (pAvp.getAttributeName().equals(OW_COMPONENTS_NM))
      {
         // No conversion is done here: the value must already be an OWPaletteComponentSetProp.
         setComponents((OWPaletteComponentSetProp) pAvp.getValue());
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
         // Writes new and old values directly. This bypasses the setters, the validate methods and
         // the OWString unwrapping in storeProperty.
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }
}
// end OWPaletteCategoryProp
