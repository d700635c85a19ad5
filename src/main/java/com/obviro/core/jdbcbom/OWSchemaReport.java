/*
 * Writes a CSV report with one row for each persistent attribute of every bean that the
 * class-database query client lists. createReport opens the output, writes the heading and filters
 * bean names by package. For each remaining bean, appendReport loads its Info class, gathers
 * attribute metadata into OWSchemaReportElement rows and passes them to writeElements. The writer
 * and beanClass fields are set by createReport and read by the helper methods, so those helpers
 * work only while createReport runs. serialVersionUID lookups are cached in serVerUIDs across all
 * beans of one report object.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.runtime.OWBeanInfo;

import java.io.FileOutputStream;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class OWSchemaReport
{

    // build-time packages that are excluded from the report
    private static final String [] BUILDTIME_PACKAGES = {
            "com.obviro.evbelix.core.classloaders"
            , "com.obviro.evbelix.core.metamodel.base"
            , "com.obviro.evbelix.metamodel.base"
            , "com.obviro.evbelix.metamodel.intrinsicattribs"
            , "com.obviro.evbelix.metamodel.extendedattribs"
            , "com.obviro.evbelix.common.widget.components"
            };

    /**
     * Optional allow-list of exact package names; null means every package that is not excluded as
     * build-time is reported.
     */
    private List packageScope = null;
    private PrintWriter writer = null;
    /**
     * Maps a class name to its UID and also stores 0 for classes that were skipped or could not be
     * resolved, so each name is looked up only once per report object.
     */
    private Map serVerUIDs = null;
    /**
     * Set by createReport; getSerialVersionUID uses it to skip subclasses of the runtime bean
     * class.
     */
    private Class beanClass = null;
    

    public OWSchemaReport()
    {
        serVerUIDs = new HashMap();
    }
    
    /**
     * Exits with status 1 when no filename is given or report creation throws, and with 0
     * otherwise. No package scope is set here, so every non-build-time package is included.
     */
    public static void main(String[] args)
    {
        if (args.length < 1)
        {
            System.out.println("filename required");
            System.exit(1);
        }

        // create the report
        OWSchemaReport schemaReport = new OWSchemaReport();
        try
        {
            schemaReport.createReport(args[0]);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
    
    public void setPackageScope(List packageScope)
    {
        this.packageScope = packageScope;
    }

    /**
     * The writer opened here is the one that writeHeading and writeElements print to, and it is
     * closed and cleared after the last bean.
     */
    public void createReport(String outputFilename) throws Exception
    {
        FileOutputStream fout = new FileOutputStream(outputFilename);
        writer = new PrintWriter(fout);
        
        beanClass = OWUtility.forName("com.obviro.runtime.OWBean");
        
        OWClassesDBQueryClient client = new OWClassesDBQueryClient();
        Vector beanNames = client.getAllPersistentBeanNamesAsVector(null, true);
        
        System.out.println("Generating schema report to file: " + outputFilename);

        // write heading
        writeHeading();

        String beanName = null;
        String packageName = null;
        int i = -1;
        for (i=0; i < beanNames.size(); i++)
        {
            beanName = (String) beanNames.get(i);
            // The package is the text before the last dot, for example com.obviro.app.Order gives
            // com.obviro.app, so bean names are expected to be package-qualified.
            packageName = beanName.substring(0, beanName.lastIndexOf("."));
            if (isPackageInScope(packageName))
                appendReport(beanName);
        }

        // done
        writer.flush();
        writer.close();
        writer = null;
    }

    /**
     * If a bean's Info class cannot be created, the bean is reported on stdout and left out of the
     * file, and the rest of the report continues.
     */
    private void appendReport(String beanName)
    {
        OWBeanInfo beanInfo = null;
        try
        {
            // The metadata class name is the bean name with Info appended, for example Order
            // becomes OrderInfo.
            String infoClassName = beanName + "Info";
            beanInfo = (OWBeanInfo) OWUtility.newInstance(infoClassName);
        }
        catch (Throwable t)
        {
            System.out.println("Error: unable to create instance for " + beanName + "Info");
            t.printStackTrace();
            return;
        }
        
        Vector attrs = beanInfo.getPropertiesTypes();
        
        ArrayList elements = new ArrayList();
        OWSchemaReportElement element = null;
        OWAttributeValuePair nv = null;
        int i = -1;
        for (i=0; i < attrs.size(); i++)
        {
            element = new OWSchemaReportElement();
            elements.add(element);
            nv = (OWAttributeValuePair) attrs.get(i);
            element.attributeName = nv.getAttributeName();
            // The pair's value holds the attribute's type as a fully qualified class name, which
            // is later used for the UID lookup.
            element.attributeType = (String) nv.getValue();
            element.attributeTypeUID = getSerialVersionUID(element.attributeType);
            element.encrypted = beanInfo.isEncrypted(element.attributeName);
            element.compressed = beanInfo.isCompressed(element.attributeName);

            // Only the three runtime collection types get an element type, and only String
            // attributes get a max length. All other attributes keep null and -1, which
            // writeElements prints as empty columns.
            if (element.attributeType.equals("com.obviro.runtime.OWSet") ||
                element.attributeType.equals("com.obviro.runtime.OWVector") ||
                element.attributeType.equals("com.obviro.runtime.OWHashtable"))
            {
                element.elementType = beanInfo.getElementType(element.attributeName);
                element.elementTypeUID = getSerialVersionUID(element.elementType);
            }
            else if (element.attributeType.equals("java.lang.String"))
            {
                element.maxLength = beanInfo.getOWMaxLengthNoExp(element.attributeName);
            }
        }

        // sort
        sortElements(elements);

        // write the elements
        writeElements(beanName, elements);
    }
    
    /**
     * Returns 0 for a null name, for java.lang and java.util types, for the runtime collection
     * types, and for subclasses of the runtime bean class. It also returns 0 for classes that
     * ObjectStreamClass.lookup rejects, since lookup gives null for non-serializable classes, and
     * for any class that fails to load.
     */
    private long getSerialVersionUID(String className)
    {
        if (className == null)
            return 0;
        
        Long suid = (Long) serVerUIDs.get(className);
        if (suid == null)
        {
            Class clazz = null;
            if (className.startsWith("java.lang.") ||
                className.startsWith("java.util.") ||
                className.equals("com.obviro.runtime.OWSet") ||
                className.equals("com.obviro.runtime.OWVector") ||
                className.equals("com.obviro.runtime.OWHashtable") ||
                className.equals("java.io.Serializable"))
            {
                // don't need to try creating it
            }
            else
            {
                try
                {
                    clazz = OWUtility.forName(className);
                    if (beanClass.isAssignableFrom(clazz))
                    {
                        // don't need it, already covered by OWBean
                    }
                    else
                    {
                        ObjectStreamClass sc = ObjectStreamClass.lookup(clazz);
                        if (sc != null)
                            suid = new Long(sc.getSerialVersionUID());
                    }
                }
                catch (Throwable t)
                {
                    // ignored; the UID falls back to 0
                }
            }
            // The 0 fallback is cached as well, so a failed lookup is not retried for the same
            // name.
            if (suid == null)
                suid = new Long(0);
            serVerUIDs.put(className, suid);
        }
        return suid.longValue();
    }

    private void sortElements(ArrayList elements)
    {
        // nothing for now
    }

    /**
     * The build-time exclusion is checked before the scope list and matches exact names only, so a
     * subpackage of an excluded package is still reported. An empty scope list excludes every
     * package.
     */
    private boolean isPackageInScope(String packageName)
    {
        int i = -1;
        for (i=0; i < BUILDTIME_PACKAGES.length; i++)
        {
            if (BUILDTIME_PACKAGES[i].equals(packageName))
                return false;
        }
        
        if (packageScope != null)
        {
            return packageScope.contains(packageName);
        }
        else
            return true;
    }

    /**
     * Each row has seven comma-separated columns in the same order as writeHeading. A UID is
     * printed in parentheses only when it is greater than 0, so 0 and negative UIDs are left out,
     * and the max length is printed only when positive.
     */
    private void writeElements(String className, ArrayList elements)
    {
        OWSchemaReportElement element = null;
        int i = -1;
        for (i=0; i < elements.size(); i++)
        {
            element = (OWSchemaReportElement) elements.get(i);
            
            // print class name
            writer.print(className);
            writer.print(",");
            
            // print attribute name
            writer.print(element.attributeName);
            writer.print(",");
                
            // print the attribute type
            writer.print(element.attributeType);
            if (element.attributeTypeUID > 0)
                writer.print(" (" + element.attributeTypeUID + ")");
            writer.print(",");
            
            // print the element type (if any)
            if (element.elementType != null)
            {
                writer.print(element.elementType);
                if (element.elementTypeUID > 0)
                    writer.print(" (" + element.elementTypeUID + ")");
            }
            writer.print(",");
            
            // print the length
            if (element.maxLength > 0)
                writer.print(element.maxLength);
            writer.print(",");
            
            // print whether compressed or not
            writer.print(element.compressed);
            writer.print(",");

            // print whether encrypted or not
            writer.print(element.encrypted);
            
            
            // finish the line
            writer.println();
        }
    }
    
    private void writeHeading()
    {
        writer.println("Class Name,Attribute Name,Attribute Type (UID),Element Type (UID),Max Length,Compressed,Encrypted");
    }
    
    /**
     * Holds the data for one report row. It is a non-static inner class, so every instance needs
     * an enclosing OWSchemaReport.
     */
    public class OWSchemaReportElement
    {
        public String attributeName = null;
        public String attributeType = null;
        public long attributeTypeUID = 0;
        public String elementType = null;
        public long elementTypeUID = 0;
        /**
         * -1 means no length was looked up, which is the case for every non-String attribute.
         */
        public int maxLength = -1;
        public boolean encrypted = false;
        public boolean compressed = false;
        
        public OWSchemaReportElement()
        {
            
        }
    }
}
