/*
 * Declares setting a target class and converting a string input plus a value into an object.
 */
package com.obviro.common.utility;

public interface IOWPropertyConverter {

  public void setClassToConvert(Class clazz) throws Exception;
  public Object convert(String input, Object value) throws Exception;

}
