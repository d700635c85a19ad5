/*
 * Gives web-service beans a name-keyed property store that can be written to and rebuilt from
 * SOAP-style XML. Subclasses register each property with addVariable, which records the value in
 * classAttribs and a TypeInfo (simple flag plus class name) in classAttribsTypes. The typed read
 * methods and the storeProperty overloads go through these two maps. toWSSoap walks the values,
 * recursing into nested beans, vectors, hashtables and sets, and turns shared beans into href
 * references. fromWSSoap clears the current values and refills them from parsed nodes, using each
 * registered type name to decide how a node is converted.
 */
package com.obviro.webservices.base;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Subclasses must call addVariable for every property before reading, storing or parsing it,
 * because several methods dereference the TypeInfo without a null check.
 */
public abstract class BaseBean implements com.obviro.webservices.base.Xmlizable {
    /**
     * Maps property name to current value; entries may hold null, and a registered container
     * instance stays in place across fromWSSoap.
     */
    @SuppressWarnings("unchecked")
    protected HashMap classAttribs = null;
    /**
     * Maps property name to TypeInfo; its key set is the list of registered property names.
     */
    @SuppressWarnings("unchecked")
    protected HashMap classAttribsTypes = null;
    /**
     * Identifier used in the href written for a shared bean, as "#" followed by this value.
     */
    private String XMLID = null;
    protected boolean objectNotification = false;
    /**
     * Counts how many times storeProperty(String, Object) has placed this bean in some bean; it
     * never goes below zero, and a value of two or more makes the bean multiref.
     */
    private int referenceCount = 0;

    protected BaseBean() {
        initUserAttribs();
    }

    void incrementRefCount() {
        referenceCount++;
    }

    void decrementRefCount() {
        if (referenceCount > 0)
            referenceCount--;
    }

    /**
     * True from the second store onward, for example after two storeProperty calls the count is 2
     * and toWSSoap emits an href instead of inline content.
     */
    boolean isMultiref() {
        return referenceCount > 1;
    }

    /**
     * Registers a simple-typed property with no value yet; pVariableType should be a class name
     * that storeProperty(String, String) and Xmlizer understand.
     */
    @SuppressWarnings("unchecked")
    protected void addVariable(String pVariableName, String pVariableType) {
        classAttribs.put(pVariableName, null);
        classAttribsTypes.put(pVariableName, new TypeInfo(true, pVariableType));
    }

    /**
     * Registers a container or bean property with its initial instance, which must be non-null
     * because getClass is called on it; it counts as simple only when it is a BaseSet.
     */
    @SuppressWarnings("unchecked")
    protected void addVariable(String pVariableName, com.obviro.webservices.base.Xmlizable pVariable) {
        classAttribs.put(pVariableName, pVariable);
        classAttribsTypes.put(pVariableName, new TypeInfo(pVariable instanceof BaseSet, pVariable.getClass().getName()));
    }

    public boolean isSimple(String pLabel) {
        return ((TypeInfo) classAttribsTypes.get(pLabel)).isSimple;
    }

    /**
     * The readPropertyType call throws NullPointerException for an unregistered name, while a
     * registered name with no value returns 0; a value stored as another wrapper type throws
     * ClassCastException.
     */
    public int readInt(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null) {
            Integer _ret = (Integer) _obj;
            return _ret.intValue();
        }
        return 0;
    }

    public long readLong(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null) {
            Long _ret = (Long) _obj;
            return _ret.longValue();
        }
        return 0L;
    }

    public float readFloat(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null) {
            Float _ret = (Float) _obj;
            return _ret.floatValue();
        }
        return 0.0f;
    }

    public double readDouble(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null) {
            Double _ret = (Double) _obj;
            return _ret.doubleValue();
        }
        return 0.0;
    }

    /**
     * Unlike the numeric readers this skips readPropertyType, so an unregistered name simply
     * yields false.
     */
    public boolean readBoolean(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null) {
            Boolean _ret = (Boolean) _obj;
            return _ret.booleanValue();
        }
        return false;
    }

    /**
     * Returns "" rather than null when the value is absent or not a String.
     */
    public String readString(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null && _obj instanceof String)
            return (String) _obj;
        return "";
    }

    /**
     * A stored value that does not implement Serializable is reported as null.
     */
    public Object readObject(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        readPropertyType(pPropName);
        if (_obj != null && _obj instanceof Serializable)
            return (Serializable) _obj;
        return null;
    }

    public java.util.Date readDate(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null && _obj instanceof java.util.Date)
            return (java.util.Date) _obj;
        return null;
    }

    public BaseVector readBaseVector(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null && _obj instanceof BaseVector)
            return (BaseVector) _obj;
        return null;
    }

    public BaseHashtable readBaseHashtable(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null && _obj instanceof BaseHashtable)
            return (BaseHashtable) _obj;
        return null;
    }

    public BaseBean readBaseBean(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null && _obj instanceof BaseBean)
            return (BaseBean) _obj;
        return null;
    }

    public BaseSet readBaseSet(String pPropName) throws Exception {
        Object _obj = readProperty(pPropName);
        if (_obj != null && _obj instanceof BaseSet)
            return (BaseSet) _obj;
        return null;
    }

    /**
     * Creates both maps together, only if classAttribs is still null, so repeat calls keep
     * existing registrations.
     */
    @SuppressWarnings("unchecked")
    public void initUserAttribs() {
        if (classAttribs == null) {
            classAttribs = new HashMap();
            classAttribsTypes = new HashMap();
        }
    }

    /**
     * Returns null for an unregistered name, which fromWSSoap treats as an unknown element.
     */
    public String readElementType(String pName) {
        TypeInfo _info = (TypeInfo) classAttribsTypes.get(pName);
        if (_info != null)
            return _info.clas;
        else
            return null;
    }

    /**
     * The static type of the argument picks this overload, so a String value passed as String goes
     * to the parsing overload instead; only BaseBean values bump the reference count.
     */
    @SuppressWarnings("unchecked")
    public void storeProperty(String pLabel, Object pValue) throws Exception {
        if (pValue instanceof BaseBean) {
            BaseBean _bean = (BaseBean) pValue;
            _bean.incrementRefCount();
        }
        classAttribs.put(pLabel, pValue);
    }

    /**
     * Parses the text according to the registered type name, for example "42" on an Integer
     * property stores Integer 42; a type not in this list leaves the map unchanged, and bad
     * numeric text throws NumberFormatException.
     */
    @SuppressWarnings("unchecked")
    public void storeProperty(String pLabel, String pValue) throws Exception {
        String _propType = readPropertyType(pLabel);
        if (_propType.equals(String.class.getName()))
            classAttribs.put(pLabel, pValue);
        else if (_propType.equals(java.util.Date.class.getName()))
            classAttribs.put(pLabel, new java.util.Date(pValue));
        else if (_propType.equals(Integer.class.getName()))
            classAttribs.put(pLabel, new Integer(pValue));
        else if (_propType.equals(Double.class.getName()))
            classAttribs.put(pLabel, new Double(pValue));
        else if (_propType.equals(Boolean.class.getName()))
            classAttribs.put(pLabel, new Boolean(pValue));
        else if (_propType.equals(Long.class.getName()))
            classAttribs.put(pLabel, new Long(pValue));
        else if (_propType.equals(Float.class.getName()))
            classAttribs.put(pLabel, new Float(pValue));
    }

    /**
     * A null name gives null rather than an exception.
     */
    @SuppressWarnings("unchecked")
    public Object readProperty(String pName) {
        if (classAttribs == null)
            initUserAttribs();

        Object _obj = null;
        if (pName != null)
            _obj = classAttribs.get(pName);
        return _obj;
    }

    public String readPropertyType(String pName) {
        return ((TypeInfo) classAttribsTypes.get(pName)).clas;

    }

    @SuppressWarnings("unchecked")
    public Vector readProperties() {
        if (classAttribs == null)
            initUserAttribs();

        Vector _vector = new Vector(classAttribs.values().size());
        _vector.addAll(classAttribs.values());
        return _vector;
    }

    @SuppressWarnings("unchecked")
    public Vector readPropertiesAsStrings() {
        Vector _Val = readProperties();
        Vector _rtnVal = new Vector(_Val.size());
        Iterator _iter = _Val.iterator();
        Object _value = null;
        while (_iter.hasNext()) {
            _value = _iter.next();
            _rtnVal.addElement(_value == null ? null : _value.toString());
        }
        return _rtnVal;
    }

    @SuppressWarnings("unchecked")
    public Vector readPropertiesTypes() {
        if (classAttribsTypes == null)
            initUserAttribs();
        Vector _vector = new Vector(classAttribsTypes.values().size());
        _vector.addAll(classAttribsTypes.values());
        return _vector;
    }

    @SuppressWarnings("unchecked")
    public Vector readPropertyNames() {
        if (classAttribsTypes == null)
            initUserAttribs();
        Vector _vector = new Vector(classAttribsTypes.keySet().size());
        _vector.addAll(classAttribsTypes.keySet());
        return _vector;
    }

    @SuppressWarnings("unchecked")
    public Enumeration readPropertiesTypesEnum() {
        return readPropertiesTypes().elements();
    }

    public Iterator readPropertiesTypesIter() {
        return readPropertiesTypes().iterator();
    }

    /**
     * Reports the immediate superclass of the concrete subclass, not of BaseBean itself.
     */
    public String get_OW_SuperName() {
        return getClass().getSuperclass().getName();
    }

    public String get_OW_Name() {
        return getClass().getName();
    }

    public String name() {
        return getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public Enumeration readPropertiesEnum() {
        return readProperties().elements();
    }

    public Iterator readPropertiesIter() {
        return readProperties().iterator();
    }

    public String getXMLID() {
        return XMLID;
    }

    public void setXMLID(String XMLID) {
        this.XMLID = XMLID;
    }

    /**
     * Equality is identity, so two beans with the same property values are still unequal.
     */
    public boolean equals(Object pObj) {
        return this == pObj;
    }

    /* ************************************************************************************
     * Includes all Attributes and Properties
     *************************************************************************************/

    /**
     * Generates the webservice sensitive SOAP XML message for this object and the internal hierarchy
     * beneath it. Including user properties and attributes.
     *
     *@return    java.lang.String
     */
    String toWSSoap(XMLReferenceBag pBag) {
        // Lazily creating the map lets an instance with no registrations serialize to an empty
        // string.
        if (classAttribs == null)
            initUserAttribs();
        StringBuffer _strBuffer = new StringBuffer();
        Iterator _iterValues = classAttribs.keySet().iterator();
        while (_iterValues.hasNext()) {
            String _label = (String) _iterValues.next();
            Object _obj = classAttribs.get(_label);
            // Unset properties produce no element at all.
            if (_obj == null)
                continue;
            if (_obj instanceof com.obviro.webservices.base.Xmlizable) {
                if (_obj instanceof BaseBean) {
                    BaseBean _bean = (BaseBean) _obj;
                    // A bean stored more than once is handed to the bag and written only as an
                    // href, which keeps a shared bean from being inlined repeatedly.
                    if (_bean.isMultiref()) {
                        pBag.add(_bean, _label);
                        _strBuffer.append(Xmlizer.createSimpleNode(_label, "", new String[][]{{"href", "#" + _bean.getXMLID()}}));
                    } else {
                        _strBuffer.append(Xmlizer.createNode(_label, "", (String[][]) null));
                        _strBuffer.append(((BaseBean) _obj).toWSSoap(pBag));
                        _strBuffer.append(Xmlizer.endNode(_label));
                    }
                } else if (_obj instanceof BaseVector) {
                    BaseVector _vect = (BaseVector) _obj;
                    _strBuffer.append(Xmlizer.createNode(_label, "", (String[][]) null));
                    _strBuffer.append(_vect.toWSSoap(pBag));
                    _strBuffer.append(Xmlizer.endNode(_label));
                } else if (_obj instanceof BaseHashtable) {
                    BaseHashtable _hash = (BaseHashtable) _obj;
                    _strBuffer.append(Xmlizer.createNode(_label, "", (String[][]) null));
                    _strBuffer.append(_hash.toWSSoap(pBag));
                    _strBuffer.append(Xmlizer.endNode(_label));
                } else {
                    // Any remaining Xmlizable is cast to BaseSet, which writes its own element
                    // using the label.
                    _strBuffer.append(((BaseSet) _obj).toWSSoap(_label, pBag));
                }
            } else//Simple type
            {
                // Non-Xmlizable values are written only when the property was registered as
                // simple, and isSimple throws for a label with no TypeInfo.
                if (isSimple(_label)) {
                    _strBuffer.append(Xmlizer.getStringFromObject(_label, _obj));
                }
            }
        }
        return _strBuffer.toString();
    }

    /**
     * This method regenerates an object from an  XML message.
     *
     *@param  pXMLString              java.lang.String
     *@exception  java.lang.Exception
     */
    public void fromWSSoap(String pXMLString, XmlParsingBag pParsingBag)
            throws Exception {

        // Resetting first means properties missing from the XML end up null or empty rather than
        // keeping old values.
        clearUserAttribValues();
        String[] _nodes = Xmlizer.getNodes(pXMLString);
        if (_nodes != null) {
            //Now iterating through the nodes .
            for (int _count = 0; _count < _nodes.length; _count++) {
                String _nodeName = Xmlizer.getNodeName(_nodes[_count]);
                String _servicePrefix = pParsingBag.getSOAPServicePrefix();
                if (_nodeName != null) {
                    // Removes the service namespace prefix so the local name matches the name
                    // given to addVariable.
                    _nodeName = Xmlizer.stripNSPrefix(_nodeName, _servicePrefix);
                    String _type = readElementType(_nodeName);
                    if (_type == null) {
                        throw new Exception("XML Schema Mismatch Exception::Unknown Element " + _nodeName);
                    } else { //Now we have the type of the attribute ..

                        //Attribute Nodes may carry an href attribute referring to another node
                        String _xml = _nodes[_count];
                        String _href = Xmlizer
                                .getAttribValueOf(_xml, "href", pParsingBag.getXMLSchemaInstancePrefix());
                        // Follows href chains through the bag's reference nodes until a node
                        // without href is reached, so the value is read from the final target.
                        while (_href != null && _href.length() > 0) {
                            _xml = pParsingBag.getReferenceNode(_href);
                            _href = _xml == null ? null : Xmlizer
                                    .getAttribValueOf(_xml, "href", pParsingBag.getXMLSchemaInstancePrefix());
                        }
                        String _val = Xmlizer.getNodeValue(_xml);
                        if (isSimple(_nodeName)) {
                            try {
                                // Exact class-name match, so the existing registered set instance
                                // is filled in place.
                                if (_type.equals(BaseSet.class.getName())) {
                                    BaseSet _set = (BaseSet) readProperty(_nodeName);
                                    _set.fromWSSoap(_nodes[_count], pParsingBag);
                                } else {
                                    Object _obj = null;
                                    // Other simple types are converted from the node text by
                                    // Xmlizer using the registered type name.
                                    _obj = Xmlizer.getObjectFromType(_type, _val, pParsingBag);
                                    classAttribs.put(_nodeName, _obj);
                                }

                            } catch (Exception _ex) {
                                throw _ex;
                            }
                        } else {
                            // Vector and hashtable properties reuse the instance registered by
                            // addVariable, which is why clearUserAttribValues clears them instead
                            // of nulling them.
                            if (_type.equals(BaseVector.class.getName())) {
                                BaseVector _vector = (BaseVector) readProperty(_nodeName);
                                _vector.fromWSSoap(_val, pParsingBag);
                            } else if (_type.equals(BaseHashtable.class.getName())) {
                                BaseHashtable _hash = (BaseHashtable) readProperty(_nodeName);
                                _hash.fromWSSoap(_val, pParsingBag);
                            } else {
                                try {
                                    // We got a Bean valued Attribute
                                    Class _clas = Class.forName(_type, true, pParsingBag.getClassLoader());
                                    if (BaseBean.class.isAssignableFrom(_clas)) {
                                        // Reads href from the original node, not the resolved one,
                                        // to decide whether this is a shared reference.
                                        String _attrValue = Xmlizer.getAttribValueOf(_nodes[_count], "href", pParsingBag
                                                .getXMLSchemaInstancePrefix());
                                        if (_attrValue != null) {
                                            // A bean already built for this href is reused, so all
                                            // referrers get the same instance.
                                            Object _obj = pParsingBag.get(_attrValue);
                                            if (_obj != null)
                                                classAttribs.put(_nodeName, (BaseBean) _obj);
                                            else {
                                                // Otherwise the bag supplies the shared bean for
                                                // this class and href.
                                                BaseBean _be = pParsingBag.getMultirefBean(_clas, _attrValue);
                                                classAttribs.put(_nodeName, _be);
                                            }
                                        } else {
                                            // An inline bean is built from its no-argument
                                            // constructor and filled recursively from the resolved
                                            // node text.
                                            BaseBean _bean = (BaseBean) _clas.newInstance();
                                            _bean.fromWSSoap(_val, pParsingBag);
                                            classAttribs.put(_nodeName, _bean);
                                        }
                                    }
                                } catch (Exception _ex) {
                                    throw _ex;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nulls simple values and nested beans but empties sets, vectors and hashtables in place;
     * setValue during iteration is allowed because it is not a structural change to the map.
     */
    void clearUserAttribValues() {
        Iterator _iter = classAttribs.entrySet().iterator();
        while (_iter.hasNext()) {
            Map.Entry _entry = (Map.Entry) _iter.next();
            String _name = (String) _entry.getKey();
            Object _valueObj = _entry.getValue();
            if (_valueObj == null)
                continue;
            // A BaseSet is flagged simple, so it is checked here before the plain null reset.
            if (isSimple(_name)) {
                if (_valueObj instanceof BaseSet) {
                    ((BaseSet) _valueObj).clear();
                } else {
                    _entry.setValue(null);
                }
            } else if (_valueObj instanceof BaseVector) {
                ((BaseVector) _valueObj).clear();
            } else if (_valueObj instanceof BaseHashtable) {
                ((BaseHashtable) _valueObj).clear();
            } else if (_valueObj instanceof BaseBean) {
                _entry.setValue(null);
            }
        }
    }

    /**
     * Inner class holding whether a property is simple and the class name that drives conversion
     * in storeProperty and fromWSSoap.
     */
    class TypeInfo {
        boolean isSimple = false;
        String clas = null;

        TypeInfo(boolean pSimple, String pClass) {
            isSimple = pSimple;
            clas = pClass;
        }
    }
}
