package com.obviro.core.bom;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;

import java.util.Enumeration;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 *
 * You can do the following with this query class:<br>
 * <pre>
 * Example 1:
 *
 * OWBOMQueryByNestedAttribs qbna = new OWBOMQueryByNestedAttribs("com.obviro.mgrB.roundtrip.OWBOMTestEmployee");
 * qbna.addNestedAttribValueOperator(new OWBOMNestedAttribValueOperator(ow, "city.county.name", "Shawnee County", OWBOMAttribValueOperator.EQUALS));
 * try {
 *    Iterator it = ow.getEnumeration(qbna);
 *    while( it.hasNext() {
 *       OWBean bean = (OWBean)it.next();
 *       // ......
 * } catch (OWException ex) {
 *    // ......
 * }
 *
 * Note: In example 1, you have to make sure that city is an OWBean, and
 *    name is an OWString. Otherwise, you may run into error like this:
 *    <blockquote>
 *      java.lang.RuntimeException: java.lang.reflect.InvocationTargetException:
 *          java.lang.reflect.InvocationTargetException:
 *          java.lang.reflect.InvocationTargetException:
 *          java.lang.ClassCastException: com.obviro.runtime.OWString
 *    </blockquote>
 *
 * </pre>
 *
 */
public class OWBOMQueryByNestedAttribs extends OWBOMQueryByAttribs implements java.io.Serializable {
   private static final Logger log = Logger.getLogger(OWBOMQueryByNestedAttribs.class);


    /**
    * Constructs an Enumeration given only the class name of the class to be
    * enumerated
    */
    public OWBOMQueryByNestedAttribs(String fullClassName) {
        super(fullClassName);
    }

    /**
    * Constructs an Enumeration given the class name of the class to be
    * enumerated and a flag to indicate if a strict class comparison should be
    * performed
    */
    public OWBOMQueryByNestedAttribs(String fullClassName, boolean onlyClassSpecified) {
        super(fullClassName, onlyClassSpecified);
    }

    /**
    * Constructs an Enumeration given the class name of the class to be
    * enumerated and an Attribute/Value operator to assist in
    * the selection.
    */
    public OWBOMQueryByNestedAttribs(String fullClassName, OWBOMNestedAttribValueOperator attribValueOperator) {
        this(fullClassName);
        try {
            addNestedAttribValueOperator(attribValueOperator);
        } catch (OWBOMRequestException ex) {
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
        }
    }

    /**
    * Constructs an Enumeration given the class name of the class to be
    * enumerated, an Attribute/Value operator, and a flag to indicate
    * if a strict class comparison should be performed to assist in
    * the selection.
    */
    public OWBOMQueryByNestedAttribs(String fullClassName,
                                    OWBOMNestedAttribValueOperator attribValueOperator,
                                    boolean onlyClassSpecified) {
        this(fullClassName, onlyClassSpecified);
        try {
            addNestedAttribValueOperator(attribValueOperator);
        } catch (OWBOMRequestException ex) {
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
        }
    }

    /********************************************************************************************
     * Adds a nested attribute/value operator after checking each attribute in the path
     * and the value type against the last attribute's type.
     *
     * @param    attribValueOperator
     */
    public void addNestedAttribValueOperator(OWBOMNestedAttribValueOperator attribValueOperator) throws OWBOMRequestException {
        // Unlike addAttribValueOperator, a missing concat operator after the first one is an error
        // 17, not a default AND. A concat operator on the first one is kept.
        if ( attribValueOperator.getConcatOperator() == null && !queryAttribs.isEmpty() ) {
            throw new OWBOMRequestException(this, 17, new String[]{attribValueOperator.getAttribNames().toString(), attribValueOperator.getAttribValue().toString()});
        }

        // Each path segment is resolved on the type of the one before it, e.g. "city.county.name"
        // resolves county on the type of city.
        Iterator it = attribValueOperator.getAttribNames().iterator();
        String attribName = null;
        OWBaseBeanInfo baseBeanInfo = null;
       OWBean bean = null;
        String _attribClassName = null;
	 boolean isFirst = true;

        while( it.hasNext() ) {
            attribName = (String)it.next();
           bean = null;
            try {
	       // first time around we use the full class name to start this nested attrib query.
	       // However on subsequent times through the loop we need to use the previous attrib type
	       // (which is stored in _attribClassName) in order to determine the nested object type.
	       if( isFirst ) {
		 // Each class along the path must instantiate as an OWBean. Otherwise the cast fails and
		 // is reported as error 101.
		 bean = (OWBean) OWUtility.newInstance(getFullClassName());
		 isFirst = false;
	       } else {
		 bean = (OWBean) OWUtility.newInstance(_attribClassName);
	       }
            } catch (Exception ex) {
                if (log.isTraceEnabled()) log.trace(ex, ex);
                // isFirst is still true if the first newInstance throws, so the message names the
                // right class.
                throw new OWBOMRequestException(ex, 101, new String[]{isFirst ? getFullClassName() : _attribClassName});
            }

            // KEY is typed as String, so KEY in any place but the last makes the next step fail as
            // error 101.
            if (attribName.equals("KEY"))
               _attribClassName = java.lang.String.class.getName();
            else {
              try {
                  baseBeanInfo = bean.getBaseBeanInfo();
                  _attribClassName = baseBeanInfo.getPropertyType(attribName);
              } catch (Exception ex) {
                  if ( log.isTraceEnabled() ) log.trace(ex, ex);
                  throw new OWBOMRequestException(ex, 101, new String[]{bean.getClass().getName() + "Info"});
              }
              if( _attribClassName == null ) {
                if ( log.isTraceEnabled() ) log.trace("!!! NO Attribute named " + attribName + " reported by " + bean.getClass().getName() + "Info");
                throw new OWBOMRequestException(this, 103, new String[]{attribName});
              }
            }

            // The value is checked only against the last segment's type.
            if ( !it.hasNext() ) {
                Class _attribClass = null;
                try {
                    _attribClass = OWUtility.forName(_attribClassName); // does this class exist?
                } catch (Exception ex) {
                    if ( log.isTraceEnabled() ) log.trace(ex, ex);
                    throw new OWBOMRequestException(ex, 101, new String[]{_attribClassName});
                }

                if ( !_attribClass.isInstance(attribValueOperator.getAttribValue()) ) {
                    // A bean-typed attribute may be matched by an OWOID value,
                    // and an IN operator by a Vector of values
                    String _valueClassName = attribValueOperator.getAttribValue().getClass().getName();
                    if ( log.isTraceEnabled() ) {
                        log.trace("_attribClassName: " + _attribClassName);
                        log.trace("_valueClassName: " + _valueClassName);
                        log.trace("com.obviro.runtime.OWBean.class.isAssignableFrom(_attribClass): " + OWBean.class.isAssignableFrom(_attribClass));
                        log.trace("_valueClassName.equals(com.obviro.common.utility.OWOID: " + _valueClassName.equals("com.obviro.common.utility.OWOID"));
                    }
                    // Here IN accepts only a java.util.Vector, not any List as in
                    // addAttribValueOperator. No encryption or updated_datetime fallback is
                    // applied.
                    if ( !(IOWBaseBean.class.isAssignableFrom(_attribClass) && _valueClassName.equals("com.obviro.common.utility.OWOID")) &&
                        !(attribValueOperator.getRelationOperator().equals("IN") && _valueClassName.equals("java.util.Vector")) ) {
                        if ( log.isTraceEnabled() ) log.trace("!!! throwing exception - type mismatch on operator");
                        throw new OWBOMRequestException(this, 100, new String[]{attribName, attribValueOperator.getAttribValue().toString()});
                    }
                }
            }

        }
        // Added only after the whole path has been checked.
        this.queryAttribs.addElement(attribValueOperator);
    }

    /**
     * Builds a readable form of the query. For example, a plain operator name = Bob followed by a
     * nested AND operator on city.name = X gives "OW_name = Bob AND (IncSubCls) OW_city.OW_name =
     * X".
     */
    public String getOriginalQueryString() {
         StringBuffer selText = new StringBuffer(1000);
         String oper = null, concat = null, attribName = null;
         boolean isFirst = true;

            boolean isFirstSegment = true;
           com.obviro.core.bom.OWBOMAttribValueOperator operator = null;
           String segment = null;

           Enumeration queryAttribsEnum = this.getQueryAttribsEnum();
            while (queryAttribsEnum.hasMoreElements()) {
                operator = (com.obviro.core.bom.OWBOMAttribValueOperator) queryAttribsEnum.nextElement();
                oper = operator.getRelationOperator();
                if ( isFirst ) {
                    isFirst = false;
                } else {
                    concat = operator.getConcatOperator();
                    // NOT joins to the previous condition as AND NOT.
                    if ( concat.equals("NOT") ) concat = "AND NOT";
                    selText.append(" ").append(concat);
                }

                if ( operator.isBeginGroup() ) selText.append("(");

                if (operator instanceof com.obviro.core.bom.OWBOMNestedAttribValueOperator) {
                    isFirstSegment = true;
                    Iterator segments = ((com.obviro.core.bom.OWBOMNestedAttribValueOperator) operator).getAttribNames().iterator();
                    while (segments.hasNext()) {
                        segment = (String) segments.next();
                        // Attributes that are not Evbelix attributes are shown with the OW_ prefix
                        // on every segment.
                        if (!operator.isEvbelixAttribQuery()) segment = "OW_" + segment;
                        if (isFirstSegment) {
                           // Only the first segment carries the subclass marker.
                           if (((OWBOMNestedAttribValueOperator)operator).isOnlyClassSpecified())
                              selText.append(" (NoSubCls) ");
                           else
                              selText.append(" (IncSubCls) ");
                           isFirstSegment = false;
                        } else {
                            selText.append(".");
                        }
                        selText.append(segment);
                    }
                    selText.append(" ").append(oper).append(" ").append(((com.obviro.core.bom.OWBOMNestedAttribValueOperator) operator).getAttribValue().toString());

                } else {
                    attribName = operator.getAttribName();
                    if (!operator.isEvbelixAttribQuery()) attribName = "OW_" + attribName;
                    selText.append(attribName).append(" ").append(oper).append(" ").append(operator.getAttribValue().toString());
                }
                if ( operator.isEndGroup() ) selText.append(")");
            }
        return selText.toString();
    }

}
