/*
 * Checks that MySQL5InnoDBDialect is a MySQLInnoDBDialect, adds the InnoDB engine clause to
 * tables, and maps a VARCHAR of length 1000 to varchar(1000).
 */
package com.obviro.core.persistence.hibernate.dialect;

import static org.junit.Assert.*;

import java.sql.Types;

import org.hibernate.dialect.MySQLInnoDBDialect;
import org.junit.Test;

public class MySQL5InnoDBDialectTest {

	@Test
	public void isInnoDBWithMySQL5Types() {
		MySQL5InnoDBDialect d = new MySQL5InnoDBDialect();
		// DomainConfiguration fixes collations only for MySQLInnoDBDialect.
		assertTrue(d instanceof MySQLInnoDBDialect);
		assertEquals(" ENGINE=InnoDB", d.getTableTypeString());
		// Length 1000 with precision and scale 0 keeps the varchar type at its full length.
		assertEquals("varchar(1000)", d.getTypeName(Types.VARCHAR, 1000, 0, 0));
	}
}
