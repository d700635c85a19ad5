/*
 * Comparator contract whose ordering is chosen by a sort-type code and an ascending flag. The
 * constants name the codes, and DEFAULT_SORT selects date sorting.
 */
package com.obviro.common.guiutil;

import java.util.Comparator;

public interface IOWFormComparator extends Comparator
{
   final static int NO_SORT = 0;
   final static int ALPHA_SORT = 1;
   final static int ALPHA_IGNORE_CASE_SORT = 2;
   final static int NUMERIC_SORT = 3;
   final static int DATE_SORT = 4;
   final static int IP_SORT = 5;

   final static int DEFAULT_SORT = DATE_SORT;

   public void setSortType(int sortType);

   public int getSortType();

   public void setSortAscending(boolean sortAscending);

   public boolean isSortAscending();
}
