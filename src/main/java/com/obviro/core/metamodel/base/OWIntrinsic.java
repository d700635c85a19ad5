/*
 * Models a simple typed attribute: a label that doubles as its name, a description, an
 * OWIntrinsicType holding type names by numeric code, a table of extended attributes and a
 * mandatory flag. The copy constructors, copyTo, clone and update differ in what they copy and
 * what they share, so pick the one whose sharing rules fit. Extended-attribute calls all go
 * through getExtendedAttribTable, which rebuilds the table if it is null.
 */
package com.obviro.core.metamodel.base;

import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWIntrinsic implements IOWAttribInterface, IOWType, IOWExtendAttribContainer, Serializable, Cloneable {
    /*
    * Attributes of this class
    */
    private String label = null;
    private String description = null;
    private OWIntrinsicType intrinsicType = null;
    private OWExtendAttribTable extendedAttribTable = null;
    private boolean mandatory = false;
    
    private static final Logger log = Logger.getLogger(OWIntrinsic.class);
    
    //--------------------------------------
    // Constructor(s) for this class
    //--------------------------------------
    public OWIntrinsic(OWIntrinsic inAtt) {
        this(inAtt, false);
    }
    
    /**
     * The source must have a non-null label and type, since both are copied with constructors that
     * dereference them. The type is deep-copied, but the new instance gets an empty extended
     * attribute table rather than the source's entries.
     */
    public OWIntrinsic(OWIntrinsic inAtt, boolean mandatory) {
        this.setLabel(new String(inAtt.getLabel()));
        this.setDesc(inAtt.getDesc());
        this.intrinsicType = new OWIntrinsicType(inAtt.intrinsicType);
        extendedAttribTable = new OWExtendAttribTable();
        this.mandatory = mandatory;
    } // constructor

    public OWIntrinsic() {
        extendedAttribTable = new OWExtendAttribTable();
    }

    public OWIntrinsic(String label){
        this.label=label;
        extendedAttribTable = new OWExtendAttribTable();
    } // constructor

    //--------------------------------------
    // Public Methods of this class
    //--------------------------------------
    public Object clone() {
        java.lang.Object o = null;
        try {
            // Object.clone copies fields by reference, so the clone shares intrinsicType and the
            // extended attribute table with this object; only the description gets its own String.
            o = super.clone();
            //Attributes not automatically cloned in super.clone()
            String tmp = getDesc();
            if (tmp != null)
                ((OWIntrinsic)o).setDesc(new String(tmp));
        }
        catch (CloneNotSupportedException e) {}

        return (OWIntrinsic) o ;
    } //method

    /**
    * This method can be used to get a string representation of &lt;this&gt;
    * object.
    * @return <b>String</b> - a String representation of &lt;this&gt;  object.
    */
    public String toString() {
        StringBuffer ret = new StringBuffer(label.toString());
        // This is Object.toString, adding the class name and hash code between the label and the
        // extended attributes.
        ret.append(super.toString());
        ret.append(this.getExtendedAttribTable().toString());
        return ret.toString();
    } //method

    /**
     * Copies label, description and a deep copy of the type into the target and returns it; the
     * target's extended attributes and mandatory flag are left unchanged.
     */
    public OWIntrinsic copyTo(OWIntrinsic a) {
        a.setLabel(new String(getLabel()));
        String tmp = getDesc();
        if (tmp != null)
            a.setDesc(new String(tmp));
        a.intrinsicType = new OWIntrinsicType(this.intrinsicType);
        return a;
    }
     
     /**
      * Unlike copyTo, takes every field by reference, so this object and the source then share the
      * same type and extended attribute table.
      */
     public void update(OWIntrinsic a) {
            this.label = a.getLabel();
            this.description = a.getDesc();
            this.intrinsicType = a.intrinsicType;
            this.extendedAttribTable = a.extendedAttribTable;
            this.mandatory = a.mandatory;
    }
    
    public void setDesc(String desc) { this.description=desc; }
    public String getDesc() { return this.description; }
    public void setLabel(String label){ this.label = label ;};
    public String getLabel(){ return this.label ; };
    public String getName() { return this.label; }
    public String getType(int typeAccessCode){
        if (this.intrinsicType == null) //dont bother creating a new intrinsicType, if none, getType should return null
          return null;
        return this.intrinsicType.getType(typeAccessCode) ;
    };

    public void setType(int qualifier , String value){
        // Created on first write, so getType returns null until some code has been set.
        if (this.intrinsicType == null)
          this.intrinsicType = new OWIntrinsicType();
        this.intrinsicType.setType(qualifier, value);
    };

    public OWExtendAttribTable getExtendedAttribTable(){
      if(extendedAttribTable == null) {
        extendedAttribTable = new OWExtendAttribTable();
      }
      return extendedAttribTable;
    }

    public Enumeration extendedAttribEnum() {
        return this.getExtendedAttribTable().getEnum();
    } 

    public java.util.Vector extendedAttribVector() {
        return this.getExtendedAttribTable().getVector();
    }

    public java.util.Vector extendedAttribNamesVector() {
        return this.getExtendedAttribTable().getNamesVector();
    }

    public OWExtendAttrib getExtendAttrib(String name) {
        return this.getExtendedAttribTable().getAttrib(name);
    }

    public boolean addExtendAttrib(OWExtendAttrib a) throws OWEAException {

        // Passes this object as the owning container; the table's add may throw OWEAException.
        return this.getExtendedAttribTable().add(this, a);
    }

    public boolean removeExtendAttrib(String type) {

        return this.getExtendedAttribTable().remove(type);
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean contentEquals(OWIntrinsic o2) {
        boolean b = false;
        OWIntrinsic o1 = this;

        // Delegates the attribute-interface and extended-attribute checks to OWMetaHelper, then
        // compares description and mandatory flag; && stops at the first mismatch.
        if (// Attribute getAttribName
                OWMetaHelper.attribInterfaceEquals(this, o2) &&
                
                OWMetaHelper.extAttribEquals(this, o2) &&
                
                // Attribute getDesc
                OWMetaHelper.equals(o1.getDesc(), o2.getDesc()) &&
                // Attribute getMandatory
                (o1.getMandatory() == o2.getMandatory())
                ) {
        b = true;
        }
        

        
        // When tracing is on, both objects are logged in full only when they differ.
        if(log.isTraceEnabled())
        {
            log.trace(getClass().getName() + " ::" + b);
            if(!b)
            {
                log.trace("Object 1 ::: \n\n" + o1);
                log.trace("Object 2 ::: \n\n" + o2);
            }
        }
        
        return b;
    } // method

    public boolean getMandatory() {
        return mandatory;
    }

    public boolean isMandatory() {
        return mandatory;
    }

} //class
