/*
 * Builds a query for a fixed set of object identifiers, given either as OWOID instances or as
 * their string forms, and can narrow that set to one class. Both constructors pass the collection
 * to populateOIDs, which validates it and converts strings. When a class name is set, populateOIDs
 * then calls removeOIDs, which groups the identifiers by their own class and keeps only the groups
 * matching the filter class, either exactly or through subclassing. When no class was given,
 * getFullClassName falls back to the prefix of the first identifier.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class OWBOMQueryByOWOIDs extends OWBOMQuery
  implements Serializable
{
  /**
   * Holds OWOID elements once populateOIDs has run; removeOIDs clears and refills this same
   * collection in place.
   */
  private Collection oids = null;
  private boolean onlyClassSpecified = false;

  public OWBOMQueryByOWOIDs(Collection oids)
        throws OWBOMRequestException
  {
    super(null);
    populateOIDs(oids);
  }

  private void populateOIDs(Collection oids) throws OWBOMRequestException
  {
    if (oids == null)
      throw new OWBOMRequestException(this, 165, null);

    if (oids.isEmpty())
      throw new OWBOMRequestException(this, 166, null);

    // Only the first element decides the branch, so the whole collection is treated as that
    // element's type; a null first element reaches the error branch with a null class-name token.
    Object obj = oids.iterator().next();
    if ((obj instanceof OWOID)) this.oids = oids;
    else if ((obj instanceof String)) this.oids = convertStringsToOWOIDs(oids);
    else {
      throw new OWBOMRequestException(this, 167, new String[] { obj == null ? null : obj.getClass().getName() });
    }

    // The one-argument constructor passes null to super, so this filter runs only from the
    // three-argument constructor with a non-empty class name.
    if ((this.fullClassName != null) && (!this.fullClassName.isEmpty()))
      removeOIDs();
  }

  private void removeOIDs()
        throws OWBOMRequestException
  {
    // Keys are each identifier's class name and values are sets, so duplicate identifiers within
    // one class collapse into one.
    Map opOIDs = new HashMap();
    Iterator it = this.oids.iterator();
    while (it.hasNext()) {
      OWOID oid = (OWOID)it.next();
      String cl = oid.getFullClassName();
      Collection cOIDs = (Collection)opOIDs.get(cl);
      if (cOIDs == null) {
        cOIDs = new HashSet();
        opOIDs.put(cl, cOIDs);
      }
      cOIDs.add(oid);
    }

    Class cl = null;
    try {
      cl = Class.forName(this.fullClassName);
    } catch (Exception e) {
      throw new OWBOMRequestException(this, 168, new String[] { this.fullClassName });
    }

    // The collection is emptied before the kept groups are added back; an exception thrown below
    // leaves it holding only the groups already added.
    this.oids.clear();
    it = opOIDs.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry)it.next();

      Class oCl = null;
      try {
        oCl = Class.forName((String)entry.getKey());
      } catch (Exception e) {
        throw new OWBOMRequestException(this, 169, new String[] { (String)entry.getKey() });
      }

      // Example: with filter class A and identifiers of A and of its subclass B, exact mode keeps
      // only the A group, while the default keeps both because A.isAssignableFrom(B) is true.
      if (this.onlyClassSpecified) {
        if (cl.equals(oCl))
          this.oids.addAll((Collection)entry.getValue());
      } else if (cl.isAssignableFrom(oCl))
        this.oids.addAll((Collection)entry.getValue());
    }
  }

  public OWBOMQueryByOWOIDs(Collection oids, String className, boolean onlyClassSpecified)
        throws OWBOMRequestException
  {
    super("");
    setFullClassName(className);
    // Must be assigned before populateOIDs runs, because removeOIDs reads it.
    this.onlyClassSpecified = onlyClassSpecified;
    populateOIDs(oids);
  }

  public void setOWOIDs(Collection oids) {
    this.oids = oids;
  }

  public Collection getOWOIDs() {
    return this.oids;
  }

  public String getFullClassName() {
    if (this.fullClassName == null)
    {
      String clName = null;

      // Reads only the first identifier, so the collection must be non-empty. An OID
      // "com.x.Foo::42" yields "com.x.Foo", while one without "::" defers to the superclass
      // getter.
      String oid = ((OWOID)this.oids.iterator().next()).getOID(); 
      int index = oid.indexOf("::");
      if (index == -1)
        clName = super.getFullClassName();
      else
        clName = oid.substring(0, index);
      return clName;
    }
    return this.fullClassName;
  }

  private Collection convertStringsToOWOIDs(Collection strOIDs) {
    Collection oids = new ArrayList(strOIDs.size());
    Iterator it = strOIDs.iterator();
    while (it.hasNext())
      oids.add(new OWOID((String)it.next()));
    return oids;
  }
}
