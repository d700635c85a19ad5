/*
 * Hibernate dialect that maps string columns by length, turns off column check constraints and
 * adds the InnoDB engine clause to created tables.
 */
package com.obviro.core.persistence.hibernate.dialect;

import java.sql.Types;

import org.hibernate.dialect.MySQLInnoDBDialect;

/**
 * InnoDB dialect for MySQL 5 and later. It is a MySQLInnoDBDialect (DomainConfiguration fixes
 * table collations for that type) with the MySQL 5 column types and table option.
 */
public class MySQL5InnoDBDialect extends MySQLInnoDBDialect
{
  @Override
  protected void registerVarcharTypes()
  {
    registerColumnType(Types.VARCHAR, "longtext");
    // Hibernate takes the smallest registered capacity that fits: length 255 gives varchar(255),
    // and length 70000 falls back to longtext.
    registerColumnType(Types.VARCHAR, 65535, "varchar($l)");
    registerColumnType(Types.LONGVARCHAR, "longtext");
  }

  @Override
  public boolean supportsColumnCheck()
  {
    return false;
  }

  @Override
  public String getTableTypeString()
  {
    // The leading space keeps the clause apart from the closing parenthesis of create table.
    return " ENGINE=InnoDB";
  }
}
