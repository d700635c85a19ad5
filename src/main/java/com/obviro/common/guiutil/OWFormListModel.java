package com.obviro.common.guiutil;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.log4j.Logger;

/**
 * List model that listens to its own data events and re-sorts itself after every addition, using
 * the IOWFormComparator it holds.
 */
public class OWFormListModel
extends DefaultListModel
implements IOWFormSortModel,
ListDataListener
{
    private static final Logger log = Logger.getLogger(com.obviro.common.guiutil.OWFormListModel.class);
    private IOWFormComparator comparator;

/**
 * Constructor for OWFormListModel.
 */
    public OWFormListModel()
    {
        this(0);
    }

/**
 * Constructor for OWFormListModel.
    @param sortType sort type, one of the sort types in the IOWFormComparator

 */

    public OWFormListModel(int sortType)
    {
        init(sortType);
    }

    /**
     * Registering itself as listener is what makes each addition trigger sort. The default sort
     * type 0 leaves the list unsorted.
     */
    private void init(int sortType)
    {
        addListDataListener(this);
        comparator = new OWDataComparator(true, sortType);
    }

    @Override
    public int getIndexOf(Object o) {
        // Returns the first index whose element is equal to o, or -1 when there is none.
        return super.indexOf(o);
    }

    public void contentsChanged( ListDataEvent listDataEvent )
    {
    }

    public void intervalRemoved( ListDataEvent e )
    {
    }

/**
 * Re-sorts the list when elements are added.
 */
    public void intervalAdded( ListDataEvent e )
    {
        sort();
    }

    public IOWFormComparator getComparator()
    {
        return comparator;
    }

/**
 * method: setComparator
    @param comparator new comparator object used to compare data.
 */

    public void setComparator( IOWFormComparator comparator )
    {
        this.comparator = comparator;
    }

/**
    @return boolean true if the sort is ascending, false otherwise
 */
    public boolean isSortAscending()
    {
        return comparator.isSortAscending();
    }

/**
    @param sortAscending if set to true, sorts the list model in ascending order (if possible) otherwise set it descending order.

 */
    public void setSortAscending( boolean sortAscending )
    {
        comparator.setSortAscending(sortAscending);
    }

/**
    @param type sort type, one of the sort types in the IOWFormComparator.
 * 
 */
    public void setSortType( int type )
    {
        comparator.setSortType(type);
    }

/**
    @return Returns the comparator sort type.
 */
    public int getSortType()
    {
        return comparator.getSortType();
    }

/**
 * Sort the data in the list
 */
    public void sort()
    {
        // Sort type 0 disables sorting, and additions keep their position.
        if (comparator.getSortType() == 0)
        {
            return;
        }

        /* Disable change events while we are sorting the data into our internal
        vector! */
        removeListDataListener(this);

        // Other listeners are still registered. They see one removal of all elements, then one
        // addition per element. Only this model's own re-entrant sort is suppressed.
        try
        {
            /* Create a vector so we can sort it */
            Vector vec = new Vector();
            for (int i = 0; i < getSize(); i++)
            {
                vec.addElement(getElementAt(i));
            }

            /* Sort the vector using java.util.Collections */
            Collections.sort(vec, comparator);

            /* Put the elements back into our data model */
            removeAllElements();
            for (int i = 0; i < vec.size(); i++)
            {
                addElement(vec.elementAt(i));
            }
        }
        finally
        {
            /* Re-enable our change events */
            addListDataListener(this);
        }
    }

    private void testSort()
    {
        /* Create our data and sort it! */
        Vector vec = new Vector();
        vec.addElement("7");
        vec.addElement("0797");
        vec.addElement("6");
        vec.addElement("4");
        vec.addElement("00w");
        // Sorts descending with type 1 directly through the comparator, bypassing the model.
        Collections.sort(vec, new OWDataComparator(false, 1));

        for (int i = 0; i < vec.size(); i++)
        {
        }
    }
}
