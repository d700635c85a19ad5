/*
 * Contract for reading an installation descriptor from a jar URL, stream or SAX input source, with
 * importDescriptor reporting success as a boolean. The getters expose install and uninstall
 * actions, as vectors and as hashtables, together with action and property definitions and a
 * version string.
 */
package com.obviro.core.installer.core;

import com.obviro.core.installer.model.Descriptor;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.InputSource;

public interface IDescriptorImporter {
    public Vector getInstallActions();
    public Vector getUnInstallActions();
    public Hashtable getInstallActionsAsHashtable();
    public Hashtable getUnInstallActionsAsHashtable();
    public HashMap getActionDefs();
    public HashMap getPropertyDefs();
    public Descriptor getDescriptor();
    public boolean importDescriptor();
    public void setJarURL(URL URL);
    public void setInputStream(InputStream is);
    public void setInputSource(InputSource is);
    public String getVersion();
}
