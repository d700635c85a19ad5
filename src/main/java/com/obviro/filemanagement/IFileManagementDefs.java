/*
 * Shared constants: the exception category string and the file type codes used by FileKeyInfo.
 */
package com.obviro.filemanagement;

public interface IFileManagementDefs {

    public static final String FILEMANAGEMENT_EXCEPTION_CATEGORY = "com.obviro.filemanagement";

    /**
     * FileKeyInfo defaults to FileTypeBinary (0) when no type is given.
     */
    public static final int FileTypeBinary = 0, FileTypeText = 1;

}
