/*
 * Palette entry whose creation step asks for a stored form and turns it into a builder panel.
 * createOK opens OWAddFormDialog, loads the named form through the meta API client, and builds
 * either a referenced panel or a standard panel holding the form's components. The panel's XML is
 * stored on this entry, and the entry is added to the builder pane at once when the dialog's
 * default option is selected.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWAddFormDialog;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWPaletteComponentEvbelixForm extends OWPaletteComponent

{
    private static final Logger log = Logger.getLogger(OWPaletteComponentEvbelixForm.class);
   public OWPaletteComponentEvbelixForm()
     {
	 super();

    }
    public boolean createOK(Container b)
    {
        log.trace("Do stuff here!");
        return newEvbelixForm(b);
    }


     /**
      * Returns false when the client cannot be obtained, when getButtonClicked() reports 2, when
      * the name is blank, when a later step throws, or after the immediate add. It returns true
      * only when the XML was set and the default option was not selected. b must be an
      * OWBuilderPane for the immediate add.
      */
     public boolean newEvbelixForm(Container b)
     {
         boolean doNothing = true;
         
         Frame f = null;
         OWSelectionSet topComp = OWSelectionSet.getSelectionSet(b);
         OWJBuilderPanel jpanel = null;
         OWForm owForm = null;
         
         OWMetaAPIClient owc;
         try {
             owc = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
         }catch(Exception e) {
             e.printStackTrace();
             return false;
         }
         if( f == null ) {
             f = OWWindowUtils.getMasterFrame(b);
         }



         try {
             OWAddFormDialog af = new OWAddFormDialog(f);

             af.setVisible(true);
             if (af.getButtonClicked() == 2)
                 return false;

             String formName = af.getFormName();
             if (formName.trim().length() == 0)
                 return false;

             // The wait cursor lasts from here until the finally block; the earlier returns for
             // button 2 or a blank name happen before it is set.
             f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

             owForm = owc.getOWForm(formName);


             // The focus panel's layout must be an OWLayoutManager; otherwise the cast throws, and
             // the catch turns that into a false return.
             OWLayoutManager mgr = (OWLayoutManager) (topComp.getFocusPanel()).getLayout();
             mgr.createConstraints();
             Vector v = OWGuiBuilderUtil.getOWComponentsVectorFromOWForm(owForm);
             OWFormPropsComponent owFormPropsComponent = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(v);

             // form type 11 is a referenced form
             if (af.getFormType() == 11) {
                 OWJReferencedBuilderPanel refPanel = new OWJReferencedBuilderPanel();

                 refPanel.setReference(formName);
                 refPanel.setName(OWGuiBuilderUtil.getUniqueNameFromVectorOfOWComponents(v, "RefPanel"));
                 jpanel = refPanel;
             } else {
                 OWJStandardBuilderPanel stdPanel = new OWJStandardBuilderPanel();
                 // The form-properties component was already read from v above, so the layout type
                 // and manager still come from it after it is removed from the children.
                 stdPanel.removeFormPropsComponent(v);
                 stdPanel.setChildren(OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(v));
                 stdPanel.setLayoutType(owFormPropsComponent.getLayoutType());
                 stdPanel.setLayoutManager(owFormPropsComponent.getLayoutManager());
                 jpanel = stdPanel;
                 jpanel.setName(OWGuiBuilderUtil.getUniqueNameFromVectorOfOWComponents(v, "Panel"));
             }

             // Position and size are set before initComponent, and the XML is taken afterwards, so
             // the stored XML describes a 150x150 panel at 0,0.
             jpanel.setX(0);
             jpanel.setY(0);
             jpanel.setWidth(150);
             jpanel.setHeight(150);
             jpanel.initComponent();
             setXml(OWPaletteStorageUtil.getXMLForOWComponent(jpanel));

             if(af.isDefaultSelected()) {  
                 ((OWBuilderPane)b).addComponentNow(this);
                 doNothing = false;
             }

         } // try dialog

         catch(Exception ex) {
             ex.printStackTrace();
             doNothing = false;
         }
         finally {
             f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         }

         return doNothing;
     }


}
