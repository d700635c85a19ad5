/*
 * Builds and runs a Swing form for viewing and editing registry profiles. The form has a tabbed
 * editor area with a profile picker, a block of registry details (type, version, inquiry and
 * publish URLs, user name, password), a strip of command buttons and a message line along the
 * bottom. Every constructor calls onCreate, which builds the nested grids and widgets and then
 * calls setGUIDefaults to apply bounds, colours, fonts, text and starting visibility. Button
 * clicks, and focus leaving the profile-name field, become named triggers; these go to the form
 * controller when one is attached and to handleTrigger otherwise. getScreenData and setScreenData
 * copy widget text and the checkbox state to and from the inherited *_text and *_selected fields.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 *
 * Contains partial auto generated code for building GUI for the form and its widgets.
 *
 */
public class OWRegistryProfileManagerJAVAGUI extends OWRegistryProfileManagerGENERIC
{
	MouseEvent mouseEvent = null;

  	/**
  	 * Set by setReference and returned by getReference; it starts false. No other shown method
  	 * reads it, so it has no effect on layout, listeners or trigger handling here.
  	 */
  	boolean isReference = false;
 	/**
 	 * Every widget field starts null and is created only in onCreate. setGUIDefaults,
 	 * getScreenData, setScreenData and the listener walks all dereference these fields, so calling
 	 * any of them before onCreate has run throws NullPointerException. Each widget also gets a
 	 * name through setName, and the name-based lookups in getGUIPropertyValue, setGUIPropertyValue
 	 * and callGUIMethod search for those names.
 	 */
 	public OWPanel buttonPanel = null;
	/**
	 * The command strip holds two overlapping button sets. New, edit, delete, close and help start
	 * visible and enabled. Add, update, cancel, yes and no start hidden and disabled, and several
	 * of them share a grid cell with a visible button.
	 */
	public OWFCButton2 newButton = null;
	public OWFCButton2 helpButton = null;
	public OWFCButton2 closeButton = null;
	public OWFCButton2 noButton = null;
	public OWFCButton2 yesButton = null;
	/**
	 * Spans the first three button columns, to the left of the yes and no buttons, and starts
	 * hidden like them.
	 */
	public OWFCLabel confirmLabel = null;
	public OWFCButton2 deleteButton = null;
	public OWFCButton2 editButton = null;
	public OWFCButton2 addButton = null;
	public OWFCButton2 updateButton = null;
	public OWFCButton2 cancelButton = null;
	/**
	 * Status line across the full width of the form below the button strip. It starts with the
	 * text "No Message" and an information icon.
	 */
	public OWFCLabel displayMessageLabel = null;
	public OWPanel registryProfileEditorPanel = null;
	public OWTabbedPaneContainer registriesProfileTabbedPane = null;
	public OWTabPanelContainer viewRegistryProfilesTab = null;
	public OWPanel viewRegistriesInfoPanel = null;
	public OWFCLabel editProfileLabel = null;
	public OWFCLabel newProfileLabel = null;
	/**
	 * Starts ticked and disabled, so the user sees the profile as included but cannot untick it
	 * while the box stays disabled.
	 */
	public OWFCCheckBox includeCheckBox = null;
	public OWFCLabel profileIntroLabel = null;
	public OWPanel specInfoPanel = null;
	/**
	 * Data widget placed in the same cell as registryTypeValue. It starts hidden, so at first only
	 * the fixed "UDDI" label shows in that row.
	 */
	public OWGDataWidget regTypeComboBox = null;
	/**
	 * The four registry-detail inputs start read-only with preset text and a tinted background.
	 * Each is paired with a label in column 1 of the same row of specInfoPanel.
	 */
	public OWFCPasswordField passwordField = null;
	public OWFCTextField userNameTextField = null;
	public OWFCTextField publishURLTextField = null;
	public OWFCTextField inquiryURLTextField = null;
	public OWFCLabel registryTypeValue = null;
	public OWFCLabel registryVersionValue = null;
	public OWFCLabel passwdLabel = null;
	public OWFCLabel userNameLabel = null;
	public OWFCLabel publishURLLabel = null;
	public OWFCLabel inquiryURLLabel = null;
	public OWFCLabel registryVerLabel = null;
	public OWFCLabel registryTypeLabel = null;
	public OWPanel profileListPanel = null;
	/**
	 * Editable name field that shares its cell with profilesComboBox. It starts hidden while the
	 * combo box shows. When it loses focus it fires enterProfileNameTrigger.
	 */
	public OWFCTextField newProfileNameTextField = null;
	public OWFCLabel profileName = null;
	/**
	 * Visible profile picker in the second column of profileListPanel. Its data and header models
	 * are the inherited profilesComboBox*StyleModel fields.
	 */
	public OWGDataWidget profilesComboBox = null;
       
  	/**
  	 * Builds the whole widget tree at construction time by calling onCreate. An exception from
  	 * onCreate is printed, then replaced by a RuntimeException whose message names only the
  	 * concrete class. The first exception is not attached as the cause, so its stack trace appears
  	 * only on standard error.
  	 */
  	public OWRegistryProfileManagerJAVAGUI()
 	{
  		try
  		{
  			onCreate();
  		}
  		catch(Exception e)
  		{
            e.printStackTrace();
   			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());

  		}
  		
 	}

  	/**
  	 * Passes pId to the inherited constructor before onCreate runs, so whatever the superclass
  	 * sets up from the id already exists while the widgets are built. A failure in onCreate is
  	 * handled the same way as in the no-argument constructor.
  	 */
  	public OWRegistryProfileManagerJAVAGUI(String pId)
 	{
  		super(pId);

  		try
  		{
  			onCreate();
  		}
  		catch(Exception e)
  		{
            e.printStackTrace();
   			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());

  		}
  		
 	}

  	/**
  	 * Hands the property table to the inherited constructor first, then builds the widgets. A
  	 * failure in onCreate is printed and turned into the same RuntimeException as in the other
  	 * constructors.
  	 */
  	public OWRegistryProfileManagerJAVAGUI(Hashtable pFormProps)
 	{

  		super(pFormProps);

  		try
  		{
  			onCreate();
  		}
  		catch(Exception e)
  		{
            e.printStackTrace();
   			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());

  		}
  		
 	}

	/**
	 * Wraps the given unit of work in a new OWFormThread. Nothing is cached, so two calls return
	 * two separate thread objects.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

	/**
	 * Returns the constant 1 on every call; no field or argument affects it.
	 */
	public int getFormType()
  	{
    	return 1;
  	}

	/**
	 * Runs the show sequence between pre_onShow and post_onShow. The title comes from
	 * registryProfileManagerForm_title, which onCreate sets to "Registry Profile Manager". Every
	 * constructor runs onCreate, so that title is in place unless something changes the field
	 * before this runs.
	 */
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this,"onShow");
		setTitle(registryProfileManagerForm_title);
		post_onShow();

   	}

	/**
	 * Closes in a fixed order: pre_onClose, the inherited close, the reference-panel check,
	 * stopping listeners, then post_onClose. Running super.onClose before stopListeners means the
	 * inherited close finishes before this form's listeners and nested forms are stopped.
	 */
	public void onClose()
	{
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");

		// A failure while stopping listeners is printed and swallowed, so post_onClose still runs
		// and the close never fails because of it.
		try
		{
    		stopListeners();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		post_onClose();
	}

	/**
	 * Sets the window icon through the form controller when one is attached. Without a controller
	 * it prints a message and a stack dump, then carries on. post_onVisible still runs, and no
	 * exception reaches the caller.
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");

		if(getFormController() != null)
		{
			getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon", "", 0));
		}

		// This second check is the exact negation of the one above, so exactly one of the two
		// branches runs on each call.
		if(getFormController() == null)
		{
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}

		post_onVisible();
   	}

	/**
	 * Runs activation between pre_onActivate and post_onActivate. When a controller exists it sets
	 * the busy flag and then clears it, so the controller is left not busy when this method
	 * returns. With no controller both steps are skipped.
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");

		if(getFormController() != null)
		{
			getFormController().setBusy(true);
		}

		if(getFormController() != null)
		{
			getFormController().setBusy(false);
		}

		post_onActivate();
	}

	/**
	 * Only brackets the reference-panel check with the inherited pre_ and post_ deactivation
	 * hooks; no widget state changes here.
	 */
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		post_onDeactivate();

   	}
                         
	/**
	 * Fires initTrigger after the inherited init and the reference-panel check. Without a
	 * controller the trigger goes to handleTrigger, and any exception is printed and swallowed.
	 * With a controller, processTrigger receives the form itself as the source. Anything it throws
	 * escapes this method and skips post_onInit.
	 */
	public void onInit()
	{
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");
	
		// A null controller is the only test used to tell a form opened outside the runtime from a
		// runtime form. The same test chooses the dispatch path in every handler below.
		if(getFormController() == null)
		{
			// form opened as non-runtime form
			
		  	try
  			{
     			handleTrigger("initTrigger");
  			}
  			catch(Exception e)
  			{
		 		System.out.println("Exception in handle trigger : initTrigger");
    	   			e.printStackTrace();
  			}
		}
		else
		{
			// form is opened as a runtime form
    		
			getFormController().processTrigger("initTrigger", this);
  		}

		post_onInit();
	}

	/**
	 * Applies the fixed look to every widget created by onCreate: name, absolute bounds, tab
	 * index, theme colours and font, drag and drop flags, enabled, visible and opaque flags, and
	 * label or field text. It dereferences every widget field, so it may only run after onCreate
	 * has created them; onCreate calls it just before post_onCreate. The bounds repeat what the
	 * grid constraints in onCreate work out, as the traces below show.
	 */
	public void setGUIDefaults()
 	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

        // The bounds (36,436,541,38) match the form grid. Column 1 is 36 wide and row 1 is 436
        // high, so the cell at row 2, column 2 starts at x 36, y 436 and measures 541 by 38, the
        // size of the middle column and the second row.
        buttonPanel.setBorderTitle("");
        buttonPanel.setBorderVisible(true);
        buttonPanel.setPreferredSize(new Dimension(541,38));
	buttonPanel.setName("buttonPanel");
        buttonPanel.setBounds(new Rectangle(36,436,541,38));
        buttonPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(buttonPanel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(buttonPanel,new ColorUIResource(-3355444));
        buttonPanel.setEnabled(true);
        buttonPanel.setAllowDrop(false);
        buttonPanel.setAllowDrag(false);
        buttonPanel.setVisible(true);
        buttonPanel.setOpaque(true);
        OWThemeUtility.setFont(buttonPanel,new Font("Dialog.plain", Font.PLAIN, 12));


        // Each button cell in buttonPanel is 108 wide in a 36-high row, with an inset of 5 on
        // every side, so a button is 108 minus 10, which is 98, by 36 minus 10, which is 26.
        // Column n starts at 108 times (n minus 1). That gives newButton in column 1 x 5,
        // editButton x 113, deleteButton x 221, closeButton x 329 and helpButton x 437.
        newButton.setName("newButton");
        newButton.setBounds(new Rectangle(5,5,98,26));
        newButton.setTabIndex(0);
        OWThemeUtility.setForeground(newButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(newButton,new ColorUIResource(-3355444));
        newButton.setEnabled(true);
        newButton.setAllowDrop(false);
        newButton.setAllowDrag(false);
        newButton.setVisible(true);
        newButton.setOpaque(true);
        OWThemeUtility.setFont(newButton,new Font("Dialog.bold", Font.BOLD, 12));


        helpButton.setName("helpButton");
        helpButton.setBounds(new Rectangle(437,5,98,26));
        helpButton.setTabIndex(0);
        OWThemeUtility.setForeground(helpButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(helpButton,new ColorUIResource(-3355444));
        helpButton.setEnabled(true);
        helpButton.setAllowDrop(false);
        helpButton.setAllowDrag(false);
        helpButton.setVisible(true);
        helpButton.setOpaque(true);
        OWThemeUtility.setFont(helpButton,new Font("Dialog.bold", Font.BOLD, 12));


        closeButton.setName("closeButton");
        closeButton.setBounds(new Rectangle(329,5,98,26));
        closeButton.setTabIndex(0);
        OWThemeUtility.setForeground(closeButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(closeButton,new ColorUIResource(-3355444));
        closeButton.setEnabled(true);
        closeButton.setAllowDrop(false);
        closeButton.setAllowDrag(false);
        closeButton.setVisible(true);
        closeButton.setOpaque(true);
        OWThemeUtility.setFont(closeButton,new Font("Dialog.bold", Font.BOLD, 12));


        // The yes and no buttons use vertical insets of 8 and side insets of 22 and 10, so each is
        // 108 minus 32, which is 76, by 36 minus 16, which is 20. noButton in column 5 starts at
        // 432 plus 10, which is 442. yesButton in column 4 starts at 324 plus 22, which is 346.
        // Both start disabled and hidden.
        noButton.setName("noButton");
        noButton.setBounds(new Rectangle(442,8,76,20));
        noButton.setTabIndex(0);
        OWThemeUtility.setForeground(noButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(noButton,new ColorUIResource(-3355444));
        noButton.setEnabled(false);
        noButton.setAllowDrop(false);
        noButton.setAllowDrag(false);
        noButton.setVisible(false);
        noButton.setOpaque(true);
        OWThemeUtility.setFont(noButton,new Font("Dialog.bold", Font.BOLD, 12));


        yesButton.setName("yesButton");
        yesButton.setBounds(new Rectangle(346,8,76,20));
        yesButton.setTabIndex(0);
        OWThemeUtility.setForeground(yesButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(yesButton,new ColorUIResource(-3355444));
        yesButton.setEnabled(false);
        yesButton.setAllowDrop(false);
        yesButton.setAllowDrag(false);
        yesButton.setVisible(false);
        yesButton.setOpaque(true);
        OWThemeUtility.setFont(yesButton,new Font("Dialog.bold", Font.BOLD, 12));

    	// The label is 324 by 36 because it spans three 108-wide columns with no insets. Its text
    	// is set to the trailing edge, so it ends next to the yes button in column 4. It starts
    	// hidden together with the yes and no buttons.
    	confirmLabel.setText("Confirm ?");
        confirmLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        confirmLabel.setVerticalAlignment(SwingConstants.CENTER);
        confirmLabel.setDisplayedMnemonic(0);
        confirmLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        confirmLabel.setVerticalTextPosition(SwingConstants.CENTER);
        confirmLabel.setName("confirmLabel");
        confirmLabel.setBounds(new Rectangle(0,0,324,36));
        confirmLabel.setToolTipText("Confirmation Yes/No");
        confirmLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(confirmLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(confirmLabel,new ColorUIResource(-3355444));
        confirmLabel.setEnabled(true);
        confirmLabel.setAllowDrop(false);
        confirmLabel.setAllowDrag(false);
        confirmLabel.setVisible(false);
        confirmLabel.setOpaque(false);
        OWThemeUtility.setFont(confirmLabel,new Font("Dialog.bold", Font.BOLD, 12));


        deleteButton.setName("deleteButton");
        deleteButton.setBounds(new Rectangle(221,5,98,26));
        deleteButton.setToolTipText("Un-deploy the selected web service");
        deleteButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteButton,new ColorUIResource(-3355444));
        deleteButton.setEnabled(true);
        deleteButton.setAllowDrop(false);
        deleteButton.setAllowDrag(false);
        deleteButton.setVisible(true);
        deleteButton.setOpaque(true);
        OWThemeUtility.setFont(deleteButton,new Font("Dialog.bold", Font.BOLD, 12));


        editButton.setName("editButton");
        editButton.setBounds(new Rectangle(113,5,98,26));
        editButton.setTabIndex(0);
        OWThemeUtility.setForeground(editButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editButton,new ColorUIResource(-3355444));
        editButton.setEnabled(true);
        editButton.setAllowDrop(false);
        editButton.setAllowDrag(false);
        editButton.setVisible(true);
        editButton.setOpaque(true);
        OWThemeUtility.setFont(editButton,new Font("Dialog.bold", Font.BOLD, 12));


        // Add, update and cancel take cells 1, 2 and 4, the same cells as new, edit and close, and
        // get the same 98 by 26 bounds. They start disabled and hidden, so at first only new, edit
        // and close show in those cells.
        addButton.setName("addButton");
        addButton.setBounds(new Rectangle(5,5,98,26));
        addButton.setTabIndex(0);
        OWThemeUtility.setForeground(addButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addButton,new ColorUIResource(-3355444));
        addButton.setEnabled(false);
        addButton.setAllowDrop(false);
        addButton.setAllowDrag(false);
        addButton.setVisible(false);
        addButton.setOpaque(true);
        OWThemeUtility.setFont(addButton,new Font("Dialog.bold", Font.BOLD, 12));


        updateButton.setName("updateButton");
        updateButton.setBounds(new Rectangle(113,5,98,26));
        updateButton.setTabIndex(0);
        OWThemeUtility.setForeground(updateButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(updateButton,new ColorUIResource(-3355444));
        updateButton.setEnabled(false);
        updateButton.setAllowDrop(false);
        updateButton.setAllowDrag(false);
        updateButton.setVisible(false);
        updateButton.setOpaque(true);
        OWThemeUtility.setFont(updateButton,new Font("Dialog.bold", Font.BOLD, 12));


        cancelButton.setName("cancelButton");
        cancelButton.setBounds(new Rectangle(329,5,98,26));
        cancelButton.setTabIndex(0);
        OWThemeUtility.setForeground(cancelButton,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(cancelButton,new ColorUIResource(-3355444));
        cancelButton.setEnabled(false);
        cancelButton.setAllowDrop(false);
        cancelButton.setAllowDrag(false);
        cancelButton.setVisible(false);
        cancelButton.setOpaque(true);
        OWThemeUtility.setFont(cancelButton,new Font("Dialog.bold", Font.BOLD, 12));

    	// The bounds follow the form grid. Row 3 starts at 436 plus 38, which is 474, and is 32
    	// high. The label spans all three columns: 36 plus 541 plus 24 gives a width of 601.
    	displayMessageLabel.setText("No Message");
        displayMessageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        displayMessageLabel.setVerticalAlignment(SwingConstants.CENTER);
        displayMessageLabel.setDisplayedMnemonic(0);
        displayMessageLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        displayMessageLabel.setVerticalTextPosition(SwingConstants.CENTER);
        displayMessageLabel.setName("displayMessageLabel");
        displayMessageLabel.setBounds(new Rectangle(0,474,601,32));
        displayMessageLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(displayMessageLabel,new ColorUIResource(-16777165));
        OWThemeUtility.setBackground(displayMessageLabel,new ColorUIResource(-3355444));
        displayMessageLabel.setEnabled(true);
        displayMessageLabel.setAllowDrop(false);
        displayMessageLabel.setAllowDrag(false);
        displayMessageLabel.setVisible(true);
        displayMessageLabel.setOpaque(true);
        OWThemeUtility.setFont(displayMessageLabel,new Font("Dialog.bold", Font.BOLD, 12));
        // createCompoundBorder takes the outer border first, so a raised etched edge is drawn
        // around a lowered bevel.
        displayMessageLabel.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, 
                                              new Color(255,255,255), 
                                              new Color(142,142,142)),new BevelBorder(BevelBorder.LOWERED, 
                                              new Color(255,255,255), 
                                              new Color(255,255,255), 
                                              new Color(142,142,142), 
                                              new Color(99,99,99))));


        // The panel spans all three form columns in row 1 with insets of 5. Width 601 minus 10
        // gives 591, height 436 minus 10 gives 426, and the origin is (5,5), matching these
        // bounds.
        registryProfileEditorPanel.setBorderTitle("");
        registryProfileEditorPanel.setBorderVisible(true);
        registryProfileEditorPanel.setPreferredSize(new Dimension(591,426));
	registryProfileEditorPanel.setName("registryProfileEditorPanel");
        registryProfileEditorPanel.setBounds(new Rectangle(5,5,591,426));
        registryProfileEditorPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(registryProfileEditorPanel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registryProfileEditorPanel,new ColorUIResource(-3355444));
        registryProfileEditorPanel.setEnabled(true);
        registryProfileEditorPanel.setAllowDrop(false);
        registryProfileEditorPanel.setAllowDrag(false);
        registryProfileEditorPanel.setVisible(true);
        registryProfileEditorPanel.setOpaque(true);
        OWThemeUtility.setFont(registryProfileEditorPanel,new Font("Dialog.plain", Font.PLAIN, 12));


        // The tabbed pane spans both rows and both columns of the editor panel's grid, rows of 389
        // plus 37, so it covers the full 426-high panel. This preferred size equals the panel's
        // own.
        registriesProfileTabbedPane.setPreferredSize(new Dimension(591,426));
        registriesProfileTabbedPane.setName("registriesProfileTabbedPane");
        registriesProfileTabbedPane.setBounds(new Rectangle(0,0,591,426));
        registriesProfileTabbedPane.setTabIndex(-1);
        OWThemeUtility.setForeground(registriesProfileTabbedPane,new ColorUIResource(-16764058));
        OWThemeUtility.setBackground(registriesProfileTabbedPane,new ColorUIResource(-3355444));
        registriesProfileTabbedPane.setEnabled(true);
        registriesProfileTabbedPane.setAllowDrop(false);
        registriesProfileTabbedPane.setAllowDrag(false);
        registriesProfileTabbedPane.setVisible(true);
        registriesProfileTabbedPane.setOpaque(true);
        OWThemeUtility.setFont(registriesProfileTabbedPane,new Font("Tahoma Bold", Font.BOLD, 12));


        // Unlike the other containers, this tab gets a zero preferred size and zero bounds here.
        // Its grid constraints in onCreate also give preferred width and height of 0.
        viewRegistryProfilesTab.setPreferredSize(new Dimension(0,0));
	viewRegistryProfilesTab.setName("viewRegistryProfilesTab");
        viewRegistryProfilesTab.setBounds(new Rectangle(0,0,0,0));
        viewRegistryProfilesTab.setTabIndex(-1);
        OWThemeUtility.setForeground(viewRegistryProfilesTab,new ColorUIResource(-16764830));
        OWThemeUtility.setBackground(viewRegistryProfilesTab,new ColorUIResource(-3355444));
        viewRegistryProfilesTab.setEnabled(true);
        viewRegistryProfilesTab.setAllowDrop(false);
        viewRegistryProfilesTab.setAllowDrag(false);
        viewRegistryProfilesTab.setVisible(true);
        viewRegistryProfilesTab.setOpaque(true);
        OWThemeUtility.setFont(viewRegistryProfilesTab,new Font("Tahoma Bold", Font.BOLD, 12));


        // The panel's grid has four rows. Row 1, 65 high, stacks the intro, edit and new labels in
        // one cell. Row 2, 53 high, holds the profile list. Row 3, 245 high, holds the registry
        // details. Row 4, 30 high, holds the include checkbox.
        viewRegistriesInfoPanel.setBorderTitle("");
        viewRegistriesInfoPanel.setBorderVisible(true);
        viewRegistriesInfoPanel.setPreferredSize(new Dimension(586,398));
	viewRegistriesInfoPanel.setName("viewRegistriesInfoPanel");
        viewRegistriesInfoPanel.setBounds(new Rectangle(0,0,586,398));
        viewRegistriesInfoPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(viewRegistriesInfoPanel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(viewRegistriesInfoPanel,new ColorUIResource(-3355444));
        viewRegistriesInfoPanel.setEnabled(true);
        viewRegistriesInfoPanel.setAllowDrop(false);
        viewRegistriesInfoPanel.setAllowDrag(false);
        viewRegistriesInfoPanel.setVisible(true);
        viewRegistriesInfoPanel.setOpaque(true);
        OWThemeUtility.setFont(viewRegistriesInfoPanel,new Font("Dialog.plain", Font.PLAIN, 12));
        viewRegistriesInfoPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, 
                                              new Color(255,255,255), 
                                              new Color(142,142,142)));

    	// The edit and new labels share row 1 with profileIntroLabel and get the same box at x 17,
    	// 567 wide. Both start hidden, so only the intro text shows at first.
    	editProfileLabel.setText("Edit the selected registry profile.");
        editProfileLabel.setHorizontalAlignment(SwingConstants.LEFT);
        editProfileLabel.setVerticalAlignment(SwingConstants.CENTER);
        editProfileLabel.setDisplayedMnemonic(0);
        editProfileLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        editProfileLabel.setVerticalTextPosition(SwingConstants.CENTER);
        editProfileLabel.setName("editProfileLabel");
        editProfileLabel.setBounds(new Rectangle(17,2,567,65));
        editProfileLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(editProfileLabel,new ColorUIResource(-10197916));
        OWThemeUtility.setBackground(editProfileLabel,new ColorUIResource(-3355444));
        editProfileLabel.setEnabled(true);
        editProfileLabel.setAllowDrop(false);
        editProfileLabel.setAllowDrag(false);
        editProfileLabel.setVisible(false);
        editProfileLabel.setOpaque(false);
        OWThemeUtility.setFont(editProfileLabel,new Font("Dialog.bold", Font.BOLD, 12));

    	newProfileLabel.setText("Add a new registry profile.");
        newProfileLabel.setHorizontalAlignment(SwingConstants.LEFT);
        newProfileLabel.setVerticalAlignment(SwingConstants.CENTER);
        newProfileLabel.setDisplayedMnemonic(0);
        newProfileLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        newProfileLabel.setVerticalTextPosition(SwingConstants.CENTER);
        newProfileLabel.setName("newProfileLabel");
        newProfileLabel.setBounds(new Rectangle(17,2,567,65));
        newProfileLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(newProfileLabel,new ColorUIResource(-10197916));
        OWThemeUtility.setBackground(newProfileLabel,new ColorUIResource(-3355444));
        newProfileLabel.setEnabled(true);
        newProfileLabel.setAllowDrop(false);
        newProfileLabel.setAllowDrag(false);
        newProfileLabel.setVisible(false);
        newProfileLabel.setOpaque(false);
        OWThemeUtility.setFont(newProfileLabel,new Font("Dialog.bold", Font.BOLD, 12));


        // The box was already selected in onCreate and is selected again here as the last step.
        // Being disabled does not clear the tick.
        includeCheckBox.setName("includeCheckBox");
        includeCheckBox.setBounds(new Rectangle(17,366,567,30));
        includeCheckBox.setTabIndex(0);
        OWThemeUtility.setForeground(includeCheckBox,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(includeCheckBox,new ColorUIResource(-3355444));
        includeCheckBox.setEnabled(false);
        includeCheckBox.setAllowDrop(false);
        includeCheckBox.setAllowDrag(false);
        includeCheckBox.setVisible(true);
        includeCheckBox.setOpaque(false);
        OWThemeUtility.setFont(includeCheckBox,new Font("Dialog.plain", Font.PLAIN, 12));
        includeCheckBox.setSelected(true);

    	// Swing renders text that starts with <html> as HTML, so the <BR> splits the two sentences
    	// over two lines inside the 567-wide label.
    	profileIntroLabel.setText("<html>A registry profile holds information about a UDDI registry. The list of registry profiles defined<BR>here are used in the registry browser and publisher to inquire and publish to a selected registry.</html>");
        profileIntroLabel.setHorizontalAlignment(SwingConstants.LEADING);
        profileIntroLabel.setVerticalAlignment(SwingConstants.CENTER);
        profileIntroLabel.setDisplayedMnemonic(0);
        profileIntroLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        profileIntroLabel.setVerticalTextPosition(SwingConstants.CENTER);
        profileIntroLabel.setName("profileIntroLabel");
        profileIntroLabel.setBounds(new Rectangle(17,4,567,63));
        profileIntroLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(profileIntroLabel,new ColorUIResource(-10066330));
        OWThemeUtility.setBackground(profileIntroLabel,new ColorUIResource(-3355444));
        profileIntroLabel.setEnabled(true);
        profileIntroLabel.setAllowDrop(false);
        profileIntroLabel.setAllowDrag(false);
        profileIntroLabel.setVisible(true);
        profileIntroLabel.setOpaque(false);
        OWThemeUtility.setFont(profileIntroLabel,new Font("Dialog.plain", Font.PLAIN, 11));


        // The TitledBorder set below draws the same title in a bold 12-point font over a lowered
        // etched line around the six detail rows.
        specInfoPanel.setBorderTitle("Registry Specific Information");
        specInfoPanel.setBorderVisible(true);
        specInfoPanel.setPreferredSize(new Dimension(570,246));
	specInfoPanel.setName("specInfoPanel");
        specInfoPanel.setBounds(new Rectangle(8,120,570,246));
        specInfoPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(specInfoPanel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(specInfoPanel,new ColorUIResource(-3355444));
        specInfoPanel.setEnabled(true);
        specInfoPanel.setAllowDrop(false);
        specInfoPanel.setAllowDrag(false);
        specInfoPanel.setVisible(true);
        specInfoPanel.setOpaque(true);
        OWThemeUtility.setFont(specInfoPanel,new Font("Dialog.plain", Font.PLAIN, 12));
        specInfoPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, 
                                              new Color(255,255,255), 
                                              new Color(142,142,142)),"Registry Specific Information",
                                              TitledBorder.DEFAULT_JUSTIFICATION,
                                              TitledBorder.TOP,
                                              new Font("Dialog", Font.BOLD, 12),
                                              new Color(0,0,0)));

        // The click, double-click and popup handler names are empty strings, so no mouse handler
        // is named for this widget. It starts hidden, which leaves registryTypeValue showing in
        // the same cell.
        regTypeComboBox.setOnMouseClick("");
        regTypeComboBox.setOnMouseDoubleClick("");
        regTypeComboBox.setOnMousePopup("");
        regTypeComboBox.setOnMouseClick("");
        regTypeComboBox.setOnMouseDoubleClick("");
        regTypeComboBox.setOnMousePopup("");
	regTypeComboBox.setName("regTypeComboBox");
        regTypeComboBox.setBounds(new Rectangle(133,26,423,28));
        regTypeComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(regTypeComboBox,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(regTypeComboBox,new ColorUIResource(-3355444));
        regTypeComboBox.setEnabled(true);
        regTypeComboBox.setAllowDrop(false);
        regTypeComboBox.setAllowDrag(false);
        regTypeComboBox.setVisible(false);
        regTypeComboBox.setOpaque(true);
        OWThemeUtility.setFont(regTypeComboBox,new Font("Dialog.bold", Font.BOLD, 12));
        regTypeComboBox.setViewType(7);


        // The field starts read-only with fixed text. getScreenData reads it back through
        // getPassword, which returns a char array, so that method converts the value with new
        // String.
        passwordField.setSelectAllOnTab(false);
        passwordField.setSelectAllOnFocus(false);
        passwordField.setText("xxxxxx");
        passwordField.setEditable(false);
        passwordField.setFocusAccelerator('W');
        passwordField.setName("passwordField");
        passwordField.setBounds(new Rectangle(133,206,423,28));
        passwordField.setTabIndex(0);
        OWThemeUtility.setForeground(passwordField,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(passwordField,new ColorUIResource(-1642770));
        passwordField.setEnabled(true);
        passwordField.setAllowDrop(false);
        passwordField.setAllowDrag(false);
        passwordField.setVisible(true);
        passwordField.setOpaque(true);
        OWThemeUtility.setFont(passwordField,new Font("Dialog.plain", Font.PLAIN, 12));


        userNameTextField.setSelectAllOnTab(false);
        userNameTextField.setSelectAllOnFocus(false);
        userNameTextField.setText("sampleUser");
        userNameTextField.setEditable(false);
        userNameTextField.setFocusAccelerator('U');
        userNameTextField.setName("userNameTextField");
        userNameTextField.setBounds(new Rectangle(133,170,423,28));
        userNameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(userNameTextField,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(userNameTextField,new ColorUIResource(-1642770));
        userNameTextField.setEnabled(true);
        userNameTextField.setAllowDrop(false);
        userNameTextField.setAllowDrag(false);
        userNameTextField.setVisible(true);
        userNameTextField.setOpaque(true);
        OWThemeUtility.setFont(userNameTextField,new Font("SansSerif.plain", Font.PLAIN, 12));


        publishURLTextField.setSelectAllOnTab(false);
        publishURLTextField.setSelectAllOnFocus(false);
        publishURLTextField.setText("https://www-3.ibm.com/services/uddi/protect/publishapi");
        publishURLTextField.setEditable(false);
        publishURLTextField.setFocusAccelerator('P');
        publishURLTextField.setName("publishURLTextField");
        publishURLTextField.setBounds(new Rectangle(133,134,423,28));
        publishURLTextField.setTabIndex(0);
        OWThemeUtility.setForeground(publishURLTextField,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(publishURLTextField,new ColorUIResource(-1642770));
        publishURLTextField.setEnabled(true);
        publishURLTextField.setAllowDrop(false);
        publishURLTextField.setAllowDrag(false);
        publishURLTextField.setVisible(true);
        publishURLTextField.setOpaque(true);
        OWThemeUtility.setFont(publishURLTextField,new Font("SansSerif.plain", Font.PLAIN, 12));


        // Rows in specInfoPanel are 36 high, and the type row starts at y 22, so the rows begin at
        // 22, 58, 94, 130, 166 and 202. A field adds a top inset of 4 and loses 8 in height. That
        // gives 28-high fields at y 26 for the type widget, 98 for inquiry (row 3), 134 for
        // publish, 170 for user name and 206 for password, all at x 133.
        inquiryURLTextField.setSelectAllOnTab(false);
        inquiryURLTextField.setSelectAllOnFocus(false);
        inquiryURLTextField.setText("http://www-3.ibm.com/services/uddi/inquiryapi");
        inquiryURLTextField.setEditable(false);
        inquiryURLTextField.setFocusAccelerator('I');
        inquiryURLTextField.setName("inquiryURLTextField");
        inquiryURLTextField.setBounds(new Rectangle(133,98,423,28));
        inquiryURLTextField.setTabIndex(0);
        OWThemeUtility.setForeground(inquiryURLTextField,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(inquiryURLTextField,new ColorUIResource(-1642770));
        inquiryURLTextField.setEnabled(true);
        inquiryURLTextField.setAllowDrop(false);
        inquiryURLTextField.setAllowDrag(false);
        inquiryURLTextField.setVisible(true);
        inquiryURLTextField.setOpaque(true);
        OWThemeUtility.setFont(inquiryURLTextField,new Font("SansSerif.plain", Font.PLAIN, 12));

    	// The value labels for type and version fill their whole 36-high cell with no insets, at y
    	// 22 and 58, next to the matching captions in column 1.
    	registryTypeValue.setText("UDDI");
        registryTypeValue.setHorizontalAlignment(SwingConstants.LEADING);
        registryTypeValue.setVerticalAlignment(SwingConstants.CENTER);
        registryTypeValue.setDisplayedMnemonic(0);
        registryTypeValue.setHorizontalTextPosition(SwingConstants.TRAILING);
        registryTypeValue.setVerticalTextPosition(SwingConstants.CENTER);
        registryTypeValue.setName("registryTypeValue");
        registryTypeValue.setBounds(new Rectangle(133,22,423,36));
        registryTypeValue.setTabIndex(-1);
        OWThemeUtility.setForeground(registryTypeValue,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registryTypeValue,new ColorUIResource(-3355444));
        registryTypeValue.setEnabled(true);
        registryTypeValue.setAllowDrop(false);
        registryTypeValue.setAllowDrag(false);
        registryTypeValue.setVisible(true);
        registryTypeValue.setOpaque(false);
        OWThemeUtility.setFont(registryTypeValue,new Font("SansSerif.plain", Font.PLAIN, 12));

    	registryVersionValue.setText("1.0");
        registryVersionValue.setHorizontalAlignment(SwingConstants.LEADING);
        registryVersionValue.setVerticalAlignment(SwingConstants.CENTER);
        registryVersionValue.setDisplayedMnemonic(0);
        registryVersionValue.setHorizontalTextPosition(SwingConstants.TRAILING);
        registryVersionValue.setVerticalTextPosition(SwingConstants.CENTER);
        registryVersionValue.setName("registryVersionValue");
        registryVersionValue.setBounds(new Rectangle(133,58,423,36));
        registryVersionValue.setTabIndex(-1);
        OWThemeUtility.setForeground(registryVersionValue,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registryVersionValue,new ColorUIResource(-3355444));
        registryVersionValue.setEnabled(true);
        registryVersionValue.setAllowDrop(false);
        registryVersionValue.setAllowDrag(false);
        registryVersionValue.setVisible(true);
        registryVersionValue.setOpaque(false);
        OWThemeUtility.setFont(registryVersionValue,new Font("SansSerif.plain", Font.PLAIN, 12));

    	// The label underlines 'W', and the password field's focus accelerator is also 'W'. The
    	// publish ('P'), inquiry ('I') and profile-name ('M') captions pair with their fields the
    	// same way.
    	passwdLabel.setText("Password:");
        passwdLabel.setHorizontalAlignment(SwingConstants.LEADING);
        passwdLabel.setVerticalAlignment(SwingConstants.CENTER);
        passwdLabel.setDisplayedMnemonic('W');
        passwdLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        passwdLabel.setVerticalTextPosition(SwingConstants.CENTER);
        passwdLabel.setName("passwdLabel");
        passwdLabel.setBounds(new Rectangle(9,202,124,36));
        passwdLabel.setToolTipText("The password associated with the username to access the registry securely.");
        passwdLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(passwdLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(passwdLabel,new ColorUIResource(-3355444));
        passwdLabel.setEnabled(true);
        passwdLabel.setAllowDrop(false);
        passwdLabel.setAllowDrag(false);
        passwdLabel.setVisible(true);
        passwdLabel.setOpaque(false);
        OWThemeUtility.setFont(passwdLabel,new Font("SansSerif.plain", Font.PLAIN, 12));

    	userNameLabel.setText("User Name:");
        userNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        userNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        userNameLabel.setDisplayedMnemonic('S');
        userNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        userNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        userNameLabel.setName("userNameLabel");
        userNameLabel.setBounds(new Rectangle(9,166,124,36));
        userNameLabel.setToolTipText("The user name for accessing the selected registry");
        userNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(userNameLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(userNameLabel,new ColorUIResource(-3355444));
        userNameLabel.setEnabled(true);
        userNameLabel.setAllowDrop(false);
        userNameLabel.setAllowDrag(false);
        userNameLabel.setVisible(true);
        userNameLabel.setOpaque(false);
        OWThemeUtility.setFont(userNameLabel,new Font("SansSerif.plain", Font.PLAIN, 12));

    	publishURLLabel.setText("Publish URL:");
        publishURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
        publishURLLabel.setVerticalAlignment(SwingConstants.CENTER);
        publishURLLabel.setDisplayedMnemonic('P');
        publishURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        publishURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
        publishURLLabel.setName("publishURLLabel");
        publishURLLabel.setBounds(new Rectangle(9,130,124,36));
        publishURLLabel.setToolTipText("The URL to publish your web services information to");
        publishURLLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(publishURLLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(publishURLLabel,new ColorUIResource(-3355444));
        publishURLLabel.setEnabled(true);
        publishURLLabel.setAllowDrop(false);
        publishURLLabel.setAllowDrag(false);
        publishURLLabel.setVisible(true);
        publishURLLabel.setOpaque(false);
        OWThemeUtility.setFont(publishURLLabel,new Font("SansSerif.plain", Font.PLAIN, 12));

    	inquiryURLLabel.setText("Inquiry URL:");
        inquiryURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
        inquiryURLLabel.setVerticalAlignment(SwingConstants.CENTER);
        inquiryURLLabel.setDisplayedMnemonic('I');
        inquiryURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        inquiryURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
        inquiryURLLabel.setName("inquiryURLLabel");
        inquiryURLLabel.setBounds(new Rectangle(9,94,124,36));
        inquiryURLLabel.setToolTipText("The URL to inquire and search for web services information");
        inquiryURLLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(inquiryURLLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(inquiryURLLabel,new ColorUIResource(-3355444));
        inquiryURLLabel.setEnabled(true);
        inquiryURLLabel.setAllowDrop(false);
        inquiryURLLabel.setAllowDrag(false);
        inquiryURLLabel.setVisible(true);
        inquiryURLLabel.setOpaque(false);
        OWThemeUtility.setFont(inquiryURLLabel,new Font("SansSerif.plain", Font.PLAIN, 12));

    	// Captions sit in column 1 with a left inset of 3, so each is 127 minus 3, which is 124,
    	// wide. The value column then starts at x 133.
    	registryVerLabel.setText("Registry Version:");
        registryVerLabel.setHorizontalAlignment(SwingConstants.LEADING);
        registryVerLabel.setVerticalAlignment(SwingConstants.CENTER);
        registryVerLabel.setDisplayedMnemonic(0);
        registryVerLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        registryVerLabel.setVerticalTextPosition(SwingConstants.CENTER);
        registryVerLabel.setName("registryVerLabel");
        registryVerLabel.setBounds(new Rectangle(9,58,124,36));
        registryVerLabel.setToolTipText("Registry version");
        registryVerLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(registryVerLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registryVerLabel,new ColorUIResource(-3355444));
        registryVerLabel.setEnabled(true);
        registryVerLabel.setAllowDrop(false);
        registryVerLabel.setAllowDrag(false);
        registryVerLabel.setVisible(true);
        registryVerLabel.setOpaque(false);
        OWThemeUtility.setFont(registryVerLabel,new Font("SansSerif.plain", Font.PLAIN, 12));

    	registryTypeLabel.setText("Registry Type:");
        registryTypeLabel.setHorizontalAlignment(SwingConstants.LEADING);
        registryTypeLabel.setVerticalAlignment(SwingConstants.CENTER);
        registryTypeLabel.setDisplayedMnemonic('T');
        registryTypeLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        registryTypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
        registryTypeLabel.setName("registryTypeLabel");
        registryTypeLabel.setBounds(new Rectangle(9,22,124,36));
        registryTypeLabel.setToolTipText("Registry Type");
        registryTypeLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(registryTypeLabel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registryTypeLabel,new ColorUIResource(-3355444));
        registryTypeLabel.setEnabled(true);
        registryTypeLabel.setAllowDrop(false);
        registryTypeLabel.setAllowDrag(false);
        registryTypeLabel.setVisible(true);
        registryTypeLabel.setOpaque(false);
        OWThemeUtility.setFont(registryTypeLabel,new Font("SansSerif.plain", Font.PLAIN, 12));


        // One 53-high row with a 101-wide caption column and a 480-wide input column. The name
        // field and the profile combo box share the input column.
        profileListPanel.setBorderTitle("");
        profileListPanel.setBorderVisible(true);
        profileListPanel.setPreferredSize(new Dimension(582,53));
	profileListPanel.setName("profileListPanel");
        profileListPanel.setBounds(new Rectangle(2,67,582,53));
        profileListPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(profileListPanel,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(profileListPanel,new ColorUIResource(-3355444));
        profileListPanel.setEnabled(true);
        profileListPanel.setAllowDrop(false);
        profileListPanel.setAllowDrag(false);
        profileListPanel.setVisible(true);
        profileListPanel.setOpaque(true);
        OWThemeUtility.setFont(profileListPanel,new Font("Dialog.plain", Font.PLAIN, 12));


        // Column 2 starts at x 101, and the insets are 15 at the sides and 10 above and below. The
        // field therefore sits at x 116 and is 53 minus 20, which is 33, high, the same box as
        // profilesComboBox. Select-all on focus means typing replaces any name already there. The
        // field starts empty and hidden.
        newProfileNameTextField.setSelectAllOnTab(false);
        newProfileNameTextField.setSelectAllOnFocus(true);
        newProfileNameTextField.setText("");
        newProfileNameTextField.setEditable(true);
        newProfileNameTextField.setFocusAccelerator('M');
	newProfileNameTextField.setName("newProfileNameTextField");
        newProfileNameTextField.setBounds(new Rectangle(116,10,451,33));
        newProfileNameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(newProfileNameTextField,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(newProfileNameTextField,new ColorUIResource(-1));
        newProfileNameTextField.setEnabled(true);
        newProfileNameTextField.setAllowDrop(false);
        newProfileNameTextField.setAllowDrag(false);
        newProfileNameTextField.setVisible(false);
        newProfileNameTextField.setOpaque(true);
        OWThemeUtility.setFont(newProfileNameTextField,new Font("Dialog.plain", Font.PLAIN, 12));

    	profileName.setText("Profile Name:");
        profileName.setHorizontalAlignment(SwingConstants.LEFT);
        profileName.setVerticalAlignment(SwingConstants.CENTER);
        profileName.setDisplayedMnemonic('M');
        profileName.setHorizontalTextPosition(SwingConstants.TRAILING);
        profileName.setVerticalTextPosition(SwingConstants.CENTER);
        profileName.setName("profileName");
        profileName.setBounds(new Rectangle(16,0,85,53));
        profileName.setTabIndex(-1);
        OWThemeUtility.setForeground(profileName,new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(profileName,new ColorUIResource(-3355444));
        profileName.setEnabled(true);
        profileName.setAllowDrop(false);
        profileName.setAllowDrag(false);
        profileName.setVisible(true);
        profileName.setOpaque(false);
        OWThemeUtility.setFont(profileName,new Font("Dialog.bold", Font.BOLD, 12));

        // As with regTypeComboBox, the mouse handler names are set to empty strings. This widget
        // stays visible and takes its models from the inherited profilesComboBox*StyleModel
        // fields.
        profilesComboBox.setOnMouseClick("");
        profilesComboBox.setOnMouseDoubleClick("");
        profilesComboBox.setOnMousePopup("");
        profilesComboBox.setOnMouseClick("");
        profilesComboBox.setOnMouseDoubleClick("");
        profilesComboBox.setOnMousePopup("");
	profilesComboBox.setName("profilesComboBox");
        profilesComboBox.setBounds(new Rectangle(116,10,451,33));
        profilesComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(profilesComboBox,new ColorUIResource(-13421773));
        OWThemeUtility.setBackground(profilesComboBox,new ColorUIResource(-1642770));
        profilesComboBox.setEnabled(true);
        profilesComboBox.setAllowDrop(false);
        profilesComboBox.setAllowDrag(false);
        profilesComboBox.setVisible(true);
        profilesComboBox.setOpaque(true);
        OWThemeUtility.setFont(profilesComboBox,new Font("Arial", Font.PLAIN, 12));
        profilesComboBox.setViewType(7);

		post_setGUIDefaults();
    }
	/**
	 * Returns a fixed 601 by 506, the total of the form grid: columns 36 plus 541 plus 24, and
	 * rows 436 plus 38 plus 32.
	 */
	public Dimension getPreferredSize()
   	{
		return new Dimension(601,506);
   	}

        /**
         * Builds the complete widget tree. Each container is attached to its parent before its
         * children are created, and each widget field is assigned as it is made. setGUIDefaults
         * runs only after every widget exists, followed by post_onCreate. A widget added or
         * removed here must also be handled in setGUIDefaults, getScreenData and setScreenData.
         */
        public void onCreate()
        {
		super.onCreate();
        	// Clears existing children first, so a repeated call rebuilds the form from scratch
        	// instead of adding a second copy of every widget.
        	this.removeAll();
        	// The size comes from the inherited form width and height, not from getPreferredSize.
        	// The two can differ if the superclass reports other values.
        	this.setSize(super.getFormWidth(),super.getFormHeight());
		// Three rows of 436, 38 and 32 and three columns of 36, 541 and 24 make 506 by 601, the
		// size getPreferredSize returns. The editor sits in row 1, the buttons in row 2 and the
		// message line in row 3.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("436"), true);
		_layout.addRow(new Double("38"), false);
		_layout.addRow(new Double("32"), false);
		_layout.addColumn(new Double("36"), true);
		_layout.addColumn(new Double("541"), true);
		_layout.addColumn(new Double("24"), true);
		this.setLayout(_layout);
 		this.setAllowDrag(false);
 		this.setAllowDrop(false);
        	// A failure getting the theme instance or setting the background is printed and
        	// ignored. The form is still built, just without that background colour.
        	try
        	{
        		OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
        	}	
        	catch(Exception e1)
        	{
 			e1.printStackTrace();
        	}
		this.setName("registryProfileManagerForm");
		// Read by onShow as the window title.
		registryProfileManagerForm_title = "Registry Profile Manager";
 		buttonPanel = new OWPanel();
		buttonPanel.setName("buttonPanel");
		// Rows and columns are counted from 1 in these constraints, as the specInfoPanel grid
		// shows: it has six rows and its password row is 6. So buttonPanel takes the second row of
		// the middle column.
		OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
		_buttonPanelConstraints.row = 2;
		_buttonPanelConstraints.column = 2;
		_buttonPanelConstraints.rowspan = 1;
		_buttonPanelConstraints.colspan = 1;
		_buttonPanelConstraints.fill = 4;
		_buttonPanelConstraints.anchor = 108;
		_buttonPanelConstraints.insets.top = 0;
		_buttonPanelConstraints.insets.left = 0;
		_buttonPanelConstraints.insets.bottom = 0;
		_buttonPanelConstraints.insets.right = 0;
		_buttonPanelConstraints.preferredHeight = 250;
		_buttonPanelConstraints.preferredWidth = 400;
		// Five 108-wide columns in one 36-high row make 540, which fits in the 541-wide middle
		// column. Every button in the strip is placed in one of these cells.
		OWGridLayout buttonPanel_layout = new OWGridLayout();
		buttonPanel_layout.addRow(new Double("36"), false);
		buttonPanel_layout.addColumn(new Double("108"), false);
		buttonPanel_layout.addColumn(new Double("108"), false);
		buttonPanel_layout.addColumn(new Double("108"), false);
		buttonPanel_layout.addColumn(new Double("108"), false);
		buttonPanel_layout.addColumn(new Double("108"), false);
		buttonPanel.setLayout(buttonPanel_layout);
		this.add(buttonPanel, _buttonPanelConstraints);
		newButton = new OWFCButton2();
		newButton.setName("newButton");
		newButton.setText("New");
		newButton.setMnemonic('N');
		newButton.setActionCommand("");
		// The adapter receives this form and the handler name as a string. Each button below is
		// wired the same way to the matching *_onAction method further down, so the string and the
		// method name must stay the same.
		newButton.addActionListener(new OWMethodActionAdapter(this, "newButton_onAction"));
 		newButton.setImageInfo(new OWImageInfo("com.obviro.common.images.new16", ""));
		newButton.setRolloverEnabled(false);
		newButton.setHorizontalAlignment(SwingConstants.CENTER);
		newButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		newButton.setVerticalAlignment(SwingConstants.CENTER);
		newButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _newButtonConstraints = new OWGridConstraints();
		_newButtonConstraints.row = 1;
		_newButtonConstraints.column = 1;
		_newButtonConstraints.rowspan = 1;
		_newButtonConstraints.colspan = 1;
		_newButtonConstraints.fill = 4;
		_newButtonConstraints.anchor = 108;
		_newButtonConstraints.insets.top = 5;
		_newButtonConstraints.insets.left = 5;
		_newButtonConstraints.insets.bottom = 5;
		_newButtonConstraints.insets.right = 5;
		_newButtonConstraints.preferredHeight = 27;
		_newButtonConstraints.preferredWidth = 79;
		buttonPanel.add(newButton, _newButtonConstraints);
		helpButton = new OWFCButton2();
		helpButton.setName("helpButton");
		helpButton.setText("Help");
		helpButton.setMnemonic('H');
		helpButton.setActionCommand("");
		helpButton.addActionListener(new OWMethodActionAdapter(this, "helpButton_onAction"));
 		helpButton.setImageInfo(new OWImageInfo("com.obviro.common.images.help16", ""));
		helpButton.setRolloverEnabled(false);
		helpButton.setHorizontalAlignment(SwingConstants.CENTER);
		helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		helpButton.setVerticalAlignment(SwingConstants.CENTER);
		helpButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _helpButtonConstraints = new OWGridConstraints();
		_helpButtonConstraints.row = 1;
		_helpButtonConstraints.column = 5;
		_helpButtonConstraints.rowspan = 1;
		_helpButtonConstraints.colspan = 1;
		_helpButtonConstraints.fill = 4;
		_helpButtonConstraints.anchor = 108;
		_helpButtonConstraints.insets.top = 5;
		_helpButtonConstraints.insets.left = 5;
		_helpButtonConstraints.insets.bottom = 5;
		_helpButtonConstraints.insets.right = 5;
		_helpButtonConstraints.preferredHeight = 27;
		_helpButtonConstraints.preferredWidth = 79;
		buttonPanel.add(helpButton, _helpButtonConstraints);
		closeButton = new OWFCButton2();
		closeButton.setName("closeButton");
		closeButton.setText("Close");
		closeButton.setMnemonic('C');
		closeButton.setActionCommand("");
		closeButton.addActionListener(new OWMethodActionAdapter(this, "closeButton_onAction"));
 		closeButton.setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
		closeButton.setRolloverEnabled(false);
		closeButton.setHorizontalAlignment(SwingConstants.CENTER);
		closeButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		closeButton.setVerticalAlignment(SwingConstants.CENTER);
		closeButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _closeButtonConstraints = new OWGridConstraints();
		_closeButtonConstraints.row = 1;
		_closeButtonConstraints.column = 4;
		_closeButtonConstraints.rowspan = 1;
		_closeButtonConstraints.colspan = 1;
		_closeButtonConstraints.fill = 4;
		_closeButtonConstraints.anchor = 108;
		_closeButtonConstraints.insets.top = 5;
		_closeButtonConstraints.insets.left = 5;
		_closeButtonConstraints.insets.bottom = 5;
		_closeButtonConstraints.insets.right = 5;
		_closeButtonConstraints.preferredHeight = 27;
		_closeButtonConstraints.preferredWidth = 79;
		buttonPanel.add(closeButton, _closeButtonConstraints);
		noButton = new OWFCButton2();
		noButton.setName("noButton");
		noButton.setText("No");
		noButton.setMnemonic('N');
		noButton.setActionCommand("");
		noButton.addActionListener(new OWMethodActionAdapter(this, "noButton_onAction"));
 		noButton.setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
		noButton.setRolloverEnabled(false);
		noButton.setHorizontalAlignment(SwingConstants.CENTER);
		noButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		noButton.setVerticalAlignment(SwingConstants.CENTER);
		noButton.setVerticalTextPosition(SwingConstants.CENTER);
		// noButton takes column 5, the cell helpButton already uses, and its wider insets make it
		// smaller there. yesButton likewise shares column 4 with closeButton and cancelButton.
		OWGridConstraints _noButtonConstraints = new OWGridConstraints();
		_noButtonConstraints.row = 1;
		_noButtonConstraints.column = 5;
		_noButtonConstraints.rowspan = 1;
		_noButtonConstraints.colspan = 1;
		_noButtonConstraints.fill = 4;
		_noButtonConstraints.anchor = 108;
		_noButtonConstraints.insets.top = 8;
		_noButtonConstraints.insets.left = 10;
		_noButtonConstraints.insets.bottom = 8;
		_noButtonConstraints.insets.right = 22;
		_noButtonConstraints.preferredHeight = 27;
		_noButtonConstraints.preferredWidth = 79;
		buttonPanel.add(noButton, _noButtonConstraints);
		yesButton = new OWFCButton2();
		yesButton.setName("yesButton");
		yesButton.setText("Yes");
		yesButton.setMnemonic('Y');
		yesButton.setActionCommand("");
		yesButton.addActionListener(new OWMethodActionAdapter(this, "yesButton_onAction"));
 		yesButton.setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
		yesButton.setRolloverEnabled(false);
		yesButton.setHorizontalAlignment(SwingConstants.CENTER);
		yesButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		yesButton.setVerticalAlignment(SwingConstants.CENTER);
		yesButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _yesButtonConstraints = new OWGridConstraints();
		_yesButtonConstraints.row = 1;
		_yesButtonConstraints.column = 4;
		_yesButtonConstraints.rowspan = 1;
		_yesButtonConstraints.colspan = 1;
		_yesButtonConstraints.fill = 4;
		_yesButtonConstraints.anchor = 108;
		_yesButtonConstraints.insets.top = 8;
		_yesButtonConstraints.insets.left = 22;
		_yesButtonConstraints.insets.bottom = 8;
		_yesButtonConstraints.insets.right = 10;
		_yesButtonConstraints.preferredHeight = 27;
		_yesButtonConstraints.preferredWidth = 79;
		buttonPanel.add(yesButton, _yesButtonConstraints);
		confirmLabel = new OWFCLabel();
		confirmLabel.setName("confirmLabel");
		// Only the inherited text field is set here. The label itself gets "Confirm ?" in
		// setGUIDefaults, and setScreenData later copies the field onto the label. The other
		// labels below follow the same two-step pattern.
		confirmLabel_text = "Confirm ?";
		OWGridConstraints _confirmLabelConstraints = new OWGridConstraints();
		_confirmLabelConstraints.row = 1;
		_confirmLabelConstraints.column = 1;
		_confirmLabelConstraints.rowspan = 1;
		_confirmLabelConstraints.colspan = 3;
		_confirmLabelConstraints.fill = 4;
		_confirmLabelConstraints.anchor = 108;
		_confirmLabelConstraints.insets.top = 0;
		_confirmLabelConstraints.insets.left = 0;
		_confirmLabelConstraints.insets.bottom = 0;
		_confirmLabelConstraints.insets.right = 0;
		_confirmLabelConstraints.preferredHeight = 17;
		_confirmLabelConstraints.preferredWidth = 38;
		buttonPanel.add(confirmLabel, _confirmLabelConstraints);
		deleteButton = new OWFCButton2();
		deleteButton.setName("deleteButton");
		deleteButton.setText("Delete");
		deleteButton.setMnemonic('D');
		deleteButton.setActionCommand("");
		deleteButton.addActionListener(new OWMethodActionAdapter(this, "deleteButton_onAction"));
 		deleteButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
		deleteButton.setRolloverEnabled(false);
		deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
		deleteButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		deleteButton.setVerticalAlignment(SwingConstants.CENTER);
		deleteButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _deleteButtonConstraints = new OWGridConstraints();
		_deleteButtonConstraints.row = 1;
		_deleteButtonConstraints.column = 3;
		_deleteButtonConstraints.rowspan = 1;
		_deleteButtonConstraints.colspan = 1;
		_deleteButtonConstraints.fill = 4;
		_deleteButtonConstraints.anchor = 108;
		_deleteButtonConstraints.insets.top = 5;
		_deleteButtonConstraints.insets.left = 5;
		_deleteButtonConstraints.insets.bottom = 5;
		_deleteButtonConstraints.insets.right = 5;
		_deleteButtonConstraints.preferredHeight = 27;
		_deleteButtonConstraints.preferredWidth = 79;
		buttonPanel.add(deleteButton, _deleteButtonConstraints);
		editButton = new OWFCButton2();
		editButton.setName("editButton");
		editButton.setText("Edit");
		editButton.setMnemonic('E');
		editButton.setActionCommand("");
		editButton.addActionListener(new OWMethodActionAdapter(this, "editButton_onAction"));
 		editButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
		editButton.setRolloverEnabled(false);
		editButton.setHorizontalAlignment(SwingConstants.CENTER);
		editButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		editButton.setVerticalAlignment(SwingConstants.CENTER);
		editButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _editButtonConstraints = new OWGridConstraints();
		_editButtonConstraints.row = 1;
		_editButtonConstraints.column = 2;
		_editButtonConstraints.rowspan = 1;
		_editButtonConstraints.colspan = 1;
		_editButtonConstraints.fill = 4;
		_editButtonConstraints.anchor = 108;
		_editButtonConstraints.insets.top = 5;
		_editButtonConstraints.insets.left = 5;
		_editButtonConstraints.insets.bottom = 5;
		_editButtonConstraints.insets.right = 5;
		_editButtonConstraints.preferredHeight = 27;
		_editButtonConstraints.preferredWidth = 79;
		buttonPanel.add(editButton, _editButtonConstraints);
		addButton = new OWFCButton2();
		addButton.setName("addButton");
		addButton.setText("Add");
		addButton.setMnemonic('A');
		addButton.setActionCommand("");
		addButton.addActionListener(new OWMethodActionAdapter(this, "addButton_onAction"));
 		addButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
		addButton.setRolloverEnabled(false);
		addButton.setHorizontalAlignment(SwingConstants.CENTER);
		addButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		addButton.setVerticalAlignment(SwingConstants.CENTER);
		addButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _addButtonConstraints = new OWGridConstraints();
		_addButtonConstraints.row = 1;
		_addButtonConstraints.column = 1;
		_addButtonConstraints.rowspan = 1;
		_addButtonConstraints.colspan = 1;
		_addButtonConstraints.fill = 4;
		_addButtonConstraints.anchor = 108;
		_addButtonConstraints.insets.top = 5;
		_addButtonConstraints.insets.left = 5;
		_addButtonConstraints.insets.bottom = 5;
		_addButtonConstraints.insets.right = 5;
		_addButtonConstraints.preferredHeight = 27;
		_addButtonConstraints.preferredWidth = 79;
		buttonPanel.add(addButton, _addButtonConstraints);
		updateButton = new OWFCButton2();
		updateButton.setName("updateButton");
		updateButton.setText("Update");
		updateButton.setMnemonic('U');
		updateButton.setActionCommand("");
		updateButton.addActionListener(new OWMethodActionAdapter(this, "updateButton_onAction"));
 		updateButton.setImageInfo(new OWImageInfo("com.obviro.common.images.save16", ""));
		updateButton.setRolloverEnabled(false);
		updateButton.setHorizontalAlignment(SwingConstants.CENTER);
		updateButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		updateButton.setVerticalAlignment(SwingConstants.CENTER);
		updateButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _updateButtonConstraints = new OWGridConstraints();
		_updateButtonConstraints.row = 1;
		_updateButtonConstraints.column = 2;
		_updateButtonConstraints.rowspan = 1;
		_updateButtonConstraints.colspan = 1;
		_updateButtonConstraints.fill = 4;
		_updateButtonConstraints.anchor = 108;
		_updateButtonConstraints.insets.top = 5;
		_updateButtonConstraints.insets.left = 5;
		_updateButtonConstraints.insets.bottom = 5;
		_updateButtonConstraints.insets.right = 5;
		_updateButtonConstraints.preferredHeight = 27;
		_updateButtonConstraints.preferredWidth = 79;
		buttonPanel.add(updateButton, _updateButtonConstraints);
		cancelButton = new OWFCButton2();
		cancelButton.setName("cancelButton");
		cancelButton.setText("Cancel");
		cancelButton.setMnemonic('C');
		cancelButton.setActionCommand("");
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButton_onAction"));
 		cancelButton.setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
		cancelButton.setRolloverEnabled(false);
		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
		_cancelButtonConstraints.row = 1;
		_cancelButtonConstraints.column = 4;
		_cancelButtonConstraints.rowspan = 1;
		_cancelButtonConstraints.colspan = 1;
		_cancelButtonConstraints.fill = 4;
		_cancelButtonConstraints.anchor = 108;
		_cancelButtonConstraints.insets.top = 5;
		_cancelButtonConstraints.insets.left = 5;
		_cancelButtonConstraints.insets.bottom = 5;
		_cancelButtonConstraints.insets.right = 5;
		_cancelButtonConstraints.preferredHeight = 27;
		_cancelButtonConstraints.preferredWidth = 79;
		buttonPanel.add(cancelButton, _cancelButtonConstraints);
		displayMessageLabel = new OWFCLabel();
		displayMessageLabel.setName("displayMessageLabel");
		displayMessageLabel_text = "No Message";
		// The icon bytes come from an OWBlob looked up by resource name. If loading throws, the
		// class name and the exception message are printed with no separator, and the
		// blob-not-found icon from OWImageUtils is used instead, so the label always gets an icon.
		try
			{
				displayMessageLabel.setIcon(new ImageIcon(new OWBlob("com.obviro.common.images.information16", "").getData()));
			
			} 
			catch(Exception e2) 
			{
				System.out.println(this.getClass().getName() + e2.getMessage());
				displayMessageLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
			} 
			
			// Leaves 4 pixels between the information icon and the message text.
			displayMessageLabel.setIconTextGap(4);
			OWGridConstraints _displayMessageLabelConstraints = new OWGridConstraints();
			_displayMessageLabelConstraints.row = 3;
			_displayMessageLabelConstraints.column = 1;
			_displayMessageLabelConstraints.rowspan = 1;
			_displayMessageLabelConstraints.colspan = 3;
			_displayMessageLabelConstraints.fill = 4;
			_displayMessageLabelConstraints.anchor = 108;
			_displayMessageLabelConstraints.insets.top = 0;
			_displayMessageLabelConstraints.insets.left = 0;
			_displayMessageLabelConstraints.insets.bottom = 0;
			_displayMessageLabelConstraints.insets.right = 0;
			_displayMessageLabelConstraints.preferredHeight = 17;
			_displayMessageLabelConstraints.preferredWidth = 38;
			add(displayMessageLabel, _displayMessageLabelConstraints);
			registryProfileEditorPanel = new OWPanel();
			registryProfileEditorPanel.setName("registryProfileEditorPanel");
			OWGridConstraints _registryProfileEditorPanelConstraints = new OWGridConstraints();
			_registryProfileEditorPanelConstraints.row = 1;
			_registryProfileEditorPanelConstraints.column = 1;
			_registryProfileEditorPanelConstraints.rowspan = 1;
			_registryProfileEditorPanelConstraints.colspan = 3;
			_registryProfileEditorPanelConstraints.fill = 4;
			_registryProfileEditorPanelConstraints.anchor = 108;
			_registryProfileEditorPanelConstraints.insets.top = 5;
			_registryProfileEditorPanelConstraints.insets.left = 5;
			_registryProfileEditorPanelConstraints.insets.bottom = 5;
			_registryProfileEditorPanelConstraints.insets.right = 5;
			_registryProfileEditorPanelConstraints.preferredHeight = 250;
			_registryProfileEditorPanelConstraints.preferredWidth = 400;
			// Two rows of 389 and 37 and two columns of 295 each. The tabbed pane spans all four
			// cells.
			OWGridLayout registryProfileEditorPanel_layout = new OWGridLayout();
			registryProfileEditorPanel_layout.addRow(new Double("389"), true);
			registryProfileEditorPanel_layout.addRow(new Double("37"), false);
			registryProfileEditorPanel_layout.addColumn(new Double("295"), true);
			registryProfileEditorPanel_layout.addColumn(new Double("295"), true);
			registryProfileEditorPanel.setLayout(registryProfileEditorPanel_layout);
			add(registryProfileEditorPanel, _registryProfileEditorPanelConstraints);
			registriesProfileTabbedPane = new OWTabbedPaneContainer();
			registriesProfileTabbedPane.setName("registriesProfileTabbedPane");
			registriesProfileTabbedPane.setTabPlacement(SwingConstants.TOP);
			OWGridConstraints _registriesProfileTabbedPaneConstraints = new OWGridConstraints();
			_registriesProfileTabbedPaneConstraints.row = 1;
			_registriesProfileTabbedPaneConstraints.column = 1;
			_registriesProfileTabbedPaneConstraints.rowspan = 2;
			_registriesProfileTabbedPaneConstraints.colspan = 2;
			_registriesProfileTabbedPaneConstraints.fill = 4;
			_registriesProfileTabbedPaneConstraints.anchor = 108;
			_registriesProfileTabbedPaneConstraints.insets.top = 0;
			_registriesProfileTabbedPaneConstraints.insets.left = 0;
			_registriesProfileTabbedPaneConstraints.insets.bottom = 0;
			_registriesProfileTabbedPaneConstraints.insets.right = 0;
			_registriesProfileTabbedPaneConstraints.preferredHeight = 250;
			_registriesProfileTabbedPaneConstraints.preferredWidth = 400;
			OWGridLayout registriesProfileTabbedPane_layout = new OWGridLayout();
			registriesProfileTabbedPane_layout.addRow(new Double("426"), true);
			registriesProfileTabbedPane_layout.addColumn(new Double("591"), true);
			registriesProfileTabbedPane.setLayout(registriesProfileTabbedPane_layout);
			registryProfileEditorPanel.add(registriesProfileTabbedPane, _registriesProfileTabbedPaneConstraints);
			viewRegistryProfilesTab = new OWTabPanelContainer();
			viewRegistryProfilesTab.setName("viewRegistryProfilesTab");
			OWGridConstraints _viewRegistryProfilesTabConstraints = new OWGridConstraints();
			_viewRegistryProfilesTabConstraints.row = 1;
			_viewRegistryProfilesTabConstraints.column = 1;
			_viewRegistryProfilesTabConstraints.rowspan = 1;
			_viewRegistryProfilesTabConstraints.colspan = 1;
			_viewRegistryProfilesTabConstraints.fill = 4;
			_viewRegistryProfilesTabConstraints.anchor = 108;
			_viewRegistryProfilesTabConstraints.insets.top = 0;
			_viewRegistryProfilesTabConstraints.insets.left = 0;
			_viewRegistryProfilesTabConstraints.insets.bottom = 0;
			_viewRegistryProfilesTabConstraints.insets.right = 0;
			_viewRegistryProfilesTabConstraints.preferredHeight = 0;
			_viewRegistryProfilesTabConstraints.preferredWidth = 0;
			// One cell of 398 by 586. viewRegistriesInfoPanel fills it.
			OWGridLayout viewRegistryProfilesTab_layout = new OWGridLayout();
			viewRegistryProfilesTab_layout.addRow(new Double("398"), true);
			viewRegistryProfilesTab_layout.addColumn(new Double("586"), true);
			viewRegistryProfilesTab.setLayout(viewRegistryProfilesTab_layout);
			registriesProfileTabbedPane.add(viewRegistryProfilesTab, _viewRegistryProfilesTabConstraints);
			viewRegistriesInfoPanel = new OWPanel();
			viewRegistriesInfoPanel.setName("viewRegistriesInfoPanel");
			OWGridConstraints _viewRegistriesInfoPanelConstraints = new OWGridConstraints();
			_viewRegistriesInfoPanelConstraints.row = 1;
			_viewRegistriesInfoPanelConstraints.column = 1;
			_viewRegistriesInfoPanelConstraints.rowspan = 1;
			_viewRegistriesInfoPanelConstraints.colspan = 1;
			_viewRegistriesInfoPanelConstraints.fill = 4;
			_viewRegistriesInfoPanelConstraints.anchor = 108;
			_viewRegistriesInfoPanelConstraints.insets.top = 0;
			_viewRegistriesInfoPanelConstraints.insets.left = 0;
			_viewRegistriesInfoPanelConstraints.insets.bottom = 0;
			_viewRegistriesInfoPanelConstraints.insets.right = 0;
			_viewRegistriesInfoPanelConstraints.preferredHeight = 250;
			_viewRegistriesInfoPanelConstraints.preferredWidth = 400;
			// Rows of 65, 53, 245 and 30 hold the intro labels, the profile list, the registry
			// details and the checkbox, top to bottom.
			OWGridLayout viewRegistriesInfoPanel_layout = new OWGridLayout();
			viewRegistriesInfoPanel_layout.addRow(new Double("65"), false);
			viewRegistriesInfoPanel_layout.addRow(new Double("53"), false);
			viewRegistriesInfoPanel_layout.addRow(new Double("245"), true);
			viewRegistriesInfoPanel_layout.addRow(new Double("30"), true);
			viewRegistriesInfoPanel_layout.addColumn(new Double("582"), true);
			viewRegistriesInfoPanel.setLayout(viewRegistriesInfoPanel_layout);
			viewRegistryProfilesTab.add(viewRegistriesInfoPanel, _viewRegistriesInfoPanelConstraints);
			editProfileLabel = new OWFCLabel();
			editProfileLabel.setName("editProfileLabel");
			editProfileLabel_text = "Edit the selected registry profile.";
			OWGridConstraints _editProfileLabelConstraints = new OWGridConstraints();
			// Row 1 is given to three labels in turn (edit, new, intro). The grid stacks them in
			// the same cell, and visibility decides which one is seen.
			_editProfileLabelConstraints.row = 1;
			_editProfileLabelConstraints.column = 1;
			_editProfileLabelConstraints.rowspan = 1;
			_editProfileLabelConstraints.colspan = 1;
			_editProfileLabelConstraints.fill = 4;
			_editProfileLabelConstraints.anchor = 108;
			_editProfileLabelConstraints.insets.top = 0;
			_editProfileLabelConstraints.insets.left = 15;
			_editProfileLabelConstraints.insets.bottom = 0;
			_editProfileLabelConstraints.insets.right = 0;
			_editProfileLabelConstraints.preferredHeight = 17;
			_editProfileLabelConstraints.preferredWidth = 38;
			viewRegistriesInfoPanel.add(editProfileLabel, _editProfileLabelConstraints);
			newProfileLabel = new OWFCLabel();
			newProfileLabel.setName("newProfileLabel");
			newProfileLabel_text = "Add a new registry profile.";
			OWGridConstraints _newProfileLabelConstraints = new OWGridConstraints();
			_newProfileLabelConstraints.row = 1;
			_newProfileLabelConstraints.column = 1;
			_newProfileLabelConstraints.rowspan = 1;
			_newProfileLabelConstraints.colspan = 1;
			_newProfileLabelConstraints.fill = 4;
			_newProfileLabelConstraints.anchor = 108;
			_newProfileLabelConstraints.insets.top = 0;
			_newProfileLabelConstraints.insets.left = 15;
			_newProfileLabelConstraints.insets.bottom = 0;
			_newProfileLabelConstraints.insets.right = 0;
			_newProfileLabelConstraints.preferredHeight = 17;
			_newProfileLabelConstraints.preferredWidth = 38;
			viewRegistriesInfoPanel.add(newProfileLabel, _newProfileLabelConstraints);
			includeCheckBox = new OWFCCheckBox();
			includeCheckBox.setName("includeCheckBox");
			includeCheckBox.setSelected(true);
			includeCheckBox.setText("Include in Registry Browser and Publisher");
			includeCheckBox.setMnemonic('C');
			includeCheckBox.setActionCommand("");
			includeCheckBox.setRolloverEnabled(false);
			includeCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
			includeCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
			includeCheckBox.setVerticalAlignment(SwingConstants.CENTER);
			includeCheckBox.setVerticalTextPosition(SwingConstants.CENTER);
			// Row 4, the 30-high bottom row, with the same 15 left inset as the labels above. That
			// is why its x is 17 like theirs.
			OWGridConstraints _includeCheckBoxConstraints = new OWGridConstraints();
			_includeCheckBoxConstraints.row = 4;
			_includeCheckBoxConstraints.column = 1;
			_includeCheckBoxConstraints.rowspan = 1;
			_includeCheckBoxConstraints.colspan = 1;
			_includeCheckBoxConstraints.fill = 4;
			_includeCheckBoxConstraints.anchor = 108;
			_includeCheckBoxConstraints.insets.top = 0;
			_includeCheckBoxConstraints.insets.left = 15;
			_includeCheckBoxConstraints.insets.bottom = 0;
			_includeCheckBoxConstraints.insets.right = 0;
			_includeCheckBoxConstraints.preferredHeight = 25;
			_includeCheckBoxConstraints.preferredWidth = 83;
			viewRegistriesInfoPanel.add(includeCheckBox, _includeCheckBoxConstraints);
			profileIntroLabel = new OWFCLabel();
			profileIntroLabel.setName("profileIntroLabel");
			profileIntroLabel_text = "<html>A registry profile holds information about a UDDI registry. The list of registry profiles defined<BR>here are used in the registry browser and publisher to inquire and publish to a selected registry.</html>";
			OWGridConstraints _profileIntroLabelConstraints = new OWGridConstraints();
			_profileIntroLabelConstraints.row = 1;
			_profileIntroLabelConstraints.column = 1;
			_profileIntroLabelConstraints.rowspan = 1;
			_profileIntroLabelConstraints.colspan = 1;
			_profileIntroLabelConstraints.fill = 4;
			_profileIntroLabelConstraints.anchor = 108;
			_profileIntroLabelConstraints.insets.top = 2;
			_profileIntroLabelConstraints.insets.left = 15;
			_profileIntroLabelConstraints.insets.bottom = 0;
			_profileIntroLabelConstraints.insets.right = 0;
			_profileIntroLabelConstraints.preferredHeight = 17;
			_profileIntroLabelConstraints.preferredWidth = 38;
			viewRegistriesInfoPanel.add(profileIntroLabel, _profileIntroLabelConstraints);
			specInfoPanel = new OWPanel();
			specInfoPanel.setName("specInfoPanel");
			OWGridConstraints _specInfoPanelConstraints = new OWGridConstraints();
			_specInfoPanelConstraints.row = 3;
			_specInfoPanelConstraints.column = 1;
			_specInfoPanelConstraints.rowspan = 1;
			_specInfoPanelConstraints.colspan = 1;
			_specInfoPanelConstraints.fill = 4;
			_specInfoPanelConstraints.anchor = 108;
			_specInfoPanelConstraints.insets.top = 0;
			_specInfoPanelConstraints.insets.left = 6;
			_specInfoPanelConstraints.insets.bottom = 0;
			_specInfoPanelConstraints.insets.right = 6;
			_specInfoPanelConstraints.preferredHeight = 250;
			_specInfoPanelConstraints.preferredWidth = 400;
			// Six 36-high rows make 216. The columns are 127 for captions, 422 for values and an
			// 8-wide right margin that holds no widget.
			OWGridLayout specInfoPanel_layout = new OWGridLayout();
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addRow(new Double("36"), false);
			specInfoPanel_layout.addColumn(new Double("127"), true);
			specInfoPanel_layout.addColumn(new Double("422"), true);
			specInfoPanel_layout.addColumn(new Double("8"), true);
			specInfoPanel.setLayout(specInfoPanel_layout);
			viewRegistriesInfoPanel.add(specInfoPanel, _specInfoPanelConstraints);
			// The type widget is configured property by property with numeric codes whose meanings
			// live in OWGDataWidget. profilesComboBox below receives the same settings except for
			// its selection background colour.
			regTypeComboBox = new OWGDataWidget();
			regTypeComboBox.setName("regTypeComboBox");
			regTypeComboBox.setFloatable(true);
			regTypeComboBox.setSort(0);
			regTypeComboBox.setClip(0);
			regTypeComboBox.setLines(0);
			regTypeComboBox.setAutoResizeMode(0);
			regTypeComboBox.setSelectionMode(0);
			regTypeComboBox.setCellHeightSpacing(6);
			regTypeComboBox.setCellWidthSpacing(1);
			regTypeComboBox.setRowSelectionAllowed(true);
			regTypeComboBox.setColSelectionAllowed(false);
			regTypeComboBox.setViewCount(6);
			regTypeComboBox.setOrientation(0);
			regTypeComboBox.setStretch(0);
			regTypeComboBox.setAutoToolTipPolicy(0);
			regTypeComboBox.setVerticalAlignment(1);
			regTypeComboBox.setHorizontalAlignment(2);
			regTypeComboBox.setScrollToRow(-1);
			regTypeComboBox.setSelectionBackground(new Color(-3355393));
			regTypeComboBox.setSelectionForeground(new Color(-16777216));
			regTypeComboBox.setLinesColor(new Color(-6710887));
			// The data, column-header and row-header models are inherited fields read at this
			// point. Whatever they hold when onCreate runs is what the widget is bound to.
			regTypeComboBox.setModel(regTypeComboBoxStyleModel);
			regTypeComboBox.setColumnHeaderModel(regTypeComboBoxColHeaderStyleModel);
			regTypeComboBox.setRowHeaderModel(regTypeComboBoxRowHeaderStyleModel);
			regTypeComboBox.setAutoRefresh(true);
			regTypeComboBox.setViewType(7);
			OWGridConstraints _regTypeComboBoxConstraints = new OWGridConstraints();
			_regTypeComboBoxConstraints.row = 1;
			_regTypeComboBoxConstraints.column = 2;
			_regTypeComboBoxConstraints.rowspan = 1;
			_regTypeComboBoxConstraints.colspan = 1;
			_regTypeComboBoxConstraints.fill = 4;
			_regTypeComboBoxConstraints.anchor = 108;
			_regTypeComboBoxConstraints.insets.top = 4;
			_regTypeComboBoxConstraints.insets.left = 0;
			_regTypeComboBoxConstraints.insets.bottom = 4;
			_regTypeComboBoxConstraints.insets.right = 0;
			_regTypeComboBoxConstraints.preferredHeight = 41;
			_regTypeComboBoxConstraints.preferredWidth = 67;
			specInfoPanel.add(regTypeComboBox, _regTypeComboBoxConstraints);
			passwordField = new OWFCPasswordField();
				passwordField.setName("passwordField");
			passwordField.setSelectAllOnTab(false);
			passwordField.setSelectAllOnFocus(false);
			passwordField.setText("xxxxxx");
			passwordField.setEditable(false);
			passwordField.setFocusAccelerator('W');
			// The same text goes into the widget and the inherited field. A getScreenData call
			// before any edit therefore reads back the value the field already holds.
			passwordField_text = "xxxxxx";
			OWGridConstraints _passwordFieldConstraints = new OWGridConstraints();
			_passwordFieldConstraints.row = 6;
			_passwordFieldConstraints.column = 2;
			_passwordFieldConstraints.rowspan = 1;
			_passwordFieldConstraints.colspan = 1;
			_passwordFieldConstraints.fill = 4;
			_passwordFieldConstraints.anchor = 108;
			_passwordFieldConstraints.insets.top = 4;
			_passwordFieldConstraints.insets.left = 0;
			_passwordFieldConstraints.insets.bottom = 4;
			_passwordFieldConstraints.insets.right = 0;
			_passwordFieldConstraints.preferredHeight = 21;
			_passwordFieldConstraints.preferredWidth = 4;
			specInfoPanel.add(passwordField, _passwordFieldConstraints);
			userNameTextField = new OWFCTextField();
				userNameTextField.setName("userNameTextField");
			userNameTextField.setSelectAllOnTab(false);
			userNameTextField.setSelectAllOnFocus(false);
			userNameTextField.setText("sampleUser");
			userNameTextField.setEditable(false);
			userNameTextField.setFocusAccelerator('U');
			userNameTextField_text = "sampleUser";
			OWGridConstraints _userNameTextFieldConstraints = new OWGridConstraints();
			_userNameTextFieldConstraints.row = 5;
			_userNameTextFieldConstraints.column = 2;
			_userNameTextFieldConstraints.rowspan = 1;
			_userNameTextFieldConstraints.colspan = 1;
			_userNameTextFieldConstraints.fill = 4;
			_userNameTextFieldConstraints.anchor = 108;
			_userNameTextFieldConstraints.insets.top = 4;
			_userNameTextFieldConstraints.insets.left = 0;
			_userNameTextFieldConstraints.insets.bottom = 4;
			_userNameTextFieldConstraints.insets.right = 0;
			_userNameTextFieldConstraints.preferredHeight = 21;
			_userNameTextFieldConstraints.preferredWidth = 4;
			specInfoPanel.add(userNameTextField, _userNameTextFieldConstraints);
			publishURLTextField = new OWFCTextField();
				publishURLTextField.setName("publishURLTextField");
			publishURLTextField.setSelectAllOnTab(false);
			publishURLTextField.setSelectAllOnFocus(false);
			publishURLTextField.setText("https://www-3.ibm.com/services/uddi/protect/publishapi");
			publishURLTextField.setEditable(false);
			publishURLTextField.setFocusAccelerator('P');
			publishURLTextField_text = "https://www-3.ibm.com/services/uddi/protect/publishapi";
			OWGridConstraints _publishURLTextFieldConstraints = new OWGridConstraints();
			_publishURLTextFieldConstraints.row = 4;
			_publishURLTextFieldConstraints.column = 2;
			_publishURLTextFieldConstraints.rowspan = 1;
			_publishURLTextFieldConstraints.colspan = 1;
			_publishURLTextFieldConstraints.fill = 4;
			_publishURLTextFieldConstraints.anchor = 108;
			_publishURLTextFieldConstraints.insets.top = 4;
			_publishURLTextFieldConstraints.insets.left = 0;
			_publishURLTextFieldConstraints.insets.bottom = 4;
			_publishURLTextFieldConstraints.insets.right = 0;
			_publishURLTextFieldConstraints.preferredHeight = 21;
			_publishURLTextFieldConstraints.preferredWidth = 4;
			specInfoPanel.add(publishURLTextField, _publishURLTextFieldConstraints);
			inquiryURLTextField = new OWFCTextField();
				inquiryURLTextField.setName("inquiryURLTextField");
			inquiryURLTextField.setSelectAllOnTab(false);
			inquiryURLTextField.setSelectAllOnFocus(false);
			inquiryURLTextField.setText("http://www-3.ibm.com/services/uddi/inquiryapi");
			inquiryURLTextField.setEditable(false);
			inquiryURLTextField.setFocusAccelerator('I');
			inquiryURLTextField_text = "http://www-3.ibm.com/services/uddi/inquiryapi";
			OWGridConstraints _inquiryURLTextFieldConstraints = new OWGridConstraints();
			_inquiryURLTextFieldConstraints.row = 3;
			_inquiryURLTextFieldConstraints.column = 2;
			_inquiryURLTextFieldConstraints.rowspan = 1;
			_inquiryURLTextFieldConstraints.colspan = 1;
			_inquiryURLTextFieldConstraints.fill = 4;
			_inquiryURLTextFieldConstraints.anchor = 108;
			_inquiryURLTextFieldConstraints.insets.top = 4;
			_inquiryURLTextFieldConstraints.insets.left = 0;
			_inquiryURLTextFieldConstraints.insets.bottom = 4;
			_inquiryURLTextFieldConstraints.insets.right = 0;
			_inquiryURLTextFieldConstraints.preferredHeight = 21;
			_inquiryURLTextFieldConstraints.preferredWidth = 4;
			specInfoPanel.add(inquiryURLTextField, _inquiryURLTextFieldConstraints);
			registryTypeValue = new OWFCLabel();
			registryTypeValue.setName("registryTypeValue");
			registryTypeValue_text = "UDDI";
			OWGridConstraints _registryTypeValueConstraints = new OWGridConstraints();
			_registryTypeValueConstraints.row = 1;
			_registryTypeValueConstraints.column = 2;
			_registryTypeValueConstraints.rowspan = 1;
			_registryTypeValueConstraints.colspan = 1;
			_registryTypeValueConstraints.fill = 4;
			_registryTypeValueConstraints.anchor = 108;
			_registryTypeValueConstraints.insets.top = 0;
			_registryTypeValueConstraints.insets.left = 0;
			_registryTypeValueConstraints.insets.bottom = 0;
			_registryTypeValueConstraints.insets.right = 0;
			_registryTypeValueConstraints.preferredHeight = 17;
			_registryTypeValueConstraints.preferredWidth = 38;
			specInfoPanel.add(registryTypeValue, _registryTypeValueConstraints);
			registryVersionValue = new OWFCLabel();
			registryVersionValue.setName("registryVersionValue");
			registryVersionValue_text = "1.0";
			OWGridConstraints _registryVersionValueConstraints = new OWGridConstraints();
			_registryVersionValueConstraints.row = 2;
			_registryVersionValueConstraints.column = 2;
			_registryVersionValueConstraints.rowspan = 1;
			_registryVersionValueConstraints.colspan = 1;
			_registryVersionValueConstraints.fill = 4;
			_registryVersionValueConstraints.anchor = 108;
			_registryVersionValueConstraints.insets.top = 0;
			_registryVersionValueConstraints.insets.left = 0;
			_registryVersionValueConstraints.insets.bottom = 0;
			_registryVersionValueConstraints.insets.right = 0;
			_registryVersionValueConstraints.preferredHeight = 17;
			_registryVersionValueConstraints.preferredWidth = 38;
			specInfoPanel.add(registryVersionValue, _registryVersionValueConstraints);
			passwdLabel = new OWFCLabel();
			passwdLabel.setName("passwdLabel");
			passwdLabel_text = "Password:";
			OWGridConstraints _passwdLabelConstraints = new OWGridConstraints();
			_passwdLabelConstraints.row = 6;
			_passwdLabelConstraints.column = 1;
			_passwdLabelConstraints.rowspan = 1;
			_passwdLabelConstraints.colspan = 1;
			_passwdLabelConstraints.fill = 4;
			_passwdLabelConstraints.anchor = 108;
			_passwdLabelConstraints.insets.top = 0;
			_passwdLabelConstraints.insets.left = 3;
			_passwdLabelConstraints.insets.bottom = 0;
			_passwdLabelConstraints.insets.right = 0;
			_passwdLabelConstraints.preferredHeight = 17;
			_passwdLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(passwdLabel, _passwdLabelConstraints);
			userNameLabel = new OWFCLabel();
			userNameLabel.setName("userNameLabel");
			userNameLabel_text = "User Name:";
			OWGridConstraints _userNameLabelConstraints = new OWGridConstraints();
			_userNameLabelConstraints.row = 5;
			_userNameLabelConstraints.column = 1;
			_userNameLabelConstraints.rowspan = 1;
			_userNameLabelConstraints.colspan = 1;
			_userNameLabelConstraints.fill = 4;
			_userNameLabelConstraints.anchor = 108;
			_userNameLabelConstraints.insets.top = 0;
			_userNameLabelConstraints.insets.left = 3;
			_userNameLabelConstraints.insets.bottom = 0;
			_userNameLabelConstraints.insets.right = 0;
			_userNameLabelConstraints.preferredHeight = 17;
			_userNameLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(userNameLabel, _userNameLabelConstraints);
			publishURLLabel = new OWFCLabel();
			publishURLLabel.setName("publishURLLabel");
			publishURLLabel_text = "Publish URL:";
			OWGridConstraints _publishURLLabelConstraints = new OWGridConstraints();
			_publishURLLabelConstraints.row = 4;
			_publishURLLabelConstraints.column = 1;
			_publishURLLabelConstraints.rowspan = 1;
			_publishURLLabelConstraints.colspan = 1;
			_publishURLLabelConstraints.fill = 4;
			_publishURLLabelConstraints.anchor = 108;
			_publishURLLabelConstraints.insets.top = 0;
			_publishURLLabelConstraints.insets.left = 3;
			_publishURLLabelConstraints.insets.bottom = 0;
			_publishURLLabelConstraints.insets.right = 0;
			_publishURLLabelConstraints.preferredHeight = 17;
			_publishURLLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(publishURLLabel, _publishURLLabelConstraints);
			inquiryURLLabel = new OWFCLabel();
			inquiryURLLabel.setName("inquiryURLLabel");
			inquiryURLLabel_text = "Inquiry URL:";
			OWGridConstraints _inquiryURLLabelConstraints = new OWGridConstraints();
			_inquiryURLLabelConstraints.row = 3;
			_inquiryURLLabelConstraints.column = 1;
			_inquiryURLLabelConstraints.rowspan = 1;
			_inquiryURLLabelConstraints.colspan = 1;
			_inquiryURLLabelConstraints.fill = 4;
			_inquiryURLLabelConstraints.anchor = 108;
			_inquiryURLLabelConstraints.insets.top = 0;
			_inquiryURLLabelConstraints.insets.left = 3;
			_inquiryURLLabelConstraints.insets.bottom = 0;
			_inquiryURLLabelConstraints.insets.right = 0;
			_inquiryURLLabelConstraints.preferredHeight = 17;
			_inquiryURLLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(inquiryURLLabel, _inquiryURLLabelConstraints);
			registryVerLabel = new OWFCLabel();
			registryVerLabel.setName("registryVerLabel");
			registryVerLabel_text = "Registry Version:";
			OWGridConstraints _registryVerLabelConstraints = new OWGridConstraints();
			_registryVerLabelConstraints.row = 2;
			_registryVerLabelConstraints.column = 1;
			_registryVerLabelConstraints.rowspan = 1;
			_registryVerLabelConstraints.colspan = 1;
			_registryVerLabelConstraints.fill = 4;
			_registryVerLabelConstraints.anchor = 108;
			_registryVerLabelConstraints.insets.top = 0;
			_registryVerLabelConstraints.insets.left = 3;
			_registryVerLabelConstraints.insets.bottom = 0;
			_registryVerLabelConstraints.insets.right = 0;
			_registryVerLabelConstraints.preferredHeight = 17;
			_registryVerLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(registryVerLabel, _registryVerLabelConstraints);
			registryTypeLabel = new OWFCLabel();
			registryTypeLabel.setName("registryTypeLabel");
			registryTypeLabel_text = "Registry Type:";
			OWGridConstraints _registryTypeLabelConstraints = new OWGridConstraints();
			_registryTypeLabelConstraints.row = 1;
			_registryTypeLabelConstraints.column = 1;
			_registryTypeLabelConstraints.rowspan = 1;
			_registryTypeLabelConstraints.colspan = 1;
			_registryTypeLabelConstraints.fill = 4;
			_registryTypeLabelConstraints.anchor = 108;
			_registryTypeLabelConstraints.insets.top = 0;
			_registryTypeLabelConstraints.insets.left = 3;
			_registryTypeLabelConstraints.insets.bottom = 0;
			_registryTypeLabelConstraints.insets.right = 0;
			_registryTypeLabelConstraints.preferredHeight = 17;
			_registryTypeLabelConstraints.preferredWidth = 38;
			specInfoPanel.add(registryTypeLabel, _registryTypeLabelConstraints);
			profileListPanel = new OWPanel();
			profileListPanel.setName("profileListPanel");
			OWGridConstraints _profileListPanelConstraints = new OWGridConstraints();
			_profileListPanelConstraints.row = 2;
			_profileListPanelConstraints.column = 1;
			_profileListPanelConstraints.rowspan = 1;
			_profileListPanelConstraints.colspan = 1;
			_profileListPanelConstraints.fill = 4;
			_profileListPanelConstraints.anchor = 108;
			_profileListPanelConstraints.insets.top = 0;
			_profileListPanelConstraints.insets.left = 0;
			_profileListPanelConstraints.insets.bottom = 0;
			_profileListPanelConstraints.insets.right = 0;
			_profileListPanelConstraints.preferredHeight = 250;
			_profileListPanelConstraints.preferredWidth = 400;
			OWGridLayout profileListPanel_layout = new OWGridLayout();
			profileListPanel_layout.addRow(new Double("53"), true);
			profileListPanel_layout.addColumn(new Double("101"), true);
			profileListPanel_layout.addColumn(new Double("480"), true);
			profileListPanel.setLayout(profileListPanel_layout);
			viewRegistriesInfoPanel.add(profileListPanel, _profileListPanelConstraints);
			newProfileNameTextField = new OWFCTextField();
				newProfileNameTextField.setName("newProfileNameTextField");
			newProfileNameTextField.setSelectAllOnTab(false);
			newProfileNameTextField.setSelectAllOnFocus(true);
			newProfileNameTextField.setText("");
			newProfileNameTextField.setEditable(true);
			newProfileNameTextField.setFocusAccelerator('M');
			newProfileNameTextField_text = "";
			// Registers newProfileNameTextField_onFocusLost by name. This is the only focus
			// handler on the form.
			newProfileNameTextField.addFocusListener(new OWMethodFocusAdapter(this, null, "newProfileNameTextField_onFocusLost"));
			OWGridConstraints _newProfileNameTextFieldConstraints = new OWGridConstraints();
			_newProfileNameTextFieldConstraints.row = 1;
			_newProfileNameTextFieldConstraints.column = 2;
			_newProfileNameTextFieldConstraints.rowspan = 1;
			_newProfileNameTextFieldConstraints.colspan = 1;
			_newProfileNameTextFieldConstraints.fill = 4;
			_newProfileNameTextFieldConstraints.anchor = 108;
			_newProfileNameTextFieldConstraints.insets.top = 10;
			_newProfileNameTextFieldConstraints.insets.left = 15;
			_newProfileNameTextFieldConstraints.insets.bottom = 10;
			_newProfileNameTextFieldConstraints.insets.right = 15;
			_newProfileNameTextFieldConstraints.preferredHeight = 21;
			_newProfileNameTextFieldConstraints.preferredWidth = 4;
			profileListPanel.add(newProfileNameTextField, _newProfileNameTextFieldConstraints);
			profileName = new OWFCLabel();
			profileName.setName("profileName");
			profileName_text = "Profile Name:";
			OWGridConstraints _profileNameConstraints = new OWGridConstraints();
			_profileNameConstraints.row = 1;
			_profileNameConstraints.column = 1;
			_profileNameConstraints.rowspan = 1;
			_profileNameConstraints.colspan = 1;
			_profileNameConstraints.fill = 4;
			_profileNameConstraints.anchor = 108;
			_profileNameConstraints.insets.top = 0;
			_profileNameConstraints.insets.left = 16;
			_profileNameConstraints.insets.bottom = 0;
			_profileNameConstraints.insets.right = 0;
			_profileNameConstraints.preferredHeight = 17;
			_profileNameConstraints.preferredWidth = 38;
			profileListPanel.add(profileName, _profileNameConstraints);
			profilesComboBox = new OWGDataWidget();
			profilesComboBox.setName("profilesComboBox");
			profilesComboBox.setFloatable(true);
			profilesComboBox.setSort(0);
			profilesComboBox.setClip(0);
			profilesComboBox.setLines(0);
			profilesComboBox.setAutoResizeMode(0);
			profilesComboBox.setSelectionMode(0);
			profilesComboBox.setCellHeightSpacing(6);
			profilesComboBox.setCellWidthSpacing(1);
			profilesComboBox.setRowSelectionAllowed(true);
			profilesComboBox.setColSelectionAllowed(false);
			profilesComboBox.setViewCount(6);
			profilesComboBox.setOrientation(0);
			profilesComboBox.setStretch(0);
			profilesComboBox.setAutoToolTipPolicy(0);
			profilesComboBox.setVerticalAlignment(1);
			profilesComboBox.setHorizontalAlignment(2);
			profilesComboBox.setScrollToRow(-1);
			profilesComboBox.setSelectionBackground(new Color(-6697729));
			profilesComboBox.setSelectionForeground(new Color(-16777216));
			profilesComboBox.setLinesColor(new Color(-6710887));
			profilesComboBox.setModel(profilesComboBoxStyleModel);
			profilesComboBox.setColumnHeaderModel(profilesComboBoxColHeaderStyleModel);
			profilesComboBox.setRowHeaderModel(profilesComboBoxRowHeaderStyleModel);
			profilesComboBox.setAutoRefresh(true);
			profilesComboBox.setViewType(7);
			OWGridConstraints _profilesComboBoxConstraints = new OWGridConstraints();
			_profilesComboBoxConstraints.row = 1;
			_profilesComboBoxConstraints.column = 2;
			_profilesComboBoxConstraints.rowspan = 1;
			_profilesComboBoxConstraints.colspan = 1;
			_profilesComboBoxConstraints.fill = 4;
			_profilesComboBoxConstraints.anchor = 108;
			_profilesComboBoxConstraints.insets.top = 10;
			_profilesComboBoxConstraints.insets.left = 15;
			_profilesComboBoxConstraints.insets.bottom = 10;
			_profilesComboBoxConstraints.insets.right = 15;
			_profilesComboBoxConstraints.preferredHeight = 112;
			_profilesComboBoxConstraints.preferredWidth = 109;
			profileListPanel.add(profilesComboBox, _profilesComboBoxConstraints);
			// Index 0 is the only tab added, so the Registries tab is shown.
			registriesProfileTabbedPane.setSelectedIndex(0);
		viewRegistryProfilesTab.setTitle("Registries");
		viewRegistryProfilesTab.setMnemonic('R');
 		// Loads the tab icon the same way as the message icon: on failure it prints the class name
 		// and message and falls back to the blob-not-found icon.
 		try
    		{
      			viewRegistryProfilesTab.setIcon(new ImageIcon(new OWBlob("com.obviro.common.images.registry16", "").getData()));
    		}	
    		catch(Exception e3)
    		{
    	 		System.out.println(this.getClass().getName() + e3.getMessage());
	 		viewRegistryProfilesTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
    		}	
	// setGUIDefaults must come after every widget above exists. post_onCreate runs last, so it
	// sees the widgets in their default state.
	setGUIDefaults();
        		post_onCreate();
     	}

	/**
	 * Copies the current text of each button, label and field, the checkbox state and the password
	 * into the inherited fields. It is the reverse of setScreenData. The two data widgets have no
	 * entry in either method, so their contents are not carried by this copy.
	 */
	public void getScreenData()
   	{
		checkComponentInstancesForReferencePanel(this,"getScreenData");

  		newButton_text = newButton.getText();
  		helpButton_text = helpButton.getText();
  		closeButton_text = closeButton.getText();
  		noButton_text = noButton.getText();
  		yesButton_text = yesButton.getText();
  		confirmLabel_text = confirmLabel.getText();
  		deleteButton_text = deleteButton.getText();
  		editButton_text = editButton.getText();
  		addButton_text = addButton.getText();
  		updateButton_text = updateButton.getText();
  		cancelButton_text = cancelButton.getText();
  		displayMessageLabel_text = displayMessageLabel.getText();
  		editProfileLabel_text = editProfileLabel.getText();
  		newProfileLabel_text = newProfileLabel.getText();
  		includeCheckBox_selected = includeCheckBox.isSelected();
  		includeCheckBox_text = includeCheckBox.getText();
  		profileIntroLabel_text = profileIntroLabel.getText();
  		// getPassword returns a char array, so the value is turned into a String before it is
  		// stored. The password then lives in an ordinary String field.
  		passwordField_text = new String(passwordField.getPassword());
  		userNameTextField_text = userNameTextField.getText();
  		publishURLTextField_text = publishURLTextField.getText();
  		inquiryURLTextField_text = inquiryURLTextField.getText();
  		registryTypeValue_text = registryTypeValue.getText();
  		registryVersionValue_text = registryVersionValue.getText();
  		passwdLabel_text = passwdLabel.getText();
  		userNameLabel_text = userNameLabel.getText();
  		publishURLLabel_text = publishURLLabel.getText();
  		inquiryURLLabel_text = inquiryURLLabel.getText();
  		registryVerLabel_text = registryVerLabel.getText();
  		registryTypeLabel_text = registryTypeLabel.getText();
  		newProfileNameTextField_text = newProfileNameTextField.getText();
  		profileName_text = profileName.getText();

  	}

	/**
	 * Pushes the inherited fields back into the widgets in the same order getScreenData reads
	 * them. A field that is still null is passed to setText as null.
	 */
	public void setScreenData()
   	{
		checkComponentInstancesForReferencePanel(this,"setScreenData");

 		newButton.setText(newButton_text);
 		helpButton.setText(helpButton_text);
 		closeButton.setText(closeButton_text);
 		noButton.setText(noButton_text);
 		yesButton.setText(yesButton_text);
 		confirmLabel.setText(confirmLabel_text);
 		deleteButton.setText(deleteButton_text);
 		editButton.setText(editButton_text);
 		addButton.setText(addButton_text);
 		updateButton.setText(updateButton_text);
 		cancelButton.setText(cancelButton_text);
 		displayMessageLabel.setText(displayMessageLabel_text);
 		editProfileLabel.setText(editProfileLabel_text);
 		newProfileLabel.setText(newProfileLabel_text);
 		// The checkbox is the only widget whose boolean state is restored. Its text is set right
 		// after.
 		includeCheckBox.setSelected(includeCheckBox_selected);
 		includeCheckBox.setText(includeCheckBox_text);
 		profileIntroLabel.setText(profileIntroLabel_text);
 		passwordField.setText(passwordField_text);
 		userNameTextField.setText(userNameTextField_text);
 		publishURLTextField.setText(publishURLTextField_text);
 		inquiryURLTextField.setText(inquiryURLTextField_text);
 		registryTypeValue.setText(registryTypeValue_text);
 		registryVersionValue.setText(registryVersionValue_text);
 		passwdLabel.setText(passwdLabel_text);
 		userNameLabel.setText(userNameLabel_text);
 		publishURLLabel.setText(publishURLLabel_text);
 		inquiryURLLabel.setText(inquiryURLLabel_text);
 		registryVerLabel.setText(registryVerLabel_text);
 		registryTypeLabel.setText(registryTypeLabel_text);
 		newProfileNameTextField.setText(newProfileNameTextField_text);
 		profileName.setText(profileName_text);

 	}

	/**
	 * Walks the component tree depth first. A child that implements IOWRuntimeForm is treated as a
	 * nested form: it receives this form's controller and runs its own initListeners, and the walk
	 * does not enter it. Any other Container is searched recursively. The cast assumes every
	 * IOWRuntimeForm found here is an OWFCParentPanel; if one is not, the ClassCastException
	 * propagates out of initListeners.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
   		for(int i = 0;i < pComps.length; i++)
   		{
     			if(pComps[i] instanceof IOWRuntimeForm)
     			{
        			((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        			((OWFCParentPanel)pComps[i]).initListeners();
     			}
      			else if(pComps[i] instanceof Container)
      			{
        			// Plain containers such as panels and the tabbed pane are searched further, so
        			// a nested form at any depth is reached.
        			initAllCompsListeners(((Container)pComps[i]).getComponents());
      			}
   		}
 	}

	/**
	 * Starts the inherited listeners first, then the listeners of nested forms anywhere under this
	 * form.
	 */
	public void initListeners() throws Exception
   	{
		super.initListeners();

		Component[] _comps = this.getComponents();

		initAllCompsListeners(_comps);

	}

	/**
	 * Stores the flag that getReference returns; nothing else in this class depends on it.
	 */
	public void setReference(boolean pIsReference)
 	{
		isReference = pIsReference;
   
 	}

	public boolean getReference()
 	{
		return isReference;

 	}

	/**
	 * Stops the inherited listeners, then stops nested forms among this form's direct children
	 * only. Unlike initListeners it does not search into panels, so a nested form inside a
	 * container is not reached here. Each nested form it does reach is handed this form's
	 * controller again before it stops.
	 */
	public void stopListeners() throws Exception
   	{
		super.stopListeners();

		Component[] _comps = this.getComponents();

		for(int i = 0; i < _comps.length; i++)
   		{
     			if(_comps[i] instanceof IOWRuntimeForm)
     			{
        			((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
        			((IOWRuntimeForm)_comps[i]).stopListeners();
     			}
  		}

	}

    	/**
    	 * Turns a click on the New button into newTrigger. The controller is marked busy first and
    	 * cleared in finally, so the flag is reset even if processTrigger throws. With no
    	 * controller, handleTrigger runs instead, and its exceptions are printed and swallowed.
    	 * With a controller, the clicked button is the trigger source. The other button handlers
    	 * below follow the same pattern.
    	 */
    	public void newButton_onAction(ActionEvent pActionEvent) 
     	{
		// The cast assumes the event source is a Component. That holds because this handler is
		// registered only on a button.
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("newTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : newTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("newTrigger", _parentObj);
			}
     		}
  		finally
  		{
			// The finally block checks for a controller again before clearing the busy flag,
			// mirroring the check before setting it.
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires helpTrigger with the same busy-flag handling and dispatch as newButton_onAction.
    	 * The Help button is the source passed to the controller.
    	 */
    	public void helpButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("helpTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : helpTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("helpTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires closeTrigger in the same way as newButton_onAction. Any closing of the form is
    	 * left to whatever handles the trigger; this method only dispatches it.
    	 */
    	public void closeButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("closeTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : closeTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("closeTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires noTrigger for the No button, which starts hidden and disabled, so this runs only
    	 * once some other code has shown and enabled it.
    	 */
    	public void noButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("noTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : noTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("noTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires yesTrigger for the Yes button. Like noButton_onAction, it can run only once the
    	 * button has been made visible and enabled.
    	 */
    	public void yesButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("yesTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : yesTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("yesTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires deleteTrigger with the Delete button as the source. The busy flag is held for the
    	 * whole dispatch and cleared in finally.
    	 */
    	public void deleteButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("deleteTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : deleteTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("deleteTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires editTrigger with the Edit button as the source, following the same pattern as
    	 * newButton_onAction.
    	 */
    	public void editButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("editTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : editTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("editTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires addTrigger for the Add button, which starts hidden and disabled in the cell it
    	 * shares with New.
    	 */
    	public void addButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("addTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : addTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("addTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires updateTrigger for the Update button, which starts hidden and disabled in the cell
    	 * it shares with Edit.
    	 */
    	public void updateButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("updateTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : updateTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("updateTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires cancelTrigger for the Cancel button, which starts hidden and disabled in the cell
    	 * it shares with Close.
    	 */
    	public void cancelButton_onAction(ActionEvent pActionEvent) 
     	{
		Component _parentObj = (Component)pActionEvent.getSource();

		if(getFormController() != null)
		{
  			getFormController().setBusy(true);
		}
		
		try
		{
  			// Use the FormController's trigger framework

			if(getFormController() == null)
			{
				// form opened as non-runtime form

		  		try
  				{
     					handleTrigger("cancelTrigger");
  				}
  				catch(Exception e)
  				{
		 			System.out.println("Exception in handle trigger : cancelTrigger");
    	   				e.printStackTrace();
  				}
			}
			else
			{
				// form is opened as a runtime form

				getFormController().processTrigger("cancelTrigger", _parentObj);
			}
     		}
  		finally
  		{
			if(getFormController() != null)
			{
  				getFormController().setBusy(false);
			}
  		}
    
  	}

    	/**
    	 * Fires enterProfileNameTrigger when the name field loses focus. Unlike the button
    	 * handlers it does not set the busy flag and has no finally block. An exception from
    	 * processTrigger escapes directly, while one from handleTrigger is printed and swallowed.
    	 */
    	public void newProfileNameTextField_onFocusLost (FocusEvent pFocusEvent) 
     	{
		// The source passed to the controller is the field's parent, profileListPanel, not the
		// field itself.
		Component _parentObj = (Component)((Component)pFocusEvent.getSource()).getParent();

  		// Use the FormController's trigger framework

		if(getFormController() == null)
		{
			// form opened as non-runtime form

		  	try
  			{
     				handleTrigger("enterProfileNameTrigger");
  			}
  			catch(Exception e)
  			{
		 		System.out.println("Exception in handle trigger : enterProfileNameTrigger");
    	   			e.printStackTrace();
  			}
		}
		else
		{
			// form is opened as a runtime form

			getFormController().processTrigger("enterProfileNameTrigger", _parentObj);
		}
    
  	}


	/**
	 * Finds a descendant by the name given through setName, for example "profilesComboBox", and
	 * reads the named property from it with the reflection helpers. An unknown component name
	 * throws a plain Exception whose message includes that name.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if(_comp == null)
		{
  			throw new Exception(pComponentName + " is an invalid component name!");
		}

		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);

	}

	/**
	 * Uses the same name lookup and unknown-name Exception as getGUIPropertyValue, then writes
	 * pPropertyValue into the named property of the component it finds.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if(_comp == null)
		{
  			throw new Exception(pComponentName + " is an invalid component name!");
		}

		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);

	}

	/**
	 * Looks up the component by name in the same way, then invokes pMethodName on it with the
	 * single argument pParam and returns whatever that call yields.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);

		if(_comp == null)
		{
  			throw new Exception(pComponentName + " is an invalid component name!");
		}

		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);

	}

        /**
         * Returns a new, empty Vector on every call, whatever pName is. Each caller gets its own
         * instance.
         */
        public Vector readModel(String pName)
	{
		Vector _retVec = new Vector();

		return _retVec;

	}

        public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
        {
		Object _obj = null;


	}

}
