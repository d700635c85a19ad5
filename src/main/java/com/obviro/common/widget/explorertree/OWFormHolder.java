package com.obviro.common.widget.explorertree;

/**
 * Leaf for one form name, added by OWTypeFormHolder.
 */
public class OWFormHolder extends OWNodeHolder {
    public OWFormHolder() {
    }

    public OWFormHolder( String userObject )  {
        setUserObject( userObject );
        setAllowsChildren( false );
    }

    public void getChildren() {
    }

    public String toString() {
        return( (String)getUserObject() );
    }

}
