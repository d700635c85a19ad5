/*
 * Tree node labelled with a rule name that allows children but never loads any, so its child count
 * stays zero.
 */
package com.obviro.apps.eventviewer;

public class OWEvwRuleEventNode extends OWEvwNodeHolder 
{

    public OWEvwRuleEventNode() 
    {
        super();
    }

    public OWEvwRuleEventNode(String RuleName) 
    {
        setUserObject(RuleName);
        setAllowsChildren(true);
    }

    public void getChildren() 
    {
        // Do nothing
    }

    public String toString() 
    {
        return (String)getUserObject();
    }

}
