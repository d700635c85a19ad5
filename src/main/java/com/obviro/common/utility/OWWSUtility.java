/*
 * Builds the absolute URLs of this host's web service endpoints and can print a URL's parts to the
 * console for checking them. Every builder combines the same three pieces: the protocol and port
 * from OWAppServerUtility and the local IP from OWIPUtility, plus a path read from a system
 * property. The endpoints therefore differ only in that path. The main method joins the two halves
 * for manual testing.
 */
package com.obviro.common.utility;

import java.net.URL;

public class OWWSUtility {

	// -----------------------------------------------------------------------------------
	// static final string variables
	// -----------------------------------------------------------------------------------
	static final String DEFAULTROUTER_FILE          = "evbelix.webservices.defaultrouter.file";
	static final String OWAREWEBSERVICES_FILE       = "evbelix.webservices.wsexec.file";
	static final String SOUPROUTER_FILE             = "evbelix.webservices.soaprouter.file";
	static final String ADMINROUTER_FILE            = "evbelix.webservices.adminrouter.file";

	// -----------------------------------------------------------------------------------
	// static public methods
	// -----------------------------------------------------------------------------------
	
	//######################
	// Default Router
	//######################
	static public String  getDefaultRouter()  throws Exception
	{
		return new URL( OWAppServerUtility.getWebServicesProtocol(),
				 	    OWIPUtility.getLocalHostIP(),
				        OWAppServerUtility.getWebServicesPort(),
					    System.getProperty(	DEFAULTROUTER_FILE,
											"/evbelix/rpcrouter" ) ).toString();
	}
	
	//######################
	// Evbelix web services
	//######################
	static public String  getEvbelixWebServices()  throws Exception
	{
		// Unlike the default router, this builder and the admin and soap builders below pass the
		// property without a fallback path.
		return new URL( OWAppServerUtility.getWebServicesProtocol(),
				 	    OWIPUtility.getLocalHostIP(),
				        OWAppServerUtility.getWebServicesPort(),
					    System.getProperty(OWAREWEBSERVICES_FILE ) ).toString();
	}
	
	//######################
	// Admin router
	//######################
	static public String getAdminRouter() throws Exception
	{
		return new URL( OWAppServerUtility.getWebServicesProtocol(),
					    OWIPUtility.getLocalHostIP(),
					    OWAppServerUtility.getWebServicesPort(),
					    System.getProperty(ADMINROUTER_FILE)).toString();
	}
	
	//######################
	// Soap router
	//######################
	static public String  getSoapRouter()  throws Exception
	{
		return new URL( OWAppServerUtility.getWebServicesProtocol(),
				 	    OWIPUtility.getLocalHostIP(),
				        OWAppServerUtility.getWebServicesPort(),
					    System.getProperty(SOUPROUTER_FILE ) ).toString();
	}
	
	//############################################################
	// printURLInfo
	//############################################################
	public static void printURLInfo(URL url)
	{
		// Prints each URL component on its own line, from the authority down to toString, framed
		// by blank lines.
		System.out.println("\n");
		System.out.println("Authority:/t/t" + url.getAuthority());		
		System.out.println("File:\t\t"      + url.getFile());
		System.out.println("Host:\t\t"      + url.getHost());
		System.out.println("Path:\t\t"      + url.getPath());
		System.out.println("Port:\t\t"      + url.getPort());
		System.out.println("Protocol:\t\t"  + url.getProtocol());
		System.out.println("Query:\t\t"     + url.getQuery());
		System.out.println("Ref:\t\t"       + url.getRef());
		System.out.println("UserInfo:\t\t"  + url.getUserInfo());
		System.out.println("toExternalForm:\t\t"  + url.toExternalForm());
		System.out.println("toString:\t\t"  + url.toString());
		System.out.println("\n");
	}
	//############################################################
	// main
	//############################################################
	public static void main(String[] args) throws Exception
	{
		String urlString = "http://dummy:1234/evbelix/rpcrouter";
		// With no arguments the fixed sample URL is printed, so the output can be checked without
		// any server setup. Any argument at all switches to the real default router URL, and its
		// content is never read.
		if ( (args == null) || (args.length == 0) ){
			System.out.println("No arguments passed, using testing URL");
		}else{
			urlString = getDefaultRouter();
		}

		printURLInfo(new URL(urlString));
		System.exit(1);
	}
}
