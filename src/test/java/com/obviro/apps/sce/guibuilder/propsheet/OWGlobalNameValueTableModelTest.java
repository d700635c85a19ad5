/*
 * Loads three name/value bindings into OWGlobalNameValueTableModel, deletes row 0 and checks the
 * map returned by getData. The two later bindings must remain, keyed by name and still holding
 * their values.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import static org.junit.Assert.assertEquals;

import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The global bind editor's name/value table: deleting a row removes that binding only.
 */
public class OWGlobalNameValueTableModelTest
{
    @Test
    public void deletingTheFirstRowKeepsTheOtherBindings()
    {
        OWGlobalNameValueTableModel model = new OWGlobalNameValueTableModel(null);
        Vector rows = new Vector();
        rows.add(new OWFormBindProperty("first", "1", ""));
        rows.add(new OWFormBindProperty("second", "2", ""));
        rows.add(new OWFormBindProperty("third", "3", ""));
        model.setData(rows);

        // With three rows, a size of 2 plus both later names still present shows that exactly the
        // first binding was removed, not a neighbour.
        model.deleteRow(0);

        Hashtable data = model.getData();
        assertEquals(2, data.size());
        assertEquals("2", ((OWFormBindProperty) data.get("second")).getInObject());
        assertEquals("3", ((OWFormBindProperty) data.get("third")).getInObject());
    }
}
