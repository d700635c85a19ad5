/*
 * Resolves a qualified type name, whose prefix is delimited by ':', to its schema info.
 */
package com.obviro.common.data;

public interface IOWSchemaFactory
{
  public static final char SCHEMA_FACTORY_PREFIX_DELIM = ':';
  IOWDataObjectInfo getDataObjectInfo(String qualifiedTypeName) throws Exception;
}
