/*
 * Builds a Swing panel for choosing generated Javadoc comment settings: a radio group for style
 * and a three-stop slider for detail, both kept as ints in 0..2. The constructor only stores the
 * initial values; buildCommentSettingPanel must run before getJavaDocDetail or any button event,
 * because the slider and button group are created there. Choosing style 0 disables the slider, and
 * the detail value is read back from the slider each time it is requested.
 */
package com.obviro.apps.occ.forms;

import com.obviro.core.beangeneration.OWDocBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;

public class OWCommentSetting implements ActionListener {
	// Constants
	private static final String COMMENT_SETTING = "Comment Settings";
	private static final String STYLE_TEXT = "Style";
	private static final String DETAIL_TEXT = "Detail";
	private static final String FULL_TOOLTIP = "Full verbose java doc comments.";
	private static final String GENERIC_TOOLTIP ="The comments will be skeleton.";
	private static final String NONE_TOOLTIP = "No comment except warning.";
	private static final String MIN_TOOLTIP = "Class java doc comment.";
	private static final String MED_TOOLTIP = "Class, public method, and protected method java doc comments.";
	private static final String MAX_TOOLTIP ="Class, all methods, and all relevant class variables.";
	// Data
	private  int javaDocDetail = 0;
	/**
	 * Style value: 1 = full, 2 = generic, 0 = none.
	 */
	private  int JavaDocStyle = 0;
	private ButtonGroup styleGroup;// the radio button group
	private  JSlider slider = null;

	private String commentSettingTitle = COMMENT_SETTING;
	private String styleTitle = STYLE_TEXT;
	private String detailTitle = DETAIL_TEXT;

	/**
	 * These panels exist from construction, so the title setters can change their borders before
	 * or after the panel is built.
	 */
	private JPanel commentSettingPanel= new JPanel();
	private JPanel stylePanel= new JPanel();
	private JPanel detailPanel = new JPanel();

	public OWCommentSetting(int detail, int style)
	{
		setJavaDocDetail(detail);
		setJavaDocStyle(style);
	}


	public  JPanel buildCommentSettingPanel()
	{
		// With a 1x2 grid, the style panel takes the first cell and the detail panel the second by
		// add order; GridLayout ignores the BorderLayout constraints passed to add.
		commentSettingPanel.setLayout(new GridLayout(1,2));
		commentSettingPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),commentSettingTitle));
		setButtonPanel(stylePanel);
		commentSettingPanel.add(stylePanel, BorderLayout.WEST);
		setSliderPanel(detailPanel);
		commentSettingPanel.add(detailPanel, BorderLayout.EAST);
		return commentSettingPanel;
	}

	private  void setSliderPanel(JPanel sldrPanel)
	{
		// All three slider labels share the same fixed 26x10 size.
		Dimension dim = new Dimension(26,10);
		//Change the slider label (detail levels 0 = min, 1 = medium, 2 = max)
		JLabel sliMinLabel = new JLabel(OWDocBuilder.getJavaDocDetailText(0));
		JLabel sliMedLabel = new JLabel(OWDocBuilder.getJavaDocDetailText(1));
		JLabel sliMaxLabel = new JLabel(OWDocBuilder.getJavaDocDetailText(2));
		sliMinLabel.setPreferredSize(dim);
		sliMinLabel.setMinimumSize(dim);
		sliMedLabel.setPreferredSize(dim);
		sliMedLabel.setMinimumSize(dim);
		sliMaxLabel.setPreferredSize(dim);
		sliMaxLabel.setMinimumSize(dim);

		sliMinLabel.setToolTipText(MIN_TOOLTIP);
		sliMedLabel.setToolTipText(MED_TOOLTIP);
		sliMaxLabel.setToolTipText(MAX_TOOLTIP);	

		//Create the label table
		Hashtable labelTable = new Hashtable();
		labelTable.put( new Integer( 0 ), sliMinLabel);
		labelTable.put( new Integer(1), sliMedLabel );
		labelTable.put( new Integer( 2 ), sliMaxLabel);

		//Create the slider
		slider = new JSlider(JSlider.HORIZONTAL, 0, 2, javaDocDetail);
		slider.setMinorTickSpacing(0);
		slider.setMajorTickSpacing(1);
		slider.setSnapToTicks(true);
		slider.setInverted(false);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		slider.setPaintTrack(true);
		slider.setLabelTable( labelTable);
		sldrPanel.add(slider, BorderLayout.CENTER);
		sldrPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), DETAIL_TEXT));
		sldrPanel.setPreferredSize(new Dimension(200,73));
		sldrPanel.setMinimumSize(new Dimension(200,73));
	}

	private   void setButtonPanel(JPanel btnPanel)
	{     

		// style values: 1 = full, 2 = generic, 0 = none
		styleGroup = new ButtonGroup();
		// Buttons are added as full, generic, none; the one matching the current style starts
		// selected, e.g. style 0 selects "none".
		addRadioButton(btnPanel, styleGroup,OWDocBuilder.getJavaDocStyleText(1),FULL_TOOLTIP,(JavaDocStyle==1));
		addRadioButton(btnPanel, styleGroup,OWDocBuilder.getJavaDocStyleText(2),GENERIC_TOOLTIP,(JavaDocStyle==2));
		addRadioButton(btnPanel, styleGroup,OWDocBuilder.getJavaDocStyleText(0),NONE_TOOLTIP,(JavaDocStyle==0));
		btnPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),STYLE_TEXT ));
	}

	private void addRadioButton(JPanel panel,ButtonGroup btnGrp, String label, String toolTip,boolean isSelected)
	{
		JRadioButton aRadioButton;
		aRadioButton = new JRadioButton(label, isSelected);
		aRadioButton.addActionListener(this);

		aRadioButton.setToolTipText(toolTip);
		btnGrp.add(aRadioButton);
		panel.add(aRadioButton);
		// The label doubles as the action command, so actionPerformed maps a selection back to a
		// style value by comparing it with the same style texts.
		aRadioButton.setActionCommand(label);
	}

	public void actionPerformed(ActionEvent e) {
		// The event comes from a button in the group, so the group has a selection by the time
		// this runs.
		String selected = styleGroup.getSelection().getActionCommand();

		if (selected.equals(OWDocBuilder.getJavaDocStyleText(1))) {
			setJavaDocStyle(1);
			slider.setEnabled(true);

		} else if (selected.equals(OWDocBuilder.getJavaDocStyleText(2))) {
			setJavaDocStyle(2);
			slider.setEnabled(true);
		} else if (selected.equals(OWDocBuilder.getJavaDocStyleText(0))) {
			setJavaDocStyle(0);
			// With no comments the detail level does not apply, so the slider is disabled, though
			// getJavaDocDetail still reads its value.
			slider.setEnabled(false);
		}


	}

	public void setJavaDocDetail(int detail)
	{
		// Values outside 0..2 are ignored and the previous value stays, e.g. setJavaDocDetail(5)
		// leaves the initial 0.
		if (detail >= 0 && detail <= 2)
		{
			this.javaDocDetail=detail;
		}
	}
	public int getJavaDocDetail()
	{
		// Syncs from the slider first, so the user's latest choice is returned; the slider exists
		// only after buildCommentSettingPanel.
		setJavaDocDetail(slider.getValue());// value could have been changed by the user
		return javaDocDetail;
	}


	public void setJavaDocStyle(int style)
	{
		// Same 0..2 guard as detail; out-of-range styles leave the current value unchanged.
		if (style >= 0 && style <= 2)
		{
			this.JavaDocStyle = style;
		}
	}
	public int getJavaDocStyle()
	{
		return JavaDocStyle;
	}

	public void setCommentSettingTitle(String title)
	{
		this.commentSettingTitle = title;
		// The border is replaced at once, so a title set after the panel is built shows
		// immediately.
		this.commentSettingPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), this.commentSettingTitle));
	}
	public String getCommentSettingTitle()
	{
		return commentSettingTitle;
	}
	public void setStyleTitle(String title)
	{
		this.styleTitle = title;
		this.stylePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), this.styleTitle ));
	}
	public String getStyleTitle()
	{
		return styleTitle;
	}
	public void setDetailTitle(String title)
	{
		this.detailTitle = title;
		this.detailPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), this.detailTitle ));
	}
	public String getDetailTitle()
	{
		return detailTitle;
	}

}
