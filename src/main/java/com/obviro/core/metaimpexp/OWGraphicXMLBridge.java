/*
 * Converts an OWGraphic to and from a dictionary record. The superclass part is nested under
 * "PDData", and this class adds the icon and the drawing, each wrapped in OWByteArray, plus a
 * Vector of image names. On import a new graphic is made and registered with the superclass first.
 * Each required key is then read in turn, and the output handler is notified once the names have
 * been handled.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWGraphic;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWGraphicXMLBridge extends OWPrimDescXMLBridge implements IOWXMLBridgeInterface {
	public static final String TYPE_IS_BRIDGE_FOR = new String("OWGraphic");
	private static final Logger log = Logger.getLogger(OWGraphicXMLBridge.class);

	OWGraphic m_oToConvert = null;
	OWGraphic m_oRestored = null;
	IOWXMLJunctionOutput m_oOutputHandler = null;

	public OWGraphicXMLBridge() {
	}

	/**
	 * Sets the target handler, for receipt of an event indicating this bridge
	 * has finished restoring an object from a file record.
	 */
	public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput) {
		m_oOutputHandler = oOutput;
	}

	/**
	 * Sets the object whose file record you want this bridge to create.
	 */
	public void vSetObjectToConvert(Object oToConvert) {
		// Any other argument is ignored without notice, leaving the previous graphic to convert in
		// place.
		if (oToConvert instanceof OWGraphic) {
			super.vSetObjectToConvert((OWPrimDesc) oToConvert);
			m_oToConvert = (OWGraphic) oToConvert;
		}
	}

	public NDictionary dictCreateFileRecord() {
		// Returns null until a graphic has been set to convert.
		if (null == m_oToConvert) {
			return null;
		}
		NDictionary ht = new NDictionary();
		ht.put("PDData", super.dictCreateFileRecord());
		OWByteArray b = new OWByteArray(m_oToConvert.getIcon());
		ht.put(GRAPHIC_ICON, b);
		b = new OWByteArray(m_oToConvert.getDrawingAsRawBytes());
		ht.put(GRAPHIC_DRAW, b);
		// The Vector is put in the record before it is filled; the record keeps the reference, so
		// the names added below still appear in it, and a null name array leaves it empty.
		Vector v = new Vector();
		ht.put(GRAPHIC_NAME, v);
		String[] images = m_oToConvert.getObjectNames();
		if (images == null) {
			if (log.isTraceEnabled())
				log.trace("Warning: Exporting Graphic (" +
					m_oToConvert.getFullClassName() + ")" +
				" has images with no names!");
		}
		else {
			for (int i = 0; i < images.length; i ++) {
				v.addElement(images[i]);
			}
		}
		return ht;
	}

	public void vRestoreFromFileRecord(NDictionary ht)
	throws OWImportException
	{
		m_oRestored = new OWGraphic();
		// Registering the new graphic with the superclass first lets the PDData restore write into
		// it.
		super.vSetObjectToConvert(m_oRestored);
		if (!ht.containsKey("PDData")) {
			throw new OWImportException(this, 1001, 2, new String[] {"PDData"});
		}
		super.vRestoreFromFileRecord(
			(NDictionary) ht.get("PDData"));
		// Keys are required in the order icon, drawing, names. The first missing key raises an
		// import exception naming it, and any fields already set remain on m_oRestored.
		if (ht.containsKey(GRAPHIC_ICON)) {
			OWByteArray b = (OWByteArray) ht.get(GRAPHIC_ICON);
			m_oRestored.setIcon(b.getBytes());
			if (ht.containsKey(GRAPHIC_DRAW)) {
				b = (OWByteArray) ht.get(GRAPHIC_DRAW);
				byte [] draw = b.getBytes();	// I don't think we need this here.
				m_oRestored.setCompressed(true);
				m_oRestored.setDrawingFromRawBytes(b.getBytes());
				if (ht.containsKey(GRAPHIC_NAME)) {
					Vector names = (Vector) ht.get(GRAPHIC_NAME);
					// A null or empty name list is only traced; no names are set, but the handler
					// is still notified below.
					if (names == null) {
                        if (log.isTraceEnabled())
                            log.trace("Warning: Importing Graphic (" +
                                m_oRestored.getFullClassName() + ")" +
                            " has images with no names!");
                    }
                    else if (names.size() == 0) {
                        if (log.isTraceEnabled())
                            log.trace("Warning: Importing Graphic (" +
                                m_oRestored.getFullClassName() + ")" +
                            " has images with no names!");
					} else {
						java.util.Vector graphicNames = new java.util.Vector();
						Iterator i = names.iterator();
						while (i.hasNext()) {
							Object obj = i.next();
							graphicNames.addElement(obj);
						}
						// Any failure while setting names is wrapped as an import exception with
						// code 1003 that keeps the cause.
						try {
							m_oRestored.setObjectNames(graphicNames);
						} catch (Exception e) {
							throw new OWImportException(e, this, 1003, 2, new String[] {GRAPHIC_NAME});
						}
					}
					if (null != m_oOutputHandler) {
						m_oOutputHandler.vOnNewRestoredObject(m_oRestored);
					}
				} else {
					throw new OWImportException(this, 1001, 2, new String[] {GRAPHIC_NAME});
				}
			} else {
				throw new OWImportException(this, 1001, 2, new String[] {GRAPHIC_DRAW});
			}
		} else {
			throw new OWImportException(this, 1001, 2, new String[] {GRAPHIC_ICON});

		}
	}

	public OWGraphic oGetRestoredObject() {
		return m_oRestored;
	}
}
