package com.obviro.core.bom;

/**
 * This class is used to retrieve an OWBean when all that is known about
 * the bean is the java class name and KEY. It uses OWBOMQuery as its
 * parent and extends it by adding features that need to be specifically
 * for key attribute retrieval. For instance, a function
 * to set the keyed attribute value.
 *
 */
public class OWBOMQueryByKey extends OWBOMQuery implements java.io.Serializable{


    /**
     * The same attribute name is used for every key lookup.
     */
    private String attribName = new String("KEY"); // the attribute name all it's subclasses uses
    private String keyVal = null; // key value
    private boolean onlyClassSpecified = false;

    /**
     * class constructor
     *
     * @param fullClassName, full java class name of the bean that the users want to create
     * @param keyVal, key value of the bean from DB
     */
    public OWBOMQueryByKey(String fullClassName, String keyVal) {
        // Defaults to a loose class comparison, unlike OWBOMQueryByKeys, which defaults to strict.
        this(fullClassName, keyVal, false);
    }

    /**
     * Ideally the bean must be loaded by looking at the key only.
     * Under certain circumstances, this may not be the case.
     * If a strict class comparison is desired, set this flag to
     * true.
     *
     * @param fullClassName
     * @param keyVal
     * @param onlyClassSpecified
     * @see OWBOMQuery.isOnlyClassSpecified()
     */
    public OWBOMQueryByKey(String fullClassName, String keyVal, boolean onlyClassSpecified) {
        super(fullClassName);
        this.setOnlyClassSpecified(onlyClassSpecified);
        // A null key is accepted and stored as is.
        setKeyValue(keyVal);
    }

    /**
     * class constructor
     *
     * @param fullClassName, full java class name of the bean that the users want to create
     */
    public OWBOMQueryByKey(String fullClassName) {
        // The key value stays null until setKeyValue is called.
        super(fullClassName);
    }

    /**
     * set the keyed attribute value
     *
     * @param keyVal
     */
    public void setKeyValue(String keyVal) {
        this.keyVal = keyVal;
    }

    /**
     * get the keyed attribute value
     *
     * @return keyVal
     */
    public String getKeyValue() {
        return keyVal;
    }

    /**
     * get the lookup nature
     *
     * @see OWBOMQuery.isOnlyClassSpecified()
     */
     public boolean isOnlyClassSpecified() {
        // Reads only this class's own field. The parent's flag is neither read nor updated here.
        return onlyClassSpecified;
    }

     /**
     * sets a flag to indicate if a strict class comparison should be
     * performed
     */
     public void setOnlyClassSpecified(boolean onlyClassSpecified) {
        this.onlyClassSpecified = onlyClassSpecified;
    }
}
