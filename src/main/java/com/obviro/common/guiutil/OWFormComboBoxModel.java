package com.obviro.common.guiutil;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.log4j.Logger;

/**
 * Combo box model that listens to its own data events and re-sorts itself after every addition,
 * using the IOWFormComparator it holds.
 */
public class OWFormComboBoxModel
extends DefaultComboBoxModel
implements IOWFormSortModel,
ListDataListener
{
    private static final Logger log = Logger.getLogger(OWFormComboBoxModel.class);
    private IOWFormComparator comparator;

    public OWFormComboBoxModel()
    {
        this(0);
    }

    public OWFormComboBoxModel(int i)
    {
        this.init(i);
    }

    public OWFormComboBoxModel(Object[] objects)
    {
        // The given elements are loaded before init registers the listener, so they keep their
        // given order until the next addition or an explicit sort.
        super(objects);
        this.init(0);
    }

    public OWFormComboBoxModel( Vector vector )
    {
        super(vector);
        this.init(0);
    }

    private void init(int i)
    {
        // This self-registration is what makes each addition trigger sort.
        this.addListDataListener(this);
        this.comparator = new OWDataComparator(true, i);
    }

    public void contentsChanged( ListDataEvent listDataEvent )
    {
    }

    public void intervalRemoved( ListDataEvent listDataEvent )
    {
    }

    public void intervalAdded( ListDataEvent listDataEvent )
    {
        this.sort();
    }

    public IOWFormComparator getComparator()
    {
        return this.comparator;
    }

    public void setComparator( IOWFormComparator iowFormComparator )
    {
        this.comparator = iowFormComparator;
    }

    public boolean isSortAscending()
    {
        return this.comparator.isSortAscending();
    }

    public void setSortAscending( boolean flag )
    {
        this.comparator.setSortAscending(flag);
    }

    public void setSortType( int i )
    {
        this.comparator.setSortType(i);
    }

    public int getSortType()
    {
        return this.comparator.getSortType();
    }

    public void sort()
    {
        // Sort type 0 means no sorting, so additions keep their insertion position.
        if (this.comparator.getSortType() == 0)
        {
            return;
        }

        /* Disable change events while we are sorting the data into our internal
        vector! */
        this.removeListDataListener(this);

        // Only this model's own listener is removed. Other listeners still receive one removal of
        // everything, the selection put back, then one addition per element. Without the removal,
        // each addElement below would call sort again.
        try
        {
            /* Create a vector so we can sort it */
            Vector vector = new Vector();
            for (int i = 0; i < this.getSize(); i++)
            {
                vector.addElement(this.getElementAt(i));
            }

            /* Sort the vector using java.util.Collections */
            Collections.sort(vector, this.comparator);

            /* Put the elements back into our data model, keeping the selection */
            Object selected = this.getSelectedItem();
            this.removeAllElements();
            this.setSelectedItem(selected);
            for (int i = 0; i < vector.size(); i++)
            {
                this.addElement(vector.elementAt(i));
            }
        }
        finally
        {
            /* Re-enable our change events */
            this.addListDataListener(this);
        }
    }

    private void testSort()
    {
        /* Create our data and sort it! */
        Vector vector = new Vector();
        vector.addElement("7");
        vector.addElement("0797");
        vector.addElement("6");
        vector.addElement("4");
        vector.addElement("00w");
        Collections.sort(vector, new OWDataComparator(false, 0));

        for (int i = 0; i < vector.size(); i++)
        {
        }
    }

    /**
     * Every insertion re-sorts, so the final order follows the comparator (type 3, ascending), not
     * the index 0 passed to insertElementAt.
     */
    private void testOWFormListModelSort()
    {
        OWFormListModel owFormListModel = new OWFormListModel();
        OWDataComparator scDataComparator = new OWDataComparator(true, 3);
        owFormListModel.setComparator(scDataComparator);
        owFormListModel.insertElementAt("7", 0);
        owFormListModel.insertElementAt("4", 0);
        owFormListModel.insertElementAt("9", 0);
        owFormListModel.insertElementAt("19", 0);
        owFormListModel.addElement("1");
        for (int i = 0; i < owFormListModel.getSize(); i++)
        {
        }
        owFormListModel.removeAllElements();
    }
}
