/*
 * Constants for stored class files: the class types and, index for index, the default superclass
 * of each type.
 */
package com.obviro.extensions;

/**
 * A compiled class kept for writing into jars. VALID_TYPES lists the class types the meta model
 * stores; VALID_SUPER_CLASSES holds, at the same index, the superclass a class of that type gets
 * when none is set. Any other type is stored as "MISC".
 */
public interface IOWBinClassFile
{
    /**
     * Keep both arrays the same length and order. For example, "EVENT" at index 2 pairs with
     * com.obviro.runtime.OWEvent, while FORM, OWGRAPHIC and MISC all fall back to
     * java.lang.Object.
     */
    String[] VALID_TYPES = {
        "CLASS", "NPBEAN", "EVENT", "FORM", "DOMAINQUERY", "DOMAINBLUEPRINT", "BLOB", "OWGRAPHIC", "MISC"
    };

    String[] VALID_SUPER_CLASSES = {
        "com.obviro.runtime.OWBean", "com.obviro.runtime.OWNPBean", "com.obviro.runtime.OWEvent",
        "java.lang.Object", "com.obviro.runtime.OWDomainQueryBean", "com.obviro.runtime.OWDomainBluePrintBean",
        "com.obviro.runtime.OWBlob", "java.lang.Object", "java.lang.Object"
    };
}
