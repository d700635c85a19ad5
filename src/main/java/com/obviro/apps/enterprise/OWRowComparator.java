/*
 * Orders table rows, each a Vector, by the string form of one cell, ascending or descending.
 */
package com.obviro.apps.enterprise;

import java.util.Comparator;
import java.util.Vector;

/**
 *	OWRowComparator
 *	Compares table rows by the text of one column.
 */

public class  OWRowComparator implements Comparator
{

  protected int    columnIndex;
  protected boolean sortAsc;

  public OWRowComparator(int pColumnIndex, boolean pSortAsc) {
    columnIndex  = pColumnIndex;
    sortAsc  = pSortAsc;
  }

  /**
   * Compares with String.compareTo, so ordering is by character: ascending puts "10" before "9".
   * Descending negates the result, and a null cell throws NullPointerException.
   */
  public int compare( Object pObjectA, Object pObjectB )
  {
    Vector vRow1 = (Vector)pObjectA;
    Vector vRow2 = (Vector)pObjectB;
    String lMyValue1 = vRow1.elementAt( columnIndex ).toString();
    String lMyValue2 = vRow2.elementAt( columnIndex ).toString();
    int comparing  = lMyValue1.compareTo(lMyValue2);
    return (sortAsc ? comparing : -comparing);
  }

  /**
   * Two comparators are equal when they sort the same column in the same direction.
   */
  public boolean equals(Object pObject) {
    if (pObject instanceof OWRowComparator) {
      OWRowComparator comparator = (OWRowComparator)pObject;
      return (comparator.columnIndex ==columnIndex )  &&   (comparator.sortAsc ==sortAsc);
    }
    else {
        return false;
    }
  }
}
