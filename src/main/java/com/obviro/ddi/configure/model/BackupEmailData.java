/*
 * Holds email notification settings for a backup run: recipient addresses, a frequency of
 * PER_DEVICE or SINGLE_REPORT, a label ID and a change-only flag. There is only the default
 * constructor, so every field is null or false until its setter is called.
 */
package com.obviro.ddi.configure.model;

import java.io.Serializable;
import java.util.List;

public class BackupEmailData implements Serializable {
	
	private static final long serialVersionUID = -9098027955156038582L;

	/**
	 * PER_DEVICE and SINGLE_REPORT are the only two frequencies; the frequency field itself stays
	 * null until set.
	 */
	public static enum EmailFrequency {
		PER_DEVICE,
		SINGLE_REPORT
	}
	
	private List<String> emailAddresses;
	
	private EmailFrequency frequency;
	
	private String labelID;
	
	private boolean onlyEmailOnChange;

	public List<String> getEmailAddresses() {
		return emailAddresses;
	}

	public EmailFrequency getFrequency() {
		return frequency;
	}

	public String getLabelID() {
		return labelID;
	}

	public boolean isOnlyEmailOnChange() {
		return onlyEmailOnChange;
	}

	public void setEmailAddresses(List<String> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}

	public void setFrequency(EmailFrequency frequency) {
		this.frequency = frequency;
	}

	public void setLabelID(String labelID) {
		this.labelID = labelID;
	}

	public void setOnlyEmailOnChange(boolean onlyEmailOnChange) {
		this.onlyEmailOnChange = onlyEmailOnChange;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BackupEmailData [emailAddresses=");
		builder.append(emailAddresses);
		builder.append(", frequency=");
		builder.append(frequency);
		builder.append(", labelID=");
		builder.append(labelID);
		builder.append(", onlyEmailOnChange=");
		builder.append(onlyEmailOnChange);
		builder.append("]");
		return builder.toString();
	}

}
