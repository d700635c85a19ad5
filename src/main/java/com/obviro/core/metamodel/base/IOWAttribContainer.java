/*
 * Exposes a container's attributes in five groups: all, intrinsic, intrinsic collection, class and
 * class collection. Each group is offered three ways: a Vector of attributes, a Vector of their
 * names, and a count.
 */
package com.obviro.core.metamodel.base;

import java.util.Vector;

public interface IOWAttribContainer
{
	public Vector getAllAttributes();
	public Vector getIntrinsicAttributes();
	public Vector getIntrinsicCollAttributes();
	public Vector getClassAttributes();
	public Vector getClassCollAttributes();
	public Vector getAllAttributesNames();
	public Vector getIntrinsicAttributesNames();
	public Vector getIntrinsicCollAttributesNames();
	public Vector getClassAttributesNames();
	public Vector getClassCollAttributesNames();
	public int getAllAttributesCount();
	public int getIntrinsicAttributesCount();
	public int getIntrinsicCollAttributesCount();
	public int getClassAttributesCount();
	public int getClassCollAttributesCount();
}
