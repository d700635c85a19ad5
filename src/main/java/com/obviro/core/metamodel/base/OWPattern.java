/*
 * Holds a pattern definition: flags, a name, sample and regular expression text, an ordered
 * segment list and a list of parameter strings. clone builds an empty pattern and fills it through
 * update. update copies the scalar fields and builds new collections of cloned segments and copied
 * strings, so the copy shares no collection with its source. contentEquals compares only the
 * scalar fields, while equals, compareTo and toString use the name alone.
 */
package com.obviro.core.metamodel.base;

import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWPattern implements Cloneable, Serializable, Comparable {

  private boolean rootNode = false;
  private boolean caseSensitive = false;
  private boolean expertMode = false;
  private String name = null;
  private String sampleText = null;
  private String regexText = null;

  /**
   * Vectors keep insertion order; both the initial capacity and the growth step are 10.
   */
  private Collection segmentCollection = new Vector(10, 10);
  private Collection paramCollection = new Vector(10, 10);

  private static final Logger log = Logger.getLogger(OWPattern.class);

  public Object clone() {
    OWPattern clone = new OWPattern();
    
    clone.update(this);
    
    return clone;
  }
  
  public void update(OWPattern p)
  {
    setRootNode(p.isRootNode());
    setCaseSensitive(p.isCaseSensitive());
    setExpertMode(p.isExpertMode());
    setName(p.getName());
    setSampleText(p.getSampleText());
    setRegexText(p.getRegexText());
    
    // Segments are cloned one by one, so editing a segment of the copy leaves the source
    // untouched.
    Vector segCollection = new Vector(10,10);
    OWPatternSegment ps = null;
    
    Iterator segIter = p.getSegmentCollection().iterator();
    
    while(segIter.hasNext())
    {
      ps = (OWPatternSegment)segIter.next();
      segCollection.addElement(ps.clone());
    }
    
    setSegmentCollection(segCollection);

    Collection paramCollection = new Vector(10,10);
    String str = null;
    
    Iterator paramIter = p.getParamCollection().iterator();
    
    while(paramIter.hasNext())
    {
      // Every parameter element must be a String or this cast throws; null entries are kept as
      // null.
      str = (String)paramIter.next();
      
      if (str == null)
        paramCollection.add(null);
      else
        paramCollection.add(new String(str));
    }
    
    // The local list, which hides the field of the same name, replaces the field here.
    setParamCollection(paramCollection);

  }
    
  public boolean contentEquals(OWPattern p)
  {
    boolean retVal = false;
    
    // Segments and parameters are not compared, so two patterns that differ only there count as
    // equal in content.
    if (isRootNode() == p.isRootNode() && 
    isCaseSensitive() == p.isCaseSensitive() && 
    isExpertMode() == p.isExpertMode() && 
    OWMetaHelper.equals(getName(),p.getName()) && 
    OWMetaHelper.equals(getSampleText(),p.getSampleText()) && 
    OWMetaHelper.equals(getRegexText(),p.getRegexText()))
      retVal = true;
    
    // The trace output prints both objects through toString, which yields only their names.
    if (log.isTraceEnabled())
    {
      log.trace(getClass().getName() + " ::" + retVal);

      if (!retVal)
      {
        log.trace("Object 1 ::: \n\n" + this);
        log.trace("Object 2 ::: \n\n" + p);        
      }
    }
    
    return retVal;
  }

  public boolean isRootNode() {
    return rootNode;
  }

  public void setRootNode(boolean rootNode) {
    this.rootNode = rootNode;
  }

  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(boolean caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  public boolean isExpertMode() {
    return expertMode;
  }

  public void setExpertMode(boolean expertMode) {
    this.expertMode = expertMode;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
  
  public String getSampleText() {
    return sampleText;
  }

  public void setSampleText(String sampleText) {
    this.sampleText = sampleText;
  }
  
  public String getRegexText() {
    return regexText;
  }

  public void setRegexText(String regexText) {
    this.regexText = regexText;
  }

  public Collection getSegmentCollection() {
    return segmentCollection;
  }

  /**
   * Stores the caller's collection itself, so later changes to it show through this pattern.
   */
  public void setSegmentCollection(Collection segmentCollection) {
    this.segmentCollection = segmentCollection;
  }

  public Collection getParamCollection() {
    return paramCollection;
  }

  public void setParamCollection(Collection paramCollection) {
    this.paramCollection = paramCollection;
  }
  
  public boolean equals(Object o) {
    OWPattern p = (OWPattern)o;
    
    return this.name.equals(p.getName());
  }
  
  public String toString() {
    return name;
  }
  
  public int compareTo(Object o) {
    // Ignores case, unlike equals: names Foo and foo compare as 0 yet are not equal.
    String p = ((OWPattern)o).getName();
    return this.name.compareToIgnoreCase(p);
  }
  
}
