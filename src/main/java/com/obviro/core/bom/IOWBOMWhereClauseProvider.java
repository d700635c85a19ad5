/*
 * Declares three builders that each return a StringBuffer clause for a table from a JDBC helper;
 * the where-clause forms also take the attribute request and an owoids string, and one overload
 * adds existsWhere and existsOrderBy flags.
 */
package com.obviro.core.bom;

import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;

public interface IOWBOMWhereClauseProvider
{

	public abstract StringBuffer createWhereClause(IOWCustomBaseJDBCHelper helper, OWBOMQueryByAttribs query_attribs, String owoids, String tablename);

	public abstract StringBuffer createOrderByClause(IOWCustomBaseJDBCHelper helper, String tablename);

	public abstract StringBuffer createWhereClause(IOWCustomBaseJDBCHelper helper, OWBOMQueryByAttribs query_attribs, String owoids, String tablename, boolean existsWhere, boolean existsOrderBy);
}
