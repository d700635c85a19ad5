/*
 * Edits an empty border's insets with four spinners arranged in a cross (top, left, right, bottom)
 * and previews the result on the inherited example panel. Each spinner is backed by its own 0–9999
 * range model, and each model reports changes to this editor as a ChangeListener. refresh copies a
 * border object's insets into the spinners, or resets them to zero when the object is null.
 * getBorderObject builds a new border object from the current spinner values. The spinners only
 * exist once init has run, so refresh must come after it.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.widget.components.OWSpinner;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

class OWEmptyBorderPanelEditor extends OWBorderPanelEditor {

    // gui

    JPanel controlsPanel = super.getControlsPanel();

    /**
     * This field and controlsPanel are set from the superclass after its constructor has finished
     * and before init runs.
     */
    JPanel examplePanel = super.getExamplePanel();

    OWSpinner spinTop;

    OWSpinner spinBottom;

    OWSpinner spinLeft;

    OWSpinner spinRight;

    /**
     * Constructor for the OWEmptyBorderPanelEditor class.
     */
    public OWEmptyBorderPanelEditor(final OWDlgBorderChooser parentDlg, final OWFormBorderObject borderObj, final Component border) {

        super(parentDlg, borderObj, border);
        // init creates the spinners through getInsetsPanel, and refresh(obj) needs them, so this
        // order is required.
        init();
        // obj is the border object held by the superclass.
        refresh(obj);
    }

    private void init() {

        controlsPanel.setLayout(new BorderLayout());
        controlsPanel.add(getInsetsPanel(), BorderLayout.CENTER);
    }

    public void refresh() {

        refresh(obj);
    }

    /**
     * Shows the insets of the given border object, or the defaults when it is null.
     */
    public void refresh(final OWFormBorderObject borderObj) {

        // A null object leaves all four insets at zero and shows an empty border.
        if ((borderObj == null)) {
            // assume we want to set everything to defaults
            setGUIToDefaults();
        } else {
            spinTop.setValue(borderObj.getInsetTop());
            spinBottom.setValue(borderObj.getInsetBottom());
            spinLeft.setValue(borderObj.getInsetLeft());
            spinRight.setValue(borderObj.getInsetRight());
            // The preview is built from the border object, not from the spinner values.
            examplePanel.setBorder(OWBorderPropertyUtils.getJavaBorderFromBorderObject(borderObj));
        }

    }

    protected void setGUIToDefaults() {

        spinTop.setValue(0);
        spinBottom.setValue(0);
        spinLeft.setValue(0);
        spinRight.setValue(0);
        examplePanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    private JPanel getInsetsPanel() {

        JPanel insetsPanel = new JPanel();

        DefaultBoundedRangeModel topRangeModel = new DefaultBoundedRangeModel();
        topRangeModel.setMinimum(0);
        // The model keeps values set on it within 0–9999; for example, 12000 is held as 9999.
        topRangeModel.setMaximum(9999);
        topRangeModel.setValue(0);
        // setValue(0) runs before the listener is added, so setting up the model fires no change
        // to this editor.
        topRangeModel.addChangeListener(this);

        DefaultBoundedRangeModel bottomRangeModel = new DefaultBoundedRangeModel();
        bottomRangeModel.setMinimum(0);
        bottomRangeModel.setMaximum(9999);
        bottomRangeModel.setValue(0);
        bottomRangeModel.addChangeListener(this);

        DefaultBoundedRangeModel leftRangeModel = new DefaultBoundedRangeModel();
        leftRangeModel.setMinimum(0);
        leftRangeModel.setMaximum(9999);
        leftRangeModel.setValue(0);
        leftRangeModel.addChangeListener(this);

        DefaultBoundedRangeModel rightRangeModel = new DefaultBoundedRangeModel();
        rightRangeModel.setMinimum(0);
        rightRangeModel.setMaximum(9999);
        rightRangeModel.setValue(0);
        rightRangeModel.addChangeListener(this);

        spinTop = new OWSpinner(topRangeModel);
        spinBottom = new OWSpinner(bottomRangeModel);
        spinLeft = new OWSpinner(leftRangeModel);
        spinRight = new OWSpinner(rightRangeModel);

        // HtmlLayout constraints:
        // HorizontalAlignment left,right,center
        // VerticalAlignment top,bottom,center,none
        insetsPanel.setBorder(new TitledBorder("Insets"));
        // This 5×5 table puts each label outside its spinner; the component names used here must
        // match the names passed to add below.
        insetsPanel.setLayout(new HtmlLayout("<TABLE ROWS=5 COLS=5>"
                                             + "<TR><TD><TD><TD HORZ=center component=topLabel><TD><TD></TR>"
                                             + "<TR><TD><TD><TD HORZ=center component=topComponent><TD><TD></TR>"
                                             + "<TR><TD HORZ=right component=leftLabel><TD HORZ=left component=leftComponent><TD><TD HORZ=right component=rightComponent><TD HORZ=left component=rightLabel></TR>"
                                             + "<TR><TD><TD><TD HORZ=center component=bottomComponent><TD><TD></TR>"
                                             + "<TR><TD><TD><TD HORZ=center component=bottomLabel><TD><TD></TR>"
                                             + "</TABLE>"));
        insetsPanel.add("topLabel", new JLabel("Top"));
        insetsPanel.add("topComponent", spinTop);
        insetsPanel.add("leftLabel", new JLabel("Left"));
        insetsPanel.add("leftComponent", spinLeft);
        insetsPanel.add("rightLabel", new JLabel("Right"));
        insetsPanel.add("rightComponent", spinRight);
        insetsPanel.add("bottomLabel", new JLabel("Bottom"));
        insetsPanel.add("bottomComponent", spinBottom);

        return insetsPanel;

    }

    /**
     * Collects the properties for this panel.
     * 
     * @return OWFormBorderObject object
     */
    public OWFormBorderObject getBorderObject() {

        // A new object is built on each call, so the caller receives the inset values as they
        // stand at that moment.
        OWFormBorderObject borderObj = new OWFormBorderObject();
        // Border type code 1 is set here, and the four insets are copied from the spinners;
        // refresh reads only the insets back.
        borderObj.setBorderType(1);
        borderObj.setInsetTop(spinTop.getValue());
        borderObj.setInsetLeft(spinLeft.getValue());
        borderObj.setInsetRight(spinRight.getValue());
        borderObj.setInsetBottom(spinBottom.getValue());
        return borderObj;
    }
}
