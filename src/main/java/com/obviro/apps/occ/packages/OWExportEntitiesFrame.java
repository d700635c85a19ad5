/*
 * Exports every entity of one package, and optionally of all its sub-packages, as files under a
 * chosen root directory. The caller names the package with setExportPackage. The Export button
 * calls start(), which checks or creates the root directory and then runs run() on a low-priority
 * thread. That thread calls exportEntities, which uses the recursive getExportObjects to collect
 * ExportObjects from every entity factory except "Category" and "Package", then asks each object's
 * factory to export it while updating the labels, the progress bar and the output manager. The UI
 * thread and the export thread share exportInProgress_flag and cancelExport_flag: pressing the
 * button during an export sets the cancel flag, and both the collection loops and the export loop
 * check it. The root directory can be typed, picked in a file chooser, or dropped onto the text
 * field.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWEntityExportException;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWExportFrame;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * For exporting Entities from a package to the file system
 */
public class OWExportEntitiesFrame extends OWWSFrame implements Runnable,
      ActionListener
{
   private String fullName; //full name of package.
   private File rootDir; //directory where entities will be exported.
   /**
    * Copied from the checkbox in start() and read by run() on the export thread.
    */
   private boolean include_subPackages_flag = false;
   /**
    * True from the start of exportEntities until it finishes, which makes the Export button act as
    * a Stop button.
    */
   private boolean exportInProgress_flag = false;
   /**
    * Set by pressing Stop, checked by the collection and export loops, and cleared when
    * exportEntities ends so the next export starts uncancelled.
    */
   private boolean cancelExport_flag = false;
   private JLabel entityNameLabel;
   private JLabel currentStatusLbl;
   private JTextField rootDirTF;
   private JCheckBox includeSubDirCB;
   private JButton exportBtn;
   private JButton closeBtn;
   private JButton selectDirBtn;
   private JComponent clock;
   private int exportCount; //number exported.
   /**
    * getExportObjects increments it while collecting, and exportEntities then resets it to the
    * size of the collected list.
    */
   private int exportTotal; //max to export.
   private JLabel exportedLbl;
   private JProgressBar progressBar;
   private OWMetaAPIClient metaAPI = null;
   /**
    * Stays null if the shell lookup in init fails; write() then prints to the console instead.
    */
   private IOWOutputManager output;
   private DropTarget rootDirDropTarget;
   private Thread exportThread; //Thread Exporting is running in.

   /** Creates the dialog */
   public OWExportEntitiesFrame()
   {
      init();
   }

   private void init()
   {
      // The window can be neither resized nor maximized because every component below has a fixed
      // pixel size and position.
      setIcon(new ImageIcon(OWExportFrame.class.getResource("images/export.gif")));
      setTitle("Export Entities: ");
      setSize(450, 240);
      setMaximizable(false);
      setIconifiable(false);
      setResizable(false);
      addWSFrameListener(new MyFrameListener());
      // Read user preferences
      OWExportFrame.readPreferences();

      // Create Components
      JPanel tPnl = new JPanel(null);
      JLabel tLbl = null;
      //gap is a spacer.
      int gap = 3;
      int size = 20;
      Dimension dim0 = new Dimension(115, size);
      Dimension dim1 = new Dimension(165, size);
      tLbl = new JLabel("Package Name:", SwingConstants.RIGHT);
      tLbl.setSize(dim0);
      tLbl.setLocation(5, gap);
      entityNameLabel = new JLabel();
      entityNameLabel.setSize(dim1);
      // The value column starts at x = 5 + 115 + 5 = 125, which is the label width plus a 5-pixel
      // margin on each side.
      entityNameLabel.setLocation(5 + dim0.width + 5, gap);
      tPnl.add(tLbl);
      tPnl.add(entityNameLabel);

      JLabel tLbl2 = new JLabel("Status:", SwingConstants.RIGHT);
      tLbl2.setSize(dim0);
      tLbl2.setLocation(5, gap * 2 + size * 1);
      currentStatusLbl = new JLabel();
      currentStatusLbl.setSize(dim1);
      currentStatusLbl.setLocation(5 + dim0.width + 5, gap * 2 + size * 1);
      tPnl.add(tLbl2);
      tPnl.add(currentStatusLbl);

      tLbl = new JLabel("Root Export Dir:", SwingConstants.RIGHT);
      tLbl.setSize(dim0);
      tLbl.setLocation(5, gap * 3 + size * 2);
      rootDirTF = new JTextField(OWExportFrame.defaultRootDir);
      rootDirTF.setSize(dim1.width, dim1.height);
      rootDirTF.setLocation(5 + dim0.width + 5, gap * 3 + size * 2);
      tPnl.add(tLbl);
      tPnl.add(rootDirTF);

      ImageIcon tIcon = new ImageIcon(OWExportFrame.class.getResource("images/select.gif"));
      selectDirBtn = new JButton(tIcon);
      selectDirBtn.addActionListener(this);
      selectDirBtn.setToolTipText("Select a Root Directory");
      selectDirBtn.setMargin(new Insets(0, 0, 0, 0));
      selectDirBtn.setSize(selectDirBtn.getPreferredSize());
      // Placed at x = 125 + 165 = 290, right after the text field, on the same row.
      selectDirBtn.setLocation(5 + dim0.width + 5 + dim1.width, gap * 3 + size * 2);
      tPnl.add(selectDirBtn);

      JLabel tLbl3 = new JLabel("Include Sub-packages:", SwingConstants.RIGHT);
      tLbl3.setSize(dim0);
      tLbl3.setLocation(5, gap * 4 + size * 3);
      includeSubDirCB = new JCheckBox();
      includeSubDirCB.setSelected(include_subPackages_flag);
      includeSubDirCB.setSize(dim1.width, dim1.height);
      includeSubDirCB.setLocation(5 + dim0.width + 5, gap * 4 + size * 3);
      includeSubDirCB.setOpaque(false);
      tPnl.add(tLbl3);
      tPnl.add(includeSubDirCB);

      JLabel tLbl4 = new JLabel("Exported:", SwingConstants.RIGHT);
      tLbl4.setSize(dim0);
      tLbl4.setLocation(5, gap * 5 + size * 4);
      // Shows "0 of 0" until getExportObjects updates it during collection.
      exportedLbl = new JLabel("0 of 0");
      exportedLbl.setSize(dim1.width, dim1.height);
      exportedLbl.setLocation(5 + dim0.width + 5, gap * 5 + size * 4);
      tPnl.add(tLbl4);
      tPnl.add(exportedLbl);

      JLabel progLbl5 = new JLabel("Progress:", SwingConstants.RIGHT);
      progLbl5.setSize(dim0);
      progLbl5.setLocation(5, gap * 6 + size * 5);
      progressBar = new JProgressBar();
      progressBar.setSize(dim1.width, dim1.height);
      progressBar.setLocation(5 + dim0.width + 5, gap * 6 + size * 5);
      progressBar.setStringPainted(true);
      tPnl.add(progLbl5);
      tPnl.add(progressBar);

      ImageIcon icon = new ImageIcon(OWShell.class.getResource("images/clock.gif"));
      clock = new JLabel(icon);
      clock.setSize(90, 90);
      clock.setLocation(330, 5);
      // Hidden here and shown only while run() is executing on the export thread.
      clock.setVisible(false);
      tPnl.add(clock);
      
      

      //Create the buttonPanel that contains the export and close buttons.
      JPanel tBtnPnl = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      exportBtn = new JButton("Export");
      tBtnPnl.add(exportBtn);
      exportBtn.addActionListener(this);
      closeBtn = new JButton("Close");
      tBtnPnl.add(closeBtn);
      closeBtn.addActionListener(this);
      
      //the first dropTarget
      DropTargetListener dropListener1 = new MyDropTargetListener();
      // Makes the text field a drop target; MyDropTargetListener accepts only file lists and puts
      // a dropped directory's path into this field.
      rootDirDropTarget = new DropTarget(rootDirTF, DnDConstants.ACTION_COPY_OR_MOVE, dropListener1);

      //Make it all pretty.
      tPnl.setBackground(Color.white);
      tBtnPnl.setBackground(Color.white);
      this.add(tPnl, BorderLayout.CENTER);
      this.add(tBtnPnl, BorderLayout.SOUTH);
      // Adds the frame to the workspace and then centers it, after all components are laid out.
      OWWorkSpace.getWorkSpace().addWSComponent(this);
      OWWorkSpace.getWorkSpace().centerWindow(this);
      try
      {
         // If the lookup fails, the stack trace is printed and output stays null, so write() falls
         // back to System.out or System.err.
         output = (IOWOutputManager) OWShell.getShell().getService(
               "OutputManager");
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }//init()

   /** Set the package name you wish to export */
   public void setExportPackage(String pFullName)
   {
      // Must be called before Export is pressed, because run() exports whatever package fullName
      // holds.
      fullName = pFullName;
      setTitle("Export Entities: " + fullName);
      entityNameLabel.setText(fullName);
   }

   /**
    * Goes through every factory and asks it for the entries of the package. A String entry becomes
    * an ExportObject with no descriptor, an OWPrimDesc entry uses its full class name, and entries
    * of any other type are skipped. A null list is skipped too. When subpackages are included, the
    * method recurses into each child package with the flag set to true, so the whole subtree is
    * covered.
    */
   private ArrayList getExportObjects(String exportPackageName,
         ArrayList prFactories, boolean includeChildrenPackages)
   {
      ArrayList exportObjects = new ArrayList();
      for (int i = 0; i < prFactories.size(); i++)
      {
         OWEntityFactory tFactory = (OWEntityFactory) prFactories.get(i);
         List lChildren = tFactory.getEntities(exportPackageName);
         if (lChildren == null)
            continue;
         for (int j = 0; j < lChildren.size(); j++)
         {
            Object tObj = lChildren.get(j);
            if (tObj instanceof String)
            {
               exportObjects.add(new ExportObject(null, (String) tObj, tFactory));
               // exportTotal is a field, so it keeps counting across recursive calls. For example,
               // 3 entities in the package plus 2 in a child package make the label reach "0 of
               // 5".
               exportTotal++;
            }
            else
               if (tObj instanceof OWPrimDesc)
               {
                  exportObjects.add(new ExportObject((OWPrimDesc) tObj,
                        ((OWPrimDesc) tObj).getFullClassName(), tFactory));
                  exportTotal++;
               }
            exportedLbl.setText("0 of " + exportTotal);
            // A cancel ends only this factory's list; the outer loop then moves on to the next
            // factory.
            if (cancelExport_flag)
               break;
         }
      }
      if (!includeChildrenPackages)
         return exportObjects;

      //get the Package Factory from EntityManager
      List tPackageChildren = ((OWPackageFactory) OWEntityManager.getEntityManager().getFactory(
            "Package")).getEntities(exportPackageName);
      for (int i = 0; i < tPackageChildren.size(); i++)
      {
         exportObjects.addAll(getExportObjects((String) tPackageChildren.get(i),
               prFactories, true));
         if (cancelExport_flag)
            break;
      }
      return exportObjects;
   }//getExportObjects();

   /**
    * This method is responsible for performing the actual export operation.
    * It will get the list of exportObjects for the package and all its
    * subPackages, and then export the objects.
    */
   private void exportEntities(String pPackageName, File pFile,
         boolean includeSubPackages)
   {
      // Set before collection begins, so a Stop press during the collection phase is also noticed.
      exportInProgress_flag = true;
      if (output != null)
         output.clear();

      ArrayList lFactories = new ArrayList();
      Iterator iter = OWEntityManager.getEntityManager().getFactories();
      while (iter.hasNext())
      {
         OWEntityFactory tFactory = (OWEntityFactory) iter.next();
         // Package entities are reached by recursion in getExportObjects, and category entities
         // are not exported at all.
         if (tFactory.getName().equals("Category")
               || tFactory.getName().equals("Package"))
            continue;
         lFactories.add(tFactory);
      }

      currentStatusLbl.setText("Getting Objects to Exported");
      // Must be zeroed before collection, because getExportObjects only increments it.
      exportTotal = 0;
      ArrayList lExportObjects = getExportObjects(pPackageName, lFactories,
            includeSubPackages);
      exportTotal = lExportObjects.size();
      //Initialize the progress bar
      progressBar.setMinimum(0);
      progressBar.setMaximum(exportTotal);
      progressBar.setValue(0);

      String tEntityName = null;
      String entityExportPath;
      if (output != null)
         output.clear();
      for (int i = 0; i < lExportObjects.size(); i++)
      {
         try
         {
            // The bar advances before each attempt, so skipped and failed entities still move it
            // toward the maximum of exportTotal.
            progressBar.setValue(progressBar.getValue() + 1);
            ExportObject eo = ((ExportObject) lExportObjects.get(i));
            tEntityName = eo.entityName;
            currentStatusLbl.setText("Exporting " + tEntityName);

            //setup the file extention
            String fileExt = eo.factory.getExportFileExtension();
            // Turns the dotted entity name into a relative path. For example, "a.b.C" with
            // extension "x" becomes root/a/b/C.x.
            entityExportPath = tEntityName.replace('.', File.separatorChar);
            File exportFile = new File(pFile, entityExportPath + "." + fileExt);
            File exportDir = exportFile.getParentFile();
            // Creates any missing parent directories before the factory writes into them.
            if (!exportDir.exists())
               exportDir.mkdirs();

            //If the file exists and is write protected
            if (exportFile.exists() && !exportFile.canWrite())
            {
               write("Error Exporting: " + tEntityName + " to: "
                     + exportFile.getAbsolutePath() + " (Access is denied)\n\n", false);
            }
             else
            {
               // The factory gets the root directory, not exportFile; exportFile here is used only
               // for the directory creation, the write check and the messages.
               eo.factory.exportEntity(metaAPI, tEntityName, pFile);
               // Shows i+1, the position in the list, so entities skipped earlier are still
               // counted.
               exportedLbl.setText("" + (i + 1) + " of " + exportTotal);
               write("Exported: " + tEntityName + " to: "
                     + exportFile.getAbsolutePath() + "\n", false);
               // Cancel is checked only after a successful export; after a skip or an exception
               // the loop goes on to the next entity.
               if (cancelExport_flag)
                  break;
               // Yields so other threads, such as the UI, get time between exports on this
               // low-priority thread.
               Thread.yield();
            }
         }
         catch (OWEntityExportException ex)
         {
            write("Error Occured Exporting: " + tEntityName + "\n" + ex.getMessage()
                  + "\n\n", true);
            Toolkit.getDefaultToolkit().beep();
            this.toFront();
         }
      }//for i<lExportObjects
      // These resets run whether the loop finished or was cancelled, so the button switches back
      // to starting a new export.
      currentStatusLbl.setText("Exporting Complete!");
      exportInProgress_flag = false;
      cancelExport_flag = false;
      exportBtn.setText("Export");
   }//exportEntities(String,String)

   public void actionPerformed(ActionEvent ae)
   {
      // The Export button toggles: during an export it only requests a cancel, and otherwise it
      // starts a new export.
      if (ae.getSource() == exportBtn)
      {
         if (exportInProgress_flag)
         {
            cancelExport_flag = true;
         }
          else
         {
            start();
         }
      }
       else
         if (ae.getSource() == closeBtn)
         {
            // Saves preferences, including the root directory stored by start(), before the frame
            // is disposed.
            OWExportFrame.writePreferences();
            this.dispose();
         }
          else
            if (ae.getSource() == selectDirBtn)
            {
               selectRootDir();
            }
   }

   public void selectRootDir()
   {
      try
      {
         // Opens the chooser at whatever path is currently typed in the field.
         String rootDirText = rootDirTF.getText();
         rootDir = new File(rootDirText);
         JFileChooser chooser = new JFileChooser(rootDir);
         chooser.setDialogTitle("Select Root Export Directory");
         chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
         int value = chooser.showDialog(null, "Select");
         if (value == JFileChooser.APPROVE_OPTION)
         {
            // The field changes only when the user approves a choice; start() later reads the root
            // directory again from this text.
            rootDirTF.setText(chooser.getSelectedFile().getAbsolutePath());
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Runs on the thread created by start(), and shows the clock icon for the whole export.
    */
   public void run()
   {
      clock.setVisible(true);
      exportEntities(fullName, rootDir, include_subPackages_flag);
      clock.setVisible(false);
   }

   private void write(String pStr, boolean pErr)
   {
      // Output goes to the output manager when one was found; otherwise errors go to System.err
      // and other messages to System.out.
      if (output != null)
         output.append(pStr);
       else
         if (pErr)
            System.err.print(pStr);
          else
            System.out.print(pStr);
   }

   /**
    * This method calls the export operation creating a new thread for it.
    */
   public synchronized void start()
   {
      // The typed path is read again on every start and saved as the default so preferences keep
      // it.
      rootDir = new File(rootDirTF.getText());
      OWExportFrame.defaultRootDir = rootDir.getAbsolutePath();
      include_subPackages_flag = includeSubDirCB.isSelected();
      if (!rootDir.exists())
      {
         String lMsg = "Directory Does not Exist";
         String lError = "The Directory: " + rootDir.getAbsolutePath()
               + " does not Exist. Would you like to Create it?";
         // A return of 4 creates the directory, 2 abandons the start, and any other value
         // continues with the directory still missing.
         int iReturn = OWAlertManager.getCurrentAlertManager().showConfirm(null,
               lMsg, lError, 7);
         if (iReturn == 4)
            rootDir.mkdirs();
         else
            if (iReturn == 2)
               return;
      }
      try
      {
         //Setup the Thread to Prevent Lockup of GUI.
         exportThread = new Thread(this);
         // The export runs at minimum priority on its own thread so the GUI keeps responding.
         exportThread.setPriority(Thread.MIN_PRIORITY);
         exportThread.start();
         // Set only after the thread has started; exportEntities sets the label back to "Export"
         // when it finishes.
         exportBtn.setText("Stop");
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }//start()


   //class used as an export object. For doing the preperation
   class ExportObject
   {
      String entityName;
      OWEntityFactory factory;
      OWPrimDesc desc;

      public ExportObject(OWPrimDesc pDesc, String pEntityName, OWEntityFactory pFactory)
      {
         this.desc = pDesc;
         this.entityName = pEntityName;
         this.factory = pFactory;
      }//constructor

      public String getExportFileExtension()
      {
         return desc.getExportExtension();
      }

   }//End of class


   /**
    * The implementation for drag and drop on the dropTarget.
    */
   class MyDropTargetListener implements DropTargetListener
   {
      public void dragEnter(DropTargetDragEvent dropTargetDragEvent)
      {
      }

      public void dragOver(DropTargetDragEvent dropTargetDragEvent)
      {
         // A drag is accepted only as a copy, only over the root-directory field, and only when it
         // carries a file list.
         if (dropTargetDragEvent.getDropTargetContext().getComponent() == rootDirTF
               && dropTargetDragEvent.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
         {
            dropTargetDragEvent.acceptDrag(DnDConstants.ACTION_COPY);
         }
          else
         {
            dropTargetDragEvent.rejectDrag();
         }
      }

      public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent)
      {
      }

      public void dragExit(DropTargetEvent dropTargetEvent)
      {
      }

      public void drop(DropTargetDropEvent dropTargetDropEvent)
      {
         try
         {
            if (dropTargetDropEvent.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
            {
               dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_COPY);
               Transferable tr = dropTargetDropEvent.getTransferable();
               java.util.List dirList = (java.util.List) tr.getTransferData(DataFlavor.javaFileListFlavor);
               // Only the first dropped file is used, and any others are ignored.
               File dir = (File) dirList.get(0);
               if (dropTargetDropEvent.getDropTargetContext().getComponent() == rootDirTF)
               {
                  // A directory replaces the field's text, while a plain file raises an error
                  // alert and the drop is marked as failed.
                  if (dir.isDirectory())
                  {
                     rootDirTF.setText(dir.getAbsolutePath());
                     dropTargetDropEvent.dropComplete(true);
                  }
                   else
                  {
                     OWAlertManager.getCurrentAlertManager().showError(null,
                           "Error Dropping Directory",
                           "File Dropped is not a Directory", null);
                     dropTargetDropEvent.dropComplete(false);
                  }
               }
               return;
            }
             else
            {
               dropTargetDropEvent.rejectDrop();
            }
         }
         catch (Exception ex)
         {
            // Any failure while reading the transfer data marks the drop as not completed.
            ex.printStackTrace();
            dropTargetDropEvent.dropComplete(false);
         }
      }//drop()
   }//End of class.


   /**
    * Listen for closing
    */
   class MyFrameListener extends OWWSFrameAdapter
   {
      /**
       * Closing the frame has the same effect as the Close button: it saves preferences and
       * disposes the frame.
       */
      public void frameClosing(OWWSFrameEvent pEvent)
      {
         OWExportFrame.writePreferences();
         OWExportEntitiesFrame.this.dispose();
      }
   }//End of class
}//end of OWExportEntitiesFrame
