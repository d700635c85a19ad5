/*
 * Generates three Java source texts for one metamodel class descriptor: a defs interface, a client
 * class and a server class. It does this by filling placeholder tokens in text templates loaded
 * from the classpath. generateBCFFiles drives a single pass: it derives package, class and
 * interface names, expands per-attribute templates through generateDefsFile and
 * generateCommonClassCode, picks begin templates and base classes by descriptor kind, and then
 * substitutes the class-level tokens. The pass fills instance buffers and the filesGenned flag
 * that the get methods read, so a completed generation is reused until setGenSource or resetFiles
 * allocates fresh buffers. The write methods fetch each buffer and save it under the constructor's
 * directory, and main chains these calls for command-line use.
 */
package com.obviro.core.beangeneration.BCFBuilder;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWDomainQuery;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Utility for building BCF source files from a meta evbelixType
 * passed into the constructor. The BCF's name is the className you send in.
 * <br><br>
 * You can invoke this program standalone. Send in the class name and the target file location as the args.
 * The output will be the name of 3 files:  <b>I&lt;className&gt;Defs.java, &lt;className&gt;_C.java</b> and 
 * <b>&lt;className&gt;_S.java</b>
 */
public class OWBCFBuilder
{
    /**
     * Used only for trace-level output of template expansion and of exceptions that are swallowed
     * while reading or expanding.
     */
    private static final Logger log = Logger.getLogger(OWBCFBuilder.class);

    /**
     * Command-line entry: args[0] is the fully qualified descriptor class name, args[1] the output
     * directory and an optional args[2] the output mode. With exactly three arguments the mode
     * comes from args[2]; with two, or with more than three, VERBOSE is used.
     */
    public static void main(String[] args)
    {
        OWBCFBuilder builder = null;

        // With fewer than two arguments the class and the directory cannot both be named, so usage
        // is printed and the process exits with status 1 before any metadata is fetched.
        if (args.length < 2)
        {
            System.out.println("USAGE: GenBusCompClient <fully_qualified_class_name> <file_location> <mode:VERBOSE|QUIET|SILENT>");
            System.exit(1);
        }

        try
        {
            OWMetaAPIClient client = new OWMetaAPIClient();

            // The descriptor is looked up by the package and simple name split from args[0], e.g.
            // "pkg.sub.Person" becomes "pkg.sub" and "Person". A result that is not an
            // OWPrimClassDesc fails the cast and ends in the catch below.
            OWPrimClassDesc owcd = (OWPrimClassDesc) client.getEvbelixType(
            		OWUtility.getPkgNameFromClassName(args[0]),
            		OWUtility.stripPkgNameFromClassName(args[0]));
            if (args.length == 3)
            {
                builder = new OWBCFBuilder(owcd, args[1], args[2]);
            }
            else
            {
                builder = new OWBCFBuilder(owcd, args[1], "VERBOSE");
            }
            // The defs interface write comes first and triggers generation with writeFiles false;
            // the client and server writes then reuse the buffers already built.
            builder.writeDefsInterfaceToDisk();
            builder.writeClientClassToDisk();
            builder.writeServerClassToDisk();
        }
        catch (Exception e)
        {
            // Every exception lands here, including template and disk problems, and the program
            // then exits with status 1.
            System.out.println("Invalid class name specified - " + args[0]);
            System.exit(1);
        }
        // Status 0 is reached only when all three writes returned normally.
        System.exit(0);
    }

    /**
     * allocate a generator build off the meta evbelixType passed in.  The file location is where
     * in the file system it will be writ. And specify what mode the user is in.  See mode below.
     *
     * @param owcd source of the code gen
     * @param fileLoc place in file system to write to
     * @param mode Specify SILENT, QUIET OR VERBOSE
     *        SILENT -- no system.out
     *        QUIET -- just name of file and where it is going system.out only
     *        VERBOSE -- all system.out
     */
    public OWBCFBuilder(com.obviro.core.metamodel.base.OWPrimClassDesc owcd, String fileLoc, String mode)
    {
        // setGenSource runs before the location and mode are stored; it allocates every buffer and
        // clears filesGenned.
        setGenSource(owcd);
        targetFileLocation = fileLoc;
        outputMode = mode;
    }

    /**
     * Allocate empty builder; the output mode defaults to "VERBOSE"
     */
    public OWBCFBuilder()
    {
    }

    /**
     * set the source for our file generation
     *
     * @param owcd meta evbelixType to build the BCF from
     */
    public void setGenSource(OWPrimClassDesc owcd)
    {
        // Replacing the descriptor and all six buffers together keeps a new generation from
        // appending to text built for an earlier descriptor. The buffers stay null under the
        // no-arg constructor until this method is called, and generation appends to them.
        dataObject = owcd;

        // create the cache of BCF parms
        commonServerCode = new StringBuffer(2048);
        commonClientCode = new StringBuffer(2048);
        commonDefsCode = new StringBuffer(2048);

        // The generated* buffers receive the final file text, while the common* buffers are
        // replaced by the results of the generate methods during generation.
        generatedClientFile = new StringBuffer(2048);
        generatedServerFile = new StringBuffer(2048);
        generatedDefFile = new StringBuffer(2048);

        // clear the flags and be ready to regenerate
        filesGenned = false;
    }

    /**
     * This resets the flag filesGenned to false. Keying off of this flag allows us to make
     * multiple calls to the get.. methods and not incur the overhead of reproducing the
     * content more than once.<br><br>
     *
     * You only need to call this if you want to reset the state of the instance
     * so it will regen all 3 BCF classes over again.
     */
    public void resetFiles()
    {
        // setGenSource clears the flag and allocates fresh buffers, so the next generation
        // starts from empty content.
        setGenSource(dataObject);
    }

    /**
     * generates all 3 parts of the BCF.  Chances are you really won't concern yourself
     * with all 3 parts.  There is a get#### and write<b><u>####</u></b>ToDisk pair for
     * each part.  So, you can get the results or have them written to disk
     *
     * @param writeFiles also write the generated sources to the working directory
     */
    private void generateBCFFiles(boolean writeFiles)
    {
        try
        {
            // The descriptor's full name is split once here, e.g. "pkg.sub.Person" gives
            // targetPackage "pkg.sub", className "Person" and, below, interfaceName "IPersonDefs".
            // Every template expansion that follows reads these fields.
            String strClass = dataObject.getFullClassName();
            targetPackage = OWUtility.getPkgNameFromClassName(strClass); 
            className = OWUtility.stripPkgNameFromClassName(strClass);

            // IMPORTS.txt goes into the client and the server only; the defs file gets just its
            // package line. A missing resource reads as an empty string.
            String IMPORTS = this.readResource("IMPORTS.txt");
            generatedClientFile.append("package " + targetPackage + ";\n\n" + IMPORTS);
            generatedServerFile.append("package " + targetPackage + ";\n\n" + IMPORTS);
            generatedDefFile.append("package " + targetPackage + ";\n\n");

            // interfaceName must be set before generateDefsFile and generateCommonClassCode run,
            // since both substitute it for the interface token in every attribute entry.
            interfaceName = "I" + className + "Defs";

            try
            {
                // A super in another package is imported with a wildcard in the client and the
                // server. supersPackage and superName are kept for the extends clause of the defs
                // interface later.
                fullSuperName = dataObject.getSuperFullClassName();
                if (fullSuperName != null)
                {
                	supersPackage = OWUtility.getPkgNameFromClassName(fullSuperName);
                    superName = OWUtility.stripPkgNameFromClassName(fullSuperName);
                    if (!supersPackage.equals(targetPackage))
                    {
                        generatedClientFile.append("import " + supersPackage + ".*;\n");
                        generatedServerFile.append("import " + supersPackage + ".*;\n");
                    }
                }
                // The three common sections are built before the import loop because
                // generateCommonClassCode adds the packages of referenced classes to
                // additionalImports as it runs.
                commonDefsCode = generateDefsFile(dataObject);
                commonClientCode = generateCommonClientClassCode(dataObject);
                commonServerCode = generateCommonServerClassCode(dataObject);
                // Each collected package becomes a wildcard import in the client and the server.
                // HashSet iteration has no fixed order, so the order of these lines can differ
                // between runs.
                for (Iterator it = additionalImports.iterator(); it.hasNext();)
                {
                    String pkg = (String) it.next();

                    generatedClientFile.append("import " + pkg + ".*;\n");
                    generatedServerFile.append("import " + pkg + ".*;\n");
                }

                // The kind tests run in this order, so a query or blueprint descriptor never
                // reaches the OWPrimDesc branch. Each branch appends its begin templates after the
                // imports and sets clientExtends and serverExtends for the base-class substitution
                // below.
                if (dataObject instanceof OWDomainQuery)
                { // query generated class
                    generateQueryClassCode((OWDomainQuery) dataObject);
                }
                else if (dataObject instanceof OWDomainBluePrint)
                { // blueprint generated class
                    generateBluePrintClassCode((OWDomainBluePrint) dataObject);
                }
                else if (dataObject instanceof OWPrimDesc)
                { // object or domain object generated class
                    // A descriptor that is an OWPrimDesc but not an OWClass leaves owc null and
                    // takes the plain object path; generateObjectClassCode does not read its
                    // argument.
                    OWClass owc = null;

                    if (dataObject instanceof OWClass)
                    {
                        owc = (OWClass) dataObject;
                    }
                    if (owc != null && owc.isDomainClass())
                    { // domain object generated class
                        generateDomainClassCode(owc);
                    }
                    else
                    {
                        generateObjectClassCode(owc);
                    }
                }
                else
                {
                    // Any other descriptor kind prints a message and returns with filesGenned
                    // still false and the buffers holding only package and import text.
                    System.out.println("Here we are right where we never expected to be... class name - " + dataObject.getClass().getName());
                    return;
                }
            }
            catch (Throwable t)
            {
                t.printStackTrace();
                // Any Throwable from metadata access or template expansion is passed on to the
                // caller as an unchecked exception.
                throw new RuntimeException(t);
            }
            // The defs file is assembled from its package line, the interface begin template, the
            // per-attribute definitions and a closing brace, and then its class-level tokens are
            // filled.
            String INTERFACE_BEGIN = this.readResource("INTERFACE_BEGIN.txt");
            generatedDefFile.append(INTERFACE_BEGIN);
            generatedDefFile.append(commonDefsCode);
            generatedDefFile.append("\n}");
            generatedDefFile = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET,
                                                             interfaceName,
                                                             generatedDefFile);
            // Without a super class the defs interface extends OWBC from
            // com.obviro.core.buscomp.interfaces; otherwise it extends the super's simple name and
            // package.
            if (fullSuperName != null)
            {
                generatedDefFile = OWStringUtility.replaceStringWithString(BASE_CLASS_TARGET,
                                                                 superName,
                                                                 generatedDefFile);
                generatedDefFile = OWStringUtility.replaceStringWithString(BASE_CLASS_PACKAGE_TARGET,
                                                                 supersPackage,
                                                                 generatedDefFile);
            }
            else
            {
                generatedDefFile = OWStringUtility.replaceStringWithString(BASE_CLASS_TARGET,
                                                                 "OWBC",
                                                                 generatedDefFile);
                generatedDefFile = OWStringUtility.replaceStringWithString(BASE_CLASS_PACKAGE_TARGET,
                                                                 "com.obviro.core.buscomp.interfaces",
                                                                 generatedDefFile);
            }
            // The attribute code follows the begin template that the kind branch appended; the
            // closing brace is appended only after the token substitutions.
            generatedClientFile.append(commonClientCode);
            generatedServerFile.append(commonServerCode);

            // Both stay empty for classes outside the OWWFM prefix, so their interface token
            // receives interfaceName alone.
            String custom_implements_class_client = "";
            String custom_implements_class_server = "";
            // For class names starting with OWWFM, per-class resources supply extra text placed
            // right after interfaceName. readResource ends each line with a newline and returns an
            // empty string when the resource is missing.
            if (className.startsWith("OWWFM"))
            {
            	// insert interfaces at the end of implements section
            	custom_implements_class_client = this.readResource(className + "_C_Interfaces.txt");
            	custom_implements_class_server = this.readResource(className + "_S_Interfaces.txt");
            }
            // The class-level substitutions run over the assembled client and server text, which
            // includes IMPORTS, the begin templates and the attribute code. targetClassName is set
            // only by the query and blueprint branches.
            generatedServerFile = OWStringUtility.replaceStringWithString(
            		TRG_DOM_CLASS_NAME, targetClassName, generatedServerFile);
            generatedClientFile = OWStringUtility.replaceStringWithString(
            		TRG_DOM_CLASS_NAME, targetClassName, generatedClientFile);
            generatedClientFile = OWStringUtility.replaceStringWithString(
            		FULL_CLASS_NAME_TARGET, strClass, generatedClientFile);
            generatedServerFile = OWStringUtility.replaceStringWithString(
            		FULL_CLASS_NAME_TARGET, strClass, generatedServerFile);
            generatedClientFile = OWStringUtility.replaceStringWithString(
            		CLASS_NAME_TARGET, className, generatedClientFile);
            generatedServerFile = OWStringUtility.replaceStringWithString(
            		CLASS_NAME_TARGET, className, generatedServerFile);
            // For an OWWFM class the interface token becomes interfaceName followed by the custom
            // text, e.g. "OWWFMTask" gives "IOWWFMTaskDefs" followed by the contents of
            // OWWFMTask_C_Interfaces.txt.
            generatedClientFile = OWStringUtility.replaceStringWithString(
            		INTERFACE_NAME_TARGET, interfaceName + custom_implements_class_client, generatedClientFile);
            generatedServerFile = OWStringUtility.replaceStringWithString(
            		INTERFACE_NAME_TARGET, interfaceName + custom_implements_class_server, generatedServerFile);
            // clientExtends and serverExtends come from whichever kind branch ran, e.g. a super of
            // "pkg.Base" gives "pkg.Base_C" and "pkg.Base_S".
            generatedClientFile = OWStringUtility.replaceStringWithString(
            		FULL_BASE_CLASS_TARGET, this.clientExtends, generatedClientFile);
            generatedServerFile = OWStringUtility.replaceStringWithString(
            		FULL_BASE_CLASS_TARGET, this.serverExtends, generatedServerFile);

            // The same OWWFM prefix test picks a custom body resource that is placed before the
            // class's closing brace; other classes just get the brace.
            if (className.startsWith("OWWFM"))
            {
            	// insert custom code to class end
            	generatedClientFile.append(this.readResource(className + "_C_Custom.txt") + "\n}");
            	generatedServerFile.append(this.readResource(className + "_S_Custom.txt") + "\n}");
            }
            else
            {
            	generatedClientFile.append("\n}");
            	generatedServerFile.append("\n}");
            }
            // The flag is set before the optional write, so an IOException while writing still
            // leaves the buffers marked as generated.
            filesGenned = true;
            // This write path saves into the working directory under names built from
            // dataObject.getType(). It ignores targetFileLocation and outputMode and prints each
            // file with line numbers.
            if (writeFiles)
            {
                try
                {
                    System.out.println("Writing source file = " + dataObject.getType() + "_C.java");
                    OWFileUtility.writeFileFromStringBuffer(generatedClientFile, dataObject.getType() + "_C.java");
                    System.out.println(OWUtility.addLineNumbersToStringBuffer(generatedClientFile));

                    // Generate server file code.
                    System.out.println("Writing source file = " + dataObject.getType() + "_S.java");
                    OWFileUtility.writeFileFromStringBuffer(generatedServerFile, dataObject.getType() + "_S.java");
                    System.out.println(OWUtility.addLineNumbersToStringBuffer(generatedServerFile));

                    // Generate Defs file code.
                    System.out.println("Writing source file = I" + dataObject.getType() + "Defs.java");
                    OWFileUtility.writeFileFromStringBuffer(generatedDefFile, "I" + dataObject.getType() + "Defs.java");
                    System.out.println(OWUtility.addLineNumbersToStringBuffer(generatedDefFile));
                }
                catch (IOException ioe)
                {
                    // Only an IOException from the writes is handled here. Anything else falls to
                    // the outer catch, which prints it and passes it on.
                    System.out.println("Creating " + dataObject.getType() + ".java failed.");
                    return;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Unchecked exceptions pass through unchanged and checked ones are wrapped, so callers
            // of the get and write methods see only RuntimeException.
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /**
     * Blueprints extend the super's generated _C and _S classes unless the super is absent or is
     * the blueprint base itself, in which case the framework blueprint bases are used. The domain
     * parent class supplies an import when its package differs from targetPackage, and it also
     * supplies the simple name for the target-domain token.
     */
    private void generateBluePrintClassCode(OWDomainBluePrint owdb)
    {
        String BP_CLASS_BEGIN_C = readResource("BP_CLASS_BEGIN_C.txt");
        String BP_CLASS_BEGIN_S = readResource("BP_CLASS_BEGIN_S.txt");

        if (fullSuperName != null && !fullSuperName.equals("com.obviro.core.metamodel.base.OWDomainBluePrint"))
        {
            clientExtends = fullSuperName + "_C";
            serverExtends = fullSuperName + "_S";
        }
        else
        {
            clientExtends = "OWBCDomainBluePrintClient";
            serverExtends = "OWBCDomainBluePrint";
        }

        String dom_package = OWUtility.getPkgNameFromClassName(owdb.getDomainParentClass());
        if (!dom_package.equals(targetPackage))
        {
            generatedClientFile.append("import " + dom_package + ".*;\n");
            generatedServerFile.append("import " + dom_package + ".*;\n");
        }
        // targetClassName is read later, when the target-domain token is replaced in the client
        // and the server.
        targetClassName = OWUtility.stripPkgNameFromClassName(owdb.getDomainParentClass());
        generatedClientFile.append(BP_CLASS_BEGIN_C);
        generatedServerFile.append(BP_CLASS_BEGIN_S);
    }

    /**
     * Follows the blueprint path with the query templates and query base classes; the domain
     * parent class again gives the import and targetClassName.
     */
    private void generateQueryClassCode(OWDomainQuery owdq)
    {
        String QRY_CLASS_BEGIN_C = readResource("QRY_CLASS_BEGIN_C.txt");
        String QRY_CLASS_BEGIN_S = readResource("QRY_CLASS_BEGIN_S.txt");

        if (fullSuperName != null && !fullSuperName.equals("com.obviro.core.metamodel.base.OWDomainQuery"))
        {
            clientExtends = fullSuperName + "_C";
            serverExtends = fullSuperName + "_S";
        }
        else
        {
            clientExtends = "OWBCDomainQueryClient";
            serverExtends = "OWBCDomainQuery";
        }

        String dom_package = OWUtility.getPkgNameFromClassName(owdq.getDomainParentClass());

        if (!dom_package.equals(targetPackage))
        {
            generatedClientFile.append("import " + dom_package + ".*;\n");
            generatedServerFile.append("import " + dom_package + ".*;\n");
        }

        targetClassName = OWUtility.stripPkgNameFromClassName(owdq.getDomainParentClass());

        generatedClientFile.append(QRY_CLASS_BEGIN_C);
        generatedServerFile.append(QRY_CLASS_BEGIN_S);
    }

    /**
     * Domain objects extend the super's generated classes unless the super is absent or is OWClass
     * itself. No domain parent import is added and targetClassName is not set here.
     */
    private void generateDomainClassCode(OWClass owc)
    {
        String DOM_CLASS_BEGIN_C = readResource("DOM_CLASS_BEGIN_C.txt");
        String DOM_CLASS_BEGIN_S = readResource("DOM_CLASS_BEGIN_S.txt");

        if (fullSuperName != null && !fullSuperName.equals("com.obviro.core.metamodel.base.OWClass"))
        {
            clientExtends = fullSuperName + "_C";
            serverExtends = fullSuperName + "_S";
        }
        else
        {
            clientExtends = "OWBCDomainObjectClient";
            serverExtends = "OWBCDomainObject";
        }
        generatedClientFile.append(DOM_CLASS_BEGIN_C);
        generatedServerFile.append(DOM_CLASS_BEGIN_S);
    }

    /**
     * Uses the same base-class rule as the domain path but with the plain object templates and
     * base classes. The OWClass argument is not read, so it may be null.
     */
    private void generateObjectClassCode(OWClass owc)
    {
        String CLASS_BEGIN_C = readResource("CLASS_BEGIN_C.txt");
        String CLASS_BEGIN_S = readResource("CLASS_BEGIN_S.txt");

        if (fullSuperName != null && !fullSuperName.equals("com.obviro.core.metamodel.base.OWClass"))
        {
            clientExtends = fullSuperName + "_C";
            serverExtends = fullSuperName + "_S";
        }
        else
        {
            clientExtends = "OWBCObjectClient";
            serverExtends = "OWBCObject";
        }
        generatedClientFile.append(CLASS_BEGIN_C);
        generatedServerFile.append(CLASS_BEGIN_S);
    }

    /**
     * Loads the server-side templates and hands them to generateCommonClassCode in its parameter
     * order; the client variant differs only in the resource names.
     */
    private StringBuffer generateCommonServerClassCode(OWPrimClassDesc owcd)
    {
        String CV_ATTR_CODE_S = readResource("CV_ATTR_CODE_S.txt");
        String REF_ATTR_CODE_S = readResource("REF_ATTR_CODE_S.txt");
        String CRT_VAL_ELEM_S = readResource("CRT_VAL_LIST_ELEM_S.txt");
        String ATTR_CODE_S = readResource("ATTR_CODE_S.txt");
        String LIST_CODE_S = readResource("LIST_CODE_S.txt");
        String CONTAINMENT_CODE_S = readResource("CONTAINMENT_CODE_S.txt");
        String REF_CODE_S    = readResource("REF_CODE_S.txt");
        return generateCommonClassCode(owcd,
                               ATTR_CODE_S,
                               REF_ATTR_CODE_S,
                               CONTAINMENT_CODE_S,
                               LIST_CODE_S,
                               CRT_VAL_ELEM_S,
                               REF_CODE_S,
                               CV_ATTR_CODE_S);
    }

    /**
     * Builds the body of the defs interface with one definition entry per attribute, picked by
     * attribute kind. Intrinsic attributes and intrinsic collections use their name with the
     * attribute template. Class collections use their label with the list template when contained
     * and the reference template otherwise. Class attributes use their label with the containment
     * template when contained and the attribute template otherwise.
     */
    private StringBuffer generateDefsFile(OWPrimClassDesc owcd)
    {
        String CONTAINMENT_NAME_DEF = this.readResource("CONTAINMENT_NAME_DEF.txt");
        String ATTR_NAME_DEF = this.readResource("ATTR_NAME_DEF.txt");
        String LIST_NAME_DEF = this.readResource("LIST_NAME_DEF.txt");
        String REF_NAME_DEF = this.readResource("REF_NAME_DEF.txt");

        StringBuffer defs = new StringBuffer();

        // step thru and find all the attributes, collections and stuff.
        Iterator it;

        log.trace("Looking for intrinsics");
        int typeFormat = 1;

        // Each entry fills three tokens: the interface name, the upper-cased name and the name as
        // written, e.g. "FirstName" gives "FIRSTNAME" and "FirstName". toUpperCase uses the
        // default locale and adds no separators.
        for (it = owcd.getIntrinsicAttributes().iterator(); it.hasNext();)
        {
            log.trace("Found an intrinsic");

            OWIntrinsic attr = (OWIntrinsic) it.next();
            String attrname = attr.getName();
            String upperCase = attrname.toUpperCase();
            String attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, ATTR_NAME_DEF);
            attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
            attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            log.trace("Attr def = " + attrib);
            defs.append(attrib);
            log.trace("_defFiles = " + defs);
        }
        log.trace("Looking for intrinsic collections");
        for (it = owcd.getIntrinsicCollAttributes().iterator(); it.hasNext();)
        {
            log.trace("Found an intrinsic collection");

            OWIntrinsicColl collAttr = (OWIntrinsicColl) it.next();
            String attrname = collAttr.getName();
            String upperCase = attrname.toUpperCase();
            String attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, ATTR_NAME_DEF);
            attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
            attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            defs.append(attrib);
        }
        log.trace("Looking for lists");
        for (it = owcd.getClassCollAttributes().iterator(); it.hasNext();)
        {
            OWClassAsAttribColl ractrib = (OWClassAsAttribColl) it.next();

            String attrname = ractrib.getLabel();
            String upperCase = attrname.toUpperCase();
            String attrib;
            // Contained and referenced lists use different templates but fill the same three
            // tokens.
            if (ractrib.isContained())
            {
                log.trace("Found a contained list");
                attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, LIST_NAME_DEF);
                attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
                attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            }
            else
            {
                log.trace("Found a reference list");
                attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, REF_NAME_DEF);
                attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
                attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            }
            defs.append(attrib);
        }
        log.trace("Looking for contained classes");
        for (it = owcd.getClassAttributes().iterator(); it.hasNext();)
        {
            OWClassAsAttrib ratrib = (OWClassAsAttrib) it.next();

            String attrname = ratrib.getType(typeFormat);
            attrname = ratrib.getLabel();
            String upperCase = attrname.toUpperCase();
            String attrib;
            if (ratrib.isContained())
            {
                log.trace("Found a contained class");
                attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, CONTAINMENT_NAME_DEF);
                attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
                attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            }
            else
            {
                log.trace("Found a referenced class");
                // A referenced single class is defined with the plain attribute template, the same
                // one used for an intrinsic.
                attrib = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, interfaceName, ATTR_NAME_DEF);
                attrib = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, upperCase, attrib);
                attrib = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, attrib);
            }
            defs.append(attrib);
        }
        log.trace("Defs file - " + defs);
        return defs;
    }

    private StringBuffer generateCommonClientClassCode(OWPrimClassDesc owcd)
    {
        String CV_ATTR_CODE_C  = readResource("CV_ATTR_CODE_C.txt");
        String REF_ATTR_CODE_C = readResource("REF_ATTR_CODE_C.txt");
        String CRT_VAL_ELEM_C  = readResource("CRT_VAL_LIST_ELEM_C.txt");
        String ATTR_CODE_C     = readResource("ATTR_CODE_C.txt");
        String LIST_CODE_C     = readResource("LIST_CODE_C.txt");
        String CONTAINMENT_CODE_C = readResource("CONTAINMENT_CODE_C.txt");
        String REF_CODE_C    = readResource("REF_CODE_C.txt");
        return generateCommonClassCode(owcd, 
                               ATTR_CODE_C, 
                               REF_ATTR_CODE_C,
                               CONTAINMENT_CODE_C,
                               LIST_CODE_C,
                               CRT_VAL_ELEM_C,
                               REF_CODE_C,
                               CV_ATTR_CODE_C);
    }

    /**
     * Shared by client and server, this method walks four attribute groups in a fixed order:
     * intrinsics, intrinsic collections, class collections and class attributes. It appends one
     * expanded template per attribute, plus one element entry per valid element type of a
     * contained list. It also records in additionalImports the packages of referenced classes that
     * lie outside targetPackage; the set ignores duplicates, so the client and server passes add
     * nothing twice.
     */
    private StringBuffer generateCommonClassCode (OWPrimClassDesc owcd, 
                                                   String attrTemplate, 
                                                   String refAttrTemplate, 
                                                   String containmentTemplate, 
                                                   String listTemplate, 
                                                   String elemListTemplate, 
                                                   String refListTemplate, 
                                                   String codeValAttrTemplate)
    {
        StringBuffer commonColsCode = new StringBuffer(2048);
        Iterator it;

        int typeFormat = 1;

        for (it = owcd.getIntrinsicAttributes().iterator(); it.hasNext();)
        {
            OWIntrinsic attr = (OWIntrinsic) it.next();
            // For intrinsics the type token and the full-type token both get the same string from
            // getType(4).
            String attrType = attr.getType(4);
            String attrname = attr.getName();
            String upperCase = attrname.toUpperCase();
            String attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                                attrTemplate);
            attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                      upperCase, attribute);
            attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                      interfaceName, attribute);
            attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
            attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, attrType, attribute);
            commonColsCode.append(attribute);
        }

        for (it = owcd.getIntrinsicCollAttributes().iterator(); it.hasNext();)
        {
            OWIntrinsicColl intrinsicCollectionAttr = (OWIntrinsicColl) it.next();
            // Intrinsic collections share the intrinsic template; only the type string differs,
            // taken here from getType(2).
            String attrType = intrinsicCollectionAttr.getType(2);
            String attrname = intrinsicCollectionAttr.getName();
            String upperCase = attrname.toUpperCase();
            String attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                                attrTemplate);
            attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                      upperCase, attribute);
            attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                      interfaceName, attribute);
            attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
            attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, attrType, attribute);
            commonColsCode.append(attribute);
        }
        Vector ccVec = owcd.getClassCollAttributes();

        for (it = ccVec.iterator(); it.hasNext();)
        {
            OWClassAsAttribColl classCollAttr = (OWClassAsAttribColl) it.next();

            String attrType = classCollAttr.getType(2);
            String attrname = classCollAttr.getLabel();
            String upperCase = attrname.toUpperCase();
            String attribute;
            log.trace("Contained type = " + attrType);
            String classContained = (String) classCollAttr.getClassContained();

            // A contained class name with no dot adds no import. Otherwise everything before the
            // last dot is its package, e.g. "pkg.other.Item" adds "pkg.other" unless that equals
            // targetPackage.
            if (classContained.lastIndexOf(".") != -1)
            {
                String extPkg = classContained.substring(0, classContained.lastIndexOf("."));
                if (!extPkg.equals(targetPackage))
                {
                    additionalImports.add(extPkg);
                }
            }
            // A contained list fills the full-type token with the contained class name, while the
            // type token gets getType(2).
            if (classCollAttr.isContained())
            {
                attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                       listTemplate);
                attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                          upperCase, attribute);
                attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                          interfaceName, attribute);
                attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
                attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, classContained, 
                                                          attribute);
                commonColsCode.append(attribute);
                // The lookup and the expansion of the valid element types share one try block. A
                // failure is therefore logged at trace level and stops the remaining element
                // entries for this list, while the list entry itself and any earlier element
                // entries stay.
                try
                {
                    OWValidElementTypes vals = (OWValidElementTypes) classCollAttr.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWValidElementTypes");

                    if (vals != null)
                    {
                        Vector types = vals.getVector();
                        
                        log.trace("Found valid types");
                        // Each valid type yields its own element entry, e.g. "pkg.other.Item"
                        // fills the type token with "Item" and the full-type token with the whole
                        // name, and adds "pkg.other" to the imports when it differs from
                        // targetPackage. A name with no dot makes substring throw, which ends the
                        // loop through the catch below.
                        for (Iterator iter = types.iterator(); iter.hasNext();)
                        {
                            String className = (String) iter.next();
                            String pkg = className.substring(0, className.lastIndexOf("."));
                            String simpleName = className.substring(className.lastIndexOf(".") + 1);
                            String baseType = "";

                            log.trace("Valid type - " + className);
                            if (!pkg.equals(targetPackage))
                            {
                            	additionalImports.add(pkg);
                            }
                            attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                                   elemListTemplate);
                            attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                                      upperCase, attribute);
                            attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                                      interfaceName, attribute);
                            attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, simpleName, attribute);
                            attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, className, 
                                                                      attribute);
                            commonColsCode.append(attribute);
                        }
                    }
                }
                catch (Exception e)
                {
                    log.trace("", e);
                }
            }
            else
            {
                // Referenced lists use the reference list template and get no element entries.
                attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                       refListTemplate);
                attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                          upperCase, attribute);
                attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                          interfaceName, attribute);
                attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
                attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, classContained, attribute);
                commonColsCode.append(attribute);
            }
        }

        for (it = owcd.getClassAttributes().iterator(); it.hasNext();)
        {
            OWClassAsAttrib classAttr = (OWClassAsAttrib) it.next();

            String attrType = classAttr.getType(2);
            String attrname = classAttr.getLabel();
            String upperCase = attrname.toUpperCase();
            String attribute;
            // classSimpName holds the full class name from getFullClassName(); it supplies both
            // the import package and the full-type token.
            String classSimpName = classAttr.getFullClassName();

            if (classSimpName.lastIndexOf(".") != -1)
            {
                String extPkg = classSimpName.substring(0, classSimpName.lastIndexOf("."));
                if (!extPkg.equals(targetPackage))
                {
                    additionalImports.add(extPkg);
                }
            }
            if (classAttr.isContained())
            {
                attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                       containmentTemplate);
                attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                          upperCase, attribute);
                attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                          interfaceName, attribute);
                attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
                attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, classSimpName, 
                                                          attribute);
                commonColsCode.append(attribute);
            }
            else
            {
                String specialBSName = null;

                // A reference whose type string is exactly "OWCodeValue" uses the code-value
                // template and puts IOWBCDTSummaryData in both type tokens instead of the
                // attribute's own type.
                if (attrType.equals("OWCodeValue"))
                {
                    attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                           codeValAttrTemplate);
                    attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                              upperCase, attribute);
                    attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                              interfaceName, attribute);
                    specialBSName = "IOWBCDTSummaryData";
                    attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, specialBSName, 
                                                              attribute);
                    attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, specialBSName, 
                                                              attribute);
                    commonColsCode.append(attribute);
                }
                else
                {
                    // All other references use the reference attribute template, with getType(2)
                    // as the type and the full class name as the full type.
                    attribute = OWStringUtility.replaceStringWithString(NAME_TARGET, attrname, 
                                                           refAttrTemplate);
                    attribute = OWStringUtility.replaceStringWithString(UPPER_NAME_TARGET, 
                                                              upperCase, attribute);
                    attribute = OWStringUtility.replaceStringWithString(INTERFACE_NAME_TARGET, 
                                                              interfaceName, attribute);
                    attribute = OWStringUtility.replaceStringWithString(TYPE_TARGET, attrType, attribute);
                    attribute = OWStringUtility.replaceStringWithString(FULL_TYPE_TARGET, classSimpName, 
                                                              attribute);
                    commonColsCode.append(attribute);
                }
            }
        }
        return commonColsCode;
    }

    // The files are only generated once
    private boolean filesGenned = false;
    /**
     * Filled while the common code is built and read once afterwards to emit wildcard imports in
     * the client and the server.
     */
    private HashSet additionalImports = new HashSet();
    /**
     * Simple name of the descriptor, set during generation and used in the file names chosen by
     * the write methods.
     */
    private String className = null;
    /**
     * Null when the descriptor has no super. In that case the defs interface extends OWBC and the
     * kind branches fall back to framework base classes.
     */
    private String fullSuperName = null;
    private String supersPackage = null;
    private String superName = null;
    private String beanType = "OBJECT";
    /**
     * Simple name of the domain parent of a query or blueprint, substituted for the target-domain
     * token.
     */
    private String targetClassName = null;
    private String interfaceName = "";

    // these contain the custom extend clauses to be used
    private String clientExtends = null;
    private String serverExtends = null;
    private String interfaceExtends = null;

    // The target package for the generated client class
    private String targetPackage = null;

    // Controls console output: VERBOSE, QUIET or SILENT
    private String outputMode = "VERBOSE";

    /**
     * Hold the per-attribute sections returned by the generate methods, which are later appended
     * to the file buffers.
     */
    private StringBuffer commonServerCode = null;
    private StringBuffer commonClientCode = null;
    private StringBuffer commonDefsCode = null;

    /**
     * Final file texts. The get methods return these objects themselves, so a caller that edits a
     * returned buffer changes what later get and write calls see.
     */
    private StringBuffer generatedClientFile = null;
    private StringBuffer generatedServerFile = null;
    private StringBuffer generatedDefFile = null;

    /**
     * Directory used by writeFileToDisk; only the write*ToDisk methods read it, never the
     * writeFiles path of generateBCFFiles.
     */
    private String targetFileLocation = null;

    /**
     * Descriptor being generated; resetFiles passes it back to setGenSource to rebuild from
     * scratch.
     */
    private OWPrimClassDesc dataObject = null;

    // placeholder which currently does not contain anything
    private static String METHOD_CODE = "";

    // placeholder which contains the name of the defs interface for the source to write
    private static String INTERFACE_NAME_TARGET = "<it>";

    // target parm which contains the UPPERCASE version of the attribute name
    // things like "COMPANY_NAME"
    private static String UPPER_NAME_TARGET = "<X>";

    // target parm which contains the name of the attribute
    // things like "FirstName"
    private static String NAME_TARGET = "<x>";

    // target parm which contains the TYPE of the attribute if we have one
    // things like "String"
    private static String TYPE_TARGET = "<t>";

    // target parm which contains the complete class name of the type of the attribute.
    private static String FULL_TYPE_TARGET = "<ft>";

    // target parm which contains the complete class name of the type (prepending includes pkg).
    private static String FULL_CLASS_NAME_TARGET = "<fcn>";

    // target parm which contains the simple class name of the type (NOT prepending includes pkg).
    private static String CLASS_NAME_TARGET = "<cn>";

    // target parm which contains the simple class name of the target domain.
    private static String TRG_DOM_CLASS_NAME = "<tdn>";

    // target parm which contains the full class name of the class we are extending.
    private static String FULL_BASE_CLASS_TARGET = "<fbc>";

    // target parm which contains the package of the class we are extending.
    private static String BASE_CLASS_PACKAGE_TARGET = "<bcp>";

    // target parm which contains the class name of the class we are extending.
    private static String BASE_CLASS_TARGET = "<bc>";

    /**
     * Templates are classpath resources under this prefix, read through this class's own class
     * loader; IMPORTS.txt, for instance, is looked up as this prefix followed by "IMPORTS.txt".
     */
    private static final String TEMPLATE_ROOT = "com/obviro/core/beangeneration/BCFBuilder/";

    /**
     * This return the defs interface code of the BCF file. 
     * <pre>
     * <u>[b]Note: this is NOT the client or the server.[/b][/u]</u>
     */
    public StringBuffer getDefsInterface(boolean writeFiles)
    {
        // Generation runs only on the first get call since the last setGenSource, so writeFiles
        // has an effect only on that first call.
        if (!filesGenned)
        {
            generateBCFFiles(writeFiles);
        }
        return generatedDefFile;
    }

    /**
     * This return the client class code of the BCF file. 
     * <pre>
     * <u>[b]Note: this is NOT the interface or server code.[/b][/u]</u>
     */
    public StringBuffer getClientClass(boolean writeFiles)
    {
        // Any of the three get methods generates all three files, and the first one called decides
        // whether they are also written to the working directory.
        if (!filesGenned)
        {
            generateBCFFiles(writeFiles);
        }
        return generatedClientFile;
    }

    /**
     * This return the server code of the BCF file. 
     * <pre>
     * <u>[b]Note: this is NOT the client code or the defs.[/b][/u]</u>
     */
    public StringBuffer getServerClass(boolean writeFiles)
    {
        // Returns the same buffer object on every call until setGenSource allocates a new one.
        if (!filesGenned)
        {
            generateBCFFiles(writeFiles);
        }
        return generatedServerFile;
    }

    /**
     * Writes the defs (interface code) of the BCF to disk
     */
    public void writeDefsInterfaceToDisk()
    {
        // The get call must come first because it runs generation, which is what sets className
        // for the file name, e.g. "IPersonDefs.java".
        String buff = getDefsInterface(false).toString();
        writeFileToDisk(targetFileLocation, "I" + className + "Defs.java", buff);
    }

    /**
     * Writes the client code of the BCF to disk
     */
    public void writeClientClassToDisk()
    {
        // Passing false keeps generation from also writing into the working directory, so the file
        // goes only to targetFileLocation, e.g. "Person_C.java".
        String buff = getClientClass(false).toString();
        writeFileToDisk(targetFileLocation, className + "_C.java", buff);
    }

    /**
     * Writes the server code of the BCF to disk
     */
    public void writeServerClassToDisk()
    {
        // Like the other writes, this reuses the buffers if generation already ran and names the
        // file after className, e.g. "Person_S.java".
        String buff = getServerClass(false).toString();
        writeFileToDisk(targetFileLocation, className + "_S.java", buff);
    }

    /**
     * Actually do the deed of writing to disk
     */
    private void writeFileToDisk(String path, String name, String contents)
    {
        try
        {
            // The directory and the name are joined with "/", e.g. "out" and "Person_C.java" give
            // "out/Person_C.java".
            String fileowb = path + "/" + name;
            // SILENT prints nothing and QUIET prints only the target path. Any other mode, VERBOSE
            // included, also prints the whole contents.
            if (!outputMode.equals("SILENT"))
            {
                System.out.println("Writing file - " + fileowb);
                if (!outputMode.equals("QUIET"))
                {
                    System.out.println(contents);
                }
            }
            FileOutputStream fwout = new FileOutputStream(fileowb);
            // getBytes uses the platform default charset. Exceptions are printed and passed on
            // to the caller as unchecked exceptions.
            fwout.write(contents.getBytes());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private String readResource(String name)
    {
        // A missing resource returns an empty string rather than failing, so an absent template
        // just drops its text from the output; this is what makes the OWWFM custom resources
        // optional.
        InputStream ins = getClass().getClassLoader().getResourceAsStream(TEMPLATE_ROOT + name);
        if (ins == null)
            return "";
        // InputStreamReader here uses the platform default charset. Reading by lines ends every
        // line, the last one included, with a single \n, whatever line endings the resource had.
        BufferedReader rdr = new BufferedReader(new InputStreamReader(ins));
        StringBuffer sb = new StringBuffer(4096);
        try {
            String line = rdr.readLine();
            while (line != null)
            {
                sb.append(line + "\n");
                line = rdr.readLine();
            }
            rdr.close();
        } catch (Exception e) {
            // A read error is logged at trace level, and the text read so far is returned.
            log.trace("", e);
        }
        return sb.toString();
    }
}
