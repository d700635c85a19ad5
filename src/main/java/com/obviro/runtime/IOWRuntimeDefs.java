/*
 * Declares integer codes for how an object is keyed and which store it uses, plus a JMS property
 * name and the message category.
 */
package com.obviro.runtime;

public interface IOWRuntimeDefs
{
    public static final int NOT_KEYED = 0;
    public static final int EXPLICIT_KEY = 1;
    /**
     * SPECIFIED_KEY equals EXPLICIT_KEY (both 1), so comparisons cannot tell them apart.
     */
    public static final int SPECIFIED_KEY = 1;
    public static final int IMPLICIT_KEY = 2;
    public static final int USE_PARENT_KEY = 3;
    public static final int NA = 0;
    public static final int ODBMS = 1;
    public static final int JDBC = 2;
    public static final int BOTH = 3;
    public static final String JMS_USE_XML = "com.obviro.jms.use.xml";
    public static String MSG_CATEGORY = new String("com.obviro.runtime");
}
