package com.obviro.core.beangeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;

import org.junit.Test;

/** Generates the extended-attribute methods of a bean info class. */
public class OWExtendAttribBeanInfoBuilderTest
{
  @Test
  public void emptyValidElementTypesGiveEmptyArray() throws Exception
  {
    OWClassAsAttrib owner = new OWClassAsAttrib("gentest", "Person", "Owner");
    owner.addExtendAttrib(new OWValidElementTypes());
    OWClass cls = new OWClass();
    cls.setFullClassName("gentest.Car");
    cls.addAttrib(owner);

    String code = new OWExtendAttribBeanInfoBuilder().getJavaString(cls, false);
    assertTrue(code, code.contains("new com.obviro.runtime.OWValidElementTypes(new String[]{});"));
  }

  @Test
  public void beanInfoOfNonOWClassHasBalancedBraces() throws Exception
  {
    OWNPClass cls = new OWNPClass();
    cls.setFullClassName("gentest.Note");

    String code = new OWBeanInfoBuilder().getJavaString(cls, false);
    assertEquals(code, code.chars().filter(c -> c == '{').count(), code.chars().filter(c -> c == '}').count());
  }
}
