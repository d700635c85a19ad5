/*
 * Exercises Reflect's method and field lookups on a small class pair, and the mapping from a type
 * to its wrapper type.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;

import org.junit.Test;

public class ReflectTest
{
    static class Base
    {
        private String oid;

        public String getFooBar() { return null; }
    }

    static class Bean extends Base
    {
        public boolean isActive() { return true; }
        public void setFooBar(String v) { }
        public void run() { }
    }

    @Test
    public void accessorsMutatorsAndFields() throws Exception
    {
        // getFooBar comes from Base and isActive uses the is prefix; the TreeSet sorts the keys so
        // the map's own order does not matter.
        assertEquals("[active, fooBar]", new java.util.TreeSet<String>(Reflect.on(Bean.class).methods().accessors().keySet()).toString());
        assertEquals("setFooBar", Reflect.on(Bean.class).methods().mutators().get("fooBar").getName());
        Method run = Bean.class.getMethod("run");
        // run has no get, is or set prefix, so it is classed as neither.
        assertEquals(Reflect.AccessorMutatorType.NA, Reflect.isMethodMutatorOrAccessor(run));
        // oid is private and declared on Base, so the field lookup must reach superclass and
        // non-public fields; an unknown name gives null.
        assertNotNull(Reflect.on(Bean.class).fields().named("oid"));
        assertNull(Reflect.on(Bean.class).fields().named("nope"));
        assertEquals(Integer.class, Primitives.wrapperTypeFor(int.class));
        // A non-primitive type comes back unchanged.
        assertEquals(String.class, Primitives.wrapperTypeFor(String.class));
    }
}
