/*
 * Holds the properties of a service mapping bean in the inherited classAttribs map: two string
 * values, ProxyClass and Version, and three vector collections, Depends, Methods and Types, whose
 * elements are DependMappingNP, MethodMappingNP and TypeMappingNP. The constructor seeds each key,
 * so the getters and the indexed setters find an entry to work on. The whole-vector setters follow
 * a fixed sequence: validate, store the value, swap a null for an empty vector, then attach the
 * new vector to this bean as its container. storeProperty routes one named value to the matching
 * setter and storeProperties applies a list of them in order, while getBaseBeanInfo hands out the
 * paired ServiceMappingNPInfo metadata.
 */
package com.obviro.evbelix.core.ws;

public class ServiceMappingNP extends com.obviro.evbelix.core.ws.MappingNP implements com.obviro.runtime.IOWNPBean, java.io.Serializable
{

    /**
     * Static, so one instance is shared by every ServiceMappingNP; it is filled on the first call
     * to getBaseBeanInfo and reused after that.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;

    /**
    * Name of the ProxyClass property
    */
    public static final String OW_PROXYCLASS_NM = "ProxyClass";
    /**
    * Name of the Version property
    */
    public static final String OW_VERSION_NM = "Version";
    /**
    * Name of the Depends property
    */
    public static final String OW_DEPENDS_NM = "Depends";
    /**
    * Name of the Methods property
    */
    public static final String OW_METHODS_NM = "Methods";
    /**
    * Name of the Types property
    */
    public static final String OW_TYPES_NM = "Types";

    /**
    * Instantiate a <code>ServiceMappingNP</code>
    */
    public ServiceMappingNP()
    {
        // The puts below write into classAttribs, so they depend on that map being available once
        // the superclass constructor returns.
        super();
        // ProxyClass and Version start with a null value, so getProxyClass and getVersion return
        // null until a setter or storeProperty fills them.
        classAttribs.put(OW_PROXYCLASS_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_PROXYCLASS_NM, null, false));
        classAttribs.put(OW_VERSION_NM, 
            new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_VERSION_NM, null, false));

        // Element classes are loaded through this object's class loader
        try
        {
            // Depends starts as an empty vector typed by DependMappingNP, loaded through this
            // class's own loader, and the next statement makes this bean its container; if the
            // class cannot be found, the stack trace is printed and construction goes on without a
            // Depends entry.
            classAttribs.put(OW_DEPENDS_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_DEPENDS_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMappingNP"))));
                     ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setBaseBeanContainer(this);
        }
        catch (java.lang.ClassNotFoundException _cnfE)
        {
            _cnfE.printStackTrace();
        }


        try
        {
            // Same seeding as Depends, with MethodMappingNP as the element class of the Methods
            // vector.
            classAttribs.put(OW_METHODS_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_METHODS_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMappingNP"))));
                     ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_METHODS_NM)).getNewValue()).setBaseBeanContainer(this);
        }
        catch (java.lang.ClassNotFoundException _cnfE)
        {
            _cnfE.printStackTrace();
        }


        try
        {
            // Same seeding again, with TypeMappingNP as the element class of the Types vector.
            classAttribs.put(OW_TYPES_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_TYPES_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMappingNP"))));
                     ((com.obviro.runtime.OWBaseVector) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue()).setBaseBeanContainer(this);
        }
        catch (java.lang.ClassNotFoundException _cnfE)
        {
            _cnfE.printStackTrace();
        }


    }


    // Override isContained. Check if the property is an aggregated bean
    public boolean isContained (String pName)
    {
		// The three vectors answer true and the two strings answer false; any other name falls
		// through to MappingNP.
		if (pName.equals(OW_PROXYCLASS_NM)) return false;
		if (pName.equals(OW_VERSION_NM)) return false;
		if (pName.equals(OW_DEPENDS_NM)) return true;
		if (pName.equals(OW_METHODS_NM)) return true;
		if (pName.equals(OW_TYPES_NM)) return true;
        return super.isContained(pName);
    }

    public boolean isSimple (String pName)
    {
		// Exactly the inverse of isContained for these five names, so only the strings are simple;
		// keep both methods, and their twins in ServiceMappingNPInfo, in step when a property is
		// added.
		if (pName.equals(OW_PROXYCLASS_NM)) return true;
		if (pName.equals(OW_VERSION_NM)) return true;
		if (pName.equals(OW_DEPENDS_NM)) return false;
		if (pName.equals(OW_METHODS_NM)) return false;
		if (pName.equals(OW_TYPES_NM)) return false;
        return super.isSimple(pName);
    }

    // Lazily creates the shared bean info instance
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
    {
        // The info class is created by name through OWUtility.newInstance; any failure is rethrown
        // as a RuntimeException carrying the stack trace text, and baseBeanInfo stays null, so the
        // next call tries again.
        if (baseBeanInfo == null)
        {
            try
            {
                baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.core.ws.ServiceMappingNPInfo");
                return baseBeanInfo;
            }
            catch (Exception ex)
            {
                throw new RuntimeException (com.obviro.common.utility.OWUtility.stackTraceToString(ex));
            }

        }
        return baseBeanInfo;
    }

 
    public boolean hasOWVector()
    {
		// Returns true because this bean declares vector properties; hashtable and serialized
		// support are left to MappingNP.
		return true;
 	}
	
    public boolean hasOWHashtable()
    {
		return super.hasOWHashtable();
 	}
 	
    public boolean hasSerialized()
    {
		return super.hasSerialized();
 	}
 	
 
    public String getProxyClass()
    {
        // Returns the pair's current value cast to String, which is null until ProxyClass has been
        // set.
        return (String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_PROXYCLASS_NM)).getNewValue();
    }
    
    public String getVersion()
    {
        return (String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_VERSION_NM)).getNewValue();
    }
    
    public com.obviro.runtime.OWBaseVector getDepends()
    {
        try
        {
            // If the Depends entry is absent, the call on the looked-up pair throws
            // NullPointerException, which the catch below turns into null, the same result as a
            // stored null value.
            Object _objVal = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue();
            if (_objVal == null)
            {
                return null;
            }
            else
            {
                com.obviro.runtime.OWBaseVector _vt = (com.obviro.runtime.OWBaseVector)_objVal;
                _vt.isContained();
                return _vt;
            }

        }
        catch (java.lang.NullPointerException npE)
        {
            return null;
        }
    }

    public com.obviro.runtime.OWBaseVector getMethods()
    {
        try
        {
            // Same lookup and null handling as getDepends, applied to the Methods entry.
            Object _objVal = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue();
            if (_objVal == null)
            {
                return null;
            }
            else
            {
                com.obviro.runtime.OWBaseVector _vt = (com.obviro.runtime.OWBaseVector)_objVal;
                _vt.isContained();
                return _vt;
            }

        }
        catch (java.lang.NullPointerException npE)
        {
            return null;
        }
    }

    public com.obviro.runtime.OWBaseVector getTypes()
    {
        try
        {
            // Same lookup and null handling as getDepends, applied to the Types entry.
            Object _objVal = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue();
            if (_objVal == null)
            {
                return null;
            }
            else
            {
                com.obviro.runtime.OWBaseVector _vt = (com.obviro.runtime.OWBaseVector)_objVal;
                _vt.isContained();
                return _vt;
            }

        }
        catch (java.lang.NullPointerException npE)
        {
            return null;
        }
    }



    public void setProxyClass(String pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Replaces the stored ProxyClass value; the true flag is the same one every setter in this
        // class passes to replaceValue.
        classAttribs.replaceValue(OW_PROXYCLASS_NM, pValue, true);
    }

    public void setVersion(String pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        classAttribs.replaceValue(OW_VERSION_NM, pValue, true);
    }

    public void setDepends(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Validation runs before the value is stored, so a rejected vector leaves the previous
        // Depends value in place.
        validateDepends(pValue);
        classAttribs.replaceValue(OW_DEPENDS_NM, pValue, true);

        // Replace a null value with an empty vector
        Object _objVal = (((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_DEPENDS_NM)).getNewValue());
        // A stored null is swapped for a fresh empty DependMappingNP vector, so after
        // setDepends(null) the getDepends method returns an empty vector rather than null.
        if (_objVal == null)
        {
            try
            {
                classAttribs.replaceValue(OW_DEPENDS_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMappingNP")), true);
            }
            catch (java.lang.ClassNotFoundException _cnfE)
            {
                _cnfE.printStackTrace();
            }

        }

        // Only a vector supplied by the caller is linked here: it gets this bean as its container,
        // and then setContainedElements is called on it.
        if(pValue != null)
        {
            pValue.setBaseBeanContainer(this);
            pValue.setContainedElements();
        }
    }

    public void setMethods(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        validateMethods(pValue);
        // Same sequence as setDepends: validate, store, replace a null with an empty
        // MethodMappingNP vector, and link a non-null argument.
        classAttribs.replaceValue(OW_METHODS_NM, pValue, true);

        // Replace a null value with an empty vector
        Object _objVal = (((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_METHODS_NM)).getNewValue());
        if (_objVal == null)
        {
            try
            {
                classAttribs.replaceValue(OW_METHODS_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMappingNP")), true);
            }
            catch (java.lang.ClassNotFoundException _cnfE)
            {
                _cnfE.printStackTrace();
            }

        }

        if(pValue != null)
        {
            pValue.setBaseBeanContainer(this);
            pValue.setContainedElements();
        }
    }

    public void setTypes(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        validateTypes(pValue);
        // Same sequence as setDepends: validate, store, replace a null with an empty TypeMappingNP
        // vector, and link a non-null argument.
        classAttribs.replaceValue(OW_TYPES_NM, pValue, true);

        // Replace a null value with an empty vector
        Object _objVal = (((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_TYPES_NM)).getNewValue());
        if (_objVal == null)
        {
            try
            {
                classAttribs.replaceValue(OW_TYPES_NM, new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMappingNP")), true);
            }
            catch (java.lang.ClassNotFoundException _cnfE)
            {
                _cnfE.printStackTrace();
            }

        }

        if(pValue != null)
        {
            pValue.setBaseBeanContainer(this);
            pValue.setContainedElements();
        }
    }



		

    public void validateProxyClass(String pValue)
    throws com.obviro.runtime.OWMutatorException
    {
 	}

    public void validateVersion(String pValue)
    throws com.obviro.runtime.OWMutatorException
    {
 	}


    public void validateDepends(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {

		// An argument that is an OWBaseBean is rejected with OWInvalidTypeException, whose message
		// names its type and the type of the Depends vector currently stored; a null argument
		// passes, since isInstance(null) is false.
		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
        {
            throw new com.obviro.runtime.OWInvalidTypeException (this, pValue.getType().getName(), getDepends().getType().getName());
        }
 	}

    public void validateDependsElement(com.obviro.evbelix.core.ws.DependMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
	}

    public void setDepends(int pIndex, com.obviro.evbelix.core.ws.DependMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored Depends vector in place, so the vector itself is not replaced and
        // no null fallback or container linking runs.
        validateDependsElement(pValue);
        ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setElementAt(pValue, pIndex);
    }

    public com.obviro.evbelix.core.ws.DependMappingNP getDepends(int pNdx)
    {
        // Reads element pNdx from the stored Depends vector and casts it to DependMappingNP.
        return (com.obviro.evbelix.core.ws.DependMappingNP)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).elementAt(pNdx);
    }


				
    public void validateMethods(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {

		// Same type check as validateDepends, reporting the type of the stored Methods vector.
		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
        {
            throw new com.obviro.runtime.OWInvalidTypeException (this, pValue.getType().getName(), getMethods().getType().getName());
        }
 	}

    public void validateMethodsElement(com.obviro.evbelix.core.ws.MethodMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
	}

    public void setMethods(int pIndex, com.obviro.evbelix.core.ws.MethodMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored Methods vector in place, without replacing the vector.
        validateMethodsElement(pValue);
        ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setElementAt(pValue, pIndex);
    }

    public com.obviro.evbelix.core.ws.MethodMappingNP getMethods(int pNdx)
    {
        return (com.obviro.evbelix.core.ws.MethodMappingNP)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).elementAt(pNdx);
    }


				
    public void validateTypes(com.obviro.runtime.OWBaseVector pValue)
    throws com.obviro.runtime.OWMutatorException
    {

		// Same type check as validateDepends, reporting the type of the stored Types vector.
		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
        {
            throw new com.obviro.runtime.OWInvalidTypeException (this, pValue.getType().getName(), getTypes().getType().getName());
        }
 	}

    public void validateTypesElement(com.obviro.evbelix.core.ws.TypeMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
	}

    public void setTypes(int pIndex, com.obviro.evbelix.core.ws.TypeMappingNP pValue)
    throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored Types vector in place, without replacing the vector.
        validateTypesElement(pValue);
        ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setElementAt(pValue, pIndex);
    }

    public com.obviro.evbelix.core.ws.TypeMappingNP getTypes(int pNdx)
    {
        return (com.obviro.evbelix.core.ws.TypeMappingNP)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).elementAt(pNdx);
    }


	// Stores a single attribute value by its property name
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
	throws com.obviro.runtime.OWMutatorException
	{
		// Names are compared exactly and case-sensitively against the five constants; a name
		// matching none of them goes to MappingNP's storeProperty, and its result is returned.
		if (pAvp.getAttributeName().equals(OW_PROXYCLASS_NM))
		{
			// A string may arrive wrapped in OWString, in which case its getJavaWrapperType result
			// is cast to String; otherwise the raw value itself is cast to String.
			if(pAvp.getValue() instanceof com.obviro.runtime.OWString)
			{
				setProxyClass((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setProxyClass((String)pAvp.getValue());
			}
			
			return true;
		}
		
		if (pAvp.getAttributeName().equals(OW_VERSION_NM))
		{
			if(pAvp.getValue() instanceof com.obviro.runtime.OWString)
			{
				setVersion((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setVersion((String)pAvp.getValue());
			}
			
			return true;
		}
		
		if (pAvp.getAttributeName().equals(OW_DEPENDS_NM))
		{
			// Vector values go through the full setter, so validation, the null-to-empty-vector
			// fallback and container linking all happen on this path too.
			setDepends((com.obviro.runtime.OWBaseVector) pAvp.getValue());
			return true;
		}
		
		if (pAvp.getAttributeName().equals(OW_METHODS_NM))
		{
			setMethods((com.obviro.runtime.OWBaseVector) pAvp.getValue());
			return true;
		}
		
		if (pAvp.getAttributeName().equals(OW_TYPES_NM))
		{
			setTypes((com.obviro.runtime.OWBaseVector) pAvp.getValue());
			return true;
		}
		
		return super.storeProperty(pAvp);
	}
	
	
	public void storeProperties(java.util.List pValue) 
	throws com.obviro.runtime.OWMutatorException
	{
		// Pairs are applied one at a time in list order, so a later pair for the same name
		// overwrites an earlier one; if a setter throws, the pairs already stored stay stored and
		// the rest are skipped.
		java.util.Iterator iter = pValue.iterator();
		while (iter.hasNext())
		{
			storeProperty((com.obviro.common.utility.OWAttributeValuePair) iter.next());
		}
	}
	
	
	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
	throws com.obviro.runtime.OWMutatorException
	{
		// Creates the map through initUserAttribs first if it is still null.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		com.obviro.common.utility.OWAttributeValuePair avp = null;
		java.util.Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext())
		{
			avp = (com.obviro.common.utility.OWAttributeValuePair) iter.next();
			// Writes both the new value and the old value straight into classAttribs with a false
			// flag, skipping the setters, so no validation, no OWString unwrapping and no
			// null-vector fallback happens here.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
		
	}

	
}
