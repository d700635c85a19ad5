/*
 * Pairs a package name with the file it is found in. Equality and hashCode use both fields, while
 * compare looks only at the package name, so two unequal pairs can compare as zero.
 */
package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public class OWPkgNameFileName implements
        Serializable,
        Comparator {
	private String pkgName;
	private String fileName;

	public OWPkgNameFileName() {
	}

	public OWPkgNameFileName(String p_pkgName, String p_FileName) {
		this.pkgName = p_pkgName;
		this.fileName = p_FileName;
	}

	public String getPackageName() {
		return pkgName;
	}

	public void setPkgName(String p_pkgName) {
		this.pkgName = p_pkgName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setFileName(String p_fName) {
		this.fileName = p_fName;
	}

	public String getFileName() {
		return fileName;
	}
	
	public boolean isContainedInJar() {
		// Names ending in ".jar" or ".zip" count as archives; the check is case-sensitive, and a
		// null file name throws NullPointerException.
		return fileName.endsWith(".jar") || fileName.endsWith(".zip");
	}

	@Override
	public boolean equals(Object p_pkgNameFileName) {
		OWPkgNameFileName l_pkgNmFile = (OWPkgNameFileName) p_pkgNameFileName;
		return l_pkgNmFile.pkgName.equals(pkgName)
				&& l_pkgNmFile.fileName.equals(fileName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pkgName, fileName);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("PackageName").append(" = ").append(pkgName).append("\n");
		sb.append("FileName").append(" = ").append(fileName);
		return sb.toString();
	}

	// Compares package names.
	public int compare(Object one, Object two) {
		// Orders by String.compareTo, so "a.B" sorts before "a.b" because uppercase letters have
		// lower codes.
		return ((OWPkgNameFileName) one).pkgName
				.compareTo(((OWPkgNameFileName) two).pkgName);
	}

}
