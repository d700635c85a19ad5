/*
 * Records one tag found while scanning an XML string: its start and end offsets, its trimmed name,
 * whether it is self-closing, and the tag text, for NodeVector to consume.
 */
package com.obviro.webservices.base;

/**
*  Keeps informations about a tag's position in the XML
*/

class NodeMatch {

    int staPos =-1;
    int endPos =-1;
    boolean isEmpty = false;
    String nodeName = null;
    boolean isEnding = false ;
    String nodeText = null;

    public NodeMatch(int PstaPos,int PendPos ,String PnodeName,boolean PisEmpty,String txt)
    {
        staPos = PstaPos;
        endPos = PendPos;
        isEmpty = PisEmpty;
        this.nodeName = PnodeName.trim();
        nodeText = txt;
        // A leading slash marks a closing tag, so "/item" is stored as name "item" with isEnding
        // true and isEmpty forced false.
        if(nodeName.startsWith("/")){
            isEnding = true;
            isEmpty = false;
            nodeName = nodeName.substring(1);
        }

    }

    @Override
    public String toString(){
      StringBuffer st = new StringBuffer();
      st.append(" STP " + staPos + "\n");
      st.append(" EP " + endPos + "\n");
      st.append(" EMPT " + isEmpty + "\n");
      st.append(" TXT " + nodeName + "\n");
      st.append(" END " + isEnding + "\n");
      st.append(" TEMP " + nodeText + "\n");

      return st.toString();
    }


}
