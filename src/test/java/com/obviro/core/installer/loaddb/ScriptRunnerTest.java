/*
 * Feeds small SQL scripts through ScriptRunner against a DB whose connection and statement are JDK
 * proxies, so the test sees the exact text of each executed statement without a database. The
 * first test covers comments, multi-line statements and both include forms. The second checks that
 * statements with rename and like pass through intact.
 */
package com.obviro.core.installer.loaddb;

import static org.junit.Assert.*;

import com.rendion.ajl.DataSourceAdapter;
import com.rendion.ajl.DB;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScriptRunnerTest {

	static {
		// Set once when the class loads, before any test touches the loaddb classes.
		System.setProperty("installer.running", "true");
	}

	/** A DB whose statements are only recorded. */
	private static DB recordingDB(final List<String> executed) {
		// Only execute and getUpdateCount are answered; every other Statement method returns null.
		// The proxy turns that null into a NullPointerException for a primitive return type, so a
		// new such call made by ScriptRunner must be answered here.
		final Statement statement = (Statement) Proxy.newProxyInstance(Statement.class.getClassLoader(),
				new Class[] {Statement.class}, (p, m, a) -> {
					if (m.getName().equals("execute")) { executed.add((String) a[0]); return false; }
					return m.getName().equals("getUpdateCount") ? Integer.valueOf(0) : null;
				});
		// Every createStatement call returns the same recording statement; isClosed and
		// getAutoCommit answer false.
		final Connection connection = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
				new Class[] {Connection.class}, (p, m, a) -> {
					if (m.getName().equals("createStatement")) return statement;
					return m.getName().equals("isClosed") || m.getName().equals("getAutoCommit") ? Boolean.FALSE : null;
				});
		return new DB(new DataSourceAdapter() {
			public Connection getConnection() { return connection; }
		});
	}

	@Test
	public void runsStatementsSkipsCommentsAndFollowsIncludes() throws Exception {
		File dir = Files.createTempDirectory("sql").toFile();
		Files.write(new File(dir, "inc.sql").toPath(), "insert into t values (2);\n".getBytes());
		// Traced: the two comment lines run nothing; the create spans three lines, joined by
		// newlines with its indent trimmed and semicolon dropped; @@inc.sql runs the insert; the
		// set statement is not recorded; source inc.sql runs the insert again, for three in all.
		Files.write(new File(dir, "main.sql").toPath(), ("-- comment\n# other\ncreate table t (\n  id int\n);\n"
				+ "@@inc.sql\nset foreign_key_checks = 0;\nsource inc.sql;\n").getBytes());
		List<String> executed = new ArrayList<String>();
		ScriptRunner.run(recordingDB(executed), dir.getPath() + "/main.sql");
		// The includes name no directory and are still found beside main.sql.
		assertEquals(3, executed.size());
		assertEquals("create table t (\nid int\n)", executed.get(0));
		assertEquals("insert into t values (2)", executed.get(1));
		assertEquals(executed.get(1), executed.get(2));
	}

	@Test
	public void runsRenameAndLikeStatements() throws Exception {
		File dir = Files.createTempDirectory("sql").toFile();
		Files.write(new File(dir, "main.sql").toPath(), "rename table t to u;\ndelete from u where name like 'a%';\n".getBytes());
		List<String> executed = new ArrayList<String>();
		ScriptRunner.run(recordingDB(executed), dir.getPath() + "/main.sql");
		// Both come back unchanged except for the dropped semicolon; the quotes and percent sign
		// of the like pattern survive.
		assertEquals(Arrays.asList("rename table t to u", "delete from u where name like 'a%'"), executed);
	}
}
