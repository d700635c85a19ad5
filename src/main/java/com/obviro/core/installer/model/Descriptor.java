/*
 * Plain holder for an installable package: its name, description, version, type, jar path, install
 * and uninstall action vectors, and maps of action and property definitions. Only the type setter
 * checks its input; every other setter and the full constructor store exactly what they are given.
 * The no-argument constructor fills the string fields with empty strings and the type with Mixed,
 * but leaves the vectors and maps null, so callers must set them before any reader uses them.
 */
package com.obviro.core.installer.model;

import java.util.HashMap;
import java.util.Vector;

public class Descriptor {
	
	/**
	 * The only type values setType accepts; any other value is replaced by Mixed.
	 */
	private static final String MIXED_MODE = "Mixed";
	private static final String DEPLOYED_MODE = "Deployed";
	private static final String DEVELOPMENT_MODE = "Development";
	
	private String description = null;
	private String version = null;
	private String name = null;
	private String jarPath = null;
	private String type = null;
	/**
	 * Raw collections whose element types are not fixed by this class; readers cast what they take
	 * out.
	 */
	private Vector installActions = null;
	private Vector unInstallActions = null;
	private HashMap actionDefs = null;
	private HashMap propertyDefs = null;
	
	
	public Descriptor(){
		name	   = "";
		description= "";
		version    = "";
		type       = MIXED_MODE; 
		jarPath	   = "";
	}	
	
	
	public Descriptor (String name, 
						  String description, 
						  String version, 
						  String type, 
						  String jarPath,
						  Vector installActions,
						  Vector unInstallActions,
						  HashMap actionDefs,
						  HashMap propertyDefs){
		
		this.name 		   = name;
		this.description   = description;
		this.version	   = version;
		// Unlike setType, this constructor stores the type unchecked, so any string, or null, can
		// end up here.
		this.type		   = type;
		this.jarPath	   = jarPath;
		this.installActions = installActions;
		this.unInstallActions = unInstallActions;
		this.actionDefs    = actionDefs;
		this.propertyDefs  = propertyDefs;
	}
	
	
	public String getName() {
		return name;
	}


	public String getDescription() {
		return description;
	}

	
	public String getType() {
		return type;
	}
	
	
	public String getVersion(){
		return version;
	}
	
	
	public String getJarPath() {
		return jarPath;
	}
	
	
	public Vector getInstallActions(){
		return installActions;
	}
	
	
	public Vector getUnInstallActions(){
		return unInstallActions;
	}


	public HashMap getActionDefs() {
		return actionDefs;
	}

	public HashMap getPropertyDefs() {
		return propertyDefs;
	}


	public void setActionDefs(HashMap actionDefs) {
		this.actionDefs = actionDefs;
	}

	
	public void setPropertyDefs(HashMap propertyDefs) {
		this.propertyDefs = propertyDefs;
	}	
	
	
	public void setName(String name) {
		this.name = name;
	}
	
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	public void setVersion(String version){
		this.version = version;
	}
	
	
	public void setJarPath(String jarPath) {
		this.jarPath = jarPath;
	}
	
	
	public void setType(String type) {
		// Matching is exact and case-sensitive, so "deployed" falls back to Mixed; a null argument
		// throws NullPointerException before any comparison is made.
		if (type.equals(MIXED_MODE) || type.equals(DEPLOYED_MODE) || type.equals(DEVELOPMENT_MODE)){
			this.type = type;
		} else {
			this.type = MIXED_MODE;
		}		
	}
	
	
	public void setInstallAction (Vector installAction){
		this.installActions = installAction;
	}
	
	
	public void setUnInstallActions (Vector uninstallActions){
		this.unInstallActions = uninstallActions;
	}
}
