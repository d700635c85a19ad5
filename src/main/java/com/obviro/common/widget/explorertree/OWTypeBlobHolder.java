package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import java.util.Enumeration;

/**
 * Blobs folder for a package: the user object is the package name, and on first expansion it
 * fetches that package's blob names from the metadata client and inserts one OWBlobHolder leaf per
 * name.
 */
public class OWTypeBlobHolder extends OWNodeHolder {
	OWMetaQueryAPIClient owAPIClient = null;
	public OWTypeBlobHolder() {
	}

	public OWTypeBlobHolder(String userObject, OWMetaQueryAPIClient objOWAPIClient) {
		setUserObject(userObject);
		owAPIClient = objOWAPIClient;
	}

	public void getChildren() {
		// Not-found leaves the folder empty without a trace; other OWExceptions trace themselves
		// and other exceptions are wrapped with ERR_GETTING_OWCLASS.
		try {
			Enumeration objectNamesEnum = owAPIClient
					.getOWBlobObjectsNamesAsVector(
							(String) getUserObject()).elements();

			int position = 0;
			// The counter keeps leaves in the client's order, each label run through
			// stripPkgNameFromClassName.
			while (objectNamesEnum.hasMoreElements()) {
				// Add the object type node.
				insert(new OWBlobHolder(OWUtility
						.stripPkgNameFromClassName((String) objectNamesEnum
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
	 * Fixed label, independent of the package stored as user object.
	 */
	public String toString() {
		return IOWTreeDefs.TREE_BLOB_FOLDER;
	}
}
