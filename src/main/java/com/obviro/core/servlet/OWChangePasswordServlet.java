/*
 * Shows a change-password form and handles its submission across several requests, using session
 * attributes as a small state machine. service reads two session flags. While the form has not yet
 * been shown, or the last attempt failed, it marks the session and renders the form with the
 * stored message. Otherwise a submit runs initVerify and then OWSecurityAPI.changePassword, and
 * any other post cancels. Validation and security errors go to retryScreen, which stores the
 * message and raises the error flag so the next request shows the form again. Success and cancel
 * both invalidate the session and send a final page.
 */
package com.obviro.core.servlet;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.runtime.OWSecurityPasswordConfirmationException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.security.auth.Subject;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class OWChangePasswordServlet
    extends HttpServlet
    implements IOWServletDefs
{

    private static final org.apache.log4j.Logger log = Logger.getLogger(OWChangePasswordServlet.class);

    public OWChangePasswordServlet()
    {
    }

    public void service(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {
        log.debug("go to service*******************");
        res.setContentType("text/html");
        // All page output goes through this buffering writer, so every exit path must flush it
        // before returning or the page is lost.
        ServletOutputStream vos = res.getOutputStream();
        PrintWriter out = new PrintWriter(vos);
        HttpSession session = null;
        // A failed session check ends the flow at once: terminate writes the closing page, and the
        // return keeps the null session from being used below.
        try{
            session = OWServletListener.getCheckedSession(req);
        }catch(Exception ex){
            ex.printStackTrace();
            terminate(req,out);
            out.flush();
            return;
        }
        String newPassword = null;
        String oldPassword = null;
        String confirmPassword = null;
        newPassword = req.getParameter("newpassword");
        oldPassword = req.getParameter("oldpassword");
        confirmPassword = req.getParameter("confirmpassword");
        // A null user here is not an immediate failure; initVerify reports it as a confirmation
        // error on submit.
        String userID = (String)session.getAttribute("security_user");
        // new Boolean(String) is true only for "true", ignoring case, so a missing attribute
        // counts as false. Example: on the first visit validate_pwd is absent, so initialRequest
        // is true and the form is shown; once it holds "true", a later post goes to the submit
        // branch.
        boolean initialRequest = !(new Boolean((String)session.getAttribute("validate_pwd"))).booleanValue();
        // Set to "true" by retryScreen after a failed attempt; a missing value reads as false.
        boolean errorRequest = new Boolean((String)session.getAttribute("change_password_error")).booleanValue();
        // The OK button sends a submit parameter and Cancel does not, so a post without it is
        // treated as a cancel.
        boolean submit = req.getParameter("submit") != null;
        if(!initialRequest && !errorRequest)
        {
            if(submit)
                try
                {
                    // initVerify either returns true or throws, so the password change runs only
                    // when every field is present and the confirmation matches.
                    if(initVerify(userID, newPassword, oldPassword, confirmPassword))
                    {
                        OWSecurityAPI securityAPI = new OWSecurityAPI();
                        // The client address is passed along with the user and both passwords.
                        securityAPI.changePassword(userID, oldPassword, newPassword, req.getRemoteAddr());
                        restart(req,out);
                        out.flush();
                        return;
                    }
                }
                catch(OWSecurityPasswordConfirmationException e)
                {
                    // The exception message becomes the text shown on the retried form.
                    retryScreen(e.getMessage(), oldPassword, newPassword, confirmPassword, req, res);
                }
                catch(OWSecurityException e)
                {
                    retryScreen(e.getMessage(), oldPassword, newPassword, confirmPassword, req, res);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    // Any other failure abandons the change and closes the window, the same as a
                    // cancel.
                    terminate(req,out);
                }
            else
                terminate(req,out);
        } else
        {
            // Marking the session here is what lets the next request reach the submit branch, and
            // clearing the error flag means a failure redisplays the form only once.
            session.setAttribute("validate_pwd", "true");
            session.setAttribute("change_password_error", "false");
            // security_message is whatever was last stored, such as a retryScreen message; a null
            // prints as the text null in the form.
            out.println(getInitialScreen((String)session.getAttribute("security_message"), oldPassword, newPassword, confirmPassword));
        }
        out.flush();
    }

    /**
     * Invalidates the session, printing any failure, and answers with a page that closes its own
     * window on load.
     */
    private void terminate(HttpServletRequest request, PrintWriter out)
    {
        try
        {
            OWServletListener.getCheckedSession(request).invalidate();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        out.println("<html><head></head><body onLoad='javascript:window.close()'></body>Change Password Cancelled.</html>");
    }

    /**
     * Invalidates the session after a successful change, so a later request starts the flow
     * afresh, and tells the user to restart the web application.
     */
    private void restart(HttpServletRequest request, PrintWriter out)
    {
        try
        {
            OWServletListener.getCheckedSession(request).invalidate();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        out.println("<html><head></head><body>Password changed, close this window and restart web application</body></html>");
    }

    /**
     * Marks the request as a successful login with an unexpired password, carries over homePage
     * and the subject, then forwards to /webapp with the given query.
     */
    private void goToApplication(Subject subject, String initQuery, HttpServletRequest request, HttpServletResponse response)
    {
        log.debug("go to applicat*******************");
        try
        {
            HttpSession session = OWServletListener.getCheckedSession(request);
            request.setAttribute("loginSuccess", "true");
            request.setAttribute("passwordexpired", "false");
            if(session.getAttribute("homePage") != null)
                request.setAttribute("homePage", session.getAttribute("homePage"));
            request.setAttribute("subject", subject);
            // homePage is copied into the request before this line because the session's
            // attributes are gone once it is invalidated.
            session.invalidate();
            this.getServletConfig().getServletContext().getRequestDispatcher("/webapp?" + initQuery).forward(request, response);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Checks the user and the three passwords in a fixed order, throwing
     * OWSecurityPasswordConfirmationException with a message for the first problem found. Example:
     * with all fields present, new "abc" and confirm "abd" fail only at the final match check. It
     * never returns false, and it does not check the old password itself; that is left to
     * changePassword.
     */
    private boolean initVerify(String user, String newPassword, String oldPassword, String confirmPassword)
        throws Exception
    {
        if(log.isDebugEnabled())
        {
            log.debug("initVerify*******************");
            log.debug("User: " + user);
            // Passwords are logged only as null or masked, never with their values.
            log.debug("OldPW: " + (oldPassword == null ? "null" : "****"));
            log.debug("NewPW: " + (newPassword == null ? "null" : "****"));
            log.debug("ConPW: " + (confirmPassword == null ? "null" : "****"));
            log.debug("****************initVerify");
        }
        if(user == null)
            throw new OWSecurityPasswordConfirmationException("Null user name");
        if(newPassword == null)
            throw new OWSecurityPasswordConfirmationException("New Password null");
        if(oldPassword == null)
            throw new OWSecurityPasswordConfirmationException("Old Password null");
        if(confirmPassword == null)
            throw new OWSecurityPasswordConfirmationException("Confirm Password null");
        if(!newPassword.equals(confirmPassword))
            throw new OWSecurityPasswordConfirmationException("Confirm Password must match new password");
        else
            return true;
    }
/**
*  Returns a short description of the servlet.
*/

    public String getServletInfo()
    {
        return "Change Password servlet for Evbelix applications";
    }

    /**
     * Wraps getForm's markup in a titled page with a grey background; the password arguments are
     * passed straight through.
     */
    private String getInitialScreen(String message, String oldPassword, String newPassword, String confirmPassword)
    {
        log.debug("getting initial screen*******************");
        StringBuffer screen = new StringBuffer();
        screen.append("<html>");
        screen.append("<head>");
        screen.append("<title>");
        screen.append("Please change password");
        screen.append("</title>");
        screen.append("</head>");
        screen.append("<body bgcolor='lightgrey'>");
        screen.append(getForm(message, oldPassword, newPassword, confirmPassword));
        screen.append("</body>");
        screen.append("</html>");
        return screen.toString();
    }

    /**
     * Builds the form whose field names match the parameters service reads. The password inputs
     * are always rendered with empty values, so the password arguments never appear in the output.
     */
    private String getForm(String message, String oldPassword, String newPassword, String confirmPassword)
    {
        log.debug("getting form*******************");
        StringBuffer screen = new StringBuffer();
        String inputField = "";
        screen.append("<html>");
        screen.append("<head>");
        screen.append("<title>");
        screen.append("Please change password");
        screen.append("</title>");
        screen.append("</head>");
        screen.append("<body bgcolor='lightgrey' " + getResizeCode() + ">");
        screen.append("<form action='/evbelix/owcngpwd' method='post'>");
        screen.append("<center>");
        screen.append("<table style='border: 1px solid black;'>");
        screen.append("<tr>");
        screen.append("<td align='right'>");
        screen.append("Old Password:");
        screen.append("</td>");
        screen.append("<td align='left'>");
        inputField = "type='password' name='oldpassword'";
        screen.append("<input " + inputField + " value=''>");
        screen.append("</td>");
        screen.append("</tr>");
        screen.append("<tr>");
        screen.append("<td align='right'>");
        screen.append("New Password:");
        screen.append("</td>");
        screen.append("<td align='left'>");
        screen.append("<input type='password' name='newpassword' value=''>");
        screen.append("</td>");
        screen.append("</tr>");
        screen.append("<tr>");
        screen.append("<td align='right'>");
        screen.append("Confirm Password:");
        screen.append("</td>");
        screen.append("<td align='left'>");
        screen.append("<input type='password' name='confirmpassword' value=''>");
        screen.append("</td>");
        screen.append("</tr>");
        screen.append("<tr height='100px' >");
        screen.append("<td align='center' colspan='2' width='100%' height='100%' style='border-top: 1px solid black;border-bottom: 1px solid black;'>");
        // String.valueOf turns a null message into "null", so escapeAttribute always receives a
        // non-null value.
        screen.append(escapeAttribute(String.valueOf(message)));
        screen.append("</td>");
        screen.append("</tr>");
        screen.append("<tr>");
        screen.append("</tr>");
        screen.append("<tr>");
        screen.append("<td align='right'>");
        // The name submit is what service checks for; Cancel posts the same form without it.
        screen.append("<button name='submit' value='submit' type='submit'>");
        screen.append("OK");
        screen.append("</td>");

        screen.append("<td align='left'>");
        screen.append("<button name='cancel' value='cancel' type='submit'>");
        screen.append("Cancel");
        screen.append("</td>");
        screen.append("</tr>");

        screen.append("</table>");
        screen.append("</center>");
        screen.append("</form>");
        screen.append("</body>");
        screen.append("</html>");
        // the form holds the entered passwords, so only its size is logged
        if(log.isDebugEnabled())
            log.debug("got form**:" + screen.length() + " characters");
        return screen.toString();
    }

    // Escapes a value for use inside a single-quoted HTML attribute
    private String escapeAttribute(String value)
    {
        // Replaces the five HTML-special characters with entities and copies the rest. Example:
        // a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. A null value would throw
        // NullPointerException.
        StringBuffer escaped = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch(c)
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '\'': escaped.append("&#39;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Returns an onLoad attribute that resizes the parent window to 400 by 300 pixels, placed
     * inside the form's body tag.
     */
    private String getResizeCode()
    {
        StringBuffer code = new StringBuffer();
        int width = 400;
        int height = 300;
        code.append("onLoad='javascript:");
        code.append("parent.window.resizeTo(" + width + "," + height + ");");
        code.append("'");
        return code.toString();
    }

    /**
     * Stores the message and sets change_password_error to "true" so the following request
     * redisplays the form with that message. It writes the form directly to the response stream
     * and then forwards to the servlet named owcngpwd. Failures are only printed.
     */
    private void retryScreen(String message, String oldPassword, String newPassword, String confirmPassword, HttpServletRequest request, HttpServletResponse response)
    {
        try
        {
            HttpSession session = OWServletListener.getCheckedSession(request);
            session.setAttribute("security_message", message);
            session.setAttribute("change_password_error", "true");
            response.getOutputStream().println(getInitialScreen(message, oldPassword, newPassword, confirmPassword));
            this.getServletConfig().getServletContext().getNamedDispatcher("owcngpwd").forward(request, response);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
