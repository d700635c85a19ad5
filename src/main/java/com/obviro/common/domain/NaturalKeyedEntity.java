/*
 * Base for persistent entities identified by a natural key. The constructor gets, through
 * EntityTypes.keyAccessorsFor, the getters for the properties named in @Key annotations, and
 * throws IllegalStateException if none are declared. equals, hashCode, toString and key all invoke
 * those getters in the same order. Equality needs the same unproxied class and equal key values.
 * key() flattens the key: a nested natural-keyed entity contributes its own key values, and a
 * single value object contributes its value.
 */
package com.obviro.common.domain;

import com.obviro.common.function.IFunction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Abstractly implements the IEntity for the most part. Entities are required to
 * define key fields as properties and must define their key using the
 * definition annotation. This class is used in the domain model to define
 * natural keyed entities.
 */
@MappedSuperclass
public class NaturalKeyedEntity<KE extends NaturalKeyedEntity<KE>> implements
        IEntity<KE> {
    /**
     * Key getters with superclass keys first; this is the same array instance that EntityTypes
     * caches for the class.
     */
    @Transient
    private Method[] keyAccessors;
    @Transient
    @SuppressWarnings("unchecked")
    private Class<? extends NaturalKeyedEntity<KE>> type =
            (Class<? extends NaturalKeyedEntity<KE>>)EntityTypes.deProxy(this);
    /**
     * key() in IFunction form, for callers that map entities to their keys.
     */
    public final static IFunction<NaturalKeyedEntity<?>, List<Object>> TO_KEY
            = new IFunction<NaturalKeyedEntity<?>, List<Object>>() {
        @Override
        public List<Object> apply(NaturalKeyedEntity<?> o) {
            return o.key();
        }
    };

    public NaturalKeyedEntity() {
        this.keyAccessors = EntityTypes.keyAccessorsFor(this.type);
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing unproxied classes lets a Hibernate proxy equal its loaded entity, while a
        // subclass never equals its parent.
        if (o != null
                && this.type.equals(EntityTypes.deProxy(o)))
            return isIdenticalTo((KE) o);
        return false;
    }

    public int hashCode() {
        try {
            // Example: key values "a" and 5 give (17*37 + 97)*37 + 5 = 26867, where 97 is
            // "a".hashCode(). Any invocation failure makes the result 0.
            int result = 17, i = 0;
            for (i = 0; i < this.keyAccessors.length; i++) {
                Object value =
                        this.keyAccessors[i].invoke(this, (Object[])null);
                result = result * 37 + (value == null ? 0 : value.hashCode());
            }
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isIdenticalTo(KE e) {
        boolean result = false;
        if (e == null) {
            result = false;
        } else {
            @SuppressWarnings("unchecked")
            NaturalKeyedEntity<KE> o = (NaturalKeyedEntity<KE>)e;
            // Getters are paired by index. A different count, a null argument or any invocation
            // failure yields false.
            if (this.keyAccessors.length == o.keyAccessors.length) {
                try {
                    result = true;
                    for (int i = 0; result && i < this.keyAccessors.length; i++) {
                        Object valueA =
                                this.keyAccessors[i].invoke(this, (Object[])null);
                        Object valueB = o.keyAccessors[i].invoke(e, (Object[])null);
                        if (valueA == null ? valueB != null
                                : !valueA.equals(valueB)) {
                            result = false;
                        }
                    }
                } catch (Exception ex) {
                    result = false;
                }
            }
        }
        return result;
    }

    public List<Object> key()
    {
        List<Object> keyFor = new ArrayList<Object>();
        key(keyFor);
        return keyFor;
    }

    /*default*/ void key(List<Object> key)
    {
        try {
            Object value;
            for (int idx = 0; idx < this.keyAccessors.length; idx++)
            {
                 value =
                         this.keyAccessors[idx].invoke(this, (Object[])null);
                if (value instanceof NaturalKeyedEntity)
                    ((NaturalKeyedEntity<?>)value).key(key);
                else if (value instanceof SingleValueObject)
                    key.add(((SingleValueObject<?,?>)value).value());
                else
                    key.add(value);
            }
        }catch(Exception e)
        {}
    }

    public String toString() {
        try {
            ToStringBuilder b = new ToStringBuilder(this);
            for (int i = 0; i < this.keyAccessors.length; i++)
                b.append(this.keyAccessors[i].getName(),
                        this.keyAccessors[i].invoke(this, (Object[])null));
            return b.toString();
        } catch (Exception e) {
            // If any key getter fails, the class's own toString is returned instead.
            return this.type.toString();
        }
    }
}
