package com.obviro.common.layout;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWPopupMenu;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.metal.MetalBorders;
import javax.swing.plaf.metal.MetalButtonUI;

/**
 * <p>Title: OWGridButton</p>
 * <p>Description: A button used by the OWGridPropertiesDesignDialog.</p>
 */
public class OWGridButton extends JButton implements MouseListener, ActionListener, IOWLayoutDesignerControl {

    //the size of the button
    public static final int BUTTONHEIGHT = 7;
    /**
     * Size constants in pixels for the grid designer buttons.
     */
    public static final int BUTTONWIDTH = 7;

    private static final String ADD_ROW_BEFORE_ICON = "fc_add_row_before.gif";
    private static final String ADD_ROW_AFTER_ICON = "fc_add_row_after.gif";
    private static final String ADD_COLUMN_BEFORE_ICON = "fc_add_column_before.gif";
    private static final String ADD_COLUMN_AFTER_ICON = "fc_add_column_after.gif";
    private static final String DELETE_ICON = "icondelete.gif";
    private static final String CHANGE_ICON = "iconedit.gif";
    private static final String DESIGN_ICON = "iconshowdesign.gif";

    //record the the button's row or column order in the grid layout
    private int ordinalPosition;
    //record the position of the button
    private int anchor;
    //the menu that the button popped up
    private OWPopupMenu menu;
    //record the menu items for the popup menu
    private Vector menuItems;
    //menu item for the deletion operation
    private JMenuItem deleteMenuItem = null;

    /**
     * The anchor decides the kind of button: LEFT or RIGHT makes a row button, and any other value
     * a column button. Menu labels and icons follow that choice.
     */
    public OWGridButton(int _ordinalPosition, int _anchor) {
        String buttonName = new String();

        menuItems = new Vector();

        ordinalPosition = _ordinalPosition;
        anchor = _anchor;

        String name;
        if (isRowButton())
            name = "Row";
        else
            name = "Column";

        setToolTipText("Click to edit properties.");
        addMouseListener(this);

        //initiate the popup menu
        menu = new OWPopupMenu();
        //build menu items

        menu.add(getMenuItem("insert", "Add " + name + " (Before)", isRowButton() ? ADD_ROW_BEFORE_ICON : ADD_COLUMN_BEFORE_ICON));
        // Item names "insert", "add", "remove", "change" and "design" become the action commands
        // forwarded by actionPerformed.
        menu.add(getMenuItem("add", "Add " + name + " (After)", isRowButton() ? ADD_ROW_AFTER_ICON : ADD_COLUMN_AFTER_ICON));
        deleteMenuItem = getMenuItem("remove", "Remove " + name, DELETE_ICON);
        menu.add(deleteMenuItem);

        menu.add(getMenuItem("change", "Change " + name, CHANGE_ICON));

        menu.addSeparator();

        menu.add(getMenuItem("design", "Overall Design", DESIGN_ICON));
    }

    /**
     * Field initializers run after the JButton constructor, so any getBorder call made from that
     * constructor sees null.
     */
    private Border border = new BorderUIResource.CompoundBorderUIResource(new MetalBorders.ButtonBorder(),
            new BasicBorders.MarginBorder());

    public void updateUI() {
        // The Metal button UI is always installed, whatever the current look and feel.
        super.setUI(MetalButtonUI.createUI(this));
    }

    public Border getBorder() {
        return border;
    }

    /**
     * The argument is ignored and the fixed border is reinstalled, so look-and-feel updates cannot
     * replace it.
     */
    public void setBorder(Border b) {
        super.setBorder(border);
    }

    public void setEnabledDeleteMenuItem(boolean enabled) {
        if (deleteMenuItem != null)
            deleteMenuItem.setEnabled(enabled);
    }

    private JMenuItem getMenuItem(String name, String label, String iconName) {
        ImageIcon iconTmp = null;
        // If the icon fails to load with an IOException, the item is built with its label only.
        try {
            Image img = OWImageUtils.getImageResource("/com/obviro/common/images/" + iconName);

            iconTmp = new ImageIcon(img);
        } catch (IOException e) {
            e.printStackTrace();
        }
        JMenuItem mitTmp;

        if (iconTmp == null) {
            mitTmp = new JMenuItem(label);
        } else {
            mitTmp = new JMenuItem(label, iconTmp);
        }

        mitTmp.setName(name);
        // The button listens to its own menu items and relays their names as commands.
        mitTmp.addActionListener(this);
        menuItems.add(mitTmp);

        return mitTmp;
    }

    /**
     * fire a action event for the popup menu's listener
     *
     * @param ActionEvent e
     */
    public void actionPerformed(ActionEvent e) {
        // EventListenerList stores class and listener pairs. Walking backwards from the end
        // notifies the most recently added listener first.
        Object listeners[] = listenerList.getListenerList();
        ActionEvent evt = null;

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                ActionListener listener = (ActionListener) listeners[i + 1];
                // A click on the button itself is reported as "change"; a menu item is reported by
                // its name.
                if (e.getSource().equals(this))
                    evt = new ActionEvent(this,
                            ActionEvent.ACTION_PERFORMED, "change"); // member var  change triggers actionEvent
                else {
                    String name = ((JMenuItem) (e.getSource())).getName();
                    evt = new ActionEvent(this,
                            ActionEvent.ACTION_PERFORMED, name);
                }
                listener.actionPerformed(evt);
            }
        }
    }

    /**
     * get the position of the button
     *
     * @return int
     */
    public int getAnchor() {
        return anchor;
    }


    /**
     * get the row or column order of the button in the table layout
     *
     * @return int
     */
    public int getOrdinalPosition() {
        return ordinalPosition;
    }

    /**
     * set the row or column order of the button in the table layout
     *
     * @param int order
     */
    public void setOrdinalPosition(int order) {
        ordinalPosition = order;
    }

    /**
     * is the button is a row or column button? If row, return true, or return false. This is judged
     * by the <code>anchor</code> parameter.
     *
     * @return boolean
     */
    public boolean isRowButton() {
        // Every anchor other than LEFT or RIGHT, including TOP and BOTTOM, counts as a column.
        if (anchor == SwingConstants.LEFT || anchor == SwingConstants.RIGHT)
            return true;
        else
            return false;
    }

    /**
     * get the position where the popup menu will appear
     */
    private void showPopupMenu(OWPopupMenu menu, JComponent invoker) {
        // Places the menu outside the button on the side given by anchor: right for RIGHT, below
        // for TOP, above for BOTTOM, and left otherwise.
        int x = 0;
        int y = 0;
        switch (anchor) {
            case SwingConstants.RIGHT:
                x = invoker.getSize().width;
                y = 0;
                break;
            case SwingConstants.TOP:
                x = 0;
                y = invoker.getSize().height;
                //avoid the popup menu will appear beyond the boundary of the appcapp area
                if (getLocation().getX() + invoker.getLocation().getX() + menu.getSize().width > Toolkit.getDefaultToolkit().getScreenSize().width)
                    x = invoker.getSize().width - menu.getSize().width;
                if (getLocation().getY() + invoker.getLocation().getY() + invoker.getSize().height + menu.getSize().height > Toolkit.getDefaultToolkit().getScreenSize().height)
                    y = invoker.getSize().height - menu.getSize().height;
                break;
            case SwingConstants.BOTTOM:
                // The menu is made visible before its size is read, since the offset is computed
                // from that size.
                menu.setVisible(true);
                x = 0;
                y = -menu.getSize().height;
                break;
            default:
                menu.setVisible(true);
                x = -menu.getSize().width;
                y = 0;
                break;
        }
        menu.show(invoker, x, y);
        menu.requestFocus();
    }

    /**
     * Same placement as above, but the mouse coordinate is kept along the button's length.
     */
    private void showPopupMenu(OWPopupMenu menu, JComponent invoker, int mouseX, int mouseY) {
        int x = mouseX;
        int y = mouseY;
        switch (anchor) {
            case SwingConstants.RIGHT:
                x = invoker.getSize().width;
                y = mouseY;
                break;
            case SwingConstants.TOP:
                x = mouseX;
                y = invoker.getSize().height;
                //avoid the popup menu will appear beyond the boundary of the appcapp area
                if (getLocation().getY() + invoker.getLocation().getY() + invoker.getSize().height + menu.getSize().height > Toolkit.getDefaultToolkit().getScreenSize().height)
                    y = invoker.getSize().height - menu.getSize().height;
                break;
            case SwingConstants.BOTTOM:
                menu.setVisible(true);
                //what if it is out of the screen?
                x = mouseX;
                y = -menu.getSize().height;
                break;
            default:
                menu.setVisible(true);
                //what if it is out of the screen?
                x = -menu.getSize().width;
                y = mouseY;
                break;
        }
        menu.show(invoker, x, y);
        menu.requestFocus();
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger())
            showPopupMenu(menu, (JComponent) e.getSource(), e.getX(), e.getY());
    }

    public void mouseReleased(MouseEvent e) {
        // The menu opens when the press or the release is the platform's popup trigger.
        if (e.isPopupTrigger())
            showPopupMenu(menu, (JComponent) e.getSource(), e.getX(), e.getY());
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }


}// end OWGridButton
