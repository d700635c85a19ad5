/*
 * Stack layout whose alignment and fill codes come from Swing alignment constants and a stretch
 * mode. getDefaultCode maps the two alignments to stack codes, then adds fill bits and stretch
 * weights chosen by orientation and stretch. It returns them as {horizontal code, vertical code,
 * horizontal stretch, vertical stretch}, and toString supplies the trace text.
 */
package com.obviro.common.layout;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class OWFCToolBarLayout extends StackLayout implements SwingConstants
{
    private static final Logger log = Logger.getLogger (OWDIPLayout.class);
    /**
     * Stretch mode 1 sets the fill bit on the one axis that orientation picks, 2 fills and
     * stretches both axes, and any other value adds nothing.
     */
    int stretch;
    int horizontalAlignment;
    int verticalAlignment;

    public OWFCToolBarLayout (int orientation,int stretch,int horizontalAlignment,int verticalAlignment)
    {
        super (orientation);
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.stretch           = stretch;
    }

    int[] getDefaultCode()
    {
        if(log.isTraceEnabled()) log.trace ("\n\n");

        if(log.isTraceEnabled()) log.trace (getClass()
               .getName()
               + " code: "
               + this.toString());
        int horizontalCode = 0,verticalCode = 0,horizontalStretch = 0,verticalStretch = 0;

        // Map Swing alignments to stack alignment codes
        switch(this.verticalAlignment)
        {
        // TOP and LEFT map to 1, CENTER to 0, and BOTTOM and RIGHT to 2; an alignment outside
        // these cases leaves its code at 0, the same as centred.
        case TOP:
            verticalCode = 1;
            break;

        case CENTER:
            verticalCode = 0;
            break;

        case BOTTOM:
            verticalCode = 2;
            break;
        }

        switch(this.horizontalAlignment)
        {
        case LEFT:
            horizontalCode = 1;
            break;

        case CENTER:
            horizontalCode = 0;
            break;

        case RIGHT:
            horizontalCode = 2;
            break;
        }

        // 4 is the fill flag, 1 means always stretch
        if(this.orientation == 1)
        {
            if(this.stretch == 1)
            {
                // OR-ing in 4 keeps the alignment bits, so LEFT with stretch 1 gives a horizontal
                // code of 5.
                horizontalCode |= 4;
            }

            else if(this.stretch == 2)
            {
                verticalCode   |= 4;
                horizontalCode |= 4;

                // Worked case: orientation 1, stretch 2, LEFT and TOP give {5, 5, 1, 1}.
                verticalStretch   = 1;
                horizontalStretch = 1;
            }
        }

        else if(this.orientation == 0)
        {
            // For orientation 0, stretch 1 fills the vertical axis instead of the horizontal one.
            if(this.stretch == 1)
            {
                verticalCode    |= 4;
            }

            else if(this.stretch == 2)
            {
                verticalCode   |= 4;
                horizontalCode |= 4;

                verticalStretch   = 1;
                horizontalStretch = 1;
            }
        }

        return new int[] {horizontalCode,verticalCode,horizontalStretch,verticalStretch};
    }

    public String toString()
    {
        // The text starts with a newline and the class name so each trace entry stands on its own
        // lines.
        StringBuffer buffer = new StringBuffer (50);

        buffer.append ("\n");
        buffer.append (getClass()
               .getName()
               + " TO STRING: "
               + "\n");

        buffer.append ("            ");
        buffer.append (" Orientation : " + this.orientation);
        buffer.append (" Stretch : " + this.stretch);
        buffer.append (" Horiz : " + this.horizontalAlignment);
        buffer.append (" Vert : " + this.verticalAlignment);

        return buffer.toString();
    }
}
