/*
 * Starts a form-launcher class, named by a system property, on a background thread with a class
 * loader built from a tester classpath. A caller sets the form names and calls launch, which
 * checks that they are present and starts a new thread running a fresh instance with the same
 * array. run then reads evbelix.tester.classpath and evbelix.tester.formlaunch and gathers URLs.
 * It then installs a new loader as the thread's context loader and reflectively calls the
 * launcher's static main with the form names.
 */
package com.obviro.apps.sce.guibuilder.frames;

import com.obviro.core.classloaders.OWMarkerLoader;
import com.obviro.core.classloaders.OWNullLoader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class OWTestLauncher
        implements Runnable
{

    private static final Logger log = Logger.getLogger(OWTestLauncher.class);
    /**
     * Form names passed as the single argument to the launcher's main; launch rejects null or an
     * empty array.
     */
    String forms[];

    public OWTestLauncher(String formNames[])
    {
        forms = null;
        setForms(formNames);
    }

    public OWTestLauncher()
    {
        this(null);
    }

    public void setForms(String formNames[])
    {
        forms = formNames;
    }

    public void launch()
            throws Exception
    {
        // Fails before any thread exists when no forms are set. The thread gets a separate
        // instance holding the same array reference, so a later setForms on this object does not
        // change what it launches.
        if(forms == null || forms.length == 0)
        {
            throw new Exception("Forms not initialized");
        } else
        {
            (new Thread(new OWTestLauncher(forms), "OWTestLauncher-Thread")).start();
            return;
        }
    }

    public void run()
    {
        try
        {
            String testerClasspath = System.getProperty("evbelix.tester.classpath");
            String launcherClassName = System.getProperty("evbelix.tester.formlaunch");
            // Both properties are required; if either is missing, both values are printed and an
            // exception is thrown, which the catch below only prints, so the thread ends without
            // launching.
            if(testerClasspath == null || launcherClassName == null)
            {
                System.out.println("Tester classpath or formlauch class null ");
                System.out.println((new StringBuilder()).append("classpath=").append(testerClasspath).toString());
                System.out.println((new StringBuilder()).append("_formlauncherClass=").append(launcherClassName).toString());
                throw new Exception("Tester classpath or formlauch class null ");
            }
            List list = new ArrayList();
            URL urls[] = null;
            // Splits the tester classpath on the platform separator, e.g. "a.jar:lib" on Unix
            // yields URLs for a.jar then lib, placed ahead of any inherited URLs.
            StringTokenizer stringtokenizer = new StringTokenizer(testerClasspath, File.pathSeparator);
            for(; stringtokenizer.hasMoreTokens(); list.add((new File(stringtokenizer.nextToken())).toURL()));
            // append the URLs of every URLClassLoader in the context loader chain
            for(ClassLoader classloader = Thread.currentThread().getContextClassLoader(); classloader != null && (classloader instanceof URLClassLoader); classloader = classloader.getParent())
            {
                // The walk stops at the first loader that is not a URLClassLoader, or at the top
                // of the chain, so loaders above that point contribute nothing.
                URL loaderUrls[] = ((URLClassLoader)classloader).getURLs();
                for(int i = 0; i < loaderUrls.length; i++)
                    list.add(loaderUrls[i]);
            }

            urls = new URL[list.size()];
            int index = 0;
            URL url;
            for(Iterator iterator = list.iterator(); iterator.hasNext(); urls[index++] = url)
                url = (URL)iterator.next();

            ClassLoader loader = new OWMarkerLoader(urls, new OWNullLoader());
            // Set before the launcher class is loaded and invoked, so code it runs that asks this
            // thread for its context loader gets the new loader.
            Thread.currentThread().setContextClassLoader(loader);
            Class launcherClass = loader.loadClass(launcherClassName);
            // Looks up static main(String[]) and wraps forms in an Object[] so the array is passed
            // as the one argument rather than spread as separate arguments.
            launcherClass.getMethod("main", new Class[] {
                Class.forName("[Ljava.lang.String;")
            }).invoke(null, new Object[] {
                    forms
            });
        }
        catch(Exception exception)
        {
            // Every failure, including errors, is printed here and nothing propagates out of the
            // thread.
            exception.printStackTrace();
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

}
