package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

// Mouse action processing in table panel

public class OWBOMTableMouseAdapter extends MouseAdapter implements ActionListener
{
  // ----------------------------------------------------------------------
  //                                data members
  // ----------------------------------------------------------------------

  JTable parentTable;
  /**
   * One popup with three reusable items; the items and their action commands stay fixed and only
   * their text changes per row.
   */
  JPopupMenu popup;
  JMenuItem   menuFirst;
  JMenuItem   menuSecond;
  JMenuItem   menuThird;
  OWBOMBrowserPanel parentPanel = null;

  /**
   * These commands map to popup index 0, 1 and 2, the index passed to the panel's getPopupString
   * and doPopupCommand.
   */
  private static final String FIRST_COMMAND = "First";
  private static final String SECOND_COMMAND = "Second";
  private static final String THIRD_COMMAND = "Third";

  private Icon iconClearAllEvents = null;
  private Icon iconShowDetail = null;

  // ----------------------------------------------------------------------
  //                              methods
  // ----------------------------------------------------------------------
  public OWBOMTableMouseAdapter( OWBOMBrowserPanel parentPanel )
  {
    this.parentPanel = parentPanel;
    parentTable = this.parentPanel.getFieldTable();
    popup = new JPopupMenu();

    // build three items, to be populated by popup strings

    menuFirst = new JMenuItem( "" );
    menuFirst.addActionListener( this );
    menuFirst.setActionCommand( FIRST_COMMAND );

    menuSecond = new JMenuItem( "" );
    menuSecond.addActionListener( this );
    menuSecond.setActionCommand( SECOND_COMMAND );

    menuThird = new JMenuItem( "" );
    menuThird.addActionListener( this );
    menuThird.setActionCommand( THIRD_COMMAND );

    // This item is cleared by removeAll on the first right click; showPopupMenu rebuilds the menu
    // every time.
    popup.add( menuFirst );
  }

  public void mouseReleased(MouseEvent e) {

    int selectedRow;

    // Only a right-button release opens the popup; every other release falls through to the
    // double-click check.
    if (((e.getModifiers() & e.BUTTON3_MASK) !=0) ) {
      // right mouse
      selectedRow = parentTable.getSelectedRow();

      // getSelectedRow gives -1 when nothing is selected, and a row past the end is treated the
      // same, so the panel receives -1 for "no row".
      if( selectedRow > parentTable.getRowCount() - 1 ) {
        selectedRow = -1;
      }
      showPopupMenu( selectedRow, e );
    }

    // try to catch double click

    else {

      // check for multiple clicks (two indicates double click)

      if( e.getClickCount() == 2 ) {

        // run the first popup command for the selected row, if it has one
        selectedRow = parentTable.getSelectedRow();
        // The row's first popup string doubles as the test for whether a default command exists;
        // the command itself takes no row argument.
        if( parentPanel.getPopupString( selectedRow, 0) != null ) {
          parentPanel.doPopupCommand( 0 ); // FIRST COMMAND
        }
      }
    }
  }

  // ----------------------------------------------------------------------

  private void showPopupMenu( int selectedRow, MouseEvent e) {

    // Clear the previous row's items so only the strings offered for this row appear, in index
    // order.
    popup.removeAll();

    // build popup menu

    String str;

    // first option

    str = parentPanel.getPopupString( selectedRow, 0); // FIRST_COMMAND
    if( str != null ) {
      menuFirst.setText( str );
      popup.add( menuFirst );
    }
    else {
      // Without a first string no menu is shown at all, even if later strings exist; a missing
      // second string does not stop the third.
      return; // no popup strings at all
    }

    // second option

    str = parentPanel.getPopupString( selectedRow, 1); // SECOND_COMMAND
    if( str != null ) {
      menuSecond.setText( str );
      popup.add( menuSecond );
    }

    // third option

    str = parentPanel.getPopupString( selectedRow, 2); // THIRD_COMMAND
    if( str != null ) {
      menuThird.setText( str );
      popup.add( menuThird );
    }
    else {
      // always give one more space so that the cursor remains within the pop up
      menuThird.setText( "" );
      popup.add( menuThird );
    }

    // paint the menu

    popup.show(e.getComponent(), e.getX(), e.getY());
  }

  // ----------------------------------------------------------------------

  public void actionPerformed( ActionEvent e )
  {
    String cmd = e.getActionCommand();

    int i = 0;

    // show the busy cursor while doing the popup

    int cursorType = Frame.WAIT_CURSOR;
    // The wait cursor goes on the table's master frame for as long as the command runs.
    Frame parentFrame = OWWindowUtils.getMasterFrame( parentTable );

    try {

      // set the cursor

      parentFrame.setCursor( new java.awt.Cursor( cursorType ) );

      // process actions

      if( cmd.equals( FIRST_COMMAND ) ) {
        parentPanel.doPopupCommand( 0 );
      }
      else if( cmd.equals( SECOND_COMMAND ) ) {
        parentPanel.doPopupCommand( 1 );
      }
      else if( cmd.equals( THIRD_COMMAND ) ) {
        parentPanel.doPopupCommand( 2 );
      }

      // invalid selection

      else {
        System.out.println( "Invalid user choice" );
      }
    }

    // guarantee reset cursor after the popup is finished

    finally {
      // reset the cursor
      parentFrame.setCursor( new java.awt.Cursor( java.awt.Cursor.DEFAULT_CURSOR ) );
    }
  }

  // ----------------------------------------------------------------------

}
