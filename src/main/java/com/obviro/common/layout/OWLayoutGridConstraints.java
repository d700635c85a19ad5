/*
 * Holds a grid placement (row, column, row span and column span) set in the constructor, and
 * prints all four as a tuple after a label and the identity hash.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.interfaces.IOWLayoutConstraints;

public class OWLayoutGridConstraints implements IOWLayoutConstraints{

  /**
   * Values are stored exactly as given, with no range checks, so zero or negative spans pass
   * through unchanged.
   */
  int row,col,rspan,cspan;

  public OWLayoutGridConstraints(int aRow,int aCol,int aRSpan,int aCSpan){
    row=aRow;
    col=aCol;
    rspan=aRSpan;
    cspan=aCSpan;
  }

  public int getRow(){
    return row;
  }

  public int getColumn(){
    return col;
  }

  public int getRowSpan(){
    return rspan;
  }

  public int getColumnSpan(){
    return cspan;
  }

  public String toString(){
    StringBuffer b=new StringBuffer();

    b.append("OWLayoutGridContraints");
    b.append("@"+hashCode());
    b.append(" -> (");
    b.append(row+",");
    b.append(col+",");
    b.append(rspan+",");
    b.append(cspan);
    b.append(")");
    return b.toString();

  }

}
