package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * One query condition: attribute name, relation operator, value, and a concat operator that the
 * first condition of a query leaves empty.
 */
public class OWFormQueryAttribObject implements Serializable, Cloneable {
	private String attribName;
	private String attribValue;
	private String relationOperator;
	private String concatOperator;
  
	public OWFormQueryAttribObject() {
		super();
	}

	public OWFormQueryAttribObject(String concOp, String attName, String relOp, String attVal) {
		this.concatOperator = concOp;
		this.attribName = attName;
		this.relationOperator = relOp;
		this.attribValue = attVal;
	}

	/**
	 * All four fields must be non-null, since new String(null) throws.
	 */
	public Object clone() {
		OWFormQueryAttribObject qao = new OWFormQueryAttribObject ();
		qao.setAttribName (new String(attribName));
		qao.setAttribValue (new String(attribValue));
		qao.setRelationOperator (new String(relationOperator));
		qao.setConcatOperator (new String(concatOperator));
		return qao;
	}


	/**
	 * Returns the attribName.
	 * @return String
	 */
	public String getAttribName() {
		return attribName;
	}

	/**
	 * Sets the attribName.
	 * @param attribName The attribName to set
	 */
	public void setAttribName(String attribName) {
		this.attribName = attribName;
	}

	/**
	 * Returns the attribValue.
	 * @return String
	 */
	public String getAttribValue() {
		return attribValue;
	}

	/**
	 * Sets the attribValue.
	 * @param attribValue The attribValue to set
	 */
	public void setAttribValue(String attribValue) {
		this.attribValue = attribValue;
	}

	/**
	 * Returns the relationOperator.
	 * @return String
	 */
	public String getRelationOperator() {
		return relationOperator;
	}

	/**
	 * Sets the relationOperator.
	 * @param relationOperator The relationOperator to set
	 */
	public void setRelationOperator(String relationOperator) {
		this.relationOperator = relationOperator;
	}


	/**
	 * Returns the concatOperator.
	 * @return String
	 */
	public String getConcatOperator() {
		return concatOperator;
	}

	/**
	 * Sets the concatOperator.
	 * @param concatOperator The concatOperator to set
	 */
	public void setConcatOperator(String concatOperator) {
		this.concatOperator = concatOperator;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer ();
		sb.append ( "\nattribName : " + this.getAttribName() ); 
		sb.append ( "\nattribValue : " + this.getAttribValue() );
		sb.append ( "\nrelationOperator : " + this.getRelationOperator() );
		sb.append ( "\nconcatOperator : " + this.getConcatOperator() );
		return sb.toString(); 
	}

	/**
	 * Compares all four fields by value through toString. A null argument throws.
	 */
	public boolean equals(Object o) {
		return o.toString().equals(toString());
	}

}
