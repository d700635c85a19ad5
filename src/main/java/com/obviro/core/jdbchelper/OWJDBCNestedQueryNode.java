package com.obviro.core.jdbchelper;

/**
 * One step of an attribute path in a nested query. Only isPrimitive, specifiedOnly and
 * nestedClassName can change after construction.
 */
public class OWJDBCNestedQueryNode {
	// the class in which the attribName resides
	private String className = null;
	// name of the attribute
	private String attribName = null;
	// operator
	private String opCode = null;
	// attribute value
	private Object attribValue = null;
	// concatenation operator
	private String concatOp = null;
	// a flag indicating whether this node refers to an attribute of the
	// specific class
	// rather than all the subclasses of the class
	private boolean specifiedOnly = false;
	// refer to whether the attrib is a primitive type
	private boolean isPrimitive = true;
	// useful only when isPrimitive == false
	private String nestedClassName = null;

	public OWJDBCNestedQueryNode(String className, String attribName,
			String opCode, Object attribValue, String concatOp,
			boolean specifiedOnly, boolean isPrimitive, String nestedClassName) {
		this.className = className;
		this.attribName = attribName;
		this.opCode = opCode;
		this.attribValue = attribValue;
		this.concatOp = concatOp;
		this.specifiedOnly = specifiedOnly;
		this.isPrimitive = isPrimitive;
		this.nestedClassName = nestedClassName;
	}

	public boolean isPrimitive() {
		return isPrimitive;
	}

	public void setPrimitive(boolean isPrimitive) {
		this.isPrimitive = isPrimitive;
	}

	public boolean isSpecifiedOnly() {
		return specifiedOnly;
	}

	public void setSpecifiedOnly(boolean specifiedOnly) {
		this.specifiedOnly = specifiedOnly;
	}

	public String getNestedClassName() {
		return nestedClassName;
	}

	public void setNestedClassName(String nestedClassName) {
		this.nestedClassName = nestedClassName;
	}

	public String getClassName() {
		return className;
	}

	public String getAttribName() {
		return attribName;
	}

	public String getOpCode() {
		return opCode;
	}

	public Object getAttribValue() {
		return attribValue;
	}

	public String getConcatOp() {
		return this.concatOp;
	}

	/**
	 * Ends with a newline, so a printed sequence of nodes shows one node per line.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("className = ").append(this.className);
		sb.append(" nestedClassName = ").append(this.nestedClassName);
		sb.append(" attribName = ").append(this.attribName);
		sb.append(" isPrimitive = ").append(this.isPrimitive);
		sb.append(" specifiedOnly = ").append(this.specifiedOnly);
		sb.append(" opCode = '").append(this.opCode).append("'");
		sb.append(" attribValue = ").append(this.attribValue);
		sb.append(" concatOp = '").append(this.concatOp).append("'\n");
		return sb.toString();
	}
}
