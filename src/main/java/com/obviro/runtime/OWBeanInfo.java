/*
 * Supplies per-class bean metadata: key names, key type, encrypted attributes, and a cached array
 * of property descriptors built from the inherited attribTypes plus an added OID entry.
 */
package com.obviro.runtime;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public abstract class OWBeanInfo extends OWBaseBeanInfo
{
	public int keyType = 0;
	
	public String[] getKeyInfoArray()
	{
		Vector keyInfoVector = getKeyInfoVector();
		
		// An empty key list yields null rather than a zero-length array, so with the default
		// getKeyInfoVector callers get null.
		if(keyInfoVector.size() == 0){
			return (String[])null;
		}else{
			return (String[])keyInfoVector.toArray(new String[keyInfoVector.size()]);
		}
	}

	public Vector getKeyInfoVector()
	{
		return new Vector(0);
	}

	
	public int getKeyType()
	{
		return keyType;
	}

	
	public Set getEncryptedAttribs()
	{
		return new HashSet(0);
	}

	/**
	 * Copies the map so attribTypes stays untouched, then adds an OID entry typed
	 * java.lang.String, replacing any existing OID entry.
	 */
	private TreeMap combineAttributes(TreeMap owbAttribs)
	{
		TreeMap attribs = new TreeMap(owbAttribs);
		OWAttributeValuePair oidAVP = new OWAttributeValuePair("OID", "java.lang.String");
		attribs.put(oidAVP.getAttributeName(), oidAVP);
		return attribs;
	}

	public OWDataPropertyInfo[] getPropertyInfo()
	{
		// Built once and cached, so later changes to attribTypes are not reflected. Entries follow
		// TreeMap key order: with only "name" in attribTypes, "OID" sorts first because uppercase
		// sorts before lowercase, and "name" comes second.
		if (dataPropertyInfo==null)
		{
			TreeMap attribs = combineAttributes(attribTypes);
			
			dataPropertyInfo = new OWDataPropertyInfo[attribs.size()];
			int i=0;
			for (OWAttributeValuePair avp:(Collection<OWAttributeValuePair>)attribs.values())
			{
				
				String collectionType = getElementType(avp.getAttributeName());
				
				if(collectionType != null)
				{
				    dataPropertyInfo[i] = new OWDataPropertyInfo(avp.getAttributeName(),(String)avp.getValue(),
                                     "java.lang.String",collectionType);
				}
				else
				{    
				    
				     dataPropertyInfo[i] = new OWDataPropertyInfo(avp.getAttributeName(),
										(String)avp.getValue());
				}
				
				i++;
			}
		}
		return dataPropertyInfo;
	}
}
