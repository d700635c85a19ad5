/*
 * A modal dialog in which the user types, or picks from a tree, a Java class or package name and
 * then confirms with OK or Cancel. init builds a label-and-field row above a button row, and
 * actionPerformed stores which button was pressed in result before hiding the dialog. A caller
 * therefore shows the dialog first and then reads getResult and getSelectedClassName. Because
 * result starts as CANCEL_PRESSED, a dialog closed before any button is pressed reports a cancel.
 * MyNode is a TreeNode whose child list is built lazily by refresh, and MyTreeSelectionListener,
 * when attached to a tree of such nodes, copies the selected node's name into the field and the
 * title.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OWSelectJavaObjectDialog extends JDialog implements ActionListener {
    
    /**
     * Result codes returned by getResult; only actionPerformed switches between them.
     */
    public final static int OK_PRESSED = 1;
    public final static int CANCEL_PRESSED = 2;
    
    
    String currentJavaClass;
    JPanel bottomPanel;
    
    /** JPanel containing the JLabel and text field for Java Class **/
    JPanel classPanel;
    JTextField javaClassTF;
    JLabel javaClassLbl;
    JButton  okBtn, cancelBtn;
    int result = CANCEL_PRESSED;
    /**
     * title is the prefix the tree listener puts before a selected node's name in the window
     * title; label is the starting text beside the field, replaced by the three-argument
     * constructor before init reads it.
     */
    String title = "Select Java Class: ";
    String label = "Class:";
    
    public OWSelectJavaObjectDialog (Frame parent) {
        super (parent, "Select Java Class: ", true);
        init();
    }
    
    
    /**
     * The second argument becomes the window title, and label must be set before init so the
     * JLabel is built with it.
     */
    public OWSelectJavaObjectDialog (Frame parent, String defaultPath, String label) {
        super (parent, defaultPath, true);
        this.label = label;
        init();
    }
    
    private void init() {
        
        setSize (300, 100);
        setResizable (false);
        
        // -- The class panel
        //
        classPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT) );
        
        // The anonymous subclass fixes the preferred size at 200 by 20 so the FlowLayout row keeps
        // the field that wide whatever its text.
        javaClassTF = new JTextField()
        {
            public Dimension getPreferredSize () { return new Dimension(200, 20); }
        };
        
        // -- Label
        //
        javaClassLbl = new JLabel(label);
        // classPanel uses a FlowLayout, which sets its children's bounds when it lays them out, so
        // the label's place comes from its order in the row.
        javaClassLbl.setBounds (5, 5, 50, 30);
        
        classPanel.add(javaClassLbl);
        classPanel.add (javaClassTF);
        
        // -- The buttons panel
        //
        JPanel panel = new JPanel (new FlowLayout (FlowLayout.RIGHT));
        okBtn = new JButton("OK");
        cancelBtn = new JButton("Cancel");
        panel.add (okBtn);
        panel.add (cancelBtn);
        
        // With no constraint this goes to the CENTER of the content pane's default BorderLayout,
        // above the buttons in SOUTH.
        getContentPane ().add(classPanel);
        getContentPane().add(panel, BorderLayout.SOUTH);
        
        // -- Listeners
        //
        cancelBtn.addActionListener (this);
        okBtn.addActionListener (this);
        
        OWWindowUtils.hardCenter(this);
    }
    
    
    /**
     * A source other than the two buttons leaves result as it was but still hides the dialog.
     * Because the dialog is modal, hiding it returns control to the code that showed it.
     */
    public void actionPerformed (ActionEvent evt) {
        
        if (evt.getSource () == cancelBtn)
            result = CANCEL_PRESSED;
        else if (evt.getSource () == okBtn)
            result = OK_PRESSED;
        
        setVisible (false);
    }
    
    
    /**
     * @return int with a result code.
     *		<ul>
     *			<li><b>OWSelectJavaObjectDialog.OK_PRESSED</b> : OK Button Pressed
     *			<li><b>OWSelectJavaObjectDialog.CANCEL_PRESSED</b> : CANCEL Button Pressed
     *		</ul>
     * @see #getSelectedClassName
     */
    public int getResult () {
        return  result;
    }
    
    /**
     * Return the class name entered or selected by the User
     */
    public String getSelectedClassName () {
        return  javaClassTF.getText ();
    }
    
    
    
    
    
    
    /**
     * Handle a change of the selection in the Tree
     */
    protected class MyTreeSelectionListener
    implements TreeSelectionListener {
        
        /**
         * A null lead path, as when the selection is cleared, leaves the field unchanged. A last
         * component that is not a MyNode throws ClassCastException, which is caught so such a
         * selection is ignored.
         */
        public void valueChanged(TreeSelectionEvent evt) {
            
            TreePath path = evt.getNewLeadSelectionPath();
            
            try {
                
                if (path == null) {
                    return;
                }
                
                MyNode node = (MyNode)path.getLastPathComponent();
                setTitle(title + node.getFullName());
                javaClassTF.setText (node.getFullName());
                // The label follows the node kind, so selecting a package shows "Package:" and the
                // returned name is then a package name.
                javaClassLbl.setText(node.isPackage() ? "Package:" : "Class:");
                
            }
            catch (ClassCastException c)	{
                return;
            }
        }
    }
    
    
    
    
    
    
    
    /**
     * A Node representing either a Class or a Package. The node is a
     * package if its object is a Java Package.
     */
    protected class MyNode implements TreeNode {
        
        // Data
        TreeNode parent;
        /**
         * Only whether obj is a Package matters here, and that is checked once, in the
         * constructor.
         */
        Object obj;
        String fullName;
        boolean isPackage_flag=false;
        /**
         * refresh runs at most once through these accessors, on the first getChildAt or
         * getChildCount call on a package node; until then childNodes is null.
         */
        boolean hasRefreshed_flag=false;
        
        ArrayList childNodes;
        
        
        /**
         * Constructs a Node containing an object with a given parent
         */
        public MyNode (TreeNode parent, Object obj) {
            
            this.obj = obj;
            this.parent = parent;
            
            // Any other object, including null, makes a leaf node with no children.
            if (obj instanceof Package)
                isPackage_flag = true;
        }
        
        
        /**
         * Return the child node from the list at the specified index in this node's "virtual" child array
         */
        public TreeNode getChildAt(int childIndex) {
            if (!this.isPackage())
                return null;
            
            if (!hasRefreshed_flag)
                refresh();
            
            // childIndex must be below getChildCount(); refresh has already filled childNodes at
            // this point.
            return (TreeNode)childNodes.get(childIndex);
        }
        
        
        /**
         * Return the number of children TreeNodes the receiver contains
         */
        public int getChildCount() {
            if (!this.isPackage())
                return 0;
            
            if (!hasRefreshed_flag)
                refresh();
            
            return childNodes.size();
        }
        
        public boolean isLeaf() {
            if (isPackage())
                return false;
            
            return true;
        }
        
        
        public TreeNode getParent() {
            return parent;
        }
        
        
        public int getIndex(TreeNode node) {
            // getIndex and children read childNodes directly, without the lazy refresh, so they
            // depend on getChildAt or getChildCount having run first on a package node.
            return childNodes.indexOf(node);
        }
        
        
        public boolean getAllowsChildren() {
            return isPackage();
        }
        
        
        public Enumeration children () {
            return Collections.enumeration(childNodes);
        }
        
        
        
        
        
        /**
         * Return the full name of the package or Class
         */
        public String getFullName () {
            return fullName;
        }
        
        
        public boolean isPackage () {
            return isPackage_flag;
        }
        
        
        
        public String toString() {
            // A node with no name shows as an empty string, not as "null".
            if (this.fullName==null)
                return "";
            
            return OWUtility.stripPkgNameFromClassName(this.fullName);
        }
        
        
        
        protected void refresh()
        {
            // Reusing and clearing an existing list means a repeated refresh leaves the node with
            // an empty child list, still marked as refreshed.
            if (this.childNodes == null)
                childNodes = new ArrayList();
            else
                childNodes.clear();
            
            hasRefreshed_flag = true;
        }
        
    }
    
}
