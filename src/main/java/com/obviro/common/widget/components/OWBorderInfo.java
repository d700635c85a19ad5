/*
 * Holds an ordered list of OWBorder entries and turns it into either a live Swing Border or Java
 * source text. Collection calls are passed straight to the backing collection, so the order of the
 * entries is their nesting order. getJavaBorder maps each entry through
 * getJavaBorderFromBorderObject and chains the results. getCodeGenString does the same chaining as
 * text, using getJavaCreationStringFromBorderObject. getJavaCreationString instead emits
 * statements that rebuild this object entry by entry. In both chains a titled entry (type 6) takes
 * the next entry as its inner border, while any other pair is joined in a compound border.
 */
package com.obviro.common.widget.components;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.AbstractBorder;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

/**
 * A collection of OWBorder entries that can be turned into a Swing border
 * or into generated Java source that builds one.
 */
public class OWBorderInfo implements IOWRuntimeComponent, Collection {

    /**
     * Backing store for every Collection method below. It starts as an empty Vector, and its
     * entries must be OWBorder objects because every reader casts them.
     */
    Collection borders = new Vector();

    public Collection getOWBorder() {
        // Returns the live backing collection, not a copy.
        return borders;
    }

    public void setOWBorder ( Collection border ) {
        // Replaces the backing collection itself instead of copying it, so later adds and removes
        // here also change the caller's collection.
        this.borders = border;
    }


    public String toString()  {
        StringBuffer rval = new StringBuffer( "  [OWBorderInfo]\n");
        OWBorder tolog = null;
        // A null backing collection prints EMPTY. Otherwise there is one numbered line per entry,
        // such as "0 = ..." then "1 = ...", using each OWBorder's own toString.
        if ( borders == null )
            rval.append("EMPTY");
        else {
            int eachborder = 0;
            for (  Iterator i = borders.iterator(); i.hasNext(); )   {
                tolog = (OWBorder) i.next();
                rval.append( eachborder + " = " + tolog.toString()+ "\n");
                eachborder++;
            }
        }
        return rval.toString();
    }


//---- methods used to implement Collection interface by proxy: --------------
    public boolean add(Object o) {
        return borders.add(o);
    }
    public boolean addAll(Collection c) {
        return borders.addAll (c);
    }
    public void clear() {
        borders.clear();
    }
    public boolean contains(Object o) {
        return borders.contains(o);
    }
    public boolean containsAll(Collection c) {
        return borders.containsAll (c);
    }
    public int hashCode() {
        return  borders.hashCode();
    }
    public Iterator iterator() {
        return borders.iterator();
    }
    public boolean remove(Object o) {
        return borders.remove(o);
    }
    public boolean removeAll(Collection c) {
        return borders.removeAll(c);
    }
    public boolean retainAll(Collection c) {
        return borders.retainAll(c);
    }
    public int size() {
        return borders.size();
    }
    public Object[] toArray()  {
        return borders.toArray();
    }
    public Object[] toArray (Object[] a) {
        return borders.toArray(a);
    }
    public boolean isEmpty() {
        // Reports true for a null backing collection as well as for one with no entries.
        // getCodeGenString uses this to return an empty string early.
        return ( (borders == null) || (borders.size() == 0) );
    }
//---- end of Collection methods ---------------------------------------------

    /**
     * getJavaBorder - chains all borders together; a titled border (type 6)
     * wraps the border that follows it, others are compounded.
     */
    public Border getJavaBorder() {
         // Stays null when there are no entries, and that null is what the method then returns.
         Border rval = null;
         // Holds the most recently built TitledBorder while it still waits for an inner border. It
         // is reset to null after any entry that is not titled.
         Border lastlTitledBorder = null;

         for ( Iterator i = iterator(); i.hasNext(); ) {
             Border thisBorder = null;
             OWBorder thisOWBorder = (OWBorder) i.next();
             thisBorder = getJavaBorderFromBorderObject( thisOWBorder );
             if ( rval == null ) {
                 // wasnt referenced, so we are first times charm
                 rval = thisBorder;
                 if ( thisOWBorder.getBorderType() == 6 )
                    lastlTitledBorder = thisBorder;
                 else
                    lastlTitledBorder = null;
             }
             else {
                 // When the previous entry was titled, this border goes inside it through
                 // setBorder and rval is left unchanged, because the titled border is already part
                 // of rval. Trace for line, titled, etched: rval becomes the line, then
                 // compound(line, titled), and then etched is set into the titled border, giving
                 // compound(line, titled around etched).
                 if ( lastlTitledBorder != null )
                     ( (TitledBorder) lastlTitledBorder).setBorder( thisBorder );
                 else
                     rval = BorderFactory.createCompoundBorder( rval, thisBorder);

                 // A titled entry that follows another titled entry is nested in the earlier one,
                 // and then waits for its own inner border.
                 if ( thisOWBorder.getBorderType() == 6 )
                    lastlTitledBorder = thisBorder;
                 else
                    lastlTitledBorder = null;
             }

        }
        return rval;
    }

    /**
     * Maps one entry's type code to a new Swing border. setting1 is the line thickness for type 2,
     * the etch or bevel type for types 3 to 5, and the title justification for type 6, where
     * setting2 is the title position.
     */
    private Border getJavaBorderFromBorderObject( OWBorder thisOWBorder ) {
        Border rval = null;
        Insets inTheBorderFormat = thisOWBorder.getInsets();

        switch ( thisOWBorder.getBorderType() ) {
            case 1 : // empty
                // Builds a fresh Insets from the entry's four inset values.
                rval = new EmptyBorder( new Insets( inTheBorderFormat.top,
                                                    inTheBorderFormat.left,
                                                    inTheBorderFormat.bottom,
                                                    inTheBorderFormat.right ) );
                break;
            case 2 : // line
                rval = new LineBorder( thisOWBorder.getPrimaryLineColor(),
                                        thisOWBorder.getSetting1() );
                break;
            case 3 : // etched
                rval = new EtchedBorder( thisOWBorder.getSetting1(),
                                         thisOWBorder.getPrimaryLineColor(),
                                         thisOWBorder.getSecondaryLineColor() );
                break;
            case 4 : // bevel
                rval = new BevelBorder( thisOWBorder.getSetting1(),
                                         thisOWBorder.getPrimaryLineColor(),
                                         thisOWBorder.getSecondaryLineColor(),
                                         thisOWBorder.getPrimaryShadowLineColor(),
                                         thisOWBorder.getSecondaryShadowLineColor() );
                break;
            case 5 : // soft bevel
                rval = new SoftBevelBorder( thisOWBorder.getSetting1(),
                                         thisOWBorder.getPrimaryLineColor(),
                                         thisOWBorder.getSecondaryLineColor(),
                                         thisOWBorder.getPrimaryShadowLineColor(),
                                         thisOWBorder.getSecondaryShadowLineColor() );
                break;
            // Type 7 yields only an empty border with the entry's insets and logs a message to
            // standard output.
            case 7 : // matte
                rval = new EmptyBorder( new Insets( inTheBorderFormat.top,
                                                    inTheBorderFormat.left,
                                                    inTheBorderFormat.bottom,
                                                    inTheBorderFormat.right ) );
                System.out.println( "Matte not yet supported" );
                break;
            case 6 : // titled
                // The inner border is left null here; getJavaBorder fills it from the next entry,
                // if there is one.
                rval = new TitledBorder( null, // dont supply a border ...
                                         thisOWBorder.getTitle(),
                                         thisOWBorder.getSetting1(),
                                         thisOWBorder.getSetting2(),
                                         thisOWBorder.getFont(),
                                         thisOWBorder.getPrimaryLineColor() );
                break;
           default:
                // Any unknown type code falls back to an empty border with the entry's insets and
                // logs to standard output, so the chain still continues.
                rval = new EmptyBorder( new Insets( inTheBorderFormat.top,
                                                    inTheBorderFormat.left,
                                                    inTheBorderFormat.bottom,
                                                    inTheBorderFormat.right ) );
                System.out.println( "Error in border convert" );
        }
        return rval;
    }

    /**
     * Produces one Java expression string that builds the same nesting as getJavaBorder, or an
     * empty string when there are no entries.
     */
    public String getCodeGenString() {
        StringBuffer rval = new StringBuffer("");

        if ( isEmpty() )
            return "";

        Iterator itor = iterator();

        // Index of the current entry, which becomes 0 after the first increment. It sets how
        // deeply each generated compound call is indented.
        int eachBorder = - 1;
        boolean isLastTitledBorder = false;
        // lastiteration is the expression built from all previous entries; thisiteration is the
        // expression after the current entry has been added.
        String lastiteration = "";
        String thisiteration = "";
        while ( itor.hasNext() ) {
            eachBorder++;
            OWBorder thisBorder = (OWBorder) itor.next();
            String thisIterationString = getJavaCreationStringFromBorderObject( thisBorder );

            // While nothing has been built yet, the current entry's text starts the expression.
            // This also covers leading type 7 entries, whose text is empty, so the first entry
            // with non-empty text begins the chain.
            if ( ( lastiteration == null ) || ( lastiteration.trim().length() == 0 ) ) {
                thisiteration = thisIterationString;
                if ( thisBorder.getBorderType() == 6 )
                    isLastTitledBorder = true;
                else
                    isLastTitledBorder = false;
            }
            else {

                // An entry with empty text, such as type 7, leaves the expression unchanged, but
                // the titled flag below is still set from that entry.
                if ( thisIterationString.trim().length() == 0 ) {
                    thisiteration = lastiteration;
                }
                else if ( isLastTitledBorder ) {
                    // substitute the second border instead of the null:
                    String second = thisIterationString;
                    String under = lastiteration.toString();
                    String nullstr = "null";
                    // The first occurrence of the text null in the expression so far is treated as
                    // the titled border's placeholder and is replaced by the current entry's text.
                    // For example, new TitledBorder(null,"A",...) followed by an etched entry
                    // becomes new TitledBorder(new EtchedBorder(...),"A",...).
                    int locofnull = under.indexOf( nullstr );
                    if ( locofnull >=0 )
                        thisiteration = under.substring(0, locofnull ) + second +
                                        under.substring(  locofnull + nullstr.length(),  under.length() );
                    else {
                        // If no null is found, the current entry is dropped, the expression is
                        // kept, and a message goes to standard output.
                        System.out.println( "Possibly invalid border string..." );
                        thisiteration = under;
                    }


                }
                else {
                    // wrap both in a compound border:
                    String previous = lastiteration;
                    // Starts with a newline and one space, then adds two spaces per entry index,
                    // so at index 2 the call is indented by five spaces. The previous expression
                    // and the current entry's text become its two arguments.
                    String  rightmost = "\n ";
                    for ( int i = 0; i < eachBorder; i++)
                        rightmost += "  ";
                    rightmost += "BorderFactory.createCompoundBorder(";
                    rightmost += "  " + previous;
                    rightmost += " ,";
                    rightmost += "  " + thisIterationString;
                    rightmost += " )";
                    thisiteration = rightmost;
                }

                if ( thisBorder.getBorderType() == 6 )
                    isLastTitledBorder = true;
                else
                    isLastTitledBorder = false;

            }

        // Carries the result forward; after the loop only its last value is appended.
        lastiteration = thisiteration;
        }
        rval.append( thisiteration );
        return rval.toString();
    }

    /**
     * Emits a Font constructor call with the font's name, numeric style and point size; Dialog,
     * bold, 12 gives new Font("Dialog",1,12).
     */
    private static String getCodeGenFontString( Font f ) {
        StringBuffer rval = new StringBuffer(20);
        rval.append( "new Font(" );
        rval.append( "\""+f.getName()+"\"" );
        rval.append( "," );
        rval.append( f.getStyle() );
        rval.append( "," );
        rval.append( f.getSize() );
        rval.append( ")" );
        return rval.toString();
    }

    /**
     * Emits a three-argument Color constructor, so any alpha value is not carried over; pure red
     * gives new Color(255,0,0).
     */
    private String getCodeGenColorString( Color c ) {
        StringBuffer rval = new StringBuffer(20);
        rval.append( "new Color(" );
        rval.append( c.getRed() );
        rval.append( "," );
        rval.append( c.getGreen() );
        rval.append( "," );
        rval.append( c.getBlue() );
        rval.append( ")" );
        return rval.toString();
    }

    /**
     * Returns the source text for one entry, using the same type mapping as
     * getJavaBorderFromBorderObject. It returns an empty string for a null entry and for type 7,
     * and getCodeGenString then skips that entry.
     */
    public String getJavaCreationStringFromBorderObject( OWBorder thisOWBorder ) {
        StringBuffer rval = new StringBuffer("");

        if (thisOWBorder== null)
            return "";

        Insets inTheBorderFormat = thisOWBorder.getInsets();

        switch ( thisOWBorder.getBorderType() ) {
            case 1 : // empty

            rval.append("new EmptyBorder(" +
                        "new Insets(" + inTheBorderFormat.top + "," + inTheBorderFormat.left + "," +
                        inTheBorderFormat.bottom + "," + inTheBorderFormat.right + ")" +
                        ")" );
            break;
            case 2 : // line
            rval.append( "new LineBorder(" );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryLineColor() ) );
            rval.append( "," );
            rval.append( thisOWBorder.getSetting1() );
            rval.append( "," );
            // The generated LineBorder gets a third argument for rounded corners: a setting2 of 0
            // gives false, and any other value gives true.
            if ( thisOWBorder.getSetting2() == 0  )
                rval.append( "false" );
            else
                rval.append( "true" );
            rval.append( ")" );
            break;

            case 3 : // etched
            rval.append( "new EtchedBorder(" );
            rval.append( thisOWBorder.getSetting1() );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getSecondaryLineColor() ) );
            rval.append( ")" );
            break;
            case 4 : // bevel
            rval.append( "new BevelBorder(" );
            rval.append( thisOWBorder.getSetting1() );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getSecondaryLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryShadowLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getSecondaryShadowLineColor() ) );
            rval.append( ")" );
            break;
            case 5 : // soft bevel
            rval.append( "new SoftBevelBorder(" );
            rval.append( thisOWBorder.getSetting1() );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getSecondaryLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryShadowLineColor() ) );
            rval.append( "," );
            rval.append( getCodeGenColorString( thisOWBorder.getSecondaryShadowLineColor() ) );
            rval.append( ")" );
            break;
            case 7 : // matte
            break;
            case 6 : // titled
            rval.append("new TitledBorder(");
            rval.append( "null"  );   // do not supply a border - set the borders after
            rval.append(",");
            // The title goes between double quotes exactly as getTitle returns it.
            rval.append("\""+thisOWBorder.getTitle()+"\"");
            rval.append(",");
            rval.append( thisOWBorder.getSetting1()  );
            rval.append(",");
            rval.append( thisOWBorder.getSetting2()  );
            rval.append(",");
            // Without a font, the generated code asks UIManager at run time for the look and
            // feel's titled-border font.
            if ( thisOWBorder.getFont() != null )
                rval.append( getCodeGenFontString( thisOWBorder.getFont() ) );
            else
                rval.append( "javax.swing.UIManager.getFont(\"TitledBorder.font\")" );
            rval.append(",");
            rval.append( getCodeGenColorString( thisOWBorder.getPrimaryLineColor() ) );
            rval.append(")");
            break;
           default:
           // An unknown type code pops up a modal dialog and yields an empty string.
           JOptionPane.showMessageDialog( null, "invalid internal error getting border", "Debug", JOptionPane.INFORMATION_MESSAGE );

        }
        return rval.toString();
    }

 /**
  * Emits statements that rebuild this object and attach it to the variable named by pc, with every
  * line prefixed by preamble. The names come from pc: for pc "panel" the info variable is
  * panel_owBI and the entry variable is panel_owBI_b.
  */
 public String getJavaCreationString( String preamble, String pc) {
        StringBuffer rval = new StringBuffer(500);

        String infoname = pc +"_owBI";
        String itemname = infoname + "_b";
        rval.append(preamble + "OWBorderInfo "+ infoname + " = " + "new OWBorderInfo();\n");
        // One OWBorder variable is declared once and reassigned for each entry, so the generated
        // code declares no name per entry.
        rval.append(preamble + "OWBorder " + itemname + ";\n");
        for ( Iterator i = iterator(); i.hasNext(); ) {
            OWBorder thisBorder = (OWBorder) i.next();

            rval.append(preamble + itemname + " = " + "new OWBorder()" + ";\n");
            rval.append(preamble + itemname + ".setBorderType(" + thisBorder.getBorderType() + ");\n");
            rval.append(preamble + itemname + ".setSetting1(" + thisBorder.getSetting1() + ");\n");
            rval.append(preamble + itemname + ".setSetting2(" + thisBorder.getSetting2() + ");\n");
            rval.append( preamble + itemname + ".setTitle(" + "\"" + thisBorder.getTitle()+ "\"" + ");\n");
            rval.append( preamble + itemname + ".setInsetTop(" + thisBorder.getInsetTop() + ");\n" );
            rval.append( preamble + itemname + ".setInsetLeft(" + thisBorder.getInsetLeft() + ");\n" );
            rval.append( preamble + itemname + ".setInsetRight(" + thisBorder.getInsetRight() + ");\n" );
            rval.append( preamble + itemname + ".setInsetBottom(" + thisBorder.getInsetBottom() + ");\n" );

            // Colors and font are set only when present, so absent ones keep whatever a new
            // OWBorder holds.
            if ( thisBorder.getPrimaryLineColor() != null )
                rval.append( preamble + itemname + ".setPrimaryLineColor(" + getCodeGenColorString( thisBorder.getPrimaryLineColor() ) + ");\n");

            if ( thisBorder.getSecondaryLineColor() != null )
                rval.append( preamble + itemname + ".setSecondaryLineColor(" + getCodeGenColorString( thisBorder.getSecondaryLineColor() ) + ");\n");

            if ( thisBorder.getPrimaryShadowLineColor() != null )
                rval.append( preamble + itemname + ".setPrimaryShadowLineColor(" + getCodeGenColorString(thisBorder.getPrimaryShadowLineColor()) + ");\n");

            if ( thisBorder.getSecondaryShadowLineColor() != null )
                rval.append( preamble + itemname + ".setSecondaryShadowLineColor(" + getCodeGenColorString(  thisBorder.getSecondaryShadowLineColor() ) + ");\n");

            if ( thisBorder.getFont() != null )
                rval.append( preamble + itemname + ".setFont(" + getCodeGenFontString( thisBorder.getFont()) + ");\n");

           // Entries are added in iteration order, which keeps the nesting order that
           // getJavaBorder relies on.
           rval.append(preamble + infoname + ".add(" + itemname+ ");\n");
        }

        // Finally hands the rebuilt info object to pc through setOWBorder.
        rval.append( preamble + pc + ".setOWBorder(" + infoname + ");\n");

    return rval.toString();
}



}
