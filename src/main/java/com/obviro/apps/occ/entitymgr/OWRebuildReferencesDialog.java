package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * A dialog for asking the user if the entity's references
 * should be rebuilt
 *
 */
public class OWRebuildReferencesDialog {
    
    // Data
    OWPrimDesc entity;
    OWEntityFactory factory;
    
    // GUI Components
    JDialog dialog;
    
  
    /**
     * Construct a dialog for asking whether the references to the given
     * entity should be rebuilt.
     * @param entity The entity whose references would be rebuilt
     * @param f      The EntityFactory for the entity
     */
    public OWRebuildReferencesDialog(OWPrimDesc entity, OWEntityFactory f) {
        this.entity = entity;
        this.factory = f;
        // init() reads factory for the title, label and icon, so both fields must be assigned
        // before it is called.
        init();
    }
    
    
    /**
     * Create the GUI
     */
    private void init() {
        // -- The Main dialog
        //
        dialog = OWWorkSpace.getWorkSpace().newModalDialog(400,300, 6);
        dialog.setTitle ("Rebuild " + factory.getName() + " References");
        
        // -- The top
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel("Rebuild the Rules that Reference this " + factory.getName() + " ?",factory.getLargeIcon(), SwingConstants.LEFT));
        
        // Fixes the top area at 75 pixels high so the large icon and question keep their space
        // above the list.
        panel.setPreferredSize(new Dimension(400,75));
        dialog.getContentPane().add(panel, BorderLayout.NORTH);
        
        // -- The Center
        panel = new JPanel(new BorderLayout());
        panel.add(new JLabel("Rules to Rebuild:"), BorderLayout.NORTH);
        Vector rules = new Vector();
        // The list is built over this Vector, so it shows only what the Vector holds; here it
        // starts empty.
        JList rulesList = new JList(rules);
        panel.add(new JScrollPane(rulesList));
        dialog.getContentPane().add(panel);
    }
    
  

    /**
     * Show the dialog and return the result stored in its
     * "dialog.result" client property.
     * @return int result
     */
    public int showDialog () {
        dialog.show();
        // This is read once show() returns. If nothing set the "dialog.result" client property,
        // the cast yields null and intValue() throws a NullPointerException.
        return  ((Integer)((JComponent)dialog.getContentPane()).
                getClientProperty ("dialog.result")).intValue();
    }
    
}
