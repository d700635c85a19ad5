/*
 * Shows an internal-frame form where the user picks a package and one scheduled rule or event, or
 * all scheduled items, and writes the choice to a file through the schedule client that the rule
 * panel supplies. Package names come from the class query client. Choosing a package refills the
 * entity list with only the names the rule panel reports as scheduled. The Export button is
 * enabled only when the file name field is non-empty and the entity listener has set saveAble.
 * Export finds the matching schedule item by its "package.entity" key, asks before overwriting,
 * exports, and then closes the form through the main window handle.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.common.guiutil.OWKeyAdapter;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMiscUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleException;
import com.obviro.core.scheduler.OWScheduleItem;
import com.obviro.core.scheduler.OWScheduleItemList;
import com.obviro.extensions.OWClassFinderException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Acts both as the export form and as the menu-operation target while it is the selected frame;
 * property changes keep the main window menu in step with it.
 */
public class OWSchedExportDialog extends JInternalFrame implements IOWSchedDefs, IOWMCMenuOperation, PropertyChangeListener
{
    /**
     * Source of the package names listed by updatePackageCombo.
     */
    private OWClassesDBQueryClient owAPIClient;
    /**
     * Supplies two things: the isRuleScheduled filter used when listing entities, and the schedule
     * client that does the export.
     */
    private OWSchedRulePanel rulePanel;
    private JPanel dialogPanel = new JPanel();
    private HtmlLayout dialogLayout = null;

    private JLabel packageLabel = new JLabel("Package:");
    private JComboBox packageComboBox = new JComboBox();

    private JLabel entityLabel = new JLabel("Entity:");
    private JComboBox entityComboBox = new JComboBox();

    private JLabel fileNameLabel = new JLabel("File Name:");
    private JTextField fileNameTextField = new JTextField();

    private JButton exportButton = new JButton("Export");
    private JButton cancelButton = new JButton("Cancel");
    private JButton fileButton = new JButton("...");

    /**
     * Set only by OWEntityComboAdapter; checkExportStatus needs this and a non-empty file name
     * before it enables Export.
     */
    private boolean saveAble = false;
    /**
     * Placeholder text that resetComboBoxes puts into the entity combo; it stays null when
     * dialogType is not 7, 8 or 9.
     */
    private String selectName = null;
    /**
     * Per owInit's case comments, 7 means rules, 8 means events and 9 means all items; it chooses
     * the labels, the name lookups and the export call.
     */
    private int dialogType;

    public OWSchedExportDialog(OWClassesDBQueryClient client, int type, OWSchedRulePanel rulePanel)
    {
        this(client, type, null, "Export...", true, rulePanel);
    }

    /**
     * Runs the full initialisation first, then selects the given package and entity names and
     * disables both combos so the user cannot change the target.
     */
    public OWSchedExportDialog(OWClassesDBQueryClient client, int type, String packageName, String entityName, OWSchedRulePanel rulePanel)
    {
        this(client, type, null, "Export...", true, rulePanel);
        OWMiscUtils.synchComboBox(packageName, packageComboBox);
        OWMiscUtils.synchComboBox(entityName, entityComboBox);
        packageComboBox.setEnabled(false);
        entityComboBox.setEnabled(false);
    }

    /**
     * The super arguments make the frame resizable, closable, maximizable and iconifiable. owInit
     * must fill the content before pack. The frame is then sized to the fixed preferred size. If
     * initialisation throws, an error dialog is shown and setVisible is never reached.
     */
    public OWSchedExportDialog(OWClassesDBQueryClient client, int type, Frame parent, String title, boolean modal, OWSchedRulePanel rulePanel)
    {
        super(title, true, true, true, true);
        owAPIClient = client;
        dialogType = type;
        this.rulePanel = rulePanel;
        try
        {
            owInit();
            pack();
            this.setSize(getPreferredSize());
            this.addPropertyChangeListener(this);
            setVisible(true);
        }
        catch(Exception ex)
        {
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box", ex, true);
        }
    }

    private void owInit() throws Exception
    {
        // For type 9 the package combo is fixed and disabled, because the export covers the whole
        // schedule rather than one package.
        switch(dialogType)
        {
            case 7: // rules
               selectName = new String("Select Scheduled Rule");
               entityLabel.setText("Rules:");
               break;

            case 8: // events
               selectName = new String("Select Scheduled Event");
               entityLabel.setText("Events:");
               break;

            case 9: // all items
               selectName = new String("Export All Scheduled Items");
               entityLabel.setText("All Items:");
               packageComboBox.addItem(new String("All Packages"));
               packageComboBox.setEnabled(false);
               break;
        }

        // Set up the button strip
        JPanel panButtons = new JPanel();
        panButtons.setLayout(new GridLayout(1, 3));
        panButtons.add(exportButton);
        panButtons.add(cancelButton);
        panButtons.add(fileButton);


        // The component names in this table must match the string keys used in the dialogPanel.add
        // calls below, or the layout cannot place the components.
        dialogLayout = new HtmlLayout("<TABLE ROWS=4 COLS=2>"+
						"<TR><TD HORZ=right hpad=3 component=PackageLabel>"+
						"<TD HORZ=max component=PackageCombo>"+
						"<TR><TD HORZ=right hpad=3 component=EntityLabel>"+
						"<TD HORZ=max component=EntityCombo>"+
						"<TR><TD HORZ=right hpad=3 component=FileNameLabel>"+
						"<TD HORZ=max component=FileNameText>"+
						"<TR><TD COLSPAN=2 HORZ=right component=ButtonPanel>"+
						"</TABLE>");

        dialogPanel.setLayout(dialogLayout);
        dialogPanel.add("PackageLabel",packageLabel);
        dialogPanel.add("PackageCombo",packageComboBox);
        dialogPanel.add("EntityLabel",entityLabel);
        dialogPanel.add("EntityCombo",entityComboBox);
        dialogPanel.add("FileNameLabel",fileNameLabel);
        dialogPanel.add("FileNameText",fileNameTextField);
        dialogPanel.add("ButtonPanel",panButtons);

        dialogPanel.setBorder(new EmptyBorder(8,8,8,8));

        // Set up listeners
        packageComboBox.addItemListener(new OWPackageComboAdapter());
        entityComboBox.addItemListener(new OWEntityComboAdapter());
        fileNameTextField.addKeyListener(new OWKeyAdapter(this,"OWFileNameFieldAdapter"));
        // These strings name public methods of this class (export, cancel, openFile), so renaming
        // one of those methods means changing its string here too.
        exportButton.addActionListener(new OWMethodActionAdapter(this,"export"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this,"cancel"));
        fileButton.addActionListener(new OWMethodActionAdapter(this,"openFile"));

        // Set up content area
        checkExportStatus();
        updatePackageCombo();
        packageComboBox.setMaximumRowCount(3);
        entityComboBox.setMaximumRowCount(3);

        this.getContentPane().setLayout(new BorderLayout());

        JPanel internalPanel = new JPanel();
        internalPanel.setLayout(new BorderLayout());
        internalPanel.add("Center",dialogPanel);

        // The frame does nothing itself on close; the listener below sends closing through
        // closeFrame so the main window handle performs it.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        this.setForeground(Color.black);
        this.setBackground(Color.lightGray);

        this.getContentPane().add(internalPanel,BorderLayout.CENTER);

        this.addInternalFrameListener(new InternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent e)
            {
                closeFrame();
            }
        });

    }

    /**
     * Leaves each combo holding a single placeholder as its first item. The entity combo stays
     * disabled until updateEntityCombo finds names for a package.
     */
    private void resetComboBoxes()
    {
        // Reset packageComboBox
        if(packageComboBox.getItemCount() > 0)
        {
            packageComboBox.removeAllItems();
        }

        if(dialogType == 9)
        {
            packageComboBox.addItem(new String("Exporting From All Packages"));
        }
        else
        {
            packageComboBox.addItem(new String("Select Package"));
        }

        // Reset entityComboBox
        if(entityComboBox.getItemCount() > 0)
        {
            entityComboBox.removeAllItems();
        }

        entityComboBox.addItem(selectName);
        entityComboBox.setEnabled(false);
    }

    /**
     * For types other than 9, package names from getPackageNamesAsVector(true) follow the
     * placeholder. If the lookup throws OWClassFinderException, a dialog is shown and only the
     * placeholder remains.
     */
    private void updatePackageCombo()
    {
        Enumeration elements;
        resetComboBoxes();

        if(dialogType == 9)
        {
            packageComboBox.addItem(new String("All Packages"));
            packageComboBox.setEnabled(false);
        }
        else
        {
            try
            {
                elements = owAPIClient.getPackageNamesAsVector(true).elements();

	            while(elements.hasMoreElements())
	            {
	                packageComboBox.addItem(elements.nextElement());
	            }
            }
            catch(OWClassFinderException ex)
            {
                OWDialogUtils.popExceptionDialog("Problem with MetaAPIClient",
                                                 ex, true);
            }
        }
    }

    /**
     * Rebuilds the entity list for the selected package. entityFound is set whenever a name list
     * is non-empty, even if nothing in it is scheduled; rulesScheduled counts the matches.
     * Example: package p with rules A and B, where only p.B is scheduled, gives the list [B],
     * enabled. With A and B and neither scheduled, the list is the warning text, still enabled.
     * With no rules at all, the list is "No entities in current package", disabled.
     */
    private void updateEntityCombo()
    {
		int entityFound = 0;
		int rulesScheduled = 0;
		// load only those entities that are scheduled
        if(packageComboBox.getSelectedItem() != null && !packageComboBox.getSelectedItem().toString().equals("Select Package"))
        {
		if(entityComboBox.getItemCount() > 0)
		{
			entityComboBox.removeAllItems();
		}
		switch (dialogType)
		{
			case 7:
				try
				{
					String pkgName = (String) packageComboBox.getSelectedItem();
					Vector owRuleNames = OWMain.getDBAPI().getOWRuleNamesAsVector(pkgName, true);
					if (owRuleNames.size() != 0)
					{
						Enumeration elements = owRuleNames.elements();
						while (elements.hasMoreElements())
						{
							// The stripped name is what the list shows, while the key checked is
							// pkgName + "." + ename; exportEntity builds the same key from the two
							// combos.
							String ename = OWUtility.stripPkgNameFromClassName((String) elements.nextElement());
							if (rulePanel.isRuleScheduled(pkgName + "." + ename))
							{
								entityComboBox.addItem(ename);
								++rulesScheduled;
							}
						}
						entityFound = 1 ;
					}
            	}
            	catch(OWClassFinderException ex)
            	{
                	OWDialogUtils.popExceptionDialog("Exception:", ex, true);
            	}
				// Reached after a caught OWClassFinderException too, so the warning is added
				// whenever nothing matched.
				if (rulesScheduled <= 0)
				{
					// give a warning that nothing is scheduled for export
					entityComboBox.addItem(new String("No Scheduled Rules to Export"));
				}
				
			    break;
		
			case 8:
				try
				{
					String pkgName = (String) packageComboBox.getSelectedItem();
					Vector owEventNames = OWMain.getDBAPI().getOWEventNamesAsVector(pkgName, true);
					if (owEventNames.size() != 0)
					{
						Enumeration elements = owEventNames.elements();
						while (elements.hasMoreElements())
						{
							String ename = OWUtility.stripPkgNameFromClassName((String) elements.nextElement());
							// Event names are filtered through the same isRuleScheduled check used
							// for rules.
							if (rulePanel.isRuleScheduled(pkgName + "." + ename))
							{
								entityComboBox.addItem(ename);
								++rulesScheduled;
							}
						}
						entityFound = 1 ;
					}
				}
				catch (Exception ee)
				{
					entityFound = 0 ;
				}
				if (rulesScheduled <= 0)
				{
					// give a warning that nothing is scheduled for export
					entityComboBox.addItem(new String("No Scheduled Events to Export"));
				}
				break;
			
			
		case 9:
			try
			{
				String pkgName = (String) packageComboBox.getSelectedItem();
				Vector owRuleNames = OWMain.getDBAPI().getOWRuleNamesAsVector(pkgName, true);
				// Rules and then events for the package go into one combo, and rulesScheduled
				// counts matches from both lists.
				Vector owEventNames = OWMain.getDBAPI().getOWEventNamesAsVector(pkgName, true);
				if (owRuleNames.size() != 0)
				{
					Enumeration elements = owRuleNames.elements();
					while (elements.hasMoreElements())
					{
						String ename = OWUtility.stripPkgNameFromClassName((String) elements.nextElement());
						if (rulePanel.isRuleScheduled(pkgName + "." + ename))
						{
							entityComboBox.addItem(ename);
							++rulesScheduled;
						}
					}
					entityFound = 1 ;
				}
				if (owEventNames.size() != 0)
				{
					Enumeration elements = owEventNames.elements();
					while (elements.hasMoreElements())
					{
						String ename = OWUtility.stripPkgNameFromClassName((String) elements.nextElement());
						if (rulePanel.isRuleScheduled(pkgName + "." + ename))
						{
							entityComboBox.addItem(ename);
							++rulesScheduled;
						}
					}
					entityFound = 1 ;
				}
			}
			catch (Exception ee)
			{
				entityFound = 0 ;
			}
			if (rulesScheduled <= 0)
			{
				// give a warning that nothing is scheduled for export
				entityComboBox.addItem(new String("No Scheduled Items to Export"));
			}
			break;
		}// end of switch
        
        // Enabling depends on whether any names were listed, not on whether any were scheduled.
        if(entityFound != 0)
        {
            entityComboBox.setEnabled(true);
        }
        else
        {
            if(entityComboBox.getItemCount() > 0)
            {
                entityComboBox.removeAllItems();
            }
            entityComboBox.addItem(new String("No entities in current package"));
            entityComboBox.setEnabled(false);
        }
            
	 } // end of if
	 else {
	 	if (entityComboBox.getItemCount() > 0)
		{
			entityComboBox.removeAllItems();
		}
		entityComboBox.addItem(new String("No package selected"));
	 } //end of else

    }

    private void exportEntity()
    {
        int exportSucceeded = 0;
        String exportExt = "sch";
        String fileName = fileNameTextField.getText();

        // Example: "backup" becomes "backup.sch"; "backup.txt" is kept because it has a dot;
        // "mysch" is kept because it already ends with "sch".
        if((!fileName.endsWith(exportExt)) && (fileName.indexOf(".") == -1))
        {
            fileName = fileName + "." + exportExt;
        }
        fileNameTextField.setText(fileName);

        // This key is compared with getEJBName of each schedule item. If several items match, the
        // last one wins; if none match, owSched stays null.
        String EJBName = packageComboBox.getSelectedItem().toString() + "."
                         + entityComboBox.getSelectedItem().toString();
        
        String EJBDesc = null;
                
        OWScheduleItem owSched = null;
        	
		OWScheduleClient client = rulePanel.getScheduleClient();
		try {
			OWScheduleItemList rslt = client.getItemList();
			for( int j =0;j < rslt.size(); j++) {
				OWScheduleItem schedItem = rslt.elementAt( j);
				if( schedItem.getEJBName().equals( EJBName) ){
					owSched = schedItem;		            
				}
			}
		} catch( OWScheduleException se) {
            OWDialogUtils.popExceptionDialog("Error getting schedule list",se,true);
		}

        // Do not directly overwrite an existing file
        File exportFile = new File(fileName);

        // Declining to overwrite returns focus to the name field and exports nothing.
        if((exportFile.exists()) &&
           (!OWDialogUtils.displayConfirmDialog("Filename exists",
                                  OWMSGQuery.fetchMessageByNumberWithSubstitution(1004L, MSG_CAT, fileName))))
        {
             // focus back to name field
             fileNameTextField.requestFocus();
             return;
        }

        // Does the user have permission to save?
        if((exportFile.exists()) && (!exportFile.canWrite()) &&
           (!OWDialogUtils.displayConfirmDialog("File marked read-only",
                                                OWMSGQuery.fetchMessageByNumberWithSubstitution(1005L, MSG_CAT, fileName))))
        {
            fileNameTextField.requestFocus();
            return;
        }

        // Every export exception is caught below, so the cursor is always restored afterwards.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        try
        {
        	
        	
            // Types 7 and 8 export the single matched item; type 9 exports the whole schedule and
            // does not use owSched.
            switch (dialogType)
            {
                case 7:
                	client.exportScheduleItem(fileName,owSched);
                    break;

                case 8:
                	client.exportScheduleItem(fileName,owSched);
                    break;

                case 9:
                	client.exportSchedule(fileName);
                    break;

            }
            exportSucceeded = 1;
        }
        catch (Exception ex)
        {
            OWDialogUtils.popExceptionDialog("Problem Exporting Entity", ex, true);
        }

        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Only a successful export closes the form; after a failure it stays open so the user can
        // retry.
        if(exportSucceeded != 0)
        {
            JOptionPane.showMessageDialog(this,"Entity successfully exported!",
                                          "Entity Exported",
                                          JOptionPane.INFORMATION_MESSAGE);
            closeFrame();
        }
    }

    /**
     * Fixed at 300 by 150; the constructor sizes the frame from this value after pack.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(300,150);
    }

    private void checkExportStatus()
    {
        boolean exportEnabled = false;

        // The text field's content is compared with the empty string, so even a field holding only
        // spaces counts as filled.
        if(fileNameTextField.getText().compareTo("") != 0)
        {
            if(saveAble)
            {
                exportEnabled = true;
            }
        }

        exportButton.setEnabled(exportEnabled);
    }

    // Action handlers
    public void OWFileNameFieldAdapterKeyReleased(KeyEvent e)
    {
        checkExportStatus();
    }

    public void export()
    {
        exportEntity();
    }

    public void cancel()
    {
        closeFrame();
    }

    /**
     * Adds an "sch" filter to the chooser. On approval the field gets the full path and the Export
     * state is rechecked; cancelling leaves the field unchanged. A path chosen without an
     * extension gets ".sch" added in exportEntity.
     */
    public void openFile()
    {
        JFileChooser fc = new JFileChooser();

        OWFileFilter lzeFilter = new OWFileFilter("sch",
                                                      "Schedule Item Export Files");

        if (lzeFilter != null)
        {
            fc.addChoosableFileFilter(lzeFilter);
        }

        int rc = fc.showDialog(this,"Select File");

	File file = null;
        if(rc == JFileChooser.APPROVE_OPTION)
        {
            file = fc.getSelectedFile();

            fileNameTextField.setText(file.getPath());
            checkExportStatus();
        }
    }

    /** Action inner classes */
    class OWPackageComboAdapter implements ItemListener
    {
        /**
         * Only SELECTED events trigger a rebuild, so the DESELECTED event that comes with a change
         * is ignored.
         */
        public void itemStateChanged(ItemEvent e)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                updateEntityCombo();
            }
        }
    }

    class OWEntityComboAdapter implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                // These literals mirror the placeholder and warning texts written into the combos
                // elsewhere; changing one of those texts means changing it here as well.
                if( (entityComboBox.getSelectedItem().toString().equals("Select Scheduled Rule")) ||
                    (entityComboBox.getSelectedItem().toString().equals("Select Scheduled Event")) ||
                    (entityComboBox.getSelectedItem().toString().equals("Select All Scheduled Items")) || 
                    (entityComboBox.getSelectedItem().toString().equals("No entities in current package")) ||
                    (entityComboBox.getSelectedItem().toString().equals("No Scheduled Events to Export")) ||
                    (entityComboBox.getSelectedItem().toString().equals("No Scheduled Rules to Export")) ) {

                    saveAble = false;
                    checkExportStatus();
                }
                else if( packageComboBox.getSelectedItem().toString().equals("Select Package")) {
                    saveAble = false;
                    checkExportStatus();
                } else {
                    saveAble = true;
                    checkExportStatus();

                }
            }
        }
    }

    private IOWMainWindowHandle getMDIParent()
    {
       return OWMainWindowHandler.getMainWindowHandle(this);
    }

	/**
	 * Selects this frame first so that closeActiveForm on the main window applies to it. If
	 * selection fails, the trace is printed and the close is still requested.
	 */
	private void closeFrame()
	{
		try
		{
			this.setSelected(true);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
        getMDIParent().closeActiveForm();
	}

    /*
     * Implement IOWMCMenuOperation
     */

	public void save() {}
	/**
	 * The remaining menu commands have no meaning for this form, so they do nothing.
	 */
	public void saveAs() {}
	public void importScheduledItems() {}
	public void exportScheduledRules() {}
	public void exportLogEntries() {}
	public void exportScheduledEvents() {}
	public void exportScheduledItems() {}
	public void refresh() {}
	public void reloadRules() {}
	public void displayServerMIBS() {}
	public void loadServerMIBS() {}
	public void addMIB() {}
	public void clearAllMIB() {}
	public void aboutActiveForm() {}

	/**
	 * Closes the frame directly through the desktop manager instead of going through the main
	 * window handle as closeFrame does.
	 */
	public void close()
	{
		getDesktopPane().getDesktopManager().closeFrame(this);
	}


     /* This method gets called when a bound property is changed. */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Any bound property change while the frame is selected reapplies its menu state, so the
        // menu follows focus as frames are switched.
        if ( isSelected )
        {
            setMenuOptions(true);
        }
    }


    /**
     * Sets the main window to the non-initial menu, enables or disables Close according to
     * options, and marks this frame as the active one.
     */
    private void setMenuOptions(boolean options)
    {
        IOWMainWindowHandle mainFrame = getMDIParent();
        mainFrame.setInitialMenu(false);
		mainFrame.setCloseEnabled(options);
		mainFrame.selectActiveFrame(this);
    }
}
