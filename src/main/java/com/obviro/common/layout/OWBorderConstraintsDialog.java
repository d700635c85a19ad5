/*
 * Dialog for editing the border-layout constraints of one component: initDialog builds a four-row
 * grid holding a size panel (default-size checkbox plus height and width spinners), a position
 * panel, a live example panel and a button row, and fills the widgets from the object returned by
 * getConstraints. Spinner changes (stateChanged), position clicks and checkbox clicks all end in
 * updateExample, which writes the current widget values into that same constraints object and
 * hands it to the example panel. okClick copies the values once more and passes the object to
 * updateConstraints before hiding, while cancelClick only hides. The widget fields are null until
 * initDialog has run, so the callbacks depend on it running first.
 */
package com.obviro.common.layout;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWSpinner;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This Class defines a Dialog that is open to edit border constraints
 */
public class OWBorderConstraintsDialog extends OWConstraintsDialog implements ChangeListener
{
  private JPanel sizePanel;
  private JLabel heightLabel;
  private JLabel widthLabel;
  private OWSpinner heightSpinner;
  private OWSpinner widthSpinner;
  private JCheckBox useDefaultSizeCheckBox;

  private OWBorderLayoutPositionPanel directionPanel;
  private OWBorderExamplePanel examplePanel;

  private JPanel buttonPanel;
  /**
   * Created when the dialog object is built, unlike the other widgets, and placed in column 1 of
   * the button row by getButtonPanel.
   */
  private OWHelpButton helpButton = new OWHelpButton("FormElemPropElemConstraints");
  public OWBorderConstraintsDialog(Frame frame)
  {
    super(frame, true);
  }

  /**
   * Called if the OK button is pressed
   */
  public void okClick()
  {
    // Reads all four widget values back into the constraints object, so initDialog must have
    // created the widgets before OK can be clicked.
    OWBorderConstraints gc = (OWBorderConstraints) getConstraints();
    gc.useDefaultSize = this.useDefaultSizeCheckBox.isSelected();
    gc.preferredHeight = heightSpinner.getValue();
    gc.preferredWidth = widthSpinner.getValue();

    gc.position = directionPanel.getValue();

    this.updateConstraints(gc);
    setVisible(false);
  }

  /**
   * Called if the CANCEL button is pressed
   */
  public void cancelClick()
  {
    setVisible(false);
  }

  /**
   * Spinners are enabled only while the checkbox is unchecked, and the preview is refreshed either
   * way. The checkbox reaches this method through the name string "setDefaultSize" given to
   * OWMethodActionAdapter, so a rename must change that string too.
   */
  public void setDefaultSize()
  {
    this.heightSpinner.setEnabled(!this.useDefaultSizeCheckBox.isSelected());
    this.widthSpinner.setEnabled(!this.useDefaultSizeCheckBox.isSelected());
    updateExample();
  }

  /**
   * Initialises the dialog with the default constraints
   */
  public void initDialog()
  {
    Container contentPane = getContentPane();
    // Spalten und Zeilendefinition
    OWGridLayout gl = new OWGridLayout();
    // sammple an GridCinstraints objetc to be used for the sub components
    OWGridConstraints gc = new OWGridConstraints();

    // Cast fails with a ClassCastException unless the dialog was given OWBorderConstraints.
    OWBorderConstraints borderConstraints = (OWBorderConstraints) getConstraints();

    setTitle("Edit Constraints for: " + getComponent().getName());

    //Zeilenhöhe
    gl.addRow(90, false);
    // Rows are used 1-based through gc.row: row 1 (90) holds the size panel, row 2 (130) the
    // position panel, row 3 (150, the only row added with true) the example, and row 4 (40) the
    // buttons.
    gl.addRow(130, false);
    gl.addRow(150, true);
    gl.addRow(40, false);
    //Spaltenbreite
    gl.addColumn(300, true);

    contentPane.setLayout(gl);

    // Panel für die bevorzugte Größe
    sizePanel = new JPanel();
    OWGridLayout gl2 = new OWGridLayout();
    gl2.addRow(20, true);
    gl2.addRow(20, true);

    // Four columns as label/spinner pairs: height label in 1, height spinner in 2, width label in
    // 3, width spinner in 4, with the checkbox spanning all four in row 1.
    gl2.addColumn(60, false);
    gl2.addColumn(80, true);
    gl2.addColumn(60, false);
    gl2.addColumn(80, true);
    sizePanel.setLayout(gl2);

    // Create a border with title
    sizePanel.setBorder(new TitledBorder("Preferred Size"));

    //Erzeugen der Beschriftung für die Höhe
    heightLabel = new JLabel("Height:");

    //Erzeugen einer CheckBox zum setzen des Defaultsizes
    useDefaultSizeCheckBox = new JCheckBox("Use Default Size");
    useDefaultSizeCheckBox.addActionListener(new OWMethodActionAdapter(this, "setDefaultSize"));
    useDefaultSizeCheckBox.setForeground(heightLabel.getForeground());

    // The single gc object is reused for every add, so each field keeps its last value unless
    // reset. The colspan of 4 set here is put back to 1 below, and later blocks rely on it staying
    // 1 because they never set colspan.
    gc.row = 1;
    gc.column = 1;
    gc.colspan = 4;
    gc.fill = 4;
    gc.anchor = 100;
    gc.insets.top = 5;
    gc.insets.left = 5;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    sizePanel.add(useDefaultSizeCheckBox, gc);

    gc.row = 2;
    gc.column = 1;
    gc.colspan = 1;
    gc.fill = 2;
    gc.anchor = 100;
    gc.insets.top = 5;
    gc.insets.left = 5;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    sizePanel.add(heightLabel, gc);

    //Erzeugen der Beschriftung für die Breite
    widthLabel = new JLabel("Width:");
    gc.row = 2;
    gc.column = 3;
    gc.fill = 2;
    gc.anchor = 100;
    gc.insets.top = 5;
    gc.insets.left = 5;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    sizePanel.add(widthLabel, gc);

    //Erzeugen eines SpinButtons zum setzen der Höhe
    heightSpinner = new OWSpinner();

    gc.row = 2;
    gc.column = 2;
    gc.fill = 2;
    gc.anchor = 100;
    gc.insets.top = 5;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 10;

    sizePanel.add(heightSpinner, gc);

    //Setzen der Default-Values
    heightSpinner.setMinimum(0);
    // Both spinners accept 0 to 3000, so preferred sizes outside that range cannot be entered
    // here.
    heightSpinner.setMaximum(3000);
    heightSpinner.setValue(borderConstraints.preferredHeight);

    // Registered only after the initial setValue, so any change event from loading the stored
    // value cannot reach updateExample while directionPanel and examplePanel are still null.
    heightSpinner.getModel().addChangeListener(this);

    //Erzeugen eines SpinButtons zum setzen der Breite
    widthSpinner = new OWSpinner();
    gc.row = 2;
    gc.column = 4;
    gc.fill = 2;
    gc.anchor = 100;
    gc.insets.top = 5;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 10;

    sizePanel.add(widthSpinner, gc);

    //Setzen der Default-Values
    widthSpinner.setMinimum(0);
    widthSpinner.setMaximum(3000);
    widthSpinner.setValue(borderConstraints.preferredWidth);

    widthSpinner.getModel().addChangeListener(this);

    //Erzeugen des Beispiels
    examplePanel = new OWBorderExamplePanel();

    gc.row = 3;
    gc.column = 1;
    gc.fill = 4;
    gc.anchor = 108;
    gc.insets.top = 0;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    contentPane.add(examplePanel, gc);

    // Shows the stored constraints before any widget has been read.
    examplePanel.setConstraints(borderConstraints);

    buttonPanel = getButtonPanel();
    gc.row = 4;
    gc.column = 1;
    gc.fill = 4;
    gc.anchor = 108;
    gc.insets.top = 0;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    contentPane.add(buttonPanel, gc);

    gc.row = 1;
    gc.column = 1;
    gc.fill = 4;
    gc.anchor = 108;
    gc.insets.top = 0;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 0;

    contentPane.add(sizePanel, gc);

    //Erzeugen des Positionspanels
    directionPanel = new OWBorderLayoutPositionPanel();
    gc.row = 2;
    gc.column = 1;
    gc.fill = 4;
    gc.anchor = 108;
    gc.insets.top = 0;
    gc.insets.left = 0;
    gc.insets.bottom = 0;
    gc.insets.right = 0;
    contentPane.add(directionPanel, gc);

    // Like the spinners, the stored position is loaded before the listener is attached, so loading
    // it does not call updateExample early.
    directionPanel.setValue(borderConstraints.position);

    directionPanel.addActionListener(new
        OWMethodActionAdapter(this, "updateExample"));

    // JCheckBox.setSelected does not fire an ActionEvent, so setDefaultSize is called by hand next
    // to set the spinners' enabled state and refresh the preview.
    useDefaultSizeCheckBox.setSelected(borderConstraints.useDefaultSize);

    // a callback for the useDefaultSizeCheckBox
    setDefaultSize();

    // pack must come first so that hardCenter centres the dialog at its final size.
    pack();
    OWWindowUtils.hardCenter(this);
    return;
  }

  /**
   * interface necessary for spinbox
   *
   * @param e the change event of a spinner model
   */
  public void stateChanged(ChangeEvent e)
  {
    // Each spinner model change refreshes the preview right away, not only on OK.
    updateExample();
  }

  /**
   * Erzeugt ein Panel, das zur Aufnahme der Buttons dient.
   * @return das Button-Panel
   */
  private JPanel getButtonPanel()
  {
    // One 42-high row with help in column 1, OK in column 2 and Cancel in column 3. Only the first
    // column is added with true, and each button gets its own constraints object with a preferred
    // size of 80 by 27.
    JPanel buttonPanel = new JPanel();
    OWGridLayout grid4 = new OWGridLayout();
    grid4.addRow(42, true);
    grid4.addColumn(83, true);
    grid4.addColumn(96, false);
    grid4.addColumn(85, false);
    buttonPanel.setLayout(grid4);

    // zum positionieren der buttons
    OWGridConstraints gc = new OWGridConstraints();
    OWGridConstraints gch = new OWGridConstraints();

    // der hilfe Button
    gch.row = 1;
    gch.column = 1;
    gch.rowspan = 1;
    gch.colspan = 1;
    gch.fill = 1;
    gch.anchor = 106;
    gch.insets.top = 0;
    gch.insets.left = 2;
    gch.insets.bottom = 0;
    gch.insets.right = 2;
    gch.preferredHeight = 27;
    gch.preferredWidth = 80;
    // der oK Button
    OWGridConstraints gco = new OWGridConstraints();
    gco.row = 1;
    gco.column = 2;
    gco.rowspan = 1;
    gco.colspan = 1;
    gco.fill = 1;
    gco.anchor = 102;
    gco.insets.top = 0;
    gco.insets.left = 2;
    gco.insets.bottom = 0;
    gco.insets.right = 2;
    gco.preferredHeight = 27;
    gco.preferredWidth = 80;
    // der Cancel Button
    gc.row = 1;
    gc.column = 3;
    gc.rowspan = 1;
    gc.colspan = 1;
    gc.fill = 1;
    gc.anchor = 102;
    gc.insets.top = 0;
    gc.insets.left = 2;
    gc.insets.bottom = 0;
    gc.insets.right = 2;
    gc.preferredHeight = 27;
    gc.preferredWidth = 80;

    // add buttons
    buttonPanel.add(helpButton, gch);
    buttonPanel.add(getOkButton(), gco);
    buttonPanel.add(getCancelButton(), gc);

    // Buttons undurchsichtig machen
    getCancelButton().setOpaque(true);
    getOkButton().setOpaque(true);
    helpButton.setOpaque(true);
    // The width of 300 matches the single 300-wide column of the dialog's content pane.
    buttonPanel.setPreferredSize(new Dimension(300, 40));
    buttonPanel.setMinimumSize(new Dimension(300, 40));

    return buttonPanel;
  }

  public void updateExample()
  {
    // Writes straight into the object returned by getConstraints, so that object already holds the
    // edited values before OK is pressed.
    OWBorderConstraints borderConstraints = (OWBorderConstraints) getConstraints();
    borderConstraints.position = directionPanel.getValue();
    borderConstraints.useDefaultSize = this.useDefaultSizeCheckBox.isSelected();
    borderConstraints.preferredHeight = heightSpinner.getValue();
    borderConstraints.preferredWidth = widthSpinner.getValue();

    examplePanel.setConstraints(borderConstraints);
  }

  // startet den Dialog eigenständig
  public static void main(String[] args)
  {
    // Standalone start with no owner frame and null constraints; closing the window ends the JVM
    // through System.exit.
    OWBorderConstraintsDialog borderDialog = new OWBorderConstraintsDialog(null);
    borderDialog.setConstraints(null, null);
    borderDialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        System.exit(0);
      }
    });
    borderDialog.setVisible(true);
  }

}
