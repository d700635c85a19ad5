/*
 * Runs two modal pickers for blob data. getBlobURL shows an image chooser and turns the chosen
 * path into a file URL, returning null when no URL is produced. showOWBlobDialog shows an inner
 * dialog holding an OWBlobComposerPanel and registers this object on that panel's buttons.
 * propertyChange then receives "SAVE" or "CANCEL" and closes the dialog, and on SAVE it sets the
 * flag that lets the package, category and blob names be copied. Read the name getters and
 * isBlobImageSave only after showOWBlobDialog has returned.
 */
package com.obviro.apps.sce.blob;

import com.obviro.apps.sce.guibuilder.propsheet.OWDlgImageChooser;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWBlobChooser implements PropertyChangeListener {

	/** The logger instance */
	private static final Logger log = Logger.getLogger(OWBlobChooser.class);
	
	/**
	 * Created on the first showOWBlobDialog call and reused afterwards, so the parent and title
	 * from that first call stay in effect.
	 */
	private OWBlobDialog blobDialog = null;

	/** If the blob has been saved*/
	private boolean blobImageSave = false;
		
	/**
	 * Overwritten only after a saved dialog: a cancelled dialog keeps the previous values, and
	 * before any save they are empty strings.
	 */
	private String packageName = "";
	private String categoryName = ""; // Default 
	private String blobName = "";
	
	
	public OWBlobChooser() {
		log.trace("OWBlobChooser constructor");
		
	}

	
	/**
	 * Open Chooser Dialog
	 * 
	 */
	public URL getBlobURL() {
		
		log.trace("OWBlobChooser : getBlobURL");
		
		URL returnURL = null;
		
		// create a temp model
		OWFormImageProperty tempFormImageProp = new OWFormImageProperty();
		
		OWDlgImageChooser dlg = new OWDlgImageChooser(null,"Get Blob URL Image",tempFormImageProp,true);
		
		dlg.show();	

		// Only a response of 2 produces a URL; any other response leaves the result null.
		if (dlg.getResponse() == 2) {
			try {

			    // With a null host the URL has no authority part, e.g. a path of a/b.gif gives
			    // file:EVBELIX___IMAGE/a/b.gif.
			    returnURL = new URL("file",null,"EVBELIX___IMAGE/" + dlg.getPath());
				
			} 
			catch (MalformedURLException ex) {
				log.trace("This exception should not happen");
				ex.printStackTrace();		
			}
			catch(Exception e) {
				e.printStackTrace();						
			}

		}

		// Disposed on every path, including when building the URL throws.
		dlg.dispose();

		return returnURL;
	}

	
	/**
	 * Open Chooser Dialog
	 * 
	 */
	public void showOWBlobDialog(Frame parent, String title) {
		
		if (blobDialog == null) {	
			blobDialog = new OWBlobDialog(parent, title, true);
		}
		
		blobDialog.addButtonsListener(this);
		// Reset before showing so the flag reflects only a SAVE pressed during this showing, not
		// one from an earlier call.
		blobImageSave = false;
		// The dialog is built with modal set to true, so this call returns only after the dialog
		// is hidden or disposed, for instance by propertyChange.
		blobDialog.show();
		
		// Set the package/category/name to be returned to the form
		if(isBlobImageSave()) {
			packageName = blobDialog.getPackageName();
			categoryName = blobDialog.getCategoryName();
			blobName = blobDialog.getBlobName();
		}
		
		// Disposed only after the names are read, because the getters delegate to the composer
		// panel inside this dialog.
		blobDialog.dispose();

		
	}
	
	
	public boolean isBlobImageSave()
	{
		return blobImageSave;
	}
	
	
	public String getPackageName() {
		return packageName;	
	}
	
	public String getCategoryName() {
		return categoryName;	
	}
	
	public String getBlobName() {
		return blobName;	
	}
		
	
	/**
	 * Only events named "OWBlobComposerPanel" are handled; the new value's toString is compared
	 * with "CANCEL" and "SAVE", and any other value is ignored.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		
		log.trace("OWBlobChooser.java / propertyChange >" + event.getPropertyName());
		
		// Handle the button events sent by OWBlobComposerPanel
		if (event.getPropertyName().equals("OWBlobComposerPanel")) {
				
			Object obj = event.getNewValue();
						
			if (obj.toString().equals("CANCEL"))
				blobDialog.dispose();
			
			if (obj.toString().equals("SAVE")) {
				
				// The flag is set before dispose so that, once the blocked show() in
				// showOWBlobDialog returns, isBlobImageSave already reports true.
				blobImageSave = true;
				blobDialog.dispose();
				
			}
			
		}
		
	}
	
	class OWBlobDialog extends JDialog {
		
		OWBlobComposerPanel blobComposerPanel;
		
		boolean modelDialogType = true;
		
		public OWBlobDialog() {
			super();
		}
		
		public OWBlobDialog(java.awt.Frame parent, String title, boolean modal){
			super(parent,title,modal);		
			// Stored before initPanels runs, because initPanels passes it to the composer panel
			// through setMessageDisplayInModal.
			modelDialogType = modal;
			
			initPanels();
			
			pack();
			
			// Sizing comes after pack and after the composer panel has been added, so the
			// preferred size includes it.
			setSize(getPreferredSize());
			
			OWWindowUtils.hardCenter(this);
		}		
		
			
		private void initPanels(){
			
			try {
			
				blobComposerPanel = new OWBlobComposerPanel();
				
			}
			catch(Exception e) {
				
			}
			
			
			JPanel MAIN_PANEL = new JPanel();
			MAIN_PANEL.setLayout(new BorderLayout());
			
			blobComposerPanel.setMessageDisplayInModal(modelDialogType);

			
			MAIN_PANEL.add(blobComposerPanel, BorderLayout.CENTER);
			
			
			getContentPane().add(MAIN_PANEL);
						
		}
		
		
		
		public String getPackageName() {
			return blobComposerPanel.getPackageName();
		}
		
		public String getCategoryName() {
			return blobComposerPanel.getCategoryName();
		}
		
		public String getBlobName() {
			return blobComposerPanel.getBlobName();
		}

		public void addButtonsListener(PropertyChangeListener listener) {
			blobComposerPanel.addButtonsListener(listener);
		}
		
		public void removeButtonsListener(PropertyChangeListener listener) {
			blobComposerPanel.removeButtonsListener(listener);
		}
		
	}
	
	
	
}
