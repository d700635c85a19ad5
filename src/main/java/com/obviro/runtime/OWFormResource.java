package com.obviro.runtime;

import java.util.Enumeration;

public class OWFormResource implements IOWFormResource
{
    IOWRuntimeForm form;
    
    // The bundle that processes this form's resources.
    OWFormResourceBundle bundle;
    
    /**
     * Constructor for OWFormResource.
     */
    public OWFormResource(IOWRuntimeForm form)
    {
        this.form = form;
        // The bundle is chosen once here from the form's class; every method below delegates to
        // it.
        this.bundle = new OWFormResourceBundle(form);
    }

    // Interface method to get a resource
    public String getString(String key)
    {
        return bundle.getString(key);
    }

    // Interface method to get a resource
    public String getString(String key, String defaultValue)
    {
        return bundle.getString(key, defaultValue);
    }

    // Interface method to get a resource
    public String getString(String key, Object[] params)
    {
        return bundle.getString(key, params);
    }

    // Interface method to get a resource
    public String getString(String key, String defaultValue, Object[] params)
    {
        return bundle.getString(key, defaultValue, params);
    }


    // Interface method to get a resource
    // This method does not throw exceptions.
    // If it encounters a problem, it puts this information in the return string.
    public String getStringRKOE(String key, Object[] params)
    {
        return bundle.getStringRKOE(key, params);
    }

    // Interface method to get a resource
    // This method does not throw exceptions.
    // If it encounters a problem, it returns null.
    public String getStringRNOE(String key, Object[] params)
    {
        return bundle.getStringRNOE(key, params);
    }


    /**
     * On failure the RKOE variant returns the key itself and the RNOE variant returns null.
     */
    public String getStringRKOE(String key)
    {
        return bundle.getStringRKOE(key);
    }

    public String getStringRNOE(String key)
    {
        return bundle.getStringRNOE(key);
    }

    /**
     * False when the properties file failed to load; getString can still find keys in system
     * properties or the message store.
     */
    public boolean isValidResource()
    {
        return bundle.isValidResource();
    }

    public void doI18n()
    {
        bundle.doI18n();
    }

    public Enumeration<String> getKeys()
    {
        return bundle.getKeys();
    }
}
