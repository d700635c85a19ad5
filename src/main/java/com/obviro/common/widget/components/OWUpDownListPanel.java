package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWGUpDownListPanel;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * A label, a scrolling list and a row of move, delete, modify and add buttons. The panel
 * implements IOWUpDownListPanel itself, with empty callbacks, so that it can act as the key
 * callback for its own components. Outside notifications go to interfaceJListPanel when it is set.
 */
public class OWUpDownListPanel extends JPanel implements
        IOWUpDownListPanel, FocusListener, IOWGUpDownListPanel {

    private static final Logger log = Logger.getLogger(OWUpDownListPanel.class);

    private static final boolean useUp = true;
    private static final boolean useDown = true;
    private static final boolean useTop = false;
    private static final boolean useBottom = false;
    private static final boolean useDelete = false;
    private static final boolean useModify = false;
    private static final boolean useAdd = false;

    private static final String UP_ICON = "iconup.gif";
    private static final String DOWN_ICON = "icondown.gif";
    private static final String TOP_ICON = "lr_panel_allup.gif";
    private static final String BOTTOM_ICON = "lr_panel_alldown.gif";
    private static final String DELETE_ICON = "icondelete.gif";
    private static final String MODIFY_ICON = "iconmodify.gif";
    private static final String ADD_ICON = "iconadd.gif";

    private static final String toolTipUp = "Move up";
    private static final String toolTipDown = "Move down";
    private static final String toolTipTop = "Move to the top of the list";
    private static final String toolTipBottom = "Move to the bottom of the list";
    private static final String toolTipDelete = "Delete the selected item(s)";
    private static final String toolTipModify = "Modify the selected item";
    private static final String toolTipAdd = "Add a new item";

    private static final String UP_TEXT = "Up";
    private static final String DOWN_TEXT = "Dn";
    private static final String TOP_TEXT = "Tp";
    private static final String BOTTOM_TEXT = "Bm";
    private static final String DELETE_TEXT = "Del";
    private static final String MODIFY_TEXT = "Mod";
    private static final String ADD_TEXT = "Add";

    private static final int BUTTON_LUP = 210;
    private static final int BUTTON_LDOWN = 211;
    private static final int BUTTON_LTOP = 212;
    private static final int BUTTON_LBOTTOM = 213;
    private static final int BUTTON_LDELETE = 214;
    private static final int BUTTON_LMODIFY = 215;
    private static final int BUTTON_LADD = 216;

    private JButton buttonMoveUp = new JButton();
    private JButton buttonMoveDown = new JButton();
    private JButton buttonMoveTop = new JButton();
    private JButton buttonMoveBottom = new JButton();
    private JButton buttonDelete = new JButton();
    private JButton buttonModify = new JButton();
    private JButton buttonAdd = new JButton();
    private JList jListInUse = new JList();
    private JLabel labelInUse = new JLabel("");
    private DefaultListModel listmodel = new DefaultListModel();
    private int panelId = 0;
    private IOWUpDownListPanel interfaceJListPanel = null;
    private boolean autoSelect = true;
    private Vector holdCurrentDelete = new Vector();
    private Vector holdCurrentModify = new Vector();
    private Vector vectorFocusListener = new Vector();
    private boolean focusOnWidget = false;

    /**
     * Builds the list from aListData, wires the layout and listeners, and shows only Up and Down
     * by default. A null label hides the panel's own empty label, and a null listener means events
     * go nowhere.
     */
    public OWUpDownListPanel(IOWUpDownListPanel aJLP, Vector aListData, int aJLPID, JLabel labelInUse) {

        // Icons or texts are set first so that the buttons have content before they are laid out.
        setIconForButton();
        this.interfaceJListPanel = aJLP;
        jListInUse.setModel(listmodel);
        if (aListData != null) {
            for (int j = 0; j < aListData.size(); j++) {
                listmodel.addElement(aListData.elementAt(j));
            }
        }
        this.panelId = aJLPID;
        // The supplied label replaces the field, and that label's current visibility is kept.
        if (labelInUse != null){
            this.labelInUse = labelInUse;
        } else {
            this.labelInUse.setVisible(false);
        }
        // defaultSetting, run from getJListPanelUpDnCtrl, applies the same Modify and Add
        // visibility again.
        setUseModifyButton(false);
        setUseAddButton(false);

        if ((aListData != null) && (aListData.size() > 0)) {
            this.jListInUse.setSelectedIndex(-1);
        }
        // Builds the layout and registers action, key and mouse listeners. It must run after the
        // model is filled, because it calls enableButtons.
        getJListPanelUpDnCtrl();

        // The panel itself listens to each child, so focus moving between children can be merged
        // into one widget-level focus state.
        this.buttonMoveUp.addFocusListener(this);
        this.buttonMoveDown.addFocusListener(this);
        this.buttonMoveTop.addFocusListener(this);
        this.buttonMoveBottom.addFocusListener(this);
        this.buttonDelete.addFocusListener(this);
        this.buttonModify.addFocusListener(this);
        this.buttonAdd.addFocusListener(this);
        this.jListInUse.addFocusListener(this);
    }

    public OWUpDownListPanel() {
        this(null, new Vector(), 0, null);
    }

    public void setUseButtons(boolean aUseUp,
                              boolean aUseDown,
                              boolean aUseTop,
                              boolean aUseBottom,
                              boolean aUseDelete,
                              boolean aUseModify,
                              boolean aUseAdd) {
        setUseUpButton(aUseUp);
        setUseDownButton(aUseDown);
        setUseTopButton(aUseTop);
        setUseBottomButton(aUseBottom);
        setUseDeleteButton(aUseDelete);
        setUseModifyButton(aUseModify);
        setUseAddButton(aUseAdd);
    }

    /**
     * The id given here is not seen by the list's mouse listener, which keeps the id it was given
     * at construction.
     */
    public void setListener(IOWUpDownListPanel aJLP, int aJLPID) {

        this.interfaceJListPanel = aJLP;
        this.panelId = aJLPID;
    }

    public void setPanelId(int aJLPID) {

        this.panelId = aJLPID;
    }

    public int getPanelId() {

        return this.panelId;
    }

    /**
     * After clearing, only the Add button remains enabled.
     */
    public void clearData() {

        ((DefaultListModel)this.jListInUse.getModel()).removeAllElements();
        enableButtons();
    }

    /**
     * Returns a new Vector holding the current items, so changes to it do not affect the list.
     */
    public Vector getListData() {

        Vector v = new Vector();

        Enumeration e = ((DefaultListModel)this.jListInUse.getModel()).elements();
        while (e.hasMoreElements()){
            v.add(e.nextElement());
        }
        return v;
    }

    /**
     * Routes each button's action to the list operation and then to the listener. All move
     * operations and Delete also call controlButtonPress.
     */
    class JListUpDnCtrlButtonAdapter implements ActionListener {

        int _intButton;

        public JListUpDnCtrlButtonAdapter(int aIntButton) {
            this._intButton = aIntButton;
        }

        public void actionPerformed(ActionEvent aActionEvent) {

            switch (this._intButton) {

            case BUTTON_LUP: {
                upClick();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.controlButtonPress();
                }
            }
                break;
            case BUTTON_LDOWN: {
                downClick();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.controlButtonPress();
                }
            }
                break;
            case BUTTON_LTOP: {
                topClick();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.controlButtonPress();
                }
            }
                break;
            case BUTTON_LBOTTOM: {
                bottomClick();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.controlButtonPress();
                }
            }
                break;
            case BUTTON_LDELETE: {
                // The selected items are recorded before deleteClick removes them from the model.
                // deleteButtonPress, which runs afterwards, can read them through
                // getCurrentDeleteListing.
                trackDeleteListing();
                deleteClick();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.controlButtonPress();
                    OWUpDownListPanel.this.interfaceJListPanel.deleteButtonPress();
                }
            }
                break;
            case BUTTON_LMODIFY: {
                // Modify does not change the list. It records the selection and notifies the
                // listener.
                trackModifyListing();
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.modifyButtonPress();
                }
            }
                break;
            // Add only notifies the listener, and the listener is responsible for inserting items.
            case BUTTON_LADD: {
                if (OWUpDownListPanel.this.interfaceJListPanel != null) {
                    OWUpDownListPanel.this.interfaceJListPanel.addButtonPress();
                }
            }
                break;

            }
        }
    }

    /**
     * Every call re-adds the components and registers another set of listeners. The constructor
     * calls it once.
     */
    public void getJListPanelUpDnCtrl() {

        this.setLayout(new StackLayout(1));

        // top
        this.add("TOP LEFT", this.labelInUse);

        // center
        this.add("LEFT FILL",
                 new JScrollPane(this.jListInUse));

        // bottom
        JPanel jpanelButtons = new JPanel();
        jpanelButtons.setLayout(new StackLayout(0));
        setButtonDimension(this.buttonMoveUp);
        setButtonDimension(this.buttonMoveDown);
        setButtonDimension(this.buttonMoveTop);
        setButtonDimension(this.buttonMoveBottom);
        setButtonDimension(this.buttonDelete);
        setButtonDimension(this.buttonModify);
        setButtonDimension(this.buttonAdd);

        jpanelButtons.add("LEFT", this.buttonMoveUp);
        jpanelButtons.add("LEFT", this.buttonMoveDown);
        jpanelButtons.add("LEFT", this.buttonMoveTop);
        jpanelButtons.add("LEFT", this.buttonMoveBottom);
        jpanelButtons.add("LEFT", this.buttonDelete);
        jpanelButtons.add("LEFT", this.buttonModify);
        jpanelButtons.add("LEFT", this.buttonAdd);

        this.buttonMoveUp.addActionListener(new JListUpDnCtrlButtonAdapter(
                                            BUTTON_LUP));
        this.buttonMoveDown.addActionListener(new JListUpDnCtrlButtonAdapter(
                                              BUTTON_LDOWN));
        this.buttonMoveTop.addActionListener(new JListUpDnCtrlButtonAdapter(
                                             BUTTON_LTOP));
        this.buttonMoveBottom.addActionListener(new JListUpDnCtrlButtonAdapter(
                                                BUTTON_LBOTTOM));
        this.buttonDelete.addActionListener(new JListUpDnCtrlButtonAdapter(
                                            BUTTON_LDELETE));
        this.buttonModify.addActionListener(new JListUpDnCtrlButtonAdapter(
                                            BUTTON_LMODIFY));
        this.buttonAdd.addActionListener(new JListUpDnCtrlButtonAdapter(
                                         BUTTON_LADD));

        this.buttonMoveUp.addKeyListener(new MyKeyAdapter(this));
        this.buttonMoveDown.addKeyListener(new MyKeyAdapter(this));
        this.buttonMoveTop.addKeyListener(new MyKeyAdapter(this));
        this.buttonMoveBottom.addKeyListener(new MyKeyAdapter(this));
        this.buttonDelete.addKeyListener(new MyKeyAdapter(this));
        this.buttonModify.addKeyListener(new MyKeyAdapter(this));
        this.buttonAdd.addKeyListener(new MyKeyAdapter(this));
        this.jListInUse.addMouseListener(new JListUpDnCtrlMouseListener(this.
                panelId));
        this.jListInUse.addKeyListener(new MyKeyAdapter(this));
        this.add("BOTTOM LEFT", jpanelButtons);

        enableButtons();
        defaultSetting();
    }

    /**
     * Applies the static defaults, which show only Up and Down, and sets the tooltips.
     * setUseButtons can override the visibility later.
     */
    private void defaultSetting() {
        setUseUpButton(useUp);
        setUseDownButton(useDown);
        setUseTopButton(useTop);
        setUseBottomButton(useBottom);
        setUseDeleteButton(useDelete);
        setUseModifyButton(useModify);
        setUseAddButton(useAdd);

        setUpToolTipText(toolTipUp);
        setDownToolTipText(toolTipDown);
        setTopToolTipText(toolTipTop);
        setBottomToolTipText(toolTipBottom);
        setDeleteToolTipText(toolTipDelete);
        setModifyToolTipText(toolTipModify);
        setAddToolTipText(toolTipAdd);
    }

    public void setAutoSelectNextItem(boolean aAutoSelect) {

        this.autoSelect = aAutoSelect;
    }

    public boolean getAutoSelectNextItem() {

        return this.autoSelect;
    }

    public boolean isAutoSelectNextItem() {

        return this.autoSelect;
    }

    public void setUpText(String aText) {
        this.buttonMoveUp.setText(aText);
    }

    public void setUpIcon(Icon aPict) {
        this.buttonMoveUp.setIcon(aPict);
    }

    public void setUpToolTipText(String aText) {
        this.buttonMoveUp.setToolTipText(aText);
    }

    public String getUpText() {
        return this.buttonMoveUp.getText();
    }

    public Icon getUpIcon() {
        return this.buttonMoveUp.getIcon();
    }

    public String getUpToolTipText() {
        return this.buttonMoveUp.getToolTipText();
    }

    public void setUseUpButton(boolean aBool) {

        if (aBool != this.buttonMoveUp.isVisible()) {
            this.buttonMoveUp.setVisible(aBool);
        }
    }

    public boolean isUseUpButton() {

        return this.buttonMoveUp.isVisible();
    }

    public JButton getUpButton() {

        return this.buttonMoveUp;
    }

    public void setDownText(String aText) {
        this.buttonMoveDown.setText(aText);
    }

    public void setDownIcon(Icon aPict) {
        this.buttonMoveDown.setIcon(aPict);
    }

    public void setDownToolTipText(String aText) {
        this.buttonMoveDown.setToolTipText(aText);
    }

    public String getDownText() {
        return this.buttonMoveDown.getText();
    }

    public Icon getDownIcon() {
        return this.buttonMoveDown.getIcon();
    }

    public String getDownToolTipText() {
        return this.buttonMoveDown.getToolTipText();
    }

    public void setUseDownButton(boolean aBool) {

        if (aBool != this.buttonMoveDown.isVisible()) {
            this.buttonMoveDown.setVisible(aBool);
        }
    }

    public boolean isUseDownButton() {

        return this.buttonMoveDown.isVisible();
    }

    public JButton getDownButton() {

        return this.buttonMoveDown;
    }

    public void setTopText(String aText) {
        this.buttonMoveTop.setText(aText);
    }

    public void setTopIcon(Icon aPict) {
        this.buttonMoveTop.setIcon(aPict);
    }

    public void setTopToolTipText(String aText) {
        this.buttonMoveTop.setToolTipText(aText);
    }

    public String getTopText() {
        return this.buttonMoveTop.getText();
    }

    public Icon getTopIcon() {
        return this.buttonMoveTop.getIcon();
    }

    public String getTopToolTipText() {
        return this.buttonMoveTop.getToolTipText();
    }

    public void setUseTopButton(boolean aBool) {

        if (aBool != this.buttonMoveTop.isVisible()) {
            this.buttonMoveTop.setVisible(aBool);
        }
    }

    public boolean isUseTopButton() {

        return this.buttonMoveTop.isVisible();
    }

    public JButton getTopButton() {

        return this.buttonMoveTop;
    }

    public void setBottomText(String aText) {
        this.buttonMoveBottom.setText(aText);
    }

    public void setBottomIcon(Icon aPict) {
        this.buttonMoveBottom.setIcon(aPict);
    }

    public void setBottomToolTipText(String aText) {
        this.buttonMoveBottom.setToolTipText(aText);
    }

    public String getBottomText() {
        return this.buttonMoveBottom.getText();
    }

    public Icon getBottomIcon() {
        return this.buttonMoveBottom.getIcon();
    }

    public String getBottomToolTipText() {
        return this.buttonMoveBottom.getToolTipText();
    }

    public void setUseBottomButton(boolean aBool) {

        if (aBool != this.buttonMoveBottom.isVisible()) {
            this.buttonMoveBottom.setVisible(aBool);
        }
    }

    public boolean isUseBottomButton() {

        return this.buttonMoveBottom.isVisible();
    }

    public JButton getBottomButton() {

        return this.buttonMoveBottom;
    }

    public void setDeleteText(String aText) {
        this.buttonDelete.setText(aText);
    }

    public void setDeleteIcon(Icon aPict) {
        this.buttonDelete.setIcon(aPict);
    }

    public void setDeleteToolTipText(String aText) {
        this.buttonDelete.setToolTipText(aText);
    }

    public String getDeleteText() {
        return this.buttonDelete.getText();
    }

    public Icon getDeleteIcon() {
        return this.buttonDelete.getIcon();
    }

    public String getDeleteToolTipText() {
        return this.buttonDelete.getToolTipText();
    }

    /**
     * Delete and Add visibility changes re-run enableButtons. Other buttons only change
     * visibility.
     */
    public void setUseDeleteButton(boolean aBool) {

        if (aBool != this.buttonDelete.isVisible()) {
            this.buttonDelete.setVisible(aBool);
            enableButtons();
        }
    }

    public boolean isUseDeleteButton() {

        return this.buttonDelete.isVisible();
    }

    public JButton getDeleteButton() {

        return this.buttonDelete;
    }

    public void setModifyText(String aText) {
        this.buttonModify.setText(aText);
    }

    public void setModifyIcon(Icon aPict) {
        this.buttonModify.setIcon(aPict);
    }

    public void setModifyToolTipText(String aText) {
        this.buttonModify.setToolTipText(aText);
    }

    public String getModifyText() {
        return this.buttonModify.getText();
    }

    public Icon getModifyIcon() {
        return this.buttonModify.getIcon();
    }

    public String getModifyToolTipText() {
        return this.buttonModify.getToolTipText();
    }

    public void setUseModifyButton(boolean aBool) {

        if (aBool != this.buttonModify.isVisible()) {
            this.buttonModify.setVisible(aBool);
        }
    }

    public boolean isUseModifyButton() {

        return this.buttonModify.isVisible();
    }

    public JButton getModifyButton() {

        return this.buttonModify;
    }

    public void setAddText(String aText) {
        this.buttonAdd.setText(aText);
    }

    public void setAddIcon(Icon aPict) {
        this.buttonAdd.setIcon(aPict);
    }

    public void setAddToolTipText(String aText) {
        this.buttonAdd.setToolTipText(aText);
    }

    public String getAddText() {
        return this.buttonAdd.getText();
    }

    public Icon getAddIcon() {
        return this.buttonAdd.getIcon();
    }

    public String getAddToolTipText() {
        return this.buttonAdd.getToolTipText();
    }

    public void setUseAddButton(boolean aBool) {

        if (aBool != this.buttonAdd.isVisible()) {
            this.buttonAdd.setVisible(aBool);
            enableButtons();
        }
    }

    public boolean isUseAddButton() {

        return this.buttonAdd.isVisible();
    }

    public JButton getAddButton() {

        return this.buttonAdd;
    }

    public JList getJList() {

        return this.jListInUse;
    }

    public void setLabelText(String aText) {
        this.labelInUse.setText(aText);
    }

    public void setLabelIcon(Icon aPict) {
        this.labelInUse.setIcon(aPict);
    }

    public String getLabelText() {
        return this.labelInUse.getText();
    }

    public Icon getLabelIcon() {
        return this.labelInUse.getIcon();
    }

    public void setUseLabel(boolean aBool) {

        if (aBool != this.labelInUse.isVisible()) {
            this.labelInUse.setVisible(aBool);
        }
    }

    public boolean isUseLabel() {

        return this.labelInUse.isVisible();
    }

    public JLabel getLabel() {

        return this.labelInUse;
    }

    /**
     * Gives each button either its icon or, if no icon could be loaded, a short text label.
     */
    private void setIconForButton() {

        ImageIcon iconUp = null;
        ImageIcon iconDown = null;
        ImageIcon iconTop = null;
        ImageIcon iconBottom = null;
        ImageIcon iconDelete = null;
        ImageIcon iconModify = null;
        ImageIcon iconAdd = null;
        try {
            // Any exception ends the loading, so the images after the failing one stay null. Icons
            // loaded before the failure are still used, and the rest fall back to the short text
            // labels.
            iconUp = new ImageIcon(OWImageUtils.getDoradoImage(UP_ICON));
            iconDown = new ImageIcon(OWImageUtils.getDoradoImage(DOWN_ICON));
            iconTop = new ImageIcon(OWImageUtils.getDoradoImage(TOP_ICON));
            iconBottom = new ImageIcon(OWImageUtils.getDoradoImage(BOTTOM_ICON));
            iconDelete = new ImageIcon(OWImageUtils.getDoradoImage(DELETE_ICON));
            iconModify = new ImageIcon(OWImageUtils.getDoradoImage(MODIFY_ICON));
            iconAdd = new ImageIcon(OWImageUtils.getDoradoImage(ADD_ICON));
        } catch (Exception e){
            // Missing images are not fatal; text labels are used instead
            if (OWUpDownListPanel.log.isTraceEnabled()) {
                OWUpDownListPanel.log.trace("In setIconForButton - Some image not available");
            }
        }

        if (iconUp != null){
            setUpIcon(iconUp);
        } else {
            setUpText(UP_TEXT);
        }
        if (iconDown != null){
            setDownIcon(iconDown);
        } else {
            setDownText(DOWN_TEXT);
        }
        if (iconTop != null){
            setTopIcon(iconTop);
        } else {
            setTopText(TOP_TEXT);
        }
        if (iconBottom != null){
            setBottomIcon(iconBottom);
        } else {
            setBottomText(BOTTOM_TEXT);
        }
        if (iconDelete != null){
            setDeleteIcon(iconDelete);
        } else {
            setDeleteText(DELETE_TEXT);
        }
        if (iconModify != null){
            setModifyIcon(iconModify);
        } else {
            setModifyText(MODIFY_TEXT);
        }
        if (iconAdd != null){
            setAddIcon(iconAdd);
        } else {
            setAddText(ADD_TEXT);
        }
    }

    private void setButtonDimension(JButton aButton) {

        if (OWUpDownListPanel.log.isTraceEnabled()) {
            OWUpDownListPanel.log.trace("OWUpDownListPanel/ setButtonDimension()");
        }
        // Every button gets the same 22 by 30 preferred and minimum size.
        Dimension buttonDim = new Dimension(22, 30);
        aButton.setPreferredSize(buttonDim);
        aButton.setMinimumSize(buttonDim);

    }

    public void setFocusAtJList() {
        this.jListInUse.requestFocus();
    }

    public void turnControlButtons(boolean aUp, boolean aDown,
                                   boolean aTop, boolean aBottom, boolean aDelete) {
        // This overload also switches Modify and Add off, because it passes false for both.
        turnControlButtons(aUp, aDown, aTop, aBottom, aDelete, false, false);

        this.buttonMoveUp.setEnabled(aUp);
        this.buttonMoveTop.setEnabled(aTop);
        this.buttonMoveDown.setEnabled(aDown);
        this.buttonMoveBottom.setEnabled(aBottom);
        this.buttonDelete.setEnabled(aDelete);
    }

    public void turnControlButtons(boolean aUp, boolean aDown,
                                   boolean aTop, boolean aBottom, boolean aDelete, boolean aModify, boolean aAdd) {

        this.buttonMoveUp.setEnabled(aUp);
        this.buttonMoveTop.setEnabled(aTop);
        this.buttonMoveDown.setEnabled(aDown);
        this.buttonMoveBottom.setEnabled(aBottom);
        this.buttonDelete.setEnabled(aDelete);
        this.buttonModify.setEnabled(aModify);
        this.buttonAdd.setEnabled(aAdd);
    }

    /**
     * Recomputes which buttons are enabled from the list size and the current selection. Add is
     * enabled in every case.
     */
    public void enableButtons() {
        turnControlButtons(false, false, false, false, false, false, true);

        int[] sel;
        // This method checks the size of the JList in use and changes the
        // enabled status of the buttons according to the status of the data in
        // the JList in use.
        int s = this.jListInUse.getModel().getSize();
        if (s < 1) {
            turnControlButtons(false, false, false, false, false, false, true);
        } else {
            // With a single item, Up, Down, Top and Bottom stay off. Delete is enabled when the
            // item is selected, and Modify is enabled when exactly one index is selected.
            if (s == 1) {
                turnControlButtons(false, false, false, false, false, false,true);
                sel = this.jListInUse.getSelectedIndices();
                if (this.jListInUse.getModel().getSize() > 0 && sel.length > 0) {
                    this.buttonDelete.setEnabled(true);
                    if (OWUpDownListPanel.log.isTraceEnabled()) {
                        OWUpDownListPanel.log.trace("OWUpDownListPanel enableButtons 1 delete.setEnabled =true  size=" + jListInUse.getModel().getSize() + " len=" + sel.length);
                    }
                    if (sel.length == 1) {
                        this.buttonModify.setEnabled(true);
                    }
                }
            } else {
                sel = this.jListInUse.getSelectedIndices();
                // With two or more items and a selection, everything starts enabled and is then
                // narrowed below. With no selection, only Add remains enabled.
                if (sel.length > 0) {
                    turnControlButtons(true, true, true, true, true, true, true);
                    // The first selected item is already at the top, so Up and Top are disabled.
                    if (sel[0] == 0) {
                        this.buttonMoveUp.setEnabled(false);
                        this.buttonMoveTop.setEnabled(false);
                    }
                    // The last selected index reaches the end of the list, so Down and Bottom are
                    // disabled.
                    if (sel[ (sel.length - 1)] >= (this.jListInUse.getModel().getSize() -1 )) {
                        this.buttonMoveDown.setEnabled(false);
                        this.buttonMoveBottom.setEnabled(false);
                    }
                    // Modify works on a single item, so it is disabled for multiple selections.
                    if (sel.length != 1) {
                        this.buttonModify.setEnabled(false);
                    }
                } else {
                    this.buttonDelete.setEnabled(false);
                    if (OWUpDownListPanel.log.isTraceEnabled()) {
                        OWUpDownListPanel.log.trace("OWUpDownListPanel enableButtons 3 delete.setEnabled =false");
                    }
                }
            }
        }
    }

    public void setJList(Vector aData) {

        if (OWUpDownListPanel.log.isTraceEnabled()) {
            OWUpDownListPanel.log.trace("OWUpDownListPanel setJList / v size=" + (aData != null ? aData.size() : 0));
        }
        // A null argument leaves the list unchanged. Otherwise the contents are replaced, which
        // also drops the current selection. Button states are not refreshed here.
        if (aData != null) {
            ((DefaultListModel) this.jListInUse.getModel()).removeAllElements();
            for (int j = 0; j < aData.size(); j++) {
                ((DefaultListModel) this.jListInUse.getModel()).addElement(aData.
                        elementAt(j));
            }
        }
    }

    public void setListData(Vector v) {
        if (OWUpDownListPanel.log.isTraceEnabled()) {
            OWUpDownListPanel.log.trace("OWUpDownListPanel setListData / v size=" + (v != null ? v.size() : 0));
        }
        setJList(v);
    }

    /**
     * Scrolls to the index and refreshes the buttons, which setSelectedIndices does not do.
     */
    public void setSelectedIndex(int aIdx) {

        this.jListInUse.setSelectedIndex(aIdx);
        this.jListInUse.ensureIndexIsVisible(aIdx);
        enableButtons();
    }

    /**
     * Button states are not refreshed here. deleteClick calls enableButtons after using this
     * method.
     */
    public void setSelectedIndices(int[] a) {

        boolean verified = true;
        int lastInRange = this.jListInUse.getModel().getSize() -1;
        int lastItemToSelect = 0;
        for (int i = 0; i < a.length; i++) {
            // The whole array is rejected if any non-negative index lies past the end of the list.
            // Negative indices do not cause rejection.
            if (a[i] >= 0 && a[i] > lastInRange) {
                verified = false;
            }
            // Tracks the highest requested index, never below 0, so the list scrolls to the lowest
            // requested item.
            if (a[i] > lastItemToSelect) {
                lastItemToSelect = a[i];
            }
        }
        if (verified == true) {
            this.jListInUse.ensureIndexIsVisible(lastItemToSelect);
            this.jListInUse.setSelectedIndices(a);
        }
    }

    public void clearSelection() {

        this.jListInUse.clearSelection();
    }

    public int getJListSize() {

        return this.jListInUse.getModel().getSize();
    }
    public Object getJListElementAt(int aIdx) {

        return this.jListInUse.getModel().getElementAt(aIdx);
    }
    public int[] getSelectedIndices() {

        return this.jListInUse.getSelectedIndices();
    }

    /**
     * Returns the index of the appended item, which is the new size minus one. Button states are
     * not refreshed.
     */
    public int addElementToJList(Object aObjToAdd) {

        ((DefaultListModel)this.jListInUse.getModel()).addElement(aObjToAdd);
        return ((DefaultListModel)this.jListInUse.getModel()).size() - 1;
    }

    public void removeJListElementAt(int aIdx) {

        ((DefaultListModel)this.jListInUse.getModel()).removeElementAt(aIdx);

    }

    private void upClick() {

        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            // Swaps run in ascending order so that adjacent selected items each move up one place.
            // Example: [A,B,C,D,E] with {2,3} becomes [A,C,B,D,E] and then [A,C,D,B,E]. Running in
            // descending order would swap the pair back. An item already at index 0 is left in
            // place.
            for (int t = 0; t < sel.length; t++) {
                if (sel[t] > 0) {
                    Object currentElement = ( (DefaultListModel)this.jListInUse.getModel()).
                            get(sel[t]);
                    Object precedingElement = ((DefaultListModel)this.jListInUse.getModel()).
                            get(sel[t] - 1);
                    ((DefaultListModel)this.jListInUse.getModel()).set(sel[t] - 1,
                            currentElement);
                    ((DefaultListModel)this.jListInUse.getModel()).set(sel[t],
                            precedingElement);
                }
            }

            // The new selection is each index minus one, or unchanged at 0, so the moved items
            // stay selected. Example: {2,4} becomes {1,3}.
            int[] intTIndx = new int[sel.length];
            int j = 0;

            for (int t = 0; t < sel.length; t++) {
                j = 0;
                if (sel[t] > 0) {
                    j = sel[t] - 1;
                    intTIndx[t] = sel[t] - 1;
                } else {
                    j = sel[t];
                    intTIndx[t] = sel[t];
                }
                // Only the topmost moved item is scrolled into view.
                if (t == 0) {
                    this.jListInUse.ensureIndexIsVisible(j);
                }
            }
            this.jListInUse.setSelectedIndices(intTIndx);
            enableButtons();
        }
    }

    private void downClick() {

        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            // Swaps run from the last selected index back to the first so that adjacent selected
            // items each move down one place without being swapped back. An item already at the
            // last index stays.
            for (int t = sel.length - 1; t >= 0; t--) {
                if (sel[t] < this.jListInUse.getModel().getSize() -1 ) {
                    Object currentElement = ( (DefaultListModel)this.jListInUse.getModel()).
                            get(sel[t]);
                    Object succeedingElement = ( (DefaultListModel)this.jListInUse.getModel()).
                            get(sel[t] + 1);
                    ((DefaultListModel)this.jListInUse.getModel()).set(sel[t] + 1,
                            currentElement);
                    ((DefaultListModel)this.jListInUse.getModel()).set(sel[t],
                            succeedingElement);
                }
            }
            int j = 0;
            int[] intTIndx = new int[sel.length];
            // The new selection is each index plus one, or unchanged at the last index. Only the
            // lowest moved item is scrolled into view.
            for (int t = sel.length - 1; t >= 0; t--) {
                j = 0;
                if (sel[t] < this.jListInUse.getModel().getSize() -1 ) {
                    j = sel[t] + 1;
                    intTIndx[t] = sel[t] + 1;
                } else {
                    j = sel[t];
                    intTIndx[t] = sel[t];
                }
                if (t == sel.length - 1) {
                    this.jListInUse.ensureIndexIsVisible(j);
                }
            }
            this.jListInUse.setSelectedIndices(intTIndx);
            enableButtons();
        }
    }

    private void topClick()      {
        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            // Items are removed from the highest index down, so the lower indices still to be read
            // remain valid. Inserting at position 0 of the collected vector keeps the original
            // order. Example: [A,B,C,D,E] with {1,3} collects [B,D] and leaves [A,C,E]. The second
            // loop then gives [B,D,A,C,E], selected {0,1}.
            Vector currentTopElements = new Vector();
            // remove the selected items from the list, keeping their order
            for (int t = sel.length - 1; t >= 0; t--) {
                currentTopElements.add(0, ( (DefaultListModel)this.jListInUse.getModel()).get(sel[t]));
                ( (DefaultListModel)this.jListInUse.getModel()).removeElementAt(sel[t]);
            }
            // put currentTopElements in order at first x positions in list
            // after data removed
            for (int u = currentTopElements.size() - 1; u >= 0; u--) {
                ( (DefaultListModel)this.jListInUse.getModel()).add(0,
                        currentTopElements.elementAt(u));
            }
            int[] intTIndx = new int[sel.length];
            for (int t = 0; t < sel.length; t++) {
                intTIndx[t] = t;
            }
            this.jListInUse.setSelectedIndices(intTIndx);
            this.jListInUse.ensureIndexIsVisible(0);
            enableButtons();
        }
    }

    private void bottomClick() {
        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            // Items are removed from the highest index down, as in topClick, and then appended in
            // their original order. Example: [A,B,C,D,E] with {1,3} becomes [A,C,E,B,D].
            Vector currentBottomElements = new Vector();
            // remove the selected items from the list, keeping their order
            for (int t = sel.length - 1; t >= 0; t--) {
                currentBottomElements.add(0,
                        ( (DefaultListModel) this.jListInUse.getModel()).
                        get(sel[t]));
                ( (DefaultListModel)this.jListInUse.getModel()).removeElementAt(sel[
                        t]);
            }
            // append currentBottomElements in order at the end of the list
            // after data removed
            for (int u = 0; u < currentBottomElements.size(); u++) {
                ( (DefaultListModel)this.jListInUse.getModel()).addElement(
                        currentBottomElements.elementAt(u));
            }
            int[] intTIndx = new int[sel.length];
            // The moved items occupy the last sel.length positions. The selection is filled from
            // the end downwards, so with 5 items and 2 moved it is {4,3}.
            int t = this.jListInUse.getModel().getSize();
            for (int i = 0; i < sel.length; i++) {
                t--;
                intTIndx[i] = t;
            }
            this.jListInUse.setSelectedIndices(intTIndx);
            this.jListInUse.ensureIndexIsVisible(this.jListInUse.getModel().getSize() -1 );
            enableButtons();
        }
    }

    /**
     * Returns the vector kept by the panel itself. Its contents are cleared and refilled on the
     * next Delete button press.
     */
    public Vector getCurrentDeleteListing() {
        return this.holdCurrentDelete;
    }

    public Vector getCurrentModifyListing() {
        return this.holdCurrentModify;
    }

    private void trackDeleteListing() {
        this.holdCurrentDelete.removeAllElements();
        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            // The selection is walked from last to first, so the vector holds the items in reverse
            // list order.
            for (int t = sel.length - 1; t >= 0; t--) {
                this.holdCurrentDelete.add(this.jListInUse.getModel().
                                           getElementAt(sel[t]));
            }
        }
    }

    private void trackModifyListing() {
        this.holdCurrentModify.removeAllElements();
        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            for (int t = sel.length - 1; t >= 0; t--) {
                this.holdCurrentModify.add(this.jListInUse.getModel().
                                           getElementAt(sel[t]));
            }
        }
    }

    public void deleteClick() {

        int[] sel = this.jListInUse.getSelectedIndices();
        if (sel.length > 0) {
            int totalItemsToDelete = sel.length;
            int sizeBeforeDelete = ( (DefaultListModel)this.jListInUse.
                                    getModel()).size();
            // JList reports selected indices in ascending order, so this is the highest selected
            // index.
            int last = sel[sel.length - 1];

            // Removal runs from the highest index down; removing a lower index first would shift
            // the items still to be removed. The list size drops by sel.length.
            for (int t = sel.length - 1; t >= 0; t--) {
                (  (DefaultListModel)this.jListInUse.getModel()).
                removeElementAt(sel[t]);
            }
            // When auto-select is on, one item near the deleted block is selected. When it is off,
            // the list is left with no selection.
            if (autoSelect == true) {
                setSelectedIndices(highLiteTheNextItem(totalItemsToDelete,
                        sizeBeforeDelete, last));
            }
            enableButtons();
        }
    }

    /**
     * Returns a one-element selection for the item to highlight after a delete, computed from the
     * pre-delete size and the highest deleted index.
     */
    private int[] highLiteTheNextItem(int aTotalItemsToDelete,
                                      int aSizeBeforeDelete, int aFinalIndexOfItemsToDelete) {
        int[] rlt = new int[1];
        // The suggested index is the highest deleted index minus one less than the number deleted.
        // For a contiguous block this is the index where the block began, which now holds the
        // first surviving item after it. Example: deleting {4,5,6} from 10 items gives 6 - 2 = 4.
        rlt[0] = aFinalIndexOfItemsToDelete - (aTotalItemsToDelete - 1);
        // Clamp to the last index of the shortened list. Example: deleting {3,4} from 5 items
        // gives 3, but only 3 items remain, so 2 is used. If every item was deleted, the result is
        // -1, and setSelectedIndices lets that through because it rejects only indices past the
        // end.
        if (rlt[0] >= aSizeBeforeDelete - aTotalItemsToDelete) {
            rlt[0] = (aSizeBeforeDelete - aTotalItemsToDelete) - 1;
        }
        return rlt;
    }

    public void listItemDoubleClick(int aJListPanelID, int aSelectedIndex) {}

    public void listItemSingleClick() {}

    public void controlButtonPress() {}

    public void addButtonPress() {}

    public void modifyButtonPress() {}

    public void deleteButtonPress() {}

    /**
     * Receive the notification that a key was pressed.
     *
     * The DELETE key deletes the selected items if the delete button is
     * shown and enabled; any other key is passed on to the listener.
     *
     * @param e KeyEvent
     */
    public void keyPressedAction(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            if (OWUpDownListPanel.log.isTraceEnabled()) {
                OWUpDownListPanel.log.trace("Delete Key is trapped.");
            }
            if (this.buttonDelete.isEnabled() && this.buttonDelete.isVisible()) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("Delete Key is trapped and deleteClick() is called.");
                }
                // Like the Delete button, this path refreshes the delete listing, calls
                // deleteClick, controlButtonPress and deleteButtonPress, and it runs only while
                // the Delete button is shown and enabled.
                trackDeleteListing();
                deleteClick();
                if (this.interfaceJListPanel != null) {
                    this.interfaceJListPanel.controlButtonPress();
                    this.interfaceJListPanel.deleteButtonPress();
                }
            }
        } else {
            // MyKeyAdapter forwards only arrow, comma, period and Delete presses, so those are the
            // only keys the listener receives here.
            if (this.interfaceJListPanel != null) {
                this.interfaceJListPanel.keyPressedAction(e);
            }
        } 
    }

    /**
     * Mouse listener for the list. Each click refreshes the button states before the listener is
     * told.
     */
    class JListUpDnCtrlMouseListener
            extends MouseAdapter implements ActionListener {
        private int gIntJListPanelID = -1;

        /**
         * The id is captured when the listener is created in getJListPanelUpDnCtrl. Later calls to
         * setPanelId or setListener do not change the id passed to listItemDoubleClick.
         */
        public JListUpDnCtrlMouseListener(int aJListPanelID) {
            gIntJListPanelID = aJListPanelID;
        }

        public void actionPerformed(ActionEvent e) {
            if (!isEnabled()) {
                return;
            }
        }

        public void mouseClicked(MouseEvent e) {
            if (!isEnabled()) {
                return;
            }
            // A double click also arrives as a single click first, so listItemSingleClick is
            // called before listItemDoubleClick.
            if (e.getClickCount() >= 2) {
                enableButtons();
                if (interfaceJListPanel != null) {
                    interfaceJListPanel.listItemDoubleClick(
                            gIntJListPanelID, jListInUse.getSelectedIndex());
                }
            } else if (e.getClickCount() == 1) {
                enableButtons();
                if (interfaceJListPanel != null) {
                    interfaceJListPanel.listItemSingleClick();
                }
            }
        }
    }

    /**
     * Key listener attached to every button and to the list. Recognised keys are passed to the
     * callback, which is this panel's keyPressedAction.
     */
    class MyKeyAdapter implements KeyListener {

        IOWUpDownListPanel callbackInterface;

        public MyKeyAdapter(IOWUpDownListPanel outerclass) {
            callbackInterface = outerclass;
        }

        public void keyTyped(KeyEvent e) {
            // isEnabled resolves to the panel's method, which reports the list's enabled state.
            if (!isEnabled()) {
                return;
            }
            char ch = e.getKeyChar();
            if (OWUpDownListPanel.log.isTraceEnabled()) {
                OWUpDownListPanel.log.trace("keyTyped  keyChar = " + ch);
            }
        }

        public void keyPressed(KeyEvent e) {
            if (!isEnabled()) {
                return;
            }
            int keyCode = 0;
            boolean event = false;

            keyCode = e.getKeyCode();
            if (keyCode == KeyEvent.VK_LEFT) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("<--");
                }
                event = true;
            } else if (keyCode == KeyEvent.VK_RIGHT) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("-->");
                }
                event = true;
            } else if (keyCode == KeyEvent.VK_DELETE) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("D e l e t e");
                }
                event = true;
            } else if (keyCode == KeyEvent.VK_COMMA && e.isShiftDown()) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("<Shift> + [,]");
                }
                event = true;
            } else if (keyCode == KeyEvent.VK_PERIOD && e.isShiftDown()) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("<Shift> + [.]");
                }
                event = true;
            } else if (keyCode == KeyEvent.VK_COMMA) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("[,]");
                }
                event = true;

            } else if (keyCode == KeyEvent.VK_PERIOD) {
                if (OWUpDownListPanel.log.isTraceEnabled()) {
                    OWUpDownListPanel.log.trace("[.]");
                }
                event = true;
            }
            if (event == true) {
                callbackInterface.keyPressedAction(e);
            }

        }

        public void keyReleased(KeyEvent e) {
            if (!isEnabled()) {
                return;
            }
        }
    } //~class MyKeyAdapter

    /**
     * Deferred focus notification for the whole composite. The panel's children report focus
     * changes to the panel, and this object turns those into gained or lost events for the
     * listeners held in vectorFocusListener.
     */
    class InformListener implements Runnable {
        public static final int GAINED = 1;
        public static final int LOST = 2;

        private int action = 0;

        public InformListener(int aAction) {
            this.action = aAction;
        }

        public void run() {
            if (this.action == LOST) {
                lostAction();
            } else if (this.action == GAINED) {
                gainedAction();
            }
        }

        private void gainedAction() {
            // Gained is forwarded only on the transition from unfocused, so moving focus between
            // the panel's own children does not fire it again.
            if (focusOnWidget == false) {
                focusOnWidget = true;
                for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
                    ((FocusListener) vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWUpDownListPanel.this, FocusEvent.FOCUS_GAINED));
                }
            }
        }

        private void lostAction() {
            // Runs after the focus change has completed. If any child of the panel now owns focus,
            // the move stayed inside the widget and no lost event is sent.
            if (buttonMoveUp.hasFocus() || buttonMoveDown.hasFocus()
                || buttonMoveTop.hasFocus() || buttonMoveBottom.hasFocus()
                            || buttonDelete.hasFocus() || buttonModify.hasFocus()
                            || buttonAdd.hasFocus() || jListInUse.hasFocus()) {
                focusOnWidget = true;
            } else {
                focusOnWidget = false;
            }
            if (focusOnWidget == false) {
                for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
                    ((FocusListener) vectorFocusListener.elementAt(i)).focusLost(
                            new FocusEvent(OWUpDownListPanel.this, FocusEvent.FOCUS_LOST));
                }
            }
        }
    }

    /**
     * We need to add the FocusListener for the whole composite widget if and only if the developer
     * wants to use this component like a simple component. That means the developer adds the FocusListener
     * to use methods like focusGained() and focusLost(). In consequence of that the JList of this composite
     * widget gives the FocusListener no signal to fire his methods focusGained() and focusLost().
     */
    public void addFocusListener(FocusListener l) {
        // Only these listener types are collected and notified through InformListener with the
        // panel as event source. All other listeners are registered on the JPanel itself.
        if ((l instanceof OWMethodFocusAdapter) || (l instanceof OWLeftRightListPanel)) {
            // Field initializers have not run yet if this is reached from the JPanel constructor,
            // hence the null check.
            if (vectorFocusListener != null) {
                vectorFocusListener.addElement(l);
            }
        } else super.addFocusListener(l);
    }

    public void removeFocusListener(FocusListener l) {
        if ((l instanceof OWMethodFocusAdapter) || (l instanceof OWLeftRightListPanel)) {
            if (vectorFocusListener != null) {
                vectorFocusListener.removeElement(l);
            }
        } else super.removeFocusListener(l);
    }

    /**
     * Deferred with invokeLater so the component receiving focus already reports hasFocus when
     * InformListener checks it.
     */
    public void focusLost(FocusEvent e) {
        SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
    }

    public void focusGained(FocusEvent e) {
        SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
    }

    /**
     * This method returns if on one of the components of the widget has focus.
     * @return true if on one of the components of the widget has focus.
     * @return false if on no of the components of the widget has focus.
     */
    public boolean hasFocusOnComponents() {
        boolean hasFocus = buttonMoveUp.hasFocus() || buttonMoveDown.hasFocus()
        || buttonMoveTop.hasFocus() || buttonMoveBottom.hasFocus()
                        || buttonDelete.hasFocus() || buttonModify.hasFocus()
                        || buttonAdd.hasFocus() || jListInUse.hasFocus();
            return hasFocus;
    }

    /**
     * This method returns if the enabled state of the widget and holds this state.
     * If the widget is enabled the return value is true, otherwise the return value
     * is false.
     * @return enabled state of the widget
     */
    public boolean getEnabled() {
        return this.jListInUse.isEnabled();
    }

    /**
     * Disabling turns off every button and the label. Enabling re-enables only the list. The
     * buttons stay off until enableButtons runs again, for example on the next list click, and the
     * label is not re-enabled here.
     */
    public void setEnabled(boolean isEnabled) {
        this.jListInUse.setEnabled(isEnabled);
        if (isEnabled == false) {
            buttonMoveUp.setEnabled(isEnabled);
            buttonMoveDown.setEnabled(isEnabled);
            buttonMoveTop.setEnabled(isEnabled);
            buttonMoveBottom.setEnabled(isEnabled);
            buttonDelete.setEnabled(isEnabled);
            buttonModify.setEnabled(isEnabled);
            buttonAdd.setEnabled(isEnabled);
            labelInUse.setEnabled(isEnabled);
        }
    }

    /**
     * Enabled state is taken from the list, not from the JPanel, whose own enabled flag is never
     * changed here.
     */
    public boolean isEnabled() {
        return this.jListInUse.isEnabled();
    }

    // --------------------------------------------------------------------

    /**
     * HelpID.
     * Holds the HelpID
     */
    private String helpID = "";

    /**
     * MessageID.
     * Holds the MessageID
     */
    private String messageID = "";

    /**
     * ThemeID.
     * Holds the ThemeID
     */
    private String themeID = "";

    /**
     * SubThemeID.
     * Holds the SubThemeID
     */
    private String subThemeID = "";

    /**
     * ThemeCompID.
     * Holds the ThemeCompID
     */
    private String themeCompID = "";

    /**
     * PrimaryTag.
     * This tag is generally used by clients for added functionality over what
     * is provided by the APIs.
     */
    private String tag = "";

    /**
     * Reserved1Tag.
     */
    private String reserved1Tag = "";

    /**
     * Reserved2Tag.
     */
    private String reserved2Tag = "";

    /**
     * ComponentAttribState.
     * Holds the Components attribute state
     */
    private IOWRTGComponentAttribState componentAttribState = null;
    /**
     * Set a ThemeCompID.
     * @param aThemeCompID
     */
    public void setThemeCompID(String aThemeCompID) {
        themeCompID = aThemeCompID;
    }

    /**
     * Get a ThemeCompID.
     * @return ThemeCompID
     */
    public String getThemeCompID() {
        return themeCompID;
    }

    /**
     * Set a PrimaryTag.
     * @param aPrimaryTag
     */
    public void setTag(String aPrimaryTag) {
        tag = aPrimaryTag;
    }

    /**
     * Get a PrimaryTag.
     * @return PrimaryTag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Get the Reserved1Tag.
     * @return Reserved1Tag
     */
    public String getReserved1Tag() {
        return reserved1Tag;
    }

    /**
     * Set the Reserved1Tag.
     * @param aReserved1Tag
     */
    public void setReserved1Tag(String aReserved1Tag) {
        reserved1Tag = aReserved1Tag;
    }

    /**
     * Get the Reserved2Tag.
     * @return Reserved2Tag
     */
    public String getReserved2Tag() {
        return reserved2Tag;
    }

    /**
     * Set the Reserved2Tag.
     * @param aReserved2Tag
     */
    public void setReserved2Tag(String aReserved2Tag) {
        reserved2Tag = aReserved2Tag;
    }

    /**
     * Set the Component AttribState.
     * Set the Components custom attributes.
     * @param aState Typically just an object (bean) to hold the
     *               information
     * @see IOWRTGComponentAttribState
     * @see #getComponentAttribState
     */
    public void setComponentAttribState(IOWRTGComponentAttribState aState) {
        this.componentAttribState = aState;
    }

    /**
     * Returns the Component AttribState.
     * Get the optionally added Component custom attributes.
     *
     * @return IOWRTGComponentAttribState Object
     * @see IOWRTGComponentAttribState
     * @see #setComponentAttribState
     */
    public IOWRTGComponentAttribState getComponentAttribState() {
        return this.componentAttribState;
    }

    /**
     * Set the HelpID.
     * @param s
     */
    public void setHelpID(String s) {
        helpID = s;
    }

    /**
     * Get the HelpID.
     * @return HelpID
     */
    public String getHelpID() {
        return helpID;
    }

    /**
     * Set the MessageID.
     * @param s
     */
    public void setMessageID(String s) {
        messageID = s;
    }

    /**
     * Get the MessageID.
     * @return MessageID
     */
    public String getMessageID() {
        return messageID;
    }

    /**
     * Set the ThemeID.
     * @param s
     */
    public void setThemeID(String s) {
        themeID = s;
    }

    /**
     * Get the ThemeID.
     * @return ThemeID
     */
    public String getThemeID() {
        return themeID;
    }

    /**
     * Set the SubThemeID.
     * @param s
     */
    public void setSubThemeID(String s) {
        subThemeID = s;
    }

    /**
     * Get the SubThemeID.
     * @return SubThemeID
     */
    public String getSubThemeID() {
        return subThemeID;
    }

    int tabIndex = 1;

    /**
     * Whether a Drag-n-Drop onto this object is allowed.
     */
    boolean allowDrop;

    /**
     * Data that defines the Drag-n-Drop target.
     */
    Object dndData;

    /**
     * Sets the keyboard navigation order (tabbing) for this component.
     *
     * @param index the 0-based index (i.e., the default ordering is 1 - n, where n is the last component in the
     * container).
     *
     * @see #getTabIndex
     */
    public void setTabIndex(int index) {
        tabIndex = index;
    }

    /**
     * Gets the keyboard navigation order (tabbing) for this component.
     *
     * @return the 0-based index (i.e., the default ordering is 1 - n, where n is the last component in the container).
     *
     * @see #setTabIndex
     */
    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Method will return TRUE if the DnD to this object is allowed.
     * @return boolean
     */
    public boolean isAllowDrop() {
        return allowDrop;
    }

    /**
     * Method will set allow DnD to this object is allowed.
     * @param b
     */
    public void setAllowDrop(boolean b) {
        allowDrop = b;
    }

    /**
     * Method is used to get some data that defines the DnD target.
     * Some techniques are not allow DragAndDrop operation to be
     * performed without sending some data prior to the initiation.
     * @return data defining the receiving target location
     */
    public Object getDNDData() {
        return dndData;
    }

    /**
     * Method is used to send data for DnDTarget validating
     * Some techniques are not allow DragAndDrop operation to be
     * performed without sending some data prior to the initiation.
     */
    public void setDNDData(Object aData) {
        dndData = aData;
    }

    /**
     * Contains collection of allowed targetKeys.
     * This is a collection of Strings which define the className and or name properties
     * which define Components that this widget can accept as a target from a DnD
     */
    List targetKeys;

    /**
     * Defines whether the targetKeys will be compared.
     * This boolean defines whether the targetKeys are to be compared as 'className' and
     * the else compared as 'name' property to define if the drop is allowed
     */
    boolean targetKeysClassName;

    /**
     * This allows the switch to allow the target key to be a parent of the actual target
     * This value defines whether sub-targets can be used to validate MEL.
     * For example:
     * A JList in use would validate if the parent object (JPanel) was in the list.
     */
    boolean allowTargetChildClassNames;

    /**
     * Method returns the collection of object key locators that designate whether
     * this widget can accept as a DnDTarget
     * @return List
     */
    public List getTargetKeys() {
        return targetKeys;
    }

    /**
     * Method sets the collection of object key locators that designate whether
     * this widget can accept as a DnDTarget
     */
    public void setTargetKeys(List aKeys) {
        targetKeys = aKeys;
    }

    /**
     * Method returns boolean defining whether the targetKeys.
     * are to be compared as classnames or names.
     * @return boolean
     */
    public boolean isTargetKeysClassName() {
        return targetKeysClassName;
    }

    /**
     * Method sets boolean defining whether the targetKeys.
     * are to be compared as classnames or names.
     * <p/>
     * This boolean defines whether the targetKeys are to be compared as 'className' and
     * the else compared as 'name' property to define if the drop is allowed
     */
    public void setTargetKeysClassName(boolean aBoolean) {
        targetKeysClassName = aBoolean;
    }

    /**
     * Method returns the boolean property that determines if using targetKeys
     * Matching MEL will allow either the actual targetKey or any of the child targets
     * that have this widget as its parent to be matched.
     * @return boolean
     */
    public boolean isAllowTargetChildClassNames() {
        return allowTargetChildClassNames;
    }

    /**
     * This allows the switch to allow the target key to be a parent of the actual target
     * This value defines whether sub-targets can be used to validate MEL.
     * For example:
     * A JList in use would validate if the parent object (JPanel) was in the list.
     */
    public void isAllowTargetChildClassNames(boolean aBoolean) {
        allowTargetChildClassNames = aBoolean;

    }

    /*
    * Drag related properties
    */

    /**
     * Boolean that defines whether the items in this collection can be moved,
     * copied, moved-linked-copy, copy-linked-move, copy-linked-copy.
     */
    boolean allowDrag;

    /**
     * Key that identifies this widget as a
     * source for Drag-n-Drop.
     */
    String dndSourceKey;

    /**
     * Defines whether the sourceKey is compared as
     * className or as name.
     */
    boolean sourceKeyClassName;

    /**
     * Method returns the boolean property which defines if
     * Drag-n-Drop is allowed in the sources context.
     * @return
     */
    public boolean isAllowDrag() {
        return allowDrag;
    }

    /**
     * Method sets the boolean property which defines if
     * Drag-n-Drop is allowed in the sources context.
     * @param aBool
     */
    public void setAllowDrag(boolean aBool) {
        allowDrag = aBool;
    }

    /**
     * Method returns the string property which defines which object keys
     * are allowed for a valid source.
     * @return String.
     */
    public String getSourceKey() {
        return dndSourceKey;
    }

    /**
     * Method sets the string property which defines which object keys
     * are allowed for a valid source.
     * @param aString
     */
    public void setSourceKey(String aString) {
        dndSourceKey = aString;
    }

    /**
     * Method returns the boolean property which defines whether the
     * sourceKey contains the className or the Identification name
     * @return
     */
    public boolean isSourceKeyClassName() {
        return sourceKeyClassName;
    }

    /**
     * Method sets the boolean property which defines whether the
     * sourceKey contains the className or the Identification name
     * @param aBool
     */
    public void setSourceKeyClassName(boolean aBool) {
        sourceKeyClassName = aBool;
    }


    /*
    * End of drag related properties
    */

    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }
    public void setZIndex(int aZIndex) {
        // Negative values are stored as 0.
        if (aZIndex < 0) {
            zIndex = 0;
        } else {
            zIndex = aZIndex;
        }
    }

}
