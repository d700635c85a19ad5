/*
 * Key query tagged with IOWBOMNoOLS, so no subject is fetched automatically; each constructor
 * delegates to OWBOMQueryByKey unchanged.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMSessionQueryByKey extends OWBOMQueryByKey
  implements Serializable, IOWBOMNoOLS
{
  public OWBOMSessionQueryByKey(String className, String keyName)
  {
    super(className, keyName);
  }

  public OWBOMSessionQueryByKey(String className, String keyName, boolean sub)
  {
    super(className, keyName, sub);
  }

  public OWBOMSessionQueryByKey(String keyName)
  {
    super(keyName);
  }
}
