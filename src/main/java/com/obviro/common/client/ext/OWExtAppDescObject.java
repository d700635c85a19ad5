/*
 * Reads a JNLP application-desc element. The constructor rejects any other element name, then
 * stores the codebase and the main-class attribute. It also collects the text of each argument
 * child in document order, and getArgs returns those values as a String array.
 */
package com.obviro.common.client.ext;

import java.net.URL;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OWExtAppDescObject extends OWExtDescObject {

	public static final String ELEMENT_NAME="application-desc";
	
	URL codeBase;
	String mainClassName;	// main class	 	
	ArrayList args=new ArrayList();		// arguments	 	
	
	public OWExtAppDescObject() {
		super(OWExtDescObject.APP_TYPE);
	}
	
	
	public OWExtAppDescObject( Node node, URL codebase ) throws OWInvalidJNLPXMLException {
		this();
		checkNodeType(node,ELEMENT_NAME);
		this.codeBase=codebase;
		processNode(node);
	}

	protected void processNode(Node node) {
		Element elem=(Element)node;
		// getAttribute yields an empty string, not null, when main-class is absent.
		mainClassName=elem.getAttribute("main-class");
		//	process argument node
		NodeList children=node.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child=children.item(i);
			String id=child.getNodeName();
			if(id.equals("argument")) {
				processArg(child);
			}
		}
	}
	
	protected void processArg(Node node) {
		Node node1=node.getFirstChild();
		// Only an argument whose first child is a text node contributes. An empty argument element
		// adds nothing, so the array can be shorter than the number of argument elements.
		if(node1!=null&&node1.getNodeType()==Node.TEXT_NODE) {
			try {
				Object text=node1.getNodeValue();
				this.args.add(text);
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public String getMainClassName() {
		return mainClassName;
	}
	
	/**
	 * @return String[]
	 */
	public String[] getArgs() {
		// The zero-length array makes toArray return a String[] of the right size. With no
		// arguments the result is empty, never null.
		String[] _args=new String[0];
		_args=(String[])this.args.toArray(_args);
		return _args;
	}
	
	

}
