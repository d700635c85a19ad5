/*
 * Builds a Swing form for editing a security permission. It holds a role or user combo box, a
 * target text field, a two-sided list for moving actions between available and assigned, and a
 * detail button panel. onCreate installs a weighted grid, adds each widget with grid constraints
 * and then calls setGUIDefaults, which applies fixed bounds, colours and fonts. getScreenData and
 * setScreenData copy widget text to and from the *_text fields declared in the superclass chain,
 * after first forwarding the same call to any child that implements IOWRuntimeForm. The principal
 * combo box is filled from directory search results of the profile factory, and toggleUsers
 * switches it between roles and users.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWLeftRightListPanel;
import com.obviro.core.profile.OWNamingEnumeration;
import com.obviro.core.profile.OWProfileFactory;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchResult;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class OWPermissionJAVAGUI extends OWPermissionGENERIC {
    MouseEvent mouseEvent = null;
    /**
     * Created in onCreate; setGUIDefaults dereferences it and every other widget field, so
     * onCreate must have run before setGUIDefaults is called.
     */
    public OWDetailButtonJAVAGUI buttonPanel = null;

    public JLabel assignLabel = null;
    public OWLeftRightListPanel actionsLeftRightList = null;
    public JLabel availableLabel = null;
    public OWFCTextField targetTextField = null;
    public JLabel targetLabel = null;
    /**
     * Combo box built in onCreate from getRoles(); toggleUsers later replaces its model wholesale
     * rather than editing entries.
     */
    public OWFCComboBox principalTextField = null;
    public String principal = null;
    public JLabel principalLabel = null;
    public JButton userButton = null;
    /**
     * Source of both the role and the user enumerations; getRoles and getUsers each start a fresh
     * query through it on every call.
     */
    private OWProfileFactory myFactory = new OWProfileFactory();

    /**
     * onCreate builds every widget and already finishes with its own setGUIDefaults call, so
     * setGUIDefaults here runs with all fields non-null.
     */
    public OWPermissionJAVAGUI() {
        onCreate();


        setGUIDefaults();
    }

    /**
     * Passes the name to the superclass before building, so the superclass is initialised before
     * onCreate adds children.
     */
    public OWPermissionJAVAGUI(String name) {
        super(name);
        onCreate();


        setGUIDefaults();
    }

    @Override
    public void onShow() {
        // securityPermission_title is assigned "Security Permission" in onCreate, which both
        // constructors run before the form can be shown.
        getFormController().setTitle(securityPermission_title);

    }

    @Override
    public void onInit() {
    }

    /**
     * Positions each widget with absolute bounds. Traced: role row at y=20, target row at y=59 (20
     * + 24 + 15 gap), list labels at y=98, list from y=121 with height 246 ending at 367, buttons
     * at y=387 with height 37 ending at 424. The widest bounds run from x=20 to x=518, leaving 20
     * pixels inside the 538-pixel preferred width.
     */
    public void setGUIDefaults() {

        buttonPanel.setPreferredSize(new Dimension(498, 37));
        buttonPanel.setName("buttonPanel");
        buttonPanel.setBounds(new Rectangle(20, 387, 498, 37));
        buttonPanel.setForeground(new ColorUIResource(0xff000000));
        buttonPanel.setBackground(new ColorUIResource(0xffcccccc));
        buttonPanel.setEnabled(true);
        buttonPanel.setVisible(true);
        buttonPanel.setOpaque(true);
        buttonPanel.setFont(new Font("dialog", Font.PLAIN, 12));
        // Resets the label text on every call, so any text pushed in by setScreenData is
        // overwritten if setGUIDefaults runs afterwards.
        assignLabel.setText("Actions Assigned");
        assignLabel.setHorizontalAlignment(SwingConstants.LEFT);
        assignLabel.setVerticalAlignment(SwingConstants.CENTER);
        assignLabel.setDisplayedMnemonic(0);
        assignLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        assignLabel.setVerticalTextPosition(SwingConstants.CENTER);
        assignLabel.setName("assignLabel");
        assignLabel.setBounds(new Rectangle(300, 98, 148, 23));
        assignLabel.setForeground(new ColorUIResource(0xff666699));
        assignLabel.setBackground(new ColorUIResource(0xffcccccc));
        assignLabel.setEnabled(true);
        assignLabel.setVisible(true);
        assignLabel.setOpaque(false);
        assignLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        actionsLeftRightList.setName("actionsLeftRightList");
        actionsLeftRightList.setBounds(new Rectangle(20, 121, 498, 246));
        actionsLeftRightList.setForeground(new ColorUIResource(0xff000000));
        actionsLeftRightList.setBackground(new ColorUIResource(0xffcccccc));
        actionsLeftRightList.setEnabled(true);
        actionsLeftRightList.setVisible(true);
        actionsLeftRightList.setOpaque(true);
        actionsLeftRightList.setFont(new Font("dialog", Font.PLAIN, 12));
        availableLabel.setText("  Actions Available");
        availableLabel.setHorizontalAlignment(SwingConstants.LEFT);
        availableLabel.setVerticalAlignment(SwingConstants.CENTER);
        availableLabel.setDisplayedMnemonic(0);
        availableLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        availableLabel.setVerticalTextPosition(SwingConstants.CENTER);
        availableLabel.setName("availableLabel");
        availableLabel.setBounds(new Rectangle(20, 98, 104, 23));
        availableLabel.setForeground(new ColorUIResource(0xff666699));
        availableLabel.setBackground(new ColorUIResource(0xffcccccc));
        availableLabel.setEnabled(true);
        availableLabel.setVisible(true);
        availableLabel.setOpaque(false);
        availableLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        // setText("") clears the target on every call, so calling setGUIDefaults after
        // setScreenData loses targetTextField_text from the screen.
        targetTextField.setSelectAllOnTab(false);
        targetTextField.setSelectAllOnFocus(false);
        targetTextField.setText("");
        targetTextField.setEditable(true);
        targetTextField.setName("targetTextField");
        targetTextField.setBounds(new Rectangle(124, 59, 394, 24));
        targetTextField.setForeground(new ColorUIResource(0xff000000));
        targetTextField.setBackground(new ColorUIResource(0xffffffff));
        targetTextField.setEnabled(true);
        targetTextField.setVisible(true);
        targetTextField.setOpaque(true);
        targetTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        targetLabel.setText("Target");
        targetLabel.setHorizontalAlignment(SwingConstants.LEFT);
        targetLabel.setVerticalAlignment(SwingConstants.CENTER);
        targetLabel.setDisplayedMnemonic(0);
        targetLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        targetLabel.setVerticalTextPosition(SwingConstants.CENTER);
        targetLabel.setName("targetLabel");
        targetLabel.setBounds(new Rectangle(20, 59, 104, 24));
        targetLabel.setForeground(new ColorUIResource(0xff666699));
        targetLabel.setBackground(new ColorUIResource(0xffcccccc));
        targetLabel.setEnabled(true);
        targetLabel.setVisible(true);
        targetLabel.setOpaque(false);
        targetLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        // No model or text is set here, so the role list loaded in onCreate or a later toggleUsers
        // choice survives repeated calls.
        principalTextField.setName("principalTextField");
        principalTextField.setBounds(new Rectangle(124, 20, 325, 24));
        principalTextField.setForeground(new ColorUIResource(0xff000000));
        principalTextField.setBackground(new ColorUIResource(0xffffffff));
        principalTextField.setEnabled(true);
        principalTextField.setVisible(true);
        principalTextField.setOpaque(true);
        principalTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        principalLabel.setText("Role");
        principalLabel.setHorizontalAlignment(SwingConstants.LEFT);
        principalLabel.setVerticalAlignment(SwingConstants.CENTER);
        principalLabel.setDisplayedMnemonic(0);
        principalLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        principalLabel.setVerticalTextPosition(SwingConstants.CENTER);
        principalLabel.setName("principalLabel");
        principalLabel.setBounds(new Rectangle(20, 20, 104, 24));
        principalLabel.setForeground(new ColorUIResource(0xff666699));
        principalLabel.setBackground(new ColorUIResource(0xffcccccc));
        principalLabel.setEnabled(true);
        principalLabel.setVisible(true);
        principalLabel.setOpaque(false);
        principalLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));

    }

    public void onCreate() {
        // removeAll first lets onCreate be called again to rebuild the form without leaving
        // duplicate children from a previous build.
        removeAll();
        setSize(super.getFormWidth(), super.getFormHeight());
        {
            // Twelve rows and six columns. Counting from 1, the rows line up with setGUIDefaults:
            // 20 + 24 + 15 + 24 + 15 = 98 puts row 6 at the labels' y=98, and row 7 starts at
            // 121.36. Rows 7 to 9 end at 367.0, matching the list's 121 + 246. The full row total
            // is 435.0, equal to getPreferredSize's height.
            OWGridLayout owGridLayout = new OWGridLayout();
            owGridLayout.addRow(20, false);
            owGridLayout.addRow(24, false);
            owGridLayout.addRow(15, false);
            owGridLayout.addRow(24, false);
            owGridLayout.addRow(15, false);
            owGridLayout.addRow(23.364730189955587, true);
            owGridLayout.addRow(63.49302425543314, true);
            owGridLayout.addRow(65.36836929057891, true);
            owGridLayout.addRow(116.77387626403237, true);
            owGridLayout.addRow(19.826104100107443, false);
            owGridLayout.addRow(36.70392068563242, true);
            owGridLayout.addRow(11.469975214260135, true);
            // Columns: a 20-pixel margin, the label column, three content columns and a closing
            // 20-pixel margin; the constraints below span columns 2 to 5 between the margins.
            owGridLayout.addColumn(20, true);
            owGridLayout.addColumn(120.92687385740413, true);
            owGridLayout.addColumn(176.07312614259587, true);
            owGridLayout.addColumn(148.49725776965266, true);
            owGridLayout.addColumn(69.50274223034732, true);
            owGridLayout.addColumn(20, true);
            setLayout(owGridLayout);
        }
        setBackground(new Color(0xffcecece));
        setName("securityPermission");
        // Read by onShow to set the controller's window title.
        securityPermission_title = "Security Permission";
        buttonPanel = new OWDetailButtonJAVAGUI();

        buttonPanel.setName("buttonPanel");
        // Row 11 is the 36.7-pixel band starting near y=387, and colspan 4 spreads the button
        // panel across all four inner columns.
        OWGridConstraints gridConstraints36 = new OWGridConstraints();
        gridConstraints36.row = 11;
        gridConstraints36.column = 2;
        gridConstraints36.rowspan = 1;
        gridConstraints36.colspan = 4;
        gridConstraints36.fill = 4;
        gridConstraints36.anchor = 108;
        gridConstraints36.insets.top = 0;
        gridConstraints36.insets.left = 0;
        gridConstraints36.insets.bottom = 0;
        gridConstraints36.insets.right = 0;
        gridConstraints36.preferredHeight = 30;
        gridConstraints36.preferredWidth = 250;
        add(buttonPanel, gridConstraints36);


        assignLabel = new JLabel();

        assignLabel.setName("assignLabel");
        // Seeds the field that setScreenData later pushes back into the label; without it the
        // label text would come back as whatever the superclass field held.
        assignLabel_text = "Actions Assigned";
        OWGridConstraints gridConstraints35 = new OWGridConstraints();
        gridConstraints35.row = 6;
        gridConstraints35.column = 4;
        gridConstraints35.rowspan = 1;
        gridConstraints35.colspan = 1;
        gridConstraints35.fill = 4;
        gridConstraints35.anchor = 108;
        gridConstraints35.insets.top = 0;
        gridConstraints35.insets.left = 0;
        gridConstraints35.insets.bottom = 0;
        gridConstraints35.insets.right = 0;
        gridConstraints35.preferredHeight = 17;
        gridConstraints35.preferredWidth = 38;
        add(assignLabel, gridConstraints35);


        actionsLeftRightList = new OWLeftRightListPanel();

        actionsLeftRightList.setName("actionsLeftRightList");
        // Both sides start empty, so a freshly built form shows no available and no assigned
        // actions until something supplies data.
        Vector leftDataVector = new java.util.Vector();
        Vector rightDataVector = new java.util.Vector();
        // Allows items to move in both directions, from available to assigned and back.
        actionsLeftRightList.setMoveLeftObjects(true);
        actionsLeftRightList.setMoveRightObjects(true);
        actionsLeftRightList.setLeftData(leftDataVector);
        actionsLeftRightList.setRightData(rightDataVector);

        actionsLeftRightList.setUseLeftLabel(true);
        actionsLeftRightList.setLeftLabelText("");

        actionsLeftRightList.setUseRightLabel(true);
        actionsLeftRightList.setRightLabelText("");
        actionsLeftRightList.setUseLeftUpButton(true);
        actionsLeftRightList.setLeftUpText("");
        actionsLeftRightList.setLeftUpToolTipText("Move up");
        actionsLeftRightList.setUseRightUpButton(true);
        actionsLeftRightList.setRightUpText("");
        actionsLeftRightList.setRightUpToolTipText("Move up");
        actionsLeftRightList.setUseLeftDownButton(true);
        actionsLeftRightList.setLeftDownText("");
        actionsLeftRightList.setLeftDownToolTipText("Move down");

        actionsLeftRightList.setUseRightDownButton(true);
        actionsLeftRightList.setRightDownText("");
        actionsLeftRightList.setRightDownToolTipText("Move down");

        // Only the up and down buttons and the four transfer buttons are enabled. The top, bottom
        // and delete buttons stay off, although their texts and tooltips are still filled in.
        actionsLeftRightList.setUseLeftTopButton(false);
        actionsLeftRightList.setLeftTopText("");
        actionsLeftRightList.setLeftTopToolTipText("Move to the top of the list");
        actionsLeftRightList.setUseRightTopButton(false);
        actionsLeftRightList.setRightTopText("");

        actionsLeftRightList.setRightTopToolTipText("Move to the top of the list");
        actionsLeftRightList.setUseLeftBottomButton(false);
        actionsLeftRightList.setLeftBottomText("");
        actionsLeftRightList.setLeftBottomToolTipText("Move to the bottom of the list");
        actionsLeftRightList.setUseRightBottomButton(false);
        actionsLeftRightList.setRightBottomText("");
        actionsLeftRightList.setRightBottomToolTipText("Move to the bottom of the list");
        actionsLeftRightList.setUseLeftDeleteButton(false);
        actionsLeftRightList.setLeftDeleteText("");
        actionsLeftRightList.setLeftDeleteToolTipText("Delete the selected item(s)");
        actionsLeftRightList.setUseRightDeleteButton(false);
        actionsLeftRightList.setRightDeleteText("");
        actionsLeftRightList.setRightDeleteToolTipText("Delete the selected item(s)");

        // The single-item and move-all transfer buttons are labelled >, <, >> and <<.
        actionsLeftRightList.setUseLeftToRightButton(true);
        actionsLeftRightList.setLeftToRightText(">");
        actionsLeftRightList.setUseRightToLeftButton(true);
        actionsLeftRightList.setRightToLeftText("<");
        actionsLeftRightList.setUseAllLeftToRightButton(true);
        actionsLeftRightList.setAllLeftToRightText(">>");
        actionsLeftRightList.setUseAllRightToLeftButton(true);
        actionsLeftRightList.setAllRightToLeftText("<<");
        OWGridConstraints gridConstraints34 = new OWGridConstraints();
        // Rows 7 to 9 together give the list about 245.9 pixels of height, the weighted part of
        // the grid that absorbs most vertical resizing.
        gridConstraints34.row = 7;
        gridConstraints34.column = 2;
        gridConstraints34.rowspan = 3;
        gridConstraints34.colspan = 4;
        gridConstraints34.fill = 4;
        gridConstraints34.anchor = 108;
        gridConstraints34.insets.top = 0;
        gridConstraints34.insets.left = 0;
        gridConstraints34.insets.bottom = 0;
        gridConstraints34.insets.right = 0;
        gridConstraints34.preferredHeight = 181;
        gridConstraints34.preferredWidth = 591;
        add(actionsLeftRightList, gridConstraints34);


        availableLabel = new JLabel();

        availableLabel.setName("availableLabel");
        availableLabel_text = "  Actions Available";
        OWGridConstraints gridConstraints33 = new OWGridConstraints();
        gridConstraints33.row = 6;
        gridConstraints33.column = 2;
        gridConstraints33.rowspan = 1;
        gridConstraints33.colspan = 1;
        gridConstraints33.fill = 4;
        gridConstraints33.anchor = 108;
        gridConstraints33.insets.top = 0;
        gridConstraints33.insets.left = 0;
        gridConstraints33.insets.bottom = 0;
        gridConstraints33.insets.right = 0;
        gridConstraints33.preferredHeight = 17;
        gridConstraints33.preferredWidth = 38;
        add(availableLabel, gridConstraints33);


        targetTextField = new OWFCTextField();

        targetTextField.setName("targetTextField");

        targetTextField.setSelectAllOnTab(false);
        targetTextField.setSelectAllOnFocus(false);
        targetTextField.setText("");
        targetTextField.setEditable(true);
        // Kept equal to the empty field so a setScreenData before any getScreenData leaves the
        // target blank.
        targetTextField_text = "";
        OWGridConstraints gridConstraints30 = new OWGridConstraints();
        // Columns 3 to 5 let the target field run under the whole content width, while the role
        // combo box below spans only columns 3 and 4.
        gridConstraints30.row = 4;
        gridConstraints30.column = 3;
        gridConstraints30.rowspan = 1;
        gridConstraints30.colspan = 3;
        gridConstraints30.fill = 4;
        gridConstraints30.anchor = 108;
        gridConstraints30.insets.top = 0;
        gridConstraints30.insets.left = 0;
        gridConstraints30.insets.bottom = 0;
        gridConstraints30.insets.right = 0;
        gridConstraints30.preferredHeight = 21;
        gridConstraints30.preferredWidth = 4;
        add(targetTextField, gridConstraints30);


        targetLabel = new JLabel();

        targetLabel.setName("targetLabel");
        targetLabel_text = "Target";
        OWGridConstraints gridConstraints29 = new OWGridConstraints();
        gridConstraints29.row = 4;
        gridConstraints29.column = 2;
        gridConstraints29.rowspan = 1;
        gridConstraints29.colspan = 1;
        gridConstraints29.fill = 4;
        gridConstraints29.anchor = 108;
        gridConstraints29.insets.top = 0;
        gridConstraints29.insets.left = 0;
        gridConstraints29.insets.bottom = 0;
        gridConstraints29.insets.right = 0;
        gridConstraints29.preferredHeight = 17;
        gridConstraints29.preferredWidth = 38;
        add(targetLabel, gridConstraints29);

        // Roles are queried while the form is being built. If the lookup fails, getRoles returns
        // whatever entries it gathered before the failure, and the combo box is built from that
        // list, possibly empty.
        Vector roles = getRoles();
        principalTextField = new OWFCComboBox(roles);

        principalTextField.setName("principalTextField");

        principalTextField_text = "";
        OWGridConstraints gridConstraints15 = new OWGridConstraints();
        gridConstraints15.row = 2;
        gridConstraints15.column = 3;
        gridConstraints15.rowspan = 1;
        gridConstraints15.colspan = 2;
        gridConstraints15.fill = 4;
        gridConstraints15.anchor = 108;
        gridConstraints15.insets.top = 0;
        gridConstraints15.insets.left = 0;
        gridConstraints15.insets.bottom = 0;
        gridConstraints15.insets.right = 0;
        gridConstraints15.preferredHeight = 21;
        gridConstraints15.preferredWidth = 4;
        add(principalTextField, gridConstraints15);


        principalLabel = new JLabel();

        principalLabel.setName("principalLabel");
        principalLabel_text = "Role";
        OWGridConstraints gridConstraints23 = new OWGridConstraints();
        gridConstraints23.row = 2;
        gridConstraints23.column = 2;
        gridConstraints23.rowspan = 1;
        gridConstraints23.colspan = 1;
        gridConstraints23.fill = 4;
        gridConstraints23.anchor = 108;
        gridConstraints23.insets.top = 0;
        gridConstraints23.insets.left = 0;
        gridConstraints23.insets.bottom = 0;
        gridConstraints23.insets.right = 0;
        gridConstraints23.preferredHeight = 17;
        gridConstraints23.preferredWidth = 38;
        add(principalLabel, gridConstraints23);

        // Runs last so every widget created above exists before its defaults are applied.
        setGUIDefaults();

    }

    /**
     * Pulls widget text into the *_text fields. Each IOWRuntimeForm child first receives this
     * form's controller, so it reads and writes through the same controller as its parent. The
     * principal combo box is not read here.
     */
    public void getScreenData() {

        Component[] aCompArray = this.getComponents();
        for (int arrayCount = 0; arrayCount < aCompArray.length; arrayCount++) {
            if (aCompArray[arrayCount] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm) aCompArray[arrayCount]).setFormController(this.getFormController());
                ((IOWRuntimeForm) aCompArray[arrayCount]).getScreenData();
            }
        }

        assignLabel_text = assignLabel.getText();
        availableLabel_text = availableLabel.getText();
        targetTextField_text = targetTextField.getText();
        targetLabel_text = targetLabel.getText();
        principalLabel_text = principalLabel.getText();

    }

    /**
     * Mirror of getScreenData: children are updated first, then the *_text fields are written back
     * into the labels and the target field.
     */
    public void setScreenData() {

        Component[] aCompArray = this.getComponents();
        for (int arrayCount = 0; arrayCount < aCompArray.length; arrayCount++) {
            if (aCompArray[arrayCount] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm) aCompArray[arrayCount]).setFormController(this.getFormController());
                ((IOWRuntimeForm) aCompArray[arrayCount]).setScreenData();
            }
        }

        assignLabel.setText(assignLabel_text);
        availableLabel.setText(availableLabel_text);
        targetTextField.setText(targetTextField_text);
        targetLabel.setText(targetLabel_text);
        principalLabel.setText(principalLabel_text);

    }

    /**
     * The message is concatenated, so an exception with a null message shows "Error -> null"; the
     * dialog uses the information icon even though its title says Error.
     */
    public void handleException(Exception e) {
        JOptionPane.showMessageDialog(this, "Error -> " + e.getMessage(), "Error",
                JOptionPane.INFORMATION_MESSAGE);

    }

    /**
     * Superclass listeners start before those of the children, and each child receives the current
     * controller before its own initListeners runs. An exception from any child stops the loop and
     * propagates.
     */
    public void initListeners() throws Exception {

        super.initListeners();
        Component[] aCompArray = this.getComponents();
        for (int arrayCount = 0; arrayCount < aCompArray.length; arrayCount++) {
            if (aCompArray[arrayCount] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm) aCompArray[arrayCount]).setFormController(this.getFormController());
                ((IOWRuntimeForm) aCompArray[arrayCount]).initListeners();
            }
        }

    }

    /**
     * Same order as initListeners: the superclass stops first, then each IOWRuntimeForm child,
     * each after receiving the controller.
     */
    public void stopListeners() throws Exception {

        super.stopListeners();
        Component[] aCompArray = this.getComponents();
        for (int arrayCount = 0; arrayCount < aCompArray.length; arrayCount++) {
            if (aCompArray[arrayCount] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm) aCompArray[arrayCount]).setFormController(this.getFormController());
                ((IOWRuntimeForm) aCompArray[arrayCount]).stopListeners();
            }
        }

    }

    public Dimension getPreferredSize() {
        // 435 equals the sum of the twelve grid row heights set in onCreate.
        return new Dimension(538, 435);
    }

    /**
     * Looks up the child by the name given to it with setName in onCreate, such as
     * "targetTextField", then reads the property by reflection; lookup or reflection failures
     * propagate as exceptions.
     */
    public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
        return OWReflectionUtil.getObjectPropertyValue(OWReflectionUtil.getComponentByNameInContainer(this, componentName), propertyName);
    }

    public void setGUIPropertyValue(String componentName, String propertyName, Object value) throws Exception {
        // Same name-based lookup as getGUIPropertyValue, but writes the value instead of reading
        // it.
        OWReflectionUtil.setObjectPropertyValue(OWReflectionUtil.getComponentByNameInContainer(this, componentName), propertyName, value);
        return;
    }

    public Object callGUIMethod(String componentName, String methodName, Object args) throws Exception {
        // The whole args object is handed to the reflective invoke as given, and the method's
        // return value is passed back to the caller.
        return OWReflectionUtil.invokeComponentMethod(OWReflectionUtil.getComponentByNameInContainer(this, componentName), methodName, args);
    }

    public Vector readModel(String modelName) {
        // Returns a new empty vector for any model name, so callers always get a non-null, empty
        // result.
        return new Vector();
    }

    public void storeModel(String modelName, IOWRuntime model) {
        Vector data = null;
        return;
    }

    /**
     * Collects the "dn" attribute value of each directory search result returned by getAllRoles.
     * Any Throwable is printed and swallowed, so the method never throws and returns the entries
     * gathered so far. For example, if the third entry fails, the first two are still returned.
     */
    private Vector getRoles() {
        Vector v = new Vector();
        SearchResult sr = null;
        new OWNamingEnumeration(new Vector());
        try {
            NamingEnumeration roleEnum = myFactory.getAllRoles();
            sr = null;
            while (roleEnum.hasMoreElements()) {
                sr = (SearchResult) roleEnum.nextElement();
                // Attributes.get returns null when the entry has no "dn" attribute; the resulting
                // exception is caught below and ends the loop early.
                v.add(sr.getAttributes().get("dn").get());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return v;
    }


    /**
     * Same pattern as getRoles but over getAllUsers: each entry's "dn" value is added, and a
     * failure ends the loop with a partial, possibly empty, list.
     */
    private Vector getUsers() {
        Vector v = new Vector();

        SearchResult sr = null;
        new OWNamingEnumeration(new Vector());

        try {
            NamingEnumeration userEnum = myFactory.getAllUsers();
            sr = null;
            while (userEnum.hasMoreElements()) {

                sr = (SearchResult) userEnum.nextElement();
                v.add(sr.getAttributes().get("dn").get());

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * true loads roles and false loads users; each call queries the factory again. The new model
     * replaces the old one, so the previous selection is dropped and the first entry of a
     * non-empty list becomes selected.
     */
    public void toggleUsers(boolean displayRoles) {
        if (displayRoles) {
            Vector roles = getRoles();
            principalTextField.setModel(new DefaultComboBoxModel<>(roles));

        } else {
            Vector users = getUsers();
            principalTextField.setModel(new DefaultComboBoxModel<>(users));

        }
    }


}
