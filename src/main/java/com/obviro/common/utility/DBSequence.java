/*
 * Hands out increasing long numbers from a named database counter, using an Oracle sequence or a
 * one-row MySQL InnoDB table according to the schema's database type. The constructor registers
 * the core data source under a context key if none is there and binds a DB helper to it.
 * createSequence and getNextValue forward to the chosen implementation.
 */
package com.obviro.common.utility;

import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.rendion.ajl.Context;
import com.rendion.ajl.DB;

public class DBSequence
{
	private ISequence sequence;
	private String name;
	private String dbType = OWJDBCSchemaUtils.isOracle() ? "Oracle" : "MySQL";
	DB db;
	private static final String DATASOURCE_KEY = "corepool";

	public DBSequence(String seq) {
		if (Context.get(DATASOURCE_KEY) == null) 
			Context.putEnv(DATASOURCE_KEY, OWJDBCConnection.getDataSource());
	    db  = new DB(DATASOURCE_KEY);
		name = seq;
		// == works here because both sides are the same interned string literal.
		sequence = "Oracle" == dbType ? new OracleSequence() : new MySQLSequence();
	}

	public  void createSequence() {
		sequence.createSequence();
	}
	public  long getNextValue() {
		return sequence.getNextValue();
	}

	private interface ISequence {
		void createSequence();
		long getNextValue();
	}
	
	private class MySQLSequence implements ISequence {
		MySQLSequence() {}
		public void createSequence() {
			try {
				db.query("create table " + name + " (id int not null) ENGINE=InnoDB");
				db.query("insert into " + name + " values(0)");
			}
			catch(Exception e) { }
		}
		public long getNextValue() {
			db.begin();
			// last_insert_id(id+1) stores the incremented value and makes it this connection's
			// last_insert_id, so the select returns it; starting from the initial 0, the first
			// call yields 1.
			db.query("update " + name + " set id=last_insert_id(id+1)");
			DB.Result rs2=db.query("select last_insert_id()");
			db.commit();
			return Long.parseLong(rs2.first().get("last_insert_id()"));
		}
	}
	
	private class OracleSequence implements ISequence {
		OracleSequence() {}
		public void createSequence() {
			try {
				db.query("create sequence " + name + " increment by 1 nominvalue nomaxvalue cache 20 noorder");
				db.query("insert into sequence values(0)");
			}
			catch(Exception e) {
			}
		}
		public long getNextValue() {
			return Long.parseLong(db.query("select " + name + ".nextVal from dual").first().get("nextval"));
		}
		
	
	}
}
