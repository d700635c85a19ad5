/*
 * Collects, as substrings of XMLString, each complete element matching a target name, taking
 * NodeMatch tags in document order and tracking nesting depth in count. Without a given name, the
 * first tag received sets the target, and after each complete element the target resets so the
 * next tag sets it again.
 */
package com.obviro.webservices.base;

import java.util.Vector;

/**
*  Vector that collects the sub-XMLs of the nodes
*  matching the searched NODE name
*
*/

class NodeVector extends Vector {
  
    String nodeName = null;
    String keyName = null;
    String XMLString = null;
    int count = 0;
    NodeMatch prevNodeMatch = null;

    NodeVector(String pXMLString,String pNodeName) {
      super();
      if(pNodeName!=null && pNodeName.trim().length()!=0 )
         this.keyName = this.nodeName = pNodeName;
      XMLString = pXMLString;
      count = 0;

    }

    NodeVector(String pXMLString) {
      super();
      nodeName = null;
      XMLString = pXMLString;
      count = 0;
    }

    void setXML(String pXMLString)
    {
      XMLString = pXMLString;
    }


    @Override
    public void addElement(Object pObj) {
      NodeMatch pNM = (NodeMatch)pObj;
      if(count == 0 && nodeName == null) nodeName = Xmlizer.getNodeName(XMLString,pNM.staPos);
      if(pNM.nodeName.equals(nodeName))
      { if(count == 0)
        {
           prevNodeMatch = pNM;
           nodeName = Xmlizer.getNodeName(XMLString,pNM.staPos);
        }
        // Opening tags raise the depth, closing tags lower it, and self-closing tags leave it
        // unchanged; for <a><a/></a> the depth goes 1, 1, 0, and the span from the first tag's
        // start to the closing tag's end is added.
        if(pNM.isEnding) count--;
        else if(!pNM.isEmpty) count++;
        if(count == 0)
        {
           if(pNM.isEmpty)
              super.addElement(XMLString.substring(pNM.staPos,pNM.endPos));
           else if ( prevNodeMatch != null)
              super.addElement(XMLString.substring(prevNodeMatch.staPos,pNM.endPos));
           // Resetting nodeName makes the next node's target whatever tag comes next, unless a
           // name was given.
           nodeName = keyName;
           prevNodeMatch = null;
        }
      }


    }
    
}
