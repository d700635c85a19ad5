package com.obviro.core.jms;

import com.obviro.common.utility.OWUtility;

/**
 * OWJMSInitFactory abstract class used to initial JMS frameworks.
 */
public abstract class OWJMSInitFactory implements IOWEventDefs {

    /**
     * Creates the factory named by the system property
     * com.obviro.eventchannel.VendorInitFactoryClass.
     */
    public static final synchronized OWJMSInitFactory getFactory() throws Exception {
        
        // The class name comes from the com.obviro.eventchannel.VendorInitFactoryClass system
        // property.
        return getFactory(System.getProperty(
                    "com.obviro.eventchannel.VendorInitFactoryClass"));
        
    }

    /**
     * Creates an instance of the given factory class.
     */
    public static final synchronized OWJMSInitFactory getFactory(String pVendorToUse) throws Exception {

        // The named class must extend OWJMSInitFactory, or the cast throws ClassCastException.
        return (OWJMSInitFactory)OWUtility.newInstance(pVendorToUse);
    }

    public abstract void initConnectionFactories(Object pConnectionFactories);
}
