/*
 * Base of the XML tree builder's node classes. It keeps the class name or numeric type, the source
 * line, the class loader and an ordered list of name/type/value properties collected from
 * attributes. Subclasses read those properties back by index when they build their runtime object
 * in instantiate and finish. They use the static reflection helpers to create instances by class
 * name.
 */
package com.obviro.core.xmlparser;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.OWXMLizer;

import java.util.Date;
import java.util.Vector;

abstract class OWPWObject
{
    /**
     * Created on the first addProp, so getPropCount reports 0 until a property is added; entries
     * keep insertion order, which the index getters rely on.
     */
    private Vector   props;
    private int      classtype;
    private String   classname;
    private int      srcLine;
    private ClassLoader    cldr;

    //
    // This class holds a tree-builder's view of an OWXML object while
    // it is being parsed.  An OWPWObject may be nested in other
    // OWPWObjects, which may be procedurally added as parsing occurs.
    //
    // Each type of OWPW object overloads the OWPWObject class, and
    // there is one introductory constructor for beans and another for
    // intrinsic objects.
    //
    OWPWObject (String name, ClassLoader cldr, int line)
    // bean constructor
    {
        classname = name;

        this.cldr = cldr;
        srcLine = line;
    }

    OWPWObject (int type, ClassLoader cldr, int line)
    // intrinsic constructor
    {
        classname = null;

        classtype = type;
        this.cldr = cldr;
        srcLine = line;
    }

    public abstract String  toString ();
    abstract int            getInstCount ();
    abstract OWPWObject     getVarValue (int varOffset);
    abstract String         getVarName (int varOffset);
    abstract Object         instantiate () throws OWXMLParseException;

    void setProp (String name, String value)
    {
        addProp (name, null, value);  // for character and internal attrs
    }

    void setProp (String pname, String ptype, String pvalue)
    {
        addProp (pname, ptype, pvalue);  // for binary attrs
    }

    int getPropCount ()
    {
        return props != null ? props.size() : 0;
    }

    /**
     * Valid indices run from 0 to getPropCount() - 1; any other index fails, as does any index
     * when no property was ever added and props is still null.
     */
    String getPropName (int propertyOffset)
    {
        return ((OWPWNtv) props.get (propertyOffset)).getName ();
    }

    String getPropType (int propertyOffset)
    {
        return ((OWPWNtv) props.get (propertyOffset)).getType ();
    }

    /**
     * addProp only ever stores String values, so the cast holds.
     */
    String getPropVal (int propertyOffset)
    {
        return (String) ((OWPWNtv) props.get (propertyOffset)).getValue ();
    }

    /**
     * OWXMLizer.getDate is tried first and its result wins when non-null; the method returns null
     * instead of throwing when neither parser reads the text.
     */
    public Date toDate(String dateString) throws Exception
    {
        //
        // First try to parse 'dateString' using OWXMLizer.getDate.
        // If we are unable to convert the string into a date, then we will
        // try using 'Date(String)'.
        //
        
        Date date = null;
        
        if ((date = OWXMLizer.getDate(dateString)) == null)
        {
            try
            {
                date = new Date(dateString);
            }

            catch (Exception e)
            {
                // Date was an invalid format, so return null
                date = null;
            }
        }

        return date;
    }
    
    String getClassName ()
    {
        return classname;
    }

    int getClassType ()
    {
        return classtype;
    }
    
    int getLine ()
    {
        return srcLine;
    }
    
    Object getInstance () throws Exception
    {
        return OWUtility.newInstance (classname);
    }
    
    /**
     * Finds the public constructor taking exactly paramClass and calls it with param; OWPWScalar
     * passes String.class and OWPWCollection passes Class.class.
     */
    static Object getInstance (String classname, Object param, Class paramClass) throws Exception
    {
        return OWUtility.forName(classname).getConstructor (paramClass).newInstance (param);
    }
    
    static Object getInstance (String classname) throws Exception
    {
        return OWUtility.newInstance (classname);
    }
    
    static Class getClass (String classname) throws Exception
    {
        return OWUtility.forName (classname);
    }
    
    ClassLoader getCldr ()
    {
        return cldr;
    }
    
    private void addProp (String pname, String ptype, String pvalue)
    {
        if (props == null)
            props = new Vector();
        
        props.add (new OWPWNtv (pname, ptype, pvalue));
    }
}
