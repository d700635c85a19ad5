package com.obviro.common.layout;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.RandomAccessFile;

/** Simple program to convert HTML files being used as components in the
component library into Java Strings that code to the HTML and can be
cut and pasted into component Java source code.
*/

public class ProcHtml
	{
	public static void main(String[] args) throws Exception
		{
		if ((args.length == 0) ||
			(args[0].length() == 0))
			{
			System.err.println("ProcHtml [-numtabs] filename [...]");
			System.err.println("\tReads in each file \"filename\" and writes it out to a file\n" +
				"\t\"filename.out\" in a Java String suitable for embedding\n" +
				"\tin a Java source file.");
			return;
			}

		int inFile = 0;
		int numTabs = 2;
		// Only the first argument may set the tab count, e.g. -3; a non-numeric value throws
		// NumberFormatException.
		if (args[inFile].charAt(0) == '-')
			{
			numTabs = Integer.parseInt(args[inFile].substring(1));
			inFile++;
			}

		for (int i = inFile; i < args.length; i++)
			{
			RandomAccessFile r = new RandomAccessFile(args[i], "r");
			BufferedWriter w = new BufferedWriter(new FileWriter(args[i] + ".out"));

			// Copy over the lines with the "+" symbol
			String line;
			boolean firstLine = true;
			// RandomAccessFile.readLine maps each byte to one char, so multibyte characters are
			// not decoded.
			while ((line = r.readLine()) != null)
				{
				if (!firstLine)
					w.write(" +\n");

				// Indent with the requested number of tabs
				for (int j = 0; j < numTabs; j++)
					w.write('\t');

				// Add opening quote
				w.write("\" ");

				// Quote the quotes
				int begIdx = 0;
				int matchIdx;
				// Only double quotes are escaped; backslashes are copied as they are.
				while ((matchIdx = line.indexOf("\"", begIdx)) != -1)
					{
					w.write(line.substring(begIdx, matchIdx));
					w.write("\\\"");
					begIdx = matchIdx + 1;
					}
				w.write(line.substring(begIdx));
				// Add closing quote
				w.write(" \"");
				firstLine = false;
				}
			// Lines are joined without line breaks; an empty file yields only the semicolon.
			w.write(";\n");
			r.close();
			w.close();
			}
		}
	}
