/*
 * An unchecked exception that tags a failure with a Type and a policy oid, and carries an optional
 * extended message alongside them.
 */
package com.obviro.activeconfig.interfaces.exceptions;

public class ACLIException extends RuntimeException {
  private static final long serialVersionUID = -3209478822093197049L;

  public static enum Type {
    NOT_FOUND,
    JOB_CREATION_FAILED,
    JOB_CHILD_CREATION_FAILED,
    UNKNOWN,
  }

  String policyOid;
  Type type;
  String errorMsg;

  public ACLIException(Type type, String policyOid) {
    this(type, policyOid, null);
  }

  public ACLIException(Type type, String policyOid, String errorMsg) {
    // The exception message holds only the type and the policy oid, for example "Type: NOT_FOUND,
    // PolicyOID: p1"; errorMsg can be read only through getExtendedErrorMsg.
    super(String.format("Type: %s, PolicyOID: %s", type.toString(), policyOid));
    this.policyOid = policyOid;
    this.type = type;
    this.errorMsg = errorMsg;
  }

  public String getPolicyOid() {
    return policyOid;
  }

  public Type getType() {
    return type;
  }

  public String getExtendedErrorMsg() {
    return errorMsg;
  }

}
