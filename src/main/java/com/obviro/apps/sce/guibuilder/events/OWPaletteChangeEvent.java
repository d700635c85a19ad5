package com.obviro.apps.sce.guibuilder.events;

import com.obviro.evbelix.apps.profile.OWPaletteProp;

import javax.swing.event.ChangeEvent;

/**
 * <p>Title: OWPaletteChangeEvent</p>
 * <p>Description: This class represents a event corresponding to a change in the
 * state of the PLPallette.</p>
 */

public class OWPaletteChangeEvent extends ChangeEvent {

    // INSTANCE VARIABLES
    private OWPaletteProp paletteProp = null;

    /**
     * The class contructor. This object requires the PLPallette state value
     * that changed, while creating it.
     * @param pSource The source object that generated the event.
     * @param pProp The PLPallette state that is changing.
     */
    public OWPaletteChangeEvent(Object pSource, OWPaletteProp pProp) {
        // pSource becomes the ChangeEvent source that getSource() returns.
        super(pSource);
        // Stored as given, with no check. getPaletteProp() returns this same reference, including
        // null.
        paletteProp = pProp;
    }// ..end of constructor ..

    /**
     * This method returns the PLPallette property whose value is changing.
     * @return OWPaletteProp The PLPallette property that is changing.
     */
    public OWPaletteProp getPaletteProp() {
        return paletteProp;
    } // ..end of getPaletteProp() ..
}
