/*
 * Static helpers that filter, partition and search iterables. The partitioning methods all go
 * through one of two sort overloads. Each sort walks the input once and adds every element,
 * optionally transformed by a function, to a true or false collection chosen by a predicate. The
 * sortedList and sortedSet variants differ only in using ArrayLists, which keep order and
 * duplicates, or HashSets, which drop duplicates.
 */
package com.obviro.common.collections;

import com.obviro.common.function.IFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hamcrest.Matcher;

public final class IterableUtil {
    private IterableUtil() {
    }

    public static <T> List<T> filter(Iterable<T> list, Matcher<T> filter) {
        List<T> result = new ArrayList<T>();
        // A null iterable yields an empty list rather than an exception, so the caller always gets
        // a new, mutable list.
        if(list == null)
            return result;

        for (T o : list) {
            if (filter.matches(o)) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * The predicate sees the original element and the function runs afterwards, so the result is
     * filed by the untransformed value. For example, inputs 1, 2, 3, 4 with an is-even predicate
     * and a times-ten function put 20 and 40 in trueList and 10 and 30 in falseList.
     */
    public static <F,T> void sort(Iterable<F> result, IPredicate<F> predicate, IFunction<? super F, ? extends T> fn, Collection<T> trueList, Collection<T> falseList) {
        for(F f: result) {
            if(predicate.apply(f)) {
                trueList.add(fn.apply(f));
            } else {
                falseList.add(fn.apply(f));
            }
        }
    }

    public static <F,T> Tuples.T2<List<T>, List<T>> sortedList(Iterable<F> result, IPredicate<F> predicate, IFunction<? super F, ? extends T> fn) {
        List<T> trueList = new ArrayList<T>();
        List<T> falseList = new ArrayList<T>();

        sort(result, predicate, fn, trueList, falseList);
        return Tuples.t(trueList, falseList);
    }

    public static <F,T> Tuples.T2<Set<T>, Set<T>> sortedSet(Iterable<F> result, IPredicate<F> predicate, IFunction<? super F, ? extends T> fn) {
        Set<T> trueList = new HashSet<T>();
        Set<T> falseList = new HashSet<T>();

        sort(result, predicate, fn, trueList, falseList);
        return Tuples.t(trueList, falseList);
    }

    public static <T> Tuples.T2<List<T>, List<T>> sortedList(Iterable<T> result, IPredicate<T> predicate) {
        List<T> trueList = new ArrayList<T>();
        List<T> falseList = new ArrayList<T>();

        sort(result, predicate, trueList, falseList);
        return Tuples.t(trueList, falseList);
    }

    public static <T> void sort(Iterable<T> result,  IPredicate<T> predicate, Collection<T> trueList, Collection<T> falseList) {
        for(T f: result) {
            if(predicate.apply(f)) {
                trueList.add(f);
            } else {
                falseList.add(f);
            }
        }
    }

    public static <T> Tuples.T2<Set<T>, Set<T>> sortedSet(Iterable<T> result, IPredicate<T> predicate) {
        Set<T> trueSet = new HashSet<T>();
        Set<T> falseSet = new HashSet<T>();
        sort(result, predicate, trueSet, falseSet);
        return Tuples.t(trueSet, falseSet);
    }

    /**
     * Returns the first element in iteration order that the matcher accepts, or null when none
     * does, so a matching null element looks the same as no match.
     */
    public static <T> T find(Iterable<T> list, Matcher<T> ofKey) {
        for (T o : list) {
            if (ofKey.matches(o)) {
                return o;
            }
        }

        return null;
    }
}
