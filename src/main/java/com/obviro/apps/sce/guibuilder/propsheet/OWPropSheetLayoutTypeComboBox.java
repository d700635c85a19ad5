package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Combo box row for the "layoutType" property. Its items are OWStringIntegerObject entries whose
 * int value is the layout type.
 */
public class OWPropSheetLayoutTypeComboBox extends OWPropertySheetComponent implements IOWPropertySheetComponent,ActionListener
{
 
	public OWPropSheetLayoutTypeComboBox (OWComponent owComponent, int layoutType, Object[] items)
	{		
		super(owComponent, "layoutType", new Integer(layoutType), false, items);		
	}

	/**
	 * Create the new display object and return it.
	 */

	public JComponent createDisplayObject()
	{
		return new JComboBox(getValueList());
	}

	public Object getDisplayValue()
	{

		// The selected item must be an OWStringIntegerObject. The Integer it holds is returned.
		return  ((OWStringIntegerObject)((JComboBox)this.getDisplayComponent()).getSelectedItem()).getIntValue();
	}


	/**
	 * Add necessary listeners to the objects here
	 */
	public void addListeners()
	{
		this.addActionListener();
	}

	public OWPropertyEditorDialog createDialog()
	{
		return null;
	}

	public void launchDialog(OWPropertyEditorDialog dlg)
	{
		
	}

	public void updateDisplay(Object value)
	{

	}
	public void setValue(Object value, boolean fireEvent)
	{ 

		int newLayoutType = ((Integer)value).intValue();		
		Frame frame = OWWindowUtils.getMasterFrame(this);
		
		// getValue falls back to 1 when the property is unset or the lookup fails.
		int currentLayoutType = ((Integer)this.getValue()).intValue();

		if ( currentLayoutType != newLayoutType)
		{
			// changing layout - ask user whether components may be rearranged
			Component[] components = null; 
			int ret = 0;

			if (owComponent instanceof OWFormPropsComponent)
			{ 
					components  = ((OWFormPropsComponent)owComponent).getContainer().getComponents();
			}
			else 
			{
			
				components  = owComponent.getJComponent().getComponents();
			
			} 

			//
			// If there are no components in list, we can change layout type without asking
			//
			int numberComponents = 0;
			

			// A null child array counts as one child, so the user is still asked before the
			// change.
			if (components == null)
			{

				numberComponents = 1;

			}
			else
			{

				for (int i=0;i<components.length;i++)
				{					
					// Only OWComponent children count, and not form-props components. A panel
					// holding only plain Swing children changes without a prompt.
					if (!(components[i] instanceof OWFormPropsComponent) && components[i] instanceof OWComponent)				
						numberComponents++;  
				}
			}

			if (numberComponents > 0)
			{

				ret = JOptionPane.showConfirmDialog(frame,
						"This action may rearrange components on your panel.  Are you sure you want to do this?", // Msg
						"Layout Change Requested", JOptionPane.OK_CANCEL_OPTION); 
			}

			// ret starts at 0, which is OK_OPTION, so skipping the prompt proceeds. Cancel or
			// closing the prompt reverts to the prior type.
			if ( ret == JOptionPane.CANCEL_OPTION || ret == JOptionPane.CLOSED_OPTION)
			{
				newLayoutType = currentLayoutType; // reset to prior layoutType
			}



		} 

		JComboBox comboBox = (JComboBox)getDisplayComponent();
		
		// Set the layout as selected
		for(int i = 0; i < comboBox.getItemCount(); i++)
		{
			// If no item matches, the selection stays as it was, but updateComponent still
			// receives the new type.
			if(((OWStringIntegerObject)comboBox.getItemAt(i)).getIntValue().intValue() == newLayoutType)
			{
				this.setSelectedIndex(i);
				break;
			}
		}    
	
			try
			{
				// Called even when the type was unchanged or reverted. Failures are printed and
				// swallowed.
				updateComponent(new Integer(newLayoutType));


			}

			catch (Exception ex)
			{
				ex.printStackTrace();
			}

	} 

	public Object getValue()
	{
		Object prop;
		
		try
		{
			prop = owComponent.getProperty("layoutType");
			
			if( prop == null)
			{
				prop = new Integer(1); 
			}
			else
			{		
				prop = ((Integer)prop);
			}

		}

		catch (Exception ex)
		{
			prop =  new Integer(1);
			ex.printStackTrace();
		}
		
		return prop;
	}
 

}
