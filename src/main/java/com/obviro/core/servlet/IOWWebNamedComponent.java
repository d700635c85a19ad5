package com.obviro.core.servlet;

public interface IOWWebNamedComponent
{
	/**
	 * The following constants are the prefix used for the name of a div of a self contained
	 * control to be inserted into the main web page.
	 */
	public static final String ENC_NAME_PREFIX = "ow_";
	/**
	 * Both prefixes are the same "ow_" text, so an encoded name and a hashed name cannot be told
	 * apart by prefix alone.
	 */
	public static final String HASH_NAME_PREFIX = "ow_";
	
	/**
	 * Sets the component name that references it to the outside world.
	 * @param p_referencingName the name that references it.
	 */
	public void setWebReferencingName(String p_referencingName);
	
	/**
	 * Returns the name of the component.
	 */
	public String getName();
	
	/**
	 * Returns the hashed value of the web referencing name
	 */
	public String getWebHashName();
		
	/**
	 * Returns the enocded name of the component that referenced it.
	 */
	public String getWebEncodedReferencingName();
		
	/**
	 * Returns the name used to reference itself to the run time behind
	 */
	public String getWebReferencingName();
	
	/**
	 * Returns the name the runtime knows it by
	 */
	public String getWebRuntimeName();
}
