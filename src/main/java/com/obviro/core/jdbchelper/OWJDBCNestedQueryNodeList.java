/*
 * Holds the ordered chain of query nodes for one attribute, together with the result list produced
 * for it. Nodes are appended in order, and the last node appended is the leaf. A chain of exactly
 * two nodes counts as single level. The result list and the flag saying whether results are OWOIDs
 * are set separately from the chain.
 */
package com.obviro.core.jdbchelper;

import java.util.ArrayList;
import java.util.List;

public class OWJDBCNestedQueryNodeList {

	private List classList = null;

	private List queryResult = null;

	/**
	 * Defaults to true until setRusultOWOID changes it.
	 */
	private boolean resultIsOWOID = true;

	private String attribName = null;

	public OWJDBCNestedQueryNodeList(String attribName) {
		this.attribName = attribName;
		this.classList = new ArrayList(0);
		this.queryResult = new ArrayList(0);
	}

	public boolean isResultOWOID() {
		return this.resultIsOWOID;
	}

	public void setRusultOWOID(boolean isOWOID) {
		this.resultIsOWOID = isOWOID;
	}

	/**
	 * Exactly two nodes; one node or three nodes both return false.
	 */
	public boolean isSingleLevel() {
		return (this.classList.size() == 2);
	}

	public void addClassNode(OWJDBCNestedQueryNode node) {
		this.classList.add(node);
	}

	/**
	 * Returns null for an empty chain instead of throwing.
	 */
	public OWJDBCNestedQueryNode getLeafClassNode() {
		if (this.classList.size() == 0)
			return null;
		else
			return (OWJDBCNestedQueryNode) this.classList.get(this.classList
					.size() - 1);
	}

	/**
	 * Returns the live list, so changes made by callers alter this chain.
	 */
	public List getClassList() {
		return this.classList;
	}

	public String getAttribName() {
		return this.attribName;
	}

	public void setQueryResult(List result) {
		this.queryResult = result;
	}

	public List getQueryResult() {
		return this.queryResult;
	}

	public int sizeofClassList() {
		return this.classList.size();
	}

	public int sizeofQueryResult() {
		// The null check is needed because setQueryResult stores whatever list it is given, null
		// included.
		if (this.queryResult == null)
			return 0;
		else
			return this.queryResult.size();
	}

}
