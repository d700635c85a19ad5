/*
 * Shows a small, fixed-size workspace frame that deletes a package's contents through the meta API
 * on a background thread and reports progress as it goes. start() shows the frame and launches
 * run() on a new thread. run() asks the meta API client to delete the package, optionally with its
 * sub packages, passing this frame as the listener, and then removes files under three cache
 * directories for the package path. The listener callbacks update the labels, the progress bar and
 * the error count, and post message-bus notices. The Cancel button and closing the frame set
 * cancelDeletion, which run() reads only after all deletion work has returned, to choose the final
 * summary.
 */
package com.obviro.apps.occ.packages;

import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metaapi.IOWMetaDeleteListener;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Serves both as the Runnable run by deleteThread and as the delete listener handed to the meta
 * API, so the callbacks below arrive while run() is inside deletePackageContents.
 */
public class OWPackageDeleteFrame extends OWWSFrame implements Runnable, IOWMetaDeleteListener {

    private static final Logger log = Logger.getLogger(OWPackageDeleteFrame.class);

    /**
     * Read once when the class loads, so later log-level changes don't affect the debug guards
     * below.
     */
    private static final boolean debug = log.isDebugEnabled();

    private javax.swing.JLabel currentPackageLbl;
    private javax.swing.JLabel currentStatusLbl;
    private javax.swing.JLabel deletedCountLbl;
    private javax.swing.JLabel errorCountLbl;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JButton actionBtn;
    /**
     * Busy indicator that run() shows and deleteCompleted hides again.
     */
    private javax.swing.JComponent clock;
    /**
     * Created lazily by getMetaAPI on first use.
     */
    private OWMetaAPIClient metaAPI = null;
    /**
     * Looked up in init together with statusBar; either may stay null if the lookup fails, so
     * every use checks for null and falls back to the standard streams.
     */
    private IOWOutputManager output;
    private IOWStatusBarManager statusBar;
    private Vector packageNames;
    private String topMostPackage;
    private boolean include_SubPkgs = false;
    /**
     * inProgress is set by start and cleared at the end of run; cancelDeletion is set by the
     * Cancel button or by closing the frame.
     */
    private boolean inProgress = false;
    private boolean cancelDeletion = false;
    private Thread deleteThread;
    /**
     * totalDeleted counts both entities and packages reported deleted, and totalEntities is the
     * count from deletingObjects. errorCount counts undeleteable packages, reported exceptions and
     * an exception thrown out of run.
     */
    private int totalDeleted = 0;
    private int totalEntities = 0;
    private int errorCount = 0;
    private java.util.Hashtable packageEntities;
    private java.util.HashSet allEntities;
    private java.util.HashSet undeletableEntities;
    private java.util.Hashtable referencedEntities;
    private java.util.HashSet unReferencedEntities;
    private OWPackageFactory factory;

    /**
     * Constructor
     *
     * @param factory OWPackageFactory
     */
    public OWPackageDeleteFrame(OWPackageFactory factory, String topMostPackage) {
        // Delegates with include_SubPkgs false, so sub packages are neither deleted nor have their
        // cache directories cleaned.
        this(factory, topMostPackage, false);
    }

    /**
     * Constructor
     */
    public OWPackageDeleteFrame(OWPackageFactory factory, String topMostPackage, boolean include_SubPkgs) {
        this.factory = factory;
        this.topMostPackage = topMostPackage;
        this.include_SubPkgs = include_SubPkgs;
        this.packageNames = new Vector();
        // init reads factory and topMostPackage for the icon and title, so they must be assigned
        // first.
        init();
    }

    /**
     * Initialization method for this Frame
     */
    private void init() {
        // Set icon and frame properties with reasonable defaults
        setIcon(factory.getSmallIcon());
        setTitle("Delete Package: " + topMostPackage);

        // setup the frame size and layout
        setSize(375, 225);
        setResizable(false);
        setMaximizable(false);
        setIconifiable(false);
        // setup listerners
        addWSFrameListener(new MyFrameListener());
        // Centring happens after setSize, so the fixed 375x225 size is what gets centred.
        OWWorkSpace.getWorkSpace().centerWindow(this);

        // Create Components for Frame
        javax.swing.JPanel pnl = new javax.swing.JPanel(null);
        javax.swing.JLabel tmpLbl = null;
        // Row n sits at y = n*pad + (n-1)*lblHgt; for example, the third row (Deleted) is at 3*3 +
        // 2*25 = 59.
        int pad = 3;
        int lblHgt = 25;
        Dimension fixedLblSize = new Dimension(75, lblHgt);
        Dimension infoLblSize = new Dimension(175, lblHgt);
        tmpLbl = new javax.swing.JLabel("Package:", javax.swing.SwingConstants.RIGHT);
        tmpLbl.setSize(fixedLblSize);
        tmpLbl.setLocation(5, pad);
        currentPackageLbl = new javax.swing.JLabel();
        currentPackageLbl.setSize(infoLblSize);
        currentPackageLbl.setLocation(85, pad);
        pnl.add(tmpLbl);
        pnl.add(currentPackageLbl);

        tmpLbl = new javax.swing.JLabel("Status:", javax.swing.SwingConstants.RIGHT);
        tmpLbl.setSize(fixedLblSize);
        tmpLbl.setLocation(5, (2 * pad) + (1 * lblHgt));
        currentStatusLbl = new javax.swing.JLabel();
        currentStatusLbl.setSize(infoLblSize);
        currentStatusLbl.setLocation(85, (2 * pad) + (1 * lblHgt));
        pnl.add(tmpLbl);
        pnl.add(currentStatusLbl);

        tmpLbl = new javax.swing.JLabel("Deleted:", javax.swing.SwingConstants.RIGHT);
        tmpLbl.setSize(fixedLblSize);
        tmpLbl.setLocation(5, (3 * pad) + (2 * lblHgt));
        deletedCountLbl = new javax.swing.JLabel("0 of 0");
        deletedCountLbl.setSize(infoLblSize);
        deletedCountLbl.setLocation(85, (3 * pad) + (2 * lblHgt));
        pnl.add(tmpLbl);
        pnl.add(deletedCountLbl);

        tmpLbl = new javax.swing.JLabel("Errors:", javax.swing.SwingConstants.RIGHT);
        tmpLbl.setSize(fixedLblSize);
        tmpLbl.setLocation(5, (4 * pad) + (3 * lblHgt));
        errorCountLbl = new javax.swing.JLabel("0");
        errorCountLbl.setSize(infoLblSize);
        errorCountLbl.setLocation(85, (4 * pad) + (3 * lblHgt));
        pnl.add(tmpLbl);
        pnl.add(errorCountLbl);

        tmpLbl = new javax.swing.JLabel("Progress:", javax.swing.SwingConstants.RIGHT);
        tmpLbl.setSize(fixedLblSize);
        tmpLbl.setLocation(5, (5 * pad) + (4 * lblHgt));
        progressBar = new javax.swing.JProgressBar();
        progressBar.setSize(260, 20);
        progressBar.setStringPainted(true);
        progressBar.setLocation(85, (5 * pad) + (4 * lblHgt));
        pnl.add(tmpLbl);
        pnl.add(progressBar);

        pnl.setBackground(Color.white);

        javax.swing.ImageIcon icon = new javax.swing.ImageIcon(com.obviro.common.client.shell.OWShell.class.getResource("images/clock.gif"));
        clock = new javax.swing.JLabel(icon);
        clock.setSize(90, 90);
        clock.setLocation(270, 5);
        clock.setVisible(false);
        pnl.add(clock);

        javax.swing.JPanel btnPnl = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        actionBtn = new javax.swing.JButton("Cancel");
        btnPnl.add(actionBtn);
        btnPnl.setBackground(Color.white);

        // The single button toggles its role. Pressed as Cancel, it only requests cancellation and
        // relabels itself Close; pressed as Close, it disposes the frame. deleteCompleted also
        // relabels it Close, so after a finished run one press closes the frame.
        actionBtn.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
                if (actionBtn.getText().equals("Cancel")) {
                    cancelDeletion = true;
                    actionBtn.setText("Close");
                } else {
                    // close this frame
                    dispose();
                }
            }
        });

        // Add components to this frame's content pane
        add(pnl);
        add(btnPnl, java.awt.BorderLayout.SOUTH);

        // A failed service lookup leaves output or statusBar null, and write and deleteFile then
        // fall back to standard streams.
        try {
            output = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
            statusBar = (IOWStatusBarManager)OWShell.getShell().getService("StatusBarManager");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the client once. If construction throws, metaAPI stays null, the caller gets null
     * and the next call tries again.
     */
    private OWMetaAPIClient getMetaAPI() {
        try {
            if (metaAPI == null)
                metaAPI = new OWMetaAPIClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metaAPI;
    }

    /**
     * This method is called when this frame is executed, or started,
     * as completed on separate thread.
     *
     * @see Thread.start()
     */
    public void run() {
        // Runs on the delete thread started by start().
        clock.setVisible(true);

        try {
            if (output != null)
                output.append("Deleting package " + topMostPackage + (include_SubPkgs ? " and all sub packages" : ""));
            if (debug)
                log.debug("MetaAPI: " + getMetaAPI().getClass().getName());
            // Returns only after the meta API finishes; meanwhile the IOWMetaDeleteListener
            // methods below are called on this frame.
            getMetaAPI().deletePackageContents(topMostPackage, include_SubPkgs, this);
            // Dots become path separators, for example a.b.c becomes a/b/c, and the result is
            // joined under oef/ and src/ of the source cache root and cls/ of the class cache
            // root.
            String pkgPath = topMostPackage.replace('.','/');
            java.io.File cacheDir = new java.io.File(System.getProperty("EVBELIX_DEV_CACHE_SRC", ""), "oef/"+pkgPath);
            // Cache cleanup runs only if deletePackageContents returned normally; an exception
            // skips all three directories.
            deleteFilesFromDirectory(cacheDir, include_SubPkgs);
            cacheDir = new java.io.File(System.getProperty("EVBELIX_DEV_CACHE_SRC", ""), "src/"+pkgPath);
            deleteFilesFromDirectory(cacheDir, include_SubPkgs);
            cacheDir = new java.io.File(System.getProperty("EVBELIX_DEV_CACHE_CLS", ""), "cls/"+pkgPath);
            deleteFilesFromDirectory(cacheDir, include_SubPkgs);
        } catch (Exception e) {
            e.printStackTrace();
            write(e.getMessage() + "\n\n", true);
            errorCount++;
            errorCountLbl.setText(errorCount + "");
        }

        // By this point deletion and cache cleanup have already run to their end, so cancellation
        // only changes the final status text.
        if (cancelDeletion)
            deleteCanceled(errorCount > 0);
        else
            deleteCompleted(errorCount > 0);
        // Cleared last, so a start() call during the summary still sees the run as in progress.
        inProgress = false;
    }

    /**
     * Deletes plain files only; directories themselves are never removed. With subDir false only
     * files directly in dir go; with true the method recurses into every subdirectory.
     */
    private void deleteFilesFromDirectory(java.io.File dir, boolean subDir) {
        java.io.File[] children = dir.listFiles();
        // nothing to delete when the cache directory does not exist
        if (children == null)
            return;
        for (int i = 0; i < children.length; i++) {
            if (children[i].isDirectory()) {
                if (subDir)
                    deleteFilesFromDirectory(children[i], subDir);
            } else
                deleteFile(children[i]);
        }
    }

    /**
     * A failed file delete is reported but not added to errorCount, so it doesn't change the
     * summary text.
     */
    private void deleteFile(java.io.File f) {
        boolean success = f.delete();
        if (success) {
            if (output != null)
                output.append("  Deleted " + f.getAbsolutePath());
        } else {
            if (output != null)
                output.append("  ERROR: unable to delete " + f.getAbsolutePath());
            else
                System.err.println("  ERROR: unable to delete " + f.getAbsolutePath());
        }
    }

    /**
     * Fills the bar to its maximum, so it ends full even if fewer deletions were reported than
     * announced.
     */
    private void deleteCompleted(boolean withErrors) {
        clock.setVisible(false);
        currentPackageLbl.setText(topMostPackage);
        currentStatusLbl.setText(withErrors ? "Completed! See Output for Errors." : "Completed!");
        progressBar.setValue(progressBar.getMaximum());
        progressBar.setString((int)(progressBar.getPercentComplete() * 100) + " %");
        actionBtn.setText("Close");
        // Brings the frame forward and beeps so the user notices the finished run.
        this.toFront();
        java.awt.Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Reuses the completed summary and then overwrites only the status text.
     */
    private void deleteCanceled(boolean withErrors) {
        deleteCompleted(withErrors);
        currentStatusLbl.setText(withErrors ? "Canceled! See Output for Errors." : "Canceled!");
    }

    /**
     * Publishes topic entitymgr.entity.deleted with the entity's full name under the key
     * entity.fullname, for message-bus subscribers.
     */
    protected void fireEntityDeletedMessage(String entityFullName) {
        OWMsgBusMessage msg = new OWMsgBusMessage(this);
        msg.put("entity.fullname", entityFullName);
        OWMessageBus.getBus().fireMessage("entitymgr.entity.deleted", msg);
    }

    /**
     * Publishes topic entitymgr.package.deleted with the package name under the key package.name.
     */
    protected void firePackageDeletedMessage(String packageName) {
        OWMsgBusMessage msg = new OWMsgBusMessage(this);
        msg.put("package.name", packageName);
        OWMessageBus.getBus().fireMessage("entitymgr.package.deleted", msg);
    }

    /**
     * Goes to the output manager when present, otherwise to stderr or stdout depending on isError.
     * It is also posted to the status bar when one is available, with different status values for
     * errors and normal messages.
     */
    private void write(String msg, boolean isError) {
        if (output != null)
            output.append(msg);
        else {
            if (isError)
                System.err.print(msg);
            else
                System.out.print(msg);
        }

        // also show the message in the status bar
        if (statusBar != null) {
            if (isError)
                statusBar.setStatusText(new OWStatusBarMessage(msg, 3));
            else
                statusBar.setStatusText(new OWStatusBarMessage(msg, 1));
        }
    }

    /**
     * Marks the beginning of this process to the user
     *
     */
    public synchronized void start() {
        // flag to let user know already in progress
        if (inProgress)
            return;
        try {
            setVisible(true);
            // Set before the thread starts, so a second start returns early; it is reset if
            // launching fails, so a later start can try again. The synchronized method keeps two
            // simultaneous callers from both passing the check.
            inProgress = true;
            deleteThread = new Thread(this);
            deleteThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            inProgress = false;
        }
    }

    /**
     * Closing the frame during a run requests cancellation and then joins the delete thread.
     * Because run() reads the flag only at its end, the close waits until the meta API call and
     * cache cleanup are done.
     */
    class MyFrameListener extends com.obviro.common.client.workspace.OWWSFrameAdapter {
        public void frameClosing(com.obviro.common.client.workspace.OWWSFrameEvent evt) {
            if (inProgress && deleteThread.isAlive()) {
                try {
                    // wait for thread to terminate
                    cancelDeletion = true;
                    deleteThread.join();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dispose();
        }
    }

    //
    // interface IOWMetaDeleteListener
    //
    public void deletingObjects(int totalEntities) {
        if (debug)
            log.debug("deletingObjects: " + totalEntities);
        // Called before items are deleted; the bar's maximum becomes the item count, so each later
        // deletedObject or deletedPackage advances it one step. Until then the bar text shows the
        // count.
        this.totalEntities = totalEntities;
        progressBar.setMaximum(this.totalEntities);
        deletedCountLbl.setText("0 of " + totalEntities);
        progressBar.setString(totalEntities + " Entities");
    }

    public void deletedObject(String fullName) {
        if (debug)
            log.debug("deletedObject: " + fullName);
        // Each deleted entity adds one to the counter and to the bar; for example, with 4
        // announced, the second call shows "2 of 4" and "50 %".
        totalDeleted++;
        deletedCountLbl.setText(totalDeleted + " of " + totalEntities);
        progressBar.setValue(progressBar.getValue() + 1);
        progressBar.setString((int)(progressBar.getPercentComplete() * 100) + " %");
        currentStatusLbl.setText(fullName + ": Deleted!");
        // fire message bus so entity view tree updates deleted entities
        fireEntityDeletedMessage(fullName);
    }

    public void deletedPackage(String pkgName) {
        if (debug)
            log.debug("deletedPackage: " + pkgName);
        // Packages advance the same counter and bar as entities, so the announced total is
        // expected to include them.
        totalDeleted++;
        deletedCountLbl.setText(totalDeleted + " of " + totalEntities);
        progressBar.setValue(progressBar.getValue() + 1);
        progressBar.setString((int)(progressBar.getPercentComplete() * 100) + " %");
        currentStatusLbl.setText("Package " + pkgName + ": Deleted!");
        firePackageDeletedMessage(pkgName);
    }

    public void undeleteablePackage(String pkg) {
        if (debug)
            log.debug("undeleteablePackage: " + pkg);
        write("Package " + pkg + ": cannot be Deleted. It contains undeleteable entities.\n", true);
        currentStatusLbl.setText("Error: " + pkg + " cannot be Deleted");
        // Counts an error without advancing progress, so the bar can stay below its maximum until
        // deleteCompleted fills it.
        errorCount++;
        errorCountLbl.setText(errorCount + "");
    }

    public void deleteStatus(String packageName) {

    }

    public void exceptionEncountered(Exception e) {
        if (debug)
            log.debug("exceptionEncountered");
        // Reports the exception message and counts it; this method itself doesn't stop the run.
        write(e.getMessage() + "\n\n", true);
        errorCount++;
        errorCountLbl.setText(errorCount + "");
    }
}
