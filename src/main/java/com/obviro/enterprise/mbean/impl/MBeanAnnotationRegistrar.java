package com.obviro.enterprise.mbean.impl;

import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;

/**
 * An mbean service intended to bind all annotated MBeans to the server.
 */
@MBean(name="evbelix:service=MBeanAnnotationRegistrar", exclude=true)
public class MBeanAnnotationRegistrar extends MBeanWrapperImpl<MBeanAnnotationRegistrar>
{
    @MBeanAttribute
    String serverType;
    
    /**
	 * Default Constructor.
	 */
	public MBeanAnnotationRegistrar()
	{
		super(true);
	}
	
	@Override
    protected void createService() throws Exception
    {
        if(log.isTraceEnabled()) log.trace("MBeanAnnotationRegistrar starting annotation scanning...");

        // Registration runs during create, so annotated MBeans are bound before any start phase.
        MBeanDeployer.register(getServer());
    }

    /**
     * Sets the server type and publishes it as the evbelix.server.type system property.
     */
    public void setServerType(String serverType)
    {
        if(log.isTraceEnabled()) log.trace("Set server type: " + serverType);
        this.serverType = serverType;
        // Publishes the type JVM-wide. System properties are a Hashtable, so a null serverType
        // throws NullPointerException here after the field is already set.
        System.getProperties().put("evbelix.server.type", serverType);
    }
    
    public String getServerType()
    {
        return serverType;
    }
}
