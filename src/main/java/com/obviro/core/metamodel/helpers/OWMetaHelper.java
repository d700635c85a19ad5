/*
 * Static comparison helpers for metamodel objects. Most are null-aware wrappers: two nulls count
 * as equal, a null and a non-null count as different, and otherwise the objects' own contentEquals
 * or equals decides. The larger checks compare an attribute's label and type codes, walk two
 * extended-attribute tables name by name, and compare string vectors position by position.
 */
package com.obviro.core.metamodel.helpers;

import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribTable;
import com.obviro.core.metamodel.base.OWIndex;
import com.obviro.core.metamodel.base.OWIndexes;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Iterator;
import java.util.Vector;

public class OWMetaHelper { // entire thing is static helper 
	   
    
    /*
     * Checks if this attribute exactly matches another--very similar to equals but slightly stronger
     * and with a different naming convention.
     */
    public static boolean attribInterfaceEquals(IOWAttribInterface firstAttrib, IOWAttribInterface secondAttrib){
        // Only type codes 1, 2 and 4 take part in the match, together with the label.
        if (firstAttrib.getLabel().equals(secondAttrib.getLabel()) &&
            firstAttrib.getType(1).equals(secondAttrib.getType(1)) &&
            firstAttrib.getType(2).equals(secondAttrib.getType(2)) &&
            firstAttrib.getType(4).equals(secondAttrib.getType(4))){
                return true;
        }//end if
        return false;
    }
    

    /**
     * Compares the labels of attributes.  The method implements the special
     * label equality semantics where two null labels are equal and a null label
     * is not equal to a non-null label.
     */
    static boolean oldLabelEquals( String firstAttrib, String secondAttrib )
    {
        boolean result = false;
        if ( ( firstAttrib == null ) && ( secondAttrib == null ) ) {
            result = true;
        } else {
            // Reached when at least one argument is non-null; the test holds only when both are
            // non-null, so a single null leaves the result false.
            if ( ( firstAttrib == null ) == ( secondAttrib == null ) ) {
                result = firstAttrib.equals( secondAttrib );
            }
        }
        return result;
    }

    // compares all extended attributes by name; a null attribute only equals a null attribute
    public static boolean extAttribEquals( IOWExtendAttribContainer firstAttrib, IOWExtendAttribContainer secondAttrib )
    {
           boolean result = true;
           OWExtendAttribTable table1 = firstAttrib.getExtendedAttribTable();
           OWExtendAttribTable table2 = secondAttrib.getExtendedAttribTable();
           // Tables with different name counts are unequal at once. With equal counts, only names
           // from the first table are looked up in both, and the second iterator only bounds the
           // loop.
           if ( table1.getNamesVector().size() == table2.getNamesVector().size()  )
           {
             Iterator iter = table1.getNamesVector().iterator();
             Iterator iter2 = table2.getNamesVector().iterator();
             while ( iter.hasNext() && iter2.hasNext() )
             {
                 String nameIter = (String) iter.next();
                 OWExtendAttrib attCont = (OWExtendAttrib)table1.get( nameIter );
                 OWExtendAttrib attCont2 = (OWExtendAttrib)table2.get( nameIter );
                 // A name that maps to an attribute in one table but to nothing in the other makes
                 // the containers unequal.
                 if ( ( (attCont == null) ? true : false )  != ( ( attCont2 == null) ? true : false ) )
                 {
                     return false;
                 } else
                 {
                       if ( ( attCont != null ) && ( attCont2 != null ) ) //ok, they're the same... but are they DIFFERENT!?
                       {
                           // Attributes present on both sides must also match by content; the
                           // first mismatch ends the scan with false.
                           if ( !attCont.contentEquals(attCont2 ) ){
                                return false;
                            }
                       }                         
                 }
             }
           }
           else
           {
               return false; //not the same size so cant be equal
           } 
           return result;
    }

	
	public static boolean compareVectorOStrings ( Vector VectorString1 , Vector VectorString2 ) {
		// Vectors of different length are unequal; otherwise strings are compared index by index,
		// so order matters and ["a","b"] differs from ["b","a"].
		if ( VectorString1.size() == VectorString2.size() ){
			for ( int i = 0; i < VectorString1.size() ; i++  ) {
				String value1 = (String)VectorString1.get( i );
				String value2 = (String)VectorString2.get( i );
				if ( !value1.equals( value2 ) ) {
					return false;
				}
			}
			
		} else {
			return false;
		}	
		return true;
	}
    
    public static boolean contentEquals( OWIndex firstItem, OWIndex secondItem) {
        // True when both or neither argument is null; comparing the two null tests rules out the
        // mixed case before either object is dereferenced.
        if ((firstItem == null) == (secondItem == null)) {
            if ((firstItem != null) && (secondItem != null)) {
                return firstItem.contentEquals(secondItem);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean contentEquals( OWIndexes firstItem, OWIndexes secondItem) {
        if ((firstItem == null) == (secondItem == null)) {
            if ((firstItem != null) && (secondItem != null)) {
                return firstItem.contentEquals(secondItem);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public static boolean contentEquals( OWPrimDesc firstItem, OWPrimDesc secondItem) {
        if ((firstItem == null) == (secondItem == null)) {
            if ((firstItem != null) && (secondItem != null)) {
                return firstItem.contentEquals(secondItem);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The parameter is declared as OWExtendAttrib, so the delegated call uses the
     * contentEquals(OWExtendAttrib) signature chosen at compile time.
     */
    public static boolean contentEquals( OWExtendAttrib firstItem, OWExtendAttrib secondItem) {
        if ((firstItem == null) == (secondItem == null)) {
            if ((firstItem != null) && (secondItem != null)) {
                return firstItem.contentEquals(secondItem);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

	/**
	 * Follows the same null rule as the contentEquals helpers but falls back to Object.equals, so
	 * it works for any type.
	 */
	public static boolean equals( Object firstItem, Object secondItem)
	{
		if ((firstItem == null) == (secondItem == null))
		{
			if ((firstItem != null) && (secondItem != null))
			{
				return firstItem.equals(secondItem);
			}
			else
			{
				return true;
			}
		}
		else
		{
			return false;
		}
	}
}
