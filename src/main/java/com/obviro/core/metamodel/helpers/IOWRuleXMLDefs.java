/*
 * Shared constants for the XML form of a rule: tag names, the processing-instruction target that
 * carries embedded Java, an inline DTD, and a comment placed before each code block. The writer
 * emits these strings and the reading handler compares against them, so a change here affects both
 * sides.
 */
package com.obviro.core.metamodel.helpers;

public interface IOWRuleXMLDefs
{
    //Constants for the Tag Names
    public static final String OWRULE_TAG            = "OWRule";
    public static final String PARAMETERS_TAG        = "Parameters";
    public static final String PARAM_TAG             = "Param";
    public static final String EXTERNAL_EVENT_TAG    = "ExternalEvent";
    public static final String IMPORTS_TAG           = "Imports";
    public static final String IMPORT_TAG            = "Import";
    public static final String MAIN_RULE_TAG         = "MainRule";
    public static final String OTHER_METHOD_TEXT_TAG = "OtherMethodText";


    //Constants for the Processing Instruction Targets
    public static final String JAVACODE_TARGET = "javacode";

    
    /**
     * Emitted as is before the root element. It fixes the child order as Parameters, optional
     * Imports, MainRule, then optional OtherMethodText, and it declares name and package as the
     * root attributes that the handler reads back.
     */
    public final static String DTD_TEXT = 
		  "<!DOCTYPE OWRule [\n"
		+ "  <!ELEMENT OWRule ((Parameters), Imports?, MainRule, OtherMethodText?)>\n"
		+ "  <!ELEMENT Parameters      (Param*|ExternalEvent)>\n"
		+ "  <!ELEMENT Param           EMPTY>\n"
		+ "  <!ELEMENT ExternalEvent   EMPTY>\n"
		+ "  <!ELEMENT Imports         (Import*)>\n"
		+ "  <!ELEMENT Import          EMPTY>\n"
		+ "  <!ELEMENT MainRule        EMPTY>\n"
		+ "  <!ELEMENT OtherMethodText EMPTY>\n"
		+ "  <!ATTLIST OWRule\n"
		+ "      name      CDATA   #IMPLIED\n"
		+ "      package   CDATA   #IMPLIED>\n"
		+ "  <!ATTLIST Param\n"
		+ "      id        CDATA        #REQUIRED\n"
		+ "      type      CDATA        #REQUIRED\n"
		+ "      container (true|false) \"false\">\n"
		+ "  <!ATTLIST ExternalEvent id CDATA #REQUIRED>\n"
		+ "  <!ATTLIST Import        id CDATA #REQUIRED>\n"
		+ "]>\n\n";

  public final static String JAVACODE_COMMENT = 
		  "  <!-- Java source code must be embedded in a \"javacode\"\n"
		+ "       processing instruction inside the MainRule or OtherMethodText\n"
		+ "       element.  e.g. <?javacode [source text] ?> -->\n";

}
