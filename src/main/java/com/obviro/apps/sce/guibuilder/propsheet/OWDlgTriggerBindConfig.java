/*
 * Provides a modal-style editor for the ordered list of actions bound to a form trigger. The left
 * side shows the current actions, loaded from triggerBind by fillListBoxWithBindings, with Delete,
 * Up and Down buttons. The right side is a tabbed pane of candidate entries gathered from
 * components in builderPane, grouped by widget class. Adding copies candidates into
 * modelListActions, and updateGUI keeps the list buttons in step with the selection. OK writes the
 * list back into triggerBind in its shown order, while Cancel only hides the dialog, so
 * triggerBind is left untouched.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.framework.IOWSceDefs;
import com.obviro.apps.sce.guibuilder.builderpane.IOWGuiBuilderDefs;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderCompPalette;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWBeepWidget;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWDialogWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventListenerWidget;
import com.obviro.apps.sce.guibuilder.components.OWEventWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWFormLauncherActionWidget;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.components.OWObjectWidget;
import com.obviro.apps.sce.guibuilder.components.OWPopupExplorerWidget;
import com.obviro.apps.sce.guibuilder.components.OWPopupMenuWidget;
import com.obviro.apps.sce.guibuilder.components.OWRuleWidget;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.guiutil.OWFormListModel;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindObject;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OWDlgTriggerBindConfig extends OWPropertyEditorDialog
{
	  /**
	   * Outer panel that holds pnlMain in the center and pnlButtons at the bottom; initPanels adds
	   * it to the content pane.
	   */
	  private JPanel pnlDialog = new JPanel();
	  private JPanel pnlMain = new JPanel();
	  /**
	   * The "Actions" list being edited. Its model is modelListActions, and each element is an
	   * OWListObject.
	   */
	  private JList listActions = new JList();
	  /**
	   * Assigned in initMainPanel only after the candidate tabs are built. The add listeners read
	   * this field when clicked, not when they are created, so that order works.
	   */
	  private DefaultListModel modelListActions;	  
	  private JPanel pnlButtons = new JPanel();
	  
	  private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");
	  
	  /**
	   * The three list buttons are created in getListButtonPanel. They must exist before updateGUI
	   * runs, because updateGUI enables or disables them.
	   */
	  JButton btnUp;
	  JButton btnDown;
	  JButton btnDelete;

	  /**
	   * Container searched by OWGuiBuilderUtil both for candidate components by class and, on
	   * double-click, for a method widget by name.
	   */
	  Container builderPane;
	  /**
	   * Property being edited. It is read when the list is filled and cleared and rewritten only
	   * in saveData.
	   */
	  OWFormTriggerBindProperty triggerBind;
	  
	  
	  /**
	   * Constructor
	   * @param parent
	   * @param title
	   * @param trigBind
	   * @param bldPane
	   */
	  public OWDlgTriggerBindConfig(Frame parent, String title, 
			  						OWFormTriggerBindProperty trigBind,
			  						Container bldPane)
	  {
		/*****
		* call the base class constructor
		*/
		super(parent, title, true, trigBind);
		
		// Both fields must be set before initPanels, because building the tabs reads builderPane
		// and filling the list reads triggerBind.
		triggerBind = trigBind;
		builderPane = bldPane;
		
		initPanels();
		pack();
		// Pins the dialog to the fixed 550x500 from getPreferredSize instead of the packed size.
		setSize(getPreferredSize());
	  }
	  
	  
	  /**
	  * Init the dialog
	  */
	  private void initPanels()
	  {
	    // initMainPanel builds the tabs, the list buttons and the actions list, and finishes by
	    // calling updateGUI.
	    initButtonPanel();
	    initMainPanel();
	    pnlDialog.setLayout(new BorderLayout());
	    pnlDialog.add(pnlMain, java.awt.BorderLayout.CENTER);
	    pnlDialog.add(pnlButtons, java.awt.BorderLayout.SOUTH);
	    pack();
	    getContentPane().add(pnlDialog);
	  }
	  
	  
	  private void initButtonPanel()
	  {
	    // The "Left" and "Right" strings are placement constraints handed to StackLayout; the help
	    // button goes on one side and Cancel and OK on the other.
	    pnlButtons.setLayout(new StackLayout(0));
	    pnlButtons.add("Left", helpButton);
	    pnlButtons.add("Right", getCancelButton());
	    pnlButtons.add("Right", getOkButton());
	  }


	  /**
	   * Only this path calls saveData, so the edited list reaches triggerBind only when OK is
	   * pressed.
	   */
	  public void okClick()
	  {
	    saveData();
	    setVisible(false);
	  }
	  
	   
	  public void cancelClick()
	  {
	    setVisible(false);
	  }
	  
	  
	  /**
	  * Make this dialog a little bit bigger than the default size
	  * @return Preferred size as a Dimension
	  */
	  public Dimension getPreferredSize()
	  {
	    // Also used by initMainPanel to size the left pane at 40% of the width: 550 * 0.4 gives
	    // 220, with height 500.
	    return new Dimension(550, 500);
	  }
	  
	  /**
	   * Shared add handler for a candidate list, used both as the Add button's action listener and
	   * as the list's double-click listener. Each candidate tab gets its own two instances bound
	   * to that tab's list.
	   */
	  class OWGenericListAdd implements ActionListener, MouseListener
	  {
		  private JList parentList;
		  
		  public OWGenericListAdd(JList parentList)
		  {
			  this.parentList = parentList;
		  }
		  
		  /**
		   * Appends the selected candidates to the actions list, then clears the candidate
		   * selection. The same OWListObject instances are appended, so adding an item twice puts
		   * two references to one object in the list.
		   */
		  private void copyStuff()
		  {
			  int [] selected = parentList.getSelectedIndices();
			  
			  // Walks the selection backwards, so items are appended in reverse order: selecting
			  // candidates 1 and 3 appends 3 first and then 1.
			  for (int i=selected.length-1; i>=0; i--)
			  {
			      modelListActions.addElement(
			    		     ((DefaultListModel)parentList.getModel()).getElementAt(selected[i]));
			  }
			  
			  parentList.setSelectedIndex(-1);
		  }
		  
		  
		  public void mouseClicked(MouseEvent e)
		  {
			  // Only a double-click adds. Single clicks just change the selection.
			  if (e.getClickCount() == 2)
			  	copyStuff();  
		  }

		  public void mouseEntered(MouseEvent e) {}
		  public void mouseExited(MouseEvent e) {}
		  public void mousePressed(MouseEvent e) {}
		  public void mouseReleased(MouseEvent e) {}

		  public void actionPerformed (ActionEvent e)
		  {
			  copyStuff();
		  }
	  }

	  
	  /**
	   * Fills thePnl with a sorted list of candidates for widget class comp, plus an Add button.
	   * It returns true only when at least one candidate was found, and the caller uses that to
	   * enable the tab.
	   */
	  private boolean fillGENERICOptionsPanelForTabbedPane(
			  								Class comp,
			  								String btnToolTipText,
			  								JPanel thePnl)
	  {
		  thePnl.setBorder(new BevelBorder(BevelBorder.LOWERED));
		  JButton theBtnAdd = null;
		  
	      try
	      {
	          // If the icon cannot be loaded, the catch below falls back to a text-only Add
	          // button.
	          Image ico = OWImageUtils.getImageResource("/com/obviro/common/images/iconprev.gif");
	          ImageIcon iconUp = new ImageIcon(ico);

	          theBtnAdd = new JButton("Add",iconUp);
	      }
	      catch (Exception e)
	      {
	    	  theBtnAdd = new JButton("Add");
	      }

	      
		  JList theListbox = new JList();
		  OWFormListModel theListModel = new OWFormListModel();
		  theListModel.setSortAscending(true);
		  // Sorting is delegated to OWFormListModel. Candidate lists use the default renderer, so
		  // each entry is shown through OWListObject.toString.
		  theListModel.setSortType(2);
		  theListbox.setModel(theListModel);

		  theBtnAdd.setToolTipText(btnToolTipText);
		  
		  Vector methodWidgetsV = 
				OWGuiBuilderUtil.getOWComponentsByClassTypeVector(
			  												builderPane, 
			  												comp, 
			  												false);
		  
		  // The popup menu tab also lists popup explorer widgets. Their entries are still tagged
		  // with OWPopupMenuWidget as the tab class, but the trigger object stores the widget's
		  // real class name.
		  if (comp.equals(OWPopupMenuWidget.class))
		  {
			  methodWidgetsV.addAll(OWGuiBuilderUtil.getOWComponentsByClassTypeVector(
						  									builderPane, 
						  									OWPopupExplorerWidget.class, 
						  									false));
		  }
		  
		  for (int i = 0; i < methodWidgetsV.size(); i++)
		  {
			  OWComponent owcomp = (OWComponent) methodWidgetsV.elementAt(i);
			  
		      if (owcomp instanceof OWMethodWidget)
		      {
		          OWFormMethodBindProperty methodBind = 
		              ((OWMethodWidget)owcomp).getMethodBind();

	              // Methods of a method widget are offered only if its binding is not flagged as
	              // saved with compile errors.
	              if (!methodBind.isSaveWithCompileErrors())
	              {
			          Vector methodsV = methodBind.getMethods();				          
			          for (int j=0; j<methodsV.size(); j++)
			          {
			             OWFormMethodBindObject methoBindObject = (OWFormMethodBindObject) methodsV.get(j);
			             // Only methods that declare no exceptions and take no parameters can be
			             // triggered. Entries are named "<widget name>.<method name>", e.g. widget
			             // "calc" with method "run" becomes "calc.run".
			             if (methoBindObject.getExceptions().size() == 0 && methoBindObject.getParamsCount()==0)
			             {
				             String methName = methoBindObject.getMethodName();
				             OWFormTriggerBindObject newTrigBind = 
				            	 	new OWFormTriggerBindObject(owcomp.getName() + "." + methName,
													owcomp.getClass().getName(), 
													"", 
													"");
		
				             ((DefaultListModel)theListbox.getModel()).addElement(
				            		 new OWListObject(newTrigBind, comp));
			             }
			          }
	              }
		      }
		      else
		      {
		          // For every other widget class, the entry is just the component's own name,
		          // tagged with its runtime class name.
		          OWFormTriggerBindObject newTrigBind = new OWFormTriggerBindObject(
												owcomp.getName(),
												owcomp.getClass().getName(), 
												"", 
												"");
	
		          ((DefaultListModel)theListbox.getModel()).addElement(
		        	        new OWListObject(newTrigBind, comp));		    	  
		      }
		  }			  

		  // Two separate handler instances serve the button and the list's double-click; both act
		  // on the same candidate list.
		  theBtnAdd.addActionListener(new OWGenericListAdd(theListbox));
		  theListbox.addMouseListener(new OWGenericListAdd(theListbox));

		  // An empty candidate list disables Add. The same flag becomes this method's result.
		  theBtnAdd.setEnabled(((DefaultListModel)theListbox.getModel()).getSize() != 0);

		  JPanel pnlBtns = new JPanel();
		  pnlBtns.setLayout(new FlowLayout());
		  pnlBtns.add(theBtnAdd);
		  
		  thePnl.setLayout(new BorderLayout());
		  thePnl.add(new JScrollPane(theListbox), java.awt.BorderLayout.CENTER);
		  thePnl.add(pnlBtns, java.awt.BorderLayout.SOUTH);

		  // Returns the button state set above, which is true only if candidates exist.
		  return theBtnAdd.isEnabled();
	  }

	  
	  /**
	   * Loads an image icon, or null if it cannot be found
	   * @param imageName
	   * @return ImageIcon
	   */
	  private ImageIcon getImage(String imageName)
	  {
	      // Returns null when OWImageUtils throws, so callers such as addTab and the renderer
	      // receive a null icon rather than an exception.
	      ImageIcon img = null;

	      try
	      {
			  img = OWImageUtils.getDoradoImageIcon(imageName);
	      }
	      catch (Exception e)
	      {
	    	  img = null;
	    	  System.out.println("Could not find image : " + imageName);
	      }

	      return img;
	  }

	  /**
	   * Fills up the properties given by OWTriggerBind via tabs
	   * @return JPanel with possible selections for event handlers
	   * to associate an action to
	   */
	  private JPanel getOptionsPanelAsTabbedPane()
	  {
		  // Builds one tab per widget category. The tab at index tabCnt is enabled only if that
		  // category has candidates, and tabCntActivated counts the enabled tabs.
		  JPanel pnlSuperTabbed = new JPanel();
		  
		  JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		  
		  boolean res = false;
		  
		  int tabCnt = 0;
		  int tabCntActivated = 0;

	      // Events
		  JPanel evtPnlOptions = new JPanel();
  		  res = fillGENERICOptionsPanelForTabbedPane(
  				  	OWEventWidget.class, 
					"Add selected event to list of actions", 
					evtPnlOptions);

	      tabbedPane.addTab("Events",
						   getImage(IOWSceDefs.EVENT_ICON_16X16), 
						   evtPnlOptions,"All events on form");

  		  // addTab appends, so tabCnt always equals the index of the tab just added, starting at 0
  		  // for Events.
  		  tabbedPane.setEnabledAt(tabCnt, res);
  		  if (res)
  			  tabCntActivated++;

   		  // The same add, enable, count and advance steps repeat for each category below, so tab
   		  // order follows the order of these blocks.
   		  tabCnt++;
		  
	      // Rules
          JPanel pnlOptions = new JPanel();
  		  res = fillGENERICOptionsPanelForTabbedPane(
  				  	OWRuleWidget.class, 
					"Add selected rule to list of actions", 
					pnlOptions);

	      tabbedPane.addTab("Rules",
						   getImage(IOWSceDefs.RULE_ICON_16X16), 
						   pnlOptions, "All rule widgets on form");

  		  tabbedPane.setEnabledAt(tabCnt, res);
  		  if (res)
  			  tabCntActivated++;

  		  tabCnt++;
          
          // Methods
          JPanel pnlMethods = new JPanel();
          // Method entries are per method rather than per widget; see the filtering in
          // fillGENERICOptionsPanelForTabbedPane.
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWMethodWidget.class, 
					"Add selected method to list of actions", 
					pnlMethods);

          tabbedPane.addTab("Methods",
        		  			getImage(IOWSceDefs.METHOD_ICON_16X16), 
          					pnlMethods, "All method widgets on form");

          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;
          
          tabCnt++;
		  
	      // Objects
          JPanel pnlObjects = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWObjectWidget.class, 
					"Add selected object to list of actions", 
					pnlObjects);
          
          tabbedPane.addTab("Objects", 
        		  			getImage(IOWSceDefs.CLASS_ICON_16X16), 
					    	pnlObjects, "All object widgets on form");

          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;

          tabCnt++;
          
          // Dialogs
          JPanel pnlDialogs = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWDialogWidget.class, 
					"Add selected dialog to list of actions", 
					pnlDialogs);
          
          tabbedPane.addTab("Dialogs", 
                          getImage("fc_dialog_widget_icon_16x16.gif"), 
                          pnlDialogs, "All dialog widgets on form");
          
          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;

          tabCnt++;
                    
          // Form actions
          JPanel pnlFormActions = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWFormActionWidget.class, 
					"Add selected form action to list of actions", 
					pnlFormActions);
                    	  
          tabbedPane.addTab("Form Actions", 
                          getImage("fc_form_action_widget_icon_16x16.gif"), 
                          pnlFormActions, "All form action widgets on form");
          
          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;

          tabCnt++;

          
          // Global sets
          JPanel pnlGlobalSets = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWGlobalSetWidget.class, 
					"Add selected global set to list of actions", 
					pnlGlobalSets);
          
          tabbedPane.addTab("Global Sets", 
                          getImage("fc_global_set_widget_icon_16x16.gif"), 
                          pnlGlobalSets, "All global set widgets on form");
          
          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;
          
          tabCnt++;

          
          // Beeps
          JPanel pnlBeeps = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWBeepWidget.class, 
					"Emit a beep", 
					pnlBeeps);
          
          tabbedPane.addTab("Beeps", 
                          getImage("fc_beep_widget_icon_16x16.gif"), 
                          pnlBeeps, "All beep widgets on form");
          
          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;
          
          tabCnt++;

          
          // popup menus
          JPanel pnlPopupMenus = new JPanel();
          // Also collects popup explorer widgets; see the special case in
          // fillGENERICOptionsPanelForTabbedPane.
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWPopupMenuWidget.class, 
					"Pop up a popup menu", 
					pnlPopupMenus);
          
          tabbedPane.addTab("Popup menus", 
				  OWBuilderCompPalette.getBeanImageIcon(new JPopupMenu()), 
				  pnlPopupMenus, "All popup menus on form");
  
          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
  			  tabCntActivated++;

          tabCnt++;
          
          
          
          // form launcher
          JPanel pnlformLauncher = new JPanel();
          res = fillGENERICOptionsPanelForTabbedPane(
				  	OWFormLauncherActionWidget.class, 
  					"Form launcher action widget", 
					pnlformLauncher);
          
          tabbedPane.addTab("Form Launcher Action", 
                          getImage("fc_form_launcher_action_widget_icon_24x24.gif"), 
                          pnlformLauncher, "Form launcher action");

          tabbedPane.setEnabledAt(tabCnt, res);
          if (res)
    		  tabCntActivated++;
        		  
          tabCnt++;
          
		  
		  // With no candidates in any category, the tabbed pane is discarded and a centered
		  // message panel is returned in its place. The Cancel button is also disabled in this
		  // case.
		  if (tabCntActivated == 0)
		  {
			  this.cancelButton.setEnabled(false);

			  JPanel pnlNoEvts = new JPanel();
			  JLabel lblNoEvts = new JLabel();
			  pnlNoEvts.setLayout(new BorderLayout());
			  pnlNoEvts.add(lblNoEvts, java.awt.BorderLayout.CENTER);
			  lblNoEvts.setHorizontalAlignment(SwingConstants.CENTER);
			  lblNoEvts.setText("Form has no entities to trigger on...");
			  return pnlNoEvts;
		  }
		  else
		  {
			  // set the first tab not disabled to be the active one
			  for (int i=0; i<tabCnt; i++)
				  if (tabbedPane.isEnabledAt(i))
				  {
					  // Example: if Events and Rules are empty but Methods has entries, tabs 0 and
					  // 1 are disabled and tab 2 becomes selected.
					  tabbedPane.setSelectedIndex(i);
					  break;
				  }
		  }

		  pnlSuperTabbed.setLayout(new BorderLayout());
		  pnlSuperTabbed.add(tabbedPane, java.awt.BorderLayout.CENTER);
		  
		  return pnlSuperTabbed;
	  }
	  
	  
	  /**
	   * Builds the Delete, Up and Down buttons, each with a text fallback when its icon cannot be
	   * loaded. Clicks are routed by method name through OWMethodActionAdapter to deleteClick,
	   * moveUp and moveDown.
	   */
	  private JPanel getListButtonPanel()
	  {
		  JPanel pnlBtn = new JPanel();
		  
	      try
	      {
	          Image ico = OWImageUtils.getImageResource("/com/obviro/common/images/iconup.gif");
	          ImageIcon iconUp = new ImageIcon(ico);

	          btnUp = new JButton(iconUp);
	      }
	      catch (Exception e)
	      {
	    	  btnUp = new JButton("Up");
	      }
		  
	      try
	      {
	          Image ico = OWImageUtils.getImageResource("/com/obviro/common/images/icondown.gif");
	          ImageIcon iconUp = new ImageIcon(ico);

	          btnDown = new JButton(iconUp);
	      }
	      catch (Exception e)
	      {
	    	  btnDown = new JButton("Down");
	      }

	      try
	      {
	          Image ico = OWImageUtils.getImageResource("/com/obviro/common/images/icondelete.gif");
	          ImageIcon iconUp = new ImageIcon(ico);

	          btnDelete = new JButton(iconUp);
	      }
	      catch (Exception e)
	      {
	    	  btnDelete = new JButton("Delete");
	      }

	      btnDelete.setToolTipText("Delete selected item(s)");
	      btnUp.setToolTipText("Move selected item up");
	      btnDown.setToolTipText("Move selected item down");

	      // add our buttons to the panel
	      btnDelete.addActionListener(
	    		  new OWMethodActionAdapter(this,"deleteClick"));

	      btnUp.addActionListener(
	    		  new OWMethodActionAdapter(this,"moveUp"));

	      btnDown.addActionListener(
	    		  new OWMethodActionAdapter(this,"moveDown"));

	      pnlBtn.add(btnDelete);
	      pnlBtn.add(btnUp);
	      pnlBtn.add(btnDown);

	      return pnlBtn;
	  }
	  
	  
	  /**
	   * Removes every selected action, then refreshes the button states.
	   */
	  public void deleteClick()
	  {
		  int [] selected = listActions.getSelectedIndices();
		  // Removes from the highest index down so earlier indices stay valid. For selection [1,
		  // 3], removing 1 first would shift the old item 3 to index 2.
		  for (int i=selected.length-1; i>=0; i--)
		  {
			  modelListActions.removeElementAt(selected[i]);
		  }
		  updateGUI();
		  listActions.setSelectedIndex(-1);			  
	  }
	  
	  
	  /**
	   * Moves the single selected action one place up and then refreshes the buttons. updateGUI
	   * disables this button when more than one item is selected.
	   */
	  public void moveUp()
	  {
		  moveListItems(MOVE_UP);
		  updateGUI();
	  }
	  
	  
	  /**
	   * Moves the single selected action one place down; it mirrors moveUp.
	   */
	  public void moveDown()
	  {
		  moveListItems(MOVE_DOWN);
		  updateGUI();
	  }
	  
	  
	  /**
	   * Init the main editor panel
	   */
	  private void initMainPanel()
	  {
	        // Not used in the layout built below.
	        JPanel pnlEvtSelHtml =new JPanel();
	      	// The candidate tabs are built before modelListActions exists. This is fine because
	      	// the add handlers only touch the model when clicked.
	      	JPanel pnlOptions =getOptionsPanelAsTabbedPane();
	      	JPanel pnlButtons=getListButtonPanel();
	    	modelListActions = new DefaultListModel();
	    	
	        listActions.setModel(modelListActions);

	        listActions.setCellRenderer(new actionListCellRenderer());
	        // Loads the existing bindings before the selection listener is attached, so filling
	        // the list does not trigger updateGUI.
	        fillListBoxWithBindings();

	      	listActions.addMouseListener(
			new MouseAdapter ()
		    {
		    	public void mouseClicked (MouseEvent e)
		    	{
			        if (e.getClickCount ()==2)
	  		    	{
				        // Returns -1 for an empty list, hence the guard. Otherwise Swing returns
				        // the nearest cell, so a double-click below the last item opens the last
				        // item.
				        int idx = listActions.locationToIndex(e.getPoint());
				        if (idx < 0)
				        	return;

				    	OWListObject obj = (OWListObject)
				    			listActions.getModel().getElementAt(idx);
				    	
				    	OWFormTriggerBindObject trigObj = obj.getTriggerObject();

				    	// Only method entries have a detail editor. For these, the stored name is
				    	// split at its last dot, e.g. "calc.run" gives widget "calc" and method
				    	// "run".
				    	if (obj.getComponentClass() == OWMethodWidget.class)
				    	{
				    		// object name is "<widget name>.<method name>"
				            String m = trigObj.getObjectName();
				            int pos = m.lastIndexOf(".");
				    	    String mName = m.substring(pos+1, m.length());
				    	    String wName = m.substring(0, pos);
				            OWComponent o = OWGuiBuilderUtil.getOWComponentWithName(builderPane, wName);
				            
				            if (o instanceof OWMethodWidget)
				            {
				            	// Hides this dialog before opening the widget's methodBind editor,
				            	// positioned on the chosen method. This path does not call
				            	// saveData, so any unsaved edits here are not written to
				            	// triggerBind.
				            	setVisible(false);
					            IOWPropertySheetComponent psc = o.getPropertyEditor("methodBind");
					            if (psc != null)
					            	psc.setDialogIndexName(mName);
					            
					            o.startPropertyEditor("methodBind");
				            }
				    	}
				    	else
				    	{
				    		// all other components...
				    		JOptionPane.showMessageDialog(
			    				null,
			    				"Item detail : Not yet implemented!",
			    				"Item Detail",
			    				JOptionPane.INFORMATION_MESSAGE);
						}
		  		    }
		        }
		    });
	      	
	      	listActions.addListSelectionListener(new ListSelectionListener()
	      	{
				public void valueChanged (ListSelectionEvent e)
				{
					// Each selection change, whether from the user or from the move and delete
					// methods, recomputes the button states.
					updateGUI();
				}
			});
	      	
	      	JPanel pnlVertList = new JPanel();
	        pnlVertList.setLayout(new BorderLayout());        
	        pnlVertList.add(listActions, java.awt.BorderLayout.CENTER);
	        pnlVertList.setBorder(new TitledBorder(
	        		LineBorder.createGrayLineBorder(),"Actions",TitledBorder.LEFT, TitledBorder.TOP));

	        JPanel pnlGarbage =new JPanel();
	  	    // StackLayout with "Top Fill" lets the actions list take the free height, with the
	  	    // button row at the bottom.
	  	    pnlGarbage.setLayout(new StackLayout(1));
	  	    pnlGarbage.add("Top Fill", new JScrollPane(pnlVertList));
  	        pnlGarbage.add("Bottom", pnlButtons);

  	        Dimension globDim = getPreferredSize();
	        // The left pane gets 40% of the dialog's preferred width and its full height, i.e.
	        // 220x500.
	        Dimension garbageDim = new Dimension(
	                (int) (globDim.getWidth() * 0.4), (int) globDim.getHeight());
	        pnlGarbage.setPreferredSize(garbageDim);

	      	pnlMain.setLayout(new GridLayout(1, 1));
	        JSplitPane splitTabbedEvents = new JSplitPane(
	                JSplitPane.HORIZONTAL_SPLIT, true, pnlGarbage, new JScrollPane(pnlOptions));
	        
	        pnlMain.add(splitTabbedEvents);
	        
	        // Sets the initial button states for the loaded list with nothing selected, which
	        // leaves all three buttons disabled.
	        updateGUI();
	  }
	  
	/**
	 * An entry in both the candidate lists and the actions list. It pairs a trigger object with
	 * the widget class used to pick its label prefix and icon. When built from a tab, that class
	 * is the tab's class; when loaded from saved bindings, it is the class named in the binding.
	 */
	public class OWListObject
	{
		OWFormTriggerBindObject	triggerObject;
		Class compClass;
		
		
		public OWListObject(OWFormTriggerBindObject trigObj, Class cls)
		{
			triggerObject = trigObj;
			compClass = cls;
		}
		
		public OWFormTriggerBindObject getTriggerObject()
		{
			return triggerObject;
		}
		
		public Class getComponentClass()
		{
			return compClass;
		}
		
		/**
		 * Builds the text shown in the actions list: a prefix chosen by comparing compClass
		 * against each widget class, followed by the object name. For example, a method entry
		 * "calc.run" renders as "Method: calc.run".
		 */
		public String getListBoxString()
		{
			StringBuffer sb = new StringBuffer("");
			
			if (compClass == OWEventWidget.class)
			{
				sb.append("Run Evt: ");				
			}
			else
			if (compClass == OWRuleWidget.class)
			{
				sb.append("Call Rule: ");
			}
			else
			if (compClass == OWEventListenerWidget.class)
			{
				sb.append("Listen Evt: ");
			}
			else
			if (compClass == OWObjectWidget.class)
			{
				sb.append("Create Obj: ");
			}
			else
			if (compClass == OWDialogWidget.class)
			{
				sb.append("Open Dlg: ");
			}
			else
			if (compClass == OWTriggerWidget.class)
			{
				sb.append("Call Trg: ");
			}
			else
			if (compClass == OWFormActionWidget.class)
			{
				sb.append("Call Form Action: ");
			}
			else
			if (compClass == OWGlobalSetWidget.class)
			{
				sb.append("Set Global: ");
			}
			else
			if (compClass == OWBeepWidget.class)
			{
				sb.append("Beep: ");
			}
			else
			if(compClass == OWPopupMenuWidget.class
			|| compClass == OWPopupExplorerWidget.class)
			{
				// Both popup classes share one prefix, because entries loaded from bindings may
				// carry the explorer class while tab entries carry the menu class.
				sb.append("Popup: ");
			}
			else
			if (compClass == OWMethodWidget.class)
			{
				sb.append("Method: ");
			}
			else
			if (compClass == OWFormLauncherActionWidget.class)
			{
				sb.append("Launcher Action: ");
			}
			else
			{
				// Any class not matched above gets a visible marker and a console note rather than
				// an exception.
				sb.append("???!!!!");
				System.out.println("class is " + compClass + " -> " + compClass.getName());
			}
			
			sb.append(triggerObject.getObjectName());
			
			return sb.toString();
		}
		
		/**
		 * Chooses the list icon with the same class comparison as getListBoxString. Unmatched
		 * classes, and images getImage cannot load, both yield null, which shows as no icon.
		 */
		public ImageIcon getListBoxImage()
		{
		    ImageIcon imgIcon = null;
		    
			if (compClass == OWEventWidget.class)
			{
				imgIcon = getImage(IOWGuiBuilderDefs.EVENT_WIDGET_ICON_FILE);
			}
			else			  
			if (compClass == OWRuleWidget.class)
			{
				imgIcon = getImage(IOWGuiBuilderDefs.RULE_WIDGET_ICON_FILE);
			}
			else
			if (compClass == OWMethodWidget.class)
			{
				imgIcon = getImage("fc_method_widget_icon_32x32.gif");
			}
			else
			if (compClass == OWEventListenerWidget.class)
			{
				imgIcon = getImage(IOWGuiBuilderDefs.EVENT_LISTENER_WIDGET_ICON_FILE);
			}
			else
			if (compClass == OWObjectWidget.class)
			{
				imgIcon = getImage(IOWGuiBuilderDefs.OBJECT_WIDGET_ICON_FILE);
			}
			else
            if (compClass == OWDialogWidget.class)
            {
            	imgIcon = getImage("fc_dialog_widget_icon_24x24.gif");
            }
            else
            if (compClass == OWTriggerWidget.class)
            {
            	imgIcon = getImage("fc_trigger_widget_icon_24x24.gif");
            }
            else
            if (compClass == OWFormActionWidget.class)
            {
            	imgIcon = getImage("fc_form_action_widget_icon_24x24.gif");
            }
            else
            if (compClass == OWGlobalSetWidget.class)
            {
            	imgIcon = getImage("fc_global_set_widget_icon_24x24.gif");
            }
            else
            if (compClass == OWBeepWidget.class)
            {
            	imgIcon = getImage("fc_beep_widget_icon_24x24.gif");
            }
            else
            if (compClass == OWPopupMenuWidget.class
            || compClass == OWPopupExplorerWidget.class)
            {
	            JPopupMenu w = new JPopupMenu();
	            // Popup entries reuse the palette's icon for a JPopupMenu bean instead of loading
	            // a file.
	            imgIcon = OWBuilderCompPalette.getBeanImageIcon(w);
            }
            else
            if (compClass == OWFormLauncherActionWidget.class)
            {
            	imgIcon = getImage("fc_form_launcher_action_widget_icon_24x24.gif");
            }
			else
			{
				imgIcon = null;
			    System.out.println("invalid class : " + compClass + " -> " + compClass.getName());
			}
		    
		    return imgIcon;
		}
		
		/**
		 * Gives the plain object name without a prefix. This is what the candidate lists display,
		 * since they use the default renderer.
		 */
		public String toString()
		{
			return triggerObject.getObjectName();
		}
	}
	
	
	/**
	 * Renders each action using OWListObject's text and icon, with a light blue background when
	 * selected. A single label instance is reused for every cell.
	 */
	class actionListCellRenderer extends JLabel implements ListCellRenderer
	{
		public actionListCellRenderer()
		{
			setOpaque(true);
		}
			
		public Component getListCellRendererComponent(JList listbox, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			try
			{
				setText(((OWListObject)value).getListBoxString());
				setIcon(((OWListObject)value).getListBoxImage());
				// The background is reset on every call because the one label is shared by all
				// cells.
				setBackground(isSelected ? new Color(206, 206, 255) : Color.white);
			}
			catch (Exception e)
			{
				// Reached if value is not an OWListObject, for example. Only the text is replaced,
				// so the icon and background keep whatever the previous cell set.
				setText("<error>");
				e.printStackTrace();
			}
			
			return this;
		}
	}

	
	// update button states depending on the selection in listActions
	private void updateGUI()
	{
		// Checks run in priority order: an empty list, then no selection, then multiple selection,
		// then the position of a single selection.
		boolean multiSelection = listActions.getSelectedIndices() != null && listActions.getSelectedIndices().length >= 2;
		boolean anySelection = listActions.getSelectedIndex() != -1;
	    boolean hasData = modelListActions.size() > 0;
		boolean singleItem = modelListActions.size() == 1;
		
		
		if (!hasData)
		{
			btnDelete.setEnabled(false);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}
		
		if (!anySelection)
		{
			btnDelete.setEnabled(false);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}

		// With two or more items selected, only Delete is offered, since moveListItems moves just
		// one item.
		if (multiSelection)
		{
			btnDelete.setEnabled(true);
			btnUp.setEnabled(false);
			btnDown.setEnabled(false);
			return;
		}
		
		if (anySelection)
		{
			// The last-position case is tested first. With a single item, index 0 is also the last
			// index, so both Up and Down end up disabled through singleItem.
			if (listActions.getSelectedIndex() == modelListActions.size()-1)
			{
				// at last position, no down button active
				btnUp.setEnabled(!singleItem);
				btnDown.setEnabled(false);
			}
			else
			if (listActions.getSelectedIndex() == 0)
			{
				// at first position, no up button active
				btnUp.setEnabled(false);
				btnDown.setEnabled(!singleItem);
			}
			else
			{
				// in the middle...
				btnUp.setEnabled(true);
				btnDown.setEnabled(true);
			}					
			btnDelete.setEnabled(true);
		}
	}
	
	
	/**
	 * Direction codes for moveListItems. Any other value falls through to the default branch.
	 */
	private static final int MOVE_UP = 1;
	private static final int MOVE_DOWN = -1;

	/**
	 * Moves the item at the lowest selected index one place and keeps it selected. It does nothing
	 * with no selection, or at the top for Up, or at the bottom for Down.
	 */
	private void moveListItems(int direction)
	{
		int index = listActions.getSelectedIndex();
		if (index < 0)
			return;
		
		switch (direction)
		{
			case MOVE_UP:
			{
				if (index == 0)
					return;

				Object o = modelListActions.elementAt(index);
				// Inserts the copy before removing the original, which has shifted to index+1. For
				// [a,b,c,d] at index 2, this gives [a,c,b,c,d] and then [a,c,b,d].
				modelListActions.insertElementAt(o, index-1);
				modelListActions.remove(index+1);
				listActions.setSelectedIndex(index - 1);
				break;
			}
			case MOVE_DOWN:
			{
				if (index == modelListActions.size()-1)
					return;
				
				Object o = modelListActions.elementAt(index);
				// Inserting at index+2 places the copy after the next item, then the original at
				// index is removed. For [a,b,c,d] at index 1, this gives [a,b,c,b,d] and then
				// [a,c,b,d].
				modelListActions.insertElementAt(o, index + 2);
				modelListActions.remove(index);
				listActions.setSelectedIndex(index + 1);
				break;
			}

			default:
			{
				System.out.println("invalid internal value in OWDlgTriggerBindConfig");
				break;
			}
		}
	}
	
	/**
	 * Replaces all trigger objects in triggerBind with those in the actions list, in list order.
	 * An emptied list therefore leaves triggerBind with no objects.
	 */
	private void saveData()
	{
		Enumeration elem = modelListActions.elements();
		OWFormTriggerBindObject newTrigBind = null;

		if (elem == null)
			return;

		// Clearing first means entries deleted in the dialog are not carried over. Every listed
		// entry is then re-added, including repeated references to the same object.
		triggerBind.clearObjects();

		while (elem.hasMoreElements())
		{
			OWListObject obj = (OWListObject) elem.nextElement();
			
			newTrigBind = obj.getTriggerObject();
		    triggerBind.addTriggerObject(newTrigBind);
		}
	}
	
	/**
	 * Rebuilds the actions list from triggerBind, iterating its keys in the enumeration's order
	 * and looking up each trigger object by key.
	 */
	private void fillListBoxWithBindings()
	{
	    modelListActions.clear();
	    
		Enumeration e = triggerBind.getTriggerObjectsAsEnum();
		OWFormTriggerBindObject trigObj = null;
		String key = null;
		
		if (e == null)
		    return;
		
		while (e.hasMoreElements())
		{
		    key = (String) e.nextElement();
		    
		    trigObj = (OWFormTriggerBindObject) triggerBind.getTriggerObject(key);
		    try
		    {
			    // The list class is resolved from the stored class name. If it cannot be resolved,
			    // that binding is left out of the list and only logged, and a later OK drops it
			    // from triggerBind, since saveData rewrites only what is listed.
			    OWListObject olo = new OWListObject(trigObj, Class.forName(trigObj.getClassName()));
			    modelListActions.addElement(olo);
		    }
		    catch (Exception ex)
		    {
		        ex.printStackTrace();
		        System.out.println("Class not found.............");
		    }
		}
	}
}
