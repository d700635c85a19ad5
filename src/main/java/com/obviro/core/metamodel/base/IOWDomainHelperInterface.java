/*
 * Gets and sets the domain parent class, held as a class-name string.
 */
package com.obviro.core.metamodel.base;

public interface	IOWDomainHelperInterface
{
		public String getDomainParentClass();
		public void  setDomainParentClass(String className);
}
