/*
 * Keeps a most-recently-used list of strings and stores it as a sequence of serialized String
 * objects in one file. Constructors that take a path load the file at once, adding up to
 * historySize items. addHistoryItem moves an item to the front, trims the list to historySize and
 * rewrites the whole file. Set the size before giving a path, because loading uses it as its
 * limit.
 */
package com.obviro.common.utility;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.extensions.OWObjectInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class OWFileHistory {
	private int historySize = 5;
	/**
	 * The vector is built after historySize is set to 5, so it starts with capacity 5 and grows by
	 * 5.
	 */
	private Vector history = new Vector(historySize,5);
	private String fullPathName;
	
	/**
	 * This constructor will cause the history to be loaded from file
	 * if possible.
	 * @param path file path
	 * @param name file name
	 */
	public OWFileHistory(String path, String name) {
		this(path + File.separator + name);
	}

	public OWFileHistory(String path, String name, int numberInHistory) {
		this(path + File.separator + name, numberInHistory);
		// The delegated constructor sets the size before loading, so the load honours the given size.
		historySize = numberInHistory;
	}

	public OWFileHistory(String fullPathName, int numberInHistory) {
		this();
		historySize = numberInHistory;
		setHistoryFile(fullPathName);
	}

	public OWFileHistory(String fullPathName) {
		this();
		setHistoryFile(fullPathName);
	}

	public OWFileHistory() {
		super();
	}

	public void setHistoryFile(String fullPathName) {
		this.fullPathName = fullPathName;
		loadHistory();
	}
	
	public Vector getHistory() {
		return history;
	}

	/**
	 * removeElement matches by equals, so a repeated item is moved rather than duplicated. With
	 * size 3, adding b to [a, b, c] gives [b, a, c], while adding d to [a, b, c] gives [d, a, b]
	 * once setSize drops the last entry.
	 */
	public Vector addHistoryItem(String item) {
		history.removeElement(item);
		history.insertElementAt(item, 0);
		if (history.size() > historySize){
			// Remove extra items from the file history.
			history.setSize(historySize);
		}
		saveHistory();
		return history;
	}

	public void loadHistory()
	{
		String fullPathName = this.fullPathName;
		try
		{
			FileInputStream fis = new FileInputStream(this.fullPathName);
			OWObjectInputStream ois = new OWObjectInputStream(fis);
			String item;
			
			// Items are appended to the current vector without clearing it first. Any IOException
			// from opening or reading ends the load and keeps the items already added.
			for (int indx = 0; indx < historySize; indx++)
			{
				try {
					item = (String) ois.readObject();
					if(item == null){
						break;
					}
					history.add(item);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		catch (IOException e)
		{
			// history file missing or unreadable; keep what was loaded
		}
	}
	
	public void saveHistory()
	{
		ObjectOutputStream oos;
		FileOutputStream fos;
		String item = null;
		Vector tmpVector = new Vector(5);

		try
		{
			try
			{
				// Opening truncates any existing file. On failure the parent directories are
				// created and the open is tried once more; if they cannot be created, nothing is
				// written.
				fos = new FileOutputStream(this.fullPathName);
			} catch (IOException e)
			{
				// need to create the directory
				if (!new File(OWUtility.getDirectoryFromFileName(this.fullPathName)).mkdirs())
				{
					System.out.println("Could not create sce import package history file");
					return;
				}
				fos = new FileOutputStream(this.fullPathName);
			}
			oos = new ObjectOutputStream(fos);
			
			for(Enumeration eh = history.elements(); eh.hasMoreElements();)
			{
				item = (String)eh.nextElement();
				oos.writeObject(item);
			}
			oos.flush();
		} catch (IOException e)
		{
			System.out.println("Exception writing out history file");
			return;
		} catch (OWUtilityException e) {
			System.out.println("full path name: " + fullPathName);
			OWDialogUtils.popExceptionDialog("Bad file name supplied", e, true);
		}
	}

	public void setHistorySize(int size) {
		historySize = size;
	}
	
	public int getHistorySize() {
		return historySize;
	}
}
