package com.obviro.core.bom;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collection;

/**
 *********************************************************
 * This class provides XML export of BOMPersistable object
 * graphs.</p>
 *
 *********************************************************
 */
public class OWBOMExporterClient {

	private OutputStream outputStream = null;

	public OWBOMExporterClient() throws Exception {
	}

	public OWBOMExporterClient(String pathName) throws Exception {
	}
	
	/**
	 ***********************************************************************
	 * Opens the file for following calls of exportObject().
	 *
	 * @param pathName
	 * @param app true to append to an existing file, false to start a new XML document
	 * @throws OWBOMAPIException if the file cannot be opened or written
	 ***********************************************************************
	 */
	public void openFile(String pathName, boolean app) throws OWBOMAPIException {
		try {
			// In append mode no XML declaration is written; otherwise the file is truncated and
			// starts with one.
			outputStream = new FileOutputStream(pathName, app);
			if (outputStream == null)
				throw new OWBOMAPIException(this, 135, 3);
			if (!app) {
				writeXML(outputStream, "<?xml version='1.0' encoding='UTF-8'?>\n");
			}
		} catch (Exception e1) {
			throw new OWBOMAPIException(e1, 135, 3);
		}
	}
	
	/**
	 ***********************************************************************
	 * Exports the passed in Object to XML.
	 * @param obj 
	 * @throws OWBOMAPIException if the object cannot be written
	 ***********************************************************************
	 */
	public void exportObject(Object obj) throws OWBOMAPIException {
		// Without an open file this call does nothing and reports no error.
		if (outputStream != null) {
			try {
				// An object that is not an OWBaseBean fails the cast, which is reported as
				// OWBOMAPIException.
				OWBaseBean bean = (OWBaseBean) obj;
				String xml = bean.toXML(true);
				writeXML(outputStream, xml);
			} catch (Exception e) {
				throw new OWBOMAPIException(e, 135, 3);
			}
		}
	}
	
	/**
	 ***********************************************************************
	 * Closes the currently opened File.
	 *
	 * @throws OWBOMAPIException if the file cannot be closed
	 ***********************************************************************
	 */
	public void closeFile() throws OWBOMAPIException {
		try {
			outputStream.close();
			outputStream = null;
		} catch (Exception e) {
			// The stream is cleared even when close fails, so later exportObject calls do nothing.
			outputStream = null;
			throw new OWBOMAPIException(e, 135, 3);
		}
	}
	
	private static void writeXML(OutputStream out, String xml) throws Exception {
		out.write(xml.getBytes("UTF-8"));
	}
	
	/**
	 ***********************************************************************
	 * Exports the passed in Objects to an XML file.
	 * @param pathName 
	 * @param beans
	 * @throws OWBOMAPIException if the objects cannot be written
	 ***********************************************************************
	 */
	public static void exportObjects(String pathName, Collection beans)
	throws OWBOMAPIException {
		try {
			FileOutputStream out = new FileOutputStream(pathName);
			if (out != null) {
				exportObjects(out, beans);
				out.close();
			}
		} catch (OWBOMAPIException e) {
			// The exception is rethrown as it is so it is not wrapped a second time.
			throw e;
		} catch (Exception e1) {
			throw new OWBOMAPIException(e1, 135, 3);
		}
	}
	
	public static void exportObjects(OutputStream out, Collection beans)
	throws OWBOMAPIException {
		try {
			// The stream is neither opened nor closed here; the caller owns it.
			OWSoapFactory.writeObjectsToStream(out, beans);
		} catch (Exception e1) {
			throw new OWBOMAPIException(e1, 135, 3);
		}
	}
}
