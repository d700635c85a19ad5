package com.obviro.core.jdbcbom;

/**
 * Maps a class name to the name of its stored procedure.
 */
public interface IOWStoredProcedureFactory 
{
	//
	//  returns the name of the stored procedure (SP)
	//  for the given class name
	//
	public String getStoredProcedureNameByClassName(String className);	
}
