/*
 * Holds a string key and value, keeping the value given at construction so isModified can report,
 * by equals, whether setValue has changed it since.
 */
package com.obviro.common.guiutil;

class valuePair {
  private String key = "";
  private String value = "";
  private String origValue = "";
  public valuePair(String key,String value) {
    this.key = key;
    this.value = value;
    this.origValue = value;
  }
  public String getKey() {
    return key;
  }
  public String getValue() {
    return value;
  }

  public String getOrigValue() {
    return origValue;
  }

  public void setValue(String val) {
    this.value = val;
  }

  public boolean isModified() {
    return !origValue.equals(value);
  }
}
