package com.obviro.apps.sce.guibuilder.frames;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class is used to display a message dialog asking
 * the user a question and accepting a yes or no answer.
 * 
 */

public class OWShowConfirmMessageDialog implements ActionListener
{
    private JButton yesButton = null;
    private JButton noButton = null;
    private JDialog messageDialog = null;
    /**
     * Stays CLOSED_OPTION if the dialog is closed without pressing either button.
     */
    private int dialogResult = JOptionPane.CLOSED_OPTION;

  /**
    * Constructor.
    * @param Component inParent the parent component of the dialog
    * @param String inTitle the title of the dialog
    * @param String inMessage the message to display in the dialog
    */
    public OWShowConfirmMessageDialog(Component inParent, String inTitle, String inMessage)
    {
        yesButton = new JButton("Yes");
        yesButton.addActionListener(this);
        noButton = new JButton("No");
        noButton.addActionListener(this);

        Image image = null;
        ImageIcon icon = null;
        try
        {
            // If the image fails to load, icon stays null and JOptionPane falls back to its
            // default question icon.
            image = OWImageUtils.getImageResource("/com/obviro/common/images/question.gif");
            icon = new ImageIcon(image);
        }
        catch(IOException e)
        {
            e.printStackTrace();
            System.out.println("Unable to load icon: " + e.getMessage());
        }

        // Because the options are real buttons, JOptionPane does not close the dialog when they
        // are clicked. This listener records the answer and disposes the dialog.
        Object[] options = {yesButton, noButton};
        JOptionPane optionPane = new JOptionPane(inMessage,
                                                    JOptionPane.QUESTION_MESSAGE,
                                                    JOptionPane.YES_NO_OPTION,
                                                    icon,
                                                    options,
                                                    options[1]);

        messageDialog = optionPane.createDialog(inParent, inTitle);
    }

    /**
      * Show the dialog
      * @return int JOptionPane.YES_OPTION if yes button pressed, JOptionPane.NO_OPTION if
      * no button pressed
      */
    public int showDialog()
    {
        // The dialog from createDialog is modal, so this blocks until actionPerformed disposes it
        // or the user closes it.
        messageDialog.show();
        return dialogResult;
    }

    /**
      * Implementation of ActionListener interface.
      * @param ActionEvent the action event.
      */
    public void actionPerformed(ActionEvent inAE)
    {
        Object object = inAE.getSource();
        if (object == yesButton)
        {
            dialogResult = JOptionPane.YES_OPTION;
        }
        else if (object == noButton)
        {
            dialogResult = JOptionPane.NO_OPTION;
        }
        messageDialog.dispose();
    }
}
