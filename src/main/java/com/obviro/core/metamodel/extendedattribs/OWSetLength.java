package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;

import java.io.Serializable;
import java.util.Vector;

/**
 * Extended attribute holding a maximum set size. A new instance made without an argument starts at
 * 0.
 */
public class OWSetLength extends OWExtendAttrib implements Serializable{

    private int maxSize;
    /**
     * Constructor for OWSetLength.
     */

    public OWSetLength()
    {
        setLength(0);
    }

    /**
     * Constructor for OWSetLength.
     */

    public OWSetLength(int nLen)
    {
        setLength(nLen);
    }

    public String toString()
    {
        return "OWSetLength " + "(maxSize: " + maxSize + ")";
    }

    /**
     * Set the maximum size of the set.
     */

    public void setLength( int maxLen )
    {
        maxSize = maxLen;
    }

    /**
     * Set the maximum size of the set.
     */

    public void setLength(Integer maxLen)
    {
        // This unboxes the argument, so a null Integer throws NullPointerException rather than
        // clearing the length.
        setLength(maxLen.intValue());
    }

    /**
     * Returns the maximum size of the set.
     */

    public int getLength()
    {
        return maxSize;
    }

    public Object clone()
    {
      // The copy is a fresh instance that carries only the length.
      return new OWSetLength(getLength() );
    }

  public Vector getChecks(){
    Vector returnVector = super.getChecks();

    // This attribute is legal only on an OWIntrinsicColl container. Any other container throws, so
    // the check never returns false.
    returnVector.addElement( new OWExtendAttribCheck(){
      public boolean check(IOWExtendAttribContainer container, OWExtendAttrib extAttrib)
        throws OWEAException{
        if (container instanceof OWIntrinsicColl){
          return true;
        } else throw new OWIncompatibleEAContainerException(container,extAttrib);
      }
    });

    return returnVector;
  }


  /**
   * Returns true if this OWSetLength is equal in "content" to otherLen.  This method should
   * be overridden if a subclass should be considered different from this class.
   *
   */
  public boolean contentEquals(OWSetLength otherLen) {
    boolean result = false;
    // Both the inherited content and the two lengths must match.
    if (super.contentEquals(otherLen)) {
      if (getLength() == otherLen.getLength()) {
        result = true;
      }
    }
    return result;
  }
}
