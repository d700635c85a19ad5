/*
 * Wraps the root of a data item tree; the root starts as an empty OWFormDataItemObject, and
 * setRootItem swaps in a whole tree at once.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormDataItemsProperty
  implements Serializable, Cloneable
{
  private OWFormDataItemObject rootItem = new OWFormDataItemObject();

  public OWFormDataItemObject getRootItem()
  {
    return this.rootItem;
  }

  public void setRootItem(OWFormDataItemObject rootItem)
  {
    this.rootItem = rootItem;
  }
}
