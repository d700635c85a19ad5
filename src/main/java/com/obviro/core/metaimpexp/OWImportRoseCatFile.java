/*
 * Converts a cat model file into a pef XML document, writes it next to the input and can pass it
 * to OWMain for import. getClassesinCatFile reads the file once to collect class names, package
 * names and a class-to-package map, and it creates the output buffer. extractPackageName derives
 * the pef path, and extractCatContents reads the file again to build one ClassInfo per class with
 * its attributes, types, flags and superclass. generatePefFile then appends the header, packages,
 * classes and closing tag to _buff, and convertCatToPef writes _buff to disk. The steps must run
 * in that order because each one reads fields that earlier steps fill in.
 */
package com.obviro.core.metaimpexp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Every piece of parse state is an instance field, so one instance handles one cat file, and its
 * public steps have to be called in the order convertCatToPef uses.
 */
public class OWImportRoseCatFile
{
    /**
     * Path of the input cat file, which is opened three times: once to validate it and once for
     * each parsing pass.
     */
    private String    CatFileName                 = null;
    /**
     * Set only by extractPackageName, and also used by finalize to delete the generated file.
     */
    private String    PefFileName                 = null;
    /**
     * Name of the first Class_Category seen. Any class without an entry in ClassPackageTable falls
     * back to this package, and it stays empty if the file has no category.
     */
    private String    PackageName                 = "";
    /**
     * Each name here becomes one OWPackage block. Names are added from Class_Category and
     * CategoryView lines with no duplicate check.
     */
    private Vector    PackageNames                = null;
    /**
     * Class names in the order their "object Class" lines appear. This order drives the class
     * output, and the list also decides whether an attribute type counts as a local class.
     */
    private Vector    ClassNames                  = null;
    private Vector    ClassPersistence            = null;
    /**
     * Simple type names whose scalar attributes are written as "OW" plus the name, for example
     * Integer becomes OWInteger.
     */
    private static Vector    Intrinsics          = null;

    private Hashtable AttributeNames              = null;
    /**
     * Maps a class name to its ClassInfo. extractCatContents fills it, and the generate methods
     * look classes and superclasses up in it.
     */
    private Hashtable ClassTable                  = null;

    /**
     * Maps a class name to a dotted package path built from ClassView lines. It takes priority
     * over PackageName.
     */
    private Hashtable ClassPackageTable           = null;

    /**
     * Holds the whole pef text. It is created in getClassesinCatFile, so every generate method
     * depends on that pass having run first.
     */
    private StringBuffer _buff                    = null;
    /**
     * Counts every "object" line in the first pass, classes and categories included. Its only use
     * is to size AttributeNames.
     */
    private short        AttribCount              = 0;
    /**
     * Written as NODECOUNT on every hashtable list, whatever number of nodes the list really
     * holds.
     */
    private static int   MAX_NODE_COUNT           = 100;
    private static String OBJECT                  = "object";
    /**
     * validateCatFile needs three hits on these markers within the first eleven lines of the file.
     */
    private static String[] validCatInfo          = { OBJECT, "Petal", "Rose" };
    private static final Logger log               = Logger.getLogger(OWImportRoseCatFile.class);
    /**
     * Type names that are written with UTIL_PACKAGE in front of them instead of being mapped to an
     * OW metatype.
     */
    private static Vector EvbelixClassList          = null;
    private static String UTIL_PACKAGE            = "com.obviro.common.utility.";

    /**
     * Receives warnings about attribute types that could not be resolved. While it is null, those
     * warnings are dropped.
     */
    private IOWXMLListener  xmlListener           = null;

    /**
     * Fills the two lookup lists once, when the class loads, so every instance shares them.
     */
    static
    {
        Intrinsics = new Vector();
        EvbelixClassList = new Vector();

        Intrinsics.add("String");
        Intrinsics.add("Float");
        Intrinsics.add("Integer");
        Intrinsics.add("Double");
        Intrinsics.add("Boolean");
        Intrinsics.add("Long");

        EvbelixClassList.add("OWOID");
        EvbelixClassList.add("OWAttributeValuePair");
        EvbelixClassList.add("OWDate");
    }

    /**
     * 
     * @param args[] - Contains the name of the cat file.
     */

    public static void main(String args[])
    {
        // args[0] is the cat file path. The conversion runs first and the import second, and any
        // exception is printed instead of thrown.
        if (args.length > 0)
        {
            try
            {
                OWImportRoseCatFile roseImporter = new OWImportRoseCatFile(
                        args[0]);
                roseImporter.convertCatToPef();
                // Runs only if the conversion succeeded, because an exception skips straight to
                // the catch blocks.
                roseImporter.importToEvbelix();
            }
            catch (OWImportException e)
            {
                e.printStackTrace();
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            if (log.isTraceEnabled()) log.trace("No File Specified");
        }
    }

    /**
     * Creates only the name lists. CatFileName stays null, so the file-reading steps cannot be
     * used on this instance.
     */
    public OWImportRoseCatFile()
    {
        ClassNames = new Vector();
        PackageNames = new Vector();
    }

    /**
     * Creates the two name lists that both parsing passes add to, and keeps the path for the later
     * steps.
     */
    public OWImportRoseCatFile(String CatFileName)
    {
        ClassNames = new Vector();
        PackageNames = new Vector();
        if (log.isTraceEnabled()) log.trace(CatFileName);
        this.CatFileName = CatFileName;
    }

    /**
     * Each call reads what the call before it produced: the buffer and class lists from the first
     * pass, the pef path, and the ClassInfo table from the second pass.
     */
    public void convertCatToPef() throws IOException, FileNotFoundException,
            OWImportException
    {
        validateCatFile();
        getClassesinCatFile();
        extractPackageName();
        extractCatContents();
        generatePefFile();
        printExtractedInfo();
        // Writes the whole buffer at once to the derived path, replacing any file already there.
        BufferedWriter pefWriter = new BufferedWriter(new FileWriter(
                PefFileName));
        pefWriter.write(_buff.toString());
        pefWriter.close();
    }

    /**
     * Returns null when the derived name is empty.
     */
    public String getPefFileName()
    {
        if (PefFileName.length() > 0)
        {
            return PefFileName;
        }
        return null;
    }

    /**
     * When the object is garbage-collected, the generated pef file is deleted, so callers must not
     * rely on the file outliving this instance.
     */
    protected void finalize() throws Throwable
    {
        File tempFile = new File(PefFileName);
        tempFile.delete();
    }

    /**
     * This method does a light check of the cat file to
     * make sure it actually is a cat file, by looking at
     * certain text lines.
     * 
     */
    private void validateCatFile() throws OWImportException
    {
        // Counts marker hits across lines instead of requiring each marker once. For example,
        // "object" appearing on three separate lines already gives a count of 3.
        BufferedReader pefReader = null;
        short count = 0;
        try
        {
            pefReader = new BufferedReader(new FileReader(CatFileName));
            String line;
            // The loop runs from 10 down to 0, so it checks the first eleven lines. Within each
            // line, every marker found adds one to the count.
            for (int i = 10; i >= 0; i--)
            {
                line = pefReader.readLine();
                for (int j = 2; j >= 0; j--)
                {
                    if (line.indexOf(validCatInfo[j]) >= 0)
                    {
                        count++;
                    }
                }
            }
            pefReader.close();
        }
        catch (Exception e)
        {
            // Read errors leave the count short, so the file is rejected below
        }
        // With fewer than three hits, the import stops with error 8001 and the file name as its
        // argument.
        if (count < 3)
        {
            throw new OWImportException(this, 8001, 3,
                    new String[] { CatFileName });
        }
    }

    /**
     * Hands the pef path to OWMain as if it came from the command line. Failures are printed and
     * not passed back to the caller.
     */
    private void importToEvbelix()
    {
        try
        {
            OWMain.main(new String[] { PefFileName });
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This method collects the class names and package names found in the cat file.
     * 
     */
    public void getClassesinCatFile() throws FileNotFoundException
    {
        // Quotes and opening parentheses become spaces so the words split apart. For example,
        // (object Class "Order" becomes the tokens object, Class and Order, and the third token is
        // taken as the class name.
        try
        {
            // Both the class-to-package map and the output buffer are recreated here, so running
            // this pass again discards earlier results.
            ClassPackageTable = new Hashtable();

            BufferedReader pefReader = new BufferedReader(new FileReader(
                    CatFileName));
            String line;
            _buff = new StringBuffer(10000);

            while ((line = pefReader.readLine()) != null)
            {
                line = line.replace('\n', ' ');
                line = line.replace('\"', ' ');
                line = line.replace('(', ' ');
                if (log.isTraceEnabled()) log.trace(line);
                StringTokenizer st = new StringTokenizer(line);
                // Blank lines are skipped so that nextToken never runs on an empty tokenizer.
                if (st.countTokens() <= 0) continue;
                String Token = st.nextToken();
                if (Token.equals(OBJECT))
                {
                    // This counts every object line, whatever its kind, and only sizes a table
                    // later.
                    AttribCount++;
                    Token = st.nextToken();
                    if (Token.equals("Class"))
                    {
                        ClassNames.add(st.nextToken().trim());
                    }
                    // Only the first category sets the default package. Later Class_Category lines
                    // are ignored.
                    if (Token.equals("Class_Category")
                            && PackageName.length() <= 0)
                    {
                        PackageName = st.nextToken().trim();
                        PackageNames.add(PackageName);
                        if (log.isTraceEnabled()) log.trace(PackageNames.toString());
                    }
                    // Skips one token, takes the next one and splits it on ':'. The first segment
                    // is dropped and the rest are joined with dots, so "A::b::c" adds the package
                    // "b.c".
                    if (Token.equals("CategoryView"))
                    {
                        st.nextToken();
                        String tok2 = st.nextToken();

                        // StringTokenizer treats each ':' character as a separate delimiter and
                        // skips empty tokens, so "::" behaves as a single separator.
                        StringTokenizer st1 = new StringTokenizer(tok2, "::");
                        String tok3 = "";
                        st1.nextToken(); // discard the first token

                        while (st1.hasMoreTokens())
                        {
                            tok3 = tok3 + st1.nextToken() + ".";

                        }
                        PackageNames.add(tok3.substring(0,
                                (tok3.length() - 1)));
                        if (log.isTraceEnabled()) log.trace("PackageStr.substring( 0 , PackageStr.length() - 1)"
                                + tok3.substring(0, tok3.length() - 1));
                    }
                    // Skips two tokens and splits the third. The last segment is the class name
                    // and the segments before it, minus the first, are its package. For "A::b::C",
                    // tok3 is "b.C." and lastIndexOf("C") is 2, so substring(0, 1) gives "b" and
                    // the map stores C -> b.
                    if (Token.equals("ClassView"))
                    {
                        st.nextToken();
                        st.nextToken();

                        String tok2 = st.nextToken();

                        StringTokenizer st1 = new StringTokenizer(tok2, "::");
                        String tok3 = "";
                        String tok4 = "";

                        st1.nextToken(); // discard the first token
                        while (st1.hasMoreTokens())
                        {
                            tok4 = st1.nextToken();
                            tok3 = tok3 + tok4 + ".";
                        }
                        ClassPackageTable.put(tok4, tok3.substring(0,
                                tok3.lastIndexOf(tok4) - 1));

                        if (log.isTraceEnabled()) log.trace("tok3 = " + tok4);
                        if (log.isTraceEnabled()) log.trace("PackageStr.substring( 0 , PackageStr.lastIndexOf(tok3) - 1) = "
                                + tok3.substring(0, tok3.lastIndexOf(tok4) - 1));
                    }

                }

            }
            pefReader.close();
        }
        catch (FileNotFoundException e)
        {
            // A missing file is passed to the caller. Other read errors are only logged at trace
            // level and leave the partial results in place.
            throw e;
        }
        catch (IOException e)
        {
            log.trace(e, e);
        }
        if (log.isTraceEnabled()) log.trace(ClassNames.toString());
        
    }

    /**
     * This method derives the name of the pef file from the cat file name.
     * 
     */
    public void extractPackageName()
    {
        // Replaces the last three characters with "pef", so "model.cat" becomes "model.pef". A
        // name without a three-character extension also loses its last three characters.
        PefFileName = CatFileName.substring(0, CatFileName.length() - 3) + "pef";
        if (log.isTraceEnabled()) log.trace(PefFileName);
    }
    /**
     * This method reads the classfile line by line.
     * 
     */
    public void extractCatContents()
    {
        // A second pass that works like a state machine. cInfo is the class being filled in, and
        // the names from ClassAttribute lines are paired by position with the types from type
        // lines. A class is stored in ClassTable when logical_presentations follows it or when the
        // next class begins.
        String strLine = null;
        // The capacity comes from the first pass: object lines minus class lines.
        AttributeNames = new Hashtable(AttribCount - ClassNames.size());
        ClassTable = new Hashtable(ClassNames.size());
        try
        {
            BufferedReader pefReader = new BufferedReader(new FileReader(
                    CatFileName));
            ClassInfo cInfo = null;
            String attribType = "";
            String attribName = "";
            Vector AttributeList = new Vector();
            Vector AttributeTypeList = new Vector();

            while ((strLine = pefReader.readLine()) != null)
            {
                // Unlike the first pass, this one also removes ')', so values such as Persistent)
                // or TRUE) compare equal to the plain words.
                String temp = strLine.replace('\n', ' ');
                temp = temp.replace('\"', ' ');
                temp = temp.replace('(', ' ');
                temp = temp.replace(')', ' ');
                if (log.isTraceEnabled()) log.trace(temp);
                StringTokenizer st = new StringTokenizer(temp);

                if (st.countTokens() <= 0) continue;
                String firstToken = st.nextToken();

                // Logical Presentations indicates that we are switching
                // to a new class anyway.
                if (firstToken.equals("logical_presentations")
                        && cInfo != null)
                {
                    // The i-th attribute name is paired with the i-th type. Both lists must grow
                    // together, one type line for each ClassAttribute, or the pairs shift.
                    int listSize = AttributeList.size();
                    Hashtable Attributes = new Hashtable(listSize);
                    for (int i = 0; i < listSize; i++)
                    {
                        String param1 = (String) AttributeList.get(i);
                        String param2 = (String) AttributeTypeList.get(i);
                        Attributes.put(param1, param2);
                    }
                    cInfo.attribs = Attributes;
                    AttributeList.clear();
                    AttributeTypeList.clear();
                    // The class is keyed by its name, so a second class with the same name
                    // replaces the first one.
                    ClassTable.put(cInfo.ClassName, cInfo);
                    cInfo = null;
                    //This line should read (
                    pefReader.readLine();
                    continue;
                }

                if (firstToken.equals(OBJECT))
                {
                    String objectType = st.nextToken();
                    if (objectType.equals("Class"))
                    {
                        // A new class closes the previous one in the same way
                        // logical_presentations does, so a class is still stored when that keyword
                        // is missing.
                        if (cInfo != null)
                        {
                            int listSize = AttributeList.size();
                            Hashtable Attributes = new Hashtable(listSize);
                            for (int i = 0; i < listSize; i++)
                            {
                                String param1 = (String) AttributeList.get(i);
                                String param2 = (String) AttributeTypeList
                                        .get(i);
                                Attributes.put(param1, param2);
                            }
                            cInfo.attribs = Attributes;
                            AttributeList.clear();
                            AttributeTypeList.clear();
                            ClassTable.put(cInfo.ClassName, cInfo);
                        }
                        // ClassInfo is an inner class, so it is created through this instance.
                        cInfo = this.new ClassInfo();

                        cInfo.ClassName = (st.nextToken()).trim();
                        // The package from the ClassView map wins. Otherwise the class gets the
                        // first category name.
                        if (ClassPackageTable.get(cInfo.ClassName) != null)
                        {
                            cInfo.PackageName = (String) (ClassPackageTable
                                    .get(cInfo.ClassName));
                        }
                        else
                        {
                            cInfo.PackageName = PackageName;
                        }

                        if (log.isTraceEnabled()) log.trace(cInfo);

                        AttributeList = new Vector();

                        //This line should read (
                        pefReader.readLine();

                        continue;
                    }

                    // The attribute name is kept in attribName so that a following Containment
                    // line applies to this attribute.
                    if (objectType.equals("ClassAttribute"))
                    {
                        attribName = (st.nextToken()).trim();
                        AttributeList.add(attribName);

                        //This line should read (
                        pefReader.readLine();
                        continue;
                    }
                }

                // Like the other flag lines, this writes to cInfo and needs a class to be open.
                if (firstToken.equals("stereotype"))
                {
                    String stereotype = st.nextToken();

                    if (stereotype.trim().equals("Domain"))
                    {
                        cInfo.DomainClass = true;
                    }

                }

                // We got a type. Sometimes its directly is sets, sometimes it comes
                // with the "of" keyword.
                if (firstToken.equals("type"))
                {
                    String fourthToken = "";
                    // The type is everything from the second token to the end of the line. For
                    // "type Vector of String", the stored type is "Vector of String", which
                    // generateAttributes later splits.
                    fourthToken = st.nextToken().trim();
                    int indexOfSecondToken = temp.indexOf(fourthToken);
                    int indexOfLastToken = temp.length();

                    attribType = temp.substring(indexOfSecondToken,
                            indexOfLastToken).trim();
                    AttributeTypeList.add(attribType);
                }

                // Only the exact word Persistent sets the flag. Every other value leaves it false.
                if (firstToken.equals("persistence"))
                {
                    String persistence = st.nextToken();
                    if (persistence.trim().equals("Persistent"))
                    {
                        cInfo.Persistent = true;
                    }
                }
                // Only TRUE, in capitals, marks the class as abstract.
                if (firstToken.equals("abstract"))
                {
                    String abstraction = st.nextToken();
                    if (abstraction.trim().equals("TRUE"))
                    {
                        cInfo.Abstraction = true;
                    }
                }

                // Marks that a superclass follows. The superclass name itself comes from the next
                // supplier line.
                if (firstToken.equals("superclasses"))
                {
                    //Here this could be either an interface or a class
                    cInfo.Inherited = true;
                }

                // This could be a case of either inheritance or attribute
                if (firstToken.equals("supplier"))
                {
                    // Drops the token after the keyword, then splits the next one on ':'. The
                    // first segment is dropped and the rest are joined with dots, so "A::b::C"
                    // gives "b.C".
                    st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        String firstRose = "";
                        firstRose = st.nextToken().trim();
                        StringTokenizer st2 = new StringTokenizer(firstRose,
                                "::");
                        String firstString = "";
                        st2.nextToken();
                        firstString = firstString + st2.nextToken();
                        while (st2.hasMoreTokens())
                        {
                            firstString = firstString + "." + st2.nextToken();
                        }
                        if (log.isTraceEnabled()) log.trace("Superclass whole string = "
                                + firstString);
                        // Lets assume we have a inherited class
                        if ((cInfo.Inherited)
                                && (cInfo.SuperClassName.length() <= 0))
                            cInfo.SuperClassName = firstString.substring(
                                    firstString.lastIndexOf(":") + 1,
                                    firstString.length());
                    }
                }
                // Records 1 for a Value containment and 0 for anything else, against the attribute
                // read most recently. generateAttributes writes this as ClassAttribContained.
                if (firstToken.equals("Containment"))
                {
                    st.nextToken();
                    if (st.nextToken().trim().equals("Value"))
                    {
                        cInfo.containment.put(attribName, new Integer(1));
                    }
                    else
                    {
                        cInfo.containment.put(attribName, new Integer(0));
                    }
                }

            }
            pefReader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        String className = "";
        // Dumps each class only when trace logging is on. Every name in ClassNames is expected to
        // have an entry in ClassTable.
        if (log.isTraceEnabled()) {
            for (int i = 0; i < ClassNames.size(); i++)
            {
                className = (String) ClassNames.get(i);
                ClassInfo cinfo = ((ClassInfo) ClassTable.get(ClassNames.get(i)));
                log.trace(cinfo.ClassName);
                log.trace(cinfo.SuperClassName);
                log.trace(cinfo.PackageName);
                log.trace(Boolean.valueOf(cinfo.Persistent));
                log.trace(Boolean.valueOf(cinfo.Abstraction));
                log.trace(cinfo.attribs.toString());
            }
        }
    }

    /**
     * This method is a helper method for debugging purposes. This method exists
     * in order to print out the information that has been extracted from the cat file
     * in a format needed by the java runtime
     */
    public void printExtractedInfo()
    {
        // Logs the generated buffer at trace level and has no other effect.
        if (log.isTraceEnabled()) log.trace("This is what we got ");
        if (log.isTraceEnabled()) log.trace(_buff.toString());

    }

    /**
     * The order matters because the header opens DOCUMENT and generateTrailer closes it, with
     * packages and classes in between.
     */
    public void generatePefFile()
    {
        generateHeader();
        generatePackageHeader();
        generateClassInfo(true);
        generateTrailer();

    }

    /**
     * When withDefaultTrailer is true, the DOCUMENT close is left to the caller, as
     * generatePefFile does. When it is false, the close is appended here.
     */
    public void generateClassInfo(boolean withDefaultTrailer)
    {
        ClassInfo cinfo = null;
        String className = "";
        for (int i = 0; i < ClassNames.size(); i++)
        {
            className = (String) ClassNames.get(i);
            if (log.isTraceEnabled()) log.trace(ClassNames.get(i));
            // Each name in ClassNames must have an entry in ClassTable, because the header,
            // attribute and trailer methods all read from the ClassInfo.
            cinfo = ((ClassInfo) ClassTable.get(ClassNames.get(i)));
            generateClassHeader(cinfo);
            generateAttributes(cinfo);
            generateClassTrailer(cinfo);
        }
        if (!withDefaultTrailer)
        {
            generateTrailer();
        }

    }

    private void generateHeader()
    {
        // The exporter's header (XML declaration, file marker and date comments, DTD, DOCUMENT
        // opened), which the importer reads.
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        try
        {
            // The generator writes into the in-memory stream. On an IOException, whatever it
            // already wrote is still appended.
            new OWXMLGenerator(header).bOpenFileForWrite();
        }
        catch (IOException e)
        {
            log.trace(e, e);
        }
        // The bytes are turned into text with the platform's default charset.
        _buff.append(header.toString());
    }

    private void generateTrailer()
    {
        // Closes the DOCUMENT element that the header opened.
        _buff.append("  </DOCUMENT>\n");
    }

    /**
     * Opens the OWClass element and its OWClass hashtable list but leaves the list open.
     * generateAttributes nests ClassAttribs inside it and generateClassTrailer closes it.
     */
    private void generateClassHeader(ClassInfo classInfo)
    {
        String PersistentStr = "";
        _buff.append("  <OWClass>\n");

        _buff
                .append("    <LIST LISTTYPE='HASHTABLE' LISTNAME='OWClass' NODECOUNT='");
        _buff.append(MAX_NODE_COUNT);
        _buff.append("'>\n");

        // Flags are written as "1" or "0" in Boolean nodes.
        _buff.append("<NODE KEY='ClassDomain' DATATYPE='Boolean'>");
        _buff.append(classInfo.DomainClass ? "1" : "0");
        _buff.append("</NODE>\n");

        _buff.append("      <NODE KEY='ClassAbstract' DATATYPE='Boolean'>");
        _buff.append(classInfo.Abstraction ? "1" : "0");
        _buff.append("</NODE>\n");

        // The three notify flags and the index key always have fixed values, whatever was in the
        // cat file.
        _buff
                .append("      <NODE KEY='ClassModNotify' DATATYPE='Boolean'>0</NODE>\n");

        _buff
                .append("      <NODE KEY='ClassCrtNotify' DATATYPE='Boolean'>0</NODE>\n");

        _buff
                .append("      <NODE KEY='ClassDefNotify' DATATYPE='Boolean'>0</NODE>\n");

        _buff
                .append("      <NODE KEY='ClassIndexKey' DATATYPE='Integer'>0</NODE>\n");
    }

    /**
     * Closes the OWClass list, then writes the PDData list with the type name, package,
     * persistence and superclass data, plus two reference entries. It finishes by closing the
     * OWClass element.
     */
    private void generateClassTrailer(ClassInfo classInfo)
    {
        String className = classInfo.ClassName;

        _buff.append("         </LIST>\n");

        _buff
                .append("      <LIST LISTTYPE='HASHTABLE' LISTNAME='PDData' NODECOUNT='");
        _buff.append(MAX_NODE_COUNT);
        _buff.append("'>\n");

        _buff.append("        <NODE KEY='PDOWType' DATATYPE='String'>"
                + classInfo.ClassName + "</NODE>\n");
        _buff
                .append("        <NODE KEY='PDRendered' DATATYPE='Boolean'>1</NODE>\n");
        _buff.append("        <NODE KEY='PDPakName' DATATYPE='String'>"
                + classInfo.PackageName + "</NODE>\n");
        _buff
                .append("        <NODE KEY='PDCatName' DATATYPE='String'>NONE</NODE>\n");
        _buff.append("        <NODE KEY='PDPersist' DATATYPE='Boolean'>");
        _buff.append(classInfo.Persistent ? "1" : "0");
        _buff.append("</NODE>\n");

        _buff.append("        <NODE KEY='PDDesc' DATATYPE='String'></NODE>\n");
        // For a subclass, the superclass name is split at its last dot. For "b.C", PDSupClass gets
        // "C" and PDSupPack gets "b".
        if (classInfo.Inherited)
        {
            _buff.append("        <NODE KEY='PDSupClass' DATATYPE='String'>");
            try
            {
            	_buff.append(classInfo.SuperClassName.substring(
                    classInfo.SuperClassName.lastIndexOf('.') + 1,
                     classInfo.SuperClassName.length()));
            }
            catch (IndexOutOfBoundsException e)
            {
                if (ClassNames.contains(classInfo.SuperClassName)) _buff.append(classInfo.SuperClassName);
            }
            _buff.append("</NODE>\n");

            _buff.append("        <NODE KEY='PDSupPack' DATATYPE='String'>");
            // When the name has no dot, lastIndexOf returns -1, substring throws, and the catch
            // below decides what to write.
            try {
	            _buff.append(classInfo.SuperClassName.substring(0, 
	                    classInfo.SuperClassName.lastIndexOf('.')));
            }  
            catch (IndexOutOfBoundsException e)
            {
                //It didn't have a dot meaning the class is in the same package as the 
            	//current class.
            	if (ClassNames.contains(classInfo.SuperClassName)) 
            	{
            		// The class's own package is used only when the superclass is a class from
            		// this file. Otherwise the node is left empty.
            		_buff.append(classInfo.PackageName);
            	}
            }
            _buff.append("</NODE>\n");
        }
        else
        {
            // A class without a superclass gets its own package as PDSupPack.
            _buff.append("        <NODE KEY='PDSupPack' DATATYPE='String'>"
                    + classInfo.PackageName + "</NODE>\n");

        }

        // Two reference entries follow. The first ties the class to OWBaseBeanInfo. The second
        // ties it to its superclass, or to java.lang.String when there is no superclass.
        _buff
                .append("        <LIST LISTTYPE='VECTOR' LISTNAME='PDReferences' NODECOUNT='2'>\n");
        _buff
                .append("          <LIST LISTTYPE='HASHTABLE' LISTNAME='0' NODECOUNT='3'>\n");
        _buff.append("            <NODE KEY='PDRefUser'"
                + " DATATYPE='String'>"
                + classInfo.PackageName + "." + classInfo.ClassName
                + "</NODE>\n");
        _buff
                .append("            <NODE KEY='PDRefMetaUsee' DATATYPE='String'></NODE>\n");
        _buff
                .append("            <NODE KEY='PDRefActualUsee' DATATYPE='String'>com.obviro.runtime.OWBaseBeanInfo</NODE>\n");
        _buff.append("            </LIST>\n");
        _buff
                .append("          <LIST LISTTYPE='HASHTABLE' LISTNAME='0' NODECOUNT='3'>\n");
        _buff.append("            <NODE KEY='PDRefUser' DATATYPE='String'>"
                + classInfo.PackageName + "." + classInfo.ClassName
                + "</NODE>\n");
        if (classInfo.Inherited)
        {
            _buff
                    .append("            <NODE KEY='PDRefMetaUsee' DATATYPE='String'>");
            // The lookup uses the full SuperClassName, so a package prefix is added only for an
            // undotted name that matches a parsed class. For example, "b.C" is written as it is.
            if (ClassTable.get(classInfo.SuperClassName) != null)
            {
                _buff
                        .append(((ClassInfo) ClassTable
                                .get(classInfo.SuperClassName)).PackageName
                                + ".");
            }
            _buff.append(classInfo.SuperClassName + "</NODE>\n");

            _buff
                    .append("            <NODE KEY='PDRefActualUsee' DATATYPE='String'>");
            if (ClassTable.get(classInfo.SuperClassName) != null)
            {
                _buff
                        .append(((ClassInfo) ClassTable
                                .get(classInfo.SuperClassName)).PackageName
                                + ".");
            }
            _buff.append(classInfo.SuperClassName + "</NODE>\n");
        }
        else
        {
            // With no superclass, the meta usee is empty and the actual usee is java.lang.String.
            _buff
                    .append("            <NODE KEY='PDRefMetaUsee' DATATYPE='String'></NODE>\n");
            _buff
                    .append("            <NODE KEY='PDRefActualUsee' DATATYPE='String'>java.lang.String</NODE>\n");
        }
        _buff.append("            </LIST>\n");
        _buff.append("          </LIST>\n");
        _buff.append("        </LIST>\n");
        _buff
                .append("      <LIST LISTTYPE='VECTOR' LISTNAME='ClassExAttribs' NODECOUNT='0'>\n");
        _buff.append("        </LIST>\n");
        _buff.append("      </LIST>\n");
        _buff.append("    </OWClass>\n");

    }

    /**
     * Writes one OWPackage block for each entry, in the order the entries were added, repeats
     * included.
     */
    private void generatePackageHeader()
    {
        int packLen = PackageNames.size();
        for (int i = 0; i < packLen; i++)
        {
            _buff.append("  <OWPackage>\n");
            _buff
                    .append("    <LIST LISTTYPE='HASHTABLE' LISTNAME='OWPackage' NODECOUNT='2'>\n");
            _buff
                    .append("      <NODE KEY='PakDesc' DATATYPE='String'>NONE</NODE>\n");
            _buff.append("      <NODE KEY='PakName' DATATYPE='String'>"
                    + (String) PackageNames.get(i) + "</NODE>\n");
            _buff.append("      </LIST>\n");
            _buff.append("    </OWPackage>\n");
        }
    }

    /**
     * Each attribute becomes a hashtable list named by a running index. Hashtable enumeration
     * decides the order, not the order in the file. The type picks one of four branches: an
     * intrinsic type, a class from this file, a utility type, or a fallback to OWString.
     */
    private void generateAttributes(ClassInfo classInfo)
    {
        String attrSubName = "";

        // NODECOUNT here is the real number of attributes, unlike the fixed value used on
        // hashtable lists.
        _buff
                .append("      <LIST LISTTYPE='VECTOR' LISTNAME='ClassAttribs' NODECOUNT='"
                        + classInfo.attribs.size() + "'>\n");
        // Gives the LISTNAME of each attribute entry: 0, 1, 2 and so on.
        short list = 0;
        String attribName = "";

        int i = 0;

        for (Enumeration e = classInfo.attribs.keys(); e.hasMoreElements();)
        {
            String attribType = "";
            attribName = (String) e.nextElement();
            attribType = (String) classInfo.attribs.get(attribName);
            String originalAttribType = attribType;
            boolean isVector = false;
            if (log.isTraceEnabled()) log.trace("Attrib Type retrieved is " + attribType);
            _buff.append("        <LIST LISTTYPE='HASHTABLE' LISTNAME='"
                    + list + "' NODECOUNT='" + MAX_NODE_COUNT + "'>\n");
            // Detects a collection type. The first word is the collection kind, the second word
            // ("of") is skipped, and the third is the element type. For example, "OWSet of Order"
            // sets isVector and makes attribType "Order".
            if ((attribType.indexOf(" of") > 0) || (attribType.indexOf(" Of") > 0))
            {

                StringTokenizer st1 = new StringTokenizer(attribType);

                String nextToken = "";

                if (st1.hasMoreTokens())
                {
                    nextToken = st1.nextToken();
                }
                if (st1.hasMoreTokens())
                {
                    st1.nextToken();
                }
                // Only Vector, OWSet and OWVector count as collections. Any other "X of Y" type
                // keeps its full text and falls through to the OWString fallback.
                if ((nextToken.equalsIgnoreCase("Vector")
                        || nextToken.equalsIgnoreCase("OWSet") || nextToken
                        .equalsIgnoreCase("OWVector"))
                        && st1.hasMoreTokens())
                {
                    isVector = true;
                    attribType = st1.nextToken();
                }
            }
            // A scalar becomes OW plus the type, and a collection becomes OWIntrinsicColl holding
            // OW plus the element type. For example, "Vector of Integer" holds OWInteger.
            if (Intrinsics.contains(attribType))
            {
                _buff.append("          <NODE KEY='AttribLabel' DATATYPE='String'>"
                        + attribName + "</NODE>\n");

                if (isVector)
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OWIntrinsicColl" + "</NODE>\n");
                    _buff.append("          <NODE KEY='CollectionType' DATATYPE='Integer'>"
                            + "0</NODE>\n");
                    _buff.append("          <NODE KEY='IntrinsicCollContainedAttrib' DATATYPE='String'>OW"
                            + attribType + "</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='AttribCollExAttribs' NODECOUNT='0'>\n");
                }
                else
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OW" + attribType + "</NODE>\n");

                    _buff.append("          <NODE KEY='AttribMandatory' DATATYPE='Boolean'>0</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='AttribExAttribs' NODECOUNT='0'>\n");
                }
                _buff.append("            </LIST>\n");
            }
            else if (this.ClassNames.contains(attribType))
            {
                
                _buff.append("          <NODE KEY='AttribLabel' DATATYPE='String'>"
                        + attribName + "</NODE>\n");
                // Membership is checked in ClassNames, but the package comes from ClassTable, so
                // the class must also have been stored by the second pass.
                ClassInfo ci = (ClassInfo) ClassTable.get(attribType);
                _buff.append("          <NODE KEY='ClassAttribPackageName' DATATYPE='String'>"
                        + ci.PackageName + "</NODE>\n");
                _buff.append("          <NODE KEY='ClassAttribClassName' DATATYPE='String'>"
                        + attribType + "</NODE>\n");
                _buff
                        .append("          <NODE KEY='ClassAttribAutoCreate' DATATYPE='Boolean'>"
                                + "0</NODE>\n");
                if (isVector)
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OWClassAsAttribColl" + "</NODE>\n");
                    _buff.append("          <NODE KEY='CollectionType' DATATYPE='Integer'>"
                            + "0</NODE>\n");
                    _buff.append("          <NODE KEY='ClassAttribContained' DATATYPE='Boolean'>"
                            + "0</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='ClassAttribCollEXAttribs' NODECOUNT='0'>\n");
                }
                else
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OWClassAsAttrib" + "</NODE>\n");
                    // Needs a Containment value recorded for this attribute name during
                    // extractCatContents. 1 means the cat file said Value.
                    _buff
                            .append("          <NODE KEY='ClassAttribContained' DATATYPE='Boolean'>"
                                    + ((Integer) classInfo.containment
                                            .get(attribName)).intValue()
                                    + "</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='ClassAttribEXAttribs' NODECOUNT='0'>");
                }
                _buff.append("            </LIST>\n");

            }
            //Is the attribType one of the classes in the utility package?
            else if (EvbelixClassList.contains(attribType))
            {
                _buff.append("          <NODE KEY='AttribLabel' DATATYPE='String'>"
                        + attribName + "</NODE>\n");
                // For example, OWDate is written as com.obviro.common.utility.OWDate.
                _buff.append("          <NODE KEY='AttribJavaType' DATATYPE='String'>"
                        + UTIL_PACKAGE + attribType + "</NODE>\n");
                // A collection of a utility type holds OWObject entries. A scalar utility
                // attribute uses the OWObject metatype.
                if (isVector)
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OWIntrinsicColl" + "</NODE>\n");
                    _buff.append("          <NODE KEY='CollectionType' DATATYPE='Integer'>"
                            + "0</NODE>\n");
                    _buff.append("          <NODE KEY='IntrinsicCollContainedAttrib' DATATYPE='String'>"
                            + "OWObject</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='AttribCollExAttribs' NODECOUNT='0'>\n");
                }
                else
                {
                    _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>"
                            + "OWObject" + "</NODE>\n");
                    _buff.append("          <NODE KEY='AttribMandatory' DATATYPE='Boolean'>0</NODE>\n");
                    _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='AttribExAttribs' NODECOUNT='0'>\n");
                }
                _buff.append("            </LIST>\n");
            }
            // If we see that the type is a class and it isn't defined in this package, we'll
            // put the attribute in as a string and issue a warning.
            else
            {
                // The warning goes to the listener set through setXmlListener, if one is set.
                if (xmlListener != null)
                {
                    xmlListener.xmlImportStatus("WARNING:" + classInfo.ClassName + " has attribute " + attribName);
                    xmlListener.xmlImportStatus(" \n whose type " + attribType + " is a class that\n");
                    xmlListener.xmlImportStatus("         is not in this package.  Copy the .cat file that has \n");
                    xmlListener.xmlImportStatus("         this class definition to the current directory and   \n");
                    xmlListener.xmlImportStatus("         rerun the RoseImport.  Using OWString as type for now.   \n");
                }

                // The unresolved type is written as a non-mandatory OWString attribute, so the
                // import can still go on.
                _buff.append("          <NODE KEY='AttribMandatory' DATATYPE='Boolean'>0</NODE>\n");
                _buff.append("          <NODE KEY='AttribLabel' DATATYPE='String'>" + attribName + "</NODE>\n");
                _buff.append("          <NODE KEY='AttribMetaType' DATATYPE='String'>" + "OWString" + "</NODE>\n"); 
                _buff.append("          <LIST LISTTYPE='VECTOR' LISTNAME='AttribExAttribs' NODECOUNT='0'>\n");
                _buff.append("            </LIST>\n");                
            }            
            // Closes this attribute's hashtable list, whichever branch wrote its contents.
            _buff.append("          </LIST>\n");
            i++;
            list++;
        }

    } // generateAttributes


    /**
     * Must be set before generatePefFile runs for the unresolved-type warnings to be delivered.
     */
    public void setXmlListener(IOWXMLListener xmlListener)
    {
        this.xmlListener = xmlListener;
    }
    
    
    public IOWXMLListener getXmlListener()
    {
        return xmlListener;
    }


    /********************************************************
     * Inner classes
     ********************************************************/

    public class ClassInfo
    {
        /**
         * A dotted path with the first segment of the cat path removed. It stays empty when no
         * supplier line follows superclasses.
         */
        public String    SuperClassName = "";
        public boolean   Persistent     = false;
        public boolean   Abstraction    = false;
        public boolean   Inherited      = false;
        public boolean   DomainClass    = false;
        /**
         * Maps an attribute name to its raw type text, such as "Vector of String". It is replaced
         * as a whole when the class is stored.
         */
        public Hashtable attribs        = new Hashtable(0);
        /**
         * Maps an attribute name to an Integer: 1 for Value containment, 0 for any other
         * containment.
         */
        public Hashtable containment    = new Hashtable(0);
        public String    ClassName      = "";
        /**
         * Taken from ClassPackageTable, or from the first category name when the map has no entry
         * for the class.
         */
        public String    PackageName    = "";

        public ClassInfo()
        {

        }

    }

}
