/*
 * Collects the string constants used to name namespaces, elements and attributes in the XML form
 * of data objects.
 */
package com.obviro.common.data;

public interface IOWDataXMLDefs
{
    /**
     * The standard XML Schema instance namespace; XSI_TYPE is the local name of its type
     * attribute.
     */
    public static final String XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSI_TYPE = "type";

    public static final String EVBELIX_BASE_URI = "urn:doradosoftware";
    public static final String JAVA_LANG_URI = "urn:java/lang";
    public static final String JAVA_UTIL_URI = "urn:java/util";



    public static final String URN_PREFIX = "urn:";

    public static final String OWDATA_DOCUMENT_TYPE = "owdata";
    /**
     * OWDATA_BEAN_TYPE and LEGACY_BEAN_TAG differ only in letter case.
     */
    public static final String OWDATA_BEAN_TYPE = "bean";
    // the following is needed to deal with legacy documents
    public static final String LEGACY_BEAN_TAG = "Bean";

    public static final String OWTABLE_MAP_ENTRY_TYPE = "MapEntry";

    public static final String COLLECTION_ELEMENT_TYPE = "item";
    public static final String KEY_ELEMENT_TYPE = "key";
    public static final String VALUE_ELEMENT_TYPE = "value";

    public static final String EXT_NS_PREFIX_BASE = "xns";
    public static final String REF = "ref";

    public static final String JAVA_IO_SERIALIZABLE = "java.io.Serializable";
}
