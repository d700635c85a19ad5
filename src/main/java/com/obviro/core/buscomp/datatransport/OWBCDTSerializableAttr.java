/*
 * Represents a business-component attribute that holds an arbitrary value with no type-specific
 * parsing or normalization. The nested blueprint builds instances from bean metadata or from a
 * type descriptor. The constructors chain down to the superclass, with the display name doubling
 * as short name when none is given. The equality override makes every comparison report a
 * difference.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class OWBCDTSerializableAttr extends OWBCDTAttribute implements
		IOWBCDTAttribute, Serializable, Cloneable {
	private static final Logger log = Logger.getLogger(OWBCDTSerializableAttr.class);
	
	public OWBCDTSerializableAttr() {

	}
	
	static {
		// initialize does nothing; calling it only forces the nested blueprint class to load.
		OWBCDTSerializableAttrBluePrint.initialize();
	}
	
	static class OWBCDTSerializableAttrBluePrint extends OWBCDTAttrFactoryBluePrint {
		private OWBCDTSerializableAttrBluePrint(String strAttributeType) {
			super(strAttributeType);
		}

		public static void initialize() {
		}
		
		@Override
		public IOWBCDTAttribute createAttribute(String strAttributeName,
				String strDisplayName, Object oValue, String strDescription,
				OWBaseBeanInfo obcBaseBeanInfo, int cVisibleLength) {
			
			// Property bits default to 0 when the metadata has no descriptor for this name; the
			// extended bits are always 0.
			long lBCAttrPropertySet = 0;
			
			long lBCDTAttrProperties = 0;
			
			OWBusinessComponentAttr ocaAttr = obcBaseBeanInfo.getOWBusinessComponentAttrNoExp( strAttributeName );
			
			if ( ocaAttr != null )
			{
				lBCAttrPropertySet = ocaAttr.getBusCompValue();
			}
			
			Set<Object> svValidValues = null;
			
			OWValidValues valid = obcBaseBeanInfo.getNativeOWValidValuesNoExp( strAttributeName );
			if(valid != null){
				// Valid values are copied into a new set rather than shared with the metadata.
				svValidValues = new HashSet<Object>(valid.getValidValues());
			}	
			
			if (log.isTraceEnabled()) {				
				log.trace("Creating date attribute");				
			}
			
			OWBCDTSerializableAttr attr = new OWBCDTSerializableAttr(strAttributeName,strDisplayName,
					oValue, strDescription, lBCAttrPropertySet,lBCDTAttrProperties, cVisibleLength,svValidValues);
			return attr;
		}

		

		@Override
		public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attrNPC,
				String strResourceBundleName, Object oValue) {

			// A null value falls back to the descriptor default. Display name preference is the
			// descriptor name, then the first bundle message, then the descriptor description,
			// then the attribute name.
			if (oValue == null)
				oValue = attrNPC.getDefault();

			String strDisplayName = null;
			String strDescription = null;
			
			// ----------------------------------------------------------------------------
			// Get the short and long names from the message meta data if
			// everything is Ok.
			// ----------------------------------------------------------------------------
			if ((strResourceBundleName != null)
					&& (strResourceBundleName.length() > 0)) {
				strDisplayName = OWMSGQuery.fetchMessage(strResourceBundleName,
						1L);
				strDescription = OWMSGQuery.fetchMessage(strResourceBundleName,
						2L);
			}

			if (attrNPC.getName() != null)
				strDisplayName = attrNPC.getName();

			if ((strDisplayName == null))
				strDisplayName = attrNPC.getDescription();

			if ((strDisplayName == null))
				strDisplayName = attrNPC.getAttrName();

			
			// This assignment always overwrites the second bundle message, so the description is
			// the descriptor's own or else the display name.
			if (((strDescription = attrNPC.getDescription()) == null))
				strDescription = strDisplayName;
			
			

			// Create the object.
			OWBCDTSerializableAttr attr = new OWBCDTSerializableAttr(
					attrNPC.getAttrName(), strDisplayName, strDescription,
					oValue, attrNPC.getType(), OWBCDTAttrProp
							.createProperties(attrNPC.getBaseProperties()),
					OWBCDTStringAttrProp.createProperties(attrNPC
							.getExtProperties()), 10, null);
			// The object built above gets a visible length of 10 and a null valid-value set, so
			// the descriptor's valid values are not attached.
			return attr;
		}
	}
	
	public OWBCDTSerializableAttr(String strAttributeName, Object oValue,
			String strDescription, long lBusCompValue, long lExtValue,
			int cVisibleLength, Set<Object> svValidValues) {
		// Uses the attribute name as the display name.
		this(strAttributeName, strAttributeName, oValue, // display name
																// is same as
																// name
				strDescription, lBusCompValue, lExtValue, 
				cVisibleLength, svValidValues);
	}

	public OWBCDTSerializableAttr(String strAttributeName, String strDisplayName,
			Object oValue, String strDescription, long lBusCompValue,
			long lExtValue, int cVisibleLength,
			Set<Object> svValidValues) {
		// Uses the display name as the short name too.
		this(strAttributeName, strDisplayName, strDisplayName, oValue, strDescription,
				lBusCompValue, lExtValue, cVisibleLength, svValidValues);
	}

	public OWBCDTSerializableAttr(String strAttributeName, String strDisplayName, String strShortName, 
			Object oValue, String strDescription, long lBusCompValue, long lExtValue,
			int cVisibleLength, Set<Object> svValidValues) {
		super(strAttributeName, strDisplayName, strShortName, oValue, strDescription, 
				lBusCompValue, lExtValue, cVisibleLength, svValidValues);
	}


	/**
	 * Reports every compared value as unequal, whatever it is.
	 */
	@Override
	protected boolean equalityTest(Object oValue) {
		return false;
	}

	@Override
	public Object clone() {
		if (log.isTraceEnabled())
			log.trace("Cloned a long attribute");

		// Copies through the protected copy constructor, which delegates entirely to the
		// superclass.
		return new OWBCDTSerializableAttr(this);
	}

	protected OWBCDTSerializableAttr(OWBCDTSerializableAttr attr) {
		super(attr);
	}
	
	@Override
	public void copyFrom(OWBCDTAttribute fromAttribute) {
		super.copyFrom(fromAttribute);
	}


}
