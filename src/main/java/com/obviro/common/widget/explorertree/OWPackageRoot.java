/*
 * Root node that lists one OWPackageHolder per package name returned by the metadata client,
 * fetched lazily on the first getChildCount.
 */
package com.obviro.common.widget.explorertree;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import java.util.Enumeration;

public class OWPackageRoot extends OWNodeHolder {
	/**
	 * Passed on unchanged to every package node.
	 */
	OWMetaQueryAPIClient owAPIClient = null;
    public OWPackageRoot() {
    }

    public OWPackageRoot(String userObject,OWMetaQueryAPIClient objOWAPIClient) {
		owAPIClient = objOWAPIClient;			
        setUserObject(userObject);
        setAllowsChildren(true);
    }

    public void getChildren() {
    	Enumeration packageNamesEnum = null;
    	try {
				// A not-found result returns with no children; any other failure is traced with
				// ERR_GETTING_OWCLASS. The loaded flag is set afterwards either way, so the root
				// stays empty until reset.
				packageNamesEnum = owAPIClient.getPackageNamesAsVector().elements();    		
    	} catch ( OWMANotFoundException mafe) {return;}
    	catch (java.lang.Exception e) {
            new OWExplorerTreeModelException(e, this, IOWTreeDefs.ERR_GETTING_OWCLASS, 3).traceAll();
            return;
    	}
    	
    	int     position = 0;
        while(packageNamesEnum.hasMoreElements()) {
        	// Packages keep the order the client returned them in.
        	insert(new OWPackageHolder((String)packageNamesEnum.nextElement(),owAPIClient), position);
    	    position++;
        }
    }

    public String toString() {
        return( (String)getUserObject() );
    }
}
