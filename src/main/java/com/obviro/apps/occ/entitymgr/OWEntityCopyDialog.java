/*
 * Builds a modal copy dialog with a destination info panel and a line naming the source entity.
 * showDialog blocks until the dialog closes and then returns the Integer stored under the content
 * pane's "dialog.result" client property. After that, getPackageName and getEntityName read the
 * destination the user entered.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Display dialog to copy an Entity
 * 
 */
public class OWEntityCopyDialog
{
    OWEntityFactory factory = null;

    String sourceName;

    Object sourceEntity = null;

    OWEntityInfoPanel infoPanel;

    JDialog dialog;

    JRadioButton persistedBtn, nonPersistedBtn;

    public OWEntityCopyDialog(OWEntityFactory factoryI, String sourceNameI,
            Object sourceEntityI)
    {
        factory = factoryI;
        sourceName = sourceNameI;
        sourceEntity = sourceEntityI;
        init();
    }

    private void init()
    {
        // Get the dialog from the workspace to center it
        dialog = OWWorkSpace.getWorkSpace().newModalDialog(300, 200, 3);
        dialog.setTitle("Copy " + factory.getName());

        infoPanel = new OWEntityInfoPanel(true);
        infoPanel.setTitle("Destination");

        // Add to the dialog
        dialog.getContentPane().add(infoPanel);

        // Add the source entity info
        JPanel sourcePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sourcePanel.add(new JLabel("Source:", factory.getSmallIcon(),
                JLabel.RIGHT));
        sourcePanel.add(new JLabel(sourceName));
        // The source label goes in the NORTH position, above the destination panel.
        dialog.getContentPane().add(sourcePanel, BorderLayout.NORTH);
    }

    public int showDialog()
    {
        // For a modal dialog, show blocks until the dialog is hidden, so the result is read only
        // after the user finishes.
        dialog.show();
        // Get the result stored on the content pane
        JComponent component = (JComponent) dialog.getContentPane();
        Integer result = (Integer) component
                .getClientProperty("dialog.result");

        // Whatever closes the dialog must have stored an Integer under "dialog.result"; if it is
        // absent, result is null and unboxing it throws.
        return result.intValue();
    }

    public String getPackageName()
    {
        return infoPanel.getPackageName();
    }

    public String getEntityName()
    {
        return infoPanel.getEntityName();
    }

}
