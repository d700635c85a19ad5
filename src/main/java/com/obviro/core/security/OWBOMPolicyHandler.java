package com.obviro.core.security;

import com.obviro.common.utility.IOWSAXHandler;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMSessionQueryAllByClass;
import com.obviro.core.bom.OWBOMSessionQueryByKey;
import com.obviro.evbelix.security.OWSecurityPolicy;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handle Import/Export/Handle Persistent Policy.
 */
public final class OWBOMPolicyHandler 
    extends DefaultHandler
    implements IOWSAXHandler, IOWBOMInternalUseMarker
{
  private static final Logger log = 
      Logger.getLogger(OWBOMPolicyHandler.class);

  /** Used by SAX to identify the principal. */ 
  private String principal;
  /** Used by SAX to identify the target. */ 
  private String target;
  /** Used by SAX to identify the target's actions. */ 
  private String actions;
  /** Used by SAX to identify the policy name. */ 
  private String instanceID;
  /** Which subclass of <code>OWSecurityPolicy</code> we're importing. */
  private String policyClass;
  /** Whether this entry represents a role. */
  private boolean roleFlag;
  /**
   * The policy object most recently loaded and committed by storePermCollection.
   */
  private OWSecurityPolicy _dbObject;
  /**
   * Created on first use by whichever of startElement, storePermCollection or export runs first,
   * then reused for the life of this handler.
   */
  private IOWBOMClient _bomClient;
  /**
   * Permissions of the OWPolicyInstance being parsed. They are replaced at each instance start,
   * filled by its OWPermission elements and stored at its end.
   */
  private OWPermissionCollection policyCollection;


  /**
   * Parse the XML.
   */
  public final void parseXML(final String xmlFile, String instanceClassName)
  {
    // This method returns normally whether or not the import succeeded; parse, SAX and I/O
    // failures are only printed.
    if (log.isDebugEnabled())
    {
      log.debug("parseXML: parsing(" + xmlFile + ")");
    }
    // The handler receives its own callbacks, so element events arrive at startElement and
    // endElement of this instance.
    SAXParser parser = new SAXParser();
    parser.setContentHandler(this);
    parser.setErrorHandler(this);
    // Must be set before parsing. getPermCollection uses it both as the query class and as the
    // class to instantiate when no stored policy exists.
    policyClass = instanceClassName;
    // Parse the Policy File
    try {
      // Validation checks the file against its DTD. With namespaces off, qName holds the plain
      // element names that the callbacks compare against.
      parser.setFeature("http://xml.org/sax/features/validation", true);
      parser.setFeature("http://xml.org/sax/features/namespaces", false);
      // Stop at the first fatal error instead of delivering further callbacks from a broken
      // document.
      parser.setFeature( "http://apache.org/xml/features/continue-after-fatal-error",false );
      // Do not resolve external entities
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.parse(xmlFile);
    } catch (SAXParseException sx) {
      System.out.println ("OWBOMPolicyHandler: SAX PARSE ERROR!!");
      sx.printStackTrace();
    } catch (SAXException sx) {
      System.out.println ("OWBOMPolicyHandler: SAX ERROR!!");
      sx.printStackTrace();
      sx.getException().printStackTrace();
    } catch (IOException iox) {
      System.out.println ("OWBOMPolicyHandler: I/O ERROR!!");
      iox.printStackTrace();
    }
    if (log.isDebugEnabled())
    {
      log.debug("parseXML(): completed import");
    }
  }


  /**
   * Import merges rather than replaces. Each OWPolicyInstance starts from the permissions already
   * stored under its instanceID, and each OWPermission adds one more. OWPermission relies on a
   * preceding OWPolicyInstance having set policyCollection.
   */
  public final void startElement(String namespaceURI,
                                 String sName,
                                 String qName,
                                 Attributes attrs)
  {
    if (log.isDebugEnabled())
    {
      log.debug("startElement(): " + qName + " start");
    }
    if (qName.equals("OWPolicyInstance"))
    {
      try
      {
        if (_bomClient == null)
        {
          _bomClient = new OWBOMFatClient(this, "com.obviro.security_dbase", 
                                          "com.obviro.security_server",
                                          false, false, false);

        }
        instanceID = attrs.getValue("instanceID");
        // Loads the stored policy for update, or a new unsaved instance of policyClass when none
        // is found.
        policyCollection = (OWPermissionCollection)getPermCollection(instanceID).getPermCollection();
        if (policyCollection == null)
        {
          // A newly created policy carries no collection yet.
          policyCollection = new OWPermissionCollection();
        }
      }
      catch (Exception e)
      {
        // A failure here skips this instance and its permissions; parsing continues with the next one.
        e.printStackTrace();
        policyCollection = null;
        return;
      }
    }
    if (qName.equals("OWPermission"))
    {
      if (policyCollection == null)
      {
        return;
      }
      principal = attrs.getValue("principal");
      // The placeholder is replaced by the account name of the running JVM, taken from user.name.
      if ("********".equals(principal))
      {
        // Special:  current logged in user.
        principal = System.getProperty("user.name");
      }
      actions = attrs.getValue("actions");
      target = attrs.getValue("target");
      // True only for the text "true" in any case; a missing attribute gives false.
      roleFlag = (new Boolean(attrs.getValue("roleFlag"))).booleanValue();
      OWPermission permission = new OWPermission(principal, actions, target);
      permission.setRoleFlag(roleFlag);
      policyCollection.add(permission);
      if (log.isDebugEnabled())
      {
        log.debug("startElement(): added OWPermission, principal= " + 
          principal + " actions= " + actions + " target= " + target);
      }
    }
  }


  public final void endElement(String namespaceURI,
                               String sName,
                               String qName)
  {
    if (log.isDebugEnabled())
    {
      log.debug("endElement(): " + qName + " end");
    }
    // Each instance is committed as soon as it closes, so earlier instances stay stored if a later
    // one fails.
    if (qName.equals("OWPolicyInstance") && (policyCollection != null))
    {
      // Save Policy. The instanceID identifies the policy.
      storePermCollection(policyCollection, instanceID);
    }  
  }


  /**
   * Associates a <code>OWPermissionCollection</code> with an
   * <code>OWSecurityPolicy</code> object in the database.
   *
   * Makes use of common code to get the policy from the database.
   * Passes in the <code>OWPermissionCollection</code> to add or
   * overwrite.
   *
   * @param pPermSet permissions to overwrite the old permissions.
   * @param keyName the key for the permission set within the persistent store.
   */
  private void storePermCollection(
    OWPermissionCollection pPermSet, 
    String keyName)
  {
    // Nulls are only reported here; the store is still attempted.
    if ((pPermSet == null) || (keyName == null))
    {
        System.out.println("OWBOMPolicyHandler: null error for name " + keyName + " , and OWPermcollection " + pPermSet);
    }
    if (log.isDebugEnabled())
    {
      log.debug("storePermCollection(): saving policy object " + keyName + " , and OWPermcollection " + pPermSet);
    }

    try
    {
      if (_bomClient == null)
      {
        _bomClient = new OWBOMFatClient(this, "com.obviro.security_dbase", "com.obviro.security_server",
                                          false, false, false);
      }
      // Reloading for update gives an object that the commit writes over the stored policy with
      // this key, or a new object when none is stored.
      _dbObject = getPermCollection(keyName);
      _dbObject.setName(keyName);
      _dbObject.setPermCollection(pPermSet);
      _bomClient.commitObject(_dbObject);
      _bomClient.commitAll();
    }
    catch (Exception e)
    {
        e.printStackTrace();
        // Storage failures are printed and not rethrown, so parsing goes on.
        return;
    }
  }


    /**
     * Finds a <code>OWSecurityPolicy</code> object in the db.
     *
     * If it finds one it returns the db object. If it does not find one it
     * returns a new instance. Once you get an instance back you can call
     * <code>getPermCollection()</code> to get the <code>OWPermissionCollection</code>
     * if any are registered.
     *
     * @param keyName key name to lookup the record.
     * @return <code>OWSecurityPolicy</code> recieved from load.
     * @exception throws exception if bad lookup or problem loading record.
     */
    private OWSecurityPolicy getPermCollection(String keyName) throws Exception
    {
        // Not-found and API errors both fall back to a fresh in-memory instance. Any other
        // exception, including a failure to load or instantiate policyClass, reaches the caller.
        OWSecurityPolicy rtnObject = null;
        try
        {
            OWBOMSessionQueryByKey key = 
                  new OWBOMSessionQueryByKey(policyClass, keyName);
            // Fetched for update so that the later commit in storePermCollection applies to this
            // object.
            rtnObject = (OWSecurityPolicy)_bomClient.getObjectForUpdate(key).getRtnObject();
            if (log.isDebugEnabled())
            {
              log.debug("getPermCollection(): Found policy in db");
            }
        }
        catch (OWBOMNotFoundException notFound)
        {
          // Create a new policy. Call is saved or maintained by CALLER
          // If the policy can not be saved it still can be used in memory.
          rtnObject = (OWSecurityPolicy)Class.forName(policyClass).newInstance();
          if (log.isDebugEnabled())
          {
            log.debug("getPermCollection(): Did not find policy in db");
          }
        }
        catch (OWBOMAPIException bome)
        {
          // Create a new policy. Call is saved or maintained by CALLER
          // If the policy can not be saved it still can be used in memory.
          rtnObject = (OWSecurityPolicy)Class.forName(policyClass).newInstance();
          if (log.isDebugEnabled())
          {
            log.debug("getPermCollection(): Did not find policy in db");
          }
        }
        return rtnObject;
    }


  /**
   * Writes every stored OWSecurityPolicy to filename in the format parseXML reads. Returns false
   * if anything fails.
   */
  public final boolean export(String filename)
  {
    OWBOMSessionQueryAllByClass qacEnumeration = new 
        OWBOMSessionQueryAllByClass("com.obviro.evbelix.security.OWSecurityPolicy", false);
    try
    {
      if (_bomClient == null)
      {
        _bomClient = new OWBOMFatClient(this, "com.obviro.security_dbase", "com.obviro.security_server",
                                              false, false, false);
      }

      Enumeration policyMembers = _bomClient.getObjectsEnumeration(qacEnumeration);
      OWSecurityPolicy policyMember;
      FileWriter fw = new FileWriter(filename);
      // The internal DTD is written into each export so the file can be validated on re-import,
      // where validation is on.
      fw.write("<?xml version=\"1.0\"?>\n" +
        "<!DOCTYPE OWPolicy [\n" +
        "<!ELEMENT OWPolicy (OWPolicyInstance+, XMLConfig) >\n" +
        "<!ELEMENT OWPolicyInstance (OWPermissionCollection) >\n" +
        "<!ELEMENT OWPermissionCollection (OWPermission+) >\n" +
        "<!ELEMENT OWPermission (empty) >\n" +
        "<!ELEMENT XMLConfig (empty) >\n" +
        "\n" +
        "<!ATTLIST XMLConfig\n" +
        "handlerClassName        CDATA           #REQUIRED\n" +
        ">\n" +
        "<!ATTLIST OWPolicyInstance\n" +
        "instanceID              CDATA           #REQUIRED\n" +
        ">\n" +
        "<!ATTLIST OWPermission\n" +
        "principal               CDATA           #REQUIRED\n" +
        "actions                 CDATA           #REQUIRED\n" +
        "target                  CDATA           #REQUIRED\n" +
        "roleFlag                CDATA           #REQUIRED\n" +
        ">\n" +
        "]>\n" +
        "<OWPolicy>\n" + 
        "	<XMLConfig handlerClassName=\"com.obviro.core.security.OWBOMPolicyHandler\" " +
          "instanceClass=\"com.obviro.evbelix.security.OWSecurityPolicy\" />\n");
      Enumeration permissionElements;
      while (policyMembers.hasMoreElements())
      {
        policyMember = (OWSecurityPolicy)policyMembers.nextElement();
        String instanceName = policyMember.getName();
        fw.write("	<OWPolicyInstance instanceID=\"" + instanceName + "\" >\n");

        OWPermissionCollection permCollection = (OWPermissionCollection)policyMember.getPermCollection();
        fw.write("		<OWPermissionCollection>\n");
        permissionElements = permCollection.elements();
        while (permissionElements.hasMoreElements())
        {
          OWPermission percmPerm = (OWPermission)permissionElements.nextElement();
          // The principal attribute comes from getName().
          fw.write("			<OWPermission principal=\"" + percmPerm.getName() + "\" actions=\"" +
                                 percmPerm.getActions() + "\" target=\"" + percmPerm.getTarget() +
                                 "\" roleFlag=\"" + percmPerm.getRoleFlag() + "\" />\n");
        }
        fw.write("		</OWPermissionCollection>\n");
        fw.write("	</OWPolicyInstance>\n");
      }
      fw.write("</OWPolicy>\n");
      fw.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
    return true;
  }


}
