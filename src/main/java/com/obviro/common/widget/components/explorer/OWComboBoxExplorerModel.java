/*
 * A DefaultComboBoxModel that can reorder its own items on request through a replaceable
 * comparator, which also holds the sort direction and sort type. Sorting happens only when sort()
 * is called and the comparator's sort type is non-zero. The model implements ListDataListener, but
 * its three event methods are empty.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.IOWFormComparator;
import com.obviro.common.guiutil.IOWFormSortModel;
import com.obviro.common.guiutil.OWDataComparator;
import com.obviro.common.guiutil.OWFormListModel;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class OWComboBoxExplorerModel extends DefaultComboBoxModel
		implements IOWFormSortModel, ListDataListener {

	private IOWFormComparator comparator;

	/**
	 * Sort type 0 means sort() leaves the order untouched until setSortType changes it.
	 */
	public OWComboBoxExplorerModel() {
		this(0);		
	}

	public OWComboBoxExplorerModel(int sortType) {
		init(sortType);	
	}

	public OWComboBoxExplorerModel(Object items[]) {
		super(items);
		init(0);
	}

	public OWComboBoxExplorerModel(Vector v) {
		super(v);
		init(0);
	}

	private void init(int sortType) {
		this.comparator = new OWDataComparator(true, sortType);
	}


	public void contentsChanged(ListDataEvent e) {
	}

	public void intervalRemoved(ListDataEvent e) {
	}

	public void intervalAdded(ListDataEvent e) {
	}

	public IOWFormComparator getComparator() {
		return comparator;
	}

	/**
	 * All sort settings live in the comparator, so replacing it replaces direction and type
	 * together.
	 */
	public void setComparator(IOWFormComparator c) {
		comparator = c;
	}

	public boolean isSortAscending() {
		return comparator.isSortAscending();
	}

	public void setSortAscending(boolean b) {
		comparator.setSortAscending(b);

	}

	public void setSortType(int t) {
		comparator.setSortType(t);
	}

	public int getSortType() {
		return comparator.getSortType();
	}

	/**
	 * Items are copied out, sorted, then the model is emptied and refilled. With standard
	 * DefaultComboBoxModel behaviour, clearing drops the selection and the first re-added item
	 * becomes selected, and listeners see a removal followed by one addition event per item.
	 */
	public void sort() {
		if (comparator.getSortType() == 0) {
			return;
		}
		Vector v = new Vector();
		for (int i = 0; i < getSize(); i++) {
			v.addElement(this.getElementAt(i));
		}
		Collections.sort(v, comparator);
		removeAllElements();
		for (int i = 0; i < v.size(); i++) {
			this.addElement(v.elementAt(i));
		}

	}

	private void testSort() {
		Vector v = new Vector();
		v.addElement("7");//$NON-NLS-1$
		v.addElement("0797");//$NON-NLS-1$
		v.addElement("6");//$NON-NLS-1$
		v.addElement("4");//$NON-NLS-1$
		v.addElement("00w");//$NON-NLS-1$
		OWDataComparator c = new OWDataComparator(false, 0);
		Collections.sort(v, c);
		for (int i = 0; i < v.size(); i++) {

		}
	}

	private void testOWFormListModelSort() {
		OWFormListModel m = new OWFormListModel();
		OWDataComparator c = new OWDataComparator(true, 3);
		m.setComparator(c);
		m.insertElementAt("7", 0);
		m.insertElementAt("4", 0);
		m.insertElementAt("9", 0);
		m.insertElementAt("19", 0);
		m.addElement("1");

		for (int i = 0; i < m.getSize(); i++) {
		}
		m.removeAllElements();
	}

}
