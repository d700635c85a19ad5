/*
 * Internal frame that hosts a runtime form inside a desktop pane through the same launchable-frame
 * model as the top-level frame. It uses an OWInternalFrameUI look, stays non-opaque whatever
 * callers ask, and leaves closing to internal-frame listeners. Modality is expressed through the
 * title-bar buttons, and selection uses the internal frame's own selected state.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameListener;

import org.apache.log4j.Logger;

public class OWInternalFrame extends JInternalFrame
	implements IOWLaunchableFrameModel {
	private static final Logger log = Logger.getLogger(OWInternalFrame.class);
	private boolean editMode = false;
	private boolean newForm = false;
	private boolean modal = false;
	
    public OWInternalFrame() {
        super();
        
        // The superclass UI is replaced only when it is not already an OWInternalFrameUI.
        if (!(this.getUI() instanceof OWInternalFrameUI)){
        	this.setUI(new OWInternalFrameUI(this));
        }

        this.setOpaque(false);

        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    }

		/**
		 * No removal happens first, so registering the same listener twice delivers each event
		 * twice.
		 */
		public void addListener(Object listener){
			if (listener instanceof InternalFrameListener){
				addInternalFrameListener((InternalFrameListener)listener);
			}
		}
		
		public void removeListener(Object listener){
			if (listener instanceof InternalFrameListener){
				removeInternalFrameListener((InternalFrameListener)listener);
			}	
		}
		
    /**
     * A modal frame loses its close, minimize and maximize buttons; a non-modal frame gets all
     * three back. Either way it stays resizable.
     */
    public void setModal(boolean val)
    {
    	modal = val;
    	if (modal){
      	setClosable(false);
    		setIconifiable(false);
    		setMaximizable(false);
    	}else{
      	setClosable(true);
    		setMaximizable(true);
    		setIconifiable(true);
    	}
    	setResizable(true);
   	}
    
    public boolean isModal(){
    	return modal;
    }
    
    /**
     * Scans every content-pane child and returns the first runtime form, not only the child at
     * index 0; returns null if none is found.
     */
    public IOWRuntimeForm getPanel(){
    	java.awt.Container c = getContentPane();
    	Component comp[] = c.getComponents();
    	for (int i =0 ; i < comp.length; i++){
    		Component mycomp = comp[i];
    		if (mycomp instanceof IOWRuntimeForm){
					return (IOWRuntimeForm)mycomp;
    		}
    	}
    	return null;
    }
    
    public IOWFormPanel getFormPanel(){
    	java.awt.Container c = this.getContentPane();
    	Component comp[]= c.getComponents();
    	for (int i =0 ; i < comp.length; i++){
    		Component mycomp = comp[i];
    		if (mycomp instanceof IOWFormPanel){
    			IOWFormPanel panel = (IOWFormPanel)mycomp;
    			return panel;
    		}
    	}
    	return null;
    	
    }

    /**
    * IOWLaunchableFrameModel: shows the image as the frame icon.
    */
	public void setIconImage(Image image){
		this.setFrameIcon(new ImageIcon(image));
	}
	
	public void setIconImage(OWImageInfo iconInfo){
		this.setIconImage(OWImageUtils.getImageIconFromImageInfo(iconInfo).getImage());

	}

    public void setEditMode(boolean value){
        editMode = value;
    }

    public void setNewForm(boolean value){
        newForm = value;
    }

    /**
     * The argument is ignored, so the frame always stays transparent, including for the call made
     * in the constructor.
     */
    public void setOpaque(boolean isOpaque)
    {
        super.setOpaque(false);
    }

    public boolean getOpaque()
    {
        return false;
    }

    public void finalize(){
        if (log.isTraceEnabled()) log.trace("OWInternalFrame:finalize()- <ENTER>");
    }

    public boolean isFrameSelected(){
        return this.isSelected();
    }

    /**
     * setSelected can throw PropertyVetoException when a listener vetoes the change, and that
     * exception reaches the caller.
     */
    public void setFrameSelected(boolean b) throws Exception{
        setSelected(b);
    }

    /**
     * A null title becomes an empty string before it reaches the superclass.
     */
    public void setTitle(String t){
    	if (t == null) t = "";
        super.setTitle(t);
    }
}
