/*
 * Holds the description of a component border as plain data: a type code, two settings whose
 * meaning depends on the type, a title, four insets, four colours and an optional font. No drawing
 * happens here; the values are read back through the accessors and getInsets. clone copies every
 * field through the setters, and equals and hashCode both compare the text built by toString, so
 * two borders match exactly when every field prints the same.
 */
package com.obviro.common.widget.components;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/**
 * A border for use with components
 *
 *
 */
public class OWBorder implements IOWRuntimeComponent
{


    /*
     * Some common border types
     */
    public final static  int  BORDER_TYPE_EMPTY 		= 1;
    /**
     * Type codes run from 1 to 7; a new OWBorder starts as BORDER_TYPE_EMPTY.
     */
    public static final  int  BORDER_TYPE_LINE 			= 2;
    public final static  int  BORDER_TYPE_ETCHED 		= 3;
    public final static  int  BORDER_TYPE_BEVEL 		= 4;
    public final static  int  BORDER_TYPE_SOFT_BEVEL 	= 5;
    public final static  int  BORDER_TYPE_TITLED 		= 6;
    public final static  int  BORDER_TYPE_MATTE 		= 7;

    /*
     * Some common border settings
     */

    public final static  int  BORDER_SETTING_ETCHED_RAISED 		= 0;
    /**
     * Etched and bevel settings share the values 0 and 1, so a setting only has meaning together
     * with borderType.
     */
    public final static  int  BORDER_SETTING_ETCHED_LOWERED 	= 1;

    public final static  int  BORDER_SETTING_BEVEL_RAISED 	= 0;
    public final static  int  BORDER_SETTING_BEVEL_LOWERED 	= 1;

    /**
     * Title positions run from 0 to 6 and justifications from 0 to 3, with 0 standing for the
     * default in both.
     */
    public final static  int  BORDER_SETTING_TITLE_POS_DEFAULT_POSITION 	= 0;
    public final static  int  BORDER_SETTING_TITLE_POS_ABOVE_TOP 			= 1;
    public final static  int  BORDER_SETTING_TITLE_POS_TOP 					= 2;
    public final static  int  BORDER_SETTING_TITLE_POS_BELOW_TOP 			= 3;
    public final static  int  BORDER_SETTING_TITLE_POS_ABOVE_BOTTOM 		= 4;
    public final static  int  BORDER_SETTING_TITLE_POS_BOTTOM 				= 5;
    public final static  int  BORDER_SETTING_TITLE_POS_BELOW_BOTTOM 		= 6;

    public final static  int  BORDER_SETTING_TITLE_JUST_DEFAULT_JUSTIFICATION 	= 0;
    public final static  int  BORDER_SETTING_TITLE_JUST_LEFT 					= 1;
    public final static  int  BORDER_SETTING_TITLE_JUST_CENTER 					= 2;
    public final static  int  BORDER_SETTING_TITLE_JUST_RIGHT 					= 3;


    /*
    * Variables
    */
    private int borderType = BORDER_TYPE_EMPTY;

    // Border setting 1 depends on the type
    private int setting1 = 0;

    // Border setting 2 depends on the type
    private int setting2 = 0;

    /**
     * Starts as the empty string; toString prints a null title as the word null, so a null title
     * and an empty one do not compare equal.
     */
    private String title = "";

    /**
     * Insets default to 0 on every side and are combined by getInsets.
     */
    private int insetTop     = 0;
    private int insetLeft    = 0;
    private int insetRight   = 0;
    private int insetBottom  = 0;

    /**
     * All four colours start as gray, and the no-argument constructor leaves them that way.
     */
    private Color primaryLineColor = Color.gray;
    private Color secondaryLineColor = Color.gray;
    private Color primaryShadowLineColor = Color.gray;
    private Color secondaryShadowLineColor = Color.gray;

    /**
     * Null until setFont is called, since neither constructor sets it; toString then prints null
     * for it.
     */
    private Font font;


    /*
    * Constructors
    */


    /*
     * No arg constructor
     */
    public OWBorder( )
    {
    }



    /*
     * Constructor specifing all fields
     */
    public OWBorder( int borderType, int setting1, int setting2,
                      String title,
                      int insetTop, int insetLeft, int insetRight, int insetBottom,
                      Color primaryLineColor, Color secondaryLineColor,
                      Color primaryShadowLineColor, Color secondaryShadowLineColor )
    {
        // Every field but the font is taken from the arguments as given, with no range check on
        // the type or setting codes.
        this.borderType = borderType;

        this.setting1 = setting1;
        this.setting2 = setting2;

        this.title = title;


        this.insetTop = insetTop;
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;

        this.primaryLineColor = primaryLineColor;
        this.secondaryLineColor = secondaryLineColor;
        this.primaryShadowLineColor = primaryShadowLineColor;
        this.secondaryShadowLineColor = secondaryShadowLineColor;

    }


    /*
     * Overrides the Object.clone() method
     */
    @Override
    public Object clone( )
    {
        // The copy starts from defaults and receives each field through its setter, so both
        // objects share the same Color instances and title string.
        OWBorder rw = new OWBorder( );


        rw.setBorderType( this.borderType );

        rw.setSetting1( this.setting1 );
        rw.setSetting2( this.setting2 );

        rw.setTitle( this.title );

        rw.setInsetTop( this.insetTop );
        rw.setInsetLeft( this.insetLeft );
        rw.setInsetRight( this.insetRight );
        rw.setInsetBottom( this.insetBottom );

        rw.setPrimaryLineColor( this.primaryLineColor );
        rw.setSecondaryLineColor( this.secondaryLineColor );
        rw.setPrimaryShadowLineColor( this.primaryShadowLineColor );
        rw.setSecondaryShadowLineColor( this.secondaryShadowLineColor );


        // A non-null font is rebuilt from its name, style and size, so only those three properties
        // carry over; a null font stays null.
        if ( this.font != null )
            rw.setFont( new Font( this.font.getName() , this.font.getStyle(), this.font.getSize() ) );


        return rw ;

    } // clone






    /**
     * Returns the String representation of this object
     */
    @Override
    public String toString()
    {
        // Each field goes on its own line after a leading newline; equals and hashCode depend on
        // this exact text, so adding or reordering a line changes which borders compare equal.
        StringBuffer sb = new StringBuffer();

        sb.append ( "\nBorderType : " + this.borderType  );

        sb.append ( "\nSetting1 : "  + this.setting1 );
        sb.append ( "\nSetting2 : " + this.setting2 );

        sb.append( "\nTitle : " + this.title );

        sb.append( "\nInsetTop : " + this.insetTop );
        sb.append( "\nInsetLeft : " + this.insetLeft );
        sb.append( "\nInsetRight : " + this.insetRight );
        sb.append( "\nInsetBottom : " + this.insetBottom );

        sb.append( "\nPrimaryLineColor : " + this.primaryLineColor );
        sb.append( "\nSecondaryLineColor : " + this.secondaryLineColor );
        sb.append( "\nPrimaryShadowLineColor : " + this.primaryShadowLineColor );
        sb.append( "\nSecondaryShadowLineColor : " + this.secondaryShadowLineColor );

        sb.append( "\nFont : " + this.font );


        return sb.toString();
    }




    /*
     * Accessor and Mutator Methods
     */


    public int getBorderType() { return borderType; }
    /**
     * Setters store values as given, without validation.
     */
    public void setBorderType( int borderType ) { this.borderType = borderType; }

    public int getSetting1() { return setting1; }
    public void setSetting1( int setting ) { this.setting1 = setting; }

    public int getSetting2() { return setting2; }
    public void setSetting2( int setting ) { this.setting2 = setting; }

    public String getTitle () { return title; }
    public void setTitle ( String title ) { this.title = title; }

    public int getInsetTop() { return insetTop; }
    public void setInsetTop ( int insetTop ) { this.insetTop = insetTop; }

    public int getInsetLeft() { return insetLeft; }
    public void setInsetLeft ( int insetLeft ) { this.insetLeft = insetLeft; }

    public int getInsetRight() { return insetRight; }
    public void setInsetRight ( int insetRight ) { this.insetRight = insetRight; }

    public int getInsetBottom() { return insetBottom; }
    public void setInsetBottom ( int insetBottom ) { this.insetBottom = insetBottom; }

    public Color getPrimaryLineColor() { return primaryLineColor; }
    public void setPrimaryLineColor ( Color primaryLineColor ) { this.primaryLineColor = primaryLineColor; }

    public Color getSecondaryLineColor() { return secondaryLineColor; }
    public void setSecondaryLineColor ( Color secondaryLineColor ) { this.secondaryLineColor = secondaryLineColor; }

    public Color getPrimaryShadowLineColor() { return primaryShadowLineColor; }
    public void setPrimaryShadowLineColor ( Color primaryShadowLineColor ) { this.primaryShadowLineColor = primaryShadowLineColor; }

    public Color getSecondaryShadowLineColor() { return secondaryShadowLineColor; }
    public void setSecondaryShadowLineColor ( Color secondaryShadowLineColor ) { this.secondaryShadowLineColor = secondaryShadowLineColor; }

    public Font getFont() { return font; }
    public void setFont( Font font ) { this.font = font; }

    @Override
    public boolean equals( Object o )
    {
        if ( o == null )
            return false;

        if ( !( o instanceof OWBorder ) )
        {
            return false;
        }


        // Two borders are equal when their toString texts match, which covers every field
        // including the font's printed form.
        return ( ( (OWBorder) o ).toString(). equals( this.toString() ) ? true : false ) ;

    }

    @Override
    public int hashCode( )
    {
        // Built from the same string that equals compares, so equal borders hash alike.
        return this.toString().hashCode();
    }


    public Insets getInsets( )
    {
      // java.awt.Insets takes top, left, bottom, right, so the last two fields swap places here:
      // top 1, left 2, right 3, bottom 4 gives Insets(1, 2, 4, 3), whose right is still 3.
      return new Insets( insetTop, insetLeft, this.insetBottom, this.insetRight );
    }


} // OWBorder
