/*
 * Client-side proxy for the role blueprint. Attribute accessors forward to the inherited
 * _setAttribute and _getAttribute, keyed by the attribute name. createOWRole asks the base class
 * to build a domain object and casts it to OWRole_C. A static initializer creates the nested
 * factory when the class is initialized, and that factory builds new proxies bound to a given
 * activity. The no-argument constructor binds to the default activity of the shared OWBCClient.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryBluePrintBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainBluePrintClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrintClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

public class OWRoleBluePrint_C extends OWBCDomainBluePrintClient implements IOWRoleBluePrintDefs {
    static {
        OWRoleBluePrint_C.OWRoleBluePrint_C_BluePrint.initialize();
    }
    static class OWRoleBluePrint_C_BluePrint extends OWBCClientFactoryBluePrintBluePrint {
        private static  OWRoleBluePrint_C_BluePrint singletonBluePrint = null;
        /**
         * Each call replaces the stored factory; the only caller shown is the static initializer,
         * so it runs once per class initialization.
         */
        static void initialize() {
            singletonBluePrint = new OWRoleBluePrint_C_BluePrint();
        }
        
        private OWRoleBluePrint_C_BluePrint() {
            // Registers the factory under this outer proxy class's fully qualified name.
            super("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint_C");
        }
        
        public IOWBCDomainBluePrintClient createBluePrint(IOWBCActivityClient pActivity) throws OWBCException {
            return new OWRoleBluePrint_C(pActivity);
        }
    }
    
    /**
     * Builds a proxy around existing object data instead of naming the blueprint type to create.
     */
    protected OWRoleBluePrint_C(IOWBCActivityClient pActivity, IOWBCDTObjectData pObjectData) throws OWBCException {
        super(pActivity, pObjectData);
    }
    
    public OWRoleBluePrint_C(IOWBCActivityClient pActivity) throws OWBCException {
        super(pActivity, "com.obviro.evbelix.core.usermanagement.OWRoleBluePrint");
    }
    
    public OWRoleBluePrint_C() throws OWBCException {
        super(OWBCClient.getClient().getDefaultActivity(),"com.obviro.evbelix.core.usermanagement.OWRoleBluePrint");
             }

/**
 * The cast throws ClassCastException if the base class returns any object that is not an OWRole_C.
 */
public OWRole_C createOWRole() throws OWBCException{
                return (OWRole_C )
                    _createDomainObject();
}
public void setDescription(String pNewValue) throws OWBCException {
           _setAttribute("Description", pNewValue);
        }

        public String getDescription() throws OWBCException {
              // The stored value is cast to String, so an attribute holding any other type fails
              // here with ClassCastException.
              return (String) _getAttribute("Description").getValue();
        }

        /**
         * Reports whether the given property flag is set on the Description attribute, not the
         * attribute's value.
         */
        public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp)
                        throws OWBCException {
                return _getAttribute("Description")
                                .isAttributePropertySet(pProp);
        }
public void setName(String pNewValue) throws OWBCException {
           _setAttribute("Name", pNewValue);
        }

        public String getName() throws OWBCException {
              return (String) _getAttribute("Name").getValue();
        }

        public boolean isNamePropertySet(OWBCDTAttrProp pProp)
                        throws OWBCException {
                return _getAttribute("Name")
                                .isAttributePropertySet(pProp);
        }
public void setRoleId(String pNewValue) throws OWBCException {
           _setAttribute("RoleId", pNewValue);
        }

        public String getRoleId() throws OWBCException {
              return (String) _getAttribute("RoleId").getValue();
        }

        public boolean isRoleIdPropertySet(OWBCDTAttrProp pProp)
                        throws OWBCException {
                return _getAttribute("RoleId")
                                .isAttributePropertySet(pProp);
        }

}
