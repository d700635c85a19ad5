package com.obviro.core.compmgr.interfaces;

import java.util.List;

/**
 * IComponentManager.
 * 
 */
public interface IComponentManager {

    /**
     * Get one components info.
     */
    public IComponentProperties getCompProps(String appCode) throws CmUnknownAppCodeException;

    /**
     * Get all componentInfo.
     */
    public List getInstalledCompProps();

    /**
     * Returns true if component is installed
     */
    public boolean isCompInstalled(String appCode);
}
