package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

/**
 * Abstract base for the registry browser form, holding the style models and roots behind the
 * profiles list.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

    /**
     * All six model and root fields stay null until __profilesListInit runs, so code reaching them
     * earlier must allow for null.
     */
    protected OWExplorerModel profilesListStyleModel = null;

    protected OWExplorerTableModel profilesListColHeaderStyleModel = null;

    protected OWExplorerTableModel profilesListRowHeaderStyleModel = null;

    protected IOWExplorerNodeContainer profilesListStyleRoot = null;

    protected IOWExplorerNodeContainer profilesListColHeaderStyleRoot = null;

    protected IOWExplorerNodeContainer profilesListRowHeaderStyleRoot = null;

   /**
    * Builds the profiles list style models, their roots, the profile style
    * and the sample profile entry.
    **/
    private void __profilesListInit()
    {
        profilesListStyleModel = new OWExplorerModel();
        profilesListColHeaderStyleModel = new OWExplorerTableModel(1);
        profilesListRowHeaderStyleModel = new OWExplorerTableModel(2);
        // The roots are read from the three models built just above, so these lines must stay
        // after those constructors or they would dereference null.
        profilesListStyleRoot = profilesListStyleModel.getRoot();
        profilesListColHeaderStyleRoot = profilesListColHeaderStyleModel.getRoot();
        profilesListRowHeaderStyleRoot = profilesListRowHeaderStyleModel.getRoot();
        OWExplorerStyleInfo profilesList_profileStyle = new OWExplorerStyleInfo();
        profilesList_profileStyle.setDNDData(null);
        profilesList_profileStyle.setOWBorder(null);
        profilesList_profileStyle.setAccelerator(null);
        profilesList_profileStyle.setActionCommand("");
        profilesList_profileStyle.setBackground(new Color(230,238,238));
        profilesList_profileStyle.setComponentAttribState(null);
        OWConstraintsInfo profilesList_profileStyleconstraints = new OWConstraintsInfo();
        profilesList_profileStyle.setConstraints(profilesList_profileStyleconstraints);
        profilesList_profileStyle.setDisabledIcon(null);
        profilesList_profileStyle.setDisabledSelectedIcon(null);
        profilesList_profileStyle.setEditable(false);
        profilesList_profileStyle.setEnabled(true);
        // Style 0 is Font.PLAIN.
        profilesList_profileStyle.setFont(new Font("Arial", 0, 12));
        profilesList_profileStyle.setForeground(new Color(0,0,0));
        profilesList_profileStyle.setGroupId(0);
        profilesList_profileStyle.setHeight(0);
        profilesList_profileStyle.setHelpID("");
        profilesList_profileStyle.setHorizontalAlignment(10);
        profilesList_profileStyle.setHorizontalTextPosition(11);
        
        OWImageInfo profilesList_profileStyleicon = new OWImageInfo();
        profilesList_profileStyleicon.setEmpty(false);
        profilesList_profileStyleicon.setImageType("");
        profilesList_profileStyleicon.setPath("com.obviro.common.images.registry16");
        profilesList_profileStyleicon.setPathType(0);
        
        profilesList_profileStyle.setIcon(profilesList_profileStyleicon);
        profilesList_profileStyle.setMenuWidget(0);
        profilesList_profileStyle.setMessageID("");
        profilesList_profileStyle.setMnemonic(0);
        profilesList_profileStyle.setName("profileStyle");
        profilesList_profileStyle.setOnAction("");
        profilesList_profileStyle.setOnDragOff(null);
        profilesList_profileStyle.setOnDropOn(null);
        // Clicks on nodes of this style fire the action named here. Being a plain string, it is
        // not checked at compile time and must be kept equal to the trigger's name by hand.
        profilesList_profileStyle.setOnMouseClick("profileSelectedTrigger");
        profilesList_profileStyle.setOnMouseDoubleClick("");
        profilesList_profileStyle.setOnMousePopup("");
        profilesList_profileStyle.setOnNodeCollapsed(null);
        profilesList_profileStyle.setOnNodeExpanded(null);
        profilesList_profileStyle.setOnNodeWillCollapse(null);
        profilesList_profileStyle.setOnNodeWillExpand(null);
        profilesList_profileStyle.setOpaque(true);
        profilesList_profileStyle.setPressedIcon(null);
        profilesList_profileStyle.setReserved1Tag("");
        profilesList_profileStyle.setReserved2Tag("");
        profilesList_profileStyle.setRolloverEnabled(false);
        profilesList_profileStyle.setRolloverIcon(null);
        profilesList_profileStyle.setRolloverSelectedIcon(null);
        profilesList_profileStyle.setSelected(false);
        profilesList_profileStyle.setSelectedIcon(null);
        profilesList_profileStyle.setSort(0);
        profilesList_profileStyle.setSourceKey(null);
        profilesList_profileStyle.setSubThemeID("");
        profilesList_profileStyle.setTableWidget(0);
        profilesList_profileStyle.setTag("");
        profilesList_profileStyle.setTargetKeys(null);
        profilesList_profileStyle.setText("");
        profilesList_profileStyle.setThemeCompID("");
        profilesList_profileStyle.setThemeID("");
        profilesList_profileStyle.setToolTipText("");
        profilesList_profileStyle.setToolbarWidget(1);
        profilesList_profileStyle.setVerticalAlignment(0);
        profilesList_profileStyle.setVerticalTextPosition(0);
        profilesList_profileStyle.setVisible(true);
        profilesList_profileStyle.setWidth(0);
        profilesList_profileStyle.setX(0);
        profilesList_profileStyle.setY(0);
        // The style is registered on the model before any node refers to it by ID.
        profilesListStyleModel.addStyle(profilesList_profileStyle);
        IOWExplorerNode company1profilesListStyleRootItem = new OWExplorerNode();
        company1profilesListStyleRootItem.setText("Sample Registry Profile");
        company1profilesListStyleRootItem.setName("");
        // The node finds its style through this ID string, which must equal the name given by
        // setName("profileStyle") above. The compiler cannot check the match, so renaming one
        // without the other leaves the node without its style.
        company1profilesListStyleRootItem.setStyleID("profileStyle");
        company1profilesListStyleRootItem.setValue("");
        // The root holds containers rather than bare nodes, so the sample node is wrapped before
        // it is added.
        IOWExplorerNodeContainer company1profilesListStyleRootItemContainer = new OWExplorerNodeContainer(company1profilesListStyleRootItem);
        // This is the only entry the root receives here, so the list starts out holding just the
        // sample profile.
        profilesListStyleRoot.add(company1profilesListStyleRootItemContainer);

    }
}
