/*
 * Declares a persistent typed collection that can be enumerated or iterated, sized, cleared and
 * integrity-checked. It can also be tied to a containing bean with a containment flag.
 */
package com.obviro.runtime;

import java.util.Enumeration;
import java.util.Iterator;


public interface IOWCollection<E>  extends IOWPersistent {
	public java.util.Enumeration<E> elements();
	public Iterator<E> iterator();
	/**
	 * setContainedElements exists both with no argument and, further down, with a boolean.
	 */
	public void setContainedElements();
	public int size();
	public void checkIntegrity();
	public void clear();
	public String 			getTypeName			();
	public void          setContainer    (IOWBean owbean, boolean containment);
	public void          setContainedElements       (boolean contained);
}
