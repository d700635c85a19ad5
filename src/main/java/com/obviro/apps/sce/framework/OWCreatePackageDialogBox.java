package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWPackage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that collects a package name, shown with an icon. The caller reads getNewPackage after
 * the dialog hides.
 */
public class OWCreatePackageDialogBox extends JDialog{

    // API client
    private OWMetaAPIClient owAPIClient = null;

    // Holds the in memory instance of the current object
    private OWPackage newPackage = null;
    
    // Holds the name of the new package
    private String packageName = null;
    
    // Holds the return value used to specify whether the user pressed Ok (1) or Cancel (2)
    public int retval = 0;

    // Dialog layout; never assigned
    private HtmlLayout dialogLayout = null;

    // GUI Components
    private javax.swing.JPanel dialogPanel = new JPanel();
    private javax.swing.JPanel buttonPanel = new JPanel();
    private JLabel iconLabel = new JLabel("Icon");
    private JLabel packLabel = new JLabel("Package Name:");
    private JTextField packTextField = new JTextField();
    private com.obviro.common.widget.components.OWButton okButton = new com.obviro.common.widget.components.OWButton(7, false);
    private com.obviro.common.widget.components.OWButton cancelButton = new com.obviro.common.widget.components.OWButton(4, false);

    public OWCreatePackageDialogBox(){
        this(null, "Create A New Package", true);
    }

    // Ctor - creates a new object
    public OWCreatePackageDialogBox(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try{
            // The API client is opened together with the dialog. dialogClosing releases it when
            // Ok, Cancel or the window's close ends the dialog, and clears the reference, so a
            // second call does nothing.
            owAPIClient = new OWMetaAPIClient();
            newPackage = new OWPackage();
            packageName = new String("");
            owInit();
            pack();
            Dimension size = getPreferredSize();
            // getPreferredSize is overridden to 320x130, so this fixed size replaces the packed
            // size.
            setSize(size);
            packTextField.requestFocus();
        }catch(Exception e) {
            OWDialogUtils.popExceptionDialog("Problem Creating Dialog", e, true);
        }
    }

    private void owInit() throws Exception {
        ImageIcon img = com.obviro.common.guiutil.OWImageUtils.getDoradoImageIcon(IOWSceDefs.OPEN_PACKAGE_ICON_32X32);
        // The label must be replaced before it is added to mainPanel below. Otherwise the text
        // label "Icon" would be shown instead of the image.
        iconLabel = new JLabel(img);

        buttonPanel.setLayout(new StackLayout(0));
        buttonPanel.add("Center", okButton);
        buttonPanel.add("Center", cancelButton);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new StackLayout(0));
        mainPanel.add("Left", iconLabel);
        mainPanel.add("Left", packLabel);
        mainPanel.add("Left Wide", packTextField);
        
        dialogPanel.setLayout(new BorderLayout());
        dialogPanel.add("Center", mainPanel);
        dialogPanel.add("South", buttonPanel);
        dialogPanel.setBorder(new EmptyBorder(10,10,10,10));

        // Add the appropriate listeners
        packTextField.addKeyListener(new OWPackageNameFieldAdapter());
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dialogClosing();
            }
        });
        // The adapters call createPackage and cancel by name. Renaming either method, or making it
        // non-public, breaks the buttons.
        okButton.addActionListener(new OWMethodActionAdapter(this, "createPackage"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancel"));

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
    public OWPackage getNewPackage() {
        if(getResponse() == 1)
            return newPackage;
        return null;
    }

    // Gets the return value used to specify whether the user pressed Ok or Cancel
    private int getResponse(){
        return retval;
    }

    public Dimension getPreferredSize() {
        return new Dimension(320, 130);
    }

    // This method is meant to determine whether or not the Ok button should be enabled or not
    private void checkSaveStatus() {
        boolean existsName = false;
        // Check for names
        if((getPackageName() != null) && (getPackageName().compareTo("") != 0))
            existsName = true;
        // Ok is enabled only when the field is non-empty. Spaces alone still count as a name.
        okButton.setEnabled(existsName);
    }

    public String getPackageName() {
        return packTextField.getText();
    }

    private void dialogClosing() {
        if(owAPIClient != null){
            owAPIClient.closeAPI();
            owAPIClient = null;
        }
    }

    public void createPackage(){
        try{
            // If a setter throws, a dialog is shown and the dialog stays open with retval
            // unchanged.
            newPackage.setPackageName(packTextField.getText());
            newPackage.setPackageDesc("No Description Provided");
        }catch(Exception ex){
            OWDialogUtils.popExceptionDialog("Invalid Package Name", ex, true);
            return;
        }
        retval = 1;
        dialogClosing();
        setVisible(false);
    }

    public void cancel(){
        // Setting 2 makes getNewPackage return null.
        retval = 2;
        dialogClosing();
        setVisible(false);
    }

    class OWPackageNameFieldAdapter extends KeyAdapter{
        public void keyReleased(KeyEvent event){
             // now set the name within the dialog class
            packageName = packTextField.getText();
            // finally, we check the save status after a change is made
            checkSaveStatus();
        }
    }
}
