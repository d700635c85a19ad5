/*
 * Collects configuration keys and defaults for event-channel messaging. They include property
 * names under com.obviro.eventchannel, the short keys jms.tf and jms.qf for the topic and queue
 * connection factories, and default factory names. There are also defaults for the JMS provider,
 * its URL protocol prefix and its port. Because these are interface fields, they are all public,
 * static and final, declared so or not.
 */
package com.obviro.core.jms;

public interface IOWEventDefs {
    /**
     * This field is final even though it is not declared so, because it is an interface field.
     * Using new String makes it a separate object from the literal, so comparing it with ==
     * against "com.obviro.core.jms" is false.
     */
    public static String MSG_CATEGORY = new String("com.obviro.core.jms");

    public static final String EVENTCHANNEL_INIT_FACTORY_PROP =
                    "com.obviro.eventchannel.VendorInitFactoryClass";

    /**
     * hostname where messaging server is running
     */
    public static final String EVENTCHANNEL_HOST_PROP =
                    "com.obviro.eventchannel.host";


    public static final String EVENTCHANNEL_TC_FACTORY_PROP =
                    "jms.tf";

    /**
     * JMS_QUEUE_FACTORY below uses the same name.
     */
    public static final String JMS_TOPIC_FACTORY =
    	"UIL2ConnectionFactory";
        
    /**
     * name of connection factory for JMS Queues
     */
    public static final String EVENTCHANNEL_QC_FACTORY_PROP =
                    "jms.qf";


    /**
     * expects CSV
     *
     *     eg.  ,protocol:server[:port], ...
     *
     */
    public static final String EVENTCHANNEL_SERVERS_PROP =
                                        "com.obviro.eventchannel.ServerURLs";

    /**
     * Size of the session pool
     */
    public static final String EVENTCHANNEL_SESSION_POOL_COUNT_PROP =
                                        "com.obviro.eventchannel.sessionpoolcount";


    public final static String JMS_PROVIDER = "JMS_PROVIDER";
    public final static String JMS_PROVIDER_JBOSS = "JBOSSMQ";
    
    public static final String JMS_QUEUE_FACTORY =
    	"UIL2ConnectionFactory";

    /**
     * This has the same value as JMS_PROVIDER above.
     */
    public final static String JMS_PROVIDER_ID_PROP =
                                "JMS_PROVIDER";

    /**
     * This suffix and .port start with a dot so they can be joined to a key. For example,
     * JMS_PROVIDER_JBOSS + JMS_PROVIDER_PORT_PROP_SUFFIX gives "JBOSSMQ.port".
     */
    public final static String JMS_PROVIDER_HOME_PROP =
                                ".home";

    //
    // Default Information when user has not specified anything
    // in the context
    //
    public final static String JMS_PROVIDER_DEFAULT =
        JMS_PROVIDER_JBOSS;

    public final static String JMS_PROVIDER_DEFAULT_PROTOCOL =
                                "jnp://";

    public final static int JMS_PROVIDER_DEFAULT_PORT = 1099;

    public final static String JMS_PROVIDER_PORT_PROP_SUFFIX =
                                    ".port";

}
