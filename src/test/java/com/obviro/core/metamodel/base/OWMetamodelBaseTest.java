package com.obviro.core.metamodel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.helpers.IOWRuleXMLDefs;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** Meta objects as the Creation Centre edits, compares and loads them. */
public class OWMetamodelBaseTest
{
  @Test
  public void removeExtendAttribReportsWhetherItRemoved() throws Exception
  {
    OWIntrinsicColl tags = new OWIntrinsicColl("Tags");
    tags.addExtendAttrib(new OWSetLength(5));
    assertTrue(tags.removeExtendAttrib(OWSetLength.class.getName()));
    assertFalse(tags.removeExtendAttrib(OWSetLength.class.getName()));
  }

  @Test
  public void indexesWithAnExtraIndexDiffer()
  {
    OWIndexes one = new OWIndexes();
    one.addIndex(new OWIndex(new Vector(Arrays.asList("Name"))));
    OWIndexes two = (OWIndexes) one.clone();
    two.addIndex(new OWIndex(new Vector(Arrays.asList("Code"))));
    assertFalse(one.contentEquals(two));
    assertFalse(two.contentEquals(one));
  }

  @Test
  public void dataItemCloneKeepsTextAndName()
  {
    OWFormDataItemObject item = new OWFormDataItemObject();
    item.setText("Fruit");
    item.setName("fruit");
    OWFormDataItemObject copy = (OWFormDataItemObject) item.clone();
    assertEquals("Fruit", copy.getText());
    assertEquals("fruit", copy.getName());
  }

  @Test
  public void ruleXMLWithoutPackageAndNameLoads() throws Exception
  {
    OWRule rule = new OWRule();
    rule.setFullClassName("rules.Start");
    rule.setXMLString("<?xml version=\"1.0\"?>\n" + IOWRuleXMLDefs.DTD_TEXT
        + "<OWRule>\n  <Parameters>\n    <ExternalEvent id=\"evt.Start\"/>\n  </Parameters>\n"
        + "  <MainRule><?javacode return null; ?></MainRule>\n</OWRule>\n");
    assertEquals("rules.Start", rule.getFullClassName());
    assertEquals("evt.Start", rule.getExternalEventName());
    assertEquals("return null;", rule.getRunMethodText());
  }

  @Test
  public void methodBindPropertyEqualsItsCopy()
  {
    OWFormMethodBindProperty prop = new OWFormMethodBindProperty();
    prop.addImport("java.util.List");
    prop.addImplements("java.io.Serializable");
    prop.addVariable(new OWFormVariable("count", "int", false, "0", 0, 0));
    OWFormMethodBindObject run = new OWFormMethodBindObject();
    run.setMethodName("run");
    prop.addMethodBindObject(run);
    assertTrue(prop.equals(prop.copy()));
    assertTrue(prop.equals(prop.clone()));
    OWFormMethodBindProperty more = (OWFormMethodBindProperty) prop.copy();
    more.addImport("java.util.Map");
    assertFalse(prop.equals(more));
    assertFalse(more.equals(prop));
  }

  @Test
  public void ruleCodeWithWildcardSurvivesXML() throws Exception
  {
    OWRule rule = new OWRule();
    rule.setFullClassName("rules.Start");
    rule.setRunMethodText("List<?> items = null;\nreturn items;");
    rule.setOtherMethodText("Map<String, ?> m;");
    OWRule back = new OWRule();
    back.setXMLString(rule.getXMLString());
    assertEquals("List<?> items = null;\nreturn items;", back.getRunMethodText());
    assertEquals("Map<String, ?> m;", back.getOtherMethodText());
  }
}
