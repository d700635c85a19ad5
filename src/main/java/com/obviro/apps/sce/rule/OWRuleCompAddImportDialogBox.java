/*
 * Lets the user pick a package and then one entity inside it, both listed by the metadata API
 * client, and hands back the entity's name as an import string. Construction builds the layout,
 * wires the listeners and fills the package list. Choosing a package refills the entity list from
 * event, class and NP-class lookups. Choosing an entity toggles the OK button through the shared
 * saveAble flag. OK or Cancel records a response code in retval and hides the dialog, after which
 * the caller reads getImportString.
 */
package com.obviro.apps.sce.rule;

import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class OWRuleCompAddImportDialogBox extends JDialog
{
	/**
	 * Source of package and entity names; the constructor sets it before owInit, which reads it at
	 * once.
	 */
	private OWMetaAPIClient owAPIClient = null;
	
	private JPanel dialogPanel = new JPanel();
	private HtmlLayout dialogLayout = null;
	private JLabel packLabel = new JLabel("Package:");
	private JComboBox packComboBox = new JComboBox();
	private JLabel entityLabel = new JLabel("Entity:");
	private JComboBox entityComboBox = new JComboBox();
	// buttons
	private OWButton okButton = new OWButton(7,false);
	private OWButton cancelButton = new OWButton(4,false);
	/**
	 * True only while a real entity, not a placeholder, is selected; checkSaveStatus copies it to
	 * the OK button.
	 */
	private boolean saveAble = false;
	public String entityName = new String("");
	/**
	 * Stays 0 until a button is pressed, then becomes 1 for OK and 2 for Cancel; getImportString
	 * keys off 1.
	 */
	public int retval = 0;

	/**
	 * Any failure while building the dialog is shown in an exception dialog instead of being
	 * thrown, so the caller still gets an instance.
	 */
	public OWRuleCompAddImportDialogBox(Frame parentFrame,
			String title,
			boolean modal,
			OWMetaAPIClient owAPIClient)
	{
		super(parentFrame, title, modal);
		try
		{
			this.owAPIClient = owAPIClient;
			owInit();
			pack();
			setSize(getPreferredSize());
		}
		catch(Exception e)
		{
			OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box", e, true);
		}
	}
	public OWRuleCompAddImportDialogBox(JDialog parentDialog,
			String title,
			boolean modal,
			OWMetaAPIClient owAPIClient)
	{
		super(parentDialog, title, modal);
		try
		{
			this.owAPIClient = owAPIClient;
			owInit();
			pack();
			setSize(getPreferredSize());
		}
		catch(Exception e)
		{
			OWDialogUtils.popExceptionDialog("Problem Creating Dialog Box", e, true);
		}
	}
	private void owInit() throws Exception
	{
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1,2));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		
		// The component= names in this table must match the constraint strings passed to
		// dialogPanel.add below.
		dialogLayout = new HtmlLayout("<TABLE ROWS=3 COLS=2>"
			+ "<TR><TD HORZ=right hpad=3 component=PackageLabel>"
			+ "<TD HORZ=max component=PackageCombo>"
			+ "<TR><TD HORZ=right hpad=3 component=EntityLabel>"
			+ "<TD HORZ=max component=EntityCombo>"
			+ "<TR><TD COLSPAN=2 HORZ=right component=ButtonPanel>"
			+ "</TABLE>");
		dialogPanel.setLayout(dialogLayout);
		dialogPanel.add("PackageLabel", packLabel);
		dialogPanel.add("PackageCombo", packComboBox);
		dialogPanel.add("EntityLabel", entityLabel);
		dialogPanel.add("EntityCombo", entityComboBox);
		dialogPanel.add("ButtonPanel",buttonPanel);
		dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		// Listeners are attached before the lists are filled, so filling the package list below
		// already fires selection events.
		packComboBox.addItemListener(new OWPackageComboAdapter());
		entityComboBox.addItemListener(new OWEntityComboAdapter());
		okButton.addActionListener(new OWMethodActionAdapter(this,"okPressed"));
		cancelButton.addActionListener(new OWMethodActionAdapter(this,"cancelPressed"));
		// OK starts disabled because saveAble is still false.
		checkSaveStatus();
		updatePackageCombo();
		packComboBox.setMaximumRowCount(3);
		entityComboBox.setMaximumRowCount(2);
		getContentPane().add(dialogPanel);
		rootPane.setDefaultButton(okButton);
	}
	public String getImportString()
	{
		// Returns the chosen entity name only after OK; after Cancel, or before any button, it
		// returns null.
		if (getResponse() == 1)
		{
			return entityName;
		}
		else
		{
			return null;
		}
	}
	private int getResponse()
	{
		return retval;
	}
	private void resetComboBoxes()
	{
		if (packComboBox.getItemCount() > 0)
		{
			packComboBox.removeAllItems();
		}
		// Adding the first item to an empty combo box selects it and fires a SELECTED event, so
		// this placeholder already runs updateEntityCombo through its no-package branch; the
		// entity list is cleared again right after.
		packComboBox.addItem(new String("Select Package"));
		if (entityComboBox.getItemCount() > 0)
		{
			entityComboBox.removeAllItems();
		}
		entityComboBox.addItem(new String("Select Entity"));
		entityComboBox.setEnabled(false);
	}
	private void updatePackageCombo()
	{
		resetComboBoxes();
		try
		{
			// Package names are appended after the "Select Package" placeholder; each catch
			// reports the failure and leaves only the placeholders.
			Enumeration e = owAPIClient.getPackageNamesAsVector().elements();
			while (e.hasMoreElements())
			{
				packComboBox.addItem(e.nextElement());
			}
		}
		catch(OWMetaAPIException obe)
		{
			OWDialogUtils.popExceptionDialog("Problem with MetaAPIClient", obe, true);
		}
		catch(OWMANotFoundException oae)
		{
			OWDialogUtils.popExceptionDialog("Problem Finding MetaAPIClient", oae, true);
		}
		catch(Exception e)
		{
			OWDialogUtils.popExceptionDialog("Problem Reading user classpath", e, true);
		}
	}
	private void updateEntityCombo()
	{
		// The placeholder text counts as no selection and is compared exactly.
		if ((packComboBox.getSelectedItem() != null)
			&& (!packComboBox.getSelectedItem().toString().equals("Select Package")))
		{
			boolean eventsLoaded = false;
			boolean classesLoaded = false;
			boolean npLoaded = false;
			//remove if the combo box isn't empty
			if (entityComboBox.getItemCount() > 0)
			{
				entityComboBox.removeAllItems();
			}
			// A new package drops any earlier entity choice, so OK is disabled before refilling;
			// the first entity added then becomes selected, and the entity listener can enable OK
			// again.
			saveAble = false;
			checkSaveStatus();
			// owevents
			try
			{
				// The three lookups append to one list in the order events, classes, NP classes; a
				// lookup that throws OWException is skipped and the others still run.
				Enumeration e = owAPIClient.getOWEventObjectsNamesAsVector(
					(String)packComboBox.getSelectedItem()).elements();
				while (e.hasMoreElements())
				{
					entityComboBox.addItem(e.nextElement());
				}
				eventsLoaded = true;
			}
			catch(OWException oe)
			{}
			//owclasses
			try
			{
				Enumeration e = owAPIClient.getOWClassObjectsNamesAsVector(
					(String)packComboBox.getSelectedItem()).elements();
				while (e.hasMoreElements())
				{
					entityComboBox.addItem(e.nextElement());
				}
				classesLoaded = true;
			}
			catch(OWException oe)
			{}
			// ownpclasses
			try
			{
				Enumeration e = owAPIClient.getOWNPClassObjectsNamesAsVector(
					(String)packComboBox.getSelectedItem()).elements();
				while (e.hasMoreElements())
				{
					entityComboBox.addItem(e.nextElement());
				}
				classesLoaded = true;
			}
			catch(OWException oe)
			{}
			// The "No entities" placeholder appears only when all three lookups threw; lookups
			// that return empty lists still count as loaded and leave the list enabled.
			if ((!eventsLoaded) && (!classesLoaded) && (!npLoaded))
			{
				//remove if the combo box isn't empty
				if (entityComboBox.getItemCount() > 0)
				{
					entityComboBox.removeAllItems();
				}
				entityComboBox.addItem(new String("No entities in current package"));
				entityComboBox.setEnabled(false);
			}
			else
			{
				entityComboBox.setEnabled(true);
			}
		}
		else
		{
			// Reached while the package placeholder is selected, as happens when resetComboBoxes
			// adds it.
			if (entityComboBox.getItemCount() > 0)
			{
				entityComboBox.removeAllItems();
			}
			entityComboBox.addItem(new String("No package selected"));
		}
	}
	public Dimension getPreferredSize()
	{
	    return new Dimension(300, 125);
	}
	private void checkSaveStatus()
	{
		okButton.setEnabled(saveAble);
	}
	public void okPressed()
	{
		// Takes the selected item's text as it is; the entity listener keeps OK disabled while a
		// placeholder is selected.
		entityName = entityComboBox.getSelectedItem().toString();
		retval = 1;
		setVisible(false);
	}
	public void cancelPressed()
	{
		retval = 2;
		setVisible(false);
	}
	/**
	 * Refills the entity list only on SELECTED events, so the DESELECTED event for the previous
	 * package is ignored.
	 */
	class OWPackageComboAdapter implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			if (e.getStateChange()==java.awt.event.ItemEvent.SELECTED)
			{
				updateEntityCombo();
			}
		}
	}
	class OWEntityComboAdapter implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			if (e.getStateChange()==java.awt.event.ItemEvent.SELECTED)
			{
				// Any of the three placeholder texts disables OK; every other item enables it.
				if ((!entityComboBox.getSelectedItem().
					toString().equals("Select Entity")) &&
					(!entityComboBox.getSelectedItem().
					toString().equals("No entities in current package")) &&
					(!entityComboBox.getSelectedItem().
					toString().equals("No package selected")))
				{
					saveAble = true;
					checkSaveStatus();
				}
				else
				{
					saveAble = false;
					checkSaveStatus();
				}
			}
		}
	}
}
