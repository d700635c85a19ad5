/*
 * Keeps a bean's attributes as a map from attribute name to attribute-value pair, sorted by name,
 * and records whether any of them have changed. Writes go through the replaceValue overloads.
 * These find the stored pair with the two-argument get, update its value, and may save the prior
 * value as the old value and set the map-level changed flag. Reads go through valuesAsVector,
 * valuesAsVectorWithOldValues and valueWithOldValue. These skip system pairs and build fresh pairs
 * whose intrinsic values are unwrapped to Java types and which keep the auto-encrypt setting.
 * hasChanged combines the map flag, the per-pair flags and the dirtiness of collection values;
 * setUnChanged clears all of these and drops the old values.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Extends a raw TreeMap, so attributes iterate in natural key order. It implements the
 * internal-use marker so that it can pass itself as the marker argument that several overloads
 * require.
 */
public class OWBeanUserAttributes extends TreeMap implements IOWBOMInternalUseMarker
{

    /**
     * A new map starts unchanged and with debug output off. className is used only in debug
     * messages and exception arguments. objectNotification decides whether old values are recorded
     * and which flag setNewValue receives.
     */
    public OWBeanUserAttributes(String className, boolean objectNotification)
    {
        changed = false;
        isDebug = false;
        this.className = className;
        this.objectNotification = objectNotification;
    }

    @Override
    public synchronized Object clone()
    {
        // Builds a fresh map instead of calling super.clone, so the copy starts unchanged and with
        // debug off, whatever the state of the source.
        OWBeanUserAttributes copy = new OWBeanUserAttributes(className, objectNotification);
        for(Iterator iterator = entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object value = entry.getValue();
            // Base bean pairs are cloned so that writes to the copy do not reach the source. If
            // clone throws CloneNotSupportedException, the exception is ignored and the original
            // pair object is stored, so that pair is shared.
            if(value != null && (value instanceof OWBaseBeanAttributeValuePair))
            {
                try
                {
                    value = ((OWBaseBeanAttributeValuePair)value).clone();
                }
                catch(CloneNotSupportedException e) { }
            }
            // entry.getKey() is typed Object, so this call resolves to TreeMap.put(Object, Object)
            // rather than the String overload below, and values are stored as they are, without
            // wrapping or auto-encrypt inheritance.
            copy.put(entry.getKey(), value);
        }

        return copy;
    }

    /**
     * Produces one new pair for each non-system attribute, in key order, holding only the current
     * value. Intrinsic values are unwrapped with getJavaWrapperType and other values pass through
     * unchanged, including nulls. The auto-encrypt setting is kept only for pairs that are base
     * bean pairs.
     */
    public synchronized Vector valuesAsVector()
    {
        Vector vector = new Vector(size());
        for(Iterator iterator = values().iterator(); iterator.hasNext();)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)iterator.next();
            // System pairs are never exposed in any of the vector results.
            if(pair instanceof OWSystemValuePair)
            {
                continue;
            }
            Object value = pair.getValue();
            if(value instanceof IOWIntrinsic)
            {
                IOWIntrinsic intrinsic = (IOWIntrinsic)value;
                String name = pair.getAttributeName();
                Object wrapped = intrinsic.getJavaWrapperType();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                vector.add(new OWBaseBeanAttributeValuePair(name, wrapped, autoEncrypt));
            } else
            {
                String name = pair.getAttributeName();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                vector.add(new OWBaseBeanAttributeValuePair(name, value, autoEncrypt));
            }
        }

        if(isDebug)
        {
            System.out.println(className + "-> valuesAsVector: " + vector);
        }
        return vector;
    }

    /**
     * Without a bean, a null String attribute is not turned into an empty string.
     */
    public synchronized OWAttributeValuePair valueWithOldValue(String attributeName)
    {
        return valueWithOldValue(attributeName, false, false, null);
    }

    /**
     * A bean is required because the empty-string rule for null String properties asks the bean
     * for the property type.
     */
    public synchronized OWAttributeValuePair valueWithOldValue(String attributeName, boolean keepNulls, IOWBean bean)
    {
        if(bean == null)
        {
            throw new RuntimeException("valueWithOldValue received null pointer of IOWBean");
        } else
        {
            return valueWithOldValue(attributeName, true, keepNulls, bean);
        }
    }

    private synchronized OWAttributeValuePair valueWithOldValue(String attributeName, boolean withBean, boolean keepNulls, IOWBean bean)
    {
        // The null test comes first because containsKey(null) on a naturally ordered TreeMap
        // throws NullPointerException. A name that is null or absent gives null.
        if(attributeName != null && containsKey(attributeName))
        {
            return getAttribWithOldValue(get(attributeName, this), withBean, keepNulls, bean);
        } else
        {
            return null;
        }
    }

    /**
     * Chooses among several result shapes. For an intrinsic value with no old value, the result
     * holds only the unwrapped value. If the old value is also intrinsic, both are unwrapped. A
     * non-intrinsic old value is passed raw, with the new value unwrapped. A non-intrinsic value
     * keeps its stored old value, except that a null String property becomes "" when a bean is
     * given and keepNulls is false.
     */
    private OWBaseBeanAttributeValuePair getAttribWithOldValue(OWAttributeValuePair pair, boolean withBean, boolean keepNulls, IOWBean bean)
    {
        if(isDebug)
        {
            System.out.println(className + "-> getAttribWithOldValue: " + pair);
        }
        Object value = pair.getValue();
        Object oldValue = null;
        if(value instanceof IOWIntrinsic)
        {
            oldValue = pair.getOldValue();
            if(oldValue == null)
            {
                IOWIntrinsic intrinsic = (IOWIntrinsic)value;
                String name = pair.getAttributeName();
                Object wrapped = intrinsic.getJavaWrapperType();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                // The two-argument constructor is used here, so the result carries no old value
                // rather than an explicit null one.
                return new OWBaseBeanAttributeValuePair(name, wrapped, autoEncrypt);
            }
            if(oldValue instanceof IOWIntrinsic)
            {
                IOWIntrinsic intrinsic = (IOWIntrinsic)value;
                String name = pair.getAttributeName();
                Object oldWrapped = ((IOWIntrinsic)oldValue).getJavaWrapperType();
                Object newWrapped = intrinsic.getJavaWrapperType();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                return new OWBaseBeanAttributeValuePair(name, oldWrapped, newWrapped, autoEncrypt);
            } else
            {
                String name = pair.getAttributeName();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                return new OWBaseBeanAttributeValuePair(name, oldValue, ((IOWIntrinsic)value).getJavaWrapperType(), autoEncrypt);
            }
        }
        // The String lookup is done only for a null value, when a bean was supplied and keepNulls
        // is false. For example, valueWithOldValue("name") never reaches it because withBean is
        // false.
        if(value == null && withBean && !keepNulls)
        {
            try
            {
                // Null String properties are reported as empty strings
                if(bean.readPropertyType(pair.getAttributeName()).equals("java.lang.String"))
                {
                    String name = pair.getAttributeName();
                    Object previous = pair.getOldValue();
                    boolean autoEncrypt;
                    if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                    {
                        autoEncrypt = true;
                    } else
                    {
                        autoEncrypt = false;
                    }
                    return new OWBaseBeanAttributeValuePair(name, previous, "", autoEncrypt);
                }
            }
            catch(NullPointerException e) { }
            // Reached when the property type is not java.lang.String, or when the lookup threw
            // NullPointerException, for instance because readPropertyType returned null. The null
            // value is kept together with the stored old value.
            String name = pair.getAttributeName();
            Object previous = pair.getOldValue();
            boolean autoEncrypt;
            if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
            {
                autoEncrypt = true;
            } else
            {
                autoEncrypt = false;
            }
            return new OWBaseBeanAttributeValuePair(name, previous, value, autoEncrypt);
        } else
        {
            // Covers non-null non-intrinsic values, and nulls when keepNulls is set or no bean was
            // given. Both the current value and the old value are passed through unchanged.
            String name = pair.getAttributeName();
            Object previous = pair.getOldValue();
            boolean autoEncrypt;
            if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
            {
                autoEncrypt = true;
            } else
            {
                autoEncrypt = false;
            }
            return new OWBaseBeanAttributeValuePair(name, previous, value, autoEncrypt);
        }
    }

    /**
     * Rejects a null bean up front, because the private overload would otherwise call
     * readPropertyType on it.
     */
    public synchronized Vector valuesAsVectorWithOldValues(boolean keepNulls, IOWBean bean)
    {
        if(bean == null)
        {
            throw new RuntimeException("valuesAsVectorWithOldValues received null pointer of IOWBean");
        } else
        {
            return valuesAsVectorWithOldValues(true, keepNulls, bean);
        }
    }

    /**
     * Unlike the bean overload, this version leaves null String attributes as null.
     */
    public synchronized Vector valuesAsVectorWithOldValues()
    {
        return valuesAsVectorWithOldValues(false, false, null);
    }

    private synchronized Vector valuesAsVectorWithOldValues(boolean withBean, boolean keepNulls, IOWBean bean)
    {
        // Applies getAttribWithOldValue to each non-system pair in key order, so each element
        // follows the same case rules as valueWithOldValue.
        Vector vector = new Vector(size());
        for(Iterator iterator = values().iterator(); iterator.hasNext();)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)iterator.next();
            if(pair instanceof OWSystemValuePair)
            {
                continue;
            }
            vector.add(getAttribWithOldValue(pair, withBean, keepNulls, bean));
        }

        if(isDebug)
        {
            System.out.println(className + "-> valuesAsVectorWithOldValues: " + vector);
        }
        return vector;
    }

    /**
     * Differs from the no-argument valuesAsVector in two ways: it hands keepNulls to the
     * intrinsic's own unwrapping, and it turns null String properties into "". The bean is not
     * checked for null. With bean null, keepNulls false and a null attribute, readPropertyType
     * throws NullPointerException, the catch below runs, and the null is kept.
     */
    public synchronized Vector valuesAsVector(boolean keepNulls, IOWBean bean)
    {
        Vector vector = new Vector(size());
        for(Iterator iterator = values().iterator(); iterator.hasNext();)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)iterator.next();
            if(pair instanceof OWSystemValuePair)
            {
                continue;
            }
            Object value = pair.getValue();
            if(value instanceof IOWIntrinsic)
            {
                IOWIntrinsic intrinsic = (IOWIntrinsic)value;
                String name = pair.getAttributeName();
                Object wrapped = intrinsic.getJavaWrapperType(keepNulls);
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                vector.add(new OWBaseBeanAttributeValuePair(name, wrapped, autoEncrypt));
            } else
            if(value == null && !keepNulls)
            {
                try
                {
                    // Null String properties are reported as empty strings
                    if(bean.readPropertyType(pair.getAttributeName()).equals("java.lang.String"))
                    {
                        String name = pair.getAttributeName();
                        boolean autoEncrypt;
                        if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                        {
                            autoEncrypt = true;
                        } else
                        {
                            autoEncrypt = false;
                        }
                        vector.add(new OWBaseBeanAttributeValuePair(name, "", autoEncrypt));
                    } else
                    {
                        String name = pair.getAttributeName();
                        boolean autoEncrypt;
                        if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                        {
                            autoEncrypt = true;
                        } else
                        {
                            autoEncrypt = false;
                        }
                        vector.add(new OWBaseBeanAttributeValuePair(name, value, autoEncrypt));
                    }
                }
                catch(NullPointerException e)
                {
                    String name = pair.getAttributeName();
                    boolean autoEncrypt;
                    if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                    {
                        autoEncrypt = true;
                    } else
                    {
                        autoEncrypt = false;
                    }
                    vector.add(new OWBaseBeanAttributeValuePair(name, value, autoEncrypt));
                }
            } else
            {
                String name = pair.getAttributeName();
                boolean autoEncrypt;
                if(pair instanceof OWBaseBeanAttributeValuePair && ((OWBaseBeanAttributeValuePair)pair).isAutoEncrypt())
                {
                    autoEncrypt = true;
                } else
                {
                    autoEncrypt = false;
                }
                vector.add(new OWBaseBeanAttributeValuePair(name, value, autoEncrypt));
            }
        }

        if(isDebug)
        {
            System.out.println(className + "-> valuesAsVector: " + vector);
        }
        return vector;
    }

    /**
     * Fails with OWMutatorException code 20003, carrying the class name and the attribute name,
     * when the name is null or has no stored pair. With suppressChange set, an OWNPBean value has
     * its reference count raised, setNewValue gets both flags false, and the map flag is left
     * alone. Otherwise the first flag follows isObjectNotification, the second is true, and the
     * map is marked changed.
     */
    public synchronized void replaceValue(String attributeName, Object value, boolean suppressChange)
        throws OWMutatorException
    {
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 1: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        // The null test must come before the lookup, because get on a naturally ordered TreeMap
        // throws NullPointerException for a null key. The same order is used in every overload.
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        if(suppressChange)
        {
            try
            {
                if(value != null && (value instanceof OWNPBean))
                {
                    ((OWNPBean)value).incrementRefCount();
                }
            }
            catch(Exception exception)
            {
                // A failure while raising the reference count is only printed, and the value is
                // still stored.
                exception.printStackTrace();
            }
            pair.setNewValue(OWIntrinsicFactory.getIOWIntrinsic(value), false, false);
        } else
        {
            if(isObjectNotification())
            {
                pair.setNewValue(OWIntrinsicFactory.getIOWIntrinsic(value), true, true);
            } else
            {
                pair.setNewValue(OWIntrinsicFactory.getIOWIntrinsic(value), false, true);
            }
            changed = true;
        }
    }

    /**
     * Needs a non-null marker and otherwise throws UnsupportedOperationException. notifyChange
     * controls only the first setNewValue flag. The second flag is always false, and the map-level
     * changed flag is never touched.
     */
    public synchronized void replaceValue(String attributeName, Object value, boolean notifyChange, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 2: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        if(notifyChange)
        {
            pair.setNewValue(OWIntrinsicFactory.getIOWIntrinsic(value), true, false);
        } else
        {
            pair.setNewValue(OWIntrinsicFactory.getIOWIntrinsic(value), false, false);
        }
    }

    /**
     * Writes into the OWObject that already holds the pair's new value instead of replacing it.
     * The pair's value must therefore be an OWObject, and the value must be Serializable, or a
     * ClassCastException follows. Unlike the Object overload, no old value is recorded and
     * isObjectNotification is not consulted.
     */
    public synchronized void replaceValue(String attributeName, Object value, boolean option, boolean suppressChange)
        throws OWMutatorException
    {
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 3: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        if(suppressChange)
        {
            try
            {
                if(value != null && (value instanceof OWNPBean))
                {
                    ((OWNPBean)value).incrementRefCount();
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
            ((OWObject)pair.getNewValue()).setValue((Serializable)value);
        } else
        {
            ((OWObject)pair.getNewValue()).setValue((Serializable)value);
            // The pair and the map are marked changed only when the change is not suppressed.
            pair.setChanged();
            changed = true;
        }
    }

    public synchronized void replaceValue(String attributeName, Object value, boolean option, boolean suppressChange, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        replaceValue(attributeName, value, option, suppressChange, marker, false);
    }

    /**
     * Stores byte arrays through setBytes and all other values through setValue on the held
     * OWObject. It never changes any change flag. Any exception, including a failed cast, is
     * printed and not rethrown, so the caller sees the call complete normally.
     */
    public synchronized void replaceValue(String attributeName, Object value, boolean option, boolean suppressChange, IOWBOMInternalUseMarker marker, boolean extraOption)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 4: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        try
        {
            if(value instanceof byte[])
            {
                ((OWObject)pair.getNewValue()).setBytes((byte[])value);
            } else
            {
                ((OWObject)pair.getNewValue()).setValue((Serializable)value);
            }
        }
        catch(Exception exception)
        {
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            exception.printStackTrace();
        }
    }

    public synchronized void replaceValue(String attributeName, int value, boolean suppressChange)
        throws OWMutatorException
    {
        // Turns suppressChange into markChanged by negating it and passes this map as the marker.
        // The long, float, double and boolean variants do the same.
        replaceValue(attributeName, value, !suppressChange, this);
    }

    /**
     * Writing the value it already holds does nothing, not even flagging. For example, with
     * current 5 and markChanged true: storing 5 changes nothing. Storing 7 records Integer 5 as
     * the old value when object notification is on and the pair asks for it, marks the pair and
     * the map changed, then stores 7.
     */
    public synchronized void replaceValue(String attributeName, int value, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 5: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        // Assumes the pair's new value is an OWInteger; any other holder throws
        // ClassCastException.
        int current = ((OWInteger)pair.getNewValue()).intValue();
        if(value != current)
        {
            if(markChanged)
            {
                if(isObjectNotification() && pair.needsSetOldValue())
                {
                    pair.setOldValue(new Integer(current));
                }
                pair.setChanged();
                changed = true;
                ((OWInteger)pair.getNewValue()).setValue(value);
            } else
            {
                ((OWInteger)pair.getNewValue()).setValue(value);
            }
        }
    }

    public synchronized void replaceValue(String attributeName, long value, boolean suppressChange)
        throws OWMutatorException
    {
        replaceValue(attributeName, value, !suppressChange, this);
    }

    /**
     * Same compare-then-store rule as the int variant, on an OWLong holder. Here the value is
     * stored before the pair and map are flagged.
     */
    public synchronized void replaceValue(String attributeName, long value, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 6: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        long current = ((OWLong)pair.getNewValue()).longValue();
        if(value != current)
        {
            if(markChanged)
            {
                if(isObjectNotification() && pair.needsSetOldValue())
                {
                    pair.setOldValue(new Long(current));
                }
                ((OWLong)pair.getNewValue()).setValue(value);
                pair.setChanged();
                changed = true;
            } else
            {
                ((OWLong)pair.getNewValue()).setValue(value);
            }
        }
    }

    public synchronized void replaceValue(String attributeName, float value, boolean suppressChange)
        throws OWMutatorException
    {
        replaceValue(attributeName, value, !suppressChange, this);
    }

    /**
     * Uses the != operator, so two NaN values count as different and storing NaN over NaN is
     * flagged as a change. 0.0f and -0.0f compare equal, so swapping one for the other is ignored.
     */
    public synchronized void replaceValue(String attributeName, float value, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 7: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        float current = ((OWFloat)pair.getNewValue()).floatValue();
        if(value != current)
        {
            if(markChanged)
            {
                if(isObjectNotification() && pair.needsSetOldValue())
                {
                    pair.setOldValue(new Float(current));
                }
                ((OWFloat)pair.getNewValue()).setValue(value);
                pair.setChanged();
                changed = true;
            } else
            {
                ((OWFloat)pair.getNewValue()).setValue(value);
            }
        }
    }

    public synchronized void replaceValue(String attributeName, double value, boolean suppressChange)
        throws OWMutatorException
    {
        replaceValue(attributeName, value, !suppressChange, this);
    }

    /**
     * Follows the same rule as the float variant on an OWDouble holder, including the NaN and
     * signed-zero behaviour of !=.
     */
    public synchronized void replaceValue(String attributeName, double value, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 8: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        double current = ((OWDouble)pair.getNewValue()).doubleValue();
        if(value != current)
        {
            if(markChanged)
            {
                if(isObjectNotification() && pair.needsSetOldValue())
                {
                    pair.setOldValue(new Double(current));
                }
                ((OWDouble)pair.getNewValue()).setValue(value);
                pair.setChanged();
                changed = true;
            } else
            {
                ((OWDouble)pair.getNewValue()).setValue(value);
            }
        }
    }

    public synchronized void replaceValue(String attributeName, boolean value, boolean suppressChange)
        throws OWMutatorException
    {
        replaceValue(attributeName, value, !suppressChange, this);
    }

    /**
     * Same compare-then-store rule on an OWBoolean holder. For example, storing true over false
     * with markChanged records Boolean false as the old value when notification applies.
     */
    public synchronized void replaceValue(String attributeName, boolean value, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValue 9: " + attributeName + ", " + value);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            throw new OWMutatorException(this, 20003, new String[] {
                className, attributeName
            });
        }
        boolean current = ((OWBoolean)pair.getNewValue()).booleanValue();
        if(value != current)
        {
            if(markChanged)
            {
                if(isObjectNotification() && pair.needsSetOldValue())
                {
                    pair.setOldValue(new Boolean(current));
                }
                ((OWBoolean)pair.getNewValue()).setValue(value);
                pair.setChanged();
                changed = true;
            } else
            {
                ((OWBoolean)pair.getNewValue()).setValue(value);
            }
        }
    }

    /**
     * An unknown or null name makes this return silently, whereas replaceValue throws. A non-null
     * newValue writes both values, into the held OWObjects if the new value is an OWObject,
     * otherwise by replacing the pair's values. A null newValue with a non-null oldValue writes
     * only the old value. If both are null, no value changes.
     */
    public synchronized void replaceValues(String attributeName, Object newValue, Object oldValue, boolean markChanged, IOWBOMInternalUseMarker marker)
        throws OWMutatorException
    {
        if(marker == null)
        {
            throw new UnsupportedOperationException();
        }
        if(isDebug)
        {
            System.out.println(className + "-> replaceValues: " + attributeName + ", " + newValue);
        }
        OWAttributeValuePair pair;
        if(attributeName == null || (pair = get(attributeName, this)) == null)
        {
            return;
        }
        if(newValue != null)
        {
            Object newIntrinsic = OWIntrinsicFactory.getIOWIntrinsic(newValue);
            Object oldIntrinsic = OWIntrinsicFactory.getIOWIntrinsic(oldValue);
            if(pair.getNewValue() instanceof OWObject)
            {
                // The old value is written only when its converted form is non-null, so an
                // existing old value survives otherwise.
                if(oldIntrinsic != null)
                {
                    ((OWObject)pair.getOldValue()).setValue((Serializable)oldIntrinsic);
                }
                ((OWObject)pair.getNewValue()).setValue((Serializable)newIntrinsic);
            } else
            {
                if(oldIntrinsic != null)
                {
                    pair.setOldValue(oldIntrinsic);
                }
                pair.setNewValue(newIntrinsic);
            }
        } else
        if(oldValue != null)
        {
            Object oldIntrinsic = OWIntrinsicFactory.getIOWIntrinsic(oldValue);
            if(pair.getNewValue() instanceof OWObject)
            {
                ((OWObject)pair.getOldValue()).setValue((Serializable)oldIntrinsic);
            } else
            {
                pair.setOldValue(oldIntrinsic);
            }
        }
        // The flags are set or cleared in both directions. Passing markChanged false resets the
        // map-level flag even if other attributes set it earlier, though hasChanged still sees
        // their per-pair flags.
        if(markChanged)
        {
            pair.setChanged();
            changed = true;
        } else
        {
            pair.setUnChanged();
            changed = false;
        }
    }

    /**
     * A null name stores nothing and gives null, which avoids the TreeMap null-key exception. Any
     * value that is not a base bean pair is cast to OWAttributeValuePair and wrapped, so values of
     * other types throw ClassCastException.
     */
    public synchronized Object put(String attributeName, Object value)
    {
        if(isDebug)
        {
            System.out.println(className + "-> put: " + attributeName + ", " + value);
        }
        if(attributeName == null)
        {
            return null;
        }
        if(!(value instanceof OWBaseBeanAttributeValuePair))
        {
            value = new OWBaseBeanAttributeValuePair((OWAttributeValuePair)value);
        }
        OWAttributeValuePair previous = (OWAttributeValuePair)super.put(attributeName, value);
        // The replacement inherits the auto-encrypt setting of the replaced pair
        if(previous instanceof OWBaseBeanAttributeValuePair)
        {
            // Auto-encrypt is only ever switched on here, never off.
            if(((OWBaseBeanAttributeValuePair)previous).isAutoEncrypt())
            {
                ((OWBaseBeanAttributeValuePair)value).setAutoEncrypt(true);
            }
        }
        return previous;
    }

    /**
     * Returns on the first sign of change, checking in this order: the map flag, then each pair's
     * flag, then whether an OWVector, OWHashtable or OWSet value reports changes. Values of other
     * types count only through their pair flag.
     */
    public boolean hasChanged()
    {
        if(changed)
        {
            return changed;
        }
        for(Iterator iterator = values().iterator(); iterator.hasNext();)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)iterator.next();
            if(pair.hasChanged())
            {
                return true;
            }
            Object value = pair.getValue();
            if(value != null)
            {
                if(value instanceof OWVector)
                {
                    if(((OWVector)value).hasChanged())
                    {
                        return true;
                    }
                    continue;
                }
                if(value instanceof OWHashtable)
                {
                    if(((OWHashtable)value).hasChanged())
                    {
                        return true;
                    }
                    continue;
                }
                if(!(value instanceof OWSet))
                {
                    continue;
                }
                if(((OWSet)value).hasChanged())
                {
                    return true;
                }
                continue;
            }
        }

        return false;
    }

    /**
     * Ignores the map-level flag, so setChanged() alone makes hasChanged() true but leaves this
     * false for every attribute. A null or unknown name gives false.
     */
    public boolean hasChanged(String attributeName)
    {
        if(attributeName == null || !containsKey(attributeName))
        {
            return false;
        }
        OWAttributeValuePair pair = get(attributeName, this);
        if(pair.hasChanged())
        {
            return true;
        }
        Object value = pair.getValue();
        if(value == null)
        {
            return false;
        }
        if(value instanceof OWVector)
        {
            return ((OWVector)value).hasChanged();
        }
        if(value instanceof OWHashtable)
        {
            return ((OWHashtable)value).hasChanged();
        }
        if(value instanceof OWSet)
        {
            return ((OWSet)value).hasChanged();
        } else
        {
            return false;
        }
    }

    /**
     * Sets only the map flag; no pair is marked.
     */
    public synchronized void setChanged()
    {
        changed = true;
    }

    /**
     * Clears every pair's flag, drops its old value and resets the dirtiness of its collection
     * value, passing this map as the marker, before clearing the map flag. Afterwards,
     * valueWithOldValue reports no old values until the next flagged write.
     */
    public synchronized void setUnChanged()
    {
        for(Iterator iterator = values().iterator(); iterator.hasNext();)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)iterator.next();
            pair.setUnChanged();
            pair.setOldValue(null);
            Object value = pair.getValue();
            if(value != null)
            {
                if(value instanceof OWSet)
                {
                    ((OWSet)value).setHasChanged(false);
                } else
                if(value instanceof OWVector)
                {
                    ((OWVector)value).unsetDirty(this);
                } else
                if(value instanceof OWHashtable)
                {
                    ((OWHashtable)value).unsetDirty(this);
                }
            }
        }

        changed = false;
    }

    @Override
    public String toString()
    {
        // The header reports the map flag only, not the result of hasChanged(). The header is
        // followed by one line for each pair, in key order.
        StringBuffer buffer = new StringBuffer("\nSize = " + size() + " Changed = " + changed);
        for(Iterator iterator = values().iterator(); iterator.hasNext(); buffer.append("\n" + ((OWAttributeValuePair)iterator.next()).toString()));
        buffer.append("\n");
        return buffer.toString();
    }

    public boolean isObjectNotification()
    {
        return objectNotification;
    }

    /**
     * Delegates to setUnChanged, so change flags are cleared along with the old values.
     */
    public void unsetOldValues(IOWBOMInternalUseMarker marker)
    {
        setUnChanged();
    }

    // Returns the stored pair itself rather than a copy
    public OWAttributeValuePair get(Object key, IOWBOMInternalUseMarker marker)
    {
        // The mutating methods use this overload, so that their writes reach the stored pair
        // rather than the copy that get(Object) returns.
        return (OWAttributeValuePair)super.get(key);
    }

    // Returns a copy of the pair with OWString values unwrapped to plain strings
    @Override
    public Object get(Object key)
    {
        // Returns a new pair built from the stored one, so changes to the result do not alter the
        // map.
        OWAttributeValuePair pair = new OWAttributeValuePair((OWAttributeValuePair)super.get(key));
        Object newValue = pair.getNewValue();
        if(newValue instanceof OWString)
        {
            // The flag is saved before unwrapping and restored afterwards. This keeps the
            // setNewValue and setOldValue calls from making an unchanged copy report a change, and
            // a pair that was already changed stays changed.
            boolean wasChanged = pair.hasChanged();
            pair.setNewValue(((OWString)newValue).getJavaWrapperType());
            Object oldValue = pair.getOldValue();
            if(oldValue instanceof OWString)
            {
                pair.setOldValue(((OWString)oldValue).getJavaWrapperType());
            }
            if(!wasChanged)
            {
                pair.setUnChanged();
            }
        }
        if(isDebug)
        {
            System.out.println(className + "-> get: " + key + "," + pair);
        }
        return pair;
    }

    /**
     * Fixed serial version, so serialized maps stay compatible while it is unchanged.
     */
    private static final long serialVersionUID = -7123542374666910177L;
    /**
     * The map-level changed flag. Non-suppressed writes set it, and setUnChanged or replaceValues
     * with markChanged false clear it.
     */
    boolean changed;
    /**
     * Set at construction and never changed afterwards. It controls old-value recording and the
     * notification flag given to setNewValue.
     */
    boolean objectNotification;
    /**
     * Used only as a label in debug output and in exception arguments.
     */
    String className;
    /**
     * Transient, so it is false after deserialization. Nothing in this class sets it to true.
     */
    protected transient boolean isDebug;
}
