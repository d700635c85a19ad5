/*
 * Keeps its elements in its own Vector, re-sorted by natural order after each add, and ignores any
 * index a caller passes in. The overridden reads and writes use this Vector, and changes are
 * reported through the inherited fire methods.
 */
package com.obviro.common.guiutil;

import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 * A list model that always keeps its elements sorted.
 *
 */
public class OWSortedListModel extends DefaultListModel
{
	/**
	 * Elements must be mutually Comparable, since Collections.sort uses their natural order and
	 * throws ClassCastException otherwise.
	 */
	protected Vector list;

	public OWSortedListModel()
	{
		super();
		this.list = new Vector(10,10);
	}

	public void addElement(Object element)
	{
		this.list.addElement( element );
		this.sort();
		// The position is looked up after sorting; with duplicates indexOf gives the first equal
		// element, so adding "b" to [a, b] reports index 1.
		int index = this.list.indexOf( element );
		fireIntervalAdded(this, index, index);
	}

	public boolean removeElement(Object element){
		// The index is taken before removal so the event names the slot the element held.
		int index = this.list.indexOf( element );
		boolean rv = this.list.removeElement( element );

		if( rv ){
			this.sort();
			fireIntervalRemoved(this, index, index);
		}
		return rv;
	}

	public void removeAllElements(){
		int size = this.list.size();
		if( size > 0 ){
			this.list.removeAllElements();
			fireIntervalRemoved(this, 0, size-1);
		}
	}

	public void add(int index, Object element) {
		this.addElement( element );
	}

	public void insertElementAt(Object element, int index) {
		this.addElement( element );
	}

	public Object getElementAt(int index)
	{
		return this.list.elementAt(index);
	}

	public int getSize()
	{
		return this.list.size();
	}

	public void sort()
	{
		Collections.sort(this.list);
	}

	public void clear()
	{
		int size = this.list.size();
		this.list.clear();
		if( size > 0 ){
			fireIntervalRemoved(this, 0, size-1);
		}
	}



}
