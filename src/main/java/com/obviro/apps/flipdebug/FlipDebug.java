/*
 * Command-line tool that rewrites the JBoss log4j.xml in place to raise logging levels, and can
 * restore it from a backup. The constructor parses the arguments into mode (TRACE or DEBUG),
 * command (-p, -r, -h or -?) and productList, and exits with the usage text on bad input.
 * flipDebug() then acts on these fields. Every -d, -t or -p run first copies log4j.xml to
 * log4j_org.xml, then reads the whole file into a string, applies regex replacements and writes it
 * back. All paths are built from the JBOSS_ROOT, EVBELIX_ROOT and EVBELIX_USER_ROOT system
 * properties.
 */
package com.obviro.apps.flipdebug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Command line tool 'flipdebug'. It rewrites the jboss log4j.xml file to turn on
 * debug or trace logging, either for every priority in the file or only for the
 * categories found in the server log4j files of the specified products. It also
 * allows reverting to the backed up log4j.xml settings.
 */
public class FlipDebug {

	/**
	 * Set to TRACE or DEBUG; the last -t or -d given wins, and it stays null when neither is
	 * given.
	 */
	private String mode = null;

	private String command;

	private String productList;

	private String log4J = System.getProperty("JBOSS_ROOT")
			+ "/server/evbelix/conf/log4j.xml";

	/**
	 * Backup written before each change and emptied after a revert; an empty backup means there is
	 * nothing to restore.
	 */
	private String log4J_org = System.getProperty("JBOSS_ROOT")
			+ "/server/evbelix/conf/log4j_org.xml";

	private String jbossLog4J = System.getProperty("JBOSS_ROOT")
			+ "/server/evbelix/conf/jboss-log4j.xml";

	private String evbelixLog4J = System.getProperty("EVBELIX_ROOT")
			+ "/conf/server-log4j.xml";

	private String owareapps = System.getProperty("EVBELIX_USER_ROOT")
			+ "/owareapps";

	private void printUsage() {
		StringBuffer sb = new StringBuffer(1000); // 1K buffer
		String tab = " ";
		sb.append("\nUsage: flipdebug [-d] [-t] [-r] [-h|-?] [-p] product[,product]\n\n");
		sb.append(tab).append("-d").append(tab).append(
				"Turn on debug for all packages\n");
		sb.append(tab).append("-t").append(tab).append(
				"Turn on trace for all packages\n");
		sb.append(tab).append("-p").append(tab).append(
				"Turn on trace/debug only for product" + "[,product] "
						+ "(no spaces between products)\n");
		sb.append(tab).append("-r").append(tab).append(
				"Revert to original log4j settings\n");
		sb.append(tab).append("-h|-?").append(tab).append(
				"Display usage\n");
		System.out.println(sb.toString());
	}

	private void leave() {
		// Every failure and the help path end the JVM here with status -1.
		System.exit(-1);
	}

	private void fail(String msg) {
		printUsage();
		System.out.println(msg);
		leave();
	}

	private void saveArgs(String[] args) {
		for (int i = 0; i < args.length; i++) {
			// Lower-casing and interning each argument lets == compare it with the option
			// literals, which are interned constants; -T and -D are accepted too.
			args[i] = args[i].toLowerCase().intern();
			if (args[i] == "-t") /* -t option */{
				mode = "TRACE";
			}
			else if (args[i] == "-d") /* -d option */{
				mode = "DEBUG";
			}
			else if (args[i] == "-p") /* -p option */{
				// -p consumes the next argument as the product list, so for "-p a,b" the increment
				// skips past "a,b".
				command = args[i];
				if (i + 1 == args.length) {
					fail("-p requires at least one product to specified.");
				}
				else {
					productList = args[++i];
				}
			}
			else {
				// Any other argument is accepted as -r, -h or -? only while no command is set yet.
				// So "-r -h" fails, and "-p x -r" also fails because -p has already set command.
				if (command == null) {
					if (args[i] == "-r" || args[i] == "-h" || args[i] == "-?") {
						command = args[i];
					}
					else {
						fail("Invalid option " + (args[i]));
					}
				}
				else {
					fail("Invalid Options. When a product is " + "not specified only 1 option is permitted.");
				}
			}
		}
		// -p also needs -d or -t, because mode gives the level to set, while -r, -h or -? may
		// stand alone. For example, "-p core" fails here and "-t -p core" passes.
		if (mode == null && (command == null || command == "-p")) {
			fail("No options specified.");
		}
	}

	private FlipDebug(String[] args) {
		if (args.length == 0) {
			fail("No options specified.");
		}
		saveArgs(args);
	}

	private String toString(String fileName) {
		BufferedReader in = null;
		// Reads the file in 10000-char chunks, appending each chunk to ret until read returns -1.
		char[] cbuf = new char[10000];
		int count = -1;
		String ret = "";
		try {
			in = new BufferedReader(new FileReader(fileName));
			do {
				count = in.read(cbuf, 0, 10000);
				if (count != -1) {
					ret += new String(cbuf, 0, count);
				}
			}
			while (count != -1);
		}
		catch(Exception e) {
			// Any I/O failure stops the tool with an unchecked exception.
			throw new RuntimeException("An error occurred in FileUtil.toString", e);
		}
		finally {
			try {
				in.close();
			}
			catch(Exception e) {
			}
		}
		return ret;
	}

	private void fromString(String fileName, String fileText) {
		BufferedWriter out = null;
		try {
			// FileWriter truncates the file, so fileText replaces its contents entirely.
			out = new BufferedWriter(new FileWriter(fileName));
			out.write(fileText, 0, fileText.length());
		}
		catch(Exception e) {
			throw new RuntimeException("An error occurred in FileUtil.toString", e);
		}
		finally {
			try {
				out.close();
			}
			catch(Exception e) {
			}
		}
	}

	private boolean fileExists(String fileName) {
		InputStream in = null;
		boolean ret = false;
		try {
			in = new FileInputStream(fileName);
			ret = true;
		}
		catch(Exception ignore) {
			try {
				in.close();
			}
			catch(Exception ignore2) {
			}
		}
		finally {
			try {
				in.close();
			}
			catch(Exception ignore2) {
			}
		}
		return ret;
	}

	private void flipDebug() {
		if (command != "-r") {
			if (command == "-h" || command == "-?") {
				printUsage();
				leave();
			}
			else if (fileExists(log4J) == false) {
				System.out.println("jboss log4j not found: " + (log4J));
				leave();
			}
			else {
				if (command == "-p") {
					String[] products;
					String product;
					String f = null;
					String text;
					String pack;
					// Product names are split on commas and trimmed. A product with no
					// owareapps/<product>/server/conf directory adds no packages.
					products = productList.split(",");
					List packages = new ArrayList(100);
					// The backup is taken once, before any product is processed, so log4j_org.xml
					// holds the file as it was before this run.
					backupLog4J();
					for (int i = 0; i < products.length; i++) {
						product = products[i].trim();
						f = owareapps + "/" + product + "/server/conf";
						File file = new File(f);
						if (file.exists()) {
							File[] serverLog4jFiles = file.listFiles(new FileFilter() {

								public boolean accept(File file) {
									// Keeps plain files whose absolute path ends with log4j.xml,
									// for example server-log4j.xml.
									return (!file.isDirectory() && (file.getAbsolutePath().endsWith("log4j.xml")));
								}
							});
							for (int j = 0; j < serverLog4jFiles.length; j++) {
								File logFile = serverLog4jFiles[j];
								// Captures the name attribute of each category element,
								// case-insensitively, from the product's log4j files.
								Pattern p = Pattern.compile(
										"(?i)<category(?:\\s*)" +
												"name(?:\\s*)=(?:\\s*)" +
												"\"(.*)\"(?:\\s*)>");
								Matcher m = p.matcher(toString(logFile.getAbsolutePath()));
								while (m.find()) {
									packages.add(m.group(1));
								}
							}
						}
						// This rewrite runs inside the product loop. Each pass rereads log4j.xml
						// and reapplies every package collected so far, so packages from earlier
						// products are applied again on each later pass.
						text = toString(log4J);
						System.out.println("\nTurning on " + (mode.toLowerCase()) + " for the following packages:\n");
						for (int j = 0; j < packages.size(); j++) {
							pack = ((String) packages.get(j));
							System.out.println(pack);
							/*
							 * Matches e.g. <category name="com.evbelix.platform.business"> <priority value="DEBUG"/>
							 * </category>
							 */
							String regex = "(?i)(?:<!-- enabled by flipdebug -->(?:\\s*))?" +
									"<category" +
									"(?:\\s*)" +
									"name" +
									"(?:\\s*)" +
									"=" +
									"(?:\\s*)" +
									"\"" + pack + "\"" +
									"(?:\\s*)" +
									">" +
									"(?:\\s*)" +
									"<priority" +
									"(?:\\s*)" +
									"value" +
									"(?:\\s*)" +
									"=" +
									"\"" +
									"(?:.*)" +
									"\"" +
									"/>" +
									"(?:\\s*)" +
									"</category>";
							// The optional leading marker in the regex lets a rerun replace the
							// previous marker instead of stacking another. Only categories that
							// already have a priority child are changed.
							String replacement = "<!-- enabled by flipdebug -->\n" +
									"<category name=\"" + pack + "\">\n" +
									"  <priority value=\"" + (mode) + "\"/>\n" +
									"</category>";
							text = text.replaceAll(regex, replacement);
						}
						fromString(log4J, text);
						// Only the -p path forces the Threshold params to DEBUG; the all-packages
						// path leaves them as they are.
						setConsoleThreshold();
						setAppendToTrue();
					}
				}
				else /* flip debug for all */{
					String text;
					String regex2;
					String replacement2;
					System.out.println("\nTurning on " + (mode.toLowerCase()) + " for all packages.");
					backupLog4J();
					text = toString(log4J);
					// Matches, case-insensitively, any attribute set to one of the five level
					// names. Under -t, for example, value="info" and a Threshold's value="WARN"
					// both become value="TRACE".
					regex2 = "(?i)=\"(?:info|warn|error|debug|trace)\"";
					replacement2 = "=\"" + (mode) + "\"";
					text = text.replaceAll(regex2, replacement2);
					fromString(log4J, text);
					setAppendToTrue();
				}
			}
		}
		else /* revert log4j to original */{
			System.out.println("\nReverting log4j by copying " + "log4j-org.xml to log4j.xml.");
			String text = toString(log4J_org);
			// An empty backup, meaning none was made yet or it was already reverted, leaves
			// log4j.xml untouched. The backup is then emptied, so a second -r leaves log4j.xml as
			// it is.
			if (text.length() > 0) {
				fromString(log4J, text);
			}
			fromString(log4J_org, "");
			System.out.println("\nReverting log4j by touching server-log4j.xml.");
			new File(evbelixLog4J).setLastModified((new Date()).getTime());
			setAppendToTrue();
		}
	}

	private void setConsoleThreshold() {
		/* <param name="Threshold" value="INFO"/> */
		String text = toString(log4J);
		String regex2;
		String replacement2;
		regex2 = "<param name=\"Threshold\" value" +
				"=\"(?:INFO|WARN|ERROR|DEBUG|TRACE)\"";
		replacement2 = "<param name=\"Threshold\" value=" +
				"\"DEBUG\"";
		text = text.replaceAll(regex2, replacement2);
		fromString(log4J, text);
	}

	private void setAppendToTrue() {
		/* <param name="Append" value="false"/> */
		String text = toString(log4J);
		String regex2;
		String replacement2;
		regex2 = "<param name=\"Append\" value" +
				"=\"false\"/>";
		replacement2 = "<param name=\"Append\" value=" +
				"\"true\"/>";
		text = text.replaceAll(regex2, replacement2);
		fromString(log4J, text);
	}

	private void backupLog4J() {
		System.out.println("\nBacking up log4j.");
		// Overwrites any earlier backup with the current log4j.xml.
		fromString(log4J_org, toString(log4J));
	}

	public static void main(String[] args) {
		System.out.println("\n[flipdebug]");
		(new FlipDebug(args)).flipDebug();
		System.out.println();
	}
}
