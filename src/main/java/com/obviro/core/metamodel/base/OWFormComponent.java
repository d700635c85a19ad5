/*
 * Describes one form component by its class name, its component name and a dictionary of named
 * property values. Properties are added, removed and read by name, with a case-insensitive
 * fallback when the exact lookup finds nothing. Only the two-argument constructor creates the
 * dictionary; the other constructors and copy leave it null because update copies nothing.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.collections.NCompareString;
import com.obviro.common.collections.NDictionary;

import java.io.Serializable;
import java.util.Enumeration;

public class OWFormComponent implements Serializable,Cloneable{
    String componentClass = null;
    String componentName = null;
    NDictionary properties = null;

    public void setComponentClass(String cc) {
      componentClass = cc;
    }
    public String getComponentClass()  {
      return componentClass;
    }
    public void setComponentName(String componentName)  {
      this.componentName = componentName;
    }
    public String getComponentName() {
      return componentName;
    }

  public OWFormComponent() {
  }

  public OWFormComponent(OWFormComponent c) {
    update(c);
  }

  public Object copy() {
    return new OWFormComponent(this);
  }

  /**
   * Shallow copy: the clone shares this component's property dictionary.
   */
  public java.lang.Object clone() throws CloneNotSupportedException {
    return (OWFormComponent)super.clone();
  }

  public void update(OWFormComponent c) {
  }

    /**
     * The only path that creates the property dictionary, so the property methods need an object
     * built here.
     */
    public OWFormComponent(String componentClass,String componentName){
        super();
        this.componentClass = componentClass;
        this.componentName = componentName;
        properties = new NDictionary(10,10);
    }

    public void addProperty(String n,Object v) {
      properties.add(n, v);
    }

    public Enumeration getPropertyListEnum() {
      return properties.keys().asVector().elements();
    }

    /**
     * Tries the exact key first, then scans for a case-insensitive match; for example a property
     * stored as "Width" is found by asking for "width". A null result, whether the key is missing
     * or holds null, also leads to the scan.
     */
    public Object getProperty(String s) {
       Object o = properties.get(s);
       if (o != null)
         return o;
       else
        return getCaseInsensitiveProperty(s);
    }

    // Looks up a property whose key matches ignoring case.
    private Object getCaseInsensitiveProperty(String s) {
    	Object toReturn = null;
    	for (Enumeration en = getPropertyListEnum(); en.hasMoreElements();) {		
			// Each key is turned into text by string concatenation, and the first case-insensitive
			// match is looked up by that text; null when none matches.
			String key = en.nextElement() + "";
			if (key.equalsIgnoreCase(s))
				return properties.get(key);
		}
    	return toReturn;		    	
    }

    public void removeProperty(String k) {
      properties.removeKey(k);
    }

    public String toString() {
      StringBuffer sb = new StringBuffer("  [OWFormComponent]\n");
      sb.append("   " + componentName + " (" + componentClass + ")\n");
      Object o = null;
      for (Enumeration e=getPropertyListEnum();e.hasMoreElements(); ) {
        // Keys come back as NCompareString, so the plain text is taken with getTheString before
        // the lookup.
        String key = ((NCompareString)e.nextElement()).getTheString();
        o = getProperty(key);
        sb.append("   " + key + " = " + o + "\n");
      }
      return sb.toString();
    }

    public boolean equals(Object s) {
      return s == this;
    }
}
