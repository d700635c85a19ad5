/*
 * Turns mouse presses, releases and clicks on the explorer's tree into popup, click and
 * double-click callbacks on the explorer's listener, and does nothing while no listener is set.
 * Each event resolves the node under the pointer, falling back to the closest row when the pointer
 * lies just left of that row's label. Popup triggers first select the node unless it is already in
 * the selection. The explorer's previousSelectedNode field is updated after every event and keeps
 * a single click on that same node from firing again.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

class treeMouseAdapter extends MouseAdapter {

	OWTreeExplorer tree;
	OWTree jtree;
	private  static final Logger log=OWTreeExplorer.log;
	/**
	 * The horizontal tolerance, in pixels, left of a node's bounds within which a near-miss still
	 * hits that node.
	 */
	private final int XCLICK=20;
	private final int YCLICK=20;

    public treeMouseAdapter(OWTreeExplorer tree){
    	this.tree=tree;
    	jtree=this.tree.tree;
    }

	public void mouseClicked(MouseEvent e) {
		if(tree.listener==null)
			return;
		processForOnClickAction(e);
	}

    /**
     * Presses and releases are handled as well as clicks because the popup trigger comes on press
     * on some platforms and on release on others.
     */
    public void mousePressed(MouseEvent e) {
		if(tree.listener==null)
			return;
		processForOnClickAction(e);
	}

	public void mouseReleased(MouseEvent e) {
		if(tree.listener==null)
			return;
		processForOnClickAction(e);
	}


	private boolean processForOnClickAction(MouseEvent e){
		if(tree.listener==null)
			return false;
		// The tree is read again from the explorer on every event rather than relying on the copy
		// taken in the constructor.
		jtree=tree.tree;

		if(log.isTraceEnabled()){
			log.trace(e.paramString());
		}

		Point _sp = new Point(0,0);
	    int _row=jtree.getRowForLocation(e.getX(),e.getY());
	    TreePath _tp= jtree.getPathForLocation(e.getX(),e.getY());
	    if(_tp==null){
	    	// accept clicks near the closest node, discard those outside its bounds
	    	_row=jtree.getClosestRowForLocation(e.getX(),e.getY());
	    	_tp=jtree.getClosestPathForLocation(e.getX(),e.getY());
	    	if(_tp!=null){
	    		int x=e.getX();
	    		int y=e.getY();
	    		Rectangle _bnds=jtree.getPathBounds(_tp);
	    		// The closest path is kept only if x is within 20 pixels of the left edge up to
	    		// the right edge and y is not below the bottom; with bounds x=40, width=100, y=0,
	    		// height=20, a click at (25,10) is kept, while (15,10) and (60,25) are dropped.
	    		if(_bnds!=null&&
		    		!(_bnds.getX()-XCLICK<x&&x<_bnds.getX()+_bnds.getWidth()&&y<=_bnds.getY()+_bnds.getHeight())){
	    			_row=-1;
	    			_tp=null;
	    		}
	    	}
	    }

	    // A miss gives a null node, which is still passed to the listener.
	    TreeNode _node=(_row==-1)?null:(TreeNode)_tp.getLastPathComponent();
	    if(OWMethodMouseAdapter.isMouseEventPopupTrigger(e)){
	    	boolean inSelem=false;
	    	Object[] nodes=(Object[])tree.getSelectedNodes();
	    	for(int i=0; i<nodes.length; i++){
	    		if(nodes[i]==_node){
	    			inSelem=true;
	    			break;
	    		}
	    		if(log.isTraceEnabled()){
	    			log.trace(i+") "+nodes[i]+" "+nodes[i].getClass().getName());
	    		}
	    	}
	    	// Right-clicking outside the current selection selects that node so the popup acts on
	    	// it, while a node already selected keeps a multi-selection intact.
	    	if(!inSelem){
	    		 tree.selectNode(_node);
	    		 tree.previousSelectedNode=tree.selectedNode;
	    	}

			tree.listener.onMousePopup(_node, e.getPoint());
		}else{
	    	// Only clicked events reach click callbacks, and a double click fires even on the
	    	// already-selected node.
	    	if(e.getID()==MouseEvent.MOUSE_CLICKED){
	    		if(e.getClickCount() == 2){
		    		tree.listener.onMouseDoubleClick(_node, e.getPoint());
		    	}else if(_node!=tree.previousSelectedNode){
		    		// The listener gets (0,0) here, not the mouse position.
		    		tree.listener.onMouseClick(_node, _sp);
		    	}
	    	}
		}
	    // Recording the selection after every event, presses included, is what makes a later click
	    // on the same node count as a repeat.
	    tree.previousSelectedNode = tree.selectedNode;
		return false;
	}
}
