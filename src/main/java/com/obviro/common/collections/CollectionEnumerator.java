/*
 * Walks a Collection by position, using count as a cursor and reading objectData and objectCount
 * directly while holding the collection's lock for each step. hasMoreElements and nextElement
 * delegate to the object-style methods, so both styles share one cursor. first and last reposition
 * it, and prevObject moves it backward.
 */
package com.obviro.common.collections;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class CollectionEnumerator implements Enumeration {

	protected Collection collection;

	protected int count;

	public CollectionEnumerator(Collection aCollection) {
		collection = aCollection;
		count = 0;
	}

	public void first() {
		count = 0;
	}

	public void last() {
		count = collection.objectCount - 1;
	}

	public boolean hasMoreObjects() {
		return count < collection.objectCount;
	}

	public boolean hasPreviousObjects() {
		return count >= 0;
	}

	public Object nextObject() {
		synchronized (collection) {
			// The bound is checked again inside the lock, so a removal after hasMoreObjects ends
			// in NoSuchElementException rather than reading a cleared slot.
			if (count < collection.objectCount) {
				return collection.objectData[count++];
			}
		}
		throw new NoSuchElementException("CollectionEnumerator");
	}

	public Object prevObject() {
		synchronized (collection) {
			if (count >= 0) {
				return collection.objectData[count--];
			}
		}
		throw new NoSuchElementException("CollectionEnumerator");
	}

	// ---------------------------------------------
	// Standard Enumeration Interface
	// ---------------------------------------------

	@Override
	public boolean hasMoreElements() {
		return this.hasMoreObjects();
	}

	@Override
	public Object nextElement() {
		return this.nextObject();
	}

}
