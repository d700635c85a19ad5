/*
 * Parses command-line switches into a sorted list of enum constants and stores each switch's value
 * on the constant itself, so parsed values are global state shared by every caller. A static map
 * from the one-letter code to its constant drives the lookup, and showUsage and getValue read the
 * same constants. An invalid, incomplete or help request logs a message and exits the process.
 */
package com.obviro.apps.pingdb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

enum Options {

	USER_NAME("u", "-u <user>", "User name", true),
	PASSWORD("p", "-p <password>", "Password", true),
	HELP("h", "-h", "Display usage"),
	;

	private String cmd;
	private String shortDescription;
	private String description;
	private boolean hasValue;
	private String value;

	private static final Logger log =  Logger.getLogger(Options.class);

	/**
	 * Keyed by the code letter; parse looks only at the second character of an argument, so -user
	 * selects USER_NAME just as -u does.
	 */
	private static final Map<String, Options> optionMap;
	static {
		optionMap = new HashMap<String, Options>();
		for (Options o: values()) {
			optionMap.put(o.cmd, o);
		}
	}

	private Options(String cmd, String shortDescription, String description) {
		this(cmd, shortDescription, description, false);
	}

	private Options(String cmd, String shortDescription, String description, boolean hasValue) {
		this.cmd = cmd;
		this.shortDescription = shortDescription;
		this.description = description;
		this.hasValue = hasValue;
	}

	/**
	 * Alternates between expecting a switch and expecting a value: -u scott -p pw adds USER_NAME
	 * and then PASSWORD, with values scott and pw. A value that starts with a dash is rejected,
	 * and a bare dash is invalid.
	 */
	public static final ArrayList<Options> parse(String[] args) {
		ArrayList<Options> options = new ArrayList<Options>(Math.max(1, args.length));
		boolean valueRequired = false;
		Options lastOption = null;
		for (String arg : args) {
			if (arg.startsWith("-") && valueRequired) {
				log.info(String.format("The option: %s requires a value.", lastOption.shortDescription));
				System.exit(-1);					
			}
			else if ((!arg.startsWith("-") || arg.length() < 2) && !valueRequired) {
				log.info(String.format("Invalid argument: %s", arg));				
				System.exit(-1);
			}
			// A repeated switch adds the constant again, and its latest value replaces the earlier
			// one.
			if (valueRequired) {
				valueRequired = false;
				// Values are stored as given.
				lastOption.value = arg;
			}
			else {
				lastOption = optionMap.get(arg.substring(1,2));
				if (lastOption == null) {
					log.info(String.format("Invalid argument: %s", arg));				
					System.exit(-1);					
				}
				else {
					options.add(lastOption);
					if (lastOption.hasValue) {
						valueRequired = true;
					}
				}
			}
		}

		if (valueRequired) {
			log.info(String.format("The option: %s requires a value.", lastOption.shortDescription));
			System.exit(-1);					
		}

		// Help wins over every other switch and exits; otherwise both user and password must be
		// present.
		if (options.contains(HELP)) {
			showUsage();
			System.exit(-1);
		}
		else if (!options.contains(USER_NAME) || !options.contains(PASSWORD)) {
			showUsage();
			log.info(String.format("User name and password must both be specified.  Exiting.\n",USER_NAME.shortDescription, PASSWORD.shortDescription));
			System.exit(-1);
		}
		// Sorts into declaration order, which is the enum's natural ordering.
		Collections.sort(options);
		return options;
	}

	public static final void showUsage() {
		Formatter ft = new Formatter();
		ft.format("Usage: pingdb");

		for (Options o: values()) {
			ft.format(" [%s]", o.shortDescription);
		}
		ft.format("\n\n");

		for (Options o: values()) {
			ft.format(" %-15s  %s\n", o.shortDescription, o.description);
		}
		log.info(ft.toString());
	}

	/**
	 * indexOf finds the constant itself; the result is null when the switch was not given.
	 */
	public static String getValue(List<Options> options, Options optionKey) {
		String value = null;
		int index = options.indexOf(optionKey);
		if (index != -1) {
			value = options.get(index).value;
		}
		return value;
	}
	public String getValue() {return value;}
	public String getShortDescription() {return shortDescription;}
	public char getCmd() {return cmd.charAt(0);}




}
