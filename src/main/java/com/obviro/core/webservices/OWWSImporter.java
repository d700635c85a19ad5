/*
 * Imports beans described in an XML file into the BOM from the command line. args[0] is the file
 * path, and an optional args[1] is passed on to the OWImportXMLtoBOM constructor. References are
 * gathered for each bean, and the objects are committed once at the end.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWImportXMLtoBOM;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSoapFactory;

public class OWWSImporter {
	
	public static void main(String[] args) {
		OWImportXMLtoBOM bom = null;
		try {
			if (args.length > 1) {
				bom = new OWImportXMLtoBOM( "cntl", args[1]);
			} else {
				bom = new OWImportXMLtoBOM( "cntl");
			} 
			Object objects = null;
			Object[] beans = OWSoapFactory.getObjectsFromXML(new String(new OWFileReader(args[0]).readAsBytes()));
			for (int i = 0; i < beans.length; i++) 
				bom.getReferences((OWBean) beans[i]);			
			bom.commitObjects();
		} catch (OWBOMDupAddObjectException e)	{
			e.printStackTrace();
			System.out.println("");
			System.out.println("The Objects to be Imported already exist in the database.");
			System.out.println("");
		} catch (ArrayIndexOutOfBoundsException e) {
			System.out.println("");
			System.out.println("Please enter the absolute path and filename of the file containing the XML file and the current evbelix version you are using.");
			System.out.println("");
		} catch (Exception e)	{
			e.printStackTrace();
			try {
				// Rollback is tried only on the generic path and only once bom exists. Any failure
				// during rollback is swallowed.
				if (bom != null) bom.rollBackObjects();
			} catch (Exception ex) {}
		}
	}	
}
