/*
 * Asks the user for a file to save to and returns its full path, or null if the user gives up. The
 * save dialog allows files only and opens in defaultDirectory with fileName already filled in. If
 * the chosen file already exists, the user is asked to confirm before the path is returned.
 */
package com.obviro.common.widget.texteditor;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

class OWDirectoryChooser 
{
	public String getFullPathFileName
	(JPanel parent, String fileName, File defaultDirectory) 
	{
    	String fileFullPathName  = null;
    	JFileChooser	fileChooser	= new JFileChooser();

	    fileChooser.setFileSelectionMode
		(JFileChooser.FILES_ONLY) ;
        fileChooser.setSelectedFile
		(new File(fileName));
        fileChooser.setCurrentDirectory
		(defaultDirectory);
	    // Each pass reopens the save dialog. The loop ends when that dialog is cancelled, when the
	    // chosen path does not exist yet, or when the user confirms the overwrite.
	    while (fileChooser.showSaveDialog(parent)
			   == JFileChooser.APPROVE_OPTION)
		{
	    	fileFullPathName = 
				fileChooser.getSelectedFile().getPath();
	        if (!(new File (fileFullPathName)).exists())
			{
				break;
			}
	
			int response = JOptionPane.showConfirmDialog(
                null,
               "The file " + fileFullPathName
                + " already exists. Do you want to replace the existing file?",
                "Warning Message", JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE);
	
			if (response != JOptionPane.YES_OPTION)
			{
				// "No" or closing the dialog asks again
				if (response != JOptionPane.CANCEL_OPTION)
				{
					// The path is reset so that cancelling the next save dialog returns null
					// instead of the path the user just rejected.
					fileFullPathName = null;
					continue;
				}
				else
				{
					fileFullPathName = null; 
					break;
				}
			}
			else
			{
				break;
			}
		}
		return fileFullPathName;
    } 
}
