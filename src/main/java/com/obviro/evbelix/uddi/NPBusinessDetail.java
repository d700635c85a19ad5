/*
 * Holds one business record as a bean whose eight attributes live in the inherited classAttribs
 * store, not in fields: three strings, a set of discovery URL strings, and four typed vectors of
 * classifications, contacts, identifiers and service details. The constructor registers each
 * attribute. Getters read the stored new value, and setters write through
 * classAttribs.replaceValue. The whole-collection setters validate first and put an empty
 * collection in place of null. storeProperty and storeProperties send name/value pairs to those
 * setters, while storePropertiesWithOldValues writes new and old values straight into the store.
 * The discovery URL set carries a change flag that the setters raise and the whole-set getter
 * clears.
 */
package com.obviro.evbelix.uddi;

/**
 * The BusinessDetail holds information about a business: its description,
 *key and name, its discovery URLs, and the classifications, contacts,
 *identifiers and service details that belong to it.
 */

public class  NPBusinessDetail extends com.obviro.runtime.OWNPBean implements com.obviro.runtime.IOWNPBean, java.io.Serializable 
{
    

    /**
     * Shared by every instance and filled lazily by getBaseBeanInfo on its first successful call;
     * it stays null until then.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;

    /** The string NPBusinessDetail.Description.* */
    public static final String OW_DESCRIPTION_NM = "Description";
    
    
    /** The string NPBusinessDetail.Key.* */
    public static final String OW_KEY_NM = "Key";
    
    
    /** The string NPBusinessDetail.Name.* */
    public static final String OW_NAME_NM = "Name";
    
    
    /** The string NPBusinessDetail.DiscoveryURLs.* */
    public static final String OW_DISCOVERYURLS_NM = "DiscoveryURLs";
    
    
    /** The string NPBusinessDetail.Classifications.* */
    public static final String OW_CLASSIFICATIONS_NM = "Classifications";
    
    
    /** The string NPBusinessDetail.Contacts.* */
    public static final String OW_CONTACTS_NM = "Contacts";
    
    
    /** The string NPBusinessDetail.Identifiers.* */
    public static final String OW_IDENTIFIERS_NM = "Identifiers";
    
    
    /** The string NPBusinessDetail.ServiceDetails.* */
    public static final String OW_SERVICEDETAILS_NM = "ServiceDetails";
    


    /**
     * Registers the eight attributes in classAttribs before any accessor runs, because every
     * getter and setter looks its entry up by name and casts it. The three strings start with a
     * null value. Each collection starts as an empty container bound to its element class, which
     * is loaded by name through this class's loader.
     */
    public  NPBusinessDetail()
    {
    	
        // Simple attributes use the bean pair type with a null initial value; the getters later
        // cast every entry to OWAttributeValuePair, so this pair must be usable as one.
        classAttribs.put("Description",
                         new com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", null, false));
        classAttribs.put("Key",
                         new com.obviro.runtime.OWBaseBeanAttributeValuePair("Key", null, false));
        classAttribs.put("Name",
                         new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", null, false));
           // A failed class load only prints the stack trace and leaves DiscoveryURLs unregistered
           // while construction carries on; each following block treats its own collection the
           // same way, so one failure does not stop the others.
           try {
                classAttribs.put("DiscoveryURLs",
    				 new com.obviro.common.utility.OWAttributeValuePair("DiscoveryURLs", new com.obviro.runtime.OWSet(  getClass().getClassLoader().loadClass("java.lang.String") )));
    		} catch (ClassNotFoundException e) {
                            e.printStackTrace();
                          }		
        
           // The element class given here, NPClassification, is the type that
           // getClassifications(int) later casts each element to.
           try{
                 classAttribs.put("Classifications",
    	              new com.obviro.common.utility.OWAttributeValuePair("Classifications",new com.obviro.runtime.OWBaseVector(  getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPClassification") ) ) );
            } catch (ClassNotFoundException e) {
                  e.printStackTrace();
                }		
                    
           // Contacts, Identifiers and ServiceDetails follow the same pattern, each vector bound
           // to the element class its indexed getter casts to.
           try {
                classAttribs.put("Contacts",
    				 new com.obviro.common.utility.OWAttributeValuePair("Contacts", new com.obviro.runtime.OWBaseVector(  getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPContact") ) ));
    		} catch (ClassNotFoundException e) {
                    e.printStackTrace();
                  }		
    		
          try {
               classAttribs.put("Identifiers",
                                new com.obviro.common.utility.OWAttributeValuePair("Identifiers", new com.obviro.runtime.OWBaseVector(  getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPIdentifier") ) ));
              } catch (ClassNotFoundException e) {
                        e.printStackTrace();
              }		
                        
          try{
               classAttribs.put("ServiceDetails",
                                new com.obviro.common.utility.OWAttributeValuePair("ServiceDetails",new com.obviro.runtime.OWBaseVector(  getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceDetail") ) ) );
            } catch (ClassNotFoundException e) {
                     e.printStackTrace();
            }		


    }



    /**
    * Indicate whether an attribute is contained
    * @return boolean representing whether the attribute is contained
    * @param pName a string representing the attribute name
    */
    public boolean isContained(String pName)
    {
        // Each of this bean's own eight attributes answers false; only names outside this list
        // reach the inherited answer at the end.
        if (pName.equals(OW_DESCRIPTION_NM))
        {
            return false;
        }
        if (pName.equals(OW_KEY_NM))
        {
            return false;
        }
        if (pName.equals(OW_NAME_NM))
        {
            return false;
        }
        if (pName.equals(OW_DISCOVERYURLS_NM))
        {
            return false;
        }
        if (pName.equals(OW_CLASSIFICATIONS_NM))
        {
            return false;
        }
        if (pName.equals(OW_CONTACTS_NM))
        {
            return false;
        }
        if (pName.equals(OW_IDENTIFIERS_NM))
        {
            return false;
        }
        if (pName.equals(OW_SERVICEDETAILS_NM))
        {
            return false;
        }

        // Unknown names are left to the superclass, so any attribute it defines keeps its own
        // rule.
        return super.isContained(pName);
    }



    /**
    * Indicate whether an attribute is simple
    * @return boolean representing whether the attribute is of a primitive type
    * @param pName a string representing the attribute name
    */
    public boolean isSimple(String pName)
    {
        // The three strings answer true, and so does DiscoveryURLs even though it holds a
        // collection; the four vectors of beans answer false.
        if (pName.equals(OW_DESCRIPTION_NM))
        {
            return true;
        }
        if (pName.equals(OW_KEY_NM))
        {
            return true;
        }
        if (pName.equals(OW_NAME_NM))
        {
            return true;
        }
        // DiscoveryURLs is a set of String elements, so it is reported as simple, unlike the bean
        // vectors below it.
        if (pName.equals(OW_DISCOVERYURLS_NM))
        {
            return true;
        }
        if (pName.equals(OW_CLASSIFICATIONS_NM))
        {
            return false;
        }
        if (pName.equals(OW_CONTACTS_NM))
        {
            return false;
        }
        if (pName.equals(OW_IDENTIFIERS_NM))
        {
            return false;
        }
        if (pName.equals(OW_SERVICEDETAILS_NM))
        {
            return false;
        }

        return super.isSimple(pName);
    }



    /**
    * Gets the dynamic bean info of the object
    *
    *@return OWBaseBeanInfo
    */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
    {
        // The info object is created once, by reflection from its class name, and then reused by
        // every instance through the static field; later calls skip straight to the final return.
        if (baseBeanInfo == null)
        {
            try
            {
                baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)
					com.obviro.common.utility.OWUtility.newInstance(
                            "com.obviro.evbelix.uddi.NPBusinessDetailInfo");
            }
            catch (Exception localException1)
            {
                // Any creation failure, including a failed cast, becomes an unchecked exception
                // whose message is the full stack trace text; the assignment never happened, so
                // the field stays null and the next call tries again.
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(localException1));
            }
            return baseBeanInfo;
        }

        return baseBeanInfo;
    }



    /**
    * Has Vector
    */
    public boolean hasOWVector()
    {
        // Fixed at true because four of this bean's attributes are OWBaseVector collections.
        return true;
    }



    /**
    * Has Hashtables
    */
    public boolean hasOWHashtable()
    {
        // No hashtable attributes are defined here, so the inherited answer is used unchanged.
        return super.hasOWHashtable();
    }



    /**
    * Indicates whether this class contains a serialized collection.
    * @return whether this class contains a serialized collection
    */
    public boolean hasSerialized()
    {
        // Fixed at true whether or not the collections currently hold any elements.
        return true;
    }

    /**
     * Get the description property.
     *
     * @return the description
     */
    public String getDescription()
    {
        // Returns the pending new value of the pair, which is null until a setter or storeProperty
        // supplies one; a non-String value written under this name, for example through
        // storePropertiesWithOldValues, would fail the cast.
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
    }

    /**
     * Get the key property.
     *
     * @return the key
     */
    public String getKey()
    {
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_KEY_NM)).getNewValue();
    }

    /**
     * Get the name property.
     *
     * @return the name
     */
    public String getName()
    {
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();
    }

    /**
     * Get the discoveryURLs property.
     *
     * @return the discoveryURLs
     */
    public com.obviro.runtime.OWSet getDiscoveryURLs()
    {
        // Reading the whole set clears its change flag, so code that needs to know whether the
        // URLs were modified must check before calling this getter; a null value is returned as is
        // and no flag is touched.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
        if (objx != null)
        {
            ((com.obviro.runtime.OWSet) objx).setHasChanged(false);
        }
        return (com.obviro.runtime.OWSet) objx;
    }

    /**
     * Get the classifications property.
     *
     * @return the classifications
     */
    public com.obviro.runtime.OWBaseVector getClassifications()
    {
		// Any NullPointerException during the lookup or the isContained call becomes a null result
		// instead of propagating, so callers must handle null.
		try { 
           
            Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
            // A null stored value returns early; otherwise the vector's isContained is invoked and
            // its result discarded before the vector itself is returned.
            if (objx == null)
            {
                return null;
            }
            ((com.obviro.runtime.OWBaseVector) objx).isContained();
            return (com.obviro.runtime.OWBaseVector) objx;
        } catch (NullPointerException e)
        {
            return null;
        }
  
    }

    /**
     * Get the contacts property.
     *
     * @return the contacts
     */
    public com.obviro.runtime.OWBaseVector getContacts()
    {
		// Same pattern as getClassifications: a null value or a NullPointerException yields null,
		// and isContained runs only on a non-null vector.
		try { 
            Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
            if (objx == null)
            {
                return null;
            }
            ((com.obviro.runtime.OWBaseVector) objx).isContained();
            return (com.obviro.runtime.OWBaseVector) objx;
        } catch (NullPointerException e)
        {
            return null;
        }	
    }

    /**
     * Get the identifiers property.
     *
     * @return the identifiers
     */
    public com.obviro.runtime.OWBaseVector getIdentifiers()
    {
		// Same null-returning pattern as the other vector getters, here for the identifiers
		// vector.
		try { 
            Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
            if (objx == null)
            {
                return null;
            }
            ((com.obviro.runtime.OWBaseVector) objx).isContained();
            return (com.obviro.runtime.OWBaseVector) objx;
        } catch (NullPointerException e)
        {
            return null;
        }	
    }

    /**
     * Get the serviceDetails property.
     *
     * @return the serviceDetails
     */
    public com.obviro.runtime.OWBaseVector getServiceDetails()
    {
		// Same null-returning pattern as the other vector getters, here for the service details
		// vector.
		try { 
            Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
            if (objx == null)
            {
                return null;
            }
            ((com.obviro.runtime.OWBaseVector) objx).isContained();
            return (com.obviro.runtime.OWBaseVector) objx;
        } catch (NullPointerException e)
        {
            return null;
        }		
    }

    /**
     * Set the description property.
     *
     * @param pValue the new description
     */
    public void setDescription(String pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Writes directly through replaceValue with the flag true; unlike the collection setters,
        // no validate method is called first.
        classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);
    }

    /**
     * Set the key property.
     *
     * @param pValue the new key
     */
    public void setKey(String pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Same direct write as setDescription; validateKey is not called.
        classAttribs.replaceValue(OW_KEY_NM, pValue, true);
    }

    /**
     * Set the name property.
     *
     * @param pValue the new name
     */
    public void setName(String pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Same direct write as setDescription; validateName is not called.
        classAttribs.replaceValue(OW_NAME_NM, pValue, true);
    }

    /**
     * Set the discoveryURLs property.
     *
     * @param pValue the new discoveryURLs
     */
    public void setDiscoveryURLs(com.obviro.runtime.OWSet pValue) 
					throws com.obviro.runtime.OWMutatorException
    { 
        // The new set is stored first and then read back, so the checks below act on what the
        // store actually holds, not on pValue.
        classAttribs.replaceValue(OW_DISCOVERYURLS_NM, pValue, true);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
        // Null is not left in place: a fresh empty String set replaces it unless loading String
        // fails. For example, setDiscoveryURLs(null) ends with an empty set whose change flag this
        // method does not raise.
        if (objx == null)
        {
			try {
				classAttribs.replaceValue(OW_DISCOVERYURLS_NM , 
                    new com.obviro.runtime.OWSet
                    ( getClass().getClassLoader().loadClass( "java.lang.String" )
                    ), true);

			} catch (ClassNotFoundException e) {
                e.printStackTrace();
            }			
        }
        // Only a set stored as given gets its change flag raised here; the next getDiscoveryURLs()
        // call clears it again.
        if (objx != null)
        {
            ((com.obviro.runtime.OWSet) objx).setHasChanged(true);
        }
    }

    /**
     * Set the classifications property.
     *
     * @param pValue the new classifications
     */
    public void setClassifications(com.obviro.runtime.OWBaseVector pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Validation runs before anything is stored, so a rejected value leaves the previous
        // vector in place.
        validateClassifications(pValue);
        classAttribs.replaceValue(OW_CLASSIFICATIONS_NM, pValue, true);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
        // As with DiscoveryURLs, a null vector is swapped for an empty one bound to
        // NPClassification; no change flag is raised for vectors.
        if (objx == null)
        {
			try {
				classAttribs.replaceValue(OW_CLASSIFICATIONS_NM , 
                    new com.obviro.runtime.OWBaseVector
                    ( getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPClassification" ) ),
                    true);
			} catch (ClassNotFoundException e) {
			    e.printStackTrace();
			}			
        }
    }

    /**
     * Set the contacts property.
     *
     * @param pValue the new contacts
     */
    public void setContacts(com.obviro.runtime.OWBaseVector pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Validated before storing, so a rejected value leaves the earlier contacts vector
        // untouched.
        validateContacts(pValue);
        classAttribs.replaceValue(OW_CONTACTS_NM, pValue, true);

        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
        // A null result is swapped for an empty vector bound to NPContact, so the indexed
        // accessors find a vector unless that class fails to load.
        if (objx == null)
        {
        	try {
        		classAttribs.replaceValue(OW_CONTACTS_NM , 
							new com.obviro.runtime.OWBaseVector
                    ( getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPContact" ) ),
								true);
        	} catch (ClassNotFoundException e) {
        		e.printStackTrace();
        	}			

        }
    }

    /**
     * Set the identifiers property.
     *
     * @param pValue the new identifiers
     */
    public void setIdentifiers(com.obviro.runtime.OWBaseVector pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Validated before storing, so a rejected value leaves the earlier identifiers vector
        // untouched.
        validateIdentifiers(pValue);
        classAttribs.replaceValue(OW_IDENTIFIERS_NM, pValue, true);

        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
        // A null result is swapped for an empty vector bound to NPIdentifier.
        if (objx == null)
        {
        	try {
        		classAttribs.replaceValue(OW_IDENTIFIERS_NM , 
							new com.obviro.runtime.OWBaseVector
                    ( getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPIdentifier" ) ),
								true);
        	} catch (ClassNotFoundException e) {
        		e.printStackTrace();
        	}			
        }
    }

    /**
     * Set the serviceDetails property.
     *
     * @param pValue the new serviceDetails
     */
    public void setServiceDetails(com.obviro.runtime.OWBaseVector pValue) 
					throws com.obviro.runtime.OWMutatorException
    {
        // Validated before storing, so a rejected value leaves the earlier service details vector
        // untouched.
        validateServiceDetails(pValue);
        classAttribs.replaceValue(OW_SERVICEDETAILS_NM, pValue, true);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
        // A null result is swapped for an empty vector bound to NPServiceDetail.
        if (objx == null)
        {
			try {
        		classAttribs.replaceValue(OW_SERVICEDETAILS_NM , 
                    new com.obviro.runtime.OWBaseVector
                    ( getClass().getClassLoader().loadClass( "com.obviro.evbelix.uddi.NPServiceDetail" ) ),
                    true);
			} catch (ClassNotFoundException e) {
            e.printStackTrace();
            }			
        }
    }


    /**
     * The three string validators accept every value, and their setters do not call them.
     */
    public void validateDescription(String pValue) throws com.obviro.runtime.OWMutatorException {}

    public void validateKey(String pValue) throws com.obviro.runtime.OWMutatorException {}

    public void validateName(String pValue) throws com.obviro.runtime.OWMutatorException {}

    public void validateDiscoveryURLs(com.obviro.runtime.OWSet pValue) throws com.obviro.runtime.OWMutatorException 
			{
        		// Rejects the value only when the passed object is itself an OWBaseBean; a null
        		// pValue fails isInstance and passes. The exception reports the type of the passed
        		// value and the type of the set now stored.
        		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) {	
        			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(),
                     getDiscoveryURLs().getType().getName());
			} 
			}

    /**
     * Performs no checks, so setDiscoveryURLs(int, String) accepts every element, null included.
     */
    public void validateDiscoveryURLsElement(String pValue) throws com.obviro.runtime.OWMutatorException {}


    /**
     * Get an element of the discoveryURLs property.
     *
     * @param pNdx the index of the discoveryURLs
     */
    public String getDiscoveryURLs(int pNdx)
    {
        // Unlike the whole-set getter, this neither handles a missing set nor clears the change
        // flag; pNdx goes to the set's elementAt unchanged.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
        return
            (String) ((com.obviro.runtime.OWSet) objx).elementAt(pNdx);
    }

    /**
     * Set an element of the discoveryURLs property.
     *
     * @param pNdx the index of the discoveryURLs
     * @param pValue the new element at the specified index
     */
    public void setDiscoveryURLs(int pNdx, String pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        // The element is validated, written at pNdx, and then the set's change flag is raised, as
        // setDiscoveryURLs(OWSet) does for a whole set.
        validateDiscoveryURLsElement(pValue);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_DISCOVERYURLS_NM)).getNewValue();
        ((com.obviro.runtime.OWSet) objx).setElementAt(pValue, pNdx);
        ((com.obviro.runtime.OWSet) objx).setHasChanged(true);
    }

    public void validateClassifications(com.obviro.runtime.OWBaseVector pValue) 
						throws com.obviro.runtime.OWMutatorException 
	{
        		// Same rule as validateDiscoveryURLs: only an OWBaseBean instance is rejected, and
        		// the message pairs pValue's type with that of the classifications vector now
        		// held.
        		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) {	
        			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(),
                     getClassifications().getType().getName());
			}
	}
			
    
    /**
     * No checks are made, so every NPClassification, null included, is accepted.
     */
    public void validateClassificationsElement(NPClassification pValue) throws com.obviro.runtime.OWMutatorException {}


    /**
     * Set an element of the classifications property.
     *
     * @param pNdx the index of the classifications
     * @param pValue the new element at the specified index
     */
    public void setClassifications(int pNdx, NPClassification pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored vector in place; unlike the DiscoveryURLs element setter, no
        // change flag is raised.
        validateClassificationsElement(pValue);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
        ((com.obviro.runtime.OWBaseVector) objx).setElementAt(pValue, pNdx);
    }

    /**
     * Get an element of the classifications property.
     *
     * @param pNdx the index of the classifications
     */
    public NPClassification getClassifications(int pNdx)
    {
        // Casts the element at pNdx to NPClassification, the element class the vector was created
        // with; a missing vector is not handled here.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CLASSIFICATIONS_NM)).getNewValue();
        return
            (NPClassification) ((com.obviro.runtime.OWBaseVector) objx).elementAt(pNdx);
    }

    public void validateContacts(com.obviro.runtime.OWBaseVector pValue)
                          throws com.obviro.runtime.OWMutatorException 
			{
        		// Same rule as validateDiscoveryURLs, comparing pValue's type with that of the
        		// contacts vector now held.
        		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) {	
        			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(),
                     getContacts().getType().getName());
			}
			}

    /**
     * No checks are made, so every NPContact, null included, is accepted.
     */
    public void validateContactsElement(NPContact pValue) throws com.obviro.runtime.OWMutatorException {}


    /**
     * Set an element of the contacts property.
     *
     * @param pNdx the index of the contacts
     * @param pValue the new element at the specified index
     */
    public void setContacts(int pNdx, NPContact pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored contacts vector in place, with no change flag raised.
        validateContactsElement(pValue);
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
        ((com.obviro.runtime.OWBaseVector) objx).setElementAt(pValue, pNdx);
    }

    /**
     * Get an element of the contacts property.
     *
     * @param pNdx the index of the contacts
     */
    public NPContact getContacts(int pNdx)
    {
        // Casts the element at pNdx to NPContact; a missing vector is not handled here.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_CONTACTS_NM)).getNewValue();
        return
            (NPContact) ((com.obviro.runtime.OWBaseVector) objx).elementAt(pNdx);
        
    }

    public void validateIdentifiers(com.obviro.runtime.OWBaseVector pValue) 
                             throws com.obviro.runtime.OWMutatorException 
    { 
        		// Same rule as validateDiscoveryURLs, comparing pValue's type with that of the
        		// identifiers vector now held.
        		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) {	
        			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(),
                     getIdentifiers().getType().getName());
			}
	}

    /**
     * No checks are made, so every NPIdentifier, null included, is accepted.
     */
    public void validateIdentifiersElement(NPIdentifier pValue) throws com.obviro.runtime.OWMutatorException {}


    /**
     * Set an element of the identifiers property.
     *
     * @param pNdx the index of the identifiers
     * @param pValue the new element at the specified index
     */
    public void setIdentifiers(int pNdx, NPIdentifier pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored identifiers vector in place, with no change flag raised.
        validateIdentifiersElement(pValue);
        Object objx =
            ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
        ((com.obviro.runtime.OWBaseVector) objx).setElementAt(pValue, pNdx);
    }

    /**
     * Get an element of the identifiers property.
     *
     * @param pNdx the index of the identifiers
     */
    public NPIdentifier getIdentifiers(int pNdx)
    {
        // Casts the element at pNdx to NPIdentifier; a missing vector is not handled here.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_IDENTIFIERS_NM)).getNewValue();
        return
            (NPIdentifier) ((com.obviro.runtime.OWBaseVector) objx).elementAt(pNdx);
    }

    public void validateServiceDetails(com.obviro.runtime.OWBaseVector pValue) 
                                throws com.obviro.runtime.OWMutatorException 
			{
        		// Same rule as validateDiscoveryURLs, comparing pValue's type with that of the
        		// service details vector now held.
        		if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue)) {	
        			throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(),
                     getServiceDetails().getType().getName());
			}
			}

    /**
     * No checks are made, so every NPServiceDetail, null included, is accepted.
     */
    public void validateServiceDetailsElement(NPServiceDetail pValue) throws com.obviro.runtime.OWMutatorException {}


    /**
     * Set an element of the serviceDetails property.
     *
     * @param pNdx the index of the serviceDetails
     * @param pValue the new element at the specified index
     */
    public void setServiceDetails(int pNdx, NPServiceDetail pValue)
        throws com.obviro.runtime.OWMutatorException
    {
        // Writes into the stored service details vector in place, with no change flag raised.
        validateServiceDetailsElement(pValue);
        Object objx =
            ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
        ((com.obviro.runtime.OWBaseVector) objx).setElementAt(pValue, pNdx);
    }

    /**
     * Get an element of the serviceDetails property.
     *
     * @param pNdx the index of the serviceDetails
     */
    public NPServiceDetail getServiceDetails(int pNdx)
    {
        // Casts the element at pNdx to NPServiceDetail; a missing vector is not handled here.
        Object objx = ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get(OW_SERVICEDETAILS_NM)).getNewValue();
        return
            (NPServiceDetail) ((com.obviro.runtime.OWBaseVector) objx).elementAt(pNdx);
    }

    /**
     * Store a single property.
     *
     * @param pAvp the AttributeValuePair to store
     */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException
    {
        // Compares the pair's attribute name with each of the eight constants in turn; at most one
        // branch runs and marks the pair as processed.
        boolean processed = false;
        if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM))
        {
            // String attributes take either an OWString wrapper, unwrapped through
            // getJavaWrapperType, or a plain String; anything else fails the cast. For example, a
            // pair named Key holding an OWString reaches setKey with the unwrapped string.
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setDescription((String) ((com.obviro.runtime.OWString)
            			pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setDescription((String) pAvp.getValue());
            }
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_KEY_NM))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setKey((String) ((com.obviro.runtime.OWString)
            			pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setKey((String) pAvp.getValue());
            }
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_NAME_NM))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setName((String) ((com.obviro.runtime.OWString)
            			pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setName((String) pAvp.getValue());
            }
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_DISCOVERYURLS_NM))
        {
            // Collection values are cast straight to the expected type and go through the setters,
            // so null becomes an empty collection and vectors are validated.
            setDiscoveryURLs((com.obviro.runtime.OWSet) pAvp.getValue());
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_CLASSIFICATIONS_NM))
        {
            setClassifications((com.obviro.runtime.OWBaseVector) pAvp.getValue());
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_CONTACTS_NM))
        {
            setContacts((com.obviro.runtime.OWBaseVector) pAvp.getValue());
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_IDENTIFIERS_NM))
        {
            setIdentifiers((com.obviro.runtime.OWBaseVector) pAvp.getValue());
            processed = true;
        }
        else
        if (pAvp.getAttributeName().equals(OW_SERVICEDETAILS_NM))
        {
            setServiceDetails((com.obviro.runtime.OWBaseVector) pAvp.getValue());
            processed = true;
        }
        // The superclass is asked only when no branch here matched, because || short-circuits; the
        // result is true if either level handled the name.
        return processed || super.storeProperty(pAvp) ;
    }

    /**
     * Store a set of properties
     *
     * @param pProperties a list of AttributeValuePairs to store
     */
    public void storeProperties(java.util.List pProperties) throws com.obviro.runtime.OWMutatorException
    {
        // Pairs are stored in list order through storeProperty, whose boolean result is ignored,
        // so unknown names pass silently; the first setter exception stops the loop and leaves
        // earlier pairs already stored.
        for (java.util.Iterator itr = pProperties.iterator(); itr.hasNext(); )
        {
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) itr.next());
        }
    }

    public void storePropertiesWithOldValues(
    		java.util.List pAttributeValuePairs,
			com.obviro.core.bom.IOWBOMInternalUseMarker pUsageMarker)
	    throws com.obviro.runtime.OWMutatorException
	{	
	    // Creates the attribute store through initUserAttribs if it is missing, before any pair is
	    // written.
	    if (classAttribs==null) {
	        initUserAttribs();
	    }
	    com.obviro.common.utility.OWAttributeValuePair avp = null;
	    for(java.util.Iterator itr = pAttributeValuePairs.iterator(); itr.hasNext(); )	
	    {
	        avp = (com.obviro.common.utility.OWAttributeValuePair) itr.next();
	        // Writes the new and old values together straight into the store, with the flag false
	        // and the caller's usage marker. This bypasses the setters, so no validation or
	        // empty-collection swap takes place and the DiscoveryURLs change flag is left
	        // untouched.
	        classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pUsageMarker);
	    }

	}
	
	
}
