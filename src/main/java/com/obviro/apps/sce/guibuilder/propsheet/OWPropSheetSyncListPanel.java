/*
 * Edits an OWSyncExplorerProperty, the list of explorer widgets to synchronize, shown as a label
 * with the widget count. createDialog serializes the current syncList to XML and passes it as the
 * frame id to a dialog that OWLauncherUtil loads by class name. launchDialog reads the dialog's
 * result back as XML, deserializes it and stores it with setValue. The syncList field carries the
 * value between updateDisplay, createDialog and launchDialog.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorerSyncWidget;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.core.metamodel.base.OWSyncExplorerProperty;

import java.awt.Container;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetSyncListPanel
	extends OWPropertySheetComponent
{

	/**
	 * Set by updateDisplay and launchDialog; createDialog serializes whatever this holds when the
	 * dialog opens.
	 */
	OWSyncExplorerProperty syncList;

	public OWPropSheetSyncListPanel(OWComponent owComponent,
	                                String propertyName, Object initialValue)
	{
		super(owComponent, propertyName, initialValue, true);

		getEditorButton().setToolTipText(
		    "Create sync list of Explorer Widgets ...");
	}

	public JComponent createDisplayObject()
	{
		return new JLabel();
	}

	public Object getDisplayValue()
	{
		return this.getInfoLabel().getText();
	}

	public void addListeners()
	{
	}

	public void updateDisplay(Object newValue)
	{
		OWSyncExplorerProperty prop = (OWSyncExplorerProperty)newValue;
		this.syncList = prop;
		Vector list = prop.getComponentList();
		// Starts at "0 Widgets", so a property whose component list is null still shows a count.
		this.getInfoLabel().setText("0 Widgets");
		if (list != null)
		{
			this.getInfoLabel().setText(list.size() + " Widgets");
		}
	}


	/**
	 * Walks up from the parent of the owning explorer widget's builder pane and returns the first
	 * ancestor that is an OWBuilderPane.
	 */
	public OWBuilderPane getBuilderPane(OWPropSheetSyncListPanel panel)
	{
		OWBuilderPane thisbuil = null;
		Container parent = ( (OWExplorerSyncWidget)panel.getOWComponent()
		                   ).getBuilderPane().getParent();
		while (!(parent instanceof OWBuilderPane))
		{
			parent = parent.getParent();
		}
		;
		thisbuil = (OWBuilderPane)parent;
		return thisbuil;
	}


	public OWPropertyEditorDialog createDialog()
	{

		OWPropertyEditorDialogWrapper panel = null;

		Frame frame = OWWindowUtils.getMasterFrame(this);
		OWFCMetaUtil util = new OWFCMetaUtil();
		util.setComponentTree(getBuilderPane(this).getComponentTree());

		// If loading the dialog throws, the stack trace is printed and createDialog returns null.
		try
		{
			OWFrameOptions opt = new OWFrameOptions();
			opt.setId(OWXMLConversionUtils.getXMLStringFromObject(syncList));
			opt.setFrameType(3);
			opt.setCustomFrameClass(OWPropertyEditorDialogWrapper.class);
			opt.setDialogOwner(frame);
			opt.setDialogModal(true);
			opt.setDisposedOnClose(true);
			panel =
			    (OWPropertyEditorDialogWrapper)OWLauncherUtil.loadDialog(
			    "com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWPropSheetSyncWidgetPanel",
			    opt);
			panel.setTitle("Select Data Widgets to Synchronize");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return panel;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{

		OWPropertyEditorDialogWrapper d = (OWPropertyEditorDialogWrapper)dialog;
		d.show();
		d.setResizable(true);
		OWWindowUtils.hardCenter(d);
		// The result arrives as an XML string and is converted back to an OWSyncExplorerProperty;
		// if conversion throws, the method returns before setValue, so the property keeps its old
		// value.
		String value = d.getNewValueAsXML();
		d.dispose();
		try
		{
			this.syncList = (OWSyncExplorerProperty)
			    OWXMLConversionUtils.getObjectFromXMLString(value);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}
		setValue(this.syncList);
		((OWExplorerSyncWidget)this.getOWComponent()).getPropertyEditor("masterWidget");

	}


}
