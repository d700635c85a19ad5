/*
 * Registers one schema or service definition in DefinitionFactory, under the namespace that
 * DefinitionFactory itself derives from a name and a version. GetXSD or GetWSDL is then called
 * through the in-process rule engine with a params object carrying that same name and version. The
 * returned params must hold the text of the definition's document, a DOM built by document with
 * only a root element. The engine starts once for the class and stops after it. tearDown sets both
 * definition maps back to null after every test, so one test's definitions never reach another.
 */
package com.obviro.evbelix.core.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.ws.DefinitionFactory;
import com.obviro.core.ws.RPCServiceDef;
import com.obviro.core.ws.XMLSchemaDef;

import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The GetXSD and GetWSDL rules put into their param set the document of the schema or service
 * that Name and Version name, and fail with an OWUserException for an unknown one; called through the rule engine.
 */
public class GetXSDWSDLTest
{
   @BeforeClass
   public static void startEngine() throws Exception
   {
      InProcessRuleEngine.start();
   }

   @AfterClass
   public static void stopEngine()
   {
      InProcessRuleEngine.stop();
   }

   /**
    * Builds a DOM holding only a root element with the given name, so the rule's output can be
    * recognised by that element name alone.
    */
   private static Document document(String root) throws Exception
   {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      doc.appendChild(doc.createElement(root));
      return doc;
   }

   @After
   public void tearDown()
   {
      DefinitionFactory.setSchemaDefs(null);
      DefinitionFactory.setServiceDefs(null);
   }

   @Test
   public void getXSDPutsTheSchemaDocumentIntoTheParamSet() throws Exception
   {
      // The map key has to be the namespace derived from Orders and 1.0, so that a lookup by the
      // params' name and version lands on this entry.
      String namespace = DefinitionFactory.getSchemaNamespace("Orders", "1.0");
      DefinitionFactory.setSchemaDefs(Collections.<String, XMLSchemaDef>singletonMap(namespace, new XMLSchemaDef()
      {
         public Document getDocument(String baseURN) throws Exception
         {
            return document("ordersSchema");
         }
      }));
      GetXSDParams params = new GetXSDParams();
      params.setName("Orders");
      params.setVersion("1.0");
      // The params are taken from callRule's return value, and the XSD is read from those.
      params = (GetXSDParams) InProcessRuleEngine.callRule(GetXSD.class.getName(), params);
      // The message argument prints the whole XSD whenever the root element is missing from it.
      assertTrue(params.getXSD(), params.getXSD().contains("<ordersSchema"));
   }

   @Test
   public void getWSDLPutsTheServiceDocumentIntoTheParamSet() throws Exception
   {
      // An empty version is used both here and in the params below, so the namespace and the
      // lookup are built from the same values.
      String namespace = DefinitionFactory.getServiceNamespace("Billing", "");
      DefinitionFactory.setServiceDefs(Collections.<String, RPCServiceDef>singletonMap(namespace, new RPCServiceDef()
      {
         public Document getDocument(String baseURN) throws Exception
         {
            return document("billingService");
         }
      }));
      GetWSDLParams params = new GetWSDLParams();
      params.setName("Billing");
      params.setVersion("");
      params = (GetWSDLParams) InProcessRuleEngine.callRule(GetWSDL.class.getName(), params);
      assertTrue(params.getWSDL(), params.getWSDL().contains("<billingService"));
   }

   @Test
   public void unknownSchemaFailsWithUserException() throws Exception
   {
      // An empty map means no schema is registered under any namespace.
      DefinitionFactory.setSchemaDefs(Collections.<String, XMLSchemaDef>emptyMap());
      GetXSDParams params = new GetXSDParams();
      params.setName("Missing");
      params.setVersion("2");
      try
      {
         InProcessRuleEngine.callRule(GetXSD.class.getName(), params);
         fail("no exception");
      }
      catch (OWUserException e)
      {
         // The message must contain the namespace computed from Missing and 2.
         assertTrue(e.getMessage(), e.getMessage().contains(DefinitionFactory.getSchemaNamespace("Missing", "2")));
      }
      // After the failed call, the caller's params still hold no XSD.
      assertEquals(null, params.getXSD());
   }
}
