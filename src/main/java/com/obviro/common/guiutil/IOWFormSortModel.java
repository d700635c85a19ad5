/*
 * List-model contract that holds elements and a pluggable IOWFormComparator. It carries a sort
 * type and direction alongside the comparator, and sort() reorders the elements. Elements are
 * reached by position or looked up by index.
 */
package com.obviro.common.guiutil;

public interface IOWFormSortModel
{
  public IOWFormComparator getComparator();

  public void setComparator(IOWFormComparator iowComparator);

  public void setSortType(int sortType);

  public int getSortType();

  public void setSortAscending(boolean sortAscending);

  public boolean isSortAscending();

  public void sort();

  public void addElement(Object obj);

  public Object getElementAt(int position);

  public int getIndexOf(Object obj);

  public int getSize();

  public void insertElementAt(Object obj, int position);

  public void removeAllElements();

  public void removeElementAt(int position);


}
