/*
 * Supplies two reusable adapters that read a named property from a bean through readProperty: one
 * as a boolean predicate, one as a typed function.
 */
package com.obviro.common.utility;

import com.obviro.common.collections.IPredicate;
import com.obviro.common.function.Function;
import com.obviro.runtime.IOWBaseBean;

public class BeanUtil {
    public static class PropertyEvaluator<T extends IOWBaseBean> implements IPredicate<T> {
        private final String propertyName;

        public PropertyEvaluator(String propertyName) {
            this.propertyName = propertyName;
        }

        public boolean apply(T bean) {
            Object o = bean.readProperty(propertyName);
            // Only a Boolean value counts; null or any other type, even the string "true", gives
            // false.
            if(o instanceof Boolean)
                return ((Boolean)o).booleanValue();
            return false;
        }
    }

    public static class PropertyReader<T> extends Function<IOWBaseBean, T> {
        private final String propertyName;

        public PropertyReader(String propertyName) {
            this.propertyName = propertyName;
        }

        @Override
        public T apply(IOWBaseBean input) {
            // Unchecked cast: a value of the wrong type fails with ClassCastException where the
            // caller uses it, not here.
            return (T) input.readProperty(propertyName);
        }
    }
}
