/*
 * An abstract Swing panel that lays out a controls area, an example area and an Add/Apply/Default
 * button row for one kind of border. A subclass fills the controls after this constructor returns
 * and implements getBorderObject, refresh and setGUIToDefaults. Every action, change or key event
 * it receives calls refresh(getBorderObject()), so the example redraws from whatever the controls
 * hold. Add and Apply pass the current border object to the chooser dialog's addBorderObject, and
 * Default resets only the GUI.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

abstract class OWBorderPanelEditor
	extends JPanel 
	implements ActionListener,ChangeListener,KeyListener {
	/**
	 * The border object given at construction. It is package-visible so that subclasses can show
	 * it in their own refresh.
	 */
	OWFormBorderObject obj;
	private JPanel controlsPanel;
	private JPanel examplePanel;
	private Component component;
	private OWDlgBorderChooser dlg;

public OWBorderPanelEditor(OWDlgBorderChooser dlg,OWFormBorderObject iObj,  Component c) {
	super();
	obj=iObj;
	this.dlg=dlg;
	this.component=c;
	// This runs inside the constructor, before any subclass field initializers or constructor
	// body.
	initPanels();
}	 
public OWBorderPanelEditor() {
	// With a null dialog, the Add and Apply handlers end in their catch blocks.
	this(null,null,new javax.swing.JButton());
	System.out.println("this shouldn't be called");
}
abstract OWFormBorderObject getBorderObject();	 
abstract void refresh(OWFormBorderObject iObj);	 
protected abstract void setGUIToDefaults();
/**
 * Lays out the controls and example panels above the button row.
 */
public void initPanels() {
	controlsPanel=new JPanel();
	examplePanel=new JPanel();

	// The controls sit in a left column and the example fills the space to their right; the
	// buttons go below both.
	JPanel leftPanel=new JPanel();
	leftPanel.setLayout(new StackLayout(1));
	leftPanel.add("Top Wide Fill",controlsPanel);

	JPanel rightPanel=new JPanel();
	rightPanel.setLayout(new StackLayout(0));
	rightPanel.add("Left Tall", leftPanel);
	rightPanel.add("Left Fill", examplePanel);

	this.setLayout(new BorderLayout());
	this.add(getButtonPanel(), BorderLayout.SOUTH);
	this.add(rightPanel, BorderLayout.CENTER);
}
private JPanel getButtonPanel() {
	JPanel p=new JPanel();
	javax.swing.JButton ok=new javax.swing.JButton("Add");
	javax.swing.JButton apply=new javax.swing.JButton("Apply");
	javax.swing.JButton def=new javax.swing.JButton("Default");
	p.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER));
	p.add(ok);
	p.add(apply);
	p.add(def);
	// Default changes only the controls and the preview; nothing is sent to the dialog.
	def.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				setGUIToDefaults();
			} catch (Exception ex) {
				System.out.println("Could not Refresh border");
			}
		}
	});
	// Add and Apply differ only in the boolean passed to addBorderObject, false here and true for
	// Apply.
	ok.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				com.obviro.core.metamodel.base.OWFormBorderObject bO= getBorderObject();
				dlg.addBorderObject( bO,false );
			} catch (Exception ex) {
				System.out.println("Could not Add border");
				ex.printStackTrace();
			}
		}
	});
	apply.addActionListener(	new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			try {
				com.obviro.core.metamodel.base.OWFormBorderObject bO= getBorderObject();
				dlg.addBorderObject( bO,true );
			} catch (Exception ex) {
				System.out.println("Could not Apply border");
			}
		}
	});
	return p;
}
public JPanel getControlsPanel() {
	return controlsPanel;
}
public JPanel getExamplePanel() {
	return examplePanel;
}
/**
 * @return the component borders are previewed against, or a new panel if none was given
 */
public Component getComponent() {
	// A new panel is made on each call without a component, so colors taken from it come from a
	// default panel's background.
	if (component==null) {
		return new javax.swing.JPanel();
	}
	return component;
}
/**
 * The listener methods all do the same thing: read the controls and redraw. One keystroke can
 * therefore redraw up to three times, once each for pressed, typed and released.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	refresh(getBorderObject());
}
public void stateChanged(javax.swing.event.ChangeEvent e) {
	refresh(getBorderObject());
}


public void keyPressed(KeyEvent e) {
	refresh(getBorderObject());
}

public void keyReleased(KeyEvent e) {
	refresh(getBorderObject());
}

public void keyTyped(KeyEvent e) {
	refresh(getBorderObject());
	
}
}
