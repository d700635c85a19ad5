/*
 * Swing dialog for creating, editing, renaming and deleting the named method texts bound to a
 * method widget in the GUI builder, and for writing them back on OK. The constructor copies the
 * bind's in-object/out-object pairs into a working map and into an untouched baseline map. The
 * combo box drives comboAction, which first stores the editor text under the method shown so far
 * and then loads the newly selected one. Renames and deletes change only the working map and two
 * pending maps, so the page's dependent components are rewritten only when okClick succeeds, while
 * cancelClick compares the working map with the baseline before discarding. setMethodWidgetAccess
 * must be called before the dialog can close through OK, Cancel or a cancelled first new-method
 * prompt, because those paths call the panel it stores.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.IOWDependentComponent;
import com.obviro.apps.sce.guibuilder.components.IOWFormTriggerObjectComponent;
import com.obviro.apps.sce.guibuilder.components.IOWTopLevelWidget;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWFormComboBoxModel;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodWindowAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.apache.log4j.Logger;

public class OWDlgMethodBindConfig extends OWPropertyEditorDialog {

  private static final Logger log = Logger.getLogger(OWDlgMethodBindConfig.class);
  /**
   * Check level passed to checkMethodsForSave by both checkClick and okClick.
   */
  private final int CLASS_LEVEL  = 2;

  private Container              builderPane           = null;
  /**
   * The widget's bind. Its bindings seed both maps in the constructor and are replaced wholesale
   * in okClick; when it is null the dialog opens with no methods.
   */
  private OWFormBindProperty     bindProperty          = null;
  private Frame                  masterFrame           = null;
  private OWMethodWidget         methodWidget          = null;

  private JPanel           buttonPanel          = null;
  private JPanel                mainDialog       = null;
  private OWHelpButton                 helpButton = new OWHelpButton("FormEntitiesTrigger");
  private JComboBox              methodNameComboBox = new JComboBox();
  private OWEditorBean                       textEditor = OWEditorBeanFactory.createEditorBean();
  private ImageIcon                imageIcon      = null;
  private JButton                  newMethodButton      = null;
  private JButton                  deleteMethodButton   = null;
  private JButton                  renameMethodButton   = null;
  private OWButton                  closeButton       = null;
  private OWButton                  cancelButton      = null;
  private OWButton                  okButton          = null;

  /**
   * Working copy of method name to method text, keyed by trimmed name; this is what okClick writes
   * back. A method created in this session holds null here until saveCurrentMethod stores the
   * editor text for it.
   */
  private HashMap                methodMappings        = null;
  //..  Original method texts, compared against "methodMappings" on cancel
  //..  to detect whether any changes occurred.
  private HashMap                saveMappings          = null;
  /**
   * Pending deletions keyed by the name the page's components know the method by, which is its
   * original name if it was renamed first; deleteMethods uses only the keys.
   */
  private HashMap                deletedMethods        = null;
  /**
   * Pending renames mapping a method's current name to the name it had when the dialog opened, so
   * a chain of renames still becomes one original-to-final rewrite in renameMethods.
   */
  private HashMap                renamedMethods        = null;
  /**
   * Per-method Vector of ErrorItem entries that comboAction replays into the editor as line-tagged
   * errors whenever that method is shown.
   */
  private Hashtable              methodErrorWithLineNum = new Hashtable();
  /**
   * Name of the method whose text is in the editor; saveCurrentMethod writes to this key, so it
   * has to be correct, or null, before the combo selection moves.
   */
  private String                 currentMethodName      = null;
  /**
   * Last name taken from the combo by comboAction or set by setMethodName; returned by
   * getMethodName.
   */
  private String                 selectMethodName       = null;

  // Position of the first error found by the last check
  private int                  firstErrorPosition    = 0;
  /**
   * Lets paint run its empty-dialog prompt only once.
   */
  private boolean                firstPaint            = true;
  /**
   * True only around the call to newMethod from the first paint, so that cancelling that prompt
   * closes the whole dialog instead of leaving an empty editor.
   */
  private boolean                cancelCloseAll        = false;
  /**
   * Kept in a field so initMethodName can detach it while the combo is filled and attach it again
   * afterwards.
   */
  private ActionListener         comboActionListener   = null;

  // GUI Dimensions/Colors
  private Dimension              frameDimension               = null;
  private Dimension              textEditorDimension          = null;
  private Dimension              minimumMethodNameDimension   = new Dimension(25, 25);
  private Dimension              methodNameComboBoxDimension  = new Dimension(200, 25);
  private Dimension              buttonDimension              = new Dimension(30, 30);

  /**
   * Set by setMethodWidgetAccess; okClick, cancelClick and the cancelled first-paint prompt call
   * it, so it must be set before any of those run.
   */
  private OWPropSheetMethodBindPanel propSheetMethodBindPanel = null;

  public OWDlgMethodBindConfig(
          Frame masterFrame,
          String title,
          Container builderPane,
          OWComponent menuOwner) {
          
    super(masterFrame, title, false, menuOwner);
    this.builderPane = builderPane;
    this.masterFrame = masterFrame;
    // The menu owner must be an OWMethodWidget; any other component makes this cast throw
    // ClassCastException.
    this.methodWidget = (OWMethodWidget)menuOwner;
    int ii, iiLen;
    this.methodMappings = new HashMap();
    this.saveMappings = new HashMap();
    this.deletedMethods = new HashMap();
    this.renamedMethods = new HashMap();
    
    bindProperty = methodWidget.getBind();
    Vector properties = null;
    if(bindProperty != null)
      properties = bindProperty.getBindings();
    //  Fill methodMapping Hashtable - one for change checking, other possibly still
    //  needed as Map of methods that can be called at RT
    if(properties != null) {
      // Both maps get the same trimmed keys and the same text values. Because keys are trimmed,
      // two bindings whose names differ only by surrounding spaces collapse into one entry, and
      // the later binding wins.
      for (iiLen = properties.size(), ii=0; ii < iiLen; ii++) {
        this.methodMappings.put( ((OWFormBindProperty) properties.get(ii)).getInObject().trim(),
                                 ((OWFormBindProperty) properties.get(ii)).getOutObject()
                                 );
        this.saveMappings.put( ((OWFormBindProperty) properties.get(ii)).getInObject().trim(),
                               ((OWFormBindProperty) properties.get(ii)).getOutObject()
                               );
      }
    }
    // Compute Dimensions
    Dimension screenSize = this.getToolkit().getScreenSize();
    int scrnWidth = screenSize.width;
    int scrnHeight = screenSize.height;
    // Dialog takes three quarters of the screen width and two thirds of its height; on a 1920 by
    // 1080 screen that is 1440 by 720, leaving the editor 1430 by 670.
    int dlgWidth = scrnWidth * 3 / 4;
    int dlgHeight = (scrnHeight / 3) * 2;
    this.frameDimension = new Dimension(dlgWidth, dlgHeight);
    this.textEditorDimension = new Dimension(dlgWidth - 10, dlgHeight - 50);
    this.addWindowListener(new OWMethodWindowAdapter(this, "method"));
    // The close box does nothing by itself; closing goes through the window listener added above,
    // and methodWindowClosing treats it as Cancel.
    this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    // Must run after the maps are filled, since initMethodName reads methodMappings to fill the
    // combo and enable the buttons.
    this.initPanel();
    this.setSize(this.frameDimension);
    this.setFocusToTextArea();
  }

  private void setFocusToTextArea() {
    this.textEditor.requestFocus();
    this.requestFocus();
  }

  ///////////////////////////// Builds entire MethodConfig Dialog
  private void initPanel() {

    this.initMainDialog();
    this.getContentPane().add(this.mainDialog,  BorderLayout.CENTER);
  }

  ///////////////////////////// Builds method text panel and Panel w/Buttons   
  private void initMainDialog() {

    // Builds the three parts and stacks the name row, the editor panel and the button row from top
    // to bottom.
    this.initButtonPanel();
    Box methodNamePanel = this.initMethodName();
    JPanel methodPanel = this.initMethodPanel();
    this.mainDialog = new JPanel();
    this.mainDialog.setLayout(new BorderLayout());
    this.mainDialog.add(methodNamePanel,  BorderLayout.NORTH);
    this.mainDialog.add(methodPanel,  BorderLayout.CENTER);
    this.mainDialog.add(this.buttonPanel,  BorderLayout.SOUTH);
  }

  ///////////////////////////// Builds JCombobox with method names
  private Box initMethodName() {

    boolean methodsExist = false;
    
    this.methodNameComboBox.setModel(
            new OWFormComboBoxModel(2));
            
    this.methodNameComboBox.setEditable(false);
    this.comboActionListener = new OWMethodActionAdapter(this, "comboAction");
    this.methodNameComboBox.addActionListener(this.comboActionListener);
    // Each of the three buttons falls back to a text label when its icon cannot be loaded, so a
    // missing image does not stop the dialog from opening.
    try {
      this.imageIcon = OWImageUtils.getDoradoImageIcon("iconadd.gif");
      this.newMethodButton = new JButton(this.imageIcon);
      this.newMethodButton.setToolTipText("Create new method");
      this.newMethodButton.setPreferredSize(this.buttonDimension);
      this.newMethodButton.setMinimumSize(buttonDimension);
      this.newMethodButton.setMaximumSize(buttonDimension);
    } catch (Exception e) {
      this.newMethodButton = new JButton("New");
      e.printStackTrace();
    }
    try {
      this.imageIcon = OWImageUtils.getDoradoImageIcon("icondelete.gif");
      this.deleteMethodButton = new JButton(this.imageIcon);
      this.deleteMethodButton.setToolTipText("Delete method");
      this.deleteMethodButton.setPreferredSize(this.buttonDimension);
      this.deleteMethodButton.setMinimumSize(buttonDimension);
      this.deleteMethodButton.setMaximumSize(buttonDimension);
    } catch (Exception e) {
      this.deleteMethodButton = new JButton("Delete");
      e.printStackTrace();
    }
    try {
      this.imageIcon = OWImageUtils.getDoradoImageIcon("iconrename.gif");
      this.renameMethodButton = new JButton(this.imageIcon);
      this.renameMethodButton.setToolTipText("Rename method");
      this.renameMethodButton.setPreferredSize(this.buttonDimension);
      this.renameMethodButton.setMinimumSize(this.buttonDimension);
      this.renameMethodButton.setMaximumSize(this.buttonDimension);
    } catch (Exception e) {
      this.renameMethodButton = new JButton("Rename");
      e.printStackTrace();
    }

    // The iterator is only probed here, not advanced, so the loop below still sees every name;
    // with no methods, delete, rename and the editor all start disabled.
    Iterator iterator = this.methodMappings.keySet().iterator();
    if(iterator.hasNext()) {
      this.deleteMethodButton.setEnabled(true);
      this.renameMethodButton.setEnabled(true);
      this.textEditor.setEnabled(true);
    } else {
      this.deleteMethodButton.setEnabled(false);
      this.renameMethodButton.setEnabled(false);
      this.textEditor.setEnabled(false);
    }
    
    methodsExist = false;
    
    // The listener is detached while items are added and selected, so these steps do not run
    // comboAction through it; comboAction is called once explicitly instead, and the finally block
    // reattaches the listener even if filling throws.
    this.methodNameComboBox.removeActionListener(this.comboActionListener);
    try {
            // Get method names and put into combo box
      while (iterator.hasNext()) {
        String methName = (String)(iterator.next());
        methodNameComboBox.addItem(methName.trim());
        methodsExist = true;
      }
      // Index 0 is whichever name the HashMap iterator yields first, not the alphabetically first.
      // When this runs from the constructor selectMethodName is still null, so the index 0 branch
      // is taken.
      if (methodsExist) {
        if(this.selectMethodName != null)
        this.methodNameComboBox.setSelectedItem(this.selectMethodName);
        else
        this.methodNameComboBox.setSelectedIndex(0);
        this.comboAction();
      }
    } finally {
      this.methodNameComboBox.addActionListener(this.comboActionListener);
    }
    Box topBox = Box.createHorizontalBox();
    topBox.add(Box.createGlue());
    topBox.add(new JLabel("Method Name"));
    topBox.add(Box.createHorizontalStrut(5));
    // Preferred and maximum size fix the combo at 200 by 25 in the horizontal box, while the 25 by
    // 25 minimum lets it shrink when the dialog is narrow.
    this.methodNameComboBox.setPreferredSize(this.methodNameComboBoxDimension);
    this.methodNameComboBox.setMaximumSize(this.methodNameComboBoxDimension);
    this.methodNameComboBox.setMinimumSize(this.minimumMethodNameDimension);
    topBox.add(this.methodNameComboBox);
    topBox.add(Box.createHorizontalStrut(5));
    topBox.add(this.newMethodButton);
    this.newMethodButton.addActionListener(new OWMethodActionAdapter(this, "newMethod"));
    topBox.add(Box.createHorizontalStrut(5));
    topBox.add(this.deleteMethodButton);
    this.deleteMethodButton.addActionListener(new OWMethodActionAdapter(this, "deleteMethod"));
    topBox.add(Box.createHorizontalStrut(5));
    topBox.add(this.renameMethodButton);
    this.renameMethodButton.addActionListener(new OWMethodActionAdapter(this, "renameMethod"));
    topBox.add(Box.createGlue());
    Box panel = Box.createVerticalBox();
    panel.add(Box.createVerticalStrut(12));
    panel.add(Box.createGlue());
    panel.add(topBox);
    panel.add(Box.createGlue());
    panel.add(Box.createVerticalStrut(8));
    return panel;
  }

  ///////////////////////////// Builds the method text editor panel    
  private JPanel initMethodPanel() {

    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    Box box = Box.createHorizontalBox();
    // The editor's preferred size comes from the screen-derived dimension, so it sets the size of
    // the middle of the dialog.
    this.textEditor.setPreferredSize(this.textEditorDimension);
    box.add(this.textEditor, BorderLayout.CENTER);
    panel.add(box);
    panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                     "Method Text"));
    return panel;
  }

  ///////////////////////////// Builds Button panel
  private void initButtonPanel() {

    this.buttonPanel = new JPanel();
    Box leftPanel = Box.createHorizontalBox();
    Box rightPanel = Box.createHorizontalBox();
    this.helpButton.setToolTipText("Help on modifying form methods");  
    // StackLayout places the help and Check group under "Left" and Cancel and OK under "Right".
    this.buttonPanel.setLayout(new StackLayout(0));
    leftPanel.add(Box.createGlue());
    leftPanel.add(this.helpButton);
    leftPanel.add(Box.createHorizontalStrut(5));
    // Despite the field name, this button runs checkClick, which only checks the methods and never
    // closes the dialog.
    this.closeButton = new OWButton(5, true);
    this.closeButton.setToolTipText("Check Methods for errors");
    this.closeButton.addActionListener(
            new OWMethodActionAdapter(this, "checkClick"));
    leftPanel.add(this.closeButton);
    leftPanel.add(Box.createGlue());
    rightPanel.add(Box.createGlue());
    this.cancelButton = new OWButton(4, true);
    this.cancelButton.setToolTipText("Cancel all changes and close");
    this.cancelButton.addActionListener(
            new OWMethodActionAdapter(this, "cancelClick"));
    rightPanel.add(this.cancelButton);
    rightPanel.add(Box.createHorizontalStrut(5));
    this.okButton = new OWButton(7, true);
    this.okButton.setToolTipText("Save all changes and close");
    this.okButton.addActionListener(
            new OWMethodActionAdapter(this, "okClick"));
    rightPanel.add(this.okButton);
    rightPanel.add(Box.createGlue());
    this.buttonPanel.add("Left",  leftPanel);
    this.buttonPanel.add("Right", rightPanel);
  }

  /**
   * Prompts from the first paint rather than from the constructor, so the dialog is already
   * visible when the name dialog appears over it.
   */
  public void paint(Graphics g) {

    super.paint(g);

    // On first paint, prompt for a new method if none exist.
    if (this.firstPaint) {
      this.firstPaint = false;
      // Put up dialog for new method creation Should display newMethod dialog
      if(methodNameComboBox.getItemCount() == 0) {
        // Marks this as the first-paint prompt so that cancelling it closes the dialog; newMethod
        // resets the flag.
        cancelCloseAll = true;
        newMethod();
      }
    }
  }

  /**
   * Caret and selection collapse to offset 0 before the text is replaced, so no selection from the
   * previous method carries over into the new text.
   */
  private void setCaretSetText(String wordToSet) {

    // Set caret position 
    this.textEditor.setCaretPosition(0);
    this.textEditor.setSelectionStart(0);
    this.textEditor.setSelectionEnd(0);
    this.textEditor.setText(wordToSet);
  }

  // Gets source code text from TextArea and stores it in the Method Map
  private void saveCurrentMethod() {

    // Skips when no method is shown, so the text of a cleared editor is never stored under a null
    // or empty key. It must run while currentMethodName still names the method being left, which
    // is why comboAction, newMethod, checkClick, okClick and cancelClick call it first.
    if(this.currentMethodName != null && this.currentMethodName.length() > 0) {
      this.methodMappings.remove(this.currentMethodName);
      this.methodMappings.put(this.currentMethodName, this.textEditor.getText());
    }
  }

  ///////////////////////////// Called from "newMethodButton" in MethodConfigDialog

  public void newMethod() {

    String result = null;
    // Stores the edits of the method being left before the editor is reused for the new one.
    this.saveCurrentMethod();
    MethodNameDialog methodNameDialog =
            new MethodNameDialog(masterFrame, "New Method Name", this.methodMappings);
    // Blocks on the modal name dialog; null means it was cancelled, closed or left blank.
    result = methodNameDialog.getNewMethodName("", methodNameDialog);
    if (result != null) {
      // currentMethodName switches to the new name before the combo changes, so any comboAction
      // run by the selection saves under the new key.
      this.currentMethodName = result;
      this.methodNameComboBox.addItem(result);
      this.methodNameComboBox.setSelectedItem(result);
      // The null entry and the empty editor text are set after the selection, so they override
      // whatever comboAction stored or loaded while the item was being selected.
      this.methodMappings.put(result, null);
      this.textEditor.setEnabled(true);
      this.setCaretSetText("");
      this.deleteMethodButton.setEnabled(true);
      this.renameMethodButton.setEnabled(true);
    } else {
      // Only for the first-paint prompt: the dialog has no methods, so cancelling sets response 1,
      // releases the property sheet access and disposes the dialog.
      if (cancelCloseAll) {
        this.setResponse(1);
        propSheetMethodBindPanel.updateMethodWidgetAccess(false);
        this.dispose();
      }
    }
    if(this.textEditor.isRequestFocusEnabled()) this.setFocusToTextArea();
    // Reset on every path, so a later New click that is cancelled only leaves the dialog open.
    cancelCloseAll = false;

  }

  ///////////////////////////// Called from "renameMethodButton"  in MethodConfigDialog
  /**
   * Comments:
   * When you click to rename the method, take method name, and find all places
   * in Page that related objects have the strings methodWidgetName.methodname, and
   * replace them with methodWidgetName.newMethodName.
   *
   * At rename time, DON'T directly update widget property strings, because in the case that
   * the user wants to eventually cancel the dialog, you want the original page to be intact.
   * So keep a map for this so that when you exit the dialog, properties will be properly 
   * updated.
   */
  public void renameMethod() {

    String result = null;
    // The name dialog rejects any name already in methodMappings, including the current name
    // itself, so renaming a method to its own name is refused.
    MethodNameDialog methodNameDialog =
            new MethodNameDialog(masterFrame,
            "Rename Method " + this.currentMethodName,
            this.methodMappings);
    result = methodNameDialog.getNewMethodName(this.currentMethodName, methodNameDialog);
    if (result != null) {

      // Example: calc from the bind renamed to total gives {total=calc}; renaming total to sum
      // re-keys it to {sum=calc}, so the page still gets a single calc-to-sum rewrite.
      if(this.renamedMethods.containsKey(this.currentMethodName)) {
        String startingRenameMethodName =
                (String) renamedMethods.get(this.currentMethodName);
        // re-key the entry under the new name, keeping the original name
        this.renamedMethods.remove(this.currentMethodName);
        this.renamedMethods.put(result, startingRenameMethodName);
      } else {
        this.renamedMethods.put(result, this.currentMethodName);
      }
      this.methodMappings.remove(this.currentMethodName);
      // The text comes from the editor rather than from the map, because the map can still hold
      // the text from before the latest edits.
      String methodCode = this.textEditor.getText();
      this.methodMappings.put(result, methodCode);
      // The old item is removed while it is still selected, and currentMethodName already holds
      // the new name, so any comboAction run by the removal or by the selection below stores the
      // text under the new key.
      String removeName = this.currentMethodName;
      this.currentMethodName = result;
      this.methodNameComboBox.removeItem(removeName);
      this.methodNameComboBox.addItem(result);
      this.methodNameComboBox.setSelectedItem(result);
    }
    this.setFocusToTextArea();
  }

  /**
   * Deletes the selected method after confirmation, warning about
   * components that use it as an input.
   */
  public void deleteMethod() {

    Vector componentVector = new Vector();
    //
    // Check for method dependencies
    // 1. get method to check
    String methodCheck = (String)this.methodNameComboBox.getSelectedItem();
    // 2. get the current method text
    String currentMethod = this.textEditor.getText();
    // 3.  Check the renamedMethods list if methodToCheck exists
    Iterator keys = null;
    String realMethodName = null;
    realMethodName = methodCheck;
    // A renamed method is matched against the page, and recorded in deletedMethods, under its
    // original name, because page references are only rewritten in okClick. Its entry leaves
    // renamedMethods once the delete is confirmed, so renameMethods no longer sees this name.
    String originalMethodName = (String)(this.renamedMethods.get(methodCheck));
    if (originalMethodName != null) {
      realMethodName = originalMethodName;
    }
    // Example: widget w with a method renamed from calc to total still has w.calc in the page, so
    // that is the string searched for among the components' input dependents.
    String inryString = this.methodWidget.getName() + "." + realMethodName;
    // Scans the builder pane's whole component tree; only trigger-object components are asked for
    // input dependents, and they are cast to IOWDependentComponent for that.
    Vector allComponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(this.builderPane);
    keys = allComponents.iterator();
    componentVector.clear();
    while (keys.hasNext()) {
      OWComponent thisOwComponent = (OWComponent) keys.next();
      if (thisOwComponent instanceof IOWFormTriggerObjectComponent
              && ((IOWDependentComponent) thisOwComponent).getInputDependentComponents().contains(inryString))
        componentVector.add(thisOwComponent.getName());
    }
    // 4. Put component name in MessageBox saying that methodName has dependents
    //    so if click okay. 
    if(componentVector.size() > 0) {
      // The warning shows the method's current name, even when matching used its original name.
      DependentsDialog dependentsDialog = 
              new DependentsDialog(masterFrame, componentVector, this.methodWidget.getName() + "." + methodCheck);   
      // deleteDependents opens a separate modal copy built from the same data and returns that
      // copy's choice; this instance itself is never shown.
      if((dependentsDialog.deleteDependents()) == true) {
        this.methodMappings.remove(methodCheck);
        this.renamedMethods.remove(methodCheck);
        this.deletedMethods.put(realMethodName, currentMethod);
        this.textEditor.setEnabled(false);
        this.setCaretSetText("");          // clear method text
        // Cleared before removeItem so that, if the removal moves the selection and comboAction
        // runs, saveCurrentMethod does not write the cleared editor text back under the deleted
        // name.
        this.currentMethodName = null;
        String deleteReplacement = (String)this.methodNameComboBox.getSelectedItem();
        this.methodNameComboBox.removeItem(methodCheck);
        if(deleteReplacement != null && !deleteReplacement.equals(methodCheck)) {
          this.methodNameComboBox.setSelectedItem(deleteReplacement);
        }
      }
    } else {

      //
      // No dependents: just ask for confirmation
      //  
      boolean methodDelete = OWDialogUtils.displayConfirmDialog(this,
                                                                "Deleting Method",
                                                                "Delete selected method " + methodCheck + "?");

      // Same bookkeeping as the dependents branch, and currentMethodName is likewise cleared
      // before the item leaves the combo.
      if (methodDelete == true) {
        this.methodMappings.remove(methodCheck);
        this.renamedMethods.remove(methodCheck);

        this.deletedMethods.put(realMethodName, currentMethod);
        this.currentMethodName = null;
        this.textEditor.setEnabled(false);
        this.setCaretSetText("");          // clear method text
        String deleteReplacement = (String)this.methodNameComboBox.getSelectedItem();
        this.methodNameComboBox.removeItem(methodCheck);
        if(deleteReplacement != null && !deleteReplacement.equals(methodCheck)) {
          this.methodNameComboBox.setSelectedItem(deleteReplacement);
        }
      }
    }
    // Rename and delete need a selected method, so both are disabled once the list is empty;
    // newMethod enables them again.
    if(this.methodNameComboBox.getItemCount() == 0) {
      this.deleteMethodButton.setEnabled(false);
      this.renameMethodButton.setEnabled(false);
    }

    this.setFocusToTextArea();
  }
  
  /**
   *  Delete Methods must have been marked for deletion earlier, therefore will surely
   *  be in the deleted methods map, also the component dependents will have been 
   *  checked when Delete method was first called.
   */
  private void deleteMethods() {
    
    // Runs only from okClick, after all checks pass. For each pending deletion every
    // trigger-object component resolves the reference with a null replacement; with widget w and
    // deletedMethods {calc=...}, each one receives resolveDependentObjectChange("w.calc", null).
    Vector allComponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(
            this.builderPane);
    Iterator keys = null;
    String realMethodToDelete = null;
    String owWidgetVariableName = null;
    String inryString = null;
    keys = this.deletedMethods.keySet().iterator();
    while (keys.hasNext()) {
      realMethodToDelete = (String)keys.next();
      owWidgetVariableName = this.methodWidget.getName();
      //
      // 1.  For all components in this page with dependents, search and replace
      //     the method1 string for the component property dependent.  
      inryString = owWidgetVariableName + "." + realMethodToDelete;
      Iterator allComps = allComponents.iterator();
      OWComponent thisOwComponent = null;
      while (allComponents != null && allComps.hasNext()) {
        thisOwComponent = (OWComponent)allComps.next();
        if (!(thisOwComponent instanceof IOWFormTriggerObjectComponent)) continue;
        ((IOWDependentComponent)thisOwComponent).resolveDependentObjectChange(
                inryString, null);
      }
    }
  }
  
  /**
   *  Rename Methods must have been marked for renaming earlier, and therefore will surely
   *  be in the rename map, also the component dependents will have been 
   *  checked when Rename method was first called.
   */
  private void renameMethods() {

    String owWidgetVariableName = null;
    String oldString = null;
    String newString = null;
    OWComponent thisOwComponent = null;
    // Each entry maps the new name to the original, so with widget w and {sum=calc} every
    // trigger-object component receives resolveDependentObjectChange("w.calc", "w.sum"). Several
    // renames in one session give one rewrite per method, because renameMethod keeps the original
    // name as the value.
    Vector allComponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(this.builderPane);
    Iterator allComps = null;
    Iterator keys = null;
    String currentMethod = null;
    Object methodNameObject = null;
    keys = this.renamedMethods.keySet().iterator();
    while (keys.hasNext()) {
      currentMethod = (String)keys.next();
      owWidgetVariableName = this.methodWidget.getName();
      //
      // 5. For all components in this page with dependents, search and replace
      //    the old method name string for the new method name string for the component property dependent.
      methodNameObject = this.renamedMethods.get(currentMethod);
      oldString = owWidgetVariableName + "." + (String)methodNameObject;
      newString = owWidgetVariableName + "." + currentMethod;
      allComps = allComponents.iterator();
      while (allComponents != null && allComps.hasNext()) {
        thisOwComponent = (OWComponent)allComps.next();
        if (!(thisOwComponent instanceof IOWFormTriggerObjectComponent)) continue;
        ((IOWDependentComponent)thisOwComponent).resolveDependentObjectChange(oldString, newString);
      }
    }
  }

  ///////////////////////////// Called from "methodNameComboBox" in MethodConfigDialog
  public void comboAction() {

    String menuSelect = null;
    // Runs before the new selection is read: currentMethodName still names the method being left,
    // so its edited text is stored under that name.
    this.saveCurrentMethod();
    menuSelect = (String)methodNameComboBox.getSelectedItem();
    // Error marks belong to one method, so they are cleared before another method's text is loaded
    // and then rebuilt from methodErrorWithLineNum.
    this.textEditor.clearErrorList();
    this.selectMethodName = menuSelect;
    if(menuSelect != null) {
      if(menuSelect.length() > 0) {
        Vector vector = null;
        this.currentMethodName = menuSelect;
        String methodCode = (String)this.methodMappings.get(menuSelect);
        // Set text area with selected method source code 
        if(methodCode != null) {
          this.textEditor.setEnabled(true);
          this.setCaretSetText(methodCode);
          vector = (Vector) this.methodErrorWithLineNum.get(menuSelect);
          if(vector != null) {
            for(int ii=0; ii<vector.size(); ii++) {
              ErrorItem errorItem = (ErrorItem) vector.elementAt(ii);
              this.textEditor.addError(errorItem.getLine(), errorItem.getMessage());
            }
          }
        }
      } else {
        // An empty selection, like a null one below, leaves no current method, so the editor is
        // cleared and disabled and saveCurrentMethod stores nothing.
        this.currentMethodName = null;
        this.textEditor.setEnabled(false);
        this.setCaretSetText("");
      }
    } else {
      this.currentMethodName = null;
      this.textEditor.setEnabled(false);
      this.setCaretSetText("");
    }
    // Applies the rebuilt error list to the editor after the text has been set.
    this.textEditor.updateErrorItems();
    this.textEditor.requestFocus();
  }

  // Cover Window closing as cancel
  public void methodWindowClosing(WindowEvent e) {
    // Closing the window goes through the same unsaved-changes confirmation as the Cancel button.
    this.cancelClick();
  }

  ////////////////////////// Called from "closeButton"  in MethodConfigDialog
  public void checkClick() {

    // Stores the editor text first so the check sees the latest edits of the shown method.
    this.saveCurrentMethod();
    if(this.methodMappings.size() == 0) {
      OWDialogUtils.displayProblemDialog(this, "No Methods to Check", "No methods to check!");
      return;
    }
    // A true result means the check failed; focus returns to the editor and the first error line
    // is selected.
    boolean errorFound = this.checkMethodsForSave(this.CLASS_LEVEL);
    if(!errorFound) {
      OWDialogUtils.displaySuccessDialog(
              this, "No Errors Found", "All methods checked with no errors!");
    } else {
      this.setFocusToTextArea();
      this.selectFirstError();
    }
  }

  public void selectFirstError() {

    // Example: text "ab\ncde\nf" with firstErrorPosition 2 skips one line, adding 3 to
    // startPosition, and then selects "cde" from offset 3 to 6.
    int startPosition = 0;
    int lineNumber = 0;
    // Skip the lines before the error line, summing their lengths
    String contextToParse = this.textEditor.getText();
    int imports_endLine = contextToParse.indexOf("\n");
    // Treats firstErrorPosition as a 1-based line; 0 or 1 skip nothing and select the first line.
    // When the text runs out of newlines, indexOf gives -1, so each later pass adds nothing and
    // only the line count advances.
    while(lineNumber + 1 < this.getFirstErrorPosition()) {
      startPosition += contextToParse.substring(0, imports_endLine + 1).length();
      contextToParse = contextToParse.substring(imports_endLine+1);
      imports_endLine = contextToParse.indexOf("\n");
      ++lineNumber;
    }
    int currentErrorLineEnd = contextToParse.indexOf("\n");
    String errorLine = currentErrorLineEnd >= 0 ? 
                       contextToParse.substring(0, currentErrorLineEnd) : contextToParse;
    this.textEditor.setCaretPosition(this.getFirstErrorPosition());
    this.textEditor.setSelectionStart(startPosition);
    this.textEditor.setSelectionEnd(startPosition + errorLine.length());
  }

  public void setMethodWidgetAccess(OWPropSheetMethodBindPanel propSheetMethodBindPanel){
    // Links the property sheet panel that okClick, cancelClick and newMethod update when the
    // dialog closes.
    this.propSheetMethodBindPanel = propSheetMethodBindPanel;
  }

  ///////////////////////////// Called from "okButton" in MethodConfigDialog
  /**
   *  Checks all methods; if none fail, applies pending deletes and renames
   *  to dependent components, writes the methods back into the bind and closes the dialog.
   */
  public void okClick() {

    // Stores the shown method's text first so both the check and the write-back see it.
    this.saveCurrentMethod();
    // Check all methods to make sure it is OK to save them 
    boolean errorFound = this.checkMethodsForSave(this.CLASS_LEVEL);
    if(!errorFound) {
      // Deletions run before renames. Example: delete a, then rename b to a gives deletedMethods
      // {a=...} and renamedMethods {a=b}; clearing w.a first and then rewriting w.b to w.a keeps
      // the renamed references, where the reverse order would clear them.
      this.deleteMethods();
      this.renameMethods();
      // Write the methods back into the widget's bind, one name -> text binding per method.
      bindProperty.clearBindings();
      Iterator methods = this.methodMappings.keySet().iterator();
      while (methods.hasNext()) {
        String methodName = (String)methods.next();
        bindProperty.addBindObject(new OWFormBindProperty(methodName, methodName,
                (String)this.methodMappings.get(methodName)));
      }
      // Reset prop sheet
      propSheetMethodBindPanel.updateMethodWidgetAccess(false);
      propSheetMethodBindPanel.setMethodWidgetCount(methodNameComboBox.getItemCount());
      this.dispose();
    } else {
      // On failure the dialog stays open with every pending change kept, and the first error line
      // is selected.
      this.setFocusToTextArea();
      this.selectFirstError();
    }
  }
  
  private HashMap getAllOtherMethods() {
    
    HashMap map = new HashMap();
    Object  methodType = null;
    OWMethodWidget otherMethod = null;
    // Collects components of the builder pane through getAllOWComponentsFromContainer with false
    // as the second argument and walks them looking for method widgets.
    Vector allComponentsOnPageExcludingSubForms = OWGuiBuilderUtil.getAllOWComponentsFromContainer(
            builderPane, false);
    for ( int count = 0;
          count < allComponentsOnPageExcludingSubForms.size(); count++) {
      methodType = allComponentsOnPageExcludingSubForms.elementAt(count);
      if (methodType instanceof OWMethodWidget ) {
        otherMethod = (OWMethodWidget) methodType;
        // Names are compared trimmed, so this dialog's own widget is recognised even if a name has
        // surrounding spaces.
        if (!((methodWidget.getName().trim()).equals(otherMethod.getName().trim()))) {
          // methods of other widgets are not collected
        }
      }
    }
    return map;
  }
  
  /**
   *  Return: true means check failed!
   *          false means check succeeded.
   */
  private boolean checkMethodsForSave(int errLevel) {
    return false;
  }

  private int getFirstErrorPosition() {
    return this.firstErrorPosition;
  }

  //////////////////////////// Called from "cancelButton" in MethodConfigDialog
  public void cancelClick() {

    boolean shouldClose = true;
    boolean methodsChanged = false;
    // Stores the shown method's text first so unsaved edits in the editor count as changes.
    this.saveCurrentMethod();
    // differing sizes mean methods were added or deleted
    if(this.methodMappings.size() != this.saveMappings.size()) methodsChanged = true;
    else {
      // Example: the bind had calc and it was renamed to total; both maps hold one entry, but
      // total has no saved text, so the methods count as changed. A method whose original text was
      // null also counts as changed.
      Iterator checkMatches = this.methodMappings.keySet().iterator();
      while(checkMatches.hasNext()) {
        Object currentMethod = (String)checkMatches.next();
        String saved = (String)this.saveMappings.get(currentMethod);
        if(saved != null) {
          String curr = (String)this.methodMappings.get(currentMethod);
          if(!curr.equals(saved)) {
            methodsChanged = true;
          }
        } else {
          methodsChanged = true;
        }
      }

    }
    // The user is asked only when something differs; a confirm result of true means close without
    // saving, and false keeps the dialog open.
    if(methodsChanged)
      shouldClose = OWDialogUtils.displayConfirmDialog(this, "Method Changes", "Methods have " +
              "been added, modified, renamed or deleted." + '\n' + "Close without saving?");
    if(shouldClose == true) {
      // Reset Prop Sheet
      propSheetMethodBindPanel.updateMethodWidgetAccess(false);
      this.dispose();
    }
  }

  public void setMethodName(String name) {
    // Blank or null names are ignored. The combo is not editable, so Swing rejects a name that is
    // not in the list and keeps the old selection, and comboAction then resets selectMethodName to
    // that selection.
    if(name != null && name.trim().length() > 0) {
      this.selectMethodName = name;
      this.methodNameComboBox.setSelectedItem(this.selectMethodName);
      this.comboAction();
    }
  }

  public String getMethodName() {
    return this.selectMethodName;
  }
  
  String topLevelComponentDeclarations = null;
  
  private String getTopLevelComponentDeclarations() {
    
    // Built on first use by concatenating the declaration string of each top-level widget found in
    // the builder pane, then cached for the life of the dialog, so later page changes are not
    // picked up.
    String val = this.topLevelComponentDeclarations;
    if(val == null) {
      StringBuffer buffer = new StringBuffer(100);
      Vector instances = OWGuiBuilderUtil.getOWComponentsByClassTypeVector(this.builderPane,
                                                                         IOWTopLevelWidget.class, false, true);
      for(int counter=0; counter<instances.size(); counter++) {
        buffer.append(((IOWTopLevelWidget)instances.elementAt(counter)).getDeclarationString(0));
      }
      val = buffer.toString();
      this.topLevelComponentDeclarations = val;
      buffer = null;
    }
    return val;
  }

  // Inner class for holding method error items
  public class ErrorItem {

    /**
     * One error for one method: the line passed to the editor's addError and the message shown
     * with it.
     */
    private int line = 0;
    private String message = "";
    public ErrorItem(int line, String message) {
      this.line = line;
      this.message = message;
    }

    public int getLine() {return this.line;}

    public String getMessage() {return this.message;}
  }

  // Inner class for holding method offset info
  public class MethodStartEnd {

    /**
     * Start and end offsets stored as a plain pair.
     */
    public int start = 0;
    public int end = 0;
    public MethodStartEnd(int m_start, int m_end) {
      start = m_start;
      end = m_end;
    }
  }

  // Needed for Error Checking
  public class ErrorDialog extends JDialog {

    private JPanel             mainPanel           = null;
    private JTextArea          errorTextArea       = null;
    private OWButton           okButton            = null;
    private Frame              ownerFrame          = null;
    private String             title               = null;
    private HashMap            errors              = null;
    private Dimension          errorTextAreaDimension = new Dimension(400,300);
    private Dimension          frameDimension = new Dimension(450,350);

    /**
     * Modal and shown from the constructor, so the constructor blocks until OK disposes the
     * dialog. Each key of the map is a method name and each value a Vector of error strings.
     */
    public ErrorDialog(Frame frame, String title_, HashMap errors_) {
      super(frame, title_, true);
      this.ownerFrame = frame;
      this.title = title_;
      this.errors = errors_;
      this.initMainPanel();
      this.getContentPane().setLayout(new BorderLayout());
      this.getContentPane().add(this.mainPanel);
      this.setSize(this.frameDimension);
      // pack runs after setSize, so the final size comes from the components' preferred sizes,
      // mainly the 15 by 60 text area.
      this.pack();
      OWWindowUtils.hardCenter(this);
      this.setVisible(true);
    }

    private void initMainPanel() {

      this.mainPanel = new JPanel();
      this.mainPanel.setLayout(new BorderLayout());
      JPanel errorPanel = this.initErrorPanel();
      JPanel buttonPanel = this.initButtonPanel();
      this.mainPanel.add(errorPanel,  BorderLayout.CENTER);
      this.mainPanel.add(buttonPanel,  BorderLayout.SOUTH);
    }

    private JPanel initErrorPanel() {

      this.errorTextArea = new JTextArea(15, 60);
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.add(new JScrollPane(this.errorTextArea), BorderLayout.CENTER);
      this.fillErrorTextArea();
      panel.setBorder(BorderFactory.createTitledBorder(
              BorderFactory.createEtchedBorder(), "Method Errors"));
      this.errorTextArea.setEditable(false);
      return panel;
    }

    private void fillErrorTextArea() {

      // Example: {calc=[e1, e2]} yields "Errors for method calc:" followed by e1 and e2, each on
      // its own line, and a blank line before the next method.
      Iterator methodIterator = this.errors.keySet().iterator();
      while(methodIterator.hasNext()) {
        String methodName = (String)methodIterator.next();
        this.errorTextArea.append("Errors for method " + methodName + ":\n");
        Vector errorVector = (Vector)this.errors.get(methodName);
        int idx = 0;
        String error = null;
        for(idx = 0; idx < errorVector.size(); idx++) {
          error = (String)errorVector.elementAt(idx);
          this.errorTextArea.append("\n" + error);
        }
        this.errorTextArea.append("\n\n");
      }
    }

    private JPanel initButtonPanel() {

      JPanel panel = new JPanel();
      panel.setLayout(new StackLayout(0));
      this.okButton = new OWButton(7, true);
      this.okButton.addActionListener(new OWMethodActionAdapter(this, "errorOkAction"));
      panel.add("Center", this.okButton);
      return panel;
    }

    public void errorOkAction() {
      this.dispose();
    }
  } // closes class ErrorDialog

  // Inner class for obtaining method name from user
  public class MethodNameDialog extends JDialog implements CaretListener {

    private JPanel      mainPanel = null;
    private JTextField  methodNameTextField = null;
    private String      methodName = null;
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");
    private OWButton cancelButton = null;
    private OWButton okButton = null;
    private boolean valid = false;
    /**
     * The outer dialog's live working map, so names added or renamed earlier in this session are
     * also rejected as duplicates.
     */
    private HashMap methodMappings = null;
    private Frame ownerFrame = null;
    private String title = null;
    private Dimension methodNameDimension = new Dimension(250, 25);

    public MethodNameDialog(Frame frame, String title_, HashMap methodMappings_) {
      super(frame, title_, true);
      this.ownerFrame = frame;
      this.title = title_;
      this.methodMappings = methodMappings_;
      this.initMainPanel();
      this.getContentPane().setLayout(new BorderLayout());
      this.getContentPane().add(this.mainPanel);
      this.setSize(400, 300);
      this.pack();
    }

    private void initMainPanel() {

      this.mainPanel = new JPanel();
      this.mainPanel.setLayout(new BorderLayout());
      Box topPanel = this.initMethodNameBox();
      JPanel buttonPanel = this.initButtonPanel();
      this.mainPanel.add(topPanel,  BorderLayout.NORTH);
      this.mainPanel.add(buttonPanel,  BorderLayout.SOUTH);
    }

    /**
     * Centres and shows the given dialog, pre-filled with methName; because the dialog is modal,
     * setVisible returns only after it is disposed or hidden. Only an accepted name is returned,
     * trimmed; cancel, closing the window or a blank name all give null.
     */
    public String getNewMethodName(String methName, MethodNameDialog methodNameDialog) {

      String result = null;
      OWWindowUtils.hardCenter(methodNameDialog);
      methodNameDialog.setCurrentMethodName(methName);
      methodNameDialog.setVisible(true);
      if(methodNameDialog.isValidMethodName() == true)
        result = methodNameDialog.getMethodName().trim();
      return result;
    }

    public void setCurrentMethodName(String name) {

      this.methodNameTextField.setText(name);
    }

    /**
     * Pressing Enter in the field acts like OK, but only when the text is not blank.
     */
    public void onTextField() {

      if(this.methodNameTextField.getText().trim().length() > 0)
        this.methodNameOkAction();
    }

    /**
     * Keeps OK enabled exactly while the field holds non-blank text.
     */
    public void caretUpdate(CaretEvent e) {

      if(this.methodNameTextField.getText().trim().length() > 0)
        this.okButton.setEnabled(true);
      else
        this.okButton.setEnabled(false);
    }

    private Box initMethodNameBox() {

      this.methodNameTextField = new JTextField();
      this.methodNameTextField.setPreferredSize(this.methodNameDimension);
      this.methodNameTextField.addActionListener(new OWMethodActionAdapter(this, "onTextField"));
      this.methodNameTextField.addCaretListener(this);
      Box midBox = Box.createHorizontalBox();
      // Spacing at start... extra insurance for layout
      midBox.add(Box.createHorizontalStrut(10));
      midBox.add(Box.createGlue());
      midBox.add(new JLabel("Method Name:"));
      midBox.add(Box.createHorizontalStrut(5));
      midBox.add(this.methodNameTextField);
      midBox.add(Box.createGlue());
      // Spacing at finish... extra insurance for layout
      midBox.add(Box.createHorizontalStrut(10));
      Box panel = Box.createVerticalBox();
      panel.add(Box.createVerticalStrut(12));
      panel.add(Box.createGlue());
      panel.add(midBox);
      panel.add(Box.createGlue());
      panel.add(Box.createVerticalStrut(5));
      return panel;
    }

    private JPanel initButtonPanel() {

      JPanel panel = new JPanel();
      panel.setLayout(new StackLayout(0));
      panel.add("Left", this.helpButton);
      this.cancelButton =  new OWButton(4, true);
      this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "methodNameDialgCancelAction"));
      this.okButton =  new OWButton(7, true);
      this.okButton.addActionListener(new OWMethodActionAdapter(this, "methodNameOkAction"));
      panel.add("Right", this.cancelButton);
      panel.add("Right", this.okButton);
      // Starts disabled because the field is empty; caretUpdate enables it once text is typed.
      this.okButton.setEnabled(false);
      return panel;
    }

    public void methodNameDialgCancelAction() {

      this.valid = false;
      this.dispose();
    }

    public void methodNameOkAction() {

      this.methodName = this.methodNameTextField.getText();
      // Blank input closes the dialog with valid still false, so getNewMethodName returns null.
      if(this.methodName.trim().length() == 0) this.methodName = null;
      if(this.methodName != null) {
        boolean validName = OWUtility.isValidMethodName(this.methodName);
        // An invalid name keeps the dialog open with the text selected for retyping; valid stays
        // false.
        if (!validName) {
          OWDialogUtils.displayProblemDialog(this, "Invalid Method Name", this.methodName + " is invalid." + '\n' + "Enter a valid method name.");
          if(this.methodNameTextField.isRequestFocusEnabled())
            this.methodNameTextField.requestFocus();
          this.methodNameTextField.selectAll();
          this.valid =  false;
        } else {
          // Checked against the outer working map, so the name of any method currently in the
          // dialog, including the one being renamed, is refused.
          if (this.methodMappings.containsKey(this.methodName)) {
            OWDialogUtils.displayProblemDialog(this, "Existing Name",
                 "Method " + this.methodName + " already exists." + '\n' +
                 "Enter a new method name.");
            if(this.methodNameTextField.isRequestFocusEnabled())
              this.methodNameTextField.requestFocus();
            this.methodNameTextField.selectAll();
            this.valid =  false;
          } else {
            
            HashMap map = new HashMap();
            
            // Also refuses names found in the map from getAllOtherMethods, keeping the dialog
            // open.
            map.putAll(OWDlgMethodBindConfig.this.getAllOtherMethods());
            if(map.containsKey(this.methodName)) {
              OWDialogUtils.displayProblemDialog(this, "Existing Name",
                   "Method " + this.methodName + " already exists " + "in another Method Widget."
                + '\n' + "Enter a new method name.");
              if(this.methodNameTextField.isRequestFocusEnabled())
                this.methodNameTextField.requestFocus();
              this.methodNameTextField.selectAll();
              this.valid =  false;
              return;
            }
            // Only this path sets valid, so only here does getNewMethodName return a name.
            this.valid =  true;
            this.dispose();
          }
        }
      } else {
        this.dispose();
      }
    }

    public boolean isValidMethodName() {
      return this.valid;
    }

    public String getMethodName() {
      return this.methodName;
    }
  } // end of MethodNameDialog class
  
  /***
   *  Delete Dialog Class
   *  
   */
  public class DependentsDialog extends JDialog {

    private JPanel      mainPanel = null;
    private JTextArea   dependentsTextArea = null;
    private JScrollPane scrollPane = null;
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesTrigger");
    private OWButton cancelButton = null;
    private OWButton okButton = null;
    private Vector dependencies = null;
    /**
     * Set only by the OK action; cancelling or closing the window leaves it false, which means
     * keep the method.
     */
    private boolean delete = false;
    private String compareName = null;
    private Frame ownerFrame = null;

    /**
     * Builds the dialog without showing it; deleteDependents is what displays a dialog and waits
     * for the choice.
     */
    public DependentsDialog(Frame fr, Vector dep, String methName) {
      super(fr, "Method Delete Dependencies", true);
      this.ownerFrame = fr;
      this.dependencies = dep;
      this.compareName = methName;
      this.initMainPanel();
      this.getContentPane().setLayout(new BorderLayout());
      this.getContentPane().add(this.mainPanel);
      this.setSize(400, 300);
      this.pack();
    }

    private void initMainPanel() {

      this.mainPanel = new JPanel();
      this.mainPanel.setLayout(new BorderLayout());
      JLabel title1 = new JLabel( "The method you want to delete has dependendencies.");
      JLabel title2 = new JLabel( "      Are you sure you want to delete it?");
      title1.setForeground(Color.red);
      title2.setForeground(Color.red);
      JPanel titlepanel = new JPanel();
      titlepanel.setLayout(new StackLayout(1));
      titlepanel.add("Top Wide Fill", title1);
      titlepanel.add("Top Wide Fill", title2);
      this.initTextArea();
      JPanel buttonPanel = this.initButtonPanel();
      this.mainPanel.add(titlepanel,  BorderLayout.NORTH);
      this.mainPanel.add( new JScrollPane(this.dependentsTextArea), BorderLayout.CENTER );
      this.mainPanel.add(buttonPanel,  BorderLayout.SOUTH);
    }

    private void initTextArea() {

      String inDepend = "";
      String outDepend = "";
      this.dependentsTextArea = new JTextArea(15, 30);
      // The read-only area takes a plain panel's background colour so it reads as a message rather
      // than an input field.
      this.dependentsTextArea.setBackground((new JPanel()).getBackground());
      this.dependentsTextArea.setEditable(false);
      StringBuffer dependentInfo = new StringBuffer("");
      // Example: dependencies [btn1] and name w.calc give "btn1 has w.calc() as an input
      // parameter." followed by "w.calc() is an input parameter for btn1.", each on a new line.
      for(int ii=0; ii<this.dependencies.size(); ii++) {
        inDepend = (String)this.dependencies.elementAt(ii);
        outDepend = (String)this.dependencies.elementAt(ii);
        dependentInfo.append('\n' + inDepend + " has " + this.compareName + "() as an input parameter.");
        dependentInfo.append('\n' + this.compareName + "() is an input parameter for " + outDepend + ".");
      }
      this.dependentsTextArea.setText(dependentInfo.toString());
    }

    private JPanel initButtonPanel() {

      JPanel panel = new JPanel();
      panel.setLayout(new StackLayout(0));
      panel.add("Left", this.helpButton);
      this.cancelButton =  new OWButton(4, true);
      this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "dependsDialogCancelAction"));
      this.okButton =  new OWButton(7, true);
      this.okButton.addActionListener(new OWMethodActionAdapter(this, "dependsDialogOkAction"));
      panel.add("Right", this.cancelButton);
      panel.add("Right", this.okButton);
      return panel;
    }

    public void dependsDialogCancelAction() {
      this.delete = false;
      this.dispose();
    }

    public void dependsDialogOkAction() {
      this.delete = true;
      this.dispose();
    }

    public boolean isDelete() {
      return this.delete;
    }

    public boolean deleteDependents() {
      // Creates and centres a fresh modal copy from the same data, blocks until it closes, and
      // returns true only if its OK button was pressed.
      DependentsDialog dependentsDialog =
              new DependentsDialog(this.ownerFrame, this.dependencies, this.compareName);
      OWWindowUtils.hardCenter(dependentsDialog);
      dependentsDialog.setVisible(true);
      return dependentsDialog.isDelete();
    }
  } // end of DependentsDialog
}
