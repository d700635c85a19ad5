/*
 * Edits a titled border (title text, position, justification, font and font color) and previews it
 * in the example panel inherited from OWBorderPanelEditor. init builds five labelled rows and
 * stacks them in the controls panel. refresh copies a border object's values into those controls,
 * or falls back to the defaults of a fresh TitledBorder when given null. getBorderObject reads the
 * controls back into a new border object, putting justification in setting1 and position in
 * setting2. Combo entries are matched and read through the Integer held by each
 * OWStringIntegerObject item.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.StackLayout;
import com.obviro.core.metamodel.base.OWFormBorderObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * class OWTitledBorderPanelEditor
 *
 * Java GUI builder
 *
 * Editor panel for titled borders: title text, position, justification,
 * font and font color.
 **/


  class
  OWTitledBorderPanelEditor extends OWBorderPanelEditor {

    /**
     * Field initializers run after the super constructor returns but before this constructor's
     * body, so these panels exist by the time init uses them.
     */
    JPanel controlsPanel = super.getControlsPanel();
    JPanel examplePanel = super.getExamplePanel();

    JTextField titleText;
    JComboBox comboJustifications, comboPositions;
    OWFontPanel titleFontPanel;
    OWColorPanel titleFontColorPanel;


    public
    OWTitledBorderPanelEditor(OWDlgBorderChooser owner, OWFormBorderObject aBorderObject, Component target) {
      super(owner,aBorderObject,target);

      // init must run before refresh, because refresh reads titleText, the combos and the font and
      // color panels that init creates.
      init();
      refresh(obj);
  }


  private void
  init() {

    // ---------------------- row 1 ----------------------

    JPanel titlePanel = new JPanel();
    titlePanel.setLayout(new StackLayout(0));
    titlePanel.add("Left", new JLabel("Title Text: "));
    titleText = new JTextField("");
    titlePanel.add("Left Wide", titleText);
    // Both Enter (action) and key events are reported to this editor.
    titleText.addActionListener(this);
    titleText.addKeyListener(this);


    // ---------------------- row 2 ----------------------

    JPanel positionPanel = new JPanel();
    positionPanel.setLayout(new StackLayout(0));
    positionPanel.add("Left", new JLabel("Position: "));
    // Both combos are filled with OWStringIntegerObject items, which refresh, setGUIToDefaults and
    // getBorderObject all cast their entries to.
    comboPositions = new JComboBox(OWPropSheetPropertyValues.titledBorderPositions);
    positionPanel.add("Left", comboPositions);
    comboPositions.addActionListener(this);


    // ---------------------- row 3 ----------------------

    JPanel justificationPanel = new JPanel();
    justificationPanel.setLayout(new StackLayout(0));
    justificationPanel.add("Left", new JLabel("Justification: "));
    comboJustifications = new JComboBox(OWPropSheetPropertyValues.titledBorderJustifications);
    justificationPanel.add("Left", comboJustifications);
    comboJustifications.addActionListener(this);


    // ---------------------- row 4 ----------------------

    JPanel titleFontPanel1 = new JPanel();
    titleFontPanel1.setLayout(new StackLayout(0));
    titleFontPanel1.add("Left", new JLabel("Font: "));
    // This is only a starting font; refresh or setGUIToDefaults replaces it right after
    // construction.
    titleFontPanel = new OWFontPanel(new Font("Arial",Font.PLAIN,10), "title font", this);
    titleFontPanel1.add("Left", titleFontPanel);


    // ---------------------- row 5 ----------------------

    JPanel titleFontColorPanel1 = new JPanel();
    titleFontColorPanel1.setLayout(new StackLayout(0));
    titleFontColorPanel1.add("Left", new JLabel("Font Color: "));
    // Gray is only the starting color until refresh sets the border's own color.
    titleFontColorPanel = new OWColorPanel(Color.gray, "font", this);
    titleFontColorPanel1.add("Left", titleFontColorPanel);



    // ---------------------- add the rows to the controls panel in the correct order ----------------------

    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new StackLayout(1));
    tempPanel.add("Top Wide", titlePanel);
    tempPanel.add("Top Wide", positionPanel);
    tempPanel.add("Top Wide", justificationPanel);
    tempPanel.add("Top Wide", titleFontPanel1);
    tempPanel.add("Top Wide", titleFontColorPanel1);
    // The stacked rows fill the center of the inherited controls panel, replacing whatever layout
    // it had before.
    controlsPanel.setLayout(new BorderLayout());
    controlsPanel.add(tempPanel, BorderLayout.CENTER);

  }


  public void
  refresh() {
    refresh(obj);
  }

  // interface for containers
  public void
  refresh(OWFormBorderObject borderObject) {

    // A null border object resets every control to TitledBorder defaults instead of reading
    // values.
    if (borderObject != null) {
      // check text field for title because perhaps only color change, etc.
      if (titleText.getText().trim().length() <= 0)
	titleText.setText(borderObject.getTitle());

      // justification combo box
      for (int i=0; i<comboJustifications.getItemCount(); i++) {
	// Picks the first item whose Integer equals setting1; for example, a setting1 of 2 selects the
	// first entry holding 2. If no item matches, the previous selection stays.
	if (((OWStringIntegerObject)comboJustifications.getItemAt(i)).getIntValue().intValue() == borderObject.getSetting1()) {
	  comboJustifications.setSelectedIndex(i);
	  break;
	}
      }

      // position combo Box
      for (int i=0; i<comboPositions.getItemCount(); i++) {
	// Position is matched against setting2 the same way justification is matched against setting1.
	if (((OWStringIntegerObject)comboPositions.getItemAt(i)).getIntValue().intValue() == borderObject.getSetting2()) {
	  comboPositions.setSelectedIndex(i);
	  break;
	}
      }

      // set up the title font panel
      titleFontPanel.setFontValue(borderObject.getFont());

      // set up the font color panel
      titleFontColorPanel.setColor(borderObject.getPrimaryLineColor());

      // set up example panel
      examplePanel.setBorder(OWBorderPropertyUtils.getJavaBorderFromBorderObject(borderObject));
    }
    else
      // set everybody to starting defaults
      setGUIToDefaults();
  }



  // overwrite OWBorderPanelEditor method with something to set up this kind of border
  protected void
  setGUIToDefaults() {

    // A TitledBorder built with a null border supplies the library's default justification,
    // position, font and color, and the same object serves as the preview.
    TitledBorder newB = new TitledBorder((Border) null);

    // title
    titleText.setText("");

    // justification combo box
    int justifyNum = newB.getTitleJustification();
    for (int i=0; i<comboJustifications.getItemCount(); i++) {
      if (((OWStringIntegerObject)comboJustifications.getItemAt(i)).getIntValue().intValue() == justifyNum) {
	comboJustifications.setSelectedIndex(i);
	break;
      }
    }

    // position combo Box
    int positionNum = newB.getTitlePosition();
    for (int i=0; i<comboPositions.getItemCount(); i++) {
      if (((OWStringIntegerObject)comboPositions.getItemAt(i)).getIntValue().intValue() == positionNum) {
	comboPositions.setSelectedIndex(i);
	break;
      }
    }

    // title font panel
    titleFontPanel.setFontValue(newB.getTitleFont());

    // font color panel
    titleFontColorPanel.setColor(newB.getTitleColor());

    // set up example panel
    examplePanel.setBorder(newB);

  }


  public OWFormBorderObject
  getBorderObject(){

    OWFormBorderObject borderObject = new OWFormBorderObject();
    borderObject.setBorderType(6); // titled border
    borderObject.setTitle(titleText.getText());
    // Justification goes into setting1 and position into setting2, the same slots refresh reads,
    // so a round trip keeps both.
    borderObject.setSetting1(((OWStringIntegerObject)comboJustifications.getSelectedItem()).getIntValue());
    borderObject.setSetting2(((OWStringIntegerObject)comboPositions.getSelectedItem()).getIntValue());
    borderObject.setFont(titleFontPanel.getFontValue());
    borderObject.setPrimaryLineColor(titleFontColorPanel.getColor());
    // Each call builds a new object from the current controls; the object the editor was opened
    // with is not changed.
    return(borderObject);

  }

}
