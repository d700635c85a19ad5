/*
 * Presents a modal chooser that lists packages and forms from a meta API client and lets the user
 * pick a form to copy into, or reference from, the current form. Construction runs
 * initOWAddFormDialog, which fetches the client and the package names, builds the grid layout and
 * fills both combo boxes. Later package changes reload the form list through
 * packageComboBoxAction. The radio buttons keep formType in step, and the OK and Cancel handlers
 * record buttonClicked and hide the dialog. A caller shows the dialog and, once it returns, reads
 * getButtonClicked, getFormName, getFormType and the default or lasso choice held by
 * OWDefaultLassoPanel.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class OWAddFormDialog extends JDialog
{
    public static final int OK_CLICKED      = 1;
    public static final int CANCEL_CLICKED  = 2;
    
    public static final int COPY_TYPE        = 10;
    public static final int REFERENCE_TYPE = 11;
    
    /**
     * Starts as CANCEL_CLICKED, so hiding the dialog without pressing OK reports a cancel; that
     * includes the window close box, which a JDialog handles by hiding by default. Only
     * okButtonAction sets OK_CLICKED.
     */
    protected int           buttonClicked   = CANCEL_CLICKED; 
    /**
     * Defaults to COPY_TYPE to match copyButton, which initOWAddFormDialog creates already
     * selected; the radio handlers update it on each click.
     */
    protected int           formType        = COPY_TYPE;

    protected JLabel        label1;
    protected JLabel        label2;
    protected JComboBox     packageComboBox;
    protected JComboBox     formComboBox;
    protected JRadioButton  copyButton;
    protected JRadioButton  referenceButton;
    // Panel for lasso and default selection
    protected OWDefaultLassoPanel defaultLassoPanel = new OWDefaultLassoPanel();

    protected OWHelpButton  helpButton = new OWHelpButton("FormEntitiesEvbelixForm");
    
    protected JPanel        okCancelPanel;
    protected JPanel        panelType;
    protected JPanel        panelLocation;


    /**
     * Created by the field initializer, before initOWAddFormDialog runs, so loadFormNames can
     * disable and enable it even though it joins the window only later in the setup.
     */
    protected OWButton  okButton        = new OWButton(7, true);
    protected OWButton  cancelButton;
    
    /**
     * Stays null when the client lookup in initOWAddFormDialog throws; loadFormNames then returns
     * early and leaves OK disabled.
     */
    protected OWMetaAPIClient   queryClient = null;
    /**
     * Replaced by the client's result; loadPackageComboBox and loadFormNames both read it, so it
     * must not be null when they run.
     */
    protected Vector        packageNames;
    /**
     * Rebuilt on each loadFormNames call and holds the same display names that formComboBox lists.
     */
    protected Vector        formNames;
    
    public OWAddFormDialog()
    {
        // A null owner frame with modality on; every constructor ends in initOWAddFormDialog, so
        // all three build the same contents.
        super((Frame)null, true);

        initOWAddFormDialog();
    }

    public OWAddFormDialog(Frame parent)
    {
        super(parent, true);

        initOWAddFormDialog();
    }

    public OWAddFormDialog(Frame parent, boolean isModal)
    {
        super(parent, isModal);

        initOWAddFormDialog();
    }

    public int getButtonClicked()
    {
        return buttonClicked;
    }

    /**
     * Clears the combo, adds each package name in vector order, then selects the first one if
     * there is any; with an empty vector the combo stays empty, which makes getFormName return an
     * empty string. Once initOWAddFormDialog has attached its listener, selection changes made
     * here can reach packageComboBoxAction and reload the forms.
     */
    public void loadPackageComboBox()
    {
        Enumeration enumObj = packageNames.elements();
        String      packageName;

        packageComboBox.removeAllItems();

        while (enumObj.hasMoreElements()) 
        {
            packageName = (String) enumObj.nextElement();
            packageComboBox.addItem(packageName);
        }
        
        if (packageNames.size() > 0)
            packageComboBox.setSelectedIndex(0);
    }

    /**
     * Rebuilds the form list for the package selected in packageComboBox. OK is disabled first and
     * enabled again only when at least one form name is added, so an empty or unknown package
     * leaves it disabled. For example, a package whose lookup returns two names fills the combo
     * with two entries and selects the first.
     */
    public void loadFormNames()
    {
        Enumeration enumObj;
        Vector getFormNames = null;
        String name, className, packageName;

        okButton.setEnabled(false);
        // Without a client the form combo is not cleared, so it keeps whatever items it already
        // had.
        if (queryClient == null)
            return;

        formComboBox.removeAllItems();

        formNames = new Vector();

        try
        {
            // With no packages there is nothing to look up, and the form list stays empty after
            // the clear above.
            if (packageNames.size() > 0)
            {
                packageName    = (String) packageComboBox.getSelectedItem();
                try
                {
                    getFormNames = queryClient.getOWFormObjectsNamesAsVector(packageName);
                }
                catch (OWMANotFoundException exc)
                {
                    // A not-found result is handled as an empty list, so the combo ends up empty
                    // and OK stays disabled.
                    getFormNames = new Vector();
                }
                
                enumObj = getFormNames.elements();
                while (enumObj.hasMoreElements()) 
                {
                    name = (String) enumObj.nextElement();
                    // Each name passes through stripPkgNameFromClassName before display;
                    // getFormName later puts the selected package and a dot in front of this
                    // displayed name.
                    className = OWUtility.stripPkgNameFromClassName(name);
                    formNames.add(className);
                    formComboBox.addItem(className);
                    okButton.setEnabled(true);
                }
                
                if (formNames.size() > 0)
                    formComboBox.setSelectedIndex(0);
            }
        }
        catch (Exception exc)
        {
            // Any other failure is printed and ends the loop, keeping the entries added up to that
            // point.
            exc.printStackTrace();
        }
    }

    /**
     * Called by each constructor; the data is fetched first because the combo loading further down
     * reads packageNames and queryClient.
     */
    public void initOWAddFormDialog()
    {
        OWGridConstraints constraints;
        OWGridLayout gridLayout = new OWGridLayout();
        OWGridLayout gridLayout1 = new OWGridLayout();
        Container  contentPane = getContentPane();

        // Set before the try, so a failed lookup leaves an empty list instead of null, which
        // loadPackageComboBox needs.
        packageNames = new Vector();

        try
        {
            queryClient   = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
            packageNames  = queryClient.getPackageNamesAsVector();
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

        // Seven rows and four columns; the components below use only rows 2 to 6 and columns 2 and
        // 3, so the first and last rows and the outer columns stay empty as margins. Constraint
        // indices start at 1.
        gridLayout.addRow(15, false);
        gridLayout.addRow(30, false);
        gridLayout.addRow(30, false);
        gridLayout.addRow(50, false);
        gridLayout.addRow(50, false);
        gridLayout.addRow(80, true);
        gridLayout.addRow(10, false);
        gridLayout.addColumn(22, false);
        gridLayout.addColumn(66, false);
        gridLayout.addColumn(244, true);
        gridLayout.addColumn(22, false);


        contentPane.setLayout(gridLayout);

        label1 = new JLabel();

        label1.setName("Label1");
        label1.setText("Package:");
        label1.setHorizontalAlignment(2);
        label1.setVerticalAlignment(0);
        label1.setDisplayedMnemonic(0);

        constraints = new OWGridConstraints();
        constraints.row               = 2;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 30;
        constraints.preferredWidth    = 100;

        contentPane.add(label1, constraints);

        label2 = new JLabel();

        label2.setName("Label2");
        label2.setText("Form:");
        label2.setHorizontalAlignment(2);
        label2.setVerticalAlignment(0);
        label2.setDisplayedMnemonic(0);

        constraints = new OWGridConstraints();
        constraints.row               = 3;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 30;
        constraints.preferredWidth    = 100;

        contentPane.add(label2, constraints);

        
        packageComboBox = new JComboBox();
        packageComboBox.setName("packageComboBox");
        packageComboBox.setSelectedItem("");
        packageComboBox.setEditable(false);
        // This placeholder item is removed when loadPackageComboBox clears the combo.
        packageComboBox.addItem("packageComboBox");
        packageComboBox.setSelectedItem("");

        constraints = new OWGridConstraints();
        constraints.row               = 2;
        constraints.column            = 3;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 2;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 22;
        constraints.preferredWidth    = 100;

        // Filled before the action listener is attached: formComboBox does not exist yet, so a
        // listener firing loadFormNames at this point could fail on the null combo.
        loadPackageComboBox();

        packageComboBox.addActionListener( new OWMethodActionAdapter(this, "packageComboBoxAction") );
        contentPane.add(packageComboBox, constraints);
        
        
        formComboBox = new JComboBox();
        formComboBox.setName("formComboBox");
        formComboBox.setSelectedItem("");
        formComboBox.setEditable(false);
        formComboBox.addItem("formComboBox");
        formComboBox.setSelectedItem("");

        constraints = new OWGridConstraints();
        constraints.row               = 3;
        constraints.column            = 3;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 2;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 22;
        constraints.preferredWidth    = 100;

        // Runs after formComboBox exists and after the first package is selected, so the initial
        // form list belongs to that package; the placeholder item is cleared only when a client is
        // present.
        loadFormNames();

        contentPane.add(formComboBox, constraints);
        
        
        panelType = new JPanel();
        panelType.setName("panelType");

        constraints = new OWGridConstraints();
        constraints.row               = 4;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 2;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 40;
        constraints.preferredWidth    = 100;

        // A fresh layout for the type panel: one row with two columns, Copy in column 1 and
        // Reference in column 2.
        gridLayout1 = new OWGridLayout();

        gridLayout1.addRow(28, true);
        gridLayout1.addColumn(80, false);
        gridLayout1.addColumn(180, true);

        panelType.setLayout(gridLayout1);

        contentPane.add(panelType, constraints);

        panelType.setBounds(new Rectangle(22, 75, 310, 50));
        panelType.setEnabled(true);
        panelType.setVisible(true);
        panelType.setOpaque(true);
        panelType.setBorder( new TitledBorder(null,
                                        "Selected Form Type",
                                      TitledBorder.LEFT,
                                      TitledBorder.TOP,
                                      new Font("Dialog", 1, 12),
                                      new Color(102, 102, 153)
                                      ));

        copyButton = new JRadioButton();
        copyButton.setName("copyButton");
        copyButton.setSelected(true);
        copyButton.setText("Copy");
        copyButton.setMnemonic(0);
        copyButton.setToolTipText("Selected Form is copied to Current Form");

        constraints = new OWGridConstraints();
        constraints.row               = 1;
        constraints.column            = 1;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 30;
        constraints.preferredWidth    = 100;

        copyButton.addActionListener(new OWMethodActionAdapter(this, "copyButtonAction") );
        panelType.add(copyButton, constraints);

        referenceButton = new JRadioButton();
        referenceButton.setName("referenceButton");
        referenceButton.setSelected(false);
        referenceButton.setText("Reference");
        referenceButton.setMnemonic(0);
        referenceButton.setToolTipText("Selected Form is referenced in Current Form");

        constraints = new OWGridConstraints();
        constraints.row               = 1;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 30;
        constraints.preferredWidth    = 100;

        referenceButton.addActionListener(new OWMethodActionAdapter(this, "referenceButtonAction") );
        panelType.add(referenceButton, constraints);

        // The group makes the two radio buttons mutually exclusive; formType itself is updated
        // only by their action handlers.
        ButtonGroup buttonGroup1;
        buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(copyButton);
        buttonGroup1.add(referenceButton);

        constraints = new OWGridConstraints();
        constraints.row               = 5;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 2;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 45;
        constraints.preferredWidth    = 100;

        // The default and lasso buttons come from defaultLassoPanel, whose state isDefaultSelected
        // and isLassoSelected read back.
        panelLocation = defaultLassoPanel.getPanelDefaultLassoButtons();
        
        contentPane.add(panelLocation, constraints);

        okCancelPanel = new JPanel();

        gridLayout1 = new OWGridLayout();

        // Four columns: help in column 1, an empty column 2 as the gap, Cancel in column 3 and OK
        // in column 4.
        gridLayout1.addRow(35, true);
        gridLayout1.addColumn(90, false);
        gridLayout1.addColumn(200, true);
        gridLayout1.addColumn(100, false);
        gridLayout1.addColumn(90, false);

        okCancelPanel.setLayout(gridLayout1);
        okButton.setName("okButton");

        constraints = new OWGridConstraints();
        constraints.row               = 1;
        constraints.column            = 4;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 1;
        constraints.anchor            = 103;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 28;
        constraints.preferredWidth    = 80;

        // The adapter receives the handler name as a string, which must match one of the public
        // handler methods of this class.
        okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonAction"));
        okCancelPanel.add(okButton, constraints);

        helpButton.setName("helpButton");

        constraints = new OWGridConstraints();
        constraints.row               = 1;
        constraints.column            = 1;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 1;
        constraints.anchor            = 105;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 5;

        okCancelPanel.add(helpButton, constraints);

        cancelButton = new OWButton(4, true);
        cancelButton.setName("cancelButton");

        constraints = new OWGridConstraints();
        constraints.row               = 1;
        constraints.column            = 3;
        constraints.rowspan           = 1;
        constraints.colspan           = 1;
        constraints.fill              = 1;
        constraints.anchor            = 104;
        constraints.insets.top        = 0;
        constraints.insets.left       = 5;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 28;
        constraints.preferredWidth    = 100;

        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonAction"));
        okCancelPanel.add(cancelButton, constraints);
        
        okCancelPanel.setName("okCancelPanel");

        constraints = new OWGridConstraints();
        constraints.row               = 6;
        constraints.column            = 2;
        constraints.rowspan           = 1;
        constraints.colspan           = 2;
        constraints.fill              = 4;
        constraints.anchor            = 108;
        constraints.insets.top        = 0;
        constraints.insets.left       = 0;
        constraints.insets.bottom     = 0;
        constraints.insets.right      = 0;
        constraints.preferredHeight   = 28;
        constraints.preferredWidth    = 85;

        contentPane.add(okCancelPanel, constraints);

        setTitle("Copy or reference another form...");
        // pack sizes the dialog before hardCenter, so the centering uses the final size.
        pack();
        
        OWWindowUtils.hardCenter(this);
    }
    
    /**
     * Returns an empty string when either combo has no items; otherwise it joins the selected
     * package and form with a dot, so "pkg" and "Main" give "pkg.Main".
     */
    public String getFormName()
    {
        if (packageComboBox.getItemCount() == 0)
            return("");
            
        if (formComboBox.getItemCount() == 0)
            return("");
            
        String packageName = (String) packageComboBox.getSelectedItem();
        String formName    = (String) formComboBox.getSelectedItem();

        return(packageName + "." + formName);
    }

    public int getFormType()
    {
        return(formType);
    }

    public boolean isDefaultSelected()
    {
        return defaultLassoPanel.isDefaultSelected();
    }

    public boolean isLassoSelected()
    {
        return defaultLassoPanel.isLassoSelected();
    }

    /**
     * Bound to packageComboBox, so each package action reloads the forms and resets whether OK is
     * enabled.
     */
    public void packageComboBoxAction()
    {
        loadFormNames();
    }

    public void copyButtonAction()
    {
        formType = COPY_TYPE;
    }

    public void referenceButtonAction()
    {
        formType = REFERENCE_TYPE;
    }

    public void okButtonAction()
    {
        buttonClicked = OK_CLICKED;
        // Hiding a modal dialog returns control to the code that showed it, which then reads the
        // results; the dialog is not disposed here.
        setVisible(false);
    }

    public void cancelButtonAction()
    {
        buttonClicked = CANCEL_CLICKED;
        setVisible(false);
    }
}
