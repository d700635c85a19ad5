package com.obviro.enterprise.base;

/**
 * Enum that represents an application deployment type.
 */
public enum Deployment
{
	/*****************************************************
	 * Deploys on the application server.
	 */
    AppServer,
	/*****************************************************
	 * Deploys on the med server.
	 */
	MedServer;
}
