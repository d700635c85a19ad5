/*
 * Exports one entity's definitions to a root directory chosen by the user. setExportEntity must be
 * called first to set the entity name and its factory. The Export button then calls start, which
 * checks or creates the directory and launches a thread that runs run and, through it,
 * exportEntity. The directory can be typed, picked with a file chooser, or dropped as a folder
 * onto the text field. The last used directory is kept in the static defaultRootDir and stored in
 * package preferences. Messages go to the shell's output service when it exists, otherwise to the
 * standard streams.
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
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OWExportFrame
  extends OWWSFrame
  implements Runnable, ActionListener
{
  /**
   * Created on the first export and reused for later exports from this frame.
   */
  private OWMetaAPIClient metaAPI = null;
  private static Preferences preferences;
  /**
   * Shared by every instance: each init overwrites it from preferences, and a successful export
   * sets it to the text field's contents.
   */
  public static String defaultRootDir = "c:\\temp";
  private String fullName;
  private OWEntityFactory exportFactory;
  private JLabel entityNameLabel;
  private JLabel currentStatusLbl;
  private JTextField rootDirTF;
  private JButton exportBtn;
  private JButton closeBtn;
  private JButton selectDirBtn;
  private JComponent clock;
  /**
   * Set by start, and also by selectRootDir, then read by run on the export thread.
   */
  private File rootDir;
  private String fileName;
  private Thread exportThread;
  private DropTarget rootDirDropTarget;
  private IOWOutputManager output;
  
  public OWExportFrame()
  {
    init();
  }
  
  private void init()
  {
    setIcon(new ImageIcon(OWExportFrame.class.getResource("images/export.gif")));
    setTitle("Export: ");
    setSize(450, 200);
    setMaximizable(false);
    setIconifiable(false);
    setResizable(false);
    


    // This must run before rootDirTF is built, because the field starts from defaultRootDir. If
    // there is no stored value and no "evbelix.home" property, defaultRootDir is null and the field
    // starts empty.
    readPreferences();
    
    addWSFrameListener(new MyFrameListener());
    
    // With a null layout every child needs its own size and location; with y = 3 and point = 20
    // the three rows sit at 3, 26 and 49.
    JPanel centerPnl = new JPanel(null);
    JPanel southPnl = null;
    
    int labelXPos = 5;
    int y = 3;
    int entityTypeWidth = 285;
    
    int point = 20;
    
    Dimension labelSize = new Dimension(75, point);
    Dimension textFieldSize = new Dimension(entityTypeWidth, point);
    
    // 4 is SwingConstants.RIGHT, so captions line up against their value fields.
    JLabel entityLbl = new JLabel("Entity Name:", 4);
    entityLbl.setSize(labelSize);
    entityLbl.setLocation(labelXPos, y + 0 * point);
    
    entityNameLabel = new JLabel();
    entityNameLabel.setSize(textFieldSize);
    entityNameLabel.setLocation(labelXPos + 80, y + 0 * point);
    
    centerPnl.add(entityLbl);
    centerPnl.add(entityNameLabel);
    
    JLabel statusLabel = new JLabel("Status:", 4);
    statusLabel.setSize(labelSize);
    statusLabel.setLocation(labelXPos, 2 * y + 1 * point);
    
    currentStatusLbl = new JLabel();
    currentStatusLbl.setSize(textFieldSize);
    currentStatusLbl.setLocation(labelXPos + 80, 2 * y + 1 * point);
    
    centerPnl.add(statusLabel);
    centerPnl.add(currentStatusLbl);
    
    JLabel rootDirLbl = new JLabel("Root Export Dir:", 4);
    rootDirLbl.setSize(labelSize);
    rootDirLbl.setLocation(labelXPos, 3 * y + 2 * point);
    
    rootDirTF = new JTextField(defaultRootDir);
    // The directory field is 40 wider than the other value fields (325), and the select button is
    // placed right after it at x = 85 + 285 + 40 = 410.
    rootDirTF.setSize(textFieldSize.width + 40, textFieldSize.height);
    rootDirTF.setLocation(labelXPos + 80, 3 * y + 2 * point);
    

    centerPnl.add(rootDirLbl);
    centerPnl.add(rootDirTF);
    

    ImageIcon selectIcon = new ImageIcon(OWExportFrame.class.getResource("images/select.gif"));
    
    selectDirBtn = new JButton(selectIcon);
    selectDirBtn.addActionListener(this);
    selectDirBtn.setToolTipText("Select a Root Directory");
    selectDirBtn.setMargin(new Insets(0, 0, 0, 0));
    selectDirBtn.setSize(selectDirBtn.getPreferredSize());
    selectDirBtn.setLocation(labelXPos + 80 + textFieldSize.width + 40, 3 * y + 2 * point);
    

    centerPnl.add(selectDirBtn);
    
    ImageIcon clockIcon = new ImageIcon(OWShell.class.getResource("images/clock.gif"));
    

    // Kept hidden until run shows it for the length of an export.
    clock = new JLabel(clockIcon);
    clock.setSize(90, 90);
    clock.setLocation(330, 5);
    clock.setVisible(false);
    centerPnl.add(clock);
    
    // 2 is FlowLayout.RIGHT, so the buttons are right-aligned.
    southPnl = new JPanel(new FlowLayout(2));
    
    exportBtn = new JButton("Export");
    southPnl.add(exportBtn);
    exportBtn.addActionListener(this);
    
    closeBtn = new JButton("Close");
    southPnl.add(closeBtn);
    closeBtn.addActionListener(this);
    
    MyDropTargetListener dropListener = new MyDropTargetListener();
    // 3 is DnDConstants.ACTION_COPY_OR_MOVE; dragOver narrows what is actually accepted.
    rootDirDropTarget = new DropTarget(rootDirTF, 3, dropListener);
    

    centerPnl.setBackground(Color.white);
    southPnl.setBackground(Color.white);
    add(centerPnl, "Center");
    add(southPnl, "South");
    

    OWWorkSpace.getWorkSpace().centerWindow(this);
    
    // If the service lookup fails, output stays null and write falls back to System.out or
    // System.err.
    try {
      output = ((IOWOutputManager)OWShell.getShell().getService("OutputManager"));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  

  /**
   * Must run before an export, because exportEntity uses fullName and exportFactory. As an
   * example, name "a.b.c" with extension "xml" gives fileName "a/b/c.xml" where the separator is
   * '/'.
   */
  public void setExportEntity(String name, OWEntityNode entityNode)
  {
    fullName = name;
    exportFactory = entityNode.getEntityFactory();
    setTitle("Export: " + fullName);
    entityNameLabel.setText(exportFactory.getName() + ": " + fullName);
    String fileExtention = entityNode.getExportFileExtension();
    

    fileName = (name.replace('.', java.io.File.separatorChar) + "." + fileExtention);
  }
  
  /**
   * If the directory already exists, the user is asked to confirm overwriting, and a confirm
   * result of 5 returns without exporting. On success the preferences are saved and the frame
   * closes. On failure it stays open and comes to the front so the user can retry.
   */
  private void exportEntity(File rootDir)
  {
    if ((rootDir.exists()) && 
      (OWWorkSpace.getWorkSpace().getAlertManager().showConfirm(null, "Overwrite File(s)", "Overwrite Export File(s) in Directory: " + rootDir.getAbsoluteFile(), 6) == 5))
    {
      return;
    }
    
    try
    {
      if (metaAPI == null) {
        metaAPI = new OWMetaAPIClient();
      }
      if (output != null) {
        output.clear();
      }
      currentStatusLbl.setText("Exporting " + exportFactory.getName());
      exportFactory.exportEntity(metaAPI, fullName, rootDir);
      currentStatusLbl.setText("Export Completed!");
      Toolkit.getDefaultToolkit().beep();
      write(fullName + " exported to: " + rootDir.getAbsolutePath(), false);
      // Takes the field text rather than rootDir, so the text is what gets remembered.
      defaultRootDir = rootDirTF.getText();
      
      writePreferences();
      dispose();

    }
    catch (OWEntityExportException e)
    {
      e.printStackTrace();
      currentStatusLbl.setText("Errors Occured During Export!");
      write("Error Occured Exporting: " + fullName + "\n" + e.getMessage(), true);
      Toolkit.getDefaultToolkit().beep();
      toFront();

    }
    catch (Exception e)
    {
      e.printStackTrace();
      currentStatusLbl.setText("Errors Occured During Export!");
      Toolkit.getDefaultToolkit().beep();
      write("Error Occured Exporting: " + fullName + "\n" + e.getMessage(), true);
      toFront();
    }
  }
  
  /**
   * Close saves preferences without exporting; Export does its work on a background thread started
   * by start.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == exportBtn) {
      start();
    }
    else if (event.getSource() == closeBtn) {
      writePreferences();
      dispose();
    }
    else if (event.getSource() == selectDirBtn) {
      selectRootDir();
    }
  }
  
  /**
   * The chooser opens at the directory in the field. Mode 1 is DIRECTORIES_ONLY, and result 0 is
   * APPROVE_OPTION; on cancel the field is left unchanged.
   */
  public void selectRootDir() {
    try {
      String rootDirStr = rootDirTF.getText();
      rootDir = new File(rootDirStr);
      JFileChooser chooser = new JFileChooser(rootDir);
      chooser.setDialogTitle("Select Root Export Directory");
      chooser.setFileSelectionMode(1);
      
      if (chooser.showDialog(null, "Select") == 0) {
        String fileName = chooser.getSelectedFile().getAbsolutePath();
        rootDirTF.setText(fileName);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Runs on the thread created by start. exportEntity catches its own exceptions, so the clock is
   * normally hidden again afterwards.
   */
  public void run() {
    clock.setVisible(true);
    exportEntity(rootDir);
    clock.setVisible(false);
  }
  

  class MyDropTargetListener
    implements DropTargetListener
  {
    MyDropTargetListener() {}
    

    public void dragEnter(DropTargetDragEvent dtde) {}
    

    /**
     * Only a file list dragged over the directory field is accepted, as a copy (action 1).
     */
    public void dragOver(DropTargetDragEvent dtde)
    {
      if ((dtde.getDropTargetContext().getComponent() == rootDirTF) && (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)))
      {
        dtde.acceptDrag(1);
      }
      else
      {
        dtde.rejectDrag();
      }
    }
    
    public void dropActionChanged(DropTargetDragEvent dtde) {}
    
    public void dragExit(DropTargetEvent dte) {}
    
    /**
     * Only the first dropped file is used, and it must be a directory. An empty list makes get(0)
     * throw, which the catch block reports as a failed drop.
     */
    public void drop(DropTargetDropEvent dtde)
    {
      try
      {
        if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
          dtde.acceptDrop(1);
          Transferable transferable = dtde.getTransferable();
          List<File> fileList = (List)transferable.getTransferData(DataFlavor.javaFileListFlavor);
          File file = fileList.get(0);
          
          if (dtde.getDropTargetContext().getComponent() == rootDirTF)
            if (file.isDirectory()) {
              rootDirTF.setText(file.getAbsolutePath());
              dtde.dropComplete(true);
            }
            else {
              OWAlertManager.getCurrentAlertManager().showError(null, "Error Dropping Directory", "File Dropped is not a Directory", null);
              
              dtde.dropComplete(false);

            }
        }
        else
        {
          dtde.rejectDrop();
          

          return;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        dtde.dropComplete(false);
      }
    }
  }
  




  /**
   * A stored "rootDirectory" value wins; the "evbelix.home" system property is used only when
   * nothing is stored.
   */
  public static void readPreferences()
  {
    preferences = Preferences.userNodeForPackage(OWExportFrame.class);
    

    String rootDirectory = System.getProperty("evbelix.home");
    defaultRootDir = preferences.get("rootDirectory", rootDirectory);
  }
  

  /**
   * Needs readPreferences to have run first so that preferences is set; each constructor does
   * this. A null default is not stored. A failure to flush is only printed.
   */
  public static void writePreferences()
  {
    if (defaultRootDir != null) {
      preferences.put("rootDirectory", defaultRootDir);
    }
    try
    {
      preferences.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * If the directory is missing, result 4 creates it along with any missing parents. Result 2
   * cancels, and any other result goes on without creating it. Each call starts a new export
   * thread.
   */
  public synchronized void start()
  {
    rootDir = new File(rootDirTF.getText());
    if (!rootDir.exists()) {
      String msg = "The Directory: " + rootDir.getAbsolutePath() + " does not Exist. Would you like to Create it?";
      int returnVal = OWAlertManager.getCurrentAlertManager().showConfirm(null, "Directory Does not Exist", msg, 7);
      

      if (returnVal == 4) {
        rootDir.mkdirs();
      } else { if (returnVal == 2) {
          return;
        }
      }
    }
    try {
      exportThread = new Thread(this);
      exportThread.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * The output service takes every message; the error flag only chooses the stream when that
   * service is absent.
   */
  private void write(String message, boolean error) {
    if (output != null) {
      output.append(message);
    }
    else if (error) {
      System.err.print(message);
    } else {
      System.out.print(message);
    }
  }
  
  /**
   * Closing the frame from the workspace saves preferences just as the Close button does.
   */
  class MyFrameListener extends OWWSFrameAdapter
  {
    MyFrameListener() {}
    
    public void frameClosing(OWWSFrameEvent e) {
      OWExportFrame.writePreferences();
      dispose();
    }
  }
}
