/*
 * Collection attribute contract adding a collection type code, the contained class, and a key
 * attribute name.
 */
package com.obviro.core.metamodel.base;

public interface IOWAttribColl extends IOWAttribInterface
{
	public int getCollectionType();
	public void setCollectionType(int index);
	public Object getClassContained();
	public void setClassContained(Object className);
	public String getKeyAttrib();
	public void setKeyAttrib(String _keyAttribName);
}
