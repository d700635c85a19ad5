// Stand-in for com.rendion.ajl.DatasetUtils (AJL library, not served by any registry). Written from
// its caller (core/installer/JDBCImporter, "Dataset/Rowset serialization to JDBC DataSources");
// only the member it calls.
package com.rendion.ajl;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Arrays;

import javax.sql.DataSource;
import javax.sql.rowset.RowSetProvider;
import javax.sql.rowset.WebRowSet;

/**
 * Loads datasets saved as WebRowSet XML (the JDK's javax.sql.rowset serialization) into the table
 * each one names, through a data source registered with Context.putEnv.
 */
public class DatasetUtils
{
  /**
   * path is one dataset file or a directory of them, read in name order (with recurse, its
   * subdirectories too). With replace, a table's rows are deleted before its rows are inserted.
   * Failures are thrown unchecked.
   */
  public static void load(String dataSourceKey, String path, boolean recurse, boolean replace)
  {
    try
    {
      Connection connection = ((DataSource)Context.get(dataSourceKey)).getConnection();
      try
      {
        load(connection, new File(path), recurse, replace);
      }
      finally
      {
        connection.close();
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException("Could not load datasets from " + path, e);
    }
  }

  private static void load(Connection connection, File file, boolean recurse, boolean replace) throws Exception
  {
    if (file.isDirectory())
    {
      File[] files = file.listFiles();
      Arrays.sort(files);
      for (File f : files)
        if (f.isFile() || recurse)
          load(connection, f, recurse, replace);
      return;
    }
    WebRowSet rows = RowSetProvider.newFactory().createWebRowSet();
    Reader reader = new FileReader(file);
    try
    {
      rows.readXml(reader);
    }
    finally
    {
      reader.close();
    }
    ResultSetMetaData meta = rows.getMetaData();
    String table = rows.getTableName() != null ? rows.getTableName() : meta.getTableName(1);
    if (replace)
    {
      Statement delete = connection.createStatement();
      delete.executeUpdate("delete from " + table);
      delete.close();
    }
    StringBuilder columns = new StringBuilder();
    StringBuilder marks = new StringBuilder();
    for (int i = 1; i <= meta.getColumnCount(); i++)
    {
      columns.append(i > 1 ? ", " : "").append(meta.getColumnName(i));
      marks.append(i > 1 ? ", ?" : "?");
    }
    PreparedStatement insert = connection.prepareStatement("insert into " + table + " (" + columns + ") values (" + marks + ")");
    try
    {
      rows.beforeFirst();
      while (rows.next())
      {
        for (int i = 1; i <= meta.getColumnCount(); i++)
          insert.setObject(i, rows.getObject(i));
        insert.executeUpdate();
      }
    }
    finally
    {
      insert.close();
    }
  }
}
