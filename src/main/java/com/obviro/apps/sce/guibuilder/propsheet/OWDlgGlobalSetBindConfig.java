/*
 * Builds a modal dialog that edits the global-variable bindings of a global-set widget. A
 * name/value table pairs global names with bindable components found on the builder pane, and OK
 * copies the table back into the widget's bind. The constructor stores the widget and pane before
 * building the panels, because the inner table panel reads the pane while it is being constructed.
 * The header panel shows the transfer direction chosen by the widget's type flag, and cancel
 * leaves the widget's bindings as they were.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * An OWDlgGlobalSetBindConfig is used to read global session data into a component 
 * or to write data stored in a component to a global location in the session
 */
public class OWDlgGlobalSetBindConfig extends OWPropertyEditorDialog  {

    private String EVBELIX_OBJECT_PANEL_TITLE = "Event Name";
    private JPanel  pnlDialog             = new JPanel();
    private JPanel  pnlButtons            = new JPanel();
    private OWHelpButton helpButton       = new OWHelpButton("FormEntitiesGlobal");

    OWGlobalSetWidget widget;
    Container builderPane;
    boolean   input;
    GlobalBindConfigPanel bindConfigPanel;
    //Constructor
    public OWDlgGlobalSetBindConfig(Frame owner, String sTitle, Container builderPane, OWGlobalSetWidget widget) {
        super(owner, sTitle, true, widget);
        this.widget = widget;
        // This must be set before initPanels, because GlobalBindConfigPanel queries bindable
        // components from this pane in its constructor.
        this.builderPane = builderPane;
        input = widget.getType();

        initPanels();
        pack();
        // getPreferredSize returns a fixed value, so this always sizes the dialog to 550 by 400
        // whatever pack computed.
        this.setSize(getPreferredSize());
      }
     private void initPanels() {
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", this.getCancelButton());
        pnlButtons.add("Right", this.getOkButton());
        helpButton.setToolTipText("Help on global graphical setting");
        this.getCancelButton().setToolTipText("Cancel changes, and close");
        this.getOkButton().setToolTipText("Save changes, and close");

        // Create the main containing panel.
        pnlDialog.setLayout(new BorderLayout());
        // The table is filled from the widget's current bind, so reopening the dialog shows the
        // bindings saved earlier.
        bindConfigPanel = new GlobalBindConfigPanel(widget);

        pnlDialog.add(getVisualPanel(), BorderLayout.NORTH);
        pnlDialog.add(bindConfigPanel, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons,  BorderLayout.SOUTH);

        this.pack();
        getContentPane().add(pnlDialog);
        this.repaint();
    }
     /**
     * Called on ok button clicked.
     */
    public void okClick() {
        // The table is written into the widget first; cancelClick skips this step, so edits made
        // in the table are discarded there.
        saveDataToWidget();
        this.setVisible(false);
    }

    /**
     * Called on cancel button clicked.
     */
    public void cancelClick() {
        this.setVisible(false);
    }

    private JPanel getVisualPanel() {
        JPanel pnlVisual = new JPanel();
        JPanel pnlHelp   = new JPanel();
        pnlHelp.setLayout(new GridLayout(1,3));
        JLabel label1 = new JLabel("Name");
        JLabel label2 = new JLabel("Value");
        JLabel label3 = new JLabel();
        String sHelp, sImage;
        // True means read, with the global in Name copied into the component in Value and a right
        // arrow shown; false reverses both the direction and the arrow.
        if (widget.getType()) {
            sHelp = "The global varible value in 'Name' will be read and copied into the GUI component in 'Value'";
            sImage = "rightarrow.gif";
        } else {
           sHelp = "The GUI component text in 'Value' will be written to the global varible in 'Name'";
           sImage = "leftarrow.gif";
        }
        try {
           // If the icon cannot be loaded, the error is only printed and the middle cell stays
           // without an icon, so the dialog still opens.
           label3.setIcon(OWImageUtils.getDoradoImageIcon(sImage));
        } catch (Exception e) {System.out.println("Image : "+sImage+" not found!");}
        pnlHelp.setToolTipText(sHelp);

        label1.setFont(new Font("Arial", Font.BOLD, 24));
        label1.setHorizontalAlignment(SwingConstants.CENTER);

        label2.setFont(new Font("Arial", Font.BOLD, 24));
        label2.setHorizontalAlignment(SwingConstants.CENTER);
        label3.setHorizontalAlignment(SwingConstants.CENTER);

        label2.setBackground(Color.blue);
        label1.setBackground(Color.yellow);
        label3.setBackground(Color.green);

        // This order gives Name, arrow, Value from left to right in the one-row grid.
        pnlHelp.add(label1);
        pnlHelp.add(label3);
        pnlHelp.add(label2);

        pnlVisual.setLayout(new BorderLayout());
        pnlVisual.add(pnlHelp, BorderLayout.CENTER);
        JLabel label = new JLabel(sHelp);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        pnlVisual.add(label, BorderLayout.SOUTH);
        pnlVisual.setBorder(new BevelBorder(BevelBorder.RAISED));
        return pnlVisual;
    }
    public Dimension getPreferredSize() {
        return new Dimension(550, 400);
    }

    /** Place the data back into the widget it came from.
     */
     private void saveDataToWidget() {
        // Clearing first makes the saved result exactly the table's rows, so a name removed from
        // the table does not survive from the old bindings.
        widget.getBind().clearBindings();
        widget.getBind().setBindings(bindConfigPanel.getData());
    }
 /**
  * Holds the name/value table plus the add and remove buttons; it reads builderPane from the
  * enclosing dialog rather than taking it as a parameter.
  */
 class GlobalBindConfigPanel  extends JPanel {

    OWGlobalSetWidget widget;
    JPanel pnlButton;
    OWGlobalNameValueTable nameValueTable;

    public GlobalBindConfigPanel(OWGlobalSetWidget widget) {
        this.widget     = widget;
        this.setLayout(new BorderLayout());
        nameValueTable = new OWGlobalNameValueTable(widget.getBind());
        Vector components = null;

        // Get the components which can be linked directly to the object
        // which is passed in.
        components = OWGuiBuilderUtil.getEvbelixBindableComponentPropertyNames(builderPane, 1);

        // An empty or null list only triggers a notice; the panel is still built, just with no
        // components to choose from.
        if(components == null || components.size() == 0) {
            JOptionPane.showMessageDialog(null ,"No components on form to set global values!","Information",
                  JOptionPane.INFORMATION_MESSAGE );
        }

        nameValueTable.setComponents(components);
        this.add(new JScrollPane(nameValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED),  BorderLayout.CENTER);
        this.add(getGlobalEditBtnPanel(), BorderLayout.SOUTH);

    }
     private JPanel getGlobalEditBtnPanel() {
    	JPanel pnl = new JPanel();
    	JButton btnAdd    = new JButton("Add new row");
        btnAdd.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 // Stops any open cell edit and drops the selection before appending, so the new
                 // row starts without a pending edit or a carried-over selection.
                 nameValueTable.editingStopped(null);
                 nameValueTable.clearSelection();
                 nameValueTable.addNewRow();
             }
        });

        JButton btnRemove = new JButton("Remove row");
        btnRemove.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 // The selection is cleared after the delete so that no row stays highlighted
                 // afterward.
                 nameValueTable.deleteRow();
                 nameValueTable.clearSelection();
             }
        });
        pnl.add(btnAdd);
        pnl.add(btnRemove);
        btnAdd.setToolTipText("Add a row to enter a new global variable name");
        btnRemove.setToolTipText("Remove global varible in selected row");
        return pnl;
    }
     /**
     * @return the data in this storage panel as a hashtable.
     */
    public Hashtable getData() {
        // Returns the table's contents as a Hashtable, which saveDataToWidget passes straight to
        // setBindings.
        return nameValueTable.getData();
        }
 }
}
