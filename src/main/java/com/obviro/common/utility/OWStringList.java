package com.obviro.common.utility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * A Utility class to hold a list of Strings.
 */
public class OWStringList extends Vector {

	/**
	 * Reads lines of text into this Vector.
	 */
	public final void loadFromFile(String sFileName) throws IOException {
		String sLine;
		try {
			// Lines are read into a separate vector first. If reading fails, the current contents
			// stay unchanged.
			Vector FileLines = new Vector();
			BufferedReader FileReader = new BufferedReader(new FileReader(sFileName));
			try {
				while ((sLine = FileReader.readLine()) != null ) { FileLines.addElement(sLine); }
			} finally {
				FileReader.close();
			}
			removeAllElements();
			for (int i=0; i<FileLines.size(); i++) addElement(FileLines.elementAt(i));
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Writes all lines in this Vector to a file
	 * @param sFileName file name to write to
	 */
	public final void saveToFile(String sFileName) throws IOException {
		try {
			File FileHandle = new File(sFileName);
			// The file is replaced, not appended to. Each element is written through its string
			// form, followed by a line break.
			if (FileHandle.exists()) { FileHandle.delete(); }
			PrintWriter FileWriter =
				new PrintWriter(new BufferedWriter(new FileWriter(sFileName)));
			for (int i=0; i<size(); i++) { FileWriter.println(elementAt(i)); }
			FileWriter.close();
		} catch (IOException e) {
			throw e;
		}
	}
}
