package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheetPropertyValues;
import com.obviro.apps.sce.guibuilder.propsheet.OWStringCharacterObject;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The properties window dialog for the text field component.
 *
 */
public class OWDlgLabelTextFieldCombo extends JDialog implements DocumentListener
{
	//--------------------------------------------------------------------------
	//  Instance Data/Class Data
	//--------------------------------------------------------------------------
	private JPanel pnlDialog=new JPanel();
	private JPanel pnlButtons=new JPanel();
	OWHelpButton helpButton = new OWHelpButton("FormElemPropLabelTextField");

	// the standard return values for modal Modal Result Constants (aka)
	public static final int MODAL_RESULT_CANCEL = 1;
	public static final int MODAL_RESULT_OK = 2;

	// the response to the dialog
	private int retval=0;

	// input tfLabelText field panel
	private JTextField tfLabelText, tfTextFieldText, tfTextNameText,
		tfLabelNameText;
	private JComboBox hotKeyCombo;

	// example panel textfield and label
	private JTextField exampleTextField;
	private JLabel exampleLabel;

	// Do not translate - Constants
	private static final String DEFAULT_TEXTFIELD_TEXT = "";
	private static final String DEFAULT_LABEL_TEXT = "Text: ";
	private static final String DEFAULT_TEXTNAME_TEXT = "textField";
	private static final String DEFAULT_LABELNAME_TEXT = "label";

	private OWMethodActionAdapter listener;

	/**
	 * Blank input, including whitespace only, falls back to the default. For example, "   "
	 * becomes "Text: ". Non-blank text is returned untrimmed.
	 */
	public String getLabelText()
	{
		String labeltext = tfLabelText.getText();
		if (labeltext == null ||
                labeltext.trim().length() == 0)
			labeltext = DEFAULT_LABEL_TEXT;
		return labeltext;
	}

	/**
	 * The default here is the empty string, so blank input such as "  " comes back as "".
	 */
	public String getTextFieldText()
	{
		String textfieldtext = tfTextFieldText.getText();
		if (textfieldtext == null ||
                textfieldtext.trim().length() == 0)
			textfieldtext = DEFAULT_TEXTFIELD_TEXT;
		return textfieldtext;
	}

	public String getTextNameText()
	{
		String textnametext = tfTextNameText.getText();
		if (textnametext == null ||
                textnametext.trim().length() == 0)
			textnametext = DEFAULT_TEXTNAME_TEXT;
		return textnametext;
	}

	public String getLabelNameText()
	{
		String labelnametext = tfLabelNameText.getText();
		if (labelnametext == null ||
                labelnametext.trim().length() == 0)
			labelnametext = DEFAULT_LABELNAME_TEXT;
		return labelnametext;
	}

	/**
	 * Reads the example field rather than the combo. userEdit keeps that field's accelerator in
	 * step with the selected hot key.
	 */
	public char getFocusAccelerator()
	{
		return exampleTextField.getFocusAccelerator();
	}

	/**
	 * Only the label text, text field text and hot key controls refresh the example. The two name
	 * fields have no listeners, so editing them never updates the example.
	 */
	private void addListeners()
	{
		tfLabelText.addActionListener(listener);
		tfTextFieldText.addActionListener(listener);
		hotKeyCombo.addActionListener(listener);
		tfLabelText.getDocument().addDocumentListener(this);
		tfTextFieldText.getDocument().addDocumentListener(this);
	}

	/**
	 * Also detaches from the example field's document, although addListeners never attaches there.
	 * Removing a listener that is not registered has no effect in Swing.
	 */
	private void removeListeners()
	{
		tfLabelText.removeActionListener(listener);
		tfTextFieldText.removeActionListener(listener);
		hotKeyCombo.removeActionListener(listener);
		tfLabelText.getDocument().removeDocumentListener(this);
		tfTextFieldText.getDocument().removeDocumentListener(this);
		exampleTextField.getDocument().removeDocumentListener(this);
	}

	/**
	 * Listeners are detached first and re-added in finally, so each control ends with exactly one
	 * registration per listener. This holds even if updating the example throws.
	 */
	public void userEdit()
	{
		// remove the listeners
		removeListeners();
		try
		{
			// reset the example textfield text to the text field text
			exampleTextField.setText(tfTextFieldText.getText());
			// reset the example label text to the label text
			exampleLabel.setText(tfLabelText.getText());
			// fetch the selected item's value from the combobox and use it
			// as the current hot key
			OWStringCharacterObject owObject =
				(OWStringCharacterObject)hotKeyCombo.getSelectedItem();
			// This assumes every combo item is an OWStringCharacterObject. A null selection throws
			// here, and the finally block still re-adds the listeners.
			char ch = owObject.getCharValue();
			exampleTextField.setFocusAccelerator(ch);
			exampleLabel.setDisplayedMnemonic(ch);
		}
		finally
		{
			// add the listeners back on
			addListeners();
		}
	}

	// refresh the example on any document change
	public void changedUpdate(DocumentEvent event)
	{
		userEdit();
	}

	public void insertUpdate(DocumentEvent event)
	{
		userEdit();
	}

	public void removeUpdate(DocumentEvent event)
	{
		userEdit();
	}

	/**
	 * Builds a modal dialog. The text field gets focus and its text is selected only after the
	 * layout is packed.
	 */
	public OWDlgLabelTextFieldCombo(Frame frParent)
	{
		// call superclass constructor to set the frame and title for the dialog
		// setting modal for the dialog
		super(frParent, "Label-TextField Combo Data", true);

 		initPanels();

		//the dialog is packed and then sized to its preferred size
  		pack();
  		// getPreferredSize is overridden, so the dialog always ends up 300x275, whatever pack
  		// computed.
  		setSize(getPreferredSize());

		// set the focus on the tfLabelText label text field
		tfLabelText.requestFocus();
		// make the edit label tfLabelText field text position 0
		tfLabelText.setCaretPosition(0);
		// make the tfLabelText field text selected
		tfLabelText.selectAll();
	}

	/**
	 * The adapter must exist before addListeners runs near the end of this method.
	 */
	private void initPanels()
	{
		// register the edit listener method
		listener = new OWMethodActionAdapter(this, "userEdit");
		pnlDialog.setLayout(new BorderLayout());
		initButtonPanel();

		//create a panel to house our components
		JPanel pnl_lto = new JPanel();

		// The fields start with the same defaults the getters fall back to. An untouched dialog
		// therefore returns the defaults.
		tfLabelText = new JTextField(DEFAULT_LABEL_TEXT);
		tfTextFieldText = new JTextField(DEFAULT_TEXTFIELD_TEXT);
		tfTextNameText = new JTextField(DEFAULT_TEXTNAME_TEXT);
		tfLabelNameText= new JTextField(DEFAULT_LABELNAME_TEXT);
		hotKeyCombo = new JComboBox(
			OWPropSheetPropertyValues.focusAcceleratorValues);

		//use the HtmlLayout for the pnl_lto to add the components
		pnl_lto.setLayout(new HtmlLayout("<TABLE ROWS=6 COLS=3>" +
            "<TR>" +
            "<TD HORZ=right hpad=5 component=lblLABEL>" +
            "<TD HORZ=max COLSPAN=2 component=tfLabelText>" +
            "</TR>" +
            "<TR>" +
            "<TD HORZ=right hpad=5 component=lblTF>" +
            "<TD HORZ=max COLSPAN=2 component=tfTextFieldText>" +
            "</TR>" +
            "<TR>" +
            "<TD HORZ=right hpad=5 component=lblTEXTNAME>" +
            "<TD HORZ=max COLSPAN=2 component=tfTextNameText>" +
            "</TR>" +
            "<TR>" +
            "<TD HORZ=right hpad=5 component=lblLABELNAME>" +
            "<TD HORZ=max COLSPAN=2 component=tfLabelNameText>" +
            "</TR>" +
            "<TR>" +
            "<TD HORZ=right hpad=5 component=lblHOTKEY>" +
            "<TD HORZ=max COLSPAN=2 component=hotKeyCombo>" +
            "</TR>" +
            "<TR>" +
            "<TD HORZ=max COLSPAN=3 component=examplePanel>" +
            "</TR>" +
            "</TABLE>"));

		// Each key passed to add must match a component= name in the HtmlLayout table. Placement
		// follows the table rows, not the order of these calls.
		pnl_lto.add("lblLABEL", new JLabel("Label Text: "));
		pnl_lto.add("tfLabelText", tfLabelText);
		pnl_lto.add("lblTEXTNAME", new JLabel("TextField Name: "));
		pnl_lto.add("tfTextNameText", tfTextNameText);
		pnl_lto.add("lblLABELNAME", new JLabel("Label Name: "));
		pnl_lto.add("tfLabelNameText", tfLabelNameText);
		pnl_lto.add("lblTF", new JLabel("TextField Text: "));
		pnl_lto.add("tfTextFieldText", tfTextFieldText);
		pnl_lto.add("lblHOTKEY", new JLabel("Hot Key: "));
		pnl_lto.add("hotKeyCombo", hotKeyCombo);
		// This creates exampleTextField and exampleLabel, which userEdit and removeListeners
		// dereference.
		pnl_lto.add("examplePanel", getExamplePanel());

		// add the listeners
		addListeners();

		//add the pnl_lto panel to the center of the border layout
		// pnlDialog panel
		pnlDialog.add(pnl_lto,BorderLayout.CENTER);
		//add a beveledBorder for the pnl_lto
		pnl_lto.setBorder(new BevelBorder(BevelBorder.LOWERED));
		//add the buttons to the south of the pnlDialog panel
		pnlDialog.add(pnlButtons,BorderLayout.SOUTH);

		// pack me!
		pack();
		//add the pnlDialog panel to the content pane
		getContentPane().add(pnlDialog);
	}

	private JPanel getExamplePanel()
	{
		JPanel pnl_example = new JPanel();

		exampleTextField = new JTextField(10);
		// The example starts with the default texts, but no hot key is applied until userEdit
		// first runs.
		exampleTextField.setText(DEFAULT_TEXTFIELD_TEXT);
		exampleLabel = new JLabel(DEFAULT_LABEL_TEXT);

		pnl_example.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
			"Example", TitledBorder.LEFT, TitledBorder.TOP));
		pnl_example.setLayout(new FlowLayout());
		pnl_example.add(exampleLabel);
		pnl_example.add(exampleTextField);
		return pnl_example;
	}

	private void initButtonPanel()
	{
		pnlButtons.removeAll();
		pnlButtons.setLayout(new StackLayout(0));

		helpButton.setToolTipText("Help on label text field combo");

		//  Standard dialog buttons
		JButton bOK=new JButton("OK");
		// add all the components to the pnlButtons panel
		pnlButtons.add("Left",helpButton);
		pnlButtons.add("Right",bOK);

		//add the ok button tooltip.
		bOK.setToolTipText("Close the label text field combo dialog");
		//add the ok button listener
		bOK.addActionListener(new OWMethodActionAdapter(this,"yesClick"));

		validate();
		repaint();
	}
	//--------------------------------------------------------------------------
	//  Operations
	//--------------------------------------------------------------------------
	public void yesClick()
	{
		retval=MODAL_RESULT_OK;
		//take down the dialog
		setVisible(false);
	}

	public void noClick()
	{
		retval=MODAL_RESULT_CANCEL;
		//take down the dialog
		setVisible(false);
	}

	/**
	 * Returns 0 unless OK was clicked, for example when the window is closed directly.
	 */
	public int getResponse()
	{
		return retval;
	}

	@Override
    public Dimension getPreferredSize()
	{
		// Fixed size, independent of content.
		Dimension dimension = new Dimension(300,275);
		return dimension;
	}
}
