package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Property sheet row for a method widget's bindings. It shows a method count and keeps at most one
 * binder dialog open.
 */
public class OWPropSheetMethodBindPanel extends OWPropertySheetComponent implements IOWPropertySheetComponent,ActionListener 
{
	
	private OWFormBindProperty bind = null;
	
	// Actual method widget
	private OWMethodWidget methodWidget = null;
	
	// Boolean indicating that method is already open
	private boolean _methodAlreadyOpen = false;
	
	// Binder dialog currently shown by this panel
	private OWDlgMethodBindConfig _Dlg = null;
	

	/**
	 * owComponent must be an OWMethodWidget, or the cast in the body throws. builderPane is set
	 * here rather than passed to the super constructor.
	 */
	public OWPropSheetMethodBindPanel(OWComponent owComponent, String methodProperty,OWFormBindProperty propertyValue,Container builderPane)
	{
		super(owComponent,methodProperty,propertyValue,true);
		this.builderPane = builderPane;
		
		// Get the methodWidget
		methodWidget = (OWMethodWidget)owComponent;
		
	}
	
	/**
	 * Create the dialog
	 */
	public OWPropertyEditorDialog createDialog()
	{
		// Create the dialog
		OWDlgMethodBindConfig owDlgMethodBindConfig = new OWDlgMethodBindConfig(getMasterFrame(),
			"Modify methods for method widget " +owComponent.getName(),builderPane,owComponent);
	
	  // Give the dialog access to this panel
		owDlgMethodBindConfig.setMethodWidgetAccess(this);
		
		// Place the dialog
		owDlgMethodBindConfig.setResizable(true);
		OWWindowUtils.hardCenter(owDlgMethodBindConfig);
		
		// Return the dialog
		return owDlgMethodBindConfig;
	}
	
	/**
	 * Sets the label directly; for example, 3 gives "3 methods". There is no singular form.
	 */
	public void setMethodWidgetCount(int size)
	{
		getInfoLabel().setText(size + " methods");
	}
	
	/**
	 * This class only ever sets the flag to true. It must be cleared through this method, or every
	 * later launch just refocuses _Dlg.
	 */
	public void updateMethodWidgetAccess(boolean val)
	{
		_methodAlreadyOpen = val;
	}
	
	/**
	 * Launch the dialog
	 */
	public void launchDialog(OWPropertyEditorDialog dialog)
	{
		// Check if a instance of this dialog is already opened
		// for this method widget
		
		if(_methodAlreadyOpen == true)
		{
			// The newly created dialog passed in is dropped, and the open one is brought forward
			// instead.
			_Dlg.requestFocus();
			_Dlg.toFront();
			return;
		}
		else
		{
		  updateMethodWidgetAccess(true);
		  
		  _Dlg = (OWDlgMethodBindConfig)dialog;
		  // The method name is passed before show and cleared afterwards, so the next launch
		  // starts without one.
		  _Dlg.setMethodName(getDialogIndexName());
		  
		  // Show the dialog
		  _Dlg.show();
		  
		  
		  int response = _Dlg.getResponse();
		  
		  // Refresh the display if the dialog returned OK (2)
		  if(response == 2)
		  {
		  	// The label is refreshed only on the OK response.
		  	updateDisplay(getValue());
		  }

		  setDialogIndexName(null);
		}
	} 
	
	/**
	 * Create the new display object and return it.
	 */
	public JComponent createDisplayObject()
	{
		return new JLabel();
	}



	/**
	 * Return the current component value
	 */
	public Object getDisplayValue()
	{
		return getInfoLabel().getText();
	}

	/**
	 * Add necessary listeners
	 */
	public void addListeners()
	{
	}

	 /**
   * Refresh the display
   */
  public void refresh()
  {
    // Refresh does a full setValue round trip with the stored value.
    setValue(getValue());
  }
	
	/**
	 * Update the display component from the value
	 */
	public void updateDisplay(Object value)
	{
		OWFormBindProperty bind = (OWFormBindProperty)value;
		// The value must not be null; a null bind throws here.
		getInfoLabel().setText(bind.getParamsCount() + " methods");
	}

}
