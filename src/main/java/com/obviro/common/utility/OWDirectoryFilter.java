/*
 * Accepts only entries that are directories, for both the name-based and the File-based listing
 * filters.
 */
package com.obviro.common.utility;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;

    public class OWDirectoryFilter implements FilenameFilter, FileFilter, Serializable, Cloneable {

    public OWDirectoryFilter()
         {
         }

    public boolean accept(File dir, String name)
        {
        // Joins dir and name with the platform separator and checks the result on disk.
        return new File(dir.getPath()+File.separator+name).isDirectory();
        }

    public boolean accept(File file)
        {
        return file.isDirectory();
        }
    }
