/*
 * Edits one OWForeignOID in a Swing form. setObject accepts the attribute, or an
 * OWFOIDExtAttribNode wrapping it, and copies its ID, index, foreign system, external flag, data
 * type and access into the widgets. From then on every edit is written straight back to that same
 * object, with no separate apply step: key releases copy the three text fields, combo selections
 * are turned into codes through OWSnmpUtility, and the check box sets the external flag. The
 * constructor builds the widgets and listeners first. setObject must run before the user types or
 * ticks the box, because those listeners cast and use the stored attribute without a null check.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.AxisConstraints;
import com.obviro.common.layout.AxisLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.Customizer;

import javax.swing.FocusManager;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OWFOIDCustomizer extends JPanel implements Customizer
{


    /**
     * The attribute being edited, set only by setObject; every listener writes into this object.
     */
    private OWExtendAttrib extendedAttrib;

    private javax.swing.JTextField oidTextField = new javax.swing.JTextField();

    private javax.swing.JTextField systemTextField = new javax.swing.JTextField();

    private javax.swing.JCheckBox systemCheckBox = new javax.swing.JCheckBox("External Only");

    /**
     * Created in initGUI from the SNMP data type names and null until then, so initGUI must run
     * before setObject touches it.
     */
    private javax.swing.JComboBox typeComboBox = null;

    private javax.swing.JComboBox accessComboBox = null;

    private javax.swing.JTextField indexTextField = new javax.swing.JTextField();

    /**
     * Pressing Enter in a text field only moves focus to the next component; the value has already
     * been stored by the key listener.
     */
    class OWTextFieldListener implements ActionListener
    {
        public void actionPerformed(ActionEvent pEvent)
        {
            FocusManager.getCurrentManager().focusNextComponent(
                    ((Component) pEvent.getSource()));
        }
    }

    public OWFOIDCustomizer()
    {
        super();
        initGUI();
    }

    public void setObject(Object pObject)
    {

        // A tree node is unwrapped to its attribute, so both the node and the bare OWForeignOID
        // can be edited; anything else falls through to the IllegalArgumentException below.
        if (pObject instanceof OWFOIDExtAttribNode)
        {
            pObject = ((OWFOIDExtAttribNode) pObject).getExtendedAttribute();
        }

        if (pObject instanceof OWForeignOID)
        {
            // Stored before the widgets are filled, so the combo listeners can fire when
            // setSelectedItem changes the selection, and they then write the converted code back
            // onto this attribute instead of skipping it.
            extendedAttrib = (OWForeignOID) pObject;

            OWForeignOID aFOID = (OWForeignOID) pObject;

            try
            {
                oidTextField.setText(aFOID.getID());

                indexTextField.setText(aFOID.getIndex());

                systemTextField.setText(aFOID.getForiegnSystem());

                systemCheckBox.setSelected(aFOID.isExternalSystem());

                String aType = OWSnmpUtility.convertSyntaxCodeToString(aFOID
                        .getDataType());

                // A code with no known name leaves the combo on its previous choice, which is the
                // "String" default on first use.
                if (aType != null)
                    typeComboBox.setSelectedItem(aType);

                String aAccess = OWSnmpUtility.convertAccessCodeToString(aFOID
                        .getAccess());

                if (aAccess != null)
                    accessComboBox.setSelectedItem(aAccess);
            }
            catch (Exception pExcep)
            {
                // A failure while loading is only printed, so fields filled before it keep the new
                // values and later ones keep the old.
                pExcep.printStackTrace();
            }

        }
        else
        {
            throw new IllegalArgumentException(
                    "pFOIDAttrib Parameter should be instance of OWForeignOID");
        }

    }

    /**
     * The form can close only when OID text, system text and a selected data type are all present;
     * a null from any of them returns false.
     */
    public boolean canClose()
    {

        if (oidTextField.getText() == null
                || systemTextField.getText() == null
                || typeComboBox.getSelectedItem() == null)
            return false;
        else
            return true;

    }

    private void initGUI()
    {

        this.setLayout(new StackLayout(1));
        javax.swing.JPanel oidPanel = new javax.swing.JPanel();

        AxisLayout axisLayout;
        axisLayout = new AxisLayout();
        oidPanel.setLayout(axisLayout);

        // Defaults are picked before the listeners are attached further down, so these initial
        // selections write nothing to any attribute.
        typeComboBox = new javax.swing.JComboBox(OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY);
        typeComboBox.setSelectedItem("String");

        accessComboBox = new javax.swing.JComboBox(OWSnmpUtility.OWSNMP_DATA_ACCESS_ARRAY);
        accessComboBox.setSelectedItem("Read-Only");

        oidPanel.add(new JLabel("OID:"),new AxisConstraints(41,1,46,24));
        oidPanel.add(oidTextField,new AxisConstraints(70,1,208,-1));
        oidPanel.add(new JLabel("System:"),new AxisConstraints(18,26,-1,-1));
        oidPanel.add(systemTextField,new AxisConstraints(70,24,208,-1));
        oidPanel.add(new JLabel("Data Type:"),new AxisConstraints(5,49,-1,-1));
        oidPanel.add(typeComboBox,new AxisConstraints(70,45,208,-1));
        oidPanel.add(systemCheckBox,new AxisConstraints(70,71,-1,-1));
        oidPanel.add(new JLabel("Access:"),new AxisConstraints(17,102,-1,-1));
        oidPanel.add(accessComboBox,new AxisConstraints(70,97,208,-1));
        oidPanel.add(new JLabel("Index:"),new AxisConstraints(29,125,-1,-1));
        oidPanel.add(indexTextField,new AxisConstraints(70,125,208,-1));

        // The popup list shows three rows at a time and scrolls past that.
        typeComboBox.setMaximumRowCount(3);
        // The adapter is given the method name as text, so renaming setOIDDataType, setOIDAccess
        // or systemBoxChecked requires changing these strings too.
        typeComboBox.addActionListener(new OWMethodActionAdapter(this, "setOIDDataType"));

        accessComboBox.setMaximumRowCount(3);
        accessComboBox.addActionListener(new OWMethodActionAdapter(this, "setOIDAccess"));

        // One listener serves all three text fields and copies every field on each key release,
        // whichever field was typed in, so the attribute always matches the current text.
        KeyAdapter aKeyListener = new KeyAdapter()
        {
            public void keyReleased(KeyEvent pEvent)
            {
                OWForeignOID theFOID = (OWForeignOID) extendedAttrib;

                theFOID.setID(oidTextField.getText());
                theFOID.setIndex(indexTextField.getText());
                theFOID.setForiegnSystem(systemTextField.getText());
            }
        };

        oidTextField.addKeyListener(aKeyListener);
        oidTextField.addActionListener(new OWTextFieldListener());
        indexTextField.addKeyListener(aKeyListener);
        indexTextField.addActionListener(new OWTextFieldListener());
        systemTextField.addKeyListener(aKeyListener);
        systemTextField.addActionListener(new OWTextFieldListener());

        systemCheckBox.addActionListener(new OWMethodActionAdapter(this, "systemBoxChecked"));

        add("top wide", oidPanel);

    }

    /**
     * Converts the selected data type name to its code; it does nothing before setObject or when
     * no item is selected.
     */
    public void setOIDDataType()
    {
        OWForeignOID aFOID = (OWForeignOID) extendedAttrib;
        if (aFOID != null && typeComboBox.getSelectedItem() != null)
            aFOID.setDataType(OWSnmpUtility.convertSyntaxStringToCode((String) typeComboBox.getSelectedItem()));
    }

    public void setOIDAccess()
    {
        OWForeignOID aFOID = (OWForeignOID) extendedAttrib;
        if (aFOID != null && accessComboBox.getSelectedItem() != null)
            aFOID.setAccess(OWSnmpUtility.convertAccessStringToCode((String) accessComboBox.getSelectedItem()));
    }

    /**
     * Called from the check box; unlike the combo handlers it has no null check, so the attribute
     * must be loaded first.
     */
    public void systemBoxChecked()
    {
        ((OWForeignOID) extendedAttrib).setExternalSystem(systemCheckBox
                .isSelected());
    }

    /**
     * Trimmed OID text, or an empty string if the field is null.
     */
    private String getOidValue()
    {
        return (oidTextField != null) ? oidTextField.getText().trim() : "";
    }

    private String getSystemValue()
    {
        return (systemTextField != null) ? systemTextField.getText().trim()
                : "";
    }

    private String getIndexValue()
    {
        return (indexTextField != null) ? indexTextField.getText().trim()
                : "";
    }

}
