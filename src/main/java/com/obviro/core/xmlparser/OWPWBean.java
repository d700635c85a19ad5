/*
 * Wraps a bean or event under construction for the XML tree builder. The constructor creates the
 * target object by class name and fetches its user-attribute table. The parser then feeds in
 * property values through set, and sets the container, security data and event subject. Finally
 * finish pushes the collected internal attributes into the object. Every later instantiate call
 * returns that same object, so child builders and containers share one instance. The isevent flag,
 * set by setToEvt before finish, decides whether finish treats the object as an OWEvent or an
 * OWBean.
 */
package com.obviro.core.xmlparser;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBeanUserAttributes;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWVector;

import java.io.Serializable;

import javax.security.auth.Subject;

public class OWPWBean extends OWPWObject implements IOWBOMInternalUseMarker
{
    /**
     * User-attribute table of the wrapped object; set reads and replaces its name/value pairs.
     */
    OWBeanUserAttributes attrib;
    IOWBaseBean wrappedObj;
    boolean isevent = false;

    //
    // This class holds a tree-builder's view of an OWBaseBean
    // while it is being parsed.  An OWPWBean is unique in that
    // it never puts its properties into a sub-object.  All
    // properties are instantiated and set as part of parsing
    // this object.
    //
    OWPWBean (String name, ClassLoader cldr, int line) throws OWXMLParseException
    {
        super (name, cldr, line);
        
        // wrappedObj is still null at this point, so instantiate falls through to getInstance and
        // creates a new object from the class name given to super.
        wrappedObj = (IOWBaseBean) instantiate ();
        
        // An object whose attribute table is not yet built returns null here; initUserAttribs
        // builds it, and the second lookup supplies the table that set depends on.
        if ((attrib = ((OWBaseBean) wrappedObj).getUserAttributes (this)) == null)
        {
            ((OWBaseBean) wrappedObj).initUserAttribs();
            attrib = ((OWBaseBean) wrappedObj).getUserAttributes (this);
        }
    }
    
    /**
     * Replaces the attribute called name with the value built from attr; a name the object has no
     * attribute for is ignored.
     */
    void set (String name, OWPWObject attr) throws OWXMLParseException
    {
        OWAttributeValuePair oldNewAvp = attrib.get (name, this);
        
        if (oldNewAvp == null)
            return;
        
        Object instAttr = attr.instantiate();
        Object oldValue = oldNewAvp.getNewValue();
        
        // A missing or non-OWObject old value is simply replaced by a fresh pair marked changed.
        if (oldValue == null || !(oldValue instanceof OWObject))
        {
            OWBaseBeanAttributeValuePair newNewAvp = new OWBaseBeanAttributeValuePair (name, instAttr);
            newNewAvp.setChanged();
            attrib.put (name, newNewAvp);
            return;
        }
        
        // String is tested before Serializable because a String is also Serializable; the text
        // replaces the value while keeping the old OWObject's compression setting.
        if (instAttr instanceof String)
        {
            try
            {
                attrib.replaceValue (name, instAttr, ((OWObject) oldValue).isCompressed(), false, this, false);
            }
            catch (Exception e)
            {
                throw new OWXMLParseException (getClassName() + " : Failed to replace value for OWObject", getLine(), e);
            }
        }
        else if (instAttr instanceof OWObject)
        {
            OWBaseBeanAttributeValuePair newNewAvp = new OWBaseBeanAttributeValuePair (name, instAttr);
            newNewAvp.setChanged();
            attrib.put (name, newNewAvp);
        }
        else if (instAttr instanceof Serializable)
        {
            // Other serializable values go into the existing OWObject in place, and the same pair
            // is marked changed and stored back; if setValue throws OWMutatorException the
            // attribute keeps its old state.
            try
            {
                ((OWObject)oldValue).setValue ((Serializable) instAttr);
                oldNewAvp.setChanged();
                attrib.put (name, oldNewAvp);
            }
            catch (OWMutatorException e)
            {
            }
        }
    }
    
    /**
     * The container builder is instantiated to reach the object it wraps; a null container is an
     * error, not a no-op.
     */
    void setContainer (OWPWObject cont) throws OWXMLParseException
    {
        if (cont == null)
            throw new OWXMLParseException ("Container reference is null", getLine(), null);
        ((OWBaseBean) wrappedObj).setBaseBeanContainer ((IOWBaseBean) cont.instantiate());
    }

    void setToEvt ()
    {
        isevent = true;
    }
    
    /**
     * styp must equal the base64 type string that OWPWScalar checks, or its constructor throws;
     * the wrapped object must be an OWEvent for the cast to hold.
     */
    void setEvtSubject (String styp, String subj, int line) throws OWXMLParseException
    {
        OWPWScalar sc = new OWPWScalar (styp, getCldr(), subj, line);
        ((OWEvent) wrappedObj).set_OW_Subject ((Subject) sc.instantiate());
    }

    /**
     * Either argument may be null, and each is applied on its own.
     */
    void setSecurity (OWPWScalar perms, OWPWCollection grppf) throws OWXMLParseException
    {
        if (perms != null)
            ((OWBean) wrappedObj).setEvbelixPermissions (this, (OWPermissionCollection) perms.instantiate());
        
        if (grppf != null)
            ((OWBean) wrappedObj).setGroupPerms ((OWVector) grppf.instantiate());
    }
    
    /**
     * Copies the collected properties into parallel name and value arrays and hands them over in
     * one call; a non-null result is an error message. Bits 0 and 1 of tdFlags become two
     * booleans, so tdFlags 3 passes true, true and tdFlags 2 passes false, true. Events ignore
     * tdFlags and typdefns.
     */
    void finish (String typdefns, int tdFlags) throws OWXMLParseException
    {
        String err;
        int i, c;
        
        // With no properties nothing is sent to the object at all.
        if ((c = getPropCount()) > 0)
        {
            String[] names = new String [c];
            String[] values = new String [c];

            for (i = 0; i < c; i++)
            {
                names [i] = getPropName (i);
                values [i] = getPropVal (i);
            }
            
            if (isevent)
                err = ((OWEvent) wrappedObj).setInternalAttributes (names, values, this);
            else
                err = ((OWBean) wrappedObj).setInternalAttributes (names, values, this, (tdFlags & 1) != 0, (tdFlags & 2) != 0, typdefns);
            
            if (err != null)
                throw new OWXMLParseException ("Error setting internal attributes on " + getClassName() + ": " + err, getLine(), null);
        }
    }

    /**
     * A property stored without a type carries the type "implicit", which the OWPWScalar
     * constructor rejects, so only properties typed with the base64 type can be read this way.
     */
    public Object getPropAsObject (int propertyOffset) throws OWXMLParseException
    {
        return new OWPWScalar (getPropType (propertyOffset),
                               getCldr(),
                               getPropVal (propertyOffset),
                               getLine()).instantiate();
    }

    int getInstCount ()
    {
        return 0;
    }
    
    OWPWObject getVarValue (int varOffset)
    {
        return null;
    }
    
    String getVarName (int varOffset)
    {
        return null;
    }
    
    public String toString ()
    {
        return (isevent ? "event " : "bean ") + getClassName ();
    }
    
    /**
     * After construction wrappedObj is set, so this returns the one shared instance; getInstance
     * is reached only while the constructor runs.
     */
    public Object instantiate () throws OWXMLParseException
    {
        if (wrappedObj != null)
            return wrappedObj;
        
        try
        {
            return getInstance ();
        }
        
        catch (Exception e)
        {
            throw new OWXMLParseException (getClassName() + " bean instantiation error, exception caught", getLine(), e);
        }
    }
}
