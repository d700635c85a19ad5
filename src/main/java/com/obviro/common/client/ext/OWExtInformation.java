/*
 * Parses a JNLP information element into a title, a vendor, three kinds of description, home page
 * and icon URLs, and an offline flag. The constructor checks the element name, then walks the
 * direct children once and hands each known child name to its helper. Unknown children are
 * ignored, and a repeated child overwrites the earlier value. Anything not present stays null, and
 * the offline flag stays false.
 */
package com.obviro.common.client.ext;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OWExtInformation {

	public static final String ELEMENT_NAME="information";

	public static final String ELEMENT_TITLE="title";
	public static final String ELEMENT_VENDOR="vendor";
	public static final String ELEMENT_DESCRIPTION="description";
	public static final String ELEMENT_HOMEPAGE="homepage";
	public static final String ELEMENT_ICON="icon";
	public static final String ELEMENT_OFFLINE_ALLOWED="offline-allowed";

	URL codeBase;
	String title;
	String vendor;
	String one_line_desc;
	String short_desc;
	String tooltip_desc;
	URL homePageURL;
	URL iconURL;
	boolean offline_allowed_flag=false;
	
	public OWExtInformation( Node node, URL codebase ) throws OWInvalidJNLPXMLException  {
		//	NodeName should be equal to ELEMENT_NAME, otherwise is error!
		String nodeName=node.getNodeName();
		
		if( nodeName.equals(ELEMENT_NAME) ) {
			// The codebase is stored before processInfo because processIcon resolves icon paths
			// against it.
			this.codeBase=codebase;
			//	process information node
			processInfo(node);
		} else {
			throw new  OWInvalidJNLPXMLException( "Not an information element!" );
		}
		
	}

	
	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @return Returns the vendor.
	 */
	public String getVendor() {
		return vendor;
	}
	/**
	 * @return Returns the one_line_desc.
	 */
	public String getOneLineDescription() {
		return one_line_desc;
	}
	/**
	 * @return Returns the short_desc.
	 */
	public String getShortDescription() {
		return short_desc;
	}

	/**
	 * @return Returns the tooltip_desc.
	 */
	public String getToolTip() {
		return tooltip_desc;
	}
	
	/**
	 * @return Returns the homePageURL.
	 */
	public URL getHomePageURL() {
		return homePageURL;
	}
	/**
	 * @return Returns the iconURL.
	 */
	public URL getIconURL() {
		return iconURL;
	}
	/**
	 * @return Returns the offline_allowed_flag.
	 */
	public boolean isOfflineAllowed() {
		return offline_allowed_flag;
	}

	
	///////////////////////////////////////////////////////////
	///
	///		Parser's helper methods
	///
	//////////////////////////////////////////////////////////
	protected void processInfo(Node node)	{
		NodeList children=node.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child=children.item(i);
			String id=child.getNodeName();
			if(id.equals(ELEMENT_TITLE)) {
				processTitle(child);
			} else if(id.equals(ELEMENT_VENDOR)) {
				processVendor(child);
			} else if(id.equals(ELEMENT_DESCRIPTION)) {
				processDescription(child);
			} else if(id.equals(ELEMENT_HOMEPAGE)) {
				processHomgePage(child);
			} else if(id.equals(ELEMENT_ICON)) {
				processIcon(child);
			} else if(id.equals(ELEMENT_OFFLINE_ALLOWED)) {
				// The flag is set by the mere presence of an offline-allowed child; its content is
				// never read.
				offline_allowed_flag=true;
			}
		}
	}

	
	protected void processTitle(Node node) {
		title=node.getFirstChild().getNodeValue();
	}
	
	protected void processVendor(Node node) {
		vendor=node.getFirstChild().getNodeValue();
	}

	protected void processDescription(Node node) {
		// The text is read before the kind is examined. The kinds one-line, short and tooltip pick
		// the field; any other kind stores nothing, including a missing attribute, which reads as
		// an empty string. If the node is not an Element, the cast fails and the text falls back
		// to the one-line description.
		String desc=node.getFirstChild().getNodeValue();
		try {
			Element elem=(Element)node;
			String s=elem.getAttribute("kind");
			if( s.equals("one-line") )  {
				one_line_desc = desc;
			} else if( s.equals("short") ) {
				short_desc = desc;
			} else if( s.equals("tooltip") ) {
				tooltip_desc = desc;
			}
		} catch(Exception e) {
			one_line_desc=desc;
		}
	}
	
	protected void processHomgePage(Node node) {
		Element elem=(Element)node;
		String s=elem.getAttribute("href");
		try {
			// The home page href is parsed as an absolute URL, not against the codebase. A
			// relative or malformed value leaves homePageURL null.
			homePageURL=new URL(s);
		} catch(MalformedURLException e) {
			homePageURL=null;
		}
	}

	protected void processIcon(Node node) {
		Element elem=(Element)node;
		String s=elem.getAttribute("href");
		try {
			// The icon href is resolved against the codebase, so a relative path works here; a
			// malformed one leaves iconURL null.
			iconURL=new URL(codeBase,s);
		} catch(MalformedURLException e) {
			iconURL=null;
		}
	}
	
	
}
