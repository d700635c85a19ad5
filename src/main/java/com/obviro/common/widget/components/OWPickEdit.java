package com.obviro.common.widget.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A JPanel with a JComboBox and a JTextField.  The JComboBox contains
 *     a list of types.  The JTextField is used to edit the value
 *     for the selected type.
 * <p>An example is:
 * <br>Types (JComboBox list): ASC, DESC
 * <br>Values: for ASC, /asc/up/
 * <br>       for DESC, /des/down/
 *     
 */

public class OWPickEdit extends JPanel implements 
      ActionListener 
{
  /* When  combo box item is selected, 
       1. ...update the old item's corresponding value with that in the 
             text field (textFieldValue).
       2. ...set the textFieldValue with the new type's value
      */
  private JComboBox  cmbType = null;
  /**
   * Index of the type whose value the text field currently shows.
   */
  private int        oldIndex = -1;  //init to -1 i.e., no type is selected
  private JTextField txtValue = null;

  /**
   * vecTypes and vecValues are parallel. The value at index i belongs to the type at index i.
   */
  private Vector vecTypes;
  private Vector vecValues;  

  public OWPickEdit(String[] p_vecTypes, Vector p_vecValues)
  {
    vecTypes = new Vector();
    for (int i = 0; i < p_vecTypes.length; i++)
      vecTypes.addElement(p_vecTypes[i]);
    // The caller's vector is kept and padded in place. getValues returns this same vector.
    vecValues = p_vecValues;
    initPickEdit();
  }

  public OWPickEdit(Vector p_vecTypes, Vector p_vecValues)
  {
    vecTypes = p_vecTypes;
    vecValues = p_vecValues;
    initPickEdit();
  }

  /*
  ================
  private method
  ================
  */
  private void initPickEdit()
  {
    GridBagLayout gridLayout = new GridBagLayout();
    GridBagConstraints constrains = new GridBagConstraints();

    setLayout(gridLayout);  

    // pad the values so that every type has one
    if (vecTypes.size() > vecValues.size())
    for (int i=vecValues.size(); i<vecTypes.size(); i++)
      vecValues.addElement(new String(""));

    cmbType = new JComboBox(vecTypes);
    cmbType.setMaximumRowCount(4);
    cmbType.setEditable(false);
    // The listener and the text field must both exist before the first selection. That selection
    // runs updateCurrentValue, which loads the first type's value into the field.
    cmbType.addActionListener(this);  
    txtValue = new JTextField();
    // Index 0 requires at least one type; with an empty list JComboBox throws
    // IllegalArgumentException.
    cmbType.setSelectedIndex(0); 

    constrains.gridx = 1;          
    constrains.gridy = 1;          
    constrains.fill = GridBagConstraints.HORIZONTAL;
    constrains.gridwidth = 1; 
    constrains.weightx = .25;
    constrains.anchor = GridBagConstraints.WEST;
    gridLayout.setConstraints(cmbType, constrains);  
    add(cmbType); 

    constrains.gridx = 2;          
    constrains.gridy = 1;    
    constrains.fill = GridBagConstraints.HORIZONTAL;
    constrains.gridwidth = 1; 
    constrains.weightx = .75;
    constrains.anchor = GridBagConstraints.WEST;
    gridLayout.setConstraints(txtValue, constrains);
    add(txtValue); 
  }

  // Get & Set
  public Vector getTypes()
  {
    return vecTypes;
  }

  public Vector getValues()
  {
    // Flushes the visible text into the current type's slot first, so the returned values include
    // unsaved edits.
    updateCurrentValue();
    return vecValues;
  }
 
  public JComboBox getComboBox()
  {
    return cmbType;
  }

  public JTextField getTextField()
  {
    return txtValue;
  }
 
  /**
   * The combo box is not rebuilt, so it keeps listing the types it was created with.
   */
  public void setTypes(Vector p_vecTypes)
  {
    vecTypes = p_vecTypes;
  } 

  public void setValues(Vector p_vecValues)
  {
    vecValues = p_vecValues;
    // pad the values so that every type has one
    for (int i=vecValues.size(); i<vecTypes.size(); i++)
      vecValues.addElement(new String(""));
    // show the new value of the selected type instead of saving the old text over it
    oldIndex = -1;
    updateCurrentValue();
  } 

  /**
   * Accepts a string value to set the tool tip text
   * for the combo box and the text field.
   *
   * @param str Text to apply as the tool tip
   */
  public void setToolTipText(String str)
  {
    cmbType.setToolTipText(str);
    txtValue.setToolTipText(str);
  }

  public void setEnabled(boolean p_flag)
  {
    // Only the text field is switched; the combo box stays usable.
    txtValue.setEnabled(p_flag);
  }

  /**
   *  Selects the first type again and clears the text field.
   */
  public void reset()
  {
    cmbType.setSelectedIndex(0); 
    txtValue.setText("");
    // The cleared field belongs to the first type, so what the user types next is saved into its
    // slot by the next update.
    oldIndex = cmbType.getSelectedIndex();
  }

  /**
   * For example, switching from type 0 to type 1 saves the field into slot 0 and then shows slot
   * 1. When the selection has not changed, the field keeps what the user typed.
   */
  public void updateCurrentValue()
  {
    // 1. ...update the old item's corresponding value with that in the 
    //         text field (textFieldValue).
    if (oldIndex >= 0)
      vecValues.setElementAt(txtValue.getText(), oldIndex);

    // 2. ...set the textFieldValue with the new type's value
    if (cmbType.getSelectedIndex() >= 0 && 
        cmbType.getSelectedIndex() != oldIndex)
      txtValue.setText((String)vecValues.elementAt(cmbType.getSelectedIndex()));
    else if (cmbType.getSelectedIndex() < 0)
      txtValue.setText(""); 

    oldIndex = cmbType.getSelectedIndex();
  }

  public void actionPerformed(ActionEvent event)
  {
    // 1. ...update the old item's corresponding value with that in the 
    //         text field (textFieldValue).
    // 2. ...set the textFieldValue with the new type's value
    updateCurrentValue();
  }
}
