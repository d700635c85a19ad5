package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWJGraphic;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * An OWDlgGraphicBindConfig is used to define the default value of
 * graphical object such as color.
 *
 */

public class OWDlgGraphicBindConfig extends OWPropertyEditorDialog {

    private JPanel  pnlDialog    =  new JPanel();
    private JPanel  pnlButtons   =  new JPanel();
    private OWHelpButton helpButton = new OWHelpButton("FormElemPropGraphic");
    private OWJGraphic widget;
    private Container builderPane;

    // The storage panel which allows editing of objects and their ins and outs.
    private OWPanelGuiBindStorage pnlStorage;

    //Constructor
    public OWDlgGraphicBindConfig(Frame owner, String sTitle, Container builderPane,
                               OWJGraphic widget)  {
           super(owner, sTitle, true, widget);

        this.widget = widget;
        this.builderPane = builderPane;

        initPanels();
        pack();
        this.setSize(getPreferredSize());
    }

    private void initPanels() {
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", getCancelButton());
        pnlButtons.add("Right", getOkButton());
        helpButton.setToolTipText("Help on graphic defaults setting");
        getCancelButton().setToolTipText("Cancel changes, and close");
        getOkButton().setToolTipText("Save changes, and close");

        // Create the main containing panel.
        pnlDialog.setLayout(new BorderLayout());
        // Built once when the dialog opens. Unlike the generic bind dialog, there is no scroll
        // pane and no way to change the bound object.
        pnlStorage = getPanelStorage();

        pnlDialog.add(pnlStorage, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons,  BorderLayout.SOUTH);

        this.pack();
        this.getContentPane().add(pnlDialog);
        this.repaint();
    }

    /**
     * Called on ok button clicked.
     */
    public void okClick() {
        saveDataToWidget();
        this.setVisible(false);
    }

    /**
     * Called on cancel button clicked.
     */
    public void cancelClick() {
        this.setVisible(false);
    }

    public Dimension getPreferredSize() {
        return new Dimension(550, 400);
    }


    /** Place the data back into the widget it came from.
     */
    private void saveDataToWidget() {
        // The input bindings are cleared first, so only the rows in the panel are written back.
        widget.getInput().clearBindings();
        pnlStorage.saveDataToBind(widget.getInput());
    }

    /**
     * One row is made for each param already in the widget's input binding. Every row is typed
     * "String" so that any kind of input is accepted. The out value is always "", and out editing
     * is turned off.
     */
    private OWPanelGuiBindStorage getPanelStorage() {
        Vector bindObjs = new Vector();

        // Get the list of components which are text fields.
        Vector textFields = OWGuiBuilderUtil.getCompleteTextableComponentNames(builderPane);
        // The blank entry at index 0 lets an input be left unbound.
        textFields.insertElementAt(" ",0);

        OWFormBindProperty fbpInput = widget.getInput();
        Enumeration namesEnum = fbpInput.getBindObjectsParamsAsEnum();
        while(namesEnum.hasMoreElements()) {
            String sName = (String)namesEnum.nextElement();
            OWFormBindProperty fbp = fbpInput.getBindObject(sName);
            if (fbp == null)  {
                String sType = "String"; // Be able to accept any type of input
                bindObjs.addElement(new OWGuiBind(sName, sType, "", ""));
            } else {
                String sType = "String";  // Be able to accept any type of input
                // The row is named from fbp.getParam(), not from the enumerated key, and only the
                // in object is carried over.
                bindObjs.addElement(new OWGuiBind(fbp.getParam(), sType, fbp.getInObject(), ""));
            }

        }

           // set the appropriate attributes.
        OWGuiBindStorage tempStorage = new OWGuiBindStorage(bindObjs, true, true, true, false);

           return new OWPanelGuiBindStorage(tempStorage, 2, textFields);
    }


}
