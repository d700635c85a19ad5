/*
 * Shared constants for the explorer tree: the message category passed to both tree exception
 * types, the folder labels returned by the type holders' toString, and error codes used when
 * tracing failures.
 */
package com.obviro.common.widget.explorertree;

public interface IOWTreeDefs {
	String MSG_CATEGORY = "com.obviro.common.widget.explorertree";
	// STATIC TREE ELEMENT NAMES
	String TREE_EVENT_FOLDER = "Events";
	String TREE_CLASS_FOLDER = "Classes";
	String TREE_BLOB_FOLDER = "Blobs";
	String TREE_FORM_FOLDER = "Forms";
	String TREE_GRAPHIC_FOLDER = "Graphic";
	String TREE_RULE_FOLDER = "Rules";
	String TREE_SEQUENCE_FOLDER = "Sequence";

	// ERROR CODES
	// OWExplorerTreeModelException
	int ERR_GETTING_OWCLASS = 20001;
	int ERR_GETTING_OWPACKAGE = 20002;
	int ERR_NODE_NOT_FOUND = 20003;
}
