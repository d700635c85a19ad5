package com.obviro.core.compmgr.interfaces;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.compmgr.base.CmPropsBase;
import com.obviro.core.compmgr.base.CmPropsComparator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Base implementation of a {@link IComponentManager}.
 * 
 */
public class CmComponentManager implements IComponentManagerDefs, IComponentManager
{
    // reference to the map of all component classes by application code
    private Map appCodeMap;
    // list of components
    private String componentProps;
    private static final Logger log = Logger.getLogger(CmComponentManager.class);

    /**
     * Reads the component list once, at construction; later changes to the system property are not
     * seen by this instance.
     */
    private CmComponentManager()
    {
        this.componentProps = System.getProperty(CM_COMPONENTS_PROP);
    }
    
    private CmComponentManager(String componentProps)    
    {
        this.componentProps = componentProps;
    }

    /**
     * Each call builds a new manager with an empty map, so the component classes are loaded again
     * for every instance.
     */
    public static IComponentManager getComponentManager()
    {
        return new CmComponentManager();
    }

    public static IComponentManager getComponentManager(String componentProps)
    {
        return new CmComponentManager(componentProps);
    }

    /**
     * Return properties of a component.
     * @param appCode which component properties are requested
     * @return implementation of {@link IComponentProperties}
     * @throws CmUnknownAppCodeException if application code is unknown
     */
    public IComponentProperties getCompProps(String appCode) throws CmUnknownAppCodeException
    {

        IComponentProperties ci = null;
        // check whether we were called with version number and cutoff
        // at the first occurence of CM_APPCODE_VERSION_SEPARATOR
        int sepIndex = appCode.indexOf(CM_APPCODE_VERSION_SEPARATOR);
        if (sepIndex != -1)
            appCode = appCode.substring(0, sepIndex);
        // check if map was already initialized
        populateAppCodeMap();
        ci = (IComponentProperties) appCodeMap.get(appCode);
        // Codes whose classes failed to load also end here.
        if (ci == null) {
            throw new CmUnknownAppCodeException(null, appCode);
        }
        return ci;
    }

    /**
     * Loads Component information by instantiating the given class name.
     * Returns null if the class could not be constructed.
     */
    private IComponentProperties loadCompInfo(String compClzz)
    {

        IComponentProperties compProp = null;
        try {
            // Create a new instance of component class.
            compProp = (IComponentProperties) OWUtility.newInstance(compClzz);
        }
        catch (Exception e) {
            // Any failure, including a class that is not an IComponentProperties, is logged only
            // at trace level. The component is then left out of the map.
            log.trace("Couldn't construct " + compClzz, e);
        }
        return compProp;
    }

    /**
     * This method is to populate all the required compMetaData once. SO that
     * information retieval is fast.
     * 
     * It builds an appcode map of classes info.
     */
    private void populateAppCodeMap()
    {
        // The map is built only once per instance. If componentProps is null, the map stays empty
        // and dependencies are never set.
        if (appCodeMap == null) {
            appCodeMap = new Hashtable();
            if (log.isTraceEnabled())
                log.trace("Raw components property - " + this.componentProps);
            if (this.componentProps != null) {
                StringTokenizer tokenizer = new StringTokenizer(this.componentProps, ",");
                while (tokenizer.hasMoreTokens()) {
                    String componentToken = tokenizer.nextToken();
                    if (log.isTraceEnabled())
                        log.trace("Found a component token - " + componentToken);
                    // Load up components info and populate appcode map.
                    IComponentProperties compInfo = loadCompInfo(componentToken);
                    if (compInfo != null) {
                        // Hashtable rejects a null app code with a NullPointerException. When two
                        // tokens share an app code, the later one wins.
                        appCodeMap.put(compInfo.getAppCode(), compInfo);
                    }
                }
                // Runs only after every token is loaded, so a component may depend on one listed
                // after it.
                initDependencies();
            }
        }
    }

    /**
     * Sets dependencies of each component class.
     */
    private void initDependencies()
    {
        for (Iterator it = appCodeMap.values().iterator(); it.hasNext();) {
            // Every loaded component must extend CmPropsBase, or this cast throws
            // ClassCastException.
            CmPropsBase compProps = (CmPropsBase) it.next();
            String deps[] = compProps.getComponentDependencies();
            if (deps != null) {
                for (int i = 0; i < deps.length; i++) {
                    String depAppCode = deps[i];
                    // check whether we were called with version number and 
                    // cutoff at the first occurence of CM_APPCODE_VERSION_SEPARATOR
                    int sepIndex = depAppCode.indexOf(CM_APPCODE_VERSION_SEPARATOR);
                    // Uses > 0, so a code that starts with ":" is kept whole.
                    if (sepIndex > 0)
                        depAppCode = depAppCode.substring(0, sepIndex);
                    // A dependency code that is not installed yields null from the map, and that
                    // null is passed on.
                    compProps.addDependency((CmPropsBase) appCodeMap.get(depAppCode));
                }
            }
        }
    }

    /**
     * This returns list of componentInfo objects.
     * 
     * @return List containing {@link IComponentProperties} objects.
     */
    public List getInstalledCompProps()
    {
        populateAppCodeMap();
        // Sorts a copy, so the caller gets its own list and the map is left untouched.
        ArrayList compList = new ArrayList(appCodeMap.values());

        // deliver the sorted list to the caller
        Comparator comparator = new CmPropsComparator(this);
        CmPropsComparator.sort(compList, comparator);
        return compList;
    }

    /**
     * Checks if a component is installed on the system.
     * 
     * @return true if component is installed
     */
    public boolean isCompInstalled(String appCode)
    {
        try {
            // Any version suffix is ignored. Unknown or unloadable codes give false.
            populateAppCodeMap();
            getCompProps(appCode);
            return true;
        }
        catch (CmUnknownAppCodeException e) {
            return false;
        }
    }
    
    public static Map<String, String> getInstalledComponentNames()
    {
    	// TreeMap keeps the result ordered by app code. The components come from a new manager
    	// that reads the system property.
    	Map<String, String> componentNames = new TreeMap<String, String>();
    	IComponentManager componentManager = getComponentManager();
    	List<IComponentProperties> components = componentManager.getInstalledCompProps();
    	
    	for (IComponentProperties properties : components)
    	{
    		componentNames.put(properties.getAppCode(), properties.getName());
    	}
    	
    	return componentNames;
    }

}
