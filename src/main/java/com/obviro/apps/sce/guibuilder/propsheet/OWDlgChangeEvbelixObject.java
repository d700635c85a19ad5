package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMetaEntityDialogBox;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Provides an object name browser dialog to allow the user to replace or
 * change the Evbelix object bound to a given control.
 */

public class OWDlgChangeEvbelixObject extends OWPropertyEditorDialog {

    /**
     * The border title is built from this field after getObjectsPanel has overwritten it for the
     * bind type.
     */
    private String EVBELIX_OBJECT_PANEL_TITLE = "Event Name";

    /** The MAIN panel for the dialog */
    private JPanel pnlDialog = new JPanel();

    // Sub-panels
    private JPanel pnlButtons = new JPanel();

    // Objects of the Main panel.
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");
    private OWHelpButton helpButton = new OWHelpButton("FormEntitiesEvent");

    // Flag for the cancel button.
    public static final int MODAL_RESULT_CANCEL = 0x01;

    public static final int MODAL_RESULT_OK = 0x02;

    private int retval = 0;

    // Property about to get edited
    OWFormBindProperty eventBind;

    // Query bind
    OWFormQueryAttribsProperty queryBind;

    /**
     * A convenient OWMetaAPIClient instance to get to the available Evbelix
     * objects.
     */
    private OWMetaAPIClient owAPIClient = null;
    private OWMetaEntityDialogBox panelEventPick = null;

    // Dialog Type
    private int dialogType;
    /**
     * Set by the constructor. QUERY means only queryBind is assigned and OTHER means only
     * eventBind is; the other field stays null.
     */
    private int DIALOG_TYPE_QUERY = 0;

    private int DIALOG_TYPE_OTHER = 1;

    /**
     * Class constructor assigning parent and bind property and calling the
     * initPanels method.
     *
     * @param parentFrame
     * @param eventBind
     */
    public OWDlgChangeEvbelixObject(Frame parentFrame, OWFormBindProperty eventBind) {
        super(parentFrame,"Change object",true,eventBind);

        this.eventBind = eventBind;
        // getObjectsPanel replaces this title for every bind type its switch recognises.
        EVBELIX_OBJECT_PANEL_TITLE = "Rule Name";
        dialogType = DIALOG_TYPE_OTHER;

        initPanels();

        this.pack();
        this.setSize(this.getPreferredSize());

    }

    /**
     * Class constructor assigning parent and query bind and calling the
     * initPanels method.
     *
     * @param parentFrame
     * @param queryBind
     */
    public OWDlgChangeEvbelixObject(Frame parentFrame, OWFormQueryAttribsProperty queryBind) {
        super(parentFrame,"Change object",true,queryBind);

        this.queryBind = queryBind;
        EVBELIX_OBJECT_PANEL_TITLE = "Object";
        dialogType = DIALOG_TYPE_QUERY;

        initPanels();

        this.pack();
        this.setSize(this.getPreferredSize());

    }


    /**
     * Initiates the Main panel and the button panel.
     */
    private void initPanels() {

        // Get a handle to an OWMetaAPIClient
        try {
            // On failure an error dialog is shown and construction continues with owAPIClient left
            // null, which is then passed to the panel.
            owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
        } catch (Exception e) {
            OWDialogUtils.popExceptionDialog("Error Creating MetaAPIClient",
                e, true);
        } // try

        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
            pnlButtons.add("Right", this.getCancelButton());
        pnlButtons.add("Right", this.getOkButton());

        pnlDialog.setLayout(new BorderLayout());
        // This must run before the border is created, because it sets both the title text and the
        // dialog title used below.
        panelEventPick = getObjectsPanel();

        panelEventPick.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),EVBELIX_OBJECT_PANEL_TITLE,
            TitledBorder.LEFT,TitledBorder.TOP));

        pnlDialog.add(panelEventPick, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons, BorderLayout.SOUTH);
        this.pack();
        this.getContentPane().add(pnlDialog);

    } // private void initPanels()

    /* (non-Javadoc)
     * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#okClick()
     */
    @Override
    public void okClick() {
        // This only hides the dialog; the caller reads the chosen name afterwards through
        // getControlData.
        setVisible(false);

    }

    /* (non-Javadoc)
     * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#cancelClick()
     */
    @Override
    public void cancelClick() {
        setVisible(false);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.Component#getPreferredSize()
     */
    @Override
    public Dimension getPreferredSize() {
        // The constructors size the dialog from this value, so pack()'s computed size is replaced
        // by 280 x 150.
        return new Dimension(280, 150);
    }


    /**
     * Returns the Evbelix object name from the OWME dialog tree. Returns null
     * when the selection is empty ("." or "null.null").
     *
     * @return the Evbelix object name chosen in the OWME panel.
     */
    public String getControlData() {
        String returnVal = panelEventPick.getControlData();
        if (returnVal != null) {
            // "." and "null.null" are treated as no selection and returned as null.
            if (returnVal.equals("."))
                return null;
            else if (returnVal.equals("null.null"))
                return null;
            else
                return returnVal;
        } else
            return returnVal;
    }

    // Depending on the type of bind property gets the OWME panel
    // with the matching OWME query.
    private OWMetaEntityDialogBox getObjectsPanel() {
        OWMetaEntityDialogBox returnPanel = null;
        if(dialogType == DIALOG_TYPE_OTHER) {
            // The bind type selects the metadata query: 1 gives events, 2 query events, 3 rules, 4
            // and 6 classes, and 7 and 8 classes with keys.
            switch (eventBind.getBindType()) {
            case 1:
                // Return a OWME dialog for OWEvents
                returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                    "OWMETADATA_ALL_OWEVENT");
                EVBELIX_OBJECT_PANEL_TITLE = "Events";
                setTitle("Choose an event");
                break;
            case 2:
                // Return a OWME dialog for OWQueryEvents
                returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                    "MACRO_ALL_EVENTS_QUERY");
                EVBELIX_OBJECT_PANEL_TITLE = "Events";
                setTitle("Choose an event");
                break;
            case 3:
                // Return a OWME dialog for OWRules
                returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                "OWMETADATA_ALL_OWRULE");
                EVBELIX_OBJECT_PANEL_TITLE = "Rules";
                setTitle("Choose a rule");
                break;
            case 4:
            case 6:
            // Return a OWME dialog for OWClasses/instances
            returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                "OWMETADATA_ALL_OWCLASS");
            EVBELIX_OBJECT_PANEL_TITLE = "Classes";
            setTitle("Choose a class");
            helpButton = new OWHelpButton("FormEntitiesQueryTable");
                break;
            case 7:
            case 8:
                // Return a OWME dialog for OWClasses with key/instances with key
                returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                    "OWMETADATA_ALL_OWCLASS_WITH_KEY");
                EVBELIX_OBJECT_PANEL_TITLE = "Classes with keys";
                setTitle("Choose a keyed class");

                break;
            default:
                System.out.println("Invalid bind type!");
            } // switch

            // The currently bound name is preselected so the user starts from the existing choice.
            returnPanel.setSelectedItem(eventBind.getOWName());
        }
        else {
            // Return a OWME dialog for getting classes
            returnPanel = new OWMetaEntityDialogBox(owAPIClient,
                "OWMETADATA_ALL_OWCLASS");
            EVBELIX_OBJECT_PANEL_TITLE = "Classes";
            setTitle("Choose a class");

            String selectedItem = queryBind.getOWName();
            // A missing name is passed as an empty string rather than null.
            if(selectedItem == null)
                selectedItem = "";
            returnPanel.setSelectedItem(selectedItem);
        }

        return returnPanel;
    } // private OWMetaEntityDialogBox getObjectsPanel()

} // public class OWDlgChangeEvbelixObject
