package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.widget.jmaskfield.JMaskField;
import com.obviro.common.widget.jmaskfield.MaskMacros;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWPrecision;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The precision is stored only when canClose succeeds. Typing in the field never changes the
 * attribute.
 */
public class OWPrecisionDetailsPanel extends OWExtendAttribDetailsPanel {
	/**
	 * The text field.
	 */
	private JTextField textField;

	/**
	 * Constructor.
	 * 
	 * @param precision
	 *            the precision
	 */
	public OWPrecisionDetailsPanel(OWPrecision precision) {
		// The attribute is set before initGUI here. setExtendedAttrib skips the null text field,
		// and initGUI fills it from the attribute instead.
		this.setExtendedAttrib(precision);
		this.initGUI();
	}

	/**
	 * Constructor
	 * 
	 * @param container
	 *            the parent container
	 */
	public OWPrecisionDetailsPanel(IOWExtendAttribContainer container) {
		this.setExtendedAttrib(new OWPrecision());
		this.setContainer(container);
		this.initGUI();
	}

	/**
	 * Set the extended attribute that this panel will edit.
	 */
	public void setExtendedAttrib(OWExtendAttrib extendAttrib) {
		if (extendAttrib.getClass() == OWPrecision.class) {
			super.setExtendedAttrib(extendAttrib);

			if (this.textField != null) {
				int precision = ((OWPrecision) extendAttrib).getPrecision();
				this.textField.setText(Integer.toString(precision));
			}
		}
	}

	/**
	 * Validates the entered precision and stores it on the extended attribute.
	 */
	public boolean canClose() {
		String precision = this.textField.getText();
		OWPrecision precObject = (OWPrecision) this.getExtendedAttrib();
		String desc = "Precision must be a number between " + OWPrecision.PRECISION_MIN + " and "
				+ OWPrecision.PRECISION_MAX + ".";

		try {
			// The value is trimmed because the mask pads with spaces, so "5 " becomes 5. Blank
			// text fails to parse. A number outside PRECISION_MIN..PRECISION_MAX is expected to
			// raise IndexOutOfBoundsException from setPrecision.
			precObject.setPrecision(Integer.parseInt(precision.trim()));

			return true;
		}
		// the number is not in range
		catch (IndexOutOfBoundsException ioobe) {
			OWDialogUtils.displayProblemDialog(this.getParent(), "The value specified is incorrect",
					desc);
			return false;
		}
		// the number could not be parsed because it was not specified
		catch (NumberFormatException nfe) {
			OWDialogUtils.displayProblemDialog(this.getParent(), "A Value is required", desc);
			return false;
		}
		// we got another exception
		catch (Exception e) {
			OWDialogUtils.popExceptionDialog("Invalid Precision Error", e, true);
			return false;
		}
	}

	/**
	 * Construct the GUI pieces of this container
	 */
	private void initGUI() {
		this.add(new JLabel("Precision (0-36):"));

		// Create the mask field accepting up to two digits
		MaskMacros maskMacros = new MaskMacros();
		maskMacros.addMacro('#', "[0-9]");

		// The mask allows only two digits, 0 to 99. The narrower range is enforced when the value
		// is stored in canClose.
		this.textField = new JMaskField("##", maskMacros, ' ');

		// Pressing enter in the textField clicks the default button
		this.textField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComponent source = (JComponent) e.getSource();
				// This assumes the panel sits in a root pane that has a default button.
				source.getRootPane().getDefaultButton().doClick();
			}
		});

		this.add(this.textField);
		int precision = ((OWPrecision) this.getExtendedAttrib()).getPrecision();
		this.textField.setText(Integer.toString(precision));
		// The whole value is selected so that typing replaces it.
		this.textField.selectAll();

		this.add("bottom", new OWHelpButton("ClassExtPrecision"));
	}
}
