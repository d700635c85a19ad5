package com.obviro.core.jms;

/**
 * Vendor settings are resolved once, when the class is loaded. Later changes to system properties
 * have no effect.
 */
public final class OWJMSStartup {
	// Configurable JMS Vendor
	public static String jmsVendorID = "JBOSSMQ";
	/**
	 * At class load this is replaced by the "<vendor in lower case>.home" property if set; for the
	 * default vendor that is "jbossmq.home".
	 */
	public static String jmsVendorHome = "JBOSSMQ";
	private static String jmsVendorProtocol = "jnp://";
	public static int jmsVendorPort = 1099;
	public static int jmsVendorConfigPort = 1100;
	public static int jmsVendorInterbrokerPort = 1101;
	private static String jmsVendorConfigURL = null;

	static {
		// Specify which JMS vendor implementation will be used
		jmsVendorID = System.getProperty("JMS_PROVIDER", jmsVendorID);
		// System.getProperty returns the default only when the property is absent. An explicitly
		// empty JMS_PROVIDER needs this check to fall back to JBOSSMQ.
		if (jmsVendorID == null || jmsVendorID.length() == 0) {
			// Not allow to provide empty value
			jmsVendorID = "JBOSSMQ";
		}
		// The folder names are lower case
		String evbelixVndFolderName = jmsVendorID.toLowerCase();

		// Vendor home may be overridden by the <vendor>.home system property
		jmsVendorHome = System.getProperty(evbelixVndFolderName + ".home", jmsVendorHome);
	} // Startup Procedure

	/**
	 * Gets the JMS Vendor Identifier
	 */
	public static final String getJMSVendorID() {
		return jmsVendorID;
	} // getJMSVendorID

	/**
	 * This function gets the JMS Vendor Port
	 */
	public static final int getJMSVendorPort() {
		return jmsVendorPort;
	} // getJMSVendorPort

	/**
	 * This function gets the JMS Config Vendor Port
	 */
	public static final int getJMSConfigVendorPort() {
		return jmsVendorConfigPort;
	} // getJMSConfigVendorPort

	/**
	 * This function gets the JMS Vendor Port
	 */
	public static final String getJMSVendorPortAsString() {
		// For example, 1099 becomes "1099".
		return jmsVendorPort + "";
	} // getJMSVendorPortAsString

	/**
	 * This function gets the JMS Vendor Protocol
	 */
	public static final synchronized String getJMSVendorProtocol() {
		return jmsVendorProtocol;
	} // getJMSVendorProtocol

	public static final String EVBELIX_ROOT_PROP = "EVBELIX_ROOT";
	public static final String SERVER_TYPE_PROP = "server.type";
	public static final String IP_PROP = "ip";
	public static final String CONVERTED_IP_PROP = "converted.ip";

}
