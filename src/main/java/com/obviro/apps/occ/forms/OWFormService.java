package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteInfo;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OWFormService extends OWAbstractService {

    public static final String SERVICE_NAME = "FormService";

    /**
     * Null until startService runs. OWFormEditor.setupToolBar joins on it before building the
     * palette toolbar.
     */
    protected static Thread paletteLoader;
    
    /**
     * @see OWService#getName()
     */
    public String getName() {
        return SERVICE_NAME;
    }

    /**
     * @see OWService#startService()
     */
    public void startService() throws OWServiceStartException {
        try {
            IOWEntityManager entityManager = (IOWEntityManager)getService(
                    "EntityManager");
            // Registers a fresh factory instance, not the getFactory singleton. Failure stops the
            // service before the flag and design mode are set.
            entityManager.addEntityFactory(new OWFormFactory());
        } catch (Exception e) {
            e.printStackTrace();
            throw new OWServiceStartException(
                    "Could not add Form Factory to Entity Manager");
        }
        // Flag that the form service is running
        System.setProperty("FormService", "true");
        
        // Set the GUI Builder to design mode
        OWFCMetaUtility.setDesignMode(true);
        
        // Load the palette in a separate thread, instantiating the OWPaletteInfo
        // singleton will load the palette info
        paletteLoader = new Thread(new Runnable() {
        	public void run() {
		          // Initialize the class
		          OWPaletteInfo.getPaletteInfo();
          }
        });
        paletteLoader.start();
    }

    /**
     * @see OWService#stopService()
     */
    public void stopService() {
    }
    
    
    /**
     * The action sets a name and description, but actionPerformed does nothing.
     */
    class FormWizardAction extends AbstractAction {
        public FormWizardAction() {
            putValue(NAME, "Form Wizard");
            putValue(SHORT_DESCRIPTION, "Create a Form using a Wizard");
        }
        
        public void actionPerformed(ActionEvent event) {
        }
    }
}
