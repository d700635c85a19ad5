/*
 * A workspace frame that exports a named class or package to XML files under a root directory by
 * running an external launcher command and waiting for it. A caller names the entity with
 * setToXMLEntity. OK then calls start, which checks or creates the directory and launches
 * exportThread; its run shows a busy clock and calls toXMLEntity. That work runs off the event
 * thread and hands every Swing update and prompt to the event thread through onEventThread,
 * waiting on each. The root directory is kept in the static defaultRootDir and preferences fields:
 * readPreferences fills them during init, and writePreferences stores the value after a successful
 * export, on Close and on frame closing.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class OWToXMLFrame extends OWWSFrame implements Runnable, ActionListener {
    
    // Data
    public static String defaultRootDir = "c:\\temp";
    /**
     * Static and assigned only in readPreferences, which init calls, so writePreferences depends
     * on a frame having been built first.
     */
    private static Preferences preferences;
    /**
     * start writes this on the event thread just before exportThread reads it in run;
     * selectRootDir also overwrites it.
     */
    private File rootDir;
    private JLabel   entityNameLabel;
    private JLabel   currentStatusLbl;
    private JTextField rootDirTF;
    private JButton exportBtn, closeBtn, selectDirBtn;
    private JComponent clock;
    /**
     * Stays null if the shell lookup in init fails; write then falls back to standard out or
     * standard error.
     */
    private IOWOutputManager output;
    
    // Drag and Drop
    private DropTarget  rootDirDropTarget;
    
    private Thread exportThread;
    
    public OWToXMLFrame() {
        init();
    }
    
    
    
    private void init() {
        
        // Icons are loaded with getResource, so the images folder is resolved relative to each
        // class's package.
        setIcon (new ImageIcon (OWToXMLFrame.class.getResource("images/toxml.gif")));
        setTitle("To XML: ");
        
        // Size of the frame
        setSize(450, 200);
        
        // Basic Properties
        setMaximizable(false);
        setIconifiable(false);
        setResizable(false);
        
        // Read in the preferences
        readPreferences();
        
        // Add a listener
        addWSFrameListener(new MyFrameListener());
        
        // GUI Stuff
        //
        JPanel mainPanel = new JPanel(null);
        
        
        Insets defaultInsets = null;
        // The rows are placed by hand in the null layout, each height pixels tall with sep pixels
        // above it, so row n (from 0) sits at y = sep*(n+1) + height*n. For example, the status
        // row is at 3*2 + 20*1 = 26 and the root directory row at 3*3 + 20*2 = 49.
        int sep = 3;
        int height = 20;
        
        // lmd sizes the right-aligned captions from x 5 to 80; md sizes the value column, which
        // starts at x 85.
        Dimension lmd = new Dimension(75, height);
        Dimension md = new Dimension(285, height);
        
        // -- Entity Name
        // 
        JLabel lbl = new JLabel ("Entity Name:", SwingConstants.RIGHT);
        lbl.setSize (lmd);
        lbl.setLocation(5, sep);
        
        entityNameLabel = new JLabel();
        entityNameLabel.setSize (md);
        entityNameLabel.setLocation(85, sep);
        
        mainPanel.add(lbl);
        mainPanel.add(entityNameLabel);
        
        // -- Status
        // 
        lbl = new JLabel ("Status:", SwingConstants.RIGHT);
        lbl.setSize (lmd);
        lbl.setLocation(5, sep*2 + height*1);
        
        currentStatusLbl = new JLabel();
        currentStatusLbl.setSize (md);
        currentStatusLbl.setLocation(85, sep*2 + height*1);
        
        mainPanel.add(lbl);
        mainPanel.add(currentStatusLbl);
        
        // -- Root Directory
        // 
        lbl = new JLabel ("Root Dir:", SwingConstants.RIGHT);
        lbl.setSize (lmd);
        lbl.setLocation(5, sep*3 + height*2);
        
        // By now readPreferences has replaced the hard-coded default with the stored value or
        // evbelix.home. A null value leaves the field empty.
        rootDirTF = new JTextField(defaultRootDir);
        // The field is 40 pixels wider than md, so it spans 325 pixels, and the select button is
        // placed right after it at x 85 + 285 + 40 = 410.
        rootDirTF.setSize (md.width + 40, md.height);
        rootDirTF.setLocation(85, sep*3 + height*2);
        
        mainPanel.add(lbl);
        mainPanel.add(rootDirTF);
        
        // -- Select Directory Button
        // 
        ImageIcon icon = new ImageIcon (OWToXMLFrame.class.getResource("images/select.gif"));
        selectDirBtn = new JButton(icon);
        selectDirBtn.addActionListener (this);
        selectDirBtn.setToolTipText("Select a Root Directory");
        selectDirBtn.setMargin (new Insets (0, 0, 0, 0));
        selectDirBtn.setSize (selectDirBtn.getPreferredSize());
        selectDirBtn.setLocation(85+md.width + 40, sep*3 + height*2);
        mainPanel.add(selectDirBtn);
        
        // -- Clock
        //
        icon = new ImageIcon(OWShell.class.getResource("images/clock.gif"));
        clock = new JLabel (icon);
        clock.setSize (90, 90);
        clock.setLocation(330, 5);
        // Hidden until run shows it for the length of an export.
        clock.setVisible (false);
        mainPanel.add(clock);
        
        // ---------------- South Panel ----------
        JPanel tmppanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        
        // -- OK Button
        exportBtn = new JButton("OK");
        tmppanel.add(exportBtn);
        exportBtn.addActionListener(this);
        
        // -- CLOSE Button
        closeBtn = new JButton("Close");
        tmppanel.add(closeBtn);
        closeBtn.addActionListener(this);
        
        // add Drag and Drop Support
        MyDropTargetListener dtl = new MyDropTargetListener();
        // Only rootDirTF takes drops; the listener accepts file lists and puts a dropped directory
        // into the field.
        rootDirDropTarget = new DropTarget(rootDirTF, DnDConstants.ACTION_COPY_OR_MOVE, dtl);
        
        // Fix background of panels
        mainPanel.setBackground(Color.white);
        tmppanel.setBackground(Color.white);
        
        // Add components
        add (mainPanel, BorderLayout.CENTER);
        add (tmppanel, BorderLayout.SOUTH);
        
        // Center on desktop
        OWWorkSpace.getWorkSpace().centerWindow(this);
        
        
        // ---------------- Output Manager Stuff
        try {
            // A failed lookup is printed and leaves output null, which write handles.
            output = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
        }
        catch (Exception x) {
            x.printStackTrace();
        }
    }
    
    
    
    /**
     * Set by setToXMLEntity; until it is called, entityName is null and entityType is -1.
     */
    boolean isPackage = false;
    String entityName;
    int entityType = -1;
    
    
    public void setToXMLEntity (String name, int type) {
        
        setTitle("To XML: " + name);
        // type 1 is a class, anything else a package
        if (type == 1) {
            isPackage = false;
            entityNameLabel.setText("Class: " + name);
        }
        else {
            isPackage = true;
            entityNameLabel.setText ("Package: " + name);
        }
        entityName = name;
        entityType = type;
    }
    
    
    
    /**
     * Runs on exportThread. The one-element array lets the anonymous Runnable hand the event
     * thread's reply back, because a captured local must be final.
     */
    private void toXMLEntity(final File directory) {
        
        // Overwrite the directory?
        if (directory.exists()) {
            final int[] reply = new int[1];
            onEventThread(new Runnable() {
                public void run() {
                    reply[0] = OWWorkSpace.getWorkSpace().getAlertManager().showConfirm(null, "Overwrite File(s)",
                    "Overwrite XML File(s) in Directory: " + directory.getAbsoluteFile(), 6);
                }
            });
            // A reply of 5 ends the export before any command runs; any other reply goes on and
            // overwrites.
            if (reply[0] == 5) {
                return;
            }
        }
        
        // GO
        try {
            // The output is cleared and the status set to the frame title before the command
            // starts, so the user sees which entity is running.
            onEventThread(new Runnable() {
                public void run() {
                    if (output != null)
                        output.clear();
                    currentStatusLbl.setText(getTitle());
                }
            });
            
            // -- Create the Command
            //
            String destPath = directory.getAbsolutePath();
            // Each argument is passed separately, so a home directory, entity name or path
            // containing spaces stays whole. With evbelix.home=/opt/ow, entity com.x and
            // destination /tmp/out, this gives "/opt/ow/bin/owlaunch.cmd",
            // "com.obviro.core.metamodel.base.OWMetaUtil", "-p", "com.x", "/tmp/out". If the
            // property is unset, the command begins with "null".
            String[] cmd = {System.getProperty("evbelix.home") + "/bin/owlaunch.cmd", "com.obviro.core.metamodel.base.OWMetaUtil", null, null, null};
            
            // type 0 is exported as a package, anything else as a class
            if (entityType == 0)
                cmd[2] = "-p";
            else
                cmd[2] = "-c";
            
            // -- Add the name
            cmd[3] = entityName;
            cmd[4] = destPath;
            
            // -- Execute and wait for the command
            ProcessBuilder pb = new ProcessBuilder(cmd);
            // Merging error output into standard output and reading it to the end keeps the child
            // process from stalling on a full pipe. The bytes read are discarded, and waitFor then
            // returns once the process has exited.
            pb.redirectErrorStream(true);
            Process proc = pb.start();
            InputStream in = proc.getInputStream();
            byte[] buf = new byte[4096];
            while (in.read(buf) != -1) {
            }
            in.close();
            // A non-zero exit is turned into an Exception so that it reaches the error branch
            // below, like a failed start.
            int exitValue = proc.waitFor();
            if (exitValue != 0)
                throw new Exception("Export tool exited with code " + exitValue);
            
            // Success is reported only when the process exits with code 0.
            onEventThread(new Runnable() {
                public void run() {
                    currentStatusLbl.setText("toXML Completed!");
                    Toolkit.getDefaultToolkit().beep();
                    write("XML Written out.", false);
                    // defaultRootDir takes the field's value only here, after success, and is
                    // saved before the frame is disposed.
                    defaultRootDir = rootDirTF.getText();
                    writePreferences();
                    dispose();
                }
            });
        }
        catch (InterruptedException x) {
            // An interrupted wait is only printed; the status keeps the title and run then hides
            // the clock.
            System.out.println("Process interrupted: " + x.toString());
            return;
        }
        catch (final Exception x) {
            // Any other failure prints its stack trace, reports the message through write as an
            // error and brings the frame to the front, leaving it open so the user can change the
            // directory and press OK again.
            x.printStackTrace();
            onEventThread(new Runnable() {
                public void run() {
                    currentStatusLbl.setText("Errors Occured During toXML!");
                    Toolkit.getDefaultToolkit().beep();
                    write("Error Occured toXML: \n" + x.getMessage(), true);
                    toFront();
                }
            });
            return;
        }
    }
    
  
    
    
    
    
    
    /**
     * Perform actions whenever a button is pressed on the frame
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        
        if (e.getSource() == exportBtn) {
            start();
        }
        else if (e.getSource() == closeBtn) {
            // Close saves defaultRootDir, which only a successful export updates from the field,
            // so an edited but unused path is not stored.
            writePreferences();
            dispose();
        }
        else if (e.getSource() == selectDirBtn) {
            selectRootDir();
        }
    }
    
    
    
    /**
     * The chooser opens at the typed path and allows only directories; cancelling it leaves the
     * field unchanged. Any exception is printed and ignored.
     */
    public void selectRootDir() {
        try {
            String xmlDir = rootDirTF.getText();
            rootDir = new File(xmlDir);
            JFileChooser xmlDirFC = new JFileChooser (rootDir);
            xmlDirFC.setDialogTitle("Select Root toXML Directory");
            xmlDirFC.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            
            if (xmlDirFC.showDialog(null, "Select") == JFileChooser.APPROVE_OPTION) {
                rootDirTF.setText(xmlDirFC.getSelectedFile().getAbsolutePath());
            }
        }
        catch (Exception x)	{
            x.printStackTrace();
        }
        
        
    }
    
    
    
    
    /**
     * The actual running thread for the toXML export
     */
    public void run() {
        // This runs on exportThread; the clock, the prompt, the status label and dispose() in
        // toXMLEntity are handed to the event thread, which the export waits on. rootDir is set by
        // start() just before the thread starts.
        onEventThread(new Runnable() {
            public void run() {
                clock.setVisible(true);
            }
        });
        // toXMLEntity returns normally after success, failure, interruption or a declined
        // overwrite, so the clock is hidden afterwards in each of these cases.
        toXMLEntity(rootDir);
        onEventThread(new Runnable() {
            public void run() {
                clock.setVisible(false);
            }
        });
    }
    
    
    
    /**
     * Runs the Swing work of the export thread on the event thread and waits for it.
     */
    private static void onEventThread(Runnable r) {
        try {
            // This must run off the event thread: called from the event thread, invokeAndWait
            // throws an Error, which this catch does not handle. Exceptions raised by r, or an
            // interrupted wait, are printed and the caller carries on.
            SwingUtilities.invokeAndWait(r);
        }
        catch (Exception x) {
            x.printStackTrace();
        }
    }
    
    
    
    
    /**
     * Write a message out to the Output Manager, or to stdout or stderr
     * if there is none
     * @param message
     */
    private void write (String message, boolean error) {
        // Send to output manager
        if (output != null)
            output.append(message);
        // else print to standard out (or err)
        else  if (error)
            System.err.print(message);
        else
            System.out.print(message);
    }
    
    
    
    
    
   
    
    
    /**
     * Read in Preferences
     */
    public static void readPreferences () {
        preferences = Preferences.userNodeForPackage(OWToXMLFrame.class);
        // When nothing is stored, the evbelix.home property is used. If that is also unset,
        // defaultRootDir becomes null.
        defaultRootDir = preferences.get("rootXMLDirectory", System.getProperty("evbelix.home"));
    }
    
    
    /**
     * Write out Preferences
     */
    public static void writePreferences () {
        // Set them in the pref node
        if (defaultRootDir != null)
            preferences.put("rootXMLDirectory", defaultRootDir);
        
        // Flush them
        try {
            // When defaultRootDir is null, the put above is skipped and any stored value is kept;
            // a failed flush is only printed.
            preferences.flush();
        }
        catch (Exception x) {
            x.printStackTrace();
        }
    }
    
    
  
    
    synchronized public void start() {
        
        rootDir = new File(rootDirTF.getText());
        
        if (!rootDir.exists()) {
            
            String title = "Directory Does not Exist";
            String msg = "The Directory: " + rootDir.getAbsolutePath() +
            " does not Exist. Would you like to Create it?";
            
            int result = OWAlertManager.getCurrentAlertManager().showConfirm(null, title, msg, 7);
            
            // For a missing directory, a reply of 4 creates it together with its parents and a
            // reply of 2 ends start without exporting. Any other reply goes on to the export
            // without creating it.
            if (result == 4) {
                rootDir.mkdirs();
            }
            else if (result == 2) {
                return;
            }
        }
        
        try {
            // Each call starts a new thread running this frame's run; a failure to start it is
            // only printed.
            exportThread = new Thread (this);
            exportThread.start();
        }
        catch (Exception x) {
            x.printStackTrace();
        }
    }
    
    
    
    
    
    /** A DropTarget Listener **/
    class MyDropTargetListener implements DropTargetListener {
        
        public void dragEnter (DropTargetDragEvent dtde) {
        }
        
        
        
        public void dragOver (DropTargetDragEvent dtde) {
            // get the drop target context
            DropTargetContext dtc = dtde.getDropTargetContext();
            
            // Copy is accepted only for a file list over the field, and every other drag is
            // rejected, so the cursor shows where a drop will work.
            if (dtc.getComponent() == rootDirTF &&
            dtde.isDataFlavorSupported (DataFlavor.javaFileListFlavor))
                dtde.acceptDrag (DnDConstants.ACTION_COPY);
            else
                dtde.rejectDrag ();
        }
        
        public void dropActionChanged (DropTargetDragEvent dtde) {
        }
        
        public void dragExit (DropTargetEvent dtde) {
        }
        
        public void drop (DropTargetDropEvent dtde) {
            
            try {
                if (dtde.isDataFlavorSupported (DataFlavor.javaFileListFlavor)) {
                    dtde.acceptDrop (DnDConstants.ACTION_COPY);
                    List list = (List) (dtde.getTransferable().getTransferData
                    (DataFlavor.javaFileListFlavor));
                    // Only the first dropped file is used. An empty list throws here, and the
                    // catch below then fails the drop.
                    File f = (File) list.get (0);
                    
                    DropTargetContext dtc = dtde.getDropTargetContext();
                    if (dtc.getComponent() == rootDirTF) {
                        // A directory fills the field, while a plain file shows an error and marks
                        // the drop as failed, leaving the field unchanged.
                        if(f.isDirectory()) {
                            rootDirTF.setText(f.getAbsolutePath());
                            dtde.dropComplete(true);
                        }
                        else{
                            OWAlertManager.getCurrentAlertManager().showError(null,
                            "Error Dropping Directory", "File Dropped is not a Directory", null);
                            dtde.dropComplete(false);
                        }
                    }
                }
                else {
                    dtde.rejectDrop();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                dtde.dropComplete (false);
            }
        }
    }
    
    
    
    class MyFrameListener extends OWWSFrameAdapter {
        /**
         * Closing the frame saves the preference and disposes it, the same as Close.
         */
        public void frameClosing(OWWSFrameEvent evt) {
            writePreferences();
            dispose();
        }
    }
}
