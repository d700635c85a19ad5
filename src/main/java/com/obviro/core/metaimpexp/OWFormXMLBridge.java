/*
 * Converts an OWForm to and from a dictionary record. The superclass handles the shared
 * primitive-description part, stored under "PDData", and this class adds the form title, width,
 * height, web flag and components. Export needs vSetObjectToConvert to be called first so that
 * this class and the superclass hold the same form. Import builds a new form, fills it key by key,
 * and passes it to the output handler once every required key has been read.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class OWFormXMLBridge extends OWFormAbstractXMLBridge implements IOWXMLBridgeInterface {
	public static final String TYPE_IS_BRIDGE_FOR = new String("OWForm");
	IOWXMLJunctionOutput m_oOutputHandler = null;
	OWForm owFormConvert = null;
	OWForm owFormRestored = null;

	public OWFormXMLBridge() {
	    owFormConvert = null;
	}

	public void vRestoreFromFileRecord(com.obviro.common.collections.NDictionary dict) throws OWImportException {
	    // The new form is registered with the superclass before the PDData part is restored, so
	    // the superclass writes its fields into this same form.
	    owFormRestored = new OWForm();
	    super.vSetObjectToConvert(owFormRestored);
		if (!dict.containsKey("PDData")) {
			throw new OWImportException(this, 1001, 2, new String[] {"PDData"});
		}
		super.vRestoreFromFileRecord(
			(NDictionary) dict.get("PDData"));
	    // Keys are checked in a fixed order: title, width, height, web flag, then components. The
	    // first missing key raises an import exception naming it, and any fields already set stay
	    // on owFormRestored.
	    if (dict.containsKey(FORM_TITLE)) {
		    String title = (String) dict.get(FORM_TITLE);
		    owFormRestored.setTitle(title);
		    if (dict.containsKey(FORM_WIDTH)) {
			    Integer width = (Integer) dict.get(FORM_WIDTH);
			    owFormRestored.setWidth(width.intValue());
			    if (dict.containsKey(FORM_HEIGHT)) {
				    Integer height = (Integer) dict.get(FORM_HEIGHT);
				    owFormRestored.setHeight(height.intValue());
				    if (dict.containsKey(FORM_ON_WEB)) {
					    Boolean onweb = (Boolean) dict.get(FORM_ON_WEB);
					    owFormRestored.setWebEnabled(onweb.booleanValue());

					    if (dict.containsKey(FORM_COMPS)) {
						    Vector comps = (Vector) dict.get(FORM_COMPS);
						    Iterator i = comps.iterator();
						    while (i.hasNext()) {
							    NDictionary ht = (NDictionary) i.next();
							    OWFormComponent restored = getOWFormComponentFromRestoreHashTable(ht);
							    owFormRestored.addFormComponent(restored);
                            }
							// The handler is told about the form only after every component has
							// been added.
							if (null != m_oOutputHandler) {
							    m_oOutputHandler.vOnNewRestoredObject(owFormRestored);
							}
						} else {
							throw new OWImportException(this, 1001, 2, new String[] {FORM_COMPS});
						}
					} else {
						throw new OWImportException(this, 1001, 2, new String[] {FORM_ON_WEB});
					}
				} else {
					throw new OWImportException(this, 1001, 2, new String[] {FORM_HEIGHT});
				}
			} else {
				throw new OWImportException(this, 1001, 2, new String[] {FORM_WIDTH});
			}
	    } else {
		    throw new OWImportException(this, 1001, 2, new String[] {FORM_TITLE});
	    }
	}


	public OWForm oGetRestoredObject() {
		return owFormRestored;
	}

	public NDictionary dictCreateFileRecord() {
	    // Returns null until a form has been set to convert.
	    if (null == owFormConvert) {
	        return null;
	    }
	    NDictionary ht = new NDictionary();
		ht.put("PDData", super.dictCreateFileRecord());
		// Components are written in the order given by getSortedFormComponentsVectorForSave.
		ht.put(FORM_COMPS, getSortedFormComponentsVectorForSave(owFormConvert));
	    String title = owFormConvert.getTitle();
	    // A null title is written as an empty string so FORM_TITLE is always present.
	    if (null != title) {
	        ht.put(FORM_TITLE, new String(title));
	    } else {
	        ht.put(FORM_TITLE, "");
	    }
        // Width, height and web flag are boxed because the dictionary holds objects; the restore
        // side casts them back to Integer and Boolean.
        ht.put(FORM_WIDTH, new Integer(owFormConvert.getWidth()));
	    ht.put(FORM_HEIGHT, new Integer(owFormConvert.getHeight()));
		ht.put(FORM_ON_WEB, new Boolean(owFormConvert.isWebEnabled()));
	    return ht;
	}

	/**
	 * Sets the target handler, for receipt of an event indicating this bridge has finished
	 * restoring an object from a file record.
	 */
	public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput) {
	    m_oOutputHandler = oOutput;
	}

	/**
	 * Sets the object whose file record you want this bridge to create.
	 */
	public void vSetObjectToConvert(Object oToConvert) {
	    if (oToConvert instanceof OWForm) {
	            super.vSetObjectToConvert((OWPrimDesc) oToConvert);
	            owFormConvert = (OWForm) oToConvert;
	    }
	    else {
		    JOptionPane.showMessageDialog(null,  "bad error", "Debug", 1); // information message
	    }
	}

} // OWFormXMLBridge
