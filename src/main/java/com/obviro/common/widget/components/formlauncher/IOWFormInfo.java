/*
 * Declares a form's name and id as read-write string properties.
 */
package com.obviro.common.widget.components.formlauncher;

public interface IOWFormInfo {
	
	public String getName();
	
	public void setName(String name);
	
	public String getId();
	
	public void setId(String id);
}
