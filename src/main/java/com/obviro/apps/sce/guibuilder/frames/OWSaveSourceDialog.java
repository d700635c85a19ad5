/*
 * Collects which sources to generate for one form (generic, Java GUI, web), an output directory
 * and javadoc settings in a modal dialog, then writes each generated source to disk. The
 * constructor looks up the form through the meta API client, wraps it in an OWFormBuilder and
 * stacks checkbox, directory, comment-setting and button rows in a GridBagLayout. Callers use
 * showDialog, which clears okFlag and blocks until actionPerformed hides the dialog. On OK,
 * saveSelectFile reads detail and style from OWCommentSetting, calls the builder once per ticked
 * checkbox, and hands each result to saveTo, which asks before overwriting an existing file.
 */
package com.obviro.apps.sce.guibuilder.frames;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWStringList;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
  * This GUI Dialog helps user generate generic, java, web, or all files.
  * Users can specify the file location, and deal with the duplicate file.
  */


public class OWSaveSourceDialog extends JDialog implements ActionListener
{
    /**
     * Runs once when the class is loaded, before any dialog is built, so design mode is already on
     * when getFormObject queries the meta API client.
     */
    static
    {
       OWFCMetaUtility.setDesignMode(true);
    }
    private static final String TITLE_OF_DIALOG    = "Save Form Source Code: ";
    private static final String SOURCE_FILE_TEXT    = "Form Source Files to Save";
    private static final String GENERIC_TEXT        = "GENERIC";
    private static final String JAVA_TEXT           = "JAVA";
    private static final String WEB_TEXT            = "WEB";
    private static final String DIRECTORY_TEXT      = "Directory: ";
    private static final String SUFFIX_TEXT         = "Suffix: ";
    private static final String SEARCH_DIR          = "...";
    private static final String SEARCH_DIR_SELECT   = "Select";
    private static final String HELP                = "Help";
    private static final String OK                  = "OK";
    private static final String CANCEL              = "Cancel";

    /**
     * Grid cell widths for a label, text field and button; their sum, 1 + 4 + 1 = 6, is the width
     * every row spans, so each panel covers the whole dialog width.
     */
    private static final int WIDTH_LABEL            = 1;
    private static final int WIDTH_TEXT             = 4;
    private static final int WIDTH_BUTTON           = 1;
    private static final int WIDTH_LONGEST_ROW      = WIDTH_LABEL + WIDTH_TEXT + WIDTH_BUTTON;
    private static final int HEIGHT_COMPONENT       = 1;

    /**
     * Compile-time switch for debugMessage; while false, no debug text is printed.
     */
    private static final boolean DEBUGMODE = false;
    
    private JCheckBox       genericCheckBox;
    private JCheckBox       javaCheckBox;
    private JCheckBox       webCheckBox;

    /**
     * Its text is read at save time as the output directory, so whatever is typed or chosen last
     * is used.
     */
    private JTextField      directoryText = new JTextField("",35);
    private JTextField      suffixText = new JTextField(" ",15);
    private JLabel          suffixLabel = new JLabel(SUFFIX_TEXT);
    private JLabel          suffixFiller = new JLabel(" ");

    private JButton buttonSearchDir;

    /**
     * Result returned by showDialog; it holds the outcome of saveSelectFile from the last OK
     * press.
     */
    private boolean okFlag;
    private JButton helpButton;
    private JButton okButton;
    private JButton cancelButton;

// Beginning of variables for getting Generator message
    private String[]                arrayOfName         = null;
    /**
     * Initial detail and style handed to OWCommentSetting; saveSelectFile takes the live values
     * from commentSetting, not from these fields.
     */
    private int                     javaDocDetail       = 0;
    private int                     JavaDocStyle        = 0;
    private OWFormBuilder         formbuilder;
    private OWForm                owform              = null;
    private OWCommentSetting      commentSetting      = null;
    /**
     * Starting folder of the directory chooser; the constructor sets it to the current directory
     * path, and each approved choice in getDirectoryName replaces it.
     */
    private String                  fullPathName = "";
// End of variables for getting Generator message

  /**
    * Constructor
    */
    public OWSaveSourceDialog(Frame frame, String[] inOWClassName )
    {
        // The title joins the fixed prefix with the first name, so inOWClassName must hold at
        // least one element or this line throws.
        super(frame, TITLE_OF_DIALOG+inOWClassName[0], true);

        // The owner frame shows a wait cursor while the form is loaded and the panels are built;
        // the cursor is reset near the end of the constructor.
        frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

        arrayOfName = inOWClassName;
        // Only the first name is used; getFormObject yields null when the lookup throws or returns
        // something other than an OWForm.
        owform = this.getFormObject(arrayOfName[0]);
        try {
        	formbuilder = new OWFormBuilder(owform);
        }
        catch (Exception e) {
    		// Any exception from the builder is handed to OWExceptionUtil.throwRuntimeException
    		// instead of being ignored.
    		OWExceptionUtil.throwRuntimeException(e);
        }
        // Medium detail, full style.
        this.setJavaDocDetail(1);
        // Both values are inside the 0 to 2 range the setters accept, so they are stored and then
        // seed the comment settings below.
        this.setJavaDocStyle(1);

        // The "..." button opens the directory chooser through actionPerformed.
        buttonSearchDir = new JButton(SEARCH_DIR);
        buttonSearchDir.addActionListener(this);

        // One constraints object is reused for every row; addComponent overwrites only position
        // and span, so fill and weights set here carry on until changed below.
        GridBagConstraints consGrid = new GridBagConstraints();
        consGrid.fill = GridBagConstraints.BOTH;
        consGrid.anchor= GridBagConstraints.CENTER;
        consGrid.weightx = 10.0;
        consGrid.weighty = 10.0;

        GridBagLayout gb1 = new GridBagLayout();
        getContentPane().setLayout(gb1);

        // SEPARATOR TOP
        this.getContentPane().add(new JSeparator());

        // Add JCheckBox Panel.
        JPanel checkBoxPanel = buildCheckBoxPanel();
  	    // First row at grid position 0,0, spanning all six cells.
  	    addComponent(checkBoxPanel, gb1, consGrid, 0, 0, WIDTH_LONGEST_ROW, HEIGHT_COMPONENT);

        // Add Directory Panel.
        JPanel directoryPanel = buildDirTextDirSearch();
  	    // RELATIVE puts each following row directly under the one added before it.
  	    addComponent(directoryPanel, gb1, consGrid, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, HEIGHT_COMPONENT);

        // Add Comment Setting Panel.
        commentSetting = new OWCommentSetting(this.javaDocDetail, this.JavaDocStyle);
        // This builds the slider inside OWCommentSetting; getJavaDocDetail reads that slider, so
        // it only works after this call.
        JPanel commentSettingPanel = commentSetting.buildCommentSettingPanel();
        // The comment and button rows stretch wide but keep their own height; the rows above keep
        // BOTH fill because setConstraints already stored their copy.
        consGrid.fill = GridBagConstraints.HORIZONTAL;
        consGrid.weighty = 10.0;
  	    addComponent(commentSettingPanel, gb1, consGrid, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, HEIGHT_COMPONENT);


        // Help, OK and Cancel buttons
        helpButton = new OWHelpButton("FormSourceSave");
        // The buttons must exist before getButtonPanel, which adds these fields to its panel.
        okButton = new JButton(OK);
        okButton.addActionListener(this);
        cancelButton = new JButton(CANCEL);
        cancelButton.addActionListener(this);
        JPanel buttonPanel = getButtonPanel();
        addComponent(buttonPanel, gb1, consGrid, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, HEIGHT_COMPONENT);

        // Get default directory name.
        fullPathName = getDefaultFullPathName();

        // Restores the frame cursor once all panels exist.
        frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Fixed 600 by 270 size that the user cannot change.
        this.setSize(600,270);
        setResizable(false);
    }

    /**
     * Get default directory name.
     * @return  String
     */
    private String getDefaultFullPathName()
    {
        // Returns the directory a new chooser reports after being pointed at ".", that is, the
        // working directory as a path string.
        String defaultFullPathName = "";

        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File("."));
        String startingDirectory = chooser.getCurrentDirectory().getPath();

        defaultFullPathName = startingDirectory;
        return defaultFullPathName;
    }
    
    /**
     * Create buttons so that they work with the java help system.
     * @return JPanel
     */
    private JPanel getButtonPanel()
    {
        JPanel buttonPanel = new JPanel();

        // One row and three columns, one for each of Help, OK and Cancel; each size is a base
        // value plus 2.
        OWGridLayout gridLayout = new OWGridLayout();
        gridLayout.addRow(40 + 2, true);
        gridLayout.addColumn(81 + 2, true);
        gridLayout.addColumn(94 + 2, false);
        gridLayout.addColumn(83 + 2, false);
        // Set buttonPanel's gridLayout.
        buttonPanel.setLayout(gridLayout);

        OWGridConstraints helpConstraints = new OWGridConstraints();

        OWGridConstraints okConstraints = new OWGridConstraints();

        // Set help button constraint.
        helpConstraints.row = 1;
        // Rows and columns count from 1 here: Help sits in column 1, OK in 2 and Cancel in 3.
        helpConstraints.column = 1;
        helpConstraints.rowspan = 1;
        helpConstraints.colspan = 1;
        helpConstraints.fill = 1;
        helpConstraints.anchor = 106;
        helpConstraints.insets.top = 0;
        helpConstraints.insets.left = 2;
        helpConstraints.insets.bottom = 0;
        helpConstraints.insets.right = 2;
        // Each button asks for 27 by 80 pixels (25 + 2 by 78 + 2).
        helpConstraints.preferredHeight = 25 + 2;
        helpConstraints.preferredWidth = 78 + 2;

        // Set ok button constraint.
        okConstraints.row = 1;
        okConstraints.column = 2;
        okConstraints.rowspan = 1;
        okConstraints.colspan = 1;
        okConstraints.fill = 1;
        okConstraints.anchor = 102;
        okConstraints.insets.top = 0;
        okConstraints.insets.left = 2;
        okConstraints.insets.bottom = 0;
        okConstraints.insets.right = 2;
        okConstraints.preferredHeight = 25 + 2;
        okConstraints.preferredWidth = 78 + 2;

        // Set cancel button constraint.
        OWGridConstraints cancelConstraints = new OWGridConstraints();
        cancelConstraints.row = 1;
        cancelConstraints.column = 3;
        cancelConstraints.rowspan = 1;
        cancelConstraints.colspan = 1;
        cancelConstraints.fill = 1;
        cancelConstraints.anchor = 102;
        cancelConstraints.insets.top = 0;
        cancelConstraints.insets.left = 2;
        cancelConstraints.insets.bottom = 0;
        cancelConstraints.insets.right = 2;
        cancelConstraints.preferredHeight = 25 + 2;
        cancelConstraints.preferredWidth = 78 + 2;

        // Add buttons to the button panel.
        buttonPanel.add(helpButton, helpConstraints);
        buttonPanel.add(okButton, okConstraints);
        buttonPanel.add(cancelButton, cancelConstraints);

        // Reset buttons' opaque.
        cancelButton.setOpaque(true);
        okButton.setOpaque(true);
        helpButton.setOpaque(true);

        // Reset buttonPanel's size.
        buttonPanel.setPreferredSize(new Dimension(300,40));
        buttonPanel.setMinimumSize(new Dimension(300,40));

        return buttonPanel;
    }

    /**
     * Set using suffix or not.
     * @param inSetOrUnSet
     */
    public void setUseSuffix(boolean inSetOrUnSet)
    {
        // The label, field and filler are shown or hidden together so the suffix row never appears
        // half built.
        suffixLabel.setVisible(inSetOrUnSet);
        suffixText.setVisible(inSetOrUnSet);
        suffixFiller.setVisible(inSetOrUnSet);
    }

    /**
     * Build the directory text field and the directory search button;
     * @return JPanel
     */
    private JPanel buildDirTextDirSearch()
    {
        JPanel directoryPanel = new JPanel();
        // The strings passed with add below, such as "Left Wide Height=25", are placement
        // constraints read by StackLayout.
        directoryPanel.setLayout(new StackLayout());
        String defaultTextFieldRow = "" ;

        // The constructor calls this before it assigns fullPathName, so the field is still empty
        // here and the text field starts with the working directory path.
        if (fullPathName.equals("")==true)
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setCurrentDirectory(new File("."));
            String startingDirectory = chooser.getCurrentDirectory().getPath();

            defaultTextFieldRow =  startingDirectory;
        }
        
        directoryPanel.add("Left", new JLabel(" " + DIRECTORY_TEXT));

        directoryText.setText(defaultTextFieldRow);
        // Pressing Enter in the field reaches actionPerformed, which matches no branch but re-runs
        // the OK enablement check.
        this.directoryText.addActionListener(this);
        directoryPanel.add("Left Wide Height=25 ",   directoryText);
        directoryPanel.add("Left Width=30 Height=25", buttonSearchDir);
        directoryPanel.setPreferredSize(new Dimension(300, 36+2));
        directoryPanel.setMinimumSize(new Dimension(300, 36+2));

        // The suffix components start hidden.
        setUseSuffix(false);//not use suffix now.

        return directoryPanel;
    }


    /**
     * Build Generic, Java and Web Checkbox Panel
     */
    public JPanel buildCheckBoxPanel( )
    {
    	JPanel checkBoxPanel = new JPanel();
    	// Separators above and below frame the checkbox row.
    	checkBoxPanel.setLayout(new StackLayout(1));
	    JSeparator separator = new JSeparator();
    	checkBoxPanel.add("Left Fill Height=4", separator);
        
    	JPanel checkboxContainer = new JPanel();
		JLabel label = new JLabel("Files: ");
        checkboxContainer.add(label);
    	
        javaCheckBox = addCheckBox(checkboxContainer, JAVA_TEXT);
        genericCheckBox = addCheckBox(checkboxContainer, GENERIC_TEXT);
        webCheckBox = addCheckBox(checkboxContainer, WEB_TEXT );
        // All three boxes start ticked, so OK starts enabled and a plain OK generates every file
        // type.
        javaCheckBox.setSelected(true);
        genericCheckBox.setSelected(true);
        webCheckBox.setSelected(true);
        
        checkBoxPanel.add("Left Height=36", checkboxContainer);

	    separator = new JSeparator();
        checkBoxPanel.add("Left Fill Height=4", separator);
        checkBoxPanel.setPreferredSize(new Dimension(300, 36+2+6));
        checkBoxPanel.setMinimumSize(new Dimension(300, 36+2+6));

        return checkBoxPanel;
    }

    /**
     *
     * @param checkboxContainer JPanel
     * @param tempString String
     * @return JCheckBox
     */
    public JCheckBox addCheckBox(JPanel checkboxContainer, String tempString)
    {
    	JCheckBox checkbox = new JCheckBox(tempString);
    	// Each tick or untick reaches actionPerformed, which enables OK only while at least one
    	// box is ticked.
    	checkbox.addActionListener(this);
    	checkboxContainer.add(checkbox);
    	return checkbox;
    }

    private void addComponent(Component component, GridBagLayout gb, GridBagConstraints consGrid,
        int gx , int gy , int gw , int gh )
    {
        // Only position and span change per call; fill, anchor and weights come from whatever the
        // caller last set on the shared object.
        consGrid.gridx = gx;
        consGrid.gridy = gy;
        consGrid.gridwidth = gw;
        consGrid.gridheight = gh;

            // remember constraints for container
        gb.setConstraints(component, consGrid);
        getContentPane().add(component);

    }

    /**
     * Clicks on a button made here match none of the branches in actionPerformed and only refresh
     * the OK button state.
     */
    JButton addButtonToContainer(Container p, String text) {
        JButton b = new JButton(text);
        b.addActionListener(this);
        p.add(b);
        return b;
    }

    private OWForm getFormObject(String formName)
    {
        OWForm tempformObject = null;
        Object temp =null;
        try
        {
            // Any exception from the lookup is caught below, leaving the result null.
            temp = OWFCMetaUtility.getInstance().getMetaAPIClient(this).getOWForm(formName);
            debugMessage("after getOWClass");
            if(temp instanceof OWForm)
            {
                tempformObject = (OWForm) temp;
            }
        }
        catch (Exception e)
        {
            System.out.println("fail in OWSaveSourceDialog  getFormObject()");
        }
        return tempformObject;
    }

    /**
     * Implementation of the Interface
     */
    public void actionPerformed(ActionEvent e)
    {
      // Sources are compared by identity against the stored button fields.
      Object object = e.getSource();
      // The save runs before the dialog hides, and okFlag is set only on this path, so showDialog
      // reports true only after OK, and only when the source could be generated.
      if (object == okButton)
      {
          // The dialog shows a wait cursor while the sources are generated and written.
          setCursor(new Cursor(Cursor.WAIT_CURSOR));
          okFlag = saveSelectFile();
          setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          setVisible(false);
      }
      else if (object == cancelButton)
      {
          setVisible(false);
      }
      else if (object == helpButton)
      {
          OWHelpUtility.DisplayHelp();
      }
      else if (object == buttonSearchDir)
      {
          // Null means the chooser was cancelled, so the text field keeps its old value.
          String directoryName = getDirectoryName(this);
          if (directoryName != null)
          {
            directoryText.setText(directoryName);
          }
          this.debugMessage("searchDir");
      }

      // If no files are selected then disable the ok button
      if ( (genericCheckBox.isSelected()==false)&&
              (javaCheckBox.isSelected()==false)&&
              (webCheckBox.isSelected()==false)   )
      {
          okButton.setEnabled(false);
      }
      else
      {
          okButton.setEnabled(true);
      }

      return;
    }

    /**
     * Returns false only when a generator call or path building throws: the alert is shown and
     * later file types are skipped, while files already written stay on disk. Write failures
     * inside saveTo are reported there and still end in true.
     */
    private boolean saveSelectFile()
    {
      String genericString = null;

      // Reads the slider's current value, so the detail the user set in the dialog is the one
      // used.
      int jDetail = this.commentSetting.getJavaDocDetail();
      int jStyle = this.commentSetting.getJavaDocStyle();
      try
      {
          if (genericCheckBox.isSelected())
          {
              // Each target path is directory + the platform file separator + form type + a fixed suffix. For example,
              // "C:\out" and type "Foo" give "C:\out\FooGENERIC.java", "C:\out\FooJAVAGUI.java"
              // and "C:\out\FooWEBGUI.java".
              genericString = formbuilder.getGenericString(false, jDetail, jStyle, true, "arg");
// Save To File
              saveTo(genericString, new String(directoryText.getText()+File.separator+owform.getType()+"GENERIC.java" ) ,"getGenericString");
              // These two calls only print when DEBUGMODE is true.
              this.debugMessage("\n\nsaveTo  empty content with duplicate valid fullpathname");
              this.debugMessage("\n\nsaveTo  invalid fullpathname");
          }
          if (javaCheckBox.isSelected())
          {
        	  // Same arguments as the generic call, so all three outputs share one detail and
        	  // style.
        	  String javaString = formbuilder.getJavaGUIString(false, jDetail, jStyle, true, "arg");
// Save To File
              saveTo(javaString, new String(directoryText.getText()+File.separator+owform.getType()+"JAVAGUI.java" ) ,"getJavaGUIString");
          }
          if (webCheckBox.isSelected())
          {
          	  String webString = formbuilder.getHTMLGUIString(false, jDetail, jStyle, true, "arg");
// Save To File
              saveTo(webString, new String(directoryText.getText()+File.separator+owform.getType()+"WEBGUI.java" ) ,"getHTMLGUIString");
          }
      }
      catch (Exception e)
      {
          System.out.println("Failed to Save Source Code");
          e.printStackTrace();
          // The alert is parented to this dialog so it appears over it while it is still visible.
          JOptionPane.showMessageDialog(this, "Failed to Save Source Code. Reason="+e.getMessage(), "Alert", JOptionPane.ERROR_MESSAGE);
          return false;
      }
      return true;
    }

    private void saveTo(String inString, String fullPathName, String calledFunctionName)
    {
        // Stays false unless the file is new or the user confirms overwriting it.
        boolean writeIt = false;
        // Blank or whitespace-only content is still written; it only triggers a debug message.
        if ( inString.trim().length() <= 0)
        {
            this.debugMessage("Warning: formbuilder."+calledFunctionName+"getGenericString returns 0 length string.");
        }

        // Check for duplicated files.
        if ( (new File(fullPathName)).exists() )
        {
            //file exists. continue the saving or cancel it. Prompt to user for confirmation.
            writeIt = this.continueSave(fullPathName);
            if (writeIt)
                this.debugMessage("OK to save! file exists. name=" + fullPathName);
            else
                this.debugMessage("CANCEL saving! file exists. name=" + fullPathName);
        }
        else
        {// Does not call the continueSave
            // A missing file is written without asking.
            writeIt = true;
            this.debugMessage("file does not exist. name="+ fullPathName);
        }

        if (writeIt)
        {
            // The whole generated text goes in as one list entry and is written by
            // OWStringList.saveToFile.
            OWStringList lst = new OWStringList();
            lst.add( inString );
            try
            {
                lst.saveToFile(fullPathName);
            }
            catch(Exception e)
            {
                this.debugMessage("OWEditorBean/saveTo Warning:"+ e.getMessage());
                // A failed write shows its own alert and is not rethrown, so saveSelectFile goes
                // on with the next file type.
                JOptionPane.showMessageDialog(null, "Fail to save the file. Reason="+e.getMessage(), "Alert", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Prompt for continue to save a file that may be a duplicate file.
     * @param fullPathName the new duplicate file
     * @return boolean true to OK to continue write to it, false to Cancel
     */
    public boolean continueSave(String fullPathName)
    {
        boolean continueToSave = false;
        // The returned index maps onto the option constants: clicking OK gives 0, which equals
        // OK_OPTION; clicking CANCEL gives 1, equal to NO_OPTION; closing the window gives
        // CLOSED_OPTION, -1. CANCEL is the default button.
        Object[] options = {OK,"CANCEL"};
        int result = JOptionPane.showOptionDialog(null,
                                   "Overwrite existing file: " + fullPathName, "Duplicate File Warning",
                                   JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
                                   null, options, options[1]);
        // Set the returned value to continueSave
        if(result==JOptionPane.CLOSED_OPTION)
        {
            continueToSave = false;
            this.debugMessage("close option");
        }
        else if(result==JOptionPane.OK_OPTION)
        {
            continueToSave = true;
            this.debugMessage("continuesave OK _result==0  ="+result);
        }
        else if(result==JOptionPane.NO_OPTION)
        {
            continueToSave = false;
            this.debugMessage("continuesave CANCEL _result==1  ="+result);
        }

        return continueToSave;
    }

    /**
      * Prompt user to specify a directory name to save files.
      * @return the file specified by the user or null if they didn't enter one.
      */
    public String getDirectoryName(Component inParent)
    {
        String directoryName = null;
        // The chooser opens in the last folder chosen, or the working directory the first time.
        JFileChooser fc = new JFileChooser(fullPathName);
        fc.setDialogTitle("Select Directory");
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int status = fc.showDialog(inParent, SEARCH_DIR_SELECT );
        if (status == JFileChooser.APPROVE_OPTION)
        {
            directoryName = fc.getSelectedFile().getPath();
            // Keeping the choice makes the next chooser open there.
            fullPathName = fc.getSelectedFile().getPath();//get the default
        }
        return directoryName;
    }

    /**
      * Set to the java doc detail
      * @param inJavaDocDetail The java doc detail
      */
    public void setJavaDocDetail(int inJavaDocDetail)
    {
        // Values outside 0 to 2 are ignored; for example, 3 leaves the previous detail in place.
        if (   (inJavaDocDetail >= 0)  &&
               (inJavaDocDetail <= 2)   )
        {
            javaDocDetail = inJavaDocDetail;
        }
        return;
    }

    /**
      * Set to the java doc style.
      * @param inJavaDocStyle The java doc style.
      */
    public void setJavaDocStyle(int inJavaDocStyle )
    {
        // Same 0 to 2 rule as the detail setter.
        if (   (inJavaDocStyle >= 0)  &&
               (inJavaDocStyle  <= 2)   )
        {
            JavaDocStyle = inJavaDocStyle;
        }
        return;
    }

    /**
      * Pop up the save dialog
      * @return boolean true if user does a save.
      */
    public boolean showDialog()
    {
        // Cleared before showing so closing the window or pressing Cancel returns false; the modal
        // show blocks until actionPerformed hides the dialog, and OK stores the save result first.
        okFlag = false;
        this.show();
        return okFlag;
    }

    /**
     *  Display debug messages.
     */
    public void debugMessage(String inMessage)
    {
        // Messages are prefixed with "OWSaveSource:" so they stand apart in console output.
        if (DEBUGMODE)
        {
            System.out.println("OWSaveSource:"+inMessage);
        }
    }
}
