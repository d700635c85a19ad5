// Stand-in for com.rendion.ajl.DataSourceAdapter (AJL library, not served by any registry).
// Written from its callers in this tree: a DataSource where only getConnection() is to be given.
package com.rendion.ajl;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public abstract class DataSourceAdapter implements DataSource
{
  public abstract Connection getConnection() throws SQLException;

  public Connection getConnection(String user, String password) throws SQLException
  {
    return getConnection();
  }

  public PrintWriter getLogWriter()
  {
    return null;
  }

  public void setLogWriter(PrintWriter out)
  {
  }

  public void setLoginTimeout(int seconds)
  {
  }

  public int getLoginTimeout()
  {
    return 0;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    throw new SQLException("not a wrapper");
  }

  public boolean isWrapperFor(Class<?> iface)
  {
    return false;
  }
}
