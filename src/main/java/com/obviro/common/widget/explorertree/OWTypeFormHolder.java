package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import java.util.Enumeration;

/**
 * Forms folder for a package: the user object is the package name, and on first expansion it
 * fetches that package's form names from the metadata client and inserts one OWFormHolder leaf per
 * name.
 */
public class OWTypeFormHolder extends OWNodeHolder {
	OWMetaQueryAPIClient owAPIClient = null;
	public OWTypeFormHolder() {
	}

	public OWTypeFormHolder(String userObject, OWMetaQueryAPIClient objOWAPIClient) {
		setUserObject(userObject);
		owAPIClient = objOWAPIClient;
	}

	public void getChildren() {
		// Not-found leaves the folder empty without a trace; OWExceptions trace themselves; any
		// other exception is wrapped with ERR_GETTING_OWCLASS.
		try {
			Enumeration objectsEnum = owAPIClient
					.getOWFormObjectsNamesAsVector((String) getUserObject())
					.elements();

			int position = 0;
			// Leaves keep the client's order, labelled via stripPkgNameFromClassName.
			while (objectsEnum.hasMoreElements()) {
				// Add the form node.
				insert(new OWFormHolder(OWUtility
						.stripPkgNameFromClassName((String) objectsEnum
								.nextElement())), position);
				position++;
			}
		} catch (OWMANotFoundException mafe) {
		} catch (OWException owe) {
			owe.traceAll();
		} catch (java.lang.Exception e) {
			new OWExplorerTreeModelException(e, this,
					IOWTreeDefs.ERR_GETTING_OWCLASS, 3)
					.traceAll();
		}
	}

	/**
	 * Returns the folder label rather than the stored package name.
	 */
	public String toString() {
		return IOWTreeDefs.TREE_FORM_FOLDER;
	}
}
