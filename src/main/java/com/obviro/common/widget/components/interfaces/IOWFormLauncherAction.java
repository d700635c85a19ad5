/*
 * Holds string labels and matching int codes for launcher choices: open or close, the kind of
 * window to launch, and yes or no.
 */
package com.obviro.common.widget.components.interfaces;

public interface IOWFormLauncherAction {
    /**
     * Each label is built with new String, so it is a distinct object from the equal literal;
     * compare labels with equals, not ==.
     */
    public static final String LAST_USED = new String("*Last Used*");
    public final static String STRING_OPEN = new String("Open");
    public final static int OPEN = 0;
    public final static String STRING_CLOSE = new String("Close");
    public final static int CLOSE = 1;
    public final static String STRING_DEFAULT = new String("Default");
    /**
     * Codes repeat across groups, such as DEFAULT and OPEN both 0 and CLOSE, MDI_FORM and YES all
     * 1, so an int has meaning only within its group.
     */
    public final static int DEFAULT = 0;
    public final static String STRING_MDI_FORM = new String("MDI Form");
    public final static int MDI_FORM = 1;
    public final static String STRING_FORM = new String("Form");
    public final static int FORM = 2;
    public final static String STRING_DIALOG = new String("Dialog");
    public final static int DIALOG = 3;
    public final static String STRING_YES = new String("Yes");
    public final static int YES = 1;
    public final static String STRING_NO = new String("No");
    public final static int NO = 2;
}
