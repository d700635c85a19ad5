/*
 * Modal confirmation dialog that lists the entities referring to an object and asks whether to
 * re-render them now. The constructor uses the type "rule" when the given type is null or blank.
 * It then builds the heading, the list and the OK/Cancel buttons in initDialog and packs to a
 * fixed 300x200 size. Any exception during construction is shown in an exception dialog instead of
 * being thrown. OK and Cancel are wired through OWMethodActionAdapter by method name; each stores
 * a code in retval and hides the dialog, and callers read that code with getResponse.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Collection;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class OWRerenderDialogBox extends JDialog
{
/**
 * Type named in the heading when the caller passes none.
 */
private static final String DEFAULT_OBJECT_TYPE =
            "rule";
        private JPanel dialogPanel = new JPanel();
private JPanel buttonPanel = new JPanel();
private OWButton okButton = new OWButton(11, false);
private OWButton cancelButton = new OWButton(12, false);
private String objectType;
private Collection references = null;

/**
 * 0 until answered, 1 for OK, 2 for Cancel; the OK and Cancel codes are the reverse of those in
 * OWMoreWindowsDialogBox.
 */
public int retval = 0;

public OWRerenderDialogBox(Collection references, String objectType)
{
        // No parent frame, and the dialog is modal.
        this(null, "References Found", true, references, objectType);
                        }

            /**
             * The Constructor initializes the components.
             */
public OWRerenderDialogBox(Frame parent, String title, boolean modal, Collection references, String objectType)
{
            super(parent, title, modal);
try{
// A type of "   " trims to length 0, so the heading reads "The rule is referenced by the following
// entities."
if (objectType == null || objectType.trim().length() == 0)
    this.objectType = DEFAULT_OBJECT_TYPE;
                            else
this.objectType = objectType;

                                // Both fields must be set before initDialog, which reads
                                // objectType and references.
                                this.references = references;
initDialog();
pack();
setSize(getPreferredSize());
}catch(Exception e)
                        {
            // The exception is not rethrown, so the constructor still returns, and the dialog may
            // be only partly built.
            OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(1013L, "com.obviro.apps.sce.framework"), e, true);
}
    }

            private void initDialog() throws Exception
{
// One row of two equal cells puts OK and Cancel side by side at the same width.
buttonPanel.setLayout(new GridLayout(1, 2));
buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);

            dialogPanel.setLayout(new BorderLayout());

                        JPanel innerPanel = new JPanel();
            innerPanel.setLayout(new BorderLayout());

                        JLabel title = new JLabel("The " + objectType + " is referenced by the following entities.");

            // The entries appear in the order of toArray, and the default renderer shows each one
            // by its toString.
            JList list = new JList(references.toArray());
            JScrollPane listPane = new JScrollPane(list);

            JLabel question = new JLabel("Do you want to re-render these now?");

                        innerPanel.add(title, BorderLayout.NORTH);
            innerPanel.add(listPane, BorderLayout.CENTER);
            innerPanel.add(question, BorderLayout.SOUTH);

            dialogPanel.add(innerPanel, BorderLayout.CENTER);
dialogPanel.add(buttonPanel, BorderLayout.SOUTH);

                        dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

            okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
            cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

                        getContentPane().add(dialogPanel);
            // Enter answers OK.
            rootPane.setDefaultButton(okButton);

        }

public int getResponse()
                {
            return retval;
            }

/**
             * Redefine getPreferredSize to return the desired size of the dialog.
             */
public Dimension getPreferredSize()
    {
                        // pack sizes the window from this value, so the dialog is always 300x200.
                        return new Dimension(300, 200);
                        }

public void okButtonPressed()
{
                        retval = 1;
setVisible(false);
                    }

            // When cancel pressed, record the answer and hide the dialog.
public void cancelButtonPressed()
    {
retval = 2;
setVisible(false);

        }

}
