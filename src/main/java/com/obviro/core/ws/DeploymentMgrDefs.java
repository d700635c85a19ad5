/*
 * Shared constants for web-service deployment: naming affixes, a package name, filesystem
 * locations derived from the JBOSS_ROOT system property, and a property key. Every path is joined
 * with File.separator, so the same code gives backslash-separated paths on Windows.
 */
package com.obviro.core.ws;

import java.io.File;

public interface DeploymentMgrDefs
{
	public static final String fieldPrefix     = "_";
	public static final String proxySuffix     = "Axis2Proxy";
	/**
	 * These paths are built once, when the interface is first initialized, from the JBOSS_ROOT
	 * system property. If the property is unset, each path begins with the text "null". Example:
	 * JBOSS_ROOT=/opt/jboss on Unix gives
	 * /opt/jboss/server/evbelix/deploy/evbelix.ear/axis2.war/WEB-INF/temp.
	 */
	public static final String tempPath        = System.getProperty( "JBOSS_ROOT" ) + File.separator + 
	                                             "server" + File.separator + "evbelix" + File.separator + "deploy" +
	                                             File.separator + "evbelix.ear" + File.separator + "axis2.war" + File.separator + "WEB-INF" + File.separator + "temp";
	/**
	 * Adds com/obviro/core/ws under tempPath, the directory form of serviceImplPackage; changing
	 * one without the other makes them disagree.
	 */
	public static final String serviceImplPath = tempPath + File.separator + "com" + File.separator + "obviro" +
	                                             File.separator + "core" + File.separator + "ws";
	public static final String serviceImplPackage = "com.obviro.core.ws";
	public static final String serviceDescriptorPath = tempPath + File.separator + "META-INF";
	/**
	 * Reads JBOSS_ROOT separately from tempPath, with the same null-prefix result when unset; it
	 * ends in WEB-INF/services rather than WEB-INF/temp.
	 */
	public static final String archivePath = System.getProperty( "JBOSS_ROOT" ) + File.separator + "server" + File.separator + "evbelix" + 
	                                             File.separator + "deploy" + File.separator + "evbelix.ear" + File.separator + "axis2.war" + 
	                                             File.separator + "WEB-INF" + File.separator + "services";
	/**
	 * A second services directory, under owareconf in JBOSS_ROOT rather than under the deploy
	 * tree.
	 */
	public static final String archivePath2 = System.getProperty( "JBOSS_ROOT" ) + File.separator + "owareconf" + 
	                                             File.separator + "axis2.war" + 
	                                             File.separator + "WEB-INF" + File.separator + "services";

	public static final String AXIS_ENABLED_PROP = "com.obviro.core.ws.deploy.axis";
}
