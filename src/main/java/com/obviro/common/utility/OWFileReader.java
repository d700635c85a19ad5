/*
 * Wraps one file, which must exist as a regular file when the reader is built, and reads it whole
 * in several shapes: raw bytes, decoded characters, a vector or list of lines, or one
 * newline-joined string. Read failures are wrapped in OWFileReaderException with code 1002,
 * message type 2 and the file name as substitution data. A missing file gives code 1001.
 */
package com.obviro.common.utility;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class OWFileReader implements IOWUtilityDefs
{
	private static final int FILE_NOT_FOUND												= 1001;
	private static final int ERROR_READING_FILE										= 1002;

	private File file = null;

	public OWFileReader(String fileName) throws Exception
	{
		try
		{
			file = new File(fileName);

			// isFile is false both for a missing path and for a directory, so either one is
			// rejected.
			if (!file.isFile())
			{
				throw new OWFileReaderException(this, FILE_NOT_FOUND, 2, new String[]{fileName});
			}
		}
		catch(Exception e)
		{
			throw(e);
		}
	}

	public OWFileReader(File aFile) throws Exception
	{
		try
		{
			file = aFile;

			if(file == null)
			{
				throw new OWFileReaderException(this, FILE_NOT_FOUND, 2, new String[]{"File is null."});
			}

			if (!file.isFile())
			{
				throw new OWFileReaderException(this, FILE_NOT_FOUND, 2, new String[]{"File " + file.getAbsolutePath() + " does not exist."});
			}
		}
		catch(Exception e)
		{
			throw(e);
		}
	}

	public byte [] readAsBytes() throws OWFileReaderException
	{
		byte [] data = null;
		try
		{
			// Any exception from the utility is kept as the cause of the wrapper.
			data = OWFileUtility.readFileAsBytes(file.getPath());
		}
		catch(Exception e)
		{
			throw new OWFileReaderException(e, this, ERROR_READING_FILE, 2, new String[]{file.getName()});
		}

		return data;
	}

	public char [] readAsRawBytes() throws OWFileReaderException
	{
		char [] buffer = null;

		try
		{
			// The array is sized by the file length in bytes, but the default charset may decode
			// fewer characters than that. The loop reads until the array is full or the stream
			// ends, then trims it, so a 6-byte file that decodes to 4 characters gives a 4-element
			// array.
			buffer = new char [new Long(file.length()).intValue()];
			InputStreamReader fileInputStreamReader = new InputStreamReader(new FileInputStream(file));

			int total = 0;
			int count;
			while (total < buffer.length && (count = fileInputStreamReader.read(buffer, total, buffer.length - total)) != -1)
			{
				total += count;
			}
			fileInputStreamReader.close();
			if (total < buffer.length)
			{
				buffer = Arrays.copyOf(buffer, total);
			}
		}
		catch(Exception e)
		{
			throw new OWFileReaderException(e, this, ERROR_READING_FILE, 2, new String [] {file.getName()});
		}

		return buffer;
	}

	public Vector readAsVectorOfStrings() throws OWFileReaderException
	{
		BufferedReader fbr = null;
		// Stays null for an empty file, so callers get null rather than an empty vector. readLine
		// strips the line terminator from each element.
		Vector buffer = null;

		try
		{
			fbr = new BufferedReader(new FileReader(file));
			String tempString = null;

			while(true)
			{
				tempString = fbr.readLine();

				if(tempString == null)
				{
					break;
				}

				if(buffer == null)
				{
					buffer = new Vector();
				}

				buffer.addElement(tempString);
			}

			fbr.close();
		}
		catch(Exception e)
		{
			throw new OWFileReaderException(this, ERROR_READING_FILE, 2, new String[]{file.getName()});
		}
		return buffer;
	}

	public List readAsListOfStrings() throws OWFileReaderException
	{
		Vector lines = readAsVectorOfStrings();
		// an empty file yields no vector
		return lines == null ? new ArrayList() : new ArrayList(lines);
	}

	public String readAsStringWithLineFeeds() throws OWFileReaderException
	{
		return readAsStringWithLineFeeds(false);
	}
  
	public String readAsStringWithLineFeeds(boolean keepEmptyLines) throws OWFileReaderException
	{
		BufferedReader fbr = null;
		StringBuffer buffer = new StringBuffer();

		try
		{
			fbr = new BufferedReader(new FileReader(file));
			String tempString = null;

			while(true)
			{
				tempString = fbr.readLine();

				if(tempString == null)
				{
					break;
				}
				// Every line, including the last, is followed by a single \n, whatever terminator
				// the file used. With keepEmptyLines, the lines a, empty, b give "a\n \nb\n"
				// instead of "a\n\nb\n".
				if (keepEmptyLines && (tempString.length() == 0)) {
					tempString = new String(" ");
				}
				buffer.append(tempString + "\n");
			}

			fbr.close();
		}
		catch(Exception e)
		{
			throw new OWFileReaderException(this, ERROR_READING_FILE, 2, new String[]{file.getName()});
		}

		return buffer.toString();
	}
  
	public String getName()
	{
		return file.getName();
	}
	
	public String getPath()
	{
		return file.getPath();
	}

	public String getCanonicalPath()
	{
		String returnVal = null;
		
		try
		{
			returnVal = file.getCanonicalPath();
		}
		catch(Exception e)
		{
			// Any failure resolving the path yields null.
			returnVal = null;
		}
			
		return returnVal;
	}

	public File getFile()
	{
		return file;
	}
  
  /**
   * Obtains the input data stream for reading from this file.
   * @return a buffered input stream on the file
   */
  public InputStream getInputStream() throws Exception
  {
    
    // The caller owns the returned stream and must close it.
    BufferedInputStream bufStream = 
        new BufferedInputStream(new FileInputStream(file));
    
    return bufStream;
    
  }
	
}
