/*
 * Edits a keyboard accelerator property: the row label shows the stored keystroke as readable
 * text, and the editor button opens a keystroke chooser. Static helpers convert between the stored
 * OWFormKeyStrokeProperty (key code, modifiers, on-release flag) and a Swing KeyStroke. Another
 * helper formats a KeyStroke as modifier names followed by a key name. createDialog seeds the
 * chooser with the value read through getValue. launchDialog shows the chooser and, on OK,
 * converts the picked keystroke back and stores it via setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;

import java.awt.event.InputEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class OWPropSheetKeyStrokePanel extends OWPropertySheetComponent
{

	public OWPropSheetKeyStrokePanel(OWComponent owComponent, String propertyName,OWFormKeyStrokeProperty propertyValue)
	{
		super(owComponent,propertyName,propertyValue, true);

		getEditorButton().setToolTipText("Change the accelerator...");


	} 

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
		OWFormKeyStrokeProperty keyStrokeValue = (OWFormKeyStrokeProperty)value;
		if (keyStrokeValue == null||keyStrokeValue.isEmpty())
		{
			getInfoLabel().setText ("<none>");
		}
		else
		{
			getInfoLabel().setText(getKeyStrokeString(getKeyStrokeFromKeyStrokeProp( (OWFormKeyStrokeProperty)value)));

		} 

	}



	public static OWFormKeyStrokeProperty getKeyStrokePropFromKeyStroke(KeyStroke k)
	{
		if (k == null)
			return new OWFormKeyStrokeProperty();
		else
			return new OWFormKeyStrokeProperty(k.getKeyCode(),k.getModifiers(),k.isOnKeyRelease());

	}

	public static KeyStroke getKeyStrokeFromKeyStrokeProp(OWFormKeyStrokeProperty k)
	{
		// Null maps back to null, so when getValue fails and returns null, createDialog hands the
		// chooser a null keystroke.
		if (k == null)
			return null;
		else
			return KeyStroke.getKeyStroke(k.getKeyCode(),k.getModifiers(),k.isOnKeyRelease());
	}

	public static String getKeyStrokeString(KeyStroke k)
	{
		StringBuffer keyStrokeStr = new StringBuffer(20);

		// Modifier names are written in the fixed order Meta, Ctrl, Alt, Shift, joined by "+", and
		// a "-" separates them from the key name looked up for the key code; for example, Ctrl and
		// Shift together give "Ctrl+Shift-" followed by that key name.
		int modifiers = k.getModifiers();

		if ((modifiers & InputEvent.META_MASK) == InputEvent.META_MASK)
			keyStrokeStr.append("Meta");

		if ((modifiers & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK)
		{
			if (keyStrokeStr.length() != 0)
				keyStrokeStr.append("+");

			keyStrokeStr.append("Ctrl");
		} 

		if ((modifiers & InputEvent.ALT_MASK) == InputEvent.ALT_MASK)
		{
			if (keyStrokeStr.length() != 0)
				keyStrokeStr.append("+");
			keyStrokeStr.append("Alt");
		} 

		if ((modifiers & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK)
		{
			if (keyStrokeStr.length() != 0)
				keyStrokeStr.append("+");

			keyStrokeStr.append("Shift");
		} 

		// With no modifiers the dash is skipped, so the text is just the key name.
		if (keyStrokeStr.length() != 0)
			keyStrokeStr.append("-");

		int keyCode = k.getKeyCode();

		String keyStr;

		keyStr = OWPropSheetPropertyValues.getStringVal(OWPropSheetPropertyValues.mnemonicValues,keyCode);

		keyStrokeStr.append(keyStr+"");


		return keyStrokeStr.toString();

	}



	public Object getValue()
	{
		try
		{
			return owComponent.getProperty(propertyName);
		}

		catch (OWNoSuchPropertyException e)
		{
			System.out.println("OWPropSheetKeyStrokePanel: Setting owKeyStrokeProp Error "+e);
			return null;
		}          
	}



	public OWPropertyEditorDialog createDialog()
	{
		OWWindowUtils.getMasterFrame(this);

		// Create the key picker dialog
		OWDlgKeyStrokeChooser ds = new OWDlgKeyStrokeChooser(OWWindowUtils.getMasterFrame(this),"Set "
				+ owComponent.getName()+ " accelerator",getKeyStrokeFromKeyStrokeProp((OWFormKeyStrokeProperty)getValue()));

		ds.setResizable(true);

		OWWindowUtils.hardCenter(ds);


		return ds;
	} 


	public void launchDialog(OWPropertyEditorDialog dlg)
	{
		KeyStroke ks = null;

		OWDlgKeyStrokeChooser ds = (OWDlgKeyStrokeChooser)dlg;

		ds.show();

		int response = ds.getResponse();

		// 2 is the dialog's OK response
		if (response== 2)
		{
			ks = ds.getKeyStroke();
			OWFormKeyStrokeProperty owKeyStrokeProp= getKeyStrokePropFromKeyStroke(ks);

			if (owKeyStrokeProp != null)
			{
				setValue(owKeyStrokeProp);
			}
			else
			{
				JOptionPane.showMessageDialog(null,"is was null!!!!!!!!!!!","Debug", JOptionPane.INFORMATION_MESSAGE);
			}

		}

	} 

}
