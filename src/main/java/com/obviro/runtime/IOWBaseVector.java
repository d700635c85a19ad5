/*
 * Declares a typed list of beans bounded by IOWBaseBean, with add, addAll, indexed lookup, size,
 * removal and an ArrayList of its elements from getCollection.
 */
package com.obviro.runtime;

import java.util.ArrayList;
import java.util.Collection;

public interface IOWBaseVector<E extends IOWBaseBean> {
	public boolean add(E element);
	public boolean addAll(Collection<? extends E> elements);
	public E getIOWBaseBeanElementAt(int index);
	public int size();
	public boolean remove(E oldElement);
	public ArrayList<E> getCollection();
}
