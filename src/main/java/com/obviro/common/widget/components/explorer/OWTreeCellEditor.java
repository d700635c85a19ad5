/*
 * Edits a node's text in place in a JTree, and only when a node has been recorded and that node is
 * marked editable. getTreeCellEditorComponent records the node being edited and applies the node's
 * icon to the shared renderer and its font to the editor. It then passes the tree, path, offset
 * and component to a custom container that stretches the editor across the tree. Because the
 * editor listens to itself, editingStopped writes the new string into the node and hands it to the
 * explorer widget, which setExplorerWidgetAsListener must set before any edit finishes.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

class OWTreeCellEditor extends DefaultTreeCellEditor implements CellEditorListener {

	/**
	 * Always true here; the constructor and getTreeCellEditorComponent read it to decide whether
	 * the stretching container is used.
	 */
	private boolean doMaxWidth = true;

	/**
	 * Node last passed to getTreeCellEditorComponent; isCellEditable and editingStopped both act
	 * on it.
	 */
	private OWTreeNode currentNode=null;
	private OWExplorerWidget explorer;

    public OWTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
        super(tree,renderer,null);
        if (doMaxWidth) {
			// Replaces the container the superclass built, so that the doLayout below sizes the
			// editor.
			editingContainer = new OWTreeCellEditorContainer();
        }

        // Self-registration is what routes this editor's own stop events into editingStopped.
        this.addCellEditorListener(this);
    }


    /**
     * Refuses editing while no node is recorded or the recorded node is not editable, and
     * otherwise falls back to the default click and timer rules.
     */
    public boolean isCellEditable(EventObject event) {

        if (currentNode == null) {
            return false;
        }
        if (!currentNode.isEditable()) {
            return false;
        }
        return super.isCellEditable(event);
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
                                                boolean expanded, boolean leaf, int row) {
        currentNode=(OWTreeNode)value;
        // set icon (passing specific icon for this renderer)
        Icon ico = currentNode.getIcon();

        // All three icons get the same value because the renderer picks one by leaf and expanded
        // state.
        renderer.setLeafIcon(ico);
        renderer.setOpenIcon(ico);
        renderer.setClosedIcon(ico);

        Component c=super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
        c.setFont(currentNode.getFont());

        // Runs after the super call, which has just computed lastPath, offset and editingComponent
        // for this row, so the container copies current values.
        if (doMaxWidth) {
            ((OWTreeCellEditorContainer)editingContainer).setLocalCopy(tree, lastPath, offset, editingComponent);
        }

        return c;
    }




    class OWTreeCellEditorContainer extends DefaultTreeCellEditor.EditorContainer {

    	JTree tree;
    	TreePath lastPath;
    	int offset;
    	Component editingComponent;


        OWTreeCellEditorContainer() {
            super();
        }

        // stretches the editing component to the full width of the tree
        public void doLayout() {
        if(editingComponent != null) {
            Dimension _cSize=getSize();
            Dimension _eSize=editingComponent.getPreferredSize();
            int pc=lastPath.getPathCount();
            Rectangle _bnds=new Rectangle();
            // The width is the tree width less offset times path depth; for example, a 300-wide
            // tree, an offset of 20 and a path of 3 give 240.
            _eSize.width=tree.getBounds(_bnds).width - offset*pc;
            editingComponent.setSize(_eSize);
            editingComponent.setLocation(offset, 0);

            System.out.println("doLayout() _cSize.height="+_cSize.height);
            editingComponent.setBounds(offset, 0, _eSize.width, _cSize.height);
            // The container adds offset to the width because the editor starts at x = offset.
            setSize(new Dimension(_eSize.width + offset, _cSize.height));

        }
    }


		void setLocalCopy(JTree tree, TreePath lastPath, int offset, Component editingComponent){
	        	this.tree=tree;
	        	this.lastPath=lastPath;
	        	this.offset=offset;
	        	this.editingComponent=editingComponent;
	        }

    }

    public void editingCanceled(ChangeEvent e) {
    }

    public void editingStopped(ChangeEvent e) {
        // The casts assume the editor's value is a String.
        CellEditor ed = (CellEditor) e.getSource();
        String newVal = (String) ed.getCellEditorValue();
        currentNode.setText(newVal);
        // The node text is updated first, so the explorer sees the new text when it is notified.
        this.explorer.updateNodeText(new Object[]{currentNode}, newVal);
        this.explorer.onAction(currentNode);
    }

    public void setExplorerWidgetAsListener(OWExplorerWidget explorer) {
        this.explorer = explorer;
    }


}
