package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * <code>OWFormStringListProperty</code> is a list of <code>String</code>.
 * It wraps a Vector, so adopts the same semantics.
 * 
 */
public class OWFormStringListProperty implements Serializable, Cloneable {

    /**
     * Both names start as empty strings, not null.
     */
    String objectType = "";
    String objectName = "";
    
    public void setObjectType(String ot) {
        objectType = ot;
    }
    public String getObjectType() {
        return objectType;
    }
    public void setObjectName(String oName) {
        objectName = oName;
    }
    public String getObjectName() {
        return objectName;
    }
    /**
     * Vector wrapped by this class. The list methods in this class delegate
     * to this Vector
     */
     Vector wrappedVector;
     
    /**
     * Constructor used to create an empty vector of String objects
     */	

    public OWFormStringListProperty() {
    	// Create wrapped Vector
        wrappedVector = new Vector();	
    }
			
    /**
     * Constructs a list containing the elements of the given collection
     */
    public OWFormStringListProperty(
        Collection c) {
        // The list holds the elements of c in its iteration order. c must not be null.
        wrappedVector = new Vector(c);
    }
    /**
     * Constructs an empty list with the
     * specified capacity
     */
    public OWFormStringListProperty(int initialCapacity) {
       // A negative initialCapacity makes the Vector throw IllegalArgumentException.
       wrappedVector = new Vector(initialCapacity);
    }

    /**
     * Constructs an empty list with the
     * specified capacity and capacity increment
     */
    public OWFormStringListProperty(
        int initialCapacity,
        int capacityIncrement) {
        // With a capacityIncrement of zero or less, the Vector doubles its capacity each time it
        // grows.
        wrappedVector = new Vector(
            initialCapacity,
            capacityIncrement);
    }
    /**
     * Returns the Vector as a single String with each element
     * followed by a Line Feed(LF)
     */
    public final String getTextWithLF() {
        // For example, ["a","b"] gives "a\nb\n", and an empty list gives "".
        String text = "";
        for(int i = 0; i < wrappedVector.size(); i++) {
            text =
                text
                    + wrappedVector.elementAt(i)
                    + "\n"; //add the added LineFeed to end of the String 	    
        }
       return text;
    }
    /**
     * Replaces the contents of this list with the given string
     * as its only element
     */
    public void setText(String text) {
        // After this call size() is always 1, even for an empty text. A text containing line feeds
        // stays a single element.
        wrappedVector.clear();
        wrappedVector.addElement(text);
    }
     /**
     * Returns the wrapped Vector
     */
    public Vector getVector() {
        // This is the live Vector, not a copy, so changes made through it show up in this list.
        return wrappedVector;
    }
    /**
     * Returns the Vector as a single String with the elements
     * concatenated with no extra chars added
     */
    public String getText() {
		// For example, ["a","b"] gives "ab". A null element is appended as "null".
		StringBuffer buff = new StringBuffer("");      		    	       
		for(int i = 0; i < wrappedVector.size(); i++) {
			buff.append(wrappedVector.elementAt(i));
            		    	       
}		    	       
        return buff.toString();

    	}    
    /**
     * Returns the Vector as a single String with each element
     * preceded by a line feed(LF) and a final line feed appended
     */
    public String toString() {
    	// For example, ["a","b"] gives "\na\nb\n", and an empty list gives "\n".
    	StringBuffer buff = new StringBuffer("");
    	for(int i = 0; i < wrappedVector.size(); i++) {
    	    buff.append("\n");
    		buff.append(wrappedVector.elementAt(i));
    	}
    	buff.append("\n");
    	return buff.toString();
    	
    }
 
    /**
	   * Clones this object; the clone shares the wrapped Vector.<P>
     *
	   * @return   The clone of the object
	 */
    public Object clone()
        throws CloneNotSupportedException {
        // The clone is shallow: it shares the wrapped Vector and both names with the original, so
        // an add on either one shows in both.
        final OWFormStringListProperty o = (OWFormStringListProperty) super.clone();       							    
        return o;
    }

  /**
     * Inserts the specified element at the 
     * specified position in this List.
     */
  public void add(int index, Object element) {
        // Any object is accepted here; nothing checks that elements are Strings.
        wrappedVector.add(index, element);
    }
    
  /**
  * Appends the specified element to the end of this List
  */
  public boolean add(Object o) {
        return wrappedVector.add(o);
    }  
    
  /**
  * Appends all elements of the collection to the end of this List
  */    
  public boolean addAll(Collection c) {
        return wrappedVector.addAll(c);
    }
    
  /**
  * Inserts all elements of the collection at the specified position
  */
  public boolean addAll(int index, Collection c) {
        return wrappedVector.addAll(index, c);
    }
    
  /**
  * Appends the specified element to the end of this List
  */
  public void addElement(Object o) {
        wrappedVector.addElement(o);
    }
  
  /**
  * Returns the current capacity of this vector
  */
  public int capacity() {
        return wrappedVector.capacity();
    }
  
  /**
  * Removes all of the elements from this Vector
  */
  public void clear() {
        wrappedVector.clear();
    }
 
  /**
  * Tests if the specified object is a component in this vector
  */  
  public boolean contains(Object elem) {
        return wrappedVector.contains(elem);
    }
    
  /**
  * Tests if all elements of the collection are in this vector
  */    
  public boolean containsAll(Collection c) {
        return wrappedVector.containsAll(c);
    }
    
  /**
  * Copies the components of this vector into the specified array.
  * The item at index k in this vector is copied into 
  * component k of anArray
  */  
  public void copyInto(Object[] anArray) {
        wrappedVector.copyInto(anArray);
    }

  /**
  * Returns string at specified index as an Object
  */
  public Object elementAt(int index) {
        return wrappedVector.elementAt(index);
    }       

  /**
  * Returns an enumeration of the components in the vector set
  */
  public Enumeration  elements() {
        return wrappedVector.elements();
    }       
          
          
  public void ensureCapacity(int minCapacity) {
        wrappedVector.ensureCapacity(minCapacity);
    } 
  
  /**
   * Compares the wrapped Vector with o, or with the wrapped Vector of o when o is an
   * OWFormStringListProperty, so only equal elements in the same order compare equal.
   */
  public boolean equals(Object o) {
        if (o instanceof OWFormStringListProperty) {
            o = ((OWFormStringListProperty) o).wrappedVector;
        }
        return wrappedVector.equals(o);
    }
   
  /**
   * Throws NoSuchElementException when the list is empty.
   */
  public Object firstElement() {
        return wrappedVector.firstElement();
    } 

  public Object get(int index) {
        return wrappedVector.get(index);
    }  
          
  /**
   * Taken from the wrapped Vector, which keeps it in line with equals.
   */
  public int hashCode() {
        return wrappedVector.hashCode();
    }
 
 
  public int indexOf(Object elem) {
        return wrappedVector.indexOf(elem);
    }

  public int indexOf(Object elem, int index) {
        return wrappedVector.indexOf(elem, index);
    }

  /**
   * The object comes first and the index second, as in Vector.insertElementAt.
   */
  public void insertElementAt(Object o, int value) {
        wrappedVector.insertElementAt(o, value);
    }

  public boolean isEmpty() {
        return wrappedVector.isEmpty();
    } 

  public Object lastElement() {
        return wrappedVector.lastElement();
    } 

  public int lastIndexOf(Object elem) {
        return wrappedVector.lastIndexOf(elem);
    }

  public int lastIndexOf(Object elem, int index) {
        return wrappedVector.lastIndexOf(elem, index);
    } 
    
  public Object remove(int index) {
        return wrappedVector.remove(index);
    } 
    
    
    /**
     * Removes only the first occurrence of o.
     */
    public boolean remove(Object o) {
          return wrappedVector.remove(o );
    }    
    
    public boolean removeAll(Collection c) {
          return wrappedVector.removeAll(c);
    }    
      
    public void removeAllElements() {
          wrappedVector.removeAllElements();
    }
 
    public boolean removeElement(Object obj) {
          return wrappedVector.removeElement(obj); 
    }
     

    public void removeElementAt(int index) {
          wrappedVector.removeElementAt(index);
     }


    public boolean retainAll(Collection c) {
          return wrappedVector.retainAll(c);
    }


    public Object set(int index, Object element) {
          return wrappedVector.set(index, element);
    }


    public void setElementAt(Object obj, int index) {
      wrappedVector.setElementAt(obj, index);
     }


    /**
     * Growing the list pads it with nulls; shrinking it drops the trailing elements.
     */
    public void setSize(int newSize) {
         wrappedVector.setSize(newSize);
    }

    public int size() {
         return wrappedVector.size();
     }
  
      
    /**
     * The result is a view backed by the wrapped Vector, not a copy.
     */
    public List subList(int fromIndex, int toIndex) {
    	return wrappedVector.subList(fromIndex, toIndex);
    }
    

      
    public Object[] toArray( ){
          return wrappedVector.toArray();
    }
   
    public Object[] toArray( Object a[] ) {
          return wrappedVector.toArray(a);
    }

   
    public void trimToSize( ) {
         wrappedVector.trimToSize();
    }
	  
   
 		  
}
