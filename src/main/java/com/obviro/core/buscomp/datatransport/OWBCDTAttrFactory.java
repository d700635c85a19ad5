/*
 * Maps attribute type names to blueprints that build typed data-transport attributes, with a
 * default for unknown types. Loading the class runs a static block that forces each attribute
 * class to initialize by name. Those classes build blueprint objects whose constructors register
 * themselves through getFactory(), so the registry fills up as a side effect of class loading.
 * createAttribute then looks up the type case-insensitively and delegates to the matching
 * blueprint, and for the bean-info overload it falls back to a serializable attribute.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class OWBCDTAttrFactory {
 
    private final static Logger log = Logger.getLogger(OWBCDTAttrFactory.class);
    
    private Hashtable bluePrints = null;
    /**
     * This is declared before the static block so its null initializer runs first; placed after
     * it, the initializer would reset the instance that the registrations inside the static block
     * have just created through getFactory().
     */
    static OWBCDTAttrFactory singletonInstance = null;
    
    static {
        try {
            if (log.isTraceEnabled()) {
                log.trace("Static factory initialization");
            }
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTStringAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTLongAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTDoubleAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTDateAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTBooleanAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTCodedValueAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTReferenceAttr");
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTReferenceOIDAttr");
            
            // IP Address
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTIpAddressAttr");
            
            // mapped coded value
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr");
            
            // set (of objects)
            Class.forName("com.obviro.core.buscomp.datatransport.OWBCDTSetAttr");
           
        }
        catch(ClassNotFoundException cnfe) {
            // A missing class is logged only at trace level, and the loads listed after it in the
            // same try block do not run.
            log.trace(cnfe, cnfe);
        }
    }

    protected OWBCDTAttrFactory() {
        bluePrints = new Hashtable();
    }
    
    /**
     * Registers a blue print with the factory.
     */
    void registerBluePrint(OWBCDTAttrFactoryBluePrint bluePrint) {
        if (log.isTraceEnabled()) {
            log.trace("Registering, blue print with type - " + bluePrint.getName());
        }
        // Keys are lowercased so lookups ignore case, e.g. "Boolean" is stored as "boolean"; a
        // second blueprint with the same name replaces the first.
        bluePrints.put(bluePrint.getName().toLowerCase(), bluePrint);
    }
    
    /**
     * Returns an instance of a factory.
     */
    public static OWBCDTAttrFactory getFactory() {
        if (singletonInstance == null) {
            singletonInstance = new OWBCDTAttrFactory();
        }
        return singletonInstance;
    }
    
    /**
     * Creates the attribute. Uses the blue print for the type.
     */
    public IOWBCDTAttribute createAttribute(
        String name, Object value, String type, OWBaseBeanInfo beanInfo, int flags) {
        
        return createAttribute(name, name, value, type, beanInfo, flags);
    }

    /**
     * Creates the attribute. Uses the blue print for the type.
     */
    public IOWBCDTAttribute createAttribute(
        String name, String displayName, Object value, String type,
        OWBaseBeanInfo beanInfo, int flags) {
        OWBCDTAttrFactoryBluePrint bluePrint = (OWBCDTAttrFactoryBluePrint)bluePrints.get(type.toLowerCase());
        if (log.isTraceEnabled()) {
            log.trace("Found blue print with type - " + type + ", " + (bluePrint != null));
        }
        if (bluePrint != null) {
			return bluePrint.createAttribute(name, displayName, value, type, beanInfo, flags);
		}
        else {
            // For an unknown type, the default attribute gets the bus-comp value of the bean-info
            // attribute with this name, or 0 when there is none; it keeps the given type string,
            // and the display name is not passed on.
            long busCompValue = 0;
            OWBusinessComponentAttr busCompAttr =
				beanInfo.getOWBusinessComponentAttrNoExp(name);

            if (busCompAttr != null) {
                busCompValue = busCompAttr.getBusCompValue();
            }
            if (log.isTraceEnabled()) {
                log.trace("Creating default attribute");
            }
            return (new OWBCDTSerializableAttr(
                name, value, type, busCompValue, 0, flags, null));
        }
    }
	
    public IOWBCDTAttribute createAttribute(
        OWBCDTAttribTypeNPC attributeTypeContainer,
        String msgPackageName,
		Object value) {

        OWBCDTAttrFactoryBluePrint bluePrint = (OWBCDTAttrFactoryBluePrint)bluePrints.get(attributeTypeContainer.getType().toLowerCase());
        if (log.isTraceEnabled()) {
            log.trace("Found blue print with type - " + attributeTypeContainer.getType() + ", " + (bluePrint != null));
        }
        if (bluePrint != null) {
			return bluePrint.createAttribute(attributeTypeContainer, msgPackageName, value);
		}
        else {
          // Unlike the bean-info overload, this one has no default attribute, so callers get null
          // for an unregistered type.
          return null;
       }
		
	}
}
