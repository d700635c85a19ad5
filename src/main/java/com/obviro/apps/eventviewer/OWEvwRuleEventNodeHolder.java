/*
 * Tree node labelled with a rule name. Its single child load adds one fixed text node at index 0,
 * so it shows exactly that one child.
 */
package com.obviro.apps.eventviewer;

public class OWEvwRuleEventNodeHolder extends OWEvwNodeHolder 
{

    public OWEvwRuleEventNodeHolder() 
    {
        super();
    }

    public OWEvwRuleEventNodeHolder(String RuleName) 
    {
        setUserObject(RuleName);
        setAllowsChildren(true);
    }

    public void getChildren() 
    {
        insert(new OWEvwStringNode("not yet implemented  "), 0);
    }

    public String toString() 
    {
        return (String)getUserObject();
    }

}
