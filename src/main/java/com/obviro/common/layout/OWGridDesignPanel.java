/*
 * Builds a Swing editor for the rows and columns of an OWGridLayout. The constructor clones the
 * layout's data model into gridDataModel, arranges its own controls on a nested OWGridLayout, and
 * fills a row list and a column list from the clone. Selecting list entries loads the lowest
 * selected entry into a row or column property panel. An edit reported through propertyChange
 * turns on Apply and Cancel for that side and locks the other controls until one of them is
 * pressed. Apply writes the panel values into every selected entry of the clone, add and remove
 * buttons change the clone and rebuild the lists, and saveData finally hands the clone back to the
 * edited layout.
 */
package com.obviro.common.layout;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements the panel that lets the user
 * manage the grid.
 *
 */
public class OWGridDesignPanel extends JPanel implements ActionListener,
  ListSelectionListener, PropertyChangeListener {

  /*
   * grid layout whose rows and columns are edited by this panel
   */
  OWGridLayout mainGridLayout;
  
  /*
   * actual grid layout (uses OWGridLayout) that
   * 'manages' this grid design panel
   */
  OWGridLayout gridLayout;

  /*
   * working copy of the grid data model of mainGridLayout
   */
  OWGridLayoutDataModel gridDataModel;

  /*
   * the row prop panel in the gridLayout
   */
  OWGridRowColumnPropPanel rowPanel;

  /*
   * the column prop panel in the gridLayout
   */
  OWGridRowColumnPropPanel columnPanel;

  /*
   * rows control buttons
   */
  JButton addRowButton;
  JButton removeRowButton;

  /*
   * columns control buttons
   */
  JButton addColumnButton;
  JButton removeColumnButton;

  /*
   * row control buttons
   */
  JButton applyRowButton;
  JButton cancelRowButton;

  /*
   * column control buttons
   */
  JButton applyColumnButton;
  JButton cancelColumnButton;

  /*
   * reference to row info list control
   */
  DefaultListModel rowData;
  JList rowList;

  /*
   * reference to column info list control
   */
  DefaultListModel columnData;
  JList columnList;

  /*
   * The following are used to store values to use when
   * cancel is pressed.
   */
  int holdRowHeight = 20;
  boolean holdRowStretchy = true;
  /**
   * holdColumnHeight stores the width of the column last loaded by fetchColumnInfo, and
   * fetchRowInfo fills the two row values the same way; Cancel writes these values back into the
   * property panel.
   */
  int holdColumnHeight = 20;
  boolean holdColumnStretchy = true;

  /**
   * Constructor for the OWGridDesignPanel.
   */
  public OWGridDesignPanel(OWGridLayout mgl) {
    // Builds the whole control tree and sets the starting enabled state; the caller's layout is
    // only read here and is given the edited model only through saveData.
    super();

    mainGridLayout = mgl;

    // get a working copy of the data model
    gridDataModel = (OWGridLayoutDataModel) mainGridLayout.getDataModel();
    try {
      // If cloning fails, the stack trace is printed and gridDataModel stays the object returned
      // by getDataModel, so later edits would act on that model directly instead of on a copy.
      gridDataModel = (OWGridLayoutDataModel) gridDataModel.clone();
    } 
    catch (CloneNotSupportedException ex) {
      ex.printStackTrace();
    }

    // 8 rows by 7 columns
    gridLayout = new OWGridLayout();
    // The outer grid has fixed 5-pixel margins on its first and last row and column. The row
    // section uses rows 2 and 3 and the column section uses rows 5 and 6, while the 15-pixel rows
    // 4 and 7 hold the separators.
    setLayout(gridLayout);

    // do rows
    gridLayout.addRow(5, false);    
    gridLayout.addRow(110, true);
    gridLayout.addRow(50, true);
    gridLayout.addRow(15, true);   
    gridLayout.addRow(110, true);  
    gridLayout.addRow(50, true);
    gridLayout.addRow(15, true);   
    gridLayout.addRow(5, false);     

    // do columns
    gridLayout.addColumn(5, false);  
    gridLayout.addColumn(90, true);
    gridLayout.addColumn(160, true); 
    gridLayout.addColumn(5, true);  
    gridLayout.addColumn(125, true);
    gridLayout.addColumn(125, true); 
    gridLayout.addColumn(5, false);   

    OWGridConstraints constraints = new OWGridConstraints();

    // The boolean picks the row form of the shared property panel class; the column panel is built
    // with false.
    rowPanel = new OWGridRowColumnPropPanel(true);

    applyRowButton = new JButton("Apply");
    applyRowButton.addActionListener(this);
    cancelRowButton = new JButton("Cancel");
    cancelRowButton.addActionListener(this);

    JPanel borderPanelRow = new JPanel();
    borderPanelRow.setBorder(new TitledBorder("Set Selected Row(s) To:"));

    // Inner two-row grid: the property panel sits in the taller first row and the Apply and Cancel
    // buttons sit in the second.
    OWGridLayout tempLayout = new OWGridLayout();
    borderPanelRow.setLayout(tempLayout);
    tempLayout.addRow(100, true);
    tempLayout.addRow(50, true);
    tempLayout.addColumn(100, true);

    borderPanelRow.add(rowPanel, new OWGridConstraints(1, 1, 4, 108));
    JPanel rowButtonPanel = new JPanel();
    rowButtonPanel.setLayout(new StackLayout());
    rowButtonPanel.add("Left", applyRowButton);
    rowButtonPanel.add("Left", cancelRowButton);
    borderPanelRow.add(rowButtonPanel, new OWGridConstraints(2, 1, 1, 108));

    // add
    constraints.row = 2;
    constraints.column = 2;
    constraints.rowspan = 2;
    constraints.colspan = 2;
    constraints.fill = 4;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 108;
    // One constraints object serves every add in the constructor; each block reassigns every field
    // it uses, so no value carries over from the previous component.
    this.add(borderPanelRow, constraints);  

    // add button
    addRowButton = getImageButton("addRow", "", "fc_add_row.gif");
    addRowButton.setToolTipText("Add row to the bottom.");
    // add
    constraints.row = 3;
    constraints.column = 5;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 1;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 102;
    this.add(addRowButton, constraints);

    // delete button
    removeRowButton = getImageButton("removeRow", "", "icondelete.gif");
    // add
    constraints.row = 3;
    constraints.column = 6;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 1;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 106;
    this.add(removeRowButton, constraints);

    // make the row info list
    rowData = new DefaultListModel();
    // Entries come from getRowDataModel, one per row of the clone, for example Row 2 - (110pix,
    // Stretchy).
    rowList = new JList();
    rowList.setModel(getRowDataModel());
    rowList.setCellRenderer(new OWListCellRenderer());
    // Multiple selection lets one Apply or one remove act on several rows at once.
    rowList.getSelectionModel().setSelectionMode(
        ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    rowList.addListSelectionListener(this);
    // The listener is attached before this call, so selecting entry 0 runs valueChanged and loads
    // the first row into rowPanel. The column controls are still null at this point, which
    // setRestEnabled tolerates through its null checks.
    rowList.setSelectedIndex(0);
    JScrollPane rowListScroller = new JScrollPane(rowList);

    // add
    constraints.row = 2;
    constraints.column = 5;
    constraints.rowspan = 1;
    constraints.colspan = 2;
    constraints.fill = 4;
    constraints.insets.top = 8;
    constraints.insets.left = 8;
    constraints.insets.bottom = 0;
    constraints.insets.right = 8;
    constraints.anchor = 108;
    this.add(rowListScroller, constraints);

    // add the line
    constraints.row = 4;
    constraints.column = 1;
    constraints.rowspan = 1;
    constraints.colspan = 7;
    constraints.fill = 2;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 108;
    this.add(new JSeparator(), constraints);

    columnPanel = new OWGridRowColumnPropPanel(false);

    applyColumnButton = new JButton("Apply");
    applyColumnButton.addActionListener(this);
    cancelColumnButton = new JButton("Cancel");
    cancelColumnButton.addActionListener(this);

    JPanel borderPanelColumn = new JPanel();
    borderPanelColumn.setBorder(new TitledBorder("Set Selected Column(s) To:"));

    tempLayout = new OWGridLayout();
    borderPanelColumn.setLayout(tempLayout);
    tempLayout.addRow(100, true);
    tempLayout.addRow(50, true);
    tempLayout.addColumn(100, true);

    borderPanelColumn.add(columnPanel, new OWGridConstraints(1, 1, 4, 108));
    JPanel columnButtonPanel = new JPanel();
    columnButtonPanel.setLayout(new StackLayout());
    columnButtonPanel.add("Left", applyColumnButton);
    columnButtonPanel.add("Left", cancelColumnButton);
    borderPanelColumn.add(columnButtonPanel, new OWGridConstraints(2, 1, 1,
        108));
    // add
    constraints.row = 5;
    constraints.column = 2;
    constraints.rowspan = 2;
    constraints.colspan = 2;
    constraints.fill = 4;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 108;
    this.add(borderPanelColumn, constraints);

    // add button
    addColumnButton = getImageButton("addColumn", "", "fc_add_column.gif");
    addColumnButton.setToolTipText("Add column to the right.");
    // add
    constraints.row = 6;
    constraints.column = 5;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 1;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 102;
    this.add(addColumnButton, constraints);

    // delete button
    removeColumnButton = getImageButton("removeColumn", "", "icondelete.gif");
    // add
    constraints.row = 6;
    constraints.column = 6;
    constraints.rowspan = 1;
    constraints.colspan = 1;
    constraints.fill = 1;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 106;
    this.add(removeColumnButton, constraints);

    // make the column info list
    columnData = new DefaultListModel();
    columnList = new JList();
    columnList.setModel(getColumnDataModel());
    columnList.setCellRenderer(new OWListCellRenderer());
    columnList.getSelectionModel().setSelectionMode(
        ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Unlike the row list, the selection is set before the listener is attached, so valueChanged
    // does not run; the first column is instead loaded by the direct fetchColumnInfo call below.
    columnList.setSelectedIndex(0);
    columnList.addListSelectionListener(this);
    fetchColumnInfo(0);
    JScrollPane columnListScroller = new JScrollPane(columnList);

    // add
    constraints.row = 5;
    constraints.column = 5;
    constraints.rowspan = 1;
    constraints.colspan = 2;
    constraints.fill = 4;
    constraints.insets.top = 8;
    constraints.insets.left = 8;
    constraints.insets.bottom = 0;
    constraints.insets.right = 8;
    constraints.anchor = 108;
    this.add(columnListScroller, constraints);

    // add the line
    constraints.row = 7;
    constraints.column = 1;
    constraints.rowspan = 1;
    constraints.colspan = 7;
    constraints.fill = 2;
    constraints.insets.top = 0;
    constraints.insets.left = 5;
    constraints.insets.bottom = 0;
    constraints.insets.right = 5;
    constraints.anchor = 108;
    this.add(new JSeparator(), constraints);

    // Start state: no edit is pending, so Apply and Cancel are off and everything else is on.
    // setRestEnabled also keeps a remove button off while its list has a single entry.
    applyRowButton.setEnabled(false);
    applyColumnButton.setEnabled(false);
    cancelRowButton.setEnabled(false);
    cancelColumnButton.setEnabled(false);

    setRestEnabled(true, rowPanel);
    setRestEnabled(true, columnPanel);

    rowPanel.addGridRowColumnListener(this);
    columnPanel.addGridRowColumnListener(this);
  }

  /*
   * this method is invoked when a new row or column is selected.
   *
   *
   */
  public void valueChanged(ListSelectionEvent e) {
    // Both lists share this method, and the event source decides which side is refreshed.
    JList tempList = (JList) e.getSource();
    if (tempList.equals(rowList)) {
      // The panel's listener is detached while stored values are loaded, so any change notice the
      // panel sends during setValue or setStretchy does not reach propertyChange as a user edit
      // that would turn on Apply.
      rowPanel.removeAllGridRowColumnListener();
      // getSelectedIndex gives the lowest selected index, or -1 with no selection; for -1
      // fetchRowInfo finds no row and leaves the panel as it was.
      fetchRowInfo(tempList.getSelectedIndex());
      rowPanel.addGridRowColumnListener(this);
      // disable row apply button
      applyRowButton.setEnabled(false);
      cancelRowButton.setEnabled(false);
      // enable column
      setRestEnabled(true, columnPanel);
      // disable/enable the row remove button
      if (tempList.getModel().getSize() <= 1)
        removeRowButton.setEnabled(false);
      else
        removeRowButton.setEnabled(true);
    } 
    else { // column
      columnPanel.removeAllGridRowColumnListener();
      fetchColumnInfo(tempList.getSelectedIndex());
      columnPanel.addGridRowColumnListener(this);
      // disable column apply button
      applyColumnButton.setEnabled(false);
      cancelColumnButton.setEnabled(false);
      // enable row
      setRestEnabled(true, rowPanel);
      // disable/enable the column remove button
      if (tempList.getModel().getSize() <= 1)
        removeColumnButton.setEnabled(false);
      else
        removeColumnButton.setEnabled(true);
    }
  }

  /**
   * Get information from the grid data model and put
   * on the row panel for user to edit/view.
   *
   *
   */
  private void fetchRowInfo(int which) {
    // Rows are reachable only through an Enumeration, so the loop advances which + 1 times to land
    // on entry which; for example, which = 2 stops on the third row.
    Enumeration rows = gridDataModel.getRows();
    OWGridRow row = null;
    // With which = -1 the loop never runs and row stays null, so the NullPointerException is
    // swallowed. An index past the end raises NoSuchElementException, which falls to the general
    // catch here and only prints a trace.
    try {
      for (int i = 0; i <= which; i++) {
        row = (OWGridRow) rows.nextElement();
      }
      // save current data
      holdRowHeight = (int) Math.round(row.getHeight());
      holdRowStretchy = row.isStretchable();
      // set new data
      rowPanel.setValue( (int) Math.round(row.getHeight()));
      rowPanel.setStretchy(row.isStretchable());

    } 
    catch (NullPointerException npe) {
    } 
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Get the rowPanels' data and set this into the
   * datamodel.
   *
   *
   */
  private void saveRowInfo(int which) {
    // Steps to the row at index which, the same way as fetchRowInfo, then writes the panel's
    // height and stretch flag into that row of the clone.
    Enumeration rows = gridDataModel.getRows();
    OWGridRow row = null;
    int i = 0;
    try {
      for (i = 0; i <= which; i++) {
        row = (OWGridRow) rows.nextElement();
      }
      row.setHeight(rowPanel.getValue());
      row.isStretchable(rowPanel.isStretchy());

      // change the row list prop
      String image, str;
      // The list entry at the same index is replaced so the list shows the new values; for
      // example, which = 2 with 40 pixels fixed gives Row 3 - (40pix, Fixed) with the fixed-row
      // image.
      image = rowPanel.isStretchy() ? "fc_row_stretchy.gif" : "fc_row_fix.gif";
      str = rowPanel.isStretchy() ? "Stretchy" : "Fixed";
      ( (DefaultListModel) rowList.getModel()).setElementAt(
          new ListItemTextWithImage(new String("Row " +
                                               String.valueOf(which + 1) +
                                               " - ("
                                               + String.valueOf(rowPanel.getValue()) +
                                               "pix, "
                                               + str + ")"), image), which);
    } 
    catch (NullPointerException npe) {
      System.out.println("OWGridDesignPanel.saveRowInfo() ERROR:");
      System.out.println("Invalid column index specified (" + String.valueOf(i) +
                         ").");
    } 
    catch (NoSuchElementException e) {
      // The message prints the loop counter i; after a NoSuchElementException it equals the index
      // of the entry that could not be reached.
      System.out.println("OWGridDesignPanel.saveRowInfo() ERROR:");
      System.out.println("Invalid column index specified (" + String.valueOf(i) +
                         ").");
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Get information from the datamodel and put
   * on the column panel for user to edit/view.
   *
   *
   */
  private void fetchColumnInfo(int which) {
    // Mirrors fetchRowInfo for columns, but an out-of-range index is ignored silently here instead
    // of printing a trace.
    Enumeration columns = gridDataModel.getColumns();
    OWGridColumn column = null;
    int i = 0;
    try {
      for (i = 0; i <= which; i++) {
        column = (OWGridColumn) columns.nextElement();
      }
      // save current data
      holdColumnHeight = (int) Math.round(column.getWidth());
      holdColumnStretchy = column.isStretchable();
      // set new data
      columnPanel.setValue((int) Math.round(column.getWidth()));
      columnPanel.setStretchy(column.isStretchable());

    } 
    catch (NullPointerException npe) {
    } 
    catch (NoSuchElementException nse) {
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Get the columnPanel data and set this into
   * the datamodel.
   *
   *
   */
  private void saveColumnInfo(int which) {
    // Column counterpart of saveRowInfo: writes width and stretch flag from columnPanel into the
    // column at index which and relabels that list entry, for example Column 4 - (125pix,
    // Stretchy).
    Enumeration columns = gridDataModel.getColumns();
    OWGridColumn column = null;
    int i = 0;
    try {
      for (i = 0; i <= which; i++) {
        column = (OWGridColumn) columns.nextElement();
      }
      column.setWidth(columnPanel.getValue());
      column.isStretchable(columnPanel.isStretchy());

      // change the column list prop
      String image, str;
      image = columnPanel.isStretchy() ? "fc_column_stretchy.gif" :
          "fc_column_fix.gif";
      str = columnPanel.isStretchy() ? "Stretchy" : "Fixed";
      ( (DefaultListModel) columnList.getModel()).setElementAt(
          new ListItemTextWithImage(new String("Column " +
                                               String.valueOf(which + 1) +
                                               " - (" +
                                               String.valueOf(columnPanel.
          getValue()) + "pix, " + str + ")"), image), which);
    } 
    catch (NoSuchElementException e) {
      System.out.println("OWGridDesignPanel.saveColumnInfo() ERROR:");
      System.out.println("Invalid column index specified (" + String.valueOf(i) +
                         ").");
    } 
    catch (NullPointerException npe) {
      System.out.println("OWGridDesignPanel.saveColumnInfo() ERROR:");
      System.out.println("Invalid column index specified (" + String.valueOf(i) +
                         ").");
    } 
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  /*
   * Get an image button.
   */
  private JButton getImageButton(String name, String altName, String imageFile) {
    // Icons are read from the classpath folder /com/obviro/common/images/. When loading throws
    // IOException, icon stays null and the button is built from altName alone.
    ImageIcon icon = null;
    try {
      Image im;
      im = OWImageUtils.getImageResource("/com/obviro/common/images/"
                                        + imageFile);
      icon = new ImageIcon(im);
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
    JButton button;
    if (icon == null)
      button = new JButton(altName);
    else
      button = new JButton(altName, icon);
    // setName gives the button an identifier, but actionPerformed tells buttons apart by
    // reference, not by name.
    button.setName(name);
    button.setFont(new Font("Dialog", Font.BOLD, 10));
    button.addActionListener(this);
    return button;
  }

  /*
   * save the data to the grid layout panel's model.
   */
  public void saveData() {
    // A pending edit, shown by an enabled Apply button, is applied before the model is handed
    // over, so values entered but not applied are kept. The row side is checked first, and only
    // one side is applied. The clone then replaces the layout's model.
    if (applyRowButton.isEnabled())
      applyRowButtonPressed();
    else if (applyColumnButton.isEnabled())
      applyColumnButtonPressed();
    // set the full data model
    mainGridLayout.setDataModel(gridDataModel);
  }

  /*
   * enable/disable the rest of the components
   */
  private void setRestEnabled(boolean enable, OWGridRowColumnPropPanel current) {
    // current is the property panel of the side not being edited. Passing false locks it, both
    // lists and all add and remove buttons, so the user must Apply or Cancel first. The null
    // checks let this run from the constructor before the column controls exist.
    if (current != null)
      current.setEnabled(enable);
    if (addRowButton != null)
      addRowButton.setEnabled(enable);
    if (removeRowButton != null) {
      removeRowButton.setEnabled(enable);
      // Even when enabling, a remove button stays off while its list has one entry or none, so the
      // last row or column cannot be removed.
      if (rowList.getModel().getSize() <= 1 && enable == true) {
        removeRowButton.setEnabled(false);
      }
    }
    if (addColumnButton != null)
      addColumnButton.setEnabled(enable);
    if (removeColumnButton != null) {
      removeColumnButton.setEnabled(enable);
      if (columnList.getModel().getSize() <= 1 && enable == true) {
        removeColumnButton.setEnabled(false);
      }
    }
    if (rowList != null)
      rowList.setEnabled(enable);
    if (columnList != null)
      columnList.setEnabled(enable);
  }

  /* 
   * listen for button presses
   */
  public void actionPerformed(ActionEvent e) {
    // Buttons are matched by reference, and any other source only prints a message.
    Component btn = (Component) e.getSource();
    if (btn.equals(applyRowButton)) {
      applyRowButtonPressed();
    } else if (btn.equals(cancelRowButton)) {
      // Cancel puts back the values saved by fetchRowInfo and clears the pending state without
      // touching the model.
      rowPanel.setValue(holdRowHeight);
      rowPanel.setStretchy(holdRowStretchy);
      rowEnabledLogic();
    } else if (btn.equals(applyColumnButton)) {
      applyColumnButtonPressed();
    } else if (btn.equals(cancelColumnButton)) {
      columnPanel.setValue(holdColumnHeight);
      columnPanel.setStretchy(holdColumnStretchy);
      columnEnabledLogic();
    } else if (btn.equals(removeRowButton)) {
      DefaultListSelectionModel defSel = (DefaultListSelectionModel) rowList.
          getSelectionModel();
      DefaultListModel defMod = (DefaultListModel) rowList.getModel();

      // Removal runs from the highest index down. Each removal from the clone then leaves the
      // lower indexes, which still match the unchanged list, pointing at the same rows; with
      // entries 1 and 3 selected, 3 goes first and 1 still names the same row. The list is then
      // rebuilt, which renumbers what remains.
      for (int i = rowList.getModel().getSize() - 1; i >= 0; i--) {
        if (defSel.isSelectedIndex(i) == true)
          gridDataModel.removeRow(mainGridLayout.getContainer(), i);
      }
      // update the row list control
      rowList.setModel(getRowDataModel());
    } else if (btn.equals(removeColumnButton)) {
      DefaultListSelectionModel defSel = (DefaultListSelectionModel) columnList.
          getSelectionModel();
      // Same top-down removal for columns, followed by rebuilding the column list from the clone.
      for (int i = ( (DefaultListModel) columnList.getModel()).getSize() - 1;
           i >= 0; i--) {
        if (defSel.isSelectedIndex(i) == true)
          gridDataModel.removeColumn(mainGridLayout.getContainer(), i);
      }
      // update the column list control
      columnList.setModel(getColumnDataModel());
    } else if (btn.equals(addRowButton)) {
      // A new row is 25 pixels and stretchy, added after the last row. Its label uses the new row
      // count, so with 8 rows it reads Row 9 - (25pix, Stretchy).
      gridDataModel.addRow(25.0, true);
      DefaultListModel defMod = (DefaultListModel) rowList.getModel();
      String image = new String(), str = new String();
      int numb = gridDataModel.getRowCount();
      ListItemTextWithImage listItem;
      str = "Stretchy";
      image = "fc_row_stretchy.gif";

      listItem = new ListItemTextWithImage(new String("Row " +
          String.valueOf(numb) + " - (" +
          String.valueOf(25) +
          "pix, " + str + ")"),
          image);
      defMod.addElement(listItem);
      // Selecting the new entry fires valueChanged, which loads the new row into rowPanel; the
      // list then scrolls to its index, the count minus one.
      rowList.setSelectedValue(listItem, true);
      rowList.ensureIndexIsVisible(numb - 1);
    }
    else if (btn.equals(addColumnButton)) {
      // Column version of the add-row step: a 25-pixel stretchy column is added after the last
      // column, labelled with the new count and then selected.
      gridDataModel.addColumn(25.0, true);
      DefaultListModel defMod = (DefaultListModel) columnList.getModel();
      String image = new String(), str = new String();
      int numb = gridDataModel.getColumnCount();
      ListItemTextWithImage listItem;
      str = "Stretchy";
      image = "fc_column_stretchy.gif";

      listItem = new ListItemTextWithImage(new String("Column " +
          String.valueOf(numb) + " - (" +
          String.valueOf(25) +
          "pix, " + str + ")"),
          image);
      defMod.addElement(listItem);
      columnList.setSelectedValue(listItem, true);
      columnList.ensureIndexIsVisible(numb - 1);
    }
    else {
      System.out.println("ACTION PERFORMED");
    }
  }

  /**
   * Ends a row edit after Apply or Cancel. It turns the row Apply and Cancel buttons off and
   * re-enables the column panel, lists and add and remove buttons, with the column panel's
   * listener detached while its enabled state changes.
   */
  private void rowEnabledLogic() {
    applyRowButton.setEnabled(false);
    cancelRowButton.setEnabled(false);
    columnPanel.removeAllGridRowColumnListener();
    setRestEnabled(true, columnPanel);
    columnPanel.addGridRowColumnListener(this);
  }

  /**
   * Ends a column edit the same way, re-enabling the row panel with its listener detached
   * meanwhile.
   */
  private void columnEnabledLogic() {
    applyColumnButton.setEnabled(false);
    cancelColumnButton.setEnabled(false);
    rowPanel.removeAllGridRowColumnListener();
    setRestEnabled(true, rowPanel);
    rowPanel.addGridRowColumnListener(this);
  }

  private void applyRowButtonPressed() {
    DefaultListSelectionModel defSel = (DefaultListSelectionModel) rowList.
        getSelectionModel();
    // Every selected row receives the same panel values; with rows 2 and 5 selected and 40 pixels
    // fixed in the panel, both become 40-pixel fixed rows.
    for (int i = 0; i < rowList.getModel().getSize(); i++) {
      if (defSel.isSelectedIndex(i) == true)
        saveRowInfo(i);
    }
    rowEnabledLogic();
  }

  private void applyColumnButtonPressed() {
    DefaultListSelectionModel defSel = (DefaultListSelectionModel) columnList.
        getSelectionModel();
    // Same multi-selection write for columns, followed by ending the column edit.
    for (int i = 0; i < columnList.getModel().getSize(); i++) {
      if (defSel.isSelectedIndex(i) == true)
        saveColumnInfo(i);
    }
    columnEnabledLogic();
  }

  /**
   * Returns the data model for the rows based on the
   * initial data model that was set.
   *
   * @return a ListModel that contains the data for the specified JList.
   */
  public ListModel getRowDataModel() {
    String str = new String();
    String image = new String();

    // Builds a new list model on each call by walking the clone's rows in order. Entries are
    // numbered from 1 and heights are rounded, so 110.4 shows as 110pix; the stretch flag picks
    // both the image and the word Stretchy or Fixed.
    DefaultListModel listModel = new DefaultListModel();
    Enumeration rows = gridDataModel.getRows();
    OWGridRow row;
    int i = 1;
    while (rows.hasMoreElements()) {
      row = (OWGridRow) rows.nextElement();
      if (row.isStretchable())
        image = "fc_row_stretchy.gif";
      else
        image = "fc_row_fix.gif";

      if (row.isStretchable())
        str = "Stretchy";
      else
        str = "Fixed";

      listModel.addElement(
          new ListItemTextWithImage(new String("Row " +
                                               String.valueOf(i++) + " - (" +
                                               String.valueOf( (int) Math.round(row.
          getHeight())) +
                                               "pix, " + str + ")"), image));

    }
    return listModel;
  }

  /**
   * Returns the data model for the columns based on the
   * initial data model that was set.
   *
   * @return a ListModel that contains the data for the specified JList.
   */
  public ListModel getColumnDataModel() {

    String str = new String();
    String image = new String();

    // Same construction for columns, using rounded widths and the column images.
    DefaultListModel listModel = new DefaultListModel();
    Enumeration columns = gridDataModel.getColumns();
    OWGridColumn column;
    int i = 1;
    while (columns.hasMoreElements()) {
      column = (OWGridColumn) columns.nextElement();
      if (column.isStretchable())
        image = "fc_column_stretchy.gif";
      else
        image = "fc_column_fix.gif";

      if (column.isStretchable())
        str = "Stretchy";
      else
        str = "Fixed";

      listModel.addElement(new ListItemTextWithImage(new String("Column " +
          String.valueOf(i++) + " - (" +
          String.valueOf( (int) Math.round(column.
          getWidth())) +
          "pix, " + str + ")"), image));

    }
    return listModel;
  }

  /* 
    used internally to receive notice that there was a prop changed on generic classes.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    // An edit notice named Grid_rc_row turns on the row Apply and Cancel buttons. It also locks
    // the column panel, both lists and the add and remove buttons until the row edit is applied or
    // cancelled.
    if (evt.getPropertyName().equals("Grid_rc_row") == true) {
      columnPanel.removeAllGridRowColumnListener();
      applyRowButton.setEnabled(true);
      cancelRowButton.setEnabled(true);
      setRestEnabled(false, columnPanel);
      columnPanel.addGridRowColumnListener(this);
    } 
    else if (evt.getPropertyName().equals("Grid_rc_column") == true) {
      // The column counterpart locks the row panel and its side's surroundings the same way while
      // a column edit is pending.
      rowPanel.removeAllGridRowColumnListener();
      applyColumnButton.setEnabled(true);
      cancelColumnButton.setEnabled(true);
      setRestEnabled(false, rowPanel);
      rowPanel.addGridRowColumnListener(this);
    }

  }

  // class ListItemTextWithImage
  // stores the list items and images that
  // are displayed on the list.
  protected class ListItemTextWithImage {
    /**
     * Text shown for the entry by the renderer.
     */
    String value;
    String imageName;
    /**
     * Stays null when the image cannot be loaded, and the renderer then skips setIcon.
     */
    ImageIcon icon = null;

    protected ListItemTextWithImage(String valueIn, String imageNameIn) {
      value = new String(valueIn);
      imageName = new String(imageNameIn);
      // get image
      try {
        Image im;
        im = OWImageUtils.getImageResource(
            "/com/obviro/common/images/" + imageNameIn);
        icon = new ImageIcon(im);
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
    } // end ListItemTextWithImage
  }

  // class OWListCellRenderer
  // Used to render the lists for our purposes
  protected class OWListCellRenderer
      extends JLabel implements ListCellRenderer {

    public Component getListCellRendererComponent(
        JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus) {
      // One label instance is reconfigured and returned for every cell, so each call sets text,
      // colours, enabled state and font anew; list values are cast to ListItemTextWithImage.
      ListItemTextWithImage lit = (ListItemTextWithImage) value;
      setText(lit.value);
      if (lit.icon != null)
        setIcon(lit.icon);
      if (isSelected) {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      }
      else {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }
      setEnabled(list.isEnabled());
      setFont(list.getFont());
      // JLabel is not opaque by default, so without this the selection background would not be
      // painted.
      setOpaque(true);
      return this;
    }
  }

}
