/*
 * Describes an attribute node by its type, name and package, an int class type code and collection
 * type code, and flags for whether it has valid values and valid types.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

public interface IOWDOAttributeNode {

    /**
     * The class codes and the collection codes below both use the values 0 to 3, and setClassType
     * and setCollectionType take a plain int, so an int alone does not show which group a code
     * came from.
     */
    public static final int INTRINSIC = 0;
    public static final int INTRINSIC_COLLECTION = 1;
    public static final int CLASS = 2;
    public static final int CLASS_COLLECTION = 3;

    public static final int VECTOR_TYPE = 0;
    public static final int DICTIONARY_TYPE = 1;
    public static final int SET_TYPE = 2;
    public static final int SINGLE_TYPE = 3;

    /**
     * The DOMAINOBJECT codes run from 0 to 5, and no method in this interface takes or returns
     * them.
     */
    public static final int DOMAINOBJECT_QUERYVIEW = 0;
    public static final int DOMAINOBJECT_BLUEPRINT = 1;
    public static final int DOMAINOBJECT_QUERY = 2;
    public static final int DOMAINOBJECT_UPDATE = 3;
    public static final int DOMAINOBJECT_DELETE = 4;
    public static final int DOMAINOBJECT_SET = 5;

    public abstract String getAttributeType();

    public abstract void setAttributeType(String type);

    public abstract String getAttributeName();

    public abstract void setAttributeName(String name);

    public abstract String getPackageName();

    public abstract void setPackageName(String name);

    public abstract void setClassType(int i);

    public abstract int getClassType();

    public abstract void setCollectionType(int i);

    public abstract int getCollectionType();

    public boolean hasValidValues();

    public void setValidValues(boolean b);

    public boolean hasValidTypes();

    public void setValidTypes(boolean b);

}
