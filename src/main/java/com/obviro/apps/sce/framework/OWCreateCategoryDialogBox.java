package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metamodel.base.OWCategory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that collects a category name. After the dialog hides, the caller reads getNewCategory.
 */
public class OWCreateCategoryDialogBox extends JDialog{

    // Holds the in memory instance of the current object
    private OWCategory newCategory = null;
    
    // Holds the name of the new category
    private String categoryName = null;
    
    // Holds the return value used to specify whether the user pressed Ok (1) or Cancel (2)
    public int retval = 0;

    // GUI Components
    private javax.swing.JPanel dialogPanel = new JPanel();
    private javax.swing.JPanel buttonPanel = new JPanel();
    private JLabel catLabel = new JLabel("Category Name:");
    private JTextField catTextField = new JTextField();
    private com.obviro.common.widget.components.OWButton okButton = new com.obviro.common.widget.components.OWButton(7, false);
    private com.obviro.common.widget.components.OWButton cancelButton = new com.obviro.common.widget.components.OWButton(4, false);

    public OWCreateCategoryDialogBox(){
        // There is no owner frame, and the dialog is modal.
        this(null, "Create A New Category", true);
    }

    // Ctor - creates a new object
    public OWCreateCategoryDialogBox(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try{
            // The category object is created once here. Ok only fills in its name and description.
            newCategory = new OWCategory();
            categoryName = new String("");
            owInit();
            pack();
            // getPreferredSize is overridden to 320x110, so this fixed size replaces whatever pack
            // computed.
            Dimension size = getPreferredSize();
            setSize(size);
            catTextField.requestFocus();
        }catch(Exception e) {
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog", e, true);
        }
    }

    private void owInit() throws Exception {
        com.obviro.common.guiutil.OWImageUtils.getDoradoImageIcon(IOWSceDefs.OPEN_PACKAGE_ICON_32X32);

        buttonPanel.setLayout(new StackLayout(0));
        buttonPanel.add("Center", okButton);
        buttonPanel.add("Center", cancelButton);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new StackLayout(0));
        mainPanel.add("Left", catLabel);
        mainPanel.add("Left Wide", catTextField);
        
        dialogPanel.setLayout(new BorderLayout());
        dialogPanel.add("Center", mainPanel);
        dialogPanel.add("South", buttonPanel);
        dialogPanel.setBorder(new EmptyBorder(10,10,10,10));

        // Add the appropriate listeners
        catTextField.addKeyListener(new OWCategoryNameFieldAdapter());
        okButton.addActionListener(new OWOkButtonAdapter());
        cancelButton.addActionListener(new OWCancelButtonAdapter());

        // Now, determine whether the Ok Button should be enabled or not
        checkSaveStatus();

        // Add the main panel to frame and return
        getContentPane().add(dialogPanel);

        // Sets the default dialog button
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * Returns null unless Ok was pressed. Both Cancel (2) and closing the window (retval still 0)
     * give null.
     */
    public OWCategory getNewCategory() {
        if(getResponse() == 1)
            return newCategory;
        return null;
    }

    // Gets the return value used to specify whether the user pressed Ok or Cancel
    private int getResponse(){
        return retval;
    }

    public Dimension getPreferredSize() {
        return new Dimension(320, 110);
    }

    // This method is meant to determine whether or not the Ok button should be enabled or not
    private void checkSaveStatus() {
        boolean existsName = false;
        // Check for names
        if((getCategoryName() != null) && (getCategoryName().compareTo("") != 0))
            existsName = true;
        // Ok is enabled only when the field is non-empty. A name made only of spaces still counts.
        okButton.setEnabled(existsName);
    }

    public String getCategoryName() {
        return catTextField.getText();
    }

    class OWCategoryNameFieldAdapter extends KeyAdapter{
        /**
         * Every key release re-checks the field, so the Ok button follows the typing.
         */
        public void keyReleased(KeyEvent event){
             // now set the name within the dialog class
            categoryName = catTextField.getText();
            // finally, we check the save status after a change is made
            checkSaveStatus();
        }
    }

    class OWOkButtonAdapter implements ActionListener {
        /**
         * If a setter throws, a dialog is shown and the dialog stays open with retval unchanged.
         */
        public void actionPerformed(ActionEvent event){
            try{
                newCategory.setCategoryName(catTextField.getText());
                newCategory.setCategoryDesc("No description");
            }catch(Exception ex){
                OWDialogUtils.popExceptionDialog("Invalid Category Name", ex, true);
                return;
            }
            retval = 1;
            setVisible(false);
        }
    }

    class OWCancelButtonAdapter implements ActionListener {
        public void actionPerformed(ActionEvent event){
            // Setting 2 makes getNewCategory return null.
            retval = 2;
            setVisible(false);
        }
    }
}
