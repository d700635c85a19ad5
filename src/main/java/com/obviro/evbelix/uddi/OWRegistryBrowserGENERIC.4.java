package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

/**
 * Holds the style models and root containers for the bus discovery URL combo box,
 * and the routine that builds and registers its style.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener,
        IOWFormUserMethods, IOWRuntimeForm {

    /**
     * Style model of the combo box; the header models and the roots follow.
     */
    protected OWExplorerModel busDiscURLComboBoxStyleModel = null;

    protected OWExplorerTableModel busDiscURLComboBoxColHeaderStyleModel = null;

    protected OWExplorerTableModel busDiscURLComboBoxRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer busDiscURLComboBoxStyleRoot = null;

    protected IOWExplorerNodeContainer busDiscURLComboBoxColHeaderStyleRoot = null;

    protected IOWExplorerNodeContainer busDiscURLComboBoxRowHeaderStyleRoot = null;

    /**
     * Build the combo box's style models and register its style information.
     */
    private void __busDiscURLComboBoxInit() {
        // Until this method runs, all six model and root fields stay null. Each call builds fresh
        // models and roots and replaces the previous ones.
        busDiscURLComboBoxStyleModel = new OWExplorerModel();
        busDiscURLComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
        busDiscURLComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);

        // Each root is read from the model built just above, so these lines must stay after the
        // constructors. Replacing a model later without re-reading its root would leave the root
        // field pointing into the old model.
        busDiscURLComboBoxStyleRoot = busDiscURLComboBoxStyleModel.getRoot();
        busDiscURLComboBoxColHeaderStyleRoot = busDiscURLComboBoxColHeaderStyleModel.getRoot();
        busDiscURLComboBoxRowHeaderStyleRoot = busDiscURLComboBoxRowHeaderStyleModel.getRoot();

        final OWExplorerStyleInfo busDiscURLComboBox_busDiscoveryStyle = new OWExplorerStyleInfo();
        busDiscURLComboBox_busDiscoveryStyle.setDNDData(null);
        busDiscURLComboBox_busDiscoveryStyle.setOWBorder(null);
        busDiscURLComboBox_busDiscoveryStyle.setAccelerator(null);
        busDiscURLComboBox_busDiscoveryStyle.setActionCommand("");
        // Color(255, 255, 255) is white; each RGB channel runs from 0 to 255.
        busDiscURLComboBox_busDiscoveryStyle.setBackground(new Color(255, 255, 255));
        busDiscURLComboBox_busDiscoveryStyle.setComponentAttribState(null);
        // A new constraints object with default values is created here for this style alone, so no
        // other style shares it.
        final OWConstraintsInfo busDiscURLComboBox_busDiscoveryStyleconstraints = new OWConstraintsInfo();
        busDiscURLComboBox_busDiscoveryStyle.setConstraints(busDiscURLComboBox_busDiscoveryStyleconstraints);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setEditable(false);
        busDiscURLComboBox_busDiscoveryStyle.setEnabled(true);
        // Style 0 equals Font.PLAIN, and 11 is the point size.
        busDiscURLComboBox_busDiscoveryStyle.setFont(new Font("Dialog.plain", 0, 11));
        // RGB 0, 51, 102 gives a dark blue foreground against the white background set above.
        busDiscURLComboBox_busDiscoveryStyle.setForeground(new Color(0, 51, 102));
        busDiscURLComboBox_busDiscoveryStyle.setGroupId(0);
        busDiscURLComboBox_busDiscoveryStyle.setHeight(0);
        busDiscURLComboBox_busDiscoveryStyle.setHelpID("");
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalAlignment(2);
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalTextPosition(2);
        busDiscURLComboBox_busDiscoveryStyle.setIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setMenuWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setMessageID("");
        busDiscURLComboBox_busDiscoveryStyle.setMnemonic(0);
        busDiscURLComboBox_busDiscoveryStyle.setName("busDiscoveryStyle");
        busDiscURLComboBox_busDiscoveryStyle.setOnAction("");
        busDiscURLComboBox_busDiscoveryStyle.setOnDragOff(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnDropOn(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseDoubleClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMousePopup("");
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeCollapsed(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeExpanded(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillCollapse(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillExpand(null);
        busDiscURLComboBox_busDiscoveryStyle.setOpaque(true);
        busDiscURLComboBox_busDiscoveryStyle.setPressedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setReserved1Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setReserved2Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setRolloverEnabled(false);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setSelected(true);
        busDiscURLComboBox_busDiscoveryStyle.setSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setSort(0);
        busDiscURLComboBox_busDiscoveryStyle.setSourceKey(null);
        busDiscURLComboBox_busDiscoveryStyle.setSubThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setTableWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setTag("");
        busDiscURLComboBox_busDiscoveryStyle.setTargetKeys(null);
        busDiscURLComboBox_busDiscoveryStyle.setText("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeCompID("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setToolTipText("");
        busDiscURLComboBox_busDiscoveryStyle.setToolbarWidget(1);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalAlignment(0);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalTextPosition(0);
        busDiscURLComboBox_busDiscoveryStyle.setVisible(true);
        busDiscURLComboBox_busDiscoveryStyle.setWidth(0);
        busDiscURLComboBox_busDiscoveryStyle.setX(0);
        busDiscURLComboBox_busDiscoveryStyle.setY(0);

        // The style is registered only after every property has been set, so the model receives it
        // fully configured. Registration goes to the main style model only; the two header models
        // get no style here.
        busDiscURLComboBoxStyleModel.addStyle(busDiscURLComboBox_busDiscoveryStyle);
    }

}
