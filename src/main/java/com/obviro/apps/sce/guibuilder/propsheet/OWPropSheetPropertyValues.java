/*
 * Maps display names to the int or char values that Swing components and other widgets take, for
 * property-sheet choices such as alignments, key codes, border positions and widget kinds. Each
 * public static array pairs a label with a value, and four static helpers convert between the two
 * by linear search. getStringVal goes from value to label through getIndexOfInt, and getIntVal
 * goes from label to value through getIndexOfString. The arrays are shared, non-final and mutable,
 * so any write to an element or a field changes later lookups for every caller. No call order is
 * needed, and main only prints Swing alignment constants.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.interfaces.IOWFormLauncherAction;

import java.awt.event.KeyEvent;

import javax.swing.JFileChooser;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Has only static members and keeps no instance state, so callers use the class name and nothing
 * needs to be set up before a lookup.
 */
public class OWPropSheetPropertyValues
{


    /**
     * Turns a stored int back into its display label. It finds the first entry whose value equals
     * val and returns that entry's string, or an empty string when no entry matches. For example,
     * getStringVal(sortingValues, 3) finds index 3 and returns "Numeric", while
     * getStringVal(sortingValues, 9) returns "". A null array throws a NullPointerException inside
     * getIndexOfInt when it reads values.length.
     */
    public static String getStringVal(OWStringIntegerObject[] values, int val)
    {
        int index = getIndexOfInt(values, val);

        // getIndexOfInt signals no match with -1, so this check stops a negative index from
        // reaching the array, which would throw ArrayIndexOutOfBoundsException.
        if (index >= 0)
            return values[index].getStringValue();
        else
            return "";
    }


    /**
     * Returns the position of the first entry holding val, or -1. It calls intValue() before
     * comparing, so the test is between primitive ints, and two separate Integer objects holding
     * the same number still match. An empty array returns -1 at once. A null element, or an entry
     * whose getIntValue() is null, throws a NullPointerException.
     */
    public static int getIndexOfInt(OWStringIntegerObject[] values, int val)
    {
        // The scan returns on the first hit, so when two entries share a value, later ones are
        // never found by value. The result is the array position, which equals the stored value
        // only in tables numbered 0, 1, 2 in order.
        for (int i = 0; i < values.length; i++)
            if (values[i].getIntValue().intValue() == val)
                return i;

        // -1 can never be a real array index, which lets both getStringVal and getIntVal treat any
        // negative result as "not found".
        return -1;
    }


    /**
     * Returns the position of the first entry whose label equals val, or -1. String.equals is
     * exact and case-sensitive, so "alpha" does not find "Alpha" in sortingValues. A null val
     * never matches because equals(null) is false, so the result is -1 rather than an exception.
     */
    public static int getIndexOfString(
                                   OWStringIntegerObject[] values, 
                                   String val)
    {
        for (int i = 0; i < values.length; i++)
            if (values[i].getStringValue().equals(val))
                return i;

        return -1;
    }


    /**
     * Turns a display label into its stored int through getIndexOfString. For example,
     * getIntVal(sortingValues, "Alpha No Case") finds index 2 and returns 2.
     * getIntVal(mnemonicValues, "CTRL") returns KeyEvent.VK_CONTROL, but "CONTROL" returns -1,
     * because only the label text is matched, not the Java constant's name.
     */
    public static int getIntVal(OWStringIntegerObject[] values, String val)
    {
        int index = -1;
        index = getIndexOfString(values, val);
        // A miss returns -1, the same sentinel the index searches use. The caller has to check for
        // -1 before handing the value to a component.
        if (index >= 0)
            return values[index].getIntValue().intValue();
        else
            return -1;
    }

  

    /**
     * Prints the ints behind the SwingConstants alignment values that the vertical and horizontal
     * tables store. It reads only static constants, so it needs no window or display to run.
     */
    public static void main(String args[])
    {
        // VERTICAL.CENTER, HORIZONTAL.CENTER and SC.CENTER all print the same
        // SwingConstants.CENTER. Swing uses one CENTER value for both axes, which is why
        // verticalAlignValues and horizontalAlignValues can both store it.
        System.out.println("VERTICAL.CENTER = " + SwingConstants.CENTER);
        System.out.println("VERTICAL.TOP = " + SwingConstants.TOP);
        System.out.println("VERTICAL.BOTTOM = " + SwingConstants.BOTTOM);
    
        System.out.println("HORIZONTAL.LEFT = " + SwingConstants.LEFT);
        System.out.println("HORIZONTAL.CENTER = " + SwingConstants.CENTER);
        System.out.println("HORIZONTAL.RIGHT = " + SwingConstants.RIGHT);
        // LEADING and TRAILING are values separate from LEFT and RIGHT, and their meaning depends
        // on the component's orientation, so the horizontal tables list them as their own choices.
        System.out.println("HORIZONTAL.LEADING = " + SwingConstants.LEADING);
        System.out.println("HORIZONTAL.TRAILING = " + SwingConstants.TRAILING);
    
        // These lines print the same three constants as the HORIZONTAL lines above, only under a
        // different label.
        System.out.println("SC.LEFT = " + SwingConstants.LEFT);
        System.out.println("SC.CENTER = " + SwingConstants.CENTER);
        System.out.println("SC.RIGHT = " + SwingConstants.RIGHT);
    }


    /**
     * Each label matches the name of a TitledBorder position constant, and each stored int is that
     * constant itself, so a value from getIntVal can go straight to TitledBorder. DEFAULT comes
     * first, at index 0.
     */
    public static OWStringIntegerObject[] titledBorderPositions = {
            new OWStringIntegerObject("DEFAULT", new Integer(TitledBorder.DEFAULT_POSITION)),
            new OWStringIntegerObject("ABOVE_TOP", new Integer(TitledBorder.ABOVE_TOP)),
            new OWStringIntegerObject("TOP", new Integer(TitledBorder.TOP)),
            new OWStringIntegerObject("BELOW_TOP", new Integer(TitledBorder.BELOW_TOP)),
            new OWStringIntegerObject("ABOVE_BOTTOM", new Integer(TitledBorder.ABOVE_BOTTOM)),
            new OWStringIntegerObject("BOTTOM", new Integer(TitledBorder.BOTTOM)), 
            new OWStringIntegerObject("BELOW_BOTTOM", new Integer(TitledBorder.BELOW_BOTTOM)), };

    /**
     * Justification choices for a titled border, which use a separate set of TitledBorder
     * constants from the position table. DEFAULT comes first, at index 0.
     */
    public static OWStringIntegerObject[] titledBorderJustifications = {
            new OWStringIntegerObject("DEFAULT", new Integer(TitledBorder.DEFAULT_JUSTIFICATION)),
            new OWStringIntegerObject("LEFT", new Integer(TitledBorder.LEFT)),
            new OWStringIntegerObject("CENTER", new Integer(TitledBorder.CENTER)),
            new OWStringIntegerObject("RIGHT", new Integer(TitledBorder.RIGHT)), };

    /**
     * Stores JFileChooser's file-selection-mode constants under short labels, so "BOTH" yields
     * JFileChooser.FILES_AND_DIRECTORIES.
     */
    public static OWStringIntegerObject[] fileChooserFileSelectionTypes = {
            new OWStringIntegerObject("FILES", new Integer(JFileChooser.FILES_ONLY)),
            new OWStringIntegerObject("DIRECTORIES", new Integer(JFileChooser.DIRECTORIES_ONLY)),
            new OWStringIntegerObject("BOTH", new Integer(JFileChooser.FILES_AND_DIRECTORIES)) };

    /**
     * The labels are in alphabetical order but the ints are not, so index and value differ. For
     * example, getIndexOfInt(viewTypeValues, 1) returns 2, the "Explorer" entry. Reordering the
     * entries changes only index-based results, not the lookups by value or by label.
     */
    public static OWStringIntegerObject[] viewTypeValues = {
            new OWStringIntegerObject("BreadCrumb", new Integer(9)),
            new OWStringIntegerObject("ComboBox", new Integer(7)),
            new OWStringIntegerObject("Explorer", new Integer(1)),
            new OWStringIntegerObject("List", new Integer(5)),
            new OWStringIntegerObject("Menu", new Integer(2)),
            new OWStringIntegerObject("Popup", new Integer(8)),
            new OWStringIntegerObject("SlideMenu", new Integer(10)),
            new OWStringIntegerObject("Toolbar", new Integer(4)),
            new OWStringIntegerObject("Tree", new Integer(3)),
            new OWStringIntegerObject("Table", new Integer(6)) };

    /**
     * The values run 0, 1, 2 in array order, so an entry's index equals its value here.
     */
    public static OWStringIntegerObject[] autoToolTipPolicyValues = {
            new OWStringIntegerObject("None", new Integer(0)),
            new OWStringIntegerObject("When Covered", new Integer(1)),
            new OWStringIntegerObject("Always", new Integer(2)) };

    /**
     * Numbering starts at 1, so each index is one less than its value.
     * getIndexOfInt(formLauncherViewTypeValues, 3) returns 2, and getStringVal with 3 returns
     * "Browser".
     */
    public static OWStringIntegerObject[] formLauncherViewTypeValues = {
            new OWStringIntegerObject("MDI", new Integer(1)),
            new OWStringIntegerObject("Frame", new Integer(2)),
            new OWStringIntegerObject("Browser", new Integer(3)) };

    /**
     * The values 0 to 5 follow array order, so getStringVal(sortingValues, n) returns the entry at
     * index n for any n from 0 to 5, and "" for anything else.
     */
    public static OWStringIntegerObject[] sortingValues = {
            new OWStringIntegerObject("None", new Integer(0)),
            new OWStringIntegerObject("Alpha", new Integer(1)),
            new OWStringIntegerObject("Alpha No Case", new Integer(2)),
            new OWStringIntegerObject("Numeric", new Integer(3)),
            new OWStringIntegerObject("Date", new Integer(4)),
            new OWStringIntegerObject("IP", new Integer(5)) };

    /**
     * The values 0 to 3 follow array order. The labels are short forms, so getIntVal needs "Vert"
     * or "Horiz" exactly.
     */
    public static OWStringIntegerObject[] linesValues = {
            new OWStringIntegerObject("All", new Integer(0)),
            new OWStringIntegerObject("None", new Integer(1)),
            new OWStringIntegerObject("Vert", new Integer(2)),
            new OWStringIntegerObject("Horiz", new Integer(3)), };

    /**
     * Stores the ListSelectionModel selection-mode constants, so the result can go straight to a
     * list's or table's selection model.
     */
    public static OWStringIntegerObject[] selectionModeValues = {
            new OWStringIntegerObject("Single", new Integer(ListSelectionModel.SINGLE_SELECTION)),
            new OWStringIntegerObject("Single Interval", new Integer(ListSelectionModel.SINGLE_INTERVAL_SELECTION)),
            new OWStringIntegerObject("Multiple Interval", new Integer(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION)) };

    /**
     * CheckBox (3) is listed before RadioButton (2), so index and value differ.
     * getIndexOfInt(menuWidgetValues, 2) returns 3, while getIndexOfInt(menuWidgetValues, 3)
     * returns 2.
     */
    public static OWStringIntegerObject[] menuWidgetValues = {
            new OWStringIntegerObject("Default", new Integer(0)),
            new OWStringIntegerObject("Separator", new Integer(1)),
            new OWStringIntegerObject("CheckBox", new Integer(3)),
            new OWStringIntegerObject("RadioButton", new Integer(2)) };

    /**
     * The values 0 to 2 follow array order, so an entry's index equals its value.
     */
    public static OWStringIntegerObject[] syncWidgetNodeTypes = {
            new OWStringIntegerObject("Text", new Integer(0)),
            new OWStringIntegerObject("Value", new Integer(1)),
            new OWStringIntegerObject("Name", new Integer(2)) };

    /**
     * Numbering starts at 1 here but at 0 in menuWidgetValues, so "Separator" is 2 in this table
     * and 1 in that one. A value stored for one table must only be looked up in that same table.
     */
    public static OWStringIntegerObject[] toolbarWidgetValues = {
            new OWStringIntegerObject("Default", new Integer(1)),
            new OWStringIntegerObject("Separator", new Integer(2)),
            new OWStringIntegerObject("Toggle Button", new Integer(3)) };

    /**
     * The values 0 to 4 follow array order, so getStringVal(tableWidgetValues, 4) returns
     * "TextArea".
     */
    public static OWStringIntegerObject[] tableWidgetValues = {
            new OWStringIntegerObject("Default", new Integer(0)),
            new OWStringIntegerObject("Checkbox", new Integer(1)),
            new OWStringIntegerObject("Combobox", new Integer(2)),
            new OWStringIntegerObject("Button", new Integer(3)),
            new OWStringIntegerObject("TextArea", new Integer(4)) };

    /**
     * Holds Character values rather than Integers, so getStringVal and getIntVal, which take
     * OWStringIntegerObject arrays, cannot search it. OWPropSheetStringCharacterComboBox instead
     * compares each item's getCharValue() with the property's char. KeyEvent.VK_A to VK_Z equal
     * ASCII 'A' to 'Z', so each cast to char gives the upper-case letter itself.
     */
    public static OWStringCharacterObject[] focusAcceleratorValues = {
            new OWStringCharacterObject(" ", new Character((char) 0)), // ASCII 0 or not used
            new OWStringCharacterObject("A", new Character((char) KeyEvent.VK_A)),
            new OWStringCharacterObject("B", new Character((char) KeyEvent.VK_B)),
            new OWStringCharacterObject("C", new Character((char) KeyEvent.VK_C)),
            new OWStringCharacterObject("D", new Character((char) KeyEvent.VK_D)),
            new OWStringCharacterObject("E", new Character((char) KeyEvent.VK_E)),
            new OWStringCharacterObject("F", new Character((char) KeyEvent.VK_F)),
            new OWStringCharacterObject("G", new Character((char) KeyEvent.VK_G)),
            new OWStringCharacterObject("H", new Character((char) KeyEvent.VK_H)),
            new OWStringCharacterObject("I", new Character((char) KeyEvent.VK_I)),
            new OWStringCharacterObject("J", new Character((char) KeyEvent.VK_J)),
            new OWStringCharacterObject("K", new Character((char) KeyEvent.VK_K)),
            new OWStringCharacterObject("L", new Character((char) KeyEvent.VK_L)),
            new OWStringCharacterObject("M", new Character((char) KeyEvent.VK_M)),
            new OWStringCharacterObject("N", new Character((char) KeyEvent.VK_N)),
            new OWStringCharacterObject("O", new Character((char) KeyEvent.VK_O)),
            new OWStringCharacterObject("P", new Character((char) KeyEvent.VK_P)),
            new OWStringCharacterObject("Q", new Character((char) KeyEvent.VK_Q)),
            new OWStringCharacterObject("R", new Character((char) KeyEvent.VK_R)),
            new OWStringCharacterObject("S", new Character((char) KeyEvent.VK_S)),
            new OWStringCharacterObject("T", new Character((char) KeyEvent.VK_T)),
            new OWStringCharacterObject("U", new Character((char) KeyEvent.VK_U)),
            new OWStringCharacterObject("V", new Character((char) KeyEvent.VK_V)),
            new OWStringCharacterObject("W", new Character((char) KeyEvent.VK_W)),
            new OWStringCharacterObject("X", new Character((char) KeyEvent.VK_X)),
            new OWStringCharacterObject("Y", new Character((char) KeyEvent.VK_Y)),
            new OWStringCharacterObject("Z", new Character((char) KeyEvent.VK_Z)) };

    /**
     * Stores the JTable auto-resize constants under short labels. For example,
     * getIntVal(tableResizeModeValues, "SUBS") returns JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS.
     */
    public static OWStringIntegerObject[] tableResizeModeValues = {
            new OWStringIntegerObject("OFF", new Integer(JTable.AUTO_RESIZE_OFF)),
            new OWStringIntegerObject("NEXT", new Integer(JTable.AUTO_RESIZE_NEXT_COLUMN)),
            new OWStringIntegerObject("SUBS", new Integer(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS)),
            new OWStringIntegerObject("LAST", new Integer(JTable.AUTO_RESIZE_LAST_COLUMN)),
            new OWStringIntegerObject("ALL", new Integer(JTable.AUTO_RESIZE_ALL_COLUMNS)) };

    /**
     * Holds the same labels and ints as explorerOrientationValues, but they are two separate
     * arrays, so a change to one leaves the other as it is.
     */
    public static OWStringIntegerObject[] separatorOrientationValues = {
            new OWStringIntegerObject("HORIZONTAL", new Integer(0)),
            new OWStringIntegerObject("VERTICAL", new Integer(1)) };
    
    /**
     * A separate copy of the HORIZONTAL/VERTICAL pair, so explorer settings can be changed without
     * affecting separators.
     */
    public static OWStringIntegerObject[] explorerOrientationValues = {
            new OWStringIntegerObject("HORIZONTAL", new Integer(0)),
            new OWStringIntegerObject("VERTICAL", new Integer(1)) }; 
    
    /**
     * Stores SwingConstants values, so the result goes straight to a Swing component's vertical
     * alignment. CENTER comes first, at index 0, even though it is not the lowest-named position.
     */
    public static OWStringIntegerObject[] verticalAlignValues = {
           new OWStringIntegerObject("CENTER", new Integer(SwingConstants.CENTER)),
           new OWStringIntegerObject("TOP", new Integer(SwingConstants.TOP)),
           new OWStringIntegerObject("BOTTOM", new Integer(SwingConstants.BOTTOM))  
    };
    
    /**
     * Holds the five horizontal choices, including the orientation-relative LEADING and TRAILING,
     * each stored as its SwingConstants value.
     */
    public static OWStringIntegerObject[] horizontalAlignValues = {
           new OWStringIntegerObject("LEFT", new Integer(SwingConstants.LEFT)),
           new OWStringIntegerObject("CENTER", new Integer(SwingConstants.CENTER)),
           new OWStringIntegerObject("RIGHT", new Integer(SwingConstants.RIGHT)),
           new OWStringIntegerObject("LEADING", new Integer(SwingConstants.LEADING)),
           new OWStringIntegerObject("TRAILING", new Integer(SwingConstants.TRAILING))
    };
    
    /**
     * Has the same entries as horizontalAlignValues but is a separate array, so the icon-text
     * choices can change without touching the plain alignment choices.
     */
    public static OWStringIntegerObject[] horizontalAlignIconTextValues = {
           new OWStringIntegerObject("LEFT", new Integer(SwingConstants.LEFT)),
           new OWStringIntegerObject("CENTER", new Integer(SwingConstants.CENTER)),
           new OWStringIntegerObject("RIGHT", new Integer(SwingConstants.RIGHT)),
           new OWStringIntegerObject("LEADING", new Integer(SwingConstants.LEADING)),
           new OWStringIntegerObject("TRAILING", new Integer(SwingConstants.TRAILING))
    };
    
    /**
     * JTabbedPane gets TOP, BOTTOM, LEFT and RIGHT from SwingConstants, so these ints are the same
     * ones the alignment tables use for those names.
     */
    public static OWStringIntegerObject[] tabPlacementValues = {
           new OWStringIntegerObject("TOP", new Integer(JTabbedPane.TOP)),
           new OWStringIntegerObject("BOTTOM", new Integer(JTabbedPane.BOTTOM)),
           new OWStringIntegerObject("LEFT", new Integer(JTabbedPane.LEFT)),
           new OWStringIntegerObject("RIGHT", new Integer(JTabbedPane.RIGHT))           
    };

    /**
     * The stored values are JSplitPane's split constants, not the literal 0 and 1 used by the
     * separator and explorer tables. An int stored for one of those tables is not a valid choice
     * here.
     */
    public static OWStringIntegerObject[] splitPaneOrientationValues = {
            new OWStringIntegerObject("HORIZONTAL", new Integer(JSplitPane.HORIZONTAL_SPLIT)),
            new OWStringIntegerObject("VERTICAL", new Integer(JSplitPane.VERTICAL_SPLIT)) };

    /**
     * The values 0 to 3 follow array order, so getStringVal(imageStretchValues, 2) returns
     * "RATIO".
     */
    public static OWStringIntegerObject[] imageStretchValues = {
            new OWStringIntegerObject("NONE", new Integer(0)),
            new OWStringIntegerObject("FILL", new Integer(1)),
            new OWStringIntegerObject("RATIO", new Integer(2)),
            new OWStringIntegerObject("TILE", new Integer(3)) };

    /**
     * Maps labels to KeyEvent virtual-key codes, with VK_UNDEFINED first. Letters and digits are
     * followed by control, navigation, punctuation, numeric-keypad and function keys. The labels
     * sometimes differ from the KeyEvent names: getStringVal(mnemonicValues, KeyEvent.VK_CONTROL)
     * returns "CTRL". Each lookup scans the whole list until it finds a match.
     */
    public static OWStringIntegerObject[] mnemonicValues = {
            new OWStringIntegerObject(" ", new Integer(KeyEvent.VK_UNDEFINED)), // ASCII 0 or not used
            new OWStringIntegerObject("A", new Integer(KeyEvent.VK_A)),
            new OWStringIntegerObject("B", new Integer(KeyEvent.VK_B)),
            new OWStringIntegerObject("C", new Integer(KeyEvent.VK_C)),
            new OWStringIntegerObject("D", new Integer(KeyEvent.VK_D)),
            new OWStringIntegerObject("E", new Integer(KeyEvent.VK_E)),
            new OWStringIntegerObject("F", new Integer(KeyEvent.VK_F)),
            new OWStringIntegerObject("G", new Integer(KeyEvent.VK_G)),
            new OWStringIntegerObject("H", new Integer(KeyEvent.VK_H)),
            new OWStringIntegerObject("I", new Integer(KeyEvent.VK_I)),
            new OWStringIntegerObject("J", new Integer(KeyEvent.VK_J)),
            new OWStringIntegerObject("K", new Integer(KeyEvent.VK_K)),
            new OWStringIntegerObject("L", new Integer(KeyEvent.VK_L)),
            new OWStringIntegerObject("M", new Integer(KeyEvent.VK_M)),
            new OWStringIntegerObject("N", new Integer(KeyEvent.VK_N)),
            new OWStringIntegerObject("O", new Integer(KeyEvent.VK_O)),
            new OWStringIntegerObject("P", new Integer(KeyEvent.VK_P)),
            new OWStringIntegerObject("Q", new Integer(KeyEvent.VK_Q)),
            new OWStringIntegerObject("R", new Integer(KeyEvent.VK_R)),
            new OWStringIntegerObject("S", new Integer(KeyEvent.VK_S)),
            new OWStringIntegerObject("T", new Integer(KeyEvent.VK_T)),
            new OWStringIntegerObject("U", new Integer(KeyEvent.VK_U)),
            new OWStringIntegerObject("V", new Integer(KeyEvent.VK_V)),
            new OWStringIntegerObject("W", new Integer(KeyEvent.VK_W)),
            new OWStringIntegerObject("X", new Integer(KeyEvent.VK_X)),
            new OWStringIntegerObject("Y", new Integer(KeyEvent.VK_Y)),
            new OWStringIntegerObject("Z", new Integer(KeyEvent.VK_Z)),

            new OWStringIntegerObject("0", new Integer(KeyEvent.VK_0)),
            new OWStringIntegerObject("1", new Integer(KeyEvent.VK_1)),
            new OWStringIntegerObject("2", new Integer(KeyEvent.VK_2)),
            new OWStringIntegerObject("3", new Integer(KeyEvent.VK_3)),
            new OWStringIntegerObject("4", new Integer(KeyEvent.VK_4)),
            new OWStringIntegerObject("5", new Integer(KeyEvent.VK_5)),
            new OWStringIntegerObject("6", new Integer(KeyEvent.VK_6)),
            new OWStringIntegerObject("7", new Integer(KeyEvent.VK_7)),
            new OWStringIntegerObject("8", new Integer(KeyEvent.VK_8)),
            new OWStringIntegerObject("9", new Integer(KeyEvent.VK_9)),

            new OWStringIntegerObject("ENTER", new Integer(KeyEvent.VK_ENTER)),
            new OWStringIntegerObject("BACK_SPACE", new Integer(KeyEvent.VK_BACK_SPACE)),
            new OWStringIntegerObject("TAB", new Integer(KeyEvent.VK_TAB)),
            new OWStringIntegerObject("CANCEL", new Integer(KeyEvent.VK_CANCEL)),
            new OWStringIntegerObject("CLEAR", new Integer(KeyEvent.VK_CLEAR)),
            new OWStringIntegerObject("SHIFT", new Integer(KeyEvent.VK_SHIFT)),
            new OWStringIntegerObject("CTRL", new Integer(KeyEvent.VK_CONTROL)),
            new OWStringIntegerObject("ALT", new Integer(KeyEvent.VK_ALT)),
            new OWStringIntegerObject("META", new Integer(KeyEvent.VK_META)),
            new OWStringIntegerObject("PAUSE", new Integer(KeyEvent.VK_PAUSE)),
            new OWStringIntegerObject("CAPS_LOCK", new Integer(KeyEvent.VK_CAPS_LOCK)),
            new OWStringIntegerObject("ESCAPE", new Integer(KeyEvent.VK_ESCAPE)),
            new OWStringIntegerObject("SPACE", new Integer(KeyEvent.VK_SPACE)),
            new OWStringIntegerObject("PAGE_UP", new Integer(KeyEvent.VK_PAGE_UP)),
            new OWStringIntegerObject("PAGE_DOWN", new Integer(KeyEvent.VK_PAGE_DOWN)),
            new OWStringIntegerObject("END", new Integer(KeyEvent.VK_END)),
            new OWStringIntegerObject("HOME", new Integer(KeyEvent.VK_HOME)),
            new OWStringIntegerObject("LEFT", new Integer(KeyEvent.VK_LEFT)),
            new OWStringIntegerObject("UP", new Integer(KeyEvent.VK_UP)),
            new OWStringIntegerObject("RIGHT", new Integer(KeyEvent.VK_RIGHT)),
            new OWStringIntegerObject("DOWN", new Integer(KeyEvent.VK_DOWN)),
            new OWStringIntegerObject("COMMA", new Integer(KeyEvent.VK_COMMA)),
            new OWStringIntegerObject("MINUS", new Integer(KeyEvent.VK_MINUS)),
            new OWStringIntegerObject("PERIOD", new Integer(KeyEvent.VK_PERIOD)),
            new OWStringIntegerObject("SLASH", new Integer(KeyEvent.VK_SLASH)),
            new OWStringIntegerObject("SEMICOLON", new Integer(KeyEvent.VK_SEMICOLON)),
            new OWStringIntegerObject("EQUALS", new Integer(KeyEvent.VK_EQUALS)),
            new OWStringIntegerObject("NUMPAD0", new Integer(KeyEvent.VK_NUMPAD0)),
            new OWStringIntegerObject("NUMPAD1", new Integer(KeyEvent.VK_NUMPAD1)),
            new OWStringIntegerObject("NUMPAD2", new Integer(KeyEvent.VK_NUMPAD2)),
            new OWStringIntegerObject("NUMPAD3", new Integer(KeyEvent.VK_NUMPAD3)),
            new OWStringIntegerObject("NUMPAD4", new Integer(KeyEvent.VK_NUMPAD4)),
            new OWStringIntegerObject("NUMPAD5", new Integer(KeyEvent.VK_NUMPAD5)),
            new OWStringIntegerObject("NUMPAD6", new Integer(KeyEvent.VK_NUMPAD6)),
            new OWStringIntegerObject("NUMPAD7", new Integer(KeyEvent.VK_NUMPAD7)),
            new OWStringIntegerObject("NUMPAD8", new Integer(KeyEvent.VK_NUMPAD8)),
            new OWStringIntegerObject("NUMPAD9", new Integer(KeyEvent.VK_NUMPAD9)),
            new OWStringIntegerObject("MULTIPLY", new Integer(KeyEvent.VK_MULTIPLY)),
            new OWStringIntegerObject("ADD", new Integer(KeyEvent.VK_ADD)),
            new OWStringIntegerObject("SEPARATER", new Integer(KeyEvent.VK_SEPARATER)),
            new OWStringIntegerObject("SUBTRACT", new Integer(KeyEvent.VK_SUBTRACT)),
            new OWStringIntegerObject("DECIMAL", new Integer(KeyEvent.VK_DECIMAL)),
            new OWStringIntegerObject("DIVIDE", new Integer(KeyEvent.VK_DIVIDE)),
            new OWStringIntegerObject("DELETE", new Integer(KeyEvent.VK_DELETE)),
            new OWStringIntegerObject("NUM_LOCK", new Integer(KeyEvent.VK_NUM_LOCK)),
            new OWStringIntegerObject("SCROLL_LOCK", new Integer(KeyEvent.VK_SCROLL_LOCK)),
            new OWStringIntegerObject("F1", new Integer(KeyEvent.VK_F1)),
            new OWStringIntegerObject("F2", new Integer(KeyEvent.VK_F2)),
            new OWStringIntegerObject("F3", new Integer(KeyEvent.VK_F3)),
            new OWStringIntegerObject("F4", new Integer(KeyEvent.VK_F4)),
            new OWStringIntegerObject("F5", new Integer(KeyEvent.VK_F5)),
            new OWStringIntegerObject("F6", new Integer(KeyEvent.VK_F6)),
            new OWStringIntegerObject("F7", new Integer(KeyEvent.VK_F7)),
            new OWStringIntegerObject("F8", new Integer(KeyEvent.VK_F8)),
            new OWStringIntegerObject("F9", new Integer(KeyEvent.VK_F9)),
            new OWStringIntegerObject("F10", new Integer(KeyEvent.VK_F10)),
            new OWStringIntegerObject("F11", new Integer(KeyEvent.VK_F11)),
            new OWStringIntegerObject("F12", new Integer(KeyEvent.VK_F12)),
            new OWStringIntegerObject("F13", new Integer(KeyEvent.VK_F13)),
            new OWStringIntegerObject("F14", new Integer(KeyEvent.VK_F14)),
            new OWStringIntegerObject("F15", new Integer(KeyEvent.VK_F15)),
            new OWStringIntegerObject("F16", new Integer(KeyEvent.VK_F16)),
            new OWStringIntegerObject("F17", new Integer(KeyEvent.VK_F17)),
            new OWStringIntegerObject("F18", new Integer(KeyEvent.VK_F18)),
            new OWStringIntegerObject("F19", new Integer(KeyEvent.VK_F19)),
            new OWStringIntegerObject("F20", new Integer(KeyEvent.VK_F20)),
            new OWStringIntegerObject("F21", new Integer(KeyEvent.VK_F21)),
            new OWStringIntegerObject("F22", new Integer(KeyEvent.VK_F22)),
            new OWStringIntegerObject("F23", new Integer(KeyEvent.VK_F23)),
            new OWStringIntegerObject("F24", new Integer(KeyEvent.VK_F24)),
            new OWStringIntegerObject("PRINTSCREEN", new Integer(KeyEvent.VK_PRINTSCREEN)),
            new OWStringIntegerObject("INSERT", new Integer(KeyEvent.VK_INSERT)),
            new OWStringIntegerObject("KP_UP", new Integer(KeyEvent.VK_KP_UP)),
            new OWStringIntegerObject("KP_DOWN", new Integer(KeyEvent.VK_KP_DOWN)),
            new OWStringIntegerObject("KP_LEFT", new Integer(KeyEvent.VK_KP_LEFT)),
            new OWStringIntegerObject("KP_RIGHT", new Integer(KeyEvent.VK_KP_RIGHT)) };
    
    

    /**
     * The values 0 to 20 follow array order, so index and value are the same.
     * getIndexOfInt(evbelixButtonValues, 13) returns 13, and getStringVal with 13 returns
     * "Delete". Inserting an entry in the middle would break that match unless later values were
     * renumbered.
     */
    public static OWStringIntegerObject[] evbelixButtonValues = {
            new OWStringIntegerObject("Save", new Integer(0)),
            new OWStringIntegerObject("Refresh", new Integer(1)),
            new OWStringIntegerObject("Help", new Integer(2)),
            new OWStringIntegerObject("Edit", new Integer(3)),
            new OWStringIntegerObject("Cancel", new Integer(4)),
            new OWStringIntegerObject("Check", new Integer(5)),
            new OWStringIntegerObject("Test", new Integer(6)),
            new OWStringIntegerObject("OK", new Integer(7)),
            new OWStringIntegerObject("Details", new Integer(8)),
            new OWStringIntegerObject("Close", new Integer(9)),
            new OWStringIntegerObject("Editor", new Integer(10)),
            new OWStringIntegerObject("Yes", new Integer(11)),
            new OWStringIntegerObject("No", new Integer(12)),
            new OWStringIntegerObject("Delete", new Integer(13)),
            new OWStringIntegerObject("Clear", new Integer(14)),
            new OWStringIntegerObject("Reset", new Integer(15)),
            new OWStringIntegerObject("Default", new Integer(16)),
            new OWStringIntegerObject("Import", new Integer(17)),
            new OWStringIntegerObject("Load", new Integer(18)),
            new OWStringIntegerObject("Add", new Integer(19)),
            new OWStringIntegerObject("Remove", new Integer(20))  };
    
    
    
    /**
     * Two-entry table, with "No Clip" as 0 and "Clip" as 1.
     */
    public static OWStringIntegerObject[] clippingValues = {
            new OWStringIntegerObject("No Clip", new Integer(0)),
            new OWStringIntegerObject("Clip", new Integer(1)) };
    

    /**
     * The labels come from IOWFormLauncherAction constants, so getIntVal matches only if the
     * caller passes text exactly equal to those constants.
     */
    public static OWStringIntegerObject[] formActionValues = {
            new OWStringIntegerObject(IOWFormLauncherAction.STRING_OPEN, new Integer(0)),
            new OWStringIntegerObject(IOWFormLauncherAction.STRING_CLOSE, new Integer(1)) };
    
    /**
     * STRING_DEFAULT is value 0, just as in defaultYesNoAsValues, so a stored 0 gives the same
     * label in either table.
     */
    public static OWStringIntegerObject[] formShowAsValues = {
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_DEFAULT, new Integer(0)),
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_MDI_FORM, new Integer(1)),
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_FORM, new Integer(2)),
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_DIALOG, new Integer(3)) };
    
    /**
     * Three-way choice that also uses IOWFormLauncherAction's label strings, with the default
     * entry at 0.
     */
    public static OWStringIntegerObject[] defaultYesNoAsValues = {
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_DEFAULT, new Integer(0)),
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_YES, new Integer(1)),
        new OWStringIntegerObject(IOWFormLauncherAction.STRING_NO, new Integer(2)) };

    /**
     * Two-entry table with values 0 and 1 in array order. Lookups by label have to use the exact
     * text.
     */
    public static OWStringIntegerObject[] formCompileTypes = {
        new OWStringIntegerObject("VER35", new Integer(0)),
        new OWStringIntegerObject("IFACE", new Integer(1)) };
    
    
    /**
     * The values 0 to 2 follow array order, so index and value are the same.
     */
    public static OWStringIntegerObject[] dropInPanelMultiDisplayTypes = {
        new OWStringIntegerObject("VERTICAL", new Integer(0)),
        new OWStringIntegerObject("HORIZONTAL", new Integer(1)),
        new OWStringIntegerObject("GRID", new Integer(2)) };
    
    /**
     * The values 0 to 2 follow array order, with CENTER as 0.
     */
    public static OWStringIntegerObject[] dropInPanelAlignTypes = {
        new OWStringIntegerObject("CENTER", new Integer(0)),
        new OWStringIntegerObject("LEFT_TOP", new Integer(1)),
        new OWStringIntegerObject("RIGHT_BOTTOM", new Integer(2)) };
    
    /**
     * The values 0 to 2 follow array order. BOTH is the last entry.
     */
    public static OWStringIntegerObject[] dateTimeSelectViewTypes = {
        new OWStringIntegerObject("DATE", new Integer(0)),
        new OWStringIntegerObject("TIME", new Integer(1)),
        new OWStringIntegerObject("BOTH", new Integer(2)) };
    
    /**
     * Has the four tabPlacementValues entries plus CENTER. JTabbedPane.CENTER is the same value as
     * SwingConstants.CENTER, so getStringVal(dateTimeSelectPositions, SwingConstants.CENTER)
     * returns "CENTER".
     */
    public static OWStringIntegerObject[] dateTimeSelectPositions = {
           new OWStringIntegerObject("TOP", new Integer(JTabbedPane.TOP)),
           new OWStringIntegerObject("BOTTOM", new Integer(JTabbedPane.BOTTOM)),
           new OWStringIntegerObject("LEFT", new Integer(JTabbedPane.LEFT)),
           new OWStringIntegerObject("RIGHT", new Integer(JTabbedPane.RIGHT)),
           new OWStringIntegerObject("CENTER", new Integer(JTabbedPane.CENTER)) };
}
