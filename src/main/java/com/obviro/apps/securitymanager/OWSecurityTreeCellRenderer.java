package com.obviro.apps.securitymanager;

import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWPackage;
import com.obviro.runtime.OWRule;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * This Class is a cell renderer class for the Security Permission tree.
 * This class provides an implementation of the TreeCellRenderer interface.
 * The TreeCellRenderer interface is used to declare the renderer for each
 * cell in a tree.
 *
 *
 **/
public class OWSecurityTreeCellRenderer extends JLabel 
    implements TreeCellRenderer {
    
    /**
     * The renderer is a single label returned for every cell, so each call must set the icon, font
     * and text again.
     */
    private ImageIcon rootImage;
    private ImageIcon openpackageImage;
    private ImageIcon closepackageImage;
    private ImageIcon ruleImage;
    private ImageIcon sequenceImage;
    private ImageIcon classImage;
    private ImageIcon eventImage;
    private Font normalFont;
    private boolean isSelected;
    /**
     * Constructor that loads the icons needed to paint the tree.
     */
    public OWSecurityTreeCellRenderer() {
        super();
        Font f = getFont();
        // Uses the label's default face and size, in bold. f.BOLD reads the static Font.BOLD
        // through an instance.
        normalFont = new Font(f.getName(), f.BOLD, f.getSize());
        //Loading Images to be painted.
        try {
         rootImage          = new ImageIcon(new OWBlob("com.obviro.common.images.sce_main_frame_icon", "gif").getData());
         openpackageImage   = new ImageIcon(new OWBlob("com.obviro.common.images.ow_open_package_icon_16x16", "gif").getData());
         closepackageImage  = new ImageIcon(new OWBlob("com.obviro.common.images.ow_closed_package_icon_16x16", "gif").getData());
         classImage         = new ImageIcon(new OWBlob("com.obviro.common.images.ow_class_icon_16x16", "gif").getData());
         ruleImage          = new ImageIcon(new OWBlob("com.obviro.common.images.ow_gen_rule_icon_16x16", "gif").getData());
         sequenceImage      = new ImageIcon(new OWBlob("com.obviro.common.images.ow_sequence_icon_16x16", "gif").getData());
         eventImage         = new ImageIcon(new OWBlob("com.obviro.common.images.ow_event_icon_16x16", "gif").getData());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * This method is an implementation of the method in the TreeCellRenderer 
     * interface which returns the Component that should be used to render a
     * Node in the Application Tree.
     * <p>
     *
     * @precondition value is of type OWSecurityTreeNode
     * @postcondition none
     * @param		tree 	A reference to the JTree to which the new cell 
     *                              Renderer has to be added.
     * @param		value 	The value for a particular Node.
     * @param		isSelected 		A boolean value to say whether a Node
     *                                      has been selected or not.
     * @param		expanded 		Whether the Node for the value is   
     *                                       expanded or not.
     * @param		leaf 		Indicates if the value being rendered is a leaf 
     *                              node or not. 
     * @param		row		int value for the row.
     * @param		hasFocus 		boolean value to identify if the current cell
     *                                       has focus.
     *  @return		Component	returns the Component that has to be used to 
     *                                  paint the cell.
     */
    public Component getTreeCellRendererComponent(JTree tree,
                                    Object value,
                                    boolean isSelected,
                                    boolean expanded,
			            boolean leaf,
			            int row,
			            boolean hasFocus) {
    	// Stored for paint, which runs after this method returns.
    	this.isSelected = isSelected;
        // value must be an OWSecurityTreeNode with a non-null type, or this throws
        // ClassCastException or NullPointerException. Types are matched by exact class name or by
        // the literal "root".
        String cellType = ((OWSecurityTreeNode)value).getType();
        if (cellType.equals("root")){
            this.setIcon(rootImage);
        }
        if (cellType.equals(OWPackage.class.getName())) {
            if (!expanded) {
                this.setIcon(closepackageImage);
            } else {
                this.setIcon(openpackageImage);
            }
        }
        if (cellType.equals(OWBean.class.getName())) {
            this.setIcon(classImage);
        }
        if (cellType.equals(OWRule.class.getName())) {
            this.setIcon(ruleImage);
        }
        if (cellType.equals(OWFormController.class.getName())) {
            this.setIcon(sequenceImage);
        }
        if (cellType.equals(OWEvent.class.getName())) {
            this.setIcon(eventImage);
        }
        this.setFont(normalFont);
        this.setText(value.toString());
        return this;
    }
    
    public void paint(Graphics g){
    	Color cell = new Color(206,206,255);
    	this.getIcon();
    	
    	// Selected cells get the fixed RGB fill and all others white. The fill reaches one pixel
    	// past the width and height.
    	g.setColor(((isSelected)? cell:Color.white));
    	g.fillRect(0+0,0+0,this.getWidth()+1,this.getHeight()+1);
    	
    	// super.paint must follow the fill, or the background would cover the icon and text.
    	super.paint(g);	
    }
}
