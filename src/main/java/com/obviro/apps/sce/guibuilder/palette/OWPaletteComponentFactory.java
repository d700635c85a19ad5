package com.obviro.apps.sce.guibuilder.palette;

public class OWPaletteComponentFactory
{
       
	
        public static final String EVBELIX_FORM = "EvbelixForm";
        public static final String LOOX_GRAPHICAL = "Graphic";


	public OWPaletteComponentFactory()
        {
	    
	}
        /**
         * "EvbelixForm" and "Graphic" get their own subclasses, and any other name gets a plain
         * component. cname must not be null and becomes the component's name.
         */
        public static OWPaletteComponent getPaletteComponent(String cname)
        {
	    OWPaletteComponent comp = null;

            if (cname.equals(EVBELIX_FORM))
		comp = new OWPaletteComponentEvbelixForm();
	    
            else if (cname.equals(LOOX_GRAPHICAL))
		comp = new OWPaletteComponentLoox();
            else
		comp = new OWPaletteComponent();

	    comp.setName(cname);

	    return comp;

	}
	


        
	
}
