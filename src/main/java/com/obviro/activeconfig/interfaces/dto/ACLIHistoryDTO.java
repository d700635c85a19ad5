/*
 * Carries one recorded run as a serializable bean: when it ran, which equipment, job and script it
 * involved, the script and command text, the result, status and type, and two maps of values and
 * extractions. The getters and setters store and return references as given, with no checks or
 * copies. toString renders only the non-null fields, one per line, and cuts each map to its first
 * ten entries.
 */
package com.obviro.activeconfig.interfaces.dto;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class ACLIHistoryDTO implements Serializable {
  private static final long serialVersionUID = -8675290940814510842L;
  /**
   * These fields are package-private, so classes in this package can read and write them directly
   * without going through the setters.
   */
  Date runDate;
  String equipmentOid;
  String oid;
  String acliOid;
  String jobId;
  int version;
  String scriptOid;
  /**
   * Both maps are held by reference, so a caller that changes a map after setValues or
   * setExtractions also changes what this object reports.
   */
  Map<String, Object> values;
  String script;
  String command;
  String result;
  String status;
  String type;
  Map<String, Object> extractions;

  public String getAcliOid() {
    return acliOid;
  }

  public String getCommand() {
    return command;
  }

  public String getEquipmentOid() {
    return equipmentOid;
  }

  public Map<String, Object> getExtractions() {
    return extractions;
  }

  public String getJobId() {
    return jobId;
  }

  public String getOid() {
    return oid;
  }

  public String getResult() {
    return result;
  }

  public Date getRunDate() {
    return runDate;
  }

  public String getScript() {
    return script;
  }

  public String getScriptOid() {
    return scriptOid;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public Map<String, Object> getValues() {
    return values;
  }

  public int getVersion() {
    return version;
  }

  public void setAcliOid(String acliOid) {
    this.acliOid = acliOid;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public void setEquipmentOid(String equipmentOid) {
    this.equipmentOid = equipmentOid;
  }

  public void setExtractions(Map<String, Object> extractions) {
    this.extractions = extractions;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public void setOid(String oid) {
    this.oid = oid;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public void setRunDate(Date runDate) {
    this.runDate = runDate;
  }

  public void setScript(String script) {
    this.script = script;
  }

  public void setScriptOid(String scriptOid) {
    this.scriptOid = scriptOid;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setValues(Map<String, Object> values) {
    this.values = values;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  @Override
  public String toString() {
    // Caps how many map entries toString prints: a map of 12 entries shows only its first 10, with
    // no marker that two were left out.
    final int maxLen = 10;
    StringBuilder builder = new StringBuilder();
    builder.append("ACLIHistoryDTO \n[");
    if (runDate != null)
      builder.append("runDate=").append(runDate).append(", \n");
    if (equipmentOid != null)
      builder.append("equipmentOid=").append(equipmentOid).append(", \n");
    if (oid != null)
      builder.append("oid=").append(oid).append(", \n");
    if (acliOid != null)
      builder.append("acliOid=").append(acliOid).append(", \n");
    if (jobId != null)
      builder.append("jobId=").append(jobId).append(", \n");
    // version is a primitive int, so unlike the reference fields it is always printed, as 0 when
    // it was never set.
    builder.append("version=").append(version).append(", \n");
    if (scriptOid != null)
      builder.append("scriptOid=").append(scriptOid).append(", \n");
    if (values != null)
      builder.append("values=").append(toString(values.entrySet(), maxLen)).append(", \n");
    if (script != null)
      builder.append("script=").append(script).append(", \n");
    if (command != null)
      builder.append("command=").append(command).append(", \n");
    if (result != null)
      builder.append("result=").append(result).append(", \n");
    if (status != null)
      builder.append("status=").append(status).append(", \n");
    if (type != null)
      builder.append("type=").append(type).append(", \n");
    // Extractions get no trailing separator, but when extractions is null the output ends with the
    // previous field's comma and line break before the closing bracket.
    if (extractions != null)
      builder.append("extractions=").append(toString(extractions.entrySet(), maxLen));
    builder.append("\n]");
    return builder.toString();
  }

  /**
   * Joins at most maxLen elements in the collection's iteration order, with a comma and space
   * between them and square brackets around them; an empty collection gives an empty pair of
   * brackets.
   */
  private String toString(Collection<?> collection, int maxLen) {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    int i = 0;
    // hasNext is checked first, so next is never called past the end; i counts the printed
    // elements and stops the loop at maxLen.
    for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && i < maxLen; i++) {
      if (i > 0)
        builder.append(", ");
      builder.append(iterator.next());
    }
    builder.append("]");
    return builder.toString();
  }

}
