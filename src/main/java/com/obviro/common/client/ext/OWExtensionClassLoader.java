/*
 * Builds one class loader per extension descriptor and resolves the extensions it names
 * recursively. Static state shared by all instances holds a name-to-href table, set by
 * setExtensions, and a cache of loaders by name. getExtensionLoader(URL) parses a descriptor and
 * builds a loader only for type 3. Each instance sends class, resource and permission lookups to
 * an inner NetworkLoader over its jar URLs. When that finds nothing, it asks the loaders of the
 * instance's own nested extensions. addJarResources must run before any lookup, because every
 * lookup goes through networkLoader.
 */
package com.obviro.common.client.ext;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class OWExtensionClassLoader extends URLClassLoader {

    /** The map of loaders, keyed by extension name */
    public static HashMap extensionLoaders = new HashMap();
    public static Properties extensions = null;
    public static URL parentURL = null;

    protected NetworkLoader networkLoader;
    protected OWExtResources resources;

    protected HashMap myExtensions = new HashMap();
    /** The name of our extension */
    protected String extName;

    /** Should we use the cache? */
    protected boolean useCache;

    /**
     * Creates a new extension ClassLoader
     * @param extName the name of the extension
     * @param resources the resources of the extension
     * @param parent the parent class loader
     */
    public OWExtensionClassLoader(String extName, OWExtResources resources, ClassLoader parent) {

        // Starts with an empty URL list; jar URLs go to the NetworkLoader rather than to this
        // loader.
        super(new URL[0], parent);

        this.extName = extName;
        this.resources = resources;

        // Runs before addExtensions, and networkLoader must exist before findClass, findResource
        // or getPermissions are called.
        addJarResources();
        addExtensions();
    }

    public static void setExtensions(Properties extensions, URL parentURL) {

        OWExtensionClassLoader.extensions = extensions;
        OWExtensionClassLoader.parentURL = parentURL;
    }

    public static OWExtensionClassLoader getExtensionLoader(String name) {

        // The cache may hold null for a name whose descriptor gave no loader, and that null is
        // then returned without parsing the descriptor again.
        if (extensionLoaders.containsKey(name)) return (OWExtensionClassLoader)extensionLoaders.get(name);
        // setExtensions must have been called first, because the static extensions table is read
        // here.
        String name2 = extensions.getProperty(name);
        try {
            OWExtensionClassLoader loader = getExtensionLoader(new URL(parentURL, name2));
            // Stores the result under the short name even when it is null.
            extensionLoaders.put(name, loader);
            return loader;
        } catch (MalformedURLException mex) {
            return null;
        }
    }

    public static OWExtensionClassLoader getExtensionLoader(URL url) {

        OWExtObject ext = null;
        try {
            ext = new OWExtObject(url);
            // only extension descriptors (type 3) get a loader
            if (!(ext.getDescObject().getType() == 3)) {
                return null;
            }
        } catch (OWInvalidJNLPXMLException ex) {
            ex.printStackTrace();
            return null;
        }
        // The loader is named by the descriptor title and parented by the loader that loaded this
        // class, not by the requesting extension's loader, so a nested extension does not see its
        // parent extension's classes.
        return new OWExtensionClassLoader(ext.getInformation().getTitle(), ext.getResources(),
                OWExtensionClassLoader.class.getClassLoader());
    }

    /**
     * Creates the network loader over the JARs of this extension and adds any
     * cached JARs as URLs.
     */
    protected void addJarResources() {

        ArrayList networkJars = new ArrayList();
        ArrayList cachedJars = new ArrayList();
        OWJarResource[] jars = resources.getJarResources();
        for (int i = 0; i < jars.length; i++) {
            try {
                // A jar whose href cannot form a URL is printed and skipped, and the remaining
                // jars are still added.
                networkJars.add(jars[i].getHREF_URL());
            } catch (MalformedURLException mex) {
                mex.printStackTrace();
            }
        }

        if (networkLoader == null) {
            // The NetworkLoader gets this loader's parent, so parent-first delegation matches the
            // outer loader.
            networkLoader = new NetworkLoader((URL[])
                    networkJars.toArray(new URL[0]), getParent());
        }

        // Now add the cached jars into the classpath via URLs
        for (int i = 0; i < cachedJars.size(); i++)
            addURL((URL) cachedJars.get(i));
    }

    /**
     * Finds all the extensions and adds them to the list of extensions that we can
     * query for resources.
     */
    protected void addExtensions() {

        OWExtExtension[] exts = resources.getExtensions();
        for (int i = 0; i < exts.length; i++) {
            try {

                // A null entry ends the whole loop, so entries after it are not processed.
                if (exts[i] == null) return;
                String name = exts[i].getName();
                String _href = exts[i].getHREF();
                OWExtensionClassLoader loader = null;
                // With an empty href the extension is looked up by name in the shared table;
                // otherwise its own URL is parsed as a descriptor.
                if (_href == null || _href.equals("")) {
                    loader = getExtensionLoader(name);
                } else {
                    loader = getExtensionLoader(new URL(exts[i].getHREF_URL().toString()));
                }
                // Descriptors that fail to parse or are not type 3 give null and are not recorded.
                if (loader != null) {
                    myExtensions.put(exts[i], loader);
                }
            } catch (MalformedURLException mex) {
                mex.printStackTrace();
            }
        }
    }

    protected PermissionCollection getPermissions(CodeSource cs) {

        // getPermissions is protected in URLClassLoader, so the inner class exposes it through
        // getProtectedPermissions.
        return networkLoader.getProtectedPermissions(cs);
    }

    public URL findResource(String name) {

        return networkLoader.findResource(name);
    }

    protected Class findClass(String name) throws ClassNotFoundException {

        // loadClass on the NetworkLoader asks the parent first and then calls
        // NetworkLoader.findClass, so the classes are defined by the NetworkLoader and not by this
        // loader.
        return networkLoader.loadClass(name);
    }

    class NetworkLoader extends URLClassLoader {
        public NetworkLoader(URL[] urls, ClassLoader parent) {
            super(urls, parent);
        }

        protected PermissionCollection getProtectedPermissions(CodeSource cs) {
            return super.getPermissions(cs);
        }
        
        public URL findResource(String name) {
            URL ret = super.findResource(name);
            if (ret != null) return ret;
            // Nested loaders are searched in HashMap order, which is unspecified, so if two
            // extensions hold the same name either result may be returned.
            Iterator it = myExtensions.keySet().iterator();
            while (it.hasNext()) {
                OWExtExtension owe = (OWExtExtension)it.next();
                OWExtensionClassLoader ocl = (OWExtensionClassLoader)myExtensions.get(owe);
                URL url = ocl.getResource(name);
                if (url != null) return url;
            }
            return null;
        }

        protected Class findClass(String name) throws ClassNotFoundException {
            Class e = null;
            try {
                e = super.findClass(name);
            } catch (ClassNotFoundException cex) {
                // On a local miss each nested loader is tried in turn and its failure is ignored;
                // a new exception carrying only the name is thrown when none succeeds.
                Iterator it = myExtensions.keySet().iterator();
                while (it.hasNext()) {
                    OWExtExtension owe = (OWExtExtension)it.next();
                    OWExtensionClassLoader ocl = (OWExtensionClassLoader)myExtensions.get(owe);
                    try {
                        return ocl.loadClass(name);
                    } catch (ClassNotFoundException cnf) {
                    }
                }
                throw new ClassNotFoundException(name);
            }
            return e;
        }
    }
}
