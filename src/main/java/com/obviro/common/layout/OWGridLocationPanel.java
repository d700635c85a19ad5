/*
 * Builds a titled panel that lays out a start and a span entry on one grid row: a "Start:" label
 * and its spinner, then a "Span:" label and its spinner, each in its own cell of four. The two
 * spinners are kept in package-visible fields, so code in this package can read or set them after
 * construction.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.OWSpinner;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWGridLocationPanel extends JPanel {

  OWSpinner startSpinner;
  OWSpinner spanSpinner;

  OWGridLayout gridLayout;

  public OWGridLocationPanel(String title) {

    setBorder(new TitledBorder(title));

    gridLayout = new OWGridLayout();
    this.setLayout(gridLayout);

    // One stretchable row of 50 and four stretchable columns of 70 sum to 280 by 50. The row and
    // column numbers in the constraints below count from 1, as in the grid data model.
    gridLayout.addRow(50.0,true);
    gridLayout.addColumn(70.0,true);
    gridLayout.addColumn(70.0,true);
    gridLayout.addColumn(70.0,true);
    gridLayout.addColumn(70.0,true);

   
    // Add the components.
    OWGridConstraints cons = new OWGridConstraints();

    cons.row = 1;
    cons.column = 1;
    cons.rowspan = 1;
    cons.colspan = 1;
    cons.fill = GridBagConstraints.BOTH;
    cons.insets.top = 0;
    cons.insets.left = 5;
    cons.insets.bottom = 0;
    cons.insets.right = 5;
    cons.anchor = 102;
    add(new JLabel("Start:"),cons);

    startSpinner = new OWSpinner();
    cons = new OWGridConstraints();

    cons.row = 1;
    cons.column = 2;
    cons.rowspan = 1;
    cons.colspan = 1;
    cons.fill = GridBagConstraints.BOTH;
    cons.insets.top = 0;
    cons.insets.left = 5;
    cons.insets.bottom = 0;
    // This 15 right inset and the 15 left inset on the "Span:" label put 30 between the two
    // label/spinner pairs, against 10 (5 plus 5) between each label and its spinner.
    cons.insets.right = 15;
    cons.anchor = 106;
    add(startSpinner, cons);

    cons = new OWGridConstraints();

    cons.row = 1;
    cons.column = 3;
    cons.rowspan = 1;
    cons.colspan = 1;
    cons.fill = GridBagConstraints.BOTH;
    cons.insets.top = 0;
    cons.insets.left = 15;
    cons.insets.bottom = 0;
    cons.insets.right = 5;
    cons.anchor = 102;
    add(new JLabel("Span:"),cons);

    spanSpinner = new OWSpinner();
    cons = new OWGridConstraints();

    cons.row = 1;
    cons.column = 4;
    cons.rowspan = 1;
    cons.colspan = 1;
    cons.fill = GridBagConstraints.BOTH;
    cons.insets.top = 0;
    cons.insets.left = 5;
    cons.insets.bottom = 0;
    cons.insets.right = 5;
    cons.anchor = 106;
    add(spanSpinner, cons);

  }


}
