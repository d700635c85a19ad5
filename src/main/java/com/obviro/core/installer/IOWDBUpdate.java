package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;

import java.sql.Connection;
import java.util.Map;

/**
 * One database update step. executeUpdate gets an open connection to the default database and may
 * throw any Exception to report failure.
 */
public interface IOWDBUpdate
{
	/**
	 * Any database updates implemented in this class
	 * 
	 * @param dbConnection connected to the default database
	 * @param bomClient
	 * @param environment
	 * @param dbUser
	 * @param createUser
	 * @throws Exception
	 */
	public void executeUpdate(Connection dbConnection, IOWBOMClient bomClient, Map environment, String dbUser, boolean createUser) throws Exception;

}
