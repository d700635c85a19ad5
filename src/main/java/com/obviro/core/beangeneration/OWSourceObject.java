package com.obviro.core.beangeneration;

import java.util.Comparator;

/**
 * Class OWSourceObject.java.
 *
 * <p>
 * Associates a method source (an object variable name/reference) with an association and a priority.
 *
 */
public class OWSourceObject
{
	private String association = null;
	/**
	 * Both constructors that do not set a priority leave it at 100.
	 */
	private int priority = 100;
	private String source = null; // object variable name/reference

	public String toString()
	{
		StringBuffer output = new StringBuffer();
		// A null association or source is printed as the text "null".
		output.append("A: " + association);
		output.append(" S: " + source);
		output.append(" P: " + priority);

		return output.toString();
	}

	/**
	 * Constructor - Includes parameters.
	 *
	 * @param association -  The association for the object.
	 * @param priority -     The association priority.
	 * @param source -       The object variable name/reference.
	 */
	public OWSourceObject(
		String association,
		int priority,
		String source)
	{
		this.association = association;
		this.priority = priority;
		this.source = source;
	}

	/**
	 * Constructor.
	 */
	public OWSourceObject()
	{
		association = null;
		priority = 100;
		source = null;
	}

	/**
	 * Set the source object variable name/reference.
	 *
	 * @param source -     The object variable name/reference.
	 */
	public void setSource(String source){
		this.source = source;
	}

	/**
	 * Get the source object variable name/reference.
	 *
	 * @return String.
	 */
	public String getSource(){
		return source;
	}

	/**
	 * Set the priority.
	 *
	 * @param priority -        The priority.
	 */
	public void setPriority(int priority){
		this.priority = priority;
	}

	/**
	 * Get the priority.
	 *
	 * @return int.
	 */
	public int getPriority(){
		return priority;
	}

	/**
	 * Set the association.
	 *
	 * @param association -     The association for the object.
	 */
	public void setAssociation(String association){
		this.association = association;
	}

	/**
	 * Get the association.
	 *
	 * @return String.
	 */
	public String getAssociation(){
		return association;
	}

	/**
	 * Return a comparator instance to sort a tree.
	 * @return Comparator
	 */
	public static Comparator getSourceObjectComparator() {
		return new OWSourceObjectComparator();
	}

	/**
	 * Comparator to sort the tree by ascending priority value.
	 */
	public static class OWSourceObjectComparator implements Comparator {
		/**
		 * Use to compare objects in the tree and determine position
		 *    Returned value	Meaning
		 *    < 0			precedes
		 *    > 0			follows
		 * Equal priorities never return 0.
		 * @param o1 - first object
		 * @param o2 - second object
		 * @return int
		 */
		public int compare(Object o1, Object o2) {
			// Sorts by ascending priority. For example, priorities 10 and 30 give 10 - 30 = -20,
			// so the first object comes first. Both arguments must be OWSourceObject or the cast
			// throws ClassCastException.
			int result = (((OWSourceObject)o1).getPriority()) - (((OWSourceObject)o2).getPriority());
			if (result == 0 ){	// Tree won't add same value
				// Equal priorities always rank the first argument ahead, so two entries of
				// priority 100 are both kept instead of being treated as one.
				result = -1;
			}
			return result;
		}

		/**
		 * Equal only to the same comparator instance.
		 * @param obj
		 * @return boolean
		 */
		public boolean equals(Object obj) {
			// Equality is by identity, so two separate comparator instances are never equal.
			return obj == this;
		}
	}
}
