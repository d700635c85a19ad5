/*
 * Checks that an OWCodeTable given null for its code values then returns an empty collection of
 * code values, not null.
 */
package com.obviro.evbelix.codedvalue;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A code table given no table of code values. */
public class OWCodeTableTest
{
    @Test
    public void noCodeValuesGiveAnEmptyTable() throws Exception
    {
        OWCodeTable _table = new OWCodeTable();
        _table.setCodeValues(null);
        assertEquals(0, _table.getCodeValues().size());
    }
}
