/*
 * Property-sheet entry for a component's data items, shown as a label with an editor button that
 * opens an OWDlgDataItemsConfig dialog. The static helpers turn a property name (dataItems,
 * colHeaderDataItems, rowHeaderDataItems, styles, headerStyles) into a tooltip and a dialog title,
 * and OWPropSheetDataStylesPanel uses them too. createDialog builds the dialog from the current
 * items and the styles property that goes with them, read from the component. launchDialog shows
 * the dialog and, on response 2, writes the edited styles back to the component and the edited
 * items through setValue, then refreshes the component. The property name decides whether the
 * items are paired with styles or headerStyles.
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
//  OWPropSheetDataItemsPanel
// ************************************************************************************************
public class OWPropSheetDataItemsPanel extends OWPropertySheetComponent {

    String properyName;
    /**
     * Kept so createDialog can take the owning frame from the component; the constructor sets it
     * after super returns.
     */
    OWComponent component = null;

    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
    public OWPropSheetDataItemsPanel(OWComponent owComponent, String name, OWFormDataItemsProperty value){
        // super must run first because the next line reads the editor button from the base class.
        super(owComponent, name, value, true);
        this.getEditorButton().setToolTipText( getToolTipTextForEditorButton( name ) );
        component = owComponent;
    }

    // ************************************************************************************************
    //  getToolTipTextForEditorButton (static)
    // ************************************************************************************************
    public static String getToolTipTextForEditorButton( String propertyName ){
        // equals is called on the argument, so a null name throws NullPointerException. dataItems
        // and styles share one text, and any other name prints a message to standard output and
        // falls back to that same generic text.
        if ( propertyName.equals( "dataItems" ) ){
            return( "Change the Data Items and Styles..." );
        }
        else
        if ( propertyName.equals( "colHeaderDataItems" ) ){
            return( "Change the Column Header Data Items and Styles..." );
        }
        else
        if ( propertyName.equals( "rowHeaderDataItems" ) ){
            return( "Change the Row Header Data Items and Styles..." );
        }
        else
        if ( propertyName.equals( "styles" ) ){
            return( "Change the Data Items and Styles..." );
        }
        else
        if ( propertyName.equals( "headerStyles" ) ){
            return( "Change the Row and Column Header Data Items and Styles..." );
        }
        else {
            // Unrecognised names are reported on standard output only; the caller still gets a
            // usable tooltip.
            System.out.println( "INTERNAL ERROR: Unknown explorer property" );
            return( "Change the Data Items and Styles..." );
        }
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
        OWFormDataItemsProperty items = (OWFormDataItemsProperty)value;
    }

    // ************************************************************************************************
    //  getDialogTitle (static)
    // ************************************************************************************************
    public static String getDialogTitle( String propertyName, String componentName ){
        // Pairs share titles: dataItems with styles, and headerStyles with colHeaderDataItems. For
        // example, ("rowHeaderDataItems", "grid1") gives "Modify Row Header Data Items and Header
        // Styles for grid1".
        if ( propertyName.equals( "dataItems" ) ){
            return( "Modify Data Items and Styles for " + componentName );
        }
        else
        if ( propertyName.equals( "styles" ) ){
            return( "Modify Data Items and Styles for " + componentName );
        }
        else
        if ( propertyName.equals( "headerStyles" ) ){
            return( "Modify Column Header Data Items and Header Styles for " + componentName );
        }
        else
        if ( propertyName.equals( "colHeaderDataItems" ) ){
            return( "Modify Column Header Data Items and Header Styles for " + componentName );
        }
        else
        if ( propertyName.equals( "rowHeaderDataItems" ) ){
            return( "Modify Row Header Data Items and Header Styles for " + componentName );
        }
        else {
            // Any other name prints a message and returns the generic title prefixed with "???",
            // so the odd name shows in the dialog itself.
            System.out.println( "INTERNAL ERROR3: Unknown explorer property" );
            return( "???" + "Modify Data Items and Styles for " + componentName );
        }
    }

    // ************************************************************************************************
    //  createDialog
    // ************************************************************************************************
    @Override
    public OWPropertyEditorDialog createDialog(){
        // The panel's value must be an OWFormDataItemsProperty, or this cast throws
        // ClassCastException.
        OWFormDataItemsProperty items = (OWFormDataItemsProperty)getValue();
        // The empty styles object is kept when the property name matches neither branch below or
        // the lookup throws.
        OWFormDataStylesProperty dataStyles = new OWFormDataStylesProperty();

        // The frame comes from the stored component, not from this panel as in launchDialog.
        Frame masterFrame = OWWindowUtils.getMasterFrame(component);
        // The constructor gets only the items and the property name; the styles are attached after
        // the lookup below.
        OWDlgDataItemsConfig dialogDataItems = new OWDlgDataItemsConfig(
                masterFrame,
                getDialogTitle( getPropertyName(), getOWComponent().getName() ),
                items,
                getPropertyName(),
                getOWComponent());

        try {
            // Plain data items pair with the component's styles property.
            if ( getPropertyName().equals( "dataItems" ) ){
                dataStyles = (OWFormDataStylesProperty) getOWComponent().getProperty("styles");
            }
            else
            if ( getPropertyName().equals( "colHeaderDataItems" ) ||
                 getPropertyName().equals( "rowHeaderDataItems" ) ){
                // Column and row header items both pair with the single headerStyles property, so
                // both editors change the same styles.
                dataStyles = (OWFormDataStylesProperty) getOWComponent().getProperty("headerStyles");
            }
            else {
                // Other names, such as styles or headerStyles, keep the empty styles object.
                System.out.println( "INTERNAL ERROR: Unknown styles property in explorer widget!" );
            }

        } catch ( Exception e ){
            // A failing getProperty or cast is printed and the dialog still opens with the empty
            // styles object.
            e.printStackTrace();
        }
        // The dialog receives the styles before it is returned, so launchDialog shows it fully set
        // up.
        dialogDataItems.setDataStylesProperty( dataStyles );
        dialogDataItems.setResizable(true);
        OWWindowUtils.hardCenter(dialogDataItems);

        return( dialogDataItems );
    }

    // ************************************************************************************************
    //  COL_ROW_WARNING_STRING
    // ************************************************************************************************
    public static final String COL_ROW_WARNING_STRING =
        "Row/Col Header Styles are shared!\n" +
        "DATA changes are saved to Column Header data\n" +
        "STYLE changes are saved to shared Header styles\n";
    /**
     * launchDialog shows this text for every property except dataItems. COL_ROW_WARNING_STRING
     * above is the text OWPropSheetDataStylesPanel shows.
     */
    public static final String COL_ROW_STYLES_SHARE_WARNING_STRING =
        "Row/Col Header Styles are shared!\n" +
        "DATA changes will be saved to the appropriate header...\n" +
        "STYLE changes are saved to shared Header styles\n";

    // ************************************************************************************************
    //  launchDialog
    // ************************************************************************************************
    @Override
    public void launchDialog(OWPropertyEditorDialog dialog){
        // The dialog must come from createDialog; any other dialog type throws ClassCastException.
        OWDlgDataItemsConfig dlg = (OWDlgDataItemsConfig) dialog;
        OWFormDataItemsProperty newItems = null;
        OWFormDataStylesProperty newDataStyles = null;
        OWComponent owComp = getOWComponent();

        // Header item properties share their styles, so the notice appears before the editor
        // opens.
        if(!this.getPropertyName().equals("dataItems")) {

            JOptionPane.showMessageDialog(OWWindowUtils.getMasterFrame(this),
                    COL_ROW_STYLES_SHARE_WARNING_STRING,
                    "Important note!",
                    JOptionPane.INFORMATION_MESSAGE);
        }

        // The response is read right after show returns.
        dlg.show();

        // Only response 2 applies anything. For any other response the component, the panel value
        // and the refresh are all left alone.
        if (dlg.getResponse() == 2){

            // record latest dataitems
            newItems = dlg.getDataItemsProperty();

            // record the latest dataStyles

            newDataStyles = dlg.getDataStylesProperty();
            // A null styles result leaves the component's styles as they were.
            if ( newDataStyles != null ){
                try {
                    // This uses the same name-to-styles mapping as createDialog, so the styles go
                    // back to the property they were read from.
                    if ( getPropertyName().equals( "dataItems" ) ){
                        owComp.setProperty("styles", newDataStyles);
                    }
                    else
                    if ( getPropertyName().equals( "colHeaderDataItems" ) ||
                         getPropertyName().equals( "rowHeaderDataItems" ) ){
                        owComp.setProperty("headerStyles", newDataStyles);
                    }
                    else {
                        // For any other name the edited styles are dropped, and only the items
                        // below are stored.
                        System.out.println( "INTERNAL ERROR: Unknown styles property in explorer widget!" );
                    }
                } catch ( Exception e ){
                    // If setProperty fails, the error is printed and the items are still stored
                    // below.
                    e.printStackTrace();
                }
            }

            // set the property for the owcomp
            if(newItems != null) {
                // The styles are written before the items, and both before the refresh.
                setValue(newItems);
            }

        // This refresh sits inside the response-2 branch, so it runs even when both results are
        // null.
        owComp.refresh();
        }
    }
}
