package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * A holder for XYLayout Constraints
 * <code>OWFormXYConstraintsProperty</code> contains the 
 * data for an object's constraints in the design, e.g., x and y coordinates,
 * width and height.
 *  
 * 
 */
public class OWFormXYConstraintsProperty 
	implements IOWFormConstraintsProperty, Serializable, Cloneable {
      /* 
       * x and y are coordinates for the ULHS 
       * height and with are local attributes for this object
       */
      public int x;
      /**
       * The fields are public and unchecked, so negative values are kept as given.
       */
      public int y;
      public int height;
      public int width;
      /**
       * OWFormXYConstraintsProperty null constructor
       * sets fields to default 0 values
       */
      public OWFormXYConstraintsProperty() {
          super();
          x = 0;
          y = 0;
          height = 0;
          width = 0;
      }
      /**
       * OWFormXYConstraintsProperty constructor
       * @param x  integer to set
       * @param y  integer to set
       * @param height integer to set
       * @param width integer to set
       */
      public OWFormXYConstraintsProperty(int x, int y, int height, int width) {
          // Note the parameter order: height comes before width.
          super();
          this.x = x;
          this.y = y;
          this.height = height;
          this.width = width;
      }
    /**
     * Creates a OWFormXYConstraintsProperty instance
     * with copies of the fields of this object
     */
    public Object clone() {
    	// The clone gets its own copies of all four values.
    	OWFormXYConstraintsProperty ocon = new OWFormXYConstraintsProperty();
		ocon.x = x;
		ocon.y = y;
		ocon.height = height;
		ocon.width = width;
		return (ocon);
   }


    /** This method is invoked on both <code>OWFormXYConstraintsProperty</code> objects
    *   to verify if they are the same content.
    * @param obj object to be compared with this
    */
    public boolean equals(Object obj) {
         // Equal only when x, y, width and height all match.
         if (obj instanceof OWFormXYConstraintsProperty) {
            OWFormXYConstraintsProperty oAsITC  = (OWFormXYConstraintsProperty)obj;
            // compare x, y, width and height
            return  (   oAsITC.x    ==  x
                    && oAsITC.y     ==  y
                    && oAsITC.width ==  width
                    && oAsITC.height==  height
                        ) ;
			} else
				return false;
			}

}
