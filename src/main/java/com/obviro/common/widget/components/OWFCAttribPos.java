/*
 * Holds an attribute name paired with an integer position, both set once through the constructor.
 */
package com.obviro.common.widget.components;

public class OWFCAttribPos
{
	int pos;
	String attrib;
    public OWFCAttribPos(String attrib,int pos)
    {
        this.pos = pos;
        this.attrib = attrib;
    }
    public int getPos()
    {
        return pos;
    }
    public String getAttrib()
    {
        return attrib;
    }

    
}
