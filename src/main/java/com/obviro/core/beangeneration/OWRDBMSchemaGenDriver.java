/*
 * Command-line driver that generates relational schema files for one or more products and DBMS
 * types. parseArgs must run first: it fills the package list, product name, table type, output
 * directory and DBMS types, defaulting the types to oracle and mysql. run then builds the product
 * list: either the single -n product or, in add-on mode, products and their packages read from
 * system properties. For each product and each supported DBMS type it sets up a fresh schema
 * generator and calls generateSchema to emit and write the schema. main adds a deployment-mode
 * check and turns the outcome into an exit status.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

public class OWRDBMSchemaGenDriver {

    private static final String DELIMITER = ",";   // for parsing args
    private ArrayList packageNames = null;  // list of unique package names
    /**
     * DBMS type names as given; run matches them ignoring case and skips unknown ones.
     */
    private ArrayList dbmsTypes = null;
    /**
     * Table type from -t; generateSchema replaces it with the generator's validated value, which
     * later generators and products then start from.
     */
    private String tableType = null;
    /**
     * Lower-cased by parseArgs; run overwrites it with each product in turn before building
     * generators.
     */
    private String productName = null;
    private String outputDir = null;
    private boolean excludeSubPackages = false;
    /**
     * Set by -a; in this mode run takes each product's packages from system properties, replacing
     * any -p or -s packages.
     */
    private boolean forAddOn = false;
    /**
     * Replaced for every DBMS type in run and used by generateSchema.
     */
    private IOWJDBCBaseSchemaGenerator schemaGenerator = null;
    
    /**
     * Prefix of the per-product property: the product name is appended and the value is a
     * comma-separated package list, e.g. the prefix plus p1 with value a.b,a.c.
     */
    public static final String ADDON_SCHEMA_PROP_STR = "evbelix.dbms.addonschema.";
    /**
     * Comma-separated product names, used when -a is given without a product.
     */
    public static final String ADDON_SCHEMA_PRODLIST_PROP_STR = "evbelix.dbms.addonschema.product_list";

    /**
     * Needs parseArgs first, since packageNames and dbmsTypes are set there. Every exception other
     * than OWJDBCGeneratorException, including the RuntimeExceptions thrown for bad properties, is
     * wrapped with code 40001.
     */
    public void run() throws OWJDBCGeneratorException {
        ArrayList productList = null;
        ArrayList<ArrayList> allPackageNames = null;


        try {
            if (forAddOn) {
                if (productName != null) {
                    productList = new ArrayList(1);
                    productList.add(productName);

                    // The add-on property must exist and name at least one package, otherwise the
                    // run fails with a RuntimeException.
                    String pStr = System.getProperty(ADDON_SCHEMA_PROP_STR + productName, null);

                    if (pStr == null || pStr.length() <= 0) {
                        System.out.println("ERROR: Cannot find property - "
                                + ADDON_SCHEMA_PROP_STR + productName);
                        System.out.println("ERROR: Have you defined the product - "
                                + productName
                                + " in owaddonschema.properties file ???");
                        throw new RuntimeException("Cannot find property - "
                                + ADDON_SCHEMA_PROP_STR + productName);
                    }
                    ArrayList tmpList = new ArrayList();
                    addToList(pStr, tmpList);

                    if (tmpList.size() <= 0) {
                        System.out.println("ERROR: There is no package defined for the property - " + ADDON_SCHEMA_PROP_STR + productName);
                        System.out.println("ERROR: Property String ["+pStr+"]");
                        System.out.println("ERROR: Verify the product - " + productName + " definition in owaddonschema.properties file ???");
                        throw new RuntimeException("There is no package defined for the property - " + ADDON_SCHEMA_PROP_STR + productName);
                    }
                    // allPackageNames is kept in step with productList by index, one package list
                    // per product, and is read back by idx below.
                    allPackageNames = new ArrayList<ArrayList>(1);
                    allPackageNames.add(tmpList);
                } else {

                    String pListStr = System.getProperty(ADDON_SCHEMA_PRODLIST_PROP_STR, null);

                    if (pListStr == null || pListStr.length() <= 0) {
                        // Having no products is not an error: the method returns without
                        // generating anything.
                        System.out.println("There is no project defined in owaddonschema.properties file.");
                        return;
                    }

                    productList = new ArrayList();

                    addToList(pListStr, productList);

                    if (productList.size() <= 0) {
                        System.out.println("There is no project defined in owaddonschema.properties file.");
                        return;
                    }
                    allPackageNames = new ArrayList<ArrayList>(productList.size());

                    Iterator iter = productList.iterator();
                    String pStr = null;
                    // Every listed product must have a non-empty package property; one bad entry
                    // fails the whole run before any schema is generated.
                    while (iter.hasNext()) {
                        pStr = (String) iter.next();
                        String pkgStr = System.getProperty(ADDON_SCHEMA_PROP_STR + pStr, null);
                        if (pkgStr != null && pkgStr.length() > 0) {
                            ArrayList tmpList = new ArrayList();
                            addToList(pkgStr, tmpList);
                            if (tmpList.size() > 0) {
                                allPackageNames.add(tmpList);
                            } else {
                                System.out.println("ERROR: There is no package defined for the property - " + ADDON_SCHEMA_PROP_STR + pStr);
                                System.out.println("ERROR: Property String ["+pkgStr+"]");
                                System.out.println("ERROR: Verify the product - " + pStr + " definition in owaddonschema.properties file ???");
                                throw new RuntimeException("There is no package defined for the property - " + ADDON_SCHEMA_PROP_STR + pStr);
                            }
                            
                        } else {
                            System.out.println("ERROR: Cannot find property - " + ADDON_SCHEMA_PROP_STR + pStr);
                            System.out.println("ERROR: Have you defined the product - "+pStr+" in owaddonschema.properties file ???");
                            throw new RuntimeException("Cannot find property - " + ADDON_SCHEMA_PROP_STR + pStr);
                        }
                    }
                }
            } else {
                // Do the regular stuff
                productList = new ArrayList(1);
                // Outside add-on mode the package list from -p or -s is used as it is.
                productList.add(productName);
            }

            int currPkg = 1;
            int idx = 0;
            Iterator iter = productList.iterator();
            String pStr = null;
            while (iter.hasNext()) {
                pStr = (String) iter.next();
                // The field is overwritten because the generators below are constructed from it.
                productName = pStr;

                if (forAddOn) {
                    packageNames = allPackageNames.get(idx);
                }
                idx++;
                System.out.println("\n" + currPkg + ") Product: " + pStr + ", packages included:\n");
                currPkg++;
                int j = 1;
                // Prints the package list; an empty list prints nothing and means the whole schema
                // is generated.
                for (String pkgName : (ArrayList<String>) packageNames) {
                    System.out.println("  (" + j + ") " + pkgName);
                    j++;
                }

                Iterator it = dbmsTypes.iterator();
                String type = null;
                while (it.hasNext()) {
                    type = (String) it.next();
                    // Oracle matches any type starting with oracle in any case, e.g. Oracle9;
                    // mysql and sqlserver must match exactly apart from case.
                    if (type.toLowerCase().startsWith("oracle")) {
                        System.out.println("\n============= GENERATING SCHEMA FOR ORACLE =================\n");
                        schemaGenerator = new OWJDBCOracle7SchemaGenerator(productName);
                    } else if (type.equalsIgnoreCase("mysql")) {
                        System.out.println("\n============= GENERATING SCHEMA FOR MySQL =================\n");
                        schemaGenerator = new OWJDBCMySQLSchemaGenerator(productName);
                    } else if (type.equalsIgnoreCase("sqlserver")) {
                        System.out.println("\n============= GENERATING SCHEMA FOR SQL SERVER =================\n");
                        schemaGenerator = new OWJDBCSQLServerSchemaGenerator(productName);
                    } else {
                        // Unsupported types are reported and skipped without failing the run.
                        System.out.println("\nDBMS Type '" + type + "' Not supported!!!!\n");
                        continue;
                    }

                    // The generator is set up before generateSchema, which works through the
                    // schemaGenerator field.
                    schemaGenerator.setOutputToFile(true);

                    schemaGenerator.setVerboseMode(true);
                    
                    if (forAddOn) {
                        schemaGenerator.setOutputDir(outputDir);
                    } else {
                        schemaGenerator.setOutputDir(outputDir);
                    }

                    schemaGenerator.setExcludeSubPackages(excludeSubPackages);
                    generateSchema();
                }
            }
        } catch (OWJDBCGeneratorException e1) {
            throw e1;
        } catch (Throwable th) {
            throw new OWJDBCGeneratorException(th, 40001, 3, new String[]{"Creating schema", th.getMessage()});
        }
    }

    /**
     * With no packages the whole schema is created with a null entity name. Otherwise the table
     * type is first validated against the package list, and each package is created in list order.
     * writeToFile runs once after all packages for this generator.
     */
    private void generateSchema() throws OWJDBCGeneratorException {
        if (packageNames == null || packageNames.size() == 0) {
            // user didn't add any package to include/exclude,
            // so run it for whole schema
            schemaGenerator.createSchemaForEntity(null, false, tableType);
        } else {
            tableType = schemaGenerator.getValidTableType(tableType,
                    packageNames);
            for (String pkgName : (ArrayList<String>) packageNames) {
                schemaGenerator.createSchemaForEntity(pkgName, false, tableType);
            }
        }
        schemaGenerator.writeToFile();
    }

    /**
     * Returns false only when -s leaves no packages, so callers skip run. A bad or missing option
     * value throws a RuntimeException, and -h or -? as the first argument prints usage and exits.
     * With no arguments the product-name check below throws unless add-on mode was set.
     */
    private boolean parseArgs(String[] args) {
        boolean prodOption = false;
        packageNames = new ArrayList();

        if (args != null && args.length > 0) {

            // check for first param for usage info
            // if its "-h" or "-?", dump usage and exit
            if (args[0].equalsIgnoreCase("-h") || args[0].equals("-?")) {
                displayUsage();
                System.exit(0);
            }
            int i = 0;
            String srcDir = null;
            // parse the args
            while (i < args.length) {
                // Collects every following argument up to the next option, each split on commas.
                // For -p a,b c -d mysql, a and b and then c are added; at -d, j steps back one so
                // the i++ at the loop end lands on -d.
                if (args[i].equalsIgnoreCase("-p")) {
                    i = i + 1;
                    int j = i;
                    if (i < args.length) {
                        while (j < args.length) {
                            if (args[j].startsWith("-")) {
                                j = j - 1;
                                break;
                            } else {
                                // add each package name to the list of Packages
                                addToList(args[j].trim(), packageNames);
                            }
                            j = j + 1;
                        }
                    }
                    // process -p option until an option is found
                    i = j;
                } else if (args[i].equalsIgnoreCase("-n")) {
                    prodOption = true;
                    i++;
                    if (i < args.length) {
                        // Product names are lower-cased, so -n Foo and -n foo are the same.
                        productName = args[i].toLowerCase();
                    } else {
                        throw new RuntimeException("Missing argument for option <-n>");
                    }
                } else if (args[i].equalsIgnoreCase("-a")) {
                    // for APP add-on
                    forAddOn = true;
                    // The product name after -a is optional; an argument starting with - is left
                    // for the next option.
                    if ((i + 1) < args.length) {
                        if (!args[i + 1].startsWith("-")) {
                            i++;
                            productName = args[i].toLowerCase();
                        }
                    }

                } else if (args[i].equalsIgnoreCase("-d")) {
                    // dbms type
                    String type = "";
                    i++;
                    if (i < args.length) {
                        dbmsTypes = new ArrayList();
                        while (i < args.length) {
                            if (args[i].startsWith("-")) {
                                i--;
                                break;
                            }
                            type += args[i];
                            i++;
                        }
                        addToList(type, dbmsTypes);
                    }
                } else if (args[i].equalsIgnoreCase("-o")) {
                    i++;
                    if (i < args.length) {
                        outputDir = args[i];
                    } else {
                        throw new RuntimeException("Missing argument for option <-o>");
                    }
                } else if (args[i].equalsIgnoreCase("-s")) {
                    i++;
                    if (i < args.length) {
                        srcDir = args[i];
                    } else {
                        throw new RuntimeException("Missing argument for option <-s>");
                    }
                    // A missing or non-directory source is only reported; parsing continues with
                    // the packages already gathered.
                    File fSrcDir = new File(srcDir);
                    if (!fSrcDir.exists()) {
                        System.out.println("ERROR: srcdir does not exist: "
                                + fSrcDir);
                    } else if (!fSrcDir.isDirectory()) {
                        System.out.println("ERROR: srcdir is not a directory: "
                                + fSrcDir);
                    } else {
                        FileFilter ff = new FileFilter() {

                            public boolean accept(File pathname) {
                                return pathname.getName().endsWith(".cef");
                            }
                        };

                        // Package names come from the .cef files under the source tree and are
                        // merged after any -p names without duplicates.
                        Collection<String> pkgNames =
                                (Collection<String>) OWFileUtility.buildPackageNamesFromSrcTree(fSrcDir, ff);

                        for (String tmpStr : pkgNames) {
                            // check if user has duplicated packages with -p option
                            if (!packageNames.contains(tmpStr)) {
                                packageNames.add(tmpStr);
                            }
                        }
                        // Parsing stops with false when, even after merging, no package is known.
                        if (packageNames.size() == 0) {
                            System.out.println("No persisted bean meta found under srcdir: "
                                    + fSrcDir);
                            return false;
                        }
                    }
                } else if (args[i].equalsIgnoreCase("-t")) {
                    i++;
                    if (i < args.length) {
                        tableType = args[i];
                    } else {
                        throw new RuntimeException("Missing argument for option <-t>");
                    }
                } else if (args[i].equalsIgnoreCase("-x")) {
                    excludeSubPackages = true;
                } else {
                    // Any argument not matched above, including a stray value, prints usage and
                    // fails.
                    displayUsage();
                    throw new RuntimeException("Invalid options <" + args[i] + ">");
                }
                i++;
            }
        }

        // -n and -a exclude each other; add-on mode names its product only through -a.
        if (prodOption && forAddOn) {
            throw new RuntimeException("Cannot have <-n> while '-a' option specified");
        }

        if (!forAddOn && productName == null) {
            throw new RuntimeException("Missing <-n Product Name> option");
        }

        // Defaults apply only when -d was never given with a value.
        if (dbmsTypes == null) {
            dbmsTypes = new ArrayList();
            // By Default, generate schema for oracle and mysql
            dbmsTypes.add("oracle");
            dbmsTypes.add("mysql");
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void addToList(String strOptions, ArrayList listToUse) {
        StringTokenizer st = new StringTokenizer(strOptions, DELIMITER);
        while (st.hasMoreTokens()) {
            String opt = st.nextToken().trim();
            if (!listToUse.contains(opt)) {
                listToUse.add(opt);
            }
        }
    }

    private void printLists() {
        System.out.print("\nPackages:\n");
        System.out.print(packageNames);
        System.out.print("\nDBMS Types:\n");
        System.out.println(dbmsTypes);
    }

    /**
     * This method prints out the usage of the command.
     */
    public static void displayUsage() {
        System.out.print("\n\tUsage: owlaunch com.obviro.core.beangeneration.OWRDBMSchemaGenDriver <-n Product Name> [options]");
        System.out.print("\n\n\toptions include:\n");
        System.out.print("\n\t       -p <package name(s)> {package names separated by comma}");
        System.out.print("\n\t          By Default Schema is generated for all packages\n");
        System.out.print("\n\t       -d <dbms type(s)>    {types separated by comma}");
        System.out.print("\n\t          Valid types: oracle, mysql");
        System.out.print("\n\t          By Default Schema is generated for all dbms types\n");
        System.out.print("\n\t       -o <outputDir>  specify base directory for generated files\n");
        System.out.print("\n\t       -s <srcDir>  meta source root for automatic creation of package scope\n");
        System.out.print("\n\t       -x Exclude generation of sub-packages\n\n");
    }

    /**
     * Passes only when evbelix.application.deployment is mixed.mode or database; an unset or
     * different value throws.
     */
    public static void assertMixedMode() throws Exception {
        String appType = System.getProperty("evbelix.application.deployment");
        if (appType != null && (appType.equals("mixed.mode")
                || appType.equals("database"))) {
            return;
        }
        throw new Exception("Schema generation requires mixed.mode deployment");
    }

    /**
     * Entry point for callers in the same JVM: unlike main it skips the deployment check, lets
     * exceptions propagate and does not exit.
     */
    public static void build(String[] args) throws Exception {
        OWRDBMSchemaGenDriver mainClass = new OWRDBMSchemaGenDriver();

        if (mainClass.parseArgs(args)) {
            mainClass.run();
        }
    }

    /**
     * Any failure, including one from the deployment check, prints a stack trace and exits with
     * status 1; success exits with 0.
     */
    public static void main(String args[]) {

        try {
            assertMixedMode();
            OWRDBMSchemaGenDriver mainClass = new OWRDBMSchemaGenDriver();

            if (mainClass.parseArgs(args)) {
                mainClass.run();
            }
            System.exit(0);
        } catch (Throwable th) {
            th.printStackTrace();
            System.exit(1);
        }
    }
}
