package com.obviro.migration;

import com.obviro.common.utility.DataWriter;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.runtime.OWSet;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class OWExportController
        implements IXMLDefs, IOWBOMInternalUseMarker, IOWExportListener
{
    /**
     * Beans held for one enhancer call when the dumper supports batch export.
     */
    private static final int ENHANCE_BATCH_SIZE = 100;
    
    private DataWriter    writer = null;
    private HashMap        classStats = null;
    private int            classCount = 0;
    private AttributesImpl scratchAttribs = null; // SAX attribute list, re-used 
    private HashMap enhancerCache = null;
    
    // "export context", active class
    private String activeClassName = null;
    private int activeClassCount = 0;
    private IOWExportEnhancer activeEnhancer = null;
    
    private boolean batching = false;
    private ArrayList pendingExport = null; // used for enhancer batching
     
    public OWExportController()
    {
        this.classStats = new HashMap();
        this.scratchAttribs = new AttributesImpl();
        this.enhancerCache = new HashMap();
        this.pendingExport = new ArrayList();
    }
    
    /**
     * main export driver method
     */
    public void exportBeans(OutputStream outputStream,
                            List subClassNames,
                            boolean exportPeristentBeansOnly) throws Exception
    {
        // initialize the BOM
        OWMigrationUtil.getBOM();
        System.out.println("Initializing...");
        
        OWClassesDBQueryClient dbBOM = new OWClassesDBQueryClient();
        
        // list of super classes (will likely be large if doing entire db)
        Set superClassNames = null;
        // get list of all persistent beans
        Vector persistentClassNames = null;
        // With persistent beans requested, every persistent class is exported as well as the
        // expanded subclasses. Otherwise only the expansion is exported, and with no subclass
        // names the document holds just the header and versions.
        if (exportPeristentBeansOnly)
        {
            persistentClassNames =
                dbBOM.getAllPersistentBeanNamesAsVector(null, true);
            superClassNames =
                new LinkedHashSet(persistentClassNames.size());
        }
        else
        {
            superClassNames = new LinkedHashSet();
        }

        // expand passed subclassnames to list of classnames to export
        if (subClassNames != null)
        {
            ArrayList toProcess = new ArrayList(); // stack
            ArrayList discovered = new ArrayList(); // names to be added to stack
            for (int i = 0; i < subClassNames.size(); i++)
            {
                toProcess.clear();
                toProcess.add((String)subClassNames.get(i));
                // Walks the subclass tree one level per round. Each round's subclasses become the
                // next round's work list, and the loop ends when a round finds none.
                while (toProcess.size() > 0)
                {
                    for (int j = 0; j < toProcess.size(); j++)
                    {
                        String className = (String)toProcess.get(j);
                        if (persistentClassNames != null)
                        {
                            // This only shortens the later pass over persistent beans; the set
                            // would ignore the duplicate anyway.
                            persistentClassNames.remove(className);
                        }
                        // The set keeps a name at its first insertion. Expanded names therefore
                        // come in discovery order, before the remaining persistent beans.
                        superClassNames.add(className);
                        Vector subClasses = dbBOM.getAllClassesForSuperClassAsVector(className, true);
                        if (subClasses != null)
                        {
                            discovered.addAll(subClasses);
                        }
                    }
                    // clean up and setup for next round
                    ArrayList temp = toProcess;
                    toProcess = discovered;
                    discovered = temp;
                    discovered.clear();
                }
            }
        }

        // add any persistent beans that weren't subclasses of the
        // passed in class (above). Duplicates are ignored by the set.
        if (persistentClassNames != null)
        {
            for (int i = 0; i < persistentClassNames.size(); i++)
            {
                superClassNames.add((String)persistentClassNames.get(i));
            }
        }

        // load the class/table map used to filter the classes below
        TreeMap classmap = loadClassMapFromDB();

        writer = new DataWriter(new BufferedWriter(
                                    new OutputStreamWriter(outputStream)));
        writer.startDocument();
        writer.setIndentStep(2);
        
        // write header, version info
        writer.startElement("OWDBEXPORT");
        exportVersionInfo(OWMigrationUtil.getInstalledVersions());
        writer.startElement("OWBEANS");

        // note we only care about base classes
        Iterator it = superClassNames.iterator();
        while (it.hasNext())
        {
            activeClassName = (String)it.next();
            
            // skip any classes for which we don't have table records
            if (!classmap.containsKey(activeClassName))
            {
                continue;
            }

            // make sure we have a dumper for this class
            String dumperClassName = getDumperClassName(activeClassName);
            IOWExportDumper dumper = getDumperInstance(dumperClassName);
            // An unloadable or wrongly typed dumper skips the whole class, noted only by a debug
            // message.
            if (dumper == null)
            {
                OWMigrationUtil.debug("No export dumper available for " +
                                      "class: " + activeClassName);
                continue;
            }
            
            // prepare for a new class
            activeClassCount = 0;
            batching = dumper.isBatchExportSupported();
            activeEnhancer = getEnhancer(activeClassName);
            // An enhancer applies only when its isActive check passes for this class and the
            // current version helper; otherwise beans are written raw.
            if (activeEnhancer != null &&
                !activeEnhancer.isActive(activeClassName,
                                         OWVersionHelper.getInstance()))
            {
                activeEnhancer = null;
            }
            
            // run the dumper, which calls back processGenericBean
            dumper.createGenericBeans(activeClassName, this);
            
            // check for pending export
            if (activeEnhancer != null)
            {
                // Flush the last partial batch of a batching dumper, which is smaller than
                // ENHANCE_BATCH_SIZE. Non-batching classes leave nothing here.
                if (pendingExport.size() > 0)
                {
                    try {
                        List enhanced = enhanceGenericBeans(
                                activeClassName,
                                activeEnhancer,
                                pendingExport);
                        // export in final form
                        Iterator elit = enhanced.iterator();
                        while (elit.hasNext())
                        {
                            exportGenericBean((OWGenericBean)elit.next());
                        }
                    }
                    finally
                    {
                        // Clearing stays in finally and after the export loop. The fallback in
                        // enhanceGenericBeans returns this same list, so it must be fully iterated
                        // first, and leftovers must not carry into the next class.
                        pendingExport.clear();
                    }
                }
                
                // notify the enhancer that we're done
                activeEnhancer.exportComplete(activeClassName);
                // Reset so that callbacks arriving outside a class export are written raw.
                activeEnhancer = null;
            }

            // gather stats
            classCount += activeClassCount;
            // Counts add up across classes and across calls, so a class exported twice shows the
            // sum.
            Integer count = (Integer)classStats.get(activeClassName); 
            classStats.put(activeClassName, (count == null ?
                new Integer(activeClassCount) :
                new Integer(count.intValue() + activeClassCount)));
        }
        
        // write footer
        writer.endElement("OWBEANS");
        writer.endElement("OWDBEXPORT");
        writer.endDocument();
        System.out.println("Export completed");
        System.out.println("");

        printStats();
    } // end of exportBeans


    /**
     * the method called from the underlying dumper, where the
     * the OWGenericBeans get added to export structure.
     */
    public void processGenericBean(OWGenericBean bean) throws Exception
    {
        // update context
        if (activeClassCount++ == 0)
        {
            // Printed on the first bean only, so a class with no beans prints nothing.
            System.out.println("Exporting " + activeClassName);
        }
        if (activeEnhancer == null)
        {
            // export immediately in raw form
            exportGenericBean(bean);
        }
        else
        {
            // add to pending list
            pendingExport.add(bean);
            
            // process enhancer "batch" if ready
            if (!batching || pendingExport.size() >= ENHANCE_BATCH_SIZE)
            {
                // A non-batching dumper is enhanced one bean at a time. A batching one is enhanced
                // every ENHANCE_BATCH_SIZE (100) beans, and exportBeans flushes the rest after the
                // dumper returns.
                try {
                    List enhanced = enhanceGenericBeans(
                            activeClassName,
                            activeEnhancer,
                            pendingExport);
                    // export in final form
                    Iterator it = enhanced.iterator();
                    while (it.hasNext())
                    {
                        exportGenericBean((OWGenericBean)it.next());
                    }
                }
                finally
                {
                    pendingExport.clear();
                }                
            }
        }
    }


    /**
     * calls the enhancer to perform batch processing.
     * if the batch can not be processed, the original
     * list is returned. The returned list of OWGenericBeans
     * is what should be exported.
     */
    private List enhanceGenericBeans(String className,
                                     IOWExportEnhancer enhancer,
                                     ArrayList beans)
    {
        try {
            List enhanced = enhancer.enhanceGenericBeans(
                    className,
                    OWMigrationUtil.getBOM(),
                    beans);
            return enhanced;
        }
        catch (Exception e)
        {
            OWMigrationUtil.error("failed to enhance beans: " + className, e);
            e.printStackTrace();
            // return original
            return beans;
        }
    }
    
    /**
     * uses OWMigrationRegistry to get the dumper class
     * An OWBOMDumper is the default.
     */
    private String getDumperClassName(String className)
    {
        String dumperClassName = OWMigrationRegistry.getInstance()
            .getDumperClassName(className);

        if (dumperClassName == null)
        {
            dumperClassName = "com.obviro.migration.OWBOMDumper";
        }

        return dumperClassName;
    }
    
    /**
     * retrieves an instance of the specified export dumper
     * class by Class.forName via reflection.
     */
    private IOWExportDumper getDumperInstance(String dumperClassName)
    {
        // Returns null on any of the caught failures, and the caller then skips the class. Unlike
        // enhancers, a new instance is created for every class without caching.
        IOWExportDumper dumper = null;
        try
        {
            dumper = (IOWExportDumper)
                Class.forName(dumperClassName).newInstance();
        }
        catch (ClassNotFoundException e)
        {
            OWMigrationUtil.error("dumper class not found for " +
                dumperClassName);
        }
        catch (InstantiationException e)
        {
            OWMigrationUtil.error("could not create instance of dumper class "
                + dumperClassName, e);
        }
        catch (IllegalAccessException e)
        {
            OWMigrationUtil.error("could not create instance of dumper class "
               + dumperClassName, e);
        }
        catch (ClassCastException e)
        {
            OWMigrationUtil.error("dumper class " + dumperClassName +
                " is the wrong type, must implement IOWExportDumper", e);
        }

        return dumper; 
    }
    
    
    /**
     * checks the MigrationRegistry to see if an enhancer is
     * registered for the specified class. If not, null
     * is returned.
     * Enhancer instances are cached by class name; if the
     * enhancer class can not be loaded, null is returned.
     */
    private IOWExportEnhancer getEnhancer(String className)
    {
        String enhancerClassName = OWMigrationRegistry.getInstance()
            .getEnhancerClassName(className);
        if (enhancerClassName == null)
        {
            // no enhancer
            return null;
        }
        
        // One instance serves every class registered with the same enhancer name, and
        // exportComplete is called on it once per class.
        IOWExportEnhancer enhancer =
            (IOWExportEnhancer)enhancerCache.get(enhancerClassName);
        if (enhancer != null)
        {
            // use cache
            return enhancer;
        }

        // create instance, store in cache, return
        try
        {
            enhancer = (IOWExportEnhancer)
                Class.forName(enhancerClassName).newInstance();
            // Only successful instances are cached, so an enhancer class that fails to load is
            // retried and logged again for every class naming it.
            enhancerCache.put(enhancerClassName, enhancer);
        }
        catch (ClassNotFoundException e)
        {
            OWMigrationUtil.error("enhancer class not found for " +
                                  enhancerClassName + ".");
        }
        catch (InstantiationException e)
        {
            OWMigrationUtil.error("could not create instance of enhancer class " +
                enhancerClassName, e);
        }
        catch (IllegalAccessException e)
        {
            OWMigrationUtil.error("could not create instance of enhancer class " +
                enhancerClassName, e);
        }
        catch (ClassCastException e)
        {
            OWMigrationUtil.error("enhancer class " + enhancerClassName +
                " is the wrong type, must implement IOWExportEnhancer", e);
        }
        
        return enhancer; 
    }

    
    
    /**
     * writes a single OWGenericBean and its attributes
     * to the export document
     */
    private void exportGenericBean(OWGenericBean bean)
    {
        String className = bean.getClassName();
        boolean beanOpen = false;
        String openAttr = null;

        try
        {
            String key = bean.getKey();
            // scratchAttribs is shared, so it is cleared before every element.
            scratchAttribs.clear();
            // The ID attribute is omitted when the bean has no OID.
            if (bean.getOID() != null)
            {
                scratchAttribs.addAttribute("", "ID", "", "", bean.getOID());
            }
            scratchAttribs.addAttribute("", "TYPE", "", "", className);
            // KEY is written only when non-blank after trimming, but the untrimmed value is
            // stored.
            if ((key != null) && (key.trim().length()) > 0)
            {
                scratchAttribs.addAttribute("", "KEY", "", "", key);
            }

            writer.startElement("", "OWBEAN", "", scratchAttribs);
            beanOpen = true;

            OWSet attributes = bean.getAttributes();
            for (int i = 0; i < attributes.size(); i++)
            {
                OWGenericAttribute attribute =
                    (OWGenericAttribute)attributes.get(i);
                scratchAttribs.clear();
                scratchAttribs.addAttribute("", "TYPE", "", "",
                                            attribute.getType());
                if (attribute.getHashKey() != null)
                {
                    scratchAttribs.addAttribute("", "HASH_KEY", "", "",
                                                attribute.getHashKey());
                }
                // Each attribute becomes an element named after the attribute, which the import
                // handler reads back as an attribute of that name.
                String attrName = attribute.getName();
                writer.startElement("", attrName, "", scratchAttribs);
                openAttr = attrName;
                writer.characters(attribute.getValue());
                writer.endElement(attrName);
                openAttr = null;
            }
            writer.endElement("OWBEAN");
            beanOpen = false;
        }
        catch (Exception e)
        {
            // Any failure is printed, open elements are closed, and the export continues with
            // the next bean.
            e.printStackTrace();
            try
            {
                if (openAttr != null) writer.endElement(openAttr);
                if (beanOpen) writer.endElement("OWBEAN");
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
    }
    
    /**
     * reads the evbelix_base_class_table_map table and returns a Map
     * of classes as keys and tables as values.
     */
    private TreeMap loadClassMapFromDB() throws Exception
    {
        TreeMap classmap = new TreeMap();
    
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        
        try
        {
            StringBuffer query = new StringBuffer(500);
    
            query.append("Select class_name, table_name From ");
            query.append("evbelix_base_class_table_map");
            // Rows are ordered by product_name, but the TreeMap re-sorts by class name. For a
            // class name listed twice, the last row read wins.
            query.append(" order by product_name");
    
            conn = OWJDBCConnection.createOracleJDBCConnection(true);
            stmt = conn.prepareStatement(query.toString());
            rs = stmt.executeQuery();
            while (rs.next())
            {
                classmap.put(rs.getString(1), rs.getString(2));
            }
        }
        finally
        {
            // Close errors are swallowed so they cannot replace an exception from the query.
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            }
            catch (Exception e1) {}
        }
        
        return classmap;
    }
    
    public void printStats()
    {
        System.out.println("Exported object counts by class");
        // Name column 85 wide plus count column 10 gives 95. The closing dashes are padded to 95
        // so they sit under the count column.
        System.out.println(OWMigrationUtil.padRight("-", 85 + 10, '-'));
        Object[] classNames = classStats.keySet().toArray();
        Arrays.sort(classNames);

        for (int i = 0; i < classNames.length; i++)
        {
            System.out.println(OWMigrationUtil.padRight(classNames[i] + "", 85, '.') +
                               OWMigrationUtil.padLeft(classStats.get(classNames[i]) + "", 10, '.'));
        }
        System.out.println(OWMigrationUtil.padLeft("----------", 95, ' '));
        System.out.println(OWMigrationUtil.padRight("Total Objects Exported",
                             85, '.') +
                           OWMigrationUtil.padLeft(classCount + "", 10, '.'));
    }

    /**
     * Written before OWBEANS so the import side records the source versions before any bean
     * arrives.
     */
    private void exportVersionInfo(List versions)
            throws SAXException
    {
        writer.startElement("OWVERSIONS");
        for (int i = 0; i < versions.size(); i++)
        {
            writer.dataElement("OWVERSION",
                               (String)versions.get(i));
        }
        writer.endElement("OWVERSIONS");
    }
}
// end of OWExportController
