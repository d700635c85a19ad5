/*
 * Lets the user name a parameter and choose its type as an object from a package, then fills an
 * OWParam with the package-qualified type, the label and, when the Array option is offered, the
 * collection flag. The package list comes from the metadata API client. Each package selection
 * rebuilds the object list by running five lookups in a fixed order: the first clears the list and
 * the rest append to it. Typing in the name field toggles OK, and OK validates the input before
 * setting retval to 1; the caller then reads the result through getParam.
 */
package com.obviro.apps.sce.xrl;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWParam;
import com.obviro.core.metamodel.base.OWRule;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class OWXRLAddClassAsParamDialogBox extends JDialog
{
	private OWMetaAPIClient owAPIClient = null;
	/**
	 * Each constructor creates it fresh and okButtonPressed fills it; getParam hands it out only
	 * after OK.
	 */
	public OWParam dialogClassAttrib=null;
	public String keyAttrib = null;
	
	private JPanel dialogPanel = new JPanel ();

	private JPanel buttonPanel = new JPanel();

	private HtmlLayout dialogLayout = null;
	private JLabel packLabel = new JLabel("Package:");
	private JComboBox packComboBox = new JComboBox();
	private JLabel classLabel = new JLabel("Object:");
	private JComboBox classComboBox = new JComboBox();
	private JLabel nameLabel = new JLabel("Name:");
	private JTextField nameTextField = new JTextField();
	// buttons
	private OWButton okButton = new OWButton(7,false);
	private OWButton cancelButton = new OWButton(4,false);

	private JCheckBox collectionCheckBox=new JCheckBox("Array");
	/**
	 * Decides whether the Array check box and its table row exist; owInit reads it, so it must be
	 * set before owInit runs.
	 */
	boolean useCollection=false;

	/**
	 * Stays 0 until a button is pressed, then becomes 1 for OK and 2 for Cancel.
	 */
	public int retval = 0;

  /**
   * Modal Dialog with no parent 
   */	    
  public OWXRLAddClassAsParamDialogBox (OWMetaAPIClient aMeta)
  {
    // Owned by a new, hidden JFrame, always modal, with the Array option off.
    this (new JFrame (), "Add Class As Parameter", true ,aMeta);
  }
  /**
   * Dialog hooked to a regular frame.
   */
	public OWXRLAddClassAsParamDialogBox(Frame parentFrame,
			String title,
			boolean modal,OWMetaAPIClient owAPIClient)
	{
		super(parentFrame, title, modal);
		try
		{
			this.owAPIClient = owAPIClient;
			dialogClassAttrib = new OWParam();
			owInit();
			pack();
			setSize(getPreferredSize());
		}
		catch(Exception e)
		{
			// A construction failure is reported with a message fetched by number and is not
			// rethrown, so the caller may get a partly built dialog.
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L,"com.obviro.apps.sce.xrl"), e, true);
		}
	}
		
  /**
   * Constructor for a dialog hooked to another dialog.
   */	    
	public OWXRLAddClassAsParamDialogBox(JDialog parentDialog,
			String title,
			boolean modal,OWMetaAPIClient owAPIClient)
	{
		// Delegates with useCollection false, so no Array check box is offered.
		this(parentDialog, title, false, modal,owAPIClient);
	}
  /**
   * Constructor for a dialog hooked to another dialog, optionally
   * offering the "Array" check box.
   */	    
	public OWXRLAddClassAsParamDialogBox(JDialog parentDialog,
			String title, boolean useCollection,
			boolean modal,OWMetaAPIClient owAPIClient)
	{
		super(parentDialog, title, modal);
		// Assigned before owInit, which adds the extra row and the check box only when this is
		// true.
		this.useCollection = useCollection;
		try
		{
			this.owAPIClient = owAPIClient;
			dialogClassAttrib = new OWParam();
			owInit();
			pack();
			setSize(getPreferredSize());
		}
		catch(Exception e)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10001L,"com.obviro.apps.sce.xrl"), e, true);
		}
	}
	private void owInit() throws Exception
	{	    
		buttonPanel.setLayout(new GridLayout(1,2));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		// The package listener is attached further down, so filling the list here fires no
		// refresh; the first package added becomes the selection, and the explicit call below
		// lists its objects.
		refreshPackageCombo();
		refreshClassesByPackage();
		packComboBox.setMaximumRowCount(3);
		classComboBox.setMaximumRowCount(3);
		
		StringBuffer sbuffer = new StringBuffer(200);
		sbuffer.append("<TABLE ROWS=");
		if(useCollection)
		{
			sbuffer.append("7");
		}
		else
		{
			sbuffer.append("6");
		}

		sbuffer.append(" COLS=4>");
		sbuffer.append("<TR><TD HORZ=right hpad=3 component=NameLabel>");
		sbuffer.append("<TD COLSPAN=3 HORZ=max component=NameText>");
		sbuffer.append("<TR><TD HORZ=right hpad=3 component=PackageLabel>");
		sbuffer.append("<TD COLSPAN=3 HORZ=max component=PackageCombo>");
		sbuffer.append("<TR><TD HORZ=right hpad=3 component=ClassLabel>");
		sbuffer.append("<TD COLSPAN=3 HORZ=max component=ClassCombo>");
		if(useCollection)
		{
			sbuffer.append("<TR><TD COLSPAN=4 HORZ=max component=collectionCheckBox>");
		}
		sbuffer.append("<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>");
		sbuffer.append("</TABLE>");

		dialogLayout = new HtmlLayout(sbuffer.toString());
		dialogPanel.setLayout(dialogLayout);
		// Constraint names must match the component= names in the table string; the check box is
		// added only when its row was emitted.
		dialogPanel.add("PackageLabel", packLabel);
		dialogPanel.add("PackageCombo", packComboBox);
		dialogPanel.add("ClassLabel", classLabel);
		dialogPanel.add("ClassCombo", classComboBox);
		dialogPanel.add("NameLabel", nameLabel);
		dialogPanel.add("NameText",nameTextField);

		if(useCollection)
		{
			dialogPanel.add("collectionCheckBox",collectionCheckBox);
		}

		dialogPanel.add("ButtonPanel",buttonPanel);
		dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		packComboBox.addItemListener(new OWPackageComboAdapter());
		nameTextField.addKeyListener(new OWNameFieldAdapter());
		okButton.addActionListener(new OWMethodActionAdapter(this,"okButtonPressed"));
		cancelButton.addActionListener(new OWMethodActionAdapter(this,"cancelButtonPressed"));
		// The name field starts empty, so OK starts disabled.
		checkSaveStatus();
		getContentPane().add(dialogPanel);
		rootPane.setDefaultButton(okButton);
	}
  public String getKeyAttrib() {
    return keyAttrib;
  }
	private void refreshPackageCombo()
	{
		Enumeration e = null;
                
		try
		{
			// OWMetaAPIException is reported and leaves the list unchanged; OWMANotFoundException
			// replaces the list with a placeholder; on success the names are appended without
			// clearing.
			e = owAPIClient.getPackageNamesAsVector().elements();
		}
		catch(OWMetaAPIException obe)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10002L,"com.obviro.apps.sce.xrl"), obe, true);
			return;
		}
		catch(OWMANotFoundException oae)
		{
			if (packComboBox.getItemCount() > 0)
			{
				packComboBox.removeAllItems();
			}
			packComboBox.addItem(new String("No packages found."));
			return;
		}
		
		while (e.hasMoreElements())
		{
		  String str = (String)e.nextElement();
		        packComboBox.addItem(str);
		}
	}
	/**
	 * This is the first pass of refreshClassesByPackage. On success, or on OWMAPkgInvalidException
	 * or OWMANotFoundException, it replaces the list and drops the previous package's entries. On
	 * OWMetaAPIException it returns with the old entries left in place.
	 */
	private void refreshEvbelixClasses()
	{
		Enumeration e = null;
		try
		{
			e = owAPIClient.getOWClassObjectsNamesAsVector(
				(String)packComboBox.getSelectedItem()).elements();
		}
		catch(OWMAPkgInvalidException oe)
		{
			if (classComboBox.getItemCount() > 0)
			{
				classComboBox.removeAllItems();
			}
			classComboBox.addItem(new String("Invalid package"));
			return;
		}
		catch(OWMetaAPIException oe)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10003L,"com.obviro.apps.sce.xrl"), oe, true);
			return;
		}
		catch(OWMANotFoundException oe)
		{
			if (classComboBox.getItemCount() > 0)
			{
				classComboBox.removeAllItems();
			}
			classComboBox.addItem(new String("No classes in package"));
			return;
		}
		

		if (classComboBox.getItemCount() > 0)
		{
			classComboBox.removeAllItems();
		}
		
		while (e.hasMoreElements())
		{
		  String temp = (String)e.nextElement();
		  // Names pass through OWUtility.stripPkgNameFromClassName, because getFullClassName puts
		  // the selected package in front later.
		  temp = OWUtility.stripPkgNameFromClassName(temp);
		  classComboBox.addItem(temp);
		}
	}
	/**
	 * Appends event names to whatever is already listed; its placeholder and error dialog appear
	 * only while the list is still empty, so failures stay silent once earlier passes found
	 * something.
	 */
	private void refreshEvbelixEvents()
	{
	  Enumeration e = null;
	  
		try
		{
			e = owAPIClient.getOWEventObjectsNamesAsVector(
				(String)packComboBox.getSelectedItem()).elements();
		}
		catch(OWMAPkgInvalidException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				classComboBox.addItem(new String("Invalid package"));
			}
			return;
		}
		catch(OWMetaAPIException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10005L,"com.obviro.apps.sce.xrl"), oe, true);
			}
			return;
		}
		catch(OWMANotFoundException oe)
		{
			// A package without events is not treated as an error.
			return;
		}
		catch(Exception e1)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10004L,"com.obviro.apps.sce.xrl"), e1, true);
			return;
		}

		// appended to the entries already listed
		while (e.hasMoreElements())
		{
		  String temp = (String)e.nextElement();
		  temp = OWUtility.stripPkgNameFromClassName(temp);
		  classComboBox.addItem(temp);
		}
	}
	/**
	 * Lists only rules whose event name ends with "ParamSet"; for example, a name ending in
	 * OrderParamSet is added after stripping, while one ending in OrderEvent is skipped.
	 */
	private void refreshEvbelixParamsets()
	{
	  Enumeration e = null;
	  
		try
		{
			e = owAPIClient.getOWRuleObjects(
				(String)packComboBox.getSelectedItem()).elements();
		}
		catch(OWMAPkgInvalidException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				classComboBox.addItem(new String("Invalid package"));
			}
			return;
		}
		catch(OWMetaAPIException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10005L,"com.obviro.apps.sce.xrl"), oe, true);
			}
			return;
		}
		catch(OWMANotFoundException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				classComboBox.addItem(new String("No Evbelix objects in package"));
			}
			return;
		}
   
    while (e.hasMoreElements())
    {
      OWRule temp = null;
      temp = (OWRule)e.nextElement();
      String className = temp.getEventName ();
      if (className != null)
      {
        if (className.endsWith ("ParamSet"))
       {
          className = OWUtility.stripPkgNameFromClassName(className);
          classComboBox.addItem(className);
        }
      }
    }
		// When a completed scan still has nothing listed, this placeholder keeps the list from
		// being empty before forms are added.
		if (classComboBox.getItemCount() < 1)
		{
			classComboBox.addItem(new String("No Evbelix objects in package"));
		}
	}
	/**
	 * Appends NP-class names, following the same rules as refreshEvbelixEvents.
	 */
	private void refreshEvbelixNPClasses()
	{
	  Enumeration e = null;
	  
		try
		{
			e = owAPIClient.getOWNPClassObjectsNamesAsVector(
				(String)packComboBox.getSelectedItem()).elements();
		}
		catch(OWMAPkgInvalidException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				classComboBox.addItem(new String("Invalid package"));
			}
			return;
		}
		catch(OWMetaAPIException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10005L,"com.obviro.apps.sce.xrl"), oe, true);
			}
			return;
		}
		catch(OWMANotFoundException oe)
		{
			return;
		}
		catch(Exception e1)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10004L,"com.obviro.apps.sce.xrl"), e1, true);
			return;
		}

		while (e.hasMoreElements())
		{
		  String temp = (String)e.nextElement();
		  temp = OWUtility.stripPkgNameFromClassName(temp);
		  classComboBox.addItem(temp);
		}
	}
	private void refreshEvbelixForms()
	{
	  Enumeration e = null;
	  
		try
		{
			e = owAPIClient.getOWFormObjectsNamesAsVector(
				(String)packComboBox.getSelectedItem()).elements();
		}
		catch(OWMAPkgInvalidException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				classComboBox.addItem(new String("Invalid package"));
			}
			return;
		}
		catch(OWMetaAPIException oe)
		{
			if (classComboBox.getItemCount() < 1)
			{
				OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10005L,"com.obviro.apps.sce.xrl"), oe, true);
			}
			return;
		}
		catch(OWMANotFoundException oe)
		{
			return;
		}
		catch(Exception e1)
		{
			OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10004L,"com.obviro.apps.sce.xrl"), e1, true);
			return;
		}

		while (e.hasMoreElements())
		{
		  String temp = (String)e.nextElement();
		  // Form entries get "GENERIC" appended after stripping, so the type set on OK for a form
		  // ends in GENERIC.
		  temp = OWUtility.stripPkgNameFromClassName(temp) + "GENERIC";
		  classComboBox.addItem(temp);
		}
	}
	/**
	 * The order matters: refreshEvbelixClasses must run first because only it clears the list, and
	 * the empty-list checks of later passes depend on what earlier passes added.
	 */
	private void refreshClassesByPackage()
	{
		refreshEvbelixClasses();
		refreshEvbelixNPClasses();
		refreshEvbelixEvents();
		refreshEvbelixParamsets();
		refreshEvbelixForms ();

	}
	public String getFullClassName()
	{
		// Joins the selected package and object with a dot, so package "orders" and object
		// "Invoice" give "orders.Invoice"; a null selection appears as the text "null".
		return (packComboBox.getSelectedItem() + "." + classComboBox.getSelectedItem());
	}
	public OWParam getParam()
	{
		// Returns the filled OWParam only after OK; Cancel or no response gives null.
		if (getResponse() == 1)
		{
			return dialogClassAttrib;
		}
		else
		{
			return null;
		}
	}
	private int getResponse()
	{
		return retval;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(300, 200);
	}
	private void checkSaveStatus()
	{
		boolean enabledStatus = false;
		// OK is enabled exactly when the name field holds any text; whether the name is valid is
		// checked later in okButtonPressed.
		if (nameTextField.getText().compareTo("") != 0)
		{
			enabledStatus = true;
		}
		okButton.setEnabled(enabledStatus);
	}
	private void dialogClosing()
  {
    if (owAPIClient!=null) {
      owAPIClient.closeAPI ();
      owAPIClient = null;
    }
  }

	class OWPackageComboAdapter implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			// Only SELECTED events rebuild the object list, so one package change triggers one
			// rebuild, not two.
			if (e.getStateChange()==java.awt.event.ItemEvent.SELECTED)
			{
				refreshClassesByPackage();
			}
		}
	}
	class OWNameFieldAdapter extends KeyAdapter
	{
		/**
		 * Runs on each key release, keeping OK in step with the name text.
		 */
		public void keyReleased(KeyEvent e)
		{
			checkSaveStatus();
		}
	}
	public void okButtonPressed()
	{
		// A selected object text that OWUtility.isValidClassName rejects shows a problem dialog
		// and keeps the dialog open with retval unchanged.
		if(!OWUtility.isValidClassName((String)classComboBox.getSelectedItem()))
		{		    
			OWDialogUtils.displayProblemDialog("Illegal Class", "Please select a package and class");
			return;
		}
		else
		{
			String vname = null;
			try
			{
				vname = nameTextField.getText();
				// An invalid label shows a message with the name substituted into it, returns
				// focus to the field and keeps the dialog open with retval unchanged.
				if (OWUtility.isValidLabel(vname))
				{
					dialogClassAttrib.setType(getFullClassName());
					dialogClassAttrib.setLabel(vname);
					if(useCollection)
					{
						// The collection flag is set only when the check box was offered;
						// otherwise the OWParam keeps whatever the new instance holds.
						dialogClassAttrib.setCollection(collectionCheckBox.isSelected() );
					}
				}
				else
				{
					OWDialogUtils.displayProblemDialog(OWMSGQuery.fetchMessageByNumber(10006L,"com.obviro.apps.sce.xrl"),
						OWMSGQuery.fetchMessageByNumberWithSubstitution(10007L,"com.obviro.apps.sce.xrl",vname));
					nameTextField.requestFocus();
					return;
				}
			}
			catch(Exception e)
			{
				// An exception while filling the parameter is reported, and execution then still
				// falls through to set retval to 1 and close.
				OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10008L,"com.obviro.apps.sce.xrl"), e, true);
			}
		}
  // Reached after the class and name checks pass, so getParam now returns dialogClassAttrib.
  retval = 1;
	setVisible(false);
	}
	public void cancelButtonPressed()
	{
		// Response 2 makes getParam return null.
		retval = 2;
		setVisible(false);
	}

}
