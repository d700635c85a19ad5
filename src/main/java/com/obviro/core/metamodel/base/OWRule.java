/*
 * Describes one rule in the meta model and converts it to and from Java source. getJavaSource
 * fills a template file, read once and cached for all instances, by replacing tag markers with
 * package, class name, event name, superclass, flags and locking type, then placing user imports,
 * extra methods and the run-method body after the USERCODE begin markers. setFromSource does the
 * reverse: it cuts user text out from between the begin/end marker pairs and parses the system
 * values from fixed text patterns, throwing RuntimeException when a pattern is missing. XML
 * conversion goes through OWRuleXMLHelper, and update copies the rule fields from another
 * instance.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.XmlException;
import com.obviro.core.metamodel.helpers.OWMetaHelper;
import com.obviro.core.metamodel.helpers.OWRuleXMLHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * <p>
 * The meta model class that represents a rule
 */

public class OWRule extends OWPrimDesc
        implements Serializable, com.obviro.core.metamodel.base.IOWClassIdentity,
        com.obviro.core.metamodel.base.IOWPackageIdentity, com.obviro.core.metamodel.base.IOWXMLParser, Cloneable {
    private static final Logger log = Logger.getLogger(OWRule.class);

    /**
     * The three USERCODE begin/end pairs bracket user-owned text: getJavaSource inserts text right
     * after "begin tag + newline", and setUserDataFromSource reads back whatever lies between a
     * begin tag and its end tag, so both tags must survive in the generated file for a round trip.
     */
    public static final String USER_IMPORTS_START_TAG =
            "//USERCODE-BEGIN: START User Imports";

    public static final String USER_IMPORTS_END_TAG =
            "//USERCODE-END: END User Imports";

    public static final String USER_ADDITIONAL_TEXT_START_TAG =
            "//USERCODE-BEGIN: START Additional Rule Text";

    public static final String USER_ADDITIONAL_TEXT_END_TAG =
            "//USERCODE-END: END Additional Rule Text";

    public static final String USER_RUN_METHOD_TEXT_START_TAG =
            "//USERCODE-BEGIN: START Run Rule Method Text";

    public static final String USER_RUN_METHOD_TEXT_END_TAG =
            "//USERCODE-END: END Run Rule Method Text";

    /**
     * The TF_ tags are placeholders in the template file; getJavaSource and
     * getUnrenderedJavaSource replace each one with a value taken from this rule.
     */
    public static final String TF_PACKAGE_TAG = "__EVBELIX_PACKAGE_TAG";

    public static final String TF_RULENAME_TAG = "__EVBELIX_RULENAME_TAG";

    public static final String TF_ABSTRACT_TAG = "__EVBELIX_ABSTRACT_TAG";

    private String runMethodText = null;

    private String otherMethodText = null;

    private String externalEventName = null;

    private String imports = null;

    /**
     * Stored and compared in contentEquals, but update does not copy it and it is not written into
     * the generated source.
     */
    private int sourceType = 0;

    /**
     * Starts at 8; written into the template through TF_LOCKING_TAG and parsed back from the text
     * "lockingType = N;" by getLockingTypeFromSource.
     */
    private int lockingType = 8;

    public static final String TF_EVENT_NAME_TAG = "__EVBELIX_EVENT_NAME_TAG";

    public static final String TF_WEB_SERVICE_DEPLOYABLE =
            "__EVBELIX_WEB_SERVICE_DEPLOYABLE_TAG";

    public static final String TF_RENDERED_TAG = "__EVBELIX_RENDERED_TAG";

    public static final String TF_SECURE_TAG = "__EVBELIX_SECURE_TAG";

    public static final String TF_EXTENDS_TAG = "__EVBELIX_EXTENDS_TAG";

    public static final String TF_LOCKING_TAG = "__EVBELIX_LOCKING_TAG";

    /*
     * pattern matching strings
     */
    private static final String PACKAGE_STATEMENT = "package";

    /**
     * Searched before ABSTRACT_CLASS_STATEMENT; "public class" is not a substring of "public
     * abstract class", so abstract rules miss this first search and fall through to the second.
     */
    private static final String CLASS_STATEMENT = "public class";

    private static final String ABSTRACT_CLASS_STATEMENT = "public abstract class";

    private static final String EXTENDS_STATEMENT = "extends";

    /**
     * The trailing space is part of the match, so "return true;" yields "true" after the cut.
     */
    private static final String RETURN_STATEMENT = "return ";

    private static final String IMPLEMENTS_STATEMENT = "implements";

    private boolean isWebServiceDeployable = false;

    private static final String RUNRULE_STATEMENT = "public void runRule(";

    /**
     * Must match the spacing used in the template exactly, because the locking value is found by a
     * plain text search for this string.
     */
    private static final String LOCKTYPE_STATEMENT = "lockingType = ";

    private static final String IMPORTS_STATEMENT = "import ";

    /**
     * Default superclass when the rule has no super class of its own, and the only superclass used
     * for unrendered rules.
     */
    private static final String STANDARD_RULE_NAME = "com.obviro.runtime.OWRule";

    private static final String IS_RENDERED_METHOD =
            "public static boolean isRenderedStatic()";

    private static final String IS_WEBSERVICE_DEPLOY_METHOD =
            "public static boolean isWebServiceDeployableStatic()";

    private static final String IS_SECURE_METHOD = "public boolean isSecure()";

    /**
     * Where does the template file live
     */
    public static String TEMPLATE_FILE =
            System.getProperty("evbelix.home") + "/lib/RuleTemplate.tf";

    /**
     * Read as a resource through MetaBuildHelper instead of from the file system when BuildFactory
     * reports a Maven build.
     */
    public static String MAVEN_TEMPLATE_FILE = "/lib/RuleTemplate.tf";

    /* Static variable that holds the source of the template file */
    public static String templateSourceString = null;

    /**
     * setExternalEventName ignores null, so the first call leaves the event name null; imports
     * start as "" so getImportsAsString returns a non-null value on a fresh rule.
     */
    public OWRule() {
        log.trace("OWRule.init()");
        setExternalEventName(null);
        setImportsAsString("");
    } // ctor

    public Object clone() {
        return super.clone();
    } // clone

    public Object copy() {
        return clone();
    } // copy

    /**
     * The rule name is kept in the inherited type field, so setRuleName and setType change the
     * same value.
     */
    public void setRuleName(String ruleName) {
        setType(ruleName);
    } // setRuleName

    public String getRuleName() {
        return getType();
    } // getRuleName

    public void setRunMethodText(String text) {
        runMethodText = text;
    } // setRunMethodText

    public String getRunMethodText() {
        return runMethodText;
    } // getRunMethodText

    public void setOtherMethodText(String text) {
        otherMethodText = text;
    } // set OtherMethod Text

    public String getOtherMethodText() {
        return otherMethodText;
    } // get OtherMethodText

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    } // setSourceType

    public int getSourceType() {
        return sourceType;
    } // getSourceType

    public void setLockingType(int lockingType) {
        this.lockingType = lockingType;
    } // setLockingType

    public int getLockingType() {
        return lockingType;
    } // getLockingType

    public void setExternalEventName(String name) {
        // A null argument keeps the previous value, so once set the event name cannot be cleared
        // through this setter.
        if (name == null) return;
        externalEventName = name;
    } // setExternalEventName

    public String getExternalEventName() {
        return externalEventName;
    } // getExternalEventName

    public String getEventName() {
        return getExternalEventName();
    } // getEventName

    /**
     * Two rules are equal when their full class names match; the argument is cast without a type
     * check, so anything that is not an OWRule throws ClassCastException.
     */
    public boolean equals(Object o) {
        return getFullClassName().equals(((OWRule)o).getFullClassName());
    } // equals

    public String toString() {

        StringBuffer buf = new StringBuffer("OWRule: \n\tType:                 ");
        if (getType() != null) {
            buf.append(getType());
        } else
            buf.append("null");

        buf.append("\n\tPackage Name:         ");
        if (getPackageName() != null) {
            buf.append(getPackageName());
        } else
            buf.append("null");

        buf.append("\n\tImport List:          ");
        buf.append(getImportsAsString());

        buf.append("\n\tMain Text: ");
        if (getRunMethodText() != null) {
            buf.append(getRunMethodText());
        } else
            buf.append("null");

        buf.append("\n\tAdditional Method Text: ");
        if (getOtherMethodText() != null) {
            buf.append(getOtherMethodText());
        } else
            buf.append("null");

        return buf.toString();
    } // toString

    public String getXMLString() {
        return OWRuleXMLHelper.getXMLString(this);
    } // getXMLString

    public void setXMLString(String xmlText) throws XmlException, Exception {
        // The XML is parsed into a clone, so if parsing throws, this rule is left as it was.
        OWRule owRule = (OWRule)clone();

        OWRuleXMLHelper.setXMLString(owRule, xmlText);

        // update copies the rule-specific fields from the parsed clone; package and type are then
        // set explicitly from it.
        update(owRule);
        setPackageName(owRule.getPackageName());
        setType(owRule.getType());
    } // setXMLString

    /*
     * @return true if the rule is deployable as a webservice
     */
    public boolean isWebServiceDeployable() {
        return isWebServiceDeployable;
    } // isWebSeriveDeployable

    /*
     * @param isWebServiceDeployable whether or not the rule is deployable as a webservice
     */
    public void setWebServiceDeployable(boolean isWebServiceDeployable) {
        this.isWebServiceDeployable = isWebServiceDeployable;
    } // setWebServiceDeployable

    /*
     * @return true if the objects have same contents
     */
    public boolean contentEquals(OWRule owrule) {
        // Adds the rule fields to the inherited comparison: run and other method text and event
        // name through OWMetaHelper.equals, then source type, locking type, abstract flag,
        // web-service flag and imports; imports use String.equals, so this rule's imports must not
        // be null.
        return super.contentEquals(owrule) && OWMetaHelper.equals(
                getRunMethodText(), owrule.getRunMethodText()) && OWMetaHelper.equals(
                        getOtherMethodText(),
                        owrule.getOtherMethodText()) && OWMetaHelper.equals(
                                getExternalEventName(),
                                owrule.getExternalEventName()) && getSourceType() ==
                owrule.getSourceType() && getLockingType() ==
                owrule.getLockingType() && isAbstract() ==
                owrule.isAbstract() &&
                isWebServiceDeployable() == owrule.isWebServiceDeployable() &&
                getImportsAsString().equals(owrule.getImportsAsString());
    } // contentEquals

    public void setUserDataFromSource(String source) {
        String otherMethodText = null;
        String runMethodText = null;
        String imports = null;

        // All three regions are parsed before any field is set, so a missing tag throws and leaves
        // the user fields unchanged.
        otherMethodText = getDataBetweenTags(source,
                USER_ADDITIONAL_TEXT_START_TAG, USER_ADDITIONAL_TEXT_END_TAG);
        runMethodText = getDataBetweenTags(source,
                USER_RUN_METHOD_TEXT_START_TAG, USER_RUN_METHOD_TEXT_END_TAG);
        imports = getDataBetweenTags(source, USER_IMPORTS_START_TAG,
                USER_IMPORTS_END_TAG);

        setImportsAsString(imports);
        setRunMethodText(runMethodText);
        setOtherMethodText(otherMethodText);
    } // setUserDataFromSource

    public void setSystemDataFromSource(String source) {
        StringBuffer ruleName = new StringBuffer();
        StringBuffer extendsBuffer = new StringBuffer();
        String eventName = null;
        String renderedValue = null;
        String webServiceDeployValue = null;
        int lockingType = 0;

        // get the package, rule name and superclass
        String packageName = getRulePackage(source);

        getRuleNameAndExtends(source, ruleName, extendsBuffer);

        // get the eventName
        eventName = getEventNameFromSource(source);

        // The returned text is turned into a boolean below; only a case-insensitive "true" gives
        // true, any other text gives false.
        renderedValue = getReturnValueFromMethod(IS_RENDERED_METHOD, source);

        webServiceDeployValue =
                getReturnValueFromMethod(IS_WEBSERVICE_DEPLOY_METHOD, source);

        // only checks that the secure method is present
        getReturnValueFromMethod(IS_SECURE_METHOD, source);

        lockingType = getLockingTypeFromSource(source);

        try {
            // For example package "com.acme" and rule name "MyRule" give "com.acme.MyRule"; a
            // checked exception from setFullClassName is rethrown as a runtime exception through
            // OWExceptionUtil.
            setFullClassName(packageName + "." + ruleName);
        } // try
        catch (Exception ex) {
            OWExceptionUtil.throwRuntimeException(ex);
        } // catch
        setExternalEventName(eventName);
        setSuperClass(extendsBuffer.toString());
        setWebServiceDeployable(new Boolean(webServiceDeployValue).booleanValue());
        setRendered(new Boolean(renderedValue).booleanValue());
        setLockingType(lockingType);
    } // setSystemDataFromSource

    public void setFromSource(String source) {
        // User data is parsed first, so if system parsing then throws, the imports and method
        // texts have already been replaced.
        setUserDataFromSource(source);
        setSystemDataFromSource(source);
    } // setFromSource

    /**
     * Find the text between 2 tags, to find certain text
     * with the java source.
     * @param source	- the java source for the rule
     * @param startTag	- the tag to start at
     * @param endTag	- the tag to end at
     * @return	the text between the tags.
     */
    private String getDataBetweenTags(String source, String startTag,
            String endTag) {
        // Cuts from one character past the start tag, skipping the newline that follows it, up to
        // the end tag, which keeps the newline before the end tag; for source "S\nX\nE" with tags
        // "S" and "E" this gives "X\n". The end tag is searched from the start of the source, not
        // after the start tag.
        String data = null;
        int posStart = 0;
        int posEnd = 0;

        posStart = source.indexOf(startTag);
        if (posStart < 0)
            throw getInvalidSourceException("", startTag);

        posEnd = source.indexOf(endTag);

        if (posEnd < 0)
            throw getInvalidSourceException("", endTag);

        data = source.substring(posStart + startTag.length() + 1, posEnd);
        return data;
    } // getDataBetweenTags

    private int getLockingTypeFromSource(String source) {
        int posStart = 0;
        int posEnd = 0;
        String intAsString = null;
        int lockingType = 0;

        // Takes the first occurrence anywhere in the source, including user text, so the
        // template's locking statement must come before any user text containing the same pattern.
        posStart = source.indexOf(LOCKTYPE_STATEMENT);
        if (posStart < 0)
            throw getInvalidSourceException("", LOCKTYPE_STATEMENT);

        posEnd = source.indexOf(";", posStart);
        if (posEnd < 0)
            throw getInvalidSourceException("", "No semi colon found ");

        intAsString = source.substring(posStart + LOCKTYPE_STATEMENT.length(),
                posEnd);

        // Text such as " 8" is trimmed and parsed to 8; text that is not an integer throws
        // NumberFormatException.
        lockingType = new Integer(intAsString.trim()).intValue();
        return lockingType;
    } // getLockingTypeFromSource

    /**
     * @param methodName	the method signature to look for,
     *			e.g. public boolean isSecure()
     * @param  source	the java source code
     */
    private String getReturnValueFromMethod(String methodName, String source) {
        String returnValue = null;
        int posStart = 0;
        int posReturn = 0;
        int posEnd = 0;

        // For "public boolean isSecure() { return true; }" the signature is found, then the first
        // "return " after it, and the text up to the semicolon, trimmed, is "true".
        posStart = source.indexOf(methodName);
        if (posStart < 0)
            throw getInvalidSourceException("", methodName);

        posReturn = source.indexOf(RETURN_STATEMENT, posStart);
        if (posReturn < 0)
            throw getInvalidSourceException("", RETURN_STATEMENT);

        // The semicolon search starts at the signature, not at the return, so the method body must
        // contain no semicolon before its return statement for the cut to work.
        posEnd = source.indexOf(";", posStart);
        if (posEnd < 0)
            throw getInvalidSourceException("", "No semi colon found ");

        returnValue = source.substring(posReturn + RETURN_STATEMENT.length(),
                posEnd);
        returnValue = returnValue.trim();
        return returnValue;
    } // getReturnValueFromMethod

    private String getRulePackage(String source) {
        String packageName = null;

        int posStart = 0;
        int posEnd = 0;

        posStart = source.indexOf(PACKAGE_STATEMENT);
        if (posStart < 0)
            throw getInvalidSourceException("", PACKAGE_STATEMENT);

        // The name runs from one character past "package", the space, to the next semicolon;
        // "package com.acme;" gives "com.acme".
        posEnd = source.indexOf(";", posStart + PACKAGE_STATEMENT.length() + 1);

        packageName =
                source.substring(posStart + PACKAGE_STATEMENT.length() + 1,
                        posEnd);

        return packageName;
    } // getRulePackage

    private String getEventNameFromSource(String source) {
        String eventName = null;
        int posStart = 0;
        int posEnd = 0;

        posStart = source.indexOf(RUNRULE_STATEMENT);
        if (posStart < 0)
            throw getInvalidSourceException("", RUNRULE_STATEMENT);
        // The event name is the parameter type of runRule: in "public void runRule(OrderEvent
        // event)" the text between the open parenthesis and the next space is "OrderEvent".
        posEnd = source.indexOf(" ",
                posStart + RUNRULE_STATEMENT.length() + 1);
        eventName = source.substring(posStart + RUNRULE_STATEMENT.length(),
                posEnd).trim();

        return eventName;
    } // getEventNameFromSource

    private void getRuleNameAndExtends(String source, StringBuffer ruleName,
            StringBuffer ruleExtends) {
        // ruleName and ruleExtends are output buffers, each cleared before it is filled; a null
        // buffer is skipped. As a side effect the abstract flag is set according to which class
        // statement was found.
        String abstractKeyword = null;
        int posStart = 0;
        int posEnd = 0;

        posStart = source.indexOf(CLASS_STATEMENT);
        if (posStart < 0) {
            posStart = source.indexOf(ABSTRACT_CLASS_STATEMENT);
            if (posStart < 0) {
                throw getInvalidSourceException("",
                        CLASS_STATEMENT + " or " + ABSTRACT_CLASS_STATEMENT);
            } // if
            else {
                abstractKeyword = ABSTRACT_CLASS_STATEMENT;
                setAbstract(true);
            } // else
        } // if
        else {
            setAbstract(false);
            abstractKeyword = CLASS_STATEMENT;
        } // else

        // For "public class Foo extends Bar implements IRule" the name is the trimmed text before
        // "extends", "Foo", and the superclass is the trimmed text between "extends" and
        // "implements", "Bar"; both keywords must be present or a RuntimeException is thrown.
        posEnd = source.indexOf(EXTENDS_STATEMENT,
                posStart + abstractKeyword.length());

        if (posEnd < 0)
            throw getInvalidSourceException("", EXTENDS_STATEMENT);

        int implPos = source.indexOf(IMPLEMENTS_STATEMENT,
                posEnd + EXTENDS_STATEMENT.length());
        if (implPos < 0)
            throw getInvalidSourceException("", IMPLEMENTS_STATEMENT);

        if (ruleName != null) {
            ruleName.setLength(0);
            ruleName.append(source.substring(posStart + abstractKeyword.length(),
                    posEnd).trim());
        } // if

        if (ruleExtends != null) {
            ruleExtends.setLength(0);
            ruleExtends.append(source.substring(posEnd + EXTENDS_STATEMENT.length(),
                    implPos).trim());
        } // if
    } // getRuleNameAndExtends

    /**
     * Get the template file as string.
     */
    protected String getTemplateFileString() throws Exception {
        // The cache is checked first, so the Maven or file read below happens only on the first
        // call.
        if (templateSourceString != null) {
            return templateSourceString;
        } // if

        if (BuildFactory.isMavenBuild()) {

            MetaBuildHelper buildHelper =
                    BuildFactory.get(MetaBuildHelper.class);

            templateSourceString =
                    buildHelper.getResourceAsString(MAVEN_TEMPLATE_FILE);
        } else
            templateSourceString =
                    OWFileUtility.readFileIntoStringBuffer(TEMPLATE_FILE).toString();

        return templateSourceString;
    } // getTemplateFileString

    public void setImportsFromVector(Vector importsVector) {
        // A null or empty vector returns without touching the current imports, so it cannot be
        // used to clear them.
        if (importsVector == null || importsVector.size() == 0)
            return;

        Iterator iter = importsVector.iterator();
        // The capacity is only an estimate of about fifty characters per import plus two spare
        // lines.
        StringBuffer resultBuf = new StringBuffer((importsVector.size() + 2) *
                50);
        String importStmt = "";

        while (iter.hasNext()) {
            // Each entry must be a String; entries are trimmed, blank ones skipped, and the rest
            // normalised so "java.util.List" becomes "import java.util.List;" followed by a
            // newline.
            importStmt = ((String)iter.next()).trim();
            if (importStmt.trim().length() == 0)
                continue;

            if (!importStmt.endsWith(";"))
                importStmt = importStmt + ";";

            if (!importStmt.startsWith(IMPORTS_STATEMENT))
                importStmt = IMPORTS_STATEMENT + importStmt;
            resultBuf.append(importStmt);
            // in case a developer entered a import statement without a \n at the end
            if ((resultBuf.length() > 0) &&
                    (resultBuf.charAt(resultBuf.length() - 1) != '\n'))
                resultBuf.append("\n");
        } // while
        setImportsAsString(resultBuf.toString());
    } // setImportsFromVector

    public Vector getImportsAsVector() {
        // Returns null rather than an empty vector when the imports are null or blank.
        String imports = getImportsAsString();
        if (imports == null || imports.trim().length() == 0)
            return null;
        Vector importVector = new Vector();

        // StringTokenizer skips empty tokens, so blank lines between imports are dropped; lines
        // are not trimmed.
        StringTokenizer st = new StringTokenizer(imports, "\n");
        while (st.hasMoreTokens()) {
            importVector.add(st.nextToken());
        } // while
        return importVector;
    } // getImportsAsVector

    public String getJavaSource() {
        // Unrendered rules get a placeholder class instead of one built from user text.
        if (!isRendered())
            return getUnrenderedJavaSource();

        String javaSource = "";
        try {
            String imports = "";
            String otherText = "";
            String runText = "";

            javaSource = getTemplateFileString();

            // do all of the replacements for the systen generated data
            javaSource = OWStringUtility.replaceStringWithString(TF_PACKAGE_TAG,
                    getPackageName(), javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_RULENAME_TAG,
                    OWUtility.stripPkgNameFromClassName(getFullClassName()),
                    javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_EVENT_NAME_TAG,
                    getExternalEventName(), javaSource, false);

            // get the correct superclass
            String superClass = getSuperFullClassName();
            // A rule with no super class of its own extends the standard runtime rule.
            if (superClass == null)
                superClass = OWRule.STANDARD_RULE_NAME;

            javaSource = OWStringUtility.replaceStringWithString(TF_EXTENDS_TAG,
                    superClass, javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_WEB_SERVICE_DEPLOYABLE,
                    isWebServiceDeployable() + "", javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_RENDERED_TAG,
                    isRendered() + "", javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_SECURE_TAG,
                    isSecure() + "", javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_LOCKING_TAG,
                    getLockingType() + "", javaSource, false);

            // handle the abstract key word if applicable
            if (isAbstract())
                javaSource = OWStringUtility.replaceStringWithString(TF_ABSTRACT_TAG,
                        " abstract ", javaSource, false);
            else
                javaSource = OWStringUtility.replaceStringWithString(TF_ABSTRACT_TAG,
                        " ", javaSource, false);

            // do replacement of all of the user entered items
            imports = getImportsAsString();
            // Null or empty user text is replaced by a single space before insertion.
            if ((imports == null) || imports.equals(""))
                imports = " ";

            otherText = getOtherMethodText();
            if ((otherText == null) || otherText.equals(""))
                otherText = " ";

            runText = getRunMethodText();
            if ((runText == null) || runText.equals(""))
                runText = " ";

            // One trailing newline is removed from each block, so text read back by
            // getDataBetweenTags, which keeps the newline before the end tag, is inserted without
            // it.
            if (imports.endsWith("\n"))
                imports = imports.substring(0, imports.length() - 1);
            if (otherText.endsWith("\n"))
                otherText = otherText.substring(0, otherText.length() - 1);
            if (runText.endsWith("\n"))
                runText = runText.substring(0, runText.length() - 1);

            // Each begin tag plus its newline is replaced by the same tag, newline and user text,
            // so the text lands directly after the tag and the tag stays in place for later
            // parsing.
            javaSource = OWStringUtility.replaceStringWithString(USER_IMPORTS_START_TAG +
                    "\n", USER_IMPORTS_START_TAG + "\n" + imports, javaSource,
                    false);
            javaSource =
                    OWStringUtility.replaceStringWithString(USER_ADDITIONAL_TEXT_START_TAG +
                    "\n",
                    USER_ADDITIONAL_TEXT_START_TAG + "\n" + otherText,
                    javaSource, false);
            javaSource =
                    OWStringUtility.replaceStringWithString(USER_RUN_METHOD_TEXT_START_TAG +
                    "\n",
                    USER_RUN_METHOD_TEXT_START_TAG + "\n" + runText,
                    javaSource, false);
        } catch (Exception e) {
            // Any exception from reading the template or replacing tags is rethrown as a runtime
            // exception, so callers see no checked exception.
            OWExceptionUtil.throwRuntimeException(e);
        } // catch

        return javaSource;
    } // getJavaSource

    /**
     * Comment to attach to the top of unrendered rules
     */
    public static final String UNRENDERED_RULE_COMMENT =
            new String("/*****************************************************************/\n" +
            "/*   This Rule is intentionally 'blank', as it was considered    */\n" +
            "/*       'unrenderable' during the last compile attempt          */\n" +
            "/*****************************************************************/\n");

    /**
     * Returns a java source for unrendered rules. This method uses
     * the template file and replaces the tags with appropriate values,
     * leaves the imports and additional text blank and replaces the
     * main-body of the rule with a statement that throws a rule exception.
     */
    private String getUnrenderedJavaSource() {
        String javaSource = "";
        try {
            String imports = "";
            String otherText = "";
            String runText = "";

            javaSource = getTemplateFileString();
            // The comment goes in before any replacement, so the tag replacements below also run
            // over it.
            javaSource = UNRENDERED_RULE_COMMENT + javaSource;

            // do all of the replacements for the systen generated data
            javaSource = OWStringUtility.replaceStringWithString(TF_PACKAGE_TAG,
                    getPackageName(), javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_RULENAME_TAG,
                    OWUtility.stripPkgNameFromClassName(getFullClassName()),
                    javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_EVENT_NAME_TAG,
                    getExternalEventName(), javaSource, false);

            // always extend the standard rule

            javaSource = OWStringUtility.replaceStringWithString(TF_EXTENDS_TAG,
                    OWRule.STANDARD_RULE_NAME, javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_WEB_SERVICE_DEPLOYABLE,
                    isWebServiceDeployable() + "", javaSource, false);

            javaSource = OWStringUtility.replaceStringWithString(TF_RENDERED_TAG,
                    isRendered() + "", javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_SECURE_TAG,
                    isSecure() + "", javaSource, false);
            javaSource = OWStringUtility.replaceStringWithString(TF_LOCKING_TAG,
                    getLockingType() + "", javaSource, false);

            // handle the abstract key word if applicable
            if (isAbstract())
                javaSource = OWStringUtility.replaceStringWithString(TF_ABSTRACT_TAG,
                        " abstract ", javaSource, false);
            else
                javaSource = OWStringUtility.replaceStringWithString(TF_ABSTRACT_TAG,
                        " ", javaSource, false);

            // do replacement of all of the user entered items
            imports = " ";

            otherText = " ";

            // The run method body is replaced by a single throw of OWRuleException, so running an
            // unrendered rule always fails.
            runText = "   throw new OWRuleException(\"\", 40005, 0 );";

            if (imports.endsWith("\n"))
                imports = imports.substring(0, imports.length() - 1);
            if (otherText.endsWith("\n"))
                otherText = otherText.substring(0, otherText.length() - 1);
            if (runText.endsWith("\n"))
                runText = runText.substring(0, runText.length() - 1);

            javaSource = OWStringUtility.replaceStringWithString(USER_IMPORTS_START_TAG +
                    "\n", USER_IMPORTS_START_TAG + "\n" + imports, javaSource,
                    false);
            javaSource =
                    OWStringUtility.replaceStringWithString(USER_ADDITIONAL_TEXT_START_TAG +
                    "\n",
                    USER_ADDITIONAL_TEXT_START_TAG + "\n" + otherText,
                    javaSource, false);
            javaSource =
                    OWStringUtility.replaceStringWithString(USER_RUN_METHOD_TEXT_START_TAG +
                    "\n",
                    USER_RUN_METHOD_TEXT_START_TAG + "\n" + runText,
                    javaSource, false);

        } // try
        catch (Exception e) {
            OWExceptionUtil.throwRuntimeException(e);
        } // catch

        return javaSource;
    } // getUnrenderedJavaSource

    protected void init(OWRule newRule) {
        // Fields are copied only when newRule produces empty Java source; any non-empty source
        // makes this return without changes.
        String javaSource = newRule.getJavaSource();
        if (javaSource != null && javaSource.length() > 0)
            return;

        update(newRule);
    } // init

    private RuntimeException getInvalidSourceException(String description,
            String match) {
        // The message names the pattern that was not found; the description argument is not used
        // in it.
        return new RuntimeException("Not a valid rule java source, can't find " +
                match + " tag");
    } // getInvalidSourceException

    public String getExportExtension() {
        return "ref";
    } // getExportExtension

    protected void updateDerivedInfo(Collection primDescs,
            OWClassFileHelper fileHelper) {
        // Marks the generated class file as a rule.
        fileHelper.setClassType("RULE");
    } // updateDerivedInfo

    /**
     * Implementation of OWRule Source file generation
     *
     */
    protected void generateSource(OWMetaAPIClient metaAPIClient) throws OWBeanGenerationException {
        Collection additionalJavaSources = null;
        String stubID = null;
        additionalJavaSources = getSrcFileNames();
        try {
            DevelopmentTreeActions.logGeneration(getFullClassName());
            // The source path follows the package, e.g. "com.acme.MyRule" gives
            // "com/acme/MyRule.java" under the development tree's source directory.
            stubID = getFullClassName().replace('.', '/') + ".java";
            OWFileUtility.writeFileFromString(getJavaSource(),
                    DevelopmentTreeActions.getSourceDir() + "/" + stubID);
            // The path is added to the collection returned by getSrcFileNames only after the file
            // has been written.
            additionalJavaSources.add(stubID);
        } // try
        catch (Exception e) {
            log.trace(e, e);
            // Any failure during logging or writing is wrapped in OWBeanGenerationException
            // carrying this rule and its full class name.
            throw new OWBeanGenerationException(e,
                    this,
                    30012,
                    3, new String[] {
                        getFullClassName()
                    });
        } // catch
    } // generateSource

    /**
     * @return	the imports as a string
     */
    public String getImportsAsString() {
        return imports;
    } // get ImportsAsString

    /**
     * @param importsAsString	the imports as a string
     */
    public void setImportsAsString(String importsAsString) {
        imports = importsAsString;
    } // set ImportsAsString

    public List readBaseProperties() {
        // Adds the locking type and web-service flag to the inherited property list under the
        // names "LockingType" and "WebServiceDeployed".
        List baseList = super.readBaseProperties();

        baseList.add(new OWAttributeValuePair("LockingType",
                new Integer(lockingType)));

        baseList.add(new OWAttributeValuePair("WebServiceDeployed",
                new Boolean(isWebServiceDeployable)));
        return baseList;
    } // readBaseProperties

    public OWPrimDesc update(OWPrimDesc newObject) {
        // The result of the inherited update is cast to OWRule, so newObject must be an OWRule;
        // sourceType is not copied here, and newObject rather than this is returned.
        OWRule owRule = (OWRule)super.update(newObject);
        lockingType = owRule.lockingType;
        isWebServiceDeployable = owRule.isWebServiceDeployable;
        runMethodText = owRule.runMethodText;
        otherMethodText = owRule.otherMethodText;
        externalEventName = owRule.externalEventName;
        imports = owRule.imports;
        return newObject;
    } // update
} // OWRule
