package com.obviro.core.servlet;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class to keep track of things like dynamic css changes, javascript object
 * unloading as well as dynamic css references delivery to the client in
 * response to form updates. Its all rather messy and tedious, try to refactor
 * this mightily untogether class...
 */
public class OWWebFormUpdateTransfer {
	
	/**
	 * With this flag true, TAB is empty, so getCSSRulesForHTML emits no indentation; CRLF is empty
	 * either way.
	 */
	public static final boolean OPTIMIZE_SIZE = true;

	public static final String CRLF = "";

	public static final String TAB = OPTIMIZE_SIZE ? "" : "     ";

	private String lastPanelColor = "";
	
	/**
	 * Dynamic CSS rules, there can be more than one property and value for each selector.
	 * Additional elements within a vector is a distinct property:value pair
	 */
	private Hashtable<String, Vector<String>> cssRules;

	/**
	 * Set of javascript purge and nullify that is sent to web form at various points
	 */
	private StringBuffer unloadStmts;

	private int counter = 0;

	public OWWebFormUpdateTransfer() {
		super();
		cssRules = new Hashtable<String, Vector<String>> ();
		unloadStmts = new StringBuffer();
	}

	/**
	 * Standard method used by components to add a css rule to the update
	 * @param selector css selector
	 * @param declaration rule declaration
	 */
	public void addCSSRule(String selector, String declaration) {
		if (selector == null) {
			throw new RuntimeException("Selector cannot be null");
		}
		if (declaration == null) {
			throw new RuntimeException("Declaration cannot be null");
		}
		// Declarations for one selector keep their insertion order. A repeated declaration is
		// stored only once.
		Vector vector = cssRules.get(selector);
		if (vector == null) {
			vector = new Vector<String> ();
			cssRules.put(selector, vector);
		}
		// Duplicates are matched as exact strings, so "align:left" and "align: left" are both
		// kept.
		if (!vector.contains(declaration)) {
			vector.add(declaration);
		}
	}

	public void addUnloadStmtForChildElementPurge(String id) {
		unloadStmts.append(id + ".purge();");
	}

	public void addUnloadStmtForEventPurge(String id) {
		unloadStmts.append("Event.purgeElement('" + id + "', true);");
	}

	/**
	 * Standard method used by components to add a js unload statement to the update
	 * @param id id of the js object to nullify
	 */
	public void addUnloadStmt(String id) {
		if (id == null) {
			throw new RuntimeException("Object id cannot be null");
		}
		unloadStmts.append(id + "=null;");
		// The counter is compared before it is incremented, so a newline follows every 26th
		// statement added here. The purge methods do not count towards this.
		if (counter++ == 25) {			
			unloadStmts.append("\n");
			counter = 0;
		}
	}

	/**
	 * Returns javascript statements that nullify js object created by previous rendered
	 * components. The stmts get executed when a post back occurs
	 * @return nullify statements
	 */
	public StringBuffer getUnloadStmtsForHTML() {
		// This returns the live buffer, so appending to the result changes the statements held by
		// this object.
		return unloadStmts;
	}

	/**
	 * Returns css (well not really css, but it looks like it!) document containing dynamic
	 * widget changes formated nicely for delivers to client
	 * @return css dynamic changes
	 */
	public StringBuffer getCSSRulesForHTML() {

		//create property:value pairs from the rules, only needed if OPTIMIZE_SIZE is enabled
		//example string:   property:value;property:value
		String property;
		Object value = null;
		// Selectors whose joined declaration strings are equal are merged into one rule. For
		// example, .ted, .fred and .ned all map to "font-family: serif;" and come out as a single
		// rule with three selectors.
		Hashtable hashtable = new Hashtable();
		String propValues = "";
		//create a property:value string for each rule
		Enumeration enumeration = cssRules.keys();
		while (enumeration.hasMoreElements()) {
			//get the selector
			property = (String) enumeration.nextElement();
			//get the list of property:value pairs for the selector
			Vector vector = (Vector) cssRules.get(property);
			propValues = "";
			for (int i = 0; i < vector.size(); i++) {
				// Each declaration is followed by ";". Two selectors share a rule only if their
				// declarations match in both content and order.
				propValues = propValues + (String) vector.elementAt(i);
				propValues = propValues + ";";
			}
			//now pull proporty values from HT and append this rule's selector
			value = hashtable.get(propValues);
			if (value == null) {
				hashtable.put(propValues, property);
			} else {
				hashtable.put(propValues, value + ", " + property);
			}
		}			

		//buld the html string now
		StringBuffer buffer = new StringBuffer();
		// Hashtable enumeration order is unspecified, so neither rules nor merged selectors come
		// out in insertion order.
		Enumeration enumeration2 = hashtable.keys();
		while (enumeration2.hasMoreElements()) {
			//get property:value string
			propValues = (String) enumeration2.nextElement();
			//and get the selectors related with them
			String selectors = (String) hashtable.get(propValues);
			//build up the rule
			buffer.append(CRLF);
			buffer.append(selectors);
			buffer.append(CRLF);
			buffer.append(TAB);
			buffer.append(" {");
			buffer.append(CRLF);
			buffer.append(TAB);
			buffer.append(TAB);
			buffer.append(propValues);
			buffer.append(CRLF);
			buffer.append(TAB);
			// With TAB and CRLF empty, each rule is written as ".ted, .fred {font-family: serif;}
			// ".
			buffer.append("}  ");
		}
		
		return buffer;
	}
	
	/* test 
	 * //BEGIN TEST STUFF
	 */
	public static void main(String[] args) {
		
		OWWebFormUpdateTransfer updateTransfer = new OWWebFormUpdateTransfer();
		
		updateTransfer.addCSSRule("H1","font-weight: bold");
		updateTransfer.addCSSRule("H1","font-style: italic");
		updateTransfer.addCSSRule("H1","font-variant: small-caps");
		updateTransfer.addCSSRule("H1","font-size: 160%");
		updateTransfer.addCSSRule("H1","font-family: serif");
		
		updateTransfer.addCSSRule(".ted","font-family: serif");
		updateTransfer.addCSSRule(".fred","font-family: serif");
		updateTransfer.addCSSRule(".ned","font-family: serif");
		
		updateTransfer.addCSSRule("H1 .someclass","background: red");
		updateTransfer.addCSSRule("H1 .someclass","align:left");
		updateTransfer.addCSSRule("H1 .someotherclass","background: green");

		updateTransfer.addCSSRule("","font-weight: bold");
		updateTransfer.addCSSRule("","background: black");

		System.out.println(updateTransfer.getCSSRulesForHTML());
		System.out.println("PREVIOUS");


		System.exit(1);
	}
	/*
	 * /test
	 * ///END TEST STUFF
	 */

	public String getLastPanelColor() {
		return lastPanelColor;
	}

	
	public void setLastPanelColor(String lastPanelColor) {
		this.lastPanelColor = lastPanelColor;
	}

}
