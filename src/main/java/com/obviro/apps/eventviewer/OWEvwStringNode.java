/*
 * Tree node that shows a fixed label and never loads children.
 */
package com.obviro.apps.eventviewer;

public class OWEvwStringNode extends OWEvwNodeHolder 
{
    /**
     * Stays "Empty Node" when the no-arg constructor is used, and that constructor also leaves
     * children allowed.
     */
    private String NodeString = new String("Empty Node");

    public OWEvwStringNode()
    {
        super();
    }

    public OWEvwStringNode(String s)
    {
        NodeString = s;
        setAllowsChildren(false);
    }

    public void getChildren() 
    {
        // do nothing
    }

    public String toString() 
    {
        return NodeString;
    }

}
