package com.obviro.core.compmgr.interfaces;

import java.util.Map;
import java.util.Set;

/**
 * IComponentProperties.
 * 
 */
public interface IComponentProperties {
    
    /**
     * Key of the component manager's map; must be non-null, and a duplicate replaces the earlier
     * component.
     */
    public String getAppCode();

    public String getName();

    public String getVersion();

    public String getFullVersion();

    public String getMajorVersion();

    public String getMinorVersion();

    public String getMaintenanceNumber();

    public String getBuildNumber();
    
    public String getDescription();

    public String getStartupRuleName();

    public String getHelpSet();

    public String getCopyright();

    public String getGraphic();

    public String getURL();

    public String getIcon();

    // Raw component dependency strings.
    public String[] getComponentDependencies();
    
    /**
     * Resolved objects for getComponentDependencies, added by the component manager after all
     * components are loaded.
     */
    public Set getDependencies();
    
    /**
     * Gets supported versions of product.
     * @return the list of supported versions of a product
     */
    public String[] getVersionsSupported();

    /**
     * If version string is contained within
     * the list of versions returned by getVersionsSupported
     * this method returns true, otherwise returns false.
     * @see getVersionsSupported
     * @param productVersion the version string to check
     * @return boolean
     */
    public boolean isVersionSupported(String productVersion);
    
    /**
     * Check if this component is supported on this platform.
     * @return boolean marking if this component is supported or not
     */
    public boolean isComponentSupported();
    
    /**
     * Pointer to whether a component is license aware.
     * @return true if this component requires a license before it can be 'used'
     */
    public boolean isLicenseRequired();

    /**
     * Check if licenses can be applied to this component.
     * @return true if licenses can be added on this product. 
     */      
    public boolean isLicenseSupported();
   
    /**
     * Return map of license features.
     * @return map of licensed feature name to feature information.
     */
    public Map getLicenses();
    
    /**
     * Get the product's package file name.
     * @return the name of the package that contains the 'product'
     */
    public String getPackageFileName();
}
