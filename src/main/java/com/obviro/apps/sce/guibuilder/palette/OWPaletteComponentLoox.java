/*
 * Palette entry whose creation step opens a graphic dialog through OWJLooxPanel on the builder
 * pane and keeps the resulting XML; createOK simply delegates to newLoox.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;

import org.apache.log4j.Logger;

public class OWPaletteComponentLoox extends OWPaletteComponent

{
    private static final Logger log = Logger.getLogger(OWPaletteComponentLoox.class);
   public OWPaletteComponentLoox()
     {
	 super();

    }
    public boolean createOK(Container b)
    {
        log.trace("OWPaletteComponentLoox / createOK() ... Do stuff here!");
        return newLoox(b);
    }


     /**
      * b must be an OWBuilderPane; the cast happens inside the try, so another container type ends
      * in the catch and a false return. The method also returns false after the immediate add, and
      * true when the XML was stored without the default option selected. The cursor is reset to
      * the default on both paths.
      */
     public boolean newLoox(Container b)
     {
         boolean doNothing = true;
         
         Frame f = null;
         OWSelectionSet topComp = OWSelectionSet.getSelectionSet(b);
     
         
         if( f == null ) {
             f = OWWindowUtils.getMasterFrame(b);
         }



         try {
        	 OWJLooxPanel jlpanel = new OWJLooxPanel((OWBuilderPane)b);
        	 jlpanel.setUseDefaultLasso(true);
        	 jlpanel.launchGraphicDialog();
	         f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		 setXml(jlpanel.getXml());

		if(jlpanel.isDefaultSelected()) {
		    ((OWBuilderPane)b).addComponentNow(this);
		    doNothing = false;
		}
             	
            } catch(Exception ex) {
                ex.printStackTrace();
	        f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        doNothing = false;
            }
            return doNothing;
     }


}
