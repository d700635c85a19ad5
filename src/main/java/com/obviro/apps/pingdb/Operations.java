/*
 * Steps a vendor delegate exposes; both setters must run before either validate call.
 */
package com.obviro.apps.pingdb;

import java.util.ArrayList;

interface Operations {
	void setEnvironment(Environment env);
	void setOptions(ArrayList<Options> options);
	void validateBusDataSource();
	void validateSystemDataSource();
}
