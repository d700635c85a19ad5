/*
 * A Swing panel for creating, copying, viewing and editing one OWBlob. A tabbed pane holds a
 * Properties tab and a Designer tab. The Properties tab has name, package and category fields
 * above a preview. The Designer tab holds a nested BlobEditorPanel whose path selector loads a
 * file's bytes. initMainPanel copies the meta object into mirror fields through setupValues,
 * builds the widgets, then picks new, copy or view mode to enable the controls. btnEdit enters
 * edit mode only once a lock is obtained. btnSave writes the GUI back into the blob, commits or
 * updates it through the API client, and notifies listeners with SAVE, while cancelPressed
 * notifies them with CANCEL.
 */
package com.obviro.apps.sce.blob;

import com.obviro.apps.sce.framework.OWComposerPanel;
import com.obviro.apps.sce.framework.OWCreateCategoryDialogBox;
import com.obviro.apps.sce.framework.OWMessageDialogThread;
import com.obviro.apps.sce.framework.OWSceMainFrame;
import com.obviro.apps.sce.framework.OWSceUtility;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWBlobUtility;
import com.obviro.common.utility.OWFileReaderException;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWPathSelect;
import com.obviro.common.widget.components.OWTabbedPane;
import com.obviro.core.metaapi.OWMADupAddObjectException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWBlob;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * OWBlobComposerPanel allows you to create/edit a Blob (group of bytes)
 * 
 */
public class OWBlobComposerPanel extends OWComposerPanel {
	private final static Logger log = Logger.getLogger(OWBlobComposerPanel.class);

	/**
	 * New values carried by the PropertyChangeEvent that informListener sends; the old value is
	 * always the empty string.
	 */
	public static final String CANCEL = "CANCEL";
	public static final String SAVE = "SAVE";
	
	/**
	 * Set to true at the end of updateDesignerPanel, once the designer editor has been built.
	 */
	private boolean  editorReady = false;
	/**
	 * Created lazily by the first addButtonsListener call, so it stays null while no listener is
	 * registered.
	 */
	private Vector vectorListener=null;
	/**
	 * When true, messages go through blocking JOptionPane dialogs; otherwise problems use internal
	 * dialogs and save confirmations run on a separate thread.
	 */
	private boolean messageDisplayInModal = false;
	/**
	 * Set when editmode obtains the lock and cleared after an existing blob is updated
	 * successfully.
	 */
	private boolean objectLocked = false;
	private JComboBox packageField;
	private JTextField nameField;
	private JList objectList;
	private ImageIcon defaultBlobImageIcon;
	private JPanel iconPanel;
	private JScrollPane iconPanelScrollPane;
	private OWTabbedPane tabbedPane;

	// Buttons
	private OWButton btnSave;
	private OWButton btnCancel;
        private OWButton btnEdit;
	private OWButton btnHelp;
	private Icon iconSuccess;

	// Category Components
	private OWButton categoryButton;
	private JLabel categoryLabel;
	private JComboBox categoryField;
	
	// property panel
	private JPanel propertiesPanel;
	
	// designer panel
	private BlobEditorPanel blobEditorPanel;
	/**
	 * Preview container on the Properties tab; updateBlobViews and updateDesignerPanel empty and
	 * refill it.
	 */
	private JPanel blobInfoWrapPanel;

	// business model
	private String packageName;
	/**
	 * Mirror of the blob's state between setupValues and updateMetaObject; btnSave also builds the
	 * full name from packageName and blobName.
	 */
	private String blobName;
	private String categoryName;
	private String originalFilePath;
	private String blobType;
	private byte [] data;
	
	/**
	 * Indexed by the selected tab index, 0 for Properties and 1 for Designer; a tab added without
	 * a matching entry would make the tab listener index past the end.
	 */
	private final static String []helpTopics = {"BlobComposerPropertiesPanel","BlobComposerDesignerPanel"};

  /**
   *  <code>OWBlobComposerPanel </code>Constructor 
   */
  public OWBlobComposerPanel() throws Exception
  {
     super();
  }
  /**
   *  <code>OWBlobComposerPanel </code>Constructor 
   */
  public OWBlobComposerPanel(OWBlob p, 
                                boolean isNew,
                                boolean isCopy ) throws Exception
  {
	  super( p, isNew, isCopy );
  }
  /**
   *  <code>OWBlobComposerPanel </code>Constructor 
   */  
  public OWBlobComposerPanel(String entityName) 
  throws OWMANotFoundException, Exception {
	  super (entityName);
	  
  }
  
  /**
   *  <code>OWBlobComposerPanel </code>Constructor 
   */
  public OWBlobComposerPanel(String entityName, String packageName, boolean isNew) 
  throws OWMANotFoundException, Exception {
	  super(entityName, packageName, isNew);
	  // Reloads the mirror fields from the meta object, then rebuilds both previews from the
	  // blob's stored bytes.
	  setupValues();
	  updateBlobViews();
  }

  
  /**
   *   <code>createNew</code> - creates a new instance of OWBlob for the GUI to use
   */
  public void createNew(OWBlob bin) {
	  // Resets every mirror field to an empty default, with category "NONE" and zero-length data,
	  // and pushes them into bin. If a setter throws, the user sees a dialog and cancelPressed
	  // closes the composer and notifies listeners with CANCEL.
	  try {
		  blobName = "";
		  packageName = "";
		  categoryName = "NONE";
		  originalFilePath = "";
		  blobType = "";
		  data = new byte[0];
		  bin.setType(blobName);
		  bin.setPackageName(packageName);
		  bin.setCategoryName(categoryName);
		  bin.setOriginalFilePath(originalFilePath);
		  bin.setBlobType(blobType);
		  bin.setData(data);
	  } catch (Exception x) {
		  displayProblemDialog("Blob Composer", "Can NOT create new blob!");
		  x.printStackTrace();
		  cancelPressed();
		  return;
	  }

  }
	/**
	 * Copies six properties of the current meta object into the mirror fields; the meta object
	 * must be non-null here.
	 */
	public void setupValues() {
		categoryName = null;
		originalFilePath = null;
		blobType = null;
		data = null;
		categoryName = getMetaObject().getCategoryName();
		originalFilePath = getMetaObject().getOriginalFilePath();
		blobType = getMetaObject().getBlobType();
		data = getMetaObject().getData();
		blobName = getMetaObject().getType();
		packageName = getMetaObject().getPackageName();
		
	}

	public boolean panelClosing() 
	{
		  // Returning false vetoes the close when okToClose refuses.
		  if (!okToClose()) {
			  return false;
		  }
		  try {
				  // The window registration keyed by full class name is removed only for objects
				  // that are not new; the lock is released either way.
				  if( !isNew() ){
					  OWSceMainFrame.removeWindow(getMetaObject().getFullClassName());
				  }
				  unLockObject(true);
		  } catch (Exception x) {
			  // Failures are reported, but the method still returns true so the panel closes.
			  OWDialogUtils.popExceptionDialog("Error in freeUpdateLock()/closeAPI()", x, true);
		  }
		  return true;
	}
	/**
	 * Closes the enclosing composer if there is one and always informs listeners with CANCEL, even
	 * when there is no composer.
	 */
	public void cancelPressed() {
		if( getEntityComposer() != null ) 
			getEntityComposer().closeWindow();
		informListener("",CANCEL);
	}
  /**
   * Set the associated OWBlob
   */
  public void setMetaObject(OWBlob blob) {
  	  setOwObject(blob);
  }
  /**
   * If this property is set to true then the panel will use JOptionPane to display 
   * error and informational messages in MODAL dialogs (default is false, non-modal 
   * dialogs). This is especially useful when running embedded "composer panel" in 
   * a non-modal dialog...e.g. to prevent the problem of being unable to 
   * see or get to the modal dialog because it is behind your non-modal dialog. 
   * Call this method to set whether you want MODAL dialogs.
   */
  public void setMessageDisplayInModal(boolean display) {
  	this.messageDisplayInModal = display;
  }
  /**
   * If this property is true then the panel will use JOptionPane to display 
   * error and informational messages in MODAL dialogs (default is false). This
   * is especially useful when running embedded "composer panel" that sit in 
   * a non-modal dialog....
   */
  public boolean isMessageDisplayInModal() {
  	return this.messageDisplayInModal;
  }
  /**
   * Returns the Blob associated with this Composer Panel
   */
  public OWBlob getMetaObject() {
  	return (OWBlob)getOwObject();
  }
  /**
   * Default package for this Blob.
   */
  public void setPackageName(String pkgName) {
	// Keeps the mirror field and the combo in step; the combo is null until updatePropertiesPanel
	// builds it. Because the combo is not editable, a name missing from its list leaves the
	// selection unchanged.
	this.packageName = pkgName;
  	if( packageField != null )
  	  packageField.setSelectedItem(pkgName);
  }

  /**
   * sets the package used in the entity header
   */
  public void setPackage(String pkgName) {
  	setPackageName(pkgName);
  }
  
  public String getPackageName() {
  	return packageName;
  }
  
  public String getCategoryName() {
  	// Reads the live combo selection, which can differ from categoryName until updateMetaObject
  	// runs.
  	return (String)(this.categoryField.getSelectedItem());
  }
  
  /**
   * the name of the blob.
   */
	public void setBlobName(String name){
		this.blobName = name;
	}
	
	public String getBlobName() {
		return blobName;
	}
  /**
   * the name of this Blob as entered in the name field.
   */
  public String getName() {
  	// Returns the live text, while getBlobName returns the value last stored in blobName.
  	return nameField.getText();
  }
  /**
   * the name of this Blob's package (ie com.test.foo ).
   */
  public String getPackage() {
  	// Returns "" when nothing is selected; it can also return the "Select Package" placeholder.
  	if (packageField.getSelectedItem() != null) 
  		return packageField.getSelectedItem().toString();
  	return "";
  }
  protected OWPrimDesc createNewObject() {
  	OWBlob bin = new OWBlob();
  	createNew(bin);
  	return bin;
  }
  protected String getComposerTitle() {
  	return "Blob";
  }
  /**
   *  Create the widgets for this panel. 
	 */
  protected void initMainPanel() {
  	// Both panels must exist before updatePropertiesPanel, because it calls updateBlobViews, which
  	// uses both. setupValues must run first so nameField starts with the stored name.
  	propertiesPanel = new JPanel();
  	blobInfoWrapPanel = new JPanel();
  	blobEditorPanel = new BlobEditorPanel();
  	setupValues();
  	JPanel panelBottom = null;

  	this.setLayout(new BorderLayout());
	JPanel jplmain = new JPanel();
  	this.add(jplmain, BorderLayout.CENTER);
  	jplmain.setLayout(new BorderLayout());
  	tabbedPane = new OWTabbedPane(1);
  	jplmain.add(tabbedPane, BorderLayout.CENTER);
  	tabbedPane.addTab("Properties", propertiesPanel);
	updatePropertiesPanel(propertiesPanel);
	 
	JPanel designerPanel = new JPanel();
  	tabbedPane.addTab("Designer", designerPanel);
  	tabbedPane.setHotKeyAt(0,KeyEvent.VK_P);
  	tabbedPane.setHotKeyAt(1,KeyEvent.VK_D);
  	
  	// topPanel can have only one parent, and Swing's add detaches a component from its old parent.
  	// Switching tabs therefore moves the editor's viewer into the Properties preview and back into
  	// the editor. The listener reads the field at event time, so it acts on the editor built by
  	// updateDesignerPanel.
  	tabbedPane.addChangeListener(new ChangeListener(){
  		public void stateChanged(ChangeEvent e){
  			log.trace("changes"+ tabbedPane.getSelectedIndex());
  			int i = tabbedPane.getSelectedIndex();
  			if (i == 0){ // you are on Properties
	  			blobInfoWrapPanel.removeAll();
	  			blobInfoWrapPanel.add(blobEditorPanel.topPanel);
  			}
  			else if (i == 1){ // you are on Designer
  				blobEditorPanel.add(blobEditorPanel.topPanel, BorderLayout.CENTER);
  			}
  			// This enables the contextual help to be based off of the selected Tab.
  			int selid = tabbedPane.getSelectedIndex();
  			if (selid >= 0) {
  				// Points the Help button at the topic for the selected tab; selid is -1 when no
  				// tab is selected, which the check skips.
  				btnHelp.setHelpFile(helpTopics[selid]);
  			}
  		}
  	});
  		
  	// The button panel is built before a mode is chosen, because every mode method enables or
  	// disables these buttons.
  	add(getButtonPanel(), BorderLayout.SOUTH);  	
  	blobName = getMetaObject().getType();
	// A copy goes to copymode whether or not it is also new; only a new, non-copy object gets
	// newmode, and everything else opens read-only.
	if (isNew() && !isInCopyMode() )     
	  newmode();   
	else if (isInCopyMode())
	  copymode();
	else
	  viewmode();  

	// updateDesignerPanel puts a fresh BlobEditorPanel into the Designer tab in place of the one
	// created at the start of this method.
	updateDesignerPanel(designerPanel);
	updateBlobViews();
	// Can disable Save again right away, for example on a new blob whose package is still the
	// placeholder.
	checkSaveStatus();
  }
  /**
   * Returns the preferred size of the object composer.
   */
  
  public Dimension getPreferredSize() {
  
  	int composerWidth, composerHeight;

  	// Integer.parseInt throws NumberFormatException when a property is unset or not numeric;
  	// the fixed values below are used in that case.
  	try {
  	// A missing property passes null to parseInt, which throws NumberFormatException.
  	composerWidth = Integer.parseInt(System.getProperty("evbelix.sce.classcomp.width"));
  	composerHeight = Integer.parseInt(System.getProperty("evbelix.sce.classcomp.height"));
  	} catch (NumberFormatException e) {
  		log.trace("composer size properties not set", e);
  	}

    // fixed values override the configured ones
    composerWidth = 400;
    composerHeight = 450;
  	return new Dimension(composerWidth, composerHeight);
  }
  //properties Panel
	//@@region Begin property panel related setting
	private void updatePropertiesPanel(JPanel panel) {
	 
		// Name, package and category go in a grid at the top; the blob preview fills the centre.
		panel.setLayout(new BorderLayout());
	  
		JPanel jppanel = new JPanel();
  		panel.add(jppanel, BorderLayout.NORTH);

		JLabel nameLabel = new JLabel("Name:");
		JLabel packageLabel = new JLabel("Package:");
			
		nameField = new JTextField();
  		if( blobName != null )
	  		nameField.setText(blobName);
		nameField.addKeyListener( new OWNameFieldAdapter() );
				
		packageField = new JComboBox();
		packageField.setEnabled( true );
		packageField.setEditable( false );	
		// An existing, named blob lists only its own package. Otherwise the list starts with the
		// "Select Package" placeholder, which btnSave compares by exact text. If the API call
		// fails, the placeholder is the only entry.
		if (!isNew() && blobName != null && blobName.length()>0)
			packageField.addItem(packageName);
		else 
		{
				try 
				{
					packageField.addItem("Select Package");
					String pkgName = null;
					Vector packageNames = null;
					// The vector is fetched once in the loop initializer, and its size is cached
					// in n.
					for (int i = 0, n = ( packageNames = getAPIClient().getPackageNamesAsVector() ).size() ; i < n ; i++) {
					  pkgName = (String)packageNames.get(i);
					  packageField.addItem(pkgName); // add to package list
					}
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
			}
			packageField.addItemListener( new OWPackageComboAdapter());
			
			this.categoryLabel = new JLabel("Category:");
  			this.categoryField = new JComboBox();
  			this.categoryField.setEditable( false );

			// Must come after categoryField is created, since it fills that combo.
			fillCategoryBox();

  			this.categoryButton = new OWButton("New Category");
  			this.categoryButton.setMnemonic(KeyEvent.VK_N);
  		
		// The COMPONENT names in this table must match the constraint strings passed to
		// jppanel.add below, or a component gets no cell.
		jppanel.setLayout(new HtmlLayout("<TABLE ROWS=3 COLS=3><TR><TD HORZ=right hpad=5 component=NameLabel><TD COLSPAN=2 HORZ=max component=NameText></TR><TR><TD HORZ=right hpad=5 component=PackageLabel><TD COLSPAN=2 HORZ=max component=PackageText></TR><TR><TD HORZ=right COMPONENT=categoryLabel></TD><TD COLSPAN=2 VERT=top HORZ=max><TABLE COLS=2 ROWS=1><TR><TD VERT=top HORZ=max COMPONENT=categoryField></TD><TD VERT=top HORZ=right COMPONENT=categoryButton></TD></TABLE></TD></TR></TABLE>"));
		
		
  		jppanel.add("NameLabel", nameLabel);
		jppanel.add("PackageLabel", packageLabel);
		jppanel.add("NameText", nameField);
		jppanel.add("PackageText", packageField);
		
		jppanel.add("categoryLabel",this.categoryLabel);
  		jppanel.add("categoryField",this.categoryField);
  		jppanel.add("categoryButton",this.categoryButton);
  		
  		panel.add(blobInfoWrapPanel, BorderLayout.CENTER);
  		updateBlobViews();
  		
  		// The adapter is given the method name as a string, so renaming addCategory would
  		// disconnect the button.
  		this.categoryButton.addActionListener(
			new OWMethodActionAdapter(this, "addCategory") );
	
	} 
	
	public void addCategory() 
	{
	  // Reads the dialog result after show() returns; a null category leaves everything unchanged.
	  OWCreateCategoryDialogBox categoryDialog = new OWCreateCategoryDialogBox(null, "Add a new category", true);
	  OWWindowUtils.hardCenter(categoryDialog);
	  categoryDialog.show();
	  OWCategory aElement = categoryDialog.getNewCategory();
	  if ( aElement != null)
	  {
		try {
		  getAPIClient().addCategory(aElement.getCategoryName(), aElement.getCategoryDesc());
		  // Storing the new name before refilling makes fillCategoryBox select the category just
		  // created.
		  this.categoryName = aElement.getCategoryName();
		  this.fillCategoryBox();
		}
		catch (Exception e) {
		  OWDialogUtils.popExceptionDialog("Could not add new category", e, true);
		}
	  }
  }
	
	private void fillCategoryBox() {	
		// Starts from an empty enumeration, so a failed API call leaves the combo empty instead of
		// throwing.
		Enumeration categories = new Vector().elements();
		if (this.categoryField.getItemCount() > 0){
				// Clearing first keeps a refill, for example after addCategory, from duplicating
				// entries.
				this.categoryField.removeAllItems();
		}

		try{

			categories = getAPIClient().getCategoryNamesAsVector().elements();
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}
		while (categories.hasMoreElements()) {
			this.categoryField.addItem((String)categories.nextElement()); 
		}
		// If categoryName is not in the list, the non-editable combo keeps its current selection,
		// which is the first item added.
		if (categoryName != null)
			this.categoryField.setSelectedItem(categoryName);	
	}
	//@@region end property panel related setting

	//designer panel
	/**
	 * Fills the designer panel with the blob editor for the current Blob.
	 * @param panelD
	 */
	private void updateDesignerPanel(JPanel panelD) {
		// Replaces blobEditorPanel with a new instance and shows the meta object's bytes in both
		// that editor and the Properties preview. A failing viewer is only printed, so the tabs
		// can stay empty.
		panelD.setLayout(new BorderLayout());
		 blobEditorPanel = new BlobEditorPanel();
  		 panelD.add(blobEditorPanel,BorderLayout.CENTER);
		 if (getMetaObject() != null){
			 try{
				 blobEditorPanel.setGUIToOWBlob(getMetaObject().getData(),getMetaObject().getBlobType(),getMetaObject().getOriginalFilePath());
				 blobInfoWrapPanel.removeAll();
				 blobInfoWrapPanel.setLayout(new BorderLayout());
				 blobInfoWrapPanel.add((JPanel)OWBlobPanelUtility.getViewerPanel(getMetaObject().getData(),getMetaObject().getBlobType(),getMetaObject().getOriginalFilePath()));
				 
			 }
			 catch (Exception e ){
				 e.printStackTrace();
			 }
		 }
		editorReady = true;
	}

  /**
   * <p>Returns the panel of buttons at the bottom of <code>OWBlobComposerPanel</code>,
   * which contains Cancel, Edit, Help and Save buttons.</p>
   *
   * @return panel - JPanel
   */
  private JPanel getButtonPanel() {
  	// A failed icon load leaves iconSuccess null, and the save confirmation then shows no icon.
  	// The buttons call cancelPressed, btnEdit and btnSave by name. Help starts on the Properties
  	// topic to match tab 0.
  	JPanel panel = new JPanel();

  	// load success image icon
  	iconSuccess = null;
	try {
		Image currentImage = OWImageUtils.getDoradoImage("newfridge.gif");
  		iconSuccess = new ImageIcon(currentImage);
  	} catch (Exception ex) {
  		ex.printStackTrace();
  	}  	
  	
  	panel.setLayout(new FlowLayout());

	btnCancel = new OWButton(4, true);
	btnCancel.addActionListener( new OWMethodActionAdapter(this, "cancelPressed") );
	panel.add(btnCancel);

	btnEdit = new OWButton(3, true );
	btnEdit.addActionListener( new OWMethodActionAdapter(this, "btnEdit") );
	panel.add(btnEdit);

	btnHelp = new OWButton(2, true,"BlobComposerPropertiesPanel");
	panel.add(btnHelp);

	btnSave = new OWButton(0, true);
	btnSave.addActionListener( new OWMethodActionAdapter(this, "btnSave") );
	panel.add(btnSave);	

	return panel;
  }
  
  
  /**
   * When isEditOk() is true, the  button is enabled.
   */
  public void btnEdit() 
  {
      // Lock failures are handled inside editmode; an exception here is only logged, and the panel
      // stays in its current mode.
      try 
      {
          
            editmode(); 
      }
      catch (Exception x)
      {
          log.error("btnEdit: getobject failed",x);
      }
  }
  
//  @@region begin updateBlob
  private void updateBlobViews() {
	  // Rebuilds both views from the bytes stored in the meta object, not from the path selector.
	  // A blob the viewer rejects produces an exception dialog, and the views may be left half
	  // updated.
	  try{
		  log.trace("updating views");
		  blobEditorPanel.setGUIToOWBlob(getMetaObject().getData(),getMetaObject().getBlobType(),getMetaObject().getOriginalFilePath());
		  blobInfoWrapPanel.removeAll();
		  blobInfoWrapPanel.setLayout(new BorderLayout());
		  blobInfoWrapPanel.add((JPanel)OWBlobPanelUtility.getViewerPanel(getMetaObject().getData(),getMetaObject().getBlobType(),getMetaObject().getOriginalFilePath()));
	  }
	  catch (Exception e){
		  OWDialogUtils.popExceptionDialog("Invalid Blob",e, true);
	  }
	  
	  this.validate();
  } 
  


  /**
   * Unlike cancelPressed, which the Cancel button calls, this does not notify listeners.
   */
  public void btnCancel() {
	  if( this.getEntityComposer() != null )
		  getEntityComposer().closeWindow();
  }
  
  public void btnSave() 
  {
  	
	blobName = nameField.getText();
	packageName = (String)packageField.getSelectedItem();
	// For example, package "com.test" and name "Logo" give "com.test.Logo".
	String fullName = packageName + "." + blobName;
			  
  	if( !OWSceUtility.isValidObjectForSave(getAPIClient(), 
	                                         fullName,
						 80,
						 true,isNew() ))
	{
		// Returns to the Properties tab so the user can correct the name.
		tabbedPane.setSelectedIndex(0);
		if (nameField.isEnabled()) { 
			nameField.requestFocus(); 
		}
		return;
	}

	
	// Stops a second save while this one runs; every failure branch below turns Save back on.
	btnSave.setEnabled(false);

	try 
	{
	  // Throws OWFileReaderException when the chosen file cannot be read; the catch below reports
	  // it.
	  updateMetaObject();
		
	  if(isNew()) 
	  {
	    int objType = 1;
		// This check runs after updateMetaObject, so the blob already holds the GUI values but
		// nothing has been committed.
		if (packageName.equals("Select Package")){
			int selectPackage = 0;
		    displayProblemDialog("Blob Composer", "Package Name Required");
		    btnSave.setEnabled(true);
		    }
	    		
	    else {
			  // After the commit, the panel goes read-only, announces the new entity, clears the
			  // new and edit flags, and then reloads from the store so the views show what was
			  // saved.
			  getAPIClient().commitObject( getMetaObject() );

			  viewmode();

			  sendNewEntityEvent(objType, fullName);
			  setNew(false);
			  setEditMode(false);
			  showOKSaveDialog();
			  refreshObjectFromDB();
			  setupValues();
			  updateBlobViews();
	    }
	  }
	  else 
	  { // not new

			// Name and package are disabled in edit mode, so this is the stored full name that is
			// used to reload the object.
			String oldfullname = new String(packageName + "." + blobName);
			updateMetaObject();
			setNew(false);
			setEditMode(false);
	
			getAPIClient().updateObject( getMetaObject() );

			objectLocked = false;
			viewmode();
			refreshObjectFromDB(oldfullname);
			this.validate();
			showOKSaveDialog();
		}

	  // inform any listeners that this window save action has occurred
	  informListener("", SAVE);
	}
	catch (OWMANotFoundException ex){
		// Each handled exception shows its message and turns Save back on, so the user can retry.
		displayProblemDialog("Blob Composer Error",ex.getMessage());
		btnSave.setEnabled(true);
	}
	catch (OWMADupAddObjectException ex){
		displayProblemDialog("Blob Composer Error",ex.getMessage());
		btnSave.setEnabled(true);
	}
	catch (OWFileReaderException ex) {
		// the file path is invalid
		if (this.originalFilePath == null ||(this.originalFilePath.trim().length() == 0) || this.originalFilePath.trim().equals(".")) {
			// no filename/path specifed
		    displayProblemDialog("Blob Composer Error","No load file specified");
		  }
	  else {
		  // bad filename/path
		  displayProblemDialog("Blob Composer Error","Invalid load file : " + this.originalFilePath);
	  }
	  // updateMetaObject stored the selector path before reading it, so the message names the path
	  // that failed; a blank path or "." counts as no file chosen.
	  btnSave.setEnabled(true);
	} catch (java.lang.Exception ex) {
	  // Any other failure gets the generic exception dialog, and Save is enabled again.
	  OWDialogUtils.popExceptionDialog("Problem Saving Blob", ex, true);
	  ex.printStackTrace();
	  btnSave.setEnabled(true);
	}
  }


	 // puts up an "OK" dialog informing user that items saved successfully...
	 private void showOKSaveDialog() 
  	 {
		// The modal branch blocks until the dialog is dismissed. The other branch shows the
		// message on a new thread, so btnSave can carry on without waiting.
		if( isMessageDisplayInModal() ) 
		{
      		JOptionPane.showMessageDialog(null, "Successfully updated",
					"Blob Updated", JOptionPane.ERROR_MESSAGE);
   		} 
		else 
		{
	  		String fullName = new String(packageName + "." + blobName);
	  		Thread t = new Thread(new OWMessageDialogThread(this, fullName + " successfully updated!", "Blob Updated", iconSuccess));
			t.start();
		}
  	 }

	  /*
	   * update the OWBlob object from the GUI
	   */
	  private void updateMetaObject() throws java.lang.Exception, 
										 OWFileReaderException {
		  // Name and package are read from the GUI only for new blobs. The file path, type and
		  // bytes are re-read only for new blobs or when a file was picked since the last view
		  // mode; otherwise the blob keeps its stored bytes.
		  if( isNew() )
		  {
			  blobName = nameField.getText();
			  packageName = (String)packageField.getSelectedItem();
		  }
		  categoryName =  (String)categoryField.getSelectedItem();
		  if( isNew() || blobEditorPanel.pathChosen )
		  {
		  originalFilePath = blobEditorPanel.getSelectedImagePath();
		  blobType = OWBlobUtility.getBlobTypeFromFilePath(originalFilePath);
		  data = OWBlobUtility.getFileBytes(originalFilePath);
		  }
		  categoryName =  (String)categoryField.getSelectedItem();
          
		  // setOWBlobFromGUI reads the file again from the selector path and sets data, type and
		  // path on the blob itself.
		  if( getMetaObject() != null )
	      {
	          getMetaObject().setType( blobName );
	          getMetaObject().setPackageName( packageName );
	          getMetaObject().setCategoryName( categoryName );
	          
	          // this method uses the gui panel to set the bytes in the OWBlob
			  // object......
			  if( isNew() || blobEditorPanel.pathChosen )
				  blobEditorPanel.setOWBlobFromGUI(getMetaObject());
          }
	  }
	  /**
	   * Everything is editable, and Edit is off because the panel is already editing.
	   */
	  private void newmode() {
	  	setEditMode( true );
		nameField.setEnabled( true );
	  	packageField.setEnabled( true );
	  	btnEdit.setEnabled( false );
	  	btnSave.setEnabled( true );
	  	btnCancel.setEnabled( true );
	  	
	  	categoryButton.setEnabled( true );
		categoryField.setEnabled( true );

		blobEditorPanel.newMode();
	  }
	  
	  private void viewmode() {
		setEditMode( false );
		nameField.setEnabled( false );
		packageField.setEnabled( false );
		// Edit is enabled only when isEditOK allows it.
		btnEdit.setEnabled( isEditOK() );
		btnSave.setEnabled( false );
		btnCancel.setEnabled( true );
		categoryButton.setEnabled( false );
		categoryField.setEnabled( false );
		// Goes back to the Properties tab. BlobEditorPanel.viewMode clears pathChosen, so a later
		// save reloads the file only if one is picked again.
		tabbedPane.setSelectedIndex(0);
		blobEditorPanel.viewMode();
	  }
	  private void editmode() {
		// check for lock here
	  	setEditMode( lockObject() );
		if( isInEditMode() ) {
			objectLocked = true;
			// Name and package stay fixed in edit mode; only the category and the loaded file can
			// change.
			nameField.setEnabled( false );
			packageField.setEnabled( false );
			btnEdit.setEnabled( false );
			btnSave.setEnabled( true );
			btnCancel.setEnabled( true );
			categoryButton.setEnabled( true );
			categoryField.setEnabled( true );
			blobEditorPanel.editMode();
		}
	  }
	  
	  /**
	   * The same as newmode, except the editor is switched with copyMode.
	   */
	  private void copymode() {
	  	setEditMode( true );
		nameField.setEnabled( true );
	  	packageField.setEnabled( true );
	  	btnEdit.setEnabled( false );
	  	btnSave.setEnabled( true );
	  	btnCancel.setEnabled( true );
	  	categoryButton.setEnabled( true );
		categoryField.setEnabled( true ); 
		blobEditorPanel.copyMode();
	  }

	  public boolean getEditMode() {
	  	return this.isInEditMode();
	  }

	  private void displayProblemDialog(String title, String msg) {
	  	// The icon is loaded on every call; if loading fails it stays null and the dialog shows
	  	// without it.
	  	ImageIcon faceOh = null;
	  	Icon icon = null;
	  	if(faceOh == null)
	    try {
	      Image currentImage = OWImageUtils.getDoradoImage("faceoh.gif");
	      faceOh = new ImageIcon(currentImage);
	    } catch(Exception ex) {
	      ex.printStackTrace();
	    }

	    if( isMessageDisplayInModal() ) {
	      JOptionPane.showMessageDialog(null, msg, title, JOptionPane.ERROR_MESSAGE);
	    } else {
	      JOptionPane.showInternalMessageDialog(this, msg, title, JOptionPane.PLAIN_MESSAGE, faceOh);
	    }
	  }
	  /**
	   * Shuffle the focus around.
	   * needed when tabbing around multiple compnenets
	   * so that traversal between the tab panes
	   * and the component on the error panel does not get
	   * too complicated.....
	   */
	  public void setFocusOnSomeControl() { 
	  	// Falls back to Save when the name field cannot take focus.
	  	if(nameField.isFocusTraversable()) nameField.requestFocus();
		else if(btnSave.isFocusTraversable()) btnSave.requestFocus();		
	  }

	 /**
	  * Save is enabled only in edit mode, and only when the package is non-empty and the API
	  * reports it valid, and the name is non-empty and passes isValidLabel. Outside edit mode Save
	  * is always disabled.
	  */
	 private void checkSaveStatus() {
	  	boolean bSaveOK = false;

	  	if ( isInEditMode() ) {
	  		String pkgName = (String)packageField.getSelectedItem();
	  		if (pkgName != null 
	  		   && !pkgName.equals("")
			   && getAPIClient().isPackageValid(pkgName)
	  		   && !nameField.getText().equals("") 
			   && OWUtility.isValidLabel(nameField.getText())) {
				bSaveOK = true; //guys so far so good ...
	  		}
	  	}
	  	
	  	btnSave.setEnabled(bSaveOK);
	  }
	  class OWPackageComboAdapter implements ItemListener {
	  	public void itemStateChanged(ItemEvent e) {
	  		// A selection change fires DESELECTED for the old item and SELECTED for the new one;
	  		// reacting only to SELECTED runs the check once.
	  		if (e.getStateChange() == ItemEvent.SELECTED) {
				checkSaveStatus();
	  		}
	  	}	  	
	  }
	  
	  class OWNameFieldAdapter extends KeyAdapter
      {
	  	/**
	  	 * keyReleased fires after the text has changed, so the title and the save check see the
	  	 * new name.
	  	 */
	  	public void keyReleased(KeyEvent e) {
	  		updateTitle();
	  		checkSaveStatus();
	  	}
	  }
  
	/**
	 * Adds a listener to send a message to when save or cancel buttons are pressed.
	 */
	public void addButtonsListener(PropertyChangeListener l) {
		log.trace("owblobcomposerpanel  / addButtonsListener");
		// Vector allows duplicates, so a listener added twice is called twice;
		// removeButtonsListener removes one occurrence.
		if (vectorListener == null)
			vectorListener = new Vector();
		vectorListener.addElement(l);
	}
	
	/**
	 * Removes a listener from this panel's list
	 */
	public void removeButtonsListener(PropertyChangeListener l) {
		if (vectorListener != null){
			vectorListener.removeElement(l);
		}
	}
	
	  /**
     * Private method to send a message to all PropertyChangeListeners added to this object
     * with the given old and new values
     */
    private void informListener(String oldImage, String newImage) {
        log.trace("owblobcomposerpanel / informlistener");
        // Listeners are called directly, in the order they were added, on the calling thread.
        // Unlike firePropertyChange, nothing is skipped when the old and new values are equal.
        if (vectorListener != null && vectorListener.size() > 0) {
            PropertyChangeEvent propChange 
                = new PropertyChangeEvent(this, // the source of this event
                                          "OWBlobComposerPanel", 
                                          oldImage,
                                          newImage);
            Enumeration em = vectorListener.elements();
            PropertyChangeListener listener = null;
            while (em.hasMoreElements()) {
                listener = (PropertyChangeListener)em.nextElement();
                listener.propertyChange(propChange);
                log.trace("owblobcomposerpanel / informlistener / call propertyChange()");
            }
        }
    }
    /**
     * Shows the viewer in topPanel and a path selector below it. Choosing a file fires a "path"
     * change that reloads the viewer and sets pathChosen, which the outer updateMetaObject reads.
     * The selector's text field stays disabled in every mode, so a file can be chosen only through
     * the selector.
     */
    class BlobEditorPanel extends JPanel implements PropertyChangeListener{
    	 JPanel topPanel = new JPanel(); // contains the viewer panel
    	 OWPathSelect pathSelect = null;
    	 boolean pathChosen = false; // true once a file was selected through the path selector
  		private void newMode() {
			pathSelect.setEnabled(true);
			pathSelect.getTextField().setEnabled(false);
		}
		private void viewMode() {
			pathChosen = false;
			pathSelect.setEnabled(false);			
		}
		private void editMode() {
			pathSelect.setEnabled(true);
			pathSelect.getTextField().setEnabled(false);
			
		}
		private void copyMode() {
			pathSelect.setEnabled(true);
			pathSelect.getTextField().setEnabled(false);			
		}
		/**
		 * Throws when the viewer cannot be built, and callers catch it; the result is cast to
		 * JPanel, so a viewer of another type also fails here.
		 */
		public void setGUIToOWBlob(byte[] data, String blobType, String fileName) throws Exception{
			pathSelect.setTextFieldText(fileName);		
			topPanel.removeAll();
			topPanel.setLayout(new BorderLayout());
			topPanel.add((JPanel)OWBlobPanelUtility.getViewerPanel(data,blobType,fileName),BorderLayout.CENTER);
			this.validate();	
		}
		
		/**
		 * Takes the bytes, type and path from the selector path, not from the outer panel's mirror
		 * fields.
		 */
		public void setOWBlobFromGUI(OWBlob blob) throws Exception{
			String fileName = pathSelect.getPath();
			blob.setData(OWBlobUtility.getFileBytes(fileName));
			blob.setBlobType(OWBlobUtility.getBlobTypeFromFilePath(fileName));
			blob.setOriginalFilePath(fileName);
		}
		
    	public BlobEditorPanel(){
    		initPanel();
    	}
    	public String getSelectedImagePath(){
    		return pathSelect.getPath();
    	}
    	private void initPanel(){
        	this.setLayout(new BorderLayout());
        	topPanel = new JPanel();
        	JPanel bottomPanel = new JPanel();
        	bottomPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
        	"Load Path",1,2));
        	bottomPanel.setLayout(new StackLayout(0));
        	String pathSelectTitle = "Select file to load into blob";
        	// The selector starts at the "." directory; the path and the text are then cleared, so
        	// a fresh panel has no file chosen.
        	pathSelect = new OWPathSelect(pathSelectTitle, ".");
        	pathSelect.setTitle(pathSelectTitle);
        	pathSelect.getTextField().setEnabled(false);
      	    pathSelect.setFilterImageFile(true);
      	    pathSelect.setPath("");
      	    pathSelect.setTextFieldText("");
      	    pathSelect.setTextFieldToolTipText("The original file data loaded from...");
      	    pathSelect.addPropertyChangeListener(this);
      	    bottomPanel.add("Left Fill",pathSelect);
	        this.add(topPanel,BorderLayout.CENTER);
        	this.add(bottomPanel,BorderLayout.SOUTH);
    	}
    	
		/**
		 * Reacts only to "path" changes carrying a String. pathChosen is set before the preview
		 * loads, so a file that fails to display is still read at save time.
		 */
		public void propertyChange(PropertyChangeEvent e) {
		log.trace("got a property change");
	  	if (e.getPropertyName().equals("path") && (e.getNewValue() instanceof String)) {
			String val = (String)e.getNewValue();
			pathChosen = true;
			  try{
				  setGUIToOWBlob(OWBlobUtility.getFileBytes(val),OWBlobUtility.getBlobTypeFromFilePath(val),val);
			  }
			  catch (Exception x){
				  // The error is shown and the previous preview stays in place.
				  JOptionPane.showMessageDialog(this, x.getMessage(),"Invalid file for Blob "+ val, JOptionPane.INFORMATION_MESSAGE);
				  return;
			  }
		} 
	}
  }
}
