/*
 * Contract for passing in an unfiltered collection and getting back the filtered collection.
 */
package com.obviro.common.guiutil;

public interface IOWMetaEntityFilter
{
   public java.util.Collection filter(java.util.Collection unfilteredList);
}
