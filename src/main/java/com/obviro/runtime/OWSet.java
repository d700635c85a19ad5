/*
 * Wraps an ArrayList in a typed list that checks elements written through its add, insert and set
 * methods against one element class and, where they apply, a maximum element count and a maximum
 * string length. The element class is fixed at construction through setType, either passed in or
 * taken from the first element of a source list. Constructors that take an IOWBOMInternalUseMarker
 * lift the ban on bean and Object element types. The List and Vector style methods mostly delegate
 * to the private list, sending writes through testType, testMaxSize and testMaxElementLength. The
 * set also writes itself as framework XML and as a SOAP-encoded array, and rebuilds its contents
 * from SOAP nodes.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.xmlparser.OWPWBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Element class, limits and flags live in the fields below and coll is the only storage. Getters
 * hand out copies of it, while iterator, listIterator and subList expose it directly.
 */
public class OWSet<E extends Serializable> implements Cloneable, Serializable, IOWXMLizable, List<E>, Iterable<E> {
    /**
     * Backing list for all elements. Constructors that skip this() either assign it themselves or
     * leave that to setCollection, which always assigns a new list.
     */
    private ArrayList<E> coll = null;
    /**
     * Element class that testType checks with isInstance. It stays null when a set is built from
     * an empty source list without a class, and toXML then writes an empty type node.
     */
    private Class type = null;
    /**
     * Logical deletion flag. setDeleted can only turn it on; toXML writes it and
     * setInternalAttributes reads it back from parsed XML.
     */
    private boolean deleted = false;
    /**
     * Change marker kept apart from the contents. None of the add, set or remove methods touch it;
     * only setHasChanged does.
     */
    private boolean hasChanged = false;
    private boolean dontAllowIOWBean = true; //rejects OWBean elements and bean/Object element types; set to false by the constructors taking an IOWBOMInternalUseMarker
    private int maxSize = -1;	//This is the maximum number of elements; -1 means unlimited
    private int maxElementLength = -1;	//This is the maximum length of the elements in the vector if they are strings.
    private transient String XMLID = null; //id attribute used when this set is written as a SOAP array

    private static final long serialVersionUID = 7996596264338965023L;

    /**
     * Copies the element class, maximum size and elements from another set. maxSize is set while
     * coll is still null, so setMaxSize accepts it, and setCollection then checks the copied count
     * against it. The class is copied directly without going through setType. maxElementLength,
     * the flags and XMLID keep their defaults.
     */
    public OWSet(OWSet<? extends E> sourceSet) throws OWInvalidTypeException {
    	if ( sourceSet.type == null ) {
            throw new OWInvalidTypeException("Type is null", "Null type for OWSet");
        } else {
    		this.type = sourceSet.type;
    		this.setMaxSize(sourceSet.getMaxSize());
			this.setCollection(sourceSet.getCollection());
        }
    }

	/**
	 * Leaves type null and starts with an empty list, so coll exists before setType or
	 * setCollection run in the constructors that call this first.
	 */
	OWSet() {
		this.coll = new ArrayList<E>(0);
	}

	/**
	 * A null class fails with a plain RuntimeException. setType then rejects classes that are not
	 * Serializable and, because dontAllowIOWBean is still true, bean types and Object.
	 */
	public OWSet(Class type) {
        this();
		if (type == null) {
			throw new RuntimeException("Null type for OWSet");
		} else {
			setType(type);
		}
	}

	public OWSet(Class type, int InitialSize) {
        this();
		if (type == null) {
			throw new RuntimeException("Null type for OWSet");
		} else {
			setType(type);
		}
	}

	public OWSet(Class type, int InitialSize, int maxSize) {
    	this(type, InitialSize, maxSize, -1);
	}

	/**
	 * Example: InitialSize 10 with maxSize 5 throws before anything is set. A negative InitialSize
	 * gives an empty list with capacity 0. A negative maxSize skips setMaxSize, so the limit stays
	 * -1 (unlimited).
	 */
	public OWSet(Class type, int InitialSize, int maxSize, int maxElementLength) {
		if (type == null) {
			throw new RuntimeException("Null type for OWSet");
		} else {
			if (maxSize >= 0 && InitialSize > maxSize)
				throw new RuntimeException("Initial Size cannot be greater than the Maximum Size for an OWSet");

			setType(type);
			int capacity = (InitialSize > 0) ? InitialSize : 0;
			coll = new ArrayList<E>(capacity);
			if (maxSize >= 0)
				setMaxSize(maxSize);
			setMaxElementLength(maxElementLength);
		}
	}


	/**
	 * setType failures are rethrown as OWInvalidTypeException so callers see a single checked type
	 * error; coll stays null until setCollection copies v.
	 */
	public OWSet(Class type, Vector<? extends E> v) throws OWInvalidTypeException {
		if (type == null) {
			throw new OWInvalidTypeException("Type is null", "Null type for OWSet");
		} else {
            try {
				setType(type);
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, type.getName());
            }
			setCollection(v);
		}
	}

	public OWSet(Class type, Collection<? extends E> v) throws OWInvalidTypeException {
		if (type == null) {
			throw new OWInvalidTypeException("Type is null", "Null type for OWSet");
		} else {
            try {
				setType(type);
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, type.getName());
            }
			setCollection(v);
		}
	}

	/**
	 * The list is copied first, while maxSize is still -1, and the element class is then taken
	 * from the runtime class of the first element. A null or empty list leaves type null.
	 */
	public OWSet(ArrayList<? extends E> al) throws OWInvalidTypeException {
		setCollection(al);
		if (al != null && al.size() > 0) {
            try {
				setType(al.get(0).getClass());
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, al.get(0).getClass().getName());
            }
        }
	}

	public OWSet(Vector<? extends E> v) throws OWInvalidTypeException {
		setCollection(v);
		if (v != null && v.size() > 0) {
            try {
				setType(v.get(0).getClass());
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, v.get(0).getClass().getName());
            }
        }
	}

	/**
	 * The marker only switches dontAllowIOWBean off before setType runs, so bean classes and
	 * Object are accepted. A null list throws NullPointerException. An empty list keeps the empty
	 * list from this() and leaves type null.
	 */
	public OWSet(ArrayList<? extends E> al, IOWBOMInternalUseMarker marker) throws OWInvalidTypeException {
        this();
		dontAllowIOWBean = false;
		if (al == null) {
			throw new NullPointerException();
		}
		if (al.size() > 0) {
            try {
				setType(al.get(0).getClass());
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, al.get(0).getClass().getName());
            }
			setCollection(al);
        }
	}

	public OWSet(Vector<? extends E> v, IOWBOMInternalUseMarker marker) throws OWInvalidTypeException {
        this();
		dontAllowIOWBean = false;
		if (v == null) {
			throw new NullPointerException();
		}
		if (v.size() > 0) {
            try {
				setType(v.get(0).getClass());
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, v.get(0).getClass().getName());
            }
			setCollection(v);
        }
	}

	/**
	 * Because the class is given, an empty list still yields a typed set. setType runs before the
	 * null check on al, so a null list throws only after the class has passed.
	 */
	public OWSet(Class type, ArrayList<? extends E> al, IOWBOMInternalUseMarker marker) throws OWInvalidTypeException {
		dontAllowIOWBean = false;
		if (type == null) {
			throw new OWInvalidTypeException("Type is null", "Null type for OWSet");
		} else {
            try {
				setType(type);
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, type.getName());
            }
		}
		if (al == null) {
			throw new NullPointerException();
		} else {
			setCollection(al);
		}
	}

	public OWSet(Class type, Vector<? extends E> v, IOWBOMInternalUseMarker marker) throws OWInvalidTypeException {
		dontAllowIOWBean = false;
		if (type == null) {
			throw new OWInvalidTypeException("Type is null", "Null type for OWSet");
		} else {
            try {
				setType(type);
            } catch (RuntimeException re) {
                throw new OWInvalidTypeException(this, type.getName());
            }
		}
		if (v == null) {
			throw new NullPointerException();
		} else {
			setCollection(v);
		}
	}

	/**
	 * This method sets the maximum length of the String elements of the vector when the element type is a string.
	 * The default is -1 which means that the elements can have any length.
	 */
	public void setMaxElementLength(int maxElementLength) {
		this.maxElementLength = maxElementLength;
	}


	/**
	 * This method returns the set of elements contained in this OWSet
	 *
	 * @return java.util.Vector
	 */
	public Vector<E> getContents() {
		// Builds a new Vector on each call, so changes to it do not reach this set; setContents
		// writes a Vector back.
		if (this.coll == null) {
			return new Vector<E>();
		} else {
			return new Vector<E>(this.coll);
		}
	}

	/**
	 * This method sets the set of elements for this OWSet
	 */
	public void setContents(Vector<? extends E> v) throws OWInvalidTypeException {
		setCollection(v);
	}

	/**
	 * This method returns the set of elements contained in this OWSet
	 *
	 * @return java.util.ArrayList
	 */
	public ArrayList<E> getCollection() {
		// Returns a fresh copy each time, so callers cannot alter the backing list through it.
		if (this.coll == null) {
			return new ArrayList<E>();
		} else {
			return new ArrayList<E>(this.coll);
		}
	}

	/**
	 * This method sets the set of elements for this OWSet
	 */
	public void setCollection(Collection<? extends E> collect) throws OWInvalidTypeException {
		// Replaces the contents with a copy of collect. Only the element count is checked here,
		// against maxSize. Example: with maxSize 3, a 4-element collection throws and the old list
		// stays in place. A null argument empties the set.
		if (collect == null) {
			coll = new ArrayList<E>(0);
		} else {
			if (this.maxSize != -1 && collect.size() > this.maxSize) //checked against the new contents alone, before they replace the list.
				throw new RuntimeException("OWSet - Maximum Set Length of " + maxSize + " Elements violated");
			coll = new ArrayList<E>(collect);
		}
	}

	/**
	 * This method returns the type of elements contained in this OWSet
	 *
	 * @return java.lang.Class
	 */
	public Class getType() {
		return type;
	}

	/**
	 * This method returns the maximum number of elements of this OWSet, -1 if unlimited
	 *
	 * @return int
	 */
	public int getMaxSize() {
		return maxSize;
	}

	public boolean hasChanged() {
	    return this.hasChanged;
	}

	public void setHasChanged(boolean value) {
	    this.hasChanged = value;
	}

	
	public void addElement(E element) throws OWInvalidTypeException
	{
		add(element);
	}

    @Override
	public boolean add(E element) throws OWInvalidTypeException
	{
		// The OWBean check applies only while dontAllowIOWBean is true, that is, for sets not
		// built with an IOWBOMInternalUseMarker. testAndAdd then applies the type, count and
		// string length checks.
		if (dontAllowIOWBean && element instanceof OWBean)
			throw new OWInvalidTypeException(this, ((OWBean)element).getClass().getName());
		return testAndAdd(element);
	}

    @Override
	public boolean addAll(Collection<? extends E> coll) throws OWInvalidTypeException
	{
		// The parameter hides the field, so this.coll names the backing list. Every element is
		// type-checked and the combined count is checked before anything is added, so a failure
		// leaves the set unchanged. A null collection adds nothing and returns false.
		boolean retval = false;

		if (coll != null) {
			for (Object rec : coll)
				testType(rec);
			testMaxSize(coll.size());

			retval	= this.coll.addAll(coll);
		}

		return retval;
	}

	public void insertElementAt(E element, int index)
			throws OWInvalidTypeException
	{
		testAndInsertElementAt(element, index);
	}

	public void setElementAt(E element, int index)
	{
		set(index, element);
	}

	@Override
	public E set(int index, E element) {
		// Returns the replaced element, as List.set does; the count cannot change, so no maximum
		// size check is made.
		E replacedObj = testAndSetElementAt(element, index);
		return replacedObj;
	}

	/**
	 * Derived from size, not from the list's real capacity. Example: size 9 gives (9 + 1) * 110 /
	 * 100 = 11 with integer division, and an empty set gives 1.
	 */
	public int capacity()
	{
		// size plus one, with 10% headroom
		return (coll.size() + 1) * 110 / 100;
	}

    @Override
	public boolean contains(Object elem)
	{
		return coll.contains(elem);
	}

	public <T> T[] copyInto(T [] anArray)
	{
		return toArray(anArray);
	}

    @Override
	public <T> T[] toArray(T[] a)
    {
    	return coll.toArray(a);
    }

	public Object elementAt(int index)
	{
		return get(index);
	}

    @Override
	public E get(int index)
	{
		return coll.get(index);
	}

	/**
	 * Enumerates a Vector copy taken at call time, so later changes to this set do not show up in
	 * the enumeration.
	 */
	public Enumeration elements()
	{
		return (new Vector<E>(coll)).elements();
	}

    @Override
    public Iterator<E> iterator() {
        // Live iterator over the backing list; removals through it change this set directly.
        return coll.iterator();
    }
	
	public void ensureCapacity(int minCapacity)
	{
		coll.ensureCapacity(minCapacity);
	}

	/**
	 * Returns null on an empty set instead of throwing, and lastElement does the same.
	 */
	public Object firstElement()
	{
		if (size() > 0)
		{
			return get(0);
		}
		else
			return null;
	}

    @Override
	public int indexOf(Object elem)
	{
		return coll.indexOf(elem);
	}

	/**
	 * Searches from index by copying the tail into a slice and shifting a hit back by index.
	 * Example: size 6 and index 3 give a slice of positions 3 to 5; a match at slice position 1
	 * returns 4, and no match returns -1. An index of 0 or less searches the whole list.
	 */
	public int indexOf(Object elem, int index)
	{
		int retval = -1;

		if (index > 0) {
			ArrayList<E> slice = new ArrayList<E>(this.coll.subList(index, this.coll.size()));
			retval = slice.indexOf(elem);
			if (retval > -1)
				retval = index + retval;
		} else
			retval = this.coll.indexOf(elem);

		return retval;
	}

    @Override
	public boolean isEmpty()
	{
		return coll.isEmpty();
	}

	public Object lastElement()
	{
		if (size() > 0)
			return get( size() - 1 );
		else
			return null;
	}

    @Override
	public int lastIndexOf(Object elem)
	{
		return lastIndexOf(elem, 0);
	}

	/**
	 * Here index is a lower bound: only positions from index to the end are searched, and the last
	 * hit there is returned. Example: for [a, b, a, c], lastIndexOf(a, 1) searches [b, a, c],
	 * finds a at slice position 1 and returns 2. lastIndexOf(elem) passes 0 and searches the whole
	 * list.
	 */
	public int lastIndexOf(Object elem, int index)
	{
		int retval = -1;

		if (index > 0) {
			ArrayList<E> slice = new ArrayList<E>(this.coll.subList(index, this.coll.size()));
			retval = slice.lastIndexOf(elem);
			if (retval > -1)
				retval = index + retval;
		} else
			retval = this.coll.lastIndexOf(elem);

		return retval;
	}

	public void removeAllElements()
	{
		clear();
	}

    @Override
	public void clear()
	{
		this.coll.clear();
	}

	public boolean removeElement(Object element) throws OWInvalidTypeException
	{
		return remove(element);
	}

    /**
     * testType runs first, so a null or wrongly typed argument throws OWInvalidTypeException
     * instead of returning false.
     */
    @Override
	public boolean remove(Object element) throws OWInvalidTypeException
	{
		testType(element);
		return coll.remove(element);
	}

	public void removeElementAt(int index)
	{
		remove(index);
	}

    @Override
	public E remove(int index)
	{
		return coll.remove(index);
	}

	/**
	 * Only shrinks the list; a size equal to or larger than the current one leaves it as it is.
	 * Example: with 5 elements, setSize(2) keeps positions 0 and 1 in a new list.
	 */
	public void setSize(int newSize)
	{
		if (newSize < size()) {
			coll = new ArrayList<E>(coll.subList(0, newSize));
		}
	}

	/**
	 * Refuses a limit below the current size. The null check covers the copy constructor, which
	 * sets the limit before coll exists. Example: with 4 elements, setMaxSize(3) throws and
	 * setMaxSize(4) succeeds.
	 */
	public void setMaxSize(int maxSize)
	{
		if (this.coll == null || maxSize >= size()) {
    		this.maxSize = maxSize;
		}
		else {
			throw new RuntimeException("OWSet - Cannot set Max Size = " + maxSize + " when the current size of the OWSet = " + size());
		}
	}

    @Override
	public int size()
	{
		return coll.size();
	}

	/**
	 * Prints a summary of the class, flags and size, not the elements themselves.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("\n        <OWSet:" + this.hashCode() + ">\n");
		sb.append("        <Type       = " + (this.getType() == null ? "Unknown" : this.getType().getName()) + ">\n");
		sb.append("        <Deleted    = " + (this.deleted) + ">\n");
		sb.append("        <HasChanged = " + (this.hasChanged) + ">\n");
		sb.append("        <Size       = " + (this.coll == null ? 0 : this.coll.size()) + ">");

		return sb.toString();
	}

	public void trimToSize()
	{
		coll.trimToSize();
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted() {
		deleted = true;
	}

	/**
	 * Uses the Collection constructor, so the copy gets its own list holding the same element
	 * objects and the same class, but default limits, flags and XMLID. It is built without a
	 * marker, so setType applies the bean and Object rule again; a rejection surfaces as a
	 * RuntimeException carrying the stack trace text.
	 */
	public Object clone()
	{
		Object retval = null;

		try {
			retval = new OWSet(this.type, this.coll);
		} catch (OWInvalidTypeException e) {
			throw new RuntimeException(OWUtility.stackTraceToString(e));
		}

		return retval;
	}

	/**
	 * The checks run in the order type, count, string length, and the element is appended only if
	 * all pass, so a failed add leaves the list unchanged.
	 */
	private boolean testAndAdd(E elem) throws OWInvalidTypeException
	{
		testType(elem);
		testMaxSize(1);		//throws a RuntimeException if the maximum size would be exceeded
		if (elem instanceof String) {
			testMaxElementLength((String)elem);
		}

		return coll.add(elem);
	}

	/**
	 * Null is always rejected. isInstance lets subclasses of type pass.
	 */
	private void testType(Object elem) throws OWInvalidTypeException
	{
		if (elem == null)
			throw new OWInvalidTypeException(this, "A null value cannot be inserted into an OWSet", this.type.getName());

		if (!type.isInstance(elem))
			throw new OWInvalidTypeException(this, elem.getClass().getName(), this.type.getName());
	}

	/**
	 * Example: with maxSize 5 and 4 elements, one more is allowed because 4 + 1 is not above 5; at
	 * 5 elements the next add throws.
	 */
	private void testMaxSize(int sizeToAdd)
	{
		// max size of the vector is not set
		if (this.maxSize == -1) {
			return;
		}
		// maximum length of the vector would be violated
		if (this.size() + sizeToAdd > this.maxSize) {
			throw new RuntimeException("OWSet - Maximum Set Length of " + maxSize + " Elements violated");
		}
	}

	/**
	 * Example: maxElementLength 3 accepts "abc" and rejects "abcd", whose length is 4.
	 */
	private void testMaxElementLength(String element)
	{
		// max size of the string element is not set
		if (this.maxElementLength == -1) {
			return;
		}
		// maximum length of the string element would be violated
		if (element != null && element.length() > this.maxElementLength) {
			throw new RuntimeException("OWSet - Maximum string Length of " + maxElementLength + " characters violated: length = " + element.length());
		}
	}

	/**
	 * index may equal size, which appends. Any index outside 0 to size throws a RuntimeException,
	 * but only after the type, count and length checks have passed.
	 */
	private void testAndInsertElementAt(E element, int index) throws OWInvalidTypeException
	{
		testType(element);
		testMaxSize(1); // throws a RuntimeException if the maximum size would be exceeded
		if (element instanceof String) {
			testMaxElementLength((String)element);
		}
		if (coll == null || index < 0 || index > coll.size())
			throw new RuntimeException("OWSet - Error Adding Element at Index : " + index);

		coll.add(index, element);
	}

	/**
	 * index must name an existing position, from 0 to size - 1. The count check is skipped because
	 * a replacement does not grow the list.
	 */
	private E testAndSetElementAt(E element, int index) throws OWInvalidTypeException
	{
		testType(element);
		if (element instanceof String) {
			testMaxElementLength((String)element);
		}
		if (coll == null || index < 0 || index >= coll.size())
			throw new RuntimeException("OWSet - Error Setting the Element at Index : " + index);

		return coll.set(index, element);
	}

	/**
	 * Example: String passes, and any class not implementing Serializable fails. While
	 * dontAllowIOWBean is true, any IOWBean implementor also fails, as does Object, whose name is
	 * compared ignoring case.
	 */
	private void setType(Class type)
	{
		if (!Serializable.class.isAssignableFrom(type))
			throw new RuntimeException("OWSet - Error: Type specified : " + type.getName() + " does not implement java.io.Serializable");
		else {
			if (dontAllowIOWBean && (IOWBean.class.isAssignableFrom(type) ||
					type.getName().equalsIgnoreCase("java.lang.Object"))
					) {
				throw new RuntimeException("OWSet - Error: Invalid Type specified : " + type.getName());
			}

			this.type = type;
		}
	}

	// XML Serialization Methods for Serialization -----------------------------------------------------------
	public String toXML(int level, boolean isBigObjectGraph, List overrideattList) {
		StringBuffer xmlstr = new StringBuffer();

        xmlstr.append(OWXMLizer.createSimpleNode("deleted", String.valueOf(this.deleted), null));
        xmlstr.append(OWXMLizer.createSimpleNode("type", (this.type != null ? this.type.getName() : ""), null));

		xmlstr.append(getXMLFromArrayList(overrideattList, level, isBigObjectGraph));

		return xmlstr.toString();
    }

	/**
	 * Requires exactly the same element class (equals, not a subtype), then compares the elements
	 * in order. It calls the other set's arrayListEquals with this set's list as the argument.
	 */
	public boolean contentEquals(Object comp_obj) {

		if (comp_obj == null)
			return false;
		if (! (comp_obj instanceof OWSet)) {
			return false;
		}

		OWSet comp_owset = (OWSet)comp_obj;

		if (! comp_owset.getType().equals(this.type) )
			return false;

		return comp_owset.arrayListEquals(this.coll);
	}

	/**
	 * Compares elements pairwise in order, and the argument's element decides how: String by
	 * equals, IOWXMLizable by contentEquals, Date by its getDateString text, and other
	 * Serializable values by their generated XML. A size or class mismatch, any unequal pair, an
	 * XML failure, or a pair matching no branch gives false.
	 */
	public boolean arrayListEquals(ArrayList al)
	{
		boolean retval = true;

		if (al == null || al.size() != this.coll.size())
			retval = false;
		else {
			Iterator myitr = coll.iterator();
			Iterator cpitr = al.iterator();
			while (myitr.hasNext()) {
				boolean nextRetVal = false;
				Object myelement = myitr.next();
				Object cpelement = cpitr.next();

				// make sure that each element match in the same order.
				if (myelement == null || cpelement == null) {
					// Two nulls count as equal and the loop moves on; a single null ends the
					// comparison with false.
					if (!(myelement == null && cpelement == null)) {
						retval = false;
						return retval;
					}
				}
				else if (!cpelement.getClass().isInstance(myelement))
					return false;
				else {
					// compare according to the type of the given list's element
					if (cpelement instanceof String) {
						nextRetVal = cpelement.equals(myelement);
					}
					else if (cpelement instanceof IOWXMLizable) {
						nextRetVal = ((IOWXMLizable)cpelement).contentEquals(myelement);
					}
					else if (cpelement instanceof Date) {
						String mydate = OWXMLizer.getDateString((Date)myelement);
						String cpdate = OWXMLizer.getDateString((Date)cpelement);
						nextRetVal = mydate.equals(cpdate);
					}
					else if (cpelement instanceof Serializable) {
						String mystr;
						try {
							mystr = OWXMLizer.getXMLForObject(myelement);
							String cpstr = OWXMLizer.getXMLForObject(cpelement);
							nextRetVal = mystr.equals(cpstr);
						}
						catch (Exception e) {
							retval = false;
							break;
						}

					}

					if ( nextRetVal == false) {
						retval = nextRetVal;
						break;
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Writes each element as an ArrayElement inside one Collection node. A null gives an empty
	 * ArrayElement, and level 0 writes only a scoped-out marker with the class name. Numbers and
	 * Boolean get a value node with an xsd type; String gets its Java class name as xsi:type.
	 * OWBaseBean writes a class node and then its own toXML at the same level.
	 */
	String getXMLFromArrayList(List overrideattList, int level, boolean isBigObjectGraph)
	{
		StringBuffer xmlstr = new StringBuffer();

		xmlstr.append(OWXMLizer.createNode("Collection", "", null));

		int cnt = 0;
		for (Object obj : coll)
		{
			if (obj == null) {
				xmlstr.append(OWXMLizer.createSimpleNode("ArrayElement", "", null, true) );
				cnt++;
				continue;
			}

			if (level == 0) { // scoped out
                OWXMLizer.createScopedOutArrayElement(xmlstr, "", obj.getClass().getName());
				continue;
			}

			if (obj instanceof Integer) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                xmlstr.append(OWXMLizer.createSimpleNode("value", obj.toString(), new String[][]{{"xsi:type",
					   "xsd:integer"}}));
                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof Long) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                xmlstr.append(OWXMLizer.createSimpleNode("value", obj.toString(), new String[][]{{"xsi:type",
                    "xsd:long"}}));
                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof Float) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                xmlstr.append(OWXMLizer.createSimpleNode("value", obj.toString(), new String[][]{{"xsi:type",
						"xsd:float"}}));
                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof Double) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                xmlstr.append(OWXMLizer.createSimpleNode("value", obj.toString(), new String[][]{{"xsi:type",
						"xsd:double"}}));
                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof Boolean) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                xmlstr.append(OWXMLizer.createSimpleNode("value", obj.toString(), new String[][]{{"xsi:type",
					   "xsd:boolean"}}));
                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof String) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));

                xmlstr.append(OWXMLizer.createSimpleNode("value", (String)obj, new String[][]{{"xsi:type",
                    obj.getClass().getName()}}));

                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof OWDate) {
				try {
					xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
					xmlstr.append(OWXMLizer.getXMLForObject(obj));
					xmlstr.append(OWXMLizer.endNode("ArrayElement"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (obj instanceof Date) {
                xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));

                xmlstr.append(OWXMLizer.createSimpleNode("value", OWXMLizer.getDateString((Date)obj),
												   new String[][]{{"xsi:type", Date.class.getName() }}));

                xmlstr.append(OWXMLizer.endNode("ArrayElement"));
			} else if (obj instanceof Serializable) {
				try {
					if (obj instanceof OWBaseBean) {
						OWBaseBean owb = (OWBaseBean) obj;
						xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
                        xmlstr.append(OWXMLizer.createSimpleNode("class", owb.getClass().getName(), null));
                        xmlstr.append(owb.toXML(level, isBigObjectGraph, overrideattList));
                        xmlstr.append(OWXMLizer.endNode("ArrayElement"));
					} else {
						xmlstr.append(OWXMLizer.createNode("ArrayElement", "", null));
						xmlstr.append(OWXMLizer.getXMLForObject(obj));
						xmlstr.append(OWXMLizer.endNode("ArrayElement"));
					}
				} catch (Exception e) {
					xmlstr.append(OWXMLizer.endNode("ArrayElement"));
					e.printStackTrace();
				}
			}

			cnt++;
		}

        xmlstr.append(OWXMLizer.endNode("Collection"));

		return xmlstr.toString();
	}

    /**
     * attNodeValues and attributes are parallel arrays of names and values. Only deleted is
     * applied, parsed with Boolean.valueOf, so any value other than a case-insensitive true gives
     * false. The method always returns null.
     */
    public String setInternalAttributes(String[] attNodeValues, String[] attributes, OWPWBean bean, String elementName)
    {
            String retval = null;

		for(int index = 0; index < attNodeValues.length; index++){
		    if (attNodeValues[index].compareTo("deleted") == 0) {
				this.deleted = Boolean.valueOf(attributes[index]).booleanValue();
		    }
		}

		return retval;
    }

	 // XML Serialization Methods for WSSoap -----------------------------------------------------------
	String toWSSoap(String elementName, OWXMLReferenceBag bag)
	{
		StringBuffer xmlstr = new StringBuffer();

		int arraysize = coll.size();
		String xmltype = OWXMLTypeMap.getListXMLType(this.getType().getName());

		if (!xmltype.equals(this.getType().getName())) {
	        if (arraysize != 0) {
	        	
	        	if (this.XMLID != null) {
		            xmlstr.append(OWXMLizer.createNode("SOAP-ENC:Array", "", 
		            		new String[][]{{"id", this.XMLID},
		            		               {"SOAP-ENC:arrayType", xmltype + "[" + arraysize + "]"}} ));		            
	        	} else {
		            xmlstr.append(OWXMLizer.createNode(elementName, "", 
		                           new String[][]{{"SOAP-ENC:arrayType", xmltype + "[" + arraysize + "]"},
		                                          {"xsi:type", "SOAP-ENC:Array"}} ));
	        	}
	            for (int i = 0; i < coll.size(); i++) {
	            	if (coll.get(i) instanceof Date) {
			            xmlstr.append(OWXMLizer.createSimpleNode("item", OWXMLizer.getDateString((Date)coll.get(i)),
	                                           new String[][]{{"xsi:type", xmltype}}));
	            	} else {
			            xmlstr.append(OWXMLizer.createSimpleNode("item", coll.get(i).toString(),
	                                           new String[][]{{"xsi:type", xmltype}}));
	            	}
	            }
	        }
	        else {
	        	// An empty set is written as a single self-closing node, which is why the closing
	        	// tag at the end is added only when arraysize is not 0.
	        	if (this.XMLID != null) {
		            xmlstr.append(OWXMLizer.createSimpleNode("SOAP-ENC:Array", "", 
		            		new String[][]{{"id", this.XMLID},
		            		               {"SOAP-ENC:arrayType", xmltype + "[0]"}} ));
	        	} else {
	        		xmlstr.append(OWXMLizer.createSimpleNode(elementName, "", 
								     new String[][]{{"SOAP-ENC:arrayType", xmltype + "[" + arraysize + "]"},
									   {"xsi:type", "SOAP-ENC:Array"}} ));
	        	}
	        }

		} else {
			if (arraysize != 0) {
	        	
	        	if (this.XMLID != null) {
		            xmlstr.append(OWXMLizer.createNode("SOAP-ENC:Array", "", 
		            		new String[][]{{"id", this.XMLID},
		            		               {"SOAP-ENC:arrayType", "SOAP-ENC:base64[" + arraysize + "]"}} ));		            
	        	} else {
		            xmlstr.append(OWXMLizer.createNode(elementName, "", 
		                           new String[][]{{"SOAP-ENC:arrayType", "SOAP-ENC:base64[" + arraysize + "]"},
		                                          {"xsi:type", "SOAP-ENC:Array"}} ));
	        	}

	            for (int i = 0; i < coll.size(); i++) {
					try {
						Object obj = coll.get(i);
						// Null elements produce no item, though the arrayType count above still
						// includes them. A serialization failure skips that item after printing
						// the trace.
						if (obj != null) {
				            xmlstr.append(OWXMLizer.createSimpleNode("item", OWObjectToBase64Serializer.getStringFromObject(obj),
	                                           new String[][]{{"xsi:type", "SOAP-ENC:base64"}}));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
	        }
	        else {
	        	if (this.XMLID != null) {
		            xmlstr.append(OWXMLizer.createSimpleNode("SOAP-ENC:Array", "", 
		            		new String[][]{{"id", this.XMLID},
		            		               {"SOAP-ENC:arrayType", "SOAP-ENC:base64[" + arraysize + "]"}} ));		            
	        	} else {
					xmlstr.append(OWXMLizer.createSimpleNode(elementName, "", 
								     new String[][]{{"SOAP-ENC:arrayType", "SOAP-ENC:base64[" + arraysize + "]"},
									   {"xsi:type", "SOAP-ENC:Array"}} ));
	        	}
	        }
		}

		// The closing tag matches the root chosen above: SOAP-ENC:Array when XMLID is set,
		// otherwise elementName.
		if (arraysize != 0) 
			xmlstr.append(OWXMLizer.endNode(this.XMLID==null?elementName : "SOAP-ENC:Array"));
		return xmlstr.toString();
    }

    /**
     * Converts each node's text with getObjectFromListType for this set's class and appends it to
     * a fresh list without add's checks. Null results are dropped. A conversion error aborts with
     * OWSoapException and leaves the partly filled list in place. When there are no nodes, the
     * contents stay unchanged.
     */
    void fromWSSoap(String elementName, OWWSXMLParsingBag bag) throws com.obviro.runtime.OWSoapException {

    	String[] valArr = OWXMLizer.getNodes(elementName);

    	if (valArr != null) {
            int arraysize = valArr.length;
			coll = new ArrayList<E>(arraysize);
            String val;

            for (int i = 0; i < arraysize; i++){
				val = OWXMLizer.getNodeValue(valArr[i]);
				try {
					Object obj = OWXMLizer.getObjectFromListType(this.getType().getName(), val, bag);
					if (obj != null) {
						coll.add((E) obj);
					}
				} catch (Exception e) {
					throw new OWSoapException(e);
				}
			}
        }

    }
	/**
	 * Follows the same rule as toWSSoap: if the type map returns the Java class name itself, items
	 * are declared as SOAP-ENC:base64.
	 */
	public void getXMLSchema(StringBuffer str, String elemname) {
    	str.append("  <xsd:element name='"+elemname+"' minOccurs='0' maxOccurs='1'>\n");
		str.append("      <xsd:complexType base='SOAP-ENC:Array'>\n");

		String xmlType = OWXMLTypeMap.getListXMLType(this.getType().getName());
		if (xmlType.equals(this.getType().getName()))
			xmlType = "SOAP-ENC:base64";

		str.append("        <xsd:element name='item' type='"+ xmlType + "' maxOccurs='unbounded'/>\n");
		str.append("      </xsd:complexType>\n");
		str.append("   </xsd:element>\n");

	}

	public String getXMLID() {
		return XMLID;
	}

	/**
	 * XMLID is transient, so it is lost when the set is Java-serialized. toWSSoap uses it to
	 * choose the root node and its id attribute.
	 */
	public void setXMLID(String XMLID) {
		this.XMLID = XMLID;
	}


	/**********************************************
	 * 
	 * 				java.util.List support
	 * 
	 **********************************************/

    @Override
	public void add(int index, E element) {
        // Runs the same type, count and length checks and index bounds as insertElementAt.
        testAndInsertElementAt(element, index);
    }

    @Override
	public boolean addAll(int index, Collection<? extends E> c) {
		// As in addAll(Collection), every element is type-checked and the total count checked
		// before coll.addAll inserts them at index.
		for (Object rec : c)
			testType(rec);
		testMaxSize(c.size());

		return coll.addAll(index, c);
    }

	@Override
	public boolean containsAll(Collection<?> c) {
        return coll.containsAll(c);
    }

    @Override
    public ListIterator<E> listIterator() {
        // Returns an iterator over the backing list, so set and add through it reach this set
        // without testType or testMaxSize.
        return coll.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return coll.listIterator(index);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        // Delegates straight to the backing list with no type check, so arguments of any type are
        // accepted.
        return coll.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return coll.retainAll(c);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // Returns a view on the backing list, so changes through it reach this set without
        // testType or testMaxSize.
        return coll.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return coll.toArray();
    }
}
