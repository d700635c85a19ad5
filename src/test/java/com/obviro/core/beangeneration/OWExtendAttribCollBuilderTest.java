/*
 * Builds the collection check code for an OWSetLength of 5 and checks that the generated text
 * compares the size of pValue against that limit.
 */
package com.obviro.core.beangeneration;

import static org.junit.Assert.assertTrue;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;

import org.junit.Test;

/** Builds the collection-level check code of an extended attribute. */
public class OWExtendAttribCollBuilderTest
{
  @Test
  public void setLengthGivesCollectionSizeCheck()
  {
    OWExtendAttrib setLength = new OWSetLength(5);
    String code = new OWExtendAttribCollBuilder().build(setLength);
    assertTrue(code, code.contains("if (pValue.size() > 5)"));
  }
}
