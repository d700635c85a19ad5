/*
 * Records one tag found in an XML string: start and end offsets, trimmed name, text, and whether
 * it is empty or closing.
 */
package com.obviro.runtime;

class NodeMatch
{
	int staPos = -1;
	int endPos = -1;
	boolean isEmpty = false;
	String nodeName = null;
	boolean isEnding = false;

	String nodeText = null;

	public NodeMatch(int s, int e, String n, boolean p_isEmpty, String t)
	{
		staPos = s;
		endPos = e;
		isEmpty = p_isEmpty;
		nodeName = n.trim();
		nodeText = t;

		// A name such as "/item" becomes "item" with isEnding true, and isEmpty is forced false
		// whatever was passed.
		if (nodeName.startsWith("/"))
		{
			isEnding = true;
			isEmpty = false;
			// To eliminate the '/' from the nodename
			nodeName = nodeName.substring(1);
		}
	}


	public String toString()
	{
		StringBuffer s = new StringBuffer();
		s.append(" STP " + staPos + "\n");
		s.append(" EP " + endPos + "\n");
		s.append(" EMPT " + isEmpty + "\n");
		s.append(" TXT " + nodeName + "\n");
		s.append(" END " + isEnding + "\n");
		s.append(" TEMP " + nodeText +  "\n");
		return s.toString();
	}

}
