/*
 * Shows a modal dialog for picking a package from a package explorer tree. init builds the tree,
 * text field and OK/Cancel buttons, then preselects the package passed to the constructor.
 * Selecting a package node copies its full name into the text field and title. A button press
 * stores a result code and hides the dialog, and the caller then reads getResult and
 * getSelectedPackage.
 */
package com.obviro.apps.occ.packages;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class OWSelectPackageDialog extends JDialog implements ActionListener
{
    public static final String  TITLE               = "Select Package: ";
    public static final int     OK_PRESSED          = 1;
    public static final int     CANCEL_PRESSED      = 2;

    // Fields
    OWPackageExplorer           explorer;
    String                      currentPackage;
    JPanel                      bottomPanel;
    JPanel                      packagePanel;
    JTextField                  packageTF;
    JButton                     okBtn;
    JButton                     cancelBtn;
    /**
     * Starts as cancel, so closing the window without pressing a button reads as cancelled.
     */
    int                         result              = CANCEL_PRESSED;


    // Constructor
    public OWSelectPackageDialog( Frame parent, String currentPackage )
    {
        super( parent, TITLE, true );
        // Must be stored before init runs, since init ends by selecting this package in the
        // explorer.
        this.currentPackage = currentPackage;
        init();
    }


    protected void init()
    {
        setSize( 400, 400 );

        // Create explorer
        explorer = new OWPackageExplorer( false );
        getContentPane().add( explorer );
        explorer.getTree().addTreeSelectionListener( new MyTreeSelectionListener() );

        // Add the new package panel
        packagePanel = new JPanel( new FlowLayout(FlowLayout.RIGHT));
        // A fixed preferred size gives the field a usable width in the FlowLayout.
        packageTF = new JTextField()
                        {
                            @Override
                            public Dimension getPreferredSize()
                            {
                                return new Dimension( 200, 20 );
                            }
                        };

        JLabel packageLbl = new JLabel( "Package:" );
        packageLbl.setBounds( 5, 5, 50, 30 );
        packagePanel.add( packageLbl );
        packagePanel.add( packageTF );
        
        // Bottom Panel
        JPanel bottomPanel_ = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        
        // Add okay and cancel buttons
        okBtn = new JButton( "OK" );
        cancelBtn = new JButton( "Cancel" );
        // The label and field panel sits in the bottom row, to the left of the buttons.
        bottomPanel_.add( packagePanel );
        bottomPanel_.add( okBtn );
        bottomPanel_.add( cancelBtn );

        getContentPane().add( bottomPanel_, BorderLayout.SOUTH );
        cancelBtn.addActionListener( this );
        okBtn.addActionListener( this );
        // Center to screen
        OWWindowUtils.hardCenter( this );
        
        // Select current package
        explorer.selectPackage( currentPackage );
    }


    @Override
    public void actionPerformed( ActionEvent e )
    {
        Object source = e.getSource();
        if ( source == cancelBtn )
        {
            result = CANCEL_PRESSED;
        }
        else if ( source == okBtn )
        {
            result = OK_PRESSED;
        }
        // Either button hides the dialog, which returns control to the caller blocked on the modal
        // dialog.
        setVisible( false );
    }


    public int getResult()
    {
        return result;
    }


    public String getSelectedPackage()
    {
        // Returns the field text, which may have been typed by hand rather than picked in the
        // tree.
        return packageTF.getText();
    }

    /*********************************************
    * OWSelectPackageDialog TreeSelectionListener
    **********************************************/
    protected class MyTreeSelectionListener implements TreeSelectionListener
    {
        @Override
        public void valueChanged( TreeSelectionEvent e )
        {
            TreePath path = e.getNewLeadSelectionPath();
            if ( path == null )
            {
                return;
            }
            Object last = path.getLastPathComponent();

            // Only package nodes update the field; selecting any other node leaves the last
            // package shown.
            if ( last instanceof OWPackageTreeNode )
            {
                OWPackageTreeNode entityNode = ( OWPackageTreeNode ) last;
                currentPackage = entityNode.getFullName();
                setTitle( TITLE + currentPackage );
                packageTF.setText( currentPackage );
            }
        }
    }
}
