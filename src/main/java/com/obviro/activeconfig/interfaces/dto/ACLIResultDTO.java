/*
 * Holds two oids, one for the ACLI item and one for the equipment, plus a results string that
 * stays null until setResults is called. toString prints whichever of the three fields are set.
 */
package com.obviro.activeconfig.interfaces.dto;

import java.io.Serializable;

public class ACLIResultDTO implements Serializable{

  private static final long serialVersionUID = 6772446295895858838L;
  String acliOid;
  String equipmentOid;
  String results;
  
  /**
   * The constructor is package-private, so code outside this package builds instances only through
   * create.
   */
  ACLIResultDTO(String acliOid, String equipmentOid){
    this.acliOid = acliOid;
    this.equipmentOid = equipmentOid;
  }
  
  public static ACLIResultDTO create(String acliOid, String equipmentOid){
    return new ACLIResultDTO(acliOid,equipmentOid);
  }

  public String getAcliOid() {
    return acliOid;
  }

  public void setAcliOid(String acliOid) {
    this.acliOid = acliOid;
  }

  public String getEquipmentOid() {
    return equipmentOid;
  }

  public void setEquipmentOid(String equipmentOid) {
    this.equipmentOid = equipmentOid;
  }

  public String getResults() {
    return results;
  }

  public void setResults(String results) {
    this.results = results;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ACLIResultDTO \n[");
    if (acliOid != null)
      builder.append("acliOid=").append(acliOid).append(", \n");
    if (equipmentOid != null)
      builder.append("equipmentOid=").append(equipmentOid).append(", \n");
    // results is printed last without a trailing separator; if it is null, the output ends with
    // the previous line's separator.
    if (results != null)
      builder.append("results=").append(results);
    builder.append("\n]");
    return builder.toString();
  }
  
}
