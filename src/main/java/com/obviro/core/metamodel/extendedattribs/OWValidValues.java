/*
 * Keeps a list of allowed string values and a parallel list of display names, where index i of one
 * belongs to index i of the other. Values live in the parent's storage and names live in
 * valueNames. addValue with a name appends to both, and the methods that read the two together
 * pair them only when their sizes agree. getChecks accepts only scalar string, integer, long,
 * float, double or date attributes, or collections of those. It rejects a container that already
 * carries a range attribute.
 */
package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWMutuallyExclusiveAttributesException;
import com.obviro.core.metamodel.helpers.OWMetaHelper;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.util.Enumeration;
import java.util.Vector;

public class OWValidValues extends OWBaseValues
{
    /**
     * Names parallel to the parent's validValues; an empty string marks a value that has no name.
     */
    private Vector valueNames;

    //~ Constructors ...........................................................
    public OWValidValues()
        {
        valueNames = new Vector();
        }


    public String toString()
        {
        String returnString = "ValidValues:( ";
        for (int i = 0 ; i < validValues.size(); i++)
            {
             returnString += validValues.elementAt(i) + " ";
             try {
                // A value added without a name leaves valueNames shorter, so this lookup can run
                // past its end; that exception is caught and the bracketed name is left out.
                returnString += "[" + (String) valueNames.elementAt(i) + "]";
                }
             catch ( ArrayIndexOutOfBoundsException AIOOBE) {}
             returnString += " ";
            }
        return returnString += ")";
        }

    /**
     * Returns a vector of strings of the form [valueName] - [value].  The dash and space
     * around the dash is omitted if no name is defined for this value.
     */
    public Vector getVectorOfNamesAndValues()
        {
            /*
             * MUST WORK FOR SCREWED UP CASES OF THE VECTORS BECOMING LOOSE, KEEP SIZE CHECK
             */
         String currentVal = null;
         String currentName = null;
         Vector valVector = null;
         // When the two lists are out of step, pairing by index would mislabel values, so the
         // plain value vector is returned instead.
         if ( ( valueNames == null ) || ( valueNames.size() != getVector().size() ) )
         {
             valVector = getVector();
         }
         else
         {
            valVector = new Vector( getVector().size() );
            for ( int i = 0; i < getVector().size(); i++ )
            {
                String value = "";
                // With names ["Low", ""] and values ["1", "2"], the result is ["Low - 1", "2"].
                if ( ( (String) valueNames.elementAt(i) ).length() > 0 )
                    value = (String) valueNames.elementAt(i) + " - " + getVector().elementAt(i);
                else 
                    value = (String) getVector().elementAt(i);
                valVector.add(value);
            }
         }
         return valVector;
        }

    /**
     *
     * @return a vector of the names that correspond to the valid values.
     */
    public Vector getVectorOfNames() {
        return valueNames;
    }


    /**
     * Add the value and a name for the value to this validate values extended
     * attribute.
     * @param newValue  A new valid value.
     * @param name  The associated name for the new valid value
     */
    public void addValue(String newValue, String name)
        {
        super.addValue(newValue);
        valueNames.addElement( name );
        }

    /**
     * Finds the first entry whose value equals the argument, or, while both lists are the same
     * length, whose "name - value" form equals it, so strings taken from getVectorOfNamesAndValues
     * can also be removed. The name is removed only while the lists are in step, which keeps later
     * pairs aligned.
     */
    public void removeValue( String value )
        {
        int index = 0;
        boolean stop = false;
        while ( ( !stop ) && ( index < validValues.size() ) )
            {
            if ( ( value.equals( (String) validValues.elementAt( index ) ) ) ||
               ( ( validValues.size() == valueNames.size() ) && ( value.equals( (String) valueNames.elementAt( index ) + " - " + (String) validValues.elementAt( index ) ) ) ) )
                {
                stop = true;

                }
                else
                {
                index++;
                }
            }
        // The name is removed first because the size comparison must see both lists before either
        // one shrinks.
        if ( ( stop ) && ( validValues.size() == valueNames.size() ) )
            valueNames.removeElementAt( index );
        if ( ( stop ) && ( index < validValues.size() ) )
            validValues.removeElementAt( index );
        }

    /**
     * Subclasses MUST implement the clone method
     */
    public Object clone()
        {
        Enumeration enumValues;
        OWValidValues newVals;

        newVals = new OWValidValues();
        enumValues = getEnum();
        while (enumValues.hasMoreElements())
            {
            String obj = (String) enumValues.nextElement();
            newVals.addValue(obj);
            }

        // The loop above added values without names, so the name list is copied separately;
        // Vector.clone gives a new vector that holds the same String references.
        newVals.valueNames = (Vector) valueNames.clone();
        return newVals;
        }

  public Vector getChecks(){
    Vector returnVector = super.getChecks();

    // The first branch accepts the six scalar types by doing nothing; a collection is accepted
    // only if the class it contains is one of those same six types.
    returnVector.addElement( new OWExtendAttribCheck(){
      public boolean check(IOWExtendAttribContainer container, OWExtendAttrib extAttrib)
        throws OWEAException{
        if ( ( ( container instanceof OWString) ||
               ( container instanceof OWInteger ) ||
               ( container instanceof OWLong ) ||
               ( container instanceof OWFloat ) ||
               ( container instanceof OWDouble ) ||
               ( container instanceof OWMetaDate ) ) ) {
        } else if (container instanceof OWIntrinsicColl) {
            OWIntrinsicColl collAttrib = (OWIntrinsicColl)container;
            if ( ( !( collAttrib.getClassContained() instanceof OWString ) ) &&
                 ( !( collAttrib.getClassContained() instanceof OWInteger ) ) &&
                 ( !( collAttrib.getClassContained() instanceof OWLong ) ) &&
                 ( !( collAttrib.getClassContained() instanceof OWFloat ) ) &&
                 ( !( collAttrib.getClassContained() instanceof OWDouble ) ) &&
                 ( !( collAttrib.getClassContained() instanceof OWMetaDate ) ) )
                throw new OWIncompatibleEAContainerException(container,extAttrib);
        }  else {
            throw new OWIncompatibleEAContainerException(container,extAttrib);
        }

        // Even a container of an allowed type fails if a range attribute is already on it, since
        // the two restrictions are mutually exclusive.
        if ( hasEA( container, OWRange.class.getName() ) )
            throw new OWMutuallyExclusiveAttributesException( container, extAttrib, OWRange.class.getName() );

        return true;
      }
    });

    return returnVector;
  }

  /**
   * Returns true if this OWValidValues is equal in "content" to otherVals.  This method should
   * be overridden if a subclass should be considered different from this class.
   *
   */
  public boolean contentEquals(OWValidValues otherVals) {
    boolean result = false;
    // Besides the parent's comparison, the names must match pairwise and in order;
    // compareVectorOStrings fails when the lengths differ.
    if (super.contentEquals(otherVals)) {
			if ( OWMetaHelper.compareVectorOStrings(otherVals.getVectorOfNames(), this.getVectorOfNames()) )
				result = true;
    }
    return result;
  }

}
