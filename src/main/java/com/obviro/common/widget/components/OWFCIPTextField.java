package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGIPTextField;

import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

/**
 * Text field that switches between an IP-checking OWIPDocument and a plain document, depending on
 * the validate flag.
 */
public class OWFCIPTextField extends OWFCTextField implements IOWGIPTextField {

	/**
	 * Constructs a IPTextField object.
	 */
	public OWFCIPTextField() {
		super();

		init();
	}
	/**
	 * Constructs a new TextField initialized with the specified text and
	 * columns.The document model is set to the specified document, and the
	 * document's content is not loaded until the document's document stream is
	 * opened.
	 * 
	 * @param doc
	 *            the text document to use
	 * @param txt
	 *            the text to be displayed, or null
	 * @param columns
	 *            the number of columns to use to calculate the preferred width
	 *            >= 0; if columns is set to zero, the preferred width will be
	 *            whatever naturally results from the component implementation
	 */
	public OWFCIPTextField(Document doc, String txt, int columns) {
		super(doc, txt, columns);

		init();
	}

	/**
	 * Constructs a new empty OWFCIPTextField with the specified number of
	 * columns.
	 * 
	 * @param columns
	 *            the number of columns to use to calculate the preferred width
	 */
	public OWFCIPTextField(int columns) {
		super(columns);

		init();
	}

	/**
	 * Constructs a OWFCIPTextField initialized with the specified text.
	 * 
	 * @param str
	 *            the text to be displayed, or null
	 */
	public OWFCIPTextField(String str) {
		super(str);

		init();
	}
	
	/**
	 * Constructs a OWFCIPTextField initialized with the specified text and
	 * columns.
	 * 
	 * @param str
	 *            the text to be displayed, or null
	 * @param columns
	 *            the number of columns to use to calculate the preferred width
	 */
	public OWFCIPTextField(String str, int columns) {
		super(str, columns);

		init();
	}

	/**
	 * Initializes the documents and the validation flag.
	 */
	protected void init() {
		super.init();

		// Both documents are created once and reused on every switch. Options set on doc persist
		// while validation is off.
		String txt = getText();
		defaultdoc = new PlainDocument();
		validate = true;
		doc = (getDocument() instanceof OWIPDocument) ? (OWIPDocument) getDocument() : new OWIPDocument();
		setDocument(doc);
		setText(txt);
	}

	public boolean isAllowFirstOctetZero() {
		// The allow options live in the IP document and are read and written there even while the
		// plain document is installed.
		return doc.isAllowFirstOctetZero();
	}

	public void setAllowFirstOctetZero(boolean allowFirstOctetZero) {
		doc.setAllowFirstOctetZero(allowFirstOctetZero);
	}
	
	public void setAllowMask(boolean allowMask) {
		doc.setAllowMask(allowMask);
	}
	
	public boolean isValidate() {
		return validate;
	}
	
	
	public void setValidate(boolean val) {
		if (log.isTraceEnabled()) {
			log.trace("Set Validate = " + val + " doc: " + doc.getClass().getName() + " dd: " + defaultdoc.getClass().getName());
		}
		validate = val;
		// Each document holds its own content, so the text is read before the switch and set again
		// afterwards. Without this the field would show the other document's stale text.
		String name = getText();

		if (validate)
			setDocument(doc);
		else
			setDocument(defaultdoc);
		
		setText(name);
	}
	
	public boolean isAllowWildCard() {
		return doc.isAllowWildCard();
	}
	
	public void setAllowWildCard(boolean allowWildCard) {		
		doc.setAllowWildCard(allowWildCard);
	}
	

	// Private Variables

	OWIPDocument doc;

	private Document defaultdoc;

	private boolean validate;

	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(OWFCIPTextField.class);
}
