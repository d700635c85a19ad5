/*
 * Holds one attribute condition of a query: an attribute name, a relation operator, a value, and
 * optionally a joining AND/OR/NOT operator, a case-insensitive flag and flags that open or close a
 * parenthesised group. The constructors check the operator, turn IOWBean values into their handle,
 * reject null values and check the value against the class table built in the static block. Lists
 * are accepted only for IN. The richer constructors first run the three-argument one, so they
 * inherit all its checks. toString renders the condition in query-like text.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWUtility;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class OWBOMAttribValueOperator
    implements IOWBOMDefs, Serializable
{

    public OWBOMAttribValueOperator(String attribName, Object attribValue)
        throws OWBOMRequestException
    {
        // Without an explicit operator the condition defaults to LIKE.
        this(attribName, "LIKE", attribValue);
    }

    public OWBOMAttribValueOperator(String attribName, String operator, Object attribValue)
        throws OWBOMRequestException
    {
        // Upper-casing lets callers pass "like" or "in"; a null operator fails here with a
        // NullPointerException before any check.
        operator = operator.toUpperCase();
        // Only these nine operators pass; the negated pattern form is spelled NOT_LIKE with an
        // underscore, and anything else raises message 18 with the operator as parameter.
        if(!operator.equals("=") && !operator.equals("<") && !operator.equals("<=") && !operator.equals("<>") && !operator.equals(">") && !operator.equals(">=") && !operator.equals("LIKE") && !operator.equals("NOT_LIKE") && !operator.equals("IN"))
            throw new OWBOMRequestException(this, 18, new String[] {
                operator
            });
        this.attribName = attribName;
        relationOperator = operator;
        // A bean is replaced by its handle before the null check, so a bean whose handle is null
        // is rejected with message 21 just like a null value.
        if((attribValue instanceof IOWBean) && attribValue != null)
            attribValue = ((IOWBean)attribValue).getHandle();
        if(attribValue == null)
            throw new OWBOMRequestException(this, 21, new String[0]);
        this.attribValue = attribValue;
        // IN needs a List and its elements are not type-checked; every other operator calls
        // attribValueType only for its check and discards the returned code.
        if(operator.equals("IN"))
        {
            if(!(attribValue instanceof List))
                throw new OWBOMRequestException(this, 20, new String[] {
                    "List"
                });
        } else
        {
            attribValueType();
        }
    }

    public OWBOMAttribValueOperator(String concatOperator, String attribName, String relationOperator, Object attribValue)
        throws OWBOMRequestException
    {
        this(attribName, relationOperator, attribValue);
        // The delegated constructor has already run, so an operator or value error is reported
        // before a bad concat operator, which raises message 17.
        concatOperator = concatOperator.toUpperCase();
        if(!concatOperator.equals("AND") && !concatOperator.equals("OR") && !concatOperator.equals("NOT"))
            throw new OWBOMRequestException(this, 17, new String[] {
                concatOperator
            });
        this.concatOperator = concatOperator;
    }

    public OWBOMAttribValueOperator(String attribName, boolean caseInsensitive, String relationOperator, String attribValue)
        throws OWBOMRequestException
    {
        this(attribName, relationOperator, attribValue);
        // caseInsensitive is set only after all checks in the delegated constructor pass.
        this.caseInsensitive = caseInsensitive;
    }

    public OWBOMAttribValueOperator(String attribName, boolean caseInsensitive, String relationOperator, Object attribValue)
        throws OWBOMRequestException
    {
        this(attribName, relationOperator, attribValue);
        this.caseInsensitive = caseInsensitive;
    }

    public OWBOMAttribValueOperator(String concatOperator, String attribName, boolean caseInsensitive, String relationOperator, String attribValue)
        throws OWBOMRequestException
    {
        // Same checks as the concat constructor above, with caseInsensitive set as well.
        this(attribName, relationOperator, attribValue);
        concatOperator = concatOperator.toUpperCase();
        if(!concatOperator.equals("AND") && !concatOperator.equals("OR") && !concatOperator.equals("NOT"))
            throw new OWBOMRequestException(this, 17, new String[] {
                concatOperator
            });
        this.concatOperator = concatOperator;
        this.caseInsensitive = caseInsensitive;
    }

    public OWBOMAttribValueOperator(String attribName, String relationOperator, Object attribValue, boolean evbelix)
        throws OWBOMRequestException
    {
        this(attribName, relationOperator, attribValue);
        // The evbelix flag is stored as given and is not checked.
        evbelixAttribQuery = evbelix;
    }

    public String getAttribName()
    {
        return attribName;
    }

    public Object getAttribValue()
    {
        return attribValue;
    }

    /**
     * Package-private and unchecked: it bypasses the null, bean and type checks that the
     * constructors apply.
     */
    void setAttribValue(Object attribValue)
    {
        this.attribValue = attribValue;
    }

    /**
     * Scans TYPES and returns the first key whose class is assignable from the value's class. It
     * returns -1 only for a null value and throws message 20 with the class name when nothing
     * matches. If several registered classes match, the key returned follows HashMap iteration
     * order, not key order.
     */
    public int attribValueType()
        throws OWBOMRequestException
    {
        Class value_class = null;
        Iterator iterator = null;
        int type = -1;
        if(attribValue == null)
            return -1;
        value_class = attribValue.getClass();
        Class c = null;
        for(iterator = TYPES.keySet().iterator(); iterator.hasNext();)
        {
            Object key = iterator.next();
            c = (Class)TYPES.get(key);
            if(c.isAssignableFrom(value_class))
            {
                type = ((Integer)key).intValue();
                return type;
            }
        }

        throw new OWBOMRequestException(this, 20, new String[] {
            value_class.getName()
        });
    }

    public String getRelationOperator()
    {
        return relationOperator;
    }

    public String getConcatOperator()
    {
        return concatOperator;
    }

    /**
     * Unlike the constructors, this neither upper-cases nor checks the value against AND/OR/NOT.
     */
    public void setConcatOperator(String concatOperator)
    {
        this.concatOperator = concatOperator;
    }

    public boolean isCaseInsensitive()
    {
        return caseInsensitive;
    }

    public boolean isEvbelixAttribQuery()
    {
        return evbelixAttribQuery;
    }

    public void setBeginGroup(boolean b)
    {
        beginGroup = b;
    }

    public void setEndGroup(boolean b)
    {
        endGroup = b;
    }

    public boolean isEndGroup()
    {
        return endGroup;
    }

    public boolean isBeginGroup()
    {
        return beginGroup;
    }

    public String toString()
    {
        // Example: concat "AND", begin and end group set, name "age", operator ">" and value 5
        // gives "AND (age > 5)"; with no concat operator the prefix is dropped.
        return (getConcatOperator() == null ? "" : (new StringBuilder()).append(getConcatOperator()).append(" ").toString()) + (isBeginGroup() ? "(" : "") + getAttribName() + " " + getRelationOperator() + " " + getAttribValue() + (isEndGroup() ? ")" : "");
    }

    /**
     * beginGroup and endGroup only add "(" and ")" in toString here; callers set them after
     * construction.
     */
    private boolean beginGroup = false;
    private boolean endGroup = false;
    private String attribName = null;
    private Object attribValue = null;
    private String relationOperator = null;
    /**
     * Stays null unless one of the concat constructors or setConcatOperator sets it, and toString
     * relies on that null to omit the prefix.
     */
    private String concatOperator = null;
    private boolean caseInsensitive = false;
    private boolean evbelixAttribQuery = false;
    /**
     * Maps Integer type codes to classes: key 10 is OWOID, and keys 0 upward follow the order of
     * OW_TYPE_ARRAY.
     */
    private static HashMap TYPES = null;
    private static final Logger log = Logger.getLogger(OWBOMAttribValueOperator.class);

    /**
     * Fills TYPES once per class load. Any class that cannot be found turns into a
     * RuntimeException carrying the stack trace text; thrown from a static initializer, it makes
     * this class fail to initialise.
     */
    static 
    {
        TYPES = new HashMap();
        String name_string = "com.obviro.common.utility.OWOID";
        ClassLoader ctxCL = OWActiveClassLoaders.getCurrentClassLoader();
        if(ctxCL != null)
            try
            {
                // With a context loader present, classes are looked up through it without being
                // initialised, and OWOID is registered before the array entries.
                TYPES.put(new Integer(10), Class.forName(name_string, false, ctxCL));
                for(int i = 0; i < OW_TYPE_ARRAY.length; i++)
                {
                    name_string = OW_TYPE_ARRAY[i];
                    TYPES.put(new Integer(i), Class.forName(name_string, false, ctxCL));
                }

            }
            catch(ClassNotFoundException cnfe)
            {
                log.trace(cnfe, cnfe);
                throw new RuntimeException(OWUtility.stackTraceToString(cnfe));
            }
        else
            try
            {
                // The fallback Class.forName(String) uses this class's own loader and does
                // initialise the loaded classes.
                TYPES.put(new Integer(10), Class.forName(name_string));
                for(int i = 0; i < OW_TYPE_ARRAY.length; i++)
                {
                    name_string = OW_TYPE_ARRAY[i];
                    TYPES.put(new Integer(i), Class.forName(name_string));
                }

            }
            catch(ClassNotFoundException cnfe)
            {
                log.trace(cnfe, cnfe);
                throw new RuntimeException(OWUtility.stackTraceToString(cnfe));
            }
    }
}
