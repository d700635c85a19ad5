/*
 * Value object that names a stored file by project name and file name, and carries a file type, a
 * comment and an optional creation date. Only the file name can be changed after construction.
 */
package com.obviro.filemanagement;

import java.util.Date;

public class FileKeyInfo {
	private String projectName = "";
	private String fileName = "";
	/**
	 * Constructors that omit fileType keep FileTypeBinary, those that omit comment keep the empty
	 * string, and createdDate stays null unless the five-argument constructor supplies it.
	 */
	private int fileType = IFileManagementDefs.FileTypeBinary;
	private String comment = "";
	private Date createdDate = null;

	public FileKeyInfo(String projectName, String fileName) {
		this.projectName = projectName;
		this.fileName = fileName;
	}
	public FileKeyInfo(String projectName, String fileName, int fileType) {
		this.projectName = projectName;
		this.fileName = fileName;
		this.fileType = fileType;
	}
	public FileKeyInfo(String projectName, String fileName, int fileType, String comment) {
		this.projectName = projectName;
		this.fileName = fileName;
		this.fileType = fileType;
		this.comment = comment;
	}
	public FileKeyInfo(String projectName, String fileName, int fileType, String comment, Date createdDate) {
		// Reuses the four-argument constructor, so only createdDate is set here.
		this(projectName, fileName, fileType, comment);
		this.createdDate = createdDate;
	}
	public String getFileName() {return fileName; }
	public void setFileName(String fileName) {this.fileName = fileName; }
	public String getProjectName() {	return projectName; 	}
	public int getFileType() { return fileType; }
	public String getComment() { return comment; }
	public Date getCreatedDate() { return createdDate; }
}
