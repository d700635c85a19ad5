/*
 * Property-sheet entry that picks a form launcher by name from a combo box instead of an editor
 * dialog. refresh rebuilds the list from the builder pane in order: a blank entry, the name of
 * each OWJFormLauncher found there, then IOWFormLauncherAction.LAST_USED. It then reselects the
 * current string value. The action listener is removed during the rebuild and restored in a
 * finally block. The dialog hooks are empty or return null.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJFormLauncher;
import com.obviro.common.guiutil.OWFormComboBoxModel;
import com.obviro.common.widget.components.interfaces.IOWFormLauncherAction;

import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class OWPropSheetFormLauncherComboBox extends OWPropertySheetComponent {
    /**
     * Created lazily by the first refresh and then reused for every later rebuild.
     */
    OWFormComboBoxModel  modelComboBox = null;

    public OWPropSheetFormLauncherComboBox(OWComponent owComponent, String name, String value, Container builderPane) {
        super(owComponent, name, value, false, builderPane);
        // The list is filled as soon as the panel exists, which reads the builder pane.
        refresh();
    }
        
    public OWPropSheetFormLauncherComboBox(OWComponent owComponent, String name, String value) {
        super(owComponent, name, value, false);
        // This constructor passes no builder pane, yet refresh still casts getBuilderPane to
        // IOWComponentBuilder.
        refresh();
    }
    
    @Override
    public JComponent createDisplayObject() {
        JComboBox comboBox = new JComboBox();
        return comboBox;
    }
    
    @Override
    public void addListeners() {
        // Combo boxes do not have editors so we do not add any listeners here!
    } 

    @Override
    public OWPropertyEditorDialog createDialog() {
        // Combo boxes do not have editors so this method does nothing.
        return null;
    }

    @Override
    public void launchDialog(OWPropertyEditorDialog dialog) {
        // Combo boxes do not have editors so this method does nothing.
    }
    
    @Override
    public void refresh() {
        JComboBox comboBox;
        String value = (String)this.getValue();   
        comboBox = (JComboBox) getDisplayComponent();
                
        // The model is installed once; later refreshes clear and refill it.
        if (modelComboBox==null) {
            this.modelComboBox = new OWFormComboBoxModel(2);
            comboBox.setModel(modelComboBox);
        }
                
        // Detached so that adding, removing and selecting items during the rebuild does not reach
        // the listener.
        removeActionListener();
        
        try {
            if (this.getItemCount()>0)
                comboBox.removeAllItems();
            // updateDisplay maps a null value to this blank entry.
            comboBox.addItem(" ");  //don't remove this one!

            // The builder pane must implement IOWComponentBuilder, or the cast throws and the
            // finally block still restores the listener.
            IOWComponentBuilder builder = (IOWComponentBuilder)getBuilderPane();
            
            Vector vector = builder.getOWComponentsByClassTypeVector(OWJFormLauncher.class);
            // A null result still leaves the blank and LAST_USED entries in the list.
            if (vector != null) {
                for (int i=0; i<vector.size(); i++) {
                    comboBox.addItem(((OWJFormLauncher)vector.elementAt(i)).getName());
                }
            }

            // LAST_USED is always added last, after the launcher names.
            comboBox.addItem(IOWFormLauncherAction.LAST_USED);
            comboBox.setSelectedItem(value);       
        } finally {                                          
            // The finally block reattaches the listener and reapplies the lock state even when the
            // rebuild throws.
            addActionListener();
            setLocked(isLocked());
        }
    }

    @Override
    public void updateDisplay(Object value) {
        String stat = (String) value;
        JComboBox combo = (JComboBox) getDisplayComponent();

        // A null value selects the blank entry.
        if (stat == null) {
            // A null value selects the blank first entry added by refresh.
            stat = " ";
        }

        combo.setSelectedItem(stat);
}

    @Override
    public Object getDisplayValue() {
        // The selected item is returned as a String, so every entry must be a String.
        return (String)this.getSelectedItem();
    }
    
    /** Starts the editor programmatically **/
    @Override
    public void startEditor() {
    }
}
