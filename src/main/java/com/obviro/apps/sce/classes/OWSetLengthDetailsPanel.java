/*
 * Edits a set-length attribute through one numeric text field whose document listener parses the
 * text into the attribute's length on every insert or removal. setExtendedAttrib fills the field
 * from an OWSetLength and ignores other attribute classes. canClose accepts any state.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OWSetLengthDetailsPanel extends OWExtendAttribDetailsPanel {

private JTextField textField;

    public OWSetLengthDetailsPanel(OWSetLength setLength) {
        initGUI();
        setExtendedAttrib(setLength);
    }

    public OWSetLengthDetailsPanel() {
        initGUI();
        setExtendedAttrib(new OWSetLength());
    }

    public void setExtendedAttrib(OWExtendAttrib extendedAttrib) {
        // An exact class match is required, so other attributes leave the field unchanged.
        if(extendedAttrib.getClass() == OWSetLength.class) {
            super.setExtendedAttrib(extendedAttrib);

            int length = ((OWSetLength)getExtendedAttrib()).getLength();
            textField.setText(new Integer(length).toString());
        }
    }

    public boolean canClose() {
        // No validation is done, because the listener stores only text that parses as an int.
        return (true);
    }

    private void initGUI() {
        add(new JLabel("Set Length:"));
        textField = new JTextField(4);
        textField.setText("0");
        textField.setDocument(new OWNumberDocument());
        // The listener is attached to the document installed on the previous line, so that
        // document is the one observed.
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
            }
            private void update(DocumentEvent e) {
                // Empty or non-numeric text throws NumberFormatException, which is swallowed, so
                // the length keeps its last parsed value.
                try {
                    ((OWSetLength)getExtendedAttrib()).setLength(Integer.parseInt(textField.getText()));
                } catch (NumberFormatException ex1) {
                } catch (NullPointerException ex2) {
                }
            }
            public void insertUpdate(DocumentEvent e1) {
                update(e1);
            }
            public void removeUpdate(DocumentEvent e1) {
                update(e1);
            }
        });
        add(textField);
        add(new OWHelpButton("ClassExtSetLength"));
    }
}
