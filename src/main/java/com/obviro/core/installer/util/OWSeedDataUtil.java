/*
 * Moves seed data between SOAP-format XML files and the object store. Beans are read from or
 * written to files through OWSoapFactory, and committed to, looked up in or deleted from an
 * IOWBOMClient. Export helpers write no file when a query finds nothing or the collection is
 * empty. Import helpers commit in one batch and fall back to one-by-one commits on a duplicate.
 * pruneDups and removeDups match each bean against stored rows through the same lookup rule, held
 * in keyExists and deleteExisting. All members are static and keep no mutable state.
 */
package com.obviro.core.installer.util;

import com.obviro.common.utility.OWFileReader;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMUpdateObjectException;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class  OWSeedDataUtil
{
    private static final boolean debugOn = false;


    /*********************** SOAP Translations ******************************************
     * whether seed/test/sample data is converted to the SOAP format is controlled
     * by JVM params as follows:
     * 
     * allow SOAP conversion
     * -Dcom.dorado.core.installer.soap.conversion=true
     * 
     * SOAP directory name
     * -Dcom.dorado.core.installer.soap.conversion.path - default: <evbelix.user.root>/temp
     * 
     * ************************************************************************************/

    public static boolean isConversionActive()
    {
        // Boolean.getBoolean reads the system property, so this is true only when it is set to
        // "true" in any letter case; an absent property or any other value gives false.
        return Boolean.getBoolean("com.obviro.core.installer.soap.conversion");
    }

    /**
     * If neither property is set, string concatenation turns the missing root into the text
     * "null", giving a relative path null plus separator plus temp.
     */
    public static String getTempPath()
    {
        // The conversion.path property wins when set. Otherwise the path is evbelix.user.root plus
        // "temp".
        return System.getProperty("com.obviro.core.installer.soap.conversion.path",
            System.getProperty("evbelix.user.root")+File.separator+"temp");
    }

    /**
     * Loads the whole file into memory and hands the text to OWSoapFactory for parsing; the
     * returned Vector is a new list holding the parsed objects in array order.
     */
    public static Vector readBeansFromFile(String fileName) throws Exception
    {
        OWFileReader reader = new OWFileReader(fileName);
        // new String(byte[]) decodes with the platform default charset, so the file's text is read
        // in whatever encoding the running JVM defaults to.
        String inXML = new String(reader.readAsBytes());
        Object[] rtn = OWSoapFactory.getObjectsForImport(inXML,false);
        Vector oldBeans = new Vector();
        for(int idx=0;idx<rtn.length;idx++) oldBeans.add(rtn[idx]);
        return oldBeans;
    }

    /**
     * Same as the debug form with debug off, so a null or empty collection is skipped silently.
     */
    public static void writeBeansToFile(String fileName,Collection beans) throws Exception
    {
        writeBeansToFile(fileName,beans,false);
    }

    /**
     * Joins destDir and fileName with the platform separator, e.g. "out" and "seed.xml" give
     * out/seed.xml on Unix, then writes as below.
     */
    public static void writeBeansToFile(String destDir,String fileName,Collection beans,boolean debug) throws Exception
    {
        writeBeansToFile(destDir+java.io.File.separator+fileName,beans,debug);
    }

    public static void writeBeansToFile(String fileName,Collection beans,boolean debug) throws Exception
    {
        // A null or empty collection writes nothing, so no file is created at fileName; with debug
        // on the skip is printed.
        if((beans == null)||(beans.size() < 1))
        {
            if(debug) System.out.println("nothing to export, file creation skipped!");
            return;
        }
        if(debug) System.out.println("writing "+beans.size()+" beans to file: "+fileName);
        OWSoapFactory.writeObjectsToFile(fileName, beans);  
    }

    /**
     * Exports everything the query returns, cast to a Vector. Only OWBOMNotFoundException is
     * swallowed, leaving no file behind; any other store or write failure propagates.
     */
    public static void writeBeansToFile(IOWBOMClient bom,OWBOMQuery query,String fileName) throws Exception
    {
        try
        {
            Vector beans = (Vector)bom.getObjects(query).getRtnObject();
            writeBeansToFile(fileName,beans);
        }
        catch(OWBOMNotFoundException exc)
        {   //  ignore the "not found" exception here -- just means there was no data to export
        }
    }

    /**
     * Deletes every instance of className whose Owner attribute equals ownerName and returns the
     * size of the list passed to deleteObjects; a not-found lookup returns 0, and other failures
     * propagate.
     */
    public static int deleteForOwner(IOWBOMClient bom,String className,String ownerName)
        throws Exception
    {
        //  - get all the objects of the class with the given owner and delete them
        int rtnC = 0;
        try
        {
            Vector rtnObjects = (Vector)bom.getObjects(
                new OWBOMQueryByAttribs(className,
                    new OWBOMAttribValueOperator("Owner",ownerName),false)
            ).getRtnObject();
            bom.deleteObjects(rtnObjects);
            rtnC = rtnObjects.size();
        }
        catch(OWBOMNotFoundException exc)
        {   //  - ignore -- nothing to delete here!
        }
        return rtnC;
    }

    /**
     * Returns the number of beans committed. Example: five beans where two already exist; the
     * batch raises a duplicate error, the one-by-one pass commits three and skips two, and 3 is
     * returned. Exceptions not caught here propagate.
     */
    public static int persistBeans(IOWBOMClient bom,Vector beans)
        throws Exception
    {
        // Null or empty input returns 0 before any commit, including commitAll.
        if((beans == null)||(beans.size() < 1)) return 0;
        String name = ((IOWBean)beans.get(0)).name();
        int rtnC = 0;
        try
        {
            bom.commitObjects(beans);
            rtnC = beans.size();
        }
        catch(OWBOMDupAddObjectException exc)
        {
            //  - commit one by one, skipping the beans that already exist
            //    or fail to update
            Iterator beansI = beans.iterator();
            // Each bean is retried alone so that one existing row does not block the rest;
            // duplicate and update failures are skipped without counting.
            while(beansI.hasNext())
            {
                try
                {
                    bom.commitObject((IOWBean)beansI.next());
                    rtnC++;
                }
                catch(OWBOMDupAddObjectException dupExc)
                {
                }
                catch(OWBOMUpdateObjectException updExc)
                {
                }
            }
        }
        //  - flush any data sitting in the client cache
        bom.commitAll();
        return rtnC;
    }

    /**
     * Removes in place from the caller's Vector every bean that keyExists finds in the store,
     * keeps the rest in order, and returns how many were removed. Example: four beans with one
     * already stored leave three in beans and return 1. A lookup that throws counts as not found,
     * so that bean is kept.
     */
    public static int pruneDups(IOWBOMClient bom,Vector beans)
    {
        Vector newBeans = new Vector();
        IOWBean curBean = null;
        Vector checked = new Vector();
        Iterator beansI = beans.iterator();
        while(beansI.hasNext())
        {
            curBean = (IOWBean)beansI.next();
            if(!(keyExists(bom,curBean)))
            {
                newBeans.add(curBean);
            }
        }
        int dupCount = beans.size() - newBeans.size();
        // Clearing and refilling the same Vector, rather than returning a new one, is what makes
        // the pruning visible to the caller.
        beans.clear();
        beans.addAll(newBeans);
        return dupCount;
    }

    /**
     * Deletes the stored counterparts of each bean, leaving beans itself unchanged, and returns
     * the total deleted; one bean can account for several rows when its column match finds more
     * than one, and a failed lookup adds 0.
     */
    public static int removeDups(IOWBOMClient bom,Vector beans)
    {
        Vector newBeans = new Vector();
        IOWBean curBean = null;
        Vector checked = new Vector();
        Iterator beansI = beans.iterator();
        int delCount = 0;
        while(beansI.hasNext())
        {
            curBean = (IOWBean)beansI.next();
            delCount += deleteExisting(bom,curBean);
        }
        return delCount;
    }

    /**
     * True when a stored object matches testBean. Keyed beans match on KEY; the listed non-keyed
     * classes match on their named column when that property is a String. In every other case,
     * including a null key value, the bean's handle is looked up by OWOID instead. Any exception
     * during the check yields false.
     */
    public static boolean keyExists(IOWBOMClient bom,IOWBean testBean)
    {
        try
        {
            String key = null, testCol = null;
            if(testBean.isKeyed())
            {
                testCol = "KEY";
                key = testBean.getKEY();
            }
            else
            {
            	// known non-keyed classes are checked by a unique column; all others
            	// fall back to the PK (OWOID/HANDLE) lookup
            	testCol = null;
            	// intern() makes the == comparisons below valid, because string literals are
            	// interned and equal interned strings are the same object.
            	String className = testBean.getClass().getName().intern();
            	if (className == "com.obviro.evbelix.core.scheduler.OWScheduleItemBean") {
            		testCol = "ItemKey";
            	} else if (className == "com.obviro.redcell.inventory.base.RCIntrinsicFilterTypes") {
                    testCol = "FormName";            		
            	} else if (className == "com.obviro.evbelix.core.usermanagement.OWUser") {
                    testCol = "UserId";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCMgrFilterDef") {
                    testCol = "FilterName";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCFilterPanelData") {
                    testCol = "FilterPanelName";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCManagerDef") {
                    testCol = "ManagerName";            		
            	} else if (className == "com.obviro.assure.syslog.filter.SyslogFilter"){
                    testCol = "Name";            		
            	}
                // A column whose property type is not java.lang.String leaves key null, which
                // routes the check to the handle lookup below.
                if((testCol != null)&&(String.class.getName().equals(testBean.readPropertyType(testCol))))
                {   key = (String)testBean.readProperty(testCol);
                }
            }
            if((testCol != null)&&(key != null))
            {   
            	ArrayList clsBeans = bom.getObjects(
                    new OWBOMQueryByAttribs(testBean.name(),
                        new OWBOMAttribValueOperator(testCol,"=",key),false)
                ).getReturnObjects();
                if((clsBeans != null)&&(clsBeans.size() > 0))
                {
                    return true;
                }
            }
            else
            {   
            	//   owoid/handle/primary key verification
                if(bom.getObject(new OWBOMQueryByOWOID(testBean.getHandle())).getReturnObject() == null)
                {   return false;
                }
                else return true;
            }
        }
        catch(Exception exc)
        {   
        	return false;
        }
        return false;
    }

    /**
     * Finds stored matches by the same rule as keyExists and deletes them. Returns every row
     * matching the column value, or 1 when the handle lookup finds an object, else 0. Any
     * exception yields 0.
     */
    public static int deleteExisting(IOWBOMClient bom,IOWBean testBean)
    {
        try
        {
            String key = null, testCol = null;
            if(testBean.isKeyed())
            {
                testCol = "KEY";
                key = testBean.getKEY();
            }
            else
            {
            	// known non-keyed classes are matched by a unique column; all others
            	// fall back to the PK (OWOID/HANDLE) lookup
            	testCol = null;
            	// Interned for the same identity comparison as in keyExists; this class list must
            	// stay in step with that one or the two methods will match beans differently.
            	String className = testBean.getClass().getName().intern();
            	if (className == "com.obviro.evbelix.core.scheduler.OWScheduleItemBean") {
            		testCol = "ItemKey";
            	} else if (className == "com.obviro.redcell.inventory.base.RCIntrinsicFilterTypes") {
                    testCol = "FormName";            		
            	} else if (className == "com.obviro.evbelix.core.usermanagement.OWUser") {
                    testCol = "UserId";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCMgrFilterDef") {
                    testCol = "FilterName";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCFilterPanelData") {
                    testCol = "FilterPanelName";            		
            	} else if (className == "com.obviro.redcell.inventory.base.RCManagerDef") {
                    testCol = "ManagerName";            		
            	} else if (className == "com.obviro.assure.syslog.filter.SyslogFilter"){
                    testCol = "Name";            		
            	}
                if((testCol != null)&&(String.class.getName().equals(testBean.readPropertyType(testCol))))
                {   key = (String)testBean.readProperty(testCol);
                }
            }
            if((testCol != null)&&(key != null))
            {   
            	ArrayList clsBeans = bom.getObjects(
                    new OWBOMQueryByAttribs(testBean.name(),
                        new OWBOMAttribValueOperator(testCol,"=",key),false)
                ).getReturnObjects();
                if((clsBeans != null)&&(clsBeans.size() > 0))
                {
                    bom.deleteObjects(clsBeans);
                    return clsBeans.size();
                }
                return 0;
            }
            else
            {   IOWBean oldBean = (IOWBean)bom.getObject(new OWBOMQueryByOWOID(testBean.getHandle())).getReturnObject();
                if(oldBean == null)
                {   return 0;
                }
                else
                {
                    bom.deleteObject(oldBean);
                    return 1;
                }
            }
        }
        catch(Exception exc)
        {   
        	return 0;
        }
    }
}
