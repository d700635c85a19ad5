/*
 * Collects the attribute names an event or a class inherits by walking up its chain of super names
 * through the meta API client, one lookup per ancestor, until a descriptor reports no super name.
 * Each name maps to the full name of the ancestor it was found on. Both methods run the same loop,
 * one over events and one over class descriptors.
 */
package com.obviro.common.utility;

import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

    public class OWCoupledUtility {

	public static Hashtable getAllInheritedEventAttribLabels (OWEvent inputEvent, OWMetaAPIClient metaAPIClient ) {
		Hashtable attribs = new Hashtable(10,10);
		
		OWEvent superEvent;
		String superEventName = inputEvent.getSuperFullClassName();

		while ( superEventName != null) {
			try {
				superEvent = metaAPIClient.getOWEvent(superEventName);
				}
			catch (Exception e) {
				//Something Was Wrong Give up
				return attribs;
				}

			// Map each attribute name of the event to the event declaring it
			Vector VAttribs = superEvent.getAllAttributesNames();
			Enumeration eVAttribs = VAttribs.elements();
			String aname = null;
			while (eVAttribs.hasMoreElements())
				{
					aname = (String)eVAttribs.nextElement();
					// Ancestors are visited nearest first and put overwrites, so a name listed by
					// several ancestors ends up mapped to the farthest one. The input's own
					// attributes are never added, because the walk starts at its super.
					attribs.put(aname,superEventName);
				}

			superEventName = superEvent.getSuperFullClassName();
			}
		return attribs;
		}


	public static Hashtable getAllInheritedClassAttribLabels (OWPrimClassDesc inputClass, OWMetaAPIClient metaAPIClient ) {
		Hashtable attribs = new Hashtable(10,10);
		
		OWPrimClassDesc superClass;
		String superClassName = inputClass.getSuperFullClassName();

		while ( superClassName != null) {
			try {
				// A failed lookup, or a descriptor that is not an OWPrimClassDesc, ends the walk
				// and returns the names gathered so far.
				superClass = (OWPrimClassDesc)metaAPIClient.getOWClass(superClassName);
				}
			catch (Exception e) {
				//Something Was Wrong Give up
				return attribs;
				}

			// Map each attribute name of the class to the class declaring it
			Vector VAttribs = superClass.getAllAttributesNames();
			Enumeration eVAttribs = VAttribs.elements();
			String aname = null;
			while (eVAttribs.hasMoreElements())
				{
					aname = (String)eVAttribs.nextElement();
					attribs.put(aname,superClassName);
				}

			superClassName = superClass.getSuperFullClassName();
			}
		return attribs;
		}
	}
