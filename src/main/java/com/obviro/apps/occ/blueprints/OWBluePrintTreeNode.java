/*
 * Tree node for a blueprint that fills in its children on refresh. It adds a base node for the
 * immediate parent first, then one node per extended attribute, then one node per attribute that
 * getAllAttributes returns. Base nodes are ordinary blueprint nodes marked as base. This changes
 * their label to an extends line and their icon and tooltip in the node's cell renderer. The node
 * offers one data flavor carrying its blueprint, which is what the info panel's parent field
 * accepts on drop.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.classes.IOWAttribContainerNode;
import com.obviro.apps.occ.classes.OWAbstractClassFactory;
import com.obviro.apps.occ.classes.OWAbstractClassTreeNode;
import com.obviro.apps.occ.classes.OWAttribNode;
import com.obviro.apps.occ.classes.OWClassAttribNode;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.entitymgr.IOWEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.awt.Component;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWBluePrintTreeNode extends OWAbstractClassTreeNode implements IOWAttribContainerNode {
    IOWEntityTreeModel model;

    boolean isBase_flag = false;

    private MyCellRenderer cellRenderer;

    /**
     * Marks the node editable and stores the blueprint's full class name, which toString uses for
     * base nodes.
     */
    public OWBluePrintTreeNode(TreeNode parent, OWEntityFactory factory, OWDomainBluePrint bluePrint) {
        super(parent, factory, bluePrint);
        isEditable_flag = true;
        fullName = bluePrint.getFullClassName();
    }

    public OWDomainBluePrint getOWBluePrint() {
        return (OWDomainBluePrint) entity;
    }


    /**
     * Base nodes read as "extends: " followed by what OWUtility.stripPkgNameFromClassName returns
     * for the full name. Other nodes show the blueprint's type.
     */
    public String toString() {
    	if (isBase())
    		return "extends: " + OWUtility.stripPkgNameFromClassName(fullName);
    	return this.getOWBluePrint().getType();
    }

    public OWEntityDataFlavor[] getDataFlavors() {
    	OWEntityDataFlavor[] rval = new OWEntityDataFlavor[1];
         
     	rval[0] = new OWEntityDataFlavor("application/x-evbelix-blueprint", "Evbelix BluePrint", getOWBluePrint()); 

		return rval;
    }

    /**
     * The renderer is built on the first request and reused for every later call on this node.
     */
    public TreeCellRenderer getCellRenderer() {
        if (cellRenderer != null)
        	return cellRenderer;

        // otherwise create a new one
        cellRenderer = new MyCellRenderer();

        return cellRenderer;
    }
   
    /**
     * The refreshing flag makes a nested call during a refresh return at once. Children are
     * cleared first, so each refresh rebuilds the list rather than adding to it.
     */
    public void refresh() {
	if (refreshing) return;
	refreshing = true;

	clear();

            // always display the immediate parent (which isn't inherited, but display it anyway)....
            String baseName = this.getOWBluePrint().getSuperFullClassName();

            // A blueprint without a parent gets no base node. If the parent cannot be found, the
            // error is printed and the refresh goes on without it.
            if (baseName != null) {
                try {
                	OWDomainBluePrint baseDCC = ((OWBluePrintFactory) getEntityFactory()).getBluePrint(baseName);

                    OWBluePrintTreeNode nd = new OWBluePrintTreeNode(this, (OWBluePrintFactory) getEntityFactory(),
                            baseDCC);

                    nd.setBase(true);
                    super.addChild(nd);
                } catch (OWEntityNotFoundException ex) {
                	ex.printStackTrace();;
                }
            }

	
		// extended attribs...
		//----------
		OWExtAttribManager eaMgr = ((OWAbstractClassFactory) getEntityFactory()).getExtAttribManager();

		// Each extended attribute is turned into a node by the factory's extended attribute
		// manager, in vector order.
		Vector eattribVect = this.getOWBluePrint().extendedAttribVector();

		for (int i = 0; i < eattribVect.size(); i++) {
			OWExtendAttrib eattr = (OWExtendAttrib) eattribVect.get(i);

			addChild(eaMgr.getExtAttribNode(this, eattr));
		}

		// attributes...
		//----------
		Vector allAttribs = getOWBluePrint().getAllAttributes();
		
		for (int i = 0; i < allAttribs.size(); i++) {
			IOWAttribInterface aip = (IOWAttribInterface) allAttribs.get(i);

                        // Class-typed attributes first try to load their class through the class
                        // factory. A missing class is only printed, and the class attribute node
                        // is added either way. Every other attribute becomes a plain attribute
                        // node.
                        if (aip instanceof OWClassAsAttrib) {
                        	// may not load without a dependent class....
    	                    try {
    	                    	String cname = ((OWClassAsAttrib) aip).getFullClassName();
    	                    	
    	                    	OWClassFactory.getFactory().getClass(cname);
	                    	} catch (OWEntityNotFoundException e) {
								e.printStackTrace();
							}
                        	
                        	OWClassAttribNode cnode = new OWClassAttribNode(this, OWClassFactory.getFactory(), (OWClassAsAttrib)aip);
                            this.addAttribute(cnode);
                        } else {
                        	OWAttribNode node = new OWAttribNode(this, aip);
                        	addAttribute(node);
                        }
		}

		
	// hasRefreshed is set only after all children are added. refreshing is cleared last so a later
	// refresh can run.
	hasRefreshed = true;
	refreshing = false;

    }
    

	/**
	 * Every value it renders must be an OWBluePrintTreeNode, since it is cast without a check.
	 * Base nodes get the extends icon and a Base Class tooltip, others the blueprint icon and a
	 * BluePrint tooltip. Both icons are loaded once per renderer from resources next to
	 * OWEntityManager and this class.
	 */
	class MyCellRenderer extends DefaultTreeCellRenderer {
		
		ImageIcon baseIcon = new ImageIcon(OWEntityManager.class.getResource("images/extends.png"));
		ImageIcon blueprintIcon = new ImageIcon(OWBluePrintTreeNode.class.getResource("images/blueprintnode.png"));
		
		public MyCellRenderer() {
			super();
		}
		
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {
			JLabel l = (JLabel) super.getTreeCellRendererComponent(tree, value, selected,
					expanded, leaf, row, hasFocus);
			
			l.setText(value.toString());
			if (((OWBluePrintTreeNode) value).isBase()) {
				l.setIcon(baseIcon);
				l.setToolTipText("Base Class");
			} else {
				l.setIcon(blueprintIcon);
				l.setToolTipText("BluePrint: " + getFullName());
			}
			
			return l;
		}

}
}
