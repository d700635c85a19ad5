/*
 * Builds a runtime collection for the XML tree builder: a set, vector, hashtable, base-bean vector
 * or base-bean hashtable, chosen by the numeric type. The element class named by heldType is
 * passed to the collection's constructor. The parser then adds elements with add: unkeyed for
 * types 1, 2 and 4, keyed for types 3 and 5. It also sets the owning container and calls finish,
 * which passes collected internal attributes for types 1 to 3. Each element builder is
 * instantiated as it is added, so the collection holds live objects rather than builders.
 */
package com.obviro.core.xmlparser;

import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWIntrinsic;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;

class OWPWCollection extends OWPWObject
//
// This class holds a tree-builder's view of an intrinsic or bean
// collection while it is being parsed.  An OWPWCollection is unique in
// that it never puts its elements into a sub-object.  All elements are
// instantiated (wrapped) and added as part of parsing this object.
//
// Collection types: 1 = set, 2 = vector, 3 = hashtable,
// 4 = base-bean vector, 5 = base-bean hashtable.
//
{
    /**
     * Class name of the element type, resolved to a Class when the collection is created.
     */
    private String heldtype;
    private Object wrappedObj;

    OWPWCollection (int type, ClassLoader cldr, String heldType, int line) throws OWXMLParseException
    {
        super (type, cldr, line);

        heldtype = heldType;
        // wrappedObj is still null here, so instantiate creates the collection; afterwards
        // instantiate returns this same object.
        wrappedObj = instantiate();
    }

    public String toString ()
    {
        return "collection type " + getClassType() + " of " + heldtype;
    }

    int getInstCount ()
    {
        return 0;  // this object doesn't contain any others
    }

    OWPWObject getVarValue (int varOffset)
    {
        return null;  // this object doesn't care
    }

    String getVarName (int varOffset)
    {
        return "element " + varOffset;
    }

    /**
     * Appends one unkeyed element; types 3 and 5 and any unknown type are refused with an error.
     */
    void add (OWPWObject elem) throws OWXMLParseException
    {
        try
        {
            switch (getClassType ())
            {
                case 2:
                {
                    ((OWVector) wrappedObj).add ((IOWBean) elem.instantiate());
                    break;
                }

                case 1:
                {
                    OWSet s = (OWSet) wrappedObj;
                    Object val = elem.instantiate();
                    
                    // A value the set's element type does not accept, but which is an
                    // IOWIntrinsic, is replaced by its Java wrapper value before adding; null
                    // passes through unchanged.
                    if (val != null && !s.getType().isAssignableFrom (val.getClass()) && val instanceof IOWIntrinsic)
                        val = ((IOWIntrinsic) val).getJavaWrapperType();
                    
                    s.add ((Serializable) val);
                    break;
                }
                case 4:
                {
                    ((OWBaseVector) wrappedObj).add ((IOWBaseBean) elem.instantiate());
                    break;
                }

                default:
                {
                    throw new OWXMLParseException ("attempting to add non-keyed element to " + OWXMLTag.collName (getClassType()), getLine(), null);
                }
            }
        }
        
        catch (OWInvalidTypeException e)
        {
            // Elements of an incompatible type are silently skipped.
        }
        catch (Exception e)
        {
            // Any other failure, including a ClassCastException when an element does not match the
            // collection's interface, is reported with the source line; the OWXMLParseException
            // from the default case is also caught here and wrapped again.
            throw new OWXMLParseException (OWXMLTag.collName (getClassType()) + " add error", getLine(), e);
        }
    }

    /**
     * Puts one element under the key elemName; only hashtable types 3 and 5 accept keyed elements.
     */
    void add (String elemName, OWPWObject elem) throws OWXMLParseException
    {
        try
        {
            switch (getClassType ())
            {
                case 3:
                {
                    ((OWHashtable) wrappedObj).put (elemName, (IOWBean) elem.instantiate());
                    break;
                }

                case 5:
                {
                    ((OWBaseHashtable) wrappedObj).put (elemName, (IOWBaseBean) elem.instantiate());
                    break;
                }

                default:
                {
                    throw new OWXMLParseException ("attempting to add keyed element to " + OWXMLTag.collName (getClassType()), getLine(), null);
                }
            }
        }
        
        catch (Exception e)
        {
            throw new OWXMLParseException (OWXMLTag.collName (getClassType()) + " add error", getLine(), e);
        }
    }

    /**
     * Links the collection to its owner; sets (type 1) and unknown types get no container and
     * raise no error.
     */
    void setContainer (OWPWObject cont) throws OWXMLParseException
    {
        if (cont == null)
            throw new OWXMLParseException ("Container reference is null", getLine(), null);

        switch (getClassType ())
        {
            case 2:
            {
                ((OWVector) wrappedObj).setContainer ((IOWBean) cont.instantiate());
                break;
            }

            case 4:
            {
                ((OWBaseVector) wrappedObj).setBaseBeanContainer ((IOWBaseBean) cont.instantiate());
                break;
            }

            case 3:
            {
                ((OWHashtable) wrappedObj).setContainer ((IOWBean) cont.instantiate());
                break;
            }

            case 5:
            {
                ((OWBaseHashtable) wrappedObj).setBaseBeanContainer ((IOWBaseBean) cont.instantiate());
                break;
            }
        }
    }

    /**
     * Creates the collection through its public one-argument constructor taking a Class. For
     * example, type 2 with heldType naming a bean class builds an OWVector of that class. An
     * unknown type number yields null.
     */
    Object instantiate () throws OWXMLParseException
    {
        if (wrappedObj != null)
            return wrappedObj;

        Object coll = null;

        try
        {
            switch (getClassType ())
            {
                case 2:
                {
                    coll = getInstance ("com.obviro.runtime.OWVector", getClass (heldtype), Class.class);
                    break;
                }

                case 1:
                {
                    coll = getInstance ("com.obviro.runtime.OWSet", getClass (heldtype), Class.class);
                    break;
                }

                case 4:
                {
                    coll = getInstance ("com.obviro.runtime.OWBaseVector", getClass (heldtype), Class.class);
                    break;
                }

                case 3:
                {
                    coll = getInstance ("com.obviro.runtime.OWHashtable", getClass (heldtype), Class.class);
                    break;
                }

                case 5:
                {
                    coll = getInstance ("com.obviro.runtime.OWBaseHashtable", getClass (heldtype), Class.class);
                    break;
                }
            }
        }
        
        catch (Exception e)
        {
            throw new OWXMLParseException (OWXMLTag.collName (getClassType()) + " instantiation error", getLine(), e);
        }

        return coll;
    }

    /**
     * Internal attributes are sent only when tdFlags has bit 0 or bit 1 set, there is at least one
     * property, and the type is a set, vector or hashtable; base-bean collections never receive
     * them. For example, tdFlags 2 gives 2 & 3 = 2, so a vector with properties is updated, while
     * tdFlags 4 gives 0 and nothing happens.
     */
    void finish (OWPWBean bean, String typdef, int tdFlags) throws OWXMLParseException
    {
        String[] names;
        String[] values;
        String err = null;
        int i, c;

        if ((tdFlags & (1 | 2)) != 0 &&
            (c = getPropCount ()) > 0 &&
            (getClassType() == 2 ||
             getClassType() == 3 ||
             getClassType() == 1))
        {
            names = new String [c];
            values = new String [c];

            for (i = 0; i < c; i++)
            {
                names [i] = getPropName (i);
                values [i] = getPropVal (i);
            }

            switch (getClassType ())
            {
                case 2:
                {
                    err = ((OWVector) wrappedObj).setInternalAttributes (names, values, bean, typdef);
                    break;
                }
                case 3:
                {
                    err = ((OWHashtable) wrappedObj).setInternalAttributes (names, values, bean, typdef);
                    break;
                }
                case 1:
                {
                    err = ((OWSet) wrappedObj).setInternalAttributes (names, values, bean, typdef);
                    break;
                }
            }

            // A non-null result is the collection's error text.
            if (err != null)
                throw new OWXMLParseException ("Error setting internal attributes on " + OWXMLTag.collName (getClassType()) + ": " + err, getLine(), null);
        }
    }
}
