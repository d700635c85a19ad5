package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits an OWMaxLength. Every edit in the text field is written straight to the attribute.
 */
public class OWMaxLengthDetailsPanel extends OWExtendAttribDetailsPanel {

	private JTextField textField;

	/**
	 * Constructor.
	 * 
	 * @param length
	 *            the max length
	 */
	public OWMaxLengthDetailsPanel(OWMaxLength length) {
		this.initGUI();
		this.setExtendedAttrib(length);
	}

	public OWMaxLengthDetailsPanel() {
		this.initGUI();
		this.setExtendedAttrib(new OWMaxLength());
	}

	/**
	 * Set the extended attribute that this panel will edit.
	 */
	public void setExtendedAttrib(OWExtendAttrib extendAttrib) {
		if (extendAttrib.getClass() == OWMaxLength.class) {
			super.setExtendedAttrib(extendAttrib);
			int length = ((OWMaxLength) this.getExtendedAttrib()).getLength();
			// Setting the text fires the document listener, which stores the same value back.
			this.textField.setText(new Integer(length).toString());
		}
	}

	/**
	 * Returns whether the panel can be closed.
	 */
	public boolean canClose() {
		// always return true, because the max length is not required
		return true;
	}

	/**
	 * Construct the GUI pieces of this container
	 */
	private void initGUI() {

		this.add(new JLabel("Max Length:"));

		this.textField = new JTextField(4);
		// This "0" goes into the default document, which is replaced on the next line, so the
		// field starts empty until setExtendedAttrib fills it.
		this.textField.setText("0");
		this.textField.setDocument(new OWNumberDocument());
		// The listener is attached after the document is replaced, so it watches the document
		// actually in use.
		this.textField.getDocument().addDocumentListener(new DocumentListener() {

			public void insertUpdate(DocumentEvent e) {
				this.update(e);
			}

			public void removeUpdate(DocumentEvent e) {
				this.update(e);
			}

			// Plain text documents fire this only for style changes, which never alter the number.
			public void changedUpdate(DocumentEvent e) {
			}

			private void update(DocumentEvent e) {
				// Text that is empty or fails to parse keeps the last stored length. Deleting "12"
				// one character at a time stores 1, then ignores "".
				try {
					// get the length entered by the user
					int length = new Integer(OWMaxLengthDetailsPanel.this.textField.getText())
							.intValue();

					// get the OWMaxLength extended attribute and set the new length on it
					((OWMaxLength) OWMaxLengthDetailsPanel.this.getExtendedAttrib())
							.setLength(length);
				}
				// If there is an error, we quietly swallow the exception
				catch (NumberFormatException e1) {
				}
				catch (NullPointerException e2) {
				}
			}
		});

		this.add(this.textField);

		this.add(new OWHelpButton("ClassExtMaxLength"));
	}

}
