/*
 * Provides fixed-size tuples of one to five elements. Each class extends the next smaller one and
 * adds one public final field. Each tuple is also a List<Object> through AbstractList, so equals
 * and hashCode compare element by element with any List. get checks its own index and then defers
 * up the superclass chain to T1, which throws for any index left over. The static t overloads pick
 * the tuple class by argument count, and map turns a sequence of pairs into a LinkedHashMap that
 * keeps insertion order.
 */
package com.obviro.common.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Tuples {

    /**
     * The class holds only static members and nested types, so it is never instantiated.
     */
    private Tuples() {
    }
    
    /**
     * The set, add and remove methods are not overridden, so the list view throws
     * UnsupportedOperationException for them.
     */
    public static class T1<E0> extends AbstractList<Object> implements Serializable {
        public final E0 e0;
        public T1(E0 e0) {
            this.e0 = e0;
        }
        /**
         * For example, get(5) on a T3 fails the T3 and T2 checks and ends here, throwing "index =
         * 5".
         */
        public Object get(int i) throws IndexOutOfBoundsException {
            if (i == 0)
                return e0;
            throw new IndexOutOfBoundsException("index = " + i);
        }
        public int size() { return 1; }
    }
    
    public static class T2<E0, E1> extends T1<E0> implements Serializable {
        public final E1 e1;
        public T2(E0 e0, E1 e1) {
            super(e0);
            this.e1 = e1;
        }
        public Object get(int i) throws IndexOutOfBoundsException {
            if (i == 1)
                return e1;
            return super.get(i);
        }
        public int size() { return 2; }
        
        /**
         * Drops the first element: (a,b) becomes (b).
         */
        public T1<E1> tail() { return t(e1); }
        
        public T2<E1, E0> rotate2() {
            return t(e1, e0);
        }
    }
    
    public static class T3<E0, E1, E2> extends T2<E0, E1> implements Serializable {
        public final E2 e2;
        public T3(E0 e0, E1 e1, E2 e2) {
            super(e0, e1);
            this.e2 = e2;
        }
        public Object get(int i) throws IndexOutOfBoundsException {
            if (i == 2)
                return e2;
            return super.get(i);
        }
        public int size() { return 3; }
        
        /**
         * Overrides T2.tail with a covariant return, since a T2<E1,E2> is also a T1<E1>.
         */
        public T2<E1, E2> tail() { return t(e1, e2); }

        /**
         * Moves the last element to the front: (a,b,c) becomes (c,a,b).
         */
        public T3<E2, E0, E1> rotate3() {
            return t(e2, e0, e1);
        }
    }
    
    public static class T4<E0, E1, E2, E3> extends T3<E0, E1, E2> implements Serializable {
        public final E3 e3;
        public T4(E0 e0, E1 e1, E2 e2, E3 e3) {
            super(e0, e1, e2);
            this.e3 = e3;
        }
        public Object get(int i) throws IndexOutOfBoundsException {
            if (i == 3)
                return e3;
            return super.get(i);
        }
        public int size() { return 4; }
        
        public T3<E1, E2, E3> tail() { return t(e1, e2, e3); }
        
        /**
         * Only the T4 fields move. A T5 inherits this method, so on (a,b,c,d,e) it gives (d,a,b,c)
         * and drops e.
         */
        public T4<E3, E0, E1, E2> rotate4() {
            return t(e3, e0, e1, e2);
        }
    }
        
    public static class T5<E0, E1, E2, E3, E4> extends T4<E0, E1, E2, E3> implements Serializable {
        public final E4 e4;
        public T5(E0 e0, E1 e1, E2 e2, E3 e3, E4 e4) {
            super(e0, e1, e2, e3);
            this.e4 = e4;
        }
        public Object get(int i) throws IndexOutOfBoundsException {
            if (i == 4)
                return e4;
            return super.get(i);
        }
        public int size() { return 5; }
        
        public T4<E1, E2, E3, E4> tail() { return t(e1, e2, e3, e4); }
        
        public T5<E4, E0, E1, E2, E3> rotate5() {
            return t(e4, e0, e1, e2, e3);
        }
    }
    
    public static <E0> T1<E0> t(E0 e0) {
        return new T1<E0>(e0);
    }
    
    public static <E0, E1> T2<E0, E1> t(E0 e0, E1 e1) {
        return new T2<E0, E1>(e0, e1);
    }
    
    public static <E0, E1, E2> T3<E0, E1, E2> t(E0 e0, E1 e1, E2 e2) {
        return new T3<E0, E1, E2>(e0, e1, e2);
    }

    public static <E0, E1, E2, E3> T4<E0, E1, E2, E3> t(E0 e0, E1 e1, E2 e2, E3 e3) {
        return new T4<E0, E1, E2, E3>(e0, e1, e2, e3);
    }
        
    public static <E0, E1, E2, E3, E4> T5<E0, E1, E2, E3, E4> t(E0 e0, E1 e1, E2 e2, E3 e3, E4 e4) {
        return new T5<E0, E1, E2, E3, E4>(e0, e1, e2, e3, e4);
    }

    /**
     * Wraps the varargs array as a list and reuses the Iterable form.
     */
    public static <E0, E1> Map<E0, E1> map(T2<E0, E1>... tuples) {
        return map(Arrays.asList(tuples));
    }
    public static <E0, E1> Map<E0, E1> map(Iterable<T2<E0, E1>> tuples) {
        return map(tuples.iterator());
    }
    /**
     * Consumes the iterator. For a repeated key, the later value replaces the earlier one, but the
     * key keeps its first position. Null keys and values are stored as given.
     */
    public static <E0, E1> Map<E0, E1> map(Iterator<T2<E0, E1>> tuples) {
        Map<E0, E1> map = new LinkedHashMap<E0, E1>();
        while(tuples.hasNext()) {
            T2<E0, E1> tuple = tuples.next();
            map.put(tuple.e0, tuple.e1);
        }
        return map;
    }


}
