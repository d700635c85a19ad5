/*
 * Holds one string field of a business component: its value, its length limits, a pattern
 * constraint and case and encryption flags, with validation, tooltip text and the value written to
 * the database. A value passes through setValue, which trims it, turns empty text into null,
 * applies the case flags and marks the field modified. Before storing, getDatabaseValue may
 * shorten the value to the maximum length and replace it with a one-way digest. validateImpl
 * reports problems with valid values, length and the pattern through addValidationError. The
 * static populateTags and getSummaryTags fill in and list the angle-bracket tags of an expression
 * constraint, and the nested blueprint builds instances from bean info or from a type definition.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTStringAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWBusinessComponentString;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * String attribute whose case, encryption, truncation and summary flags are stored in the
 * inherited extended property bits. Length limits and the constraint are kept in its own fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class OWBCDTStringAttr
        extends OWBCDTAttribute
        implements IOWBCDTStringAttr, Serializable, Cloneable
{

    private static Logger log = Logger.getLogger(OWBCDTStringAttr.class);
    private static int ATTR_MIN_LENGTH_MSG_NBR = 134;
    private static int ATTR_MAX_LENGTH_MSG_NBR = 135;
    public static String CONSTRAINT_ATTR_NAME = "Constraint";
    public static String CONSTRAINT_DESC_ATTR_NAME = "ConstraintDescription";
    private static String MAX_LENGTH_ATTR_NAME = "MaxLength";
    private static String MIN_LENGTH_ATTR_NAME = "MinLength";
    // Property descriptors shared by all instances: the base ones plus the four string-specific
    // entries that getProperty and setProperty handle by name.
    private static OWDataPropertyInfo[] infos;

    static {
        infos = null;
        // The empty initialize call forces the nested blueprint class to load, so its two static
        // blueprint instances are built before any string attribute is used.
        OWBCDTStringAttrBluePrint.initialize();
        List<OWDataPropertyInfo> attrs2 = new ArrayList(Arrays.asList(baseInfos));
        attrs2.add(new OWDataPropertyInfo(CONSTRAINT_ATTR_NAME, "java.lang.String"));
        attrs2.add(new OWDataPropertyInfo(CONSTRAINT_DESC_ATTR_NAME, "java.lang.String"));
        attrs2.add(new OWDataPropertyInfo(MAX_LENGTH_ATTR_NAME, "java.lang.Integer"));
        attrs2.add(new OWDataPropertyInfo(MIN_LENGTH_ATTR_NAME, "java.lang.Integer"));
        // The list always has more than one entry, so toArray returns a new array sized to the
        // list. The one-element argument only supplies the element type.
        infos = attrs2.toArray(new OWDataPropertyInfo[1]);
    }

    // Zero means no maximum: getToolTip, getDatabaseValue and validateImpl all skip the length
    // checks when this is 0.
    private int maxLength = 0;
    // Zero means no minimum, with the same guard as maxLength.
    private int minLength = 0;
    // Either a pattern checked in validateImpl or, when it starts with the expression tag, a
    // template filled in by setSummaryData.
    private String constraint = null;
    private String constraintDescription = null;
    // Worked out lazily by getDataType and never copied by the copy constructor, so a clone
    // derives it again from its type.
    private DataType dataType;
    private static final String EXPRESSION_TAG = "<Expression>";
    public static final String prependDelimiter = "<";
    public static final String appendDelimiter = ">";

    public OWBCDTStringAttr() {}

    public OWBCDTStringAttr(String name, Object value, String type, long attrProps, long extAttrProps, int widthUnits, Set validValues)
    {
        this(name, name, value, type, attrProps, extAttrProps, widthUnits, validValues);
    }

    public OWBCDTStringAttr(String name, String display, Object value, String type, long attrProps, long extAttrProps, int widthUnits, Set validValues)
    {
        this(name, display, display, value, type, attrProps, extAttrProps, widthUnits, null, null, validValues);
    }

    public OWBCDTStringAttr(String name, String display, String desc, Object value, String type, long attrProps, long extAttrProps, int widthUnits, String constraint, String constraintDescription, Set validValues)
    {
        super(name, display, desc, value, type, attrProps, extAttrProps, widthUnits, validValues);
        this.constraint = constraint;
        this.constraintDescription = constraintDescription;
        // An empty initial value is stored as null with the NULL flag set, the same state setValue
        // leaves for empty input.
        if ((this.value != null) && (this.value.equals("")))
        {
            this.value = null;
            setAttributeProperty(OWBCDTAttrProp.NULL, true);
        }
    }

    public DataType getDataType() {
        // The result is cached on first use, so a type changed after the first call does not
        // change the data type. Any type containing "graphic" in any case, such as "VarGraphic",
        // gives GRAPHIC, and everything else, including a null type, gives STRING.
        if (this.dataType == null)
        {
            if ((getType() != null) && (getType().toLowerCase().indexOf("graphic") > -1))
            {
                this.dataType = DataType.GRAPHIC;
            }
            else
            {
                this.dataType = DataType.STRING;
            }
        }
        return this.dataType;
    }

    public void setConstraint(String constraint)
    {
        this.constraint = constraint;

        // Each setter calls touch after changing its field. setProperty does not, though it
        // changes the same fields.
        touch();
    }

    public String getConstraint()
    {
        return this.constraint;
    }

    public void setMaxLength(int max)
    {
        this.maxLength = max;
        touch();
    }

    public int getMaxLength()
    {
        return this.maxLength;
    }

    public void setMinLength(int min)
    {
        this.minLength = min;
        touch();
    }

    public int getMinLength()
    {
        return this.minLength;
    }

    public void setConstraintDescription(String desc)
    {
        this.constraintDescription = desc;
        touch();
    }

    public String getConstraintDescription()
    {
        return this.constraintDescription;
    }

    public String getToolTip(boolean forLine)
    {
        String s = super.getToolTip(forLine);

        // The three separators depend on forLine: a single-line tip uses ", " and wraps the
        // description as " (desc)", while a multi-line tip uses HTML line breaks.
        String newLIne = !forLine ? "<html><br>" : ", ";
        String end = !forLine ? "" : ")";
        String start = !forLine ? "<br>" : " (";

        // A constraint description takes precedence over the raw constraint. For example, with
        // forLine true and description "digits only", " (digits only)" is appended. The raw
        // pattern is shown only when there is no description and the attribute is not a summary.
        if ((this.constraintDescription != null) && (this.constraintDescription.length() > 0))
            s = s + start + this.constraintDescription + end;
        else if ((!(isStringAttributePropertySet(OWBCDTStringAttrProp.SUMMARY))) && 
                (this.constraint != null) && (this.constraint.length() > 0))
        {
            s = s + newLIne + this.constraint;
        }
        // The length notes use message numbers 134 and 135, with the limit substituted. A zero
        // limit adds no note.
        if (this.minLength != 0)
            s = s + newLIne + " " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", ATTR_MIN_LENGTH_MSG_NBR, String.valueOf(this.minLength));
        if (this.maxLength != 0)
            s = s + newLIne + " " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", ATTR_MAX_LENGTH_MSG_NBR, String.valueOf(this.maxLength));
        return s;
    }

    public void setValue(Object newValue)
    {
        if (log.isTraceEnabled()) log.trace("Attempting to set string attribute, name = " + getName() + ", value = " + newValue + ", current value = " + this.value);

        // With TRACE_ON set, a stack trace of the caller is logged so you can see where the value
        // was set from.
        if ((isAttributePropertySet(OWBCDTAttrProp.TRACE_ON)) && 
                (log.isTraceEnabled())) {
            Exception e = new Exception();
            log.trace("", e);
        }

        if (isWriteable())
        {
            // The cast requires a String or null, and any other type throws ClassCastException.
            // Trailing white space is removed before the empty check, so input that becomes empty
            // after trimming is treated as null.
            String newStr = (String)newValue;

            if ((newStr != null) && (!(newStr.equals(""))))
                newStr = OWStringUtility.removeWhiteFromEndOfLine(newStr);

            if ((newStr != null) && (newStr.equals(""))) {
                newStr = null;
            }
            if (log.isTraceEnabled()) log.trace("New value is null ? " + (newStr == null));
            if ((log.isTraceEnabled()) && (newStr != null)) log.trace("new value = the string \"null\" ? " + newStr.equals("null"));

            if (log.isTraceEnabled()) log.trace("Current value is null ? " + (this.value == null));
            // Returns without marking anything when the value is unchanged. "a" to "a" and null to
            // null both return here, while null to "x" or "a" to null continue. The comparison
            // uses the trimmed input before the case flags are applied, so "abc" set again on an
            // upper-case field whose value is "ABC" still counts as a change.
            if (((this.value == null) || (this.value.equals(newStr))) && ((this.value != null) || (newStr == null))) {
                return;
            }

            if (log.isTraceEnabled()) log.trace("Setting string attribute, name = " + getName() + ", value = " + newStr + ", current value = " + this.value);

            if ((log.isTraceEnabled()) && (newStr != null)) System.out.println("new size = " + newStr.length());

            if ((log.isTraceEnabled()) && (this.value != null)) System.out.println("current size = " + ((String)this.value).length());

            if (newStr == null)
            {
                setAttributeProperty(OWBCDTAttrProp.NULL, true);
                this.value = newStr;
            }
            else
            {
                setAttributeProperty(OWBCDTAttrProp.NULL, false);
                // Upper case is checked first, so if both flags were set, upper case would win.
                // setUpperCase and setLowerCase always clear the other flag.
                if (isStringAttributePropertySet(OWBCDTStringAttrProp.UPPER_CASE))
                {
                    this.value = newStr.toUpperCase();
                }
                else if (isStringAttributePropertySet(OWBCDTStringAttrProp.LOWER_CASE))
                {
                    this.value = newStr.toLowerCase();
                }
                else
                {
                    this.value = newStr;
                }
            }
            // Every real change marks the field modified and in need of validation.
            // getDatabaseValue relies on MODIFIED to decide whether to encrypt.
            setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);

            // Only fields flagged AFFECTS_EDITS notify their container, and a field with no
            // container skips the callback and only logs.
            if (isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS))
            {
                if (this.container != null)
                {
                    if (log.isTraceEnabled()) log.trace("Calling back to container");
                    this.container._affectsEditsAttributeValueChanged();
                }
                else if (log.isTraceEnabled()) { log.trace("Container value is null"); }
            }
        }
        else
        {
            if (log.isTraceEnabled()) log.trace("setValue() the isWriteable flag is false; can not change value."); 
        }
    }

    public Object getDatabaseValue(OWBCObject.Marker marker)
    {
        if (log.isTraceEnabled()) log.trace("<ENTER>OWBCDTStringAttr.getDatabaseValue");

        if (log.isTraceEnabled()) log.trace("OWBCDTStringAttrProp ONE_WAY_ENCRYPT set = " + isStringAttributePropertySet(OWBCDTStringAttrProp.ONE_WAY_ENCRYPT));

        if (log.isTraceEnabled()) log.trace("OWBCDTAttrProp MODIFED set = " + isAttributePropertySet(OWBCDTAttrProp.MODIFIED));

        // Truncation changes the stored value itself, not just the returned copy. With maxLength 5
        // and TRUNCATE set, "abcdefg" becomes "abcde" in the field. Without TRUNCATE an over-long
        // value is returned unchanged, and validateImpl reports it instead.
        if ((this.maxLength != 0) && (this.value != null))
        {
            int length = ((String)this.value).length();

            if ((isExtendedAttributePropertySet(OWBCDTStringAttrProp.TRUNCATE)) && 
                    (length > this.maxLength))
            {
                this.value = ((String)this.value).substring(0, this.maxLength);
            }

        }

        // Only a modified, non-null value is replaced by its digest. An unmodified value is
        // returned as stored, so a value loaded from the database is not digested a second time.
        // The field itself keeps the plain value.
        if ((isStringAttributePropertySet(OWBCDTStringAttrProp.ONE_WAY_ENCRYPT)) && (isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) && (this.value != null))
        {
            String s = encryptString((String)this.value);
            if (log.isTraceEnabled()) log.trace("Returning encrypted string");
            return s;
        }
        if (log.isTraceEnabled()) log.trace("<EXIT>OWBCDTStringAttr.getDatabaseValue");
        return this.value;
    }

    public static String encryptString(String s)
    {
        // A fixed suffix is appended before digesting, so the result differs from a plain MD5 of
        // the input.
        String tag = " --,-'-@";

        s = s + tag;

        MessageDigest md5 = null;
        try
        {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }
        md5.reset();

        // getBytes uses the platform default charset, so the same text can digest differently on
        // machines with different default encodings.
        md5.update(s.getBytes());

        byte[] digest = md5.digest();
        // MD5 yields 16 bytes, so the limit of 2048 never cuts the loop short here.
        char[] result = new char[digest.length];
        int limit = 2048;
        int i = 0;

        // Each digest byte becomes the first char of its decimal form; negative bytes map to a letter
        while ((i < digest.length) && (i < limit))
        {
            char[] block = Byte.toString(digest[i]).toCharArray();
            // For example, byte 57 gives '5'. Byte -3 at index 2 gives 'A' + 2, which is 'C'.
            result[i] = block[0] == '-' ? (char)('A' + (char)i) : block[0];
            i++;
        }
        s = new String(result);
        if (s.length() > 0) {
            // Keeps the first i - 1 characters, so a 16-byte digest becomes a 15-character string.
            s = s.substring(0, i - 1);
        }
        return s;
    }

    // String flags share the extended property bits with the other extended properties.
    public boolean isStringAttributePropertySet(OWBCDTStringAttrProp prop)
    {
        return isExtendedAttributePropertySet(prop);
    }

    public void setStringAttributeProperty(OWBCDTStringAttrProp prop, boolean s)
    {
        setExtendedAttributeProperty(prop, s);
    }

    public Object clone()
    {
        if (log.isTraceEnabled()) log.trace("Cloned a string attribute");
        // Copies through the protected copy constructor rather than Object.clone, so only the
        // fields it names are carried over.
        return new OWBCDTStringAttr(this);
    }

    protected OWBCDTStringAttr(OWBCDTStringAttr c)
    {
        super(c);

        this.constraint = c.constraint;
        this.maxLength = c.maxLength;
        this.minLength = c.minLength;
        this.constraintDescription = c.constraintDescription;
    }

    public void validateImpl()
    {
        // The valid-values check is skipped when bypassed, when there are no valid values, when
        // the value is null, or when VALIDVALUES_EDITABLE allows free entry. Otherwise a value not
        // in the set gives message 119.
        if ((!(isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK))) && 
                (this.validValues != null) && (this.validValues.size() != 0))
        {
            if (((!(isAttributePropertySet(OWBCDTAttrProp.NULL))) && 
                    (!(this.validValues.contains(this.value)))) && (!(isStringAttributePropertySet(OWBCDTStringAttrProp.VALIDVALUES_EDITABLE))))
            {
                addValidationError("com.obviro.core.ejb.buscomp", 119, 3, new String[] { this.value.toString(), getName() });
            }
        }
        // Length checks use toString length. With TRUNCATE set, an over-long value gives message
        // 129, since getDatabaseValue will shorten it. Without it, message 130 reports the excess:
        // maxLength 10 and length 13 give "3".
        if ((this.maxLength != 0) && (this.value != null))
        {
            String s = this.value.toString();
            int length = s.length();

            if ((isExtendedAttributePropertySet(OWBCDTStringAttrProp.TRUNCATE)) && 
                    (length > this.maxLength))
            {
                addValidationError("com.obviro.core.ejb.buscomp", 129, 2, new String[] { s.substring(0, length) });
            }
            else if (length > this.maxLength)
                addValidationError("com.obviro.core.ejb.buscomp", 130, 3, new String[] { "" + (length - this.maxLength) });
        }

        // minLength 5 and a value of length 2 give message 133 with "5" and "3".
        if ((this.minLength != 0) && (this.value != null))
        {
            int length = this.value.toString().length();

            if (length < this.minLength)
            {
                addValidationError("com.obviro.core.ejb.buscomp", 133, 3, new String[] { "" + this.minLength, "" + (this.minLength - length) });
            }

        }

        // The pattern is compiled again on every validation. Summary attributes skip it, because
        // their constraint is an expression template, not a pattern.
        if ((!(isStringAttributePropertySet(OWBCDTStringAttrProp.SUMMARY))) && 
                (this.constraint != null) && (this.constraint.length() > 0) && (this.value != null))
        {
            try
            {
                RE re = new RE(this.constraint);

                boolean match = re.isMatch(this.value);

                if (!match)
                {
                    // With no constraint description, this writes the description, or else the raw
                    // pattern, into the field. Later tooltips then show it as the constraint
                    // description.
                    if ((this.constraintDescription == null) || (this.constraintDescription.length() == 0)) {
                        this.constraintDescription = (getDescription() != null) ? getDescription() : this.constraint;
                    }
                    addValidationError("com.obviro.core.ejb.buscomp", 125, 3, new String[] { this.value.toString(), getName(), this.constraintDescription });
                }
            }
            catch (REException e)
            {
                // A constraint that is not a valid pattern is logged and reported as message 126,
                // not thrown, so validation goes on.
                log.error(e); addValidationError("com.obviro.core.ejb.buscomp", 126, 3, new String[] { e.getMessage() });
            }
        }
    }

    public void copyFrom(OWBCDTAttribute src)
    {
        // Only the base class state is copied. The length limits and constraint fields of this
        // class are left as they were.
        super.copyFrom(src);
    }

    public OWDataPropertyInfo[] getPropertyInfo()
    {
        return infos;
    }

    public Object getProperty(String name)
    {
        Object obj = null;

        if (CONSTRAINT_ATTR_NAME.equals(name)) {
            obj = this.constraint;
        } else if (CONSTRAINT_DESC_ATTR_NAME.equals(name)) {
            obj = this.constraintDescription;
        } else if (MAX_LENGTH_ATTR_NAME.equals(name)) {
            obj = Integer.valueOf(this.maxLength);
        } else if (MIN_LENGTH_ATTR_NAME.equals(name))
            obj = Integer.valueOf(this.minLength);
        else
            obj = super.getProperty(name);
        return obj;
    }

    public void setProperty(String name, Object value)
    {
        if (CONSTRAINT_ATTR_NAME.equals(name))
            this.constraint = ((String)value);
        else if (CONSTRAINT_DESC_ATTR_NAME.equals(name))
            this.constraintDescription = ((String)value);
        else if (MAX_LENGTH_ATTR_NAME.equals(name))
            this.maxLength = ((Integer)value).intValue();
        else if (MIN_LENGTH_ATTR_NAME.equals(name))
            this.minLength = ((Integer)value).intValue();
        else
            super.setProperty(name, value);
    }

    // Upper and lower case are kept mutually exclusive by setting one flag and clearing the other.
    // Each of these flag setters returns this, so calls can be chained.
    public IOWBCDTStringAttr setUpperCase()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.UPPER_CASE, true);
        setExtendedAttributeProperty(OWBCDTStringAttrProp.LOWER_CASE, false);
        return this;
    }

    public IOWBCDTStringAttr setLowerCase()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.UPPER_CASE, false);
        setExtendedAttributeProperty(OWBCDTStringAttrProp.LOWER_CASE, true);
        return this;
    }

    public IOWBCDTStringAttr setCaseInsensitive()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.CASE_INSENSITIVE, true);
        return this;
    }

    public IOWBCDTStringAttr setMultiLine()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.MULTI_LINE, true);
        return this;
    }

    public IOWBCDTStringAttr setOneWayEncrypt()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.ONE_WAY_ENCRYPT, true);
        return this;
    }

    public IOWBCDTStringAttr setTruncate()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.TRUNCATE, true);
        return this;
    }

    public IOWBCDTStringAttr setPassword()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.PASSWORD, true);
        return this;
    }

    public IOWBCDTStringAttr setSummary()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.SUMMARY, true);
        return this;
    }

    public IOWBCDTStringAttr setValidValuesEditable()
    {
        setExtendedAttributeProperty(OWBCDTStringAttrProp.VALIDVALUES_EDITABLE, true);
        return this;
    }

    public boolean isUpperCase()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.UPPER_CASE);
    }

    public boolean isLowerCase()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.LOWER_CASE);
    }

    public boolean isCaseInsensitive()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.CASE_INSENSITIVE);
    }

    public boolean isMultiLine()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.MULTI_LINE);
    }

    public boolean isOneWayEncrypt()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.ONE_WAY_ENCRYPT);
    }

    public boolean isTruncate()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.TRUNCATE);
    }

    public boolean isPassword()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.PASSWORD);
    }

    public boolean isSummary()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.SUMMARY);
    }

    public boolean isValidValuesEditable()
    {
        return isExtendedAttributePropertySet(OWBCDTStringAttrProp.VALIDVALUES_EDITABLE);
    }

    public void setSummaryData(Map<String, Object> summData)
    {
        // Only an expression constraint fills the value. The result is written straight into the
        // field, so setValue's trimming, case handling and MODIFIED flag are all bypassed.
        if ((this.constraint != null) && (this.constraint.startsWith("<Expression>"))) {
            String s = populateTags(this.constraint, summData, false);
            this.value = s;
        }
    }

    public Set<String> getSummaryTags()
    {
        return getSummaryTags(this.constraint);
    }

    // Returns the names between each "<" and the token after it. "<Expression>Dear <name>, see
    // <ref>" gives {name, ref}. A string without the leading expression tag, or null, gives an
    // empty set.
    public static Set<String> getSummaryTags(String s)
    {
        Set resultList = new HashSet();
        if ((s != null) && (s.startsWith("<Expression>")))
        {
            s = s.substring("<Expression>".length());

            StringTokenizer tokenizer = new StringTokenizer(s, "<>", true);
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                if ((token.equals("<")) && (tokenizer.hasMoreTokens()))
                    resultList.add(tokenizer.nextToken());
            }
            return resultList;
        }
        return resultList;
    }

    public static String populateTags(String s, Map<String, Object> summData, boolean retainTags)
    {
        if (s == null) return null;

        if (s.startsWith("<Expression>")) {
            s = s.substring("<Expression>".length());
        }
        StringBuilder preparedTemplate = new StringBuilder();
        // Delimiters come back as tokens, so "Hi <name>!" splits into "Hi ", "<", "name", ">",
        // "!".
        StringTokenizer tokenizer = new StringTokenizer(s, "<>", true);
        boolean anticipatingClose = false;
        boolean tagFound = false;
        String alertTag = "";
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // A complete tag whose name is a key in summData is replaced by its value, or by ""
            // when the mapped value is null. With {name=Bob}, "Hi <name>!" gives "Hi Bob!". With
            // retainTags true it gives "Hi <Bob>!", because the "<" was already written and ">" is
            // added here.
            if ((anticipatingClose) && (tagFound) && (token.equals(">")))
            {
                Object objData = summData.get(alertTag);
                String data = (objData == null) ? "" : objData.toString();

                preparedTemplate.append(data);
                if (retainTags)
                    preparedTemplate.append(">");
                anticipatingClose = false;
                tagFound = false;
            }
            else if ((anticipatingClose) && (summData.containsKey(token)))
            {
                tagFound = true;
                alertTag = token;
            }
            else
            {
                // An unfinished tag is written back as plain text before the current token is handled
                if (anticipatingClose)
                {
                    if (!(retainTags)) {
                        preparedTemplate.append("<");
                    }
                    anticipatingClose = false;
                    if (tagFound) {
                        preparedTemplate.append(alertTag);
                        tagFound = false; } 
                }
                // A "<" opens a possible tag. It is written now only when tags are kept, and
                // otherwise it is written later if the tag never completes.
                if (token.equals("<")) {
                    anticipatingClose = true;
                    if (retainTags) {
                        preparedTemplate.append("<");
                    }
                }
                else
                {
                    preparedTemplate.append(token);
                }
            }
        }
        // Input ending inside an open tag, such as "Hi <name", gets back its "<" and any matched
        // name as plain text.
        if (anticipatingClose) {
            if (!(retainTags)) {
                preparedTemplate.append("<");
            }
            if (tagFound)
                preparedTemplate.append(alertTag);
        }
        return preparedTemplate.toString();
    }

    public static class OWBCDTStringAttrBluePrint extends OWBCDTAttrFactoryBluePrint
    {
        /**
         * Both blueprints are built when the class loads: one keyed by the full class name and one
         * by the short type name. What the key does is decided by the superclass constructor.
         */
        private static OWBCDTStringAttrBluePrint singletonBluePrint = new OWBCDTStringAttrBluePrint("java.lang.String");

        private static OWBCDTStringAttrBluePrint simpleBluePrint = new OWBCDTStringAttrBluePrint("String");

        public static void initialize()
        {
        }

        private OWBCDTStringAttrBluePrint(String s)
        {
            super(s);
        }

        public IOWBCDTAttribute createAttribute(String attName, String dname, Object initialValue, String inputMask, OWBaseBeanInfo bi, int numColumns)
        {
            long baseProps = 0L; long extProps = 0L;
            Set vv = null;

            // Each lookup may return null. Missing base or string flags stay 0, and missing valid
            // values leave the set null, which turns off the valid-values check.
            OWBusinessComponentAttr ocba = bi.getOWBusinessComponentAttrNoExp(attName);
            if (ocba != null) {
                baseProps = ocba.getBusCompValue();
            }
            OWBusinessComponentString ocbs = bi.getOWBusinessComponentStringNoExp(attName);
            if (ocbs != null) {
                extProps = ocbs.getBusCompValue();
            }
            OWValidValues vvs = bi.getNativeOWValidValuesNoExp(attName);
            if (vvs != null) {
                vv = new HashSet(vvs.getValidValues());
            }
            if (OWBCDTStringAttr.log.isTraceEnabled()) OWBCDTStringAttr.log.trace("Creating string attribute");
            // The inputMask argument is passed as the attribute's type, so it feeds getDataType's
            // "graphic" test.
            return new OWBCDTStringAttr(attName, dname, initialValue, inputMask, baseProps, extProps, numColumns, vv);
        }

        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attType, String msgKey, Object defaultVal)
        {
            Object initVal;
            // A null default falls back to the type's own default. Any non-null value, even an
            // empty string, is used as given, and the constructor then turns "" into null.
            if (defaultVal == null)
            {
                initVal = attType.getDefault();
            }
            else
            {
                initVal = defaultVal;
            }

            String label = null;
            String constraintDescription = null;
            if ((msgKey != null) && (msgKey.length() > 0))
            {
                label = OWMSGQuery.fetchMessage(msgKey, 1L);

                OWMSGQuery.fetchMessage(msgKey, 2L);

                constraintDescription = OWMSGQuery.fetchMessage(msgKey, 4L);
            }

            // The label comes from message part 1, but a non-null type name overrides it. Without
            // either, the type description is used, then the attribute name. The description in
            // turn falls back to the label.
            if (attType.getName() != null) {
                label = attType.getName();
            }
            if (label == null) {
                label = attType.getDescription();
            }
            if (label == null) {
                label = attType.getAttrName();
            }
            String description = attType.getDescription();
            if (description == null) {
                description = label;
            }
            Set vv = null;
            // Copies the valid values into a new set, so later changes to the type's set do not
            // reach the attribute. An empty set leaves vv null.
            if (attType.getValidValuesSet().size() > 0) {
                Iterator iter = attType.getValidValuesSet().iterator();

                vv = new HashSet();
                while (iter.hasNext()) {
                    vv.add(iter.next());
                }
            }
            // The display width is fixed at 10 columns for every attribute built from a type
            // definition.
            OWBCDTStringAttr ret = new OWBCDTStringAttr(attType.getAttrName(), label, description, initVal, attType.getType(), OWBCDTAttrProp.createProperties(attType.getBaseProperties()), OWBCDTStringAttrProp.createProperties(attType.getExtProperties()), 10, attType.getConstraints(), constraintDescription, vv);

            // The lengths are text, and Integer.parseInt throws NumberFormatException if a
            // non-empty value is not a number.
            if ((attType.getMaxLength() != null) && (attType.getMaxLength().length() > 0)) {
                ret.setMaxLength(Integer.parseInt(attType.getMaxLength()));
            }
            if ((attType.getMinLength() != null) && (attType.getMinLength().length() > 0)) {
                ret.setMinLength(Integer.parseInt(attType.getMinLength()));
            }
            // A constraint description on the type replaces the one read from message part 4, even
            // when it is empty.
            if (attType.getConstraintsDescription() != null) {
                ret.setConstraintDescription(attType.getConstraintsDescription());
            }
            return ret;
        }
    }
}
