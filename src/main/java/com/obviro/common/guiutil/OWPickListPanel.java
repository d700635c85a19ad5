/*
 * Builds a panel holding a labelled combo box of the given items, plus OK and Cancel buttons whose
 * clicks go to the caller's listeners; the caller reads the choice through getSelectedItem.
 */
package com.obviro.common.guiutil;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OWPickListPanel extends JPanel {
	
	private JComboBox comboBox;
	private JButton OKbutton;
	private JButton cancelButton;
	
	public OWPickListPanel(String[] items,String picklistName,ActionListener okListener,ActionListener cancelListener)
	{
		super();
		initGUI(items,picklistName,okListener,cancelListener);
	}
	
	/**
	 * The cast holds because the combo box is filled only from a String array; the result is null
	 * when nothing is selected, as with an empty array.
	 */
	public String getSelectedItem()
	{
		return (String)comboBox.getSelectedItem();
	}
	
	private void initGUI(String[] items,String picklistName,ActionListener okListener,ActionListener cancelListener)
	{	
		
		JPanel comboPanel = new JPanel();
		comboPanel.add(new JLabel(picklistName));
		comboBox = new JComboBox(items);
		comboPanel.add(comboBox);
		
		add(comboPanel);
		
		OKbutton = new JButton("OK");
		OKbutton.addActionListener(okListener);
		add(OKbutton);
		
		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(cancelListener);
		add(cancelButton);
		
		
		
	}

}
