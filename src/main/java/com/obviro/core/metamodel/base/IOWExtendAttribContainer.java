/*
 * Holds extended attributes keyed by name, with lookup, removal, and addition that returns a
 * boolean and may throw OWEAException, plus enumeration, vector, names and table views.
 */
package com.obviro.core.metamodel.base;

import java.util.Enumeration;
import java.util.Vector;

public interface IOWExtendAttribContainer
{
	public OWExtendAttrib getExtendAttrib( String attribName );
	public boolean addExtendAttrib( OWExtendAttrib extendedAttrib )
		throws OWEAException;
	public boolean removeExtendAttrib( String attribName );
	public Enumeration extendedAttribEnum();
	public Vector extendedAttribVector();
	public Vector  extendedAttribNamesVector();
	public OWExtendAttribTable getExtendedAttribTable();
}
