package com.obviro.core.servlet;

/**
 * Defines common OFC Servlet definitions
 */
public interface IOWServletDefs
{
    /**
     * The content type to be sent in the response
     */
    public static final String CONTENT_TYPE = "text/html";
    
    /**
     * Format used for logging off sessions from the user.
     */
    public static final String LOGOFFHTML = "<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">" +
            "<html><body text=#000000 bgcolor=#33CCFF link=#0000EE vlink=#551A8B" +
            "alink=\"#FF0000\">&nbsp;<center><table BORDER CELLSPACING=5 COLS=1 " +
            "WIDTH=\"60%\" ><tr><td ALIGN=CENTER VALIGN=CENTER BGCOLOR=#FFFFFF>" +
            "<b><font" + "color=#3366FF><font size=+3>You have Logged Off " +
            "of Evbelix" + "</font></font></b></td></tr></table></center></body></html>";
}
