/*
 * Shows a modal dialog with a package explorer limited to a set of entity factory names, for
 * picking one entity. Selecting a tree node whose factory is in that set and has a full name
 * copies the name into the text field and title and shows the factory name as the label. Selecting
 * any other entity node clears them. OK or Cancel stores a result code and hides the dialog, after
 * which the caller reads getResult and getSelectedEntityName.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class OWSelectEntityDialog extends JDialog implements ActionListener
{
    public static final int     OK_PRESSED          = 1;
    public static final int     CANCEL_PRESSED      = 2;

    // Fields
    OWPackageExplorer           explorer;
    Set                         factoryFilter;
    String                      currentEntity;
    JPanel                      bottomPanel;
    JPanel                      packagePanel;
    JTextField                  entityTF;
    JButton                     okBtn;
    JButton                     cancelBtn;
    JLabel                      entityLbl;
    /**
     * Starts as cancel, so closing the window without pressing a button reads as cancelled.
     */
    int                         result              = CANCEL_PRESSED;
    String                      title;
    /**
     * Default label text, shown again when the selection is not an accepted entity.
     */
    String                      entityText          = "Entity:";


    // Constructor
    public OWSelectEntityDialog( Frame parent, Set factoryFilter, String title )
    {
        // Modal, so showing the dialog blocks the caller until actionPerformed hides it.
        super( parent, title, true );
        this.factoryFilter = factoryFilter;
        this.title = title;
        init();
    }


    private void init()
    {
        setSize( 400, 400 );
        // Create explorer
        explorer = new OWPackageExplorer( factoryFilter );
        getContentPane().add( explorer );
        // Selection in the explorer's tree drives the field, label and title through the listener
        // below.
        explorer.getTree().addTreeSelectionListener( new MyTreeSelectionListener() );

        // Add the new package panel
        packagePanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
        // A fixed preferred size gives the field a usable width in the FlowLayout, which otherwise
        // sizes it to its empty text.
        entityTF = new JTextField()
                        {
                            @Override
                            public Dimension getPreferredSize()
                            {
                                return new Dimension( 200, 20 );
                            }
                        };

        entityLbl = new JLabel( entityText );
        entityLbl.setBounds( 5, 5, 50, 30 );
        packagePanel.add( entityLbl );
        packagePanel.add( entityTF );
        
        // Bottom panel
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
        // Any action from either button hides the dialog, which returns control to the caller
        // blocked on the modal dialog.
        setVisible( false );
    }


    public int getResult()
    {
        return result;
    }


    public String getSelectedEntityName()
    {
        // Returns the field text, which the user may have typed or edited by hand rather than
        // picked.
        return entityTF.getText();
    }
    
    public void setEntityLabel(String entityText)
    {
        // Stores the text and shows it at once on the label.
        this.entityText = entityText;
        this.entityLbl.setText(this.entityText);
    }

    /************************************************
    *  Entity TreeSelectionListener
    ************************************************/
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

            if ( last instanceof OWEntityNode )
            {

                OWEntityNode entityNode = ( OWEntityNode ) last;
                OWEntityFactory factory = entityNode.getEntityFactory();

                // A node with no factory cannot be matched against the filter, so the selection is
                // cleared.
                if (factory == null) {
                    currentEntity = "";
                    setEntityLabel(entityText);
                }
                else if ( factoryFilter.contains( factory.getName() ) && (entityNode.getFullName() != null))
                {
                    currentEntity = entityNode.getFullName();
                    setEntityLabel(factory.getName() + ":");
                }
                else {
                    currentEntity = "";
                    setEntityLabel(entityText);
                }
                // The title is the constructor's title followed by the selected name, or only the
                // title when nothing matched.
                setTitle( title + currentEntity );
                entityTF.setText( currentEntity );
            }
        }
    }
}
