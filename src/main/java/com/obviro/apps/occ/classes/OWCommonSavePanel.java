/*
 * Left-aligned button row whose contents depend on bit flags. SAVE adds a save button and a dirty
 * button, and COMPILE adds a compile button. Each button is bound to an action fetched by name and
 * gets a 22x22 size and a tooltip naming the entity description.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.enterprise.OWRolePanel;
import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.toolbar.OWToolBarButton;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWCommonSavePanel extends JPanel
{
    /** Class logger **/
    private static final Logger log = Logger.getLogger(OWRolePanel.class);

    /** This will generate the save button **/
    public static final int     SAVE = 1;

    /** This will generate the compile button **/
    public static final int     COMPILE = 2;

    private int                 flags;

    private String              entityDescription;

    public OWCommonSavePanel(int givenFlags, String givenEntityDescription)
    {
        super(new FlowLayout(FlowLayout.LEFT));

        this.entityDescription = givenEntityDescription;
        this.flags = givenFlags;
        // init() runs after both fields are set because it reads flags and builds tooltips from
        // entityDescription.
        init();
    }

    /** Initializes the components and add them to panel */
    private void init()
    {
        final Dimension buttonDimension = new Dimension(22, 22);

        log.trace(getClass().getName() + " Flags is : " + flags);

        // Each flag is tested by masking, so flags = 2 gives 2 & 1 = 0 and skips the save and
        // dirty buttons.
        if ((flags & SAVE) == SAVE) {
            log.trace(getClass().getName() + " Add the save button");

            OWToolBarButton saveButton = new OWToolBarButton(OWDefaultAction.getAction("save"));
            saveButton.setToolTipText("Save " + entityDescription);
            saveButton.setMaximumSize(buttonDimension);
            saveButton.setPreferredSize(buttonDimension);
            add(saveButton);

            log.trace(getClass().getName() + " Add the dirty button");

            OWToolBarButton dirtyButton = new OWToolBarButton(OWDefaultAction.getAction("dirty"));
            dirtyButton.setToolTipText("Dirty " + entityDescription);
            dirtyButton.setMaximumSize(buttonDimension);
            dirtyButton.setPreferredSize(buttonDimension);
            add(dirtyButton);
        }

        if ((flags & COMPILE) == COMPILE) {
            log.trace(getClass().getName() + " Add the compile button");

            OWToolBarButton compileButton = new OWToolBarButton(OWDefaultAction.getAction("compile"));
            compileButton.setToolTipText("Compile " + entityDescription);
            compileButton.setMaximumSize(buttonDimension);
            compileButton.setPreferredSize(buttonDimension);
            add(compileButton);
        }
    }
}
