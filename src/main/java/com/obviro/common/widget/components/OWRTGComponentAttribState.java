/*
 * Holds a plain set of independent boolean flags and an integer data role that describe a
 * component attribute's state. All of them are false or zero until set. Each flag has its own
 * getter and setter with no checks or side effects, so setting one never changes another. This
 * includes the pairs readable/not readable and writeable/not writeable. equals compares every flag
 * and the role, and toString lists them one per line.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

public class OWRTGComponentAttribState implements IOWRTGComponentAttribState {
	
	private boolean isnull ; 
	private boolean ismodified ; 
	private boolean iserror ; 
	private boolean iswarning ;
	private boolean ishidden ; 
	private boolean ismandatory ; 
	private boolean isnotpersisted ; 
	private boolean isnotwriteable ;
	private boolean isnotreadable; 
	private boolean isnotapplicable ; 
	private boolean isaffectsedits ; 
	/**
	 * These three share one declaration but are separate flags. isreadable and iswriteable are
	 * stored apart from isnotreadable and isnotwriteable above, so both flags of a pair can be
	 * true at once.
	 */
	private boolean isvalidationrequired ,isreadable ,iswriteable ;
	/**
	 * Stored exactly as given, with no range check.
	 */
	private int datarole ;
	
	public int getDataRole() {
		return datarole;
	}
	public void setDataRole(int datarole) {
		this.datarole = datarole;
	}
	
	public boolean isNull() {		
		return isnull;
	}
	public void setNull(boolean isnull) {
		this.isnull = isnull ;
	}
	public boolean isModified() {
		return ismodified ;
	}
	public void setModified(boolean ismodified) {
		this.ismodified = ismodified;
	}
	
	public boolean isError() {
		return iserror;
	}
	
	public void setError(boolean iserror) {
		this.iserror = iserror;
	}
	
	public boolean isWarning() {
		return iswarning;
	}
	public void setWarning(boolean iswarning) {
		this.iswarning = iswarning;
	}
	
	public boolean isHidden() {
		return ishidden;
	}
	public void setHidden(boolean ishidden) {
		this.ishidden = ishidden;
	}
	
	public boolean isMandatory() {
		return ismandatory;
	}
	public void setMandatory(boolean ismandatory) {
		this.ismandatory = ismandatory;
	}
	
	public boolean isNotPersisted() {
		return isnotpersisted;
	}
	public void setNotPersisted(boolean isnotpersisted) {
		this.isnotpersisted = isnotpersisted;
	}
	
	public boolean isNotWriteable() {
		return isnotwriteable;
	}
	public void setNotWriteable(boolean isnotwriteable) {
		this.isnotwriteable = isnotwriteable;
	}
	
	public boolean isNotReadable() {
		return isnotreadable;
	}
	public void setNotReadable(boolean isnotreadable) {
		this.isnotreadable =isnotreadable;
	}
	
	public boolean isNotApplicable () {
		return isnotapplicable ;
	}
	public void setNotApplicable(boolean isnotapplicable) {
		this.isnotapplicable = isnotapplicable;
	}
	
	public boolean isAffectsEdits() {
		return isaffectsedits ;
	}
	public void setAffectsEdits(boolean isaffectsedits) {
		this.isaffectsedits = isaffectsedits;
	}
	
	public boolean isValidationRequired() {
		return isvalidationrequired;
	}
	public void setValidationRequired(boolean isvalidationrequired) {
		this.isvalidationrequired = isvalidationrequired;
	}
	
	public boolean isReadable() {
		return isreadable;
	}
	public void setReadable(boolean isReadable) {
		this.isreadable = isReadable;
	}
	
	public boolean isWriteable() {
		return iswriteable;
	}
	public void setWriteable(boolean isWriteable) {
		this.iswriteable = isWriteable;
	}
	
	/**
	 * Only another OWRTGComponentAttribState can be equal. Null, or an object of another class
	 * that implements the same interface, fails the instanceof test and returns false.
	 */
	public boolean equals(Object anObject) {
		if (anObject instanceof OWRTGComponentAttribState){
			OWRTGComponentAttribState state = (OWRTGComponentAttribState) anObject ;
		// All fourteen flags and the data role must match. The other object is read through its
		// getters, so a subclass that overrides them is compared by what those getters return.
		return isnull == state.isNull() && ismodified == state.isModified()
			&& iserror == state.isError()
			&& iswarning == state.isWarning() 
			&& ishidden == state.isHidden() 
			&& ismandatory == state.isMandatory() 
			&& isnotpersisted == state.isNotPersisted()
			&& isnotwriteable == state.isNotWriteable() 
			&& isnotreadable == state.isNotReadable()
			&& isnotapplicable == state.isNotApplicable()
			&& isaffectsedits == state.isAffectsEdits()
			&& isvalidationrequired == state.isValidationRequired()
			&& isreadable == state.isReadable()
			&& iswriteable == state.isWriteable()
			&& datarole == state.getDataRole();
		}
		else {
		return false ; 
		}
	}	

	/**
	 * Output starts with a newline and a header line, then puts each field on its own line, for
	 * example "  isnull == false".
	 */
	public String toString() {
        // The capacity of 100 is only a starting size. The buffer grows as needed to hold the
        // header and the fifteen value lines.
        StringBuffer ret = new StringBuffer(100);
        ret.append("\nOWRTGComponentAttribState(toString): " + "\n");
        ret.append("  isnull == " + isnull + "\n");
        ret.append("  ismodified == " + ismodified + "\n");
        ret.append("  iserror == " + iserror + "\n");
        ret.append("  iswarning == " + iswarning + "\n");
        ret.append("  ishidden == " + ishidden + "\n");
        ret.append("  ismandatory == " + ismandatory + "\n");
        ret.append("  isnotpersisted == " + isnotpersisted + "\n");
        ret.append("  isnotwriteable == " + isnotwriteable + "\n");
        ret.append("  isnotreadable == " + isnotreadable + "\n");
        ret.append("  isnotapplicable == " + isnotapplicable + "\n");
        ret.append("  isaffectsedits == " + isaffectsedits + "\n");
        ret.append("  isvalidationrequired == " + isvalidationrequired + "\n");
        ret.append("  isreadable == " + isreadable + "\n");
        ret.append("  iswriteable == " + iswriteable + "\n");
        ret.append("  datarole == " + datarole + "\n");
        
        return ret.toString();
    }
	

}
