/*
 * Provides the line-border page of the border chooser: a color panel, a thickness spinner bounded
 * 0..9999 and a rounded-corners check box. The editor registers itself as change and action
 * listener on these controls. refresh copies an OWFormBorderObject into the controls and the
 * example panel, or shows a gray one-pixel default for null. getBorderObject reads the controls
 * back into a new object with border type 2, setting1 as thickness and setting2 as 1 or 0 for
 * rounded corners.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWSpinner;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 *
 * OWLineBorderPanelEditor
 * 
 */
  class OWLineBorderPanelEditor extends OWBorderPanelEditor {

    /**
     * Instance initializers run after super(...) returns and before init(), so these inherited
     * panels are already available when init fills them.
     */
    JPanel plnControls = super.getControlsPanel();
    JPanel plnExample = super.getExamplePanel();

    // components for setting border attributes
    OWColorPanel panelLineColor;
    OWSpinner spinThickness;
    JCheckBox chbRoundedCorners;
  
    public OWLineBorderPanelEditor(OWDlgBorderChooser owner, OWFormBorderObject borderObject, Component parentComp) {
      super(owner, borderObject, parentComp);
      init();
      // Loads the inherited obj into the controls after they exist; a null obj shows defaults.
      refresh(obj);
    }
  
    private void init() {
  
      //
      // create controls panel (top to bottom)
      //
      JPanel plnContent = new JPanel();
      plnContent.setLayout(new StackLayout(1));
      // -- line color panel --
      JPanel plnLineColor = new JPanel();
      plnLineColor.setLayout(new StackLayout(0));
      plnLineColor.add("Left", new JLabel("Line Color: "));
      panelLineColor = new OWColorPanel(Color.gray, "line", this);
      plnLineColor.add("Left", panelLineColor);
      // -- line thickness --
      JPanel plnLineThickness = new JPanel();
      plnLineThickness.setLayout(new StackLayout(0));
      plnLineThickness.add("Left", new JLabel("Line Thickness: "));
      DefaultBoundedRangeModel lineModel = new DefaultBoundedRangeModel();
      lineModel.setMinimum(0);
      lineModel.setMaximum(9999);
      lineModel.setValue(1);
      // This editor is notified of every thickness change through the model.
      lineModel.addChangeListener(this);
      spinThickness = new OWSpinner(lineModel);
      plnLineThickness.add("Left", spinThickness);
      // -- rounded corners --
      JPanel plnRoundedCorners = new JPanel();
      plnRoundedCorners.setLayout(new StackLayout(0));
      chbRoundedCorners = new JCheckBox("Rounded Corners");
      chbRoundedCorners.addActionListener(this);
      plnRoundedCorners.add("Left", chbRoundedCorners);
      // (add panels together)
      plnContent.add("Top Wide", plnLineColor);
      plnContent.add("Top Wide", plnLineThickness);
      plnContent.add("Top Wide", plnRoundedCorners);
      // (add to main panel)
      plnControls.setLayout(new BorderLayout());
      plnControls.add(plnContent, BorderLayout.CENTER);
    }
  
    public void refresh() {
      refresh(obj);
    }
  
    public void refresh(OWFormBorderObject object) {
      if (object == null) {
        setGUIToDefaults();
      } else {
        panelLineColor.setColor(object.getPrimaryLineColor());
        spinThickness.setValue(object.getSetting1());
        // Only a setting2 of 1 checks the box; any other value clears it.
        chbRoundedCorners.setSelected(((object.getSetting2() == 1) ? true : false));
        plnExample.setBorder(OWBorderPropertyUtils.getJavaBorderFromBorderObject(object));
      }
    }
  
    /**
     * Defaults are a gray one-pixel line; the rounded-corners check box keeps its current state.
     */
    protected void setGUIToDefaults() {
      Border border = new LineBorder(Color.gray,1);
      panelLineColor.setColor(((LineBorder)border).getLineColor());
      spinThickness.setValue(((LineBorder)border).getThickness());
      plnExample.setBorder(border);
    }
  
  
    /**
     * Builds a fresh object on each call, e.g. gray, thickness 3 and checked give type 2, setting1
     * 3, setting2 1.
     */
    public OWFormBorderObject getBorderObject() {
      OWFormBorderObject ret = new OWFormBorderObject();
      // 2 = line border
      ret.setBorderType(2);
      ret.setPrimaryLineColor(panelLineColor.getColor());
      ret.setSetting1(spinThickness.getValue());
      ret.setSetting2((chbRoundedCorners.isSelected() ? 1 : 0));
  
      return ret;
    }
  }
