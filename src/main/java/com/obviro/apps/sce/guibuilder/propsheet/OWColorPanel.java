/*
 * Shows a color swatch next to a "..." button. Clicking the button, or calling startEditor, opens
 * a modal JColorChooser seeded with the swatch's color. A chosen color replaces the swatch
 * background, which is also what getColor returns, and the button's action event is then passed on
 * to the optional listener. Cancelling the chooser changes nothing and notifies no one.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/** Color chooser panel for the property editor.
 */
public class OWColorPanel extends JPanel implements ActionListener {
	
  ActionListener actionListener;
	public void refresh() {
	}
		
	
	JButton btnEditor;
	JPanel pnlColor;
	JPanel pnlInternal;
	String desc;
	
	/** Creates a new color panel */
  public OWColorPanel (Color color,String desc,ActionListener a) {
		actionListener = a;
		this.desc = desc;
		pnlInternal = new JPanel();
		pnlColor = new JPanel();
		btnEditor = new JButton("...");
		btnEditor.setPreferredSize(new Dimension(20,20));
		btnEditor.setMinimumSize(new Dimension(20,20));
		pnlInternal.setLayout(new StackLayout(0));
		pnlColor.setBackground(color);
		pnlColor.setPreferredSize(new Dimension(60,16));
		pnlColor.setMinimumSize(new Dimension(60,16));
		pnlInternal.add("Left Wide Flush",pnlColor);
		pnlInternal.add("Left", btnEditor);
		setLayout(new BorderLayout());
		add(pnlInternal,BorderLayout.CENTER);
		// For desc "background" the tip reads "Change the background color...".
		btnEditor.setToolTipText("Change the " + this.desc + " color...");
		btnEditor.addActionListener(this);
		setColor(color);
  }
	
	public OWColorPanel (Color color,String desc) {
		this(color,desc,null);
  }
	
	public void setColor(Color color) {
		pnlColor.setBackground(color);
	}
	
	public Color getColor() {
		return pnlColor.getBackground();
	}
	
	public void startEditor() {
		
		// doClick fires the button's action listeners as a real click would, so this opens the
		// chooser.
		btnEditor.doClick();
	}
	
	/** Listen for actions on the editor button, open the color chooser.
	 */
	public void actionPerformed(ActionEvent e) {
		
		// The panel is unhooked while the chooser is open, so a further click on the button cannot
		// open a second chooser; finally re-adds it even if showDialog throws.
		btnEditor.removeActionListener(this);
		try {
			Color color = JColorChooser.showDialog(
																						 OWWindowUtils.getMasterFrame(this),
																						 "Set " + desc + " color",
																						 getColor());
			// showDialog returns null when the user cancels.
			if (color != null) {
				pnlColor.setBackground(color);
				setColor(getColor());
				if (actionListener != null)
          actionListener.actionPerformed(e);
			}
		}
		finally {
			btnEditor.addActionListener(this);
		}
	}
	
	

}
