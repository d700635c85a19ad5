/*
 * Converts a Vector of form components to and from a dictionary record keyed by FORM_COMPS. For
 * export, vSetObjectToConvert stores the Vector and dictCreateFileRecord writes it sorted. For
 * import, vRestoreFromFileRecord rebuilds each component from its nested dictionary, collects them
 * in vRestored, and hands that Vector to the output handler when one is set.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWFormComponent;

import java.util.Vector;

import javax.swing.JOptionPane;

public class OWFormComponentsXMLBridge extends OWFormAbstractXMLBridge implements IOWXMLBridgeInterface{

    public static final String TYPE_IS_BRIDGE_FOR = new String("FormComponentsCollection");
	IOWXMLJunctionOutput m_oOutputHandler = null;
	Vector vConvert = null;
	Vector vRestored = null;

	public OWFormComponentsXMLBridge () {
	    vConvert = null;
	}

    public void vRestoreFromFileRecord (NDictionary dict)
	throws OWImportException
	{
	    // A fresh Vector is made on each restore, so a missing FORM_COMPS key still leaves an
	    // empty, non-null result before the exception is thrown.
	    vRestored = new Vector();

		if (dict.containsKey(FORM_COMPS)) {

	    Vector vecRestore = (Vector) dict.get(FORM_COMPS);

			int size = vecRestore.size();
			for (int i = 0; i < size; i++) {
				NDictionary ht = (NDictionary) vecRestore.get(i);
				OWFormComponent restored = getOWFormComponentFromRestoreHashTable(ht);
				vRestored.addElement(restored);
			}
			if (null != m_oOutputHandler) {
			    m_oOutputHandler.vOnNewRestoredObject(vRestored);
			}
		} else {
			throw new OWImportException(this, 1001, 2, new String[] {FORM_COMPS});
		}
	}

	public Vector oGetRestoredObject() {
		return vRestored;
	}

    public NDictionary dictCreateFileRecord()
	{
	    // Returns null until a Vector has been set to convert.
	    if (vConvert == null) {
	        return null;
	    }
	    NDictionary dict = new NDictionary();

		dict.put(FORM_COMPS, getSortedFormComponentsVectorForSave(vConvert)); // items are OWFormComponent

		return dict;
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
	    // Any other argument leaves the previous Vector in place and only shows a dialog.
	    if (oToConvert instanceof Vector) {
	        vConvert = (Vector) oToConvert;
	    }
	    else {
		    JOptionPane.showMessageDialog(null,  "bad error","Debug", 1); // information message
	    }
	}
}
