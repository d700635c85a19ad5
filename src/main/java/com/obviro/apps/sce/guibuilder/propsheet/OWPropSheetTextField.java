package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.IOWGroupableComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;

import java.math.BigInteger;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public class OWPropSheetTextField
	extends OWPropertySheetComponent
{
	

	
	/**
	 * Accepts an insertion only if the whole inserted string parses as an int, and inserts its
	 * absolute value: "-5" becomes "5", while "12a" is dropped.
	 */
	private class IntegerDocument
		extends PlainDocument
	{
		IntegerDocument()
		{
			super();
		}

		public void insertString(int offs, String str, AttributeSet a) throws
		    BadLocationException
		{

			try
			{
				int tempInteger = Math.abs(Integer.parseInt(str));
				super.insertString(offs, String.valueOf(new Integer(tempInteger)), a);
			}
			catch (Exception e)
			{
				// non-numeric input is dropped
			}
		}
	}

	private static final Logger log = Logger.getLogger(OWPropSheetTextField.class);

	/**
	 * Public constructor taking a property table.
	 *
	 * @param  owComponent The OWComponent this property editor is representing
	 * @param  propertyName Name of the property this property editor is representing
	 * @param  initialValue Property's initial value
	 * @param  panel Unused
	 */
	public OWPropSheetTextField(OWComponent owComponent, String propertyName,
	                            String initialValue, OWPropSheetTable panel)
	{
		super(owComponent, propertyName, initialValue, false);
	}


	/**
	 * Public constructor expecting no property panel.
	 *
	 * @param  owComponent The OWComponent this property editor is representing
	 * @param  propertyName Name of the property this property editor is representing
	 * @param  initialValue Property's initial value
	 */
	public OWPropSheetTextField(OWComponent owComponent, String propertyName,
	                            String initialValue)
	{
		super(owComponent, propertyName, initialValue, false);
	}

	/**
	 * Listens for action and focus events
	 */
	public void addListeners()
	{
		addActionListener();
		addFocusListener();
	}



	public JComponent createDisplayObject()
	{
		String propName = getPropertyName();
		JTextField retVal = new JTextField();
		// Only height and width restrict input to digits.
		if ((propName.equals("height") || propName.equals("width")))
		{
			retVal.setDocument(new IntegerDocument());
		}
		// groupId is shown read-only on groupable components.
		if ((owComponent instanceof IOWGroupableComponent)
		    && (propName.equals("groupId")))
		{
			retVal.setEditable(false);
		}
                return retVal;
	}

	public Object getDisplayValue()
	{
		return getText();
	}



	public void updateDisplay(Object newValue)
	{
		if (newValue instanceof String)
		{
			setText(((String)newValue));
		}
		else
		{
			// Non-string values go through String.valueOf, so null is shown as "null".
			setText(String.valueOf(newValue));
		}
	}

	public OWPropertyEditorDialog createDialog()
	{
		return null;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
	}



	public void updateComponent(Object newValue) throws OWNoSuchPropertyException
	{
		String showError = null;

		try
		{
		   Object oldValue = getOWComponent().getProperty(getPropertyName());
		   // The property is set only when it already has a non-null value that differs from the
		   // new one.
		   if (oldValue != null) 
		   {
			  if (!oldValue.equals(newValue)) 
			  {
				  // A BigInteger property keeps its type: the new text is parsed as a BigInteger,
				  // and non-numeric text ends in NumberFormatException and an error message.
				  if (oldValue instanceof java.math.BigInteger) 
				  {
					  getOWComponent().setProperty(getPropertyName(), new java.math.BigInteger(newValue.toString()));
				  }
				  else 
				  {
					  getOWComponent().setProperty(getPropertyName(), newValue);
				  } 
			  }
		   }
		}
		catch (NumberFormatException nfEx)
		{
			showError = "Invalid integer value for " + getPropertyName();
			this.showErrorMessage(showError, "Property New Value error");
		}
		catch (Exception e)
		{
			// Any other failure is only traced and the property is left as it was.
			log.trace(e.getMessage(), e);
		}
	}

}
