/*
 * Represents one condition of an event selector: an attribute name, a relational operator and a
 * value, plus an optional concatenation operator and begin and end group counts. Each constructor
 * validates its input and throws OWInvalidSelectorException with an error code. Operators are
 * matched after uppercasing against static lists built in the static initializer. Name, operator
 * and value have no setters; only encryptAttribValue replaces the value after construction.
 */
package com.obviro.runtime;

import com.obviro.extensions.OWCipher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OWEventAttribValueOperator implements Serializable, Cloneable {


    /**
     * Both lists are public and shared, and the static getters return these same Vector objects,
     * so a change made through them alters what every constructor accepts.
     */
    public static Vector concatenationOperators = null;
    public static Vector relationalOperators = null;
    /**
     * Checked with isAssignableFrom, so subclasses pass: Integer and Long are accepted through
     * Number.
     */
    private static ArrayList TYPES = null; // the set of attribute types
                                           // supported

    private int beginGroup = 0;
    /**
     * Group counts: 0 means no group boundary; the boolean setters store 1 or 0, and
     * isBeginGroup/isEndGroup report any count above 0.
     */
    private int endGroup = 0;

    public static final String AND = "AND";
    public static final String OR = "OR";
    public static final String NOT = "NOT";

    public static final String EQUAL = "=";

    public static final String LESS_THAN = "<";
    public static final String LESS_THAN_OR_EQUAL = "<=";
    public static final String GREATER_THAN = ">";
    public static final String GREATER_THAN_OR_EQUAL = ">=";
    public static final String NOT_EQUAL = "<>";
    public static final String LIKE = "LIKE";
    public static final String NOT_LIKE = "NOT LIKE";
    public static final String IN = "IN";
    public static final String IS_NULL = "IS NULL";
    public static final String IS_NOT_NULL = "IS NOT NULL";

    private String attribName = null;
    private Object attribValue = null;
    private String relationOperator = null;
    private String concatOperator = null;

    static {
        concatenationOperators = new Vector(Arrays.asList(new String[] {
                AND,
                OR,
                NOT }));
        relationalOperators = new Vector(Arrays.asList(new String[] {
                EQUAL,
                LESS_THAN,
                LESS_THAN_OR_EQUAL,
                NOT_EQUAL,
                GREATER_THAN,
                GREATER_THAN_OR_EQUAL,
                LIKE,
                NOT_LIKE,
                IN,
                IS_NULL,
                IS_NOT_NULL }));
        TYPES = new ArrayList(Arrays.asList(new Class[] {
                Number.class,
                String.class,
                Boolean.class,
                Byte.class }));
    }

    // Once generated, no change is allowed
    public OWEventAttribValueOperator(String name, Serializable value)
            throws OWInvalidSelectorException {
        // Defaults the operator to LIKE.
        this(name, LIKE, value);
    }

    public OWEventAttribValueOperator(String name,
                                      String relationalOperator,
                                      Serializable value)
            throws OWInvalidSelectorException {

        // Uppercasing lets "like" match LIKE; a null operator throws NullPointerException here.
        relationalOperator = relationalOperator.toUpperCase();

        // The operator is checked before the name, so a bad operator is reported even when the
        // name is also null.
        if ( ! relationalOperators.contains(relationalOperator))
            throw new OWInvalidSelectorException(
                    this, 40009, // unknown relational operator
                    relationalOperator );

        else
            this.relationOperator = relationalOperator;

        if (name == null)
            throw new OWInvalidSelectorException(this, 40011 );

        // Set Attribute Name and Attribute Value

        // the IN operator requires an OWSet value
        if (relationalOperator.equals(IN) && !(value instanceof OWSet))
            throw new OWInvalidSelectorException(this, 40011);

        // Non-null values other than an IN set must be instances of Number, String, Boolean or
        // Byte, or a subclass; e.g. an Integer passes, a Date fails with error 40014.
        if (value != null && !relationalOperator.equals(IN)) {
            // Check the type of attribute
            boolean isValidValue = false;
            // Get the class of the value
            final Class valueClass = value.getClass();
            try {
                final Iterator iterator = TYPES.iterator();
                while (iterator.hasNext()) {
                    // See if the classType is assignable from the classtype
                    // attribType
                    if (((Class) iterator.next()).isAssignableFrom(valueClass)) {
                        isValidValue = true;
                        break; // break while
                    }
                }

            } catch (Exception except) {
                throw new OWInvalidSelectorException(
                    except, this, 40014, valueClass.getName());
            }
            if ( ! isValidValue)
                throw new OWInvalidSelectorException(
                    null, this, 40014, valueClass.getName());
        }

        // A null value passes for every operator except IN; for example, IS NULL with a null value
        // is accepted.
        this.attribValue = value;

        this.attribName = name;
    }

    public OWEventAttribValueOperator(String concatenationOperator,
                                      String name,
                                      String relationalOperator,
                                      Serializable value)
            throws OWInvalidSelectorException
    {
        // The name, relational operator and value are validated first, so a bad relation is
        // reported before a bad concatenation operator.
        this(name, relationalOperator, value);

        // Uppercased like the relational operator, so "or" is accepted; a null concatenation
        // operator throws NullPointerException.
        concatenationOperator = concatenationOperator.toUpperCase();
        if ( ! concatenationOperators.contains ( concatenationOperator )) {
            throw new OWInvalidSelectorException(
                this, 40012, concatenationOperator);
        } else {
            this.concatOperator = concatenationOperator;
        }
    }

    public String getAttribName()
    {
        return attribName;
    }

    public Object getAttribValue()
    {
        return attribValue;
    }

    // Replaces the value with its encrypted form and returns it
    Object encryptAttribValue() throws Exception
    {
        if (attribValue == null)
            return null;
        // Casts the value to String, so a Number or Boolean value throws ClassCastException here.
        return attribValue = OWCipher.encrypt((String) attribValue);
    }

    public String getRelationOperator()
    {
        return relationOperator;
    }

    public String getConcatOperator()
    {
        return concatOperator;
    }

    public void setBeginGroup(int beginGroup)
    {
        this.beginGroup = beginGroup;
    }

    public void setBeginGroup(boolean beginGroup)
    {
        this.beginGroup = (beginGroup == true) ? 1 : 0;
    }

    public void setEndGroup(int endGroup)
    {
        this.endGroup = endGroup;
    }

    public void setEndGroup(boolean endGroup)
    {
        this.endGroup = (endGroup == true) ? 1 : 0;
    }

    public int getEndGroup()
    {
        return endGroup;
    }

    public boolean isEndGroup()
    {
        return endGroup > 0;
    }

    public int getBeginGroup()
    {
        return beginGroup;
    }

    public boolean isBeginGroup()
    {
        return beginGroup > 0;
    }

    public static List getRelationalOperators()
    {
        return relationalOperators;
    }

    public static List getConcatenationOperators()
    {
        return concatenationOperators;
    }
    
    public Object clone() 
    {
        OWEventAttribValueOperator theClone = null;
        try {
            // Object.clone copies fields shallowly, so the clone shares the same value object, an
            // OWSet included.
            theClone = (OWEventAttribValueOperator)super.clone();
        } catch (CloneNotSupportedException ex) {
            System.out.println("This should have NEVER HAPPENED ");
            ex.printStackTrace();
        }
        return theClone;
    }    
}
