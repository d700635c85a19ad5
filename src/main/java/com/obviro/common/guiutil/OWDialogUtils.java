package com.obviro.common.guiutil;

import com.obviro.common.widget.components.OWExceptionDialog;
import com.obviro.core.message.OWMSGQuery;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 *
 * Title: dorado
 * Description: Helper methods for showing the common exception, success, problem, information and confirm dialogs.
 */
public class OWDialogUtils {
	
	private static String defaultIconFileName = "faceoh.gif";
	
	/**
	 * The static block always replaces the initial value. If the system property is set, it names
	 * a file under the common images path, used by every default problem dialog. It is read once,
	 * at class load.
	 */
	static
	{
		/*
		 * This property can be overriden by setting this property at the command line
		 */
		defaultIconFileName=System.getProperty("evbelix.default.problem.gif","faceoh.gif");

	}

    /**
	 * Display an exception dialog.
	 *
	 * @param parent The parent <code>Container</code> for this dialog
	 * @param dialogMessage The error message this dialog is displaying
	 * @param exception The exception that triggered the display
	 * @param kickedOut Reason for exit from an exception
     *
     */
    public static void popExceptionDialog(Frame parent, String dialogMessage, Throwable exception, boolean kickedOut) {
        OWExceptionDialog exceptionDialog;
        // The dialog constructor takes kickedOut before the exception, the reverse of this
        // method's parameter order.
        exceptionDialog=new OWExceptionDialog(parent, dialogMessage, kickedOut, exception);              
        // Centered before show so the dialog first appears in its final position.
        OWWindowUtils.hardCenter(exceptionDialog);
        exceptionDialog.show();
    }

    /**
     * Display an exception dialog without a parent.
     *
     * @param dialogMessage The error message this dialog is displaying
     * @param exception The exception that triggered the display
     * @param kickedOut Reason for exit from an exception
     *
     */
    public static void popExceptionDialog(String dialogMessage, Throwable exception, boolean kickedOut) {
        // A null Frame gives an exception dialog with no owner window.
        popExceptionDialog(null, dialogMessage, exception, kickedOut);
    }

    /**
	 * Display an exception dialog.
	 *
	 * @param parent The parent <code>Container</code> for this dialog
	 * @param dialogTitle The title of this dialog box
	 * @param dialogMessage The error message this dialog is displaying
	 * @param exception The exception that triggered the display
	 * @param kickedOut Reason for exit from an exception
     *
     */
    public static void popExceptionDialog(Frame parent, String dialogTitle, String dialogMessage, Throwable exception, boolean kickedOut) {
        OWExceptionDialog exceptionDialog;
        // Same argument reordering as the untitled form, with the title placed right after the
        // parent.
        exceptionDialog=new OWExceptionDialog(parent, dialogTitle, dialogMessage, kickedOut, exception);
        OWWindowUtils.hardCenter(exceptionDialog);
        exceptionDialog.show();
    }

	
   /**
	* <P>
	* Generic dialog box to provide notice of success.  A success dialog will
	* always show the success icon.
	* <br>
	* There are two accepted successDialogObject values, a parent component or null.
	* <br>
	* This method will determine if a success dialog object is a subclass of Component
	* 	and submit that component; else, it will submit a <code>null</code> component to the dialog.
    * 
	* @param successDialogObject
	* 					The parent <code>Component</code> or nothing (null)
	* @param successDialogTitle
	*					Title text.
	* @param successMessage
	* 					Message text.
	*/
	public static void displaySuccessDialog(Object successDialogObject, String successDialogTitle, String successMessage) {
		
		// Any argument that is not a Component, including a String passed by mistake, falls to the
		// parentless branch rather than failing.
		if (successDialogObject != null && successDialogObject instanceof Component) {
			// The cast selects the Component overload; without it this call would recurse into
			// this method.
			displaySuccessDialog((Component)successDialogObject, successDialogTitle, successMessage);
		} else {
			// A null literal matches both three-argument overloads, and Java picks the more
			// specific Component one, so this does not recurse.
			displaySuccessDialog(null, successDialogTitle, successMessage);
		}
	}


	/**
	 * Display a success dialog.
	 * 
	 * @param parent
	 * 					The parent <code>Component</code>
	 * @param successMessage
	 * 					The message this dialog is displaying
	 */
	public static void displaySuccessDialog(Component parent, String successDialogTitle, String successMessage)
	{
		Image img = null;
		ImageIcon icon = null;
		Component dialogParent = parent;

		try
		{
			// If loading fails the icon stays null, and a PLAIN_MESSAGE dialog then shows no icon
			// at all.
			img = OWImageUtils.getImageResource("/com/obviro/common/images/newfridge.gif");
			icon = new ImageIcon(img);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("Unable to load icon: " + ioe.getMessage());
		}

		// Swing components are Containers, so this runs only for plain AWT leaf components. Such a
		// parent is replaced by its nearest JFrame, else its nearest JDialog, else null, which
		// leaves the dialog without a parent.
		if(dialogParent != null && !(dialogParent instanceof Container))
		{
			Container newParent = SwingUtilities.getAncestorOfClass(JFrame.class, dialogParent);

			if(newParent == null)
			{
				newParent = SwingUtilities.getAncestorOfClass(JDialog.class, dialogParent);
			}

			dialogParent = (Component)newParent;
		}

		// Internal frames get the internal variant so the message stays inside the desktop instead
		// of opening a separate window.
		if(dialogParent instanceof JInternalFrame)
		{
			JOptionPane.showInternalMessageDialog(dialogParent,
					successMessage,
					successDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					icon);
		}
		else
		{
			JOptionPane.showMessageDialog(dialogParent,
					successMessage,
					successDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					icon);
		}

		img = null;
		icon = null;
    }
	
   /**
	* <P>
	* Generic dialog box to provide notice of success, shown without a parent.
	* A success dialog will always show the success icon.
    * 
	* @param successDialogTitle
	*					Title text.
	* @param successMessage
	* 					Message text.
	*/
	public static void displaySuccessDialog(String successDialogTitle, String successMessage) {
		 // Passing null reaches the Component overload directly, skipping the Object overload's
		 // type check.
		 displaySuccessDialog(null, successDialogTitle, successMessage);	
	}
	
	
   /**
	* <P>
	* Generic dialog box to provide notice of a problem.  A problem dialog will
	* always show the default problem icon.
	* <br>
	* @param problemDialogTitle
	*					Title text.
	* @param problemMessage
	* 					Message text.
	*/
	public static void displayProblemDialog(String problemDialogTitle, String problemMessage) {
		 // null resolves to the three-argument Component overload.
		 displayProblemDialog(null, problemDialogTitle, problemMessage);	
	}


	/**
	 * Display a problem dialog with the default problem icon.
	 * 
	 * @param parent
	 * 					The parent <code>Component</code>
	 * @param problemMessage
	 * 					The error message this dialog is displaying
	 */
	public static void displayProblemDialog(Component parent, String problemDialogTitle, String problemMessage)
	{
		// Uses the file name fixed at class load, so setting the property later has no effect.
		displayProblemDialog(parent, problemDialogTitle, problemMessage, defaultIconFileName);
	}

	/**
	 * Display a problem dialog.
	 *
	 * @param parent
	 * 					The parent <code>Component</code>
	 * @param problemMessage
	 * 					The error message this dialog is displaying
	 * @param icon 
	 * 					The name of the icon to be used. Only pass in the file name.
	 */
	public static void displayProblemDialog(Component parent, String problemDialogTitle, String problemMessage, String icon)
	{
		Image img = null;
		ImageIcon problemIcon = null;

		try
		{
			// icon is appended to the images path as is, so it must be a bare file name with no
			// leading slash.
			img = OWImageUtils.getImageResource("/com/obviro/common/images/" + icon);
			problemIcon = new ImageIcon(img);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("Unable to load icon: " + ioe.getMessage());
		}

		// Check to see if we have an internal frame.
		if(parent instanceof JInternalFrame)
		{
			// Use the internal frame equivalent to the message dialog call.
			JOptionPane.showInternalMessageDialog(parent,
					problemMessage,
					problemDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					problemIcon);
		}
		else // We need to use the standard Frame.
		{
			JOptionPane.showMessageDialog(parent,
					problemMessage,
					problemDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					problemIcon);
		}

		img = null;
		problemIcon = null;
    }

	/**
	* <P>
	* Generic dialog box to provide information to a user.  An information dialog will
	* always show the information icon.
	*
	* @param parent
	* 					The parent <code>Component</code>
	* @param informationDialogTitle
	*					Title text.
	* @param informationMessage
	* 					Message text.
	*/	
	
	public static void displayInformationDialog(Component parent, String informationDialogTitle, String informationMessage) {

		Image img = null;
		ImageIcon problemIcon = null;

		try
		{
			// Same loading and null-icon fallback as the problem dialog; only the icon file
			// differs.
			img = OWImageUtils.getImageResource("/com/obviro/common/images/inform.gif");
			problemIcon = new ImageIcon(img);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("Unable to load icon: " + ioe.getMessage());
		}

		// Check to see if we have an internal frame.
		if(parent instanceof JInternalFrame)
		{
			// Use the internal frame equivalent to the message dialog call.
			JOptionPane.showInternalMessageDialog(parent,
					informationMessage,
					informationDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					problemIcon);
		}
		else // We need to use the standard Frame.
		{
			JOptionPane.showMessageDialog(parent,
					informationMessage,
					informationDialogTitle,
					JOptionPane.PLAIN_MESSAGE,
					problemIcon);
		}

		img = null;
		problemIcon = null;
	}
	
	/**
	 * Display a problem dialog with a MSG Query.
	 *
	 * @param titleMSGNumber
	 * 					The MSG number for the title
	 * @param titleMSGSet
	 * 					The MSG set for the title
	 * @param messageMSGNumber
	 * 					The MSG number for the message
	 * @param messageMSGSet
	 * 					The MSG set for the message
	 */
	public static void displayMSGQueryProblemDialog(long titleMSGNumber,
			                                        String titleMSGSet,
					                                long messageMSGNumber,
			                                        String messageMSGSet)
	{
		displayMSGQueryProblemDialog(null, titleMSGNumber, titleMSGSet,
				                     messageMSGNumber, messageMSGSet);
	}
	
	
	/**
	 * Display a problem dialog with a MSG Query.
	 *
	 * @param parent
	 * 					The parent <code>Component</code>
	 * @param titleMSGNumber
	 * 					The MSG number for the title
	 * @param titleMSGSet
	 * 					The MSG set for the title
	 * @param messageMSGNumber
	 * 					The MSG number for the message
	 * @param messageMSGSet
	 * 					The MSG set for the message
	 */
	public static void displayMSGQueryProblemDialog(Component parent, 
			                                        long titleMSGNumber,
					                                String titleMSGSet,
					                                long messageMSGNumber,
					                                String messageMSGSet)
	{
		// Java evaluates arguments left to right, so the title text is fetched before the message,
		// and both before the dialog is shown.
		displayProblemDialog(parent, OWMSGQuery.fetchMessageByNumber(titleMSGNumber, titleMSGSet),
                             OWMSGQuery.fetchMessageByNumber(messageMSGNumber, messageMSGSet));
	}
	

	/**
	 * Display a problem dialog with a MSG Query.
	 *
	 * @param titleMSGNumber
	 * 					The MSG number for the title
	 * @param titleMSGSet
	 * 					The MSG set for the title
     * @param titleArgV
     *                  The vector with the substitution data for the title
	 * @param messageMSGNumber
	 * 					The MSG number for the message
	 * @param messageMSGSet
	 * 					The MSG set for the message
	 * @param messageArgV
	 * 					The vector with the substitution data for the message
	 */
	public static void displayMSGQueryProblemDialog(long titleMSGNumber, String titleMSGSet,
                                                    Vector titleArgV,
			                                        long messageMSGNumber, String messageMSGSet,
                                                    Vector messageArgV)
	{
		displayMSGQueryProblemDialog(null, titleMSGNumber, titleMSGSet, titleArgV,
									 messageMSGNumber, messageMSGSet, messageArgV);
	}
	

	/**
	 * Display a problem dialog with a MSG Query.
	 *
	 * @param parent
	 * 					The parent <code>Component</code>
	 * @param titleMSGNumber
	 * 					The MSG number for the title
	 * @param titleMSGSet
	 * 					The MSG set for the title
     * @param titleArgV
     *                  The vector with the substitution data for the title
	 * @param messageMSGNumber
	 * 					The MSG number for the message
	 * @param messageMSGSet
	 * 					The MSG set for the message
	 * @param messageArgV
	 * 					The vector with the substitution data for the message
	 */
	public static void displayMSGQueryProblemDialog(Component parent, 
			                                        long titleMSGNumber, String titleMSGSet,
                                                    Vector titleArgV,
					                                long messageMSGNumber, String messageMSGSet,
                                                    Vector messageArgV)
	{
		// Same as the form without substitution; each vector is applied only to its own text.
		displayProblemDialog(parent, 
				             OWMSGQuery.fetchMessageByNumberWithSubstitution(titleMSGNumber, titleMSGSet, titleArgV),
                             OWMSGQuery.fetchMessageByNumberWithSubstitution(messageMSGNumber, messageMSGSet, messageArgV));
	}
	
	
	
   /**
	* <P>
	* This will create a confirm dialog box without a parent to receive an ok/cancel
	* response. Returns a true if the user presed ok, and a false otherwise.
    *
	* @param confirmTitle
	* 					Dialog box title text
	* @param confirmMessage
	* 					Message text
    *
	*/
	public static boolean displayConfirmDialog(String confirmTitle, String confirmMessage) {
		
		// null goes to the Object overload, the only other one taking two Strings after the first
		// argument.
		return displayConfirmDialog(null, confirmTitle, confirmMessage);
		
	}
	
	
	/**
	 * Display a confirm dialog.  This method is used with a simple yes/no
	 * question.
	 * 
	 * @param confirmObject
	 * 					A parent <code>Component</code> or null
	 * @param confirmTitle
	 *					The title of this dialog
	 * @param confirmMessage
	 * 					The message this dialog is displaying
	 * 
	 * @return boolean
	 * 			Returns true if the user selected a "yes" option,
	 * 			false otherwise.
	 */
	public static boolean displayConfirmDialog(Object confirmObject, String confirmTitle, String confirmMessage)
	{
		Frame parent = null;
		Image img = null;
		boolean isYesConfirm = false;
		int answer = 0;
		ImageIcon questionIcon = null;

		try
		{
			img = OWImageUtils.getImageResource("/com/obviro/common/images/question.gif");
			questionIcon = new ImageIcon(img);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			System.out.println("Unable to load icon: " + ioe.getMessage());
		}

		// A Frame is used directly. Another Component is replaced by its nearest Frame ancestor,
		// which may be null. Any other object, including null, gives a parentless dialog.
		if(confirmObject instanceof Frame)
		{
			parent = (Frame)confirmObject;
		}
		else if(confirmObject instanceof Component)
		{
			// The cast holds because getAncestorOfClass returns only an instance of the requested
			// class, or null.
			parent = (Frame)SwingUtilities.getAncestorOfClass(Frame.class,(Component)confirmObject);
		}

		answer = OWConfirmDialog.showConfirmDialog(parent, confirmMessage, confirmTitle);

		// Every answer other than YES_OPTION, not only NO_OPTION, returns false.
		if(answer == JOptionPane.YES_OPTION)
		{
			isYesConfirm = true;
		}
		else // answer == JOptionPane.NO_OPTION
		{
			isYesConfirm = false;
		}

		img = null;
		questionIcon = null;

		return isYesConfirm;
	}
}
