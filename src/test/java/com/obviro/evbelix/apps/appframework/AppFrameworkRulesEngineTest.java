/*
 * Runs the application framework's explorer rules getAllForms and getAllFormsForFramework through
 * the in-process rule engine. storeForm starts the engine, switches deployment to mixed mode and
 * points the OEF root at a temporary folder. It then stores the package and form after dropping
 * any left from an earlier run; stop drops them again and stops the engine. The expected title,
 * tool tip and group come from OrderFormJAVAGUI, and the tests walk the resulting explorer tree
 * with child().
 */
package com.obviro.evbelix.apps.appframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.evbelix.apps.appframework.formtest.OrderFormJAVAGUI;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.runtime.IOWEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The explorer rules of the application framework called through the rule engine, over a form stored in the class
 * database (the form class OrderFormJAVAGUI, associated with the framework "TestFramework" in the group "Sales").
 */
public class AppFrameworkRulesEngineTest
{
  @ClassRule
  public static TemporaryFolder oefRoot = new TemporaryFolder();

  /**
   * Taken from the form class, so the stored package and the class on the classpath always agree.
   */
  private static final String PKG = OrderFormJAVAGUI.class.getPackage().getName();
  private static OWMetaAPIClient meta;

  @BeforeClass
  public static void storeForm() throws Exception
  {
    InProcessRuleEngine.start();
    // the server's classes deployed in the class database as well as in jars (owmisc.properties of such a server)
    System.setProperty("evbelix.application.deployment", "mixed.mode");
    // Confirms the flag is true once the property is set, so a mode that skips the class database
    // fails here rather than later inside the rules.
    assertEquals(true, IOWLaunchDefs.EVBELIX_DEPLOYMENT_MODE_USES_DB);
    // The trailing slash is appended because the root is used as a directory prefix.
    DevelopmentTreeActions.DEV_OEF = oefRoot.getRoot().getAbsolutePath() + "/";
    meta = new OWMetaAPIClient();
    // Removes a form and package left by a run that died before stop.
    dropForm();
    meta.addPackage(PKG, "forms of the framework tests");
    OWForm _form = new OWForm();
    _form.setPackageName(PKG);
    _form.setType("OrderFormJAVAGUI");
    meta.commitObject(_form);
  }

  private static void dropForm() throws Exception
  {
    // The form is deleted before its package, and each only if present, so this works on a
    // database that holds neither.
    if (meta.metaObjectExists(OrderFormJAVAGUI.class.getName())) meta.deleteObject(OrderFormJAVAGUI.class.getName());
    if (meta.metaObjectExists(PKG)) meta.deleteObject(PKG);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // meta is null when storeForm failed before creating the client; the engine is stopped in
    // either case.
    if (meta != null)
    {
      dropForm();
      meta.closeAPI();
    }
    InProcessRuleEngine.stop();
  }

  /**
   * Searches only the direct children and returns the first one whose text equals pText, or null
   * if none matches.
   */
  private static OWExplorerNodeContainer child(OWExplorerNodeContainer pNode, String pText)
  {
    for (Object _c : pNode.getChildren())
      if (pText.equals(((OWExplorerNodeContainer) _c).getText())) return (OWExplorerNodeContainer) _c;
    return null;
  }

  /**
   * Each call builds a new style named formStyle, which both rules are given as their form style.
   */
  private static OWExplorerStyleInfo formStyle()
  {
    OWExplorerStyleInfo _style = new OWExplorerStyleInfo();
    _style.setName("formStyle");
    return _style;
  }

  @Test
  public void getAllFormsGivesOneNodePerPackageWithItsFormsAndAStylePerForm() throws Exception
  {
    getAllFormsParamSet _evt = new getAllFormsParamSet();
    _evt.setFormStyle(formStyle());
    // The rule's result comes back as an event of the same type and replaces _evt.
    _evt = (getAllFormsParamSet) InProcessRuleEngine.callRule(getAllForms.class.getName(), (IOWEvent) _evt);
    OWExplorerNodeContainer _pkg = child(_evt.getRootNode(), PKG);
    // The message lists the root's children, so a missing package node shows which packages were
    // found instead.
    assertNotNull(_evt.getRootNode().getChildren().toString(), _pkg);
    assertEquals("packageStyle", _pkg.getStyleID());
    OWExplorerNodeContainer _form = child(_pkg, "Order Entry");
    // A form node's value is the package plus OrderForm, not the class name OrderFormJAVAGUI,
    // followed by ;Form.
    assertEquals(PKG + ".OrderForm;Form", _form.getValue());
    assertEquals("OrderFormStyle", _form.getStyleID());
    boolean _styled = false;
    // Any one new style named after the form that carries the form's tool tip is enough.
    for (Object _s : _evt.getNewStyles())
      _styled |= "OrderFormStyle".equals(((OWExplorerStyleInfo) _s).getName()) && "Enter an order".equals(((OWExplorerStyleInfo) _s).getToolTipText());
    assertEquals(true, _styled);
  }

  @Test
  public void getAllFormsForFrameworkPlacesTheFormInItsGroup() throws Exception
  {
    getAllFormsForFrameworkParamSet _evt = new getAllFormsForFrameworkParamSet();
    _evt.setFrameworkName("TestFramework");
    _evt.setFormStyle(formStyle());
    _evt = (getAllFormsForFrameworkParamSet) InProcessRuleEngine.callRule(getAllFormsForFramework.class.getName(), (IOWEvent) _evt);
    assertEquals("TestFramework", _evt.getRootNode().getText());
    // Only the Sales group hangs under the framework node, since the form names a single group.
    assertEquals(1, _evt.getRootNode().getChildren().size());
    OWExplorerNodeContainer _group = child(_evt.getRootNode(), "Sales");
    assertEquals("packageStyle", _group.getStyleID());
    assertEquals(PKG + ".OrderForm;Form", child(_group, "Order Entry").getValue());
    // Exactly one new style, the form's own.
    assertEquals(1, _evt.getNewStyles().size());
  }
}
