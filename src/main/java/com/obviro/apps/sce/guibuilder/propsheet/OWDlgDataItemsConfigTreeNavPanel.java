/*
 * Builds a one-row toolbar of ten icon buttons that act on an OWDlgDataItemsConfigTree: move up,
 * down, to front and to back, delete, add sub-item, add item, then cut, copy and paste after a
 * vertical divider. The constructor stores the tree first and then calls initPanel. initPanel
 * calls getControlButton once per button, pairing an image, a tree method name and a tooltip. Each
 * button's OWMethodActionAdapter is bound to that tree and method name, so a click calls into the
 * tree and no item state is kept in this panel.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class OWDlgDataItemsConfigTreeNavPanel extends JPanel {

    /**
     * Image resource names, one per button, passed to OWImageUtils.getDoradoImage in
     * getControlButton.
     */
    public static final String IMAGE_NAME_UP = "iconup.gif";
    public static final String IMAGE_NAME_DOWN = "icondown.gif";
    public static final String IMAGE_NAME_FIRST = "lr_panel_allup.gif";
    public static final String IMAGE_NAME_LAST = "lr_panel_alldown.gif";
    public static final String IMAGE_NAME_DELETE = "icondelete.gif";
    public static final String IMAGE_NAME_ADDSUB = "fc_add_subitem.gif";
    public static final String IMAGE_NAME_ADD = "fc_add_item.gif";
    public static final String IMAGE_NAME_CUT = "del.gif";
    public static final String IMAGE_NAME_COPY = "copy.gif";
    public static final String IMAGE_NAME_PASTE = "paste.gif";

    /**
     * Tooltip texts, one per button, matched by name to the IMAGE_NAME_ constants.
     */
    public static final String TOOLTIPTEXT_UP = "Move Item Up";
    public static final String TOOLTIPTEXT_DOWN = "Move Item Down";
    public static final String TOOLTIPTEXT_FIRST = "Move Item to the Front";
    public static final String TOOLTIPTEXT_LAST = "Move Item to the Back";
    public static final String TOOLTIPTEXT_DELETE = "Delete Item";
    public static final String TOOLTIPTEXT_ADDSUB = "Create New Sub-Item";
    public static final String TOOLTIPTEXT_ADD = "Create New Item";
    public static final String TOOLTIPTEXT_CUT = "Cut Item";
    public static final String TOOLTIPTEXT_COPY = "Copy Item";
    public static final String TOOLTIPTEXT_PASTE = "Paste Item";

    /**
     * References to the buttons kept after initPanel has added them to this panel.
     */
    JButton upButton;
    JButton downButton;
    JButton firstButton;
    JButton lastButton;
    JButton deleteButton;
    JButton newGroupButton;
    JButton newItemButton;
    JButton cutButton;
    JButton copyButton;
    JButton pasteButton;

    /**
     * Target of every button's action adapter; getControlButton reads it, so it must be set before
     * initPanel runs.
     */
    OWDlgDataItemsConfigTree tree;

    /**
     * Constructor
     *
     * @param _tree the tree whose methods the buttons invoke
     */
    public OWDlgDataItemsConfigTreeNavPanel(OWDlgDataItemsConfigTree _tree) {

        // Assigned before initPanel because getControlButton passes this field to each
        // OWMethodActionAdapter; called the other way round, every adapter would get a null
        // target.
        tree = _tree;
        initPanel();
    }


    //========================================================
    // PRIVATE
    //========================================================

    private void initPanel() {

        JPanel p = new JPanel();
        FlowLayout fl = new FlowLayout();
        // Preferred size of the whole toolbar; FlowLayout then places the buttons left to right in
        // the order they are added below.
        this.setPreferredSize(new Dimension(180, 40));
        this.setLayout(fl);

        // The second argument is the tree method a click runs, for example "navUp" for the up
        // arrow and "pasteItemNode" for paste.
        upButton = getControlButton(IMAGE_NAME_UP, "navUp", TOOLTIPTEXT_UP);
        downButton = getControlButton(IMAGE_NAME_DOWN, "navDown", TOOLTIPTEXT_DOWN);
        firstButton = getControlButton(IMAGE_NAME_FIRST, "navFirst", TOOLTIPTEXT_FIRST);
        lastButton = getControlButton(IMAGE_NAME_LAST, "navLast", TOOLTIPTEXT_LAST);
        deleteButton = getControlButton(IMAGE_NAME_DELETE, "deleteNode", TOOLTIPTEXT_DELETE);
        newGroupButton = getControlButton(IMAGE_NAME_ADDSUB, "addSubItemNode", TOOLTIPTEXT_ADDSUB);
        newItemButton = getControlButton(IMAGE_NAME_ADD, "addItemNode", TOOLTIPTEXT_ADD);
        cutButton = getControlButton(IMAGE_NAME_CUT, "cutItemNode", TOOLTIPTEXT_CUT);
        copyButton = getControlButton(IMAGE_NAME_COPY, "copyItemNode", TOOLTIPTEXT_COPY);
        pasteButton = getControlButton(IMAGE_NAME_PASTE, "pasteItemNode", TOOLTIPTEXT_PASTE);

        this.add(upButton);
        this.add(downButton);
        this.add(firstButton);
        this.add(lastButton);
        this.add(deleteButton);
        this.add(newGroupButton);
        this.add(newItemButton);
        // The divider is added between the add-item button and the cut button, which sets the
        // clipboard actions apart from the other seven.
        this.add(getJSeparator());
        this.add(cutButton);
        this.add(copyButton);
        this.add(pasteButton);
    }


    /**
     * Wraps a vertical JSeparator in a 4 by 40 BorderLayout panel so the line keeps a fixed narrow
     * width inside the FlowLayout row.
     */
    private JPanel getJSeparator() {

        JPanel p = new JPanel(new BorderLayout());
        p.setPreferredSize(new Dimension(4, 40));
        // A 4 pixel top inset lowers the top of the line a little.
        p.setBorder(new EmptyBorder(new Insets(4, 0, 0, 0)));
        JSeparator s = new JSeparator();
        s.setOrientation(SwingConstants.VERTICAL);
        p.add(BorderLayout.CENTER, s);

        return p;
    }

    /**
     * Returns a 20 by 30 icon button whose clicks call methodName on the tree.
     */
    private JButton getControlButton(String imageName, String methodName, String toolTip) {

        JButton b = new JButton();

        // All setup sits in one try block, so if loading the image throws, the icon, listener,
        // size and tooltip steps are all skipped and a plain JButton with no action is still
        // returned and added.
        try {
            Image i = OWImageUtils.getDoradoImage(imageName);
            b.setIcon(new ImageIcon(i));
            b.addActionListener(new OWMethodActionAdapter(tree, methodName));
            b.setPreferredSize(new Dimension(20, 30));
            b.setToolTipText(toolTip);

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

}
