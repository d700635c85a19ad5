/*
 * An editable combo box whose entries persist as Java-serialized strings in one file:
 * setHistoryFile stores the path and loads the entries, and saveHistory writes the list back with
 * the current selection first. The path must be set before saving, because the no-argument
 * constructor leaves it null.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.extensions.OWObjectInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**  Something that creates a combo box which loads and saves up to
* MAX_HISTORY entries to a certain file.
*
**/
public class OWHistoryWidget extends OWFCComboBox
{
	String fullPathName;

	public static final int MAX_HISTORY = 5;
	private static final Logger log = Logger.getLogger(OWHistoryWidget.class);

	public OWHistoryWidget()
	{
		super();
		setEditable(true);
	}

	public OWHistoryWidget(String path, String fileName)
	{
		this(path + File.separator + fileName);
	}

	public OWHistoryWidget(String fullPathName)
	{
		this();
		setHistoryFile(fullPathName);
	}

	public void setHistoryFile(String fullPathName)
	{
		if(log.isTraceEnabled()){
                log.trace("OWHistoryWidget.setHistoryFile : START " + fullPathName);
		}
		this.fullPathName = fullPathName;
		loadHistory();
		// The first entry, which is the selection at the last save, is selected and its editor
		// text fully highlighted so typing replaces it.
		if (getItemCount() != 0) {
			setSelectedIndex(0);
			getEditor().setItem(getItemAt(0));
			getEditor().selectAll();
		}
		// With MAX_HISTORY at 5 this shows 5 / 2 + 1 = 3 rows, so longer lists scroll.
		setMaximumRowCount(OWHistoryWidget.MAX_HISTORY / 2 + 1);
	}

	/**
	 * Appends up to MAX_HISTORY strings to the items already present, without clearing them, and
	 * stops early at a null entry; a missing, unreadable or short file just ends reading through
	 * the ignored IOException.
	 */
	public void loadHistory()
	{
		if(log.isTraceEnabled()){
                log.trace("OWHistoryWidget.loadHistory : START");
		}
		String line;
		FileInputStream in = null;
		line = this.fullPathName;
		OWObjectInputStream objIn = null;
		try
		{
			in = new FileInputStream(fullPathName);
			objIn = new OWObjectInputStream(in);
			for (int i=0; i < MAX_HISTORY; i++)
			{
				try
				{
					line = (String)objIn.readObject();
					if (line == null)
						break;
					addItem(line);
				}
				catch (ClassNotFoundException e) {e.printStackTrace();}
			}
		}
			// couldn't open the file, so not really an error
		catch(IOException e) {}
		if (objIn != null)
		{
			try {objIn.close();}
			catch (IOException ioe) {ioe.printStackTrace();}
		}
		if (in != null)
		{
			try {in.close();}
			catch (IOException ioe) {ioe.printStackTrace();}
		}
	}

	/**
	 * Builds the list to write from every item except the current selection, puts the selection at
	 * the front, then truncates or pads with nulls to exactly MAX_HISTORY; items a, b, c with b
	 * selected are written as b, a, c, null, null.
	 */
	public void saveHistory()
	{
		int i;
		FileOutputStream out = null;
		ObjectOutputStream objOut = null;
		Vector newEntries = new Vector(MAX_HISTORY);
		String comboSelection = (String) getSelectedItem();
		int numItems = getItemCount();
		for (i=0; i < numItems; i++)
		{
			if (!getItemAt(i).equals(comboSelection))
				newEntries.add(getItemAt(i));
		}
		newEntries.remove(comboSelection);
		newEntries.insertElementAt(comboSelection,0);
		newEntries.setSize(MAX_HISTORY);


		try
		{
			try
			{
				out = new FileOutputStream(fullPathName);
			}
			catch (IOException e)
			{
				// If the file cannot be opened, its parent directories are created and the open is
				// retried once; if mkdirs returns false, nothing is written.
				if (!(new File(OWUtility.getDirectoryFromFileName(fullPathName)).mkdirs()))
				{
					System.out.println("Could not create sce import package history file");
					return;
				}
				out = new FileOutputStream(fullPathName);
			}

			objOut = new ObjectOutputStream(out);
			String str = null;
			for (Enumeration e = newEntries.elements(); e.hasMoreElements();)
			{
				str = (String)e.nextElement();
				objOut.writeObject(str);
			}
			objOut.flush();
		}
		catch (IOException e)
		{
			System.out.println("Exception writing out history file");
		}
		catch (OWUtilityException e)
		{
			System.out.println( "full path name: " + fullPathName);
			OWDialogUtils.popExceptionDialog("Bad file name supplied", e, true);
		}
		if (objOut != null)
		{
			try {objOut.close();}
			catch (IOException ioe) {ioe.printStackTrace();}
		}
		if (out != null)
		{
			try {out.close();}
			catch (IOException ioe) {ioe.printStackTrace();}
		}
	}

}
