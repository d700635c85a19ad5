package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Primary GUI for allowing the user to manipulate data items of an explorer
 * component. The name of the property currently being edited decides which
 * data styles are used.
 */
public class OWDlgDataItemsConfig extends OWPropertyEditorDialog
{

    /**
     * Holds the button panel and the config panel.
     */
    private JPanel pnlDialog = new JPanel();

    /** Panel holding the dialog buttons. */
    private JPanel pnlButtons = new JPanel();

    private OWDlgDataItemsConfigPanel mainPanel;

    /** The help button. */
    private OWHelpButton helpButton = new OWHelpButton("FormElemPropFont");

    // We need a reference to the main property
    OWFormDataItemsProperty dataItems;
    // We may need a reference to the column or row data style
    OWFormDataStylesProperty dataStyles;
    // ...we need to be able to call the explorer component
    OWExplorer explorer;
    // ...and for this we will need to know which PROPERTY we are editing
    String propertyName = "";

    /**
     * Creates a modal dialog, and stores the parameters
     * (and initializes the GUI objects).
     *
     * @param parentFrame PARAM
     * @param title PARAM
     * @param prop PARAM
     * @param ppName PARAM
     * @param owComp PARAM
     */
    public OWDlgDataItemsConfig(Frame parentFrame,String title,
                                OWFormDataItemsProperty prop,String ppName,
                                OWComponent owComp)
    {
        // The dialog is modal and the property passed in becomes the starting data items for the
        // panel.
        super(parentFrame,title, true, prop);
        dataItems = prop;
        explorer = (OWExplorer) owComp;
        // ppName must not be null, because equals is called on it below.
        propertyName = ppName;
        // "dataItems" and "styles" use the explorer's body styles. The three header names use its
        // header styles. Any other name only prints a message and leaves dataStyles null, which is
        // still passed to the panel.
        if (propertyName.equals("dataItems") ||
            propertyName.equals("styles"))
          dataStyles = explorer.getStyles();
        else
          if (propertyName.equals("colHeaderDataItems") ||
              propertyName.equals("rowHeaderDataItems") ||
              propertyName.equals("headerStyles"))
            dataStyles = explorer.getHeaderStyles();
        else
                    System.out.println("INTERNAL ERROR4: Unknown property "
                        + "for data items config dialog!");

        initPanels();
        this.pack();
        this.setSize(this.getPreferredSize());
    }

    /**
     * Initializes components of the panel.
     */
    private void initPanels()
    {
      BorderLayout borderLayout = new BorderLayout();
      Container c = getContentPane();
      c.setLayout(borderLayout);

      initButtonPanel();
      c.add(BorderLayout.SOUTH,pnlButtons);

      // Init the data items config panel
      mainPanel = new OWDlgDataItemsConfigPanel(explorer,propertyName,
                                                explorer.getViewType());
      mainPanel.setExplorer(explorer);
      mainPanel.setPropertyName(propertyName);
      mainPanel.setViewType(explorer.getViewType());
      mainPanel.setStyles(dataStyles);
      mainPanel.setDataItems(dataItems);
      c.add(BorderLayout.CENTER,mainPanel);

    }

    /**
     * Initializes the buttons in the panel.
     */
    private void initButtonPanel()
    {
        JButton theBugButton = new JButton("Debug");

        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left",helpButton);
        pnlButtons.add("Right",this.getCancelButton());
        pnlButtons.add("Right",this.getOkButton());

        this.getOkButton().setToolTipText("Save the Data Items");
        this.getCancelButton().setToolTipText(
            "Ignore Data Item changes, and close");
    }

    /**
     * This reads from the panel rather than from the dataItems field, so it reflects the panel's
     * state.
     */
    public OWFormDataItemsProperty getDataItemsProperty() {
      return mainPanel.getDataItems();
    }

    public OWFormDataStylesProperty getDataStylesProperty() {
      return mainPanel.getDataStyles();
    }

    /**
     * Only the panel is updated; the dataStyles field keeps its earlier value.
     */
    public void setDataStylesProperty(OWFormDataStylesProperty newDataStyles) {
      mainPanel.setStyles(newDataStyles);
    }

    /* (non-Javadoc)
	 * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#okClick()
	 */
	@Override
	public void okClick()
    {
      // send the ok to the config panel
      mainPanel.applyChanges();
      // Changes are applied before hiding, so they are in place by the time the modal call
      // returns.
      setVisible(false);
    }

	/*
	 * @see com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog#cancelClick()
	 */
	@Override
	public void cancelClick() {
        // applyChanges is not called, so edits made in the panel are not applied.
        setVisible(false);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.Component#getPreferredSize()
     */
	@Override
	public Dimension getPreferredSize()
    {
        // The constructor sizes the dialog from this value, replacing the size computed by pack().
        return new Dimension(650, 565);
    }
}
