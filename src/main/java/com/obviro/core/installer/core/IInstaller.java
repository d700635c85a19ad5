/*
 * Contract for an installer that runs install or unInstall against a jar and reports success as a
 * boolean. Callers configure it through setters for the class loader, jar file, credentials,
 * option list and target name, most with matching getters. It also exposes version data, installer
 * info, jar resources and a parent action definition.
 */
package com.obviro.core.installer.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarFile;

import java.net.URLClassLoader;

public interface IInstaller {
    public boolean install();
    public boolean unInstall();
    public String getVersion();
    public Hashtable getInstallerInfo();
    public HashMap getVersionData();
    public void setURLClassPath(URLClassLoader aClassPath);
    public void setJarFile(JarFile aJarFile);
    public void setUser(String aUser);
    public void setPassword(String aPassword);
    public void setOptions(ArrayList aOptions);
    public ArrayList getOptions();
    public void setTargetName(String aTarget);
    public String getTargetName();
    public String getUser();
    public String getPassword();
    public boolean getBOMFatClient();
    public boolean getBOMFatClient(boolean alt);
    public JarFile getJarFile();
    public JarResources getJarResource();
    public void setParentActionDef(IActionDef aActionDef);
    public IActionDef getParentActionDef();
}
