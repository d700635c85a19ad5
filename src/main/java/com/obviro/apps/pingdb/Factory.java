/*
 * Maps exact, case-sensitive vendor names to one delegate instance each, created at class load;
 * any other vendor yields null.
 */
package com.obviro.apps.pingdb;

import java.util.HashMap;
import java.util.Map;

class Factory {

	private static Map<String, Operations> delegates;
	static {
		delegates = new HashMap<String, Operations>();
		delegates.put("mysql", new PingDBMySQL());
		delegates.put("oracle", new PingDBOracle());		
	}

	static Operations getDelegateForVendor(String vendor) {
		return delegates.get(vendor);
	}
}
