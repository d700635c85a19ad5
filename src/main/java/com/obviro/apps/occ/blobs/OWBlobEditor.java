/*
 * Edits an OWBlob entity whose bytes come from a file chosen in a file chooser, dropped onto the
 * file-name field, or removed through a clear action in the menu and toolbar. processFile is the
 * shared loading path for chosen and dropped files. It reads the bytes, sets the blob type and
 * original path, refreshes the viewer and marks the editor dirty, falling back to empty values if
 * reading fails. Name and package edits in the info panel arrive at propertyChange, which copies
 * them onto the blob while it is new. The last directory used is kept in a static field and
 * persisted in user preferences, and save refuses a blob without data before handing it to the
 * factory.
 */
package com.obviro.apps.occ.blobs;

import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWBlobUtility;
import com.obviro.core.metamodel.base.OWBlob;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Edits/creates OWBlob entities whose data is read from a file.
 */

public class OWBlobEditor extends OWAbstractEntityEditor implements PropertyChangeListener, ActionListener, DropTargetListener
{
    /** The Blob which this editor is creating/editing */
    protected OWBlob owBlob;
    protected OWEntityInfoPanel propsPanel;
    protected JPanel imagePanel;
    protected JPanel fileNamePanel;
    protected JTextField fileNameTF;
    protected JButton fileBtn;
    protected OWBlobViewerPanel blobViewer;
    /**
     * Drops onto the file-name field are delivered to this editor's drop method.
     */
    protected DropTarget fileNameDropTarget;
    /**
     * Built in setupMenu and reused by setupToolbar, so the menu and toolbar share the same action
     * objects.
     */
    protected ClearContentsAction clearAction;
    protected SelectFileAction selectAction;
    /**
     * Static, so a directory picked in one editor carries into every other; loaded in
     * readPreferences and stored in writePreferences.
     */
    protected static File currentDir;
    private Preferences preferences;

    /**
     * Create a new Blob editor
     */
    public OWBlobEditor()
    {
        init();
    }

    /**
     * Create an editor for an existing OWBlob object
     * @param entityName  Name of the OWBlob to edit
     * @param factory     The entity factory used to load/save the Blob object
     */
    public OWBlobEditor(String entityName, OWBlobFactory factory)
    {
        init();
        // Passes false for isForRemakeAsNew, so the stored blob is loaded for editing and the
        // editor starts clean.
        setEntityNameToEdit(entityName, factory, factory.getEntityClass(), false);
    }

    public void setEntityToEdit(Object entity, OWEntityFactory factory, Class objectClass, boolean isForRemakeAsNew)
    {
        super.setEntityToEdit(entity, factory, objectClass, isForRemakeAsNew);
        owBlob = (OWBlob) getEntity();
        propsPanel.setEntityName(owBlob.getType());
        // When remaking as new and the type does not start with "CopyOf", the inherited
        // packageName field is shown instead of the blob's own package.
        propsPanel.setPackageName(isForRemakeAsNew && !(owBlob.getType().startsWith("CopyOf")) ? packageName : owBlob.getPackageName() );
        propsPanel.setCategoryName(owBlob.getCategoryName());
        fileNameTF.setText(owBlob.getOriginalFilePath());
        // A new blob has no stored data yet, so the viewer is filled only for an existing one.
        if (!isNew())
            blobViewer.setData(owBlob.getData(), owBlob.getBlobType(), owBlob.getOriginalFilePath());
        // A remade copy starts dirty; a plain load starts clean.
        setDirty(isForRemakeAsNew);
    }

    protected void init()
    {

        super.init();
        // Runs before any chooser opens, so currentDir already holds the stored directory.
        readPreferences();
        setLayout(new BorderLayout());
        wsFrame.setSize( 300, 400);
        JPanel topPanel = new JPanel(new BorderLayout());
        propsPanel = new OWEntityInfoPanel(isNew());
        topPanel.add(propsPanel, BorderLayout.CENTER);
        OWCommonSavePanel commonSavePanel = new OWCommonSavePanel(1, "Blob");
        topPanel.add(commonSavePanel, BorderLayout.NORTH);
        add(topPanel, BorderLayout.NORTH);
        // Needs propsPanel already built, because the file button takes its selectIcon;
        // SelectFileAction in setupMenu depends on the same icon.
        buildFileNamePanel();
        blobViewer = new OWBlobViewerPanel();
        add(blobViewer, BorderLayout.CENTER);
        propsPanel.addPropertyChangeListener("EntityName", this);
        propsPanel.addPropertyChangeListener("PackageName", this);
        setupMenu();
        setupToolbar();
    }

    private void buildFileNamePanel()
    {
        // HtmlLayout places components by the names passed to add: FileField stretches to the
        // maximum width and FileBtn sits at the right.
        String horzVertLayout = "<TABLE ROWS=1 COLS=3>"
                + "<TR>"
                    + "<TD COLSPAN=2 VERT=top HORZ=max>"
                        + "<TABLE COLS=2 ROWS=1>"
                        + "<TR>"
                            + "<TD VERT=top HORZ=max COMPONENT=FileField></TD>"
                            + "<TD VERT=top HORZ=right COMPONENT=FileBtn></TD>"
                        + "</TR>"
                        + "</TABLE></TD></TR></TABLE>";
        fileNamePanel = new JPanel();
        fileNamePanel.setLayout(new HtmlLayout(horzVertLayout));
        TitledBorder b1 = new TitledBorder(LineBorder.createGrayLineBorder(), "Filename", TitledBorder.LEFT, TitledBorder.TOP);
        fileNamePanel.setBorder(b1);
        fileNameTF = new JTextField("");
        // The user cannot type here; the code sets the text on load, after a file is processed and
        // on clear.
        fileNameTF.setEditable(false);
        fileNameDropTarget = new DropTarget(fileNameTF, DnDConstants.ACTION_COPY_OR_MOVE, this);
        fileNamePanel.add(fileNameTF, "FileField");
        fileBtn = new JButton(propsPanel.selectIcon);
        fileBtn.setToolTipText("Select a Blob File");
        fileBtn.setMargin( new Insets(0,0,0,0));
        // Clicking the button opens the file chooser through selectFile.
        fileBtn.addActionListener(new ActionListener()
                                    { public void actionPerformed(ActionEvent evt) {selectFile();}});
        fileNamePanel.add(fileBtn, "FileBtn");
        add(fileNamePanel, BorderLayout.SOUTH);
    }

    protected void selectFile()
    {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Select Blob Data File");
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.setMultiSelectionEnabled(false);
        // Without a remembered directory, the chooser starts in the directory named by the
        // evbelix.home property.
        if (currentDir != null)
            fileChooser.setCurrentDirectory(currentDir);
        else
            fileChooser.setCurrentDirectory(new File(System.getProperty("evbelix.home")));
        // Only an approved choice changes anything; cancelling leaves the blob and currentDir as
        // they were.
        int retVal = fileChooser.showDialog( OWWorkSpace.getWorkSpace().getMainFrame(), "Select");
        if (retVal == JFileChooser.APPROVE_OPTION)
        {
            File dataFile = fileChooser.getSelectedFile();
            // The directory is remembered and written to preferences before the file is read, so
            // it is kept even if reading fails.
            currentDir = fileChooser.getCurrentDirectory();
            writePreferences();
            processFile(dataFile);
        }
    }

    /**
     * The file's path is used both to read the bytes and to derive the blob type. On any exception
     * the blob gets null data and "n/a" for type and path, the same state the clear action sets.
     * The finally block refreshes the viewer and marks the editor dirty on success and on failure
     * alike.
     */
    protected void processFile(File dataFile)
    {
        try
        {
            String absFilePath = dataFile.getPath();
            owBlob.setData(OWBlobUtility.getFileBytes(absFilePath));
            owBlob.setBlobType(OWBlobUtility.getBlobTypeFromFilePath(absFilePath));
            owBlob.setOriginalFilePath(absFilePath);
            fileNameTF.setText(absFilePath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            OWAlertManager.getCurrentAlertManager().showError(null,
                "Error Reading Blob Data", e.getMessage(), e);
            owBlob.setData(null);
            owBlob.setBlobType("n/a");
            owBlob.setOriginalFilePath("n/a");
        }
        finally
        {
            blobViewer.setData(owBlob.getData(), owBlob.getBlobType(), owBlob.getOriginalFilePath());
            setDirty(true);
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == fileBtn)
            selectFile();
    }

    private void setupMenu()
    {
        // The same two Action objects feed this menu and the toolbar, so both show one name and
        // icon per action.
        JMenu menu = new JMenu("Blob");
        menu.setMnemonic('B');
        clearAction = new ClearContentsAction();
        menu.add(clearAction);
        selectAction = new SelectFileAction();
        menu.add(selectAction);
        setContextMenu(menu);
    }
    private void setupToolbar()
    {
        JToolBar toolBar = new JToolBar();
        toolBar.setName("Blob");
        toolBar.add(new JLabel("Blob: "));
        JButton nextButton = new JButton(clearAction);
        toolBar.add(nextButton);
        toolBar.addSeparator();
        JButton scaleButton = new JButton(selectAction);
        toolBar.add(scaleButton);
        setContextToolBar(toolBar);
    }
    /**
     * Reacts only to propsPanel events and changes the blob only while the editor is new.
     * EntityName sets the blob's type and PackageName its package; each rebuilds fullName as
     * package.name when both parts are non-null, so package a.b with name Logo gives a.b.Logo.
     * updateTitle runs only in the PackageName branch. An exception is printed and leaves dirty
     * unchanged; otherwise each propsPanel event marks the editor dirty, even for an existing
     * blob.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        if (evt.getSource() == propsPanel)
        {
            try
            {
                if (evt.getPropertyName().equals("EntityName") && isNew())
                {
                    String inPackageName = null;
                    String inClassName = null;
                    if(propsPanel.getEntityName() != null)
                    {
                        inPackageName = packageName = propsPanel.getPackageName();
                        inClassName = propsPanel.getEntityName();
                        if (inPackageName != null && inClassName != null)
                            fullName = packageName + "." + inClassName;
                            fullName = fullName;
                        owBlob.setType(inClassName);
                    }
                }
                else if (evt.getSource() == propsPanel && evt.getPropertyName().equals("PackageName") && isNew())
                {
                    if(propsPanel.getPackageName() != null)
                    {
                        packageName = propsPanel.getPackageName();
                        String className = propsPanel.getEntityName();
                        if (packageName != null && className != null)
                            fullName = packageName + "." + className;
                            fullName = fullName;
                        owBlob.setPackageName(packageName);
                    }
                    if ( evt.getPropertyName().equals("PackageName") || evt.getPropertyName().equals("EntityName"))
                        updateTitle();
                }
            }
            catch (Exception e){ e.printStackTrace(); return; }
            setDirty(true);
        }
    }
    public void setNew(boolean isNew)
    {
        super.setNew(isNew);
        // The null check covers calls made before init has built propsPanel.
        if (propsPanel != null)
            propsPanel.setNew(isNew);
    }

    /**
     * Clears the factory's output manager and refuses a blob with null data. Otherwise it saves
     * through the factory and keeps the returned object as owBlob. A new blob is registered under
     * its full class name before setNew(false), since isNew() must still be true at that check. On
     * OWEntitySaveException the error is shown and the editor stays dirty.
     */
    public boolean save()
    {
        factory.getOutputManager().clear();
        if (owBlob.getData() == null)
        {
            OWAlertManager.getCurrentAlertManager().showError(null,
                "Error Saving Blob", "Blob Data File not specified.", null);
            return false;
        }
        try
        {
            owBlob = (OWBlob) factory.saveEntity(owBlob, isNew());
            this.wsFrame.setTitle("Blob: " + owBlob.getType());
            if (isNew())
                OWAbstractEntityEditor.addEditor("Blob", owBlob.getFullClassName(), this);
            setNew(false);
            setDirty(false);
            writePreferences();
            return true;
        }
        catch(OWEntitySaveException e)
        {
            String message = "An Error Occured while Saving the Blob. " + e.getMessage();
            OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving Blob", message, e);
            setDirty(true);
            return false;
        }
    }


    private void readPreferences()
    {
        preferences = Preferences.userNodeForPackage(this);
        // Defaults to the evbelix.home property. An absent or empty value leaves currentDir
        // unchanged.
        String preferenceCurrentDir = preferences.get("currentDirectory", System.getProperty("evbelix.home"));
        if (preferenceCurrentDir != null && preferenceCurrentDir.length() > 0)
            currentDir =  new File(preferenceCurrentDir);
    }

    private void writePreferences()
    {
        // The directory is stored only when one is known; a flush error is printed and ignored, so
        // saving or selecting a file never fails on it.
        if (currentDir != null)
            preferences.put("currentDirectory", currentDir.toString());
        try{preferences.flush();}
        catch (Exception e){e.printStackTrace(); }
    }

    public void dragEnter(DropTargetDragEvent dtde)
    {
    }


    public void dragOver(DropTargetDragEvent dtde)
    {
        // Only file-list drags are accepted, so only dragged files can land on the field.
        if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
        {
            dtde.acceptDrag( DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY );
        }
        else
            dtde.rejectDrag();
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    public void dragExit(DropTargetEvent dte)
    {
    }

    public void drop(DropTargetDropEvent dtde)
    {
        if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
        {
            // Only the first file in the list is used and any others are ignored; an empty list
            // throws inside the try and ends the drop as failed.
            dtde.acceptDrop( DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY );
            try
            {
                List fileList = (List) dtde.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
                File file  = (File) fileList.get(0);
                processFile(file);
                dtde.dropComplete(true);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                dtde.dropComplete(false);
            }
        }
        else
            dtde.rejectDrop();
    }
    /**
     * Always reports the entity as saveable; save itself checks for missing data.
     */
    public boolean isEntitySaveable()
    {
        return true;
    }

    /**
     * Resets the blob to the same empty state processFile uses after a read failure, blanks the
     * field and viewer, and marks the editor dirty.
     */
    class ClearContentsAction extends AbstractAction
    {
        public ClearContentsAction()
        {
            super.putValue(Action.NAME, "Clear Contents");
            // The icon resource is resolved relative to OWEntityManager's class, not this
            // editor's.
            super.putValue(Action.SMALL_ICON, new ImageIcon(OWEntityManager.class.getResource("images/delete.gif")));
        }

        public void actionPerformed(ActionEvent evt)
        {
            owBlob.setData(null);
            owBlob.setBlobType("n/a");
            owBlob.setOriginalFilePath("n/a");
            fileNameTF.setText(null);
            blobViewer.setData(owBlob.getData(), owBlob.getBlobType(), owBlob.getOriginalFilePath());
            setDirty(true);
        }
    }

    class SelectFileAction extends AbstractAction
    {
        public SelectFileAction()
        {
            super.putValue(Action.NAME, "Select File");
            // Takes propsPanel's selectIcon, so this action can be built only after propsPanel
            // exists.
            super.putValue(Action.SMALL_ICON, propsPanel.selectIcon);
        }

        public void actionPerformed(ActionEvent evt)
        {
             selectFile();
        }
    }
}
