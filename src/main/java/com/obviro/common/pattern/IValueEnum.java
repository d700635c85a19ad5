/*
 * Lets an enum carry a code that stands for its constants, and finds a constant by that code with
 * a linear scan over the constants in declaration order.
 */
package com.obviro.common.pattern;

/**
 * An enum whose constants carry a code (stored or sent instead of the constant name).
 */
public interface IValueEnum<V>
{
    V value();

    /**
     * Finds constants by code.
     */
    class Resolver
    {
        /**
         * The constant of type whose value() equals code, or null when none does.
         */
        public static <E extends Enum<E> & IValueEnum<V>, V> E resolve(Class<E> type, V code)
        {
            for (E e : type.getEnumConstants())
            {
                V v = e.value();
                // A null code matches a constant whose value() is null. The first match in
                // declaration order wins, so a duplicate code resolves to the earlier constant.
                if (v == null ? code == null : v.equals(code))
                {
                    return e;
                }
            }
            return null;
        }
    }
}
