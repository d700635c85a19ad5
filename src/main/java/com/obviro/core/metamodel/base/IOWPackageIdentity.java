package com.obviro.core.metamodel.base;

/**
 *
 * Methods to define the package identity for objects contained in a PROJ file.
 */

public interface	IOWPackageIdentity
{
	/**
	 * Retrieves the package name.
	 *
	 * @return	Name of the package.
	 */
	public String getPackageName();

	/**
	 * Sets	the package name.
	 *
	 * @param   packageName What the package name should be set to.
	 * @exception OWPackageException
	 */
	public void setPackageName(String packageName) throws OWPackageException;

	/**
	 * Evaluates to objects for equality.
	 * @return boolean true = objects are same
	 *				   false = they are not.
	 */
	public boolean equals(Object o);

	/**
	 * Gets hash code of object.
	 * @return int hash code
	 */
	public int hashCode();
}
