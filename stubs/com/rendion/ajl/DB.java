// Stand-in for com.rendion.ajl.DB (AJL library, not served by any registry). Written from its
// callers in this tree; only the members they call.
package com.rendion.ajl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * One database connection, opened on first use and kept, so session state such as the current
 * database ("use x") carries from one statement to the next. Statements run in auto-commit mode
 * unless inside begin()/commit() or execute(AutoCleanupTX).
 */
public class DB
{
  private static final Logger log = Logger.getLogger(DB.class);

  private final DataSource dataSource;
  private Connection connection;

  public DB(DataSource dataSource)
  {
    this.dataSource = dataSource;
  }

  /** Uses the data source registered under the key with Context.putEnv. */
  public DB(String contextKey)
  {
    this((DataSource)Context.get(contextKey));
  }

  private Connection connection() throws SQLException
  {
    if (connection == null || connection.isClosed())
      connection = dataSource.getConnection();
    return connection;
  }

  public Result execute(String sql) throws SQLException
  {
    log.debug(sql);
    Statement statement = connection().createStatement();
    try
    {
      return read(statement, statement.execute(sql));
    }
    finally
    {
      statement.close();
    }
  }

  private static Result read(Statement statement, boolean hasResultSet) throws SQLException
  {
      Result result = new Result();
      if (hasResultSet)
      {
        ResultSet rs = statement.getResultSet();
        ResultSetMetaData meta = rs.getMetaData();
        while (rs.next())
        {
          HashObject row = new HashObject();
          for (int i = 1; i <= meta.getColumnCount(); i++)
            row.put(meta.getColumnLabel(i), rs.getString(i));
          result.add(row);
        }
        rs.close();
      }
      else
        result.recordsAffected = statement.getUpdateCount();
      return result;
  }

  /** The statement is built with String.format from the format and arguments. */
  public Result execute(String format, Object... args) throws SQLException
  {
    return execute(String.format(format, args));
  }

  /** Runs the statement with its ? placeholders bound to the given values, in order. */
  public Result executeParams(String sql, Object... params) throws SQLException
  {
    log.debug(sql);
    java.sql.PreparedStatement statement = connection().prepareStatement(sql);
    try
    {
      for (int i = 0; i < params.length; i++)
        statement.setObject(i + 1, params[i]);
      return read(statement, statement.execute());
    }
    finally
    {
      statement.close();
    }
  }

  /** A failure comes back unchecked (its callers, e.g. DBSequence, declare none). */
  public Result query(String sql)
  {
    try
    {
      return execute(sql);
    }
    catch (SQLException e)
    {
      throw new RuntimeException(e);
    }
  }

  public Result update(String sql) throws SQLException
  {
    return execute(sql);
  }

  public void begin()
  {
    try
    {
      connection().setAutoCommit(false);
    }
    catch (SQLException e)
    {
      throw new RuntimeException(e);
    }
  }

  /** Commits the open transaction, if any, and returns to auto-commit mode; a failure comes back unchecked. */
  public void commit()
  {
    try
    {
      Connection c = connection();
      if (!c.getAutoCommit())
      {
        c.commit();
        c.setAutoCommit(true);
      }
    }
    catch (SQLException e)
    {
      throw new RuntimeException(e);
    }
  }

  public void rollback() throws SQLException
  {
    Connection c = connection();
    if (!c.getAutoCommit())
    {
      c.rollback();
      c.setAutoCommit(true);
    }
  }

  /**
   * Runs the work as one transaction: committed when it returns, rolled back when it throws
   * (the exception is passed on).
   */
  public void execute(AutoCleanupTX tx) throws Exception
  {
    begin();
    try
    {
      tx.execute();
      commit();
    }
    catch (Exception e)
    {
      rollback();
      throw e;
    }
  }

  /** Work run by execute(AutoCleanupTX). */
  public static abstract class AutoCleanupTX
  {
    public abstract void execute() throws Exception;
  }

  /** The rows of a query, or the update count of any other statement. */
  public static class Result extends ArrayList<HashObject>
  {
    private int recordsAffected;

    public HashObject first()
    {
      return isEmpty() ? null : get(0);
    }

    public int getRecordsAffected()
    {
      return recordsAffected;
    }
  }
}
