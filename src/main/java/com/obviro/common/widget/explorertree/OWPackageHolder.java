/*
 * Node for one package: on first expansion it inserts eight folder nodes, each given the package
 * name as user object and this node's metadata client so each folder can later query that
 * package's objects.
 */
package com.obviro.common.widget.explorertree;

import com.obviro.core.metaapi.OWMetaQueryAPIClient;

public class OWPackageHolder extends  OWNodeHolder
{
/**
 * Handed to every folder created in getChildren; null when built with the no-argument constructor.
 */
OWMetaQueryAPIClient owAPIClient = null;
	public OWPackageHolder()
	{
	}

	public OWPackageHolder(String userObject,OWMetaQueryAPIClient objOWAPIClient)
	{
		setUserObject(userObject);
		setAllowsChildren(true);
		owAPIClient = objOWAPIClient;
	}

	public void getChildren()
	{
		// Positions run from 0 to 7, so folders appear as Blobs, Classes, Events, Notification
		// Events, Forms, Graphic, Rules, Sequence.
		int position = 0;
		//Blob Type folder
		insert(new OWTypeBlobHolder((String) getUserObject(),owAPIClient),
				position++);

		//Class Type folder
		insert(new OWTypeClassHolder((String) getUserObject(),owAPIClient),
				position++);

		//Event Type folder
		insert(new OWTypeEventHolder((String) getUserObject(),owAPIClient),
				position++);

		//Notification Event Type folder
		insert(new OWTypeNotificationEventHolder((String) getUserObject(),owAPIClient),
				position++);

		//Form Type folder
		insert(new OWTypeFormHolder((String) getUserObject(),owAPIClient),
				position++);

		//Graphic Type folder
		insert(new OWTypeGraphicHolder((String) getUserObject(),owAPIClient),
				position++);

		//Rule Type folder
		insert(new OWTypeRuleHolder((String) getUserObject(),owAPIClient),
				position++);

		//Sequence folder
		insert(new OWTypeApplicationHolder((String) getUserObject(),owAPIClient),
				position++);
	}

	public String toString()
	{
		return (String)getUserObject();
	}
}
