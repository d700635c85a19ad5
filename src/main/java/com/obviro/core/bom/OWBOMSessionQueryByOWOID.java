/*
 * Single-OWOID query tagged with IOWBOMNoOLS, which turns off the automatic subject lookup in
 * get_OW_Subject.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

public class OWBOMSessionQueryByOWOID extends OWBOMQueryByOWOID
  implements Serializable, IOWBOMNoOLS
{
  public OWBOMSessionQueryByOWOID(OWOID owoid)
  {
    super(owoid);
  }
}
