package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;

/**
 *  This class is just a collection of class attribute that has methods for modifying
 *  the collection.
 */


public class OWClassAsAttribColl extends OWClassAsAttrib
    implements IOWAttribColl,Serializable,Cloneable
{
    private String keyAttrib;
    private int collectionType;

    /**
     * Create a instance of OWClassAsAttribColl
     */
    public OWClassAsAttribColl() {
    }

    /**
     * Creates a instance of OWClassAsAttribColl based upon another
     * OWClassAsAttribColl
     *
     * @param pClassAsAttribColl ClassAsAttribColl to clone
     */
    public OWClassAsAttribColl(OWClassAsAttribColl pClassAsAttribColl){
        // The base copy constructor does not copy extended attributes.
        super(pClassAsAttribColl);

        // A null key attribute stays null in the copy, as in copy().
        setKeyAttrib(pClassAsAttribColl.getKeyAttrib());
        setCollectionType(pClassAsAttribColl.getCollectionType());
    }

    /**
     * Create new instance of OWClassAsAttribColl
     *
     * @param pLabel the label of the class
     */
    public OWClassAsAttribColl(String pLabel){
        // The implicit no-argument super constructor has already created the extended table.
        // Package and class stay null until setClassContained() is called.
        super.setLabel(pLabel);
    }

    /**
     * String representation of this attrib
     *
     * @return the string representation of this attrib
     */
    public String toString(){
        StringBuffer toString = new StringBuffer("\n<<<< Contents of OWClassAsAttribColl >>>>\n");
        toString.append("\nKeyAttrib      = "+ keyAttrib );
        toString.append("\ncollectionType = " + (new Integer(collectionType).toString()));
        toString.append("\n< Inherited class contents >\n");
        toString.append(super.toString());

        return toString.toString();
    }
    /**
     * get the type for this set ( List, Bag, etc)
     */
    public int getCollectionType(){
        return collectionType;
    }

    /**
     * set the class contain within the collection
     *
     * @param pClassName the full class name of the class
     */
    public void setClassContained(Object pClassName){
        // A non-String argument throws ClassCastException.
        setClassContained(OWUtility.getPkgNameFromClassName((String) pClassName),
                          OWUtility.stripPkgNameFromClassName((String) pClassName));
    }


    /**
     * set the class contain within the collection
     *
     * @param pPackageName the package name of the class
     * @param pClassName the class name without package
     */
    public void setClassContained(String pPackageName, String pClassName){
        // Stores the simple name; getClassContained() rebuilds "package.Name" from both parts.
        setType(pClassName);
        setPackageName(pPackageName);
    }

    public Object getClassContained(){
        return getFullClassName();
    }

    /**
     * set the collection type
     */
    public void setCollectionType(int pCollectionType){
        collectionType = pCollectionType;
    }

    /**
     * get the attribute that is the key for this class
     */
    public String getKeyAttrib(){
        return keyAttrib;
    }

    public boolean contentEquals(OWClassAsAttribColl pClassAsAttribColl){
        boolean result = false;
        if(super.contentEquals(pClassAsAttribColl) &&
           getCollectionType() == pClassAsAttribColl.getCollectionType() &&
           OWMetaHelper.equals(getKeyAttrib(),pClassAsAttribColl.getKeyAttrib())
          )
        {
            result = true;
        }

        return result;
    }

    /**
     * set the attribute that is the key for this class
     */
    public void setKeyAttrib(String pKeyAttrib){
        keyAttrib = pKeyAttrib;
    }

    /**
     * Overridden so the copy is an OWClassAsAttribColl. copyTo() fills in the base fields first.
     */
    public Object copy(){
        OWClassAsAttribColl copyInstance = new OWClassAsAttribColl();
        super.copyTo(copyInstance);
        // A null key attribute stays null in the copy.
        if(getKeyAttrib()!=null)
        {
            copyInstance.setKeyAttrib(new String(getKeyAttrib()));
        }
        copyInstance.setCollectionType(getCollectionType());
        return copyInstance;
    }
}
