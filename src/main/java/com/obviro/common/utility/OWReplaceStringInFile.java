/*
 * Reads a text file into memory line by line, replaces every match of a gnu.regexp pattern on each
 * line, and writes the lines back to the original path. When a new file name is given, the
 * original is first renamed to it, so that name keeps the unchanged text. Any error ends the JVM
 * with status 255.
 */
package com.obviro.common.utility;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class OWReplaceStringInFile {
	public OWReplaceStringInFile(String fileName, String newFileName, String searchPattern,
								String replacePattern) {

		FileReader fr;
		RE re = null;

		try {
		    re = new RE(searchPattern);
		    Vector lineStore = null;
    		File f = new File(fileName);

    		if(lineStore == null) {
        		fr = new FileReader(f);
        		BufferedReader br = new BufferedReader(fr);

        		String xLine = br.readLine();
        		lineStore = new Vector();

        		while (xLine != null) {
        		    lineStore.addElement(xLine);
        		    xLine = br.readLine();
        		}
        		br.close();
    		}

    		// Do Substitution
    		for (int x = 0; x < lineStore.size(); x++) {
                String line = (String)lineStore.elementAt(x);
                // Each line is matched on its own, so a pattern cannot match across a line break.
                lineStore.setElementAt(re.substituteAll(line, replacePattern), x);
    		}

    		if ( newFileName != null ) {
    			if ( !f.renameTo( new File(newFileName) ) ) {
    				throw new IOException("Could not rename " + fileName + " to " + newFileName);
    			}
    		}

    		// The File f still holds the original path after the rename, so a new file is created
    		// there for the substituted text.
    		FileWriter fw = new FileWriter(f);
    		BufferedWriter bw = new BufferedWriter(fw);
            PrintWriter out   = new PrintWriter(bw);

    		// Write the file
    		for (int x = 0; x < lineStore.size(); x++) {
                String line = (String)lineStore.elementAt(x);
                // readLine dropped the original line endings; println writes the platform
                // separator instead.
                out.println(line);
    		}

			out.close();
		} catch (REException e) {
			System.out.println(e);
			System.exit(255);
		} catch (Exception eee) {
			eee.printStackTrace();
			System.exit(255);
		}
	}

	/**
	 * Three arguments rewrite the file in place; four keep the unchanged text under args[1].
	 */
	public static void main(String[] args) {
		if (args.length == 3) {
		    new OWReplaceStringInFile(args[0], null, args[1], args[2]);
		} else if (args.length == 4) {
		    new OWReplaceStringInFile(args[0], args[1], args[2], args[3]);
		} else {
		    System.out.println("Usage: OWReplaceStringInFile file [new file] pattern replacement");
		}

		System.exit(0);

	}

}
