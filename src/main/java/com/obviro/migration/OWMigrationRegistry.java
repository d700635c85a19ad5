/*
 * Reads a zip archive named by REGISTRY_JAR_NAME from a "migration" folder under the directory
 * given by a system property, and turns its .properties entries into lookup tables for a migration
 * run. init opens the archive, load hands each .properties entry to loadProperties, and
 * loadProperties sends the entry named conversion.properties to loadRegistryProperties, which
 * splits keys into keyword tables, while any other entry becomes an OWConversionData stored under
 * its class name. The getters answer from those tables, mostly by trying each name in the list
 * OWMigrationUtil.createSuperList returns and taking the first hit. All lookups share the one
 * instance from getInstance, so init must run before they return anything.
 */
package com.obviro.migration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class OWMigrationRegistry {
	
    /**
     * Built once at class load from the "evbelix.user.root" system property, with '/' turned into
     * the platform separator; if the property is unset, getProperty returns null and loading this
     * class fails.
     */
    protected static final String RESOURCE_PATH=System.getProperty("evbelix.user.root").replace('/', File.separatorChar) + File.separator+"migration";

    /**
     * File name of the zip archive, resolved against RESOURCE_PATH by both exists and init.
     */
    private static final String REGISTRY_JAR_NAME="registry.dat";   
    private static final String COMMON_REGISTRY_NAME="conversion.properties";
    
    
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static OWMigrationRegistry instance=null;
    
    /**
     * Maps class names taken from entry names to OWConversionData, and also caches
     * getConversionData results, including null ones, under the same or a ":S"-suffixed key.
     */
    private Map registry=null;    
    private Map serializers=null;
    
    /**
     * Holds "Class.field" strings from OIDREF keys, matched by isOidRef.
     */
    private List oidReferences=null;
    private Map enhancers=null;  
    private Map converters=null;  
    
    private Map loaders=null;
    private Map dumpers=null;
    
    private Map nameChanges = null;    

    /**
     * Phase name to task name to task; the inner LinkedHashMap keeps tasks in the order their
     * names are first met while walking the Properties keys, which follows Properties' hash order
     * rather than file order.
     */
    private Map<String, Map<String, UpdateTask>> dbupdates=null;
    
    
    private List notReferenced=null;
    
    private List exportScope=null;
    private List truncateScope=null;

    private OWMigrationRegistry() {
        super();
        registry=new HashMap(); 
        serializers=new HashMap();
        notReferenced=new ArrayList();
        exportScope=new ArrayList();

        oidReferences=new ArrayList();
        enhancers=new HashMap();
        converters=new HashMap();
        loaders=new HashMap();
        dumpers=new HashMap();        
        
        truncateScope=new ArrayList();
        
        nameChanges=new HashMap();

        dbupdates=new HashMap();
    }
    
    /**
     * Creates the instance on first call; its tables stay empty until init is called.
     */
    public static OWMigrationRegistry getInstance() {
        if(instance==null) {
            instance=new OWMigrationRegistry();
        }
        return instance;
    }
    
    /**
     * Lets callers test for the archive before init, which would otherwise fail opening a missing
     * file.
     */
    public boolean exists() {
        File f=new File(RESOURCE_PATH+File.separator+REGISTRY_JAR_NAME);
        return f.exists();
    }

    public void init() throws Exception {
        load(new ZipFile(RESOURCE_PATH+File.separator+REGISTRY_JAR_NAME));
    }
    
    private void load(ZipFile registryZip) throws Exception {
        Enumeration entries=registryZip.entries();
        
        Properties updateScheduleProp=null;
        ZipEntry updateScheduleEntry=null;
        
        while(entries.hasMoreElements()) {
            ZipEntry entry=(ZipEntry)entries.nextElement();
            // Entries with any other suffix are skipped; each .properties stream is closed once
            // its entry is parsed.
            if(entry.getName().endsWith(".properties")) {
                InputStream is=registryZip.getInputStream(entry);
                loadProperties(entry.getName(), is);
                is.close();
            }
        }
    }

    private void loadProperties(String name, InputStream ins) throws IOException {
        Properties prop=null;
        Properties updateScheduleProp=null;
        
        // The match is on the full entry name, so a conversion.properties stored inside a folder
        // of the archive takes the else branch instead.
        if(name.equals("conversion.properties")) {
            loadRegistryProperties(name, ins);
        }
        else if(name.endsWith(".properties")) {
            // Cuts at the first ".properties", so "com.a.Foo.properties" gives the key
            // "com.a.Foo"; a null result from createInstance leaves no entry.
            String className=name.substring(0, name.indexOf(".properties"));
            OWConversionData cd=OWConversionData.createInstance(name, ins);
            if(cd!=null) {
                registry.put(className, cd);
            }
        }
    }
    
    /**
     * Each key is split at its first dot into a keyword and the rest, so
     * "SERIALIZER.com.a.B=com.a.BSer" stores "com.a.BSer" under "com.a.B". For UNREF, EXPORT,
     * OIDREF and TRUNC the rest is listed only when Boolean.valueOf reads the value as true,
     * ignoring case. Keys with no dot or a leading dot, and unknown keywords, are logged and
     * skipped.
     */
    private void loadRegistryProperties(String name, InputStream ins) throws IOException {
        Properties prop=null;
        
        prop=new Properties();
        prop.load(ins);
        
        String key=null;
        String value=null;
        
        int idx=-1;
        String phase=null;
        for(Iterator iter=prop.keySet().iterator(); iter.hasNext(); ) {
            key=(String)iter.next();
            value=(String)prop.get(key);
            
            idx=key.indexOf(".");
            if(idx>0) {
                String keywd=key.substring(0, idx);
                OWMigrationUtil.debug("loading property: "+key+"="+value);
                if(keywd.equals("SERIALIZER")) {
                    serializers.put(key.substring(idx+1), value);                
                }
                else if(keywd.equals("UNREF")) {
                    if(Boolean.valueOf(value).booleanValue()) {
                        notReferenced.add(key.substring(idx+1));
                    }
                }
                else if(keywd.equals("EXPORT")) {
                    if(Boolean.valueOf(value).booleanValue()) {
                        exportScope.add(key.substring(idx+1));
                    }
                }
                else if(keywd.equals("OIDREF")) {
                    if(Boolean.valueOf(value).booleanValue()) {
                        oidReferences.add(key.substring(idx+1));
                    }
                }
                else if(keywd.equals("ENHANCE")) {
                    enhancers.put(key.substring(idx+1), value);                
                }
                else if(keywd.equals("CONVERTER")) {
                    converters.put(key.substring(idx+1), value);                
                }
                else if(keywd.equals("LOADER")) {
                    loaders.put(key.substring(idx+1), value);                
                }
                else if(keywd.equals("DUMPER")) {
                    dumpers.put(key.substring(idx+1), value);                
                }
                else if(keywd.equals("TRUNC")) {
                    if(Boolean.valueOf(value).booleanValue()) {
                        truncateScope.add(key.substring(idx+1));          
                    }
                }
                else if(keywd.equals("UPDATE")) {
                    // UPDATE.<phase>.<task>[.<param>]
                    int idx1=key.indexOf('.', idx+1);
                    String name1=null;
                    String name2=null;
                    // With no second dot, "UPDATE.FixIt=com.x.Fix" becomes task "FixIt" in phase
                    // AFTER_DBSCHEMA.
                    if(idx1<0) { 
                        OWMigrationUtil.warn("Incomplete property, defaulting phase to AFTER_DBSCHEMA: "+key+"="+value+" ("+name+")");
                        name1="AFTER_DBSCHEMA";
                        name2=key.substring(idx+1);
                    }
                    else {
                        name1=key.substring(idx+1, idx1);
                        name2=key.substring(idx1+1);
                    }
                    
                    String innerKey=null;
                    // "UPDATE.BEFORE.t1.mode=fast" leaves name2 "t1.mode", split here into task
                    // "t1" and param "mode"; only the first dot splits, so "t1.a.b" yields param
                    // "a.b".
                    int idx2=name2.indexOf(".");
                    if(idx2>0) {
                        innerKey=name2.substring(idx2+1);
                        name2=name2.substring(0, idx2);
                    }    
                    
                    // Phase and task entries are created on first sight, so a task's params and
                    // its class line can arrive in any order.
                    Map m=dbupdates.get(name1);
                    if(m==null) {
                        m=new LinkedHashMap();
                        dbupdates.put(name1, m);
                    }
                    
                    UpdateTask t=(UpdateTask)m.get(name2);
                    if(t==null) {
                        t=new UpdateTask();
                        m.put(name2, t);
                    }
                    
                    // The bare task key sets the class to run; if only param keys appear, the
                    // class name stays null.
                    if(innerKey==null) {
                        t.setClassName(value);
                    }
                    else {
                        t.addParam(innerKey, value);
                    }
                }
                else if(keywd.equals("NAME")) {
                    nameChanges.put(key.substring(idx+1), value);                
                }
                else {
                    OWMigrationUtil.warn("Invalid property ignored: "+key+"="+value+" ("+name+")");
                }
            }
            else {
                OWMigrationUtil.warn("Invalid property ignored: "+key+"="+value+" ("+name+")");
            }
        }
    }


    /**
     * phase.toString() must equal the phase text in the keys; always returns a new list, empty
     * when the phase has no tasks.
     */
    public List<UpdateTask> getUpdateTasks(OWMigrationPhase phase) {
        Map m=(Map)dbupdates.get(phase.toString());
        if(m!=null)
            return new ArrayList<UpdateTask>(m.values());
        else
            return new ArrayList<UpdateTask>();
    }

    /**
     * Returns the registry's own list, so changes by the caller show in later calls.
     */
    public List getExportClassList() {
        return exportScope;
    }

    public List getTruncateClassList() {
        return truncateScope;
    }

    /**
     * Returns the first enhancer mapped to a name in the createSuperList result, in list order, or
     * null when none matches; only when that list is null is the given name looked up directly.
     */
    public String getEnhancerClassName(String tmplClassName) {
        String enhancerClassName=null;

        List l=OWMigrationUtil.createSuperList(tmplClassName);
        if(l!=null) {
            String superName=null;
            for(int i=0; i<l.size(); i++) {
                superName=(String)l.get(i);
                enhancerClassName=(String)enhancers.get(superName);
                if(enhancerClassName!=null) {
                    return enhancerClassName;
                }
            }
        }
        else {
            enhancerClassName=(String)enhancers.get(tmplClassName);
        }
        return enhancerClassName;
    }
    
    public String getSerializerClassName(String sourceClassName) {
        return (String)serializers.get(sourceClassName);
    }
    
    public String getNewClassName(String name) {
        return (String)nameChanges.get(name);
    }
    
    /**
     * Same first-match search as getEnhancerClassName, over LOADER entries.
     */
    public String getLoaderClassName(String className) {
        String loaderClassName=null;

        List l=OWMigrationUtil.createSuperList(className);
        if(l!=null) {
            String superName=null;
            for(int i=0; i<l.size(); i++) {
                superName=(String)l.get(i);
                loaderClassName=(String)loaders.get(superName);
                if(loaderClassName!=null) {
                    return loaderClassName;
                }
            }
        }
        else {
            loaderClassName=(String)loaders.get(className);
        }
        return loaderClassName;
    }

    /**
     * Same first-match search as getEnhancerClassName, over DUMPER entries.
     */
    public String getDumperClassName(String className) {
        String dumperClassName=null;

        List l=OWMigrationUtil.createSuperList(className);
        if(l!=null) {
            String superName=null;
            for(int i=0; i<l.size(); i++) {
                superName=(String)l.get(i);
                dumperClassName=(String)dumpers.get(superName);
                if(dumperClassName!=null) {
                    return dumperClassName;
                }
            }
        }
        else {
            dumperClassName=(String)dumpers.get(className);
        }
        return dumperClassName;
    }    
    
    /**
     * For a class renamed by a NAME entry, the search list begins with the old name and then takes
     * the createSuperList result for the new name, or just the new name. For example, with
     * NAME.Old=New and a null super list for New, the order is Old then New.
     */
    public String getConverterClassName(String className) {
        String converterClassName=null;

        String changedClassName=getNewClassName(className);
        
        List l=null;
        if(changedClassName==null) {
            l=OWMigrationUtil.createSuperList(className);
        }
        else {
            l=new ArrayList();
            l.add(className);
            List cl=OWMigrationUtil.createSuperList(changedClassName);
            if(cl!=null) {
                l.addAll(cl);
            }
            else {
                l.add(changedClassName);
            }
        }
        
        // The list is null only when the class has no rename and createSuperList returned null;
        // then the name alone is looked up.
        if(l!=null) {
            String superName=null;
            for(int i=0; i<l.size(); i++) {
                superName=(String)l.get(i);
                converterClassName=(String)converters.get(superName);
                if(converterClassName!=null) {
                    return converterClassName;
                }
            }
        }
        else {
            converterClassName=(String)converters.get(className);
            if(converterClassName==null&&changedClassName!=null) {
                converterClassName=(String)converters.get(changedClassName);
            }
        }
        return converterClassName;
    }    
    
    public boolean isNotReferenced(String className) {
        return notReferenced.contains(className);
    }
    
    /**
     * Joins class and field with a dot to match the "Class.field" form kept from OIDREF keys.
     */
    public boolean isOidRef(String className, String fieldName) {
        return oidReferences.contains(className+"."+fieldName);
    }    

    public OWConversionData getConversionData(String className) {
        return getConversionData(className, false);
    }
    
    /**
     * With caseSensitive true the key is the bare class name, so only an entry read from the
     * archive is found and nothing is merged. Otherwise the ":S" key holds the merged result of
     * earlier calls.
     */
    public OWConversionData getConversionData(String className, boolean caseSensitive) {
        OWConversionData cd=null;

        String key=null;
        if(caseSensitive) {
            key=className;
        }
        else {
            key=className+":S";
        }
        
        if(registry.containsKey(key)) {
            return (OWConversionData)registry.get(key);
        }
        else {
            List l=null;
            cd=null;
            if(!caseSensitive) {
                l=OWMigrationUtil.createSuperList(className);
                if(l!=null) {
                    String superName=null;
                    OWConversionData scd=null;
                    
                    // The first match in list order becomes the result and each later match is
                    // applied to it through applyAncestorData; since that first object is the one
                    // held in the registry, its stored entry receives the ancestor data too.
                    for(int i=0; i<l.size(); i++) {
                        superName=(String)l.get(i);
                        scd=(OWConversionData)registry.get(superName);
                        if(scd!=null) {
                            if(cd==null) {
                                cd=scd;
                            }
                            else {
                                cd.applyAncestorData(scd);                         
                            }
                        }            
                    }
                }
            }
            
            // Caches the result, even null, so the next call with the same key returns through
            // containsKey without rebuilding.
            registry.put(key, cd);
            
            return cd;
        }
    }

    
    
    /**
     * Inner class, so each task belongs to the registry instance that parsed it; params come from
     * UPDATE keys with a parameter part.
     */
    public class UpdateTask {
        private String className;
        private Map<String, String> params=new HashMap<String, String>();
        
        protected UpdateTask() {            
        }
        
        public String getClassName() {
            return className;
        }
        
        public void execute() throws Exception {
            // Needs a class on the classpath that has a no-argument constructor and implements
            // IOWUpdateTask, else the cast or reflection throws; all collected params are passed
            // to it in one map.
            IOWUpdateTask t=(IOWUpdateTask)Class.forName(className).newInstance();
            t.execute(params);
        }
        
        protected void setClassName(String value) {
            className=value;
        }
        
        protected void addParam(String key, String val) {
            params.put(key, val);
        }
        
    }

    
}
