/*
 * Serializable pair of an OS name and a list of version strings; the given list reference is
 * stored and returned unchanged, so caller and object share it.
 */
package com.obviro.ddi.about;

import java.io.Serializable;
import java.util.List;

public class OS implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private String				osName;
	private List<String>		versions;

	public OS(String osName, List<String> versions) {
		this.osName = osName;
		this.versions = versions;
	}

	public String getOsName() {
		return osName;
	}

	public List<String> getVersions() {
		return versions;
	}

	@Override
	public String toString() {
		return "OS [osName=" + osName + ", versions=" + versions + "]";
	}

}
