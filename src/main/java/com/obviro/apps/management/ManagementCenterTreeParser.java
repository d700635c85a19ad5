package com.obviro.apps.management;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWStringUtility;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/******************************************************************************

		The <code>ManagementCenterTreeParser</code> loads a XML tree D.S.

******************************************************************************/
public class ManagementCenterTreeParser
		extends DefaultHandler
{
	private String	parserClass = "org.apache.xerces.parsers.SAXParser";
	private String	text;
	private DefaultMutableTreeNode mcNodes = null;
	private TreeNodeInfo treeInfo = null;
	private String defaultImage = new String();
	private DefaultMutableTreeNode node = null;
	private DefaultMutableTreeNode leaf = null;
	private Vector toolbarButton = new Vector();

	private String[] url = null;
	private boolean addOns = false;
	private static final Logger log = Logger.getLogger(ManagementCenterTreeParser.class);


	/**************************************************************************

		Accept a URL string to parse the xml file.

	**************************************************************************/
	public ManagementCenterTreeParser(String parseUrl)
	{
		// setup the url
		url = OWStringUtility.splitString(parseUrl, ",");

		// One parser instance reads every file in the list, so the handler state carries over from
		// one file to the next.
		SAXParser sParser = new SAXParser();

		sParser.setContentHandler(this);
		sParser.setErrorHandler(this);

		try
		{
			sParser.setFeature("http://xml.org/sax/features/validation", false);
			sParser.setFeature("http://xml.org/sax/features/namespaces", false);
			// Parsing goes on after a fatal error, so fatalError can run several times per file
			// and the tree may be only partly built.
			sParser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", true);
			// do not resolve external entities
			sParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// External general and parameter entities are not resolved. The listed files are the
			// only input read.
			sParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			for (int i = 0; i < this.url.length; i++)
			{
				// The first file builds the tree. Every later file is an add-on whose nodes merge
				// into same-named top-level nodes.
				if (i > 0)
				{
					addOns = true;
				}
				sParser.parse(new File(url[i]).toString());
			} //end for
		} //end try
		catch (SAXException sax)
		{
			// An exception here stops the remaining files as well. getTreeNodes then returns
			// whatever was built, which may be null.
			sax.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	} //end constructor


	/**************************************************************************

		The <code>startDocument</code> method will be called at the start
	of the document. There is only one call for a document.

	**************************************************************************/
	public void startDocument()
	{
		log.trace("Parsing Evbelix Management Center Tree");
	} //end startDocument


	/**************************************************************************

			The <code>startElement</code> method will be called when an
	element is read.

	**************************************************************************/
	public void startElement(String uri, String localName, String qName,
			Attributes attrs)
	{
		text = "";
		// Items and separators collect in document order across all files, so add-on buttons
		// follow the first file's buttons.
		if (qName.equals("item"))
		{
			OWToolBarButton item = new OWToolBarButton(attrs.getValue("Name"),
					attrs.getValue("Image"), attrs.getValue("Tooltip"),
					attrs.getValue("ProgramName"), attrs.getValue("Parameter"));
			toolbarButton.addElement(item);
		} //end if

		if (qName.equals("separator"))
		{
			OWToolBarButton sepItem = new OWToolBarButton();
			sepItem.setSeparator(true);
			toolbarButton.addElement(sepItem);
		} //end if

		// Only the first tree element creates the root. Tree elements in add-on files are ignored,
		// along with their attributes.
		if (qName.equals("tree") && (mcNodes == null))
		{
			mcNodes = new DefaultMutableTreeNode();
			treeInfo = new TreeNodeInfo();

			treeInfo.setNodeName(attrs.getValue("Name"));
			treeInfo.setTooltipText(attrs.getValue("Tooltip"));
			treeInfo.setImagePath(attrs.getValue("Image"));
			defaultImage = attrs.getValue("DefaultImage");

			//set new info to tree node
			mcNodes.setUserObject(treeInfo);

		}     // end name.Equals("tree")

		// treeInfo always points at the innermost tree, node or leaf that was opened last. Child
		// elements such as Name write into it.
		if (qName.equals("node"))
		{
			node = new DefaultMutableTreeNode();
			treeInfo = new TreeNodeInfo();

			treeInfo.setNodeName(attrs.getValue("Name"));
			treeInfo.setTooltipText(attrs.getValue("Tooltip"));
			treeInfo.setImagePath(attrs.getValue("Image"));

			node.setUserObject(treeInfo);

			// In an add-on file, a node whose name matches an existing child reuses that child, so
			// new leaves are appended to it.
			int existsAt = this.nodeExists(node);
			if (existsAt != -1)
			{
				node = (DefaultMutableTreeNode)mcNodes.getChildAt(existsAt);
			}
		}     // end name.Equals("node")


		// A leaf takes its data only from child elements. Its info is attached when the leaf
		// closes.
		if (qName.equals("leaf"))
		{
			leaf = new DefaultMutableTreeNode();
			treeInfo = new TreeNodeInfo();
		}

		if (qName.equals("Name"))
		{
		} //end function

		if (qName.equals("Tooltip"))
		{
		} //end function

		if (qName.equals("Image"))
		{
		} //end function

		if (qName.equals("Program"))
		{
		} //end function

		if (qName.equals("AppServerRequired"))
		{
		} //end function

		if (qName.equals("InstanceCount"))
		{
		} //end function
	}     //end startElement

	/**
	 * Stores the character data of the current element.
	**/
	public void characters(char[] ch, int start, int length)
	{
		// Each call appends to text. endElement applies the text gathered since the element opened.
		text = text + new String(ch, start, length);
	}

	/**
	 * Completes the current element and applies its text.
	**/
	public void endElement(String uri, String localName, String qName)

	{
		if (qName.equals("tree"))
		{
		} //end function

		if (qName.equals("node"))
		{
			// The check repeats the one made when the node opened. A reused node is found and not
			// added again. In the first file nodeExists always returns -1, so every node is added
			// there.
			if (this.nodeExists(node) == -1)
			{
				mcNodes.add(node);
			}
		}     // end name.Equals("node")

		if (qName.equals("leaf"))
		{
			leaf.setUserObject(treeInfo);
			// A leaf is attached to the node opened last, so a leaf must appear inside a node
			// element.
			node.add(leaf);
		}     //end leaf


		if (qName.equals("Name"))
		{
			treeInfo.setNodeName(text);
		} //end function

		if (qName.equals("Tooltip"))
		{
			treeInfo.setTooltipText(text);
		} //end function

		if (qName.equals("Image"))
		{
			treeInfo.setImagePath(text);
		} //end function

		if (qName.equals("Program"))
		{
			treeInfo.setProgramName(text);
		} //end function

		if (qName.equals("AppServerRequired"))
		{
			// Stored as raw text. Any conversion happens inside TreeNodeInfo.
			treeInfo.setAppServerRequired(text);
		} //end function

		if (qName.equals("InstanceCount"))
		{
			treeInfo.setInstanceCount(text);
		} //end function
	}     //end endElement();

	/**************************************************************************

			The <code>error</code> method reports all recoverable parser
	errors.

	@param e is the SAXParserException.

	**************************************************************************/
	public void error(SAXParseException e)
	{
		System.err.println("[Error] "
				+ getLocationString(e)
				+ ": "
				+ e.getMessage());
		// Each error opens its own dialog as well as writing to stderr.
		OWDialogUtils.popExceptionDialog("Error Parsing XML File", e, true);


	} //end error


	/**************************************************************************

			The <code>fatalError</code> method reports all non-recoverable
	parser errors.

	@param e is the SAXParserException.

	**************************************************************************/
	public void fatalError(SAXParseException e)
	{
		System.err.println("[Fatal Error] "
				+ getLocationString(e)
				+ ": "
				+ e.getMessage());
		OWDialogUtils.popExceptionDialog("Error Parsing XML File", e, true);
	} //end fatalError


	/**************************************************************************
	 * Returns a string of the location.
	 *
	 * @param ex is the SAXParserException.
	**************************************************************************/
	private String getLocationString(SAXParseException ex)
	{

		// Fields
		StringBuffer buffer = new StringBuffer();
		String systemId = ex.getSystemId();

		if (systemId != null)
		{
			// Keeps only the part after the last '/'. For example, "file:/opt/mc/tree.xml" at line
			// 12, column 5 gives "tree.xml:12:5". With no system id the result is ":12:5".
			int index = systemId.lastIndexOf('/');

			if (index != -1)
			{
				systemId = systemId.substring(index + 1);
			}
			buffer.append(systemId);
		} //end if

		buffer.append(':');
		buffer.append(ex.getLineNumber());
		buffer.append(':');
		buffer.append(ex.getColumnNumber());

		return buffer.toString();
	} // getLocationString


	/**
	 * Accessor function to get parsed TreeNodes.
	 *
	 * @return the tree nodes.
	 */
	public DefaultMutableTreeNode getTreeNodes()
	{
		return mcNodes;
	}

	/**************************************************************************

	return the vector of buttons.

	**************************************************************************/
	public Vector getToolBarButtons()
	{
		return toolbarButton;
	}

	/**************************************************************************

	Given a node, determines if it should be created in the tree.

	@param node the node to look for by name.
	@return the index of the existing node, or -1.

	**************************************************************************/
	private int nodeExists(DefaultMutableTreeNode node)
	{
		TreeNodeInfo info = null;
		// Only add-on files merge. Names are compared ignoring case, so "Alarms" matches "ALARMS".
		if (addOns)
		{
			Enumeration en = mcNodes.children();

			while (en.hasMoreElements())
			{
				DefaultMutableTreeNode curNode =
						(DefaultMutableTreeNode)en.nextElement();

				info = (TreeNodeInfo)curNode.getUserObject();
				if (info.getNodeName()
						.equalsIgnoreCase(((TreeNodeInfo)node.getUserObject())
						.getNodeName()))
				{
					// exit
					return mcNodes.getIndex(curNode);
				}
			} //end while
		} //end if

		return -1;
	} //end nodeExists


	public static void main(String args[])
	{
		// args[0] is a comma-separated list of XML files. The first one supplies the tree.
		new ManagementCenterTreeParser(args[0]);
	}
	 //end main

}
