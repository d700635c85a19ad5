package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;

/**
 * Moves one String attribute out of the serialized "object" column of a table into its own column,
 * row by row, in a single transaction.
 */
public class OWBlobToStringConverter
{
	private String _tableName = null;

	private String _columnName = null;

	private static final String OBJECT_COLUMN_NAME = "object";

	/**
	 * This class's constructor accepts two parameters:
	 * 1.Table Name/JDBC table name. This class uses the table name to fire
	 *   the query on the database.
	 *  
	 * 2.Column Name of the column whose value is moved out of the serialized
	 *   "object" column and stored as a String in this column.
	 */
	public OWBlobToStringConverter(String tableName, String columnName)
	{
		_tableName = tableName;
		_columnName = columnName;
	}

	/*
	 * This method starts the actual conversion operation.
	 * It selects the oid column, the desired column and the "object" column
	 * of every row of the table.
	 * 
	 * Logic
	 * 1.If the column value is NULL, the row is skipped.
	 *  
	 * 2.If the column value is 'N', the column is set to NULL.
	 *  
	 * 3.If the column value is 'Y', the "object" column is deserialized into
	 *   a map, the first String entry whose name equals the column name
	 *   without its three-character prefix is removed from the map, its value
	 *   is written into the column and the reduced map is written back into
	 *   the "object" column.
	 *
	 * The second parameter switches console output on.
	 * All changes are committed at the end, or rolled back on failure.
	 */
	public void startConversion(Connection conn,
			boolean containsScript) throws SQLException
	{
		if (containsScript)
		{
			System.out.println("OWBlobToStringConverter : Start");
		}

		if (containsScript)
		{
			System.out.println("Table Name :" + _tableName + " Column Name :" + _columnName);
		}

		Connection dbConnection = conn;

		Statement stmt = null;

		ResultSet rs = null;

		PreparedStatement preStmt = null;

		PreparedStatement preStmt1 = null;

		PreparedStatement preStmt2 = null;
		PreparedStatement preStmt3 = null;

		boolean retFlag = false;

		/**
		 * Store the value of actual desired column name ie column name
		 * excluding its three-character prefix.
		 */
		String actualColumnName = null;

		// Drops the first three characters, so "ow_behavior_scriptcommandname" gives
		// "behavior_scriptcommandname". This runs before the try, so a name shorter than three
		// characters fails with no rollback.
		actualColumnName = _columnName.substring(3);

		try
		{

			// Row changes are held until the commit below or undone in finally. Auto-commit stays
			// off afterwards, and the connection is left open for the caller.
			dbConnection.setAutoCommit(false);

			// The oid column is the table name plus "_oid", e.g. "as_eventtemplate_oid". The
			// positions 2 and 3 used by updateString and updateBytes depend on this column order.
			String query1 = "SELECT " + _tableName + "_oid"

					+ " , " + _columnName + " , " + OBJECT_COLUMN_NAME + " FROM " + _tableName + "";

			if (containsScript)
			{
				System.out.println("Query :" + query1);
			}

			// An updatable result set lets each row be rewritten in place with updateRow.
			stmt = dbConnection.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

			rs = stmt.executeQuery(query1);

			int rowCount = 1;

			while (rs.next())
			{
				String columnValue = rs.getString(2);

				String objectStr = null;

				Map map = null;

				if (columnValue != null)
				{
					if (columnValue.equalsIgnoreCase("Y"))
					{
						byte[] objBytes = rs.getBytes(3);

						if (objBytes != null)
						{
							// Every map value must be an OWJDBCTreeMapNode with a non-null
							// category. Otherwise the cast or equals throws and the whole
							// conversion rolls back.
							map = (Map) OWSerializeUtility.deSerializeObject(objBytes);
							Iterator keySetIt = map.keySet().iterator();
							Object key;
							OWJDBCTreeMapNode value;
							Object valuePart;
							while (keySetIt.hasNext())
							{
								key = keySetIt.next();
								if (containsScript)
								{
									System.out.println(	"Row : ["+ rowCount + "] : Key :"+ key);
								}
								value = (OWJDBCTreeMapNode) map.get(key);
								String category = value.getCategory();
								valuePart = value.getValue();
								if (valuePart != null)
								{
									if (category.equals(IOWCustomJDBCHelper.TYPE_STRING))
									{
										if (value
												.getName()
												.equalsIgnoreCase(
														actualColumnName))
										{
											objectStr = valuePart.toString();
											// Removing through the iterator avoids
											// ConcurrentModificationException. Only the first
											// case-insensitive name match is taken.
											keySetIt.remove();
											break;
										}
									}
								}
							}
						}
					}

					else if (columnValue.equalsIgnoreCase("N"))
					{

						if (containsScript)
						{
							System.out.println("Row : [" + rowCount + "] : Old Value: 'N' New Value: NULL");
						}
						rs.updateString(2, null);

						rs.updateRow();
					}
				}

				// Still null when the flag is 'Y' but the blob is null or has no matching entry,
				// or when the flag is neither 'Y' nor 'N'. Such rows stay unchanged.
				if (objectStr != null)
				{
					if (containsScript)
					{
						System.out.println("Row : [" + rowCount + "] : Column :"+ _columnName + " New Value :" + objectStr);
					}

					{
						rs.updateString(2, objectStr);
						// Writing back the reduced map keeps the value from being stored in both
						// places.
						rs.updateBytes(3,OWSerializeUtility.serializeObject(map));
						rs.updateRow();
					}
				}

				rowCount++;
			}
			
			dbConnection.commit();
		}
		catch (SQLException se)
		{
			se.printStackTrace();
			retFlag = true;
			throw se;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			retFlag = true;
			throw new SQLException(e.getMessage());
		}
		finally
		{
			if (retFlag)
			{
				try
				{
					dbConnection.rollback();
				}
				catch (SQLException se)
				{
					// A failed rollback is only reported, so the original exception still
					// propagates.
					if (containsScript)
					{
						System.out.println("OWBlobToStringConverter : Rollback Failure ");
					}
				}
			}

			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException se)
				{
					if (containsScript)
					{
						System.out.println("OWBlobToStringConverter : ResultSet Close Failure ");
					}
				}
			}

			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (SQLException se)
				{
					if (containsScript)
					{
						System.out.println("OWBlobToStringConverter : Statement Close Failure ");
					}
				}
			}

		}

		if (containsScript)
		{
			System.out.println("OWBlobToStringConverter : End");
		}
	}

	/*
	 * 1.Client initialises the constructor with appropriate parmeters.
	 * 2.It then creates oracle connection which will be passed as a 
	 *   parameter to the method "startConversion"
	 * 3.Method "startConversion" performs actual operation.
	 */
	public static void main(String[] args)
	{

		Connection connection = null;

		try
		{
			OWBlobToStringConverter obsc = new OWBlobToStringConverter(	"as_eventtemplate", "ow_behavior_scriptcommandname");

			connection = OWJDBCConnection.createOracleJDBCConnection();

			obsc.startConversion(connection, true);
		}
		catch (Exception ee)
		{
			ee.printStackTrace();
		}
		finally
		{
			if (connection != null)
			{
				try
				{
					connection.close();
				}
				catch (SQLException ef)
				{
					ef.printStackTrace();
				}
			}

		}
	}
}
