package com.obviro.common.widget.components;

import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog showing a throwable's message, a severity icon and, on demand, its trace text. The trace
 * is shown in a details panel toggled by the Details button.
 */
public class OWExceptionDialog extends JDialog
{
  //Data
  private Throwable excep    = null;
  private boolean     showDetails    = false;  //whether or not the details are currently shown
  private boolean     isModal        = true;

  //Components
  private JPanel      centerPanel       = new JPanel();
  private JPanel      messagePanel      = new JPanel();
  private JPanel      messageTextPanel  = new JPanel();
  private JTextArea   messageText       = new JTextArea();
  private JLabel      messageIcon       = null;
  private JPanel      buttonPanel       = new JPanel();
  private JButton     butDetails        = null;
  private JButton     butOK             = new JButton("OK");
  private JPanel      detailsPanel      = new JPanel();
  private JTextArea   detailsText       = new JTextArea();
  private int         detailHeight      = 200;

  //Temporary data
  private String     message = new String();

  //Images and icons
  private Icon             iconDetails       = null;
  private Icon             iconWarning       = null;
  private Icon             iconInform        = null;
  private Icon             iconCritical      = null;
  private Icon             iconMajor         = null;
  
  /**
   * No owner frame, titled "Exception", and modal.
   */
  public OWExceptionDialog(Throwable excep)
  {
    this(null, "Exception", true, excep);
  }

  /**
   * Constructor
   *
   * Create an ExceptionDialog showing the message and details of the given exception.
   *
   * @param frame Frame for which this Dialog will be modal
   * @param title Dialog title
   * @param isModal true if this is a modal Dialog.  False otherwise.
   * @param excep the exception to display
   */
  public OWExceptionDialog(Frame frame, String title, boolean isModal, Throwable excep)
  {
    // Any failure while building is printed, not thrown, so the caller still gets a dialog,
    // possibly half filled. A null throwable fails this way in displayException.
    super(frame, title, isModal);

    //Store the exception
    this.isModal = isModal;
    this.excep = excep;

    //Create the dialog
    try
    {
      owInit();
      displayException();
      pack();
      setSize(getPreferredSize());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * The given message replaces the throwable's own message. The throwable still chooses the icon
   * and supplies the details text.
   */
  public OWExceptionDialog(Frame frame, String title, String message, boolean isModal, Throwable excep)
  {
    super(frame, title, isModal);

    //Store the exception
    this.isModal = isModal;
    this.excep = excep;
    this.message = message;
    
    //Create the dialog
    try
    {
      owInit();
      displayCustomizeException();
      pack();
      setSize(getPreferredSize());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Initialize the dialog.
   *
   * This routine constructs and layout the dialog components but does not set
   * the text or details.
   */
  private void owInit()
  {
    // Must run before the panels are built, because buildButtonPanel and buildMessagePanel pass
    // these icons into their components. Loaded later, those components would get null icons.
    loadImages();                                   //load the images and icons used

    buildMessagePanel();
    buildButtonPanel();                             //build the button panel
    buildDetailsPanel();                            //build the detail panel
    // Must follow the message and button panels, since it only adds them.
    buildCenterPanel();                             //build the center panel

    //Setup the dialog close handler
    addWindowListener(new WindowAdapter()
    {
      // Closing the window behaves like pressing OK.
      public void windowClosing(WindowEvent e)
      {
        OWExceptionDialog.this.setVisible(false);
        OWExceptionDialog.this.dispose();
      }
    });

    //Setup the layout
    getContentPane().setLayout(new BorderLayout());

    //Add the centerPanel to the dialog (detailsPanel is visibility controlled by the 'showDetails' flag)
    getContentPane().add(centerPanel, BorderLayout.CENTER);
  }

  /**
   * Load the images and icons into the dialogs memory to be shown later
   *
   * @see owInit
   */

  private void loadImages()
  {
    //Load the icons
    try
    {
      // The icons load in order, and the first IOException skips all the rest. For example, if
      // warn.gif fails, the warning, critical, inform and major icons stay null.
      Image iconImage;

      iconImage = OWImageUtils.getImageResource("/com/obviro/common/images/icondetails.gif");
      iconDetails = new ImageIcon(iconImage);
      iconImage = OWImageUtils.getImageResource("/com/obviro/common/images/warn.gif");
      iconWarning = new ImageIcon(iconImage);
      iconImage = OWImageUtils.getImageResource("/com/obviro/common/images/error.gif");
      iconCritical = new ImageIcon(iconImage);
      iconImage = OWImageUtils.getImageResource("/com/obviro/common/images/inform.gif");
      iconInform = new ImageIcon(iconImage);
      iconImage = OWImageUtils.getImageResource("/com/obviro/common/images/question.gif");
      iconMajor = new ImageIcon(iconImage);
      iconImage = null;
    }
    catch(IOException e)
    {
      e.printStackTrace();
      System.out.println("unable to load icon: "+e.getMessage());
    }
  }

  private void displayException()
  {
    // A null or empty message falls back to the class name, so the message area is never left
    // blank.
    String tempStr = excep.getMessage();
    if (tempStr == null || tempStr.length() < 1)
      tempStr = excep.getClass().getName();

    messageText.setLineWrap(true);
    messageText.setWrapStyleWord(true);
    messageText.setFont(new Font("monospaced", Font.BOLD, 14));
    messageText.setText(tempStr);

    if( excep instanceof OWException)
    {
      OWException owException = (OWException) excep;

        // severity: 0 inform, 1 major, 2 warning, 3 critical
        switch( owException.getSeverity() )
        {
          case 3 :
          {
            messageIcon.setIcon(iconCritical);
            break;
          }

          case 1 :
          {
            messageIcon.setIcon(iconMajor);
            break;
          }

          case 2 :
          {
            messageIcon.setIcon(iconWarning);
            break;
          }
          case 0 :
          {
            messageIcon.setIcon(iconInform);
            break;
          }
        }

      tempStr = owException.getTraceString();
      detailsText.setText(tempStr);
    }

    else
    {
      // The buffer starts at 512 bytes and grows as needed. The flush is required, because
      // PrintWriter buffers and the trace would otherwise be missing from toString.
      ByteArrayOutputStream bostream = new ByteArrayOutputStream(512);
      PrintWriter output = new PrintWriter(bostream);
      excep.printStackTrace(output);
      output.flush();
      detailsText.setText(bostream.toString());
    }
  }
  
  private void displayCustomizeException()
  {
    messageText.setLineWrap(true);
    messageText.setWrapStyleWord(true);
    messageText.setFont(new Font("monospaced", Font.BOLD, 14));
    // The message is shown as given, without the class-name fallback used by displayException.
    messageText.setText(message);

    if( excep instanceof OWException)
    {
      OWException owException = (OWException) excep;

        // severity: 0 inform, 1 major, 2 warning, 3 critical
        switch( owException.getSeverity() )
        {
          case 3 :
          {
            messageIcon.setIcon(iconCritical);
            break;
          }

          case 1 :
          {
            messageIcon.setIcon(iconMajor);
            break;
          }

          case 2 :
          {
            messageIcon.setIcon(iconWarning);
            break;
          }
          case 0 :
          {
            messageIcon.setIcon(iconInform);
            break;
          }
        }

      String tempStr = owException.getTraceString();
      detailsText.setText(tempStr);
    }
    else
    {
      ByteArrayOutputStream bostream = new ByteArrayOutputStream(512);
      PrintWriter output = new PrintWriter(bostream);
      excep.printStackTrace(output);
      output.flush();
      detailsText.setText(bostream.toString());
    }
  }

  private void buildCenterPanel()
  {
    centerPanel.setLayout(new BorderLayout());
    centerPanel.add(messagePanel, BorderLayout.CENTER);
    centerPanel.add(buttonPanel, BorderLayout.SOUTH);
  }

  /**
   * Build the buttonPanel which holds the Details ~ OK buttons
   *
   * This routine constructs buttonPanel, which holds the buttons: "Details",
   * and "OK".  After calling this routine, buttonPanel will contain the buttons
   * but the dialog will not have yet been resized to hold the panel.
   *
   * @see owInit
   */
  private void buildButtonPanel()
  {
    butDetails = new JButton("Details", iconDetails);
    // These strings name the public handler methods below, so keep them in step when renaming a
    // handler.
    butDetails.addActionListener(new OWMethodActionAdapter(this,"OWDetailsButtonAdapter"));
    butOK.addActionListener(new OWMethodActionAdapter(this,"OWOkButtonAdapter"));
    buttonPanel.setLayout(new StackLayout(0));
    buttonPanel.add("Right", butDetails);
    buttonPanel.add("Right", butOK);
    buttonPanel.setBorder(new EmptyBorder(0,5,5,5));
  }

  /**
   * Build the messagePanel which holds the ICON and MESSAGE which describes the exception
   *
   * This routine constructs messagePanel, which holds two components. 1.  An
   * icon indicating the severity of the message [Inform, Warning, Major, Critical].  2.
   * The main exception message.
   *
   * After calling this routine, messagePanel will contain the Severity icon and
   * the Exception Message.  However, this panel will not have been added to the
   * dialog and the dialog has not yet been sized to hold the panel.
   *
   * @see owInit
   */

  private void buildMessagePanel()
  {
  // Warning is the default icon. The display methods replace it only for an OWException with a
  // known severity.
  messageIcon = new JLabel(iconWarning);
  messageIcon.setBorder(new EmptyBorder(10,10,10,10));

  messageText.setEditable(false);
  JScrollPane scrollPaneMessage = new JScrollPane(messageText);

  messageTextPanel.setLayout(new StackLayout(1));
  messageTextPanel.add("Top Left Fill", scrollPaneMessage);
  TitledBorder mBorder = new TitledBorder(LineBorder.createGrayLineBorder(), "Messages", TitledBorder.LEFT, TitledBorder.TOP);
  messageTextPanel.setBorder(mBorder);

  messagePanel.setLayout(new StackLayout(0));
  messagePanel.add("Center", messageIcon);
  messagePanel.add("Top Left Fill", messageTextPanel);

  // Fixes the message area's size, which pack uses for the dialog's initial size.
  messagePanel.setPreferredSize(new Dimension(525, 100));
  }

  /**
   * Build the detailsPanel which holds the TEXT which describes the exceptions details.
   *
   * This routine constructs detailsPanel, which holds a TextArea with scrolling.
   * This TextArea displays a descriptive text which includes exception details.
   *
   * After calling this routine, detailsPanel will contain the text describing
   * the exception.  However, this panel will not have been added to the
   * dialog and the dialog has not yet been sized to hold the panel.
   *
   * @see owInit
   */
  private void buildDetailsPanel()
  {
    detailsText.setEditable(false);
    JScrollPane scrollPanelDetails = new JScrollPane();
    scrollPanelDetails.getViewport().add(detailsText);
    detailsPanel.setLayout(new BorderLayout());
    detailsPanel.add(scrollPanelDetails, BorderLayout.CENTER);
    // Built here but only added to the dialog when Details is first pressed.
    detailsPanel.setPreferredSize(new Dimension(425, 250));
  }

  /**
   * This routine performs the action when the 'OK' button is pressed.
   *
   * This routine hides and disposes of the dialog
   *
   * @see owInit
   */
  public void OWOkButtonAdapter(){
    setVisible(false);
    dispose();
  }

  /**
   * This routine performs the action when the 'Details' button is pressed.
   *
   * This routine toggles the detailsPanel between visible and invisible.  When
   * turned invisible, the dialog will also be resized to approx the same size as
   * the "centerPanel".  When turned visible, the dialog will be resized so that the detail
   * panel is shown completely.
   *
   * @see owInit
   */
  public void OWDetailsButtonAdapter() {

    //If we are not showing the detail, then show it
    if( showDetails == false )
    {
      Dimension d = this.getSize();

      //Determine the location of the detail panel
      Rectangle detailPanelRect = centerPanel.getBounds();

      getContentPane().remove(centerPanel);

      // The center panel moves to NORTH so the details panel can take CENTER and receive the extra
      // height.
      getContentPane().add(centerPanel, BorderLayout.NORTH);
      getContentPane().add(detailsPanel, BorderLayout.CENTER);

      //Resize the panel so that we can see the exception and the details
      detailsPanel.setBounds(detailPanelRect.x, detailPanelRect.y + detailPanelRect.height, detailPanelRect.width, detailHeight);
      // Grows the dialog by the remembered details height, which is 200 the first time.
      setSize(d.width, d.height + detailHeight);
      pack();
    }
    //The detail is visible, so hide it.
    else
    {
      Dimension d = this.getSize();

      // Remembers the current details height, so the next show restores the size the user left it
      // at.
      detailHeight = detailsPanel.getSize().height;
      getContentPane().remove(detailsPanel);
      getContentPane().remove(centerPanel);
      getContentPane().add(centerPanel, BorderLayout.CENTER);
      setSize(d.width, d.height - detailHeight);
      pack();
    }

    //Flip the flag
    showDetails = !showDetails;
  }
 
}
