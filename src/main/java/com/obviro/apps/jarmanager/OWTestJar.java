/*
 * Checks a JAR by loading every class entry it lists and counting successes and failures. run
 * parses the arguments, opens the file as a JarFile and walks its entries. It returns 0 when no
 * class failed to load, and 1 for bad usage, a missing or invalid file, or any failure; main
 * passes that value to System.exit.
 */
package com.obviro.apps.jarmanager;

import com.obviro.common.utility.OWUtility;

import java.io.File;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Use to test integrity of a jar file.  Loads all classes contained within the
 * specified jar.
 */
public class OWTestJar
{

    public int run(String[] args)
    {
        File jarFile;
        String jarName = "";
        boolean verbose = false;
        
        if (args.length < 1)
        {
            System.out.println("Usage: testjar -v <jarName>");
            System.out.println("    -v : verbose mode");
            return 1;            
        }

        // Any argument other than "-v" is taken as the jar name, so when several are given the
        // last one wins.
        for (int i=0;i<args.length;i++)
        {
            if (args[i].equalsIgnoreCase("-v"))
                verbose = true;
            else
                jarName = args[i];
        }

        try
        {
            jarFile = new File(jarName);
            if (!jarFile.exists())
            {
                System.out.println("Can't find jar file: " + jarName);
                return 1;                
            }
            
            JarFile jar = null;
            try
            {
                jar = new JarFile(jarFile);
            }
            catch (Exception ex)
            {
                System.out.println("File: " + jarFile.getAbsolutePath() +
                		                   " is not a valid jar file.");
                return 1;
            }
            
            String jarPath = jarFile.getAbsolutePath();
            // Classes are loaded through this program's own class loader, not from the jar itself,
            // so they are found only if the jar is on its classpath.
            ClassLoader loader = getClass().getClassLoader();
            
            System.out.println("Checking jar file: " + jarFile.getAbsolutePath());
            
            Enumeration entries = jar.entries(); 
            String curEntry;
            int errCount = 0;
            int successCount = 0;
            while (entries.hasMoreElements())
            {
                curEntry = ((JarEntry)entries.nextElement()).getName();
                // Only entries whose names end in "class" are tried, and OWUtility turns each
                // entry name into a class name before loading.
                if (curEntry.endsWith("class"))
                {
                    String className = OWUtility.convertFileNameToFullClassName(curEntry);                    
                    try
                    {
                        Class curClass = loader.loadClass(className);
                        // got this class successfully                        
                     	successCount++;
                     	if (verbose)
                     	    System.out.println("class " + className + " loaded successfully");
                    } 
                    catch (ClassNotFoundException cnfEx)
                    {
                        // Each kind of failure is counted and reported, and the check goes on with
                        // the next entry rather than stopping.
                        errCount++;
                        System.out.println("ClassNotFoundException on class: " + className);                                                
                    }
                    catch (NoClassDefFoundError noDefEx)
                    {
                        errCount++;
                        System.out.println("NoClassDefFoundError on class: " + className);                        
                    }
                    catch (ClassFormatError formatError)
                    {
                        errCount++;
                        System.out.println("ClassFormatError on class: " + className);
                    }   
                    catch (Exception ex)
                    {
                        errCount++;
                        System.out.println("Error loading class: " + className);
                        ex.printStackTrace();
                    }                                      
                }                
            }                        
            
            if (successCount > 0)
                System.out.println("Loaded " + successCount + " classes successfully");

            // A jar with no class entries also passes, since errCount stays 0. For 10 class
            // entries with 2 failures, it prints 8 loaded and 2 errors and returns 1.
            if (errCount == 0)
            {
                System.out.println("No corrupted classes in jar");                
                return 0;
            }
            
            System.out.println("Total # of errors = " + errCount);
            return 1;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return 1;
        }
    }
    
    public static void main(String[] args)
    {
        // The result of run becomes the process exit status.
        System.exit(new OWTestJar().run(args));
    }
}
