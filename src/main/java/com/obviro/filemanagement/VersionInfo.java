/*
 * Serializable record of one file version with no setters: its number, a date kept as a string, a
 * comment and a size as a long. toString joins all four into one labelled line. For example,
 * version 3 with date d, comment x and size 120 gives "versionNumber = 3 date = d comment = x size
 * = 120".
 */
package com.obviro.filemanagement;

import java.io.Serializable;

public class VersionInfo implements Serializable {
	private int versionNumber = 0;
	private String date = "";
	private String comment = "";
	private long versionSize=0 ;
	
	public VersionInfo(int version, String date, String comment,long versionSize) {
		versionNumber = version;
		this.date = date;
		this.comment = comment;
		this.versionSize = versionSize;
	}
	
	public int getVersionNumber() {
		return versionNumber;
	}
	
	public String getDate() {
		return date;
	}
	
	public String getComment() {
		return comment;
	}
	public  long getVersionSize(){
		return 	versionSize;
	}
	
	public String toString() {
		return new String("versionNumber = " + versionNumber + " date = " +
					getDate() + " comment = " + getComment() + 
					" size = " + getVersionSize());
	}
}
