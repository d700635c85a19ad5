package com.obviro.common.utility;

import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Enumeration;

/**
 * Provides supporting methods to extract information from OWPrimClassDesc derived classes
 * and convert into one of the other classes.
 */
public class OWClassEventConverter {

  /********************************************************************//**
   * Converts a java class into a hydra event.  It selects all the intrinsic attributes
   * of the class to assign to the event.  All other information is left default or cleared.<br>
   * Type will be assigned "CopyOf" + className
   * @param owmaClient	A MetaAPI client already connected to a metabase
   * @param packageName	Package containing the java class to process
   * @param className	Java class name to convert.
   *@return  Event (hydra) class, or null on an unexpected error
   *********************************************************************/ 
  public static OWEvent copyToEvent(OWMetaAPIClient owmaClient, String packageName, String className) {
  	OWEvent theEvent = new OWEvent();
  	// Rip the attributes into the event
  	try {
	  	// Class attributes are looked up by package and class name, collection attributes by the
	  	// dotted name, e.g. "pkg.Cls".
	  	Enumeration e1 = owmaClient.getAllIntrinsicClassAttributes(packageName, className).elements();
	  	if (e1 != null){
	  		while (e1.hasMoreElements()){
	  			theEvent.addAttrib((OWIntrinsic)e1.nextElement());
	  		}
	  	}
	  	e1 = owmaClient.getAllIntrinsicCollAttributes(packageName + "." + className).elements();
	  	if (e1 != null) {
	  		while (e1.hasMoreElements()){
	  			theEvent.addAttrib((OWIntrinsicColl)e1.nextElement());
	  		}
	  	}
  	}
  	catch (OWMANotFoundException mae) {
	}
  	catch (Exception e) {
  		// Any other failure discards the event. A not-found lookup falls through instead and keeps
  		// the attributes already added.
  		e.printStackTrace();
  		return null;
  	}
  	// Set the type and package Name
  	theEvent.setPackageName(packageName);
  	// If setting the type fails, the event is still returned with its package set.
  	try {
  		theEvent.setType("CopyOf" + className);
  	}
  	catch (Exception e) {
  		e.printStackTrace();
  	}
  	return theEvent;
  }
  
/********************************************************************//**
 * Copies all the intrinsic and intrinsic collection attributes
 * from the source to the destination.
 * @param source	object to copy the attributes from
 * @param dest	object to add the attributes to
 *********************************************************************/ 
  public static void copyAttribs(OWPrimClassDesc source, 
  							 OWPrimClassDesc dest) {
  	// Rip the attributes into the event
	Enumeration e1 = source.getIntrinsicAttributes().elements();
	// Intrinsic attributes are added before collection attributes.
	if (e1 != null){
		while (e1.hasMoreElements()){
			dest.addAttrib((OWIntrinsic)e1.nextElement());
		}
	}
	e1 = source.getIntrinsicCollAttributes().elements();
	if (e1 != null) {
		while (e1.hasMoreElements()){
			dest.addAttrib((OWIntrinsicColl)e1.nextElement());
		}
	}
  }
  
/********************************************************************//**
 * Converts a java class into a hydra event.  It selects all the intrinsic attributes
 * of the class to assign to the event.  All other information is left default or cleared.<br>
 * Type will be assigned "CopyOf" + className
 * @param theClass	event or class object
 * @return  Event (hydra) class
 *********************************************************************/ 
  public static OWEvent copyToEvent(OWPrimClassDesc theClass){
  	// The type becomes "CopyOf" plus the source's type, set by copyPrimDescInfo.
  	OWEvent event = new OWEvent();
  	copyAttribs(theClass,event);
  	copyPrimDescInfo(theClass, event);
  	return event;

  }
/********************************************************************//**
 * Converts an Event into a class.  It selects ALL the intrinsic attributes
 * 
 * @param theEvent	an OWEvent instance
 * @return  Class (hydra) class
 *********************************************************************/ 
  public static OWClass copyToClass(OWEvent theEvent){
  	OWClass theClass = new OWClass();
  	copyAttribs(theEvent,theClass);
  	copyPrimDescInfo(theEvent,theClass);
  	return theClass;
  	
  }
  /**
   * Package and category are copied as they are; only the type is prefixed. Example: "Order"
   * becomes "CopyOfOrder", and copying that gives "CopyOfCopyOfOrder". A failing setType is
   * printed after package and category are already set.
   */
  public static void copyPrimDescInfo(OWPrimDesc source, OWPrimDesc target) {
  	target.setPackageName(source.getPackageName());
  	target.setCategoryName(source.getCategoryName());
  	try {
  		target.setType("CopyOf"+ source.getType());
  	}
  	catch (Exception e) {
  		e.printStackTrace();
  	}
  }
}
