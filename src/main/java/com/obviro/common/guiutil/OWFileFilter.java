/*
 * Serves as both a Swing file-chooser filter and a java.io filename filter over one list of
 * extensions. Each name is lower-cased and matched against the end of the file name. The
 * constructor stores every extension lower-cased with a leading dot, and it builds the text the
 * chooser shows.
 */
package com.obviro.common.guiutil;

import java.io.File;
import java.io.FilenameFilter;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts files whose name ends in "." and one of the given extensions (case ignored). In a file
 * chooser directories are accepted too, so the user can walk into them.
 */
public class OWFileFilter extends FileFilter implements FilenameFilter
{
    /**
     * Each entry is lower-cased with its leading dot; extensions are passed without the dot
     * because one is always added, so "txt" becomes ".txt".
     */
    private final String[] extensions;
    private final String description;

    public OWFileFilter(String extension, String description)
    {
        this(new String[] {extension}, description);
    }

    public OWFileFilter(String[] extensions)
    {
        this(extensions, null);
    }

    public OWFileFilter(String[] extensions, String description)
    {
        this.extensions = new String[extensions.length];
        for (int i = 0; i < extensions.length; i++)
            this.extensions[i] = "." + extensions[i].toLowerCase();
        // The *.ext list built here is used only when no description is given: ["txt", "CSV"] with
        // a null description shows "*.txt, *.CSV", in the case the caller gave; a given
        // description is shown as it is.
        StringBuilder sb = new StringBuilder(description == null ? "" : description + " (");
        for (int i = 0; i < extensions.length; i++)
            sb.append(i == 0 ? "*." : ", *.").append(extensions[i]);
        if (description != null)
            sb.append(")");
        this.description = description == null ? sb.toString() : description;
    }

    private boolean matches(String name)
    {
        String lower = name.toLowerCase();
        for (String ext : extensions)
            if (lower.endsWith(ext))
                return true;
        return false;
    }

    public boolean accept(File file)
    {
        return file.isDirectory() || matches(file.getName());
    }

    /**
     * Used by File.list and similar calls: directories get no pass here, only names that match.
     */
    public boolean accept(File dir, String name)
    {
        return matches(name);
    }

    public String getDescription()
    {
        return description;
    }
}
