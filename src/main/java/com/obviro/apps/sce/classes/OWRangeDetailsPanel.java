/*
 * Shows and edits a numeric range attribute as an upper and a lower text field, where each
 * keystroke parses the field's text into the attribute's bound. A constructor first builds the
 * fields with initGUI and then loads an attribute through setExtendedAttrib. canClose then checks
 * the stored bounds: lower must not exceed upper, and both must fit the primitive type chosen by
 * attribType. If either check fails it shows a problem dialog and returns false.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWRange;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OWRangeDetailsPanel extends OWExtendAttribDetailsPanel {

	// Private data fields
	
	private static final int ATTRIB_INT = 0;
	private static final int ATTRIB_LONG = 1;
	private static final int ATTRIB_FLOAT = 2;
	private static final int ATTRIB_DOUBLE = 3;
	
	/**
	 * Each limit is built from the primitive constant cast to double, and the same values appear
	 * in the error text shown by canClose. For float and double, MIN is the smallest positive
	 * value, which validRange compares against magnitudes rather than signed values.
	 */
	private static final BigDecimal INT_MIN = new BigDecimal((double)Integer.MIN_VALUE);
	private static final BigDecimal INT_MAX = new BigDecimal((double)Integer.MAX_VALUE);
	private static final BigDecimal LONG_MIN = new BigDecimal((double)Long.MIN_VALUE);
	private static final BigDecimal LONG_MAX = new BigDecimal((double)Long.MAX_VALUE);
	private static final BigDecimal FLOAT_MIN = new BigDecimal((double)Float.MIN_VALUE);
	private static final BigDecimal FLOAT_MAX = new BigDecimal((double)Float.MAX_VALUE);
	private static final BigDecimal DOUBLE_MIN = new BigDecimal(Double.MIN_VALUE);
	private static final BigDecimal DOUBLE_MAX = new BigDecimal(Double.MAX_VALUE);
	private static final BigDecimal ZERO = new BigDecimal("0");
	/**
	 * Only the container constructor changes this, so panels built from an OWRange or with no
	 * argument validate against int limits.
	 */
	private int attribType = ATTRIB_INT;
	private JTextField upperTextField;
	private JTextField lowerTextField;
	
	// Public constructors
	
	public OWRangeDetailsPanel(OWRange range) {
		initGUI();
		setExtendedAttrib(range);
	}

	public OWRangeDetailsPanel(IOWExtendAttribContainer container) {
		initGUI();
		String attribTypeString = ((OWIntrinsic)container).getType(2);
		
		// A type string other than these four names leaves attribType at its int default.
		if (attribTypeString.equals("int"))
			attribType = ATTRIB_INT;
		else if (attribTypeString.equals("long"))
			attribType = ATTRIB_LONG;
		else if (attribTypeString.equals("float"))
			attribType = ATTRIB_FLOAT;
		else if (attribTypeString.equals("double"))
			attribType = ATTRIB_DOUBLE;

		// A new range starts with both bounds at zero, which validRange accepts for every type.
		setExtendedAttrib(new OWRange(new BigDecimal("0"), new BigDecimal("0")));
	}

	public OWRangeDetailsPanel() {
		initGUI();
		setExtendedAttrib(new OWRange());
	}

	public void setExtendedAttrib(OWExtendAttrib extendedAttrib) {
	
		// The class must match exactly, so a subclass of OWRange or any other attribute is
		// ignored, and the fields keep their previous text.
		if (extendedAttrib.getClass() == OWRange.class) {
			super.setExtendedAttrib(extendedAttrib);
			
			// A null bound makes toString throw NullPointerException, and the field then shows
			// "0".
			try {
				upperTextField.setText(((OWRange)getExtendedAttrib()).getUpper().toString());
			} catch (NullPointerException e) {
				upperTextField.setText("0");
			}
			
			try {
				lowerTextField.setText(((OWRange)getExtendedAttrib()).getLower().toString());
			} catch (NullPointerException e) {
				lowerTextField.setText("0");
			}
		}
	}
	
	public boolean canClose() {
	
		// The bounds come from the attribute, which the document listeners update on each edit,
		// not from the text fields themselves.
		BigDecimal upper = ((OWRange)getExtendedAttrib()).getUpper();
		BigDecimal lower = ((OWRange)getExtendedAttrib()).getLower();
		
		// For example, lower 10 and upper 5 compare as greater, so the dialog appears and closing
		// is refused.
		if (lower.compareTo(upper) > 0) {
			OWDialogUtils.displayProblemDialog("Invalid values specified", "The value for the lower range cannot be greater than the value for the upper range.");
			return false;
		}
		
		getContainer();
		
		// Both bounds must pass, and if either one fails the code falls through to the message
		// naming the allowed limits for attribType.
		if (validRange(upper.toString(), attribType) && validRange(lower.toString(), attribType)) {
			return true;
		}
		
		String rangeText = null;
		
		switch(attribType) {
			case ATTRIB_INT: 
				rangeText = new String("\n" + INT_MIN + "\n<= X <=\n" + INT_MAX);
				break;
				
			case ATTRIB_LONG:
				rangeText = new String("\n" + LONG_MIN + "\n<= X <=\n" + LONG_MAX);
				break;
			
			case ATTRIB_FLOAT:
				rangeText = new String("\n" + FLOAT_MIN + "\n<= X <=\n" + FLOAT_MAX);
				break;
			
			case ATTRIB_DOUBLE:
				rangeText = new String("\n" + DOUBLE_MIN + "\n<= X <=\n" + DOUBLE_MAX);
				break;
		}
		
		OWDialogUtils.displayProblemDialog("Invalid value specified", "Values must fall within the range " + rangeText);
		return false;
	}
	
	private boolean validRange(String number, int attribType) {
		BigDecimal bigNumber = new BigDecimal(number);
		boolean valid = false;
		
		// Zero is accepted at once because, for float and double, its magnitude is below FLOAT_MIN
		// or DOUBLE_MIN and would otherwise be rejected.
		if (bigNumber.compareTo(ZERO) == 0) {
			valid = true;
		}
		else {
			switch (attribType) {
				
				case ATTRIB_INT:
					// For example, 3000000000 is above 2147483647, so it is invalid for int.
					valid = bigNumber.compareTo(INT_MIN) >= 0 && bigNumber.compareTo(INT_MAX) <= 0;
					break;
					
				case ATTRIB_LONG:
					valid = bigNumber.compareTo(LONG_MIN) >= 0 && bigNumber.compareTo(LONG_MAX) <= 0;
					break;
					
				case ATTRIB_FLOAT:
					// The sign is dropped before comparing, so -1.5 becomes 1.5 and passes, while
					// 1E-50 fails for float because it is smaller than Float.MIN_VALUE.
					bigNumber = bigNumber.abs();
					valid = bigNumber.compareTo(FLOAT_MIN) >= 0 && bigNumber.compareTo(FLOAT_MAX) <= 0;
					break;
					
				case ATTRIB_DOUBLE:
					bigNumber = bigNumber.abs();
					valid = bigNumber.compareTo(DOUBLE_MIN) >= 0 && bigNumber.compareTo(DOUBLE_MAX) <= 0;
					break;
			}
		}
		return valid;
	}
    
	private void initGUI() {
		setLayout(new StackLayout(1));
	
		JPanel upperPanel  = new JPanel();
		upperPanel.add(new JLabel("Upper:"));
		upperTextField = new JTextField(12);

		upperTextField.addActionListener(new ActionListener() {
		
			public void actionPerformed(ActionEvent e) {
				// Pressing Enter in the upper field moves focus on to the next component.
				FocusManager.getCurrentManager().focusNextComponent((Component)e.getSource());
			}
		});
		upperTextField.setText("0");
		// The listener is registered after setDocument because adding it to the replaced document
		// would leave the new one unobserved.
		upperTextField.setDocument(new OWNumberDocument(true, true));
		upperTextField.getDocument().addDocumentListener(new DocumentListener() {
			
			public void changedUpdate(DocumentEvent e) {
			}
			
			// The whole field is parsed again on each insert or remove, and blank text or any
			// exception leaves the previously stored upper bound in place.
			private void update(DocumentEvent e) {
				try {
					String upperText = upperTextField.getText();
					if (upperText.trim().length() != 0) {
						((OWRange)getExtendedAttrib()).setUpper(new BigDecimal(upperText));
					}
				} catch (NumberFormatException ex1) {
				} catch (NullPointerException ex2) {
				} catch (Exception e2) {}
			}
			
			public void insertUpdate(DocumentEvent e1) {
				update(e1);
			}
			
			public void removeUpdate(DocumentEvent e1) {
				update(e1);
			}
		});
	
		upperPanel.add(upperTextField);

		JPanel lowerPanel = new JPanel();
		lowerPanel.add(new JLabel("Lower:"));
		lowerTextField = new JTextField(12);

		lowerTextField.addActionListener(new ActionListener() {
			// Pressing Enter in the lower field clicks the root pane's default button.
			public void actionPerformed(ActionEvent e) {
				((JComponent)e.getSource()).getRootPane().getDefaultButton().doClick();
			}
		});
		lowerTextField.setText("0");
		lowerTextField.setDocument(new OWNumberDocument(true, true));
		lowerTextField.getDocument().addDocumentListener(new DocumentListener() {
			
			public void changedUpdate(DocumentEvent e) {
			}
			
			private void update(DocumentEvent e) {
				try {
					@SuppressWarnings("unused")
					Object owExtendAttrib = null;
					String lowerText = lowerTextField.getText();
					// Blank text is skipped, so clearing the field keeps the last lower bound that
					// parsed.
					if (lowerText.trim().length() != 0) {
						((OWRange)getExtendedAttrib()).setLower(new BigDecimal(lowerText));
					}
				} catch (NumberFormatException nfe) {
				} catch (NullPointerException ne) {
				} catch (Exception e2) {}
			}
			
			public void insertUpdate(DocumentEvent e1) {
				update(e1);
			}
			
			public void removeUpdate(DocumentEvent e1) {
				update(e1);
			}
		});
	
		lowerPanel.add(lowerTextField);
	
		// The upper row is placed above the lower row, with the help button added at the bottom.
		add("top wide", upperPanel);
		add("top wide", lowerPanel);
	
		add("bottom", new OWHelpButton("ClassExtRange"));
	}
}
