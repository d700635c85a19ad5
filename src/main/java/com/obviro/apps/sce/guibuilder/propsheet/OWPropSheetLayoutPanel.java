/*
 * Edits a container's layout property. setValue stores a changed layout on the component, relays
 * out its parent, rebuilds the cached OWLayoutManager from the property and shows that manager's
 * description. It hides the editor button for a null or XY layout. createDialog relies on that
 * cached manager and returns null when there is none or when its design dialog class name is
 * empty. launchDialog ignores null, shows the design dialog and, on OK, applies the edits and
 * stores the manager's property object back through setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridDesignDialog;
import com.obviro.common.layout.OWLayoutDesignDialog;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class OWPropSheetLayoutPanel extends OWPropertySheetComponent
{

	/**
	 * Layout manager built from the last value given to setValue; it is null until then, and
	 * createDialog returns null while it is.
	 */
	OWLayoutManager layoutManager;

	public OWPropSheetLayoutPanel(OWComponent owComponent, String propertyName,IOWFormLayoutProperty propertyValue)
	{
		super(owComponent,propertyName,propertyValue, true);
		getEditorButton().setToolTipText("Change object layout...");

	} //end of OWPropSheetLayoutPanel()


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

	}

	public void setValue(Object value, boolean fireEvent)
	{
		IOWFormLayoutProperty property = (IOWFormLayoutProperty)value;
		
		this.getEditorButton().setVisible(true);
		
		try
		{ 
			Object currentProperty = owComponent.getProperty(propertyName);
			// The property is stored only when it differs, with two nulls counting as equal, so an
			// unchanged value skips the parent's validate and repaint.
			if (currentProperty == null ? property != null : !currentProperty.equals(property))
			{
				owComponent.setProperty(propertyName,value);

				if (owComponent.getParent()!= null)
				{
					Container con  = owComponent.getParent();
					con.validate();
					con.repaint(); 
				}  
			}
			// The manager is rebuilt even when the value is unchanged; if getProperty throws, this
			// line is skipped and the earlier manager stays cached.
			layoutManager = OWLayoutManager.createLayout(property);
			
		}
		catch (OWNoSuchPropertyException e)
		{
			System.out.println("OWPropSheetLayoutPanel: Setting layoutDesigner Error "+e);
		} 

		if (property == null)
		{
			getInfoLabel().setText ("<null>"); 
		}
		else 
		{
			getInfoLabel().setText(layoutManager.getDescription());

		} 
		
		// No editor for a missing or XY layout
		if (getInfoLabel().getText().equals("<null>") || getInfoLabel().getText().startsWith("XY"))
		{
			
			this.getEditorButton().setVisible(false);
			
		}
		

	} // end of setvalue

	public Object getValue()
	{
		try
		{
			return owComponent.getProperty(propertyName);
		}

		catch (OWNoSuchPropertyException e)
		{
			System.out.println("OWPropSheetLayoutPanel: Setting layoutDesigner Error "+e);
			return null;
		}          
	}


	public OWPropertyEditorDialog createDialog()
	{

		IOWFormLayoutProperty owLayoutManager = null;

		if (layoutManager == null)
			return null;

		
		if ( owComponent instanceof OWFormPropsComponent)
		{
			owLayoutManager = ((OWFormPropsComponent)owComponent).getLayoutManager(); 
		}  
		else if (owComponent instanceof OWJStandardBuilderPanel) 
		{
			
			owLayoutManager = ((OWJStandardBuilderPanel)owComponent).getLayoutManager(); 
			
		}	 
		

		if (owLayoutManager == null)
		{ 
			layoutManager.getPropertyObject();		
		}


		Frame  frame = OWWindowUtils.getMasterFrame(this);


		// An empty design dialog class name means the layout has no designer, so the user is told
		// and null is returned, which launchDialog then ignores.
		if (layoutManager.getDesignDialogClassName().equals(""))
		{
			JOptionPane.showMessageDialog(frame, "No editor is available for this layout.");
			return null;
		}
		else
		{
			OWLayoutDesignDialog layoutDesigner= layoutManager.createDesignDialog(frame);
			
			if (layoutDesigner instanceof OWGridDesignDialog && owComponent != null)
				((OWGridDesignDialog)layoutDesigner).setTitle("Edit Layout for "+ owComponent.getName());


			return layoutDesigner;

		}

	} 

	public void launchDialog(OWPropertyEditorDialog dlg)
	{
		if (dlg==null)
			return;

		OWLayoutDesignDialog layoutDesigner = (OWLayoutDesignDialog)dlg;

		layoutDesigner.show();

		int response = layoutDesigner.getResponse();

		// 2 is the dialog's OK response
		if (response== 2)
		{
			// The designer's changes are applied first, and only then is the manager's property
			// object read and stored, so setValue runs its change check and label update on the
			// edited layout.
			layoutDesigner.updateLayout();
			if (layoutManager != null)
			{
				setValue(layoutManager.getPropertyObject());
			}
			else
			{
				JOptionPane.showMessageDialog(null,"is was null!!!!!!!!!!!","Debug", JOptionPane.INFORMATION_MESSAGE);
			}
		}



	} 


} //end of OWPropSheetLayoutPanel class
