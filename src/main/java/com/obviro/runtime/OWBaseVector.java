/*
 * A typed list of beans that wraps a private ArrayList and offers both the old Vector-style
 * methods and java.util.List. Each non-null element added through add, set or addAll is
 * type-checked against the stored element Class. If the vector has a container bean, that element
 * is also pointed at the container. remove(E), remove(int), set and clear undo the container link,
 * and each add or remove path pairs an OWXMLizer increment with a matching decrement. The vector
 * can write itself as XML or as SOAP element references, and can rebuild its contents from SOAP
 * nodes through a parsing bag.
 */
package com.obviro.runtime;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class OWBaseVector<E extends IOWBaseBean>
  implements IOWBaseVector<E>, java.lang.Cloneable, java.io.Serializable, 
             IOWNonPersistent, IOWXMLizable, List<E>, Iterable<E>
{

	static final long serialVersionUID = 7023231034881094781L;

	/**
	 * Owning bean. While non-null, added elements are given it as their container and isContained
	 * reports true.
	 */
	protected IOWBaseBean       container = null;
							

    /**
     * Backing list for every operation. setCollection, setSize and fromWSSoap replace it with a
     * new list rather than changing it, so a subList view or list iterator taken earlier keeps
     * pointing at the old list.
     */
    protected ArrayList<E> coll = null;

	/**
	 * Element class that testType checks against. The no-arg constructor uses Object.class, which
	 * accepts any non-null element.
	 */
	private Class 				type = null;
	private String   			XMLID = null;

	public OWBaseVector()
	{
		coll = new ArrayList<E>();
		type = Object.class;
	}

	public OWBaseVector(Class<E> type)
	{
		coll = new ArrayList<E>();
		this.type = type;
	}
	
	/**
	 * Resolves the element type by name through getTypeForName with the current active class
	 * loader. That method returns null when neither loader finds the class.
	 */
	OWBaseVector( String type)
	{
		coll = new ArrayList<E>();
		this.type = getTypeForName( type, OWActiveClassLoaders.getCurrentClassLoader());
	}
	
	/**
	 * Unlike the other constructors, coll is created inside setCollection. A null collection gives
	 * an empty list, and a non-null one is type-checked element by element. container is still
	 * null here, so no element is given a container.
	 */
	public OWBaseVector(Class<E> type, Collection<E> collection )
	{
		this.type = type;
		setCollection(collection);
	}

	public String get_OW_Name()
	{
		return getClass().getName();
	}


    /**
     * Returns a shallow copy. Structural changes to the result leave this vector untouched, while
     * the element beans themselves are shared.
     */
    public ArrayList<E> getCollection()
	{
		return (ArrayList<E>) coll.clone();
	}


	public void setContents(Vector<? extends E> c)
	{
		setCollection(c);
	}
	
	/**
	 * A null c gives an empty list with no OWXMLizer call. Otherwise the copy is installed before
	 * the type check runs, so an OWInvalidTypeException from a bad element leaves coll already
	 * holding the new contents.
	 */
	public void setCollection(Collection<? extends E> c)
	{
		if (c == null)
			coll = new ArrayList<E>();
		else
		{
			coll = new ArrayList<E>(c);
			setContainedElements(c);
			OWXMLizer.incrementCollCount( coll );
		}
	}

	public Class getType()
	{
		return type;
	}



	/**
	 * Tries the given loader first and falls back to Class.forName. If both fail it prints the
	 * stack trace and returns null instead of throwing.
	 */
	public Class<E> getTypeForName(String name, ClassLoader loader)
	{
		try {
			return  (Class<E>) loader.loadClass(name);
		} catch (ClassNotFoundException e) {
			try {
				return (Class<E>) Class.forName(name);
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			};
		};
		return null;
	};
	
	public String getTypeName()
	{
		return type.getName();
	}
	

	public IOWBaseBean getBaseBeanContainer()
	{
		return container;
	}


	public boolean isContained()
	{
		return (container != null);
	}

	/**
	 * setBaseBeanContainer alone does not touch existing elements. This is the step that re-checks
	 * their types and hands them the current container.
	 */
	public void setContainedElements()
	{
		setContainedElements(coll);
	}

	/**
	 * Each element is cast to OWBaseBean, so an element type that does not extend OWBaseBean fails
	 * with ClassCastException. Null entries are skipped before testType, which would otherwise
	 * reject them.
	 */
	private void setContainedElements(Collection<? extends E> v)
	{

		OWBaseBean o = null;
		Iterator<? extends E> e = v.iterator();
		
		while (e.hasNext()) 
		{
			o = (OWBaseBean)e.next();
			if (o != null)
			{
				testType(o);
				if (container != null)
					o.setBaseBeanContainer((OWBaseBean)container);
			}
		}
	}


	/**
	 * Only stores the reference. Existing elements keep their old container until
	 * setContainedElements() is called.
	 */
	public void setBaseBeanContainer(IOWBaseBean container)
	{
		this.container = container;
	}


    public boolean addElement(E obj)
    {
        return add(obj);
	}
    
	/**
	 * The type check and container assignment run before the append, so an element rejected by
	 * testType never enters coll.
	 */
	public boolean add(E obj)
	{
		addContainer(obj);
		OWXMLizer.incrementCount( obj );
        return coll.add(obj);
	}

    /**
     * The whole collection is validated first, so one bad element aborts before anything is
     * appended. A single incrementCollCount call covers all of e.
     */
    public boolean addAll( Collection<? extends E> e )
    {
        setContainedElements(e);
        OWXMLizer.incrementCollCount( e );
        return coll.addAll(e);
    }
    
    
	/**
	 * Computed from size, not from the backing array. With 9 elements: (9 + 1) * 110 / 100 = 11.
	 * An empty vector gives 1.
	 */
	public int capacity()
	{
		//Say it's bigger by 10%
		return (((size() + 1) * 110) / 100);
			
	}

    public boolean contains(E o)
    {
        return coll.contains(o);
    }

	public <T> T[] copyInto(T[] a)
	{
		return toArray(a);
	}

	public <T> T[] toArray(T[] a)
	{
		return coll.toArray(a);
	}


	public E elementAt(int index)
	{
		return get(index);
	}


	public E getIOWBaseBeanElementAt(int inIndex)
	{
		return get(inIndex);
	}

	public E get(int inIndex)
	{
		return coll.get(inIndex);
	}


	/**
	 * Both enumeration and iteration wrap coll's own iterator. Calling remove() on the result
	 * deletes from coll without calling removeContainer or decrementCount.
	 */
	public Enumeration<E> elements()
	{
		return new OWVectorEnumerator(coll.iterator());
	}
	
	public Iterator<E> iterator()
	{
		return new OWVectorEnumerator(coll.iterator());
	}

	public void ensureCapacity(int minCapacity)
	{
		coll.ensureCapacity(minCapacity);
	}

	/**
	 * Returns null for an empty vector rather than throwing.
	 */
	public E firstElement()
	{
		if (size() > 0)
			return  get(0);
		else
			return null;
	}

	public int indexOf(E elem)
	{
		return indexOf(elem, 0 );
	}


	/**
	 * For index > 0 the search runs over a copy of the tail from index, and a hit is shifted back
	 * into whole-list positions. Searching [a,b,a] for a from 1 finds position 1 in [b,a] and
	 * returns 2. An index of 0 or below searches the whole list, and an index past size makes
	 * subList throw IndexOutOfBoundsException.
	 */
	public int indexOf(E elem, int index)
	{
		int retValue = 0;
		
		if (index > 0)
		{
			retValue = new ArrayList<E>(coll.subList(index, coll.size())).indexOf(elem);
			
			if ( retValue > -1)
				retValue = retValue + index;
			
		}
		else
        {
            retValue = coll.indexOf(elem);
        }
		
		return retValue;
	}
	
	public void insertElementAt(E o, int index)
	{
		add(index, o);
	}

	public boolean isEmpty()
	{
		return coll.isEmpty();
	}


	public E lastElement()
	{
		if (size() > 0)
			return get(size() -1);
		
		else
			return null;
	}

	public int lastIndexOf(E elem)
	{
		return lastIndexOf(elem,0);
	}


	/**
	 * Also searches only the tail from index onward, taking the last match there. In [a,b,a] from
	 * 1, the tail [b,a] gives 1, which is returned as 2. An index of 0 or below searches the whole
	 * list.
	 */
	public int lastIndexOf(E elem, int index)
	{
		int retValue = 0;
		
		if (index > 0)
		{
			retValue = new ArrayList<E>(coll.subList(index, coll.size())).lastIndexOf(elem);
			
			if ( retValue > -1)
				retValue = retValue + index;
		}
		else
		{
			retValue = coll.lastIndexOf(elem);
		}
		
		return retValue;
	}


	public void removeAllElements()
	{
		clear();
	}

	/**
	 * Container links are cleared first, by iterating this vector, and then the count is
	 * decremented for the whole list before it is emptied. After coll.clear() no elements would be
	 * left to release.
	 */
	public void clear()
	{
		for (IOWBaseBean b : this)
		{
			removeContainer( (E) b );
		};
		OWXMLizer.decrementCollCount( coll );
		coll.clear();
	}

	/**
	 * Bookkeeping runs only after coll.remove succeeds, so removing an absent element changes no
	 * container or count.
	 */
	public boolean remove(E o)
	{
		if (!coll.remove(o))
		{
			return false;
		}
		removeContainer(o);
		OWXMLizer.decrementCount( o );
		return true;
	}

	public boolean removeElement(E o)
	{
		return remove(o);
	}


	/**
	 * coll.remove runs first, so a bad index throws before any container or count change.
	 */
	public E remove(int index)
	{
		IOWBaseBean retValue = coll.remove(index);
		removeContainer((E)retValue);
		OWXMLizer.decrementCount( retValue );
		return (E)retValue;
	}

	public void removeElementAt(int index)
	{
		remove(index);
	}

	/**
	 * The outgoing element gets the reverse treatment after the swap: its count is decremented,
	 * its container is cleared, and it is returned.
	 */
	public E set(int index, E element)
	{
		OWXMLizer.incrementCount( element );
		addContainer(element);
		IOWBaseBean e = coll.set(index, element);
		OWXMLizer.decrementCount( e );
		removeContainer((E)e);
		return (E)e;
	}


	public void setElementAt(E object, int index)
	{
		set(index,object);
	}


	/**
	 * Only shrinks. A smaller newSize keeps the first newSize elements in a new list, and an equal
	 * or larger one leaves the vector unchanged.
	 */
	public void setSize(int newSize)
	{
		if (newSize < size())
			coll = new ArrayList<E>(coll.subList(0,newSize));
	}


	public int size()
	{
		return coll.size();
	}
	
	public String toString()
	{
		StringBuffer result = new StringBuffer();
		
		result.append("Contained = "+(isContained() ? "CONTAINED" : "REFERENCE")+"\n");
		result.append("SIZE = "+coll.size()+"\n");
		
		return result.toString();
	}

	public void trimToSize()
	{
		coll.trimToSize();
	}



	/**
	 * Each OWBaseBean element is deep-copied through its own clone, and other elements are shared.
	 * Elements go straight into v.coll, so the copy has no container and gets no type check or
	 * OWXMLizer calls.
	 */
	public Object clone() throws java.lang.CloneNotSupportedException
	{
		// Create the new Vector
		OWBaseVector<E> v = new OWBaseVector<E>(type);
		
		Object workingObj = null;
		
		// Copy all the elements
		if (coll != null)
			for (int i = 0; i < coll.size(); i++)
			{
				workingObj = coll.get(i);

				if ( workingObj instanceof OWBaseBean)
				{
					OWBaseBean o = (OWBaseBean)workingObj;
					workingObj = o.clone();
				}
				v.coll.add( (E) workingObj );
			};

		return v;
	}

	/**
	 * Runs testType on a non-null element and, if the vector is contained, points the element at
	 * the container.
	 */
	private void addContainer(E obj)
	{
		if (obj != null)
		{
			testType(obj);

            if (isContained())
                ((OWBaseBean)obj).setBaseBeanContainer(this.container);
		}
	}

	private void removeContainer(E obj)
	{
		if (obj != null)
		{
			// If the vector is contained
			if (isContained())
				((OWBaseBean)obj).setBaseBeanContainer(null);
		}
	}

	private void testType(Object element) throws OWInvalidTypeException
	{
		if (element == null)
			throw new OWInvalidTypeException(this, "null", getTypeName());
		else
			if (!type.isInstance(element))
				throw new OWInvalidTypeException(this, element.getClass().getName(), getTypeName());
	}



	/**
	 * Identity comparison, not equals.
	 */
	public boolean isContainedBy(Object o)
	{
		return (this.getBaseBeanContainer() == o);
	}

	/**
	 * Emits the container node, then a type node holding the element class name, then the elements
	 * through OWXMLizer. references is shared with nested calls so that beans already written can
	 * be emitted as href links.
	 */
	public String toXML(int recursionDepth, boolean includeClassName, java.util.List references)
	{
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append( getXMLForContainer(recursionDepth, includeClassName, references) );
		
		strBuffer.append( OWXMLizer.createSimpleNode("type",getTypeName(),null) );

		strBuffer.append( OWXMLizer.getXMLFromArrayList(coll,references,recursionDepth, includeClassName) );
		
		return strBuffer.toString();
	}

	
	/**
	 * Three cases. No container gives an empty Container node, and a container already in
	 * references gives an href to its XMLID. Otherwise the container is added to references before
	 * its own toXML runs at recursionDepth - 1, so a link back to it from inside resolves to an
	 * href instead of recursing.
	 */
	String getXMLForContainer(int recursionDepth, boolean includeClassName, java.util.List references)
	{
		StringBuffer strBuffer = new StringBuffer();

		if (container == null)
			strBuffer.append( OWXMLizer.createSimpleNode("Container","",null,true)) ;
		else if (references.contains(container))
            strBuffer.append( OWXMLizer.createSimpleNode("Container","",new String[][] {{"href",((OWBaseBean)container).getXMLID()} }));
		else
		{
			references.add(container);
            strBuffer.append( OWXMLizer.createNode("Container","",new String[][] {{"id",((OWBaseBean)container).getXMLID()} }));
			strBuffer.append(OWXMLizer.createSimpleNode("class",container.getClass().getName(), null));
			strBuffer.append(((OWBaseBean)container).toXML(recursionDepth -1, includeClassName, references));
			strBuffer.append( OWXMLizer.endNode("Container"));
		}
		return strBuffer.toString();
	}


	/**
	 * True only for another OWBaseVector with the same element type name whose arrayListEquals
	 * accepts this vector's list.
	 */
	public boolean contentEquals(Object obj)
	{
		if (obj == null)
			return false;

		else if ( obj instanceof OWBaseVector )
		{
			try
			{
				OWBaseVector v = (OWBaseVector)obj;
					
				return (v.getTypeName().equals(getTypeName()) &&
						v.arrayListEquals(coll));
			}
			catch( java.lang.ClassCastException e)
			{
  				return false;
			}
		};
		return false;
	}

	/**
	 * Walks aList and coll in step and returns false for a null aList or a size mismatch. Two
	 * nulls match, and a null opposite a non-null fails. Two non-null elements match only when the
	 * aList element is IOWXMLizable, the coll element is an instance of its class, and
	 * contentEquals agrees, so a non-IOWXMLizable pair fails even when equal.
	 */
	public boolean arrayListEquals( ArrayList aList)
	{
		boolean result = false;
		
		if ( (aList != null) &&
			 (aList.size() == coll.size()))
		{
			
			Iterator iter = coll.iterator();
			
			result = true;
			for ( Object o : aList)
			{
				Object i = iter.next();
				if ( (o != null) && 
					 (i != null))
				{
					if ( (o instanceof IOWXMLizable) &&
						 ( o.getClass().isInstance(i)) )
					{
						if (!((IOWXMLizable)o).contentEquals(i))
						{
							result = false;
							break;
						}
					}
					else
					{
						result = false;
						break;
					}
				}
				else if (((o == null) ? 1 : 0) != ((i == null) ? 1 : 0))
				{
					result = false;
					break;
				}
			};
		}
		return result;
	}


	public String getXMLID()
	{
		return XMLID;
	}


	public void setXMLID(String id)
	{
		XMLID = id;
	}


	/**
	 * Writes one element node per non-null OWBaseBean, as an href of "#" plus its XMLID, and
	 * registers the bean with references under "element". Other entries are skipped.
	 */
	public String toWSSoap(OWXMLReferenceBag references)
	{
		StringBuffer strBuffer = new StringBuffer();

		OWBaseBean workingObj = null;
		
		for (Object o : coll)
		{
			if (( o != null ) && (o instanceof OWBaseBean))
			{
				workingObj = (OWBaseBean)o;
				references.add(workingObj, "element");
				strBuffer.append( OWXMLizer.createSimpleNode( "element", "", new String[][] { {"href","#"+workingObj.getXMLID()}}));
			};
		};

		return strBuffer.toString();
	}


	/**
	 * Runs only if parsing yields nodes, and then replaces coll with a new list. A node with an
	 * href reuses the object respBag already knows under that id, or otherwise gets one from
	 * getMultirefBean for the element type. A node without an href is instantiated and filled by
	 * its own fromWSSoap. Elements go straight into coll with no type check, container or count
	 * call, and any failure is rethrown as an OWSoapException, wrapped unless it already is one.
	 */
	protected void fromWSSoap(String soapXML, OWWSXMLParsingBag respBag) throws OWSoapException
	{
		// look for the Soap Enc Array
		String nodes[] = OWXMLizer.getNodes(soapXML);

		if ( (nodes != null  ) &&
			 ( nodes.length != 0))
		{
			coll = new ArrayList<E>(nodes.length);
			// Now load each one of these
			Class <E> workingClass = type;
			
			for (int i = 0; i < nodes.length; i++)
			{
				try
				{
					OWXMLizer.getNodeName(nodes[i]);

					// Get the Object
					String paramID = OWXMLizer.getAttribValueOf( nodes[i], "href", respBag.getXMLSchemaInstancePrefix());

					// if we find a paramID
					if (paramID != null)
					{
						// Do we already know this one ?
						Object obj = respBag.get(paramID);
						// Yep, fill we have it
						if ( obj != null)
							coll.add((E)(IOWBaseBean)obj);
						else
							//Create the value object
							coll.add((E) respBag.getMultirefBean(workingClass, paramID));
					}
					else
					{
						// Needs type to be an OWBaseBean class that can be instantiated with no
						// arguments. Any exception is wrapped by the catch below.
						OWBaseBean baseBean = (OWBaseBean)workingClass.newInstance();
						baseBean.fromWSSoap( OWXMLizer.getNodeValue(nodes[i]), respBag);
						coll.add((E)baseBean);
					};
				}
				catch (Exception e)
				 {
					 if ( e instanceof OWSoapException)
							throw (OWSoapException)e;
					 else
					    	throw new OWSoapException(e);
				}
			}
		}
	}

    /**
     * Replaces the element type. Only callers holding an internal-use marker may do this.
     * @param type2 the new element type
     * @param omim the internal-use marker; must not be null
     */
    protected void setType( Class<E> type2, IOWBOMInternalUseMarker omim )
    {
        if ( omim == null )
        {
            throw new UnsupportedOperationException();
        }
        this.type = type2;
    }

    /**
     * Adapts one iterator to both Enumeration and Iterator. The Enumeration constructor first
     * drains e into its own list, so later changes to the source are not seen.
     */
    final class OWVectorEnumerator implements Enumeration<E>, Iterator<E>
    {
    	Iterator<E> iter       = null;
    	
    	OWVectorEnumerator( Enumeration<E> e)
    	{
    		if ( e != null)
    		{
    			
    			ArrayList<E> array = new ArrayList<E>();
    			
    			while( e.hasMoreElements())
    			{
    				array.add(e.nextElement());
    			};
    			
    			iter = array.iterator();
    		}
    	}
    	
    	OWVectorEnumerator( Iterator<E> i)
    	{
    		iter = i;
    	}

    	public boolean hasMoreElements()
    	{
    		return hasNext();
    	}

    	public boolean hasNext()
    	{
    		return iter.hasNext();
    	}

    	public E nextElement()
    	{
    		return next();
    	}

    	public E next()
    	{
    		return iter.next();
    	}
    	
    	/**
    	 * Delegates straight to the wrapped iterator.
    	 */
    	public void remove()
    	{
    		iter.remove();
    	}
 
    };

	
	// List interfaces
	
	public void add(int index, E element)
	{
		// Same order as add(E): type check and container first, then the count, then the
		// positional insert.
		addContainer(element);
		OWXMLizer.incrementCount( element );
        coll.add(index, element);
	}

    /**
     * The whole collection is checked before anything is inserted at index.
     */
    public boolean addAll( int index,  Collection<? extends E> collection )
    {
        setContainedElements(collection);
        OWXMLizer.incrementCollCount( collection );
        return coll.addAll(index, collection);
    }

    public boolean contains(Object o)
    {
	    return coll.contains(o);
	}

    public boolean containsAll( Collection<?> c )
    {
        return coll.containsAll(c);
    }

    public int indexOf(Object o)
    {
    	return coll.indexOf(o);
    }

    public int lastIndexOf(Object o)
    {
    	return coll.lastIndexOf(o);
    }

    /**
     * List iterators and subList views act on coll directly, so changes through them skip the type
     * check, container and OWXMLizer bookkeeping.
     */
    public ListIterator<E> listIterator()
    {
	    return coll.listIterator();
	}

    public ListIterator<E> listIterator(int index)
    {
	    return coll.listIterator(index);
	}

    /**
     * Delegates straight to coll. Unlike remove(E), it does not clear the container or call
     * decrementCount, and the same holds for removeAll and retainAll.
     */
    public boolean remove(Object o)
    {
		return coll.remove(o);
	}

    public boolean removeAll( Collection<?> c )
    {
        return coll.removeAll(c);
	}

    public boolean retainAll( Collection<?> c )
    {
        return coll.retainAll(c);
	}

    public List<E> subList(int fromIndex, int  toIndex)
    {
        return coll.subList(fromIndex, toIndex);
    }
    

    public Object[] toArray()
    {
        return coll.toArray();
    }

}
