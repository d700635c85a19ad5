package com.obviro.common.guiutil;

import com.obviro.common.layout.StackLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class OWAboutBox extends JDialog
{
  /**
   * Defaults that the two-argument constructor supplies along with a fixed version string.
   */
  static private final String COPYRIGHT = new String("Copyright 1999, 2004");
  static private final String COMPANY   = new String("Sample Vendor Ltd.");

  /**
   * getWarningPanel replaces this instance with a new button, and the root pane's default button
   * and the action listener both refer to that later button.
   */
  private JButton buttonOK = new JButton("OK");
  private ImageIcon aboutImage;

  private String productName = null;
  private String versionNumber = null;
  private String companyName = null;
  private String logoString=null;


  /**
   * Resource name that loadIcon resolves through OWImageUtils.getDoradoImageIcon.
   */
  public static final String MAIN_ABOUTBOX_IMAGE = "evbelix_about.jpg";
  private JPanel mainPanel = new JPanel();

  public OWAboutBox(Frame parent, String product)
  {
    this(parent, product, "Version 7.4.0.536", COPYRIGHT, COMPANY);
  }

  public OWAboutBox(Frame parent, String product, String version, String copyright, String company)
  {
    // Modal with an empty title; initDialog sets the real title later.
    super(parent, "", true);

    // Copying with new String throws NullPointerException for a null product, version or company,
    // and this happens before the try block.
    productName = new String(product);
    versionNumber = new String(version);
    companyName = new String(company);

    // Enabling the window event mask delivers window events to this dialog's event processing even
    // when no listener is registered.
    this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    // If loadIcon fails, it leaves aboutImage null, and then initDialog throws when it reads the
    // icon's width. The exception is printed here and the constructor returns early, so the second
    // pack below runs only after a successful build.
    try
    {
      loadIcon();
      initDialog();
      pack();
    }
    catch(Exception e)
    {
      e.printStackTrace();
      return;
    }
    pack();
  }

  /** Close the dialog on a button event. */
  public void okPressed()
  {
    dispose();
  }

  /**
   * For testing
   */
  public static void main( String[] args )
  {
    // A throwaway frame serves as the parent. Because the dialog is modal, show() blocks until OK
    // disposes it, and then the program exits.
    JFrame dummy = new JFrame();

    OWAboutBox dlg = new OWAboutBox(dummy, "Product", "Version", "Date", "Company");
    dlg.setResizable(true);
    OWWindowUtils.hardCenter(dlg);
    dlg.show();
    dlg.dispose();
    System.exit(0);
  }

  //Component initialization
  private void initDialog() throws Exception
  {
    setTitle(new String("About " + productName));

    // The minimum size is the image size plus 300 pixels each way. For example, a 400x300 image
    // gives 700x600.
    mainPanel.setMinimumSize(new Dimension(300 + aboutImage.getIconWidth(),
                                           300 + aboutImage.getIconHeight()));

    mainPanel.setBackground(Color.white);

    JLabel label1 = new JLabel();
    label1.setIcon(aboutImage);

    mainPanel.setLayout(new BorderLayout());
    mainPanel.add(label1, BorderLayout.CENTER);

    // A null layout lets wordsLabel be placed by absolute bounds on top of the image.
    label1.setLayout(null);

    JLabel wordsLabel = new JLabel();

    wordsLabel.setOpaque(false);
// In the image label's coordinates, the text overlay starts at x 118, y 68 and is 200 wide by 380
// tall, so the image should leave that area clear for the words.
wordsLabel.setBounds(new Rectangle(118, 68,
                                      200,
                                      380));

    wordsLabel.setLayout(new StackLayout(1));
    wordsLabel.add("Top Wide Flush",
                      getWordsPanel());
    label1.add(wordsLabel);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    this.getContentPane().add(getWarningPanel(), BorderLayout.SOUTH);
    // This refers to the button that getWarningPanel created on the previous line, so Enter
    // triggers the same OK button that is shown.
    this.getRootPane().setDefaultButton(buttonOK);

    toFront();
  }

  private static final String WARNING_TEXT = "WARNING: This computer program is " +
      "protected by copyright laws and international treaties. Unauthorized " +
      "reproduction or distribution of this program, or any portion of it, " +
      "may result in severe civil and criminal penalties, and will be "
      + "prosecuted to the maximum extent under the law.";

  /**
   * Fixed text shown in the wrapped text area of the words panel.
   */
  private static final String COPYRIGHT_TEXT = "Copyright Sample Vendor Ltd. "
      + "1999, 2004. All rights reserved. ProductOne is a registered "
      + "trademark of Sample Vendor Ltd. All other trademarks are the "
      + "property of the respective holders.";

  private JPanel getWordsPanel()
  {
    JPanel wordsPanel = new JPanel();
    wordsPanel.setBackground(Color.white);
    wordsPanel.setLayout(new StackLayout(1));

    // This is a multi line coptyright label
    JTextArea copyrightTextArea = new JTextArea(5, 20);
    copyrightTextArea.setEditable(false);
    copyrightTextArea.setLineWrap(true);
    copyrightTextArea.setWrapStyleWord(true);

    // set the background right
    copyrightTextArea.setBackground(wordsPanel.getBackground());
    copyrightTextArea.setText(COPYRIGHT_TEXT);
    // set the font smaller
    Font lableFont = copyrightTextArea.getFont();
    // Keeps the area's font family and style but sets the size to 11 points.
    copyrightTextArea.setFont(new Font(lableFont.getName(), lableFont.getStyle(), 11));
    copyrightTextArea.setLineWrap(true);

    JLabel productLabel;
    wordsPanel.add("Top Wide",
                   productLabel = new JLabel(productName));
    JLabel versionLabel;
    wordsPanel.add("Top Wide",
                   versionLabel = new JLabel(versionNumber));
    JLabel companyLabel;
    wordsPanel.add("Top Wide",
                   companyLabel = new JLabel(companyName));
    wordsPanel.add("Top Wide Fill",
                   copyrightTextArea);
    JLabel urlLabel;
    wordsPanel.add("Top Wide",
                   urlLabel = new JLabel("http://www.vendor.example"));
    // The fonts are set after adding; the assigned label variables still reach the same
    // components.
    productLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
    versionLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));

    return wordsPanel;
  }

  private JPanel getWarningPanel()
  {
    JPanel warningPanel = new JPanel();
    warningPanel.setBackground(Color.white);
    // Replaces the field's initial button, so every later reference to buttonOK means this
    // instance.
    buttonOK = new JButton("OK");
    // use a text area for multi row text;
    JTextArea warningTextLabel = new JTextArea(6, 20);
    warningTextLabel.setEditable(false);
    // set the background right
    warningTextLabel.setBackground(warningPanel.getBackground());
    warningTextLabel.setText(WARNING_TEXT);
    warningTextLabel.setLineWrap(true);
    warningTextLabel.setWrapStyleWord(true);
    // Five pixels of right padding separate the warning text from the OK button.
    warningTextLabel.setBorder(new EmptyBorder(0,
                                               0,
                                               0,
                                               5));
    // set the font smaller
    warningTextLabel.setFont(new Font("Arial", Font.PLAIN, 10));
    // Alt+K activates OK.
    buttonOK.setMnemonic('K');

    // The adapter receives the method name as a string, so renaming okPressed requires changing
    // this string too.
    buttonOK.addActionListener(new OWMethodActionAdapter(this, "okPressed"));

    JPanel okPanel = new JPanel();
    okPanel.setBackground(Color.white);

    okPanel.setLayout(new StackLayout(0));
    okPanel.add("Left Fill", warningTextLabel);
    okPanel.add("Left", buttonOK);
    warningPanel.setLayout(new StackLayout(1));
    warningPanel.add("Top Wide",
                        new JSeparator(SwingConstants.HORIZONTAL));
    warningPanel.add("Top Fill Wide",
                        okPanel);
    // Five pixels of top padding sit above the separator.
    warningPanel.setBorder(new EmptyBorder(5,
                                           0,
                                           0,
                                           0));

    return warningPanel;
  }

  private void loadIcon()
  {
    try
    {
      // On IOException an error dialog appears and aboutImage stays null, which makes the
      // constructor's build step fail.
      aboutImage = OWImageUtils.getDoradoImageIcon(MAIN_ABOUTBOX_IMAGE);
    }
    catch(IOException e)
    {
      OWDialogUtils.popExceptionDialog("Problem Loading Icons", e, true);
    }
  }
}
