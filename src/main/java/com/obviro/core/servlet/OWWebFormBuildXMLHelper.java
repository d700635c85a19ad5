package com.obviro.core.servlet;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.OWBlob;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.DocumentTypeImpl;
import org.apache.xerces.dom.EntityImpl;
import org.apache.xerces.dom.NodeImpl;
import org.apache.xerces.dom.NotationImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;

/**
 * Builds the XML for a web form: loads the stored form XML, embeds referenced forms and drop-in
 * forms into it, and prefixes component names with the path of built names. The webForm supplies
 * the session cache, the web components and the running formHeight.
 */
public class OWWebFormBuildXMLHelper {

	OWWebForm webForm;

	public OWWebFormBuildXMLHelper(OWWebForm webForm) {
		this.webForm = webForm;
	}

	private static final Logger log = Logger.getLogger(OWWebFormBuildXMLHelper.class);

	// Static Fields
	/** Flag to determine if a document is written to the file system */
	private static boolean fileOutputdebugOn = false;

	/** Flag to determine if debugging is on */
	private static boolean debugOn = false;

	/** Flag to determine if intermediate build documents are written to the file system */
	private static boolean buildFiles_debugOn = false;

	/** Flag to determine if debugging of name changes is on */
	private static boolean xmlNameChange_debugOn = false;

	/** Flag to determine if debugging of reference resolution is on */
	private static boolean getAllReferences_debugOn = false;

	/** The getRefDocFromFormNameDebug on */
	private static boolean getRefDocFromFormNameDebugOn = false;

	/** For debugging */
	private static int debug_counter2 = 0;

	/** The name of the dip tag in the XML representation of the form */
	private static final String DIPTAG = "diptag";

	/** The sub directory on the file system */
	private static String XML_TEXT_OUTPUT_FILE = "d:\\work\\owareapps\\xmldebugout\\";

	/** This is always set to true */
	private static final boolean IS_XML_CACHE = true;
	
	/**
	 * Per-instance counter that gives each debug file a distinct name.
	 */
	private int DEBUGCOUNTER=1;	

	/**
	 * Gets the referenced document.
	 * 
	 * @param pRefDocName
	 *            the reference document name
	 * @param pBuiltCompName
	 *            the built component name
	 * 
	 * @return the Document
	 * 
	 * @throws Exception
	 */
	public Document getReferencedDocument(String pRefDocName, String pBuiltCompName) throws Exception {
		// References are embedded first and names prefixed afterwards, so embedded components are
		// renamed along with the rest of the tree. When parsing or embedding fails the exception
		// reaches the caller.
		return updateDocument(getReferencedDocumentFromFormName(pRefDocName, pBuiltCompName));
	}

	/** this puts prefixes on the names!!! */
	private Document updateDocument(Document pDocument) {
		return updateNamesInDocument(pDocument);
	}

	/**
	 * Prefixes the name attribute of the element and all of its child elements
	 * with the built component name.
	 * 
	 * @param pEle
	 *            the element
	 * @param pBuiltCompName
	 *            the built component name
	 */
	private void updateNameInElement(Element pEle, String pBuiltCompName) {
		NamedNodeMap map = pEle.getAttributes();
		if (map == null) {
			return;
		}
		// An element without a name attribute ends the walk, so nothing below it is renamed.
		Node att = map.getNamedItem("name");
		if (att == null) {
			return;
		}
		String bn = att.getNodeValue();
		String _newName = bn;
		String componentClass = pEle.getTagName().toString();
		// okay, if it is a form props and it carries a dip tag,
		// we append that.
		if (componentClass.equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent")) {
			// try to get the id
			String _did = pEle.getAttribute(DIPTAG);
			// if it exists, great use it
			if (_did != null && _did.trim().length() != 0) {
				if (xmlNameChange_debugOn) {
					String B4 = _newName;
					String NN = pBuiltCompName + "_" + _did + "_" + bn;
					System.out.println("************************************************");
					System.out.println("Just did id trick!");
					System.out.println("\t\t B4:" + B4);
					System.out.println("\t\t NN:" + NN);
					System.out.println("\t\t BN:" + pBuiltCompName);
					System.out.println("\t\t id:" + _did);
					System.out.println("\t\t fpcn:" + pEle.getAttribute("name"));
					System.out.println("************************************************");
				}

				// A form props element carrying a dip tag gets the tag between the prefix and its
				// name. Prefix "F_dip", tag "2" and name "p" give "F_dip_2_p". This also happens
				// with an empty prefix, which gives "_2_p".
				_newName = pBuiltCompName + "_" + _did + "_" + bn;
			} else {
				// With a blank prefix the name is kept unchanged.
				if (pBuiltCompName.trim().length() != 0) {
					_newName = pBuiltCompName + "_" + bn;
				}
			}
		} else {
			// its not a form props, we do the as before
			if (pBuiltCompName.trim().length() != 0) {
				_newName = pBuiltCompName + "_" + bn;
			}
		}
		att.setNodeValue(_newName);
		if (pEle.hasChildNodes()) {
			NodeList children = pEle.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node curChildNode = children.item(i);
				if (curChildNode.getNodeType() == Node.ELEMENT_NODE) {
					updateNameInElement((Element) curChildNode, _newName);
				}

			}
		}
	}

	/**
	 * Iterate through the document's nodes and update all reference panels
	 * 
	 * @param pDocument
	 *            the document
	 * 
	 * @return the document
	 */
	private Document updateNamesInDocument(Document pDocument) {
		// The root is visited with an empty prefix, so its own name stays as is, and each child is
		// prefixed with its parent's new name. A root "F", child "b" and grandchild "c" become
		// "F", "F_b" and "F_b_c".
		updateNameInElement(pDocument.getDocumentElement(), "");
		return pDocument;
	}

	/**
	 * Gets the xml document
	 * 
	 * @param pFullyQualifiedFormClassName
	 *            the fully qualified form class name
	 * @param pBuiltCompName
	 *            the built component / form name
	 * 
	 * @return the referenced document from form name
	 * 
	 * @throws Exception
	 */
	private Document getReferencedDocumentFromFormName(String pFullyQualifiedFormClassName, String pBuiltCompName) throws Exception {
		return getReferencedDocumentFromFormName(pFullyQualifiedFormClassName, pBuiltCompName, false);
	}

	int debug_counter = 1;

	/**
	 * Gets the referenced document from form name
	 * 
	 * @param pFullyQualifiedFormClassName
	 *            the fully qualified form class name
	 * @param pBuiltCompName
	 *            the form built name
	 * @param pIsReferenceCall
	 *            determines if this is a refference panel call
	 * 
	 * @return the referenced document from form name
	 * 
	 * @throws Exception
	 */
	private Document getReferencedDocumentFromFormName(String pFullyQualifiedFormClassName, String pBuiltCompName, boolean pIsReferenceCall)
			throws Exception {
		if (getRefDocFromFormNameDebugOn) {
			System.out.println("getReferencedDocumentFromFormName()- <Enter> " + pFullyQualifiedFormClassName);
		}

		byte[] bd = null;
		String fullyQualifiedPackageName = null;
		String formClassName = null;
		// The name must contain a dot. With none, lastIndexOf gives -1 and substring(0, -1)
		// throws. For "a.b.Form" the class name is "Form" and the package is "a.b".
		int posOfLastDot = pFullyQualifiedFormClassName.lastIndexOf(".");
		formClassName = pFullyQualifiedFormClassName.substring(posOfLastDot + 1);
		fullyQualifiedPackageName = pFullyQualifiedFormClassName.substring(0, posOfLastDot);
		if (getRefDocFromFormNameDebugOn) {
			System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " packageName::" + fullyQualifiedPackageName);
		}

		// it just tells us if its cached
		boolean mightBeACashable = IS_XML_CACHE;

		// IS_XML_CACHE is final and true, so this branch always runs and bd always comes from the
		// session or from the database.
		if (mightBeACashable) {
			if (getRefDocFromFormNameDebugOn) {
				System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " it is xml cache!!!!!!!!!!!!");
			}

			// its cached
			if (getRefDocFromFormNameDebugOn) {
				if (this.webForm == null) {
					System.out.println(">>>>>>>>>>>>>>>Web form is null");
				}
				if (this.webForm.getWebDataObject() == null) {
					System.out.println(">>>>>>>>>>>>>>>Web form dataobject is null");
				}
				if (this.webForm.getWebDataObject().getSessionObject() == null) {
					System.out.println(">>>>>>>>>>>>>>>Web form dataobject session object is null");
				}
			}

			// The session attribute keyed by the fully qualified form name holds the raw XML
			// bytes. Only the first request for a form in a session reads the database.
			Object bdo = this.webForm.getWebDataObject().getSessionObject().getAttribute(pFullyQualifiedFormClassName);

			// assign the blob
			if (bdo == null) {
				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " form name " + pFullyQualifiedFormClassName + " IS NULL ");
				}
				// is not there!
				// get it from the database...
				bd = getFromDB(pFullyQualifiedFormClassName);

				if (fileOutputdebugOn) {
					try {
						String fname = XML_TEXT_OUTPUT_FILE + "formxmlfile" + debug_counter++ + "_"+ this.DEBUGCOUNTER++ +".xml";
						System.out.println("WARNING: IN DEBUG MODE, WRITING TO FILE " + fname);
						FileOutputStream fos = new FileOutputStream(fname);
						fos.write(bd);
						fos.flush();
					} catch (Exception ex) {
						System.out.println("In debug mode, and directory doesn't exist!!!!!!!!!!!");
						ex.printStackTrace();
					}
				}

				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " got from db");
				}
				this.webForm.getWebDataObject().getSessionObject().setAttribute(pFullyQualifiedFormClassName, bd);

				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " got web object");
				}
			} else {
				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " form name was not null: " + pFullyQualifiedFormClassName);
				}

				// its there from the cache...
				bd = ((byte[]) this.webForm.getWebDataObject().getSessionObject().getAttribute(pFullyQualifiedFormClassName));
				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " got xml from form name");
				}
			}
		}

		if (getRefDocFromFormNameDebugOn) {
			System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " about to build builderfactory");
		}

		DocumentBuilderFactory factory = null;
		factory = DocumentBuilderFactory.newInstance();
		try {
			// Turning off external general and parameter entities keeps the parser from loading
			// content that the stored XML refers to outside itself.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException pce) {
			// the parser does not support these features; keep its defaults
		}

		DocumentBuilder parser = null;
		org.apache.xerces.dom.DocumentImpl outputDoc = null;
		DocumentImpl rDoc = null;
		try {
			if (getRefDocFromFormNameDebugOn) {
				System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " about to build doc builder");
			}
			parser = factory.newDocumentBuilder();
			if (getRefDocFromFormNameDebugOn) {
				System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " about to parse");
			}
			// The cached bytes are parsed into a new document on every call, so renaming and
			// embedding never change what the session holds.
			outputDoc = (org.apache.xerces.dom.DocumentImpl) parser.parse(new ByteArrayInputStream(bd));
			Element newElement = outputDoc.getDocumentElement();
			if (getRefDocFromFormNameDebugOn) {
				System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " got element");
			}
			// A root without children is returned as parsed. The built name is not extended and no
			// references are resolved.
			if (newElement.hasChildNodes()) {
				Node att = newElement.getAttributes().getNamedItem("name");
				String _rpn = "";
				if (att != null) {
					_rpn = att.getNodeValue();
				}

				if (getRefDocFromFormNameDebugOn) {
					System.out.println("***********************************************");
					System.out.println("***********************************************");
					System.out.println("IS REF: " + pIsReferenceCall + " CBN: " + pBuiltCompName + " RPN: " + _rpn);
					System.out.println("***********************************************");
					System.out.println("***********************************************");
				}
				// Only non-reference calls extend the built name with the root's name. Reference
				// calls receive a name that already ends with the panel name. "Main_dip_2" with
				// root "Cust" becomes "Main_dip_2_Cust", "Main_Cust" is left as it is, and an
				// empty name becomes "Cust".
				if (!pIsReferenceCall) {
					if (pBuiltCompName.endsWith("_" + _rpn)) {
						// this would mean that this component panel
						// already carries the name of this form
					} else {
						if (pBuiltCompName.length() > 0) {
							pBuiltCompName = pBuiltCompName + "_" + _rpn;
						} else {
							pBuiltCompName = _rpn;
						}
					}
				}
				if (getRefDocFromFormNameDebugOn) {
					System.out.println("getReferencedDocumentFromFormName() about to get all ref elements FOR:  " + pBuiltCompName);
				}
				// Embedding changes outputDoc in place. The result is outputDoc itself, or null
				// when nothing was embedded directly under the root.
				rDoc = getAllReferencedElements(newElement, outputDoc, pBuiltCompName);
			} else {
				if (getRefDocFromFormNameDebugOn) {
					System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " has no child nodes");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		if (getRefDocFromFormNameDebugOn) {
			System.out.println(getClass().getName() + ".getReferencedDocumentFromFormName() --->" + " about to return ");
		}
		// Both branches return the same parsed document. rDoc only differs from null when
		// something was embedded at the top level.
		if (rDoc != null) {
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(rDoc, XML_TEXT_OUTPUT_FILE + "GOT_REF_DOC_A_" + this.DEBUGCOUNTER++ + ".xml");
			}			
			return rDoc;
		} else {
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(outputDoc, XML_TEXT_OUTPUT_FILE + "GOT_REF_DOC_B_" + this.DEBUGCOUNTER++ + ".xml");
			}			
			return outputDoc;
		}
	}

	/**
	 * Embeds the drop-in panel into the current document
	 * 
	 * @param pXmlForm
	 *            the xml form
	 * @param doc
	 *            the document
	 * @param nextPanel
	 *            the next panel
	 * @param currentNode
	 *            the current element node
	 * @param isFirst
	 *            determines if the panel is the first panel
	 * @param formCount
	 *            the number of forms
	 * @param dropInPanel
	 *            the drop-in panel
	 * @param pBuiltCompName
	 *            the built component name
	 * 
	 * @return the document
	 */
	private Document embedDropinXmlDocument(String pXmlForm, DocumentImpl doc, OWFCParentPanel nextPanel, Node currentNode, boolean isFirst,
			int formCount, OWWebDropInPanel dropInPanel, String pBuiltCompName) {
		if (buildFiles_debugOn) {
			System.out.println("embedDropinXmlDocument START" 
							+ " rdn: " + pXmlForm 
							+ " PN: " + nextPanel.getName() 
							+ " PRN : " + this.webForm.calculateWebReferencingName(nextPanel) 
							+ " BCN : " + pBuiltCompName 
							+ " FC : " + formCount 
							+ " DIN: " + dropInPanel.getName());
		}
		
		try {
			// okay, if the next panel has an id, i am going to append
			// that to the name!
			String nId = nextPanel.getId();
			if (nId != null && nId.trim().length() != 0) {
				// the panel has an id
				pBuiltCompName = pBuiltCompName + "_" + nextPanel.getId();
			}

			// When the panel has an id, that id is added to the built name, so "Main_dip" with id
			// "2" becomes "Main_dip_2".
			DocumentImpl newDoc2 = (DocumentImpl) getReferencedDocumentFromFormName(pXmlForm, pBuiltCompName);

			// The forms of one drop-in are stacked vertically through webForm.formHeight, a
			// running sum shared across calls. The first form sets the sum to its height and its x
			// to 0. Each later form moves down by the sum and adds its own height. With heights
			// 200 and 150 and a second y of 10, the second form lands at y 210 and the sum becomes
			// 350, which ends up in maxFormHeights. A missing or non-numeric height or y makes
			// parseInt throw, and the catch below skips the form.
			Element newDocElement = newDoc2.getDocumentElement();
			NodeList docProps = newDocElement.getElementsByTagName("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent");
			// there should only be one...
			Node docPropsNode = docProps.item(0);
			for (int h = 0; h < docProps.getLength(); h++) {
				docPropsNode = docProps.item(h);
			}// for
			// Need to know where the the each form goes now (height)
			if (isFirst) {
				// this is the first one, get the form height....
				this.webForm.formHeight = Integer.parseInt(((Element) docPropsNode).getAttribute("height"));
				// AND set the position of the first one at zero
				((Element) docPropsNode).setAttribute("x", "0");
			} else {
				// NOT First one... So we need to add this formHeight to the
				// previous one to set the Y of the I form
				int yPos = Integer.parseInt(((Element) docPropsNode).getAttribute("y"));
				// Set the new y position....
				((Element) docPropsNode).setAttribute("y", Integer.toString(yPos + this.webForm.formHeight));
				((Element) docPropsNode).setAttribute("x", "0");
				// keep a running sum of the form heights....
				this.webForm.formHeight = this.webForm.formHeight + Integer.parseInt(((Element) docPropsNode).getAttribute("height"));
			}

			// Add an attribute to the Drop In Panel indicating whether
			// it has any multiple forms or not
			if (formCount > 1) {
				((Element) currentNode).setAttribute("hasMultipleForms", "true");
			} else {
				((Element) currentNode).setAttribute("hasMultipleForms", "false");
			}

			// Set the maxFormHeight of last Form on the Drop In Panel
			((Element) currentNode).setAttribute("maxFormHeights", Integer.toString(this.webForm.formHeight));

			if (buildFiles_debugOn) {
				System.out.println("#####################################");
				System.out.println("#####################################");
				System.out.println("#####################################");
				System.out.println("Okay, copying in!");
				System.out.println("\tEmbedName :" + nextPanel.getName());
				System.out.println("\tEmbedID :" + nextPanel.getId());
				System.out.println("\tRefName :" + nextPanel.getWebReferencingName());
				System.out.println("\tBuiltCompName :" + pBuiltCompName);
				System.out.println("\tCounter  :" + DEBUGCOUNTER);
				System.out.println("#####################################");
				System.out.println("#####################################");
				System.out.println("#####################################");
				System.out.println("#####################################");
			}
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "BREAKAGE_A_" + this.DEBUGCOUNTER++ + ".xml");
			}
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(newDoc2, XML_TEXT_OUTPUT_FILE + "BREAKAGE_B_" + this.DEBUGCOUNTER++ + ".xml");
			}

			// The dip tag must be set on the source props before the copy below, so the copy
			// carries it. updateNameInElement later reads it to put the id into the form names.
			if (nId != null && nId.trim().length() != 0) {
				((Element) docPropsNode).setAttribute(DIPTAG, nId);
			}
			// The copy is deep, so the props element arrives with its own children. The form's
			// other top-level elements are then appended beneath it, not beside it.
			Node newNode = copyNodeFromOtherDocument(doc, docPropsNode, true, nextPanel.getWebReferencingName(), pBuiltCompName);
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "BREAKAGE_C_" + this.DEBUGCOUNTER++ + ".xml");
			}
			currentNode.appendChild(newNode);
			// //////// analyze new xml
			if (newDocElement.hasChildNodes()) {
				NodeList children = newDocElement.getChildNodes();
				// Copying into doc leaves the other document's child list unchanged, so indexing
				// into it stays stable.
				for (int k = 0; k < children.getLength(); k++) {
					Node curChildNode = children.item(k);
					if (curChildNode.getNodeType() == Node.ELEMENT_NODE) {
						// if this node is a form props, then Out with it...
						String nodeName = ((Element) curChildNode).getTagName();
						if (!(nodeName.toString().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent"))) {
							newNode.appendChild(copyNodeFromOtherDocument(doc, curChildNode, true, nextPanel.getName(), pBuiltCompName, true));
						}
						// The panelName attribute is removed from the drop-in node once the form
						// has an element child. The null check turns later passes into no-ops.
						NamedNodeMap mars = currentNode.getAttributes();
						try {
							if (((Element) currentNode).getAttributeNode("panelName") != null) {
								mars.removeNamedItem("panelName");
							}
						} catch (DOMException ee) {
							ee.printStackTrace();
							if (debugOn) {
								System.out.println("the Attribute panelName is being removed....");
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (buildFiles_debugOn) {
			OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "POST_dbEMBEDIPXML" + this.DEBUGCOUNTER++ + ".xml");
		}
		return doc;
	}

	int DEBUGDIPCOUNT = 0;

	/**
	 * Embeds the xml (sub/referenced) document, into the current document
	 * 
	 * @param pRefFormName
	 *            the referenced form class name
	 * @param doc
	 *            the current document
	 * @param pRefPanelName
	 *            the name of the panel as it will be used in the latest
	 *            document let the developer only use the name attribute though
	 * @param currentNode
	 *            the current node
	 * @param isFirstFormForRefPanel
	 *            determines if this is the first reference panel
	 * @param pBuiltCompName
	 *            the built component name
	 * 
	 * @return the document
	 */
	private Document embedXmlDocument(String pRefFormName, DocumentImpl doc, String pRefPanelName, Node currentNode, boolean isFirstFormForRefPanel, String pBuiltCompName) {
		if (debugOn) {
			System.out.println("embedXmlDocument:: " + "RD : " + pRefFormName + " RP : " + pRefPanelName + " BCN: " + pBuiltCompName);
		}
		try {

			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "PRE_dbEMBEDXML" + this.DEBUGCOUNTER++ + ".xml");
			}

			// This is a reference call. The built name already ends with the panel name, so it is
			// not extended with the form's root name.
			DocumentImpl newDoc2 = (DocumentImpl) getReferencedDocumentFromFormName(pRefFormName, pBuiltCompName, true);

			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(newDoc2, XML_TEXT_OUTPUT_FILE + "SUCKED_dbEMBEDXML" + this.DEBUGCOUNTER++ + ".xml");
			}

			Element newDocElement = newDoc2.getDocumentElement();
			if (newDocElement.hasChildNodes()) {
				NodeList children = newDocElement.getChildNodes();
				if (debugOn) {
					System.out.println("embedXmlDocument:: ref doc has " + children.getLength() + " nodes");
				}
				for (int k = 0; k < children.getLength(); k++) {
					Node curChildNode = children.item(k);
					// is an element node...
					if (curChildNode.getNodeType() == Node.ELEMENT_NODE) {
						if (debugOn) {
							System.out.println("ElementTagName222::" + ((Element) curChildNode).getTagName());
						}
						if (debugOn) {
							System.out.println("Node Name::" + curChildNode.getNodeName());
						}
						String nodeName = ((Element) curChildNode).getTagName();
						if (debugOn) {
							System.out.println("embedXmlDocument:: about to copy noe from another document");
						}
						// The referenced form's own props are left out. Its other top-level
						// elements go straight under the reference panel node.
						if (!nodeName.toString().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent")) {
							currentNode.appendChild(copyNodeFromOtherDocument(doc, curChildNode, true, pRefPanelName, pBuiltCompName, true));
						}
						if (debugOn) {
							System.out.println("embedXmlDocument:: just copied from another document");
						}
						// The reference attribute is removed only when the referenced form has at
						// least one element child. Later passes find it gone and skip the removal.
						NamedNodeMap mars = currentNode.getAttributes();
						try {
							if (((Element) currentNode).getAttributeNode("reference") != null) {
								mars.removeNamedItem("reference");
							}
						} catch (DOMException ee) {
							ee.printStackTrace();
							if (debugOn) {
								System.out.println("the Attribute Reference is being removed....");
							}
						}
					} else {
						if (debugOn) {
							System.out.println("embedXmlDocument:: its not an element node");
						}
					}
				}
			} else {
				if (debugOn) {
					System.out.println("embedXmlDocument:: ref doc DOES NOT HAVE NODES");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (buildFiles_debugOn) {
			OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "POST_dbEMBEDXML" + this.DEBUGCOUNTER++ + ".xml");
		}
		return doc;
	}

	/**
	 * Copies a node into the given document.
	 * 
	 * @param pDoc
	 *            the document to copy the node to
	 * @param pNode
	 *            the node to be copied
	 * @param groupPropsIn
	 *            determines if the children are copied as well
	 * @param pUpdatedReferencingName
	 *            the updated referencing name
	 * @param pBuiltCompName
	 *            the built component name
	 * @return the copied node
	 */
	private Node copyNodeFromOtherDocument(DocumentImpl pDoc, Node pNode, boolean groupPropsIn, String pUpdatedReferencingName, String pBuiltCompName) {
		return copyNodeFromOtherDocument(pDoc, pNode, groupPropsIn, pUpdatedReferencingName, pBuiltCompName, false);
	}

	/**
	 * Copies a node into the given document.
	 * 
	 * @param pDoc
	 *            the document to copy the node to
	 * @param pNode
	 *            the node to be copied
	 * @param groupPropsIn
	 *            determines if the children are copied as well
	 * @param pUpdatedReferencingName
	 *            the updated referencing name
	 * @param pBuiltCompName
	 *            the built component name
	 * @param pAddNamePortion
	 *            determines if the name portion should be added
	 * @return the copied node
	 */
	private Node copyNodeFromOtherDocument(DocumentImpl pDoc, Node pNode, boolean groupPropsIn, String pUpdatedReferencingName, String pBuiltCompName, boolean pAddNamePortion) {
		Node newElement = null;
		
		boolean enableNamespace = pNode.getOwnerDocument().getImplementation().hasFeature("XML", "2.0");
		
		switch (pNode.getNodeType()) {

			case Node.ELEMENT_NODE: {
				// Every new node comes from a factory method of pDoc, so it belongs to that
				// document. createElement keeps only the qualified name, not a namespace URI.
				Element newRootElement = pDoc.createElement(pNode.getNodeName());
	
				NamedNodeMap srcattr = pNode.getAttributes();
				
				if (srcattr != null) {
					for (int i = 0; i < srcattr.getLength(); i++) {
						Attr attr = (Attr) srcattr.item(i);
						// Only attributes set in the source are copied. Values defaulted from a
						// DTD are left out.
						if (attr.getSpecified()) {
							Attr attr1 = (Attr) copyNodeFromOtherDocument(pDoc, attr, true, pUpdatedReferencingName, pBuiltCompName, pAddNamePortion);
							newRootElement.setAttributeNode(attr1);
						}
						
					}
				}
				newElement = newRootElement;
				break;
			}
			
			case Node.ATTRIBUTE_NODE: {
				newElement = pDoc.createAttribute(pNode.getNodeName());
				break;
			}
			
			case Node.TEXT_NODE: {
				newElement = pDoc.createTextNode(pNode.getNodeValue());
				break;
			}
			
			case Node.CDATA_SECTION_NODE: {
				newElement = pDoc.createCDATASection(pNode.getNodeValue());
				break;
			}
			
			case Node.ENTITY_REFERENCE_NODE: {
				newElement = pDoc.createEntityReference(pNode.getNodeName());
				break;
			}
			
			case Node.ENTITY_NODE: {
				Entity srcentity = (Entity) pNode;
				EntityImpl newentity = (EntityImpl) pDoc.createEntity(pNode.getNodeName());
				newentity.setPublicId(srcentity.getPublicId());
				newentity.setSystemId(srcentity.getSystemId());
				newentity.setNotationName(srcentity.getNotationName());
				newElement = (Node) newentity;
				break;
			}
			
			case Node.PROCESSING_INSTRUCTION_NODE: {
				newElement = pDoc.createProcessingInstruction(pNode.getNodeName(), pNode.getNodeValue());
				break;
			}
			
			case Node.COMMENT_NODE: {
				newElement = pDoc.createComment(pNode.getNodeValue());
				break;
			}
			
			// The doctype's entities and notations are copied one at a time into the new doctype's
			// maps.
			case Node.DOCUMENT_TYPE_NODE: {
				DocumentType srcdoctype = (DocumentType) pNode;
				DocumentTypeImpl newdoctype = (DocumentTypeImpl) pDoc.createDocumentType(srcdoctype.getNodeName(),
						srcdoctype.getPublicId(), srcdoctype.getSystemId());
				// Take care of entities
				NamedNodeMap srcentities = srcdoctype.getEntities();
				NamedNodeMap newentites = newdoctype.getEntities();
				
				if (srcentities != null) {
					for (int i = 0; i < srcentities.getLength(); i++) {
						newentites.setNamedItem(copyNodeFromOtherDocument(pDoc, srcentities.item(i), true, pUpdatedReferencingName, pBuiltCompName, pAddNamePortion));
					}
				}
				// And notations
				NamedNodeMap srcnotations = srcdoctype.getNotations();
				NamedNodeMap newnotations = newdoctype.getNotations();
				
				if (srcnotations != null) {
					for (int i = 0; i < srcnotations.getLength(); i++) {
						newnotations.setNamedItem(copyNodeFromOtherDocument(pDoc, srcnotations.item(i), true, pUpdatedReferencingName, pBuiltCompName, pAddNamePortion));
					}
				}
				newElement = (Node) newdoctype;
				break;
			}
			
			case Node.DOCUMENT_FRAGMENT_NODE: {
				newElement = pDoc.createDocumentFragment();
				break;
			}
			
			case Node.NOTATION_NODE: {
				Notation srcnotation = (Notation) pNode;
				NotationImpl newnotation = (NotationImpl) pDoc.createNotation(pNode.getNodeName());
				newnotation.setPublicId(srcnotation.getPublicId());
				newnotation.setSystemId(srcnotation.getSystemId());
				newElement = (Node) newnotation;
				break;
			}
			
			default:
				// Nodes of any other type, such as a whole document, cannot be copied and raise
				// HIERARCHY_REQUEST_ERR.
				throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, "DOM006 Hierarchy request error");
			}
		
		// An attribute copy gets its value only from this step. The ATTRIBUTE_NODE case creates an
		// empty attribute, and its text children are copied here, which is why line 666 passes
		// true. Children must be appended before entity nodes are made read-only, because
		// appending to a read-only node throws.
		if (groupPropsIn) {
			// this deep copies all these props!
			Node c = pNode.getFirstChild();
			while (c != null) {
				Node appendee = copyNodeFromOtherDocument(pDoc, c, true, pUpdatedReferencingName, pBuiltCompName, pAddNamePortion);
				
				newElement.appendChild(appendee);
				c = c.getNextSibling();
			}
		}
		// this must be done at the END!
		if (newElement.getNodeType() == Node.ENTITY_REFERENCE_NODE || newElement.getNodeType() == Node.ENTITY_NODE) {
			((NodeImpl) newElement).setReadOnly(true, true);
		}
		return newElement;
	}

	/**
	 * Gets all of the referenced elements for the specified document
	 * 
	 * @param pElement
	 *            the element
	 * @param pDoc
	 *            the document
	 * @param pBuiltCompName
	 *            the built component name
	 * 
	 * @return the referenced elements
	 */
	private DocumentImpl getAllReferencedElements(Element pElement, DocumentImpl pDoc, String pBuiltCompName) {
		if (getAllReferences_debugOn) {
			System.out.println("getALLReferencedElements START: " + pBuiltCompName);
		}
		DocumentImpl doc = null;
		// Only direct children are scanned here. Reference panels and drop-ins are filled in, the
		// four container types are descended into with their name added to the built name, and any
		// other element is skipped along with its subtree. Embedding appends to the child node,
		// not to pElement, so this list does not change while it is walked.
		NodeList children = pElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node childNode = children.item(i);
			if (getAllReferences_debugOn) {
				System.out.println("getALLReferencedElements Child Node : " + i + " node name is : " + childNode.getNodeName());
			}
			boolean bHasChildren = false;
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {

				// Check if the node is a reference panel
				if (childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel")) {

					if (buildFiles_debugOn) {
						OWWebForm.debugWriteDocumentToFile(pDoc, XML_TEXT_OUTPUT_FILE + "GET_ALL_START_REF_XML" + this.DEBUGCOUNTER++ + ".xml");
					}
					if (buildFiles_debugOn) {
						System.out.println("Its a REF");
					}
					if (getAllReferences_debugOn) {
						System.out.println("Searched node name:=" + childNode.getNodeName());
					}

					NamedNodeMap attrs = childNode.getAttributes();
					Node attrNode = attrs.getNamedItem("name");
					String refPanelName = null;
					if (attrNode != null) {
						refPanelName = attrNode.getNodeValue();
					}

					if (getAllReferences_debugOn) {
						System.out.println("Searched Reference Panel name::" + refPanelName);
					}
					if (attrs != null) {
						for (int j = 0; j < attrs.getLength(); j++) {
							Attr attr = (Attr) attrs.item(j);
							if (getAllReferences_debugOn) {
								System.out.println("Searched attribute name:=" + attr.getName());
							}
							// Check if the attribute is a reference
							if (attr.getName().equalsIgnoreCase("reference")) {
								// A panel "ref1" under built name "Main" builds its form as
								// "Main_ref1". With no name attribute the suffix is "_null". Only
								// the first reference attribute is used.
								String _bpCompName = pBuiltCompName + "_" + refPanelName;
								doc = (DocumentImpl) embedXmlDocument(attr.getValue(), pDoc, refPanelName, childNode, false, _bpCompName);
								break;
							}
						}// for
					} // if attrs

					// Check if the node is a Drop In Panel!!!!
				} else if (childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJDropInPanel")) {
					if (buildFiles_debugOn) {
						OWWebForm.debugWriteDocumentToFile(pDoc, XML_TEXT_OUTPUT_FILE + "GET_ALL_START_DIP_XML" + this.DEBUGCOUNTER++ + ".xml");
					}

					if (buildFiles_debugOn) {
						System.out.println("Its a DROP IN : pBuiltCompName is " + pBuiltCompName);
					}
					if (buildFiles_debugOn) {
						System.out.println("Its a DROP IN :_dipName ending is " + ((Element) childNode).getAttribute("name"));
					}
					// For example, "Main_dip". It must equal a drop-in component's web referencing
					// name to match below.
					String _dipName = pBuiltCompName + "_" + ((Element) childNode).getAttribute("name");
					if (buildFiles_debugOn) {
						System.out.println("Drop in built name : " + _dipName);
					}

					// 1st Remove all the current Drop in Props (width,height
					// ect...)
					if (childNode.hasChildNodes()) {
						// Element children of the drop-in node are cleared first, so only the
						// active forms embedded below remain.
						removeAllChilds(childNode);
					}
					// loop through the web comps; name matching on
					// the referencing name of the dropin.
					// note this is NOT QUICK!! ;)

					Iterator it = this.webForm.getWebComponents().iterator();
					while (it.hasNext()) {
						Object webComponent = it.next();
						if (webComponent instanceof OWWebDropInPanel) {
							if (buildFiles_debugOn) {
								System.out.println("_DIPNAME :                      [" + _dipName + "]");
								System.out.println("and supporting (CORRECT) name : [" + ((OWWebDropInPanel) webComponent).getWebReferencingName() + "]");
							}
							// Only the first component with a matching name is used.
							if (((OWWebDropInPanel) webComponent).getWebReferencingName().equals(_dipName)) {
								if (getAllReferences_debugOn || buildFiles_debugOn) {
									System.out.println("A drop in panel bingo!!!!");
								}
								if (getAllReferences_debugOn) {
									String _dropinName = ((Element) childNode).getAttribute("name");
									if (getAllReferences_debugOn) {
										System.out.println(getClass().getName() + "-->DropinName -->" + _dropinName + "-->");
									}
								}
								if (((OWWebDropInPanel) webComponent).getActiveFormClassNames() != null) {
									Vector activeFormNames = ((OWWebDropInPanel) webComponent).getActiveFormClassNames();
									Vector activeFormInstances = ((OWWebDropInPanel) webComponent).getActiveFormInstances();
									if (getAllReferences_debugOn) {
										System.out.println("ActiveFormClassNames size::::::::::" + activeFormNames.size());
									}
									if (getAllReferences_debugOn) {
										System.out.println("ActiveFormInstances size::::::::::" + activeFormInstances.size());
									}
									// Names and instances are paired by index, so the instances
									// vector needs at least as many entries as the names vector. j
									// == 0 marks the first form, which restarts the stacking.
									for (int j = 0; j < activeFormNames.size(); j++) {
										if (buildFiles_debugOn) {
											String _bpCompName = _dipName + "_" + ((OWFCParentPanel) activeFormInstances.elementAt(j)).getName();
											System.out.println("Shooting out (" + j + ") " + _bpCompName + "  -> " + ((OWFCParentPanel) activeFormInstances.elementAt(j)).getId());
											OWWebForm.debugWriteDocumentToFile(pDoc, XML_TEXT_OUTPUT_FILE + "DIP_b4_XML" + this.DEBUGCOUNTER++ + ".xml");
										}
										doc = (DocumentImpl) embedDropinXmlDocument((String) activeFormNames.elementAt(j), pDoc, (OWFCParentPanel) activeFormInstances
												.elementAt(j), childNode, (j == 0 ? true : false), activeFormNames.size(), (OWWebDropInPanel) webComponent, _dipName);
										if (buildFiles_debugOn) {
											OWWebForm.debugWriteDocumentToFile(pDoc, XML_TEXT_OUTPUT_FILE + "DIP_aft_XML" + this.DEBUGCOUNTER++ + ".xml");
										}
									}
									// The running height is reset so the next drop-in starts at
									// zero. This happens only when the panel has active form
									// names.
									webForm.formHeight = 0;
								}
								if (buildFiles_debugOn) {
									OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "DIP_DONE_XML" + this.DEBUGCOUNTER++ + ".xml");
								}
								// end the loop through the webcomps; do this
								// prevent two (or more) matches!
								break;
							}
						}// if instanceof checks
					}// while there are webcomponents

					// Check if the node is any of the containers, if so, recurse....
				} else if (childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel")
						|| childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJSplitPane")
						|| childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJTabbedPane")
						|| childNode.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJTabPanel")) {
					bHasChildren = true;

				} else { // Not a reference panel or a drop in panel, ignore
					if (buildFiles_debugOn) {
						System.out.println("Its not a reference panel, or a drop in panel, it is a : " + OWUtility.stripPkgNameFromClassName(childNode.getNodeName()));
					}
				}
				// Code to recurse deeper into the tree
				if (bHasChildren) {
					// The return value is not used. Deeper embedding changes pDoc in place, and
					// callers fall back to that same document when null comes back.
					getAllReferencedElements((Element) childNode, pDoc, pBuiltCompName + "_" + ((Element) childNode).getAttribute("name"));
				}
			}
		}
		// Returns pDoc if anything was embedded at this level, and null otherwise.
		if (doc == null) {
			return null;
		} else {
			if (buildFiles_debugOn) {
				OWWebForm.debugWriteDocumentToFile(doc, XML_TEXT_OUTPUT_FILE + "GET_ALL_END_XML" + this.DEBUGCOUNTER++ + ".xml");
			}
			return doc;
		}
	}

	/**
	 * Gets the XML Document form from the database
	 * 
	 * @param pFullyQualifiedFormClassName
	 *            the fully qualified class name
	 * 
	 * @return the XML Document form from the database
	 * 
	 * @throws Exception
	 */
	private byte[] getFromDB(String pFullyQualifiedFormClassName) throws Exception {
		try {
			// A name such as "a.b.FormWEBGUI" loads the blob "a.b.FormXML" of type "xml". Failures
			// are printed and rethrown, so they reach the caller of
			// getReferencedDocumentFromFormName.
			if (pFullyQualifiedFormClassName.endsWith("WEBGUI")) {
				pFullyQualifiedFormClassName = OWStringUtility.replaceStringWithString("WEBGUI", "", pFullyQualifiedFormClassName);
			}

			OWBlob b = new OWBlob(pFullyQualifiedFormClassName.trim() + "XML", "xml");
			return b.getData();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Removes all child elements of the node.
	 * 
	 * @param bn
	 *            the node
	 */
	private void removeAllChilds(Node bn) {
		NodeList children = bn.getChildNodes();
		// walk backwards, the node list is live
		for (int q = children.getLength() - 1; q >= 0; q--) {
			Node child = children.item(q);
			// Only element children are removed. Text and comment nodes stay.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				bn.removeChild(child);
			}
		}
	}

	/**
	 * Returns a String containing all of the info of the pNode
	 * 
	 * @param pNode
	 *            the node to get the data from
	 * 
	 * @return String
	 */
	private String debugNodeInfo(Node pNode) {
		// Builds a multi-line debug dump of the node's name, value, attributes and children,
		// recursing into each child.
		if (pNode == null) {
			return " NODE WAS NULL!";
		}
		StringBuffer buf = new StringBuffer(100);
		buf.append("\n\t\t---- Node Info START----" + pNode.getNodeName());
		buf.append("\n\t\t\t NodeName:" + pNode.getNodeName());
		buf.append("\n\t\t\t Name:" + pNode.getNodeValue());

		buf.append("\n\t\t\t ACTUAL node children START");
		if (pNode.hasChildNodes()) {
			NodeList list = pNode.getChildNodes();
			for (int g = 0; g < list.getLength(); g++) {
				buf.append(debugNodeInfo(list.item(g)));
			}
		} else {
			buf.append("\n\t\t\t NO CHILDREN ");
		}
		buf.append("\n\t\t\t ACTUAL node children END");

		NamedNodeMap map = pNode.getAttributes();
		if (map != null) {
			Node bn = map.getNamedItem("name");
			buf.append("\n\t\t\t ToString:" + pNode);
			buf.append("\n\t\t **ATTRS** ");
			for (int m = 0; m < map.getLength(); m++) {
				Attr a = ((Attr) map.item(m));
				buf.append("\n\t\t\t AName: " + a.getName() + " AVAL: " + a.getValue());
			}
			buf.append("\n\t\t **ATTRS END** ");

			buf.append("\n\t\t **START CHILDREN** ");
			if (bn.hasChildNodes()) {
				NodeList list = bn.getChildNodes();
				for (int g = 0; g < list.getLength(); g++) {
					buf.append(debugNodeInfo(list.item(g)));
				}
			} else {
				buf.append("\n\t\t\t NO CHILDREN ");
			}
			buf.append("\n\t\t **END CHILDREN** ");

			if (bn.getNodeType() == Node.ELEMENT_NODE || bn instanceof Element) {
				buf.append("\n\t\t\t Tag: " + ((Element) bn).getTagName());
				buf.append("\n\t\t\t NameAttr: " + ((Element) bn).getAttribute("name"));
			} else {
				buf.append("\n\t\t\t Tag: Not an element");
			}
		} else {
			buf.append("\n\t\t\t ToString:" + pNode);
			buf.append("\n\t\t ---> NULL ATTRIBUTES <----");
		}
		buf.append("\n\t\t---- Node Info END ----");
		return buf.toString();
	}
}
