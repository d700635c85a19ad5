/*
 * One attribute mapping of a profile query: a source string, the attribute name read from that
 * source, and the name the value is renamed to in the result, as OWBOMProfileDelegate.search does.
 */
package com.obviro.core.profile;

public class OWAttrSource
{
    private String source;
    private String sourceAttrName;
    private String attrName;

    public OWAttrSource()
    {
    }

    void setSource(String source)
    {
        this.source = source;
    }

    String getSource()
    {
        return source;
    }

    void setSourceAttrName(String sourceAttrName)
    {
        this.sourceAttrName = sourceAttrName;
    }

    public String getSourceAttrName()
    {
        return sourceAttrName;
    }

    void setAttrName(String attrname)
    {
        attrName = attrname;
    }

    String getAttrName()
    {
        return attrName;
    }
}
