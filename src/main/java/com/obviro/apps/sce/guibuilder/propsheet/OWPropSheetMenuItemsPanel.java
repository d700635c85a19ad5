/*
 * Edits a menu items property: the row label shows the item count, and the editor button opens a
 * menu items chooser. createDialog detaches this panel from the editor button and registers it as
 * the dialog's window listener; launchDialog only shows the dialog. When the dialog window is
 * closing, windowClosing stores the chosen items through setValue on OK and reattaches the button,
 * so the button does not reach this panel while a chooser is open.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class OWPropSheetMenuItemsPanel extends OWPropertySheetComponent implements WindowListener
{

	private static final Logger log = Logger.getLogger(OWPropSheetMenuItemsPanel.class);
	
 
	public OWPropSheetMenuItemsPanel(OWComponent owComponent, String propertyName,OWFormMenuItemsProperty propertyValue,Container builderPane)
	{
		super(owComponent,propertyName,propertyValue, true,builderPane);


		getEditorButton().setToolTipText("Change the menu items...");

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


	public void refresh()
	{



	}



	public void updateDisplay(Object value)
	{
		Vector vItems;
		OWFormMenuItemObject owMnuItem;


		OWFormMenuItemsProperty menuItemValue = (OWFormMenuItemsProperty)value;

		if(menuItemValue == null || menuItemValue.isEmpty())
		{
			getInfoLabel().setText ("<none>");
		}
		else
		{
			vItems = menuItemValue.getMenuItemsAsVector();
			owMnuItem= (OWFormMenuItemObject)vItems.elementAt(0);

			getInfoLabel().setText (vItems.size()+" item");
			if (vItems.size() != 1)
				getInfoLabel().setText (getInfoLabel().getText() + "s");
		} 
	}


	public OWPropertyEditorDialog createDialog() 
	{

		String title = null;

		OWDlgMenuItemsChooser owMnuItemsDlg;

		Frame frame = OWWindowUtils.getMasterFrame(this);

		OWFormMenuItemsProperty owprops = (OWFormMenuItemsProperty)getValue();

		// The listener is restored only in windowClosing, so the button stays detached until the
		// dialog's window is asked to close.
		getEditorButton().removeActionListener(this);

		// menu type 1 is a menu bar
		if (owprops.getMenuType() == 1)
			title = "MenuBar Editor - " + owComponent.getName(); 
		else
			title = "Popup Menu Editor - " + owComponent.getName(); 

		owMnuItemsDlg= new OWDlgMenuItemsChooser(frame,title ,owComponent.getJComponent(),(OWFormMenuItemsProperty)getValue(),this,builderPane);

		owMnuItemsDlg.addWindowListener(this);

		owMnuItemsDlg.setResizable(true);
		OWWindowUtils.hardCenter(owMnuItemsDlg);

		return owMnuItemsDlg;


	} 


	public void launchDialog(OWPropertyEditorDialog dlg)
	{


		dlg.show();
	} 

	public void windowClosing(WindowEvent wev)
	{
		// The event source is the chooser built in createDialog, because this listener is
		// registered only on that dialog.
		OWDlgMenuItemsChooser owMnuItemsDlg = (OWDlgMenuItemsChooser) wev.getWindow();
		int responce;
		OWFormMenuItemsProperty mp;


		log.trace("windowClosed()");

		responce = owMnuItemsDlg.getResponse();

		// 2 is the dialog's OK response
		if (responce== 2)
		{
			mp = owMnuItemsDlg.getMenuItemProperty();

			if (mp!= null)
			{
				setValue(mp);
			}
			else
			{
				JOptionPane.showMessageDialog(null,"is was null!!!!!!!!!!!","Debug", JOptionPane.INFORMATION_MESSAGE);
			}

		}

		// The listener is re-added whatever the response, so a cancelled dialog also gives the
		// button back to this panel.
		getEditorButton().addActionListener(this);

	} 

	public void windowOpened(WindowEvent wev)
	{
	}

	public void windowClosed(WindowEvent wev)
	{
	}

	public void windowIconified(WindowEvent wev)
	{
	}

	public void windowDeiconified(WindowEvent wev)
	{
	}

	public void windowActivated(WindowEvent wev)
	{
	}
	public void windowDeactivated(WindowEvent wev)
	{
	}



}
