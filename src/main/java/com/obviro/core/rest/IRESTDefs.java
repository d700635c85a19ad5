/*
 * Constants shared by the REST layer: package names RESTApplication scans, the token header and
 * paths TokenFilter checks, and system property names AuthTokenResource reads.
 */
package com.obviro.core.rest;

public interface IRESTDefs {
	
	public static final String REST_PACKAGE_BEAN = "com.obviro.evbelix.core.rest.RestPackage";
	public static final String BASE_PROVIDER_PACKAGE = "com.obviro.core.rest";
	public static final String AUTH_PROVIDER_PACKAGE = "com.obviro.core.rest.auth";
	
	
	public static final String AUTH_URL_PATTERN = "/rest/auth/";
	public static final String X_AUTH_TOKEN_HEADER = "X-Auth-Token";
	public static final String JERSEY_WADL = "application.wadl";
	public static final String HEADER_ORIGINATING_URL = "Originating-URL";
	public static final String JSON_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	/**
	 * Read by AuthTokenResource, with defaults localhost and 8080 when unset.
	 */
	public static final String PROPERTY_EVBELIX_SYNERGY_IP = "evbelix.synergy.ip";
	public static final String PROPERTY_EVBELIX_SYNERGY_PORT = "evbelix.synergy.port";
	
}
