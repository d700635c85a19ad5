/*
 * Adapts a Hamcrest Matcher to IPredicate: apply returns whatever the matcher's matches gives for
 * the argument.
 */
package com.obviro.common.collections;

import org.hamcrest.Matcher;

public final class PredicateUtil {

    private PredicateUtil() {
    }


    public static <T> IPredicate<T> predicateFor(final Matcher<T> pMatcher) {
        return new IPredicate<T>() {
            @Override
            public boolean apply(T pArg) {
                return pMatcher.matches(pArg);
            }
        };
    }
}
