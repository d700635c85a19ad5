/*
 * Exception type for file-management calls. Each constructor passes its arguments to OWException
 * with the category fixed to FILEMANAGEMENT_EXCEPTION_CATEGORY, taken from IFileManagementDefs.
 * Callers supply the source as an object or a class name, the ec and minor codes, and optionally a
 * cause and an ids array.
 */
package com.obviro.filemanagement;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class FileManagementException extends OWException implements Serializable, IFileManagementDefs {

	public FileManagementException(java.lang.Object source, int ec, int minor) {
		super(source, FILEMANAGEMENT_EXCEPTION_CATEGORY, ec, minor);
	}

	public FileManagementException(java.lang.Object source, int ec, int minor, String ids[]) {
		super(source, FILEMANAGEMENT_EXCEPTION_CATEGORY, ec, minor, ids);
	}

	public FileManagementException(Throwable cause, java.lang.Object source, int ec, int minor, String ids[]) {
		super(cause, source, FILEMANAGEMENT_EXCEPTION_CATEGORY, ec, minor, ids);
	}

	public FileManagementException(Throwable cause, java.lang.Object source, int ec, int minor) {
		super(cause, source, FILEMANAGEMENT_EXCEPTION_CATEGORY, ec, minor);
	}

	public FileManagementException(String javaClassName, int ec, int minor) {
		super(javaClassName, FILEMANAGEMENT_EXCEPTION_CATEGORY, ec, minor);
	}
}
