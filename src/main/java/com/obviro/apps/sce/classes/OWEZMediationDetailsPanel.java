/*
 * Stands in for the EZMediation extended attribute, which this editor does not support: it only
 * shows two explanatory labels, and canClose always shows a problem dialog and returns false.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;

import javax.swing.JLabel;

public class OWEZMediationDetailsPanel extends OWExtendAttribDetailsPanel
{

    public OWEZMediationDetailsPanel(OWEZMediation mediation)
    {
        setExtendedAttrib(mediation);
        initGUI();
    }

    public OWEZMediationDetailsPanel(IOWExtendAttribContainer container)
    {
        setExtendedAttrib(new OWEZMediation());
        setContainer(container);
        initGUI();
    }

    public void setExtendedAttrib(OWExtendAttrib attrib)
    {
        // Only an exact OWEZMediation is stored; attributes of any other class are ignored.
        if(attrib.getClass() == OWEZMediation.class)
        {
            super.setExtendedAttrib(attrib);
        }
    }

    public boolean canClose()
    {
        // Refuses whatever attribute or container has been set.
        OWDialogUtils.displayProblemDialog("Unsupported Extended Attribute", "EZMediation is not supported in this version of the " + "Evbelix Creation Center.");
        return false;
    }

    private void initGUI()
    {
        add(new JLabel("EZMediation extended attribute is not supported"));
        add(new JLabel("in this version of the Evbelix Creation Center."));
    }

}
