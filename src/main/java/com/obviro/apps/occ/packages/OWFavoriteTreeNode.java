/*
 * A package tree node for a favorite, which keeps a display name separate from the package name
 * held by the superclass. toString returns that favorite name. The node's popup reuses the package
 * popup, relabels its add-to-favorites item so it removes this favorite instead, and adds an item
 * that renames the favorite in a modal dialog. Both removal and renaming go through static
 * OWPackageModel methods.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.common.client.workspace.OWWSDialog;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeNode;

public class OWFavoriteTreeNode extends OWPackageTreeNode
{
   protected String favoriteName = null;
   
   public OWFavoriteTreeNode(String pName,TreeNode pParent,OWEntityFactory pFactory)
   {
      super(pName,pParent,pFactory);
      // At first the favorite name is the same as the name given to the superclass.
      favoriteName = pName;
   }
   
   public void setFavoriteName(String pFavoriteName)
   {
      this.favoriteName = pFavoriteName;
   }
   
   public String getFavoriteName()
   {
      return this.favoriteName;
   }
   
   public JPopupMenu getPopupMenu()
   {
      MyPopup tPopup = new MyPopup();
      // Each call builds a new popup bound to this node.
      tPopup.setCurrentNode(this);
      return tPopup;
   }//getPopupMenu()
   
   public String toString()
   {
      return favoriteName;
   }
   
   /**
    * The Custom Popup Menu
    */
   class MyPopup extends OWPackagePopupMenu implements ActionListener
   {
      JMenuItem renameMI;
     
      protected void init()
      {
         // super.init() must run first, because it creates addToFavoritesMI, which is relabeled on
         // the next line.
         super.init();
         addToFavoritesMI.setText("Remove From Favorites");
         renameMI = new JMenuItem("Rename Favorite");
         renameMI.addActionListener(this);
         this.add(renameMI);
      }//init()
      
      public void actionPerformed(ActionEvent ae)
      {
         if (ae.getSource() == renameMI)
            renameCurrentNode();
         else if (ae.getSource() == addToFavoritesMI )
         {
            // Returns right after removing, so the package popup's own handler for this item does
            // not also run.
            OWPackageModel.removeFromFavorites(OWFavoriteTreeNode.this);
            return;
         }  
         // After a rename, and for every other item, the event is also passed to the package
         // popup's handler.
         super.actionPerformed(ae);
      }//actionPerformed()
      
      private void renameCurrentNode()
      {
        OWFavoriteTreeNode currentNode = (OWFavoriteTreeNode)getCurrentNode();
         String name = currentNode.getFavoriteName();
         
         final OWWSDialog _renameDialog = OWWorkSpace.getWorkSpace().newModalDialog(260, 130,
                  3);
         _renameDialog.setTitle("Rename Favorite");
         JPanel tPanel = new JPanel(null);
         JLabel nameLabel = new JLabel("Name:", SwingConstants.RIGHT);
         nameLabel.setBounds(15, 15, 40, 20);
         tPanel.add(nameLabel);
         JTextField tf = new JTextField(name);
         // Pressing Enter in the field disposes the dialog with code 1, which ends the showDialog
         // call below.
         tf.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
               _renameDialog.dispose(1);
            }
         });
         tf.setBounds(60, 15, 180, 20);
         _renameDialog.setFocusComponent(tf);
         tPanel.add(tf);
         _renameDialog.getContentPane().add(tPanel);
         boolean tFlag = false;
         // The dialog is shown again until a non-blank name is entered; input is trimmed first, so
         // "  " counts as blank. A showDialog return of 2 abandons the rename and changes nothing.
         while (tFlag == false)
         {
            int tb = _renameDialog.showDialog();
            if (tb == 2)
               return;
            name = tf.getText().trim();
            if (name != null && name.length() > 0)
               tFlag = true;
         }
     
         // The model receives the old favorite name, the package's full name and the new trimmed
         // name.
         OWPackageModel.updateFavorite(currentNode.getFavoriteName(), currentNode.getFullName(), name);
     
      }//renameCurrentNode()
   }//MyPopup 
}//OWFavoriteTreeNode
