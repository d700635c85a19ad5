/*
 * Edits an image property of a form component: the sheet row shows the image path in a label, and
 * the editor button opens an image chooser dialog. createDialog builds the chooser from the
 * current value and centres it. launchDialog shows the chooser and, on OK, stores the chosen image
 * through setValue. If the chooser returns no image, an empty image property is stored in its
 * place.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class OWPropSheetImagePanel extends OWPropertySheetComponent
{
	
	private static final Logger log = Logger.getLogger(OWPropSheetImagePanel.class);
 
	public OWPropSheetImagePanel(OWComponent owComponent, String propertyName,OWFormImageProperty propertyValue)
	{
		super(owComponent,propertyName,propertyValue,true);
		
		// Set the button tooltip
		
		getEditorButton().setToolTipText("Change the image...");
	} 

	/**
	 * Create the new display object and return it.
	 */

	public JComponent createDisplayObject()
	{
		return new JLabel();
	}


	public Object getDisplayValue()
	{
		return getInfoLabel().getText();
	}


	public void addListeners()
	{

	}


	public void updateDisplay(Object value)
	{

		OWFormImageProperty imageValue = (OWFormImageProperty)value;

		if(imageValue == null || imageValue.isEmpty())
		{
			getInfoLabel().setText ("<none>"); 
		}
		else
		{

			getInfoLabel().setText (imageValue.getPath()); 
		} 

	}



	public OWPropertyEditorDialog createDialog()
	{

		// The title combines the property name and the component name; for example, property icon
		// on button1 gives "Modify icon Image for button1".
		OWDlgImageChooser owImageDlg = new OWDlgImageChooser(getMasterFrame(),"Modify " +propertyName+" Image for "+owComponent.getName(), (OWFormImageProperty)getValue(),true);

		owImageDlg.setResizable(true);		 

		OWWindowUtils.hardCenter(owImageDlg);


		return owImageDlg;
	} 

	public void launchDialog(OWPropertyEditorDialog dlg)
	{
		OWFormImageProperty imageProperty;		 

		OWDlgImageChooser owImageDlg = (OWDlgImageChooser)dlg;

		int response;

		owImageDlg.show();

		response = owImageDlg.getResponse();

		// 2 is the dialog's OK response
		if (response == 2)
		{

			imageProperty = owImageDlg.getImageProperty();

			if (imageProperty != null)
			{

				log.trace("RESULT_OK  ="+imageProperty.getPath());


				setValue(imageProperty);
			}
			// No image returned: fall back to an empty image property
			else
			{
				System.out.println("OWPropSheetImagePanel: Invalid value returned from dialog");
				setValue(new OWFormImageProperty());
			}
		}
	} 
}
