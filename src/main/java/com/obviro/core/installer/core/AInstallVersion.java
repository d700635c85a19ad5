/*
 * Base class for an installer that reads an install descriptor from a jar and runs its install
 * actions, loading one handler class per action type. The class loader and jar file must be set
 * first. install builds a JarResources from the loader's first URL, imports the descriptor through
 * DefaultDescriptorImporter, then runs the install actions in order until one fails. Handler
 * classes come from system properties keyed by this installer's version, and the descriptor's
 * action definitions add to or replace them. The remaining methods give handlers credentials,
 * options, the target name, manifest values and system-property lookups.
 */
package com.obviro.core.installer.core;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.installer.model.AbstractAction;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import java.net.URL;
import java.net.URLClassLoader;

public abstract class AInstallVersion implements IInstaller, IOWBOMInternalUseMarker
{
  private String username = null;
  private String password = null; 
  private URLClassLoader ucp = null;
  private JarFile jar = null;
  private Vector installActions = null;
  private Vector unInstallActions = null;
  private IOWBOMClient bom = null;
  private JarResources jarResources = null;
  private HashMap versions = null;
  private HashMap actionDefs = null;
  private IActionDef parentActionDef = null;
  private ArrayList options = null;
  /**
   * Static, so the target name is shared by every instance: calling setTargetName on one changes
   * it for all.
   */
  private static String targetName = ""; 
  
  public AInstallVersion(HashMap versionData)
  {
    versions = versionData;
  }
  
  public HashMap getVersionData()
  {
    return versions;
  }
  
  public void setOptions(ArrayList options)
  {
    this.options = options;
  }
  
  public ArrayList getOptions()
  {
    return options;
  }
  
  public void setTargetName(String targetName)
  {
    AInstallVersion.targetName = targetName;
  }
  
  public String getTargetName()
  {
    return targetName;
  }
  
  public String getUser()
  {
    return username;
  }
  
  public String getPassword()
  {
    return password;
  }
  
  public void setUser(String user)
  {
    username = user;
  }
  
  public void setPassword(String pw)
  {
    password = pw;
  }
  
  public void setJarFile(JarFile jar)
  {
    this.jar = jar;
  }
  
  public JarFile getJarFile()
  {
    return jar;
  }
  
  public JarResources getJarResource()
  {
    return jarResources;
  }
  
  public void setURLClassPath(URLClassLoader ucp)
  {
    this.ucp = ucp;
  }
  
  public boolean install()
  {
    // Requires setURLClassPath and setJarFile first. Returns false when the descriptor can't be
    // read or lists no install actions.
    jarResources = new JarResources(ucp.getURLs()[0].getPath());
    if (!importDescriptor()) return false;
    return ((installActions != null) && (installActions.size() > 0)) ? install(installActions) : false;
  }
  
  public boolean importDescriptor()
  {
    InputStream is = null;
    
    try
    {
      Manifest jman = jar.getManifest();
      URL res = ucp.getResource("META-INF/ddp.install");
      String installPath = jman.getMainAttributes().getValue("Install-Path");
      // A non-blank Install-Path manifest attribute names the descriptor resource, and it is used
      // instead of META-INF/ddp.install when it resolves.
      URL altRes = ((installPath != null) && !installPath.trim().equals("")) ? ucp.getResource(installPath) : null;
      if ((altRes == null) && (res == null))
      {
        System.out.println("Error - Could not find install descriptor!");
        return false;
      }
      is = (altRes != null) ? altRes.openStream() : res.openStream(); 
      
      IDescriptorImporter id = new DefaultDescriptorImporter();
      id.setInputStream(is);
      id.setJarURL(ucp.getURLs()[0]);
      id.importDescriptor();
      installActions = id.getInstallActions();
      unInstallActions = id.getUnInstallActions();
      // Kept so getSupportedActionList can let the descriptor's actiondef entries add or replace
      // handler classes.
      actionDefs = id.getActionDefs();
      is.close();
      return true;
    }
    catch(Exception e)
    {
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch(Exception ce) { } // ignore
      }
      e.printStackTrace();
      return false;
    }
  }
  
  /**
   * Runs the actions in order and stops at the first one whose handler returns false or throws;
   * that false is the result, and an empty vector gives true. Before dispatch, each action gets
   * options and targetname attributes. A new handler is created for each action from the class
   * mapped to its action attribute, and it receives this installer and the parent action
   * definition. Types with no handler are skipped and leave the status true.
   */
  public boolean install(Vector installActions)
  {
    boolean status = true;
    IActionDef action = null;
    AbstractAction actionData = null;
    HashMap actionList = getSupportedActionList();
    
    for (Iterator iter = installActions.iterator(); iter.hasNext() && status;)
    {
      actionData = (AbstractAction)iter.next();
      actionData.addAttribute(new OWAttributeValuePair("options", this.options));
      actionData.addAttribute(new OWAttributeValuePair("targetname", targetName));
      String actionType = actionData.getAttributeValue("action");
      
      if (actionList.containsKey(actionType))
      {
        try
        {
          Class c = OWUtility.getClass((String)actionList.get(actionType));
          action = (IActionDef)c.newInstance();
          action.setInstaller(this);
          action.setActionDefParent(parentActionDef);
          status = action.performAction(actionData);
        }
        catch(NoClassDefFoundError e)
        {
          status = false;
          e.printStackTrace();
        }
        catch(ClassNotFoundException e)
        {
          status = false;
          e.printStackTrace();
        }
        catch(InstantiationException e)
        {
          status = false;
          e.printStackTrace();
        }
        catch(IllegalAccessException e)
        {
          status = false;
          e.printStackTrace();
        }
        catch(Exception e)
        {
          status = false;
          e.printStackTrace();
        }
      }
      else
      {
        status = true;
        System.out.println("Action [" + actionType + "] not supported - action skipped");
      }
    }
    
    return status;
  }
  
  public boolean unInstall()
  {
    return true;
  }
  
  public String getVersion()
  {
    // Read from the map passed to the constructor; null when that map has no version entry.
    String evbelixVersion = (String)versions.get("version");
    return evbelixVersion;
  }
  
  public abstract Hashtable getInstallerInfo();
  
  public boolean getBOMFatClient()
  {
    return getBOMFatClient(false);
  }
    
  public boolean getBOMFatClient(boolean force)
  {
    // The client is built once and reused, and force rebuilds it. A failed build returns false and
    // keeps any earlier client.
    if ((bom == null) || force)
    {
      try
      {
        bom = new OWBOMFatClient(this, true);
      }
      catch(Exception e)
      {
        System.out.println("Error creating BOM client");
        return false;
      }
    }
    
    return true;
  }
  
  public String getContentVersion()
  {
    String contentVersion = null;
    
    try
    {
      Manifest jman = jar.getManifest();
      contentVersion = jman.getMainAttributes().getValue("Content-Version");
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
    return contentVersion;
  }
  
  
  public String getDoradoRoot()
  {
    // If the property is unset, the literal "evbelix.user.root" is used. Both slash kinds become the
    // platform separator.
    String doradoRoot = System.getProperty("installer.symbolic.EVBELIX_USER_ROOT", "evbelix.user.root");
    
    // For example, C:/a\b on Windows becomes C:\a\b.
    return doradoRoot.replace('/', File.separatorChar).replace('\\', File.separatorChar);
  }
  
  public String getOwareappsRoot()
  {
    String doradoRoot = getDoradoRoot();
    
    // On Unix, a root of /opt/x gives /opt/x/owareapps.
    String appsRoot = doradoRoot + File.separator + "owareapps";
    return appsRoot;
  }
  
  public void deleteFile(String fileName)
  {
    // Does nothing for a missing file. The result of delete is not checked, so a failed delete
    // goes unreported.
    File f = new File(fileName);
    
    if ((f != null) && f.exists())
    {
      f.delete();
    }
  }
  
  public String getDataImporter(String name)
  {
    // Maps a short importer name to the class name in installer.defaultimporter.<name>; an
    // unmapped name is returned unchanged.
    String fullName = (String)getPropertyList("installer.defaultimporter", ".").get(name);
    
    if (fullName == null)
    {
      return name;
    }
    
    return fullName;
  }
  
  public String getSymbolicValue(String name)
  {
    // Looks up installer.symbolic.<name>, giving null when no such property exists.
    String fullName = (String)getPropertyList("installer.symbolic", "symbolic").get(name);
    return fullName;
  }
  
  public Hashtable getPropertyList(String propName, String search)
  {
    Properties sysProps = System.getProperties();
    Enumeration e = sysProps.propertyNames();
    Hashtable propValueList = new Hashtable();
    
    while (e.hasMoreElements())
    {
      String propertyName = (String)e.nextElement();
      
      if (propertyName.startsWith(propName))
      {
        // For ".", the key is the text after the last dot. Otherwise the search word and the
        // character after it are skipped. For example, "installer.symbolic.EVBELIX_USER_ROOT" with
        // "symbolic" gives 10 + 8 + 1 = 19, which yields "EVBELIX_USER_ROOT".
        propValueList.put(propertyName.substring(propertyName.lastIndexOf(search) + (search.equals(".") ? 1 : search.length() + 1)), sysProps.getProperty(propertyName));
      }
    }
    
    return propValueList;
  }
  
  /**
   * Builds the action-type-to-class-name map that install uses. The types come from
   * installer.version.actions.<version in lower case>, and each type's class from
   * installer.action.<type>. A type is kept only if its class loads; a missing property or a load
   * error skips it. For version V2 with installer.version.actions.v2=copy;exec, the types copy and
   * exec are looked up.
   */
  public HashMap getSupportedActionList()
  {
    HashMap actionList = new HashMap();
    StringTokenizer actions = null;
    String actionStr = "";
    String className;
    
    actionStr = System.getProperty("installer.version.actions." + getVersion().toLowerCase());
    
    if ((actionStr != null) && !actionStr.trim().equals(""))
    {
      // actions are separated by colons, semicolons or commas
      actions = new StringTokenizer(actionStr, ":;,");
      
      while (actions.hasMoreTokens())
      {
        String action = actions.nextToken().trim();
        className = System.getProperty("installer.action." + action);
        
        try
        {
          OWUtility.getClass(className.trim());
          actionList.put(action, className.trim());             
        }
        catch(NoClassDefFoundError e)
        {
          continue;
        }
        catch(ClassNotFoundException e)
        {
          continue;
        }
        catch(Exception e)
        {
          continue;
        }
      }
    }
    
    if ((actionDefs != null) && (actionDefs.size() > 0))
    {
      // Descriptor action definitions go in last, so they replace a same-named type from the
      // properties, and they get no load check.
      actionList.putAll(actionDefs);
    }
    
    return actionList;
  }
  
  public void setParentActionDef(IActionDef parent)
  {
    // Passed to each handler that install creates.
    parentActionDef = parent;
  }
  
  public IActionDef getParentActionDef()
  {
    return parentActionDef;
  }
}
