/*
 * Tree node that shows one class entity and rebuilds its children from that class's model.
 * refresh() clears the node and re-adds children in a fixed order: the "extends" base child from
 * setSuperClassName at index 0, then the extended-attribute nodes made by the factory's
 * ext-attribute manager, then one node per attribute. A refreshing flag keeps a nested refresh
 * from running during the rebuild. One renderer, created lazily and shared by all instances, picks
 * an icon and tooltip by whether the node is a base child, a non-persisted class, a domain class
 * or a plain class. ClassIcon draws those icons by laying an overlay on the class image.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * TreeNode for Class entity
 */
public class OWClassTreeNode extends OWAbstractClassTreeNode
{

    // The renderer for this node
    protected static DefaultTreeCellRenderer  cellRenderer      = null;

    /**
     * classIcon is the background image that every ClassIcon draws, and domain and nonpersist are
     * the overlays drawn at its right edge; all three load once, when the class is initialised,
     * from resources relative to OWClassInfoPanel.
     */
    protected static ImageIcon                classIcon         = new ImageIcon(OWClassInfoPanel.class.getResource("images/classnode.png"));

    protected static ImageIcon                domain            = new ImageIcon(OWClassInfoPanel.class.getResource("images/domain.png"));

    protected static ImageIcon                nonpersist        = new ImageIcon(OWClassInfoPanel.class.getResource("images/nonpersist.png"));

    OWClassAsAttrib                           myAttribute;

    /**
     * "npf" for non-persisted classes and "cef" for all other classes; getExportFileExtension
     * returns it.
     */
    String                                    metaTypeExt       = null;

    /**
     * Holds the "extends" child made by setSuperClassName so that a later call can remove it
     * before adding its replacement, which leaves at most one such child.
     */
    OWClassTreeNode                           baseNode          = null;

    /**
     * Standard constructor - initializes attributes
     * 
     * @param parent
     *            TreeNode that is this entity's parent
     * @param factory
     *            the entity factory
     * @param entity
     *            the class description of this entity
     */
    public OWClassTreeNode(TreeNode parent, OWEntityFactory factory, OWPrimClassDesc entity)
    {
        super(parent, factory, entity);
        isEditable_flag = true;
        // fullName gives the text for base nodes in toString and for the tooltips in the renderer.
        fullName = entity.getFullClassName();
        if (entity instanceof OWNPClass)
            metaTypeExt = "npf";
        else
            metaTypeExt = "cef";
    }

    public String getExportFileExtension()
    {
        return metaTypeExt;
    }

    public OWEntityDataFlavor[] getDataFlavors()
    {
        OWEntityDataFlavor[] flavors = new OWEntityDataFlavor[1];

        // One flavor only, which wraps the node's class object so a transfer carries the class
        // itself.
        flavors[0] = new OWEntityDataFlavor("application/x-evbelix-class", "Evbelix Class", getOWClass());

        return flavors;
    }

    public String toString()
    {
        // Base nodes show "extends: " plus fullName passed through stripPkgNameFromClassName, and
        // other nodes show the class's getType().
        if (isBase())
            return "extends: " + OWUtility.stripPkgNameFromClassName(fullName);
        else
            return getOWClass().getType();
    }

    public void setSuperClassName(String baseClassName)
    {
        // The model's superclass is set first, so it changes even if the lookup below fails.
        getOWClass().setSuperClass(baseClassName);

        if (baseClassName != null) {
            try {
                OWAbstractClassFactory cef = (OWAbstractClassFactory) getEntityFactory();
                // If the factory can't find the class, the stack trace is printed and any existing
                // base child stays as it was.
                OWPrimClassDesc entity = cef.getClass(baseClassName);
                OWClassTreeNode node = new OWClassTreeNode(this, cef, entity);
                node.setBase(true);

                // Removing the old child first means repeated calls replace the base child rather
                // than stacking copies.
                if (baseNode != null)
                    removeChild(baseNode);
                baseNode = node;
                // Index 0 keeps the base child ahead of the attribute nodes that refresh adds
                // afterwards.
                insertChild(0, baseNode);

            } catch (OWEntityNotFoundException e) {
                e.printStackTrace();
            }
        }
        else {
            // A null name removes the base child, if there is one.
            if (baseNode != null) {
                removeChild(baseNode);
                baseNode = null;
            }
        }
    }

    /**
     * Override of refresh that populates the child nodes
     * from the Evbelix entity
     */
    public void refresh()
    {

        // make sure we don't get into an endless loop
        if (refreshing)
            return;

        // Set before clear() so that any refresh set off during the rebuild returns at once.
        refreshing = true;

        clear();

        OWAbstractClassFactory cef = (OWAbstractClassFactory) getEntityFactory();

        // Does this class have a base class?

        String baseClassName = getOWClass().getSuperFullClassName();
        if (baseClassName != null)
            setSuperClassName(baseClassName);

        OWExtAttribManager mgr = cef.getExtAttribManager();

        // The manager picks the node for each extended attribute, and these nodes go in before the
        // ordinary attributes.
        Vector extAttribs = getOWClass().extendedAttribVector();
        for (int i = 0; i < extAttribs.size(); i++) {
            addChild(mgr.getExtAttribNode(this, (OWExtendAttrib) extAttribs.get(i)));
        }

        Vector attributes = getOWClass().getAllAttributes();
        OWClassAttribNode any_node;
        for (int i = 0; i < attributes.size(); i++) {
            IOWAttribInterface attrib = (IOWAttribInterface) attributes.get(i);

            // Class-typed attributes get an OWClassAttribNode built with the global
            // OWClassFactory; a failed lookup only prints a trace and the node is still created.
            if (attrib instanceof OWClassAsAttrib) {

                try {
                    String baseCName = ((OWClassAsAttrib) attrib).getFullClassName();
                    ((OWAbstractClassFactory) getEntityFactory()).getClass(baseCName);

                } catch (OWEntityNotFoundException e) {
                    e.printStackTrace();
                }
                any_node = new OWClassAttribNode(this, OWClassFactory.getFactory(), (OWClassAsAttrib) attrib);
                addAttribute(any_node);
            }
            else {
                OWAttribNode attrib_node = new OWAttribNode(this, attrib);
                addAttribute(attrib_node);
            }
        }

        // Resetting refreshing allows later refreshes, and hasRefreshed marks that the children
        // are now populated.
        hasRefreshed = true;
        refreshing = false;
    }

    public TreeCellRenderer getCellRenderer()
    {
        // The renderer is created on first request and then shared by every node through the
        // static field.
        if (cellRenderer != null)
            return cellRenderer;
        else
            cellRenderer = new MyCellRenderer();

        return cellRenderer;
    }

    class MyCellRenderer extends DefaultTreeCellRenderer
    {

        ImageIcon baseIcon;

        Icon      classIcon;
        Icon      domainIcon;
        Icon      nonpersistIcon;

        public MyCellRenderer()
        {

            baseIcon = new ImageIcon(OWEntityManager.class.getResource("images/extends.png"));

            // The type codes are 0 plain, 1 domain and 2 non-persisted, which match the branches
            // in ClassIcon.paintIcon.
            classIcon = new ClassIcon(0);
            domainIcon = new ClassIcon(1);
            nonpersistIcon = new ClassIcon(2);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {

            JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            // The text comes from toString, so base children read "extends: ...".
            label.setText(value.toString());

            OWClassTreeNode node = (OWClassTreeNode) value;
            OWPrimClassDesc oClass = (OWPrimClassDesc) node.getEntity();

            // The base check comes first, so a base child always gets the extends icon whatever
            // kind of class it wraps; entities that match no branch keep the default icon.
            if (node.isBase()) {
                label.setIcon(baseIcon);
                label.setToolTipText("Base Class");
            }
            else if (oClass instanceof OWNPClass) {
                label.setIcon(nonpersistIcon);
                label.setToolTipText("Non-Persisted: " + node.getFullName());
            }
            else if (oClass instanceof OWClass) {
                if (((OWClass) oClass).isDomainClass()) {
                    label.setIcon(domainIcon);
                    label.setToolTipText("Domain Class: " + node.getFullName());
                }
                else {
                    label.setIcon(classIcon);
                    label.setToolTipText("Class: " + node.getFullName());
                }

            }

            return label;
        }
    }

    // An icon for the classes that indicates the type of class.
    class ClassIcon implements Icon
    {
        /**
         * The icon is a fixed 26 pixels wide and 16 high, and type selects the overlay: 0 none, 1
         * domain, 2 non-persisted.
         */
        int type  = 0;
        int width = 26;

        public ClassIcon(int tp)
        {
            super();
            this.type = tp;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {

            // The class image is drawn at the origin and the overlay is right-aligned at x + (26 -
            // overlay width), so a 10-pixel overlay starts at x+16.
            g.drawImage(classIcon.getImage(), x, y, null);

            if (type == 1)
                g.drawImage(domain.getImage(), x + (width - domain.getIconWidth()), y, null);

            else if (type == 2)
                g.drawImage(nonpersist.getImage(), x + (width - nonpersist.getIconWidth()), y, null);

        }

        public int getIconWidth()
        {
            return width;
        }

        public int getIconHeight()
        {
            return 16;
        }
    }
}
