package com.obviro.common.layout;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
* This class is the container for the cell in the grid.
*/
public class OWGridCellPanel extends JPanel
{

  /**
   * Class Data Members
   */

  //
  // Row of this cell
  //
  int row;

  //
  // Column of this cell
  //
  int column;

  /**
   * Public Constructors
   */

  public OWGridCellPanel(OWGridCell cell, int row, int column)
  {
    // add a border to the cell
    setBorder(new EtchedBorder(EtchedBorder.RAISED,
      Color.white,
      new Color(134, 134, 134)));


    //set instance variables
    this.row = row;
    // Each bound below is rounded to the nearest pixel, so a left of 12.5 becomes 13 and a left of
    // 12.4 becomes 12.
    this.column = column;

    // set the bounds
    setBounds((int)Math.round(cell.getLeft()),
              (int)Math.round(cell.getTop()),
              (int)Math.round(cell.getWidth()),
              (int)Math.round(cell.getHeight()));

  }
}
