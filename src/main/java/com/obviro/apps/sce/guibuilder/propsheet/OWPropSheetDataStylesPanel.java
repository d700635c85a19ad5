/*
 * Property-sheet entry for a component's styles or headerStyles property. It mirrors
 * OWPropSheetDataItemsPanel and opens the same OWDlgDataItemsConfig dialog. createDialog reads the
 * matching items property from the component: dataItems for styles, colHeaderDataItems for any
 * other name. It passes those items to the dialog together with the current styles. launchDialog
 * shows the dialog and, on response 2, stores the edited styles through setValue and writes the
 * edited items back under the matching name, then refreshes the component. The tooltip, title and
 * notice text come from OWPropSheetDataItemsPanel.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

// ************************************************************************************************
//  OWPropSheetDataStylesPanel
// ************************************************************************************************
public class OWPropSheetDataStylesPanel extends OWPropertySheetComponent {
    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
    public OWPropSheetDataStylesPanel(OWComponent owComponent, String name, OWFormDataStylesProperty dataStyles){
        // super must run first because the next line reads the editor button from the base class.
        super(owComponent, name, dataStyles, true);
        // The tooltip is looked up by the property name: styles gets the generic text and
        // headerStyles gets the row and column header text.
        this.getEditorButton().setToolTipText( OWPropSheetDataItemsPanel.getToolTipTextForEditorButton( getPropertyName() ) );
    }

    // ************************************************************************************************
    //  createDisplayObject
    // ************************************************************************************************
    @Override
    public JComponent createDisplayObject(){
        return( new JLabel() );
    }

    // ************************************************************************************************
    //  getDisplayValue
    // ************************************************************************************************
    @Override
    public Object getDisplayValue(){
        return( getInfoLabel().getText() );
    }

    // ************************************************************************************************
    //  addListeners
    // ************************************************************************************************
    @Override
    public void addListeners(){
    }

    // ************************************************************************************************
    //  updateDisplay
    // ************************************************************************************************
    @Override
    public void updateDisplay(Object value){
        OWFormDataStylesProperty dataStyles = (OWFormDataStylesProperty)value;
    }

    // ************************************************************************************************
    //  createDialog
    // ************************************************************************************************
    @Override
    public OWPropertyEditorDialog createDialog(){
        // The empty items object is kept when the lookup below throws.
        OWFormDataItemsProperty dataItems = new OWFormDataItemsProperty();
        Frame masterFrame = OWWindowUtils.getMasterFrame(this);

        try {
            // Only styles pairs with dataItems; every other name, including headerStyles, takes
            // the column header items.
            if ( getPropertyName().equals( "styles" ) ){
                dataItems = (OWFormDataItemsProperty) getOWComponent().getProperty("dataItems");
            }
            else {
                // For headerStyles the dialog therefore opens on the column header items, never on
                // rowHeaderDataItems.
                dataItems = (OWFormDataItemsProperty) getOWComponent().getProperty("colHeaderDataItems");
            }
        } catch ( Exception e ){
            // A failing lookup or cast is printed and the dialog opens with the empty items
            // object.
            e.printStackTrace();
        }

        // The panel's value must be an OWFormDataStylesProperty, or this cast throws
        // ClassCastException.
        OWFormDataStylesProperty dataStyles = (OWFormDataStylesProperty)getValue();
        OWDlgDataItemsConfig dlgDataStyles = new OWDlgDataItemsConfig(
                masterFrame,
                OWPropSheetDataItemsPanel.getDialogTitle( getPropertyName(), getOWComponent().getName() ),
                dataItems,
                getPropertyName(),
                getOWComponent());
        // The styles go to the dialog after construction; the constructor takes only the items.
        dlgDataStyles.setDataStylesProperty(dataStyles);
        dlgDataStyles.setResizable(true);
        OWWindowUtils.hardCenter(dlgDataStyles);

        return( dlgDataStyles );
    }

    // ************************************************************************************************
    //  launchDialog
    // ************************************************************************************************
    @Override
    public void launchDialog(OWPropertyEditorDialog dialog){
        OWDlgDataItemsConfig dlg = (OWDlgDataItemsConfig) dialog;
        OWFormDataItemsProperty newItems = null;
        OWFormDataStylesProperty newDataStyles = null;
        OWComponent owComp = getOWComponent();

        // Shared header styles trigger the notice, so it appears for every name except styles.
        if(!this.getPropertyName().equals("styles")) {
            JOptionPane.showMessageDialog(OWWindowUtils.getMasterFrame(this),
                    OWPropSheetDataItemsPanel.COL_ROW_WARNING_STRING,
                    "Important note!",
                    JOptionPane.INFORMATION_MESSAGE);
        }

        dlg.show();

        // Only response 2 stores anything or refreshes the component.
        if (dlg.getResponse() == 2){
            // record latest dataitems
            newItems = dlg.getDataItemsProperty();
            // record the latest dataStyles
            newDataStyles = dlg.getDataStylesProperty();
            // The styles are this panel's own value, so they go through setValue and not through
            // setProperty.
            if(newDataStyles != null) {
                // set the property for the owcomp
                this.setValue(newDataStyles);
            }
            // set the property for the owcomp
            if(newItems != null) {
                // The items are written under the same name createDialog read them from.
                try {
                    if ( getPropertyName().equals( "styles" ) ){
                        owComp.setProperty("dataItems", newItems);
                    }
                    else {
                        owComp.setProperty("colHeaderDataItems", newItems);
                    }
                } catch (Exception e) {
                    // If the write fails, the error is printed and the component is still
                    // refreshed.
                    e.printStackTrace();
                }
            }
            // The refresh runs once, after both results have been applied.
            owComp.refresh();
        }
    }
}
