package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.extensions.OWCipher;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWBOMQueryByAttribs extends OWBOMQueryAllByClass implements java.io.Serializable
{
   /**
    * Set only when this is an OWBOMQueryByReferenceAttribute and the attribute type is OWVector or
    * OWHashtable.
    */
   protected boolean isCollectionAttrib = false;
   protected Vector queryAttribs = null;
   private static final Logger log = Logger.getLogger(OWBOMQueryByAttribs.class);
   // Set together with isCollectionAttrib when the collection attribute is an OWHashtable.
   protected boolean isOWHashtable = false;

    private static final String BEAN = OWBean.class.getName();
    /**
     * Shared empty set returned when there is no class name or the class is OWBean itself.
     */
    private static final Set EMPTY_SET = new HashSet(0);

    protected static final String INFO = "Info";

    protected static final String KEY = "KEY";

    /**
     * Not serialized; after deserialization getBaseBeanInfo builds it again on first use.
     */
    protected transient OWBaseBeanInfo beanInfo = null;

    /**
     * Loaded once in the constructor; later operators on these attributes get their value
     * encrypted.
     */
    private Set encryptedAttribs = null;

    private IOWBOMWhereClauseProvider whereClauseProvider = null;

    /**
    * Constructs an Enumeration given only the class name of the class to be
    * enumerated
    */
    public OWBOMQueryByAttribs(String fullClassName)
    {
        this(fullClassName, true);
    }



    /**
    * Constructs an Enumeration given the class name of the class to be
    * enmerated and a flag to indicate if a strict class comparison should be
    * performed
    */
    public OWBOMQueryByAttribs(String fullClassName, boolean onlyClassSpecified)
    {
        super(fullClassName, onlyClassSpecified);
        queryAttribs = new Vector();

        try
        {
            // The constructor declares no checked exception, so a failure to load the Info class
            // surfaces as a runtime exception.
            encryptedAttribs = getEncryptedAttribs();
        }
        catch (Exception ex)
        {
            OWExceptionUtil.throwRuntimeException(ex);
        }
    }

    /**
    * Constructs an Enumeration given the class name of the class to be
    * enumerated and an Attribute/Value operator to assist in
    * the selection.
    */
    public OWBOMQueryByAttribs(String fullClassName, OWBOMAttribValueOperator attribValueOperator)
    {
        this(fullClassName, attribValueOperator, true);
    }

    /**
    * Constructs an Enumeration given the class name of the class to be
    * enumerated, an Attribute/Value operator, and a flag to indicate
    * if a strict class comparison should be performed to assist in
    * the selection.
    */
    public OWBOMQueryByAttribs(String fullClassName,
                                OWBOMAttribValueOperator attribValueOperator,
                                boolean onlyClassSpecified)
    {
        this(fullClassName, onlyClassSpecified);
        try
        {
            this.addAttribValueOperator(attribValueOperator);
        }
        catch (OWBOMRequestException ex)
        {
            // The checked error is turned into a RuntimeException whose message is the full stack
            // trace.
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
        }
    }

    /********************************************************************************************
     * Adds an attribute/value operator after checking the value type against the attribute type.
     *
     * @param    attribValueOperator
     * @throws   OWBOMRequestException
     */
    public void addAttribValueOperator(OWBOMAttribValueOperator attribValueOperator) throws OWBOMRequestException {
       // The first operator has no concatenation operator; later ones default to AND
       if ( attribValueOperator.getConcatOperator() == null && !queryAttribs.isEmpty() ) {
          // This changes the caller's operator object in place.
          attribValueOperator.setConcatOperator("AND");
       } else if ( attribValueOperator.getConcatOperator() != null && queryAttribs.isEmpty() ) {
          attribValueOperator.setConcatOperator(null);
       }

       String attribName = attribValueOperator.getAttribName();
       String _attribClassName = null;
       String _valueClassName = null;
       Class _attribClass = null;
       // Info classes do not report the KEY attribute, so its type is fixed here
       if (attribName.equals(KEY))
          _attribClassName = String.class.getName();
       else {
          try {
             OWBaseBeanInfo baseBeanInfo = getBaseBeanInfo();
             _attribClassName = baseBeanInfo.getPropertyType(attribName);
          } catch (Exception ex) {
             if (log.isTraceEnabled()) log.trace(ex, ex);
             throw new OWBOMRequestException(ex, 101, new String[]{getFullClassName() + INFO});
          }
          if( _attribClassName == null ) {
             // Compared case-insensitively, and typed as Date even when the Info class does not
             // report it.
             if( attribName.toLowerCase().equals("updated_datetime") ){
                _attribClassName = java.util.Date.class.getName();
             } else {
                if ( log.isTraceEnabled() ) log.trace("!!! NO Attribute named " + attribName + " reported by " + getFullClassName() + INFO);
                throw new OWBOMRequestException(this, 103, new String[]{attribName});
             }
          }
       }

       try {
          _attribClass = OWUtility.forName(_attribClassName);

          // Collection attributes skip the value type check and encryption and are added as given.
          if ( this instanceof OWBOMQueryByReferenceAttribute && ( _attribClassName.equals("com.obviro.runtime.OWVector") || _attribClassName.equals("com.obviro.runtime.OWHashtable") ) ) {
             isCollectionAttrib = true;
             if ( _attribClassName.equals("com.obviro.runtime.OWHashtable") ) {
                isOWHashtable = true;
             }
             queryAttribs.addElement(attribValueOperator);
             return;
          } else {
             // A null value throws NullPointerException here, and the handler below reports it as
             // error 101.
             _valueClassName = attribValueOperator.getAttribValue().getClass().getName();
          }

          // A value passes if its class name matches exactly or it is an instance of the attribute
          // type.
          if ( (! _attribClassName.equals(_valueClassName) && !_attribClass.isInstance(attribValueOperator.getAttribValue())) ) {
             if ( log.isTraceEnabled() ) log.trace("_attribClassName: " + _attribClassName);
             if ( log.isTraceEnabled() ) log.trace("_valueClassName: " + _valueClassName);
             if ( log.isTraceEnabled() ) log.trace("com.obviro.runtime.OWBean.class.isAssignableFrom(_attribClass): " + OWBean.class.isAssignableFrom(_attribClass));
             if ( log.isTraceEnabled() ) log.trace("_valueClassName.equals(com.obviro.common.utility.OWOID: " + _valueClassName.equals("com.obviro.common.utility.OWOID"));
             // Two exceptions: a bean-typed attribute may be matched by an OWOID, and IN may take
             // any List.
             if ( !(IOWBaseBean.class.isAssignableFrom(_attribClass) && _valueClassName.equals("com.obviro.common.utility.OWOID")) &&
                !(attribValueOperator.getRelationOperator().equals("IN") && List.class.isAssignableFrom(OWUtility.forName(_valueClassName)))) {

                if ( log.isTraceEnabled() ) log.trace("!!! Type Mismatch for " + attribName + "; type=" + _attribClassName +
                      ", valuetype=" + _valueClassName);
                // This is thrown inside the try, so the handler below catches it and rethrows it
                // as the cause of a 101 error.
                throw new OWBOMRequestException(this, 100, new String[]{attribValueOperator.getAttribName(),
                                                                attribValueOperator.getAttribValue().toString()});
             }
          }

          if (encryptedAttribs.contains(attribValueOperator.getAttribName()))
          {
                // The value is cast to String, so a non-String value on an encrypted attribute
                // ends as a 101 error. The check above sees the value before encryption.
                attribValueOperator.setAttribValue(OWCipher.encrypt((String) attribValueOperator.getAttribValue()));
          }

          this.queryAttribs.addElement(attribValueOperator);
       }
       catch (Exception ex) {
          if ( log.isTraceEnabled() ) log.trace(ex, ex);
          throw new OWBOMRequestException(ex, 101, new String[]{getFullClassName()});
       }
    }

    /**
    * Resets the QueryAttribs internal object so calls to getQueryAttribs
    * or getQueryAttribsEnum will return nothing.
    */
    public void resetQueryAttribs() {
       // A new Vector is assigned instead of clearing, so a Vector already returned by
       // getQueryAttribs keeps its old operators.
       queryAttribs = new Vector();
    }

    /**
    * Retrieves a Vector of the query AttributeValueOperators
    */
    public Vector getQueryAttribs() {
        // Live Vector: elements added to it directly skip the type checks in
        // addAttribValueOperator.
        return queryAttribs;
    }

    /**
    * Retrieves an Enumeration of the query AttributeValueOperators
    */
    public Enumeration getQueryAttribsEnum() {
        return queryAttribs.elements();
    }

    private Set getEncryptedAttribs() throws Exception
    {
        if (fullClassName != null && !BEAN.equals(fullClassName))
        {
            return this.getBaseBeanInfo().getEncryptedAttribs();
        }
        return EMPTY_SET;
    }

    protected OWBaseBeanInfo getBaseBeanInfo() throws Exception
    {
      if ( beanInfo == null ) {
         // The Info class is the bean class name plus "Info", e.g. "a.b.Foo" gives "a.b.FooInfo".
         // It is created once and cached.
         beanInfo = (OWBaseBeanInfo) OWUtility.newInstance(getFullClassName() + INFO);
      }
      return beanInfo;
    }

    public void setWhereClauseProvider(IOWBOMWhereClauseProvider provider)
    {
        this.whereClauseProvider = provider;
    }

    public IOWBOMWhereClauseProvider getWhereClauseProvider()
    {
        return this.whereClauseProvider;
    }
}
