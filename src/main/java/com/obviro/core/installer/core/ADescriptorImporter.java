/*
 * Parses an install descriptor XML into install and uninstall action lists, action and property
 * definitions, and a Descriptor object. importDescriptor parses the source with a DOM parser and
 * reads the children of the first device-driver element: name, description, version, type,
 * actiondef and propertydef. It then turns the element children of the first install and uninstall
 * elements into AbstractAction objects. Action and property definitions are stored in maps and
 * also set as system properties, so they are visible process-wide. Callers set the input and the
 * jar URL, call importDescriptor, then read the results through the getters, which return the
 * collections held by this object.
 */
package com.obviro.core.installer.core;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.model.Descriptor;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public abstract class ADescriptorImporter implements IDescriptorImporter
{
  /**
   * Returned by getVersion and set only by the constructor; the version read from the XML goes
   * into the Descriptor instead.
   */
  private String version = "Undefined";
  private URL jarURL = null;
  /**
   * Used by the no-argument importDescriptor; each of the two input setters replaces it.
   */
  private InputSource source = null;
  /**
   * Both lists are filled in document order by the build methods and are never cleared, so a
   * second import on the same object appends to them.
   */
  private Vector installActions = null;
  private Vector uninstallActions = null;
  private HashMap actionDefs = null;
  private HashMap propertyDefs = null;
  private Descriptor descriptor = null;
  /**
   * Built by getImporters in the constructor from the installer.defaultimporter system properties
   * present at that moment.
   */
  private Hashtable importers = null;
  
  public ADescriptorImporter(String version)
  {
    this.version = version;
    getImporters();
    installActions = new Vector();
    uninstallActions = new Vector();
    actionDefs = new HashMap();
    propertyDefs = new HashMap();
  }
  
  public void setInputSource(InputSource source)
  {
    this.source = source;
  }
  
  public void setInputStream(InputStream stream)
  {
    // Replaces any source given earlier through setInputSource.
    source = new InputSource(stream);
  }
  
  public void setJarURL(URL jarURL)
  {
    this.jarURL = jarURL;
  }
  
  /**
   * Parses whichever input was set last through setInputSource or setInputStream.
   */
  public boolean importDescriptor()
  {
    return importDescriptor(source);
  }
  
  public boolean importDescriptor(InputSource source)
  {
    Document document = null;
    try 
	{
      DOMParser parser = new DOMParser();
      // do not resolve external entities or load external DTDs
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      parser.parse(source);
      document = parser.getDocument();
    } catch(Exception e) {
      System.out.println("Error parsing file...");
      e.printStackTrace();
      return false;
    }
    
    NodeList deviceInfo = null;
    String description = null;
    String name = null;
    // This local shadows the version field, so the Descriptor gets the XML value, not the
    // constructor argument.
    String version = null;
    String type = null;
    
    if (document != null)
    {
      // getElementsByTagName searches the whole document, so only the first device-driver element
      // anywhere is read. A missing element, or one with no children, is treated as malformed.
      deviceInfo = document.getElementsByTagName("device-driver");
      Node driver = deviceInfo.item(0);
      NodeList driverNodes = (driver == null) ? null : driver.getChildNodes();
      
      if ((driverNodes == null) || (driverNodes.getLength() <= 0))
      {
        System.out.println("Install Descriptor is malformed..");
        return false;
      }
      
      // Names match case-insensitively, and text and comment nodes fall through every branch. A
      // repeated name, description, version or type element keeps its last value.
      for (int i = 0; i < driverNodes.getLength(); i++)
      {
        Node n = driverNodes.item(i);
        String nn = n.getNodeName();
        
        if (nn.equalsIgnoreCase("description"))
        {
          description = firstChildValue(n);
        }
        else if (nn.equalsIgnoreCase("name"))
        {
          name = firstChildValue(n);
        }
        else if (nn.equalsIgnoreCase("version"))
        {
          version = firstChildValue(n);
        }
        else if (nn.equalsIgnoreCase("type"))
        {
          type = firstChildValue(n);
        }
        else if (nn.equalsIgnoreCase("actiondef"))
        {
          createActionDef(n);    
        }
        else if (nn.equalsIgnoreCase("propertydef"))
        {
          createPropertyDef(n);    
        }
      }
      
      NodeList install = document.getElementsByTagName("install");
      // An absent install section leaves installActions empty rather than failing at this point.
      if ((install != null) && (install.getLength() > 0))
      {
        Node installs = install.item(0);
        NodeList installNodes = installs.getChildNodes();
        buildInstallCommandList(installNodes);
      }
      
      NodeList uninstall = document.getElementsByTagName("uninstall");
      if ((uninstall != null) && (uninstall.getLength() > 0))
      {
        Node uninstalls = uninstall.item(0);
        NodeList uninstallNodes = uninstalls.getChildNodes();
        buildUnInstallCommandList(uninstallNodes);
      }
      else if ((installActions == null) || (installActions.size() <= 0))
      {
          return false;
      }
      
      // create a Descriptor object
      descriptor = new Descriptor(name, 
                                  description, 
                                  version, 
                                  type, 
                                  jarURL.toString(),
                                  getInstallActions(),
                                  getUnInstallActions(),
                                  getActionDefs(),
                                  getPropertyDefs());
      // The XML fields stay null when their elements are missing, and jarURL must have been set
      // through setJarURL before the call, since its string form goes into the Descriptor.
      return true;
    }
    
    // Only reached when the parser produced no Document.
    return false;
  }
  
  /**
   * Keys each system property starting with installer.defaultimporter by the text after its last
   * dot. For example, installer.defaultimporter.xml gives the key xml.
   */
  private void getImporters()
  {
    importers = new Hashtable();
    Properties sysProps = System.getProperties();
    
    for (Enumeration e = sysProps.propertyNames(); e.hasMoreElements();)
    {
      String propName = (String)e.nextElement();
      
      if (propName.startsWith("installer.defaultimporter"))
      {
        importers.put(propName.substring(propName.lastIndexOf(".") + 1), sysProps.getProperty(propName));
      }
    }
  }
  
  public Descriptor getDescriptor()
  {
    return descriptor;
  }
  
  /**
   * Returns the vector held by this object, so later imports and changes made by the caller show
   * through.
   */
  public Vector getInstallActions()
  {
    return installActions;
  }
  
  public HashMap getActionDefs()
  {
    return actionDefs;
  }
  
  public HashMap getPropertyDefs()
  {
    return propertyDefs;
  }
  
  /**
   * Registers one name-to-class action definition. The attributes name and class, in any case, are
   * read first. If either is missing or blank, the direct element children named name and class
   * are read, and a child's value replaces an attribute value even when that attribute was
   * present. An entry still missing or blank is dropped silently. Both strings pass through
   * InstallerUtils.replaceProperties. The pair then goes into actionDefs, where a repeated name
   * overwrites the earlier class, and is also set as a system property.
   */
  private void createActionDef(Node n)
  {
    String defName = null;
    String defClass = null;
    NamedNodeMap nnm = n.getAttributes();
    
    for (int i = 0; (nnm != null) && (i < nnm.getLength()); i++)
    {
      Node attr = nnm.item(i);
      String t = attr.getNodeName().toLowerCase();
      
      if (t.equals("name"))
      {
        defName = attr.getNodeValue();
      }
      else if (t.equals("class"))
      {
        defClass = attr.getNodeValue();
      }
    }
    
    // fall back to child elements when the attributes are missing
    if ((defName == null) || defName.trim().equals("") || 
        (defClass == null) || defClass.trim().equals(""))
    {
      NodeList nodes = n.getChildNodes();
      
      for (int i = 0; i < nodes.getLength(); i++)
      {
        Node temp = nodes.item(i);
        short type = temp.getNodeType();
        String nodeName = temp.getNodeName().toLowerCase();
        
        if (type == Node.ELEMENT_NODE)
        {
          if (nodeName.equals("name"))
          {
            defName = firstChildValue(temp);
          }
          else if (nodeName.equals("class"))
          {
            defClass = firstChildValue(temp);
          }
        }
      }
    }
    
    if ((defName == null) || defName.trim().equals("") || 
        (defClass == null) || defClass.trim().equals(""))
    {
      return;
    }
    else
    {
      defName = InstallerUtils.replaceProperties(defName);
      defClass = InstallerUtils.replaceProperties(defClass);
      actionDefs.put(defName, defClass);
      System.setProperty(defName, defClass);
    }    
  }
  
  /**
   * Follows the same rules as createActionDef, with value in place of class, and stores the result
   * in propertyDefs and the system properties.
   */
  private void createPropertyDef(Node n)
  {
    String defName = null;
    String defValue = null;
    NamedNodeMap nnm = n.getAttributes();
    
    for (int i = 0; (nnm != null) && (i < nnm.getLength()); i++)
    {
      Node attr = nnm.item(i);
      String t = attr.getNodeName().toLowerCase();
      
      if (t.equals("name"))
      {
        defName = attr.getNodeValue();
      }
      else if (t.equals("value"))
      {
        defValue = attr.getNodeValue();
      }
    }
    
    // fall back to child elements when the attributes are missing
    if ((defName == null) || defName.trim().equals("") || 
        (defValue == null) || defValue.trim().equals(""))
    {
      NodeList nodes = n.getChildNodes();
      
      for (int i = 0; i < nodes.getLength(); i++)
      {
        Node temp = nodes.item(i);
        short type = temp.getNodeType();
        String nodeName = temp.getNodeName().toLowerCase();
        
        if (type == Node.ELEMENT_NODE)
        {
          if (nodeName.equals("name"))
          {
            defName = firstChildValue(temp);
          }
          else if (nodeName.equals("value"))
          {
            defValue = firstChildValue(temp);
          }
        }
      }
    }
    
    if ((defName == null) || defName.trim().equals("") || 
        (defValue == null) || defValue.trim().equals(""))
    {
      return;
    }
    else
    {
      defName = InstallerUtils.replaceProperties(defName);
      defValue = InstallerUtils.replaceProperties(defValue);
      propertyDefs.put(defName, defValue);
      System.setProperty(defName, defValue);
    }    
  }
  
  /**
   * Keys are decimal positions, so three actions give keys 0, 1 and 2, mapped in vector order.
   */
  public Hashtable getInstallActionsAsHashtable()
  {
    int i = 0;
    Hashtable installs = new Hashtable();
    
    for (Iterator iter = installActions.iterator(); iter.hasNext();)
    {
      installs.put(String.valueOf(i++), iter.next());
    }
    
    return installs;
  }
  
  public Vector getUnInstallActions()
  {
    return uninstallActions;
  }
  
  public Hashtable getUnInstallActionsAsHashtable()
  {
    int i = 0;
    Hashtable uninstalls = new Hashtable();
    
    for (Iterator iter = uninstallActions.iterator(); iter.hasNext();)
    {
      uninstalls.put(String.valueOf(i++), iter.next());
    }
    
    return uninstalls;
  }
  
  /**
   * Non-element nodes such as whitespace text are skipped, so only child elements of the uninstall
   * element become actions, in document order.
   */
  private void buildUnInstallCommandList(NodeList list)
  {
    for (int i = 0; i < list.getLength(); i++)
    {
      Node node = list.item(i);
      String nodeName = node.getNodeName();
      AbstractAction action = null;
      
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        action = createAction(node);
      }
      
      if (action != null)
      {
        uninstallActions.add(action);
      }
    }
  }
  
  /**
   * Works the same way as buildUnInstallCommandList, but appends to installActions.
   */
  private void buildInstallCommandList(NodeList list)
  {
    for (int i = 0; i < list.getLength(); i++)
    {
      Node node = list.item(i);
      String nodeName = node.getNodeName();
      AbstractAction action = null;
      
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        action = createAction(node);
      }
      
      if (action != null)
      {
        installActions.add(action);
      }
    }
  }
  
  /**
   * Adds each attribute to attrs as a pair with a lowercased name and appends it to inner as
   * name="value", so both views stay in the same order.
   */
  private void buildNodeAttributes(Node n, StringBuffer inner, OWAVPVector attrs)
  {
      NamedNodeMap attributes = n.getAttributes();
      
      for (int i = 0; (attributes != null) && (i < attributes.getLength()); i++)
      {
        Node attr = attributes.item(i);
        attrs.add(new OWAttributeValuePair(attr.getNodeName().toLowerCase(), attr.getNodeValue()));
        inner.append(" " + attr.getNodeName().toLowerCase() + "=\"");
        inner.append(attr.getNodeValue() + "\"");
      }
  }
  
  private AbstractAction createAction(Node n)
  {
    OWAVPVector attrs = new OWAVPVector();
    attrs.add(new OWAttributeValuePair("action", n.getNodeName().toLowerCase()));
    StringBuffer inner = new StringBuffer();
    String key = "";
    String value = "";
    
    inner.append("<");
    inner.append(n.getNodeName());

    buildNodeAttributes(n, inner, attrs);

    inner.append(">\n");
    
    NodeList children = n.getChildNodes();
    
    // only the direct children are read, the tree is not walked recursively
    
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        // A child element with no content gives an empty value.
        value = firstChildValue(child);
        
        attrs.add(new OWAttributeValuePair(child.getNodeName().toLowerCase(), 
                                   value));
        
        inner.append("\t<");
        inner.append(child.getNodeName().toLowerCase());
        buildNodeAttributes(child, inner, attrs);
        inner.append(">");
        inner.append(value + "</");
        inner.append(child.getNodeName().toLowerCase() + ">\n");
      }
    }
    
    inner.append("</" + n.getNodeName() + ">");
    
    if ((inner.length() > 0) && (attrs.size() > 0))
    {
      AbstractAction action = new AbstractAction(inner.toString(), attrs);
      return action;
    }
    
    return null;
  }
  
  public String getVersion()
  {
    return version;
  }

  /** The value of the node's first child, or "" when it has none. */
  private static String firstChildValue(Node n)
  {
    Node first = n.getFirstChild();
    return (first == null) ? "" : first.getNodeValue();
  }
}
