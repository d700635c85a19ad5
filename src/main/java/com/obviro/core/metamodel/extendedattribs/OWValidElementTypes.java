/*
 * Holds a list of element-type strings as an extended attribute and limits it to
 * class-as-attribute containers, either single or as a collection. Cloning rebuilds the list in a
 * new instance, toString prints the strings in order, and getChecks adds one container check after
 * the parent's checks.
 */
package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;

import java.util.Enumeration;
import java.util.Vector;

public class OWValidElementTypes extends OWBaseValues{
	
	
	/**
	 * Implementation of the clone method
	 */
	public Object clone(){
		// The new instance is filled by passing each string through addValue, in enumeration
		// order.
		OWValidElementTypes newValidElements = new OWValidElementTypes();
		Enumeration enumValues = getEnum();
		while ( enumValues.hasMoreElements() ){
			String element = (String) enumValues.nextElement();
			newValidElements.addValue(element);
		}
		return newValidElements;
	}

	public String toString(){
		String returnString = "ValidElementTypes:( ";
		for (int i = 0 ; i < validValues.size(); i++){
			returnString += validValues.elementAt(i) + " "; 
			returnString += " ";
		}
		return returnString += ")";
	}
	
  
  public Vector getChecks(){
    Vector returnVector = super.getChecks();

    // Added after the parent's checks. Any other kind of container raises
    // OWIncompatibleEAContainerException instead of returning false.
    returnVector.addElement( new OWExtendAttribCheck(){
      public boolean check(IOWExtendAttribContainer container, OWExtendAttrib extAttrib)
        throws OWEAException{
          if ( ( container instanceof OWClassAsAttribColl ) ||
               ( container instanceof OWClassAsAttrib ) ){
            return true;
          } else throw new OWIncompatibleEAContainerException(container,extAttrib);
       }
   });

    return returnVector;
  }
	



}
