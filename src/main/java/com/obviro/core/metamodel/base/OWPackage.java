/*
 * Describes a named package that also carries a numeric table counter. Equality and hashing depend
 * only on the package name. The counter is copied in update, exported in readBaseProperties and
 * printed by toString.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class OWPackage extends OWPrimDesc implements Serializable,
    IOWPackageIdentity, Cloneable {

  private long tableNumber = 0;

  public OWPackage() {

  }

  public OWPackage(String pName, String pDesc) throws OWPackageException {
    this(pName, pDesc, 0);
  }

  /**
   * The constructors that take a name mark the descriptor for import; the no-argument constructor
   * does not.
   */
  public OWPackage(String pName, String pDesc, long pTblNumber)
      throws OWPackageException {
    setForImport(true);

    setPackageName(pName);
    setDesc(pDesc);
    setTableNumber(pTblNumber);

  }

  /**
   * Copies the table number from the descriptor that super.update returns into this object, then
   * returns the argument rather than this.
   */
  public OWPrimDesc update(OWPrimDesc updatedTarget) {

    // update common fields
    tableNumber = ((OWPackage) super.update(updatedTarget)).tableNumber;
    return updatedTarget;
  }

  /**
   * Compares package names only; descriptions and table numbers are ignored, matching hashCode.
   */
  public boolean equals(Object obj) {
    OWPackage p = (OWPackage) obj;

    return getPackageName().equals(p.getPackageName());
  }

  public Object clone() {

    return (OWPackage) super.clone();

  }

  public int hashCode() {
    return getPackageName().hashCode();
  }

  public String getPackageDesc() {
    return getDesc();
  }

  public void setPackageDesc(String pPackDesc) {
    setDesc(pPackDesc);
  }

  public long getTableNumber() {
    return tableNumber;
  }

  /**
   * Synchronized pre-increment: with tableNumber 0 the call stores and returns 1.
   */
  public synchronized long incTableNumber() {
    return ++tableNumber;
  }

  public synchronized void setTableNumber(long pTblNumber) {
    tableNumber = pTblNumber;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("OWPackage\n---------");

    sb.append("\n  Name: ");
    // A null name or description prints as the text null instead of failing.
    if (getPackageName() != null)
      sb.append(getPackageName());
    else
      sb.append("null");

    sb.append("\n  Desc: ");
    if (getPackageDesc() != null)
      sb.append(getPackageDesc());
    else
      sb.append("null");

    sb.append("\n TableNumber: " + getTableNumber());

    sb.append("\n");

    return new String(sb);
  }

  public String getExportExtension() {
    return "pef";
  }

  protected void updateDerivedInfo(Collection localRegisterList,
      OWClassFileHelper clsFile) {

  }

  protected void generateSource(OWMetaAPIClient api)
      throws OWBeanGenerationException {

  }

  public void restoreFromOEF() throws Exception {

  }

  public List readBaseProperties() {
    List props = super.readBaseProperties();

    // Appends the counter, boxed as a Long under the key TableNumber, to the list the superclass
    // built.
    props.add(new OWAttributeValuePair("TableNumber", new Long(tableNumber)));
    return props;
  }

}
