package com.obviro.core.metamodel.base;

/**
 * This interface encapsulates an object's identity (class). It also enforces
 * the concept that all such objects should know what type (jar, java, etc) they come from.
 */
public interface	IOWClassIdentity
{
    /**
	 * Returns the full class name, which is a concatenation of the
	 * package name and the identity.
	 *
	 * @return Full class name.
	 */
	public String getFullClassName();

	/**
	 * Returns the package name.
	 *
	 * @return Package name.
	 */
	public String getPackageName();

	/**
	 * Sets Package name.
	 *
	 * @param packageName	Name of the package to set.
	 */
	public void setPackageName(String packageName);

	/**
	 * Sets the type (jar, java, etc. ) of the object.
	 *
	 * @param _objectType   Type to set.
	 */
	public void	setType(String _objectType);

	/**
	 * Returns the object type (jar, java, etc).
	 *
	 * @return  Object's type.
	 */
	public String getType();

	/**
	 * Evaluates two objects for equality.
	 *
	 * @param o		 Object to compare with
	 * @return true  if two contents are equal
	 *		   false if the two don't match.
	 */
	public boolean equals(Object o);

	/**
	 * Gets hash code of the object.
	 *
	 * @return  int Hash code.
	 */
	public int hashCode();
}
