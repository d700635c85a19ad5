/*
 * Holds the descriptive properties of one installed component and answers the component-manager
 * interfaces from them. The constructor splits an "appcode:major.minor.maintenance.build" version
 * string into its parts. getDescription resolves its text by running a named rule through
 * OWRuleEngineClient or, failing that, by a message-table lookup. Direct dependencies are recorded
 * by addDependency and expanded on demand by getDependencies into a cached transitive set.
 * isComponentSupported asks the global CmComponentManager for each declared dependency and checks
 * that the component it finds accepts the requested version.
 */
package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.CmUnknownAppCodeException;
import com.obviro.core.compmgr.interfaces.IComponentIndexDef;
import com.obviro.core.compmgr.interfaces.IComponentManagerDefs;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.compmgr.interfaces.IComponentSchemaProperties;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * These are the properties for the component manager. This object serves as a container
 * of properties for each component and operations may be performed on these properties. 
 */
public abstract class CmPropsBase
        implements IComponentProperties, IComponentManagerDefs, IComponentSchemaProperties
{
    private static final Logger log = Logger.getLogger(CmPropsBase.class);

    // Private Storage Varibles
    private String name = "";
    private String appCode = "";
    private String major = "";
    private String minor = "";
    private String maintenance = "";
    private String build = "";
    private String descCategory = "";
    private long descNumber = 0;
    private String copyright = "";
    private String helpSet = "";
    private String graphic = "";
    private String url = "";
    private String icon = "";

    /**
     * App code plus major and minor only, for example "APP:1.2".
     */
    private String version = "";
    /**
     * The version string exactly as it was passed to the constructor.
     */
    private String fullVersion = "";
    
    /**
     * Set only by the longer constructor; null otherwise.
     */
    private String mavenArtifact;

    private String[] componentDependencies = null;
    private String[] versionsSupported = null;
    private String descRuleName = null;
    private String startupRuleName = null;

    private boolean licenseSupported = false;
    private boolean licenseRequired = false;

    // There are two dependency sets.  baseDependencies is the set of explicitly defined dependencies,
    // dependencies is the result of expanding the dependencies of the dependencies and is computed when 
    // first requested (and cached).
    private Set baseDependencies = new HashSet();
    private Set dependencies = null;
    

    /**
     * Constructor for the component properties
     */
    protected CmPropsBase(String name, String version, String descCategory,
            long descNumber, String copyright, String helpSet, String graphic,
            String url, String icon, String[] componentDependencies,
            String[] versionsSupported, String descRuleName,
            String startupRuleName, boolean licenseSupported,
            boolean licenseRequired)
    {
        this.name = name;

        fullVersion = version;

        int indexAppCode = version.indexOf(":");
        appCode = (indexAppCode == -1) ? version: version.substring(0, indexAppCode);

        String stringToTokenize = (indexAppCode == -1) ? version: version
                .substring(indexAppCode + 1);

        StringTokenizer tokenizer = new StringTokenizer(stringToTokenize, ".");
        // Parts missing from the string become empty strings, so "APP:1" leaves minor, maintenance
        // and build as "".
        major = (tokenizer.hasMoreTokens()) ? tokenizer.nextToken(): "";
        minor = (tokenizer.hasMoreTokens()) ? tokenizer.nextToken(): "";
        maintenance = (tokenizer.hasMoreTokens()) ? tokenizer.nextToken(): "";
        build = (tokenizer.hasMoreTokens()) ? tokenizer.nextToken(): "";

        // Drops maintenance and build, so two builds of the same minor release share this value.
        this.version = appCode + ":" + major + "." + minor;

        this.copyright = copyright;
        this.helpSet = helpSet;
        this.descNumber = descNumber;
        this.descCategory = descCategory;
        this.graphic = graphic;
        this.url = url;
        this.icon = icon;
        this.componentDependencies = componentDependencies;
        this.versionsSupported = versionsSupported;
        this.descRuleName = descRuleName;
        this.startupRuleName = startupRuleName;
        this.licenseRequired = licenseRequired;
        this.licenseSupported = licenseSupported;
    }
    
    protected CmPropsBase(String name, String version, String descCategory,
            long descNumber, String copyright, String helpSet, String graphic,
            String url, String icon, String[] componentDependencies,
            String[] versionsSupported, String descRuleName,
            String startupRuleName, boolean licenseSupported,
            boolean licenseRequired, String mavenArtifact)
    {
        this(name, version, descCategory, descNumber, copyright, helpSet,
                graphic, url, icon, componentDependencies, versionsSupported,
                descRuleName, startupRuleName, licenseSupported, licenseRequired);
        this.mavenArtifact = mavenArtifact;
    }

    // Methods for the IComponentProperties interface
    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getAppCode()
     */
    public String getAppCode()
    {
        return appCode;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getName()
     */
    public String getName()
    {
        return name;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getVersion()
     */
    public String getVersion()
    {
        return version;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getFullVersion()
     */
    public String getFullVersion()
    {
        return fullVersion;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getMajorVersion()
     */
    public String getMajorVersion()
    {
        return major;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getMinorVersion()
     */
    public String getMinorVersion()
    {
        return minor;
    }
    
    /* 
     * @see com.obviro.core.compmgr.interfaces.IBaseComponentProperties#getMaintenanceNumber()
     */
	public String getMaintenanceNumber()
    {
		return maintenance;
	}
    /* 
     * @see com.obviro.core.compmgr.interfaces.IBaseComponentProperties#getBuildNumber()
     */
	public String getBuildNumber()
    {
		return build;
	}

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getDescription()
     */
    public String getDescription()
    {
        if (log.isTraceEnabled() )
        {
            log.trace("Checking for rule - " + descRuleName);
        }

        // The rule class is loaded by name and instantiated reflectively; its event carries
        // AppCode in and Description out. Any exception is swallowed and control falls through to
        // the message table, while a successful call returns the rule's value even when that value
        // is null.
        if (descRuleName != null && !descRuleName.equals(""))
        {
            try
            {
                OWRuleEngineClient client = new OWRuleEngineClient();

                if (log.isTraceEnabled() )
                {
                    log.trace("Attempting to run a rule to get the decription");
                }

                IOWRule rule = (IOWRule) Class.forName(descRuleName)
                        .newInstance();
                IOWEvent event = rule.getRuleEvent();

                event.storeProperty("AppCode", appCode);
                event.set_OW_RuleName(descRuleName);

                event = client.callRule(event);

                String value = (String) event.readProperty("Description");

                return value;
            } catch (Exception ex)
            {
            }
        }

        /*
         * If we get this far, just try and get the description from the message
         * table
         */
        if ( (descCategory != null) && (descCategory.length() > 0) )
        {
            return OWMSGQuery.fetchMessageByNumber(descNumber, descCategory);
        }

        // If everything else fails, just an empty string is returned.
        return "";
    }

    public String getStartupRuleName()
    {
        if (log.isTraceEnabled() )
        {
            log.trace("Checking for rule - " + startupRuleName);
        }

        // An empty name is treated the same as no name, so callers get null for both.
        if ((startupRuleName != null) && (!startupRuleName.equals("")))
        {
            return startupRuleName;
        }
        
        return null;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getHelpSet()
     */
    public String getHelpSet()
    {
        return helpSet;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getCopyright()
     */
    public String getCopyright()
    {
        return copyright;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getGraphic()
     */
    public String getGraphic()
    {
        return graphic;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getURL()
     */
    public String getURL()
    {
        return url;
    }
    
    public String getIcon()
    {
    	return icon;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getComponentDependencies()
     */
    public String[] getComponentDependencies()
    {
        return componentDependencies;
    }

    public Set getDependencies()
    {
        if ( dependencies == null )
        {
            // Assigning the set before the loop means a dependency cycle that leads back here gets
            // the set built so far, instead of recursing without end.
            dependencies = new HashSet();
            for (Iterator i = baseDependencies.iterator(); i.hasNext();)
            {
                CmPropsBase dep = (CmPropsBase) i.next();
                // add returns false for a component already collected, so each one is expanded at
                // most once per build. For A with base {B} and B with base {C}, A collects B and
                // then B's closure {C}, giving {B, C}.
                if ( dependencies.add(dep) )
                {
                    dependencies.addAll(dep.getDependencies());
                }
            }
            // A cycle can bring this object into its own closure; removing it keeps a component
            // from listing itself as a dependency.
            dependencies.remove(this);
        }
        return dependencies;
    }

    public boolean addDependency(CmPropsBase dependency)
    {
        // Null and this object are rejected with false; otherwise the result is true only when the
        // dependency was not already present.
        if ( dependency != null && dependency != this )
        {
            // Clears only this object's cached closure, which the next getDependencies call
            // rebuilds.
            dependencies = null;
            return baseDependencies.add(dependency);
        }
        return false;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getVersionsSupported()
     */
    public String[] getVersionsSupported()
    {
        return versionsSupported;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#isVersionSupported(java.lang.String)
     */
    public boolean isVersionSupported(String version)
    {
        String verToTest = "";
        int indexOfAppCode = version.indexOf(":");
        
        if (log.isTraceEnabled() )
        {
            log.trace("<ENTER>isVersionSupported");
        }
        
        // The argument's app code prefix is ignored and the rest must equal an entry exactly, so
        // "APP:1.2" is supported when "1.2" is listed, but "1.2.0" does not match "1.2".
        verToTest = (indexOfAppCode == -1) ? version : version.substring(indexOfAppCode + 1);

        if (log.isTraceEnabled() )
        {
            log.trace("Version testing for - " + verToTest);
        }
        
        for (int count = 0; count < versionsSupported.length; count++)
        {
            if (versionsSupported[count].equals(verToTest))
            {
                if (log.isTraceEnabled() )
                {
                    log.trace("<EXIT>isVersionSupported - true");
                }
                return true;
            }
        }
        
        if (log.isTraceEnabled() )
        {
            log.trace("<EXIT>isVersionSupported - false");
        }
        
        return false;
    }

    public boolean isComponentSupported()
    {
        if (log.isTraceEnabled() )
        {
            log.trace("<ENTER>isComponentSupported");
        }
        
        // An empty dependency list returns true. Each entry is passed both to getCompProps and to
        // isVersionSupported, which reads only the part after the colon.
        for (int i = 0; i < componentDependencies.length; i++)
        {
            try
            {
                IComponentProperties ccp = CmComponentManager
                        .getComponentManager().getCompProps(
                        componentDependencies[i]);
                if (!ccp.isVersionSupported(componentDependencies[i]))
                {
                    if (log.isTraceEnabled() )
                    {
                        log.trace("<EXIT>isComponentSupported - false");
                    }
                    
                    return false;
                }
            } catch (CmUnknownAppCodeException e)
            {
                if (log.isTraceEnabled() )
                {
                    log.trace("<EXIT>isComponentSupported - false");
                }
                // A dependency the manager does not know makes this component unsupported, instead
                // of propagating the exception.
                return false;
            }
        }
        
        if (log.isTraceEnabled() )
        {
            log.trace("<EXIT>isComponentSupported - true");
        }
        
        return true;
    }
    
    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#isLicenseRequired()
     */
    public boolean isLicenseRequired()
    {
        return licenseRequired;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#isLicenseSupported()
     */
    public boolean isLicenseSupported()
    {
        return licenseSupported;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentProperties#getLicenses()
     */
    public Map getLicenses()
    {
        try
        {
            // A new license server is created on each call, and any failure is reported as null
            // rather than as an empty map.
            return (new OWLicenseServer()).getLicenses(appCode);
        } catch (Exception ex)
        {
            return null;
        }
    }

    // Methods for the IComponentSchemaProperties interface
    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentSchemaProperties#getPackageFileName()
     */
    public String getPackageFileName()
    {
        // Each schema getter in this base returns null.
        return null;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentSchemaProperties#getSchemaProductName()
     */
    public String getSchemaProductName()
    {
        return null;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentSchemaProperties#getSchemaVersion()
     */
    public String getSchemaVersion()
    {
        return null;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentSchemaProperties#getSchemaIndexDefinitions()
     */
    public IComponentIndexDef[] getSchemaIndexDefinitions()
    {
        return null;
    }

    /*
     * 
     * @see com.obviro.core.compmgr.interfaces.IComponentSchemaProperties#getSchemaPackageEnum()
     */
    public Enumeration getSchemaPackageEnum()
    {
        return null;
    }

    public String getMavenArtifact()
    {
        return mavenArtifact;
    }

    /**
     * Development debugging method. Used to display internal contents of this
     * object.
     */
    public String toString()
    {
        // Calls getDescription, so printing this object may run a rule or query the message table.
        String result = "";

        result += "Name: " + name;
        result += "\nAppCode: " + appCode;
        result += "\nDescription: " + getDescription();
        result += "\nCopyright: " + copyright;
        result += "\nHelpSet: " + helpSet;
        result += "\nFullVersion: " + getFullVersion();
        result += "\nGraphic: " + graphic;
        result += "\nURL: " + url;
        result += "\nIcon: " + icon;

        return result;
    }
}
