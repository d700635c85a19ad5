package com.obviro.mbeans;

public interface IOWMBeanBaseDefs {
	static public final String JBOSS_RMI_ADAPTOR_BINDING_NAME = "jmx/rmi/RMIAdaptor";
    static public final String EVBELIX_SERVICES_DOMAIN = "evbelix";
    /**
     * Evaluates to "evbelix:service="; append a binding name to build a service lookup name.
     */
    static public final String EVBELIX_SERVICES_LOOKUP = EVBELIX_SERVICES_DOMAIN + ":" +"service=";

	static public final String EVBELIX_STARTUP_CLASS_PROP = "evbelix.server.startup.class";
}
