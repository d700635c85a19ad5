/*
 * Generates a static HTML documentation site from the metadata model: a frameset index, a package
 * list, one page per package, one page per class, event, rule and form, an all-entities list and
 * an overview page. doDoc drives the run: each package is listed and documented first, and that
 * pass fills the per-type lists in vecAllEnt, so the entities index can only be written after it.
 * The per-entity writers share the same open file for one page, fetch the model object through
 * metaAPI, and draw parent chains and inherited attributes through recursive helpers. Rule pages
 * also parse the rule's Java-like source text with small hand-written scanners to pull out
 * methods, doc-comment text and tags. Every page goes through openOutputFile and closeOutputFile,
 * which add the shared header and footer.
 */
package com.obviro.apps.metadoc;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.extensions.OWClassFinderException;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * HTML output generator for OWMetaDoc.
 */
public class OWMetaDocOutputHTML extends OWMetaDocOutput
{

    /**
     * Indentation unit for rule pages, equal to four non-breaking spaces; detail lines use it once
     * or twice to show nesting.
     */
    private static final String htmlIndent = "&nbsp;&nbsp;&nbsp;&nbsp;";
    /**
     * File-name prefixes indexed by entity type (0 package, 1 class, 2 event, 3 form, 4 rule), so
     * different kinds with the same full name get separate pages; for example a class and an event
     * both named a.B become c-a.B.html and e-a.B.html.
     */
    public static final String MDTYPES[] = {"p-", "c-", "e-", "f-", "r-", "x-"};
    /**
     * Display names for types 0 to 4, used to build section headings; the plural is made by adding
     * "es" or "s" to these strings.
     */
    public static final String MDTYPE_NAMES[] = {"Package", "Class", "Event", "Form", "Rule"};
    /**
     * Five lists, one per entity type, of every entity name documented during this run;
     * listEntities fills them only when doDocument is true, and doDoc and dumpChildClasses read
     * them afterwards.
     */
    private Vector vecAllEnt[];

    /**
     * Passes the output directory, package names, developer flag, title and version straight to
     * the base class, which holds them as fields used throughout.
     */
    public OWMetaDocOutputHTML(String outPath, Vector vecPackages, boolean devFlag, String docTitle, String docVersion)
    {
        super(outPath, vecPackages, devFlag, docTitle, docVersion);
    }

    /**
     * Performs metadata documentation.
     */
    @Override
    public void doDoc()
    {
        try
        {
            // Fresh lists on each run, so a second call to doDoc does not repeat the entities
            // collected by the first.
            vecAllEnt = new Vector[5];
            for (int i = 0; i < 5; i++)
                vecAllEnt[i] = new Vector();

            // create index file
            System.out.println("Creating frame index...");
            // The index page writes its own HTML and HEAD, so the shared page header is suppressed
            // here; the shared footer is still appended by closeOutputFile.
            RandomAccessFile index = openOutputFile("index", false);
            index.writeBytes("<HTML>\n");
            index.writeBytes("<HEAD>\n");
            index.writeBytes("    <TITLE>\n");
            index.writeBytes(docTitle + " " + docVersion + " - API specification\n");
            index.writeBytes("    </TITLE>\n");
            index.writeBytes("</HEAD>\n\n");
            // Frame layout: a left column split into the package list (frame "pack") above the
            // entity list (frame "ent"), and a right frame "cont" that starts on the overview and
            // shows each entity page.
            index.writeBytes("<FRAMESET COLS=\"20%,80%%\">\n");
            index.writeBytes("  <FRAMESET ROWS=\"33%,67%\">\n");
            index.writeBytes("    <FRAME SRC=\"packages.html\" NAME=\"pack\">\n");
            index.writeBytes("    <FRAME SRC=\"entities.html\" NAME=\"ent\">\n");
            index.writeBytes("  </FRAMESET>\n");
            index.writeBytes("  <FRAME SRC=\"overview.html\" NAME=\"cont\">\n");
            index.writeBytes("</FRAMESET>\n\n");
            index.writeBytes("</HTML>\n");
            closeOutputFile(index);

            // create packages file and generate documentation for each package
            System.out.println("Creating package index...");
            // Package list page; each link targets the "ent" frame, so choosing a package replaces
            // the entity list with that package's page.
            RandomAccessFile packages = openOutputFile("packages");
            packages.writeBytes("<P><FONT SIZE=+1><B>Acme MetaDoc</B></FONT><BR>\n");
            packages.writeBytes("<A TARGET=\"ent\" HREF=\"entities.html\">All Entities</A></P>\n");
            packages.writeBytes("<P><FONT SIZE=+1><B>Packages</B></FONT><BR>\n");
            // A null package vector simply gives an empty list here and in the overview.
            for (int i = 0; vecPackages != null && i < vecPackages.size(); i++)
            {
                // Type 0 gives the package page name, for example package a.b links to p-a.b.html.
                packages.writeBytes("<A TARGET=\"ent\" HREF=\"" + makeFileName(0, (String) vecPackages.elementAt(i)) + "\">");
                packages.writeBytes((String) vecPackages.elementAt(i) + "</A><BR>\n");
                // Documenting inside this loop is what fills vecAllEnt; the entities index below
                // depends on that having happened first.
                documentPackage((String) vecPackages.elementAt(i));
            }
            closeOutputFile(packages);

            // create file for all entities in all packages
            System.out.println("Creating entities index...");
            RandomAccessFile entities = openOutputFile("entities");
            entities.writeBytes("</P>\n");
            entities.writeBytes("<P><FONT SIZE=+1><B>All Entities</B></FONT><BR>\n");
            // Slots with no entries get no heading at all; slot 0 is never filled because
            // documentPackage only lists types 1 to 4, so no Packages heading appears here.
            for (int i = 0; i < 5; i++)
            {
                if (vecAllEnt[i].size() > 0)
                {
                    // Sorted through the base class helper and stored back, so the list in
                    // vecAllEnt stays in the sorted order.
                    vecAllEnt[i] = sortEntityNames(vecAllEnt[i], true);
                    // Heading example: "Class" ends with "s" and becomes "Classes", while "Rule"
                    // becomes "Rules"; passing false, false lists the names without writing entity
                    // pages again and strips package names from the link text.
                    listEntities(entities, MDTYPE_NAMES[i] + (MDTYPE_NAMES[i].endsWith("s") ? "es" : "s"), i, vecAllEnt[i], false, false);
                }
            }
            closeOutputFile(entities);

            System.out.println("Creating overview index...");
            // Overview page shown first in the "cont" frame: title block plus one link per
            // package, again targeting the "ent" frame.
            RandomAccessFile overview = openOutputFile("overview");
            overview.writeBytes("<center><HR><BR><FONT SIZE=+2><B>" + docTitle + " " + docVersion + "</B></FONT></center>\n");
            overview.writeBytes("<center><FONT SIZE=+2><B>API specification</B></FONT></center>\n");
            overview.writeBytes("<BR><HR>\n");

            overview.writeBytes("<B>Packages</B>\n");
            overview.writeBytes("<PRE>");
            for (int i = 0; vecPackages != null && i < vecPackages.size(); i++)
            {
                overview.writeBytes("<A TARGET=\"ent\" HREF=\"" + makeFileName(0, (String) vecPackages.elementAt(i)) + "\">");
                overview.writeBytes((String) vecPackages.elementAt(i) + "</A>\n");
            }
            overview.writeBytes("</PRE></P>\n");
            closeOutputFile(overview);
        }
        catch (Exception e)
        {
            // Any failure, including a null file returned by openOutputFile, ends the whole run
            // here; pages already closed remain on disk.
            System.out.println("Unable to access file.");
            e.printStackTrace();
        }
    }

    /**
     * Documents a single package.
     *
     * @param packageName The name of the package.
     */
    private void documentPackage(String packageName)
    {
        RandomAccessFile out = null;

        System.out.println("Documenting package " + packageName + "...");
        // Type 0 names the page with the package prefix, the same name the package links use.
        out = openOutputFile(0, packageName);
        // openOutputFile returns null when the file could not be created; the package is then
        // skipped entirely, and its entities get no pages.
        if (out == null)
            return;

        // get a list of entities for the current package
        try
        {
            // Each section has its own catch, so a lookup failure for one kind of entity leaves
            // that heading out and the following sections are still written.
            try
            {
                // The four-argument listEntities both lists and documents every class of the
                // package, adding each to vecAllEnt slot 1.
                listEntities(out, MDTYPE_NAMES[1] + (MDTYPE_NAMES[1].endsWith("s") ? "es" : "s"),
                        1, metaAPI.getOWBeanNamesAsVector(packageName, true));
            }
            catch (OWClassFinderException cfe)
            {
            }

            try
            {
                listEntities(out, MDTYPE_NAMES[2] + (MDTYPE_NAMES[2].endsWith("s") ? "es" : "s"),
                        2, metaAPI.getOWEventNamesAsVector(packageName, true));
            }
            catch (OWClassFinderException cfe)
            {
            }

            try
            {
                // Sections are written in the order classes, events, rules, forms, which differs
                // from the numeric type order.
                listEntities(out, MDTYPE_NAMES[4] + (MDTYPE_NAMES[4].endsWith("s") ? "es" : "s"),
                        4, metaAPI.getOWRuleNamesAsVector(packageName, true));
            }
            catch (OWClassFinderException cfe)
            {
            }

            try
            {
                listEntities(out, MDTYPE_NAMES[3] + (MDTYPE_NAMES[3].endsWith("s") ? "es" : "s"),
                        3, metaAPI.getOWFormNamesAsVector(packageName, true));
            }
            catch (OWClassFinderException cfe)
            {
            }
        }
        catch (Exception e)
        {
            // Any other exception stops the remaining sections, but control still reaches the
            // close below, so the page is finished with its footer.
            System.out.println("Unable to get list of entities for package \"" + packageName + "\"");
            e.printStackTrace();
        }
        closeOutputFile(out);
    }

    /**
     * Lists a vector of entities.
     *
     * @param out      The output file.
     * @param heading  The heading to use for this list.
     * @param type     The entity type (must be one of the entity types).
     * @param vecEnts  The vector containing the list of entities to be processed.
     */
    private void listEntities(
            RandomAccessFile out,
            String heading,
            int type,
            Vector vecEnts)
    {
        // Shorthand used for package pages: every listed entity is also documented, and link text
        // shows the name without its package.
        listEntities(out, heading, type, vecEnts, true, false);
    }

    /**
     * Lists a vector of entities.
     *
     * @param out          The output file.
     * @param heading      The heading to use for this list.
     * @param type         The entity type (must be one of the entity types).
     * @param vecEnts      The vector containing the list of entities to be processed.
     * @param doDocument   Indicates if each entity should be fully documented also.
     * @param includePkgNames Indicates if package names should be included.
     */
    private void listEntities(
            RandomAccessFile out,
            String heading,
            int type,
            Vector vecEnts,
            boolean doDocument,
            boolean includePkgNames)
    {
        // write heading index
        if (heading != null)
        {
            // If the heading cannot be written the method returns before the loop, so none of the
            // entities is listed or documented.
            try
            {
                out.writeBytes("<P><FONT SIZE=+1><B>" + heading + "</B></FONT><BR>\n");
            }
            catch (Exception e)
            {
                System.out.println("Unable to access file.");
                e.printStackTrace();
                return;
            }
        }

        // list and document the entities
        for (int i = 0; vecEnts != null && i < vecEnts.size(); i++)
        {
            try
            {
                // Links open in the "cont" frame; the type picks the page prefix, so the same name
                // leads to different pages for different types.
                out.writeBytes("<A TARGET=\"cont\" HREF=\"" + makeFileName(type, (String) vecEnts.elementAt(i)) + "\">");
                // strip package name?
                out.writeBytes((includePkgNames ? (String) vecEnts.elementAt(i) : OWUtility.stripPkgNameFromClassName((String) vecEnts.elementAt(i))) + "</A><BR>\n");
            }
            catch (Exception e)
            {
                System.out.println("Unable to access file.");
                e.printStackTrace();
            }

            // document this entity
            if (doDocument)
            {
                // The trimmed name is recorded for the index and for child-class lookups, while
                // the untrimmed name is used to build this entity's page.
                vecAllEnt[type].addElement(((String) vecEnts.elementAt(i)).trim());
                // Runs once for each occurrence, so a duplicate name in the input vector rewrites
                // the same page.
                documentEntity(type, (String) vecEnts.elementAt(i));
            }
        }

        // close heading
        if (heading != null)
        {
            try
            {
                // Closes the paragraph opened with the heading; skipped when no heading was given,
                // matching the opening.
                out.writeBytes("</P>\n");
            }
            catch (Exception e)
            {
                System.out.println("Unable to access file.");
                e.printStackTrace();
            }
        }
    }

    /**
     * Documents a single entity.
     *
     * @param type        The entity type (must be one of the entity types).
     * @param entityName  The full class name of the entity.
     */
    private void documentEntity(
            int type,
            String entityName)
    {
        RandomAccessFile out = null;

        System.out.println("Documenting entity " + entityName + "...");
        // Opens the entity page with the type prefix and shared header; a null result means no
        // page, and the entity is skipped.
        out = openOutputFile(type, entityName);
        if (out == null)
            return;

        // Dispatch by type number; rule (4) is tested before form (3), and any other number, such
        // as 0, only writes an "Unknown Entity Type" line.
        if (type == 1)
            documentClass(out, entityName);
        else if (type == 2)
            documentEvent(out, entityName);
        else if (type == 4)
            documentRule(out, entityName);
        else if (type == 3)
            documentForm(out, entityName);
        else
        {
            try
            {
                out.writeBytes("Unknown Entity Type: " + entityName);
            }
            catch (Exception e)
            {
                System.out.println("Unable to access output file.");
                e.printStackTrace();
            }
        }

        // Always reached once the file is open, so every entity page gets its footer and is closed
        // even when the writer returned early.
        closeOutputFile(out);
    }

    /**
     * Documents the specified class.
     *
     * @param out       The output file.
     * @param className The full class name of the EvbeLix class.
     */
    private void documentClass(
            RandomAccessFile out,
            String className)
    {
        OWClass cls = null;

        // get class instance
        try
        {
            // The metadata object is fetched by full name and cast; an object of another kind
            // throws here and is reported like a failed lookup.
            cls = (OWClass) metaAPI.getObject(className);
        }
        catch (Exception e)
        {
            System.out.println("Can't retrieve EvbeLix class: " + className);
            e.printStackTrace();
            return;
        }
        // A missing class leaves the page with only the shared header and footer.
        if (cls == null)
            return;

        // generate HTML
        try
        {
            // Title block: package part of the name in small type, then the short name.
            out.writeBytes("<P><FONT SIZE=-1>" + OWUtility.getPkgNameFromClassName(className) + "</FONT><BR>\n");
            out.writeBytes("<FONT SIZE=+2><B>Class " +
                    OWUtility.stripPkgNameFromClassName(className) + "</B></FONT></P>\n");
            out.writeBytes("<P>\n");
            out.writeBytes("<PRE>");
            int nValue = 0;
            // dumpParentClass writes the ancestor chain from the root down and returns its depth;
            // for a class C whose parent B extends root A it returns 2.
            nValue = dumpParentClass(out, cls, 0);
            // With depth 2, four spaces of indent, a bar and "+--C" follow the ancestors, so C
            // hangs under B; a class with no parent returns 0 and the tree block stays empty.
            if (nValue > 0)
            {
                indentToLevel(out, nValue);
                out.writeBytes("|\n");
                indentToLevel(out, nValue);
                out.writeBytes("+--");
                out.writeBytes(className);
            }
            out.writeBytes("</PRE></P>\n");
            // The subclass block is written empty; dumpChildClasses is not called from this
            // method.
            out.writeBytes("<B>Direct Known Subclasses:</B>\n<BLOCKQUOTE>\n");
            out.writeBytes("</BLOCKQUOTE>\n");

            out.writeBytes("<HR>\n");
            out.writeBytes("<P><B>" + className + "</B><BR>\n");
            // The parent link uses type 1, so it points to the parent's class page.
            if (cls.getSuperFullClassName() != null)
            {
                out.writeBytes("extends <A HREF=\"" + makeFileName(1, cls.getSuperFullClassName()) + "\">");
                out.writeBytes(cls.getSuperFullClassName() + "</A><BR>\n");
            }

            // The "implements" line is written only when at least one notification flag is set.
            if (cls.isObjectCreateNotification() || cls.isObjectDeleteNotification() ||
                    cls.isObjectModifyNotification() || cls.isObjectNotification())
            {
                // Counts names written so far; the comma goes before every name except the first,
                // so all three give "CreateNotification, DeleteNotification, ModifyNotification".
                int count = 0;
                out.writeBytes("implements ");
                // isObjectNotification turns on all three names at once, in addition to each
                // specific flag.
                if (cls.isObjectCreateNotification() || cls.isObjectNotification())
                    out.writeBytes((count++ > 0 ? ", " : "") + "CreateNotification");
                if (cls.isObjectDeleteNotification() || cls.isObjectNotification())
                    out.writeBytes((count++ > 0 ? ", " : "") + "DeleteNotification");
                if (cls.isObjectModifyNotification() || cls.isObjectNotification())
                    out.writeBytes((count++ > 0 ? ", " : "") + "ModifyNotification");
                out.writeBytes("<BR>\n");
            }
            out.writeBytes("</P>\n");

            // The description is written as-is, so any markup inside it is kept as HTML.
            out.writeBytes("<P>" + cls.getDesc() + "</P>\n");
            out.writeBytes("<HR>\n");

            // Attributes of this class as returned by getAllAttributes; a null vector gives an
            // empty summary and detail section.
            Vector vecAttrib = cls.getAllAttributes();
            IOWAttribInterface attr = null;
            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Attribute Summary</FONT>\n");
            out.writeBytes("</TH>\n");
            out.writeBytes("</TR>\n");
            for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
            {
                attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                out.writeBytes("<TR>\n");
                out.writeBytes("<TD WIDTH=25% ALIGN=RIGHT VALIGN=TOP>\n");
                out.writeBytes("<FONT SIZE=-1>" + attr.getType(1) + "</FONT>\n");
                out.writeBytes("</TD>\n");
                out.writeBytes("<TD WIDTH=75% ALIGN=LEFT VALIGN=TOP>\n");
                // Each summary entry links to the in-page anchor named by the attribute label,
                // which the detail loop creates below.
                out.writeBytes("<B><A HREF=\"#" + attr.getLabel() + "\">" + attr.getLabel() + "</A></B>\n");
                out.writeBytes("</TD>\n");
                out.writeBytes("</TR>\n");
            }
            out.writeBytes("</TABLE></P>\n");

            // Adds one table per ancestor listing the ancestor's attributes, linking into the
            // ancestor's own page.
            dumpParentAttributes(out, cls);

            // attribute detail table
            out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Attribute Detail</FONT>\n");
            out.writeBytes("</TH>\n");
            out.writeBytes("</TR>\n");
            out.writeBytes("</TABLE>\n");
            // Creates the anchors that both the summary above and other classes'
            // inherited-attribute tables link to, so labels must stay identical in both places.
            for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
            {
                attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                out.writeBytes("<P><FONT SIZE=+1><B><A NAME=\"" + attr.getLabel() + "\">" + attr.getLabel() + "</A></B></FONT></P>\n");
                out.writeBytes(attr.getType(1) + " <B>" + attr.getLabel() + "</B>\n");
                out.writeBytes("<HR>\n");
            }
        }
        catch (Exception e)
        {
            System.out.println("Error writing class information.");
            e.printStackTrace();
        }
    }

    /**
     * Documents the specified event.
     *
     * @param out          The output file.
     * @param eventClassName The full class name of the EvbeLix event.
     */
    private void documentEvent(
            RandomAccessFile out,
            String eventClassName)
    {
        OWEvent event = null;

        // get event instance
        try
        {
            // Same lookup pattern as for classes: a failed fetch or wrong type reports and leaves
            // the page with header and footer only.
            event = (OWEvent) metaAPI.getObject(eventClassName);
        }
        catch (Exception e)
        {
            System.out.println("Can't retrieve EvbeLix Event: " + eventClassName);
            e.printStackTrace();
            return;
        }
        if (event == null)
            return;

        // generate HTML
        try
        {
            out.writeBytes("<P><FONT SIZE=-1>" + OWUtility.getPkgNameFromClassName(eventClassName) + "</FONT><BR>\n");
            out.writeBytes("<FONT SIZE=+2><B>Event " +
                    OWUtility.stripPkgNameFromClassName(eventClassName) + "</B></FONT></P>\n");

            out.writeBytes("<P><PRE>\n");
            int nValue = 0;
            // Same tree drawing as for classes, but ancestors are fetched and linked as events
            // (type 2).
            nValue = dumpParentEvent(out, event, 0);
            if (nValue > 0)
            {
                indentToLevel(out, nValue);
                out.writeBytes("|\n");
                indentToLevel(out, nValue);
                out.writeBytes("+--");
                out.writeBytes(eventClassName);
            }
            out.writeBytes("</PRE></P>\n");
            out.writeBytes("</BLOCKQUOTE>\n");

            out.writeBytes("<HR><B>" + eventClassName + "</B><BR>\n");

            if (event.getSuperFullClassName() != null)
            {
                // Parent link with type 2, so it leads to the parent's event page.
                out.writeBytes("extends <A HREF=\"" + makeFileName(2, event.getSuperFullClassName()) + "\">");
                out.writeBytes(event.getSuperFullClassName() + "</A><BR>\n");
            }

            // Event text is written as-is inside a paragraph.
            out.writeBytes("<P>" + event.getEventText() + "</P>");

            out.writeBytes("<HR>\n");

            Vector vecAttrib = event.getAllAttributes();
            IOWAttribInterface attr = null;
            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Parameter Summary</FONT>\n");
            out.writeBytes("</TH></TR>\n");

            // isEmpty is called directly on the vector, so a null from getAllAttributes throws and
            // the catch below ends the page at this point.
            if (vecAttrib.isEmpty() == false)
            {
                for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
                {
                    attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                    out.writeBytes("<TR>\n");
                    out.writeBytes("<TD WIDTH=25% ALIGN=RIGHT VALIGN=TOP>\n");
                    // Argument 2 is passed to getType here, while class pages pass 1; the two
                    // pages can show different type text for the same attribute.
                    out.writeBytes("<FONT SIZE=-1>" + attr.getType(2) + "</FONT>\n");
                    out.writeBytes("</TD>\n");
                    out.writeBytes("<TD WIDTH=75% ALIGN=LEFT VALIGN=TOP>\n");
                    out.writeBytes("<B><A HREF=\"#" + attr.getLabel() + "\">" + attr.getLabel() + "</A></B>\n");
                    out.writeBytes("</TD>\n");
                    out.writeBytes("</TR>\n");
                }
            }
            else
            {
                // Placeholder row so the parameter table is never empty.
                out.writeBytes("<TR>\n");
                out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
                out.writeBytes("<FONT SIZE=-1> NO PARAMETER </FONT>\n");
                out.writeBytes("</TD></TH></TR>\n");
            }
            out.writeBytes("</TABLE></P>\n");

            out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Delivery Type</FONT>\n");
            out.writeBytes("</TH></TR><TR>\n");
            out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
            // Delivery row shows one of two labels based on isGuaranteed.
            if (event.isGuaranteed())
                out.writeBytes("<FONT SIZE=-1> GUARANTEED</FONT>\n");
            else
                out.writeBytes("<FONT SIZE=-1> NOT GUARANTED</FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");
            out.writeBytes("</TABLE></P>\n");

            out.writeBytes("</TABLE></P>\n");

            out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Expiration</FONT>\n");
            out.writeBytes("</TH></TR><TR>\n");
            out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
            // Time to live is written as returned, with no unit conversion.
            out.writeBytes("<FONT SIZE=-1>" + event.getTimeToLive() + "</FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");
            out.writeBytes("</TABLE></P>\n");

            // Inherited-attribute tables for each ancestor event, linking to event pages with type
            // 2.
            dumpParentAttributes(out, event);

            // The detail heading and anchors appear only when there are parameters, matching the
            // placeholder case above.
            if (vecAttrib.isEmpty() == false)
            {
                // attribute detail table
                out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
                out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
                out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
                out.writeBytes("<FONT SIZE=+2>Attribute Detail</FONT>\n");
                out.writeBytes("</TH></TR><BR>\n");
                out.writeBytes("</TABLE>\n");
                for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
                {
                    attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                    // Anchor names equal the labels used by the summary links above.
                    out.writeBytes("<FONT SIZE=+1><B><A NAME=\"" + attr.getLabel() + "\">" + attr.getLabel() + "</A></B></FONT></BR>\n");
                    out.writeBytes(attr.getType(2) + "\n");
                    out.writeBytes("<P></P><HR>\n");
                }
            }

        }
        catch (Exception e)
        {
            System.out.println("Error writing class information.");
            e.printStackTrace();
        }
    }

    /**
     * Documents the specified rule.
     *
     * @param out       The output file.
     * @param className The full class name of the EvbeLix rule.
     */
    private void documentRule(
            RandomAccessFile out,
            String className)
    {
        OWRule rule = null;

        // get rule instance
        try
        {
            // Same fetch and early return as the other entity writers.
            rule = (OWRule) metaAPI.getObject(className);
        }
        catch (Exception e)
        {
            System.out.println("Can't retrieve EvbeLix Rule: " + className);
            e.printStackTrace();
            return;
        }
        if (rule == null)
            return;

        // generate HTML
        try
        {
            // Converted first so the header can decide whether to offer the source link; an empty
            // result means no link and no source section.
            String htmlCode = ConvertToHTML(rule.getRunMethodText());

            out.writeBytes("<P><FONT SIZE=-1>" + OWUtility.getPkgNameFromClassName(className) + "</FONT><BR>\n");
            out.writeBytes("<FONT SIZE=+2><B>Rule " +
                    OWUtility.stripPkgNameFromClassName(className) + "</B></FONT>\n");
            // The link target "Rule Source Code" must match the anchor name written before the
            // source section further down.
            if (devFlag && !htmlCode.equals(""))
            	out.writeBytes("<BR><B><FONT SIZE=-1><A HREF=\"#" + "Rule Source Code" + "\"> " + "Source Code" + "</FONT></A></B>\n");
            
            out.writeBytes("<P><PRE>\n");
            int nValue = 0;
            // Parent chain drawn as rule links (type 4), with the same depth rules as for classes.
            nValue = dumpParentRule(out, rule, 0);
            if (nValue > 0)
            {
                indentToLevel(out, nValue);
                out.writeBytes("|\n");
                indentToLevel(out, nValue);
                out.writeBytes("+--");
                out.writeBytes(className);
            }
            out.writeBytes("</PRE></P>\n");
            out.writeBytes("</BLOCKQUOTE>\n");

            out.writeBytes("<P><B><HR>" + className + "</B><BR>\n");
            // Parent link with type 4, pointing to the parent rule's page.
            if (rule.getSuperFullClassName() != null)
            {
                out.writeBytes("extends <A HREF=\"" + makeFileName(4, rule.getSuperFullClassName()) + "\">");
                out.writeBytes(rule.getSuperFullClassName() + "</A>\n");
            }

            // Holds each extracted header piece in turn; an empty result means that piece is not
            // written.
            String str = "";

            // get header info
            if (!(str = getBodyTextHeader(rule.getRunMethodText())).equals(""))
                out.writeBytes("<P>" + str);

            // Version and author come from tags in the run-method text; each line is written only
            // when its tag was found.
            if (!(str = getVersionHeader(rule.getRunMethodText())).equals(""))
                out.writeBytes("<P><B>" + htmlIndent + "Version:</B> " + str);

            if (!(str = getAuthorHeader(rule.getRunMethodText())).equals(""))
                out.writeBytes("<P><B>" + htmlIndent + "Author:</B> " + str);

            out.writeBytes("</P><HR>");

            // summary table
            Vector vecEntry = null;
            OWAVPVector owAvp = null;
            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Method Summary</FONT>\n");
            out.writeBytes("</TH></TR><BR>\n");


            // Every brace-delimited method found in the rule's other-method text becomes one
            // entry, with keys MethodType, MethodName, MethodParam, MethodException, MethodComent
            // and MethodCode.
            vecEntry = getMethodFromRule(rule.getOtherMethodText());
            if (vecEntry.isEmpty() == false)
            {
                for (int x = 0; vecEntry != null && x < vecEntry.size(); x++)
                {
                    // Each entry is an attribute-value vector; firstValueWith returns the value
                    // stored under a key, and every key is always present, possibly as "".
                    owAvp = (OWAVPVector) vecEntry.elementAt(x);
                    out.writeBytes("<TR>\n");
                    out.writeBytes("<TD WIDTH=10% ALIGN=RIGHT VALIGN=TOP>\n");
                    out.writeBytes("<FONT SIZE=-1> " + owAvp.firstValueWith("MethodType") + "</FONT>\n");
                    out.writeBytes("</TD>\n");
                    out.writeBytes("<TD WIDTH=90% ALIGN=LEFT VALIGN=TOP>\n");
                    // Links to the per-method anchor created in the detail section.
                    out.writeBytes("<A HREF=\"#" + owAvp.firstValueWith("MethodName") + "\"> " + "<B>" + owAvp.firstValueWith("MethodName") + "</B></A>\n");

                    // tokenize input paramters for easy manipulation
                    StringTokenizer st = new StringTokenizer((String) owAvp.firstValueWith("MethodParam"), ",");
                    out.writeBytes("(");
                    // Parameters are split on commas, then each on spaces; "int a, String b"
                    // becomes (<B>int</B> a, <B>String</B> b).
                    while (st.hasMoreTokens())
                    {
                        StringTokenizer st1 = new StringTokenizer(st.nextToken().trim(), " ");
                        // Only two-word parameters are written; one with three words, such as
                        // "final int a", is left out of this list.
                        if (st1.countTokens() == 2)
                        {
                            out.writeBytes("<B>" + st1.nextToken().trim() + "</B>" + " " + st1.nextToken().trim());
                            // The comma is added while more comma-separated pieces remain, so it
                            // follows each written parameter except the last piece.
                            if (st.countTokens() != 0)
                            {
                                out.writeBytes(", ");
                            }
                        }
                    }
                    out.writeBytes(")");
                    // Only the doc-comment body text, up to its first tag, is shown next to the
                    // signature.
                    out.writeBytes(htmlIndent + getBodyTextHeader((String) owAvp.firstValueWith("MethodComent")));

                    out.writeBytes("</TD>\n");
                    out.writeBytes("</TR>\n");
                }
            }
            else
            {
                // Placeholder row when the rule defines no extra methods.
                out.writeBytes("</TH></TR><TR>\n");
                out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
                out.writeBytes("<FONT SIZE=-1> NO METHOD </FONT>\n");
                out.writeBytes("</TD></TH></TR>\n");
            }
            out.writeBytes("</TABLE></P>\n");

            // Import
            out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Imports </FONT>");
            out.writeBytes("</TH></TR>\n");

            // Imports are written inside PRE so their line breaks are kept; null gives the NO
            // IMPORTS row.
            if (rule.getImportsAsString() != null)
            {
                out.writeBytes("<TR>\n");
                out.writeBytes("<TD WIDTH=10% ALIGN=LEFT VALIGN=TOP>\n");
                out.writeBytes("<PRE><FONT SIZE=-1> " + rule.getImportsAsString() + "</FONT></PRE>\n");
                out.writeBytes("</TD></TH></TR>\n");
            }
            else
            {
                out.writeBytes("<TR>\n");
                out.writeBytes("<TD WIDTH=10% ALIGN=LEFT VALIGN=TOP>\n");
                out.writeBytes("<FONT SIZE=-1> NO IMPORTS </FONT>\n");
                out.writeBytes("</TD></TH></TR>\n");
            }
            out.writeBytes("</TABLE></P>\n");

            out.writeBytes("</TABLE></P>\n");

            // Event
            out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Event</FONT>\n");
            out.writeBytes("</TH></TR><TR>\n");
            out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
            // The rule's event name is linked as an event page (type 2).
            out.writeBytes("<FONT SIZE=-1><A HREF=\"" + makeFileName(2, rule.getEventName()) + "\">" + rule.getEventName() + "</A></FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");
            out.writeBytes("</TABLE></P>\n");

            // General Information
            out.writeBytes("<TR>\n");
            out.writeBytes("<TD WIDTH=10% ALIGN=LEFT VALIGN=TOP>\n");
            // Only the values 768 and 8 produce a locking label; any other value leaves this cell
            // empty.
            if (rule.getLockingType() == 768)
                out.writeBytes("<FONT SIZE=-1> PESIMISTIC LOCKING</FONT>\n");
            else if (rule.getLockingType() == 8)
                out.writeBytes("<FONT SIZE=-1> OPTIMISTIC LOCKING</FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");

            out.writeBytes("<TR>\n");
            out.writeBytes("<TD WIDTH=10% ALIGN=LEFT VALIGN=TOP>\n");
            // Abstract flag shown as one of two labels.
            if (rule.getAbstract())
                out.writeBytes("<FONT SIZE=-1> ABSTRACT</FONT>\n");
            else
                out.writeBytes("<FONT SIZE=-1> NOT ABSTRACT</FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");

            out.writeBytes("</TABLE></P>\n");

            // Method Table Detail
            if (vecEntry.isEmpty() == false)
            {
                out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
                out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
                out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
                out.writeBytes("<FONT SIZE=+2> Method Details</FONT>\n");
                out.writeBytes("</TH></TR>\n");
                out.writeBytes("</TABLE>\n");
                // One detail block per method, in the order they were found in the text.
                for (int x = 0; vecEntry != null && x < vecEntry.size(); x++)
                {
                    owAvp = (OWAVPVector) vecEntry.elementAt(x);
                    // Anchor target of the summary link, named by the method name alone.
                    out.writeBytes("<FONT SIZE=+1><B><A NAME=\"" + owAvp.firstValueWith("MethodName") + "\">" + owAvp.firstValueWith("MethodName") + "</A></B></FONT></BR>\n");
                    out.writeBytes("<P><I>" + owAvp.firstValueWith("MethodType") + "<B> " + owAvp.firstValueWith("MethodName") + "</B>" + " (" + owAvp.firstValueWith("MethodParam") + ")</I>");
                    // Developer builds add a link to the method's source block, whose anchor is
                    // the method name followed by "Source Code".
                    if (devFlag)
                    	out.writeBytes("<BR><B><FONT SIZE=-1><A HREF=\"#" + owAvp.firstValueWith("MethodName") + "Source Code" + "\"> " + "Source Code" + "</FONT></A></B>\n");
                    out.writeBytes("<BR><BR>");

                    str = "";
                    // Body text, version and author come from the method's own doc comment; empty
                    // results are skipped.
                    if (!(str = getBodyTextHeader((String) owAvp.firstValueWith("MethodComent"))).equals(""))
                        out.writeBytes(htmlIndent + str + "<BR>\n");

                    if (!(str = getVersionHeader((String) owAvp.firstValueWith("MethodComent"))).equals(""))
                        out.writeBytes(htmlIndent + "<B>Version:</B>" + "<BR>" + htmlIndent + htmlIndent + str + "<BR>\n");

                    if (!(str = getAuthorHeader((String) owAvp.firstValueWith("MethodComent"))).equals(""))
                        out.writeBytes(htmlIndent + "<B>Author:</B>" + "<BR>" + htmlIndent + htmlIndent + str + "<BR>\n");


                    out.writeBytes(htmlIndent + "<B>Parameters:</B><BR>");

                    // tokenize input paramters for easy manipulation
                    StringTokenizer st = new StringTokenizer((String) owAvp.firstValueWith("MethodParam"), ",");
                    // Walks the parameters in declared order to list each with its description.
                    while (st.hasMoreTokens())
                    {
                        StringTokenizer st1 = new StringTokenizer(st.nextToken(), " ");
                        // A parameter that is not exactly two words stops the listing, so later
                        // parameters of that method are not shown.
                        if (st1.countTokens() != 2)
                            break;

                        st1.nextToken();
                        String paramName = st1.nextToken();

                        // The @param entries are parsed again for every parameter; the result
                        // depends only on the method comment, so the work is repeated but the
                        // output is the same.
                        Vector paramDesc = getParamHeader((String) owAvp.firstValueWith("MethodComent"));
                        Enumeration e = paramDesc.elements();

                        // Set to 1 once any matching @param entry is written, so a parameter with
                        // two matching entries is listed twice.
                        int boo = 0;
                        while (e.hasMoreElements())
                        {
                            OWAVPVector param = (OWAVPVector) e.nextElement();
                            // Names are compared exactly, so "a" in the signature only matches
                            // "@param a ".
                            if (paramName.equals((String) param.firstValueWith("Param")))
                            {
                                out.writeBytes(htmlIndent + htmlIndent + paramName + " - " + (String) param.firstValueWith("ParamDesc") + "<BR>");
                                boo = 1;
                            }
                        }
                        // Parameters with no matching @param entry are still listed, by name only.
                        if (boo == 0)
                        {
                            out.writeBytes(htmlIndent + htmlIndent + paramName + "<BR>");
                        }
                    }

                    // The section is written only when a throws clause was found; names are split
                    // on commas as written.
                    if (!owAvp.firstValueWith("MethodException").equals(""))
                    {
                        out.writeBytes("<BR>" + htmlIndent + "<B>Exception:</B><BR>");
                        StringTokenizer st1 = new StringTokenizer((String) owAvp.firstValueWith("MethodException"), ",");
                        while (st1.hasMoreTokens())
                        {
                            out.writeBytes(htmlIndent + htmlIndent + st1.nextToken() + "<BR>\n");
                        }
                    }

                    // Rule between method blocks, left out after the last one.
                    if (x != vecEntry.size() - 1)
                        out.writeBytes("<HR>\n");
                }
            }

            out.writeBytes("<BR><BR>");

            // Rule Source Code
            if (devFlag && !htmlCode.equals(""))
            {
            	// Anchor matched by the source link in the page header.
            	out.writeBytes("<FONT SIZE=+1><B><A NAME=\"" + "Rule Source Code" + "\"></A></B></FONT></BR>\n");
                out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
                out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
                out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
                out.writeBytes("<FONT SIZE=+2> Main Rule Source Code</FONT>\n");
                out.writeBytes("</TH></TR>\n");
                out.writeBytes("</TABLE>\n");
                // Already escaped and formatted by ConvertToHTML, so it is written as is.
                out.writeBytes(htmlCode);
            }
             

            // Additional Rule Text
            if (devFlag && vecEntry.isEmpty() == false)
            {
                // Developer builds also list each extra method's source under the anchor that the
                // detail section links to.
                out.writeBytes("<BR><BR>");
                out.writeBytes("<TABLE WIDTH=100% BORDER=1>\n");
                out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
                out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
                out.writeBytes("<FONT SIZE=+2> Additional Rule Text Source Code </FONT>\n");
                out.writeBytes("</TH></TR>\n");
                out.writeBytes("</TABLE>\n");
                for (int x = 0; vecEntry != null && x < vecEntry.size(); x++)
                {
                    owAvp = (OWAVPVector) vecEntry.elementAt(x);
                    // Anchor name is the method name plus "Source Code", the same string the
                    // detail link uses.
                    out.writeBytes("<FONT SIZE=+1><B><A NAME=\"" + owAvp.firstValueWith("MethodName") + "Source Code" + "\">" + owAvp.firstValueWith("MethodName") + "</A></B></FONT></BR>\n");
                    out.writeBytes("<FONT SIZE=+1><P>" + owAvp.firstValueWith("MethodType") + "<B> " + owAvp.firstValueWith("MethodName") + "</B>" + " (" + owAvp.firstValueWith("MethodParam") +  ")</FONT>");
                    out.writeBytes("<BR>");
                    out.writeBytes("{<BR>");
                    // The method body goes through the same HTML conversion as the main source.
                    out.writeBytes("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + ConvertToHTML((String) owAvp.firstValueWith("MethodCode")));
                    out.writeBytes("<BR>}");
                    out.writeBytes("<BR><HR>");
                }
            }            
        }
        catch (Exception e)
        {
            System.out.println("Error writing class information.");
            e.printStackTrace();
        }
    }

    /**
     * Documents the specified form.
     *
     * @param out       The output file.
     * @param formname  The full class name of the EvbeLix Form.
     */
    private void documentForm(
            RandomAccessFile out,String formname)
    {
        OWForm form = null;

        // get form instance
        try
        {
            // Same lookup pattern as the other writers.
            form = (OWForm) metaAPI.getObject(formname);
        }
        catch (Exception e)
        {
            System.out.println("Can't retrieve EvbeLix Form: " + formname);
            e.printStackTrace();
            return;
        }
        if (form == null)
            return;

        // generate HTML
        try
        {

            out.writeBytes("<P><FONT SIZE=-1>" + OWUtility.getPkgNameFromClassName(formname) + "</FONT><BR>\n");
            // Forms get only a title, the full name and a type table; no hierarchy or attributes
            // are written.
            out.writeBytes("<FONT SIZE=+2><B>Form " +OWUtility.stripPkgNameFromClassName(formname) + "</B></FONT></P>\n");
            out.writeBytes("</BLOCKQUOTE>\n");

            out.writeBytes("<HR><B>" + formname + "</B><BR>\n");
            out.writeBytes("<HR>\n");

            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP COLSPAN=2>\n");
            out.writeBytes("<FONT SIZE=+2> Form Type</FONT>\n");
            out.writeBytes("</TH></TR><TR>\n");
            out.writeBytes("<TD WIDTH=25% ALIGN=LEFT VALIGN=TOP>\n");
            // Form type shown as one of two labels based on isWebEnabled.
            if (form.isWebEnabled())
                out.writeBytes("<FONT SIZE=-1> WEB ENABLED</FONT>\n");
            else
                out.writeBytes("<FONT SIZE=-1> NOT WEB ENABLED</FONT>\n");
            out.writeBytes("</TD></TH></TR>\n");
            out.writeBytes("</TABLE></P>\n");
        }
        catch (Exception e)
        {
            System.out.println("Error writing class information.");
            e.printStackTrace();
        }
    }

    /**
     * Extracts the methods declared in a rule text.
     *
     * @param header    the rule text
     * @return          Vector of OWAVPVector, one per method
     */
    private Vector getMethodFromRule(String header)
    {
        // Finds each top-level brace block in the text and, for each one, reads the signature
        // before it and the doc comment above it. For "int foo(int a) {\n return a;\n}" it gives
        // MethodType "int", MethodName "foo", MethodParam "int a", MethodException "" and
        // MethodCode "return a;".
        Vector vecMethod = new Vector();
        int countBody = 0;
        int startIndex = -1;
        int endIndex = -1;

        // These three flags let braces inside comments and string literals be ignored; only one
        // can be set at a time because each opener requires the other two to be clear.
        int comment1State = 0;  // inside /* ... */
        int stringState = 0;    // inside "..."
        int comment2State = 0;  // inside // ...

        for (int x = 0; x < header.length(); x++)
        {
            // track string literals and comments
            if (header.charAt(x) == '"' && stringState == 0 && comment2State == 0 && comment1State == 0)
            {
                // FOUND BEGINNING OF A STRING
                if (header.charAt(x - 1) != '\\')
                    stringState = 1;
            }
            else if (header.charAt(x) == '"' && stringState == 1)
            {
                // FOUND END OF A STRING
                stringState = 0;
            }
            else if (header.startsWith("//", x) && comment2State == 0 && stringState == 0 && comment1State == 0)
            {
                // FOUND BEGINNING OF A LINE COMMENT
                comment2State = 1;
            }
            else if (header.charAt(x) == '\n' && comment2State == 1)
            {
                // FOUND END OF A LINE COMMENT
                comment2State = 0;
            }
            else if (header.startsWith("/*", x) && comment1State == 0 && comment2State == 0 && stringState == 0)
            {
                // FOUND BEGINNING OF A MULTI-LINE COMMENT
                comment1State = 1;
            }
            else if (header.startsWith("*/", x) && comment1State == 1)
            {
                // FOUND END OF A MULTI-LINE COMMENT
                comment1State = 0;
            }

            // NOT INSIDE STRING, MULTILINE COMMENT OR LINE COMMENT
            if (comment1State == 0 && stringState == 0 && comment2State == 0)
            {

                // start of body
                if (header.startsWith("{", x))
                {
                    // Only the outermost opening brace is recorded, so nested blocks stay part of
                    // the method body.
                    if (countBody == 0)
                    {
                        startIndex = x;
                    }
                    countBody++;
                }

                // end of body
                if (header.startsWith("}", x) && --countBody == 0)
                {
                    // Set when the depth returns to zero, that is at the brace that closes the
                    // outermost block.
                    endIndex = x;
                }

                // Both ends are known only after a whole top-level block has been read; this is
                // when the method entry is built.
                if (startIndex != -1 && endIndex != -1)
                {

                    OWAVPVector colBody = new OWAVPVector();

                    int overParam = -1;
                    int overParamEnd = -1;

                    int paramStart = -1;
                    int paramEnd = -1;

                    int methodNameStart = -1;
                    int methodNameEnd = -1;

                    int methodStart = -1;
                    int methodEnd = -1;

                    // scan backward from the body for throws clause, parameters, name and type
                    int i = startIndex;
                    // Scans backward from the opening brace; before the name is found, reaching
                    // "static" stops the scan, and after it is found the scan runs to the start of
                    // the line, so modifiers end up inside MethodType.
                    while (i >= 0 && (methodNameStart != -1 || !header.startsWith("static", i)))
                    {
                        // save throw
                        if (header.startsWith("throws ", i))
                        {
                            // The throws list runs from just after "throws " to just before the
                            // brace; for "void f() throws A, B {" it becomes "A, B" after
                            // trimming.
                            overParam = i + "throws ".length();
                            overParamEnd = startIndex - 1;

                            // next charater is space then backup 1.
                            if (header.startsWith(" ", i - 1))
                                i--;
                            i--;
                            continue;
                        }

                        // last ); save index
                        if (header.startsWith(")", i))
                        {
                            // Marks the end of the parameter text; stepping back continues to find
                            // the matching opening parenthesis.
                            paramEnd = i;
                            i--;
                            continue;
                        }

                        // found ( save index
                        if (header.startsWith("(", i))
                        {
                            // Parameters start just after "("; a space before "(" is stepped over
                            // so the name does not end with it.
                            paramStart = i + 1;

                            // next charater is space then backup 1.
                            if (header.startsWith(" ", i - 1))
                                i--;

                            // The name ends at "(" (or at the space before it), so "foo (" still
                            // gives "foo".
                            methodNameEnd = i;
                            i--;
                            continue;
                        }

                        // Keeps stepping back while not at a newline or the start of the text, or
                        // while the name's start is still unknown; when neither holds, the method
                        // has reached the start of the declaration line.
                        if ((i != 0 && header.charAt(i) != '\n') || methodEnd == -1)
                        {
                            // first space before "(" marks the start of the method name
                            if ((header.startsWith(" ", i) || header.charAt(i) == '\n') && methodNameEnd != -1 && methodNameStart == -1)
                            {
                                // The first space or newline before the name marks where the name
                                // starts and where the type ends; in "int foo(" that is the space
                                // after "int".
                                methodNameStart = i + 1;
                                methodEnd = i;
                            }
                            i--;
                            continue;
                        }

                        // start of line: method type begins here
                        if (methodStart == -1)
                        {
                            // At position 0 the type starts there; otherwise it starts just after
                            // the newline that stopped the scan.
                            if (i == 0)
                                methodStart = i;
                            else
                                methodStart = i + 1;
                        }
                        // Leaving the loop means the start of the line was found; everything
                        // needed for the signature is now known.
                        break;
                    }

                    // no method header in front of this block
                    if (methodNameStart != -1 || methodNameEnd != -1)
                    {
                        // A block is kept only if a "(" was found before it; blocks without one,
                        // such as static initializers, produce no entry.
                        int comStart = -1;
                        int comEnd = -1;

                        // scan backward for comment
                        for (int j = startIndex - 2; j >= 0 && !header.startsWith("}", j); j--)
                        {
                            if (header.startsWith("*/", j))
                            {
                                comEnd = j + 2;
                            }
                            // beginning of comment
                            else if (header.startsWith("/**", j))
                            {
                                // A doc comment opener completes the range, which is stored with
                                // its markers.
                                comStart = j;
                                break;
                            }
                            // normal comment!!
                            else if (header.startsWith("/*", j))
                            {
                                comEnd = -1;
                                comStart = comEnd;
                                break;
                            }
                        }

                        // save method type
                        if (methodStart != -1 && methodEnd != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodType", header.substring(methodStart, methodEnd).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodType", ""));


                        // save method name
                        if (methodNameStart != -1 && methodNameEnd != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodName", header.substring(methodNameStart, methodNameEnd).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodName", ""));


                        // save method parameter
                        if (paramStart != -1 && paramEnd != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodParam", header.substring(paramStart, paramEnd).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodParam", ""));

                        // save throw
                        if (overParam != -1 && overParamEnd != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodException", header.substring(overParam, overParamEnd).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodException", ""));

                        // Method comment is stored under "MethodComent" with that spelling; the
                        // readers in documentRule use the same key.
                        if (comStart != -1 && comEnd != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodComent", header.substring(comStart, comEnd).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodComent", ""));

                        // save body into collection
                        if (startIndex != -1 && endIndex != -1)
                            colBody.addElement(new OWAttributeValuePair("MethodCode", header.substring(startIndex + 1, endIndex).trim()));
                        else
                            colBody.addElement(new OWAttributeValuePair("MethodCode", ""));

                        // Entries are added in text order, which is the order the summary and
                        // detail sections use.
                        vecMethod.add(colBody);
                    }

                    // Scanning resumes after the closing brace, and the counters are reset for the
                    // next top-level block.
                    x = endIndex;
                    countBody = 0;
                    startIndex = -1;
                    endIndex = -1;
                }
            }
        }

        return vecMethod;
    }


    /**
     * Turns source text into HTML for display: escapes markup characters, removes doc comments,
     * and outside strings and comments turns each space into two non-breaking spaces and each
     * newline into a BR tag.
     */
    private String ConvertToHTML(String htmlCode)
    {
        int startIndex = -1;    // start of the current doc comment
        int endIndex = -1;      // end of the current doc comment
        // Escaping happens before the scan, and the ampersand comes first so the entities added
        // for "<" and ">" are not escaped again; quotes and comment markers are untouched, so the
        // scan still finds them.
        String rulecode = htmlCode.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");

        int comment1State = 0;  // inside /** ... */
        int comment2State = 0;  // inside // ...
        int stringState = 0;    // inside "..."

        for (int x = 0; x < rulecode.length(); x++)
        {
            if (rulecode.charAt(x) == '"' && stringState == 0 && comment1State == 0 && comment2State == 0)
            {
                // FOUND BEGINNING OF A STRING
                if (rulecode.charAt(x - 1) != '\\')
                    stringState = 1;
            }
            else if (rulecode.charAt(x) == '"' && stringState == 1)
            {
                // FOUND END OF A STRING
                stringState = 0;
            }
            else if (rulecode.startsWith("//", x) && comment2State == 0 && stringState == 0 && comment1State == 0)
            {
                // FOUND BEGINNING OF A LINE COMMENT
                comment2State = 1;
            }
            else if (rulecode.charAt(x) == '\n' && comment2State == 1)
            {
                // FOUND END OF A LINE COMMENT
                comment2State = 0;
            }
            else if (rulecode.startsWith("/**", x) && comment1State == 0 && stringState == 0 && comment2State == 0)
            {
                // FOUND BEGINNING OF A DOC COMMENT
                comment1State = 1;
                // Remembers where the doc comment begins so it can be cut out once it closes.
                startIndex = x;
            }
            else if (rulecode.startsWith("*/", x) && comment1State == 1)
            {
                // FOUND END OF A DOC COMMENT
                comment1State = 0;
                endIndex = x;
            }

            // NOT INSIDE STRING, DOC COMMENT OR LINE COMMENT
            if (comment1State == 0 && stringState == 0 && comment2State == 0)
            {
                // remove the doc comment just closed
                if (startIndex != -1 && endIndex != -1)
                {
                    // comment is at the end of the text
                    if (endIndex + 2 == rulecode.length() - 1)
                        return rulecode.substring(0, startIndex);

                    // Removes the whole comment, markers included, from the working text.
                    rulecode = rulecode.substring(0, startIndex) + rulecode.substring(endIndex + 2);
                    // Continues from where the comment was, so the character that followed it is
                    // examined in this same pass.
                    x = startIndex;
                    startIndex = -1;
                    endIndex = -1;
                }

                // Guards the position after a cut, which can equal the new length when the comment
                // ended the text.
                if (x < rulecode.length())
                {
                    // convert space to &nbsp;
                    if (rulecode.startsWith(" ", x))
                    {
                        // The inserted text has no spaces, newlines or quotes, so the scan walks
                        // over it without changing it again.
                        rulecode = rulecode.substring(0, x) + "&nbsp;&nbsp;" + rulecode.substring(x + 1);
                    }
                    // convert new line character to <br>
                    else if (rulecode.charAt(x) == '\n')
                    {
                        // Only newlines outside strings and comments become breaks; the newline
                        // that ends a line comment counts as outside, because the state is cleared
                        // before this check.
                        rulecode = rulecode.substring(0, x) + "<BR>" + rulecode.substring(x + 1);
                    }
                }
            }
        }

        // Text with no doc comments comes back escaped and formatted, never shorter than the
        // input.
        return rulecode;
    }

    private String getBodyTextHeader(String header)
    {
        int startIndex = -1;
        int endIndex = -1;

        String str = "";

        for (int x = 0; x < header.length(); x++)
        {
            // start of a doc comment
            if (header.startsWith("/**", x))
            {
                startIndex = x + "/**".length();
                endIndex = -1;

                for (int i = startIndex; i < header.length(); i++)
                {
                    // found first tag or end of comment
                    if (header.startsWith(" * @", i) || header.startsWith(" */", i))
                    {
                        endIndex = i;
                        str += header.substring(startIndex, endIndex);
                        for (int j = 0; j < str.length(); j++)
                        {
                            // The leading " * " of each comment line becomes a BR tag, and any
                            // other space becomes a non-breaking space.
                            if (str.startsWith(" * ", j) || str.startsWith(" *", j))
                            {
                                // A " *" that is exactly the last two characters is left in place
                                // rather than cut.
                                if (j + 2 == str.length())
                                    continue;
                                // Three characters are always removed, so for " *" followed by a
                                // newline the newline goes too.
                                str = str.substring(0, j) + "<BR>" + str.substring(j + 3);
                            }
                            else if (str.startsWith(" ", j))
                            {
                                str = str.substring(0, j) + "&nbsp;" + str.substring(j + 1);
                            }
                            else if (str.startsWith("/**", j))
                            {
                                str += str.substring(j + 4);
                            }
                        }
                        break;
                    }
                }
            }
        }

        // Spaces are already &nbsp;, so trim only removes newlines and other control characters at
        // the ends.
        return str.trim();
    }


    private Vector getParamHeader(String header)
    {
        int x = 0;
        int nameStart = -1;
        int paramNameStart = -1;

        Vector vecParam = new Vector();
        OWAVPVector owParam;

        while (x < header.length())
        {
            if (header.startsWith(" * @param ", x))
            {
                paramNameStart = x + " * @param ".length();

                nameStart = -1;
                for (int i = paramNameStart; i < header.length(); i++)
                {
                    if (nameStart == -1)
                    {
                        // check if char is " "
                        if (header.charAt(i) == ' ')
                        {
                            // The first space after the tag ends the parameter name; the
                            // description starts at that space.
                            nameStart = i;
                        }

                    }
                    else
                    {
                        // The description ends at the next " *", which covers the following tag
                        // line, the next comment line and the closing marker.
                        if (header.startsWith(" * @", i) || header.startsWith(" */", i) || header.startsWith(" *", i))
                        {
                            owParam = new OWAVPVector();
                            owParam.addElement(new OWAttributeValuePair("Param", header.substring(paramNameStart, nameStart)));
                            // Stored without trimming; documentRule writes it directly after " -
                            // ".
                            owParam.addElement(new OWAttributeValuePair("ParamDesc", header.substring(nameStart, i)));

                            vecParam.add(owParam);

                            break;
                        }
                    }
                }
            }
            else if (header.startsWith("*/", x))
            {
                return vecParam;
            }
            x++;
        }

        return vecParam;
    }


    private String getVersionHeader(String header)
    {
        int x = 0;
        int nameStart = -1;

        String str = "";

        while (x < header.length())
        {
            if (header.startsWith(" * @version ", x))
            {
                nameStart = x + " * @version ".length();

                for (int i = nameStart; i < header.length(); i++)
                {
                    if (header.startsWith(" * @", i) || header.startsWith(" */", i) || header.startsWith(" *", i))
                    {
                        str = header.substring(nameStart, i);
                        // Jumps past the value so the scan continues at the following comment
                        // line.
                        x = i;
                        break;
                    }
                }
            }
            else if (header.startsWith("*/", x))
            {
                // Only the first comment is searched; a version tag after its end is ignored.
                return str.trim();
            }
            x++;
        }
        return str.trim();
    }


    private String getAuthorHeader(String header)
    {
        int x = 0;
        int nameStart = -1;

        String str = "";

        while (x < header.length())
        {
            if (header.startsWith(" * @author ", x))
            {
                nameStart = x + " * @author ".length();

                for (int i = nameStart; i < header.length(); i++)
                {
                    if (header.startsWith(" * @", i) || header.startsWith(" */", i) || header.startsWith(" *", i))
                    {
                        // The value ends at the next " *" marker and is trimmed on return.
                        str = header.substring(nameStart, i);
                        x = i;
                        break;
                    }
                }
            }
            else if (header.startsWith("*/", x))
            {
                return str.trim();
            }
            x++;
        }
        return str.trim();

    }


    /**
     * Dumps the full inherritance hierarchy for a specified OWClass.
     *
     * @param out       The HTML file for generated output.
     * @param cls       The class for which to dump the hierarchy.
     * @param lastLevel The level previously output.
     *
     * @return The final level output.
     */
    private int dumpParentClass(
            RandomAccessFile out,
            OWClass cls,
            int lastLevel)
    {
        OWClass clsSuper = null;
        int level = 0;

        // Recursion reaches the root first, so links come out from the root down; each frame
        // writes its parent's name and returns its depth. For C extends B extends A: A's frame
        // returns 0, B's frame writes A and returns 1, and C's frame writes an indented "+--B" and
        // returns 2.
        try
        {
            // no super class
            if (cls.getSuperFullClassName() == null)
                return lastLevel;

            // get parent
            clsSuper = (OWClass) metaAPI.getObject(cls.getSuperFullClassName());

            // call parent dump method
            level = dumpParentClass(out, clsSuper, lastLevel);

            // output indent
            if (level > 0)
            {
                indentToLevel(out, level);
                out.writeBytes("|\n");
                indentToLevel(out, level);
                out.writeBytes("+--");
            }

            // output this class
            out.writeBytes("<A HREF=\"" + makeFileName(1, cls.getSuperFullClassName()) + "\">");
            out.writeBytes(cls.getSuperFullClassName() + "</A>\n");

            // increase level
            level++;
        }
        catch (Exception e)
        {
            System.out.println("Error getting class super class name");
            e.printStackTrace();
            // Any failure in a frame, including a parent that cannot be fetched, is printed and
            // that frame reports the depth it was given, as if there were no parent.
            level = lastLevel;
        }

        // return the calculated level
        return level;
    }

    /**
     * Dumps the full inherritance hierarchy for a specified OWEvent.
     *
     * @param out       The HTML file for generated output.
     * @param event     The event for which to dump the hierarchy.
     * @param lastLevel The level previously output.
     *
     * @return The final level output.
     */
    private int dumpParentEvent(
            RandomAccessFile out,
            OWEvent event,
            int lastLevel)
    {
        OWEvent eventSuper = null;
        int level = 0;

        // Same root-first recursion as dumpParentClass, but ancestors are fetched as events and
        // linked with type 2.
        try
        {
            // no super class
            if (event.getSuperFullClassName() == null)
                return lastLevel;

            // get parent
            eventSuper = (OWEvent) metaAPI.getObject(event.getSuperFullClassName());

            // call parent dump method
            level = dumpParentEvent(out, eventSuper, lastLevel);

            // output indent
            if (level > 0)
            {
                indentToLevel(out, level);
                out.writeBytes("|\n");
                indentToLevel(out, level);
                out.writeBytes("+--");
            }

            // output this class
            out.writeBytes("<A HREF=\"" + makeFileName(2, event.getSuperFullClassName()) + "\">");
            out.writeBytes(event.getSuperFullClassName() + "</A>\n");

            // increase level
            level++;
        }
        catch (Exception e)
        {
            System.out.println("Error getting class super class name");
            e.printStackTrace();
            level = lastLevel;
        }

        // return the calculated level
        return level;
    }

    /**
     * Dumps the full inherritance hierarchy for a specified OWRule.
     *
     * @param out       The HTML file for generated output.
     * @param rule      The rule for which to dump the hierarchy.
     * @param lastLevel The level previously output.
     *
     * @return The final level output.
     */
    private int dumpParentRule(
            RandomAccessFile out,
            OWRule rule,
            int lastLevel)
    {
        OWRule ruleSuper = null;
        int level = 0;

        // Same root-first recursion as dumpParentClass, but ancestors are fetched as rules and
        // linked with type 4.
        try
        {
            // no super class
            if (rule.getSuperFullClassName() == null)
                return lastLevel;

            // get parent
            ruleSuper = (OWRule) metaAPI.getObject(rule.getSuperFullClassName());

            // call parent dump method
            level = dumpParentRule(out, ruleSuper, lastLevel);

            // output indent
            if (level > 0)
            {
                indentToLevel(out, level);
                out.writeBytes("|\n");
                indentToLevel(out, level);
                out.writeBytes("+--");
            }

            // output this class
            out.writeBytes("<A HREF=\"" + makeFileName(4, rule.getSuperFullClassName()) + "\">");
            out.writeBytes(rule.getSuperFullClassName() + "</A>\n");

            // increase level
            level++;
        }
        catch (Exception e)
        {
            System.out.println("Error getting class super class name");
            e.printStackTrace();
            level = lastLevel;
        }

        // return the calculated level
        return level;
    }

    /**
     * Dumps the immediate subclasses of a class.
     *
     * @param out       The HTML file for generated output.
     * @param className The base EvbeLix class for which to dump the hierarchy.
     * @param lastLevel The level previously output.
     */
    private void dumpChildClasses(
            RandomAccessFile out,
            String className,
            int lastLevel)
    {
        // output this class
        System.out.print(((lastLevel > 1) ? ", " : "") + className);

        // get child classes
        for (int x = 0; x < vecAllEnt[1].size(); x++)
        {
            // Walks every class recorded in vecAllEnt slot 1, so only classes documented earlier
            // in this run can show up as children.
            OWClass clsChild;
            try
            {
                // A class that cannot be fetched is reported and skipped; the remaining candidates
                // are still checked.
                clsChild = (OWClass) metaAPI.getObject((String) vecAllEnt[1].elementAt(x));
            }
            catch (Exception e)
            {
                System.out.println("Can't retrieve EvbeLix class: " + ((String) vecAllEnt[1].elementAt(x)));
                e.printStackTrace();
                continue;
            }

            // is the child's parent a match for the current class?
            if (clsChild.getSuperFullClassName() == null || !clsChild.getSuperFullClassName().equals(className))
                continue;

            // Each matching child is linked and then searched for its own children one level
            // deeper; write errors for that child are ignored.
            try
            {
                // output indent
                if (lastLevel > 0)
                {
                    indentToLevel(out, lastLevel);
                    out.writeBytes("|\n");
                    indentToLevel(out, lastLevel);
                    out.writeBytes("+--");
                }

                // output this class
                out.writeBytes("<A HREF=\"" + makeFileName(1, (String) vecAllEnt[1].elementAt(x)) + "\">");
                out.writeBytes((String) vecAllEnt[1].elementAt(x) + "</A>\n");

                // recursively process child
                dumpChildClasses(out, (String) vecAllEnt[1].elementAt(x), lastLevel + 1);
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Indents within a hierarchy map.
     *
     * @param out   File that we are writing to.
     * @param level The current indent level.
     */
    private void indentToLevel(RandomAccessFile out, int level)
    {
        // Two spaces per level inside the PRE block; write errors are ignored so a broken indent
        // does not stop the tree.
        for (int n = 0; n < level; n++)
        {
            try {out.writeBytes("  ");}
            catch (Exception e) {}
        }
    }

    /**
     * Recursively dumps the attributes of the parent classes.
     *
     * @param out The HTML file for generated output.
     * @param cls The class for which to dump the hierarchy.
     */
    private void dumpParentAttributes(RandomAccessFile out, OWClass cls)
    {
        OWClass clsSuper = null;

        // Writes one table for the direct parent and then recurses, so tables appear from the
        // nearest ancestor to the root; the recursion ends at a class with no parent.
        try
        {
            // no super class
            if (cls.getSuperFullClassName() == null)
                return;

            // get parent
            clsSuper = (OWClass) metaAPI.getObject(cls.getSuperFullClassName());

            // output this class
            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP>\n");
            out.writeBytes("Attributes inherited from class <A HREF=\"" + makeFileName(1, cls.getSuperFullClassName()) + "\">");
            out.writeBytes(cls.getSuperFullClassName() + "</A>\n");
            out.writeBytes("</TH>\n");
            out.writeBytes("</TR>\n");
            out.writeBytes("<TR>\n");
            out.writeBytes("<TD ALIGN=LEFT VALIGN=TOP>\n");

            Vector vecAttrib = clsSuper.getAllAttributes();
            IOWAttribInterface attr = null;

            for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
            {
                attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                // Each link points to the label anchor on the parent's class page; labels are
                // separated by commas.
                out.writeBytes(((x > 0) ? ", " : "") + "<A HREF=\"" + makeFileName(1, cls.getSuperFullClassName()) + "#" + attr.getLabel() + "\">" + attr.getLabel() + "</A>\n");
            }

            out.writeBytes("</TD>\n");
            out.writeBytes("</TR>\n");
            out.writeBytes("</TABLE></P>\n");

            // call parent dump method
            dumpParentAttributes(out, clsSuper);
        }
        catch (Exception e)
        {
            System.out.println("Error getting class super class attributes");
            e.printStackTrace();
        }
    }

    /**
     * Recursively dumps the attributes of the parent events.
     *
     * @param out       The HTML file for generated output.
     * @param event     The event for which to dump the hierarchy.
     */
    private void dumpParentAttributes(RandomAccessFile out, OWEvent event)
    {
        OWEvent eventSuper = null;

        // Event version of the inherited-attribute tables: same nearest-first order, linking with
        // type 2 into the parent event's page.
        try
        {
            // no super class
            if (event.getSuperFullClassName() == null)
                return;

            // get parent
            eventSuper = (OWEvent) metaAPI.getObject(event.getSuperFullClassName());

            // output this class
            out.writeBytes("<P><TABLE WIDTH=100% BORDER=1>\n");
            out.writeBytes("<TR BGCOLOR=\"#EEEEFF\">\n");
            out.writeBytes("<TH ALIGN=LEFT VALIGN=TOP>\n");
            out.writeBytes("Attributes inherited from event <A HREF=\"" + makeFileName(2, event.getSuperFullClassName()) + "\">");
            out.writeBytes(event.getSuperFullClassName() + "</A>\n");
            out.writeBytes("</TH>\n");
            out.writeBytes("</TR>\n");
            out.writeBytes("<TR>\n");
            out.writeBytes("<TD ALIGN=LEFT VALIGN=TOP>\n");

            Vector vecAttrib = eventSuper.getAllAttributes();
            IOWAttribInterface attr = null;

            for (int x = 0; vecAttrib != null && x < vecAttrib.size(); x++)
            {
                attr = (IOWAttribInterface) vecAttrib.elementAt(x);
                out.writeBytes(((x > 0) ? ", " : "") + "<A HREF=\"" + makeFileName(2, event.getSuperFullClassName()) +
                        "#" + attr.getLabel() + "\">" + attr.getLabel() + "</A>\n");
            }

            out.writeBytes("</TD>\n");
            out.writeBytes("</TR>\n");
            out.writeBytes("</TABLE></P>\n");

            // call parent dump method
            dumpParentAttributes(out, eventSuper);
        }
        catch (Exception e)
        {
            System.out.println("Error getting class super class attributes");
            e.printStackTrace();
        }
    }

    /**
     * Generates a file name based on the input parameters.
     *
     * @param type The type of file name to generate (package, class, event, etc.), or -1 for none.
     * @param name The current name in use.
     *
     * @return The file name.
     */
    private String makeFileName(int type, String name)
    {
        // Type -1 adds no prefix; for example (1, "a.B") gives "c-a.B.html" and (-1, "index")
        // gives "index.html".
        return (type != -1 ? MDTYPES[type] : "") + name + ".html";
    }

    /**
     * Opens an output file and writes the HTML page header.
     *
     * @param type The type of output file (package, class, standard, etc.).
     * @param name The current name in use.
     *
     * @return The file object.
     */
    private RandomAccessFile openOutputFile(int type, String name)
    {
        // Entity and package pages get the prefix and the standard header.
        return openOutputFile(type, name, true);
    }

    /**
     * Opens an output file and writes the HTML page header.
     *
     * @param name The current name in use.
     *
     * @return The file object.
     */
    private RandomAccessFile openOutputFile(String name)
    {
        // Pages without a type prefix, such as packages and overview, with the standard header.
        return openOutputFile(-1, name, true);
    }

    /**
     * Opens an output file and writes the HTML page header.
     *
     * @param name        The current name in use.
     * @param writeHeader Indicates if a header ("&lt;HTML&gt;...") should be written to the file.
     *
     * @return The file object.
     */
    private RandomAccessFile openOutputFile(String name, boolean writeHeader)
    {
        // Used by the index page to turn the standard header off.
        return openOutputFile(-1, name, writeHeader);
    }

    /**
     * Opens an output file and writes the HTML page header.
     *
     * @param type        The type of output file (package, class, standard, etc.).
     * @param name        The current name in use.
     * @param writeHeader Indicates if a header ("&lt;HTML&gt;...") should be written to the file.
     *
     * @return The file object.
     */
    private RandomAccessFile openOutputFile(int type, String name, boolean writeHeader)
    {
        RandomAccessFile file = null;
        // outPath is joined to the name as-is, so it must already end with a path separator for
        // the page to land inside that directory.
        String strFilename = outPath + makeFileName(type, name);

        try
        {
            // create output directory?
            File dir = new File(outPath);
            // Creates missing parent directories on the first page written.
            if (!dir.exists())
                dir.mkdirs();

            // create output file and write header
            file = new RandomAccessFile(strFilename, "rw");
            // discard any previous contents
            file.setLength(0);
            // The standard header opens HTML, HEAD and BODY and uses the bare name as the page
            // title.
            if (writeHeader)
                file.writeBytes("<HTML>\n<HEAD>\n  <TITLE>" + name + "</TITLE>\n</HEAD>\n<BODY BGCOLOR=\"white\">\n");
        }
        catch (Exception e)
        {
            System.out.println("Error opening file for output: " + strFilename);
            e.printStackTrace();
        }
        // Null on failure; documentPackage and documentEntity check for it, while doDoc's own
        // pages fail into its catch.
        return file;
    }

    /**
     * Closes an output file.
     *
     * @param file The file object.
     */
    private void closeOutputFile(RandomAccessFile file)
    {
        // Every page closed this way gets the footer, including the index page.
        closeOutputFile(file, true);
    }

    /**
     * Closes an output file.
     *
     * @param file        The file object.
     * @param writeFooter Indicates if a footer ("&lt;/HTML&gt;...") should be written to the file.
     */
    private void closeOutputFile(RandomAccessFile file, boolean writeFooter)
    {
        try
        {
            // write footer
            if (writeFooter)
            {
                // Footer with a credit line and the currentDateTime value from the base class,
                // then the BODY and HTML closing tags.
                file.writeBytes("<BR><BR><I>Acme Corp.</I>\n");
                file.writeBytes("<BR><I>Created " + currentDateTime + "</I>\n");
                file.writeBytes("</BODY>\n</HTML>\n");
            }

            // close file
            file.close();
        }
        catch (Exception e)
        {
            System.out.println("Error accessing output file.");
            e.printStackTrace();
        }
    }
}
