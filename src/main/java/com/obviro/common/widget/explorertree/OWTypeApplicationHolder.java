package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import java.util.Enumeration;

/**
 * Sequence folder for a package: its user object holds the package name, and on first expansion it
 * asks the metadata client for that package's application object names and adds one
 * OWApplicationHolder leaf per name.
 */
public class OWTypeApplicationHolder extends OWNodeHolder {
	OWMetaQueryAPIClient owAPIClient = null;
	public OWTypeApplicationHolder() {
	}

	public OWTypeApplicationHolder(String userObject, OWMetaQueryAPIClient objOWAPIClient) {
		setUserObject(userObject);
		owAPIClient = objOWAPIClient;	
	}

	public void getChildren() {
		// A not-found result is ignored and leaves the folder empty; other OWExceptions trace
		// themselves, and anything else is wrapped with ERR_GETTING_OWCLASS. Leaves inserted
		// before a failure stay in place.
		try {
			Enumeration objectNamesEnum = owAPIClient
					.getOWApplicationObjectsNamesAsVector(
							(String) getUserObject()).elements();
			int position = 0;
			while (objectNamesEnum.hasMoreElements()) {
				// Add the object type node.
				insert(new OWApplicationHolder(OWUtility
						.stripPkgNameFromClassName((String) objectNamesEnum
								.nextElement())), position);
				position++;
			}
		} catch (OWMANotFoundException mafe) {
		} catch (OWException owe) {
			owe.traceAll();
		} catch (java.lang.Exception e) {
			new OWExplorerTreeModelException(e,
					this, IOWTreeDefs.ERR_GETTING_OWCLASS,
					3).traceAll();
		}
	}

	/**
	 * The label is the same for every package, and refreshNode matches on it.
	 */
	public String toString() {
		return IOWTreeDefs.TREE_SEQUENCE_FOLDER;
	}

}
