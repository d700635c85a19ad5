package com.obviro.runtime;

import java.util.Vector;

class NodeVector extends Vector
{
	String nodeName = null;
	String keyName = null;
	String XMLString = null;

	// Nesting depth of the node currently being collected.
	int count = 0;
	NodeMatch prevNodeMatch = null;

	NodeVector(String s, String n)
	{
		// nodeName would only be supplied if the client has specified the
		//    keyWords.
		if (n != null && n.trim().length() != 0)
			keyName = nodeName = n;
		XMLString = s;
		count = 0;
	}

	NodeVector(String s)
	{
		nodeName = null;
		XMLString = s;
		count = 0;
	}

	void setXML(String s)
	{
		XMLString = s;
	}

	/**
	 * Takes NodeMatch items but stores only String substrings of XMLString, one for each complete
	 * top-level node with the tracked name.
	 */
	public void addElement(Object o)
	{
		NodeMatch node = (NodeMatch)o;
		// Collects the XML text of each complete node in a single pass.
		if (count == 0 && nodeName == null)
		{
			nodeName = OWXMLizer.getNodeName(XMLString, node.staPos);
		}

		if ( node.nodeName.equals(nodeName))
		{
			if(count == 0)
			{
				// Get the name of the node.
				prevNodeMatch = node;
				nodeName = OWXMLizer.getNodeName(XMLString, node.staPos);
			}
			// Depth counts only same-named tags, so <a><a></a></a> yields one substring as depth
			// goes 1, 2, 1, 0.
			if( node.isEnding)
			{
				count --;
			}
			else if( !node.isEmpty )
			{
				count++;
			}
			if( count == 0)
			{
				if( node.isEmpty)
				{
					super.addElement( XMLString.substring(node.staPos,
			   node.endPos));
				}
				else
				{
					if( prevNodeMatch != null)
					{
						super.addElement( XMLString.substring(prevNodeMatch.staPos,
				node.endPos  ) );
					}
				}

				// Reset so the next top-level node picks up its own name, unless a keyword was given.
				nodeName = keyName;
				prevNodeMatch = null;
			}
		}

	}

}
