/*
 * Imports beans from an XML stream into destination stores and reports per-class counts. A SAX
 * parse drives a handler that calls back processGenericBean for each bean read. Each bean gets a
 * converter chosen by its source class, and each bean the converter returns goes to a loader
 * chosen by that bean's class. Beans for batch-capable loaders queue in commitMap until 500 are
 * pending, while other loaders are called at once. After parsing, importBeans runs a final commit,
 * then gives every cached loader its importComplete call, then prints the merged statistics, so
 * loaders see all their beans before completion.
 */
package com.obviro.migration;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;

public class OWImportController implements IOWImportListener, IXMLDefs {

    // local constants
    private static final int COMMIT_BATCH_SIZE = 500;
    /**
     * Progress is printed only when commitCount lands exactly on a multiple of this value after
     * adding one class's count, e.g. 9990 plus 20 gives 10010 and prints nothing.
     */
    private static final int COMMIT_LOG_INTERVAL = 10000;

    // runtime variables
    private HashMap converterMap = null;
    /**
     * Maps a converter class name to its instance, so source classes that share a converter share
     * one instance.
     */
    private HashMap converterCache = null;
    /**
     * Maps a destination bean class name to its resolved loader class name.
     */
    private HashMap loaderMap = null;
    /**
     * Maps a loader class name to its instance; commitMap keys are looked up here again at commit
     * time.
     */
    private HashMap loaderCache = null;
    /**
     * Per-class totals built from the counts loaders report, not from beans handed to them.
     */
    private HashMap classStats = null;
    /**
     * Maps a loader class name to the beans queued for it since the last commit.
     */
    private HashMap commitMap = null;
    /**
     * Counts every source bean, including those dropped because no converter could be created.
     */
    private int beanCount = 0;
    /**
     * Counts only beans queued for batch loaders since the last full commit.
     */
    private int pendingCount = 0;
    private int commitCount = 0;

    // test mode flag
    private boolean testMode = false;

    /**
     * Constructor
     */
    public OWImportController () {
        converterMap = new HashMap();
        converterCache = new HashMap();
        loaderMap = new HashMap();
        loaderCache = new HashMap();
        classStats = new HashMap();
        commitMap = new HashMap();

    } /* End OWImportController() */

    /**
     * Main entry point for test driver
     *
     * @param args arguments to bootstrap
     */
    public static void main ( String args[]) {

        try {
            OWImportController importController = new OWImportController();
            // In test mode commit discards queued beans without calling loaders, though
            // flushLoaders still calls importComplete on any loader created.
            importController.testMode = true;

            // create stream
            InputStream inputStream = null;
            try {
                // The file path is the first argument; without it the array access throws and the
                // outer catch prints the trace.
                inputStream = new BufferedInputStream(new FileInputStream(new File(args[0])));
                importController.importBeans(inputStream);

            } finally {
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
            }

        } catch (Exception e) {
                e.printStackTrace();
        }

    } /* End main() */

    /**
     * Import beans in XML format from the specified input stream
     *
     * @param inputStream stream containing XML formatted beans to import
     */
    public void importBeans ( InputStream inputStream) throws Exception {

        // Called for its effect before parsing starts; its return value is not used.
        OWMigrationUtil.getBOM();

        // create stream input source
        SAXParser parser = new SAXParser();
        // do not resolve external entities
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The reader decodes bytes with the platform default charset.
        InputSource is = new InputSource(new BufferedReader(new InputStreamReader(inputStream)));

        // register event handler
        parser.setContentHandler(new OWGenericBeanHandler(this, false));

        // process bean stream
        parser.parse(is);
        // Drains beans still below the batch threshold, which must happen before flushLoaders
        // signals completion.
        commit();

        // flush any loaders
        flushLoaders();

        System.out.println("Import completed");
        System.out.println("");

        printStats();

    } /* End importBeans() */

    @Override
    public void processGenericBean ( OWGenericBean genericBean) throws Exception {

        // Incremented before the converter lookup, so skipped beans still count as processed.
        beanCount++;

        // lookup converter class for bean type
        String className = genericBean.getClassName();
        IOWImportConverter converter = getConverter(className);
        if (converter == null) {
            // A null converter means instantiation failed and was logged in getConverter; the bean
            // is dropped.
            return;
        }

        // get mapped target class (default to source class if not found)
        String destClassName = OWMigrationRegistry.getInstance().getNewClassName(className);
        if (destClassName == null) {
            destClassName = className;
        }

        // invoke converter
        List genericBeans = converter.convertGenericBean( genericBean, destClassName);

        // commit bean to destination
        int len = genericBeans.size();
        // Each bean returned by one conversion goes to the loader of the class the returned bean
        // carries.
        for (int i = 0; i < len; i++) {
            // One source bean can yield several beans, each possibly of a different class and so a
            // different loader.
            genericBean = (OWGenericBean)genericBeans.get(i);
            className = genericBean.getClassName();

            // get the loader class for destination
            String loaderClassName = getLoaderClassName(className);

            // now get an instance (will init if necessary)
            IOWImportLoader loader = getLoaderInstance(loaderClassName);

            // commit
            if (loader != null) {

                // get list
                List beanList = (List) commitMap.get(loaderClassName);
                // The queue list is created lazily and stays in commitMap until the next full
                // commit clears the map.
                if (beanList == null) {
                    beanList = new ArrayList();
                    commitMap.put(loaderClassName, beanList);
                }

                // add to list
                beanList.add(genericBean);

                // batch loaders commit once batch size is reached, others commit immediately
                if (loader.isBatchImportSupported()) {
                    // Non-batch beans never raise pendingCount, so the threshold counts batch
                    // beans only, summed across all batch loaders.
                    pendingCount++;
                    if (pendingCount >= COMMIT_BATCH_SIZE) {
                        // A full commit flushes every loader's queue, not just the one that
                        // reached the threshold.
                        commit();
                    }

                } else {
                    // The queued list is the one held in commitMap; commit clears it, leaving an
                    // empty list in the map.
                    commit(loader, beanList);
                }
            }
        }

    } /* End processGenericBean() */

    /**
     * Passes each loader's queue to the per-loader commit, then empties the map and resets the
     * pending count.
     */
    private void commit () {

        // anything to do?
        if (commitMap.size() == 0) {
            // The map is non-empty whenever any loader has been used since the last full commit,
            // even if its list was already emptied.
            return;
        }

        // flush to databases
        OWMigrationUtil.debug("Loading " + pendingCount + " beans");
        Map.Entry e;
        Iterator iter = commitMap.entrySet().iterator();
        while (iter.hasNext()) {

            // get loader instance
            e = (Map.Entry) iter.next();
            // Returns null only if that loader's creation failed, which makes the lookup retry
            // creation and log again.
            IOWImportLoader loader = getLoaderInstance((String) e.getKey());
            if (loader != null) {
                commit(loader, (List) e.getValue());
            }
        }

        // cleanup
        commitMap.clear();
        pendingCount = 0;

    } /* End commit() */

    /**
     * Hands one queue to a loader and merges the per-class counts it returns into classStats and
     * commitCount.
     */
    private void commit ( IOWImportLoader loader, List beanList) {

        // test mode
        if (testMode) {
            // Cleared so beans do not pile up in commitMap during a test run.
            beanList.clear();
            return;
        }

        // commit
        try {

            // delegate
            Map stats = loader.loadGenericBeans(beanList);

            // merge class stats
            if (stats != null) {
                Map.Entry e;
                for (Iterator iter = stats.entrySet().iterator(); iter.hasNext(); ) {

                    // merge
                    e = (Map.Entry) iter.next();
                    String className = (String) e.getKey();
                    Integer addCount = (Integer) e.getValue();

                    // add to totals
                    commitCount += addCount.intValue();

                    // update class total
                    if (classStats.containsKey(className)) {
                        // Adds to an existing total, e.g. a stored 3 for a class plus a reported 2
                        // stores 5.
                        classStats.put( className, new Integer(((Integer) classStats.get(className)).intValue() + addCount.intValue()));
                    } else {
                        classStats.put( className, addCount);
                    }

                    // notify
                    if ((commitCount % COMMIT_LOG_INTERVAL) == 0) {
                        System.out.println("Commit count: " + commitCount);
                    }
                }
            }
        } catch (Exception x) {
            // The failure is only logged; the import carries on with the next batch.
            OWMigrationUtil.error( "database commit failed for " + beanList.size() + " beans", x);

        } finally {
            // Runs on success and failure alike, so beans from a failed load are not retried.
            beanList.clear();
        }

    } /* End commit() */

    /**
     * Calls importComplete once on each cached loader and merges any returned counts the same way
     * commit does, without progress output.
     */
    private void flushLoaders () {

        // anything to do?
        if (loaderCache.size() == 0) {
            return;
        }

        // flush to databases
        Map.Entry e;
        Iterator iter = loaderCache.values().iterator();
        while (iter.hasNext()) {

            // get loader instance
            IOWImportLoader loader = (IOWImportLoader) iter.next();
            if (loader == null) {
                continue;
            }

            // commit all pending updates
            try {

                // delegate
                Map stats = loader.importComplete();
                if (stats == null) {
                    continue;
                }

                // merge class stats
                for (Iterator iter2 = stats.entrySet().iterator(); iter2.hasNext(); ) {

                    // merge
                    e = (Map.Entry) iter2.next();
                    String className = (String) e.getKey();
                    Integer addCount = (Integer) e.getValue();

                    // add to totals
                    commitCount += addCount.intValue();

                    // update class total
                    if (classStats.containsKey(className)) {
                        classStats.put( className, new Integer(((Integer) classStats.get(className)).intValue() + addCount.intValue()));
                    } else {
                        classStats.put( className, addCount);
                    }
                }
            } catch (Exception x) {
                // One loader's failure is logged and the remaining loaders are still completed.
                OWMigrationUtil.error( "database commit failed when flushing loader: " + loader.getClass().getName(), x);
            }
        }

    } /* End flushLoaders() */

    /**
     * Resolves a converter in two steps: class name through the registry, cached in converterMap,
     * then instance through converterCache.
     */
    private IOWImportConverter getConverter ( String className) {

        // get default if necessary
        String converterClassName = (String) converterMap.get(className);
        if (converterClassName == null) {

            // resolve converter class name
            converterClassName = OWMigrationRegistry.getInstance().getConverterClassName(className);
            if (converterClassName == null) {
                // Source classes with no registered converter use this converter class.
                converterClassName = "com.obviro.migration.OWBaseConverter";
            }

            // add to map
            converterMap.put( className, converterClassName);

            // debug
            OWMigrationUtil.debug( "resolved converter for " + className + ": " + converterClassName);
        }

        // get cached instance
        IOWImportConverter importConverter = (IOWImportConverter) converterCache.get(converterClassName);
        if (importConverter == null) {
            try {

                // create instance
                importConverter = (IOWImportConverter) Class.forName(converterClassName).newInstance();
                converterCache.put( converterClassName, importConverter);

            } catch (ClassNotFoundException x1) {
                OWMigrationUtil.error( "converter class not found for " + converterClassName);
            } catch (InstantiationException x2) {
                OWMigrationUtil.error( "could not create instance of converter class " + converterClassName, x2);
            } catch (IllegalAccessException x3) {
                OWMigrationUtil.error( "could not create instance of converter class " + converterClassName, x3);
            } catch (ClassCastException x4) {
                OWMigrationUtil.error( "converter class " + converterClassName + " is the wrong type, must implement IOWImportConverter", x4);
            }
        }

        return importConverter;

    } /* End getConverter() */

    /**
     * Registry lookup cached per class; classes with no registered loader fall back to the default
     * loader class below.
     */
    private String getLoaderClassName ( String className) {

        // get default if necessary
        String loaderClassName = (String) loaderMap.get(className);
        if (loaderClassName == null) {

            // resolve loader class
            loaderClassName = OWMigrationRegistry.getInstance().getLoaderClassName(className);
            if (loaderClassName == null) {
                loaderClassName = "com.obviro.migration.OWBOMLoader";
            }

            // add to map
            loaderMap.put( className, loaderClassName);
        }

        // done
        return loaderClassName;

    } /* End getLoaderClassName() */

    private IOWImportLoader getLoaderInstance ( String loaderClassName) {

        // get cached instance
        IOWImportLoader importLoader = (IOWImportLoader) loaderCache.get(loaderClassName);
        if (importLoader == null) {
            try {

                // create instance
                importLoader = (IOWImportLoader) Class.forName(loaderClassName).newInstance();
                loaderCache.put( loaderClassName, importLoader);

            } catch (ClassNotFoundException x1) {
                OWMigrationUtil.error( "loader class not found for " + loaderClassName);
            } catch (InstantiationException x2) {
                OWMigrationUtil.error( "could not create instance of loader class " + loaderClassName, x2);
            } catch (IllegalAccessException x3) {
                OWMigrationUtil.error( "could not create instance of loader class " + loaderClassName, x3);
            } catch (ClassCastException x4) {
                OWMigrationUtil.error( "loader class " + loaderClassName + " is the wrong type, must implement IOWImportLoader", x4);
            }
        }

        return importLoader;

    } /* End getLoaderInstance() */

    public void printStats () {

        System.out.println("New bean objects processed by class");
        System.out.println( OWMigrationUtil.padRight( "-", 95, '-'));
        // Keys are class names and sort in natural string order.
        Object[] sortedKeys = classStats.keySet().toArray();
        Arrays.sort( sortedKeys);
        for (int i = 0; i < sortedKeys.length; i++) {
            // Each row pads the name to 85 columns and the count to 10, matching the 95-character
            // rule above.
            System.out.println( OWMigrationUtil.padRight( sortedKeys[i] + "", 85, '.') + OWMigrationUtil.padLeft( classStats.get(sortedKeys[i]) + "", 10, '.'));
        }
        System.out.println( OWMigrationUtil.padLeft( "----------", 95, ' '));
        System.out.println( OWMigrationUtil.padRight( "Total beans processed", 85, '.') + OWMigrationUtil.padLeft( beanCount + "", 10, '.'));
        // This total comes from loader-reported counts, so it can differ from the processed total
        // when converters split or drop beans.
        System.out.println( OWMigrationUtil.padRight( "Total beans committed", 85, '.') + OWMigrationUtil.padLeft( commitCount + "", 10, '.'));

    } /* End printStats() */

} /* End OWImportController */
