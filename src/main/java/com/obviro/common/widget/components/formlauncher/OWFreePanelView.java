/*
 * Opens each form in its own free-standing window. addPanel wraps a form in a new OWFrame and
 * shows it, getDialog wraps one in a modal OWDialog owned by the nearest JFrame, and the show,
 * close and hide methods act on those windows. The maximize and center flags are read when
 * addPanel runs, and maximize wins over center.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWFreePanelView implements IOWLaunchablePanelView{
	
	private static final Logger log = Logger.getLogger(OWFreePanelView.class);
	
	private boolean maximizeOnOpen = true;
	private boolean centerOnOpen = false;
	
	public void setMaximizeOnOpen(boolean maximize){
		maximizeOnOpen = maximize;		
	}
	
	public boolean isMaximizeOnOpen(){
		return maximizeOnOpen;
	}
	
	public void setCenterOnOpen(boolean center){
		centerOnOpen = center;
	}
	
	public boolean isCenterOnOpen(){
		return centerOnOpen;
	}
	
	public IOWLaunchableFrame addPanel(IOWRuntimeForm form){
		return addPanel(form, false);
	}
	
	public IOWLaunchableFrame addPanel(IOWRuntimeForm form, boolean readOnly) {
		
		OWFrame frame = new OWFrame();

		// Forms must be JPanel instances; any other IOWRuntimeForm throws ClassCastException here.
		JPanel openPanel = (JPanel)form;

		Container pane = frame.getContentPane();
		
		pane.setLayout(new BorderLayout());
		pane.add((JPanel)form, BorderLayout.CENTER);
		// Packing first gives the frame its preferred size, which is kept when neither maximize
		// nor center applies.
		frame.pack();
		
		if (maximizeOnOpen){
			try{
				frame.setMaximum(true);
			}
			catch (Exception e){
				e.printStackTrace();
			}
		}else if(centerOnOpen){
			OWWindowUtils.hardCenter(frame);
		}
		
		frame.setVisible(true);
		return frame;
	}
	
	/**
	 * Falls back to a new JFrame that is never shown when comp has no JFrame ancestor, so the
	 * dialog always gets an owner.
	 */
	private JFrame getParentJFrame(Component comp){
		Object rootFrame = null;
		JFrame root = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class,comp);
		
		if (root == null) {
			root = new JFrame();
		}
		
		return root;
	}
	
	/**
	 * The dialog is packed and centered but not shown; the caller makes it visible. The icon is
	 * set on the owner frame, not on the dialog.
	 */
	public IOWLaunchableFrame getDialog(Component parent, IOWRuntimeForm panel, Image icon){	
		//get the parent jFrame
		JFrame root = getParentJFrame(parent);
		JPanel openPanel = (JPanel)panel;
		root.setIconImage(icon);
		OWDialog dialog = new OWDialog(root, true);
		
		Container pane = dialog.getContentPane();
	
		pane.setLayout(new BorderLayout());
		pane.add((JPanel)panel, BorderLayout.CENTER);
	
		dialog.pack();
		OWWindowUtils.hardCenter(dialog);
		
		return dialog;
	}
	
	public void showPanel(IOWLaunchableFrame frame){
		if (frame instanceof JFrame) {
			JFrame theFrame = (JFrame)frame;
			// Hiding and then showing redisplays the frame; dialogs and other frame types are
			// ignored here.
			theFrame.setVisible(false);
			theFrame.setVisible(true);
			if(log.isTraceEnabled()) log.trace("OWFreePanelView:showPanel()- toFront called");
		}	
	}
	
	public void closePanel(IOWLaunchableFrame frame){
		if (frame instanceof JFrame){			
			JFrame theFrame = (JFrame)frame;
			// Frames close through a window-closing event so their listeners decide what happens,
			// since OWFrame does nothing on close by itself; dialogs are hidden, emptied and
			// disposed directly.
			theFrame.dispatchEvent(new WindowEvent(theFrame,WindowEvent.WINDOW_CLOSING));
		}else if (frame instanceof JDialog){			
			JDialog theFrame = (JDialog)frame;
			theFrame.setVisible(false);
			theFrame.removeAll();
			theFrame.dispose();
		}
	}
	
	public void hidePanel(IOWLaunchableFrame frame){
		if (frame instanceof JFrame) {
			((JFrame)frame).setVisible(false);
		}
	}
	
	/**
	 * Only the exact classes match, so a subclass of OWFrame or OWDialog returns false.
	 */
	public boolean isContainerClass(Class container){
		return(container.equals(OWFrame.class) || container.equals(OWDialog.class));
	}
}
