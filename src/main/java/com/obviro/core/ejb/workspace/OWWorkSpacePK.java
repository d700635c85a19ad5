/*
 * Serializable primary key that wraps a workspace id string; equality, hash code and string form
 * all come from that id.
 */
package com.obviro.core.ejb.workspace;

import java.io.Serializable;

public class OWWorkSpacePK implements Serializable {
	public String workSpaceID;
	
	public OWWorkSpacePK(String workSpaceID) {
		this.workSpaceID = workSpaceID;
	}
	
	public boolean equals(Object anObject) {
		if (!(anObject instanceof OWWorkSpacePK)) {
			return false;
		}
		OWWorkSpacePK theKey = (OWWorkSpacePK)anObject;
		// A null id makes equals and hashCode throw NullPointerException.
		return workSpaceID.equals(theKey.workSpaceID);
	}
	
	public int hashCode() {
		return this.workSpaceID.hashCode();
	}
	
	/**
	 * toString
	 */
	public String toString() {
		return this.workSpaceID;
	}
	

}
