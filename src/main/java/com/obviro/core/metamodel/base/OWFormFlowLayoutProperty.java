/*
 * Flow layout settings held as two public gap values.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormFlowLayoutProperty
  implements IOWFormLayoutProperty, Serializable
{
  public int hgap;
  public int vgap;

  /**
   * Equal only when the other object is of this type, a subclass included since instanceof is
   * used, and has the same hgap and vgap.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof OWFormFlowLayoutProperty)) {
      return false;
    }

    OWFormFlowLayoutProperty property = (OWFormFlowLayoutProperty)o;
    return (property.hgap == this.hgap) && (property.vgap == this.vgap);
  }

  public String toString()
  {
    return  "OWFormFlowLayoutProperty: hgap=" + this.hgap + " vgap=" + this.vgap;
  }
}
