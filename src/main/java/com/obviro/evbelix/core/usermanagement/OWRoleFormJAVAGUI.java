/*
 * Builds a Swing form for entering a role's name and description, with Save and Cancel buttons, on
 * top of the generic role form it extends. Every constructor calls onCreate, which lays the form
 * out on a grid, creates two labels, two text fields and a nested button panel, and then calls
 * setGUIDefaults to apply bounds, fonts, colours and tooltips. Each lifecycle method runs a pre_
 * hook, then a reference-panel check named after the method, then its own work, then a post_ hook.
 * Widget text moves between the screen and inherited _text fields through getScreenData and
 * setScreenData. Other code can read, set or invoke members on a child widget by name through
 * reflection.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

public class OWRoleFormJAVAGUI extends OWRoleFormGENERIC {

   MouseEvent     mouseEvent  = null;
   /**
    * Written and read only through setReference and getReference here; no method in this class
    * changes its behaviour based on it.
    */
   boolean        isReference = false;
   /**
    * The widget fields are public and stay null until onCreate assigns them, so any method that
    * dereferences them, setGUIDefaults included, must run after onCreate.
    */
   public OWPanel buttonPanel = null;
   public OWFCButton2   cancelButton = null;
   public OWFCButton2   saveButton = null;
   public OWFCTextField nameTextField  = null;
   public OWFCTextField descriptionTextField  = null;
   public OWFCLabel     descriptionLabel  = null;
   public OWFCLabel     nameLabel  = null;

   /**
    * The superclass is constructed first, then onCreate builds the widgets. Any exception is
    * printed to standard error and rethrown unchecked with the concrete class name, so a failed
    * build never returns a half-made form.
    */
   public OWRoleFormJAVAGUI() {
      try {
         onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + getClass().getName());
      }
   }

   /**
    * Same build path as the no-argument constructor, except that the superclass first receives
    * pId.
    */
   public OWRoleFormJAVAGUI(String pId) {
      super(pId);
      try {
         onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + getClass().getName());
      }
   }

   /**
    * Same build path, with the superclass constructed from the pFormProps table.
    */
   public OWRoleFormJAVAGUI(Hashtable pFormProps) {
      super(pFormProps);
      try {
         onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + getClass().getName());
      }
   }

   /**
    * Each call wraps pWork in a new OWFormThread; no thread object is kept on the form.
    */
   public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
      return new OWFormThread(pWork);
   }

   public int getFormType() {
      return 1;
   }

   /**
    * pre_onShow runs before the title is applied, so a change it makes to the inherited
    * RoleForm_title (set to "Role" in onCreate) shows up in the title.
    */
   public void onShow() {
      pre_onShow();
      checkComponentInstancesForReferencePanel(this, "onShow");
      setTitle(RoleForm_title);
      post_onShow();
   }

   /**
    * super.onClose runs before this form's listeners are stopped. An exception from stopListeners
    * is printed and swallowed, so post_onClose still runs.
    */
   public void onClose() {
      pre_onClose();
      super.onClose();
      checkComponentInstancesForReferencePanel(this, "onClose");
      try {
         stopListeners();
      } catch (Exception e) {
         e.printStackTrace();
      }

      post_onClose();
   }

   /**
    * Only the hooks and the reference-panel check run here; the form adds no work of its own.
    */
   public void onVisible() {
      pre_onVisible();
      checkComponentInstancesForReferencePanel(this, "onVisible");

      post_onVisible();
   }

   public void onActivate() {
      pre_onActivate();
      checkComponentInstancesForReferencePanel(this, "onActivate");
      if (getFormController() != null)
         getFormController().setBusy(true);
      
      if (getFormController() != null)
         getFormController().setBusy(false);

      post_onActivate();
   }

   public void onDeactivate() {
      pre_onDeactivate();
      checkComponentInstancesForReferencePanel(this, "onDeactivate");

      post_onDeactivate();
   }

   /**
    * The superclass initialisation runs between the pre_ hook and the reference-panel check, so
    * the check sees the state that super.onInit leaves behind.
    */
   public void onInit() {
      pre_onInit();
      super.onInit();
      checkComponentInstancesForReferencePanel(this, "onInit");
      post_onInit();
   }

   /**
    * Dereferences all six widget fields without null checks, so calling it before onCreate has
    * created them throws NullPointerException; onCreate calls it as its last build step. The
    * bounds mirror the grid sizes, counting from one: the button panel starts at x 5, y
    * 20+24+5+24+15 = 88, and is 100+5+250 = 355 wide, the span of columns 2 to 4.
    */
   public void setGUIDefaults() {
      pre_setGUIDefaults();
      checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      buttonPanel.setBorderTitle("");
      buttonPanel.setBorderVisible(true);
      buttonPanel.setPreferredSize(new Dimension(355, 45));

      buttonPanel.setName("buttonPanel");
      buttonPanel.setBounds(new Rectangle(5, 88, 355, 45));
      buttonPanel.setTabIndex(-1);
      OWThemeUtility.setForeground(buttonPanel, new javax.swing.plaf.ColorUIResource(0));
      OWThemeUtility.setBackground(buttonPanel, new javax.swing.plaf.ColorUIResource(-3355444));
      buttonPanel.setEnabled(true);
      buttonPanel.setAllowDrop(false);
      buttonPanel.setAllowDrag(false);
      buttonPanel.setVisible(true);
      buttonPanel.setOpaque(true);
      OWThemeUtility.setFont(buttonPanel, new Font("Dialog.plain", Font.PLAIN, 12));
      cancelButton.setName("cancelButton");
      // In the button panel's grid, cancel sits in column 4, so x = 104+100+10 = 214; row 2 starts
      // at y 8 and is 30 high.
      cancelButton.setBounds(new Rectangle(214, 8, 100, 30));
      cancelButton.setToolTipText("Cancel");
      cancelButton.setTabIndex(0);
      
      OWThemeUtility.setForeground(cancelButton, new javax.swing.plaf.ColorUIResource(0));
      OWThemeUtility.setBackground(cancelButton, new javax.swing.plaf.ColorUIResource(-3355444));
      cancelButton.setEnabled(true);
      cancelButton.setAllowDrop(false);
      cancelButton.setAllowDrag(false);
      cancelButton.setVisible(true);
      cancelButton.setOpaque(true);
      OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", Font.BOLD, 12));
      saveButton.setName("saveButton");
      // Save sits in column 2 of the button panel grid, directly after the 104-wide first column.
      saveButton.setBounds(new Rectangle(104, 8, 100, 30));
      saveButton.setToolTipText("Save");
      saveButton.setTabIndex(0);
      OWThemeUtility.setForeground(saveButton, new javax.swing.plaf.ColorUIResource(0));
      OWThemeUtility.setBackground(saveButton, new javax.swing.plaf.ColorUIResource(-3355444));
      saveButton.setEnabled(true);
      saveButton.setAllowDrop(false);
      saveButton.setAllowDrag(false);
      saveButton.setVisible(true);
      saveButton.setOpaque(true);
      OWThemeUtility.setFont(saveButton, new Font("Dialog.bold", Font.BOLD, 12));
      // The text is reset to empty here as well as in onCreate, so calling setGUIDefaults again
      // clears whatever the user has typed.
      nameTextField.setSelectAllOnTab(false);
      nameTextField.setSelectAllOnFocus(false);
      nameTextField.setText("");
      nameTextField.setEditable(true);
      nameTextField.setName("nameTextField");
      // x 110 = 5+100+5, the widths of grid columns 1 to 3; y 20 is the height of the first grid
      // row.
      nameTextField.setBounds(new Rectangle(110, 20, 250, 24));
      nameTextField.setToolTipText("Enter a role name");
      nameTextField.setTabIndex(0);
      OWThemeUtility.setForeground(nameTextField, new javax.swing.plaf.ColorUIResource(0));
      OWThemeUtility.setBackground(nameTextField, new javax.swing.plaf.ColorUIResource(-1));
      nameTextField.setEnabled(true);
      nameTextField.setAllowDrop(false);
      nameTextField.setAllowDrag(false);
      nameTextField.setVisible(true);
      nameTextField.setOpaque(true);
      OWThemeUtility.setFont(nameTextField, new Font("Dialog.plain", Font.PLAIN, 12));
      descriptionTextField.setSelectAllOnTab(false);
      descriptionTextField.setSelectAllOnFocus(false);
      descriptionTextField.setText("");
      descriptionTextField.setEditable(true);
      descriptionTextField.setName("descriptionTextField");
      // y 49 = 20+24+5, below the name row and the 5-high spacer row.
      descriptionTextField.setBounds(new Rectangle(110, 49, 250, 24));
      descriptionTextField.setToolTipText("Enter a role description");
      descriptionTextField.setTabIndex(0);
      OWThemeUtility.setForeground(descriptionTextField, new javax.swing.plaf.ColorUIResource(0));
      OWThemeUtility.setBackground(descriptionTextField, new javax.swing.plaf.ColorUIResource(-1));
      descriptionTextField.setEnabled(true);
      descriptionTextField.setAllowDrop(false);
      descriptionTextField.setAllowDrag(false);
      descriptionTextField.setVisible(true);
      descriptionTextField.setOpaque(true);
      OWThemeUtility.setFont(descriptionTextField, new Font("Dialog.plain", Font.PLAIN, 12));
      // The visible label text is set here; onCreate only seeds the inherited
      // descriptionLabel_text field.
      descriptionLabel.setText("Role Description");
      descriptionLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      descriptionLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      descriptionLabel.setDisplayedMnemonic(0);
      descriptionLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
      descriptionLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      descriptionLabel.setName("descriptionLabel");
      descriptionLabel.setBounds(new Rectangle(5, 49, 100, 24));
      descriptionLabel.setTabIndex(-1);
      OWThemeUtility.setForeground(descriptionLabel, new javax.swing.plaf.ColorUIResource(-10066279));
      OWThemeUtility.setBackground(descriptionLabel, new javax.swing.plaf.ColorUIResource(-3355444));
      descriptionLabel.setEnabled(true);
      descriptionLabel.setAllowDrop(false);
      descriptionLabel.setAllowDrag(false);
      descriptionLabel.setVisible(true);
      descriptionLabel.setOpaque(false);
      OWThemeUtility.setFont(descriptionLabel, new Font("Dialog.bold", Font.BOLD, 12));
      nameLabel.setText("Role Name");
      nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      nameLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
      nameLabel.setDisplayedMnemonic(0);
      nameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
      nameLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
      nameLabel.setName("nameLabel");
      nameLabel.setBounds(new Rectangle(5, 20, 100, 24));
      nameLabel.setTabIndex(-1);
      OWThemeUtility.setForeground(nameLabel, new javax.swing.plaf.ColorUIResource(-10066279));
      OWThemeUtility.setBackground(nameLabel, new javax.swing.plaf.ColorUIResource(-3355444));
      nameLabel.setEnabled(true);
      nameLabel.setAllowDrop(false);
      nameLabel.setAllowDrag(false);
      nameLabel.setVisible(true);
      nameLabel.setOpaque(false);
      OWThemeUtility.setFont(nameLabel, new Font("Dialog.bold", Font.BOLD, 12));

      post_setGUIDefaults();
   }

   /**
    * super.onCreate runs first. removeAll then discards any existing children, so a second call
    * rebuilds the form instead of stacking duplicate widgets. Each widget is created, named and
    * added with grid constraints; setGUIDefaults then sets its appearance, and post_onCreate runs
    * last.
    */
   public void onCreate() {
      super.onCreate();
      removeAll();
      // The starting size comes from the superclass's form dimensions, not from getPreferredSize.
      setSize(super.getFormWidth(), super.getFormHeight());

      // Seven rows (20, 24, 5, 24, 15, 45, 15) and five columns (5, 100, 5, 250, 5). Counting from
      // one, rows 2 and 4 hold the name and description lines, row 6 holds the button panel,
      // column 2 holds the labels and column 4 holds the fields.
      OWGridLayout owGridLayout1 = new OWGridLayout();
      owGridLayout1.addRow(new Double(20.000000), false);
      owGridLayout1.addRow(new Double(24.000000), false);
      owGridLayout1.addRow(new Double(5.000000), false);
      owGridLayout1.addRow(new Double(24.000000), false);
      owGridLayout1.addRow(new Double(15.000000), false);
      owGridLayout1.addRow(new Double(45.000000), false);
      owGridLayout1.addRow(new Double(15.000000), false);
      owGridLayout1.addColumn(new Double(5.000000), false);
      owGridLayout1.addColumn(new Double(100.000000), false);
      owGridLayout1.addColumn(new Double(5.000000), false);
      owGridLayout1.addColumn(new Double(250.000000), false);
      owGridLayout1.addColumn(new Double(5.000000), false);
      setLayout(owGridLayout1);
      setAllowDrag(false);
      setAllowDrop(false);
      // A failure while fetching the theme or setting the background is printed and ignored, so
      // the rest of the form is still built.
      try {
         OWThemeUtility.getInstance();
         OWThemeUtility.setBackground(this, new Color(0xFFCECECE));
      } catch (Exception e) {
         e.printStackTrace();
      }

      setName("RoleForm");
      // Seeds the inherited title field that onShow passes to setTitle.
      RoleForm_title = "Role";

      buttonPanel = new OWPanel();
      buttonPanel.setName("buttonPanel");
      // Row 6, columns 2 to 4 (colspan 3): the panel spans the label column, the gap and the field
      // column.
      OWGridConstraints owGridConstraint2 = new OWGridConstraints();
      owGridConstraint2.row = 6;
      owGridConstraint2.column = 2;
      owGridConstraint2.rowspan = 1;
      owGridConstraint2.colspan = 3;
      owGridConstraint2.fill = 4;
      owGridConstraint2.anchor = 108;
      owGridConstraint2.insets.top = 0;
      owGridConstraint2.insets.left = 0;
      owGridConstraint2.insets.bottom = 0;
      owGridConstraint2.insets.right = 0;
      owGridConstraint2.preferredHeight = 250;
      owGridConstraint2.preferredWidth = 400;

      // Inner grid: rows 8, 30, 10 and columns 104, 100, 10, 100, 40. The two buttons go in
      // columns 2 and 4 of row 2, with the 10-wide gap between them.
      OWGridLayout owGridLayout2 = new OWGridLayout();
      owGridLayout2.addRow(new Double(8.000000), false);
      owGridLayout2.addRow(new Double(30.000000), false);
      owGridLayout2.addRow(new Double(10.000000), false);
      owGridLayout2.addColumn(new Double(104.000000), true);
      owGridLayout2.addColumn(new Double(100.000000), false);
      owGridLayout2.addColumn(new Double(10.000000), false);
      owGridLayout2.addColumn(new Double(100.000000), false);
      owGridLayout2.addColumn(new Double(40.000000), true);
      // Set before the buttons are added, because AWT hands each child's constraints to the layout
      // that is installed at the moment add is called.
      buttonPanel.setLayout(owGridLayout2);
      add(buttonPanel, owGridConstraint2);

      cancelButton = new OWFCButton2();
      cancelButton.setName("cancelButton");
      cancelButton.setText("Cancel");
      // The mnemonic key is L, not C; Save uses S.
      cancelButton.setMnemonic(KeyEvent.VK_L);
      // The action commands "cancel" and "save" are the strings that action listeners receive to
      // tell the two buttons apart.
      cancelButton.setActionCommand("cancel");
      cancelButton.setImageInfo(new OWImageInfo("com.obviro.common.images.btn_cancel_small", "gif"));
      cancelButton.setRolloverEnabled(false);
      cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
      cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
      cancelButton.setVerticalAlignment(SwingConstants.CENTER);
      cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
      OWGridConstraints owGridConstraint3 = new OWGridConstraints();
      owGridConstraint3.row = 2;
      owGridConstraint3.column = 4;
      owGridConstraint3.rowspan = 1;
      owGridConstraint3.colspan = 1;
      owGridConstraint3.fill = 4;
      owGridConstraint3.anchor = 108;
      owGridConstraint3.insets.top = 0;
      owGridConstraint3.insets.left = 0;
      owGridConstraint3.insets.bottom = 0;
      owGridConstraint3.insets.right = 0;
      owGridConstraint3.preferredHeight = 27;
      owGridConstraint3.preferredWidth = 79;
      buttonPanel.add(cancelButton, owGridConstraint3);

      saveButton = new OWFCButton2();
      saveButton.setName("saveButton");
      saveButton.setText("Save");
      saveButton.setMnemonic(KeyEvent.VK_S);
      saveButton.setActionCommand("save");
      saveButton.setImageInfo(new OWImageInfo("com.obviro.common.images.save", "gif"));
      saveButton.setRolloverEnabled(false);
      saveButton.setHorizontalAlignment(SwingConstants.CENTER);
      saveButton.setHorizontalTextPosition(SwingConstants.TRAILING);
      saveButton.setVerticalAlignment(SwingConstants.CENTER);
      saveButton.setVerticalTextPosition(SwingConstants.CENTER);
      OWGridConstraints owGridConstraint4 = new OWGridConstraints();
      owGridConstraint4.row = 2;
      owGridConstraint4.column = 2;
      owGridConstraint4.rowspan = 1;
      owGridConstraint4.colspan = 1;
      owGridConstraint4.fill = 4;
      owGridConstraint4.anchor = 108;
      owGridConstraint4.insets.top = 0;
      owGridConstraint4.insets.left = 0;
      owGridConstraint4.insets.bottom = 0;
      owGridConstraint4.insets.right = 0;
      owGridConstraint4.preferredHeight = 27;
      owGridConstraint4.preferredWidth = 79;
      buttonPanel.add(saveButton, owGridConstraint4);

      nameTextField = new OWFCTextField();
      nameTextField.setName("nameTextField");
      nameTextField.setSelectAllOnTab(false);
      nameTextField.setSelectAllOnFocus(false);
      nameTextField.setText("");
      nameTextField.setEditable(true);
      // Seeds the inherited field to match the empty widget text, so a setScreenData before any
      // getScreenData writes back the same empty value.
      nameTextField_text = "";
      // Same cell numbers as the cancel button, but these refer to the form's grid, not the button
      // panel's: row 2, column 4 is the 250-wide name field cell.
      OWGridConstraints owGridConstraint5 = new OWGridConstraints();
      owGridConstraint5.row = 2;
      owGridConstraint5.column = 4;
      owGridConstraint5.rowspan = 1;
      owGridConstraint5.colspan = 1;
      owGridConstraint5.fill = 4;
      owGridConstraint5.anchor = 108;
      owGridConstraint5.insets.top = 0;
      owGridConstraint5.insets.left = 0;
      owGridConstraint5.insets.bottom = 0;
      owGridConstraint5.insets.right = 0;
      owGridConstraint5.preferredHeight = 21;
      owGridConstraint5.preferredWidth = 4;
      add(nameTextField, owGridConstraint5);

      descriptionTextField = new OWFCTextField();
      descriptionTextField.setName("descriptionTextField");
      descriptionTextField.setSelectAllOnTab(false);
      descriptionTextField.setSelectAllOnFocus(false);
      descriptionTextField.setText("");
      descriptionTextField.setEditable(true);
      descriptionTextField_text = "";
      OWGridConstraints owGridConstraint6 = new OWGridConstraints();
      // Row 4 is the second 24-high row, below the 5-high spacer.
      owGridConstraint6.row = 4;
      owGridConstraint6.column = 4;
      owGridConstraint6.rowspan = 1;
      owGridConstraint6.colspan = 1;
      owGridConstraint6.fill = 4;
      owGridConstraint6.anchor = 108;
      owGridConstraint6.insets.top = 0;
      owGridConstraint6.insets.left = 0;
      owGridConstraint6.insets.bottom = 0;
      owGridConstraint6.insets.right = 0;
      owGridConstraint6.preferredHeight = 21;
      owGridConstraint6.preferredWidth = 4;
      add(descriptionTextField, owGridConstraint6);

      descriptionLabel = new OWFCLabel();
      descriptionLabel.setName("descriptionLabel");
      descriptionLabel_text = "Role Description";
      // Row 4, column 2: the 100-wide label cell to the left of the description field.
      OWGridConstraints owGridConstraint7 = new OWGridConstraints();
      owGridConstraint7.row = 4;
      owGridConstraint7.column = 2;
      owGridConstraint7.rowspan = 1;
      owGridConstraint7.colspan = 1;
      owGridConstraint7.fill = 4;
      owGridConstraint7.anchor = 108;
      owGridConstraint7.insets.top = 0;
      owGridConstraint7.insets.left = 0;
      owGridConstraint7.insets.bottom = 0;
      owGridConstraint7.insets.right = 0;
      owGridConstraint7.preferredHeight = 17;
      owGridConstraint7.preferredWidth = 93;
      add(descriptionLabel, owGridConstraint7);

      nameLabel = new OWFCLabel();
      nameLabel.setName("nameLabel");
      nameLabel_text = "Role Name";
      // Row 2, column 2: the label cell to the left of the name field.
      OWGridConstraints owGridConstraint8 = new OWGridConstraints();
      owGridConstraint8.row = 2;
      owGridConstraint8.column = 2;
      owGridConstraint8.rowspan = 1;
      owGridConstraint8.colspan = 1;
      owGridConstraint8.fill = 4;
      owGridConstraint8.anchor = 108;
      owGridConstraint8.insets.top = 0;
      owGridConstraint8.insets.left = 0;
      owGridConstraint8.insets.bottom = 0;
      owGridConstraint8.insets.right = 0;
      owGridConstraint8.preferredHeight = 17;
      owGridConstraint8.preferredWidth = 61;
      add(nameLabel, owGridConstraint8);

      setGUIDefaults();
      post_onCreate();
   }

   /**
    * Copies the current widget text, button and label captions included, into the inherited _text
    * fields. setScreenData does the reverse, so a get followed by a set leaves the screen
    * unchanged.
    */
   public void getScreenData() {
      checkComponentInstancesForReferencePanel(this, "getScreenData");
      cancelButton_text = cancelButton.getText();
      saveButton_text = saveButton.getText();
      nameTextField_text = nameTextField.getText();
      descriptionTextField_text = descriptionTextField.getText();
      descriptionLabel_text = descriptionLabel.getText();
      nameLabel_text = nameLabel.getText();
   }

   /**
    * Writes the inherited _text fields onto the widgets, overwriting anything typed since the last
    * getScreenData.
    */
   public void setScreenData() {
      checkComponentInstancesForReferencePanel(this, "setScreenData");
      cancelButton.setText(cancelButton_text);
      saveButton.setText(saveButton_text);
      nameTextField.setText(nameTextField_text);
      descriptionTextField.setText(descriptionTextField_text);
      descriptionLabel.setText(descriptionLabel_text);
      nameLabel.setText(nameLabel_text);
   }

   /**
    * Walks the component tree depth-first. A child that is itself a runtime form gets this form's
    * controller and starts its own listeners, and the walk does not descend into it; any other
    * container is searched recursively.
    */
   private void initAllCompsListeners(final Component[] pComps) throws Exception {
      for (int i = 0; i < pComps.length; ++i) {
         if (pComps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
            ((OWFCParentPanel) pComps[i]).initListeners();
         } else if (pComps[i] instanceof Container) {
            initAllCompsListeners((((Container) pComps[i]).getComponents()));
         }
      }
   }

   /**
    * The superclass listeners start first, then every nested runtime form found under this form's
    * children.
    */
   public void initListeners() throws Exception {
      super.initListeners();
      Component[] comps = getComponents();
      initAllCompsListeners(comps);
   }

   public void setReference(boolean pIsReference) {
      isReference = pIsReference;
   }

   public boolean getReference() {
      return isReference;
   }

   /**
    * The superclass listeners stop first. Then each direct child that is a runtime form receives
    * this form's controller and is stopped.
    */
   public void stopListeners() throws Exception {
      super.stopListeners();
      Component[] comps = getComponents();
      for (int i = 0; i < comps.length; ++i) {
         if (comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
            ((IOWRuntimeForm) comps[i]).stopListeners();
         }
      }
   }

   /**
    * A fixed 370 by 156, whatever the grid or the form size holds.
    */
   public Dimension getPreferredSize() {
      return new Dimension(370, 156);
   }

   /**
    * Looks up the named child with OWReflectionUtil and reads one property from it. A null lookup
    * becomes an exception naming the component, so the reflection call never receives null.
    */
   public Object getGUIPropertyValue(final String pComponentName, final String pPropertyName) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      }

      return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
   }

   /**
    * Same lookup and null check as getGUIPropertyValue, then writes pPropertyValue into the named
    * property.
    */
   public void setGUIPropertyValue(final String pComponentName, final String pPropertyName,
         final Object pPropertyValue) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      }
      OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
   }

   /**
    * Same lookup and null check, then invokes pMethodName on the component with the single pParam
    * and returns whatever that call returns.
    */
   public Object callGUIMethod(final String pComponentName, final String pMethodName, final Object pParam)
         throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if (comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      }
      return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
   }

   /**
    * Returns a new, empty Vector for any name, so callers never receive null.
    */
   public Vector readModel(final String pName) {
      Vector retVec = new Vector();
      return retVec;
   }

   public void storeModel(final String pObjectName, final IOWRuntime pRuntimeObject) {
      Object obj = null;
   }
}
