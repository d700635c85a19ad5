package com.obviro.common.widget.exportpkg;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metaimpexp.OWExporterClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class will export all of the contents of the specified package,
 * or only the certain contents of the package according to the entity
 * types selected. Instantiate this class then call the "start" method
 * since this class is a thread.
 *
 */
public class ExportPkg extends Thread implements ActionListener
{
    /**
     * Either passed in by the caller, in which case createMeta is false and this class never opens
     * or closes it, or created and closed inside doExport().
     */
    private OWMetaAPIClient metaAPI = null;
    /**
     * These counters grow only after exportObject() returns for a file the user let through
     * okToExport(), so skipped or failed objects are not counted in the closing summary.
     */
    private int classCount = 0;
    private int npclassCount = 0;
    private int eventCount = 0;
    private int formCount = 0;
    private int graphicCount = 0;
    private int blobCount = 0;
    private int queryCount = 0;
    private int blueprintCount = 0;
    private int sequenceCount = 0;
    private int ruleCount = 0;
    private String directoryName;
    private String packageName;
    private String pkgFileName;

    /**
     * The extensions stay null until their setters are called, and string concatenation then gives
     * a file name such as "Customer.null".
     */
    private String classExt;
    private String npclassExt;
    private String eventExt;
    private String formExt;
    private String graphExt;
    private String blobExt;
    private String ruleExt;
    private String seqExt;
    private String blueprintExt;
    private String queryExt;
    private String pkgExt;

    private JButton btnClose = null;
    private JFrame frame = null;
    private JTextArea txtStatus = null;

    private boolean verbose = false;
    /**
     * Starts true and is cleared only by alldone(). exportObjects() checks it before every object,
     * so clearing it stops the export between files, never in the middle of one.
     */
    private boolean busy = true;
    private boolean createMeta = true;
    private boolean console = false;
    private boolean noCancel = false;
    private boolean noExit = false;
    /**
     * Set by choosing "Yes to All" in okToExport(). It then skips the overwrite prompt for
     * writable files for the rest of this run, but read-only files are still always asked about.
     */
    private boolean yesToAll = false;
    private boolean doEntirePkg = false;
    /**
     * All types start enabled, so an instance that is never configured exports every type one
     * object at a time.
     */
    private boolean justClasses = true;
    private boolean justNpClasses = true;
    private boolean justEvents = true;
    private boolean justForms = true;
    private boolean justGraphs = true;
    private boolean justRules = true;
    private boolean justSeqs = true;
    private boolean justBlobs = true;
    private boolean justBlueprints = true;
    private boolean justQueries = true;

    /**
     * Each enumeration is filled by its get...() method and used up by a single exportObjects()
     * pass.
     */
    private Enumeration sequences = null;
    private Enumeration classes = null;
    private Enumeration npclasses = null;
    private Enumeration rules = null;
    private Enumeration forms = null;
    private Enumeration graphics = null;
    private Enumeration blobs = null;
    private Enumeration blueprints = null;
    private Enumeration queries = null;
    private Enumeration events = null;

    // class types
    public static final int CLASS = 0;
    /**
     * Type codes passed to exportObjects() to choose the extension and counter. Sequences use
     * APPLICATION.
     */
    public static final int EVENT = 1;
    public static final int RULE = 2;
    public static final int FORM = 3;
    public static final int GRAPHIC = 4;
    public static final int APPLICATION = 5;
    public static final int BLOB = 6;
    public static final int BLUEPRINT = 7;
    public static final int QUERY = 8;
    public static final int NPCLASS = 9;

    /**
     * This method will create an Exporter instance with an empty
     * directory name.
     *
     * @param packageName The name of the package being exported
     * @param verbose Whether or not to print debugging messages
     */
    public ExportPkg(String packageName, boolean verbose)
    {
        this("", packageName, verbose);
    }
    /**
     * This method will create an Exporter instance.
     *
     * @param directoryName Directory in which to export the files
     * @param packageName The name of the package being exported
     * @param verbose Whether or not to print debugging messages
     */
    public ExportPkg(String directoryName, String packageName, boolean verbose)
    {
        // The separator is appended before fixPath() so that the directory always ends in the
        // platform separator and file names can be joined straight onto it. For example, "out/pkg"
        // becomes "out\pkg\" on Windows and "out/pkg/" elsewhere, and "" becomes "./" so files go
        // to the current directory.
        this.directoryName = fixPath((directoryName.length() > 0 ? directoryName : ".")+"\\");
        this.packageName = packageName;
        this.verbose = verbose;
    }

    public ExportPkg(String directoryName, String packageName, boolean verbose, OWMetaAPIClient metaAPI)
    {
        this(directoryName, packageName, verbose);
        // A non-null client switches createMeta off, so doExport() uses this connection and leaves
        // closing it to the caller.
        this.metaAPI = metaAPI;
        if (this.metaAPI != null)
            createMeta = false;
    }

    /**
     * Set this to true to print the output straight to standard output
     * instead of showing it in a separate frame.
     *
     * @param c Whether or not to print to standard output
     */
    public void setConsole(boolean c)
    {
        console = c;
    }

    /**
     * Tell whether or not we are using our own console panel or
     * console messages straight to the screen.
     *
     * @return True if console messages go straight to standard output
     */
    public boolean getConsole()
    {
        return console;
    }

    /**
     * Tell whether or not we are using our own console panel or
     * console messages straight to the screen.
     *
     * @return True if console messages go straight to standard output
     */
    public boolean isConsole()
    {
        return console;
    }


    /**
     * Set this flag to true to leave the Cancel button off the frame.
     *
     * @param nocancel True to set it to off
     */
    public void setNoCancel(boolean nocancel)
    {
        noCancel = nocancel;
    }

    /**
     * Tell whether or not the Cancel button is left off the frame.
     *
     * @return True if this is turned off
     */
    public boolean getNoCancel()
    {
        return noCancel;
    }

    /**
     * This flag gets set to true whenever this code is imported from
     * another class and should NOT be shutdown by calls to exit the
     * program.
     *
     * @param noexit Set to true if you DO NOT want to exit from here
     */
    public void setNoExit(boolean noexit)
    {
        noExit = noexit;
    }

    /**
     * Tell whether or not the Cancel button is left off the frame.
     *
     * @return True if this is turned off
     */
    public boolean isNoCancel()
    {
        return noCancel;
    }

    /**
     * This method will set the flag as to whether or not to export the
     * entire package into one file or the selected entity types
     * one by one.
     *
     * @param justPkg Set to true to do entire package
     */
    public void setDoEntirePkg(boolean justPkg)
    {
        doEntirePkg = justPkg;
    }

    /**
     * This method will tell if the flag is set to do the entire
     * package.
     *
     * @return True if we are to do entire package
     */
    public boolean getDoEntirePkg()
    {
        return doEntirePkg;
    }

    /**
     * This method will tell if the flag is set to do the entire
     * package.
     *
     * @return True if we are to do entire package
     */
    public boolean isDoEntirePkg()
    {
        return doEntirePkg;
    }


    /**
     * This method will set the pkgFileName, which is the name of the
     * file containing the package contents.
     *
     * @param pkgFile The name of the package file to use
     */
    public void setPkgFileName(String pkgFile)
    {
        pkgFileName = pkgFile;
    }

    /**
     * This method will return the pkgFileName, which is the name of
     * the file containing the package contents.
     *
     * @return The name of the package file used
     */
    public String getPkgFileName()
    {
        return pkgFileName;
    }

    /**
     * This method will let you specify whether or not to export certain
     * types of objects. Blobs, blueprints, queries and NP classes are
     * always turned on.
     *
     * @param classes True to export the classes
     * @param events True to export the events
     * @param forms True to export the forms
     * @param graphics True to export the graphics
     * @param rules True to export the rules
     * @param seqs True to export the sequences
     */
    public void setEntitiesToDo(boolean classes, boolean events, boolean forms, boolean graphics, boolean rules, boolean seqs)
    {
        // Blobs, queries, blueprints and NP classes are reset to true on every call, and no other
        // setter changes them, so these four types are always exported in per-type mode.
        justClasses = classes;
        justEvents = events;
        justForms = forms;
        justGraphs = graphics;
        justRules = rules;
        justSeqs = seqs;
        justBlobs = true;
        justQueries = true;
        justBlueprints = true;
        justNpClasses = true;
    }

    /**
     * This method will return whether or not export of certain
     * types of objects will take place.
     *
     * @return The list of entities and whether or not to export them
     */
    public boolean[] getEntitiesToDo()
    {
        // The order is fixed as classes, events, forms, graphics, rules, sequences, blobs,
        // blueprints, queries, NP classes. Callers index into the array by this order.
        boolean[] entities = {justClasses, justEvents, justForms, justGraphs, justRules, justSeqs,
                justBlobs, justBlueprints, justQueries, justNpClasses};
        return entities;
    }

     /**
     * This method will set whether or not Class objects are to be exported.
     */
    public void setJustClasses(boolean classes)
    {
        justClasses = classes;
    }

     /**
     * Find out what to do with the class objects.
     *
     * @return The boolean flag telling whether or not to export the Class objects.
     */
    public boolean getJustClasses()
    {
        return justClasses;
    }

    /**
     * Find out what to do with the class objects.
     *
     * @return The boolean flag telling whether or not to export the Class objects.
     */
    public boolean isJustClasses()
    {
        return justClasses;
    }

     /**
     * This method will set whether or not Form objects are to be exported.
     */
    public void setJustForms(boolean forms)
    {
        justForms = forms;
    }

     /**
     * Find out what to do with the form objects.
     *
     * @return The boolean flag telling whether or not to export the Form objects.
     */
    public boolean getJustForms()
    {
        return justForms;
    }

    /**
     * Find out what to do with the form objects.
     *
     * @return The boolean flag telling whether or not to export the Form objects.
     */
    public boolean isJustForms(boolean forms)
    {
        return justForms;
    }

     /**
     * This method will set whether or not Event objects are to be exported.
     */
    public void setJustEvents(boolean events)
    {
        justEvents = events;
    }

     /**
     * Find out what to do with event objects.
     *
     * @return The boolean flag telling whether or not to export the Event objects.
     */
    public boolean getJustEvents()
    {
        return justEvents;
    }

    /**
     * Find out what to do with event objects.
     *
     * @return The boolean flag telling whether or not to export the Event objects.
     */
    public boolean isJustEvents()
    {
        return justEvents;
    }

     /**
     * This method will set whether or not Graphic objects are to be exported.
     */
    public void setJustGraphs(boolean graphs)
    {
        justGraphs = graphs;
    }

     /**
     * Find out what to do with the graphic objects.
     *
     * @return The boolean flag telling whether or not to export the Graphic objects.
     */
    public boolean getJustGraphs()
    {
        return justGraphs;
    }

    /**
     * Find out what to do with the graphic objects.
     *
     * @return The boolean flag telling whether or not to export the Graphic objects.
     */
    public boolean isJustGraphs()
    {
        return justGraphs;
    }

     /**
     * This method will set whether or not Rule objects are to be exported.
     */
    public void setJustRules(boolean rules)
    {
        justRules = rules;
    }

     /**
     * Find out what to do with the rule objects.
     *
     * @return The boolean flag telling whether or not to export the Rule objects.
     */
    public boolean getJustRules()
    {
        return justRules;
    }

    /**
     * Find out what to do with the rule objects.
     *
     * @return The boolean flag telling whether or not to export the Rule objects.
     */
    public boolean isJustRules()
    {
        return justRules;
    }

     /**
     * This method will set whether or not Sequence objects are to be exported.
     */
    public void setJustSeqs(boolean seqs)
    {
        justSeqs = seqs;
    }

     /**
     * Find out what to do with the sequence objects.
     *
     * @return The boolean flag telling whether or not to export the Sequence objects.
     */
    public boolean getJustSeqs()
    {
        return justSeqs;
    }

    /**
     * Find out what to do with the sequence objects.
     *
     * @return The boolean flag telling whether or not to export the Sequence objects.
     */
    public boolean isJustSeqs()
    {
        return justSeqs;
    }

    /** This method sets the file extension you want used when
     * exporting class object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setClassExt(String ext) 
    {
        classExt = ext;
    }

    /**
     * Find out the file extension used for exporting class objects.
     *
     * @return The extension to use for class object files
     */
    public String getClassExt()
    {
        return classExt;
    }
    /** This method sets the file extension you want used when
     * exporting nonpersistent class object files.
     *
     * @param ext The file extension to use for NP class exports
     */
    public void setNPClassExt(String ext)
    {
        npclassExt = ext;
    }

    /**
     * Find out the file extension used for exporting NP class
     * objects.
     *
     * @return The extension to use for NP class object files
     */
    public String getNPClassExt()
    {
        return npclassExt;
    }

    /** This method sets the file extension you want used when
     * exporting event object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setEventExt(String ext)
    {
        eventExt = ext;
    }

    /**
     * Find out the file extension used for exporting event objects.
     *
     * @return The extension to use for event object files
     */
    public String getEventExt()
    {
        return eventExt;
    }

    /** This method sets the file extension you want used when
     * exporting form object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setFormExt(String ext) 
    {
        formExt = ext;
    }

    /**
     * Find out the file extension used for exporting form objects.
     *
     * @return The extension to use for form object files
     */
    public String getFormExt()
    {
        return formExt;
    }

    /** This method sets the file extension you want used when
     * exporting graphics object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setGraphExt(String ext) 
    {
        graphExt = ext;
    }

    /**
     * Find out the file extension used for exporting graphic objects.
     *
     * @return The extension to use for graphic object files
     */
    public String getGraphExt()
    {
        return graphExt;
    }

    /**
     * Find out the file extension used for exporting blob objects.
     *
     * @return The extension to use for blob object files
     */
    public String getBlobExt()
    {
        return blobExt;
    }

    /** This method sets the file extension you want used when
     * exporting blob object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setBlobExt(String ext)
    {
        blobExt = ext;
    }

    /** This method sets the file extension you want used when
     * exporting rule object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setRuleExt(String ext)
    {
        ruleExt = ext;
    }

    /**
     * Find out the file extension used for exporting rule objects.
     *
     * @return The extension to use for rule object files
     */
    public String getRuleExt()
    {
        return ruleExt;
    }

    /** This method sets the file extension you want used when
     * exporting sequence object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setSeqExt(String ext) 
    {
        seqExt = ext;
    }

    /**
     * Find out the file extension used for exporting sequence objects.
     *
     * @return The extension to use for sequence object files
     */
    public String getSeqExt()
    {
        return seqExt;
    }

    /** This method sets the file extension you want used when
     * exporting blueprint object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setBlueprintExt(String ext) 
    {
        blueprintExt = ext;
    }

    /**
     * Find out the file extension used for exporting blueprint objects.
     *
     * @return The extension to use for blueprint object files
     */
    public String getBlueprintExt()
    {
        return blueprintExt;
    }

    /** This method sets the file extension you want used when
     * exporting query object files.
     *
     * @param ext The file extension to use for exports
     */
    public void setQueryExt(String ext) 
    {
        queryExt = ext;
    }

    /**
     * Find out the file extension used for exporting query objects.
     *
     * @return The extension to use for query object files
     */
    public String getQueryExt()
    {
        return queryExt;
    }

    /** This method sets the file extension you want used when
     * exporting package files.
     *
     * @param ext The file extension to use for exports
     */
    public void setPkgExt(String ext) 
    {
        pkgExt = ext;
    }

    /**
     * Find out the file extension used for exporting the package itself.
     *
     * @return The extension to use for the package file
     */
    public String getPkgExt()
    {
        return pkgExt;
    }

    /**
     * This method will center our Frame component.
     *
     * @param c The component to center on the screen
     */
    private void centerComponent(Component c)
    {
        // Both offsets are zero, so this places the component at the exact screen centre.
        double xOffset = 0;
        double yOffset = 0;

        // This uses the component's current size, so it must run after setSize(). For a 1024x768
        // screen and the 540x460 frame, x = 512 - 270 = 242 and y = 384 - 230 = 154.
        double width = Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        double height = Toolkit.getDefaultToolkit().getScreenSize().getHeight();

        //middle of screen - offset - center of component
        double x = (((width / 2) + xOffset) - (c.getSize().getWidth() / 2));
        double y = (((height / 2) + yOffset) - (c.getSize().getHeight() / 2));

        // A component larger than the screen would get a negative position. Clamping to zero keeps
        // its top-left corner on screen.
        if( x < 0 )
            x = 0;
        if( y < 0 )
            y = 0;

        c.setLocation((int)x,(int)y);
    }

    /**
     * This method will construct a Frame and start our package export.
     */
    public void run()
    {
        if(!console) {
            frame = new JFrame("Exporting Entities");
            frame.setSize(new Dimension(540,460));
            frame.getContentPane().setLayout(new BorderLayout());
            // Centring is done here, after setSize(), because centerComponent() reads the frame's
            // size.
            centerComponent(frame);

            txtStatus = new JTextArea();
            txtStatus.setEditable(false);
            JScrollPane scroller = new JScrollPane(txtStatus);
            frame.getContentPane().add(scroller, BorderLayout.CENTER);

            // The button is created even when noCancel leaves it off the frame, because alldone()
            // always renames it in frame mode.
            btnClose = new JButton("Cancel");
            btnClose.setMnemonic('C');
            btnClose.addActionListener(this);

            JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            p.add(btnClose);
            if (!noCancel)
                frame.getContentPane().add(p, BorderLayout.SOUTH);

            try {
                // A missing icon only leaves the default frame icon, so any failure is ignored.
                Image frameIcon = OWImageUtils.getImageResource("/redcell/common/images/import.gif");
                frame.setIconImage(frameIcon);
            } catch (Exception e) {}

            // Closing the window is handled by OurWindowCloser, so that a close during an export
            // goes through the same confirmation as the Cancel button.
            frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            frame.setForeground(Color.black);
            frame.setBackground(Color.lightGray);
            frame.addWindowListener(new OurWindowCloser());
            frame.setVisible(true);
        }

        // Exceptions escaping the export are only printed to the stack trace and are not shown in
        // the status area.
        try { doExport(packageName, directoryName); }
        catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Print out the specified string to our console line.
     *
     * @param msg The message string to print
     */
    public void println(String msg)
    {
        // In frame mode txtStatus exists only after run() has built it, so output goes through
        // these methods only once the thread has started.
        if (console)
            System.out.println(msg);
        else
        {
            txtStatus.append(msg+"\n");
            // Moving the caret to the end keeps the latest line scrolled into view.
            txtStatus.setCaretPosition(txtStatus.getText().length());
        }
    }

    /**
     * Print out the specified string to our console line.
     *
     * @param msg The message string to print
     */
    public void print(String msg)
    {
        if (console)
            System.out.print(msg);
        else
        {
            txtStatus.append(msg);
            txtStatus.setCaretPosition(txtStatus.getText().length());
        }
    }

    /**
     * This method will decide whether or not to print debugging messages
     * to the screen.
     *
     * @param msg The debugging message to print
     */
    public void printVerbose(String msg)
    {
        // Output appears only when verbose was passed to the constructor, and it carries a fixed
        // prefix so that it stands out from normal progress lines.
        if (verbose)
            println("packageexport: "+msg);
    }

    /**
     * This method will fix the path names by translating all forward
     * slashes (/) and back slashes (\) into the platform's separator.
     *
     * @param pathname The path string to fix
     * @return The correct string
     */
    public String fixPath(String pathname)
    {
        // Only separators are replaced, one character for one, so the length never changes and
        // "a/b\c" becomes "a\b\c" on Windows.
        char[] name = pathname.toCharArray();

        for (int i = 0; i < pathname.length(); i++)
        {
            if (name[i] == '\\' || name[i] == '/')
                name[i] = File.separatorChar;
        }

        return String.valueOf(name);
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab sequences from
     */
    private boolean getSequences(String pkgName)
    {
        // Returns true only when at least one name came back. An empty list and every exception
        // type both give false, so doExport() skips this type after printing why. The same pattern
        // is used by every get...() method below.
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWApplicationObjectsNamesAsVector(pkgName);
            // The enumeration is stored in the field that doExport() hands to exportObjects().
            sequences = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Sequence objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Sequence objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Sequence objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Sequence objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Sequence objects!");
            e.printStackTrace();
            retval = false;
        }

        // When true, the count printed here is the number of names found. It can be larger than
        // the number exported if the user skips files.
        if (retval)
            println("\nExporting "+vec.size()+" Sequence objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab classes from
     */
    private boolean getClasses(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWClassObjectsNamesAsVector(pkgName);
            classes = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Class objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Class objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Class objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Class objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Class objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Class objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab NP classes from
     */
    private boolean getNPClasses(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWNPClassObjectsNamesAsVector(pkgName);
            npclasses = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO NP Class objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve NP Class objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO NP Class objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Class objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Class objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" NP Class objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab blueprints from
     */
    private boolean getBlueprints(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWDomainBluePrintObjectsNamesAsVector(pkgName);
            blueprints = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Blueprint objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Blueprint objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Blueprint objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Blueprint objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Blueprint objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Blueprint objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab Querys from
     */
    private boolean getQuerys(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWDomainQueryObjectsNamesAsVector(pkgName);
            queries = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Query objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Query objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Query objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Query objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Query objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Query objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab rules from
     */
    private boolean getRules(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWRuleObjectsNamesAsVector(pkgName);
            rules = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Rule objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Rule objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Rule objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Rule objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Rule objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Rule objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab forms from
     */
    private boolean getForms(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWFormObjectsNamesAsVector(pkgName);
            forms = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Form objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Form objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Form objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Form objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Form objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Form objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab events from
     */
    private boolean getEvents(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWEventObjectsNamesAsVector(pkgName);
            events = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Event objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Event objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Event objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Event objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Event objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Event objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab graphics from
     */
    private boolean getGraphics(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWGraphicObjectsNamesAsVector(pkgName);
            graphics = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Graphic objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Graphic objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Graphic objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Graphic objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Graphic objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Graphic objects!");

        return retval;
    }

    /**
     * This method will fill up the Enumeration list with all the objects
     * found in the package.
     *
     * @param pkgName The name of the package to grab blobs from
     */
    private boolean getBlobs(String pkgName)
    {
        boolean retval = true;
        Vector vec = null;

        try
        {
            vec = metaAPI.getOWBlobObjectsNamesAsVector(pkgName);
            blobs = vec.elements();
            if ((vec != null) && (vec.size() <= 0))
            {
                println(packageName+" Package contains NO Blob objects!");
                retval = false;
            }
        }
        catch (OWMAPkgInvalidException upia)
        {
            println("*Error* Invalid package name used trying to retrieve Blob objects!");
            retval = false;
        }
        catch (OWMANotFoundException ose)
        {
            println(packageName+" Package contains NO Blob objects!");
            retval = false;
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error occurred trying to retrieve Blob objects!");
            retval = false;
        }
        catch (Exception e)
        {
            println("*Error* Unknown error trying to retrieve Blob objects!");
            e.printStackTrace();
            retval = false;
        }

        if (retval)
            println("\nExporting "+vec.size()+" Blob objects!");

        return retval;
    }

    /**
     * This method will actually do the export operation.
     *
     * @param pkgName The name of the package to export
     * @param dirName The directory name in which to export files
     */
    private void doExport(String pkgName, String dirName)
    {
        // Timing starts only after the connection and package checks, so the elapsed time covers
        // the export work alone.
        long end = 0;
        long start = 0;

        // first we need to retrieve the metaobject API so we can do
        // package operations

        try
        {
            // A connection is opened only when no client was passed in. Whatever is opened here is
            // closed again at the end of this method.
            if (createMeta)
            {
                printVerbose("Opening META Connection...");
                metaAPI = new OWMetaAPIClient();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            println("Unable to make connection to META API!");
            if (!console)
                popErrorDialog("Could not create connection to Meta API!","Meta API Error",JOptionPane.ERROR_MESSAGE);
            // In the GUI case the error dialog is shown before the frame is hidden, so the user
            // sees why the export stopped.
            abnormalExit();
        }

        // next we need to make sure we can find this package name
        // in the database

        printVerbose("Checking for valid package name...");
        try
        {
            // Checks that the package exists before any files are written. The result is not kept.
            metaAPI.getPackage(pkgName);
        }
        catch (OWMANotFoundException ose)
        {
            println("*Error* Package '"+pkgName+" 'not found in database!");
            if (!console)
                popErrorDialog("Package '"+pkgName+" 'not found in database!","Package Error",JOptionPane.ERROR_MESSAGE);
            abnormalExit();
        }
        catch (OWMetaAPIException se)
        {
            println("*Error* Meta API error retrieving '"+pkgName+"' package from database!");
            if (!console)
                popErrorDialog("Could not retrieve '"+pkgName+"' package from database!","Package Error",JOptionPane.ERROR_MESSAGE);
            abnormalExit();
        }
        catch (Exception e)
        {
            println("*Error* Unknown error retrieving '"+pkgName+"' package from database!");
            if (!console)
                popErrorDialog("Could not retrieve '"+pkgName+"' package from database!","Package Error",JOptionPane.ERROR_MESSAGE);
            abnormalExit();
        }

        start = System.currentTimeMillis();

        // now that we've checked everything, let's see what we should
        // do with this package. we can either do the entire package
        // or pick and choose which entity types to do

        if (doEntirePkg)
        {
            // The whole-package path writes the package and all its objects and uses none of the
            // per-type flags, counters or enumerations.
            print("Exporting "+packageName+" package");
            exportPackage(pkgName);
        }
        else
        {
            // now let's see what we can do

            if (justClasses)
            {
                if (getClasses(pkgName))
                    exportObjects(classes, CLASS);
            }

            if (justEvents)
            {
                if (getEvents(pkgName))
                    exportObjects(events, EVENT);
            }

            if (justForms)
            {
                if (getForms(pkgName))
                    exportObjects(forms, FORM);
            }

            if (justGraphs)
            {
                if (getGraphics(pkgName))
                    exportObjects(graphics, GRAPHIC);
            }

            if (justRules)
            {
                if (getRules(pkgName))
                    exportObjects(rules, RULE);
            }

            if (justSeqs)
            {
                if (getSequences(pkgName))
                    exportObjects(sequences, APPLICATION);
            }

            if (justBlobs)
            {
                if (getBlobs(pkgName))
                    exportObjects(blobs, BLOB);
            }

            if (justBlueprints)
            {
                if (getBlueprints(pkgName))
                    exportObjects(blueprints, BLUEPRINT);
            }

            if (justQueries)
            {
                if (getQuerys(pkgName))
                    exportObjects(queries, QUERY);
            }

            if (justNpClasses)
            {
                if (getNPClasses(pkgName))
                    exportObjects(npclasses, NPCLASS);
            }
        }

        // release our Meta API

        if (createMeta)
        {
            // The client is closed only when this method opened it, because a client passed in
            // belongs to the caller.
            printVerbose("Closing META API");
            metaAPI.closeAPI();
        }

        end = System.currentTimeMillis();
        
        // Minutes are whole divisions of the milliseconds by 60000, and seconds are what remains
        // divided by 1000. For example, 125432 ms gives "2 min 5 sec".
        println("\nPackage export Complete."+"\nTotal Elapsed Time: "+((end-start)/60000)+" min "
                +(((end-start)-(((end-start)/60000)*60000))/1000)+" sec\n");

        if (doEntirePkg)
            println("Exported "+packageName+" Package.");
        else
            println("Exported "+(classCount+eventCount+formCount+graphicCount+ruleCount+sequenceCount+blobCount
                    +blueprintCount+queryCount+npclassCount)+
                    " entities from "+packageName+" Package.");

        // Only types with at least one written file are listed.
        if (blobCount > 0)
            println("  - "+blobCount+" Blob objects");
        if (blueprintCount > 0)
            println("  - "+blueprintCount+" Blueprint objects");
        if (queryCount > 0)
            println("  - "+queryCount+" Query objects");
        if (classCount > 0)
            println("  - "+classCount+" Class objects");
        if (eventCount > 0)
            println("  - "+eventCount+" Event objects");
        if (formCount > 0)
            println("  - "+formCount+" Form objects");
        if (graphicCount > 0)
            println("  - "+graphicCount+" Graphic objects");
        if (ruleCount > 0)
            println("  - "+ruleCount+" Rule objects");
        if (sequenceCount > 0)
            println("  - "+sequenceCount+" Sequence objects");
        if (npclassCount > 0)
            println("  - "+npclassCount+" NP Class objects");

        alldone();
    }

    /**
     * check if we can write the file.
     */
    private boolean okToExport(String fileName)
    {
        // The answer is an index into options, and JOptionPane gives YES_OPTION = 0, NO_OPTION = 1
        // and CANCEL_OPTION = 2. So defaultButton both selects the pre-selected button and records
        // which set of options was shown.
        Object[] options = null;
        String[] message = {
                "The filename to use for export,"+fileName+", is currently marked as read-only.",
                "If you continue the export without changing this file to be writable first,",
                "you will get an error.",
                "",
                "Continue?"};
        String[] readOnlyMessage = {
                "The filename to use for export,"+fileName+", is currently marked as read-only.",
                "If you continue the export without changing this file to be writable first,",
                "you will get an error.",
                "",
                "Continue?"};
        String[] existsMessage = {
                "The filename to use for export,"+fileName+", already exists on the disk.",
                "",
                "Do you want to overwrite this file?"};
        String title = "";
        int defaultButton = JOptionPane.YES_OPTION;
        File file = new File(fileName);

        // Returns true without asking when the file does not exist yet.
        if (! file.exists())
        {
            // No conflict
            return true;
        }

        // A read-only file always gets a Yes/No prompt with "No" (index 1) pre-selected, and "Yes
        // to All" is not offered here.
        if (! file.canWrite())
        {
            // If the caller tries to write the file, this will fail.
            options = new Object[] {"Yes", "No"};
            defaultButton = JOptionPane.NO_OPTION;
            message = readOnlyMessage;
            title = "File marked read-only";
        }
        else
        {
            if (yesToAll)
                return true;
            // For an existing writable file, index 2 pre-selects "No".
            options = new Object[] {"Yes", "Yes to All", "No"};
            defaultButton = JOptionPane.CANCEL_OPTION;
            message = existsMessage;
            title = "Filename exists";
        }

        // Closing the dialog returns -1, which matches neither branch below and counts as "No".
        int answer = JOptionPane.showOptionDialog(frame,
                                                  message,
                                                  title,
                                                  JOptionPane.DEFAULT_OPTION,
                                                  JOptionPane.QUESTION_MESSAGE,
                                                  null,
                                                  options,
                                                  options[defaultButton]);
        if (answer == JOptionPane.YES_OPTION)
        {
            return true;
        }
        else if (defaultButton == JOptionPane.CANCEL_OPTION &&
                answer == JOptionPane.NO_OPTION)
        { // "YES TO ALL"
            yesToAll = true;
            return true;
        }
        return false;
    }

    /**
     * This method will handle the exporting of the entire package (classes
     * objects, rules, forms, etc.) to the disk.
     */
    private void exportPackage(String pkgName)
    {
        OWExporterClient exporter = new OWExporterClient(metaAPI);

        try
        {
            // The package and then its objects, each into the folders of its name under the export
            // directory, where the import reads them; the package file takes the -pkg file name when
            // one is given. When the user declines the overwrite, no file is written.
            String pkgPath = directoryName+pkgName.replace('.', File.separatorChar)+"."+pkgExt;
            String pkgFile = (pkgFileName != null) ? directoryName+pkgFileName+"."+pkgExt : pkgPath;
            if (okToExport(pkgFile))
            {
                exporter.exportObject(directoryName, pkgName);
                exporter.exportPackage(directoryName, pkgName);
                if (pkgFile.equals(pkgPath) || new File(pkgPath).renameTo(new File(pkgFile)))
                    println(" - Successfully exported.");
                else
                    println(" - Unable to export "+pkgName+" package!");
            }
            else
                println(" - Skipped export.");
        }
        catch (Exception ex)
        {
            println(" - Unable to export "+pkgName+" package!");
        }
    }

    /**
     * This method will walk through the list of objects in the Enumeration
     * and export each one to its own file in the export directory.
     *
     * @param objects The list of objects to export
     * @param clType The type of class object this is.
     */
    private void exportObjects(Enumeration objects, int clType)
    {
        // Each call creates its own exporter on the shared metaAPI.
        String className = "";
        OWExporterClient exporter = new OWExporterClient(metaAPI);
        boolean filewritten = false;

        // Checking busy before each object lets Cancel take effect between files. An empty
        // enumeration writes nothing and prints only the trailing blank line.
        while (busy && objects.hasMoreElements())
        {
            filewritten = false;
            className = (String)objects.nextElement();
            // The shown name is the text after the last dot, so "a.b.Customer" becomes "Customer"
            // and a name with no dot is used whole. The exporter writes the object into the folders
            // of its package under the export directory, e.g. "a/b/Customer.cef".
            String shortName = className.substring(className.lastIndexOf(".")+1);
            String oefPath = directoryName+className.replace('.', File.separatorChar);

            print("  * ("+shortName+")");
            try
            {
                switch (clType)
                {
                    case CLASS:
                        // The assignment inside the condition records the user's answer, which
                        // decides between the "Successfully exported" and "Skipped export"
                        // messages. The counter is raised only after exportObject() returns.
                        if (filewritten = okToExport(oefPath+"."+classExt))
                        {
                            exporter.exportObject(directoryName, className);
                            classCount++;
                        }
                        break;
                    case EVENT:
                        if (filewritten = okToExport(oefPath+"."+eventExt))
                        {
                            exporter.exportObject(directoryName, className);
                            eventCount++;
                        }
                        break;
                    case RULE:
                        if (filewritten = okToExport(oefPath+"."+ruleExt))
                        {
                            exporter.exportObject(directoryName, className);
                            ruleCount++;
                        }
                        break;
                    case FORM:
                        if (filewritten = okToExport(oefPath+"."+formExt))
                        {
                            exporter.exportObject(directoryName, className);
                            formCount++;
                        }
                        break;
                    case GRAPHIC:
                        if (filewritten = okToExport(oefPath+"."+graphExt))
                        {
                            exporter.exportObject(directoryName, className);
                            graphicCount++;
                        }
                        break;
                    case APPLICATION:
                        if (filewritten = okToExport(oefPath+"."+seqExt))
                        {
                            exporter.exportObject(directoryName, className);
                            sequenceCount++;
                        }
                        break;
                    case BLOB:
                        if (filewritten = okToExport(oefPath+"."+blobExt))
                        {
                            exporter.exportObject(directoryName, className);
                            blobCount++;
                        }
                        break;
                    case BLUEPRINT:
                        if (filewritten = okToExport(oefPath+"."+blueprintExt))
                        {
                            exporter.exportObject(directoryName, className);
                            blueprintCount++;
                        }
                        break;
                    case QUERY:
                        if (filewritten = okToExport(oefPath+"."+queryExt))
                        {
                            exporter.exportObject(directoryName, className);
                            queryCount++;
                        }
                        break;
                    case NPCLASS:
                        if (filewritten = okToExport(oefPath+"."+npclassExt))
                        {
                            exporter.exportObject(directoryName, className);
                            npclassCount++;
                        }
                        break;
                    default:
                        break;
                }
                if (filewritten)
                    println(" Successfully exported.");
                else
                    println(" Skipped export.");
            }
            catch (RuntimeException rex)
            {
                // The exporter's message is printed as it stands, in place of the per-object
                // result.
                String errmsg = rex.getMessage();
                println(errmsg);
                // Only a missing directory ends the loop, and only for the current type.
                // doExport() still goes on to the next type, and each object there fails the same
                // way.
                if (errmsg.indexOf("Directory does not exist") != -1)
                {
                    // we can't write any of the files, so stop here
                    break;
                }
            }
            catch (Exception ex)
            {
                // Any other failure affects only this object. The loop goes on with the next one
                // and the counter is not raised.
                println(" Unable to export");
            }
        }

        println(" ");
    }

    /**
     * This method will popup a message dialog and display the error that
     * occurred.
     *
     * @param errmsg The error message to display
     * @param title The title to give the window
     * @param icon The icon type to use on the window
     */
    private void popErrorDialog(String errmsg, String title, int icon)
    {
        // The dialog is modal and parented to the frame, which is null in console mode.
        JOptionPane.showMessageDialog(frame, errmsg, title, icon);
    }

    /**
     * This method will handle the last things to do when we are finishing
     * up this process.
     */
    private void alldone()
    {
        // Clearing busy stops any running exportObjects() loop and makes the next button press or
        // window close dismiss the window instead of asking for confirmation. In console mode busy
        // stays true.
        if (!console)
        {
            busy = false;

            btnClose.setText("Close");
            btnClose.setMnemonic('O');
        }
    }

    /**
     * This method will hide the frame and exit the system unless
     * exiting has been turned off.
     */
    private void abnormalExit()
    {
        // The process exits with status 0 unless noExit is set. In that case only the frame is
        // hidden and control returns to the caller.
        if (frame != null)
            frame.setVisible(false);

        if (!noExit)
            System.exit(0);
    }

    /**
     * This method will handle the requests from the cancel button on the
     * screen.
     */
    private void cancelExport()
    {
        // While an export is running in frame mode, the user must confirm. A "Yes" calls
        // alldone(), which clears busy so the loop stops after the current file.
        if (busy && !console) 
        {
            if (JOptionPane.showConfirmDialog(frame, "Are you sure that you want to cancel the "+
                                              "package removal?", "Please Confirm Cancel",
                                              JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)
                == JOptionPane.YES_OPTION)
            {
                alldone();
            }
        }
        else
        {
            // Once the export is finished, or in console mode, the window is either hidden (when
            // this class is embedded with noExit) or the whole process ends.
            if (noExit)
            {
                if (frame != null)
                    frame.setVisible(false);
            }
            else
                System.exit(0);
        }
    }

    // ActionListener interface method(s)

    /**
     * This method handles actions that happen within the pop-up window.
     * All of these actions are going to come from the buttons being pressed,
     * so we will let the function that handles button presses determine
     * what to do with the action.
     *
     * @param e Should be the only button available to push, the Cancel button
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();

        if (src instanceof JButton)
        {
            JButton btn = (JButton)src;

            // The only button that reaches this listener is btnClose, which reads "Cancel" while
            // the export runs and "Close" afterwards.
            if (btn == btnClose)
            {
                cancelExport();
            }
        }
    }

    // WindowListener interface classes

    public class OurWindowCloser extends WindowAdapter
    {
        public void windowClosing(WindowEvent e)
        {
            // Closing the window behaves exactly like pressing the Cancel/Close button.
            cancelExport();
        }
    }
}
