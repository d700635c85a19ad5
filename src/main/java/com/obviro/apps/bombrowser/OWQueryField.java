/*
 * Holds a logical operator, attribute name, operator and value as public strings; all start empty
 * except the operator, which starts as EQUALS.
 */
package com.obviro.apps.bombrowser;

public class OWQueryField {

    public String logicalOperator = new String("");
    public String attributeName = new String("");
    public String operatorName = new String("EQUALS");
    public String attributeValue = new String("");

  /**
   * Default constructor
   */
  public OWQueryField() {
  }

}
