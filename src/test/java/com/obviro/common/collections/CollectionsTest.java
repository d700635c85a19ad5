package com.obviro.common.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest
{
    @Test
    public void dictionaryPutTwiceWithIntegerKeyReplacesTheValue()
    {
        Map m = new HashMap();
        m.put(Integer.valueOf(1), "a");
        m.put(Integer.valueOf(2), "b");
        NDictionary d = new NDictionary(m);
        d.put(Integer.valueOf(1), "c");
        assertEquals(2, d.size());
        assertEquals("c", d.get("1"));
    }

    @Test
    public void dictionaryDoBlockGetsTheValues()
    {
        NDictionary d = new NDictionary();
        d.put("k", "v");
        final StringBuffer seen = new StringBuffer();
        d.doBlock(new DoBlock() {
            public boolean doBlock(Object element) {
                seen.append(element);
                return true;
            }
        });
        assertEquals("v", seen.toString());
    }

    @Test
    public void equalSetsAndDictionariesAreObjectsEqual()
    {
        Set a = new Set();
        a.add("x");
        Set b = new Set();
        b.add("x");
        assertTrue(a.objectsEqual(b));
        NDictionary c = new NDictionary();
        c.put("k", "v");
        NDictionary d = new NDictionary();
        d.put("k", "v");
        assertTrue(c.objectsEqual(d));
    }

    @Test
    public void addLastGrowsAnEmptyOrderedCollection()
    {
        OrderedCollection c = new OrderedCollection();
        c.addLast("a");
        c.addLast("b");
        assertEquals(2, c.size());
        assertEquals("b", c.at(1));
    }

    @Test
    public void sortedLastIndexOfFindsEveryElement()
    {
        SortedCollection c = new SortedCollection();
        c.add(Integer.valueOf(1));
        c.add(Integer.valueOf(2));
        c.add(Integer.valueOf(2));
        assertEquals(0, c.lastIndexOf(Integer.valueOf(1)));
        assertEquals(2, c.lastIndexOf(Integer.valueOf(2)));
        assertEquals(-1, c.lastIndexOf(Integer.valueOf(3)));
    }

    @Test
    public void betweenBlockRunsBetweenEachPair()
    {
        Collection c = new Collection();
        c.add("a");
        c.add("b");
        c.add("c");
        final int[] between = {0};
        c.doBlock(new DoBlock() {}, new DoBlock() {
            public boolean doBlock() {
                between[0]++;
                return true;
            }
        });
        assertEquals(2, between[0]);
    }

    @Test
    public void clonedStringVectorIsIndependent()
    {
        StringVector v = new StringVector();
        v.addElement("a");
        StringVector copy = (StringVector) v.clone();
        copy.addElement("b");
        assertEquals(1, v.size());
    }

    @Test
    public void associationsOfTheSameNameHashAlike()
    {
        NAssociation a = new NAssociation("name", "a");
        NAssociation b = new NAssociation("name", "b");
        assertTrue(a.isEqual(b));
        assertEquals(a.hash(), b.hash());
    }
}
