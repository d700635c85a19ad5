/*
 * Extends the generic application contract for a servlet-hosted web GUI. Request data arrives as
 * OWServletWebData and is answered in one of two ways: processWebData returns a String, while
 * processWebDataForXSL and terminateCurrentApplication write to a PrintWriter. A security helper
 * is attached and read through a setter and getter pair.
 */
package com.obviro.runtime;

import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebSecurityHelper;

import java.io.PrintWriter;


public interface IOWApplicationWEBGUI extends IOWApplicationGENERIC 
{
	public void				terminateCurrentApplication		(OWServletWebData wdata, PrintWriter pw);
	
	public int 				getCurrentFormIndex				();
	
	/**
	 * Unlike the XSL variant, this returns its output as a String rather than writing to the
	 * caller's PrintWriter.
	 */
	public String processWebData				(OWServletWebData wdata) throws Exception;
	
	public void				processWebDataForXSL				(OWServletWebData wdata, PrintWriter pw) throws Exception;
	
	public boolean			getTerminateFlag				();
	public String			ping							();
	public boolean			isWebEnabled					();
	
	public boolean			isWebFormUpdated				();
	
	public void 			setSecurityHelper				(OWWebSecurityHelper helper);
	public OWWebSecurityHelper 		getSecurityHelper				();

}
