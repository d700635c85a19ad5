package com.obviro.apps.scheduler;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.explorertree.OWEventHolder;
import com.obviro.common.widget.explorertree.OWRuleHolder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Tree Cell Renderer for Schedule Tree Panel
 */
public class OWSchedTreeCellRenderer
    extends JLabel
    implements TreeCellRenderer, IOWSchedDefs
{
    /**
     * Stored by getTreeCellRendererComponent and read by paint. One label is reused for every row,
     * so this holds only for the cell being painted now.
     */
    private boolean isSelected;
    private OWSchedRulePanel rulePanel;

    // Node Images
    private ImageIcon imgRoot = null;
    private ImageIcon imgPackageOpen = null;
    private ImageIcon imgPackageClosed = null;
    private ImageIcon imgRule = null;
    private ImageIcon imgRuleSched = null;
    private ImageIcon imgError = null;
    private ImageIcon imgEvent = null;
    private ImageIcon imgEventSched = null;

    // Node Classes
    private Class clRoot = null;
    private Class clRuleHolder = null;
    private Class clEventHolder = null;
    private Class clPackage = null;

    private Font normalFont = null;
    private Font errorFont = null;

    /**
     * Constructor for OWSchedTreeCellRenderer
     *
     * @param rulePanel OWSchedRulePanel to associate this renderer with
     */
    public OWSchedTreeCellRenderer (OWSchedRulePanel rulePanel)
    {
        super ();

        this.rulePanel = rulePanel;

        Font f = this.getFont ();

        // Both fonts take the name and size of the label's initial font. Only the style differs:
        // italic for errors, bold otherwise.
        errorFont = new Font (f.getName (), Font.ITALIC, f.getSize ());
        normalFont = new Font (f.getName (), Font.BOLD, f.getSize ());

        try
        {
            // Node types are resolved by name. If a lookup fails, the message is printed and that
            // field and every later one stay null.
            clRoot = Class.forName ("com.obviro.apps.scheduler.OWSchedRootNode");
            clPackage = Class.forName ("com.obviro.apps.scheduler.OWSchedPackageNode");
            clRuleHolder = Class.forName ("com.obviro.common.widget.explorertree.OWRuleHolder");
            clEventHolder = Class.forName ("com.obviro.common.widget.explorertree.OWEventHolder");
        }
        catch (ClassNotFoundException e)
        {
            OWSchedUtil.println (e.getMessage ());
        }

        initIcons ();
    }

    /**
     * Loads the icons used for the tree nodes.
     */
    public void initIcons ()
    {
        try
        {
            // If a load throws, this icon and every one after it stay null, and setIcon(null)
            // draws no icon.
            imgRoot = new ImageIcon (OWImageUtils.getImageResource (SCHED_ROOT_NODE));

            // Package treenode
            imgPackageOpen = new ImageIcon (OWImageUtils.getImageResource (TREE_CLOSED));
            imgPackageClosed = new ImageIcon (OWImageUtils.getImageResource (TREE_OPEN));
            imgError = new ImageIcon (OWImageUtils.getImageResource (EVT_ERROR));
            imgEvent = new ImageIcon (OWImageUtils.getImageResource (EVENT_ICON));
            imgEventSched = new ImageIcon (OWImageUtils.getImageResource (SCHED_EVENT));
            imgRule = new ImageIcon (OWImageUtils.getImageResource (RULE_ICON));
            imgRuleSched = new ImageIcon (OWImageUtils.getImageResource (SCHED_RULE));
        }
        catch (IOException e)
        {
            OWDialogUtils.popExceptionDialog ("Unable to load icon: " + e.getMessage (), e, true);
        }
    }

    /**
     * Sets the value of the current tree cell to <code>value</code>
     * If <code>selected</code> is true, the cell will be drawn as if
     * selected. If <code>expanded</code> is true the node is currently
     * expanded and if <code>leaf</code> is true the node represets a
     * leaf and if <code>hasFocus</code> is true the node currently has
     * focus. <code>tree</code> is the <code>JTree</code> the receiver is being
     * configured for.
     * Returns the <code>Component</code> that the renderer uses to draw the
     * value.
     *
     * @return Component
     */
    public Component getTreeCellRendererComponent (JTree tree, Object value, boolean selected, boolean expanded,
                                                   boolean leaf, int row, boolean hasFocus)
    {
        boolean bPropertiesWarning = false;

        isSelected = selected; // Use this to draw a new background.

        // The first matching node type decides the icon.
        if (clRoot.isInstance (value))
        {
            setIcon (imgRoot);
        }

        else if (clPackage.isInstance (value))
        {
            setEnabled (true);

            if (expanded)
            {
                setIcon (imgPackageClosed);
            }
            else
            {
                setIcon (imgPackageOpen);
            }
        }
        else if (clRuleHolder.isInstance (value))
        {
            OWRuleHolder rule = (OWRuleHolder) value;

            TreeNode node2 = rule.getParent ();

            // The key has the form "parent.name", for example "pkg.r1". The mouse adapter passes
            // keys of the same form to addScheduleItem, so the scheduled icon follows what was
            // scheduled.
            String tempNodeString2 = new String (node2.toString () + "." + rule.toString ());

            if (rulePanel.isRuleScheduled (tempNodeString2)) // If rule scheduled, use new image
            {
                setIcon (imgRuleSched);
            }
            else
            {
                setIcon (imgRule);
            }

            setEnabled (true);
        }

        else if (clEventHolder.isInstance (value))
        {
            OWEventHolder event = (OWEventHolder) value;

            TreeNode node2 = event.getParent ();

            String tempNodeString2 = new String (node2.toString () + "." + event.toString ());

            if (rulePanel.isRuleScheduled (tempNodeString2)) // If rule scheduled, use new image
            {
                setIcon (imgEventSched);
            }
            else
            {
                setIcon (imgEvent);
            }

            setEnabled (true);
        }

        else
        {
            // The label is shared, so an unknown node type keeps the icon and enabled state left
            // by the previous cell.
            OWSchedUtil.println ("Invalid class in tree!");
        }

        if (bPropertiesWarning)
        {
            setFont (errorFont);
        }
        else
        {
            setFont (normalFont);
        }

        // value must not be null.
        setText (value.toString ());

        return this;
    }

    /**
     * Paints the background according to the selection state, then the label.
     *
     * @param g Graphics
     */
    public void paint (Graphics g)
    {
        // The selection background is RGB 206,206,255. Unselected cells get white.
        Color bColor = new Color (206, 206, 255);

        Icon currentI = getIcon ();

        if (isSelected)
        {
            g.setColor (bColor);
        }
        else
        {
            g.setColor (Color.white);
        }

        // Fills the whole label, plus one pixel, before JLabel paints the icon and text on top.
        // The selection colour comes from here, not from the label's background property.
        g.fillRect (0, 0, getWidth () + 1, getHeight () + 1);

        super.paint (g);
    }
}
