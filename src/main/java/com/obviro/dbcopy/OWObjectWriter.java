/*
 * Serializes OWBean objects into an export XML file, stamping each with the BOM client id before
 * calling toXMLForExport. The constructor opens the file, writeObjects and writeObject append
 * beans and count them, and close releases the file. Both write paths check PrintWriter.checkError
 * after each print, because PrintWriter reports I/O failures only through that flag.
 */
package com.obviro.dbcopy;

import com.obviro.runtime.OWBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class OWObjectWriter
{

	private static final Logger log = Logger.getLogger(OWObjectWriter.class);
    private File file = null;

	private FileWriter outWriter = null;
	private PrintWriter printWriter = null;
	private String bomId = null;
	private long totalInstance = 0;


	public OWObjectWriter(String pOutputFileName, String pBOMId) throws OWDBCopyException
	{
	  bomId = pBOMId;
	  try{
	 	  file = new File(pOutputFileName);
 		  // FileWriter replaces any existing file of this name rather than appending to it.
 		  outWriter = new FileWriter(file);
 		  printWriter = new PrintWriter(outWriter);
	  }
	  catch(IOException ioe)
	  {
		ioe.printStackTrace();
		throw new OWDBCopyException(ioe, "Object Writer");
	  }
	}


	public void writeObjects(Collection pCollection) throws OWDBCopyException
	{
		String xmlString = null;
		OWBean ubean = null;
		Object anObj = null;
		try
		{
			for (Iterator it = pCollection.iterator(); it.hasNext();)
			{
				anObj = it.next();
				ubean = (OWBean) anObj;
				// The id stamped is whatever bomId holds at this moment, so calling setBOMId
				// between writes affects only later beans.
				ubean.setBOMClientID(bomId);
				if (log.isTraceEnabled())
					log.trace("\nObjectWriter::Writing XML string for the object of type : " + ubean.getClass().getName() + "\nDump :" + ubean.toString());
				xmlString = ubean.toXMLForExport();
				printWriter.print(xmlString);
				if(printWriter.checkError()){
			      // Beans already printed stay in the file and in totalInstance; the failing bean
			      // is not counted.
			      throw new OWDBCopyException("Object Writer : Got io exception while writing to output file. OID = " + ubean.getHandle().getOID());
				}
				totalInstance++;
			}
       	}
		catch(OWDBCopyException ioe){
			throw ioe;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new OWDBCopyException(e, "Object Writer");
		}
	}

	/**
	 * Unlike writeObjects, this method reports serialization and write failures separately, and
	 * each message names the bean class and OID.
	 */
	public void writeObject(OWBean ubean) throws OWDBCopyException
	{
		String xmlString = null;

		try{
			ubean.setBOMClientID(bomId);
			if (log.isTraceEnabled())
				log.trace("\nObjectWriter::Writing XML string for the object of type : " + ubean.getClass().getName() + "\nDump :" + ubean.toString());
			xmlString = ubean.toXMLForExport();
		}catch(Exception e){
			if (log.isTraceEnabled())
				log.trace("OWObjectWriter : Failed in call getXMLForExport() for Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
			log.trace(e, e);
			throw new OWDBCopyException(e, "OWObjectWriter : Failed in call getXMLForExport() for Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
		}


		try
		{
			printWriter.print(xmlString);
			if(printWriter.checkError()){
			  throw new OWDBCopyException("OWObjectWriter : Got io exception while writing to output file. Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
			}
			totalInstance++;
       	}
		catch(OWDBCopyException ioe){
			if (log.isTraceEnabled())
				log.trace("OWObjectWriter : Got io exception while writing to output file. Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
			log.trace(ioe, ioe);
			throw ioe;
		}
		catch(Exception e)
		{
			if (log.isTraceEnabled())
				log.trace("OWObjectWriter : Got an exception while writing to output file. Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
			log.trace(e, e);
			throw new OWDBCopyException(e, "OWObjectWriter : Failed in writing XML for Class = " + ubean.get_OW_Name() + ", OID = " + ubean.getHandle().getOID());
		}
	}

	/**
	 * Counts only beans whose print succeeded, across both write methods.
	 */
	public long getTotalWriteCount()
	{
		return totalInstance;
	}

	public void setBOMId(String pBOMId)
	{
		bomId = pBOMId;
	}

    public void close() throws OWDBCopyException
	{
		// file is the guard, so a second close does nothing. A later write dereferences the nulled
		// printWriter, and the resulting NullPointerException comes back wrapped in
		// OWDBCopyException.
		if(file != null)
		{
			try
			{
				outWriter.close();
				printWriter = null;
				outWriter = null;
				file = null;
			}
			catch(Exception e)
			{
				throw new OWDBCopyException(e, "Object Writer");
			}
		}

	}

}
