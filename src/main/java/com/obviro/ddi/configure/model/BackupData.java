/*
 * Carries the parameters of a configuration backup request: the entities to back up as
 * BackupTarget entries, a file name and description, a label ID, a protocol, email settings and a
 * driver options form. Every field starts null and is filled through setters or the create
 * factory. getTargetsAsOIDs flattens the targets to their entity IDs.
 */
package com.obviro.ddi.configure.model;

import com.obviro.ddi.view.form.TabbedFormPresentation;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class BackupData implements Serializable {

	private static final long serialVersionUID = -2233260243207143949L;
	
	private BackupEmailData emailParams;
	private String fileDescription;
	private String fileName;
	private String userLabelID;
	private String protocol;
	/**
	 * Stays null unless set; getTargetsAsOIDs tolerates that, but getTargets returns it as is.
	 */
	private List<BackupTarget> targets;
	/**
	 * Holds the driver options form supplied by the caller; this class only stores and returns it.
	 */
	private TabbedFormPresentation driverOptions;
		
	/**
	 * Creates a backup data object with a single target entity.
	 */
	public static BackupData create(String entityId, String fileName, String fileDescription) {
		
		BackupData data = new BackupData();
		// The list is a mutable ArrayList holding one target, so callers can add more targets
		// later.
		data.setTargets(Lists.newArrayList(new BackupTarget[]{new BackupTarget(entityId)}));
		data.setFileName(fileName);
		data.setFileDescription(fileDescription);
		
		return data;
	}
	
	public BackupEmailData getEmailParams() {
		return emailParams;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public String getFileName() {
		return fileName;
	}

	public String getUserLabelID() {
		return userLabelID;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setEmailParams(BackupEmailData emailParams) {
		this.emailParams = emailParams;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setUserLabelID(String userLabelID) {
		this.userLabelID = userLabelID;
	}

	public void setProtocol(String protocolName) {
		this.protocol = protocolName;
	}
	
	public TabbedFormPresentation getDriverOptions() {
		return driverOptions;
	}

	public void setDriverOptions(TabbedFormPresentation driverOptions) {
		this.driverOptions = driverOptions;
	}

	public void setTargets(List<BackupTarget> targets) {
		this.targets = targets;
	}
	
	public List<BackupTarget> getTargets() {
		return targets;
	}
	
	/**
	 * Builds a new list of each target's entity ID in list order. A null or empty targets list
	 * gives an empty result, and a target with no ID contributes a null entry.
	 */
	public List<String> getTargetsAsOIDs() {
		
		List<String> to = Lists.newArrayList();
		
		if(CollectionUtils.isNotEmpty(targets)) {
			for(BackupTarget from : targets) {
				to.add(from.getEntityID());
			}
		}
		
		return to;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BackupData [autoCompare=");
		builder.append(", emailParams=");
		builder.append(emailParams);
		builder.append(", fileDescription=");
		builder.append(fileDescription);
		builder.append(", fileName=");
		builder.append(fileName);
		builder.append(", userLabelID=");
		builder.append(userLabelID);
		builder.append(", targets=");
		builder.append(targets);
		builder.append(", driverOptions=");
		builder.append(driverOptions);
		builder.append("]");
		return builder.toString();
	}
}
