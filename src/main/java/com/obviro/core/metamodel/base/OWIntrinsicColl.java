/*
 * Extends OWIntrinsic into a collection attribute that also records an integer collection type and
 * the OWIntrinsic describing its elements. Instances built from scratch get fixed collection type
 * names from the private setType, while the copy constructors and copy end up with the source's
 * type names instead. Equality adds the contained element and the collection type to the inherited
 * checks.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWIntrinsicColl extends OWIntrinsic implements IOWAttribColl, Serializable {
  /*
   * Attributes of this class
   */
    private int 	collectionType;
    private OWIntrinsic classContained;
    private static final Logger log = Logger.getLogger(OWIntrinsicColl.class);
    //--------------------------------------
    // Constructor(s) for this class
    //--------------------------------------
    public OWIntrinsicColl(){
        super();
        // Fills codes 1, 2 and 4 (evbelix, java, wrapper); code 3 stays null.
        this.setType();
    };
    public OWIntrinsicColl(OWIntrinsicColl inAtt){
         // The source must have a non-null contained class, which is deep-copied through the
         // OWIntrinsic copy constructor so the two collections do not share it.
         super(inAtt);
         this.setCollectionType(inAtt.getCollectionType());
         this.setClassContained(new OWIntrinsic((OWIntrinsic)inAtt.getClassContained()));
    }; // constructor
    
    public OWIntrinsicColl(OWIntrinsicColl inAtt, boolean bParamMandatory){
         super(inAtt, bParamMandatory);
         this.setCollectionType(inAtt.getCollectionType());
         this.setClassContained(new OWIntrinsic((OWIntrinsic)inAtt.getClassContained()));
    }; // constructor

    public OWIntrinsicColl copy() {
        OWIntrinsicColl a = new OWIntrinsicColl();
        // copyTo replaces the default type names set by the no-arg constructor with a copy of this
        // object's types.
        super.copyTo(a); 
        a.setCollectionType(this.getCollectionType());
     a.setClassContained(new OWIntrinsic((OWIntrinsic)this.getClassContained()));
 return a;
};

    public OWIntrinsicColl(String label){
        // The implicit super() call creates the extended attribute table before the label and type
        // names are set.
        super.setLabel(label);
        this.setType();
    }; // constructor

   //--------------------------------------
   // New Method(s) for this class
   //--------------------------------------
   public String getKeyAttrib () {
       return null;
   } //sub-method
 
   public void setKeyAttrib (String k ) {
   } //sub-method

   public Object getClassContained() {   
       return classContained ;
   }

   public void setClassContained (Object oWI) {
     // Any argument that is not an OWIntrinsic fails this cast with ClassCastException; null is
     // accepted.
     classContained = (OWIntrinsic)oWI ;
   }

   public int getCollectionType(){
       return this.collectionType;
   }
   public void setCollectionType(int collectionType){
       this.collectionType = collectionType;
   }
    //--------------------------------------
    // Public Methods of this class
    //--------------------------------------

    public String toString(){
        StringBuffer strB = new StringBuffer();
        strB.append(super.toString());
        strB.append("\nCollection Type = " + this.getCollectionType());
        if (this.getClassContained() != null) {
          // The contained class is shown only when one has been set.
          strB.append("\nClass Contained\n---------------" + this.getClassContained().toString());
        }
        return new String(strB);
    }; //method
    /**
     * Codes follow OWIntrinsicType: 1 evbelix, 2 java, 4 wrapper.
     */
    private void setType(){
        super.setType(1, "OWIntrinsicColl");
        super.setType(2,  "com.obviro.runtime.OWSet");
        super.setType(4, "com.obviro.runtime.OWSet");
    };

   public boolean contentEquals(OWIntrinsicColl ManyToOne2) {
        
    OWIntrinsicColl o1 = this;
    boolean b = false;

    // super.contentEquals resolves to OWIntrinsic's version; classContained must be non-null here,
    // and the checks stop at the first mismatch.
    if (super.contentEquals(ManyToOne2) &&
        (classContained.contentEquals((OWIntrinsic)ManyToOne2.getClassContained())) &&
                (o1.getCollectionType() == ManyToOne2.getCollectionType())) {
        b = true;
    }
    
        if(log.isTraceEnabled())
        {
            log.trace(getClass().getName() + " ::" + b);
            if(!b)
            {
                log.trace("Object 1 ::: \n\n" + o1);
                log.trace("Object 2 ::: \n\n" + ManyToOne2);
            }
        }
        
        return b;
   } // method

}  //class
