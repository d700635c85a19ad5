/*
 * A bean holding two string attributes, AttribName and AttribType, in the inherited classAttribs
 * map. Values come in through the setters or through storeProperty and storeProperties, which
 * unwrap OWString values before storing them. Metadata comes from BeanAttributeInfo, which is
 * created once by class name and cached in a static field shared by all instances.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BeanAttribute extends OWNPBean implements IOWNPBean, Serializable
{

    /**
     * Stays null until the first successful getBaseBeanInfo call and is then shared by every
     * instance.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_ATTRIBNAME_NM = "AttribName";

    public static final String OW_ATTRIBTYPE_NM = "AttribType";

    public BeanAttribute()
    {
        // Both attributes start with a null value, so the getters return null until something is
        // stored.
        classAttribs.put(OW_ATTRIBNAME_NM, new OWBaseBeanAttributeValuePair(
            OW_ATTRIBNAME_NM, null, false));

        classAttribs.put(OW_ATTRIBTYPE_NM, new OWBaseBeanAttributeValuePair(
            OW_ATTRIBTYPE_NM, null, false));
    }

    public boolean isContained(String pName)
    {
        if ( pName.equals(OW_ATTRIBNAME_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_ATTRIBTYPE_NM) )
        {
            return false;
        }

        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if ( pName.equals(OW_ATTRIBNAME_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_ATTRIBTYPE_NM) )
        {
            return true;
        }

        return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo()
    {
        if ( baseBeanInfo == null )
        {
            try
            {
                // On failure the stack trace text is wrapped in a RuntimeException and the field
                // stays null, so a later call retries the creation.
                return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                    "com.obviro.evbelix.webservices.BeanAttributeInfo");
            }
            catch ( Exception _e )
            {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }

        return baseBeanInfo;
    }

    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized()
    {
        return super.hasSerialized();
    }

    public java.lang.String getAttribName()
    {
        // Reads the pair's new value, which is the one most recently stored through setAttribName
        // or storeProperty.
        return (java.lang.String)(((OWAttributeValuePair)classAttribs.get("AttribName")).getNewValue());
    }

    public java.lang.String getAttribType()
    {
        return (java.lang.String)(((OWAttributeValuePair)classAttribs.get("AttribType")).getNewValue());
    }

    public void setAttribName (java.lang.String pValue) throws OWMutatorException
    {
        // Any OWMutatorException from the replace is passed on to the caller.
        classAttribs.replaceValue(OW_ATTRIBNAME_NM, pValue, true);
    }

    public void setAttribType (java.lang.String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_ATTRIBTYPE_NM, pValue, true);
    }

    public void validateAttribName (java.lang.String pValue) throws OWMutatorException
    {
    }

    public void validateAttribType (java.lang.String pValue) throws OWMutatorException
    {
    }

    public boolean storeProperty (OWAttributeValuePair pAvp) throws OWMutatorException
    {
        // An OWString value is unwrapped through getJavaWrapperType before being stored. Any other
        // value is cast to String, so a non-string value throws ClassCastException and null is
        // stored as null.
        if ( pAvp.getAttributeName().equals(OW_ATTRIBNAME_NM) )
        {
            if ( (pAvp.getValue() instanceof OWString) )
            {
               setAttribName((String)(((OWString) (pAvp.getValue())).getJavaWrapperType()));
               return true;
            }
            setAttribName((String) (pAvp.getValue()));
            return true;
        }

        if ( pAvp.getAttributeName().equals(OW_ATTRIBTYPE_NM) )
        {
            if ( (pAvp.getValue() instanceof OWString) )
            {
               setAttribType((String)(((OWString) (pAvp.getValue())).getJavaWrapperType()));
               return true;
            }
            setAttribType((String) (pAvp.getValue()));
            return true;
        }

        // Names other than the two attributes are handled by the superclass.
        return super.storeProperty(pAvp);
    }

    public void storeProperties(List pValue) throws OWMutatorException
   {
      // Pairs are stored in list order, so when the same name appears twice the later value wins.
      // An empty list changes nothing, and an exception stops the loop at the pair that failed.
      for ( Iterator _iter = pValue.iterator(); _iter.hasNext(); )
      {
         storeProperty((OWAttributeValuePair)_iter.next());
      }
   }

    public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                IOWBOMInternalUseMarker pMarker)
                         throws OWMutatorException
    {
        // Makes sure the attribute map exists before writing into it.
        if ( classAttribs == null )
        {
            initUserAttribs();
        }

        OWAttributeValuePair _avp = null;
        for ( Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); )
        {
            _avp = (OWAttributeValuePair) _iter.next();
            // Writes both new and old values directly with replaceValues, skipping the OWString
            // unwrapping that storeProperty performs.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }



}
