/*
 * Command-line tool that writes the stored instances of one class to a file in SOAP format. main
 * reads the options and two positional arguments. dumpSOAPFormattedObjects then opens a BOM fat
 * client on the chosen database through getBOMFatClient, queries the class and passes the result
 * list to OWSeedDataUtil.writeBeansToFile. Problems are printed, and the program returns without a
 * status code.
 */
package com.obviro.apps.webservices;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.installer.util.OWSeedDataUtil;

import java.util.ArrayList;

public class OWExportDBObjectsToFile
{
    private static void usage()
    {
        System.out.println(OWExportDBObjectsToFile.class.getName() + " [options] <class name> <output file>");
        System.out.println("A utility to dump class instance data in the database to a file in SOAP format.  These files are " +
                "suitable for use with SOAP_IMPORTER in ocp files.");
        System.out.println("Options:");
        System.out.println("  -h - print this message");
        System.out.println("  -db <cntl | busdb> - select the control or business database for export.  Default is business database.");
        System.out.println("  -is - include subclasses.  If -is is not given only instances of the class name given will be dumped, not instances of child classes.");
    }
    
    private IOWBOMClient getBOMFatClient(String inWhichDb)
    {
        String whichDb = "com.obviro.bom_dbase1"; // default
        OWBOMFatClient bomFatClient = null;
        
        // Null or "busdb" in any case keeps the business database, and "cntl" selects the control
        // database. Any other value prints a message and returns null, which makes
        // dumpSOAPFormattedObjects stop without output.
        if (inWhichDb != null && !inWhichDb.equalsIgnoreCase("busdb"))
        {
            if (inWhichDb.equalsIgnoreCase("cntl"))
            {
                whichDb = "com.obviro.cntl_dbase";
            }
            else
            {
                System.out.println("Invalid database specified: " + inWhichDb);
                return null;
            }
        }
        
        try
        {
            bomFatClient = new OWBOMFatClient(new BOMInternalUseMarker(), whichDb, false, false, false);
        }
        catch (Exception e)
        {
            // A failed connection is only printed; bomFatClient stays null, and the caller then
            // returns without writing anything.
            e.printStackTrace();
        }
        
        return (IOWBOMClient)bomFatClient;
    }
    
    private void dumpSOAPFormattedObjects(String inClassName, String inDatabase, String inOutputFile, boolean inIncludeSubclasses)
    throws Exception
    {
        IOWBOMClient bomFatClient = getBOMFatClient(inDatabase);
        if (bomFatClient == null)
        {
            return;
        }
        
        // The second argument is the negation of -is, so without -is only exact instances of the
        // class are queried.
        OWBOMQueryAllByClass bomQuery = new OWBOMQueryAllByClass(inClassName, !inIncludeSubclasses);
        bomQuery.setDepth(-1);
        
        ArrayList objectList = null;
        try
        {
            objectList = (ArrayList)bomFatClient.getObjects(bomQuery).getReturnObject();
            System.out.println("Export file being generated for " + objectList.size() + " objects.");
        }
        catch(OWBOMNotFoundException ex)
        {
            // Thrown when there are zero members of the class
            System.out.println("No objects of type " + inClassName + " were found in the " + inDatabase + " database.  " +
                    "No output file is being written.");
            return;
        }
        
        // Reached only when the query found objects; the zero-object case returns above without
        // creating the file.
        OWSeedDataUtil.writeBeansToFile(inOutputFile, objectList);
    }
    
    public static void main(String[] args)
    {
        try
        {
            if (args.length < 1)
            {
                usage();
                return;
            }
            
            OWExportDBObjectsToFile exporter = new OWExportDBObjectsToFile();
            
            String argDatabase = "busdb"; // default
            boolean argIncludeSubclasses = false;
            String argClassName = null;
            String argOutputFile = null;
            // Options can appear anywhere: the first non-option argument is the class name and the
            // second is the output file, so "-is Foo out.xml -db cntl" exports Foo with subclasses
            // from the control database to out.xml.
            for (int a = 0; a < args.length; a++)
            {
                if  (args[a].equalsIgnoreCase("-h"))
                {
                    usage();
                    return;
                }
                
                if (args[a].equalsIgnoreCase("-db"))
                {
                    // -db consumes the next argument; when -db is last, args[a + 1] throws, and
                    // the outer catch prints the stack trace.
                    argDatabase = args[a + 1];
                    a++;
                }
                else if (args[a].equalsIgnoreCase("-is"))
                {
                    argIncludeSubclasses = true;
                }
                else if (argClassName == null)
                {
                    // This then is the name of the class.
                    argClassName = args[a];
                }
                else if (argOutputFile == null)
                {
                    // This then is the name of the output file.
                    argOutputFile = args[a];
                }
                else
                {
                    System.out.println("There appear to be too many arguments.");
                    usage();
                    // break stops reading further arguments, but the class name and file are
                    // already set, so the checks below pass and the export still runs with the
                    // first two.
                    break;
                }
            }
            
            // Validate args
            if (argClassName == null)
            {
                System.out.println("No class name was specified.");
                usage();
                return;
            }
            else if (argOutputFile == null)
            {
                System.out.println("No output file name was specified.");
                usage();
                return;
            }
            
            exporter.dumpSOAPFormattedObjects(argClassName, argDatabase, argOutputFile, argIncludeSubclasses);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * An instance of this marker is handed to the OWBOMFatClient constructor; because it is an
     * inner class, it is created inside an instance method, which supplies the enclosing exporter.
     */
    class BOMInternalUseMarker implements IOWBOMInternalUseMarker
    {};
}
