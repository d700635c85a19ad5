/*
 * Gathers multireference beans while objects are written to SOAP: each bean added for the first
 * time gets an ID "ref" plus a running number, and its serialized form, wrapped in a node with the
 * given label and an id attribute, is appended to referenceBuffer. getRefBeansXML returns the text
 * accumulated so far.
 */
package com.obviro.webservices.base;

import java.util.Vector;

/**
 * this class is for storing multireference bean for generate
 * soap message.
 **/
public class XMLReferenceBag {
    private int count = 0;
    private StringBuffer referenceBuffer = null;
    private StringBuffer xmlBuffer = null;
    
    private Vector multiRefBeans = null;
    
    XMLReferenceBag()
    {
        multiRefBeans = new Vector();
        referenceBuffer = new StringBuffer();
    }
    
    boolean contains(Object pObj)
    {
        return  multiRefBeans.contains(pObj);
    }
    
    void add(BaseBean pObj, String pLabel)
    {
        // Duplicates, by equals, are ignored, so a bean referenced from several places is written
        // only once.
        if(!multiRefBeans.contains(pObj))
        {
            multiRefBeans.add(pObj);
            // The bean is listed and given its ID before its own toWSSoap(this) runs, so a
            // reference back to it stops at the contains check; any beans that call adds along the
            // way get higher numbers and, since this bean's text is appended only after
            // serialization returns, appear before it in the buffer.
            setID(pObj);
            StringBuffer _strBuffer = new StringBuffer();
            _strBuffer.append(Xmlizer.createNode(pLabel,"",new String[][]{{"id",pObj.getXMLID()}}));
            _strBuffer.append(pObj.toWSSoap(this));
            _strBuffer.append(Xmlizer.endNode(pLabel));
            referenceBuffer.append(_strBuffer.toString());
        }
    }
    // vectors are not stored as multireferences
    void add(BaseVector pObj, String pLabel)
    {
    }
    // sets are not stored as multireferences
    void add(BaseSet pObj, String pLabel)
    {
    }
    
    
    public String getRefBeansXML()
    {
        if(referenceBuffer != null)
            return referenceBuffer.toString();
        return "";
    }
    
    void setID(Object pObj)
    {
        String ref = "ref";
        if(pObj instanceof BaseBean)
        {
            BaseBean _bean = (BaseBean)pObj;
            _bean.setXMLID(ref+ ++count);
        }
        else if(pObj instanceof BaseHashtable)
        {
            BaseHashtable _hash = (BaseHashtable)pObj;
            _hash.setXMLID(ref+ ++count);
        }
        else if(pObj instanceof BaseVector)
        {
            BaseVector _hash = (BaseVector)pObj;
            _hash.setXMLID(ref+ ++count);
        }
        else if(pObj instanceof BaseSet)
        {
            BaseSet _set = (BaseSet)pObj;
            _set.setXMLID(ref+ ++count);
        }
    }

    void setXMLBuffer(StringBuffer pStr) {
        xmlBuffer = pStr;
    }

    public StringBuffer getXMLBuffer() {
        return xmlBuffer;
    }
}
