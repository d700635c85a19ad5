package com.obviro.core.servlet;

/**
 * Defines the additional requirements for a web session component.
 */
public interface IOWWebSessionComponent extends IOWWebNamedComponent
{
	/**
	 * Returns a string containing the components type
	 */
	public String getJSType();		
	
	/**
	 * Returns a string containing the id of the object within the JSOM
	 */
	public String getJSID();
	
	/**
	 * Sets the webs session info in the component.  This must be called after a object has been
	 * created within a session, or an exception will be thrown.
	 * @throws java.lang.Exception if this method is not called after a component is created.
	 */
	public void setWebSessionInfo(OWWebSessionInfo pWebSessionInfo) throws Exception;   
}
