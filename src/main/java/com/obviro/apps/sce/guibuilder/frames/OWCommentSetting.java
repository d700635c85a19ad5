package com.obviro.apps.sce.guibuilder.frames;

import com.obviro.core.beangeneration.OWDocBuilder;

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

/**
  * Manage the job of recording, render, and retrieve comment setting.
  */


public class OWCommentSetting implements ActionListener
{
    /**
     * Detail and style are both kept in the range 0..2. The setters ignore values outside it, so a
     * bad argument leaves the previous value, which starts at 0.
     */
    private static final String COMMENT_SETTING         = "Comment Settings";
    private static final String STYLE_TEXT              = "Style";
    private static final String DETAIL_TEXT             = "Detail";
    private static final String FULL_TOOLTIP = "Full verbose java doc comments.";
    private static final String GENERIC_TOOLTIP = "The comments will be skeleton.";
    private static final String NONE_TOOLTIP    = "No comment except warning.";
    private static final String MIN_TOOLTIP     = "Class java doc comment.";
    private static final String MED_TOOLTIP     = "Class, public method, and protected method java doc comments.";
    private static final String MAX_TOOLTIP     = "Class, all methods, and all relevant class variables.";

    private int                 javaDocDetail   = 0;
    private int                 JavaDocStyle    = 0;

    private ButtonGroup         styleGroup;

    private JSlider             slider          = null;

    private String              commentSettingTitle = COMMENT_SETTING;
    private String              styleTitle          = STYLE_TEXT;
    private String              detailTitle         = DETAIL_TEXT;

    private JPanel              commentSettingPanel = new JPanel();
    private JPanel              stylePanel          = new JPanel();
    private JPanel              detailPanel         = new JPanel();

    /**
      * Constructor
      */
    public OWCommentSetting(int inJavaDocDetail, int inJavaDocStyle)
    {
        // Only records the values. No component exists until buildCommentSettingPanel runs, and
        // that method reads these fields to set the initial slider position and radio selection.
        setJavaDocDetail(inJavaDocDetail);
        setJavaDocStyle(inJavaDocStyle);

    }

    /**
      * Build comment setting panel.
      * @return JPanel- comment setting panel
      */
    public JPanel buildCommentSettingPanel()
    {
        // Set comment setting panel.
        commentSettingPanel.setLayout(new GridLayout(1, 2));
        commentSettingPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                                       commentSettingTitle));

        // Set style panel buttons.
        setButtonPanel(stylePanel);
        // GridLayout ignores the "West"/"East" constraint, so placement follows add order: the
        // style panel takes the first cell and the detail panel the second.
        commentSettingPanel.add(stylePanel, "West");

        // Set the slider in the detailPanel.
        setSliderPanel(detailPanel);
        commentSettingPanel.add(detailPanel, "East");


        return commentSettingPanel;
    }

    /**
      * Set the slider in the detail panel.
      * @param inDetailPanel JPanel
      */
    private void setSliderPanel(JPanel inDetailPanel)
    {
        Dimension sliderLabelSize = new Dimension();
        sliderLabelSize.setSize(26, 10);

        // Detail levels: 0 = min, 1 = med, 2 = max.
        JLabel minLabel  = new JLabel(OWDocBuilder.getJavaDocDetailText(0));
        JLabel medLabel  = new JLabel(OWDocBuilder.getJavaDocDetailText(1));
        JLabel maxLabel  = new JLabel(OWDocBuilder.getJavaDocDetailText(2));
        minLabel.setPreferredSize(sliderLabelSize);
        medLabel.setPreferredSize(sliderLabelSize);
        maxLabel.setPreferredSize(sliderLabelSize);
        minLabel.setMinimumSize(sliderLabelSize);
        medLabel.setMinimumSize(sliderLabelSize);
        maxLabel.setMinimumSize(sliderLabelSize);

        minLabel.setToolTipText(MIN_TOOLTIP);
        medLabel.setToolTipText(MED_TOOLTIP);
        maxLabel.setToolTipText(MAX_TOOLTIP);


        // The keys 0, 1 and 2 must match the slider's minimum..maximum and the indices passed to
        // getJavaDocDetailText, or a tick shows no label.
        Hashtable labelTable = new Hashtable();
        labelTable.put(new Integer(0), minLabel );
        labelTable.put( new Integer(1), medLabel );
        labelTable.put( new Integer(2), maxLabel );

        // The initial position comes from javaDocDetail, so a detail set after building does not
        // move the slider.
        slider = new JSlider(JSlider.HORIZONTAL, 0, 2, javaDocDetail);
        slider.setMinorTickSpacing(0);
        slider.setMajorTickSpacing(1);
        // With a major spacing of 1 and snapping on, the slider can only rest on 0, 1 or 2.
        slider.setSnapToTicks(true);
        slider.setInverted(false);
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
        slider.setPaintTrack(true);
        slider.setLabelTable( labelTable );

        inDetailPanel.add(slider, "Center");
        inDetailPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                                 DETAIL_TEXT));
        inDetailPanel.setPreferredSize(new Dimension(200,73));
        inDetailPanel.setMinimumSize(new Dimension(200,73));
    }

    /**
      * Set the style buttons in the style panel.
      * @param inStylePanel JPanel
      */
    private void setButtonPanel(JPanel inStylePanel)
    {
        // Styles: 1 = full, 2 = generic, 0 = none.
        styleGroup = new ButtonGroup();
        // Exactly one button starts selected, because JavaDocStyle is always 0, 1 or 2. That keeps
        // styleGroup.getSelection() non-null in actionPerformed.
        addRadioButton(inStylePanel, styleGroup, OWDocBuilder.getJavaDocStyleText(1), FULL_TOOLTIP,
                       (JavaDocStyle == 1));
        addRadioButton(inStylePanel, styleGroup, OWDocBuilder.getJavaDocStyleText(2), GENERIC_TOOLTIP,
                       (JavaDocStyle == 2));
        addRadioButton(inStylePanel, styleGroup, OWDocBuilder.getJavaDocStyleText(0),NONE_TOOLTIP,
                       (JavaDocStyle == 0));
        inStylePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                                STYLE_TEXT));

    }

    /**
     * Add the radio button
     * @param   inStylePanel    - the panel containing the newly create radio button.
     * @param   inStyleGroup    - the radio button group
     * @param   inLabel         - label of the radio button.
     * @param   inToolTip       - set the tool tip
     * @param   isSelected      - whether this radio button is selected.
     */
    private void addRadioButton(JPanel inStylePanel, ButtonGroup inStyleGroup,
                              String inLabel, String inToolTip, boolean isSelected)
    {
        // The label doubles as the action command, so actionPerformed maps a button back to its
        // style by comparing the label text. The three style texts must differ or the first match
        // wins.
        JRadioButton button = new JRadioButton(inLabel, isSelected);
        button.addActionListener(this);
        button.setToolTipText(inToolTip);
        inStyleGroup.add(button);
        inStylePanel.add(button);
        // button.setActionCommand sets actionCommand to the name of the radio button
        button.setActionCommand(inLabel);
        return;
    }

    /**
      * Implementation of ActionListener
      */
    public void actionPerformed(ActionEvent e)
    {
        // Only the radio buttons register this listener, so an event always means the style
        // selection changed.
        String styleSelected = styleGroup.getSelection().getActionCommand();

        if (styleSelected.equals(OWDocBuilder.getJavaDocStyleText(1)))
        {
            setJavaDocStyle(1);
            slider.setEnabled(true);
        }
        else if (styleSelected.equals(OWDocBuilder.getJavaDocStyleText(2)))
        {
            setJavaDocStyle(2);
            slider.setEnabled(true);
        }
        else if (styleSelected.equals(OWDocBuilder.getJavaDocStyleText(0)))
        {
            // Style 0 greys out the slider but keeps its value, so switching back to a commenting
            // style restores the earlier detail.
            setJavaDocStyle(0);
            slider.setEnabled(false);
        }
        return;
    }

    /**
      * Set the java doc detail.
      * @param inJavaDocDetail int
      */
    public void setJavaDocDetail(int inJavaDocDetail)
    {
        if ((inJavaDocDetail >= 0) &&
            (inJavaDocDetail <= 2))
        {
            javaDocDetail =  inJavaDocDetail;
        }
    }

    /**
      * Get the java doc detail.
      * @return int
      */
    public int getJavaDocDetail()
    {
        // Reads the live slider position, so buildCommentSettingPanel must have run first; before
        // that slider is null. Style, by contrast, is only updated by radio events.
        setJavaDocDetail(slider.getValue());
        return javaDocDetail;
    }

    /**
      * Set the java doc style.
      * @param inJavaDocStyle int
      */
    public void setJavaDocStyle(int inJavaDocStyle)
    {
        if (   (inJavaDocStyle >= 0) &&
               (inJavaDocStyle <= 2)  )
        {
            JavaDocStyle =  inJavaDocStyle;
        }
    }

    /**
      * Get the java doc style.
      * @return int
      */
    public int getJavaDocStyle()
    {
        return JavaDocStyle;
    }

    /**
      * Set the comment setting border title.
      * @param inTitle String
      */
    public void setCommentSettingTitle(String inTitle)
    {
        // Re-creates the border at once. Because building also uses commentSettingTitle, this
        // title can be set before or after buildCommentSettingPanel.
        commentSettingTitle = inTitle;
        // Set comment setting panel.
        commentSettingPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                                       commentSettingTitle));
    }

    /**
      * Get the comment setting border setting.
      * @return String
      */
    public String getCommentSettingTitle()
    {
        return commentSettingTitle;
    }

    /**
      * Set Style border  title.
      * @param inTitle String
      */
    public void setStyleTitle(String inTitle)
    {
        // Building sets this border from STYLE_TEXT rather than styleTitle, so call this after
        // buildCommentSettingPanel or the title is replaced.
        styleTitle = inTitle;
        // Set style panel buttons.
        stylePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                                styleTitle));
    }

    /**
      * Get Style border title.
      * @return String
      */
    public String getStyleTitle()
    {
        return styleTitle;
    }

    /**
      * Set Detail border title.
      * @param inTitle String
      */
    public void setDetailTitle(String inTitle)
    {
        // Building sets this border from DETAIL_TEXT, so call this after buildCommentSettingPanel
        // for the title to stick.
        detailTitle = inTitle;
        detailPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                               detailTitle));
    }

    /**
      * Get Detail border title.
      * @return String
      */
    public String getDetailTitle()
    {
        return detailTitle;
    }
}
