/*
 * Edits an attribute's default value as an OWDefault extended attribute. The constructors store
 * the attribute, and for a new one the container, before initGUI builds the field, because initGUI
 * reads the type name from the container and the display string from the attribute. canClose
 * checks the typed text against that type name, saves it as the display string and derives a Java
 * construct string from it. It returns false after showing a problem dialog when the text is empty
 * or not valid for the type.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.jmaskfield.JMaskField;
import com.obviro.common.widget.jmaskfield.MaskMacros;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWDefault;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JTextField;

public class OWDefaultDetailsPanel extends OWExtendAttribDetailsPanel
{

    private JTextField textField;

    /**
     * No container is set, so getAttribTypeName gives an empty string here and initGUI builds a
     * plain text field.
     */
    public OWDefaultDetailsPanel(OWDefault defaultAttrib)
    {
        setExtendedAttrib(defaultAttrib);
        initGUI();
    }

    public OWDefaultDetailsPanel(IOWExtendAttribContainer container)
    {
        setExtendedAttrib(new OWDefault());
        // setContainer must run before initGUI so the type name is known when choosing between the
        // masked date field and a plain text field.
        setContainer(container);
        initGUI();
    }

    public void setExtendedAttrib(OWExtendAttrib attrib)
    {
        // Only an exact OWDefault is stored; any other class, subclasses included, is ignored and
        // the current attribute is kept. During construction textField is still null, so initGUI
        // fills the text later.
        if(attrib.getClass() == OWDefault.class)
        {
            super.setExtendedAttrib(attrib);
            if(textField != null)
            {
                String s = ((OWDefault)attrib).getDisplayString();
                textField.setText(s);
            }
        }
    }

    private boolean checkValidAttribType()
    {
        // Type names not tested below, such as java.lang.String or an empty name, pass without a
        // check.
        String s = textField.getText();
        if(getAttribTypeName().equals("int") && !OWUtility.isValidInteger(s))
            return false;
        if(getAttribTypeName().equals("long") && !OWUtility.isValidLong(s))
            return false;
        if(getAttribTypeName().equals("float") && !OWUtility.isValidFloat(s))
            return false;
        if(getAttribTypeName().equals("double") && !OWUtility.isValidDouble(s))
            return false;
        if(getAttribTypeName().equals("boolean") && !OWUtility.isValidBoolean(s))
            return false;
        if(getAttribTypeName().equals("java.util.Date") && !OWUtility.isValidDate(s))
            return false;

        return true;
    }

    public boolean canClose()
    {
        if(textField.getText() == null || textField.getText().length() == 0)
        {
            OWDialogUtils.displayProblemDialog("No value specified", "Default cannot be set " + "to an empty value.");
            return false;
        }
        if(getAttribTypeName() != null && !checkValidAttribType())
        {
            OWDialogUtils.displayProblemDialog("Not a valid value", textField.getText() + " is not a valid name for " + getAttribTypeName() + ".");
            return false;
        } 

        // The raw text is kept as the display string; the steps below only change the copy used
        // for the construct string.
        String displayString = textField.getText();
        ((OWDefault)getExtendedAttrib()).setDisplayString(displayString);

        // Text already wrapped in double quotes is used as typed; otherwise typed a"b becomes
        // "a\"b" with the surrounding quotes added.
        if(getAttribTypeName().equals("java.lang.String") && (!displayString.startsWith("\"") || !displayString.endsWith("\"")))
        {
            // escape backslashes before quotes so the added escapes are not doubled
            displayString = OWStringUtility.replaceCharWithString('\\', "\\\\", displayString);
            displayString = OWStringUtility.replaceCharWithString('"', "\\\"", displayString);

            displayString = "\"" + displayString + "\"";
        }

        if(getAttribTypeName().equals("java.util.Date"))
        {
            // Example: 01/02/2003 becomes new
            // com.obviro.common.utility.OWDate("01/02/2003").getJavaDate(); including the trailing
            // semicolon.
            displayString = "new com.obviro.common.utility.OWDate(\"" + displayString + "\").getJavaDate();";
        }

        // Numeric text gets a Java literal suffix, so 42 for a long becomes 42L and 1.5 for a
        // float becomes 1.5F; int and boolean text is used unchanged.
        if(getAttribTypeName().equals("long"))
        {
            displayString += "L";
        }
        
        if(getAttribTypeName().equals("float"))
        {
            displayString += "F";
        }

        if(getAttribTypeName().equals("double"))
        {
            displayString += "D";
        }

        ((OWDefault)getExtendedAttrib()).setConstructString(displayString);

        return true;
    }

    private void initGUI()
    {
        add(new JLabel("Default Value:"));
        // The date mask allows only digits in the shape ##/##/####, with the first digit limited
        // to 0 or 1 and the fourth to 0 through 3.
        if(getAttribTypeName().equals("java.util.Date"))
        {
            MaskMacros formatter = new MaskMacros();
            formatter.addMacro('#', "[0-9]");
            textField = new JMaskField("{[01]}#/{[0-3]}#/####", formatter);
        }
        else
        {
            textField = new JTextField(10);
            textField.setText("");
        }

        textField.addActionListener(new ActionListener()
        {

            // Pressing Enter in the field clicks the root pane's default button, so the field
            // needs a window with a default button set.
            public void actionPerformed(ActionEvent e)
            {
                JComponent component = (JComponent)e.getSource();
                JRootPane rootPane = component.getRootPane();
                JButton defaultButton = rootPane.getDefaultButton();
                defaultButton.doClick();
            }

        });
        add(textField);

        // Prefills the field from the stored display string when there is one; otherwise the
        // field stays as created.
        String s = ((OWDefault)getExtendedAttrib()).getDisplayString();

        if(s != null)
            textField.setText(s);

        add("bottom", new OWHelpButton("ClassExtDefault"));
    }

}
