package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits an OWMaxSize. Every edit in the text field is written straight to the attribute.
 */
public class OWMaxSizeDetailsPanel extends OWExtendAttribDetailsPanel {

	private JTextField textField;

	/**
	 * Constructor.
	 * 
	 * @param size
	 *            the max Size
	 */
	public OWMaxSizeDetailsPanel(OWMaxSize size) {
		this.initGUI();
		this.setExtendedAttrib(size);
	}

	public OWMaxSizeDetailsPanel() {
		this.initGUI();
		this.setExtendedAttrib(new OWMaxSize());
	}

	/**
	 * Set the extended attribute that this panel will edit.
	 */
	public void setExtendedAttrib(OWExtendAttrib extendAttrib) {
		if (extendAttrib.getClass() == OWMaxSize.class) {
			super.setExtendedAttrib(extendAttrib);
			// The size is read as a long, but edits are parsed as an int below.
			long size = ((OWMaxSize) this.getExtendedAttrib()).getSize();
			this.textField.setText(new Long(size).toString());
		}
	}

	/**
	 * Returns whether the panel can be closed.
	 */
	public boolean canClose() {
		// always return true, because the max size is not required
		return true;
	}

	/**
	 * Construct the GUI pieces of this container
	 */
	private void initGUI() {

		this.add(new JLabel("Max Size:"));

		this.textField = new JTextField(4);
		// This "0" is lost when the document is replaced next, so the field starts empty until
		// setExtendedAttrib fills it.
		this.textField.setText("0");
		this.textField.setDocument(new OWNumberDocument());
		this.textField.getDocument().addDocumentListener(new DocumentListener() {

			public void insertUpdate(DocumentEvent e) {
				this.update(e);
			}

			public void removeUpdate(DocumentEvent e) {
				this.update(e);
			}

			public void changedUpdate(DocumentEvent e) {
			}

			private void update(DocumentEvent e) {
				// Empty text, or text above 2147483647, fails to parse and is ignored, so the last
				// stored size remains.
				try {
					// get the size entered by the user
					int size = new Integer(OWMaxSizeDetailsPanel.this.textField.getText())
							.intValue();

					// get the OWMaxSize extended attribute and set the new size on it
					((OWMaxSize) OWMaxSizeDetailsPanel.this.getExtendedAttrib()).setSize(size);
				}
				// If there is an error, we quietly swallow them
				catch (NumberFormatException nfe) {
				}
				catch (NullPointerException npe) {
				}
			}
		});

		this.add(this.textField);

		// This uses the same help topic as the max length panel.
		this.add(new OWHelpButton("ClassExtMaxLength"));
	}

}
