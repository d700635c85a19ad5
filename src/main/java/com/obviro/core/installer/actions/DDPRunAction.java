/*
 * Runs a nested install from the jar named by the action's "jar" attribute. It opens the jar and
 * builds a class loader over it, then hands both, with the "resu", "drowssap", "options" and
 * "targetname" attributes, to a new InstallVersion. The result of that installer's install()
 * becomes this action's result. Unlike the sibling actions, it runs no version or install-type
 * check before start().
 */
package com.obviro.core.installer.actions;

import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.install.InstallVersion;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.jar.JarFile;

import java.net.URLClassLoader;

public class DDPRunAction extends AActionDef {

	private static final String ACTION_NAME = "ddprun";

	public DDPRunAction() {
		super(ACTION_NAME, null, null, false);
	}

	public DDPRunAction(IInstaller installerInstance) {
		super(ACTION_NAME, null, installerInstance, false);
	}

	public DDPRunAction(IActionDef parentActionDef, IInstaller installerInstance) {
		super(ACTION_NAME, parentActionDef, installerInstance, false);
	}
	
	/**
	 * @see com.obviro.core.installer.core.IActionDef#performAction(AbstractAction)
	 */
	public boolean performAction(AbstractAction action) {

		start();

		String sJarFile = InstallerUtils.replaceProperties(action.getAttributeValue("jar"));

		try {

			//
			// open the jar file
			//
			JarFile jarFile = new JarFile(sJarFile);
			File temp = new File(sJarFile);

			//
			// create the url class path with this temp jar file
			//
			URLClassLoader ucp = new URLClassLoader(new URL[] {temp.toURL()}, null);
			String user = action.getAttributeValue("resu");
			String password = action.getAttributeValue("drowssap");
			IInstaller installerInstance = new InstallVersion();
			installerInstance.setURLClassPath(ucp);
			installerInstance.setJarFile(jarFile);
			installerInstance.setUser(user);
			installerInstance.setPassword(password);
			// A missing "options" or "targetname" attribute (a null getAttribute result being
			// dereferenced) or an unreadable jar throws into the catch below, which makes the
			// action return false.
			installerInstance.setOptions((ArrayList)action.getAttribute("options").getValue());
			installerInstance.setTargetName((String)action.getAttribute("targetname").getValue());
			installerInstance.setParentActionDef(getActionDefParent());
			
			//Transition through Install
			boolean result = installerInstance.install();
		
			if (result == true) {

				return exit(true);

			} else {
				
				return exit(false);
				
			}
				

		} catch (Exception e) {

			e.printStackTrace();

			traceLog("ERROR: Could not create temp ddp file.");

			return exit(false);

		}

	}

}
