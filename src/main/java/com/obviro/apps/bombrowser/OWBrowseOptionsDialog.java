/*
 * Edits three settings held in static fields, so every dialog instance and every caller of the
 * static getters shares them: the maximum query size, the maximum status show length (0 to 10) and
 * the case-insensitive query flag. The constructor runs owInit, which builds the form and sets the
 * OK button's initial state. Key releases in the two number fields re-run checkSaveStatus, which
 * enables OK only while the fields hold acceptable values. Pressing OK parses the fields into the
 * statics and sets retval, which getResponse returns once the dialog hides. Hiding goes through
 * the overridden setVisible, which first shows an offscreen helper frame.
 */
package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

class OWBrowseOptionsDialog extends JDialog {
  // ------------------------------------------------------
  //                   Data Members
  // ------------------------------------------------------
  public int retval = 0;
  /**
   * Master frame found from okButton in owInit; setVisible(false) asks it for focus after hiding.
   */
  private Frame parentFrame = null;
  /**
   * Helper frame shown on each hide; the previous one is disposed first, and dispose releases the
   * last one.
   */
  private Frame intermediaryFrame = null;
  private JPanel dialogPanel = new JPanel();

  private BorderLayout dialogLayout = new BorderLayout();

  /**
   * Shared by all instances; the static block below may replace this default when the class loads.
   */
  static private int maxQuerySize = 10000;
  /**
   * OK only accepts values from 0 to 10 for this setting, both when storing it and when
   * checkSaveStatus checks the field.
   */
  static private int maxStatusShowLength = 1;
  static private boolean caseInsensitive = false;

  private JPanel buttonPanel = new JPanel();
  private JButton okButton = new JButton( "OK" );
  private JButton cancelButton = new JButton( "Cancel" );

  // general tab panel fields

  private JLabel   maxQuerySizeLabel = new JLabel( "Maximum Query Size:" );
  private JTextField  maxQuerySizeTextField = new JTextField( 5 );

  private JLabel   maxStatusShowLengthLabel = new JLabel( "Maximum Status Show Length: " );
  private JTextField  maxStatusShowLengthTextField = new JTextField( 3 );

  private JLabel   ignoreCaseLabel = new JLabel( "Make Query Case-Insensitive" );
  private JCheckBox   ignoreCaseCheckBox = new JCheckBox();


  // used to identify custom buttons on dialog box
  static final int OK_PRESSED = 1;
  static final int CANCEL_PRESSED = 2;
  /**
   * Button ids passed to OWDialogButtonAdapter; they are separate from the OK_PRESSED and
   * CANCEL_PRESSED response codes.
   */
  static final int BUTTON_DIALOG_OK = 100;
  static final int BUTTON_DIALOG_CANCEL = 101;

  static {

    // get default max result set size from system property

    try {
      // The initial size comes from the com.obviro.bom.max_result_set_size system property; when
      // it is unset or not an int, the Integer constructor throws and 10000 is kept.
      maxQuerySize = (new Integer( System.getProperty( "com.obviro.bom.max_result_set_size" ) )).intValue();
    }
    catch( Exception e ) {
      maxQuerySize = 10000;
    }
  }

  // ------------------------------------------------------
  //                Methods
  // ------------------------------------------------------

  public OWBrowseOptionsDialog() {
    // No owner frame, titled Options and modal.
    this( null, "Options", true );
  }

  // ------------------------------------------------------

  public static void setMaxQuerySize( int size ) {
    maxQuerySize = size;
  }

  public static int getMaxQuerySize() {
    return maxQuerySize;
  }

  public static void setMaxStatusShowLengthSize( int size ) {
    maxStatusShowLength = size;
  }

  public static int getMaxStatusShowLength() {
    return maxStatusShowLength;
  }

  public static boolean isQueryCaseInSensitive() {
    return caseInsensitive;
  }

  // ------------------------------------------------------

  public OWBrowseOptionsDialog( Frame parent, String title, boolean modal) {
    super( parent, title, modal );

    // If owInit throws, pack is skipped and the error is shown in an exception dialog instead of
    // leaving the constructor.
    try {
      owInit();
      pack();
    }
    catch( Exception e ) {
      OWDialogUtils.popExceptionDialog( "Problem Creaing Dialog Box", e, true );
    }
  }

  // ------------------------------------------------------

  public void enableIgnoreCaseCheckBox( boolean enable ) {
    // Disabling unticks the box but leaves caseInsensitive alone, because OK only copies the box
    // when it is enabled; re-enabling restores the stored flag.
    if( enable == false ) {
      ignoreCaseCheckBox.setSelected( false );
    }
    else {
      ignoreCaseCheckBox.setSelected( caseInsensitive );
    }
    ignoreCaseCheckBox.setEnabled( enable );
  }


  // ------------------------------------------------------

  public void setIgnoreCase( boolean ignore ) {
    // Unlike ticking the box, this writes the shared flag at once, without waiting for OK.
    caseInsensitive = ignore;
    ignoreCaseCheckBox.setSelected( caseInsensitive );
  }

  // ------------------------------------------------------

  private void owInit() throws Exception {

    // create buttons for dialog

    okButton.addActionListener( new OWDialogButtonAdapter( BUTTON_DIALOG_OK ) );
    cancelButton.addActionListener( new OWDialogButtonAdapter( BUTTON_DIALOG_CANCEL ) );

    // assemble buttons

    buttonPanel.setLayout( new StackLayout( 0 ) );
    buttonPanel.add( "Center", okButton );
    buttonPanel.add( "Center", cancelButton );
    buttonPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

    // assemble dialog panel

    dialogPanel.setLayout( dialogLayout );
    dialogPanel.setPreferredSize( new Dimension( 275, 150 ) );
    dialogPanel.add( getGeneralPanel(), BorderLayout.CENTER );
    dialogPanel.add( buttonPanel, BorderLayout.SOUTH );

    // add to parent

    getContentPane().add( dialogPanel );

    // okButton is in the content pane by now, so the lookup can climb from it to the master frame.
    parentFrame = OWWindowUtils.getMasterFrame( okButton );
    // Key listeners only fire on release, so the OK state is set once here from the prefilled
    // values.
    checkSaveStatus();
  }

  // ------------------------------------------------------

  private JPanel getGeneralPanel() {

    // Build top panel

    maxQuerySizeTextField.setDocument( new OWNumberDocument( false, true ) );
    maxQuerySizeTextField.setText( getMaxQuerySize() + "" );
    maxQuerySizeTextField.addKeyListener( new OWQuerySizeFieldAdapter() );

    maxStatusShowLengthTextField.setDocument( new OWNumberDocument( false, true ) );
    maxStatusShowLengthTextField.setText( getMaxStatusShowLength() + "" );
    maxStatusShowLengthTextField.addKeyListener( new OWMaxStatusShowFieldAdapter() );

    ignoreCaseCheckBox.setSelected( caseInsensitive );

    // build panel using HTML layout manager

    String htmlString =
      "<TABLE ROWS=4 COLS=2>" +
      "<TR><TD horz=RIGHT hpad=3 component=maxQuerySizeLabel>" +
      "<TD horz=MAX  component=maxQuerySizeTextField>" +
      "<TR><TD horz=RIGHT hpad=3 component=maxStatusShowLengthLabel>" +
      "<TD horz=MAX  component=maxStatusShowLengthTextField>" +
      "<TR><TD horz=RIGHT hpad=3 component=ignoreCaseLabel>" +
      "<TD horz=MAX  component=ignoreCaseCheckBox>" +
      "</TABLE>";

    JPanel panel = new JPanel();
    // Each component= name in htmlString must match the constraint string in the panel.add calls
    // below, for example maxQuerySizeLabel.
    panel.setLayout( new HtmlLayout( htmlString ) );

    panel.add( "maxQuerySizeLabel", maxQuerySizeLabel );
    panel.add( "maxQuerySizeTextField", maxQuerySizeTextField );
    panel.add( "maxStatusShowLengthLabel", maxStatusShowLengthLabel );
    panel.add( "maxStatusShowLengthTextField", maxStatusShowLengthTextField );
    panel.add( "ignoreCaseLabel", ignoreCaseLabel );
    panel.add( "ignoreCaseCheckBox", ignoreCaseCheckBox );

    panel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

    // return group
    return panel;
  }

  // ----------------------------------------------------------------------

  // return OK_PRESSED or CANCEL_PRESSED based on user choice

  public int getResponse() {
    // Stays 0, which is neither response code, until a button has been pressed.
    return retval;
  }

  // ----------------------------------------------------------------------

  class OWDialogButtonAdapter implements ActionListener {
    int nComp;

    public OWDialogButtonAdapter( int nComp ){
      this.nComp = nComp;
    }

    public void actionPerformed( ActionEvent e ) {

      // user must press OK to change response status

      retval = CANCEL_PRESSED;

      switch(nComp)
        {
        case BUTTON_DIALOG_OK :

          String message = "";

          // get general specifications from GUI

          String queryFieldString = maxQuerySizeTextField.getText();
          // An empty field is skipped. A negative number leaves the stored size unchanged but
          // still marks the response as OK.
          if ( queryFieldString.length() > 0 ) {
            int value = (new Integer( queryFieldString )).intValue();
            if ( value >= 0 ) { // change requested
              setMaxQuerySize( value );
            }

            // The response is OK_PRESSED only if at least one number field is non-empty; with both
            // empty the dialog still hides, but the response stays CANCEL_PRESSED.
            retval = OK_PRESSED;
          }

          String maxStatusShowLengthStr = maxStatusShowLengthTextField.getText();
          if ( maxStatusShowLengthStr.length() > 0 ) {
            int value = (new Integer( maxStatusShowLengthStr )).intValue();
            // Out-of-range values are dropped, for example 15 keeps the old length, yet the
            // response still becomes OK.
            if ( value >= 0 && value <= 10) { // change requested
              setMaxStatusShowLengthSize( value );
            }

            retval = OK_PRESSED;
          }

          // A disabled box, unticked by enableIgnoreCaseCheckBox(false), must not overwrite the
          // shared flag.
          if ( ignoreCaseCheckBox.isEnabled() ) {
            caseInsensitive = ignoreCaseCheckBox.isSelected();
          }

          // finish up

          setVisible( false );
          break;

        case BUTTON_DIALOG_CANCEL :
          retval = CANCEL_PRESSED;
          setVisible( false );
          break;

        } // switch   
    } // action performed
  }

  // ----------------------------------------------------------------------

  class OWQuerySizeFieldAdapter extends KeyAdapter {
    /**
     * Rechecks after every key release so OK follows the field's current text.
     */
    public void keyReleased( KeyEvent e ) {
      checkSaveStatus();
    }
  }

  // ----------------------------------------------------------------------

  class OWMaxStatusShowFieldAdapter extends KeyAdapter {
    /**
     * Same recheck for the status length field.
     */
    public void keyReleased( KeyEvent e ) {
      checkSaveStatus();
    }
  }

  // ----------------------------------------------------------------------

  class OWMinutesFieldAdapter extends KeyAdapter {
    public void keyReleased( KeyEvent e ) {
      checkSaveStatus();
    }
  }

  // ----------------------------------------------------------------------

  class TriggerRadioActionAdapter implements ActionListener {
    public void actionPerformed( ActionEvent e ) {
      checkSaveStatus();
    }
  }


  // ----------------------------------------------------------------------

  private void checkSaveStatus() {

    // handle general panel

    boolean enable = false;
    String message = "";

    // An empty query size field leaves enable false, so OK is disabled. Text that fails to parse
    // is caught and leaves value at 0, which passes the check.
    String queryFieldString = maxQuerySizeTextField.getText();
    if ( queryFieldString.length() > 0 ) {
      int value = 0;
      try {
        value = (new Integer( queryFieldString )).intValue();
      }
      catch (Exception e) {}

      if ( value >= 0 ) {
        enable = true;
      }
    }

    // if string size passed, try this next field

    if( enable == true ) {
      // The second field is checked only if the first passed. If it is empty, the first field's
      // result stands: query "500" with status "" enables OK. Query "500" with status "12"
      // disables it.
      queryFieldString = maxStatusShowLengthTextField.getText();
      if( queryFieldString.length() > 0 ) {

        int value = 0;
        try {
          value = (new Integer( queryFieldString )).intValue();
        }
        catch (Exception e) {}

        if ( value >= 0 && value <= 10 ) {
          enable = true;
        }
        else {
          enable = false;
        }
      }
    }

    okButton.setEnabled( enable );
  }

  // ----------------------------------------------------------------------

  // catch option dialog close event

  public void setVisible( boolean visible ) {

    if ( !visible ) {

      // show an intermediary frame of the dialog's size at the negated
      // dialog position before hiding the dialog, so that the main
      // program window does not come to the "foreground" when the
      // dialog box disappears

      if ( intermediaryFrame != null ) {
        intermediaryFrame.dispose();
      }
      intermediaryFrame = new Frame();
      intermediaryFrame.setSize( getSize() );
      // The location is negated, so a dialog at (200, 150) gives a helper frame at (-200, -150)
      // with the dialog's size.
      intermediaryFrame.setLocation( -getLocation().x, -getLocation().y );
      intermediaryFrame.show();
      super.setVisible( false );

      // The frame lookup in owInit may have found no frame, so the focus request is skipped.
      if ( parentFrame != null ) {
        parentFrame.requestFocus();
      }
    }
    else {
      super.setVisible( true );
    }
  }

  public void dispose() {

    // Hiding first runs the helper-frame step, so the frame created there exists before it is
    // disposed below.
    if ( isVisible() ) {
      setVisible( false );
    }

    super.dispose();

    // Releases the helper frame created by the last hide, so none is left open after the dialog is
    // gone.
    if ( intermediaryFrame != null ) {
      intermediaryFrame.dispose();
    }
  }


  // ------------------------------------------------------
}
