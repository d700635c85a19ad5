/*
 * Builds, on demand, a titled "Location" panel holding two radio buttons, Default and Lasso, which
 * are made mutually exclusive. Callers must call getPanelDefaultLassoButtons before
 * isDefaultSelected or isLassoSelected, because the button fields are null until then. Each build
 * replaces the fields with new components, so the query methods read only the most recently built
 * panel. getPreferredSize reports the same fixed 250 by 45 size that the build sets on the panel.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: OWDefaultLassoPanel</p>
 * <p>Description: Contains buttons to specify whether a WebForm, previously selected,
 *                 is to be placed at default loaction (upper left of builder panel)
 *                 or that the location is to be derrived from user entered lasso.</p>
 */
public class OWDefaultLassoPanel {

  /**
   * Radio button indicating default location
   */
  protected JRadioButton defaultButton = null;

  /**
   * Radio button indicating location from lasso
   */
  protected JRadioButton lassoButton = null;

  /**
   * Panel holding the location buttons
   */
  protected JPanel panelLocation = null;


  /**
   * Builds the panel holding the default and lasso radio buttons.
   */
  public JPanel getPanelDefaultLassoButtons() {

    // These are the border title and the two tooltips applied after the grid is filled.
    final String CR_PanelLocation = "Location";
    final String CR_ToolTipDefault = "Selected Form is put in upper left corner when OK is clicked";
    final String CR_ToolTipLasso = "Selected Form is put in area formed by lasso operation";

    panelLocation = new JPanel();
    panelLocation.setName("panelLocation");
		// The grid has one row 19 high and two columns 80 and 160 wide, the same sizes the
		// buttons' bounds use further down.
		OWGridLayout owGridLayout = new OWGridLayout();
		// Add rows and columns corresponding to components.
		owGridLayout.addRow( 19.0, true );
		owGridLayout.addColumn( 80.0, false );
		owGridLayout.addColumn( 160.0, true );
		panelLocation.setLayout(owGridLayout);
				// List components in order below.
			{    
					defaultButton = new JRadioButton();
			defaultButton.setName( "defaultButton" );
			defaultButton.setSelected( true );
						defaultButton.setText( "Default" );
					// A mnemonic of key code 0 means the button has no keyboard mnemonic.
					defaultButton.setMnemonic( ( int ) '\0' );
			defaultButton.setRolloverEnabled( false );
			defaultButton.setHorizontalAlignment( SwingConstants.LEFT );
			defaultButton.setHorizontalTextPosition( SwingConstants.TRAILING );
			defaultButton.setVerticalAlignment( SwingConstants.CENTER );
			defaultButton.setVerticalTextPosition( SwingConstants.CENTER );
				String cmp_id = "Default";
			OWGridConstraints ccst = new OWGridConstraints();
			// Row and column are counted from 1 here: Default sits in column 1 and Lasso in column
			// 2 of the single row.
			ccst.row = 1;
			ccst.column = 1;
			ccst.rowspan = 1;
			ccst.colspan = 1;
			ccst.fill = 4;
			ccst.anchor = 108;
			ccst.insets.top = 0;
			ccst.insets.left = 0;
			ccst.insets.bottom = 0;
			ccst.insets.right = 0;
			ccst.preferredHeight = 25;
			ccst.preferredWidth = 101;
			// The button is placed in the grid with its constraints, and the same constraint
			// values are repeated for Lasso apart from the column.
			panelLocation.add( defaultButton, ccst );		
		}	   
			{
					lassoButton = new JRadioButton();
			lassoButton.setName( "lassoButton" );
			lassoButton.setSelected( false );
						lassoButton.setText( "Lasso" );
						lassoButton.setMnemonic( ( int ) '\0' );
			lassoButton.setRolloverEnabled( false );
			lassoButton.setHorizontalAlignment( SwingConstants.LEFT );
			lassoButton.setHorizontalTextPosition( SwingConstants.TRAILING );
			lassoButton.setVerticalAlignment( SwingConstants.CENTER );
			lassoButton.setVerticalTextPosition( SwingConstants.CENTER );
				String cmp_id = "Lasso";
			OWGridConstraints ccst = new OWGridConstraints();
			ccst.row = 1;
			ccst.column = 2;
			ccst.rowspan = 1;
			ccst.colspan = 1;
			ccst.fill = 4;
			ccst.anchor = 108;
			ccst.insets.top = 0;
			ccst.insets.left = 0;
			ccst.insets.bottom = 0;
			ccst.insets.right = 0;
			ccst.preferredHeight = 25;
			ccst.preferredWidth = 101;
			panelLocation.add( lassoButton, ccst );		
		}
    panelLocation.setName("panelLocation");
    // These bounds take effect only where no layout manager positions the panel, and the same 250
    // by 45 is also set as its preferred size below.
    panelLocation.setBounds(new Rectangle(0, 0, 250, 45));
    panelLocation.setEnabled(true);
    panelLocation.setVisible(true);
    panelLocation.setOpaque(true);
    panelLocation.setBorder(new TitledBorder(null, CR_PanelLocation, javax.swing.border.TitledBorder.LEFT,
                                     javax.swing.border.TitledBorder.TOP,
                                     new Font("Dialog", Font.BOLD, 12),
                                     new Color(102, 102, 153)));

    defaultButton.setName("defaultButton");
    // The bounds mirror the grid: Default starts at x 5 with width 80, so Lasso starts at 5 + 80 =
    // 85 with width 160, both at y 21 with height 19.
    defaultButton.setBounds(new Rectangle(5, 21, 80, 19));
    defaultButton.setToolTipText(CR_ToolTipDefault);
    defaultButton.setEnabled(true);
    defaultButton.setVisible(true);
    defaultButton.setOpaque(true);
    // Default is selected again here and Lasso cleared below, which keeps Default as the starting
    // choice.
    defaultButton.setSelected(true);
    lassoButton.setName("lassoButton");
    lassoButton.setBounds(new Rectangle(85, 21, 160, 19));
    lassoButton.setToolTipText(CR_ToolTipLasso);
    lassoButton.setEnabled(true);
    lassoButton.setVisible(true);
    lassoButton.setOpaque(true);
    lassoButton.setSelected(false);

    panelLocation.setPreferredSize(new Dimension(250, 45));

    // Joining the group makes the choice exclusive, so selecting Lasso clears Default; the buttons
    // keep the group through their models, so it needs no field.
    ButtonGroup bg = new ButtonGroup();
    bg.add(defaultButton);
    bg.add(lassoButton);

    return panelLocation;
  }

  /**
   * isDefaultSelected
   *
   * @return boolean
   */
  public boolean isDefaultSelected() {

    // This throws NullPointerException if the panel has not been built yet.
    return defaultButton.isSelected();
  }

  /**
   * isLassoSelected
   *
   * @return boolean
   */
  public boolean isLassoSelected() {

    return lassoButton.isSelected();
  }

  /**
   * getPreferredSize
   *
   * @return java.awt.Dimension
   */
  public Dimension getPreferredSize() {

    // A new Dimension is returned on each call, so a caller that changes it does not affect later
    // results.
    return new java.awt.Dimension(250, 45);
  }

}
