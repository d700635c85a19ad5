/*
 * Holds a form's name and id as plain strings, both starting empty; the two-argument constructor
 * takes the name first, then the id.
 */
package com.obviro.common.widget.components.formlauncher;

public class OWFormInfo implements IOWFormInfo{

	String formId = "";

	String formName = "";

	public OWFormInfo() {
		super();
		formId = "";
		formName = "";
	}

	/**
	 * Stores both values as given, including null.
	 */
	public OWFormInfo(String name,String id) {
		 this.formId = id;
		 this.formName = name;	
	}
		
	/**
	 * @return formName
	 */
	public String getName() {
		return formName;
	}

	/**
	 * @param name
	 */
	public void setName(String name) {
		this.formName = name;
	}

	/**
	 * @return formId
	 */
	public String getId() {
		return formId;
	}

	/**
	 * @param id
	 */
	public void setId(String id) {
		this.formId = id;
	}

}
