/*
 * Represents a category identified by its name with an optional description; setCategoryName
 * checks the name with OWUtility.isValidLabel and rejects bad names with OWCategoryException. An
 * accepted name is also passed on as the superclass category name and as the full class name.
 * Equality and hashing use only the name, while source generation and OEF restore do nothing.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.io.Serializable;
import java.util.Collection;

public class OWCategory
  extends OWPrimDesc
  implements Serializable, Cloneable
{
  private String categoryName = null;
  private String categoryDesc = null;
  
  public OWCategory() {}
  
  public OWCategory(String categoryName, String categoryDesc)
  {
    // The import flag is set before the name, since setCategoryName may throw on an invalid label.
    setForImport(true);
    setCategoryName(categoryName);
    setCategoryDesc(categoryDesc);
  }
  
  public OWPrimDesc update(OWPrimDesc updObject)
  {
    OWCategory objUpdate = (OWCategory)super.update(updObject);
    this.categoryName = objUpdate.categoryName;
    this.categoryDesc = objUpdate.categoryDesc;
    return updObject;
  }
  
  public boolean equals(Object other)
  {
    if (!(other instanceof OWCategory)) {
      return false;
    }
    // The no-arg constructor leaves the name null, so equals and hashCode throw
    // NullPointerException until a name is set.
    return getCategoryName().equals(((OWCategory)other).getCategoryName());
  }
  
  public Object clone()
  {
    return (OWCategory)super.clone();
  }
  
  public int hashCode()
  {
    return getCategoryName().hashCode();
  }
  
  public String getCategoryName()
  {
    return this.categoryName;
  }
  
  public void setCategoryName(String categoryName)
  {
    if (!OWUtility.isValidLabel(categoryName)) {
      throw new OWCategoryException(this, new String[] { categoryName });
    }
    this.categoryName = categoryName;
    // The same name is stored in three places, so equals, the superclass category and the full
    // class name stay consistent.
    super.setCategoryName(categoryName);
    setFullClassName(categoryName);
  }
  
  public String getCategoryDesc()
  {
    return this.categoryDesc;
  }
  
  public void setCategoryDesc(String categoryDesc)
  {
    this.categoryDesc = categoryDesc;
  }
  
  public String toString()
  {
    StringBuffer buffTemp = new StringBuffer("OWCategory\n---------");
    buffTemp.append("\n  Name: ");
    if (getCategoryName() != null) {
      buffTemp.append(getCategoryName());
    } else {
      buffTemp.append("null");
    }
    buffTemp.append("\n  Desc: ");
    if (getCategoryDesc() != null) {
      buffTemp.append(getCategoryDesc());
    } else {
      buffTemp.append("null");
    }
    buffTemp.append("\n");
    return new String(buffTemp);
  }
  
  protected void updateDerivedInfo(Collection aSetOfModels, OWClassFileHelper aPaper) {}
  
  protected void generateSource(OWMetaAPIClient aClient)
    throws OWBeanGenerationException
  {
    
  }
  
  public void restoreFromOEF()
    throws Exception
  {}
  
  public String getExportExtension()
  {
    return "ctf";
  }
}
