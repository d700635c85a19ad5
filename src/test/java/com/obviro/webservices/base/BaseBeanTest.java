/*
 * Builds beans by hand, serialises them with Xmlizer.toWSSoap and counts each Item's Name element
 * across the main XML and the referenced beans' XML. A count above one would mean a bean written
 * twice. The tests change BaseVector and BaseHashtable contents before serialising, so the
 * holder's bookkeeping of where a bean is held must stay right after set, remove and put.
 */
package com.obviro.webservices.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * A stub bean holding other beans in a vector, a hashtable and a property: a bean held from more
 * than one place is written once and referenced, a bean held from one place is written inline.
 */
public class BaseBeanTest
{
    /**
     * Declares its variables by name and type class name.
     */
    public static class Item extends BaseBean
    {
        public Item()
        {
            addVariable("Name", String.class.getName());
            addVariable("Count", Integer.class.getName());
        }
    }

    public static class Holder extends BaseBean
    {
        /**
         * Both containers are typed to Item and left package-private so the tests can change them
         * directly.
         */
        final BaseVector items = new BaseVector(Item.class.getName());
        final BaseHashtable table = new BaseHashtable(Item.class.getName());

        public Holder()
        {
            // Registering the containers as variables is what puts their contents into the
            // serialised holder.
            addVariable("Items", items);
            addVariable("Table", table);
            addVariable("Other", Item.class.getName());
        }
    }

    /**
     * Sets only Name, so Count stays unset.
     */
    private static Item item(String pName) throws Exception
    {
        Item _item = new Item();
        _item.storeProperty("Name", pName);
        return _item;
    }

    private static String soap(BaseBean pBean)
    {
        XMLReferenceBag _bag = Xmlizer.toWSSoap(pBean);
        // Referenced beans are written apart from the main buffer, so both parts are joined before
        // counting.
        return _bag.getXMLBuffer().toString() + _bag.getRefBeansXML();
    }

    private static int timesWritten(String pSoap, String pName)
    {
        // A split limit of -1 keeps trailing empty pieces, so the number of pieces minus one
        // equals the occurrences.
        return pSoap.split("<Name >" + pName + "</Name>", -1).length - 1;
    }

    @Test
    public void replacedVectorElementsAreCountedOnce() throws Exception
    {
        Holder holder = new Holder();
        Item a = item("a");
        Item c = item("c");
        holder.items.add(a);
        holder.items.add(c);
        holder.storeProperty("Other", a);

        // After replacement, a is held only by Other and b and d only by the vector, so nothing is
        // written by reference.
        holder.items.set(0, item("b"));
        holder.items.setElementAt(item("d"), 1);

        String soap = soap(holder);
        assertFalse(soap, soap.contains("href"));
        assertEquals(1, timesWritten(soap, "a"));
        assertEquals(1, timesWritten(soap, "b"));
        assertEquals(1, timesWritten(soap, "d"));
    }

    @Test
    public void removingFromAVectorLowersTheCountOnce() throws Exception
    {
        Holder holder = new Holder();
        Item a = item("a");
        holder.items.add(a);
        // a is added three times and also held by Other.
        holder.items.add(a);
        holder.items.add(a);
        holder.storeProperty("Other", a);

        // Removing by element and then by index leaves one copy of a in the vector.
        holder.items.removeElement(a);
        holder.items.removeElementAt(0);

        assertEquals(1, holder.items.size());
        assertEquals(1, timesWritten(soap(holder), "a"));
    }

    @Test
    public void aBeanPutInAHashtableAndHeldElsewhereIsWrittenOnce() throws Exception
    {
        Holder holder = new Holder();
        Item a = item("a");
        holder.table.put("k", a);
        holder.storeProperty("Other", a);

        String soap = soap(holder);
        // a is held by the table and by Other, so it is written once and referenced.
        assertTrue(soap, soap.contains("href"));
        assertEquals(1, timesWritten(soap, "a"));
    }

    @Test
    public void removingFromAHashtableLeavesTheOtherBeansCounts() throws Exception
    {
        Holder holder = new Holder();
        Item a = item("a");
        Item b = item("b");
        holder.table.put("a", a);
        holder.table.put("b", b);
        holder.storeProperty("Other", b);

        // Afterwards only b is left in the table, and b must still be written exactly once.
        holder.table.remove(a);

        assertEquals(1, holder.table.size());
        assertEquals(1, timesWritten(soap(holder), "b"));
    }

    @Test
    public void unsetPropertiesReadAsNullStrings() throws Exception
    {
        // Both declared variables are read as strings, and the unset Count comes back as null.
        Vector strings = item("a").readPropertiesAsStrings();

        assertEquals(2, strings.size());
        assertTrue(strings.contains("a"));
        assertTrue(strings.contains(null));
    }
}
