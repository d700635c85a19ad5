/*
 * Keeps an ordered list of OWIndex objects. addIndex renames each index from its attribute labels
 * before storing it, clone deep-copies every index through OWIndex.clone, and contentEquals
 * compares two lists index by index in order.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWIndexes implements Serializable, Cloneable {
    /*
     * Attribute Definitions of this class
     */
    protected Vector indexTable = null;

    private static final long serialVersionUID = 2563140880808442309L;

    //--------------------------------------
    // Constructor(s) for this class
    //--------------------------------------
    public OWIndexes(){
        indexTable = new Vector();
    };

    public OWIndexes(Vector indexTable) {
        // Uses the given Vector directly; indexes placed in it this way keep their own names
        // because addIndex is bypassed.
        this.indexTable=indexTable;
    };

    //--------------------------------------
    // Public Methods of this class
    //--------------------------------------
    public Object clone() {
        OWIndexes ind2 = new OWIndexes();
        OWIndex ind = null;
        for (Enumeration e = this.indexTable.elements() ; e.hasMoreElements() ;) {
          ind = (OWIndex) e.nextElement();
          ind2.indexTable.addElement(ind.clone());
        }
        return ind2;
    } // method

    public int getIndexCount(){ return this.indexTable.size(); }
    public Enumeration getIndexEnum(){ return this.indexTable.elements(); }
    public void addIndex(OWIndex ind) {
      if(ind.getName() == null) {
      }      
      // The new name is the labels concatenated with no separator, e.g. labels "id" and "code"
      // give "idcode"; setName replaces it with "OW_KEY" for a key index.
      StringBuffer sbName = new StringBuffer();
      String s = null;
      for (Enumeration e = ind.getAttribsEnum(); e.hasMoreElements(); ) {
         s = (String) e.nextElement();
         sbName.append(s);
      }
      ind.setName(sbName.toString());
      this.indexTable.addElement(ind);
    }
    public void removeIndex(OWIndex ind){
        OWIndex tempInd = null;
        for (Enumeration e = this.getIndexEnum() ; e.hasMoreElements() ;) {
            tempInd = (OWIndex)e.nextElement();
            // Matching is on name, but removeElement is given the argument, so it removes the
            // first stored element equal to that object.
            if( tempInd.getName().equals(ind.getName()) )
                this.indexTable.removeElement(ind) ;
        }
    };

    public String getType() {
        return OWUtility.stripPkgNameFromClassName(this.getClass().getName());
    }

    public boolean contentEquals(OWIndexes ind2){
        try{
            OWIndexes ind1 = this;
            Enumeration indEnum1 = ind1.getIndexEnum() ;
            Enumeration indEnum2 = ind2.getIndexEnum() ;
            // Walks both lists together; a difference at any position stops with false, and the
            // final check makes lists of different length, e.g. two indexes against three,
            // unequal.
            while (indEnum1.hasMoreElements() && indEnum2.hasMoreElements()){
                if (! ((OWIndex)indEnum1.nextElement()).contentEquals((OWIndex)indEnum2.nextElement()) )
                    return false ;
            }
            return !indEnum1.hasMoreElements() && !indEnum2.hasMoreElements() ;
        }
        catch (Exception e){
            e.printStackTrace(); return false ;
        }
    }

} // class
